/*
 * Drives one drone unit on a grid map. Each frame, DoIt picks moving, turning or fighting, then
 * runs periodic stat recovery. Movement orders snap targets to cell centres, store up to three
 * waypoints in mX/mY and turn the unit first. Step then advances the unit and claims cells in the
 * shared Constants.mPosition grid, where 0 is free, a positive value is the occupying unit's
 * serial number and a negative value is an obstacle. Attack orders approach to 0.8 of cannon
 * range, turn to face the target and fire double shots with a periodic tripled hit, while incoming
 * damage is scaled by mSave.
 */
package com.sydanex.android.geometrywars;

public class EllariDroneCommanderSecurity extends GameObject {
	
	private int mAngleBetweenThisObjectAndEnemy;
	
	/**
	 * Index into mX/mY of the waypoint being approached; when it equals mNumberOfGoTo, the current
	 * leg is the last.
	 */
	private int mGoToCounter = 0;
	/**
	 * What RotateStep enables once mAngleEnd is reached: 0 stays idle, 1 resumes moving, 2 resumes
	 * fighting.
	 */
	private int mNumberOfNextAction;
	/**
	 * Look-ahead distance in cell units, about 0.83, used to find the cell just ahead along the
	 * direction of travel.
	 */
	private float mSizeRootOfTwo;
	private int mIntAngle;
	private int mIntPosition;
	private int mIntFarPosition;
	/**
	 * Number of extra takeAShot calls between shots; because mSlownessCounter starts equal to it,
	 * the first call fires at once.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	
	private float mShotStartX;
	private float mShotStartY;
	private float mDistanceToEnemy;
	
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	/**
	 * Unit-length direction of the current leg; multiplying it by mVelocity gives the per-frame
	 * step.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;


	EllariDroneCommanderSecurity(float x0, float y0, int angle,
			float size, int serialNumberOfUnit,
			PlayingOnAMap PlayingOnAMap, int squadNumber, boolean itIsPlayer) {
		// Non-player units use an offset of 128 into the per-unit tables, so the player version
		// uses entry 317 and the AI version entry 445.
		if (itIsPlayer) { mInterval = 0; } else { mInterval = 128; }
		mWoundsSave = 720.0f;
		mUnitNumber = 317 + mInterval;
		// Improved units move faster (1.125 instead of 1.0 per frame when mSize is 40), fire every
		// 9th call instead of every 11th, and take less damage.
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			mVelocity = 45.0f*size/1600.0f;
			mVelocityStatic = mVelocity;
			mRangeOfCannon = 24.0f*size;
			mSlowness = 8;
			mSlownessCounter = 8;
			mWounds = 880.0f;
			mDamage = -36;
			mSave = 0.65f;
			mCriticalHit = 6;
		} else {
			mVelocity = 40.0f*size/1600.0f;
			mVelocityStatic = mVelocity;
			mRangeOfCannon = 24.0f*size;
			mSlowness = 10;
			mSlownessCounter = 10;
			mWounds = 720.0f;
			mDamage = -32;
			mSave = 0.70000005f;
			mCriticalHit = 6;
		}
		mExperienceLine = 80;	
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1;
		mPlayingOnAMap = PlayingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;
		
		// Base values are kept so that Recovery can restore them later.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each unit takes the next entry of a shared 50-entry table as its recovery period, and
		// the shared index wraps around.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
		// Successive units get successive recovery start values modulo 150, so their recovery
		// checks fall on different frames.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition %= 150;
	}
	/**
	 * Runs when a leg ends. After the last waypoint, a unit that was walking to a fight switches
	 * to War; otherwise the player order is cleared.
	 */
	private void NewVelocityOrStop() {
		mVelocity = mVelocityStatic;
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
			mGoToCounter++;
			// The step budget is the frame count for the leg plus a margin of 10. For example, a
			// distance of 200 at speed 1.125 gives 177 + 10 = 187 frames.
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0)/mDistance;
			mVelocityX = mVelocity*mSizeInverseVelocityX;
			mVelocityY = mVelocity*mSizeInverseVelocityY;
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToIndicator = false;
			// Turning happens first; action 1 sets mGoToIndicator once the heading matches. Only
			// the sign of the second argument matters, and mVelocityY shares that sign because
			// mVelocity is positive.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	private void Step()	{
		try {
			if (!mWaitIndicator) {
				// During the last 20 frames of the budget, every frame multiplies the speed by
				// Constants.mSizeInverse again, so the effect compounds.
				if (mIntDistance < 20) {
					mVelocityX *= Constants.mSizeInverse;
					mVelocityY *= Constants.mSizeInverse;
					mVelocity *= Constants.mSizeInverse;
				}
				mWaitIndicatorCounter = 0;
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				mPositionOldX = (int)(mSizeInverseX0);
				mPositionOldY = (int)(mSizeInverseY0);
				mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
				mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
				// The far cell is about 0.83 cell ahead of the current position, so blockers are
				// noticed before the unit enters their cell.
				mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				// The old cell is released and the new one claimed before moving, so other units
				// see the new occupancy in the same frame.
				if (mIntPosition == 0) {
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}
					else {
						// If another unit is just ahead on the destination cell, the leg counts as
						// done; otherwise this unit waits.
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}
						}
						// An obstacle ahead is passed to Constants.mObstacle for rerouting, unless
						// the obstacle cell is the destination itself.
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					} 
				}
				else if (mIntPosition == mSerialNumberOfUnit) {
					// The unit is still inside its own claimed cell, so it moves without touching
					// the grid; the look-ahead checks match the free-cell case.
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}
					else {
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}
				else if (mIntPosition > 0) {
					// The next cell is held by another unit: reaching it counts as arrival only if
					// it is the destination.
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop();
					}
					else {
						mWaitIndicator = true;
					}
				}
				else {
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop();
					}
					else {
						Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
					}	
				}
			}
			else {
				// While waiting, the blockage is re-examined only every 20 frames.
				mWaitCounter++;
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					if ( mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
						// By precedence this reads (not moving and not rotating) or waiting, so a
						// blocker that is not about to leave is routed around at once.
						if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);						
						}
						else {
							// A blocker that is still moving gets up to 8 more checks, about 160
							// frames, before this unit reroutes anyway.
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}				
						}
					}
					else {
						// When the look-ahead cell is clear, the adjacent cell is checked; if it
						// is also free, the wait flag stays cleared and the next Step moves.
						mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
						mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator  & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) { 
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
							else {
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
			}	
			// While walking to a fight, the approach is recomputed every 200 Step calls, so a
			// moving enemy is followed.
			if (mGoToWarIndicator) {
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter >= 200) {
					mGoToWarWaitCounter = 0;					
					GoToWar(mEnemyObject);			
				}
			}
		} catch (Exception e) {
			
		}
	}
	@Override
	public void GoTo(float x, float y)	{
		if (Constants.mItIsUnitsAllocation) {
			new Allocation(x, y, mSize, this);
		} else {
			mVelocity = mVelocityStatic;
			// Targets snap to the centre of their cell. For example, with mSize 40, x = 95 gives
			// (2 + 0.5) * 40 = 100, which lies in cell 2.
			x = ((int)(x/mSize)+0.5f)*mSize;
			y = ((int)(y/mSize)+0.5f)*mSize;
			mXEnd = x;
			mYEnd = y;
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			mX[0] = x;
			mY[0] = y;
			mDistance = Constants.SqrtLite((x - mX0)*(x - mX0) + (y - mY0)*(y - mY0));
			mSizeInverseVelocityX = (x - mX0)/mDistance;
			mSizeInverseVelocityY = (y - mY0)/mDistance;
			mVelocityX = mVelocity*mSizeInverseVelocityX;
			mVelocityY = mVelocity*mSizeInverseVelocityY;
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToCounter = 0; 
			mNumberOfGoTo = 0;
			mGoToIndicator = false;
			// Because these war flags are cleared here, GoToWar must set mGoToWarIndicator after
			// calling GoTo.
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}		
	}
	@Override
	public void GoTo(float x1, float y1, float x2, float y2)
	{
		mVelocity = mVelocityStatic;
		x1 = ((int)(x1/mSize)+0.5f)*mSize;
		y1 = ((int)(y1/mSize)+0.5f)*mSize;
		x2 = ((int)(x2/mSize)+0.5f)*mSize;
		y2 = ((int)(y2/mSize)+0.5f)*mSize;
		mXEnd = x2;
		mYEnd = y2;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		mX[0] = x1;
		mY[0] = y1;
		mX[1] = x2;
		mY[1] = y2;
		mDistance = Constants.SqrtLite((x1 - mX0)*(x1 - mX0) + (y1 - mY0)*(y1 - mY0));
		mSizeInverseVelocityX = (x1 - mX0)/mDistance;
		mSizeInverseVelocityY = (y1 - mY0)/mDistance;
		mVelocityX = mVelocity*mSizeInverseVelocityX;
		mVelocityY = mVelocity*mSizeInverseVelocityY;
		mIntDistance = (int)(mDistance/mVelocity) + 10;
		mGoToCounter = 0; 
		// Index 1 is the last waypoint, so NewVelocityOrStop starts exactly one more leg after the
		// first.
		mNumberOfGoTo = 1;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	@Override
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		mVelocity = mVelocityStatic;
		x1 = ((int)(x1/mSize)+0.5f)*mSize;
		y1 = ((int)(y1/mSize)+0.5f)*mSize;
		x2 = ((int)(x2/mSize)+0.5f)*mSize;
		y2 = ((int)(y2/mSize)+0.5f)*mSize;
		x3 = ((int)(x3/mSize)+0.5f)*mSize;
		y3 = ((int)(y3/mSize)+0.5f)*mSize;
		mXEnd = x3;
		mYEnd = y3;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		mX[0] = x1;
		mY[0] = y1;
		mX[1] = x2;
		mY[1] = y2;
		mX[2] = x3;
		mY[2] = y3;
		mDistance = Constants.SqrtLite((x1 - mX0)*(x1 - mX0) + (y1 - mY0)*(y1 - mY0));
		mSizeInverseVelocityX = (x1 - mX0)/mDistance;
		mSizeInverseVelocityY = (y1 - mY0)/mDistance;
		mVelocityX = mVelocity*mSizeInverseVelocityX;
		mVelocityY = mVelocity*mSizeInverseVelocityY;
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
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_VITA_DRONE, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol10 = false;
		Constants.mItIsDroneClickInTutorial = true;
		
	}
	@Override
	public void GoToWar(GameObject enemyObject)	{
		if (!Constants.mItIsUnitsAllocation) {
			mGoToIndicator = false;
			// The enemy position is the coordinate stored for its grid cell, not its exact
			// position.
			mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
			mEnemyObject = enemyObject;
			mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
			mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
			// Out of range, the unit walks toward the enemy until it is 0.8 of the range away.
			// With mSize 40 the range is 960, so from 1200 away it moves 1200 - 768 = 432.
			if (mDistanceToEnemy > mRangeOfCannon) {
				GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
				// This must come after GoTo, which clears the flag; on arrival it makes
				// NewVelocityOrStop switch to War.
				mGoToWarIndicator = true;
				mWarIndicator = false;
			} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		} else {
			// In allocation mode only the target is recorded, because DoIt does nothing until
			// allocation ends.
			mWarIndicator = true;
			mEnemyObject = enemyObject;
		}	
	}
	@Override
	public void War() {
		
		if (mEnemyObject != null) {
			if (mEnemyObject.mIsAlive) {
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];		
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
				if (mDistanceToEnemy < mRangeOfCannon)  {
					// Any nonzero bearing difference causes a turn instead of a shot, so the unit
					// fires only when exactly aligned.
					mAngleBetweenThisObjectAndEnemy = (getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)) - mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
					} else {		
						// Next action 2 sets mWarIndicator again after the turn; clearing
						// mGoToWarIndicator stops the 200-frame approach refresh.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mGoToWarIndicator = false;
						mWarIndicator = false;
					}
				} else {
					GoToWar(mEnemyObject);
				}
			} else {
				DeleteEnemyUnit();
			}
		} else {
			DeleteEnemyUnit();
		}
		
	}
	private void DeleteEnemyUnit() {
		mEnemyObject = null;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mPlayersOrder = false;
		mObstacleOrder = false;
		DistanceNow();
	}
	/**
	 * mSlownessCounter counts calls, so with mSlowness 10 a shot leaves on every 11th call.
	 */
	public void takeAShot() {
		if (mSlownessCounter >= mSlowness) {
			// Once the counter reaches mCriticalHit (6), the damage is tripled, for example from
			// -32 to -96. After that, six normal shots pass before the next tripled one.
			if (mCriticalHitCounter >= mCriticalHit) {
				mDamage *= 3;
				mCriticalHitCounter = 0;
			} else {
				mCriticalHitCounter++;
			}
			mShotStartX = mX0 + mVectorToEnemyNormX*mSize/2.2f;
			mShotStartY = mY0 + mVectorToEnemyNormY*mSize/2.2f;
			if (mItIsPlayer) {
				mPlayingOnAMap.NewDoubleShotPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
			} else {
				mPlayingOnAMap.NewDoubleShotAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
			}
			mSlownessCounter = 0;
			// A zero counter means this shot was tripled, so the division restores the base damage
			// exactly.
			if (mCriticalHitCounter == 0) {
				mDamage /= 3;
			}
		} else {
			mSlownessCounter++;
		}
	}
	public void RotateStep()
	{
		// Turns by 3 degrees per frame while more than 20 degrees away, then by 1 degree, so the
		// angle lands exactly on mAngleEnd.
		mIntAngle = mAngleEnd - mAngle;
		if (mIntAngle <= 180 & mIntAngle >= -180)
		{
			if (mIntAngle > 0) {
				if (mIntAngle > 20){
					mAngle += 3;
				} else {
					mAngle++;
				}
			}
			else {
				if (mIntAngle < -20) { 
					mAngle -= 3;
				} else {
					mAngle--;
				}
			}
		}
		else {
			// A difference beyond 180 degrees turns across 0/360. For example, from 350 to 10 the
			// difference is -340, so the angle goes 350, 353, 356, 359, 2, then steps by one.
			if (mIntAngle > 0) {
				mAngle -= 3;
			}
			else {
				mAngle += 3;
			}
		}
		// Keeping mAngle within 0..359 lets it compare equal to mAngleEnd.
		if (mAngle < 0) {
			mAngle += 360;
		}
		if (mAngle > 359) {
			mAngle -= 360;
		}
		if (mAngleEnd == mAngle)
		{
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
	 * Converts a unit vector into a heading by table lookup. The index round((1 - ox) * mArcConst)
	 * runs from 0 at ox = 1 to 2 * mArcConst at ox = -1, and the sign of oy picks the table.
	 */
	private int getAngleBetweenOxAndVector (float ox, float oy)
	{
		if (oy >= 0) {
			return Constants.mArcCos12[Math.round((1 - ox)*Constants.mArcConst)];
		}
		else {
			return Constants.mArcCos34[Math.round((1 - ox)*Constants.mArcConst)];
		}
	}
	/**
	 * Only records the target and the follow-up action; the turning itself happens over later
	 * frames in RotateStep.
	 */
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction) 
	{
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);		
	}
	/**
	 * Fades the unit by 0.03 alpha per frame; starting from 1, alpha drops below 0.05 after 32
	 * frames.
	 */
	@Override
	public void ItIsDying() {
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05) {
			// Credits mWoundsSave (720, even for improved units) to the opposing side; a dying
			// player unit adds to mHitAICounter.
			if (this.mItIsPlayer) {
				Constants.mHitAICounter += mWoundsSave;		
			} else {
				Constants.mHitPlayersCounter += mWoundsSave;
			}
			if (!Revival()) { //first chance to revive
				if(!Revival()) { //second chance to revive
					Die();
				}
			
			}
		}
	}
	@Override
	public void AddTurret(GameObject turret) {
		
	}
	@Override
	public void War(GameObject enemyObject) {
		
	}
	/**
	 * The incoming change is scaled by mSave, so a -32 hit removes 22.4 wounds from a normal unit
	 * and 20.8 from an improved one.
	 */
	@Override
	public void ChangeWounds(int deltaWounds) {
		mWounds += mSave * deltaWounds;
		// Once mIsAlive is false, DoIt calls ItIsDying on every following frame instead of acting.
		if (mWounds <= 0) {
			mIsAlive = false;
			// free the grid cell occupied by this unit
			Constants.mPosition[(int)(mX0  / mSize)][(int)(mY0 / mSize)] = 0;
		}
	}
	/**
	 * Every mRecoveryInt frames, restores the base stats and checks that the grid still records
	 * this unit in its current cell.
	 */
	private void Recovery() {
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);
			// a unit that lost its grid cell is killed
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				// -1000000 stays fatal after mSave scaling: at least -650000 against at most 880
				// wounds.
				ChangeWounds(-1000000);
			}
		} else {
			mRecoveryIntCounter++;
		}
	}
	/**
	 * Per-frame entry point, which does nothing during unit allocation. Moving, turning and
	 * fighting are exclusive in that priority order, while recovery and experience run on every
	 * living frame.
	 */
	@Override
	public void DoIt() {
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				if (mGoToIndicator) {
					Step();
				} else if (mRotateIndicator) {
					RotateStep();
				} else if (mWarIndicator) {
					 War();
				} 
				Recovery();
				Experience();
			} else {
				ItIsDying();
			}
		}
	
	}
	

}
