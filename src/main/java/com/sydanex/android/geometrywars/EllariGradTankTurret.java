package com.sydanex.android.geometrywars;

/**
 * Turret of the Hailstorm tank. It always sits at the body position, faces the body angle plus its
 * own rotation, and fires from four barrel points in turn.
 */
public class EllariGradTankTurret extends GameObject
{
	private float mShotStartX;                                                          //X coordinate for the shot start point
	private float mShotStartY;                                                          //Y coordinate for the shot start point
	private int mIntOwnAngle;                                                           //Integer difference between the start and finish own angle
	private int mNumberOfNextAction;                                                    //Current action serial number
	private int mAngleOfOwnRotate;                                                      //Own angle
	private int mAngleOwnEnd;                                                           //Own final angle
	private int mRotateStepCounter=0;                                                  	//Counter between turret's rotations
	private int mIntAngle;                                                              //Integer difference between the start and finish angle
	private float mDistanceToEnemy;                                                     //Distance to an enemy
	private boolean mLeftOrRightCannon=true;                                            //Turret numbers of a two-turrets tank
	private boolean mFirstOrSecondCannon=true;                                          //Turret pairs numbers of a two-pairs-permanent-turret tank
	private int mAngleBetweenThisObjectAndEnemy;                                        //Angle between this object and enemy
	private int mSlowness;                                                              //Turret slowness
	private int mSlownessCounter;                                                       //Percentage counter within available turret slowness
	
//============================================================================================================================================================

	//Class constructor
	EllariGradTankTurret(int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, GameObject pTankBody, boolean pItIsPlayer)
	{
		//Condition for choosing player or AI unit type
		if(pItIsPlayer) mInterval=0;
		else mInterval=128;
		
		// 307 for the player and 435 for the AI. The value indexes Constants.mUnitIsImproved, so
		// that array needs more than 435 entries.
		mUnitNumber=307+mInterval;
		mItIsTurretIndicator=true;
		
		//Condition for choosing improvement
		if(Constants.mUnitIsImproved[mUnitNumber])
		{
			mRangeOfCannon=EllariGradTankDescription.mImprovedRangeOfCannon*pSize;
			// The wait is 100-97=3. The counter starts equal to it, so the very first takeAShot
			// call can fire.
			mSlownessCounter=mSlowness=100-EllariGradTankDescription.mImprovedVelocityOfCannon;
			// Damage is stored negated (-6, or -8 when improved), and shots receive this negative
			// value.
			mDamage=-EllariGradTankDescription.mImprovedDamage;
			// 100/15=6 in integer division, which makes every 7th fired shot critical.
			mCriticalHit=100/EllariGradTankDescription.mImprovedCriticalHit;
		}
		else
		{
			mRangeOfCannon=EllariGradTankDescription.mRangeOfCannon*pSize;
			mSlownessCounter=mSlowness=100-EllariGradTankDescription.mVelocityOfCannon;
			mDamage=-EllariGradTankDescription.mDamage;
			mCriticalHit=100/EllariGradTankDescription.mCriticalHit;
		}
		
		mAngle=pAngle;
		mSize=pSize;
		mSerialNumberOfUnit=pSerialNumberOfUnit;
		mAlpha=1.0f;
		mPlayingOnAMap=pPlayingOnAMap;
		mTankBody=pTankBody;
		mItIsPlayer=pItIsPlayer;
		// Recovery restores these copies. mSave and mVelocityStatic are not assigned in this
		// constructor, so their copies hold whatever values they have at this point.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;
		// Takes the next value from a shared table that wraps after 50 entries. The table needs at
		// least 50 values, and consecutively built units get different recovery intervals.
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
		mAngleOfOwnRotate=0;                                                            //SAME DIRECTION AS TANK BODY
		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}
	
//============================================================================================================================================================

	private void Step()
	{
		/*Penetration of the angle for the given body
		 *(body angle + own angle facilitation of the turret) %360 = the summary angle of the body turret pair*/
		mAngle=(mTankBody.mAngle+mAngleOfOwnRotate)%360;
		
		//Penetration of the coordinates for the given body
		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}

//============================================================================================================================================================

	private void StepForTurretAllocation()
	{
		// During unit allocation the own rotation is ignored but kept, so the turret simply faces
		// along the body.
		mAngle=mTankBody.mAngle;
		
		//Penetration of the coordinates for the given body
		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}
	
//============================================================================================================================================================

