/*
 * Stationary exhaust puff that fades faster than SteamForRocet. Alpha drops by 0.25 per tick while
 * it is above 0.26, then the unit deletes itself.
 */
package com.sydanex.android.geometrywars;

public class SteamForRocetForDrone extends GameObject {
	
	SteamForRocetForDrone(float xStart,
			              float yStart,
			              int angleStart,
			              float gameSize,
			              int serialNumber,
			              PlayingOnAMap playingOnAMap,
			              boolean player){
		if(player){
		    mInterval = 0;
			mItIsShotPlayer = true;
		}else{
	        mInterval = 128;
			mItIsShotAI = true;
		}
		// The side offset gives 1055 for the player and 1183 for the AI.
		mUnitNumber = mInterval+1055;
		mX0 = xStart; mY0 = yStart; mAngle = angleStart; mSize = gameSize;
		mSerialNumberOfUnit = serialNumber;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = player;
		
	}
	
	public void DoIt(){Step();}
	public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
	@Override
	public void ChangeWounds(int dW) {
			
	}
	@Override
	public void GoTo(float fromX, float fromY) {
		
	}
	
	private void Step(){
			try{
				// From alpha 1.0 it goes 0.75, 0.5, 0.25; since 0.25 fails the 0.26 test, the
				// fourth tick calls Die instead of fading to zero.
				if(mAlpha>0.26){
					mAlpha -= 0.25f;
				}else{
					Die();
				}
			}catch(Exception e){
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
	public void ItIsDying() {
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
