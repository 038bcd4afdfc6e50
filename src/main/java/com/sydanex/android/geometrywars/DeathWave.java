/*
 * A large expanding death wave built the same way as the portal wave, but with unit number 1116
 * for the player or 1244 for the AI. It uses its own shared size slots and does 1500 wounds per
 * hit. It grows each step, fades out, and scans an 11 by 11 block of grid cells around its origin
 * three cells at a time, deleting itself through the map when faded or on any exception.
 */
package com.sydanex.android.geometrywars;

public class DeathWave extends GameObject{

	/* Fields */

	private float mSizeCounter, 
				  mSizeCounterPlus;

	private int mIntPosition;
	
	/* Constructor */
	
	DeathWave(float x0, float y0, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer){

		// An offset of 128 turns unit number 1116 into 1244 for AI waves, matching the AI render
		// slot.
		if(itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer  = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1116 + mInterval;

		mX0 = x0;
		mY0 = y0;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;

		/* Size */
		
		mSizeCounter = size;
		// With size 4 the drawn size runs 4, 5.6, 7.24, because the step starts at 1.6 and grows
		// by 0.04 each time.
		mSizeCounterPlus = size*0.4f;

		/* Position */

		mPositionOldX = (int) (x0/size);
		mPositionOldY = (int) (y0/size);

		// The scan starts at column -5, row +5 relative to the origin cell.
		mPositionFarX = -5;
		mPositionFarY = 5;

		/* Render */

		if(itIsPlayer){
			// Slots 1116 and 1244 are shared by every death wave of that side, so the last write
			// in a frame wins.
			playingOnAMap.mGWDrawGame.mUnitSizesX[1116] = mSizeCounter;
			playingOnAMap.mGWDrawGame.mUnitSizesY[1116] = mSizeCounter;
		}else{
			playingOnAMap.mGWDrawGame.mUnitSizesX[1244] = mSizeCounter;
			playingOnAMap.mGWDrawGame.mUnitSizesY[1244] = mSizeCounter;
		}

		/* Music. */
		if(Constants.mMusicProtocol41 && (GLRenderGame.mV1 < x0 && x0 < GLRenderGame.mV2) &&
				(GLRenderGame.mV3 < y0 && y0 < GLRenderGame.mV4)){
			
			// The sound plays only when the flag is set and the origin is inside the mV1..mV4
			// bounds, and it clears the flag after playing.
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DEATH_WAVE, 1.0f, 3);
			Constants.mMusicProtocol41 = false;
		}
		
		/* Earthquake */
		
		Constants.mEarthquake = true;
		// The epicentre always follows the newest wave's origin.
		Constants.mEarthquakeEpicentreX = x0;
		Constants.mEarthquakeEpicentreY = y0;
	}

	/* private */

	private void Step(){
		// Any exception thrown in this step, including one from a damage call, removes the wave.
		try{
			//if this wave with player's army
			if(mItIsPlayer){
				mPlayingOnAMap.mGWDrawGame.mUnitSizesX[1116] = mSizeCounter;
				mPlayingOnAMap.mGWDrawGame.mUnitSizesY[1116] = mSizeCounter;
			}else{
				mPlayingOnAMap.mGWDrawGame.mUnitSizesX[1244] = mSizeCounter;
				mPlayingOnAMap.mGWDrawGame.mUnitSizesY[1244] = mSizeCounter;
			}

			// size
			mSizeCounter += mSizeCounterPlus;
			mSizeCounterPlus += mSize*0.01;

			// transparency #1
			if(mAlpha > 0.8f){
				// Alpha drops slowly above 0.8, then faster until it reaches 0.1 or less, at which
				// point Die is called. The damage calls that follow still run in that step.
				mAlpha -= 0.01f;
			}else{
				if(mAlpha > 0.1f){
					mAlpha -= 0.05f;
				}else{
					Die();//wave is invisible
				}
			}

			// damage #1
			DoItDamage();
			//for better damage
			DoItDamage();
			// Three cells are checked per step, so the 121-cell block is finished after 41 steps.
			DoItDamage();
		}catch(Exception e){
			Die();
		}
	}

	private void DoItDamage(){
		// The row offset runs from +5 down to -5, and one cell is handled per call before the
		// column moves on.
		if(mPositionFarY > -6){
			//position
			mPositionNewX = mPositionOldX + mPositionFarX;
			mPositionNewY = mPositionOldY + mPositionFarY;

			//damage
			if(mPositionNewX > 0 & mPositionNewX < Constants.mPosition.length
					& mPositionNewY > 0 & mPositionNewY < Constants.mPosition[0].length){
				// Indices must be at least 1 and below the array size on both axes, or the cell is
				// skipped.
				mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

				//if it's not empty space, do damage
				if(mIntPosition != 0){
					// Enemy ids only: a player wave hits ids after the player range, up to the end
					// of the AI range, and an AI wave hits ids 1 to mNumberOfFreeObjectsPlayer.
					if(mItIsPlayer){
						if(mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI){	
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1500);
						}
					}else{
						if(mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer){
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-1500);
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
		// The wave is removed from the map by the serial number it was created with.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt(){
		Step();
	}

	/**
	 * The overrides from here on are empty, so a death wave takes no wounds and ignores movement,
	 * rotation, combat orders and turrets.
	 */
	@Override
	public void ChangeWounds(int wounds) {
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
	public void War() {
	}

	@Override
	public void GoTo(float xTo, float yTo) {
	}

	@Override
	public void AddTurret(GameObject gameObject) {
	}
}
