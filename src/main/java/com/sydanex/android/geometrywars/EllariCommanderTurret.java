/*
 * Drives a turret that rides on a tank body. Each DoIt tick it copies the body's position and sets
 * its angle to the body's angle plus its own rotation offset. When a target is set, it aims and
 * fires lasers through mPlayingOnAMap. War(GameObject) stores the target, and War() then runs each
 * tick: it turns the turret with Rotate/RotateStep until aligned, fires with takeAShot, or sends
 * the body after a target that is out of range. The turret also writes the body's war and order
 * flags, and it clears the target on both turret and body through DeleteEnemyUnit when the enemy
 * dies or is null.
 */
package com.sydanex.android.geometrywars;




public final class EllariCommanderTurret extends GameObject {
//////////////////////////////////////////////////////////////////    
//objects and variables for WAR                              /////    
//////////////////////////////////////////////////////////////////    

  private int mSlowness;
  private int mSlownessCounter;

  private float  mShotStartX;
  private float  mShotStartY;
  private int       mIntAngle;
  private int    mIntOwnAngle;
  private float      mDistanceToEnemy;
  private int mAngleBetweenThisObjectAndEnemy;

  /**
   * Turret rotation relative to the body in degrees, kept in 0..359 by the %360 steps; Step adds
   * it to the body's angle.
   */
  private int mAngleOfOwnRotate;
  private int         mAngleOwnEnd;
  private int    mRotateStepCounter=0;
  /**
   * Action to take when a Rotate finishes: 0 just stops, 2 turns War back on so the next tick can
   * fire.
   */
  private int    mNumberOfNextAction;


  EllariCommanderTurret(int angle, float size, int serialNumberOfUnit,
                  PlayingOnAMap playingOnAMap, GameObject tankBody, boolean BelongingToPlayer){


    // AI units use an index 128 above the player's, so Constants.mUnitIsImproved is read at 276
    // for the player's turret and at 404 for the AI's.
    if (BelongingToPlayer){mInterval=0;} else {mInterval=128;}

    mUnitNumber=276+mInterval;
    mItIsTurretIndicator=true;
      // Both branches share range and rate of fire; an improved turret only changes damage to -12
      // instead of -8.
      if (Constants.mUnitIsImproved[mUnitNumber]) {
    mRangeOfCannon= 18 * size;

    mSlowness = 0;
    mSlownessCounter =0;

    mDamage = -12;
    mCriticalHit = 4;
      } else {
          mRangeOfCannon= 18 * size;

          mSlowness = 0;
          mSlownessCounter =0;

          mDamage = -8;
          mCriticalHit = 4;
      }

    mAngle=angle;
    mSize=size;
    mSerialNumberOfUnit=serialNumberOfUnit;
    mAlpha=1;
    mPlayingOnAMap=playingOnAMap;
    mTankBody=tankBody;
    mItIsPlayer=BelongingToPlayer;
    // Snapshot of the starting stats that Recovery restores.
    mCriticalHitSave=mCriticalHit;
    mSaveSave=mSave;
    mVelocityStaticSave=mVelocityStatic;
    mRangeOfCannonSave=mRangeOfCannon;
    // Draws from a shared ring of 50 values in Constants; the %50 keeps the index in 0..49, so the
    // sequence repeats every 50 units built.
    mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
    Constants.mRandomIntForRecoveryCounter++;Constants.mRandomIntForRecoveryCounter%=50;

    mAngleOfOwnRotate=0;


    // Starts at the body's position before the first tick.
    mX0=mTankBody.mX0;
    mY0=mTankBody.mY0;

  }

  private void Step(){
    // Example: body at 350 and own offset 20 give (350+20)%360 = 10.
    mAngle= (mTankBody.mAngle+mAngleOfOwnRotate)%360;

    mX0=mTankBody.mX0;
    mY0=mTankBody.mY0;

  }


  private void StepForTurretAllocation(){

    // During unit allocation the own offset is ignored, so the turret points straight along the
    // body.
    mAngle=mTankBody.mAngle;

    mX0=mTankBody.mX0;
    mY0=mTankBody.mY0;


  }



    @Override
  public  void War(GameObject enemyUnit){

    // Arms the turret for War() on the next tick and cancels any pending return to offset 0.
    mEnemyObject=enemyUnit;
    mSerialNumberOfEnemyUnit=enemyUnit.mSerialNumberOfUnit;
    mWarIndicator=true;
    mRotateOwnIndicator=false;

  }

