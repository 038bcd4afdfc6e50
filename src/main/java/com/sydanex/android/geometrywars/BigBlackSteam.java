/*
 * A short-lived smoke puff placed at a fixed position and angle. Each DoIt call runs Step, which
 * lowers mAlpha from 0.7 by 0.08 while it is above 0.2. The puff therefore fades over seven calls
 * and removes itself through DeleteUnit on the eighth. The player flag selects unit number 1124 or
 * 1252 and marks the puff as a player or AI shot; the other GameObject actions do nothing.
 */
package com.sydanex.android.geometrywars;

public class BigBlackSteam extends GameObject {


    BigBlackSteam(float mX0, float mY0, int mAngle, float mSize, int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, boolean mItIsPlayer) {

        if (mItIsPlayer) { mInterval=0;  mItIsShotPlayer=true;}
        else {mInterval=128;  mItIsShotAI=true;}

        mUnitNumber=1124 + mInterval;

        this.mX0 =mX0;
        this.mY0 = mY0;

        this.mAngle=mAngle;

        this.mSize = mSize;

        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mItIsPlayer = mItIsPlayer;
        mAlpha=0.7f;
    }

    private void Step() {
        try {
        if (mAlpha>0.2) {mAlpha -=0.08f;}
        else {Die();}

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
    public void GoTo(float mX0, float mY0, float mX1, float mY1, float mTargetX, float mTargetY) {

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
    public void AddTurret(GameObject mTurret) {

    }



}
