/*
 * A slow projectile with a fixed life of 630 steps, moving one thirtieth of a cell per step in the
 * direction GoTo sets. Once it reaches a cell value below -1, or its remaining budget falls to
 * 100, it is marked not alive. It then keeps moving while fading by 0.01 per step, and is removed
 * when alpha reaches 0.05. An off-grid cell removes it at once.
 */
package com.sydanex.android.geometrywars;


public class SpiritOfRetributionShot extends GameObject
{
	private int mIntPosition;

	SpiritOfRetributionShot(float pX0, float pY0, int pAngle, float pSize,
							 int pSerialNumberOfUnit,
							 PlayingOnAMap pPlayingOnAMap,
							 boolean pItIsPlayer,
							 int pDamage,
							 GameObject pTankBody)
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
		mUnitNumber = mInterval + 1105;
		mX0 = pX0;
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;
		mDamage = pDamage;
		mTankBody = pTankBody;
		// The budget is set here rather than in GoTo, so it does not depend on any target
		// distance.
		mIntDistance = 630;
		mVelocity = pSize / 30;
	}

	private void Step()
	{
		mX0 += mVelocityX;
		mY0 += mVelocityY;
		mPositionNewX = (int)(mX0 / mSize);
		mPositionNewY = (int)(mY0 / mSize);


		mIntDistance--;
		try
		{
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			// A cell value below -1 starts the fade early; no damage is applied here.
			if(mIntPosition < -1)mIsAlive = false;
			// With 630 steps, the fade starts after 530 steps of flight.
			if(mIntDistance <= 100)
				{
					mIsAlive = false;
				}
			// mIsAlive is never set back to true here, so once the fade starts it continues every
			// step until removal.
			if(!mIsAlive)
				{
					mAlpha -= 0.01f;
					// From 1.0, losing 0.01 per step takes about 95 steps to reach 0.05.
					if(mAlpha <= 0.05f)
					{
						Die();
					}
				}
		}
		catch (Exception e)
		{
			Die();
		}
	}

	@Override
	public void GoTo(float pDirectionX, float pDirectionY)
	{
		// Only the velocity is set; the direction's length scales the speed directly.
		mVelocityX = pDirectionX * mVelocity;
		mVelocityY = pDirectionY * mVelocity;
	}

	@Override
	public void Rotate(int pAngle, int pAngularVelocity) {

	}

	@Override
	public void Die()
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void GoTo(float pX0, float pY0, float pDX, float pDY) {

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
	public void GoTo(float pX0, float pY0, float pX1, float pY1, float pX2, float pY2) {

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
