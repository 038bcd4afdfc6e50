/*
 * Animates one wing attached to a body object. On each DoIt it copies the body's alpha and places
 * itself a fixed distance from the body's centre, to one side of the body's heading. It then
 * swings its angle back and forth around that side direction. AddTurret must supply the body
 * before the first DoIt, because Step reads mTankBody without a null check. War() reverses the
 * current swing direction.
 */
package com.sydanex.android.geometrywars;

public class XordDragonflyWing extends GameObject
{
	/**
	 * mDeltaAngle starts at 360, so the first angle equals mCenterAngle. After that it sweeps
	 * between about 300 and 448, and the modulo in Step wraps the result back into 0..359.
	 */
	private int mCenterAngle, mDeltaAngle=360, mDelta=29; private float mFootDistance;

	XordDragonflyWing(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer)
	{
		if(itIsPlayer)mInterval=0;else mInterval=128;  mUnitNumber=360+mInterval;
		mItIsTurretIndicator=true;
		mItIsFoot=true;

	    mAngle=angle; mSize=size; mSerialNumberOfUnit=serialNumberOfUnit; mAlpha=1.0f; mPlayingOnAMap=playingOnAMap; mItIsPlayer=itIsPlayer;
	    // The wing sits 17% of the unit size from the body's centre, so a size of 100 gives an
	    // offset of 17.
	    mFootDistance=size*0.17f;
	}

	@Override public void Die(){mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);}

	@Override public void ChangeWounds(int wounds){}
	@Override public void ItIsDying(){}

	@Override public void Rotate(int angle, int rotateStep){}

	@Override public void CreateSound(){
	}
	@Override public void GoTo(float destinationXCentre, float destinationYCentre){}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,		float destinationXCentre1, float destinationYCentre1){}
	@Override public void GoTo(float destinationXCentre0, float destinationYCentre0,
			float destinationXCentre1, float destinationYCentre1,
			float destinationXCentre2, float destinationYCentre2){}

	public void RotateStep(){}
	public void RotateOwnStep(){}

	private void Step(){
		// The wing takes the body's alpha so that it fades together with the body.
		mAlpha=mTankBody.mAlpha;

		// mItIsExperience picks the side: +90 degrees from the body heading when set, +270
		// otherwise.
		if(mItIsExperience){
			mCenterAngle=(mTankBody.mAngle+90)%360;
			mX0=mTankBody.mX0+Constants.mCos[mCenterAngle]*mFootDistance;
			mY0=mTankBody.mY0+Constants.mSin[mCenterAngle]*mFootDistance;
			mAngle=(mCenterAngle+mDeltaAngle)%360;
			mDeltaAngle+=mDelta;

			// With mGoToIndicator set, the steps are larger, so the wing beats faster. For
			// example, 360 grows by 29 to 389, 418 and 447; at 447 the delta flips to -39.
			if(mTankBody.mGoToIndicator){
				if(mDeltaAngle>=420)mDelta=-39;
				if(mDeltaAngle<=300)mDelta=+29;
			}else{
				if(mDeltaAngle>=420)mDelta=-29;
				if(mDeltaAngle<=300)mDelta=+19;
			}
		}else{
			mCenterAngle=(mTankBody.mAngle+270)%360;
			mX0=mTankBody.mX0+Constants.mCos[mCenterAngle]*mFootDistance;
			mY0=mTankBody.mY0+Constants.mSin[mCenterAngle]*mFootDistance;
			mAngle=(mCenterAngle+mDeltaAngle)%360;
			mDeltaAngle+=mDelta;

			if(mTankBody.mGoToIndicator){
				if(mDeltaAngle>=420)mDelta=-29;
				if(mDeltaAngle<=300)mDelta=+39;
			}else{
				if(mDeltaAngle>=420)mDelta=-19;
				if(mDeltaAngle<=300)mDelta=+29;
			}
		}

	}
	@Override public void DoIt(){Step();}

	@Override public void War(){
		// Only the sign flips, and the next bound check in Step can overwrite it.
		mDelta=-mDelta;
	}
	@Override public void War(GameObject enemy){}
	@Override public void GoToWar(GameObject enemy){}

	@Override public void AddTurret(GameObject tankBody){mTankBody=tankBody;}
}
