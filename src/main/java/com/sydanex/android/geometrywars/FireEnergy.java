/*
 * Moves an energy projectile straight across the map grid, leaving a trail shot every third tick
 * and wounding the first enemy unit whose cell it enters. The constructor plays the firing sound
 * and sets speed from cell size. GoTo then sets the per-tick displacement and a tick budget. Each
 * DoIt runs Step, which ends the shot through Die on a hit, on an exception, or after fading.
 */
package com.sydanex.android.geometrywars;

public class FireEnergy extends GameObject {
	private int mIntPosition;

	FireEnergy(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
			boolean mItIsPlayer, int mDamage, GameObject mTankBody,
			float mDistanceToEnemy) {
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = (mInterval + 1077);
		this.mX0 = mX0;
		this.mY0 = mY0;
		this.mAngle = mAngle;
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mItIsPlayer = mItIsPlayer;

		this.mDamage = mDamage;
		this.mTankBody = mTankBody;
		this.mDistanceToEnemy = mDistanceToEnemy;
		
		// The sound plays only while mMusicProtocol11 is true: at medium volume inside the
		// mV1..mV2 by mV3..mV4 rectangle, otherwise at low volume if mMusicProtocol39 is also
		// true. Playing clears the flags, so later shots stay silent until the flags are set
		// again.
		if(Constants.mMusicProtocol11){
			if(GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2){
					if(GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4){
						Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotMedium,2);
						Constants.mMusicProtocol11 = false;
					}else{
						if(Constants.mMusicProtocol39){
							Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow,1);
							Constants.mMusicProtocol11 = false;
							Constants.mMusicProtocol39 = false;
						}
					}
			}else{
				if(Constants.mMusicProtocol39){
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_FIRE_ENERGY, Constants.mVolumeShotLow,1);
					Constants.mMusicProtocol11 = false;
					Constants.mMusicProtocol39 = false;
				}
			}
	    }
		
		// Speed is a sixth of a cell per tick; for example, size 30 gives 5 units.
		mVelocity = mSize / 6.0f;
	}

	@Override
	public void War(GameObject mEnemy) {

	}

	@Override
	public void GoTo(float mX, float mY) {
		mVelocityX = mX * mVelocity;
		mVelocityY = mY * mVelocity;

		// The budget covers 120 percent of the enemy distance: distance 100 at speed 5 gives
		// (int)(120 / 5) = 24 ticks.
		mIntDistance = (int) (mDistanceToEnemy * 1.2f / mVelocity);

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

		mX0 += mVelocityX;
		mY0 += mVelocityY;

		mPositionNewX = (int) (mX0 / mSize);
		mPositionNewY = (int) (mY0 / mSize);

		// With the counter falling each tick, a trail shot spawns on every third tick at the
		// position before this move.
		if (mIntDistance % 3 == 0) {
			if (mItIsPlayer) {
				mPlayingOnAMap.NewFireEnergyShotPlayer(mX0 - mVelocityX, mY0
						- mVelocityY, mAngle);
			} else {
				mPlayingOnAMap.NewFireEnergyShotAI(mX0 - mVelocityX, mY0
						- mVelocityY, mAngle);
			}
		}
		mIntDistance--;

		try {

			// Cells are the position divided by the cell size; leaving the grid throws, and the
			// catch below calls Die.
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

			if (mIntPosition != 0) {

				if (mItIsPlayer) {
					// Player shots hit indices from mNumberOfFreeObjectsPlayer+1 to that value
					// plus mNumberOfFreeObjectsAI; AI shots hit indices 1 to
					// mNumberOfFreeObjectsPlayer.
					if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer
							& mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
						// mSave is forced to 1.0 for this hit only and restored from mSaveSave
						// right after ChangeWounds.
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave = 1.0f;
						mPlayingOnAMap.mGameObjects[mIntPosition]
								.ChangeWounds(mDamage);
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave = mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
						mTankBody.mExperienceCounter++;
						
						// The shared counter advances on every hit; an entry of 4 adds a
						// shield-minus icon unless the target already has one.
						if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4){
							if(!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
					     		mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldMinusIconPlayer(mPlayingOnAMap.mGameObjects[mIntPosition]);
				    			mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
							}
				    	 }
				    	Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
						
						Die();
					}
				} else {
					if (mIntPosition > 0
							& mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave = 1.0f;
						mPlayingOnAMap.mGameObjects[mIntPosition]
								.ChangeWounds(mDamage);
						mPlayingOnAMap.mGameObjects[mIntPosition].mSave = mPlayingOnAMap.mGameObjects[mIntPosition].mSaveSave;
						mTankBody.mExperienceCounter++;
						
						if(Constants.mRandomShieldIcon[Constants.mRandomShieldIconCounter] == 4){
							if(!mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon){
					     		mPlayingOnAMap.mGameObjects[mIntPosition].mShieldIcon = mPlayingOnAMap.NewShieldMinusIconAI(mPlayingOnAMap.mGameObjects[mIntPosition]);
				    			mPlayingOnAMap.mGameObjects[mIntPosition].mItIsShieldIcon = true;
							}
				    	 }
				    	Constants.mRandomShieldIconCounter = (Constants.mRandomShieldIconCounter + 1) % Constants.mRandomShieldIcon.length;
						
						Die();
					}
				}

				// проверка - надо удалить из массива
				if (mIntPosition < -1) {
					Die();
				}
			}

			if (mIntDistance <= 0) {
				// Past the budget the shot fades 0.1 per tick and is deleted once alpha is below
				// 0.2.
				mAlpha -= 0.1f;
				if (mAlpha < 0.2f)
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
