/*
 * Short-lived firing flash that fades out and then deletes itself. Every DoIt takes 0.1 off mAlpha
 * while it is above 0.7, and once it is not, Die removes the object through
 * PlayingOnAMap.DeleteUnit. The other GameObject methods are left empty.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSpeedFireTwo extends GameObject{

	private void Step(){
		try {
			if(mAlpha > 0.7){
				mAlpha -= 0.1f;
			} else {
				Die();
			}
		} catch (Exception e){
			Die();
		}
	}

	DrakhkeenSpeedFireTwo(float x0, float y0, int angle, float size, int serialnumberofunit, PlayingOnAMap playingonamap, boolean itisplayer){
		if(itisplayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		// Player flashes get id 1100 and AI flashes 1228.
		mUnitNumber = 1100 + mInterval;

		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialnumberofunit;
		mPlayingOnAMap = playingonamap;
		mItIsPlayer = itisplayer;
		
		//Звуковые эффекты
		if(Constants.mMusicProtocol26){
			// The sound is tried once, at creation. It plays only when the spawn point lies inside
			// the rectangle from mV1 to mV2 by mV3 to mV4 and mMusicProtocol26 is set, and then it
			// clears the flag.
			if(((GLRenderGame.mV1 < mX0)&(mX0 < GLRenderGame.mV2))&((GLRenderGame.mV3 < mY0)&(mY0 < GLRenderGame.mV4)))
			{
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_FIRE, 
					Constants.mVolumeShotMax, 2);
				Constants.mMusicProtocol26 = false;
			}
		}
	}

	public void ChangeWounds(int x){
	}

	//Разные способы движения
	public void GoTo(float x0, float y0, float x, float y){
	}

	public void GoTo(float x0, float y0, float speedX, float speedY, float x, float y){
	}

	public void GoTo(float x, float y){
	}

	public void AddTurret(GameObject turret){
	}


	//Разные способы борьбы
	public void War(){
	}

	public void War(GameObject p){
	}
	
	public void GoToWar(GameObject p){
	}

	//Остановка
	public void ItIsDying(){
	}

	//Убийство
	public void Die(){
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	//Поворот
	public void Rotate(int name, int i){
	}

	public void CreateSound(){
	}


	public void DoIt(){
		Step();
	}
}
