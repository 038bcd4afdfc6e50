/*
 * A shot that flies in a straight line across the cell grid Constants.mPosition, leaves a black
 * steam trail, and explodes when it hits an enemy unit, reaches a cell holding a value below -1,
 * or runs out of its step budget. GoTo(velocityX, velocityY) sets the per-step velocity and the
 * step budget that Step reads, so it belongs before the first DoIt. Each DoIt runs exactly one
 * Step. Every explosion spawns big steam, sets the shared earthquake flag and epicentre in
 * Constants, and removes the shot through PlayingOnAMap.DeleteUnit. Player and AI shots differ in
 * mInterval, in which index range they damage and in which steam they spawn.
 */
package com.sydanex.android.geometrywars;

public class EnergyShotWithBlackSteam extends GameObject {
    private int mIntPosition;
    private boolean mItIsFirstStep = true;

    /**
     * Player shots get mInterval 0 and AI shots get 128, and that offset is added to mUnitNumber
     * so the two sides get distinct unit numbers. The speed is fixed at half a cell (0.5 * mSize)
     * per step.
     */
    EnergyShotWithBlackSteam(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage, GameObject tankBody, float distanceToEnemy) {
        if (itIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }

        mUnitNumber = 1078 + mInterval;

        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mDamage = damage;
        mTankBody = tankBody;
        mDistanceToEnemy = distanceToEnemy;

        mVelocity = 0.5f*mSize;
    }

    @Override
    public void Rotate(int finalAngle, int angularVelocity) {}

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY, float FinalPositionOldX, float FinalPositionOldY) {}

    @Override
    public void GoTo(float velocityX, float velocityY) {
        mVelocityX = velocityX*mVelocity;
        mVelocityY = velocityY*mVelocity;

        // The budget is the number of steps of length mVelocity needed to cover 1.2 times
        // mDistanceToEnemy, so the shot flies 20% past the target distance before exploding. For
        // example, mSize 2 gives mVelocity 1, and a distance of 10 then gives (int)(1.2 * 10 / 1)
        // = 12 steps. The budget assumes (velocityX, velocityY) moves mVelocity per step.
        mIntDistance = (int) (1.2f*mDistanceToEnemy/mVelocity);
    }

    @Override
    public void GoToWar(GameObject Enemy) {}

    @Override
    public void War(GameObject aim) {}

    @Override
    public void War() {}

    private void Step() {
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // The world position is truncated to grid cell indices, which the collision lookup below
        // uses.
        mPositionNewX = (int) (mX0 / mSize);
        mPositionNewY = (int) (mY0 / mSize);

        // From the second step on, the trail is placed two velocity steps behind the shot. The
        // first step spawns no trail and handles the firing sound instead.
        if (!mItIsFirstStep) {
            if (mItIsPlayer) {
                mPlayingOnAMap.NewBlackSteamPlayer(mX0-2*mVelocityX, mY0-2*mVelocityY, mAngle);
            } else{
                mPlayingOnAMap.NewBlackSteamAI(mX0-2*mVelocityX, mY0-2*mVelocityY, mAngle);
            }
        } else {
            if (Constants.mMusicProtocol12) {
                // Inside the mV1..mV4 box the sound plays at low volume and only mMusicProtocol12
                // is cleared. Outside it, the super-low sound needs mMusicProtocol39 too and
                // clears both flags. While a flag stays false, later shots skip that sound.
                if (GLRenderGame.mV1<mX0 && mX0<GLRenderGame.mV2) {
                    if (GLRenderGame.mV3<mY0 && mY0<GLRenderGame.mV4) {
                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM, Constants.mVolumeShotLow, 2);
                        Constants.mMusicProtocol12 = false;
                    } else {
                        if (Constants.mMusicProtocol39) {
                            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM, Constants.mVolumeShotSuperLow, 1);
                            Constants.mMusicProtocol12 = false;
                            Constants.mMusicProtocol39 = false;
                        }
                    }
                } else {
                    if (Constants.mMusicProtocol39) {
                        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT_WITH_BLACK_STEAM, Constants.mVolumeShotSuperLow, 1);
                        Constants.mMusicProtocol12 = false;
                        Constants.mMusicProtocol39 = false;
                    }
                }
            }
            mItIsFirstStep = false;
        }

        // The budget drops by one every step, including the first.
        mIntDistance--;

        // A cell index outside the grid throws, and the catch removes the shot. This is how a shot
        // that leaves the map ends.
        try {
            if (0 != (mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY])) {
                // Player units come first in the object list, AI units follow them
                if (mItIsPlayer) {
                    // A player shot damages only indices in (players, players + AI]. For example,
                    // 20 player objects and 30 AI objects give 21..50. A cell holding one of its
                    // own side's units is passed through.
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        // The firing tank earns one experience point per hit.
                        mTankBody.mExperienceCounter++;

                        mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
                        Constants.mEarthquake = true;
                        Constants.mEarthquakeEpicentreX = mX0;
                        Constants.mEarthquakeEpicentreY = mY0;

                        Die();
                    }
                } else {
                    // An AI shot damages only indices 1..mNumberOfFreeObjectsPlayer.
                    if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mTankBody.mExperienceCounter++;

                        mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                        Constants.mEarthquake = true;
                        Constants.mEarthquakeEpicentreX = mX0;
                        Constants.mEarthquakeEpicentreY = mY0;

                        Die();
                    }
                }

                // A cell value below -1 explodes the shot without damaging anything.
                if (mIntPosition<-1) {
                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
                    } else{
                        mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                    }

                    Constants.mEarthquake = true;
                    Constants.mEarthquakeEpicentreX = mX0;
                    Constants.mEarthquakeEpicentreY = mY0;

                    Die();
                }
            }

            // The budget set in GoTo has run out, so the shot explodes where it stands.
            if (mIntDistance<=0) {
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
                } else{
                    mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                }

                Constants.mEarthquake = true;
                Constants.mEarthquakeEpicentreX = mX0;
                Constants.mEarthquakeEpicentreY = mY0;

                Die();
            }
        } catch (Exception e) {
            Die();
        }
    }

    @Override
    public void Die() {
        // The shot is removed from the map by its serial number.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {}

    @Override
    public void CreateSound() {}

    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void AddTurret(GameObject turret) {}

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY) {}

    @Override
    public void ChangeWounds(int deltaWounds) {}

}
