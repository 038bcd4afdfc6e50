/*
 * Drives one grid-based combat unit through a per-tick loop: DoIt runs at most one of path
 * stepping, turning or fighting, then stat recovery, experience and the death sequence. The GoTo
 * overloads snap up to three targets to tile centres as waypoints and call Rotate; once RotateStep
 * finishes turning, it hands control to Step, which moves the unit and claims or frees cells in
 * the shared Constants.mPosition grid (0 treated as free, a positive value as another unit's
 * serial, a negative one as an obstacle). NewVelocityOrStop advances to the next waypoint or ends
 * the order, switching to War when the move was an approach to an enemy. GoToWar and War close to
 * cannon range, turn to face the enemy and call takeAShot, which alternates two muzzles under a
 * fire-rate counter. A unit whose wounds reach zero stays invulnerable for 320 ticks, is reset and
 * marked dead, then fades out in ItIsDying before Revival or Die.
 */
package com.sydanex.android.geometrywars;

public final class EllariRaider extends GameObject{
	
//	Variant for cross weapon
	
	private float mShotStartX, mShotStartY;
	
	/**
	 * mSlowness is the number of idle takeAShot calls between shots; mSlownessCounter counts them
	 * up and is cleared on each shot.
	 */
	private int mSlowness, mSlownessCounter;
	
//	Shooting from right side of cannon or left
	
	private boolean mLeftOrRightCannon = true;
	
//	When unit is dies for first time it become invulnerability to shooting
	
	private boolean mIsInvulnerability = false;
	
	/**
	 * Counts DoIt ticks spent invulnerable; reaching 320 marks the unit dead.
	 */
	private int mInvulnerabilityCounter = 0;
    
//    Coefficient is nessesary for testing enemy position in opposite tile
    
    private float mSizeRootOfTwo;
    
//    Variants for speeding acceleration efficiency
    
    private float mSizeInverseVelocityX;
    
    /**
     * Together with the X part, the unit direction vector of the current path segment; velocity is
     * this vector times mVelocity.
     */
    private float mSizeInverseVelocityY;
    
    /**
     * Unit position measured in tiles rather than world units.
     */
    private float mSizeInverseX0, mSizeInverseY0;
    
//    Variants for testing next position and position in opposite tile
    
    private int mIntPosition, mIntFarPosition ;
	
	/**
	 * Distance to the enemy's tile-snapped position, recomputed by GoToWar and War and passed to
	 * new shots.
	 */
	private float mDistanceToEnemy;
	
	private int mAngleBetweenThisObjectAndEnemy;
    
    /**
     * Signed difference between target and current angle, used only inside RotateStep.
     */
    private int mIntAngle;
    
//    Variants for logic executing
    
    private int mNumberOfNextAction;
	
	/**
	 * Index into mX and mY of the waypoint now being approached; compared with mNumberOfGoTo to
	 * see if it is the last.
	 */
	private int mGoToCounter = 0;
	
	EllariRaider(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap OwnPlayingOnAMap, int SquadNumber, boolean ItIsPlayer){
		// Player and AI variants of this unit take different slots in the shared unit tables: 279
		// for the player, 407 for the AI.
		mInterval = ItIsPlayer ? 0 : 128;
		mWoundsSave = 240;
		mUnitNumber = mInterval + 23 + 256;
		
		if (Constants.mUnitIsImproved[mUnitNumber]){
			// Improved units move faster, fire every 16th call instead of every 21st, and deal -12
			// instead of -8; both variants have 240 wounds and the same save.
			mVelocityStatic = 85.f*Size/1600.f;
			mVelocity = mVelocityStatic;
			mRangeOfCannon = Size*16;
			mSlowness = 15;
			mSlownessCounter = 15;
			mWounds = 240;
			mDamage = -12;
			mSave = 0.85f;
			mCriticalHit = 6;
		}else{
			mVelocityStatic = 80.f*Size/1600.f;
			mVelocity = mVelocityStatic;
			mRangeOfCannon = Size*16;
			mSlowness = 20;
			mSlownessCounter = 20;
			mWounds = 240;
			mDamage = -8;
			mSave = 0.85f;
			mCriticalHit = 6;
		}
		
		mExperienceLine = 93;
		
		mX0 = X0;//Get a position X
		mY0 = Y0;//Get a position Y
		
		mAngle = Angle;//Get a position Angle in grad
		mSize = Size;//Get a size of drone with rectangle around him
		mSerialNumberOfUnit = SerialNumberOfUnit;//Serial number of unit in the map
		
		mAlpha = 1.0f;//Get alpha signal
		
		mPlayingOnAMap = OwnPlayingOnAMap;
		
		mSquadNumber = SquadNumber;
		
		mItIsPlayer = ItIsPlayer;
		
		// These copies are the baseline that Recovery restores after other code alters the live
		// values.
		mCriticalHitSave = mCriticalHit;
		
		mSaveSave = mSave;
		
		mVelocityStaticSave = mVelocityStatic;
		
		mRangeOfCannonSave = mRangeOfCannon;
		
//		Condition for changing values protocol when unit are in damage
	
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
		
		mSizeRootOfTwo = (float) Math.sqrt(2)/1.7f;
		
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition %= 150;
	}
	