    @Override
  public void War(){
      if (mEnemyObject != null) {
          if (mEnemyObject.mIsAlive) {
              // The target is snapped through the coordinate tables indexed by cell, mX0/mSize, so
              // the turret aims at the cell's coordinate rather than the exact position.
              mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
              mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

              mTankBody.mGoToWarIndicator = false;
              mTankBody.mWarIndicator = false;
              mRotateOwnIndicator = false;

              mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));

              mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
              mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

              if (mDistanceToEnemy < mRangeOfCannon) {


                  // Signed difference between the bearing to the enemy and the current angle; only
                  // an exact 0 fires.
                  mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;

                  if (mAngleBetweenThisObjectAndEnemy == 0) {
                      takeAShot();
                      mRotateStepCounter = 0;
                  } else {
                      // Passing action 2 and clearing mWarIndicator hands control to RotateStep,
                      // which turns War back on once mAngle reaches the bearing.
                      Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                      mWarIndicator = false;
                      mRotateStepCounter++;
                      // After 20 ticks without alignment, a body that has no move order is turned
                      // 10 degrees, which also shifts the turret's absolute angle.
                      if (mRotateStepCounter == 20) {
                          mRotateStepCounter = 0;

                          if (!mTankBody.mGoToIndicator) {
                              mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                          }

                      }
                  }


              } else {

                  // Out of range: the body chases the target unless it already has a move order,
                  // and the turret swings back to offset 0.
                  if (!mTankBody.mGoToIndicator) {
                      mTankBody.GoToWar(mEnemyObject);
                  }
                  mRotateStepCounter = 0;
                  RotateOwn(0);
                  mTankBody.mWarTurretIndicator=false;
                  mWarIndicator = false;
              }
          } else {
              DeleteEnemyUnit();
          }
      } else {
          DeleteEnemyUnit();
      }
    }

    /**
     * Drops the target on both turret and body, clears the body's war and order flags, recentres
     * the turret and lets the body re-evaluate through DistanceNow.
     */
    private void DeleteEnemyUnit(){
        mRotateStepCounter=0;
        mEnemyObject=null;
        mWarIndicator=false;
        mTankBody.mEnemyObject=null;
        mTankBody.mGoToWarIndicator=false;
        mTankBody.mWarIndicator=false;
        mTankBody.mWarTurretIndicator=false;
        mTankBody.mPlayersOrder=false;
        mTankBody.mObstacleOrder=false;
        RotateOwn(0);
        mTankBody.DistanceNow();
    }

  public void takeAShot(){

      if (mSlownessCounter>=mSlowness){


          // With mCriticalHit 4, every fifth shot is critical: the counter climbs to 4, damage
          // triples, for example -8*3 = -24, and the counter resets to 0.
          if (mCriticalHitCounter>=mCriticalHit){
              mDamage*=3;
              mCriticalHitCounter=0;
          } else {
              mCriticalHitCounter++;
          }

          // Beyond 4 body sizes the shot starts 2.5 sizes along the aim vector; closer in it
          // starts 1 size out and uses the near laser. The 0.03 term shifts the start sideways
          // along the perpendicular (-ny, nx).
          if (mDistanceToEnemy > mSize * 4) {

              mShotStartX= mX0 + (2.5f * mVectorToEnemyNormX-0.03f*mVectorToEnemyNormY)*mSize;
              mShotStartY= mY0 + (2.5f * mVectorToEnemyNormY+0.03f*mVectorToEnemyNormX)*mSize;
              if (mItIsPlayer){
                  mPlayingOnAMap.NewLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY,
                          mAngle, mDamage,mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
              } else {
                  mPlayingOnAMap.NewLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY,
                          mAngle, mDamage,mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);

              }


          } else {

              mShotStartX= mX0 + (mVectorToEnemyNormX-0.03f*mVectorToEnemyNormY)*mSize;
              mShotStartY= mY0 + (mVectorToEnemyNormY+0.03f*mVectorToEnemyNormX)*mSize;

              if (mItIsPlayer){
                  mPlayingOnAMap.NewNearlyLazerPlayer(mShotStartX, mShotStartY, mEnemyX, mEnemyY,
                          mAngle, mDamage,mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);

              } else {
                  mPlayingOnAMap.NewNearlyLazerAI(mShotStartX, mShotStartY, mEnemyX, mEnemyY,
                          mAngle, mDamage,mVectorToEnemyNormX, mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);

              }

          }
      mSlownessCounter=0;
          // A counter of 0 marks this shot as the critical one, so damage is divided back, -24/3 =
          // -8, before the next shot.
          if (mCriticalHitCounter==0){
              mDamage/=3;
          }
      } else {
          mSlownessCounter++;
      }





  }


  public void RotateOwn(int angle){
    mAngleOwnEnd=angle;
    mRotateOwnIndicator=true;
  }

  /**
   * Turns the own offset toward mAngleOwnEnd by the shorter way. It moves 3 degrees a tick while
   * more than 20 away, then 1, so it lands exactly without overshooting. Adding 357 or 359 before
   * %360 subtracts 3 or 1 while keeping the value non-negative.
   */
  public void RotateOwnStep(){
    mIntOwnAngle=mAngleOwnEnd-mAngleOfOwnRotate;
    if (mIntOwnAngle==0){
      mRotateOwnIndicator=false;
    } else if ((mIntOwnAngle>=-180)&(mIntOwnAngle<=180) ) {
      if (mIntOwnAngle>0){
        if (mIntOwnAngle>20){
          mAngleOfOwnRotate+=3;
        } else {
          mAngleOfOwnRotate+=1;
        }
      } else {
        if (mIntOwnAngle<-20){
          mAngleOfOwnRotate+=357;
        } else {
          mAngleOfOwnRotate+=359;
        }
      }
    } else {
      // A difference beyond ±180 is shorter the other way round. Example: going from 0 to 350, the
      // offset first moves to 357, then closes in by 1s down to 350.
      if (mIntOwnAngle>0){
        mAngleOfOwnRotate+=357;
      } else {
        mAngleOfOwnRotate+=3;
      }
    }

    mAngleOfOwnRotate%=360;
  }


  /**
   * Looks up the angle in arc-cosine tables. For x in [-1,1], the index round((1-x)*mArcConst)
   * runs from 0 to 2*mArcConst. The sign of y picks the upper or lower half table.
   */
  private int getAngleBetweenOxAndVector(float vectorX, float vectorY){

    if (vectorY>=0){
      return Constants.mArcCos12[Math.round((1-vectorX)*Constants.mArcConst)];
    } else {
      return Constants.mArcCos34[Math.round((1-vectorX)*Constants.mArcConst)];
    }

  }



