/*
 * Drives one tank hull on a square cell grid: the constructor sets its combat stats, the GoTo
 * overloads snap up to three waypoints to cell centres, and each DoIt call advances whichever of
 * moving, turning and attacking is currently flagged. Movement always turns first: GoTo calls
 * Rotate with next action 1, and RotateStep raises mGoToIndicator only once the hull faces the
 * target, after which Step moves it one velocity increment per call. Constants.mPosition is a grid
 * shared by all units: 0 is a free cell, a positive value is the serial number of the unit
 * occupying it, and a negative value is an obstacle. Firing is handed to the turret passed to
 * AddTurret, which must be set before War or ChangeWounds run.
 */
package com.sydanex.android.geometrywars;

public final class EllariTankBody extends GameObject{
    //-----------------------------------------------------------------------------------------------------------------

    private float mDistanceToEnemy;
    /**
     * Signed difference mAngleEnd - mAngle that RotateStep uses to pick its turning direction.
     */
    private int mIntAngle;
    /**
     * Action code that RotateStep applies once the target angle is reached: 0 only stops turning,
     * 1 starts moving and 2 starts attacking.
     */
    private int mNumberOfNextAction;

    /**
     * Grid value of the cell the next step would enter.
     */
    private int mIntPosition;
    /**
     * Grid value of the cell probed about 0.83 cell ahead along the direction of travel.
     */
    private int mIntFarPosition;

    /**
     * Unit direction vector of the current leg, in X and Y.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Current position measured in cells (mX0 / mSize), before truncation to a cell index.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Index into mX/mY of the waypoint currently being approached; compared with mNumberOfGoTo to
     * tell when the last leg is done.
     */
    private int mGoToCounter = 0;
    /**
     * sqrt(2) / 1.7, about 0.83, is how many cells ahead the far probe looks.
     */
    private float mSizeRootOfTwo;

    //-----------------------------------------------------------------------------------------------------------------

