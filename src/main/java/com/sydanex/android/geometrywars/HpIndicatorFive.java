/*
 * Shows a fading health marker for a tank, placed at the tank's x and at its y offset by
 * mSizeConstantPlus05[0]; this variant stands for health level 0. While the marker is live, the
 * tank lives and the shared flag mHpIndIsAlive[mExitCounter] stays true, it fades in and compares
 * the tank's level with its own. On a mismatch it creates the matching sibling indicator in its
 * shared mHpIndGameObject slot and retires. A retired marker, or one whose tank died or whose flag
 * was cleared, fades out and calls Die once alpha reaches 0.1 or below.
 */
package com.sydanex.android.geometrywars;

public class HpIndicatorFive extends GameObject {
	HpIndicatorFive(int serialnumberofunit, PlayingOnAMap playingonamap,
			boolean Itisplayer, GameObject tankbody) {
		if (Itisplayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = mInterval + 1092 + 42;
		mX0 = tankbody.mX0;
		mY0 = tankbody.mY0 + Constants.mSizeConstantPlus05[0];
		mAngle = 0;
		mSerialNumberOfUnit = serialnumberofunit;
		mPlayingOnAMap = playingonamap;
		mItIsPlayer = Itisplayer;
		// Takes a snapshot of the shared flag index, so clearing that flag later fades out this
		// marker.
		mExitCounter = Constants.mHpIndIsAliveCounter;
		mTankBody = tankbody;
		mAlpha = 0.3f;
		// mDamage is reused as this marker's slot in the shared ring; the counter wraps modulo the
		// array length, so with length N the (N+1)th marker reuses slot 0.
		mDamage = Constants.mHpIndGameObjectCounter;

		Constants.mHpIndGameObjectCounter++;
		Constants.mHpIndGameObjectCounter %= (Constants.mHpIndGameObject.length);

	}

	private void Step() {
		try {
			if (mIsAlive) {
				if (mTankBody.mIsAlive) {
					if (Constants.mHpIndIsAlive[mExitCounter]) {
						// Starting at 0.3 and rising 0.05 per tick, the marker reaches full
						// fade-in in about 13 ticks.
						if (mAlpha < 0.95f) {
							mAlpha += 0.05f;
						}

						// The level is wounds divided by 20% of mWoundsSave, truncated: with
						// mWoundsSave 200, wounds of 30 give 0.75, which is 0 (keep), and wounds
						// of 130 give 3.25, which is 3 (replace with Two).
						switch ((int) (mTankBody.mWounds / (mTankBody.mWoundsSave * 0.2f))) {
						case 0:
							// this indicator already matches the health level
							break;
						case 1:
							Constants.mHpIndGameObject[mDamage] = mPlayingOnAMap
									.NewHpIndicatorFourPlayer(mTankBody);
							// The replacement took a fresh slot in its own constructor;
							// overwriting its mDamage points it back at this slot.
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							// Retiring here makes the following ticks fade the marker out.
							mIsAlive = false;
							break;
						case 2:
							Constants.mHpIndGameObject[mDamage] = mPlayingOnAMap
									.NewHpIndicatorThreePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							mIsAlive = false;
							break;
						case 3:
							Constants.mHpIndGameObject[mDamage] = mPlayingOnAMap
									.NewHpIndicatorTwoPlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							mIsAlive = false;
							break;
						case 4:
							Constants.mHpIndGameObject[mDamage] = mPlayingOnAMap
									.NewHpIndicatorOnePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							mIsAlive = false;
							break;
						// Level 5 (wounds at least mWoundsSave) maps to the same marker as level
						// 4.
						case 5:
							Constants.mHpIndGameObject[mDamage] = mPlayingOnAMap
									.NewHpIndicatorOnePlayer(mTankBody);
							Constants.mHpIndGameObject[mDamage].mDamage = mDamage;
							mIsAlive = false;
							break;
						// Negative levels, or wounds of 120% of mWoundsSave and above, retire the
						// marker without a replacement.
						default:
							mIsAlive = false;
							break;
						}
					} else {
						if (mAlpha > 0.1f) {
							mAlpha += -0.05f;
						} else {
							Die();
						}
					}
				} else {
					// After the tank dies the fade is slower, 0.02 per tick instead of 0.05.
					if (mAlpha > 0.1f) {
						mAlpha += -0.02f;
					} else {
						Die();
					}
				}
			} else {
				if (mAlpha > 0.1f) {
					mAlpha += -0.05f;
				} else {
					Die();
				}
			}
		} catch (Exception e) {
			// Any exception removes the marker at once, with no fade.
			Die();
		}
	}

	@Override
	public void ItIsDying() {
		// Same removal as Die.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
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
	public void ChangeWounds(int minus) {
	}

	@Override
	public void AddTurret(GameObject turret) {
	}
}
