package com.sydanex.android.geometrywars;

public class EllariTeleportTankTurret extends GameObject{
	
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	private int mRotateStepCounter = 0;
	private boolean mLeftOrRightCannon = true;
	private int mSlowness;
	private int mSlownessCounter;
	private float mShotStartX;
	private float mShotStartY;
	
	//поворот
	private int mAngleOfOwnRotate;
	private int mIntOwnAngle;
	private int mAngleOwnEnd;
	
	private int mIntAngle;
	private int mNumberOfNextAction;
	
	EllariTeleportTankTurret(int Angle, float Size , int SerialNumberOfUnit , PlayingOnAMap nPlayingOnAMap, GameObject TankBody, boolean ItIsPlayer)
	{
		if (ItIsPlayer)
			mInterval = 0;
		else mInterval = 128;
		
		// Player and AI copies use separate improvement flags, 128 entries apart: 292 for the
		// player, 420 for the AI.
		mUnitNumber = 292 + mInterval;
		
		mItIsTurretIndicator = true;

		//характеристики строения
		if (Constants.mUnitIsImproved[mUnitNumber])
		{
			mRangeOfCannon = 16f * Size;
			mSlowness =  5;
			mSlownessCounter = 5;
			mDamage = -260;
			mCriticalHit = 6;
		}
		else
		{
			mRangeOfCannon = 16f * Size;
			mSlowness =  5;
			mSlownessCounter = 5;
			mDamage = -240;
			mCriticalHit = 6;
		}
		
		mAngle = Angle;
		mSize = Size;
		mSerialNumberOfUnit = SerialNumberOfUnit;
		mAlpha = 1f;
		
		mPlayingOnAMap = nPlayingOnAMap;
		mTankBody = TankBody;
		
		mItIsPlayer = ItIsPlayer;
		
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		// A shared cursor cycles through 50 entries, so mRandomIntForRecovery needs at least 50
		// values.
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
		
		mAngleOfOwnRotate = 0;
		
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	/////////
	
	
	private void Step()
	{
		//переходим на следующий шаг
		//считаем для оси ОХ
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		
		mX0 = mTankBody.mX0;
		//считаем для оси OY
		mY0 = mTankBody.mY0;
		
	}
	
	private void StepForTurretAllocation()
	{
		//переходим на следующий шаг
		//считаем для оси ОХ
		mAngle = mTankBody.mAngle;
		

		mX0 = mTankBody.mX0;
		
		//считаем для оси OY
		mY0 = mTankBody.mY0;
	}
	
	
	
	//общие функции
	
	@Override
	public void War(GameObject EnemyObject)
	{
		mEnemyObject = EnemyObject;
		mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
		
	}
	
	@Override
	public void GoToWar(GameObject EnemyObject)
	{
		
	}
	
	
	
	@Override
	public void War()
	{
		if(mEnemyObject != null)
		{
			if (mEnemyObject.mIsAlive)
			{
			//координаты объекта противника
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0 / mSize)];
				// The enemy position is snapped through the coordinate tables, indexed by position
				// divided by mSize.
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0 / mSize)];
	
				mTankBody.mGoToWarIndicator = false;
				
