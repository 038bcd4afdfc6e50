/*
 * A self-destructing drone unit on a grid map. It walks cell by cell towards one, two or three
 * waypoints and turns before each leg. When an enemy stands next to it, or it reaches a target set
 * by GoToWar, it destroys itself and damages enemy units in the eight surrounding cells. DoIt
 * drives each tick: it runs one of Step, RotateStep or War, then Aura, Recovery and Experience, or
 * ItIsDying once the unit is dead. Movement and blast targeting share the static grid
 * Constants.mPosition, where 0 is a free cell, a positive value is a unit serial number and a
 * negative value goes to the obstacle router.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSuicideDrone extends GameObject {

    /**
     * Added to mInterval in the constructor, giving unit number 343 for a player drone and 471 for
     * an AI drone; that number indexes Constants.mUnitIsImproved.
     */
    private final static int mBaseIndex = 343;

    /**
     * Follow-up code stored by Rotate and read by RotateStep when the target heading is reached: 1
     * turns movement on, 0 and 2 only end the turn.
     */
    private int mNumberOfNextAction;

    /**
     * Sets stats from the improved flag, places the unit and draws its recovery timing from shared
     * counters, so the order in which units are built changes each unit's timing.
     */
    DrakhkeenSuicideDrone(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer) {
        this.mInterval = itIsPlayer ? 0 : 128;

        mWoundsSave = 480.0f;
        mUnitNumber = mBaseIndex + mInterval;
        // Speed scales with cell size: for a size of 1600 the drone moves 85 units per tick, or 90
        // when improved; for size 40 that is 2.125 per tick.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocityStatic = 90.0f * size / 1600.0f;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 15.0f * size;
            mSlowness = 0;
            mSlownessCounter = mSlowness;
            mWounds = 520.0f;
            // Damage is negative because ChangeWounds adds damage times mSave to the target's
            // wounds.
            mDamage = -1200;
            mSave = 0.65f;
            mCriticalHit = 0;
            mExperienceLine = 100;
        } else {
            mVelocityStatic = 85.0f * size / 1600.0f;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 15.0f * size;
            mSlowness = 0;
            mSlownessCounter = mSlowness;
            mWounds = 480.0f;
            mDamage = -800;
            mSave = 0.70000005f;
            mCriticalHit = 0;
            mExperienceLine = 100;
        }

        this.mX0 = x0;
        this.mY0 = y0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;

        mAlpha = 1.0f;

        this.mPlayingOnAMap = playingOnAMap;

        this.mSquadNumber = squadNumber;

        this.mItIsPlayer = itIsPlayer;

        // Initial grid cell in cell units; Explosion and Aura read around mPositionOldX and
        // mPositionOldY.
        mPositionOldX = (int)(x0 / size);
        mPositionOldY = (int)(y0 / size);

        // Copies of the base stats, which Recovery writes back on each recovery tick.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // The recovery interval comes from a shared table read in turn over 50 entries, so drones
        // built one after another get different intervals.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter += 1;
        Constants.mRandomIntForRecoveryCounter %= 50;

        // Look-ahead distance in cells, sqrt(2)/1.7, about 0.83; Step adds it along the unit
        // direction to find the cell checked ahead.
        mSizeRootOfTwo = (float)Math.sqrt(2.0)/1.7f;

        // Start positions of the recovery counter run through 0 to 149 across units, so recoveries
        // of different units fall on different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }

    // Tactics stuff
    private int mGoToCounter = 0;
    /**
     * Position in cell units, unit direction of the current leg, and the look-ahead factor.
     */
    private float mSizeInverseX0, mSizeInverseY0, mSizeInverseVelocityX, mSizeInverseVelocityY, mSizeRootOfTwo;
    /**
     * Scratch values: grid contents of the next cell and the look-ahead cell, and the signed turn
     * still left.
     */
    private int mIntPosition, mIntFarPosition, mIntAngle;

    /**
     * Called when a leg ends. It either finishes the whole route or aims at the next stored
     * waypoint, mX and mY at index mGoToCounter + 1.
     */
    private void NewVelocityOrStop() {
        // New velocity or Stop
        mVelocity = mVelocityStatic;
        // The last waypoint was reached. A unit sent by GoToWar switches to war, so DoIt calls War
        // on its next idle tick; otherwise the player's order is cleared.
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else
                mPlayersOrder = false;
            mObstacleOrder = false;
        } else {
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Step budget for the leg, with 10 steps of margin: a distance of 100 at speed 2.125
            // gives 47 + 10 = 57.
            mIntDistance = (int)(mDistance/mVelocity) + 10;
            mGoToIndicator = false;
            // Rotate with action 1 keeps movement off until RotateStep reaches the new heading.
            // getAngleBetweenOxAndVector uses its second argument only for its sign, so mVelocityY
            // gives the same result as the unit component.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * One movement tick. It checks the next cell and the look-ahead cell in the grid, then moves,
     * waits, reroutes around an obstacle or ends the leg.
     */
    private void Step() {
        // Any exception thrown during the step is caught and discarded, so the tick ends with
        // whatever state was reached.
        try {
            if (!mWaitIndicator) {
                // During the last 20 counted steps, all three velocity values are multiplied by
                // Constants.mSizeInverse on every step.
                if (mIntDistance < 20) {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }
                // A step that is not waiting resets the count of failed rechecks used further
                // down.
                mWaitIndicatorCounter = 0;

                mSizeInverseX0 = mX0/mSize;
                mSizeInverseY0 = mY0/mSize;

                mPositionOldX = (int)mSizeInverseX0;
                mPositionOldY = (int)mSizeInverseY0;
                mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
                mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                // Grid lookups: 0 means free, this unit's serial means its own cell, another
                // positive value means another unit, and a negative value means an obstacle.
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                // The next cell is free. The unit releases its old cell and claims the new one
                // before moving, so the grid names the cell it is entering.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance -= 1;

                    if (mIntDistance == 0)
                        NewVelocityOrStop();
                    else {
                        // Another unit in the look-ahead cell makes this unit wait. If that cell
                        // is the final target, the leg ends instead, so an occupied destination
                        // cannot hold the unit forever.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                mWaitIndicator = true;
                        }
                        // An obstacle ahead is handed to the obstacle router, unless it sits on
                        // the final target cell.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) {
                    // The unit is still inside its own cell, so it moves without writing to the
                    // grid, then makes the same look-ahead checks as above.
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance -= 1;

                    if (mIntDistance == 0)
                        NewVelocityOrStop();
                    else {
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                mWaitIndicator = true;
                        }
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                } else {
                    // The next cell is taken, so the unit does not move this tick: it waits behind
                    // a unit or reroutes around an obstacle, unless that cell is the final target.
                    if (mIntPosition > 0) {
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                            NewVelocityOrStop();
                        else
                            mWaitIndicator = true;
                    } else {
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                            NewVelocityOrStop();
                        else
                            Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            } else {
                // While waiting, the path is checked again only every 20 ticks.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0/mSize;
                    mSizeInverseY0 = mY0/mSize;

                    mPositionFarX = (int)((mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX));
                    mPositionFarY = (int)((mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY));

                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                        // A detour is taken at once if the unit ahead is idle (neither moving nor
                        // turning) or is waiting itself. Otherwise the drone waits again.
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        else {
                            mWaitIndicator = true;
                            // After 8 rechecks in a row, about 160 ticks, the drone takes a detour
                            // anyway.
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {
                        // The look-ahead cell is clear, so the next cell is checked. If it is free
                        // too, nothing is set and the next tick moves, because mWaitIndicator is
                        // already false.
                        mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                        mPositionNewY = (int)((mY0 + mVelocityY)/mSize);

                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
                            // Unlike the look-ahead check, this test does not treat a waiting unit
                            // as idle.
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            else {
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }
            }

            // While chasing an enemy, every 200 movement ticks the route is rebuilt towards the
            // enemy's current position.
            if (mGoToWarIndicator) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }
        catch (Exception e) {

        }
    }

    @Override
    public void GoTo(float xEnd, float yEnd) {
        // In allocation mode the order goes to a new Allocation object and no route is set here.
        if (Constants.mItIsUnitsAllocation)
            new Allocation(xEnd, yEnd, mSize, this);
        else {
            mVelocity = mVelocityStatic;

            // Snaps the target to its cell centre: with size 40, x = 95 gives (2 + 0.5) * 40 =
            // 100, which is cell 2.
            xEnd = ((int)(xEnd/mSize) + 0.5f) * mSize;
            yEnd = ((int)(yEnd/mSize) + 0.5f) * mSize;

            mXEnd = xEnd;
            mYEnd = yEnd;

            // Final cell, compared in Step with blocked cells so that the route ends there.
            mFinalPositionX = (int)(mXEnd/mSize);
            mFinalPositionY = (int)(mYEnd/mSize);

            mX[0] = xEnd;
            mY[0] = yEnd;

            mDistance = Constants.SqrtLite((xEnd - mX0) * (xEnd - mX0) + (yEnd - mY0) * (yEnd - mY0));
            mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int)(mDistance/mVelocity) + 10;
            mGoToCounter = 0;

            // Zero extra waypoints: the first time NewVelocityOrStop runs, mGoToCounter equals
            // mNumberOfGoTo and the route ends.
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            // Only this single-target form sets mFindExit.
            mFindExit = true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void GoTo(float xEnd, float yEnd, float xEnd1, float yEnd1) {
        mVelocity = mVelocityStatic;

        xEnd = ((int)(xEnd/mSize) + 0.5f) * mSize;
        yEnd = ((int)(yEnd/mSize) + 0.5f) * mSize;

        xEnd1 = ((int)(xEnd1/mSize) + 0.5f) * mSize;
        yEnd1 = ((int)(yEnd1/mSize) + 0.5f) * mSize;

        // The final cell is the last point, so a blocked look-ahead on the first leg only ends the
        // leg early if it lands on that last cell.
        mXEnd = xEnd1;
        mYEnd = yEnd1;

        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);

        mX[0] = xEnd;
        mY[0] = yEnd;

        mX[1] = xEnd1;
        mY[1] = yEnd1;

        mDistance = Constants.SqrtLite((xEnd - mX0) * (xEnd - mX0) + (yEnd - mY0) * (yEnd - mY0));
        mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
        mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int)(mDistance/mVelocity) + 10;
        mGoToCounter = 0;

        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void GoTo(float xEnd, float yEnd, float xEnd1, float yEnd1, float xEnd2, float yEnd2) {
        mVelocity = mVelocityStatic;

        xEnd = ((int)(xEnd/mSize) + 0.5f) * mSize;
        yEnd = ((int)(yEnd/mSize) + 0.5f) * mSize;

        xEnd1 = ((int)(xEnd1/mSize) + 0.5f) * mSize;
        yEnd1 = ((int)(yEnd1/mSize) + 0.5f) * mSize;

        xEnd2 = ((int)(xEnd2/mSize) + 0.5f) * mSize;
        yEnd2 = ((int)(yEnd2/mSize) + 0.5f) * mSize;

        mXEnd = xEnd2;
        mYEnd = yEnd2;

        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);

        mX[0] = xEnd;
        mY[0] = yEnd;

        mX[1] = xEnd1;
        mY[1] = yEnd1;

        mX[2] = xEnd2;
        mY[2] = yEnd2;

        mDistance = Constants.SqrtLite((xEnd - mX0) * (xEnd - mX0) + (yEnd - mY0) * (yEnd - mY0));
        mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
        mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int)(mDistance/mVelocity) + 10;
        mGoToCounter = 0;

        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound() {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_DRONE, 1.0f, 3);
    }

    @Override
    public void GoToWar(GameObject gameObject) {
        // Ignored during allocation mode.
        if (!Constants.mItIsUnitsAllocation) {
            mEnemyX = gameObject.mX0;
            mEnemyY = gameObject.mY0;

            GoTo(mEnemyX, mEnemyY);
            // GoTo clears the war flags, so the war approach is set after it.
            mGoToWarIndicator = true;
            mEnemyObject = gameObject;
        }
    }

    @Override
    public void War() {
        // Self-destruction: the unit marks itself dead and frees its cell before the blast, then
        // ItIsDying takes over on later ticks.
        mIsAlive = false;
        Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
        Explosion();
    }

    @Override
    public void War(GameObject gameObject) {

    }

    /**
     * Spawns two effects and damages the eight cells around the last recorded cell (mPositionOldX,
     * mPositionOldY), but not the unit's own cell, then marks an earthquake at the unit's
     * position. The two sides differ only in which effect methods they call.
     */
    private void Explosion() {
        if (mItIsPlayer) {
            mPlayingOnAMap.NewBigSteamPlayer(mX0, mY0, mAngle);
            mPlayingOnAMap.NewBigSteamForRocetPlayer(mX0, mY0, mAngle + 50);

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];
            DoItDamage();

            Constants.mEarthquake = true;
            Constants.mEarthquakeEpicentreX = mX0;
            Constants.mEarthquakeEpicentreY = mY0;
        } else {
            mPlayingOnAMap.NewBigSteamAI(mX0, mY0, mAngle);
            mPlayingOnAMap.NewBigSteamForRocetAI(mX0, mY0, mAngle + 50);

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];
            DoItDamage();

            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];
            DoItDamage();

            Constants.mEarthquake = true;
            Constants.mEarthquakeEpicentreX = mX0;
            Constants.mEarthquakeEpicentreY = mY0;
        }
    }

    /**
     * Damages the unit whose serial is in mIntPosition only if it belongs to the other side. Free
     * cells, obstacles (negative values) and units of the same side are skipped.
     */
    private void DoItDamage() {
        if (mIntPosition != 0) {
            if (mItIsPlayer) {
                // Player units hold serials 1 to mNumberOfFreeObjectsPlayer and AI units the next
                // mNumberOfFreeObjectsAI: with 100 of each, a player drone hits serials 101 to
                // 200.
                if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
            } else { // !mItIsPlayer
                if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) // Players
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
            }
        }
    }


    private int mSlowness, mSlownessCounter;
    private float mShotStartX, mShotStartY;

    /**
     * Fires once every mSlowness + 1 calls; with mSlowness 0, every call fires.
     */
    public void takeAShot() {
        if (mSlownessCounter >= mSlowness) {
            // Critical-hit rhythm. With mCriticalHit 0 the counter test always passes, so every
            // shot carries triple damage.
            if (mCriticalHitCounter >= mCriticalHit){
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else
                mCriticalHitCounter++;

            // The shot starts a third of a cell from the centre, towards the enemy.
            mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 3;
            mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 3;

            if (mItIsPlayer)
                mPlayingOnAMap.NewDrakhkeenShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
            else
                mPlayingOnAMap.NewDrakhkeenShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);

            mSlownessCounter = 0;

            // Undoes the tripling after the shot. Damage values are multiples of 3, so -800 * 3 /
            // 3 returns exactly -800.
            if (mCriticalHitCounter == 0)
                mDamage /= 3;
        } else {
            mSlownessCounter++;
        }
    }

    /**
     * One turning tick towards mAngleEnd along the shorter way round.
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;
        // When the difference is within 180 degrees the turn goes straight towards the target, 3
        // degrees at a time until 20 or fewer remain, then 1 degree, so the target is hit exactly.
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0)
                if (mIntAngle > 20)
                    mAngle += 3;
                else
                    mAngle += 1;
            else
            if (mIntAngle < -20)
                mAngle -= 3;
            else
                mAngle -= 1;
        } else {
            // A difference beyond 180 degrees means the shorter way crosses 0/360: from 10 to 350
            // the angle goes 7, 4, 1, then 358, and steps of 1 finish the turn.
            if (mIntAngle > 0)
                mAngle -= 3;
            else {
                mAngle += 3;
            }
        }
        // Keeps the heading in 0 to 359 so it can index the trigonometry tables.
        if (mAngle < 0)
            mAngle += 360;
        if (mAngle > 359)
            mAngle -= 360;
        // On reaching the heading, action code 1 starts movement; codes 0 and 2 only end the turn.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0)
                mRotateIndicator = false;
            if (mNumberOfNextAction == 1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
            }
        }
    }

    /**
     * Turns a direction into a whole-degree angle through lookup tables. The index is round((1 -
     * cos) * mArcConst), and the sign of the second argument picks mArcCos12 or mArcCos34.
     */
    private int getAngleBetweenOxAndVector(float cosXX, float sinXX) {
        if (sinXX >= 0)
            return Constants.mArcCos12[Math.round((1.0f - cosXX) * Constants.mArcConst)];
        else
            return Constants.mArcCos34[Math.round((1.0f - cosXX) * Constants.mArcConst)];
    }

    @Override
    public void Rotate(int angle, int numberOfNextAction) {
        mAngleEnd = angle;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
        // Removes the unit both from the map and from its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Fades out 0.03 per tick: starting from alpha 1.0, the threshold is passed after 32 ticks
        // (1 - 32 * 0.03 = 0.04).
        mAlpha -= 0.03f;
        if (mAlpha <= 0.05) {
            if (mItIsPlayer) {
                // Each side's kill total grows by mWoundsSave when a unit of the other side dies.
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            // Revival is tried up to twice; the unit is deleted only if both attempts return
            // false.
            if (!Revival()) {
                if (!Revival())
                    Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int damage) {
        // A negative damage value is scaled by mSave: -800 * 0.7 is about -560, which takes a
        // 480-wound drone below zero. Death also triggers Explosion, so blasts can set off nearby
        // enemy drones in a chain.
        mWounds += damage * mSave;
        if (mWounds <= 0.0f) {
            mIsAlive = false;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
            Explosion();
        }
    }

    private void Recovery() {
        // On each recovery tick, stats are reset to the values saved at construction and the cell
        // is checked again.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave= mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;

            mPositionOldX = (int)(mX0 / mSize);
            mPositionOldY = (int)(mY0 / mSize);
            // The unit is not on its own cell any more
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
                ChangeWounds(-1000000);
        } else {
            mRecoveryIntCounter++;
        }
    }

    private void Aura() {
        // Reads one cell per tick from the 3x3 block around the unit, its own cell included, but
        // only for indices from 1 to the grid size minus 1.
        if ((mPositionOldX + mAuraIntCounterX > 0) & (mPositionOldX + mAuraIntCounterX < Constants.mPosition.length) & (mPositionOldY + mAuraIntCounterY > 0) & (mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length)) {
            mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];

        try {
                if (mItIsPlayer) {
                    // Finding a unit of the other side sets mWarIndicator; DoIt then calls War on
                    // the next tick on which the drone is neither moving nor turning.
                    if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) // Aliens
                        mWarIndicator = true;
                } else { // !mItIsPlayer
                    if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) // Players
                        mWarIndicator = true;
                }
        } catch (Exception e) {

            }
        }
        // Moves the scan offset through -1, 0 and 1 on x, then y, covering the nine cells every
        // nine ticks.
        mAuraIntCounterX++;
        if (mAuraIntCounterX > 1) {
            mAuraIntCounterX = -1;
            mAuraIntCounterY++;
            if (mAuraIntCounterY > 1)
                mAuraIntCounterY = -1;
        }
    }

    @Override
    public void DoIt() {
        // During allocation mode the unit does nothing at all.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                // Only one action runs per tick, in priority order: moving, then turning, then
                // war.
                if (mGoToIndicator)
                    Step();
                else if (mRotateIndicator)
                    RotateStep();
                else if (mWarIndicator)
                    War();
                // Aura, Recovery and Experience run every tick while the unit is alive, whatever
                // it is doing.
                Aura();

                Recovery();

                Experience();

                // Fades in by 0.02 per tick after a revival or another drop in alpha.
                if (mAlpha < 0.97f)
                    mAlpha += 0.02f;
            } else {
                // A dead unit only runs its fade-out and its removal or revival.
                ItIsDying();
            }
        }
    }

    @Override
    public void AddTurret(GameObject gameObject) {

    }
}
