/*
 * A combat drone whose per-frame `DoIt` runs one mode and then the upkeep tasks. The mode is one
 * of: stepping along up to three waypoints across the shared cell grid `Constants.mPosition`,
 * turning toward a target angle, or shooting at a chosen enemy. The upkeep tasks are stat
 * recovery, experience, and an aura that slows nearby opposing units. Grid cells hold a unit's
 * serial number, 0 for a free cell and a negative value for a wall, and every unit reads and
 * writes the same grid while it moves. Each `GoTo` variant stores snapped waypoints and calls
 * `Rotate` with next action 1, so `RotateStep` later sets `mGoToIndicator` and `Step` takes over.
 * `GoToWar` approaches to within cannon range and hands off to `War`, which turns with next action
 * 2 and fires through `takeAShot`.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class EllariGammaDrone extends GameObject {
	
	private float mSizeInverseX0;
	private float mSizeInverseY0;	
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	private float mSizeRootOfTwo;
	private int mSlowness,mSlownessCounter;
	private float mShotStartX,mShotStartY;
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	private int mIntAngle;
	private int mNumberOfNextAction;
		
	private int mGoToCounter=0;
	
	private int mIntPosition,mIntFarPosition;
	
	/**
	 * Builds a player or AI drone and picks its base or improved stats. It stores copies of the
	 * stats for `Recovery` and draws staggered start values from shared rotating tables. The
	 * offset of 0 or 128 added to 295 gives index 295 for player units and 423 for AI units into
	 * `Constants.mUnitIsImproved`.
	 */
	EllariGammaDrone(float pX0,float pY0,int pAngle,float pSize,int pSerialNumberOfUnit,PlayingOnAMap pPlayingOnAMap,int pSquadNumber,boolean pItIsPlayer){
		
		if (pItIsPlayer){
			mInterval=0;
		} else {
			mInterval=128;
		}
		mWoundsSave=2000;
		mUnitNumber=mInterval+295;				
		//-----------------------------------------------------------
		if (Constants.mUnitIsImproved[mUnitNumber]){
			//stats - improved				
			mVelocityStatic=65*pSize/1600;
			mVelocity=mVelocityStatic;
			mRangeOfCannon=8*pSize;
			mSlowness=0;
			mSlownessCounter=0;
			mWounds=2300;
			mDamage=-6;
			mSave=0.40000004f;
			mCriticalHit=6;			
		} else {
			//stats
			mVelocityStatic=60*pSize/1600;
			mVelocity=mVelocityStatic;
			mRangeOfCannon=8*pSize;
			mSlowness=0;
			mSlownessCounter=0;
			mWounds=2000;
			mDamage=-6;
			mSave=0.45f;
			mCriticalHit=6;			
		}
		mExperienceLine=466;
		//-----------------------------------------------------------
		mX0=pX0;
		mY0=pY0;
		mAngle=pAngle;
		mSize=pSize;					
		mSerialNumberOfUnit=pSerialNumberOfUnit;
		mAlpha=1;
		//-----------------------------------------------------------
		mPlayingOnAMap=pPlayingOnAMap;
		mSquadNumber=pSquadNumber;
		mItIsPlayer=pItIsPlayer;
		
		// These copies are what `Recovery` writes back, undoing any slowing or stat changes
		// applied from outside.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;
		
		// The shared index wraps at 50, so consecutive drones take consecutive entries of the
		// random recovery table.
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
		
		// `nextInt(6)-3` starts the aura scan row somewhere in -3..2, so drones built together do
		// not scan the same cells on the same frame.
		mAuraIntCounterY=new Random().nextInt(6)-3;
		// Look-ahead distance in cells: sqrt(2)/1.7 is about 0.83 cell along the unit direction,
		// used for the far cell checked in `Step`.
		mSizeRootOfTwo=(float)Math.sqrt(2)/1.7f;
		
		
		// Staggers the recovery counter start over 0..149 between drones, so their recoveries fall
		// on different frames.
		mRecoveryIntCounter=Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;Constants.mRecoveryStartIntPosition=Constants.mRecoveryStartIntPosition%150;
		
		
	}
	
	@Override
	public void CreateSound(){
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_GAMMA_DRONE, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol5=false;
		Constants.mItIsDroneClickInTutorial=true;
	}	
		
	/**
	 * Converts a unit vector into an angle by table lookup. The index is mArcConst*(1-x), so x = 1
	 * gives index 0 and x = -1 gives 2*mArcConst. The sign of y chooses between the two half-plane
	 * tables.
	 */
	private int getAngleBetweenOxAndVector(float pVectorNormX,float pVectorNormY){
		if (pVectorNormY>=0){			
			return Constants.mArcCos12[Math.round(Constants.mArcConst*(1-pVectorNormX))];
		} else{
			return Constants.mArcCos34[Math.round(Constants.mArcConst*(1-pVectorNormX))];
		}		
	}	
	
	/**
	 * Called when a leg ends. If mGoToCounter has reached mNumberOfGoTo, all waypoints are done
	 * and movement stops; a war approach then switches to `War`, while other moves drop the player
	 * order. Otherwise it advances to the next waypoint and recomputes direction and speed. The
	 * step budget is 10 plus distance over speed: 100 units at 3 per frame gives 10+33 = 43. It
	 * then turns before moving again.
	 */
	private void NewVelocityOrStop(){
		mVelocity=mVelocityStatic;
		if (mGoToCounter==mNumberOfGoTo){
			mGoToIndicator=false;
			mRotateIndicator=false;
			if (mGoToWarIndicator){
				mGoToWarIndicator=false;
				mWarIndicator=true;				
			} else {
				mPlayersOrder=false;
			}
			mObstacleOrder=false;
		}else{
			mGoToCounter++;
			mDistance=Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
			mSizeInverseVelocityX=(mX[mGoToCounter]-mX0)/mDistance;
			mSizeInverseVelocityY=(mY[mGoToCounter]-mY0)/mDistance;
			mVelocityX=mSizeInverseVelocityX*mVelocity;
			mVelocityY=mSizeInverseVelocityY*mVelocity;
			mIntDistance=10+(int)(mDistance/mVelocity);
			// Movement stays off until `RotateStep` finishes the turn and, through next action 1,
			// sets mGoToIndicator again.
			mGoToIndicator=false;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
		}
	}
	
	/**
	 * Moves the drone one frame along the current leg. It claims grid cells as it goes, and it
	 * either waits, reroutes through the obstacle helper, or ends the leg when a unit or wall lies
	 * ahead.
	 */
	private void Step(){
		try{
			if (!mWaitIndicator){
				
				// In the last 20 steps of the budget, each frame scales all three velocity values
				// by Constants.mSizeInverse.
				if (mIntDistance<20){
					mVelocityX=mVelocityX*Constants.mSizeInverse;
					mVelocityY=mVelocityY*Constants.mSizeInverse;
					mVelocity=mVelocity*Constants.mSizeInverse;
				}
				mWaitIndicatorCounter=0;
				mSizeInverseX0=mX0/mSize;
				mSizeInverseY0=mY0/mSize;
				mPositionOldX=(int)mSizeInverseX0;
				mPositionOldY=(int)mSizeInverseY0;
				//--------------------------------
				mPositionNewX=(int)((mX0+mVelocityX)/mSize);
				mPositionNewY=(int)((mY0+mVelocityY)/mSize);
				mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);			
				mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
				//-----------------------------NEXT POSITION----------------------
				if (mIntPosition==0){//free space					
					// The old cell is released before the new one is claimed, so the unit occupies
					// exactly one grid cell after the move.
					Constants.mPosition[mPositionOldX][mPositionOldY]=0;
					Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;//here is the point, that we think, that in any case in this point will be 0 in future!(previous condition)
					mX0+=mVelocityX;
					mY0+=mVelocityY;	
					mIntDistance--;
					if (mIntDistance==0){//we have just arrived
						NewVelocityOrStop();
					} else {//in all other cases	
						//---------------------------ENEMY CHECK------------------
						if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)){//- friend or enemy								
							if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)){//there is not enemy, just my real finish point								
								NewVelocityOrStop();
							} else {							
								mWaitIndicator=true;							
							}
						}
						//---------------------------IF THERE IS A WALL------------------
						if (mIntFarPosition<0){
							//----------------------------IF THIS IS FINAL POINT------------------
							if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)){
								NewVelocityOrStop();
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}								
						}
					}					
				} else {
					// The next step stays inside the cell this unit already holds, so it moves
					// without touching the grid and runs the same look-ahead checks.
					if (mIntPosition==mSerialNumberOfUnit){
						mX0+=mVelocityX;
						mY0+=mVelocityY;
						mIntDistance--;
						if (mIntDistance==0){//we have just arrived
							NewVelocityOrStop();
						} else {
							//---------------------------ENEMY CHECK------------------
							if ((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit)){
								if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)){//there is not enemy, just my real finish point
									NewVelocityOrStop();
								} else {	
									mWaitIndicator=true;
								}
							}
							//---------------------------IF THERE IS A WALL------------------
							if (mIntFarPosition<0){
								//----------------------------IF THIS IS FINAL POINT------------------
								if ((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY)){
									NewVelocityOrStop();
								} else {
									Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								}								
							}	
						}
					} else {
						// The next step itself is blocked, so the unit does not move this frame. A
						// unit in the way means wait, and a wall means detour, unless that cell is
						// the destination.
						if (mIntPosition>0){
							if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY)){//friend								
								NewVelocityOrStop();
							} else {								
								mWaitIndicator=true;
							}
						} else {
							//----------------------------IF THIS IS FINAL POINT------------------
							if ((mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY)){
									NewVelocityOrStop();
							} else {
									Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
					}				
				}				
			} else {//waiting!!!
				// While waiting, the unit re-examines the way ahead only every 20 frames.
				mWaitCounter++;
				if (mWaitCounter>=20){
					mWaitCounter=0;
					mWaitIndicator=false;
					mSizeInverseX0=mX0/mSize;
					mSizeInverseY0=mY0/mSize;
					mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);			
					mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
					// The blocker counts as parked when it is neither moving nor turning, or when
					// it is waiting itself. Because & binds tighter than |, the waiting flag alone
					// is enough. A parked blocker is routed around at once. A moving one is waited
					// for in further 20-frame rounds, and after 8 rounds, about 160 frames, the
					// detour is forced.
					if ((mIntFarPosition!=mSerialNumberOfUnit)&(mIntFarPosition>0)) {
						//if enemy stopped also!!!							
						if (!(mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)|(mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)){
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,mPositionFarX,mPositionFarY);
						} else {
							mWaitIndicator=true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter>=8){
								mWaitIndicatorCounter=0;
								mWaitIndicator=false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,mPositionFarX,mPositionFarY);
							}							
						}						
					} else {
						//-------ADDITION-------------
						mPositionNewX=(int)((mX0+mVelocityX)/mSize);
						mPositionNewY=(int)((mY0+mVelocityY)/mSize);						
						mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];							
						if ((mIntPosition!=mSerialNumberOfUnit)&(mIntPosition>0)){//if enemy object. will be several 0 in a cycle
							if (!(mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)){//here may be considering dying, but we will still use this criterion						
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,mPositionNewX,mPositionNewY);
							} else {
								mWaitIndicator=true;
								mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter>=8){
									mWaitIndicatorCounter=0;
									mWaitIndicator=false;									
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,mPositionNewX,mPositionNewY);
								}							
							}							
						}//end of stranger check
					}//end of nothing check
				}			
			}
			// While approaching for battle, the approach is recomputed every 200 frames so it
			// follows an enemy that has moved.
			if (mGoToWarIndicator){
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter>=200){
					mGoToWarWaitCounter=0;				
					GoToWar(mEnemyObject);
				}
			}			
		} catch (Exception e) {
			//some variants of collision between walls and/or aura, not pay attention
		}		
	}
	
	/**
	 * Moves to one point. In allocation mode, placement goes to `Allocation` instead. The target
	 * is snapped to its cell center: with size 80, x = 170 becomes (2+0.5)*80 = 200. mNumberOfGoTo
	 * 0 means a single leg, and the final cell is kept for the arrival checks in `Step`.
	 */
	@Override
	public void GoTo(float pX1,float pY1){
		if (Constants.mItIsUnitsAllocation){
			new Allocation(pX1, pY1,mSize,this);
		}else {
			mVelocity=mVelocityStatic;
			pX1=((int)(pX1/mSize)+0.5f)*mSize;
			pY1=((int)(pY1/mSize)+0.5f)*mSize;
			mXEnd=pX1;	mYEnd=pY1;
			mFinalPositionX=(int)(mXEnd/mSize);
			mFinalPositionY=(int)(mYEnd/mSize);
			mX[0]=pX1;mY[0]=pY1;
			mDistance=Constants.SqrtLite((pX1-mX0)*(pX1-mX0)+(pY1-mY0)*(pY1-mY0));
			mSizeInverseVelocityX=(pX1-mX0)/mDistance;
			mSizeInverseVelocityY=(pY1-mY0)/mDistance;
			//--------------------------------	
			mVelocityX=mSizeInverseVelocityX*mVelocity;
			mVelocityY=mSizeInverseVelocityY*mVelocity;
			mIntDistance=10+(int)(mDistance/mVelocity);
			mGoToCounter=0;mNumberOfGoTo=0;
			mGoToIndicator=false;
			mGoToWarIndicator=false;
			mWarIndicator=false;
			mFindExit=true;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
		}		
	}
	
	/**
	 * Two-leg route through the first point to the second. The second point's cell is the final
	 * cell used by the arrival checks, and mNumberOfGoTo 1 lets `NewVelocityOrStop` advance once.
	 */
	@Override
	public void GoTo(float pX1,float pY1,float pX2,float pY2){
		mVelocity=mVelocityStatic;
		pX1=((int)(pX1/mSize)+0.5f)*mSize;
		pY1=((int)(pY1/mSize)+0.5f)*mSize;
		pX2=((int)(pX2/mSize)+0.5f)*mSize;
		pY2=((int)(pY2/mSize)+0.5f)*mSize;
		mXEnd=pX2;mYEnd=pY2;
		mFinalPositionX=(int)(mXEnd/mSize);
		mFinalPositionY=(int)(mYEnd/mSize);
		mX[0]=pX1;mY[0]=pY1;mX[1]=pX2;mY[1]=pY2;
		mDistance=Constants.SqrtLite((pX1-mX0)*(pX1-mX0)+(pY1-mY0)*(pY1-mY0));
		mSizeInverseVelocityX=(pX1-mX0)/mDistance;
		mSizeInverseVelocityY=(pY1-mY0)/mDistance;
		//--------------------------------	
		mVelocityX=mSizeInverseVelocityX*mVelocity;
		mVelocityY=mSizeInverseVelocityY*mVelocity;	
		mIntDistance=10+(int)(mDistance/mVelocity);
		mGoToCounter=0;mNumberOfGoTo=1;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
	}
	
	/**
	 * Three-leg route. The third point is the destination, and mNumberOfGoTo 2 allows two advances
	 * through mX/mY indices 1 and 2.
	 */
	@Override
	public void GoTo(float pX1,float pY1,float pX2,float pY2,float pX3,float pY3){
		mVelocity=mVelocityStatic;
		pX1=((int)(pX1/mSize)+0.5f)*mSize;
		pY1=((int)(pY1/mSize)+0.5f)*mSize;
		pX2=((int)(pX2/mSize)+0.5f)*mSize;
		pY2=((int)(pY2/mSize)+0.5f)*mSize;
		pX3=((int)(pX3/mSize)+0.5f)*mSize;
		pY3=((int)(pY3/mSize)+0.5f)*mSize;
		mXEnd=pX3;mYEnd=pY3;
		mFinalPositionX=(int)(mXEnd/mSize);
		mFinalPositionY=(int)(mYEnd/mSize);
		mX[0]=pX1;mY[0]=pY1;mX[1]=pX2;mY[1]=pY2;mX[2]=pX3;mY[2]=pY3;
		mDistance=Constants.SqrtLite((pX1-mX0)*(pX1-mX0)+(pY1-mY0)*(pY1-mY0));
		mSizeInverseVelocityX=(pX1-mX0)/mDistance;
		mSizeInverseVelocityY=(pY1-mY0)/mDistance;
	    mVelocityX=mSizeInverseVelocityX*mVelocity;
		mVelocityY=mSizeInverseVelocityY*mVelocity;	
		mIntDistance=10+(int)(mDistance/mVelocity);
		mGoToCounter=0;mNumberOfGoTo=2;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
	}
	
	/**
	 * Targets an enemy using the center of the enemy's cell. Out of range, it moves to a point 0.8
	 * of cannon range short of the enemy: at distance 1000 with range 640 (8*80), it travels
	 * 1000-512 = 488 along the line. In allocation mode it only records the enemy and enables war.
	 */
	@Override
	public void GoToWar(GameObject pEnemyUnit){
		if (!Constants.mItIsUnitsAllocation){
			mGoToIndicator=false;		
			//remember enemy
			mEnemyX=Constants.mPositionCoordinateX[(int)(pEnemyUnit.mX0/mSize)];
			mEnemyY=Constants.mPositionCoordinateY[(int)(pEnemyUnit.mY0/mSize)];	
			mEnemyObject=pEnemyUnit;
			mSerialNumberOfEnemyUnit=pEnemyUnit.mSerialNumberOfUnit;
			//count coordinate of a point, where GoTo should stop
			mDistanceToEnemy=Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
			mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;			
			if (mDistanceToEnemy>mRangeOfCannon){
				//move to this point
				GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX, mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);				
				// This flag is set after `GoTo` because `GoTo` clears it. Arrival in
				// `NewVelocityOrStop` then switches to war instead of stopping.
				mGoToWarIndicator=true;//go, than start war				  
				mWarIndicator=false;
			} else{
				mGoToWarIndicator=false;
				mWarIndicator=true;				
			}
		} else {
			mWarIndicator=true;
			mEnemyObject=pEnemyUnit;
		}
		
		
	}
	
	/**
	 * Runs each frame in war mode. It re-reads the enemy's cell center and, within range, fires
	 * only when the current angle exactly matches the bearing. Otherwise it turns with next action
	 * 2, which re-enables war when the turn completes. An enemy out of range is approached again,
	 * and a dead or missing one is dropped.
	 */
	@Override
	public void War(){
		if (mEnemyObject!=null){
			if (mEnemyObject.mIsAlive){
				//remember enemy coordinates and count angle to enemy				
				mEnemyX=Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY=Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];			
				mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;				
				//check distance
				if (mDistanceToEnemy<mRangeOfCannon){
					//count angle
					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY);				
					//rotate if we need
					mAngleBetweenThisObjectAndEnemy=mAngleBetweenThisObjectAndEnemy-mAngle;
					if (mAngleBetweenThisObjectAndEnemy==0){
						//take a shot if all is ok
						takeAShot();
					} else {
						//rotate to enemy if we need, then start war again
						Rotate(mAngleBetweenThisObjectAndEnemy+mAngle, 2);
						mGoToWarIndicator=false;
						mWarIndicator=false;
					}
				} else {
					GoToWar(mEnemyObject);
				}				
			} else {
				DeleteEnemyUnit();				
			}			
		}else{
			DeleteEnemyUnit();		
		}
	}
	
	/**
	 * Clears the target and every movement or war order so the drone goes idle, then calls
	 * `DistanceNow`.
	 */
	private void DeleteEnemyUnit(){
		mEnemyObject=null;	
		mGoToWarIndicator=false;
		mWarIndicator=false;		
		mPlayersOrder=false;
		mObstacleOrder=false;		
		DistanceNow();
	}
	
	/**
	 * Fires on every call once mSlownessCounter has reached mSlowness, which is every call with
	 * mSlowness 0. When the critical counter has reached mCriticalHit, damage is tripled for that
	 * one shot: -6 becomes -18. The counter is reset to 0, and that reset is how the later check
	 * finds and undoes the tripling.
	 */
	public void takeAShot(){
		if (mSlownessCounter>=mSlowness){
			if (mCriticalHitCounter>=mCriticalHit){
				mDamage=mDamage*3;
				mCriticalHitCounter=0;
			} else {
				mCriticalHitCounter++;
			}
			//Build shot (and draw) - Shot will be given damage if enemy lives before the time of shot's destroy
			if (mDistanceToEnemy>mSize*4){
				mShotStartX=mX0+2.3f*mVectorToEnemyNormX*mSize;
				mShotStartY=mY0+2.3f*mVectorToEnemyNormY*mSize;
				if (mItIsPlayer){
					mPlayingOnAMap.NewLazerPlayer(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,this);
				} else {
					mPlayingOnAMap.NewLazerAI(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,this);
				}				
			} else{
				mShotStartX=mX0+0.8f*mVectorToEnemyNormX*mSize;
				mShotStartY=mY0+0.8f*mVectorToEnemyNormY*mSize;
				if (mItIsPlayer){
					mPlayingOnAMap.NewNearlyLazerPlayer(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,this);
				} else {
					mPlayingOnAMap.NewNearlyLazerAI(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,this);
				}
			}
			//Reset counter
			mSlownessCounter=0;
			if (mCriticalHitCounter==0){
				mDamage=mDamage/3;				
			}
		} else{
			mSlownessCounter++;
		}
	}
		
	/**
	 * Turns one increment toward mAngleEnd the short way round: 3 degrees while more than 20 away,
	 * then 1 degree, so the exact target is hit. Example: angle 350 to 10 gives difference -340,
	 * outside ±180, so the angle rises by 3 through 359 and wraps to 2. From there the difference
	 * is 8 and it finishes in 1-degree steps. On arrival, next action 1 resumes movement and 2
	 * resumes war.
	 */
	public void RotateStep(){		
		mIntAngle=mAngleEnd-mAngle;
		if ((mIntAngle<=180)&(mIntAngle>=-180)){
				if (mIntAngle>0){
					if (mIntAngle>20){
						mAngle=mAngle+3;
					} else {
						mAngle=mAngle+1;
					}
				} else {
					if (mIntAngle<-20){
						mAngle=mAngle-3;
					} else {
						mAngle=mAngle-1;
				}	
			}
		}else {
			if (mIntAngle>0){
				mAngle=mAngle-3;
			} else {
				mAngle=mAngle+3;
			}			
		}
		// Keeps the angle in 0..359 so the equality test against mAngleEnd can succeed.
		if (mAngle<0) mAngle=mAngle+360;
		if (mAngle>359) mAngle=mAngle-360;
		if (mAngleEnd==mAngle){
			if (mNumberOfNextAction==0){
				mRotateIndicator=false;
			}		
			if (mNumberOfNextAction==1){
				mRotateIndicator=false;
				mGoToIndicator=true;
			}
			if (mNumberOfNextAction==2){
				mRotateIndicator=false;
				mWarIndicator=true;
			}			
		}
	}
	
	/**
	 * Only records the goal; the turn itself happens over later frames in `RotateStep`, driven by
	 * `DoIt`.
	 */
	@Override	
	public void Rotate(int pAngleEnd,int pNumberOfNextAction){		
		mAngleEnd=pAngleEnd;
		mNumberOfNextAction=pNumberOfNextAction;
		mRotateIndicator=true;
	}
	
	/**
	 * Removes the unit from both the map's list and its squad's list by serial number.
	 */
	@Override	
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	/**
	 * Fades alpha by 0.03 per frame, about 32 frames from 1 down to 0.05. It then credits the full
	 * starting wounds to the opposing side's hit counter. `Die` runs only if both `Revival` calls
	 * return false.
	 */
	@Override	
	public void ItIsDying(){
		mAlpha=mAlpha-0.03f;
		if (mAlpha<=0.05){
			if (mItIsPlayer){
				Constants.mHitAICounter=(int)(Constants.mHitAICounter+mWoundsSave);
			} else {
				Constants.mHitPlayersCounter=(int)(Constants.mHitPlayersCounter+mWoundsSave);
			}
			if (!Revival()){
				if (!Revival()){
					Die();
				}				
			}
		}
	}
	
	/**
	 * Damage arrives negative and is scaled by mSave: -18 at 0.45 takes 8.1 off the wounds. On
	 * death the grid cell is set to 0, so other units can path through it.
	 */
	@Override
	public void ChangeWounds(int pDamage){
		mWounds=mWounds+mSave*pDamage;
		if (mWounds<=0){
			mIsAlive=false;
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
		}
	}
	
	@Override
	public void AddTurret(GameObject pChip){
		
	}
	
	@Override
	public void War(GameObject pEnemyUnit){
		
	}
	
	/**
	 * Each call tests one cell of the 7×7 block around the unit's last cell, so a full sweep takes
	 * 49 frames. An opposing unit found there has its speed and velocity divided by 1.1. Repeated
	 * sweeps compound this until the victim's own `Recovery` restores its saved speed.
	 */
	private void Aura(){		
		if ((mPositionOldX+mAuraIntCounterX>0)&(mPositionOldX+mAuraIntCounterX<Constants.mPosition.length)&(mPositionOldY+mAuraIntCounterY>0)&(mPositionOldY+mAuraIntCounterY<Constants.mPosition[0].length)){
			mIntPosition=Constants.mPosition[mPositionOldX+mAuraIntCounterX][mPositionOldY+mAuraIntCounterY];			
			try {
				if (mItIsPlayer){
					// Serial numbers 1..mNumberOfFreeObjectsPlayer are player units, and the next
					// mNumberOfFreeObjectsAI numbers are AI units. A player drone slows units in
					// the AI range, and an AI drone slows units in the player range.
					if ((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)){//AI object
						if (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic>0){
							//change speed - divide by 1.1
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic/1.1);
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX/1.1);
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY/1.1);
							//show speed-minus icon
							if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)&(!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon)){
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewSpeedMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
							}
							Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;
						}
					}
				} else {
					if ((mIntPosition>0)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)){//player object
						if (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic>0){
							//change speed - divide by 1.1
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityStatic/1.1);
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX/1.1);
							mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY=(float) (mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY/1.1);
							//show speed-minus icon
							if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)&(!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon)){
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewSpeedMinusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
							}
							Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;
						}
					}
				}				
			} catch (Exception e) {
				//maybe, when dying
			}			
		}		
		// Advances the scan across columns -3..3, then moves to the next row, wrapping rows back
		// to -3 after 3.
		mAuraIntCounterX++;
		if (mAuraIntCounterX>3){
			mAuraIntCounterX=-3;
			mAuraIntCounterY++;
			if (mAuraIntCounterY>3){
				mAuraIntCounterY=-3;
			}
		}
	}
	
	/**
	 * Every mRecoveryInt frames it restores the saved stats. It also checks the grid: if the
	 * unit's current cell does not hold its own serial number, it applies lethal damage.
	 */
	private void Recovery(){
		if (mRecoveryIntCounter>=mRecoveryInt){//we must heal				
			//set saved parameters
			mCriticalHit=mCriticalHitSave;
			mSave=mSaveSave;
			mVelocityStatic=mVelocityStaticSave;
			mRangeOfCannon=mRangeOfCannonSave;
			mRecoveryIntCounter=0;
			mPositionOldX=(int)(mX0/mSize);
			mPositionOldY=(int)(mY0/mSize);
			if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit){//die
				ChangeWounds(-1000000);
			}			
		} else {
			mRecoveryIntCounter++;
		}
	}
	
	/**
	 * Per-frame entry point. It does nothing while units are being placed. Modes are exclusive,
	 * with movement taking priority over turning and turning over war, and living units then run
	 * recovery, experience and aura.
	 */
	@Override
	public void DoIt(){
		if (!Constants.mItIsUnitsAllocation){
			if (mIsAlive){				
				if (mGoToIndicator){
					Step();
				} else if (mRotateIndicator){
					RotateStep();
				} else if (mWarIndicator){
					War();			
				} 			
				Recovery();	
				Experience();
				Aura();
			} else {
				ItIsDying();
			}
		}		
	}
}
