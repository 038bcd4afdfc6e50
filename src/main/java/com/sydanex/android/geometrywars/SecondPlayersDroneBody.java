/*
 * Runs one drone unit on a cell grid, for either the player or the AI side, one tick per DoIt
 * call. The first tick builds the blade objects and, for the player, the map border frames. After
 * that the drone either follows waypoints set by the GoTo overloads (Step and RotateStep), or, for
 * the player with the controller on, moves along the shared stick velocity. Every tick it also
 * fires, launches rockets, triggers abilities and restores its stats. Cell occupancy lives in
 * Constants.mPosition, which holds each unit's serial number (0 for free, negative for obstacles);
 * the movement methods update it as the drone crosses cells. Death starts in ChangeWounds, after
 * which ItIsDying fades the drone out and either revives it by spending a global life or removes
 * it via Die.
 */
package com.sydanex.android.geometrywars;

public class SecondPlayersDroneBody extends GameObject {
    /**
     * Created on the first DoIt call and repositioned with the body every tick; null before then,
     * which is why ItIsDying checks for null and DoIt's blade update sits in a try.
     */
    private GameObject mTopBlades;
    private GameObject mBottomBlades;
    /**
     * Index into mX/mY of the waypoint now being driven to; NewVelocityOrStop compares it with
     * mNumberOfGoTo to know whether the route is finished.
     */
    private int mGoToCounter = 0;
    /**
     * Lives left; ItIsDying revives while more than one remains, so starting from 4 the drone gets
     * at most three revivals (at 4, 3 and 2) and dies for good at 1.
     */
    private int mGlobalWounds = 4;
    /**
     * Which of the four drone shot sounds CreateSound plays next; it cycles 0, 1, 2, 3, 0.
     */
    private int mSoundNumber = 0;
    private boolean mItIsFirstStep = true;

    /**
     * mSizeInverseX0/Y0 hold the position in cell units, mSizeInverseVelocityX/Y the unit
     * direction of the current leg, and mPlayersDroneVelocityX/Y the stick vector copied from
     * Constants each controller tick.
     */
    private float mPlayersDroneVelocityX, mPlayersDroneVelocityY, mControllerVelocityConst, mDistanceToEnemy,
            mSizeInverseX0, mSizeInverseY0, mSizeInverseVelocityX, mSizeInverseVelocityY;

    /**
     * Cleared for good the first time updating the blades throws, after which the blades stay
     * hidden.
     */
    private boolean mBladesProtocol = true;

    /**
     * Sets stats from the improved flag, registers the player's drone in Constants, and draws its
     * recovery timing from shared rotating tables.
     */
    SecondPlayersDroneBody(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit,
                           PlayingOnAMap playingOnAMap, int SquadNumber, boolean ItIsPlayer) {

        // The interval offsets the unit index, so mUnitNumber becomes 350 for the player and 478
        // for the AI; that index selects the improved flag.
        if (ItIsPlayer) {
            mInterval = 0;
        } else mInterval = 128;

        mUnitNumber = mInterval + 350;
        mVelocityStatic = Size / 40;
        mWoundsSave = 1900;

        // Both branches give the same speed, save and range; only the starting wounds differ (2700
        // against 1900). With Size 40, the speed is 90*40/1600 = 2.25 per tick and the range is
        // 18*40 = 720.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocityStatic = 90 * Size / 1600;
            mVelocity = mVelocityStatic;
            mWounds = 2700;
            mSave = 0.45f;
            mRangeOfCannon = Size * 18;
        } else {
            mVelocityStatic = 90 * Size / 1600;
            mVelocity = mVelocityStatic;
            mWounds = 1900;
            mSave = 0.45f;
            mRangeOfCannon = Size * 18;
        }

        mExperienceLine = 240;
        mX0 = X0;
        mY0 = Y0;
        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1.f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = SquadNumber;
        mItIsPlayer = ItIsPlayer;

        // Baseline copies that Recovery writes back over the live values once its interval
        // elapses.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // The 50-entry table is read through one counter shared by all units, so each new drone
        // takes the next value and the counter wraps at 50.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;

        // The player's drone publishes its position globally; DoIt refreshes these values every
        // tick.
        if (ItIsPlayer) {
            Constants.mPlayersDroneX = X0;
            Constants.mPlayersDroneY = Y0;
        }

        mNumberOfUnitsInTheSquad = 1;
        mItIsTankBodyIndicator = true;

