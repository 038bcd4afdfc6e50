package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * A shield line sits midway between two towers and only animates its transparency. It removes
 * itself once either tower is no longer alive. Movement, combat and damage calls do nothing.
 */
public class EllariSecondShieldLine extends GameObject {

	private GameObject mShieldTowerOne;
	
	private GameObject mShieldTowerTwo;
	
	private boolean mItIsAlphaUp = false;
	
	@Override
	public void GoTo(float pXFinish, float pYFinish) {
	}

	@Override
	public void GoTo(float pXFinish1, float pYFinish1, float pXFinish2,
			float pYFinish2) {
	}

	@Override
	public void GoTo(float pXFinish1, float pYFinish1, float pXFinish2,
			float pYFinish2, float pXFinish3, float pYFinish3) {
	}
	
	@Override
	public void AddTurret(GameObject pTurret) {		
	}

	@Override
	public void CreateSound() {
	}
	
	//The method describing how the Ellari Second Shield Line behaves
	private void Step()
	{
		// Any exception in the step, such as a tower that was never set, removes the line instead
		// of propagating.
		try {
			//This block animates the Ellari Second Shield Line
			if (mItIsAlphaUp)
				mAlpha += 0.005f;
			else
				mAlpha -= 0.005f;
			// Alpha bounces between about 0.4 and 0.75 in steps of 0.005, so one sweep takes about
			// 70 calls.
			if (mAlpha > 0.75f)
				mItIsAlphaUp = false;
			if (mAlpha < 0.4f)
				mItIsAlphaUp = true;
			//If any of its Tower dies or is destroyed, it also self-destruct
			if ((!mShieldTowerOne.mIsAlive)|(!mShieldTowerTwo.mIsAlive))
				Die();
		}
		catch (Exception ExceptionObject) {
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
	public void War(GameObject pEnemyObject) {	
	}

	@Override
	public void GoToWar(GameObject pEnemyObject) {
	}

	// The creation of the unit consists of four stages.
	// First, you must assign it a location. 
	// Secondly, is to specify the unit number.
	// The third stage is specified player and AI, 
	// as well as whether the unit has a turret.
	// The fourth step in the creation of the unit is to 
	// assign an identification (unique) number unit.
	
	// Constructor of EllariSecondShieldLine class
	EllariSecondShieldLine(float pX0, float pY0, int pAngle, // first stage
						   float pSize, int pSerialNumberOfUnit, // second stage
						   PlayingOnAMap pPlayingOnAMap, boolean pItIsPlayer, // third stage
						   GameObject pShieldTowerOne, GameObject pShieldTowerTwo) { // fourth stage		
		// first stage		
		if (pItIsPlayer) { 
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else 
		{
			mInterval = 128;
			mItIsShotAI = true;
		}
		// This gives 304 for the player and 432 for the AI.
		mUnitNumber = mInterval + 304; // second stage
        // Put the midpoint between two towers:
		mX0 = (pShieldTowerOne.mX0 + pShieldTowerTwo.mX0) / 2; // third stage	
		mY0 = (pShieldTowerOne.mY0 + pShieldTowerTwo.mY0) / 2; // third stage
		mAngle = pAngle;
		mSize = pSize;
		// fourth stage
		mSerialNumberOfUnit = pSerialNumberOfUnit; 
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;
		mShieldTowerOne = pShieldTowerOne;
		mShieldTowerTwo = pShieldTowerTwo;
		//Start the alpha animation from a random value:
		mAlpha = (float)(new Random().nextInt(10))*0.1f;    
		
	}

	@Override
	public void Die() {		
		//Wipe movable object from map:
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction) {		
	}

	@Override
	public void ItIsDying() {		
	}

	@Override
	public void ChangeWounds(int pWounds) {		
	}

}
