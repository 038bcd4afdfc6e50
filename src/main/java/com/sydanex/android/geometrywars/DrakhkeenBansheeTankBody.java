/*
 * A tank body that moves cell by cell over the shared occupancy grid Constants.mPosition, closes
 * on enemies until they are within cannon range, and then hands the fight to its turret. DoIt is
 * the per-tick entry point: while alive it runs Step, RotateStep and War as their indicator flags
 * allow, then Recovery and Experience, and once dead it fades out through ItIsDying. The GoTo
 * overloads fill the waypoint arrays mX/mY and call Rotate with next action 1. When the heading is
 * reached, RotateStep raises mGoToIndicator, and Step then moves the tank until NewVelocityOrStop
 * starts the next leg or ends the order. While the tank moves, SpeedFire spawns trail projectiles
 * behind it.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBansheeTankBody extends GameObject {

    private float mDistanceToEnemy;
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Index into mX/mY of the waypoint currently being driven to; it is compared with
     * mNumberOfGoTo to detect the last leg.
     */
    private int mGoToCounter=0;
    /**
     * Action RotateStep starts once the heading is reached: 0 only stops rotating, 1 starts moving
     * and 2 starts fighting.
     */
    private int mNumberOfNextAction;
    private int mIntAngle;
    private int mFireCounter=0;
    /**
     * Toggled on every SpeedFire call, so a projectile is spawned only on every second moving
     * tick.
     */
    private boolean mFireProtocol=true;
    private float mSizeInverse;
    private float mSizeRootOfTwo;
    private float mConst;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Grid values read by Step: 0 is a free cell, a positive value is the serial number of the
     * unit holding it, and a negative value is an obstacle.
     */
    private int mIntPosition;
    private int mIntFarPosition;




    DrakhkeenBansheeTankBody( float x0, float y0, int Angle , float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, int SquadNumber,boolean ItIsPlayer)
    {
        // The interval offsets the unit number, giving 330 for player units and 458 for AI units;
        // that number selects the improvement flag.
        if (ItIsPlayer) mInterval=0;
        else mInterval=128;
        mUnitNumber=330+mInterval;
        mVelocityStatic=Size/40f;
        mSizeInverse=Constants.mSizeInverse;
        mWoundsSave=480f;

        if (Constants.mUnitIsImproved[mUnitNumber]==false) {
            // With Size 40, this gives a speed of 2 per tick, or 2.125 when improved, and a cannon
            // range of 1280 in both cases.
            mVelocityStatic = Size * 80 / 1600;
            mVelocity=mVelocityStatic;
            mWounds=480f;
            mSave=0.65f;
            mRangeOfCannon = Size *32;
        }else{
            mVelocityStatic = Size * 85 / 1600;
            mVelocity=mVelocityStatic;
            mWounds=560f;
            mSave=0.6f;
            mRangeOfCannon = Size *32;

        }

        mExperienceLine=93;

        mX0=x0;
        mY0=y0;
        mAngle=Angle;
        mSize=Size;
        mSerialNumberOfUnit=SerialNumberOfUnit;
        mAlpha=1f;
        mPlayingOnAMap= PlayingOnAMap;
        mSquadNumber=SquadNumber;
        mItIsPlayer=ItIsPlayer;

        // Baseline stats that Recovery restores when its timer fires.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;

        // Recovery periods come from a 50-entry table read cyclically, so consecutive units get
        // different periods.
        mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter%=50;

        mItIsTankBodyIndicator=true;
        // Look-ahead distance in cell units, about 0.83, used to probe the cell ahead of the tank
        // along its direction.
        mSizeRootOfTwo = (float)Math.sqrt(2) / 1.7f;
        // Distance behind the body centre where SpeedFire spawns projectiles: 26 for Size 40.
        mConst=Size*0.65f;

        // Staggered start values for the recovery timer, wrapping at 150, keep units from all
        // recovering on the same tick.
        mRecoveryIntCounter=Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition%=150;
    }


    @Override
    public void AddTurret(GameObject turret) {
        mTankTurret=turret;
    }

    /**
     * Called when a leg's tick budget runs out or its final cell is reached. It either finishes
     * the whole order or aims at the next waypoint.
     */
    private void NewVelocityOrStop() {
        mVelocity=mVelocityStatic;
        // The last leg is done. An approach to battle now becomes combat; otherwise the player's
        // order is cleared.
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator==true) {
                mGoToWarIndicator=false;
                mWarIndicator=true;
            } else mPlayersOrder=false;
            mObstacleOrder=false;
        }
        else {
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/ mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Tick budget for the leg, with 10 spare ticks; a distance of 100 at speed 2 gives 60.
            mIntDistance = (int)(mDistance / mVelocity) + 10;
            // Movement pauses until the rotation below completes; next action 1 then resumes it.
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

        }
    }

    /**
     * Advances the tank by one velocity step and keeps the occupancy grid in sync. While blocked,
     * it instead counts down a wait and retries or reroutes.
     */
    private void Step() {
        try {
        if (mWaitIndicator == false) {

            // In the last 20 ticks of the budget, the velocity is rescaled every tick, so the
            // factor compounds.
            if (mIntDistance < 20) {
                mVelocityX *= Constants.mSizeInverse;
                mVelocityY *= Constants.mSizeInverse;
                mVelocity *= Constants.mSizeInverse;
            }
            // Resets the retry count on every tick spent moving, so the limit of 8 below counts
            // only consecutive retries while blocked.
            mWaitIndicatorCounter=0;
            mSizeInverseX0=mX0/mSize;
            mSizeInverseY0=mY0/mSize;
            mPositionOldX = (int)mSizeInverseX0;
            mPositionOldY = (int)mSizeInverseY0;
            // Three cells are checked: the current one, the one after this step, and one about
            // 0.83 cells further along the direction.
            mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
            mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
            mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
            mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);


            mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
            mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];

            // The next cell is free: release the old cell and claim the new one before moving, so
            // no other unit can step into it.
            if (mIntPosition==0) {
                Constants.mPosition[mPositionOldX][mPositionOldY]=0;
                Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;
                mX0 += mVelocityX;
                mY0 += mVelocityY;
                mIntDistance--;
                SpeedFire();

                if (mIntDistance==0) NewVelocityOrStop();
                else {

                    // Another unit ahead: wait, unless that cell is the destination, in which case
                    // this leg is treated as finished.
                    if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)) {
                        if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) NewVelocityOrStop();
                        else {
                            mWaitIndicator=true;
                        }
                    }

                    // An obstacle ahead, so a detour is planned from the current cell around the
                    // blocked one.
                    if (mIntFarPosition<0) {
                        if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) NewVelocityOrStop();
                        else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                    }
                }
            }else

                if (mIntPosition==mSerialNumberOfUnit) {

                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    SpeedFire();

                    if (mIntDistance==0) NewVelocityOrStop();
                    else {

                        if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)) {
                            if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) NewVelocityOrStop();
                            else {
                                mWaitIndicator=true;
                            }
                        }

                        if (mIntFarPosition<0) {
                            if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)) NewVelocityOrStop();
                            else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }

                    }
                } else


                    if (mIntPosition>0) {
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                            NewVelocityOrStop();
                        } else {
                            mWaitIndicator=true;
                        }
                    } else {

                        // A negative grid value in the next cell means an obstacle, so a detour is
                        // planned unless that cell is the destination.
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                                NewVelocityOrStop();
                            } else {
                                //build path because of obstacle in mPositionNewX, mPositionNewY
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

                            }


                        }

            } else {
                // Blocked tanks re-check every 20 ticks.
                mWaitCounter++;
                if (mWaitCounter >= 20 ) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0=mX0/mSize;
                    mSizeInverseY0=mY0/mSize;
                    mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
                    mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
                    mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];

                    if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)) {

                        // If the blocking unit is idle (neither moving nor rotating), the tank
                        // paths around it at once. Otherwise it keeps waiting, and after 8
                        // re-checks (160 ticks) it reroutes anyway.
                        if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) {

                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

                        } else {
                            mWaitIndicator=true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter>=8) {
                                mWaitIndicatorCounter=0;
                                mWaitIndicator=false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }

                    } else {

                        // No unit is in the look-ahead cell, so the next cell is checked for a
                        // stranger in the same way.
                        mPositionNewX = (int) ((mX0 + mVelocityX)/mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY)/mSize);
                        mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ((mIntPosition>0)&(mIntPosition!=mSerialNumberOfUnit)) {
                            if ((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {

                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);

                            } else {
                                mWaitIndicator=true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter>=8) {
                                    mWaitIndicatorCounter=0;
                                    mWaitIndicator=false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }
            }

            // While approaching a target, the approach is recomputed every 200 ticks so it follows
            // an enemy that moves.
            if (mGoToWarIndicator==true) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter>=200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }


        } catch(Exception ex) {}
    }

    @Override
    public void GoTo(float finishX, float finishY)
    {
        // In unit-allocation mode, movement is delegated to a new Allocation object instead of
        // starting here.
        if (Constants.mItIsUnitsAllocation) {
            new Allocation(finishX,finishY,mSize,this);
        }

        else {
            mVelocity=mVelocityStatic;
            // Snaps the target to its cell centre: with Size 40, x = 95 falls in cell 2 and
            // becomes 100.
            finishX = (((int) (finishX / mSize)) + 0.5f) * mSize;
            finishY = (((int) (finishY / mSize)) + 0.5f) * mSize;
            mXEnd = finishX;
            mYEnd = finishY;
            mFinalPositionX = (int)(mXEnd / mSize);
            mFinalPositionY = (int)(mYEnd / mSize);
            mX[0] = finishX;
            mY[0] = finishY;

            mDistance = Constants.SqrtLite((finishX - mX0) * (finishX - mX0) + (finishY - mY0) * (finishY - mY0));
            mSizeInverseVelocityX = (finishX - mX0)/ mDistance;
            mSizeInverseVelocityY = (finishY - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int)(mDistance / mVelocity) + 10;
            mGoToCounter=0;
            // A count of 0 means a single leg, so NewVelocityOrStop ends the order when this leg's
            // budget runs out.
            mNumberOfGoTo=0;
            mGoToIndicator =false;
            mGoToWarIndicator=false;
            mWarIndicator=false;
            mFindExit=true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void GoTo(float finishX1, float finishY1, float finishX2, float finishY2)
    {
        // Two-leg route: the tank drives to the first cell centre, then NewVelocityOrStop sends it
        // to the second. The second cell is the destination checked by Step, and allocation mode
        // is not consulted.
        mVelocity=mVelocityStatic;
        finishX1=(((int)(finishX1/mSize))+0.5f)*mSize;
        finishY1=(((int)(finishY1/mSize))+0.5f)*mSize;
        finishX2=(((int)(finishX2/mSize))+0.5f)*mSize;
        finishY2=(((int)(finishY2/mSize))+0.5f)*mSize;
        mXEnd = finishX2;
        mYEnd = finishY2;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = finishX1;
        mY[0] = finishY1;
        mX[1] = finishX2;
        mY[1] = finishY2;

        mDistance = Constants.SqrtLite((finishX1 - mX0) * (finishX1 - mX0) + (finishY1 - mY0) * (finishY1 - mY0));
        mSizeInverseVelocityX = (finishX1 - mX0)/ mDistance;
        mSizeInverseVelocityY = (finishY1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int)(mDistance / mVelocity) + 10;
        mGoToCounter=0;
        mNumberOfGoTo=1;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

    }

    @Override
    public void GoTo(float finishX1, float finishY1, float finishX2, float finishY2, float finishX3, float finishY3)
    {
        // Three-leg variant of the route above, with mNumberOfGoTo set to 2 and the third cell as
        // the destination.
        mVelocity=mVelocityStatic;
        finishX1=(((int)(finishX1/mSize))+0.5f)*mSize;
        finishY1=(((int)(finishY1/mSize))+0.5f)*mSize;
        finishX2=(((int)(finishX2/mSize))+0.5f)*mSize;
        finishY2=(((int)(finishY2/mSize))+0.5f)*mSize;
        finishX3=(((int)(finishX3/mSize))+0.5f)*mSize;
        finishY3=(((int)(finishY3/mSize))+0.5f)*mSize;
        mXEnd = finishX3;
        mYEnd = finishY3;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = finishX1;
        mY[0] = finishY1;
        mX[1] = finishX2;
        mY[1] = finishY2;
        mX[2] = finishX3;
        mY[2] = finishY3;

        mDistance = Constants.SqrtLite((finishX1 - mX0) * (finishX1 - mX0) + (finishY1 - mY0) * (finishY1 - mY0));
        mSizeInverseVelocityX = (finishX1 - mX0)/ mDistance;
        mSizeInverseVelocityY = (finishY1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int)(mDistance / mVelocity) + 10;
        mGoToCounter=0;
        mNumberOfGoTo=2;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound() { Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TANK,Constants.mVolumeShotMax,3); Constants.mMusicProtocol10=false; }

    @Override
    public void War(GameObject gameObject) {}

    @Override
    public void GoToWar(GameObject enemyUnit)
    {
        // In allocation mode, only the target is stored and combat is flagged, without any
        // approach.
        if (Constants.mItIsUnitsAllocation) {
            mWarIndicator=true;
            mEnemyObject=enemyUnit;
        }

        else {
            // The enemy's cell is turned into a coordinate through the position tables, so the
            // approach aims at a cell position.
            mEnemyX = Constants.mPositionCoordinateX[(int) (enemyUnit.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (enemyUnit.mY0 / mSize)];
            mEnemyObject = enemyUnit;
            mSerialNumberOfEnemyUnit = enemyUnit.mSerialNumberOfUnit;

            mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Stops at 80% of cannon range: with a range of 1280 and an enemy 2000 away, the tank
            // drives 976 toward it.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }

    }

    @Override
    public void War(){
        mGoToWarIndicator=false;
        mWarIndicator=false;
        mWarTurretIndicator=true;
        mTankTurret.War(mEnemyObject);
    }

    /**
     * Turns one degree per tick along the shorter way. From 350 to 10, the difference is -340, so
     * the angle increases, wrapping 359 to 0, and arrives after 20 ticks.
     */
    public void RotateStep()
    {
        mIntAngle=mAngleEnd-mAngle;
        if ((mIntAngle<=180)&(mIntAngle>=-180)) {
            if (mIntAngle>0) mAngle++;
            else mAngle--;
        } else {
            if (mIntAngle>0) mAngle--;
            else mAngle++;
        }

        if (mAngle<0) mAngle+=360;
        if (mAngle>359) mAngle-=360;

        if (mAngleEnd==mAngle) {
            if (mNumberOfNextAction==0) mRotateIndicator=false;
            if (mNumberOfNextAction==1) {
                mRotateIndicator=false;
                mGoToIndicator=true;
            }
            if (mNumberOfNextAction==2) {
                mRotateIndicator=false;
                mWarIndicator=true;
            }
        }

    }

    /**
     * Angle lookup from a unit vector: the index is round((1 - x) * mArcConst), so x from 1 to -1
     * spans indexes 0 to 2*mArcConst. The sign of y picks the half-plane table.
     */
    private int getAngleBetweenOxAndVector( float x1, float y1)
    {
        if (y1 >= 0) return Constants.mArcCos12[Math.round((1 - x1) * Constants.mArcConst)];
        else return Constants.mArcCos34[Math.round((1 - x1) * Constants.mArcConst)];
    }

    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction)
    {
        mAngleEnd=AngleEnd;
        mNumberOfNextAction=NumberOfNextAction;
        mRotateIndicator=true;
    }

    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);

    }

    @Override
    public void ItIsDying()
    {
        mAlpha=mAlpha-0.03f;
        if (mAlpha<=0.05) {
            if (mItIsPlayer) Constants.mHitAICounter +=mWoundsSave; else Constants.mHitPlayersCounter +=mWoundsSave;
            // Revival gets a first call and, if that fails, a second one; Die removes the unit
            // only if both return false.
            if (!Revival()) { boolean flag = !Revival(); if (flag) Die();
            }
        }
    }

    @Override
    public void DoIt()
    {
        // Step runs before RotateStep, so a rotation started by NewVelocityOrStop begins on the
        // same tick.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mGoToIndicator) Step();
                if (mRotateIndicator) RotateStep();
                if (mWarIndicator) War();
                Recovery();
                Experience();
            } else ItIsDying();
        }
    }

    @Override
    public void ChangeWounds(int deltaWounds)
    {
        // Negative deltaWounds is damage, scaled by mSave. A hit of -100 removes 65 wounds normally
        // and 60 when improved.
        mWounds+=deltaWounds*mSave;
        // On death, the grid cell is freed so other units can path through it, and the turret dies
        // along with the body.
        if (mWounds<=0) {
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
            mTankTurret.mIsAlive=false;

        }
    }

    /**
     * Every mRecoveryInt ticks, restores the baseline stats. It also checks that the grid cell
     * under the tank still holds its serial; if not, the tank is destroyed, since even scaled by
     * mSave a hit of -1000000 far exceeds 560 wounds.
     */
    private void Recovery() {
        if (mRecoveryIntCounter<mRecoveryInt) mRecoveryIntCounter++;
        else {
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;

            mPositionOldX = (int)(mX0/mSize);
            mPositionOldY = (int)(mY0/mSize);

            if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit) ChangeWounds(-1000000);

        }

    }

    /**
     * Called once per moving tick. On alternate calls it spawns the next of three projectile
     * kinds, cycling Two, Three, One from the start, behind the tank along its heading. The player
     * and AI use separate factories.
     */
    private void SpeedFire() {
        if (mFireProtocol) {
            mFireCounter = (mFireCounter + 1) % 3;
            if (mItIsPlayer) {
                switch (mFireCounter) {
                    case 0: mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                    case 1: mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                    case 2: mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                }
            } else {
                switch (mFireCounter) {
                    case 0: mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                    case 1: mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                    case 2: mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst * Constants.mCos[mAngle],mY0 - mConst * Constants.mSin[mAngle],mAngle); break;
                }
            }
        }

        mFireProtocol = !mFireProtocol;

    }

}
