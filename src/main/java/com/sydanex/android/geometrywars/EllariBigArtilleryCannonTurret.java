/*
 * A turret that rides on a tank body. Each tick DoIt copies the body's position and sets the
 * turret's heading to the body angle plus the turret's own rotation offset. The body hands over an
 * enemy through War(enemy), and later ticks run War(). War() measures the range and turns toward
 * the enemy with Rotate/RotateStep; action code 2 re-enables War() once aimed, and then takeAShot
 * fires. When the target is dead or missing, DeleteEnemyUnit clears both the turret and the body
 * and swings the offset back to 0.
 */
package com.sydanex.android.geometrywars;

public class EllariBigArtilleryCannonTurret extends GameObject 
{
	/**
	 * Difference between the direction to the enemy and the current heading; a shot is taken only
	 * when this is exactly zero.
	 */
	private int      mAngleBetweenThisObjectAndEnemy;
	private float    mShotStartX;
	private float    mShotStartY;
	/**
	 * Number of extra calls to skip between shots; with 0 the counter check always passes, so each
	 * aimed call fires.
	 */
	private int      mSlowness;
	private int      mSlownessCounter;
	private float    mDistanceToEnemy;

	/**
	 * Signed remaining turn in RotateStep, before choosing the short way round.
	 */
	private int      mIntAngle;
	
	//things for own rotation
	private int      mAngleOfOwnRotate;//it is angle between OX and big gun
	/**
	 * Action run when RotateStep reaches mAngleEnd: 0 only stops rotating, and 2 also switches War
	 * back on.
	 */
	private int      mNumberOfNextAction;
	private int      mAngleOwnEnd;
	private int      mIntOwnAngle;
	
	EllariBigArtilleryCannonTurret(int angle, float size, int serialNumberOfUnit, 
			                PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer)
	{
		// mInterval selects the player or AI block of unit numbers, so mUnitNumber is 288 or 416
		// when indexing Constants.mUnitIsImproved.
		if (itIsPlayer)
		{
			mInterval = 0;			
		}
		else
		{
			mInterval = 128;		
		}
		mUnitNumber = mInterval + 288;
		
		mItIsTurretIndicator = true;
		
		// The improved and plain versions differ only in damage, -10 against -8; damage is kept
		// negative here.
		if (Constants.mUnitIsImproved[mUnitNumber])
		{
			mRangeOfCannon  = (60) * (size);
			mSlowness       = 0;
			mSlownessCounter= 0;
			mDamage         = -10;
			mCriticalHit    = 6;
		}
		else
		{
			mRangeOfCannon  = (60) * (size);
			mSlowness       = 0;
			mSlownessCounter= 0;
			mDamage         = -8;
			mCriticalHit    = 6;				
		}
		
		mAngle               = angle;
		mSize                = size;
		mSerialNumberOfUnit  = serialNumberOfUnit;
		mAlpha               = 1.0f;
		mPlayingOnAMap       = playingOnAMap;
		mTankBody            = tankBody;
		mItIsPlayer          = itIsPlayer;
		
		//int recovery initialization
		mCriticalHitSave     = mCriticalHit;
		// This constructor does not set mSave or mVelocityStatic, so these saves hold whatever
		// GameObject already has.
		mSaveSave            = mSave;
		mVelocityStaticSave  = mVelocityStatic;
		mRangeOfCannonSave   = mRangeOfCannon;
		
		// Each new unit takes the next entry of a shared 50-entry table, and the cursor wraps, so
		// consecutive units recover on different schedules.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 
				                                 50;
		
		//own rotation
		mAngleOfOwnRotate = 0;
		
		//coordinates
		mX0                  = tankBody.mX0;
		mY0                  = tankBody.mY0;
	}// EllariBigArtilleryCannonTurret()

	private void Step()
	{
		// The heading is the body angle plus the own offset, wrapped: a body at 350 with an offset
		// of 20 gives 10.
		mAngle             = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0                = mTankBody.mX0;
		mY0                = mTankBody.mY0;
	}//private void Step()
	
	private void StepForTurretAllocation()
	{
		// During unit allocation the own offset is ignored and the turret just mirrors the body.
		mAngle             = mTankBody.mAngle;
		mX0                = mTankBody.mX0;
		mY0                = mTankBody.mY0;
	}//private void StepForTurretAllocation()

