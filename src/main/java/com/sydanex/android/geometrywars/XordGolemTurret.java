/*
 * Drives a golem turret fixed to a body object: it follows the body, aims its own rotation offset
 * at an enemy, and fires rockets. Each DoIt call first rotates or follows the body, then either
 * fights or turns its offset back toward zero, and then runs Recovery. War measures the distance
 * to the enemy. In range, it fires when the angle matches exactly; otherwise it starts a Rotate
 * whose next action (2) re-arms War. Out of range, it hands the chase to the body. RotateStep
 * limits the offset to 60 degrees either side of the body heading. Past that limit, it gives the
 * turn to the body.
 */
package com.sydanex.android.geometrywars;

public class XordGolemTurret extends GameObject{
	
	private int mRotateStepCounter = 0;
	private int mIntOwnAngle;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mShotStartX;
	private float mShotStartY;
	private float mDistanceToEnemy;
	private int mSlownessCounter;
	private int mAngleOwnEnd;
	private int mAngleOfOwnRotate;
	private int mAngleOfOwnRotateSave;
	private int mIntAngle;
	private int mNumberOfNextAction;
	private float mConst;
	
	/**
	 * Player turrets get unit number 376 and AI turrets 504. The improved variant differs only in
	 * damage (-140 against -120). mConst puts the turret 0.52 of the size ahead of the body
	 * centre.
	 */
	XordGolemTurret(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject tankBody, boolean IsPlayer){
		if(IsPlayer){
			mInterval = 0;
		}else {
			mInterval = 128;
		}
		mUnitNumber = 376 + mInterval;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1.0f;
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = IsPlayer;
		mItIsTurretIndicator = true;
		
		if (Constants.mUnitIsImproved[mUnitNumber]){
			mRangeOfCannon = 48 * mSize;
			mSlowness = 20;
			mSlownessCounter = 20;
			mDamage = -140;
			mCriticalHit = 4;
		}else {
			mRangeOfCannon = 48 * mSize;
			mSlowness = 20;
			mSlownessCounter = 20;
			mDamage = -120;
			mCriticalHit = 4;
		}
		
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each turret takes its recovery interval from a shared table, and the cursor wraps modulo
		// 50, so consecutive turrets get different intervals.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		++ Constants.mRandomIntForRecoveryCounter;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		
		mAngleOfOwnRotate = 0;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
		
		mConst = mSize * 0.52f;
	}

