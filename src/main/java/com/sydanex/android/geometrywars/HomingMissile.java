/*
 * Moves a self-accelerating missile one step per DoIt call and leaves a steam trail behind it. It
 * ends the missile on a hit, on an obstacle cell, when its step budget runs out, or when any grid
 * lookup throws. Each step first advances the position, then probes up to six cells ahead along
 * the probe heading. If an obstacle is found, Constants.mObstacle.GoToBecauseObstacle runs with
 * this missile, and the missile turns 5 degrees toward the side given by the vector last stored by
 * GoTo. Player and AI missiles share this logic but differ in which grid values count as targets
 * and which steam methods they call.
 */
package com.sydanex.android.geometrywars;

public class HomingMissile extends GameObject
{
    private float mMaxVelocity;
    private float mStartVelocity;
    /**
     * Probe step length, 0.9 of the size; mFarVelocityX/Y are its components and are recomputed
     * whenever the angle changes.
     */
    private float mFarVelocity;
    private float mFarVelocityX;
    private float mFarVelocityY;
    private float mSizeSteam;
    /**
     * Offset from the position at the last GoTo call to the point passed in; its sign against the
     * velocity picks the turn direction.
     */
    private float mVectorToX;
    private float mVectorToY;
    private int mFarPosition;
    /**
     * Grid value of the cell just ahead: 0 is empty, 1 to mNumberOfFreeObjectsPlayer are player
     * objects, the next mNumberOfFreeObjectsAI values are AI objects, and anything below -1 is
     * treated as an obstacle.
     */
    private int mIntPosition = 0;
    private boolean mRotateForObstacle = false;

    HomingMissile(float x, float y, int angle, float size, int serialNumberOfUnit,
                  PlayingOnAMap inPlayingOnAMap, boolean itIsPlayer, int damage,
                  GameObject tankBody, float distanceToEnemy)
    {
        // Player missiles use offset 0 and AI missiles 128, so the unit number is 1102 or 1230.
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
        mUnitNumber = mInterval + 1102;
        mX0 = x;
        mY0 = y;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = inPlayingOnAMap;
        mItIsPlayer = itIsPlayer;
        mDamage = damage;
        mTankBody = tankBody;
        mDistanceToEnemy = distanceToEnemy;
        // Lifetime in steps; Step decrements it once per call and ends the missile when it reaches
        // 0.
        mIntDistance = 250;
        // With size 17 the speed starts at about 2.43, grows by about 0.28 per step, and stops
        // growing at 10 after 27 steps; the last increment can overshoot the cap slightly.
        mVelocity = size / 7.0f;
        mSizeSteam = size;
        mStartVelocity = mVelocity;
        mMaxVelocity = size / 1.7f;
        mFarVelocity = 0.9f * size;
        mVelocityX = mVelocity * Constants.mCos[angle];
        mVelocityY = mVelocity * Constants.mSin[angle];
        mFarVelocityX = mFarVelocity * Constants.mCos[angle];
        mFarVelocityY = mFarVelocity * Constants.mSin[angle];
        // The launch sound plays only if the shared flag mMusicProtocol2 is set and the point lies
        // strictly between mV1 and mV2 in x and between mV3 and mV4 in y; playing it clears the
        // flag, so later shots stay silent until something sets it again.
        if (Constants.mMusicProtocol2)
        {
            if ((GLRenderGame.mV1 < x) && (x < GLRenderGame.mV2))
            {
                if ((GLRenderGame.mV3 < y) && (y < GLRenderGame.mV4))
                {
                    Constants.mMusic.PlaySimpleShotSound
                        (Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotMax, 2);
                    Constants.mMusicProtocol2 = false;
                }
            }
        }
    }

