/*
 * A support drone that cannot shoot: it moves on a shared occupancy grid and weakens the damage
 * taken by nearby units of its own side. DoIt runs once per tick. It keeps the shield aura on the
 * drone and turns the drone one degree. It then runs Step, RotateStep or War, in that priority,
 * and always follows with Recovery, Experience and Aura. GoTo snaps targets to cell centres and
 * loads up to three waypoints into mX/mY; Step walks them one tick at a time and NewVelocityOrStop
 * moves to the next. Constants.mPosition is the grid shared by all units: 0 is free, a positive
 * value is a unit's serial number and a negative value is an obstacle.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class EllariShieldDrone extends GameObject{  
	
	/**
	 * Look-ahead distance in cells, sqrt(2)/1.7 ≈ 0.832, used to find the "far" cell just ahead of
	 * the drone along its direction.
	 */
	private float mSizeRootOfTwo;
	
	//Objects only for Step()
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	/**
	 * Unit direction vector of the current leg, set by GoTo and NewVelocityOrStop and reused by
	 * Step to place the far cell.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	
	/**
	 * Grid value of the cell being inspected; Step and Aura both overwrite it, so it holds nothing
	 * between calls.
	 */
	private int mIntPosition;
	private int mIntFarPosition;
	/**
	 * Index into mX/mY of the waypoint now being approached; the route ends when it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	private int mIntForAngle;
	/**
	 * What RotateStep switches to when a rotation ends: 0 nothing, 1 resume moving, 2 war.
	 */
	private int mNumberOfNextAction;
	
	//Constructor
	EllariShieldDrone(float pCoordinateOXStart,
	        		  float pCoordinateOYStart,
					  int pAngle,
					  float pSize,
					  int pSerialNumberOfUnitCounter,
					  PlayingOnAMap pGame,
					  int pSquadNumber,
					  boolean pItIsPlayer) {
		// mInterval splits unit numbers by side, so the player drone reads
		// Constants.mUnitIsImproved[298] and the AI drone index 426.
		if (pItIsPlayer) {
			mInterval = 0;
		}
		else {
			mInterval = 128;
		}
		
		mWoundsSave = EllariShieldDroneDescription.mWounds;
		mUnitNumber = 298 + mInterval;
	    if (Constants.mUnitIsImproved[mUnitNumber]) {		
    		// Speed scales with cell size, e.g. a description velocity of 80 and pSize 20 give 80
    		// * 20 / 1600 = 1.0 per tick.
    		mVelocityStatic = mVelocity = EllariShieldDroneDescription.mImprovedVelocity * pSize / 1600.0f;
	    	mRangeOfCannon = 4.0f * pSize;
	    	mSlowness = 100 - EllariShieldDroneDescription.mImprovedVelocityOfCannon;
	    	mWounds = EllariShieldDroneDescription.mImprovedWounds;
	    	// Damage is stored negative because ChangeWounds adds damage to mWounds.
	    	mDamage = -EllariShieldDroneDescription.mImprovedDamage;
	    	// mSave is a damage multiplier, not a chance: a description save of 30 gives 0.7, so a
	    	// hit of -10 removes 7 wounds.
	    	mSave = 1.0f - EllariShieldDroneDescription.mImprovedSave * 0.01f;
	    	mCriticalHit = 0;
	    }
	    else {
    		mVelocityStatic = mVelocity = EllariShieldDroneDescription.mVelocity * pSize / 1600.0f;
	    	mRangeOfCannon = 4.0f * pSize;
	    	mSlowness = 100 - EllariShieldDroneDescription.mVelocityOfCannon;
	    	mWounds = EllariShieldDroneDescription.mWounds;
	    	mDamage = -EllariShieldDroneDescription.mDamage;
	    	mSave = 1.0f - EllariShieldDroneDescription.mSave * 0.01f;
	    	mCriticalHit = 0;
	    }
	    
		// Built from the base cannon velocity even when the unit is improved.
		mExperienceLine = (int) (EllariShieldDroneDescription.mVelocityOfCannon * 2.0f / 3.0f);
		
		mX0 = pCoordinateOXStart;
		mY0 = pCoordinateOYStart;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnitCounter;
		mAlpha = 1.0f;
		mPlayingOnAMap = pGame;
		mSquadNumber = pSquadNumber;
		mItIsPlayer = pItIsPlayer;
		mItIsShieldIndicator = true;
		// These copies are the values Recovery restores, undoing any temporary changes made to the
		// live stats.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		
		// Recovery period taken from a shared ring of 50 values, so consecutive drones get
		// different periods.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		// Starts the aura scan row at a random offset from -3 to 2, so drones do not sweep their
		// 7x7 windows in step.
		mAuraIntCounterY = ((new Random()).nextInt(6)) - 3;
		mSizeRootOfTwo = (float) java.lang.Math.sqrt(2d) / 1.7f;
		// Staggers the first recovery: the shared start value rises by one per unit created and
		// wraps at 150.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition %= 150;
	}
	
	/**
	 * Called when a leg ends or its target cell is reached; it either finishes the route or aims
	 * at the next waypoint.
	 */
	private void NewVelocityOrStop() {
		// Undoes the slow-down Step applies over the last ticks of a leg.
		mVelocity = mVelocityStatic;
		/*=======================================================================*/
		/*=======================Set new command to this unit====================*/
		/*=======================================================================*/
	
			if (mGoToCounter == mNumberOfGoTo) {
				// Route finished. A drone that was sent to war now fights; otherwise it drops the
				// player's order.
				mGoToIndicator = false;
				mRotateIndicator = false;
				if (mGoToWarIndicator) {
	    	    	mGoToWarIndicator = false;
	    	    	mWarIndicator = true;
	    	    }
				else {
					mPlayersOrder = false;
				}

				
				mObstacleOrder = false;
			}
			/*=======================================================================*/
			/*====================Set another command to this unit===================*/
			/*=======================================================================*/
			else {
				// Next leg: the direction is normalised by the distance, and the tick budget is
				// distance/velocity + 10, e.g. 100 / 2 + 10 = 60 ticks.
				mGoToCounter++;
				mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) +
										 (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
				
				
				
				
				mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
				mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
				mVelocityX = mSizeInverseVelocityX * mVelocity;
				mVelocityY = mSizeInverseVelocityY * mVelocity;
				mIntDistance = (int) (mDistance / mVelocity) + 10;
				mGoToIndicator = true;
				// Asks for rotation to angle 0 with next action 1. RotateStep ends it at once and
				// keeps mGoToIndicator set, so movement continues on the following tick.
				Rotate (0, 1);
			}
	}
		
	/**
	 * Advances the drone one tick along its leg, claiming grid cells as it goes. When the way is
	 * blocked it waits or asks Constants.mObstacle for a detour. Any exception, such as a cell
	 * index outside the grid, ends the tick with the fields as they were at that point.
	 */
	private void Step() {
		try {
		/*=======================================================================*/
		/*===============This is cycle without objects to pass===================*/
		/*=======================================================================*/
		if (!mWaitIndicator) {
			// During the last 20 ticks of the tick budget the speed is multiplied by
			// Constants.mSizeInverse on each tick.
			if (mIntDistance < 20) {
				mVelocityX *= Constants.mSizeInverse;
				mVelocityY *= Constants.mSizeInverse;
				mVelocity *= Constants.mSizeInverse;
			}
			mWaitIndicatorCounter = 0;
			mSizeInverseX0 = mX0 / mSize;
			mSizeInverseY0 = mY0 / mSize;
			// Three cells are checked: the current one, the one after this tick's move, and the
			// far cell about 0.83 cells ahead.
			mPositionOldX = (int) (mSizeInverseX0);
			mPositionOldY = (int) (mSizeInverseY0);
			mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
			mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
			mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
			mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
			// Target cell free: vacate the old cell and claim the new one before moving, so other
			// units see the drone in its new cell at once.
			if (mIntPosition == 0) {
				Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
				Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
			
				mX0 += mVelocityX;
				mY0 += mVelocityY;
				// A second degree of turn on top of the one in DoIt, so a moving drone turns 2
				// degrees per tick.
				mIntForAngle = (mAngle + 1) %360;
				mAngle = mIntForAngle;
				mIntDistance--;
				
				if (mIntDistance == 0) {
					NewVelocityOrStop();
				}
				else {
					// A different unit in the far cell. If that cell is the destination, the drone
					// treats the leg as done; otherwise it waits.
					if (((0 < mIntFarPosition) & (mIntFarPosition != mSerialNumberOfUnit))) {
						if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							mWaitIndicator = true;
						}
					}
					// A negative far cell is an obstacle. The drone stops if that cell is the
					// destination; otherwise it asks for a detour.
					if (mIntFarPosition < 0) {
						if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
					}
				}
			}
			else {
				// The new cell is still the drone's own cell, so it moves without touching the
				// grid.
				if (mIntPosition == mSerialNumberOfUnit) {
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntForAngle = (mAngle + 1) %360;
					mAngle = mIntForAngle;
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}
					else {
						if (((0 < mIntFarPosition) & (mIntFarPosition != mSerialNumberOfUnit))) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0) {
							if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}
				else {
					// The cell the drone would enter is taken: a unit makes it wait, an obstacle
					// makes it reroute, unless that cell is the destination.
					if (mIntPosition > 0) {
						if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							mWaitIndicator = true;
						}
					}
					else {
						if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
							NewVelocityOrStop();
						}
						else {
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
					}
				}
			}
		}      
		/*=======================================================================*/
		/*=================================Wait==================================*/
		/*=======================================================================*/
		else {
			// Waiting: the path is re-checked only every 20 ticks.
			mWaitCounter++;
			if (mWaitCounter >= 20) {
				mWaitCounter = 0;
				mWaitIndicator = false;
				
				mSizeInverseX0 = mX0 / mSize;
				mSizeInverseY0 = mY0 / mSize;
				mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
				mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				if (((0 < mIntFarPosition) & (mIntFarPosition != mSerialNumberOfUnit))) {
					// If the blocker is itself moving or rotating and not waiting, the drone waits
					// again. After 8 such re-checks (about 160 ticks) it reroutes around the unit.
					// mWaitIndicatorCounter keeps counting because it is reset only on a moving
					// tick.
					if (((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
								| mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) 
								& !mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)) {
						mWaitIndicator = true;
						mWaitIndicatorCounter++;
						if (mWaitIndicatorCounter >= 8) {
							mWaitIndicatorCounter = 0;
							mWaitIndicator = false;
							
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
					}
					else {
						// A blocker that is idle or also waiting is routed around at once.
						Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
					}
				}
				else {
					mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
					mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
					mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
					// The far cell is free or an obstacle, so the next cell is checked. Unlike the
					// far-cell case, the blocker's waiting state is not considered; if that cell
					// is free too, movement resumes with mWaitIndicator false.
					if (((0 < mIntPosition) & (mIntPosition != mSerialNumberOfUnit))) {
						if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
								| mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
						else {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
					}
				}
			}
		}
		
		
	    /*=======================================================================*/
		/*=============================War Start=================================*/
		/*=======================================================================*/
		if (mGoToWarIndicator) { //In War we periodically check enemy position and go to the new position
			// Every 200 ticks with mGoToWarIndicator set, the drone heads for the enemy's current
			// position.
			mGoToWarWaitCounter++;
			if (mGoToWarWaitCounter >= 200) {
				mGoToWarWaitCounter = 0;
				GoToWar(mEnemyObject);
			}
		}
		/*=======================================================================*/
		/*=============================War Finish================================*/
		/*=======================================================================*/
		} catch (Exception e) {}
	}
	
	/**
	 * Sends the drone to one point. In allocation mode the target is handed to Allocation instead.
	 */
	@Override //Objects only for GoTo()
	public void GoTo(float pFinalX, float pFinalY) {
		if (Constants.mItIsUnitsAllocation) {
			new Allocation(pFinalX, pFinalY, mSize, this);
		}
		else {
			mVelocity = mVelocityStatic;
			
			// Snaps the target to the centre of its cell, e.g. mSize 10 and pFinalX 37 give (3 +
			// 0.5) * 10 = 35.
			float FinalX = ((int) (pFinalX / mSize) + 0.5f) * mSize;
			float FinalY = ((int) (pFinalY / mSize) + 0.5f) * mSize;
			mXEnd = FinalX;
			mYEnd = FinalY;
			// Cell of the last waypoint; Step compares blocked cells with it to decide that the
			// drone has arrived.
			mFinalPositionX = (int) (mXEnd / mSize);
			mFinalPositionY = (int) (mYEnd / mSize);
			mX[0] = FinalX;
			mY[0] = FinalY;
			mDistance = Constants.SqrtLite((FinalX - mX0) * (FinalX - mX0) +
										 (FinalY - mY0) * (FinalY - mY0));
				
			mSizeInverseVelocityX = (FinalX - mX0) / mDistance;
			mSizeInverseVelocityY = (FinalY - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;
			mIntDistance = (int) (mDistance / mVelocity) + 10;
			mGoToCounter = 0;
			// mNumberOfGoTo 0 means a single waypoint, so NewVelocityOrStop ends the route after
			// this leg.
			mNumberOfGoTo = 0;
			mGoToIndicator = true;
			mGoToWarIndicator = false;
			mWarIndicator = false;
		    mFindExit = true;
		}
	}

	@Override //Objects only for GoTo()
	public void GoTo(float pFinalX, float pFinalY, float pFinalXFinalX, float pFinalYFinalY) {
		mVelocity = mVelocityStatic;
		
		float FinalX = ((int) (pFinalX / mSize) + 0.5f) * mSize;
		float FinalY = ((int) (pFinalY / mSize) + 0.5f) * mSize;
		float FinalXFinalX = ((int) (pFinalXFinalX / mSize) + 0.5f) * mSize;
		float FinalYFinalY = ((int) (pFinalYFinalY / mSize) + 0.5f) * mSize;
		mXEnd = FinalXFinalX;
		mYEnd = FinalYFinalY;
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		mX[0] = FinalX;
		mY[0] = FinalY;
		mX[1] = FinalXFinalX;
		mY[1] = FinalYFinalY;
		mDistance = Constants.SqrtLite((FinalX - mX0) * (FinalX - mX0) +
				                 (FinalY - mY0) * (FinalY - mY0));
		mSizeInverseVelocityX = (FinalX - mX0) / mDistance;
		mSizeInverseVelocityY = (FinalY - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int) (mDistance / mVelocity) + 10;
		mGoToCounter = 0;
		// Index of the last waypoint; NewVelocityOrStop advances mGoToCounter until it reaches
		// this value.
		mNumberOfGoTo = 1;
		mGoToIndicator = true;
		mGoToWarIndicator = false;
		mWarIndicator = false;
	}
	
	@Override //Objects only for GoTo()
	public void GoTo(float pFinalX, float pFinalY, float pFinalXFinalX, float pFinalYFinalY,
                        float pFinalXFinalXFinalX, float pFinalYFinalYFinalY) {	
		mVelocity = mVelocityStatic;
		
		float FinalX = ((int) (pFinalX / mSize) + 0.5f) * mSize;
		float FinalY = ((int) (pFinalY / mSize) + 0.5f) * mSize;
		float FinalXFinalX = ((int) (pFinalXFinalX / mSize) + 0.5f) * mSize;
		float FinalYFinalY = ((int) (pFinalYFinalY / mSize) + 0.5f) * mSize;
		float FinalXFinalXFinalX = ((int) (pFinalXFinalXFinalX / mSize) + 0.5f) * mSize;
		float FinalYFinalYFinalY = ((int) (pFinalYFinalYFinalY / mSize) + 0.5f) * mSize;
		mXEnd = FinalXFinalXFinalX;
		mYEnd = FinalYFinalYFinalY;
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		mX[0] = FinalX;
		mY[0] = FinalY;
		mX[1] = FinalXFinalX;
		mY[1] = FinalYFinalY;
		mX[2] = FinalXFinalXFinalX;
		mY[2] = FinalYFinalYFinalY;
		mDistance = Constants.SqrtLite((FinalX - mX0) * (FinalX - mX0) +
				                 (FinalY - mY0) * (FinalY - mY0));
		mSizeInverseVelocityX = (FinalX - mX0) / mDistance;
		mSizeInverseVelocityY = (FinalY - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int) (mDistance / mVelocity) + 10;
		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		mGoToIndicator = true;
		mGoToWarIndicator = false;
		mWarIndicator = false;
	}	
	
	//not able to shot
	public void takeAShot() {
	}
	@Override
	public void War(GameObject enemyObject) {
	}

	@Override
	public void AddTurret(GameObject unit) {
	
	}

	/**
	 * Plays the shield tower sound and flags the drone click for the tutorial.
	 */
	@Override
	public void CreateSound() {
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SHIELD_TOWER, Constants.mVolumeShotMedium, 3);
		Constants.mItIsDroneClickInTutorial = true;
	}
	/**
	 * Outside allocation mode, moves the drone to the enemy's position at the time of the call; it
	 * does not follow the enemy afterwards.
	 */
	@Override
	public void GoToWar(GameObject enemyObject) {
		if (!Constants.mItIsUnitsAllocation) {
			mEnemyX = enemyObject.mX0;
		    mEnemyY = enemyObject.mY0;
		    GoTo(mEnemyX, mEnemyY);
		}
	}
	@Override
	public void War() { //not able to shot
	}
	
	//Objects only for Rotate()
	public void RotateStep() {
		// Rotation ends on its first step without using mAngleEnd; only the follow-up action is
		// applied.
		if (mNumberOfNextAction == 0) { // It is needless rotation
			mRotateIndicator = false;
		}
		if (mNumberOfNextAction == 1) {
			mRotateIndicator = false;
			mGoToIndicator = true;
		}
		if (mNumberOfNextAction == 2) {
			mRotateIndicator = false;
			mWarIndicator = true;
		}
		
		
	}
	
	/**
	 * Angle of a unit vector from the x axis, read from arc-cosine tables. The index (1 - x) *
	 * mArcConst runs from 0 to 2 * mArcConst for x from 1 to -1. The sign of y selects the table
	 * for the upper or lower half-plane. The parameters hide the fields of the same names.
	 */
	private int getAngleBetweenOxAndVector(float mVelocityX, float mVelocityY) {
		if (mVelocityY >= 0)  {
			return Constants.mArcCos12[Math.round((1.0f - mVelocityX) * Constants.mArcConst)];
		}
		else {
			return Constants.mArcCos34[Math.round((1.0f - mVelocityX) * Constants.mArcConst)];		
		}
	}
	
	/**
	 * Only records the request; RotateStep acts on it during a later DoIt.
	 */
	@Override //Objects only for Rotate()
	public void Rotate(int pAngle, int pNumberOfNextAction) {
		mAngleEnd = pAngle;
		mNumberOfNextAction = pNumberOfNextAction;
		mRotateIndicator = true;
	}
	
	/**
	 * Removes the drone from the map's list and from its squad.
	 */
	@Override
	public void Die() {  //Delete unit from all lists where it exists
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		// Fades by 0.03 per tick, so alpha falls from 1.0 to 0.05 or below after about 32 ticks.
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05) {
			// The drone's full starting wounds are credited to the other side's hit counter: a
			// player drone adds to mHitAICounter.
			if (mItIsPlayer) {
				Constants.mHitAICounter += mWoundsSave;
			}
			else {
				Constants.mHitPlayersCounter += mWoundsSave;
			}
				// Revival is tried up to twice; the drone is removed only if both attempts return
				// false.
				if (Revival()) {
				}
				else {
					if (Revival()){
						}
					else {
						Die();
					}
				}
		}
	}
	
	@Override //Add damage to the unit.
	public void ChangeWounds(int pDamage) {
		// pDamage is negative for hits, so damage -10 with mSave 0.7 lowers mWounds by 7.
		mWounds += mSave * pDamage;
		/*=======================================================================*/
		/*==============Draw Aura for Shield Drone (only if first time)==========*/
		/*=======================================================================*/
		if (mShieldAura == null) {
			// The first hit creates the shield aura for the drone's side; DoIt then keeps it on
			// the drone.
			if (mItIsPlayer) {
				mShieldAura = mPlayingOnAMap.NewAuraForShieldDronePlayer(this);
			}
			else {
				mShieldAura = mPlayingOnAMap.NewAuraForShieldDroneAI(this);
			}
		}
		else {
			try {
			// Later hits brighten the aura by 0.05 until its alpha reaches 0.4 or more.
			if (mShieldAura.mAlpha < 0.4f) {
				mShieldAura.mAlpha += 0.05f;
			}
		} catch (Exception e) {}
		}
		if (mWounds <= 0) {
			mIsAlive = false;
			// A dead drone frees its grid cell at once, so other units can move in while it fades.
			Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
		}
	}

	//Objects only for Aura()
	private void Aura() {
		// Checks one cell of a 7x7 window around the drone on each tick, so a full sweep takes 49
		// ticks. Indexes must be above 0 and below the grid size, so row and column 0 are never
		// checked.
		if ((0 < mPositionOldX + mAuraIntCounterX ) & (mPositionOldX + mAuraIntCounterX < Constants.mPosition.length)
			 & (0 < mPositionOldY + mAuraIntCounterY ) & (mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length)) {	 
			mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];
			
			try {
				/*=======================================================================*/
				/*===============================Player==================================*/
				/*=======================================================================*/
				if (mItIsPlayer) {
					// Serials 1 to mNumberOfFreeObjectsPlayer are player units. Multiplying their
					// mSave by 0.8 cuts the damage they take by 20%, and the cut compounds on
					// every sweep until their stats are restored.
					if ((0 < mIntPosition) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f;
				
						// A shield icon is added only when the shared random ring yields 4 and the
						// unit has none yet. The ring advances once for each buffed unit.
						if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4)
							 & (mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon == false)) {
						
							mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
						}
						Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
					}	
				}
				/*=======================================================================*/
				/*=============================Player Finish=============================*/
				/*=======================================================================*/
				else {
					// AI units hold the serials after the player block, up to
					// mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI.
					if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f; 
						
						if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4)
							 & (mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon == false)) {
						
							mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
						}
						Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
					}	
				}
			}
			/*=======================================================================*/
			/*==============================AI Finish================================*/
			/*=======================================================================*/
			catch (Exception e) {}
		}
		// Moves through the window row by row: x runs from -3 to 3, then y steps and wraps from 3
		// back to -3.
		mAuraIntCounterX++;
		if (mAuraIntCounterX > 3) {
			mAuraIntCounterX = -3;
			mAuraIntCounterY++;
			if (mAuraIntCounterY > 3) {
				mAuraIntCounterY = -3;
			}
		}
	}
	
	private void Recovery() {  
		// Every mRecoveryInt ticks the saved stats are restored, which undoes changes such as aura
		// buffs.
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0 / mSize);
			mPositionOldY = (int)(mY0 / mSize);
			
			// If the grid cell under the drone no longer holds its serial, a -1000000 hit kills it
			// through ChangeWounds.
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				ChangeWounds(-1000000);
			}
		}
		else {
			mRecoveryIntCounter++;
		}
	}


	
	@Override
	public void DoIt() { //Do what it can do and need to do
		// Nothing runs while units are being allocated.
		if (!Constants.mItIsUnitsAllocation) {
		if (mIsAlive){
			/*=======================================================================*/
			/*===================Set shield aura to new coordinates==================*/
			/*=======================================================================*/	
			if (mShieldAura != null) {
				try {
					mShieldAura.mX0 = mX0;
					mShieldAura.mY0 = mY0;
				} catch (Exception e) {}
			}
			/*=======================================================================*/
			/*============================And now do this=above======================*/
			/*=======================================================================*/
			
			mIntForAngle = (mAngle + 1) %360;
			mAngle = mIntForAngle;
			// Only one of moving, rotating or war runs per tick, in that order of priority.
			if (mGoToIndicator){
				Step();
			}
			else {
				if (mRotateIndicator) {
					RotateStep();
				}
				else {
					if (mWarIndicator) {
						War();
					}
				}
			}
			// These three run every tick the drone is alive, whatever it is doing.
			Recovery();
			Experience();	
			Aura();
			} else {
				// A dead drone only fades and then revives or is removed.
				ItIsDying();
			}
		}
	}
}
