/*
 * Drives the rotating gun on a tank body: it rides on the body's position and heading, aims at an
 * enemy, fires through PlayingOnAMap and tells the body when to close in or drop the target. DoIt
 * is the per-tick entry: while alive it first moves (RotateStep when a Rotate is pending, else
 * Step), then either fights through War or turns its own offset back through RotateOwnStep, then
 * runs Recovery; once dead it fades out. War(GameObject) sets the target, after which War() and
 * RotateStep alternate through Rotate(..., 2) until the heading matches and takeAShot runs. The
 * turret reads and writes the body's war and movement flags, so both objects share that state.
 */
package com.sydanex.android.geometrywars;

public final class EllariTankTurret extends GameObject {

	EllariTankTurret(
			  int mAngle
			, float mSize
			, int mSerialNumberOfUnit
			,  PlayingOnAMap mPlayingOnAMap
			, GameObject mTankBody
			, boolean mItIsPlayer
	) {
		// Player and AI keep separate upgrade flags: mInterval shifts the index into
		// Constants.mUnitIsImproved, giving 274 for the player and 128 + 274 = 402 for the AI.
		if (mItIsPlayer) {
			this.mInterval = 0;
		} else {
			this.mInterval = 128;
		}

		this.mUnitNumber = this.mInterval + 274;

		// Marks this object as a turret
		mItIsTurretIndicator = true;

		// Both branches set the same values except damage, which is -16 normally and -20 when
		// upgraded and is stored negative; the cooldown counter starts at mSlowness, so the first
		// takeAShot call fires at once.
		if (!(Constants.mUnitIsImproved[mUnitNumber])) {
			mRangeOfCannon = 24.0f * mSize;
			mSlowness = 40;
			mSlownessCounter = mSlowness;
			mDamage = - EllariTankDescription.mDamage;
			mCriticalHit = 6;
		} else {
			mRangeOfCannon = 24.0f * mSize;
			mSlowness = 40;
			mSlownessCounter = mSlowness;
			mDamage = - EllariTankDescription.mImprovedDamage;
			mCriticalHit = 6;
		}

		this.mAngle = mAngle;
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		mAlpha = 1;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mTankBody = mTankBody;
		this.mItIsPlayer = mItIsPlayer;
		// These copies are what Recovery restores later.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// The recovery interval comes from a shared table of random ints; the shared counter wraps
		// at 50, so successive turrets take consecutive entries and index 49 is followed by 0.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mAngleOfOwnRotate = 0;
		this.mX0 = mTankBody.mX0;
		this.mY0 = mTankBody.mY0;
	}

