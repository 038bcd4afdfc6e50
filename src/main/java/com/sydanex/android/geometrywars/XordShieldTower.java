/*
 * Stationary, zero-damage defensive unit for either side: each game tick DoIt runs Step, Recovery,
 * Experience and Aura in that order while the unit lives, and fades it out once it dies. On its
 * first active tick Step reads the tower's cell in the shared Constants.mPosition grid and joins
 * it by shield lines to same-side towers in the eight neighbouring cells, marking the link on both
 * towers. Later ticks only emit a blinking light on a timer. Aura scans a 7x7 block around the
 * cell, one cell per tick, lowering the damage factor of allied units it finds, while Recovery
 * periodically restores this tower's own saved stats.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * Unit number 371 marks a player tower of this kind and 499 an AI one; Step recognises
 * neighbouring towers by these values.
 */
public class XordShieldTower extends GameObject {

	/**
	 * Ticks between blinking lights, drawn once in the constructor from 70 to 129.
	 */
	private int mWaitCounterInt;
	/**
	 * Holds the object id read from a grid cell; Step and Aura both overwrite it, so its value
	 * matters only within one check.
	 */
	private int mIntPosition;
	/**
	 * Stays true until the first tick outside unit allocation has finished linking, so linking
	 * runs once.
	 */
	private boolean mFirstStep = true;

	XordShieldTower(float X0, float Y0, int angle, float Size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean ItIsPlayer) {
		
		// Player towers get unit number 371 and AI towers 499 (371 + 128); the same offset selects
		// the improvement flag.
		if(ItIsPlayer){
			mInterval = 0;
		} else {
			mInterval = 128;
		}


		// Base 500 kept apart from mWounds, so the amount ItIsDying credits to the other side
		// ignores improvements and survival scaling.
		mWoundsSave = 500;
		mUnitNumber = 371 + mInterval;
		// An improved tower only gains 160 wounds (660 in total); every other stat matches the
		// plain branch.
		if(Constants.mUnitIsImproved[mUnitNumber]){
			mVelocity = 0;
			mVelocityStatic = 0;
			mRangeOfCannon = 0;
			mSlowness = 0;
			mWounds = 500 + 160;
			mDamage = 0;
			// mSave is the factor ChangeWounds applies to incoming damage, so at 0.1 a hit of 100
			// removes 10 wounds.
			mSave = 0.2f - 0.1f;
			mCriticalHit = 0;
			
		} else {
			mVelocity = 0;
			mVelocityStatic = 0;
			mRangeOfCannon = 0;
			mSlowness = 0;
			mWounds = 500;
			mDamage = 0;//0 mDamage - вот ключевая фишка данного класса машин.
			mSave = 0.2f - 0.1f;
			mCriticalHit = 0;
		}
		
		mExperienceLine = 66 - 0;

		if(Constants.mItIsSurvivalBattle && ItIsPlayer){
			// In survival battles player towers scale with the global enemy level; for example
			// level 8 gives a factor of 8/4 + 1 = 3, turning 500 wounds into 1500.
			mWounds*=(Constants.mEnemyLevelGlobal/4 + 1);
		}

		// Предопределение констант
		
		mX0 = X0;
		mY0 = Y0;
		
		Random rand = new Random();
		// Random facing from 0 to 359; it also sets the direction of the blinking-light offset.
		mAngle = (rand.nextInt(360))%360;
		// The 70 to 129 spread keeps towers placed together from blinking in step.
		mWaitCounterInt = rand.nextInt(60) + 70;
		
		mSize = Size;
		
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1f;

		mPlayingOnAMap = playingOnAMap;
		mSquadNumber = squadNumber;
		mItIsPlayer = ItIsPlayer;
		
		mItIsShieldTower = true;
		mItIsShieldIndicator = true;

		// Snapshot of the base stats that Recovery copies back, undoing reductions that other
		// towers' Aura scans apply to this tower.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		//Присыпка для восстановления способностей
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter%=50;
		
		
		// Light offset from the tower centre: length mSize/4.5 at angle mAngle + 292 degrees,
		// wrapped into the 0 to 359 range of the trig tables; mAngle 100 gives index 392 % 360 =
		// 32.
		mVectorToEnemyNormX = mSize*Constants.mCos[(mAngle + 180 + 112)%360]/4.5f;
		mVectorToEnemyNormY = mSize*Constants.mSin[(mAngle + 180 + 112)%360]/4.5f;

		//Начальная строка обхода ауры
		mAuraIntCounterY = rand.nextInt(6) - 3;
	}

