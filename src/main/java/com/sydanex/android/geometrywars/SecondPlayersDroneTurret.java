/*
 * A turret that sits on a tank body, copies the hull's position every frame and turns by its own
 * offset on top of the hull's heading. DoIt runs one frame. During unit allocation it only snaps
 * to the hull. Otherwise it steps any pending turn, then either fights the enemy through War or
 * eases back to its rest offset, and then runs Recovery. On the player's side, while
 * Constants.mRightPointIsDown is set, it instead aims along the shared drone-control vector and
 * fires with no target. A dead turret fades out and then removes itself.
 */
package com.sydanex.android.geometrywars;

public class SecondPlayersDroneTurret extends GameObject {
	/**
	 * Set by Rotate: when RotateStep reaches the target, 0 only ends the turn, while 2 also
	 * re-arms War.
	 */
	private int mNumberOfNextAction;
	private int mAngleBetweenThisObjectAndEnemy;
	
	/**
	 * Cooldown in frames: a shot fires only once mSlownessCounter exceeds it. With 10, after each
	 * shot there are 11 idle calls before the next one fires.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	private float mShotStartX, mShotStartY;
	
	private float mDistanceToEnemy;
	/**
	 * Degree-indexed lookup tables (0..359), filled in the constructor and indexed directly by
	 * mAngle.
	 */
	private float[] mSin, mCos;
	
	private int mIntOwnAngle;
	private int mAngleOwnEnd;
	
	private int mIntAngle;
	
	private float mPlayersDroneTurretVector;
	private float mPlayersDroneTurretVectorX;
	private float mPlayersDroneTurretVectorY;
	
	/**
	 * The turret's offset from the hull angle, in degrees, kept within 0..359 by the wrapping in
	 * the step methods.
	 */
	private int mAngleOfOwnRotate;
	/**
	 * Counts consecutive frames spent turning toward an enemy that is already in range. At 20 the
	 * hull itself is nudged.
	 */
	private int mRotateStepCounter = 0;
	
