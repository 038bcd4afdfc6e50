/*
 * Runs one combat unit's body, for the player or the AI, on the shared cell grid
 * Constants.mPosition, where each cell is mSize pixels wide. DoIt is the per-tick entry point.
 * Under orders, a GoTo overload queues waypoints and calls Rotate, RotateStep turns the body and
 * then sets mGoToIndicator, and Step walks it cell by cell, waiting or rerouting through
 * Constants.mObstacle when blocked. Under gamepad control, StepForDroneController and
 * RotateStepForDroneController take over. Movement also triggers SpeedFire, and the body drives
 * its turret, abilities, recovery, wounds, lives and death fade, publishing player state through
 * static Constants fields.
 */
package com.sydanex.android.geometrywars;

/**
 * The turret is a separate object set by AddTurret; this body passes it the war target, changes
 * its mSlowness and kills it when the body's wounds run out.
 */
public class ThirdPlayersDroneBody extends GameObject {
	/**
	 * Index into mX/mY of the waypoint currently being driven to; each GoTo resets it to 0 and
	 * NewVelocityOrStop advances it until it equals mNumberOfGoTo.
	 */
	private int mGoToCounter = 0;                  // Счетчик следа.
	private float mDistanceToEnemy;                // Дистанция до противника в пикселях.
	/**
	 * Lives: ItIsDying removes one per death, and the unit is deleted through Die once revival
	 * fails or only one life remained; set to 10 when Constants.mIsIsFirstGame.
	 */
	private int mGlobalWounds = 3;                 // Общее количество ранений для этого юнита
	/**
	 * Ticks spent in the 500-tick fast-fire ability; a value of 0 marks the tick on which the
	 * turret's slowness is saved and replaced.
	 */
	private int mApgradeCounter = 0;               // Счетчик ускоренной стрельбы башни
	private int mSoundNumber = 0;                  // Номер следующего звука выстрела
	private float mPlayersDroneVelocityX;          // Геймпад, вектор скорости по оси х
	private float mPlayersDroneVelocityY;          // Геймпад, вектор скорости по оси у
	private float mSizeInverseVelocityX;           // Предварительная переменная-множитель для расчета скорости
	private float mSizeInverseVelocityY;
	private float mSizeInverseX0;                  // Предварительная переменная-множитель для расчета позиции
	private float mSizeInverseY0;
	private int mIntAngle;                         // Переменная для расчета в RotateStep()
	/**
	 * Map codes as handled in Step: 0 is a free cell, this unit's serial number is its own cell,
	 * another positive value is another unit, and a negative value goes to the obstacle handler.
	 */
	private int mIntPosition;                      // Предварительное значение в массиве Constants.mPosition
	private int mIntFarPosition;                   // Предварительное значение в массиве Constants.mPosition дальняя диагональ
	private float mControllerVelocityConst;        // Предварительное значение в расчете
	private int mFireCounter = 0;                  // Целочисленный счетчик для скоростной стрельбы
	private int mFireAngleLeft;                    // Угол выстрела слева
	private int mFireAngleRight;                   // Угол выстрела справа
	/**
	 * Read by RotateStep once the target angle is reached: 0 only stops rotating, 1 starts
	 * waypoint movement, 2 starts war.
	 */
	private int mNumberOfNextAction;               // Действие после окончания поворота
	private int mSlowlessSave;                     // Сохраненная медлительность башни
	/**
	 * About 0.83 of a cell; the look-ahead cell is taken this far from the centre along the
	 * direction of travel.
	 */
	private float mSizeRootOfTwo;                  // sqrt(2) / 1.7 - смещение дальней клетки по направлению движения, в клетках
	private	float mConst;	                       // Расстояние от центра машины до точек выстрела
	/**
	 * Flipped on every SpeedFire call, so shots are spawned only on every second call.
	 */
	private boolean mFireProtocol = true;          // Стрельба идет через шаг
	private boolean mItIsFirstStep = true;         // Если это первый шаг, то анимация фреймов платформы.
	/**
	 * AI ticks counted towards the next ability cycle in DoIt; it must exceed 1200 before fast
	 * fire begins.
	 */
	private int mAIAbilityCounter = 0;             // Счетчик день-труд, час-потехе для ИИ
	
