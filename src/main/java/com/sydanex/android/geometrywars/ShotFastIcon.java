/*
 * A fading marker placed once at its target's position. Each DoIt lowers its alpha, and when the
 * alpha is nearly gone it clears the target's shield-icon state and deletes itself.
 */
package com.sydanex.android.geometrywars;

public class ShotFastIcon extends GameObject{
    ShotFastIcon (float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap,
            boolean ItIsPlayer, GameObject Target) {
        if(ItIsPlayer) {mInterval = 0;  mItIsShotPlayer = true;} else{mInterval = 128; mItIsShotAI = true;}
        mUnitNumber = mInterval+1074;
        mX0 = Target.mX0;
        mY0 = Target.mY0;
        mAngle = 0;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mPlayingOnAMap = PlayingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mTarget = Target;
    }           // constructor


    // Fields
    GameObject mTarget;
    // Method
    private void Step () {
        // The fade is slow above 0.8 and faster below it. Starting from 1.0, it takes about 20
        // steps to reach 0.8 and about 24 more to drop under 0.1.
        if (mAlpha>0.8f) {
            mAlpha-=0.01f;
        } else {
            mAlpha-=0.03f;
        }
        if (mAlpha<0.1f) {
            // Resetting these target fields is what releases the target's icon state when the
            // marker ends.
            mTarget.mItIsShieldIcon = false;
            mTarget.mShieldIconY0Counter = 0;
            Die();
        }
    }
    @Override
    public void Die () {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void DoIt() { Step(); }
    @Override
    public void GoTo(float vX, float vY) {
    }
    @Override
    public void ItIsDying () {
    }
    @Override
    public void CreateSound () {
    }
    @Override
    public void ChangeWounds (int Damage) {
    }
    @Override
    public void AddTurret (GameObject Turret) {
    }
    @Override
    public void War() {
    }
    @Override
    public void War(GameObject Enemy) {
    }
    @Override
    public void GoToWar(GameObject Enemy) {
    }
    @Override
    public void GoTo(float X, float Y, float XDir, float YDir) {
    }
    @Override
    public void GoTo(float X, float Y, float XDir, float YDir, float X0, float Y0) {
    }
    @Override
    public void Rotate(int Angle, int Direction) {
    }

}
