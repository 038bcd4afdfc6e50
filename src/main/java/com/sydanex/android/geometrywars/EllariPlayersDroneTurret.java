/*
 * A turret that rides on a tank body. Each DoIt call copies the body's position and sets the
 * turret's absolute angle to the body angle plus its own offset, mAngleOfOwnRotate, so turning the
 * body carries the turret along. War(enemy) stores a target and sets mWarIndicator. Later frames
 * aim through Rotate and RotateStep, fire through takeAShot once the angle matches and the target
 * is in range, or hand the chase to the body when it is out of range. For the player's unit, while
 * Constants.mRightPointIsDown is set, aim and fire come from the shared control vector in
 * Constants instead. Shots are created through mPlayingOnAMap, and the turret also writes the
 * body's war flags.
 */
package com.sydanex.android.geometrywars;

public class EllariPlayersDroneTurret extends GameObject {

    //parameters for rotations
    private int mIntAngle;//difference between the target angle and the current angle
    /**
     * Scratch difference between mAngleOwnEnd and mAngleOfOwnRotate, used by RotateOwnStep.
     */
    private int mIntOwnAngle;
    /**
     * Turret angle relative to the body; every write keeps it in 0..359.
     */
    private int mAngleOfOwnRotate;

    /**
     * Action to take when RotateStep reaches mAngleEnd: 0 stops, 2 returns to war mode.
     */
    private int mNumberOfNextAction;

    private float mShotStartX;
    private float mShotStartY;

    //drone's control parameters
    private float mPlayersDroneTurretVectorX;
    private float mPlayersDroneTurretVectorY;
    private float mPlayersDroneTurretVector;

    //Take a shot
    //counters
    private int mRotateStepCounter = 0;
    /**
     * Counts volleys between center fire-energy shots.
     */
    private int mCenterTirretCounter = 0;

    //angle between this object and enemy
    private int mAngleBetweenThisObjectAndEnemy;
    /**
     * Relative angle that RotateOwnStep steers toward.
     */
    private int mAngleOwnEnd;

    //distance to enemy object
    private float mDistanceToEnemy;

    //fire energy
    private int mFireEnergyDamage = -60;

    //let's bring in shots slowness
    private int mSlowness;
    private int mSlownessCounter;
    /*
    Constructor
     */
    /*
    (angle, unit's size, serial number of the unit, map, tank body, is it the player's unit)
     */

    EllariPlayersDroneTurret(int angle,
                             float size,
                             int serialNumberOfUnit,
                             PlayingOnAMap playingOnAMap,
                             GameObject tankBody,
                             boolean itIsPlayer) {

         /*
            what tank is it
         */
        if (itIsPlayer) {
           mInterval = 0;
        } else {
            mInterval = 128;
        }
        // Player and AI turrets use unit numbers 128 apart: 321 for the player and 449 for the AI.
        // That index picks the flag in Constants.mUnitIsImproved.
        mUnitNumber = 321 + mInterval;

       mItIsTurretIndicator = true;

        // Both branches give the same range (24 times size) and the same fire pacing; only the
        // base damage differs, -32 when improved and -16 otherwise.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
           mRangeOfCannon = 24 * size;

            mSlowness = 10;
            mSlownessCounter = 10;
            mDamage = -32;
            mCriticalHit = 4;
        } else {
           mRangeOfCannon = 24 * size;

            mSlowness = 10;
            mSlownessCounter = 10;
            mDamage = -16;
            mCriticalHit = 4;
        }
       mAngle = angle;
       mSize = size;
       mSerialNumberOfUnit = serialNumberOfUnit;
       mAlpha = 1f;
       mPlayingOnAMap = playingOnAMap;

       mTankBody = tankBody;
       mItIsPlayer = itIsPlayer;

       // Snapshots of the starting stats. Recovery copies them back, so any change made to
       // critical hit, save, velocity or range lasts only until the next recovery tick.
       mCriticalHitSave = mCriticalHit;
       mSaveSave = mSave;
       mVelocityStaticSave = mVelocityStatic;
       mRangeOfCannonSave = mRangeOfCannon;

        //recovery
       mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        mAngleOfOwnRotate = 0;

