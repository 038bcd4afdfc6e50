/*
 * Drives a four-legged walking drone's body on a cell grid: each DoIt tick moves it one velocity
 * step along a waypoint path, turns it one degree toward a target heading, fires rockets at
 * enemies found straight ahead, and handles damage, periodic stat recovery and a fading death.
 * Movement claims cells in the shared Constants.mPosition grid, where 0 is free, a positive value
 * is a unit's serial number and a negative value blocks; blocked moves wait or are handed to
 * Constants.mObstacle for rerouting. GoTo fills the waypoint arrays and calls Rotate with next
 * action 1, so RotateStep must reach the heading before Step runs, and NewVelocityOrStop then
 * advances waypoints or switches to War. The four foot objects only receive flags, alpha and War
 * calls from this body, and they die with it.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DrakhkeenFootDroneBody extends GameObject {

    /**
     * Index of the current waypoint in mX/mY, from 0 up to mNumberOfGoTo.
     */
    private int mGoToCounter = 0;

    /**
     * Position divided by mSize (cell space) and the unit direction of the current leg, which Step
     * uses for its look-ahead cell.
     */
    private float mSizeInverseX0, mSizeInverseY0, mSizeInverseVelocityX, mSizeInverseVelocityY;
    /**
     * Signed difference used by RotateStep, plus the step and tick counter of the sway that Step
     * applies to mAngle while walking.
     */
    private int mIntAngle, IntDeltaAngle = 1, IntDeltaAngleCounter = 0;
    private boolean mLeftOrRightCannon = true;
    private float mShotStartX, mShotStartY;
    private int mRocetCounter, mIntPosition, mIntFarPosition;
    private float mSizeRootOfTwo, mDistanceToEnemy, mShotDistance;
    private GameObject mDroneFootZero, mDroneFootOne, mDroneFootTwo, mDroneFootThree;


    private boolean mFirstStep = true;

    private int mNumberOfNextAction;

    // Конструктор
    DrakhkeenFootDroneBody(float x0, float y0, int InitialAngle,
                           float size, int SerialNumberOfUnit,
                           PlayingOnAMap playingOnAMap, int SquadNumber, boolean ItIsPlayer,
                           GameObject DrakhkeenFootZeroBody, GameObject DrakhkeenFootOneBody,
                           GameObject DrakhkeenFootTwoBody, GameObject DrakhkeenFootThreeBody){
        // AI units use an offset of 128, so the unit-type index is 323 for a player drone and 451
        // for an AI one; it selects the entry of Constants.mUnitIsImproved read below.
        if (ItIsPlayer)
        {
            mInterval =   0;
            }
        else{
            mInterval = 128;
        }
        mUnitNumber = 323 + mInterval;
        mVelocityStatic = size / 40;
        mWoundsSave = 1600.0f;
        // Both branches give a speed of size*50/1600, that is size/32 per tick (1 unit per tick at
        // size 32), and a cannon range of 16 cells; the improved drone gains 200 wounds and keeps
        // 0.35 instead of 0.40 of each hit in ChangeWounds.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mWounds = 1600.0f + 200.0f;
            mVelocityStatic = mVelocity = size * 50.0f / 1600.0f;
            mSave = 0.35000002f;
            mRangeOfCannon = size * 16.0f;
            }
        else{
            mWounds = 1600.0f;
            mVelocityStatic = mVelocity = size * 50.0f / 1600.0f;
            mSave = 0.40000004f;
            mRangeOfCannon = size * 16.0f;
            }
        mExperienceLine = 1166;
        mX0 = x0;
        mY0 = y0;
        mAngle = InitialAngle;
        mSize = size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = SquadNumber;
        mItIsPlayer = ItIsPlayer;
        mDroneFootZero = DrakhkeenFootZeroBody;
        mDroneFootOne = DrakhkeenFootOneBody;
        mDroneFootTwo = DrakhkeenFootTwoBody;
        mDroneFootThree = DrakhkeenFootThreeBody;

        // The feet are linked here, before any DoIt tick; the body's own mTankTurret, used by War
        // and ChangeWounds, is set only through this class's AddTurret.
        mDroneFootZero.AddTurret(this);
        mDroneFootOne.AddTurret(this);
        mDroneFootTwo.AddTurret(this);
        mDroneFootThree.AddTurret(this);

        // Baseline stats kept for Recovery, which copies them back over any changes made to the
        // live values.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // mRecoveryInt takes successive entries of a 50-entry table, and mRecoveryIntCounter below
        // starts at successive values cycling through 0..149, so drones built one after another
        // get different recovery periods and start offsets.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float) Math.sqrt(2.0);
        // Random first delay of 0..49 ticks before the forward rocket check in DoIt.
        mRocetCounter = (new Random()).nextInt(50);
        mShotDistance = 20.0f * mSize;

        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition % 150;
    }

    //==============================================================================================
    @Override
    public void AddTurret(GameObject mTankTurret)
    {
        // War delegates to this object and ChangeWounds marks it dead, so it must be set before
        // either runs.
        this.mTankTurret = mTankTurret;
    }
    //==============================================================================================
    private void NewVelocityOrStop()
    {
        mVelocity = mVelocityStatic;
        if (mGoToCounter==mNumberOfGoTo)
        {
            mGoToIndicator=false;
            mRotateIndicator=false;

            if (mGoToWarIndicator)
            {
                mGoToWarIndicator=false;
                mWarIndicator=true;
            }
            else {mPlayersOrder=false;}

            mObstacleOrder=false;
        }
        else
        {
            mGoToCounter++;
            mDistance = Constants.SqrtLite(    (mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0)   +   (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0)    );

            mSizeInverseVelocityX=(mX[mGoToCounter] - mX0)/mDistance;
            mSizeInverseVelocityY=(mY[mGoToCounter] - mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            // Example: a leg of 100 units at speed 2.5 gives 40 steps; the fraction is dropped, so
            // the walk ends less than one step short of the cell centre.
            mIntDistance = (int) (mDistance/mVelocity);

            // Walking stays off while turning; RotateStep sets mGoToIndicator again once the
            // heading is reached.
            mGoToIndicator=false;

            // Only the sign of the second argument is read, and mVelocityY has the same sign as
            // the normalized y for a positive speed.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }
    //==========================================================================================
    private void CommandToFootsGoTo(boolean IsMonsterGoTo)
    {
        // Copies one walking flag to all four feet; Step passes true on each tick the body
        // actually moves.
        mDroneFootZero.mIsMonsterGoTo = IsMonsterGoTo;
        mDroneFootOne.mIsMonsterGoTo = IsMonsterGoTo;
        mDroneFootTwo.mIsMonsterGoTo = IsMonsterGoTo;
        mDroneFootThree.mIsMonsterGoTo = IsMonsterGoTo;
    }
    //==========================================================================================
    private void CommandToFootsRotate(boolean IsMonsterRotate)
    {
        // Same for turning; RotateStep passes true on every turning tick, and no caller in this
        // class passes false.
        mDroneFootZero.mIsMonsterRotate = IsMonsterRotate;
        mDroneFootOne.mIsMonsterRotate = IsMonsterRotate;
        mDroneFootTwo.mIsMonsterRotate = IsMonsterRotate;
        mDroneFootThree.mIsMonsterRotate = IsMonsterRotate;
    }
    //==========================================================================================
    private void Step()
        {
            // Any exception, for example a grid index outside Constants.mPosition when the
            // look-ahead cell leaves the map, ends the tick silently.
            try {
                // Normal walking branch; mWaitIndicatorCounter counts consecutive re-checks while
                // waiting and is cleared on every tick spent not waiting.
                if (!mWaitIndicator)
                {
                    mWaitIndicatorCounter = 0;

                    // Cells are positions divided by mSize and truncated: the new cell is where
                    // one velocity step lands, the far cell is sqrt(2) cells ahead, enough to
                    // reach a diagonal neighbour. Example: size 32, x 112, direction (1,0), speed
                    // 1: new cell 113/32 gives 3, far cell 3.5 + 1.414 gives 4.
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

                    // Moving into a free cell rewrites the shared grid, so other units' Step and
                    // CheckTheForwardEnemy see the body in its new cell.
                    if (mIntPosition == 0) {
                        Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                        Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;
                        mIntDistance--;

                        CommandToFootsGoTo(true);

                        // Sway: the angle changes on every third tick, by +1 for ticks 0..11 and
                        // by 359 (that is -1 modulo 360) for ticks 12..23, four times each, so the
                        // heading rocks by up to 4 degrees and returns to its start every 24
                        // ticks.
                        if ((IntDeltaAngleCounter % 3) == 0) { mAngle = (mAngle + IntDeltaAngle) % 360; }
                        IntDeltaAngleCounter++;
                        if (IntDeltaAngleCounter >= 12) { IntDeltaAngle = 359;}
                        if (IntDeltaAngleCounter >= 24) { IntDeltaAngle = 1; IntDeltaAngleCounter = 0;}

                        // When steps run out the leg ends; otherwise the far cell decides whether
                        // to keep going, wait for another unit or reroute around a blocking cell.
                        // Reaching the destination cell counts as arrival even when it is
                        // occupied.
                        if (mIntDistance <= 0) { NewVelocityOrStop(); }
                        else {
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                                if (   (mPositionFarX==mFinalPositionX) & (mPositionFarY==mFinalPositionY)   ) { NewVelocityOrStop(); }
                                else{ mWaitIndicator = true; }
                            }
                            if (mIntFarPosition < 0) {
                                if (   (mPositionFarX==mFinalPositionX) & (mPositionFarY==mFinalPositionY)   ) { NewVelocityOrStop(); }
                                else{
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else {
                        // The next cell already holds this unit's serial (still inside its own
                        // cell), so it moves without touching the grid; the rest mirrors the
                        // branch above.
                        if (mIntPosition == mSerialNumberOfUnit) {
                            mX0 += mVelocityX;
                            mY0 += mVelocityY;
                            mIntDistance--;

                            CommandToFootsGoTo(true);

                            if ((IntDeltaAngleCounter % 3) == 0) { mAngle = (mAngle + IntDeltaAngle) % 360; }
                            IntDeltaAngleCounter++;
                            if (IntDeltaAngleCounter >= 12) { IntDeltaAngle = 359; }
                            if (IntDeltaAngleCounter >= 24) { IntDeltaAngle = 1; IntDeltaAngleCounter = 0;}

                            if (mIntDistance <= 0) { NewVelocityOrStop(); } else {
                                if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                                    if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) { NewVelocityOrStop(); }
                                    else { mWaitIndicator = true; }
                                }
                                if (mIntFarPosition < 0) {
                                    if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) { NewVelocityOrStop(); }
                                    else{
                                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                    }
                                }
                            }
                        } else {
                            // Next cell held by another unit: wait unless it is the destination. A
                            // blocking cell is rerouted with the near cell rather than the far
                            // one.
                            if (mIntPosition > 0) {
                                if (   (mPositionNewX==mFinalPositionX) & (mPositionNewY==mFinalPositionY)   ) { NewVelocityOrStop(); }
                                else{ mWaitIndicator = true; }
                            }
                            else{
                                if (   (mPositionNewX==mFinalPositionX) & (mPositionNewY==mFinalPositionY)   ) { NewVelocityOrStop(); }
                                else{
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }
                else{
                    // Waiting re-checks every 20 ticks. If the blocking unit is itself walking or
                    // turning, waiting continues for up to 8 re-checks (160 ticks) before
                    // GoToBecauseStranger reroutes; a stationary blocker triggers rerouting at
                    // once.
                    mWaitCounter++;
                    if (mWaitCounter >= 20) {
                        mWaitCounter = 0;
                        mWaitIndicator = false;

                        mSizeInverseX0 = mX0 / mSize;
                        mSizeInverseY0 = mY0 / mSize;
                        mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                        mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                        mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                        if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)) {
                            if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)){
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8)
                                {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                            else{ Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY); }
                        }
                        else{
                            // Reached only when the far cell holds no other unit; if the near cell
                            // is also free, own or blocking, waiting simply ends and the next
                            // walking tick handles it.
                            mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                            mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                            if ((mIntPosition>0)&(mIntPosition!=mSerialNumberOfUnit)) {
                                if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)){
                                    mWaitIndicator = true;
                                    mWaitIndicatorCounter++;
                                    if (mWaitIndicatorCounter >= 8)
                                    {
                                        mWaitIndicatorCounter = 0;
                                        mWaitIndicator = false;
                                        Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                    }
                                }
                                else{
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }

                // While approaching an enemy, the path is rebuilt from the enemy's current cell
                // every 200 ticks by calling GoToWar again, which restarts the waypoints through
                // GoTo.
                if (mGoToWarIndicator){
                    mGoToWarWaitCounter++;
                    if (mGoToWarWaitCounter>=200){
                        mGoToWarWaitCounter=0;

                        GoToWar(mEnemyObject);
                    }
                }
            }
            catch(Exception ex){}
        }
    //=============================================================================================
    @Override
    public void GoTo(float X, float Y){
        // In allocation mode the move is handed to a new Allocation object and none of this unit's
        // path state changes.
        if (Constants.mItIsUnitsAllocation){
            new Allocation(X,Y,mSize,this);
        }
        else {
            mVelocity = mVelocityStatic;
            // Snaps the target to its cell centre: size 32 and X 100 give (3 + 0.5) * 32 = 112,
            // and final cell 3.
            X = ((int) (X / mSize) + 0.5f) * mSize;
            Y = ((int) (Y / mSize) + 0.5f) * mSize;
            mXEnd = X;
            mYEnd = Y;
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            // A single waypoint: mNumberOfGoTo 0 makes NewVelocityOrStop end the walk when this
            // leg runs out.
            mX[0] = X;
            mY[0] = Y;

            mDistance = Constants.SqrtLite(    (X - mX0)*(X - mX0)   +   (Y - mY0)*(Y - mY0)    );

            mSizeInverseVelocityX=(X - mX0)/mDistance;
            mSizeInverseVelocityY=(Y - mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX*mVelocity;
            mVelocityY = mSizeInverseVelocityY*mVelocity;
            mIntDistance = (int) (mDistance/mVelocity);

            mGoToCounter=0;
            mNumberOfGoTo=0;
            mGoToIndicator=false;
            // Clearing mGoToWarIndicator here means a caller such as GoToWar must set it after
            // this call.
            mGoToWarIndicator=false;
            mWarIndicator=false;
            mFindExit=true;

            // Next action 1: walking starts only once RotateStep reaches this heading.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
        }
        //=============================================================================================
    @Override
    public void GoTo(float x1, float y1, float x2, float y2){
        // Two-leg path: the first heading points at x1, while the destination cell that Step
        // treats as arrival is the last point. This variant is not routed through Allocation and
        // leaves mFindExit unchanged.
        mVelocity = mVelocityStatic;
        x1 = ((int)(   x1/mSize   )+0.5f)*mSize;
        y1 = ((int)(   y1/mSize   )+0.5f)*mSize;
        x2 = ((int)(   x2/mSize   )+0.5f)*mSize;
        y2 = ((int)(   y2/mSize   )+0.5f)*mSize;
        mXEnd = x2;
        mYEnd = y2;
        mFinalPositionX = (int) (mXEnd/mSize);
        mFinalPositionY = (int) (mYEnd/mSize);

        mX[0] = x1;
        mY[0] = y1;
        mX[1] = x2;
        mY[1] = y2;

        mDistance = Constants.SqrtLite(    ((x1 - mX0)*(x1 - mX0)+(y1 - mY0)*(y1 - mY0))   );

        mSizeInverseVelocityX=(x1 - mX0)/mDistance;
        mSizeInverseVelocityY=(y1 - mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = (int) (mDistance/mVelocity);

        mGoToCounter=0;
        // NewVelocityOrStop advances once, from index 0 to 1, before stopping.
        mNumberOfGoTo=1;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

        }
    //=============================================================================================
    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3){
        // Three-leg variant; mNumberOfGoTo 2 gives two waypoint advances before the walk ends.
        mVelocity = mVelocityStatic;
        x1 = ((int)(   x1/mSize   )+0.5f)*mSize;
        y1 = ((int)(   y1/mSize   )+0.5f)*mSize;
        x2 = ((int)(   x2/mSize   )+0.5f)*mSize;
        y2 = ((int)(   y2/mSize   )+0.5f)*mSize;
        x3 = ((int)(   x3/mSize   )+0.5f)*mSize;
        y3 = ((int)(   y3/mSize   )+0.5f)*mSize;
        mXEnd = x3;
        mYEnd = y3;
        mFinalPositionX = (int) (mXEnd/mSize);
        mFinalPositionY = (int) (mYEnd/mSize);

        mX[0] = x1;
        mY[0] = y1;
        mX[1] = x2;
        mY[1] = y2;
        mX[2] = x3;
        mY[2] = y3;

        mDistance = Constants.SqrtLite(    ((x1 - mX0)*(x1 - mX0)+(y1 - mY0)*(y1 - mY0))   );

        mSizeInverseVelocityX=(x1 - mX0)/mDistance;
        mSizeInverseVelocityY=(y1 - mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX*mVelocity;
        mVelocityY = mSizeInverseVelocityY*mVelocity;
        mIntDistance = (int) (mDistance/mVelocity);

        mGoToCounter=0;
        mNumberOfGoTo=2;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
        //=============================================================================================
    @Override
    public void CreateSound(){
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_WALKER,1.0f,3);
        Constants.mMusicProtocol5=false;
        }
        //=============================================================================================
    @Override
    public void GoToWar(GameObject enemyObject){
        if (!Constants.mItIsUnitsAllocation) {

            // The enemy position is snapped to its cell through the mPositionCoordinateX/Y tables,
            // which are indexed by cell number.
            mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];
            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;

            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            // Out of range: walk along the line to the enemy and stop 0.8 of the range short.
            // Example: size 32 gives range 512; an enemy 1000 away yields a walk of 1000 - 409.6 =
            // 590.4. The war flag is set after GoTo because GoTo clears it.
            if (mDistanceToEnemy > mRangeOfCannon)
            {
                GoTo(mX0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                // Already in range: War runs on the next DoIt.
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else{
            // In allocation mode no path is planned; only the enemy and the war flag are stored.
            mWarIndicator=true;
            mEnemyObject = enemyObject;
        }
    }
    //=============================================================================================
    @Override
    public void War() {

            // Both war flags are cleared before handing the enemy to mTankTurret, so the body's
            // War runs once per order.
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mWarTurretIndicator = true;
            mTankTurret.War(mEnemyObject);
    }
    //=============================================================================================
    @Override
    public void War(GameObject enemyObject) { }

    //=============================================================================================
    public void RotateStep(){
        // Turns one degree per tick the shorter way: a difference within ±180 is followed by its
        // sign, a larger one is crossed the other way round. Example: angle 350, goal 10:
        // difference -340, so +1 each tick, wrapping 359 to 0. A zero difference steps -1 and
        // back, ending after two ticks.
        mIntAngle = mAngleEnd - mAngle;
        CommandToFootsRotate(true);
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {
                mAngle = mAngle + 1;
            } else {
                mAngle = mAngle - 1;
            }
        } else {
            if (mIntAngle > 0) {
                mAngle = mAngle - 1;
            } else {
                mAngle = mAngle + 1;
            }
        }

        // Keeps mAngle within 0..359, the index range of Constants.mCos and mSin.
        if (mAngle < 0)
        {
        mAngle = mAngle + 360;
        }
        if (mAngle > 359)
        {
        mAngle = mAngle - 360;
        }

        // mAngleEnd must lie in 0..359, since equality is the only stop condition. Next action 0
        // stops turning, 1 resumes walking and 2 starts War; any other value leaves
        // mRotateIndicator set.
        if (mAngleEnd == mAngle)
        {
        if (mNumberOfNextAction==0) {mRotateIndicator=false;}
        if (mNumberOfNextAction==1) {mRotateIndicator=false; mGoToIndicator=true;}
        if (mNumberOfNextAction==2) {mRotateIndicator=false; mWarIndicator=true;}
        }
    }

    /**
     * Reads the heading of a unit vector from arc-cosine tables: the index round((1 - x) *
     * mArcConst) runs from 0 for x = 1 to 2*mArcConst for x = -1, with mArcCos12 used for y >= 0
     * and mArcCos34 for y < 0, so only the sign of y matters.
     */
    private int getAngleBetweenOxAndVector(float vectorX, float vectorY) {
        int Angle;
        if (vectorY>=0) {
            Angle = Constants.mArcCos12[Math.round((1.0f - vectorX) * Constants.mArcConst)];
        }
        else{
            Angle = Constants.mArcCos34[Math.round((1.0f-vectorX)*Constants.mArcConst)];
        }
        return Angle;
    }

    //=============================================================================================
    @Override
    public void Rotate(int angleEnd, int numberOfNextAction){   // if numberOfNextAction == 0 nothing to do, ==1 goTo, ==2 War
        // Only records the goal; RotateStep does the turning on later DoIt ticks.
        mAngleEnd = angleEnd;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator=true;
    }
    //=============================================================================================
    @Override
    public void Die(){
        // Called from ItIsDying only after the feet have been removed and unlinked.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }
    //=============================================================================================
    @Override
    public void ItIsDying(){
        // Fades by 0.03 per tick: from alpha 1.0 the 0.05 threshold is reached on the 32nd tick (1
        // - 32 * 0.03 = 0.04).
        mAlpha = mAlpha - 0.03f;

        if (mAlpha <= 0.05)
        {
            // The full starting wounds are credited to the opposing side: a dying player drone
            // adds to mHitAICounter, an AI one to mHitPlayersCounter.
            if (mItIsPlayer)
            {
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            }
            else
            {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }
        // Revival is tried up to twice; the feet are killed and unlinked and the body removed only
        // when both attempts return false.
        if (!Revival()){
            if (!Revival())
            {
                mDroneFootZero.Die();
                mDroneFootOne.Die();
                mDroneFootTwo.Die();
                mDroneFootThree.Die();
                mDroneFootZero = null;  // Очищаем ссылку.
                mDroneFootOne = null;   // Очищаем ссылку.
                mDroneFootTwo = null;   // Очищаем ссылку.
                mDroneFootThree = null;   // Очищаем ссылку.

                Die();
                            }
            }
        }
    }
    //==============================================================================================
    @Override
    public void ChangeWounds(int deltaWounds){
        // The change is scaled by mSave: a hit of -100 removes 40 wounds, or 35 for an improved
        // drone; Recovery's -1000000 is scaled the same way and still kills.
        mWounds = mWounds + mSave * deltaWounds;

        // The first hit creates the shield aura; later hits raise its alpha by 0.05 while it is
        // below 0.4, so it peaks just under 0.45.
        if (mShieldAura==null) {
            if (mItIsPlayer) {
                mShieldAura = mPlayingOnAMap.NewAuraForShieldDronePlayer(this);
            } else {
                mShieldAura = mPlayingOnAMap.NewAuraForShieldDroneAI(this);
            }
        }
        else{
            try {
                if (mShieldAura.mAlpha < 0.4f) {
                    mShieldAura.mAlpha = mShieldAura.mAlpha + 0.05f;
                }
            }
            catch (Exception ex){  }
        }

        // On death the grid cell is freed at once so others can move in, and the turret is marked
        // dead; DoIt then runs ItIsDying every tick.
        if ( mWounds <= 0 )
        {
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
            mTankTurret.mIsAlive = false;
        }
    }

    /**
     * Scans up to 19 cells ahead, one cell per step along mAngle, and fires one rocket at the
     * first enemy-held cell. Player serials are 1..mNumberOfFreeObjectsPlayer and AI serials the
     * next mNumberOfFreeObjectsAI values, so each side looks for the other's range. Off-map cells
     * and index 0 are skipped; a value below -1 ends the scan, while friendly units, 0 and -1 let
     * it continue.
     */
    public void CheckTheForwardEnemy()
    {
        for (int i=1;i<20;i++)
        {
            int positionNewX = (int) ((mX0 + i*mSize*Constants.mCos[mAngle]) / mSize);
            int positionNewY = (int) ((mY0 + i*mSize*Constants.mSin[mAngle]) / mSize);

            if ( (positionNewX>0)&(positionNewX<Constants.mPosition.length) ) {
            if ((positionNewY>0)&(positionNewY<Constants.mPosition[0].length)) {

            int position = Constants.mPosition[positionNewX][positionNewY];
                if (mItIsPlayer) {
                    if ((position > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (position <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                        takeARocetShot();
                        return;
                    }
                } else {
                    if ((position > 0) & (position <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        takeARocetShot();
                        return;
                    }
                }

                if (position < (-1)) {
                return;
                }
            }
            }
        }
    }

    /**
     * Launch points alternate on each call: both sit half a size ahead along (cos, sin), one
     * size/3.4 off toward (-sin, cos), the other toward (sin, -cos). The rocket flies along the
     * heading with a range of 20 * size.
     */
    public void takeARocetShot()
    {
        if (mLeftOrRightCannon)
        {
            mShotStartX = mX0 - (Constants.mSin[mAngle] / 3.4f - Constants.mCos[mAngle] / 2.0f) * mSize;
            mShotStartY = mY0 + (Constants.mCos[mAngle] / 3.4f + Constants.mSin[mAngle] / 2.0f) * mSize;
            if (mItIsPlayer)
            {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -150, this, 20.0f*mSize);
            }
            else
            {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -150, this, 20.0f * mSize);
            }
            mLeftOrRightCannon=false;
        }
        else
        {
            mShotStartX = mX0 + (Constants.mSin[mAngle] / 3.4f + Constants.mCos[mAngle] / 2.0f) * mSize;
            mShotStartY = mY0 - (Constants.mCos[mAngle] / 3.4f - Constants.mSin[mAngle] / 2.0f) * mSize;
            if (mItIsPlayer)
            {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -150, this, 20.0f*mSize);
            }
            else
            {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -150, this, 20.0f * mSize);
            }
            mLeftOrRightCannon=true;
        }
    }




    /**
     * Every mRecoveryInt + 1 ticks the four saved stats are copied back. The grid is checked too:
     * if this body's cell no longer holds its serial, the drone is killed, which keeps the grid
     * and the unit list in step.
     */
    private void Recovery()
    {
        if (mRecoveryIntCounter>=mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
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


    //=============================================================================================
    @Override
    public void DoIt()
    {
        // Plays the second walker sound only when the flag is raised and the body lies strictly
        // inside mV1 < x < mV2 and mV3 < y < mV4; clearing the flag keeps other drones of this
        // class from playing it on the same raise.
        if ( (Constants.mMusicProtocol27)&(GLRenderGame.mV1<mX0)&(mX0<GLRenderGame.mV2)&(GLRenderGame.mV3<mY0)&(mY0<GLRenderGame.mV4) )
        {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_WALKER_TWO, Constants.mVolumeShotMax, 2);
            Constants.mMusicProtocol27 = false;
        }


        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                // The scan runs when the counter exceeds 50, so once every 52 ticks after the
                // random first offset.
                if (mRocetCounter>50)
                {
                    CheckTheForwardEnemy();
                    mRocetCounter = 0;
                }
                else{ mRocetCounter++;}

                if (mShieldAura != null) {
                    try {
                        mShieldAura.mX0 = mX0;
                        mShieldAura.mY0 = mY0;
                    }
                    catch (Exception ex) {}
                }
                // The feet are forced fully opaque on every living tick.
                mDroneFootZero.mAlpha = 1.0f;
                mDroneFootOne.mAlpha = 1.0f;
                mDroneFootTwo.mAlpha = 1.0f;
                mDroneFootThree.mAlpha = 1.0f;

                // Speed is reset to its baseline each tick; Step itself moves by mVelocityX/Y,
                // which are fixed when a leg begins.
                mVelocity = mVelocityStaticSave;
                mVelocityStatic = mVelocityStaticSave;

                // Walking, turning and war can each run in the same tick, in this order.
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
            }
            else {
                ItIsDying();
            }
        }
        else{
            // Runs only on the first allocation-mode tick, driving each foot's War a random number
            // of times.
            if (mFirstStep) {
                Random rand = new Random();
                // the bound is drawn anew on each pass
                for (int i=0;i<rand.nextInt(50);i++) {
                    mDroneFootZero.mIsMonsterGoTo = true;
                    mDroneFootZero.War();
                    mDroneFootOne.mIsMonsterGoTo = true;
                    mDroneFootOne.War();
                    mDroneFootTwo.mIsMonsterGoTo = true;
                    mDroneFootTwo.War();
                    mDroneFootThree.mIsMonsterGoTo = true;
                    mDroneFootThree.War();
                }
                mFirstStep = false;
            }
        }
    }

}
