/*
 * Keeps a drawn layer of the walker on its host body: while alive, each tick copies the body's
 * position and angle, and after death it fades and removes itself. It is flagged as both turret
 * and foot and does no combat. Its shooting, rotating and movement methods have no effect.
 */
package com.sydanex.android.geometrywars;

public class XordSecondBigWalkerViewBody extends GameObject {

    private int mDeltaAngle;

    private float mSizeConst;//константа размера

    XordSecondBigWalkerViewBody(int tempAngle, float sizeTemp, int numberOfUnit, PlayingOnAMap mPlayingOnAMapTemp, GameObject mTankBodyTemp, boolean itIsPlayerTemp, int direction) {
        if (itIsPlayerTemp) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        // The unit number is 368 for the player and 496 for the AI.
        mUnitNumber = 368 + mInterval;
        //тип юнита
        mItIsTurretIndicator = true;
        mItIsFoot = true;


        mAngle = tempAngle;
        mSize = sizeTemp;
        mSerialNumberOfUnit = numberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = mPlayingOnAMapTemp;

        mTankBody = mTankBodyTemp;


        mItIsPlayer = itIsPlayerTemp;


        // The Save fields copy whatever the inherited stat fields hold, since this class assigns
        // no stats of its own.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];


        Constants.mRandomIntForRecoveryCounter++;

        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        if (direction == 0) {
            mDeltaAngle = 0;
        }

        if (direction == 1) {
            mDeltaAngle = 0;
        }
        // The 0.75-size offset only sets the initial position; the first Step moves the part onto
        // the body centre.
        mSizeConst = sizeTemp * (float) 4.5 / 6;

        mX0 = mTankBody.mX0 + (mSizeConst * Constants.mCos[(mTankBody.mAngle + mDeltaAngle) % 360]);
        mY0 = mTankBody.mY0 + (mSizeConst * Constants.mSin[(mTankBody.mAngle + mDeltaAngle) % 360]);

    }

    @Override
    public void AddTurret(GameObject tankTurretTemp) {

    }

    private void Step() {

        mAngle = mTankBody.mAngle;

        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;


    }

    public void takeAShot() {

    }

    @Override
    public void War() {

    }

    @Override
    public void War(GameObject mTargetWar) {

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

    @Override
    public void ItIsDying() {
        mAlpha -= 0.03F;
        // Removal triggers at alpha 0.05 rather than 0, so the fade lasts about 32 ticks from full
        // opacity.
        if (mAlpha <= 0.05F) {
            Die();
        }
    }

    @Override
    public void DoIt() {
        if (this.mIsAlive) {

            Step();

        } else {
            ItIsDying();

        }
    }

    @Override
    public void CreateSound() {

    }

}