	@Override
	public void ChangeWounds(int w) {}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		// From full alpha it takes about 34 frames of 0.03 fades before Die removes the unit from
		// the map.
		mAlpha = mAlpha - 0.03f;
		if (mAlpha <= 0){
			Die();
		}
	}
	
	private void Recovery(){
		// Restores the saved critical-hit, save, velocity and range values once every mRecoveryInt
		// + 1 calls, undoing any temporary change made to them meanwhile.
		if(mRecoveryIntCounter >= mRecoveryInt){
			mCriticalHit = mCriticalHitSave;		// восстановление сохранённых параметров исходного юнита
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		}else {
			++mRecoveryIntCounter;
		}
	}

	@Override
	public void DoIt() {
		if (!Constants.mItIsUnitsAllocation){
			if (mIsAlive){
				if (mRotateIndicator){
					RotateStep();
				}else {
					Step();
				}
				if (mWarIndicator){
					War();
				}else{
					if (mRotateOwnIndicator){
						RotateOwnStep();
					}
				}
				Recovery();	
			}else {
				ItIsDying();
			}					
		}else {
			StepForTurretAllocation();
		}
	}

	/**
	 * The position uses only the body heading, so the turret stays on the body's nose. Its own
	 * heading adds the offset.
	 */
	private void Step(){
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate)%360;
		mX0 = mTankBody.mX0 + mConst * Constants.mCos[mTankBody.mAngle];
		mY0 = mTankBody.mY0 + mConst * Constants.mSin[mTankBody.mAngle];
	}
	
	private void StepForTurretAllocation() {
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0 + mConst * Constants.mCos[mTankBody.mAngle];
		mY0 = mTankBody.mY0 + mConst * Constants.mSin[mTankBody.mAngle];
	}

	@Override
	public void War(GameObject enemyObject) {
		if (enemyObject != null){
			mEnemyObject = enemyObject;
			mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
			mWarIndicator = true;
			mRotateOwnIndicator = false;
		}
	}
	@Override
	public void War() {
		if (mEnemyObject != null){
			if (mEnemyObject.mIsAlive){
				// The enemy position is looked up by its cell index (coordinate divided by size).
				// The turret aims at that table value, not at the raw coordinate.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				
				if (mDistanceToEnemy < mRangeOfCannon){
					// A shot needs an exact integer match between the table angle to the enemy and
					// the turret heading. Any difference starts a Rotate instead, and War pauses
					// until that rotation completes.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0){
						takeAShot();
						mRotateStepCounter = 0;
					}else {
						Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
						mWarIndicator = false;
						++mRotateStepCounter;
						// After 20 aiming attempts without an exact match, a body that is not
						// walking turns 10 degrees, so the turret can reach angles its 60-degree
						// limit would block.
						if (mRotateStepCounter == 20){
							mRotateStepCounter = 0;
							if (!mTankBody.mGoToIndicator){
								mTankBody.Rotate((mTankBody.mAngle + 10)%360, 0);
							}
						} 
					}			
				}else {
					// Out of range: the body is sent toward the enemy unless it is already
					// walking, and the turret offset starts returning to 0.
					if (!mTankBody.mGoToIndicator){
						mTankBody.GoToWar(mEnemyObject);
					}
					mRotateStepCounter = 0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
				
			}else {
				DeleteEnemyUnit();
			}
		}else {
			DeleteEnemyUnit();
		}
	}

	/**
	 * Drops the target on both turret and body, clears the body's war and order flags, returns the
	 * offset to 0, and lets the body recompute through DistanceNow.
	 */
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
		// The counter starts at mSlowness, so the first call fires at once; after that a shot
		// needs 20 more calls, one shot every 21st call.
		if (mSlownessCounter < mSlowness){
			++mSlownessCounter;
		}else {
			if (mCriticalHitCounter < mCriticalHit){
				++mCriticalHitCounter;
			}else {
				// With mCriticalHit 4, every fifth shot is tripled (-120 becomes -360). Dividing
				// by 3 after the shot restores the exact base value, because the counter is 0 only
				// on that shot.
				mDamage = 3 * mDamage;		// критический удар = 300% дамага;
				mCriticalHitCounter = 0;
			}
			mShotStartX = mX0 + mSize * Constants.mCos[mAngle];
			mShotStartY = mY0 + mSize * Constants.mSin[mAngle];
			
			if (mItIsPlayer){
				mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
			}else {
				mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mDistanceToEnemy);
			}
			mSlownessCounter = 0;
			if (mCriticalHitCounter == 0){
				mDamage = mDamage / 3;
			}
		}
	}
	public void RotateOwn(int ownAngle){
		mAngleOwnEnd = ownAngle;
		mRotateOwnIndicator = true;
	}	
	public void RotateOwnStep(){
		// Moves the offset toward mAngleOwnEnd by 3 degrees while more than 20 away, then by 1, so
		// it lands exactly. Adding 357 or 359 and taking %360 subtracts 3 or 1 without going
		// negative. A difference beyond ±180 turns the short way across 0: from 350 toward 0 it
		// goes 353, 356, 359, 2, 1, 0.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
		if (mIntOwnAngle == 0){
			mRotateOwnIndicator = false;
		}else {
			if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)){
				if (mIntOwnAngle > 0){
					if (mIntOwnAngle > 20){
						mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
					}else {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
					}
				}else {
					if (mIntOwnAngle < -20){
						mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
					}else {
						mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
					}
				}
			}else {
				if (mIntOwnAngle > 0){
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				}else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				}
			}
		}
		mAngleOfOwnRotate = mAngleOfOwnRotate %360;
	}
	private int getAngleBetweenOxAndVector(float x, float y){
		// The x component maps to an index from 0 to 2·mArcConst in an arccos table. The sign of y
		// chooses the table for the upper or lower half-plane.
		if (y >= 0){
			return Constants.mArcCos12[Math.round((1 - x) * Constants.mArcConst)];
		}else {
			return Constants.mArcCos34[Math.round((1 - x) * Constants.mArcConst)];
		}
	}
	public void RotateStep(){
		// Uses the same step rule as RotateOwnStep, but compares absolute headings, so Step must
		// recompute mAngle after the offset changes.
		mAngleOfOwnRotateSave = mAngleOfOwnRotate;
		mIntAngle = mAngleEnd - mAngle;
		if ((mIntAngle <= 180) & (mIntAngle >= -180)){
			if (mIntAngle > 0){
				if (mIntAngle > 20){
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				}else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
				}
			}else {
				if (mIntAngle < -20){
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				}else {
					mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
				}
			}
		}else {
			if (mIntAngle > 0){
				mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
			}else {
				mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
			}
		}
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
		Step();
		// An offset between 60 and 300 would leave the ±60-degree arc. The last offset is
		// restored, and if the body is standing with a target, the body turns toward mAngleEnd
		// instead.
		if ((mAngleOfOwnRotate < 300) & (mAngleOfOwnRotate > 60)){
			mAngleOfOwnRotate = mAngleOfOwnRotateSave;
			mRotateIndicator = false;
			mRotateOwnIndicator = false;
			if (mTankBody.mGoToIndicator){
				DistanceNow();
			}else {
				if (mEnemyObject != null){
					mTankBody.mEnemyObject = mEnemyObject;
					mTankBody.Rotate(mAngleEnd, 2);
				}else {
					DistanceNow();
				}				
			}
			
		}
		// Next action 0 only stops rotating. Action 2, which War uses, also sets mWarIndicator so
		// the next DoIt fires.
		if (mAngle == mAngleEnd){
			if (mNumberOfNextAction == 0){
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction == 2){
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	/**
	 * Only records the target and the follow-up action; the turning itself happens one step per
	 * DoIt in RotateStep.
	 */
	public void Rotate(int angle, int number){
		mAngleEnd = angle;
		mNumberOfNextAction = number;
		mRotateIndicator = true;
	}

	public void CreateSound() {}
	public void GoTo(float x, float y){}
	public void GoTo(float x1, float y1, float x2, float y2){}
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {}
	public void GoToWar(GameObject obj){}
	public void AddTurret(GameObject tankBody) {}
}
