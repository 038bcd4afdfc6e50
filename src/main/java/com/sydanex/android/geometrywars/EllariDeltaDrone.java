/*
 * A combat drone that moves over a shared occupancy grid, turns toward its targets and fires from
 * two cannons in turn. Each frame DoIt runs one of three modes, chosen by flags in this order:
 * stepping along up to three waypoints, turning, or fighting. Rotate records a target angle and
 * the mode to enter once RotateStep has reached it, so every GoTo and every re-aim passes through
 * turning first. Movement reads and writes Constants.mPosition, whose cells are coordinates
 * divided by mSize and which the unit also checks in Recovery. A dead drone fades out, fires one
 * energy shot, may be revived, and otherwise removes itself from the map and its squad.
 */
package com.sydanex.android.geometrywars;

public class EllariDeltaDrone extends GameObject {

    //*****************************************************************************************
    //Specific for each class.
    //*****************************************************************************************
    private int mIntPosition, mIntFarPosition;
    /**
     * Current position in grid units (coordinate / mSize), kept as floats so the look-ahead cell
     * can be offset before truncation.
     */
    private float mSizeInverseX0, mSizeInverseY0;
    /**
     * Unit direction of the current leg, computed as delta / distance, so its length is 1.
     */
    private float mSizeInverseVelocityX, mSizeInverseVelocityY;
    private int mIntAngle;
    private float mDistanceToEnemy;
    /**
     * mNumberOfNextAction tells RotateStep what to switch on once the turn ends: 0 nothing, 1
     * movement, 2 war.
     */
    private int mAngleBetweenThisObjectAndEnemy, mNumberOfNextAction;
    /**
     * Chooses which side the next shot leaves from; takeAShot flips it after every shot.
     */
    private boolean mLeftOrRightCannon = true;
    private float mShotStartX, mShotStartY;
    /**
     * Index of the waypoint in mX/mY currently being approached; NewVelocityOrStop compares it
     * with mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * Look-ahead distance in cells: sqrt(2) / 1.7 is about 0.83, so the far cell is the one a bit
     * less than one cell ahead along the direction of travel.
     */
    private float mSizeRootOfTwo;
    /**
     * mSlowness is the number of waiting frames between shots and mSlownessCounter counts up to
     * it; both start equal, so the first aimed shot fires at once.
     */
    private int mSlowness, mSlownessCounter;
    /**
     * Ensures the death energy shot is fired only on the first frame of each dying sequence; it is
     * set back to true after a revival.
     */
    private boolean mItIsFirstStepForDie = true;

