package com.sydanex.android.geometrywars;

/**
 * Heavy tank unit advanced one frame at a time by DoIt. It moves cell by cell on the shared
 * Constants.mPosition grid and acts together with the object given to AddTurret.
 */
public final class EllariHeavyTank extends GameObject{
	private int mGoToCounter = 0;
	
	private int mNumberOfNextAction;
	private int mIntAngle;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;

	private GameObject mSilencer;
	
	//for shootings
	private float mDistanceToEnemy;
	private float mShotStartX;
	private float mShotStartY;
	private int mSlowness;
	private int mSlownessCounter;

	private float mSizeRootOfTwo; //need it for goes

	//for moving in the future
	private int mIntPosition;
	private int mIntFarPosition;

		
	EllariHeavyTank(
			float x,
			float y,
			int angle,
			float size,
			int serialNumberOfUnit,
			PlayingOnAMap playingOnAMap,
			int squadNumber,
			boolean itIsPlayer){
		
		// Player units use unit numbers from 0 and AI units from 128, so this tank is index 280 or
		// 408 in Constants.mUnitIsImproved.
		if (itIsPlayer){mInterval = 0;} //We work with this numbers below.
		else {mInterval = 128;} //We assume that we have an interval of numbers for players's unit's squads and another interval for AI's units.
		
		mWoundsSave = 1200;
		mUnitNumber = 280 + mInterval; // Use calculated interval
		
		if (Constants.mUnitIsImproved[mUnitNumber]){
			
			mVelocity = 25f*size/1600;
			mVelocityStatic = mVelocity;
			mRangeOfCannon = 80*size;
			mSlowness = 90; //how many frames you must wait for the next shot
			mSlownessCounter = mSlowness;
	
			mWounds = 1400;
			mDamage = -260;
			// ChangeWounds multiplies incoming damage by mSave, so a lower value is tougher. A
			// -1000 hit costs 400 wounds here and 450 unimproved.
			mSave = 0.40000004f;
			mCriticalHit = 4;
		}
		else {
			
			mVelocity = 20f*size/1600;//1600 is size - it's number from the beginning
			mVelocityStatic = mVelocity;
			mRangeOfCannon = 80*size;
			mSlowness = 95; //how many frames you must wait for the next shot
			mSlownessCounter = mSlowness;
	
			mWounds = 1200;
			mDamage = -240;
			mSave = 0.45f;
			mCriticalHit = 4; //hit will be triple each at 4 hit - initial value.
		}
		
		mExperienceLine = 13;
		mX0=x;
		mY0=y;
		mAngle=angle;
		mSize=size;
		mSerialNumberOfUnit=serialNumberOfUnit;
		mAlpha = 1;
		mPlayingOnAMap=playingOnAMap;
		mSquadNumber=squadNumber;
		mItIsPlayer=itIsPlayer;
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		
		//for speed up
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;

		// Both global counters wrap, at 50 and 150, so successive units get different recovery
		// periods and offsets and do not restore stats on the same frame.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter+=1; // it's a global counter
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;

		// Look-ahead of about 0.83 cells along the direction of travel, used to check the cell
		// ahead before entering it.
		mSizeRootOfTwo = (float)Math.sqrt(2d)/1.7f;
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition; // We use it because we don't want that all our units with same attributes will renew at the same time
		Constants.mRecoveryStartIntPosition+=1; // it is a global variable, this we need that many units with same attributes renew hit points in different time
		Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition%150;
	};//run the unit

    @Override
    public void AddTurret(GameObject turret){
    	mSilencer = turret;
    };
    
