/*
 * Defines a corner marker that is placed at one of four positions, scaled by the object size, with
 * its own starting alpha. Each DoIt call runs Step. While Constants.mItIsUnitsAllocation is true,
 * the alpha pulses between about 0.2 and 0.8. Otherwise it fades by 0.01 per call until it is
 * below 0.05, and then Die removes the marker from PlayingOnAMap. The other GameObject overrides
 * do nothing.
 */
package com.sydanex.android.geometrywars;

public class FrameCorner extends GameObject {

    /**
     * Pulse direction; it starts false, so the first pulsing step lowers alpha.
     */
    private boolean mItIsAlphaUp = false;

    FrameCorner(int UnitNumber, float SizeOfGameObject, int SerialNumberOfUnit,
                PlayingOnAMap PlayingOnAMap, boolean ItIsPlayer, int Number) {//Конструктор
        if (ItIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Gives 124 for the player and 252 for the AI.
        mUnitNumber = mInterval + 124;
        mAngle = UnitNumber;
        mSize = SizeOfGameObject;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mPlayingOnAMap = PlayingOnAMap;
        mItIsPlayer = ItIsPlayer;
        // x is 1 or 63 sizes and y is 29.6 or 1.4 sizes; Number 1 gives (63·size, 29.6·size). Any
        // Number outside 0–3 leaves mX0, mY0 and mAlpha unset here.
        switch (Number) {
            case 0: {
                mX0 = 1 * SizeOfGameObject;
                mY0 = 29.6f * SizeOfGameObject;
                mAlpha = 0.9f;
                break;
            }
            case 1: {
                mX0 = 63 * SizeOfGameObject;
                mY0 = 29.6f * SizeOfGameObject;
                mAlpha = 0.7f;
                break;
            }
            case 2: {
                mX0 = 1 * SizeOfGameObject;
                mY0 = 1.4f * SizeOfGameObject;
                mAlpha = 0.3f;
                break;
            }
            case 3: {
                mX0 = 63 * SizeOfGameObject;
                mY0 = 1.4f * SizeOfGameObject;
                mAlpha = 0.5f;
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
            // Fading from 0.9 at 0.01 per call drops below 0.05 after about 86 calls.
            if (!Constants.mItIsUnitsAllocation) {
                mAlpha -= 0.01f;
            } else {
                // The direction flips above 0.8 and below 0.2, so pulsing never reaches the 0.05
                // removal threshold.
                if (mItIsAlphaUp) mAlpha += 0.005f; else mAlpha -= 0.005f;
                if (mAlpha > 0.8f) mItIsAlphaUp = false;
                if (mAlpha < 0.2f) mItIsAlphaUp = true;
            }
            if (mAlpha < 0.05f) Die();
        } catch (Exception e) {
            // Any exception during a step also removes the marker.
            Die();
        }
    }
}