	@Override
	public void War(GameObject pEnemyObject)
	{
		mEnemyObject=pEnemyObject;
		mSerialNumberOfEnemyUnit=pEnemyObject.mSerialNumberOfUnit;
		mWarIndicator=true;
		// Own rotation back toward 0 is cancelled so it does not compete with aiming.
		mRotateOwnIndicator=false;
	}
	
//============================================================================================================================================================

	@Override
	public void War()
	{
		//Condition check for enemy presence
		if(mEnemyObject!=null)
		{
			if(mEnemyObject.mIsAlive)
			{
				// The enemy position is snapped through the tables by cell index
				// (int)(coordinate/mSize). The tables must cover every cell an enemy can reach.
				mEnemyX=Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY=Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				mTankBody.mGoToWarIndicator=false;
				mTankBody.mWarIndicator=false;
				mRotateOwnIndicator=false;
				mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				
				//Production of the unit vector from this object to the enemy
				mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
				
				//Condition check for the enemy within the shot range
				if(mDistanceToEnemy<mRangeOfCannon)
				{
					// Target angle minus the current angle, which may be negative. The turret
					// fires only on exact integer equality.
					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)-mAngle;
					
					//Condition check for aiming availability
					if(mAngleBetweenThisObjectAndEnemy==0)
					{
						takeAShot();
						mRotateStepCounter=0;
					}
					else
					{
						// Action 2 makes RotateStep set mWarIndicator again once aligned. Until
						// then DoIt does not call War.
						Rotate(mAngle+mAngleBetweenThisObjectAndEnemy, 2);
						mWarIndicator=false;
						// Counts consecutive aiming attempts without a shot. On the 20th the body
						// turns 10° (only when it is not moving) and the count restarts.
						mRotateStepCounter++;
						
						//Condition check for angle correction of the body turret pair after a sequence of unsuccessful aimings
						if(mRotateStepCounter==20)
						{
							mRotateStepCounter=0;
							
							//Condition check for the body not moving to a target
							if(!mTankBody.mGoToIndicator) mTankBody.Rotate((mTankBody.mAngle+10)%360, 0);
						}
					}
				}
				else
				{
					//Function call for sending the tank body to the enemy
					if(!mTankBody.mGoToIndicator) mTankBody.GoToWar(mEnemyObject);
					
					//Reset of the counter of unsuccessful aimings
					mRotateStepCounter=0;
					
					//Function call for turning the turret back in line with the tank body
					RotateOwn(0);
					// Out of range: the body chases the enemy and the turret returns to face along
					// the body.
					mTankBody.mWarTurretIndicator=false;
					mWarIndicator=false;
				}
			}
			else DeleteEnemyUnit();
		}
		else DeleteEnemyUnit();
	}
	