        //let's take coordinates
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    //Step
    //step of unit (moving)
    private void Step() {
       // Because mAngleOfOwnRotate stays in 0..359, a body angle in 0..359 keeps the sum below
       // 720, so one % is enough. Example: body 300 plus own 90 gives 390 % 360 = 30.
       mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        //let's take coordinates
       mX0 = mTankBody.mX0;
       mY0 = mTankBody.mY0;
    }

    /*
    StepForDroneControl
     */
    private void StepForDroneControl() {
        //let's take coordinates
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;

        //first of all lets find the vector of turret rotation
        mPlayersDroneTurretVectorX = Constants.mPlayersDroneTurretVectorX;
        mPlayersDroneTurretVectorY = Constants.mPlayersDroneTurretVectorY;
        //let's find denominator for norm
        mPlayersDroneTurretVector = Constants.Sqrt(mPlayersDroneTurretVectorX * mPlayersDroneTurretVectorX + mPlayersDroneTurretVectorY * mPlayersDroneTurretVectorY);

        //so, if any of vector's values is nor zero unit should rotate turret
        if (mPlayersDroneTurretVector > 0.01f) {
            //let's find angle (only the sign of Y matters)
            mAngle = getAngleBetweenOxAndVector(mPlayersDroneTurretVectorX / mPlayersDroneTurretVector, mPlayersDroneTurretVectorY);

            //let's find rotate angle
            mAngleOfOwnRotate = mAngle - mTankBody.mAngle;
            // The relative angle is the aim angle minus the body angle, wrapped into 0..359 so
            // that Step later rebuilds the same mAngle. Example: aim 30, body 300 gives -270, plus
            // 360 is 90, and (300 + 90) % 360 is 30 again. A vector of length 0.01 or less leaves
            // both angles unchanged, so the turret keeps its last heading.
            if (mAngleOfOwnRotate >= 360) {
                mAngleOfOwnRotate -= 360;
            }
            if (mAngleOfOwnRotate < 0) {
                mAngleOfOwnRotate += 360;
            }
        }
    }

