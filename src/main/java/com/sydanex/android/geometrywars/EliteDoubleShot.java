/*
 * Moves a double-shot projectile one step per DoIt call over the grid Constants.mPosition and
 * damages the first opposing unit whose cell it enters. It removes itself through DeleteUnit on a
 * hit, on a cell code below -1, on any exception, or after fading out beyond its range. GoTo must
 * run before stepping, since it sets the per-step velocity and the step budget.
 */
package com.sydanex.android.geometrywars;

public class EliteDoubleShot extends GameObject {

	private int mIntPosition;
	
	EliteDoubleShot(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, boolean mItIsPlayer,
			int mDamage, GameObject mTankBody, float mDistanceToEnemy) {
		
		// Player shots use offset 0 and AI shots use 128, giving unit numbers 1083 and 1211.
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else  {
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1083 + mInterval;
		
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
		
		// The sound plays only while mMusicProtocol10 is set and the spawn point lies strictly
		// inside the mV1 to mV4 bounds; clearing the flag stops the next shots from replaying it.
		if (Constants.mMusicProtocol10 && GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 &&
				GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4 ) {
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DOUBLE_SHOT,
				Constants.mVolumeShotMax, 2);
		Constants.mMusicProtocol10 = false;
		}
		
		mVelocity = mSize/3f;
	}

	@Override
	public void AddTurret(GameObject mTurret) {
		
	}

	@Override
	public void ChangeWounds(int mWoundsToSubstract) {
		
	}

	@Override
	public void CreateSound() {

	}

	@Override
	public void GoTo(float mX, float mY) {
		// mX and mY give the direction. mIntDistance counts the steps needed to cover 1.2 times
		// the enemy distance: size 30 gives velocity 10, so distance 100 gives 12 steps.
		mVelocityX = mVelocity*mX;
		mVelocityY = mVelocity*mY;
		mIntDistance = (int) (1.2f*mDistanceToEnemy/mVelocity);
	}

	@Override
	public void GoTo(float mX, float mY, float mLimitRight, float mBottomLimit) {

	}

	@Override
	public void GoTo(float mX0, float mY0, float mX1, float mY1,
			float mX2, float mY2) {
		
	}

	@Override
	public void GoToWar(GameObject mEnemyUnit) {

	}

	@Override
	public void Rotate(int mDestinationAngle, int mVelocityAngle) {

	}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() {
		Step();
	}

	private void Step() {
		
		mX0 = mX0 + mVelocityX;
		mY0 = mY0 + mVelocityY;
		// The cell is the coordinate divided by the cell size, so mX0 95 with size 30 falls in
		// cell 3.
		mPositionNewX = (int) (mX0/mSize);
		mPositionNewY = (int) (mY0/mSize);
		mIntDistance--;
	
		try {
			
			if ( (mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]) != 0) {
				
				if (mItIsPlayer) {

					// Player shots hit only indices in (player count, player + AI count], and AI
					// shots only those in (0, player count]. Both bounds are always evaluated.
					if ( (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer) &
						 (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer +PlayingOnAMap.mNumberOfFreeObjectsAI)) ) {
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter++;
						Die();
					}
				} else { 

					if ( (mIntPosition > 0) &
						 (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) ) {
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter++;
						Die();
					} 
				
				}// if - else
				
				if (mIntPosition < -1) {
					Die();
				}
				

			}
	
			// Past its range the shot loses 0.1 alpha per step and is removed once alpha drops
			// below 0.2.
			if (mIntDistance <= 0) {
				mAlpha = mAlpha - 0.1f;
				if (mAlpha < 0.2f ) {Die();}
			}
			
		} catch (Exception e) {
			// A cell index outside the grid ends up here and removes the shot.
			Die();
		}		
		
	}// end of Step

	@Override
	public void ItIsDying() {
		
	}

	@Override
	public void War() {

	}

	@Override
	public void War(GameObject mEnemyUnit) {

	}

}// end of class EliteDoubleShot