//============================================================================================================================================================

	private void DeleteEnemyUnit()
	{
		// Used for both a null enemy and a dead one. It clears turret and body alike so neither
		// keeps chasing.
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
	
//============================================================================================================================================================

	public void takeAShot()
	{
		//Condition check for the turret being reloaded
		if(mSlownessCounter>=mSlowness)
		{
			//Condition check for a critical hit
			if(mCriticalHitCounter>=mCriticalHit)
			{
				mDamage=mDamage*3;
				mCriticalHitCounter=0;
			}
			else mCriticalHitCounter++;
			
			//Condition check for the number of a turret
			if(mLeftOrRightCannon)
			{
				//Condition check for the permanent turret
				if(mFirstOrSecondCannon)
				{
					// Barrel points lie 1/2.2 of mSize ahead along the enemy vector and sideways
					// across it. The cycle is left 1/5.5, right 1/10, left 1/10, right 1/5.5, then
					// it repeats.
					mShotStartX=mX0-(mVectorToEnemyNormY/5.5f-mVectorToEnemyNormX/2.2f)*mSize;
					mShotStartY=mY0+(mVectorToEnemyNormX/5.5f+mVectorToEnemyNormY/2.2f)*mSize;
					
					//Condition check for the unit's player's availability and the shot creation
					if(mItIsPlayer) mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle,
					mDamage, mTankBody, mDistanceToEnemy);
					else mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage,
					mTankBody, mDistanceToEnemy);
					
					// After the reset the counter needs 3 more calls to reach the wait of 3, so a
					// shot leaves every 4th call.
					mSlownessCounter=0;
				}
				else
				{
					mShotStartX=mX0-(mVectorToEnemyNormY/10.0f-mVectorToEnemyNormX/2.2f)*mSize;
					mShotStartY=mY0+(mVectorToEnemyNormX/10.0f+mVectorToEnemyNormY/2.2f)*mSize;
					
					//Condition check for the unit's player's availability and the shot creation
					if(mItIsPlayer) mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle,
					mDamage, mTankBody, mDistanceToEnemy);
					else mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage,
					mTankBody, mDistanceToEnemy);
					
					mSlownessCounter=0;
				}                                                                      //Changing the turret number
				mLeftOrRightCannon=false;
			}
			else
			{
				//Condition check for the permanent turret
				if(mFirstOrSecondCannon)
				{
					// Here the sideways offset is mirrored to the right of the enemy vector.
					mShotStartX=mX0+(mVectorToEnemyNormY/10.0f+mVectorToEnemyNormX/2.2f)*mSize;
					mShotStartY=mY0-(mVectorToEnemyNormX/10.0f-mVectorToEnemyNormY/2.2f)*mSize;
					
					//Condition check for the unit's player's availability and the shot creation
					if(mItIsPlayer) mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle,
					mDamage, mTankBody, mDistanceToEnemy);
					else mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage,
					mTankBody, mDistanceToEnemy);
					
					mSlownessCounter=0;
					mFirstOrSecondCannon=false;
				}
				else
				{
					mShotStartX=mX0+(mVectorToEnemyNormY/5.5f+mVectorToEnemyNormX/2.2f)*mSize;
					mShotStartY=mY0-(mVectorToEnemyNormX/5.5f-mVectorToEnemyNormY/2.2f)*mSize;
					
					//Condition check for the unit's player's availability and the shot creation
					if(mItIsPlayer) mPlayingOnAMap.NewShotFastPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle,
					mDamage, mTankBody, mDistanceToEnemy);
					else mPlayingOnAMap.NewShotFastAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage,
					mTankBody, mDistanceToEnemy);
					
					mSlownessCounter=0;
					mFirstOrSecondCannon=true;
				}                                                                      //Changing the turret number
				mLeftOrRightCannon=true;
			}
			if(mCriticalHitCounter==0) mDamage=mDamage/3;
		}
		else mSlownessCounter++;
	}
	
//============================================================================================================================================================

	public void RotateOwn(int pAngleOwnEnd)
	{
		// Only sets the target. DoIt performs the turn through RotateOwnStep whenever the turret
		// is not at war.
		mAngleOwnEnd=pAngleOwnEnd;
		mRotateOwnIndicator=true;
	}
	
//============================================================================================================================================================

	public void RotateOwnStep()
	{
		//The turret's own angle shift relatively to the tank body angle to simulate its rotation
		mIntOwnAngle=mAngleOwnEnd-mAngleOfOwnRotate;
		
		//Condition check for reaching the final own angle
		if(mIntOwnAngle==0) mRotateOwnIndicator=false;
		else
		{	
			//Condition check for rotation direction
			if((mIntOwnAngle>=-180)&(mIntOwnAngle<=180))
			{
				//Forward shift
				if(mIntOwnAngle>0)
				{
					//Condition check for maximum turret rotation speed
					if(mIntOwnAngle>20) mAngleOfOwnRotate=mAngleOfOwnRotate+3;
					else mAngleOfOwnRotate=mAngleOfOwnRotate+1;
				}
				else                                                                //Backward shift
				{
					//Condition check for maximum turret rotation speed
					if(mIntOwnAngle<-20) mAngleOfOwnRotate=mAngleOfOwnRotate+357;
					else mAngleOfOwnRotate=mAngleOfOwnRotate+359;
				}
			}
			else                                                                    //Direction check error correction
			{
				// A difference beyond ±180 means the other way round is shorter. For example, own
				// 350 and target 0 give -350, so the turret adds 3 and passes through 360.
				if(mIntOwnAngle>0) mAngleOfOwnRotate=mAngleOfOwnRotate+357;
				else mAngleOfOwnRotate=mAngleOfOwnRotate+3;
			}                                                                       //Checking for the exact value of the turret angle
			// Adding 357 or 359 means turning by -3 or -1 while staying in 0..359, because Java %
			// keeps a negative sign. mAngle indexes the cos/sin tables. Steps shrink to 1° within
			// 20° of the target, so it is reached exactly.
			mAngleOfOwnRotate=mAngleOfOwnRotate%360;
		}
	}

//============================================================================================================================================================

	private int getAngleBetweenOxAndVector(float pVectorX, float pVectorY)          //Fast check for a vector location in the coordinate system
	{
		if(pVectorY>=0)
		{
			// The vector must have unit length, so the index runs from 0 to 2*mArcConst. Arccos
			// alone cannot tell the sign of y, so the sign picks the table.
			return Constants.mArcCos12[Math.round((1.0f-pVectorX)*Constants.mArcConst)];
		}
		else return Constants.mArcCos34[Math.round((1.0f-pVectorX)*Constants.mArcConst)];
		
	}
	