	@Override
	public void War(GameObject enemyObject)
	{
		// Only stores the target; aiming and firing happen in War() from later DoIt ticks.
		// Clearing mRotateOwnIndicator freezes the offset while fighting.
		mEnemyObject            = enemyObject;
		mSerialNumberOfEnemyUnit= enemyObject.mSerialNumberOfUnit;
		mWarIndicator           = true;
		mRotateOwnIndicator     = false;
	}//public void War(GameObject enemyObject)
	
	@Override
	public void War()
	{
		if (mEnemyObject != null)
		{
			if (mEnemyObject.mIsAlive == true)
			{
				// The enemy position is snapped through the grid tables using its cell index
				// (coordinate divided by mSize).
				mEnemyX          = Constants.mPositionCoordinateX
                                    [(int)(mEnemyObject.mX0  / mSize)];
				mEnemyY          = Constants.mPositionCoordinateY
			                        [(int)(mEnemyObject.mY0  / mSize)];
				// Clearing the body's flags makes the body stop handing the enemy over on each
				// tick while the turret owns the fight.
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator     = false;
				mRotateOwnIndicator         = false;

				//rotate to Enemy
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) +
				                                  (mEnemyY - mY0) * (mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy; 
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				// Out of range nothing happens and mWarIndicator stays true, so the range is
				// checked again next tick.
				if (mDistanceToEnemy < mRangeOfCannon)//"to war!!!"
				{
					// The difference is not wrapped, so only an exact match of table angle and
					// heading counts as aimed.
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector
													  (mVectorToEnemyNormX,
														  mVectorToEnemyNormY) - mAngle;
	//not only rotates, but also make a shot
					if (mAngleBetweenThisObjectAndEnemy == 0)
					{
						takeAShot();					
						
					}//if (mAngleBetweenThisObjectAndEnemy == 0)
					else
					{
						// Passes the absolute heading to the enemy and action 2. mWarIndicator is
						// false so War pauses until RotateStep reaches that heading.
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mWarIndicator    = false;
					}
				}//if (mDistanceToEnemy < mRangeOfCannon)
			}//if (mEnemyObject.mIsAlive == true)
			else
			{//if mEnemyObject is dead
				DeleteEnemyUnit();
			}		
		}//if (mEnemyObject != null)
		else
		{//if (mEnemyObject == null)
			DeleteEnemyUnit();
		}
	}//public void War()
	
	/**
	 * Resets the turret and the body to idle and starts turning the own offset back to 0 through
	 * RotateOwnStep.
	 */
	private void DeleteEnemyUnit()
	{
		mEnemyObject             = null;
		mWarIndicator            = false;
		mTankBody.mEnemyObject   = null;
		mTankBody.mGoToWarIndicator = false;
		mTankBody.mWarIndicator     = false;
		mTankBody.mWarTurretIndicator = false;

		mTankBody.mPlayersOrder  = false; 
		mTankBody.mObstacleOrder = false;
		RotateOwn(0);
		DistanceNow();
		mTankBody.DistanceNow();
	}//private void DeleteEnemyUnit()
	
