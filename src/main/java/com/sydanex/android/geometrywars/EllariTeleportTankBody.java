/*
 * Moves a tank hull over a shared occupancy grid, turns it, sends it to fight and runs a
 * fade-out/fade-in teleport, with each step advanced one tick at a time from DoIt. The GoTo
 * overloads snap targets to cell centres, load up to three waypoints into mX/mY and begin with a
 * Rotate whose next action switches stepping on. Step then moves across the grid, claiming cells
 * in Constants.mPosition and waiting on, stopping at or routing around whatever blocks it, while
 * NewVelocityOrStop advances through the waypoints. GoToWar drives into cannon range, and War
 * passes the enemy to the turret set by AddTurret, which must be attached before War, a death or a
 * teleport. Grid cells, teleport flags and group counters are static state in Constants, shared
 * with other units.
 */
package com.sydanex.android.geometrywars;

public class EllariTeleportTankBody extends GameObject {

    /**
     * Straight-line distance to the enemy's snapped cell coordinate, computed in GoToWar and
     * compared with mRangeOfCannon.
     */
    private float mDistanceToEnemy;
    /**
     * Signed degrees still to turn, mAngleEnd minus mAngle, recomputed on each RotateStep.
     */
    private int mIntAngle;
    /**
     * Grid value of the look-ahead cell about 0.83 cells ahead along the travel direction; 0 is
     * free, a positive value is a unit serial and a negative value is handled as an obstacle.
     */
    private int mIntFarPosition;
    /**
     * Grid value of the cell the next step lands in, read the same way as mIntFarPosition.
     */
    private int mIntPosition;
    /**
     * What RotateStep does when the turn finishes: 0 only stops turning, 1 starts stepping and 2
     * starts the war routine.
     */
    private int mNumberOfNextAction;
    /**
     * Position in cell units (mX0 / mSize), used as the base for the look-ahead cell.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Look-ahead factor sqrt(2)/1.7, about 0.83 of a cell, which is multiplied by the unit
     * direction in Step.
     */
    private float mSizeRootOfTwo;

    /**
     * Sets stats from the unit's improved flag, places the unit and draws its staggered recovery
     * timing; the turret is attached later through AddTurret.
     */
    EllariTeleportTankBody(float m_xStart, float m_yStart, int mBodyAngleInput, float mBodyAndTurretSize, int mSerialNumberOfUnitInput, PlayingOnAMap mPlayingOnAMapInput, int mSquadNumberInput, boolean mItIsPlayerInput)
    {
        // Player and AI copies of the unit differ by 128 in the index into
        // Constants.mUnitIsImproved, which gives 291 for the player and 419 for the AI.
        if (mItIsPlayerInput)
        {
            mInterval = 0;
        }
        else
        {
            mInterval = 128;
        }

        mUnitNumber = mInterval + 291;
        mVelocityStatic = mBodyAndTurretSize/40f;

        mWoundsSave = 2000f;

        // Improved units are faster and take less damage: with mBodyAndTurretSize 40 the speed is
        // 1.125 instead of 1 per tick, wounds are 2200 instead of 2000, and damage is scaled by
        // 0.6 instead of 0.65; cannon range is 16 sizes in both cases.
        if (Constants.mUnitIsImproved[mUnitNumber])
        {
            mVelocityStatic = 45f*mBodyAndTurretSize/1600f;
            mVelocity = mVelocityStatic;
            mWounds = 2200f;
            mSave = 0.6f;
            mRangeOfCannon = 16f*mBodyAndTurretSize;
        }
        else
        {
            mVelocityStatic = 40f*mBodyAndTurretSize/1600f;
            mVelocity = mVelocityStatic;
            mWounds = mWoundsSave;
            mSave = 0.65f;
            mRangeOfCannon = 16f*mBodyAndTurretSize;
        }

        mExperienceLine = 183;

        mX0 = m_xStart;
        mY0 = m_yStart;
        mAngle  = mBodyAngleInput;
        mSize  = mBodyAndTurretSize;
        mSerialNumberOfUnit = mSerialNumberOfUnitInput;
        mAlpha = 1f;
        mPlayingOnAMap  = mPlayingOnAMapInput;
        mSquadNumber = mSquadNumberInput;
        mItIsPlayer = mItIsPlayerInput;
        // The ...Save copies keep the base values that Recovery restores after the live stats
        // change.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Each unit takes the next entry as its recovery period; the shared counter cycles through
        // indices 0 to 49.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;

        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
        // Starting counters step through 0 to 149 across units, so their Recovery checks fall on
        // different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;

    }

