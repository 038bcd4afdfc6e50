/*
 * Runs one four-footed walker unit on a tile grid, one tick at a time. DoIt sends each tick to
 * grid-checked walking (Step), one-degree turning (RotateStep), attack handoff to the turret, a
 * periodic forward scan that fires twin rockets and plays a short recoil, stat recovery, and the
 * dying fade. A GoTo overload sets up movement: it snaps waypoints to cell centres, computes a
 * unit direction and a tick count, and requests a turn whose completion switches walking on;
 * NewVelocityOrStop then advances through the waypoints. Cell occupancy is shared through
 * Constants.mPosition, where a cell holds a unit's serial number, 0 when free, or a negative value
 * treated as an obstacle. The four feet objects take their walking, turning and shooting flags
 * from this body.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * Keeps its state in fields inherited from GameObject (mX0, mY0, mAngle, the mX/mY waypoint
 * arrays, the indicator flags), which the map and other units also read.
 */
public class XordWalkerBody extends GameObject{

     /**
      * Current position in cell units (coordinate divided by mSize); the integer parts give the
      * occupied cell.
      */
     private float mSizeInverseX0;
     private float mSizeInverseY0;
     /**
      * Grid values of the cell the next step lands in and of the look-ahead cell about sqrt(2)
      * cells further along the direction.
      */
     private int mIntPosition;
     private int mIntFarPosition;

     /**
      * Ticks since the last forward scan for targets; it starts from a shared counter so that
      * units scan out of phase.
      */
     private int mRocetCounter;
     /**
      * Index into mX/mY of the waypoint being walked toward; NewVelocityOrStop compares it with
      * mNumberOfGoTo to detect the end of the path.
      */
     private int mGoToCounter=0;
     /**
      * Action RotateStep starts once the turn is complete: 0 nothing, 1 walking, 2 fighting.
      */
     private int mNumberOfNextAction;
     /**
      * Per-tick recoil offset along the heading: negative pushes the body back after a shot, then
      * positive brings it forward.
      */
     private float mDistanceChange;

     /**
      * Sway while walking: the heading changes by IntDeltaAngle every third moving tick, and 359
      * acts as minus one under the modulo 360.
      */
     private int IntDeltaAngle=1;
     private int IntDeltaAngleCounter=0;
     /**
      * Signed difference between the target heading and the current heading in degrees, used to
      * pick the shorter turn.
      */
     private int mIntAngle;
     private float mShotStartX;
     private float mShotStartY;
     /**
      * Unit direction vector of the current segment; it is multiplied by mVelocity for the
      * per-tick move and also places the look-ahead cell.
      */
     private float mSizeInverseVelocityX;
     private float mSizeInverseVelocityY;
     /**
      * Look-ahead distance in cells for the far-cell check; from the same spot inside a cell, a
      * diagonal direction of (0.707, 0.707) times this reaches the diagonal neighbour.
      */
     private float mSizeRootOfTwo;

     /**
      * Range passed to each rocket: 25 cells.
      */
     private float mShotDistance;

     private float mDistanceToEnemy;

     /**
      * Position and movement flags saved when a rocket is fired; they are restored when the recoil
      * ends or when the unit dies mid-recoil.
      */
     private float mX0Save;
     private float mY0Save;
     private boolean mGoToIndicatorSave;
     private boolean mGoToWarIndicatorSave;
     /**
      * Recoil state: ticks spent in recoil, whether the backward phase is still running, and
      * whether any recoil is active.
      */
     private float mDistanceChangeCounter=0.0f;
     private boolean mDistanceChangeIndicator=true;
     private boolean mDistanceChangeProtocol=false;

     /**
      * The four feet; each one gets this body through AddTurret in the constructor, and all are
      * nulled after they are killed.
      */
     private GameObject mDroneFootZero;
     private GameObject mDroneFootOne;
     private GameObject mDroneFootTwo;
     private GameObject mDroneFootThree;

