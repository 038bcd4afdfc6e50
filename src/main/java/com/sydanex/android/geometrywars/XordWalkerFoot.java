/*
 * Moves one leg of a walking unit as a child of a body object that AddTurret attaches. Each frame
 * DoIt places the leg at a fixed angular offset around the body's centre and turns it relative to
 * the body's heading. The leg swings back and forth only when the body sets its go or rotate
 * flags. AddTurret must run before DoIt, since every positioning path reads mTankBody.
 */
package com.sydanex.android.geometrywars;

public class XordWalkerFoot extends GameObject
{
	// шаги
	private boolean mFirstStep = true;
		
	// углы ног (позиций)
	private int mCenterAngle;
	/**
	 * mDeltaCenterAngle fixes where the leg sits around the body; mRelativeAngle is the leg's own
	 * heading relative to the body.
	 */
	private int mDeltaCenterAngle;
		
	private int mRelativeAngle;
	/**
	 * mRelativeAngle swings within about 45 degrees either side of this centre value.
	 */
	private int mStartRelativeAngle;
		
	// скорость ног (позиций)
	private int mRelativeDelta;
	/**
	 * Each leg swings slowly in one direction and four times faster in the other, so it gives a
	 * short push and a quick return.
	 */
	private int mRelativeDeltaSlowly;
	private int mRelativeDeltaFast;
	
	// номер ноги (позиции)
	private int mNumberOfFoot;
	
	// дистанция от центра тела до ноги (позиции)
	private float mFootDistance;
	
	
	
	//конструктор
	XordWalkerFoot(int mAngle, float mSize, int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, boolean mItIsPlayer, int mNumberOfFoot)
	{
			// The player/non-player split adds an offset of 0 or 128 to mUnitNumber.
			if(mItIsPlayer) mInterval = 0;
			else mInterval = 128;
			
			mUnitNumber = mInterval + 358;
			mItIsTurretIndicator = true;
			mItIsFoot = true;
			
			//compulsory arguments
			this.mAngle = mAngle;
			this.mSize = mSize;
			this.mSerialNumberOfUnit = mSerialNumberOfUnit;
			mAlpha = 1.0f;
			this.mPlayingOnAMap = mPlayingOnAMap;
			this.mItIsPlayer = mItIsPlayer;
		
		this.mNumberOfFoot = mNumberOfFoot;
		// The leg sits at 30% of the size from the body centre, e.g. size 100 gives 30.
		mFootDistance = mSize * 0.3f;
		
		mX0 = 0;
		mY0 = 0;
		// Alpha is reset to 0 after the earlier 1.0, so the leg stays hidden until the first Step
		// or StepForTurretAllocation places it beside the body.
		mAlpha = 0;
		
	}
	
	// добавим турель
	@Override
	public void AddTurret(GameObject mTankBody)
	{
		this.mTankBody = mTankBody;
				
		// init start position
			mRelativeDeltaSlowly = 4;
			mRelativeDeltaFast = 4 * 4;
			
		// Legs start at different phases so they do not move in step. For leg 0 the swing is
		// centred at 80 and starts at 95, moving +4 per tick.
		switch(mNumberOfFoot)
		{
			case 0:
				mDeltaCenterAngle = 25;
				mRelativeAngle = 80 + 0;
				mStartRelativeAngle = 80;
				mRelativeAngle = mStartRelativeAngle + 15;
				mRelativeDelta = mRelativeDeltaSlowly;
				break;
				
			case 1:
				mDeltaCenterAngle = 335;
				mRelativeAngle = 280 + 0;
				mStartRelativeAngle = 280;
				mRelativeAngle = mStartRelativeAngle + 45;
				mRelativeDelta = -mRelativeDeltaSlowly;
				break;
				
			case 2:
				mDeltaCenterAngle = 155;
				mRelativeAngle = 100 + 0;
				mStartRelativeAngle = 100;
				mRelativeAngle = mStartRelativeAngle - 15;
				mRelativeDelta = mRelativeDeltaSlowly;
				break;
				
			case 3:
				mDeltaCenterAngle = 205;
				mRelativeAngle = 260 + 0;
				mStartRelativeAngle = 260;
				mRelativeAngle = mStartRelativeAngle - 45;
				mRelativeDelta = mRelativeDeltaFast;
				break;
				
			// Any other leg number keeps all angles and deltas at 0, so it sits on the body
			// heading and never swings.
			default:
				break;
		}
	}
	

	
	// пустые реализации
	@Override
	public void ChangeWounds(int mChangingWounds) {	}	
	// основные движения
	@Override
	public void GoTo(float keyX, float keyY) {	}
	/**
	 * Movement orders are ignored because the leg's position comes only from the body in Step.
	 */
	@Override
	public void GoTo(float keyX, float keyY, float TowX, float TowY) {	}
	@Override
	public void GoTo(float keyX, float keyY, float TowX, float TowY, float TowRotateX, float TowRotateY) {	}
	@Override
	public void GoToWar(GameObject mOtherObject) {	}
	@Override
	public void Rotate(int Angle, int howMuch) {	}
	// движения самой пушки
	public void RotateOwnStep() {	}
	public void RotateStep() {	}
	// специальные
	@Override
	public void War(GameObject mOtherObject) {	}
	

	
	// движение
	private void Step()
	{
		// The body raises this flag, and it is cleared here, so each raise advances the swing by
		// exactly one tick.
		if(mIsMonsterGoTo) 
		{
			if(Constants.mMusicProtocol35)
			{
				// The step sound plays only when the leg is inside the visible bounds. Clearing
				// the shared flag then stops other legs from playing it until the flag is set true
				// again.
				if(GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4)
				{
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WALKER_STEP, Constants.mVolumeShotMega, 2);
					Constants.mMusicProtocol35 = false;
				}
			}
			
			// Worked trace for leg 0: 95, 99, up to 127, which is above 125, so the delta becomes
			// -16. Then 111, 95 and down to 31, which is below 35, so the delta becomes +4 again.
			mRelativeAngle = mRelativeAngle + mRelativeDelta;
			
			switch(mNumberOfFoot)
			{
				case 0:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaSlowly;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaFast;
					break;
				
				case 1:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaFast;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaSlowly;
					break;
					
				case 2:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaSlowly;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaFast;
					break;
					
				case 3:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaFast;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaSlowly;
					break;
					
				default:
					break;
			}
			
			mIsMonsterGoTo = false;
		}
		
