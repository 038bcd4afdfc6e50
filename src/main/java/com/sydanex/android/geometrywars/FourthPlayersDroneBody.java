/*
 * A drone unit body that walks a grid of cells, with movement, firing abilities, lives and blade
 * sprites handled per frame. It moves along up to three snapped waypoints set by GoTo, or, for the
 * player under direct control, from a shared controller velocity. Each move claims cells in
 * Constants.mPosition by writing mSerialNumberOfUnit there and clearing the cell it left, and it
 * reroutes or waits when other units or blocked cells are ahead. DoIt is the per-frame entry: it
 * runs abilities, Step, RotateStep, War, Recovery and Experience while alive, or ItIsDying once
 * mIsAlive is false, and it moves the four blades last. Much state is shared through static
 * Constants fields, so this object also publishes the player drone's position, lives and UI
 * requests.
 */
package com.sydanex.android.geometrywars;

public class FourthPlayersDroneBody extends GameObject {
	/**
	 * Look-ahead distance in cells, sqrt(2)/1.7 ≈ 0.832, used to find the far cell probed in front
	 * of the body along its direction.
	 */
	private float mSizeRootOfTwo;
	/**
	 * Distance behind the centre where SpeedFire spawns its objects, 0.86 cell sizes; with size 32
	 * this is 27.52.
	 */
	private float mConst;
	/**
	 * Speed for this frame under direct control, scaled by how far the controller is pushed.
	 */
	private float mControllerVelocityConst;
	/**
	 * Index of the current waypoint in mX/mY; NewVelocityOrStop advances it until it equals
	 * mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;
	/**
	 * Distance to the centre of the enemy's cell, recomputed on each GoToWar call.
	 */
	private float mDistanceToEnemy;
	/**
	 * Signed degrees still to turn (mAngleEnd - mAngle), used in RotateStep to pick the direction
	 * and step size.
	 */
	private int mIntAngle;
	/**
	 * Occupant of the cell the next step enters: 0 empty, a unit's serial number, or negative for
	 * a blocked cell.
	 */
	private int mIntPosition;
	/**
	 * Occupant of the look-ahead cell, with the same value rules as mIntPosition.
	 */
	private int mIntFarPosition;
	/**
	 * Lives left: 4, or 10 in the first game. ItIsDying spends one each time the body finishes
	 * fading.
	 */
	private int mGlobalWounds = 4;
	/**
	 * Frames elapsed in the current rotating volley; the volley ends once this passes 240.
	 */
	private int mDeltaAngleCounter = 0;
	/**
	 * Degrees the volley's base angle advances every third frame.
	 */
	private int mDeltaAngle = 1;
	/**
	 * Angle used by takeAShot; the volley moves it around in 90° steps.
	 */
	private int mTakeAShotAngle = 0;
	private float mShotStartX;
	private float mShotStartY;
	/**
	 * Which of the four shot sounds CreateSound plays next, cycling 0 to 3.
	 */
	private int mSoundNumber = 0;
	/**
	 * Blade sprites are created on the first DoIt and stay null until then; ItIsDying marks them
	 * dead when the body is removed.
	 */
	private GameObject mTopLeftBlades;
	private GameObject mBottomLeftBlades;
	private GameObject mTopRightBlades;
	private GameObject mBottomRightBlades;
	/**
	 * True until the first DoIt has spawned the frames and blades.
	 */
	private boolean mItIsFirstStep = true;
	/**
	 * Set false for good if positioning the blades ever throws, which stops further blade updates.
	 */
	private boolean mBladesProtocol = true;
	/**
	 * Cycles 0..2 to choose which of the three SpeedFire variants spawns next.
	 */
	private int mFireCounter = 0;
	/**
	 * Flips on every SpeedFire call, so only every other movement step spawns anything.
	 */
	private boolean mFireProtocol = true;
	/**
	 * What RotateStep starts when the turn ends: 0 nothing, 1 resume moving, 2 war.
	 */
	private int mNumberOfNextAction;
	/**
	 * True while the rotating four-way volley runs; movement is skipped while it is set.
	 */
	private boolean mRotateAndWarIndicator = false;
	/**
	 * Holds the volley's base angle while its four shots move mTakeAShotAngle around.
	 */
	private int mTakeAShotAngleSave;
	/**
	 * Frames the shield aura has been kept up; it resets after 500.
	 */
	private int mShieldAuraCounter = 0;
	/**
	 * AI-only ability timer: the shield runs while it is above 1500, and the volley starts when it
	 * reaches 1700.
	 */
	private int mAIAbilityCounter = 0;
	/**
	 * Position in cell units (mX0/mSize); its integer part is the current cell.
	 */
	private float mSizeInverseX0;
	private float mSizeInverseY0;
	/**
	 * Unit direction vector of the current leg; the velocity is this times mVelocity.
	 */
	private float mSizeInverseVelocityX;
	private float mSizeInverseVelocityY;
	/**
	 * Local copies of the shared controller velocity, read at the start of each
	 * StepForDroneController.
	 */
	private float mPlayersDroneVelocityX;
	private float mPlayersDroneVelocityY;
	
