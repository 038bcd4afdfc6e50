/*
 * A stationary, short-lived fading object. The constructor records its side, position and angle
 * and starts it at half opacity. Each DoIt lowers alpha by 0.04 until alpha is no longer above
 * 0.1, then removes the object through DeleteUnit. It never moves.
 */
package com.sydanex.android.geometrywars;

public class Sinusoid extends GameObject
{
	Sinusoid(float pX0, float pY0, int pAngle, float pSize,
				 		int pSerialNumberOfUnit,
				 		PlayingOnAMap pPlayingOnAMap,
				 		boolean pItIsPlayer)
	{
		if (pItIsPlayer)
		{
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else
		{
			mInterval = 1 << 7;
			mItIsShotAI = true;
		}
		// Same 128 offset between sides as the other shot types, added to this object's base
		// number.
		mUnitNumber = mInterval + 1080;
		mX0 = pX0;
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;

		// Starting at 0.5 and losing 0.04 per step, alpha reaches the 0.1 limit after about ten
		// frames.
		mAlpha = 0.5f;
	}

	private void Step()
	{
		try
		{
			// The step that takes alpha to 0.1 or below only subtracts; removal happens on the
			// next frame, when the check fails.
			if (mAlpha > 0.1)mAlpha-= 0.04f;
			else
			{
				Die();
			}
		}
		catch (Exception e)
		{
			Die();
		}
	}
	
	@Override
	public void Die()
	{
		// Removal is by serial number through the map, which owns the object list.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void Rotate(int pAngle, int pAngularVelocity) {

	}

	@Override
	public void GoTo(float pDirectionX, float pDirectionY) {

	}

	@Override
	public void GoTo(float pX0, float pY0, float pDX, float pDY) {

	}

	@Override
	public void GoTo(float pX0, float pY0, float pX1, float pY1, float pX2, float pY2) {

	}

	@Override
	public void ChangeWounds(int pDeltaWounds) {

	}

	@Override
	public void AddTurret(GameObject pTurret) {

	}

	@Override
	public void War() {

	}

	@Override
	public void War(GameObject pAITank) {

	}

	@Override
	public void GoToWar(GameObject pAITank) {

	}

	@Override
	public void CreateSound() {

	}

	@Override
	public void ItIsDying() {

	}

	@Override
	public void DoIt()
	{
		Step();
	}
}