	/**
	 * Sets the stats, publishes the player's object, position and lives to Constants, and claims
	 * staggered slots in two shared counters. It does not mark any map cell.
	 */
	ThirdPlayersDroneBody (float x0, float y0, 
			               int angle, float size,
			               int serialNumberOfUnit, PlayingOnAMap pPlayingOnAMap,
			               int squadNumber, boolean pItIsPlayer) {
		             
		mInterval = pItIsPlayer == true ? 0 : 128;                          // Игроку - 352, ИИ - 480
		// The unit number indexes Constants.mUnitIsImproved, so the player's body and the AI's
		// body are upgraded independently.
		mUnitNumber = 352 + mInterval;  
		
		mVelocityStatic = (size / 40);
		mWoundsSave = 1900;
		// The two branches differ only in starting wounds, 2700 against 1900; mWoundsSave stays
		// 1900 either way. With size 40, speed is 90*40/1600 = 2.25 px per step and cannon range
		// is 24*40 = 960 px.
		if (Constants.mUnitIsImproved[mUnitNumber] == true) {
			mWounds = 2700;
			mSave = 0.45f;
			mVelocityStatic = mVelocity = (90.0f * size) / 1600;
			mRangeOfCannon = 24.0f * size;
		} else {
			mWounds = 1900;
			mSave = 0.45f;
			mVelocityStatic = mVelocity = (90.0f * size) / 1600;
			mRangeOfCannon = 24.0f * size;
		}
		mExperienceLine = 120;
		
		mX0 = x0;                                              // Координаты центра
		mY0 = y0;
		mAngle = angle;                                        // Угол
		mSize = size;                                          // Размер
		mSerialNumberOfUnit = serialNumberOfUnit;              // Порядковый номер объекта в массиве объектов PlayingOnAMap
		mAlpha = 1.0f;
		mPlayingOnAMap = pPlayingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = pItIsPlayer;
        
        // The *Save copies are what Recovery restores, so they must be taken after the final stats
        // are set above.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

    	// Takes the next entry of a 50-entry shared table as this unit's recovery period; the
    	// shared index wraps at 50, so consecutive units read consecutive entries.
    	mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		++Constants.mRandomIntForRecoveryCounter;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        if (mItIsPlayer == true) {                             // Устанавливаем координаты игрока
        	Constants.mPlayersDroneX = mX0;
        	Constants.mPlayersDroneY = mY0;
        }
        
		mNumberOfUnitsInTheSquad = 1;                          // Объекты одиночки не интересуются, а интересуются только сквады
		mItIsTankBodyIndicator = true;                         // Индикатор того, что это корпус, а не гусеницы или юниты
		mSizeRootOfTwo = (float) Math.sqrt(2.0) / 1.7f;
    	// For size 40 this is 48.8 px; SpeedFire multiplies it by the cosine and sine of the fire
    	// angles.
    	mConst = mSize * 1.22f;	     	                       // Останется только умножить на cos и sin перед расчетом
    	
    	if (Constants.mIsIsFirstGame == true) {
    		mGlobalWounds = 10;
    	}
    	
    	if (mItIsPlayer == true) {                             // Передаем игрока и число жизней в константы
    		Constants.mPlayersDroneObject = this;
        	Constants.mGlobalWounds = mGlobalWounds;
    		Constants.mGlobalWoundsChange = true;
    	}
    	
    	//Проверка очередности восстановления
    	mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
    	Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    	
	}
	
	@Override public void AddTurret(GameObject pTankTurret) {
		mTankTurret = pTankTurret;
	}
	
