/*
 * A steam puff that drifts against the velocity it was given, spins 10 angle units and fades by
 * 0.07 alpha each step. It removes itself once alpha is no longer above 0.58. The unit number is
 * 1052 or 1180 depending on side.
 */
package com.sydanex.android.geometrywars;

public class SecondBigSteam extends GameObject{
	
	SecondBigSteam(float x, float y, float velocityX, float velocityY, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer){
		if (itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1052 + mInterval;
		
		mX0 = x;
		mY0 = y;
		// The angle is reduced modulo 100 at creation, but Step adds to it without wrapping.
		mAngle = angle % 100;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mVelocityX = velocityX;
		mVelocityY = velocityY;
	}
	
	private void Step(){
		try {
			// The starting alpha is whatever GameObject holds, since this constructor never sets
			// it, so the lifetime in steps depends on that value.
			if (mAlpha > 0.58f){
				mAlpha -= 0.07f;
				mAngle += 10;
				mX0 -= mVelocityX;
				mY0 -= mVelocityY;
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
