/*
 * Keeps a small turret mounted on one side of a walker body, and aims and fires lasers from it;
 * DoIt drives it once per frame. Each tick places the turret 5/6 of its size from the body centre,
 * at the body heading plus a fixed side offset. Its heading is the body heading plus an own
 * rotation, which is kept within an arc around the body heading. War measures the enemy and then
 * either turns toward it through Rotate and RotateStep or fires through takeAShot. When the enemy
 * is out of range, War hands movement to mTankBody. Turret and body share war and order flags, and
 * both War and DeleteEnemyUnit clear them on the body.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBigWalkerMiniTurret extends GameObject{
    private float mShotStartX;
    private float mShotStartY;

    private int mAngleBetweenThisObjectAndEnemy;
    private int mNumberOfNextAction;
    private int mIntAngle;
    private int mAngleOfOwnRotate;
    private int mAngleOfOwnRotateSave;
    private int mRotateStepCounter=0;
    private int mSlownessCounter;
    private int mDeltaAngle;
    private float mDistanceToEnemy;
    private int mAngleOwnEnd;
    private int mIntOwnAngle;

    private float mSizeConst;

    /**
     * Player turrets get mUnitNumber 335 and AI turrets 463 (335+128); the improved and plain
     * branches set the same stats. side 0 mounts at +30 degrees and side 1 at 330; any other value
     * leaves mDeltaAngle at 0. Example: Size 6 gives mSizeConst 5, and with body angle 350 and
     * side 0 the table index is (350+30)%360=20.
     */
    DrakhkeenBigWalkerMiniTurret(int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap PlayingOnAMap, GameObject TankBody, boolean ItIsPlayer, int side){   //for creation
        if (ItIsPlayer==true) {
            mInterval=0;
        } else {
            mInterval=128;
        }
        mUnitNumber = 335+mInterval;
        mItIsTurretIndicator = true;
        if (Constants.mUnitIsImproved[mUnitNumber]==true) {
            mRangeOfCannon = 25*Size;
            mSlowness = 0;
            mSlownessCounter = 0;
            mDamage = -4;
            mCriticalHit = 6;

        } else {
            mRangeOfCannon = 25*Size;
            mSlowness = 0;
            mSlownessCounter = 0;
            mDamage = -4;
            mCriticalHit = 6;
        }
        mAngle=Angle;
        mSize=Size;
        mSerialNumberOfUnit=SerialNumberOfUnit;
        mAlpha=1;
        mPlayingOnAMap=PlayingOnAMap;
        mTankBody=TankBody;
        mItIsPlayer=ItIsPlayer;
        // These saved copies are what Recovery later restores.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;
        // Each turret takes the next of 50 entries in the shared recovery table, and the shared
        // counter wraps to 0 after index 49.
        mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter%=50;
        if (side==0) {
            mDeltaAngle=30;
        }
        if (side==1) {
            mDeltaAngle=330;
        }
        mSizeConst=mSize*5/6;
        mAngleOfOwnRotate=0;
        mX0=TankBody.mX0+mSizeConst* Constants.mCos[(TankBody.mAngle+mDeltaAngle)%360];
        mY0=TankBody.mY0+mSizeConst*Constants.mSin[(TankBody.mAngle+mDeltaAngle)%360];

    }

 /**
  * The heading is body heading plus own rotation, wrapped by %360, and the position is re-anchored
  * to the body's mount point.
  */
 private void Step(){

     mAngle=mTankBody.mAngle+mAngleOfOwnRotate;
     mAngle%=360;
     mX0=mTankBody.mX0+mSizeConst* Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];
     mY0=mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];

 }
    /**
     * Used while units are being allocated: the turret follows the body's heading and mount point
     * with no own rotation.
     */
    private void StepForTurretAllocation(){
        mAngle=mTankBody.mAngle;
        mX0=mTankBody.mX0+mSizeConst* Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];
        mY0=mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];

    }
    /**
     * Only records the target and arms the war flag; aiming and firing happen in War() on later
     * DoIt ticks. Own rotation is cancelled so that it does not pull against the aim.
     */
    public void War(GameObject EnemyObject){
        mEnemyObject=EnemyObject;
        mSerialNumberOfEnemyUnit=EnemyObject.mSerialNumberOfUnit;
        mWarIndicator=true;
        mRotateOwnIndicator=false;

    }
    public void War(){
        if (mEnemyObject!=null) {
            if (mEnemyObject.mIsAlive == true) {
                // Enemy coordinates are snapped through the position tables, indexed by coordinate
                // divided by mSize, so the aim point is a table value rather than the raw
                // position.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mTankBody.mGoToWarIndicator=false;
                mTankBody.mWarIndicator=false;
                mRotateOwnIndicator=false;
                // The unit direction and mDistanceToEnemy computed here are reused by takeAShot.
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                if (mDistanceToEnemy < mRangeOfCannon) {
                    // The signed difference added back to mAngle is just the table angle to the
                    // enemy, and that angle becomes the Rotate target.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    // Fires only on an exact heading match; otherwise it rotates with next action
                    // 2, which turns mWarIndicator back on once RotateStep reaches the target.
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else {
                        Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
                        mWarIndicator = false;
                        mRotateStepCounter++;
                        // Counts consecutive War passes that end in a turn rather than a shot; on
                        // the 20th the body, if it is not under a GoTo order, turns 10 degrees.
                        if (mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            if (mTankBody.mGoToIndicator == false) {
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }
                    }
                } else {
                    // Out of range: the body goes after the enemy unless it already has a GoTo
                    // order, and the turret swings back to own angle 0, aligned with the body.
                    if (mTankBody.mGoToIndicator == false) {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator=false;
                    mWarIndicator = false;
                }


            }
            else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }

    }
    /**
     * Clears the target on both turret and body, drops the body's war and order flags, and swings
     * the turret back to own angle 0.
     */
    private void DeleteEnemyUnit(){
        mRotateStepCounter=0;
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject=null;
        mTankBody.mGoToWarIndicator=false;
        mTankBody.mWarIndicator=false;
        mTankBody.mWarTurretIndicator=false;
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;
        RotateOwn(0);
        DistanceNow();

    }

    /**
     * With the constructor's mSlowness 0, the cooldown check passes on each call. With
     * mCriticalHit 6 the counter climbs 0..6, and at 6 that shot's damage is tripled, e.g. -4
     * becomes -12, then divided back to -4.
     */
    public void takeAShot(){
        if (mSlownessCounter>=mSlowness) {
            if (mCriticalHitCounter>=mCriticalHit) {
                mDamage=mDamage*3;
                mCriticalHitCounter=0;
            } else {
                mCriticalHitCounter++;
            }
            // Targets farther than four sizes get the long laser from a muzzle 2.55 sizes along
            // the aim. Closer targets get the near laser from 1.05 sizes, which also receives the
            // snapped enemy point. Player and AI turrets use separate map factories.
            if (mDistanceToEnemy>mSize*4){
                mShotStartX=mX0+mVectorToEnemyNormX*2.55f*mSize;
                mShotStartY=mY0+mVectorToEnemyNormY*2.55f*mSize;

                if(mItIsPlayer) {
                    mPlayingOnAMap.NewBigLazerPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewBigLazerAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                }
            }
            else {
                mShotStartX=mX0+mVectorToEnemyNormX*1.05f*mSize;
                mShotStartY=mY0+mVectorToEnemyNormY*1.05f*mSize;

                if(mItIsPlayer) {
                    mPlayingOnAMap.NewNearlyBigLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
                } else {
                    mPlayingOnAMap.NewNearlyBigLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
                };
            }
            mSlownessCounter=0;
            // Only a critical shot leaves the counter at 0 here, so this undoes the tripling.
            if (mCriticalHitCounter==0) {
                mDamage=mDamage/3;
            }
        } else {
            mSlownessCounter++;
        }
    }
    /**
     * Only sets the target own angle; RotateOwnStep moves toward it on ticks when the turret is
     * not at war.
     */
    public void RotateOwn(int AngleEnd){
        mAngleOwnEnd=AngleEnd;
        mRotateOwnIndicator=true;

    }
    /**
     * Steps own rotation by 3 degrees while more than 20 away and by 1 after that, so it lands
     * exactly on the target. Gaps beyond ±180 turn the other way round; adding 357 or 359 before
     * %360 means -3 or -1. Example: current 300 and target 0 give -300, so it steps +3 through 303
     * toward 0.
     */
    public void RotateOwnStep()
    {   mAngleOfOwnRotateSave =mAngleOfOwnRotate;
        mIntOwnAngle =mAngleOwnEnd - mAngleOfOwnRotate;
       if (mIntOwnAngle ==0) {
      mRotateOwnIndicator=false;
       } else {
        if (mIntOwnAngle <=180 &mIntOwnAngle >=-180){
      if (mIntOwnAngle >0) {
          if (mIntOwnAngle >20) {
              mAngleOfOwnRotate+=3;
          }  else {
              mAngleOfOwnRotate++;
          }
      } else {
          if (mIntOwnAngle <-20) {
              mAngleOfOwnRotate+=357;
          }  else {
              mAngleOfOwnRotate+=359;
          }
      }
   }else {
      if (mIntOwnAngle >0){
          mAngleOfOwnRotate+=357;
      } else {
          mAngleOfOwnRotate+=3;

      }
     }
       }

     mAngleOfOwnRotate%=360;
         // Own rotation must stay in 0..120 or 290..359, so a step into 121..289 is undone and
         // rotation stops. Example: at 119 a +3 step gives 122, which is reset to 119.
         if (mAngleOfOwnRotate>120 & mAngleOfOwnRotate<290) {
             mAngleOfOwnRotate = mAngleOfOwnRotateSave;
             mRotateIndicator = false;
             mRotateOwnIndicator = false;
             DistanceNow();
         }


    }
    /**
     * The sign of Y picks the upper-half or lower-half arc-cos table, and x from 1 to -1 indexes 0
     * to 2*mArcConst. The vector must be normalised to keep the index in that range.
     */
    private int getAngleBetweenOxAndVector(float VectorCoordinateX, float VectorCoordinateY){
        int Res;
        if (VectorCoordinateY>=0) {
            Res = Constants.mArcCos12[Math.round((1 - VectorCoordinateX) * Constants.mArcConst)];
        }
        else {
            Res = Constants.mArcCos34[Math.round((1 - VectorCoordinateX) * Constants.mArcConst)];
        }
        return Res;

    }

    /**
     * Steps like RotateOwnStep, but is driven by the gap between the absolute heading mAngle and
     * mAngleEnd, and Step then recomputes mAngle. Here a step into 101..289 is undone, a tighter
     * arc than RotateOwnStep's. The 1-degree steps near the target let the exact equality test
     * below succeed.
     */
    public void RotateStep (){
        mAngleOfOwnRotateSave =mAngleOfOwnRotate;
        mIntAngle=mAngleEnd-mAngle;
        if (mIntAngle <=180 &mIntAngle >=-180){
            if (mIntAngle >0) {
                if (mIntAngle >20) {
                    mAngleOfOwnRotate+=3;
                }  else {
                    mAngleOfOwnRotate++;
                }
            } else {
                if (mIntAngle <-20) {
                    mAngleOfOwnRotate+=357;
                }  else {
                    mAngleOfOwnRotate+=359;
                }
            }
        } else {
            if (mIntAngle >0){
                mAngleOfOwnRotate+=357;
            } else {
                mAngleOfOwnRotate+=3;

            }
        }
        mAngleOfOwnRotate%=360;
        Step();
        if (mAngleOfOwnRotate<290 & mAngleOfOwnRotate>100) {
            mAngleOfOwnRotate = mAngleOfOwnRotateSave;
            mRotateIndicator = false;
            mRotateOwnIndicator = false;
            DistanceNow();
        }

        if (mAngle==mAngleEnd) {

        // Next action 0 just ends the turn; 2 also re-arms War, so the turret re-aims or fires on
        // the next tick.
        if (mNumberOfNextAction==0) {
            mRotateIndicator=false;
        }
        if (mNumberOfNextAction==2) {
            mRotateIndicator=false;
            mWarIndicator=true;
        }

        }
    }
    public void Rotate(int AngleEnd, int NumberOfNextAction){
        mAngleEnd=AngleEnd;
        mNumberOfNextAction=NumberOfNextAction;
        mRotateIndicator=true;
    }
    public void AddTurret(GameObject NewTurret){

    }
    public void ChangeWounds(int WoundsChange){

    }
    public void Die(){
       mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);

    }
    public void ItIsDying(){
        // Fades by 0.03 per dying tick; starting from alpha 1 it reaches 0 or below on about the
        // 34th call and is then removed.
        mAlpha-=0.03f;
        if (mAlpha<=0) {
            Die();
        }

    }
    /**
     * Per-frame entry point. An alive turret first moves (turn or follow), then either fights or,
     * if not at war, continues its own rotation, and Recovery ticks each time.
     */
    public void DoIt(){
        if (Constants.mItIsUnitsAllocation==false) {
            if (mIsAlive==true) {
                if (mRotateIndicator==true) {
                    RotateStep();
                } else {
                    Step();
                }
                if (mWarIndicator==true) {
                    War();
                } else {
                    if (mRotateOwnIndicator==true) {
                        RotateOwnStep();
                    }
                }
                Recovery();
            }  else {
                ItIsDying();
            }
        } else {
            StepForTurretAllocation();
        }

    }
    /**
     * After mRecoveryInt ticks, critical hit, save, static velocity and range return to their
     * saved values, undoing any change made to them since.
     */
    private void Recovery(){
        if (mRecoveryIntCounter>=mRecoveryInt) {
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        } else {
            mRecoveryIntCounter++;
        }
    }
    /**
     * Movement orders do nothing here; the turret's position comes only from mTankBody in Step.
     */
    public void GoTo(float x, float y){

    };
    public void GoTo(float x1, float y1, float x2, float y2){

    };
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3){

    };
    public void GoToWar(GameObject EnemyObject){

    };
    public void CreateSound(){
    }

}
