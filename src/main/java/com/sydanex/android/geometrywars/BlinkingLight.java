/*
 * Short-lived visual effect that stays where it was created and fades out: each DoIt call lowers
 * its alpha by 0.2, and once alpha is at or below 0.2 it removes itself from the PlayingOnAMap by
 * its serial number. It has no sound, no damage and no movement, and its other GameObject
 * callbacks do nothing.
 */
package com.sydanex.android.geometrywars;

public class BlinkingLight extends GameObject{
	
	BlinkingLight(float aX, float aY, int aAngle, float aSize, int aSerialNumberOfUnit, PlayingOnAMap aPlayingOnAMap, boolean aItIsPlayer){
		// Player-owned effects keep offset 0 and AI-owned ones get 128, and the unit number below
		// adds that offset to its base value.
		if(aItIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = mInterval + 1059;
		
		mX0 = aX;
		mY0 = aY;
		mAngle = aAngle;
		mSize = aSize;
		mSerialNumberOfUnit = aSerialNumberOfUnit;
		mPlayingOnAMap = aPlayingOnAMap;
		mItIsPlayer = aItIsPlayer;
	}

	public void CreateSound(){}
	
	private void Step(){
		try{
			if(mAlpha  >  0.2) mAlpha -= 0.2f;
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
