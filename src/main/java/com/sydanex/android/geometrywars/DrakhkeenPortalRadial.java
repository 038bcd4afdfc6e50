/*
 * Works like DrakhkeenPortalCenter but spins the other way and plays no sound. Each DoIt call runs
 * Step, which turns the angle back one degree and fades alpha by 0.01. When alpha drops below
 * 0.02, or a step throws, Die deletes it from the map by serial number. All other GameObject
 * overrides do nothing.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenPortalRadial extends GameObject
{
    private void Step()
    {
        try
        {
            // Adding 359 modulo 360 subtracts one degree while keeping a non-negative angle in
            // range: 0 becomes 359, 10 becomes 9.
            mAngle = (mAngle + 359)%360;
            mAlpha -= 0.01f;
            if (mAlpha < 0.02) Die();
        }
        catch (Exception e)
        {
            // Any failure during a step removes the object rather than leaving it stuck on the
            // map.
            Die();
        }
    }
    DrakhkeenPortalRadial(float mX0, float mY0, int Angle, float mSize, int serialNumberOfUnit, PlayingOnAMap Map, boolean ItIsNative)
    {
        if (ItIsNative)
        {
            mInterval = 0;
            mItIsShotPlayer = true;
        }
        else
        {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Same offset scheme as the center piece, giving 115 for native and 243 otherwise.
        mUnitNumber = 115 + mInterval;
        this.mX0 = mX0;
        this.mY0 = mY0;
        mAngle = Angle;
        this.mSize = mSize;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = Map;
        mItIsPlayer = ItIsNative;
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
        // Deletion by serial number is all that happens on death; ItIsDying stays empty.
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
