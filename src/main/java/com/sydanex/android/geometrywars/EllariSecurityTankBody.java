package com.sydanex.android.geometrywars;

/**
 * A tank body moves cell by cell over the shared Constants.mPosition grid. In that grid 0 is a
 * free cell, a positive value is the serial number of the unit holding it, and a negative value is
 * an obstacle. The tank fires only through the turret given to AddTurret.
 */
public class EllariSecurityTankBody extends GameObject {
    
	// Current coordinates in cell units
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	
    // Unit direction vector of the current move
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	
	// Difference between the target angle and the current angle
	private int mIntAngle;	
	
	// These variables of the intermediate storage location of the unit
	private int mIntPosition;
	private int mIntFarPosition;
	
	// Intermediate storing for mDistance to enemy
	private float mDistanceToEnemy;
	
	// Get the scaling coefficient for the length
	private float mSizeRootOfTwo;	
	
	// Number of performed GoTo commands
	private int mGoToCounter = 0;	
	
	// The method describing how the unit behaves
	private void Step()
	{	
		try {
		if (!mWaitIndicator) {// Not waiting
			// This runs on every step while fewer than 20 steps remain, so the slowdown compounds.
			// NewVelocityOrStop restores mVelocity from mVelocityStatic.
			if (mIntDistance < 20){
				// When reach last circle slow down
				mVelocityX *= Constants.mSizeInverse;
				mVelocityY *= Constants.mSizeInverse;
				mVelocity *= Constants.mSizeInverse;
			}
			// Reset waiting counter:
			mWaitIndicatorCounter = 0;			
			
			mSizeInverseX0 = mX0 / mSize;
		    mSizeInverseY0 = mY0 / mSize;
		    
		    // Store the previous position, where the unit is now:
 			mPositionOldX = (int)mSizeInverseX0;
 			mPositionOldY = (int)mSizeInverseY0;
 			
		    // Store the current position, where the unit must be further:
 			mPositionNewX = (int)((mX0 + mVelocityX) / mSize); 	
 			mPositionNewY = (int)((mY0 + mVelocityY) / mSize); 
			
			// The far probe looks about 0.83 cell ahead (sqrt 2 / 1.7) along the unit direction.
			// At cell coordinate 2.75 heading along +x it checks cell 3.
			mPositionFarX = (int)((mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX)); 	
 			mPositionFarY = (int)((mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY)); 			
		
			// The value of the position where the movable object must be at the next step:
 			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
 			mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
  		    
		    // The old cell is cleared before the new one is marked, so the mark survives when both
		    // are the same cell. In the other order the unit would erase its own mark.
		    if (mIntPosition == 0) { // If empty
					// In the previous position mark it as empty
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					// Near position mark it as engaged by the serial number of the unit
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					// New path
					mX0 += mVelocityX;
					mY0 += mVelocityY;
					mIntDistance--;
					// If the end of the path
					if(mIntDistance == 0)
						NewVelocityOrStop();
					else { // If it is not the end
						
						// The following checks the farPosition:

						// if the near position is free but far position 
						// is busy
						if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
							//Check if there is the target position of the unit:
							if ((mPositionFarX == mFinalPositionX) & 
								(mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();								
							}							
							else
								mWaitIndicator = true; // If - don't go	
						}
						// This is exclusive with the check above. A negative cell is an obstacle
						// and goes to mObstacle unless it is the target cell.
						if ((mIntFarPosition < 0)) {
							//There is obstacle on the mFarPosition:
							if ((mPositionFarX == mFinalPositionX) & 
								(mPositionFarY == mFinalPositionY)) { //Check if there
								  // is the target position of the unit:
								NewVelocityOrStop();
							}							
							//Prepare the obstacle-bypassing:
							else
								//Inform mObstacle-Class about obstacle:
								Constants.mObstacle.GoToBecauseObstacle(this,
								 mPositionOldX, mPositionOldY, 
								 mPositionFarX, mPositionFarY);
						}						
					}
			}
			else {// if the near position is not free
					// The next cell already carries this unit's serial, so the grid is left
					// unchanged.
					if (mIntPosition==mSerialNumberOfUnit) { // and the position is still busy 
						// This is the self-position
						// The movement to the beginning of the next circle
						
						mX0 += mVelocityX;
						mY0 += mVelocityY;
						mIntDistance--;
						// If the end of the path
						if(mIntDistance == 0)
							NewVelocityOrStop();
						else { // if it is not the end
							// Check if the far position is free:
							if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
								//Check if there is the target position
								if ((mPositionFarX == mFinalPositionX) & 
									(mPositionFarY == mFinalPositionY)) {
									NewVelocityOrStop();
								}
								else
									mWaitIndicator = true; // If - don't go	
							}
							if ((mIntFarPosition < 0)) {
								//There is obstacle on the mFarPosition:
								if ((mPositionFarX == mFinalPositionX) & 
									(mPositionFarY == mFinalPositionY)) {//Check if there
								       //is the target position of the unit:
									// if - don't look for the obstacle
									NewVelocityOrStop();
								}
								else
									//Prepare the obstacle-bypassing:
									//Inform mObstacle-Class about obstacle:
									Constants.mObstacle.GoToBecauseObstacle(this,
									 mPositionOldX, mPositionOldY,
									 mPositionFarX, mPositionFarY);
							}
						}
					}
					else {	// If not stand on the spot than another unit stands
						// If another unit holds the next cell, the unit stops when that cell is
						// the target. Otherwise it waits and retries in the waiting branch.
						if (mIntPosition > 0) { // and the position is busy by another unit 
							// Check if rotate or move
							if ((mPositionNewX == mFinalPositionX) & 
							    (mPositionNewY == mFinalPositionY)) { //Check if there
								  // is the target position of the unit
								NewVelocityOrStop();
							}
							else
								mWaitIndicator = true; // if no, then don't go
						}
						else { // If obstacle
							//Check if there is the target position of the unit
							if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) { 
								// if yes, then don't look for the obstacle
								NewVelocityOrStop();
							}
							else			
							//Prepare the obstacle-bypassing
							//Inform mObstacle-Class about obstacle
								Constants.mObstacle.GoToBecauseObstacle(this,
								 mPositionOldX, mPositionOldY,
								 mPositionNewX, mPositionNewY);
						}
					}
			}
		} else { // Waiting
			// While blocked, the unit retries every 20 calls. A blocker that is moving or rotating
			// is waited on for up to 8 retries (160 calls) before mObstacle is asked for a bypass.
			// A standing blocker triggers the bypass at the first retry. Any moving step resets
			// mWaitIndicatorCounter, so only consecutive waits count.
			mWaitCounter++;
			if (mWaitCounter >= 20) {
				mWaitCounter = 0;
				// If waiting for a long enough time  try to go:
				mWaitIndicator = false;
				
				mSizeInverseX0 = mX0 / mSize;
			    mSizeInverseY0 = mY0 / mSize;
				
				// Store the far position, where the unit must be further:
				mPositionFarX = (int)((mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX)); 	
				mPositionFarY = (int)((mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY)); 			
			
				// The value of the position where the movable object must be at the next step:
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				
				if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
					// Check if the counterpart is moving or standing still:
				    if (mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
					   | mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {	
					  //					Check if the unit still considered as engaged                                         
						mWaitIndicator = true;
						//Incremental setup counter
						mWaitIndicatorCounter++;
						//If the unit still believes that the operating partner---goes on waiting:
						if(mWaitIndicatorCounter >= 8) {
							mWaitIndicatorCounter = 0;
						    //    Try to get around the obstacle: 
						    mWaitIndicator = false;    
						    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
							            mPositionFarX, mPositionFarY);	
						} 
				    } else //    Try to get around the obstacle: 
						    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
							                               mPositionFarX, mPositionFarY);		
				    
				} else { // Far position is free
					
						// Store the current position, where the unit must be further:
						mPositionNewX = (int)((mX0 + mVelocityX) / mSize); 	
						mPositionNewY = (int)((mY0 + mVelocityY) / mSize); 
					
					   // The value of the position where the movable object must be at the next step:
					 mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						
					// Checking for near position:
						if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) { 
							// Check if the counterpart is moving or standing still:
							if (mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
							   | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {	
								// Check if the unit still considered as engaged	                                          
								mWaitIndicator = true;
								mWaitIndicatorCounter++;
								// If the unit still believes that the operating partner:
								if(mWaitIndicatorCounter >= 8) {
									mWaitIndicatorCounter = 0;
								    //    Try to get around the obstacle: 
								    mWaitIndicator = false;    
								    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
								    	                                mPositionNewX, mPositionNewY);									
								} 
							} else // Try to get around the obstacle
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY,
										                          mPositionNewX, mPositionNewY);
						}	
				}				
			} 
		} 
		// This counts only while Step runs, which DoIt calls only while mGoToIndicator is set.
		// Every 200 such calls the approach is re-planned toward the enemy's current cell.
		if (mGoToWarIndicator) {
			mGoToWarWaitCounter++;
			if (mGoToWarWaitCounter >= 200) {
				mGoToWarWaitCounter = 0;
				GoToWar(mEnemyObject);				
			}
		}	
		} catch (Exception ExceptionObject) {
		}
	}
	
	// Set new speed along rectilinear segment to the target point or stop	
	private void NewVelocityOrStop()
	{
		// This undoes the end-of-segment slowdown. mNumberOfGoTo is the index of the last waypoint
		// (0, 1 or 2), and reaching it ends the move. An approach started by GoToWar then turns
		// into firing; otherwise the player order is cleared.
		mVelocity = mVelocityStatic;
		// If the end of the path
		if(mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator = false;	
			if (mGoToWarIndicator) {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
			else
				mPlayersOrder = false;
			mObstacleOrder = false;
		}
		else {// If not the end of the path
			mGoToCounter++;
			// Calculate the magnitude of the radius vector of the end point of the current 
			// step relative to the current coordinates of the unit:
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;
  		    // The number of steps in the current move
			mIntDistance = (int)(mDistance / mVelocity) + 10;
			
			// Movement stays off until the turn ends. Next action 1 makes RotateStep switch
			// mGoToIndicator back on once the heading is reached.
			mGoToIndicator = false;
			// Turn toward the direction of movement:
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, 
              		mVelocityY), 1);
		}	
	}	
	
	// Moving to the given point (single-step move)
	@Override
	public void GoTo(float pXFinish, float pYFinish) {
		
		// Targets are snapped to the centre of their cell. With mSize 20, x 47 falls in cell 2 and
		// becomes 50.
		float pX, pY;
		
		// In allocation mode the order goes to Allocation and this unit's path is left as it is.
		if (Constants.mItIsUnitsAllocation == true) {
			// If move queue, allocate units
			new Allocation(pXFinish, pYFinish,
			               mSize, this);
		}
		else {		
			// Moving along this straight line to a point indicated
			mVelocity = mVelocityStatic;
			// Termination of the movement placed in the center of the cell
			pX = (int)(pXFinish/mSize) + 0.5f;
			pY = (int)(pYFinish/mSize) + 0.5f;
			pX *= mSize;
			pY *= mSize;
			// Record the end of the trajectory
			mXEnd = pX;
			mYEnd = pY;
	  	    //Final position for entering into the array:
		    mFinalPositionX = (int)(mXEnd / mSize); 	
		    mFinalPositionY = (int)(mYEnd / mSize);  	
			// Store the end point of the path:
			mX[0] = pX;
			mY[0] = pY;		
			// Calculate the magnitude of the vector going from the current
			// point to the end point:
			mDistance = Constants.SqrtLite((pX - mX0) * (pX - mX0) + (pY - mY0) * (pY - mY0));
			// One step in the direction of movement
			mSizeInverseVelocityX = (pX - mX0) / mDistance;
			mSizeInverseVelocityY = (pY - mY0) / mDistance;
			// One step in the direction of movement multiplied by velocity
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			// The step count below adds 10 spare steps. A distance of 100 at velocity 0.5 gives
			// 210 steps.
			mVelocityY = mSizeInverseVelocityY * mVelocity;
  		    // The number of steps in the current move
			mIntDistance = (int)(mDistance / mVelocity) + 10;
			// Reset the counter
			mGoToCounter = 0;
			// (0 - for single-step, and to do a multi-step)
			mNumberOfGoTo = 0;
			mGoToIndicator = false;
			
			mGoToWarIndicator = false;
			mWarIndicator = false;	
			// Look for exit, if it is necessary:
			mFindExit = true;
			// Turn toward the direction of movement:
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, 
	                 		    mVelocityY), 1);
		}
	}

	@Override
	public void GoTo(float pXFinish1, float pYFinish1, float pXFinish2,
			float pYFinish2) {
		// Two-step move
		mVelocity = mVelocityStatic;	
		// Imposed "a kink" on the edge of the cell
		pXFinish1 = (int)(pXFinish1/mSize)+0.5f;
		pYFinish1 = (int)(pYFinish1/mSize)+0.5f;
		pXFinish1 *= mSize;
		pYFinish1 *= mSize; 
		pXFinish2 = (int)(pXFinish2/mSize)+0.5f;
		pYFinish2 = (int)(pYFinish2/mSize)+0.5f;
		pXFinish2 *= mSize;
		pYFinish2 *= mSize; 
		// Record the end of the trajectory
		mXEnd = pXFinish2;
		mYEnd = pYFinish2;
  	    //Final position for entering into the array:
	    mFinalPositionX = (int)(mXEnd / mSize); 	
	    mFinalPositionY = (int)(mYEnd / mSize);  
		// Copy the coordinate start points and end points
		mX[0] = pXFinish1;
		// mX and mY hold the waypoints in order. Only the first leg is set up here;
		// NewVelocityOrStop computes each later leg when the previous one ends.
		mY[0] = pYFinish1;
		mX[1] = pXFinish2;
		mY[1] = pYFinish2;
		// Calculate the magnitude of the vector going from the
		// current point to the end point
		mDistance = Constants.SqrtLite((pXFinish1 - mX0) * (pXFinish1 - mX0) + (pYFinish1 - mY0) * (pYFinish1 - mY0));
		// Create a single-step shift in the direction of the vector
		mSizeInverseVelocityX = (pXFinish1 - mX0) / mDistance;
		mSizeInverseVelocityY = (pYFinish1 - mY0) / mDistance;
		// Create a single-step shift in the direction of the vector multiplied by the
		// rate of change
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
  		// The number of steps in the current move
		mIntDistance = (int)(mDistance / mVelocity) + 10;
		// Reset the counter
		mGoToCounter = 0;
		// (1 - two-step)
		mNumberOfGoTo = 1;	
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;
		// Turn toward the direction of movement
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, 
                		    mVelocityY), 1);
	}
			
	@Override
	public void GoTo(float pXFinish1, float pYFinish1, float pXFinish2,
			float pYFinish2, float pXFinish3, float pYFinish3) {
		// Three-step move
		mVelocity = mVelocityStatic;	
		// Imposed "a kink" on the edge of the cell
		pXFinish1 = (int)(pXFinish1/mSize)+0.5f;
		pYFinish1 = (int)(pYFinish1/mSize)+0.5f;
		pXFinish1 *= mSize;
		pYFinish1 *= mSize; 
		pXFinish2 = (int)(pXFinish2/mSize)+0.5f;
		pYFinish2 = (int)(pYFinish2/mSize)+0.5f;
		pXFinish2 *= mSize;
		pYFinish2 *= mSize; 
		pXFinish3 = (int)(pXFinish3/mSize)+0.5f;
		pYFinish3 = (int)(pYFinish3/mSize)+0.5f;
		pXFinish3 *= mSize;
		pYFinish3 *= mSize; 	
		// Record the end of the trajectory
		mXEnd = pXFinish3;
		mYEnd = pYFinish3;
  	    //Final position for entering into the array:
	    mFinalPositionX = (int)(mXEnd / mSize); 	
	    mFinalPositionY = (int)(mYEnd / mSize);  
		// Copy the coordinate start points and end points
		mX[0] = pXFinish1;
		// This works the same as the two-step move, but with three waypoints and mNumberOfGoTo 2.
		mY[0] = pYFinish1;
		mX[1] = pXFinish2;
		mY[1] = pYFinish2;
		mX[2] = pXFinish3;
		mY[2] = pYFinish3;
		// Calculate the magnitude of the vector going from the
		// current point to the end point
		mDistance = Constants.SqrtLite((pXFinish1 - mX0) * (pXFinish1 - mX0) + (pYFinish1 - mY0) * (pYFinish1 - mY0));
		// Create a single-step shift in the direction of the vector
		mSizeInverseVelocityX = (pXFinish1 - mX0) / mDistance;
		mSizeInverseVelocityY = (pYFinish1 - mY0) / mDistance;
		// Create a single-step shift in the direction of the vector multiplied by the
		// rate of change
		mVelocityX = mSizeInverseVelocityX * mVelocity;
		mVelocityY = mSizeInverseVelocityY * mVelocity;
  		// The number of steps in the current move
		mIntDistance = (int)(mDistance / mVelocity) + 10;
		// Reset the counter
		mGoToCounter = 0;
		// (2 - three-step)
		mNumberOfGoTo = 2;
		mGoToIndicator = false;
		
		mGoToWarIndicator = false;
		mWarIndicator = false;	
		// Turn toward the direction of movement
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, 
                		    mVelocityY), 1);
	}
	
	// The creation of the unit consists of four stages.
	// First, you must assign it a location. 
	// Secondly, is to specify the unit number.
	// The third stage is specified player and AI, 
	// as well as whether the unit has a turret.
	// The fourth step in the creation of the unit is to 
	// assign an identification (unique) number unit.

	private int mNumberOfNextAction;
	
	// Constructor of EllariSecurityTankBody class
	EllariSecurityTankBody(float pX0, float pY0, int pAngle, // first stage
						   float pSize, int pSerialNumberOfUnit, // second stage
						   PlayingOnAMap pPlayingOnAMap, int pSquadNumber, // third stage
						   boolean pItIsPlayer) { // fourth stage	
    		
					      
		if (pItIsPlayer)
			mInterval = 0;
		else 
			mInterval = 128;
		// This gives 318 for the player and 446 for the AI. The value also indexes
		// Constants.mUnitIsImproved.
		mUnitNumber = mInterval + 318; // second stage	
		
		mVelocityStatic = pSize / 40f;
		mWoundsSave = 600f;
		
		//These parameters depend on whether the unit is improved:
	    if (Constants.mUnitIsImproved[mUnitNumber]) {
	    	mVelocityStatic = pSize * 45f / 1600f;
    		mVelocity = mVelocityStatic;
    		mWounds = 200f;
    		mSave = 0.65f;
    		mRangeOfCannon = 30f * pSize;
		}
	    else {
	    	mVelocityStatic = pSize * 40f / 1600f;
    		mVelocity = mVelocityStatic;
    		mWounds = 600f;
    		mSave = 0.70000005f;
    		mRangeOfCannon = 25f * pSize;
	    }
		
		mX0 = pX0; // third stage
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit; // fourth stage
		mAlpha = 1f; // third stage
		mPlayingOnAMap = pPlayingOnAMap;
		mSquadNumber = pSquadNumber;
		mItIsPlayer = pItIsPlayer;  
		
		// These constants are needed for the recovery that occurs after destruction and
		// random delay for regeneration after destruction
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Recovery delays come from a shared 50-entry table read in turn, so consecutive tanks get
		// different delays.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		
		mItIsTankBodyIndicator = true;

	    //Get the scaling coefficient for the length
		mSizeRootOfTwo = (float)Math.sqrt(2) / 1.7f;
		
		// Starting counters are staggered over 0–149 so that tanks do not all recover on the same
		// call.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition++;
		Constants.mRecoveryStartIntPosition %= 150;
	}

	@Override
	public void AddTurret(GameObject pTankTurret) {
		mTankTurret = pTankTurret;
	}

	@Override
	public void CreateSound() {
		Constants.mItIsDroneClickInTutorial = true;		
	}

	@Override
	public void GoToWar(GameObject pEnemyObject) {	
		
		// Outside allocation the tank approaches to firing range. During allocation it fires from
		// where it stands.
		if (Constants.mItIsUnitsAllocation == false) {
		
			// The enemy point is looked up by the enemy's cell index, not taken from its exact
			// coordinates.
			mEnemyX = Constants.mPositionCoordinateX[(int)(pEnemyObject.mX0/mSize)];
		    mEnemyY = Constants.mPositionCoordinateY[(int)(pEnemyObject.mY0/mSize)];
		
		    mEnemyObject = pEnemyObject;
		    
		    mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
		
		    mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + 
    		                    (mEnemyY - mY0) * (mEnemyY - mY0));
    
		    // Create a single-step shift in the direction of the vector which looks at enemy
		    mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
		    mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
    
		    // The tank stops with 80% of the cannon range left. An enemy 700 away with range 500
		    // (mSize 20, not improved) means a move of 300.
		    if (mDistanceToEnemy > mRangeOfCannon) {
			    // Go to destination, stopping at 80% of the cannon range:
			    GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX,
		                   mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
			    // This is set after GoTo, because GoTo clears mGoToWarIndicator and mWarIndicator.
			    mGoToWarIndicator = true;
	            mWarIndicator = false;
		 	} else { // Stay at it's place and fire on the enemy 
			    mGoToWarIndicator = false;
			    mWarIndicator = true;
			}
		}
		else {
			//Skip the obstacles for fighters during mass fight
			mWarIndicator = true;			
			mEnemyObject = pEnemyObject;
		}
	}
		
	@Override
	public void War() {
		// mTankTurret must already be set by AddTurret. Firing is delegated to the turret and the
		// body's war flags are cleared.
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		mTankTurret.War(mEnemyObject);
	}

	@Override
	public void War(GameObject pEnemyObject) {
	}
	
	public void RotateStep()
	{		
		//This block is used to ensure that the object follows the genuinely short path of rotation
		//to the specified slope due to the error of reproducing a flat angle:
		mIntAngle = mAngleEnd - mAngle;
		// The angle moves one degree per call. A difference beyond ±180 turns the other way across
		// 0. From 350 to 10 the difference is -340, so the angle counts up through 359 to 0 and
		// arrives after 20 calls.
		if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
		  if (mIntAngle > 0)
			  mAngle++;
		  else
			  mAngle--;
		}
		else {
			if (mIntAngle > 0)
		           mAngle--;
		       else
		           mAngle++;
		}
		if (mAngle < 0)
			mAngle += 360;	
		if (mAngle > 359)
			mAngle -= 360;	
		//Stop at the supposed angle and go to the next action:
		if (mAngleEnd == mAngle) {
			// Completion needs an exact match, so mAngleEnd must be a whole angle in 0–359 or the
			// turn never ends. Next action 0 only stops, 1 starts moving, and 2 starts firing.
			if (mNumberOfNextAction == 0)
				mRotateIndicator = false;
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
	
	// By cosine, we determine the angle of the direction
	// of movement
	private int getAngleBetweenOxAndVector(float x, float y) {
		// x is the cosine of the heading, and only the sign of y is used. The index (1 - x) *
		// mArcConst runs from 0 to 2 * mArcConst, so both tables need at least that many entries
		// plus one.
		int i;
		
		if (y>=0)  // If tank must turn on angle from zero to 180 rotation
		{	
		    // Rotate to the destination point along the arc
		    i = Math.round((1f - x)*Constants.mArcConst);
		    return Constants.mArcCos12[i];
		}
		else // If tank must turn on angle from 180 to 360 rotation
		{
	        // Rotate to the destination point along the arc
			i = Math.round((1f - x)*Constants.mArcConst);
		    return Constants.mArcCos34[i];
		}
	}

	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction) {	
		mAngleEnd = pAngleEnd;
		mNumberOfNextAction = pNumberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void Die() {
		//Wipe movable object from map:
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		//Wipe organization from map:
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}
	
	/**
	 * The tank fades by 0.03 per call, so from alpha 1 it is gone after 32 calls. Revival gets at
	 * most two tries, the second only if the first fails. Die runs only if both fail.
	 */
	@Override
	public void ItIsDying() {
		//To make implementation of dying object:
		mAlpha -= 0.03f;
		//If the object is completely invisible, it dies: 
		if (mAlpha <= 0.05) {	
			//To take into account the casualties:
			if (mItIsPlayer)
				Constants.mHitAICounter += mWoundsSave;
			else
				Constants.mHitPlayersCounter += mWoundsSave;
		    // Is it a miracle of regeneration?
			if (!Revival() && !Revival()) {
			    // Delete unit:
			    Die();
			}	
		}
	}
	
	// Bullet or unit hits of other units praticles cause the value of wounds a negative value, 
	// that this function subtracts from the wounds of the unit hit particle
	@Override
	public void ChangeWounds(int pWounds) {
	    // Reduce the value of wounds and, in addition, also takes into 
		// account the saving throw
	    mWounds += mSave * pWounds;
	    // When the wounds <= 0 unit or its turrets begin to dying only
	    // if it's still alive.
	    if (mWounds <= 0)  {
		  // Damage arrives as a negative pWounds scaled by mSave, so -100 with mSave 0.7 removes
		  // 70. On death the unit's current cell is freed and the turret is marked dead too, so
		  // mTankTurret must be set.
		  mIsAlive = false;
		  // Delete the unit entry from the array:
		  Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;	
		  // Get the turret that the tank also started to dying:
		  mTankTurret.mIsAlive = false;
	    }
	}
	
	private void Recovery()
	{
		// After mRecoveryInt calls the saved stats return. The unit is then killed if its current
		// cell no longer carries its serial. -1000000 scaled by mSave still far exceeds the at
		// most 600 wounds set here.
		if (mRecoveryIntCounter >= mRecoveryInt)  {		
	      mCriticalHit = mCriticalHitSave;
		  mSave = mSaveSave;
		  mVelocityStatic = mVelocityStaticSave;
		  mRangeOfCannon = mRangeOfCannonSave;
		  mRecoveryIntCounter = 0;
		  // Fixing the current position of the unit:
		  mPositionOldX = (int)(mX0 / mSize);
		  mPositionOldY = (int)(mY0 / mSize);
		  //Check if the unit has been present in the current position in the array
		  if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {	
			  // If not - destroy the unit:
			  ChangeWounds(-1000000);
		  }	
		}
		else
			mRecoveryIntCounter++;
	}
	
	@Override
	public void DoIt() {		
		// Units are not updated while they are being allocated:
		if (Constants.mItIsUnitsAllocation == false) {
			// Nothing is updated during allocation, not even dying. The order per call is move,
			// rotate, fire, recovery, then experience.
			if (mIsAlive) {
				if (mGoToIndicator) 
					Step();	
				if (mRotateIndicator) 
					RotateStep();		
				if (mWarIndicator) 
					War();
				Recovery();
				Experience();
			}
		    else
			    ItIsDying();
		}
				
	}
	
}