				//отменяем согласованный поворот башни
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				
				//находим расстояние между объектами
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + 
						(mEnemyY - mY0) * (mEnemyY - mY0));
				
				//находим нормированный вектор между объектами
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				
				//если объект в радиусе нападения
				if (mDistanceToEnemy < mRangeOfCannon)
				{
					//находим угол между объектом и вектором ОХ
					mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX,
						mVectorToEnemyNormY) - mAngle;
							
						//проверяем, добрали ли мы до нужного градуса
						//если нет, то количество градусов, на которое нужно повернуться, исходя из угла между
						//объектами
						if (mAngleBetweenThisObjectAndEnemy == 0)
						{
							takeAShot();
							mRotateStepCounter = 0;
						}
						else
						{
							// Action 2 makes RotateStep set mWarIndicator again once aligned.
							// Clearing it here stops War from running while the turret turns.
							Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
							mWarIndicator = false;
							// Counts re-aims that ended without a shot. Every 20 of them, a body
							// that is not moving turns 10° to change the geometry.
							if (++mRotateStepCounter == 20)
							{
								mRotateStepCounter = 0;
								if (!mTankBody.mGoToIndicator)
									mTankBody.Rotate((mTankBody.mAngle + 10)% 360, 0);
							}
						}
				}
				//если объект не в радиусе нападения
				else
				{
					// Issue the chase only when the body is not already executing a move, so an
					// order in progress is not replaced.
					if (!mTankBody.mGoToIndicator)
					//идем к цели по прямой
						mTankBody.GoToWar(mEnemyObject);
					
					mRotateStepCounter = 0;
					
					// While out of range, the turret turns back to face along the body.
					RotateOwn(0);
	
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
			}
			else
				DeleteEnemyUnit();
		}
		else
			DeleteEnemyUnit();
	}
	
	private void DeleteEnemyUnit()
	{
		mRotateStepCounter = 0;
		mEnemyObject = null;
		mWarIndicator = false;
		
		// Clear the body's targeting and order flags too, so it stops pursuing the lost target.
		mTankBody.mEnemyObject = null;
		mTankBody.mGoToWarIndicator = false;
		mTankBody.mWarIndicator = false;
		mTankBody.mWarTurretIndicator = false;
		mTankBody.mPlayersOrder = false;
		mTankBody.mObstacleOrder = false;
		
		RotateOwn(0);
		
		mTankBody.DistanceNow();
	}
	
	
	
	public void takeAShot()
	{
			// The counter resets to 0 after each shot. With mSlowness 5, a shot fires on every
			// sixth call.
			if (mSlownessCounter >= mSlowness)
			{
				
				//критический удар утраивает урон на один выстрел
				if (mCriticalHitCounter >= mCriticalHit)
				{
					// A critical hit triples one shot. With base damage -240, that shot deals
					// -720.
					mDamage = mDamage * 3;
					mCriticalHitCounter = 0;
				}
				else 
					mCriticalHitCounter++;
				
				if (mLeftOrRightCannon) 
				{
					// The left muzzle sits one mSize along the aim vector (nx, ny), shifted
					// mSize/20 along the left normal (-ny, nx).
					mShotStartX = mX0 - (mVectorToEnemyNormY/20 - mVectorToEnemyNormX) * mSize;
					mShotStartY = mY0 + (mVectorToEnemyNormX/20 + mVectorToEnemyNormY) * mSize;
				
					if (mItIsPlayer)
					{
						mPlayingOnAMap.NewEliteShotPlayer(mShotStartX, 
								mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, 
								mAngle, mDamage, mTankBody, mDistanceToEnemy);						
					}
					else mPlayingOnAMap.NewEliteShotAI(mShotStartX, 
							mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, 
							mAngle, mDamage, mTankBody, mDistanceToEnemy);
					
					mSlownessCounter = 0;
					mLeftOrRightCannon = false;
				}
				else
					{
					// This mirror sits on the right normal (ny, -nx). The two cannons alternate
					// through mLeftOrRightCannon.
					mShotStartX = mX0 + (mVectorToEnemyNormY/20 + mVectorToEnemyNormX) * mSize;
					mShotStartY = mY0 - (mVectorToEnemyNormX/20 - mVectorToEnemyNormY) * mSize;
					
					if (mItIsPlayer)
					{
						mPlayingOnAMap.NewEliteShotPlayer(mShotStartX, 
								mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, 
								mAngle, mDamage, mTankBody, mDistanceToEnemy);
					}
					else mPlayingOnAMap.NewEliteShotAI(mShotStartX, 
							mShotStartY, mVectorToEnemyNormX, mVectorToEnemyNormY, 
							mAngle, mDamage, mTankBody, mDistanceToEnemy);
					
					mSlownessCounter = 0;
					mLeftOrRightCannon = true;
				}
				
				// A counter of 0 happens only right after a critical hit, so this undoes the
				// tripling: -720 / 3 = -240. The division is exact because the value was just
				// multiplied by 3. Moving the reset of the counter would leave the damage tripled.
				if (mCriticalHitCounter == 0)
					mDamage = mDamage / 3;
			}
			else mSlownessCounter++;
			
			
	}
		


	
	public void RotateOwn(int AngelEnd)
	{
		//угол, на который нужно повернуть
		mAngleOwnEnd = AngelEnd;
		//поворот - основная функция
		mRotateOwnIndicator = true;
	}
	
	public void RotateOwnStep()
	{
		//угол, на который повернется объект
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;

		//Если мы  добрали до нужного угла
		if (mIntOwnAngle == 0) mRotateOwnIndicator = false;
		else
		
		//если угол лучше прости, чем добивать
		if ((mIntOwnAngle >= -180) && (mIntOwnAngle <= 180))
		{
			if (mIntOwnAngle > 0)
			{
				//если до цели больше 20 градусов, поворачиваем на 3 градуса
				if (mIntOwnAngle > 20) mAngleOfOwnRotate += 3;
				else
				//иначе наращиваем по 1 градусу
				mAngleOfOwnRotate += 1;
			
			}
			else 			{
				// Adding 357 or 359 and then taking mod 360 turns back by 3° or 1° while keeping
				// the angle non-negative.
				if (mIntOwnAngle < -20) mAngleOfOwnRotate += 357;
				else mAngleOfOwnRotate += 359;
			}
		}
		else
			//если же угол лучше добить до 360 или 0
			if (mIntOwnAngle > 0) mAngleOfOwnRotate += 357; 
			else
				mAngleOfOwnRotate += 3;
	
		// This keeps mAngleOfOwnRotate in 0..359, so Step can add it to the body angle without
		// going negative.
		mAngleOfOwnRotate %= 360;
	}
	
	
	//находит угол на основе скалярного произведения
	private int getAngleBetweenOxAndVector(float DirectXIndicator, float DirectYIndicator)
	{	
		//если угол 0 - 180
		if (DirectYIndicator >= 0)
		{
			// x lies in [-1, 1], so the index spans 0..2*mArcConst, and both tables must hold that
			// many entries. A non-negative y picks the 0–180 table. A negative y picks the 180–360
			// table.
			return Constants.mArcCos12[Math.round((1 - DirectXIndicator) * Constants.mArcConst)];
		}
		else  //если угол 180 - 360
			return Constants.mArcCos34[Math.round((1 - DirectXIndicator) * Constants.mArcConst)];
	}
	
	
	public void RotateStep()
	{
			//угол, на который повернется объект
			mIntAngle = mAngleEnd - mAngle;
	
			//если угол лучше прости, чем добивать
			if ((mIntAngle <= 180) && (mIntAngle >= -180))
			{
				if (mIntAngle > 0)
				{
					//если до цели больше 20 градусов, поворачиваем на 3 градуса
					if (mIntAngle > 20) mAngleOfOwnRotate += 3;
					else
					//иначе наращиваем по 1 градусу
					mAngleOfOwnRotate += 1;
				
				}
				else
				{
					if (mIntAngle < -20) mAngleOfOwnRotate += 357;
					else mAngleOfOwnRotate += 359;
				}
			}
			else
				//если же угол лучше добить до 360 или 0
				if (mIntAngle > 0) mAngleOfOwnRotate += 357; 
				else
				mAngleOfOwnRotate += 3;
			
			mAngleOfOwnRotate %= 360;
	
			Step();

			
			//если мы добрали до нужного угла,
			if (mAngle == mAngleEnd)
			{
				//если дальнейших действий нет, заканчиваем поворот
				if (mNumberOfNextAction == 0)
					mRotateIndicator = false;
				
				//если мы должны напасть на врага, ставим флаг, что это возможно
				if (mNumberOfNextAction == 2)
				{
					mRotateIndicator = false;
					mWarIndicator = true;
				}
			}
	}
	
	
	
	@Override
	public void Rotate(int AngelEnd, int NumberOfNextAction)
	{
		//угол, на который нужно повернуть
		mAngleEnd = AngelEnd;
		mNumberOfNextAction = NumberOfNextAction;
		//поворот - основная функция
		mRotateIndicator = true;
	}
	
	
	@Override
	public void Die()
	{
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying()
	{
		// The alpha fades from 1 in 0.03 steps, reaching 0 after 34 calls. Then the unit is
		// deleted.
		mAlpha -= 0.03f;
		if (mAlpha <= 0) Die();
	}
	
	@Override
    public void GoTo(float fX, float fY)
	{
		
	}
	
	@Override
	public void ChangeWounds(int Wounds) 
	{

	}

	@Override
	public void CreateSound()
	{
		
	}
	

		
	@Override
	public void AddTurret(GameObject Turret)
	{
		
	}
	
	private void Recovery()
	{
		// Saved stats come back every mRecoveryInt + 1 calls, undoing any temporary change to
		// them.
		if (mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		} else mRecoveryIntCounter++;
	}
	
	@Override
	public void DoIt()
	{
		//если происходит не распределение отрядов
		if (!Constants.mItIsUnitsAllocation)
		{
			// Rotation and Step run before War, so War reads the current mAngle and position.
			if (mIsAlive)
			{
				
	//если мы должны поворачиваться
	if (mRotateIndicator)
		RotateStep();
	else Step();
	
	//если мы нападаем на кого-то
	if (mWarIndicator)
		War();
	else if (mRotateOwnIndicator) RotateOwnStep();
	
	Recovery();
			} else ItIsDying();
		}
		else
		{
			//в противном случае лишь выводим координаты
			StepForTurretAllocation();
		}
	}

	@Override
	public void GoTo(float X, float Y, float X2, float Y2) {
		
	}

	@Override
	public void GoTo(float X, float Y, float X2, float Y2, float X3, float Y3) {
		
	}
}
