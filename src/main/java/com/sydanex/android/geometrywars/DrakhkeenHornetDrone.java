/*
 * Drives one drone unit on a cell grid, frame by frame: DoIt picks one action per frame in a fixed
 * priority (a firing sweep, a movement step, a rotation step or an attack check), then runs
 * Recovery and Experience. The GoTo overloads and GoToWar set up waypoints, a unit direction and a
 * step count. They then queue a turn through Rotate, whose follow-up code tells RotateStep whether
 * to start moving or attacking once the heading is reached. Step moves the unit while claiming
 * cells in the shared Constants.mPosition grid, where 0 is free, a positive value is a unit's
 * serial number and a negative value sends the drone to the obstacle router. Damage goes through
 * ChangeWounds; a drone at zero wounds fades out in ItIsDying and is then revived or removed from
 * map and squad.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenHornetDrone extends GameObject {
	
	/**
	 * Where the next shot is spawned, 0.6 cell sizes from the centre along the aim vector.
	 */
	private float mShotStartX;
	private float mShotStartY;
	/**
	 * Index into mX/mY of the waypoint being travelled to; the path ends when it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	/**
	 * Current position in cells (coordinate divided by mSize), refreshed on each movement step.
	 */
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	/**
	 * Unit direction of the current segment; times mVelocity it gives the per-frame velocity,
	 * times mSizeRootOfTwo the look-ahead offset.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	/**
	 * Follow-up code for RotateStep: 0 stop turning, 1 start moving, 2 start attacking.
	 */
	private int mNumberOfNextAction;
	/**
	 * A shot fires only once mSlownessCounter has reached this, so a value s gives one shot every
	 * s+1 calls of takeAShot; 0 fires on every call.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	/**
	 * Frame counter and per-step turn of the firing sweep; a turn of 359 taken modulo 360 moves
	 * the heading back one degree.
	 */
	private int mDeltaAngleCounter = 0;
	private int mDeltaAngle = 1;
	private int mIntAngle;
	/**
	 * The first death allows three Revival attempts, later deaths two.
	 */
	private boolean mFirstRevival = true;
	/**
	 * Look-ahead distance in cells, sqrt(2)/1.7, about 0.83.
	 */
	private float mSizeRootOfTwo;
	private float mDistanceToEnemy;
	/**
	 * Grid contents of the cell the next step enters and of the look-ahead cell, as read in Step.
	 */
	private int mIntPosition;
	private int mIntFarPosition;
	
	/**
	 * Set when the drone fires while facing an enemy in range; DoIt then runs the sweep instead of
	 * any other action.
	 */
	private boolean mRotateAndWarIndicator = false;
	private int mAngleBetweenThisObjectAndEnemy;
	
	//конструктор
	DrakhkeenHornetDrone(final float mX0, final float mY0, final int mAngle, final float mSize, 
			final int mSerialNumberOfUnit, final PlayingOnAMap mPlayingOnAMap,
			final int mSquadNumber, final boolean mItIsPlayer){
		
		// Selects the player's or the AI's entry in the improvement table: index 328 for the
		// player, 456 for the AI.
		if (mItIsPlayer) {mInterval = 0;} else {mInterval = 128;} 
		mWoundsSave = 240.0F;
		mUnitNumber = mInterval + 328;
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			
			// Improved drone: faster, more wounds, harder hits and a lower mSave, so it loses less
			// per hit. With size 40 the speed is 1.625 per frame against 1.5.
			this.mVelocityStatic = 65.0F * mSize / 1600.0F;
			this.mVelocity = this.mVelocityStatic;
			this.mRangeOfCannon = 3.0F * mSize;
			this.mSlowness = 0;
			this.mSlownessCounter = 0;
			this.mWounds = 280.0F;
			this.mDamage = -12;
			this.mSave = 0.25F;
			this.mCriticalHit = 6;
			
		} else {
			
			this.mVelocityStatic = 60.0F * mSize / 1600.0F;
			this.mVelocity = this.mVelocityStatic;
			this.mRangeOfCannon = 3.0F * mSize;
			this.mSlowness = 0;
			this.mSlownessCounter = 0;
			this.mWounds = 240.0F;
			this.mDamage = -10;
			this.mSave = 0.3F;
			this.mCriticalHit = 6;
			
		}
		this.mExperienceLine = 366;
		this.mX0 = mX0;
		this.mY0 = mY0;
		this.mAngle = mAngle;
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		this.mAlpha = 1f;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mSquadNumber = mSquadNumber;
		this.mItIsPlayer = mItIsPlayer;
		
		// Copies that Recovery writes back over the working stats.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each new drone takes the next of 50 recovery intervals, wrapping around, so drones
		// created in sequence get different intervals.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		mSizeRootOfTwo = (float) Math.sqrt(2.0) / 1.7F;
		// Starting counts cycle through 150 values, so drones reach their recovery point on
		// different frames.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition % 150;
		
	}
	
	
	
	@Override
	public void AddTurret(GameObject mTurret){
		
		//пустышка
		
	}
	
	
	
	/**
	 * Called when a segment's step count runs out or its end cell is reached while blocked; either
	 * finishes the route or starts the next segment.
	 */
	private void NewVelocityOrStop(){
		
		// Undoes the slowdown Step applies over a segment's last 20 steps.
		this.mVelocity = this.mVelocityStatic;
		// All waypoints done: stop, then either begin attacking (the route was an approach set up
		// by GoToWar) or drop the player's order.
		if (mGoToCounter == mNumberOfGoTo) {
			
			mGoToIndicator = false;
			mRotateIndicator = false;
			if (mGoToWarIndicator) {
				
				mGoToWarIndicator = false;
				mWarIndicator = true;
				
			} else {
				
				mPlayersOrder = false;				
				
			}
			mObstacleOrder = false;
			
		} else {
			
			// Next waypoint: new unit direction from the current position and a fresh step count;
			// movement waits until Rotate's follow-up code 1 sets mGoToIndicator again.
			mGoToCounter++;
			mDistance = Constants.SqrtLite((this.mX[this.mGoToCounter]-this.mX0)*(this.mX[this.mGoToCounter]-this.mX0) + 
					(this.mY[this.mGoToCounter]-this.mY0)*(this.mY[this.mGoToCounter]-this.mY0));
			this.mSizeInverseVelocityX = (this.mX[this.mGoToCounter]-this.mX0)/mDistance;
			this.mSizeInverseVelocityY = (this.mY[this.mGoToCounter]-this.mY0)/mDistance;
			this.mVelocityX = this.mSizeInverseVelocityX * this.mVelocity;
			this.mVelocityY = this.mSizeInverseVelocityY * this.mVelocity;
			this.mIntDistance = (int) (mDistance/this.mVelocity) + 10;
			mGoToIndicator = false;
			// getAngleBetweenOxAndVector reads only the sign of its second argument, so the scaled
			// Y velocity yields the same angle as the unit Y.
			this.Rotate(getAngleBetweenOxAndVector(this.mSizeInverseVelocityX, this.mVelocityY), 1);
			
		}
		
	}
	
	
	
	
	//передвижение объекта
		private void Step(){
			
			// Any exception in the step, such as a cell index outside mPosition, is caught and the
			// frame simply ends.
			try {
				
				if (!this.mWaitIndicator) {
					
					// For the last 20 steps the speed is scaled by Constants.mSizeInverse on every
					// step; arrival is still decided by the step count, not by distance.
					if (mIntDistance < 20) {
						this.mVelocityX *= Constants.mSizeInverse;
						this.mVelocityY *= Constants.mSizeInverse;
						this.mVelocity *= Constants.mSizeInverse;
					}
					// Moving resets the count of consecutive rechecks made while waiting.
					this.mWaitIndicatorCounter = 0;
					mSizeInverseX0 = this.mX0/this.mSize;
					mSizeInverseY0 = this.mY0/this.mSize;
					this.mPositionOldX = (int) mSizeInverseX0;
					this.mPositionOldY = (int) mSizeInverseY0;
					// Cells of the current position, of the position after this step, and of a
					// look-ahead point about 0.83 cells ahead.
					this.mPositionNewX = (int) ((this.mX0+this.mVelocityX)/this.mSize);
					this.mPositionNewY = (int) ((this.mY0+this.mVelocityY)/this.mSize);
					this.mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
					this.mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);					
					mIntPosition = Constants.mPosition[this.mPositionNewX][this.mPositionNewY];
					mIntFarPosition = Constants.mPosition[this.mPositionFarX][this.mPositionFarY];
					// Free cell: the drone releases its old cell and claims the new one before
					// moving.
					if (mIntPosition == 0) {
						Constants.mPosition[this.mPositionOldX][this.mPositionOldY] = 0;
						Constants.mPosition[this.mPositionNewX][this.mPositionNewY] = this.mSerialNumberOfUnit;
						this.mX0 += this.mVelocityX;
						this.mY0 += this.mVelocityY;
						this.mIntDistance--;
						// When the step count runs out, the next waypoint is taken or the route
						// ends.
						if (mIntDistance == 0) {
							this.NewVelocityOrStop();
						} else {
							// Another unit just ahead: if that cell is the destination the segment
							// ends here, otherwise the drone waits.
							if ((mIntFarPosition > 0)&(mIntFarPosition != this.mSerialNumberOfUnit)) {
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
									this.NewVelocityOrStop();
								} else {
									this.mWaitIndicator = true;
								}
							}
							// Obstacle ahead: end at the destination cell, else ask the obstacle
							// router for a detour.
							if (mIntFarPosition < 0) {
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
									this.NewVelocityOrStop();
								} else {
									Constants.mObstacle.GoToBecauseObstacle(this, 
											mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								}
							}
						}
						
					} else if (mIntPosition == this.mSerialNumberOfUnit) {
						
						// Still inside its own cell: move without touching the grid; the same
						// look-ahead checks follow.
						this.mX0 += this.mVelocityX;
						this.mY0 += this.mVelocityY;
						this.mIntDistance--;
						if (mIntDistance == 0) {
							this.NewVelocityOrStop();
						} else {
							if ((mIntFarPosition > 0)&(mIntFarPosition != this.mSerialNumberOfUnit)) {
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
									this.NewVelocityOrStop();
								} else {
									this.mWaitIndicator = true;
								}
							}
							if (mIntFarPosition < 0) {
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
									this.NewVelocityOrStop();
								} else {
									Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, 
											mPositionFarX, mPositionFarY);
								}
							}
						}
						
					} else if (mIntPosition > 0) {
						// Next cell held by another unit: stop if it is the destination, else
						// wait.
						if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) {
							this.NewVelocityOrStop();
						} else {
							this.mWaitIndicator = true;
						}
						
					} else {
						// Negative cell: stop if it is the destination, else detour around it.
						if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) {
							this.NewVelocityOrStop();
						} else {
							Constants.mObstacle.GoToBecauseObstacle(this, 
									mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
					}
					
				} else {
					
					// While waiting, the way ahead is rechecked only every 20 frames.
					mWaitCounter++;
					if (mWaitCounter >= 20) {
						mWaitCounter = 0;
						mWaitIndicator = false;											
						mSizeInverseX0 = this.mX0/this.mSize;
						mSizeInverseY0 = this.mY0/this.mSize;					
						this.mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
						this.mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);				
						mIntFarPosition = Constants.mPosition[this.mPositionFarX][this.mPositionFarY];
						// Reads as (not moving and not rotating) or waiting: a blocker that is
						// idle or itself waiting will not clear the way, so the drone detours at
						// once.
						if ((mIntFarPosition > 0)&(mIntFarPosition != this.mSerialNumberOfUnit)) {
							if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & 
									!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | 
									mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							} else {
								// The blocker is on the move, so keep waiting; after 8 rechecks,
								// about 160 frames, detour anyway.
								this.mWaitIndicator = true;
								this.mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter >= 8) {
									this.mWaitIndicatorCounter = 0;
									this.mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, 
											mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								}
							} 
						} else {
							// Look-ahead cell clear of units: check the cell the next step enters,
							// by the same rule except that a waiting unit there does not trigger
							// an immediate detour.
							this.mPositionNewX = (int) ((this.mX0+this.mVelocityX)/this.mSize);
							this.mPositionNewY = (int) ((this.mY0+this.mVelocityY)/this.mSize);
							mIntPosition = Constants.mPosition[this.mPositionNewX][this.mPositionNewY];
							if ((mIntPosition > 0)&(mIntPosition != this.mSerialNumberOfUnit)) {
								if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & 
										!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
									Constants.mObstacle.GoToBecauseStranger(this, 
											mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								} else {
									this.mWaitIndicator = true;
									this.mWaitIndicatorCounter++;
									if (mWaitIndicatorCounter >= 8) {
										this.mWaitIndicatorCounter = 0;
										this.mWaitIndicator = false;
										Constants.mObstacle.GoToBecauseStranger(this, 
												mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
									}
								}
							}
						}
						
					}
					
				}
				
				// While approaching an enemy, GoToWar is re-run every 200 movement frames so the
				// route follows the enemy's current cell.
				if (mGoToWarIndicator) {					
					mGoToWarWaitCounter++;
					if (mGoToWarWaitCounter >= 200) {
						mGoToWarWaitCounter = 0;
						this.GoToWar(mEnemyObject);
					}
				}
			} catch (Exception e) {}
			
		}
	
	
	
		
		@Override
		public void GoTo(final float x, final float y){
			
			//on the units allocation screen the unit is placed instead of moving
			if (Constants.mItIsUnitsAllocation) {
				
				new Allocation(x, y, this.mSize, this);
				
			} else {
				
				this.mVelocity = this.mVelocityStatic;
				// The target is snapped to the centre of its cell: size 40 and x 95 give (2 + 0.5)
				// * 40 = 100, final cell 2.
				final float mX1 = (((int)(x / this.mSize)) + 0.5f) * this.mSize;
				final float mY1 = (((int)(y / this.mSize)) + 0.5f) * this.mSize;
				mXEnd = mX1;
				mYEnd = mY1;
				mFinalPositionX = (int) (mXEnd/this.mSize);
				mFinalPositionY = (int) (mYEnd/this.mSize);	
				this.mX[0] = mX1;
				this.mY[0] = mY1;
				this.mDistance = Constants.SqrtLite((mX1 - this.mX0)*(mX1 - this.mX0) + (mY1 - this.mY0)*(mY1 - this.mY0));
				this.mSizeInverseVelocityX = (mX1 - this.mX0)/this.mDistance;
				this.mSizeInverseVelocityY = (mY1 - this.mY0)/this.mDistance;
				this.mVelocityX = this.mSizeInverseVelocityX * this.mVelocity;
				this.mVelocityY = this.mSizeInverseVelocityY * this.mVelocity;
				// Steps for the segment: size 40 gives speed 1.5, so a 90-unit segment takes 90 /
				// 1.5 + 10 = 70 steps.
				this.mIntDistance = (int) (mDistance/this.mVelocity) + 10;
				this.mGoToCounter = 0;
				// mNumberOfGoTo is the index of the last waypoint, so 0 means one segment.
				// Clearing mGoToIndicator holds movement until the turn ends, and clearing the war
				// flags cancels any attack.
				this.mNumberOfGoTo = 0;
				this.mGoToIndicator = false;
				this.mGoToWarIndicator = false;
				this.mWarIndicator = false;
				this.mFindExit = true;
				Rotate(getAngleBetweenOxAndVector(this.mSizeInverseVelocityX, this.mVelocityY), 1);
				
			}
			
		}
	
	
	
	
	/**
	 * Two-waypoint route; unlike the one-target form it does not check the allocation screen, and
	 * the final cell is the second waypoint.
	 */
	@Override
	public void GoTo(final float x1, final float y1, final float x2, final float y2){
		
		this.mVelocity = this.mVelocityStatic;
		final float mX1 = (((int)(x1 / this.mSize)) + 0.5f) * this.mSize;
		final float mY1 = (((int)(y1 / this.mSize)) + 0.5f) * this.mSize;
		final float mX2 = (((int)(x2 / this.mSize)) + 0.5f) * this.mSize;
		final float mY2 = (((int)(y2 / this.mSize)) + 0.5f) * this.mSize;
		mXEnd = mX2;
		mYEnd = mY2;
		mFinalPositionX = (int) (mXEnd/this.mSize);
		mFinalPositionY = (int) (mYEnd/this.mSize);	
		this.mX[0] = mX1;
		this.mY[0] = mY1;
		this.mX[1] = mX2;
		this.mY[1] = mY2;
		this.mDistance = Constants.SqrtLite((mX1 - this.mX0)*(mX1 - this.mX0) + (mY1 - this.mY0)*(mY1 - this.mY0));
		this.mSizeInverseVelocityX = (mX1 - this.mX0)/this.mDistance;
		this.mSizeInverseVelocityY = (mY1 - this.mY0)/this.mDistance;
		this.mVelocityX = this.mSizeInverseVelocityX * this.mVelocity;
		this.mVelocityY = this.mSizeInverseVelocityY * this.mVelocity;
		this.mIntDistance = (int) (mDistance/this.mVelocity) + 10;
		this.mGoToCounter = 0;
		this.mNumberOfGoTo = 1;
		this.mGoToIndicator = false;
		this.mGoToWarIndicator = false;
		this.mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(this.mSizeInverseVelocityX, this.mVelocityY), 1);
		
	}
	
	
	
	
	/**
	 * Three-waypoint route on the same scheme, with mNumberOfGoTo 2.
	 */
	@Override
	public void GoTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3){
		
		this.mVelocity = this.mVelocityStatic;
		final float mX1 = (((int)(x1 / this.mSize)) + 0.5f) * this.mSize;
		final float mY1 = (((int)(y1 / this.mSize)) + 0.5f) * this.mSize;
		final float mX2 = (((int)(x2 / this.mSize)) + 0.5f) * this.mSize;
		final float mY2 = (((int)(y2 / this.mSize)) + 0.5f) * this.mSize;
		final float mX3 = (((int)(x3 / this.mSize)) + 0.5f) * this.mSize;
		final float mY3 = (((int)(y3 / this.mSize)) + 0.5f) * this.mSize;
		mXEnd = mX3;
		mYEnd = mY3;
		mFinalPositionX = (int) (mXEnd/this.mSize);
		mFinalPositionY = (int) (mYEnd/this.mSize);	
		this.mX[0] = mX1;
		this.mY[0] = mY1;
		this.mX[1] = mX2;
		this.mY[1] = mY2;
		this.mX[2] = mX3;
		this.mY[2] = mY3;
		this.mDistance = Constants.SqrtLite((mX1 - this.mX0)*(mX1 - this.mX0) + (mY1 - this.mY0)*(mY1 - this.mY0));
		this.mSizeInverseVelocityX = (mX1 - this.mX0)/this.mDistance;
		this.mSizeInverseVelocityY = (mY1 - this.mY0)/this.mDistance;
		this.mVelocityX = this.mSizeInverseVelocityX * this.mVelocity;
		this.mVelocityY = this.mSizeInverseVelocityY * this.mVelocity;
		this.mIntDistance = (int) (mDistance/this.mVelocity) + 10;
		this.mGoToCounter = 0;
		this.mNumberOfGoTo = 2;
		this.mGoToIndicator = false;
		this.mGoToWarIndicator = false;
		this.mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(this.mSizeInverseVelocityX, this.mVelocityY), 1);
		
	}
	
	
	
	
	@Override
	public void CreateSound(){
		
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_GAMMA_DRONE, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol5 = false;
		
	}
	
	
	
	
	@Override
	public void War(GameObject mGameObject){
		
		//пустышка
		
	}
	
	
	
	@Override
	public void GoToWar(GameObject mEnemyObject){
		
		if (!Constants.mItIsUnitsAllocation) {
			
			mGoToIndicator = false;
			// The enemy position is taken as the centre coordinate of its cell, looked up by cell
			// index.
			mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0/mSize)];
			this.mEnemyObject = mEnemyObject;
			mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
			mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
			// Out of range: head for the point on the line to the enemy that leaves 0.8 of the
			// range. Size 40 gives range 120, so an enemy 300 away means moving 300 - 96 = 204
			// toward it.
			if (mDistanceToEnemy > this.mRangeOfCannon) {
				
				final float tX = mX0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormX;
				final float tY = mY0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormY;
				GoTo(tX, tY);
				// Set after GoTo, which clears it; NewVelocityOrStop turns it into mWarIndicator
				// on arrival.
				mGoToWarIndicator = true;
				mWarIndicator = false;
				
			} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
			
		} else {
			
			// On the allocation screen the drone only records its target.
			mWarIndicator = true;
			this.mEnemyObject = mEnemyObject;
			
		}
		
	}
	
	
	
	@Override
	public void War(){
		
		if (mEnemyObject != null) {
			
			if (mEnemyObject.mIsAlive) {
				
				mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0/mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0/mSize)];
				// Recomputed on every attack frame because the enemy may have moved.
				mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
				if (mDistanceToEnemy < this.mRangeOfCannon) {
					
					// Relative turn to the enemy; zero means already aimed, so the drone fires and
					// starts the sweep.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						
						takeAShot();
						mRotateAndWarIndicator = true;
						
					} else {
						
						// Turn to face the enemy with follow-up code 2; both flags are cleared so
						// DoIt runs the rotation first, and War resumes once it ends.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mGoToWarIndicator = false;
						mWarIndicator = false;
						
					}
					
				} else {
					
					// Out of range again: re-approach.
					GoToWar(mEnemyObject);
					
				}
				
			} else {
				
				DeleteEnemyUnit();
				
			}
			
		} else {
			
			DeleteEnemyUnit();
			
		}
		
	}
	
	
	
	/**
	 * Drops the target and all pending orders once the enemy is gone, then calls DistanceNow.
	 */
	private void DeleteEnemyUnit(){
		
		mEnemyObject = null;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mPlayersOrder = false;
		mObstacleOrder = false;
		DistanceNow();
		
	}
	
	
	
	public void takeAShot(){
		
		if (mSlownessCounter >= mSlowness) {
			
			// With mCriticalHit 6 and the counter starting at 0, six normal shots are followed by
			// one at triple damage.
			if (mCriticalHitCounter >= mCriticalHit) {
				
				mDamage *= 3;
				mCriticalHitCounter = 0;
				
			} else {
				
				mCriticalHitCounter++;
				
			}
			// The shot is given mAngle, so it flies along the drone's heading from this spawn
			// point.
			this.mShotStartX = mX0 + mVectorToEnemyNormX * 0.6F * mSize;
			this.mShotStartY = mY0 + mVectorToEnemyNormY * 0.6F * mSize;
			if (mItIsPlayer) {

				mPlayingOnAMap.NewHornetDroneShotPlayer(this.mShotStartX, this.mShotStartY, 
						this.mAngle, mDamage, this);

			} else {

				mPlayingOnAMap.NewHornetDroneShotAI(this.mShotStartX, this.mShotStartY, 
						this.mAngle, mDamage, this);

			}
			mSlownessCounter = 0;
			// A counter of 0 right after firing means this shot was critical, so the damage is
			// divided back: -10 * 3 = -30, then -30 / 3 = -10.
			if (mCriticalHitCounter == 0) {
				
				mDamage = (int) (mDamage/3);
				
			}
		
		} else {
			
			mSlownessCounter++;
			
		}
		
	}
	
	
	
	//rotating of object
	public void RotateStep(){
		
		// Signed turn still needed. Within ±180 the drone turns that way, 3 degrees per frame
		// while more than 20 away and 1 after, so it lands exactly on mAngleEnd.
		mIntAngle = this.mAngleEnd - this.mAngle;
		if ((mIntAngle <= 180)&(mIntAngle >= -180)) {
			
			if (mIntAngle > 0) {
				if (mIntAngle > 20) {
					this.mAngle += 3;
				} else {
					this.mAngle += 1;
				}
			} else {
				if (mIntAngle < -20) {
					this.mAngle -= 3;
				} else {
					this.mAngle -= 1;
				}				
			}
			
		} else {
			
			// Beyond ±180 the other way round is shorter. From angle 10 to end 350 the difference
			// is 340, so the heading goes 10, 7, 4, 1, 358, then the difference is -8 and single
			// steps lead down to 350.
			if (mIntAngle > 0) {
				this.mAngle -= 3;
			} else {
				this.mAngle += 3;				
			}
			
		}
		// Keeps the heading within 0..359, the range mAngleEnd is compared in.
		if (this.mAngle < 0) {
			this.mAngle += 360;
		}
		if (this.mAngle > 359) {
			this.mAngle -= 360;
		}
		// On arrival, the follow-up code stored by Rotate picks the next state.
		if (this.mAngleEnd == this.mAngle) {
			if (mNumberOfNextAction == 0) {
				
				mRotateIndicator = false;
				
			}
			if (mNumberOfNextAction == 1) {
				
				mRotateIndicator = false;
				mGoToIndicator = true;
				
			}
			if (mNumberOfNextAction == 2) {
				
				mRotateIndicator = false;
				mWarIndicator = true;
				
			}
		}
		
	}
	
	
	
	/**
	 * x is the X part of a unit vector, so (1 - x) runs from 0 to 2, and scaled by
	 * Constants.mArcConst it indexes a table chosen by the sign of y alone.
	 */
	private int getAngleBetweenOxAndVector(final float x, final float y){
		
		if (y >= 0) {
			
			return Constants.mArcCos12[Math.round((1-x) * Constants.mArcConst)];
			
		} else {
			
			return Constants.mArcCos34[Math.round((1-x) * Constants.mArcConst)];
			
		}
		
	}
	
	
	
	@Override
	public void Rotate(final int mAngleEnd, final int mNumberOfNextAction){
		
		// Only records the turn; RotateStep performs it over later frames.
		this.mAngleEnd = mAngleEnd;
		this.mNumberOfNextAction = mNumberOfNextAction;
		this.mRotateIndicator = true;
		
	}
	
	
	
	@Override
	public void Die(){
		
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		
	}
	
	
	
	@Override
	public void ItIsDying(){
		
		// Fading 0.03 per frame, alpha drops from 1 to 0.05 in about 32 frames.
		mAlpha -= 0.03F;
		if (mAlpha <= 0.05) {
			
			// The fixed 240 set in the constructor is credited to the other side's hit counter,
			// the AI's when a player drone dies.
			if (this.mItIsPlayer) {
				
				Constants.mHitAICounter += mWoundsSave;
				
			} else {
				
				Constants.mHitPlayersCounter += mWoundsSave;
				
			}
			// Revival is tried up to three times on the first death and up to twice afterwards;
			// only when every try returns false is the drone removed.
			if (mFirstRevival) {
				
				if (!Revival()) {
					if (!Revival()) {
						if (!Revival()) {
							Die();
						}
					}
				}
				mFirstRevival = false;
				
			} else {
				
				if (!Revival()) {
					if (!Revival()) {
						Die();
					}
				}
				
			}
			
		}
		
	}
	
	
	
	@Override
	public void ChangeWounds(final int deltaWounds){
		
		// A negative delta is damage, scaled by mSave: a -10 hit removes 3 wounds at 0.3.
		this.mWounds += this.mSave * deltaWounds;
		if (this.mWounds <= 0.0F) {
			
			mIsAlive = false;
			// Freeing the grid cell at death lets other units move into it.
			Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)] = 0;
			
		}
			
	}
	
	
	private void Recovery(){
		
		// When the per-frame counter reaches mRecoveryInt, the working stats are reset from the
		// copies saved in the constructor.
		if (mRecoveryIntCounter >= mRecoveryInt) {
			
			this.mCriticalHit = mCriticalHitSave;
			this.mSave = mSaveSave;
			this.mVelocityStatic = mVelocityStaticSave;
			this.mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			this.mPositionOldX = (int) (mX0/this.mSize);
			this.mPositionOldY = (int) (mY0/this.mSize);
			// A drone whose cell no longer holds its serial number is killed outright; -1000000
			// scaled by mSave stays far below zero.
			if (Constants.mPosition[this.mPositionOldX][this.mPositionOldY] != this.mSerialNumberOfUnit) {
				
				ChangeWounds(-1000000);
				
			}
		} else {
			mRecoveryIntCounter++;
		}
		
	}
	
	
	@Override
	public void DoIt(){
		
		// Nothing runs on the allocation screen.
		if (!Constants.mItIsUnitsAllocation) {
			
			if (this.mIsAlive) {
				
				// Only one action runs per frame, in this priority: sweep, move, rotate, attack.
				if (this.mRotateAndWarIndicator) {
					
					mDeltaAngleCounter++;
					// During the sweep the heading changes one degree every third frame, and the
					// aim vector follows it from the cos/sin tables.
					if (mDeltaAngleCounter%3==0) {
						
						this.mAngle += mDeltaAngle;
						this.mAngle = this.mAngle%360;
						
					}
					
					mVectorToEnemyNormX = Constants.mCos[this.mAngle];
					mVectorToEnemyNormY = Constants.mSin[this.mAngle];
					
					takeAShot();
					
					// At frame 50 the sweep reverses, and after frame 150 it ends. Over its 151
					// frames the heading turns 16 degrees one way and 34 back, with takeAShot
					// called every frame, so mSlowness paces the fire.
					if (mDeltaAngleCounter == 50) {
						
						mDeltaAngle = 359;
						
					} else if (mDeltaAngleCounter > 150) {

						mRotateAndWarIndicator = false;
						mDeltaAngleCounter = 0;
						mDeltaAngle = 1;

					}

				} else if (this.mGoToIndicator){
					
					this.Step();
					
				} else if (this.mRotateIndicator) {
					
					this.RotateStep();
					
				} else if (this.mWarIndicator) {
					
					this.War();
					
				}
				
				// Recovery and Experience run on every live frame, whatever the action.
				this.Recovery();
				
				this.Experience();
				
			} else {
				
				this.ItIsDying();
				
			}
			
		}
		
	}
	

}
