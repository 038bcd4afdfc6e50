/*
 * Moves a straight-line shot one fixed step per DoIt call and checks the occupant code of the grid
 * cell it enters in Constants.mPosition. A hostile occupant takes mDamage and credits mTankBody's
 * experience counter. A hit, a blocking cell or a spent step budget only sets mDieIndicator, and
 * the next call spawns two steam effects ahead of the shot and deletes it. The sound flag and the
 * fire-offset counter live in Constants and are shared with other shots.
 */
package com.sydanex.android.geometrywars;

public class NearlyBigLazer extends GameObject{
	
	private boolean mFirstStep = true;
	private boolean mLastStep = false;
	private int mIntPosition;
	private float mStep;
	
	private boolean mDieIndicator = false;
	
	/**
	 * AI shots get unit numbers 128 above player shots of this kind. Speed is a quarter of size,
	 * and the step budget covers 1.2 times the distance: size 40 and distance 200 give mVelocity
	 * 10 and mIntDistance (int)(240 / 10) = 24 steps.
	 */
	NearlyBigLazer(float X0, float Y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer,
			int damage, float vectorToEnemyNormX, float vectorToEnemyNormY, float distance, GameObject tankBody)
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
		mUnitNumber = mInterval + 30 * 35 + 12;
		
		mX0 = X0;
		mY0 = Y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mDamage = damage;
		
		mVectorToEnemyNormX = vectorToEnemyNormX;
		mVectorToEnemyNormY = vectorToEnemyNormY;
		mTankBody = tankBody;
		
		mDistance = distance;
		mVelocity = size / 4;
		mVelocityX = mVectorToEnemyNormX * mVelocity;
		mVelocityY = mVectorToEnemyNormY * mVelocity;
		mIntDistance = (int)(distance * 1.2f / mVelocity);
	}
	
	private void Step()
	{
		try{
		// Sound plays only while the shared flag is set and the shot lies strictly inside the
		// mV1..mV4 box. Clearing the flag stops later steps that check it from replaying the
		// sound.
		if (Constants.mMusicProtocol6)
		{
			if ((GLRenderGame.mV1 < mX0) & (mX0 < GLRenderGame.mV2)
					& (GLRenderGame.mV3 < mY0) & (mY0 < GLRenderGame.mV4))
			{
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_BIG_LAZER, Constants.mVolumeShotMax, 2);
				Constants.mMusicProtocol6 = false;
			}
		}
		
		if (mDieIndicator)
		{
			if (mItIsPlayer)
			{
				// Each effect takes the next entry of the shared offset tables, and the counter
				// wraps at 120 so it stays in 0..119.
				mPlayingOnAMap.NewSecondBigSteamPlayer(mX0 + mVelocityX * 1.6f, mY0 + mVelocityY * 1.6f, Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
				Constants.mRandomIntForFireCounter ++;
				Constants.mRandomIntForFireCounter %= 60 * 2;
				mPlayingOnAMap.NewSecondBigSteamPlayer(mX0 + mVelocityX * 1.6f, mY0 + mVelocityY * 1.6f, Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
				Constants.mRandomIntForFireCounter ++;
				Constants.mRandomIntForFireCounter %= 60 * 2;
			}
			else
			{
				mPlayingOnAMap.NewSecondBigSteamAI(mX0 + mVelocityX * 1.6f, mY0 + mVelocityY * 1.6f, Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
				Constants.mRandomIntForFireCounter ++;
				Constants.mRandomIntForFireCounter %= 60 * 2;
				mPlayingOnAMap.NewSecondBigSteamAI(mX0 + mVelocityX * 1.6f, mY0 + mVelocityY * 1.6f, Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter], Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter], mAngle);
				Constants.mRandomIntForFireCounter ++;
				Constants.mRandomIntForFireCounter %= 60 * 2;
			}
			Die();
		}
		
		else
		{
			// The shot moves before its cell is read. The cell index is the position divided by
			// mSize and truncated.
			mX0 += mVelocityX;
			mY0 += mVelocityY;
			mPositionNewX = (int)(mX0 / mSize);
			mPositionNewY = (int)(mY0 / mSize);
			mIntDistance --;
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			
			// Zero is an empty cell. Player shots hit codes in (mNumberOfFreeObjectsPlayer,
			// mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI], and AI shots hit codes in (0,
			// mNumberOfFreeObjectsPlayer]. Codes below -1 stop the shot without damage.
			if (mIntPosition != 0)
			{
				if (mItIsPlayer)
				{
					if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)
							& (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter ++;
						mDieIndicator = true;
					}
				}
				else
				{
					if ((mIntPosition > 0)
							& (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer))
					{
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter ++;
						mDieIndicator = true;
					}
				}
				if (mIntPosition < -1)
				{
					mDieIndicator = true;
				}
			}
			if (mIntDistance <= 0)
			{
				mDieIndicator = true;
			}
		}
		}
		catch (Exception e)
		{
			// Any exception, such as an index outside Constants.mPosition once the shot leaves the
			// grid, deletes the shot at once and skips the steam effects.
			Die();
		}
	}
	
	@Override
	public void Die()
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void CreateSound() {
	}
	
	@Override
	public void DoIt()
	{
		Step();
	}

	@Override
	public void GoTo(float pointX, float pointY) {
	}

	@Override
	public void GoTo(float pointX1, float pointY1, float pointX2, float pointY2) {
	}

	@Override
	public void GoTo(float towardsNormX1, float towardsNormY1, float towardsNormX2,
			float towardsNormY2, float vectorToEnemyNormX, float vectorToEnemyNormY) {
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