    @Override
    public void AddTurret(GameObject mTankTurretInput)
    {
        // Must run before War, a death through ChangeWounds or a teleport, all of which
        // dereference mTankTurret.
        mTankTurret = mTankTurretInput;
    }

    /**
     * Index in mX/mY of the waypoint being driven to; mNumberOfGoTo holds the index of the last
     * one.
     */
    private int mGoToCounter = 0;
    /**
     * Unit vector of the current leg, also used to place the look-ahead cell.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Holds Constants.mLeftActivityButtonActivate while DoIt forces it true around a group
     * teleport.
     */
    private boolean mLeftActivityButtonActivateSave;

    /**
     * Called when a leg ends, either because its tick budget ran out or because a blocked cell is
     * the final cell; it either finishes the route or starts the next leg.
     */
    private void NewVelocityOrStop()
    {

        // Restores full speed after the slowdown that Step applies in the last 20 ticks of a leg.
        mVelocity = mVelocityStatic;

        // Last waypoint reached: movement and turning stop; a march started by GoToWar switches to
        // War, and otherwise the player's order is cleared.
        if (mGoToCounter == mNumberOfGoTo)
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator)
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            else
            {
                mPlayersOrder = false;
            }

            mObstacleOrder = false;

        }
        else
        {
            // Next leg, set up as in GoTo; for example, 200 units at speed 1 gives a budget of 210
            // ticks. The hull turns first, and next action 1 lets RotateStep switch stepping back
            // on.
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0) + (mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/mDistance;
            mVelocityX = mVelocity*mSizeInverseVelocityX;
            mVelocityY = mVelocity*mSizeInverseVelocityY;
            mIntDistance = (int) (mDistance/mVelocity) + 10;
            mGoToIndicator = false;

            // getAngleBetweenOxAndVector uses its second argument only for its sign, and
            // mVelocityY has the same sign as the unit y component while the speed is positive.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

        }
    }


    /**
     * One movement tick. While not waiting, the hull advances by the velocity vector if the next
     * cell is free or already its own, and keeps the grid updated; otherwise it waits, stops at a
     * blocked final cell or asks Constants.mObstacle for a detour. While waiting, it counts 20
     * ticks and then re-examines the blocking cell.
     */
    private void Step()
    {

        // Any exception, such as a cell index beyond the grid, ends the tick and keeps whatever
        // state was changed before it.
        try {

            if (!mWaitIndicator) {

                // In the last 20 ticks of the budget, each tick scales the velocity by
                // Constants.mSizeInverse, so the factor compounds; NewVelocityOrStop restores full
                // speed.
                if (mIntDistance<20) {

                    mVelocityX = mVelocityX*Constants.mSizeInverse;
                    mVelocityY = mVelocityY*Constants.mSizeInverse;
                    mVelocity = mVelocity*Constants.mSizeInverse;

                }



                // Every non-waiting tick resets the count of consecutive 20-tick waits used in the
                // waiting branch.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0/mSize;
                mSizeInverseY0 = mY0/mSize;
                mPositionOldX = (int)mSizeInverseX0;
                mPositionOldY = (int)mSizeInverseY0;
                mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
                // Look-ahead cell: a hull at 5.5 cells heading along +x gets (int)(5.5 + 0.83) =
                // 6, the neighbour, while the step itself still lands in cell 5.
                mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
                mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];


                // Free cell: the old cell is released and the new one claimed before moving, so
                // other units see it as taken from this tick on.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 = mX0 + mVelocityX;
                    mY0 = mY0 + mVelocityY;
                    mIntDistance--;
                    // Budget used up: the leg ends even if the exact waypoint was not reached.
                    if (mIntDistance == 0)
                    {
                        NewVelocityOrStop();
                    }
                    else
                    {

                        //Тут проверка далее
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            // Another unit holds the look-ahead cell: if it is the route's final
                            // cell, the route ends here one cell short; otherwise the hull waits.
                            if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))) {
                                NewVelocityOrStop();

                            } else {

                                mWaitIndicator = true;

                            }


                        }
                        // A negative look-ahead value counts as an obstacle: the route ends if
                        // that is the final cell, and otherwise the current and blocked cells go
                        // to Constants.mObstacle for a detour.
                        if (mIntFarPosition < 0) {
                            if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))) {
                                NewVelocityOrStop();

                            } else {

                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

                            }

                        }

                    }


                } else {
                    // Still inside its own cell: the hull moves without touching the grid, then
                    // runs the same budget and look-ahead checks as in the free-cell case.
                    if (mIntPosition == mSerialNumberOfUnit) {

                        mX0 = mX0 + mVelocityX;
                        mY0 = mY0 + mVelocityY;
                        mIntDistance--;
                        if (mIntDistance == 0) {
                            NewVelocityOrStop();
                        } else {

                            //Тут проверка далее
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                                if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))) {
                                    NewVelocityOrStop();

                                } else {

                                    mWaitIndicator = true;

                                }

                            }
                            if (mIntFarPosition < 0) {
                                if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))) {
                                    NewVelocityOrStop();

                                } else {

                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);


                                }

                            }

                        }


                    } else {
                        // Next cell held by another unit: stop if it is the final cell, otherwise
                        // wait.
                        if (mIntPosition > 0) {

                            if (((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))) {
                                NewVelocityOrStop();

                            } else {

                                mWaitIndicator = true;

                            }

                        } else {

                            // Negative next cell: stop if it is the final cell, otherwise ask for
                            // a detour around it.
                            if (((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))) {
                                NewVelocityOrStop();


                            } else {

                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);


                            }


                        }
                    }
                }

            }
            else
            {

                // Waiting: the blocking cell is re-examined only once every 20 ticks.
                mWaitCounter++;

                if (mWaitCounter>= 20)
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0/mSize;
                    mSizeInverseY0 = mY0/mSize;
                    mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
                    mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    // Still blocked by another unit. If that unit is moving or turning, the hull
                    // waits another 20 ticks, and after 8 such rounds (160 ticks) it asks
                    // Constants.mObstacle for a way round; a standing unit is routed around at
                    // once. mPositionOldX/Y still hold the cell from the last moving tick.
                    if (((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)))
                    {

                        if (mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)
                        {

                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter>= 8)
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;

                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

                            }

                        } else {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }


                    }
                    else
                    {


                        // Look-ahead is clear, so the next-step cell is checked the same way; if
                        // it is free, its own or negative, the hull simply resumes stepping on the
                        // next tick.
                        mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
                        mPositionNewY = (int)((mY0 + mVelocityY)/mSize);

                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if (((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)))
                        {


                            if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
                            {

                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;

                                if (mWaitIndicatorCounter>= 8)
                                {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;

                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

                                }

                            } else {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }


                        }
                    }
                }

            }

            // While marching to war, the hull re-aims at the enemy's current cell every 200 ticks;
            // this counter advances only on ticks when Step runs.
            if (mGoToWarIndicator)
            {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200)
                {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }
        catch(Exception e)
        {}

    }

    /**
     * Single-leg move. In units-allocation mode the target goes to a new Allocation for this unit
     * instead.
     */
    @Override
    public void GoTo(float x, float y)
    {

        if (Constants.mItIsUnitsAllocation)
        {

            new Allocation(x, y, mSize, this);

        } else {

            mVelocity = mVelocityStatic;

            // Snaps to the centre of the target cell: with mSize 40, x = 95 gives (2 + 0.5) * 40 =
            // 100, whose cell index is 2.
            x = ((int) (x / mSize) + 0.5f) * mSize;
            y = ((int) (y / mSize) + 0.5f) * mSize;

            mXEnd = x;
            mYEnd = y;
            mFinalPositionX = (int)(mXEnd/mSize);
            mFinalPositionY = (int)(mYEnd/mSize);


            mX[0] = x;
            mY[0] = y;
            // Tick budget is the leg length divided by the speed, plus 10; for example, 100 units
            // at speed 1 gives 110 ticks.
            mDistance = Constants.SqrtLite((x-mX0)*(x-mX0) + (y-mY0)*(y-mY0));
            mSizeInverseVelocityX = (x-mX0)/mDistance;
            mSizeInverseVelocityY = (y-mY0)/mDistance;
            mVelocityX = mVelocity*mSizeInverseVelocityX;
            mVelocityY = mVelocity*mSizeInverseVelocityY;
            mIntDistance = (int) (mDistance/mVelocity) + 10;

            // One waypoint: index 0 is both the current and the last waypoint.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;

            // Stepping stays off until the turn finishes; a plain GoTo also cancels any war march.
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;

            mFindExit = true;

            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }

    }


    /**
     * Two-leg move through (x0, y0) to (x, y); unlike the single-point overload, it never defers
     * to Allocation and does not set mFindExit.
     */
    @Override
    public void GoTo(float x0, float y0, float x, float y)
    {

        mVelocity = mVelocityStatic;

        // Both points snap to cell centres, but only the last one sets mFinalPositionX/Y, the cell
        // where a blockage ends the route.
        x0 = ((int) (x0 / mSize) + 0.5f) * mSize;
        y0 = ((int) (y0 / mSize) + 0.5f) * mSize;
        x = ((int) (x / mSize) + 0.5f) * mSize;
        y = ((int) (y / mSize) + 0.5f) * mSize;

        mXEnd = x;
        mYEnd = y;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);


        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x;
        mY[1] = y;

        mDistance = Constants.SqrtLite((x0-mX0)*(x0-mX0) + (y0-mY0)*(y0-mY0));
        mSizeInverseVelocityX = (x0-mX0)/mDistance;
        mSizeInverseVelocityY = (y0-mY0)/mDistance;
        mVelocityX = mVelocity*mSizeInverseVelocityX;
        mVelocityY = mVelocity*mSizeInverseVelocityY;
        mIntDistance = (int) (mDistance/mVelocity) + 10;

        mGoToCounter = 0;
        // With mNumberOfGoTo at 1, NewVelocityOrStop starts the leg to mX[1] once the first budget
        // runs out.
        mNumberOfGoTo = 1;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

    }

    /**
     * Three-leg variant: the same set-up with waypoints 0 to 2, and the final cell taken from (x2,
     * y2).
     */
    @Override
    public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2)
    {

        mVelocity = mVelocityStatic;

        x0 = ((int) (x0 / mSize) + 0.5f) * mSize;
        y0 = ((int) (y0 / mSize) + 0.5f) * mSize;
        x1 = ((int) (x1 / mSize) + 0.5f) * mSize;
        y1 = ((int) (y1 / mSize) + 0.5f) * mSize;
        x2 = ((int) (x2 / mSize) + 0.5f) * mSize;
        y2 = ((int) (y2 / mSize) + 0.5f) * mSize;

        mXEnd = x2;
        mYEnd = y2;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);

        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x1;
        mY[1] = y1;
        mX[2] = x2;
        mY[2] = y2;
        mDistance = Constants.SqrtLite((x0-mX0)*(x0-mX0) + (y0-mY0)*(y0-mY0));
        mSizeInverseVelocityX = (x0-mX0)/mDistance;
        mSizeInverseVelocityY = (y0-mY0)/mDistance;
        mVelocityX = mVelocity*mSizeInverseVelocityX;
        mVelocityY = mVelocity*mSizeInverseVelocityY;
        mIntDistance = (int) (mDistance/mVelocity) + 10;

        mGoToCounter = 0;
        mNumberOfGoTo = 2;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

    }

    /**
     * Plays the unit's shot sound at the mega shot volume and sets two global flags in Constants.
     */
    @Override
    public void CreateSound()
    {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TELEPORT_TANK, Constants.mVolumeShotMega, 3);
        Constants.mMusicProtocol4 = false;
        Constants.mItIsDroneClickInTutorial = true;

    }

    /**
     * Snaps the enemy to its cell's coordinate through Constants.mPositionCoordinateX/Y, then
     * either drives toward it or starts fighting at once.
     */
    @Override
    public void GoToWar(GameObject mEnemy)
    {
        if (!Constants.mItIsUnitsAllocation) {

            mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemy.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemy.mY0 / mSize)];

            mEnemyObject = mEnemy;
            mSerialNumberOfEnemyUnit = mEnemy.mSerialNumberOfUnit;

            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            // Out of range: stop 0.8 of the range short. With range 640 (mSize 40) and distance
            // 1000, the hull travels 1000 - 512 = 488 along the line, leaving 512.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);

                // Set after GoTo, which clears it, so NewVelocityOrStop switches to War when the
                // route ends and Step keeps re-aiming.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else
        {
            // In units-allocation mode no movement is planned; the enemy is only stored, and War
            // runs once DoIt ticks outside that mode.
            mWarIndicator = true;
            mEnemyObject = mEnemy;
        }


    }

    /**
     * Does nothing; fighting goes through War() and the turret.
     */
    @Override
    public void War(GameObject mEnemy){}

    /**
     * Runs once: it clears mWarIndicator, so DoIt does not call it again until GoToWar,
     * NewVelocityOrStop or RotateStep sets that flag.
     */
    @Override
    public void War()
    {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }

    /**
     * Turns one degree per tick the shorter way round and keeps mAngle within 0 to 359. From 350
     * toward 10 the difference is -340, outside ±180, so the angle rises 351, ..., 359, 0, ..., 10
     * over 20 ticks.
     */
    public void RotateStep()
    {
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= -180))
        {
            if (mIntAngle > 0)
            {
                mAngle++;
            }
            else
            {
                mAngle--;
            }
        }
        else
        {
            if (mIntAngle > 0)
            {
                mAngle--;
            }
            else
            {
                mAngle++;
            }
        }

        if (mAngle <0)
        {
            mAngle = mAngle + 360;
        }

        if (mAngle>359)
        {
            mAngle = mAngle - 360;
        }
        // An exact match ends the turn and starts the action queued in mNumberOfNextAction.
        if (mAngleEnd==mAngle)
        {
            if (mNumberOfNextAction == 0)
            {
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 1)
            {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2)
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    /**
     * Looks up the angle for a unit vector from its x component: the index Math.round(mArcConst *
     * (1 - x)) runs from 0 at x = 1 to 2 * mArcConst at x = -1, and the sign of y picks the table
     * for the upper or lower half-plane.
     */
    private int getAngleBetweenOxAndVector(float x, float y) {

        if (y >= 0){
            return Constants.mArcCos12[Math.round(Constants.mArcConst*(1f-x))];
        } else {
            return Constants.mArcCos34[Math.round(Constants.mArcConst*(1f-x))];
        }
    }

    /**
     * The parameter shadows the mAngle field; it sets only the target mAngleEnd, and RotateStep
     * does the turning.
     */
    @Override
    public void Rotate(int mAngle, int mNumberOfNextActionInput)
    {
        mAngleEnd =  mAngle;
        mNumberOfNextAction = mNumberOfNextActionInput;
        mRotateIndicator = true;
    }

    /**
     * Removes the unit from the map's unit list and from its squad.
     */
    @Override
    public void Die()
    {

        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);

    }

    /**
     * Fades by 0.03 per tick, so from full opacity it finishes after 32 ticks at 0.04. The unit's
     * full base wounds are then added to the opposing side's hit counter, with player losses
     * counting toward the AI, before Die.
     */
    @Override
    public void ItIsDying()
    {
        mAlpha-=0.03f;

        if (mAlpha <= 0.05)
        {
            if (mItIsPlayer)
            {
                Constants.mHitAICounter += mWoundsSave;
            }
            else
            {
                Constants.mHitPlayersCounter += mWoundsSave;
            }

            Die();
        }
    }

    /**
     * True until the portal effects for the current teleport are spawned; reset once the hull has
     * fully reappeared.
     */
    private boolean mItIsFirstTeleportDoIt = true;
    /**
     * Set when teleport damage brings wounds to 0 or below; DoIt then applies a further -10000.
     */
    private boolean mIsDie = false;


    /**
     * Runs each tick while Constants.mItIsTeleportingGlobal marks this unit. It cancels movement,
     * spawns portal effects once at the destination mNewX0/mNewY0, fades out, jumps, fades back in
     * and finally charges teleport damage.
     */
    public void TeleportDoIt()
    {

        mGoToIndicator = false;
        mRotateIndicator = false;
        mPlayersOrder = false;

        if (mItIsFirstTeleportDoIt) {
            if (mItIsPlayer) {
                mPlayingOnAMap.NewEllariPortalCenterPlayer(mNewX0, mNewY0, mAngle);
                mPlayingOnAMap.NewEllariPortalRadialPlayer(mNewX0, mNewY0, mAngle);
            } else {
                mPlayingOnAMap.NewEllariPortalCenterAI(mNewX0, mNewY0, mAngle);
                mPlayingOnAMap.NewEllariPortalRadialAI(mNewX0, mNewY0, mAngle);
            }
            mItIsFirstTeleportDoIt = false;
        }

        if (mItIsDisappearance)
        {
            mAlpha-=0.015f;
            mTankTurret.mAlpha = mAlpha;
            // About 66 ticks of fading at 0.015 bring alpha from 1 down to 0.01.
            if (mAlpha <= 0.02f) //Итак, точка появления в другой точке
            {
                // The jump happens only if the destination cell is free; otherwise the hull
                // reappears where it stood but still takes the teleport damage.
                if (Constants.mPosition[mNewIntTeleportX0][mNewIntTeleportY0] == 0)
                {
                    mPositionOldX = (int)(mX0/mSize);
                    mPositionOldY = (int)(mY0/mSize);

                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mNewIntTeleportX0][mNewIntTeleportY0] = mSerialNumberOfUnit;

                    mX0 = mNewX0;
                    mY0 = mNewY0;

                    DistanceNow();
                }

                mItIsDisappearance = false;
                mItIsAppearance = true;
            }
        }
        else
        {
            if (mItIsAppearance)
            {
                // Fading in at 0.005 per tick takes about 195 ticks to go from 0.01 to 0.985.
                mAlpha+=0.005f;
                mTankTurret.mAlpha = mAlpha;
                if (mAlpha >= 0.985f)
                {
                    mItIsAppearance = false;
                    Constants.mItIsTeleportingGlobal[mSerialNumberOfUnit] = false;
                    mItIsFirstTeleportDoIt = true;
                    // Teleport cost is -600 scaled by mSave, which is 390 wounds at 0.65 or 360 at
                    // 0.6.
                    ChangeWounds(-600);
                    if (mWounds<=0f)
                    {
                        mIsDie = true;
                    }
                }
            }
        }
    }

    /**
     * Per-tick driver that does nothing while units-allocation mode is on. A living hull may first
     * launch a side-wide teleport, then runs teleport, step, turn, war, recovery and experience in
     * that order; a dead hull only fades.
     */
    @Override
    public void DoIt()
    {

        if (!Constants.mItIsUnitsAllocation) {

            if (mIsAlive) {

                if (mItIsPlayer) {
                    // Java binds & tighter than |, so the test is (not stopped and the player
                    // attack flag) or mAttackIndex, and the shared counter must also exceed 15.
                    // Resetting the counter to 0 lets one unit trigger and holds the others off
                    // until it exceeds 15 again.
                    if (((!mStopIndex) & mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer | mAttackIndex) && (Constants.mTeleportGroupCounterPlayer > 15)) {

                        Constants.mTeleportGroupCounterPlayer = 0;

                        Group mGroup = mPlayingOnAMap.mGroups[mPlayingOnAMap.mSquad[mSquadNumber].mGroupNumber];

                        // Tries 9 targets in the order of Constants.mRandomTargetForTeleport and
                        // uses the first one held by the AI.
                        for (int i=0; i<9; i++)
                        {
                            if (mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsAIs[Constants.mRandomTargetForTeleport[i]])
                            {
                                // The touch handler's teleport flag and the left activity button
                                // are forced on only while GroupAutoTeleportGoTo runs, then
                                // restored.
                                mPlayingOnAMap.mPlayingOnMapActivity.mCreateTheGame.mDoItOnTouch.mTeleportActivateIndicator = true;
                                mLeftActivityButtonActivateSave = Constants.mLeftActivityButtonActivate;
                                Constants.mLeftActivityButtonActivate = true;
                                mGroup.GroupAutoTeleportGoTo(
                                        Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[Constants.mRandomTargetForTeleport[i]][0]],
                                        Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[Constants.mRandomTargetForTeleport[i]][1]]);
                                mPlayingOnAMap.mPlayingOnMapActivity.mCreateTheGame.mDoItOnTouch.mTeleportActivateIndicator = false;
                                Constants.mLeftActivityButtonActivate = mLeftActivityButtonActivateSave;
                                break;
                            }
                        }

                    }
                } else {
                    // AI side: the first target held by the player receives every registered AI
                    // teleport squad, each shifted by its own offset from
                    // Constants.mSquadsTeleportAIDeltaSize.
                    if ((mAttackIndex | mPlayingOnAMap.mDistanceThread.mAttackIndexAI) && (Constants.mTeleportGroupCounterAI > 15)) {

                        Constants.mTeleportGroupCounterAI = 0;

                        for (int i=0; i<9; i++)
                        {
                            if (mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[Constants.mRandomTargetForTeleport[i]])
                            {
                                for (int j=0; j < Constants.mSquadsTeleportAICounter; j++) {
                                    Squad mSquadAI = Constants.mSquadsTeleportAI[j];
                                    mSquadAI.SquadTeleportTo(
                                            Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[Constants.mRandomTargetForTeleport[i]][0]] + Constants.mSquadsTeleportAIDeltaSize[j][0]
                                            , Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[Constants.mRandomTargetForTeleport[i]][1]] + Constants.mSquadsTeleportAIDeltaSize[j][1]
                                    );
                                }
                                break;
                            }
                        }

                    }
                }

                // Teleport runs before movement, so a hull being teleported has its movement and
                // turn flags cleared before Step and RotateStep are checked.
                if (Constants.mItIsTeleportingGlobal[mSerialNumberOfUnit])
                {
                    TeleportDoIt();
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

                // A hull killed by teleport damage is hit again for -10000 in the same tick, which
                // runs the death handling in ChangeWounds once more.
                if (mIsDie)
                {
                    ChangeWounds(-10000);
                }

            } else {
                ItIsDying();
            }

        }

    }


    /**
     * Every delta is scaled by mSave, so -1000 costs 650 wounds at 0.65. On death the hull frees
     * the grid cell under it and marks the turret dead as well.
     */
    @Override
    public void ChangeWounds(int deltaWounds)
    {

        mWounds += mSave*deltaWounds;
        if (mWounds<=0)
        {
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }

    }


    /**
     * Every mRecoveryInt + 1 ticks, restores critical hit, save, speed and cannon range to the
     * values saved in the constructor.
     */
    private void Recovery()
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

            // Consistency check: if the grid cell under the hull no longer holds its serial
            // number, the hull is destroyed with a huge damage value.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
            {
                ChangeWounds(-1000000);
            }
        }
        else
        {
            mRecoveryIntCounter++;
        }
    }



}
