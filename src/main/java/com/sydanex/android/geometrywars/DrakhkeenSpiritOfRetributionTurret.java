/*
 * Drives the gun mounted on the tank body of unit 346, run once per frame through DoIt. The turret
 * has no movement of its own: each frame it takes the body's centre, and its angle becomes the
 * body angle plus its own offset, mAngleOfOwnRotate. War checks the current enemy and turns the
 * turret through Rotate and RotateStep until it points exactly at that enemy, then fires through
 * takeAShot. If the enemy is out of range, it hands the body a GoToWar instead. Turret and body
 * share state by writing each other's war and order flags, and all of them are cleared when the
 * target is lost.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenSpiritOfRetributionTurret extends GameObject
{
    private float mShotStartX;
    private float mShotStartY;
    private float mDistanceToEnemy;
    private int mAngleBetweenThisObjectAndEnemy;
    /**
     * Counts War passes that found the turret off target; it resets on each shot and whenever the
     * target goes out of range or is lost.
     */
    private int mRotateStepCounter = 0;
    /**
     * Starting at 40, equal to mSlowness, lets the first aligned pass fire at once.
     */
    private int mSlownessCounter;
    /**
     * Action taken when RotateStep reaches its target: 0 just stops, and 2 stops and resumes War.
     */
    private int mNumberOfNextAction;
    private int mIntAngle;
    private int mAngleOfOwnRotate;
    private int mAngleOwnEnd;
    private int mIntOwnAngle;
    DrakhkeenSpiritOfRetributionTurret(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                                       GameObject tankBody, boolean itIsPlayer)
    {
        // AI units use an index block 128 above the player's, so a player turret gets mUnitNumber
        // 347 and an AI turret gets 475.
        if (itIsPlayer)
        {
            mInterval = 0;
        }
        else
        {
            mInterval = 128;
        }
        mUnitNumber = DrakhkeenSpiritOfRetributionDescription.mSerialNumberOfUnit + mInterval + 1;
        mItIsTurretIndicator = true;
        // Only damage differs between the improved and base turret, and it is stored as a negative
        // number.
        if (Constants.mUnitIsImproved[mUnitNumber])
        {
            mRangeOfCannon = 24f * size;
            mSlowness = 40;
            mSlownessCounter = 40;
            mDamage = -20;
            mCriticalHit = 6;
        }
        else
        {
            mRangeOfCannon = 24f * size;
            mSlowness = 40;
            mSlownessCounter = 40;
            mDamage = -16;
            mCriticalHit = 6;
        }

        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = playingOnAMap;
        mTankBody = tankBody;
        mItIsPlayer = itIsPlayer;

        // Recovery restores these copies, so they must be taken after the stats above are set.
        // mSave and mVelocityStatic are not set here, so whatever the base class holds is what
        // gets saved.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Each new turret takes the next of the 50 entries in the shared table as its recovery
        // interval, wrapping to 0 after 49.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        mAngleOfOwnRotate = 0;

        mX0 = tankBody.mX0;//Start position is the same as the centre of the tank
        mY0 = tankBody.mY0;
    }
    private void Step()
    {
        // With both terms in 0..359, the modulo gives 0..359, the range the cos and sin tables in
        // takeAShot are indexed by.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate )% 360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }
    private void StepForTurretAllocation()
    {
        // During unit allocation the turret lines up with the body and ignores its own offset,
        // while leaving that offset unchanged.
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }
    @Override
    public void War(GameObject enemyObject)
    {
        mEnemyObject = enemyObject;
        mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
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
                // The enemy position is snapped through the Constants grid tables after dividing
                // by mSize, so the aim goes to a grid point.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = ((mEnemyX - mX0) / mDistanceToEnemy);
                mVectorToEnemyNormY = ((mEnemyY - mY0) / mDistanceToEnemy);
                if(mDistanceToEnemy < mRangeOfCannon)//If enemy is in shooting zone
                {
                    // The difference can be negative. Only an exact 0 fires, so the turret has to
                    // land on the integer angle returned by the tables.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if(mAngleBetweenThisObjectAndEnemy == 0)//if object shooting on enemy
                    {
                        takeAShot();
                        mRotateStepCounter = 0;
                    }
                    else//if not - turn to enemy
                    {
                        // Adding mAngle back gives the absolute target angle. mWarIndicator stays
                        // false until RotateStep reaches that angle and, with next action 2, sets
                        // it true again, so the counter rises once per retry rather than once per
                        // frame.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);//Turn to enemy and shoot then
                        mWarIndicator = false;
                        mRotateStepCounter++;
                        // After 20 retries without a shot, the body turns 10 degrees if it is
                        // standing still, for example from 355 to 5.
                        if (mRotateStepCounter == 20)//Turret keeps turning - turn body a little and try again
                        {
                            mRotateStepCounter = 0;
                            if (!mTankBody.mGoToIndicator)
                            {
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);//Rotate body to enemy if object is not moving now
                            }
                        }
                    }
                }
                else//If enemy outside firing zone
                {
                    // The body is sent toward the enemy unless it is already moving, and the
                    // turret swings back to offset 0 while it waits.
                    if(mTankBody.mGoToIndicator == false)
                    {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            }
            else//If enemy is dead
            {
                DeleteEnemyUnit();
            }
        }
        else//If enemy is dead
        {
            DeleteEnemyUnit();
        }
    }
    @Override
    public void GoTo(float startX, float startY)
    {
        //Do nothing
    }
    @Override
    public void GoTo(float startX, float startY, float moveEndX, float moveEndY)
    {
        //Do nothing
    }
    @Override
    public void GoToWar(GameObject enemyObject)
    {
        //Do nothing (if need then use war methods)
    }
    /**
     * Forgets the target on both turret and body and drops the body's player and obstacle orders,
     * so a new enemy can be chosen; the turret then swings back to the body's heading.
     */
    private void DeleteEnemyUnit()
    {
        mRotateStepCounter = 0;
        mEnemyObject = null;//Say: Enemy is dead. If need then unit will choose compelling enemy.
        mWarIndicator=false;
        mTankBody.mEnemyObject = null;//for if need then unit will choose compelling enemy.
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false;
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;

        RotateOwn(0);
        mTankBody.DistanceNow();
    }
    public void takeAShot()//Take a shoot in enemy
    {
        // Fires on every 41st call: after a shot the counter climbs from 0 to 40 over 40 calls,
        // and the next call shoots.
        if(mSlownessCounter >= mSlowness)
        {
            // With mCriticalHit at 6, six normal shots raise the counter to 6, so every seventh
            // shot is critical with tripled damage, for example -16 becoming -48.
            if (mCriticalHitCounter >= mCriticalHit)
            {
                mDamage = mDamage * 3;
                mCriticalHitCounter = 0;
            } else
            {
                mCriticalHitCounter++;
            }
            // The origin follows the vector to the enemy, while the direction below follows the
            // turret angle. The two agree because War fires only when the angle difference is 0.
            mShotStartX = mX0 + ((mVectorToEnemyNormX * mSize) / 1.35f);//Shoot start in point of battery, not of turret centre
            mShotStartY = mY0 + ((mVectorToEnemyNormY * mSize) / 1.35f);//Shoot start in point of battery, not of turret centre
            if (mItIsPlayer)
            {
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX ,mShotStartY, Constants.mCos[mAngle ],
                        Constants.mSin[mAngle ],mAngle , mDamage, mTankBody, mDistanceToEnemy);
            } else
            {
                mPlayingOnAMap.NewShotTetaAI(mShotStartX ,mShotStartY, Constants.mCos[mAngle],
                        Constants.mSin[ mAngle ],mAngle , mDamage, mTankBody, mDistanceToEnemy);
            }
            mSlownessCounter = 0;
            // A counter of 0 here means this shot was critical, so the damage is divided back. The
            // tripled value is a multiple of 3, so the division is exact.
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
    public void RotateOwn(int angleOwnEnd)
    {
        mAngleOwnEnd = angleOwnEnd;
        mRotateOwnIndicator = true;
    }
    public void RotateOwnStep()
    {
        // Moves the offset one step toward mAngleOwnEnd, by 3 degrees when more than 20 away and
        // by 1 otherwise. It adds 357 or 359 to turn backwards without going negative.
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if (mIntOwnAngle == 0)
        {
            mRotateOwnIndicator = false;
        }
        else
        {
            // A difference outside -180..180 means the other way round is shorter. For example,
            // offset 350 with target 0 gives -350, so it steps +3 to 353, 356, 359, then wraps to
            // 2, and finishes with steps of 359.
            if (((mIntOwnAngle >= -180)&(mIntOwnAngle <= 180)))
            {
                if (mIntOwnAngle > 0)
                {
                    if (mIntOwnAngle > 20)//Turn fast if big angle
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
                    if (mIntOwnAngle < -20)
                    {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 357;//357 = (360-3) Turn fast if big angle
                    }
                    else
                    {
                        mAngleOfOwnRotate = mAngleOfOwnRotate + 359;//359 = (360-1)
                    }
                }
            }
            else
            {
                if (mIntOwnAngle > 0)
                {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 357;//357 = (360-3)
                }
                else
                {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
                }
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
    }
    private int getAngleBetweenOxAndVector(float vectorX, float vectorY)
    {
        // vectorX from 1 down to -1 maps to a table index from 0 up to 2*mArcConst; the sign of
        // vectorY picks the table, and a vectorY of 0 goes to mArcCos12.
        if (vectorY >= 0)
        {
            return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - vectorX))];//consider two first cycle quarter
        }
        else
        {
            return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - vectorX))];//consider two second cycle quarter
        }
    }
    public void RotateStep()
    {
        // Same stepping as RotateOwnStep, but the error is measured on the absolute angle. The
        // change still goes into the own offset, so the body itself is never turned here.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180)&(mIntAngle >= -180))
        {
            if (mIntAngle > 0)
            {
                if (mIntAngle > 20)//Turn fast if big angle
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
                if (mIntAngle < -20)
                {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 357;//357 = (360-3) Turn fast if big angle
                }
                else
                {
                    mAngleOfOwnRotate = mAngleOfOwnRotate + 359;//359 = (360-1)
                }
            }
        }
        else
        {
            if (mIntAngle > 0)
            {
                mAngleOfOwnRotate = mAngleOfOwnRotate + 357;//357 = (360-3)
            }
            else
            {
                mAngleOfOwnRotate = mAngleOfOwnRotate + 3;
            }
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;

        // Step recomputes mAngle from the new offset, so the check below sees this frame's angle.
        Step();

        // The target is met only by exact equality. Next-action values other than 0 and 2 leave
        // the rotation flag set.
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
    public void Rotate(int angle, int numberOfNextAction)
    {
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
        // Fades out by 0.03 per frame and is removed after about 34 frames.
        mAlpha = mAlpha - 0.03f;
        if (mAlpha <= 0)
        {
            Die();
        }
    }
    @Override
    public void CreateSound()
    {
        //Do nothing
    }
    private void Recovery()
    {
        // Every mRecoveryInt+1 calls, the stats saved in the constructor are restored, undoing any
        // change made to them in between.
        if (mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        }
        else
        {
            mRecoveryIntCounter++;
        }
    }
    @Override
    public void DoIt()
    {
        if(!Constants.mItIsUnitsAllocation)
        {
            if (mIsAlive)
            {
                if (mRotateIndicator)
                {
                    RotateStep();
                } else
                {
                    Step();
                }
                // War takes precedence, so recentring runs only on frames with no attack pending.
                if (mWarIndicator)
                {
                    War();
                } else if (mRotateOwnIndicator)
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
     * The turret holds no turrets, takes no wounds and moves only with the body, so these
     * overrides do nothing.
     */
    @Override
    public void AddTurret(GameObject turret)
    {
        //Do nothing
    }

    @Override
    public void ChangeWounds(int attackValue)
    {
        //Do nothing
    }

    @Override
    public void GoTo(float startX, float startY, float destinationX, float destinationY, float x, float y)
    {
        //Do nothing
    }
}
