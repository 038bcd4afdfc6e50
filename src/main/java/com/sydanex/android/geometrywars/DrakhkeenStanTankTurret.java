/*
 * A tank turret that rides on a separate body object and aims, fires and fades on its own each
 * tick of DoIt. Its angle is the body's angle plus its own offset, so turning the turret means
 * changing that offset and letting Step recompute the angle. War(enemy) only arms a target; the
 * parameterless War then looks up the enemy's position, rotates until the angle difference is
 * exactly zero, and fires through PlayingOnAMap. The turret shares state with the body both ways:
 * it clears the body's war flags, sends it toward out-of-range enemies and nudges it around when
 * aiming stalls.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenStanTankTurret extends GameObject {

	private int mRotateStepCounter = 0;
	private float mShotStartX;
	private float mShotStartY;
	private float mDistanceToEnemy;
	private int mSlowness;
	private int mSlownessCounter;
	private int mAngleBetweenThisObjectAndEnemy;
	private int mNumberOfNextAction;
	private int mIntAngle;
	private int mAngleOwnEnd;	
	private int mIntOwnAngle;	
	private int mAngleOfOwnRotate;

	DrakhkeenStanTankTurret(int angle, float size, int unitNumberInList,
							PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer) {									
		// mInterval is 0 for the player and 128 for the AI, so the unit number is 345 or 473.
		// Constants.mUnitIsImproved must have entries for both indexes.
		mInterval = (itIsPlayer) ? 0 : 128;  
		mUnitNumber = DrakhkeenStanTankDescription.mSerialNumberOfUnit+1 + mInterval;							
		
		mItIsTurretIndicator = true;
		if(Constants.mUnitIsImproved[mUnitNumber]) {
			// Range scales with size; for example, a size of 10 gives 240 normally. Damage is kept
			// negative, and takeAShot passes it on with only the critical tripling applied.
			mRangeOfCannon = size * DrakhkeenStanTankDescription.mImprovedRangeOfCannon;
			mSlowness = 55;
			// The counter starts at the limit, so the first call to takeAShot fires at once.
			mSlownessCounter = mSlowness;
			mDamage = -DrakhkeenStanTankDescription.mImprovedDamage;
			mCriticalHit = 6;
		}
		else {
			mRangeOfCannon = size * DrakhkeenStanTankDescription.mRangeOfCannon;
			mSlowness = 55;
			mSlownessCounter = mSlowness;
			mDamage = -DrakhkeenStanTankDescription.mDamage;
			mCriticalHit = 6;
		}
		
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = unitNumberInList;				
		mAlpha = 1.0f;			
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = itIsPlayer;
		
		// Saved values are restored periodically by Recovery().
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each new turret takes the next entry of a 50-slot cycle. The counter wraps from 49 back
		// to 0.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		
		mAngleOfOwnRotate = 0;
		
		mX0 = tankBody.mX0;
		mY0 = tankBody.mY0;
	}
	
	private void Step() {
		// The body angle and the offset each stay in 0..359, so the sum taken mod 360 stays in
		// range. For example, 300 + 90 gives 30.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	private void StepForTurretAllocation() {
		// During allocation the own offset is ignored but kept, so Step restores it once
		// allocation ends.
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	@Override
	public void War(GameObject enemyObject) {
		mEnemyObject = enemyObject;
		mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;		
		// Clearing mRotateOwnIndicator stops any swing back to centre that is under way, so it
		// cannot fight the aiming rotation.
		mRotateOwnIndicator = false;
	}
	
	@Override
	public void War() {
		if(mEnemyObject != null) {
			if(mEnemyObject.mIsAlive) {				
				// The enemy's raw coordinates are divided by mSize to index the Constants
				// coordinate tables. Those coordinates must therefore be non-negative and fall
				// within the tables.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				
				mDistanceToEnemy = Constants.Sqrt( (mEnemyX - mX0)*(mEnemyX - mX0) +
												   (mEnemyY - mY0)*(mEnemyY - mY0) );											

				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;											
				if(mDistanceToEnemy < mRangeOfCannon) {						
					// A shot needs an exact zero difference. Otherwise Rotate receives the
					// absolute target angle with next action 2, and mWarIndicator stays off until
					// RotateStep reaches that angle and turns it back on.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY) - mAngle;
					if(mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
						mRotateStepCounter = 0;
					}															
					else {				
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);										
						mWarIndicator = false;
						
						mRotateStepCounter++;
						if(mRotateStepCounter == 20) { // after 20 rotation steps, turn the tank body by 10 degrees
							mRotateStepCounter = 0;
							if(!mTankBody.mGoToIndicator) {
								mTankBody.Rotate((mTankBody.mAngle + 10)%360, 0);
							}
						}
					}
				}
				else {
					// Out of range, the body is sent to close in unless it already has a move
					// order, and the turret swings back to offset 0.
					if(!mTankBody.mGoToIndicator) {							
						mTankBody.GoToWar(mEnemyObject);
					}						
					
					mRotateStepCounter = 0;
					RotateOwn(0);
					
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}					
			}
			else {						
				DeleteEnemyUnit();
			}
		}
		else {
			DeleteEnemyUnit();
		}		
	}
	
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
		// Clears the target in both objects, drops the body's player and obstacle orders,
		// recentres the turret, then calls DistanceNow on the body.
		mTankBody.DistanceNow();		
	}
	
	public void takeAShot() {
		// After a shot the counter is 0 and needs 55 more calls to reach 55, so the turret fires
		// at most once every 56 calls.
		if(mSlownessCounter >= mSlowness) {
			// Once the counter reaches mCriticalHit the damage is tripled. With a threshold of 6
			// and a count starting from 0, every seventh shot is critical.
			if(mCriticalHitCounter >= mCriticalHit) {
				mDamage *= 3;
				mCriticalHitCounter = 0;
			}
			else {
				mCriticalHitCounter++;
			}
			
			// The shot starts one size ahead along the enemy direction and size/20 to the side.
			// For example, with nx=1, ny=0 and size 10 it starts at (x0+10, y0+0.5).
			mShotStartX = mX0 - ((mVectorToEnemyNormY/20.0f - mVectorToEnemyNormX ) * mSize);
			mShotStartY = mY0 + ((mVectorToEnemyNormX/20.0f + mVectorToEnemyNormY ) * mSize);
			
			if(mItIsPlayer) {
				mPlayingOnAMap.NewBlackFireEnergyPlayer(mShotStartX, mShotStartY, 
														mVectorToEnemyNormX,
														mVectorToEnemyNormY, 
														mAngle, mDamage,
														mTankBody,
														mDistanceToEnemy);
			}
			else {
				mPlayingOnAMap.NewBlackFireEnergyAI(mShotStartX, mShotStartY, 
													mVectorToEnemyNormX,
													mVectorToEnemyNormY, 
													mAngle, mDamage,
													mTankBody,
													mDistanceToEnemy);
			}
			
			mSlownessCounter = 0;
			// The counter is 0 only right after a critical, so this undoes the tripling. For
			// example, -30 becomes -90 and then -30 again exactly.
			if(mCriticalHitCounter == 0) {
				mDamage /= 3;
			}
		}
		else {
			mSlownessCounter++;
		}
	}
		
	public void RotateOwn(int angle) {
		mAngleOwnEnd = angle;		
		
		mRotateOwnIndicator = true;
	}
	
	public void RotateOwnStep() {							
		// Differences above 20 degrees move 3 per call and smaller ones move 1. Beyond ±180 the
		// turret turns the other way. For example, an offset of 350 with an end of 0 gives -350,
		// so the offset becomes 353.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;		
		if(mIntOwnAngle == 0) {
			mRotateOwnIndicator = false;			
		}		
		else {	
			if(mIntOwnAngle >= -180 & mIntOwnAngle <= 180) {
				if(mIntOwnAngle > 0) {
					if(mIntOwnAngle > 20) {
						mAngleOfOwnRotate += 3;
					}
					else {
						mAngleOfOwnRotate += 1;
					}
				}
				else {
					if(mIntOwnAngle < -20) {
						mAngleOfOwnRotate = (mAngleOfOwnRotate + 357);
					}
					else {
						mAngleOfOwnRotate = (mAngleOfOwnRotate + 359);
					}
				}
			}		
			else {
				if(mIntOwnAngle > 0) {
					mAngleOfOwnRotate = (mAngleOfOwnRotate + 357);
				}
				else {
					mAngleOfOwnRotate = (mAngleOfOwnRotate + 3);
				}
			}
		}	
		// Adding 357 or 359 stands for turning by -3 or -1; the mod keeps the offset in 0..359.
		mAngleOfOwnRotate %= 360;
	}
	
	private int getAngleBetweenOxAndVector(float NormX, float NormY) {
		if(NormY >= 0) {
			// The index round((1-NormX)*mArcConst) runs from 0 to 2*mArcConst as NormX goes from 1
			// to -1. The sign of NormY picks the half-circle table.
			return Constants.mArcCos12[Math.round((1.0f - NormX)*Constants.mArcConst)];
		}
		else {
			return Constants.mArcCos34[Math.round((1.0f - NormX)*Constants.mArcConst)];
		}
	}
	
	//----------------------------------Standart Overriding Methods-----------------------------------------
	// If mRotateIndicator = true, rotates the unit by one step.
	public void RotateStep() {							
		// Only the offset changes here, and Step then recomputes mAngle from the body. The turret
		// therefore reaches mAngleEnd even while the body turns.
		mIntAngle = mAngleEnd - mAngle;
		if(mIntAngle >= -180 & mIntAngle <= 180) {
			if(mIntAngle > 0) {
				if(mIntAngle > 20) {
					mAngleOfOwnRotate += 3;
				}
				else {
					mAngleOfOwnRotate += 1;
				}
			}
			else {
				if(mIntAngle < -20) {
					mAngleOfOwnRotate = (mAngleOfOwnRotate + 357);
				}
				else {
					mAngleOfOwnRotate = (mAngleOfOwnRotate + 359);
				}
			}
		}		
		else {
			if(mIntAngle > 0) {
				mAngleOfOwnRotate = (mAngleOfOwnRotate + 357);
			}
			else {
				mAngleOfOwnRotate += 3;
			}
		}
		
		mAngleOfOwnRotate %= 360;
			
		Step();
		
		// Only next actions 0 and 2 end the rotation; any other value leaves mRotateIndicator set.
		if(mAngle == mAngleEnd) {
			if(mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}				
			if(mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}				
		}						
	}

	// Turns on the Rotation indicator, he sets the end angle, and sets the unit in the Rotation state.
	@Override
	public void Rotate(int angle, int numberOfNextAction) {
		mAngleEnd = angle;
		mNumberOfNextAction = numberOfNextAction;	
		
		mRotateIndicator = true;
	}

	// Removes the unit from the map.
	@Override
	public void Die() {		
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	// If the mIsAlive = false, it starts its process of dying - do transparency in mAlpha.
	// After mAlpha becomes less than or equal to 0, he calls a Die().
	@Override
	public void ItIsDying() {
		// Alpha drops by 0.03 per call, so the turret is removed after roughly 34 calls.
		mAlpha  -= 0.03f;
		if(mAlpha <= 0.0f) {
			Die();
		}
	}
	
	private void Recovery() {			
		// The saved stats are restored once every mRecoveryInt+1 calls.
		if(mRecoveryIntCounter >= mRecoveryInt) {			
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			
			mRecoveryIntCounter = 0;
		}
		else {
			mRecoveryIntCounter++;
		}		
	}

	@Override
	// Constantly processes the states of unit.
	public void DoIt() {		
		
		if(Constants.mItIsUnitsAllocation) {
			StepForTurretAllocation();
		}
		else {
			if(mIsAlive) {
				if(mRotateIndicator) {
					RotateStep();
				}
				else {
					Step();
				}		
				
				// Aiming takes priority over recentring. Recovery runs on every live tick, whether
				// or not the turret is fighting.
				if(mWarIndicator) {
					War();					
				}
				else
					if(mRotateOwnIndicator) {
						RotateOwnStep();
					}
				Recovery();
			}		
			else {
				ItIsDying();
			}
		}
	}
	
	@Override
	// This type of unit does nothing here.
	public void GoTo(float x, float y, float x2, float y2, float x3, float y3) {	
		return;		
	}
	
	@Override
	// This type of unit does nothing here.
	public void GoToWar(GameObject enemyObject) {	
		return;		
	}

	@Override
	// This type of unit does nothing here.
	public void GoTo(float x, float y, float x2, float y2) {
		return;
	}
	
	@Override
	// This type of unit does nothing here.
	public void GoTo(float x, float y) {	
		return;		
	}

	@Override
	public void CreateSound() {	
		return;		
	}

	@Override
	public void AddTurret(GameObject turret) {
		return;
	}

	/**
	 * Wound changes sent to the turret are ignored.
	 */
	@Override
	public void ChangeWounds(int changeQuantity) {
		return;
	}
	
}
