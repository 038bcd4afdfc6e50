/*
 * A combat drone unit that moves over a shared cell grid, turns toward a heading and fires
 * alternating shots at one enemy. DoIt is the per-tick entry point: while the unit is alive it
 * runs at most one of Step, RotateStep or War, chosen by the flags mGoToIndicator,
 * mRotateIndicator and mWarIndicator, and then runs Recovery and Experience. The GoTo overloads
 * store cell-centred waypoints in mX/mY and call Rotate with next action 1, so RotateStep switches
 * on movement only once the drone faces the leg. Step then claims cells in Constants.mPosition by
 * serial number. GoToWar approaches to within cannon range, and War rotates with next action 2
 * before takeAShot fires.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public final class EllariDrone extends GameObject {
    /**
     * mIntFarPosition and mIntPosition cache the grid values of the look-ahead cell and the next
     * cell; mNumberOfNextAction tells RotateStep what to enable when the turn ends.
     */
    private int mIntFarPosition, mIntAngle, mNumberOfNextAction;
    private int mIntPosition;
    private int mAngleBetweenThisObjectAndEnemy;
    /**
     * Index of the waypoint in mX/mY that the current leg heads for; it counts up to
     * mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * mSlownessCounter counts takeAShot calls since the last shot, and a shot fires only once it
     * reaches mSlowness.
     */
    private int mSlowness, mSlownessCounter;
    /**
     * mFirstRevival grants three Revival attempts on the first death and two on later deaths.
     */
    private boolean mLeftOrRightCannon = true, mFirstRevival = true;
    /**
     * mSizeInverseX0/Y0 hold the position in cell units, mSizeRootOfTwo is the look-ahead distance
     * in cells, and mSizeInverseVelocityX/Y is the unit direction of the current leg.
     */
    private float mSizeInverseX0, mSizeInverseY0,
            mSizeRootOfTwo,
            mShotStartX, mShotStartY,
            mDistanceToEnemy,
            mSizeInverseVelocityX, mSizeInverseVelocityY;

    /**
     * Stats depend on the player/AI split: mInterval makes the unit number 272 for the player and
     * 400 for the AI, which selects the improvement flag. With Size 1600 the speed is 65 when
     * improved and 60 otherwise. mWoundsSave stays 240 in both cases.
     */
    EllariDrone(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, int SquadNumber, boolean ItIsPlayer) {
        mInterval = ItIsPlayer ? 0 : 128;
        mWoundsSave = 240.0f;
        mUnitNumber = mInterval + 272;

        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocity = 65f * Size / 1600.0f;
            mVelocityStatic = mVelocity;
            mRangeOfCannon = 16 * Size;
            mSlowness = 20;
            mSlownessCounter = 20;
            mWounds = 280.0f;
            mDamage = -12;
            mSave = 0.8f;
            mCriticalHit = 6;
        } else {
            mVelocity = 60f * Size / 1600.0f;
            mVelocityStatic = mVelocity;
            mRangeOfCannon = 16 * Size;
            mSlowness = 20;
            mSlownessCounter = 20;
            mWounds = 240.0f;
            mDamage = -8;
            mSave = 0.8f;
            mCriticalHit = 6;
        }

        mExperienceLine = 88;

        mX0 = X0;
        mY0 = Y0;
        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = PlayingOnAMap;
        mSquadNumber = SquadNumber;
        mItIsPlayer = ItIsPlayer;

        // These copies are what Recovery writes back into the live stats.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Takes recovery intervals in turn from the shared table; the modulo keeps the shared
        // index within 0..49.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter %= 50;

        // Random value from 0 to 59.
        mExitCounter = new Random().nextInt(60);
        // sqrt(2)/1.7 is about 0.83, so Step looks roughly 0.83 cells ahead along the heading.
        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
        // Starting offsets cycle through 0..149 across units, so the Recovery checks of different
        // units fall on different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }

    /**
     * Called when a leg's tick budget runs out, or when the cell ahead is the occupied
     * destination. When the last waypoint is done it clears the movement flags. If the walk was an
     * approach to an enemy it turns into war mode; otherwise it drops the player's order. If
     * waypoints remain, it aims the next leg.
     */
    private void NewVelocityOrStop() {
        // Restores full speed because Step slows the drone during the final ticks of a leg.
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else mPlayersOrder = false;
            mObstacleOrder = false;
        } else {
            ++mGoToCounter;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Tick budget: distance over speed plus 10 spare ticks. For example, 300 at speed 5
            // gives 60 + 10 = 70 ticks.
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToIndicator = false;
            // Only the sign of the second argument matters to getAngleBetweenOxAndVector, so the
            // unnormalised mVelocityY gives the same angle as the unit vector.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Advances one tick along the current leg, or handles the waiting state. Any exception, such
     * as a grid index out of range, silently ends the tick.
     */
    private void Step() {
        try {
            if (!mWaitIndicator) {
                // In the last 20 budget ticks, the speed and velocity are multiplied by
                // Constants.mSizeInverse on every tick.
                if (mIntDistance < 20) {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }

                mWaitIndicatorCounter = 0;
                // Cells are found by dividing world coordinates by mSize. The old cell is where
                // the drone is, the new cell is where this tick's move lands, and the far cell is
                // about 0.83 cells ahead.
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                // The branches treat 0 as free, a positive value as the serial number of the unit
                // holding the cell, and a negative value as an obstacle.
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                // The next cell is free, so the drone releases its old cell, claims the new one,
                // and moves.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    --mIntDistance;

                    if (mIntDistance == 0)
                        NewVelocityOrStop();
                    else {
                        // Another unit sits just ahead. If that cell is the destination, the leg
                        // ends there; otherwise the drone starts waiting.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else mWaitIndicator = true;
                        }

                        // An obstacle lies ahead, so the drone is rerouted around it unless that
                        // cell is the destination.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) {
                    // The drone stays inside a cell it already owns, so the grid is left
                    // untouched.
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    --mIntDistance;

                    if (mIntDistance == 0)
                        NewVelocityOrStop();
                    else {
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else mWaitIndicator = true;
                        }

                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                } else if (mIntPosition > 0) {
                    // Another unit holds the next cell, so the drone cannot move this tick.
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        NewVelocityOrStop();
                    else mWaitIndicator = true;
                } else {
                    // A negative value means an obstacle in the next cell.
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        NewVelocityOrStop();
                    else
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                }
            } else {
                // While waiting, the drone re-checks its path only every 20 ticks.
                ++mWaitCounter;

                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                        // Because & binds tighter than |, this reads (not moving and not rotating)
                        // or waiting. An idle or waiting blocker is routed around at once; a busy
                        // one is waited for.
                        if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        else {
                            mWaitIndicator = true;
                            ++mWaitIndicatorCounter;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {
                        // The far cell is clear, so the cell this tick's move would enter is
                        // checked instead.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        // If that cell is free or already owned, nothing happens, and the cleared
                        // mWaitIndicator lets the next tick move normally.
                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit))
                            if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator || mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                mWaitIndicator = true;
                                ++mWaitIndicatorCounter;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            } else
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            }

            // During an approach, GoToWar is re-run every 200 Step ticks so the path follows a
            // moving enemy.
            if (mGoToWarIndicator) {
                ++mGoToWarWaitCounter;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * During unit allocation the target is handed to Allocation. Otherwise the drone plans a
     * single leg.
     */
    @Override
    public void GoTo(float X, float Y) {
        if (Constants.mItIsUnitsAllocation)
            new Allocation(X, Y, mSize, this);
        else {
            mVelocity = mVelocityStatic;
            // Snaps the target to a cell centre. With mSize 40, X = 95 becomes (2 + 0.5) * 40 =
            // 100.
            X = ((int) (X / mSize) + 0.5f) * mSize;
            Y = ((int) (Y / mSize) + 0.5f) * mSize;
            mXEnd = X;
            mYEnd = Y;
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            mX[0] = X;
            mY[0] = Y;
            mDistance = Constants.SqrtLite((X - mX0) * (X - mX0) + (Y - mY0) * (Y - mY0));
            mSizeInverseVelocityX = (X - mX0) / mDistance;
            mSizeInverseVelocityY = (Y - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToCounter = 0;
            // Zero extra waypoints means NewVelocityOrStop stops the drone when this leg ends.
            mNumberOfGoTo = 0;
            // Movement stays off until RotateStep finishes the turn and switches it on through
            // next action 1.
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Two-leg route: the drone heads to (X0, Y0) first, and NewVelocityOrStop then advances once
     * to (X1, Y1). The final cell is the last waypoint's.
     */
    @Override
    public void GoTo(float X0, float Y0, float X1, float Y1) {
        mVelocity = mVelocityStatic;
        X0 = ((int) (X0 / mSize) + 0.5f) * mSize;
        Y0 = ((int) (Y0 / mSize) + 0.5f) * mSize;
        X1 = ((int) (X1 / mSize) + 0.5f) * mSize;
        Y1 = ((int) (Y1 / mSize) + 0.5f) * mSize;
        mXEnd = X1;
        mYEnd = Y1;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = X0;
        mY[0] = Y0;
        mX[1] = X1;
        mY[1] = Y1;
        mDistance = Constants.SqrtLite((X0 - mX0) * (X0 - mX0) + (Y0 - mY0) * (Y0 - mY0));
        mSizeInverseVelocityX = (X0 - mX0) / mDistance;
        mSizeInverseVelocityY = (Y0 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Three-leg route, the same as the two-leg form with one more waypoint and mNumberOfGoTo = 2.
     */
    @Override
    public void GoTo(float X0, float Y0, float X1, float Y1, float X2, float Y2) {
        mVelocity = mVelocityStatic;
        X0 = ((int) (X0 / mSize) + 0.5f) * mSize;
        Y0 = ((int) (Y0 / mSize) + 0.5f) * mSize;
        X1 = ((int) (X1 / mSize) + 0.5f) * mSize;
        Y1 = ((int) (Y1 / mSize) + 0.5f) * mSize;
        X2 = ((int) (X2 / mSize) + 0.5f) * mSize;
        Y2 = ((int) (Y2 / mSize) + 0.5f) * mSize;
        mXEnd = X2;
        mYEnd = Y2;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = X0;
        mY[0] = Y0;
        mX[1] = X1;
        mY[1] = Y1;
        mX[2] = X2;
        mY[2] = Y2;
        mDistance = Constants.SqrtLite((X0 - mX0) * (X0 - mX0) + (Y0 - mY0) * (Y0 - mY0));
        mSizeInverseVelocityX = (X0 - mX0) / mDistance;
        mSizeInverseVelocityY = (Y0 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void AddTurret(GameObject turret) {
    }

    /**
     * Plays the shot sound and sets the shared music and tutorial flags.
     */
    @Override
    public void CreateSound() {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_DRONE, Constants.mVolumeShotSuperMega, 3);
        Constants.mMusicProtocol = false;
        Constants.mItIsDroneClickInTutorial = true;
    }

    /**
     * Targets the enemy's cell coordinate, taken from the mPositionCoordinate tables by cell
     * index.
     */
    @Override
    public void GoToWar(GameObject Enemy) {
        if (!Constants.mItIsUnitsAllocation) {
            mGoToIndicator = false;
            mEnemyX = Constants.mPositionCoordinateX[(int) (Enemy.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (Enemy.mY0 / mSize)];
            mEnemyObject = Enemy;
            mSerialNumberOfEnemyUnit = Enemy.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            // Out of range, the drone moves along the line to the enemy and stops at 0.8 of its
            // range. With range 640 and distance 1000 it travels 488 and ends 512 away.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX,
                        mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                // Set after GoTo because GoTo clears both war flags.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // During allocation the drone only records the target and enters war mode.
            mWarIndicator = true;
            mEnemyObject = Enemy;
        }
    }

    @Override
    public void War(GameObject Enemy) {
    }

    /**
     * Runs once per war tick. It recomputes the enemy vector, fires only when exactly facing the
     * enemy, turns toward the enemy otherwise, and re-approaches if the enemy has left cannon
     * range.
     */
    @Override
    public void War() {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon) {
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;

                    if (mAngleBetweenThisObjectAndEnemy == 0) takeAShot();
                    else {
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        // Clearing war mode lets DoIt run RotateStep, and next action 2 restores
                        // war mode once the drone faces the enemy.
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    }
                } else GoToWar(mEnemyObject);
            } else DeleteEnemyUnit();
        } else DeleteEnemyUnit();
    }

    /**
     * Drops the target and any order. The drone then stands idle until new orders arrive.
     */
    private void DeleteEnemyUnit() {
        mEnemyObject = null;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mPlayersOrder = false;
        mObstacleOrder = false;
        DistanceNow();
    }

    /**
     * Fires on every 21st call: the counter starts at 0 after a shot, counts to 20 over the next
     * 20 calls, and the 21st call fires.
     */
    public void takeAShot() {
        if (mSlownessCounter >= mSlowness) {
            if (mItIsPlayer)
                mPlayingOnAMap.NewBlinkingLightPlayer(mX0, mY0, mAngle);
            else mPlayingOnAMap.NewBlinkingLightAI(mX0, mY0, mAngle);

            // Every 7th shot is critical: counts 0 to 5 lead to ordinary shots, and a count of 6
            // triples the damage, for example -8 becomes -24, and resets the count.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else ++mCriticalHitCounter;

            // The two cannons fire alternately
            if (mLeftOrRightCannon) {
                // The shot starts a third of mSize ahead and mSize/5.8 to one side of the line to
                // the enemy. The right cannon mirrors this sideways offset. The shot's direction
                // comes from the drone's facing, mAngle.
                mShotStartX = mX0 - (mVectorToEnemyNormY / 5.8f - mVectorToEnemyNormX / 3f) * mSize;
                mShotStartY = mY0 + (mVectorToEnemyNormX / 5.8f + mVectorToEnemyNormY / 3f) * mSize;

                if (mItIsPlayer)
                    mPlayingOnAMap.NewShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
                else
                    mPlayingOnAMap.NewShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);

                mSlownessCounter = 0;
                mLeftOrRightCannon = false;
            } else {
                mShotStartX = mX0 + (mVectorToEnemyNormY / 5.8f + mVectorToEnemyNormX / 3f) * mSize;
                mShotStartY = mY0 - (mVectorToEnemyNormX / 5.8f - mVectorToEnemyNormY / 3f) * mSize;

                if (mItIsPlayer)
                    mPlayingOnAMap.NewShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
                else
                    mPlayingOnAMap.NewShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);

                mSlownessCounter = 0;
                mLeftOrRightCannon = true;
            }

            // A zero count occurs only right after a critical shot, so this restores the base
            // damage; -24 / 3 gives back -8 exactly.
            if (mCriticalHitCounter == 0)
                mDamage /= 3;
        } else ++mSlownessCounter;
    }

    /**
     * Turns the short way round. The drone turns 3 degrees per tick when more than 20 degrees away
     * and 1 degree per tick when closer. For example, from 350 toward 10 the difference is -340,
     * so it steps +3 through 353, 356, 359 and 2, then +1 up to 10.
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;

        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20)
                    mAngle += 3;
                else ++mAngle;
            } else if (mIntAngle < -20) mAngle -= 3;
            else --mAngle;
        } else {
            if (mIntAngle > 0) mAngle -= 3;
            else mAngle += 3;
        }

        // Keeps mAngle in 0..359. The end test below can only succeed if mAngleEnd is in that
        // range too.
        if (mAngle < 0) mAngle += 360;
        if (mAngle > 359) mAngle -= 360;

        // When the turn ends, next action 0 just stops, 1 starts movement, and 2 enters war mode.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
            if (mNumberOfNextAction == 1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    /**
     * The sign of y picks the upper or lower half-circle table. The index is round((1 - x) *
     * mArcConst), so x = 1 maps to index 0 and x = -1 maps to 2 * mArcConst.
     */
    private int getAngleBetweenOxAndVector(float x, float y) {
        if (y >= 0) return Constants.mArcCos12[Math.round((1 - x) * Constants.mArcConst)];
        else return Constants.mArcCos34[Math.round((1 - x) * Constants.mArcConst)];
    }

    @Override
    public void Rotate(int Angle, int NumberOfNextAction) {
        mAngleEnd = Angle;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }

    /**
     * Removes the unit from the map and from its squad by serial number.
     */
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    /**
     * Fades alpha by 0.03 per tick, reaching 0.05 or less after about 32 ticks from 1.0. At that
     * point mWoundsSave is added to the opposing side's counter.
     */
    @Override
    public void ItIsDying() {
        mAlpha -= .03f;

        if (mAlpha <= 0.05) {
            if (mItIsPlayer) Constants.mHitAICounter += mWoundsSave;
            else Constants.mHitPlayersCounter += mWoundsSave;
            // Revival is tried in turn until one call returns true, three times on the first death
            // and twice after that. Die runs only if every attempt fails.
            if (mFirstRevival) {
                if (!Revival())
                    if (!Revival())
                        if (!Revival())
                            Die();

                mFirstRevival = false;
            }

            else {
                if (!Revival())
                    if (!Revival())
                        Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int amount) {
        // Armour scales the change. With save 0.8, an amount of -8 removes 6.4 wounds.
        mWounds += mSave * amount;

        if (mWounds <= 0) {
            mIsAlive = false;
            // Frees the grid cell at death so other units can path through it.
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
        }
    }

    /**
     * Runs every mRecoveryInt + 1 ticks. It resets the stats to their saved values and checks that
     * the drone still owns its grid cell.
     */
    private void Recovery() {
        if (mRecoveryIntCounter >= mRecoveryInt) {

            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;

            mRecoveryIntCounter = 0;

            //Check
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                // A drone that has lost its cell is killed with a hit far above any wound total.
                ChangeWounds(-1000000);
            }
        } else
            ++mRecoveryIntCounter;

    }

    /**
     * Nothing runs while units are being allocated. A dead drone only fades.
     */
    @Override
    public void DoIt() {
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mGoToIndicator) Step();
                else if (mRotateIndicator) RotateStep();
                else if (mWarIndicator) War();

                Recovery();
                Experience();
            } else ItIsDying();
        }
    }
}