//============================================================================================================================================================

	public void RotateStep()
	{
		//Integer angle difference between the initial and final angle
		mIntAngle=mAngleEnd-mAngle;
		
		//Condition test for the optimal turn direction
		if((mIntAngle<=180)&(mIntAngle>=-180))
		{
			// Only the own rotation changes here. mAngle is rebuilt by Step, so a body turning at
			// the same time shifts where the turret ends up.
			if(mIntAngle>0)
			{
				//Condition check for maximum turret rotation speed
				if(mIntAngle>20) mAngleOfOwnRotate=mAngleOfOwnRotate+3;               //in clockwise way
				else mAngleOfOwnRotate=mAngleOfOwnRotate+1;
			}
			else if(mIntAngle<-20) mAngleOfOwnRotate=mAngleOfOwnRotate+357;           //anticlockwise way
			else mAngleOfOwnRotate=mAngleOfOwnRotate+359;
		}                                                                       //In case of incorrect turn check
		else
		{
			// Beyond ±180 the turn is reversed, as in RotateOwnStep.
			if(mIntAngle>0) mAngleOfOwnRotate=mAngleOfOwnRotate+357;                  //recheck anticlockwise
			else mAngleOfOwnRotate=mAngleOfOwnRotate+3;
		}
		mAngleOfOwnRotate=mAngleOfOwnRotate%360;                                          //Condition check for an exact rotation angle value
		Step();
		
		//Function call for checking the number of the following action
		if(mAngle==mAngleEnd)
		{
			//Rotating for the following action
			if(mNumberOfNextAction==0) mRotateIndicator=false;
			
			//Rotating for the turret to shoot
			if(mNumberOfNextAction==2)
			{
				// The turret is aligned, so War runs again on the next DoIt and can fire.
				mRotateIndicator=false;
				mWarIndicator=true;
			}
		}
	}
	
//============================================================================================================================================================

	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction)
	{
		mAngleEnd=pAngleEnd;
		mNumberOfNextAction=pNumberOfNextAction;
		mRotateIndicator=true;
	}
	
//============================================================================================================================================================

	@Override
	public void Die()
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
//============================================================================================================================================================

	@Override
	public void ItIsDying()
	{
		// Fading 0.03 per call from 1.0 takes about 34 calls before removal.
		mAlpha=mAlpha-0.03f;
		if(mAlpha<=0.0f) Die();
	}
	
//============================================================================================================================================================

	private void Recovery()
	{
		//Condition check to start a recovery
		if(mRecoveryIntCounter>=mRecoveryInt)
		{
			// Every mRecoveryInt+1 calls the saved values overwrite any temporary changes.
			mCriticalHit=mCriticalHitSave;
			mSave=mSaveSave;
			mVelocityStatic=mVelocityStaticSave;
			mRangeOfCannon=mRangeOfCannonSave;
			mRecoveryIntCounter=0;
		}
		else mRecoveryIntCounter++;
	}
	
//============================================================================================================================================================
	
	@Override
	public void DoIt()
	{
	//Condition check whether tanks are already deployed
		if(!Constants.mItIsUnitsAllocation)
		{
			// Position and angle are updated first, so War uses this tick's mX0, mY0 and mAngle.
			// War and the own rotation never run in the same tick.
			if(mIsAlive)
			{
				//Unit rotating
				if(mRotateIndicator) RotateStep();
				else Step();
				//Function call for object war
				if(mWarIndicator) War();
				else if(mRotateOwnIndicator) RotateOwnStep();
				// Runs every tick while alive, whether or not the turret is at war.
				Recovery();
			}
			else ItIsDying();
		}
		else StepForTurretAllocation();
	}
	
//============================================================================================================================================================
	
	@Override
	public void CreateSound(){}
	/**
	 * These overrides, like CreateSound above, do nothing for the turret.
	 */
	@Override
	public void GoTo(float pX, float pY){}
	@Override
	public void GoToWar(GameObject pEnemyObject){}
	@Override
	public void AddTurret(GameObject turret){}
	@Override
	public void GoTo(float pX, float pY, float pVX, float pVY){}
	@Override
	public void GoTo(float pX, float pY, float pVX, float pVY, float pAngle, float pToWar){}
	@Override
	public void ChangeWounds(int pWounds){}
}
