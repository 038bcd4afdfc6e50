/*
 * A drone unit driven by DoIt once per frame: each call does at most one of walking one step
 * toward a waypoint, turning a few degrees, or fighting, then runs the timed stat recovery.
 * Movement and combat share the grid Constants.mPosition, indexed by coordinate divided by mSize,
 * where 0 means free, a positive value is the serial number of the occupying unit and a negative
 * value is an obstacle. The GoTo overloads and GoToWar set waypoints and a target angle;
 * RotateStep finishes by raising mGoToIndicator or mWarIndicator, so every move or attack starts
 * with a turn. War shoots through takeAShot, and a dead unit fades out in ItIsDying before being
 * removed.
 */
package com.sydanex.android.geometrywars;

//-------------Ellari Sigma Drone--------------

public class EllariSigmaDrone extends GameObject {

	
	// ---------- Important structure initialisation: ----------


	EllariSigmaDrone(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit,  PlayingOnAMap PlayingOnAMap,int SquadNumber, boolean ItIsPlayer)  {
	
		// The player's copy of this unit type reads improvement flag 290 and the AI's copy reads
		// 418.
		if (ItIsPlayer) mInterval=0; else mInterval=128;
		
		// This is always the base wound count, even for an improved unit; ItIsDying adds it to the
		// other side's hit counter.
		mWoundsSave=EllariSigmaDroneDescription.mWounds;
		mUnitNumber=290+mInterval;
		if (Constants.mUnitIsImproved[mUnitNumber]){
			// Speed per frame scales with the cell size, for example a speed of 40 with mSize 80
			// gives 40*80/1600 = 2.0 units per step.
			mVelocity=mVelocityStatic=(EllariSigmaDroneDescription.mImprovedVelocity*Size)/1600.0f;
			mRangeOfCannon=EllariSigmaDroneDescription.mImprovedRangeOfCannon*Size;
			// takeAShot fires once this counter reaches mSlowness, so a cannon speed of 70 gives a
			// threshold of 30, and a shot every 31 calls. The counter starts at the threshold, so
			// the first shot is immediate.
			mSlowness=mSlownessCounter=100-EllariSigmaDroneDescription.mImprovedVelocityOfCannon;
			mWounds=EllariSigmaDroneDescription.mImprovedWounds;
			// Damage is kept negative so that ChangeWounds can add it to the wound count.
			mDamage=-EllariSigmaDroneDescription.mImprovedDamage;
			// mSave multiplies incoming damage, so a save of 25 lets 75% through.
			mSave=1.0f-0.01f*EllariSigmaDroneDescription.mImprovedSave;
			// Integer division: a critical value of 20 gives 5. A value above 100 gives 0, and a
			// value of 0 throws ArithmeticException.
			mCriticalHit=100/EllariSigmaDroneDescription.mImprovedCriticalHit;
		}
		else{
			mVelocity=mVelocityStatic=(EllariSigmaDroneDescription.mVelocity*Size)/1600.0f;
			mRangeOfCannon=EllariSigmaDroneDescription.mRangeOfCannon*Size;
			mSlowness=mSlownessCounter=100-EllariSigmaDroneDescription.mVelocityOfCannon;
			mWounds=EllariSigmaDroneDescription.mWounds;
			mDamage=-EllariSigmaDroneDescription.mDamage;
			mSave=1.0f-0.01f*EllariSigmaDroneDescription.mSave;
			mCriticalHit=100/EllariSigmaDroneDescription.mCriticalHit;
		}
		// This uses the base cannon speed whether or not the unit is improved.
		mExperienceLine=(int) (EllariSigmaDroneDescription.mVelocityOfCannon*2.0f/3.0f)+11;
		
		mX0=X0;
		mY0=Y0;
		mAngle=Angle;
		mSize=Size;
		mSerialNumberOfUnit=SerialNumberOfUnit;
		mAlpha=1.0f;
		mPlayingOnAMap=PlayingOnAMap;
		mSquadNumber=SquadNumber;
		mItIsPlayer=ItIsPlayer;
		// These copies are what Recovery writes back over stats that other code may have changed.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;
		// The recovery interval comes from a shared table that cycles through 50 entries, and the
		// start offset cycles through 150, so drones built one after another do not recover on the
		// same frame.
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
		// Look-ahead distance in cells, sqrt(2)/1.7 ≈ 0.83, used to find the cell just ahead of
		// the drone.
		mSizeRootOfTwo=(float) Math.sqrt(2)/1.7f;
		mRecoveryIntCounter=Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition= (Constants.mRecoveryStartIntPosition+1)%150;
	}
	
	
	
