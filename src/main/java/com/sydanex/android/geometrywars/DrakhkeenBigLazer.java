/*
 * A straight-flying shot that damages the first enemy it reaches on the position grid and then
 * removes itself. The constructor sets its team and speed and may play a shot sound gated by two
 * shared flags, and GoTo then sets its direction and a 63-frame lifetime. Each DoIt moves it one
 * velocity step and probes grid cells ahead through Step(int,int), which deletes the shot from the
 * map on a hit, a blocking cell, an expired lifetime or an out-of-grid error.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigLazer extends GameObject {


    private int mIntPosition;

    DrakhkeenBigLazer(float iX0, float iY0, int iAngle,
                          float iSize, int iSerialNumberOfUnit, PlayingOnAMap iPlayingOnAMap,
                          boolean iItIsPlayer, int iDamage, GameObject iTankBody,
                          float iDistanceToEnemy) {
        if (iItIsPlayer) {
            mInterval=0;
            mItIsShotPlayer=true;
        } else {
            mInterval=128;
            mItIsShotAI=true;
        }
        // Player shots use interval 0 and AI shots 128, giving unit number 1096 or 1224.
        mUnitNumber=mInterval+1096;
        mX0=iX0;
        mY0=iY0;
        mAngle=iAngle;
        mSize=iSize;
        mSerialNumberOfUnit=iSerialNumberOfUnit;
        mPlayingOnAMap=iPlayingOnAMap;
        mItIsPlayer=iItIsPlayer;
        mDamage=iDamage;
        mTankBody=iTankBody;
        mDistanceToEnemy=iDistanceToEnemy;

        // Speed per frame is 0.8 of a grid cell, since coordinates divided by mSize give the
        // indices into mPosition.
        mVelocity=iSize*0.8f;


        // Sound plays only while mMusicProtocol18 is set. A shot strictly inside the
        // GLRenderGame.mV1..mV2 and mV3..mV4 bounds plays at mVolumeShotMega and clears that flag;
        // anywhere else it plays at mVolumeShotMax only if mMusicProtocol39 is also set, and
        // clears both.
        if(Constants.mMusicProtocol18) {
            if(GLRenderGame.mV1<mX0) {
                if (mX0<GLRenderGame.mV2) {

                    if(GLRenderGame.mV3<mY0) {
                        if (mY0<GLRenderGame.mV4) {
                            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMega, 2);
                            Constants.mMusicProtocol18=false;
                        } else {
                            if (Constants.mMusicProtocol39) {
                                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
                                Constants.mMusicProtocol18 = false;
                                Constants.mMusicProtocol39 = false;
                            }
                        }
                    } else {
                        if (Constants.mMusicProtocol39) {
                            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
                            Constants.mMusicProtocol18 = false;
                            Constants.mMusicProtocol39 = false;
                        }
                    }
                } else {
                    if (Constants.mMusicProtocol39) {
                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
                        Constants.mMusicProtocol18 = false;
                        Constants.mMusicProtocol39 = false;
                    }
                }
            } else {
                if (Constants.mMusicProtocol39) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
                    Constants.mMusicProtocol18 = false;
                    Constants.mMusicProtocol39 = false;
                }
            }
        }





    }

    /**
     * Probes the cell 1.3 velocities ahead before moving, then moves; if nothing stopped the shot
     * it probes again 0.6 velocities past the new position. E.g. with mSize 10 and 8 per frame
     * along x from 0, the first frame probes cell 1 twice, and from 8 it probes cells 1 and 2.
     */
    private void Step() {
        mPositionNewX = (int) ((mX0 + mVelocityX * 1.3) / mSize);
        mPositionNewY = (int) ((mY0 + mVelocityY * 1.3) / mSize);
        mPositionOldX = (int) (mX0 / mSize);
        mPositionOldY = (int) (mY0 / mSize);
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // The lifetime is counted down once per frame, before either probe.
        mIntDistance--;
        if (!Step(mPositionNewX, mPositionNewY)) {
            mPositionNewX = (int) ((mX0 + (mVelocityX * 0.6f)) / mSize);
            mPositionNewY = (int) ((mY0 + (mVelocityY * 0.6f)) / mSize);
            Step(mPositionNewX, mPositionNewY);
        }
    }

    /**
     * Returns true when the shot has been deleted, so the caller stops probing.
     */
    private boolean Step(int iX, int iY) {
        try {
            mIntPosition = Constants.mPosition[iX][iY];
            // Zero marks an empty cell; positive values are indices into mGameObjects.
            if (mIntPosition != 0) {
                if (mItIsPlayer) {
                    // Player shots hit only indices above the player block up to the end of the AI
                    // block, and AI shots hit indices 1..mNumberOfFreeObjectsPlayer, so own-side
                    // units are passed through.
                    if (((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
                        // Damage is applied with the target's mSave forced to 1f, which is then
                        // reset to its mSaveSave.
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave=1f;
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
                        mTankBody.mExperienceCounter++;
                        // A hit adds a minus-shield icon to the target when the current entry of
                        // the shared random table equals 4 and the target has no icon yet; the
                        // table counter advances on every hit and wraps at the table's length.
                        if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4) {
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                                mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
                                mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
                            }
                        }
                        Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;

                        Die();
                        return true;
                    }
                } else {
                    if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave=1f;
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
                        mTankBody.mExperienceCounter++;
                        if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4) {
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                                mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldMinusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
                                mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
                            }
                        }
                        Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;
                        Die();
                        return true;
                    }
                }
                // Values below -1 also stop the shot, while -1 is passed over.
                if (mIntPosition < -1) {
                    Die();
                    return true;
                }
            }
            if (mIntDistance <= 0) {
                Die();
                return true;
            }
        } catch (Exception e) {
            Die();
            return true;
        }
        return false;
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt() {
        Step();
    }

    /**
     * Empty: the shot is removed at once in Die, with no fade.
     */
    @Override
    public void ItIsDying() {
    }

    /**
     * Velocity is the given direction scaled by mVelocity, so a unit vector moves the shot
     * mVelocity per frame; the lifetime starts at 63 frames.
     */
    @Override
    public void GoTo(float iX0, float iY0) {
        mVelocityX = iX0 * mVelocity;
        mVelocityY = iY0 * mVelocity;
        mIntDistance = 63;
    }

    /**
     * The other movement and combat calls are ignored by the shot.
     */
    @Override
    public void GoTo(float iX0, float iY0, float iX1, float iY1) {}

    @Override
    public void GoToWar(GameObject iEnemyObject) {}

    @Override
    public void GoTo(float iX0, float iY0, float iX1, float iY1, float iXControl, float iYControl) {}

    @Override
    public void War() {}

    @Override
    public void War(GameObject iEnemyObject) {}

    @Override
    public void Rotate(int iAngle, int iNumberOfNextAction) {}

    @Override
    public void AddTurret(GameObject iUnit) {}

    /**
     * Empty: the shot takes no wounds.
     */
    @Override
    public void ChangeWounds(int iChangeWounds) {}

    @Override
    public void CreateSound() {}

}
