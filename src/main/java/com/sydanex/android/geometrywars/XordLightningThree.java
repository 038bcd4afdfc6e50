/*
 * Runs the third segment type of the chained lightning shot, so the chain cycles One, Two, Three
 * and back to One. On its first update it checks the grid cell under it and either damages an
 * opposing target, stops on a cell below -1, or spawns a XordLightningOne ahead. Afterwards each
 * DoIt call only fades the alpha until the segment removes itself; it is also removed when it hits
 * or when its owning tank is no longer alive. Unlike the first segment type, its constructor plays
 * no sound.
 */
package com.sydanex.android.geometrywars;

public class XordLightningThree extends GameObject
{
    /**
     * mUnitNumber becomes 1127 for a player shot and 1255 for an AI shot; the side flags set here
     * also pick the target range in Step.
     */
    XordLightningThree(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody, int damage, float alpha)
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
        mUnitNumber = mInterval+1127;
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mTankBody = tankBody;
        mDamage = damage;
        mAlpha = alpha;
    }
    /**
     * Step counter; the value 1 gates the one-time grid check.
     */
    private int mLightningCounter = 0;
    private int mIntPosition;
    private void Step()
    {
        if (mTankBody.mIsAlive)
        {
            mLightningCounter++;
            // Slow fade of 0.025 above 0.7, fast fade of 0.1 above 0.2, removal otherwise; a
            // segment handed alpha 0.2 or less is removed on its first call, which is what ends
            // the chain.
            if (mAlpha>0.7f){mAlpha -= 0.025f;}
            else if (mAlpha>0.2f){mAlpha -= 0.1f;}
            else {Die();return;}
            if (mLightningCounter==1)
            {
                // The cell is found by truncating position over size, e.g. y0 200 with size 64
                // gives row 3.
                mPositionNewX = (int) (mX0/mSize);
                mPositionNewY = (int) (mY0/mSize);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                // A zero cell skips all hit tests and always spawns the next segment.
                if (mIntPosition != 0)
                {
                    if (mItIsPlayer)
                    {
                        // For a player shot the target must lie past the player block and inside
                        // the AI block, e.g. 11 to 30 with 10 and 20 slots.
                        if ((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer) & mIntPosition<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+
                                PlayingOnAMap.mNumberOfFreeObjectsAI))
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                            mTankBody.mExperienceCounter++;Die();
                        }
                        else
                        {
                            if (mIntPosition<-1)
                            {
                                mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                                Die();
                            }
                            else
                            {
                                // Non-zero cells that are neither targets nor below -1, including
                                // -1 itself, still let the chain grow one step further.
                                mPlayingOnAMap.NewXordLightningOnePlayer(mX0+Constants.mSizeConstantPlus05[0]*
                                                Constants.mCos[mAngle],
                                        mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                        mDamage, mAlpha);
                            }
                        }
                    }
                    else
                    {
                        // An AI shot hits the player block only, indices 1 to
                        // mNumberOfFreeObjectsPlayer.
                        if ((mIntPosition>0) & mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            mPlayingOnAMap.NewLightningSteamAI(mX0, mY0, mAngle);
                            // Each hit gives the owning tank one experience point before this
                            // segment is removed.
                            mTankBody.mExperienceCounter++;
                            Die();
                        }
                        else
                        {
                            if (mIntPosition<-1)
                            {
                                mPlayingOnAMap.NewLightningSteamAI(mX0, mY0, mAngle);
                                Die();
                            }
                            else
                            {
                                mPlayingOnAMap.NewXordLightningOneAI(mX0+Constants.mSizeConstantPlus05[0]*
                                                Constants.mCos[mAngle],
                                        mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                        mDamage, mAlpha);
                            }
                        }
                    }
                }
                else
                {
                    if (mItIsPlayer)
                    {
                        mPlayingOnAMap.NewXordLightningOnePlayer(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle], mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle],
                                mAngle, mTankBody, mDamage, mAlpha);
                    }
                    else
                    {
                        mPlayingOnAMap.NewXordLightningOneAI(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle],
                                mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                mDamage, mAlpha);
                    }
                }
            }
        }
        else
        {
            // Removing the segment when the tank dies stops the chain even if alpha remains.
            mTankBody = null;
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

    /**
     * The segment cannot be wounded; the remaining overrides are likewise empty.
     */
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

    public void AddTurret(GameObject turret)
    {
        ;
    }

    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }


}