	@Override public void DoIt() {
		// During unit allocation only the position and heading are synced with the body; fighting,
		// rotation and recovery are skipped.
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				if (mRotateIndicator) {
					RotateStep();
				} else {
					Step();
				}

				if (mWarIndicator) {
					War();
				} else if (mRotateOwnIndicator) {
					RotateOwnStep();
				}

				Recovery();
			} else {
				ItIsDying();
			}
		} else {
			StepForTurretAllocation();
		}
	}

	/**
	 * The heading is the body's heading plus the turret's own offset; when both are in 0..359 the
	 * sum stays below 720, so % 360 brings it back into 0..359.
	 */
	private void Step() {
		// Follow the tank body, keeping the turret's own rotation
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;

		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}

	private void StepForTurretAllocation() {
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}

	@Override public void GoTo(float mXEnd, float mYEnd) {
		// This method is not applicable for a turret
	}

	@Override public void GoTo(
			  float mXEnd
			, float mYEnd
			, float mXCoeff
			, float mYCoeff
	) {
		// This method is not applicable for a turret
	}

	@Override public void GoTo(
			  float mXEnd
			, float mYEnd
			, float mXCoeff
			, float mYCoeff
			, float mCoeff1
			, float mCoeff2
	) {
		// This method is not applicable for a turret
	}

	@Override public void GoToWar(GameObject mEnemyObject) {
		// This method is not applicable for a turret
	}

	/**
	 * Starting a fight cancels any return of the offset in progress, so the next DoIt calls War()
	 * instead of RotateOwnStep.
	 */
	@Override public void War(GameObject mEnemyObject) {
		this.mEnemyObject = mEnemyObject;
		mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}

	@Override public void War() {
		// Take the enemy coordinates
		if (mEnemyObject != null) {
			if (mEnemyObject.mIsAlive) {
				// The enemy position is snapped to the grid: dividing by mSize gives a cell index
				// into the Constants position tables.
				mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

				// Tank no longer goes to war
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;

				// Find out distance till enemy
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));

				// Find norm vector coords
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

				// Is the enemy within range of the cannon?
				if (mDistanceToEnemy < mRangeOfCannon) {
					// Find correct angle
					mAngleBetweenThisObjectAndEnemy = -mAngle + getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY);

					// The shot fires only at exact alignment; otherwise Rotate with next action 2
					// turns the turret and clears mWarIndicator, and RotateStep sets it again on
					// arrival, so aiming and War alternate.
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
						mRotateStepCounter = 0;
					} else {
						// The target passed equals the absolute bearing to the enemy, since mAngle
						// cancels out.
						Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
						mWarIndicator = false;

						// Every 20 aiming steps turn the tank body a little
						mRotateStepCounter++;
						// After 20 aiming rounds without alignment, a body that is not moving
						// turns 10 degrees (for example from 355 to 5), which also shifts the
						// turret heading through Step.
						if (mRotateStepCounter == 20) {
							mRotateStepCounter = 0;

							if (!mTankBody.mGoToIndicator) {
								mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
							}
						}
					}
				} else {
					// Out of range, the body is sent after the enemy unless it is already moving,
					// and the offset is turned back to 0 so the turret faces along the body.
					if (!mTankBody.mGoToIndicator) {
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
	 * Drops the target on both turret and body and clears the body's orders, so neither keeps
	 * chasing a dead or missing enemy; the body then runs DistanceNow.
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

	public void takeAShot() {
		// After a shot the counter is 0 and grows by one per call without firing, so with
		// mSlowness 40 the 41st call after a shot fires again.
		if (mSlownessCounter >= mSlowness) {
			// A critical hit may occur
			if (mCriticalHitCounter >= mCriticalHit) {
				// Critical hit takes place
				mDamage *= 3;
				// The counter must climb back to mCriticalHit (6), so the seventh shot after a
				// critical one is critical again.
				mCriticalHitCounter = 0;
			} else {
				mCriticalHitCounter++;
			}

			// Complete a shot
			mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 1.5f;
			// The shot starts mSize / 1.5 ahead of the turret centre along the unit vector to the
			// enemy, while its flight direction comes from the turret heading through the cos/sin
			// tables.
			mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 1.5f;

			// Player and AI shots go to separate PlayingOnAMap methods; both pass the body as
			// shooter and the measured distance.
			if (mItIsPlayer) {
				mPlayingOnAMap.NewShotTetaPlayer(
						  mShotStartX
						, mShotStartY
						, Constants.mCos[mAngle]
						, Constants.mSin[mAngle]
						, mAngle
						, mDamage
						, mTankBody
						, mDistanceToEnemy
				);
			} else {
				mPlayingOnAMap.NewShotTetaAI(
						  mShotStartX
						, mShotStartY
						, Constants.mCos[mAngle]
						, Constants.mSin[mAngle]
						, mAngle
						, mDamage
						, mTankBody
						, mDistanceToEnemy
				);
			}

			mSlownessCounter = 0;

			// A zero counter right after firing means this shot was critical, so the tripled
			// damage is divided back: -16 × 3 = -48, then -48 / 3 = -16 exactly.
			if (mCriticalHitCounter == 0) {
				mDamage /= 3;
			}
		} else {
			mSlownessCounter++;
		}
	}

	public void RotateOwn(int mAngleEnd) {
		this.mAngleOwnEnd = mAngleEnd;
		mRotateOwnIndicator = true;
	}

	/**
	 * Moves the offset toward mAngleOwnEnd by 3 degrees while more than 20 away and by 1 degree
	 * when closer, so it lands exactly on the target and the zero test ends the rotation; adding
	 * 357 or 359 before % 360 is a step of -3 or -1.
	 */
	public void RotateOwnStep() {
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;

		if (mIntOwnAngle == 0) {
			mRotateOwnIndicator = false;
		} else if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)) {
			if (mIntOwnAngle > 0) {
				if (mIntOwnAngle > 20) {
					// Fast rotation
					mAngleOfOwnRotate += 3;
				} else {
					// Simple, good known rotation
					mAngleOfOwnRotate++;
				}
			} else {
				if (mIntOwnAngle < -20) {
					// Fast rotation
					mAngleOfOwnRotate += 357;
				} else {
					// Simple, good known rotation
					mAngleOfOwnRotate += 359;
				}
			}
		} else {
			// A difference beyond ±180 is covered the short way round: offset 350 toward 0 gives
			// -350, so the offset goes 353, 356, 359, wraps to 2 and then steps down by 1 to 0.
			if (mIntOwnAngle > 0) {
				mAngleOfOwnRotate += 360 - 3;
			} else {
				mAngleOfOwnRotate += 3;
			}
		}

		mAngleOfOwnRotate %= 360;
	}

		/**
		 * The lookup index round(mArcConst × (1 - x)) maps x from 1 to -1 onto 0 to 2 × mArcConst,
		 * and the sign of y picks the table.
		 */
		private int getAngleBetweenOxAndVector(float mXNorm, float mYNorm) {
		// Find correct angle
		if (mYNorm >= 0) {
			// First and second quarter
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - mXNorm))];
		}

		// Otherwise third or fourth quarter
		return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - mXNorm))];
	}

	/**
	 * Only mAngleOfOwnRotate changes here; Step then recomputes mAngle from the body, so the
	 * equality test below sees the new heading, and next action 2 hands control back to War while
	 * 0 just stops.
	 */
	public void RotateStep() {
		// Same stepping as in RotateOwnStep(), but toward mAngleEnd
		mIntAngle = mAngleEnd - mAngle;

		if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
			if (mIntAngle > 0) {
				if (mIntAngle > 20) {
					// Fast rotation
					mAngleOfOwnRotate += 3;
				} else {
					// Simple, good known rotation
					mAngleOfOwnRotate++;
				}
			} else {
				if (mIntAngle < -20) {
					// Fast rotation
					mAngleOfOwnRotate += 357;
				} else {
					// Simple, good known rotation
					mAngleOfOwnRotate += 359;
				}
			}
		} else {
			if (mIntAngle > 0) {
				mAngleOfOwnRotate += 360 - 3;
			} else {
				mAngleOfOwnRotate += 3;
			}
		}

		mAngleOfOwnRotate %= 360;

		Step();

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

	@Override public void Rotate(int mAngleEnd, int mNumberOfNextAction) {
		this.mAngleEnd = mAngleEnd;
		this.mNumberOfNextAction = mNumberOfNextAction;
		mRotateIndicator = true;
	}

	@Override public void AddTurret(GameObject mGameObject) {
		// No more adding is needed for a turret
	}

	/**
	 * Removes the turret from the map by its serial number.
	 */
	@Override public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override public void CreateSound() {
		// This object does not create a sound in any case
	}

	@Override public void ChangeWounds(int mChange) {
		// This method is useless for a turret
	}

	/**
	 * Alpha falls from 1 by 0.03 per tick, so Die runs after about 34 ticks.
	 */
	@Override public void ItIsDying() {
		mAlpha -= 0.03f;
		if (mAlpha <= 0) {
			Die();
		}
	}

	/**
	 * Every mRecoveryInt + 1 calls, restores critical hit, save, velocity and cannon range to the
	 * values saved in the constructor, so a change made to them in between lasts at most that
	 * long.
	 */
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

	// Behavior parameters
	private float mShotStartX;
	private float mShotStartY;
	private int mNumberOfNextAction;
	private int mIntAngle;
	private int mIntOwnAngle;
	private int mRotateStepCounter = 0;
	private int mSlownessCounter;
	/**
	 * The heading relative to the body, kept in 0..359 and changed by both RotateStep and
	 * RotateOwnStep.
	 */
	private int mAngleOfOwnRotate;
	private float mDistanceToEnemy;
	private int mAngleBetweenThisObjectAndEnemy;
	private int mAngleOwnEnd;
}
