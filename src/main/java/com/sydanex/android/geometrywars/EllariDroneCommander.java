/*
 * Drives one drone-commander unit on a tile grid, one tick at a time. DoIt picks moving (Step),
 * turning (RotateStep) or fighting (War) by flag priority, then runs Recovery, Experience and Aura
 * on every live tick. Orders enter through GoTo, which snaps targets to cell centres and queues up
 * to three waypoints in mX/mY, and through GoToWar, which walks the unit to 0.8 of its cannon
 * range from a target before War aims and fires. Every move starts with a turn through Rotate,
 * whose next-action code tells RotateStep which flag to raise when the turn ends. Movement claims
 * and frees cells in the shared Constants.mPosition grid, where 0 is empty, a positive value is a
 * unit serial and a negative value is an obstacle, and blocked paths are passed to
 * Constants.mObstacle.
 */
package com.sydanex.android.geometrywars;

public class EllariDroneCommander extends GameObject {
    
    /**
     * Unit direction of the current leg; Step uses it for the look-ahead cell and the speed
     * rescaling.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Index into mX/mY of the waypoint being approached; the route ends when it equals
     * mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * Minimum takeAShot calls between shots: the counter must climb from 0 to this value, so 10
     * gives one shot per 11 calls.
     */
    private int mSlowness;
    private int mSlownessCounter;
    private float mShotStartX;
    private float mShotStartY;
    /**
     * Position in cell units (coordinate divided by mSize), recomputed whenever Step reads the
     * grid.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Look-ahead distance in cells from the unit's centre along its heading: sqrt(2)/1.7 is about
     * 0.83.
     */
    private float mSizeRootOfTwo;
    /**
     * Grid values of the next cell and of the look-ahead cell, read from Constants.mPosition.
     */
    private int mIntPosition;
    private int mIntFarPosition;
    private int mIntAngle;
    private int mAngleBetweenThisObjectAndEnemy;
    private float mDistanceToEnemy;
    /**
     * Flag RotateStep raises when the turn completes: 0 none, 1 movement, 2 combat.
     */
    private int mNumberOfNextAction;
    
