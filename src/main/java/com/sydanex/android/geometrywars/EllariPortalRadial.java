/*
 * Fade-in, fade-out effect unit that turns back one degree on each DoIt call and removes itself
 * from the map once its alpha falls below .04.
 */
package com.sydanex.android.geometrywars;

public class EllariPortalRadial extends GameObject {
	private int mAlphaCounter = 0;
	EllariPortalRadial(float x0, float y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer) {
		if (itIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		// The unit number is 113 for the player and 241 for the AI.
		mUnitNumber = 113 + mInterval;
		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mAlpha = .05f;
	} 
	private void Step() {
		try {			
			// Adding 359 turns the angle back one degree and keeps the modulo result non-negative.
			mAngle = (mAngle + 359)%360;
			// For the first 149 steps, alpha climbs by .05 from .05 toward 1. From step 150 it
			// drops by .02, so about 49 steps later it falls below .04 and Die runs.
			if (++mAlphaCounter > 149) {
				mAlpha -= .02f;
			}
			else {
				if (mAlpha < 1f){
					mAlpha += .05f;
				}
			}
			if (mAlpha < .04f) {
				Die();
			}
		}
		catch (Exception e) {
			Die();
		}
	}
	@Override
	public void DoIt() {
		Step();
	}
	@Override
	public void War() {
	}
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	@Override
	public void ChangeWounds(int howManyShouldItBeRemoved) {
	}
	@Override
	public void ItIsDying() {
	}
	@Override
	public void Rotate(int angleSpeed, int angleSpeedSerial) {
	}
	@Override
	public void GoTo(float x0, float y0) {
	}
	@Override
	public void GoTo(float x0, float y0, float mapSpeedX, float mapSpeedY) {
	}
	@Override
	public void GoTo(float x0, float y0, float c0, float s0, float angle0, float angleSpeedSerial) {
	}
	@Override
	public void AddTurret(GameObject e) {
	}
	@Override
	public void GoToWar(GameObject e) {
	}
	@Override
	public void CreateSound() {
	}
	@Override
	public void War(GameObject unit) {
	}
}
