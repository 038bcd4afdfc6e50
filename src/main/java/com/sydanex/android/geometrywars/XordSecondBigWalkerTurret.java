/*
 * Drives a turret on a host body that sweeps its aim to and fro and fires sinusoid shots on a
 * timed cycle, plus one lightning effect shortly after it starts acting. Each tick DoIt advances
 * two counters: mAngleCounter schedules sweeping and shooting, and mItIsFirstStepCounter delays
 * the single lightning call. Step then recomputes aim and position from the body. takeAShot spawns
 * the shot through PlayingOnAMap, tripling the damage on critical hits. Dead turrets fade and
 * remove themselves.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordSecondBigWalkerTurret extends GameObject {

    private int mDeltaAngle;

    private float mSizeConst;//константа размера

    private boolean mItIsFirstStep = true;

    private int mAngleOfOwnRotate;

    private boolean mItIsAngleUp = true;
    private int mItIsAngleUpCounter = 0;

    private float mShotStartX;
    private float mShotStartY;

    private int mItIsFirstStepCounter;

    private int mAngleCounter;

    private int mSlownessCounter;

    XordSecondBigWalkerTurret(int tempAngle, float sizeTemp, int numberOfUnit, PlayingOnAMap mPlayingOnAMapTemp, GameObject mTankBodyTemp, boolean itIsPlayerTemp, int direction) {
        if (itIsPlayerTemp) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        // The unit number is 367 for the player and 495 for the AI; it also indexes
        // Constants.mUnitIsImproved, so it must be set before the stat branch.
        mUnitNumber = 367 + mInterval;
        //тип юнита
        mItIsTurretIndicator = true;


        //стрельба


        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon = (float) ((float) 25 * sizeTemp);//дальность
            // With slowness 0, takeAShot fires on every call, because the reset counter always
            // passes the 0 >= 0 test.
            mSlowness = 0;
            mSlownessCounter = 0;
            // Damage is stored negative; the improved branch differs from the base one only here,
            // -360 against -320.
            mDamage = -360;
            mCriticalHit = 6;
        } else {
            mRangeOfCannon = (float) ((float) 25 * sizeTemp);//дальность
            mSlowness = 0;
            mSlownessCounter = 0;
            mDamage = -320;
            mCriticalHit = 6;
        }


        mAngle = tempAngle;
        mSize = sizeTemp;
        mSerialNumberOfUnit = numberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = mPlayingOnAMapTemp;

        mTankBody = mTankBodyTemp;


        mItIsPlayer = itIsPlayerTemp;


        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // The recovery value is read from a shared table whose shared counter advances and wraps
        // to 0..49, so each constructed unit takes the next entry.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];

        Constants.mRandomIntForRecoveryCounter++;

        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        if (direction == 0) {
            mDeltaAngle = 0;
        }

        if (direction == 1) {
            mDeltaAngle = 0;
        }
        mSizeConst = sizeTemp * (float) 0.7;

        mAngleOfOwnRotate = 0;

        mX0 = mTankBody.mX0 + (mSizeConst * Constants.mCos[(mTankBody.mAngle + mDeltaAngle) % 360]);
        mY0 = mTankBody.mY0 + (mSizeConst * Constants.mSin[(mTankBody.mAngle + mDeltaAngle) % 360]);


        // First-lightning delay: the counter starts between 50 and 89 and rises by one per tick to
        // 100, so the lightning comes 11 to 50 ticks after the turret starts acting.
        mItIsFirstStepCounter = new Random().nextInt(40) + 50;

        // A start between 320 and 499 staggers turrets: some begin inside the active window below
        // 400, others in the idle stretch up to 600.
        mAngleCounter = new Random().nextInt(180) + 320;


    }

    @Override
    public void AddTurret(GameObject tankTurretTemp) {

    }

    private void Step() {

        // The aim includes the sweep offset, but the position uses only the body angle plus
        // mDeltaAngle. Sweeping therefore turns the turret in place, 0.7 sizes out from the body
        // centre.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;

        mX0 = mTankBody.mX0 + (mSizeConst * Constants.mCos[(mTankBody.mAngle + mDeltaAngle) % 360]);
        mY0 = mTankBody.mY0 + (mSizeConst * Constants.mSin[(mTankBody.mAngle + mDeltaAngle) % 360]);


    }//простое перемещение

    @Override
    public void War() {

    }

    @Override
    public void War(GameObject mTargetWar) {

    }

    @Override
    public void ChangeWounds(int changeWounds) {

    }

    public void takeAShot() {
        if (mSlownessCounter >= mSlowness) {

            // Once mCriticalHitCounter reaches mCriticalHit (6), the shot carries triple damage
            // and the counter resets. After a reset, counts 0 to 5 give normal shots, so every
            // seventh shot is critical.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }


            // The shot origin sits 1.25 sizes out along the aim, ahead of the turret centre.
            mShotStartX = mX0 + (Constants.mCos[mAngle] * (float) 1.25 * mSize);
            mShotStartY = mY0 + (Constants.mSin[mAngle] * (float) 1.25 * mSize);

            if (mItIsPlayer) {
                mPlayingOnAMap.NewSinusoidShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, Constants.mSizeConstant[100]);
            } else {

                mPlayingOnAMap.NewSinusoidShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, Constants.mSizeConstant[100]);

            }

            mSlownessCounter = 0;

            // a critical shot tripled the damage; restore it
            if (mCriticalHitCounter == 0) {
                mDamage /= 3;
            }

        } else {
            mSlownessCounter++;
        }


    }

    public void RotateOwnStep()
    {

    }

    public void RotateStep()
    {

    }

    public void RotateOwn(int mAngleOwnRotateTemp) {

        mRotateOwnIndicator = true;

    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void GoTo(float xTarget, float yTarget) {
    }

    @Override
    public void GoTo(float xTarget, float yTarget, float rangeOfTheGap, float rangeOfTheClutch) {
    }

    @Override
    public void GoTo(float xTarget, float yTarget, float xSpeed, float ySpeed, float rangeOfTheGap, float rangeOfTheClutch) {
    }

    @Override
    public void Rotate(int angleTarget, int speedPercentage) {

    }

    @Override
    public void GoToWar(GameObject mTargetWar) {

    }

    @Override
    public void ItIsDying() {
        mAlpha -= 0.03F;
        if (mAlpha <= 0) {
            Die();
        }
    }

    @Override
    public void DoIt() {
        if (this.mIsAlive) {

            if (!Constants.mItIsUnitsAllocation) {
                // In the active window (counter 0 to 399), each 20-tick block turns one degree on
                // ticks with remainder 10 to 19 and fires on the remainder-0 tick. That gives 20
                // shots per 601-tick cycle.
                if (mAngleCounter < 400) {
                    if (mAngleCounter % 20 > 9) {
                        // The sweep climbs to +40 degrees, then descends to -40 (stored as 320)
                        // and back, swinging across 80 degrees around the body heading.
                        if (mItIsAngleUp) {
                            mAngleOfOwnRotate = (mAngleOfOwnRotate + 1) % 360;//угол поворота поворота от основного угла
                            mItIsAngleUpCounter++;
                            if (mItIsAngleUpCounter >= 40) {
                                mItIsAngleUp = false;
                            }
                        } else {
                            mAngleOfOwnRotate = (mAngleOfOwnRotate + 359) % 360;
                            mItIsAngleUpCounter--;
                            if (mItIsAngleUpCounter <= -40) {
                                mItIsAngleUp = true;
                            }
                        }
                    }

                    if (mAngleCounter % 20 == 0) {
                        takeAShot();
                    }
                }

                mAngleCounter++;

                // The counter wraps to 0 after 600, so the full cycle is 601 ticks.
                if (mAngleCounter > 600) {
                    mAngleCounter = 0;
                }
            }


            Step();

            if (mItIsFirstStep) {
                if (mItIsFirstStepCounter == 100) {

                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewLightningOnePlayer(mX0, mY0, mAngle, this);
                    } else {
                        mPlayingOnAMap.NewLightningOneAI(mX0, mY0, mAngle, this);
                    }

                    mItIsFirstStep = false;
                } else {
                    mItIsFirstStepCounter++;
                }
            }

        } else {
            ItIsDying();

        }

    }

    @Override
    public void CreateSound() {

    }

}
