/*
 * Drives the rotating gun mounted on a tank body: it rides on the body's position, turns toward a
 * target, fires alternating shots and returns to its rest offset when the target is gone or out of
 * range. DoIt is the per-step entry point; it picks RotateStep or Step for movement, then War or
 * RotateOwnStep for behaviour, then Recovery. War(GameObject) arms the attack, and War() measures
 * distance and either fires, requests a rotation, or hands the chase to mTankBody. The turret
 * reads and writes many flags on mTankBody, so the two objects share battle state.
 */
package com.sydanex.android.geometrywars;

public final class EllariCommanderSecurityTurret extends GameObject
{
    private int mAngleBetweenThisObjectAndEnemy;
    private int mAngleOwnEnd;
    private float mDistanceToEnemy;
    private int mIntAngle;
    private int mIntOwnAngle;
    private int mNumberOfNextAction;
    private float mShotStartX;
    private float mShotStartY;
    /**
     * Counts consecutive War calls spent rotating without reaching alignment; at 20 the body is
     * nudged.
     */
    private int mRotateStepCounter;
    /**
     * Fire cooldown: takeAShot fires only once mSlownessCounter has reached mSlowness, so with 10
     * a shot goes out on every eleventh call while aimed.
     */
    private int mSlowness;
    private int mSlownessCounter;
    /**
     * true means the next shot leaves from the left muzzle; takeAShot flips it after each shot.
     */
    private boolean mLeftOrRightCannon;
    /**
     * Turret offset from the body heading, kept in 0..359; Step adds it to the body angle to get
     * mAngle.
     */
    private int mAngleOfOwnRotate;

    EllariCommanderSecurityTurret(int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject tankBody, boolean itIsPlayer)
    {
        // Player units use index offset 0 and AI units 128, so mUnitNumber is 278 or 406 and
        // selects this side's entry in Constants.mUnitIsImproved.
        if(itIsPlayer)
        {
            mInterval = 0;
        }
        else
        {
            mInterval = 128;
        }
        mUnitNumber = mInterval + 278;
        mItIsTurretIndicator = true;
        mLeftOrRightCannon = true;
        mRotateStepCounter = 0;
        if(Constants.mUnitIsImproved[mUnitNumber])
        {
            // Range scales with size, e.g. size 10 gives 160, and is compared directly with
            // mDistanceToEnemy in War.
            mRangeOfCannon = 16.0f * size;
            mSlowness = 10;
            mSlownessCounter = mSlowness;
            mDamage = -120;
            mCriticalHit = 4;
        }
        else
        {
            mRangeOfCannon = 16.0f * size;
            mSlowness = 10;
            mSlownessCounter = mSlowness;
            mDamage = -120;
            mCriticalHit = 4;
        }
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.0f;

        mPlayingOnAMap = playingOnAMap;

        mTankBody = tankBody;
        mItIsPlayer = itIsPlayer;
        // Snapshots of the starting stats that Recovery writes back; they must be taken after the
        // stats above are set.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Each new turret takes the next value from a shared table of recovery delays; the shared
        // counter wraps at 50, so indices 0 to 49 are cycled across all units.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        ++Constants.mRandomIntForRecoveryCounter;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mAngleOfOwnRotate = 0;
        // Start on the body's position so the turret is placed correctly before its first step.
        mX0 = tankBody.mX0;
        mY0 = tankBody.mY0;
    }

