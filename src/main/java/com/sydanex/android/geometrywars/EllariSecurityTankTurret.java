/*
 * Drives the cannon turret mounted on the tank body: each DoIt tick it copies the body's position
 * and angle plus its own turn offset, then either aims and fires at the current enemy or turns
 * back to offset 0. It shares state with mTankBody in both directions: it reads the body's pose
 * and movement flags, and it sets the body's war and order flags, asks it to approach the enemy or
 * turn 10 degrees, and clears its target. War(GameObject) must be called first to set the target
 * and enable War() on the following ticks. Shots alternate between two cannon positions, with a
 * cooldown and a periodic tripled critical shot.
 */
package com.sydanex.android.geometrywars;

public class EllariSecurityTankTurret extends GameObject
{
	
	
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	/**
	 * Counts consecutive ticks spent turning toward an in-range enemy; at 20 the body itself is
	 * turned 10 degrees if it is not moving.
	 */
	private int mRotateStepCounter = 0;
	//Стреляем попеременно из двух пушек
	private boolean mLeftOrRightCannon = true;
	/**
	 * takeAShot fires once mSlownessCounter reaches this value; the counter starts equal to it, so
	 * the first shot needs no wait.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	private float mShotStartX;
	private float mShotStartY;
	private int mIntAngle;
	private int mNumberOfNextAction;
	
	/**
	 * Turret offset from the body angle in degrees, kept in 0..359 by the % 360 after each change.
	 */
	private int mAngleOfOwnRotate;
	private int mIntOwnAngle;
	private int mAngleOwnEnd;
	
	
	EllariSecurityTankTurret (int pAngle, float pSize, int pSerialNumberOfUnit, 
			PlayingOnAMap pPlayingOnAMap, GameObject pTankBody, boolean pItIsPlayer)
	{
		/*mInterval - переменная, определяющая в какой массив нам
		 * пушку пихать, на или ИИ, мы стандартизируем тип любых юнитов
		 * при помощи числа mUnitNumber, юниты игрока до 128, юниты ИИ
		 * от 128 и до конца*/	
		
		if (pItIsPlayer)
		{
			// mInterval places player units at 0 and AI units at 128, so mUnitNumber is 319 for
			// the player and 447 for the AI, indexing Constants.mUnitIsImproved.
			mInterval = 0;
		}
		else
		{
			mInterval = 128;
		}
		mUnitNumber = mInterval + 319;
		mItIsTurretIndicator = true;
		if (Constants.mUnitIsImproved[mUnitNumber] == true)
		{
			// Range is scaled by unit size; for example, improved range 30 with pSize 2 gives 60,
			// compared against distances in the same units.
			mRangeOfCannon = EllariSecurityTankDescription.mImprovedRangeOfCannon * pSize;
			mSlowness = 30;
			mSlownessCounter = 30;
			// Damage is stored negated; the tripling and dividing in takeAShot keep the sign.
			mDamage = - EllariSecurityTankDescription.mImprovedDamage;
			mCriticalHit = EllariSecurityTankDescription.mImprovedCriticalHit;

		}
		else
		{
			mRangeOfCannon = EllariSecurityTankDescription.mRangeOfCannon * pSize; 
			mSlowness = 40;
			mSlownessCounter = 40;
			mDamage = - EllariSecurityTankDescription.mDamage;
			mCriticalHit = 20;
		}
		mAngle = pAngle; 
		mSize = pSize;
		mSerialNumberOfUnit = pSerialNumberOfUnit;
		mAlpha = 1;
		mPlayingOnAMap = pPlayingOnAMap; 
		mTankBody = pTankBody;
		
		mItIsPlayer = pItIsPlayer;
		// These copies are what Recovery restores the live stats from.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each turret takes the next entry of a shared 50-entry table, and the cursor wraps at 50.
		mRecoveryInt = Constants.mRandomIntForRecovery 
				[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter %= 50;
		mAngleOfOwnRotate = 0;
		
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
		
	}
	
	private void Step ()
	{
		// Example: body at 350 and offset 20 give (350 + 20) % 360 = 10.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	private void StepForTurretAllocation ()
	{
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	@Override
	public void War(GameObject pEnemyObject) 
	{
		// Turns on War() for the coming ticks and cancels any pending return to offset 0.
		mEnemyObject = pEnemyObject;
		mSerialNumberOfEnemyUnit = pEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		mRotateOwnIndicator = false;
	}
	
	@Override
	public void War()
	{	
		if (mEnemyObject != null)
		{	
			if (mEnemyObject.mIsAlive)
			{
				// The enemy position is snapped to a grid cell: it is divided by mSize to get the
				// cell index, then looked up in the coordinate tables.
				int lSerialX = (int)(mEnemyObject.mX0 / mSize);
				int lSerialY = (int)(mEnemyObject.mY0 / mSize);
				mEnemyX = 
					Constants.mPositionCoordinateX [lSerialX];
				mEnemyY = 
					Constants.mPositionCoordinateY [lSerialY];
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt
						((mEnemyX - mX0) * (mEnemyX - mX0)
						+ (mEnemyY - mY0) * (mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
				// Fires only when the aim angle matches exactly; otherwise it starts a rotation
				// toward the enemy.
				if (mDistanceToEnemy < mRangeOfCannon)
				{
				
					// The difference can be negative; for example, an aim of 10 with mAngle 350
					// gives -340, and mAngle plus that difference is 10 again, the target passed
					// to Rotate.
					mAngleBetweenThisObjectAndEnemy = 
							 getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) 
							 				- mAngle;
					if (mAngleBetweenThisObjectAndEnemy == 0)
					{
						takeAShot ();
						mRotateStepCounter = 0;
						
					}
					else
					{
						// Next action 2 makes RotateStep turn War back on once aligned; until then
						// War stays off.
						Rotate (mAngle + mAngleBetweenThisObjectAndEnemy, 2);
						mWarIndicator = false;
						mRotateStepCounter++;
						if (mRotateStepCounter == 20)
						{
							mRotateStepCounter = 0;
							if (mTankBody.mGoToIndicator == false)
							{
								mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
							}
						}
					}
				}
				else
				{
					//Движемся к противнику	
					if (mTankBody.mGoToIndicator == false)
					{
						mTankBody.GoToWar(mEnemyObject);
					}
					mRotateStepCounter = 0;
					RotateOwn (0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
					
					
				}
			}
			else
			{
				DeleteEnemyUnit ();
			}
		}
		else
		{
			DeleteEnemyUnit ();
		}
	}
	
	//-------------------------------------------------------------------------------
	//Удаляем все следы врага. Если уничтожит его
		
	
	private void DeleteEnemyUnit ()
	{
		// Clears the target on both the turret and the body, drops the body's orders, starts the
		// turret's return to offset 0, and calls the body's DistanceNow.
		mRotateStepCounter = 0;
		mEnemyObject = null;
		mWarIndicator = false;
		mTankBody.mEnemyObject = null;
		mTankBody.mGoToWarIndicator = false;
		mTankBody.mWarIndicator = false;
		mTankBody.mWarTurretIndicator = false;
		mTankBody.mPlayersOrder = false;
		mTankBody.mObstacleOrder = false;
		RotateOwn (0);
		mTankBody.DistanceNow ();
	}
	
	//-------------------------------------------------------------------------------
	//Выстрел, который пустит пушка
	
	public void takeAShot ()
	{
		// Cooldown: after a shot the counter is 0, so with mSlowness 40 the next 40 calls only
		// count and the 41st fires.
		if (mSlownessCounter >= mSlowness)
		{
			// One shot in every mCriticalHit + 1 is tripled; for example, -20 becomes -60 for that
			// shot and is divided back to -20 at the end.
			if (mCriticalHitCounter >= mCriticalHit)
			{
				mDamage = mDamage * 3;
				mCriticalHitCounter = 0;
			}
			else
			{
				mCriticalHitCounter++;
			}
			if (mLeftOrRightCannon)
			{
				// The left muzzle is one turret size along the aim and size/20 to one side; the
				// right branch uses the opposite side.
				mShotStartX = mX0 - mSize
					* ((mVectorToEnemyNormY / 20) - mVectorToEnemyNormX);
				mShotStartY = mY0 + mSize
					* ((mVectorToEnemyNormX / 20) + mVectorToEnemyNormY);
				if (mItIsPlayer)
				{
					mPlayingOnAMap.NewEliteShotPlayer (mShotStartX, mShotStartY, 
							mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, 
							mTankBody, mDistanceToEnemy);
				}
				else
				{
					mPlayingOnAMap.NewEliteShotAI (mShotStartX, mShotStartY, 
							mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, 
							mTankBody, mDistanceToEnemy);
				}
				mSlownessCounter = 0;
				mLeftOrRightCannon = false;
			}
			else
			{
				mShotStartX = mX0 + mSize
					* ((mVectorToEnemyNormY / 20) + mVectorToEnemyNormX);
				mShotStartY = mY0 - mSize
					* ((mVectorToEnemyNormX / 20) - mVectorToEnemyNormY);
				if (mItIsPlayer)
				{
					mPlayingOnAMap.NewEliteShotPlayer (mShotStartX, mShotStartY, 
							mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, 
							mTankBody, mDistanceToEnemy);
				}
				else 
				{
					mPlayingOnAMap.NewEliteShotAI (mShotStartX, mShotStartY, 
							mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, 
							mTankBody, mDistanceToEnemy);
				}
				mSlownessCounter = 0;
				mLeftOrRightCannon = true;
			}
			
			// The counter is 0 here only when the critical branch has just reset it, because the
			// else branch always leaves it at 1 or more.
			if (mCriticalHitCounter == 0)
			{
				mDamage = mDamage / 3;
			}
			
			
		}
		else
		{
			mSlownessCounter++;
		}
	}
	
	//-------------------------------------------------------------------------------
	//Крутимся своей пушкой
	
	public void RotateOwn (int pAngleOwnEnd)
	{
		mAngleOwnEnd = pAngleOwnEnd;
		mRotateOwnIndicator = true;
	}
	
	public void RotateOwnStep ()
	{
		// Steps the offset 3 degrees when more than 20 away and 1 degree otherwise, taking the
		// shorter way round; adding 357 or 359 subtracts 3 or 1 modulo 360 and keeps the value
		// non-negative. Example: offset 10 toward 0 gives a difference of -10, so (10 + 359) % 360
		// = 9.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
		if (mIntOwnAngle == 0)
		{
			mRotateOwnIndicator = false;
		}
		else if ((mIntOwnAngle <= 180) & (mIntOwnAngle >= -180))
		{
			if (mIntOwnAngle > 0)
			{
				if (mIntOwnAngle > 20)
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				}
				else
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 1;
				}
			}
			else
			{
				if (mIntOwnAngle < -20)
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				}
				else
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
				}
			}
		}
		else
		{
			// A difference outside -180..180 means the shorter way is the opposite direction.
			if (mIntOwnAngle > 0)
			{
				mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
			}
			else
			{
				mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
			}
		}
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;

	}
	
	//-------------------------------------------------------------------------------
	//Угол между осью Ox и вектором на противника
	
	private int getAngleBetweenOxAndVector (float pNormVectorX, float pNormVectorY)
	{
		if (pNormVectorY >= 0)
		{	
			// The array index is round((1 - x) * mArcConst), which runs from 0 to 2 * mArcConst as
			// x goes from 1 to -1; the sign of y picks the table for the upper or lower
			// half-plane.
			return Constants.mArcCos12[Math.round((1 - pNormVectorX) 
					* Constants.mArcConst)];
		}
		else
		{
			return Constants.mArcCos34[Math.round((1 - pNormVectorX) 
					* Constants.mArcConst)];
		}
	}
	
	public void RotateStep ()
	{
		// Uses the same stepping as RotateOwnStep, but it compares the absolute angle with
		// mAngleEnd and then recomputes mAngle through Step.
		mIntAngle = mAngleEnd - mAngle;
		if ((mIntAngle <= 180) & (mIntAngle >= - 180))
		{
			if (mIntAngle > 0)
			{
				if (mIntAngle > 20)
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
				}
				else
				{
					mAngleOfOwnRotate++;
				}
			}
			else
			{
				if (mIntAngle < - 20)
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
				}
				else
				{
					mAngleOfOwnRotate = mAngleOfOwnRotate + 359;
				}
			}
		}
		else
		{
			if (mIntAngle > 0)
			{
				mAngleOfOwnRotate = mAngleOfOwnRotate + 357;
			}
			else
			{
				mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
			}
		}
		
		mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
		Step ();
		if (mAngle == mAngleEnd)
		{
			// Next action 0 simply stops, and 2 resumes War; any other value leaves the rotation
			// flag set.
			if (mNumberOfNextAction == 0)
			{
				mRotateIndicator = false;
			}
			if (mNumberOfNextAction == 2)
			{
				mRotateIndicator = false;
				mWarIndicator = true;
			}
		}
	}

	@Override
	public void Rotate(int pAngleEnd, int pNumberOfNextAction) 
	{
		// Only stores the request; RotateStep performs it one tick at a time from DoIt.
		mAngleEnd = pAngleEnd;
		mNumberOfNextAction = pNumberOfNextAction;
		mRotateIndicator = true;
	}

	@Override
	public void CreateSound() 
	{	
	}

	/**
	 * The turret has no motion of its own; its position always comes from the body in Step.
	 */
	@Override
	public void GoTo(float pEndX, float pEndY) 
	{
	}

	@Override
	public void GoTo(float pStartX, float pStartY, float pEndX, float pEndY) 
	{
	}

	@Override
	public void GoTo(float pStartX, float pStartY, float pEndX, float pEndY,
			float pSpeedX, float pSpeedY) 
	{
	}

	@Override
	public void GoToWar(GameObject pEnemyObject) 
	{	
	}

	@Override
	public void Die() 
	{	
		mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}

	@Override
	public void ItIsDying() 
	{
		// Fading from alpha 1 by 0.03 per tick removes the unit after about 34 ticks.
		mAlpha -= 0.03f;
		if (mAlpha <= 0)
		{
			Die ();
		}
	}

	@Override
	public void ChangeWounds(int pWounds) 
	{	
	}
	
	
	private void Recovery ()
	{
		// Once every mRecoveryInt + 1 ticks, restores these four stats to their saved values,
		// undoing any change made to them since construction.
		if (mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon =  mRangeOfCannonSave;
			mRecoveryIntCounter = 0;
		}
		else
		{
			mRecoveryIntCounter++;
		}
	}
	

	@Override
	public void DoIt() 
	{
		// During allocation the turret only follows the body's pose, with no offset and no combat.
		if (Constants.mItIsUnitsAllocation == false)
		{
			if (mIsAlive)
			{				
				// The pose is updated before War runs, so aiming uses this tick's angle.
				if (mRotateIndicator)
				{
					RotateStep ();
				}
				else
				{
					Step ();
				}
				if (mWarIndicator)
				{
					War ();
				}
				else
				{
					if (mRotateOwnIndicator)
					{
						RotateOwnStep ();
					}
				}
				Recovery ();
			}
			else
			{
				ItIsDying ();
			}
		}
		else
		{
			StepForTurretAllocation ();
		}
		
	}

	@Override
	public void AddTurret(GameObject pTurret) 
	{
	}
}