    /**
     * The player or bot side picks unit number 296 or 424, and that index chooses improved or
     * normal stats. Velocity is scaled by size / 1600, e.g. velocity 8 with size 40 gives 0.2 per
     * frame. mDamage is stored negative because ChangeWounds adds it. mSave is a damage
     * multiplier, e.g. a save of 25 gives 0.75. mCriticalHit is 100 divided by the critical
     * percent, e.g. 20 gives 5. mSlowness is 100 minus the cannon velocity, e.g. 80 gives 20
     * frames.
     */
    EllariDeltaDrone(float x0, float y0, int angle, float size,
               int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber,
               boolean playerOrBot ) {

        if (playerOrBot) {
            this.mInterval = 0;
        } else {
            this.mInterval = 128;
        }

        this.mWoundsSave = EllariDeltaDroneDescription.mWounds;

        this.mUnitNumber = this.mInterval + 296;

        if (Constants.mUnitIsImproved[this.mUnitNumber]) { //first I am checking is the unit improved
            this.mVelocityStatic = this.mVelocity = (EllariDeltaDroneDescription.mImprovedVelocity * size) / 1600.0f;
            this.mRangeOfCannon = EllariDeltaDroneDescription.mImprovedRangeOfCannon * size;

            this.mSlowness = this.mSlownessCounter = 100 - EllariDeltaDroneDescription.mImprovedVelocityOfCannon;
            this.mWounds = EllariDeltaDroneDescription.mImprovedWounds;
            this.mDamage = -EllariDeltaDroneDescription.mImprovedDamage;
            this.mSave = 1.0f - EllariDeltaDroneDescription.mImprovedSave * 0.01f;
            this.mCriticalHit = 100 / EllariDeltaDroneDescription.mImprovedCriticalHit;
        } else {
            this.mVelocityStatic = this.mVelocity = (EllariDeltaDroneDescription.mVelocity * size) / 1600.0f;
            this.mRangeOfCannon = EllariDeltaDroneDescription.mRangeOfCannon * size;

            this.mSlowness = this.mSlownessCounter = 100 - EllariDeltaDroneDescription.mVelocityOfCannon;
            this.mWounds = EllariDeltaDroneDescription.mWounds;
            this.mDamage = -EllariDeltaDroneDescription.mDamage;
            this.mSave = 1.0f - EllariDeltaDroneDescription.mSave * 0.01f;
            this.mCriticalHit = 100 / EllariDeltaDroneDescription.mCriticalHit;
        }

        // Uses the non-improved cannon velocity on both paths, e.g. 60 gives 40 + 35 = 75.
        this.mExperienceLine = (int) (EllariDeltaDroneDescription.mVelocityOfCannon * 2.0f / 3.0f) + 35;

        this.mX0 = x0;
        this.mY0 = y0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        this.mAlpha = 1.0f;
        this.mPlayingOnAMap = playingOnAMap;
        this.mSquadNumber = squadNumber;
        this.mItIsPlayer = playerOrBot;

        // Copies of the starting stats that Recovery writes back periodically, so changes to these
        // four values last only until the next recovery tick.
        this.mCriticalHitSave = this.mCriticalHit;
        this.mSaveSave = this.mSave;
        this.mVelocityStaticSave = this.mVelocityStatic;
        this.mRangeOfCannonSave = this.mRangeOfCannon;

        // The recovery period is drawn from a 50-entry table that all units share through one
        // wrapping counter, so consecutive units get consecutive entries.
        this.mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter
                % 50;

        this.mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;

        // The start offset also wraps (mod 150) and is shared, which staggers the first recovery
        // check of units created one after another.
        this.mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1)
                % 150;
    }

    @Override
    public void CreateSound() {

        // Besides the shot sound, this sets the tutorial flag recording a drone click.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_DELTA_DRONE,
                Constants.mVolumeShotMedium, 3);
        Constants.mMusicProtocol = false;
        Constants.mItIsDroneClickInTutorial = true;
    }

    @Override
    public void Die() {

        // Removes the unit by serial number from both the map and its squad; after this the map
        // slot is no longer updated.
        mPlayingOnAMap.DeleteUnit(this.mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[this.mSquadNumber].DeleteUnit(this.mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {

        // On the first dying frame an energy shot with power -420 leaves the nose, one mSize ahead
        // along the facing angle, on the owner's side.
        if (mItIsFirstStepForDie) {

            this.mShotStartX = this.mX0 + Constants.mCos[this.mAngle] * this.mSize;
            this.mShotStartY = this.mY0 + Constants.mSin[this.mAngle] * this.mSize;

            if (this.mItIsPlayer) {
                mPlayingOnAMap.NewEnergyShotPlayer(this.mShotStartX, this.mShotStartY,
                        Constants.mCos[this.mAngle],
                        Constants.mSin[this.mAngle],
                        this.mAngle,
                        -420, this);
            } else {
                mPlayingOnAMap.NewEnergyShotAI(this.mShotStartX, this.mShotStartY,
                        Constants.mCos[this.mAngle],
                        Constants.mSin[this.mAngle],
                        this.mAngle,
                        -420, this);
            }

            mItIsFirstStepForDie = false;
        }

        // Alpha falls by 0.03 per frame from 1.0, so the fade lasts about 30 frames before the
        // death is settled.
        this.mAlpha = this.mAlpha - 0.03f;
        if(this.mAlpha <= 0.1) {

            if (this.mItIsPlayer) {
                // The dead unit's starting wounds are added to the opposing side's hit counter: a
                // player drone's death raises mHitAICounter.
                Constants.mHitAICounter = (int)(Constants.mHitAICounter + this.mWoundsSave);
            } else {
                Constants.mHitPlayersCounter = (int)(Constants.mHitPlayersCounter + this.mWoundsSave);
            }

            // Revival is tried up to twice; if either attempt succeeds, the flag is reset so a
            // later death fires the energy shot again, and Die runs only after two failures.
            if (!Revival()) {

                if (!Revival()) {
                    Die();
                } else {
                    mItIsFirstStepForDie = true;
                }
            } else {
                mItIsFirstStepForDie = true;
            }
        }
    }

    @Override
    public void ChangeWounds(int power) {

        // Power is negative for damage and scaled by mSave, e.g. -10 with mSave 0.75 removes 7.5
        // wounds. At zero or below, the unit's grid cell is freed at once so others can path
        // through it while it fades.
        this.mWounds = this.mWounds + this.mSave * power;
        if (this.mWounds <= 0) {
            this.mIsAlive = false;
            Constants.mPosition[(int)(this.mX0 / this.mSize)][(int)(this.mY0 / this.mSize)] = 0;
        }
    }

    @Override
    public void DoIt() {

        // Nothing runs while units are being allocated. Movement takes priority over turning and
        // turning over war, but Recovery and Experience run on every living frame whatever the
        // mode.
        if (!Constants.mItIsUnitsAllocation) {
            if (this.mIsAlive) {
                if (this.mGoToIndicator) {
                    Step();
                } else {
                    if (this.mRotateIndicator) {
                        RotateStep();
                    } else {
                        if (this.mWarIndicator) {
                            War();
                        }
                    }
                }
                Recovery();
                Experience();
            } else {
                ItIsDying();
            }
        }
    }

    /**
     * Called when a leg's step count runs out or the unit reaches its destination early. After the
     * last waypoint it stops, and either switches to war if the trip was an approach to an enemy
     * or ends the player's order. Otherwise it advances to the next waypoint and re-plans the leg.
     */
    private void NewVelocityOrStop() {
        this.mVelocity = this.mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {
            this.mGoToIndicator = false;
            this.mRotateIndicator = false;
            if (this.mGoToWarIndicator) {
                this.mGoToWarIndicator = false;
                this.mWarIndicator = true;
            } else {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        } else {
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0)
                    + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            this.mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            this.mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Number of frames the leg takes at this velocity, e.g. distance 100 at velocity 2
            // gives 50, plus a margin of 10.
            mIntDistance = (int) (mDistance / mVelocity);
            mIntDistance = mIntDistance + 10; //It is necessary because there is "/".
            mGoToIndicator = false;
            // getAngleBetweenOxAndVector uses only the sign of its second argument, and mVelocityY
            // has the same sign as the unit Y component, so the angle is that of the unit
            // direction; movement resumes when the turn ends (action 1).
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * One movement frame. It either advances one velocity step while keeping the grid up to date,
     * or, while waiting, re-checks every 20 frames whether the blocker has gone. Blockers on the
     * final cell end the trip instead of causing a wait or a detour.
     */
    private void Step() {

        try {

            if (!mWaitIndicator) {

                // This runs on every remaining frame, so the slowdown compounds over the last
                // steps, while mIntDistance still falls by one per frame.
                if (mIntDistance < 20) { //if the road is short, we decrease velocity
                    mVelocityX = mVelocityX * Constants.mSizeInverse;
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;
                }

                // Any real step resets the retry count, so the 8-retry limit below applies only to
                // one continuous wait.
                mWaitIndicatorCounter = 0;

                this.mSizeInverseX0 = this.mX0 / this.mSize;
                this.mSizeInverseY0 = this.mY0 / this.mSize;
                this.mPositionOldX = (int)this.mSizeInverseX0; //I assume that I get the truly value while the final value like 5.999999 equal to 5
                this.mPositionOldY = (int)this.mSizeInverseY0; //I assume that I get the truly value while the final value like 5.999999 equal to 5

                // Next cell comes from the position after the step; the far cell comes from the
                // current position plus about 0.83 cells along the direction.
                this.mPositionNewX = (int)((this.mX0 + this.mVelocityX) / this.mSize);
                this.mPositionNewY = (int)((this.mY0 + this.mVelocityY) / this.mSize);
                this.mPositionFarX = (int)(this.mSizeInverseX0 + mSizeRootOfTwo * this.mSizeInverseVelocityX);
                this.mPositionFarY = (int)(this.mSizeInverseY0 + mSizeRootOfTwo * this.mSizeInverseVelocityY);
                this.mIntPosition = Constants.mPosition[this.mPositionNewX][this.mPositionNewY];
                this.mIntFarPosition = Constants.mPosition[this.mPositionFarX][this.mPositionFarY];

                // Entering a free cell: clear the old cell first, then claim the new one with this
                // serial, so the unit occupies exactly one cell.
                if (this.mIntPosition == 0) { //0 - the cell is free. >0 - the cell is occupied by a unit. <0 - obstacle.

                    Constants.mPosition[this.mPositionOldX][this.mPositionOldY] = 0;
                    Constants.mPosition[this.mPositionNewX][this.mPositionNewY] = this.mSerialNumberOfUnit;

                    this.mX0 = this.mX0 + this.mVelocityX;
                    this.mY0 = this.mY0 + this.mVelocityY;
                    mIntDistance--;

                    if (mIntDistance == 0) { //when we stop, I start a new step immediately.

                        NewVelocityOrStop();
                    } else {

                        // Another unit stands just ahead. If that cell is the destination, treat
                        // the trip as done, since waiting would never end; otherwise start
                        // waiting.
                        if ((this.mIntFarPosition > 0) & (this.mIntFarPosition != this.mSerialNumberOfUnit)) {

                            if ((this.mPositionFarX == this.mFinalPositionX) & (this.mPositionFarY == this.mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                this.mWaitIndicator = true;
                            }
                        }

                        // Obstacle ahead: the detour is planned by the shared obstacle handler
                        // from the current and blocked cells, unless the blocked cell is the goal.
                        if (this.mIntFarPosition < 0) { //Static obstacle ahead.

                            if ((this.mPositionFarX == this.mFinalPositionX) & (this.mPositionFarY == this.mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this,
                                        this.mPositionOldX, this.mPositionOldY,
                                        this.mPositionFarX, this.mPositionFarY);
                            }
                        }
                    }
                } else {
                    // The next step stays inside the unit's own cell, so the grid is left as it is
                    // and only the position moves.
                    if (this.mIntPosition == this.mSerialNumberOfUnit) {

                        this.mX0 = this.mX0 + this.mVelocityX;
                        this.mY0 = this.mY0 + this.mVelocityY;
                        mIntDistance--;

                        if (mIntDistance == 0) { //when we stop, I start a new step immediately.

                            NewVelocityOrStop();
                        } else {

                            if ((this.mIntFarPosition > 0) & (this.mIntFarPosition != this.mSerialNumberOfUnit)) {

                                if ((this.mPositionFarX == this.mFinalPositionX) & (this.mPositionFarY == this.mFinalPositionY)) {
                                    NewVelocityOrStop();
                                } else {
                                    this.mWaitIndicator = true;
                                }
                            }

                            if (this.mIntFarPosition < 0) { //Static obstacle ahead.

                                if ((this.mPositionFarX == this.mFinalPositionX) & (this.mPositionFarY == this.mFinalPositionY)) {
                                    NewVelocityOrStop();
                                } else {
                                    Constants.mObstacle.GoToBecauseObstacle(this,
                                            this.mPositionOldX, this.mPositionOldY,
                                            this.mPositionFarX, this.mPositionFarY);
                                }
                            }
                        }
                    } else {
                        // The next cell itself belongs to another unit: do not move this frame,
                        // and stop if that cell is the goal, otherwise wait.
                        if (this.mIntPosition > 0) {
                            if ((this.mPositionNewX == this.mFinalPositionX) & (this.mPositionNewY == this.mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                this.mWaitIndicator = true;
                            }
                        } else {

                            // The next cell is an obstacle: the obstacle handler routes around it
                            // using the next cell instead of the far cell.
                            if ((this.mPositionNewX == this.mFinalPositionX) & (this.mPositionNewY == this.mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this,
                                        this.mPositionOldX, this.mPositionOldY,
                                        this.mPositionNewX, this.mPositionNewY);
                            }
                        }
                    }
                }
            } else {
                // Waiting: the blocker is checked again only every 20 frames.
                this.mWaitCounter++;
                if (this.mWaitCounter >= 20) {
                    this.mWaitCounter = 0;

                    this.mWaitIndicator = false;

                    this.mSizeInverseX0 = this.mX0 / this.mSize;
                    this.mSizeInverseY0 = this.mY0 / this.mSize;

                    this.mPositionFarX = (int)(this.mSizeInverseX0 + mSizeRootOfTwo * this.mSizeInverseVelocityX);
                    this.mPositionFarY = (int)(this.mSizeInverseY0 + mSizeRootOfTwo * this.mSizeInverseVelocityY);
                    this.mIntFarPosition = Constants.mPosition[this.mPositionFarX][this.mPositionFarY];

                    if ((this.mIntFarPosition > 0) & (this.mIntFarPosition != this.mSerialNumberOfUnit)) {

                        // & binds tighter than |, so this means (neither moving nor turning) or
                        // waiting: a blocker that is idle or itself stuck is bypassed at once.
                        if (!mPlayingOnAMap.mGameObjects[this.mIntFarPosition].mGoToIndicator
                                & !mPlayingOnAMap.mGameObjects[this.mIntFarPosition].mRotateIndicator
                                | mPlayingOnAMap.mGameObjects[this.mIntFarPosition].mWaitIndicator) { //The front unit stands or waits: go around it.
                            Constants.mObstacle.GoToBecauseStranger(this,
                                    this.mPositionOldX, this.mPositionOldY,
                                    this.mPositionFarX, this.mPositionFarY);
                        } else { //The front unit moves: wait a while, then go around it.
                            // A moving blocker earns another 20-frame wait; after 8 such waits
                            // (about 160 frames) the drone goes around it anyway.
                            this.mWaitIndicator = true;
                            this.mWaitIndicatorCounter++;
                            if (this.mWaitIndicatorCounter >= 8) {
                                this.mWaitIndicatorCounter = 0;
                                this.mWaitIndicator = false;

                                Constants.mObstacle.GoToBecauseStranger(this,
                                        this.mPositionOldX, this.mPositionOldY,
                                        this.mPositionFarX, this.mPositionFarY);
                            }
                        }
                    } else {
                        // The far cell is clear, so the immediate next cell is checked the same
                        // way. If it is also free, the wait flag stays false and normal stepping
                        // resumes next frame.
                        this.mPositionNewX = (int)((this.mX0 + this.mVelocityX) / this.mSize);
                        this.mPositionNewY = (int)((this.mY0 + this.mVelocityY) / this.mSize);
                        this.mIntPosition = Constants.mPosition[this.mPositionNewX][this.mPositionNewY];
                        if ((this.mIntPosition > 0) & (this.mIntPosition != this.mSerialNumberOfUnit)) {

                            if (mPlayingOnAMap.mGameObjects[this.mIntPosition].mGoToIndicator
                                    | mPlayingOnAMap.mGameObjects[this.mIntPosition].mRotateIndicator) {
                                this.mWaitIndicator = true;
                                this.mWaitIndicatorCounter++;
                                if (this.mWaitIndicatorCounter >= 8) {
                                    this.mWaitIndicatorCounter = 0;
                                    this.mWaitIndicator = false;

                                    Constants.mObstacle.GoToBecauseStranger(this,
                                            this.mPositionOldX, this.mPositionOldY,
                                            this.mPositionNewX, this.mPositionNewY);
                                }
                            } else {

                                Constants.mObstacle.GoToBecauseStranger(this,
                                        this.mPositionOldX, this.mPositionOldY,
                                        this.mPositionNewX, this.mPositionNewY);
                            }
                        }
                    }
                }
            }

            // While approaching an enemy, the approach is re-planned every 200 movement frames so
            // that it follows the enemy's current cell.
            if (this.mGoToWarIndicator) {
                this.mGoToWarWaitCounter++;
                if (this.mGoToWarWaitCounter >= 200) {
                    this.mGoToWarWaitCounter = 0;
                    GoToWar(this.mEnemyObject);
                }
            }

        } catch (Exception ex) {}
    }

    /**
     * Single-target move. In allocation mode it only hands off to Allocation. Otherwise the target
     * is snapped to its cell centre, e.g. size 40 and x 95 give (2 + 0.5) * 40 = 100, and the
     * drone turns before it starts moving (action 1).
     */
    @Override
    public void GoTo(float x, float y) {

        if (Constants.mItIsUnitsAllocation) {
            new Allocation(x, y, this.mSize, this);
        } else {
            this.mVelocity = this.mVelocityStatic;

            x = (float) ((int) (x / mSize) + 0.5) * mSize;
            y = (float) ((int) (y / mSize) + 0.5) * mSize;
            this.mXEnd = x;
            this.mYEnd = y;
            this.mFinalPositionX = (int) (this.mXEnd / this.mSize);
            this.mFinalPositionY = (int) (this.mYEnd / this.mSize);
            this.mX[0] = x;
            this.mY[0] = y;

            this.mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));
            this.mSizeInverseVelocityX = (x - mX0) / mDistance;
            this.mSizeInverseVelocityY = (y - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity);
            mIntDistance = mIntDistance + 10; //It is necessary because there is "/".
            // With no further waypoints, the first time the step count runs out NewVelocityOrStop
            // ends the trip.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;

            this.mGoToIndicator = false;
            this.mGoToWarIndicator = false;
            this.mWarIndicator = false;
            this.mFindExit = true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Two-leg route: it heads to (x1, y1) first, and NewVelocityOrStop moves on to (x2, y2). The
     * destination cell used for early stops is the last point.
     */
    @Override
    public void GoTo(float x1, float y1, float x2, float y2) { //x2 and y2 are the end coordinates.

        this.mVelocity = this.mVelocityStatic;

        x1 = (float) ((int) (x1 / mSize) + 0.5) * mSize;
        y1 = (float) ((int) (y1 / mSize) + 0.5) * mSize;
        x2 = (float) ((int) (x2 / mSize) + 0.5) * mSize;
        y2 = (float) ((int) (y2 / mSize) + 0.5) * mSize;
        this.mXEnd = x2;
        this.mYEnd = y2;
        this.mFinalPositionX = (int) (this.mXEnd / this.mSize);
        this.mFinalPositionY = (int) (this.mYEnd / this.mSize);
        this.mX[0] = x1;
        this.mY[0] = y1;
        this.mX[1] = x2;
        this.mY[1] = y2;

        mDistance = Constants.SqrtLite((x1 - mX0) * (x1 -mX0) + (y1 - mY0) * (y1 - mY0));
        mSizeInverseVelocityX = (x1 - mX0) / mDistance;
        mSizeInverseVelocityY = (y1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity);
        mIntDistance = mIntDistance + 10; //It is necessary because there is "/".
        mGoToCounter = 0;
        // One extra waypoint, so NewVelocityOrStop advances once before stopping.
        mNumberOfGoTo = 1;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Three-leg route through all three cell-centred points, with the third as the destination
     * that allows early stops.
     */
    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) { //x3 and y3 are the end coordinates.

        this.mVelocity = this.mVelocityStatic;

        x1 = (float) ((int) (x1 / mSize) + 0.5) * mSize;
        y1 = (float) ((int) (y1 / mSize) + 0.5) * mSize;
        x2 = (float) ((int) (x2 / mSize) + 0.5) * mSize;
        y2 = (float) ((int) (y2 / mSize) + 0.5) * mSize;
        x3 = (float) ((int) (x3 / mSize) + 0.5) * mSize;
        y3 = (float) ((int) (y3 / mSize) + 0.5) * mSize;
        this.mXEnd = x3;
        this.mYEnd = y3;
        this.mFinalPositionX = (int) (this.mXEnd / this.mSize);
        this.mFinalPositionY = (int) (this.mYEnd / this.mSize);
        this.mX[0] = x1;
        this.mY[0] = y1;
        this.mX[1] = x2;
        this.mY[1] = y2;
        this.mX[2] = x3;
        this.mY[2] = y3;

        mDistance = Constants.SqrtLite((x1 - mX0) * (x1 -mX0) + (y1 - mY0) * (y1 - mY0));
        mSizeInverseVelocityX = (x1 - mX0) / mDistance;
        mSizeInverseVelocityY = (y1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity);
        mIntDistance = mIntDistance + 10; //It is necessary because there is "/".
        mGoToCounter = 0;
        // Two extra waypoints, so the counter advances twice before the trip ends.
        mNumberOfGoTo = 2;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Aims at the enemy's cell coordinate rather than its exact position. If the enemy is beyond
     * cannon range, the drone moves straight toward it until the enemy is at 80% of range, e.g.
     * distance 500 and range 300 give a move of 500 - 240 = 260.
     */
    @Override
    public void GoToWar(GameObject enemy) {

        if (!Constants.mItIsUnitsAllocation) {

            this.mGoToIndicator = false;
            this.mEnemyX = Constants.mPositionCoordinateX[(int) (enemy.mX0 / this.mSize)]; //Snapped to the cell coordinate.
            this.mEnemyY = Constants.mPositionCoordinateY[(int) (enemy.mY0 / this.mSize)]; //Snapped to the cell coordinate.
            this.mEnemyObject = enemy;
            this.mSerialNumberOfEnemyUnit = enemy.mSerialNumberOfUnit;
            this.mDistanceToEnemy = Constants.SqrtLite((this.mEnemyX - this.mX0) * (this.mEnemyX - this.mX0)
                    + (this.mEnemyY - this.mY0) * (this.mEnemyY - this.mY0));
            this.mVectorToEnemyNormX = (this.mEnemyX - this.mX0) / this.mDistanceToEnemy;
            this.mVectorToEnemyNormY = (this.mEnemyY - this.mY0) / this.mDistanceToEnemy;

            if (this.mDistanceToEnemy > this.mRangeOfCannon) { //Out of range: go towards the enemy until it is at 80% of the cannon range.
                GoTo(this.mX0 + (this.mDistanceToEnemy - this.mRangeOfCannon * 0.8f)
                        * this.mVectorToEnemyNormX,
                        this.mY0 + (this.mDistanceToEnemy - this.mRangeOfCannon * 0.8f)
                                * this.mVectorToEnemyNormY);
                // Set after GoTo, because GoTo clears both war flags; NewVelocityOrStop then turns
                // this into war on arrival.
                this.mGoToWarIndicator = true;
                this.mWarIndicator = false;
            } else {
                this.mGoToWarIndicator = false;
                this.mWarIndicator = true;
            }
        } else {
            // During allocation only the target and the war flag are recorded; no movement is
            // planned.
            this.mWarIndicator = true;
            this.mEnemyObject = enemy;
        }
    }

    /**
     * Runs each war frame. It re-measures the enemy, fires only when facing it exactly, otherwise
     * turns toward it, and re-approaches when the enemy leaves range. A dead or missing enemy
     * clears the target.
     */
    @Override
    public void War() {

        if (this.mEnemyObject != null) {
            if (this.mEnemyObject.mIsAlive) {
                this.mEnemyX = Constants.mPositionCoordinateX[(int) (this.mEnemyObject.mX0 / this.mSize)]; //Snapped to the cell coordinate.
                this.mEnemyY = Constants.mPositionCoordinateY[(int) (this.mEnemyObject.mY0 / this.mSize)]; //Snapped to the cell coordinate.
                this.mDistanceToEnemy = Constants.Sqrt((this.mEnemyX - this.mX0) * (this.mEnemyX - this.mX0)
                        + (this.mEnemyY - this.mY0) * (this.mEnemyY - this.mY0));
                this.mVectorToEnemyNormX = (this.mEnemyX - this.mX0) / this.mDistanceToEnemy;
                this.mVectorToEnemyNormY = (this.mEnemyY - this.mY0) / this.mDistanceToEnemy;

                if (this.mDistanceToEnemy < this.mRangeOfCannon) {
                    this.mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(this.mVectorToEnemyNormX,
                            this.mVectorToEnemyNormY) - this.mAngle;

                    // Both angles are integer degrees, so firing needs an exact match. The angle
                    // passed to Rotate is the absolute bearing, and clearing the war flags hands
                    // control to RotateStep, which sets war again when the turn ends (action 2).
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                    } else {
                        Rotate(this.mAngleBetweenThisObjectAndEnemy + this.mAngle, 2);

                        this.mGoToWarIndicator = false;
                        this.mWarIndicator = false;
                    }
                } else {
                    GoToWar(this.mEnemyObject); //The enemy moved out of range: follow it.
                }
            } else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Drops the target and every movement and war order, leaving the unit idle until DistanceNow
     * or a new order acts on it.
     */
    private void DeleteEnemyUnit() {
        this.mEnemyObject = null;

        this.mGoToWarIndicator = false;
        this.mWarIndicator = false;
        mPlayersOrder = false;
        mObstacleOrder = false;
        DistanceNow();
    }

    /**
     * Called on every aligned war frame. It fires once the cooldown counter reaches mSlowness and
     * otherwise counts up, so with mSlowness 20 a shot leaves every 21 frames. Shots travel along
     * the facing angle and carry the distance to the enemy.
     */
    public void takeAShot() {
        if (this.mSlownessCounter >= this.mSlowness) {
            if (this.mItIsPlayer) {
                // Muzzle flash placed a fifteenth of the unit size toward the enemy.
                mPlayingOnAMap.NewBlinkingLightPlayer(this.mX0 + this.mVectorToEnemyNormX * this.mSize / 15.0f,
                        this.mY0 + this.mVectorToEnemyNormY * this.mSize / 15.0f,
                        this.mAngle);
            } else {
                mPlayingOnAMap.NewBlinkingLightAI(this.mX0 + this.mVectorToEnemyNormX * this.mSize / 15.0f,
                        this.mY0 + this.mVectorToEnemyNormY * this.mSize / 15.0f,
                        this.mAngle);
            }

            // Each shot raises the counter, and the shot that finds it at mCriticalHit deals
            // triple damage, e.g. with 5, shots 1 to 5 are normal and the 6th is critical. The
            // reset to 0 is what lets the division further down undo the tripling.
            if (this.mCriticalHitCounter >= this.mCriticalHit) {
                this.mDamage = this.mDamage * 3;
                this.mCriticalHitCounter = 0;
            } else {
                this.mCriticalHitCounter++;
            }

            //The cannons alternate left and right.
            if (this.mLeftOrRightCannon) {
                // Start point lies mSize / 2.2 forward toward the enemy and mSize / 14 to one
                // side. The other branch uses the opposite side, so the two cannons mirror each
                // other.
                this.mShotStartX = this.mX0 - (this.mVectorToEnemyNormY / 14.0f
                        - this.mVectorToEnemyNormX / 2.2f) * this.mSize;
                this.mShotStartY = this.mY0 + (this.mVectorToEnemyNormX / 14.0f
                        + this.mVectorToEnemyNormY / 2.2f) * this.mSize;

                if (this.mItIsPlayer) {
                    mPlayingOnAMap.NewShotPlayer(this.mShotStartX, this.mShotStartY,
                            Constants.mCos[this.mAngle],
                            Constants.mSin[this.mAngle],
                            this.mAngle,
                            this.mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotAI(this.mShotStartX, this.mShotStartY,
                            Constants.mCos[this.mAngle],
                            Constants.mSin[this.mAngle],
                            this.mAngle,
                            this.mDamage, this, mDistanceToEnemy);
                }

                this.mSlownessCounter = 0;
                this.mLeftOrRightCannon = false;
            } else {
                this.mShotStartX = this.mX0 + (this.mVectorToEnemyNormY / 14.0f
                        + this.mVectorToEnemyNormX / 2.2f) * this.mSize;
                this.mShotStartY = this.mY0 - (this.mVectorToEnemyNormX / 14.0f
                        - this.mVectorToEnemyNormY / 2.2f) * this.mSize;

                if (this.mItIsPlayer) {
                    mPlayingOnAMap.NewShotPlayer(this.mShotStartX, this.mShotStartY,
                            Constants.mCos[this.mAngle],
                            Constants.mSin[this.mAngle],
                            this.mAngle,
                            this.mDamage, this, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewShotAI(this.mShotStartX, this.mShotStartY,
                            Constants.mCos[this.mAngle],
                            Constants.mSin[this.mAngle],
                            this.mAngle,
                            this.mDamage, this, mDistanceToEnemy);
                }

                this.mSlownessCounter = 0;
                this.mLeftOrRightCannon = true;
            }

            // A counter of 0 after the shot happens only on a critical shot, so the damage is
            // restored to its base value for the next one.
            if (this.mCriticalHitCounter == 0) {
                this.mDamage = this.mDamage / 3;
            }
        } else {
            this.mSlownessCounter++;
        }
    }

    /**
     * Turns toward mAngleEnd by one increment per frame. Within ±180 it turns the short way, 3
     * degrees while more than 20 off and then 1, so it lands exactly. A larger difference means
     * the short way crosses 0/360, e.g. from 350 to 10: 353, 356, 359, 2, then single steps up to
     * 10.
     */
    public void RotateStep() {

        this.mIntAngle = this.mAngleEnd - this.mAngle;
        if ((this.mIntAngle <= 180) & (this.mIntAngle >= -180)) { //turn in the shorter direction
            if (this.mIntAngle > 0) {
                if (this.mIntAngle > 20) {
                    this.mAngle = this.mAngle + 3;
                } else {
                    this.mAngle++;
                }
            } else {
                if (this.mIntAngle < -20) {
                    this.mAngle = this.mAngle - 3;
                } else {
                    this.mAngle--;
                }
            }
        } else {
            if (this.mIntAngle > 0) {
                this.mAngle = this.mAngle - 3;
            } else {
                this.mAngle = this.mAngle + 3;
            }
        }
        // Keeps mAngle in 0..359; mAngleEnd must be in that range too, or the equality test below
        // is never met.
        if (this. mAngle < 0) {
            this.mAngle = this.mAngle + 360;
        }
        if (this.mAngle > 359) {
            this.mAngle = this.mAngle - 360;
        }
        if (this.mAngleEnd == this.mAngle) {
            if (this.mNumberOfNextAction == 0) {
                this.mRotateIndicator = false;
            }
            if (this.mNumberOfNextAction == 1) {
                this.mRotateIndicator = false;
                this.mGoToIndicator = true;
            }
            if (this.mNumberOfNextAction == 2) {
                this.mRotateIndicator = false;
                this.mWarIndicator = true;
            }
        }
    }

    /**
     * Maps a unit vector to degrees: (1 - vecX) scaled by mArcConst indexes a table, and the sign
     * of vecY picks the table for the upper or lower half-plane. vecX must lie in [-1, 1] to stay
     * within the tables.
     */
    private int getAngleBetweenOxAndVector(float vecX, float vecY) {
        int result;
        if (vecY >= 0) {
            result = Constants.mArcCos12[Math.round(Constants.mArcConst * (1.0f - vecX))];
        } else {
            result = Constants.mArcCos34[Math.round(Constants.mArcConst * (1.0f - vecX))];
        }
        return result;
    }

    /**
     * Only records the goal; the turn happens frame by frame in RotateStep, which DoIt runs while
     * the go-to flag is false.
     */
    @Override
    public void Rotate(int angle, int number) {
        this.mAngleEnd = angle;
        this.mNumberOfNextAction = number;
        this.mRotateIndicator = true;
    }

    /**
     * Every mRecoveryInt frames the saved stats are restored. The unit also checks that the grid
     * still holds its serial at its own cell; if not, it applies -1000000 power through
     * ChangeWounds.
     */
    private void Recovery() {

        if (this.mRecoveryIntCounter >= this.mRecoveryInt) {
            this.mCriticalHit = this.mCriticalHitSave;
            this.mSave = this.mSaveSave;
            this.mVelocityStatic = this.mVelocityStaticSave;
            this.mRangeOfCannon = this.mRangeOfCannonSave;
            this.mRecoveryIntCounter = 0;

            this.mPositionOldX = (int)(this.mX0 / this.mSize);
            this.mPositionOldY = (int)(this.mY0 / this.mSize);

            if (Constants.mPosition[this.mPositionOldX][this.mPositionOldY] != this.mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }
        } else {
            this.mRecoveryIntCounter++;
        }
    }

    @Override
    public void AddTurret(GameObject added) {

    }

    @Override
    public void War(GameObject nearestGameObject) {

    }
}
