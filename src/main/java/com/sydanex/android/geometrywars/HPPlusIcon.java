/*
 * Short-lived icon placed at a target's position, which fades away through DoIt. Each step lowers
 * its alpha. Below 0.1, it clears the target's shield-icon flag and counter and removes itself
 * from the map. Its movement, combat and sound overrides are empty.
 */
package com.sydanex.android.geometrywars;

public class HPPlusIcon extends GameObject {

    GameObject mTarget;

    HPPlusIcon(float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject target) {
        super();
        if (itIsPlayer){
            mInterval=0;
            mItIsShotPlayer = true;
        }else{
            mInterval=128;
            mItIsShotAI = true;
        }
        // The 128 offset moves non-player icons to a second unit number: 1091 for the player side,
        // 1219 otherwise.
        mUnitNumber = 1091+mInterval;
        mX0 = target.mX0;
        mY0 = target.mY0;
        mAngle = 0;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        this.mTarget = target;
    }

    private void Step() {

        try {

            // The fade is slow while alpha is above 0.8 and three times faster below it. Starting
            // from 1.0, it takes about 20 steps to reach 0.8, then about 24 more to drop under
            // 0.1.
            if (mAlpha > 0.8f){
                mAlpha = mAlpha-0.01f;
            }else{
                mAlpha = mAlpha-0.03f;
            }
            if (mAlpha < 0.1f){
                mTarget.mItIsShieldIcon = false;
                mTarget.mShieldIconY0Counter = 0;
                Die();
            }
        }catch (Exception e){
            // Any exception in the fade also removes the icon from the map, so it cannot stay
            // there.
            Die();
        }
    }
    @Override
    public void ChangeWounds(int deltaWounds) {
    }
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void DoIt() {
        Step();
    }
    @Override
    public void AddTurret(GameObject turret) {}
    @Override
    public void Rotate(int angleEnd, int numberOfNextAction) {}
    @Override
    public void GoTo(float sourceX, float sourceY) {}
    @Override
    public void GoTo(float sourceX, float sourceY, float targetX, float targetY) {}
    @Override
    public void GoTo(float sourceX, float sourceY, float targetX, float targetY, float targetX1, float targetY1) {}
    @Override
    public void GoToWar(GameObject enemy) {}
    @Override
    public void War(GameObject enemy) {}
    @Override
    public void War() {}
    @Override
    public void ItIsDying() {}
    @Override
    public void CreateSound(){}
}