	/**
	 * Sets stats from the improvement flag, registers the unit in shared counters and, for the
	 * player, publishes itself and its lives. Both branches set the same speed, save and range; an
	 * improved unit only starts with 2100 wounds instead of 1400. With size 32, speed is
	 * 90*32/1600 = 1.8 per frame and range is 80*32 = 2560.
	 */
	FourthPlayersDroneBody(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,  int squadNumber, boolean itIsPlayer) {
		int intSVelocityDRConst = 40;
		int intWoundsD = 1400;
		int intRangeOfCannonDRConst = 80;
		float floatSaveDr = 0.70000005f;
	
		// The player uses offset 0 and the AI 128, so mUnitNumber is 354 for the player and 482
		// for the AI in mUnitIsImproved.
		if(itIsPlayer) {
			mInterval = 0;
		} else {
			mInterval = 128;
		}
		mUnitNumber = mInterval + 354;
		mVelocityStatic = size/intSVelocityDRConst;//очень медленно (0 уровень - стандартная единица)
		// The 1400 here, not mWounds, is what ItIsDying adds to the opposing side's hit counter.
		mWoundsSave = intWoundsD;
		if (Constants.mUnitIsImproved[mUnitNumber]) {
			mVelocityStatic = (90*size)/1600f;
			mVelocity = mVelocityStatic;
			mWounds = 2100;
			mSave = 0.70000005f;
			mRangeOfCannon = intRangeOfCannonDRConst*size;
		} else {
			mVelocityStatic = (90*size)/1600f;
			mVelocity = mVelocityStatic;
			mWounds = 1400;
			mSave = floatSaveDr;
			mRangeOfCannon = intRangeOfCannonDRConst*size;
		}
		mExperienceLine = 240;
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1f;
		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = itIsPlayer;
		// Snapshots that Recovery copies back into the live stats.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each new unit takes the next value from a shared table of 50 recovery intervals, and the
		// index wraps after 49.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
		if(itIsPlayer) {
			Constants.mPlayersDroneX = mX0;
			Constants.mPlayersDroneY = mY0;
		}
		mNumberOfUnitsInTheSquad = 1;
		mItIsTankBodyIndicator = true;
		mSizeRootOfTwo = (float)Math.sqrt(2)/1.7f;
		mConst = mSize*0.86f;
		if(itIsPlayer) {
			Constants.mPlayersDroneObject = this;
			Constants.mGlobalWounds = mGlobalWounds;
			Constants.mGlobalWoundsChange = true;
		}
		// Successive units start their recovery counter at different offsets 0..149, so they do
		// not all recover in the same frame.
		mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
		Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1)%150;
		// This overrides the 4 lives published above, so the player's shared count is written
		// again.
		if(Constants.mIsIsFirstGame) {
			mGlobalWounds = 10;
			if(itIsPlayer) {
				Constants.mGlobalWounds = mGlobalWounds;
			}
		}
	}
	
	@Override
	public void AddTurret(GameObject tankTurret) {
		// War and the death path in ChangeWounds both use mTankTurret, so this must be called
		// before either one runs.
		mTankTurret = tankTurret;
	}
	
	/**
	 * Called when a leg's step budget runs out or the final cell is reached. On the last leg it
	 * stops moving; if the trip was toward an enemy it switches to war, and otherwise it clears
	 * the player's order flag. Otherwise it aims at the next waypoint, resets the budget to
	 * distance/speed + 10 steps (100/1.8 → 55 + 10 = 65), and turns with next action 1.
	 * getAngleBetweenOxAndVector only uses the sign of its second argument, and mVelocityY has the
	 * same sign as the unit y.
	 */
	private void NewVelocityOrStop() {
		mVelocity = mVelocityStatic;
		if(mGoToCounter == mNumberOfGoTo) {
			mGoToIndicator = false;
			mRotateIndicator = false;
			if(mGoToWarIndicator) {
				mGoToWarIndicator = false;
				mWarIndicator = true;	
			} else {	
				mPlayersOrder = false;
			}
			mObstacleOrder = false;
		} else {
			mGoToCounter++;
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0)/mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0)/mDistance;
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToIndicator = false;
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}
	
	/**
	 * One frame of waypoint movement. The next cell and the look-ahead cell decide whether to
	 * move, wait, stop at the goal or ask Constants.mObstacle for a detour. Any exception, such as
	 * an out-of-range cell index, ends the frame silently, including the go-to-war check.
	 */
	private void Step() {
		try {
			if(!mWaitIndicator) {
				// On each of the last steps of a leg, velocity is multiplied again by
				// Constants.mSizeInverse.
				if(mIntDistance < 20) {
					mVelocityX = Constants.mSizeInverse*mVelocityX ;
					mVelocityY = Constants.mSizeInverse*mVelocityY ;
					mVelocity = Constants.mSizeInverse*mVelocity ;
				}
				mWaitIndicatorCounter = 0;//сбросили, что стоим.
				mSizeInverseX0 = mX0/mSize;
				mSizeInverseY0 = mY0/mSize;
				// Example: mX0 = 100, size 32 → 3.125, old cell 3; moving along +x, the far probe
				// is 3.125 + 0.832 = 3.957, which is still cell 3.
				mPositionOldX = (int)mSizeInverseX0;
				mPositionOldY = (int)mSizeInverseY0;
				mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
				mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
				mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
				mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];//важно, чтоб после присваивания
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				// Clearing the old cell before writing the new one keeps the unit marked when both
				// are the same cell.
				if(mIntPosition == 0)  {//внутрь собственного массива кривизны нет, но может быть выход за его границы
				
					Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
					Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
					mX0 = mX0 + mVelocityX;
					mY0 = mY0 + mVelocityY;
					// Movement ends on the step count, not on the exact position, so a blocked
					// approach still finishes.
					mIntDistance--;//мало ли зайдёт вглубь препятствия, не дойдёт
					SpeedFire();
					if (mIntDistance == 0) {//конец
						NewVelocityOrStop();
					} else {//не конец
						//защита от рядом стоящего, но целенаправленно идущего юнита
						if((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) {//кто-то есть вдали
							if((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {//одновременно достигли конца
								NewVelocityOrStop();
							} else {
								mWaitIndicator = true;
							}
						}//защита конец	
					
						// A negative look-ahead cell is blocked, so the unit detours unless that
						// cell is the goal.
						if(mIntFarPosition < 0) {//выход за границы массива
							if((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
								NewVelocityOrStop();
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}		
						}//выход конец
					}//не конец
				} else {//внутри собственного массива кривизна наложения единицы на единицу или границ на границы
					// The next cell is already this unit's own, so it moves without touching the
					// grid.
					if(mIntPosition == mSerialNumberOfUnit) {//внутри массива кривизна наложения единицы на единицу
						mX0 = mX0 + mVelocityX;//не важно насколько глубоко он вошёл
						mY0 = mY0 + mVelocityY;
						mIntDistance--;
						SpeedFire();
						if(mIntDistance == 0) {//конец
							NewVelocityOrStop();
						} else {//не конец
							//защита от рядом стоящего, но целенаправленно идущего юнита
							if((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) {//кто-то есть вдали
								if((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {//одновременно достигли конца
									NewVelocityOrStop();//препятствие тоже когда-нибудь остановит юнита
								} else {//одновременно не достигли конца
									mWaitIndicator = true;
								}
							}//защита конец
						
							if(mIntFarPosition < 0) {//выход за границы массива
								if((mPositionFarX == mFinalPositionX)&(mPositionFarY == mFinalPositionY)) {
									NewVelocityOrStop();
								} else {
									Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);	
								}		
							}//выход конец
						}//не конец	
					} else {
						// Another unit occupies the next cell, so the unit cannot enter it.
						if(mIntPosition > 0) {//кто-то есть рядом
							// Stop short if the occupied cell is the goal; otherwise wait for it
							// to clear.
							if((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) {//я стою там, то я опередил и по уму теоретически нужно перезапрашивать маршрут - но
								//придётся защищаться
								NewVelocityOrStop();//остановился на стоящего юнита
							} else {//я не собираюсь там останавливаться
								mWaitIndicator = true;								
							}
						}  else {//я здесь не стоял и там не собираюсь
							// The next cell is blocked (negative): stop if it is the goal,
							// otherwise detour.
							if((mPositionNewX == mFinalPositionX)&(mPositionNewY == mFinalPositionY)) {
								NewVelocityOrStop();
							} else {
								Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
							}
						}
					}
				}//внутри собственного массива кривизны нет
			} else {//следует стоять на пути
				// While waiting, the unit rechecks the way every 20 frames.
				mWaitCounter++;
				if(mWaitCounter >= 20) {
					mWaitCounter = 0;
					mWaitIndicator = false;
					mSizeInverseX0 = mX0/mSize;
					mSizeInverseY0 = mY0/mSize;
					mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*mSizeInverseVelocityX);
					mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*mSizeInverseVelocityY);
					mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
					// If the unit ahead is itself moving or turning and not waiting, keep waiting;
					// after 8 such rechecks (about 160 frames) detour around it. A unit ahead that
					// is stationary or waiting is detoured at once.
					if((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit)) {//вдали картинка изменилась. Кто-то есть вдали
						//каждая единица знает, есть ли впереди её препятствие? здесь не идеально.
						if(((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator))&(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)) {
							mWaitIndicator = true;
							mWaitIndicatorCounter++;
							if(mWaitIndicatorCounter >= 8) {
								mWaitIndicatorCounter = 0;
								mWaitIndicator = false;
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
							}//защита от бесконечного стояния
						}
						else {//у другого юнита нет своего препятствия
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);						
						}									
					} else {//вдали и постоять и дальше не приходится
						// The look-ahead cell is clear, so check the next cell. If it is free or
						// the unit's own, movement simply resumes next frame.
						mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
						mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						// A moving unit in the next cell is waited for, with the same 8-recheck
						// limit; a stationary one is detoured at once.
						if((mIntPosition > 0)&(mIntPosition != mSerialNumberOfUnit)) {//вдали и дальше постоять не приходится
							//а вот здесь следует в переборе спросить, стоит ли уже по дороге юнит, который мне не собираися уступать. возможно бесконечное стояние
							if((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)|(mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {//стоять я иду следом не собираюсь, надеюсь на других
								mWaitIndicator = true;
								mWaitIndicatorCounter++;
								if(mWaitIndicatorCounter >= 8) {
									mWaitIndicatorCounter = 0;
									mWaitIndicator = false;
									Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
								}//защита от бесконечного стояния
							} else {//я могу и пойти на стоящего
								Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);		
							}
						} 
					}
				}//кончаем стоять и идём дальше
			}//следует стоять
			// While heading to an enemy, every 200 frames GoToWar is called again, which rebuilds
			// the route to the enemy's current cell.
			if(mGoToWarIndicator) {
				mGoToWarWaitCounter++;
				if(mGoToWarWaitCounter >= 200) {
					mGoToWarWaitCounter = 0;
					GoToWar(mEnemyObject);
				}//защита от бесконечной тавтологии
			}
		} catch(Exception exception) {}
	}
	
	/**
	 * Direct-control movement. The heading comes from mAngle, which RotateStepForDroneController
	 * sets after this in DoIt, so the direction used lags by one frame. A push larger than mSize
	 * gives full speed; below that, speed is proportional, for example size 32 and push 16 give
	 * 1.8*16/32 = 0.9.
	 */
	private void StepForDroneController()  {
		mPlayersDroneVelocityX = Constants.mPlayersDroneVelocityX;
		mPlayersDroneVelocityY = Constants.mPlayersDroneVelocityY;
		Constants.mControllerVelocity = Constants.Sqrt(mPlayersDroneVelocityX*mPlayersDroneVelocityX + mPlayersDroneVelocityY*mPlayersDroneVelocityY);
		if(Constants.mControllerVelocity > mSize) {//дрон вылетел за предел, его уже куда-то может быть, но не на ходу
			mVelocityX = mVelocityStatic*Constants.mCos[mAngle];//данные по-прежнему приходит, но скорость не становится нулевой внезапно
			mVelocityY = mVelocityStatic*Constants.mSin[mAngle];
		} else {//остаётся в пределах квадрата
			mControllerVelocityConst = mVelocityStatic*Constants.mControllerVelocity/mSize;
			mVelocityX = mControllerVelocityConst*Constants.mCos[mAngle];//данные по-прежнему приходит, но скорость не становится нулевой внезапно
			mVelocityY = mControllerVelocityConst*Constants.mSin[mAngle];
		}
		mSizeInverseX0 = mX0/mSize;
		mSizeInverseY0 = mY0/mSize;
		mPositionOldX = (int)mSizeInverseX0;
		mPositionOldY = (int)mSizeInverseY0;
		mPositionNewX = (int)((mX0 + mVelocityX)/mSize);
		mPositionNewY = (int)((mY0 + mVelocityY)/mSize);
		// With almost no input the look-ahead cell is not recomputed and SpeedFire does not run;
		// the previous far cell is checked again.
		if(Constants.mControllerVelocity > 0.01f){//не близко к нулю
			mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo*Constants.mCos[mAngle]);
			mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo*Constants.mSin[mAngle]);
			SpeedFire();
		}
		// The unit moves only if both the next and look-ahead cells are empty, or the next is its
		// own and the far one is empty or its own. Otherwise it stays put with no detour, and
		// index errors are swallowed.
		try{
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];//важно, чтоб после присваивания, в лагами бывает
			mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
			if((mIntPosition == 0)&(mIntFarPosition == 0)) {//внутрь собственного массива кривизны нет, но может быть выход за его границы
				Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
				Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
				mX0 = mX0 + mVelocityX;
				mY0 = mY0 + mVelocityY;
			} else {//внутри собственного массива кривизна наложения единицы на единицу или границ на границы
				if((mIntPosition == mSerialNumberOfUnit)&((mIntFarPosition == 0)|(mIntFarPosition == mSerialNumberOfUnit))) {//внутри массива кривизна наложения единицы на единицу, дальше либо границы, либо я
					mX0 = mX0 + mVelocityX;//не важно насколько глубоко он вошёл
					mY0 = mY0 + mVelocityY;	
				}			
			}
		} catch(Exception exception) {}
	}
	
	/**
	 * During unit allocation the target goes to Allocation. Otherwise the target snaps to the
	 * centre of its cell: x = 100, size 32 → (3 + 0.5)*32 = 112. It starts a single leg
	 * (mNumberOfGoTo 0), cancels any war state and begins by turning toward the target, with
	 * movement resuming when the turn ends.
	 */
	@Override
	public void GoTo(float x, float y) {
		if(Constants.mItIsUnitsAllocation) {
			new Allocation(x, y, mSize, this);
		} else {
			mVelocity = mVelocityStatic;
			float targetX = ((int)(x/mSize) + 0.5f)*mSize;
			float targetY = ((int)(y/mSize) + 0.5f)*mSize;
			mXEnd = targetX;
			mYEnd = targetY;
			mFinalPositionX = (int)(mXEnd/mSize);
			mFinalPositionY = (int)(mYEnd/mSize);
			mX[0] = targetX;
			mY[0] = targetY;
			mDistance = Constants.SqrtLite((targetX - mX0)*(targetX - mX0) + (targetY - mY0)*(targetY - mY0));
			mSizeInverseVelocityX = (targetX - mX0)/mDistance;
			mSizeInverseVelocityY = (targetY - mY0)/mDistance;
			mVelocityX = mSizeInverseVelocityX*mVelocity;
			mVelocityY = mSizeInverseVelocityY*mVelocity;
			mIntDistance = (int)(mDistance/mVelocity) + 10;
			mGoToCounter = 0;
			mNumberOfGoTo = 0;//линия из одной точки
			mGoToIndicator = false;
			mGoToWarIndicator = false;
			mWarIndicator = false;
			mFindExit = true;			
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		}
	}

	/**
	 * Two-leg route: it heads for the first snapped point, and NewVelocityOrStop later switches to
	 * the second, whose cell is the goal. Unlike the one-point GoTo, it does not check unit
	 * allocation.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2) {
		mVelocity = mVelocityStatic;
		float xOne = ((int)(x1/mSize) + 0.5f)*mSize;
		float yOne = ((int)(y1/mSize) + 0.5f)*mSize;
		float xTwo = ((int)(x2/mSize) + 0.5f)*mSize;
		float yTwo = ((int)(y2/mSize) + 0.5f)*mSize;
		mXEnd = xTwo;
		mYEnd = yTwo;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		mX[0] = xOne;
		mY[0] = yOne;
		mX[1] = xTwo;
		mY[1] = yTwo;
		mDistance = Constants.SqrtLite((xOne - mX0)*(xOne - mX0) + (yOne - mY0)*(yOne - mY0));
		mSizeInverseVelocityX = (xOne - mX0)/mDistance;
		mSizeInverseVelocityY = (yOne - mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int)(mDistance/mVelocity) + 10;
		mGoToCounter = 0;//следить, чтоб не было больше mNumberOfGoTo
		mNumberOfGoTo = 1;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}

	/**
	 * Three-leg route; mNumberOfGoTo 2 lets NewVelocityOrStop advance through mX[1] and mX[2], and
	 * the third point's cell is the goal.
	 */
	@Override
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {
		mVelocity = mVelocityStatic;
		float xOne = ((int)(x1/mSize) + 0.5f)*mSize;
		float yOne = ((int)(y1/mSize) + 0.5f)*mSize;
		float xTwo = ((int)(x2/mSize) + 0.5f)*mSize;
		float yTwo = ((int)(y2/mSize) + 0.5f)*mSize;
		float xThree = ((int)(x3/mSize) + 0.5f)*mSize;
		float yThree = ((int)(y3/mSize) + 0.5f)*mSize;
		mXEnd = xThree;
		mYEnd = yThree;
		mFinalPositionX = (int)(mXEnd/mSize);
		mFinalPositionY = (int)(mYEnd/mSize);
		mX[0] = xOne;
		mY[0] = yOne;
		mX[1] = xTwo;
		mY[1] = yTwo;
		mX[2] = xThree;
		mY[2] = yThree;
		mDistance = Constants.SqrtLite((xOne - mX0)*(xOne - mX0) + (yOne - mY0)*(yOne - mY0));
		mSizeInverseVelocityX = (xOne - mX0)/mDistance;
		mSizeInverseVelocityY = (yOne - mY0)/mDistance;
		mVelocityX = mSizeInverseVelocityX*mVelocity;
		mVelocityY = mSizeInverseVelocityY*mVelocity;
		mIntDistance = (int)(mDistance/mVelocity) + 10;
		mGoToCounter = 0;//следить, чтоб не было больше mNumberOfGoTo
		mNumberOfGoTo = 2;
		mGoToIndicator = false;
		mGoToWarIndicator = false;
		mWarIndicator = false;
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
	}
	
    /**
     * Plays the four drone shot sounds in turn; any unexpected value plays the fourth and restarts
     * the cycle.
     */
    @Override
    public void CreateSound() {
    	switch(mSoundNumber) {
    	case 0:
    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_ONE, Constants.mVolumeShotLow, 3);
    		mSoundNumber = 1;
    		break;
    	case 1:
    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_TWO, Constants.mVolumeShotLow, 3);
    		mSoundNumber = 2;
    		break;
    	case 2:
    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_THREE, Constants.mVolumeShotLow, 3);
    		mSoundNumber = 3;
    		break;
    	case 3:
    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotLow, 3);
    		mSoundNumber = 0;
    		break;
    	default:
    		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotLow, 3);
    		mSoundNumber = 0;
    	}
	}
	
	/**
	 * During allocation it only records the enemy and sets war. Otherwise it aims at the centre of
	 * the enemy's cell. Out of range, it moves to a point 0.8 of range short of the enemy:
	 * distance 3000 and range 2560 give a move of 3000 - 2048 = 952. The flags are set after GoTo
	 * because GoTo clears them.
	 */
	@Override
	public void GoToWar(GameObject enemyObject) {
		if(Constants.mItIsUnitsAllocation) { 
			mWarIndicator = true;
			mEnemyObject = enemyObject;
		} else {
			mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];//координаты центра квадрата, где стоит цель
			mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
			mEnemyObject = enemyObject;
			mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
			mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
			if(mDistanceToEnemy > mRangeOfCannon) {
				GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormX, 
						mY0 + (mDistanceToEnemy - mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
				mGoToWarIndicator = true;
				mWarIndicator = false;
			} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	
	@Override
	public void War(GameObject enemyObject) {}
	
	/**
	 * The body never fires on its own here: it clears its war flags and passes the enemy to the
	 * turret.
	 */
	@Override
	public void War() {
		mGoToWarIndicator = false;//без тавтологии
   		mWarIndicator = false;
   		mWarTurretIndicator = true;//стреляет только турель
		mTankTurret.War(mEnemyObject);
	}

	/**
	 * Turns one step toward mAngleEnd: 3° while more than 20° away, then 1°, so it lands on the
	 * exact angle. A difference outside ±180 means the short way crosses 0/360, so it turns the
	 * other way. For example, 350 → 10 gives -340, so the angle goes up by 3 each frame and wraps
	 * past 359. Reaching the target starts the action in mNumberOfNextAction.
	 */
	public void RotateStep() {
		mIntAngle = mAngleEnd - mAngle;
		if ((mIntAngle <= 180)&(mIntAngle >= - 180)) {
			if(mIntAngle > 0) { 
				if(mIntAngle > 20) {
					mAngle = mAngle + 3;
				} else {
					mAngle = mAngle + 1;
				}
			} else {
				if(mIntAngle < - 20) {
					mAngle = mAngle - 3;
				} else {
					mAngle = mAngle - 1;
				}
			}
		} else {
			if(mIntAngle > 0) {
				mAngle = mAngle - 3;
			} else {
				mAngle = mAngle + 3;
			}
		}
		if(mAngle < 0) {
			mAngle = mAngle + 360;
		}
		if(mAngle > 359) {
			mAngle = mAngle - 360;
		}
		if(mAngleEnd == mAngle) {
			if(mNumberOfNextAction == 0) {
				mRotateIndicator = false;
			}
			if(mNumberOfNextAction == 1) {
				mRotateIndicator = false;
				mGoToIndicator = true;
			}
			if(mNumberOfNextAction == 2) {
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}
	
	/**
	 * x is the cosine of the direction in [-1, 1], mapped to a table index (1 - x)*mArcConst, with
	 * x = 1 giving index 0. Only the sign of y is used, to pick the table for the upper or lower
	 * half-plane.
	 */
	private int getAngleBetweenOxAndVector(float x, float y) {
		if(y >= 0) {//1 and 2
			return Constants.mArcCos12[Math.round((1 - x)*Constants.mArcConst)];
		} else  {//3 and 4
			return Constants.mArcCos34[Math.round((1 - x)*Constants.mArcConst)];
		}
	}
	
	/**
	 * Only records the turn; RotateStep performs it over later frames while mRotateIndicator stays
	 * true.
	 */
	@Override
	public void Rotate(int angleEnd, int n) {//n - numberOfNextAction
		mAngleEnd = angleEnd;
		mNumberOfNextAction = n;
		mRotateIndicator = true;
	}

    /**
     * Removes the unit from the map's object list and from its squad.
     */
    @Override
    public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

    /**
     * Fades 0.03 per frame; from alpha 1 it passes 0.05 after 32 frames (1 - 0.96 = 0.04). Then it
     * credits the hits and spends a life. With more than one life left, Revival() decides whether
     * the unit stays or is removed; on the last life it is always removed, and its blades are
     * marked dead.
     */
    @Override
    public void ItIsDying() {
		mAlpha = mAlpha - 0.03f;//исчезновение
		if(mAlpha <= 0.05) {//стадия полной прозрачности
			//я умер
			//считаем хиты
			if(mItIsPlayer) {
				// A dead player drone adds to the AI's hit count, and a dead AI drone adds to the
				// player's.
				Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
			} else {
				Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
			}
			//считаем хиты
			if(mGlobalWounds > 1) {
				if(!Revival()) {
					mGlobalWounds--;
					if(mItIsPlayer) {
						Constants.mGlobalWounds = mGlobalWounds;	
						Constants.mGlobalWoundsChange = true;
					}
					Die();
					if(mTopLeftBlades != null) {
						mTopLeftBlades.mIsAlive = false;
					}
					if(mBottomLeftBlades != null) {
						mBottomLeftBlades.mIsAlive = false;
					}
					if(mTopRightBlades != null) {
						mTopRightBlades.mIsAlive = false;
					}
					if(mBottomRightBlades != null) {
						mBottomRightBlades.mIsAlive = false;
					}
				} else {
					mGlobalWounds--;
					if(mItIsPlayer) {
						if(Constants.mPlayersDroneControl) {
							// Hit-point indicator flags form a ring: the current one is switched
							// off, the index wraps forward, and the next one is switched on.
							// DoIt's mHpIndCreateProtocol block then builds an indicator for this
							// unit.
							Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
							Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1)%Constants.mHpIndIsAlive.length;
							Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
							Constants.mHpIndUnit = true;
							Constants.mHpIndUnitGameObject = this;
							Constants.mHpIndCreateProtocol = true;
						}
						Constants.mGlobalWounds = mGlobalWounds;
						Constants.mGlobalWoundsChange = true;
					}
				}
			} else {
				mGlobalWounds--;
				if(mItIsPlayer) {
					Constants.mGlobalWounds = mGlobalWounds;
					Constants.mGlobalWoundsChange = true;
				}
				Die();
				if(mTopLeftBlades != null) {
					mTopLeftBlades.mIsAlive = false;
				}
				if(mBottomLeftBlades != null) {
					mBottomLeftBlades.mIsAlive = false;
				}
				if(mTopRightBlades != null) {
					mTopRightBlades.mIsAlive = false;
				}
				if(mBottomRightBlades != null) {
					mBottomRightBlades.mIsAlive = false;
				}
			}
		}
	}
	
    /**
     * Applies a change scaled by mSave: -100 with save 0.7 subtracts 70. While a shield aura
     * exists, every change, including healing, is ignored. At zero or below, the unit frees its
     * grid cell at once, marks itself and its turret dead, and raises the side's drone-dead flag.
     * DoIt then runs ItIsDying.
     */
    @Override
    public void ChangeWounds(int wounds) {//wounds - повреждения
		if(mShieldAura == null) {//аура преображения
			mWounds = mWounds + mSave*wounds;
			if(mItIsPlayer&(Constants.mItIsGame)&Constants.mIsVibration) {
				GLRenderGame.mVibrator.vibrate(50);
			} 
			if(mWounds <= 0) {
				mIsAlive = false;
				Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;//убрали с карты
				mTankTurret.mIsAlive = false;//чтобы не исчезала вне очереди
				if(mItIsPlayer) {
					Constants.mPlayersDroneIsDead = true;
				} else {
					Constants.mAIsDroneIsDead = true;
				}
			}//умрёшь, но хоть зачтётся в хит
		}//аура преображения
	}

	/**
	 * Every mRecoveryInt frames it restores the constructor stats, undoing any temporary changes.
	 * If its grid cell no longer holds its serial number, it kills itself with -1000000, which
	 * save 0.7 scales to -700000, well beyond 2100 wounds, unless the shield blocks it.
	 */
	private void Recovery() {
		if(mRecoveryIntCounter >= mRecoveryInt) {
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			mPositionOldX = (int)(mX0/mSize);
			mPositionOldY = (int)(mY0/mSize);
			if((Constants.mPosition[mPositionOldX][mPositionOldY]) != mSerialNumberOfUnit) {//перерождается из облака - нет
				ChangeWounds(-1000000);
			}
		} else {
			mRecoveryIntCounter++;
		}
	}
	
	/**
	 * Heading follows the controller direction, normalised by its length; near-zero input leaves
	 * the heading unchanged.
	 */
	private void RotateStepForDroneController() {
		if(Constants.mControllerVelocity > 0.01f) {//не близко к нулю
			mAngle = getAngleBetweenOxAndVector(mPlayersDroneVelocityX/Constants.mControllerVelocity, mPlayersDroneVelocityY);
		}
	}
	
	/**
	 * Scans one cell per call of an 11×11 window (offsets -5..5) around the last old cell. DoIt
	 * calls it twice a frame, so the window takes about 61 frames. A friendly free unit found
	 * there is ordered 300 steps of the drone's velocity ahead and marked as a player order.
	 * Orders are given only while both velocity components are non-zero.
	 */
	private void FollowPlayersDrone() {
		if(Constants.mFollowPlayersDrone) {
			if((mPositionOldX + mFollowIntCounterX > 0)&(mPositionOldX + mFollowIntCounterX < Constants.mPosition.length)&(mPositionOldY + mFollowIntCounterY > 0)&(mPositionOldY + mFollowIntCounterY < Constants.mPosition[0].length)) {
				mIntPosition = Constants.mPosition[mPositionOldX + mFollowIntCounterX][mPositionOldY + mFollowIntCounterY];
				try {
					if(mItIsPlayer) {
						// Player units have serials 1..mNumberOfFreeObjectsPlayer; AI units occupy
						// the next mNumberOfFreeObjectsAI serials.
						if((mIntPosition > 0)&(mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mVelocityX != 0)&(mVelocityY != 0)) {
							mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX*300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY*300);
							mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
						}
					} else {
						if((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))&(mVelocityX != 0)&(mVelocityY != 0)) {
							mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX*300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY*300);
							mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
						}
					}
				} catch (Exception exception) {}
			}//найден квадрат
			mFollowIntCounterX++;
			if(mFollowIntCounterX > 5) {
				mFollowIntCounterX = -5;
				mFollowIntCounterY++;
				if(mFollowIntCounterY > 5) {
					mFollowIntCounterY = -5;
				}
			}//следующий квадрат
		}//хотим следовать
	}
	
	/**
	 * Called on each movement step. Because of the toggle, only every other call spawns, cycling
	 * through three variants at mConst behind the centre, opposite the heading.
	 */
	private void SpeedFire() {
		if(mFireProtocol) {//так как в большем пульсе нет таких проблем с наложением выстрелов друг на друга, она не такая жёсткая
			mFireCounter = (mFireCounter + 1)%3;
			if(mItIsPlayer) {
				switch(mFireCounter) {
				case 0:
					mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				case 1:
					mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				case 2:
					mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				}
			} else {
				switch(mFireCounter) {
				case 0:
					mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				case 1:
					mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				case 2:
					mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst*Constants.mCos[mAngle], mY0 - mConst*Constants.mSin[mAngle], mAngle);
					break;
				}
			}
		}
		mFireProtocol = !mFireProtocol;
	}
	
	/**
	 * The caller sets mVectorToEnemyNormX/Y and mTakeAShotAngle first. The shot starts 0.6 cell
	 * sizes out along that vector.
	 */
	public void takeAShot() {
		mShotStartX = mX0 + mVectorToEnemyNormX*0.6f*mSize;
		mShotStartY = mY0 + mVectorToEnemyNormY*0.6f*mSize;
		if(mItIsPlayer) {
			mPlayingOnAMap.NewHornetDroneShotPlayer(mShotStartX, mShotStartY, mTakeAShotAngle, - 180, this);//не перекрывает сам себя
		} else {
			mPlayingOnAMap.NewHornetDroneShotAI(mShotStartX, mShotStartY, mTakeAShotAngle, - 180, this);
		}
	}
	
    /**
     * Per-frame driver. The player drone also handles shared UI work (frames, hit-point
     * indicators, go-to markers, level-up text) and the abilities triggered by Constants flags.
     * The AI drone runs its abilities on mAIAbilityCounter. All of it is skipped during unit
     * allocation, except the blade placement at the end.
     */
    @Override
    public void DoIt() {
		if(mItIsFirstStep) {
			if(mItIsPlayer) {
				mPlayingOnAMap.NewFrameHorisontalPlayer(0);//0 - нижняя
				mPlayingOnAMap.NewFrameHorisontalPlayer(1);
				// Maps other than 10 and 3 also get vertical and corner frames.
				if(Constants.mMap != 10 & Constants.mMap != 3) {
					mPlayingOnAMap.NewFrameVerticalPlayer(0);
					mPlayingOnAMap.NewFrameVerticalPlayer(1);//1 - правая
					mPlayingOnAMap.NewFrameCornerPlayer(0);
					mPlayingOnAMap.NewFrameCornerPlayer(1);
					mPlayingOnAMap.NewFrameCornerPlayer(2);
					mPlayingOnAMap.NewFrameCornerPlayer(3);
				}
			}
			if(mItIsPlayer) {
				mTopLeftBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, true);//не перекрывает сам себя
				mBottomLeftBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, false);
				mTopRightBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, true);//не перекрывает сам себя
				mBottomRightBlades = mPlayingOnAMap.NewBladesPlayer(mX0, mY0, mAngle, false);
			} else {
				mTopLeftBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, true);//не перекрывает сам себя
				mBottomLeftBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, false);
				mTopRightBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, true);//не перекрывает сам себя
				mBottomRightBlades = mPlayingOnAMap.NewBladesAI(mX0, mY0, mAngle, false);
			}
			mItIsFirstStep = false;
		}
		// The aura follows the body each frame.
		if(mShieldAura != null) {
			try {
				mShieldAura.mX0 = mX0;
				mShieldAura.mY0 = mY0;
			} catch (Exception exception) {}
		}
		if(mItIsPlayer) {//здесь, а не в начале
			if(Constants.mHpIndCreateProtocol) {
				if(Constants.mHpIndUnit){
					Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(Constants.mHpIndUnitGameObject);
				} else {
					Constants.mHpIndGameObjectCounter = 0;
					while(Constants.mHpIndGameObjectCounter < Constants.mHpIndSquad.mNumberOfUnitsInTheSquad) {
						if(Constants.mHpIndSquad.mUnitIsAlive[Constants.mHpIndGameObjectCounter]) {
							Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(mPlayingOnAMap.mGameObjects[Constants.mHpIndSquad.mSerialNumberOfUnitsInThisSquad[Constants.mHpIndGameObjectCounter]]);
						}//не мёртв
						Constants.mHpIndGameObjectCounter++;
					}
					Constants.mHpIndGameObjectCounter = 0;
				}//не юнит
				Constants.mHpIndCreateProtocol = false;
			}//проток
			if(Constants.mMarkerGoToIndicator) {
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 1);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 2);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 3);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 4);
				Constants.mMarkerGoToIndicator = false;
			}//проток
			if(Constants.mMarkerGoToWarIndicator) {
				mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 1);
				mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 2);
				mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 3);
				mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 4);
				Constants.mMarkerGoToWarIndicator = false;
			}//проток
			// Publishes the player drone position every frame for other code to read.
			Constants.mPlayersDroneX = mX0;
			Constants.mPlayersDroneY = mY0;
			if(!Constants.mItIsUnitsAllocation) {
				if(mIsAlive) {
					if(mItIsExperience) {
						if (Constants.mLanguage == 0) {
							BattleTask.AddBattleTask("Новый уровень героя: броня, здоровье и урон увеличены");
						} else {
							BattleTask.AddBattleTask("Hero level-up: armor, health, and damage increased");
						}
						mItIsExperience = false;
					}
					// The shield keeps its aura fully visible for 500 frames, then clears the
					// shared trigger. The aura object itself is not removed here.
					if(Constants.mPlayersDroneFourShield) {
						if(mShieldAuraCounter < 500) {
							if(mShieldAura == null) {
								mShieldAura = mPlayingOnAMap.NewAuraForShieldDronePlayer(this);//не перекрывает сам себя
							} else {
								try {
									mShieldAura.mAlpha = 1f;
								} catch (Exception exception) {}
							}
							mShieldAuraCounter++;
						} else {
							mShieldAuraCounter = 0;
							Constants.mPlayersDroneFourShield = false;
						}
					}
					// The trigger starts the rotating volley from the current heading and is
					// consumed at once.
					if(Constants.mPlayersDroneFourLazer) {
						mRotateAndWarIndicator = true;
						mTakeAShotAngle = mAngle;
						Constants.mPlayersDroneFourLazer = false;
					}
					// Each frame fires four shots 90° apart and sets the earthquake epicentre
					// here. The base angle advances 1° every third frame, so over the 241 frames
					// it turns 80°. For example, a start of 350 reaches 0 after 30 frames.
					if(mRotateAndWarIndicator) {//вращающийся залп в четыре стороны
						Constants.mEarthquake = true;
						Constants.mEarthquakeEpicentreX = mX0;
						Constants.mEarthquakeEpicentreY = mY0;
						mDeltaAngleCounter++;
						if(mDeltaAngleCounter%3==0) {
							mTakeAShotAngle = (mTakeAShotAngle + mDeltaAngle)%360;
						}
						// The three +90 steps overwrite mTakeAShotAngle, so the base is saved and
						// restored afterwards.
						mTakeAShotAngleSave = mTakeAShotAngle;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();	
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = mTakeAShotAngleSave;
						if(mDeltaAngleCounter > 240) {
							mRotateAndWarIndicator = false;
							mTakeAShotAngle = 0;
							mDeltaAngleCounter = 0;
						}
					} else {//кроме FourLazer
						// Under route control, Step, RotateStep and War can all run in one frame;
						// under direct control, only the stick-driven step and turn run.
						if(!Constants.mPlayersDroneControl) {
							if(mGoToIndicator) {	
								Step();
							}
							if(mRotateIndicator) {
								RotateStep();
							}	
							if(mWarIndicator) {
								War();
							}
						} else {
							StepForDroneController();
							RotateStepForDroneController();
						}	
					} //кроме FourLazer
					// Two calls advance the follow scan two cells per frame.
					FollowPlayersDrone();
					FollowPlayersDrone();
					Recovery();
					Experience();
				} else {//неживой
					ItIsDying();		
				}//dying
			}
		} else {
			if(!Constants.mItIsUnitsAllocation) {//если не игрок
				if(mIsAlive) {	
					// AI cycle: once the timer passes 1500 the shield holds for 500 frames, after
					// which both counters reset, giving a cycle of about 2000 frames. The volley
					// starts at 1700, while the shield is up.
					if(mAIAbilityCounter > 1500) {
						if(mShieldAuraCounter < 500) {
							if(mShieldAura == null) {
								mShieldAura = mPlayingOnAMap.NewAuraForShieldDroneAI(this);//не перекрывает сам себя
							} else {
								try {
									mShieldAura.mAlpha = 1f;
								} catch (Exception exception) {}
							}
							mShieldAuraCounter++;
						} else {
							mShieldAuraCounter = 0;
							mAIAbilityCounter = 0;
						}
					}
					mAIAbilityCounter++;
					if(mAIAbilityCounter == 1700) {
						mRotateAndWarIndicator = true;
						mTakeAShotAngle = mAngle;
					}
					if(mRotateAndWarIndicator) {
						Constants.mEarthquake = true;
						Constants.mEarthquakeEpicentreX = mX0;
						Constants.mEarthquakeEpicentreY = mY0;
						mDeltaAngleCounter++;
						if(mDeltaAngleCounter%3==0) {
							mTakeAShotAngle = (mTakeAShotAngle + mDeltaAngle)%360;
						}
						mTakeAShotAngleSave = mTakeAShotAngle;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();	
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = (mTakeAShotAngle + 90)%360;
						mVectorToEnemyNormX = Constants.mCos[mTakeAShotAngle];
						mVectorToEnemyNormY = Constants.mSin[mTakeAShotAngle];
						takeAShot();
						mTakeAShotAngle = mTakeAShotAngleSave;
						if(mDeltaAngleCounter > 240) {
							mRotateAndWarIndicator = false;
							mTakeAShotAngle = 0;
							mDeltaAngleCounter = 0;
						}
					} else {
						// Unlike the player, the AI runs only one of these per frame, in the order
						// move, turn, war.
						if(mGoToIndicator) {	
							Step();
						} else {
							if(mRotateIndicator) {
								RotateStep();
							} else {	
								if(mWarIndicator) {
									War();
								}
							}
						}
					}
					Recovery();
					Experience();
				} else {//неживой
					ItIsDying();
				}//dying
			}//dying
		}//не игрок

		// Blades copy the body's alpha, so they fade with it, and sit at per-angle offsets: the
		// left pair at +offset and the right pair mirrored at -offset.
		try {
			if(mBladesProtocol) {
				mTopLeftBlades.mAlpha = mAlpha;
				mBottomLeftBlades.mAlpha = mAlpha;
				mTopLeftBlades.mX0 = mX0 + Constants.mFourthPlayersDroneBladesTopCos[mAngle];
				mTopLeftBlades.mY0 = mY0 + Constants.mFourthPlayersDroneBladesTopSin[mAngle];
				mBottomLeftBlades.mX0 = mX0 + Constants.mFourthPlayersDroneBladesBottomCos[mAngle];
				mBottomLeftBlades.mY0 = mY0 + Constants.mFourthPlayersDroneBladesBottomSin[mAngle];
				mTopRightBlades.mAlpha = mAlpha;
				mBottomRightBlades.mAlpha = mAlpha;
				mTopRightBlades.mX0 = mX0 - Constants.mFourthPlayersDroneBladesTopCos[mAngle];
				mTopRightBlades.mY0 = mY0 - Constants.mFourthPlayersDroneBladesTopSin[mAngle];
				mBottomRightBlades.mX0 = mX0 - Constants.mFourthPlayersDroneBladesBottomCos[mAngle];
				mBottomRightBlades.mY0 = mY0 - Constants.mFourthPlayersDroneBladesBottomSin[mAngle];
			}
		} catch(Exception exception) {
			// If any blade update throws, for example on a null blade, updates stop permanently
			// and every existing blade is hidden.
			mBladesProtocol = false;
			if(mTopLeftBlades != null) {
				mTopLeftBlades.mAlpha = 0;
			}
			if(mBottomLeftBlades != null) {
				mBottomLeftBlades.mAlpha = 0;
			}
			if(mTopRightBlades != null) {
				mTopRightBlades.mAlpha = 0;
			}
			if(mBottomRightBlades !=null) {
				mBottomRightBlades.mAlpha = 0;//во избежание возвращения блейдов
			}
		}
	}

}
