/*
 * Drives a turret mounted on a walker body, run once per game tick through DoIt: it follows the
 * body's position and heading plus its own rotation offset, aims at an assigned enemy, fires
 * sinusoid shells when aligned and in range, and periodically scans straight ahead for a hostile
 * map cell to launch rockets from alternating sides. War(GameObject) sets the target, War() turns
 * aiming into Rotate requests whose RotateStep hands control back to War() once aligned, and
 * losing the target resets flags on both turret and body. The turret writes straight into the
 * body's war and order flags, and shells and rockets share one critical-hit counter.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DrakhkeenSecondBigWalkerBigTurret extends GameObject{
    /**
     * Scratch difference between the own-rotation target and the current offset, recomputed on
     * every RotateOwnStep call.
     */
    private int mIntOwnAngle;
    private int mAngleOwnEnd;
    private int mRocetCounter;
    private int mSlownessCounter;//for slowness
    /**
     * Turret heading relative to the body, kept in 0..359; Step adds it to the body angle to get
     * the absolute mAngle.
     */
    private int mAngleOfOwnRotate;//own for object
    /**
     * Counts aiming attempts that needed a rotation; every 20th one nudges the body, and it is
     * reset on firing, out-of-range or target loss.
     */
    private int mRotateStepCounter=0;
    /**
     * Only 0 (just stop) and 2 (stop and resume War) are acted on when RotateStep reaches the
     * target.
     */
    private int mNumberOfNextAction;
    private int mIntAngle;
    private int mAngleBetweenThisObjectAndEnemy;
    private float mShotStartX;
    private float mShotStartY;
    private boolean mLeftOrRightCannon = true;
    private float mDistanceToEnemy;

    DrakhkeenSecondBigWalkerBigTurret(int angle,float size,int serialNumberOfUnit,PlayingOnAMap playingOnAMap,GameObject tankBody,boolean ItIsPlayer){
        // Player and AI versions of the unit sit 128 apart in the per-unit tables, so AI units
        // read entries from 466 on.
        if(ItIsPlayer){mInterval=0;}else{mInterval=128;}
        mUnitNumber=338+mInterval;

        mItIsTurretIndicator=true;

        if(Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon = 24*size;
            mSlowness = 20;//smaller - quicker shots
            mSlownessCounter = mSlowness;
            mDamage = -500;
            mCriticalHit = 6;
        }
        else{
            mRangeOfCannon = 18*size;
            mSlowness = 20;//smaller - quicker shots
            mSlownessCounter = mSlowness;
            mDamage = -450;
            mCriticalHit = 6;
        }

        mAngle=angle;
        mSize=size;
        mSerialNumberOfUnit=serialNumberOfUnit;
        mAlpha=1f;
        mPlayingOnAMap=playingOnAMap;
        mTankBody=tankBody;
        mItIsPlayer=ItIsPlayer;

        // Snapshot of the base stats that Recovery restores after temporary changes.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;
        // Takes the next entry of a 50-slot shared table and advances the shared index cyclically,
        // so successive units get different recovery periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter%=50;

        mAngleOfOwnRotate=0;
        mX0=tankBody.mX0;
        mY0=tankBody.mY0;

        // Random start in 0..49 staggers the forward rocket scans of turrets built on the same
        // tick.
        mRocetCounter=new Random().nextInt(50);
    }

    private void Step(){
        // Both angles are expected in 0..359, so the mod keeps the sum in range for the cos/sin
        // tables.
        mAngle=(mTankBody.mAngle+mAngleOfOwnRotate)%360;
        mX0=mTankBody.mX0;
        mY0=mTankBody.mY0;
    }

    /**
     * Used while units are being placed: own rotation is ignored and the turret faces the same way
     * as the body.
     */
    private void StepForTurretAllocation(){//for turret allocation
        mAngle=mTankBody.mAngle;
        mX0=mTankBody.mX0;
        mY0=mTankBody.mY0;
    }

    @Override
    public void War(GameObject EnemyObject){
        mEnemyObject=EnemyObject;
        mSerialNumberOfEnemyUnit=EnemyObject.mSerialNumberOfUnit;;
        mWarIndicator=true;
        mRotateOwnIndicator =false;
    }

    @Override
    public void War() {
        if (mEnemyObject != null) {
            if(mEnemyObject.mIsAlive) {
                // The enemy is snapped to the coordinates of the grid cell it occupies, found by
                // dividing its position by the cell size.
                mEnemyX = Constants.mPositionCoordinateX[((int) (mEnemyObject.mX0 / mSize))];
                mEnemyY = Constants.mPositionCoordinateY[((int) (mEnemyObject.mY0 / mSize))];
                mTankBody.mGoToWarIndicator=false;
                mTankBody.mWarIndicator=false;
                mRotateOwnIndicator = false;
                mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
                mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
                if(mDistanceToEnemy<mRangeOfCannon) {
                    // Relative angle can be negative; adding mAngle back in the Rotate call turns
                    // it into the absolute target heading from the lookup table.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOXAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter=0;
                    } else {
                            // Action 2 makes RotateStep set mWarIndicator again once aligned, so
                            // War is paused while the turret turns.
                            Rotate(mAngleBetweenThisObjectAndEnemy+mAngle,2);
                            mWarIndicator=false;

                        mRotateStepCounter++;
                        // When the turret keeps having to re-aim, the idle body turns 10 degrees
                        // to help bring the enemy into line.
                        if(mRotateStepCounter==20){
                            mRotateStepCounter=0;
                            if(!mTankBody.mGoToIndicator){
                                mTankBody.Rotate((mTankBody.mAngle+10)%360,0);
                            }
                        }
                    }
                }else{
                    // Out of range: an idle body is sent after the enemy while the turret swings
                    // back to its centred offset.
                    if(!mTankBody.mGoToIndicator){
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter=0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator=false;
                    mWarIndicator=false;
                }
            }
            else {
                DeleteEnemyUnit();
            }
        }
        else{
            DeleteEnemyUnit();
        }
    }

    @Override
    public void GoTo(float XCell,float YCell){}

    @Override
    public void GoTo(float XCell,float YCell,float XMouse,float YMouse){}

    @Override
    public void GoTo(float XCell,float YCell,float XMouse,float YMouse,float DeltaX0,float DeltaY0){}

    @Override
    public void GoToWar(GameObject enemy) {}

    /**
     * Clears the target and every war or order flag on turret and body, then turns the turret back
     * to centre.
     */
    private void DeleteEnemyUnit(){
        mRotateStepCounter=0;
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator=false;
        mTankBody.mWarIndicator=false;
        mTankBody.mWarTurretIndicator=false;
        mTankBody.mPlayersOrder=false;
        mTankBody.mObstacleOrder=false;
        RotateOwn( 0);
        DistanceNow();
        mTankBody.DistanceNow();
    }

    public void takeAShot() {
        // Fires only after mSlowness skipped calls; with 20, an aligned turret fires once every 21
        // calls.
        if (mSlownessCounter >= mSlowness) {
            // Every seventh shot with mCriticalHit 6 is critical: damage is tripled for that shot,
            // e.g. -450 becomes -1350, then divided back to -450 below.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = mDamage * 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }
            // Shell starts two cell sizes ahead of the turret centre along its heading.
            mShotStartX=mX0+2*mSize*Constants.mCos[mAngle];
            mShotStartY=mY0+2*mSize*Constants.mSin[mAngle];
            if(mItIsPlayer) {
                mPlayingOnAMap.NewSinusoidShotPlayer(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,mDamage,mTankBody,mRangeOfCannon);
            }
            else{
                mPlayingOnAMap.NewSinusoidShotAI(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,mDamage,mTankBody,mRangeOfCannon);
            }
            mSlownessCounter = 0;
            // A zero counter right after a shot means the critical branch ran, so the tripled
            // damage is undone exactly.
            if(mCriticalHitCounter==0){
                mDamage=mDamage/3;
            }
        }
        else {
            mSlownessCounter++;
        }
    }

    public void RotateOwn( int angle){
        mAngleOwnEnd=angle;
        mRotateOwnIndicator=true;
    }

    /**
     * Moves the own offset toward mAngleOwnEnd by 3 degrees while more than 20 away and by 1
     * degree for the last 20, so it never overshoots.
     */
    public void RotateOwnStep(){
        mIntOwnAngle=(mAngleOwnEnd-mAngleOfOwnRotate);
        if(mIntOwnAngle==0){
            mRotateOwnIndicator=false;
        }
        else {
            if ((mIntOwnAngle>=-180)&(mIntOwnAngle<=180)) {
                if (mIntOwnAngle > 0) {
                    if (mIntOwnAngle > 20) {
                        mAngleOfOwnRotate=mAngleOfOwnRotate+3;
                    } else {
                        mAngleOfOwnRotate++;
                    }
                } else {
                    if (mIntOwnAngle < -20) {
                        // Adding 357 or 359 and taking the mod below subtracts 3 or 1 while
                        // keeping the offset non-negative.
                        mAngleOfOwnRotate=mAngleOfOwnRotate+357;
                    } else {
                        mAngleOfOwnRotate=mAngleOfOwnRotate+359;
                    }
                }
            } else {
                // A difference beyond ±180 means the shorter way is the opposite direction, e.g.
                // offset 350 and target 0 gives -350, so it steps up through 353, 356, 359 and
                // wraps past 0.
                if (mIntOwnAngle > 0) {
                    mAngleOfOwnRotate=mAngleOfOwnRotate+357;
                } else {
                    mAngleOfOwnRotate=mAngleOfOwnRotate+3;
                }
            }
        }
        mAngleOfOwnRotate=mAngleOfOwnRotate%360;
    }//own for object

    private int getAngleBetweenOXAndVector(float mVectorX, float mVectorY) {
        if(mVectorY>=0){
            // Arccos lookup indexed by 1 minus the x component, so x from 1 to -1 spans indices 0
            // to 2*mArcConst; the sign of y picks the upper or lower half-plane table.
            return(Constants.mArcCos12[Math.round((1-mVectorX)*Constants.mArcConst)]);
        }
        else{
            return Constants.mArcCos34[Math.round((1-mVectorX)*Constants.mArcConst)];
        }
    }

    /**
     * Same stepping rule as RotateOwnStep, but the gap is measured between absolute headings while
     * the change is applied to the own offset, and Step then refreshes mAngle.
     */
    public void RotateStep() {
        mIntAngle=(mAngleEnd-mAngle);
        if ((mIntAngle<=180)&(mIntAngle>=-180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate=mAngleOfOwnRotate+3;
                } else {
                    mAngleOfOwnRotate++;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate=mAngleOfOwnRotate+357;
                } else {
                    mAngleOfOwnRotate=mAngleOfOwnRotate+359;
                }
            }
        } else {
            if (mIntAngle > 0) {
                mAngleOfOwnRotate=mAngleOfOwnRotate+357;
            } else {
                mAngleOfOwnRotate=mAngleOfOwnRotate+3;
            }
        }
        mAngleOfOwnRotate=mAngleOfOwnRotate%360;
        Step();
        if (mAngle == mAngleEnd) {
            if(mNumberOfNextAction==0) {
                mRotateIndicator=false;
            }
            if(mNumberOfNextAction==2) {
                mRotateIndicator=false;
                mWarIndicator=true;
            }
        }
    }

    @Override
    public void Rotate(int AngleEnd,int NumberOfNextAction) {
        mAngleEnd=AngleEnd;
        mNumberOfNextAction=NumberOfNextAction;
        mRotateIndicator=true;
    }

    //general super functions:

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        // Fades by 0.03 per tick, so the unit is removed after about 34 ticks.
        mAlpha=mAlpha-0.03f;
        if(mAlpha<=0){
            Die();
        }
    }

    @Override
    public void CreateSound(){}

    private void Recovery(){
        // With counter and threshold starting apart, base stats are restored once every
        // mRecoveryInt+1 calls.
        if(mRecoveryIntCounter>= mRecoveryInt) {
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        }else{
            mRecoveryIntCounter++;
        }
    }

    @Override
    public void AddTurret(GameObject mTurret){}

    @Override
    public void ChangeWounds(int DeltaWounds){}

    public void CheckTheForwardEnemy(){
        int i;
        int n=-1;
        int m=-1;
            // Walks 29 cells forward along the heading and fires at the first hostile cell found;
            // index 0 on either axis is skipped by the bounds check.
            for(i=1;i<30;i++) {
                n=(int)((mX0+mSize*i*Constants.mCos[mAngle])/mSize);
                m=(int)((mY0+i*mSize*Constants.mSin[mAngle])/mSize);
                if((n>0)&(n<Constants.mPosition.length)&(m>0)&(m<Constants.mPosition[0].length)){
                    if(mItIsPlayer){
                        // Map cells hold object ids: for a player turret, ids above the player's
                        // count up to player plus AI count are hostile, and for an AI turret, ids
                        // 1 to the player's count.
                        if((Constants.mPosition[n][m]>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(Constants.mPosition[n][m]<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)){
                            takeARocetShot();
                            return;}
                    }
                    else{
                        if((Constants.mPosition[n][m]>0)&(Constants.mPosition[n][m]<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)){takeARocetShot();
                            return;
                        }
                    }
                }
            }
        return;
    }
    public void takeARocetShot(){
        // Rockets advance the same critical counter as shells, though the rocket itself always
        // carries fixed damage -80 and range 20 cell sizes.
        if(mCriticalHitCounter>=mCriticalHit){
            mDamage=mDamage*3;
            mCriticalHitCounter=0;
        }else{
            mCriticalHitCounter++;
        }
        if(mLeftOrRightCannon){
            // Left launch point: a third of a cell forward and about 0.59 cells sideways along the
            // perpendicular; the other branch mirrors it sideways, and the flag alternates between
            // them.
            mShotStartX=mX0-mSize*(Constants.mSin[mAngle]/1.7f-Constants.mCos[mAngle]/3);
            mShotStartY=mY0+mSize*(Constants.mCos[mAngle]/1.7f+Constants.mSin[mAngle]/3);
            if(mItIsPlayer){
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-80,mTankBody,20*mSize);
            }else{
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-80,mTankBody,20*mSize);
            }
            mLeftOrRightCannon=false;
        }
        else {
            mShotStartX = mX0+mSize*(Constants.mSin[mAngle]/1.7f+Constants.mCos[mAngle]/3);
            mShotStartY = mY0-mSize*(Constants.mCos[mAngle]/1.7f-Constants.mSin[mAngle]/3);
            if(mItIsPlayer){
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-80,mTankBody,20*mSize);
            }
            else{
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX,mShotStartY,Constants.mCos[mAngle],Constants.mSin[mAngle],mAngle,-80,mTankBody,20*mSize);
            }
            mLeftOrRightCannon=true;
        }
        if(mCriticalHitCounter==0){
            mDamage=mDamage/3;
        }
    }

    @Override
    public void DoIt(){
        if(Constants.mItIsUnitsAllocation){
            StepForTurretAllocation();
        }else{

            if (mIsAlive) {
                // The scan runs when the counter passes 50 and then restarts from 0, so after the
                // random start it repeats every 52 ticks.
                if(mRocetCounter>50) {
                    CheckTheForwardEnemy();
                    mRocetCounter=0;
                }else{
                    mRocetCounter++;
                }

                if (mRotateIndicator) {
                    RotateStep();
                } else {
                    Step();
                }

                // War has priority over returning to centre; own rotation only progresses while no
                // target is being engaged.
                if(mWarIndicator){
                   War();
                }else if (mRotateOwnIndicator) {
                    RotateOwnStep();
                }
                Recovery();
            } else {
                ItIsDying();
            }
        }
    }
}
