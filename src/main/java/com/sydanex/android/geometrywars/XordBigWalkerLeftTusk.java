/*
 * Drives a tusk attached to a body object. Each frame it copies the body's alpha and places itself
 * at a fixed angular offset from the body's heading. At intervals it swings its own rotation out
 * 25 degrees and back. AddTurret must run before DoIt, because Step reads the stored body. Since
 * the alpha comes from the body, the tusk deletes itself from the map once the body has faded to
 * 0.05 or less.
 */
package com.sydanex.android.geometrywars;

//класс, который реализует левый бивень гиганта 
public class XordBigWalkerLeftTusk extends GameObject {

	//идет ли сейчас запугивание
	private boolean mItIsIntimidation = false;
	//будет увеличиваться до тех пор, пока не решит что пора запугать
	private int mIntimidationCounter = 0;
	//бивень поднимается (true) или опускается
	private boolean mItIsIntimidationUp = true;
 	
	private float mSizeConst;
	private int mAngleOfOwnRotate;
	//смещение угла положения бивня относительно корпуса: 25 или 335
	private int mDeltaAngle;
	//счетчик поворота для бивня со смещением 335
	private int mAngleOfOwnRotateCounter = 0;
	
	XordBigWalkerLeftTusk(int angle, float size, int serialNumberOfUnit,
						  PlayingOnAMap playingOnAMap, boolean itIsPlayer, int deltaAngle){
		if (itIsPlayer){
			mInterval = 0;
		}else{
			mInterval = 128;
		}
		mUnitNumber = 363 + mInterval;
		mItIsTurretIndicator = true;
		mItIsFoot = true;
		mAngle = angle;
		mSize = size;                                                 
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1.0f;	
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon; 
		// Each new tusk takes the next entry of the shared recovery table; the shared counter
		// wraps at 50, so entries 0 to 49 are used in turn.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
		// Only 0 and 1 are mapped, to 25 or 335 degrees; any other value leaves mDeltaAngle at 0.
		if (deltaAngle==0){
			mDeltaAngle = 25; 
		}
		if (deltaAngle==1) {
			mDeltaAngle = 335; 
		}
		// The tusk sits three quarters of the body size from the centre; for a size of 60 that is
		// 45.
		mSizeConst = mSize*4.5f/6.0f;
		mAngleOfOwnRotate = 0;
	}
	
	@Override
	public void AddTurret(GameObject tankBody){
		mTankBody = tankBody;
		mX0 = mTankBody.mX0+mSizeConst*Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];
		mY0 = mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];
	}

	private void Step(){			
		mAlpha = mTankBody.mAlpha;
		mAngle = (mTankBody.mAngle+mAngleOfOwnRotate)%360;
		mIntimidationCounter++;
		// A swing starts when the counter passes 150. The counter then restarts at 0 or 100,
		// giving a wait of 151 or 51 calls. The swing itself lasts 50 calls, so it ends before the
		// next one can start.
		if(mIntimidationCounter>150){
			if (Constants.mMusicProtocol37){
				if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4){
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER_SHOT, Constants.mVolumeShotMax, 2);
					Constants.mMusicProtocol37 = false;
				}						
			}
			mItIsIntimidation = true;
			//наугад выбираем, как скоро будет следующее запугивание
			if (Constants.mRandomBoolean[Constants.mRandomXordBigWalkerBooleanCounter]){
				mIntimidationCounter = 0;
			}else{
				mIntimidationCounter=(int)100f;
			}			
		}
		if (mItIsIntimidation) {
					War();
		}
		mX0 = mTankBody.mX0+mSizeConst*Constants.mCos[(mTankBody.mAngle+mDeltaAngle)%360];
		mY0 = mTankBody.mY0+mSizeConst*Constants.mSin[(mTankBody.mAngle+mDeltaAngle)%360];
	}	
	//покачивание бивня: в зависимости от стороны поворот идет в разные стороны
	@Override
	public void War(){
		// The tusk at offset 25 turns from 0 up to 25 and back to 0. The tusk at 335 turns the
		// mirror way, from 359 down to 335 and back to 360, which the mod 360 in Step treats as 0.
		if (mDeltaAngle==25){
			if (mItIsIntimidationUp){
				mAngleOfOwnRotate++;
				if(mAngleOfOwnRotate>24){
					mItIsIntimidationUp = false;
				}		
			}else{
				mAngleOfOwnRotate--;
				if(mAngleOfOwnRotate<1){
					mItIsIntimidationUp = true;
					mItIsIntimidation = false;
				}		
			}
		}else {
			if (mItIsIntimidationUp){
				mAngleOfOwnRotateCounter++;				
				mAngleOfOwnRotate=360-mAngleOfOwnRotateCounter;
				if(mAngleOfOwnRotateCounter>24){
					mItIsIntimidationUp = false;
				}		
			}else{
				mAngleOfOwnRotateCounter--;				
				mAngleOfOwnRotate=360-mAngleOfOwnRotateCounter;
				if(mAngleOfOwnRotateCounter<1){
					mItIsIntimidationUp = true;
					mItIsIntimidation = false;
				}		
			}
		}
	}
	
	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	@Override
	public void GoTo(float x, float y) {}
	@Override
	public void GoTo(float x0, float y0, float x1, float y1) {}
	@Override
	public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2) {}
	@Override
	public void GoToWar(GameObject target) {}
	@Override
	public void ItIsDying() {}
	@Override
	public void CreateSound() {}
	@Override
	public void War(GameObject npr) {}
	@Override
	public void ChangeWounds(int damage) {}
	@Override
	public void Rotate(int angle, int step) {}
	
	@Override
	public void DoIt() {
		Step();
		if (mAlpha<=0.05f){
			Die();
		}
	}
	
	 public void takeAShot(){}
	 public void RotateStep(){}
	 public void RotateOwnStep(){}
}