     /**
      * Read only in allocation mode, so the feet are pre-stepped on the first tick and never
      * again.
      */
     private boolean mFirstStep=true;

     /**
      * Builds the unit: it picks a unit number 128 higher for AI units and uses that number's
      * improved flag to choose stats. With size 32, speed is 50*32/1600 = 1.0 per tick and cannon
      * range is 768, or 832 if improved. All four feet must be non-null because AddTurret is
      * called on each of them.
      */
     XordWalkerBody(float X0, float Y0, int angle,float size,int serialNumberOfUnit,PlayingOnAMap playingOnAMap,int squadNumber,boolean itIsPlayer,
                    GameObject droneFootZero,GameObject droneFootOne,GameObject droneFootTwo, GameObject droneFootThree){
         if (itIsPlayer){
             mInterval=0;
         }
         else{
             mInterval=128;
         }
         mUnitNumber=356+mInterval;

         mVelocityStatic=size/40.0f;
         // Stays 1200 even when wounds start at 1400; ItIsDying credits this amount to the
         // opposing side's hit counter.
         mWoundsSave=(1200.0f);
         if (Constants.mUnitIsImproved[mUnitNumber]){
             mVelocity=mVelocityStatic=50*size/1600.0f;
             mWounds=1400.0f;
             mSave=0.40000004f;
             mRangeOfCannon=26.0f*size;
             mDamage=-152;
         }
         else{
             mVelocity=mVelocityStatic=50*size/1600.0f;
             mWounds=1200.0f;
             mSave=0.45f;
             mRangeOfCannon=24.0f*size;
             mDamage=-128;
         }
         mExperienceLine=130;

         mX0=X0;
         mY0=Y0;
         mAngle=angle;
         mSize=size;
         mSerialNumberOfUnit=serialNumberOfUnit;
         mAlpha=1;
         mPlayingOnAMap=playingOnAMap;

         mSquadNumber=squadNumber;
         mItIsPlayer=itIsPlayer;

         mDroneFootZero=droneFootZero;
         mDroneFootOne=droneFootOne;
         mDroneFootTwo=droneFootTwo;
         mDroneFootThree=droneFootThree;

         mDroneFootZero.AddTurret(this);
         mDroneFootOne.AddTurret(this);
         mDroneFootTwo.AddTurret(this);
         mDroneFootThree.AddTurret(this);

         // Baselines that Recovery copies back periodically, undoing any change made to these
         // stats in between.
         mCriticalHitSave=mCriticalHit;
         mSaveSave=mSave;
         mVelocityStaticSave=mVelocityStatic;
         mRangeOfCannonSave=mRangeOfCannon;
         // Recovery period taken from a shared table of 50 values; each new unit uses the next
         // entry and the counter wraps at 50.
         mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
         Constants.mRandomIntForRecoveryCounter++;
         Constants.mRandomIntForRecoveryCounter%=50;

         mItIsTankBodyIndicator=true;

        mSizeRootOfTwo=(float)Math.sqrt(2.0f);
        // Scan phase: each new unit starts 13 further round a cycle of 50, giving for example 0,
        // 13, 26, 39, 2.
        mRocetCounter=Constants.mXordRocetGlobalCounter;
        Constants.mXordRocetGlobalCounter=(Constants.mXordRocetGlobalCounter+13)%50;
        mDistanceChange=-0.04f*size;
        mShotDistance=size*25.0f;

        // Recovery counter start, also staggered per unit and cycling through 0..149.
        mRecoveryIntCounter=Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition=(Constants.mRecoveryStartIntPosition+1)%150;
    }

    @Override
    public void AddTurret(GameObject tankTurret){
        mTankTurret=tankTurret;
    }

