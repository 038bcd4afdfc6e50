/*
 * Drives one map unit through movement, turning and shooting, one tick at a time, and keeps it
 * registered in the shared cell table Constants.mPosition. DoIt is the per-tick entry. While the
 * unit lives, a pending move runs Step; otherwise a pending turn runs RotateStep, otherwise a
 * pending fight runs War. Recovery and Experience follow on each of those ticks. The GoTo methods
 * store waypoints and then call Rotate with next action 1, so RotateStep turns the unit first and
 * then sets mGoToIndicator. Step then moves the unit until the tick budget for the leg runs out,
 * and NewVelocityOrStop either starts the next leg or ends the order. GoToWar moves the unit into
 * cannon range, and War turns it to face the enemy exactly before takeAShot fires.
 */
package com.sydanex.android.geometrywars;

public class EllariSecondCommanderSecurity extends GameObject {
	//Vector for go to and obstacles
	private float mSizeInverseX0;         
	private float mSizeInverseY0;         
	//Occupants of the next and the far position
	private int mIntPosition;
	private int mIntFarPosition;
	//**************************************
	private int mGoToCounter = 0;	
	/**
	 * Flips after every shot so that shots alternate between the two side muzzles in takeAShot.
	 */
	private boolean mLeftOrRightCannon = true;
	//***********************************
	private int mSlowness;                          //The slowness of repid of unit                      
	private int mSlownessCounter;                   //Counter for repid of unit                      
	private float mShotStartX;                      //X of new shot          
	private float mShotStartY;                      //Y of new shot
	//*************************************************
	//Support values
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	/**
	 * Measured to the center of the enemy's cell, not to its exact position.
	 */
	private float mDistanceToEnemy;           
	//Integers of angle
	private int mAngleBetweenThisObjectAndEnemy;
	/**
	 * Signed difference mAngleEnd - mAngle, which RotateStep uses to pick the turning direction.
	 */
	private int mIntAngle;
	//Action after the rotation: 0 - none, 1 - go to, 2 - war
	private int mNumberOfNextAction;
	//Look-ahead distance for the far position
	private float mSizeRootOfTwo;
	//----------------------------\CONSTRUCTOR AND STEP-------------------------------//
	EllariSecondCommanderSecurity (float x0, float y0, int angle, float size, int serialNumberOfUnit, 
			PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer) {
		// Player units use offset 0 and AI units 128, so the improvement flag is read at index 301
		// or 429.
		if (itIsPlayer) {
			mInterval = 0;
		}
		else {
			mInterval = 128;
    	}
//--------------------------------------------------------
		
		mWoundsSave = 480.0f;    
//--------------------------------------------------------
		
		mUnitNumber = mInterval + 301;
		//The unit number
    	if (Constants.mUnitIsImproved[mUnitNumber]) {   
			// The speed scales with cell size: with size 64 an improved unit moves 1.8 per tick
			// and a plain one 1.6. The cannon range is 24 cells for both.
			mVelocityStatic = 45 * size / 1600.0f;       
	    	mVelocity = mVelocityStatic;                 
	    	mRangeOfCannon = size * 24;                
	    	mSlowness = 40;  
	    	mSlownessCounter = 40;
	    	mWounds = 560;                             
	    	// Damage is negative because ChangeWounds adds it to the target's wounds after
	    	// scaling.
	    	mDamage = -20; 
	    	// ChangeWounds multiplies each change by this value, so the unit takes about 70% of
	    	// the nominal damage.
	    	mSave = 0.70000005f;                  
	    	mCriticalHit = 6;                           
		}
		else {
			mVelocityStatic = 40 * size / 1600.0f;       
	    	mVelocity = mVelocityStatic;                 
	    	mRangeOfCannon = size * 24;                
	    	mSlowness = 40;  
	    	mSlownessCounter = 40;
	    	mWounds =  480;                           
	    	mDamage = -16; 
	    	mSave = 0.70000005f;                  
	    	mCriticalHit = 6;                           
		}
//********************************************
		mExperienceLine = 90;
//********************************************		
		mX0 = x0;                                     
		mY0 = y0;                                     
		mAngle = angle;                              
		mSize = size;                                
		mSerialNumberOfUnit = serialNumberOfUnit;    
		
		mAlpha = 1;                                        
		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;
//********************************************************
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
	    mVelocityStaticSave = mVelocityStatic; 
	    mRangeOfCannonSave = mRangeOfCannon;
	    // Each new unit takes the next entry of a shared 50-entry ring of recovery intervals. Its
	    // start counter comes from a shared position cycling through 0..149, so the recovery ticks
	    // of different units are staggered.
	    mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter]; 
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }
	
	
	
	/**
	 * Runs when the tick budget of a leg is used up or the destination cell is reached. On the
	 * last waypoint it clears the move and turn flags, then either switches to fighting (approach
	 * order) or drops the player order. Otherwise it advances to the next waypoint, recomputes
	 * direction and budget, and queues a turn that leads into movement.
	 */
	private void NewVelocityOrStop() {          
		mVelocity = mVelocityStatic;              
		if (mGoToCounter == mNumberOfGoTo) {      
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
		else {                                  
			mGoToCounter++;                       
			mDistance = Constants.SqrtLite( (mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + 
					(mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0) );          
//---------------------Velocity Vector-----------------------------------------
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;            
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;   
			mVelocityX = mSizeInverseVelocityX * mVelocity;                      
			mVelocityY = mSizeInverseVelocityY * mVelocity;                                        
			//Distance to target                  
			mIntDistance = (int) (mDistance / mVelocity) + 10;
			mGoToIndicator = false;                
			//Angle to rotate      
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1); 
		}
	}    
	
	
	
	
	/**
	 * Makes one movement tick, using three cells: the current one, the one after this tick's
	 * velocity, and the far one about 0.83 cells ahead. Any exception, such as a cell index
	 * outside the table, is caught and only ends the tick.
	 */
	private void Step() {
		try {
			if (mWaitIndicator == false) {
	//Slow down near the target	
				if (mIntDistance < 20) {
					mVelocityX = mVelocityX * Constants.mSizeInverse;            
					mVelocityY = mVelocityY * Constants.mSizeInverse;
					mVelocity = mVelocity * Constants.mSizeInverse;
				}
	//---------------Start Position-----------------------------------------------------
				mWaitIndicatorCounter = 0;
				mSizeInverseX0 = mX0 / mSize;
				mSizeInverseY0 = mY0 / mSize;      
				mPositionOldX = (int) (mSizeInverseX0); 
				mPositionOldY = (int) (mSizeInverseY0);   
				mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
				mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);   
				mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
				mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];  
	//------------------Next position is free----------------------------------------------------------
				if 		(mIntPosition == 0) {                                                      
					// The old cell is cleared before the new one is claimed. When both are the
					// same cell, the unit therefore stays registered.
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					mX0 = mX0 + mVelocityX;       
					mY0 = mY0 + mVelocityY; 
					mIntDistance--;                
					if (mIntDistance == 0) {        
						NewVelocityOrStop();        
					}		
					else {                        
						// If another unit holds the far cell and that cell is the destination, the
						// order ends. Otherwise the unit pauses and retries later.
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}          
						}																						
						// An obstacle ahead is handed to the shared obstacle handler with the
						// current and far cells, unless it sits on the destination cell.
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this,
										mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}  
		//--------------------Next position is own---------------------------------------------------
				else if (mIntPosition == mSerialNumberOfUnit) {
					// The unit is still inside its own cell, so it moves without rewriting the
					// table.
					mX0 = mX0 + mVelocityX;       
					mY0 = mY0 + mVelocityY;   
					mIntDistance--;
					if (mIntDistance == 0) {
						NewVelocityOrStop();
					}
					else {
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								mWaitIndicator = true;
							}   
						}
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop();
							}
							else {
								Constants.mObstacle.GoToBecauseObstacle(this,
										mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
				}
				else {                                         
					// The next cell is blocked. If it is the destination the order ends, and
					// otherwise the unit either waits for the other unit or asks the obstacle
					// handler for a detour.
					if (mIntPosition > 0) {                    
						if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
							NewVelocityOrStop();
						}
						else {
							mWaitIndicator = true;
						}
					}
					else {
						if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
							NewVelocityOrStop();
						}
						else {
							Constants.mObstacle.GoToBecauseObstacle(this,
									mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY); 
						}
					}
				}
			}
	//-----------------------------If Wait Indicator is True------------------------------------------------	
			else {
				mWaitCounter++;      
				// A waiting unit rechecks its path only every 20 ticks.
				if (mWaitCounter >= 20) {                 
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0 / mSize;                                 
					mSizeInverseY0 = mY0 / mSize;
					mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
					mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
						// Because & binds tighter than |, this reads (not moving and not turning)
						// or waiting. A blocker that is idle or itself waiting triggers a detour
						// at once, and a busy one makes the unit wait again.
						if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & 
								!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator |
								mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
							Constants.mObstacle.GoToBecauseStranger(this,
									mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
						else {
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
					//If came stuck		
							if (mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this,
										mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					}
					else {
						// The far cell is free, is its own, or is an obstacle, so the immediate
						// next cell is checked instead. If that cell is free or an obstacle, the
						// wait simply ends and the next Step handles it.
						mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);                  
						mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)){
							if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator |
									mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
								mWaitIndicator = true;
	//	If the second time brought shock without bringing stuck
								mWaitIndicatorCounter++;
								if (mWaitIndicatorCounter >= 8) {
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this,
											mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								}
							}
							else {
								Constants.mObstacle.GoToBecauseStranger(this,
										mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
					}
				}
			}
	//Renew the attack if going to war takes too long
			if (mGoToWarIndicator) {
				// Every 200 moving ticks of an approach, GoToWar runs again so that the target
				// cell follows the enemy's current position.
				mGoToWarWaitCounter++;
				if (mGoToWarWaitCounter >= 200) {
					mGoToWarWaitCounter = 0;
					GoToWar(mEnemyObject);
				}
			}
		}
		catch (Exception e) {}
	}
	
	
	/**
	 * During unit allocation the target goes to Allocation. Otherwise the target is snapped to the
	 * center of its cell: with size 64, x = 130 gives int(2.03) = 2 and then 2.5 * 64 = 160. It
	 * becomes the only waypoint (mNumberOfGoTo 0), and any fight is cancelled.
	 */
	@Override
	public void GoTo (float x, float y) {
		if (Constants.mItIsUnitsAllocation) {
			new Allocation(x, y, mSize, this);
		}
		else {
//--------------Base Values----------------------------------------------------------------------		
			mVelocity = mVelocityStatic;
			x = (((int) (x / mSize)) + 0.5f) * mSize;     
			y = (((int) (y / mSize)) + 0.5f) * mSize;
			mXEnd = x;
			mYEnd = y;
			mFinalPositionX = (int) (mXEnd / mSize);
			mFinalPositionY = (int) (mYEnd / mSize);
			mX[0] = x;
			mY[0] = y;
//------------------Velocity Vector-------------------------------------------------------------
			mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));
			mSizeInverseVelocityX = (x - mX0) / mDistance;             
			mSizeInverseVelocityY = (y - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;                        
			mVelocityY = mSizeInverseVelocityY * mVelocity;                              
			mIntDistance = (int) (mDistance / mVelocity) + 10;                   
			mGoToCounter = 0;
			mNumberOfGoTo = 0;
			mGoToIndicator = false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;
			//Angle
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	/**
	 * Two-waypoint route: the first leg heads to (x1, y1), and NewVelocityOrStop advances once to
	 * (x2, y2), which is the final cell. Unlike the one-point form, it has no allocation-mode
	 * branch.
	 */
	@Override
	public void GoTo (float x1, float y1, float x2, float y2) {
//--------------Base Values-----------------------------------------------------------------------		
		mVelocity = mVelocityStatic;
		x1 = (((int) (x1 / mSize)) + 0.5f) * mSize;     
		y1 = (((int) (y1 / mSize)) + 0.5f) * mSize;
		x2 = (((int) (x2 / mSize)) + 0.5f) * mSize;     
		y2 = (((int) (y2 / mSize)) + 0.5f) * mSize;
		mXEnd = x2;
		mYEnd = y2;
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		mX[0] = x1;
		mY[0] = y1;
		mX[1] = x2;
		mY[1] = y2;
//------------------Velocity Vector----------------------------------------------------------------
		mDistance = Constants.SqrtLite((x1 - mX0) * (x1 - mX0) + (y1 - mY0) * (y1 - mY0));
		mSizeInverseVelocityX = (x1 - mX0) / mDistance;                 
		mSizeInverseVelocityY = (y1 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;                        
		mVelocityY = mSizeInverseVelocityY * mVelocity;                              
		mIntDistance = (int) (mDistance / mVelocity) + 10;                   
		mGoToCounter = 0;
		mNumberOfGoTo = 1;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
//------------------Angle------------------------------------------------------------------------
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
	/**
	 * Three-waypoint route, built the same way. mNumberOfGoTo 2 lets NewVelocityOrStop advance
	 * twice before the order ends.
	 */
	@Override
	public void GoTo (float x1, float y1, float x2, float y2, float x3, float y3) {
//--------------Base Values----------------------------------------------------------		
		mVelocity = mVelocityStatic;
		x1 = (((int) (x1 / mSize)) + 0.5f) * mSize;     
		y1 = (((int) (y1 / mSize)) + 0.5f) * mSize;
		x2 = (((int) (x2 / mSize)) + 0.5f) * mSize;     
		y2 = (((int) (y2 / mSize)) + 0.5f) * mSize;
		x3 = (((int) (x3 / mSize)) + 0.5f) * mSize;     
		y3 = (((int) (y3 / mSize)) + 0.5f) * mSize;
		mXEnd = x3;
		mYEnd = y3;
		mFinalPositionX = (int) (mXEnd / mSize);
		mFinalPositionY = (int) (mYEnd / mSize);
		mX[0] = x1;
		mY[0] = y1;
		mX[1] = x2;
		mY[1] = y2;
		mX[2] = x3;
		mY[2] = y3;
//------------------Velocity Vector-------------------------------------------------------
		mDistance = Constants.SqrtLite((x1 - mX0) * (x1 - mX0) + (y1 - mY0) * (y1 - mY0));
		mSizeInverseVelocityX = (x1 - mX0) / mDistance;             
		mSizeInverseVelocityY = (y1 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;                        
		mVelocityY = mSizeInverseVelocityY * mVelocity;                              
		mIntDistance = (int) (mDistance / mVelocity) + 10;                   
		mGoToCounter = 0;
		mNumberOfGoTo = 2;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
//---------------------Angle----------------------------------------------
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
		
	@Override
	public void War (GameObject enemyObject) {}
	
	@Override
	public void CreateSound () {  
		// Besides playing the shot sound, it sets two global flags read elsewhere.
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_VITA_DRONE, Constants.mVolumeShotMedium, 3);
		Constants.mMusicProtocol1 = false;	
		Constants.mItIsDroneClickInTutorial = true;	
	}
	
	
	/**
	 * Aims at the center of the enemy's cell. When out of range, the unit moves straight toward it
	 * until 0.8 of the range remains. For example, at distance 2000 with range 1536, it moves 2000
	 * - 1228.8 = 771.2. In allocation mode it only records the target and the fight flag.
	 */
	@Override
	public void GoToWar (GameObject enemyObject) {
		if (Constants.mItIsUnitsAllocation == false) {
			mGoToIndicator = false;
			mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];
			mEnemyObject = enemyObject;
			mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;	//для проверки смерти врага	
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));	
			mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;             
			mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;	
			if (mDistanceToEnemy > mRangeOfCannon) {
				GoTo (mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, 
						mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
				// This must come after GoTo, because GoTo clears mGoToWarIndicator.
				mGoToWarIndicator = true;
				mWarIndicator = false;
			} 
			else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}	
		}
		else {
			mWarIndicator = true;
			mEnemyObject = enemyObject;
    	}
	}
	
	/**
	 * Runs each tick while the fight flag is set. A live enemy in range is shot only when the
	 * facing matches exactly. Otherwise the unit starts a turn with next action 2 and clears both
	 * fight flags, so RotateStep sets the fight flag again when the turn ends. An enemy out of
	 * range is approached again, and a dead or missing enemy ends the fight.
	 */
	@Override
	public void War () {
		if (mEnemyObject != null) {
			if (mEnemyObject.mIsAlive) {		
				mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));	
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;             
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;	
				if (mDistanceToEnemy < mRangeOfCannon) {
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) 
							- mAngle;	
					if (mAngleBetweenThisObjectAndEnemy == 0) {
						takeAShot();
					}
					else {
						Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
						mGoToWarIndicator = false;
						mWarIndicator = false;
					}
				}
				else {
					GoToWar(mEnemyObject);
				}
			}
			else {
				DeleteEnemyUnit();
			}
		}
		else {
			DeleteEnemyUnit();
		}
	}

	/**
	 * Clears the target and every order flag, so DoIt stops calling War.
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
	 * Fires only when the cooldown counter has reached mSlowness, and each call below that adds
	 * one, so at 40 a shot follows every 41 calls. With mCriticalHit 6, the shot taken when the
	 * counter reaches 6 deals triple damage: -16 becomes -48 and is divided back to -16 just after
	 * firing.
	 */
	public void takeAShot() {
		if (mSlownessCounter >= mSlowness) {
			if (mCriticalHitCounter >= mCriticalHit) {
				mDamage = mDamage * 3;
				mCriticalHitCounter = 0;
			} 
			else { 
				mCriticalHitCounter++;
			}																			
			if (mLeftOrRightCannon) {        
  			    // The muzzle sits size/2.2 ahead along the aim and size/4 to one side. The left
  			    // cannon offsets along (-ny, nx) and the right one along (ny, -nx).
  			    mShotStartX = mX0 - mVectorToEnemyNormY/4 * mSize + mVectorToEnemyNormX/2.2f * mSize;
				mShotStartY = mY0 + mVectorToEnemyNormX/4 * mSize + mVectorToEnemyNormY/2.2f * mSize;
				if (mItIsPlayer) {
					mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
				}
				else {
					mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
				}	 
				mSlownessCounter = 0;
				mLeftOrRightCannon = false;
			}
			else {
				mShotStartX = mX0 + mVectorToEnemyNormY/4 * mSize + mVectorToEnemyNormX/2.2f * mSize;
				mShotStartY = mY0 - mVectorToEnemyNormX/4 * mSize + mVectorToEnemyNormY/2.2f * mSize; 
				if (mItIsPlayer) {
					mPlayingOnAMap.NewShotTetaPlayer(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
				}
				else {
					mPlayingOnAMap.NewShotTetaAI(mShotStartX, mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, this, mDistanceToEnemy);
				}	
				mSlownessCounter = 0;
				mLeftOrRightCannon = true;
			}
			// The counter is 0 only right after a critical shot, so this undoes exactly that
			// tripling.
			if (mCriticalHitCounter == 0) {
				mDamage = mDamage / 3;
				}
		} else {
			mSlownessCounter++;
		}
	}
	/**
	 * Turns one degree per tick toward mAngleEnd, taking the shorter way. A difference beyond ±180
	 * is turned the opposite way through the 0/359 wrap. For example, 350 to 10 gives -340, so
	 * mAngle increases to 359, wraps to 0 and reaches 10 after 20 ticks.
	 */
	public void RotateStep() {
		mIntAngle = mAngleEnd - mAngle;
		if (mIntAngle <= 180 & mIntAngle >= -180) {
	//If angle < 180 degrees
			if (mIntAngle > 0) {			
	    		if (mIntAngle > 20) {                
					mAngle++;                       
				}
		    	else {   
		    		mAngle++;                      
		    	}
			}
			else {			
				if (mIntAngle < -20) {                
		    		mAngle--;                      
		    	}
		    	else {
		    		mAngle--;
		    	}
			}
		}
		else {
	//If angle > 180 degrees
			if (mIntAngle > 0) {	
				mAngle--;      
			}
			else {		
				mAngle++;
			}
		}
		// Keeps mAngle within 0..359, so an mAngleEnd in that range is eventually matched exactly.
		if (mAngle < 0) {
			mAngle = mAngle + 360;
		}
		if (mAngle > 359) {
			mAngle = mAngle - 360;
		}
	    if (mAngleEnd == mAngle) {
	    	// Once the turn is done, the queued action takes over: 0 just stops, 1 starts movement
	    	// and 2 resumes fighting.
	    	if (mNumberOfNextAction == 0) {	    			    		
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
	}
	
	/**
	 * Looks up the angle in arccos tables indexed by round((1 - x) * mArcConst). For a unit x in
	 * [-1, 1], the index runs from 0 to 2 * mArcConst. y >= 0 uses the upper-half table and y < 0
	 * the lower one.
	 */
	private int getAngleBetweenOxAndVector(float x, float y) { 
		//The angle between OX and vector, defined by x and y
		if (y >= 0) {
			return(Constants.mArcCos12[Math.round((1-x)*Constants.mArcConst)]);
		}
		else {
			return(Constants.mArcCos34[Math.round((1-x)*Constants.mArcConst)]);
		}
	}
	
	@Override
	public void Rotate(int angleEnd, int numberOfNextAction) {
		// Only records the turn; RotateStep carries it out over later DoIt ticks.
		mAngleEnd = angleEnd;                           
		mNumberOfNextAction = numberOfNextAction;
		mRotateIndicator = true;
	}
	
	@Override
	public void AddTurret(GameObject miniBase) {}
	
	
	@Override
	public void Die() {
		// Removes the unit both from the map and from its squad.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	
	@Override
	public void ItIsDying() {
	 // The unit fades by 0.03 per tick, so from 1 it drops to 0.05 or below after 32 ticks (0.04).
	 // Revival is then tried up to twice, and Die runs only when both calls return false.
	 mAlpha = mAlpha - 0.03f;
	 if (mAlpha <= 0.05) 
	 if (!Revival()) {
	 if (!Revival()) { 
	 	Die(); }}
	}
	
	
	@Override
	public void ChangeWounds(int deltaWounds) {
		// Incoming change is scaled by mSave: a -16 hit removes 11.2 wounds. At zero or below, the
		// unit is marked dead and its cell is freed so others can move in.
		mWounds = mWounds + mSave * deltaWounds;
		if (mWounds <=0) {
			mIsAlive = false;
	    	Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
		}
	}
	
	/**
	 * Every mRecoveryInt ticks this restores the saved stats. It also checks that the cell table
	 * still lists this unit at its position, and if not, a -1000000 wound change kills it.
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
		    if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
		    	ChangeWounds(-1000000);
		    }
		}
		else {mRecoveryIntCounter++;}
	}
	

	@Override
	public void DoIt() {
		// Movement takes precedence over turning, and turning over fighting. A dead unit only
		// fades, and during allocation nothing runs.
		if (Constants.mItIsUnitsAllocation == false) {
			if (mIsAlive) {
				if (mGoToIndicator) {                                              
					Step();                               
				}
				else {                                      
					if (mRotateIndicator) {                   
						RotateStep();
					}
					else if (mWarIndicator){
						War();
					}
				}
				Recovery();
				Experience();
			}
			else ItIsDying();  	
		}
	}
}
