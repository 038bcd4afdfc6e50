/*
 * A map unit that walks cell by cell over the shared grid Constants.mPosition, turns toward its
 * heading, and fires alternately from two cannons at one enemy. DoIt runs once per tick: a live
 * unit does one of Step, RotateStep or War, chosen by its indicator flags, then Recovery,
 * Experience and Aura, while a dead unit fades in ItIsDying. GoTo stores snapped waypoints in
 * mX/mY and calls Rotate with next action 1, so RotateStep turns first and then raises
 * mGoToIndicator. Step moves one velocity increment per tick and NewVelocityOrStop moves on to the
 * next waypoint. GoToWar walks into cannon range, after which War turns with next action 2 and
 * shoots through takeAShot.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * In the grid a positive value is a unit's serial number, a negative value is an obstacle and 0 is
 * free; this class writes its own serial into the cell it occupies and clears it when it leaves or
 * dies.
 */
public class EllariVitaDrone extends GameObject {
    /**
     * Distance from this unit's center to the center of the enemy's cell, recomputed by GoToWar
     * and War and passed to each new shot.
     */
    private float mDistanceToEnemy;
    /**
     * mSlowness is the number of ticks between shots (100 minus cannon velocity); mSlownessCounter
     * climbs toward it in takeAShot and is reset to 0 by every shot.
     */
    private int mSlowness, mSlownessCounter;
    /**
     * Start point of the current shot, offset to the left or right cannon.
     */
    private float mShotStartX, mShotStartY;
    /**
     * Flipped by every shot, so the two cannons fire in turn, starting with the first branch in
     * takeAShot.
     */
    private boolean mLeftOrRightCannon = true;
    /**
     * Position measured in cells, not in world units; its integer part is the current grid cell.
     */
    private float mSizeInverseX0, mSizeInverseY0;
    private int mAngleBetweenThisObjectAndEnemy;
    /**
     * Action after a turn ends in RotateStep: 0 only stops turning, 1 starts walking, 2 starts
     * war.
     */
    private int mNumberOfNextAction;
    private int mIntAngle;
    /**
     * Index of the waypoint in mX/mY being walked to; the route ends when it equals mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * Grid value of the cell this step would enter; Aura reuses the field for the cell it
     * inspects.
     */
    private int mIntPosition;
    /**
     * Grid value of the look-ahead cell, used to notice units and obstacles before entering them.
     */
    private int mIntFarPosition;
    /**
     * Unit vector of the current heading; mVelocityX/mVelocityY are this vector times mVelocity.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * About 0.83 (sqrt 2 / 1.7) of a cell, the look-ahead distance along the heading in Step.
     */
    private float mSizeRootOfTwo;

    /**
     * Stats come from EllariVitaDroneDescription, improved or base, chosen by the flag at index
     * 297 for the player or 425 (297 + 128) for the AI in Constants.mUnitIsImproved.
     */
    EllariVitaDrone(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                    int squadNumber, boolean itIsPlayer) {

        if (itIsPlayer) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        // Base wounds, kept even when improved wounds are used; ItIsDying adds this to the
        // opposing side's hit counter.
        mWoundsSave = EllariVitaDroneDescription.mWounds;
        mUnitNumber = mInterval + 297;
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            // Velocity scales with cell size: per-tick movement is the description value times
            // size / 1600.
            mVelocityStatic = mVelocity = EllariVitaDroneDescription.mImprovedVelocity * size
		    / 1600f;
            mRangeOfCannon = EllariVitaDroneDescription.mImprovedRangeOfCannon * size;
            // Starting mSlownessCounter equal to mSlowness makes the first call to takeAShot fire
            // at once.
            mSlownessCounter = mSlowness = 100 - EllariVitaDroneDescription.mImprovedVelocityOfCannon;
            mWounds = EllariVitaDroneDescription.mImprovedWounds;
            // Damage is stored negative so ChangeWounds can add it directly to the target's
            // wounds.
            mDamage = -EllariVitaDroneDescription.mImprovedDamage;
            // mSave is the fraction of damage taken: a save of 20 gives 0.8, so a 30-point hit
            // removes 24 wounds.
            mSave = 1f - EllariVitaDroneDescription.mImprovedSave * 0.01f;
            // Integer division of 100 by the crit percentage; with 25 this gives 4, and a counter
            // starting at 0 triples one shot in every five; a value of 0 would throw
            // ArithmeticException.
            mCriticalHit = 100 / EllariVitaDroneDescription.mImprovedCriticalHit;
        } else {
            mVelocityStatic = mVelocity = EllariVitaDroneDescription.mVelocity * size
		    / 1600f;
            mRangeOfCannon = EllariVitaDroneDescription.mRangeOfCannon * size;
            mSlownessCounter = mSlowness = 100 - EllariVitaDroneDescription.mVelocityOfCannon;
            mWounds = EllariVitaDroneDescription.mWounds;
            mDamage = -EllariVitaDroneDescription.mDamage;
            mSave = 1f - EllariVitaDroneDescription.mSave * 0.01f;
            mCriticalHit = 100 / EllariVitaDroneDescription.mCriticalHit;
        }
        // Uses the base cannon velocity even when improved stats are in effect.
        mExperienceLine = (int) (EllariVitaDroneDescription.mVelocityOfCannon * 2f / 3f) + 100;
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;

