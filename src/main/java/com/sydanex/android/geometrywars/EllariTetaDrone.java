/*
 * Runs one drone unit on a grid map, one game tick at a time. DoIt chooses moving, turning or
 * fighting from flag fields, then restores base stats and sweeps a 7x7 aura that lengthens nearby
 * allies' cannon range. GoTo sets up to three cell-centred waypoints. Step walks them, keeps this
 * unit's serial number marked in the shared Constants.mPosition grid, and hands blocked paths to
 * Constants.mObstacle. GoToWar closes in on an enemy, War turns to face it, and takeAShot fires
 * rate-limited shots with a periodic triple-damage hit. Turns are chained: Rotate records a
 * follow-up action that RotateStep switches on when the turn ends.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class EllariTetaDrone extends GameObject{

	/**
	 * Position in cell units (coordinate divided by mSize), so that truncating to int gives the
	 * grid cell.
	 */
	private float mSizeInverseX0;
	private float mSizeInverseY0;

	/**
	 * Unit direction toward the current waypoint; mVelocityX/Y are this vector times mVelocity.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	/**
	 * Index in mX/mY of the waypoint being walked to; the path ends when it equals mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	/**
	 * Follow-up action for RotateStep once the turn is done: 0 just stop, 1 start moving, 2 start
	 * fighting.
	 */
	private int mNumberOfNextAction;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	/**
	 * Signed degrees still to turn (mAngleEnd minus mAngle).
	 */
	private int mIntAngle;

	/**
	 * Grid values read from Constants.mPosition. Step's branches treat 0 as free, this unit's
	 * serial as its own cell, another positive number as a unit, and a negative number as an
	 * obstacle.
	 */
	private int mIntPosition;
	private int mIntFarPosition;

	private float mShotStartX;
	private float mShotStartY;

	/**
	 * Number of extra takeAShot calls needed between shots; the counter starts equal to it, so the
	 * first shot fires at once.
	 */
	private int mSlowness;
	private int mSlownessCounter;

	/**
	 * Look-ahead distance in cells, about 0.83, used to probe the cell just ahead of the drone.
	 */
	private float mSizeRootOfTwo;

	EllariTetaDrone(float x, float y, int angle, float size, int serialNumber, PlayingOnAMap playingOnAMap,
			int squadNumber, boolean itIsPlayer) {

		// mInterval offsets the player and AI versions of this unit in the mUnitIsImproved table
		// (index 289 or 417).
		if (itIsPlayer) {
			mInterval = 0;
		}else{
			mInterval = 128;
		}

		mWoundsSave = 240;
		mUnitNumber = mInterval + 289;
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			mVelocityStatic = (mVelocity = 65*size/1600);
			mRangeOfCannon = 16*size;
			mSlowness = 10;
			mSlownessCounter = 10;
			mWounds = 280;
			mDamage = -36;
			mSave = (float)0.8;//%80
			mCriticalHit = 6;
		}else{
			mVelocityStatic = (mVelocity = 60*size/1600);
			mRangeOfCannon = 16*size;
			mSlowness = 15;
			mSlownessCounter = 15;
			mWounds = 240;
			mDamage = -32;
			mSave = (float)0.8;//%80
			mCriticalHit = 6;
		}

		mExperienceLine = 101;

		mX0 = x;
		mY0 = y;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumber;
		mAlpha = 1f;
		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;

		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Recovery period is taken from a shared pool of 50 values, read round-robin, so drones
		// built one after another get different periods.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;

		// Starts the aura sweep at a random row in -3..2, so drones do not all scan the same
		// neighbour cells on the same tick.
		mAuraIntCounterY = new Random().nextInt(6)-3;

		// sqrt(2)/1.7 is about 0.832 cells of look-ahead.
		mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;

		// Staggers the starting point of each drone's recovery counter, cycling through 0..149.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition%=150;
	}

	private void NewVelocityOrStop(){
		// Restores full speed after Step's slow-down near the end of the previous leg.
		mVelocity = mVelocityStatic;
		//If it is the end of the way
		if (mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator = false;
			// A path that was an approach to an enemy switches to fighting; any other finished
			// path drops the player's order.
			if (mGoToWarIndicator) {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}else{
				mPlayersOrder = false;
			}
			mObstacleOrder = false;
		}else{
			// Advances to the next waypoint and recomputes the direction and the step budget, as
			// GoTo does for the first one.
			mGoToCounter++;
			//new Distance
			mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+
					(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
			//new Velocity
			mSizeInverseVelocityX = ((mX[mGoToCounter]-mX0)/mDistance);
			mSizeInverseVelocityY = ((mY[mGoToCounter]-mY0)/mDistance);
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			//Inside Distance
			mIntDistance = (int)(mDistance / mVelocity)+10;
			//Starting to rotate
			mGoToIndicator = false;
			// Only the sign of the second argument is used, so passing mVelocityY picks the same
			// half-plane as the unit component.
			int angle = getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY);
			// mGoToIndicator was just cleared, so DoIt runs RotateStep, and action 1 resumes
			// walking once the drone faces the new leg.
			Rotate(angle,1);
		}
	}

	private void Step(){
		try{
			if (!mWaitIndicator) {//Not waiting because of a deadlock
				// While fewer than 20 steps remain, velocity is scaled by Constants.mSizeInverse
				// on every tick.
				if (mIntDistance < 20) {//Slow down near the end of the way
					mVelocityX *= Constants.mSizeInverse;
					mVelocityY *= Constants.mSizeInverse;
					mVelocity *= Constants.mSizeInverse;
				}
				mWaitIndicatorCounter = 0;
				// A cell index is the coordinate divided by mSize and truncated. For example, with
				// mSize 40, x 95 is in cell 2. "Far" is the cell about 0.83 cells ahead along the
				// direction.
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				mPositionOldX = (int)mSizeInverseX0;//0riginIsCenterSquare
				mPositionOldY = (int)mSizeInverseY0;//0riginIsCenterSquare
				mPositionNewX = (int)((mX0+mVelocityX)/mSize);//0riginIsCenterSquare
				mPositionNewY = (int)((mY0+mVelocityY)/mSize);//0riginIsCenterSquare
				mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);//For collision
				mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);//For collision
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];//Point to massive
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];//Point to massive
				// Entering a free cell moves this unit's serial number in the grid from the old
				// cell to the new one, so other units see it as occupied.
				if (mIntPosition == 0) {//If NewSquare is GreenSquare and no object = 0
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;//MarkTeteGreenSquare
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;//MarkTeteMyObjectNumber
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance -= 1;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}else{
						// A unit in the cell ahead stops the drone only if that cell is not the
						// destination; otherwise the leg is ended early instead of waiting.
						if (mIntFarPosition > 0  & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}else{
								mWaitIndicator = true;
							}
						}
						// A negative cell ahead is an obstacle. Constants.mObstacle is asked for a
						// detour unless that cell is the destination.
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}else{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}else if (mIntPosition == mSerialNumberOfUnit) {
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance -= 1;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}else{
						if (mIntFarPosition > 0  & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}else{
								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}else{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}else if (mIntPosition > 0) {//Another unit is on the new square
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop();
					}else{
						mWaitIndicator = true;
					}
				}else{
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop();
					}else{
						Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
								mPositionNewX, mPositionNewY);
					}
				}
			}else{
				// While waiting, the way ahead is checked again every 20 ticks.
				mWaitCounter += 1;
				if (mWaitCounter >= 20) {//How often we make sure the way is free
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
						// Java precedence makes this (idle and not turning) OR waiting. A
						// neighbour that will not move by itself, or that is stuck too, is
						// bypassed at once.
						if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator &
								!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator |
								mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
									mPositionFarX, mPositionFarY);
						}else{
							mWaitIndicator = true;
							mWaitIndicatorCounter += 1;
							// After 8 failed checks (about 160 ticks) a detour is forced, so two
							// units waiting on each other do not block forever.
							if (mWaitIndicatorCounter >= 8) {//Standstill time, how many times we ask
								//Logic for deadlock, because it can be standstill for both object
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
										mPositionFarX, mPositionFarY);
							}	
						}
					}else{
						// If the cell ahead is clear, the next cell is checked instead. If it is
						// also clear, mWaitIndicator stays false and walking resumes on the next
						// tick.
						mPositionNewX = (int)((mX0+mVelocityX)/mSize);//0riginIsCenterSquare
						mPositionNewY = (int)((mY0+mVelocityY)/mSize);//0riginIsCenterSquare
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator &
									!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
										mPositionNewX, mPositionNewY);
							}else{
								mWaitIndicator = true;
								mWaitIndicatorCounter += 1;
								if (mWaitIndicatorCounter >= 8) {//Standstill time, how many times we ask
									//Logic for deadlock, because it can be standstill for both object
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
											mPositionNewX, mPositionNewY);
								}	
							}
						}
					}
				}
			}
			//-----------going to war------------
			if (mGoToWarIndicator) {
				// During an approach, the enemy's position is re-read every 200 ticks so the path
				// follows a moving target.
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter >= 200) {
				mGoToWarWaitCounter = 0;
				GoToWar(mEnemyObject);
				}
			}
		}catch(Exception e){}
	}

	@Override
	public void GoTo(float x ,float y){
		// In allocation mode, orders go to an Allocation object instead of moving the unit.
		if (Constants.mItIsUnitsAllocation) {
			new Allocation(x,y,mSize,this);
		}else{
			mVelocity = mVelocityStatic;
			// Snaps the target to its cell centre. For example, with mSize 40, x 95 becomes
			// (2+0.5)*40 = 100.
			float aimX = ((int)(x/mSize)+0.5f)*mSize;
			float aimY = ((int)(y/mSize)+0.5f)*mSize;
			mXEnd = aimX;
			mYEnd = aimY;
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			mX[0] = aimX;
			mY[0] = aimY;
			//Distance to cente of aim Square
			mDistance = Constants.SqrtLite((aimX-mX0)*(aimX-mX0)+
					(aimY-mY0)*(aimY-mY0));
			//Velocity to center of aim Square
			mSizeInverseVelocityX = ((aimX-mX0)/mDistance);
			mSizeInverseVelocityY = ((aimY-mY0)/mDistance);
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			//Distance to side of aim Square
			mIntDistance = (int)(mDistance / mVelocity)+10;
			//All indicators into zero
			mGoToCounter = 0;
			// Zero means the single waypoint mX[0] is also the end of the path.
			mNumberOfGoTo = 0;
			mGoToIndicator = false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;
			//Starting to rotate
			int angle = getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY);
			Rotate(angle,1);
		}
	}

	@Override
	public void GoTo(float x1 ,float y1,float x2 ,float y2){
			mVelocity = mVelocityStatic;
			float aimX1 = ((int)(x1/mSize)+0.5f)*mSize;
			float aimY1 = ((int)(y1/mSize)+0.5f)*mSize;
			float aimX2 = ((int)(x2/mSize)+0.5f)*mSize;
			float aimY2 = ((int)(y2/mSize)+0.5f)*mSize;
			mXEnd = aimX2;
			mYEnd = aimY2;
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			mX[0] = aimX1;
			mY[0] = aimY1;
			mX[1] = aimX2;
			mY[1] = aimY2;

			mDistance = Constants.SqrtLite((aimX1-mX0)*(aimX1-mX0)+
					(aimY1-mY0)*(aimY1-mY0));
			//Velocity to center of aim Square
			mSizeInverseVelocityX = ((aimX1-mX0)/mDistance);
			mSizeInverseVelocityY = ((aimY1-mY0)/mDistance);
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			//Distance to side of aim Square
			mIntDistance = (int)(mDistance / mVelocity)+10;
			//All indicators into zero
			mGoToCounter = 0;
			mNumberOfGoTo = 1;
			mGoToIndicator = false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			//Starting to rotate
			int angle = getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY);
			Rotate(angle,1);
	}

	@Override
	public void GoTo(float x1 ,float y1,float x2 ,float y2,float x3 ,float y3){
			mVelocity = mVelocityStatic;
			float aimX1 = ((int)(x1/mSize)+0.5f)*mSize;
			float aimY1 = ((int)(y1/mSize)+0.5f)*mSize;
			float aimX2 = ((int)(x2/mSize)+0.5f)*mSize;
			float aimY2 = ((int)(y2/mSize)+0.5f)*mSize;
			float aimX3 = ((int)(x3/mSize)+0.5f)*mSize;
			float aimY3 = ((int)(y3/mSize)+0.5f)*mSize;
			mXEnd = aimX3;
			mYEnd = aimY3;
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			mX[0] = aimX1;
			mY[0] = aimY1;
			mX[1] = aimX2;
			mY[1] = aimY2;
			mX[2] = aimX3;
			mY[2] = aimY3;

			mDistance = Constants.SqrtLite((aimX1-mX0)*(aimX1-mX0)+
					(aimY1-mY0)*(aimY1-mY0));
			//Velocity to center of aim Square
			mSizeInverseVelocityX = ((aimX1-mX0)/mDistance);
			mSizeInverseVelocityY = ((aimY1-mY0)/mDistance);
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			//Distance to side of aim Square
			mIntDistance = (int)(mDistance / mVelocity)+10;
			//All indicators into zero
			mGoToCounter = 0;
			mNumberOfGoTo = 2;
			mGoToIndicator = false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			//Starting to rotate
			int angle = getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY);
			Rotate(angle,1);
	}

	@Override
	public void CreateSound(){
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_VITA_DRONE,Constants.mVolumeShotMedium,3);
		Constants.mMusicProtocol10 = false;
		Constants.mItIsDroneClickInTutorial = true;
	}

	@Override
	public void GoToWar(GameObject object){
		if (!Constants.mItIsUnitsAllocation) {
			mGoToIndicator = false;
			// The enemy position is taken from its cell's coordinate in the lookup tables, not
			// from its exact position.
			mEnemyX = Constants.mPositionCoordinateX[(int)(object.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(object.mY0/mSize)];
			mEnemyObject = object;
			mSerialNumberOfEnemyUnit = object.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+
					(mEnemyY-mY0)*(mEnemyY-mY0));
			mVectorToEnemyNormX = ((mEnemyX-mX0)/mDistanceToEnemy);
			mVectorToEnemyNormY = ((mEnemyY-mY0)/mDistanceToEnemy);
			// Moves toward the enemy and stops 0.8 of the range short. For example, with range 640
			// and distance 1000, the drone moves 1000-512 = 488.
			if (mDistanceToEnemy > mRangeOfCannon) {
				GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX,
						mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
				// Set after GoTo because GoTo clears both war flags.
				mGoToWarIndicator = true;
				mWarIndicator = false;
			}else{
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		}else{
			mWarIndicator = true;
			mEnemyObject = object;
		}
	}

	@Override
	public void War(){
		if (mEnemyObject != null) {
			if (mEnemyObject.mIsAlive) {
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				// The exact Constants.Sqrt is used here, while movement uses SqrtLite.
				mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+
						(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX = ((mEnemyX-mX0)/mDistanceToEnemy);
				mVectorToEnemyNormY = ((mEnemyY-mY0)/mDistanceToEnemy);
				//Logic for distance
				if (mDistanceToEnemy < mRangeOfCannon) {
					//Logic for rotate
					mAngleBetweenThisObjectAndEnemy = 
							getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY)-mAngle;
					// Shoots only when facing the enemy exactly. Otherwise it turns with follow-up
					// action 2, and clearing the war flags lets DoIt run RotateStep until then.
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
					}else{
						Rotate(mAngle+mAngleBetweenThisObjectAndEnemy,2);
						mGoToWarIndicator = false;
						mWarIndicator = false;
					}
				}else{
					GoToWar(mEnemyObject);
				}
			}else{
				DeleteEnemyUnit();
			}
		}else{
			DeleteEnemyUnit();
		}
	}

	private void DeleteEnemyUnit(){
		mEnemyObject = null;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mPlayersOrder = false;
		mObstacleOrder = false;
		DistanceNow();
	}

	public void takeAShot(){
		// Fires once every mSlowness+1 calls: after a shot the counter restarts at 0 and must
		// climb back to mSlowness.
		if (mSlownessCounter >= mSlowness) {
			//Additional logic for critical hit
			if (mCriticalHitCounter >= mCriticalHit) {
				mDamage *= 3;
				mCriticalHitCounter = 0;
			}else{
				mCriticalHitCounter += 1;
			}
			//Shot coordinat equal (mX0 + mVectorShotMoveX*(mSize/2))
			//mVectorShotMoveX  and mVectorShotMoveY - it is
			//mVectorToEnemyNormX and mVectorToEnemyNormY
			mShotStartX = mX0 + mVectorToEnemyNormX*mSize/1.7f;
			mShotStartY = mY0 + mVectorToEnemyNormY*mSize/1.7f;
			if (mItIsPlayer) {
				mPlayingOnAMap.NewDoubleShotPlayer(mShotStartX,mShotStartY,mVectorToEnemyNormX,
						mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);
			}else{
				mPlayingOnAMap.NewDoubleShotAI(mShotStartX,mShotStartY,mVectorToEnemyNormX,
						mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);
			}
			mSlownessCounter = 0;
			//If it was not critical hit we need return damage to the basic rate
			if (mCriticalHitCounter == 0) {
				mDamage /= 3;
			}
		}else{
			mSlownessCounter += 1;
		}
	}

	public void RotateStep(){
		//Rotation on CounterClockWise from mAngle to mAngleEnd;
		mIntAngle = mAngleEnd - mAngle;
		// Within ±180° it turns directly, 3° per tick while more than 20° remain and then 1°, so
		// it lands exactly on mAngleEnd.
		if (mIntAngle <= 180 & mIntAngle >= -180) {
			if (mIntAngle > 0) {
				if (mIntAngle > 20) {
					mAngle += 3;
				}else{
					mAngle += 1;
				}
			}else{
				if (mIntAngle < -20) {
					mAngle -= 3;
				}else{
					mAngle -= 1;
				}
			}
		}else{
			// Beyond ±180° the shorter way crosses 0/360. For example, from 350 to 10 the angle
			// goes 353, 356, 359, 2, and then steps by 1.
			if (mIntAngle > 0) {
				//go to the right
				mAngle -= 3;
			}else{
				//go to the left
				mAngle += 3;
			}
		}   
		// Keeps mAngle within 0..359.
		if (mAngle < 0) {
			mAngle += 360;
		}
		if (mAngle > 359) {
			mAngle -= 360;
		}

		if (mAngleEnd == mAngle) {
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

	//0 1 2 3 MyCoordinateSystem
	// 1/2
	//3/4
	//x-conIncrease Cos equal 1->0
	//y-conIncrease Arc equal 0->1 90->1

	private int getAngleBetweenOxAndVector(float x,float y){
		// x is the cosine and indexes the arc-cos table from 0 (x=1) to 2*mArcConst (x=-1). The
		// sign of y picks the upper or lower half-turn table.
		if (y >= 0) {//angleNow 1/2
			return Constants.mArcCos12[Math.round((1-x)*Constants.mArcConst)];
		}else{//angleNow 3/4
			return Constants.mArcCos34[Math.round((1-x)*Constants.mArcConst)];
		}
	}

	@Override
	public void AddTurret(GameObject object){
	}

	@Override
	public void War(GameObject enemyObject){

	}

	@Override
	public void Rotate(int angleEnd,int numberOfNextAction){
		// DoIt runs RotateStep only while mGoToIndicator is false, so callers clear it before
		// turning.
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying(){
		// Fades by 0.03 per tick, reaching 0.05 after about 32 ticks.
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05) {
			if (mItIsPlayer) {
				// The full base wounds are added to the opposing side's hit total.
				Constants.mHitAICounter = (int)(Constants.mHitAICounter + mWoundsSave);
			}else{
				Constants.mHitPlayersCounter = (int)(Constants.mHitPlayersCounter + mWoundsSave);
			}
			// The second Revival() runs only if the first returns false. Die runs only if both
			// return false.
			if (Revival() || Revival()) {
			}else{
				Die();
			}
		}
	}

	@Override
	public void ChangeWounds(int additionalWounds){
		// Damage is scaled by mSave. For example, -32 with mSave 0.8 gives -25.6, before the
		// compound assignment narrows it to the field's type.
		mWounds += mSave * additionalWounds;
		if (mWounds <= 0) {
			mIsAlive = false;
			// Clears the dead unit's grid cell so other units can path through it.
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
		}
	}

	private void Aura(){
		// Indexes 0 are excluded by the strict > 0 check, as are cells past the grid edge.
		if (mPositionOldX+mAuraIntCounterX > 0 & 
				mPositionOldX+mAuraIntCounterX < Constants.mPosition.length &
				mPositionOldY+mAuraIntCounterY > 0 &
				mPositionOldY+mAuraIntCounterY < Constants.mPosition[0].length
				) {
			mIntPosition = Constants.mPosition[mPositionOldX+mAuraIntCounterX][mPositionOldY+mAuraIntCounterY];
			try{
				if (mItIsPlayer) {
					// Serial numbers 1..mNumberOfFreeObjectsPlayer are player units, and the next
					// mNumberOfFreeObjectsAI numbers are AI units. The offset (0,0) reaches the
					// drone's own cell, so it boosts itself too.
					if (mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {//between this two numbers we know it is player
						// Each visit adds one cell of range, and it keeps adding until the ally's
						// own Recovery resets its range.
						mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon += mSize;
						if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = 
										mPlayingOnAMap.NewShotFastIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
							}
						}
						// The icon table advances once per ally found, not once per tick.
						Constants.mRandomShieldIconCounter += 1;
						Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
					}
				}else{
					if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & 
							mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer+
									PlayingOnAMap.mNumberOfFreeObjectsAI)) {//between this two numbers we know it is AI
						mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon += mSize;
						if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = 
										mPlayingOnAMap.NewShotFastIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
							}
						}
						Constants.mRandomShieldIconCounter += 1;
						Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
					}
				}
			}catch(Exception e){
			}
		}
		// Visits one cell of the 7x7 block per tick, row by row, so a full sweep takes 49 ticks.
		mAuraIntCounterX++;
		if (mAuraIntCounterX > 3) {
			mAuraIntCounterX = -3;
			mAuraIntCounterY++;
			if (mAuraIntCounterY > 3) {
				mAuraIntCounterY = -3;
			}
		}
	}

	private void Recovery(){
		// Every mRecoveryInt+1 ticks, stats go back to their constructor values, which removes
		// aura range boosts.
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);
			// A drone whose cell no longer holds its serial number is killed outright by an
			// overwhelming wound change.
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				ChangeWounds(-1000000);
			}
		}else{
			mRecoveryIntCounter++;
		}
	}

	@Override
	public void DoIt(){
		// The unit does nothing while units are being placed.
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				// At most one of walking, turning or fighting runs per tick, in that priority
				// order. Recovery, Experience and Aura run on every tick while the unit is alive.
				if (mGoToIndicator) {
					Step();
				}else if (mRotateIndicator) {
					RotateStep();
				}else if (mWarIndicator) {
					War();
				}
				Recovery();
				Experience();
				Aura();
			}else{
				ItIsDying();
			}
		}
	}
}