        // About 0.83 cells, the look-ahead distance Step and StepForDroneController use to find
        // the far cell in front of the drone.
        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;

        // Muzzle distance from the centre for SpeedFire, 0.86 of a cell (34.4 for Size 40).
        mConst = Size * 0.86f;

        // Damage multiplier used by ChangeWounds; it starts at the save value (0.45) and shrinks
        // by 10% on each level-up in DoIt.
        mImpouvedSave = mSave;

        // Registers this body as the global player drone and raises the change flag so the lives
        // value is picked up elsewhere.
        if (ItIsPlayer) {
            Constants.mPlayersDroneObject = this;
            Constants.mGlobalWounds = mGlobalWounds;
            Constants.mGlobalWoundsChange = true;
        }

        // Each new unit starts its recovery counter at the next shared value, wrapping at 150, so
        // the recovery checks of different units start out of phase.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }

    @Override
    public void AddTurret(GameObject TankTurret) {
        mTankTurret = TankTurret;
    }

    @Override
    public void War(GameObject EnemyObject) {

    }

    /**
     * Called when a leg ends. If the last waypoint is reached it stops all movement; otherwise it
     * aims at the next waypoint and starts a turn. Movement resumes only when RotateStep sets
     * mGoToIndicator again.
     */
    private void NewVelocityOrStop() {
        // Restores full speed, which Step damps over the final ticks of a leg.
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {

            mGoToIndicator = false;
            mRotateIndicator = false;
            // A finished approach route hands over to combat: DoIt sees mWarIndicator next tick
            // and calls War. A plain route instead drops the player's order.
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;

        } else {
            mGoToCounter++;

            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) +
                    (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));

            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Tick budget for the leg, with a margin of 10 ticks: for a distance of 90 at speed
            // 2.25 it is 40 + 10 = 50.
            mIntDistance = (int) (mDistance / mVelocity) + 10;

            mGoToIndicator = false;
            // Next action 1 makes RotateStep switch mGoToIndicator back on once the heading
            // matches, so the drone does not slide while turning.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    private int mIntAngle, mNumberOfNextAction,
            mFireAngleLeft, mFireAngleRight, mIntPosition, mIntFarPosition;

