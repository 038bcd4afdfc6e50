/*
 * Runs the turret of a tank that rides on its body object. Each frame DoIt copies the body's
 * position and sets the turret angle to the body angle plus the turret's own rotation offset. It
 * then either fights or turns the offset back toward zero, and finally counts down toward
 * restoring its stats. Combat normalizes the vector to the enemy and turns the turret until the
 * angles match exactly, then fires on a cooldown. When the enemy is out of range, the turret hands
 * movement to the body. The turret reads and clears war and order flags on the body, so the two
 * objects share that state.
 */
package com.sydanex.android.geometrywars;

public class DrakhkeenBansheeTankTurret extends GameObject
{
    private int mAngleBetweenThisObjectAndEnemy;
    private float mDistanceToEnemy;
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    private float mShotStartX;
    private float mShotStartY;
    private int mSlownessCounter;
    private int mIntAngle;
    private int mIntOwnAngle;
    private int mRotateStepCounter = 0;
    private float mSizeInverse;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    private int mAngleOfOwnRotate;
    private int mAngleOwnEnd;
    private int mNumberOfNextAction;

    DrakhkeenBansheeTankTurret(int Angle, float size, int UnitNumber, PlayingOnAMap playingOnAMap, GameObject TankBody, boolean ItIsPlayer)
    {
        // Player and AI units sit 128 apart in the unit tables, so 331 indexes the player entry
        // and 459 the AI entry.
        if (ItIsPlayer) mInterval = 0;
        else mInterval = 128;
        mUnitNumber = 331 + mInterval;

        mItIsTurretIndicator = true;

        mSizeInverse = Constants.mSizeInverse;

        // Upgraded turrets fire more often, with a cooldown of 15 calls instead of 20, and hit
        // harder. Damage is negative, which suggests it is applied as a change to the target's
        // wounds.
        if (Constants.mUnitIsImproved[mUnitNumber])
        {
            mRangeOfCannon = 32 * size;
            mSlowness = 15;
            mSlownessCounter = mSlowness;
            mDamage = -40;
            mCriticalHit = 6;
        }
        else
        {
            mRangeOfCannon = 32 * size;
            mSlowness = 20;
            mSlownessCounter = mSlowness;
            mDamage = -32;
            mCriticalHit = 6;
        }

        this.mAngle = Angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = UnitNumber;
        mAlpha = 1f;
        this.mPlayingOnAMap = playingOnAMap;
        this.mTankBody = TankBody;
        mItIsPlayer = ItIsPlayer;

        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Each new turret takes the next value from a 50-entry table that all units share, so
        // turrets created one after another get different recovery periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mAngleOfOwnRotate = 0;
        mX0 = TankBody.mX0;
        mY0 = TankBody.mY0;
    }

    /**
     * The movement overrides are empty because Step moves the turret with its body every frame.
     */
    @Override
    public void GoTo(float pX1, float pY1, float pX2, float pY2, float pX3, float pY3) {}

    @Override
    public void GoTo(float pX, float pY) {}

    @Override
    public void GoToWar(GameObject Enemy) {}

