/*
 * Fast suicide projectile that flies straight and pulses its alpha as it spins. It explodes on the
 * first enemy unit it meets, on a cell below -1, or at the end of its range. Each explosion spawns
 * a big steam effect for its side, sets the global earthquake flag with this position as
 * epicentre, and deletes the shot. The constructor plays a launch sound only when a shared flag
 * allows it and the launch point lies inside the view bounds, and it then clears that flag.
 */
package com.sydanex.android.geometrywars;

public class SuicideShot extends GameObject {

    /**
     * 345 is -15 modulo 360, so the heading turns back 15 degrees per tick, and 24 ticks make one
     * full alpha pulse.
     */
    private int mAngleVelocity = 345;
    private int mIntPosition;
	
	SuicideShot(float xStart,
			    float yStart,
			    int angleStart,
			    float gameSize,
			    int serialNumber,
			    PlayingOnAMap playingOnAMap,
			    boolean player,
			    int damage){
		
		if(player){
		    mInterval = 0;
			mItIsShotPlayer = true;
		}else{
	        mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval+1063;
		mX0 = xStart; mY0 = yStart; mAngle = angleStart; mSize = gameSize;
		mSerialNumberOfUnit = serialNumber;
		
	    mPlayingOnAMap = playingOnAMap;
	    mItIsPlayer = player;
		mDamage = damage;
		mAlpha = 1f;
		// A quarter of a cell per tick; for a unit direction, 69 ticks cover about 17 cells.
		mVelocity = gameSize/4;
		if(Constants.mMusicProtocol16){
				// The non-short-circuit & checks every bound but gives the same result as &&: x
				// must lie strictly between mV1 and mV2, and y strictly between mV3 and mV4.
				if(GLRenderGame.mV1<xStart&xStart<GLRenderGame.mV2
						&GLRenderGame.mV3<yStart&yStart<GLRenderGame.mV4)
					{Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SUICIDE_SHOT,Constants.mVolumeShotMax,2);
					 Constants.mMusicProtocol16 = false;}
			}
	}
	
	public void DoIt(){Step();}
	public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
	@Override
	public void ChangeWounds(int dW) {
			
	}
	
	@Override
	public void GoTo(float directionX, float directionY) {
		// This also sets the range to 70, and since mIntDistance<2 ends the flight, the shot
		// explodes by its 69th Step at the latest.
		mVelocityX = mVelocity*directionX; mVelocityY = mVelocity*directionY; mIntDistance=70;
	}
	
	private void Step(){
			try{
				// Alpha swings between 0.5 and 1.0 following the cosine of the heading.
				mIntDistance--; mAngle = (mAngle + mAngleVelocity)%360; mAlpha = 0.75f + 0.25f*Constants.mCos[mAngle];
				mX0 += mVelocityX; mY0 += mVelocityY;
				mPositionNewX = (int)(mX0/mSize); mPositionNewY = (int)(mY0 /mSize);
				// A zero cell skips every check here; a -1 cell matches no branch, so the shot
				// flies on over it.
				if((mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY])!=0){
					if(mItIsPlayer){
						// Player shots hit indices above the player count, up to player plus AI
						// counts: with 10 player and 20 AI slots that is 11 to 30.
						if(( mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer)&
						   ( mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer 
								   + PlayingOnAMap.mNumberOfFreeObjectsAI)){
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
							mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
							Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0; Constants.mEarthquakeEpicentreY = mY0;  Die();
						}
					}else{
						// AI shots hit indices 1 up to the player count.
						if(( mIntPosition>0)&
						   ( mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
							mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						    mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
						    Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0; Constants.mEarthquakeEpicentreY = mY0;  Die();
						}
						
					}
					// Cells below -1 stop the shot and cause an explosion without damage.
					if(mIntPosition<-1){
						if(mItIsPlayer) mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
						else mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
						{Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0; Constants.mEarthquakeEpicentreY = mY0;  Die();}
					}
				}
				if(mIntDistance<2){
					if(mItIsPlayer) mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0,mY0,mAngle);
					else mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0,mY0,mAngle);
					{Constants.mEarthquake = true; Constants.mEarthquakeEpicentreX = mX0; Constants.mEarthquakeEpicentreY = mY0;  Die();}
				}
			}catch(Exception e){
			  // Leaving the grid makes the array lookup throw, and the shot is deleted without an
			  // explosion.
			  Die();
		   }
	}
	
	@Override
	public void AddTurret(GameObject object) {
		//UNUSED
	}

	@Override
	public void CreateSound() {
		//UNUSED
	}

	@Override
	public void GoTo(float f, float f1, float f2, float f3) {
		//UNUSED
	}

	@Override
	public void GoTo(float f, float f1, float f2, float f3, float f4, float f5) {
		//UNUSED
	}

	@Override
	public void GoToWar(GameObject towards){
		//UNUSED
	}
	
	@Override
	public void ItIsDying(){
	//UNUSED
	}

	@Override
	public void Rotate(int i, int i1) {
		//UNUSED
	}

	@Override
	public void War() {
		//UNUSED
	}

	@Override
	public void War(GameObject object) {
		//UNUSED
	}

}
