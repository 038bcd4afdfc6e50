/*
 * Runs one grid-walking unit that has four linked drone-foot objects. On each DoIt tick it turns
 * one degree toward a target heading, then steps along up to three waypoints. While stepping it
 * claims cells in the shared Constants.mPosition grid with its serial number, and waits or asks
 * Constants.mObstacle for a detour when a cell ahead is taken. GoTo and GoToWar set a leg's
 * velocity and call Rotate. When RotateStep reaches the heading it switches on walking (Step) or
 * firing (War), and NewVelocityOrStop chains the next leg. Separately, every 52 ticks a scan along
 * the heading fires alternating rockets, and ChangeWounds, ItIsDying and Recovery handle damage,
 * fading out and restoring saved stats.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordGolemBody extends GameObject  {
    private float mDistanceToEnemy;     //distance between unit and Enemy
    /**
     * Signed number of degrees still to turn, recomputed at the start of every RotateStep.
     */
    private int mIntAngle;
    /**
     * Grid value of the cell the next step enters: 0 is free, this unit's serial is its own cell,
     * another positive value is another unit, and a negative value is blocked ground.
     */
    private int mIntPosition;
    /**
     * Grid value of the look-ahead cell, about 1.41 cells along the current direction, checked so
     * the unit reacts before it reaches a taken cell.
     */
    private int mIntFarPosition;

    private GameObject mDroneFootZero, mDroneFootOne, mDroneFootTwo, mDroneFootThree;
    /**
     * Index into mX/mY of the waypoint being walked to; the walk ends when it equals
     * mNumberOfGoTo.
     */
    private int mGoToCounter = 0;

    /**
     * What RotateStep does once the heading is reached: 0 just stops turning, 1 starts walking, 2
     * starts firing.
     */
    private int mNumberOfNextAction;

    /**
     * Unit direction of the current leg, scaled by mVelocity for the per-tick move and by
     * mSizeRootOfTwo for the look-ahead cell.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * A diagonal cell length, so the look-ahead point always leaves the current cell whatever the
     * heading.
     */
    private float mSizeRootOfTwo;

    /**
     * Position measured in cells, whose integer part is the grid index.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Ticks since the last forward scan; DoIt scans once it passes 50.
     */
    private int mRocetCounter;
    /**
     * Range handed to every rocket, set to 20 cells in the constructor.
     */
    private float mRocetDistance;
    /**
     * Stores the object that War() hands the enemy to and that ChangeWounds marks dead, so it must
     * be set before either runs.
     */
    @Override
    public void AddTurret(GameObject TankTurret){
        this.mTankTurret = TankTurret;
    }
    /**
     * Flipped after every shot so rockets alternate between the two sides.
     */
    private boolean mLeftOrRightCannon; //false=right
    private float mShotStartX;
    private float mShotStartY;
    /**
     * True until the first DoIt call made while Constants.mItIsUnitsAllocation is set.
     */
    private boolean mFirstStep;

    //-----------------
    XordGolemBody(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer, GameObject droneFootZero, GameObject droneFootOne,GameObject droneFootTwo, GameObject droneFootThree ) {
        this.mLeftOrRightCannon = true;
        this.mFirstStep = true;
        // The side offset (0 for the player, 128 for the AI) plus 375 gives this unit's index into
        // per-unit tables such as mUnitIsImproved.
        if (itIsPlayer) mInterval = 0; else mInterval = 128;
        mUnitNumber = mInterval + 375;
        mVelocityStatic = size / 40;
        mWoundsSave = 1600;
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            // Both branches give size / 64 per tick and a range of 48 cells. The upgrade adds
            // 200 wounds and lowers the damage factor from 0.3 to 0.25.
            mVelocityStatic = size * 25 / 1600;
            mVelocity = mVelocityStatic;
            mWounds = 1600 + 200; //upgrade
            mSave = 0.3f - 0.05f;
            mRangeOfCannon = size * 48;
        } else {
            mVelocityStatic = size * 25 / 1600;
            mVelocity = mVelocityStatic;
            mWounds = 1600;
            mSave = 0.3f;
            mRangeOfCannon = size * 48;
        }

        mExperienceLine = 93;
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.0f;
        //set pointer
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer; //isplayer ?
        mDroneFootZero = droneFootZero;
        mDroneFootOne = droneFootOne;
        mDroneFootTwo = droneFootTwo;
        mDroneFootThree = droneFootThree;
        //tell to scorpions who is boss
        mDroneFootZero.AddTurret(this);
        mDroneFootOne.AddTurret(this);
        mDroneFootTwo.AddTurret(this);
        mDroneFootThree.AddTurret(this);

        // Snapshots of the starting stats that Recovery copies back when its counter runs out.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        //recovery...
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float) java.lang.Math.sqrt(2);

        // A random start from 0 to 49 spreads the first forward scan of different golems over
        // different ticks.
        mRocetCounter = new Random().nextInt(50);

        mRocetDistance = size*20;
        // The recovery counter starts from a shared offset that wraps at 150, so golems created in
        // a row reach Recovery on different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition % 150;
    }

    /**
     * Called by Step when a leg runs out of steps or must end early. It either finishes the order
     * or aims at the next waypoint.
     */
    private void NewVelocityOrStop(){
        mVelocity = mVelocityStatic;
        //nothing or next?
        if(mGoToCounter == mNumberOfGoTo){
            mGoToIndicator = false;
            mRotateIndicator = false;
            // An approach ordered by GoToWar turns straight into firing; a plain move just ends
            // the player's order.
            if (mGoToWarIndicator) {mGoToWarIndicator = false; mWarIndicator = true;}
            else {mPlayersOrder = false;}
            //find exit alg switch-off here
            mObstacleOrder = false;
        } else {
            // next go to point
            mGoToCounter++;
            // The next leg starts from the unit's actual position, not from the previous waypoint,
            // so a leg cut short still heads to the right point.
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Steps are floor(distance / speed). At size 40 the speed is 0.625, so 100 px
            // takes 160 ticks and any fraction is never walked.
            mIntDistance = (int) (mDistance / mVelocity);
            // Walking stays off until RotateStep reaches the new heading and, with next action 1,
            // sets mGoToIndicator again. The angle lookup reads only the sign of its second
            // argument, so passing mVelocityY picks the same half-plane as the unit component
            // would.
            mGoToIndicator = false;
            //set rotate
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY) , 1);
        }
    }

    /**
     * Sets the walking flag on all four feet. Step calls it after every actual move.
     */
    private void CommandToFootsGoTo(boolean commandTo){
        mDroneFootZero.mIsMonsterGoTo = commandTo;
        mDroneFootOne.mIsMonsterGoTo = commandTo;
        mDroneFootTwo.mIsMonsterGoTo = commandTo;
        mDroneFootThree.mIsMonsterGoTo = commandTo;
    }

    /**
     * Sets the turning flag on all four feet; RotateStep calls it on every tick of a turn.
     */
    private void CommandToFootsRotate(boolean commandTo){
        mDroneFootZero.mIsMonsterRotate = commandTo;
        mDroneFootOne.mIsMonsterRotate = commandTo;
        mDroneFootTwo.mIsMonsterRotate = commandTo;
        mDroneFootThree.mIsMonsterRotate = commandTo;
    }
    /**
     * Makes at most one move per call. Any exception raised inside, such as a grid index outside
     * mPosition, is caught and dropped, so that tick simply ends.
     */
    private void Step() {
        // collision detection
        try {
            //first time step or continue
            if (!mWaitIndicator) {
                //count as default
                mWaitIndicatorCounter = 0;

                // Position in cells; the integer parts give the cell the unit stands in now.
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                // Example at size 40, position (100,100), heading east with direction (1,0): the
                // next cell is ((100 + 0.625) / 40, 2.5) = (2, 2), the same cell, and the
                // look-ahead cell is (int(2.5 + 1.414), 2) = (3, 2).
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                // empty - simple step
                if (mIntPosition == 0) {
                    // Frees the old cell before claiming the new one. When both are the same cell,
                    // the second write puts the serial back.
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    // move
                    mX0 = mX0 + mVelocityX;
                    mY0 = mY0 + mVelocityY;
                    // Uses up one of the mIntDistance steps counted when the leg was set.
                    mIntDistance--;
                    CommandToFootsGoTo(true);
                    //finishline
                    if (mIntDistance <= 0) {
                        NewVelocityOrStop();
                    }else {
                        //future chack for units
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit){
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //quit from cicle
                                NewVelocityOrStop();
                            } else {
                                // wait or find correct way
                                mWaitIndicator = true;
                            }
                        }
                        // Blocked ground lies ahead. The order ends if that cell is the
                        // destination; otherwise Constants.mObstacle plans a way around it.
                        if (mIntFarPosition < 0) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //quit from cicle
                                NewVelocityOrStop();
                            } else {
                                // wait or find correct way
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) {
                    //if itisme, but  if we dublicate we can avoid future units
                    // move
                    mX0 = mX0 + mVelocityX;
                    mY0 = mY0 + mVelocityY;
                    // A move inside a cell that already holds this serial needs no grid write;
                    // everything else matches the free-cell branch.
                    mIntDistance--;

                    CommandToFootsGoTo(true);
                    //finishline
                    if (mIntDistance <= 0) {
                        NewVelocityOrStop();
                    }else {
                        //future chack for units
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit){
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //quit from cicle
                                NewVelocityOrStop();
                            } else {
                                // wait or find correct way

                                mWaitIndicator = true;
                            }
                        }
                        if (mIntFarPosition < 0) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //quit from cicle
                                NewVelocityOrStop();
                            } else {
                                // wait or find correct way
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }

                }
                // collision - stoooop
                else if (mIntPosition > 0) {
                    //simple stop problem
                    if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        //quit from cicle
                        NewVelocityOrStop();
                    } else {
                        // wait or find correct way
                        mWaitIndicator = true;
                    }
                    //collision-findcorrectway
                } else {
                    // A negative next cell can't be entered. The order ends if it is the
                    // destination; otherwise a detour is requested from the cell the unit stands
                    // in.
                    if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        //quit from cicle
                        NewVelocityOrStop();
                    } else {
                        // wait or find correct way
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            } else {
                // While waiting, the cells are re-checked only once every 20 ticks.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    // show show you the way
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    //near far
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // A stranger is in the look-ahead cell. If it is neither walking nor turning,
                    // it will not clear the way, so a detour is planned at once.
                    if  (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit){
                        //check field
                        if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {
                            //new detour
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

                        } else {
                            //let'a wait little bit more ,but if nothing than detour
                            mWaitIndicator = true;
                            //....wait run
                            mWaitIndicatorCounter++;
                            // A stranger that keeps moving without clearing the cell gets 8
                            // re-checks (8 × 20 = 160 ticks) before the detour is forced. This
                            // counter is reset only when a normal step begins.
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }

                    } else {
                        //near forward
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        // The look-ahead cell holds no stranger, so the adjacent next cell is
                        // checked the same way. If it is also free, the wait flag is already false
                        // and stepping resumes on the next tick.
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        //wait for stranger
                        if  (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit){
                            //check
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                //new detour
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

                            } else {
                                //let'a wait little bit more ,but if nothing than detour
                                mWaitIndicator = true;
                                //....wait run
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
            //go-to war-step
            if (mGoToWarIndicator) {
                // During an approach the target is re-aimed every 200 Step calls by running
                // GoToWar again on the enemy's current cell. Step only runs while walking, so this
                // counter only advances while the unit moves.
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void GoTo(float xstart, float ystart, float x2, float y2, float x3, float y3){
        mVelocity = mVelocityStatic;
        // x=x/size+0.5. because x,y - coner, 1,5 -2
        xstart = ((int) (xstart / mSize) + 0.5f) * mSize;
        // Every point is snapped to the centre of its cell: at size 40, x = 95 gives ((int) 2.375
        // + 0.5) × 40 = 100.
        ystart = ((int) (ystart / mSize) + 0.5f) * mSize;
        x2 = ((int) (x2 / mSize) + 0.5f) * mSize;
        y2 = ((int) (y2 / mSize) + 0.5f) * mSize;
        x3 = ((int) (x3 / mSize) + 0.5f) * mSize;
        y3 = ((int) (y3 / mSize) + 0.5f) * mSize;
        mXEnd = x3;
        mYEnd = y3;
        // The destination cell that Step compares against to end the order early when that cell is
        // taken.
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        //0
        mX[0] = xstart;
        mY[0] = ystart;
        //1
        mX[1] = x2;
        mY[1] = y2;

        //ended
        mX[2] = x3;
        mY[2] = y3;
        // The first leg runs from the current position to the first waypoint, using the same floor
        // rule for the step count as NewVelocityOrStop.
        mDistance = Constants.SqrtLite((xstart - mX0)*(xstart - mX0) + (ystart - mY0) * (ystart - mY0));
        mSizeInverseVelocityX = (xstart - mX0) / mDistance;
        mSizeInverseVelocityY = (ystart - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity);
        mGoToCounter = 0;
        //how many order's (0 or others)
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        // Cleared here because GoToWar sets mGoToWarIndicator only after calling GoTo; swapping
        // that order would lose the approach flag.
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //set rotate
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void GoTo(float xstart, float ystart, float x2, float y2) {
        mVelocity = mVelocityStatic;
        // x=x/size+0.5. because x,y - coner, 1,5 -2
        xstart = ((int) (xstart / mSize) + 0.5f) * mSize;
        ystart = ((int) (ystart / mSize) + 0.5f) * mSize;
        x2 = ((int) (x2 / mSize) + 0.5f) * mSize;
        y2 = ((int) (y2 / mSize) + 0.5f) * mSize;
        mXEnd = x2;
        mYEnd = y2;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        //0
        mX[0] = xstart;
        mY[0] = ystart;
        //1
        mX[1] = x2;
        mY[1] = y2;
        mDistance = Constants.SqrtLite((xstart - mX0)*(xstart - mX0) + (ystart - mY0) * (ystart - mY0));
        mSizeInverseVelocityX = (xstart - mX0) / mDistance;
        mSizeInverseVelocityY = (ystart - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity);
        mGoToCounter = 0;
        //how many order's
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //set rotate
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void GoTo(float xstart, float ystart) {
        // In allocation mode the target is not walked to; it is passed with this unit to a new
        // Allocation object.
        if (Constants.mItIsUnitsAllocation) {
            // final place collision detection
            new Allocation(xstart,ystart,mSize,this);
        } else {
            mVelocity = mVelocityStatic;
            // x=x/size+0.5. because x,y - coner, 1,5 -2
            xstart = ((int) (xstart / mSize) + 0.5f) * mSize;
            ystart = ((int) (ystart / mSize) + 0.5f) * mSize;
            mXEnd = xstart;
            mYEnd = ystart;
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            //0
            mX[0] = xstart;
            mY[0] = ystart;
            mDistance = Constants.SqrtLite((xstart - mX0) * (xstart - mX0) + (ystart - mY0) * (ystart - mY0));
            mSizeInverseVelocityX = (xstart - mX0) / mDistance;
            mSizeInverseVelocityY = (ystart - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity);
            mGoToCounter = 0;
            //how many order's (0 or others)
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            //set rotate
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void CreateSound() {
        // Plays only while the shared flag is set and then clears it, so golems don't repeat the
        // sound until the flag is set again.
        if (Constants.mMusicProtocol32){
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_GOLEM,Constants.mVolumeShotMax, 3);
            Constants.mMusicProtocol32 = false;
        }
    }

    @Override
    public void GoToWar(GameObject unit){
        if (!Constants.mItIsUnitsAllocation) {
            // The enemy's position is taken as its cell, read back through the per-cell coordinate
            // tables, so small moves inside a cell don't change the target.
            mEnemyX = Constants.mPositionCoordinateX[(int) (unit.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (unit.mY0 / mSize)];
            mEnemyObject = unit;
            mSerialNumberOfEnemyUnit = unit.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Out of range, the unit walks until it is 0.8 × range from the enemy. At size 40 the
            // range is 1920; with the enemy 2500 away it walks 2500 − 1536 = 964 px.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                //WAAAAAR
                //turn on lets go fight
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // In allocation mode no approach is planned; the next DoIt with this flag set hands
            // the enemy to the turret.
            mEnemyObject = unit;
            mWarIndicator = true;

        }
    }

    @Override
    public void War() {
        //go outside
        mGoToWarIndicator = false;
        //end shoting
        mWarIndicator = false;
        mWarTurretIndicator = true;
        // Firing is done by the turret object stored through AddTurret; the body only passes the
        // enemy on and clears its own flags.
        mTankTurret.War(mEnemyObject);
    }

    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;
        CommandToFootsRotate(true);
        //new rot
        if (mIntAngle<=180 & mIntAngle>=-180) {
            if (mIntAngle>0)  mAngle++; else mAngle--;
        } else {
            if (mIntAngle>0) mAngle--; else mAngle++;
        }
        if (mAngle < 0){
            mAngle = mAngle + 360;
        }
        if (mAngle > 359){
            mAngle = mAngle - 360;
        }
        // Exact equality is required, so the target must lie in 0..359, the range that the wrap
        // above keeps mAngle in.
        if (mAngleEnd == mAngle){
            if (mNumberOfNextAction==0) mRotateIndicator = false;
            if (mNumberOfNextAction==1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction==2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }
    private int getAngleBetweenOxAndVector(float vectorX, float vectorY){
        int angleCounter;
        // The x component maps to a table index: x = 1 gives 0 and x = −1 gives 2 × mArcConst. The
        // sign of y chooses the table for the upper or lower half-plane.
        if (vectorY >= 0) {
            angleCounter = Math.round((1 - vectorX) * Constants.mArcConst);
            return Constants.mArcCos12[angleCounter];
        } else {
            angleCounter = Math.round((1 - vectorX) * Constants.mArcConst);
            return Constants.mArcCos34[angleCounter];
        }
    }

    @Override
    public void Rotate(int angleEnd, int numberOfNextAction){
        // Only records the target; the turn itself happens one degree per tick in RotateStep.
        mAngleEnd  = angleEnd;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
        // Removes the unit from the map list and from its squad's list.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        // Fades 0.03 per tick, so starting from 1.0 the alpha passes 0.05 after 32 ticks (1 − 32 ×
        // 0.03 = 0.04).
        mAlpha = mAlpha - 0.03f;
        //rotating-scale process
        if (mAlpha<=0.05) {

            // The full starting wounds, 1600, are added to the other side's hit counter.
            if (mItIsPlayer) {
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            } else {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }
            //die
            if (!Revival()) {
                if (!Revival()) {
                    mDroneFootZero.Die();
                    mDroneFootOne.Die();
                    mDroneFootTwo.Die();
                    mDroneFootThree.Die();
                    //die simple process
                    mDroneFootZero = null;
                    mDroneFootOne = null;
                    mDroneFootTwo = null;
                    mDroneFootThree = null;
                    Die();

                }
            }
        }
    }

    @Override
    public void ChangeWounds(int wounds){
        //count wounds
        mWounds = mWounds + mSave * wounds;

        if (mWounds <= 0){
            mIsAlive = false;
            //life end! = 0 position
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }
    //it is for all (turret test)
    public void CheckTheForwardEnemy() {
        float distanceInCells;
        // Scans cells 1 to 19 ahead along the current heading and fires at the first enemy found.
        for (int i=1; i<20; i++){
            distanceInCells = i;
            // Each sample lies i cell sizes ahead along the heading; dividing by mSize turns it
            // into a grid index.
            int positionX = (int) ((mX0 + mSize*distanceInCells*Constants.mCos[mAngle]) / mSize);
            int positionY = (int) ((mY0 + distanceInCells*mSize*Constants.mSin[mAngle]) / mSize);
            // Samples outside the grid are skipped; row and column 0 are skipped too, because the
            // test is strict.
            if ((positionX > 0) & (positionX < Constants.mPosition.length) & (positionY > 0) & (positionY < Constants.mPosition[0].length) ){
                int position = Constants.mPosition[positionX][positionY];
                //if we see enemy - takeARocetShot it is main method (for all)
                if (mItIsPlayer) {
                    //fire for ai
                    if ((position > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (position <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))) {
                        // For the player the enemies are the serials after the player's block, up
                        // to the AI's count; for the AI they are serials 1 to the player's count.
                        takeARocetShot();
                        break;
                    }
                } else {
                    //fire for players
                    if ((position > 0) & (position <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
                        takeARocetShot();
                        break;
                    }
                }
                // Cells below −1 end the scan, so the line of fire stops at them; a value of −1
                // does not stop it.
                if (position<-1) break;
            }
        }
    }

    public void takeARocetShot(){
        // Every time the counter reaches mCriticalHit, damage is tripled for one shot. With
        // mCriticalHit = 5 the counter goes 1…5 over five shots, and the sixth shot is critical
        // and resets it to 0.
        if (mCriticalHitCounter >= mCriticalHit){
            mDamage = mDamage*3;
            mCriticalHitCounter = 0;
        } else {
            mCriticalHitCounter++;
        }
        if (mLeftOrRightCannon) {
            //lets send lrocet from the left side
            mShotStartX = mX0 - (Constants.mSin[mAngle] * 0.15f - Constants.mCos[mAngle] * 0.7f ) * mSize;
            mShotStartY = mY0 + (Constants.mCos[mAngle] * 0.15f + Constants.mSin[mAngle] * 0.7f ) * mSize;
            // MEGAROCET ///
            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle],Constants.mSin[mAngle], mAngle, -150, this,mRocetDistance);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle],Constants.mSin[mAngle], mAngle, -150, this,mRocetDistance);
            }
            mLeftOrRightCannon = false;
        } else {
            //lets send lrocet from the right side
            mShotStartX = mX0 + (Constants.mSin[mAngle] * 0.15f + Constants.mCos[mAngle] * 0.7f) * mSize;
            mShotStartY = mY0 - (Constants.mCos[mAngle] * 0.15f - Constants.mSin[mAngle] * 0.7f) * mSize;
            ///MEGAROCET ///
            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle],Constants.mSin[mAngle], mAngle,-150, this,mRocetDistance);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY, Constants.mCos[mAngle],Constants.mSin[mAngle], mAngle, -150, this,mRocetDistance);
            }
            mLeftOrRightCannon = true;
        }
        // A counter of 0 means this shot was the critical one, so the tripled damage is divided
        // back down.
        if (mCriticalHitCounter == 0){
            ///go to normal damage
            mDamage = mDamage / 3;
        }
    }

    private void Recovery(){
        // Once the counter reaches the unit's random limit, the saved stats are copied back,
        // undoing changes made to them since.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            //recovery
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            // If the grid no longer holds this serial at the unit's cell, its position and the
            // grid disagree, and the unit is killed through ChangeWounds.
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            //collision detection
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                //bad boy must die -1000000 it is more than enough...
                ChangeWounds(-1000000);
            }

        } else {
            mRecoveryIntCounter++;
        }

    }


    @Override
    public void DoIt() {
        if (!Constants.mItIsUnitsAllocation) {
            // Normal play: living units act and dead ones fade out. In allocation mode only the
            // feet are driven.
            if (mIsAlive) {
                ///turret algorithm --
                //1 of 50 steps
                if (mRocetCounter > 50) {
                    // Starting from 0, the counter counts for 51 ticks and then this scan runs, so
                    // there is one scan every 52 ticks. Both branches run the same scan.
                    if (mItIsPlayer) {
                        CheckTheForwardEnemy();

                    } else {
                        CheckTheForwardEnemy();

                    }
                    mRocetCounter = 0;
                } else {
                    mRocetCounter++;
                }
                //shield and other algorithm
                if (mShieldAura != null) {
                    // The shield aura follows the body each tick, and any exception from it is
                    // dropped.
                    try {
                        mShieldAura.mX0 = mX0;
                        mShieldAura.mY0 = mY0;
                    } catch (Exception e) {
                    }
                }
                // The feet are forced fully visible while the body lives; ItIsDying does not touch
                // their alpha.
                mDroneFootZero.mAlpha = 1.0f;
                mDroneFootOne.mAlpha = 1.0f;
                mDroneFootTwo.mAlpha = 1.0f;
                mDroneFootThree.mAlpha = 1.0f;
                // Speed is reset from the saved value every tick, so a slowdown lasts only until
                // the next DoIt.
                mVelocity = mVelocityStatic = mVelocityStaticSave;
                // The order matters: a Step that ends a leg calls Rotate, so RotateStep begins the
                // turn in the same tick, and a finished approach sets mWarIndicator for War()
                // right after.
                if (mGoToIndicator) {
                    Step();
                }
                if (mRotateIndicator) RotateStep();
                if (mWarIndicator) War();
                //recovery proc
                Recovery();
                //LAST STEP - Experience for units
                Experience();
            } else {
                ItIsDying();
            }
        } else {
            if (mFirstStep) {
                Random r = new Random();
                // The loop bound is drawn again on every pass, so the loop stops at the first i
                // that is not below a fresh draw; each pass makes all four feet run War() with
                // their walking flag on.
                for (int i=0; i<r.nextInt(50); i++) {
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

    /**
     * Does nothing for the body; the enemy reaches the turret through War() instead.
     */
    @Override
    public void War(GameObject unit) {
    }

}
