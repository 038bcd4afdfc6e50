/*
 * An artillery tank unit on a cell grid, advanced one frame per DoIt call through a small state
 * machine: movement (Step), turning (RotateStep) or combat (War), in that priority. The shared
 * grid Constants.mPosition holds, per cell, the serial number of the unit standing there, 0 when
 * free and a negative value for an obstacle; Step claims and releases cells as the tank moves.
 * GoTo stores up to three cell-centred waypoints and calls Rotate with next action 1, so
 * RotateStep turns first and then switches movement on. War aims and shoots through takeAShot, or
 * calls GoToWar to close in.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public final class EllariArtilleryTank extends GameObject {

	/**
	 * Lookahead distance in cell units, sqrt(2)/1.7 ≈ 0.83: Step probes the cell about 0.83 cells
	 * ahead along the heading to spot blockers before entering them.
	 */
	private float mSizedivSqrt2;
	private float mShotStartX,mShotStartY;

	/**
	 * mSlowness is the shot cooldown in calls to takeAShot; mItIsFirstStepCounter counts up to 100
	 * before the arrival effect is spawned.
	 */
	private int mSlowness, mSlownessCounter, mItIsFirstStepCounter;

	private int mIntAngle,mNumberOfNextAction;
	private float mDistanceToEnemy;
	private int mAngleBetweenThisObjectAndEnemy;

	/**
	 * Grid contents of the next cell and of the lookahead cell, cached by Step for its branch
	 * decisions.
	 */
	private int  mIntPosition , mIntFarPosition ; 

	/**
	 * Unit direction vector toward the current waypoint, set by GoTo and NewVelocityOrStop and
	 * reused by Step for the lookahead.
	 */
	private float mSizeInverseVelocityX, mSizeInverseVelocityY;
	private float mSizeInverseX0, mSizeInverseY0;
	/**
	 * Index into mX/mY of the waypoint being travelled to; the route ends when it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter=0;
	private boolean mItIsFirstStep=true;
	
	EllariArtilleryTank(float x0, float y0, int angle,
			float size, int serialNumberOfUnit,
			PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer) {

		// mInterval separates player and AI entries in Constants.mUnitIsImproved, which is indexed
		// by mUnitNumber = 284 or 412.
		if (itIsPlayer) {mInterval=0;} else {mInterval=128;}
		mWoundsSave = 1100f;
		mUnitNumber=mInterval+284;

		if (Constants.mUnitIsImproved[mUnitNumber]){
			mVelocityStatic=(25*size)/1600f;
			mVelocity=mVelocityStatic;
			mRangeOfCannon=24*size;
			mSlowness=85; mSlownessCounter=85;
			mWounds=1300f;
			mDamage= -540;
			// mSave scales all incoming damage in ChangeWounds, so a lower value means tougher
			// armour: a -480 hit costs 216 wounds at 0.45 but 192 at 0.4.
			mSave=0.40000004f;
			mCriticalHit = 6;
		} else {
			mVelocityStatic=(20*size)/1600f;
			mVelocity=mVelocityStatic;
			mRangeOfCannon=24*size;
			mSlowness=85; mSlownessCounter=85;
			mWounds=1100f;
			mDamage= -480;
			mSave=0.45f;
			mCriticalHit = 6;
		}

		mExperienceLine=18;
		mX0=x0;
		mY0=y0;
		mAngle=angle;
		mSize=size;
		mSerialNumberOfUnit=serialNumberOfUnit;
		mAlpha=1f;
		mPlayingOnAMap=playingOnAMap;
		mSquadNumber=squadNumber;
		mItIsPlayer=itIsPlayer;

		// Base stats are copied so that Recovery can restore them periodically after other code
		// has changed them.
		mCriticalHitSave=mCriticalHit;

		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		// Units take successive entries of a 50-slot shared table as their recovery interval,
		// wrapping around.
		Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;

		// Random start in 0..99 staggers when each tank's arrival effect appears.
		mItIsFirstStepCounter=new Random().nextInt(100);

		mSizedivSqrt2=(float)(Math.sqrt(2))/1.7f;

		// Each unit starts its recovery countdown at a different offset, cycling through 150
		// values, so recoveries of many units do not fall on the same frame.
		mRecoveryIntCounter=Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition=(Constants.mRecoveryStartIntPosition+1)%150;
		
	}

	@Override
	public void ChangeWounds(int deltaWounds) {
		// deltaWounds is negative for damage; mSave reduces it before it is applied.
		mWounds+=mSave*deltaWounds;

		if (mWounds<=0) { mIsAlive=false;
		int NullCoordinateX=(int) (mX0/mSize);
		int NullCoordinateY=(int) (mY0/mSize);
		// A dead unit frees its grid cell at once so others can path through it.
		Constants.mPosition[NullCoordinateX][NullCoordinateY]=0;
		}


	}

	@Override
	public void AddTurret(GameObject addingTurret) {}





	/**
	 * Called when a leg of the route is finished or the destination cannot be entered. It either
	 * ends the route, handing over to combat when the move was a GoToWar approach, or aims at the
	 * next waypoint and turns toward it.
	 */
	private void NewVelocityOrStop() {
		mVelocity=mVelocityStatic;

		if (mGoToCounter==mNumberOfGoTo) {
			mGoToIndicator=false;
			mRotateIndicator=false;

			// Arrival from GoToWar switches to firing; a plain move ends by dropping the player's
			// order.
			if (mGoToWarIndicator) 	{mGoToWarIndicator=false; mWarIndicator=true;} 
			else  					{mPlayersOrder=false;}

			mObstacleOrder=false;

		} else {
			// Move to the next waypoint and recompute its leg, as GoTo does for the first one.
			mGoToCounter = mGoToCounter+1;

			mDistance=Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+
					(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
			mSizeInverseVelocityX= (mX[mGoToCounter]-mX0)/mDistance;
			mSizeInverseVelocityY= (mY[mGoToCounter]-mY0)/mDistance;
			mVelocityX=    mSizeInverseVelocityX*mVelocity;
			mVelocityY=    mSizeInverseVelocityY*mVelocity;
			// Frame budget for the leg plus a margin of 10: a 100-unit leg at velocity 2 gives 60
			// frames, and reaching 0 in Step ends the leg.
			mIntDistance= (int) (mDistance/mVelocity) + 10;

			mGoToIndicator=false;
			// Next action 1 makes RotateStep switch movement back on once the heading is reached.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
		}
	}

	private void Step() {

		try {

			// Waiting branch: after 20 frames the path is probed again, the lookahead cell first
			// and then the next cell.
			if (mWaitIndicator) {
				mWaitCounter++;
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;

					mSizeInverseX0 = mX0 / mSize;
					mSizeInverseY0 = mY0 / mSize;
					mPositionFarX = (int) (mSizeInverseX0+mSizedivSqrt2*mSizeInverseVelocityX);																			 					
					mPositionFarY = (int) (mSizeInverseY0+mSizedivSqrt2*mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];	


					if ( (mIntFarPosition > 0) & (mIntFarPosition!=mSerialNumberOfUnit) ) {
						// A unit that is neither moving nor turning will not clear the way, so a
						// detour is requested at once; a moving one is waited for.
						if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
								& !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {

							//Go To BecauseStranger
							Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);

						} else {
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							// After 8 waiting rounds of 20 frames each, the tank stops waiting and
							// detours anyway.
							if (mWaitIndicatorCounter >= 8 ) 
							{ mWaitIndicatorCounter=0;
								mWaitIndicator=false;

								//Go To BecauseStranger
								Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);
							}
						}
					} else {


						mPositionNewX=(int)((mX0+mVelocityX)/mSize);
						mPositionNewY=(int)((mY0+mVelocityY)/mSize);											
						mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];

						if ( (mIntPosition > 0)  &  (mIntPosition!=mSerialNumberOfUnit) ){
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
									& !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {

								//Go To BecauseStranger
								Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);

							} else {
								mWaitIndicator = true;
								mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter >= 8 ) 
								{ mWaitIndicatorCounter=0;
									mWaitIndicator=false;

									//Go To BecauseStranger
									Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);

								}
							}
						}
					}

				}

			} else  {

				// Slow down when close to the target point
				if (mIntDistance<20) {
					// Applied on every remaining frame of the leg, so the velocity shrinks
					// repeatedly; NewVelocityOrStop restores mVelocity from mVelocityStatic.
					mVelocityX*=Constants.mSizeInverse;
					mVelocityY*=Constants.mSizeInverse;
					mVelocity*=Constants.mSizeInverse;
				}

				// Reset so that a later wait starts its 8-round limit afresh.
				mWaitIndicatorCounter=0;

				mSizeInverseX0 = mX0 / mSize;
				mSizeInverseY0 = mY0 / mSize;
				mPositionOldX=(int) (mSizeInverseX0);
				mPositionOldY=(int) (mSizeInverseY0);

				mPositionNewX=(int)((mX0+mVelocityX)/mSize);
				mPositionNewY=(int)((mY0+mVelocityY)/mSize);
				mPositionFarX = (int) (mSizeInverseX0+mSizedivSqrt2*mSizeInverseVelocityX);																			 					
				mPositionFarY = (int) (mSizeInverseY0+mSizedivSqrt2*mSizeInverseVelocityY);

				mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];



				// Free cell: release the old cell before claiming the new one, then move. When the
				// two cells are the same, the cell ends up holding this unit's serial.
				if (mIntPosition==0) {

					Constants.mPosition[mPositionOldX][mPositionOldY]=0;
					Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;
					mX0 += mVelocityX;
					mY0 += mVelocityY;


					mIntDistance=mIntDistance-1;
					if (mIntDistance==0) {
						NewVelocityOrStop();										
					}

					else {
						// Another unit ahead: if it stands on the destination cell, the tank stops
						// short; otherwise it waits.
						if ( (mIntFarPosition > 0) & (mIntFarPosition!=mSerialNumberOfUnit) ) {
							if ( (mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY) ) {
								NewVelocityOrStop();
							} else {
								mWaitIndicator=true;}
						}

						// A negative cell is terrain: stop when it is the destination, else
						// request a detour around it.
						if ( mIntFarPosition < 0)	{
							if ( (mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY) ) {
								NewVelocityOrStop();
							} else {
								//Go To BecauseObstacle
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY) ;	
							}
						}

					}									
				}

				else {if (mIntPosition==mSerialNumberOfUnit) {


					mX0 += mVelocityX;
					mY0 += mVelocityY;


					mIntDistance=mIntDistance-1;
					if (mIntDistance==0) {
						NewVelocityOrStop();										
					}

					else {
						if ( (mIntFarPosition > 0) & (mIntFarPosition!=mSerialNumberOfUnit) ) {
							if ( (mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY) ) {
								NewVelocityOrStop();
							} else {
								mWaitIndicator=true;}
						}

						if ( mIntFarPosition < 0)	{
							if ( (mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY) ) {
								NewVelocityOrStop();
							} else {							
								//Go To BecauseObstacle
								Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY) ;		
							}
						}

					}									
				}



				else {if (  mIntPosition > 0  ) {

					if ( (mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY) ) {
						NewVelocityOrStop();
					} else {

						mWaitIndicator=true;}}


				else {
					if ( (mPositionNewX==mFinalPositionX)&(mPositionNewY==mFinalPositionY) ) {
						NewVelocityOrStop();
					} else {								
						//Go To BecauseObstacle
						Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY) ;		
					}
				}

				}
				}


			}


		// While approaching an enemy, GoToWar is repeated every 200 moving frames so the route
		// follows the target's new position.
		if (mGoToWarIndicator) {mGoToWarWaitCounter++;
		if (mGoToWarWaitCounter>=200){mGoToWarWaitCounter=0;							 
		GoToWar(mEnemyObject);}}

		} catch (Exception e) {

		} 	

	} 

	@Override
	public void GoTo(float xEnd, float yEnd) {	
		// During unit allocation, moving is handed to an Allocation object instead of starting
		// here.
		if (Constants.mItIsUnitsAllocation) {
			//Allocation
			new Allocation(xEnd,yEnd,mSize,this);
		} else {

			mVelocity = mVelocityStatic;

			//Turns by points 0.5+ for obstacle's mistakes' correction
			xEnd=((int)(xEnd/mSize)+0.5f)*mSize;
			yEnd=((int)(yEnd/mSize)+0.5f)*mSize;

			mXEnd=xEnd; mYEnd=yEnd;
			mFinalPositionX=(int) (mXEnd/mSize);
			mFinalPositionY=(int) (mYEnd/mSize);


			mX[0]=xEnd; mY[0]=yEnd;
			mDistance=Constants.SqrtLite((xEnd-mX0)*(xEnd-mX0)+(yEnd-mY0)*(yEnd-mY0));

			mSizeInverseVelocityX= (xEnd-mX0)/mDistance;
			mSizeInverseVelocityY= (yEnd-mY0)/mDistance;
			mVelocityX=    mSizeInverseVelocityX*mVelocity;
			mVelocityY=    mSizeInverseVelocityY*mVelocity;
			mIntDistance= (int) (mDistance/mVelocity) + 10;

			// mNumberOfGoTo = 0 means a single waypoint, mX[0].
			mGoToCounter=0; mNumberOfGoTo=0;
			mGoToIndicator=false;
			mGoToWarIndicator=false;
			mWarIndicator=false;
			mFindExit=true;


			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);	
		}

	}

	@Override
	public void GoTo(float xStart, float yStart, float xEnd, float yEnd) {
		mVelocity = mVelocityStatic;

		//Turns by points 0.5+ for obstacle's mistakes' correction
		xStart=((int)(xStart/mSize)+0.5f)*mSize;
		yStart=((int)(yStart/mSize)+0.5f)*mSize;
		xEnd=((int)(xEnd/mSize)+0.5f)*mSize;
		yEnd=((int)(yEnd/mSize)+0.5f)*mSize;

		mXEnd=xEnd; mYEnd=yEnd;
		mFinalPositionX=(int) (mXEnd/mSize);
		mFinalPositionY=(int) (mYEnd/mSize);

		mX[0]=xStart; mY[0]=yStart;
		mX[1]=xEnd; mY[1]=yEnd;
		mDistance=Constants.SqrtLite((xStart-mX0)*(xStart-mX0)+(yStart-mY0)*(yStart-mY0));

		mSizeInverseVelocityX= (xStart-mX0)/mDistance;
		mSizeInverseVelocityY= (yStart-mY0)/mDistance;
		mVelocityX=    mSizeInverseVelocityX*mVelocity;
		mVelocityY=    mSizeInverseVelocityY*mVelocity;
		mIntDistance= (int) (mDistance/mVelocity) + 10;

		mGoToCounter=0; mNumberOfGoTo=1;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;


		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);		

	}

	@Override
	public void GoTo(float x, float y, float xStart, float yStart,
			float xEnd, float yEnd) {
		mVelocity = mVelocityStatic;

		//Turns by points 0.5+ for obstacle's mistakes' correction
		x=((int)(x/mSize)+0.5f)*mSize;
		y=((int)(y/mSize)+0.5f)*mSize;
		xStart=((int)(xStart/mSize)+0.5f)*mSize;
		yStart=((int)(yStart/mSize)+0.5f)*mSize;
		xEnd=((int)(xEnd/mSize)+0.5f)*mSize;
		yEnd=((int)(yEnd/mSize)+0.5f)*mSize;

		mXEnd=xEnd; mYEnd=yEnd;
		mFinalPositionX=(int) (mXEnd/mSize);
		mFinalPositionY=(int) (mYEnd/mSize);

		mX[0]=x; mY[0]=y;
		mX[1]=xStart; mY[1]=yStart;
		mX[2]=xEnd; mY[2]=yEnd;
		mDistance=Constants.SqrtLite((x-mX0)*(x-mX0)+(y-mY0)*(y-mY0));

		mSizeInverseVelocityX= (x-mX0)/mDistance;
		mSizeInverseVelocityY= (y-mY0)/mDistance;
		mVelocityX=    mSizeInverseVelocityX*mVelocity;
		mVelocityY=    mSizeInverseVelocityY*mVelocity;
		mIntDistance= (int) (mDistance/mVelocity) + 10;

		mGoToCounter=0; mNumberOfGoTo=2;
		mGoToIndicator=false;
		mGoToWarIndicator=false;
		mWarIndicator=false;

		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);	

	}

	@Override
	public void CreateSound() {
		// Plays this unit's shot sound and sets two shared flags.
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_ARTILLERY_TANK, Constants.mVolumeShotMax, 3);
		Constants.mMusicProtocol13=false;
		Constants.mItIsDroneClickInTutorial=true;
	}

	@Override
	public void War() {

		if (mEnemyObject !=null) {



			if (mEnemyObject.mIsAlive) {
				// The enemy's position is snapped to its cell coordinate through lookup tables, so
				// aiming does not jitter within a cell.
				mEnemyX=Constants.mPositionCoordinateX[((int)(mEnemyObject.mX0/mSize))];
				mEnemyY=Constants.mPositionCoordinateY[((int) (mEnemyObject.mY0/mSize))];	

				mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));

				mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;

				if (mDistanceToEnemy < mRangeOfCannon) {


					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY)-mAngle;


					// Fires only when the heading matches exactly; otherwise it turns with next
					// action 2, and clearing mWarIndicator stops War being called until RotateStep
					// sets it again on arrival.
					if (mAngleBetweenThisObjectAndEnemy==0) {
						takeAShot();
					} else {
						//mood=2 (War)
						Rotate(mAngleBetweenThisObjectAndEnemy+mAngle,2);
						mGoToWarIndicator=false;
						mWarIndicator=false;

					}



				} else {
					GoToWar(mEnemyObject);
				} 

			} else {

				mEnemyObject=null;
				mGoToWarIndicator=false;
				mWarIndicator=false;

				mPlayersOrder=false;
				mObstacleOrder=false;

				DistanceNow();



			}



		} else {

			mEnemyObject=null;
			mGoToWarIndicator=false;
			mWarIndicator=false;

			mPlayersOrder=false;
			mObstacleOrder=false;

			DistanceNow();

		}}

	@Override
	public void GoToWar(GameObject enemyObject) {
		// During allocation, the target is only recorded and combat is armed.
		if (Constants.mItIsUnitsAllocation) {
			mWarIndicator=true;
			mEnemyObject=enemyObject;
		} 
		else {
			mGoToIndicator=false;

			mEnemyX=Constants.mPositionCoordinateX[((int)(enemyObject.mX0/mSize))];
			mEnemyY=Constants.mPositionCoordinateY[((int) (enemyObject.mY0/mSize))];			
			mEnemyObject=enemyObject;
			mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;

			mDistanceToEnemy=Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));

			mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;

			// Out of range: move along the line to the enemy until it is 0.9 of the range away.
			// With distance 300 and range 240 the tank travels 84 and ends 216 from the target,
			// inside range.
			if (mDistanceToEnemy > mRangeOfCannon) {
				GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.9f)*mVectorToEnemyNormX,
						mY0+(mDistanceToEnemy-mRangeOfCannon*0.9f)*mVectorToEnemyNormY);

				mGoToWarIndicator=true; mWarIndicator=false;} else {	     			
					mGoToWarIndicator=false; mWarIndicator=true;  
				}
		}
	}

	@Override
	public void War(GameObject object) {}


	/**
	 * Called every War frame while aimed. The counter starts at mSlowness, so the first shot is
	 * immediate, then it fires once per 86 calls.
	 */
	public void takeAShot() {
		if (mSlownessCounter>=mSlowness) {
			if (mItIsPlayer) {mPlayingOnAMap.NewBlinkingLightPlayer(mX0,mY0, mAngle);}
			else			 {mPlayingOnAMap.NewBlinkingLightAI(mX0,mY0, mAngle);}

			// On a shot where mCriticalHitCounter has reached mCriticalHit (6), damage is tripled
			// for that shot only: -480 becomes -1440.
			if (mCriticalHitCounter>=mCriticalHit) {mDamage=3*mDamage;mCriticalHitCounter=0;} else
			{mCriticalHitCounter++;}

			// The shot starts 1.25 cell sizes in front of the tank, toward the enemy.
			mShotStartX=mX0+mVectorToEnemyNormX*1.25f*mSize;
			mShotStartY=mY0+mVectorToEnemyNormY*1.25f*mSize;
			if (mItIsPlayer) {mPlayingOnAMap.NewSinusoidShotPlayer(mShotStartX,mShotStartY, 
					mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,
					mDamage,this,mDistanceToEnemy);}
			else			 {mPlayingOnAMap.NewSinusoidShotAI(mShotStartX,mShotStartY, 
					mVectorToEnemyNormX, mVectorToEnemyNormY,mAngle,
					mDamage,this,mDistanceToEnemy);}

			mSlownessCounter = 0;

			// A zero counter here means the shot was critical, so the tripled damage is divided
			// back: -1440 / 3 = -480.
			if (mCriticalHitCounter==0) {mDamage=mDamage/3;}

		} 
		else {mSlownessCounter = mSlownessCounter +1;}
	}




	/**
	 * Turns one degree per call toward mAngleEnd, then starts the action stored by Rotate.
	 */
	public void RotateStep() {

		//mood 0 - non
		//mood 1 - GoTo 
		//mood 2 - War


		mIntAngle=mAngleEnd-mAngle;

		// A difference within ±180 is turned directly; a larger one is turned the other way across
		// 0. From 350 to 10 the difference is -340, so the angle rises 350→359, wraps to 0 and
		// reaches 10 after 20 calls.
		if ((mIntAngle <=180)&(mIntAngle>=-180))	{if(mIntAngle>0)	
		{if (mIntAngle>20) {mAngle=mAngle+1;}
		else 			   {mAngle=mAngle+1;}}
		else 
		{if (mIntAngle<-20) {mAngle=mAngle-1;}
		else 				{mAngle=mAngle-1;}}}

		else 	{if (mIntAngle>0)	{mAngle=mAngle-1;}
		else						{mAngle=mAngle+1;}}

		// Keeps mAngle in 0..359 so that exact comparison with mAngleEnd can succeed.
		if (mAngle<0)           			{mAngle=mAngle+360;}
		if (mAngle>359) 					{mAngle=mAngle-360;}
		if (mAngleEnd == mAngle) 			{if (mNumberOfNextAction==0) 	{mRotateIndicator=false;}
		if (mNumberOfNextAction==1) 	{mRotateIndicator=false; mGoToIndicator=true;}
		if (mNumberOfNextAction==2) 	{mRotateIndicator=false; mWarIndicator=true;}}

	}   


	/**
	 * x is a unit-vector component in -1..1, so 1 - x in 0..2 scaled by mArcConst indexes the
	 * tables; the sign of y picks the table for the upper or lower half-plane.
	 */
	private int getAngleBetweenOxAndVector(float x,float y) {
		if (y>=0)	{return Constants.mArcCos12[Math.round(Constants.mArcConst
				* (1 - x))];}
		else  		{ return Constants.mArcCos34[Math.round(Constants.mArcConst
				* (1 - x))];}
	}	

	@Override
	public void Rotate(int angleEnd, int numberOfNextAction) {

		// RotateStep uses these: action 0 only stops turning, 1 resumes movement and 2 resumes
		// combat.
		mAngleEnd=angleEnd;
		mNumberOfNextAction=numberOfNextAction;
		mRotateIndicator=true;
	}  

	@Override
	public void DoIt() {	


		// Arrival effect: shown once the counter reaches 100, and shown again after a revival
		// resets the counter to 0.
		if (mItIsFirstStep) {
			if (mItIsFirstStepCounter==100) {

				if (mItIsPlayer) {mPlayingOnAMap.NewLightningOnePlayer(mX0,mY0, mAngle,this);}
				else{mPlayingOnAMap.NewLightningOneAI(mX0,mY0, mAngle,this);}

				mItIsFirstStep=false;
			}
			else{mItIsFirstStepCounter++;}
		}


		// Nothing but the arrival effect runs while units are being allocated.
		if(Constants.mItIsUnitsAllocation==false) {

			if (mIsAlive) {

				//Movement || Rotate || War
				if (mGoToIndicator) {Step();}
				else {
					if (mRotateIndicator) {RotateStep();}
					else {if (mWarIndicator) {War();}}}

				Recovery();
				Experience();

			} else	{ItIsDying();}
		}



	}

	@Override
	public void Die() {
		// Removes the unit from both the map and its squad by serial number.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	@Override
	public void ItIsDying() {
		// Fades 0.03 per frame from 1, so removal comes after 32 frames once alpha falls to 0.05
		// or below.
		mAlpha-=0.03f;

		if (mAlpha<=0.05) {

			// The lost unit's base wounds are added to the opposing side's damage tally.
			if (mItIsPlayer) {Constants.mHitAICounter += mWoundsSave;} else 
			{Constants.mHitPlayersCounter += mWoundsSave;}

			// Revival gets up to two attempts; success replays the arrival effect, two failures
			// remove the unit.
			if (Revival()==false) {
				if (Revival()==false) {Die();} else {mItIsFirstStep=true; mItIsFirstStepCounter=0;}
			} else {mItIsFirstStep=true; mItIsFirstStepCounter=0;}}

	}

	/**
	 * Runs every mRecoveryInt + 1 frames: base stats are restored and the unit's grid cell is
	 * checked.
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

			// If its cell no longer holds this unit's serial, the huge damage (-450000 after a
			// 0.45 save) kills it outright.
			if (Constants.mPosition[mPositionOldX][mPositionOldY]!=mSerialNumberOfUnit){
				ChangeWounds(-1000000);
			}

			
		}
		else {mRecoveryIntCounter++;}
	}

}
