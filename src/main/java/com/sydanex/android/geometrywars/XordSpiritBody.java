/*
 * Runs one self-moving, self-healing unit body, frame by frame from DoIt, on the shared
 * Constants.mPosition grid. In that grid 0 is an empty cell, a positive value is a unit's serial
 * number and a negative value is sent to obstacle rerouting. The GoTo overloads snap their targets
 * to cell centres, store them as waypoints in mX/mY and start the first leg. Step then moves one
 * frame at a time and calls NewVelocityOrStop at the end of each leg. Each frame the body also
 * fires a timed shot, heals friendly units in a 7x7 scan and restores its base stats on a timer. A
 * dead body fades out, then revives (possibly beside a big walker) or is removed from the map and
 * its squad.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

//********** Класс XordSpiritBody - тело лазутчика **********//
public class XordSpiritBody extends GameObject {

	/**
	 * Unit direction vector toward the current waypoint, and the body's position measured in cells
	 * rather than pixels.
	 */
	private float mSizeInverseVelocityX, mSizeInverseVelocityY, mSizeInverseX0, mSizeInverseY0;
	/**
	 * mNumberOfNextAction selects what RotateStep turns on; mIntPosition and mIntFarPosition cache
	 * grid cell contents; mGoToCounter is the index of the waypoint being approached.
	 */
	private int mNumberOfNextAction, mIntPosition, mIntFarPosition, mGoToCounter = 0;
	private float mDistanceToEnemy;
	/**
	 * mWoundPlus is the health added per heal and grows by 4 with each experience gain;
	 * mFastAngleCounter counts frames of fast spin and is reset to 0 on every heal.
	 */
	private int mWoundPlus = 30, mFastAngleCounter = 0;
	/**
	 * Look-ahead distance in cells, sqrt(2)/1.7, about 0.832, so the far cell checked lies just
	 * under one cell ahead along the direction of travel.
	 */
	private float mSizeRootOfTwo;
	 
	/**
	 * Frames since the last shot; a shot fires when it reaches 110.
	 */
	private int mSpiritShotCounter;
	//***** Основной конструктор *****//
	XordSpiritBody(float determinedX0, float determinedY0, int determinedAngle, float determinedSize, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int mSquadNumber, boolean itIsPlayer) {

		// Player bodies use offset 0 and AI bodies 128, giving unit number 348 or 476 as the index
		// into Constants.mUnitIsImproved.
		if (itIsPlayer) { mInterval = 0;
		} else { mInterval = 128; }
		mUnitNumber = mInterval + 348;
		mVelocityStatic = determinedSize / 40;
		mWoundsSave = 240;
		// The improved variant is faster, has more health, a longer cannon range and a smaller
		// mSave factor, which scales incoming damage in ChangeWounds. With size 40 its speed is
		// 85*40/1600 = 2.125 pixels per frame, against 2.0 for the base variant.
		if (Constants.mUnitIsImproved[mUnitNumber]) { 
			mVelocity = (85 * determinedSize) / 1600; mVelocityStatic = mVelocity;
			mWounds = 280; 
			mSave = 0.20000005F; 
			mRangeOfCannon = 22 * determinedSize;			
		} else {
			mVelocity = (80 * determinedSize) / 1600; mVelocityStatic = mVelocity;
			mWounds = 240; 
			mSave = 1F / 4;
			mRangeOfCannon = 18 * determinedSize;
		}  
		mExperienceLine = 5;
		mX0 = determinedX0; mY0 = determinedY0; mAngle = determinedAngle;
		mSize = determinedSize; mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1F;
		mPlayingOnAMap = playingOnAMap; 
		this.mSquadNumber = mSquadNumber; mItIsPlayer = itIsPlayer;
		// Snapshot of the base stats, which Recovery copies back each time its timer expires.
		mCriticalHitSave = mCriticalHit; mSaveSave = mSave; mVelocityStaticSave = mVelocityStatic; mRangeOfCannonSave = mRangeOfCannon;
		// The recovery period comes from a 50-entry shared table, and the shared counter wraps at
		// 50 so each new unit takes the next entry.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter ++; Constants.mRandomIntForRecoveryCounter %= 50;
		mItIsTankBodyIndicator = true;
		mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7F;
		// Random start angle and a random shot phase of 0..109, so bodies created together do not
		// fire on the same frame.
		Random random = new Random(); mAngle = random.nextInt(360); 
		random = new Random(); mSpiritShotCounter = random.nextInt(110);
		// Staggers the recovery countdown start across units, cycling through 0..149.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
	}
	
