/*
 * Short-lived effect tied to an enemy object. For 38 ticks it fades, spins ever more slowly, and
 * passes -2 to the enemy's ChangeWounds while that enemy is alive. After that it deletes itself.
 */
package com.sydanex.android.geometrywars;

public class Stan extends GameObject {
	
	/**
	 * Ticks remaining: Step only works while this is above 2, so a start of 40 gives 38 working
	 * ticks.
	 */
	private int mCounter = 40;
	
	Stan(float xStart, float yStart, float gameSize,
           int serialNumber, PlayingOnAMap playingOnAMap,
		   boolean player, GameObject enemy, int angle){
		if(player){
		    mInterval = 0;
			mItIsShotPlayer = true;
		}else{
		    mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval + 1104;
		mX0 = xStart; mY0 = yStart; mSize = gameSize;
		mSerialNumberOfUnit = serialNumber;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = player;
		mEnemyObject = enemy;
		mAngle = angle;
	}
	
	public void DoIt(){Step();}
	/**
	 * Clears the enemy reference before the unit is deleted from the map.
	 */
	public void Die(){mEnemyObject = null; mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}
	@Override
	public void ChangeWounds(int dW) {
			
	}
	
	@Override
	public void GoTo(float fromX, float fromY) {   
	}
	
	private void Step(){
		try{
				if(mCounter>2){
					mCounter--; mAlpha -= 0.025f;
					// Integer division slows the spin: a counter of 39 adds 13 degrees, and a
					// counter of 2 adds none.
					mAngle = (mAngle+(mCounter/3))%360;
					// A null enemy throws here, and the catch deletes the effect.
					if(mEnemyObject.mIsAlive) mEnemyObject.ChangeWounds(-2);
					
				}else{Die();}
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
