/*
 * Flies a self-accelerating missile like the plain homing missile, but the shared random boolean
 * table decides at launch whether it flies straight or weaves. Each DoIt step moves it, lays steam
 * and probes six cells ahead. If a probe finds an obstacle,
 * Constants.mObstacle.GoToBecauseObstacle acts on it and the missile turns 5 degrees toward the
 * side of the vector stored by GoTo. Otherwise a weaving missile turns 1 degree per step and swaps
 * direction periodically. The missile ends on hitting an enemy-side object or obstacle cell, after
 * 240 steps, or on any exception; unlike the plain missile, its only sound is at launch.
 */
package com.sydanex.android.geometrywars;

public class HomingPlayersDroneMissile extends GameObject
{
    /**
     * Grid value of the first probed cell below -1; only that range stops the scan.
     */
    private int mFarPosition;
    /**
     * Grid value of the hit-test cell: 0 is empty, 1 to mNumberOfFreeObjectsPlayer are player
     * objects, the next mNumberOfFreeObjectsAI values are AI objects, and below -1 is an obstacle.
     */
    private int mIntPosition = 0;
    private boolean mRotateForObstacle = false;
    /**
     * Offset from the position at the last GoTo call; its cross product with the velocity chooses
     * the obstacle turn direction.
     */
    private float mVectorToX;
    private float mVectorToY;
    private float mFarVelocity;
    private float mStartVelocity;
    private float mMaxVelocity;
    private float mFarVelocityX;
    private float mFarVelocityY;
    private float mSizeSteam;
    /**
     * Per-step weave turn: 0 flies straight, 1 adds a degree and 359 subtracts one.
     */
    private int mDeltaAngle;

    HomingPlayersDroneMissile(float x, float y, int angle, float size, int serialNumberOfUnit,
                              PlayingOnAMap inPlayingOnAMap, boolean itIsPlayer, int damage,
                              GameObject tankBody, float distanceToEnemy)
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
        // Unit number is 1114 for player shots and 1242 for AI shots.
        mUnitNumber = mInterval + 1114;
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
        // Lifetime in steps, counted down once per Step.
        mIntDistance = 240;
        // Speed starts at size/7 and grows by size/60 per step toward size/1.7, matching the plain
        // homing missile.
        mVelocity = size / 7.0f;
        mSizeSteam = size;
        mStartVelocity = mVelocity;
        mMaxVelocity = size / 1.7f;
        mFarVelocity = 0.9f * size;
        mVelocityX = mVelocity * Constants.mCos[angle];
        mVelocityY = mVelocity * Constants.mSin[angle];
        mFarVelocityX = mFarVelocity * Constants.mCos[angle];
        mFarVelocityY = mFarVelocity * Constants.mSin[angle];
        // A true entry means straight flight; otherwise the counter advances and the next entry
        // picks 359 or 1. The counter then advances once more, so straight launches consume one
        // entry and weaving ones two, wrapping at the table length.
        if (Constants.mRandomBoolean[Constants.mRandomBooleanCounter]) {mDeltaAngle = 0;}
        else
            {
                Constants.mRandomBooleanCounter =
                   (Constants.mRandomBooleanCounter + 1) % Constants.mRandomBoolean.length;
                if (Constants.mRandomBoolean[Constants.mRandomBooleanCounter]) {mDeltaAngle = 359;}
                else{mDeltaAngle = 1;}
            }
        Constants.mRandomBooleanCounter =
           (Constants.mRandomBooleanCounter + 1) % Constants.mRandomBoolean.length;
        // The launch sound plays only when the shared flag is set and the point lies strictly
        // inside the mV1..mV2 by mV3..mV4 range; playing it clears the flag.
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
        if (mVelocity < mMaxVelocity)
        {
            mVelocity += mSize / 60.0f;
            mVelocityX = mVelocity * Constants.mCos[mAngle];
            mVelocityY = mVelocity * Constants.mSin[mAngle];
        }
        mX0 += mVelocityX;
        mY0 += mVelocityY;
        // The hit-test cell is one probe step ahead of the new position, in grid units of mSize.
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
        try
        {
            mPositionFarX = (int)mX0;
            mPositionFarY = (int)mY0;
            // Probes up to 5.4 sizes ahead in 0.9-size steps; an out-of-range index throws and is
            // handled by the catch below.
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
                // Braking by size/20 applies only above launch speed; a positive cross product
                // turns the missile by -5 degrees via +355 mod 360, and otherwise by +5.
                if (mVelocity > mStartVelocity) {mVelocity -= mSize / 20.0f;}
                if (((mVectorToX * mVelocityY) - (mVectorToY * mVelocityX)) > 0.0f)
                {mAngle = (mAngle + 355) % 360;}
                else
                {mAngle = (mAngle + 5) % 360;}
                mFarVelocityX = mFarVelocity * Constants.mCos[mAngle];
                mFarVelocityY = mFarVelocity * Constants.mSin[mAngle];
                mRotateForObstacle = false;
            }
            else
            {
                // Weaving runs only on steps without an obstacle turn. It updates the velocity but
                // not mFarVelocityX/Y, so the probes and the hit cell keep the heading from launch
                // or the last obstacle turn.
                if (mDeltaAngle != 0)
                {
                    mAngle = (mAngle + mDeltaAngle) % 360;
                    mVelocityX = mVelocity * Constants.mCos[mAngle];
                    mVelocityY = mVelocity * Constants.mSin[mAngle];
                    // The direction flips at remaining counts 228, 204, ... With delta 1 from
                    // angle 90 the missile reaches 102 after 12 steps, then swings to 78 over 24
                    // steps, oscillating within 12 degrees of its launch heading.
                    if ((mIntDistance % 24) == 12)
                    {
                        if (mDeltaAngle == 1){mDeltaAngle = 359;}
                        else{mDeltaAngle = 1;}
                    }
                }
            }
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            // A target hit damages the object, spawns big steam, sets the earthquake epicentre,
            // gives the launching tank one experience point and removes the missile.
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
                // An obstacle cell explodes the missile without granting experience.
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
            // Any exception, such as a grid index off the map, removes the missile.
            Die();
        }
    }

    /**
     * Stores the offset from the current position, not the absolute point.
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
