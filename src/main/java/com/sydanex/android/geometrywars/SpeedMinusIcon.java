/*
 * A fading icon placed at the target's position when it is created. The position is copied once
 * and does not follow the target. DoIt fades it slowly, then faster. When it is nearly
 * transparent, it clears the target's shield-icon state and removes itself.
 */
package com.sydanex.android.geometrywars;

public class SpeedMinusIcon extends GameObject
{
	/**
	 * The unit whose icon state is reset when this icon expires.
	 */
	GameObject mTarget;

	SpeedMinusIcon(float pSize,
							 int pSerialNumberOfUnit,
							 PlayingOnAMap pPlayingOnAMap,
							 boolean pItIsPlayer,
							 GameObject pTarget)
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
		mUnitNumber = mInterval + 1088;
		// pTarget must be non-null here, and its position is read only at this point.
		mX0 = pTarget.mX0;
		mY0 = pTarget.mY0;
		mAngle = 0;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;
		mTarget = pTarget;
	}

	private void Step()
	{
		try
		{
			// Alpha drops by 0.01 while above 0.8, then by 0.03. Starting from 1.0, that is about
			// 20 slow steps plus about 24 fast steps before it goes under 0.1.
			if (mAlpha > 0.8f)mAlpha-=0.01f;
			else
			{
				mAlpha-=0.03f;
			}
			if(mAlpha < 0.1f)
			{
				// The target's flag and counter are reset before removal, so other code can treat
				// the target as having no shield icon.
				mTarget.mItIsShieldIcon = false;
				mTarget.mShieldIconY0Counter = 0;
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
