/*
 * Drives one bubble-drone unit on the tile map, ticked through DoIt, which runs at most one of
 * movement (Step), turning (RotateStep) or combat (War), in that priority, then Recovery and
 * Experience. Orders arrive through GoTo or GoToWar. They snap targets to cell centres, fill the
 * waypoint arrays mX/mY and call Rotate with a follow-up action, so moving or firing starts only
 * once the drone faces its target. Step claims and releases cells in the shared
 * Constants.mPosition grid, where 0 is free, a positive value is a unit serial and a negative
 * value is an obstacle. When blocked, Step waits behind other units or hands off to
 * Constants.mObstacle for a detour, and death fades the drone before revival or removal.
 */
package com.sydanex.android.geometrywars;

public class EllariBubbleDrone extends GameObject
{
	/**
	 * Target heading minus current heading; War fires only when this is exactly zero.
	 */
	private int mAngleBetweenThisObjectAndEnemy;	
	/**
	 * Follow-up run when RotateStep reaches mAngleEnd: 0 only stops turning, 1 starts moving
	 * (mGoToIndicator) and 2 resumes combat (mWarIndicator).
	 */
	private int mNumberOfNextAction;
	/**
	 * takeAShot fires when mSlownessCounter has climbed back up to this value.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	private float mSizeInverseX0, mSizeInverseY0, mSizeRootOfTwo, mSizeInverseVelocityX, mSizeInverseVelocityY, mDistanceToEnemy, mShotStartX, mShotStartY;
	/**
	 * Index into mX/mY of the waypoint being approached; the route ends when it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	private int mIntPosition, mIntFarPosition;	
	private int mIntAngle;
	
	EllariBubbleDrone(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer)
	{
		// Player and AI drones use separate entries of the unit tables: mUnitNumber is 310 for the
		// player and 438 for the AI.
		if(itIsPlayer)
		{
			mInterval = 0;
		}
		else
		{
			mInterval = 128;
		}
		
		mWoundsSave = 240f;
		mUnitNumber = 310 + mInterval;
		// Improved drones move 65 instead of 60 per 1600 of cell size, have twice the wounds and
		// take 70% rather than 80% of damage; with size 32 the normal speed is 1.2 per tick.
		if(Constants.mUnitIsImproved[mUnitNumber])
		{
			mVelocityStatic = 65f * size / 1600f;
			mVelocity = mVelocityStatic;
			mRangeOfCannon = 12f * size;
			// Starting the counter equal to mSlowness lets the first takeAShot call fire at once.
			mSlowness = 99;
			mSlownessCounter = 99;
			mWounds = 480f;		
			mDamage = 0;
			mSave = 0.70000005f;
			mCriticalHit = 6;
		}
		else
		{
			mVelocityStatic = 60f * size / 1600f;
			mVelocity = mVelocityStatic;
			mRangeOfCannon = 12f * size;
			mSlowness = 99;
			mSlownessCounter = 99;
			mWounds = 240f;		
			mDamage = 0;
			mSave = 0.8f;
			mCriticalHit = 6;
		}
		mExperienceLine = 12;
		
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1f;	
		mPlayingOnAMap = playingOnAMap;		
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;	
		
		// Base values that Recovery writes back, discarding any temporary changes made since.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// The recovery period comes from a shared 50-entry table whose global cursor advances, so
		// successive drones get different periods.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		
		// About 0.83 of a cell; Step looks this far along the direction of travel to find the cell
		// it is about to enter.
		mSizeRootOfTwo = (float)Math.sqrt(2) / 1.7f;
		// Each drone starts at a different point of its recovery cycle (cursor wraps at 150),
		// spreading the checks over ticks.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition %= 150;
	}
	
	/**
	 * Called when a leg's step budget runs out or the destination cell is blocked; it either
	 * finishes the order or aims at the next waypoint.
	 */
	private void NewVelocityOrStop()
	{
		mVelocity = mVelocityStatic;
		// All waypoints done: a march toward an enemy becomes combat; otherwise the player's order
		// counts as finished.
		if(mGoToCounter == mNumberOfGoTo)
		{
			mGoToIndicator = false;
			mRotateIndicator = false;
			
			if(mGoToWarIndicator)
			{
				mGoToWarIndicator = false;			
				mWarIndicator = true;
			}
			else
			{
				mPlayersOrder = false;
			}
			
			mObstacleOrder = false;
		}
		else
		{
			mGoToCounter++;
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;	
			
			// The budget is the leg length in ticks plus 10 spare steps; movement stays paused
			// until Rotate action 1 sets mGoToIndicator again.
			mIntDistance = (int)(mDistance / mVelocity) + 10;
			
			mGoToIndicator = false;			
							
			// getAngleBetweenOxAndVector uses only the sign of its second argument, so the scaled
			// mVelocityY picks the same half-plane as the unit vector.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}

	private void Step()
	{
		// Any exception during the tick is caught and ignored, so that tick's move is dropped.
		try
		{
			if(!mWaitIndicator)
			{
				// During the last 20 budgeted steps the velocity is multiplied by
				// Constants.mSizeInverse on every tick.
				if(mIntDistance < 20)	
				{
					mVelocityX *= Constants.mSizeInverse;
					mVelocityY *= Constants.mSizeInverse;
					mVelocity *= Constants.mSizeInverse;
				}
				
				// Each normal step resets the failed-wait count, so the eight-recheck limit below
				// applies to each blockage.
				mWaitIndicatorCounter = 0;					
				mSizeInverseX0 = mX0 / mSize;
				mSizeInverseY0 = mY0 / mSize;					
				
				//целые координаты старого положения
				mPositionOldX = (int)(mSizeInverseX0);
				mPositionOldY = (int)(mSizeInverseY0);
				
				//целые координаты нового положения
				mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
				mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
				
				// Look-ahead cell: from cell position (4.5, 4.5) heading along +x it is (5.33,
				// 4.5), i.e. cell (5, 4).
				mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
				
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				// Entering a free cell: release the old cell and claim the new one before moving,
				// so the grid follows the drone.
				if(mIntPosition == 0)		
				{	
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					
					mIntDistance--;
					if(mIntDistance == 0)
					{
						NewVelocityOrStop();										
					}
					
					else
					{										
						// Another unit sits just ahead: if that is the destination cell the leg
						// ends here; otherwise the drone waits.
						if(mIntFarPosition > 0  &  mIntFarPosition != mSerialNumberOfUnit)
						{
							if(mPositionFarX == mFinalPositionX  &  mPositionFarY == mFinalPositionY)
							{
								NewVelocityOrStop();
							}
							else
							{
								mWaitIndicator = true;
							}
						}				
						
						// An obstacle ahead triggers a detour from Constants.mObstacle unless it
						// covers the destination.
						if(mIntFarPosition < 0)
						{
							if(mPositionFarX == mFinalPositionX  &  mPositionFarY == mFinalPositionY)
							{
								NewVelocityOrStop();
							}
							else
							{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}							
						}					
					}					
				}
				
				else if(mIntPosition == mSerialNumberOfUnit)
				{	
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					
					mIntDistance--;
					if(mIntDistance == 0)
					{
						NewVelocityOrStop();										
					}
					
					else
					{										
						if(mIntFarPosition > 0  &  mIntFarPosition != mSerialNumberOfUnit)
						{
							if(mPositionFarX == mFinalPositionX  &  mPositionFarY == mFinalPositionY)
							{
								NewVelocityOrStop();
							}
							else
							{
								mWaitIndicator = true;
							}
						}				
						
						if(mIntFarPosition < 0)
						{
							if(mPositionFarX == mFinalPositionX  &  mPositionFarY == mFinalPositionY)
							{
								NewVelocityOrStop();
							}
							else
							{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}							
						}		
					}								
				}
				
				else if(mIntPosition > 0)
				{				
					if(mPositionNewX == mFinalPositionX  &  mPositionNewY == mFinalPositionY)
					{
						NewVelocityOrStop();
					}
					else
					{
						mWaitIndicator = true;
					}					
				}
				
				else
				{
					if(mPositionNewX == mFinalPositionX  &  mPositionNewY == mFinalPositionY)
					{
						NewVelocityOrStop();
					}
					else
					{
						Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
					}			
				}				
			}
			else
			{
				//задержка для руления к тому, чтобы занять место, уже освобождённое перемещающимся юнитом
				mWaitCounter++;
				// A blocked drone rechecks its path only once every 20 ticks.
				if(mWaitCounter >= 20)
				{
					mWaitCounter = 0;
					mWaitIndicator = false;
					
					
					mSizeInverseX0 = mX0 / mSize;
					mSizeInverseY0 = mY0 / mSize;					
					
					mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
					
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					
					if(mIntFarPosition > 0  &  mIntFarPosition != mSerialNumberOfUnit)
					{
						// By Java precedence this is (!moving & !rotating) | waiting: a parked or
						// itself waiting neighbour will not clear the way, so detour at once.
						if(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)
						{
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}					
						else
						{
							// A moving neighbour may leave soon; recheck up to eight times (about
							// 160 ticks) before detouring.
							mWaitIndicatorCounter++;
							if(mWaitIndicatorCounter >= 8)
							{
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
							else
							{
								mWaitIndicator = true;
							}
						}
					}				
					else
					{	
						//целые координаты нового положения
						mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
						mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
						
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						
						// Look-ahead is clear; only another unit in the immediate next cell keeps
						// the drone waiting, while free, own or obstacle cells let normal movement
						// resume next tick.
						if(mIntPosition > 0  &  mIntPosition != mSerialNumberOfUnit)
						{
							if(mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)
							{
								mWaitIndicatorCounter++;
								if(mWaitIndicatorCounter >= 8)
								{
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								}
								else
								{
									mWaitIndicator = true;
								}
							}
							else
							{
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}						
						}
					}				
				}
			}
			
			// While marching toward an enemy, re-aim at its current cell every 200 movement ticks.
			if(mGoToWarIndicator)
			{				
				mGoToWarWaitCounter++;
				if(mGoToWarWaitCounter >= 200)
				{
					mGoToWarWaitCounter = 0;
					
					GoToWar(mEnemyObject);
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}	
	
	@Override
	public void GoTo(float x, float y)
	{
		if(Constants.mItIsUnitsAllocation)
		{
			// During unit allocation the order is handed to a new Allocation instead of moving
			// now.
			new Allocation(x, y, mSize, this);
		}
		else
		{
			mVelocity = mVelocityStatic;
			
			// Snap to the cell centre: with size 32, x = 70 gives cell 2 and x becomes 80.
			x = (float)((int)(x / mSize) + 0.5f) * mSize;
			y = (float)((int)(y / mSize) + 0.5f) * mSize;		
			
			mXEnd = x;
			mYEnd = y;
			mFinalPositionX = (int)(mXEnd / mSize);
			mFinalPositionY = (int)(mYEnd / mSize);
			
			mX[0] = x;
			mY[0] = y;					
			
			mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));
			
			mSizeInverseVelocityX = (x - mX0) / mDistance;
			mSizeInverseVelocityY = (y - mY0) / mDistance;
			
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;	
			
			// With size 32 and speed 1.2, a distance of 96 gives 80 steps plus 10 spare, 90 in
			// all.
			mIntDistance = (int)(mDistance / mVelocity) + 10;	
			
			mGoToCounter = 0;
			// Single-waypoint route, so NewVelocityOrStop ends the order after this leg.
			mNumberOfGoTo = 0;
			mGoToIndicator = false;						
			mGoToWarIndicator = false;
			mWarIndicator = false;		
			mFindExit = true;
			
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);			
		}		
	}	
	
	/**
	 * Two-leg route via (x1, y1) to (x2, y2), both snapped to cell centres; the second point is
	 * the destination that Step checks for arrival.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2)
	{
		mVelocity = mVelocityStatic;
		
		x1 = (float)((int)(x1 / mSize) + 0.5f) * mSize;
		y1 = (float)((int)(y1 / mSize) + 0.5f) * mSize;		
		
		x2 = (float)((int)(x2 / mSize) + 0.5f) * mSize;
		y2 = (float)((int)(y2 / mSize) + 0.5f) * mSize;		
		
		mXEnd = x2;
		mYEnd = y2;
		mFinalPositionX = (int)(mXEnd / mSize);
		mFinalPositionY = (int)(mYEnd / mSize);
		
		mX[0] = x1;
		mY[0] = y1;			
		mX[1] = x2;
		mY[1] = y2;					
		
		mDistance = Constants.SqrtLite((x1 - mX0) * (x1 - mX0) + (y1 - mY0) * (y1 - mY0));
		
		mSizeInverseVelocityX = (x1 - mX0) / mDistance;
		mSizeInverseVelocityY = (y1 - mY0) / mDistance;
		
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;	
		
		mIntDistance = (int)(mDistance / mVelocity) + 10;	
		
		mGoToCounter = 0;
		// Index of the last waypoint, not a count.
		mNumberOfGoTo = 1;
		mGoToIndicator = false;						
		mGoToWarIndicator = false;
		mWarIndicator = false;		
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	/**
	 * Same as the two-leg version with a third waypoint, which becomes the destination.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3)
	{
		mVelocity = mVelocityStatic;
		
		x1 = (float)((int)(x1 / mSize) + 0.5f) * mSize;
		y1 = (float)((int)(y1 / mSize) + 0.5f) * mSize;		
		
		x2 = (float)((int)(x2 / mSize) + 0.5f) * mSize;
		y2 = (float)((int)(y2 / mSize) + 0.5f) * mSize;		
		
		x3 = (float)((int)(x3 / mSize) + 0.5f) * mSize;
		y3 = (float)((int)(y3 / mSize) + 0.5f) * mSize;		
		
		mXEnd = x3;
		mYEnd = y3;
		mFinalPositionX = (int)(mXEnd / mSize);
		mFinalPositionY = (int)(mYEnd / mSize);
		
		mX[0] = x1;
		mY[0] = y1;			
		mX[1] = x2;
		mY[1] = y2;			
		mX[2] = x3;
		mY[2] = y3;					
		
		mDistance = Constants.SqrtLite((x1 - mX0) * (x1 - mX0) + (y1 - mY0) * (y1 - mY0));
		
		mSizeInverseVelocityX = (x1 - mX0) / mDistance;
		mSizeInverseVelocityY = (y1 - mY0) / mDistance;
		
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;	
		
		mIntDistance = (int)(mDistance / mVelocity) + 10;	
		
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
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_BUBBLE_DRONE, Constants.mVolumeShotMedium, 3);	
		Constants.mMusicProtocol15 = false;
		Constants.mItIsDroneClickInTutorial = true;
	}

	@Override	
	public void AddTurret(GameObject mGameObject) 
	{	
		
	}
	
	@Override
	public void GoToWar(GameObject mEnemyObject)
	{
		if(!Constants.mItIsUnitsAllocation)
		{
			mGoToIndicator = false;
			// The enemy is located by its cell, converted back to coordinates through the
			// Constants tables indexed by cell.
			mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];		
			
			this.mEnemyObject = mEnemyObject;
			mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;					
			
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));				
			
			mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;		
			
			// Out of range: move along the line to 0.8 of the range short of the enemy; with range
			// 384 and distance 500 the drone travels 192.8.
			if(mDistanceToEnemy > mRangeOfCannon)
			{
				GoTo(mX0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormY);						
				// Set after GoTo because GoTo clears it; NewVelocityOrStop turns it into
				// mWarIndicator on arrival.
				mGoToWarIndicator = true;
				mWarIndicator = false;
			}
			else
			{
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		}
		else
		{
			mWarIndicator = true;
			this.mEnemyObject = mEnemyObject;
		}		
	}

	@Override
	public void War(GameObject mGameObject)
	{
		
	}

	/**
	 * Combat tick: fire when in range and aligned, turn when not aligned, re-approach when out of
	 * range, drop the target when it is gone.
	 */
	@Override
	public void War()
	{
		if(mEnemyObject!=null)
		{			
			if(mEnemyObject.mIsAlive)
			{
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
				
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));				
				
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;		
				
				if(mDistanceToEnemy < mRangeOfCannon)
				{			
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
					
					if(mAngleBetweenThisObjectAndEnemy == 0)
					{
						takeAShot();
					}
					else
					{										
						// Combat flags stay off while turning; Rotate action 2 restores
						// mWarIndicator once the heading is reached.
						Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
						mGoToWarIndicator = false;
						mWarIndicator = false;
					}				
				}			
				else
				{				
					GoToWar(mEnemyObject);
				}
			}
			else
			{
				DeleteEnemyUnit();
			}
		}
		else
		{
			DeleteEnemyUnit();
		}		
	}
	
	/**
	 * Clears the target and every war and order flag, then calls DistanceNow.
	 */
	private void DeleteEnemyUnit()
	{
		mEnemyObject = null;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mPlayersOrder = false;
		mObstacleOrder = false;
		DistanceNow();
	}

	/**
	 * Each call either fires or advances the reload counter; with mSlowness 99, after the
	 * immediate first shot one shot follows every 100 calls.
	 */
	public void takeAShot()
	{
		if(mSlownessCounter >= mSlowness)
		{		
			if(mItIsPlayer)
			{
				// The flash sits an eighth of a cell behind the drone, away from the enemy.
				mPlayingOnAMap.NewBlinkingLightPlayer(mX0 - mSize / 8f * mVectorToEnemyNormX, mY0 - mSize / 8f * mVectorToEnemyNormY, mAngle);
			}
			else
			{
				mPlayingOnAMap.NewBlinkingLightAI(mX0 - mSize / 8f * mVectorToEnemyNormX, mY0 - mSize / 8f * mVectorToEnemyNormY, mAngle);
			}
			
			//определение критического удара
			if(mCriticalHitCounter >= mCriticalHit)
			{
				mDamage = 3 * mDamage;
				mCriticalHitCounter = 0;
			}
			else
			{
				mCriticalHitCounter++;
			}
			
			// The shot starts 1/2.2 of a cell in front of the drone.
			mShotStartX = mX0 + mVectorToEnemyNormX / 2.2f * mSize;
			mShotStartY = mY0 + mVectorToEnemyNormY / 2.2f * mSize;			
			
			if(mItIsPlayer)
			{
				// Shot damage comes from the shared Constants.mRandomBubbleDamage table, whose
				// cursor wraps at the table length.
				mPlayingOnAMap.NewBubbleShotPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, Constants.mRandomBubbleDamage[Constants.mRandomBubbleDamageCounter], this, mDistanceToEnemy);				
			}
			else
			{
				mPlayingOnAMap.NewBubbleShotAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, Constants.mRandomBubbleDamage[Constants.mRandomBubbleDamageCounter], this, mDistanceToEnemy);				
			}
			
			
			
			Constants.mRandomBubbleDamageCounter++;
	    	Constants.mRandomBubbleDamageCounter %= Constants.mRandomBubbleDamage.length;
			
			mSlownessCounter = 0;
			
			// A zero counter means this shot was critical, so the tripled mDamage is divided back.
			if(mCriticalHitCounter == 0)
			{
				mDamage = mDamage / 3;
			}
		}
		else
		{
			mSlownessCounter++;
		}
	}		
	
	/**
	 * Turns one tick toward mAngleEnd: 3 degrees while more than 20 remain, else 1, so the heading
	 * never overshoots.
	 */
	public void RotateStep()
	{	
		mIntAngle = mAngleEnd - mAngle;
		
		if(mIntAngle <= 180 & mIntAngle >= -180)
		{
			if(mIntAngle > 0)
			{	
				if(mIntAngle > 20)
				{
					mAngle = mAngle + 3;
				}
				else
				{
					mAngle++;
				}				
			}
			
			else
			{		
				// A zero difference also lands here, so a call already on target moves one degree
				// away and comes back on the next tick.
				if(mIntAngle < -20)
				{
					mAngle = mAngle - 3;
				}
				else
				{
					mAngle--;
				}		
			}
		}
		
		else
		{
			// Beyond ±180 the short way crosses 0/360, so turn the other way: from 350 to 10 the
			// difference is -340 and the heading goes 353, 356, 359, 2, then one degree at a time.
			if(mIntAngle > 0)
			{
				mAngle = mAngle - 3;
			}
			else
			{
				mAngle = mAngle + 3;
			}
		}
		
		// Keeps mAngle in 0..359; the completion test below can only match an mAngleEnd in that
		// range.
		if(mAngle < 0)
		{
			mAngle = mAngle + 360;
		}
		if(mAngle > 359)
		{
			mAngle = mAngle - 360;
		}
		
		if(mAngleEnd == mAngle)
		{
			//после того, как набок закончен
			if(mNumberOfNextAction == 0)
			{
				mRotateIndicator = false;
			}
			if(mNumberOfNextAction == 1)
			{
				mRotateIndicator = false;
				mGoToIndicator = true;				
			}
			if(mNumberOfNextAction == 2)
			{
				mRotateIndicator = false;
				mWarIndicator = true;				
			}
		}		
	}
	
	/**
	 * Converts a unit vector to whole degrees by lookup: index round(mArcConst * (1 - x)), with
	 * the sign of y choosing the upper or lower half-plane table.
	 */
	private int getAngleBetweenOxAndVector(float x, float y)
	{
		if(y >= 0)
		{
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - x))];
		}
		else
		{			
			return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - x))];
		}
	}
	
	/**
	 * DoIt runs RotateStep only while mGoToIndicator is false, which is why callers clear it
	 * before calling Rotate.
	 */
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction)
	{		
		mAngleEnd = angleEnd;
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die()
	{
		// Removes the drone from the map's unit list and from its squad.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying() 
	{
		// Fades 0.03 per tick: from alpha 1 it passes 0.05 on the 32nd tick (1 - 32 × 0.03 =
		// 0.04).
		mAlpha = mAlpha - 0.03f; 
        if(mAlpha <= 0.05)
        {   
        	if(mItIsPlayer)
        	{
        		// The drone's base wounds are credited to the opposing side's hit counter.
        		Constants.mHitAICounter += mWoundsSave;
        	}
        	else
        	{
        		Constants.mHitPlayersCounter += mWoundsSave;
        	}
        	
        	// Revival is tried twice before the drone is removed.
        	if(!Revival())
        	{
        		if(!Revival())
        		{
        			Die();
        		}
        	}
        }        		
	}
	
	@Override
	public void ChangeWounds(int damage)
	{		
		// Negative damage wounds; mSave scales it, so 10 damage costs 8 wounds normally and 7 when
		// improved.
		mWounds = mWounds + mSave * damage;
		
		if(mWounds <= 0)
		{
			mIsAlive = false;
			// Frees the grid cell at once, so other units can enter it while the drone fades.
			Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
		}
	}

	private void Recovery()
	{
		// Every mRecoveryInt + 1 ticks, restores the base stats and checks the grid.
		if(mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;				
			
			mRecoveryIntCounter = 0;
			
			mPositionOldX = (int)(mX0 / mSize);
			mPositionOldY = (int)(mY0 / mSize);
			
			// If the drone's cell no longer holds its serial, the huge damage kills it; even
			// scaled by 0.7 it far exceeds the 480 maximum wounds.
			if(Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
			{
				ChangeWounds(-1000000);
			}
		}
		else
		{
			mRecoveryIntCounter++;
		}		
	}
	
	@Override
	public void DoIt()
	{
		// Nothing runs during unit allocation; a dead drone only fades.
		if(!Constants.mItIsUnitsAllocation)
		{	
			if(mIsAlive)
			{					
				if(mGoToIndicator)
				{
					Step();
				}

				else if(mRotateIndicator)
				{
					RotateStep();
				}

				else if(mWarIndicator)
				{
					War();
				}
				
				Recovery();
				Experience();
			}
			else
			{
				ItIsDying();
			}			
		}		
	}
}
