/*
 * Drives the cannon mounted on the Ellari second commander's body. On each DoIt tick it follows
 * the body's position and heading plus its own rotation offset, aims at the enemy set by
 * War(GameObject), and fires energy shots through PlayingOnAMap, with a cooldown and a periodic
 * tripled critical hit. It shares state with the body in both directions: it clears the body's war
 * flags while it handles a fight, and it asks the body to chase or turn when the target is out of
 * range or the turret keeps failing to line up. Base or improved stats come from
 * EllariSecondCommanderDescription.
 */
package com.sydanex.android.geometrywars;

public class EllariSecondCommanderTurret extends GameObject
{
	/**
	 * Holds the target heading minus the turret heading, in degrees; a shot is taken only when
	 * this is exactly zero.
	 */
	private int mAngleBetweenThisObjectAndEnemy;
	private float mDistanceToEnemy;
	/**
	 * Counts War calls that end in a rotation instead of a shot; when it reaches 20, a body that
	 * is not moving is turned by 10 degrees.
	 */
	private int mRotateStepCounter = 0;
	/**
	 * The cooldown in calls between shots. mSlownessCounter starts at the same value, so the first
	 * aligned call fires at once.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	private float mShotStartX;
	private float mShotStartY;
	/**
	 * The turret's offset from the body heading, kept in 0..359 by the modulo after each step;
	 * Step derives mAngle from it.
	 */
	private int mAngleOfOwnRotate;
	private int mIntAngle;
	private int mIntOwnAngle;
	private int mAngleOwnEnd;
	/**
	 * Action 0 only stops rotating at the goal, while action 2 also turns War back on once the
	 * turret is aligned.
	 */
	private int mNumberOfNextAction;
	
	EllariSecondCommanderTurret(int angle,float size, int number, PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer)
	{	
		// Player units use 0 and AI units 128, so the improvement flag is read from index 300 or
		// 428 of Constants.mUnitIsImproved.
		if (itIsPlayer)
		{ mInterval = 0; }
		else
		{ mInterval = 128; }
		mUnitNumber = mInterval + 300;
		mItIsTurretIndicator = true;
		if (Constants.mUnitIsImproved[mUnitNumber])
		{
			mRangeOfCannon = EllariSecondCommanderDescription.mImprovedRangeOfCannon*size;
			mSlowness = 55;
			mSlownessCounter = 55;
			// Damage is stored negated: -80 when improved, -60 at base.
			mDamage = EllariSecondCommanderDescription.mImprovedDamage*(-1);
			// Integer division turns the percentage into a count: 100/25 gives 4, and takeAShot
			// then makes every fifth shot critical.
			mCriticalHit = 100/EllariSecondCommanderDescription.mImprovedCriticalHit;
		}
		else
		{
			mRangeOfCannon = EllariSecondCommanderDescription.mRangeOfCannon*size;
			mSlowness = 55;
			mSlownessCounter = 55;
			mDamage = EllariSecondCommanderDescription.mDamage*(-1);
			mCriticalHit = 100/EllariSecondCommanderDescription.mCriticalHit;
		}
		
		mAngle = angle;
		mSize = size;
		mSerialNumberOfUnit = number;
		mAlpha = 1;
		mPlayingOnAMap = playingOnAMap;
		mTankBody = tankBody;
		mItIsPlayer = itIsPlayer;
		// These snapshots are taken after the stats are set, and Recovery restores them
		// periodically.
		mCriticalHitSave = mCriticalHit;
		mSaveSave = mSave;
		mVelocityStaticSave = mVelocityStatic;
		mRangeOfCannonSave = mRangeOfCannon;
		// Each turret takes the next entry of a shared random table. The modulo keeps the shared
		// index within 0..49.
		mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
		Constants.mRandomIntForRecoveryCounter++;
		Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter%50;
		mAngleOfOwnRotate = 0;
		mX0 = tankBody.mX0;
		mY0 = tankBody.mY0;
	}

	private void Step()
	{
		// Because the offset is relative to the body, turning the body turns the turret with it;
		// the modulo wraps the sum below 360.
		mAngle = (mTankBody.mAngle + mAngleOfOwnRotate)%360;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
		
	}
	
	private void StepForTurretAllocation()
	{
		// During unit placement the turret snaps to the body heading and ignores its own offset.
		mAngle = mTankBody.mAngle;
		mX0 = mTankBody.mX0;
		mY0 = mTankBody.mY0;
	}
	
	@Override
	public void War(GameObject enemyObject)
	{
		mEnemyObject = enemyObject;
		mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
		mWarIndicator = true;
		// Starting a fight cancels any pending return to the body heading.
		mRotateOwnIndicator = false;
	}
	
