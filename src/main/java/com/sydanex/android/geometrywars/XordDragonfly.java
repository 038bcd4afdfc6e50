/*
 * Runs one unit that moves square by square over the shared grid Constants.mPosition, turns toward
 * targets and fires at enemies, carrying two wing turrets. In that grid a cell holds the serial
 * number of the unit standing in it, zero when free and a negative value for an obstacle. DoIt is
 * called once per frame and picks one activity: Step while moving, RotateStep while turning, or
 * War while fighting, then runs Recovery and Experience. GoTo and GoToWar only set waypoints,
 * flags and a target angle through Rotate. The flags mGoToIndicator, mRotateIndicator and
 * mWarIndicator then pass control from one per-frame routine to the next.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordDragonfly extends GameObject 
{
	/**
	 * Muzzle point for the next shot, 0.7 of a cell ahead of the unit toward the enemy.
	 */
	private float mShotStartX, mShotStartY;
	//units' characteristics: goto
	private float mSizeInverseVelocityX, mSizeInverseVelocityY;
		
	/**
	 * Position measured in cells (mX0/mSize), refreshed at the start of each moving frame.
	 */
	private float mSizeInverseX0, mSizeInverseY0;
	//units' characteristics: war
	private float mDistanceToEnemy;
	
	/**
	 * mSlowness is the firing delay in calls to takeAShot; the angle field holds the signed turn
	 * still needed to face the enemy.
	 */
	private int mSlowness, mAngleBetweenThisObjectAndEnemy;
	/**
	 * mGoToCounter indexes the current waypoint in mX/mY; mWingCounter is the next free slot in
	 * mWing.
	 */
	private int mGoToCounter, mWingCounter = 0;
	/**
	 * mNumberOfNextAction tells RotateStep what to switch on once the turn ends: 0 nothing, 1
	 * movement, 2 war.
	 */
	private int mIntAngle, mNumberOfNextAction;
	/**
	 * Grid contents of the cell the next step enters and of the look-ahead cell.
	 */
	private int mIntPosition, mIntFarPosition;
    
    
    /**
     * True until the first death; that death allows up to three Revival attempts, later deaths
     * only two.
     */
    private boolean mFirstRevival = true;
    
    
	/**
	 * Two wing turrets, filled by AddTurret; Die calls Die on both slots.
	 */
	private GameObject [] mWing = new GameObject [2];
	
	
	/**
	 * sqrt(2)/1.7 ≈ 0.83, the look-ahead distance in cells used to probe the cell in front.
	 */
	private float mSizeRootOfTwo;
	/**
	 * Calls since the last shot; starting it at mSlowness lets the first call to takeAShot fire at
	 * once.
	 */
	private int mSlownessCounter;
	
	
	
	XordDragonfly (float x0, float y0, int pAngle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean it_is_player)
	{
	  // The offset picks the stats row: index 359 for the player, 487 for the AI, in
	  // Constants.mUnitIsImproved.
	  if (it_is_player) mInterval = 0;
	   else             mInterval = 128;
	  mWoundsSave = 960f;
	  
	  mUnitNumber = mInterval + 359;
	  
	  
	  // The improved row gives more wounds, a harder hit and a lower mSave; ChangeWounds
	  // multiplies incoming damage by mSave, so a lower value takes less damage.
	  if(Constants.mUnitIsImproved [mUnitNumber])
		{
 		  mVelocityStatic = mVelocity = 95 * size/1600;
 		  mRangeOfCannon = 16 * size;
 		  mSlowness = 12;
 		  mSlownessCounter = mSlowness;
 		  mWounds = 1200f;
 		  // Damage is negative because ChangeWounds adds the value to wounds.
 		  mDamage = -40;
 		  mSave = 0.35000002f;
		  mCriticalHit = 4;
		}
	  else 
		{
		  mVelocityStatic = mVelocity = 95 * size/1600;
		  mRangeOfCannon = 16 *size;
		  mSlowness = 12;
		  mSlownessCounter = mSlowness;
		  mWounds = 960f;
		  mDamage = -32;
		  mSave = 0.40000004f;
		  mCriticalHit = 4;
		}
	  
	  
	  mExperienceLine = 88;
	  
	  mX0 = x0;
	  mY0 = y0;
	  mAngle = pAngle;
	  mSize = size;
	  mSerialNumberOfUnit = serialNumberOfUnit;
	  mAlpha = 1;
	  mPlayingOnAMap = playingOnAMap;
	  mSquadNumber = squadNumber;
	  mItIsPlayer = it_is_player;
	  
	  // Base values kept so that Recovery can restore them after other code changes the live
	  // stats.
	  mCriticalHitSave = mCriticalHit;
	  mSaveSave = mSave;
	  mVelocityStaticSave = mVelocityStatic;
	  mRangeOfCannonSave = mRangeOfCannon;
	  
	  // Recovery interval taken from a shared 50-entry table, read round-robin so units created
	  // one after another get different intervals.
	  mRecoveryInt = Constants.mRandomIntForRecovery [Constants.mRandomIntForRecoveryCounter];
	  Constants.mRandomIntForRecoveryCounter++;
	  Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
	  mExitCounter = new Random().nextInt(60);
	  
	  mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
	  // Staggers where each unit's recovery counter starts (the shared start value wraps at 150),
	  // so units do not all recover on the same frame.
	  mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
	  Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
	}
	
	@Override
	public void AddTurret(GameObject turr)
	{
	  // Links the turret back to this body; the first wing is flagged for experience and starts
	  // War at once, the second is not.
	  turr.AddTurret(this);
	  mWing[mWingCounter] = turr;
	  if (mWingCounter == 0)
		{
		  mWing[mWingCounter].mItIsExperience = true;
		  mWing[mWingCounter].War();
		}
	   else 
		{
		  mWing[mWingCounter].mItIsExperience = false;
		}
	  mWingCounter++;
	}
	
	/**
	 * Called when a leg ends or the destination cell is reached. It either finishes the path or
	 * starts the next waypoint.
	 */
	private void NewVelocityOrStop()
	{
	  // Restores full speed, since Step reduces mVelocity near the end of a leg.
	  mVelocity = mVelocityStatic;
	  // Last waypoint reached: stop. If the move was an approach to an enemy, hand over to war;
	  // otherwise the player's order is done.
	  if (mGoToCounter == mNumberOfGoTo)
		{
		  mGoToIndicator = false;
		  mRotateIndicator = false;
		  if (mGoToWarIndicator) {
			 mGoToWarIndicator = false;
			 mWarIndicator = true;
			 }
		   else mPlayersOrder = false;
		  mObstacleOrder = false;
		}
	   else         
		{
		  mGoToCounter++;         
		  mDistance = Constants.SqrtLite(( mX[mGoToCounter] - mX0)*( mX[mGoToCounter] - mX0) + ( mY[mGoToCounter] - mY0)*( mY[mGoToCounter] - mY0));
		  mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/mDistance;
		  mSizeInverseVelocityY = (mY[mGoToCounter] - mY0)/mDistance;      
		  mVelocityX = mSizeInverseVelocityX*mVelocity;
		  mVelocityY = mSizeInverseVelocityY*mVelocity;         
		  // Frames allowed for the leg plus 10 spare, e.g. distance 300 at speed 9.5 gives 31 + 10
		  // = 41.
		  mIntDistance = (int)(mDistance/mVelocity) + 10;
		  mGoToIndicator = false;
		  // Movement stays off while the unit turns; action 1 re-enables it when the turn ends.
		  // Only the sign of the second argument matters to the angle lookup, so the scaled
		  // mVelocityY gives the same result as the unit component.
		  Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	
	private void Step()
	{
	  try
	  {
	  if(!mWaitIndicator)
	    {
		  // In the last 20 frames of a leg each velocity term is scaled by Constants.mSizeInverse
		  // every frame.
		  if (mIntDistance < 20) { mVelocityX *= Constants.mSizeInverse; mVelocityY *= Constants.mSizeInverse; mVelocity *= Constants.mSizeInverse;}
		  mWaitIndicatorCounter = 0;
		   
		  
		  mSizeInverseX0 = mX0/mSize;
		  mSizeInverseY0 = mY0/mSize;
		  
		  mPositionOldX = (int)mSizeInverseX0;
		  mPositionOldY = (int)mSizeInverseY0;
		  mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
		  mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
		  
		  // Cell about 0.83 cells ahead along the heading, checked so the unit reacts before it
		  // touches a blocker.
		  mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX); 
		  mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
		  
		  mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
		  mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
		  
	      // Next cell is free: move this unit's mark in the grid from the old cell to the new one,
	      // then advance.
	      if (mIntPosition == 0)
	         {
		       Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
		       Constants.mPosition[mPositionNewX][mPositionNewY]= mSerialNumberOfUnit;
		       mX0 += mVelocityX;
			   mY0 += mVelocityY;
			   
			   mIntDistance--;
			   if (mIntDistance == 0) 
					{
					 NewVelocityOrStop();
					}
				else
					{
					 // Another unit is ahead: if that cell is the destination, end the path,
					 // otherwise start waiting.
					 if((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
						{
						 if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) NewVelocityOrStop();
						 else mWaitIndicator = true;
						}
					 // An obstacle is ahead: end the path at the destination, otherwise ask the
					 // obstacle helper for a detour.
					 if (mIntFarPosition < 0)
					    { 
						 if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) NewVelocityOrStop();
						 else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
					}
			 }
		  else if (mIntPosition == mSerialNumberOfUnit)
					{
					 mX0 += mVelocityX;
					 mY0 += mVelocityY;
							 
					 mIntDistance--;
					 if (mIntDistance == 0) 
							{
							 NewVelocityOrStop();
							}
					 else
							{
						 	 if((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
								{
								 if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) NewVelocityOrStop();
								 else mWaitIndicator = true;
								}
							 if (mIntFarPosition < 0)
							    { 
								 if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) NewVelocityOrStop();
								 else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								}
							}
					}
		      else if (mIntPosition > 0)
					  {
				       if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) NewVelocityOrStop();
					   else mWaitIndicator = true;
					  }
			       else if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) NewVelocityOrStop();
					    else  Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
		 }
	  else // waiting
	    {
		  // While waiting, the way ahead is re-checked only every 20 frames.
		  mWaitCounter++;
		  if (mWaitCounter >= 20)
		    {
			  mWaitCounter = 0;
			  mWaitIndicator = false;
			  mSizeInverseX0 = mX0/mSize;
			  mSizeInverseY0 = mY0/mSize;
			  mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX); 
			  mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
			  mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
			  if((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit))
			    { 
				  // The blocker is moving or turning and not itself waiting, so keep waiting.
				  // After 8 such re-checks (about 160 frames) detour around it; a stationary or
				  // waiting blocker is bypassed at once. The old-cell values still come from the
				  // last moving frame.
				  if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator|mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)
				                                                                 & (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator))
				   { 
				     mWaitIndicator = true; 
				     mWaitIndicatorCounter++;
				     if (mWaitIndicatorCounter >= 8)
					  {
				       mWaitIndicatorCounter = 0;
				       mWaitIndicator = false;
				       Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);  
				      }
				   }
			      else Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
				}
			  else // no unit in front
				{
				  // The look-ahead cell is clear, so check the cell the next step would enter.
				  mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
				  mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
				  mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				  if ( (mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit) )
				    {
					  if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator|mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
						  {
						   mWaitIndicator = true; 
						   mWaitIndicatorCounter++;
						   if (mWaitIndicatorCounter >= 8)
							{
						     mWaitIndicatorCounter = 0;
						     mWaitIndicator = false;
						     Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);  
						    }
						  }
						else Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
				    }
				
			    }
		    
		    
		    }
		    
		 }
		
		 // While approaching an enemy, re-aim with GoToWar every 200 frames so a moving target is
		 // followed.
		 if (mGoToWarIndicator) 
				 {
					  mGoToWarWaitCounter++;
					  if (mGoToWarWaitCounter >= 200) 
						 { 
						   mGoToWarWaitCounter = 0;
						   GoToWar(mEnemyObject);
						 }
				 }
	  }
	  catch(Exception e){};
		
	}
	
	@Override
	public void GoTo(float xEnd, float yEnd)
	{
	  // In allocation mode the move goes to a new Allocation object instead of being planned here.
	  if (Constants.mItIsUnitsAllocation == true)
	    {
		  new Allocation(xEnd, yEnd, mSize, this);
        }
      else 
        { 
		  int squareXEnd, squareYEnd;
		  mVelocity = mVelocityStatic;
		  squareXEnd = (int)(xEnd / mSize);
		  // Snaps the target to its cell centre, e.g. size 100 and xEnd 347 give cell 3 and xEnd
		  // 350.
		  xEnd = (squareXEnd + 0.5f)*mSize;
		  squareYEnd = (int)(yEnd / mSize);
		  yEnd = (squareYEnd + 0.5f)*mSize;
		  mXEnd = xEnd;
		  mYEnd = yEnd;
		  mFinalPositionX = (int)(mXEnd/mSize);
		  mFinalPositionY = (int)(mYEnd/mSize);
		  mX[0] = xEnd;
	      mY[0] = yEnd;
	      mDistance = Constants.SqrtLite(( xEnd - mX0)*( xEnd - mX0) + ( yEnd - mY0)*( yEnd - mY0));
		  mSizeInverseVelocityX = (xEnd - mX0)/mDistance;
		  mSizeInverseVelocityY = (yEnd - mY0)/mDistance;
		  mVelocityX = mSizeInverseVelocityX*mVelocity;
		  mVelocityY = mSizeInverseVelocityY*mVelocity;
		  mIntDistance = (int)(mDistance/mVelocity) + 10;
		  mGoToCounter = 0;
		  // Zero extra waypoints: a single leg to mX[0].
		  mNumberOfGoTo = 0;
		  mGoToIndicator = false;
		  mGoToWarIndicator = false;
		  mWarIndicator = false;
		  mFindExit = true;
		  
		  // Turn first; action 1 starts Step when the heading is reached.
		  Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	@Override
	public void GoTo(float xBegin, float yBegin, float xEnd, float yEnd)
	{
	  int squareXNow, squareYNow;
	  mVelocity = mVelocityStatic;
	  squareXNow = (int)(xBegin / mSize);
	  xBegin = (squareXNow + 0.5f)*mSize;
	  squareYNow = (int)(yBegin / mSize);
	  yBegin = (squareYNow + 0.5f)*mSize;
	  int squareXEnd, squareYEnd;
	  squareXEnd = (int)(xEnd / mSize);
	  xEnd = (squareXEnd + 0.5f)*mSize;
	  squareYEnd = (int)(yEnd / mSize);
	  yEnd = (squareYEnd + 0.5f)*mSize;
	  mXEnd = xEnd;
	  mYEnd = yEnd;
	  mFinalPositionX = (int)(mXEnd/mSize);
	  mFinalPositionY = (int)(mYEnd/mSize);
	  mX[0] = xBegin;
      mY[0] = yBegin;
      mX[1] = xEnd;
      mY[1] = yEnd;
	  mDistance = Constants.SqrtLite(( xBegin - mX0)*( xBegin - mX0) + ( yBegin - mY0)*( yBegin - mY0));
	  mSizeInverseVelocityX = (xBegin - mX0)/mDistance;
	  mSizeInverseVelocityY = (yBegin - mY0)/mDistance;
	  mVelocityX = mSizeInverseVelocityX*mVelocity;
	  mVelocityY = mSizeInverseVelocityY*mVelocity;
	  mIntDistance = (int)(mDistance/mVelocity) + 10;
	  mGoToCounter = 0;
	  mNumberOfGoTo = 1;
	  mGoToIndicator = false;
	  mGoToWarIndicator = false;
	  mWarIndicator = false;
	  
	  Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	@Override
	public void GoTo(float xBegin, float yBegin, float xMiddle,  float yMiddle, float xEnd, float yEnd)
	{
	  int squareXNow, squareYNow;
	  mVelocity = mVelocityStatic;
	  squareXNow = (int)(xBegin / mSize);
	  xBegin = (squareXNow + 0.5f)*mSize;
	  squareYNow = (int)(yBegin / mSize);
	  yBegin = (squareYNow + 0.5f)*mSize;
	  squareXNow = (int)(xMiddle / mSize);
	  xMiddle = (squareXNow + 0.5f)*mSize;
	  squareYNow = (int)(yMiddle / mSize);
	  yMiddle = (squareYNow + 0.5f)*mSize;
	  int squareXEnd, squareYEnd;
	  squareXEnd = (int)(xEnd / mSize);
	  xEnd = (squareXEnd + 0.5f)*mSize;
	  squareYEnd = (int)(yEnd / mSize);
	  yEnd = (squareYEnd + 0.5f)*mSize;
	  mXEnd = xEnd;
	  mYEnd = yEnd;
	  mFinalPositionX = (int)(mXEnd/mSize);
	  mFinalPositionY = (int)(mYEnd/mSize);
	  mX[0] = xBegin;
      mY[0] = yBegin;
      mX[1] = xMiddle;
      mY[1] = yMiddle;
      mX[2] = xEnd;
      mY[2] = yEnd;
	  mDistance = Constants.SqrtLite(( xBegin - mX0)*( xBegin - mX0) + ( yBegin - mY0)*( yBegin - mY0));
	  mSizeInverseVelocityX = (xBegin - mX0)/mDistance;
	  mSizeInverseVelocityY = (yBegin - mY0)/mDistance;
	  mVelocityX = mSizeInverseVelocityX*mVelocity;
	  mVelocityY = mSizeInverseVelocityY*mVelocity;
	  mIntDistance = (int)(mDistance/mVelocity) + 10;
	  mGoToCounter = 0;
	  mNumberOfGoTo = 2;
	  mGoToIndicator = false;
	  mGoToWarIndicator = false;
	  mWarIndicator = false;
	  
	  Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	@Override
	public void CreateSound()
	{
	  Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_GUARDIAN, Constants.mVolumeShotMega, 3);
	  // Plays the guardian sound and clears the shared mMusicProtocol10 flag.
	  Constants.mMusicProtocol10 = false; 
	}
	
	@Override
	public void GoToWar(GameObject mGameObject) //main battle mode
	{
	  // During allocation only the target and war flag are recorded.
	  if (Constants.mItIsUnitsAllocation == true)
	    {
		  mWarIndicator = true;
		  mEnemyObject = mGameObject;
	    }
	  else
	    { 
		  mGoToIndicator = false;
		  // Aims at the centre of the enemy's cell, looked up from the cell index.
		  mEnemyX = Constants.mPositionCoordinateX[(int)(mGameObject.mX0/mSize)]; //consider square
    	  mEnemyY = Constants.mPositionCoordinateY[(int)(mGameObject.mY0/mSize)];
    	  mEnemyObject = mGameObject;
    	  mSerialNumberOfEnemyUnit = mGameObject.mSerialNumberOfUnit;
	      mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
	      mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
	      mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
          if (mDistanceToEnemy > mRangeOfCannon)
		        {
			     // Out of range: move along the line to the enemy until half the range remains,
			     // e.g. distance 2000 with range 1600 moves 1200 and stops 800 away. The flags are
			     // set after GoTo because GoTo clears them.
			     GoTo(mX0 + (mDistanceToEnemy-mRangeOfCannon*0.5f)*mVectorToEnemyNormX, mY0 + (mDistanceToEnemy-mRangeOfCannon*0.5f)*mVectorToEnemyNormY); //far yet
			     mGoToWarIndicator = true;
			     mWarIndicator = false;
		        }
	      else 
		        {
			      mGoToWarIndicator = false;
				  mWarIndicator = true;
                }
    	}
	 }
		
		
	@Override
	public void War()
	{
	  if (mEnemyObject != null)
	    {
		  if (mEnemyObject.mIsAlive)
		    {
			  mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)]; //consider enemy's square
    		  mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
    		  // Recomputes the distance each call, since the enemy may have moved.
    		  mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
    		  mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
    		  mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
    		  if (mDistanceToEnemy < mRangeOfCannon) 
    		   {
    			// Signed turn needed to face the enemy; zero means already aligned, so fire.
    			mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
    		    if (mAngleBetweenThisObjectAndEnemy == 0) 
    		    { 
    		     takeAShot();
    		    }
    		    else 
    		    {           
    			 // Passes the absolute target angle; action 2 returns to War when the turn ends.
    			 Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
    			 mGoToWarIndicator = false;
    			 mWarIndicator = false;
    		    }
    		   }
    		    else   GoToWar(mEnemyObject);
		   }
		   else
		   {
			 // Target dead or missing: drop it and every order tied to it.
			 DeleteEnemyUnit();
		   }
		}
		  else
		  {
			DeleteEnemyUnit();
		  }
		}
	
	private void DeleteEnemyUnit()
	{
	   mEnemyObject = null;
	   mGoToWarIndicator = false;
	   mWarIndicator = false;
	   mPlayersOrder = false;
	   mObstacleOrder = false;
	   DistanceNow();
	}
		

	public void takeAShot()
	{
		// Fires on every thirteenth call with mSlowness 12: the counter climbs from 0 and fires
		// once it reaches 12.
		if (mSlownessCounter >= mSlowness)
		{
		 // Every fifth shot is critical: the counter climbs 0..4 over four shots, and on the
		 // fifth, damage is tripled, e.g. -32 becomes -96.
		 if (mCriticalHitCounter >= mCriticalHit)
		  {
			 mDamage *= 3;
		     mCriticalHitCounter = 0;
		  }
		 else mCriticalHitCounter++;
		 mShotStartX = mX0 + 0.7f*mVectorToEnemyNormX*mSize;
		 mShotStartY = mY0 + 0.7f*mVectorToEnemyNormY*mSize;
		 // Start point uses the enemy direction, while the travel direction uses the unit's facing
		 // table values.
		 if (mItIsPlayer) mPlayingOnAMap.NewEliteDoubleShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
		 	else mPlayingOnAMap.NewEliteDoubleShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
		 mSlownessCounter = 0;
		 // A counter of 0 here means this shot was critical, so damage is divided back exactly,
		 // e.g. -96 back to -32.
		 if (mCriticalHitCounter == 0) mDamage /= 3;
		}
		else  mSlownessCounter++;
	}
	
	public void RotateStep() //vessel
	{
		mIntAngle = mAngleEnd - mAngle;
	 // A difference within ±180 is turned directly, 3° per frame when more than 20° away, else 1°.
	 // A larger difference is shorter the other way round, e.g. from 350 to 10 the difference is
	 // -340, so the angle grows 350, 353... and wraps past 359.
	 if ((mIntAngle <= 180) & (mIntAngle >= -180)) 
		{
		  if (mIntAngle > 0)
		     {
			  if (mIntAngle > 20) { mAngle += 3; }
		  	  	else mAngle += 1;
		     }
		   else  
		  	 {
			   if (mIntAngle < -20) { mAngle -= 3;}
		  	   	 else mAngle -= 1;
		  	 }
		 }
	  else
	     {
		   if (mIntAngle>0) mAngle -= 3;
		   else                       
			  mAngle += 3; 
		 }
		// Keeps mAngle in 0..359 for the cos/sin and angle tables.
		if (mAngle < 0)   mAngle += 360;
	  	if (mAngle > 359) mAngle -= 360;
	  	// Turn finished: stop rotating and switch on the activity stored by Rotate.
	  	if(mAngleEnd == mAngle)
	  	 {
		   if (mNumberOfNextAction == 0){ mRotateIndicator = false; }
	  	   if (mNumberOfNextAction == 1){ mRotateIndicator = false; mGoToIndicator= true; }
	  	   if (mNumberOfNextAction == 2){ mRotateIndicator = false; mWarIndicator = true; }
	  	 }
	}
	
	
	private int getAngleBetweenOxAndVector(float x, float y)
	{
	 // Arccos table lookup: x in [-1,1] maps to an index from 0 to 2*mArcConst, and the sign of y
	 // picks the upper- or lower-half table.
	 if (y >= 0)	return Constants.mArcCos12[Math.round((1-x)*Constants.mArcConst)];   
	 else   		return Constants.mArcCos34[Math.round((1-x)*Constants.mArcConst)];
	}	
		
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction)
	{
	  // Only records the goal; RotateStep does the turning on later frames through DoIt.
	  mAngleEnd = angleEnd;
	  mNumberOfNextAction = numberOfNextAction;
	  mRotateIndicator = true;
	}
	
	
	
	@Override
	public void Die()
	{
	 // Removes both wings, then takes the unit off the map and out of its squad.
	 mWing[0].Die();
     mWing [1].Die();
     mWing [0] = null;
     mWing [1] = null;
     
	 mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	 mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying()
	{
		// Fades 0.03 per frame; from 1 it passes 0.05 after 32 frames (1 - 0.96 = 0.04).
		mAlpha -= 0.03f;
	    if(mAlpha <= 0.05)
		{
	    // Credits the unit's base wounds to the opposing side's hit counter each time the fade
	    // completes.
	    if (mItIsPlayer)     Constants.mHitAICounter    += mWoundsSave; 
	    else                 Constants.mHitPlayersCounter+= mWoundsSave;
		// Tries Revival up to three times on the first death and twice on later ones; if every
		// attempt returns false the unit is removed with Die.
		if (mFirstRevival){ if(Revival()){}
		                    else
								 {
			                       if (Revival()) {}
			                       else 
									  {
				                        if (Revival()) {}
				                        else Die();
							          }
								 } 
							mFirstRevival = false;
							}
		else {
            	if(Revival()) {}
		    	else 
		       		{ 
                     if (Revival()) {}
                     else Die();
			        }
		     }
	       }
	}
	
	
	@Override
	public void ChangeWounds(int value)
	{
		 // Incoming value is scaled by mSave, e.g. -96 with save 0.4 takes 38.4 wounds.
		 mWounds += mSave*value;
	     if (mWounds <= 0) 
	      {
	       mIsAlive = false;
	       // Frees the grid cell at once so other units can path through it while the body fades.
	       Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
	      }
	}
	
	@Override
    public void War(GameObject f)
	{
	}  
	
	
	private void Recovery()
	{
		// Every mRecoveryInt + 1 frames the base stats are restored.
		if (mRecoveryIntCounter >= mRecoveryInt)
		 {
		   mCriticalHit = mCriticalHitSave;
		   mSave = mSaveSave;
		   mVelocityStatic = mVelocityStaticSave;
		   mRangeOfCannon = mRangeOfCannonSave;
		   mRecoveryIntCounter = 0;
		   
		   mPositionOldX = (int)(mX0/mSize);
		   mPositionOldY = (int)(mY0/mSize);
		   // If the grid cell under the unit no longer holds its serial number, a huge damage
		   // value marks it dead.
		   if (Constants.mPosition[mPositionOldX][mPositionOldY] != this.mSerialNumberOfUnit) ChangeWounds(-1000000);
		 }
		else mRecoveryIntCounter++;
	}
	
	
	@Override
    public void DoIt()
	{
      if (Constants.mMusicProtocol28) 
		{
		  // Plays a wing sound only if the unit is inside the visible bounds, then clears the
		  // shared flag so other units skip their sound until it is set again.
		  if ((GLRenderGame.mV1 < mX0)&(mX0 < GLRenderGame.mV2)&(GLRenderGame.mV3 < mY0)&(mY0 < GLRenderGame.mV4))
		    {
			  if (mGoToIndicator) Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WING,     Constants.mVolumeShotSuperMega, 1);
			   else               Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WING_TWO, Constants.mVolumeShotMega, 1);
			  Constants.mMusicProtocol28 =false;
		    }
		}
	  // Nothing acts during allocation mode.
	  if (Constants.mItIsUnitsAllocation == false)
	     {
		  if (mIsAlive) 
		  {
		    // One activity per frame, with priority move, then turn, then fight; Recovery and
		    // Experience run on every live frame.
		    if (mGoToIndicator) Step();
		       else
			      if (mRotateIndicator) RotateStep();
			         else 
				        if (mWarIndicator) War();
		      Recovery();
			  Experience();		
		   }
		  else  { ItIsDying(); } 
	     } 
		}
	
}