	/**
	 * Ends a leg. On the final leg (counter equal to mNumberOfGoTo) it stops movement and rotation
	 * and either switches a pending GoToWar into War or clears the player order. Otherwise it aims
	 * at the next waypoint, recomputes direction, velocity and step budget, and calls Rotate with
	 * next action 1, so RotateStep re-enables movement once the body faces the new point.
	 */
	private void NewVelocityOrStop(){
		// Undoes the slowdown that Step applies during the last 20 steps of a leg.
		mVelocity = mVelocityStatic;
		if (mGoToCounter == mNumberOfGoTo) {                                           // Если мы дошли до цели
			mGoToIndicator = false;                                                    // То Переход к нужному по счету GoToX GoToY заканчивается, 
			mRotateIndicator = false;
			
			if (mGoToWarIndicator == true) {
				mGoToWarIndicator = false;
			    mWarIndicator = true;
			} else {
			    mPlayersOrder = false;                                                 // А также приказ от игрока
			}
			
			mObstacleOrder = false;
		} else {                                                                       // А если это путь между точками GoTo, то выбирается следующая точка GoToX GoToY
			++mGoToCounter;                                            
			mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0)*(mX[mGoToCounter] - mX0) + 
					                  (mY[mGoToCounter] - mY0)*(mY[mGoToCounter] - mY0));
			mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
			mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;
			mVelocityY = mSizeInverseVelocityY * mVelocity;
			// Step budget: steps at the current speed plus 10 spare. A 90 px leg at 2.25 px gives
			// 40 + 10 = 50 steps.
			mIntDistance = (int) (mDistance / mVelocity) + 10;    
			mGoToIndicator = false;
	        // getAngleBetweenOxAndVector uses only the sign of its second argument, and for a
	        // positive speed mVelocityY has the same sign as the unit direction's y.
	        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);	        		        
		}
	}
	
	/**
	 * One tick of order-driven movement. It checks the next cell and a look-ahead cell, moves and
	 * claims cells, fires, and ends, waits or reroutes a leg. While waiting, it re-examines the
	 * blocker every 20 ticks. Any exception, such as a cell index off the map, silently abandons
	 * the rest of the tick.
	 */
	private void Step() {
		try {

		if (mWaitIndicator == false) {                                                 // Если ожидания нет, то идем...
			
		    // Within 20 steps of a leg's budget, each tick multiplies velocity by
		    // Constants.mSizeInverse again, so the slowdown compounds until NewVelocityOrStop or
		    // GoTo resets the speed.
		    if (mIntDistance < 20) {
		    	mVelocityX *= Constants.mSizeInverse;
		    	mVelocityY *= Constants.mSizeInverse;
		    	mVelocity *= Constants.mSizeInverse;
		    }
			
			mWaitIndicatorCounter = 0;
			
			// Cell coordinates come from truncating position / size; x = 130 with size 40 is cell
			// 3.
			mSizeInverseX0 = mX0 / mSize;
			mSizeInverseY0 = mY0 / mSize;
			mPositionOldX = (int) mSizeInverseX0;
			mPositionOldY = (int) mSizeInverseY0;
			
			mPositionNewX = (int)(((mX0 + mVelocityX)) / mSize);
			mPositionNewY = (int)(((mY0 + mVelocityY)) / mSize);
			
			// The look-ahead lies 0.83 cells along the travel direction: x/size = 3.4 moving in +x
			// gives 4.23, which is cell 4.
			mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
			mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
			
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
			
            // Entering a free cell releases the old cell and claims the new one before the
            // position changes, so the grid holds this unit in exactly one cell.
            if (mIntPosition == 0) {
            	Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
            	Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
            	
                mX0 += mVelocityX;
                mY0 += mVelocityY;
                --mIntDistance;
                
                SpeedFire();
            	
	            if (mIntDistance == 0) {
	        		NewVelocityOrStop();
				} else {
					// A look-ahead cell held by another unit ends the leg if it is the destination
					// cell, so the unit does not wait forever for a unit parked on its goal;
					// otherwise it waits.
					if ((mIntFarPosition > 0) & 
						(mIntFarPosition != mSerialNumberOfUnit)) {
					
						if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
							NewVelocityOrStop();
						} else {
							mWaitIndicator = true;
						}
					}
					
					// An obstacle in the look-ahead cell is handed to Constants.mObstacle for a
					// detour unless that cell is the destination.
					if (mIntFarPosition < 0) {
						if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
							NewVelocityOrStop();
						} else {
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
					}
				}
            
            } else if (mIntPosition == mSerialNumberOfUnit) {
                
                // The next position is still inside this unit's own cell, so the grid is left
                // untouched; the rest matches the free-cell case.
                mX0 += mVelocityX;
                mY0 += mVelocityY;
                --mIntDistance;
                
                SpeedFire();
                
                if (mIntDistance == 0) {
	        		NewVelocityOrStop();
	            } else {
					if ((mIntFarPosition > 0) & 
					    (mIntFarPosition != mSerialNumberOfUnit)) {
					
				        if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
				        	NewVelocityOrStop();
				        } else {
						    mWaitIndicator = true;
					    }
					}
					
					if (mIntFarPosition < 0) {
						if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
							NewVelocityOrStop();
						} else {
							Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
						}
					}
				}
            
            } else if (mIntPosition > 0) {
            	
            	// The next cell itself is held by another unit, so the unit does not move this
            	// tick; it ends the leg at the destination or starts waiting.
            	if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) 
            		NewVelocityOrStop();
            	else 
            	    mWaitIndicator = true;
            } else {
	        	// The next cell is an obstacle: end the leg if it is the destination, otherwise
	        	// reroute without moving.
	        	if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) 
            		NewVelocityOrStop();
            	else 
            	    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
            }
		} else {  // Если GoTo или другое ожидание активированы, То посидим, мыслим здраво                           
			
		    ++mWaitCounter;
	    	// A waiting unit re-examines its path only every 20th tick.
	    	if (mWaitCounter >= 20) {

	    		mWaitCounter = 0;
				mWaitIndicator = false;
				
				mSizeInverseX0 = mX0 / mSize;
				mSizeInverseY0 = mY0 / mSize;
			    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
			    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
				mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
				// If the blocker is itself moving or turning and not waiting, the unit keeps
				// waiting, for up to 8 checks (8 × 20 = 160 ticks), before asking for a detour
				// around it. An idle or waiting blocker triggers the detour at once.
				if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
				    if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator | 
                         mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) &
                         (mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator == false)) {
				        
                        mWaitIndicator = true;
                        ++mWaitIndicatorCounter;
                        if (mWaitIndicatorCounter >= 8) {
					        mWaitIndicatorCounter = 0;
					        mWaitIndicator = false;
					        Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
				        }
				    } else {
				    	Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
				    }
				} else {
				    
					// With the look-ahead clear, the same test is applied to the next cell,
					// without the blocker's waiting state. If that cell is free, mWaitIndicator is
					// already false and movement resumes on the next tick.
					mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
			        mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
	                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
					if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
						if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator | 
						     mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {
					
						    mWaitIndicator = true;
						    ++mWaitIndicatorCounter;
						    if (mWaitIndicatorCounter >= 8) {
						        mWaitIndicatorCounter = 0;
						        mWaitIndicator = false;
						        Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						    }
						} else {
							Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
						}
				
					}
			    }
			}
		}

		// While approaching an enemy, GoToWar is re-run every 200 ticks to head for the enemy's
		// current cell; this counter runs whether or not the unit is waiting.
		if (mGoToWarIndicator == true) {
			++mGoToWarWaitCounter;
			if (mGoToWarWaitCounter >= 200) {
				mGoToWarWaitCounter = 0;
				GoToWar(mEnemyObject);
			}
		}		  
		} catch (Exception e) {
			
		}	
	}
	
	/**
	 * Gamepad movement. Speed scales with stick magnitude up to mSize, and direction comes from
	 * mAngle. DoIt updates mAngle only after this call, so the heading used is the previous
	 * tick's. A blocked move is simply skipped, with no waiting or rerouting.
	 */
	private void StepForDroneController() {
		mPlayersDroneVelocityX = Constants.mPlayersDroneVelocityX;
        mPlayersDroneVelocityY = Constants.mPlayersDroneVelocityY;
        Constants.mControllerVelocity = Constants.Sqrt(mPlayersDroneVelocityX * mPlayersDroneVelocityX + mPlayersDroneVelocityY * mPlayersDroneVelocityY);
		// A stick magnitude above mSize gives full speed. With size 40, a magnitude of 20 gives
		// half of mVelocityStatic.
		if (Constants.mControllerVelocity > mSize) {
		    mVelocityX = mVelocityStatic * Constants.mCos[mAngle];
	        mVelocityY = mVelocityStatic * Constants.mSin[mAngle];
		} else {
			mControllerVelocityConst = (mVelocityStatic * Constants.mControllerVelocity) / mSize;  
			mVelocityX = mControllerVelocityConst * Constants.mCos[mAngle];
		    mVelocityY = mControllerVelocityConst * Constants.mSin[mAngle];
		}
        mSizeInverseX0 = mX0 / mSize;
		mSizeInverseY0 = mY0 / mSize;
		mPositionOldX = (int) mSizeInverseX0;
		mPositionOldY = (int) mSizeInverseY0;
        
        mPositionNewX = (int)(((mX0 + mVelocityX)) / mSize);
        mPositionNewY = (int)(((mY0 + mVelocityY)) / mSize);

		// Стрельба при движении
		if (Constants.mControllerVelocity > 0.01f) {     // Типа мертвой зоны.
	    	// Inside the dead zone the look-ahead cell is not recomputed and nothing fires, so the
	    	// occupancy test below uses the previous look-ahead cell.
	    	mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * Constants.mCos[mAngle]);
	        mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * Constants.mSin[mAngle]);
	    	
	        SpeedFire();
	    }
		
		try {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
            mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
            
	        // Moving into a new cell requires both the next cell and the look-ahead cell to be
	        // free. Inside its own cell, the unit moves if the look-ahead is free or its own. An
	        // index off the map throws, and the unit stays put for that tick.
	        if ((mIntPosition == 0) & (mIntFarPosition == 0)) {
	        	Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
	        	Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
	        	mX0 += mVelocityX;
	            mY0 += mVelocityY;
	        } else if (mIntPosition == mSerialNumberOfUnit) {
	            if ((mIntFarPosition == 0) | (mIntFarPosition == mSerialNumberOfUnit)) {
	            mX0 += mVelocityX;
	            mY0 += mVelocityY;
	        }	
	        }
		} catch (Exception e) {
			
		}
	}
	
    // Отправляет юнит на координаты (pX0, pY0)
	@Override public void GoTo (float pX0, float pY0) {
		
		// During unit allocation the target goes to a new Allocation object, and none of the path
		// state below is touched.
		if (Constants.mItIsUnitsAllocation == true) {
			new Allocation(pX0, pY0, mSize, this);
		} else {
			mVelocity = mVelocityStatic;                                               // Скорость юнита, может быть разной для разных типов сделать
			// Example: pX0 = 130 with size 40 gives (3 + 0.5) * 40 = 140, the centre of cell 3.
			mXEnd = ((int) (pX0 / mSize) + 0.5f) * mSize; // выключительно центр квадрата   // X в которую он попадает, она всегда центр
                                                                       // Грубый расчет: отсекаем всё, что за десятками, прибавляем ноль.пять
			                                                           // И умножаем на размер, вот тебе и выключительно центр
			mYEnd = ((int) (pY0 / mSize) + 0.5f) * mSize;
			// Destination cell; Step ends a leg early when the next or look-ahead cell equals it.
			mFinalPositionX = (int) (mXEnd / mSize);                   //Предзаготовка для сквадов
			mFinalPositionY = (int) (mYEnd / mSize);
			
			// A single leg: mNumberOfGoTo is 0, so the first NewVelocityOrStop call finishes the
			// order.
			mX[0] = mXEnd;
			mY[0] = mYEnd;
			mDistance = Constants.SqrtLite((mXEnd - mX0) * (mXEnd - mX0) + (mYEnd - mY0) * (mYEnd - mY0));
			mSizeInverseVelocityX = (mXEnd - mX0) / mDistance;
			mSizeInverseVelocityY = (mYEnd - mY0) / mDistance;
			mVelocityX = mSizeInverseVelocityX * mVelocity;  // Пересчитываем скорость
			mVelocityY = mSizeInverseVelocityY * mVelocity;
			mIntDistance = (int) (mDistance / mVelocity) + 10;          // Выставляем количество шагов до конечной точки и плюсуем десяток
			mGoToCounter = 0;                                          // Обнуляем счетчик пути
			mNumberOfGoTo = 0;                                         // Количество секций = 0
			// Movement stays off until RotateStep reaches the target angle and, because the next
			// action is 1, sets mGoToIndicator.
			mGoToIndicator = false;                                    // Индикатор секционного собственно деплацирования
			mGoToWarIndicator = false;
			mWarIndicator = false;
			
			mFindExit = true;                                          // FindExit
			
			Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1); 
		}
	}
	
	// Отправляет юнит на координаты (pX1, pY1) через точку (pX0, pY0)
	@Override public void GoTo (float pX0, float pY0, float pX1, float pY1) {
		
		// Two legs: the snapped intermediate point in slot 0 and the snapped final point in slot
		// 1. Only the first leg is computed here; NewVelocityOrStop computes the second.
		mVelocity = mVelocityStatic;                                               // Скорость юнита, может быть разной для разных типов сделать
		pX0 = ((int) (pX0 / mSize) + 0.5f) * mSize; // выключительно центр квадрата
		pY0 = ((int) (pY0 / mSize) + 0.5f) * mSize;
		
		mXEnd = ((int) (pX1 / mSize) + 0.5f) * mSize; // выключительно центр квадрата
		mYEnd = ((int) (pY1 / mSize) + 0.5f) * mSize;
		
		mFinalPositionX = (int) (mXEnd / mSize);                   //Предзаготовка для сквадов
		mFinalPositionY = (int) (mYEnd / mSize);
		
		mX[0] = pX0;
		mY[0] = pY0;
			
		mX[1] = mXEnd;
		mY[1] = mYEnd;
					
		mDistance = Constants.SqrtLite((pX0 - mX0) * (pX0 - mX0) + (pY0 - mY0) * (pY0 - mY0));
		mSizeInverseVelocityX = (pX0 - mX0) / mDistance;
		mSizeInverseVelocityY = (pY0 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;  // Пересчитываем скорость
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int) (mDistance / mVelocity) + 10;          // Выставляем количество шагов до конечной точки и плюсуем десяток
		mGoToCounter = 0;                                          // Обнуляем счетчик пути
		// NewVelocityOrStop ends the order only after it has advanced to slot 1.
		mNumberOfGoTo = 1;                                         // Количество секций = 1
		mGoToIndicator = false;                                    // Индикатор секционного собственно деплацирования
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		
	}
	
	// Отправляет юнит на координаты (pX2, pY2) через точки (pX0, pY0), (pX1, pY1)
	@Override public void GoTo (float pX0, float pY0, float pX1, float pY1, float pX2, float pY2) {
		
		// Three legs through three snapped cell centres, stored in slots 0 to 2. mNumberOfGoTo =
		// 2, so the order ends after the third leg.
		mVelocity = mVelocityStatic;                                               // Скорость юнита, может быть разной для разных типов сделать
		pX0 = ((int) (pX0 / mSize) + 0.5f) * mSize; // выключительно центр квадрата
		pY0 = ((int) (pY0 / mSize) + 0.5f) * mSize;
		
		pX1 = ((int) (pX1 / mSize) + 0.5f) * mSize;
		pY1 = ((int) (pY1 / mSize) + 0.5f) * mSize;
		
		pX2 = ((int) (pX2 / mSize) + 0.5f) * mSize;
        pY2 = ((int) (pY2 / mSize) + 0.5f) * mSize;
        
        mXEnd = pX2;
        mYEnd = pY2;
        
		mFinalPositionX = (int) (mXEnd / mSize);                   //Предзаготовка для сквадов
		mFinalPositionY = (int) (mYEnd / mSize);
		
		mX[0] = pX0;
		mY[0] = pY0;
			
		mX[1] = pX1;
		mY[1] = pY1;
		
		mX[2] = pX2;
		mY[2] = pY2;
					
		mDistance = Constants.SqrtLite((pX0 - mX0) * (pX0 - mX0) + (pY0 - mY0) * (pY0 - mY0));
		mSizeInverseVelocityX = (pX0 - mX0) / mDistance;
		mSizeInverseVelocityY = (pY0 - mY0) / mDistance;
		mVelocityX = mSizeInverseVelocityX * mVelocity;  // Пересчитываем скорость
		mVelocityY = mSizeInverseVelocityY * mVelocity;
		mIntDistance = (int) (mDistance / mVelocity) + 10;          // Выставляем количество шагов до конечной точки и плюсуем десяток
		mGoToCounter = 0;                                          // Обнуляем счетчик пути
		mNumberOfGoTo = 2;                                         // Количество секций = 2
		mGoToIndicator = false;                                    // Индикатор секционного собственно деплацирования
		mGoToWarIndicator = false;
		mWarIndicator = false;
		
		Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
		
	}
	
	@Override public void CreateSound() {
		// Plays four shot sounds in turn, 0 → 1 → 2 → 3 → 0; any other value plays the fourth
		// sound and restarts the cycle.
		switch (mSoundNumber) {
		    case 0:
			    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_ONE, Constants.mVolumeShotMedium, 3);
			    mSoundNumber = 1;
			    break;
		    case 1:
			    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_TWO, Constants.mVolumeShotMedium, 3);
			    mSoundNumber = 2;
			    break;
		    case 2:
			    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_THREE, Constants.mVolumeShotMedium, 3);
			    mSoundNumber = 3;
			    break;
		    case 3:
			    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
			    mSoundNumber = 0;
			    break;
		    default:
		    	Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
		    	mSoundNumber = 0;
	    }
	}
	
	/**
	 * Heads for the enemy's cell, snapped through Constants.mPositionCoordinateX/Y. Out of cannon
	 * range, it drives to 0.8 of the range from the enemy. In range, it sets mWarIndicator so DoIt
	 * calls War. During allocation, it only records the enemy and sets war.
	 */
	@Override public void GoToWar(GameObject pEnemy) { // Этот метод нужен, чтоб поулицкать до расстояния стрельбы
		
		if (Constants.mItIsUnitsAllocation == false) {
		
			mEnemyX = Constants.mPositionCoordinateX[(int)(pEnemy.mX0 / mSize)];
			mEnemyY = Constants.mPositionCoordinateY[(int)(pEnemy.mY0 / mSize)];
			
			mEnemyObject = pEnemy;
			mSerialNumberOfEnemyUnit = pEnemy.mSerialNumberOfUnit;
			
			mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
			   
			mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
			mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				
			// Example: enemy 1200 px away with range 960. The unit drives 1200 − 768 = 432 px
			// toward it and stops about 768 px away, give or take cell snapping.
			if (mDistanceToEnemy > mRangeOfCannon) {
				
				GoTo(mX0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormX, 
					 mY0 + (mDistanceToEnemy - (mRangeOfCannon * 0.8f)) * mVectorToEnemyNormY );  // Юнит подъезжает к противнику на 0.8 дальности пушки
				// Must follow the GoTo call, because GoTo clears mGoToWarIndicator.
				mGoToWarIndicator = true;        // Повтор GoToWar каждые 200 шагов
				mWarIndicator = false;
				} else {
				mGoToWarIndicator = false;
				mWarIndicator = true;
			}
		} else {
			mWarIndicator = true;
			mEnemyObject = pEnemy;
		}
	}
	
	@Override public void War(GameObject pEnemy) { 
	}
	
	/**
	 * Clears the body's war flags so DoIt calls this only once per order, and hands the remembered
	 * enemy to the turret.
	 */
	@Override public void War() {
		mGoToWarIndicator = false;
		mWarIndicator = false;
		mWarTurretIndicator = true;
		
		mTankTurret.War(mEnemyObject);
	}
	
	/**
	 * One tick of turning: 3° while more than 20° from mAngleEnd, then 1°, so with mAngleEnd in
	 * 0..359 the angle lands on it exactly. A difference beyond ±180 is turned the other way. From
	 * 350 to 10 the difference is −340, so the angle grows to 353 and wraps through 0.
	 */
	public void RotateStep() {
		mIntAngle = mAngleEnd - mAngle;
		if ((mIntAngle <= 180) & (mIntAngle >= -180)) {
			if ((mIntAngle) > 0) {
				if ((mIntAngle) > 20) {
					mAngle += 3;
			  	} else {
			    	++mAngle;
			  	} 
			} else if ((mIntAngle) < -20) {
				mAngle -= 3;
			  	} else {
			    	--mAngle;
			  	} 	
		} else if ((mIntAngle) > 0) { // если mIntAngle > 180 вообще-то
				  mAngle -= 3;
				  } else {
				     mAngle += 3; // если mIntAngle < -180 вообще-то
				  }
		
		// Keeps mAngle within 0..359, the range used to index Constants.mCos and Constants.mSin.
		if (mAngle < 0) {mAngle += 360;}
		if (mAngle > 359) {mAngle -= 360;}
		// When the target is reached, mNumberOfNextAction decides whether movement (1) or war (2)
		// begins after rotation stops.
		if (mAngleEnd == mAngle) {
			
			if (mNumberOfNextAction == 0) 
				mRotateIndicator = false;
			if (mNumberOfNextAction == 1) {
				mRotateIndicator = false;
		        mGoToIndicator = true;
			}
		    if (mNumberOfNextAction == 2) { // Повернулись, теперь стреляем
		    	mRotateIndicator = false;
		    	mWarIndicator = true;
		    }
	}
}
	
	
	// Угол между осью Ox и вектором (pX, pY) по таблицам арккосинусов
	private int getAngleBetweenOxAndVector(float pX, float pY) { 
		int pResult;
		if (pY >= 0) { 
				// pX is the x component of a unit vector. The index (1 − pX) * mArcConst is 0 for
				// pX = 1 and 2 * mArcConst for pX = −1. The sign of pY picks the table for the
				// upper or lower half-plane.
				pResult = Constants.mArcCos12[Math.round((1.0f - pX) * Constants.mArcConst)]; 
			} else {
				pResult = Constants.mArcCos34[Math.round((1.0f - pX) * Constants.mArcConst)];
			} 
		return pResult;
	}
	
	/**
	 * Only records the target and follow-up action; RotateStep does the turning while
	 * mRotateIndicator is set.
	 */
	@Override public void Rotate(int mAngleEnd, int pNumberOfNextAction) {
		this.mAngleEnd = mAngleEnd;
		mNumberOfNextAction = pNumberOfNextAction;
		mRotateIndicator = true;
	}
	
	/**
	 * Clears the unit from the map records and from its squad.
	 */
	@Override public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);                            // Скрыть запись на карте
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);       // Удалить из сквада
	}
	
	/**
	 * Fades the body by 0.03 alpha per tick; starting from 1.0, it reaches 0.05 or less after
	 * about 32 ticks. It then adds mWoundsSave to a side's hit counter and spends one life. With
	 * more than one life, Revival is tried first; only when it returns false is the unit deleted
	 * through Die. On the last life the unit is always deleted.
	 */
	@Override public void ItIsDying() {
		
		mAlpha -= 0.03f;
		if (mAlpha <= 0.05) { // Если полностью умер 
		    if (mItIsPlayer == true) {
			    // A player death adds to mHitAICounter; an AI death adds to mHitPlayersCounter.
			    Constants.mHitAICounter += mWoundsSave; // Чтоб посчитать хит-таблицу в конце раунда
		    } else {
		    	Constants.mHitPlayersCounter += mWoundsSave;
		    }
		    
			if (mGlobalWounds > 1) {	
				if (Revival() == false) { // Если это безнадега	
			        --mGlobalWounds;
					if (mItIsPlayer == true) {
		                Constants.mGlobalWounds = mGlobalWounds;
		                Constants.mGlobalWoundsChange = true;
					}
			        Die();
				} else {
					--mGlobalWounds;
					if (mItIsPlayer == true) {   
						
						// Редактор hpindicator
						if (Constants.mPlayersDroneControl == true) {
							// HP-indicator flags form a ring: the current slot is retired, the
							// index advances modulo the array length, and the new slot is marked
							// live. mHpIndCreateProtocol then makes the player's DoIt build an
							// indicator for this unit.
							Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
							// Удаляем старый хп баррелл
							Constants.mHpIndIsAliveCounter = (Constants.mHpIndIsAliveCounter + 1) % Constants.mHpIndIsAlive.length;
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
				if (mItIsPlayer == true) {
				    Constants.mGlobalWounds = mGlobalWounds;
				    Constants.mGlobalWoundsChange = true;
				}
				Die();
			}
		}
	}
	
	@Override public void ChangeWounds(int deltaWounds) {
		// Incoming change is scaled by mSave: −1000 with mSave 0.45 becomes −450.
		this.mWounds += (mSave * deltaWounds);
		
		// The player's body vibrates the device for 50 ms on every change while a game is running,
		// if vibration is enabled.
		if ((mItIsPlayer == true) && (Constants.mItIsGame == true)) {
			if (Constants.mIsVibration == true) {
		        GLRenderGame.mVibrator.vibrate(50);
			}
		}
		
		// At zero or below, the body frees its map cell, kills its turret and raises the dead flag
		// for its side; DoIt then runs ItIsDying each tick.
		if (this.mWounds <= 0) {
			mIsAlive = false;
			Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
			mTankTurret.mIsAlive = false;
			if (mItIsPlayer == true) {
			    Constants.mPlayersDroneIsDead = true;
			} else {
				Constants.mAIsDroneIsDead = true;
			}
		}
	}
	
	private void Recovery() {
		
		// The counter climbs to mRecoveryInt and then restores the saved stats, so this happens
		// once every mRecoveryInt + 1 ticks.
		if (mRecoveryIntCounter >= mRecoveryInt) {	
			
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
			// Проверка, что клетка на карте занята этим юнитом
	    	mPositionOldX = (int) (mX0 / mSize);
	    	mPositionOldY = (int) (mY0 / mSize);
	    	// If the grid no longer shows this unit in its cell, it is killed. mSave was just
	    	// restored to 0.45, so −1000000 becomes −450000, far beyond the 1900 or 2700 starting
	    	// wounds.
	    	if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
	    		ChangeWounds(-1000000);
	    	}
		
		} else {
		++mRecoveryIntCounter;
	    }
	}
	
	private void RotateStepForDroneController() {   
		// Inside the dead zone the heading is kept. Otherwise x is normalised by the stick
		// magnitude, and raw y is passed because only its sign is used.
		if (Constants.mControllerVelocity > 0.01f) {
	        mAngle = getAngleBetweenOxAndVector((mPlayersDroneVelocityX / Constants.mControllerVelocity),
	    	        					  	    mPlayersDroneVelocityY);		
		}
	}
	
	/**
	 * Checks one cell of an 11×11 window around the unit per call. Offsets run −5..5: X advances
	 * each call and wraps to −5 past 5, advancing Y, which wraps the same way. DoIt calls this
	 * twice per tick, so a full sweep takes about 61 ticks.
	 */
	private void FollowPlayersDrone() {
		if (Constants.mFollowPlayersDrone == true) {
			
		    // Skips cells outside the grid; the strict > 0 tests also skip row and column 0.
		    if ((mPositionOldX + mFollowIntCounterX > 0) & 
			    (mPositionOldX + mFollowIntCounterX < Constants.mPosition.length) & 
			    (mPositionOldY + mFollowIntCounterY > 0) &
			    (mPositionOldY + mFollowIntCounterY < Constants.mPosition[0].length)) {
		    	
		    	mIntPosition = Constants.mPosition[mPositionOldX + mFollowIntCounterX][mPositionOldY + mFollowIntCounterY];

			    try {
					if (mItIsPlayer == true) {
						// Units whose serial number is in
						// 1..PlayingOnAMap.mNumberOfFreeObjectsPlayer are sent 300 steps' worth of
						// this unit's current velocity ahead and marked as under player order.
						if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) ) {
							// Only diagonal motion pushes followers: if either velocity component
							// is exactly 0, nothing is sent.
							if ((mVelocityX != 0) & (mVelocityY != 0)) {
								mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX * 300,
							 			                                       mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY * 300);
							    mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
						    }
						}
					} else {
						// For the AI, the serial range is the block of
						// PlayingOnAMap.mNumberOfFreeObjectsAI numbers that follows the player's
						// block.
						if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) ) {
							if ((mVelocityX != 0) & (mVelocityY != 0)) {
								mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0 + mVelocityX * 300,
							 			                                       mPlayingOnAMap.mGameObjects[mIntPosition].mY0 + mVelocityY * 300);
							    mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
						    }
				        }
					}
				} catch (Exception e) {
					
				}  
		    }
		    
		    ++mFollowIntCounterX;
		    if (mFollowIntCounterX > 5) {
		    	mFollowIntCounterX = -5;
		    	++mFollowIntCounterY;
		    	if (mFollowIntCounterY > 5)
		        	mFollowIntCounterY = -5;
		    }
			
	        
	    }
	}
	
	private void SpeedFire() {
		
		// On each firing call, two shots are spawned mConst from the centre, opposite mAngle and
		// 6° to either side, all flying at mAngle. The shot kind cycles One, Two, Three across
		// firing calls, because mFireCounter advances only when shots are spawned.
		if (mFireProtocol == true) {
			
			mFireCounter = (mFireCounter + 1) % 3;
			
			// Adding 354 instead of subtracting 6 keeps the index non-negative: mAngle 2 gives 356
			// on the left and 8 on the right.
			mFireAngleLeft = (mAngle + 354) % 360;
	        mFireAngleRight = (mAngle + 6) % 360;
	          
	        if (mItIsPlayer == true) {
	        	switch (mFireCounter) {
	        	    case 0:
	        	    	mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
	            	    mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
	            	    break;
	        	    case 1:
	        	    	mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
	            	    mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
	                    break;
		            case 2: 
		            	mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
            	        mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
                        break;
	            }
	        		} else {
	            	switch (mFireCounter){
		        	    case 0:
		        	    	mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
		            	    mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
		            	    break;
		        	    case 1:
		        	    	mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
		            	    mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
		                    break;
			            case 2: 
			            	mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst * Constants.mCos[mFireAngleLeft], mY0 - mConst * Constants.mSin[mFireAngleLeft], mAngle);
	            	        mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0 - mConst * Constants.mCos[mFireAngleRight], mY0 - mConst * Constants.mSin[mFireAngleRight], mAngle);
	                        break;
		        	}
	        }

		}
		 
		mFireProtocol = !mFireProtocol;
	}

	// Методы-проверки-ядра-алгоритма
	@Override public void DoIt() {
		// The first player tick spawns the horizontal frames, plus the vertical frames and four
		// corners except on maps 10 and 3. The flag then keeps this from repeating.
		if (mItIsFirstStep == true) {
			if (mItIsPlayer == true) {
				// Рама
				mPlayingOnAMap.NewFrameHorisontalPlayer(0);
                mPlayingOnAMap.NewFrameHorisontalPlayer(1);
				// Боковые рамы и углы, кроме карт 10 и 3
			    if ((Constants.mMap != 10) & (Constants.mMap != 3)) {
			    	mPlayingOnAMap.NewFrameVerticalPlayer(0);
                    mPlayingOnAMap.NewFrameVerticalPlayer(1);
			    	mPlayingOnAMap.NewFrameCornerPlayer(0);
			    	mPlayingOnAMap.NewFrameCornerPlayer(1);
	            	mPlayingOnAMap.NewFrameCornerPlayer(2);
	                mPlayingOnAMap.NewFrameCornerPlayer(3);
			    }
			} 
			mItIsFirstStep = false;
		}
		
		if (mItIsPlayer == true) {
			// Редактор hpindicator
			if (Constants.mHpIndCreateProtocol == true) {
				if (Constants.mHpIndUnit == true) {
					// The indicator goes into the slot at the current mHpIndGameObjectCounter, and
					// the counter is left unchanged.
					Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(Constants.mHpIndUnitGameObject);
				} else {
				    Constants.mHpIndGameObjectCounter = 0; 
				    // Builds one indicator per live squad member, stored at that member's squad
				    // index, then resets the counter to 0.
				    while (Constants.mHpIndGameObjectCounter < Constants.mHpIndSquad.mNumberOfUnitsInTheSquad) {				
				        if (Constants.mHpIndSquad.mUnitIsAlive[Constants.mHpIndGameObjectCounter] == true) {
				    	    Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = 
				    		mPlayingOnAMap.NewHpIndicatorOnePlayer(mPlayingOnAMap.mGameObjects[Constants.mHpIndSquad.mSerialNumberOfUnitsInThisSquad[Constants.mHpIndGameObjectCounter]]);
				        }
				        ++ Constants.mHpIndGameObjectCounter;
				    }
				    Constants.mHpIndGameObjectCounter = 0; 
				}
				Constants.mHpIndCreateProtocol = false;
			}	
		
		    // Маркеры приказов
		    if (Constants.mMarkerGoToIndicator == true) {
				// Each pending order marker spawns four marker objects, numbered 1 to 4, and its
				// flag is cleared so they appear once.
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 1);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 2);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 3);
				mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX, Constants.mMarkerGoToY, 4);
				Constants.mMarkerGoToIndicator = false;
		    }
		    
		    if (Constants.mMarkerGoToWarIndicator == true) {
		    	mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 1);
			    mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 2);
			    mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 3);
			    mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy, 4);
		    	Constants.mMarkerGoToWarIndicator = false;
		    }
		}
	
	    // Передаем координаты игрока в константы
	    if (mItIsPlayer == true) {
			Constants.mPlayersDroneX = mX0;
			Constants.mPlayersDroneY = mY0;
		
			// During unit allocation the player's body does nothing beyond publishing its
			// position: no movement, abilities, recovery or dying.
			if (Constants.mItIsUnitsAllocation == false) {
			
				//Здесь проверка - остался ли ты живой.
				if (mIsAlive == true) {
				    
					//Проверка на получение повышения
					if (mItIsExperience == true) { 
						// Language 0 selects the Russian text; any other value selects English.
						if (Constants.mLanguage == 0) {
                            BattleTask.AddBattleTask("Новый уровень героя: броня, здоровье и урон увеличены");
                        } else {
                            BattleTask.AddBattleTask("Hero level-up: armor, health, and damage increased");
                        }
						
						mItIsExperience = false;
					}
				
					//Абилки
					
				    // Ускоренная стрельба башни на 500 тиков
					if (((Constants.mPlayersDroneThreeApgrade == true) & (mApgradeCounter < 500))) {
						// The turret's slowness is saved on the first ability tick, set to 10 for
						// 500 ticks, and restored on the next tick, which also clears the global
						// ability flag.
						if (mApgradeCounter == 0) {
							
							mSlowlessSave = mTankTurret.mSlowness;
							mTankTurret.mSlowness = 10;							
						}                                      
						++mApgradeCounter;
					} else {
						   // Окончание ускоренной стрельбы
						   if ((Constants.mPlayersDroneThreeApgrade == true) & (mApgradeCounter >= 500)) {
							    mApgradeCounter = 0;
						        Constants.mPlayersDroneThreeApgrade = false;
							    mTankTurret.mSlowness = mSlowlessSave;
						   }
					}
				    
				    // White Death Wave
					if (Constants.mPlayersDroneThreeWhiteDeathWaveProtocol == true) {
                        // The wave and its light are spawned once per request, because the request
                        // flag is cleared at once.
                        mPlayingOnAMap.NewWhiteDeathWavePlayer(mX0, mY0);
                        mPlayingOnAMap.NewBlinkingLightForDeathWavePlayer(mX0, mY0);
						Constants.mPlayersDroneThreeWhiteDeathWaveProtocol = false;	
                    }	
					
					// Движение: по приказам или с геймпада
					if (Constants.mPlayersDroneControl == false) {
						// Order mode runs Step, then RotateStep, then War in one tick, so a
						// rotation that NewVelocityOrStop starts during Step already advances in
						// the same tick.
						if (mGoToIndicator)
			                Step();
			    		if (mRotateIndicator)
			    		    RotateStep();	
			    		if (mWarIndicator)
			    			War();
					} else {
					    StepForDroneController();
					    RotateStepForDroneController();
					}
					
		            // Следование за игроком 
					FollowPlayersDrone();
					// Calling the follow scan twice per tick checks two cells of the window.
					FollowPlayersDrone();
					
					// Восстановление. Сбрасывание брони и атрибутов до начального состояния - реализация возмоности восстановления
				    Recovery();	
				    
					// Recovery runs before Experience on every tick the player's body is alive.
					Experience();
          
				}	else {
					// Умер окончательно и бесповоротно
					ItIsDying();
				}
			}	
			
	    } else {// Если это ИИ
		    if (Constants.mItIsUnitsAllocation == false) {
			
			    //Здесь проверка - остался ли ты живой.
			    if (mIsAlive == true) {
				    
				    // Способность ИИ: ускоренная стрельба, затем волна
					if ((mAIAbilityCounter > 1200)) {
						// The AI cycle is about 1201 ticks of waiting, then 500 ticks with turret
						// slowness 10, then one tick that restores slowness, spawns the wave and
						// restarts the count.
						if (((mApgradeCounter < 500))) { 
			                if (mApgradeCounter == 0) {
				
			        	        mSlowlessSave = mTankTurret.mSlowness;
			        	        mTankTurret.mSlowness = 10;	
			                }                                      
			                ++mApgradeCounter;
			            } else {
			            	mApgradeCounter = 0;
			        	    mAIAbilityCounter = 0;
			        	    mTankTurret.mSlowness = mSlowlessSave;
			        	    mPlayingOnAMap.NewWhiteDeathWaveAI(mX0, mY0);
	                        mPlayingOnAMap.NewBlinkingLightForDeathWaveAI(mX0, mY0);
			            }
					} else {
				        ++mAIAbilityCounter;
				    }
				    
				    
				    
					// The AI always moves by orders, never by gamepad, and does not run the follow
					// scan.
					if (mGoToIndicator)
		                Step();
		    		if (mRotateIndicator)
		        		RotateStep();	
		    		if (mWarIndicator)
					    War();

		    		// Восстановление. Сбрасывание брони и атрибутов до начального состояния - реализация возмоности восстановления
					Recovery();	
				
				    Experience();
				}	else {				
					// A dead AI body fades and spends lives through ItIsDying, the same way as the
					// player's.
					ItIsDying();
		        }
			}
		}
	}
}