    private void Step()
    {
        // mAngleOfOwnRotate stays within 0 to 359, so the sum is below 720 and the modulo keeps
        // mAngle within 0 to 359, as the cos and sin tables require.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    /**
     * During unit allocation, the own rotation offset is ignored so that the turret lines up with
     * the body.
     */
    private void StepForTurretAllocation()
    {
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    @Override
    public void GoTo(float pX1, float pY1, float pX2, float pY2) {}

    @Override
    public void War(GameObject Enemy)
    {
        this.mEnemyObject = Enemy;
        mSerialNumberOfEnemyUnit = Enemy.mSerialNumberOfUnit;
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
                // Enemy coordinates are snapped to a grid: the position divided by mSize picks a
                // cell, and the table returns that cell's coordinate.
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) +
                        (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon)
                {
                    // The difference can be negative. Adding it back to mAngle in Rotate gives the
                    // absolute angle of the target.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX,
                            mVectorToEnemyNormY) - mAngle;

                    if (mAngleBetweenThisObjectAndEnemy == 0)
                    {
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else
                    {
                        // Action 2 makes RotateStep set mWarIndicator again once the angle is
                        // reached. Until then, War is not called, so the counter rises once per
                        // completed turn and not once per frame.
                        Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
                        mWarIndicator = false;

                        ++mRotateStepCounter;
                        // After 20 completed turns without an exact aim, a body that is not moving
                        // is turned 10 degrees, which changes the angles the turret has to match.
                        if (mRotateStepCounter == 20)
                        {
                            mRotateStepCounter = 0;

                            if (!mTankBody.mGoToIndicator)
                            {
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }
                    }
                } else
                {
                    // When the enemy is out of range, the body is sent toward it and the turret
                    // centers itself on the body.
                    if (!mTankBody.mGoToIndicator) mTankBody.GoToWar(mEnemyObject);

                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            } else DeleteEnemyUnit();
        } else DeleteEnemyUnit();
    }

    /**
     * Drops the target and clears every combat and order flag on the body, then calls the body's
     * DistanceNow.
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
        // Calls made during the cooldown only advance the counter. With mSlowness 20, one shot is
        // fired every 21 calls.
        if (mSlownessCounter >= mSlowness)
        {
            // After six ordinary shots the counter reaches 6, and the next shot deals triple
            // damage. For example, -32 becomes -96, and after the shot the division restores -32
            // exactly.
            if (mCriticalHitCounter >= mCriticalHit)
            {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else ++mCriticalHitCounter;

            // The shot starts mSize/2.2 ahead along the vector to the enemy, but it flies along
            // the turret angle through the cos and sin tables.
            mShotStartX = mX0 + mVectorToEnemyNormX * mSize / 2.2f;
            mShotStartY = mY0 + mVectorToEnemyNormY * mSize / 2.2f;

            if (mItIsPlayer)
                mPlayingOnAMap.NewEliteDoubleShotPlayer(mShotStartX, mShotStartY,
                        Constants.mCos[mAngle], Constants.mSin[mAngle],
                        mAngle, mDamage, mTankBody, mDistanceToEnemy);
            else mPlayingOnAMap.NewEliteDoubleShotAI(mShotStartX, mShotStartY,
                    Constants.mCos[mAngle], Constants.mSin[mAngle],
                    mAngle, mDamage, mTankBody, mDistanceToEnemy);

            mSlownessCounter = 0;
            if (mCriticalHitCounter == 0) mDamage /= 3;
        } else ++mSlownessCounter;
    }

    /**
     * Sets only the target and the flag. RotateOwnStep carries out the turn while the turret is
     * not fighting.
     */
    public void RotateOwn(int angle)
    {
        this.mAngleOwnEnd = angle;
        mRotateOwnIndicator = true;
    }

    public void RotateOwnStep()
    {
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if (mIntOwnAngle == 0)
        {
            mRotateOwnIndicator = false;
        }
        else
        {
            // Turns the short way: 3 degrees per step when more than 20 degrees away, otherwise 1.
            // Adding 357 or 359 subtracts 3 or 1 without going negative. For example, an offset of
            // 30 gives a difference of -30 and becomes 27.
            if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180))
            {
                if (mIntOwnAngle > 0)
                    if (mIntOwnAngle > 20) mAngleOfOwnRotate += 3;
                    else ++mAngleOfOwnRotate;
                else if (mIntOwnAngle < -20) mAngleOfOwnRotate += 357;
                else mAngleOfOwnRotate += 359;
            } else
            if (mIntOwnAngle > 0) mAngleOfOwnRotate += 357;
            else mAngleOfOwnRotate += 3;
        }
        mAngleOfOwnRotate %= 360;
    }

    private int getAngleBetweenOxAndVector(float x, float y)
    {
        if (y >= 0)
        {
            // For x in -1 to 1, the index runs from 0 to twice mArcConst. The sign of y chooses
            // the upper or lower half-plane table.
            return Constants.mArcCos12[Math.round((1 - x) * Constants.mArcConst)];
        } else return Constants.mArcCos34[Math.round((1 - x) * Constants.mArcConst)];
    }

    /**
     * Turns the turret toward mAngleEnd by changing its own offset, then recomputes mAngle through
     * Step. Rotation of the body therefore also counts toward reaching the end angle. For example,
     * from 350 to 10 the difference is -340, so the turret turns up by 3 degrees across 0.
     */
    public void RotateStep()
    {
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= -180))
        {
            if (mIntAngle > 0)
                if (mIntAngle > 20) mAngleOfOwnRotate += 3;
                else ++mAngleOfOwnRotate;
            else if (mIntAngle < -20) mAngleOfOwnRotate += 357;
            else mAngleOfOwnRotate += 359;
        } else
            if (mIntAngle > 0) mAngleOfOwnRotate += 357;
            else mAngleOfOwnRotate += 3;

        mAngleOfOwnRotate %= 360;

        Step();

        // The angle must equal the end exactly, which works because steps shrink to 1 degree
        // within 20 degrees. Any action number other than 0 or 2 leaves mRotateIndicator set.
        if (mAngle == mAngleEnd)
        {
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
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
        this.mAngleEnd = angle;
        this.mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void AddTurret(GameObject turret) {}

    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying()
    {
        // Starting from alpha 1, the turret fades for about 34 calls before Die removes it from
        // the map.
        mAlpha -= 0.03f;
        if (mAlpha <= 0f) Die();
    }

    /**
     * After mRecoveryInt + 1 calls, the saved critical-hit, save, velocity and range values are
     * restored, overwriting any temporary changes made in the meantime.
     */
    private void Recovery()
    {
        if (mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        } else ++mRecoveryIntCounter;
    }

    @Override
    public void ChangeWounds(int change) { }

    @Override
    public void CreateSound() {}

    @Override
    public void DoIt()
    {
        // Rotation runs before fighting so that War measures the angle from this frame's position.
        if (!Constants.mItIsUnitsAllocation)
        {
            if (mIsAlive)
            {
                if (mRotateIndicator) RotateStep();
                else Step();

                if (mWarIndicator) War();
                else
                {
                    if (mRotateOwnIndicator) RotateOwnStep();
                }

                Recovery();
            } else ItIsDying();
        } else StepForTurretAllocation();
    }
}
