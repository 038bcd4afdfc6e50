/*
 * Drives the turret of a long-range tank: its position always comes from the tank body, and its
 * angle is the body angle plus its own rotation offset. DoIt runs once per frame. During unit
 * allocation it only snaps the turret to the body. Otherwise it turns or follows the body, runs
 * the attack logic or turns back toward the body, and restores temporarily changed stats; a dead
 * turret fades out and then removes itself. War(enemy) sets the target. War() then aims and fires
 * when the target is in range, or tells the body to close in when it is out of range, and both
 * paths share indicator flags with the body.
 */
package com.sydanex.android.geometrywars;

public class EllariSocolTankTurret extends GameObject {

    private float mDistanceToEnemy, mShotStartX, mShotStartY;
    /**
     * mAngleOfOwnRotate is the turret's offset from the body angle, kept in 0 to 359. mSlowness
     * and mSlownessCounter set the number of calls between shots. mRotateStepCounter counts the
     * War calls spent turning toward a target.
     */
    private int mAngleBetweenThisObjectAndEnemy, mAngleOwnEnd, mIntAngle, mIntOwnAngle, mNumberOfNextAction,
            mSlowness, mAngleOfOwnRotate, mSlownessCounter, mRotateStepCounter = 0;

    EllariSocolTankTurret(int angle, float size, int numberOfUnit, PlayingOnAMap playingOnAMap,
                          GameObject tankBody, boolean itIsPlayer) {
        // mInterval shifts the index used in the improvement table, so a player turret checks
        // index 312 and an AI turret checks index 440.
        if (itIsPlayer) {
            mInterval = 0;
        }
        else {
            mInterval = 128;
        }
        mUnitNumber = 312 + mInterval;
        mItIsTurretIndicator = true;
        // Range scales with size. With size 10, an improved turret reaches 560 and a normal one
        // reaches 480.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon = size * 56;
            mSlowness = 15;
            mSlownessCounter = mSlowness;
            // Damage is stored as a negative number and passed to the shot unchanged.
            mDamage = - 280;
            // mCriticalHit is a shot count for takeAShot. Starting from a counter of 0, the first
            // four shots raise it to 4, and the fifth shot is tripled and resets it.
            mCriticalHit = 4;
        }
        else {
            mRangeOfCannon = size * 48;
            mSlowness = 15;
            mSlownessCounter = mSlowness;
            mDamage = - 240;
            mCriticalHit = 4;
        }
        mAngle = angle;
        mSize  = size;
        mSerialNumberOfUnit = numberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = playingOnAMap;
        mTankBody = tankBody;
        mItIsPlayer = itIsPlayer;
        // These saved copies are what Recovery writes back, which undoes any temporary change to
        // these stats.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Recovery intervals are taken in turn from a shared table. The counter wraps at 50, so
        // only entries 0 to 49 are used and the next turret built gets the next entry.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter ++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        mAngleOfOwnRotate = 0;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    private void Step() {
        // The own offset is added to the body angle. For example, a body at 350 with an offset of
        // 20 gives 370 % 360 = 10.
        mAngle = mTankBody.mAngle + mAngleOfOwnRotate;
        mAngle = mAngle % 360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    private void StepForTurretAllocation() {
        // During allocation the own offset is ignored, so the turret lines up with the body.
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    @Override
    public void War(GameObject enemy) {
        // Setting mWarIndicator makes the next DoIt call War(), and clearing mRotateOwnIndicator
        // cancels any turn back toward the body.
        mEnemyObject = enemy;
        mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;
    }

    @Override
    public void War() {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                // The enemy position is divided by mSize and looked up in Constants tables, so
                // aiming uses the table coordinate for that cell rather than the raw position.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                if (mDistanceToEnemy < mRangeOfCannon) {
                    // Both angles are integers and the turret fires only on an exact match. Any
                    // other difference starts a turn first.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter = 0;
                    }
                    else {
                        // Next-action 2 makes RotateStep set mWarIndicator again when the turn
                        // ends. Clearing it here pauses War while the turret turns.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mWarIndicator = false;
                        mRotateStepCounter ++;
                        // After 20 turning calls without a shot, a body that is not moving is
                        // turned a further 10 degrees.
                        if (mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            if (! mTankBody.mGoToIndicator) {
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }
                    }
                }
                else {
                    // When the target is out of range, the body is sent toward it unless it is
                    // already moving, and the turret starts turning its offset back to 0.
                    if (! mTankBody.mGoToIndicator) {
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

    /**
     * Clears the target on both the turret and the body, drops both order flags, and turns the
     * turret back to face along the body.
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
        // After a shot the counter is 0, so 15 calls only count up and the 16th call fires.
        if (mSlownessCounter >= mSlowness) {
            if (mCriticalHitCounter >= mCriticalHit) {
                // Tripling turns -240 into -720 for this one shot.
                mDamage = 3 * mDamage;
                mCriticalHitCounter = 0;
            }
            else {
                mCriticalHitCounter ++;
            }
            // The shot starts one mSize ahead of the turret centre, along the aim direction.
            mShotStartX = mX0 + mSize * mVectorToEnemyNormX;
            mShotStartY = mY0 + mSize * mVectorToEnemyNormY;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewEliteShotPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,
                        mAngle, mDamage, mTankBody, mDistanceToEnemy);
            }
            else {
                mPlayingOnAMap.NewEliteShotAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,
                        mAngle, mDamage, mTankBody, mDistanceToEnemy);
            }
            mSlownessCounter = 0;
            // The counter is 0 only right after a critical shot, so this undoes the tripling
            // exactly: -720 / 3 gives -240.
            if (mCriticalHitCounter == 0) {
                mDamage = mDamage / 3;
            }
        }
        else {
            mSlownessCounter ++;
        }
    }

    public void RotateOwn(int angle) {
        mAngleOwnEnd = angle;
        mRotateOwnIndicator = true;
    }

    public void RotateOwnStep() {
        // Within plus or minus 180 the offset turns the short way: 3 degrees a step when more than
        // 20 away, otherwise 1. Adding 357 or 359 subtracts 3 or 1 modulo 360. A larger difference
        // turns the other way. For example, offset 350 with target 0 gives a difference of -350,
        // so 3 is added and the offset reaches 353.
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if (mIntOwnAngle == 0) {
            mRotateOwnIndicator = false;
        }
        else {
            if ((mIntOwnAngle >= - 180) & (mIntOwnAngle <= 180)) {
                if (mIntOwnAngle > 0) {
                    if (mIntOwnAngle > 20) {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
                    }
                    else {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
                    }
                }
                else {
                    if (mIntOwnAngle < -20) {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
                    }
                    else {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
                    }
                }
            }
            else {
                if (mIntOwnAngle > 0) {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
                }
                else {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
                }
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
    }

    /**
     * For a unit vector, x is the cosine of its angle to the x axis, so the index runs from 0 at x
     * = 1 up to 2 * mArcConst at x = -1. The sign of y chooses between the upper and lower
     * half-plane tables.
     */
    private int getAngleBetweenOxAndVector(float x, float y) {
        if (y >= 0) {
            return (Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - x))]);
        }
        else {
            return (Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - x))]);
        }
    }

    public void RotateStep() {
        // The target is compared with the full turret angle, but only the offset is changed. Step
        // then recomputes mAngle, so a body turning at the same time is taken into account.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= - 180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
                }
                else {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
                }
            }
            else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
                }
                else {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
                }
            }
        }
        else {
            if (mIntAngle > 0) {
                mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
            }
            else {
                mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
        Step();
        // Completion needs an exact match. Next-action 0 only stops the turn and 2 also resumes
        // War; any other value leaves mRotateIndicator set.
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
    public void Rotate(int angle, int n) {
        mAngleEnd = angle;
        mNumberOfNextAction = n;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Alpha drops 0.03 per frame, so from 1.0 it reaches 0 after about 34 frames and then the
        // unit is deleted.
        mAlpha = mAlpha - 0.03f;
        if (mAlpha <= 0) {
            Die();
        }
    }

    private void Recovery() {
        // With an interval of 5, the counter rises during five frames and the stats are restored
        // on the sixth, so a restore happens every mRecoveryInt + 1 frames.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        }
        else {
            mRecoveryIntCounter ++;
        }
    }

    @Override
    public void DoIt() {
        if (! Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mRotateIndicator) {
                    RotateStep();
                }
                else {
                    Step();
                }
                // In the same frame, War takes priority over turning back toward the body.
                if (mWarIndicator) {
                    War();
                }
                else {
                    if (mRotateOwnIndicator) {
                        RotateOwnStep();
                    }
                }
                Recovery();
            }
            else {
                ItIsDying();
            }
        }
        else {
            StepForTurretAllocation();
        }
    }

    /**
     * The GoTo overloads and GoToWar do nothing, because the turret's position comes only from the
     * body through Step.
     */
    @Override
    public void GoTo(float x1, float y1) {}

    @Override
    public void GoTo(float x1, float y1, float x2, float y2) {}

    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {}

    @Override
    public void GoToWar(GameObject enemyObject) {}

    /**
     * The turret makes no sound, ignores wound changes and takes no turrets of its own.
     */
    @Override
    public void CreateSound() {}

    @Override
    public void ChangeWounds(int a) {}

    @Override
    public void AddTurret(GameObject a) {}
}