		// Rotation swings the leg the same way, so if both flags are set in one call the leg
		// advances two ticks.
		if(mIsMonsterRotate) 
		{
			if(Constants.mMusicProtocol35)
			{
				if(GLRenderGame.mV1 < mX0 && mX0 < GLRenderGame.mV2 && GLRenderGame.mV3 < mY0 && mY0 < GLRenderGame.mV4)
				{
					Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_WALKER_STEP, Constants.mVolumeShotMega, 2);
					Constants.mMusicProtocol35 = false;
				}
			}
			
			mRelativeAngle = mRelativeAngle + mRelativeDelta;
			
			switch(mNumberOfFoot)
			{
				case 0:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaSlowly;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaFast;
					break;
				
				case 1:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaFast;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaSlowly;
					break;
					
				case 2:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaSlowly;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaFast;
					break;
					
				case 3:
					if(mRelativeAngle < mStartRelativeAngle - 45) mRelativeDelta = mRelativeDeltaFast;
					if(mRelativeAngle > mStartRelativeAngle + 45) mRelativeDelta = -mRelativeDeltaSlowly;
					break;
					
				default:
					break;
			}
			
			mIsMonsterRotate = false;
		}
		
		// обязательно перед первым ходом
		if(mFirstStep) 
		{
			mFirstStep = false;
			mAlpha = 1.0f;
		}
		
		// The modulo keeps non-negative sums below 360 so they can index the Constants cosine and
		// sine tables.
		mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
		mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;
		mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
		mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
		
	}
	
	// движение если идет расположение войск на поле привала
	private void StepForTurretAllocation()
	{
		// обязательно перед первым ходом
		if(mFirstStep) 
		{
			mFirstStep = false;
			mAlpha = 1.0f;
		}
		
		// During unit allocation the leg follows the body but never swings and plays no sound.
		mAngle = (mTankBody.mAngle + mRelativeAngle) % 360;
		mCenterAngle = (mTankBody.mAngle + mDeltaCenterAngle) % 360;
		mX0 = mTankBody.mX0 + Constants.mCos[mCenterAngle] * mFootDistance;
		mY0 = mTankBody.mY0 + Constants.mSin[mCenterAngle] * mFootDistance;
		
	}
	

	@Override
	public void CreateSound() {		}
	
	// умирание
	@Override
	public void Die()
	{
		// Removal goes through the map by the serial number given at construction.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	// умирание 
	@Override
	public void ItIsDying()
	{
		// The fade subtracts 0.03 per call, taking about 33 calls from 1.0, and stops once alpha
		// reaches 0.03 or less.
		if(mAlpha > 0.03f) mAlpha = mAlpha - 0.03f;
	}
	
	// ставим в очередь каждого юнита
	@Override
	public void DoIt() 
	{
		// In allocation mode the leg only follows the body. Otherwise it swings while the body is
		// alive and not taking a shot, and fades once the body is dead.
		if(!Constants.mItIsUnitsAllocation)
		{
			if(mTankBody.mIsAlive)
			{
				if(!mBodyTakeAShot)
				{
					Step();	
				}
			}
			else ItIsDying();
		}
		else StepForTurretAllocation();
	}
	
	
	// в бою нога просто шагает
	@Override
	public void War() 
	{
		// Unlike DoIt, this call steps without checking whether the body is alive or taking a
		// shot.
		Step();
	}
}
