/*
 * Moves an elite projectile one step per DoIt call over the grid Constants.mPosition and damages
 * the first opposing unit whose cell it enters. It removes itself on a hit, a cell code below -1,
 * any exception, or after fading past its range. GoTo must be called first to set the per-step
 * velocity and the number of steps before fading starts.
 */
package com.sydanex.android.geometrywars;

public final class EliteShot extends GameObject {

	private int mIntPosition;
	
	EliteShot(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, boolean mItIsPlayer,
			int mDamage, GameObject mTankBody, float mDistanceToEnemy) {
		
		// Offset 0 marks player shots and 128 marks AI shots, so the unit numbers are 1042 and
		// 1170.
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else  {
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = 1042 + mInterval;
		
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
		
		// The sound plays only while mMusicProtocol4 is set and the spawn point lies strictly
		// inside the mV1 to mV4 bounds; the flag is then cleared so later shots stay silent.
		if (Constants.mMusicProtocol4 && GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 &&
				GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4) {		
		Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELITE_SHOT,
				Constants.mVolumeShotMega, 2);
		Constants.mMusicProtocol4 = false;
		}
		
		mVelocity = mSize/2f;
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
		// The step budget covers 1.2 times the enemy distance: size 30 gives velocity 15, so
		// distance 100 gives (int)(120/15) = 8 steps.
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
		// Die drops the shooter reference, so experience has to be credited before Die is called.
		mTankBody = null;
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() {
		Step();
	}

	private void Step() {
		
		mX0 = mX0 + mVelocityX;
		mY0 = mY0 + mVelocityY;
		// The cell is the coordinate divided by the cell size; mY0 65 with size 30 gives row 2.
		mPositionNewX = (int) (mX0/mSize);
		mPositionNewY = (int) (mY0/mSize);
		mIntDistance--;
	
		try {
			
			if ( (mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY]) != 0) {
				
				if (mItIsPlayer) {

					// Player shots hit indices in (player count, player + AI count], and AI shots
					// hit (0, player count].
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
	
			// Each step past the range lowers alpha by 0.1, and the shot is removed once alpha is
			// below 0.2.
			if (mIntDistance <= 0) {
				mAlpha = mAlpha - 0.1f;
				if (mAlpha < 0.2f ) {Die();}
			}
			
		} catch (Exception e) {
			// Any exception, such as a cell outside the grid, removes the shot.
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

}// end of class EliteShot