	private void NewVelocityOrStop(){
		
		mVelocity = mVelocityStatic;//it changes after a hit()
		
		// Waypoints occupy mX/mY indices 0..mNumberOfGoTo. After the last one, a war march turns
		// into fighting and any other order ends.
		if (mGoToCounter==mNumberOfGoTo){
			mGoToIndicator=false;
			mRotateIndicator=false;
			if (mGoToWarIndicator) {mGoToWarIndicator=false; mWarIndicator = true;}
			else {mPlayersOrder = false;}
			mObstacleOrder = false;
			}
		else{
			mGoToCounter+=1;

			mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*
					             (mX[mGoToCounter]-mX0)+
					             (mY[mGoToCounter]-mY0)*
					             (mY[mGoToCounter]-mY0));
			
			mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/(mDistance);
			mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/(mDistance);
			
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			
			mIntDistance = (int)(mDistance/(mVelocity))+10; //in case we have a distance 0 of something
			
			// Kept false so DoIt runs RotateStep first. The rotation with next action 1 sets it
			// back to true.
			mGoToIndicator = false; //The variable is not zero because we will to ignore this during the rotating
			
			// Only the sign of the second argument is used, so passing mVelocityY instead of the
			// normalised Y gives the same angle while mVelocity is positive.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);//sending a signal to turn and after a turn it is necessary to go
		}
	};
	
	private void Step(){//everything for movement of the car:
	try{
	if (!mWaitIndicator){	
		
		// The multiplier is applied again on every frame under 20, so it compounds over the last
		// steps. NewVelocityOrStop restores mVelocity from mVelocityStatic.
		if (mIntDistance<20){ //It's the last step and we have some difficultyes with a right position on the map. So let's do it easier.
			mVelocityX *= Constants.mSizeInverse;
			mVelocityY *= Constants.mSizeInverse;
			mVelocity *= Constants.mSizeInverse;
		}
		
		//generic algorithms for goes trying
		mWaitIndicatorCounter = 0;
		mSizeInverseX0 = mX0/mSize;
		mSizeInverseY0 = mY0/mSize;
		mPositionOldX = (int)(mSizeInverseX0);
		mPositionOldY = (int)(mSizeInverseY0);
		mPositionNewX = (int)((mX0+mVelocityX)/mSize);
		mPositionNewY = (int)((mY0+mVelocityY)/mSize);
		mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX); // It looks in the far direction, if it will be an obstacule.
		mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY); // (the points are aligned to square sizes)
		mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
		mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];


		// A grid cell holds 0 when empty, a unit's serial number when occupied, and a negative
		// value for an obstacle. The branches below follow that split.
		if (mIntPosition==0) //It's good. You can move.
		{
			// The old cell is cleared before the new one is claimed, so when both are the same
			// cell the unit still owns it afterwards.
			Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
			Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
			
			mX0+=mVelocityX;
			mY0+=mVelocityY;
			mIntDistance-=1;
			if (mIntDistance==0){
				NewVelocityOrStop();
			}
			else{
				if ((mIntFarPosition>0) & (mIntFarPosition!=mSerialNumberOfUnit)){
					if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
					{
						NewVelocityOrStop();
					}//we can't step but we can keep on shooting.
					else {
						//it is stranger. We have some time. We can look for an exit or destroy the unit
						mWaitIndicator=true;
					}
				}
				if (mIntFarPosition<0){
					if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
					{
						NewVelocityOrStop();
					}//we can't step but we can keep on shooting.
					else {
						//if it was destoyed in short distance which is near
						Constants.mObstacle.GoToBecauseObstacle(EllariHeavyTank.this,
								mPositionOldX,
								mPositionOldY,
								mPositionFarX,
								mPositionFarY);
					}
				}
			}
		}
		else {
			if (mIntPosition==mSerialNumberOfUnit){
				
				mX0+=mVelocityX;
				mY0+=mVelocityY;
				mIntDistance-=1;
				if (mIntDistance==0){
					NewVelocityOrStop();
				}
				else{
					//we must see, if the far distance is vacant
					if ((mIntFarPosition>0) & (mIntFarPosition!=mSerialNumberOfUnit))
					{   
						if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
						{
							NewVelocityOrStop();
						}//we can't step but we can keep on shooting.
						else {
							//it is stranger. We have some time. We can look for an exit or destroy the unit
							mWaitIndicator=true;
						}
					}
					//it means, that we have a point in our way which is occupeted and we have to make to shoot it.
					if (mIntFarPosition<0){
						if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))
						{
							NewVelocityOrStop();
						}//we can't step but we can keep on shooting.
						else {
							//if it was destoyed in short distance which is near
							Constants.mObstacle.GoToBecauseObstacle(EllariHeavyTank.this,
									mPositionOldX,
									mPositionOldY,
									mPositionFarX,
									mPositionFarY);
						}
					}
				}
			}
			else {
				if (mIntPosition>0){
					//it is stranger. We have some time. We can look for an exit or destroy the unit
					if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY))
						{
						NewVelocityOrStop();
					}//we can't step but we can keep on shooting.
					else{
						mWaitIndicator=true;
					}
				}
				//if it was destoyed in short distance which is near
				else {
					if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY))
					{
						NewVelocityOrStop();
					}//we can't step but we can keep on shooting.
					else
					{Constants.mObstacle.GoToBecauseObstacle(EllariHeavyTank.this,
							mPositionOldX,
							mPositionOldY,
							mPositionNewX,
							mPositionNewY);}
							}				
						}
			// Something is in the way. We must wait or destroy it! It depends what it will be.
			}
		}

		else //we have a stranger in our way, maybe.
		{
		
			mWaitCounter+=1;
			
			if (mWaitCounter>=20)
			{
				mWaitCounter=0;
				mWaitIndicator=false;
				
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				
				//we must see, if the far distance is vacant
				mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				if ((mIntFarPosition>0) & (mIntFarPosition!=mSerialNumberOfUnit))
				{
					//Therefore it may be an enemy unit.
					//It is difficult. It can stand in the future, like us, also it can be the same AI or enemy unit.
					if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)&
						(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator))
					{//it stands
						//make a new way from here along other axes.
						Constants.mObstacle.GoToBecauseStranger(EllariHeavyTank.this,
								mPositionOldX,
								mPositionOldY,
								mPositionFarX,
								mPositionFarY);
					}
					else //it moves to the exit in that moment
					{
						mWaitIndicator=true;
						// mWaitIndicatorCounter is reset on every move, so it only counts
						// consecutive waits. Eight checks of 20 frames each mean about 160 frames
						// before rerouting around a moving unit.
						mWaitIndicatorCounter+=1;
						if (mWaitIndicatorCounter>=8)
						{
							//Go beause strange but don't wait up.
							mWaitIndicatorCounter=0;
							mWaitIndicator=false;
							Constants.mObstacle.GoToBecauseStranger(EllariHeavyTank.this,
									mPositionOldX,
									mPositionOldY,
									mPositionFarX,
									mPositionFarY);
							}
					}
				}
				else{
					
					mPositionNewX = (int)((mX0+mVelocityX)/mSize);
					mPositionNewY = (int)((mY0+mVelocityY)/mSize);
					
					
					mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
					if ((mIntPosition>0) & (mIntPosition!=mSerialNumberOfUnit)){
						if ((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)&
								(!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator))
						{//it stands
							//make a new way from here along other axes.
							Constants.mObstacle.GoToBecauseStranger(EllariHeavyTank.this,
									mPositionOldX,
									mPositionOldY,
									mPositionNewX,
									mPositionNewY);
						}
						else //it moves to the exit in that moment
						{
							//Go but don't wait up.
							mWaitIndicator=true;
							mWaitIndicatorCounter+=1;
							if (mWaitIndicatorCounter>=8)
							{
								mWaitIndicatorCounter=0;
								mWaitIndicator=false;
								Constants.mObstacle.GoToBecauseStranger(EllariHeavyTank.this,
									mPositionOldX,
									mPositionOldY,
									mPositionNewX,
									mPositionNewY);
								}
						}
					}
				}
			}
		
		}
	
		// While marching to war, the route is recomputed every 200 frames so it follows a moving
		// enemy.
		if (mGoToWarIndicator) {
			mGoToWarWaitCounter +=1;
			if (mGoToWarWaitCounter >= 200){
				mGoToWarWaitCounter=0;
				GoToWar(mEnemyObject);
			} 
		} 

		} catch(Exception exception){};//Something is not allright.
	
	};//move step by step




	@Override
	public void GoTo(float xEnd, float yEnd){
		if (Constants.mItIsUnitsAllocation){new Allocation(xEnd,
                yEnd,
                mSize,
                EllariHeavyTank.this);}
		else {
	 	mVelocity = mVelocityStatic; //for the case when the unit hasn't slept out the hit yet.
		//just one way but the adjustment to the center
		xEnd = (int)(xEnd/mSize)+0.5f;
		yEnd = (int)(yEnd/mSize)+0.5f;
		xEnd*=mSize;
		yEnd*=mSize;
		
		//We need it for War(). Else we can't make a right shot, when an enemy has destoyed our target is it now.
		mXEnd = xEnd;
		mYEnd = yEnd;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		//x axis
		mX[0]=xEnd;
		//y axis
		mY[0]=yEnd;
		
		mDistance = Constants.SqrtLite((mY[0]-mY0)*(mY[0]-mY0)+
		                  (mX[0]-mX0)*(mX[0]-mX0));

//It will be good the diatance could be more than 2-3 sizes.
		
		mSizeInverseVelocityX = (mX[0]-mX0)/(mDistance);
		mSizeInverseVelocityY = (mY[0]-mY0)/(mDistance);
		
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		
		// This is the number of frames needed at mVelocity, plus ten spare. A distance of 400 at
		// velocity 20 gives 30. When it counts down to 0, the next waypoint starts.
		mIntDistance = (int)(mDistance/(mVelocity))+10; //in case we have a distance 0 of something

		mGoToCounter = 0;
		// 0 means the target is the only waypoint. mNumberOfGoTo is the last valid index in mX and
		// mY.
		mNumberOfGoTo=0;
		
		mGoToIndicator = false; //The variable is not zero because we will to ignore this during the rotating
		mGoToWarIndicator = false; //if an enemy spotted and War() wants to attack us
		mWarIndicator = false;
		mFindExit = true; //we want to go to an empty place
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
		}//sending a signal to turn and after a turn it is necessary to go
	};


	@Override
	public void GoTo(float x0, float y0, float x1, float y1) {
	    mVelocity = mVelocityStatic; //for the case when the unit hasn't slept out the hit yet.
	    //just one way but the adjustment to the center
	    x0 = (int)(x0/mSize)+0.5f;
	    y0 = (int)(y0/mSize)+0.5f;
	    x1 = (int)(x1/mSize)+0.5f;
	    y1 = (int)(y1/mSize)+0.5f;
	    x0*=mSize;
	    y0*=mSize;
	    x1*=mSize;
	    y1*=mSize;

	    //We need it for War(). Else we can't make a right shot, when an enemy has destoyed our target is it now.
	    mXEnd = x1;
	    mYEnd = y1;
	    mFinalPositionX = (int)(mXEnd/mSize);
	    mFinalPositionY = (int)(mYEnd/mSize);

	    //x axis
	    mX[0]=x0;
	    mX[1]=x1;
	    //y axis
	    mY[0]=y0;
	    mY[1]=y1;

	    mDistance = Constants.SqrtLite((mY[0]-mY0)*(mY[0]-mY0)+
	            (mX[0]-mX0)*(mX[0]-mX0));

	    //It will be good the diatance could be more than 2-3 sizes.


	    mSizeInverseVelocityX = (mX[0]-mX0)/(mDistance);
	    mSizeInverseVelocityY = (mY[0]-mY0)/(mDistance);

	    mVelocityX = mSizeInverseVelocityX*mVelocity;
	    mVelocityY = mSizeInverseVelocityY*mVelocity;

	    mIntDistance = (int)(mDistance/(mVelocity))+10; //in case we have a distance 0 of something

	    mGoToCounter = 0;
	    mNumberOfGoTo=1;

	    mGoToIndicator = false; //The variable is not zero because we will to ignore this during the rotating
	    mGoToWarIndicator = false; //if an enemy spotted and War() wants to attack us
	    mWarIndicator = false;
	    Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);
	    }
	
	@Override
	public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2) {
		mVelocity = mVelocityStatic; //for the case when the unit hasn't slept out the hit yet.
		//just one way but the adjustment to the center
		x0 = (int)(x0/mSize)+0.5f;
		y0 = (int)(y0/mSize)+0.5f;
		x1 = (int)(x1/mSize)+0.5f;
		y1 = (int)(y1/mSize)+0.5f;
		x2 = (int)(x2/mSize)+0.5f;
		y2 = (int)(y2/mSize)+0.5f;
		x0*=mSize;
		y0*=mSize;
		x1*=mSize;
		y1*=mSize;
		x2*=mSize;
		y2*=mSize;
		
		//We need it for War(). Else we can't make a right shot, when an enemy has destoyed our target is it now.
		mXEnd = x2;
		mYEnd = y2;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		//x axis
		mX[0]=x0;
		mX[1]=x1;
		mX[2]=x2;
		//y axis
		mY[0]=y0;
		mY[1]=y1;
		mY[2]=y2;
		
		mDistance = Constants.SqrtLite((mY[0]-mY0)*(mY[0]-mY0)+
							           (mX[0]-mX0)*(mX[0]-mX0));
	
		//It will be good the diatance could be more than 2-3 sizes.
		
		
		mSizeInverseVelocityX = (mX[0]-mX0)/(mDistance);
		mSizeInverseVelocityY = (mY[0]-mY0)/(mDistance);
		
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		
		mIntDistance = (int)(mDistance/(mVelocity))+10; //in case we have a distance 0 of something

		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		
		mGoToIndicator = false; //The variable is not zero because we will to ignore this during the rotating
		mGoToWarIndicator = false; //if an enemy spotted and War() wants to attack us
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY),1);//sending a signal to turn and after a turn it is necessary to go
		}
	
	@Override
	public void CreateSound(){
		Constants.mMusic.PlaySimpleShotSound(
		          Music.SOUND_ELLARI_HEAVY_TANK,
                  Constants.mVolumeShotMax,
                  3);
		Constants.mMusicProtocol12 = false;
		Constants.mItIsDroneClickInTutorial = true;
	}

	@Override
	public void GoToWar(GameObject enemyObject){
		if (!Constants.mItIsUnitsAllocation){
		mGoToIndicator = false;
		// The enemy position is snapped to its cell's coordinate, so distance and aim refer to
		// that cell.
		mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
		mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
		
		this.mEnemyObject = enemyObject;
		
		mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
		
		mDistanceToEnemy = Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
		mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
		mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
		//enemy is far outside a range of shot
		if (mDistanceToEnemy>mRangeOfCannon){
			// Stops at 0.8 of the cannon range from the enemy. With range 80*size and the enemy
			// 100*size away, the tank moves 36*size and ends 64*size away.
			GoTo(mX0+(mDistanceToEnemy-0.8f*mRangeOfCannon)*mVectorToEnemyNormX,
				 mY0+(mDistanceToEnemy-0.8f*mRangeOfCannon)*mVectorToEnemyNormY);
			// Set after the GoTo call because GoTo clears mGoToWarIndicator. In the other order
			// the tank would march but not start fighting on arrival.
			mGoToWarIndicator=true;
			mWarIndicator=false; 
		}
		//enemy in a range of shooting
		else {
			mGoToWarIndicator=false; 
			mWarIndicator=true; 
			};
		}else{
			mWarIndicator = true;
			mEnemyObject = enemyObject;
		}
	};
	
	@Override
	public void War(){
		//more simple program of war in the future. While I can change it without calling enemy but from enemy's units who can spot them through the buildings.
	if(mEnemyObject!=null){	
	if (mEnemyObject.mIsAlive){
		mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
		mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
		mDistanceToEnemy = Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
		mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
		mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
		if (mDistanceToEnemy<mRangeOfCannon){
			// Fires only when the heading matches exactly. Otherwise the tank rotates with next
			// action 2, which turns mWarIndicator back on when the turn ends.
			mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
			if(mAngleBetweenThisObjectAndEnemy == 0){
				takeAShot(); //in case a battle tank is turned in a right direction
			}
			else{
				Rotate(mAngleBetweenThisObjectAndEnemy + mAngle,2); //let's turn it. After this WarIndicator would be false.
				// Cleared so DoIt runs RotateStep instead of War until the heading is reached.
				mGoToWarIndicator = false;
				mWarIndicator = false;
			}
		}
		else{
			GoToWar(mEnemyObject); //repeat all the calculations and rotate.
		}	
	}else {DeleteEnemyUnit();}
	
	}else {DeleteEnemyUnit();}
	}

	private void DeleteEnemyUnit(){
		mEnemyObject = null;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mPlayersOrder = false;
		mObstacleOrder = false;
		DistanceNow();
	}

	public void takeAShot(){

		// The counter starts at mSlowness, so the first call fires. After that it rises only on
		// calls that cannot fire, so with mSlowness 95 a shot goes off at most every 96th call.
		if(mSlownessCounter>=mSlowness){
			//just one time to try in a frame

			if (Constants.mMusicProtocol3) {
				if (GLRenderGame.mV1 < mX0) {
					if (mX0 < GLRenderGame.mV2) {
						if (GLRenderGame.mV3 < mY0) {
							if (mY0 < GLRenderGame.mV4) {
								Constants.mMusic.PlaySimpleShotSound(
										Music.SOUND_ARTILLERY,
										Constants.mVolumeShotMedium,
										2);
								Constants.mMusicProtocol3 = false;
							} else {
								if (Constants.mMusicProtocol39) {
									Constants.mMusic.PlaySimpleShotSound(
											Music.SOUND_ARTILLERY,
											Constants.mVolumeShotLow,
											1);
									Constants.mMusicProtocol3 = false;
									Constants.mMusicProtocol39 = false;
								}
							}
						} else {
							if (Constants.mMusicProtocol39) {
								Constants.mMusic.PlaySimpleShotSound(
										Music.SOUND_ARTILLERY,
										Constants.mVolumeShotLow,
										1);
								Constants.mMusicProtocol3 = false;
								Constants.mMusicProtocol39 = false;
							}
						}
					} else {
						if (Constants.mMusicProtocol39) {
							Constants.mMusic.PlaySimpleShotSound(
									Music.SOUND_ARTILLERY,
									Constants.mVolumeShotLow,
									1);
							Constants.mMusicProtocol3 = false;
							Constants.mMusicProtocol39 = false;
						}
					}
				} else {
					if (Constants.mMusicProtocol39) {
						Constants.mMusic.PlaySimpleShotSound(
								Music.SOUND_ARTILLERY,
								Constants.mVolumeShotLow,
								1);
						Constants.mMusicProtocol3 = false;
						Constants.mMusicProtocol39 = false;
					}
				}
			}
			// The counter runs 0..mCriticalHit, so with mCriticalHit 4 every fifth shot triples
			// damage and -240 becomes -720.
			if (mCriticalHitCounter>=mCriticalHit){
				mDamage*=3;
				mCriticalHitCounter=0;
			}
			else{mCriticalHitCounter+=1;}

			mShotStartX = mX0 + mVectorToEnemyNormX*mSize/1.5f;
			mShotStartY = mY0 + mVectorToEnemyNormY*mSize/1.5f;
			if (mItIsPlayer){
				mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(
						mShotStartX,
						mShotStartY,
						mVectorToEnemyNormX,
						mVectorToEnemyNormY,
						mAngle,
						mDamage,
						EllariHeavyTank.this,
						mDistanceToEnemy);
				
			} else {
				mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(
						mShotStartX,
						mShotStartY,
						mVectorToEnemyNormX,
						mVectorToEnemyNormY,
						mAngle,
						mDamage,
						EllariHeavyTank.this,
						mDistanceToEnemy);
			}

			// mSilencer must have been set through AddTurret before the first shot, damage or
			// death.
			mSilencer.War();

			mSlownessCounter=0;
			
			// The counter is 0 only right after a critical shot. -720/3 gives back exactly -240.
			if (mCriticalHitCounter==0){mDamage/=3;}

		}
		else{mSlownessCounter+=1;}
	}
	
	public void RotateStep(){
		
		mIntAngle = mAngleEnd-mAngle;
		
		//the main case when the rotation is small
		if ((mIntAngle<=180)&(mIntAngle>=-180)){
			if ((mIntAngle)>0){
			  if ((mIntAngle)>20){mAngle+=1;}
			  else {mAngle+=1;}
			}
			else //if {(mIntAngle=<0)
			{
				if ((mIntAngle)<-20){mAngle-=1;}
				else {mAngle-=1;}
			}
		}
		else //if {(mIntAngle>180)OR(mIntAngle<-180)}
		{
			// Beyond ±180 the turn goes the other way round. From 350 to 10 the difference is
			// -340, so the angle rises 351..359 and wraps to 0.
			if (mIntAngle>0){
				mAngle-=1;
			} else {mAngle+=1;}
		}
		
		// Angles stay in 0..359. mAngleEnd must be in the same range, or the equality check below
		// never matches and the rotation never ends.
		if (mAngle<0){mAngle+=360;};
		if (mAngle>359){mAngle-=360;};
		
		if (mAngleEnd==mAngle){
			// Next action codes: 0 only stops, 1 starts moving, 2 resumes fighting.
			if (mNumberOfNextAction ==0){mRotateIndicator = false;}
			if (mNumberOfNextAction ==1){mRotateIndicator = false; mGoToIndicator = true;}
			if (mNumberOfNextAction ==2){mRotateIndicator = false; mWarIndicator = true;}
		}
	};
	
	private int getAngleBetweenOxAndVector(float x, float y){
		// x must lie in -1..1 so the index stays within 0..2*mArcConst, and x = 1 reads index 0.
		// The sign of y picks the table for the upper or lower half-plane.
		if (y>=0){return Constants.mArcCos12[Math.round(Constants.mArcConst*(1-x))];}
		else     {return Constants.mArcCos34[Math.round(Constants.mArcConst*(1-x))];}};
	
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction){
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
		};

	@Override
	public void War(GameObject object) {
	}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying(){
		// Alpha drops 0.03 per frame, so it goes from 1 to 0.04 after 32 frames. Then the kill is
		// credited to the other side, and Revival is tried up to twice before the unit is removed.
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05){
			if (mItIsPlayer) {Constants.mHitAICounter+=mWoundsSave;}
			else {Constants.mHitPlayersCounter+=mWoundsSave;}
			if (!Revival())
			{
				if (!Revival()){
				Die();
				}
				else{mSilencer.mIsAlive=true;mSilencer.mAlpha=1;}
			}
			else{mSilencer.mIsAlive=true;mSilencer.mAlpha=1;}
		}
	};
	
	@Override
	public void ChangeWounds(int damage){
		// damage is negative for a hit. The compound assignment truncates the float product to
		// int, so -240 * 0.45 gives -108.
		mWounds+=mSave*damage;
		if (mWounds<=0){
			mIsAlive = false; 
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
			mSilencer.mIsAlive = false;
			}
		};

	
	private void Recovery(){
		// Every mRecoveryInt frames, the stats weakened by hits return to the values saved in the
		// constructor.
		if (mRecoveryIntCounter >= mRecoveryInt){
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			
			mRecoveryIntCounter=0;
			
			//for group behavior
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);
			
			// A unit whose own cell holds another value is killed outright. 1000000 times mSave
			// 0.45 removes 450000 wounds, far above the 1400 maximum.
			if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit){
			ChangeWounds(-1000000); //it is not necessary to send an army to the place we don't occupy			
			}
		} 
		else {mRecoveryIntCounter+=1;}
	};
	
	@Override
	public void DoIt(){
		// At most one of Step, RotateStep and War runs per frame, in that priority. Nothing runs
		// while units are being allocated.
		if(!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				if (mGoToIndicator) {
					Step();
				} else if (mRotateIndicator) {
					RotateStep();
				} else if (mWarIndicator) {
					War();
				}
				Recovery();
				Experience();
			} else {
				ItIsDying();
			}
		}
	};

}