    /**
     * The saved copies and the recovery timing are taken only after velocity, range, save and
     * critical values are final, because Recovery restores exactly these copies.
     */
    EllariDroneCommander(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, int squadNumber, boolean itIsPlayer){
        // The interval offsets the mUnitNumber index, so player units read
        // Constants.mUnitIsImproved[315] and AI units read [443].
        if (itIsPlayer) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        mWoundsSave = 720;
        mUnitNumber = mInterval + 315;
        if (Constants.mUnitIsImproved[mUnitNumber]){
            // Speed scales with cell size: with mSize 40, the improved profile moves 1.125 per
            // tick and the base profile 1.0.
            mVelocityStatic = 45 * size / 1600;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 24 * size;
            mSlowness = 8;
            // The counter starts full, so the first takeAShot fires at once.
            mSlownessCounter = mSlowness;
            mWounds = 880;
            // Negative because ChangeWounds adds the value it receives; mSave multiplies incoming
            // changes.
            mDamage = -54;
            mSave = 0.65f;
            mCriticalHit = 4;
        } else{
            mVelocityStatic = 40 * size / 1600;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 24 * size;
            mSlowness = 10;
            mSlownessCounter = mSlowness;
            mWounds = 720;
            mDamage = -48;
            mSave = 0.70000005f;
            mCriticalHit = 4;
        }
        mExperienceLine = 80;
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = pPlayingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // The recovery interval comes from a shared 50-entry table, and the shared cursor moves
        // one entry per created unit.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter += 1;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        mExperienceCounter = mExperienceLine + 10;
        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
        // The recovery counter starts at an offset that cycles through 0..149, so units created
        // together reach their recovery at different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }
    
    /**
     * Called when a leg's tick budget runs out or the goal cell is reached early; it either ends
     * the route or starts the next leg.
     */
    private void NewVelocityOrStop(){
        mVelocity = mVelocityStatic;
        // All legs are done; mNumberOfGoTo is 0, 1 or 2 for the one-, two- and three-point GoTo.
        if (mGoToCounter == mNumberOfGoTo){
            mGoToIndicator = false;
            mRotateIndicator = false;
            // An approach to an enemy ends in combat; a plain move clears the player's order
            // instead.
            if (mGoToWarIndicator){
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            else{
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        } else{
            mGoToCounter += 1;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Tick budget for the leg is the distance over per-tick speed plus 10 spare ticks; for
            // example, 100 at 1.0 per tick gives 110. Step ends the leg when this counts down to
            // 0.
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            // Movement stays off until RotateStep reaches the new heading and, with next action 1,
            // sets mGoToIndicator. getAngleBetweenOxAndVector reads only the sign of its second
            // argument, so mVelocityY gives the same result as the unit Y.
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        };
    };
    
    /**
     * One movement tick: read the next cell and the look-ahead cell, then move, pause, finish the
     * leg early or ask for a detour.
     */
    private void Step(){
        // Any exception, such as a cell index off the grid, ends this tick's work at the point
        // reached.
        try{
            if (!(mWaitIndicator)){
                // During the last 19 ticks of the budget, the velocity is multiplied by
                // Constants.mSizeInverse on every tick.
                if (mIntDistance < 20){
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                };
                // Reset because the unit is moving again; the wait branch counts 20-tick rechecks
                // in it.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int)mSizeInverseX0;
                mPositionOldY = (int)mSizeInverseY0;
                mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
                mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                // Entering an empty cell: release the old cell and claim the new one before
                // moving.
                if (mIntPosition == 0){
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance -= 1;
                    if (mIntDistance == 0){
                        NewVelocityOrStop();
                    }else{
                        // Another unit holds the look-ahead cell. If that is the goal cell, the
                        // leg ends early because the goal is taken; otherwise the unit pauses and
                        // the wait branch rechecks.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)){
                                NewVelocityOrStop();
                            }else{
                                mWaitIndicator = true;
                            };
                        };
                        // Obstacle ahead (negative value): end the leg if it is the goal cell;
                        // otherwise Constants.mObstacle plans a detour from the old cell around
                        // the blocked one.
                        if (mIntFarPosition < 0){
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)){
                                NewVelocityOrStop();
                            } else{
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            };
                        };
                    };
                } else{
                    // Still inside its own cell: move without touching the grid, then apply the
                    // same look-ahead checks.
                    if (mIntPosition == mSerialNumberOfUnit){
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;
                        mIntDistance -= 1;
                        if (mIntDistance == 0){
                            NewVelocityOrStop();
                        } else{
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)){
                                    NewVelocityOrStop();
                                } else{
                                    mWaitIndicator = true;
                                };
                            };
                            if (mIntFarPosition < 0){
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)){
                                    NewVelocityOrStop();
                                } else{
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                };
                            };
                        };
                    } else{
                        // The next cell itself is blocked by another unit (positive) or an
                        // obstacle, so the unit does not move this tick.
                        if (mIntPosition > 0){
                            if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)){
                                NewVelocityOrStop();
                            } else{
                                mWaitIndicator = true;
                            };
                        } else{
                            if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)){
                                NewVelocityOrStop();
                            }else{
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            };
                        };
                    };
                };
            } else{
                // While paused, the blockage is rechecked only on every 20th tick.
                mWaitCounter += 1;
                if (mWaitCounter >= 20){
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // Another unit holds the look-ahead cell. If it is moving or turning and not
                    // paused itself, waiting goes on for up to 8 rechecks (about 160 ticks, since
                    // only a moving tick resets the count) before a detour. A standing or paused
                    // blocker causes an immediate detour.
                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
                        if (((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator) | (mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) & !(mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)){
                            mWaitIndicator = true;
                            mWaitIndicatorCounter += 1;
                            if (mWaitIndicatorCounter >= 8){
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            };
                        } else{
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        };
                    } else{
                        // The look-ahead cell is free or an obstacle, so the next cell is checked
                        // instead, without testing the blocker's paused state. If nothing blocks,
                        // mWaitIndicator stays false and the next tick moves.
                        mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)){
                            if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator) | (mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)){
                                mWaitIndicator = true;
                                mWaitIndicatorCounter += 1;
                                if (mWaitIndicatorCounter >= 8){
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                };
                            } else{
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            };
                        };
                    };
                };
            };
            // While approaching an enemy, GoToWar re-aims every 200 ticks so the destination
            // follows a moving target.
            if (mGoToWarIndicator){
                mGoToWarWaitCounter += 1;
                if (mGoToWarWaitCounter >= 200){
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                };
            };
        } catch (Exception e) {};
    };
    
    /**
     * Single-destination order, handed to a new Allocation while unit allocation is active.
     */
    @Override
    public void GoTo(float xEnd, float yEnd) {
        if (Constants.mItIsUnitsAllocation){
            new Allocation(xEnd, yEnd, mSize, this);
        } else{
            mVelocity = mVelocityStatic;
            // Snap to the centre of the target cell: with mSize 40, x 95 falls in cell 2 and
            // becomes 100.
            xEnd = ((int) (xEnd / mSize) + 0.5f) * mSize;
            yEnd = ((int) (yEnd / mSize) + 0.5f) * mSize;
            mXEnd = xEnd;
            mYEnd = yEnd;
            mFinalPositionX = (int)(mXEnd / mSize);
            mFinalPositionY = (int)(mYEnd / mSize);
            mX[0] = xEnd;
            mY[0] = yEnd;	
            mDistance = Constants.SqrtLite((xEnd - mX0) * (xEnd - mX0) + (yEnd - mY0) * (yEnd - mY0));
            mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            // One-leg route: reaching waypoint 0 ends it. The war flags are cleared here, so
            // GoToWar must set mGoToWarIndicator after calling this.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        };
    };
    
    /**
     * Two-leg route, first to the centre of the start cell and then to the end cell; unlike the
     * two-argument form, it does not check allocation mode or set mFindExit.
     */
    @Override
    public void GoTo(float xStart, float yStart, float xEnd, float yEnd) {
        mVelocity = mVelocityStatic;
        xStart = ((int) (xStart / mSize) + 0.5f) * mSize;
        yStart = ((int) (yStart / mSize) + 0.5f) * mSize;
        xEnd = ((int) (xEnd / mSize) + 0.5f) * mSize;
        yEnd = ((int) (yEnd / mSize) + 0.5f) * mSize;
        mXEnd = xEnd;
        mYEnd = yEnd;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = xStart;
        mY[0] = yStart;
        mX[1] = xEnd;
        mY[1] = yEnd;
        mDistance = Constants.SqrtLite((xStart - mX0) * (xStart - mX0) + (yStart - mY0) * (yStart - mY0));
        mSizeInverseVelocityX = (xStart - mX0) / mDistance;
        mSizeInverseVelocityY = (yStart - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    };
    
    /**
     * Three-leg route; only the last point becomes the final cell that lets Step finish a leg
     * early.
     */
    @Override
    public void GoTo(float x0, float y0, float x1, float y1, float xEnd, float yEnd) {
        mVelocity = mVelocityStatic;
        x0 = ((int) (x0 / mSize) + 0.5f) * mSize;
        y0 = ((int) (y0 / mSize) + 0.5f) * mSize;
        x1 = ((int) (x1 / mSize) + 0.5f) * mSize;
        y1 = ((int) (y1 / mSize) + 0.5f) * mSize;
        xEnd = ((int) (xEnd / mSize) + 0.5f) * mSize;
        yEnd = ((int) (yEnd / mSize) + 0.5f) * mSize;
        mXEnd = xEnd;
        mYEnd = yEnd;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = x0;
        mY[0] = y0;	
        mX[1] = x1;
        mY[1] = y1;	
        mX[2] = xEnd;
        mY[2] = yEnd;
        mDistance = Constants.SqrtLite((x0 - mX0) * (x0 - mX0) + (y0 - mY0) * (y0 - mY0));
        mSizeInverseVelocityX = (x0 - mX0) / mDistance;
        mSizeInverseVelocityY = (y0 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    };
    
    /**
     * Plays this unit's shot sound and sets two shared flags in Constants.
     */
    @Override
    public void CreateSound(){
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_DRONE_COMMANDER, Constants.mVolumeShotMega, 3);
        Constants.mMusicProtocol10 = false;
        Constants.mItIsDroneClickInTutorial = true;
    };
    
    @Override
    public void GoToWar(GameObject pEnemyObject){
        if (!Constants.mItIsUnitsAllocation){
            mGoToIndicator = false;
            // Aims at the coordinate Constants stores for the enemy's cell, not at its exact
            // position.
            mEnemyX = Constants.mPositionCoordinateX[(int) (pEnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (pEnemyObject.mY0 / mSize)];
            mEnemyObject = pEnemyObject;
            mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Out of range: travel d - 0.8R along the line, stopping 0.8R from the enemy before
            // snapping. For example, mSize 40 gives R 960; at d 1200 the unit moves 432 and ends
            // 768 away. The flag is set after GoTo because GoTo clears it.
            if (mDistanceToEnemy > mRangeOfCannon){
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else{
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }else{ 
            mWarIndicator = true;    
            mEnemyObject = pEnemyObject;
            
        };
    };
    
    @Override
    public void War(){
        if (mEnemyObject != null ){
            if (mEnemyObject.mIsAlive){
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                // Uses Constants.Sqrt here, while movement and GoToWar use SqrtLite.
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                // In range: fire only when facing exactly; otherwise turn with next action 2,
                // which re-enables combat when the turn ends.
                if (mDistanceToEnemy < mRangeOfCannon){
                    // Bearing to the enemy minus the current heading, which may be negative;
                    // adding mAngle back gives the absolute bearing for Rotate.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0){
                        takeAShot();
                    } else{
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    };
                } else{
                    // The enemy moved out of range, so the approach starts again.
                    GoToWar(mEnemyObject);
                }
            } else{
                DeleteEnemyUnit();
            }
        }else{
            DeleteEnemyUnit();
        }
    };
    
    /**
     * Drops the target and every order flag, then calls DistanceNow.
     */
    private void DeleteEnemyUnit(){
        mEnemyObject = null;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mPlayersOrder = false;
        mObstacleOrder = false;
        DistanceNow();
    };
    
    @Override
    public void AddTurret(GameObject pTurret){
        
    };
    
    @Override
    public void War(GameObject pEnemyObject){
        
    };
    
    public void takeAShot(){
        // Fires only when the counter has reached mSlowness; otherwise it counts up one per call.
        if (mSlownessCounter  >= mSlowness){
            // Critical once the counter has reached mCriticalHit: with 4 and a counter at 0, four
            // normal shots raise it to 4 and the fifth is tripled.
            if (mCriticalHitCounter  >= mCriticalHit){
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else{
                mCriticalHitCounter += 1;
            }
            // The shot starts mSize/2.2 from the centre toward the enemy; its direction uses the
            // heading, which equals the bearing because War only shoots at angle difference 0.
            mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 2.2f;
            mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 2.2f;
            if (mItIsPlayer){
                mPlayingOnAMap.NewEliteDoubleShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], 
                        mAngle, mDamage, this, mDistanceToEnemy);
            }else{
                mPlayingOnAMap.NewEliteDoubleShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], 
                        mAngle, mDamage,this, mDistanceToEnemy);
            };
            mSlownessCounter = 0;
            // A counter of 0 means this shot was critical, so the tripling is undone: -48 becomes
            // -144 and then -48 again.
            if (mCriticalHitCounter == 0)
            {
                mDamage /= 3;
            };
        } else{
            mSlownessCounter += 1; 
        }
    };
    
    /**
     * One turning tick toward mAngleEnd, raising the follow-up flag on arrival.
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;
        // Within ±180 the turn goes directly: 3° steps while more than 20° away, then 1° steps, so
        // the heading lands exactly on mAngleEnd without overshooting.
        if ((mIntAngle <= 180) & (mIntAngle >= -180)){
            if (mIntAngle > 0)
                if (mIntAngle > 20){
                    mAngle += 3;
                }else{
                    mAngle += 1;
                }
            else
                if (mIntAngle < -20){
                    mAngle -= 3;
                }else{
                    mAngle -= 1;
                }
        } else{
            // Beyond ±180 the shorter way is the opposite direction. From 350 to 10 the difference
            // is -340, so the heading rises 353, 356, 359, 2, then in 1° steps to 10.
            if (mIntAngle > 0){
                mAngle -= 3;
            }else{
                mAngle += 3;
            }
        };
        // Keeps the heading within 0..359, which takeAShot uses as an index into Constants.mCos
        // and mSin.
        if (mAngle < 0){
            mAngle += 360;
        };
        if (mAngle > 359){
            mAngle -= 360;
        };
        // Turn finished: clear the turning flag and raise the follow-up; any other
        // mNumberOfNextAction leaves the turning flag set.
        if (mAngleEnd == mAngle){
            if (mNumberOfNextAction == 0){
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 1){
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2){
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }; 
    };
    
    /**
     * Converts a unit vector to a heading by table lookup. pX maps to index (1 - pX) * mArcConst,
     * so pX 1 gives 0 and pX -1 gives 2 * mArcConst; the sign of pY chooses between the two
     * tables. pX must lie in -1..1 for the index to stay in range.
     */
    private int getAngleBetweenOxAndVector(float pX, float pY){
        if (pY >= 0){
            return Constants.mArcCos12[Math.round((1 - pX) * Constants.mArcConst)];
        } else{
            return Constants.mArcCos34[Math.round((1 - pX) * Constants.mArcConst)];
        }
    };
    
    /**
     * Only records the target angle and follow-up; RotateStep performs the turn on later ticks.
     */
    @Override
    public void Rotate(int finalAngole, int pNumberOfNextAction) {
         mAngleEnd = finalAngole;
         mNumberOfNextAction = pNumberOfNextAction;
         mRotateIndicator = true;
    };
    
    /**
     * Removes the unit by serial from the map and from its squad.
     */
    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    };
    
    /**
     * Called each tick once dead: alpha drops 0.03 per tick, so starting from 1 it passes 0.05
     * after 32 ticks.
     */
    @Override
    public void ItIsDying() {
      mAlpha -= 0.03f;
      if (mAlpha <= 0.05){
          // A dying player unit adds its starting wounds to the AI's hit tally, and an AI unit
          // adds them to the player's.
          if (mItIsPlayer){
              Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);}
          else{
              Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);};
          // Up to two Revival attempts; the unit is removed only if both return false.
          if (Revival()){
          } else{
              if (Revival()) {
              } else{
                  Die();
              }
          }
      }
    };
    
    /**
     * Adds deltaWounds scaled by mSave, so with the base 0.7 a -48 hit changes wounds by about
     * -33.6. At 0 or below, the unit is marked dead and its grid cell cleared at once, so others
     * can enter it while it fades.
     */
    @Override
    public void ChangeWounds(int deltaWounds){
        mWounds += mSave * deltaWounds;
        if (mWounds <= 0){
            mIsAlive = false;
            Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
        };
    };
    
    private void Recovery(){
        // Whenever the counter reaches mRecoveryInt, the stats Aura can change are restored from
        // the constructor's copies and mPositionOldX/Y is refreshed.
        if (mRecoveryIntCounter >= mRecoveryInt){  
            mCriticalHit = mCriticalHitSave; 
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            // If the grid cell under the unit no longer holds its serial, the unit receives a
            // lethal wound change.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit){
                ChangeWounds(-1000000);
            };
        } else{
            mRecoveryIntCounter++;};
    };
    
    /**
     * Checks one cell per call of the 7x7 block around mPositionOldX/Y, with offsets cycling
     * through -3..3 and X changing fastest, so a full sweep takes 49 ticks. The centre is the cell
     * last recorded by Step or Recovery.
     */
    private void Aura(){ 
         // Index 0 on either axis is excluded along with indices past the grid.
         if ((mPositionOldX + mAuraIntCounterX > 0) & (mPositionOldX + mAuraIntCounterX < Constants.mPosition.length) & (mPositionOldY + mAuraIntCounterY > 0) & (mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length)){ 
             mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];
              try{
                  if (mItIsPlayer){
                      // Player-side serials are 1..mNumberOfFreeObjectsPlayer; AI-side serials
                      // follow in the next mNumberOfFreeObjectsAI values.
                      if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
                          if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsTankBodyIndicator){
                              // Each visit adds one cell of range and cuts mSave by 20%,
                              // compounding over sweeps (0.7, 0.56, 0.448); this class's Recovery
                              // resets its own copies of such values.
                              mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon += mSize;
                              mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f;
                              mPlayingOnAMap.mGameObjects[mIntPosition].mCriticalHit = 5;
                              // An icon is created only when the shared table's current entry is 4
                              // and the unit has none; the shared cursor advances on every buff
                              // either way.
                              if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4){
                                  if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
                                      mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon  = mPlayingOnAMap.NewShotFastIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
                                      mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                                  }
                              }
                              Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
                          }
                      }
                  } else{
                      // AI drones buff only serials in the AI block above the player block.
                      if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)){
                          if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsTankBodyIndicator){
                              mPlayingOnAMap.mGameObjects[mIntPosition].mRangeOfCannon += mSize;
                              mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f;
                              mPlayingOnAMap.mGameObjects[mIntPosition].mCriticalHit = 5;
                              if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4){
                                 if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
                                      mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon  = mPlayingOnAMap.NewShotFastIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
                                      mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
                                 }
                              }
                              Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
                          }
                      }
                  }
             }
             catch (Exception e) {};
        }; 
        mAuraIntCounterX += 1;
        if (mAuraIntCounterX > 3){
            mAuraIntCounterX = -3;
            mAuraIntCounterY += 1;
            if (mAuraIntCounterY > 3){
                mAuraIntCounterY = -3;
            }
        }
    };
    
    /**
     * Per-tick entry point; nothing runs while unit allocation is active.
     */
    @Override
    public void DoIt(){ 
        if (!Constants.mItIsUnitsAllocation){
            if (mIsAlive){
                if (mGoToIndicator){
                    Step();
                } else if (mRotateIndicator) {
                    RotateStep();
                } else if (mWarIndicator){
                    War();
                };
                Recovery(); 
                Experience();
                Aura();
            }else{
                // Dead units only fade here; Die is reached through ItIsDying.
                ItIsDying();
            }
        }
    };
}
