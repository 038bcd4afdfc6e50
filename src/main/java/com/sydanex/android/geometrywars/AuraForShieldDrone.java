/*
 * A fading shield-aura effect placed at its tank body's position as it was at creation; it does
 * not follow the body afterwards. Each DoIt call runs Step, which lowers mAlpha from 0.5 by 0.015
 * while it is above 0.1. After about 27 such steps it clears the body's mShieldAura link and
 * removes itself through DeleteUnit. The player flag selects unit number 1058 or 1186 and marks
 * the aura as a player or AI shot; every other GameObject action is empty.
 */
package com.sydanex.android.geometrywars;

public class AuraForShieldDrone extends GameObject {

    AuraForShieldDrone(float mSize, int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
                       boolean mItIsPlayer, GameObject mTankBody) {

        if (mItIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }


        mUnitNumber=1058 + mInterval;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
        mAngle=0;
        this.mSize = mSize;

        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
        mAlpha = 0.5f;
        this.mTankBody=mTankBody;
    }


    private void Step() {
        try {
        if (mAlpha>0.1) {mAlpha -= 0.015f;}
        else
        {mTankBody.mShieldAura=null;
        Die();}

        }
        catch (Exception exception){
            Die();
        }

    }

    @Override
    public void ChangeWounds(int mDamage) {

    }

    @Override
    public void GoTo(float mVelocityX, float mVelocityY) {

    }


    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void Die() {


        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void GoToWar(GameObject mEnemy) {

    }

    @Override
    public void War() {

    }

    @Override
    public void War(GameObject mEnemy) {

    }

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1) {

    }

    @Override
    public void ItIsDying() {

    }

    @Override
    public void Rotate(int mTargetAngle, int mNumberOfActionRotate) {

    }

    @Override
    public void CreateSound() {

    }

    @Override
    public void GoTo(float mX0, float mY0, float mX1, float mY1, float mTargetX, float mTargetY) {

    }


    @Override
    public void AddTurret(GameObject mTurret) {

    }



}