    EllariTankBody( float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer ) {

        // mInterval is 0 for a player unit and 128 otherwise, so the two sides read separate
        // entries of Constants.mUnitIsImproved.
        mInterval = itIsPlayer ? 0 : 128;
        mUnitNumber = 273 + mInterval;

        // With size 40 the base speed is 40 * 40 / 1600 = 1.0 per step, or 1.125 when improved,
        // and the cannon range is 24 * 40 = 960.
        mVelocityStatic = size / 40f;
        mWoundsSave = 480;

        mWounds = 480;
        // Incoming wound changes are multiplied by mSave in ChangeWounds, so 100 damage removes 65
        // wounds.
        mSave = 0.65f;      //save in percentage
        mVelocity = 40 * size/1600;
        mRangeOfCannon = 24 * size;

        if ( Constants.mUnitIsImproved[mUnitNumber]  )
        {
            mWounds = 560;
            mSave = 0.65f;      //save in percentage
            mVelocity = 45 * size/1600;
            mRangeOfCannon = 24 * size;
        }

        // The constructor's earlier mVelocityStatic assignment is overwritten here, so the
        // improved speed becomes the static speed.
        mVelocityStatic = mVelocity;

        mExperienceLine = 58;

        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1f;

        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;

        // These copies are the baseline values that Recovery restores.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // The recovery period comes from a 50-entry table walked in a cycle, so successive units
        // get different periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        mItIsTankBodyIndicator = true;
        // The hull tags itself as a tank body.
        mSizeRootOfTwo = (float) Math.sqrt(2f) / 1.7f;

        // The starting phase of the recovery counter cycles from 0 to 149 across units, so their
        // recoveries do not all fire on the same frame.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1 ) % 150;
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void AddTurret( GameObject tankTurret  ) {
         // Stores the turret that War and ChangeWounds later use; both dereference it without a
         // null check.
         mTankTurret = tankTurret;
    }
    //-----------------------------------------------------------------------------------------------------------------

    private void NewVelocityOrStop()
    {
        // Restores the full speed, undoing the per-step scaling Step applies near the end of a
        // leg.
        mVelocity = mVelocityStatic;
        // mNumberOfGoTo holds the index of the last waypoint, so equality means the final leg has
        // just finished.
        if ( mGoToCounter == mNumberOfGoTo )
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            // An arrival that GoToWar started turns into an attack on the next DoIt; any other
            // arrival completes the player's order.
            if ( mGoToWarIndicator )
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
            // Moves on to the next waypoint and recomputes the direction from the current position
            // rather than from the previous waypoint.
            ++mGoToCounter;
            mDistance = Constants.SqrtLite ( (mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) +
                    (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0)  );
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // The step budget is distance / speed plus a margin of 10 steps: for example, 100
            // units at speed 4 gives 25 + 10 = 35 steps.
            mIntDistance = (int) (mDistance/mVelocity) + 10;
            mGoToIndicator = false;
            // Movement is suspended until RotateStep faces the new heading and sets mGoToIndicator
            // again.
            Rotate( getAngleBetweenOxAndVector( mSizeInverseVelocityX, mVelocityY), 1 );
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    private void Step()
    {
        // Any exception thrown inside the step, such as a cell index outside mPosition near the
        // map edge, is discarded and the step simply ends.
        try
        {
            if ( !mWaitIndicator )
            {
                // On each of the last 19 steps of the budget, all three speeds are scaled by
                // Constants.mSizeInverse.
                if ( mIntDistance < 20 )
                {
                    mVelocityX  *= Constants.mSizeInverse;
                    mVelocityY  *= Constants.mSizeInverse;
                    mVelocity   *= Constants.mSizeInverse;
                }

                // Moving normally resets the retry count that the waiting branch uses.
                mWaitIndicatorCounter = 0;

                mSizeInverseX0 = mX0/mSize;
                mSizeInverseY0 = mY0/mSize;

                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                // The next cell is computed from the position after this step, while the far probe
                // looks about 0.83 cell ahead of the current position.
                mPositionNewX = (int) ((mX0 + mVelocityX)/mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY)/mSize);
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                if ( mIntPosition == 0 ) //будущая позиция свободна
                {
                    //обнуляем крайнюю позицию, так как иначе это дублируется
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;

                    // Claims the new cell before moving so that other units treat it as occupied.
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    --mIntDistance;
                    if ( mIntDistance == 0 ) //мы пришли
                    {
                        NewVelocityOrStop();
                    }
                    else
                    {
                        // The non-short-circuit & evaluates both sides, which makes no difference
                        // here. If another unit is just ahead, the hull stops when that cell is
                        // the destination and otherwise pauses.
                        if ( mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit )
                        {
                            if ( (mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY) )
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                mWaitIndicator = true;
                            }
                        }
                        // If an obstacle is just ahead, the hull stops when that cell is the
                        // destination and otherwise hands off to the obstacle detour logic.
                        if ( mIntFarPosition < 0 ) // -1
                        {
                            if ( (mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY) )
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY); //need obstacle rotate
                            }
                        }
                    }
                }
                else
                {
                    // The next cell already holds this unit, which happens while the step stays
                    // inside the current cell, so the hull moves without changing the grid.
                    if ( mIntPosition == mSerialNumberOfUnit )
                    {
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;
                        --mIntDistance;
                        if ( mIntDistance == 0 ) //мы пришли
                        {
                            NewVelocityOrStop();
                        }
                        else
                        {
                            if ( mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit )
                            {
                                if ( (mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY) )
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {
                                    mWaitIndicator = true;
                                }
                            }

                            if ( mIntFarPosition < 0 ) // -1
                            {
                                if ( (mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY) )
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY); //need obstacle rotate
                                }
                            }
                        }
                    }
                    else // если мы наткнулись на препятствие
                    {
                        // The next cell is taken, so the hull does not move this step: another
                        // unit causes a wait and an obstacle causes a detour, unless that cell is
                        // the destination, in which case the leg ends where the hull stands.
                        if ( mIntPosition > 0 )
                        {
                            if ( (mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY) )
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                mWaitIndicator = true;
                            }
                        }
                        else // -1
                        {
                            if ( (mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY) )
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY); //need obstacle rotate
                            }
                        }

                    }
                }

            }
            else
            {
                // While waiting, the hull re-checks the way ahead only on every 20th call.
                ++mWaitCounter;
                if ( mWaitCounter >= 20 )
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0/mSize;
                    mSizeInverseY0 = mY0/mSize;

                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    // Another unit is still just ahead. If that unit is neither moving nor
                    // turning, it is treated as parked and the hull detours around it; otherwise
                    // the hull waits again.
                    if ( mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit ) //believe that unit make a step
                    {
                        //теперь пытаемся пройти
                        if ( !mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator &!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator )
                        {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                        else
                        {
                            mWaitIndicator = true;
                            ++mWaitIndicatorCounter;

                            // After 8 further rounds of waiting, about 160 calls, the hull detours
                            // even though the blocker is still active.
                            if ( mWaitIndicatorCounter >= 8 )
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                    else
                    {
                        // The way ahead is clear, so the immediate next cell is checked. If that
                        // cell is free or already held by this unit, nothing happens here and the
                        // next Step moves normally because mWaitIndicator is now false.
                        mPositionNewX = (int) ((mX0 + mVelocityX)/mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY)/mSize);

                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ( mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit )
                        {
                            //теперь пытаемся пройти
                            if ( !mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator )
                            {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                            else
                            {
                                mWaitIndicator = true;
                                ++mWaitIndicatorCounter;

                                if ( mWaitIndicatorCounter >= 8 )
                                {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }

                }
            }
            // While approaching an enemy, the approach is recomputed every 200 steps so that it
            // follows the enemy's current cell.
            if ( mGoToWarIndicator )
            {
                ++mGoToWarWaitCounter;
                if ( mGoToWarWaitCounter >= 200 )
                {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }
        catch( Exception err )
        {

        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void GoTo( float x, float y )
    {
        // In allocation mode the request is handed to a new Allocation built with this unit, and
        // no movement state changes here.
        if ( Constants.mItIsUnitsAllocation )
        {
            new Allocation( x, y, mSize, this );
        }
        else
        {

            mVelocity = mVelocityStatic;

            float sizeInverse = mSize;

            // Snaps the target to the centre of its cell: with size 40, x = 130 gives (3 + 0.5) *
            // 40 = 140, so mFinalPositionX becomes 3.
            float xEnd = ( (int) (x / mSize) + 0.5f) * mSize; //in the centre of a cell
            float yEnd = ( (int) (y / mSize) + 0.5f) * mSize; //in the centre of a cell


            mXEnd = xEnd; //in the centre of a cell
            mYEnd = yEnd; //in the centre of a cell

            //It is end coordinate
            mFinalPositionX = (int) (mXEnd / sizeInverse);
            mFinalPositionY = (int) (mYEnd / sizeInverse);

            mX[0] = xEnd;
            mY[0] = yEnd;
            mDistance = Constants.SqrtLite ( (xEnd - mX0)*(xEnd - mX0) +
                    (yEnd - mY0)*(yEnd - mY0)  );
            mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance/mVelocity) + 10; //add a bit
            mGoToCounter = 0;
            // A value of 0 makes this a single-leg route, so NewVelocityOrStop stops when the hull
            // reaches mX[0].
            mNumberOfGoTo = 0;

            mGoToIndicator = false;
            // Clears any attack state, so a callers that is approaching an enemy must set
            // mGoToWarIndicator again after calling this.
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;

            Rotate( getAngleBetweenOxAndVector( mSizeInverseVelocityX, mVelocityY), 1 );
        }

    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void GoTo( float x1, float y1, float x2, float y2)
    {
        mVelocity = mVelocityStatic;

        float sizeInverse = mSize;

        // Both waypoints are snapped to cell centres; the final cell used for the arrival checks
        // in Step is the second waypoint.
        float x1New = ( (int) (x1 / mSize) + 0.5f) * mSize; //in the centre of a cell
        float y1New = ( (int) (y1 / mSize) + 0.5f) * mSize; //in the centre of a cell

        float x2New = ( (int) (x2 / mSize) + 0.5f) * mSize; //in the centre of a cell
        float y2New = ( (int) (y2 / mSize) + 0.5f) * mSize; //in the centre of a cell


        mXEnd = x2New; //in the centre of a cell
        mYEnd = y2New; //in the centre of a cell

        mFinalPositionX = (int) (mXEnd / sizeInverse);
        mFinalPositionY = (int) (mYEnd / sizeInverse);

        mX[0] = x1New;
        mY[0] = y1New;
        mX[1] = x2New;
        mY[1] = y2New;
        mDistance = Constants.SqrtLite ( (x1New - mX0)*(x1New - mX0) +
                                         (y1New - mY0)*(y1New - mY0)  );
        mSizeInverseVelocityX = (x1New - mX0) / mDistance;
        mSizeInverseVelocityY = (y1New - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance/mVelocity) + 10; //add a bit
        mGoToCounter = 0;
        // Index of the last waypoint, so two legs are driven: the first toward mX[0], the second
        // toward mX[1].
        mNumberOfGoTo = 1;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate( getAngleBetweenOxAndVector( mSizeInverseVelocityX, mVelocityY), 1 );
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void GoTo( float x1, float y1, float x2, float y2, float x3, float y3)
    {
        mVelocity = mVelocityStatic;

        float sizeInverse = mSize;

        float x1New = ( (int) (x1 / mSize) + 0.5f) * mSize; //in the centre of a cell
        float y1New = ( (int) (y1 / mSize) + 0.5f) * mSize; //in the centre of a cell

        float x2New = ( (int) (x2 / mSize) + 0.5f) * mSize; //in the centre of a cell
        float y2New = ( (int) (y2 / mSize) + 0.5f) * mSize; //in the centre of a cell

        float x3New = ( (int) (x3 / mSize) + 0.5f) * mSize; //in the centre of a cell
        float y3New = ( (int) (y3 / mSize) + 0.5f) * mSize; //in the centre of a cell


        // With three waypoints the destination cell is the third one, and mNumberOfGoTo = 2 makes
        // NewVelocityOrStop drive three legs.
        mXEnd = x3New; //in the centre of a cell
        mYEnd = y3New; //in the centre of a cell

        mFinalPositionX = (int) (mXEnd / sizeInverse);
        mFinalPositionY = (int) (mYEnd / sizeInverse);

        mX[0] = x1New;
        mY[0] = y1New;
        mX[1] = x2New;
        mY[1] = y2New;
        mX[2] = x3New;
        mY[2] = y3New;
        mDistance = Constants.SqrtLite ( (x1New - mX0)*(x1New - mX0) +
                (y1New - mY0)*(y1New - mY0)  );
        mSizeInverseVelocityX = (x1New - mX0) / mDistance;
        mSizeInverseVelocityY = (y1New - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance/mVelocity) + 10; //add a bit
        mGoToCounter = 0;
        mNumberOfGoTo = 2;

        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate( getAngleBetweenOxAndVector( mSizeInverseVelocityX, mVelocityY), 1 );
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void CreateSound()
    {
        // Plays this unit's sound and sets two shared flags that other code reads.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TANK, Constants.mVolumeShotMax, 3);
        Constants.mMusicProtocol1 = false;

        Constants.mItIsDroneClickInTutorial = true;
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void War( GameObject enemyObject ) {}


    @Override
    public void GoToWar( GameObject enemyObject )
    {
        if ( !Constants.mItIsUnitsAllocation  )
        {
            // The enemy position is taken as a coordinate from Constants.mPositionCoordinateX/Y
            // indexed by the enemy's cell, not as its exact position.
            mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];

            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;



            mDistanceToEnemy = Constants.SqrtLite( (mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0) );
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            // Out of range, the hull drives until the enemy is at 80% of cannon range: with range
            // 960 and distance 1200, it moves 1200 - 768 = 432 along the direction to the enemy.
            // The flag is set after GoTo because GoTo clears it.
            if ( mDistanceToEnemy > mRangeOfCannon )
            {
                // move until the enemy is within 80% of the cannon range
                GoTo( mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX,
                      mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            }
            else
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else //mItIsUnitsAllocation
        {
            // In allocation mode the hull skips approaching and marks the attack to start on the
            // next DoIt.
            mWarIndicator = true;
            mEnemyObject = enemyObject;
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void War()
    {
        // The hull itself stops attacking and passes the target to the turret.
        mGoToWarIndicator = false;
        mWarIndicator = false;

        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }
    //-----------------------------------------------------------------------------------------------------------------

    public void RotateStep()
    {
        //get Angle
        mIntAngle = mAngleEnd - mAngle;
        // Turns one degree per call along the shorter arc. For example, from 350 to 10 the
        // difference is -340, which lies outside ±180, so the angle increases through 359, wraps
        // to 0 and arrives after 20 calls.
        if ( mIntAngle <= 180 & mIntAngle >= -180 )
        {
            if ( mIntAngle > 0 )
            {
                ++mAngle;
            }
            else
            {
                --mAngle;
            }
        }
        else
        {
            if ( mIntAngle > 0 )
            {
                --mAngle;
            }
            else
            {
                ++mAngle;
            }

        }
        // Keeps mAngle in the range 0 to 359, so it can equal mAngleEnd exactly.
        if (mAngle < 0)
        {
            mAngle = mAngle + 360;
        }
        if (mAngle > 359)
        {
            mAngle = mAngle - 360;
        }

        if ( mAngleEnd == mAngle )
        {
            if ( mNumberOfNextAction == 0 )
            {
                mRotateIndicator = false;
            }
            if ( mNumberOfNextAction == 1 )
            {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if ( mNumberOfNextAction == 2 )
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }

        }

    }
    //-----------------------------------------------------------------------------------------------------------------

    private int getAngleBetweenOxAndVector(final float X, final float Y)
    {
        // Returns an entry from one of two lookup tables, chosen by the sign of Y, indexed by
        // Math.round((1 - X) * Constants.mArcConst); for X between -1 and 1 the index runs from 0
        // to 2 * mArcConst.
        if ( Y >= 0)
        {
            return Constants.mArcCos12[ Math.round( (1 - X) * Constants.mArcConst) ];
        }
        else
        {
            return Constants.mArcCos34[ Math.round( (1 - X) * Constants.mArcConst) ];
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void Rotate( int angleEnd, int numberOfNextAction)
    {
        // Only records the goal; the turning itself happens one degree per DoIt call in
        // RotateStep.
        mAngleEnd = angleEnd;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void Die()
    {
        // Removes the unit from both the map's unit list and its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void ItIsDying()
    {
        // Fades the hull by 0.03 per call, so from alpha 1 it reaches 0.05 or less on about the
        // 32nd call.
        mAlpha = mAlpha - 0.03f;

        if (mAlpha <= 0.05)
        {
            if ( mItIsPlayer )
            {
                // The unit's starting wound count is added to the shared hit counter: a player
                // unit's loss goes into mHitAICounter, and any other unit's loss goes into
                // mHitPlayersCounter.
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            }
            else
            {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }

            // Revival is tried up to two times, and Die runs only if both attempts return false.
            if ( Revival() )
            {
                //revived, nothing to do
            }
            else
            {
                if ( Revival() )
                {
                    //revived, nothing to do
                }
                else
                {
                    Die();
                }
            }
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void ChangeWounds( int Wounds )
    {
        //mSave - трансфорит полученный урон
        mWounds = mWounds + mSave * Wounds;
        // At zero wounds or fewer, the unit frees its grid cell immediately and marks the turret
        // dead, and later DoIt calls run ItIsDying instead of acting.
        if ( mWounds <= 0 )
        {
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    private void Recovery()
    {
        // Every mRecoveryInt calls, the stats are reset to their saved baselines, which undoes any
        // temporary changes made elsewhere.
        if ( mRecoveryIntCounter >= mRecoveryInt )
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;

            mPositionOldX = (int) (mX0/mSize);
            mPositionOldY = (int) (mY0/mSize);
            // If the unit's own cell no longer holds its serial number, it is killed:
            // ChangeWounds(-1000000) becomes -650000 after mSave and drops the wounds below 0.
            if ( Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit ) //если сдохли от рекавери
            {
                ChangeWounds(-1000000);
            }
        }
        else
        {
            ++mRecoveryIntCounter;
        }
    }
    //-----------------------------------------------------------------------------------------------------------------

    @Override
    public void DoIt()
    {
        // During allocation mode the hull does nothing at all each frame.
        if ( !Constants.mItIsUnitsAllocation )
        {
            if (mIsAlive)
            {
                if ( mItIsExperience )
                {
                    // An experience bonus raises the saved speed by 20% and lowers the turret's
                    // slowness by 7; the new speed takes effect when Recovery next copies
                    // mVelocityStaticSave back into mVelocityStatic.
                    mVelocityStaticSave = mVelocityStaticSave * 1.2f;
                    mTankTurret.mSlowness = mTankTurret.mSlowness - 7;
                    mItIsExperience = false;
                }

                // Runs in a fixed order each frame, so a Rotate issued inside Step is already
                // acted on by RotateStep in the same frame.
                if (mGoToIndicator) {
                    Step();
                }

                if (mRotateIndicator) {
                    RotateStep();
                }

                if (mWarIndicator) {
                    War();
                }

                // Recovery runs every frame while alive, regardless of which actions are active.
                Recovery();
                Experience();
            } else {
                ItIsDying();
            }
        }
    }

}
