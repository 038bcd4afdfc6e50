/*
 * Drives a rotating icon that tracks a tank body: it brightens and spins while the body is alive.
 * When the body is gone, it dims and copies the body's coordinates during the fast part of the
 * fade. It asks the map to delete it once nearly invisible, unless the body comes back with this
 * icon as its mExperienceIcon.
 */
package com.sydanex.android.geometrywars;

public class ExperienceThree extends GameObject {

	ExperienceThree(float mX0, float mY0, int mAngle, float mSize,
			int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
			boolean mItIsPlayer, GameObject mTankBody) {
		if (mItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		// The base is shifted by 128 for AI owners and by 0 for the player.
		mUnitNumber = (mInterval + 1069);
		this.mX0 = mX0;
		this.mY0 = mY0;
		this.mAngle = mAngle;
		this.mSize = mSize;
		this.mSerialNumberOfUnit = mSerialNumberOfUnit;
		this.mPlayingOnAMap = mPlayingOnAMap;
		this.mItIsPlayer = mItIsPlayer;

		this.mTankBody = mTankBody;

		mAlpha = 0.1f;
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
        try{
		if (mAlpha < 0.6) {
			mAlpha += 0.01f;
		}

		mAngle = (mAngle + 1) % 360;
		
		if (!mTankBody.mIsAlive) {
			mIsAlive = false;
		}
			
        }catch(Exception e){
        	Die();
        }
	}

	@Override
	public void Die() {
		// The body reference is cleared before the map removes this unit by serial number.
		mTankBody = null;
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void DoIt() {

		if (mIsAlive) {
			Step();
		} else {
			mAngle = (mAngle + 1) % 360;
			if(mAlpha > 0.1f){
				mAlpha -= 0.03f;
				mX0 = mTankBody.mX0;
				mY0 = mTankBody.mY0;
			}else{
				mAlpha -= 0.005f;
			}
			// Revives only when the body is alive and its mExperienceIcon is this same object.
			if(mTankBody.mIsAlive & mTankBody.mExperienceIcon == this)mIsAlive = true;
			if(mAlpha < 0.01f)Die();
		}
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
