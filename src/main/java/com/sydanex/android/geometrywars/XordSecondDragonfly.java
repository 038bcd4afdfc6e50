/*
 * A unit with two wings that, each tick through DoIt, either steps along a route across the shared
 * Constants.mPosition cell grid, turns toward a heading, or fights its chosen enemy, and then runs
 * stat recovery and experience. GoTo and GoToWar set a route and heading and call Rotate, and
 * RotateStep's next-action code then hands control to Step or War. The mGoToIndicator,
 * mRotateIndicator and mWarIndicator flags form the state that DoIt checks in that order. Moving
 * claims and frees grid cells by serial number, and blocked moves go to Constants.mObstacle for
 * rerouting. At zero wounds the unit fades out, tries Revival a few times and otherwise removes
 * itself and its wings.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class XordSecondDragonfly extends GameObject {

	/**
	 * Count of wings attached so far, and the index the next AddTurret call writes to.
	 */
	private int mWingCounter;
	
	/**
	 * Current position in cell units (coordinate divided by mSize), refreshed by Step.
	 */
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	
	/**
	 * Unit-length heading toward the current waypoint, without the speed applied; Step uses it for
	 * the look-ahead cell.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	
	private float mDistanceToEnemy;
	
	/**
	 * Signed difference between the heading to the enemy and the current facing; zero means aimed.
	 */
	private int mAngleBetweenThisObjectAndEnemy;
	
	/**
	 * Grid contents of the look-ahead cell and of the next cell: 0 is free, a positive value is a
	 * unit's serial number, and a negative value is an obstacle.
	 */
	private int mIntFarPosition;
	private int mIntPosition;
	/**
	 * Action taken when a rotation ends: 0 stops, 1 starts moving, 2 resumes fighting.
	 */
	private int mNumberOfNextAction;
	private int mIntAngle;
	
	/**
	 * A shot fires only when the counter has reached mSlowness, so both start at 30 and the first
	 * call to takeAShot fires.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	
	/**
	 * Look-ahead distance in cells, about 0.83, used to find the cell just ahead of the unit.
	 */
	private float mSizeRootOfTwo = (float) Math.sqrt(2.0) / 1.7f;
	/**
	 * Muzzle offset, 0.85 of a cell ahead of the centre, where lightning bolts spawn.
	 */
	private float mConst;
	
	/**
	 * The two wing objects, filled by AddTurret and destroyed together with this unit in Die.
	 */
	private GameObject[] mWing = new GameObject[2];
	
	
	/**
	 * Fills the stats from the player or AI entry of Constants.mUnitIsImproved, then copies them
	 * into the *Save fields that Recovery restores from.
	 */
	XordSecondDragonfly(float pX, float pY, int pAngle, float pSize, int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap, int pSquadNumber, boolean pItIsPlayer) {
		
		mGoToCounter = 0;
		mWingCounter = 0;
		
		mFirstRevival = true;
		
		if (pItIsPlayer) mInterval = 0; else mInterval = 128;
		
		mWoundsSave = 6.0f * 160.0f;
		
		// Player units use index 370 and AI units use index 498 of the per-unit tables.
		mUnitNumber = mInterval + 370;
		
		// The improved variant has 1200 wounds instead of 960, damage -520 instead of -480, and a
		// lower mSave, which scales incoming damage in ChangeWounds.
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			
			mVelocityStatic = (pSize * 95.0f) / 1600.0f;
			mVelocity = mVelocityStatic;
			
			mRangeOfCannon = 8.0f * pSize;
			
			mSlowness = 30;
			mSlownessCounter = 30;
			
			mWounds = 1200.0f;
			mDamage = -8 * 65;
			
			mSave = 0.35000002f;
			
			mCriticalHit = 4;
			
		} else {
			
			mVelocityStatic = (pSize * 95.0f) / 1600.0f;
			mVelocity = mVelocityStatic;
			
			mRangeOfCannon = 8.0f * pSize;

			mSlowness = 30;
			mSlownessCounter = 30;
			
			mWounds = 960.0f;
			mDamage = -8 * 60;
			
			mSave = 0.40000004f;
			
			mCriticalHit = 4;
			
		}
			
		mExperienceLine = 52;
		
		mX0 = pX;
		mY0 = pY;
		
		mAngle = pAngle;
		
		mSize = pSize;
		
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		
		mAlpha = 1.0f;
		
		mPlayingOnAMap = pPlayingOnAMap;
		
		mSquadNumber = pSquadNumber;
		
		mItIsPlayer = pItIsPlayer;
		
		// Snapshots that Recovery copies back, undoing any changes made to these stats meanwhile.
		mCriticalHitSave = mCriticalHit;
		
		mSaveSave = mSave;
		
		mVelocityStaticSave = mVelocityStatic;
		
		mRangeOfCannonSave = mRangeOfCannon;
		
		// Takes the next of 50 shared recovery intervals in turn, so consecutive units get
		// different intervals.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		
		mExitCounter = new Random().nextInt(60);
		
		mConst = mSize * 0.85f;
		
		// Staggers each unit's recovery counter start over 150 values so the periodic checks of
		// different units fall on different ticks.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		
		Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
		
	}
	
	/**
	 * Registers this unit with the wing, then stores it; the first wing gets mItIsExperience and
	 * is put into War, and the second does not. Expects exactly two calls, matching the two-slot
	 * mWing array.
	 */
	@Override
	public void AddTurret(GameObject pObject) {
		
		pObject.AddTurret(this);
		
		mWing[mWingCounter] = pObject;
		if (mWingCounter == 0) {
			
			mWing[mWingCounter].mItIsExperience = true;
			mWing[mWingCounter].War();
			
		} else mWing[mWingCounter].mItIsExperience = false;
		
		mWingCounter++;
		
	}
	
	/**
	 * Plays the shot sound and clears the shared mMusicProtocol10 flag.
	 */
	@Override
	public void CreateSound() {
		
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_GUARDIAN, Constants.mVolumeShotMega, 3);
		
        Constants.mMusicProtocol10 = false;
        		
	}
	
    /**
     * Only records the target and raises mRotateIndicator; the turning itself happens one step per
     * tick in RotateStep.
     */
    @Override
    public void Rotate(int pAngleEnd, int pNumberOfNextAction) {

    	mAngleEnd = pAngleEnd;
    	
    	mNumberOfNextAction = pNumberOfNextAction;
    	
    	mRotateIndicator = true;
    	
    }
	
    /**
     * Maps a unit vector to an angle through lookup tables indexed by round(mArcConst * (1 -
     * cos)), with the sign of sin choosing between mArcCos12 and mArcCos34.
     */
    private int getAngleBetweenOxAndVector(float pCos, float pSin) {
    	
    	int rAngle;
    	
		if (pSin >= 0) rAngle = Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - pCos))]; else rAngle = Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - pCos))];
		
		return rAngle;
		
	}	

    /**
     * Turns 3 degrees per tick while more than 20 degrees away and 1 degree after that, so the
     * facing lands exactly on mAngleEnd.
     */
    public void RotateStep() {
    	
    	mIntAngle = mAngleEnd - mAngle;
    	
    	// A difference beyond ±180 means the short way wraps through 0; for example, from 350 to
    	// 10 the difference is -340, so the angle rises 3 per tick, passing 359 to 2, and then
    	// single steps reach 10.
    	if (mIntAngle <= 180 & mIntAngle >= -180) {
    		
    		if (mIntAngle > 0) {
    			
    			if (mIntAngle > 20) mAngle = mAngle + 3;
    			else mAngle++; 
    			
    		} else {
    			
    			if (mIntAngle < -20) mAngle = mAngle - 3;
    			else mAngle--;
    			
    		}
    		
    	} else {
    		
    		if (mIntAngle > 0) mAngle = mAngle - 3;
    		else mAngle = mAngle + 3;
    		
    	}
    	
    	if (mAngle < 0) mAngle = mAngle + 360;
    	
    	if (mAngle > 359) mAngle = mAngle - 360;
    	
    	// When the target is reached, the stored action code decides which flag DoIt sees on the
    	// next tick.
    	if (mAngleEnd == mAngle) {
    		
    		if (mNumberOfNextAction == 0) mRotateIndicator = false;
    		
    		if (mNumberOfNextAction == 1) {
    			
    			mRotateIndicator = false;
    			
    			mGoToIndicator = true;
    			
    		}
    		
            if (mNumberOfNextAction == 2) {
            	
    			mRotateIndicator = false;
    			
    			mWarIndicator = true;
    			
            }
    		
    	}
    	
    }
    
    /**
     * Called on each War tick while aimed; after a shot the counter climbs from 0 to 30, so one
     * shot fires every 31 calls.
     */
    public void takeAShot() {
    	
    	if (mSlownessCounter >= mSlowness) {
    		
    		// After a critical shot, four normal shots follow and the fifth is tripled, e.g. -480
    		// becomes -1440.
    		if (mCriticalHitCounter >= mCriticalHit) {
    			
    			mDamage = mDamage * 3;
    			
    			mCriticalHitCounter = 0;
    			
    		} else mCriticalHitCounter++;
    		
            // The bolt starts mConst ahead of the centre along the facing; player and AI bolts are
            // created by separate map methods.
            if (mItIsPlayer) mPlayingOnAMap.NewXordLightningOnePlayer(mX0 + mConst * Constants.mCos[mAngle], mY0 + mConst * Constants.mSin[mAngle], mAngle, this, mDamage, 1.0f);
            else mPlayingOnAMap.NewXordLightningOneAI(mX0 + mConst * Constants.mCos[mAngle], mY0 + mConst * Constants.mSin[mAngle], mAngle, this, mDamage, 1.0f);
            
    		mSlownessCounter = 0;
    		
    		// A zero counter means this shot was critical, so the damage is divided back to its
    		// base value.
    		if (mCriticalHitCounter == 0) mDamage = mDamage / 3;
    		
    	} else {
    		
    		mSlownessCounter++;
    		
    	}
    		
    }
    
    /**
     * Runs each tick that mWarIndicator is set: it fires if the enemy is in range and aimed at,
     * turns if in range but not aimed, and closes in if out of range.
     */
    @Override
	public void War() {
		
		if (mEnemyObject != null) {
			
			if (mEnemyObject.mIsAlive) {
				
				// Uses the grid coordinate of the enemy's cell from
				// Constants.mPositionCoordinateX/Y, not its exact position.
				mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
				
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
				
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
			    mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
			    
			    if (mDistanceToEnemy < mRangeOfCannon) {
			    	
			    	mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
			    	
			    	if (mAngleBetweenThisObjectAndEnemy == 0) takeAShot();
			    	else {
			    		
			    		// The absolute target angle is given with action 2, and both war flags are
			    		// cleared so DoIt runs RotateStep, which sets mWarIndicator again when
			    		// aimed.
			    		Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
			    		
			    		mGoToWarIndicator = false;
			    		
			    		mWarIndicator = false;
			    	}
			    		
			    } else GoToWar(mEnemyObject);

				
			} else DeleteEnemyUnit();
			
		} else DeleteEnemyUnit();

	}

	/**
	 * Drops the target and every pending war, player and obstacle order, then calls DistanceNow.
	 */
	private void DeleteEnemyUnit() {

		mEnemyObject = null;
		
    	mGoToWarIndicator = false;
    	
    	mWarIndicator = false;
    	
    	mPlayersOrder = false;
    	
    	mObstacleOrder = false;
    	
    	DistanceNow();
		
	}
    
	/**
	 * During units allocation it only records the enemy and the war flag; otherwise it works out
	 * whether to fire at once or move closer first.
	 */
	@Override
	public void GoToWar(GameObject pEnemyObject) {
		
		if (!Constants.mItIsUnitsAllocation) {
			
			mGoToIndicator = false;
			
			mEnemyX = Constants.mPositionCoordinateX[(int) (pEnemyObject.mX0 / mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int) (pEnemyObject.mY0 / mSize)];
			
			mEnemyObject = pEnemyObject;
			
			mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
			
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
			
			mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
		    mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
		    
		    // Stops at cannon range: an enemy 12 cells away with a range of 8 cells gives a move
		    // of 4 cells toward it.
		    if (mDistanceToEnemy > mRangeOfCannon) {
		    	
		    	GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon) * mVectorToEnemyNormY);
		    	
		    	// Set after GoTo, because GoTo clears mGoToWarIndicator and mWarIndicator.
		    	mGoToWarIndicator = true;
		    	
		    	mWarIndicator = false;
		    	
		    } else {
		    	
		    	mGoToWarIndicator = false;
		    	
		    	mWarIndicator = true;
		    	
		    }
		    
		} else  {
			
			mWarIndicator = true;
			
			mEnemyObject = pEnemyObject;
			
		}
		
	}
	
    private int mGoToCounter = 0;
    
	/**
	 * In units allocation mode the target goes to a new Allocation; otherwise it builds a
	 * one-waypoint route to the centre of the target cell.
	 */
	@Override
	public void GoTo(float pXEnd, float pYEnd) {
		
		if (Constants.mItIsUnitsAllocation) new Allocation(pXEnd, pYEnd, mSize, this); 
		else {
			
			mVelocity = mVelocityStatic;
			
			// Snaps to the cell centre: with mSize 10, x = 37 gives (3 + 0.5) * 10 = 35.
			pXEnd = (((int) (pXEnd / mSize)) + 0.5f) * mSize;
			pYEnd = (((int) (pYEnd / mSize)) + 0.5f) * mSize;
			
			mXEnd = pXEnd;
			mYEnd = pYEnd;
			
			mFinalPositionX = (int) (mXEnd / mSize);
			mFinalPositionY = (int) (mYEnd / mSize);
			
			mX[0] = pXEnd;
			mY[0] = pYEnd;
		    
			mDistance = Constants.SqrtLite((pXEnd - mX0) * (pXEnd - mX0) + (pYEnd - mY0) * (pYEnd - mY0));
			
			mSizeInverseVelocityX = (pXEnd - mX0) / mDistance;
			mSizeInverseVelocityY = (pYEnd - mY0) / mDistance;
			
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;
			
			// Step count for the leg plus 10 spare steps, during which Step scales the speed down;
			// at mVelocity 0.059375 * mSize, a 5-cell leg gives 84 + 10 = 94 steps.
			mIntDistance = (int) (mDistance / mVelocity) + 10;
			
			mGoToCounter = 0;
			
			mNumberOfGoTo = 0;
			
			mGoToIndicator = false;
			
			mGoToWarIndicator = false;
			
			mWarIndicator = false;
			
			mFindExit = true;
			
			// Turns toward the leg's heading first; action 1 then starts Step.
			Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);
			
		}
			
	}

	/**
	 * Two-waypoint route; mNumberOfGoTo holds the index of the last waypoint, which
	 * NewVelocityOrStop compares with mGoToCounter.
	 */
	@Override
	public void GoTo(float pX1, float pY1, float pX2, float pY2) {
		
		mVelocity = mVelocityStatic;
		
		pX1 = (((int) (pX1 / mSize)) + 0.5f) * mSize;
		pY1 = (((int) (pY1 / mSize)) + 0.5f) * mSize;
		
		pX2 = (((int) (pX2 / mSize)) + 0.5f) * mSize;
		pY2 = (((int) (pY2 / mSize)) + 0.5f) * mSize;
		
		mXEnd = pX2;
		mYEnd = pY2;
		
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		
		mX[0] = pX1;
		mY[0] = pY1;
		
		mX[1] = pX2;
		mY[1] = pY2;
		
		mDistance = Constants.SqrtLite((pX1 - mX0) * (pX1 - mX0) + (pY1 - mY0) * (pY1 - mY0));
		
		mSizeInverseVelocityX = (pX1 - mX0) / mDistance;
		mSizeInverseVelocityY = (pY1 - mY0) / mDistance;
		
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		
		mIntDistance = (int) (mDistance / mVelocity) + 10;
		
		mGoToCounter = 0;
		
		mNumberOfGoTo = 1;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);
		
	}

	/**
	 * Three-waypoint route, built the same way as the two-point version with mNumberOfGoTo = 2.
	 */
	@Override
	public void GoTo(float pX1, float pY1, float pX2, float pY2, float pX3, float pY3) {
		
		mVelocity = mVelocityStatic;
		
		pX1 = (((int) (pX1 / mSize)) + 0.5f) * mSize;
		pY1 = (((int) (pY1 / mSize)) + 0.5f) * mSize;
		
		pX2 = (((int) (pX2 / mSize)) + 0.5f) * mSize;
		pY2 = (((int) (pY2 / mSize)) + 0.5f) * mSize;
		
		pX3 = (((int) (pX3 / mSize)) + 0.5f) * mSize;
		pY3 = (((int) (pY3 / mSize)) + 0.5f) * mSize;
		
		mXEnd = pX3;
		mYEnd = pY3;
		
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		
		mX[0] = pX1;
		mY[0] = pY1;
		
		mX[1] = pX2;
		mY[1] = pY2;
		
		mX[2] = pX3;
		mY[2] = pY3;
		
		mDistance = Constants.SqrtLite((pX1 - mX0) * (pX1 - mX0) + (pY1 - mY0) * (pY1 - mY0));
		
		mSizeInverseVelocityX = (pX1 - mX0) / mDistance;
		mSizeInverseVelocityY = (pY1 - mY0) / mDistance;
		
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		
		mIntDistance = (int) (mDistance / mVelocity) + 10;
		
		mGoToCounter = 0;
		
		mNumberOfGoTo = 2;
		
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);
		
	}
	
	/**
	 * Called when a leg's step count runs out or its destination cell is blocked; it either ends
	 * the route or starts the next leg.
	 */
	private void NewVelocityOrStop() {
		
		mVelocity = mVelocityStatic;
		
		if (mGoToCounter == mNumberOfGoTo) {
			
			mGoToIndicator = false;
			mRotateIndicator = false;
			
			// A route that was the approach to an enemy switches to fighting; any other route
			// counts as a finished player order.
			if (mGoToWarIndicator) {
				
				mGoToWarIndicator = false;
				
				mWarIndicator = true;
				
			} else mPlayersOrder = false;
			
			mObstacleOrder = false;
			
		} else {
			
			// Leg lengths are measured from the actual position, so an early stop on the previous
			// leg is absorbed.
			mGoToCounter++;
			
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
			
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
			
			mVelocityX = mVelocity * mSizeInverseVelocityX;
			mVelocityY = mVelocity * mSizeInverseVelocityY;
			
			mIntDistance = (int) (mDistance / mVelocity) + 10;
			
			mGoToIndicator = false;
			
			Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);
			
		}
		
	}
	
	/**
	 * Moves one step, claiming cells in Constants.mPosition, or while waiting re-checks the
	 * blocked cell every 20 ticks; any exception from the grid lookups ends the tick's step.
	 */
	private void Step() {
		
		try {
		
		if (!mWaitIndicator) {
    	
			// In the last 20 steps, speed and velocity are multiplied by Constants.mSizeInverse
			// each tick.
			if (mIntDistance < 20) {
			
				mVelocityX = mVelocityX * Constants.mSizeInverse;
				mVelocityY = mVelocityY * Constants.mSizeInverse;
				
				mVelocity = mVelocity * Constants.mSizeInverse;
			
			}
			
			mWaitIndicatorCounter = 0;
			
			mSizeInverseX0 = (mX0 / mSize);
			mSizeInverseY0 = (mY0 / mSize);
			
			mPositionOldX = (int) mSizeInverseX0;
			mPositionOldY = (int) mSizeInverseY0;
			
			mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
			mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
			
			// Look-ahead cell about 0.83 of a cell ahead along the heading, used to stop before
			// running into another unit.
			mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
			mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
			
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			
			mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
			
			// Free next cell: release the old cell and claim the new one, then move; a cell
			// already holding this unit's serial is moved into without writes.
			if (mIntPosition == 0) {
				
				Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
				
				Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
				
				mX0 = mX0 + mVelocityX;
				mY0 = mY0 + mVelocityY;
				
				mIntDistance--;
				
				if (mIntDistance == 0) NewVelocityOrStop();
				else {
					
					// If another unit is ahead and that cell is the destination, the route ends
					// there; otherwise the unit waits.
					if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
				
						if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) NewVelocityOrStop();
						else mWaitIndicator = true;
						
					} 
					
					// An obstacle ahead is rerouted through Constants.mObstacle unless it sits on
					// the destination cell.
					if (mIntFarPosition < 0) { 
			    	    
			    	    if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) NewVelocityOrStop();
						else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX , mPositionFarY);
			    	    
					}
					
				}
				
			} else if (mIntPosition == mSerialNumberOfUnit) {
				
				mX0 = mX0 + mVelocityX;
				mY0 = mY0 + mVelocityY;
				
				mIntDistance--;
				
				if (mIntDistance == 0) NewVelocityOrStop();
				else {
					
					if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) { 
				
						if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) NewVelocityOrStop();
						else mWaitIndicator = true;
						
					} 
						
					if (mIntFarPosition < 0) {
			    	    
			    	    if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) NewVelocityOrStop();
						else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX , mPositionFarY);
			    	    
					}

				}
				
			} else {
					
				// The next cell itself is blocked, so the unit does not move this tick.
				if (mIntPosition > 0) {
					
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) NewVelocityOrStop();
					else mWaitIndicator = true;
					
				} else {
					
		    	    if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) NewVelocityOrStop();
					else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
				
				}
				
			}
				
			
		} else {
			
			// mWaitCounter counts waiting ticks; the blocking cell is re-checked once every 20.
			mWaitCounter++;
			
			if (mWaitCounter >= 20) {
				
				mWaitCounter = 0;
				
				mWaitIndicator = false;
				
				mSizeInverseX0 = (mX0 / mSize);
				mSizeInverseY0 = (mY0 / mSize);
				
				mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
				mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
				
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
					
					// Parsed as (not moving and not rotating) or waiting: a blocker that is idle
					// or waiting too is routed around at once.
					if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
						
						Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						
					} else {
						
						mWaitIndicator = true;
						
						mWaitIndicatorCounter++;
					
						// A moving blocker is waited on for up to 8 re-checks, about 160 ticks,
						// before routing around it.
						if (mWaitIndicatorCounter >= 8) {
							
							mWaitIndicatorCounter = 0;
							
							mWaitIndicator = false;
										
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							
						}
						
					}
					
				} else {
				
					mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
					mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
					
					mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
					
					// If neither cell is blocked, mWaitIndicator stays false and movement resumes
					// on the next tick.
					if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
						
						if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
							
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							
						} else {
							
							mWaitIndicator = true;
							
							mWaitIndicatorCounter++;
							
							if (mWaitIndicatorCounter >= 8) {
								
								mWaitIndicatorCounter = 0;
								
								mWaitIndicator = false;
								
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								
							}
							
						}
						
					}
					
				}				
				
			}
			
		}
		
		// While approaching an enemy, the approach is recomputed every 200 moving ticks so a
		// moving target is followed.
		if (mGoToWarIndicator) {
			
			mGoToWarWaitCounter++;
			
			if (mGoToWarWaitCounter >= 200) {
				
				mGoToWarWaitCounter = 0;
			
				GoToWar(mEnemyObject);
				
			}
			
		}
		
		} catch (Exception e) {}
		
	}
	
	/**
	 * When the counter reaches mRecoveryInt, the snapshot stats are restored and the unit's grid
	 * cell is checked.
	 */
	private void Recovery() {
		
		if (mRecoveryIntCounter >= mRecoveryInt) {
			
			mCriticalHit = mCriticalHitSave;
			
			mSave = mSaveSave;
			
			mVelocityStatic = mVelocityStaticSave;
			
			mRangeOfCannon = mRangeOfCannonSave;
			
		    mRecoveryIntCounter = 0;
		    
		    mPositionOldX = (int) (mX0 / mSize);
		    mPositionOldY = (int) (mY0 / mSize);
		    
		    // A unit whose cell does not hold its own serial gets a damage of -1000000, which at
		    // mSave 0.35 removes 350000 wounds and kills it.
		    if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) ChangeWounds(-1000000);
		    
		} else mRecoveryIntCounter++;
		
	}
	
	/**
	 * Destroys both wings first, then removes this unit from the map and from its squad.
	 */
	@Override
	public void Die() {
		
		mWing[0].Die();
		mWing[1].Die();
		
		mWing[0] = null;
		mWing[1] = null;
		
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		
	}
	
	@Override
	public void War(GameObject pUnit) {}

	private boolean mFirstRevival;
	
	/**
	 * Fades the unit by 0.03 alpha per tick, about 32 ticks from 1.0, then credits its mWoundsSave
	 * of 960 to the opposing side's hit counter.
	 */
	@Override
	public void ItIsDying() {
		
		mAlpha = mAlpha - 0.03f;
		
		if (mAlpha <= 0.05) {
			
			if (mItIsPlayer) {
				
				Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
				
			} else {
				
				Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
				
			}
			
			// The first death gets up to three Revival attempts and later deaths get two; Die runs
			// only if all of them return false.
			if (mFirstRevival) {
				
				if (Revival()) {}
				else if (Revival()) {}
				else if (Revival()) {}
				else Die();
				
				mFirstRevival = false;
				
			} else {
				
				if (Revival()) {}
				else if (Revival()) {}
				else Die();
			
			}
			
		}
		
	}

	/**
	 * pDamage is negative for hits and scaled by mSave: a -480 shot at mSave 0.4 removes 192
	 * wounds.
	 */
	@Override
	public void ChangeWounds(int pDamage) {
		
		mWounds = mWounds + mSave * pDamage;
		
		if (mWounds <= 0) {
			
			mIsAlive = false;
			
			// Frees the grid cell at once so other units can path through while this one fades
			// out.
			Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
			
		}
		
	}

	/**
	 * Per-tick entry point: optional wing sound, then movement, turning or fighting in that
	 * priority, then recovery and experience, or fading when dead.
	 */
	@Override
	public void DoIt() {
		
		if (Constants.mMusicProtocol28) {
			
			// The shared mMusicProtocol28 flag is consumed by the first unit inside the view
			// bounds, so one wing sound plays per flag; moving units use the louder sound.
			if (GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2 & GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4) {
			
				if (mGoToIndicator) Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WING, Constants.mVolumeShotSuperMega, 2); 
				else Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WING_TWO, Constants.mVolumeShotMega, 2); 
				
				Constants.mMusicProtocol28 = false;
			
			}	
			
		}
		
		// Nothing updates during units allocation.
		if (!Constants.mItIsUnitsAllocation) {
		
			if (mIsAlive) {
				
				if (mGoToIndicator) Step();
				else if (mRotateIndicator) RotateStep();
				else if (mWarIndicator) War();
				
				Recovery();
				
				Experience();
				
			} else ItIsDying();
			
		}
		
	}

}
