/*
 * Runs one self-destructing drone unit on a cell grid, advanced by DoIt once per game tick. GoTo
 * stores up to three waypoints snapped to cell centres, and Step walks them one leg at a time,
 * moving the unit's serial through the shared occupancy grid Constants.mPosition and waiting or
 * rerouting when a cell ahead is taken. Aura samples the 9 by 9 cells around the unit, one per
 * tick, and once it sees an enemy serial the unit stops moving and fires a rotating burst for 1200
 * ticks before removing itself. Damage goes through ChangeWounds, which clears the grid cell, and
 * the unit then fades out in ItIsDying and is deleted.
 */
package com.sydanex.android.geometrywars;

public class EllariSuicideDrone extends GameObject {
    /**
     * Index into mX/mY of the waypoint now being walked to; NewVelocityOrStop compares it with
     * mNumberOfGoTo to tell the last leg from the others.
     */
    private int mGoToCounter   = 0;
    /**
     * Angle index into Constants.mCos/mSin for the burst; it advances by 7 each burst tick and
     * wraps at 360.
     */
    private int mDestroyThemAllCounter = 0;
    /**
     * Burst ticks so far; the 1200th ends the unit.
     */
    private int mCounter       = 0;
    /**
     * Grid value of the next cell: 0 is taken as free, this unit's serial as its own cell, another
     * positive value as another unit, and a negative value is sent to obstacle routing.
     */
    private int mIntPosition;
    private int mIntFarPosition;
    /**
     * Position in cell units, that is mX0 / mSize.
     */
    private float     mSizeInverseX0;
    private float     mSizeInverseY0;
    /**
     * Unit direction of the current leg; mVelocityX/Y are this vector times mVelocity.
     */
    private float     mSizeInverseVelocityX;
    private float     mSizeInverseVelocityY;
    /**
     * Look-ahead distance in cells, sqrt(2) / 1.7, about 0.83.
     */
    private float     mSizeRootOfTwo;
    private int       mIntForAngle;
    /**
     * What RotateStep switches to: 0 idle, 1 resume walking, 2 war.
     */
    private int       mNumberOfNextAction;

    EllariSuicideDrone(float temporaryX0, float temporaryY0, int temporaryAngle, float temporarySize,
                       int temporarySerialNumberOfUnit, PlayingOnAMap temporaryPlayingOnAMap,
                       int temporarySquadNumber, boolean temporaryItIsPlayer){
        // The offset picks the row in Constants.mUnitIsImproved, so a player drone reads index 308
        // and an AI drone index 436.
        if (temporaryItIsPlayer) {
            mInterval  = 0;
        } else {
            mInterval  = 128;
        }

        mWoundsSave = 2200.f;
        mUnitNumber = mInterval + 308;
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            // Speed scales with cell size; with mSize 1600 it is 65 pixels per tick improved or 60
            // plain.
            mVelocityStatic    = mVelocity = 65.f * temporarySize / 1600.f;
            mRangeOfCannon     = 16.f * temporarySize;
            mSlowness          = 2;
            mWounds            = 2600.f;
            mDamage            = -1200;
            // mSave multiplies incoming damage in ChangeWounds, so the improved 0.4 takes less
            // than the plain 0.45.
            mSave              = 0.40000004f;
            mCriticalHit       = 6;
        } else {
            mVelocityStatic    = mVelocity = 60.f * temporarySize / 1600.f;
            mRangeOfCannon     = 16.f * temporarySize;
            mSlowness          = 2;
            mWounds            = 2200.f;
            mDamage            = -1200;
            mSave              = 0.45f;
            mCriticalHit       = 6;
        }

        mExperienceLine    = 10065;
        mX0                = temporaryX0;
        mY0                = temporaryY0;
        mAngle             = temporaryAngle;
        mSize              = temporarySize;
        mSerialNumberOfUnit = temporarySerialNumberOfUnit;
        mAlpha             = 1.f;
        mPlayingOnAMap     = temporaryPlayingOnAMap;
        mSquadNumber       = temporarySquadNumber;
        mItIsPlayer        = temporaryItIsPlayer;