//////////////////////////////////////////////////////////////////
  public void RotateStep(){

    // Uses the same stepping as RotateOwnStep, but compares absolute angles and changes only the
    // own offset. Step then recomputes mAngle from the body, so body turns during the rotation are
    // absorbed.
    mIntAngle=mAngleEnd-mAngle;

    if ((mIntAngle<=180)&(mIntAngle>=-180) ) {
      if (mIntAngle>0){
        if (mIntAngle>20){
          mAngleOfOwnRotate+=3;
        } else {
          mAngleOfOwnRotate+=1;
        }
      } else {
        if (mIntAngle<-20){
          mAngleOfOwnRotate+=357;
        } else {
          mAngleOfOwnRotate+=359;
        }
      }
    } else {
      if (mIntAngle>0){
        mAngleOfOwnRotate+=357;
      } else {
        mAngleOfOwnRotate+=3;
      }
    }
    mAngleOfOwnRotate%=360;
  Step();
    // Completion needs an exact match; action 2 resumes fighting.
    if (mAngle==mAngleEnd){

      if (mNumberOfNextAction==0){
        mRotateIndicator=false;
      }


      if (mNumberOfNextAction==2){
        mRotateIndicator=false;
        mWarIndicator=true;

    ///   -----------------------------------------------------------------------------------------------------
    ///   MUSIC
    ///   -----------------------------------------------------------------------------------------------------

        if (Constants.mMusicProtocol5){
          // When a turret finishes aiming inside the rectangle bounded by GLRenderGame.mV1..mV4,
          // the mMusicProtocol5 flag is cleared.
          if ((GLRenderGame.mV1<mX0) & (mX0<GLRenderGame.mV2) & (GLRenderGame.mV3<mY0) & (mY0<GLRenderGame.mV4)){
            Constants.mMusicProtocol5=false;
          }
        }
    ///   -----------------------------------------------------------------------------------------------------
    ///   END OF MUSIC
    ///   -----------------------------------------------------------------------------------------------------


      }
    }

  }

//////////////////////////////////////////////////////////////////



  @Override
  public void Rotate(int angle, int numberOfNextAction){


    // Only records the goal; DoIt then calls RotateStep each tick until mAngle equals angle.
    mAngleEnd=angle;
    mNumberOfNextAction=numberOfNextAction;
    mRotateIndicator=true;

  }

    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
    // Fades by 0.03 per tick, so starting from alpha 1, removal follows after about 34 ticks.
    mAlpha-=0.03f;
    if (mAlpha<=0){
        Die();
    }
    }

    private void Recovery(){
        // Counts ticks up to this unit's random mRecoveryInt, then restores the stats saved in the
        // constructor, undoing any temporary changes to them.
        if (mRecoveryIntCounter>=mRecoveryInt){
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        } else {
            mRecoveryIntCounter++;
        }
    }

    @Override
  public void DoIt(){


      // Per-tick order: position and angle first, then aiming or firing from that angle, then
      // recovery.
      if (!Constants.mItIsUnitsAllocation) {

          if (mIsAlive) {

              if (mRotateIndicator) {
                  RotateStep();
              } else {
                  Step();
              }

              if (mWarIndicator) {
                  War();
              } else if (mRotateOwnIndicator) {
                  RotateOwnStep();
              }
              Recovery();
          } else {
              ItIsDying();
          }

      } else {

          StepForTurretAllocation();

      }



  }

    /**
     * The turret has no movement, wounds, turrets or sound of its own, so these hooks do nothing.
     */
    @Override
    public void GoTo(float x0, float y0) {

    }

    @Override
    public void GoTo(float x0, float y0, float x1, float y1) {

    }

    @Override
    public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2) {

    }

    @Override
    public void GoToWar(GameObject enemyUnit) {

    }

    @Override
    public void ChangeWounds(int quantity) {

    }

    @Override
    public void AddTurret(GameObject turret) {

    }

    @Override
    public void CreateSound(){

    }



}