	private void Step(){
		try{
			// Nothing happens while units are being placed, so linking waits until positions are
			// final.
			if(!Constants.mItIsUnitsAllocation){//Во время расстановки войск башня не действует.
				if(mFirstStep){
					// Grid cell of the tower, from world position divided by cell size and
					// truncated; Aura also scans around these indices.
					mPositionOldX = (int)(mX0/mSize);
					mPositionOldY = (int)(mY0/mSize);

					if(mItIsPlayer){

						mPlayingOnAMap.NewBlinkForShieldTowerPlayer(mX0, mY0, mAngle, this);

						// Теперь ПРОВЕРКА СОСЕДСТВА В КЛЕТОЧКАХ.
						{// 8 проверок соседних клеток.
							// Each of the eight checks links only to a cell holding a positive id
							// whose object has unit number 371, and only if that side of this
							// tower is not yet linked; it then sets the opposite flag on the
							// neighbour, so when that neighbour runs its own first step it skips
							// the pair and one line is made.
							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];//слева
							//Сразу же связываем два индикатора с одним ядром башни.
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsLeftShieldLine){
								// Orthogonal neighbours get the first line kind, angle 0 for left
								// and right and 90 for up and down.
								mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 0, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								//Переносим в массив данных второго индикатора.
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightShieldLine = true;
								this.mIsLeftShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];//справа
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsRightShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 0, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftShieldLine = true;
								this.mIsRightShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];//сверху
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsTopShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 90, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsBottomShieldLine = true;
								this.mIsTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];//снизу
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsBottomShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 90, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsTopShieldLine = true;
								this.mIsBottomShieldLine = true;
								
							}


							// Diagonals get the second line kind; left-top pairs with right-bottom
							// using 135, and right-top pairs with left-bottom using 45, so both
							// ends of a pair pass the same angle.
							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];//левый верхний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsLeftTopShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 135, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightBottomShieldLine = true;
								this.mIsLeftTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];//правый верхний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsRightTopShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 45, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftBottomdLine = true;
								this.mIsRightTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];//правый нижний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsRightBottomShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 135, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftTopShieldLine = true;
								this.mIsRightBottomShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];//левый нижний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 371) && !this.mIsLeftBottomdLine){
								mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 45, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightTopShieldLine = true;
								this.mIsLeftBottomdLine = true;
								
							}
						}




					} else {

						// AI branch mirrors the player branch, matching unit number 499 and
						// calling the AI factory methods.
						mPlayingOnAMap.NewBlinkForShieldTowerAI(mX0, mY0, mAngle, this);

						// Теперь ПРОВЕРКА СОСЕДСТВА В КЛЕТОЧКАХ.
						{// 8 проверок соседних клеток.
							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];//слева
							//Сразу же связываем два индикатора с одним ядром башни.
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsLeftShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 0, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								//Переносим в массив данных второго индикатора.
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightShieldLine = true;
								this.mIsLeftShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];//справа
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsRightShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 0, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftShieldLine = true;
								this.mIsRightShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];//сверху
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsTopShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 90, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsBottomShieldLine = true;
								this.mIsTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];//снизу
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsBottomShieldLine){
								mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 90, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsTopShieldLine = true;
								this.mIsBottomShieldLine = true;
								
							}


							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];//левый верхний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsLeftTopShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 135, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightBottomShieldLine = true;
								this.mIsLeftTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];//правый верхний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsRightTopShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 45, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftBottomdLine = true;
								this.mIsRightTopShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];//правый нижний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsRightBottomShieldLine){
								mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 135, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftTopShieldLine = true;
								this.mIsRightBottomShieldLine = true;
								
							}

							mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];//левый нижний
							if(mIntPosition > 0 && (mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber == 499) && !this.mIsLeftBottomdLine){
								mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 45, this
										, mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightTopShieldLine = true;
								this.mIsLeftBottomdLine = true;
								
							}
						}

					}


					// Cleared only after both branches finish; an exception thrown earlier is
					// swallowed by the outer catch, and linking is tried again on the next tick.
					mFirstStep = false;

				} else {//Не первый шаг и всё остальное

					////
					// ЗДЕСЬ WAIT
					/////

					mWaitCounter++;
					// The counter goes back to 0 after each light, so with mWaitCounterInt 70 a
					// light appears every 71st tick.
					if(mWaitCounter > mWaitCounterInt){

						//Если не первый шаг, вырабатываем мигалку
						if(mItIsPlayer){

							mPlayingOnAMap.NewBlinkingLightPlayer(mX0 + mVectorToEnemyNormX, mY0 + mVectorToEnemyNormY, mAngle);

						} else {

							mPlayingOnAMap.NewBlinkingLightAI(mX0 + mVectorToEnemyNormX, mY0 + mVectorToEnemyNormY, mAngle);	
							
						}

						mWaitCounter = 0;
					}

				}

			}
		}catch(Exception e){

		}
	}

	
	/////////////
	// GO
	
	@Override
	public void GoTo(float X1, float Y1) {
		// Move orders take effect only during unit allocation, where the target is handed to an
		// Allocation; in battle the tower ignores them.
		if(Constants.mItIsUnitsAllocation){//Важный тумблер.
			
			new Allocation(X1, Y1, mSize, this);
			
		} 
	}
	
	@Override
	public void CreateSound(){

		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_GRAD_TANK, Constants.mVolumeShotMax, 3);
	}

	/**
	 * Firing and turning do nothing, in line with the zero damage and velocity set in the
	 * constructor.
	 */
	public void takeAShot(){}

	public void RotateStep(){}

	@Override
	public void ItIsDying(){

		// At 0.03 per tick the fade takes about 34 ticks to go from full alpha to zero.
		mAlpha-=0.03f;

		if(mAlpha <= 0){

			//Спец очко набивания хитов PlayerAI
			if(mItIsPlayer){
				// Credit goes to the opposing side's counter: a destroyed player tower adds its
				// base 500 to the AI hit count, and an AI tower adds to the players' count.
				Constants.mHitAICounter+=mWoundsSave;
			} else {
				Constants.mHitPlayersCounter+=mWoundsSave;
			}

			Die();	

		}
	}

	@Override
	public void ChangeWounds(int deltaWounds){

		// Damage is scaled by mSave first; at the base 0.1 a delta of -200 removes 20 wounds, and
		// other towers' Aura can lower the factor further until Recovery resets it.
		mWounds+=(mSave)*deltaWounds;

		// The first hit creates the aura; later hits brighten it by 0.05 while alpha is under 0.4,
		// so 0.38 becomes 0.43 and then stops rising.
		if(mShieldAura == null){

			if(mItIsPlayer){
				mShieldAura = mPlayingOnAMap.NewAuraForShieldDronePlayer(this);
			} else {
				mShieldAura = mPlayingOnAMap.NewAuraForShieldDroneAI(this);
			}

		} else {
			try{
				if(mShieldAura.mAlpha < 0.4f){
					mShieldAura.mAlpha+=0.05f;
				}
			}catch(Exception e){}
		}

		if(mWounds <= 0){

			mIsAlive = false;

			// Clearing the grid cell keeps neighbour checks and Aura scans from finding this
			// tower; with mIsAlive false, DoIt switches to ItIsDying.
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;//Снимаем феромон.
			mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		}


	}

	/////////////
	// ROTATE
	
	@Override
	public void Rotate(int AngleEnd, int Run){
		
		// Only the target angle and flag are recorded; no code in this class turns the tower.
		mAngleEnd = AngleEnd;
		mRotateIndicator = true;

	}

	/////////////
	// WAR

	@Override
	public void War(){};
	
	@Override
	public void War(GameObject enemyObject){};
	@Override
	public void GoToWar(GameObject enemyObject){};
	
	@Override
	public void Die(){
		
		
		// Removes the unit both from the map's object list and from its squad.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);

		//Удаляем из отряда
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit); 	

	}
	
	private void Aura(){//Каждый шаг проверяем одну клетку квадрата 7x7 вокруг башни
		
		// Keeps the scanned cell inside the grid; indices must be above 0, so row and column 0 are
		// never scanned.
		if((mPositionOldX + mAuraIntCounterX > 0) & (mPositionOldX + mAuraIntCounterX < Constants.mPosition.length) &
				(mPositionOldY + mAuraIntCounterY > 0) & (mPositionOldY + mAuraIntCounterY < Constants.mPosition[0].length)){
			
			mIntPosition = Constants.mPosition[mPositionOldX + mAuraIntCounterX][mPositionOldY + mAuraIntCounterY];//Мы берем элемент массива цифр
			//где записана цифра!.
			
			try{

				if(mItIsPlayer){

					// Ids 1 to mNumberOfFreeObjectsPlayer are player objects, so a player tower
					// affects only its own side; the 0.8 factor compounds on each pass over the
					// same unit, for example 0.1, then 0.08, then 0.064, until that unit's stats
					// are restored.
					if(mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer){
						
						//Снижаем множитель урона (mSave) союзника.
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f;
						//Присваиваем индикатор
						//Ловим число по таблице случайных вероятностей
						if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4 
								&& !mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){////Поключаем флаг
								// An icon is made only when the shared table entry is 4 and the
								// unit has none yet; the table counter advances for every ally
								// found, matched or not, and is shared by all towers.
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
								
						}
						
						//Счетчик вероятностей
						Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1)
								%Constants.mRandomShieldIcon.length;
						
					}

				} else {

					// AI objects take the ids just above the player range; with 100 player and 100
					// AI slots an AI tower acts on ids 101 to 200.
					if(mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <=
							(PlayingOnAMap.mNumberOfFreeObjectsAI + PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						
						//Снижаем множитель урона (mSave) союзника.
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave *= 0.8f;
						
						//Присваиваем индикатор
						//Ловим число по таблице случайных вероятностей
						if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4 
								&& !mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){//Поключаем флаг
								mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
								mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
								
						}
						
						//Счетчик вероятностей
						Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1)
								%Constants.mRandomShieldIcon.length;

					}

				}
			} catch (Exception e){}
		}

		// Walks X from -3 to 3 across a row, then moves to the next row, with Y wrapping from 3
		// back to -3, so one full pass over all 49 cells takes 49 ticks.
		mAuraIntCounterX++;
		if(mAuraIntCounterX > 3){
			mAuraIntCounterX = -3;
			mAuraIntCounterY++;
			if(mAuraIntCounterY > 3){
				mAuraIntCounterY = -3;
			}	
		} 

	}

	private void Recovery(){

		// Restores the snapshot once the counter reaches mRecoveryInt and starts over, so with
		// mRecoveryInt 20 the stats reset every 21 ticks.
		if(mRecoveryIntCounter >= mRecoveryInt){

			//Восстанавливаем переменные.
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;

			mRecoveryIntCounter = 0;
		} else {
			mRecoveryIntCounter++;
		}

	}
	
	@Override
	public void GoTo(float X1, float Y1, float X2, float Y2){};
	
	@Override
	public void GoTo(float X1, float Y1, float X2, float Y2, float X3, float Y3){}
	
	@Override
	public void AddTurret(GameObject Захват){}
	
	@Override
	public void DoIt(){
		
		// Per-tick entry point; nothing runs during unit allocation.
		if(!Constants.mItIsUnitsAllocation){

			if(mIsAlive){
				// Step must come before Aura, because the first step sets mPositionOldX and
				// mPositionOldY, the centre that Aura scans around.
				this.Step();
				this.Recovery();
				this.Experience();
				this.Aura();				
			} else {

				(this).ItIsDying();

			}
		}

	}
	
}