    /**
     * Called when a segment's tick count runs out or the blocked cell is the destination. On the
     * last waypoint it stops walking and turning; it switches to fighting if the walk was an
     * approach to an enemy, otherwise it drops the player order. Otherwise it moves on to the next
     * waypoint, recomputes direction and ticks, and turns first, with walking resumed by
     * RotateStep through action 1.
     */
    private void NewVelocityOrStop(){
        mVelocity=mVelocityStatic;
        if (mGoToCounter==mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator=false;
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator=true;
            }
            else{
                mPlayersOrder=false;
            }
            mObstacleOrder=false;
        }
        else {
            mGoToCounter++;
            // Distance is measured from the current position, not from the previous waypoint, so
            // drift along the way is absorbed.
            mDistance=Constants.SqrtLite(((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0)));
            mSizeInverseVelocityX=(mX[mGoToCounter]-mX0)/mDistance;
            mSizeInverseVelocityY=(mY[mGoToCounter]-mY0)/mDistance;

            mVelocityX=mSizeInverseVelocityX*mVelocity;
            mVelocityY=mSizeInverseVelocityY*mVelocity;

            mIntDistance=(int)(mDistance/mVelocity);
            mGoToIndicator=false;

            // getAngleBetweenOxAndVector reads only the sign of its second argument, so the scaled
            // Y velocity serves here.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
        }
    }

    /**
     * Writes the same flag to all four feet; Step sets it true on every tick the body actually
     * moves.
     */
    private void CommandToFootsGoTo(boolean monsterGoTo){
        mDroneFootZero.mIsMonsterGoTo=monsterGoTo;
        mDroneFootOne.mIsMonsterGoTo=monsterGoTo;
        mDroneFootTwo.mIsMonsterGoTo=monsterGoTo;
        mDroneFootThree.mIsMonsterGoTo=monsterGoTo;
    }

    private void CommandToFootsRotate(boolean monsterRotate){
        mDroneFootZero.mIsMonsterRotate=monsterRotate;
        mDroneFootOne.mIsMonsterRotate=monsterRotate;
        mDroneFootTwo.mIsMonsterRotate=monsterRotate;
        mDroneFootThree.mIsMonsterRotate=monsterRotate;
    }

    /**
     * Tells the feet the body is in its shot recoil; takeARocetShot sets it, and it is cleared
     * when the recoil ends or the unit dies.
     */
    private void BodyTakeAShot(boolean bodyTakeAShot){
        mDroneFootZero.mBodyTakeAShot=bodyTakeAShot;
        mDroneFootOne.mBodyTakeAShot=bodyTakeAShot;
        mDroneFootTwo.mBodyTakeAShot=bodyTakeAShot;
        mDroneFootThree.mBodyTakeAShot=bodyTakeAShot;
    }

    /**
     * One tick of walking, decided by the next cell. A free cell is claimed in the grid and
     * entered; the unit's own cell is entered with no grid change; another unit means wait; an
     * obstacle means asking Constants.mObstacle for a detour. In either blocked case, reaching the
     * destination cell ends the segment instead. After each move the look-ahead cell is checked
     * too, so the unit stops or detours before touching anything. Any exception inside the block
     * is caught and discarded, which ends that tick's step.
     */
    private void Step() {

        try {

            if (!mWaitIndicator) {

                mWaitIndicatorCounter = 0;

                // Cell indices are the integer part of coordinate/mSize; for example, size 32 and
                // x 100 give cell 3.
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

                if (mIntPosition == 0) {
                    // free cell: move into it
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    // The old cell is cleared before the new one is claimed, so a moving unit
                    // holds exactly one grid cell.
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;

                    mX0 += mVelocityX;
                    mY0 += mVelocityY;

                    mIntDistance--;

                    CommandToFootsGoTo(true);

                    // With the counter rising 0..23, ticks 0, 3, 6 and 9 add one degree and ticks
                    // 12, 15, 18 and 21 add 359, i.e. subtract one, so the heading swings four
                    // degrees out and back every 24 moving ticks.
                    if (IntDeltaAngleCounter % 3 == 0) {
                        mAngle = (mAngle + IntDeltaAngle) % 360;
                    }
                    IntDeltaAngleCounter++;

                    if (IntDeltaAngleCounter >= 12) {
                        IntDeltaAngle = 359;
                    }
                    ;
                    if (IntDeltaAngleCounter >= 24) {
                        IntDeltaAngle = 1;
                        IntDeltaAngleCounter = 0;
                    }
                    ;

                    // mIntDistance counts the ticks left in the segment; at zero the waypoint
                    // counts as reached.
                    if (mIntDistance <= 0) {
                        NewVelocityOrStop();

                    } else {
                        // Another unit in the look-ahead cell: the body waits, unless that cell is
                        // the destination, in which case the segment ends early instead of pushing
                        // in.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                //остановиться
                                mWaitIndicator = true;
                            }
                        }
                        // A negative look-ahead value is an obstacle; GoToBecauseObstacle receives
                        // the current cell and the blocked cell.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                //реально obstacle
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }


                } else {
                    // The next cell already holds this unit's serial, so the body moves without
                    // touching the grid.
                    if (mIntPosition == mSerialNumberOfUnit) {
                        //2моё тело
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;

                        mIntDistance--;

                        CommandToFootsGoTo(true);

                        if (IntDeltaAngleCounter % 3 == 0) {
                            mAngle = (mAngle + IntDeltaAngle) % 360;
                        }
                        IntDeltaAngleCounter++;

                        if (IntDeltaAngleCounter >= 12) {
                            IntDeltaAngle = 359;
                        }
                        ;
                        if (IntDeltaAngleCounter >= 24) {
                            IntDeltaAngle = 1;
                            IntDeltaAngleCounter = 0;
                        }
                        ;

                        // Segment end and look-ahead handling are the same as in the free-cell
                        // branch.
                        if (mIntDistance <= 0) {
                            NewVelocityOrStop();

                        } else {
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                    NewVelocityOrStop();
                                } else {
                                    //остановиться
                                    mWaitIndicator = true;
                                }
                            }
                            if (mIntFarPosition < 0) {
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                    NewVelocityOrStop();
                                } else {
                                    //реально obstacle
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else {

                        // Next cell held by another unit: this is checked before moving, so the
                        // body stays where it is.
                        if (mIntPosition > 0) {
                            //stranger
                            if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        } else {
                            //obstacle
                            if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                // Here the detour targets the next cell rather than the look-ahead
                                // cell, because the block is immediate.
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }
                }
            } else {
                // While waiting, the body re-checks every 20 ticks; mWaitIndicatorCounter is reset
                // only on the walking path, so here it counts re-checks that found a busy unit.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;

                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                    // A blocker that is neither walking nor turning will not clear, so the body
                    // detours at once. Otherwise it keeps waiting, and after 8 such re-checks,
                    // about 160 ticks, it detours anyway.
                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                        //stranger
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator) & (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    } else {

                        // If the look-ahead cell is clear or an obstacle, the next cell is tested
                        // the same way; if that holds no other unit, the wait simply ends and
                        // walking resumes next tick.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
                            //stranger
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

            // While approaching an enemy, the body re-aims every 200 walking ticks at the enemy's
            // current cell through GoToWar.
            if (mGoToWarIndicator) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
                ;

            }

        }
        catch (Exception e){}

    }

    @Override
    public void GoTo(float XEnd,float YEnd){

        if (Constants.mItIsUnitsAllocation){

            new Allocation(XEnd,YEnd,mSize,this);

        }
        else {

            mVelocity = mVelocityStatic;

            // Snap to the cell centre: size 32 and XEnd 100 give (3 + 0.5) * 32 = 112.
            XEnd = ((int) (XEnd / mSize) + 0.5f) * mSize;
            YEnd = ((int) (YEnd / mSize) + 0.5f) * mSize;

            mXEnd = XEnd;
            mYEnd = YEnd;
            mFinalPositionX = (int) (XEnd / mSize);
            mFinalPositionY = (int) (YEnd / mSize);

            mX[0] = XEnd;
            mY[0] = YEnd;

            mDistance = Constants.SqrtLite(((XEnd - mX0) * (XEnd - mX0) + (YEnd - mY0) * (YEnd - mY0)));

            mSizeInverseVelocityX = (XEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (YEnd - mY0) / mDistance;

            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;

            // Segment length in whole ticks, truncated: distance 100 at speed 1.0 gives 100 steps.
            mIntDistance = (int) (mDistance / mVelocity);

            mGoToCounter = 0;
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator=false;
            mWarIndicator=false;

            mFindExit = true;

            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }

    }

    @Override
    public void GoTo(float XEnd1,float YEnd1, float XEnd2,float YEnd2){

        mVelocity=mVelocityStatic;

        XEnd1=((int)(XEnd1/mSize) +0.5f)*mSize;
        YEnd1=((int)(YEnd1/mSize) +0.5f)*mSize;

        XEnd2=((int)(XEnd2/mSize) +0.5f)*mSize;
        YEnd2=((int)(YEnd2/mSize) +0.5f)*mSize;

        mXEnd=XEnd2;
        mYEnd=YEnd2;
        mFinalPositionX=(int)(XEnd2/mSize);
        mFinalPositionY=(int)(YEnd2/mSize);

        mX[0]=XEnd1;
        mY[0]=YEnd1;
        mX[1]=XEnd2;
        mY[1]=YEnd2;

        mDistance=Constants.SqrtLite(((XEnd1-mX0)*(XEnd1-mX0)+(YEnd1-mY0)*(YEnd1-mY0)));

        mSizeInverseVelocityX=(XEnd1-mX0)/mDistance;
        mSizeInverseVelocityY=(YEnd1-mY0)/mDistance;

        mVelocityX=mSizeInverseVelocityX*mVelocity;
        mVelocityY=mSizeInverseVelocityY*mVelocity;

        mIntDistance=(int)(mDistance/mVelocity);

        mGoToCounter=0;
        mNumberOfGoTo=1;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

    }

    @Override
    public void GoTo(float XEnd1,float YEnd1, float XEnd2,float YEnd2, float XEnd3,float YEnd3){

        mVelocity=mVelocityStatic;

        XEnd1=((int)(XEnd1/mSize) +0.5f)*mSize;
        YEnd1=((int)(YEnd1/mSize) +0.5f)*mSize;

        XEnd2=((int)(XEnd2/mSize) +0.5f)*mSize;
        YEnd2=((int)(YEnd2/mSize) +0.5f)*mSize;

        XEnd3=((int)(XEnd3/mSize) +0.5f)*mSize;
        YEnd3=((int)(YEnd3/mSize) +0.5f)*mSize;

        mXEnd=XEnd3;
        mYEnd=YEnd3;
        mFinalPositionX=(int)(XEnd3/mSize);
        mFinalPositionY=(int)(YEnd3/mSize);

        mX[0]=XEnd1;
        mY[0]=YEnd1;
        mX[1]=XEnd2;
        mY[1]=YEnd2;
        mX[2]=XEnd3;
        mY[2]=YEnd3;

        mDistance=Constants.SqrtLite(((XEnd1-mX0)*(XEnd1-mX0)+(YEnd1-mY0)*(YEnd1-mY0)));

        mSizeInverseVelocityX=(XEnd1-mX0)/mDistance;
        mSizeInverseVelocityY=(YEnd1-mY0)/mDistance;

        mVelocityX=mSizeInverseVelocityX*mVelocity;
        mVelocityY=mSizeInverseVelocityY*mVelocity;

        mIntDistance=(int)(mDistance/mVelocity);

        mGoToCounter=0;
        mNumberOfGoTo=2;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;

        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

    }

    @Override
    public void CreateSound(){

        if (Constants.mMusicProtocol34){

            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WALKER,Constants.mVolumeShotMega,3);
            Constants.mMusicProtocol34=false;

        }
    }

    @Override
    public void GoToWar(GameObject enemyObject){

        if (!Constants.mItIsUnitsAllocation) {

            if (enemyObject != null) {

                mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];
                mEnemyObject = enemyObject;
                mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;

                mDistanceToEnemy = Constants.SqrtLite(((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0)));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;


                if (mDistanceToEnemy > mRangeOfCannon) {
                    GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
                    // These flags are set after GoTo because GoTo clears both war flags.
                    mGoToWarIndicator = true;
                    mWarIndicator = false;

                } else {
                    mGoToWarIndicator = false;
                    mWarIndicator = true;
                }
            }
        }
        else {
            mWarIndicator=true;
            mEnemyObject=enemyObject;

        }


    }

    @Override
    public void War(){
        mGoToWarIndicator=false;
        mWarIndicator=false;
        mWarTurretIndicator=true;

        mTankTurret.War(mEnemyObject);

    }

    @Override
    public void War(GameObject enemyObject){

    }

    /**
     * Turns one degree per tick toward mAngleEnd by the shorter way. From 350 to 10 the difference
     * is -340, outside ±180, so the angle rises 351 through 359 and then wraps to 0. mAngle must
     * stay in 0..359 because it indexes the mCos/mSin tables. On arrival the stored next action is
     * started.
     */
    public void RotateStep(){
        mIntAngle=mAngleEnd-mAngle;

        CommandToFootsRotate(true);

        if ((mIntAngle<=180)&(mIntAngle>=-180)){
            if (mIntAngle>0){
                mAngle++;
            }
            else{
                mAngle--;
            }
        }
        else{
            if (mIntAngle>0){
                mAngle--;
            }
            else{
                mAngle++;
            }
        }

        if (mAngle<0){
            mAngle+=360;
        }

        if (mAngle>359){
            mAngle-=360;
        }

        if (mAngleEnd==mAngle){
            if (mNumberOfNextAction==0) {
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction==1) {
                mRotateIndicator = false;
                mGoToIndicator=true;
            }
            if (mNumberOfNextAction==2) {
                mRotateIndicator = false;
                mWarIndicator=true;
            }
        }

    }

    /**
     * Converts a unit vector to whole degrees through tables. x is the cosine, mapped to index
     * round(mArcConst*(1-x)): 0 for x = 1, up to 2*mArcConst for x = -1. Negative y selects
     * mArcCos34, anything else mArcCos12; x outside [-1, 1] would index outside the table.
     */
    private int getAngleBetweenOxAndVector(float x,float y){

        if (y<0){
            return Constants.mArcCos34[Math.round(Constants.mArcConst*(1-x))];
        }
        else{
            return Constants.mArcCos12[Math.round(Constants.mArcConst*(1-x))];
        }

    }

    @Override
    public void Rotate(int AngleEnd,int NumberOfNextAction){
        mAngleEnd=AngleEnd;
        mNumberOfNextAction=NumberOfNextAction;
        mRotateIndicator=true;
    }

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){

        mAlpha-=0.03f;

        if (mAlpha<=0.05){

            if (mItIsPlayer) {
                Constants.mHitAICounter+=mWoundsSave;
            }else  {
                Constants.mHitPlayersCounter+=mWoundsSave;
            }

            if (!Revival()){

                if (!Revival()) {

                    mDroneFootZero.Die();
                    mDroneFootOne.Die();
                    mDroneFootTwo.Die();
                    mDroneFootThree.Die();

                    mDroneFootZero=null;
                    mDroneFootOne=null;
                    mDroneFootTwo=null;
                    mDroneFootThree=null;

                    Die();

                }

            }

        }

    }

    @Override
    public void ChangeWounds(int damage){

        mWounds+=(mSave*damage);

        if (mWounds<=0){

            if (mDistanceChangeProtocol){
                mDistanceChangeCounter=0;
                mDistanceChange=-0.04f*mSize;
                mX0=mX0Save;
                mY0=mY0Save;
                mDistanceChangeIndicator=true;
                mDistanceChangeProtocol=false;
                mGoToIndicator=mGoToIndicatorSave;
                mGoToWarIndicator=mGoToWarIndicatorSave;

                BodyTakeAShot(false);

            }

            mIsAlive =false;

            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;

            mTankTurret.mIsAlive =false;

        }

    }

    /**
     * Walks cells 1 to 19 along the heading and fires at the first enemy found. For the player, an
     * enemy serial lies in (mNumberOfFreeObjectsPlayer, mNumberOfFreeObjectsPlayer +
     * mNumberOfFreeObjectsAI]; for the AI it lies in (0, mNumberOfFreeObjectsPlayer]. A cell value
     * below -1 ends the scan, and cells outside the grid or in row or column 0 are skipped.
     */
    public void CheckTheForwardEnemy(){

        for (int i=1;i<20;i++){
            int PositionX=(int)((mX0+i*mSize*Constants.mCos[mAngle])/mSize);
            int PositionY=(int)((mY0+i*mSize*Constants.mSin[mAngle])/mSize);

            if (((PositionX>0)&(PositionX<Constants.mPosition.length))&((PositionY>0)&(PositionY<Constants.mPosition[0].length))) {

                int IntPosition=Constants.mPosition[PositionX][PositionY];
                if (mItIsPlayer){
                    if ((IntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(IntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)){
                        takeARocetShot();
                        return;
                    }

                }
                else{
                    if ((IntPosition>0)&(IntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
                        takeARocetShot();
                        return;
                    }

                }
                if (IntPosition<-1){

                    return;

                }

            }

        }

    }

    /**
     * Fires two rockets of damage -320 along the heading. The first starts at centre +
     * size/2*(cos, sin) + size/3.8*(-sin, cos), i.e. half a size ahead and off to one side, and
     * the second uses minus the side term. It then saves position and flags and starts the recoil
     * that DoIt plays out.
     */
    public void takeARocetShot(){

        if (mItIsPlayer){

            mShotStartX=mX0-mSize*((Constants.mSin[mAngle]/3.8f)-(Constants.mCos[mAngle]/2.0f));
            mShotStartY=mY0+mSize*((Constants.mCos[mAngle]/3.8f)+(Constants.mSin[mAngle]/2.0f));

            mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-320 ,this,mShotDistance);

            mShotStartX=mX0+mSize*((Constants.mSin[mAngle]/3.8f)+(Constants.mCos[mAngle]/2.0f));
            mShotStartY=mY0-mSize*((Constants.mCos[mAngle]/3.8f)-(Constants.mSin[mAngle]/2.0f));

            mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -320, this,mShotDistance);

        }
        else{

            mShotStartX=mX0-mSize*((Constants.mSin[mAngle]/3.8f)-(Constants.mCos[mAngle]/2.0f));
            mShotStartY=mY0+mSize*((Constants.mCos[mAngle]/3.8f)+(Constants.mSin[mAngle]/2.0f));

            mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-320 ,this,mShotDistance);

            mShotStartX=mX0+mSize*((Constants.mSin[mAngle]/3.8f)+(Constants.mCos[mAngle]/2.0f));
            mShotStartY=mY0-mSize*((Constants.mCos[mAngle]/3.8f)-(Constants.mSin[mAngle]/2.0f));

            mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-320 ,this,mShotDistance);

        }

        mX0Save=mX0;
        mY0Save=mY0;

        mDistanceChangeProtocol=true;

        mGoToIndicatorSave=mGoToIndicator;
        // The body counts as walking during recoil, so another unit's Step that finds it blocking
        // keeps waiting instead of detouring at once.
        mGoToIndicator=true;
        mGoToWarIndicatorSave=mGoToWarIndicator;
        mGoToWarIndicator=false;

        BodyTakeAShot(true);


    }

    /**
     * Every mRecoveryInt+1 ticks, restores the baseline stats and checks that the unit's grid cell
     * still holds its serial; if not, -1000000 scaled by save 0.4 or 0.45 is far beyond any wounds
     * and kills it.
     */
    private void Recovery(){

        if (mRecoveryIntCounter>=mRecoveryInt){

            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;

            mPositionOldX=(int)(mX0/mSize);
            mPositionOldY=(int)(mY0/mSize);

            if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit){

                ChangeWounds(-1000000);

            }

        }
        else{

            mRecoveryIntCounter++;

        }

    }

    @Override
    public void  DoIt(){

        if (!Constants.mItIsUnitsAllocation) {

            if (mIsAlive) {

                // Experience doubles damage once; clearing the flag stops it from being applied
                // again.
                if (mItIsExperience){mDamage*=2;mItIsExperience=false;}

                // The counter runs 0 to 51 before each scan, so scans come 52 ticks apart.
                if ((mRocetCounter>50)&(!mPlayersOrder)){
                    CheckTheForwardEnemy();
                    mRocetCounter=0;
                }
                else{
                    mRocetCounter++;
                }

                mDroneFootZero.mAlpha=1;
                mDroneFootOne.mAlpha=1;
                mDroneFootTwo.mAlpha=1;
                mDroneFootThree.mAlpha=1;

                // Speed is reset every tick from the constructor baseline, so a change made to it
                // elsewhere lasts only until the next tick.
                mVelocity=mVelocityStatic=mVelocityStaticSave;

                // Recoil replaces normal movement: 4 ticks of 0.04*size backward (0.16*size in
                // total), then 17 ticks of 0.01*size forward, after which the exact saved position
                // and flags are restored and the feet are told the shot is over.
                if (mDistanceChangeProtocol){

                    mGoToIndicator=true;
                    mGoToWarIndicator=false;

                    if (mDistanceChangeIndicator){

                        mDistanceChangeCounter++;

                        // Recoil moves change mX0/mY0 but not the grid, so the unit keeps its
                        // registered cell throughout.
                        mX0+=mDistanceChange*Constants.mCos[mAngle];
                        mY0+=mDistanceChange*Constants.mSin[mAngle];

                        if (mDistanceChangeCounter>3){
                            mDistanceChangeIndicator=false;
                            mDistanceChange=0.01f*mSize;
                        }

                    }
                    else{

                        mDistanceChangeCounter++;

                        mX0+=mDistanceChange*Constants.mCos[mAngle];
                        mY0+=mDistanceChange*Constants.mSin[mAngle];

                        if (mDistanceChangeCounter>20){
                            mDistanceChangeCounter=0;
                            mDistanceChange=-0.04f*mSize;
                            mX0=mX0Save;
                            mY0=mY0Save;
                            mDistanceChangeIndicator=true;
                            mDistanceChangeProtocol=false;
                            mGoToIndicator=mGoToIndicatorSave;
                            mGoToWarIndicator=mGoToWarIndicatorSave;
                            BodyTakeAShot(false);
                        }

                    }

                }

                else{

                    // Walking runs before turning, and turning before fighting, within one tick; a
                    // turn that ends with action 1 lets walking start on the following tick.
                    if (mGoToIndicator) {
                        Step();
                    }

                    if (mRotateIndicator) {
                        RotateStep();
                    }

                    if (mWarIndicator){
                        War();
                    }

                }

                Recovery();

                Experience();
            } else {

                ItIsDying();

            }

        }
        else{

            if (mFirstStep){

                // Each foot gets mIsMonsterGoTo and a War() call a random number of times below
                // 50; the loop bound is drawn afresh on each pass.
                Random random=new Random();

                for (int i=0;i<random.nextInt(50);i++){

                    mDroneFootZero.mIsMonsterGoTo=true;
                    mDroneFootZero.War();
                    mDroneFootOne.mIsMonsterGoTo=true;
                    mDroneFootOne.War();
                    mDroneFootTwo.mIsMonsterGoTo=true;
                    mDroneFootTwo.War();
                    mDroneFootThree.mIsMonsterGoTo=true;
                    mDroneFootThree.War();

                }

                mFirstStep=false;

            }

        }

    }

}