	public void takeAShot()
	{
		// Fires only once mSlownessCounter has reached mSlowness; otherwise the call only counts
		// up.
		if (mSlownessCounter >= mSlowness)
		{//shot
			//calculating critical hit
			if (mCriticalHitCounter >= mCriticalHit)
			{
				mDamage            = 3 * mDamage;
				mCriticalHitCounter= 0;
			}
			else
			{
				mCriticalHitCounter++;
			}
			//write down shot
			if (mDistanceToEnemy > 8 * mSize)
			{
                mShotStartX = mX0 + mVectorToEnemyNormX * 3.5f * mSize;
                mShotStartY = mY0 + mVectorToEnemyNormY * 3.5f * mSize;
                if (mItIsPlayer)
                {
                	mPlayingOnAMap.NewBigLazerPlayer(mShotStartX    , mShotStartY, 
                			mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,
                			mTankBody, mDistanceToEnemy);                    
                }
                else
                {
                	mPlayingOnAMap.NewBigLazerAI(mShotStartX    , mShotStartY, 
                			mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage,
                			mTankBody, mDistanceToEnemy);                        	
                }
			}
			else
			{
				mShotStartX = mX0 + mVectorToEnemyNormX * 2f * mSize;
				mShotStartY = mY0 + mVectorToEnemyNormY * 2f * mSize;
				if (mItIsPlayer)
				{
					mPlayingOnAMap.NewNearlyBigLazerPlayer(mShotStartX, mShotStartY,
						   mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX,
						   mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);
				}
				else
				{
					mPlayingOnAMap.NewNearlyBigLazerAI(mShotStartX, mShotStartY,
						   mEnemyX, mEnemyY, mAngle, mDamage, mVectorToEnemyNormX,
						   mVectorToEnemyNormY, mDistanceToEnemy, mTankBody);					
				}

			}//if (mDistanceToEnemy > 8 * mSize)    // it is not near to a unit!
			//return everything to previous state of parameters
			mSlownessCounter = 0;
			// The counter is 0 only right after a critical, so this undoes the tripling: -24 / 3
			// gives back -8.
			if (mCriticalHitCounter == 0)
			{
				mDamage /= 3;
			}
		}//if (mSlownessCounter >= mSlowness)
		else
		{
			mSlownessCounter++;
		}
	}//public void takeAShot()

	public void RotateOwn(int angle)
	{
		mAngleOwnEnd = angle;
		mRotateOwnIndicator = true;
	}
	/**
	 * Moves the offset toward mAngleOwnEnd by 3 degrees while more than 20 away, else by 1. Adding
	 * 357 or 359 subtracts 3 or 1 modulo 360 and keeps the value non-negative. Differences beyond
	 * ±180 turn the other way, the shorter arc; e.g. 0 toward 300 goes 357, 354, and so on.
	 */
	public void RotateOwnStep()// - pay attention - unusual rotation!!!
	{
		mIntOwnAngle = (mAngleOwnEnd - mAngleOfOwnRotate);
		if (mIntOwnAngle == 0)
		{
			mRotateOwnIndicator = false;
		}
		else
			if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180))
			{
				if (mIntOwnAngle > 0)
				{
					if (mIntOwnAngle > 20)
					{
						mAngleOfOwnRotate += 3;
					}
					else
					{
						mAngleOfOwnRotate += 1;
					}
				}
				else
				{
					if (mIntOwnAngle < -20)
					{
						mAngleOfOwnRotate += 357;
					}
					else
					{
						mAngleOfOwnRotate += 359;
					}
				}						
			}
			else
			{
				if (mIntOwnAngle > 0)
				{
					mAngleOfOwnRotate += 357;
				}
				else
				{
					mAngleOfOwnRotate += 3;
				}
			}
		mAngleOfOwnRotate %= 360;
	}//public void RotateOwnStep
	
	/**
	 * @return angle between the OX axis and the vector, in degrees
	 */
	private int getAngleBetweenOxAndVector(float vectorNormX, float vectorNormY)
	{
		int returnRes = 0;
		// The sign of y picks the upper or lower half-plane table. The index grows with 1 - x: x =
		// 1 gives index 0 and x = -1 gives 2 * mArcConst.
		if (vectorNormY >= 0)
		{
			
				returnRes = Constants.mArcCos12
						      [Math.round((1-vectorNormX) * Constants.mArcConst)];
		}
		else
		{
			returnRes = Constants.mArcCos34
				          [Math.round((1-vectorNormX) * Constants.mArcConst)];			
		}
		return returnRes;
	}//private int getAngleBetweenOxAndVector(float vectorNormX, float vectorNormY)

	/**
	 * Movement and turret-attach hooks do nothing; the turret only follows its body.
	 */
	@Override
	public void AddTurret(GameObject tankTurret)
	{
		
	}//public void AddTurret(GameObject tankTurret)
	@Override
	public void GoTo(float x0, float y0) 
	{
		
	}//public void GoTo(float x0, float y0)
	@Override
	public void GoTo(float x0, float y0, float distanceX, float distanceY) 
	{
		
	}//public void GoTo(float x0, float y0, float distanceX, float distanceY)
	@Override
	public void GoTo(float x0, float y0, float distanceX, float distanceY, 
			         float tempX0, float tempY0) 
	{
		
	}//public void GoTo(float x0, float y0, float distanceX, float distanceY, float tempX0, float tempY0)
	/**
	 * Turns by changing the own offset rather than mAngle; Step then rebuilds mAngle from the body
	 * angle, so the comparison uses the combined heading.
	 */
	public void RotateStep() 
	{
		mIntAngle = (mAngleEnd - mAngle);
		if ((mIntAngle <= 180) & (mIntAngle >= -180))
		{
			if (mIntAngle > 0)
			{
				if (mIntAngle > 20)
				{
					mAngleOfOwnRotate += 3;
				}
				else
				{
					mAngleOfOwnRotate += 1;
				}
			}
			else
			{
				if (mIntAngle < -20)
				{
					mAngleOfOwnRotate += 357;
				}
				else
				{
					mAngleOfOwnRotate += 359;
				}
			}						
		}
		else
		{
			if (mIntAngle > 0)
			{
				mAngleOfOwnRotate += 357;
			}
			else
			{
				mAngleOfOwnRotate += 3;
			}
		}
		mAngleOfOwnRotate %= 360;		
		Step();
		
		//next action
			if (mAngle == mAngleEnd)
			{
				if (mNumberOfNextAction == 0)
				{
					mRotateIndicator = false;
				}
				
				if (mNumberOfNextAction == 2)
				{
					mRotateIndicator = false;
					mWarIndicator    = true;
					//make music zero - player see over 
					if (Constants.mMusicProtocol6)
					{
						// The music flag is cleared only when the turret lies strictly inside the
						// rectangle bounded by GLRenderGame.mV1 to mV4.
						if ((GLRenderGame.mV1 < mX0) & (mX0 < GLRenderGame.mV2) & 
								(GLRenderGame.mV3 < mY0) & (mY0 < GLRenderGame.mV4) )
						{
							Constants.mMusicProtocol6 = false;
						}				
					}
				}
			}					
	}//public void RotateStep()

	@Override
	public void Rotate(int angle, int numberOfNextAction)
	{
		mAngleEnd        = angle;
		mNumberOfNextAction     = numberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die()
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}//public void Die()

