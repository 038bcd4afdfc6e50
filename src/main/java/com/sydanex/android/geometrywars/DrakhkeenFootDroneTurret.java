/*
 * Runs a gun turret that rides on a tank body. Each frame DoIt either copies the body's angle and
 * position, or, while alive, turns the turret by an offset on top of the body's heading, aims at
 * the current enemy and fires lasers through the map object. War clears the body's own combat
 * flags, hands the chase to the body when the target is out of range, and clears the body's orders
 * when the target is lost. Recovery restores saved stats on a per-unit cycle, and a dead turret
 * fades out and removes itself.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenFootDroneTurret extends GameObject {

	//additional for the rotation part
	private int mAngleOfOwnRotate;
	private int mAngleOwnEnd;
	private int mIntOwnAngle;
	
	/**
	 * Counts War calls spent turning instead of firing; it is reset on a shot, on leaving range or
	 * on losing the target.
	 */
	private int mRotateStepCounter = 0;
	
	
	private int mSlownessCounter;
	
	private float mDistanceToEnemy;
	private float mShotStartX;
	private float mShotStartY;
	private int mIntAngle;
	private int mAngleBetweenThisObjectAndEnemy;
	
	/**
	 * War always passes 2; RotateStep acts only on 0 (stop) and 2 (stop and resume War).
	 */
	private int mNumberOfNextAction;
	
	DrakhkeenFootDroneTurret(int angle,
					  float size,
					  int serialNumberOfUnit, 
					  PlayingOnAMap playingOnAMap, 
					  GameObject tankBody,  
					  boolean itIsPlayer){
		
		// Player and AI versions of the unit use improvement flags 128 entries apart.
		if(itIsPlayer){mInterval = 0;}else{mInterval = 128;}
		mUnitNumber = mInterval+324;
		mItIsTurretIndicator = true;
		// Both branches give range 16 times size and no shot delay; only the improved unit hits
		// harder, -12 instead of -8.
		if(Constants.mUnitIsImproved[mUnitNumber]){
			
			mRangeOfCannon = 16f * size;
			
			mSlowness = 0;
			mSlownessCounter = 0;
			mDamage = -2*6;
			mCriticalHit = 6;
			
		}else{
			
			mRangeOfCannon = 16f * size;
			
			mSlowness = 0;
			mSlownessCounter = 0;
			mDamage = -8;
			mCriticalHit = 6;
			
		}
		
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1;
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = itIsPlayer;
		
		//for recovery
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		 
		// Each new unit takes the next of 50 shared values, wrapping after 49, so recovery periods
		// differ between units.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		
		//this part is about rotation of turret
		mAngleOfOwnRotate = 0;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
		
	}
	
	private void Step(){
		// With both angles under 360, the sum mod 360 stays in 0..359.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate)%360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	private void StepForTurretAllocation(){
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	@Override
	public void War(GameObject enemyObject){
		
		// Only stores the target; DoIt runs War() on later frames while mWarIndicator is true.
		mEnemyObject = enemyObject;
		mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}
	
	@Override
	public void War(){
		if(mEnemyObject != null){
			if(mEnemyObject.mIsAlive == true){
				
				// The enemy's coordinates are looked up by its cell index X0 / size, so the aim
				// uses the table value for that cell.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				
				
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - this.mX0) * (mEnemyX - this.mX0) + (mEnemyY - this.mY0) * (mEnemyY - this.mY0));
				
				mVectorToEnemyNormX = (mEnemyX - this.mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - this.mY0)/mDistanceToEnemy;
				
				
				if(mDistanceToEnemy < mRangeOfCannon){
					
					// Direction to the enemy minus the turret angle; zero means exactly aimed, and
					// adding mAngle back gives the absolute goal for Rotate.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle; 
					
					if(mAngleBetweenThisObjectAndEnemy == 0){
						
						takeAShot();
						mRotateStepCounter = 0;
						
					}else{
						// Clearing mWarIndicator pauses War until RotateStep reaches the goal and,
						// because of action 2, turns it back on.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mWarIndicator = false;
						mRotateStepCounter++;
						// After 20 turning calls the body turns 10 degrees if it is standing
						// still.
						if(mRotateStepCounter == 20){
							mRotateStepCounter = 0;
							if(mTankBody.mGoToIndicator == false){
								mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
							}
						}
					}
					
				}else{
					
					// Out of range, the body chases unless already moving, and the turret swings
					// back to a zero offset.
					if(mTankBody.mGoToIndicator == false){
						mTankBody.GoToWar(mEnemyObject);
					}
					mRotateStepCounter = 0;
					
					RotateOwn(0);
					
					mTankBody.mWarTurretIndicator = false;
					
					mWarIndicator = false;
				}
				
				
				
			}else{
				
				DeleteEnemyUnit();
		
			}
		}else{
			
			DeleteEnemyUnit();
			
		}
		
	}
	private void DeleteEnemyUnit(){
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
	
	
	public void takeAShot(){
		// With mSlowness 0, as the constructor sets it, every call fires.
		if(mSlownessCounter >= mSlowness){
			
			// When the counter has reached mCriticalHit, this shot does triple damage (-8 becomes
			// -24); the division below restores it exactly because it was multiplied by 3.
			if(mCriticalHitCounter >= mCriticalHit){
				mDamage *= 3;
				mCriticalHitCounter = 0;
			}else{
				mCriticalHitCounter++;
			}
			
			// Example with size 10: a target at 50 gets the far laser, starting 22.9 units out
			// along the aim vector; a target at 30 gets the near laser from 8 units out.
			if(mDistanceToEnemy > mSize * 4){
				
				mShotStartX = mX0 + mVectorToEnemyNormX * 2.29f * mSize;
				mShotStartY = mY0 + mVectorToEnemyNormY * 2.29f * mSize;
			
				if(mItIsPlayer){
					mPlayingOnAMap.NewDoubleLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}else{
					mPlayingOnAMap.NewDoubleLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}
			}else{
				
				mShotStartX = mX0 + mVectorToEnemyNormX * 0.8f * mSize;
				mShotStartY = mY0 + mVectorToEnemyNormY * 0.8f * mSize;
				
				if(mItIsPlayer){
					mPlayingOnAMap.NewDoubleNearlyLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}else{
					mPlayingOnAMap.NewDoubleNearlyLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}
				
			}
			
			mSlownessCounter = 0;
			// The counter is zero here only right after a critical shot.
			if(mCriticalHitCounter == 0){
				mDamage /= 3;
			}
		}else{
			mSlownessCounter++;
		}
	}
	
	
	public void RotateOwn(int angle){
		mAngleOwnEnd = angle;
		mRotateOwnIndicator = true;
	}
	
	public void RotateOwnStep(){
		// Inside -180..180 the offset turns straight toward the goal, otherwise the other way
		// round, which is shorter. It moves 3 degrees while more than 20 away and 1 degree after
		// that; adding 357 or 359 and then taking mod 360 subtracts 3 or 1. Example: offset 300
		// and goal 0 give -300, so the offset climbs 303, 306, ... 357 and wraps to 0.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
		if(mIntOwnAngle == 0){
			mRotateOwnIndicator = false;
		}else{
			if( (mIntOwnAngle >= -180) & (mIntOwnAngle <= 180) ){
				if(mIntOwnAngle > 0){
					if(mIntOwnAngle > 20){mAngleOfOwnRotate += 3;}else{mAngleOfOwnRotate += 1;}
				}else{
					if(mIntOwnAngle < -20){mAngleOfOwnRotate += 357;}else{mAngleOfOwnRotate += 359;}
				}
			}else{
				if(mIntOwnAngle > 0){
					mAngleOfOwnRotate += 357;
				}else{
					mAngleOfOwnRotate += 3;
				}
			}
		}
		
		mAngleOfOwnRotate %= 360;
		
	}
	
	// Angle between OX and vector A, vector A could be y < 0 or y >= 0
	private int getAngleBetweenOxAndVector(float normX, float normY){
		if(normY >= 0){
			// normX is in -1..1, so the index runs from 0 to twice mArcConst; the two tables split
			// directions by the sign of y.
			return Constants.mArcCos12[Math.round(Constants.mArcConst*(1 - normX))];
		}else{
			return Constants.mArcCos34[Math.round(Constants.mArcConst*(1 - normX))];
		}
	}
	
	public void RotateStep(){
		
		// Same stepping as RotateOwnStep, but the difference is measured on the absolute angle;
		// Step then recomputes mAngle for the end check.
		mIntAngle = mAngleEnd - mAngle;
		if( (mIntAngle <= 180) & (mIntAngle >= -180) ){
			if(mIntAngle > 0){
				if(mIntAngle > 20){mAngleOfOwnRotate += 3;}else{mAngleOfOwnRotate += 1;}
			}else{
				if(mIntAngle < -20){mAngleOfOwnRotate += 357;}else{mAngleOfOwnRotate += 359;}
			}
		}else{
			if(mIntAngle > 0){
				mAngleOfOwnRotate += 357;
			}else{
				mAngleOfOwnRotate += 3;
			}
		}

		mAngleOfOwnRotate %=360;
		Step();
		
		if(mAngle ==  mAngleEnd){
			if(mNumberOfNextAction == 0){
				mRotateIndicator = false;
			}
			if(mNumberOfNextAction == 2){
				mRotateIndicator = false;
				mWarIndicator = true;
			}
			
		}
		
	}
	
	@Override
	public void Rotate(int angle, int numberOfNextAction){
		// Only records the goal; DoIt calls RotateStep each frame while mRotateIndicator is set.
		mAngleEnd = angle;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}
	
	/**
	 * Movement is left to the body.
	 */
	@Override
	public void GoToWar(GameObject enemyObject){}
	
	@Override
	public void GoTo(float X, float Y){}
	
	@Override
	public void GoTo(float X0, float Y0, float XEnd, float YEnd){}
	
	@Override
	public void GoTo(float X0, float Y0, float X1, float Y1, float X2, float Y2){}
	
	@Override
	public void AddTurret(GameObject turret){}
	
	@Override
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		
	}
	
	@Override
	public void ItIsDying(){
		// Starting from alpha 1, the fade takes about 34 calls before Die.
		mAlpha -= 0.03f;
		if(mAlpha <=0){
			Die();
		}
	}
	
	@Override
	public void ChangeWounds(int deltaWounds){}
	
	@Override
	public void CreateSound(){}
	
	
	private void Recovery(){
		// Saved stats come back every mRecoveryInt + 1 calls.
		if(mRecoveryIntCounter >= mRecoveryInt){
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		}else{
			mRecoveryIntCounter++;
		}
		
	}
	
	@Override
	public void DoIt(){
		
		if(Constants.mItIsUnitsAllocation){
			StepForTurretAllocation();
		}else{
			if(mIsAlive){
				// The turret's angle is updated before War aims with it; own-offset turning runs
				// only while not fighting.
				if(mRotateIndicator){
					RotateStep();
				}else{
					Step();
				}
				
				if(mWarIndicator){
					War();
				}else{
					if(mRotateOwnIndicator){
						RotateOwnStep();
					}
				}
				
				Recovery();
				
			}else{
				ItIsDying();
			}
		}
	}
}