    private void Step()
    {
        // Absolute heading is body heading plus own offset, wrapped: body 350 and offset 20 give
        // 10.
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate)%360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    private void StepForTurretAllocation()
    {
        // Used while units are being placed: the turret copies the body heading and ignores its
        // own offset.
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    @Override
    public void War(GameObject enemyObject)
    {
        // Arms the attack; DoIt then calls War() each step while mWarIndicator is true, and any
        // pending return-to-rest rotation is cancelled.
        mEnemyObject = enemyObject;
        mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;
    }

    @Override
    public void AddTurret(GameObject gameObject)
    {

    }

    @Override
    public void War()
    {
        // A null or dead target ends the fight through DeleteEnemyUnit.
        if (mEnemyObject != null)
        {if(mEnemyObject.mIsAlive) {
            // The target's coordinates divided by mSize index the coordinate tables, so the aim
            // point is that table entry rather than the raw position.
            mEnemyX = Constants.mPositionCoordinateX[(int) ((mEnemyObject.mX0) / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) ((mEnemyObject.mY0) / mSize)];
            // The turret takes over combat, so the body's own war flags are cleared.
            mTankBody.mGoToWarIndicator = false;
            mTankBody.mWarIndicator = false;
            mRotateOwnIndicator = false;

            mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            // Unit vector toward the target, reused by takeAShot for the muzzle offsets and shot
            // direction.
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            if (mDistanceToEnemy < mRangeOfCannon) {
                mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                // Shots go out only when the heading matches the target angle exactly in whole
                // degrees; otherwise the turret turns first.
                if (mAngleBetweenThisObjectAndEnemy == 0) {
                    takeAShot();
                    mRotateStepCounter = 0;
                } else {
                    // The requested heading is mAngle plus the difference, i.e. the table angle
                    // itself; next action 2 makes RotateStep set mWarIndicator again once aligned,
                    // which is why it is cleared here.
                    Rotate(mAngle + mAngleBetweenThisObjectAndEnemy, 2);
                    mWarIndicator = false;
                    ++mRotateStepCounter;
                    // After 20 unaligned rotation steps the body, if it is not driving somewhere,
                    // turns 10 degrees, e.g. from 355 to 5.
                    if (mRotateStepCounter == 20) {
                        mRotateStepCounter = 0;
                        if (!mTankBody.mGoToIndicator) {
                            mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                        }
                    }
                }
            } else {
                // Out of range: the body chases the target unless already moving, and the turret
                // heads back to offset 0 while war mode is off.
                if (!mTankBody.mGoToIndicator) {
                    mTankBody.GoToWar(mEnemyObject);
                }
                mRotateStepCounter = 0;
                RotateOwn(0);
                mTankBody.mWarTurretIndicator = false;
                mWarIndicator = false;
            }
        }
        else
        {
            DeleteEnemyUnit();
        }}
        else
        {
            DeleteEnemyUnit();
        }
    }

    private void DeleteEnemyUnit()
    {
        // Clears the target and battle flags on both turret and body so neither resumes attacking,
        // then starts the return to offset 0 and lets the body run DistanceNow.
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

    // Fires alternately from the left and right cannon; every critical shot deals triple damage
    public void takeAShot()
    {
        // Cooldown gate: calls before the counter reaches mSlowness only advance it and fire
        // nothing.
        if(mSlownessCounter >= mSlowness)
        {
            // The counter climbs on each fired shot; once it stands at mCriticalHit (4), that shot
            // is tripled, e.g. -120 becomes -360, and the counter resets.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                ++mCriticalHitCounter;
            }
            if (mLeftOrRightCannon == true) {
                // The muzzle lies one size ahead along the aim vector and a twentieth of a size to
                // the side; for aim (1,0) and size 10 the left muzzle is at (x0+10, y0+0.5) and
                // the right at (x0+10, y0-0.5).
                mShotStartX = mX0 - ((mVectorToEnemyNormY / 20.0f) - mVectorToEnemyNormX) * mSize;
                mShotStartY = mY0 + ((mVectorToEnemyNormX / 20.0f) + mVectorToEnemyNormY) * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewEliteShotPlayer(mShotStartX, mShotStartY,
                            mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewEliteShotAI(mShotStartX, mShotStartY,
                            mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = false;
            } else {
                mShotStartX = mX0 + ((mVectorToEnemyNormY / 20.0f) + mVectorToEnemyNormX) * mSize;
                mShotStartY = mY0 - ((mVectorToEnemyNormX / 20.0f) - mVectorToEnemyNormY) * mSize;
                if (mItIsPlayer) {
                    mPlayingOnAMap.NewEliteShotPlayer(mShotStartX, mShotStartY,
                            mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                } else {
                    mPlayingOnAMap.NewEliteShotAI(mShotStartX, mShotStartY,
                            mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody, mDistanceToEnemy);
                }
                mSlownessCounter = 0;
                mLeftOrRightCannon = true;
            }
            // A zero counter here means this shot was the tripled one, so damage is divided back
            // to its base value before the next shot.
            if (mCriticalHitCounter == 0) {
                mDamage /= 3;
            }
        }
        else
        {
            ++mSlownessCounter;
        }
    }

    /**
     * Only sets the rest target; RotateOwnStep does the turning over later steps while no attack
     * is armed.
     */
    public void RotateOwn(int angleEnd)
    {
        mAngleOwnEnd = angleEnd;
        mRotateOwnIndicator = true;
    }

    public void RotateOwnStep()
    {
        // Moves the offset toward the target by 3 degrees when more than 20 away, else by 1;
        // adding 357 or 359 and taking the remainder steps backward while keeping 0..359.
        // Differences beyond 180 turn the other way for the shorter path: from 350 to 0 the offset
        // goes 353, 356, 359, 2, 1, 0.
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;
        if(mIntOwnAngle == 0)
        {
            mRotateOwnIndicator = false;
        }
        else
        {
            if ((mIntOwnAngle >= -180)&(mIntOwnAngle <= 180))
            {
                if(mIntOwnAngle > 0)
                {
                    if(mIntOwnAngle > 20)
                    {
                        mAngleOfOwnRotate += 3;
                    }
                    else
                    {
                        ++mAngleOfOwnRotate;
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
        mAngleOfOwnRotate %= 360;
    }

    private int getAngleBetweenOxAndVector(float vectorX, float vectorY)
    {
        if(vectorY >= 0)
        {
            // (1 - x), scaled by Constants.mArcConst and rounded, indexes an arc-cosine lookup;
            // the sign of y picks the table for the upper or lower half-plane, since cosine alone
            // cannot tell them apart.
            return Constants.mArcCos12[ Math.round((1.0f - vectorX)*Constants.mArcConst) ];
        }
        else
        {
            return Constants.mArcCos34[ Math.round((1.0f - vectorX)*Constants.mArcConst) ];
        }
    }

    public void RotateStep()
    {
        // Compares the absolute heading with the target but changes only the own offset, using the
        // same 3/1-degree steps and shorter-way rule as RotateOwnStep; Step then rebuilds mAngle
        // from the body heading.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180)&(mIntAngle >= -180))
        {
            if(mIntAngle > 0)
            {
                if(mIntAngle > 20)
                {
                    mAngleOfOwnRotate += 3;
                }
                else
                {
                    ++mAngleOfOwnRotate;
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
        mAngleOfOwnRotate %= 360;
        Step();
        // Rotation finishes only when the rebuilt heading equals the target exactly; next action 0
        // just stops, 2 also resumes War, and any other value leaves the rotation running.
        if(mAngle == mAngleEnd)
        {
            if(mNumberOfNextAction == 0)
            {
                mRotateIndicator = false;
            }
            if(mNumberOfNextAction == 2)
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    @Override
    public void Rotate(int angleEnd, int numberOfNextAction)
    {
        mAngleEnd = angleEnd;
        mNumberOfNextAction = numberOfNextAction;
        mRotateIndicator = true;
    }

    /**
     * Left empty, as are the movement and sound overrides below; the turret moves only by copying
     * mTankBody in Step.
     */
    @Override
    public void ChangeWounds(int changingOfWounds)
    {

    }

    @Override
    public void GoToWar(GameObject enemyObject)
    {

    }

    @Override
    public void GoTo(float x, float y)
    {

    }

    @Override
    public void GoTo(float x, float y,float vectorToX, float vectorToY)
    {

    }

    @Override
    public void GoTo(float x, float y, float vectorToX, float vectorToY, float vectorToAccelerationX, float vectorToAccelerationY)
    {

    }

    @Override
    public void Die()
    {
        // Removal goes through the map by serial number.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying()
    {
        // Fades by 0.03 per call, so from full opacity about 34 dying steps pass before Die.
        mAlpha = mAlpha - 0.03f;
        if(mAlpha <= 0)
            Die();
    }

    @Override
    public void CreateSound()
    {

    }

    // Restores the saved stats after a random number of steps
    private void Recovery()
    {
        // mRecoveryIntCounter rises once per DoIt; when it reaches this turret's delay, the four
        // stats go back to their snapshots and the count restarts.
        if(mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        }
        else
        {
            ++mRecoveryIntCounter;
        }
    }

    /**
     * While units are being placed the turret only follows the body; combat, rotation and recovery
     * run only outside that phase.
     */
    @Override
    public void DoIt()
    {if(!Constants.mItIsUnitsAllocation) {
        if (mIsAlive) {
            // Movement first: an active rotation turns and repositions, otherwise the turret just
            // follows the body.
            if (mRotateIndicator) {
                RotateStep();
            } else {
                Step();
            }
            // War takes priority; the return to rest only advances on steps with no attack armed.
            if (mWarIndicator) {
                War();
            } else if (mRotateOwnIndicator) {
                RotateOwnStep();
            }
            Recovery();
        } else {
            ItIsDying();
        }
    }
    else
    {
        StepForTurretAllocation();
    }
    }
}
