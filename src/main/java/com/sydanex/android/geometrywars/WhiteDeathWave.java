/*
 * Runs a one-off blast that wounds the opposing side's units and is drawn as an expanding, fading
 * ring. The constructor picks the target index range, the damage and the sprite slot, and starts
 * the sound and screen-shake effects. Each DoIt call then runs Step, which wounds the next eight
 * slots, enlarges the drawn size and lowers alpha until the wave removes itself.
 */
package com.sydanex.android.geometrywars;

public class WhiteDeathWave extends GameObject {
    /**
     * Current drawn size of the ring, copied into the renderer's size arrays on every step.
     */
    private float mSizeCounter;
    private float mSizeCounterPlus = 0f;
    private int mConst;
    /**
     * Half-open window [mStartDeltaI, mFinishDeltaI) of object slots wounded in the next step. The
     * defaults target the AI slots that follow the player slots.
     */
    private int mStartDeltaI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
    private int mFinishDeltaI = mStartDeltaI + 8;
    private boolean mShotDoIt = true;

    WhiteDeathWave(float X0, float Y0, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                               boolean itIsPlayer) {
        if (itIsPlayer) {
            mInterval = 0;
            mItIsShotPlayer = true;
        } else {
            mInterval = 128;
            mItIsShotAI = true;
        }
        // Sprite slot is 1120 for the player's wave and 1248 for the AI's, the same indices
        // written in the size arrays below.
        mUnitNumber = 1120 + mInterval;
        this.mX0 = X0;
        this.mY0 = Y0;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        this.mPlayingOnAMap = playingOnAMap;
        this.mItIsPlayer = itIsPlayer;
        mSizeCounter = size;
        mSizeCounterPlus = 0.6f * size;
        mConst = playingOnAMap.mNumberOfFreeObjectsPlayer + playingOnAMap.mNumberOfFreeObjectsAI;
        if (Constants.mIsIsFirstGame) {
            mDamage = -2000;
        } else {
            mDamage = -200;
        }
        if (itIsPlayer) {
            playingOnAMap.mGWDrawGame.mUnitSizesX[1120] = mSizeCounter;
            playingOnAMap.mGWDrawGame.mUnitSizesY[1120] = mSizeCounter;
        } else {
            playingOnAMap.mGWDrawGame.mUnitSizesX[1248] = mSizeCounter;
            playingOnAMap.mGWDrawGame.mUnitSizesY[1248] = mSizeCounter;
        }
        // An AI wave scans slots 1 up to the player count instead, so mConst becomes the exclusive
        // end of that range.
        if (!itIsPlayer) {
            mStartDeltaI = 1;
            mFinishDeltaI = 1 + 8;
            mConst = playingOnAMap.mNumberOfFreeObjectsPlayer + 1;
        }
        // The sound plays only if its protocol flag is set and the origin lies inside the mV1..mV4
        // view bounds. Clearing the flag stops other waves from playing it again until something
        // sets it back.
        if (Constants.mMusicProtocol41 && GLRenderGame.mV1 < X0 && X0 < GLRenderGame.mV2
                && GLRenderGame.mV3 < Y0 && Y0 < GLRenderGame.mV4) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DEATH_WAVE, 1.0f, 3);
            Constants.mMusicProtocol41 = false;
        }
        Constants.mEarthquake = true;
        Constants.mEarthquakeEpicentreX = X0;
        Constants.mEarthquakeEpicentreY = Y0;
    }

    private void Step() {
        try {
            if (mShotDoIt) {
                // Damages the enemy objects in batches of 8 per step
                for (int i = mStartDeltaI; i < mFinishDeltaI; i++) {
                    // Reaching mConst ends all damage for this wave. For example, with 100 player
                    // and 50 AI slots, a player wave covers 101–108, 109–116 and so on, and stops
                    // in the seventh step when i reaches 150.
                    if (i >= mConst) {
                        mShotDoIt = false;
                        break;
                    } else {
                        // Empty slots, turret indicators and foot units are skipped.
                        if ((mPlayingOnAMap.mGameObjects[i] != null) && !mPlayingOnAMap.mGameObjects[i].mItIsTurretIndicator
                                && !mPlayingOnAMap.mGameObjects[i].mItIsFoot) {
                            mPlayingOnAMap.mGameObjects[i].ChangeWounds(mDamage);
                        }
                    }
                }
                mStartDeltaI = mFinishDeltaI;
                mFinishDeltaI += 8;
            }
            // The size from the previous step is published before it grows, so the first frame
            // shows the starting size.
            if (mItIsPlayer) {
                mPlayingOnAMap.mGWDrawGame.mUnitSizesX[1120] = mSizeCounter;
                mPlayingOnAMap.mGWDrawGame.mUnitSizesY[1120] = mSizeCounter;
            } else {
                mPlayingOnAMap.mGWDrawGame.mUnitSizesX[1248] = mSizeCounter;
                mPlayingOnAMap.mGWDrawGame.mUnitSizesY[1248] = mSizeCounter;
            }
            mSizeCounter += mSizeCounterPlus;
            // While alpha is above 0.7 the growth itself speeds up. With size 10 the ring goes
            // from 10 to 16, and the step grows from 6 to 6.8.
            if (mAlpha > 0.7f) {
                mSizeCounterPlus += 0.08f * mSize;
            }
            // Alpha falls by 0.006 per step, so a fall of 0.4 down to the 0.3 cutoff takes about
            // 67 steps.
            if (mAlpha > 0.3f) {
                mAlpha -= 0.006f;
            } else {
                Die();
            }
        } catch (Exception e) {
            Die();
        }
    }

    @Override
    public void GoTo(float x, float y) {

    }

    @Override
    public void Rotate(int c, int b) {
    }

    @Override
    public void GoTo(float X_0New, float Y_0New, float X_1New, float Y_1New) {
    }

    @Override
    public void GoTo(float X_0New, float Y_0New, float X_1New, float Y_1New, float X_2New, float Y_2New) {
    }

    @Override
    public void GoToWar(GameObject enemyObject) {

    }

    @Override
    public void War() {

    }

    @Override
    public void War(GameObject enemyObject) {

    }

    @Override
    public void Die() {
        // Clears the global wave flag before the unit is deleted from the map.
        Constants.mPlayersDroneThreeWhiteDeathWave = false;
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void DoIt() {
        Step();
    }

    @Override
    public void ChangeWounds(int Damage) {
    }

    @Override
    public void ItIsDying() {
    }

    @Override
    public void AddTurret(GameObject enemyObject) {
    }

    @Override
    public void CreateSound() {

    }
}
