/*
 * Drives one tank body over a shared cell grid, turns it one degree per tick, hands turret attacks
 * to an attached turret and carries two rockets at its sides. DoIt runs each tick: the rocket
 * timer, then Step, RotateStep, War, Recovery and Experience, then it pins the live rockets beside
 * the hull. GoTo and GoToWar build cell-centred waypoints and call Rotate, and RotateStep starts
 * the queued action only once the heading is reached. Constants.mPosition is shared by all units
 * and holds 0 for a free cell, a unit serial for an occupied one and a negative value for an
 * obstacle. AddTurret must run before War and ChangeWounds.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

// корпус ракетного танка Элляри
public final class EllariRocetTankBody extends GameObject {

    /**
     * Position in cell units (coordinate divided by mSize), recomputed in Step before each grid
     * lookup.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Unit direction vector toward the current waypoint; mVelocityX/Y are this times mVelocity,
     * and Step uses it to place the look-ahead cell.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Straight-line distance from the body to the enemy's cell coordinate, set in GoToWar and
     * compared with mRangeOfCannon.
     */
    private float mDistanceToEnemy;
    /**
     * Index into mX/mY of the waypoint being driven to; NewVelocityOrStop ends the trip when it
     * equals mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * Ticks counted by DoIt toward the next rocket launch, which happens once the count exceeds
     * 2700.
     */
    private int mRocetAttackCounter;
    /**
     * Rockets created with the body; DoIt keeps each beside the hull and sets it to null once it
     * is no longer alive.
     */
    private GameObject mLeftRocet;
    private GameObject mRightRocet;
    /**
     * Look-ahead distance in cells, sqrt(2)/1.7 ≈ 0.83, so the far cell checked in Step lies just
     * under one cell ahead along the heading.
     */
    private float mSizeRootOfTwo;
    /**
     * Grid values read from Constants.mPosition for the cell the next step lands in and for the
     * look-ahead cell.
     */
    private int mIntPosition;
    private int mIntFarPosition;
    /**
     * Signed difference mAngleEnd − mAngle that RotateStep uses to pick the turning direction.
     */
    private int mIntAngle;
    /**
     * Action code run when a rotation finishes: 0 stop, 1 move, 2 turret attack, 3 rocket launch.
     */
    private int mNumberOfNextAction;

    EllariRocetTankBody(float pX0, float pY0, int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, int pSquadNumber, boolean pItIsPlayer)
    {
        // Player units use the base unit index and AI units are shifted by 128, so mUnitNumber is
        // 285 for the player and 413 for the AI; it selects the improved-stat flag below.
        if (pItIsPlayer) mInterval = 0; else mInterval = 128;
        mUnitNumber = 285 + mInterval;
        mVelocityStatic = pSize/40.0f;
        // Stays 240 even for improved bodies; ItIsDying adds this amount to a hit counter when the
        // body dies.
        mWoundsSave = 240.0f;
        if (Constants.mUnitIsImproved[mUnitNumber])
        {
            // Speed scales with cell size: with mSize 1600 an improved body moves 45 units per
            // step and a normal one 40. mVelocityStatic keeps this cruise speed, which every new
            // leg restores. Cannon range is 32 cells either way.
            mVelocity = 45.0f*pSize/1600.0f;
            mVelocityStatic = mVelocity;
            mWounds = 280.0f;
            mSave = 0.8f;
            mRangeOfCannon = pSize*32.0f;
        } else
        {
            mVelocity = 40.0f*pSize/1600.0f;
            mVelocityStatic = mVelocity;
            mWounds = 240.0f;
            mSave = 0.85f;
            mRangeOfCannon = pSize*32.0f;
        }
        mExperienceLine = 93;
        mX0 = pX0;
        mY0 = pY0;
        mAngle = pAngle;
        mSize = pSize;
        mSerialNumberOfUnit = pSerialNumberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = pPlayingOnAMap;
        mSquadNumber = pSquadNumber;
        mItIsPlayer = pItIsPlayer;
        // Baseline copies of the stats that Recovery writes back periodically.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Each new unit takes the next entry of a 50-entry shared table as its recovery period,
        // and the shared index wraps modulo 50.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter += 1;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
        // A random start in 0..1799 spreads launches between units: a launch fires once the
        // counter passes 2700, so the first comes on DoIt call 2702 minus the start, e.g. call 903
        // for a start of 1799.
        mRocetAttackCounter = new Random().nextInt(1800);
        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float) Math.sqrt(2.0d)/(1.7f);
        if (pItIsPlayer)
        {
            // The boolean passed matches the field the rocket is stored in: true for mLeftRocet,
            // false for mRightRocet.
            mLeftRocet = mPlayingOnAMap.NewRocetPlayer(pX0, pY0, pAngle, this, true);
            mRightRocet = mPlayingOnAMap.NewRocetPlayer(pX0, pY0, pAngle, this, false);
        } else
        {
            mLeftRocet = mPlayingOnAMap.NewRocetAI(pX0, pY0, pAngle, this, true);
            mRightRocet = mPlayingOnAMap.NewRocetAI(pX0, pY0, pAngle, this, false);
        }
        // Staggers the recovery counter start across units through 0..149, so units created
        // together do not all recover on the same tick.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition += 1;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition%150;
    }

    @Override
    public void AddTurret(GameObject pTankTurret)
    {
        // War and ChangeWounds use this turret without a null check, so it must be set before
        // either runs.
        mTankTurret= pTankTurret;
    }

    /**
     * Advances to the next waypoint or ends the trip. After the last waypoint (index
     * mNumberOfGoTo) it clears the move and rotate flags, turning a GoToWar approach into a turret
     * attack and otherwise dropping the player's order. Otherwise it aims at the next waypoint and
     * rotates with action 1, so Step resumes only after the turn.
     */
    private void NewVelocityOrStop() //вектор скорости или остановка + ориентация после остановки
    {
        // Restores cruise speed, since Step slows the body during the last steps of each leg.
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo)
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator)
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else
            {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        }
        else
        {
            mGoToCounter += 1;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            // Step budget: whole steps needed for the leg plus 10 spare; e.g. a 400-unit leg at
            // speed 40 gives 20 steps. Because Step slows the body once fewer than 20 remain,
            // those final steps cover less ground than full-speed ones.
            mIntDistance = 10 + (int)(mDistance/mVelocity);
            // Movement pauses here; RotateStep sets mGoToIndicator again once the turn completes.
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * One movement tick, run from DoIt while mGoToIndicator is set. It checks the cell the step
     * lands in and a look-ahead cell about 0.83 cells ahead. The body moves when the landing cell
     * is free or its own, waits when another unit blocks, and asks Constants.mObstacle for a
     * detour when an obstacle blocks. A block on the destination cell ends the leg instead. In
     * wait mode it rechecks every 20 ticks.
     */
    private void Step()
    {
        try
        {
            if (!mWaitIndicator)
            {
                // Once fewer than 20 steps remain, speed is multiplied by Constants.mSizeInverse
                // on every tick, so the factor compounds over those final steps.
                if (mIntDistance<20) //скорость перехода в центры ячеек
                {
                    mVelocityX = mVelocityX*Constants.mSizeInverse;
                    mVelocityY = mVelocityY*Constants.mSizeInverse;
                    mVelocity = mVelocity*Constants.mSizeInverse;
                }
                // Reset whenever the body is not waiting, so the limit of 8 rechecks counts only
                // one continuous wait.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0/mSize;
                mSizeInverseY0 = mY0/mSize;
                mPositionOldX = (int)(mSizeInverseX0);
                mPositionOldY = (int)(mSizeInverseY0);
                // Cell indices come from truncating coordinate divided by mSize; the landing cell
                // is where this step ends, and the far cell lies 0.83 cells ahead along the unit
                // direction.
                mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
                mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
                mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                // Free cell: the unit clears its old cell and writes its serial into the new one
                // before moving, so its grid claim moves with it.
                if (mIntPosition == 0) //если следующии координаты не заняты
                {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance -= 1;
                    if (mIntDistance == 0) { NewVelocityOrStop(); } else
                    {
                        // Another unit holds the look-ahead cell: if that cell is the destination
                        // the leg ends here, otherwise the body waits.
                        if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) //если следующие за следующими координаты заняты, сближение мирное или военное
                        {
                            if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            } else
                            {
                                mWaitIndicator = true;
                            }
                        }
                        // An obstacle in the look-ahead cell triggers a detour request unless that
                        // cell is the destination.
                        if (mIntFarPosition<0)  //задание мирного пути, если следующие за следующими координаты принадлежат препятствию или сближение военное
                        {
                            if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                }
                else
                {
                    // The step stays inside the unit's own cell, so the grid is left unchanged.
                    if (mIntPosition == mSerialNumberOfUnit) // если следующие координаты заняты этим юнитом
                    {
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;
                        mIntDistance -= 1;
                        if (mIntDistance == 0) { NewVelocityOrStop(); } else
                        {
                            if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) //если следующие за следующими координаты заняты
                            {
                                if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY))
                                {
                                    NewVelocityOrStop();
                                } else
                                {
                                    mWaitIndicator = true;
                                }
                            }
                            if (mIntFarPosition<0)  //задание мирного пути, если следующие за следующими координаты принадлежат препятствию или сближение военное
                            {
                                if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY))
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else
                    {
                        // The landing cell itself is blocked, so the body does not move this tick.
                        if (mIntPosition > 0) //если следующие координаты заняты другим юнитом
                        {
                            if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            } else
                            {
                                mWaitIndicator = true;
                            }
                        } else //задание мирного пути, если следующие координаты принадлежат препятствию
                        {
                            if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY))
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }
                }
            } else
            {
                // Wait mode: on every 20th tick the look-ahead and landing cells are rechecked.
                mWaitCounter += 1;
                if (mWaitCounter >= 20) // по истечении задержки (20) - повторная проверка пути
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0/mSize;
                    mSizeInverseY0 = mY0/mSize;
                    mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
                    mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) //если следующие за следующими координаты заняты
                    {
                        // If the blocking unit is itself moving or turning, the body keeps
                        // waiting; after 8 such rechecks in a row (about 160 ticks) it asks
                        // GoToBecauseStranger for a route around it. An idle blocker triggers that
                        // request at once.
                        if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) // если занявший юнит -инициативен то ждать его действий
                        {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter += 1;
                            if (mWaitIndicatorCounter >= 8) //ожидание ограничено, затем смена плана
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                        else //если занявший юнит неинициативен - смена плана
                        {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    } else
                    {
                        mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                        mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if ((mIntPosition > 0)&(mIntPosition != mSerialNumberOfUnit)) // если следующая координата занята другим юнитом (не этим и не препятствием)
                        {
                            if  ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) //если занявший юнит инициативен - ждать его действий
                            {
                                mWaitIndicator = true;
                                mWaitIndicatorCounter += 1;
                                if (mWaitIndicatorCounter >= 8)
                                {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                            else //если занявший юнит неинициативен - смена плана
                            {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }
                }
            }
            // While approaching an enemy, GoToWar runs again every 200 ticks and builds a new path
            // to the enemy's current cell.
            if (mGoToWarIndicator) //автополезновение
            {
                mGoToWarWaitCounter += 1;
                if (mGoToWarWaitCounter >= 200)
                {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception pX)
        {
            // ошибки шага (например, выход за пределы карты) игнорируются
        }
    }

    /**
     * Single-waypoint move. In allocation mode the request goes to an Allocation object instead.
     * Otherwise the target is snapped to its cell centre: with mSize 100, x = 299 becomes (2 +
     * 0.5) × 100 = 250. Both war flags are cleared, so GoToWar sets mGoToWarIndicator after
     * calling this.
     */
    @Override
    public void GoTo(float pX0, float pY0) //статическое задание траектории
    {
        if (Constants.mItIsUnitsAllocation)
        {
            new Allocation(pX0, pY0, mSize, this);
        } else
        {
            mVelocity = mVelocityStatic;
            pX0 = (((int)(pX0/mSize)) + 0.5f)*mSize;
            pY0 = (((int)(pY0/mSize)) + 0.5f)*mSize;
            mXEnd = pX0;
            mYEnd = pY0;
            // Destination cell index; Step compares blocked cells against it to end the trip
            // instead of waiting or detouring.
            mFinalPositionX = (int)(mXEnd/mSize);
            mFinalPositionY = (int)(mYEnd/mSize);
            mX[0] = pX0;
            mY[0] = pY0;
            mDistance = Constants.SqrtLite((pX0 - mX0)*(pX0 - mX0) + (pY0 - mY0)*(pY0 - mY0));
            mSizeInverseVelocityX = (pX0 - mX0)/mDistance;
            mSizeInverseVelocityY = (pY0 - mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            mIntDistance = 10 + (int)(mDistance/mVelocity);
            // mNumberOfGoTo 0 makes mX[0] the only waypoint, so NewVelocityOrStop ends the trip
            // after it.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            // Action 1: the body turns first and starts moving when RotateStep reaches the
            // heading.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Two-waypoint path: drives to the first cell centre, then to the second, which is the
     * destination. Unlike the one-point overload it does not check allocation mode and leaves
     * mFindExit unchanged.
     */
    @Override
    public void GoTo(float pX1, float pY1, float pX2, float pY2) //статическое задание траектории
    {
        mVelocity = mVelocityStatic;
        pX1 = (((int)(pX1/mSize)) + 0.5f)*mSize;
        pY1 = (((int)(pY1/mSize)) + 0.5f)*mSize;
        pX2 = (((int)(pX2/mSize)) + 0.5f)*mSize;
        pY2 = (((int)(pY2/mSize)) + 0.5f)*mSize;
        mXEnd = pX2;
        mYEnd = pY2;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);
        mX[0] = pX1;
        mY[0] = pY1;
        mX[1] = pX2;
        mY[1] = pY2;
        mDistance = Constants.SqrtLite((pX1 - mX0)*(pX1 - mX0) + (pY1 - mY0)*(pY1 - mY0));
        mSizeInverseVelocityX = (pX1 - mX0)/mDistance;
        mSizeInverseVelocityY = (pY1 - mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = 10 + (int)(mDistance/mVelocity);
        mGoToCounter = 0;
        // NewVelocityOrStop treats this as the last index: after mX[0] it advances to mX[1], then
        // stops.
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Three-waypoint version of the same steps, with the destination taken from the third point
     * and mNumberOfGoTo set to 2.
     */
    @Override
    public void GoTo(float pX1, float pY1, float pX2, float pY2, float pX3, float pY3)
    {
        mVelocity = mVelocityStatic;
        pX1 = (((int)(pX1/mSize)) + 0.5f)*mSize;
        pY1 = (((int)(pY1/mSize)) + 0.5f)*mSize;
        pX2 = (((int)(pX2/mSize)) + 0.5f)*mSize;
        pY2 = (((int)(pY2/mSize)) + 0.5f)*mSize;
        pX3 = (((int)(pX3/mSize)) + 0.5f)*mSize;
        pY3 = (((int)(pY3/mSize)) + 0.5f)*mSize;
        mXEnd = pX3;
        mYEnd = pY3;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);
        mX[0] = pX1;
        mY[0] = pY1;
        mX[1] = pX2;
        mY[1] = pY2;
        mX[2] = pX3;
        mY[2] = pY3;
        mDistance = Constants.SqrtLite((pX1 - mX0)*(pX1 - mX0) + (pY1 - mY0)*(pY1 - mY0));
        mSizeInverseVelocityX = (pX1 - mX0)/mDistance;
        mSizeInverseVelocityY = (pY1 - mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = 10 + (int)(mDistance/mVelocity);
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Plays the tank shot sound at the maximum shot volume and sets two shared flags.
     */
    @Override
    public void CreateSound() //отдельный протокол звука для выстрела
    {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TANK, Constants.mVolumeShotMax, 3);
        Constants.mMusicProtocol9 = false;
        Constants.mItIsDroneClickInTutorial = true;
    }

    /**
     * Without a pending rocket launch, the body drives toward the enemy's cell until it is at 80%
     * of cannon range, or starts a turret attack at once if already in range. Example: with mSize
     * 100 the range is 3200; an enemy 4000 away gives a move of 4000 − 2560 = 1440 along the line,
     * leaving 2560. With mAttakForRocet set, which only DoIt does, it turns toward the enemy
     * instead and launches a rocket.
     */
    @Override
    public void GoToWar(GameObject pEnemyObject) //задание автополезновения
    {
        if (!Constants.mItIsUnitsAllocation)
        {
            if (!mAttakForRocet) // когда это не атака ракетами
            {
                // The enemy's position comes from per-cell coordinate tables indexed by its cell,
                // not from its exact coordinates.
                mEnemyX = Constants.mPositionCoordinateX[(int)(pEnemyObject.mX0/mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int)(pEnemyObject.mY0/mSize)];
                mEnemyObject = pEnemyObject;
                mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
                mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
                if (mDistanceToEnemy > mRangeOfCannon) {
                    GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX,
                            mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                    // Set after GoTo because GoTo clears it; NewVelocityOrStop turns it into
                    // mWarIndicator on arrival.
                    mGoToWarIndicator = true;
                    mWarIndicator = false;
                } else {
                    mGoToWarIndicator = false;
                    mWarIndicator = true;
                }
            } else //когда это атака ракетами: разворот к цели, затем пуск
            {
                // Fills the path fields as GoTo does but leaves mGoToIndicator off and rotates
                // with action 3, so the body only turns in place and RotateStep calls RocetWar
                // once it faces the target.
                float pX0 = pEnemyObject.mX0;
                float pY0 = pEnemyObject.mY0;
                mEnemyObject = pEnemyObject;
                mVelocity = mVelocityStatic;
                pX0 = (((int)(pX0/mSize)) + 0.5f)*mSize;
                pY0 = (((int)(pY0/mSize)) + 0.5f)*mSize;
                mXEnd = pX0;
                mYEnd = pY0;
                mFinalPositionX = (int)(mXEnd/mSize);
                mFinalPositionY = (int)(mYEnd/mSize);
                mX[0] = pX0;
                mY[0] = pY0;
                mDistance = Constants.SqrtLite((pX0 - mX0)*(pX0 - mX0) + (pY0 - mY0)*(pY0 - mY0));
                mSizeInverseVelocityX = (pX0 - mX0)/mDistance;
                mSizeInverseVelocityY = (pY0 - mY0)/mDistance;
                mVelocityX = mSizeInverseVelocityX*mVelocity;
                mVelocityY = mSizeInverseVelocityY*mVelocity;
                mIntDistance = 10 + (int)(mDistance/mVelocity);
                mGoToCounter = 0;
                mNumberOfGoTo = 0;
                mGoToIndicator = false;
                mGoToWarIndicator = false;
                mWarIndicator = false;
                Rotate(getAngleBetweenOxAndVector(mVelocityX/mVelocity, mVelocityY), 3);
            }
        } else
        {
            // During allocation only the target and the war flag are recorded.
            mWarIndicator = true;
            mEnemyObject = pEnemyObject;
        }
    }

    /**
     * Hands the current enemy to the turret once: clearing mWarIndicator stops DoIt from repeating
     * the call on later ticks. mEnemyObject comes from GoToWar.
     */
    @Override
    public void War() //атака башней
    {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }

    /**
     * Sends the side chosen in DoIt toward the enemy and marks that side used, so the next launch
     * picks the other side and none follows once both are used. The flag is cleared even when the
     * rocket reference is already null.
     */
    private void RocetWar() //атака собственно ракетами
    {
        if (mItIsAttakForLeftRocet)
        {
            if (mLeftRocet != null) {mLeftRocet.GoToWar(mEnemyObject);}
            mLeftRocetIsAlive = false;
        } else
        {
            if (mRightRocet != null) {mRightRocet.GoToWar(mEnemyObject);}
            mRightRocetIsAlive = false;
        }
    }

    /**
     * Turns one degree per tick along the shorter arc. Example: from 350 to 10 the difference is
     * −340, outside ±180, so the angle increases and wraps 359 → 0, arriving in 20 ticks. On
     * arrival it performs mNumberOfNextAction. mAngleEnd has to lie within 0..359 for the arrival
     * check to match.
     */
    public void RotateStep()
    {
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle<=180)&(mIntAngle>=-180))
        {
            if (mIntAngle>0)
            {
                mAngle += 1;
            }
            else
            {
                mAngle -= 1;
            }
        } else
        {
            if (mIntAngle>0)
            {
                mAngle -= 1;
            }
            else
            {
                mAngle += 1;
            }
        }
        // Keeps mAngle within 0..359, the range DoIt uses to index mSin and mCos.
        if (mAngle<0) {mAngle += 360;}
        if (mAngle>359) {mAngle -= 360;}
        if (mAngleEnd == mAngle)
        {
            if (mNumberOfNextAction == 0) //тупо стой
            {
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 1) //иди
            {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2) //атакуй
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
            if (mNumberOfNextAction == 3) //атакуй ракетами
            {
                mRotateIndicator = false;
                RocetWar();
            }
        }
    }

    /**
     * Heading in degrees from arccos lookup tables: (1 − x) maps x in −1..1 to 0..2, which is
     * scaled by Constants.mArcConst and rounded to an index. The sign of the second argument picks
     * the table for the upper or lower half-plane, since arccos alone cannot tell them apart.
     */
    private int getAngleBetweenOxAndVector(float pVectorNormX, float pVectorNormY)
    {
        if (pVectorNormY>=0)
        {
            return Constants.mArcCos12[(int)(Math.round((1.0f - pVectorNormX)*Constants.mArcConst))];
        }
        else
        {
            return Constants.mArcCos34[(int)(Math.round((1.0f - pVectorNormX)*Constants.mArcConst))];
        }
    }

    /**
     * Only records the target heading and follow-up action; the turning happens in RotateStep on
     * later DoIt ticks.
     */
    @Override
    public void Rotate(int pAngleEnd, int pNumberOfNextAction)
    {
        mAngleEnd = pAngleEnd;
        mNumberOfNextAction = pNumberOfNextAction;
        mRotateIndicator = true;
    }

    /**
     * Removes the unit, by serial number, from the map and from its squad.
     */
    @Override
    public void Die() //смерть юнита
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    /**
     * Fades the body by 0.03 alpha per tick; from 1.0 it passes 0.05 on the 32nd tick (1 − 32 ×
     * 0.03 = 0.04). It then adds mWoundsSave to mHitAICounter for a player unit or to
     * mHitPlayersCounter otherwise, and if neither of two Revival calls returns true it kills any
     * living rockets and removes the body.
     */
    @Override
    public void ItIsDying() //анимация умирания
    {
        mAlpha -= 0.03f;
        if (mAlpha<=0.05)
        {
            if (mItIsPlayer)
            {
                Constants.mHitAICounter += mWoundsSave;
            } else
            {
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            if (!Revival())
            {
                if (!Revival())
                {
                    if ((mLeftRocet != null)&&(mLeftRocet.mIsAlive)) {mLeftRocet.Die();}
                    if ((mRightRocet != null)&&(mRightRocet.mIsAlive)) {mRightRocet.Die();}
                    Die();
                }
            }
        }
    }

    @Override
    public void ChangeWounds(int deltaWounds) //возможное нанесение ран
    {
        // A negative deltaWounds wounds; e.g. -100 removes 80 from an improved body. On death the grid cell
        // is freed and the turret is marked dead, so AddTurret must have been called first.
        mWounds += deltaWounds*mSave;
        if (mWounds <= 0.0f)
        {
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }

    /**
     * Every mRecoveryInt + 1 ticks, counted from the staggered start, restores critical hit, save,
     * cruise speed and cannon range from the baseline copies. It also checks the grid: if the
     * body's cell no longer holds its serial, ChangeWounds(−1000000) kills it, e.g. −850000 after
     * a 0.85 save.
     */
    private void Recovery() //условное лечение
    {
        if (mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int)(mX0/mSize);
            mPositionOldY = (int)(mY0/mSize);
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {ChangeWounds(-1000000);}
        } else
        {
            mRecoveryIntCounter += 1;
        }
    }

    /**
     * Does nothing while units are being allocated, and runs the fade animation once the body is
     * dead. The rocket timer fires one rocket per cycle, left before right, and only when an enemy
     * is known; the counter resets even without one. mAttakForRocet is true only around the
     * GoToWar call, so that call takes the rocket branch and all others take the normal one.
     */
    @Override
    public void DoIt() //внутренние действия юнита
    {
        if (!Constants.mItIsUnitsAllocation)
        {
            if (mIsAlive)
            {
                if (mRocetAttackCounter > 2700)
                {
                    if (mLeftRocetIsAlive)
                    {
                        if (mEnemyObject != null)
                        {
                            mItIsAttakForLeftRocet = true;
                            mAttakForRocet = true;
                            GoToWar(mEnemyObject);
                            mAttakForRocet = false;
                        }
                    } else
                    {
                        if (mRightRocetIsAlive)
                        {
                            if (mEnemyObject != null)
                            {
                                mItIsAttakForLeftRocet = false;
                                mAttakForRocet = true;
                                GoToWar(mEnemyObject);
                                mAttakForRocet = false;
                            }
                        }
                    }
                    mRocetAttackCounter = 0;
                } else
                {
                    mRocetAttackCounter += 1;
                }
                if (mGoToIndicator){Step();}
                if (mRotateIndicator){RotateStep();}
                if (mWarIndicator) //если команда атаки - атака башней
                {
                    War();
                }
                Recovery();
                Experience();
                // Rockets ride 0.2 cells to either side of the hull, perpendicular to the heading
                // through the sine and cosine tables, and their turrets sit 0.1·mSize above them
                // in y. A dead rocket is set to null so it is no longer updated.
                if (mLeftRocet != null) {
                    if (mLeftRocet.mIsAlive) {
                        mLeftRocet.mAngle = mAngle;
                        mLeftRocet.mX0 = mX0 - mSize * 0.2f * Constants.mSin[mAngle];
                        mLeftRocet.mY0 = mY0 + mSize * 0.2f * Constants.mCos[mAngle];
                        if ((mLeftRocet.mTankTurret != null)&&(mLeftRocet.mTankTurret.mIsAlive)) {
                            mLeftRocet.mTankTurret.mX0 = mLeftRocet.mX0;
                            mLeftRocet.mTankTurret.mY0 = mLeftRocet.mY0 + mSize*0.1f;
                        }
                    } else {
                        mLeftRocet = null;
                    }
                }
                if (mRightRocet != null) {
                    if (mRightRocet.mIsAlive) {
                        mRightRocet.mAngle = mAngle;
                        mRightRocet.mX0 = mX0 + mSize * 0.2f * Constants.mSin[mAngle];
                        mRightRocet.mY0 = mY0 - mSize * 0.2f * Constants.mCos[mAngle];
                        if ((mRightRocet.mTankTurret != null) && (mRightRocet.mTankTurret.mIsAlive)) {
                            mRightRocet.mTankTurret.mX0 = mRightRocet.mX0;
                            mRightRocet.mTankTurret.mY0 = mRightRocet.mY0 + mSize * 0.1f;
                        }
                    } else {
                        mRightRocet = null;
                    }
                }
            } else {ItIsDying();}
        }
    }

    /**
     * The body ignores this overload; turret attacks go through the no-argument War, which passes
     * mEnemyObject to mTankTurret.
     */
    @Override
    public void War(GameObject enemyObject) {

    }
}
