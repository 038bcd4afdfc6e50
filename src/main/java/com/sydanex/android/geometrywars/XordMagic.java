/*
 * Drives a glow effect that circles its owning tank. Each DoIt call places it
 * mSizeConstantPlus05[0] from the tank at an orbit angle that advances 2 degrees, while its own
 * angle turns 2 degrees the other way. Alpha rises from 0.05 and starts fading after 300 calls or
 * once the tank dies. The effect removes itself from the map when alpha drops below 0.04.
 */
package com.sydanex.android.geometrywars;

public class XordMagic extends GameObject
{
    XordMagic(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody)
    {
        if (itIsPlayer)
        {
            mInterval = 0;
            mItIsShotPlayer = true;
        }
        else
        {
            mInterval = 128;
            mItIsShotAI = true;
        }
        mUnitNumber = mInterval+1129;
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mAngleEnd = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mTankBody = tankBody;
        mAlpha = 0.05f;
    }
    private int mAlphaCounter = 0;
    private void Step()
    {
        try
        {
            mX0 = mTankBody.mX0 + Constants.mSizeConstantPlus05[0]*Constants.mCos[mAngleEnd];
            mY0 = mTankBody.mY0 + Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngleEnd];
            // Adding 358 instead of subtracting 2 keeps the angle in 0..359 for table lookups,
            // e.g. 0 becomes 358; a full orbit takes 180 calls.
            mAngle = (mAngle + 358)%360;
            mAngleEnd = (mAngleEnd+2)%360;
            mAlphaCounter++;
            // A dead tank forces the counter past 300 so the fade branch runs.
            if (!mTankBody.mIsAlive){mAlphaCounter = 301;}
            if (mAlphaCounter>300) {mAlpha -= 0.030f;}
            else
            {
                if (mAlpha<1.00f){mAlpha += 0.025f;}
            }
            // Fading by 0.03 per call from about 1.0 takes roughly 33 calls to pass below 0.04.
            if (mAlpha<0.04f){Die();}
        }
        catch (Exception et)
        {
            // Any exception during the update removes the effect instead of propagating.
            Die();
        }
    }

    @Override
    public void DoIt()
    {
        Step();
    }

    @Override
    public void CreateSound()
    {
    }

    @Override
    public void ChangeWounds(int damage)
    {
        ;
    }

    @Override
    public void GoTo(float x0EndNew, float y0EndNew) {}

    @Override
    public void GoTo(float x0EndNew, float y0EndNew, float x0GoNew, float y0GoNew)
    {
    }

    @Override
    public void GoTo(float x0EndNew, float y0EndNew, float x0GoNew,
                      float y0GoNew, float x0StopNew, float y0StopNew){}

    public void GoToWar(GameObject tankToWar)
    {
        ;
    }


    public void War()
    {
        ;
    }

    public void War(GameObject tankTarget) {}

    public void Rotate(int angleNew, int angleRotate)
    {
        ;
    }

    public void ItIsDying()
    {
        ;
    }

    public void AddTurret(GameObject turret) { ; }

    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }


}