/**
* function makes unit disappear
*/
 @Override
 public void ItIsDying() 
 {
	 // Fades by 0.03 per tick, so from 1.0 it takes about 34 ticks to reach zero and be deleted.
	 mAlpha -= 0.03f;
	 if (mAlpha <= 0)
	 {
		 Die();
	 }
 }//public void ItIsDying()
	
	private void Recovery()
	{
		// Restores the saved stats once every mRecoveryInt + 1 calls, undoing any temporary
		// changes.
		if (mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit   = mCriticalHitSave;
			mSave          = mSaveSave;
			mVelocityStatic= mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			
			 mRecoveryIntCounter = 0;
		}
		else
		{
			mRecoveryIntCounter++;
		}
	}//private void Recovery()

	@Override
	public void DoIt() 
	{
	    if (Constants.mItIsUnitsAllocation == false)
	    {
			if (mIsAlive == true)
			{
				// Pose is updated before War so range and aim use this tick's position and
				// heading.
				if (mRotateIndicator == true)
				{
					RotateStep();
				}
				else
				{
					Step();
				}
				
				if (mWarIndicator == true)
				{
					War();
				}
				else
				{
				//if warIndicator == false, then we can rotate
					if (mRotateOwnIndicator == true)
					{
						// The own offset turns only while not fighting, so War's aiming is not
						// disturbed.
						RotateOwnStep();
					}
				}
				Recovery();
			}
			else
			{
				ItIsDying();
			}	    	
	    }
	    else
	    {
	    	StepForTurretAllocation();
	    }
		
	}//public void DoIt() 

	/**
	 * Going to war, sound and wounds do nothing in the turret.
	 */
	@Override
	public void GoToWar(GameObject enemyObject) 
	{
	
	}//public void GoToWar(GameObject enemyObject)

	@Override
	public void CreateSound() 
	{
	
	}//public void CreateSound()

	@Override
	public void ChangeWounds(int wounds) 
	{
	
	}//public void ChangeWounds(int wounds)
}
