/*
 * Runs a rate-limited turret that sits on a tank hull, turns toward a target and fires shots
 * through the map object. The per-frame DoIt drives it: when not in allocation mode it first
 * follows the hull (with a turning step if a rotation is pending), then either runs the attack
 * logic or returns the barrel, and then times stat recovery. War(GameObject) arms an attack, and
 * War() then alternates with RotateStep: a misaligned barrel clears mWarIndicator and starts a
 * rotation, which sets it again once the angle matches. Hull flags such as mWarIndicator,
 * mGoToWarIndicator and mWarTurretIndicator are written here, so the turret and hull share control
 * of targeting.
 */
package com.sydanex.android.geometrywars;

/**
 * Пушка со скорострельностью из eLLari Ракетного Танка
 */

public final class EllariRocetTankTurret extends GameObject {
    /**
     * mRotateStepCounter counts consecutive aiming attempts, and mSlownessCounter counts frames
     * since the last shot.
     */
    private int mRotateStepCounter = 0, // Счетчик неудачных попыток навести ствол на цель
                mSlowness, // Пушка эллари очень медленная
                mSlownessCounter; // Ее скорострельность увеличивается раз каждые сколько-то кадров

    /**
     * Offset in degrees from the hull angle, always reduced to 0..359; mAngle is derived from it
     * in Step.
     */
    private int mAngleOfOwnRotate; // Угол этой пушки относительно угла корпуса

    private int mAngleBetweenThisObjectAndEnemy,
                mAngleOwnEnd,
                mIntAngle,
                mIntOwnAngle,
                mNumberOfNextAction;

    private float mDistanceToEnemy;

    private float mShotStartX,
                  mShotStartY;

    EllariRocetTankTurret(int aAngle, float aSize, int aSerialNumberOfUnit, PlayingOnAMap aPlayingOnAMap, GameObject aTankBody, boolean aItIsPlayer) {
        if(aItIsPlayer) {
            mInterval = 0;
        } else {
            // The offset selects a separate unit number for AI units, 286 for the player and 414
            // for the AI, and that number is the index into Constants.mUnitIsImproved.
            mInterval = 128;
        }
        mUnitNumber = 286 + mInterval;
        mItIsTurretIndicator = true;
        // Improved and plain turrets differ only in damage; the negative value is passed to the
        // shot as-is.
        if(Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon = 32 * aSize;
            mSlowness = 20;
            mSlownessCounter = 20; // Первый выстрел сразу после готовности
            mDamage = -12;
            mCriticalHit = 6;
        } else {
            mRangeOfCannon = 32 * aSize;
            mSlowness = 20;
            mSlownessCounter = 20; // Первый выстрел сразу после готовности
            mDamage = -8;
            mCriticalHit = 6;
        }

        mAngle = aAngle;
        mSize = aSize;
        mSerialNumberOfUnit = aSerialNumberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = aPlayingOnAMap;
        mTankBody = aTankBody;
        mItIsPlayer = aItIsPlayer;

        // The *Save copies are what Recovery restores after these stats are changed at run time.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // The recovery period is read from a shared table, and its index advances and wraps at 50,
        // so successively built units get successive entries.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++ Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter %= 50;

        mAngleOfOwnRotate = 0;

        // The turret sits 0.2 of the unit size ahead of the hull centre along the hull angle, not
        // along its own angle.
        mX0 = aTankBody.mX0 + 0.2f * aSize * Constants.mCos[aTankBody.mAngle];
        mY0 = aTankBody.mY0 + 0.2f * aSize * Constants.mSin[aTankBody.mAngle];
    }

    private void Step() {
        // The own offset is added to the hull angle, so the barrel keeps its aim relative to the
        // hull while the hull turns.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        mX0 = mTankBody.mX0 + 0.2f * mSize * Constants.mCos[mTankBody.mAngle];
        mY0 = mTankBody.mY0 + 0.2f * mSize * Constants.mSin[mTankBody.mAngle];
    }

    /**
     * Used during unit allocation, where the barrel simply matches the hull with no own offset.
     */
    private void StepForTurretAllocation() {
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0 + 0.2f * mSize * Constants.mCos[mTankBody.mAngle];
        mY0 = mTankBody.mY0 + 0.2f * mSize * Constants.mSin[mTankBody.mAngle];
    }

    @Override
    public void ChangeWounds(int aHurt) {

    }

    @Override
    public void CreateSound() {

    }

    @Override
    public void War(GameObject aEnemyObject) {
        mEnemyObject = aEnemyObject;
        mSerialNumberOfEnemyUnit = aEnemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;
    }

