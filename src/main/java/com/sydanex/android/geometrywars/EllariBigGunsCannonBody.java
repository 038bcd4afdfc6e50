package com.sydanex.android.geometrywars;

public class EllariBigGunsCannonBody extends GameObject
{
	private float    mDistanceToEnemy;
	
	EllariBigGunsCannonBody(float x0, float y0, int angle, float size, int serialNumberOfUnit, 
			                PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer)
	{
		if (itIsPlayer)
		{
			mInterval = 0;			
		}
		else
		{
			mInterval = 128;		
		}
		// Player bodies use 293 and AI bodies 421.
		mUnitNumber = mInterval + 293;
		mVelocityStatic = (float)((float)(size) / 40);
		mNumberOfUnitsInTheSquad = 1;
		// mWoundsSave stays 9000 in both variants. ItIsDying() credits that amount to the opposing
		// side's hit counter.
		mWoundsSave = 9000;
		
		if (Constants.mUnitIsImproved[mUnitNumber])
		{
			// Multiplying by 0 makes the velocity 0 in both variants and overwrites the line
			// above.
			mVelocityStatic  = mVelocity = (float)((float)(0) * (size) / 1600); 
			mWounds          = 11000;
			// mSave scales incoming wounds: with 0.25 a hit of -100 costs 25 wounds.
			mSave            = 0.20000005f;
			mRangeOfCannon   = (float)((30) * (size));		
		}
		else
		{
			mVelocityStatic  = mVelocity = (float)((float)(0) * (size) / 1600); 
			mWounds          = 9000;
			mSave            = 0.25f;
			mRangeOfCannon   = (float)((30) * (size));					
		}
		mX0                  = x0;
		mY0                  = y0;
		mAngle               = angle;
		mSize                = size;
		mSerialNumberOfUnit  = serialNumberOfUnit;
		mAlpha               = 1.0f;
		mPlayingOnAMap       = playingOnAMap;
		mSquadNumber         = squadNumber;
		mItIsPlayer          = itIsPlayer;
		
		//int recovery initialization
		mCriticalHitSave     = mCriticalHit;
		mSaveSave            = mSave;
		mVelocityStaticSave  = mVelocityStatic;
		mRangeOfCannonSave   = mRangeOfCannon;
		
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 
				                                 50;
		
		mItIsTankBodyIndicator = true;
	}//EllariBigGunsCannonBody()
	
	private void Step()
	{
	}//private void Step()
	
	@Override
	public void AddTurret(GameObject tankTurret)
	{
		mTankTurret         = tankTurret;
	}

	@Override
	public void GoTo(float enemyX, float enemyY, float distanceX, float distanceY)
	{
		
	}//public void GoTo(float enemyX, float enemyY, float distanceX, float distanceY)
	
	@Override
	public void GoTo(float distanceX, float distanceY, float f2, float f3, float f4, float f5)
	{
		
	}
	
	@Override
	public void GoTo(float distanceX, float distanceY)
	{	
		// Outside allocation this method does nothing.
		if (Constants.mItIsUnitsAllocation)
		{
			Allocation allocation             = new Allocation(distanceX, distanceY, mSize, this);				
			
		}
	}//public void GoTo(float distanceX, float distanceY)
	
	@Override
	public void CreateSound()
	{
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_BIG_GUNS_CANNON,
        	                      Constants.mVolumeShotLow, 3);
        Constants.mMusicProtocol4       = false;
        Constants.mItIsDroneClickInTutorial = true;      	
	}//public void CreateSound()

	
	/**
	 * bodie cant shot. Here he just go near to the enemy 
	 * and then do "mWarIndicator   = true;"
	 */
@Override
public void GoToWar(GameObject enemyObject) 
{
	
	if (Constants.mItIsUnitsAllocation == false)
	{
		mEnemyX             = Constants.mPositionCoordinateX[(int)(enemyObject.mX0 / mSize)];
		mEnemyY             = Constants.mPositionCoordinateY[(int)(enemyObject.mY0 / mSize)];
		mEnemyObject        = enemyObject;
		mSerialNumberOfEnemyUnit 
				       = enemyObject.mSerialNumberOfUnit;
		mDistanceToEnemy    = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) +
                                                 (mEnemyY - mY0) * (mEnemyY - mY0));
		mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
		mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;		
		//go to war with enemy
		if (mDistanceToEnemy > mRangeOfCannon)// 0.8f is for not allowing enemy to go far
		{
			GoTo(mX0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormX,
	                 mY0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormY);				
			mGoToWarIndicator = true;			
			mWarIndicator     = false;
		}		
		else
		{
			//attack!!!
			mGoToWarIndicator        = false;
			mWarIndicator            = true;
		}//if (mDistanceToEnemy > mRangeOfCannon)					
	}//if (Constants.mItIsUnitsAllocation == false)
	else
	{
		//attack!!!
		mWarIndicator            = true;
		mEnemyObject             = enemyObject;
	}//if (Constants.mItIsUnitsAllocation == false)
}//public void GoToWar(GameObject enemyObject) 