    private void Step()
    {
        // Velocity components are recomputed only while accelerating, so once at the cap they keep
        // the heading last used here.
        if (mVelocity < mMaxVelocity)
        {
            mVelocity += mSize / 60.0f;
            mVelocityX = mVelocity * Constants.mCos[mAngle];
            mVelocityY = mVelocity * Constants.mSin[mAngle];
        }
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // The hit-test cell is one probe step ahead of the new position, measured in grid units of
        // mSize.
        mPositionNewX = (int)((mX0 + mFarVelocityX) / mSize);
        mPositionNewY = (int)((mY0 + mFarVelocityY) / mSize);
        if (mItIsPlayer)
        {mPlayingOnAMap.NewSteamForRocetForDronePlayer
           (mX0 - mSizeSteam * Constants.mCos[mAngle],
            mY0 - mSizeSteam * Constants.mSin[mAngle], mAngle);}
        else
        {mPlayingOnAMap.NewSteamForRocetForDroneAI
           (mX0 - mSizeSteam * Constants.mCos[mAngle],
            mY0 - mSizeSteam * Constants.mSin[mAngle], mAngle);}
        mIntDistance--;
        // Repeats the flight sound every 40 steps (remaining 240, 200, ...), under the same flag
        // and range test as the launch sound.
        if (mIntDistance % 40 == 0)
        {
            if (Constants.mMusicProtocol2)
            {
                if ((GLRenderGame.mV1 < mX0) && (mX0 < GLRenderGame.mV2))
                {
                    if ((GLRenderGame.mV3 < mY0) && (mY0 < GLRenderGame.mV4))
                    {
                        Constants.mMusic.PlaySimpleShotSound
                           (Music.SOUND_ROCET_FOR_DRONE, Constants.mVolumeShotMax, 2);
                        Constants.mMusicProtocol2 = false;
                    }
                }
            }
        }
        try
        {
            mPositionFarX = (int)mX0;
            mPositionFarY = (int)mY0;
            // Probes cells 1 to 6 probe steps ahead, up to 5.4 sizes; the first cell below -1
            // passes the previous and obstacle cells to the obstacle helper and stops the scan.
            for (int i = 1; i < 7; i++)
            {
                mPositionOldX = mPositionFarX;
                mPositionOldY = mPositionFarY;
                mPositionFarX = (int)(((float)i * mFarVelocityX + mX0) / mSize);
                mPositionFarY = (int)(((float)i * mFarVelocityY + mY0) / mSize);
                mFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                if (mFarPosition < -1)
                {
                    Constants.mObstacle.GoToBecauseObstacle
                       (this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                    mRotateForObstacle = true;
                    break;
                }
            }
            if (mRotateForObstacle)
            {
                // Turning brakes by size/20 unless the missile is already at launch speed or
                // below. The 2D cross product of the stored vector and the velocity picks the
                // turn: a positive result gives mAngle+355 mod 360 (0 becomes 355); otherwise the
                // result is mAngle+5.
                if (mVelocity > mStartVelocity) {mVelocity -= mSize / 20.0f;}
                if (((mVectorToX * mVelocityY) - (mVectorToY * mVelocityX)) > 0.0f)
                {mAngle = (mAngle + 355) % 360;}
                else
                {mAngle = (mAngle + 5) % 360;}
                mFarVelocityX = mFarVelocity * Constants.mCos[mAngle];
                mFarVelocityY = mFarVelocity * Constants.mSin[mAngle];
                mRotateForObstacle = false;
            }
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            // A target hit applies damage, spawns big steam, sets the shared earthquake flag and
            // epicentre, credits the launching tank with one experience point and removes the
            // missile; own-side cells and -1 are ignored.
            if (mIntPosition != 0)
            {
                if (mItIsPlayer)
                {
                    if ((mIntPosition > mPlayingOnAMap.mNumberOfFreeObjectsPlayer) &
                        (mIntPosition <= (mPlayingOnAMap.mNumberOfFreeObjectsPlayer +
                         mPlayingOnAMap.mNumberOfFreeObjectsAI)))
                    {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
                        Constants.mEarthquake = true;
                        Constants.mEarthquakeEpicentreX = mX0;
                        Constants.mEarthquakeEpicentreY = mY0;
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                }
                else
                {
                    if ((mIntPosition > 0) & (mIntPosition <= mPlayingOnAMap.mNumberOfFreeObjectsPlayer))
                    {
                        mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
                        mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
                        Constants.mEarthquake = true;
                        Constants.mEarthquakeEpicentreX = mX0;
                        Constants.mEarthquakeEpicentreY = mY0;
                        mTankBody.mExperienceCounter++;
                        Die();
                    }
                }
                // Hitting an obstacle cell explodes the same way but grants no experience.
                if (mIntPosition < -1)
                {
                    if (mItIsPlayer){mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);}
                    else{mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);}
                    Constants.mEarthquake = true;
                    Constants.mEarthquakeEpicentreX = mX0;
                    Constants.mEarthquakeEpicentreY = mY0;
                    Die();
                }
            }
            if (mIntDistance <= 0)
            {
                if (mItIsPlayer){mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);}
                else{mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);}
                Constants.mEarthquake = true;
                Constants.mEarthquakeEpicentreX = mX0;
                Constants.mEarthquakeEpicentreY = mY0;
                Die();
            }
        }
        catch (Exception e)
        {
            // Any exception, such as an index outside Constants.mPosition when the missile or its
            // probe leaves the map, removes the missile.
            Die();
        }
    }

    /**
     * Stores the offset from the current position, not the point itself.
     */
    public void GoTo(float x1, float y1)
    {
        mVectorToX = x1 - mX0;
        mVectorToY = y1 - mY0;
    }
    public void CreateSound() {}
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    /**
     * Per-frame entry point; the other GameObject callbacks below do nothing for this missile.
     */
    public void DoIt(){Step();}
    public void ItIsDying() {}
    public void AddTurret(GameObject gameObject) {}
    public void ChangeWounds(int damage) {}
    public void War() {}
    public void War(GameObject gameObject) {}
    public void GoTo(float x1, float y1, float x2, float y2) {}
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void Rotate(int x1, int y1) {}
    public void GoToWar(GameObject gameObject) {}
}
