/*
 * Stationary fading effect like BlinkingLight, but with no angle and a slower fade: each DoIt
 * lowers alpha by 0.05, a quarter of BlinkingLight's rate, and at or below 0.2 the object deletes
 * itself from the map by its serial number. Every other GameObject callback is empty.
 */
package com.sydanex.android.geometrywars;

public class BlinkingLightForDeathWave extends GameObject{
	
	BlinkingLightForDeathWave(float aX, float aY, float aSize, int aSerialNumberOfUnit, PlayingOnAMap aPlayingOnAMap, boolean aItIsPlayer){
		if(aItIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		// The side offset (0 for player, 128 for AI) is added to the base number, so each side
		// gets its own unit number.
		mUnitNumber = mInterval + 1117;
		
		mX0 = aX;
		mY0 = aY;
		mSize = aSize;
		mSerialNumberOfUnit = aSerialNumberOfUnit;
		mPlayingOnAMap = aPlayingOnAMap;
		mItIsPlayer = aItIsPlayer;
	}

	public void CreateSound(){}
	
	private void Step(){
		try{
			if(mAlpha  >  0.2) mAlpha -= 0.05f;
			else Die();
			
		}catch(Exception e){Die();}
	}

	public void ChangeWounds(int aDamage) {}

	public void ItIsDying() {}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);		
	}

	public void GoTo(float mParameter1, float mParameterY1) {}

	public void GoTo(float mParameter0, float mParameter1, float mParameter2, float mParameter3) {}

	public void GoTo(float mParameter0, float mParameter1, float mParameter2, float mParameter3, float mParameter4, float mParameter5)  {}

	public void GoToWar(GameObject aEnemy) {}

	public void AddTurret(GameObject aTurret){}

	public void Rotate(int aAngle, int aDistanceInt) {}

	public void War() {}

	public void War(GameObject aEnemy) {}

	public void DoIt() {Step();	}
	
	
	
}
