/*
 * A drone unit that turns one degree per step, glides to points given by the two-argument GoTo and
 * fades out. Each DoIt runs one Step. Most combat, rotation and waypoint methods do nothing.
 */
package com.sydanex.android.geometrywars;

public class PlayersDroneController extends GameObject {

	private boolean mFirstStep = true;
	private DoItOnTouch mDoItOnTouch;
	
	private int mIntAngle;
	private int mVelocityCounter = 0;

	/** Флаг - этот дрон левый **/
	private boolean mItIsLeftDroneController;

	PlayersDroneController(float pX, float pY, float pSize,
			int pSerialNumberOfUnit, PlayingOnAMap pPlayingOnAMap,
			boolean pItIsPlayer, boolean pItIsLeft) {

		if (pItIsPlayer) {
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {

			mInterval = 128;
			mItIsShotAI = true;

		}
		// The unit number is 1066 for the player and 1194 for the AI.
		mUnitNumber = 1066 + mInterval;

		mX0 = pX;
		mY0 = pY;

		mAngle = 0;

		mSize = pSize; // Размер

		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mPlayingOnAMap = pPlayingOnAMap;

		mItIsPlayer = pItIsPlayer;
		mItIsLeftDroneController = pItIsLeft;

		mAlpha = 0f; // Полная прозрачность

	}

	/** Шаг **/
	private void Step() {
		try {
			// Угол поворота
			mIntAngle = mAngle;
			mAngle = (mIntAngle + 1) % 360;

			// Move only during the five steps after GoTo resets the counter, covering exactly the
			// distance GoTo split.
			if (mVelocityCounter < 5) {

				// Новые координаты центра
				mX0 = mX0 + mVelocityX;
				mY0 = mY0 + mVelocityY;

			}

			mVelocityCounter++;

			if (mAlpha > 0.99f) {
				
				mAlpha = mAlpha - 0.001f;
				
				// Above 0.99 alpha fades by 0.001, and each step it is under 0.991 clears the
				// touch handler's second-pointer flag.
				if (mAlpha < 0.991f) {
					
					
					
					
					synchronized(this){
						if(mItIsLeftDroneController){
							mDoItOnTouch.mSecondPointerDown = false;
						}else{
							mDoItOnTouch.mSecondPointerDown = false;
						}
					}
					
				}
				 

			} else {

				// Faster fade, e.g. 0.5 goes 0.43, 0.36, ... 0.15, 0.08, then snaps to 0.
				if (mAlpha > 0.1f) {
					mAlpha = mAlpha - 0.07f;
				} else {
					mAlpha = 0.0f;
				}

			}

		} catch (Exception e) {
			// Any exception, such as a null mDoItOnTouch, resets angle and alpha.
			mAngle = 0;
			mAlpha = 0f;
		}

	}

	@Override
	/** Изменить количество ранений **/
	public void ChangeWounds(int pChangeOfWounds) {
	}

	@Override
	/** Правим курс **/
	public void GoTo(float pX, float pY) {
		// Five equal steps, e.g. x from 100 to 150 moves 10 per step.
		mVelocityX = (pX - mX0) / 5;
		mVelocityY = (pY - mY0) / 5;
		mVelocityCounter = 0;

	}

	@Override
	/** Правим курс **/
	public void GoTo(float pX, float pY, float pXEnd, float pYEnd) {
	}

	@Override
	/** Правим курс **/
	public void GoTo(float pX, float pY, float pXNext, float pYNext,
			float pXEnd, float pYEnd) {
	}

	@Override
	/** Резкий разворот **/
	public void Rotate(int pDeltaAngle, int pVelocityRotate) {
	}

	@Override
	/** Смерть **/
	public void Die() {

		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);

	}

	@Override
	/** Добавление турели **/
	public void AddTurret(GameObject pGameObjectTarget) {

	}

	@Override
	public void DoIt() {
		if (mFirstStep) {
			// Fetched once on the first DoIt, before Step needs it.
			mDoItOnTouch = mPlayingOnAMap.mPlayingOnMapActivity.mCreateTheGame.mDoItOnTouch;
			mFirstStep = false;
		}
		Step();

	}

	@Override
	/** Влиять **/
	public void War(GameObject pGameObjectConfrontation) {

	}

	@Override
	/** Влиять **/
	public void War() {

	}

	@Override
	/** Влиять **/
	public void GoToWar(GameObject pGameObjectConfrontation) {

	}

	@Override
	/** Самоуничтожение **/
	public void ItIsDying() {
	}

	@Override
	/** Создание звука **/
	public void CreateSound() {
	}

}
