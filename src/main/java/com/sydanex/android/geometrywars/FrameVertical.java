/*
 * Defines a vertical frame bar at y = 15.5 sizes, with copy 0 at the left (x = 1 size) and copy 1
 * at the right (x = 63 sizes). Each DoIt call runs Step. While Constants.mItIsUnitsAllocation is
 * true, the alpha pulses between about 0.2 and 0.8. Otherwise the bar fades by 0.01 per call and
 * slides 0.02 sizes outward, until alpha is below 0.05 and Die removes it from PlayingOnAMap. The
 * other GameObject overrides do nothing.
 */
package com.sydanex.android.geometrywars;

public class FrameVertical extends GameObject {

    private boolean mItIsAlphaUp = false;
    /**
     * Chooses both the starting x and the direction of the outward slide.
     */
    private int mNumber;

    FrameVertical(int UnitNumber, float SizeOfGameObject, int SerialNumberOfUnit,
                    PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, int Number) {//Конструктор
        if (ItIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Gives 123 for the player and 251 for the AI.
        mUnitNumber = mInterval + 123;
        mAngle = UnitNumber;
        mSize = SizeOfGameObject;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mPlayingOnAMap = PlayingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mNumber = Number;
        // Any Number other than 0 or 1 leaves mX0, mY0 and mAlpha unset here.
        switch (Number) {
            case 0: {
                mX0 = 1 * SizeOfGameObject;
                mY0 = 15.5f * SizeOfGameObject;
                mAlpha = 1.f;
                break;
            }
            case 1: {
                mX0 = 63 * SizeOfGameObject;
                mY0 = 15.5f * SizeOfGameObject;
                mAlpha = 0.6f;
                break;
            }
        }
    }

    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void Die() {//Смерть объекта и удаление из массивов
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void CreateSound() {
    }

    @Override
    public void GoToWar(GameObject UnitTo) {
    }

    @Override
    public void ItIsDying() {
    }

    @Override
    public void AddTurret(GameObject NewTurret) {
    }

    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    @Override
    public void GoTo(float x1, float y1, float x2, float y2) {
    }

    @Override
    public void GoTo(float x, float y) {
    }

    @Override
    public void War() {
    }

    @Override
    public void Rotate(int Angle, int Direction) {
    }

    @Override
    public void ChangeWounds(int DeltaWounds) {
    }

    @Override
    public void War(GameObject UnitTo) {
    }

    private void Step() {
        try {
            if (!Constants.mItIsUnitsAllocation) {
                mAlpha -= 0.01f;
                // The left bar starts at alpha 1.0 and falls below 0.05 after about 96 calls; by
                // then x has gone from 1 size to about −0.9 sizes.
                switch (mNumber) {
                    case 0: {
                        mX0 -= 0.02f * mSize;
                        break;
                    }
                    case 1: {
                        mX0 += 0.02f * mSize;
                        break;
                    }
                }
            } else {
                // The direction flips above 0.8 and below 0.2, so no bar is removed while pulsing.
                if (mItIsAlphaUp) mAlpha += 0.005f; else mAlpha -= 0.005f;
                if (mAlpha > 0.8f) mItIsAlphaUp = false;
                if (mAlpha < 0.2f) mItIsAlphaUp = true;
            }
            if (mAlpha < 0.05f) Die();
        } catch (Exception e) {
            // Any exception during a step also removes the bar.
            Die();
        }
    }
}