    /**
     * Advances one tick along the current leg. It checks the next cell and a far cell about 0.83
     * cells ahead. Free or own cells let it move; another unit makes it wait, and a negative
     * (obstacle) cell hands it to the obstacle router. Reaching the final cell ends the leg even
     * if that cell is occupied.
     */
    private void Step() {
        try {
            if (!mWaitIndicator) {
                // During the last 20 ticks of the budget the velocity is scaled by
                // Constants.mSizeInverse each tick.
                if (mIntDistance < 20) {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }
                // Resetting this on every moving tick means the retry count in the waiting branch
                // covers only consecutive waits.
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

                // The next cell is free. The old cell is cleared before the new one is claimed, so
                // the drone holds exactly one cell in the grid.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;

                    mIntDistance--;

                    SpeedFire(); //------------------ fire

                    if (mIntDistance == 0) {
                        NewVelocityOrStop();

                    } else {
                        // Another unit sits in the far cell: the drone stops and waits, unless
                        // that cell is the destination, in which case the leg counts as finished.
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {

                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();

                            } else {
                                mWaitIndicator = true; // o' ist Hindernis. Stop!

                            }
                        }
                        // A negative far cell is an obstacle, so a detour is requested from the
                        // current and blocked cells.
                        if (mIntFarPosition < 0) {

                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();

                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else {
                    // The next cell is still the drone's own cell, so it moves without touching
                    // the grid.
                    if (mIntPosition == mSerialNumberOfUnit) {
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;

                        mIntDistance--;

                        SpeedFire(); //------------------ fire

                        if (mIntDistance == 0) {
                            NewVelocityOrStop();
                        } else {
                            if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {

                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                    NewVelocityOrStop();

                                } else {
                                    mWaitIndicator = true; // o' ist Hindernis. Stop!
                                }
                            }
                            if (mIntFarPosition < 0) {

                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                    NewVelocityOrStop();
                                } else {
                                    Constants.mObstacle.GoToBecauseObstacle(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else {
                        // The next cell itself is taken by another unit (positive) or is an
                        // obstacle (negative); the drone does not move this tick.
                        if (mIntPosition > 0) {

                            if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                                NewVelocityOrStop();

                            } else {
                                mWaitIndicator = true;
                            }
                        } else {
                            if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                                NewVelocityOrStop();

                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }
                }

            } else {
                // While waiting, the way ahead is re-checked once every 20 ticks.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                        // A stranger that is idle (neither moving nor turning), or is itself
                        // waiting, will not clear the way, so the drone routes around it at once.
                        // A moving one gets up to 8 more 20-tick waits (about 160 ticks) before a
                        // detour is forced.
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {

                            Constants.mObstacle.GoToBecauseStranger(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else {
                            mWaitIndicator = true;

                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;

                                Constants.mObstacle.GoToBecauseStranger(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {

                        // The far cell is clear, so the adjacent cell decides, with the same rule:
                        // wait on a moving unit, detour around an idle one.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {

                            if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                mWaitIndicator = true;

                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;

                                    Constants.mObstacle.GoToBecauseStranger(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }

                            } else {
                                Constants.mObstacle.GoToBecauseStranger(SecondPlayersDroneBody.this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }

                        }
                    }
                }
            }
            // While approaching an enemy, the approach is re-planned every 200 ticks from the
            // enemy's current cell.
            if (mGoToWarIndicator) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Manual movement. Speed grows with stick length up to mSize, and the drone moves only when
     * both the next cell and the far cell are free or its own; there is no waiting or rerouting.
     * Example with Size 40: a stick length of 20 gives 2.25*20/40 = 1.125 per tick, and any length
     * above 40 gives the full 2.25.
     */
    private void StepForDroneController() {
        mPlayersDroneVelocityX = Constants.mPlayersDroneVelocityX;
        mPlayersDroneVelocityY = Constants.mPlayersDroneVelocityY;
        // Stored globally because RotateStepForDroneController reads it later in the same tick.
        Constants.mControllerVelocity = Constants.Sqrt(mPlayersDroneVelocityX * mPlayersDroneVelocityX + mPlayersDroneVelocityY * mPlayersDroneVelocityY);

        if (Constants.mControllerVelocity > mSize) {
            // Direction comes from mAngle. DoIt calls the rotation method after this one, so
            // movement uses the heading set on the previous tick.
            mVelocityX = mVelocityStatic * Constants.mCos[mAngle];
            mVelocityY = mVelocityStatic * Constants.mSin[mAngle];
        } else {
            mControllerVelocityConst = mVelocityStatic * Constants.mControllerVelocity / mSize;
            mVelocityX = mControllerVelocityConst * Constants.mCos[mAngle];
            mVelocityY = mControllerVelocityConst * Constants.mSin[mAngle];
        }

        mSizeInverseX0 = mX0 / mSize;
        mSizeInverseY0 = mY0 / mSize;

        mPositionOldX = (int) mSizeInverseX0;
        mPositionOldY = (int) mSizeInverseY0;
        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

        // With the stick at rest, the far cell keeps its last value and the drone does not fire.
        if (Constants.mControllerVelocity > 0.01f) {
            mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * Constants.mCos[mAngle]);
            mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * Constants.mSin[mAngle]);

            SpeedFire();
        }

        try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

            //o' can go here
            if (mIntFarPosition == 0 & mIntPosition == 0) {
                // Both cells are free: release the old cell, claim the new one, then move.
                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;

                mX0 += mVelocityX;
                mY0 += mVelocityY;
            }
            //o' can go here
            else if (mIntPosition == mSerialNumberOfUnit & (mIntFarPosition == 0 | mIntFarPosition == mSerialNumberOfUnit)) {
                // Still inside its own cell, with the far cell free or its own, so the drone moves
                // without changing the grid.
                mX0 += mVelocityX;
                mY0 += mVelocityY;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void GoTo(float XEnd, float YEnd) {

        if (Constants.mItIsUnitsAllocation) {
            new Allocation(XEnd, YEnd, mSize, SecondPlayersDroneBody.this);

        } else {

            mVelocity = mVelocityStatic;
            // Snaps the target to the centre of its cell: with Size 40, X = 95 gives (2 + 0.5) *
            // 40 = 100, in cell 2.
            XEnd = ((int) (XEnd / mSize) + 0.5f) * mSize;
            YEnd = ((int) (YEnd / mSize) + 0.5f) * mSize;

            mXEnd = XEnd;
            mYEnd = YEnd;

            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);

            mX[0] = XEnd;
            mY[0] = YEnd;

            mDistance = Constants.SqrtLite((XEnd - mX0) * (XEnd - mX0) + (YEnd - mY0) * (YEnd - mY0));

            mSizeInverseVelocityX = (XEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (YEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity) + 10;

            mGoToCounter = 0;
            // Zero means a single waypoint, so NewVelocityOrStop stops as soon as this leg ends.
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            // GoTo clears the approach flag; GoToWar sets it again after calling GoTo.
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;

            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void GoTo(float X1, float Y1, float X2, float Y2) { // 2 points
        mVelocity = mVelocityStatic;
        X1 = ((int) (X1 / mSize) + 0.5f) * mSize;
        Y1 = ((int) (Y1 / mSize) + 0.5f) * mSize;
        X2 = ((int) (X2 / mSize) + 0.5f) * mSize;
        Y2 = ((int) (Y2 / mSize) + 0.5f) * mSize;

        mXEnd = X2;
        mYEnd = Y2;

        // The final cell comes from the last waypoint, so Step accepts arrival there even when
        // another unit occupies it.
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = X1;
        mY[0] = Y1;
        mX[1] = X2;
        mY[1] = Y2;

        mDistance = Constants.SqrtLite((X1 - mX0) * (X1 - mX0) + (Y1 - mY0) * (Y1 - mY0));

        mSizeInverseVelocityX = (X1 - mX0) / mDistance;
        mSizeInverseVelocityY = (Y1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;

        mGoToCounter = 0;
        mNumberOfGoTo = 1; // 1 means 2 waypoints
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void GoTo(float X1, float Y1, float X2, float Y2, float X3, float Y3) { // 3 points
        mVelocity = mVelocityStatic;
        X1 = ((int) (X1 / mSize) + 0.5f) * mSize;
        Y1 = ((int) (Y1 / mSize) + 0.5f) * mSize;
        X2 = ((int) (X2 / mSize) + 0.5f) * mSize;
        Y2 = ((int) (Y2 / mSize) + 0.5f) * mSize;
        X3 = ((int) (X3 / mSize) + 0.5f) * mSize;
        Y3 = ((int) (Y3 / mSize) + 0.5f) * mSize;

        mXEnd = X3;
        mYEnd = Y3;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = X1;
        mY[0] = Y1;
        mX[1] = X2;
        mY[1] = Y2;
        mX[2] = X3;
        mY[2] = Y3;

        mDistance = Constants.SqrtLite((X1 - mX0) * (X1 - mX0) + (Y1 - mY0) * (Y1 - mY0));

        mSizeInverseVelocityX = (X1 - mX0) / mDistance;
        mSizeInverseVelocityY = (Y1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;

        mGoToCounter = 0;
        mNumberOfGoTo = 2; // 2 means 3 waypoints
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound() {
        switch (mSoundNumber) {
            case 0:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_ONE, Constants.mVolumeShotMedium, 3);
                mSoundNumber = 1;
                break;

            case 1:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_TWO, Constants.mVolumeShotMedium, 3);
                mSoundNumber = 2;
                break;
            case 2:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_THREE, Constants.mVolumeShotMedium, 3);
                mSoundNumber = 3;
                break;
            case 3:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
                mSoundNumber = 0;

                break;
            default:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
                mSoundNumber = 0;
                break;
        }
    }

    @Override
    public void GoToWar(GameObject EnemyObject) {

        if (Constants.mItIsUnitsAllocation) {

            mWarIndicator = true;
            mEnemyObject = EnemyObject;

        } else {

            // The enemy position is snapped to its cell's coordinate through the per-cell
            // coordinate tables.
            mEnemyX = Constants.mPositionCoordinateX[(int) (EnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (EnemyObject.mY0 / mSize)];

            mEnemyObject = EnemyObject;
            mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;

            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                // Set after GoTo, because GoTo clears this flag.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    @Override
    public void War() {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }

    /**
     * Turns one increment per tick toward mAngleEnd: 3 degrees when more than 20 away, 1 degree
     * when closer, so it lands exactly on the target. A difference beyond ±180 turns the other
     * way, which is the shorter path across 0. Example: from 350 to 10 the difference is -340, so
     * the angle goes 353, 356, 359, then 2 after wrapping, then steps by 1 up to 10.
     */
    public void RotateStep() {

        mIntAngle = mAngleEnd - mAngle;

        if (mIntAngle <= 180 & mIntAngle >= -180) {
            if (mIntAngle > 0) {

                if (mIntAngle > 20) {
                    mAngle += 3;
                } else {
                    mAngle += 1;
                }

            } else {

                if (mIntAngle < -20) {
                    mAngle -= 3;
                } else {
                    mAngle -= 1;
                }
            }

        } else {
            if (mIntAngle > 0) {
                mAngle -= 3;
            } else {
                mAngle += 3;
            }
        }
        if (mAngle < 0) {
            mAngle += 360;
        }
        if (mAngle > 359) {
            mAngle -= 360;
        }
        // On arrival, the next-action code picks what follows: 0 only stops the turn, 1 starts
        // movement, 2 starts combat.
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
     * Looks the angle up in arc tables at index round((1 - x) * mArcConst), so x = 1 maps to index
     * 0. The sign of the second argument picks the half-plane table.
     */
    private int getAngleBetweenOxAndVector(float YX, float YY) { //calculation of the angle between OX axis and current direction
        if (YY >= 0) {
            return Constants.mArcCos12[Math.round((1f - YX) * Constants.mArcConst)];
        }
        return Constants.mArcCos34[Math.round((1f - YX) * Constants.mArcConst)];
    }

    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction) {
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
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

            // A player's death credits the AI counter, and the reverse, always with the base
            // wounds value 1900.
            if (mItIsPlayer) {
                Constants.mHitAICounter += mWoundsSave;

            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }

            if (mGlobalWounds > 1) {

                // Revival is tried only while more than one life remains. Whether it works or not,
                // one life is used; a failed revival removes the unit and its blades.
                if (!Revival()) {

                    mGlobalWounds--;
                    if (mItIsPlayer) {
                        Constants.mGlobalWounds = mGlobalWounds;
                        Constants.mGlobalWoundsChange = true;
                    }

                    Die();

                    if (mTopBlades != null) {
                        mTopBlades.mIsAlive = false;
                    }
                    if (mBottomBlades != null) {
                        mBottomBlades.mIsAlive = false;
                    }

                } else {
                    mGlobalWounds--;

                    if (mItIsPlayer) {
                        // A revived player drone under manual control clears the current slot of
                        // the HP indicator ring, activates the next slot, and asks DoIt to build
                        // an indicator for this unit.
                        if (Constants.mPlayersDroneControl) {
                            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                            Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
                            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                            Constants.mHpIndUnit = true;
                            Constants.mHpIndUnitGameObject = SecondPlayersDroneBody.this;
                            Constants.mHpIndCreateProtocol = true;
                        }
                        Constants.mGlobalWounds = mGlobalWounds;
                        Constants.mGlobalWoundsChange = true;

                    }
                }

            } else {
                mGlobalWounds--;
                if (mItIsPlayer) {
                    Constants.mGlobalWounds = mGlobalWounds;
                    Constants.mGlobalWoundsChange = true;
                }

                Die();

                if (mTopBlades != null) {
                    mTopBlades.mIsAlive = false;
                }
                if (mBottomBlades != null) {
                    mBottomBlades.mIsAlive = false;
                }
            }
        }
    }

    @Override
    public void ChangeWounds(int Impact) {
        mWounds += mImpouvedSave * Impact;
        if (mItIsPlayer) {
            if (Constants.mItIsGame & Constants.mIsVibration) {
                GLRenderGame.mVibrator.vibrate(50);
            }
        }

        if (mWounds <= 0) {
            mIsAlive = false;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
            mTankTurret.mIsAlive = false;

            if (mItIsPlayer) {
                Constants.mPlayersDroneIsDead = true;

            } else {
                Constants.mAIsDroneIsDead = true;
            }
        }
    }

    /**
     * Counts ticks up to mRecoveryInt, then restores the baseline speed, save, range and critical
     * hit.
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

            // If the grid cell under the drone no longer holds its serial, the -1000000 impact
            // kills it outright.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }

        } else {
            mRecoveryIntCounter++;
        }
    }

    /**
     * Faces the stick direction. Below a stick length of 0.01 the heading is kept, so a released
     * stick does not snap the drone back.
     */
    private void RotateStepForDroneController() {
        if (Constants.mControllerVelocity > 0.01f) {
            mAngle = getAngleBetweenOxAndVector(mPlayersDroneVelocityX / Constants.mControllerVelocity, mPlayersDroneVelocityY);
        }
    }

    /**
     * Scans one cell per call of an 11 by 11 window around the drone (offsets -5 to 5, row by
     * row), so a full sweep takes 121 calls. Each free unit of the drone's own side found there is
     * sent along the drone's current velocity.
     */
    private void FollowPlayersDrone() {
        if (Constants.mFollowPlayersDrone) {
            //look around and follow his drone
            if ((mPositionOldX + mFollowIntCounterX > 0) & (mPositionOldX + mFollowIntCounterX < Constants.mPosition.length)
                    & (mPositionOldY + mFollowIntCounterY > 0) & (mPositionOldY + mFollowIntCounterY < Constants.mPosition[0].length)) {

                // The bounds test above excludes index 0 on both axes as well as the far edge.
                mIntPosition = Constants.mPosition[mPositionOldX + mFollowIntCounterX][mPositionOldY + mFollowIntCounterY];

                try {
                    if (mItIsPlayer) {
                        //contact with free units only!
                        if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                            // Units are sent 300 ticks' worth of the drone's velocity ahead. They
                            // are not sent when either velocity component is zero, for example
                            // when moving straight along an axis or standing still.
                            if ((mVelocityX != 0) & (mVelocityY != 0)) {
                                mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX * 300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY * 300);
                                mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true; // follow the drone
                            }
                        }
                    } else {
                        //contact with free units only!
                        if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                            if ((mVelocityX != 0) & (mVelocityY != 0)) {
                                mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX * 300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY * 300);
                                mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true; // follow the drone
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            mFollowIntCounterX++;
            if (mFollowIntCounterX > 5) {
                mFollowIntCounterX = -5;
                mFollowIntCounterY++;
                if (mFollowIntCounterY > 5) {
                    mFollowIntCounterY = -5;
                }
            }
        }
    }

    /**
     * Probes cells 1 to 19 ahead along the heading and fires one rocket at the first free unit of
     * the opposing side. Player serials occupy 1 to mNumberOfFreeObjectsPlayer and AI serials
     * follow directly after.
     */
    public void CheckTheForwardEnemy() {
        for (int i = 1; i < 20; i++) { //forward
            int checkX = (int) ((mX0 + mSize * i * Constants.mCos[mAngle]) / mSize);
            int checkY = (int) ((mY0 + i * mSize * Constants.mSin[mAngle]) / mSize);

            if ((checkX > 0 & checkX < Constants.mPosition.length) && (checkY > 0 & checkY < Constants.mPosition[0].length)) {
                int firstPosition = Constants.mPosition[checkX][checkY];

                if (mItIsPlayer) {
                    if (firstPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & firstPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                        takeARocetShot();
                        return;
                    }
                } else {
                    if (firstPosition > 0 & firstPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                        takeARocetShot();
                        return;
                    }
                }
            }
        }
    }

    private float mShotStartX, mShotStartY;
    private boolean mLeftOrRightCannon = true;

    /**
     * Alternates launch points each shot: half a cell forward, then 1/3.4 of a cell to one side or
     * the other. At angle 0 with Size 40, the points are (x0 + 20, y0 + 11.76) and then (x0 + 20,
     * y0 - 11.76).
     */
    public void takeARocetShot() {
        if (mLeftOrRightCannon) {
            mShotStartX = mX0 - (Constants.mSin[mAngle] / 3.4f - Constants.mCos[mAngle] / 2) * mSize;
            mShotStartY = mY0 + (Constants.mCos[mAngle] / 3.4f + Constants.mSin[mAngle] / 2) * mSize;

            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -120, this, Constants.mSizeConstant[20]);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -120, this, Constants.mSizeConstant[20]);
            }

            mLeftOrRightCannon = false;

        } else {

            mShotStartX = mX0 + (Constants.mSin[mAngle] / 3.4f + Constants.mCos[mAngle] / 2) * mSize;
            mShotStartY = mY0 - (Constants.mCos[mAngle] / 3.4f - Constants.mSin[mAngle] / 2) * mSize;

            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -120, this, Constants.mSizeConstant[20]);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -120, this, Constants.mSizeConstant[20]);
            }

            mLeftOrRightCannon = true;
        }
    }

    private int mFireCounter = 0;
    private boolean mFireProtocol = true;

    /**
     * Fires on every other call, because the protocol flag toggles each time. Each volley advances
     * a three-step counter that picks the shot kind, and places two shots mConst from the centre
     * on the side away from the heading, 22 degrees either side of that axis (338 is -22 modulo
     * 360).
     */
    private void SpeedFire() {
        if (mFireProtocol) {
            mFireCounter = (mFireCounter + 1) % 3;

            mFireAngleLeft = (mAngle + 338) % 360;
            mFireAngleRight = (mAngle + 22) % 360;

            if (mItIsPlayer) {
                switch (mFireCounter) {
                    case 0:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                    case 1:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                    case 2:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                }
            } else {
                switch (mFireCounter) {
                    case 0:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                    case 1:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                    case 2:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
                }
            }
        }
        mFireProtocol = !mFireProtocol;
    }

    private int mRocetCounter;

    private float mSizeRootOfTwo, mConst;

    private int mAIAbilityCounter = 0, mPlayersDroneTwoIOCounter = 0;

    private float mImpouvedSave;

    @Override
    public void DoIt() {
        // A level-up cuts the damage multiplier by 10% (0.45 becomes 0.405) and, for the player,
        // posts a message in the chosen language.
        if (mItIsExperience) {
            mImpouvedSave = mImpouvedSave * 0.9f;
            if (mItIsPlayer) {
                if (Constants.mLanguage == 0) {
                    BattleTask.AddBattleTask("Новый уровень героя: броня, здоровье и урон увеличены");
                } else {
                    BattleTask.AddBattleTask("Hero level-up: armor, health, and damage increased");
                }
            }
            mItIsExperience = false;
        }

        // One-time setup. The player builds the top and bottom border frames, plus side frames and
        // corners on all maps except 10 and 3, and both sides create their two blades.
        if (mItIsFirstStep) {
            if (mItIsPlayer) {

                //creating a frame to limit the map

                //border (top and bottom)
                mPlayingOnAMap.NewFrameHorisontalPlayer(0);
                mPlayingOnAMap.NewFrameHorisontalPlayer(1);

                if (Constants.mMap != 10 & Constants.mMap != 3) {
                    //border (left and right)
                    mPlayingOnAMap.NewFrameVerticalPlayer(0);
                    mPlayingOnAMap.NewFrameVerticalPlayer(1);

                    mPlayingOnAMap.NewFrameCornerPlayer(0);
                    mPlayingOnAMap.NewFrameCornerPlayer(1);
                    mPlayingOnAMap.NewFrameCornerPlayer(2);
                    mPlayingOnAMap.NewFrameCornerPlayer(3);
                }
            }

            if (mItIsPlayer) {
                mTopBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, true);
                mBottomBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, false);
            } else {
                mTopBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, true);
                mBottomBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, false);
            }

            mItIsFirstStep = false;
        }

        if (mItIsPlayer) {
            if (Constants.mHpIndCreateProtocol) {

                // Builds HP indicators either for the single unit recorded by ItIsDying, or for
                // every living unit in the tracked squad, stored by squad slot. The counter is
                // reset to 0 afterwards.
                if (Constants.mHpIndUnit) {
                    Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(Constants.mHpIndUnitGameObject);
                } else {
                    Constants.mHpIndGameObjectCounter = 0;
                    while (Constants.mHpIndGameObjectCounter < Constants.mHpIndSquad.mNumberOfUnitsInTheSquad) {

                        if (Constants.mHpIndSquad.mUnitIsAlive[Constants.mHpIndGameObjectCounter]) {
                            Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter]
                                    = mPlayingOnAMap.NewHpIndicatorOnePlayer(mPlayingOnAMap.mGameObjects[Constants.mHpIndSquad.mSerialNumberOfUnitsInThisSquad[Constants.mHpIndGameObjectCounter]]);
                        }
                        Constants.mHpIndGameObjectCounter++;
                    }
                    Constants.mHpIndGameObjectCounter = 0;
                }
                Constants.mHpIndCreateProtocol = false;
            }

            // A pending move or attack marker is drawn as four pieces, indices 1 to 4, and then
            // cleared.
            if (Constants.mMarkerGoToIndicator) {

                mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 1);
                mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 2);
                mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 3);
                mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 4);

                Constants.mMarkerGoToIndicator = false;
            }

            if (Constants.mMarkerGoToWarIndicator) {

                mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 1);
                mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 2);
                mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 3);
                mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 4);

                Constants.mMarkerGoToWarIndicator = false;
            }

            Constants.mPlayersDroneX = mX0;
            Constants.mPlayersDroneY = mY0;

            // In allocation mode no movement, combat or dying runs; only setup, markers and
            // position publishing happen.
            if (!Constants.mItIsUnitsAllocation) {
                if (mIsAlive) {

                    //RocetShot
                    if (mRocetCounter > 40) {
                        // The counter runs 0 to 41 before this branch is taken, so the forward
                        // enemy check happens every 42 ticks.
                        CheckTheForwardEnemy();
                        mRocetCounter = 0;
                    } else {
                        mRocetCounter++;
                    }


                    if (Constants.mPlayersDroneTwoIO) {
                        // The six-shot burst at 0, 60, ..., 300 degrees fires only on the first
                        // tick of the ability. The flag then stays on until the counter passes
                        // 1000, i.e. for 1001 ticks.
                        if (mPlayersDroneTwoIOCounter == 0) {
                            for (int j = 0; j < 6; j++) {
                                mPlayingOnAMap.NewIOPlayersDroneShotPlayer(mX0, mY0, this, j * 60, 2500);
                            }
                        }
                        mPlayersDroneTwoIOCounter++;
                        if (mPlayersDroneTwoIOCounter > 1000) {
                            Constants.mPlayersDroneTwoIO = false;
                            mPlayersDroneTwoIOCounter = 0;
                        }
                    }


                    if (Constants.mPlayersDroneTwoDeathWave) {
                        mPlayingOnAMap.NewDeathWavePlayer(mX0, mY0);
                        mPlayingOnAMap.NewBlinkingLightForDeathWavePlayer(mX0, mY0);
                        Constants.mPlayersDroneTwoDeathWave = false;
                    }


                    // With the controller off, the waypoint machinery runs; with it on, the stick
                    // drives movement and heading directly.
                    if (!Constants.mPlayersDroneControl) { //controller is off
                        if (mGoToIndicator) {
                            Step();
                        }
                        if (mRotateIndicator) {
                            RotateStep();
                        }
                        if (mWarIndicator) {
                            War();
                        }
                    } else {
                        StepForDroneController();
                        RotateStepForDroneController();
                    }

                    //follow this drone
                    FollowPlayersDrone();

                    // With two calls per tick, the player's sweep covers two cells per tick.
                    FollowPlayersDrone();

                    Recovery();

                    Experience();
                } else {
                    ItIsDying();
                }
            }
        } else {  // ---------------------------------------------------- the enemy's
            if (!Constants.mItIsUnitsAllocation) {
                if (mIsAlive) {

                    //RocetShot
                    if (mRocetCounter > 40) {
                        CheckTheForwardEnemy();
                        mRocetCounter = 0;
                    } else {
                        mRocetCounter++;
                    }

                    // The AI's six-shot burst repeats every 2502 ticks, once the counter passes
                    // 2500, and the death wave fires once per cycle when the counter is exactly
                    // 1000.
                    if (mAIAbilityCounter > 2500) {

                        for (int j = 0; j < 6; j++) {
                            mPlayingOnAMap.NewIOPlayersDroneShotAI(mX0, mY0, this, j * 60, 2500);
                        }
                        mAIAbilityCounter = 0;
                    } else {
                        mAIAbilityCounter++;
                    }

                    if (mAIAbilityCounter == 1000) {
                        mPlayingOnAMap.NewDeathWaveAI(mX0, mY0);
                        mPlayingOnAMap.NewBlinkingLightForDeathWaveAI(mX0, mY0);
                    }


                    if (mGoToIndicator) {
                        Step();
                    }
                    if (mRotateIndicator) {
                        RotateStep();
                    }
                    if (mWarIndicator) {
                        War();
                    }

                    Recovery();

                    Experience();
                } else {
                    ItIsDying();
                }
            }
        }
        // Runs for both sides every tick, even during allocation, so the blades follow the body's
        // alpha and position.
        if (mBladesProtocol) {
            try {
                mTopBlades.mAlpha = mAlpha;
                mBottomBlades.mAlpha = mAlpha;

                mTopBlades.mX0 = mX0 - Constants.mSecondPlayersDroneBladesCos[mAngle];
                mTopBlades.mY0 = mY0 - Constants.mSecondPlayersDroneBladesSin[mAngle];

                mBottomBlades.mX0 = mX0 - Constants.mSecondPlayersDroneBladesCos[mAngle];
                mBottomBlades.mY0 = mY0 - Constants.mSecondPlayersDroneBladesSin[mAngle];

            } catch (Exception f) {
                mBladesProtocol = false;

                if (mTopBlades != null) {
                    mTopBlades.mAlpha = 0f;
                }

                if (mBottomBlades != null) {
                    mBottomBlades.mAlpha = 0f;
                }
            }
        }
    }
}