        // Baselines that Recovery copies back, undoing any change made to the live values in
        // between.
        mCriticalHitSave   = mCriticalHit;
        mSaveSave          = mSave;
        mVelocityStaticSave    = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Each new unit takes the next of 50 shared recovery intervals, so units built one after
        // another get different ones.
        mRecoveryInt       = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mNumberOfUnitsInTheSquad = 1;
        mSizeRootOfTwo = (float)Math.sqrt(2.) / 1.7f;
        // The starting counter is staggered through a shared cycle of 150, so units built together
        // do not recover on the same tick.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }

    /**
     * Runs when a leg ends: either ends the move or aims at the next waypoint. It is called from
     * Step on arrival or when the final cell is found occupied.
     */
    private void NewVelocityOrStop() {
        // Undoes the slowdown Step applies in a leg's last steps.
        mVelocity = mVelocityStatic;
        // The last waypoint is done, so every movement flag is cleared.
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator  = false;
            mRotateIndicator = false;
            // An approach made by GoToWar turns into the war state when it arrives.
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            // War() is empty here, so the end of a war approach also releases the player's order.
            mPlayersOrder = false;
            mObstacleOrder  = false;
        } else {
            // Takes the next waypoint and recomputes direction, velocity and step count from the
            // current position, as GoTo does.
            mGoToCounter++;
            mDistance        = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX       = mSizeInverseVelocityX * mVelocity;
            mVelocityY       = mSizeInverseVelocityY * mVelocity;
            // Ten extra steps over distance / speed give the slowed last steps room to reach the
            // cell centre.
            mIntDistance     = ((int)(mDistance / mVelocity)) + 10;
            // Walking pauses here; Rotate with next action 1 makes RotateStep turn mGoToIndicator
            // back on. The y argument only picks the half-plane by its sign, and mVelocityY has
            // the same sign as the unit direction.
            mGoToIndicator   = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Moves the unit one tick along its current leg, or counts down a wait when blocked. It keeps
     * Constants.mPosition in step with the unit's cell and hands blocked paths to
     * Constants.mObstacle.
     */
    private void Step() {
        // Any exception, such as a cell index outside the grid, ends this tick's step silently,
        // keeping whatever fields were already changed.
        try {
            if (!mWaitIndicator) {
                if (mIntDistance < 20) { //несколько шагов, чтобы исправить маневры на близком расстоянии.
                    // These multipliers compound, so each of the last 19 steps shrinks the speed
                    // again.
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity  *= Constants.mSizeInverse;
                }
                mWaitIndicatorCounter = 0;
                // Old, next and look-ahead cells; the look-ahead cell is about 0.83 cell ahead
                // along the direction, so a blocker is seen before the unit reaches it.
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition     = Constants.mPosition[mPositionFarX][mPositionFarY];
                if (mIntPosition == 0) {
                    // The serial moves from the old cell to the new one before the position
                    // changes, so the grid follows the unit.
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    // The drone spins one more degree per step on top of the degree added in DoIt,
                    // so it turns 2 degrees per tick while walking.
                    mIntForAngle = (mAngle + 1) % 360; mAngle = mIntForAngle;
                    mIntDistance--;
                    if (mIntDistance == 0) { // пришёл, вся фигня
                        NewVelocityOrStop();
                    } else { // а проверка - нафига кто впереди - напрямую не пойдёт.
                        // A unit on the destination cell counts as arrival, so the drone does not
                        // wait forever for a target it cannot enter.
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }
                        // A negative look-ahead cell is rerouted through GoToBecauseObstacle
                        // unless it is the destination.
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
                    mIntForAngle = (mAngle + 1) % 360; mAngle = mIntForAngle;
                    mIntDistance--;
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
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
                } else if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                    NewVelocityOrStop();
                } else {
                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                }
            } else {
                // While waiting, the way is checked again only every 20 ticks.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int) (mSizeInverseX0  + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0  + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition    = Constants.mPosition[mPositionFarX][mPositionFarY];
                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                        // & binds tighter than |, so this reads as (idle and not rotating) or
                        // waiting; such a blocker will not clear by itself, so the drone routes
                        // round it.
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator) & (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) | (mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)) {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            // The blocker is moving, so the drone waits again; after the 8th
                            // recheck, about 160 ticks, it routes round anyway.
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {
                        // No other unit in the look-ahead cell, so the next cell is tested; if it
                        // is free too, mWaitIndicator stays false and walking resumes next tick.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {
                            // This test has no waiting clause, unlike the look-ahead one above.
                            if ((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator) & (!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {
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
            // During an approach the enemy's position is taken again every 200 ticks through
            // GoToWar, which also resets the leg.
            if (mGoToWarIndicator) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void GoTo(float temporaryXEnd, float temporaryYEnd) {
        // In allocation mode the destination goes to a new Allocation object and no movement state
        // is set here.
        if (Constants.mItIsUnitsAllocation) {
            new Allocation(temporaryXEnd, temporaryYEnd, mSize, this);
        } else {
            mVelocity = mVelocityStatic;
            // Snaps to the cell centre; with mSize 40, x 95 gives (int)2.375 = 2, then 2.5 * 40 =
            // 100, and the final cell is 2.
            temporaryXEnd = ((int)(temporaryXEnd / mSize) + 0.5f) * mSize;//центр
            temporaryYEnd = ((int)(temporaryYEnd / mSize) + 0.5f) * mSize;
            mXEnd = temporaryXEnd;
            mYEnd = temporaryYEnd;
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            mX[0] = temporaryXEnd;
            mY[0] = temporaryYEnd;
            mDistance = Constants.SqrtLite((temporaryXEnd - mX0) * (temporaryXEnd - mX0) + (temporaryYEnd - mY0) * (temporaryYEnd - mY0)); // длина в пикселях
            mSizeInverseVelocityX = (temporaryXEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (temporaryYEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // With speed 1.5 and distance 300 the leg gets 200 + 10 = 210 steps.
            mIntDistance = ((int) (mDistance / mVelocity)) + 10;
            mGoToCounter = 0;
            // A single leg: reaching mX[0] finishes the move.
            mNumberOfGoTo = 0;
            mGoToIndicator = true;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            // Only this one-point form sets mFindExit.
            mFindExit = true;
        }
    }

    @Override
    public void GoTo(float temporaryX1End, float temporaryY1End, float temporaryXEnd, float temporaryYEnd) {
        // Two legs: through the first point to the final one, which alone sets the destination
        // cell.
        mVelocity          = mVelocityStatic;
        temporaryX1End = ((int)(temporaryX1End / mSize) + 0.5f) * mSize;
        temporaryY1End = ((int)(temporaryY1End / mSize) + 0.5f) * mSize;
        temporaryXEnd  = ((int)(temporaryXEnd / mSize) + 0.5f) * mSize;
        temporaryYEnd  = ((int)(temporaryYEnd / mSize) + 0.5f) * mSize;
        mXEnd              = temporaryXEnd;
        mYEnd              = temporaryYEnd;
        mFinalPositionX    = (int)(mXEnd / mSize);
        mFinalPositionY    = (int)(mYEnd / mSize);
        mX[0] = temporaryX1End;
        mY[0] = temporaryY1End;
        mX[1] = temporaryXEnd;
        mY[1] = temporaryYEnd;
        mDistance = Constants.SqrtLite((temporaryX1End - mX0) * (temporaryX1End - mX0) + (temporaryY1End - mY0) * (temporaryY1End - mY0));
        mSizeInverseVelocityX  = (temporaryX1End - mX0) / mDistance;
        mSizeInverseVelocityY  = (temporaryY1End - mY0) / mDistance;
        mVelocityX             = mSizeInverseVelocityX * mVelocity;
        mVelocityY             = mSizeInverseVelocityY * mVelocity;
        mIntDistance       = ((int) (mDistance / mVelocity)) + 10;
        mGoToCounter        = 0;
        // The leg count is 1, so NewVelocityOrStop turns once at mX[0] and stops at mX[1].
        mNumberOfGoTo       = 1;
        mGoToIndicator      = true;
        mGoToWarIndicator   = false;
        mWarIndicator       = false;
    }

    @Override
    public void GoTo(float aimX1, float aimY1, float aimX2, float aimY2, float aimX, float aimY) {
        // Three legs, mX[0] to mX[2]; only the last point sets the destination cell.
        mVelocity          = mVelocityStatic;
        aimX1 = ((int)(aimX1 / mSize) + 0.5f) * mSize;
        aimY1 = ((int)(aimY1 / mSize) + 0.5f) * mSize;
        aimX2 = ((int)(aimX2 / mSize) + 0.5f) * mSize;
        aimY2 = ((int)(aimY2 / mSize) + 0.5f) * mSize;
        aimX  = ((int)(aimX  / mSize) + 0.5f) * mSize;
        aimY  = ((int)(aimY  / mSize) + 0.5f) * mSize;
        mXEnd           = aimX;
        mYEnd           = aimY;
        mFinalPositionX    = (int)(mXEnd / mSize);
        mFinalPositionY    = (int)(mYEnd / mSize);
        mX[0] = aimX1;
        mY[0] = aimY1;
        mX[1] = aimX2;
        mY[1] = aimY2;
        mX[2] = aimX;
        mY[2] = aimY;
        mDistance = Constants.SqrtLite((aimX1 - mX0) * (aimX1 - mX0) + (aimY1 - mY0) * (aimY1 - mY0));
        mSizeInverseVelocityX  = (aimX1 - mX0) / mDistance;
        mSizeInverseVelocityY  = (aimY1 - mY0) / mDistance;
        mVelocityX             = mSizeInverseVelocityX * mVelocity;
        mVelocityY             = mSizeInverseVelocityY * mVelocity;
        mIntDistance       = ((int) (mDistance / mVelocity)) + 10;
        mGoToCounter        = 0;
        mNumberOfGoTo       = 2;
        mGoToIndicator      = true;
        mGoToWarIndicator   = false;
        mWarIndicator       = false;
    }

    public void takeAShot() {}

    @Override
    public void CreateSound() {
        // Besides the sound, this marks the tutorial flag that a drone was clicked.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SHIELD_TOWER, Constants.mVolumeShotMedium, 3);
        Constants.mItIsDroneClickInTutorial = true;
    }

    @Override
    public void GoToWar(GameObject temporaryEnemyObject) {
        // GoTo clears mGoToWarIndicator, so the flag is set after it; the enemy is kept so Step
        // can re-target it.
        if (!Constants.mItIsUnitsAllocation) {
            mEnemyX = temporaryEnemyObject.mX0;
            mEnemyY = temporaryEnemyObject.mY0;
            GoTo(mEnemyX, mEnemyY);
            mGoToWarIndicator = true;
            mEnemyObject = temporaryEnemyObject;
        }
    }

    @Override
    public void War() {}

    @Override
    public void War(GameObject tempEnemyObject) {}

    @Override
    public void AddTurret(GameObject temporaryGameObject) {}

    /**
     * Ends a rotation in this single call, without stepping the angle toward mAngleEnd, and
     * switches to the action Rotate stored.
     */
    public void RotateStep() {
        if (mNumberOfNextAction == 0) {
            mRotateIndicator = false;
        }
        if (mNumberOfNextAction == 1) {
            mRotateIndicator = false;
            mGoToIndicator   = true;
        }
        if (mNumberOfNextAction == 2) {
            mRotateIndicator = false;
            mWarIndicator = true;
        }
    }

    /**
     * Looks up an angle from the x component of a unit vector: the index is round((1 - x) *
     * Constants.mArcConst), 0 for x = 1 and about 2 * mArcConst for x = -1. The sign of y picks
     * the table, mArcCos12 or mArcCos34.
     */
    private int getAngleBetweenOxAndVector(float temporaryX, float temporaryY) {
        if (temporaryY >= 0) {
            return Constants.mArcCos12[Math.round((1.0f - temporaryX) * Constants.mArcConst)];
        } else {
            return Constants.mArcCos34[Math.round((1.0f - temporaryX) * Constants.mArcConst)];
        }
    }

    @Override
    public void Rotate(int aimAngle, int numberOfNextAction) {
        mAngleEnd = aimAngle;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
        // Final removal, from both the map and the squad, after the fade.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Fades from 1 by 0.03 per tick, reaching zero after about 34 ticks.
        mAlpha -= 0.03f;
        if (mAlpha <= 0.0f)  {
            if (mItIsPlayer) {
                // The plain 2200 hit points are credited to the opposite side's counter: a player
                // unit adds to the AI's total.
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            Die();
        }
    }

    @Override
    public void ChangeWounds(int amountOfDamage) {
        // Damage is negative and scaled by mSave; -1000 with save 0.45 takes 450.
        mWounds += (amountOfDamage * mSave);
        if (mWounds <= 0.0f) {
            mIsAlive = false;
            // The cell is freed at once so others can enter, while removal from the map waits for
            // the fade.
            Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
            mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
        }
    }

    private void Recovery() {
        // Every mRecoveryInt ticks it restores the saved stats and checks that the grid cell under
        // the unit still holds its serial.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic  = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter  = 0;
            mPositionOldX = (int)(mX0/mSize); mPositionOldY = (int)(mY0/mSize);
            // the cell no longer belongs to this unit: kill it
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                // The scaled damage, 1000000 * 0.45 = 450000, is far above the 2600 maximum hit
                // points, so the unit always dies.
                ChangeWounds(-1000000);
            }
        } else {
            mRecoveryIntCounter++;
        }
    }

    /**
     * Runs the self-destruct burst each tick and clears the movement and order flags so no other
     * action runs.
     */
    private void DestroyThemAll() {
        mGoToIndicator = false;
        mRotateIndicator = false;
        mWarIndicator = false;
        mPlayersOrder = false;
        // 7 is odd and 360 is even, so parity alternates every tick, wrap included: it fires on
        // one tick and turns the sprite on the next, with shots 14 degrees apart.
        if ((mDestroyThemAllCounter % 2) == 0) {
            if (mItIsPlayer) {
                mPlayingOnAMap.NewSuicideShotPlayer(mX0, mY0, Constants.mCos[mDestroyThemAllCounter] , Constants.mSin[mDestroyThemAllCounter], mAngle, mDamage);
            } else {
                mPlayingOnAMap.NewSuicideShotAI(mX0, mY0, Constants.mCos[mDestroyThemAllCounter], Constants.mSin[mDestroyThemAllCounter], mAngle, mDamage);
            }
        } else {
            mAngle = (mAngle + 1) % 360;
        }
        mDestroyThemAllCounter  = (mDestroyThemAllCounter + 7) % 360;
        // 1200 ticks give 600 shots, after which the unit dies the same way as in ChangeWounds.
        if (++mCounter == 1200) {
            mIsAlive = false;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
            mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
        }
    }

    // scans one cell of the surrounding square per call; an enemy in range starts the self-destruction
    private void Aura() {
        // The checked cell must have indices above 0 and below the grid size; cells outside are
        // skipped, but the sweep still advances.
        if (mPositionOldX + mAuraIntCounterX > 0 & mPositionOldX + mAuraIntCounterX < Constants.mPosition.length & mPositionOldY + mAuraIntCounterY > 0 & mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length) {
            mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];
            try {
                if (mItIsPlayer) {
                    // Serials are split by side: player units in 1 to mNumberOfFreeObjectsPlayer
                    // and AI units just after, so a player drone looks for the AI range and an AI
                    // drone for the player range.
                    if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                        mItIsSuiciding = true;
                    }
                } else {
                    if (mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                        mItIsSuiciding = true;
                    }
                }
            } catch (Exception e) {}
        }
        // The offsets sweep row by row from -4 to 4, so one full pass of 81 cells takes 81 ticks.
        mAuraIntCounterX++;
        if (mAuraIntCounterX > 4) {
            mAuraIntCounterX = -4;
            mAuraIntCounterY++;
            if (mAuraIntCounterY > 4) {
                mAuraIntCounterY = -4;
            }
        }
    }

    @Override
    public void DoIt() {
        // Per-tick entry point: nothing runs during unit allocation, and dead units only fade.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mItIsSuiciding) {
                    DestroyThemAll();
                } else {
                    // The drone turns one degree every tick it is not bursting, even when idle.
                    mIntForAngle = (mAngle + 1) % 360; mAngle = mIntForAngle;
                    // Only one action per tick, in order of priority: walking, rotating, then war.
                    if (mGoToIndicator) {
                        Step();
                    } else if (mRotateIndicator) {
                        RotateStep();
                    } else if (mWarIndicator) {
                        War();
                    }
                    Aura();
                }
                // Recovery and experience run while bursting too, so the cell ownership check can
                // still end the unit.
                Recovery();
                Experience();
            } else {
                ItIsDying();
            } 
        }
    }
}
