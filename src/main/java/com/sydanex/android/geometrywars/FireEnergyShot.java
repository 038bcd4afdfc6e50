/*
 * A short-lived trail particle that only fades. Each DoIt runs Step, which lowers alpha by 0.1
 * while it is above 0.26 and otherwise deletes the unit from the map by serial number.
 */
package com.sydanex.android.geometrywars;

public class FireEnergyShot extends GameObject {

	FireEnergyShot(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
			boolean mItIsPlayer) {
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		// The base unit number gets 128 added for AI owners; the shot flags mark which side fired
		// it.
		mUnitNumber = (mInterval + 1076);
		this.mX0 = mX0;
		this.mY0 = mY0;
		this.mAngle = mAngle;
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mItIsPlayer = mItIsPlayer;

	}

	@Override
	public void War(GameObject mEnemy) {

	}

	@Override
	public void GoTo(float mX, float mY) {

	}

	@Override
	public void GoTo(float mX0, float mY0, float mX1, float mY1) {

	}

	@Override
	public void GoTo(float mX0, float mY0, float mX1, float mY1, float mX,
			float mY) {

	}

	@Override
	public void CreateSound() {

	}

	@Override
	public void War() {

	}

	@Override
	public void Rotate(int mAngle, int mDirection) {

	}

	@Override
	public void GoToWar(GameObject mEnemy) {

	}

	private void Step() {
        try{
		// Alpha never rises here, so the number of visible ticks depends only on the starting
		// alpha; at 0.26 or under, the unit is deleted on that tick.
		if(mAlpha > 0.26){
			mAlpha -= 0.1f;
		}else{
			Die();
		}	
        }catch(Exception e){
        	Die();
        }
	}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() {
		Step();
	}

	@Override
	public void ChangeWounds(int mDamage) {
		
	}

	@Override
	public void ItIsDying() {
		
	}

	@Override
	public void AddTurret(GameObject mTurret) {
		
	}

}
