/*
 * Keeps a marker attached to a rocket, offset by 5% of size in y. It removes itself once the
 * rocket is no longer alive or has mRocetGoToWarIndicator set. The unit number is 1060 for the
 * player side and 1188 for AI.
 */
package com.sydanex.android.geometrywars;

public class RocetIcon extends GameObject {
	GameObject mRocet;
	float mConst;
	
	RocetIcon(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject rocet){
		if (itIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1060 + mInterval;
		
		mX0 = rocet.mX0;
		mY0 = rocet.mY0 +size *(0.05f);
		mAngle = 0;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mRocet = rocet;
		mConst = size *(0.05f);
	}
	
	private void Step(){
		try {
			// The icon follows the rocket only while Constants.mItIsUnitsAllocation is true;
			// otherwise it stays where it was.
			if(Constants.mItIsUnitsAllocation){
				mX0 = mRocet.mX0;
				mY0 = mRocet.mY0 +mConst;
			}
			
			// Either condition removes the icon on this step, and any exception, such as a null
			// rocket, does the same.
			if(mRocet.mRocetGoToWarIndicator | !mRocet.mIsAlive){
				mIsAlive = false;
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
		mIsAlive = false;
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
