/*
 * A projectile that leaves a trail as it flies. Each step it moves, asks the map to create a trail
 * object at the position it just left, and flips its angle by 180 degrees. It then checks its grid
 * cell in Constants.mPosition the same way the heavy shot does. Hits on the opposing side apply
 * damage and credit the firing tank. The shot is removed outright, with no fade, when its budget
 * runs out, on a cell value below -1, or on any exception.
 */
package com.sydanex.android.geometrywars;


public class SinusoidShot extends GameObject
{
	private int mIntPosition;
	private boolean mItIsFirstStep = true;

	SinusoidShot(float pX0, float pY0, int pAngle, float pSize,
			int pSerialNumberOfUnit,
			PlayingOnAMap pPlayingOnAMap,
			boolean pItIsPlayer,
			int pDamage,
			GameObject pTankBody,
			float pDistanceToEnemy)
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
		// mInterval separates the sides by 128 on top of the base number.
		mUnitNumber = mInterval + 1080;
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
		// Sound gating uses mMusicProtocol13: inside the mV1..mV4 rectangle it plays at mega
		// volume and clears only that flag. Outside it, mMusicProtocol39 must also be set; it
		// plays at max volume and clears both flags.
		if(Constants.mMusicProtocol13)
		{
			if (GLRenderGame.mV1 < pX0)
			{
				if (pX0 < GLRenderGame.mV2)
				{
					if (GLRenderGame.mV3 < pY0)
					{
						if (pY0 < GLRenderGame.mV4)
						{
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SINUSOID_SHOT, Constants.mVolumeShotMega, 2);
							Constants.mMusicProtocol13 = false;
						}
						else
						{
							if(Constants.mMusicProtocol39)
							{
								Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SINUSOID_SHOT, Constants.mVolumeShotMax, 1);
								Constants.mMusicProtocol13 = false;
								Constants.mMusicProtocol39 = false;
							}
						}
					}
					else
					{
						if(Constants.mMusicProtocol39)
						{
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SINUSOID_SHOT, Constants.mVolumeShotMax, 1);
							Constants.mMusicProtocol13 = false;
							Constants.mMusicProtocol39 = false;
						}
					}
				}
				else
				{
					if(Constants.mMusicProtocol39)
					{
						Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SINUSOID_SHOT, Constants.mVolumeShotMax, 1);
						Constants.mMusicProtocol13 = false;
						Constants.mMusicProtocol39 = false;
					}
				}
			}
			else
			{
				if(Constants.mMusicProtocol39)
				{
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_SINUSOID_SHOT, Constants.mVolumeShotMax, 1);
					Constants.mMusicProtocol13 = false;
					Constants.mMusicProtocol39 = false;
				}
			}
		}
		// Speed must be set before GoTo, because GoTo multiplies by it and divides the budget by
		// it.
		mVelocity = pSize / 2;
	}

	private void Step()
	{
		mX0 += mVelocityX;
		mY0 += mVelocityY;

		// Cell index is position divided by cell size, truncated toward zero.
		mPositionNewX = (int)(mX0 / mSize);
		mPositionNewY = (int)(mY0 / mSize);


		mIntDistance--;
		if(mItIsPlayer)
		{
			// The trail piece goes where the shot was before this step's move, using the angle
			// before this step's flip.
			mPlayingOnAMap.NewSinusoidPlayer(mX0 - mVelocityX, mY0 - mVelocityY, mAngle);
		}
		else
		{
			mPlayingOnAMap.NewSinusoidAI(mX0 - mVelocityX, mY0 - mVelocityY, mAngle);
		}
		// The angle alternates each step, e.g. 30 becomes 210 and then 30 again, so successive
		// trail pieces face opposite ways.
		mAngle = (mAngle + 180) % 360;

		try
		{
			// An off-grid index throws, and the catch removes the shot.
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			if(mIntPosition != 0)
			{if (this.mItIsPlayer)
				{if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer &
						mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
								+ PlayingOnAMap.mNumberOfFreeObjectsAI)
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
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
				// Values below -1 end the shot whatever its side.
				if(mIntPosition < -1)Die();
			}

			// Unlike the heavy shot, the budget ending removes the shot on the same step, with no
			// fade.
			if(mIntDistance <= 0)Die();
		}
		catch (Exception e)
		{
			Die();
		}
	}

	@Override
	public void GoTo(float pDirectionX, float pDirectionY)
	{
		mVelocityX = pDirectionX * mVelocity;
		mVelocityY = pDirectionY * mVelocity;
		// The budget allows 20% beyond the target distance, e.g. distance 300 with speed 10 gives
		// 36 steps.
		mIntDistance = (int)(mDistanceToEnemy * 1.2f / mVelocity);
	}

	@Override
	public void Rotate(int pAngle, int pAngularVelocity) {

	}

	@Override
	public void GoTo(float pX0, float pY0, float pDX, float pDY) {

	}

	@Override
	public void Die()
	{
		// The alive flag is cleared before the map deletes the unit.
		mIsAlive = false;
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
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
