/*
 * Drives a laser turret that holds no position of its own. Each frame DoIt either copies the
 * body's centre and angle plus its own turn offset, or steps a turn toward a target angle. When
 * the war flag is set, War measures the distance to the enemy's cell. It fires only when exactly
 * aligned and in range. If it is not aligned, it turns with follow-up action 2, which sets the war
 * flag again once aligned. Out of range, it hands the chase to the body and turns its own offset
 * back to 0. Clearing a target also clears the body's war flags and orders.
 */
package com.sydanex.android.geometrywars;

/**
 * Laser turret of the Xord big walker. It is built without its body: XordBigWalkerBody.AddTurret
 * registers it as the body's tank turret and calls back AddTurret here with the body. It rides on
 * the body's center, fights through War(enemy) like the other turrets, and dies with the body,
 * which clears mIsAlive on it.
 */
public class XordBigWalkerTurret extends GameObject {

	private float mDistanceToEnemy;
	private int mSlownessCounter;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mShotStartX;
	private float mShotStartY;
	private int mAngleOfOwnRotate;
	private int mNumberOfNextAction;
	private int mAngleOwnEnd;
	private int mIntOwnAngle;
	private int mIntAngle;
	private int mBodyShotCounter = 0;

	/**
	 * mDamage is negative because a hit is added to the target's wounds. mSlowness of 0 lets
	 * takeAShot fire on every call.
	 */
	XordBigWalkerTurret(int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, boolean pItIsPlayer) {
		if (pItIsPlayer) {
			mInterval = 0;
		} else {
			mInterval = 128;
		}
		// Player units use index 362 and AI units use 490.
		mUnitNumber = mInterval + 362;
		mItIsTurretIndicator = true;
		// Stats of XordBigWalkerDescription: range 80, damage 14 (16 improved), cannon speed 100,
		// that is no delay between shots.
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			mRangeOfCannon = pSize * 80;
			mSlowness = 0;
			mSlownessCounter = 0;
			mDamage = -16;
			mCriticalHit = 4;
		} else {
			mRangeOfCannon = pSize * 80;
			mSlowness = 0;
			mSlownessCounter = 0;
			mDamage = -14;
			mCriticalHit = 4;
		}
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mAlpha = 1;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;

		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mAngleOfOwnRotate = 0;
	}

	@Override
	public void AddTurret(GameObject pTankBody) {
		mTankBody = pTankBody;
		mX0 = pTankBody.mX0;
		mY0 = pTankBody.mY0;
	}

	private void Step() {
		// The turret's angle is the body's angle plus its own offset, taken modulo 360. Turning
		// changes only the offset, and this line turns it into mAngle.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}

	private void StepForTurretAllocation() {
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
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
				// The turret aims at the stored coordinate of the cell the enemy occupies, not at
				// the enemy's exact position.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				if (mDistanceToEnemy < mRangeOfCannon) {
					// Fires only when the angle matches exactly; otherwise it turns and War
					// resumes once aligned. The body cannot turn, so it is not asked to.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
					} else {
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mWarIndicator = false;
					}
				} else {
					// When out of range, the body is told to close in while the turret turns back
					// to face straight ahead, offset 0.
					mTankBody.GoToWar(mEnemyObject);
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
	 * Drops the target on both the turret and the body and resets the body's war and order flags,
	 * so neither keeps chasing a dead or missing unit.
	 */
	private void DeleteEnemyUnit() {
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
		// mCriticalHit of 4 makes every fifth shot critical. The counter goes 0 to 3 over shots
		// one to four. On shot five it equals 4, so the damage triples from -14 to -42 and the
		// counter resets. The division after the shot brings it back to -14.
		if (mSlownessCounter >= mSlowness) {
			if (mCriticalHitCounter >= mCriticalHit) {
				mDamage = 3 * mDamage;
				mCriticalHitCounter = 0;
			} else {
				mCriticalHitCounter++;
			}
			// Beyond 4 sizes the laser starts 2.5 sizes ahead, otherwise 1 size ahead.
			if (mDistanceToEnemy > mSize * 4) {
				mShotStartX = mX0 + 2.5f * mVectorToEnemyNormX * mSize;
				mShotStartY = mY0 + 2.5f * mVectorToEnemyNormY * mSize;
				if (mItIsPlayer) {
					mPlayingOnAMap.NewLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				} else {
					mPlayingOnAMap.NewLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}
			} else {
				mShotStartX = mX0 + mVectorToEnemyNormX * mSize;
				mShotStartY = mY0 + mVectorToEnemyNormY * mSize;
				if (mItIsPlayer) {
					mPlayingOnAMap.NewNearlyLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				} else {
					mPlayingOnAMap.NewNearlyLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}
			}
			mSlownessCounter = 0;
			if (mCriticalHitCounter == 0) {
				mDamage = mDamage / 3;
			}
			// The body breathes its plasma (XordBigWalkerBody.takeAShot) when its mGoToIndicator
			// is set; this asks for it once every 80 laser shots, the length of the body's shot
			// and sweep cycle.
			mBodyShotCounter++;
			if (mBodyShotCounter >= 80) {
				mBodyShotCounter = 0;
				mTankBody.mGoToIndicator = true;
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

	public void RotateOwnStep() {
		// Moves the own offset toward mAngleOwnEnd in the same way RotateStep does, but leaves
		// mAngle for Step to recompute.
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
						// Adding 357 or 359 modulo 360 turns by -3 or -1 degrees, so the offset
						// stays in 0 to 359.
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

	/**
	 * The index is round(mArcConst * (1 - x)), which runs from 0 at x = 1 to 2 * mArcConst at x =
	 * -1. The sign of y picks the half-plane table, since x alone cannot tell above from below.
	 */
	private int getAngleBetweenOxAndVector(float pX, float pY) {
		if (pY >= 0) {
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - pX))];
		} else {
			return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - pX))];
		}
	}

	public void RotateStep() {
		// The turn is 3 degrees per call while more than 20 degrees away and 1 degree once within
		// 20. From 10 toward 50, the difference of 40 gives +3 steps until it falls to 20. A
		// difference outside -180 to 180, such as 300, turns the short way, here -3.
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

		// Step recomputes mAngle from the new offset, so the check below compares the real angle
		// with the target.
		Step();

		if (mAngle == mAngleEnd) {
			if (mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			// Action 2, set by War, restores the war flag once aligned, so the next frame can
			// fire.
			if (mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}

	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction) {
		mAngleEnd = pAngleEnd;
		mNumberOfNextAction = pNumberOfNextAction;
		mRotateIndicator = true;
	}
	@Override
	public void Die() {
		// Only removes the object from the map. The turret has no squad entry and no hit credit of
		// its own.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying() {
		mAlpha = mAlpha - 0.03f;
		if (mAlpha <= 0) {
			Die();
		}
	}

	private void Recovery() {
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
		// During allocation the turret just tracks the body with no own offset. Turning takes
		// priority over plain following, and war takes priority over the own turn.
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
