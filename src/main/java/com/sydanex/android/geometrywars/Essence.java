/*
 * A collectible that spawns on a random empty cell in a middle band of the grid and waits until a
 * unit stands on its cell. It then rides as that unit's mShieldIcon and keeps ordering the unit
 * toward its side's delivery cell. The state moves between free (mFindExit true), carried, and
 * disappearing (mItIsNotDisappearence false). A delivery by a player unit increments
 * Constants.mNumberOfEssencesPlayer. After any delivery, or when the icon is faded out, the same
 * instance fades away and respawns elsewhere, since Die is empty. DoIt spins the essence on every
 * call but advances the state only while Constants.mItIsUnitsAllocation is false.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class Essence extends GameObject {

    /**
     * mPositionNumber starts at -2 so the constructor's spawn loop runs at least once.
     * mItIsStepCounter starts above 700 so the first carried step issues a move order at once.
     */
    private int mPositionNumber = -2, mItIsStepCounter = 1000;
    private boolean mItIsNotDisappearence = true;
    private Random mRandom = new Random();
    private int mDeltaAngle;

    Essence(float size, PlayingOnAMap  playingOnAMap) {
        mInterval = 0;
        mItIsShotPlayer = true;

        mUnitNumber = 1115 + mInterval;

        mAngle = 0;

        mSize = size;

        mPlayingOnAMap = playingOnAMap;

        mItIsPlayer = false;

        mFindExit = true;

        // A delta of 359 taken modulo 360 turns the essence one degree backwards per call, so the
        // spin direction is random.
        if (new Random().nextBoolean()) {
            mDeltaAngle = 1;
        } else {
            mDeltaAngle = 359;
        }

        // The loop only accepts a cell holding exactly 0. Rows are drawn from [mSupremum, 128 -
        // mSupremum), so if mSupremum were 10, rows would be 10..117. The +0.5f centres the
        // essence in its cell.
        while (mPositionNumber != 0) {
            mX0 = (mRandom.nextInt(64)+0.5f)*size;
            mY0 = (mRandom.nextInt(128 - 2*Allocation.mSupremum)+Allocation.mSupremum+0.5f)*size;
            mPositionNumber = Constants.mPosition[(int) (mX0 / size)][(int) (mY0 / size)];
        }
    }

    @Override
    public void Rotate(int finalAngle, int angularVelocity) {}

    @Override
    public void GoTo(float velocityX, float velocityY) {}

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY, float FinalPositionOldX, float FinalPositionOldY) {}

    @Override
    public void GoToWar(GameObject Enemy) {}

    @Override
    public void War(GameObject aim) {}

    @Override
    public void War() {}

    private void Step() {
        if (mItIsNotDisappearence) {
            // The essence fades in by 0.01 per step and stops at about 0.99.
            if (mAlpha < 0.99f) {
                mAlpha += 0.01f;
            }

            mPositionNewX = (int) (mX0 / mSize);
            mPositionNewY = (int) (mY0 / mSize);

            if (mFindExit) {
                mPositionNumber = Constants.mPosition[mPositionNewX][mPositionNewY];

                // Any positive cell index with a live object counts as a pickup, whichever side
                // the unit belongs to. The carrier's side then decides the delivery cell.
                if (mPositionNumber > 0) {
                    if (mPlayingOnAMap.mGameObjects[mPositionNumber] != null) {
                        mTankBody = mPlayingOnAMap.mGameObjects[mPositionNumber];

                        // The essence attaches when the unit has no icon, or when its icon is not
                        // another essence (mUnitNumber 1115). So one essence never displaces
                        // another.
                        if (mTankBody.mShieldIcon == null) {
                            mTankBody.mShieldIcon = this;
                            mTankBody.mItIsShieldIcon = true;
                            mTankBody.mShieldIconY0Counter = 0;
                            mItIsPlayer = mTankBody.mItIsPlayer;
                            mFindExit = false;
                            mItIsStepCounter = 1000;
                        } else if (mTankBody.mShieldIcon.mUnitNumber != 1115) {
                            mTankBody.mShieldIcon = this;
                            mTankBody.mItIsShieldIcon = true;
                            mTankBody.mShieldIconY0Counter = 0;
                            mItIsPlayer = mTankBody.mItIsPlayer;
                            mFindExit = false;
                            mItIsStepCounter = 1000;
                        }
                    }
                }
            } else {
                // A counter above 700 re-sends the order and resets the counter to 0. After that
                // it must climb back to 701, so the order repeats every 702 steps. Player carriers
                // head for cell (31, 8) and AI carriers head for cell (32, 118).
                if (mItIsStepCounter > 700) {
                    if (mItIsPlayer) {
                        mTankBody.GoTo(31*mSize, 8*mSize);
                        mTankBody.mPlayersOrder = true;
                    } else{
                        mTankBody.GoTo(32*mSize, 118*mSize);
                        mTankBody.mPlayersOrder = true;
                    }

                    mItIsStepCounter = 0;
                } else {
                    mItIsStepCounter++;
                }

                if (mTankBody.mIsAlive) {
                    mTankBody.mItIsShieldIcon = true;
                    mTankBody.mShieldIconY0Counter = 0;

                    // If something else has replaced this essence as the unit's icon, it releases
                    // the unit and goes back to waiting on its cell.
                    if (mTankBody.mShieldIcon.mUnitNumber != 1115) {
                        mTankBody.mShieldIcon = null;
                        mTankBody.mItIsShieldIcon = false;
                        mItIsPlayer = false;
                        mFindExit = true;
                        mItIsStepCounter = 1000;
                        mTankBody = null;
                    } else if ((mPositionNewX == 31) | (mPositionNewX == 32)) {
                        if (mItIsPlayer) {
                            if (mPositionNewY == 8) {
                                Constants.mNumberOfEssencesPlayer++;

                                mItIsNotDisappearence = false;

                                mTankBody.GoTo(25*mSize, mY0);

                                Constants.mEssenseInformationProtocol = true;
                            }
                        } else {
                            if (mPositionNewY == 118) {
                                mItIsNotDisappearence = false;

                                mTankBody.GoTo(37*mSize, mY0);
                            }
                        }
                    }
                } else {
                    // The carrier is dead, so every link is cleared and the essence waits on its
                    // cell again.
                    mTankBody.mShieldIcon = null;
                    mTankBody.mItIsShieldIcon = false;
                    mItIsPlayer = false;
                    mFindExit = true;
                    mItIsStepCounter = 1000;
                    mTankBody = null;
                }
            }
        } else {
            // The essence fades out by 0.03 per step, from about 0.99 to below 0.1 in roughly 30
            // steps. During the fade it keeps the carrier's icon showing.
            mAlpha -= 0.03f;

            mTankBody.mItIsShieldIcon = true;
            mTankBody.mShieldIconY0Counter = 0;

            if (mAlpha<0.1f) {
                mTankBody.mShieldIcon = null;
                mTankBody.mItIsShieldIcon = false;
                mItIsPlayer = false;
                mFindExit = true;
                mItIsStepCounter = 1000;
                mTankBody = null;

                // Setting mPositionNumber to -1 forces the respawn loop to run. Unlike the
                // constructor, this loop accepts any cell value of 0 or more, including an
                // occupied cell.
                mPositionNumber = -1;

                while (mPositionNumber<0) {
                    mX0 = (mRandom.nextInt(64)+0.5f)*mSize;
                    mY0 = (mRandom.nextInt(128 - 2*Allocation.mSupremum)+Allocation.mSupremum+0.5f)*mSize;
                    mPositionNumber = Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)];
                }

                mItIsNotDisappearence = true;
            }
        }
    }

    /**
     * Empty on purpose. An essence is never removed; it only fades and respawns.
     */
    @Override
    public void Die() {}

    @Override
    public void ItIsDying() {}

    @Override
    public void CreateSound() {}

    @Override
    public void DoIt() {
        // The spin runs on every call, even while unit allocation pauses Step.
        mAngle = (mAngle + mDeltaAngle) % 360;

        if (!Constants.mItIsUnitsAllocation) {
            Step();
        }
    }

    @Override
    public void AddTurret(GameObject turret) {

    }

    @Override
    public void GoTo(float StartPositionNewX, float StartPositionNewY, float FinalPositionNewX, float FinalPositionNewY) {

    }

    @Override
    public void ChangeWounds(int deltaWounds) {

    }

}
