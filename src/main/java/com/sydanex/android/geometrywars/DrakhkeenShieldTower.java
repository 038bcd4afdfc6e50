/*
 * Runs a stationary shield tower that never moves, turns or shoots. On its first live step it
 * reads its own cell in the shared grid Constants.mPosition and asks the map for its blink effect.
 * It then draws a shield line to each of the eight neighbouring cells that hold a tower of the
 * same unit number, setting the matching flag on both towers. After that it only spawns a blinking
 * light on a randomised timer. Every live frame DoIt also runs Recovery, which restores saved
 * stats, and Aura, which visits one cell of a 7x7 window per call and weakens friendly units found
 * there.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * The Drakhkeen shield tower: EllariShieldTower with the unit numbers 336 (player) and 464 (AI)
 * and the stats of DrakhkeenShieldTowerDescription, which equal the Ellari tower's. It links
 * itself to neighbouring towers of its own side and, through Aura(), lowers the save of nearby
 * friendly units.
 */
public class DrakhkeenShieldTower extends GameObject{
	/**
	 * True until the first live step has run the neighbour scan; Step checks it so that linking is
	 * done once.
	 */
	private boolean mFirstStep=true;
	/**
	 * Scratch value for the object index read from a grid cell. Step and Aura both overwrite it
	 * before each use, so it carries nothing between calls.
	 */
	private int mIntPosition;
	/**
	 * Steps to wait between two blinking lights, fixed per tower at construction.
	 */
	private int mWaitCounterInt;

	/**
	 * Fills the live stats, their saved copies and the recovery period, so Recovery has a baseline
	 * from the first frame. x and y become the fixed centre, and Step derives the grid cell from
	 * them later. The angle argument is not used, because mAngle is drawn at random below.
	 */
	DrakhkeenShieldTower(float x,float y,int angle,float size,
			int serialNumberOfUnit,PlayingOnAMap playingOnAMap,int squadNumber,
			boolean itIsplayer) {

		// This tower is 336 for the player and 464 for the AI. Step() relies on exactly these two
		// values to find partner towers.
		if(itIsplayer){
			mInterval=0;
		}
		else{
			mInterval=128;
		}
		// mWoundsSave stays 400 even when the lines below raise mWounds.
		mWoundsSave=400f;
		mUnitNumber=336+mInterval;

		// Both branches set the same values except mWounds, so improvement changes nothing but the
		// wounds.
		if(Constants.mUnitIsImproved[mUnitNumber]){
			mVelocity=0f;
			mVelocityStatic=0f;
			mRangeOfCannon=0f;
			mSlowness=0;
			// An improved tower gets 400 * 1.4 = 560 wounds instead of 400.
			mWounds=400f*1.4f;
			mDamage=0;
			mSave=0.100000024f;
			mCriticalHit=0;
		}else{
			mVelocity=0f;
			mVelocityStatic=0f;
			mRangeOfCannon=0f;
			mSlowness=0;
			mWounds=400f;
			mDamage=0;
			mSave=0.100000024f;
			mCriticalHit=0;
		}
		mExperienceLine=66;
		// For example, an enemy level of 8 gives 8/4+1 = 3, so a 400-wound tower gets 1200.
		if(Constants.mItIsSurvivalBattle&&itIsplayer){
			mWounds=mWounds*(Constants.mEnemyLevelGlobal/4+1);
		}

		mX0=x;
		mY0=y;
		Random random=new Random();
		// The random facing, 0 to 359, feeds the blink effect and the offset of the blinking light
		// below.
		mAngle=random.nextInt(360)%360;

		// The tower waits 70 to 129 steps between blinking lights, so towers placed together do
		// not blink in sync.
		mWaitCounterInt=random.nextInt(60)+70;

		mSize=size;
		mSerialNumberOfUnit=serialNumberOfUnit;		
		mAlpha=1.0f;
		mPlayingOnAMap=playingOnAMap;
		mSquadNumber=squadNumber;
		mItIsPlayer=itIsplayer;
		mItIsShieldTower=true;
		mItIsShieldIndicator=true;

		// These saved values are what Recovery() restores after Aura() or other effects have
		// changed the live stats.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;

		// Recovery periods come from a shared table of 50 entries. The counter wraps so that
		// successive units cycle through it.
		mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;

		// The blinking light sits at a fixed offset of angle + 294 degrees from the centre, scaled
		// to a fifth of the unit size (size / 4.8).
		mVectorToEnemyNormX=Constants.mCos[(mAngle+294)%360]*size/4.8f;
		mVectorToEnemyNormY=Constants.mSin[(mAngle+294)%360]*size/4.8f;

		//aura
		mAuraIntCounterY=random.nextInt(6)-3;
	}


