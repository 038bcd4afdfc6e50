/*
 * Animates one of four legs attached to a body object: each frame the leg takes its position from
 * the body and, while walking, swings its angle back and forth. AddTurret must run first, because
 * it stores the body and sets this leg's start angle, swing direction and speed. DoIt or War then
 * call Step, which advances the swing only while mIsMonsterGoTo is true and clears that flag
 * afterwards. In allocation mode the leg is only placed without swinging, and once the body is
 * dead it fades instead.
 */
package com.sydanex.android.geometrywars;

//класс, который реализует ноги гиганта 
public class XordBigWalkerFoot extends GameObject {
	
	//номер ноги: 0, 1, 2 или 3
	private int mNumberOfFoot;
	//расстояние ноги до центра
	private float mFootDistance;
	//угол, определяющий положение ноги относительно центра корпуса 
	private int mCenterAngle;
	//на первом шаге нога становится видимой
	private boolean mFirstStep = true;
	//чередование кадров, в которых нога может шагать
	private boolean mFootIndicator = true;
	private int mRelativeAngle;
	private int mStartRelativeAngle;
	/**
	 * Current change per step of mRelativeAngle: plus or minus the slow rate (1) or the fast rate
	 * (4), first set in AddTurret.
	 */
	private int mRelativeDelta;
	private int mRelativeDeltaFast;
	private int mRelativeDeltaSlowly;
	//смещение угла положения ноги относительно угла корпуса
	private int mDeltaCenterAngle;
	/**
	 * True during the fast half of the swing; it lets Step advance on every call instead of every
	 * other call.
	 */
	private boolean mFastIndicator;
	
	XordBigWalkerFoot(int angle, float size, int serialNumberOfUnit,
			  PlayingOnAMap playingOnAMap, boolean itIsPlayer, int numbOfFoot){
		if (itIsPlayer){
			mInterval = 0;
		}else{
			mInterval = 128;
		}
		mUnitNumber = 365 + mInterval;
		mItIsTurretIndicator = true;
		mItIsFoot = true;
		mAngle = angle;
		mSize = size;                                                 
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1.0f;	
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mNumberOfFoot = numbOfFoot; 
		mFootDistance = mSize*0.5f; 
		//нога становится видимой только на первом шаге
		mX0 = 0.0f;
		mY0 =0.0f; 
		// Alpha is reset to zero after being set to 1, so the leg stays hidden at the origin until
		// the first Step or StepForTurretAllocation makes it visible.
		mAlpha = 0.0f;
	}
	
