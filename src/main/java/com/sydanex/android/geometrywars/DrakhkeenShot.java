/*
 * Moves a projectile cell by cell across the map grid and damages the first opposing unit it
 * enters. GoTo(x, y) sets the velocity and the step budget, and each DoIt runs one Step. Step
 * looks up the unit id stored in Constants.mPosition and removes the shot through
 * PlayingOnAMap.DeleteUnit on a hit, when the budget runs out, or on any exception.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenShot extends GameObject{

	private int mIntPosition;

	private void Step(){
		mX0 += mVelocityX;
		mY0 += mVelocityY;
		// The cell is the world position divided by mSize; once the shot leaves the grid the
		// lookup throws, and the catch calls Die.
		mPositionNewX = (int)(mX0/mSize);
		mPositionNewY = (int)(mY0/mSize);
		mIntDistance--;
		try {			
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
			if(mIntPosition != 0){//Если юнит рядом
				if(mItIsPlayer){
					// Player shots only hit ids above the player's block and up to the end of the
					// AI block, so they pass over units of their own side.
					if((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)&(mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI)){
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter++;
						Die();
					}
				} else {
					// AI shots only hit ids from 1 to mNumberOfFreeObjectsPlayer.
					if((mIntPosition > 0)&(mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)){
						mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
						mTankBody.mExperienceCounter++;
						Die();
					}
				}
				if(mIntPosition < -1) {Die();}
			}
			if(mIntDistance <= 0) {Die();}
		} catch (Exception e){
			Die();
		}
	}

	DrakhkeenShot(float x0, float y0, int angle, float size, int serialnumberofunit, PlayingOnAMap playingonamap, boolean itisplayer, int damage, GameObject tankbody, float distancetoenemy){
		if(itisplayer){
			mInterval = 0;
			mItIsShotPlayer = true;
		} else {
			mInterval = 128;
			mItIsShotAI = true;
		}
		// Player shots get 1092 and AI shots 1220.
		mUnitNumber = 1092 + mInterval;

		mX0 = x0;
		mY0 = y0;
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = serialnumberofunit;
		mPlayingOnAMap = playingonamap;
		mItIsPlayer = itisplayer;
		mDamage = damage;
		mTankBody = tankbody;
		mDistanceToEnemy = distancetoenemy;
		mVelocity = size/3f;

		//Звуковые эффекты
		if(Constants.mMusicProtocol20){
			if(((GLRenderGame.mV1 < mX0)&(mX0 < GLRenderGame.mV2))&((GLRenderGame.mV3 < mY0)&(mY0 < GLRenderGame.mV4)))
			{
				Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_BIG_LAZER, 
					Constants.mVolumeShotLow, 2);
				Constants.mMusicProtocol20 = false;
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
		mVelocityX = x*mVelocity;
		mVelocityY = y*mVelocity;
		// The steps allowed are 1.2 times the travel time: size 30 gives speed 10, so a target 100
		// away gets 12 steps. Only this overload sets the budget.
		mIntDistance = (int)(1.2f*mDistanceToEnemy/mVelocity);//Определяем радиус стрельбы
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
