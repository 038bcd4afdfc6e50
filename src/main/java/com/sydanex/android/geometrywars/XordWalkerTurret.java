/*
 * A turret that rides on a tank body and aims, fires and hands movement back to that body. Each
 * DoIt tick copies the body's position and sets the turret angle to the body angle plus its own
 * offset. With an enemy set by War(GameObject), each tick turns toward it, fires heavy shots
 * through PlayingOnAMap once aligned, or tells the body to chase when out of range. It shares flag
 * and enemy state with mTankBody in both directions, periodically restores saved stats, and fades
 * out and removes itself once dead.
 */
package com.sydanex.android.geometrywars;

public class XordWalkerTurret extends GameObject {
	
	/**
	 * Counts rotations started without firing; at 20 the body is nudged to turn.
	 */
	private int mRotateStepCounter = 0;
	private float mDistanceToEnemy;
	private int mSlownessCounter;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mShotStartX;
	private float mShotStartY;
	/**
	 * Offset in degrees from the body's angle; each update adds 0 to 359 and takes % 360, so it
	 * stays in [0, 360).
	 */
	private int mAngleOfOwnRotate;
	private int mNumberOfNextAction;
	
    XordWalkerTurret(int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, GameObject pTankBody, boolean pItIsPlayer) {
	    if (pItIsPlayer) {
			mInterval = 0;
		} else {
			mInterval = 128;
		}
		// Player turrets use unit number 357 and AI turrets 485; that index selects the improved
		// stats.
		mUnitNumber = mInterval + 357;
		mItIsTurretIndicator = true;
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			mRangeOfCannon = pSize * 26;
			mSlowness = 10; 
			mSlownessCounter = 10;
		    mDamage = -38;
			mCriticalHit = 4;
	    } else {
			mRangeOfCannon = pSize * 24;
			mSlowness = 10; 
			mSlownessCounter = 10;
		    mDamage = -32;
			mCriticalHit = 4;
	    }
	    mAngle = pAngle;
	    mSize = pSize;
	    mSerialNumberOfUnit = pSerialNumberOfUnit;
	    mAlpha = 1;
	    mPlayingOnAMap = pPlayingOnAMap;
	    mTankBody = pTankBody;
	    mItIsPlayer = pItIsPlayer;
	    
	    mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Recovery period comes from a shared table of 50 entries, read in turn by each new
		// turret.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mAngleOfOwnRotate = 0;
		