	//***** Добавление Turret *****//
	@Override public void AddTurret(GameObject determinedTurret) {
		// Must run before the first DoIt, because DoIt, War and ChangeWounds all dereference
		// mTankTurret.
		mTankTurret = determinedTurret;
	}
	
	/**
	 * Called when a leg's frame budget runs out, or when the target cell is reached while
	 * occupied. When mGoToCounter equals mNumberOfGoTo the path is over: an enemy approach
	 * switches to war and a plain move clears the player order. Otherwise it aims at the next
	 * waypoint and calls Rotate(0, 1). That call clears movement, and RotateStep restores it later
	 * in the same DoIt.
	 */
	private void NewVelocityOrStop() { mVelocity = mVelocityStatic;
		if (mGoToCounter == mNumberOfGoTo) { mGoToIndicator = false; mRotateIndicator = false; 
			if (mGoToWarIndicator) { mGoToWarIndicator = false; mWarIndicator = true; } else { mPlayersOrder = false; }
			mObstacleOrder = false;
		} else {
			mGoToCounter ++;
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity; mVelocityY = mSizeInverseVelocityY * mVelocity;
			// Frame budget for the leg is distance over speed plus 10 spare frames; for example,
			// 200 pixels at 2 per frame gives 110 frames.
			mIntDistance = ((int)(mDistance / mVelocity) + 10);
			mGoToIndicator = false;
			Rotate(0, 1);
		}
	}

