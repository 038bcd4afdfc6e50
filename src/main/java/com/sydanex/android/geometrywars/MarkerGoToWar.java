/*
 * An attack marker that circles an enemy object while fading, then removes itself. It keeps the
 * enemy reference and re-reads its mX0 and mY0 on every step, so it follows a moving target. The
 * constructor picks a starting corner from numberOfMarker, DoIt runs one Step, Die passes the
 * serial number to PlayingOnAMap.DeleteUnit, and the other overrides do nothing.
 */
package com.sydanex.android.geometrywars;

/**
 * Описание: Класс специального маркера для обозначения цели атаки
 */
public class MarkerGoToWar extends GameObject {
    private float mRadius;

    MarkerGoToWar(GameObject enemyObject, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap
            , boolean ItIsPlayer, int numberOfMarker) {
        // Player markers use interval 0 and AI markers 128, so mUnitNumber is 121 or 249.
        if (ItIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        mUnitNumber = mInterval + 121;
        mEnemyObject = enemyObject;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mRadius = Constants.mSizeConstant[2];
        // Markers 1 to 4 start at 45, 135, 225 or 315 degrees with mAngle 90 ahead; other numbers
        // leave both angles unchanged.
        switch (numberOfMarker) {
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
        // enemyObject must be non-null here and for the marker's whole life, since every step
        // reads its position.
        mX0 = mEnemyObject.mX0 + mRadius * Constants.mCos[mAngleEnd];
        mY0 = mEnemyObject.mY0 + mRadius * Constants.mSin[mAngleEnd];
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

    private void Step() {
        // Shrinks only while above mSize, so it settles there: size 10 from 12 goes 11.5, 11,
        // 10.5, 10 and stops.
        if (mRadius > mSize) {
            mRadius -= mSize * 0.05;
        }
        // Two degrees per step, so 359 becomes 1.
        mAngle = (mAngle + 2) % 360;
        mAngleEnd = (mAngleEnd + 2) % 360;
        mX0 = mEnemyObject.mX0 + mRadius * Constants.mCos[mAngleEnd];
        mY0 = mEnemyObject.mY0 + mRadius * Constants.mSin[mAngleEnd];
        // Falls 0.02 per step, so from alpha 1 the marker lasts about 40 steps before Die.
        if (mAlpha > 0.2) {
            mAlpha -= 0.02f;
        } else {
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
    public void War() {
    }
}