        // Snapshots of the stats that Recovery restores, undoing any changes made to them while
        // the unit lives.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Each new unit takes the next entry of the recovery table; the shared counter wraps at
        // 50.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter
		% 50;

        // Row offset of the aura scan starts at a random value in -3..2, so different units scan
        // their windows out of step.
        Random random = new Random();
        mAuraIntCounterY = random.nextInt(6) - 3;

        //the constant to check if this drone has a collision with another unit
        mSizeRootOfTwo = (float) Math.sqrt(2f) / 1.7f;

        // Starting phase of the recovery counter, taken from a shared counter that wraps at 150,
        // so units built together do not recover on the same tick.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition
		% 150;

    }

    /**
     * Called when the step count runs out or the route must end early; the route is finished once
     * mGoToCounter equals mNumberOfGoTo.
     */
    private void NewVelocityOrStop() {
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {
            // A walk that was an approach for war switches to war at its end; a plain walk just
            // clears the player's order.
            if (mGoToWarIndicator == true) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else {
                mPlayersOrder = false;
            }
            mGoToIndicator = false;
            mRotateIndicator = false;
            mObstacleOrder = false;
        } else {
            // Otherwise advance to the next stored waypoint and aim from the current position
            // toward it.
            ++mGoToCounter;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0)
                    + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            //new inverse size of velocity
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Step budget is the distance in whole steps plus a 10-step margin: 100 units at
            // velocity 2 gives 60 steps.
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToIndicator = false;
            // Clearing mGoToIndicator and rotating with action 1 makes the unit turn to the new
            // heading before it walks on.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * One walking tick, in two modes: when not waiting it tries to enter the next cell, and when
     * waiting it counts down and then decides whether to re-route.
     */
    private void Step() {
       // Any exception, such as a grid index outside the map, ends this tick's step; changes made
       // before the throw stay.
       try {
            if (mWaitIndicator == false) {
                // Once fewer than 20 steps remain, all three velocities are multiplied by
                // Constants.mSizeInverse on every tick, so the factor compounds over the last
                // steps.
                if (mIntDistance < 20) {
                    mVelocityX = mVelocityX * Constants.mSizeInverse;//to slow down near the end of the way
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;
                }
                //walk step
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                // Cell after this step; it equals the old cell while the unit is still inside it.
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                //the position for the "drone"
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                // A free target cell means the step crosses into a new cell: release the old one,
                // claim the new one, then move.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 = mX0 + mVelocityX;
                    mY0 = mY0 + mVelocityY;
                    mIntDistance--;
                    // Budget spent: go on to the next waypoint or stop.
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        // A different unit ahead: if it sits on the destination cell the route
                        // ends here, since that cell cannot be reached; otherwise wait.
                        if (mIntFarPosition > 0
                                & mIntFarPosition != mSerialNumberOfUnit) {
                            //that means that there is some unit on the
                            // gone step, and that the drone is out of the mXEnd & mYEnd coordinates
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }
                        // An obstacle ahead triggers a detour from the current cell around the
                        // blocked cell, unless the blocked cell is the destination.
                        if (mIntFarPosition < 0) {//obstacle
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                        mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else {
                    // Still inside its own cell: move without touching the grid, then run the same
                    // look-ahead checks.
                    if (mIntPosition == mSerialNumberOfUnit) {//that means that there is no obstacles or units in the
                        // gone step, and that the drone is out of the mXEnd & mYEnd coordinates
                        mX0 = mX0 + mVelocityX;
                        mY0 = mY0 + mVelocityY;
                        mIntDistance--;
                        if (mIntDistance == 0) {
                            NewVelocityOrStop();
                        } else {
                            if (mIntFarPosition > 0
                                    & mIntFarPosition != mSerialNumberOfUnit) {
                                //here are the same checks
                                // like the mIntPosition before
                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                    NewVelocityOrStop();
                                } else {
                                    mWaitIndicator = true;
                                }
                            }
                            if (mIntFarPosition < 0) {//obstacle
                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                    NewVelocityOrStop();
                                } else {
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                            mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else {//that means that there is some unit or obstacle on the gone step
                        // The next cell is taken, so the unit does not move this tick; reaching
                        // the destination neighbourhood ends the route instead.
                        if (mIntPosition > 0) {//unit
                            if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        } else {//obstacle
                            if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                        mPositionNewX, mPositionNewY);
                            }
                        }
                    }

                }
            } else {
                // Waiting lasts 20 ticks, after which the look-ahead cell and the next cell are
                // checked again.
                if (mWaitIndicator == true) {
                    ++mWaitCounter;
                    if (mWaitCounter >= 20) {
                        mWaitCounter = 0;
                        mWaitIndicator = false;
                        mSizeInverseX0 = mX0 / mSize;
                        mSizeInverseY0 = mY0 / mSize;
                        //check if there isn't some unit on the gone step for the "drone"
                        mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                        mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                        mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                        if (mIntFarPosition > 0
                                & mIntFarPosition != mSerialNumberOfUnit) {
                            // As written, & binds tighter than |: re-route if the blocking unit is
                            // neither walking nor turning, or if it is itself waiting.
                            if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
                                    & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator
                                    | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
                                //new calculation for the shortest trajectory
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                            mPositionFarX, mPositionFarY);
                            } else {//the other unit is moving, so wait
                                // Each further 20-tick wait counts; on the 8th (160 ticks) the
                                // unit re-routes even though the other unit is moving.
                                mWaitIndicator = true;
                                ++mWaitIndicatorCounter;//after several more turns on the "wait" state, recount the shortest path anyway
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                            mPositionFarX, mPositionFarY);
                                }
                            }
                        } else {//it's just an obstacle or a free step
                            // No unit ahead, so check the next cell itself; if it is free or an
                            // obstacle, mWaitIndicator is already false and walking resumes next
                            // tick.
                            mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                            mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                            if (mIntPosition > 0
                                    & mIntPosition != mSerialNumberOfUnit) {
                                if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
                                        & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                    //new calculation for the shortest trajectory
                                        Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                                mPositionNewX, mPositionNewY);
                                } else {//the other unit is moving, so wait
                                    mWaitIndicator = true;
                                    ++mWaitIndicatorCounter;
                                    if (mWaitIndicatorCounter >= 8) {
                                        mWaitIndicatorCounter = 0;
                                        mWaitIndicator = false;
                                        Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                                mPositionNewX, mPositionNewY);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // While approaching an enemy, GoToWar is re-run every 200 ticks to aim at the enemy's
            // current cell; this runs whether the unit is walking or waiting.
            if (mGoToWarIndicator == true) {
                ++mGoToWarWaitCounter;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Single-target walk; during unit allocation the target goes to an Allocation object instead.
     */
    @Override
    public void GoTo(float XEnd, float YEnd) {
        if (Constants.mItIsUnitsAllocation == true) {
            new Allocation(XEnd, YEnd, mSize, this);//units are being allocated
        } else {
            mVelocity = mVelocityStatic;
            // Targets snap to the center of their cell: with size 10, an XEnd of 37 becomes (3 +
            // 0.5) * 10 = 35.
            XEnd = ((int) (XEnd / mSize) + 0.5f) * mSize;
            YEnd = ((int) (YEnd / mSize) + 0.5f) * mSize;
            mXEnd = XEnd;
            mYEnd = YEnd;
            // Destination cell, compared with the look-ahead and next cells in Step to end the
            // route early.
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            mX[0] = XEnd;
            mY[0] = YEnd;
            mDistance = Constants.SqrtLite((XEnd - mX0) * (XEnd - mX0) + (YEnd - mY0) * (YEnd - mY0));
            mSizeInverseVelocityX = (XEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (YEnd - mY0) / mDistance;
            //new inverse size of velocity
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToCounter = 0;
            // With mNumberOfGoTo 0, the first call to NewVelocityOrStop ends the route.
            mNumberOfGoTo = 0;//here it is only the one "go to"
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            // The unit first turns toward the target; RotateStep then sets mGoToIndicator because
            // the next action is 1.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Two-leg walk: the snapped X1,Y1 is walked to first, then XEnd,YEnd; the route's final cell
     * is taken from the end point only.
     */
    @Override
    public void GoTo(float X1, float Y1, float XEnd, float YEnd) {
        // Unlike the single-target GoTo, this overload does not check for unit allocation and does
        // not set mFindExit.
        mVelocity = mVelocityStatic;
        X1 = ((int) (X1 / mSize) + 0.5f) * mSize;
        Y1 = ((int) (Y1 / mSize) + 0.5f) * mSize;
        XEnd = ((int) (XEnd / mSize) + 0.5f) * mSize;
        YEnd = ((int) (YEnd / mSize) + 0.5f) * mSize;
        mXEnd = XEnd;
        mYEnd = YEnd;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = X1;
        mY[0] = Y1;
        mX[1] = XEnd;
        mY[1] = YEnd;
        mDistance = Constants.SqrtLite((X1 - mX0) * (X1 - mX0) + (Y1 - mY0) * (Y1 - mY0));
        mSizeInverseVelocityX = (X1 - mX0) / mDistance;
        mSizeInverseVelocityY = (Y1 - mY0) / mDistance;
        //new inverse size of velocity
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;//it is the first "go to" here
        mNumberOfGoTo = 1;//here 1 go to
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Three-leg walk through X1,Y1 and X2,Y2 to X3,Y3; mNumberOfGoTo of 2 lets NewVelocityOrStop
     * advance twice before stopping.
     */
    @Override
    public void GoTo(float X1, float Y1, float X2, float Y2, float X3, float Y3) {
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
        //new inverse size of velocity
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;//it is the first "go to" here
        mNumberOfGoTo = 2;//here 2 go to
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Plays this unit's shot sound and raises the tutorial flag for a drone click.
     */
    @Override
    public void CreateSound() {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_VITA_DRONE, Constants.mVolumeShotMedium, 3);
        Constants.mMusicProtocol7 = false;
        Constants.mItIsDroneClickInTutorial = true;//for showing steps of the Tutorial
    }

    /**
     * Aims at the center of the enemy's cell through the coordinate tables, not at the enemy's
     * exact position.
     */
    @Override
    public void GoToWar(GameObject EnemyObject) {
        if (Constants.mItIsUnitsAllocation == false) {
            mGoToIndicator = false;
            mEnemyX = Constants.mPositionCoordinateX[(int) (EnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (EnemyObject.mY0 / mSize)];
            mEnemyObject = EnemyObject;
            mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Out of range, the unit walks along the line to the enemy until 0.8 of the range is
            // left: at distance 500 and range 300 it walks 260 and stops 240 away.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormY);
                // Set after GoTo, which clears mGoToWarIndicator; reversing the order would lose
                // the war approach.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // During allocation only the target and war flag are recorded, with no movement.
            mWarIndicator = true;
            mEnemyObject = EnemyObject;
        }
    }

    /**
     * Per-tick combat: shoot when in range and facing the enemy exactly, turn when in range but
     * not facing it, re-approach when out of range.
     */
    @Override
    public void War() {
	if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive == true) {
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mDistanceToEnemy =
                        Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                if (mDistanceToEnemy < mRangeOfCannon) {
                    // Heading change in degrees; only an exact 0 fires, so the unit turns until
                    // the angles match.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                    } else {
                        // Turning with action 2 and clearing both war flags makes RotateStep raise
                        // mWarIndicator again once the turn ends.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    }
                } else {
                    GoToWar(mEnemyObject);
                }
            } else {
                // A dead or missing enemy drops the target and all orders.
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Clears the target and every order flag, then calls DistanceNow.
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
     * Fires only when mSlownessCounter has reached mSlowness and otherwise counts up; since War
     * calls this only while facing an enemy in range, with mSlowness 40 one shot leaves every 41
     * such calls.
     */
    public void takeAShot() {
        if (mSlownessCounter >= mSlowness) {
            if (mItIsPlayer) {
                // Muzzle flash sits mSize / 27 from the center, on the side away from the enemy.
                mPlayingOnAMap.NewBlinkingLightPlayer(mX0 - mVectorToEnemyNormX * mSize / 27f,
                        mY0 - mVectorToEnemyNormY * mSize / 27f, mAngle);
            } else {
                mPlayingOnAMap.NewBlinkingLightAI(mX0 - mVectorToEnemyNormX * mSize / 27f,
                        mY0 - mVectorToEnemyNormY * mSize / 27f, mAngle);
            }
            // When the crit counter reaches mCriticalHit, this shot's damage is tripled and the
            // counter restarts; the division at the end undoes the tripling.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = mDamage * 3;
                mCriticalHitCounter = 0;
            } else {
                ++mCriticalHitCounter;
            }
            if (mLeftOrRightCannon) {
                // Start point lies 1/1.7 of a cell toward the enemy and 1/6.3 of a cell to the
                // side: with size 63 and the enemy along +x it is 37.06 ahead and 10 to +y, and
                // the other cannon mirrors it to -y.
                mShotStartX = mX0 - (mVectorToEnemyNormY / 6.3f - mVectorToEnemyNormX / 1.7f) * mSize;
                mShotStartY = mY0 + (mVectorToEnemyNormX / 6.3f + mVectorToEnemyNormY / 1.7f) * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = false;
            } else {
                mShotStartX = mX0 + (mVectorToEnemyNormY / 6.3f + mVectorToEnemyNormX / 1.7f) * mSize;
                mShotStartY = mY0 - (mVectorToEnemyNormX / 6.3f - mVectorToEnemyNormY / 1.7f) * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = true;
            }
            // The counter is 0 only straight after a crit, so damage returns to its normal value
            // before the next shot.
            if (mCriticalHitCounter == 0) {
                mDamage = mDamage / 3;
            }
        } else {
            ++mSlownessCounter;
        }
    }

    /**
     * Turns one tick toward mAngleEnd; mAngleEnd must lie in 0..359, because mAngle is kept there
     * and the turn ends only when they are equal.
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;
        // Within ±180 the direct way is the shorter one: 3 degrees per tick when more than 20
        // degrees remain, 1 degree near the end so equality is hit exactly.
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngle = mAngle + 3;
                } else {
                    ++mAngle;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngle = mAngle - 3;
                } else {
                    --mAngle;
                }
            }
        } else {
            // Beyond ±180 the shorter way crosses 0/360, so the turn runs against the sign: from
            // 350 to 10 the difference is -340 and the angle rises through 359 to 0.
            if (mIntAngle > 0) {
                mAngle = mAngle - 3;
            } else {
                mAngle = mAngle + 3;
            }
        }

        // Wraps the angle back into 0..359 after each change.
        if (mAngle < 0) {
            mAngle = mAngle + 360;
        }
        if (mAngle > 359) {
            mAngle = mAngle - 360;
        }
        // On arrival the stored next action decides which indicator takes over in DoIt.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0) {
                mRotateIndicator = false;
            }//set
            if (mNumberOfNextAction == 1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }//go to
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }//war
        }
    }

    //angle from the Ox axis by the x of a normalized vector, the table depends on the sign of y
    private int getAngleBetweenOxAndVector(float X, float Y) {
        // Index is round((1 - X) * mArcConst): X = 1 gives entry 0 and X = -1 gives entry 2 *
        // mArcConst; X outside -1..1 would index outside the table.
        if (Y >= 0f) {
            return Constants.mArcCos12[Math.round((1f - X) * Constants.mArcConst)];
        }
        return Constants.mArcCos34[Math.round((1f - X) * Constants.mArcConst)];
    }

    /**
     * Only records the target angle and the follow-up action; the turn itself happens over later
     * ticks in RotateStep.
     */
    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction) {
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }

    /**
     * Removes the unit from the map's object list and from its squad.
     */
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        mAlpha = mAlpha - 0.03f;
        if (mAlpha <= 0.05) {
            if (mItIsPlayer) {
                // A player's unit that dies adds its base wounds to the AI's hit counter, and an
                // AI unit adds them to the player's.
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            } else {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }
            // Revival is called up to twice; Die runs only when both calls return false.
            if (!Revival()) {
                if (!Revival()) {
                    Die();
                }
            }
        }
    }

    /**
     * Empty override; this unit fights through War() and GoToWar instead.
     */
    @Override
    public void War(GameObject EnemyObject) {

    }

    /**
     * Empty override; this unit holds no turrets.
     */
    @Override
    public void AddTurret(GameObject Turret) {

    }

    /**
     * Damage arrives negative and is scaled by mSave: 100 wounds, damage -30 and save 0.8 leave
     * 76.
     */
    @Override
    public void ChangeWounds(int Damage) {
        mWounds = mWounds + mSave * Damage;
        if (mWounds <= 0) {
            mIsAlive = false;
            // A unit that dies frees its grid cell at once, so other units can walk through while
            // it fades.
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
        }
    }

    /**
     * Each tick checks one cell of the 7x7 window (offsets -3..3) around the unit's last cell,
     * moving along x and then to the next row, so the whole window takes 49 ticks.
     */
    private void Aura() {
        // The strict > 0 leaves out row and column 0 as well as anything past the grid's edge.
        if (mPositionOldX + mAuraIntCounterX > 0 & mPositionOldX + mAuraIntCounterX < Constants.mPosition.length
                & mPositionOldY + mAuraIntCounterY > 0 & mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length) {
            mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];
            try {
                if (mItIsPlayer) {
                    // A player's drone affects only serials above the player's range, up to the
                    // end of the AI's range; an AI drone affects only serials
                    // 1..mNumberOfFreeObjectsPlayer.
                    if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer
                            & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                        // Adding 0.1 to the enemy's damage fraction makes its next hits hurt more,
                        // e.g. 0.8 to 0.9; a unit that resets mSave from a saved copy, as this
                        // class does in Recovery, drops the effect.
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave =
                                mPlayingOnAMap.mGameObjects[mIntPosition].mSave + 0.1f;
                        // A shield-minus icon is attached only when the shared random table gives
                        // 4 and the unit has no icon yet; the shared index moves on only when an
                        // enemy is found.
                        if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]
                                == 4 & !mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                            mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.
                                    NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
                            mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                        }
                        ++Constants.mRandomShieldIconCounter;
                        Constants.mRandomShieldIconCounter = Constants.mRandomShieldIconCounter
                                % Constants.mRandomShieldIcon.length;
                    }
                } else {
                    if (mIntPosition > 0
                            & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                        mPlayingOnAMap.mGameObjects[mIntPosition].mSave =
                                mPlayingOnAMap.mGameObjects[mIntPosition].mSave + 0.1f;
                        if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]
                                == 4 & !mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
                            mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.
                                    NewShieldMinusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
                            mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                        }
                        ++Constants.mRandomShieldIconCounter;
                        Constants.mRandomShieldIconCounter = Constants.mRandomShieldIconCounter
                                % Constants.mRandomShieldIcon.length;
                    }
                }
            } catch (Exception e) {
            }
        }
        // The x offset runs -3..3, then wraps to -3 and moves to the next row; the y offset wraps
        // the same way.
        ++mAuraIntCounterX;
        if (mAuraIntCounterX > 3) {
            mAuraIntCounterX = -3;
            ++mAuraIntCounterY;
            if (mAuraIntCounterY > 3) {
                mAuraIntCounterY = -3;
            }
        }
    }

    private void Recovery() {
        // Every mRecoveryInt ticks the saved stats are restored, undoing any aura or other change
        // made to them since.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            // If the grid no longer holds this unit's serial at its cell, it is killed with damage
            // far beyond any wounds value.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }
        } else {
            ++mRecoveryIntCounter;
        }
    }

    @Override
    public void DoIt() {
        // While units are being allocated, nothing happens.
        if (Constants.mItIsUnitsAllocation == false) {
            if (mIsAlive) {
                // Only one movement action per tick, in priority order walk, turn, fight;
                // Recovery, Experience and Aura run every tick whatever the state.
                if (mGoToIndicator) {
                    Step();//walking
                } else if (mRotateIndicator) {
                    RotateStep();//rotating
                } else if (mWarIndicator) {
                    War();//war
                }
                Recovery();
                Experience();
                Aura();
            } else {
                ItIsDying();
            }
        }
    }
}