	/**
	 * mInterval gives unit number 351 for the player and 479 for the AI. Being improved only
	 * changes damage (-120 instead of -60). The *Save copies taken below are what Recovery
	 * restores.
	 */
	SecondPlayersDroneTurret(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer) {
		mSin = new float[360];
		mCos = new float[360];
		if(itIsPlayer) {
			mInterval = 0;
		} else {
			mInterval = 128;
		}
		mUnitNumber = 351 + mInterval;
		mItIsTurretIndicator = true;
		if(Constants.mUnitIsImproved[mUnitNumber]) {
			mRangeOfCannon = 12 * 1.5f * size;
			mSlowness = 10 - 0;
			mSlownessCounter = 10 - 0;
			mDamage = -120;
			mCriticalHit = 4;
		} else{
			mRangeOfCannon = 12 * 1.5f * size;
			mSlowness = 10 - 0;
			mSlownessCounter = 10 - 0;
			mDamage = -60;
			mCriticalHit = 4;
		}
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1.0f;
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = itIsPlayer;
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Takes the next entry of a shared recovery table; the shared index wraps at 50.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter += 1;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mAngleOfOwnRotate = 0;
		for(int i = 0; i < 360; i++) {
			mCos[i] = (float)Math.cos((double)i * Math.PI / 180.0);
			mSin[i] = (float)Math.sin((double)i * Math.PI / 180.0);
		}
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	/**
	 * Absolute heading is hull angle plus offset, for example 350 + 20 = 370, which becomes 10.
	 * Both values lie in 0..359, so one modulo is enough to keep mAngle a valid table index.
	 */
	private void Step() {
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	/**
	 * Aims at the shared drone-control vector. Below a length of 0.01 the last heading is kept, so
	 * a centred control does not snap the turret.
	 */
	private void StepForDroneControl() {
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
		mPlayersDroneTurretVectorX = Constants.mPlayersDroneTurretVectorX;
		mPlayersDroneTurretVectorY = Constants.mPlayersDroneTurretVectorY;
		mPlayersDroneTurretVector = Constants.Sqrt(mPlayersDroneTurretVectorX * mPlayersDroneTurretVectorX + mPlayersDroneTurretVectorY * mPlayersDroneTurretVectorY);
		if(mPlayersDroneTurretVector > 0.01f) {
			// Only the sign of Y is used by the angle lookup, so only X needs normalising.
			mAngle = getAngleBetweenOxAndVector(mPlayersDroneTurretVectorX / mPlayersDroneTurretVector, mPlayersDroneTurretVectorY);
			// Stores the aim back as an offset so Step keeps it as the hull turns. For example,
			// absolute 10 with hull 350 gives -340, which wraps to 20.
			mAngleOfOwnRotate = mAngle - mTankBody.mAngle;
			if(mAngleOfOwnRotate >= 360) {
				mAngleOfOwnRotate = mAngleOfOwnRotate - 360;
			}
			if(mAngleOfOwnRotate < 0) {
				mAngleOfOwnRotate = mAngleOfOwnRotate + 360;
			}
		}
	}
	
	/**
	 * Points along the hull without touching the stored offset.
	 */
	private void StepForTurretAllocation() {
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	@Override
	public void War(GameObject enemyObject) {
		mEnemyObject = enemyObject;
		mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}

	@Override
	public void War() {
		if(mEnemyObject != null) {
			if(mEnemyObject.mIsAlive) {
				// The enemy position is snapped through the Constants coordinate tables, indexed
				// by position divided by size.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				if(mDistanceToEnemy < mRangeOfCannon) {
					// The difference may be negative. Rotate receives the absolute heading again
					// by adding mAngle back.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					if(mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
						mRotateStepCounter = 0;
					} else{
						// Next action 2 makes RotateStep re-arm mWarIndicator once aligned, so
						// firing pauses while the turret turns.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mWarIndicator = false;
						mRotateStepCounter += 1;
						if(mRotateStepCounter == 20) {
							mRotateStepCounter = 0;
							// The hull is turned 10 degrees only when it is not already moving
							// under a GoTo order.
							if(!mTankBody.mGoToIndicator) {
								mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
							}
						}
					}
				} else {
					// Out of range: the hull chases the target and the turret returns to offset 0.
					if(!mTankBody.mGoToIndicator) {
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
	 * Drops the target on both turret and hull, clears every war and order flag on the hull, and
	 * resets the turret to offset 0.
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
	
	/**
	 * Same cooldown and critical logic as takeAShot, but the muzzle point comes from the turret's
	 * own heading, because there is no target vector.
	 */
	private void TakeAShotForDroneControl(){
		if(mSlownessCounter > mSlowness) {
			// With mCriticalHit 4 and the counter starting from a reset, four normal shots are
			// followed by one at triple damage. The division after firing restores the base value,
			// for example -180 / 3 = -60.
			if(mCriticalHitCounter >= mCriticalHit) {
				mDamage *= 3;
				mCriticalHitCounter = 0;
			} else{
				mCriticalHitCounter += 1;
			}
			mShotStartX = mX0 + mCos[mAngle] * mSize;
			mShotStartY = mY0 + mSin[mAngle] * mSize;
			if(mItIsPlayer) {
				// Scatters sparks using one preset offset pattern. The shared pattern index
				// advances after each shot and wraps at the table length.
				for(int i = 0; i < Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++) {
					mPlayingOnAMap.NewSparkPlayer(mShotStartX + Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i], mShotStartY + Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter + 1) % Constants.mRandomSparkPositionX.length;
				mPlayingOnAMap.NewBigSparkFastPlayer(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
				mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(mShotStartX, mShotStartY, mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
			} else{
				for(int i = 0; i < Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++) {
					mPlayingOnAMap.NewSparkAI(mShotStartX + Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i], mShotStartY + Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter + 1) % Constants.mRandomSparkPositionX.length;
				mPlayingOnAMap.NewBigSparkFastAI(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
				mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(mShotStartX, mShotStartY, mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
			}
			mSlownessCounter = 0;
			if(mCriticalHitCounter == 0) {
				mDamage /= 3;
			}			
		} else{
			mSlownessCounter += 1;
		}
	}
	
	public void takeAShot(){
		if(mSlownessCounter > mSlowness) {
			if(mCriticalHitCounter >= mCriticalHit) {
				mDamage *= 3;
				mCriticalHitCounter = 0;
			} else{
				mCriticalHitCounter += 1;
			}
			// The muzzle sits one size unit toward the enemy. The projectile direction uses
			// mCos/mSin[mAngle], which matches because War calls this only when exactly aligned.
			mShotStartX = mX0 + mVectorToEnemyNormX * mSize;
			mShotStartY = mY0 + mVectorToEnemyNormY * mSize;
			if(mItIsPlayer) {
				for(int i = 0; i < Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++) {
					mPlayingOnAMap.NewSparkPlayer(mShotStartX + Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i], mShotStartY + Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter + 1) % Constants.mRandomSparkPositionX.length;
				mPlayingOnAMap.NewBigSparkFastPlayer(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
				mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(mShotStartX, mShotStartY, mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
			} else {
				for(int i = 0; i < Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter].length; i++) {
					mPlayingOnAMap.NewSparkAI(mShotStartX + Constants.mRandomSparkPositionX[Constants.mRandomSparkPositionCounter][i], mShotStartY + Constants.mRandomSparkPositionY[Constants.mRandomSparkPositionCounter][i], mAngle);
				}
				Constants.mRandomSparkPositionCounter = (Constants.mRandomSparkPositionCounter + 1) % Constants.mRandomSparkPositionX.length;
				mPlayingOnAMap.NewBigSparkFastAI(mShotStartX, mShotStartY, mAngle, mTankBody, mDamage);
				mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(mShotStartX, mShotStartY, mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
			}
			mSlownessCounter = 0;
			if(mCriticalHitCounter == 0) {
				mDamage /= 3;
			}
		} else{
			mSlownessCounter += 1;
		}
	}
	
	/**
	 * Sets a target offset. RotateOwnStep approaches it from DoIt while War is idle.
	 */
	public void RotateOwn(int angleOwnEnd) {
		mAngleOwnEnd = angleOwnEnd;
		mRotateOwnIndicator = true;
	}

	/**
	 * Moves the offset the shorter way round: 3 degrees while more than 20 away, then 1 degree, so
	 * it lands exactly. Negative steps add 357 or 359 and then take the modulo, which keeps the
	 * value non-negative. For example, offset 350 with target 0 gives a difference of -350, which
	 * is outside ±180, so it steps up through 353 toward 0.
	 */
	public void RotateOwnStep() {
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
		if(mIntOwnAngle == 0){
			mRotateOwnIndicator = false;
		} else{
			if((-180 <= mIntOwnAngle) & (mIntOwnAngle <= 180)) {
				if(mIntOwnAngle > 0) {
					if(mIntOwnAngle > 20) {
						mAngleOfOwnRotate += 3;
					} else{
						mAngleOfOwnRotate += 1;
					}
				} else{
					if(mIntOwnAngle < -20) {
						mAngleOfOwnRotate += 357;
					} else{
						mAngleOfOwnRotate += 359;
					}
				}
			} else{
				if(mIntOwnAngle > 0) {
					mAngleOfOwnRotate += 357;
				} else{
					mAngleOfOwnRotate += 3;
				}
			}
		} 
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
	}
	
	/**
	 * Returns a heading in degrees from a unit vector, using the index round((1 - x) * mArcConst).
	 * The sign of y chooses between two tables, because x alone cannot tell apart the two headings
	 * that share a cosine.
	 */
	private int getAngleBetweenOxAndVector(float vectorX, float vectorY) {
		if(vectorY >= 0.0f) {
			return Constants.mArcCos12[(int)Math.round((1.0f - vectorX) * Constants.mArcConst)];
		} else{
			return Constants.mArcCos34[(int)Math.round((1.0f - vectorX) * Constants.mArcConst)];
		}
	}
	
	/**
	 * Turns toward the absolute heading mAngleEnd by changing the offset, with the same step sizes
	 * as RotateOwnStep. Step then recomputes mAngle so that the completion check sees the new
	 * heading.
	 */
	public void RotateStep() {
		mIntAngle = mAngleEnd - mAngle;
		if((mIntAngle <= 180) & (mIntAngle >= -180)) {
			if(mIntAngle > 0) {
				if(mIntAngle > 20) {
					mAngleOfOwnRotate += 3;
				} else{
					mAngleOfOwnRotate += 1;
				}
			} else{
				if(mIntAngle < -20) {
					mAngleOfOwnRotate += 357;
				} else{
					mAngleOfOwnRotate += 359;
				}
			}
		} else{
			if(mIntAngle > 0) {
				mAngleOfOwnRotate += 357;
			} else{
				mAngleOfOwnRotate += 3;
			}
		}
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
		Step();
		// Equality is reachable because the last 20 degrees are covered in 1-degree steps.
		if(mAngle == mAngleEnd){
			if(mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			if(mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction) {
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}
	
	@Override
	public void GoToWar(GameObject enemyObject) {
		
	}
	
	@Override
	public void GoTo(float sourceX, float sourceY) {
		
	}

	@Override
	public void GoTo(float sourceX, float sourceY, float targetX, float targetY) {
		
	}
	
	@Override
	public void GoTo(float sourceX, float sourceY, float targetX, float targetY, float targetX1, float targetY1) {
		
	}
	
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		mAlpha -= 0.03f;
		if(mAlpha <= 0) {
			Die();
		}
	}
	
	/**
	 * After mRecoveryInt frames, resets the critical-hit, save, velocity and range stats to the
	 * values saved in the constructor, then starts counting again.
	 */
	private void Recovery() {
		if(mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		} else{
			mRecoveryIntCounter += 1;
		}
	}

	@Override
	public void AddTurret(GameObject turret) {
		
	}

	@Override
	public void ChangeWounds(int changeWounds) {
		
	}

	@Override
	public void DoIt() {
		if(mItIsPlayer) {//если это юнит игрока
			if(!Constants.mItIsUnitsAllocation) {
				if(mIsAlive){
					if(!Constants.mRightPointIsDown) {//если нет управления дроном
						if(mRotateIndicator) {//если есть приказ повернуть башню
							RotateStep();
						} else{
							Step();
						}
						// Within a frame, fighting and the return to rest exclude each other.
						if(mWarIndicator) {//если можно стрелять по цели
							War();
						} else{
							if(mRotateOwnIndicator) {
								RotateOwnStep();
							}
						}
						Recovery();
					} else{//если идёт управление дроном
						StepForDroneControl();
						TakeAShotForDroneControl();
					}
				} else {
					ItIsDying();
				}
			} else{
				StepForTurretAllocation();
			}
		} else{//если это юнит искусственного интелекта
			if(!Constants.mItIsUnitsAllocation) {
				if(mIsAlive){
					if(mRotateIndicator) {//если есть приказ повернуть башню
						RotateStep();
					} else{
						Step();
					}
					if(mWarIndicator) {//если можно стрелять по цели
						War();
					} else{
						if(mRotateOwnIndicator) {
							RotateOwnStep();
						}
					}
					Recovery();
				} else {
					ItIsDying();
				}
			} else{
				StepForTurretAllocation();
			}
		}
	}

	@Override
	public void CreateSound() {
		
	}
}
