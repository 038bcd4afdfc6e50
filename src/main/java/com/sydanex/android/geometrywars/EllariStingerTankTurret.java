/*
 * Drives a tank turret that rides on a separate body object, aims at an enemy and fires a double
 * laser. DoIt runs once per frame. It first snaps the turret to the body's position and angle plus
 * the turret's own offset, then either runs combat or turns the offset back toward its target, and
 * then counts down stat recovery. Combat turns the turret by changing only its offset, fires when
 * it points exactly at the enemy, and hands movement to the body through GoToWar when the enemy is
 * out of range. The turret and body share state through the body's war and order flags, which this
 * class sets and clears.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Constants.*;

public class EllariStingerTankTurret extends GameObject{
	
	private int mAngleBetweenThisObjectAndEnemy;
	private int mAngleOwnEnd;
	private float mDistanceToEnemy;
	private int mIntAngle;
	private int mIntOwnAngle;
	private int mNumberOfNextAction;
	private float mShotStartX;
	private float mShotStartY;
	/**
	 * Counts War calls spent turning without a shot; at 20 the body is nudged 10 degrees.
	 */
	private int mRotateStepCounter=0;
	/**
	 * With mSlowness 0, the check mSlownessCounter>=mSlowness in takeAShot always passes, so every
	 * aligned War call fires.
	 */
	private int mSlowness;
	private int mSlownessCounter;
	/**
	 * Turret angle relative to the body, kept in 0..359 by the %=360 after every step.
	 */
	private int mAngleOfOwnRotate;
	
	EllariStingerTankTurret(int mAngle,float mSize,int mSerialNumberOfUnit,PlayingOnAMap mPlayingOnAMap,GameObject mTankBody,boolean mItIsPlayer)
	{
		
		// Player turrets use unit number 314 and AI turrets use 442; this number indexes the
		// shared mUnitIsImproved table.
		if(mItIsPlayer)mInterval=0;
		else mInterval=128;
		mUnitNumber=314+mInterval;
		mItIsTurretIndicator=true;
		
		if(mUnitIsImproved[mUnitNumber])
		{
			// Range is 14 map cells, scaled to pixels by mSize.
			mRangeOfCannon=14*mSize;
			mSlowness=0;
			mSlownessCounter=0;
			mDamage=-8;
			mCriticalHit=6;
		}
		else
		{
			mRangeOfCannon=14*mSize;
			mSlowness=0;
			mSlownessCounter=0;
			mDamage=-8;
			mCriticalHit=6;
		}
		
		this.mAngle=mAngle;
		this.mSize=mSize;
		this.mSerialNumberOfUnit=mSerialNumberOfUnit;
		mAlpha=1.0f;
		this.mPlayingOnAMap=mPlayingOnAMap;
		this.mTankBody=mTankBody;
		this.mItIsPlayer=mItIsPlayer;
		
		// These copies are what Recovery restores the live stats from after they have been
		// changed.
		mCriticalHitSave=mCriticalHit;
		mSaveSave=mSave;
		mVelocityStaticSave=mVelocityStatic;
		mRangeOfCannonSave=mRangeOfCannon;
		
		// Each turret takes the next entry of a shared 50-entry table of recovery intervals; the
		// counter wraps so the next unit built gets the following entry.
		mRecoveryInt=mRandomIntForRecovery[mRandomIntForRecoveryCounter];
		mRandomIntForRecoveryCounter++;
		mRandomIntForRecoveryCounter%=50;
		
		mAngleOfOwnRotate=0;

		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}

	private void Step()//следование за корпусом с учётом собственного поворота башни
	{
		// Example: body at 350 with an offset of 20 gives (350+20)%360 = 10.
		mAngle=(mTankBody.mAngle+mAngleOfOwnRotate)%360;
		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}

	private void StepForTurretAllocation()
	{
		mAngle=mTankBody.mAngle;
		mX0=mTankBody.mX0;
		mY0=mTankBody.mY0;
	}

	@Override
	public void War(GameObject mEnemyObject)//инициализация войны
	{
		this.mEnemyObject=mEnemyObject;
		mSerialNumberOfEnemyUnit=mEnemyObject.mSerialNumberOfUnit;
		mWarIndicator=true;
		mRotateOwnIndicator=false;
	}
	@Override
	public void War()//функция войны
	{
		if(mEnemyObject!=null)
		{
			if(mEnemyObject.mIsAlive==true)
			{
				// The enemy position is snapped to the grid table entry for the cell it stands in,
				// so aiming and range use cell coordinates.
				mEnemyX=mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
				mEnemyY=mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];

				// The turret takes over combat, so the body's own war flags are cleared.
				mTankBody.mGoToWarIndicator=false;
				mTankBody.mWarIndicator=false;

				mRotateOwnIndicator=false;

				mDistanceToEnemy=Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
				mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
				mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;

				if(mDistanceToEnemy<mRangeOfCannon)
				{

					// The result can be negative or above 180, for example target 10 and mAngle
					// 350 give -340. Only an exact zero fires.
					mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY)-mAngle;

					if(mAngleBetweenThisObjectAndEnemy==0)
					{
						takeAShot();
						mRotateStepCounter=0;
					}
					else
					{
						// Next action 2 makes RotateStep set mWarIndicator again once the target
						// angle is reached. Clearing it now keeps DoIt turning instead of calling
						// War until then.
						Rotate(mAngle+mAngleBetweenThisObjectAndEnemy,2);
						mWarIndicator=false;

						mRotateStepCounter++;
						if(mRotateStepCounter==20)
						{
							mRotateStepCounter=0;
							// After 20 turning calls without a shot, a body that is not on a move
							// order turns by 10 degrees, with next action 0.
							if(!mTankBody.mGoToIndicator)mTankBody.Rotate((mTankBody.mAngle+10)%360,0);
						}
					}
				}
				else
				{
					// Out of range, the body chases the enemy unless it already has a move order,
					// and the turret swings back to face forward.
					if(!mTankBody.mGoToIndicator)
					{
						mTankBody.GoToWar(mEnemyObject);
					}

					mRotateStepCounter=0;
					RotateOwn(0);
					mTankBody.mWarTurretIndicator=false;
					mWarIndicator=false;
				}
			}
		else
			{
				DeleteEnemyUnit();
			}
		}
		else
		{
			DeleteEnemyUnit();
		}
	}

	/**
	 * Drops the target from both turret and body, clears every war and order flag, recentres the
	 * turret and calls DistanceNow on the body.
	 */
	private void DeleteEnemyUnit()
	{
		mRotateStepCounter=0;
		mEnemyObject=null;
		mWarIndicator=false;
		
		mTankBody.mEnemyObject=null;
		mTankBody.mGoToWarIndicator=false;
		mTankBody.mWarIndicator=false;
		mTankBody.mWarTurretIndicator=false;
		mTankBody.mPlayersOrder=false;
		mTankBody.mObstacleOrder=false;

		RotateOwn(0);
		
		mTankBody.DistanceNow();
	}

	public void takeAShot()//выстрел по прямой
	{
		if(mSlownessCounter>=mSlowness)
		{
			// Once the counter has reached mCriticalHit (6), this shot deals triple damage and the
			// counter restarts. Starting from 0, that is every seventh shot. Example: -8 becomes
			// -24.
			if(mCriticalHitCounter>=mCriticalHit)
			{
				mDamage=mDamage*3;
				
				mCriticalHitCounter=0;
			}
			else
				mCriticalHitCounter++;
			
			// Beyond 4 cells the far beam starts 2.42 cells ahead of the centre along the aim
			// vector. Closer targets get the near beam, starting at mSize/1.1.
			if(mDistanceToEnemy>4*mSize)
			{
				mShotStartX=mX0+mVectorToEnemyNormX*(2.42f)*mSize;
				mShotStartY=mY0+mVectorToEnemyNormY*(2.42f)*mSize;

				if(mItIsPlayer)
					mPlayingOnAMap.NewDoubleLazerPlayer(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,mTankBody);

				else
					mPlayingOnAMap.NewDoubleLazerAI(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,mTankBody);

			}
			else
            {
            	mShotStartX=mX0+mVectorToEnemyNormX*mSize/1.1f;
                mShotStartY=mY0+mVectorToEnemyNormY*mSize/1.1f;

                if(mItIsPlayer)
                	mPlayingOnAMap.NewDoubleNearlyLazerPlayer(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,mTankBody);
                
                else
                	mPlayingOnAMap.NewDoubleNearlyLazerAI(mShotStartX,mShotStartY,mEnemyX,mEnemyY,mAngle,mDamage,mVectorToEnemyNormX,mVectorToEnemyNormY,mDistanceToEnemy,mTankBody);

			}
			mSlownessCounter=0;
			
			// A zero counter here means this shot was critical, so the tripled damage is divided
			// back: -24/3 = -8.
			if(mCriticalHitCounter==0)
				mDamage=mDamage/3;
		}
		else
		{
			mSlownessCounter++;
		}
	}

    public void RotateOwn(int mAngleOwnEnd)//инициализация изменения угла
	{
		this.mAngleOwnEnd=mAngleOwnEnd;
		mRotateOwnIndicator=true;
	}
	public void RotateOwnStep()//равномерное изменение угла по направлению
	{
		// Moves the offset toward mAngleOwnEnd by 3 degrees while more than 20 away, then by 1
		// degree, so it lands exactly and stops. Adding 357 or 359 is -3 or -1 modulo 360. A
		// difference outside ±180 is taken the other way round, on the shorter path.
		mIntOwnAngle=mAngleOwnEnd-mAngleOfOwnRotate;
		if(mIntOwnAngle==0)
		{
			mRotateOwnIndicator=false;
		}
		else
		{
			if((mIntOwnAngle>=-180)&(mIntOwnAngle<=180))
			{
				if(mIntOwnAngle>0)
				{
					if(mIntOwnAngle>20)mAngleOfOwnRotate=mAngleOfOwnRotate+3;
					else mAngleOfOwnRotate=mAngleOfOwnRotate+1;
				}
				else
				{
					if(mIntOwnAngle<-20)mAngleOfOwnRotate=mAngleOfOwnRotate+357;
					else mAngleOfOwnRotate=mAngleOfOwnRotate+359;
				}
			}
			else
			{
				if(mIntOwnAngle>0)
				{
					mAngleOfOwnRotate=mAngleOfOwnRotate+357;
				}
				else
				{
					mAngleOfOwnRotate=mAngleOfOwnRotate+3;
				}
			}
		}
		
		mAngleOfOwnRotate%=360;
	}
	
    /**
     * X is a unit-vector component in -1..1, so the index runs from 0 to 2*mArcConst. The sign of
     * Y picks the table for the upper or lower half-plane.
     */
    private int getAngleBetweenOxAndVector(float X,float Y)
	{
		if(Y>=0)
		return mArcCos12[Math.round((1-X)*mArcConst)];
		else return mArcCos34[Math.round((1-X)*mArcConst)];
	}

	public void RotateStep()//равномерное изменение угла по направлению
	{
		// Turns the turret by changing its own offset rather than mAngle, then Step recomputes
		// mAngle. Example: mAngle 350 to mAngleEnd 10 gives -340, outside ±180, so the offset
		// grows by 3 per call and wraps through 0.
		mIntAngle=mAngleEnd-mAngle;
		if((mIntAngle<=180)&(mIntAngle>=-180))
		{
			if(mIntAngle>0)
			{
				if(mIntAngle>20)mAngleOfOwnRotate=mAngleOfOwnRotate+3;
				else mAngleOfOwnRotate=mAngleOfOwnRotate+1;
			}
			else
			{
				if(mIntAngle<-20)mAngleOfOwnRotate=mAngleOfOwnRotate+357;
				else mAngleOfOwnRotate=mAngleOfOwnRotate+359;
			}
		}
		else
		{
			if(mIntAngle>0)
			{
				mAngleOfOwnRotate=mAngleOfOwnRotate+357;
			}
			else
			{
				mAngleOfOwnRotate=mAngleOfOwnRotate+3;
			}
		}
		
		mAngleOfOwnRotate%=360;
		
		Step();

		// Completion needs exact equality. Next action 0 ends the turn, and 2 ends it and resumes
		// War.
		if(mAngle==mAngleEnd)
		{
			if(mNumberOfNextAction==0)mRotateIndicator=false;

			if(mNumberOfNextAction==2)
			{
				mRotateIndicator=false;
				mWarIndicator=true;
			}
		}

	}

	@Override
	public void Rotate(int mAngleEnd,int mNumberOfNextAction)//инициализация изменения угла
	{
		this.mAngleEnd=mAngleEnd;
		this.mNumberOfNextAction=mNumberOfNextAction;
		mRotateIndicator=true;
	}

	@Override
	public void Die()//функция, срабатывающая после смерти
	{
    	mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
	}
	@Override
	public void ItIsDying()//процесс умирания
    {
    	// Alpha falls by 0.03 per frame from 1.0, so the turret is removed after about 34 frames.
    	mAlpha=mAlpha-0.03f;
    	if(mAlpha<=0)Die();
    }
	
	private void Recovery()
	{
		// Every mRecoveryInt frames the live stats are reset to the values saved in the
		// constructor.
		if(mRecoveryIntCounter>=mRecoveryInt)
		{
			mCriticalHit=mCriticalHitSave;
			mSave=mSaveSave;
			mVelocityStatic=mVelocityStaticSave;
			mRangeOfCannon=mRangeOfCannonSave;
			
			mRecoveryIntCounter=0;
		}
		else mRecoveryIntCounter++;
	}
	@Override
	public void DoIt()
	{
		// During unit allocation the turret only tracks the body's position and angle and does
		// nothing else.
		if (!mItIsUnitsAllocation) 
		{
			if(mIsAlive)
			{
				// The position is updated before War, so distance and shot origin use this frame's
				// body position.
				if(mRotateIndicator)
				{
					RotateStep();
				}
				else Step();

				if(mWarIndicator)
				{
					War();
				}
				else if(mRotateOwnIndicator)RotateOwnStep();
				
				Recovery();
			}
			else ItIsDying();
		}
		else
		{
			StepForTurretAllocation();
		}
	}

	/**
	 * The movement, damage and turret-mounting overrides do nothing here, because the turret moves
	 * only through Step and does not change its own wounds.
	 */
	@Override
	public void CreateSound()
	{
		
	}
	@Override
	public void GoTo(float endX,float endY)
	{
		
	}
	@Override
	public void GoTo(float x0,float y0,float endX,float endY)
	{
		
	}
	@Override
	public void GoTo(float x0,float y0,float endX,float endY,float enemyX,float enemyY)
	{
		
	}
	@Override
	public void ChangeWounds(int hurt)
	{
		
	}
	@Override
	public void AddTurret(GameObject turret)
	{
		
	}
	@Override
	public void GoToWar(GameObject enemyObject)
	{
		
	}
}
