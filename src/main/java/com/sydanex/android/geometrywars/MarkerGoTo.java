/*
 * A short-lived marker that spirals in toward a fixed destination while fading, then removes
 * itself. The constructor picks a starting corner from numberOfMarker; each DoIt runs one Step,
 * and Die hands the serial number to PlayingOnAMap.DeleteUnit once the alpha is spent. The other
 * overrides do nothing.
 */
package com.sydanex.android.geometrywars;

/**
 * Описание: Класс специального маркера для обозначения точки назначения
 */
public class MarkerGoTo extends GameObject {
    private float mRadius;

    MarkerGoTo(float x, float y, float size, int serialNumberOfUnit,PlayingOnAMap playingOnAMap
            ,boolean ItIsPlayer,int numberOfMarker){
        // Player markers use interval 0 and AI markers 128, so mUnitNumber is 120 or 248.
        if (ItIsPlayer){
            mInterval = 0;
            mItIsShotPlayer = true;
        } else{
            mInterval = 128;
            mItIsShotAI = true;
        }
        mUnitNumber = mInterval + 120;
        mXEnd = x;
        mYEnd = y;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mRadius = Constants.mSizeConstantPlus05[1];
        // Markers 1 to 4 start at 45, 135, 225 or 315 degrees with mAngle 90 ahead; other numbers
        // leave both angles as GameObject set them.
        switch (numberOfMarker){
            case 1:
                mAngleEnd = 45;
                mAngle = 135;
                break;
            case 2:
                mAngleEnd = 135;
                mAngle = 225;
                break;
            case 3:
                mAngleEnd = 225;
                mAngle = 315;
                break;
            case 4:
                mAngleEnd = 315;
                mAngle = 45;
                break;
        }
        mX0 = mXEnd + mRadius * Constants.mCos[mAngleEnd];
        mY0 = mYEnd + mRadius * Constants.mSin[mAngleEnd];
    }

    @Override
    public void CreateSound() {
    }

    @Override
    public void Rotate(int gunWillSeeAtX, int gunWillSeeAtY) {
    }

    @Override
    public void ChangeWounds(int woundsChange) {
    }

    private void Step(){
        // Takes 5% of mSize off the radius with no floor and turns both angles one degree, 359
        // wrapping to 0; from alpha 1 the marker lasts about 20 steps.
        mRadius -= mSize * 0.05;
        mAngle = ++mAngle % 360;
        mAngleEnd = ++mAngleEnd % 360;
        mX0 = mXEnd + mRadius * Constants.mCos[mAngleEnd];
        mY0 = mYEnd + mRadius * Constants.mSin[mAngleEnd];
        if (mAlpha > 0.2){
            mAlpha -= 0.04f;
        }else {
            Die();
        }
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void War(GameObject enemyObject) {
    }

    @Override
    public void DoIt() {
        Step();
    }
    @Override
    public void ItIsDying() {
    }

    @Override
    public void AddTurret(GameObject turret) {
    }

    @Override
    public void GoTo(float xEnd, float yEnd) {
    }

    @Override
    public void GoTo(float xPort, float yPort, float xPortExit, float yPortExit) {
    }

    @Override
    public void GoTo(float xPort, float yPort, float xPortExit, float yPortExit, float xEnd, float yEnd) {

    }

    @Override
    public void GoToWar(GameObject enemyObject) {
    }

    @Override
    public void War(){
    }
}
