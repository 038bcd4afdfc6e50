/*
 * Defines a horizontal frame bar centred at x = 32 sizes, with copy 0 at the lower y and copy 1 at
 * the upper y. Each DoIt call runs Step. While Constants.mItIsUnitsAllocation is true, the alpha
 * pulses between about 0.2 and 0.8. Otherwise the bar fades by 0.01 per call and moves 0.02 sizes
 * further from the other copy, until alpha is below 0.05 and Die removes it from PlayingOnAMap.
 * The other GameObject overrides do nothing.
 */
package com.sydanex.android.geometrywars;

public class FrameHorisontal extends GameObject
{

    private boolean mItIsAlphaUp = false;
    /**
     * Chooses both the starting y and the direction of drift in Step.
     */
    private int mNumber;

    FrameHorisontal(int UnitNumber, float SizeOfGameObject, int SerialNumberOfUnit,
                    PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, int Number) {//Конструктор
        if (ItIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Gives 122 for the player and 250 for the AI.
        mUnitNumber = mInterval + 122;
        mAngle = UnitNumber;
        mSize = SizeOfGameObject;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mPlayingOnAMap = PlayingOnAMap;
        mItIsPlayer = ItIsPlayer;
        mNumber = Number;
        switch (Number) {
            case 0: {
                mX0 = 32 * SizeOfGameObject;
                mY0 = 29.6f * SizeOfGameObject;
                // When Constants.mMap is 10 or 3, the lower bar sits at 48.4 sizes instead of
                // 29.6; the non-short-circuit | evaluates both comparisons.
                if (Constants.mMap == 10 | Constants.mMap == 3) mY0 = 48.4f * SizeOfGameObject;
                mAlpha = 0.8f;
                break;
            }
            case 1: {
                mX0 = 32 * SizeOfGameObject;
                mY0 = 1.4f * SizeOfGameObject;
                mAlpha = 0.4f;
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
                // Copy 0 moves to larger y and copy 1 to smaller y. Copy 0 starts at 0.8 and falls
                // below 0.05 after about 76 calls, so it drifts about 1.5 sizes.
                switch (mNumber) {
                    case 0: {
                        mY0 += 0.02f * mSize;
                        break;
                    }
                    case 1: {
                        mY0 -= 0.02f * mSize;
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
