/*
 * Places one of a golem's four feet around a body object on every frame and swings the foot's
 * heading back and forth as the body walks or turns. AddTurret has to run before the first DoIt,
 * because it sets mTankBody and the per-foot constants chosen by foot index 0..3. Step advances
 * the swing only on frames when the body's move or rotate flag is set, then puts the foot at a
 * fixed offset from the body. In unit-allocation mode only the position is updated. The step sound
 * is gated by the shared Constants.mMusicProtocol33 flag, so one foot plays it and clears the flag
 * for the rest.
 */
package com.sydanex.android.geometrywars;

public class XordGolemFoot extends GameObject{

	private int mNumberOfFoot;
	private float mFootDistance;
	private int mCenterAngle;
	private int mDeltaCenterAngle;
	private int mRelativeAngle;
	private int mRelativeDelta;
	private int mRelativeDeltaFast;
	private int mRelativeDeltaSlowly;
	private int mStartRelativeAngle;
	private boolean mFirstStep = true;
	
	/**
	 * Player feet get unit number 377 and AI feet 505 (377 + 128). Alpha ends at 0 and the
	 * position at the origin, so the foot stays invisible until its first Step places it beside
	 * the body.
	 */
	XordGolemFoot(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean IsPlayer, int numberOfFoot){
		if(IsPlayer){
			mInterval = 0;
		}else {
			mInterval = 128;
		}
		mUnitNumber = 377 + mInterval;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mAlpha = 1.0f;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = IsPlayer;
		mItIsTurretIndicator = true;
		mItIsFoot = true;
		mNumberOfFoot = numberOfFoot;
		mFootDistance = mSize * 0.3f;
		
		mX0 = 0;
		mY0 = 0;
		mAlpha = 0;
		
	}

	@Override
	public void ChangeWounds(int w) {}

	@Override
	public void Die() {
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying() {
		// Fades by 0.03 per frame but stops once alpha is at or below 0.03, so the foot does not
		// reach zero here.
		if (mAlpha > 0.03f){
			mAlpha = mAlpha - 0.03f;
		}
	}
	
	@Override
	public void DoIt() {
		if (!Constants.mItIsUnitsAllocation){
			// The foot follows the body's life flag rather than its own, so it starts fading in
			// the same frame the body dies.
			if (mTankBody.mIsAlive){
				Step();
				
			}else {
				ItIsDying();
			}					
		}else {
			StepForTurretAllocation();
		}
	}
	
	/**
	 * Must run before the first DoIt, since every step reads mTankBody. Each foot index sets a
	 * fixed corner angle around the body heading (25, 335, 155 or 205), a start swing angle, a
	 * first swing value offset from it, and a first direction. The fast rate is four times the
	 * slow one: 8 against 2 degrees per step. An index outside 0..3 leaves these values at zero.
	 */
	public void AddTurret(GameObject tankBody){
		mTankBody = tankBody;
		mRelativeDeltaSlowly = 2;
		mRelativeDeltaFast = mRelativeDeltaSlowly * 4;
		switch (mNumberOfFoot) {
		case 0:
			mDeltaCenterAngle = 25;
			mRelativeAngle = 80;
			mStartRelativeAngle = 80;
			mRelativeAngle = mStartRelativeAngle + 15;
			mRelativeDelta = mRelativeDeltaSlowly;
			break;
		case 1:
			mDeltaCenterAngle = 335;
			mRelativeAngle = 280;
			mStartRelativeAngle = 280;
			mRelativeAngle = mStartRelativeAngle + 45;
			mRelativeDelta = -mRelativeDeltaSlowly;
			break;
		case 2:
			mDeltaCenterAngle = 155;
			mRelativeAngle = 100;
			mStartRelativeAngle = 100;
			mRelativeAngle = mStartRelativeAngle - 15;
			mRelativeDelta = mRelativeDeltaSlowly;
			break;
		case 3:
			mDeltaCenterAngle = 205;
			mRelativeAngle = 260;
			mStartRelativeAngle = 260;
			mRelativeAngle = mStartRelativeAngle - 45;
			mRelativeDelta = mRelativeDeltaFast;
			break;
		}
	}
	
	/**
	 * The swing reverses once it passes 45 degrees either side of its start. For foot 0 (start 80,
	 * first value 95, +2), it climbs by 2 until it exceeds 125, then drops by 8 until it is below
	 * 35, then climbs again. Feet 0 and 2 climb slowly and return fast; feet 1 and 3 do the
	 * opposite.
	 */
	private void Step(){
		if (mIsMonsterGoTo){
			// The sound plays only while the shared flag is set and the foot lies strictly inside
			// the mV1..mV4 bounds; clearing the flag stops the other feet from playing it again in
			// the same step.
			if (Constants.mMusicProtocol33 & GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2 & 
					GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4){
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_GOLEM_STEP, Constants.mVolumeShotMega, 2);
				Constants.mMusicProtocol33 = false;
			}
			mRelativeAngle = mRelativeAngle + mRelativeDelta;
			switch (mNumberOfFoot) {
			case 0:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaSlowly;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaFast;
				}
				break;
			case 1:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaFast;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaSlowly;
				}
				break;
			case 2:	
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaSlowly;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaFast;
				}
				break;
			case 3:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaFast;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaSlowly;
				}
				break;
			}
			// Clearing the flag means one signal from the body moves the swing exactly once.
			mIsMonsterGoTo = false;
		}
		if (mIsMonsterRotate){
			if (Constants.mMusicProtocol33 & GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2 & 
					GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4){
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_GOLEM_STEP, Constants.mVolumeShotMega, 2);
				Constants.mMusicProtocol33 = false;
			}
			mRelativeAngle = mRelativeAngle + mRelativeDelta;
			switch (mNumberOfFoot) {
			case 0:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaSlowly;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaFast;
				}
				break;
			case 1:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaFast;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaSlowly;
				}
				break;
			case 2:	
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaSlowly;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaFast;
				}
				break;
			case 3:
				if (mRelativeAngle < mStartRelativeAngle - 45){
					mRelativeDelta = mRelativeDeltaFast;
				}
				if (mRelativeAngle > mStartRelativeAngle + 45){
					mRelativeDelta = - mRelativeDeltaSlowly;
				}
				break;
			}
			mIsMonsterRotate = false;
		}
		// Alpha turns on in the same call that first gives the foot a real position.
		if (mFirstStep){
			mFirstStep = false;
			mAlpha = 1;
		}
		// The heading adds the swing to the body heading, while the position uses the fixed corner
		// angle at 0.3 of the size from the body centre; %360 keeps the table index within 0..359
		// as long as the body angle is not negative.
		mAngle = (mTankBody.mAngle + mRelativeAngle)%360;
		mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle)%360;
		mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
		mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
	}
	
	public void RotateOwnStep(){}
	public void RotateStep(){}
	
	private void StepForTurretAllocation() {
		if (mFirstStep){
			mFirstStep = false;
			mAlpha = 1;
		}
		mAngle = (mTankBody.mAngle + mRelativeAngle)%360;
		mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle)%360;
		mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
		mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
	}
	public void CreateSound() {}
	public void GoTo(float x, float y){}
	public void GoTo(float x1, float y1, float x2, float y2){}
	public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {}
	public void Rotate(int angle, int b){}
	public void War(){
		Step();
	}
	public void War(GameObject obj){}
	public void GoToWar(GameObject obj){}
}
