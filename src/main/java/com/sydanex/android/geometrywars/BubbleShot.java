/*
 * Projectile that flies in a straight line for a set number of frames, leaves a trail of Bubble
 * particles, and damages the first opposing unit whose grid cell it enters. After construction,
 * GoTo must be called with a direction to set the velocity and the lifetime; the owner then calls
 * DoIt once per frame. Hits are found through the shared Constants.mPosition grid, whose cell
 * values index PlayingOnAMap.mGameObjects, and each hit adds experience to the tank body that
 * fired.
 */
package com.sydanex.android.geometrywars;

public class BubbleShot extends GameObject{
	
	private int mIntPosition;
	
	BubbleShot(float aX, float aY, int aAngle, float aSize, int aSerialNumberOfUnit, PlayingOnAMap aPlayingOnAMap, boolean aItIsPlayer, int aDamage, GameObject aTankBody, float aDistance){
		if(aItIsPlayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		}else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		mUnitNumber = mInterval + 1065;
		
		mX0 = aX;
		mY0 = aY;
		mAngle = aAngle;
		mSize = aSize;
		mSerialNumberOfUnit = aSerialNumberOfUnit;
		mPlayingOnAMap = aPlayingOnAMap;
		mItIsPlayer = aItIsPlayer;
		mDamage = aDamage;
		mTankBody = aTankBody;
		mDistanceToEnemy = aDistance;

		// The shot starts faint at 0.3 alpha; its speed is one sixth of its size, so a size of 6
		// moves one unit per frame.
		mAlpha = 0.3f;
		mVelocity = aSize/6; //скорость для отдельно наименьших пузырей
		
		// The bubble sound plays only when the shared flag is set and the shot starts inside the
		// mV1..mV4 rectangle; clearing the flag keeps later shots silent while it stays false.
		if(Constants.mMusicProtocol15 == true){
			if(GLRenderGame.mV1 < aX && aX < GLRenderGame.mV2 && GLRenderGame.mV3 < aY && aY < GLRenderGame.mV4){
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_BUBBLE, Constants.mVolumeShotLow, 2);
				Constants.mMusicProtocol15 = false;
			}
		}
		
	}
	
	/**
	 * The direction components are multiplied by the speed, and the lifetime in frames covers 1.2
	 * times the target distance: distance 100 at speed 1 gives 120 frames.
	 */
	public void GoTo(float mParameter0, float mParameter1) {
		mVelocityX = mParameter0 * mVelocity;
		mVelocityY = mParameter1 * mVelocity;
		
		mIntDistance = (int) (mDistanceToEnemy * 1.2f / mVelocity);
	}
	
	private void Step(){
		mX0 += mVelocityX;
		mY0 += mVelocityY;
			
		mPositionNewX = (int) (mX0 / mSize);
		mPositionNewY = (int) (mY0 / mSize);
		
		mIntDistance--;
		
		// A trail bubble spawns every second frame, one speed length away in a direction taken
		// from the shared random-angle table.
		if(mIntDistance % 2 == 0){
			if(mItIsPlayer) mPlayingOnAMap.NewBubblePlayer(mX0 + mVelocity * Constants.mCos[Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]], mY0 + mVelocity * Constants.mSin[Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]], mAngle);
			else mPlayingOnAMap.NewBubbleAI(mX0 + mVelocity * Constants.mCos[Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]], mY0 + mVelocity * Constants.mSin[Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]], mAngle);
		}
		
		Constants.mSecondRandomAngleIntForFireCounter++;
		Constants.mSecondRandomAngleIntForFireCounter %= 49;
		
		try{
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			if (mIntPosition != 0){

				if (mItIsPlayer) {
					// Player shots hit only cell values in (player count, player count + AI
					// count]; AI shots below take the range (0, player count].
					if (mIntPosition > ((PlayingOnAMap.mNumberOfFreeObjectsPlayer)) & mIntPosition <= ((PlayingOnAMap.mNumberOfFreeObjectsPlayer) + (PlayingOnAMap.mNumberOfFreeObjectsAI))) {

						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocity = 0;
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX = 0;
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY = 0;
						
						mTankBody.mExperienceCounter++;
						
						Die();
					}
				} else {

					if (mIntPosition > 0 & mIntPosition <= ((PlayingOnAMap.mNumberOfFreeObjectsPlayer))) {

						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocity = 0;
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityX = 0;
						mPlayingOnAMap.mGameObjects[mIntPosition].mVelocityY = 0;

						mTankBody.mExperienceCounter++;
						
						Die();

					}
				}
				// Cell values below -1 also end the shot; CheckTheDistance treats the same values
				// as blocking.
				if (mIntPosition < -1) {
					Die();
				}
			}
			
			// Once the lifetime runs out, the shot fades by 0.1 per frame and is removed when
			// alpha drops below 0.2.
			if(mIntDistance <= 0){
				mAlpha -= 0.1f;
				if (mAlpha < 0.2f) Die();
			}
			
		}catch(Exception e){
			Die();
		}
	}

	public void ChangeWounds(int aDamage) {}

	public void ItIsDying() {}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);		
	}

	public void GoTo(float mParameter0, float mParameter1, float mParameter2, float mParameter3) {}

	public void GoTo(float mParameter0, float mParameter1, float mParameter2, float mParameter3, float mParameter4, float mParameter5)  {}

	public void GoToWar(GameObject aEnemy) {}

	public void AddTurret(GameObject aTurret){}

	public void Rotate(int aAngle, int aDistanceInt) {}

	public void War() {}

	public void War(GameObject aEnemy) {}

	public void DoIt() {Step();	}
	
	public void CreateSound(){}
	
}
