/*
 * A rotating experience icon tied to its tank (mTankBody). It fades in while the tank lives, and
 * after the tank dies it fades out while following the tank. It comes back if the tank is alive
 * again and still names it as mExperienceIcon. Once fully faded, it drops the tank reference and
 * removes itself through PlayingOnAMap.DeleteUnit.
 */
package com.sydanex.android.geometrywars;

public class ExperienceFour extends GameObject {

    /**
     * mInterval (0 for the player, 128 for the AI) offsets mUnitNumber. The icon starts nearly
     * transparent at alpha 0.1.
     */
    ExperienceFour(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody) {
        if (itIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }

        mUnitNumber = 1070 + mInterval;

        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mTankBody = tankBody;

        mAlpha = 0.1f;
    }

    @Override
    public void Rotate(int finalAngle, int angularVelocity) {}

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY, float FinalPositionOldX, float FinalPositionOldY) {}

    @Override
    public void GoTo(float velocityX, float velocityY) {}

    @Override
    public void GoToWar(GameObject Enemy) {}

    @Override
    public void War(GameObject aim) {}

    @Override
    public void War() {}

    private void Step() {
        // A null mTankBody throws here, and the catch removes the icon.
        try {
            // The icon fades in by 0.01 per step, from 0.1 to about 0.6 in roughly 50 steps. It
            // spins one degree per step.
            if (mAlpha < 0.6) {
                mAlpha += 0.01f;
            }

            mAngle = (mAngle + 1) % 360;

            if (!mTankBody.mIsAlive) {
                mIsAlive = false;
            }
        } catch (Exception e) {
            Die();
        }
    }

    @Override
    public void Die() {
        // The tank reference is cleared before the unit is deleted.
        mTankBody = null;

        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {}

    @Override
    public void CreateSound() {}

    @Override
    public void DoIt() {
        if (mIsAlive) {
            Step();
        } else {
            mAngle = (mAngle + 1) % 360;

            // The fade runs fast (0.03) while alpha is above 0.1, tracking the tank's position,
            // then slow (0.005) at a fixed spot. From about 0.6 that is roughly 17 fast steps,
            // then about 17 slow ones.
            if (mAlpha > 0.1f) {
                mAlpha -= 0.03f;

                mX0 = mTankBody.mX0;
                mY0 = mTankBody.mY0;
            } else {
                mAlpha -= 0.005f;
            }

            // The icon revives only if the tank lives and still points to this icon. The
            // non-short-circuit & evaluates both checks.
            if (mTankBody.mIsAlive & mTankBody.mExperienceIcon == this) {
                mIsAlive = true;
            }

            if (mAlpha<0.01f) {
                Die();
            }
        }
    }

    @Override
    public void AddTurret(GameObject turret) {

    }

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY) {

    }

    @Override
    public void ChangeWounds(int deltaWounds) {

    }

}