	/**
	 * Moves one frame. It finds the cell this step lands in and a look-ahead cell about 0.83 cells
	 * ahead, then branches on what the grid holds there. An out-of-range grid index throws, the
	 * empty catch swallows it, and the rest of that frame's step is skipped.
	 */
	private void Step() {  
		try {

			if (!mWaitIndicator) {
				// Once fewer than 20 budget frames remain, the velocity is multiplied by
				// Constants.mSizeInverse on every frame, so the factor compounds.
				if (mIntDistance < 20) { mVelocityX *= Constants.mSizeInverse; mVelocityY *= Constants.mSizeInverse; mVelocity *= Constants.mSizeInverse; }
				// Leaving the wait state resets the retry count that the waiting branch checks
				// against 8.
				mWaitIndicatorCounter = 0;
				mSizeInverseX0 = mX0 / mSize; mSizeInverseY0 = mY0 / mSize;
				mPositionOldX = (int) mSizeInverseX0; mPositionOldY = (int) mSizeInverseY0;
				mPositionNewX = (int) ((mX0 + mVelocityX) / mSize); mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
				mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * (mSizeInverseVelocityX)); mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * (mSizeInverseVelocityY));
				// The grid is indexed [x][y] in whole cells.
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]; 
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY]; 

				// Ситуация: юнит хочет пойти в пустую клетку.
				if (mIntPosition == 0) {  
					// Сначало меняем mPosition:
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0; Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;   
					// Сдвигаем в пустую клетку:
					mX0 += mVelocityX; mY0 += mVelocityY; mIntDistance --; 
					if (mIntDistance == 0) {
						NewVelocityOrStop(); 
					} else {
						// Another unit holds the look-ahead cell. If that cell is the destination
						// the path ends there; otherwise the body waits and retries later.
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop(); 
							} else {
								mWaitIndicator = true;
							}
						}
						// An obstacle lies ahead, so Constants.mObstacle is asked to reroute from
						// the old cell around the blocked one.
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop(); 
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY); 								
							}						
						}
					}
				} else if (mIntPosition == mSerialNumberOfUnit) {  
					// Сдвигаем в пределах своей клетки:
					mX0 += mVelocityX; mY0 += mVelocityY; mIntDistance --; 
					if (mIntDistance == 0) {
						NewVelocityOrStop(); 
					} else {
						if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop(); 
							} else {
								mWaitIndicator = true;
							}
						}
						if (mIntFarPosition < 0) {
							if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
								NewVelocityOrStop(); 
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY); 								
							}						
						}
					}

					
				} else if (mIntPosition > 0) {
					// The next cell belongs to another unit: the body stops if it is the
					// destination and waits otherwise, without moving this frame.
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop(); 
					} else {
						mWaitIndicator = true;
					}
					
				} else {
					// Случай препятствий на карте:				
					if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
						NewVelocityOrStop(); 
					} else { 
						// The next cell is an obstacle; rerouting gets the blocked cell itself
						// rather than the look-ahead cell.
						Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY); 
					}					
				}
			} else { // mWaitIndicator is true!
				// Retries every 20 frames. If the blocking unit is idle (neither moving nor
				// rotating), the body routes around it at once. If the blocker is busy the body
				// keeps waiting, and after 8 retries, about 160 frames, it routes around anyway.
				mWaitCounter ++;
				if (mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false; 
					mSizeInverseX0 = mX0 / mSize; mSizeInverseY0 = mY0 / mSize; 
					mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * (mSizeInverseVelocityX)); mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * (mSizeInverseVelocityY)); 
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY]; 
					if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
						if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {    																		
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						} else {
							mWaitIndicator = true; mWaitIndicatorCounter ++;
							if (mWaitIndicatorCounter >= 8) {   
								mWaitIndicatorCounter = 0; mWaitIndicator = false; 
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}
						}
					} else { 		
						// The look-ahead cell is clear, so the next-step cell is checked the same
						// way.
						mPositionNewX = (int) ((mX0 + mVelocityX) / mSize); mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]; 
						if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {															
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {            														
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY); 
							} else {
								mWaitIndicator = true; mWaitIndicatorCounter ++;
								if (mWaitIndicatorCounter >= 8) {  
									mWaitIndicatorCounter = 0; mWaitIndicator = false; 
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY); 
								}
							}
						}
					} 
				}
			}
			// While approaching an enemy, every 200 frames GoToWar is called again so the path
			// follows the enemy's current cell.
			if (mGoToWarIndicator) {
				mGoToWarWaitCounter ++;
				if (mGoToWarWaitCounter >= 200) {  
					mGoToWarWaitCounter = 0;
					GoToWar(mEnemyObject);
				}
			}
		} catch (Exception e) { }
	}
	//***** Передвижение на позицию (x, y) *****//
	@Override public void GoTo(float determinedX, float determinedY) {
		// In allocation mode the move is passed to a new Allocation object instead of being
		// walked.
		if (Constants.mItIsUnitsAllocation) {
			new Allocation(determinedX, determinedY, mSize, this);
		} else {
			mVelocity = mVelocityStatic;
			// Snaps the target to its cell centre; with size 40, x = 95 becomes (2 + 0.5) * 40 =
			// 100.
			determinedX = ((int)(determinedX / mSize) + 0.5f) * mSize; determinedY = ((int)(determinedY / mSize) + 0.5f) * mSize;
			mXEnd = determinedX; mYEnd = determinedY;
			// Step compares cells with this final cell, so the destination counts as reached even
			// when another unit stands on it.
			mFinalPositionX = (int)(mXEnd / mSize); mFinalPositionY = (int)(mYEnd / mSize);


			mX[0] = determinedX; mY[0] = determinedY;
			mDistance = Constants.SqrtLite((determinedX - mX0) * (determinedX - mX0) + (determinedY - mY0) * (determinedY - mY0));
			mSizeInverseVelocityX = (determinedX - mX0) / mDistance;
			mSizeInverseVelocityY = (determinedY - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity; mVelocityY = mSizeInverseVelocityY * mVelocity;
			mIntDistance = ((int)(mDistance / mVelocity) + 10);
			// A single waypoint: with mNumberOfGoTo 0, NewVelocityOrStop ends the path after the
			// first leg.
			mGoToCounter = 0; mNumberOfGoTo = 0;
			mGoToIndicator = true; mGoToWarIndicator = false; mWarIndicator = false;
			// mFindExit is set only by this single-target overload.
			mFindExit = true;
		}
	}
	//***** Отправить на (x1, y1), затем на (x2, y2) *****//
	@Override public void GoTo(float determinedX1, float determinedY1, float determinedX2, float determinedY2) {
		// Two-leg path. Only the first leg's direction and budget are set here; NewVelocityOrStop
		// computes the second leg.
		mVelocity = mVelocityStatic;
		determinedX1 = ((int)(determinedX1 / mSize) + 0.5f) * mSize; determinedY1 = ((int)(determinedY1 / mSize) + 0.5f) * mSize;
		determinedX2 = ((int)(determinedX2 / mSize) + 0.5f) * mSize; determinedY2 = ((int)(determinedY2 / mSize) + 0.5f) * mSize;
		mXEnd = determinedX2; mYEnd = determinedY2; mFinalPositionX = (int)(mXEnd / mSize); mFinalPositionY = (int)(mYEnd / mSize);
		mX[0] = determinedX1; mY[0] = determinedY1; mX[1] = determinedX2; mY[1] = determinedY2;
		mDistance = Constants.SqrtLite((determinedX1 - mX0) * (determinedX1 - mX0) + (determinedY1 - mY0) * (determinedY1 - mY0));
		mSizeInverseVelocityX = (determinedX1 - mX0) / mDistance;
		mSizeInverseVelocityY = (determinedY1 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity; mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = ((int)(mDistance / mVelocity) + 10);
		mGoToCounter = 0; mNumberOfGoTo = 1;
		mGoToIndicator = true; mGoToWarIndicator = false; mWarIndicator = false;
	}
	//***** Отправить на (x1, y1), затем на (x2, y2), затем на (x3, y3) *****//
	@Override public void GoTo(float determinedX1, float determinedY1, float determinedX2, float determinedY2, float determinedX3, float determinedY3) {
		mVelocity = mVelocityStatic;
		determinedX1 = ((int)(determinedX1 / mSize) + 0.5f) * mSize; determinedY1 = ((int)(determinedY1 / mSize) + 0.5f) * mSize;
		determinedX2 = ((int)(determinedX2 / mSize) + 0.5f) * mSize; determinedY2 = ((int)(determinedY2 / mSize) + 0.5f) * mSize;
		determinedX3 = ((int)(determinedX3 / mSize) + 0.5f) * mSize; determinedY3 = ((int)(determinedY3 / mSize) + 0.5f) * mSize;
		mXEnd = determinedX3; mYEnd = determinedY3; mFinalPositionX = (int)(mXEnd / mSize); mFinalPositionY = (int)(mYEnd / mSize);
		mX[0] = determinedX1; mY[0] = determinedY1; mX[1] = determinedX2; mY[1] = determinedY2; mX[2] = determinedX3; mY[2] = determinedY3;
		mDistance = Constants.SqrtLite((determinedX1 - mX0) * (determinedX1 - mX0) + (determinedY1 - mY0) * (determinedY1 - mY0));
		mSizeInverseVelocityX = (determinedX1 - mX0) / mDistance;
		mSizeInverseVelocityY = (determinedY1 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity; mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = ((int)(mDistance / mVelocity) + 10);
		// Three waypoints, indices 0 to 2; the final cell is the third one.
		mGoToCounter = 0; mNumberOfGoTo = 2;
		mGoToIndicator = true; mGoToWarIndicator = false; mWarIndicator = false;
	}


	@Override public void CreateSound() {	

		// Plays the shot sound only while the shared flag is set, and clears it so that one flag
		// raise gives one sound.
		if (Constants.mMusicProtocol30) {	
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_SPIRIT, Constants.mVolumeShotMedium, 3);
			Constants.mMusicProtocol11 = false; Constants.mMusicProtocol30 = false;
		}			

	}
	//***** Прийти к enemyObject *****//
	@Override public void GoToWar(GameObject determinedEnemyObject) {
		if (!Constants.mItIsUnitsAllocation) {
			// Uses the centre coordinates of the enemy's current cell, looked up by cell index.
			mEnemyX = Constants.mPositionCoordinateX[(int) (determinedEnemyObject.mX0 / mSize)]; mEnemyY = Constants.mPositionCoordinateY[(int) (determinedEnemyObject.mY0 / mSize)];
			mEnemyObject = determinedEnemyObject; mSerialNumberOfEnemyUnit = determinedEnemyObject.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0)); 
			mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy; mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
			// Out of range: move along the line to 0.8 of range short of the enemy. For example,
			// at distance 1000 with range 720 the body moves 424 and ends 576 away.
			if (mDistanceToEnemy > mRangeOfCannon) {
				GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);
				// Set after GoTo, because GoTo clears both war flags.
				mGoToWarIndicator = true; mWarIndicator = false;
			} else {
				mGoToWarIndicator = false; mWarIndicator = true;
			}
		} else {
			// During allocation only the enemy and the war flag are recorded, with no movement.
			mWarIndicator = true; mEnemyObject = determinedEnemyObject;
		}
	}
	@Override public void War(GameObject determinedSquadsEnemyObject) {

	}
	//***** Направлять tankTurret на enemyObject *****//
	@Override public void War() {
		// Hands targeting to the turret once and clears the war flags, so DoIt does not call this
		// again each frame.
		mGoToWarIndicator = false; mWarIndicator = false; mWarTurretIndicator = true;
		
		mTankTurret.War(mEnemyObject);
	
	}
	//***** Бездействие с последующим действием *****//
	public void RotateStep() {
		// Turns toward mAngleEnd nowhere: on the next call it ends the rotation and enables the
		// queued action, with 0 for idle, 1 for resume moving and 2 for war.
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

	/**
	 * For a unit vector, looks up the angle by the index (1 - x) * mArcConst in one of two
	 * arc-cosine tables, chosen by the sign of y.
	 */
	private int getAngleBetweenOxAndVector(float componentX, float componentY) { 
		if (componentY >= 0) {
			return Constants.mArcCos12[(Math.round((1 - componentX) * Constants.mArcConst))];	
		} else {
			return Constants.mArcCos34[(Math.round((1 - componentX) * Constants.mArcConst))];
		}
	}
	//***** Бездействие с последующим действием *****//
	@Override public void Rotate(int determinedAngleEnd, int determinedNumberOfNextAction){
		this.mAngleEnd = determinedAngleEnd; this.mNumberOfNextAction = determinedNumberOfNextAction;
		mRotateIndicator = true;
	}
	//***** Смерть юнита *****//
	@Override public void Die() {
		// Removes the unit from both the map's list and its squad's list.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		
	} 
	
	/**
	 * Moves a revived body next to a big walker chosen round-robin. The counter is reduced modulo
	 * the walker count and then incremented, so the index runs 1..count; with 3 walkers it cycles
	 * 1, 2, 3, 1. A shared random flag picks whether the cell two to the left or two to the right
	 * is tried first. If neither is free, the body stays where it is.
	 */
	private void GoToBigWalker() {
		if (mItIsPlayer) { Constants.mXordSecondBigWalkerSpiritCounterPlayer %= Constants.mSecondBigWalkerCounterPlayer; Constants.mXordSecondBigWalkerSpiritCounterPlayer ++;
			int i = (int) (Constants.mSecondBigWalkerXY[Constants.mSecondBigWalkerPlayerInt[Constants.mXordSecondBigWalkerSpiritCounterPlayer]][0] / mSize); 
			int j = (int) (Constants.mSecondBigWalkerXY[Constants.mSecondBigWalkerPlayerInt[Constants.mXordSecondBigWalkerSpiritCounterPlayer]][1] / mSize); 
			if (Constants.mRandomBoolean[Constants.mRandomBooleanCounter]) {
				if (Constants.mPosition[i - 2][j] == 0) {
					Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
					// Centre of cell i - 2 is (i - 2 + 0.5) * size, which is (i - 1.5) * size.
					mX0 = (i - 1.5F) * mSize; mY0 = (j + 0.5F) * mSize;
					Constants.mPosition[i - 2][j] = mSerialNumberOfUnit;
				} else {
					if (Constants.mPosition[i + 2][j] == 0) {
						Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
						mX0 = (i + 2.5F) * mSize; mY0 = (j + 0.5F) * mSize;
						Constants.mPosition[i + 2][j] = mSerialNumberOfUnit;
					}
				}
			} else {
				if (Constants.mPosition[i + 2][j] == 0) {
					Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
					mX0 = (i + 2.5F) * mSize; mY0 = (j + 0.5F) * mSize;
					Constants.mPosition[i + 2][j] = mSerialNumberOfUnit;
				} else {
					if (Constants.mPosition[i - 2][j] == 0) {
						Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
						mX0 = (i - 1.5F) * mSize; mY0 = (j + 0.5F) * mSize;
						Constants.mPosition[i - 2][j] = mSerialNumberOfUnit;
					}
				}
			}
		} else { Constants.mXordSecondBigWalkerSpiritCounterAI %= Constants.mSecondBigWalkerCounterAI; Constants.mXordSecondBigWalkerSpiritCounterAI ++;
			int i = (int) (Constants.mSecondBigWalkerXY[Constants.mSecondBigWalkerAIInt[Constants.mXordSecondBigWalkerSpiritCounterAI]][0] / mSize); 
			int j = (int) (Constants.mSecondBigWalkerXY[Constants.mSecondBigWalkerAIInt[Constants.mXordSecondBigWalkerSpiritCounterAI]][1] / mSize);
			if (Constants.mRandomBoolean[Constants.mRandomBooleanCounter]) {
				if (Constants.mPosition[i - 2][j] == 0) {
					Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
					mX0 = (i - 1.5F) * mSize; mY0 = (j + 0.5F) * mSize;
					Constants.mPosition[i - 2][j] = mSerialNumberOfUnit;
				} else {
					if (Constants.mPosition[i + 2][j] == 0) {
						Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
						mX0 = (i + 2.5F) * mSize; mY0 = (j + 0.5F) * mSize;
						Constants.mPosition[i + 2][j] = mSerialNumberOfUnit;
					}
				}
			} else {
				if (Constants.mPosition[i + 2][j] == 0) {
					Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
					mX0 = (i + 2.5F) * mSize; mY0 = (j + 0.5F) * mSize;
					Constants.mPosition[i + 2][j] = mSerialNumberOfUnit;
				} else {
					if (Constants.mPosition[i - 2][j] == 0) {
						Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
						mX0 = (i - 1.5F) * mSize; mY0 = (j + 0.5F) * mSize;
						Constants.mPosition[i - 2][j] = mSerialNumberOfUnit;
					}
				}
			}	
		}
		// The shared random-flag cursor advances once per call, whichever side was used.
		Constants.mRandomBooleanCounter ++; Constants.mRandomBooleanCounter %= Constants.mRandomBoolean.length;
	}
	
	@Override public void ItIsDying() {	
		// Alpha starts at no more than 1 and falls by 0.03 per frame, so the fade ends within
		// about 32 frames.
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05) {
			if (mItIsPlayer) {
				// The dying body's full health of 240 is credited to the opposing side's hit
				// counter.
				Constants.mHitAICounter += mWoundsSave;
			} else {
				Constants.mHitPlayersCounter += mWoundsSave;
			}
			
			if (mItIsPlayer) {
				// With a big walker available, up to three Revival attempts are made and a success
				// moves the body beside a walker. Without one, up to two attempts are made and a
				// success leaves the body in place. If every attempt fails, Die runs.
				if (Constants.mSecondBigWalkerCounterPlayer > 0) {
					if (!Revival()) { 
						if (!Revival()) {
							if (!Revival()) {
								Die(); 				
							} else { GoToBigWalker(); }
						} else { GoToBigWalker(); }
					} else { GoToBigWalker(); }
				} else {
					if (!Revival()) {
						if (!Revival()) {
							Die(); 
						}
					}
				}
			} else {
				if (Constants.mSecondBigWalkerCounterAI > 0) {
					if (!Revival()) {
						if (!Revival()) {
							if (!Revival()) {
								Die(); 
							} else { GoToBigWalker(); }
						} else { GoToBigWalker(); }
					} else { GoToBigWalker(); }
					} else {
						if (!Revival()) {
							if (!Revival()) {
								Die(); 
							}
						}
					}
			}
			
		}
	}

	@Override public void ChangeWounds(int plus) {
		// Incoming change is scaled by mSave; for example, a hit of -100 with mSave 0.25 removes
		// 25.
		mWounds += mSave * plus;
		if (mWounds <= 0) { 
			// Frees the grid cell and kills the turret, and from the next frame DoIt runs
			// ItIsDying instead of normal behaviour.
			mIsAlive = false; Constants.mPosition[(int) (mX0/mSize)][(int) (mY0/mSize)] = 0; 
			mTankTurret.mIsAlive = false;
		}
	}
	
	private void Recovery() {
		// Every mRecoveryInt + 1 frames this restores the snapshot stats and checks the grid. If
		// the body's cell no longer holds its serial, the huge damage kills it so the map and unit
		// stay consistent.
		if (mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave; mSave = mSaveSave; mVelocityStatic = mVelocityStaticSave; mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int) (mX0 / mSize); mPositionOldY = (int) (mY0 / mSize);
			if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
				ChangeWounds(-1000000);
			}
		} else {
			mRecoveryIntCounter ++;
		}
	}
	
	/**
	 * Checks one cell per frame of a 7x7 square around mPositionOldX/Y, the cell last recorded by
	 * Step or Recovery, so a full sweep takes 49 frames. The strict > 0 test skips row and column
	 * 0.
	 */
	private void Aura() {
		if (mPositionOldX + mAuraIntCounterX > 0 & mPositionOldX + mAuraIntCounterX < Constants.mPosition.length 
				& mPositionOldY + mAuraIntCounterY  > 0 & mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length) {
			mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];
			try {
				if (mItIsPlayer) {
					// Player bodies heal serials 1..mNumberOfFreeObjectsPlayer, AI bodies the AI
					// range above it, including the body itself, and only units below full health.
					if (mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) { 							
						if (mPlayingOnAMap.mGameObjects[mIntPosition].mWounds < mPlayingOnAMap.mGameObjects[mIntPosition].mWoundsSave) {
							// Resetting mFastAngleCounter starts 50 frames of fast spin in DoIt as
							// a heal effect.
							mPlayingOnAMap.mGameObjects[mIntPosition].mWounds += mWoundPlus; mFastAngleCounter = 0;
						// A shield icon is attached only when the shared table entry equals 4 and
						// the target has no icon yet; the table cursor advances once per heal.
						if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
							if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewHPPlusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
							}
						} 
						Constants.mRandomShieldIconCounter ++; Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
						}
					}
				} else {
					if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {										
						if (mPlayingOnAMap.mGameObjects[mIntPosition].mWounds < mPlayingOnAMap.mGameObjects[mIntPosition].mWoundsSave) {
							mPlayingOnAMap.mGameObjects[mIntPosition].mWounds += mWoundPlus; mFastAngleCounter = 0;
							if (Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4) {
								if (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon) {
									mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewHPPlusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
									mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
								}
							} 
							Constants.mRandomShieldIconCounter ++; Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
						}
						
					}
				}
			} catch (Exception e) {  }
		}
		// Advances the scan offset row by row through -3..3 in both axes.
		mAuraIntCounterX ++;
		if (mAuraIntCounterX > 3){
			mAuraIntCounterX = -3;
			mAuraIntCounterY ++;
			if (mAuraIntCounterY > 3) {
				mAuraIntCounterY = -3; 
			}
		}
	}
	

	//***** DoIt... *****//
	@Override public void DoIt() {
		if (!Constants.mItIsUnitsAllocation) {
			if (mIsAlive) {
				// Fast spin after a heal: the body gains one extra degree per frame and the turret
				// turns back one degree (359 mod 360).
				if (mFastAngleCounter < 50) { mAngle = (mAngle + 1) % 360; mTankTurret.mAngle = (mTankTurret.mAngle + 359) % 360; mFastAngleCounter++; }
 

				// Each experience gain adds 4 to the heal amount.
				if (mItIsExperience) { mWoundPlus += 4; mItIsExperience = false; }
				// The counter resets to 0 and is then incremented, so shots come exactly 110
				// frames apart.
				if (mSpiritShotCounter == 110) { 
					if (mItIsPlayer) {
						mPlayingOnAMap.NewSpiritShotPlayer(mX0, mY0, 0, 0, mAngle); 
					} else {
						mPlayingOnAMap.NewSpiritShotAI(mX0, mY0, 0, 0, mAngle); 
					}
					mSpiritShotCounter = 0; 
				}
				mSpiritShotCounter ++;

				mAngle = (mAngle + 1) % 360; 
				// Alpha pulses with Constants.mCos at the current angle, giving 0.8 plus or minus
				// 0.2 times the table value.
				mAlpha = 0.8f + 0.2f * (Constants.mCos[mAngle]);
				// The order matters: a Rotate(0, 1) queued by Step is resolved by RotateStep in
				// the same frame, and a war switch from NewVelocityOrStop reaches War in the same
				// frame as well.
				if (mGoToIndicator) { 
					Step();
				}
				if (mRotateIndicator) {
					RotateStep();
				}

				if (mWarIndicator) {
					War();
				}
				Recovery();
				Experience();
				Aura();
				
			} else {
				ItIsDying();
			}
		} else {
			// During allocation the body only shoots and pulses; it does no movement, healing or
			// recovery.
			if (mSpiritShotCounter == 110) { 
				if (mItIsPlayer) {
					mPlayingOnAMap.NewSpiritShotPlayer(mX0, mY0, 0, 0, mAngle); 
				} else {
					mPlayingOnAMap.NewSpiritShotAI(mX0, mY0, 0, 0, mAngle); 
				}
				mSpiritShotCounter = 0; 
			}
			mSpiritShotCounter ++;
			mAngle = (mAngle + 1) % 360; 
			mAlpha = 0.8f + 0.2f * (Constants.mCos[mAngle]);
		}
	}
}
