/*
 * Drives a turret that rides on a tank body, aims at one enemy and fires homing missiles from
 * three muzzles in turn. DoIt is the per-frame entry: it keeps the turret on the body's position
 * and angle (body angle plus its own rotation offset), then either runs a combat step or eases the
 * offset toward a target. War(GameObject) picks the enemy, and War() turns toward it through
 * Rotate and RotateStep, which hand control back to War() once the turret is aimed, then shoots
 * through takeAShot. Combat stats are copied at construction and periodically restored by
 * Recovery.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigArtilleryCannonTurret extends GameObject  {
    /**
     * Action code handed to Rotate; RotateStep acts on 0 (just stop rotating) and 2 (stop and
     * resume War).
     */
    private int mNumberOfNextAction;
    /**
     * Frames between shots: takeAShot fires only once mSlownessCounter has climbed to this value,
     * and the counter starts equal to it so the first aimed call fires at once.
     */
    private int mSlowness;
    private int mSlownessCounter;
    private float mShotStartX;
    private float mShotStartY;
    private float mDistanceToEnemy;
    /**
     * Together with the next flag this picks the muzzle for the next shot, giving the repeating
     * pattern side, centre, side, other side.
     */
    private boolean mLeftOrRightCannon = true;
    private boolean mItIsRightOrCenterCannon = true;
    private int mAngleOwnEnd;
    private int mIntAngle;
    /**
     * Turret rotation relative to the tank body, kept in 0..359 and added to the body angle in
     * Step.
     */
    private int mAngleOfOwnRotate;
    private int mAngleBetweenThisObjectAndEnemy;
    private int mIntOwnAngle;


    /**
     * Player turrets use interval 0 and AI turrets 128, so mUnitNumber is 342 or 470 and indexes
     * shared per-unit tables such as mUnitIsImproved.
     */
    DrakhkeenBigArtilleryCannonTurret(int iAngle, float iSize, int iSerialNumberOfUnit, PlayingOnAMap iPlayingOnAMap,
                       GameObject iTankBody, boolean iItIsPlayer) {
        if (iItIsPlayer) {
            mInterval=0;
        } else {
            mInterval=128;
        }
        mUnitNumber=mInterval+342;
        mItIsTurretIndicator=true;
        // The improved variant differs only in damage (-100 against -80); damage is kept negative
        // and passed to the missiles as is.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon=92f*iSize;
            mSlowness=30;
            mSlownessCounter=30;
            mDamage=-100;
            mCriticalHit=6;
        } else {
            mRangeOfCannon=92f*iSize;
            mSlowness=30;
            mSlownessCounter=30;
            mDamage=-80;
            mCriticalHit=6;
        }

        mAngle=iAngle;
        mSize=iSize;
        mSerialNumberOfUnit=iSerialNumberOfUnit;
        mAlpha=1f;
        mPlayingOnAMap=iPlayingOnAMap;
        mTankBody=iTankBody;
        mItIsPlayer=iItIsPlayer;
        // Snapshot of the stats that Recovery puts back; it must follow the assignments above so
        // it captures their final values.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;
        // Each unit takes the next value from a 50-entry table of recovery intervals, and the
        // shared counter wraps with %50, so successive units get different periods.
        mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
        mAngleOfOwnRotate=0;
        mX0=mTankBody.mX0;
        mY0=mTankBody.mY0;
    }

    /**
     * Follows the body: the absolute angle is the body angle plus the own offset, wrapped with
     * %360, e.g. 350+20 gives 10.
     */
    private void Step() {
        mAngle=(mTankBody.mAngle+mAngleOfOwnRotate)%360;
        mX0=mTankBody.mX0;
        mY0=mTankBody.mY0;
    }

    /**
     * Used while units are being placed: tracks the body but ignores the own offset.
     */
    private void StepForTurretAllocation() {
        mAngle=mTankBody.mAngle;
        mX0=mTankBody.mX0;
        mY0=mTankBody.mY0;
    }

    /**
     * Only records the target and switches DoIt to the combat branch; aiming and firing happen in
     * War().
     */
    public void War(GameObject iEnemyObject) {
        mEnemyObject=iEnemyObject;
        mSerialNumberOfEnemyUnit=iEnemyObject.mSerialNumberOfUnit;
        mWarIndicator=true;
        mRotateOwnIndicator=false;
    }

    /**
     * One combat step. With a live enemy it clears the body's own war flags so the turret does the
     * fighting, then checks range; a null or dead enemy drops all combat state. Out of range it
     * does nothing and leaves mWarIndicator set, so it tries again next frame.
     */
    public void War() {
        if (mEnemyObject!=null){
            if (mEnemyObject.mIsAlive) {
                // The enemy position is snapped to its grid cell: the coordinate divided by mSize
                // gives the cell index into the shared coordinate tables.
                mEnemyX=Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
                mEnemyY=Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
                mTankBody.mGoToWarIndicator=false;
                mTankBody.mWarIndicator=false;
                mRotateOwnIndicator=false;
                mDistanceToEnemy=Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
                if (mDistanceToEnemy<mRangeOfCannon) {
                    // Bearing from the Ox axis minus the current angle; only an exact zero counts
                    // as aimed, which RotateStep can reach because it slows to 1-degree steps
                    // within 20 degrees.
                    mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)-mAngle;
                    if (mAngleBetweenThisObjectAndEnemy==0) {
                        takeAShot();
                    } else {
                        // Adding mAngle back gives the absolute bearing; action 2 makes RotateStep
                        // set mWarIndicator again once aimed, and clearing it here keeps DoIt from
                        // running War during the turn.
                        Rotate(mAngleBetweenThisObjectAndEnemy+mAngle,2);
                        mWarIndicator=false;
                    }
                }
            } else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Clears the target on both the turret and the body, cancels the body's combat and order
     * flags, and starts turning the turret back to offset 0 over the following frames.
     */
    private void DeleteEnemyUnit() {
        mEnemyObject=null;
        mWarIndicator=false;
        mTankBody.mEnemyObject=null;
        mTankBody.mGoToWarIndicator=false;
        mTankBody.mWarIndicator=false;
        mTankBody.mWarTurretIndicator=false;
        mTankBody.mPlayersOrder=false;
        mTankBody.mObstacleOrder=false;
        RotateOwn(0);
        DistanceNow();
        mTankBody.DistanceNow();
    }

    /**
     * Called once per aimed frame. Between shots it only counts up, so with mSlowness 30 a shot
     * fires on every 31st call after the previous one.
     */
    public void takeAShot() {
        if (mSlownessCounter>=mSlowness) {
            // Each shot that is not critical bumps the counter; when it reaches mCriticalHit the
            // shot deals triple damage and the counter resets, so with 6 there are six normal
            // shots and then a tripled one.
            if (mCriticalHitCounter>=mCriticalHit){
                mDamage*=3;
                mCriticalHitCounter=0;
            } else {
                mCriticalHitCounter++;
            }
            if (mLeftOrRightCannon) {
                // Side muzzle: half a size along the aim vector plus half a size along its
                // perpendicular (-y, x).
                mShotStartX = mX0 - (mVectorToEnemyNormY / 2f - mVectorToEnemyNormX / 2f) * mSize;
                mShotStartY = mY0 + (mVectorToEnemyNormX / 2f + mVectorToEnemyNormY / 2f) * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewHomingMissilePlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewHomingMissileAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                }
                mSlownessCounter=0;
                mLeftOrRightCannon = false;
            } else {
                if (mItIsRightOrCenterCannon) {
                    // Centre muzzle, half a size straight ahead along the aim vector.
                    mShotStartX = mX0 + (mVectorToEnemyNormX *mSize / 2f);
                    mShotStartY = mY0 + (mVectorToEnemyNormY *mSize / 2f);
                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewHomingMissilePlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                    } else {
                        mPlayingOnAMap.NewHomingMissileAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                    }
                    mSlownessCounter=0;
                    mItIsRightOrCenterCannon=false;
                } else {
                    // Opposite side muzzle: half a size forward plus half a size along the
                    // perpendicular (y, -x).
                    mShotStartX = mX0 + (mVectorToEnemyNormY / 2f + mVectorToEnemyNormX / 2f) * mSize;
                    mShotStartY = mY0 - (mVectorToEnemyNormX / 2f - mVectorToEnemyNormY / 2f) * mSize;
                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewHomingMissilePlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                    } else {
                        mPlayingOnAMap.NewHomingMissileAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,mDamage, mTankBody, mDistanceToEnemy);
                    }
                    mSlownessCounter=0;
                    mItIsRightOrCenterCannon=true;
                }
                mLeftOrRightCannon=true;
            }
            // A zero counter here only follows a critical shot, so dividing by 3 undoes the
            // tripling exactly, e.g. -80 to -240 and back to -80.
            if (mCriticalHitCounter==0){
                mDamage/=3;
            }
        } else {
            mSlownessCounter++;
        }
    }

    /**
     * Sets only the target offset; RotateOwnStep moves toward it on frames when War is not active.
     */
    public void RotateOwn(int iAngle) {
        mAngleOwnEnd=iAngle;
        mRotateOwnIndicator=true;
    }

    /**
     * Moves the own offset one step toward mAngleOwnEnd the shorter way round: 3 degrees while
     * more than 20 away, then 1 degree so it lands exactly.
     */
    public void RotateOwnStep() {
        mIntOwnAngle=mAngleOwnEnd-mAngleOfOwnRotate;
        if (mIntOwnAngle==0) {
            mRotateOwnIndicator=false;
        } else {
            if ((mIntOwnAngle>=-180) & (mIntOwnAngle<=180)) {
                if (mIntOwnAngle > 0) {
                    if (mIntOwnAngle > 20) {
                        mAngleOfOwnRotate += 3;
                    } else {
                        mAngleOfOwnRotate++;
                    }
                } else {
                    if (mIntOwnAngle < -20) {
                        // Adding 357 or 359 and then %360 subtracts 3 or 1 while keeping the
                        // offset non-negative.
                        mAngleOfOwnRotate += 357;
                    } else {
                        mAngleOfOwnRotate += 359;
                    }
                }
            } else {
                // A gap beyond 180 degrees is shorter the other way round, e.g. target 0 from 350
                // gives -350, so the offset goes 350, 353, 356, 359, 2, then steps down to 0.
                if (mIntOwnAngle > 0) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 3;
                }
            }
        }
        mAngleOfOwnRotate=mAngleOfOwnRotate%360;
    }

    /**
     * Returns the angle of a unit vector from the Ox axis by table lookup: 1 - x spans 0..2 and is
     * scaled by mArcConst into an index, and the sign of y picks the table.
     */
    private int getAngleBetweenOxAndVector(float iXNorm, float iYNorm) {
        if (iYNorm >= 0) {
            return Constants.mArcCos12[Math.round((1f - iXNorm )*Constants.mArcConst)];
        } else {
            return Constants.mArcCos34[Math.round((1f - iXNorm)*Constants.mArcConst)];
        }
    }

    /**
     * Same stepping rule as RotateOwnStep, but the gap is measured between the absolute angles
     * mAngleEnd and mAngle while the offset is what changes; Step then recomputes mAngle from it.
     */
    public void RotateStep() {
        mIntAngle=mAngleEnd-mAngle;
        if ((mIntAngle<=180)&(mIntAngle>=-180)) {
            if (mIntAngle>0) {
                if (mIntAngle>20) {
                    mAngleOfOwnRotate += 3;
                } else {
                    mAngleOfOwnRotate++;
                }
            } else {
                if (mIntAngle<-20) {
                    mAngleOfOwnRotate +=357;
                } else{
                    mAngleOfOwnRotate += 359;
                }
            }
        } else {
            if (mIntAngle>0) {
                mAngleOfOwnRotate += 357;
            } else {
                mAngleOfOwnRotate += 3;
            }
        }
        mAngleOfOwnRotate=mAngleOfOwnRotate%360;
        Step();
        // Only actions 0 and 2 end the rotation; any other code keeps mRotateIndicator set.
        if (mAngle==mAngleEnd) {
            if (mNumberOfNextAction==0) {
                mRotateIndicator=false;
            }
            if (mNumberOfNextAction==2) {
                mRotateIndicator=false;
                mWarIndicator =true;
            }
        }
    }

    public void Rotate(int iAngle, int iNumberOfNextAction) {
        mAngleEnd =iAngle;
        mNumberOfNextAction=iNumberOfNextAction;
        mRotateIndicator =true;
    }

    /**
     * Movement and targeting requests are ignored, so the turret moves only with its body.
     */
    public void GoTo(float iX0, float iY0) {}

    public void GoTo(float iX0, float iY0, float iX1, float iY1) {}

    public void GoTo(float iX0, float iY0, float iX1, float iY1, float iXControl, float iYControl) {}

    public void GoToWar(GameObject iEnemyObject) {}

    public void AddTurret(GameObject iUnit) {}

    /**
     * Per-frame update. During unit allocation only position and angle are tracked; otherwise a
     * live turret rotates or follows, then fights or eases its offset, and a dead one fades out.
     */
    @Override
    public void DoIt() {
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mRotateIndicator) {
                    RotateStep();
                } else {
                    Step();
                }
                // War and RotateOwnStep are exclusive within a frame, so an own rotation waits
                // while combat is on.
                if (mWarIndicator) {
                    War();
                } else {
                    if (mRotateOwnIndicator) {
                        RotateOwnStep();
                    }
                }
                Recovery();
            } else {
                ItIsDying();
            }
        } else {
            StepForTurretAllocation();
        }
    }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Fades by 0.03 per frame, so removal comes after about 34 frames.
        mAlpha-=0.03f;
        if (mAlpha<=0) {
            Die();
        }
    }

    /**
     * Every mRecoveryInt+1 frames this restores the saved stats, undoing any temporary change
     * other code made to them.
     */
    private void Recovery() {
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter =0;
        } else {
            mRecoveryIntCounter++;
        }
    }

    /**
     * Empty: the turret takes no wounds through this call.
     */
    @Override
    public void ChangeWounds(int iChangeWounds) {
    }

    @Override
    public void CreateSound() {
    }
}
