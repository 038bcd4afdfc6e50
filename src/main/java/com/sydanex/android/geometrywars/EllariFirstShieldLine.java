/*
 * Draws a pulsing shield segment centred between two tower objects, and removes itself from the
 * map once either tower dies. Each DoIt call runs one Step, which nudges transparency and checks
 * both towers; movement and combat calls are empty.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class EllariFirstShieldLine extends GameObject {

	// Первая вышка
	private GameObject mShieldTowerOne;
	// Вторая вышка
	private GameObject mShieldTowerTwo;
	// Видимость
	private boolean mItIsAlphaUp = false;
	
	EllariFirstShieldLine(float thisX0, float thisY0, int thisAngle,
			float thisSize, int ThisSerialNumberOfUnit,
			PlayingOnAMap thisPlayingOnAMap, boolean thisItIsPlayer, 
			GameObject ThisShieldTowerOne, GameObject ThisShieldTowerTwo) {
		
		// Side sets the unit-number offset and the shot flag. A player gets mInterval 0 and
		// mUnitNumber 303; otherwise mInterval is 128 and mUnitNumber is 431.
		if (thisItIsPlayer)
		{
			mInterval = 0;
			mItIsShotPlayer= true;
		}
		else
		{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 303 + mInterval;
		
		// Position is the towers' midpoint, so towers at x 100 and 300 put the line at x 200.
		mX0 = (ThisShieldTowerOne.mX0 + ThisShieldTowerTwo.mX0)/2;
		mY0 = (ThisShieldTowerOne.mY0 + ThisShieldTowerTwo.mY0)/2;
		
		mAngle = thisAngle;
		
		mSize = thisSize;
		
		mSerialNumberOfUnit = ThisSerialNumberOfUnit;
		mPlayingOnAMap = thisPlayingOnAMap;
		mItIsPlayer = thisItIsPlayer;
		
		mShieldTowerOne = ThisShieldTowerOne;
		mShieldTowerTwo = ThisShieldTowerTwo;
		
		Random mRandom = new Random();
		// Starting alpha is 0.0 to 0.9 in steps of 0.1, so separate lines start at different pulse
		// phases.
		mAlpha = mRandom.nextInt(10) * 0.1f;
	}
	
	private void Step()
	{
		try
		{
			// Alpha moves 0.005 per step and reverses above 0.75 or below 0.4, which is 70 steps
			// per sweep. A start of 0.0 first dips to -0.005 and then climbs.
			if (mItIsAlphaUp) {mAlpha = mAlpha + 0.005f;}
				else {mAlpha = mAlpha - 0.005f;}
			
			if (mAlpha > 0.75f) {mItIsAlphaUp = false;}
			if (mAlpha < 0.4f) {mItIsAlphaUp = true;}
			
			// The non-short-circuit | tests both towers; a null tower throws, and the catch turns
			// that into Die too.
			if (!mShieldTowerOne.mIsAlive | !mShieldTowerTwo.mIsAlive) {Die();}
		}
		catch (Exception e) {Die();}
	}

	@Override
	public void Die() 
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() 
	{
		Step();
	}
	
	//--- Пустые методы ------------------------------------------------------------------
	@Override
	public void GoTo(float x0, float y0) {}

	@Override
	public void GoTo(float x0, float y0, float x1, float y1) {}
	
	@Override
	public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2) {}

	@Override
	public void GoToWar(GameObject unit) {}

	@Override
	public void War() {}

	@Override
	public void War(GameObject unit) {}

	@Override
	public void AddTurret(GameObject unit) {}

	@Override
	public void ChangeWounds(int xdEltaWounds) {}

	@Override
	public void Rotate(int angle, int speed) {}

	@Override
	public void ItIsDying() {}

	@Override
	public void CreateSound() {}
}
