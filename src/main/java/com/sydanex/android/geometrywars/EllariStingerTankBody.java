/*
 * Drives one tank hull on a grid map, one frame per DoIt call. It drives through the one to three
 * waypoints given to GoTo and turns one degree per frame before each leg. Once in cannon range it
 * hands fire control to its attached turret. Movement reserves cells in the shared
 * Constants.mPosition grid, where zero is free, a positive value is the serial number of the unit
 * holding the cell, and a negative value sends the unit to Constants.mObstacle for a detour. GoTo
 * and GoToWar set up a leg and call Rotate, and RotateStep then enables Step or War through the
 * indicator flags. Damage, periodic stat recovery, and fading out before removal or revival are
 * handled here too.
 */
package com.sydanex.android.geometrywars;

public class EllariStingerTankBody extends GameObject
{	
	/**
	 * Distance from the hull to the enemy's snapped cell coordinates, recomputed by each GoToWar
	 * call.
	 */
	private float mDistanceToEnemy;
	
	/**
	 * Content of the mPosition cell the next step would enter; mIntFarPosition holds the cell
	 * about 0.83 cell lengths ahead along the heading.
	 */
	private int mIntPosition;
	private int mIntFarPosition;
	
	/**
	 * Index into mX/mY of the waypoint now being driven to; the route ends when it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	
	/**
	 * Signed difference mAngleEnd minus mAngle in degrees, used only to pick the turning
	 * direction.
	 */
	private int mIntAngle;
	
	private float mSizeInverseX0, mSizeInverseY0;

	private float mSizeRootOfTwo;
	
	/**
	 * Unit direction of the current leg; the velocity components are this times mVelocity.
	 */
	private float mSizeInverseVelocityX, mSizeInverseVelocityY;
	
	/**
	 * What RotateStep enables on reaching mAngleEnd: 0 nothing, 1 movement, 2 war.
	 */
	private int mNumberOfNextAction;
	
	/**
	 * Player units get interval 0 and others 128, so the two variants read separate entries of
	 * Constants.mUnitIsImproved. Improved hulls move 45 rather than 40 per 1600 of size and take
	 * 0.55 instead of 0.65 of each hit; for size 40 that is 1.125 versus 1.0 per frame.
	 */
	EllariStingerTankBody(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer)
	{
		if (itIsPlayer) mInterval = 0; else mInterval = 128; 
		mUnitNumber = mInterval + 313;

		mVelocityStatic = size/40.0f;
		
		// Fixed value added to a side's hit counter when this unit dies, whatever the improvement.
		mWoundsSave = 60f*8;
		
		if (Constants.mUnitIsImproved[mUnitNumber])
		{
			mVelocityStatic = 45f*size/(40f*40f);
			mVelocity = mVelocityStatic;
			
			mWounds = 70f*8;
			mSave = 0.55f;
			
			mRangeOfCannon = 14f*size;
		}
		else
		{
			mVelocityStatic = 40f*size/(40f*40f);
			mVelocity = mVelocityStatic;
			
			mWounds = 60f*8;
			mSave = 0.65f;
			
			mRangeOfCannon = 14f*size;
		}   
		mExperienceLine = 966;
		
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		
		mAlpha = 1.0f;
		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;
		// These copies are what Recovery restores, so any later change to these four stats is
		// undone at the next recovery tick.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;

		// The recovery interval comes round-robin from a 50-entry shared table, and the starting
		// counter advances modulo 150, so units built in a row check recovery on different frames.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50; 
		
		mItIsTankBodyIndicator = true;
		
		mSizeRootOfTwo = (float)Math.sqrt(2d)/1.7f;
		
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition%150;

	}
	
	@Override
	public void AddTurret(GameObject TankTurretX)
	{
		mTankTurret = TankTurretX;
	}
	
