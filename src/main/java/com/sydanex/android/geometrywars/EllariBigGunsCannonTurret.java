/*
 * Drives a twin-barrelled machine-gun turret that rides on a separate body object. Each DoIt call
 * either keeps the turret on the body with its own angle offset or, during unit allocation, copies
 * the body's angle exactly. Targeting runs from War(GameObject), through War() on later frames, to
 * either takeAShot or Rotate. RotateStep turns War back on once the combined angle reaches the
 * goal. Reload, critical-hit and barrel-alternation counters persist between shots. When the
 * target is lost, the turret also clears the body's combat flags and swings its own offset back to
 * zero.
 */
package com.sydanex.android.geometrywars;

public class EllariBigGunsCannonTurret 
extends GameObject
{
	EllariBigGunsCannonTurret(int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap playingOnAMap, 
		GameObject TankBody, boolean ItIsPlayer)
	{
		// Номер юнита зависит от того, принадлежит ли он игроку или ИИ
		
		if(ItIsPlayer == true)
		{
			// The offset is 0 for the player and 128 for the AI, so the unit number used below is
			// 294 for the player and 422 for the AI.
			mInterval = 0;
		}
		else
		{
			mInterval = 128;
		}
		
		this.mUnitNumber = 294 + mInterval;				
		
		// С этого момента здесь начало уникальных для этого класса операций
		
		mItIsTurretIndicator = true;
		
		// The improvement flag is looked up by that unit number. Only the damage differs between
		// the two branches: -260 improved against -240 otherwise. Range is 30 grid sizes in both
		// branches.
		if(Constants.mUnitIsImproved[this.mUnitNumber] == true)
		{
			this.mRangeOfCannon = 30.0F * Size;
			this.mSlowness = 5;
			// Starting the counter equal to mSlowness lets the very first takeAShot call fire at
			// once.
			this.mSlownessCounter = 5;
			this.mDamage = -260;
			this.mCriticalHit = 6;
		}
		else
		{
			this.mRangeOfCannon = 30.0F * Size;
			this.mSlowness = 5;
			this.mSlownessCounter = 5;
			this.mDamage = -240;
			this.mCriticalHit = 6;
		}		
		
		// Здесь они заканчиваются
		
		this.mAngle = Angle;
		this.mSize = Size;
		this.mSerialNumberOfUnit = SerialNumberOfUnit;
		this.mAlpha = 1;
		
		this.mPlayingOnAMap = playingOnAMap;
		
		this.mTankBody = TankBody;
		
		this.mItIsPlayer = ItIsPlayer;			
		// Устанавливаем хранилища для восстановления
		
		this.mCriticalHitSave = this.mCriticalHit;
		// These copies are the baseline values that Recovery restores periodically.
		this.mSaveSave = this.mSave;
		this.mVelocityStaticSave = this.mVelocityStatic;
		this.mRangeOfCannonSave = this.mRangeOfCannon;			
		// Устанавливаем случайное число для времени восстановления параметров
		this.mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		
		this.mAngleOfOwnRotate = 0;
		
		this.mX0 = TankBody.mX0;
		this.mY0 = TankBody.mY0;			
	}
	
	/**
	 * Turret heading relative to the body, in degrees 0..359. The world angle is the body angle
	 * plus this value, mod 360.
	 */
	private int mAngleOfOwnRotate;
	
	/**
	 * True means the next shot leaves from the left barrel. takeAShot flips it after every shot.
	 */
	private boolean mLeftOrRightCannon = true;
	
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;	
	
	private int mSlowness;
	private int mSlownessCounter;
	
	private float mShotStartX;
	private float mShotStartY;	
	
	private int mNumberOfNextAction;

	private void Step()
	{
		// Recomputing the angle and position from the body each frame keeps the turret attached
		// while the body moves or turns.
		this.mAngle = (this.mTankBody.mAngle + this.mAngleOfOwnRotate)%360;

		this.mX0 = this.mTankBody.mX0;
		this.mY0 = this.mTankBody.mY0;	
	}
	
	private void StepForTurretAllocation()
	{
		// Allocation mode ignores the own offset, so the turret is drawn facing the same way as
		// the body.
		this.mAngle = this.mTankBody.mAngle;

		this.mX0 = this.mTankBody.mX0;
		this.mY0 = this.mTankBody.mY0;	
	}
	
	@Override
	public void War(GameObject EnemyObject)
	{
		this.mEnemyObject = EnemyObject;
		// The target's serial number is recorded alongside the reference. Switching War on also
		// cancels any own-rotation in progress, because DoIt would run War before RotateOwnStep
		// anyway.
		this.mSerialNumberOfEnemyUnit = this.mEnemyObject.mSerialNumberOfUnit;
		
		this.mWarIndicator = true;	
		this.mRotateOwnIndicator = false;
	}
	
	@Override
	public void GoToWar(GameObject EnemyObject){};
	
	@Override
	public void War()
	{
		// Устанавливаем позицию врага и выстреливаем		

		if(this.mEnemyObject != null)
		{
			if(this.mEnemyObject.mIsAlive == true)
			{
				// Координаты врага привязываются к сетке позиций
				
				this.mEnemyX = Constants.mPositionCoordinateX[(int)(this.mEnemyObject.mX0 / this.mSize)];
				this.mEnemyY = Constants.mPositionCoordinateY[(int)(this.mEnemyObject.mY0 / this.mSize)];
									
				// While the turret is engaged, the body's own combat flags are cleared, so the
				// body does not act on the target itself.
				this.mTankBody.mGoToWarIndicator = false;
				this.mTankBody.mWarIndicator = false;
				this.mRotateOwnIndicator = false;			
								
				this.mDistanceToEnemy = Constants.Sqrt
				((this.mEnemyX - this.mX0) * (this.mEnemyX - this.mX0) +
				(this.mEnemyY - this.mY0) * (this.mEnemyY - this.mY0));
				
				// A unit vector toward the enemy. It feeds both the angle lookup and the barrel
				// offsets in takeAShot.
				this.mVectorToEnemyNormX = (this.mEnemyX - this.mX0) / this.mDistanceToEnemy;	
				this.mVectorToEnemyNormY = (this.mEnemyY - this.mY0) / this.mDistanceToEnemy;
				
				// Out of range nothing happens, but mWarIndicator stays true, so the check repeats
				// every frame.
				if(this.mDistanceToEnemy < this.mRangeOfCannon)
				{
					this.mAngleBetweenThisObjectAndEnemy = 
					this.getAngleBetweenOxAndVector(this.mVectorToEnemyNormX, this.mVectorToEnemyNormY)	
					- this.mAngle;					
					
					// The turret fires only when its heading exactly matches the table angle.
					// Otherwise it turns to that absolute angle (the difference plus mAngle) with
					// next action 2 and pauses combat.
					if(this.mAngleBetweenThisObjectAndEnemy == 0)
					{
						this.takeAShot();						
					}
					else
					{						
						this.Rotate
						(
						this.mAngleBetweenThisObjectAndEnemy + this.mAngle, 2
						);
						
						// Бой возобновится после завершения поворота
						this.mWarIndicator = false;
					}
				}
			}
			else
			{
				// A dead target and a missing target are handled the same way.
				this.DeleteEnemyUnit();
			}
		}
		else
		{
			this.DeleteEnemyUnit();
		}
	}
	
	/**
	 * Drops the target from both turret and body and resets the body's order flags. It then starts
	 * an own-rotation back to offset 0, so the turret faces forward along the body again.
	 */
	private void DeleteEnemyUnit()
	{
		this.mEnemyObject = null;
		
		this.mWarIndicator = false;
		
		this.mTankBody.mEnemyObject = null;
		
		this.mTankBody.mGoToWarIndicator = false;
		this.mTankBody.mWarIndicator = false;
		this.mTankBody.mWarTurretIndicator = false;
		this.mTankBody.mPlayersOrder = false;
		this.mTankBody.mObstacleOrder = false;
		
		this.RotateOwn(0);
		
		this.DistanceNow();
		this.mTankBody.DistanceNow();
	}
	
	public void takeAShot()
	{		
		// выстрел будет только в том случае, если прошла перезарядка
		
		if(this.mSlownessCounter >= this.mSlowness)
		{					
			// Случай критического удара
			
			if(this.mCriticalHitCounter >= this.mCriticalHit) 
			{
				this.mDamage *= 3;
				this.mCriticalHitCounter = 0;
			}
			else
			{
				this.mCriticalHitCounter++;
			}
			
			if(this.mLeftOrRightCannon == true)
			{
				// The start point lies 2 sizes ahead along the aim vector, offset sideways by a
				// fifth of a size. For a vector of (1,0) and size 10 it is (x0+20, y0+2), and on
				// the other barrel (x0+20, y0-2).
				this.mShotStartX = this.mX0 
				- (this.mVectorToEnemyNormY / 5 - this.mVectorToEnemyNormX * 2) * this.mSize;
				this.mShotStartY = this.mY0 
				+ (this.mVectorToEnemyNormX / 5 + this.mVectorToEnemyNormY * 2) * this.mSize;
				
				// The player and AI paths take identical arguments and differ only in which spawn
				// method receives the shot.
				if(this.mItIsPlayer == true)
				{
					this.mPlayingOnAMap.NewHeavyShotPlayer
					(this.mShotStartX, this.mShotStartY, 
					this.mVectorToEnemyNormX, this.mVectorToEnemyNormY,
					this.mAngle, this.mDamage, this.mTankBody, this.mDistanceToEnemy);
				}
				else // if false
				{
					this.mPlayingOnAMap.NewHeavyShotAI
					(this.mShotStartX, this.mShotStartY, 
					this.mVectorToEnemyNormX, this.mVectorToEnemyNormY, 
					this.mAngle, this.mDamage, this.mTankBody, this.mDistanceToEnemy);	
				}
				
				this.mSlownessCounter = 0;	
				this.mLeftOrRightCannon = false;
			}
			else
			{
				this.mShotStartX = this.mX0 
				+ (this.mVectorToEnemyNormY / 5 + this.mVectorToEnemyNormX * 2) * this.mSize;
				this.mShotStartY = this.mY0 
				- (this.mVectorToEnemyNormX / 5 - this.mVectorToEnemyNormY * 2) * this.mSize;
				
				if(this.mItIsPlayer == true)
				{
					this.mPlayingOnAMap.NewHeavyShotPlayer
					(this.mShotStartX, this.mShotStartY, 
					this.mVectorToEnemyNormX, this.mVectorToEnemyNormY,
					this.mAngle, this.mDamage, this.mTankBody, this.mDistanceToEnemy);
				}
				else // if false
				{
					this.mPlayingOnAMap.NewHeavyShotAI
					(this.mShotStartX, this.mShotStartY, 
					this.mVectorToEnemyNormX, this.mVectorToEnemyNormY, 
					this.mAngle, this.mDamage, this.mTankBody, this.mDistanceToEnemy);	
				}
				
				this.mSlownessCounter = 0;	
				this.mLeftOrRightCannon = true;
			}						
			
			// The counter is 0 only right after a critical shot, because normal shots leave it at
			// 1 or more. This division undoes the tripling, so the stored damage goes back to its
			// base value.
			if(this.mCriticalHitCounter == 0)
			{
				this.mDamage /= 3;
			}
		}
		else
		{
			this.mSlownessCounter++;
		}			
	}
	
	@Override
	public void AddTurret(GameObject Turret)
	{
		
	}
	
	private int mAngleOwnEnd;
	
	public void RotateOwn(int AngleEnd)
	{
		this.mAngleOwnEnd = AngleEnd;
		
		this.mRotateOwnIndicator = true;
	}
	
	private int mIntOwnAngle;
	
	/**
	 * Moves the own offset toward mAngleOwnEnd by 3 degrees while more than 20 away, and by 1
	 * degree within 20, so it lands exactly. Adding 357 or 359 and then taking mod 360 steps
	 * backwards by 3 or 1 without going negative. When the difference is beyond ±180 the turn goes
	 * the other way round. For example, from 350 to 0 the difference is -350, so the offset moves
	 * +3 to 353 and wraps through 0.
	 */
	public void RotateOwnStep()
	{		
		// Предполагается, что AngleEnd находится в пределах от 0 до 359 градусов
		// и при этом идёт по часовой стрелке.
		
		this.mIntOwnAngle = this.mAngleOwnEnd - this.mAngleOfOwnRotate;
		
		if(this.mIntOwnAngle == 0)
		{
			this.mRotateOwnIndicator = false;
		}
		else
		{		
			if(((this.mIntOwnAngle >= - 180) & (this.mIntOwnAngle <= 180)) == true)
			{
				if(this.mIntOwnAngle > 0)
				{
					if(this.mIntOwnAngle > 20)
					{
						this.mAngleOfOwnRotate += 3;	
					}
					else
					{
						this.mAngleOfOwnRotate++;
					}					
				}
				else // if mIntAngle < 0
				{
					if(this.mIntOwnAngle < - 20)
					{
						this.mAngleOfOwnRotate += 359 - 2;	
					}
					else
					{
						this.mAngleOfOwnRotate += 359;	
					}					
				}				
			}
			else // if false
			{
				if(this.mIntOwnAngle > 0)
				{
					this.mAngleOfOwnRotate += 359 - 2;
				}
				else // if mIntAngle < 0
				{
					this.mAngleOfOwnRotate += 3;
				}					
			}
			
			this.mAngleOfOwnRotate %= 360;
		}				
	}
	
	private int getAngleBetweenOxAndVector(float x, float y)
	{		
		if(y >= 0)
		{
			// x is a unit-vector component in -1..1, so the index runs from 0 to twice mArcConst.
			// The sign of y chooses between the two tables.
			return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - x))];
		}
		else // if y < 0
		{
			return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - x))];
		}
					
	}
	
	private int mIntAngle;
	
	/**
	 * Uses the same stepping rule as RotateOwnStep, but measures the difference against the
	 * absolute goal mAngleEnd and changes the own offset. Step then rebuilds mAngle from the body,
	 * so the comparison below sees the new world angle.
	 */
	public void RotateStep()
	{		
		// Предполагается, что AngleEnd находится в пределах от 0 до 359 градусов
		// и при этом идёт по часовой стрелке.
		
		this.mIntAngle = this.mAngleEnd - this.mAngle;
		
		if(((this.mIntAngle <= 180) & (this.mIntAngle >= - 180)) == true)
		{
			if(this.mIntAngle > 0)
			{
				if(this.mIntAngle > 20)
				{
					this.mAngleOfOwnRotate += 3;
				}
				else
				{
					this.mAngleOfOwnRotate++;	
				}
			}
			else // if mIntAngle < 0
			{
				if(this.mIntAngle < - 20)
				{
					this.mAngleOfOwnRotate += 359 - 2;	
				}
				else
				{
					this.mAngleOfOwnRotate += 359;	
				}
			}
		}
		else // if false
		{
			if(this.mIntAngle > 0)
			{
				this.mAngleOfOwnRotate += 359 - 2;
			}
			else // if mIntAngle < 0
			{
				this.mAngleOfOwnRotate += 3;
			}					
		}
		
		this.mAngleOfOwnRotate %= 360;
		
		this.Step();
		
		// В случае, когда совершен поворот к цели, выставляем битву,
		// если это специально обозначено в команде Rotate.
		// mAngle = mAngleEnd, потому что всё в пределах 360 градусов
		
		if(this.mAngle == this.mAngleEnd)
		{
			// Если только повернутся и всё, то всё устанавливаем в false
			
			if(this.mNumberOfNextAction == 0)
			{
				this.mRotateIndicator = false;
			}
			else 
			{
				// Next action 2 is the value War passes in, so finishing the turn hands control
				// straight back to War on the next frame.
				if(this.mNumberOfNextAction == 2)
				{
					this.mRotateIndicator = false;
					
					this.mWarIndicator = true;
				}
			}
		}
	}
	
	@Override
	public void Rotate(int AngleEnd, int NumberOfNextAction)
	{
		this.mAngleEnd = AngleEnd;
		// The turn itself advances only in RotateStep, which DoIt calls once per frame while
		// mRotateIndicator is set.
		this.mNumberOfNextAction = NumberOfNextAction;
		
		this.mRotateIndicator = true;
	}
	
	@Override
	public void Die()
	{		
		this.mPlayingOnAMap.DeleteUnit(this.mSerialNumberOfUnit);
	}
	
	@Override
	public void ItIsDying()
	{
		// Starting from alpha 1, about 34 calls bring it to 0 or below. Die then removes the unit
		// by its serial number.
		this.mAlpha -= 0.03F;
		if(this.mAlpha <= 0) this.Die();
	}
	
	private void Recovery()
	{
		// Once the counter passes mRecoveryInt, the saved stats overwrite any changed values and
		// the cycle restarts. Each turret therefore recovers every mRecoveryInt plus one frames,
		// with a period that varies with its random entry.
		if(this.mRecoveryIntCounter >= this.mRecoveryInt)
		{
			this.mCriticalHit = this.mCriticalHitSave;
			this.mSave = this.mSaveSave;
			this.mVelocityStatic = this.mVelocityStaticSave;
			this.mRangeOfCannon = this.mRangeOfCannonSave;
			
			this.mRecoveryIntCounter = 0;
		}
		else
		{
			this.mRecoveryIntCounter++;
		}
	}
	
	@Override
	public void DoIt()
	{
		// Поворот или следование за корпусом, затем бой или собственный поворот башни
				
		if(Constants.mItIsUnitsAllocation == false)
		{
			if(this.mIsAlive == true)
			{
				// Rotation or body-following runs before combat, so War always sees the current
				// mAngle and position.
				if(this.mRotateIndicator == true)
				{
					this.RotateStep();	
				}
				else
				{
					this.Step();
				}
				
				// Combat takes precedence. Own-rotation advances only on frames when War is off.
				if(this.mWarIndicator == true)
				{
					this.War();
				}
				else if(this.mRotateOwnIndicator == true)
				{
					this.RotateOwnStep();
				}
	
				this.Recovery();
			}
			else
			{
				this.ItIsDying();
			}	
		}
		else // if Players Turret Allocation
		{
			this.StepForTurretAllocation();
		}		
	}
	
	/**
	 * The movement, sound and wound overrides are empty. The turret's position comes only from the
	 * body, through Step or StepForTurretAllocation.
	 */
	@Override
	public void GoTo(float x, float y) {};
	@Override
	public void GoTo(float x, float y, float angle, float vector) {};	
	@Override
	public void GoTo(float x, float y, float angle, float vector,
			float width, float length) {};
	@Override
	public void CreateSound() {};
	@Override
	public void ChangeWounds(int Damage) {};
}
