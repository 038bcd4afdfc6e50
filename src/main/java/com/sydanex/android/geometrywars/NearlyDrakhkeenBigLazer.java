/*
 * Moves a fast shot toward a target. GoTo must set the velocity and step budget before DoIt runs,
 * since the constructor does not set them. Each DoIt probes two grid cells ahead of the shot, one
 * before it moves and one after. The first probe that finds a hostile occupant, a blocking cell or
 * a spent budget deletes the shot at once; a hit also damages the target, raises its mSave and may
 * give it a shield icon.
 */
package com.sydanex.android.geometrywars;

public class NearlyDrakhkeenBigLazer extends GameObject
{
	private int mIntPosition;
	
	/**
	 * Speed is 0.6 of size. The elite sound plays at mVolumeShotMega when the shot starts inside
	 * the mV1..mV4 box. Outside the box it plays at mVolumeShotMax only if mMusicProtocol39 is
	 * also set, and then both flags are cleared.
	 */
	NearlyDrakhkeenBigLazer(float X0, float Y0, int angle, float size, int serialNumberOfUnit,
			PlayingOnAMap playingOnAMap, boolean itIsPlayer, int damage,
				GameObject tankBody, float distanceToEnemy)
	{
		if (itIsPlayer)
		{
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else
		{
			mInterval = 64 * 2;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval + 30 * 36 + 17;
		
		mX0 = X0;
		mY0 = Y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mDamage = damage;
		mTankBody = tankBody;
		
		mDistanceToEnemy = distanceToEnemy;
		mVelocity = size * 0.6f;
		
		if (Constants.mMusicProtocol18)
		{
			if ((GLRenderGame.mV1 < X0) & (X0 < GLRenderGame.mV2)
					& (GLRenderGame.mV3 < Y0) & (Y0 < GLRenderGame.mV4))
			{
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMega, 2);
				Constants.mMusicProtocol18 = false;
			}
			else if (Constants.mMusicProtocol39)
			{
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT, Constants.mVolumeShotMax, 1);
				Constants.mMusicProtocol18 = false;
				Constants.mMusicProtocol39 = false;
			}
		}
	}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void GoTo(float towardsNormX, float towardsNormY) {
		// The unit direction is scaled by speed, and the budget covers 1.2 times the target
		// distance: size 10 and distance 30 give velocity 6 and (int)(36 / 6) = 6 steps.
		mVelocityX = towardsNormX * mVelocity;
		mVelocityY = towardsNormY * mVelocity;
		mIntDistance = (int)(mDistanceToEnemy * 1.2f / mVelocity);
	}
	
	private boolean Step()
	{
		// The first probe samples 1.3 velocities past the old position, and the second samples 0.6
		// past the new one, that is 1.6 past the old. With size 10, velocity 6 and x at 0, both
		// probes land in cell 0; from x 6, both land in cell 1.
		mPositionNewX = (int)((mX0 + (mVelocityX * 1.3d)) / mSize);
		mPositionNewY = (int)((mY0 + (mVelocityY * 1.3d)) / mSize);
		
		mPositionOldX = (int)(mX0 / mSize);
		mPositionOldY = (int)(mY0 / mSize);
		
		mX0 += mVelocityX;
		mY0 += mVelocityY;
		// The budget drops before probing, so the step that spends it ends in the first probe.
		mIntDistance --;
		
		if (Step(mPositionNewX, mPositionNewY))
		{
			return true;
		}
		else
		{
			mPositionNewX = (int)((mX0 + (mVelocityX * 0.6f)) / mSize);
			mPositionNewY = (int)((mY0 + (mVelocityY * 0.6f)) / mSize);
			
			if (Step(mPositionNewX, mPositionNewY))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	private boolean Step(int mPositionX, int mPositionY)
	{
		try{
		mIntPosition = Constants.mPosition[mPositionX][mPositionY];
			
		if (mIntPosition != 0)
		{
			if (mItIsPlayer)
			{
				if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)
						& (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))
				{
					// mSave rises by 0.1 per hit only while it is below 1, so it can end slightly
					// above 1: 0.95 becomes 1.05.
					if (mPlayingOnAMap.mGameObjects[mIntPosition].mSave < 1f)
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave += 0.1f;
					}
					
					mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
					mTankBody.mExperienceCounter ++;
					
					// A target without an icon gets one when the shared table entry is 4. The
					// counter advances on every hit and wraps at the table length.
					if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4)
							& (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon))
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
						mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
					}
					Constants.mRandomShieldIconCounter ++;
					Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
					
					Die();
					return true;
				}
			}
			else
			{
				if ((mIntPosition > 0)
						& (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer))
				{
					if (mPlayingOnAMap.mGameObjects[mIntPosition].mSave < 1f)
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave += 0.1f;
					}
					
					mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
					mTankBody.mExperienceCounter ++;
					
					if ((Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4)
							& (!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon))
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
						mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
					}
					Constants.mRandomShieldIconCounter ++;
					Constants.mRandomShieldIconCounter %= Constants.mRandomShieldIcon.length;
					
					Die();
					return true;
				}
			}
			// Codes below -1 stop the shot without damage, and -1 does not.
			if (mIntPosition < -1)
			{
				Die();
				return true;
			}
		}
		if (mIntDistance <= 0)
		{
			Die();
			return true;
		}
		else
		{
			return false;
		}
		}
		catch (Exception e)
		{
			// Any exception, such as a probe cell outside Constants.mPosition, deletes the shot
			// and reports it as ended.
			Die();
			return true;
		}
	}
	
	@Override
	public void DoIt()
	{
		Step();
	}

	@Override
	public void CreateSound() {
	}

	@Override
	public void GoTo(float point1X, float point1Y, float point2X, float point2Y) {
	}

	@Override
	public void GoTo(float towardsNormX1, float towardsNormY1,
			float towardsNormX2, float towardsNormY2,
			float vectorToEnemyNormX, float vectorToEnemyNormY) {
	}

	@Override
	public void Rotate(int angle, int reason) {
	}

	@Override
	public void ChangeWounds(int damage) {
	}

	@Override
	public void War() {
	}
	
	@Override
	public void War(GameObject warUnit) {
	}

	@Override
	public void GoToWar(GameObject warUnit) {
	}

	@Override
	public void ItIsDying() {
	}

	@Override
	public void AddTurret(GameObject turret) {
	}
}
