package com.sydanex.android.geometrywars;

public class ShieldMinusIcon extends GameObject{
	/*Класс отрисовки угасающего значка уменьшения щита юнита*/
	GameObject mTarget;
	
	/**
	 * Player icons get number 1087 and AI icons get 1215.
	 */
	ShieldMinusIcon(float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, boolean itIsPlayer, GameObject target){
		if(itIsPlayer) {//в зависимости от принадлежности игроку или ИИ формируется приставка для уникального номера
			mInterval = 0;
			mItIsShotPlayer = true;
		} else{
			mInterval = 128;
			mItIsShotAI = true;
		}
		mUnitNumber = 1087 + mInterval;//создаётся уникальный номер для юнита (не для объекта)
		// The position is copied once, so the icon does not follow the target.
		mX0 = target.mX0; //координаты берутся у цели
		mY0 = target.mY0;
		mAngle = 0;//нулевой угол
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mTarget = target;
	}
	
	private void Step(){
		/*Отрисовка юнита угасанием*/
		try {
			// Starting from 1.0, the alpha drops by 0.01 down to 0.8 and by 0.03 after that, so
			// the icon disappears after roughly 44 calls.
			if(mAlpha > 0.8f) {
				mAlpha -= 0.01f;
			} else{
				mAlpha -= 0.03f;
			}
			if(mAlpha < 0.1f) {
				// Clears the same target flag as ShieldIcon, so both icon kinds share one slot on
				// the target.
				mTarget.mItIsShieldIcon = false;
				mTarget.mShieldIconY0Counter = 0;
				Die();
			}
		} catch (Exception e) {
			Die();
		}
	}
	
	@Override
	public void Die() {
		/*Удаление данного объекта*/
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void DoIt() {
		/*Исполнение всех действий юнита за одну итерацию*/
		Step();
	}
	
	@Override
	public void GoToWar(GameObject enemy) {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void War(GameObject enemy) {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void GoTo(float sourceX, float sourceY) {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void GoTo(float sourceX, float sourceY, float targetX, float targetY) {
		/*Пустой метод, нужен для совместимости*/
	}
	
	@Override
	public void GoTo(float sourceX, float sourceY, float targetX, float targetY, float targetX1, float targetY1) {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void AddTurret(GameObject turret) {
		/*Пустой метод, нужен для совместимости*/
	}
	
	@Override
	public void ChangeWounds(int deltaWounds) {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void CreateSound() {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void ItIsDying() {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void War() {
		/*Пустой метод, нужен для совместимости*/
	}

	@Override
	public void Rotate(int angleEnd, int numberOfNextAction) {
		/*Пустой метод, нужен для совместимости*/
	}

}
