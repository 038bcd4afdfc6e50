/*
 * An effect left at the spot where a disk cycle started. It stays where it was spawned and turns 1
 * degree backward per frame while fading in. After 300 frames, or once its host is dead, it fades
 * out and deletes itself below 0.04. Any exception in a step also deletes it.
 */
package com.sydanex.android.geometrywars;

public class XordPortalRadial extends GameObject {
	
	private int mAlphaCounter = 0;
	
    XordPortalRadial(float x0, float y0, int angle, float size, int serialNumberOfUnit,
    		PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject tankBody) {
    	if(itIsPlayer) {mInterval = 0; mItIsShotPlayer = true;}
    	else {mInterval = 128; mItIsShotAI = true;}
    	// 117 for the player and 245 for the AI.
    	mUnitNumber = 117 + mInterval;
    	mX0 = x0;
    	mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mPlayingOnAMap = playingOnAMap;
        mItIsPlayer = itIsPlayer;
        mTankBody = tankBody;
        mAlpha = 0.05f;
    }

	//STEP
	private void Step() {
		try {
	        // Adding 359 modulo 360 turns by -1 degree per frame.
	        mAngle = (mAngle + 359) % 360;
	        mAlphaCounter++;
	        if(!mTankBody.mIsAlive) {
	        	mAlphaCounter = 301;
	        }
	        if(mAlphaCounter > 300) {
	        	// Fades slower than the center portal: 0.01 per frame, so about 97 frames from
	        	// full alpha.
	        	mAlpha = mAlpha - 0.01f;
	        } else if(mAlpha < 1.00f) {
	        	mAlpha =  mAlpha + 0.025f;
	        }
	        if(mAlpha < 0.04f) {
	        	Die();
	        }
		} catch (Exception e) {
			// Any failure, such as a null host, deletes the effect.
			Die();
		}
	}	
	
    //DIE
    @Override
    public void Die() {
    	mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    
	@Override
	public void GoTo(float x, float y) {
	}
	@Override
	public void GoTo(float x, float y, float angle, float distanceToEnemy) {
	}
	@Override
	public void GoTo(float angle, float distanceToEnemy, float x, float y,
			float angleSecond, float distanceToEnemySecond) {
	}
	@Override
	public void Rotate(int x, int y) {
	}
	@Override
	public void ItIsDying() {
	}
	@Override
	public void DoIt() {
		Step();
	}
	@Override
	public void ChangeWounds(int changeValue) {
	}
	@Override
	public void AddTurret(GameObject gameObject) {
	}
	@Override
	public void CreateSound() {
	}
	@Override
	public void War() {
	}
	@Override
	public void GoToWar(GameObject enemyObject) {
	}
	@Override
	public void War(GameObject enemyObject) {
	}
}
