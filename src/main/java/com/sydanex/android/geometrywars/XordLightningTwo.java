/*
 * Handles the middle segment type of the chained lightning shot: XordLightningOne spawns it, and
 * it spawns XordLightningThree one step ahead along its angle when its first update finds no
 * target or blocking cell. A hit on an opposing object deals the stored damage, adds steam and
 * experience, and removes the segment. A cell below -1 gives steam and removal without damage.
 * After that first update the segment only fades, and it is deleted from the map once faded or
 * when its owning tank is no longer alive.
 */
package com.sydanex.android.geometrywars;

public class XordLightningTwo extends GameObject
{
    /**
     * Side flags and interval follow the other segments; mUnitNumber is 1126 for the player and
     * 1254 for the AI.
     */
    XordLightningTwo(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody, int damage, float alpha)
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
        mUnitNumber = mInterval+1126;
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
     * Incremented once per call; the grid check and spawn happen only when it reaches 1.
     */
    private int mLightningCounter = 0;
    private int mIntPosition;
    private void Step()
    {
        if (mTankBody.mIsAlive)
        {
            mLightningCounter++;
            // Starting at 0.72, the first call leaves about 0.695, after which each call subtracts
            // 0.1 until alpha is 0.2 or less and the segment is removed. The alpha passed on is
            // taken after this change, so each segment in the chain starts dimmer.
            if (mAlpha>0.7f){mAlpha -= 0.025f;}
            else if (mAlpha>0.2f){mAlpha -= 0.1f;}
            else {Die(); return;}
            if (mLightningCounter==1)
            {
                // Column and row come from integer division, e.g. (130, 200) with size 64 is cell
                // (2, 3).
                mPositionNewX = (int) (mX0/mSize);
                mPositionNewY = (int) (mY0/mSize);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                if (mIntPosition != 0)
                {
                    if (mItIsPlayer)
                    {
                        // Player shot target range: above mNumberOfFreeObjectsPlayer and at most
                        // that plus mNumberOfFreeObjectsAI.
                        if ((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer) & mIntPosition<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+
                                PlayingOnAMap.mNumberOfFreeObjectsAI))
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                            mTankBody.mExperienceCounter++;Die();
                        }
                        else
                        {
                            // Below -1 the chain stops with a steam effect and no damage.
                            if (mIntPosition<-1)
                            {
                                mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                                Die();
                            }
                            else
                            {
                                // The next segment is placed mSizeConstantPlus05[0] along the
                                // cosine and sine tables at mAngle, carrying the owner, damage and
                                // current alpha.
                                mPlayingOnAMap.NewXordLightningThreePlayer(mX0+
                                                Constants.mSizeConstantPlus05[0]*Constants.mCos[mAngle],
                                        mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                        mDamage, mAlpha);
                            }
                        }
                    }
                    else
                    {
                        // AI shot target range is 1 to mNumberOfFreeObjectsPlayer, e.g. 1 to 10
                        // with 10 player slots.
                        if ((mIntPosition>0) & mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            // The owning tank gains one experience point per hit.
                            mPlayingOnAMap.NewLightningSteamAI(mX0, mY0, mAngle); mTankBody.mExperienceCounter++;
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
                                mPlayingOnAMap.NewXordLightningThreeAI(mX0+Constants.mSizeConstantPlus05[0]*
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
                        mPlayingOnAMap.NewXordLightningThreePlayer(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle], mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle],
                                mAngle, mTankBody, mDamage, mAlpha);
                    }
                    else
                    {
                        mPlayingOnAMap.NewXordLightningThreeAI(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle],
                                mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                mDamage, mAlpha);
                    }
                }
            }
        }
        else
        {
            // Owner death removes the segment immediately and drops the tank reference.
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

    /**
     * Every removal path from Step ends here, deleting the unit by its serial number from the map.
     */
    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }


}