@Override
public void Rotate(int angle, int numberOfNextAction)
{
	
}

public void RotateStep() 
{
	
}//public void RotateStep()

@Override
public void War(GameObject enemyObject)
{
	
}//public void War(GameObject enemyObject)

@Override
public void War()
{
	// The flags are cleared so the hand-off to the turret happens once. mTankTurret must have been
	// set through AddTurret.
	mGoToWarIndicator       = false;
	mWarIndicator           = false;
	mWarTurretIndicator     = true;
	mTankTurret.War(mEnemyObject);
}//public void War()

/**
 * @return angle between the OX axis and the vector, in degrees
 */
private int getAngleBetweenOxAndVector(float vectorNormX, float vectorNormY)
{
	int returnRes = 0;
	if (vectorNormY >= 0)
	{
		
			returnRes = Constants.mArcCos12[Math.round((1-vectorNormX) * Constants.mArcConst)];
	}
	else
	{
		returnRes = Constants.mArcCos34[Math.round((1-vectorNormX) * Constants.mArcConst)];			
	}
	return returnRes;
}//private int getAngleBetweenOxAndVector(float vectorNormX, float vectorNormY)

@Override
public void Die()
{
	mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	// The unit is removed from both the map and its squad.
	mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);	
}//public void Die()

/**
* function makes unit disappear
*/
 @Override
 public void ItIsDying() 
 {
	 mAlpha -= 0.03f;
	 if (mAlpha <= 0)
	 {
		 if (mItIsPlayer)
			{
				// A dying player body adds to the AI's tally, and an AI body adds to the player's.
				Constants.mHitAICounter = (int)(Constants.mHitAICounter + mWoundsSave);
			}
			else
			{
				Constants.mHitPlayersCounter = (int)(Constants.mHitPlayersCounter + mWoundsSave);				
			}
		 Die();
	 }
 }//public void ItIsDying()
 
 @Override
 public void ChangeWounds(int wounds)
 {
	    // The compound assignment narrows the float result to int: 9000 + 0.25 * -100 gives 8975.
	    mWounds += mSave * wounds;
		// At zero or below the body dies. The 3 x 3 cells around its centre are cleared, so that
		// cell must not lie on the grid edge. It also leaves its squad, and the turret is marked
		// dead so it fades too.
		if (mWounds <= 0)
		{
		  	//then need to delete this object
		  	mIsAlive = false;
		  	//tank occupies a region of 3 x 3 cells
		  	//delete information about unit 
		Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)]     = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) + 1][(int)(mY0 / mSize) + 1] = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) + 1][(int)(mY0 / mSize)]     = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) + 1][(int)(mY0 / mSize) - 1] = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize) - 1]     = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) - 1][(int)(mY0 / mSize) - 1] = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) - 1][(int)(mY0 / mSize)]     = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize) - 1][(int)(mY0 / mSize) + 1] = 0;  		  		
		Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize) + 1]     = 0;
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		mTankTurret.mIsAlive = false;
		}
 }//public void ChangeWounds(int wounds)
 
 private void Recovery()
	{
		if (mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit      = mCriticalHitSave;
			mSave             = mSaveSave;
			mVelocityStatic   = mVelocityStaticSave;
			mRangeOfCannon    = mRangeOfCannonSave;
			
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
				//the body does not move or rotate; it only hands the enemy to the turret
				if (mWarIndicator == true)
				{
					War();
				}
				Recovery();
				
				//experience
				mExperienceCounter = 0;				
				Experience();
			}
			else
			{
				ItIsDying();
			}	    	
	    }
		
	}//public void DoIt()	
}//class EllariBigGunsCannonBody extends GameObject
