package com.sydanex.android.geometrywars;

/**
 * A straight-flying shot that moves one step per frame over the Constants.mPosition grid. It ends
 * on hitting an opposing unit, hitting an obstacle, leaving the grid or running out of range.
 */
public class EnergyShot extends GameObject
{
	private int mIntPosition;
	
	EnergyShot (float x0, float y0,
			int angle, float size,
			int serialNumberOfUnit,
			PlayingOnAMap playingOnAMap,
			boolean itIsPlayer,
			int damage,
			GameObject tank)// На вход подаются переменные определяющие позицию и параметры пули.
	{
		if (itIsPlayer) // При создании пули назначается счётчик интервала игрока или ИИ,
		{
			mInterval = 0;
			mItIsShotPlayer = true;
		}
		else
		{
			mInterval = 128;
			mItIsShotAI = true;
		}
		
		// The interval is 0 for the player and 128 for the AI, so the display number is 1073 or
		// 1201.
		mUnitNumber = mInterval + 1073; // Назначаем номер отображения пуле между игровыми объектами.
		
		mX0 = x0; // присвоение переменным основного класса полученных переменных.
		mY0 = y0;
		mAngle = angle;
		
		mSize = size;
		mSerialNumberOfUnit = serialNumberOfUnit;
		mPlayingOnAMap = playingOnAMap;
		mItIsPlayer = itIsPlayer;
		mDamage = damage;
		mTankBody = tank;
		
		// Звук выстрела, только если пуля в пределах видимой области.
		if (Constants.mMusicProtocol8 &&
				GLRenderGame.mV1 < x0 && x0 < GLRenderGame.mV2 &&
				GLRenderGame.mV3 < y0 && y0 < GLRenderGame.mV4)
		{
			Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ENERGY_SHOT, Constants.mVolumeShotMedium, 2);
			// Clearing the flag skips the sound for further shots until it is set true again, so a
			// volley plays one sound.
			Constants.mMusicProtocol8 = false;
		}
		
		mVelocity = size/2.0f; // скорость считается исходя из размера пули.
		// Range does not depend on size: 20*size/(size/2) = 40 steps, covering 40*size/2 = 20*size
		// units when the direction vector has length 1.
		mIntDistance = (int)(20*size/mVelocity); // Число шагов, после которого пуля исчезает.
	}
	
	@Override
	public void DoIt()
	{
		Step();
	}
	
	private void Step()// Перемещает пулю, проверяет попадание в цель или препятствие и исчерпание дальности полёта.
	{
		mX0 += mVelocityX; // Меняем координаты пули.
		mY0 += mVelocityY;
		
		// Cells are size units wide. The int cast truncates toward zero, so coordinates from -size
		// up to 0 still land in cell 0, and only coordinates further out give a negative index.
		mPositionNewX = (int)(mX0/mSize);// Координаты клетки куда переносим пулю.
		mPositionNewY = (int)(mY0/mSize);
		
		mIntDistance--;// Уменьшаем на единицу расстояние, которое нам положено пролететь.
		// An out-of-grid index throws inside this block and the catch ends the shot, which is how
		// leaving the map is handled.
		try
		{
			// Cell codes: 0 is empty, 1 to the player count are player units, and the next
			// AI-count values are AI units. Values below -1 are obstacles; -1 lets the shot pass.
			if (Constants.mPosition[mPositionNewX][mPositionNewY] != 0) // Если куда перемещаем пулю не пустота,
		{
			mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];// Положить номер обьекта с клетки в mIntPosition.

			if (mItIsPlayer) // Если стреляет игрок, проверяем первого ли именно ИИ встретили.
			{
				if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer &
						mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)
				{
					// Наносим урон, который сохранён в переменной.
					mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
					// Experience goes to the tank that fired, once per hit.
					mTankBody.mExperienceCounter++;// Получаем очки опыта.
					
					mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
					Constants.mEarthquake = true;
					Constants.mEarthquakeEpicentreX = mX0;
					Constants.mEarthquakeEpicentreY = mY0;
					
					Die();// Пуля погибла при естественных для неё обстоятельствах. Земля пухом.
				}									
			}
			else
			{
				if (mIntPosition > 0 &
						mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer)
				{
					// Наносим урон, который сохранён в переменной.
					mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(mDamage);
					mTankBody.mExperienceCounter++;// Получаем очки опыта.
					
					mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
					Constants.mEarthquake = true;
					Constants.mEarthquakeEpicentreX = mX0;
					Constants.mEarthquakeEpicentreY = mY0;
					
					Die();// Die!
				}
			}
					
			if (mIntPosition < -1)// Если в клетке куда мы перемещаемся стоит предмет
			{
				if (mItIsPlayer)
				{
					mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
				}
				else
				{
					mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
				}
				Constants.mEarthquake = true;
				Constants.mEarthquakeEpicentreX = mX0;
				Constants.mEarthquakeEpicentreY = mY0;
				
				Die();// Пуля погибла при естественных для неё обстоятельствах. Земля пухом.
			}
		}
		if (mIntDistance <= 0)// Если пуля пролетела положенное расстояние,
		{
			if (mItIsPlayer)
			{
				mPlayingOnAMap.NewBigSteamForRocetForDronePlayer(mX0, mY0, mAngle);
			}
			else
			{
				mPlayingOnAMap.NewBigSteamForRocetForDroneAI(mX0, mY0, mAngle);
			}
			Constants.mEarthquake = true;
			Constants.mEarthquakeEpicentreX = mX0;
			Constants.mEarthquakeEpicentreY = mY0;

			Die();// Пуля погибла при естественных для неё обстоятельствах. Земля пухом.
		}
		
		}
		catch (Exception e)
		{
			Die();// Пуля погибла при естественных для неё обстоятельствах. Земля пухом.
		}
	}
	
	@Override
	public void CreateSound()
	{
	}
	
	@Override
	public void GoTo(float x1, float y1)// на вход подаётся направление полёта пули.
	{
		// The direction is scaled by the speed, so a unit vector moves size/2 per step. A longer
		// vector speeds the shot up and stretches its range.
		mVelocityX = x1 * mVelocity;// присваиваем рассчитанные значения.
		mVelocityY = y1 * mVelocity;
	}
	
	@Override
	public void GoTo(float x0, float y0, float x1, float y1)
	{
	}
	
	@Override
	public void GoTo(float x0, float y0, float z0,
			float x1, float y1, float z1){}
	
	@Override
	public void AddTurret(GameObject TurretBody) {}
	
	@Override
	public void GoToWar(GameObject mTarget) {}
	
	@Override
	public void Rotate(int angle, int speed) {}
	
	/**
	 * Shots take no damage.
	 */
	@Override
	public void ChangeWounds(int damage){}
	
	@Override
	public void Die () // Функция вызываемая при гибели пули. Функция очистки ссылок на другие объекты.
	{
		mTankBody = null;

		// Removal is keyed by the serial number passed in at construction.
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void War(){}
	
	@Override
	public void War(GameObject mTarget){}
	
	@Override
	public void ItIsDying(){}
}
