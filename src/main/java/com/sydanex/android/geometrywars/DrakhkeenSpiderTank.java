/*
 * Runs one tank unit on the shared cell grid each frame: it walks along up to three waypoints,
 * turns one degree per call, shoots from two alternating cannons, jumps forward five cells now and
 * then, and fades out and is removed when its wounds run out. DoIt is the per-frame entry point
 * and picks one of Step, RotateStep or War from the flags mGoToIndicator, mRotateIndicator and
 * mWarIndicator. The GoTo overloads and GoToWar set those flags through Rotate. Cell ownership is
 * shared with every other unit through Constants.mPosition: 0 is an empty cell, a positive value
 * is the serial number of the unit standing there, and a negative value is handled as an obstacle.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DrakhkeenSpiderTank extends GameObject {

    /**
     * Picks the cannon for the next shot; takeAShot flips it after every shot, so the two barrels
     * take turns.
     */
    private boolean mLeftOrRightCannon = true;
    private float mShotStartX;
    private float mShotStartY;

    /**
     * Shot cadence: mSlownessCounter counts calls to takeAShot, and a shot fires only once it
     * reaches mSlowness.
     */
    private int mSlowness;
    private int mSlownessCounter;

    /**
     * pItIsPlayer picks the offset 0 or 128, so mUnitNumber is 329 for the player's unit and 457
     * for the AI's, and that index selects the improved or plain stat set in
     * Constants.mUnitIsImproved.
     */
    DrakhkeenSpiderTank(float pX0, float pY0, int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, int pSquadNumber, boolean pItIsPlayer) {
        if (pItIsPlayer == true) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }

        mWoundsSave = 2000;
        mUnitNumber = mInterval + 329;
        if (Constants.mUnitIsImproved[mUnitNumber] == true) {
            // Speed scales with cell size: with pSize 1600 the improved unit moves 65 per step and
            // the plain one 60.
            mVelocityStatic = mVelocity = pSize * 65 / 1600f;
            mRangeOfCannon = pSize * 8;
            mSlowness = 5;
            // Starting the counter equal to mSlowness lets the first call to takeAShot fire at
            // once.
            mSlownessCounter = 5;
            mWounds = 2200;
            mDamage = -4;
            mSave = 0.75f;
            mCriticalHit = 6;
        } else {
            mVelocityStatic = mVelocity = pSize * 60 / 1600f;
            mRangeOfCannon = pSize * 8;
            mSlowness = 5;
            mSlownessCounter = 5;
            mWounds = 2000;
            mDamage = -4;
            mSave = 0.8f;
            mCriticalHit = 6;
        }
        // This value is not read anywhere in the code shown.
        mExperienceLine = 183;

        mX0 = pX0;
        mY0 = pY0;
        mAngle = pAngle;
        mSize = pSize;
        mSerialNumberOfUnit = pSerialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = pPlayingOnAMap;
        mSquadNumber = pSquadNumber;
        mItIsPlayer = pItIsPlayer;
        // The *Save copies keep the base stats chosen above, and Recovery writes them back when
        // its counter expires.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Each new unit takes the next entry of a 50-slot shared table, wrapping from slot 49 back
        // to 0, so recovery intervals differ between units.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        // A random start in 0..399 keeps units from all teleporting on the same frame, since
        // Teleporting only fires when the counter reaches 400.
        mTeleportCounter = new Random().nextInt(400);

        // About 0.83, the distance in cells from the centre to the look-ahead probe that Step and
        // its wait branch test.
        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
        // The teleport jump is five cells long, measured along the current heading.
        mDeltaTeleport = mSize * 5;

        // Staggers the first Recovery as well, with the shared start position cycling through
        // 0..149.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }

    /**
     * Called when a leg ends or a blocked cell is the goal itself. mGoToCounter is the leg in
     * progress and mNumberOfGoTo is the index of the last waypoint in mX/mY, so this either ends
     * the whole move or aims at the next waypoint.
     */
    private void NewVelocityOrStop() {
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator = false;
            // A move that GoToWar started hands over to War on arrival; a plain move only clears
            // the player order.
            if (mGoToWarIndicator == true) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        } else {
            mGoToCounter++;
            // Direction for the next leg is recomputed from the current position, so any drift in
            // earlier legs does not build up.
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;

            // The step budget adds 10 spare steps; for example, 100 units at speed 1.5 gives 66 +
            // 10 = 76 calls.
            mIntDistance = (int) (mDistance / mVelocity) + 10;

            // Movement stays off until the turn is done; Rotate with next action 1 makes
            // RotateStep set mGoToIndicator again once the heading is reached.
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Advances one tick along the current leg and keeps the grid up to date. The target cell is
     * the cell the next step lands in. The far cell is the cell about 0.83 of a cell ahead along
     * the direction of travel, used to see trouble coming before arriving.
     */
    private void Step() {
        try {
            if (mWaitIndicator == false) {
                // While fewer than 20 steps remain, each call scales the speed by
                // Constants.mSizeInverse, so the last stretch of a leg runs at a changed speed.
                if (mIntDistance < 20) {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }

                // Any tick that moves clears the count of waits spent behind a moving unit.
                mWaitIndicatorCounter = 0;

                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;

                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;

                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                // Entering an empty cell moves ownership: the old cell is cleared before the new
                // one is marked. Both are the same cell when the step stays inside it, which gives
                // the next branch.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;

                    mX0 += mVelocityX;
                    mY0 += mVelocityY;

                    mIntDistance--;

                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        // If another unit holds the cell ahead, wait behind it, unless that cell
                        // is where the move ends, in which case this leg finishes here.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }

                        // If an obstacle lies ahead, the leg finishes when it is the goal cell;
                        // otherwise the shared obstacle helper plans a way round it.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) {
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;

                    mIntDistance--;

                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }

                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition > 0) {
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                        NewVelocityOrStop();
                    } else {
                        mWaitIndicator = true;
                    }
                } else {
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                        NewVelocityOrStop();
                    } else {
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            } else {
                // While waiting, the way ahead is tested again only once every 20 calls.
                mWaitCounter++;

                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;

                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                        // Reroute around a blocker that is neither moving nor turning, or that is
                        // itself waiting; a blocker that is moving gets more time.
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;

                            // After 8 retests without progress, about 160 calls in all, it
                            // reroutes around even a blocker that is still moving.
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {
                        // The far cell is clear, so the cell of the very next step is tested
                        // against a standing unit in the same way.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            } else {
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

            // While closing on an enemy, every 200 calls rerun GoToWar so the path follows where
            // the enemy has moved.
            if (mGoToWarIndicator == true) {
                mGoToWarWaitCounter++;

                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {
            // errors during a step (e.g. leaving the position grid) are ignored
        }
    }

    /**
     * Single-target move. In allocation mode the target is passed to Allocation; otherwise the
     * target is snapped to its cell centre, for example x 95 with cell size 40 gives (2 + 0.5) *
     * 40 = 100.
     */
    @Override
    public void GoTo(float pXEnd, float pYEnd) {
        if (Constants.mItIsUnitsAllocation == true) {
            new Allocation(pXEnd, pYEnd, mSize, this);
        } else {
            mVelocity = mVelocityStatic;

            pXEnd = ((int) (pXEnd / mSize) + 0.5f) * mSize;
            pYEnd = ((int) (pYEnd / mSize) + 0.5f) * mSize;

            mXEnd = pXEnd;
            mYEnd = pYEnd;

            // The goal cell that Step compares against, so a unit blocking the goal ends the move
            // instead of causing a wait.
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);

            mX[0] = pXEnd;
            mY[0] = pYEnd;

            mDistance = Constants.SqrtLite((pXEnd - mX0) * (pXEnd - mX0) + (pYEnd - mY0) * (pYEnd - mY0));
            mSizeInverseVelocityX = (pXEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (pYEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;

            mIntDistance = (int) (mDistance / mVelocity) + 10;

            // mNumberOfGoTo 0 means mX[0] is both the first and the last waypoint.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;

            mGoToIndicator = false;
            // A fresh move cancels any attack; GoToWar sets mGoToWarIndicator again after calling
            // this.
            mGoToWarIndicator = false;
            mWarIndicator = false;

            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void GoTo(float pXEnd, float pYEnd, float pX1, float pY1) {
        mVelocity = mVelocityStatic;

        pXEnd = ((int) (pXEnd / mSize) + 0.5f) * mSize;
        pYEnd = ((int) (pYEnd / mSize) + 0.5f) * mSize;
        pX1 = ((int) (pX1 / mSize) + 0.5f) * mSize;
        pY1 = ((int) (pY1 / mSize) + 0.5f) * mSize;

        mXEnd = pX1;
        mYEnd = pY1;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = pXEnd;
        mY[0] = pYEnd;
        mX[1] = pX1;
        mY[1] = pY1;

        mDistance = Constants.SqrtLite((pXEnd - mX0) * (pXEnd - mX0) + (pYEnd - mY0) * (pYEnd - mY0));
        mSizeInverseVelocityX = (pXEnd - mX0) / mDistance;
        mSizeInverseVelocityY = (pYEnd - mY0) / mDistance;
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

    @Override
    public void GoTo(float pXEnd, float pYEnd, float pX1, float pY1, float pX2, float pY2) {
        mVelocity = mVelocityStatic;

        pXEnd = ((int) (pXEnd / mSize) + 0.5f) * mSize;
        pYEnd = ((int) (pYEnd / mSize) + 0.5f) * mSize;
        pX1 = ((int) (pX1 / mSize) + 0.5f) * mSize;
        pY1 = ((int) (pY1 / mSize) + 0.5f) * mSize;
        pX2 = ((int) (pX2 / mSize) + 0.5f) * mSize;
        pY2 = ((int) (pY2 / mSize) + 0.5f) * mSize;

        mXEnd = pX2;
        mYEnd = pY2;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = pXEnd;
        mY[0] = pYEnd;
        mX[1] = pX1;
        mY[1] = pY1;
        mX[2] = pX2;
        mY[2] = pY2;

        mDistance = Constants.SqrtLite((pXEnd - mX0) * (pXEnd - mX0) + (pYEnd - mY0) * (pYEnd - mY0));
        mSizeInverseVelocityX = (pXEnd - mX0) / mDistance;
        mSizeInverseVelocityY = (pYEnd - mY0) / mDistance;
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
    public void CreateSound() {
        // Plays only while the unit is inside the rectangle bounded by GLRenderGame.mV1..mV4, so
        // off-screen units make no sound.
        if (((GLRenderGame.mV1 < mX0) & (mX0 < GLRenderGame.mV2)) & ((GLRenderGame.mV3 < mY0) & (mY0 < GLRenderGame.mV4))) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TELEPORT_TANK, Constants.mVolumeShotMega, 3);
            Constants.mMusicProtocol7 = false;
        }
    }

    /**
     * Starts or resumes an attack. The enemy position is snapped to its cell through the
     * coordinate tables. If the enemy is out of range the unit moves to a point 0.8 of the range
     * away from it. For example, distance 500 and range 320 gives a walk of 500 - 256 = 244 toward
     * the enemy.
     */
    @Override
    public void GoToWar(GameObject pEnemyObject) {
        if (Constants.mItIsUnitsAllocation == false) {
            mGoToIndicator = false;

            mEnemyX = Constants.mPositionCoordinateX[(int) (pEnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (pEnemyObject.mY0 / mSize)];

            mEnemyObject = pEnemyObject;
            mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;

            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                // Set after GoTo, which clears this flag, so that arriving or the 200-call timer
                // in Step leads back into War.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // During allocation the enemy is only recorded; no path is computed.
            mWarIndicator = true;
            mEnemyObject = pEnemyObject;
        }
    }

    @Override
    public void War() {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive == true) {
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

                // Uses Constants.Sqrt here, while GoToWar and GoTo use SqrtLite.
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon) {
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;

                    // Fires only at an exact heading match in whole degrees; any other difference
                    // turns first.
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                    } else {
                        // Both war flags are cleared during the turn; next action 2 makes
                        // RotateStep set mWarIndicator again when the turn ends.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    }
                } else {
                    GoToWar(mEnemyObject);
                }
            } else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Clears every order and attack flag so the unit goes idle once its target is lost.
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
     * Called once per War tick while facing the enemy in range. A shot fires on every sixth call:
     * after a shot the counter restarts at 0 and climbs to mSlowness 5 before the next one. Every
     * call without a shot just advances the counter.
     */
    public void takeAShot() {
        if (mSlownessCounter >= mSlowness) {
            // The blinking light is tested before the critical counter changes, so it shows on
            // shots fired while that counter is even.
            if (mCriticalHitCounter % 2 == 0) {
                if (mItIsPlayer == true) {
                    mPlayingOnAMap.NewBlinkingLightPlayer(mX0, mY0, mAngle);
                } else {
                    mPlayingOnAMap.NewBlinkingLightAI(mX0, mY0, mAngle);
                }
            }

            // A critical shot triples the damage for this shot only, -4 becoming -12; the reset
            // counter then makes the division below restore -4.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = mDamage * 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }

            if (mLeftOrRightCannon == true) {
                // The muzzle sits 1/1.6 of a cell ahead and 1/13 of a cell to one side. Facing +x
                // with cell size 16, the left shot starts at (x0 + 10, y0 + 1.23) and the right
                // shot at (x0 + 10, y0 - 1.23).
                mShotStartX = mX0 - (mVectorToEnemyNormY / 13f - mVectorToEnemyNormX / 1.6f) * mSize;
                mShotStartY = mY0 + (mVectorToEnemyNormX / 13f + mVectorToEnemyNormY / 1.6f) * mSize;
                if (mItIsPlayer == true) {
                    mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = false;
            } else {
                mShotStartX = mX0 + (mVectorToEnemyNormY / 13f + mVectorToEnemyNormX / 1.6f) * mSize;
                mShotStartY = mY0 - (mVectorToEnemyNormX / 13f - mVectorToEnemyNormY / 1.6f) * mSize;
                if (mItIsPlayer == true) {
                    mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = true;
            }

            if (mCriticalHitCounter == 0) {
                mDamage = mDamage / 3;
            }
        } else {
            mSlownessCounter++;
        }
    }

    @Override
    public void AddTurret(GameObject pShip) {

    }

    @Override
    public void War(GameObject pEnemyObject) {

    }

    /**
     * Turns one degree per call toward mAngleEnd. A difference within ±180 is turned directly; a
     * larger one turns the other way across 0/360. For example, 350 to 10 gives a difference of
     * -340, so the angle steps up 351, ..., 359, 0, ..., 10.
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;

        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {

                if (mIntAngle > 20) {
                    mAngle++;
                } else {
                    mAngle++;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngle--;
                } else {
                    mAngle--;
                }
            }
        } else {
            if (mIntAngle > 0) {
                mAngle--;
            } else {
                mAngle++;
            }
        }

        if (mAngle < 0) {
            mAngle += 360;
        }

        if (mAngle > 359) {
            mAngle -= 360;
        }

        // On reaching the heading, the action given to Rotate runs: 0 stops, 1 starts walking, 2
        // resumes the attack.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0) {
                mRotateIndicator = false;
            }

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
     * Turns a unit vector into whole degrees through arccos lookup tables indexed by (1 - x) *
     * mArcConst. The sign of y picks between the two tables, because arccos alone cannot tell the
     * upper half-plane from the lower one.
     */
    private int getAngleBetweenOxAndVector(float pVectorX, float pVectorY) {
        if (pVectorY >= 0) {
            return (Constants.mArcCos12[Math.round((1f - pVectorX) * Constants.mArcConst)]);
        } else {
            return (Constants.mArcCos34[Math.round((1f - pVectorX) * Constants.mArcConst)]);
        }
    }

    @Override
    public void Rotate(int pAngle, int pNumberOfNextAction) {
        mAngleEnd = pAngle;
        mNumberOfNextAction = pNumberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);

        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        mAlpha -= 0.03f;

        if (mAlpha <= 0.05) {

            // The full base wounds, 2000, are credited to the other side's hit counter.
            if (mItIsPlayer == true) {
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }

            // Die runs only if both calls to Revival return false.
            if ((Revival() == false) && (Revival() == false)) {
                Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int deltaWounds) {
        mWounds += mSave * deltaWounds;

        if (mWounds <= 0) {
            mIsAlive = false;
            // Frees the grid cell as soon as the unit dies, so other units can enter it during the
            // fade-out.
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
        }
    }

    private int mTeleportCounter;
    private int mIntAngle;
    private int mAngleBetweenThisObjectAndEnemy;

    private float mDeltaTeleport;
    private float mFinalTeleportX0;
    private float mFinalTeleportY0;
    private int mIntFinalTeleportX0;
    private int mIntFinalTeleportY0;
    private int mIntPosition;
    private int mIntFarPosition;

    private float mDistanceToEnemy;
    private float mSizeRootOfTwo;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;

    private int mGoToCounter = 0;
    private int mNumberOfNextAction;

    /**
     * Counts calls up to mRecoveryInt, then puts the base stats back and restarts the count.
     */
    private void Recovery() {
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;

            mRecoveryIntCounter = 0;

            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);

            // A unit whose own cell no longer holds its serial number takes 1000000 damage, which
            // kills it through ChangeWounds.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }
        } else {
            mRecoveryIntCounter++;
        }
    }

    /**
     * Counts calls up to 400, which means a jump attempt every 401 calls. The attempt targets the
     * cell five cells along the heading, found through the degree-indexed mCos/mSin tables. The
     * counter restarts whether or not the jump happens.
     */
    private void Teleporting() {
        if (mTeleportCounter == 400) {
            mFinalTeleportX0 = mX0 + mDeltaTeleport * Constants.mCos[mAngle];
            mFinalTeleportY0 = mY0 + mDeltaTeleport * Constants.mSin[mAngle];

            mIntFinalTeleportX0 = (int) (mFinalTeleportX0 / mSize);
            mIntFinalTeleportY0 = (int) (mFinalTeleportY0 / mSize);

            // The target cell must lie inside the grid and must not be row or column 0; a jump
            // that would leave the grid is skipped.
            if ((mIntFinalTeleportX0 > 0) & (mIntFinalTeleportX0 < Constants.mPosition.length) & (mIntFinalTeleportY0 > 0) & (mIntFinalTeleportY0 < Constants.mPosition[0].length)) {
                if (Constants.mPosition[mIntFinalTeleportX0][mIntFinalTeleportY0] == 0) {
                    // Ownership moves only into an empty cell, and the unit lands on that cell's
                    // centre.
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;

                    mX0 = (mIntFinalTeleportX0 + 0.5f) * mSize;
                    mY0 = (mIntFinalTeleportY0 + 0.5f) * mSize;
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;

                    // Half alpha marks the arrival; DoIt adds back 0.02 per call, so full opacity
                    // returns after 24 calls.
                    mAlpha = 0.5f;

                    if (mItIsPlayer == true) {
                        mPlayingOnAMap.NewDrakhkeenPortalCenterPlayer(mX0, mY0, mAngle);
                        mPlayingOnAMap.NewDrakhkeenPortalRadialPlayer(mX0, mY0, mAngle);
                    } else {
                        mPlayingOnAMap.NewDrakhkeenPortalCenterAI(mX0, mY0, mAngle);
                        mPlayingOnAMap.NewDrakhkeenPortalRadialAI(mX0, mY0, mAngle);
                    }
                }
            }

            mTeleportCounter = 0;
        } else {
            mTeleportCounter++;
        }
    }

    @Override
    public void DoIt() {
        if (Constants.mItIsUnitsAllocation == false) {
            if (mIsAlive == true) {
                if (mItIsPlayer == true) {
                    // Teleports only while the unit is not stopped and its own side's attack flag
                    // in DistanceThread is set.
                    if ((!mStopIndex) & (DistanceThread.mAttackIndexPlayer)) {
                        Teleporting();
                    }
                } else {
                    if ((!mStopIndex) & (DistanceThread.mAttackIndexAI)) {
                        Teleporting();
                    }
                }

                if (mGoToIndicator == true) {
                    Step();
                } else {
                    if (mRotateIndicator == true) {
                        RotateStep();
                    } else {
                        if (mWarIndicator == true) {
                            War();
                        }
                    }
                }

                Recovery();

                Experience();

                // Stops adding below 0.97, so alpha settles just above it, for example at 0.98
                // after a teleport.
                if (mAlpha < 0.97f) {
                    mAlpha += 0.02f;
                }
            } else {
                ItIsDying();
            }
        }
    }
}
