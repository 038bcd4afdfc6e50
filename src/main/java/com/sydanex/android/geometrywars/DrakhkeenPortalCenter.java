/*
 * A short-lived effect object that spins and fades until it removes itself from the map. Each DoIt
 * call runs Step, which turns the angle forward one degree and lowers alpha by 0.01. Once alpha
 * falls under 0.02, or if a step throws, Die asks PlayingOnAMap to delete the unit by its serial
 * number. Its other GameObject overrides are empty, so it never moves, fights or takes damage.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenPortalCenter extends GameObject
{
    private void Step()
    {
        try
        {
            // Adds one degree and wraps with modulo, so 359 becomes 0; a negative angle stays
            // negative, because the Java remainder keeps the sign, so -5 becomes -4.
            mAngle = (mAngle + 1)%360;
            mAlpha -= 0.01f;
            // Alpha of 0.025 drops to 0.015 in one step and triggers removal.
            if (mAlpha < 0.02) Die();
        }
        catch (Exception e)
        {
            // An exception during a step also deletes the object instead of leaving it on the map.
            Die();
        }
    }
    DrakhkeenPortalCenter(float mX0, float mY0, int Angle, float mSize, int serialNumberOfUnit, PlayingOnAMap Map, boolean ItIsNative)
    {
        if (ItIsNative)
        {
            // The native side uses offset 0 and flags the shot as the player's; the other side
            // uses 128 and flags it as the AI's.
            mInterval = 0;
            mItIsShotPlayer = true;
        }
        else
        {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // The offset shifts the unit number: 116 for native, 116 + 128 = 244 otherwise.
        mUnitNumber = 116 + mInterval;
        this.mX0 = mX0;
        this.mY0 = mY0;
        mAngle = Angle;
        this.mSize = mSize;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = Map;
        mItIsPlayer = ItIsNative;
        // Sound plays only while the flag is set and the position lies strictly between mV1 and
        // mV2 on x and between mV3 and mV4 on y; clearing the flag keeps later portals silent
        // while it stays false.
        if (Constants.mMusicProtocol17 && GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4)
        {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_TELEPORT, Constants.mVolumeShotMega, 2);
            Constants.mMusicProtocol17 = false;
        }
    }

    @Override
    public void GoToWar(GameObject mOtherObject)
    {

    }

    @Override
    public void GoTo(float mNewX, float mNewY)
    {

    }

    @Override
    public void GoTo(float mNewX, float mNewY, float mMidX, float mMidY)
    {

    }

    @Override
    public void GoTo(float mNewX, float mNewY, float mMidX, float mMidY, float mMidX2, float mMidY2)
    {

    }

    @Override
    public void DoIt()
    {
        Step();
    }

    @Override
    public void ItIsDying()
    {

    }

    @Override
    public void War()
    {

    }

    @Override
    public void Die()
    {
        // Removal goes through the map by serial number, so this object is only removed if the map
        // stored it under the serial passed to the constructor.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ChangeWounds(int mChangeWounds)
    {

    }

    @Override
    public void CreateSound()
    {

    }

    @Override
    public void Rotate(int NewAngle, int mRotationSpeed)
    {

    }

    @Override
    public void War(GameObject Another)
    {

    }

    @Override
    public void AddTurret(GameObject turret)
    {

    }

}