	/**
	 * Links the tower to its neighbours on the first live call and runs the blinking timer on
	 * every later one. The cell computed here is also the centre of Aura's window.
	 */
	private void Step(){
		// Any exception thrown in the step is dropped by the empty catch, which just ends the call
		// early.
		try{
			if(!Constants.mItIsUnitsAllocation){
				if(mFirstStep){
					// Grid cell of the tower. A cell value of 0 in Constants.mPosition means the
					// cell is empty.
					mPositionOldX=(int)(mX0/mSize);
					mPositionOldY=(int)(mY0/mSize);
					if(mItIsPlayer){
						//we have to create new figures for shield tower


						mPlayingOnAMap.NewBlinkForShieldTowerPlayer(mX0, mY0, mAngle, this);

						// Left neighbour: only a player tower of this same kind, unit 336, is
						// linked. mGameObjects is indexed by the number stored in the cell.
						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY];
						// The partner's opposite flag is set too. When the partner scans later it
						// finds that side already taken and draws no second line.
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsLeftShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 0, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightShieldLine=true;
							mIsLeftShieldLine=true;
						}

						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsRightShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 0, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftShieldLine=true;
							mIsRightShieldLine=true;
						}

						mIntPosition=Constants.mPosition[mPositionOldX][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsTopShieldLine){
							// Vertical links use angle 90 and horizontal ones angle 0. Each line
							// starts from this tower's centre.
							mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 90, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsBottomShieldLine=true;
							mIsTopShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsBottomShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLinePlayer(mX0, mY0, 90, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsTopShieldLine=true;
							mIsBottomShieldLine=true;
						}


						// Diagonal links use the second line type, at 135 degrees for the up-left
						// and down-right neighbours and 45 for up-right and down-left. Each corner
						// flag is paired with the opposite corner on the partner.
						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsLeftTopShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 135, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightBottomShieldLine=true;
							mIsLeftTopShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsRightTopShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 45, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftBottomdLine=true;
							mIsRightTopShieldLine=true;
						}


						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsRightBottomShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 135, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftTopShieldLine=true;
							mIsRightBottomShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==336)&&!mIsLeftBottomdLine){
							mPlayingOnAMap.NewEllariSecondShieldLinePlayer(mX0, mY0, 45, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightTopShieldLine=true;
							mIsLeftBottomdLine=true;
						}


					}else{
						// The AI branch repeats the same eight checks with unit 464 and the AI
						// versions of the effects, so a player tower and an AI tower never link.
						mPlayingOnAMap.NewBlinkForShieldTowerAI(mX0, mY0, mAngle, this);


						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsLeftShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 0, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightShieldLine=true;
							mIsLeftShieldLine=true;
						}

						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsRightShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 0, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftShieldLine=true;
							mIsRightShieldLine=true;
						}

						mIntPosition=Constants.mPosition[mPositionOldX][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsTopShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 90, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsBottomShieldLine=true;
							mIsTopShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsBottomShieldLine){
							mPlayingOnAMap.NewEllariFirstShieldLineAI(mX0, mY0, 90, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsTopShieldLine=true;
							mIsBottomShieldLine=true;
						}


						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsLeftTopShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 135, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightBottomShieldLine=true;
							mIsLeftTopShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY+1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsRightTopShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 45, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftBottomdLine=true;
							mIsRightTopShieldLine=true;
						}

						mIntPosition=Constants.mPosition[mPositionOldX+1][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsRightBottomShieldLine){
							mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 135, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsLeftTopShieldLine=true;
							mIsRightBottomShieldLine=true;
						}
						mIntPosition=Constants.mPosition[mPositionOldX-1][mPositionOldY-1];
						if((mIntPosition>0)&&(mPlayingOnAMap.mGameObjects[mIntPosition].mUnitNumber==464)&&!mIsLeftBottomdLine){
							mPlayingOnAMap.NewEllariSecondShieldLineAI(mX0, mY0, 45, this, mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mIsRightTopShieldLine=true;
							mIsLeftBottomdLine=true;
						}
					}

					// Linking happens only once; after this the tower only blinks.
					mFirstStep=false;
				}else{
					// mWaitCounter counts steps since the last light. With mWaitCounterInt at 100,
					// the light appears when the count reaches 101, and the count then restarts at
					// 0.
					mWaitCounter++;
					if(mWaitCounter>mWaitCounterInt){



						if(mItIsPlayer){
							// The light is placed at the offset stored in mVectorToEnemyNormX and
							// mVectorToEnemyNormY. This tower uses those fields for that fixed
							// position, not for any enemy direction.
							mPlayingOnAMap.NewBlinkingLightPlayer(mX0+mVectorToEnemyNormX, mY0+mVectorToEnemyNormY, mAngle);	
						}else{
							mPlayingOnAMap.NewBlinkingLightAI(mX0+mVectorToEnemyNormX, mY0+mVectorToEnemyNormY, mAngle);
						}

							mWaitCounter=0;

					}

				}
			}
		}catch(Exception ex){}
	}

	@Override
	public void GoTo(float x, float y) {
		if(Constants.mItIsUnitsAllocation){
			new Allocation(x,y,mSize,this);
		}
	}

	@Override
	public void AddTurret(GameObject turret) {
	}

	@Override
	public void CreateSound() {
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SHIELD_DRONE, Constants.mVolumeShotMedium,3);
	}

	@Override
	public void Rotate(int angleFinish, int typeOfRotate) {
		// Only the target angle is stored. RotateStep() is empty, so the tower never actually
		// turns.
		mAngleEnd=angleFinish;
		mRotateIndicator=true;
	}

	public void RotateStep(){
	}

	@Override
	public void GoTo(float x, float y, float velocityX, float velocityY){
	}

	@Override
	public void GoTo(float x, float y, float velocityX, float velocityY, float accelerationX, float accelerationY){
	}

	@Override
	public void War(){
	}

	@Override
	public void GoToWar(GameObject mGameObjectEnemy){
	}

	@Override
	public void Die(){
		// Removes the tower from the map's object list and from its squad. ItIsDying calls this
		// once the fade has finished.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
		mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying(){
		// Fading from 1.0 in steps of 0.03 takes 34 calls. Only then is the full base wounds value
		// credited to the other side's hit counter.
		mAlpha=mAlpha-0.03f;
		if(mAlpha<=0){
			if(mItIsPlayer){
				// A dead player tower adds to the AI's hit total, and a dead AI tower adds to the
				// player's.
				Constants.mHitAICounter+=mWoundsSave;
			}
			else{
				Constants.mHitPlayersCounter+=mWoundsSave;
			}
			Die();
		}
	}

	@Override
	public void ChangeWounds(int hit){
		// Damage arrives as a negative hit scaled by mSave. With a save of about 0.1, a hit of
		// -100 removes about 10 wounds.
		mWounds=mWounds+mSave*hit;

		//adding aura to unit

		if(mShieldAura==null){
			if(mItIsPlayer){
				mShieldAura=mPlayingOnAMap.NewAuraForShieldDronePlayer(this);
			}else{
				mShieldAura=mPlayingOnAMap.NewAuraForShieldDroneAI(this);
			}
		}else{
			try{
				// Each hit brightens the aura by 0.05, up to just under 0.45.
				if(mShieldAura.mAlpha<0.4f){
					mShieldAura.mAlpha=mShieldAura.mAlpha+0.05f;
				}
			}catch(Exception ex){}
		}

		// The cell is freed and the unit leaves its squad at once, but the object stays on the
		// map. DoIt() then calls ItIsDying() until it has faded out.
		if(mWounds<=0){
			mIsAlive=false;
			// The cell is recomputed from mX0 and mSize with the same formula Step used, so the
			// cleared cell is the one the tower was registered under.
			Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;
			mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
		}
	}




	public void takeAShot() {

	}

	@Override
	public void War(GameObject mGameObjectEnemy) {

	}

	/**
	 * Visits one cell per call in a 7x7 window around the tower, with offsets from -3 to 3 in both
	 * directions, so a full sweep takes 49 calls.
	 */
	private void Aura(){


		// The window is centred on mPositionOldX and mPositionOldY. Step's first call sets them,
		// and DoIt runs Step before Aura.
		int auraPositionX=mPositionOldX+mAuraIntCounterX;
		// Index 0 is excluded on both axes, like every out-of-range cell.
		if(((auraPositionX>0)
				&(mPositionOldX+mAuraIntCounterX<Constants.mPosition.length)
				&(mPositionOldY+mAuraIntCounterY>0)
				&(mPositionOldY+mAuraIntCounterY<Constants.mPosition[0].length))){
			mIntPosition=Constants.mPosition[mPositionOldX+mAuraIntCounterX][mPositionOldY+mAuraIntCounterY];

			// A cell index that points at a missing object throws inside this try and is ignored.
			// The counters below still advance, so the sweep goes on.
			try{
				if(mItIsPlayer){
					// Player objects occupy indices 1 to mNumberOfFreeObjectsPlayer, and AI
					// objects follow them. Only units of the tower's own side are affected.
					if((mIntPosition>0)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						// Each visit multiplies the unit's save by 0.8, lowering the share of
						// damage it takes. The change lasts until that unit's own recovery
						// restores its saved value.
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSave*0.80f;

						//creating new shield icon
						if((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)
								&&!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
							// An icon is made only when the shared table's current entry is 4 and
							// the unit has no icon yet. mItIsShieldIcon keeps a unit from getting
							// a second one.
							mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
						}
						// The icon table counter advances on every affected unit, whether or not
						// an icon is created.
						Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;

					}
				}else{
					// The AI range starts just above the player range. With 100 player slots and
					// 100 AI slots it covers 101 to 200.
					if((mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)){
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave=mPlayingOnAMap.mGameObjects[mIntPosition].mSave*0.80f;

						//creating new shield icon
						if((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter]==4)
								&&!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
							mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon=mPlayingOnAMap.NewShieldIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
							mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon=true;
						}
						Constants.mRandomShieldIconCounter=(Constants.mRandomShieldIconCounter+1)%Constants.mRandomShieldIcon.length;



					}
				}


			}catch(Exception ex){

			}


		}
		// The counters scan like a raster: x runs from -3 to 3, then wraps while y advances, and y
		// wraps from 3 back to -3. So after (3,3) the next cell is (-3,-3).
		mAuraIntCounterX++;
		if(mAuraIntCounterX>3){
			mAuraIntCounterX=-3;
			mAuraIntCounterY++;
			if(mAuraIntCounterY>3){
				mAuraIntCounterY=-3;
			}
		}
	}

	/**
	 * Puts back the copies taken in the constructor on a fixed period, undoing any lowered save or
	 * other changed stat.
	 */
	private void Recovery(){
		// The saved stats are restored every mRecoveryInt + 1 calls.
		if(mRecoveryIntCounter>=mRecoveryInt){
			mCriticalHit=mCriticalHitSave;
			mSave=mSaveSave;
			mVelocityStatic=mVelocityStaticSave;
			mRangeOfCannon=mRangeOfCannonSave;

			mRecoveryIntCounter=0;
		}else{
			mRecoveryIntCounter++;
		}
	}

	@Override
	public void DoIt() {
		// While units are being allocated the tower neither acts nor dies. In that phase only
		// GoTo(x, y) does anything.
		if(!Constants.mItIsUnitsAllocation){
			if (mIsAlive) {
				// Step must run before Aura, because Step's first call sets the cell at the centre
				// of Aura's window.
				Step();Recovery();Experience();Aura();
			}

			else{
				// A dead tower only fades: it no longer links, blinks or weakens other units.
				ItIsDying();
			}
		}
	}



}
