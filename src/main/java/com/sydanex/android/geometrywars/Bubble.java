/*
 * Small bubble particle that drifts in a straight line and fades. The constructor sets a fixed
 * per-frame velocity from the given angle and size. Each DoIt then moves the bubble by that
 * velocity and lowers alpha by 0.07; once alpha is at or below 0.2, the bubble deletes itself from
 * the map. It also advances the shared random-angle counter in Constants that BubbleShot reads
 * too.
 */
package com.sydanex.android.geometrywars;

public class Bubble extends GameObject{
	
	Bubble(float aX, float aY, int aAngle, float aSize, int aSerialNumberOfUnit, PlayingOnAMap aPlayingOnAMap, boolean aItIsPlayer){
		if(aItIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = mInterval + 1065;
		
		mX0 = aX;
		mY0 = aY;
		
		// The stored angle comes from the shared random table, not from aAngle; aAngle only sets
		// the direction of travel below.
		mAngle = Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter];
		
		mSize = aSize;
		mSerialNumberOfUnit = aSerialNumberOfUnit;
		mPlayingOnAMap = aPlayingOnAMap;
		mItIsPlayer = aItIsPlayer;
		
		mVelocityX = (aSize * Constants.mCos[aAngle])/7; //скорость для отдельно наименьших пузырей
		mVelocityY = (aSize * Constants.mSin[aAngle])/7;
		
		// Wrapping modulo 49 keeps the counter in 0..48, the index range used into the shared
		// random-angle table.
		Constants.mSecondRandomAngleIntForFireCounter++;
		Constants.mSecondRandomAngleIntForFireCounter %= 49;
	}

	public void CreateSound(){}
	
	private void Step(){
		try{
			mX0 += mVelocityX;
			mY0 += mVelocityY;
			if(mAlpha  >  0.2) mAlpha -= 0.07f;
			else Die();
			
		}catch(Exception e){ Die();}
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
