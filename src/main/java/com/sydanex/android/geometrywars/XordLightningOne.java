/*
 * Models one segment of a chained lightning shot. On its first update it reads the map grid cell
 * under it and does one of three things: damages a target of the opposing side, stops on a cell
 * below -1, or spawns a XordLightningTwo one step further along its angle. Every later DoIt call
 * only fades the alpha. The segment removes itself through the map once faded, after a hit, or
 * when its tank body is no longer alive. Each new segment inherits an already reduced alpha, which
 * bounds the chain length.
 */
package com.sydanex.android.geometrywars;

public class XordLightningOne extends GameObject
{
    /**
     * Player shots use interval 0 and AI shots 128, giving mUnitNumber 1125 or 1253; the side flag
     * decides which index range Step treats as a target.
     */
    XordLightningOne(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody, int damage, float alpha)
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
        mUnitNumber = mInterval+1125;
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
        // Sound plays only while mMusicProtocol31 is true and the start point lies strictly inside
        // mV1..mV2 by mV3..mV4; clearing the flag keeps later shots silent until it is set true
        // again.
        if (Constants.mMusicProtocol31 & mX0>GLRenderGame.mV1 & mX0<GLRenderGame.mV2 &
                mY0>GLRenderGame.mV3 & mY0<GLRenderGame.mV4)
        {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_LIGHTNING, Constants.mVolumeShotMega, 2);
            Constants.mMusicProtocol31 = false;
        }
    }
    /**
     * Only the first Step call probes the grid; later calls just fade.
     */
    private int mLightningCounter = 0;
    private int mIntPosition;
    private void Step()
    {
        if (mTankBody.mIsAlive)
        {
            mLightningCounter++;
            // The fade runs before the spawn, so a segment created with alpha 0.2 or less dies
            // without extending the chain; from 0.65 it goes 0.55, 0.45, 0.35, 0.25, 0.15 and the
            // sixth call dies.
            if (mAlpha>0.7f){mAlpha -= 0.025f;}
            else if (mAlpha>0.2f){mAlpha -= 0.1f;}
            else {Die(); return;}
            if (mLightningCounter==1)
            {
                // Truncating division maps position to a cell, e.g. x0 130 with size 64 gives
                // column 2.
                mPositionNewX = (int) (mX0/mSize);
                mPositionNewY = (int) (mY0/mSize);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                if (mIntPosition != 0)
                {
                    if (mItIsPlayer)
                    {
                        // A player shot hits only the AI index block: with 10 player and 20 AI
                        // slots, indices 11 to 30.
                        if ((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer) & mIntPosition<=(PlayingOnAMap.mNumberOfFreeObjectsPlayer+
                                PlayingOnAMap.mNumberOfFreeObjectsAI))
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                            mTankBody.mExperienceCounter++;Die();
                        }
                        else
                        {
                            // Cells below -1 end the chain with steam and no damage; -1 and other
                            // non-target indices fall through to the spawn.
                            if (mIntPosition<-1)
                            {

                                mPlayingOnAMap.NewLightningSteamPlayer(mX0, mY0, mAngle);
                                Die();
                            }
                            else
                            {
                                // The next segment starts mSizeConstantPlus05[0] ahead along
                                // mAngle; this one is not removed here and keeps fading on later
                                // calls.
                                mPlayingOnAMap.NewXordLightningTwoPlayer(mX0+Constants.mSizeConstantPlus05[0]*
                                                Constants.mCos[mAngle],
                                        mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                        mDamage, mAlpha);
                            }
                        }
                    }
                    else
                    {
                        if ((mIntPosition>0) & mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)
                        {
                            mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                            mPlayingOnAMap.NewLightningSteamAI(mX0, mY0, mAngle);
                            mTankBody.mExperienceCounter++;Die();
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
                                mPlayingOnAMap.NewXordLightningTwoAI(mX0+Constants.mSizeConstantPlus05[0]*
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
                        mPlayingOnAMap.NewXordLightningTwoPlayer(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle], mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle],
                                mAngle, mTankBody, mDamage, mAlpha);
                    }
                    else
                    {
                        mPlayingOnAMap.NewXordLightningTwoAI(mX0+Constants.mSizeConstantPlus05[0]*
                                        Constants.mCos[mAngle],
                                mY0+Constants.mSizeConstantPlus05[0]*Constants.mSin[mAngle], mAngle, mTankBody,
                                mDamage, mAlpha);
                    }
                }
            }
        }
        else
        {
            // A dead owner clears the reference and removes the segment at once, whatever its
            // alpha.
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
     * Damage is ignored and the hooks below are empty, so only Step and Die change a segment.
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
