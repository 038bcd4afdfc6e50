/*
 * Spawns a flame particle that spins, brightens and drifts in a slightly randomised direction for
 * 24 ticks, wounding the first enemy unit whose grid cell it enters. Its heading and drawn angle
 * come from two shared random tables, and each constructor call advances their counters, so
 * consecutive flames differ. Each DoIt runs Step, which deletes the flame through Die on a hit, on
 * an exception, or when the tick limit is reached.
 */
package com.sydanex.android.geometrywars;

public class FireForFireDrone extends GameObject {
	private float mFloatForAlpha;
	private int mIntForAngle;
	private int mStepCounter;

	private int mIntPosition;

	FireForFireDrone(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
			boolean mItIsPlayer, int mDamage, GameObject mTankBody) {
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = (mInterval + 1064);
		this.mX0 = mX0;
		this.mY0 = mY0;
		// The drawn angle comes from the second table, not from the mAngle argument.
		this.mAngle = Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter];
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mItIsPlayer = mItIsPlayer;

		this.mDamage = mDamage;
		this.mTankBody = mTankBody;

		mVelocity = mSize / 5.0f;

		mStepCounter = 0;
		mIntForAngle = 0;

		mAlpha = 0.4f;

		try {
			// Here mAngle is the constructor parameter, which shadows the field, so the heading is
			// the caller's angle plus a table offset. An out-of-range index falls back to the
			// caller's angle alone.
			mVelocityX = mVelocity
					* Constants.mCos[Constants.mRandomAngleIntForFire[Constants.mRandomAngleIntForFireCounter]
							+ mAngle];
			mVelocityY = mVelocity
					* Constants.mSin[Constants.mRandomAngleIntForFire[Constants.mRandomAngleIntForFireCounter]
							+ mAngle];
		} catch (Exception e) {
			mVelocityX = mVelocity * Constants.mCos[mAngle];
			mVelocityY = mVelocity * Constants.mSin[mAngle];
		}
		// The counters cycle through 50 and 49 entries, and since those lengths share no factor,
		// the pair of indices repeats only every 2450 flames.
		Constants.mRandomAngleIntForFireCounter = (Constants.mRandomAngleIntForFireCounter + 1) % 50;
		Constants.mSecondRandomAngleIntForFireCounter = (Constants.mSecondRandomAngleIntForFireCounter + 1) % 49;
	}

	@Override
	public void War(GameObject mEnemy) {

	}

	@Override
	public void GoTo(float mX, float mY) {

	}

	@Override
	public void GoTo(float mX0, float mY0, float mX1, float mY1) {

	}

	@Override
	public void GoTo(float mX0, float mY0, float mX1, float mY1, float mX,
			float mY) {

	}

	@Override
	public void CreateSound() {

	}

	@Override
	public void War() {

	}

	@Override
	public void Rotate(int mAngle, int mDirection) {

	}

	@Override
	public void GoToWar(GameObject mEnemy) {

	}

	private void Step() {
		try {
			if (mStepCounter < 24) {

				// Alpha rises 0.01 per tick from 0.4, so over 24 ticks it reaches about 0.64 and
				// never the 0.7 cap, while the angle turns 10 degrees per tick.
				if (mAlpha < 0.7f) {
					mFloatForAlpha = mAlpha + 0.01f;
					mAlpha = mFloatForAlpha;
				}

				mIntForAngle = mAngle + 10;
				mIntForAngle = mIntForAngle % 360;
				mAngle = mIntForAngle;

				mX0 += mVelocityX;
				mY0 += mVelocityY;

				mIntPosition = Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)];

				if (mIntPosition != 0) {
					if (mItIsPlayer) {
						if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer
								& mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
							mPlayingOnAMap.mGameObjects[mIntPosition]
									.ChangeWounds(mDamage);
							mTankBody.mExperienceCounter++;
							Die();
						}
					} else {
						if (mIntPosition > 0
								& mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
							mPlayingOnAMap.mGameObjects[mIntPosition]
									.ChangeWounds(mDamage);
							mTankBody.mExperienceCounter++;
							Die();
						}
					}
					// проверка - надо удалить из массива
					if (mIntPosition < -1) {
						Die();
					}
				}
				mStepCounter++;
			} else {
				Die();
			}

		} catch (Exception e) {
			Die();
		}
	}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() {
		Step();
	}

	@Override
	public void ChangeWounds(int mDamage) {

	}

	@Override
	public void ItIsDying() {

	}

	@Override
	public void AddTurret(GameObject mTurret) {

	}

}
