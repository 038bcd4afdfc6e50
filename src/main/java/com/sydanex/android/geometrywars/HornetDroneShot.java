/*
 * Moves a short-range shot across the map grid one velocity step per DoIt call, damaging the first
 * opposing unit whose slot number it reads from Constants.mPosition. The first tick only checks
 * the starting cell; each later tick checks the cell ahead and moves only if nothing there stopped
 * the shot. A hit, a blocking cell or running out of range sets mLastStep, and the tick after that
 * spawns two steam effects and calls Die. Any exception calls Die at once with no effects.
 */
package com.sydanex.android.geometrywars;

public class HornetDroneShot extends GameObject {
	/**
	 * Grid value of the cell last checked; 0 and -1 never stop the shot.
	 */
	private int mIntPosition;
	/**
	 * True until the first tick has checked the starting cell.
	 */
	private boolean mFirstStep = true;
	/**
	 * Once set, the next tick spawns the effects and removes the shot instead of moving.
	 */
	private boolean mLastStep = false;
	/**
	 * Equals (0.85 * size) / (0.8 * size) = 1.0625 for any nonzero size, so effects appear 1.0625
	 * * 0.8 * size = 0.85 * size ahead of the shot.
	 */
	private float mConst;

	HornetDroneShot(float x, float y, int angle, float size,
			int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
			boolean itIsPlayer, int damage, GameObject tankBody) {
		// The side chooses an interval offset of 0 or 128, which is added into mUnitNumber.
		if (itIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval + 1092 + 6;
		mX0 = x;
		mY0 = y;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mDamage = damage;
		mTankBody = tankBody;
		mAlpha = 1f;
		// With 0.8 * size per move and four moves, the shot covers at most 3.2 * size before
		// ending.
		mVelocity = mSize * 0.8f;
		mConst = (mSize * 0.85f) / mVelocity;
		mIntDistance = 4;
		// The sine and cosine tables are indexed by the integer angle, so the angle must lie
		// within their range.
		mVelocityX = Constants.mCos[mAngle] * mVelocity;
		mVelocityY = Constants.mSin[mAngle] * mVelocity;
	}

	private void Step() {
		try {
			// The sound plays once per setting of the shared flag, and only if the shot lies
			// inside the mV1..mV4 rectangle; outside it, the flag stays set for a later shot.
			if (Constants.mMusicProtocol5) {
				if (GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2
						& GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4) {
					Constants.mMusic.PlaySimpleShotSound(
							Music.SOUND_LAZER, Constants.mVolumeShotMax, 2);
					Constants.mMusicProtocol5 = false;
				}

			}

			if (mFirstStep) {
				try {
					// Dividing by mSize turns world coordinates into grid indices; a position off
					// the grid throws, and the catch removes the shot.
					mPositionNewX = (int) (mX0 / mSize);
					mPositionNewY = (int) (mY0 / mSize);

					mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
					Step(mIntPosition);

				} catch (Exception e) {
					Die();
				}
				// This runs even after Die in the catch, so the first-step branch is never taken
				// twice.
				mFirstStep = false;
			} else {
				try {
					if (mLastStep) {
						if (mItIsPlayer) {
							mPlayingOnAMap
									.NewSecondBigSteamPlayer(
											mX0 + mConst * mVelocityX,
											mY0 + mConst * mVelocityY,
											Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
											Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
											mAngle);
							// The shared counter wraps at 120, so each effect reads the next pair
							// of offsets and the second effect differs from the first.
							Constants.mRandomIntForFireCounter++;
							Constants.mRandomIntForFireCounter %= 120;

							mPlayingOnAMap
									.NewSecondBigSteamPlayer(
											mX0 + mConst * mVelocityX,
											mY0 + mConst * mVelocityY,
											Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
											Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
											mAngle);
							Constants.mRandomIntForFireCounter++;
							Constants.mRandomIntForFireCounter %= 120;
						} else {
							mPlayingOnAMap
									.NewSecondBigSteamAI(
											mX0 + mConst * mVelocityX,
											mY0 + mConst * mVelocityY,
											Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
											Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
											mAngle);
							Constants.mRandomIntForFireCounter++;
							Constants.mRandomIntForFireCounter %= 120;

							mPlayingOnAMap
									.NewSecondBigSteamAI(
											mX0 + mConst * mVelocityX,
											mY0 + mConst * mVelocityY,
											Constants.mRandomIntForFireX[Constants.mRandomIntForFireCounter],
											Constants.mRandomIntForFireY[Constants.mRandomIntForFireCounter],
											mAngle);
							Constants.mRandomIntForFireCounter++;
							Constants.mRandomIntForFireCounter %= 120;
						}

						Die();
					} else {

						// The cell the shot would enter is checked before the shot moves.
						mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
						mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

						mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
						Step(mIntPosition);
						// A hit or a blocker leaves the position unchanged, so the effects spawn
						// from the last cell the shot occupied.
						if (!mLastStep) {
							mX0 += mVelocityX;
							mY0 += mVelocityY;
							mIntDistance--;
							// Starting from 4, the fourth successful move brings this to 0 and
							// ends the shot.
							if (mIntDistance <= 0) {
								mLastStep = true;
							}
						}
					}

				} catch (Exception e) {
					Die();
				}
			}
		} catch (Exception e) {
			Die();
		}
	}

	/**
	 * A player shot damages slots in (mNumberOfFreeObjectsPlayer, mNumberOfFreeObjectsPlayer +
	 * mNumberOfFreeObjectsAI], and an AI shot damages slots in (0, mNumberOfFreeObjectsPlayer].
	 * Each hit ends the shot and adds one to the firing tank's experience counter.
	 */
	private boolean Step(int z) {
		if (z != 0) {
			if (mItIsPlayer) {
				if ((z > PlayingOnAMap.mNumberOfFreeObjectsPlayer)
						& (z <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
								+ PlayingOnAMap.mNumberOfFreeObjectsAI)) {
					mPlayingOnAMap.mGameObjects[z].ChangeWounds(mDamage);
					mLastStep = true;
					mTankBody.mExperienceCounter++;
				}
			} else {
				if ((z > 0) & (z <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)) {
					mPlayingOnAMap.mGameObjects[z].ChangeWounds(mDamage);
					mLastStep = true;
					mTankBody.mExperienceCounter++;
				}
			}

			// Values below -1 stop the shot without dealing damage.
			if (z < -1) {
				mLastStep = true;
			}
		} else {
			return false;
		}

		if (z != -1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void DoIt() {
		Step();
	}

	@Override
	public void GoTo(float x, float y) {
	}

	@Override
	public void GoTo(float x, float y, float xx, float yy) {
	}

	@Override
	public void GoTo(float x, float y, float xx, float yy, float xxx, float yyy) {
	}

	@Override
	public void GoToWar(GameObject a) {
	}

	@Override
	public void War() {
	}

	@Override
	public void War(GameObject generalObject) {
	}

	@Override
	public void Rotate(int Angle, int color) {
	}

	@Override
	public void CreateSound() {
	}

	@Override
	public void Die() {
		// Every ending path comes here, removing the shot by its serial number.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ChangeWounds(int minus) {
	}

	@Override
	public void AddTurret(GameObject turret) {
	}

	@Override
	public void ItIsDying() {
	}
}
