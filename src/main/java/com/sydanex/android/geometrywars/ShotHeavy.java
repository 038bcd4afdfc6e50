/*
 * A heavy projectile fired by either the player or an AI unit. The constructor picks the side,
 * stores the shot's state and may play one firing sound, which shared flags in Constants gate.
 * GoTo sets the velocity and a step budget. Each DoIt then moves the shot one step and reads its
 * grid cell from Constants.mPosition. It damages an object of the opposing side, or removes itself
 * through PlayingOnAMap.DeleteUnit on a hit, on a cell value below -1, after fading past its
 * budget, or on any exception.
 */
package com.sydanex.android.geometrywars;


public class ShotHeavy extends GameObject
{
	/**
	 * Grid value read at the shot's current cell on each step.
	 */
	private int mIntPosition;
	
	ShotHeavy(float pX0, float pY0, int pAngle, float pSize,
											int pSerialNumberOfUnit,
											PlayingOnAMap pPlayingOnAMap,
											boolean pItIsPlayer,
											int pDamage,
											GameObject pTankBody,
											float pDistanceToEnemy)
	{
		// mInterval is 0 for player shots and 128 for AI shots, so the two sides' unit numbers for
		// this shot differ by exactly 128.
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
		mUnitNumber = mInterval + 1043;
		mX0 = pX0;
		mY0 = pY0;
		mAngle = pAngle;
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;
		mItIsPlayer = pItIsPlayer;
		mDamage = pDamage;
		mTankBody = pTankBody;
		mDistanceToEnemy = pDistanceToEnemy;
		// The shot covers half a grid cell per step, and GoTo's step budget divides by this value.
		mVelocity = pSize / 2;
		
		// Only a shot made while mMusicProtocol4 is set can play a sound. Inside the rectangle mV1
		// < x < mV2 and mV3 < y < mV4 it plays at mega volume and clears that flag alone. Outside
		// it, mMusicProtocol39 must also be set, and it plays at max volume and clears both flags.
		if(Constants.mMusicProtocol4)
		{
			if (GLRenderGame.mV1 < pX0)
			{
				if (pX0 < GLRenderGame.mV2)
				{
					if (GLRenderGame.mV3 < pY0)
					{
						if (pY0 < GLRenderGame.mV4)
						{
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMega, 2);
							Constants.mMusicProtocol4 = false;
						}
						else
						{
							if(Constants.mMusicProtocol39)
							{
								Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
								Constants.mMusicProtocol4 = false;
								Constants.mMusicProtocol39 = false;
							}
						}
					}
					else
					{
						if(Constants.mMusicProtocol39)
						{
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
							Constants.mMusicProtocol4 = false;
							Constants.mMusicProtocol39 = false;
						}
					}
				}
				else
				{
					if(Constants.mMusicProtocol39)
					{
						Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
						Constants.mMusicProtocol4 = false;
						Constants.mMusicProtocol39 = false;
					}
				}
			}
			else
			{
				if(Constants.mMusicProtocol39)
				{
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
					Constants.mMusicProtocol4 = false;
					Constants.mMusicProtocol39 = false;
				}
			}
		}
	}

	private void Step()
	{
		mX0 += mVelocityX;
		mY0 += mVelocityY;
		// World position maps to a grid cell by dividing by the cell size, e.g. mX0 = 250 with
		// mSize = 100 gives column 2.
		mPositionNewX = (int)(mX0 / mSize);
		mPositionNewY = (int)(mY0 / mSize);


		// The budget is counted down before the checks, so a budget of N lets the shot run N steps
		// before fading starts.
		mIntDistance--;
		try
		{
			// A position off the grid throws out of the array lookup, and the catch below removes
			// the shot.
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			if(mIntPosition != 0)
			{if (this.mItIsPlayer)
				{if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer &
						mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
								+ PlayingOnAMap.mNumberOfFreeObjectsAI)
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						// Each hit credits one experience point to the tank that fired.
						mTankBody.mExperienceCounter += 1;
						Die();
					}
				}
				else
				{if (mIntPosition > 0 &
						mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter += 1;
						Die();
					}
				}
				// Any value below -1 ends the shot without damage, whichever side fired it.
				if(mIntPosition < -1)
				{
					Die();
				}
			}

			// Once the budget is spent, the shot fades by 0.1 per step and is removed when alpha
			// drops under 0.2, e.g. 0.25 becomes 0.15 and is removed on that step.
			if(mIntDistance <= 0)
			{
				mAlpha -= 0.1f;
				if(mAlpha < 0.2f)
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
		// The direction is scaled by the per-step speed. The budget gives a 20% overshoot past the
		// target distance, e.g. distance 500 with speed 20 gives (int)(600 / 20) = 30 steps.
		mVelocityX = pDirectionX * mVelocity;
		mVelocityY = pDirectionY * mVelocity;
		mIntDistance = (int)(mDistanceToEnemy * 1.2f / mVelocity);
	}

	@Override
	public void Rotate(int pAngle, int pAngularVelocity) {

	}

	@Override
	public void Die()
	{
		// Removal goes through the map by serial number; the shot keeps no other record of being
		// removed.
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
		// Per-frame entry point; all movement and collision work happens in Step.
		Step();
	}
}