    /*
    turret should be rotated by tank's engine angle
    */
    private void StepForTurretAllocation(){
        // Used while units are being placed. The turret faces exactly along the body and ignores
        // mAngleOfOwnRotate without clearing it, so normal stepping brings the old offset back
        // afterwards.
        mAngle = mTankBody.mAngle;
        //let's take coordinates
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    /*
    War
    */
    /*
    starting a fight
     */
    @Override
    public void War(GameObject enemyObject){
       // Only stores the target and switches modes; aiming and firing happen in the no-argument
       // War on later DoIt calls.
       mEnemyObject = enemyObject;
       mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
        //just rotating
       mWarIndicator = true;
        //unit aren't rotating own angle now
       mRotateOwnIndicator = false;
    }

    /*
    war function
     */
    @Override
    public void War(){
        // Runs on each DoIt while mWarIndicator is set. A missing or dead target goes through
        // DeleteEnemyUnit, which also clears the body's war state.
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                //let's find the vector
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];


            /*
            sending a command to the tank
             */
                //let's make our tank not competing unit
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;

                mRotateOwnIndicator = false;

           /*
           starting to rotate tank
            */
                //let's calculating the vector to enemey
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));

                // Unit vector toward the target, used to find the aim angle below.
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            /*
            taking a shot
             */
                if (mDistanceToEnemy < mRangeOfCannon) {
                /*
                let's work if we look on enemy on tank's angle
                 */
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;


                    // Firing needs an exact match in whole degrees. The difference may be
                    // negative, which does not matter because only zero is tested. Otherwise
                    // Rotate gets the absolute target angle with next action 2, and mWarIndicator
                    // stays off until RotateStep reaches that angle and sets it again.
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter = 0;

                    } else {

                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mWarIndicator = false;

                        mRotateStepCounter++;

                        // On every 20th rotation request without a shot, a body that is not moving
                        // is turned 10 degrees, so aiming is retried from a changed base angle.
                        // Example: a body at 355 goes to 5.
                        if (mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            if (!mTankBody.mGoToIndicator){
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }

                    }
                } else {
                    // Out of range: the body chases the target unless it is already moving. The
                    // turret turns back to own angle 0, pointing along the body, and leaves war
                    // mode.
                    if (!mTankBody.mGoToIndicator) {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            } else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /*
    Delete war object
    */
    private void DeleteEnemyUnit() {
        // Puts both this turret and the body into a no-target state, clears the body's order flags
        // too, then calls the body's DistanceNow.
        mRotateStepCounter = 0;

        mEnemyObject = null;
        mWarIndicator = false;

        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false;
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;

        RotateOwn(0);

        mTankBody.DistanceNow();
    }

    /*
    TakeAShotForDroneControl
     */

    private void TakeAShotForDroneControl(){

        // Pacing: mSlownessCounter starts at 10, equal to mSlowness, so the first call fires at
        // once. After a volley the counter is 0, and ten more calls raise it to 10, so there is at
        // most one volley every 11 calls.
        if (mSlownessCounter >= mSlowness) {
            // Once the counter reaches mCriticalHit, the volley's damage is tripled and the
            // counter resets. With mCriticalHit at 4, the volleys that take the counter from 0 to
            // 4 are normal and the next one is tripled, for example -16 becomes -48.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = 3 * mDamage;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }
            if (mItIsPlayer) {
                // Two side barrels: each start point is one mSize ahead along (cos, sin) and
                // shifted 0.17 mSize sideways along (-sin, cos), first to one side and then to the
                // other. Both shots fly along the facing itself.
                mShotStartX = mX0 + (Constants.mCos[mAngle] - 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] + 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (Constants.mCos[mAngle] + 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] - 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                //center
                if (mCenterTirretCounter == 5) {
                    mShotStartX = mX0 + mSize * Constants.mCos[mAngle];
                    mShotStartY = mY0 + mSize * Constants.mSin[mAngle];

                    mPlayingOnAMap.NewFireEnergyPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mFireEnergyDamage, mTankBody, mRangeOfCannon);
                    mCenterTirretCounter = 0;
                } else {
                    mCenterTirretCounter += 1;
                }
            } else {
                // The same pattern for the AI unit, sent through the AI shot methods of
                // mPlayingOnAMap.
                mShotStartX = mX0 + (Constants.mCos[mAngle] - 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] + 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (Constants.mCos[mAngle] + 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] - 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                //center

                if (mCenterTirretCounter == 5) {
                    mShotStartX = mX0 + mSize * Constants.mCos[mAngle];
                    mShotStartY = mY0 + mSize * Constants.mSin[mAngle];

                    mPlayingOnAMap.NewFireEnergyAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mFireEnergyDamage, mTankBody, mRangeOfCannon);
                    mCenterTirretCounter = 0;
                } else {
                    mCenterTirretCounter += 1;
                }
            }
            mSlownessCounter = 0;

            //critical hit is over: damage goes back
            if (mCriticalHitCounter == 0) {
                // The counter is 0 only right after a critical volley, so dividing by 3 exactly
                // undoes the tripling: -48 / 3 = -16.
                mDamage = mDamage / 3;
            }
        } else {
            mSlownessCounter++;
        }
    }

    /*
    Take a shot
    */
    public void takeAShot(){

        // Same pacing, critical-hit and barrel logic as TakeAShotForDroneControl. Here the shots
        // leave along the current mAngle, which War only lets through once it equals the angle to
        // the enemy.
        if (mSlownessCounter >= mSlowness) {
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = 3 * mDamage;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }

            mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 1.2f;
            mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 1.2f;

            //let's create a shot
            if (mItIsPlayer) {
                mShotStartX = mX0 + (Constants.mCos[mAngle] - 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] + 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (Constants.mCos[mAngle] + 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] - 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                //center

                if (mCenterTirretCounter == 5) {
                    mShotStartX = mX0 + mSize * Constants.mCos[mAngle];
                    mShotStartY = mY0 + mSize * Constants.mSin[mAngle];

                    mPlayingOnAMap.NewFireEnergyPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mFireEnergyDamage, mTankBody, mRangeOfCannon);
                    mCenterTirretCounter = 0;
                } else {
                    mCenterTirretCounter += 1;
                }
            } else {
                mShotStartX = mX0 + (Constants.mCos[mAngle] - 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] + 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (Constants.mCos[mAngle] + 0.17f * Constants.mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (Constants.mSin[mAngle] - 0.17f * Constants.mCos[mAngle]) * mSize;
                mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                //center
                if (mCenterTirretCounter == 5) {
                    mShotStartX = mX0 + mSize * Constants.mCos[mAngle];
                    mShotStartY = mY0 + mSize * Constants.mSin[mAngle];

                    mPlayingOnAMap.NewFireEnergyAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mFireEnergyDamage, mTankBody, mRangeOfCannon);
                    mCenterTirretCounter = 0;
                } else {
                    mCenterTirretCounter += 1;
                }
            }
            mSlownessCounter = 0;

            //critical hit is over: damage goes back
            if (mCriticalHitCounter == 0) {
                mDamage = mDamage / 3;
            }
        }else {
            mSlownessCounter++;
        }
    }

    //lets rotate Own angle
    public void RotateOwn(int angle) {
        // Only records the wanted relative angle. RotateOwnStep moves toward it on DoIt calls
        // while mRotateOwnIndicator is set and war mode is off.
        mAngleOwnEnd = angle;
        mRotateOwnIndicator = true;
    }

    /*
    RotateOwnStep
     */
    public void RotateOwnStep(){

        // Moves toward mAngleOwnEnd the shorter way round: 3 degrees while more than 20 away, then
        // 1 so it lands exactly. Adding 357 or 359 and then taking % 360 is a step of -3 or -1
        // that stays non-negative. A difference beyond 180 means the short way crosses 0, so the
        // direction flips. Example: from 350 to 0 the difference is -350, and the angle goes 353,
        // 356, 359, 2, 1, 0.
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if (mIntOwnAngle == 0) {
            mRotateOwnIndicator = false;
        } else {
            //finding the correct direction
            if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)) {
                if (mIntOwnAngle > 0) {
                    if (mIntOwnAngle > 20) {
                        mAngleOfOwnRotate += 3;
                    } else {
                        mAngleOfOwnRotate++;
                    }
                } else {
                    if (mIntOwnAngle < -20) {
                        mAngleOfOwnRotate += 357;
                    } else {
                        mAngleOfOwnRotate += 359;
                    }
                }
            } else {
                if (mIntOwnAngle > 0) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 3;
                }
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
    }

    /*
    getAngleBetweenOxAndVector
     */
    private int getAngleBetweenOxAndVector(float normX, float normY){
        int result;
        //in the case of 1-2 quarter
        if (normY >= 0) {
            // With normX in -1..1, the index runs from 0 (normX 1) to twice mArcConst (normX -1).
            // Y equal to 0 counts as the upper half.
            result = Constants.mArcCos12[Math.round((1 - normX) *  Constants.mArcConst)];
        //in the case of 3-4 quarter
        } else {
            result = Constants.mArcCos34[Math.round((1 - normX) *  Constants.mArcConst)];
        }
        return result;
    }

    /*
    Rotation
     */
    public void RotateStep() {//Rotation process

        // Compares absolute angles but steers mAngleOfOwnRotate with the same step rule as
        // RotateOwnStep. Step then rebuilds mAngle from the body, so any body turn made meanwhile
        // is included in each comparison.
        mIntAngle = mAngleEnd - mAngle;

        //finding the correct direction
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate += 3;
                } else {
                    mAngleOfOwnRotate++;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 359;
                }
            }
        } else {
            if (mIntAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else {
                mAngleOfOwnRotate += 3;
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
        Step();
        // Reached only on an exact match. Next action 0 just ends rotating; 2 also re-enters war
        // mode so War can fire on the next frame. Any other value leaves mRotateIndicator set.
        if (mAngle == mAngleEnd) {
            if (mNumberOfNextAction == 0) {
               mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 2) {
               mRotateIndicator = false;
               mWarIndicator = true;
            }
        }
    }

    /*
    Lets set rotation no angles
     */
    @Override
    public void Rotate(int mAngleEnd, int mNumberOfNextAction) {
        // The parameters shadow the fields of the same names, so this. is needed; without it the
        // fields would never change.
        this.mNumberOfNextAction = mNumberOfNextAction;
       mRotateIndicator = true;
       this.mAngleEnd = mAngleEnd;
    }

    /*
    Die
     */
    /*
    Deleting unit
     */
    @Override
    public void Die(){
        // Removes the unit from the map by its serial number.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    /*
    ItIsDying
     */
    /*
    Making the unit disappearing
    */
    @Override
    public void ItIsDying(){
        // Fades by 0.03 per call; starting from alpha 1 it reaches zero or below after about 34
        // calls, and then Die removes the unit.
        mAlpha -= 0.03f;
        //let's set boundary conditions
        if (mAlpha <= 0) {
            Die();
        }

    }

    /*
    Recovery
     */
    private void Recovery(){
        // After a reset, the counter climbs to mRecoveryInt and the next call copies back the
        // saved starting stats. Damage is not among them.
        if (mRecoveryIntCounter >= mRecoveryInt) {

            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;

            mRecoveryIntCounter = 0;
        } else {
            mRecoveryIntCounter++;
        }

    }

    /*
    DoIt()
     */
    /*
    moving the unit on the map
     */
    @Override
    public void DoIt(){

        // The body's level-up flag is consumed once. Fire-energy damage doubles, compounding on
        // each later level-up (-60, -120, -240), and the player gets a message in the language
        // chosen by Constants.mLanguage. The flag is then cleared so the bonus is not applied
        // twice.
        if (mTankBody.mItIsExperience) {
            mFireEnergyDamage = 2 * mFireEnergyDamage;
            if (mItIsPlayer) {
                if (Constants.mLanguage == 0) {
                    BattleTask.AddBattleTask("Новый уровень героя: броня, здоровье и урон увеличены");
                } else {
                    BattleTask.AddBattleTask("Hero level-up: armor, health, and damage increased");
                }
            }
            mTankBody.mItIsExperience = false;
        }

        //if the unit is not in the position allocation mode
           /*
           player
            */
        if (mItIsPlayer) {
            // During unit allocation only StepForTurretAllocation runs, with no rotating, fighting
            // or recovery.
            if (!Constants.mItIsUnitsAllocation) {

                if (mIsAlive) {//player unit is alive
                    // While the right pointer is held, manual control replaces stepping, war and
                    // Recovery for the player's turret. mAngleOfOwnRotate is kept, so the turret
                    // holds its aim after release.
                    if (!Constants.mRightPointIsDown) {
                        /*
                        moving or trying to rotate
                        */
                        if (mRotateIndicator) {
                            // Rotation comes first, so War and RotateOwnStep see this frame's
                            // angle.
                            RotateStep();
                        } else {
                            Step();
                        }

                        //indicators

                        /*
                        war
                         */
                        if (mWarIndicator) {
                            // War and own rotation never both run in the same frame; War itself
                            // also clears mRotateOwnIndicator.
                            War();
                        } else if (mRotateOwnIndicator) {
                            RotateOwnStep();
                        }

                        Recovery();
                    } else {
                        StepForDroneControl();
                        TakeAShotForDroneControl();
                    }
                } else {//player unit is disappearing
                    ItIsDying();
                }
            } else {//if the unit is in the position allocation mode
                StepForTurretAllocation();
            }
        }
          /*
           AI
            */
        else {
            // Same sequence as the player path, without the manual-control branch.
            if (!Constants.mItIsUnitsAllocation) {

                if (mIsAlive) {//unit is alive

                    /*
                    moving or trying to rotate
                    */
                    if (mRotateIndicator) {
                        RotateStep();
                    } else {
                        Step();
                    }

                    //indicators

                    /*
                    war
                     */
                    if (mWarIndicator) {
                        War();
                    } else if (mRotateOwnIndicator) {
                        RotateOwnStep();
                    }

                    Recovery();
                } else {//unit is disappearing
                    ItIsDying();
                }
            } else {//if the unit is in the position allocation mode
                StepForTurretAllocation();
            }
        }
    }

    /*
    should be override
    */
    @Override
    public void CreateSound() {

    }

    /**
     * Movement and attack requests sent to the turret are ignored; it moves only by following
     * mTankBody.
     */
    @Override
    public void GoTo(float mPointX, float mPointY) {

    }

    @Override
    public void GoTo(float mPointX, float mPointY,  float vectorPointX, float vectorPointY) {

    }

    @Override
    public void GoTo(float mPointX, float mPointY,  float vectorPointX, float vectorPointY, float velocityDamping, float velocityLimit) {

    }
    @Override
    public void GoToWar(GameObject enemyObject) {

    }

    /**
     * Wound changes sent to the turret have no effect here.
     */
    @Override
    public void ChangeWounds(int changeWounds) {

    }

    /**
     * A turret takes no turrets of its own.
     */
    @Override
    public void AddTurret(GameObject turret) {

    }
}
