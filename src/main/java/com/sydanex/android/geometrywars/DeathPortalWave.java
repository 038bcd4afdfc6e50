/*
 * An expanding death wave spawned at a point for one side. The constructor records the origin as a
 * grid cell, sets the shared render size, may play a sound once, and sets the global earthquake
 * epicentre. Each DoIt grows the wave, fades it, and scans three cells of an 11 by 11 block around
 * the origin, wounding enemy objects found there. The wave removes itself through the map once it
 * has faded or if a step throws.
 */
package com.sydanex.android.geometrywars;

public class DeathPortalWave extends GameObject{

	/* Fields */

	private float mSizeCounter,
    mSizeCounterPlus;

	private int mIntPosition;
	
	/* Constructor */
	
	DeathPortalWave(float x0, float y0, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer){

		// AI waves add an offset of 128, so they get unit number 247 instead of 119, and they are
		// marked as AI shots.
		if(itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer  = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 119 + mInterval;

		mX0 = x0;
		mY0 = y0;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;

		/* Size */
		
		mSizeCounter = size;
		// Growth starts at 0.4*size per step, and each step adds 0.01*size to it. With size 10 the
		// drawn size goes 10, 14, 18.1, 22.3.
		mSizeCounterPlus = size*0.4f;

		/* Position */

		mPositionOldX = (int) (x0/size);
		// The origin becomes a grid cell by dividing by size and truncating toward zero.
		mPositionOldY = (int) (y0/size);

		// The damage scan starts at offset (-5, +5), the top-left corner of the 11 by 11 block.
		mPositionFarX = -5;
		mPositionFarY = 5;

		/* Render */

		if(itIsPlayer){
			// All player portal waves share size slot 119, and all AI ones share slot 247, so the
			// wave that wrote last sets the drawn size.
			playingOnAMap.mGWDrawGame.mUnitSizesX[119] = mSizeCounter;
			playingOnAMap.mGWDrawGame.mUnitSizesY[119] = mSizeCounter;
		}else{
			playingOnAMap.mGWDrawGame.mUnitSizesX[247] = mSizeCounter;
			playingOnAMap.mGWDrawGame.mUnitSizesY[247] = mSizeCounter;
		}

		/* Music. */
		if(Constants.mMusicProtocol41 && GLRenderGame.mV1 < x0 && x0 < GLRenderGame.mV2 &&
				GLRenderGame.mV3 < y0 && y0 < GLRenderGame.mV4){
			// The sound plays only while mMusicProtocol41 is set and the origin lies strictly
			// inside the mV1..mV4 bounds. Clearing the flag keeps later waves silent until it is
			// set again.
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DEATH_WAVE, 1.0f, 3);
			Constants.mMusicProtocol41 = false;
		}
		
		// Every wave raises the earthquake flag and moves the epicentre to its own origin.
		Constants.mEarthquake = true;
		Constants.mEarthquakeEpicentreX = x0;
		Constants.mEarthquakeEpicentreY = y0;
	}

	/* private */

	private void Step(){
		// Any exception during a step deletes the wave.
		try{
			//if this wave with player's army
			if(mItIsPlayer){
				mPlayingOnAMap.mGWDrawGame.mUnitSizesX[119] = mSizeCounter;
				mPlayingOnAMap.mGWDrawGame.mUnitSizesY[119] = mSizeCounter;
			}else{
				mPlayingOnAMap.mGWDrawGame.mUnitSizesX[247] = mSizeCounter;
				mPlayingOnAMap.mGWDrawGame.mUnitSizesY[247] = mSizeCounter;
			}

			// size
			mSizeCounter += mSizeCounterPlus;
			mSizeCounterPlus += mSize*0.01;

			// transparency #1
			if(mAlpha > 0.8f){
				// Alpha falls by 0.01 while it is above 0.8, then by 0.05. The wave is deleted
				// once alpha is 0.1 or less, and the damage calls below still run in that last
				// step.
				mAlpha -= 0.01f;
			}else{
				if(mAlpha > 0.1f){
					mAlpha -= 0.05f;
				}else{
					this.Die();//wave is invisible
				}
			}

			// damage #1
			this.DoItDamage();
			//for better damage
			this.DoItDamage();
			// Three calls per step visit three cells, so all 121 cells are covered after 41 steps.
			// After that the calls do nothing.
			this.DoItDamage();
		}catch(Exception e){
			this.Die();
		}
	}

	private void DoItDamage(){
		// Each call checks one cell, then moves one column right. After column +5 it wraps to the
		// next row down, and the scan stops once the row offset passes -5.
		if(mPositionFarY > -6){
			//position
			mPositionNewX = mPositionOldX + mPositionFarX;
			mPositionNewY = mPositionOldY + mPositionFarY;

			//damage
			if(mPositionNewX > 0 & mPositionNewX < Constants.mPosition.length
					& mPositionNewY > 0 & mPositionNewY < Constants.mPosition[0].length){
				// Cells with an index of 0, or at or past the array end, are skipped.
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

				//if it's not empty space, do damage
				if(mIntPosition != 0){
					// Player objects hold ids 1 to mNumberOfFreeObjectsPlayer, and AI objects hold
					// the next mNumberOfFreeObjectsAI ids. A player wave hits only AI ids and an
					// AI wave only player ids, and each hit costs 1800 wounds.
					if(mItIsPlayer){
						if(mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI){	
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1800);
						}
					}else{
						if(mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer){
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1800);
						}
					}
				}
			}

			//shift == some kind of counter
			mPositionFarX++;
			if(mPositionFarX > 5){
				mPositionFarX = -5;
				mPositionFarY--;
			}
		}
	}

	/* Public */

	@Override
	public void Die(){
		// The fade, the exception handler and any outside caller all delete the wave by its serial
		// number in the map.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt(){
		Step();
	}

	/**
	 * The remaining overrides are empty, so the wave ignores orders, rotation, incoming wounds and
	 * turrets.
	 */
	@Override
	public void War() {
	}

	@Override
	public void GoTo(float xTo, float yTo) {
	}

	@Override
	public void Rotate(int rotateTo, int velocityOfRotateUnclear) {

	}

	@Override
	public void ItIsDying() {

	}

	@Override
	public void CreateSound() {

	}

	@Override
	public void GoToWar(GameObject enemy) {

	}

	@Override
	public void War(GameObject enemy) {

	}

	@Override
	public void GoTo(float xTo, float yTo, float xReal, float yReal) {

	}

	@Override
	public void GoTo(float xTo, float yTo, float xFrom, float yFrom, float xReal, float yReal) {

	}

	@Override
	public void ChangeWounds(int wounds) {
	}

	@Override
	public void AddTurret(GameObject gameObject) {
	}
}
