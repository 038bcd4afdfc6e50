/*
 * Moves and fights for one unit body on a square tile grid, advanced one tick at a time by DoIt.
 * The GoTo overloads snap up to three waypoints to cell centres and start a turn. RotateStep then
 * turns the body one degree per tick and, once the target angle is reached, enables Step. Step
 * moves the body while claiming cells in the shared Constants.mPosition grid, where 0 is free, a
 * positive value is a unit serial and a negative value is an obstacle; it waits, reroutes, or
 * moves on to the next waypoint through NewVelocityOrStop. GoToWar closes to cannon range and then
 * hands firing to the turret, and death fires shots, fades the body and removes it unless Revival
 * succeeds.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSpiritOfRetributionBody extends GameObject {
	/**
	 * Index into mX/mY of the waypoint currently being walked to; NewVelocityOrStop compares it
	 * with mNumberOfGoTo to detect the last leg.
	 */
	private int mGoToCounter = 0;
	
	private float mDistanceToEnemy;
	
	/**
	 * Unit direction of the current leg, used both for the velocity and for the look-ahead cell in
	 * Step.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	
	private float mShotStartX;
	private float mShotStartY;
	 
	/**
	 * What RotateStep enables when the turn ends: 0 nothing, 1 movement, 2 fighting.
	 */
	private int mNumberOfNextAction;
	
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	
	/**
	 * Look-ahead distance in tile units, about 0.83 of a cell, so the cell just ahead of the body
	 * is checked before it is entered.
	 */
	private float mSizeRootOfTwo;
	
	/**
	 * Grid contents of the next cell and of the look-ahead cell, read in each Step.
	 */
	private int mIntPosition;	
	
	private int mIntFarPosition;
	
	private int mIntAngle;
	
	DrakhkeenSpiritOfRetributionBody(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap RefToPlayingOnAMap, int SquadNumber, boolean ItIsPlayer) {
		
		// The player and AI versions of the unit are 128 apart in the Constants tables, so
		// mUnitNumber selects the improvement flag for the right side.
		if (ItIsPlayer == true) {
			mInterval = 0;
		}
		else {
			mInterval = 128;	
		}
		
		mUnitNumber = 346 + mInterval;
		mVelocityStatic = Size / 40.0f;
		mWoundsSave = 720.0f;
		if (Constants.mUnitIsImproved[mUnitNumber] == true) {
			// Speed is per tick and scales with cell size; for example Size 32 gives 0.8
			// unimproved and 0.9 improved.
			mVelocityStatic = mVelocity = 45.0f * Size / 1600.0f;
			mWounds = 800.0f;
			mSave = 0.55f;
			mRangeOfCannon = 24.0f * Size;
		}
		else {
			mVelocityStatic = mVelocity = 40.0f * Size / 1600.0f;
			mWounds = 720.0f;
			mSave = 0.6f;
			mRangeOfCannon = 24.0f * Size;
		}
		mExperienceLine = 60;
		
		mX0 = X0;
		mY0 = Y0;
		mAngle = Angle;
		mSize = Size;	
		
		mSerialNumberOfUnit = SerialNumberOfUnit;
		mAlpha = 1.0f;
	
		mPlayingOnAMap = RefToPlayingOnAMap;
		mSquadNumber = SquadNumber;
		mItIsPlayer = ItIsPlayer;

		// Keeps the base stats so that Recovery can restore them after something else has changed
		// them.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		
		// Takes the recovery interval from a shared 50-entry table read cyclically, so successive
		// units get different values.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;	
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		
		mItIsTankBodyIndicator = true;
		
		mSizeRootOfTwo = (float)Math.sqrt(2) / 1.7f;
		
		// Staggers each unit's starting recovery counter through 0..149, so recoveries do not all
		// fall on the same tick.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
		
	}
		
	/**
	 * Must be called before War or ChangeWounds can succeed, since both use mTankTurret.
	 */
	@Override
	public void AddTurret(GameObject Turret) {
		mTankTurret = Turret;	
	}
	
	/**
	 * Finishes the current leg. On the last waypoint it stops, switching to fighting if the move
	 * was an approach for war. Otherwise it aims at the next waypoint, and the Rotate call with
	 * action 1 turns movement back on only after the new heading is reached.
	 */
	private void NewVelocityOrStop() {
		
		mVelocity = mVelocityStatic;
		if (mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator = false;
			if (mGoToWarIndicator == true) {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
			else {
				mPlayersOrder = false;
			}
			
			mObstacleOrder = false;
		}
		else {
			mGoToCounter++;
			mDistance = Constants.SqrtLite((mX[mGoToCounter] -mX0) * (mX[mGoToCounter] -mX0) + (mY[mGoToCounter] -mY0) * (mY[mGoToCounter] -mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) /mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) /mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;
			// Tick budget for the leg plus a 10-tick margin; for example, distance 64 at speed 0.8
			// gives 80 + 10 = 90 steps.
			mIntDistance = (int)(mDistance / mVelocity) + 10;
			mGoToIndicator = false;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
		
	}
	
	/**
	 * Called each tick while mGoToIndicator is set, and runs in one of two modes. In moving mode
	 * it advances the body if the next cell is free or already its own. In waiting mode it
	 * re-examines the blocked cell every 20 ticks. Any exception thrown inside is caught and
	 * ignored, leaving state as far as the tick got.
	 */
	private void Step() { 
		
		try {
			
		if (mWaitIndicator == false) {
			
			// During the last 20 ticks of the budget the velocity is multiplied by
			// Constants.mSizeInverse on every tick.
			if (mIntDistance < 20) {
				mVelocityX *= Constants.mSizeInverse;
				mVelocityY *= Constants.mSizeInverse;
				mVelocity *= Constants.mSizeInverse;
			}
			
			// Any movement tick resets the count of repeated waits used in the waiting branch.
			mWaitIndicatorCounter = 0;
			
			mSizeInverseX0 = mX0 / mSize;
			mSizeInverseY0 = mY0 / mSize;
			mPositionOldX = (int)mSizeInverseX0;
			mPositionOldY = (int)mSizeInverseY0;
			mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
			mPositionNewY = (int)((mY0 + mVelocityY) / mSize);	
			
			mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
			mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);	
			
			mIntPosition = (int)Constants.mPosition[mPositionNewX][mPositionNewY];
			mIntFarPosition = (int)Constants.mPosition[mPositionFarX][mPositionFarY];
			
			// The old cell is cleared before the new one is written, so a unit holds exactly one
			// cell when it crosses a border.
			if (mIntPosition == 0) {			
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					mX0 += mVelocityX;
					mY0 += mVelocityY;		
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					} // then (mIntDistance == 0)
					else {
						// Another unit lies in the look-ahead cell. If that cell is the
						// destination, the leg ends here, because the target is taken anyway;
						// otherwise the unit waits.
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}							
						}
						// A negative cell is an obstacle; unless it is the destination,
						// Constants.mObstacle plans a way around it.
						if (mIntFarPosition < 0) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					} // then (mIntDistance != 0)
				
			} // (Constants.mPosition[mPositionNewX][mPositionNewY] == 0)	
			else {
				// Still inside its own cell, so it moves on without rewriting the grid.
				if (mIntPosition == mSerialNumberOfUnit) {
					mX0 += mVelocityX;
					mY0 += mVelocityY;		
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					} // then (mIntDistance == 0)
					else {
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}							
						}
						if (mIntFarPosition < 0) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					} // then (mIntDistance != 0)
				} // then Constants.mPosition[mPositionNewX][mPositionNewY] == mSerialNumberOfUnit)
				else {
					// The next cell is blocked outright, so the unit never steps into it. It stops
					// if that cell is the goal, waits if a unit is there, and reroutes around an
					// obstacle.
					if (mIntPosition > 0) {
						if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							mWaitIndicator = true;
						}		
					}
					else {	
						if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
					} // mIntPosition < 0; then (mPosition == -3rd party object)
				}
			} // (mIntPosition > 0 By Serial Number or < 0 by obstacle)
		
		 
			}		
			else {
				
				// A recheck runs only every 20 ticks of waiting.
				mWaitCounter++;	
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0 / mSize;
					mSizeInverseY0 = mY0 / mSize;
					
					mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
					mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
					
					mIntFarPosition = (int)Constants.mPosition[mPositionFarX][mPositionFarY];
					
					// If the blocker is idle, the unit reroutes at once. If the blocker is moving,
					// the unit waits again, and after 8 rechecks (about 160 ticks) it reroutes
					// anyway.
					if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
						
						// the blocking unit stands still: go around it
						if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator == false) & (mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator == false)) {
							Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
						else {
						// the blocking unit is moving: wait, and go around it after several waits
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
					else {
					
					// The look-ahead cell is clear, so the cell the next step would enter is
					// checked as well.
					mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
					mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
					
					mIntPosition = (int)Constants.mPosition[mPositionNewX][mPositionNewY];
					
					if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
						// the blocking unit stands still: go around it
						if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator == false) & (mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator == false)) {
							Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
						else {
						// the blocking unit is moving: wait, and go around it after several waits
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
					}
				}
				}			
			} // else (mWaitIndicator == true)	
		
		
		// While closing on an enemy, the enemy's position is re-read every 200 ticks, so the unit
		// follows a moving target.
		if (mGoToWarIndicator == true) {
			mGoToWarWaitCounter++;
			if (mGoToWarWaitCounter >= 200) {
				mGoToWarWaitCounter = 0;
				GoToWar(mEnemyObject);
			}
		}
		} // the end of the outer "try"
		catch (Exception ex) {	
			}
		}
	
	
		
	/**
	 * In allocation mode the target is handed to Allocation instead of being walked. Otherwise the
	 * target is snapped to its cell centre; for example, x 100 with Size 32 gives cell 3 and
	 * centre 3.5 * 32 = 112.
	 */
	@Override
	public void GoTo(float x, float y) {	
				
			if (Constants.mItIsUnitsAllocation == true) {
				new Allocation(x, y, mSize, this);
			} // then (Constants.mItIsUnitsAllocation == true) 
			else {
				mVelocity = mVelocityStatic;
				float centerX = ((int)(x / mSize)+ 0.5f) * mSize;
				float centerY = ((int)(y / mSize)+ 0.5f) * mSize;
				mXEnd = centerX;
				mYEnd = centerY;
				mFinalPositionX = (int)(mXEnd / mSize);
				mFinalPositionY = (int)(mYEnd / mSize);
				mX[0] = centerX;
				mY[0] = centerY; 
				mDistance = Constants.SqrtLite((centerX - mX0) * (centerX - mX0) + (centerY - mY0) * (centerY - mY0));
				mSizeInverseVelocityX = (centerX - mX0) /mDistance;
				mSizeInverseVelocityY = (centerY - mY0) /mDistance;
				mVelocityX = mSizeInverseVelocityX * mVelocity;
				mVelocityY = mSizeInverseVelocityY * mVelocity;
				mIntDistance = (int)(mDistance / mVelocity) + 10;
				mGoToCounter = 0;
				// A value of 0 means the path has one waypoint, at index 0.
				mNumberOfGoTo = 0;
				mGoToIndicator = false;
				mGoToWarIndicator = false;
				mWarIndicator = false;
				mFindExit = true;
				Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
			}

	}
	
	/**
	 * Builds a two-waypoint path; the final cell checked by Step is the second point, and the
	 * first leg is set up here.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2) {
		mVelocity = mVelocityStatic;
		float centerX1 = ((int)(x1 / mSize) + 0.5f) * mSize;
		
		float centerY1 = ((int)(y1 / mSize) + 0.5f) * mSize;
		
		float centerX2 = ((int)(x2 / mSize)+ 0.5f) * mSize;
		float centerY2 = ((int)(y2 / mSize)+ 0.5f) * mSize;
		mXEnd = centerX2;
		mYEnd = centerY2;
		mFinalPositionX = (int)(mXEnd / mSize);
		mFinalPositionY = (int)(mYEnd / mSize);
		
		mX[0] = centerX1;
		mY[0] = centerY1; 
		mX[1] = centerX2;
		mY[1] = centerY2; 
		
		mDistance = Constants.SqrtLite((centerX1 - mX0) * (centerX1 - mX0) + (centerY1 - mY0) * (centerY1 - mY0));
		mSizeInverseVelocityX = (centerX1 - mX0) /mDistance;
		mSizeInverseVelocityY =(centerY1 - mY0) /mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int)(mDistance / mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 1;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	/**
	 * Like the two-point overload but with three waypoints; mNumberOfGoTo 2 marks index 2 as the
	 * last one.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {
		mVelocity = mVelocityStatic;
		float centerX1 = ((int)(x1 / mSize) + 0.5f) * mSize;
		
		float centerY1 = ((int)(y1 / mSize) + 0.5f) * mSize;
		
		float centerX2 = ((int)(x2 / mSize)+ 0.5f) * mSize;

		float centerY2 = ((int)(y2 / mSize)+ 0.5f) * mSize;
		
		float centerX3 = ((int)(x3 / mSize)+ 0.5f) * mSize;
		float centerY3 = ((int)(y3 / mSize)+ 0.5f) * mSize;
		
		mXEnd = centerX3;
		mYEnd = centerY3;
		mFinalPositionX = (int)(mXEnd / mSize);
		mFinalPositionY = (int)(mYEnd / mSize);
		
		mX[0] = centerX1;
		mY[0] = centerY1; 
		mX[1] = centerX2;
		mY[1] = centerY2; 		
		mX[2] = centerX3;
		mY[2] = centerY3; 
		
		mDistance = Constants.SqrtLite((centerX1 -mX0) * (centerX1 -mX0) + (centerY1 -mY0) * (centerY1 -mY0));
		mSizeInverseVelocityX = (centerX1 -mX0) /mDistance;
		mSizeInverseVelocityY = (centerY1 -mY0) /mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int)(mDistance / mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	@Override
	public void CreateSound() {
		if (Constants.mMusicProtocol22 == true) {
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_FANTOM, Constants.mVolumeShotMega, 3);
			Constants.mMusicProtocol22 = false;
		}
	}

	/**
	 * Clears both movement-to-war flags so that DoIt stops calling War each tick, and leaves
	 * aiming and firing to the turret.
	 */
	@Override
	public void War() {
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		mTankTurret.War(mEnemyObject);
	}
	
	/**
	 * Aims at the centre of the enemy's cell. When out of range, the unit moves to a point 0.8 of
	 * the range short of the enemy; for example, distance 1000 and range 768 give a move of 1000 -
	 * 614.4 = 385.6. The indicator is set after GoTo because GoTo clears it.
	 */
	@Override
	public void GoToWar(GameObject Enemy) {	
		if (Constants.mItIsUnitsAllocation == false) {
			mEnemyX = Constants.mPositionCoordinateX[(int)(Enemy.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(Enemy.mY0/mSize)];
			mEnemyObject = Enemy;
			mSerialNumberOfEnemyUnit = Enemy.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY -mY0) * (mEnemyY -mY0));
			mVectorToEnemyNormX = (mEnemyX -mX0) / mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY -mY0) / mDistanceToEnemy;
				
			if (mDistanceToEnemy > mRangeOfCannon) {
					GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
					mGoToWarIndicator = true;	
					mWarIndicator = false;
				}
				else {
					mGoToWarIndicator = false;	
					mWarIndicator = true;
				}	
		}
		else {
			mWarIndicator = true;
			mEnemyObject = Enemy;
		} // then (Constants.mItIsUnitsAllocation == true)
	}
	

	
	/**
	 * Turns one degree per tick along the shorter arc; for example, from 350 towards 10 the
	 * difference is -340, so the angle rises and wraps 359 to 0. The angle is kept in 0..359, and
	 * when it matches mAngleEnd the action chosen in Rotate is enabled.
	 */
	public void RotateStep() {
		
		mIntAngle = (int)( mAngleEnd - mAngle);
		
		if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
			if (mIntAngle > 0) {
				mAngle++;	
			}
			else
			{
				mAngle--;
			}
		}
		else	{	
			if (mIntAngle > 0) {
				mAngle--;			
			}
			else {
				mAngle++;
			}
		}
		
		if (mAngle < 0) {
			mAngle +=360;
		}
		if (mAngle > 359) {
			mAngle -=360;	
		}
		
		if (mAngleEnd == mAngle) {
			// 0: just rotate
			if (mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			// 1: rotate, then go
			if (mNumberOfNextAction == 1) {
				mRotateIndicator = false;
				mGoToIndicator = true;
			}
			
			// 2: rotate, then fight
			if (mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}		
			
	}
	
	
	/**
	 * Converts a direction into a whole-degree angle by table lookup. The index round(mArcConst *
	 * (1 - x)) runs from 0 at x = 1 to 2 * mArcConst at x = -1, and the sign of the y argument
	 * chooses the table for the upper or the lower half-plane.
	 */
	private int getAngleBetweenOxAndVector(float mVecNX, float mVecNY) { 
		if (mVecNY >= 0) {
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - mVecNX))];
		}
		else {
			return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - mVecNX))];
		}
	}
	
	
	/**
	 * Only records the target; the turning itself happens in RotateStep on later ticks.
	 */
	@Override
	public void Rotate(int Angle, int NumberOfNextAction) 
	{
			mAngleEnd = Angle;
			mNumberOfNextAction = NumberOfNextAction;
			mRotateIndicator = true;
	}
	
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		
			// Fading starts from alpha 1.0 and drops 0.03 per tick, so the threshold is reached
			// after about 32 ticks.
			mAlpha = mAlpha - 0.03f;
			if (mAlpha <= 0.05) {
				if (mItIsPlayer == true) {
					// The body's full wound value is credited to the opposing side's hit counter.
					Constants.mHitAICounter = (int)(Constants.mHitAICounter + mWoundsSave);
				}
				else {
					Constants.mHitPlayersCounter = (int)(Constants.mHitPlayersCounter + mWoundsSave);
				}	
				// Revival is tried up to twice; Die runs only when both attempts fail.
				if ((Revival() == false) && (Revival() == false)) {
					Die();
				}	
			}				
	}
	
	@Override
	public void ChangeWounds(int Damage) {
		// mSave scales the damage and a negative value lowers mWounds; for example, Damage -100
		// with mSave 0.6 removes 60.
		mWounds = (mWounds + mSave * Damage);
		
		if (mWounds <= 0) {
			// On death the body fires its shots, frees its grid cell so other units can path
			// through it, and kills the turret.
			takeARocetShot();
			mIsAlive = false;
			Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
			mTankTurret.mIsAlive = false;
		}
	}
	
	/**
	 * Every mRecoveryInt ticks this restores the base stats. It also checks that the grid cell
	 * under the body still holds this unit's serial, and kills the unit with a huge hit if it does
	 * not.
	 */
	private void Recovery() {
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0 / mSize);
			mPositionOldY = (int)(mY0 / mSize);
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				ChangeWounds(-1000000);
			}
		}
		else {
			mRecoveryIntCounter++;
		}
	}
	
	/**
	 * Spawns a body shot and a turret shot at the body's position along its current facing, using
	 * the player or AI version of each shot.
	 */
	public void takeARocetShot() {	
		
		mShotStartX = mX0;
		mShotStartY = mY0;

		if (mItIsPlayer == true) {
			mPlayingOnAMap.NewSpiritOfRetributionShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this);
			mPlayingOnAMap.NewSpiritOfRetributionTurretShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, this);
		}
		else {
			mPlayingOnAMap.NewSpiritOfRetributionShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this);	
			mPlayingOnAMap.NewSpiritOfRetributionTurretShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, this);
		}	
	}
	
	@Override
	public void DoIt() {
		
		if (Constants.mItIsUnitsAllocation == false) {
		
			if (mIsAlive == true) {
				
				if (mGoToIndicator == true) {
					Step();
				}
				
				if (mRotateIndicator == true) {
					RotateStep();
				}	
				
				if (mWarIndicator == true) {
					War();	
				}	
				
				Recovery();
				Experience();
			
			}
			else {
				ItIsDying();
			}
		}
	}

	@Override
	public void War(GameObject Enemy) {// в данном классе значения не имеет
	}
}
