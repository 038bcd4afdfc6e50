/*
 * A spark particle that flies in a straight line at its creation angle at half a cell per step. It
 * fades by a per-spark amount drawn from a shared table of random values, and DoIt removes it once
 * alpha is no longer above 0.2.
 */
package com.sydanex.android.geometrywars;

public class Spark extends GameObject
{
	private float mDeltaAlpha;

	Spark(float pX0, float pY0, int pAngle, float pSize,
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
		mUnitNumber = mInterval + 1109;
		mX0 = pX0;
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;

		mVelocity = pSize / 2;
		// The angle indexes the cosine and sine tables directly, so it must be a valid index into
		// both.
		mVelocityX = mVelocity * Constants.mCos[pAngle];
		mVelocityY = mVelocity * Constants.mSin[pAngle];

		// The fade rate comes from the shared table, e.g. an entry of 2 gives 0.1 per step. The
		// shared counter then advances and wraps to 0 at the table's length, so successive sparks
		// take successive entries.
		mDeltaAlpha = Constants.mRandomIntForMine[Constants.mRandomIntForMineCounter] * 0.05f;
		Constants.mRandomIntForMineCounter = (Constants.mRandomIntForMineCounter + 1) % Constants.mRandomIntForMine.length;
	}

	private void Step()
	{
		try
		{
			// A larger mDeltaAlpha makes the spark vanish in fewer frames, e.g. 0.1 per step takes
			// about eight frames from 1.0 to the limit.
			if (mAlpha > 0.2)mAlpha-= mDeltaAlpha;
			else
			{
				Die();
			}
			// The position still advances on the step that calls Die, because the move comes after
			// the alpha check.
			mX0 += mVelocityX;
			mY0 += mVelocityY;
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
	public void Rotate(int pAngle, int pAngularVelocity)
	{

	}

	@Override
	public void GoTo(float pDirectionX, float pDirectionY)
	{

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
