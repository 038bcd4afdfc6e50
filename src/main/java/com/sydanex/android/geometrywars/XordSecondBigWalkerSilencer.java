/*
 * Places a turret-flagged part at an offset ahead of its host body and, once combat starts, slides
 * it back and forth along the body's heading in a short cycle. Each tick DoIt recomputes the
 * position from the body's coordinates and angle. War shortens and then lengthens the offset, and
 * clears mWarIndicator when the cycle completes so DoIt stops calling it. A dead part fades out
 * and removes itself from the map.
 */
package com.sydanex.android.geometrywars;

public class XordSecondBigWalkerSilencer extends GameObject {

    private boolean mDistanceChangeIndicator;
    private float mDistanceChange;

    XordSecondBigWalkerSilencer(int tempAngle, float sizeTemp, int numberOfUnit, PlayingOnAMap mPlayingOnAMapTemp, GameObject mTankBodyTemp, boolean itIsPlayerTemp) {

        // Player parts get unit number 369 and AI parts 497; the 128 offset separates the two
        // sides.
        if (itIsPlayerTemp) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        mUnitNumber = 369 + mInterval;
        //тип юнита

        mItIsTurretIndicator = true;

        mAngle = tempAngle;
        mSize = sizeTemp;
        mSerialNumberOfUnit = numberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = mPlayingOnAMapTemp;

        mTankBody = mTankBodyTemp;


        mItIsPlayer = itIsPlayerTemp;

        // The starting offset is 0.7 times the size; War later moves it down to about 0.40 and
        // back above 0.69 times the size.
        mDistanceChange = sizeTemp * (float) 0.7;

        mDistanceChangeIndicator = true;

        mX0 = mTankBody.mX0 + (mDistanceChange * Constants.mCos[tempAngle]);
        mY0 = mTankBody.mY0 + (mDistanceChange * Constants.mSin[tempAngle]);

    }

    @Override
    public void AddTurret(GameObject tankTurretTemp) {

    }

    private void Step() {
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0 + (mDistanceChange * Constants.mCos[mAngle]);
        mY0 = mTankBody.mY0 + (mDistanceChange * Constants.mSin[mAngle]);

    }

    private void StepForTurretAllocation() {
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0 + (mDistanceChange * Constants.mCos[mAngle]);
        mY0 = mTankBody.mY0 + (mDistanceChange * Constants.mSin[mAngle]);
    }

    @Override
    public void War(GameObject mTargetWar) {

    }

    /**
     * Setting mWarIndicator first keeps DoIt calling War every tick until the cycle ends. With the
     * offset at 0.70 size, five calls of minus 0.06 bring it to 0.40, below the 0.42 limit, so the
     * direction flips. Twenty calls of plus 0.015 then lift it to 0.70, above 0.69, which resets
     * the direction and ends the cycle.
     */
    @Override
    public void War() //для настоящего
    {

        mWarIndicator = true;
        if (mDistanceChangeIndicator) {
            mDistanceChange -= mSize * 0.06F;
            if (mDistanceChange < mSize * 0.42F) {
                mDistanceChangeIndicator = false;
            }
        } else {
            mDistanceChange += mSize * 0.015F;
            if (mDistanceChange > mSize * 0.69F) {
                mDistanceChangeIndicator = true;
                mWarIndicator = false;
            }
        }

    }

    @Override
    public void ChangeWounds(int changeWounds) {

    }

    public void RotateOwnStep()
    {

    }

    public void RotateStep()
    {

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

    /**
     * Alpha falls 0.03 per tick from 1, so the part is removed on about the 34th tick after death.
     */
    @Override
    public void ItIsDying() {
        mAlpha -= 0.03F;
        if (mAlpha <= 0) {
            Die();
        }
    }

    @Override
    public void DoIt() {
        // While units are being allocated only the position follows the body; no combat or fading
        // runs.
        if (!Constants.mItIsUnitsAllocation) {

            if (this.mIsAlive) {
                Step();
                if (this.mWarIndicator) {
                    War();
                }
            } else {
                ItIsDying();
            }
        } else {
            StepForTurretAllocation();
        }
    }

    @Override
    public void CreateSound() {

    }

}