    @Override
    public void War() {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                // The enemy position is snapped through the coordinate tables by dividing by the
                // unit size, so distance and aim use cell positions rather than exact coordinates.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

                // While the turret is attacking, the hull's own war flags are cleared.
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;

                mRotateOwnIndicator = false;

                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon) {
                    // Absolute bearing from the table minus the current barrel angle; a difference
                    // of exactly 0 is required before shooting.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;

                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else {
                        // Next action 2 makes RotateStep set mWarIndicator again once the barrel
                        // reaches the bearing, so War() resumes only after aiming.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mWarIndicator = false;
                        ++mRotateStepCounter;
                        // After 20 calls that do not find the barrel aligned, a hull that is not
                        // driving is turned by 10 degrees.
                        if (mRotateStepCounter == 20) { // Если 20 раз не вышло навести ствол на нужный
                            mRotateStepCounter = 0; // угол, возвращаем счетчик в исходное состояние
                            if (!mTankBody.mGoToIndicator) { // Если экипаж не перемещается, то поддержать его
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }

                    }
                } else {
                    // Out of range: the hull closes in unless it is already driving, and the
                    // barrel is sent back to offset 0.
                    if(!mTankBody.mGoToIndicator) {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false; // Теперь поворотом пушки может заниматься экипаж
                    mWarIndicator = false;
                }
            } else { // если враг погиб, обнуляем ссылку на него
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Drops the target on both turret and hull and clears every attack and order flag the turret
     * manages. The barrel is then returned to centre and the hull's DistanceNow is called.
     */
    private void DeleteEnemyUnit() {
        mRotateStepCounter = 0;
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false; // Теперь поворотом пушки может заниматься экипаж
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;
        RotateOwn(0);
        mTankBody.DistanceNow();
    }

    public void takeAShot() {
        // With mSlowness 20 a shot fires once mSlownessCounter reaches 20; it is reset to 0 and
        // then 20 non-firing calls raise it back, so shots come one call in 21. The initial
        // counter of 20 lets the first call fire.
        if(mSlownessCounter >= mSlowness) {
            // With mCriticalHit 6 and a counter starting at 0, shots one to six only raise the
            // counter and the seventh triples the damage, for example -12 becomes -36.
            if(mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                ++ mCriticalHitCounter;
            }

            // The shot starts size/1.5 toward the enemy, but its direction comes from the barrel
            // angle tables.
            mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 1.5f;
            mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 1.5f;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewWitheShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle],
                        mAngle, mDamage, mTankBody, mDistanceToEnemy);
            } else {
                mPlayingOnAMap.NewWitheShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle],
                        mAngle, mDamage, mTankBody, mDistanceToEnemy);
            }

            mSlownessCounter = 0;

            // The counter is 0 after a shot only on the critical branch, so the division undoes
            // the tripling exactly, for example -36/3 = -12.
            if (mCriticalHitCounter == 0) { // Если счетчик критического удара обнулился, то урон,
                // поднятый ранее в 3 раза для этого выстрела, возвращается в своё прежнее значение
                mDamage /= 3;
            }
        } else { // Раз в сколько-то кадров
            ++ mSlownessCounter;
        }
    }

    public void RotateOwn(int aAngleEnd) {
        mAngleOwnEnd = aAngleEnd;
        mRotateOwnIndicator = true;
    }

    /**
     * Moves the own offset toward mAngleOwnEnd by 3 degrees while more than 20 away and 1 degree
     * otherwise, and stops at an exact match. Adding 357 or 359 turns backward by 3 or 1 while
     * keeping the value non-negative for the final modulo.
     */
    public void RotateOwnStep() {
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;

        if (mIntOwnAngle == 0) {
            mRotateOwnIndicator = false;
        } else if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)) {
            if (mIntOwnAngle > 0) {
                if (mIntOwnAngle > 20) {
                    mAngleOfOwnRotate += 3;
                } else {
                    ++mAngleOfOwnRotate;
                }
            } else {
                if (mIntOwnAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 359;
                }
            }
        } else {
            if (mIntOwnAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else {
                mAngleOfOwnRotate += 3;
            }
        }
        mAngleOfOwnRotate %= 360;

    }

    private int getAngleBetweenOxAndVector(float vx, float vy) {
        if (vy >= 0) {
            // vx lies in -1..1, so the index spans 0 to 2*mArcConst; the sign of vy picks the
            // upper or lower half-plane table.
            return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - vx))];
        } else {
            return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - vx))];
        }
    }

    public void RotateStep() {
        // Same stepping rule as RotateOwnStep, but it compares the absolute angle with mAngleEnd
        // and turns the offset. Step then recomputes mAngle, so hull turning during the rotation
        // is taken into account.
        mIntAngle = mAngleEnd - mAngle;

        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate += 3;
                } else {
                    ++mAngleOfOwnRotate;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 359;
                }
            }
        } else {
            if (mIntAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else {
                mAngleOfOwnRotate += 3;
            }
        }
        mAngleOfOwnRotate %= 360;
        Step();
        // Next action 0 only ends the rotation, and 2 also re-arms the attack; any other value
        // leaves the rotation running.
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
    public void Rotate(int aAngleEnd, int aNumberOfNextAction) { // aNumberOfNextAction == 0 означает, что mRotateIndicator = false.
        //                                                          Если 2 - то mWarIndicator = true;
        mAngleEnd = aAngleEnd;
        mNumberOfNextAction = aNumberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void GoTo(float aX, float aY) {

    }

    @Override
    public void GoTo(float aX1, float aY1, float aX2, float aY2) {

    }

    @Override
    public void GoTo(float aX1, float aY1, float aX2, float aY2, float aX3, float aY3) {

    }

    @Override
    public void GoToWar(GameObject aEnemyObject) {

    }

    @Override
    public void AddTurret(GameObject aTurret) {

    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Fades by 0.03 per frame, so the unit is removed after about 34 frames at full alpha.
        mAlpha -= 0.03f;
        if (mAlpha <= 0) {
            Die();
        }
    }

    private void Recovery() {
        // Every mRecoveryInt+1 calls, the saved stats overwrite whatever changed them.
        if (mRecoveryIntCounter >= mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        } else {
            ++ mRecoveryIntCounter;
        }
    }

    @Override
    public void DoIt() {
        // In allocation mode the turret only tracks the hull; combat, aiming, recovery and dying
        // are skipped.
        if(!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mRotateIndicator) {
                    RotateStep();
                } else {
                    Step();
                }
                // Attack and return-to-centre are exclusive in one frame, and the barrel rotation
                // has already been applied above.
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
}