	@Override
	public void AddTurret(GameObject tankBody){
		mTankBody = tankBody; 
		mRelativeDeltaSlowly = 1;
		mRelativeDeltaFast = 4*mRelativeDeltaSlowly;
		// Each leg starts offset from its start angle, which puts the four legs out of phase: leg
		// 0 at 90 (start 80), leg 1 at 310 (start 280), leg 2 at 90 (start 100), leg 3 at 230
		// (start 260). Only leg 3 begins in the fast phase.
		switch(mNumberOfFoot){
			case 0:
				mDeltaCenterAngle = 100-75;
				mRelativeAngle = 80;
				mStartRelativeAngle = mRelativeAngle;
				mRelativeAngle += 10;
				mRelativeDelta = mRelativeDeltaSlowly;
				mFastIndicator = false;
			break;
			case 1:
				mDeltaCenterAngle = 260+75;
				mRelativeAngle = 280;
				mStartRelativeAngle = mRelativeAngle;
				mRelativeAngle += 30;
				mRelativeDelta = -mRelativeDeltaSlowly;
				mFastIndicator = false;
			break;
			case 2:
				mDeltaCenterAngle = 100+55;
				mRelativeAngle = 100;
				mStartRelativeAngle = mRelativeAngle;
				mRelativeAngle -= 10;
				mRelativeDelta = mRelativeDeltaSlowly;
				mFastIndicator = false;
			break;
			case 3:
				mDeltaCenterAngle = 260-55;
				mRelativeAngle = 260;
				mStartRelativeAngle = mRelativeAngle;
				mRelativeAngle -= 30;
				mRelativeDelta = mRelativeDeltaFast;
				mFastIndicator = true;
			break;
		}
	}
	//шаг гиганта: нога качается в пределах 30 градусов от начального угла
	private void Step(){
		// mFootIndicator flips on every call, so the slow phase advances on alternate calls while
		// the fast phase advances on each one; a 60-degree sweep takes about 120 calls slowly and
		// 15 fast.
		if (mFootIndicator|mFastIndicator){
			if (mIsMonsterGoTo){
				mRelativeAngle+=mRelativeDelta;
				switch(mNumberOfFoot){
					// Legs 0 and 2 rise slowly and fall fast: past start+30 they switch to -4, and
					// below start-30 they play the landing sound and go back to +1. Legs 1 and 3
					// mirror this, falling slowly and rising fast.
					case 0:
						if (mRelativeAngle < mStartRelativeAngle-30){
							// The sound needs the shared flag and a leg position inside the
							// GLRenderGame.mV1 to mV4 rectangle; the flag is cleared once the
							// sound plays, so later landings stay silent while it stays false.
							if (Constants.mMusicProtocol33){
								if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4){
									Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER_STEP, Constants.mVolumeShotMega, 2);
									Constants.mMusicProtocol33 = false;
								}							
							}
							mRelativeDelta = mRelativeDeltaSlowly;
							mFastIndicator = false;
						}
						if (mRelativeAngle > mStartRelativeAngle + 30){
							mRelativeDelta = -mRelativeDeltaFast;
							mFastIndicator = true;
						}
					break;
					case 1:
						if (mRelativeAngle < mStartRelativeAngle-30){
							mRelativeDelta = mRelativeDeltaFast;
							mFastIndicator = true;
						}
						if (mRelativeAngle > mStartRelativeAngle + 30){
							if (Constants.mMusicProtocol33){
								if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4){
									Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER_STEP, Constants.mVolumeShotMega, 2);
									Constants.mMusicProtocol33 = false;
								}							
							}
							mRelativeDelta = -mRelativeDeltaSlowly;
							mFastIndicator = false;
						}
					break;
					case 2:
						if (mRelativeAngle < mStartRelativeAngle-30){
							if (Constants.mMusicProtocol33){
								if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4){
									Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER_STEP, Constants.mVolumeShotMega, 2);
									Constants.mMusicProtocol33 = false;
								}							
							}
							mRelativeDelta = mRelativeDeltaSlowly;
							mFastIndicator = false;
						}
						if (mRelativeAngle > mStartRelativeAngle + 30){
							mRelativeDelta = -mRelativeDeltaFast;
							mFastIndicator = true;
						}
					break;
					case 3:
						if (mRelativeAngle < mStartRelativeAngle-30){
							mRelativeDelta = mRelativeDeltaFast;
							mFastIndicator = true;
						}
						if (mRelativeAngle > mStartRelativeAngle + 30){
							if (Constants.mMusicProtocol33){
								if (GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4){
									Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER_STEP, Constants.mVolumeShotMega, 2);
									Constants.mMusicProtocol33 = false;
								}							
							}
							mRelativeDelta = -mRelativeDeltaSlowly;
							mFastIndicator = false;
						}
					break;
				}
				// The walk request is consumed here, so each true value of mIsMonsterGoTo yields
				// at most one swing increment.
				mIsMonsterGoTo = false;
			}
		}
		mFootIndicator = !mFootIndicator;
		if (mFirstStep) {
			mFirstStep = false;
			mAlpha = 1.0f;
		}
		// Angles are whole degrees used as indexes into Constants.mCos and mSin; the mod keeps
		// them below 360 only while mAngleEnd is not negative.
		mAngle = (mTankBody.mAngleEnd+mRelativeAngle)%360;
		mCenterAngle = (mTankBody.mAngleEnd+mDeltaCenterAngle)%360;
		// The position is the body centre plus half the body size along the heading offset by
		// mDeltaCenterAngle (25, 335, 155 or 205 for legs 0 to 3); for a size of 40 the distance
		// is 20.
		mX0 = mTankBody.mX0+mFootDistance*Constants.mCos[mCenterAngle];
		mY0 = mTankBody.mY0+mFootDistance*Constants.mSin[mCenterAngle];
	}
	//для перемещений согласно распределениям
	private void StepForTurretAllocation(){
		if (mFirstStep) {
			mFirstStep = false;
			mAlpha = 1.0f;
		}
		mAngle = (mTankBody.mAngleEnd+mRelativeAngle)%360;
		mCenterAngle = (mTankBody.mAngleEnd+mDeltaCenterAngle)%360;
		mX0 = mTankBody.mX0+mFootDistance*Constants.mCos[mCenterAngle];
		mY0 = mTankBody.mY0+mFootDistance*Constants.mSin[mCenterAngle];
	}
	
	//----------------------------------------------------------------------
	public void RotateStep(){
		
	}
	
	public void RotateOwnStep(){
		
	}
	
	@Override
	public void War(){
		Step();
	}
	//----------------------------------------------------------------------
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
	public void War(GameObject npr) {}
	@Override
	public void CreateSound() {}
	@Override
	public void ChangeWounds(int damage) {}
	@Override
	public void ItIsDying() {
		// Alpha drops by 0.03 per call and stops once it is no longer above 0.03, so it ends just
		// above zero; Die is not called from here.
		if (mAlpha>0.03f){
			mAlpha-=0.03f;
		}
	}
	@Override
	public void Rotate(int angle, int step) {}	
	//----------------------------------------------------------------------
	@Override
	public void DoIt(){
		if (!Constants.mItIsUnitsAllocation){
			if (mTankBody.mIsAlive){
				Step();
			} else {
				ItIsDying();
			}
		} else {
			StepForTurretAllocation();
		}
	}
}