	// ---------- Living structure: ----------
	
	
	private void NewVelocityOrStop(){
		// Called when a leg's step budget runs out or its final cell is reached. It either
		// finishes the order or starts the next waypoint. If the walk was an approach made by
		// GoToWar, it ends by switching to fighting instead of clearing the player's order.
		mVelocity=mVelocityStatic;
		if (mGoToCounter==mNumberOfGoTo) {
			mGoToIndicator=false;
			mRotateIndicator=false;
			if (mGoToWarIndicator) { mGoToWarIndicator=false; mWarIndicator=true; } else mPlayersOrder=false;
			mObstacleOrder=false; 
		}
		else {	
			mGoToCounter++;
			// mGoToCounter indexes the waypoint arrays, and mNumberOfGoTo (0 to 2) is the index of
			// the last one.
			mDistance=Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+((mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0)));
			mSizeInverseVelocityX=(mX[mGoToCounter]-mX0)/mDistance;
			mSizeInverseVelocityY=(mY[mGoToCounter]-mY0)/mDistance;
			mVelocityX=mSizeInverseVelocityX*mVelocity;
			mVelocityY=mSizeInverseVelocityY*mVelocity;
			// The step budget is distance over speed plus 10 spare steps, for example 100/2 + 10 =
			// 60 steps.
			mIntDistance=(int) (mDistance/mVelocity)+10;
			mGoToIndicator=false;
			// getAngleBetweenOxAndVector only checks the sign of its second argument, so passing
			// mVelocityY works like the normalised Y. Next action 1 makes RotateStep start walking
			// once the turn is done.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
		}
	}
	
	/**
	 * Moves one step, using two lookups: the cell the next step lands in and the cell about 0.83
	 * cells ahead. Any exception thrown inside, such as a grid index outside mPosition, ends the
	 * call with the fields as they stand.
	 */
	private void Step(){
		try {
			if (!mWaitIndicator) {
				// During the last 19 steps of a leg, speed is multiplied by Constants.mSizeInverse
				// on every step.
				if (mIntDistance<20) {
					mVelocityX*=Constants.mSizeInverse;
					mVelocityY*=Constants.mSizeInverse;
					mVelocity*=Constants.mSizeInverse;
				}
				mWaitIndicatorCounter=0;
				mSizeInverseX0=mX0/mSize;
				mSizeInverseY0=mY0/mSize;
				mPositionOldX=(int) mSizeInverseX0;
				mPositionOldY=(int) mSizeInverseY0;
				mPositionNewX=(int) ((mX0+mVelocityX)/mSize);
				mPositionNewY=(int) ((mY0+mVelocityY)/mSize);
				mPositionFarX=(int) (mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY=(int) (mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);

				// The cell value is 0 if free, this unit's serial if it is still inside its own
				// cell, another positive serial if a unit is there, or negative for an obstacle.
				mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
				
				if (mIntPosition==0) {
					// The drone claims its new cell and releases the old one in the same step, so
					// it holds exactly one grid cell.
					Constants.mPosition[mPositionOldX][mPositionOldY]=0;
					Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;
					mX0+=mVelocityX;
					mY0+=mVelocityY;
					mIntDistance--;
					if (mIntDistance==0) NewVelocityOrStop(); else {
						// A cell ahead held by another unit ends the walk if that cell is the
						// destination; otherwise the drone waits. An obstacle ahead sends it
						// around through the obstacle router.
						if (mIntFarPosition>0&mIntFarPosition!=mSerialNumberOfUnit) if (mPositionFarX==mFinalPositionX&mPositionFarY==mFinalPositionY) NewVelocityOrStop(); else mWaitIndicator=true;
						if (mIntFarPosition<0) if (mPositionFarX==mFinalPositionX&mPositionFarY==mFinalPositionY) NewVelocityOrStop(); else Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY, mPositionFarX, mPositionFarY); 
					}
				} else if (mIntPosition==mSerialNumberOfUnit){
					mX0+=mVelocityX;
					mY0+=mVelocityY;
					mIntDistance--;
					if (mIntDistance==0) NewVelocityOrStop(); else {
						if (mIntFarPosition>0&mIntFarPosition!=mSerialNumberOfUnit) if (mPositionFarX==mFinalPositionX&mPositionFarY==mFinalPositionY) NewVelocityOrStop(); else mWaitIndicator=true;
						if (mIntFarPosition<0) if (mPositionFarX==mFinalPositionX&mPositionFarY==mFinalPositionY) NewVelocityOrStop(); else Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY, mPositionFarX, mPositionFarY); 
					}
				} else if (mIntPosition>0) {
					// The next cell is taken: if it is the destination, the walk stops here;
					// otherwise the drone waits and Step keeps it in place.
					if (mPositionNewX==mFinalPositionX&mPositionNewY==mFinalPositionY) NewVelocityOrStop(); else mWaitIndicator=true;					
				} else {
					if (mPositionNewX==mFinalPositionX&mPositionNewY==mFinalPositionY) NewVelocityOrStop(); else Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY, mPositionNewX, mPositionNewY); 	
				}
			} else {
				// While waiting, the path is checked again only every 20 calls.
				mWaitCounter++;
				if (mWaitCounter>=20) {
					mWaitCounter=0;
					mWaitIndicator=false;
					mSizeInverseX0=mX0/mSize;
					mSizeInverseY0=mY0/mSize;
					mPositionFarX=(int) (mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY=(int) (mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
					mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
					if (mIntFarPosition>0&mIntFarPosition!=mSerialNumberOfUnit) {
						// Keep waiting only while the blocking unit is moving or turning and not waiting itself
						if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator|mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
							mWaitIndicator=true;
							mWaitIndicatorCounter++;
							// The drone waits through at most 8 checks, about 160 calls, behind a
							// moving unit before it asks to be routed around it. A unit that is
							// standing still or waiting itself gets routed around at once.
							if (mWaitIndicatorCounter>=8){
								mWaitIndicatorCounter=0;
								mWaitIndicator=false;
								Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY, mPositionFarX, mPositionFarY);
							}
						} else Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY, mPositionFarX, mPositionFarY);
					} else {
						mPositionNewX=(int) ((mX0+mVelocityX)/mSize);
						mPositionNewY=(int) ((mY0+mVelocityY)/mSize);
						mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
						if (mIntPosition>0&mIntPosition!=mSerialNumberOfUnit) {
							if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator|mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
								mWaitIndicator=true;
								mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter>=8){
									mWaitIndicatorCounter=0;
									mWaitIndicator=false;
									Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY, mPositionNewX, mPositionNewY);
								}
							} else Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY, mPositionNewX, mPositionNewY);
						}
					}
				}
			} if (mGoToWarIndicator) {
				// This runs on every call, waiting or not: every 200 calls during an approach,
				// GoToWar re-aims at the enemy's current cell.
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter>=200){
					mGoToWarWaitCounter=0;
					GoToWar(mEnemyObject);
				}
			} 
		} catch (Exception e) {};
	}

	
	
	//----------------COMMANDS---------------
	
	
	public void GoTo(float TargetX, float TargetY) {
		// While units are being allocated, the target goes to an Allocation object and the drone
		// does not move.
		if (Constants.mItIsUnitsAllocation) { new Allocation(TargetX,TargetY,mSize,this);
		} else {
			mVelocity=mVelocityStatic;
			// Targets snap to the centre of their cell, for example with mSize 80, x = 250 becomes
			// 80*(0.5+3) = 280, and the final cell is 3.
			TargetX=mSize*(0.5f+(int) (TargetX/mSize));
			TargetY=mSize*(0.5f+(int) (TargetY/mSize));
			mXEnd=TargetX;
			mYEnd=TargetY;
			mFinalPositionX=(int) (mXEnd/mSize);
			mFinalPositionY=(int) (mYEnd/mSize);
			mX[0]=TargetX;
			mY[0]=TargetY;
			mDistance=Constants.SqrtLite((TargetX-mX0)*(TargetX-mX0)+(TargetY-mY0)*(TargetY-mY0));
			mSizeInverseVelocityX=(TargetX-mX0)/mDistance;
			mSizeInverseVelocityY=(TargetY-mY0)/mDistance;
			mVelocityX=mSizeInverseVelocityX*mVelocity;
			mVelocityY=mSizeInverseVelocityY*mVelocity;
			mIntDistance=(int) (mDistance/mVelocity)+10;
			mGoToCounter=0;
			mNumberOfGoTo=0;
			mGoToIndicator=false;
			mGoToWarIndicator=false;
			mWarIndicator=false;
			mFindExit=true;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);}
	}
	
	/**
	 * Two-leg walk: the drone turns toward the first point, and NewVelocityOrStop moves it on to
	 * the second, which is the destination used for blocking checks.
	 */
	public void GoTo(float TargetX, float TargetY,float TargetX2, float TargetY2) {
		mVelocity=mVelocityStatic;
		TargetX=mSize*(0.5f+(int) (TargetX/mSize));
		TargetY=mSize*(0.5f+(int) (TargetY/mSize));
		TargetX2=mSize*(0.5f+(int) (TargetX2/mSize));
		TargetY2=mSize*(0.5f+(int) (TargetY2/mSize));
		mXEnd=TargetX2;
		mYEnd=TargetY2;
		mFinalPositionX=(int) (mXEnd/mSize);
		mFinalPositionY=(int) (mYEnd/mSize);
		mX[0]=TargetX;
		mY[0]=TargetY;
		mX[1]=TargetX2;
		mY[1]=TargetY2;
		mDistance=Constants.SqrtLite((TargetX-mX0)*(TargetX-mX0)+(TargetY-mY0)*(TargetY-mY0));
		mSizeInverseVelocityX=(TargetX-mX0)/mDistance;
		mSizeInverseVelocityY=(TargetY-mY0)/mDistance;
		mVelocityX=mSizeInverseVelocityX*mVelocity;
		mVelocityY=mSizeInverseVelocityY*mVelocity;
		mIntDistance=(int) (mDistance/mVelocity)+10;
		mGoToCounter=0;
		mNumberOfGoTo=1;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
	}
	
	/**
	 * Three-leg version of the same walk, where mNumberOfGoTo = 2 allows two advances.
	 */
	public void GoTo(float TargetX, float TargetY,float TargetX2, float TargetY2,float TargetX3, float TargetY3) {
		mVelocity=mVelocityStatic;
		TargetX=mSize*(0.5f+(int) (TargetX/mSize));
		TargetY=mSize*(0.5f+(int) (TargetY/mSize));
		TargetX2=mSize*(0.5f+(int) (TargetX2/mSize));
		TargetY2=mSize*(0.5f+(int) (TargetY2/mSize));
		TargetX3=mSize*(0.5f+(int) (TargetX3/mSize));
		TargetY3=mSize*(0.5f+(int) (TargetY3/mSize));
		mXEnd=TargetX3;
		mYEnd=TargetY3;
		mFinalPositionX=(int) (mXEnd/mSize);
		mFinalPositionY=(int) (mYEnd/mSize);
		mX[0]=TargetX;
		mY[0]=TargetY;
		mX[1]=TargetX2;
		mY[1]=TargetY2;
		mX[2]=TargetX3;
		mY[2]=TargetY3;
		mDistance=Constants.SqrtLite((TargetX-mX0)*(TargetX-mX0)+(TargetY-mY0)*(TargetY-mY0));
		mSizeInverseVelocityX=(TargetX-mX0)/mDistance;
		mSizeInverseVelocityY=(TargetY-mY0)/mDistance;
		mVelocityX=mSizeInverseVelocityX*mVelocity;
		mVelocityY=mSizeInverseVelocityY*mVelocity;
		mIntDistance=(int) (mDistance/mVelocity)+10;
		mGoToCounter=0;
		mNumberOfGoTo=2;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
	}
	
	public void CreateSound() {
	Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_DELTA_DRONE,Constants.mVolumeShotMedium,3);
	Constants.mMusicProtocol2=false;
	Constants.mItIsDroneClickInTutorial=true;
	}
	
	
    public void GoToWar(GameObject Enemy) {
    	if (!Constants.mItIsUnitsAllocation) {
    		mGoToIndicator=false;
    		// The enemy's position is taken as the coordinate of its grid cell, read from lookup
    		// tables.
    		mEnemyX=Constants.mPositionCoordinateX[(int)(Enemy.mX0/mSize)];
    		mEnemyY=Constants.mPositionCoordinateY[(int)(Enemy.mY0/mSize)];
    		mEnemyObject=Enemy;
    		mSerialNumberOfEnemyUnit=Enemy.mSerialNumberOfUnit;
    		mDistanceToEnemy=Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
    		mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
    		mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
    		if (mDistanceToEnemy>mRangeOfCannon) {
    			// When out of range, the drone walks to a point 0.8 of its range short of the
    			// enemy, for example: distance 500 and range 300 means it moves 260 and ends 240
    			// away. GoTo clears mGoToWarIndicator, so the flag has to be set after the call.
    			GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX,mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
    			mGoToWarIndicator=true;
    			mWarIndicator=false;
    		}
    		else {
    			mGoToWarIndicator=false;
    			mWarIndicator=true;
    		}
    	}
    	else {
    		mWarIndicator=true;
    		mEnemyObject=Enemy;
    		}
    }
	
	public void War(GameObject Enemy) {}
	
	/**
	 * Called each frame while mWarIndicator is set. It fires if the drone is aimed, turns first if
	 * it is not, and closes in again if the enemy has moved out of range.
	 */
	public void War() {
		if (mEnemyObject!=null) {
			if (mEnemyObject.mIsAlive) {
				mEnemyX=Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY=Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
				if (mDistanceToEnemy<mRangeOfCannon) {
					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)-mAngle;
					if (mAngleBetweenThisObjectAndEnemy==0) takeAShot(); else {
						Rotate(mAngleBetweenThisObjectAndEnemy+mAngle,2);
						mGoToWarIndicator=false;
						mWarIndicator=false;}
				} else {
					GoToWar(mEnemyObject);
				}
			} else DeleteEnemyUnit();
		} else DeleteEnemyUnit();
	}
	
	/**
	 * Drops the target and all combat and order flags, then calls DistanceNow.
	 */
	private void DeleteEnemyUnit(){
		mEnemyObject=null;
		mGoToWarIndicator=false;
		mWarIndicator=false;
		mPlayersOrder=false;
		mObstacleOrder=false;
		DistanceNow();
	}
	
	
	private int mSlowness;
	private int mSlownessCounter;
	private boolean mLeftOrRightCannon=true;

	private float mShotStartX;
	private float mShotStartY;
	
	/**
	 * Each call either fires or advances the reload counter. Shots alternate between two muzzles,
	 * each set mSize/3 ahead and mSize/4 to one side of the line to the enemy.
	 */
	public void takeAShot() {
		if (mSlownessCounter>=mSlowness) {
			if (mItIsPlayer) mPlayingOnAMap.NewBlinkingLightPlayer(mX0,mY0,mAngle); else mPlayingOnAMap.NewBlinkingLightAI(mX0,mY0,mAngle);
			// With mCriticalHit 5, the counter rises on five shots and the sixth deals triple
			// damage, then resets.
			if (mCriticalHitCounter>=mCriticalHit) {
				mDamage*=3;
				mCriticalHitCounter=0;
			} else mCriticalHitCounter++;
			if (mLeftOrRightCannon){
			mShotStartX=mX0-(mVectorToEnemyNormY/4.0f-mVectorToEnemyNormX/3.0f)*mSize;
			mShotStartY=mY0+(mVectorToEnemyNormX/4.0f+mVectorToEnemyNormY/3.0f)*mSize;
			if (mItIsPlayer) mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX,mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,this,mDistanceToEnemy);
			else mPlayingOnAMap.NewRocetForDroneAI(mShotStartX,mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,this,mDistanceToEnemy);	
			mSlownessCounter=0;
			mLeftOrRightCannon=false;}
			else {
				mShotStartX=mX0+(mVectorToEnemyNormY/4.0f+mVectorToEnemyNormX/3.0f)*mSize;
				mShotStartY=mY0-(mVectorToEnemyNormX/4.0f-mVectorToEnemyNormY/3.0f)*mSize;
				if (mItIsPlayer) mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX,mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,this,mDistanceToEnemy);
				else mPlayingOnAMap.NewRocetForDroneAI(mShotStartX,mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,this,mDistanceToEnemy);	
				mSlownessCounter=0;
				mLeftOrRightCannon=true;}
			// A counter of 0 here means this shot was tripled, so the damage goes back to its
			// normal value.
			if (mCriticalHitCounter==0) mDamage/=3;
		}
		else
			mSlownessCounter++;
	}
	
	private int mIntAngle;
	
	
	/**
	 * Turns 3 degrees per call when more than 20 away from the target, and 1 degree when closer,
	 * so it never overshoots. A difference beyond ±180 turns the other way, which is shorter, for
	 * example from 350 to 10 it turns upward through 359 and 0. Reaching the end angle assumes
	 * mAngleEnd is in 0..359.
	 */
	public void RotateStep() {
		mIntAngle=mAngleEnd-mAngle;
		if (mIntAngle<=180&mIntAngle>=-180) {
			if (mIntAngle>0) {
				if (mIntAngle>20) mAngle+=3; else mAngle++;
			} else  {if (mIntAngle<-20) mAngle-=3; else mAngle--;}
		} else {
			if (mIntAngle>0) mAngle-=3;
			else mAngle+=3;
		}
		if (mAngle<0) mAngle+=360;
		if (mAngle>359)mAngle-=360;
		if (mAngleEnd==mAngle) {
			// Action 0 just stops turning, 1 starts walking, and 2 starts fighting.
			if (mNumberOfNextAction==0) mRotateIndicator=false;
			if (mNumberOfNextAction==1) {mRotateIndicator=false;mGoToIndicator=true;}
			if (mNumberOfNextAction==2) {mRotateIndicator=false;mWarIndicator=true;}
		}
	}
	
	private int getAngleBetweenOxAndVector(float VectorX, float VectorY) {
		// The table index is (1 - x)*mArcConst, which runs from 0 to 2*mArcConst for x in -1..1.
		// The sign of y chooses the upper or lower half-plane table.
		if (VectorY>=0) return Constants.mArcCos12[Math.round((1-VectorX)*Constants.mArcConst)];
		else return Constants.mArcCos34[Math.round((1-VectorX)*Constants.mArcConst)];
	}
	
	/**
	 * This only records the goal; DoIt carries out the turn through RotateStep on later frames.
	 */
	public void Rotate(int Angle, int NumberOfNextAction) {
		mAngleEnd=Angle;
		mNumberOfNextAction=NumberOfNextAction;
		mRotateIndicator=true;
	}
	
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	public void AddTurret(GameObject Turret) { }
	
	public void ItIsDying() {
		// Alpha falls from 1.0 to 0.04 after 32 calls, and the unit is then credited and handed
		// over to Revival.
		mAlpha-=0.03f;
		if (mAlpha<=0.05) {
			if (mItIsPlayer) Constants.mHitAICounter+=mWoundsSave; else Constants.mHitPlayersCounter+=mWoundsSave;
			// Die runs only when both Revival calls return false.
			if (!Revival()) if (!Revival()) Die();
		}
	}
	
	public void ChangeWounds(int Damage) {
		// Damage is scaled by mSave, for example -10 with mSave 0.75 takes off 7.5. At zero or
		// below, the unit frees its grid cell so others can path through it.
		mWounds+=Damage*mSave;
		if (mWounds<=0) {
			mIsAlive=false;
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
			}
	}
	
	/**
	 * After mRecoveryInt calls, resets temporary stat changes to their saved values. A drone that
	 * no longer owns its current grid cell is killed here.
	 */
	private void Recovery(){
		if (mRecoveryIntCounter>=mRecoveryInt) {
			mCriticalHit=mCriticalHitSave;
			mSave=mSaveSave;
			mVelocityStatic=mVelocityStaticSave;
			mRangeOfCannon=mRangeOfCannonSave;
			mRecoveryIntCounter=0;
			mPositionOldX=(int) (mX0/mSize);
			mPositionOldY=(int) (mY0/mSize);
			if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit) ChangeWounds(-1000000);
		} else mRecoveryIntCounter++;
	}
	
	// ---------- Providing: ----------
	
	public void DoIt() { if (!Constants.mItIsUnitsAllocation){
		// Only one of moving, turning or fighting runs per frame, in that priority. Recovery and
		// Experience run every frame while the unit is alive, and nothing runs during unit
		// allocation.
		if (mIsAlive) {
			if (mGoToIndicator) Step(); else if (mRotateIndicator) RotateStep(); else if (mWarIndicator) War();
			Recovery();
			Experience();
		} else ItIsDying();
	}}
	
	// ---------- Parameters: ----------
	
	private int mGoToCounter=0;
    /**
     * Unit direction of the current leg, with length 1.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    private float mDistanceToEnemy;
    private int mAngleBetweenThisObjectAndEnemy;
    private int mNumberOfNextAction;
    /**
     * Look-ahead distance in cells, set in the constructor.
     */
    private float mSizeRootOfTwo;
    /**
     * Contents of the look-ahead cell, using the same codes as mIntPosition.
     */
    private int mIntFarPosition;
    private int mIntPosition;
}