		mX0 = pTankBody.mX0;
	    mY0 = pTankBody.mY0;
	}
	
	private void Step() {
		// Example: body at 350 and offset 20 gives an angle of 10.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0 = mTankBody.mX0;
	    mY0 = mTankBody.mY0;
	}
	
	private void StepForTurretAllocation() {
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
	    mY0 = mTankBody.mY0;
	}
	/**
	 * Left empty because the turret's position is copied from mTankBody rather than moved on its
	 * own.
	 */
	@Override
	public void GoToWar(GameObject pEnemyObject) {
		
	}
	@Override
	public void War(GameObject pEnemyObject) {
		mEnemyObject = pEnemyObject;
		mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}
	@Override
	public void War() {
		if (mEnemyObject != null) {
			if (mEnemyObject.mIsAlive) {
				// Enemy position is snapped to a grid coordinate looked up by dividing by mSize.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				if (mDistanceToEnemy < mRangeOfCannon) {
					// Fires only when the angle matches exactly; the difference plus mAngle is the
					// absolute target used by Rotate below.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
						mRotateStepCounter = 0;
					} else {
						// Action 2 makes RotateStep set mWarIndicator again once aligned, so War
						// is not rerun until the turn ends.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mWarIndicator = false;
						mRotateStepCounter++;
						if (mRotateStepCounter == 20) { //инициатива передвинуться, если слишком поднадоело не двигаться и поворачиваться
							mRotateStepCounter = 0;
							if (!mTankBody.mGoToIndicator) {
						   		mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
						    }
						}
					}
				} else {
					if (!mTankBody.mGoToIndicator) {
						// Out of range: the body chases, and the turret's own offset returns to 0.
						mTankBody.GoToWar(mEnemyObject);
					}
					mRotateStepCounter = 0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
			} else {
				DeleteEnemyUnit();	
			}
		} else {	
			DeleteEnemyUnit();	
		}
	}
	
	/**
	 * Drops the target on both turret and body, clears the body's war and order flags, and
	 * re-centres the turret before the body recomputes its distance.
	 */
	private void DeleteEnemyUnit() {
		mRotateStepCounter = 0;
		mEnemyObject = null;
		mWarIndicator = false;
		mTankBody.mEnemyObject = null;
		mTankBody.mGoToWarIndicator = false;
		mTankBody.mWarIndicator = false;
	    mTankBody.mWarTurretIndicator = false;
	    mTankBody.mPlayersOrder = false;
		mTankBody.mObstacleOrder = false;
		RotateOwn(0);
		mTankBody.DistanceNow();
	}
	
	@Override
	public void GoTo(float pX0, float pY0) {
		
	}
	@Override
	public void GoTo(float pX0, float pY0, float pX2, float pY2) {
		
	}
	@Override
	public void GoTo(float pX0, float pY0, float pX1, float pY1, float pX2, float pY2) {
		
	}
	public void takeAShot() {
		// mSlownessCounter starts at 10, so the first shot is immediate; after that a shot fires
		// every 11th call.
		if (mSlownessCounter >= mSlowness) {
			// Every fifth shot with mCriticalHit 4 is a critical: -32 becomes -96 for that shot
			// and is divided back to -32 afterwards.
			if (mCriticalHitCounter >= mCriticalHit) {
				mDamage = 3 * mDamage;
				mCriticalHitCounter = 0;
			} else {
				mCriticalHitCounter++;
			}
			// The shot starts one mSize ahead of the turret along the unit vector toward the
			// enemy.
			mShotStartX = mX0 + mVectorToEnemyNormX * mSize;
			mShotStartY = mY0 + mVectorToEnemyNormY * mSize;
			if (mItIsPlayer) {
				mPlayingOnAMap.NewHeavyShotPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
			} else {
				mPlayingOnAMap.NewHeavyShotAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
			}
			mSlownessCounter = 0;
			if (mCriticalHitCounter == 0) {
				mDamage = mDamage / 3;
			}
		} else {
			mSlownessCounter++;
		}
	}
	
	@Override
	public void CreateSound() {
	
	}
	public void RotateOwn(int pAngleOwnEnd) {
		mAngleOwnEnd = pAngleOwnEnd;
		mRotateOwnIndicator = true;
	}
	
	private int mAngleOwnEnd;
	private int mIntOwnAngle;
	public void RotateOwnStep() {
		// Steps 3 degrees when more than 20 away and 1 otherwise; adding 357 or 359 before % 360
		// subtracts 3 or 1 without going negative. A difference outside ±180 turns the other way,
		// the short way round. Example: target 0, offset 350, difference -350, offset goes to 353
		// and so on up to 2, then 1, then 0.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
	    if (mIntOwnAngle == 0) {
		    mRotateOwnIndicator = false;
		} else {
			if (((mIntOwnAngle >= -180)&(mIntOwnAngle <= 180))) {
				if (mIntOwnAngle > 0) {
			    	if (mIntOwnAngle > 20) {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
					} else {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
					}
				} else {
					if (mIntOwnAngle < -20) {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
					} else {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 359;						
					}
				}
			} else {
				if (mIntOwnAngle > 0) {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				} else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				}
			}
		}
	    mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
	}
	
	private int mIntAngle;
	private int getAngleBetweenOxAndVector(float pX, float pY) {
		// The y sign picks the table for the upper or lower half-plane; the index
		// round(mArcConst*(1-x)) runs from 0 for x=1 to 2*mArcConst for x=-1.
		if (pY >= 0) {
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - pX))];
		} else {
			return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - pX))];
		}
	}
	
	public void RotateStep() {
	    // Same stepping as RotateOwnStep, but it compares absolute angles and still changes only
	    // the own offset; Step then recomputes mAngle.
	    mIntAngle = mAngleEnd - mAngle;
		if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
			if (mIntAngle > 0) {
			    if (mIntAngle > 20) {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				} else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
				}
			} else {
				if (mIntAngle < -20) {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				} else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 359;						
				}
			}
		} else {
			if (mIntAngle > 0) {
				mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
			} else {
				mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
			}
		}
		
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
		
		Step();
		
		// Rotation ends only on an exact match; next actions other than 0 and 2 leave
		// mRotateIndicator set.
		if (mAngle == mAngleEnd) {
			if (mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	@Override
	public void AddTurret(GameObject pTurretObject) {
		
	}
	
	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction) {
        mAngleEnd = pAngleEnd;
        mNumberOfNextAction = pNumberOfNextAction;
        mRotateIndicator = true;
	}
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		// Starting from 1, alpha reaches 0 or below after about 34 calls.
		mAlpha = mAlpha - 0.03f;
		if (mAlpha <= 0) {
			Die();
		}
	}
	
	private void Recovery() {
		// After mRecoveryInt + 1 calls, it restores the values saved in the constructor, undoing
		// any change made to them since.
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		} else {
			mRecoveryIntCounter++;
		}	
	}
	@Override
	public void DoIt() {
		// During unit allocation the turret only follows the body and takes the body's angle with
		// no offset.
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				if (mRotateIndicator) {
					RotateStep();
				} else {
		        	Step();
		        }
				if (mWarIndicator) {
					War();
				} else {
					if (mRotateOwnIndicator) {
						RotateOwnStep();
					}
				}
				Recovery();
			} else {
				ItIsDying();
			}
		} else {
			StepForTurretAllocation();
		}
	}
	
	@Override
	public void ChangeWounds(int pWounds) {
		
	}	
}