	private void NewVelocityOrStop(){
		mVelocity = mVelocityStatic;
		// The last waypoint is reached: movement and turning stop, and an approach to an enemy
		// turns into combat, while any other order is simply ended.
		if (mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator=false;
			if(mGoToWarIndicator){
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}else{
				mPlayersOrder = false;
			}
			mObstacleOrder = false;
		} else {
			mGoToCounter++;
			// Recomputes direction and step budget toward the next waypoint; the budget is the
			// number of moves needed plus 10 spare.
			mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
			
			mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/mDistance;
			
			mVelocityX = mVelocity * mSizeInverseVelocityX;
			mVelocityY = mVelocity * mSizeInverseVelocityY;
			
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToIndicator = false;
			// mGoToIndicator stays false until RotateStep finishes with next action 1, so the unit
			// first turns to face the new segment; only the sign of the second argument matters to
			// the angle lookup, and mVelocity is positive here, so passing velocity Y gives the
			// same result as the unit Y.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	private void Step(){
		
		try {
		
//			This block is active if target position contain some object
			
			if (mWaitIndicator) {
				// While blocked the unit stands for 20 ticks, then looks again at the lookahead
				// tile and at the next tile.
				mWaitCounter++;
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;
					
//					Testing position in opposite tile to avoid double waiting
					
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					
					mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
					
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
						
//						Compare two adjacent objects indicators
						
						if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						} else {
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							// If the other unit is still moving, waiting repeats; after 8 waits in
							// a row the unit detours anyway.
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					} else {
						
//					Testing position in target tile
						
						mPositionNewX = (int)((mX0+mVelocityX)/mSize);
						mPositionNewY = (int)((mY0+mVelocityY)/mSize);
					
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
							if ((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & (!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator))) {
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							} else {
								mWaitIndicator = true;
								mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter >= 8) {
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								}
							}
						}
                        }
                    }
                
                
//                Basic block
                
            }else{
                
//                Testing is next position free
                
                if (mIntDistance < 20){
                    // In the last 19 moves of a segment, velocity is scaled by the shared factor
                    // on every tick; NewVelocityOrStop resets mVelocity from mVelocityStatic, but
                    // this is the only place the X and Y parts are changed between segments.
                    mVelocityX = mVelocityX * Constants.mSizeInverse;
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;
                }
                // Moving normally clears the run of consecutive waits counted in the blocked
                // branch.
                mWaitIndicatorCounter = 0;
                
                mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				
				mPositionOldX = (int)(mSizeInverseX0);
				mPositionOldY = (int)(mSizeInverseY0);

				// Three tiles matter: the current one, the one after this tick's move, and the one
				// about 0.83 tiles ahead in the travel direction.
				mPositionNewX = (int)((mX0+mVelocityX)/mSize);
				mPositionNewY = (int)((mY0+mVelocityY)/mSize);

				mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				
				// A zero cell is a different free tile (the unit's own tile holds its serial), so
				// ownership moves from the old tile to the new one before the position changes.
				if (mIntPosition == 0){
				
//						Drone gets a new position to NEW after move action
					
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					
					mX0 = mX0 + mVelocityX;
					mY0 = mY0 + mVelocityY;
					
					// The segment ends when the move budget runs out, not when a distance is
					// reached.
					mIntDistance--;
					if (mIntDistance == 0){
						//Get new vector of velocity after the end of segment
						NewVelocityOrStop();
					}else{
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
							// If the blocked lookahead tile is the final destination, the order
							// counts as finished instead of waiting for a tile the unit can never
							// enter.
							if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)){
								NewVelocityOrStop();
							}else{
								mWaitIndicator = true;
							}
							
						}
						if (mIntFarPosition < 0){
							if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)){
								NewVelocityOrStop();
							}else{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}else{
					// The move stays within the unit's own tile, so the grid needs no update.
					if (mIntPosition == mSerialNumberOfUnit){
						
//						Next position is already occupied by this unit
						
						mX0 = mX0 + mVelocityX;
						mY0 = mY0 + mVelocityY;
						
						mIntDistance--;
						if (mIntDistance == 0){
							//Get new vector of velocity after the end of segment
							NewVelocityOrStop();
						}else{
							if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)){
									NewVelocityOrStop();
									}else{
									mWaitIndicator = true;
								}
							}
							if (mIntFarPosition < 0){
								if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)){
									NewVelocityOrStop();
									}else{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								}
							}
						}
					}else{
						// The next tile holds another unit: finish if it is the destination,
						// otherwise wait; an obstacle there triggers a detour unless it is the
						// destination.
						if (mIntPosition > 0){
							if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)){
								NewVelocityOrStop();
								}else{
								mWaitIndicator = true;
							}
						}
						if (mIntPosition < 0){
							if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)){
								NewVelocityOrStop();
								}else{
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
					}
				}

			
			}
		
			// Every 200 moving ticks of an approach, the path is recomputed from the enemy's
			// current tile so a moving target is followed.
			if (mGoToWarIndicator){
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter >= 200){
					mGoToWarWaitCounter = 0;
					GoToWar(mEnemyObject);
				}
			}
		
		} catch (Exception e) {

		}
	}
	
	@Override
	public void GoTo(float NewActionX, float NewActionY){
		// In allocation mode the destination is handed to an Allocation object instead of starting
		// movement here.
		if (Constants.mItIsUnitsAllocation){
			new Allocation(NewActionX, NewActionY, mSize, this);
		}else{
			mVelocity = mVelocityStatic;
			
			// Targets are snapped to the centre of their tile, e.g. with size 40 an X of 95 gives
			// (2 + 0.5) * 40 = 100, and final tile 2.
			float PositionActionX = ((int)(NewActionX / mSize) + 0.5f)*mSize;
			float PositionActionY = ((int)(NewActionY / mSize) + 0.5f)*mSize;
			
			mXEnd = PositionActionX;
			mYEnd = PositionActionY;
			
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			
			mX[0] = PositionActionX;
			mY[0] = PositionActionY;
			
			
			mDistance = Constants.SqrtLite((PositionActionX-mX0)*(PositionActionX-mX0)+(PositionActionY-mY0)*(PositionActionY-mY0));
			
			mSizeInverseVelocityX = (PositionActionX-mX0)/mDistance;
			mSizeInverseVelocityY = (PositionActionY-mY0)/mDistance;
			
			mVelocityX = mVelocity * mSizeInverseVelocityX;
			mVelocityY = mVelocity * mSizeInverseVelocityY;
			
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToCounter = 0;
			// Zero means this single waypoint is also the last one, so NewVelocityOrStop ends the
			// order after it.
			mNumberOfGoTo = 0;
			
			mGoToIndicator = false;
			
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	/**
	 * Two-waypoint route: it moves to the first point, then the second, which is also the final
	 * tile checked by Step; unlike the one-point GoTo it skips the allocation check and does not
	 * set mFindExit.
	 */
	@Override
	public void GoTo(float NewActionX, float NewActionY, float NewActionX1, float NewActionY1){
		mVelocity = mVelocityStatic;
		
		float PositionActionX = ((int)(NewActionX / mSize) + 0.5f)*mSize;
		float PositionActionY = ((int)(NewActionY / mSize) + 0.5f)*mSize;
		
		float PositionActionX1 = ((int)(NewActionX1 / mSize) + 0.5f)*mSize;
		float PositionActionY1 = ((int)(NewActionY1 / mSize) + 0.5f)*mSize;
		
		mXEnd = PositionActionX1;
		mYEnd = PositionActionY1;
		
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		mX[0] = PositionActionX;
		mY[0] = PositionActionY;
		
		mX[1] = PositionActionX1;
		mY[1] = PositionActionY1;
		
		mDistance = Constants.SqrtLite((PositionActionX-mX0)*(PositionActionX-mX0)+(PositionActionY-mY0)*(PositionActionY-mY0));
		
		mSizeInverseVelocityX = (PositionActionX-mX0)/mDistance;
		mSizeInverseVelocityY = (PositionActionY-mY0)/mDistance;
		
		mVelocityX = mVelocity * mSizeInverseVelocityX;
		mVelocityY = mVelocity * mSizeInverseVelocityY;
		
		mIntDistance = (int)(mDistance/mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 1;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	/**
	 * Three-waypoint version of the same route logic, with mNumberOfGoTo 2 so NewVelocityOrStop
	 * ends the order after the third point.
	 */
	@Override
	public void GoTo(float NewActionX, float NewActionY, float NewActionX1, float NewActionY1, float NewActionX2, float NewActionY2){
		mVelocity = mVelocityStatic;
		
		float PositionActionX = ((int)(NewActionX / mSize) + 0.5f)*mSize;
		float PositionActionY = ((int)(NewActionY / mSize) + 0.5f)*mSize;
		
		float PositionActionX1 = ((int)(NewActionX1 / mSize) + 0.5f)*mSize;
		float PositionActionY1 = ((int)(NewActionY1 / mSize) + 0.5f)*mSize;
		
		float PositionActionX2 = ((int)(NewActionX2 / mSize) + 0.5f)*mSize;
		float PositionActionY2 = ((int)(NewActionY2 / mSize) + 0.5f)*mSize;
		
		mXEnd = PositionActionX2;
		mYEnd = PositionActionY2;
		
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		mX[0] = PositionActionX;
		mY[0] = PositionActionY;
		
		mX[1] = PositionActionX1;
		mY[1] = PositionActionY1;
		
		mX[2] = PositionActionX2;
		mY[2] = PositionActionY2;
		
		mDistance = Constants.SqrtLite((PositionActionX-mX0)*(PositionActionX-mX0)+(PositionActionY-mY0)*(PositionActionY-mY0));
		
		mSizeInverseVelocityX = (PositionActionX-mX0)/mDistance;
		mSizeInverseVelocityY = (PositionActionY-mY0)/mDistance;
		
		mVelocityX = mVelocity * mSizeInverseVelocityX;
		mVelocityY = mVelocity * mSizeInverseVelocityY;
		
		mIntDistance = (int)(mDistance/mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	@Override
	public void CreateSound(){
		// Plays this unit's shot sound at medium volume and sets two shared flags read elsewhere.
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_RIDER, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol9 = false;
		Constants.mItIsDroneClickInTutorial = true;
	}
	
	@Override
	public void GoToWar(GameObject WarObject){
		if (!Constants.mItIsUnitsAllocation){
		mGoToIndicator = false;
		// The enemy position is taken from the tile table for its tile, not its exact coordinates.
		mEnemyX = Constants.mPositionCoordinateX[(int)(WarObject.mX0/mSize)];
		mEnemyY = Constants.mPositionCoordinateY[(int)(WarObject.mY0/mSize)];
		mEnemyObject = WarObject;
		mSerialNumberOfEnemyUnit = WarObject.mSerialNumberOfUnit;
		
		mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
		
		mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
		mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
		
		// Out of range, the unit moves along the line to the enemy until it is 0.8 of the range
		// away: with range 640 and distance 1000 it travels 488 and stops 512 away, inside range.
		if (mDistanceToEnemy > mRangeOfCannon){
			GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
			// Set after GoTo because GoTo clears it; NewVelocityOrStop reads it on arrival to
			// switch to War.
			mGoToWarIndicator = true;
			mWarIndicator = false;
		}else{
			mGoToWarIndicator = false;
			mWarIndicator = true;
		}
		}else{
			// During allocation only the target and combat flag are recorded; positioning happens
			// after allocation ends.
			mWarIndicator = true;
			mEnemyObject = WarObject;
		}
	}
	
	@Override
	public void War(){
		if (mEnemyObject != null){
		if (mEnemyObject.mIsAlive){
		mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
		mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
		mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
		mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
		mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
		// Shots are fired only when facing the enemy exactly; otherwise the unit turns with next
		// action 2, and clearing both flags lets DoIt run RotateStep until it sets mWarIndicator
		// again.
		if (mDistanceToEnemy < mRangeOfCannon){
			mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
			if (mAngleBetweenThisObjectAndEnemy == 0){
				takeAShot();
			}else{
				Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
				mGoToWarIndicator = false;
				mWarIndicator = false;
			}
		}else{
			// An enemy that has left range is chased again through GoToWar.
			GoToWar(mEnemyObject);
		}
		}else{
			DeleteEnemyUnit();
		}
		}else{
			DeleteEnemyUnit();
		}
	}
	
	/**
	 * Drops the target and every order flag so the unit falls idle, then calls DistanceNow.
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
		if (mSlownessCounter >= mSlowness){
				// With mCriticalHit 6 the counter runs 0 to 6, so every seventh shot triples the
				// damage, e.g. -8 becomes -24 for that one shot.
				if (mCriticalHitCounter >= mCriticalHit){
					mDamage = 3*mDamage;
					mCriticalHitCounter = 0;
				}else{
					mCriticalHitCounter++;
				}
				
				if (mLeftOrRightCannon){
					// The muzzle is 2/3 of a tile ahead toward the enemy and 0.2 of a tile
					// sideways along (-ny, nx); the other branch uses the mirrored side (ny, -nx),
					// and the flag alternates them shot by shot.
					mShotStartX = mX0 - mSize*(mVectorToEnemyNormY/5.f - mVectorToEnemyNormX/1.5f);
					mShotStartY = mY0 + mSize*(mVectorToEnemyNormY/1.5f + mVectorToEnemyNormX/5.f);
					
				if (mItIsPlayer){
					// The shot travels along the unit's facing, which equals the enemy direction
					// because War only calls this when aligned.
					mPlayingOnAMap.NewWitheShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
				}else{
					mPlayingOnAMap.NewWitheShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
				}
					
					mSlownessCounter = 0;
					mLeftOrRightCannon = false;
				}else{
					mShotStartX = mX0 + mSize*(mVectorToEnemyNormX/1.5f + mVectorToEnemyNormY/5.f);
					mShotStartY = mY0 - mSize*(mVectorToEnemyNormX/5.f - mVectorToEnemyNormY/1.5f);
					
				if (mItIsPlayer){
					mPlayingOnAMap.NewWitheShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
				}else{
					mPlayingOnAMap.NewWitheShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
				}

					mSlownessCounter = 0;
					mLeftOrRightCannon = true;
				}
				
				// A zero counter means this shot was the critical one, so dividing by 3 restores
				// the base damage exactly.
				if (mCriticalHitCounter == 0){
					mDamage = mDamage/3;
				}
		}else{
			mSlownessCounter = mSlownessCounter + 1;
		}
	}
	
	public void RotateStep(){
		mIntAngle = mAngleEnd - mAngle;
		// Within half a turn the unit turns the short way, 3 degrees per tick while more than 20
		// away and 1 degree after that so it lands exactly on target; otherwise the other
		// direction is shorter, e.g. from 350 to 10 it goes 353, 356, 359, 2, then 1 degree steps
		// to 10.
		if ((mIntAngle <= 180)&(mIntAngle >= -180)){
			if (mIntAngle > 0){
				if (mIntAngle > 20){
					mAngle = mAngle + 3;
				}else{
					mAngle++;
				}
			}else{
				if (mIntAngle < -20){
					mAngle = mAngle - 3;
				}else{
				mAngle--;
				}
			}
		}else{
			if (mIntAngle > 0){
				mAngle = mAngle - 3;
			}else{
				mAngle = mAngle + 3;
			}
		}
		// Keeps mAngle in 0..359, so mAngleEnd must be in that range too or the equality below is
		// never reached.
		if (mAngle < 0){
			mAngle = mAngle + 360;
		}
		if (mAngle > 359){
			mAngle = mAngle - 360;
		}
		if (mAngleEnd == mAngle){
			// The follow-up action chosen in Rotate: 0 just stops turning, 1 starts moving, 2
			// resumes combat.
			if (mNumberOfNextAction == 0){
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction == 1){
				mRotateIndicator = false;
				mGoToIndicator = true;
			}
			if (mNumberOfNextAction == 2){
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	
	private int getAngleBetweenOxAndVector(float X, float Y){
		if (Y >= 0){
			// X is a cosine in -1..1, so the index runs from 0 at X = 1 to twice mArcConst at X =
			// -1; the sign of Y selects which table, i.e. which half-turn, the angle comes from.
			return Constants.mArcCos12[Math.round((1.f - X)*Constants.mArcConst)];
		}else{
			return Constants.mArcCos34[Math.round((1.f - X)*Constants.mArcConst)];
		}
	}
	
	@Override
	public void Rotate(int Angle, int NumberOfNextAction){
		// DoIt checks mGoToIndicator before mRotateIndicator, so callers clear the movement flag
		// first for the turn to run.
		mAngleEnd = Angle;
		mNumberOfNextAction = NumberOfNextAction;
		mRotateIndicator = true;
	}
	
	@Override
	public void Die(){
		// Removes the unit from both the map and its squad.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying(){
		mAlpha = mAlpha - 0.03f;
		// Fading 0.03 per tick from about 0.5 takes roughly 15 ticks; the unit's full wounds are
		// then credited to the opposing side's hit counter.
		if (mAlpha <= 0.05){
			if (mItIsPlayer){
				Constants.mHitAICounter = (int)(Constants.mHitAICounter + mWoundsSave);
			}else{
				Constants.mHitPlayersCounter = (int)(Constants.mHitPlayersCounter + mWoundsSave);
			}
			// Revival is tried up to twice, and the unit is removed only if both attempts fail.
			if (!Revival()){
				if (!Revival()){
				Die();
				}
			}
		}
	}
	
	@Override
	public void ChangeWounds(int WoundsChange){
		// Every change is scaled by mSave, so a -8 hit removes 6.8 wounds.
		mWounds = mWounds + mSave*WoundsChange;
		// Reaching zero does not kill at once: the unit turns invulnerable and fires every ninth
		// call, and DoIt ends its life 320 ticks later.
		if ((mWounds <= 0)&(mIsAlive)){
			mIsInvulnerability = true;
			mSlowness = 8;
		}
	}
	
	private void Recovery(){
		if (mRecoveryIntCounter >= mRecoveryInt){
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);
			// If the grid cell under the unit does not hold its serial, a huge negative change
			// forces it into the zero-wounds sequence.
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit){
				ChangeWounds(-1000000);
			}
		}else{
			mRecoveryIntCounter++;
		}
	}
	
	@Override
	public void DoIt(){
		if (!Constants.mItIsUnitsAllocation){
			if (mIsAlive){
			// At most one of moving, turning or fighting runs per tick, in this priority.
			if (mGoToIndicator){
				Step();
			}else if(mRotateIndicator){
				RotateStep();
			}else if(mWarIndicator){
				War();
			}
			
			Recovery();
			
			Experience();
			
			if (mIsInvulnerability){
				mInvulnerabilityCounter++;
				// Invulnerability fades the unit to about half opacity and doubles experience
				// gain.
				if (mAlpha > 0.5){
					mAlpha = mAlpha - 0.01f;
				}
				
				mExperienceCounter += 2;
				
				if (mInvulnerabilityCounter >= 320){
					// Marking the unit dead and freeing its tile makes the next DoIt call
					// ItIsDying; combat stats, save and experience are reset to constructor values
					// first.
					mIsAlive = false;
					Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
					if (Constants.mUnitIsImproved[mUnitNumber]){
						mSlowness = 15;
						mSlownessCounter = 15;
						mWounds = 240;
						mDamage = -12;
						mSave = 0.85f;
					}else{
						mSlowness = 20;
						mSlownessCounter = 20;
						mWounds = 240;
						mDamage = -8;
						mSave = 0.85f;
					}
					mWoundsSave = 240;
					mSaveSave = mSave;
					if (mExperienceIcon != null){
						mExperienceIcon.mIsAlive = false;
					}
					mExperienceIcon = null;
					mIsInvulnerability = false;
					mInvulnerabilityCounter = 0;
					mExperience = 0;
					mExperienceCounter = 0;
				}
			}
			}else{
				ItIsDying();
			}
		}
	}
	
	@Override
	public void AddTurret(GameObject AddTurret){
		
	}
	
	@Override
	public void War(GameObject StrangeObject){
		
	}
}
