/*
 * Drives one tank body across a cell grid, one game tick at a time. DoIt sends each tick to
 * stepping, turning, fighting, periodic recovery or a death fade. GoTo and GoToWar snap targets to
 * cell centres, store up to three waypoints and begin with a turn; RotateStep then switches
 * movement on. Step moves along the current leg and claims cells in the shared Constants.mPosition
 * grid (0 free, positive for a unit serial, negative for a wall). When blocked it waits or asks
 * Constants.mObstacle for a detour, and it spawns speed-fire effects behind the body.
 * NewVelocityOrStop advances legs and hands over to war, where the turret attached by AddTurret
 * does the aiming.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenStanTankBody extends GameObject
{
    /**
     * Index into mX/mY of the waypoint now being driven to; when it equals mNumberOfGoTo, the
     * current leg is the last one.
     */
    private int mGoToCounter = 0;
    private float mSizeInverse;
    /**
     * Unit direction vector of the current leg; multiplied by mVelocity it gives the displacement
     * per step.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Current position in cell units (position divided by mSize), recomputed before each grid
     * probe.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Look-ahead distance in cells, sqrt(2)/1.7, about 0.83, used to probe the cell just ahead
     * along the direction of travel.
     */
    private float mSizeRootOfTwo;


    /**
     * Distance from the body centre, 0.65*Size, at which speed-fire effects are spawned.
     */
    private float mConst;
    /**
     * Cycles 0..2 to pick the effect variant, while mFireProtocol flips on every SpeedFire call so
     * that only every other call spawns.
     */
    private int mFireCounter = 0;
    private boolean mFireProtocol = true;
    private float mDistanceToEnemy;


    /**
     * Grid contents of the cell the next step lands in and of the look-ahead cell: 0, our own
     * serial, another unit's serial, or negative for a wall.
     */
    private int mIntPosition;
    private int mIntFarPosition;
    /**
     * Signed difference mAngleEnd - mAngle in degrees, used to pick the turning direction.
     */
    private int mIntAngle;

    /**
     * What RotateStep switches on once a turn ends: 0 nothing, 1 movement, 2 war.
     */
    private int mNumberOfNextAction;

    // constructor
    DrakhkeenStanTankBody(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit,
                          PlayingOnAMap PlayingOnAMap, int SquadNumber, boolean ItIsPlayer)
    {
        // short data
        if(ItIsPlayer){mInterval = 0;}
        else
        {
            mInterval = 128;
        }
        // AI units add 128, so the index into Constants.mUnitIsImproved is 344 for the player and
        // 472 for the AI.
        mUnitNumber = 344 + mInterval;


        mVelocityStatic = Size/40f;
        mSizeInverse = Constants.mSizeInverse;

        // The improved unit is faster (85 instead of 80 per 1600 of Size; 2.125 against 2.0 per
        // step at Size 40) and has 420 wounds instead of 360. Its lower mSave also scales down
        // incoming damage in ChangeWounds.
        if(Constants.mUnitIsImproved[mUnitNumber])
        {
            mVelocityStatic = 85f*Size/1600f;
            mVelocity = mVelocityStatic;
            mWounds = 420f;
            mSave = 0.8f;
            mRangeOfCannon = 24f*Size;
        }
        else
        {
            mVelocityStatic = 80f*Size/1600f;
            mVelocity = mVelocityStatic;
            mWounds = 360f;
            mSave = 0.85f;
            mRangeOfCannon = 24f*Size;
        }
        // Stays 360 in both cases; ItIsDying credits this amount as score.
        mWoundsSave = 360f;

        mExperienceLine = 42;

        // parameters
        mX0 = X0;
        mY0 = Y0;
        mAngle = Angle;
        mSize = Size;

        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1.0f;

        // reference
        mPlayingOnAMap = PlayingOnAMap;

        // squad number
        mSquadNumber = SquadNumber;

        // it is the player or AI indicator
        mItIsPlayer = ItIsPlayer;

        // tank body indicator
        mItIsTankBodyIndicator = true;

        //
        mSizeRootOfTwo = (float) Math.sqrt(2.0f)/1.7f;
        mConst = 0.65f*Size;

        // save initial data
        mCriticalHitSave = mCriticalHit;
        // Recovery copies these values back periodically, so any outside change to critical hit,
        // save, speed or range lasts only until the next recovery tick.
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // recovery init
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        ++Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition %= 150;
    }

    // add turret
    @Override
    public void AddTurret(GameObject TankTurret)
    {
        // ChangeWounds and War use this turret, so it must be attached before either runs.
        mTankTurret = TankTurret;
    }

    /**
     * Called when a leg ends, either because its step budget is used up or because its destination
     * cell is blocked. After the last waypoint it stops moving and turning and switches to war if
     * the move was a GoToWar approach; otherwise it clears the player's order. Before the last
     * waypoint it moves on to the next waypoint, recomputing direction from the current position.
     */
    private void NewVelocityOrStop()
    {

        // Restores full speed, undoing the per-step scaling that Step applies near the end of a
        // leg.
        mVelocity = mVelocityStatic;

        if(mGoToCounter == mNumberOfGoTo)
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if(mGoToWarIndicator)
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            else {mPlayersOrder = false;}

            mObstacleOrder = false;
        }
        else
        {
            ++mGoToCounter;

            mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+
                    (mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            // The step budget is leg length over speed plus 10 spare steps.
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToIndicator = false;
            // Movement pauses here, and Rotate's next action 1 sets mGoToIndicator again once
            // facing the new leg. Only the sign of the second argument is used, so mVelocityY
            // selects the same half-plane as the unit component.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * One movement tick: move into the next cell if it is free or already ours, end the leg or
     * wait when another unit blocks, ask for a detour at a wall, or, while waiting, re-probe every
     * 20 ticks.
     */
    private void Step()
    {
        // Any exception ends this tick's step silently, and state changed before it stays as it
        // is.
        try
        {
            if (!mWaitIndicator)
            {
                // In the last 20 steps of the budget the velocity is multiplied by
                // Constants.mSizeInverse on every call, so the factor compounds from step to step.
                if (mIntDistance < 20)
                {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;

                }

                // An actual move attempt resets the count of 20-tick wait rounds.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                // Cells come from truncation: with Size 40, mX0 98 and velocity 3, the old cell is
                // 2 and the new cell is int(101/40) = 2.
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                // With mX0/mSize = 2.4 moving along +x, 2.4 + 0.83 = 3.23 gives cell 3, one cell
                // ahead while the new cell is still 2.
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                if (mIntPosition == 0)   // position is free
                {
                    {
                        // If old and new were the same cell, the grid would already hold our
                        // serial and the branch below would run, so this only ever releases a cell
                        // being left.
                        Constants.mPosition[mPositionOldX][mPositionOldY] = 0; // source position is free
                        Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit; // final position is occupied

                        mX0 += mVelocityX;
                        mY0 += mVelocityY;
                        --mIntDistance;


                        // Speed fire only happens on steps that actually move.
                        SpeedFire();


                        // Budget used up: go on to the next waypoint or stop.
                        if (mIntDistance == 0)
                        {
                            NewVelocityOrStop();
                        } else
                        {
                            // A blocked look-ahead cell that is the destination counts as arrival;
                            // otherwise the body waits. Both conditions use the non-short-circuit
                            // &, so both sides are always evaluated.
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
                                // you face another unit
                            {
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {
                                    mWaitIndicator = true;
                                }
                            }
                            // A wall ahead means a detour, unless the wall cell is itself the
                            // destination.
                            if (mIntFarPosition < 0)    // it is the wall
                            {
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                            mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    }
                }
                else if (mIntPosition == mSerialNumberOfUnit)   // still our own place
                {
                    // Still inside our own claimed cell: the body moves without writing to the
                    // grid, and the rest mirrors the free-cell branch.
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    --mIntDistance;


                    SpeedFire();


                    if (mIntDistance == 0)
                    {
                        NewVelocityOrStop();
                    } else
                    {
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
                            // you face another unit
                        {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                mWaitIndicator = true;
                            }
                        }
                        if (mIntFarPosition < 0)    // it is the wall
                        {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                        mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                }
                else
                {
                    // The next cell itself is blocked, so the body does not move this tick.
                    if (mIntPosition > 0)   // occupied by another unit
                    {
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        {
                            NewVelocityOrStop();
                        } else
                        {
                            mWaitIndicator = true;
                        }
                    } else
                    {
                        // Negative contents mean a wall, so a detour is requested from the old
                        // cell around the new one.
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        {
                            NewVelocityOrStop();
                        } else
                        {
                            Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY,
                                    mPositionNewX, mPositionNewY);
                        }
                    }
                }
            } else
            {
                // While waiting, the body counts 20 ticks and then re-probes.
                ++mWaitCounter;
                if (mWaitCounter >= 20)
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    // Position is recomputed here, but the old cell passed to the detour calls
                    // below is the one recorded by the last move attempt.
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
                        // next place is occupied, but not by us
                    {
                        // An idle blocker (neither moving nor turning) will not clear, so the
                        // detour starts at once. Otherwise the body waits another round and
                        // detours anyway after 8 rounds, about 160 ticks.
                        if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator &
                                !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)
                        {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                    mPositionFarX, mPositionFarY);
                        } else
                        {
                            mWaitIndicator = true;
                            ++mWaitIndicatorCounter;
                            if (mWaitIndicatorCounter >= 8)
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                        mPositionFarX, mPositionFarY);

                            }
                        }
                    } else
                    {
                        // The look-ahead cell holds no other unit, so the immediate cell is
                        // checked. If that is free, ours or a wall, waiting simply ends and the
                        // next Step call deals with it.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit))
                            // next place is occupied, but not by us
                        {
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator &
                                    !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
                            {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
                                        mPositionNewX, mPositionNewY);
                            } else
                            {
                                mWaitIndicator = true;
                                ++mWaitIndicatorCounter;
                                if (mWaitIndicatorCounter >= 8)
                                {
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

            ///////////// periodically re-aim at the enemy while going to war
            if(mGoToWarIndicator)
            {
                // Step runs only while moving, so every 200 moving ticks GoToWar is run again to
                // head for the enemy's current cell.
                ++mGoToWarWaitCounter;
                if (mGoToWarWaitCounter >= 200)
                {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }catch (Exception E){}
    }

    @Override
    public void GoTo(float X, float Y)
    {
        // In units-allocation mode the target goes to a new Allocation instead of starting
        // movement here.
        if(Constants.mItIsUnitsAllocation)
        {
            new Allocation(X, Y, mSize, this);
        }
        else
        {
            mVelocity = mVelocityStatic;
            // Snaps to the cell centre: with Size 40, X 95 gives int(2.375) = 2, then (0.5+2)*40 =
            // 100, and the final cell is 2.
            X = (0.5f + (int)(X/mSize))*mSize;
            Y = (0.5f + (int)(Y/mSize))*mSize;
            mXEnd = X;
            mYEnd = Y;
            mFinalPositionX = (int) (mXEnd/mSize);
            mFinalPositionY = (int) (mYEnd/mSize);
            mX[0] = X;
            mY[0] = Y;
            mDistance = Constants.Sqrt((X-mX0)*(X-mX0)+(Y-mY0)*(Y-mY0));
            mSizeInverseVelocityX = (X-mX0)/mDistance;
            mSizeInverseVelocityY = (Y-mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            // At velocity 2 over distance 100 the budget is 50 + 10 = 60 steps.
            mIntDistance = (int) (mDistance/mVelocity)+10;
            mGoToCounter = 0;
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            // Clears the war flags; GoToWar sets mGoToWarIndicator again after calling this.
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;

            // The body turns first; RotateStep with next action 1 then starts movement.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    // GoTo function with two waypoints
    @Override
    public void GoTo(float X1, float Y1, float X2, float Y2)
    {
        // Two-leg route: both points are snapped, the destination cell is the second one, and
        // mNumberOfGoTo 1 makes NewVelocityOrStop run one extra leg from wherever the first leg
        // ended.
        mVelocity = mVelocityStatic;
        X1 = (0.5f + (int) (X1/mSize))*mSize;
        Y1 = (0.5f + (int) (Y1/mSize))*mSize;
        X2 = (0.5f + (int) (X2/mSize))*mSize;
        Y2 = (0.5f + (int) (Y2/mSize))*mSize;

        mXEnd = X2;
        mYEnd = Y2;

        mFinalPositionX = (int) (mXEnd/mSize);
        mFinalPositionY = (int) (mYEnd/mSize);

        mX[0] = X1;
        mY[0] = Y1;
        mX[1] = X2;
        mY[1] = Y2;

        mDistance = Constants.Sqrt((X1-mX0)*(X1-mX0)+(Y1-mY0)*(Y1-mY0));
        mSizeInverseVelocityX = (X1-mX0)/mDistance;
        mSizeInverseVelocityY = (Y1-mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = (int) (mDistance/mVelocity)+10;
        mGoToCounter = 0;
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    // GoTo function with three waypoints
    @Override
    public void GoTo(float X1, float Y1, float X2, float Y2, float X3, float Y3)
    {
        // Three-leg route: the same snapping, with mNumberOfGoTo 2 and the third point as the
        // destination cell.
        mVelocity = mVelocityStatic;

        X1 = (0.5f + (int) (X1/mSize))*mSize;
        Y1 = (0.5f + (int) (Y1/mSize))*mSize;
        X2 = (0.5f + (int) (X2/mSize))*mSize;
        Y2 = (0.5f + (int) (Y2/mSize))*mSize;
        X3 = (0.5f + (int) (X3/mSize))*mSize;
        Y3 = (0.5f + (int) (Y3/mSize))*mSize;

        mXEnd = X3;
        mYEnd = Y3;

        mFinalPositionX = (int) (mXEnd/mSize);
        mFinalPositionY = (int) (mYEnd/mSize);

        mX[0] = X1;
        mY[0] = Y1;
        mX[1] = X2;
        mY[1] = Y2;
        mX[2] = X3;
        mY[2] = Y3;

        mDistance = Constants.Sqrt((X1-mX0)*(X1-mX0)+(Y1-mY0)*(Y1-mY0));
        mSizeInverseVelocityX = (X1-mX0)/mDistance;
        mSizeInverseVelocityY = (Y1-mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = (int) (mDistance/mVelocity)+10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound()
    {
        // The sound plays only when the position lies strictly inside the rectangle bounded by
        // GLRenderGame.mV1..mV4.
        if(GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 &&
                GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4)
        {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_GRAD_TANK, Constants.mVolumeShotMax, 3);
            Constants.mMusicProtocol11 = false;
        }
    }

    @Override
    public void GoToWar(GameObject Enemy)
    {
        if(!Constants.mItIsUnitsAllocation)
        {
            // The enemy's exact position is replaced by the coordinate of its cell, taken from the
            // position tables.
            mEnemyX = Constants.mPositionCoordinateX[(int)(Enemy.mX0/mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int)(Enemy.mY0/mSize)];
            mEnemyObject = Enemy;
            mSerialNumberOfEnemyUnit = Enemy.mSerialNumberOfUnit;


            mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));

            // norm
            mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;

            // Size 40 gives a range of 960; with the enemy 1200 away, the body travels 1200 -
            // 0.8*960 = 432 toward it and stops 768 away.
            if(mDistanceToEnemy > mRangeOfCannon)
            {
                // move until the enemy is at 80% of the cannon range
                GoTo(mX0 + (mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX,
                        mY0 + (mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
                // Must be set after GoTo, because GoTo clears it.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            }
            else
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else
        {
            // In allocation mode there is no approach and the fight begins at once.
            mWarIndicator = true;
            mEnemyObject = Enemy;
        }
    }

    /**
     * Runs once per entry because it clears both flags, then passes the enemy to the turret.
     */
    @Override
    public void War()
    {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;

        // rotate turret
        mTankTurret.War(mEnemyObject);

    }



    /**
     * Turns one degree per tick along the shorter arc. From 350 to 10 the difference is -340,
     * which lies outside ±180 and is negative, so the angle rises to 359, wraps to 0 and reaches
     * 10 in 20 ticks. The angle stays in 0..359, so mAngleEnd must be in that range or the turn
     * never ends.
     */
    public void RotateStep()
    {
        mIntAngle = mAngleEnd-mAngle;
        if((mIntAngle<=180)&(mIntAngle>=-180))
        {
            if(mIntAngle>0){++mAngle;}
            else{--mAngle;}
        }
        else
        {
            if(mIntAngle>0){--mAngle;}
            else{++mAngle;}
        }
        if(mAngle<0){mAngle+=360;}
        if(mAngle>359){mAngle-=360;}

        if(mAngleEnd == mAngle)
        {
            if(mNumberOfNextAction == 0)
            {
                mRotateIndicator = false;
            }
            if(mNumberOfNextAction == 1)
            {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if(mNumberOfNextAction == 2)
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    /**
     * The index round((1-cos)*mArcConst) runs from 0 at cos 1 to 2*mArcConst at cos -1. The sign
     * of the second argument picks the upper or lower half-plane table.
     */
    private int getAngleBetweenOxAndVector(float CosAngle, float SinAngle)
    {
        if(SinAngle >= 0) return Constants.mArcCos12[
                Math.round((1.0f-CosAngle)*Constants.mArcConst)]; else
            return Constants.mArcCos34[
                    Math.round((1.0f-CosAngle)*Constants.mArcConst)];
    }

    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction)
    {
        // This only arms the turn; RotateStep carries it out one degree per tick.
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }

    // death
    @Override
    public void Die()
    {
        // Removes the unit both from the map and from its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }
    @Override
    public void ItIsDying()
    {
        // Starting from 1.0, the fade reaches 0.04 ≤ 0.05 after 32 ticks.
        mAlpha -= 0.03f;
        if(mAlpha<=0.05)
        {
            // scores
            if (mItIsPlayer) {Constants.mHitAICounter += mWoundsSave;} else {
                Constants.mHitPlayersCounter += mWoundsSave;}
            if(!Revival())
            {
                if(!Revival())
                {
                    Die();
                }
            }
        }
    }
    // change wounds change the amount of wounds
    @Override
    public void ChangeWounds(int Wounds){
        // Damage is scaled by mSave: -100 with mSave 0.85 removes 85 wounds.
        mWounds += mSave*Wounds;
        if(mWounds <= 0)
        {
            mIsAlive = false;
            // tank body
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0; // mark the position
            // tank turret
            mTankTurret.mIsAlive = false;
        }
    }

    /**
     * Does nothing for the body; enemies are handled through War(), which passes the enemy to the
     * turret.
     */
    @Override
    public void War(GameObject Enemy)
    {

    }

    /**
     * Counts ticks up to mRecoveryInt, then restores the saved stats and checks that the grid cell
     * under the centre still holds our serial. If it does not, ChangeWounds(-1000000) kills the
     * unit; even at mSave 0.8 that is -800000.
     */
    private void Recovery()
    {
        if(mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            // stand at one's place
            mRecoveryIntCounter = 0;
            mPositionOldX = (int)(mX0/mSize);
            mPositionOldY = (int)(mY0/mSize);

            if(Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
            {
                ChangeWounds(-1000000);
            }
        }
        else
        {
            ++mRecoveryIntCounter;
        }
    }

    /**
     * Spawns on alternate calls only, and the counter moves before spawning, so the variants run
     * Two, Three, One and repeat. The spawn point is offset by mConst against the direction
     * Constants.mCos/mSin give for mAngle.
     */
    private void SpeedFire()
    {
        if(mFireProtocol)
        {
            mFireCounter = (mFireCounter+1)%3;

            if(mItIsPlayer)
            {
                switch (mFireCounter)
                {
                    case 0: {mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                    case 1: {mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                    case 2: {mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                }
            }
            else
            {
                switch (mFireCounter)
                {
                    case 0: {mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                    case 1: {mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                    case 2: {mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0-mConst*Constants.mCos[mAngle],
                            mY0-mConst*Constants.mSin[mAngle], mAngle);
                        break;}
                }
            }
        }
        mFireProtocol = !mFireProtocol;
    }


    /**
     * Per-tick entry; nothing happens in allocation mode. Step runs before RotateStep, so a turn
     * started by NewVelocityOrStop advances in the same tick, and War runs after it, so a turn
     * ending with action 2 fights at once.
     */
    @Override
    public void DoIt()
    {
        if(!Constants.mItIsUnitsAllocation)
        {
            if (mIsAlive)
            {
                if(mGoToIndicator){Step();}
                if(mRotateIndicator){RotateStep();}
                if(mWarIndicator){War();}
                Recovery();
                Experience();
            }
            else
            {
                ItIsDying();
            }
        }
    }




}