	/**
	 * Called when a leg ends, either because the step budget ran out or because the final cell was
	 * reached behind a blocker. On the last waypoint it stops and, if the move was an approach to
	 * an enemy, switches to war. Otherwise it aims at the next waypoint and only rotates, since
	 * mGoToIndicator stays false until RotateStep finishes with next action 1.
	 */
	private void NewVelocityOrStop()
	{
		mVelocity = mVelocityStatic;
		
		if (mGoToCounter == mNumberOfGoTo) 
		{
			mGoToIndicator = false;
			mRotateIndicator = false;
			
			if (mGoToWarIndicator)
			{
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
			else mPlayersOrder = false;
			
			mObstacleOrder = false;
		}
		else
		{
			// Example: with three waypoints mNumberOfGoTo is 2, so this advances 0 to 1 and 1 to 2
			// before the stop branch runs.
			mGoToCounter++;
			
			mDistance = Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
	    	mSizeInverseVelocityX = (mX[mGoToCounter]-mX0)/mDistance;
	    	mSizeInverseVelocityY = (mY[mGoToCounter]-mY0)/mDistance;
	    	mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			// Step budget is the frames needed at full speed plus 10 spare; 400 units at speed 1
			// gives 410, and the last 20 frames are slowed in Step.
			mIntDistance = (int)(mDistance/mVelocity)+10;
			
			mGoToIndicator = false;

			// Only the sign of the second argument matters to getAngleBetweenOxAndVector, so the
			// scaled Y component picks the same half-plane as the unit vector.
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
		}
	}
	
	/**
	 * One movement frame, with cells found by dividing coordinates by mSize. The hull enters only
	 * a free cell or one it already holds. It waits when another unit blocks, asks
	 * Constants.mObstacle for a detour on a negative cell, and treats a block on the destination
	 * cell as arrival.
	 */
	private void Step()
	{
		try 
		{
			if (!mWaitIndicator)
			{
				// Within 20 frames of the budget's end the speed is multiplied by
				// Constants.mSizeInverse on every frame, so the factor compounds.
				if (mIntDistance < 20)
				{
					mVelocityX*=Constants.mSizeInverse;
					mVelocityY*=Constants.mSizeInverse;
					mVelocity*=Constants.mSizeInverse;
				}	
				mWaitIndicatorCounter = 0;
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				mPositionOldX = (int)(mSizeInverseX0);
				mPositionOldY = (int)(mSizeInverseY0);
				mPositionNewX = (int)((mX0+mVelocityX)/mSize);
				mPositionNewY = (int)((mY0+mVelocityY)/mSize);
				// The far cell lies mSizeRootOfTwo cell lengths ahead along the heading and is
				// probed so the unit reacts before entering it.
				mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				if (mIntPosition == 0)
				{
					// Moving into a free cell transfers this unit's serial from the old cell to
					// the new one.
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					
					mX0+=mVelocityX;
					mY0+=mVelocityY;
					
					mIntDistance--;
				    if (mIntDistance == 0) NewVelocityOrStop();
				    else
				    {
					    // Without braces the else pairs with the inner if: a foreign unit in the
					    // far cell ends the leg if that cell is the destination and otherwise
					    // starts waiting.
					    if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
					    if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) NewVelocityOrStop(); 
					    else mWaitIndicator = true;
				    	
				    	if (mIntFarPosition < 0)
				    	if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) NewVelocityOrStop();
						else 
						{
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
				    }
				}
				else 
				{
					// Still inside its own cell, so the grid needs no update; the far-cell checks
					// match the branch above.
					if (mIntPosition == mSerialNumberOfUnit)
					{
						mX0+=mVelocityX;
						mY0+=mVelocityY;
						
						mIntDistance--;
					    if (mIntDistance == 0) NewVelocityOrStop();
					    else
					    {
						    if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
						    if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) NewVelocityOrStop(); 
						    else mWaitIndicator = true;
					    	
					    	if (mIntFarPosition < 0)
					    	if ((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) NewVelocityOrStop(); 
							else 
							{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
								
							}
					    }
					}
					else
					{
						// The next cell belongs to another unit, so the hull stays put and waits
						// unless that cell is the destination.
						if (mIntPosition > 0)
						{
							if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) NewVelocityOrStop();
							else 
							{
								mWaitIndicator = true;

							}
						}
						else
						{
							if ((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) NewVelocityOrStop();
							else 
							{
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								
							}
						}
					}
				}
			}
			else
			{
				// While waiting, the blocker is re-examined only every 20 frames.
				mWaitCounter++;
				if (mWaitCounter>=20) 
				{
					mWaitCounter = 0;
					mWaitIndicator = false;
					
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					
					// A unit that is neither moving nor rotating gets a detour at once. A moving
					// one is waited on for 8 consecutive re-checks, about 160 frames, before
					// detouring anyway; mPositionOldX and mPositionOldY still hold the cell from
					// the last movement frame.
					if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
					{
						if ((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator))
						{
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
						else
						{
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter>=8) 
							{
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
					else
					{
						// The far cell is clear, so the next cell is checked; if it is free or
						// this unit's own, waiting ends and the next frame moves normally.
						mPositionNewX = (int)((mX0+mVelocityX)/mSize);
						mPositionNewY = (int)((mY0+mVelocityY)/mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						
						if ((mIntPosition > 0)&(mIntPosition != mSerialNumberOfUnit))
						{
							if ((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)&(!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator))
							{
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
							else
							{
								mWaitIndicator = true;
								mWaitIndicatorCounter++;
								
								if (mWaitIndicatorCounter>=8) 
								{
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								}
							}
						}
					}
				}
			}
			
			// While approaching an enemy, the target is re-aimed every 200 Step calls so a moving
			// enemy is followed.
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
    	catch (Exception e) {};
	}

	/**
	 * Single-waypoint move; in allocation mode the request goes to a new Allocation instead. The
	 * target is snapped to its cell centre: size 40 and AimX 95 give (2+0.5)*40 = 100 and final
	 * column 2. It clears war state, which GoToWar reapplies after calling it, and only starts
	 * rotation.
	 */
	@Override
	public void GoTo(float AimX, float AimY)
	{
		if (Constants.mItIsUnitsAllocation) new Allocation(AimX, AimY, mSize, this);
		else
		{
			mVelocity = mVelocityStatic;
			
			float FinalAimX = ((int)(AimX/mSize)+0.5f)*mSize;
			float FinalAimY = ((int)(AimY/mSize)+0.5f)*mSize;
			
			mXEnd = FinalAimX;
			mYEnd = FinalAimY;
			
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			
			mX[0] = FinalAimX;
			mY[0] = FinalAimY;
				
			mDistance = Constants.SqrtLite((FinalAimX-mX0)*(FinalAimX-mX0)+(FinalAimY-mY0)*(FinalAimY-mY0));
		    mSizeInverseVelocityX = (FinalAimX-mX0)/mDistance;
		    mSizeInverseVelocityY = (FinalAimY-mY0)/mDistance;
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			mIntDistance = (int)(mDistance/mVelocity)+10;
			
			mGoToCounter = 0;
			
			// Zero makes the first waypoint also the last, so the first NewVelocityOrStop call
			// stops the unit.
			mNumberOfGoTo = 0;
			
			mGoToIndicator = false;
			
			mGoToWarIndicator = false;
			mWarIndicator = false;
			
			mFindExit = true;
			
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
		}
	}
	
	/**
	 * Two-waypoint variant: the first leg is set up now and the second is read by
	 * NewVelocityOrStop. The final-cell checks in Step refer to the second point. It neither
	 * checks allocation mode nor sets mFindExit.
	 */
	@Override
	public void GoTo(float AimX, float AimY, float AimX1, float AimY1)
	{
		mVelocity = mVelocityStatic;
		
		float FinalAimX = ((int)(AimX/mSize)+0.5f)*mSize;
		float FinalAimY = ((int)(AimY/mSize)+0.5f)*mSize;
		
		float FinalAimX1 = ((int)(AimX1/mSize)+0.5f)*mSize;
		float FinalAimY1 = ((int)(AimY1/mSize)+0.5f)*mSize;
		
		mXEnd = FinalAimX1;
		mYEnd = FinalAimY1;
		
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		mX[0] = FinalAimX;
		mY[0] = FinalAimY;
		
		mX[1] = FinalAimX1;
		mY[1] = FinalAimY1;
			
		mDistance = Constants.SqrtLite((FinalAimX-mX0)*(FinalAimX-mX0)+(FinalAimY-mY0)*(FinalAimY-mY0));
	    mSizeInverseVelocityX = (FinalAimX-mX0)/mDistance;
	    mSizeInverseVelocityY = (FinalAimY-mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int)(mDistance/mVelocity)+10;
		
		mGoToCounter = 0;
		
		mNumberOfGoTo = 1;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
	}
	
	/**
	 * Three-waypoint variant; mNumberOfGoTo 2 lets NewVelocityOrStop advance twice, and the final
	 * cell is the third point.
	 */
	@Override
	public void GoTo(float AimX, float AimY, float AimX1, float AimY1, float AimX2, float AimY2)
	{
		mVelocity = mVelocityStatic;
		
		float FinalAimX = ((int)(AimX/mSize)+0.5f)*mSize;
		float FinalAimY = ((int)(AimY/mSize)+0.5f)*mSize;
		
		float FinalAimX1 = ((int)(AimX1/mSize)+0.5f)*mSize;
		float FinalAimY1 = ((int)(AimY1/mSize)+0.5f)*mSize;
		
		float FinalAimX2 = ((int)(AimX2/mSize)+0.5f)*mSize;
		float FinalAimY2 = ((int)(AimY2/mSize)+0.5f)*mSize;
		
		mXEnd = FinalAimX2;
		mYEnd = FinalAimY2;
		
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		
		mX[0] = FinalAimX;
		mY[0] = FinalAimY;
		
		mX[1] = FinalAimX1;
		mY[1] = FinalAimY1;
		
		mX[2] = FinalAimX2;
		mY[2] = FinalAimY2;
			
		mDistance = Constants.SqrtLite((FinalAimX-mX0)*(FinalAimX-mX0)+(FinalAimY-mY0)*(FinalAimY-mY0));
	    mSizeInverseVelocityX = (FinalAimX-mX0)/mDistance;
	    mSizeInverseVelocityY = (FinalAimY-mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int)(mDistance/mVelocity)+10;
		
		mGoToCounter = 0;
		
		mNumberOfGoTo = 2;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
	}
	
	@Override
	public void CreateSound()
	{
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_STINGER, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol5 = false;
		Constants.mItIsDroneClickInTutorial = true;
	}
	
	/**
	 * Targets the centre coordinates of the enemy's current cell from the
	 * Constants.mPositionCoordinate tables. Beyond cannon range the hull drives toward the enemy
	 * and stops 0.8 of the range short. With size 40 the range is 560, so an enemy 1000 away gives
	 * a 552-unit move ending 448 away.
	 */
	@Override
	public void GoToWar(GameObject EnemyObjectX)
	{
		if (!Constants.mItIsUnitsAllocation)
		{
			mEnemyX = Constants.mPositionCoordinateX[(int)(EnemyObjectX.mX0/mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(EnemyObjectX.mY0/mSize)];
			
			mEnemyObject = EnemyObjectX;
			mSerialNumberOfEnemyUnit = EnemyObjectX.mSerialNumberOfUnit;
			
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
			mVectorToEnemyNormX = (mEnemyX-mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY-mY0)/mDistanceToEnemy;
			
			if (mDistanceToEnemy>mRangeOfCannon)
			{
				GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX,mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
				
				// Must follow GoTo, which clears this flag; it makes NewVelocityOrStop switch to
				// war on arrival and drives the 200-step re-aim.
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
			// In allocation mode only the target and war flag are stored, and DoIt stays idle
			// until allocation ends.
			mWarIndicator = true;
			mEnemyObject = EnemyObjectX;
		}
	}
	
	/**
	 * Clears both war flags, so DoIt calls this once per engagement, and passes the enemy to the
	 * turret set by AddTurret.
	 */
	@Override
	public void War()
	{
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		
		mTankTurret.War(mEnemyObject);
	}
	
	/**
	 * Turns one degree per frame the short way round. From 350 to 10 the difference is -340,
	 * outside ±180, so the angle rises to 359, wraps to 0 and reaches 10 after 20 frames.
	 */
	public void RotateStep()
	{
		mIntAngle = mAngleEnd-mAngle;
		
		if ((mIntAngle<=180)&(mIntAngle>=-180))
		{
			if (mIntAngle>0) mAngle++;
			else mAngle--;
		}
		else
		{
			if (mIntAngle>0) mAngle--;
			else mAngle++;					
		}
				
		if (mAngle<0) mAngle+=360;
		if (mAngle>(360-1)) mAngle-=360;
			
		if (mAngleEnd==mAngle)
		{
			if (mNumberOfNextAction == 0) mRotateIndicator = false;
			if (mNumberOfNextAction == 1) 
			{
				mRotateIndicator = false;
				mGoToIndicator = true;
			}
			if (mNumberOfNextAction == 2) 
			{
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	
	/**
	 * Maps a unit vector to an integer angle by table lookup. The index round(mArcConst*(1-X))
	 * runs from 0 at X=1 to 2*mArcConst at X=-1, and the sign of Y picks the table.
	 */
	private int getAngleBetweenOxAndVector(float VectorX, float VectorY)
	{
		if (VectorY>=0)
		{
			return (Constants.mArcCos12[Math.round(Constants.mArcConst*(1-VectorX))]);
		}
		else
		{
			return (Constants.mArcCos34[Math.round(Constants.mArcConst*(1-VectorX))]);
		}
	}
	
	/**
	 * Records the target heading and follow-up action; the turning happens in RotateStep on later
	 * frames.
	 */
	@Override
    public void Rotate(int AngleEnd, int NumberOfNextAction)
	{
		mAngleEnd = AngleEnd;	
		mNumberOfNextAction = NumberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die() 
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void War(GameObject EnemyObjectX)
	{
				
	}

	/**
	 * Fades the dead hull by 0.03 alpha per frame, about 32 frames from 1.0 to 0.05. Then the
	 * fixed mWoundsSave goes to the opposing side's counter, and Revival is tried up to twice
	 * before the unit is deleted.
	 */
	@Override
	public void ItIsDying() 
	{
		mAlpha-=0.03f;
		
		if (mAlpha<=0.05)
		{
			if (mItIsPlayer) Constants.mHitAICounter+=mWoundsSave;
			else Constants.mHitPlayersCounter+=mWoundsSave;
			
			if (!Revival())
			{
				if (!Revival()) Die();
			}
		}
	}
	
	/**
	 * A negative Delta is damage scaled by mSave: -100 removes 55 wounds on an improved hull and
	 * 65 otherwise. At zero or below the unit and its turret are marked dead and its grid cell is
	 * freed.
	 */
	@Override
	public void ChangeWounds(int Delta)
	{
		mWounds+=mSave*Delta;
		if (mWounds<=0) 
		{
			mIsAlive = false;
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
			
			mTankTurret.mIsAlive = false;
		}
	}
	
	/**
	 * Counts frames up to mRecoveryInt, then restores the four stats saved in the constructor and
	 * restarts from 0.
	 */
	private void Recovery()
	{
		if (mRecoveryIntCounter>=mRecoveryInt)
		{	
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;

			mRecoveryIntCounter = 0;
			
			// The -1000000 below, times 0.55 or 0.65, far exceeds the 480 or 560 starting wounds.
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);

			// a unit that no longer owns its map cell is destroyed
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) ChangeWounds(-1000000);
		}
		else mRecoveryIntCounter++;
	}
	
	/**
	 * Per-frame entry, skipped in allocation mode. A rotation that enables movement takes effect
	 * next frame, because Step was checked first. A rotation that enables war fires the turret in
	 * the same frame, because War is checked after RotateStep.
	 */
	@Override
	public void DoIt()
	{
		if (!Constants.mItIsUnitsAllocation)
		{
		    if (mIsAlive)
			{
	    		if (mGoToIndicator) Step();
	    		if (mRotateIndicator) RotateStep();
	    		if (mWarIndicator) War();
	    		
	    		Recovery();
	    		
	    		Experience();
			}
			else ItIsDying();
		}
	}
}