	@Override
	public void War()
	{
		if (mEnemyObject == null)
		{
			DeleteEnemyUnit();			
		}
		else if (!mEnemyObject.mIsAlive)
			{
				DeleteEnemyUnit();
			}
			else
			{
				int angle;
				// The enemy position is replaced by a value from a coordinate table, indexed by
				// its raw position divided by mSize.
				mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
				// The body's war flags are cleared so that the turret handles the fight while a
				// live enemy is tracked.
				mTankBody.mGoToWarIndicator = false;
				mTankBody.mWarIndicator = false;
				mRotateOwnIndicator = false;
				mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0) + (mEnemyY - mY0)*(mEnemyY - mY0));
				mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
				
				//if the enemy is within cannon range
				if(mDistanceToEnemy < mRangeOfCannon)
				{
					// The lookup gives an absolute heading, and subtracting mAngle makes it
					// relative. Exact zero is reachable because RotateStep moves in 1-degree steps
					// once the turret is within 20 degrees.
					angle = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY);
					angle -= mAngle;
					mAngleBetweenThisObjectAndEnemy = angle;
					//if the enemy is directly ahead	
					if (mAngleBetweenThisObjectAndEnemy == 0)
					{
						takeAShot();
						mRotateStepCounter = 0;	
					}
					else
					{	
						// Turns to the absolute heading with next action 2. War stays off until
						// RotateStep arrives and sets mWarIndicator again.
						Rotate(angle + mAngle, 2);
						mWarIndicator = false;
						mRotateStepCounter++;
						if(mRotateStepCounter == 20)
						{
							mRotateStepCounter = 0;
							if(!mTankBody.mGoToIndicator)
							mTankBody.Rotate((mTankBody.mAngle + 10)%360,0);
						}
					}
				}
				//if the enemy is out of range
				else
				{
					// When the target is out of range, the body chases it unless it is already
					// moving, and the turret returns to offset 0.
					if(!mTankBody.mGoToIndicator)
					mTankBody.GoToWar(mEnemyObject);
					mRotateStepCounter = 0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator = false;
					mWarIndicator = false;
				}
			}
	}
	
	/**
	 * Drops the target from both the turret and the body and clears the body's orders and war
	 * flags. It then turns the turret back to offset 0 and calls the body's DistanceNow.
	 */
	private void DeleteEnemyUnit()
	{
		mRotateStepCounter = 0;
		mEnemyObject = null;
		mWarIndicator = false;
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
		// With mSlowness at 55, the counter restarts at 0 after a shot, so the next shot comes on
		// the 56th call.
		if (mSlownessCounter >= mSlowness)
		{
			if (mCriticalHitCounter >= mCriticalHit)
			{
				// On a critical shot, -60 becomes -180 for this shot only. Resetting the counter
				// to 0 is what triggers the division by 3 after firing.
				mDamage = mDamage*3;
				mCriticalHitCounter = 0;
			}
			else
			{
				mCriticalHitCounter++;
			}
			// The shot starts one mSize ahead along the aim vector and mSize/20 sideways along the
			// perpendicular (-y, x).
			mShotStartX = mX0 - (mSize*(mVectorToEnemyNormY/20 - mVectorToEnemyNormX));
			mShotStartY = mY0 + mSize*(mVectorToEnemyNormX/20 + mVectorToEnemyNormY);
			if(mItIsPlayer)
			{
				mPlayingOnAMap.NewFireEnergyPlayer(mShotStartX,mShotStartY, mVectorToEnemyNormX,mVectorToEnemyNormY, mAngle, mDamage, mTankBody,mDistanceToEnemy);
			}
			else
			{
				mPlayingOnAMap.NewFireEnergyAI(mShotStartX,mShotStartY, mVectorToEnemyNormX,mVectorToEnemyNormY, mAngle, mDamage, mTankBody,mDistanceToEnemy);
			}
			mSlownessCounter = 0;
			// The counter can be 0 here only right after a critical shot, so this restores the
			// damage: -180/3 = -60.
			if (mCriticalHitCounter == 0)
			{
				mDamage = mDamage/3;
			}
		}
		else
		{
			mSlownessCounter++;
		}
	}
	
	/**
	 * Only records the goal; DoIt calls RotateOwnStep on later ticks while the flag is set.
	 */
	public void RotateOwn(int angle)
	{
		mAngleOwnEnd = angle;
		mRotateOwnIndicator = true;
	}
	
	public void RotateOwnStep()
	{
		// Steps the offset by 3 degrees when more than 20 away and by 1 otherwise. Adding 357 or
		// 359 and then taking the modulo is a turn of -3 or -1. A difference beyond ±180 turns the
		// other way: from 0 to a goal of 300 the difference is +300, so the offset steps -3.
		mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
		if (mIntOwnAngle == 0)
		{
			mRotateOwnIndicator = false;
		}
		else
		{
			if(mIntOwnAngle >= -180 & mIntOwnAngle <= 180)
			{
				if(mIntOwnAngle > 0)
				{
					if(mIntOwnAngle > 20)
					{
						mAngleOfOwnRotate += 3;
					}
					else
					{
						mAngleOfOwnRotate += 1;
					}
				}
				else
				{
					if(mIntOwnAngle < -20)
					{
						mAngleOfOwnRotate += 357;
					}
					else
					{
						mAngleOfOwnRotate += 359;
					}
				}			
			}
			else
			{
				if(mIntOwnAngle > 0)
				{
					mAngleOfOwnRotate += 357;
				}
				else
				{
					mAngleOfOwnRotate += 3;
				}
			}	
		}
		mAngleOfOwnRotate  = mAngleOfOwnRotate%360;		
	}
	
	private int getAngleBetweenOxAndVector(float vectorX, float vectorY)
	{
		int index;
		//1st and 2nd quadrants
		if (vectorY >= 0)
		{
			// With x in -1..1, 1-x spans 0..2 scaled by mArcConst, and the sign of y chooses the
			// table for the upper or lower half-plane.
			index = Math.round(Constants.mArcConst*(1 - vectorX));
			return Constants.mArcCos12[index];
		}
		//3rd and 4th quadrants
		else
		{
			index = Math.round(Constants.mArcConst*(1 - vectorX));
			return Constants.mArcCos34[index];
		}
	}
	
	public void RotateStep()
	{
		// Turns the absolute heading toward mAngleEnd by changing the own offset, using the same
		// 3/1-degree stepping and wraparound as RotateOwnStep; Step then recomputes mAngle.
		mIntAngle = mAngleEnd - mAngle;
		if(mIntAngle <= 180 & mIntAngle >= -180)
		{
			if(mIntAngle > 0)
			{
				if(mIntAngle > 20)
				{
					mAngleOfOwnRotate += 3;
				}
				else
				{
					mAngleOfOwnRotate += 1;
				}
			}
			else
			{
				if(mIntAngle < -20)
				{
					mAngleOfOwnRotate += 357;
				}
				else
				{
					mAngleOfOwnRotate += 359;
				}
			}			
		}
		else
		{
			if(mIntAngle > 0)
			{
				mAngleOfOwnRotate += 357;
			}
			else
			{
				mAngleOfOwnRotate += 3;
			}
		}	
		mAngleOfOwnRotate  = mAngleOfOwnRotate%360;	
		Step();
		// The equality check needs mAngleEnd in 0..359, which holds because War passes the lookup
		// heading back unchanged.
		if (mAngle == mAngleEnd)
		{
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
	public void Rotate(int angle,int numberOfNextAction)
	{
		// Only records the goal; DoIt calls RotateStep on each tick while mRotateIndicator is set.
		mAngleEnd = angle;
		mNumberOfNextAction = numberOfNextAction;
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
		// Alpha falls by 0.03 per tick, so the unit is removed after about 34 ticks.
		mAlpha -= 0.03f;
		if (mAlpha <= 0)
		{
			Die();
		}
		
	}
	
	private void Recovery()
	{
		// When the counter starts at 0, the stats return to the constructor snapshots every
		// mRecoveryInt+1 calls.
		if (mRecoveryIntCounter >= mRecoveryInt)
		{
			mCriticalHit = mCriticalHitSave;
			mSave = mSaveSave;
			mVelocityStatic = mVelocityStaticSave;
			mRangeOfCannon = mRangeOfCannonSave;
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
		// During unit placement the turret only follows the body. Otherwise a living turret first
		// moves (a rotation step or plain following), then either fights or steps back toward its
		// offset goal, then runs Recovery; a dead turret fades out.
		if (!Constants.mItIsUnitsAllocation)
		{
			if (mIsAlive)
			{
				if (mRotateIndicator)
				{
					RotateStep();
				}
				else
					{
						Step();
					}
				if (mWarIndicator)
				{
					War();
				}
				else if (mRotateOwnIndicator)
				{
					RotateOwnStep();
				}
				Recovery();
			}
			else
			{
				ItIsDying();
			}
		}
		else
		{
			StepForTurretAllocation();
		}
	}
	
	/**
	 * These overrides are empty: the turret has no movement, wounds, sound or turrets of its own,
	 * and it follows its body through Step.
	 */
	@Override
	public void GoTo(float x, float y){}
	
	@Override
	public void GoTo(float x, float y, float vectorX, float vectorY){}
	
	@Override
	public void GoTo(float x, float y, float vectorX, float vectorY, float newJumpX, float newJumpY){}
	
	@Override
	public void GoToWar(GameObject enemyObject){}
	
	@Override
	public void ChangeWounds(int changingNumber){}
	
	@Override
	public void CreateSound(){}
	
	@Override
	public void AddTurret(GameObject turret){}
}
