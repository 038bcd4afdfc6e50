/*
 * A particle that moves along a curve. Each step it advances a tenth of a cell along its current
 * angle, using the Spirit sine and cosine tables. It then turns by a fixed per-particle amount and
 * fades by 0.05, and is removed once alpha is no longer above 0.2.
 */
package com.sydanex.android.geometrywars;

public class Sparkle extends GameObject
{
	/**
	 * Degrees added to the angle on every step; fixed for the particle's life.
	 */
	private int mDeltaAngle;

	Sparkle(float pX0, float pY0, int pAngle, float pSize,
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
		mUnitNumber = mInterval + 1112;
		mX0 = pX0;
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;
		// A shared random-boolean table, indexed by the creation angle, picks the sign of the
		// speed, so the particle may move backward along its angle.
		if(Constants.mRandomBoolean[pAngle])
		{
			mVelocity = pSize / 10;
		}
		else
		{
			mVelocity = -pSize / 10;
		}
		// The turn rate is the next shared table entry plus one, e.g. an entry of 4 gives 5
		// degrees per step. The counter wraps at the table's length.
		mDeltaAngle = Constants.mRandomTarget[Constants.mRandomTargetCounter] + 1;
		Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % Constants.mRandomTarget.length;
	}

	private void Step()
	{
		try
		{
			if (mAlpha > 0.2)mAlpha-= 0.05f;
			else
			{
				Die();
			}
			// The move uses the angle from before this step's turn.
			mX0 += mVelocity * Constants.mSpiritCos[mAngle];
			mY0 += mVelocity * Constants.mSpiritSin[mAngle];
			// The angle wraps at 360, e.g. 358 plus 5 gives 3.
			mAngle = (mAngle + mDeltaAngle) % 360;
		}
		catch (Exception e)
		{
			Die();
		}
	}

	@Override
	public void Die()
	{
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
