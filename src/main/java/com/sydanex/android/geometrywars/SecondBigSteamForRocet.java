/*
 * A stationary steam puff that starts at alpha 0.6, fades by 0.02 and turns one angle unit each
 * step. It removes itself when alpha falls to 0.1 or below. The unit number is 1048 for the player
 * side and 1176 for AI.
 */
package com.sydanex.android.geometrywars;

public class SecondBigSteamForRocet extends GameObject{
	
	SecondBigSteamForRocet(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer){
		if (itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1048 + mInterval;
		
		mX0 = x;
		mY0 = y;
		mAngle = angle % 100;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		
		mAlpha = 0.6f;
	}
	
	private void Step(){
		try {
			// Going from 0.6 down to 0.1 in steps of 0.02 takes about 25 steps, and float rounding
			// may add one more.
			if (mAlpha > 0.1f){
				mAlpha -= 0.02f;
				++mAngle;
			}
			else{
				Die();
			}
		} catch (Exception e) {
			Die();
		}
	}
	
	public void AddTurret(GameObject turret){}
	
	public void ChangeWounds(int wounds){}
	
	public void CreateSound(){}
	
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	public void DoIt(){
		Step();
	}
	
	public void GoTo(float x, float y){}
	
	public void GoTo(float x0, float y0, float x1, float y1){}
	
	public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2){}
	
	public void GoToWar(GameObject gameObject){}
	
	public void ItIsDying(){}
	
	public void Rotate(int x, int y){}
	
	public void War(){}
	
	public void War(GameObject gameObject){}
}
