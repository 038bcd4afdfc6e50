/*
 * Base class for units on a square-cell map. It keeps each unit's position, movement, combat,
 * shield and experience state in public fields, and subclasses supply the movement, combat and
 * death behaviour through abstract methods. All units share the static `Constants.mPosition` grid,
 * where a cell holds the owning unit's serial number or 0 when free; they also share a table of
 * random targets with a rolling counter and two ring buffers filled by `DistanceNow`.
 * `GoToAllocation` snaps a destination to a cell centre and then calls `Rotate`. `Revival` picks a
 * target and has `RevialAllocation` claim a free cell near it. `Experience` is the repeated
 * housekeeping step: it calls `FindExit`, keeps icons following the unit, retries `GoToWar` and
 * raises the unit's level.
 */
package com.sydanex.android.geometrywars;

public abstract class GameObject {

    /**
     * Map this unit plays on. The shown code reads its target tables (`mAddObstacleToMapBridge`)
     * from it and calls its experience-icon factory methods.
     */
    public PlayingOnAMap mPlayingOnAMap;
    public GameObject mTankBody;
    /**
     * Paired turret. `RevialAllocation` and `Experience` dereference it without a null check
     * whenever `mItIsTankBodyIndicator` is true, so a tank body must have it set. When it is
     * non-null, a level-up doubles the turret's `mDamage` instead of this object's own.
     */
    public GameObject mTankTurret;
    public GameObject mEnemyObject;
    public volatile GameObject mShieldAura;
    public GameObject mExperienceIcon;
    /**
     * Icon that `Experience` moves along with this unit while `mItIsShieldIcon` is set. Setting it
     * to null ends that following on the next call.
     */
    public volatile GameObject mShieldIcon;
    /**
     * `mWoundsSave` is the full value: revival copies it back into `mWounds`, and each level-up
     * scales it by 1.7. `mSize` is the edge length of one grid cell in world units; every
     * world-to-cell conversion here divides by it and truncates.
     */
    public float mWounds, mWoundsSave, mSize,
            mDistanceToEnemy, mNewX0, mNewY0;
    /**
     * `mFinalPositionX`/`Y` hold cell indices, not world units. `mExitCounter` throttles
     * `FindExit`. `mTurretPlayersOrderIndicatorCounter` is a countdown that `Experience`
     * decrements before it clears the turret's `mPlayersOrder`. `mNewIntTeleportX0`/`Y0` are the
     * cell indices last tested by `Teleport`.
     */
    public int mDamage,mSlowness, mInterval, mWaitCounter = 0, mAngleEnd,
                mWaitIndicatorCounter = 0,
                mGoToWarWaitCounter = 0, mCriticalHitCounter = 0, mNumberOfUnitsInTheSquad = 5,
            mRecoveryInt, mRecoveryIntCounter = 0, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY,
            mAuraIntCounterX = -3, mAuraIntCounterY = -3, mFollowIntCounterX = -5, mFollowIntCounterY = -5,
            mNumberOfGoTo, mShieldIconY0Counter = 0, mPositionFarX, mPositionFarY, mExitCounter,
            mGoToWarCounter = 0, mFinalPositionX, mFinalPositionY, mNewIntTeleportX0, mNewIntTeleportY0,
            mTurretPlayersOrderIndicatorCounter = 0;

    /**
     * `mIntDistance` is a step count, the travel distance over speed plus a margin. `mExperience`
     * is the level, capped at 5 by `Experience`. `mExperienceLine` is the counter value (50 by
     * default) that `mExperienceCounter` must exceed to gain a level. Being volatile, these writes
     * are visible to other threads without extra locking.
     */
    public volatile int mIntDistance, mUnitNumber,mCriticalHitSave,mCriticalHit, mExperience = 0,
                mExperienceCounter = 0, mExperienceLine = 50;

    public volatile int mAngle,mSerialNumberOfUnit,mSerialNumberOfEnemyUnit, mSquadNumber;
    /**
     * `mX0`/`mY0` are the current world position and `mXEnd`/`mYEnd` the current destination.
     * `mAlpha` is reset to 1.0 on revival. `mVelocityX`/`mVelocityY` are the per-step components
     * of `mVelocity` along the line to the destination.
     */
    public volatile float mX0, mY0, mXEnd, mYEnd, mVelocity, mVelocityStatic, mVelocityX, mVelocityY,
            mDistance, mRangeOfCannon, mRangeOfCannonSave,  mSave, mSaveSave,
            mVelocityStaticSave, mAlpha = 1.0f, mEnemyX,mEnemyY, mVectorToEnemyNormX, mVectorToEnemyNormY;
    /**
     * Four-slot coordinate buffers; `GoToAllocation` writes the snapped destination into slot 0.
     */
    public volatile float[] mX = new float[4];
    public volatile float[] mY = new float[4];
    /**
     * `mItIsDisappearance` is raised by `Teleport` once it accepts a cell, with the new position
     * waiting in `mNewX0`/`mNewY0`. `mItIsExperience` is raised on each level-up.
     */
    public boolean mItIsDisappearance = false, mItIsAppearance = false, mItIsExperience = false,
            mIsMonsterGoTo = false, mIsMonsterRotate = false, mTeleportDrakhkeenDroneOK = true,
                        mItIsFoot =false, mItIsShieldIndicator = false, mBodyTakeAShot = false;
    /**
     * `mFindExit` is a one-shot request that `FindExit` consumes. `mItIsPlayer` selects the
     * player-side or AI-side tables, buffers and waypoints everywhere in this class.
     * `mItIsSuiciding` latches on after the first accepted `Suicide` call.
     */
    public volatile boolean mFindExit = false, mItIsShieldIcon = false, mItIsPlayer = true,
            mWaitIndicator = false, mRotateIndicator = false, mGoToIndicator = false, mWarIndicator = false,
            mGoToWarIndicator = false, mIsAlive = true, mItIsShotPlayer = false, mItIsShotAI = false,
            mWarTurretIndicator = false, mItIsTurretIndicator = false, mItIsTankBodyIndicator = false,
            mRotateOwnIndicator = false, mPlayersOrder = false, mAttackIndex = false, mObstacleOrder = false,
            mStopIndex = false, mGameObjectInTheGroupIndicator = false, mLeftRocetIsAlive = true,
            mRightRocetIsAlive = true, mAttakForRocet = false, mItIsAttakForLeftRocet = true,
            mRocetGoToWarIndicator = false, mItIsShieldTower = false, mIsLeftShieldLine = false,
            mIsRightShieldLine = false,mIsTopShieldLine = false, mIsBottomShieldLine = false,
            mIsLeftTopShieldLine = false, mIsLeftBottomdLine = false, mIsRightTopShieldLine = false,
                mIsRightBottomShieldLine = false, mItIsSuiciding = false;

    /**
     * Behaviour each concrete unit must provide. The shown code calls only some of it: `FindExit`
     * uses the four-argument `GoTo` to route through a waypoint, `GoToAllocation` uses `Rotate`
     * with next action +1, and `Experience` uses `GoToWar` to retry an attack.
     */
    abstract public void DoIt();
    abstract public void GoTo(float X0, float Y0);
    abstract public void GoTo(float X0, float Y0, float XEnd, float YEnd);
    abstract public void GoTo(float X0, float Y0, float XEnd, float YEnd, float enemyX, float enemyY);
    abstract public  void War(GameObject enemyObject);
    abstract public void War();
    abstract public void Rotate(int angleEnd, int numberOfNextAction);
    abstract public void GoToWar(GameObject enemyObject);
    abstract public void CreateSound();
    abstract public void AddTurret(GameObject turret);
    abstract public void ChangeWounds(int deltaWounds);
    abstract public void Die();
    abstract public void ItIsDying();

    /**
     * Sends the unit straight to the centre of the cell containing (X0, Y0) at its static speed.
     * It drops any pending go-to or war state and then hands the required heading to `Rotate`.
     */
    public void GoToAllocation(float X0, float Y0) {

        mVelocity = mVelocityStatic;
        // Truncating to a cell index and adding half a cell gives the centre; with `mSize` 32 and
        // X0 100, (int)3.125 = 3, so `mXEnd` = 3.5 * 32 = 112.
        mXEnd = ((int) (X0 / mSize) + 0.5f) * mSize;
        mYEnd = ((int) (Y0 / mSize) + 0.5f) * mSize;
        mFinalPositionX = (int) (mXEnd/mSize);
        mFinalPositionY = (int) (mYEnd/mSize);
        mX[0] = mXEnd;
        mY[0] = mYEnd;
        // When the snapped target equals the current position, `mDistance` is 0. The float
        // divisions below then yield NaN rather than throwing, and the heading passed to `Rotate`
        // comes out as 0, because `acos` of NaN is NaN and an int cast of NaN is 0.
        mDistance = Constants.Sqrt((mXEnd - mX0) * (mXEnd - mX0) + (mYEnd - mY0) * (mYEnd - mY0));
        mVelocityX = mVelocity * ((mXEnd - mX0) / mDistance);
        mVelocityY = mVelocity * ((mYEnd - mY0) / mDistance);
        // Number of steps needed at `mVelocity`, plus ten spare steps; distance 100 at speed 4
        // gives 25 + 10 = 35.
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mNumberOfGoTo = 0;
        // Clearing these flags stops `Experience` from re-issuing `GoToWar` while this move is in
        // progress.
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        // the angle is taken from the normalized x component of the direction
        Rotate(getAngleBetweenOxAndVector((mXEnd - mX0) / mDistance, mVelocityY), +1);

    }

    // Angle in degrees (0..359) between the Ox axis and a direction given by its normalized x and the sign of y
    private int getAngleBetweenOxAndVector(float vx, float vy){

        // `acos` returns 0 to π, which covers only the upper half-plane. The sign of `vy` picks
        // the half, and the result is truncated to whole degrees.
        int angle;

        if (vy >= 0) {
            angle = (int)(Math.acos(vx) * 180.0 / Math.PI);
        } else {
            // Mirrors the lower half-plane: vx = 0 gives 359 - 90 = 269, and vx = -1 gives 359 -
            // 180 = 179.
            angle = 359 - (int) (Math.acos(vx) * 180.0 / Math.PI);
        }

        return angle;

    }

    /**
     * Tries to bring a dead unit back near a target point and returns whether it was placed. On
     * false, a caller can call again, because the shared target counter has moved on to another
     * entry.
     */
    public boolean Revival(){

        // Candidate target index, read from the shared 100-entry random table at the shared
        // counter.
        int i = Constants.mRandomTarget[Constants.mRandomTargetCounter];

        // In survival mode an AI unit skips forward, up to `mRandomTargetForInt` entries, to the
        // first target flagged in `mTargetIsAIs`. The counter wraps modulo 100. If no flagged
        // entry is found, `i` is left at the last entry read.
        if (Constants.mItIsSurvivalModeProtocol) {
            if (!mItIsPlayer) {
                for (int j = 0; j < Constants.mRandomTargetForInt; j++) {
                    if (mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsAIs[i]) break;
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    i = Constants.mRandomTarget[Constants.mRandomTargetCounter];
                }
            }
        }

        // Drops all attack and order state on the unit and on its turret, so the revived unit
        // starts idle.
        mEnemyObject = null;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mPlayersOrder = false;
        mObstacleOrder = false;
        mTeleportDrakhkeenDroneOK = true;
        if(mTankTurret!=null){
            mTankTurret.mEnemyObject = null;
            mTankTurret.mGoToWarIndicator = false;
            mTankTurret.mWarIndicator = false;
            mTankTurret.mPlayersOrder = false;
            mTankTurret.mObstacleOrder = false;
        }

        // These listed unit numbers always revive at a fixed target (9 for the player, 10 for the
        // AI) without consulting the random table. All other units use `i` only when the target
        // table for their side allows it.
        if(mItIsPlayer){
            if(mUnitNumber == 320||mUnitNumber == 350||
                    mUnitNumber == 352||mUnitNumber == 354){
                return RevialAllocation(9);
            }else {
                if (mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[i]) {
                    return RevialAllocation(i);
                } else {
                    // The counter is advanced on refusal, so the next call reads a different table
                    // entry instead of failing on the same one.
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    return false;
                }
            }
        }else{

            if(mUnitNumber == 448||mUnitNumber == 478||
                    mUnitNumber == 480||mUnitNumber == 482){
                return RevialAllocation(10);
            }else {
                if (mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsAIs[i]) {
                    return RevialAllocation(i);
                } else {
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    return false;
                }
            }
        }

    }

    /**
     * Places the unit in the first free cell around target `i`'s grid coordinates. It tries eight
     * cells in a fixed order: four diagonals, then left, right, above and below. On success it
     * claims the cell, restores full `mWounds`, `mAlpha` and `mIsAlive`, advances the shared
     * target counter and registers the unit through `DistanceNow`. There are no bounds checks, so
     * each target must lie far enough inside the grid for every probed index to be valid.
     */
    public boolean RevialAllocation(int i) {

        // Grid cell of the target, as stored per target index in the map's coordinate table.
        int iX = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][0];
        int iY = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][1];
        // Tank bodies also revive their turret, making it alive and opaque; otherwise this branch
        // is the same as the one for other units.
        if(mItIsTankBodyIndicator){
            // Target 8 uses a wider ring of cells; every other target uses the ring of adjacent
            // cells.
            if (i != 8) {
                // Example with target cell (10, 20) and `mSize` 32: the first probe is cell (9,
                // 21), giving `mX0` = 9.5 * 32 = 304 and `mY0` = 21.5 * 32 = 688. These map back
                // to the same cell (9, 21).
                if (Constants.mPosition[iX - 1][iY + 1] == 0) {
                    mX0 = (iX - 0.5f) * mSize;
                    mY0 = (iY + 1.5f) * mSize;
                    // Writing the serial number claims the cell, so later probes by other units
                    // see it as taken.
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                    mAlpha = 1.0f;
                    mWounds = mWoundsSave;
                    mIsAlive = true;
                    mTankTurret.mIsAlive = true;
                    mTankTurret.mAlpha = 1.0f;
                    // Moves the shared target counter on, so the next revival draws a fresh entry.
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    // Registers the revived unit in the distance ring buffer for its side.
                    DistanceNow();
                    return true;
                } else {
                    if (Constants.mPosition[iX + 1][iY + 1] == 0) {
                        mX0 = (iX + 1.5f) * mSize;
                        mY0 = (iY + 1.5f) * mSize;
                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                        mAlpha = 1.0f;
                        mWounds = mWoundsSave;
                        mIsAlive = true;
                        mTankTurret.mIsAlive = true;
                        mTankTurret.mAlpha = 1.0f;
                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                        DistanceNow();
                        return true;
                    } else {
                        if (Constants.mPosition[iX + 1][iY - 1] == 0) {
                            mX0 = (iX + 1.5f) * mSize;
                            mY0 = (iY - 0.5f) * mSize;
                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                            mAlpha = 1.0f;
                            mWounds = mWoundsSave;
                            mIsAlive = true;
                            mTankTurret.mIsAlive = true;
                            mTankTurret.mAlpha = 1.0f;
                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                            DistanceNow();
                            return true;
                        } else {
                            if (Constants.mPosition[iX - 1][iY - 1] == 0) {
                                mX0 = (iX - 0.5f) * mSize;
                                mY0 = (iY - 0.5f) * mSize;
                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                mAlpha = 1.0f;
                                mWounds = mWoundsSave;
                                mIsAlive = true;
                                mTankTurret.mIsAlive = true;
                                mTankTurret.mAlpha = 1.0f;
                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                DistanceNow();
                                return true;
                            } else {
                                if (Constants.mPosition[iX - 1][iY] == 0) {
                                    mX0 = (iX - 0.5f) * mSize;
                                    mY0 = (iY + 0.5f) * mSize;
                                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                    mAlpha = 1.0f;
                                    mWounds = mWoundsSave;
                                    mIsAlive = true;
                                    mTankTurret.mIsAlive = true;
                                    mTankTurret.mAlpha = 1.0f;
                                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                    DistanceNow();
                                    return true;
                                } else {
                                    if (Constants.mPosition[iX + 1][iY] == 0) {
                                        mX0 = (iX + 1.5f) * mSize;
                                        mY0 = (iY + 0.5f) * mSize;
                                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                        mAlpha = 1.0f;
                                        mWounds = mWoundsSave;
                                        mIsAlive = true;
                                        mTankTurret.mIsAlive = true;
                                        mTankTurret.mAlpha = 1.0f;
                                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                        DistanceNow();
                                        return true;
                                    } else {
                                        if (Constants.mPosition[iX][iY - 1] == 0) {
                                            mX0 = (iX + 0.5f) * mSize;
                                            mY0 = (iY - 0.5f) * mSize;
                                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                            mAlpha = 1.0f;
                                            mWounds = mWoundsSave;
                                            mIsAlive = true;
                                            mTankTurret.mIsAlive = true;
                                            mTankTurret.mAlpha = 1.0f;
                                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                            DistanceNow();
                                            return true;
                                        } else {
                                            if (Constants.mPosition[iX][iY + 1] == 0) {
                                                mX0 = (iX + 0.5f) * mSize;
                                                mY0 = (iY + 1.5f) * mSize;
                                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                                mAlpha = 1.0f;
                                                mWounds = mWoundsSave;
                                                mIsAlive = true;
                                                mTankTurret.mIsAlive = true;
                                                mTankTurret.mAlpha = 1.0f;
                                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                                DistanceNow();
                                                return true;
                                            } else {
                                                // All eight neighbours are occupied. Nothing is
                                                // claimed, and the target counter is left unchanged
                                                // here.
                                                return false;
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                // For target 8 the probes lie three cells to the left or below and two cells to
                // the right or above, in the same diagonal-then-straight order. From cell (10,
                // 20), the first probe is cell (7, 22) at centre (7.5, 22.5) * `mSize`.
                if (Constants.mPosition[iX - 3][iY + 2] == 0) {
                    mX0 = (iX - 2.5f) * mSize;
                    mY0 = (iY + 2.5f) * mSize;
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                    mAlpha = 1.0f;
                    mWounds = mWoundsSave;
                    mIsAlive = true;
                    mTankTurret.mIsAlive = true;
                    mTankTurret.mAlpha = 1.0f;
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    DistanceNow();
                    return true;
                } else {
                    if (Constants.mPosition[iX + 2][iY + 2] == 0) {
                        mX0 = (iX + 2.5f) * mSize;
                        mY0 = (iY + 2.5f) * mSize;
                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                        mAlpha = 1.0f;
                        mWounds = mWoundsSave;
                        mIsAlive = true;
                        mTankTurret.mIsAlive = true;
                        mTankTurret.mAlpha = 1.0f;
                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                        DistanceNow();
                        return true;
                    } else {
                        if (Constants.mPosition[iX + 2][iY - 3] == 0) {
                            mX0 = (iX + 2.5f) * mSize;
                            mY0 = (iY - 2.5f) * mSize;
                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                            mAlpha = 1.0f;
                            mWounds = mWoundsSave;
                            mIsAlive = true;
                            mTankTurret.mIsAlive = true;
                            mTankTurret.mAlpha = 1.0f;
                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                            DistanceNow();
                            return true;
                        } else {
                            if (Constants.mPosition[iX - 3][iY - 3] == 0) {
                                mX0 = (iX - 2.5f) * mSize;
                                mY0 = (iY - 2.5f) * mSize;
                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                mAlpha = 1.0f;
                                mWounds = mWoundsSave;
                                mIsAlive = true;
                                mTankTurret.mIsAlive = true;
                                mTankTurret.mAlpha = 1.0f;
                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                DistanceNow();
                                return true;
                            } else {
                                if (Constants.mPosition[iX - 3][iY] == 0) {
                                    mX0 = (iX - 2.5f) * mSize;
                                    mY0 = (iY + 0.5f) * mSize;
                                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                    mAlpha = 1.0f;
                                    mWounds = mWoundsSave;
                                    mIsAlive = true;
                                    mTankTurret.mIsAlive = true;
                                    mTankTurret.mAlpha = 1.0f;
                                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                    DistanceNow();
                                    return true;
                                } else {
                                    if (Constants.mPosition[iX + 2][iY] == 0) {
                                        mX0 = (iX + 2.5f) * mSize;
                                        mY0 = (iY + 0.5f) * mSize;
                                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                        mAlpha = 1.0f;
                                        mWounds = mWoundsSave;
                                        mIsAlive = true;
                                        mTankTurret.mIsAlive = true;
                                        mTankTurret.mAlpha = 1.0f;
                                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                        DistanceNow();
                                        return true;
                                    } else {
                                        if (Constants.mPosition[iX][iY - 3] == 0) {
                                            mX0 = (iX + 0.5f) * mSize;
                                            mY0 = (iY - 2.5f) * mSize;
                                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                            mAlpha = 1.0f;
                                            mWounds = mWoundsSave;
                                            mIsAlive = true;
                                            mTankTurret.mIsAlive = true;
                                            mTankTurret.mAlpha = 1.0f;
                                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                            DistanceNow();
                                            return true;
                                        } else {
                                            if (Constants.mPosition[iX][iY + 2] == 0) {
                                                mX0 = (iX + 0.5f) * mSize;
                                                mY0 = (iY + 2.5f) * mSize;
                                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                                mAlpha = 1.0f;
                                                mWounds = mWoundsSave;
                                                mIsAlive = true;
                                                mTankTurret.mIsAlive = true;
                                                mTankTurret.mAlpha = 1.0f;
                                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                                DistanceNow();
                                                return true;
                                            } else {
                                                return false;
                                            }
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
        }else {
            // Units other than tank bodies use the same probe order and offsets, but they have no
            // turret to restore.
            if (i != 8) {
                if (Constants.mPosition[iX - 1][iY + 1] == 0) {
                    mX0 = (iX - 0.5f) * mSize;
                    mY0 = (iY + 1.5f) * mSize;
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                    mAlpha = 1.0f;
                    mWounds = mWoundsSave;
                    mIsAlive = true;
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    DistanceNow();
                    return true;
                } else {
                    if (Constants.mPosition[iX + 1][iY + 1] == 0) {
                        mX0 = (iX + 1.5f) * mSize;
                        mY0 = (iY + 1.5f) * mSize;
                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                        mAlpha = 1.0f;
                        mWounds = mWoundsSave;
                        mIsAlive = true;
                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                        DistanceNow();
                        return true;
                    } else {
                        if (Constants.mPosition[iX + 1][iY - 1] == 0) {
                            mX0 = (iX + 1.5f) * mSize;
                            mY0 = (iY - 0.5f) * mSize;
                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                            mAlpha = 1.0f;
                            mWounds = mWoundsSave;
                            mIsAlive = true;
                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                            DistanceNow();
                            return true;
                        } else {
                            if (Constants.mPosition[iX - 1][iY - 1] == 0) {
                                mX0 = (iX - 0.5f) * mSize;
                                mY0 = (iY - 0.5f) * mSize;
                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                mAlpha = 1.0f;
                                mWounds = mWoundsSave;
                                mIsAlive = true;
                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                DistanceNow();
                                return true;
                            } else {
                                if (Constants.mPosition[iX - 1][iY] == 0) {
                                    mX0 = (iX - 0.5f) * mSize;
                                    mY0 = (iY + 0.5f) * mSize;
                                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                    mAlpha = 1.0f;
                                    mWounds = mWoundsSave;
                                    mIsAlive = true;
                                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                    DistanceNow();
                                    return true;
                                } else {
                                    if (Constants.mPosition[iX + 1][iY] == 0) {
                                        mX0 = (iX + 1.5f) * mSize;
                                        mY0 = (iY + 0.5f) * mSize;
                                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                        mAlpha = 1.0f;
                                        mWounds = mWoundsSave;
                                        mIsAlive = true;
                                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                        DistanceNow();
                                        return true;
                                    } else {
                                        if (Constants.mPosition[iX][iY - 1] == 0) {
                                            mX0 = (iX + 0.5f) * mSize;
                                            mY0 = (iY - 0.5f) * mSize;
                                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                            mAlpha = 1.0f;
                                            mWounds = mWoundsSave;
                                            mIsAlive = true;
                                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                            DistanceNow();
                                            return true;
                                        } else {

                                            if (Constants.mPosition[iX][iY + 1] == 0) {
                                                mX0 = (iX + 0.5f) * mSize;
                                                mY0 = (iY + 1.5f) * mSize;
                                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                                mAlpha = 1.0f;
                                                mWounds = mWoundsSave;
                                                mIsAlive = true;
                                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                                DistanceNow();
                                                return true;
                                            } else {
                                                return false;
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                // Wide ring for target 8, probed in the same order as in the tank-body branch.
                if (Constants.mPosition[iX - 3][iY + 2] == 0) {
                    mX0 = (iX - 2.5f) * mSize;
                    mY0 = (iY + 2.5f) * mSize;
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                    mAlpha = 1.0f;
                    mWounds = mWoundsSave;
                    mIsAlive = true;
                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                    DistanceNow();
                    return true;
                } else {
                    if (Constants.mPosition[iX + 2][iY + 2] == 0) {
                        mX0 = (iX + 2.5f) * mSize;
                        mY0 = (iY + 2.5f) * mSize;
                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                        mAlpha = 1.0f;
                        mWounds = mWoundsSave;
                        mIsAlive = true;
                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                        DistanceNow();
                        return true;
                    } else {
                        if (Constants.mPosition[iX + 2][iY - 3] == 0) {
                            mX0 = (iX + 2.5f) * mSize;
                            mY0 = (iY - 2.5f) * mSize;
                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                            mAlpha = 1.0f;
                            mWounds = mWoundsSave;
                            mIsAlive = true;
                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                            DistanceNow();
                            return true;
                        } else {
                            if (Constants.mPosition[iX - 3][iY - 3] == 0) {
                                mX0 = (iX - 2.5f) * mSize;
                                mY0 = (iY - 2.5f) * mSize;
                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                mAlpha = 1.0f;
                                mWounds = mWoundsSave;
                                mIsAlive = true;
                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                DistanceNow();
                                return true;
                            } else {
                                if (Constants.mPosition[iX - 3][iY] == 0) {
                                    mX0 = (iX - 2.5f) * mSize;
                                    mY0 = (iY + 0.5f) * mSize;
                                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                    mAlpha = 1.0f;
                                    mWounds = mWoundsSave;
                                    mIsAlive = true;
                                    Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                    DistanceNow();
                                    return true;
                                } else {
                                    if (Constants.mPosition[iX + 2][iY] == 0) {
                                        mX0 = (iX + 2.5f) * mSize;
                                        mY0 = (iY + 0.5f) * mSize;
                                        Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                        mAlpha = 1.0f;
                                        mWounds = mWoundsSave;
                                        mIsAlive = true;
                                        Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                        DistanceNow();
                                        return true;
                                    } else {

                                        if (Constants.mPosition[iX][iY - 3] == 0) {
                                            mX0 = (iX + 0.5f) * mSize;
                                            mY0 = (iY - 2.5f) * mSize;
                                            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                            mAlpha = 1.0f;
                                            mWounds = mWoundsSave;
                                            mIsAlive = true;
                                            Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                            DistanceNow();
                                            return true;
                                        } else {

                                            if (Constants.mPosition[iX][iY + 2] == 0) {
                                                mX0 = (iX + 0.5f) * mSize;
                                                mY0 = (iY + 2.5f) * mSize;
                                                Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = mSerialNumberOfUnit;
                                                mAlpha = 1.0f;
                                                mWounds = mWoundsSave;
                                                mIsAlive = true;
                                                Constants.mRandomTargetCounter = (Constants.mRandomTargetCounter + 1) % 100;
                                                DistanceNow();
                                                return true;
                                            } else {
                                                return false;
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only latches `mItIsSuiciding`. Calls are ignored while `Constants.mItIsUnitsAllocation` is
     * set or once the flag is already on.
     */
    public void Suicide(){

        if (Constants.mItIsUnitsAllocation) return;
        if (mItIsSuiciding) return;
        mItIsSuiciding = true;

    }

    /**
     * Requests a jump to the cell containing (x0, y0). It does nothing during unit allocation or
     * while this unit's per-serial teleport flag is already set.
     */
    public void Teleport(float x0, float y0){
        if (Constants.mItIsUnitsAllocation) return;
        if(Constants.mItIsTeleportingGlobal[mSerialNumberOfUnit]) return;
        mNewIntTeleportX0 = (int) (x0/mSize);
        mNewIntTeleportY0 = (int) (y0/mSize);
        // A cell is accepted only if its indices are at least 1 and below the grid size, and if it
        // is free (0). Row and column 0 are therefore never teleport targets.
        if((mNewIntTeleportX0 > 0 && mNewIntTeleportX0 < Constants.mPosition.length)&&
                (mNewIntTeleportY0 > 0 && mNewIntTeleportY0 < Constants.mPosition[0].length)
                && Constants.mPosition[mNewIntTeleportX0][mNewIntTeleportY0] == 0) {

            // Target cell centre: with `mSize` 32 and x0 100, this gives 3.5 * 32 = 112. The grid
            // cell itself is not claimed here.
            mNewX0 = ((int) (x0 / mSize) + 0.5f) * mSize;
            mNewY0 = ((int) (y0 / mSize) + 0.5f) * mSize;
            // These two flags record the pending jump. The per-serial global flag blocks further
            // `Teleport` calls until it is cleared.
            mItIsDisappearance = true;
            Constants.mItIsTeleportingGlobal[mSerialNumberOfUnit] = true;

        }

    }

    /**
     * In defensive-position mode, handles a pending `mFindExit` request by routing the unit
     * through a fixed waypoint when it starts inside its own side's zone and its destination lies
     * outside it.
     */
    public void FindExit(){

        if(Constants.mItIsDefensivePosition){

            // Throttle: calls with the counter at 0 through 60 only increment it. The 62nd call
            // does the work and resets the counter, so a pending request can wait up to 61 calls.
            if(mExitCounter>60) {

                if (mFindExit) {

                    if (mItIsPlayer) {
                        if (Constants.mItIsDefensivePositionPlayer) {
                            // Player side: the start must be above row 30 and the destination
                            // beyond row 24. The column band of the start then picks one of four
                            // waypoints on row 21, and the current destination is passed on as the
                            // final target.
                            if (mY0 < 30.0f * mSize) {
                                if (mX0 < 17.0f * mSize){
                                    if (mYEnd > 24.0f * mSize)
                                            GoTo(20.0f * mSize, 21.0f * mSize, mXEnd, mYEnd);
                                }else {
                                if (mX0 > 47.0f * mSize){
                                    if (mYEnd > 24.0f * mSize)
                                        GoTo(44.0f * mSize, 21.0f * mSize, mXEnd, mYEnd);
                                } else {
                                // The bands are open intervals, so a start at exactly 17, 25, 32,
                                // 39 or 47 cells, or between 17 and 25, or between 39 and 47,
                                // matches no band and gets no waypoint.
                                if (mX0 > 25.0f * mSize & mX0 < 32.0f * mSize){
                                    if (mYEnd > 24.0f * mSize)
                                         GoTo(22.0f * mSize, 21.0f * mSize, mXEnd, mYEnd);
                                } else {
                                if (mX0 > 32.0f * mSize & mX0 < 39.0f * mSize){
                                    if (mYEnd > 24.0f * mSize)
                                        GoTo(42.0f * mSize, 21.0f * mSize, mXEnd, mYEnd);
                                }}}}}
                        }
                    } else {
                        // AI side mirrors the player's: the start must be below row 98 and the
                        // destination before row 104, and the waypoints are on row 107.
                        if (Constants.mItIsDefensivePositionAI) {
                            if (mY0 > 98.0f * mSize) {
                                if (mX0 < 17.0f * mSize){
                                    if (mYEnd < 104.0f * mSize)
                                        GoTo(20.0f * mSize, 107.0f * mSize, mXEnd, mYEnd);
                                }else {
                                if (mX0 > 47.0f * mSize){
                                    if (mYEnd <  104.0f * mSize)
                                        GoTo(44.0f * mSize, 107.0f * mSize, mXEnd, mYEnd);
                                } else {
                                if (mX0 > 25.0f * mSize & mX0 < 32.0f * mSize){
                                    if (mYEnd <  104.0f * mSize)
                                        GoTo(22.0f * mSize, 107.0f * mSize, mXEnd, mYEnd);
                                } else {
                                if (mX0 > 32.0f * mSize & mX0 < 39.0f * mSize){
                                    if (mYEnd <  104.0f * mSize)
                                        GoTo(42.0f * mSize, 107.0f * mSize, mXEnd, mYEnd);
                                }}}}}
                        }
                    }

                    // The request is consumed whether or not a waypoint was chosen. `FindExit`
                    // stays idle until something sets `mFindExit` again.
                    mFindExit = false;
                }
                mExitCounter = 0;
            }else{
                mExitCounter++;
            }
        }
    }

    /**
     * Per-call housekeeping for the unit, whether or not it is alive. It runs `FindExit`, frees a
     * dead unit's grid cell, counts down the turret order, keeps the shield and experience icons
     * on the unit, retries a pending attack and grants levels.
     */
    public void Experience(){

        FindExit();

        if(!mIsAlive){

            // A dead unit releases its grid cell, but only if the cell still holds its serial
            // number, so a cell already taken by another unit is never wiped.
            mPositionOldX = (int) (mX0/mSize);
            mPositionOldY = (int) (mY0/mSize);

            if (Constants.mPosition[mPositionOldX][mPositionOldY] == mSerialNumberOfUnit) {

                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;

            }

        }

        // While the countdown is positive the turret keeps its player order. Once it reaches 0,
        // the order is cleared on every call. This dereferences `mTankTurret`, so tank bodies need
        // a turret.
        if(mItIsTankBodyIndicator){

            if(mTurretPlayersOrderIndicatorCounter>0){

                mTurretPlayersOrderIndicatorCounter--;

            }else {

                mTankTurret.mPlayersOrder = false;

            }

        }

        // The shield icon follows the unit and drifts by 0.005 cell per call along y; after 100
        // calls it sits half a cell from the unit. When the icon becomes null, the drift stops and
        // the counter resets.
        if(mItIsShieldIcon){

            if(mShieldIcon!=null){

                mShieldIcon.mX0 = mX0;
                mShieldIcon.mY0 = mY0 + 0.005f * mSize * mShieldIconY0Counter;

                mShieldIconY0Counter ++;

            }else{

                mItIsShieldIcon = false;
                mShieldIconY0Counter = 0;

            }
        }

        // While both a move and an attack are pending, `GoToWar` is re-issued every 51st call
        // (counter above 50) against the stored enemy.
        if(mGoToIndicator&&mGoToWarIndicator){
            if(mGoToWarCounter>50){
                GoToWar(mEnemyObject);
                mGoToWarCounter = 0;
            }else {
                mGoToWarCounter++;
            }
        }

        // The level icon is repositioned to the unit on every call, but it is not rotated.
        if(mExperienceIcon!=null) {
            mExperienceIcon.mX0 = mX0;
            mExperienceIcon.mY0 = mY0;
        }

        // Grants one level when the counter passes `mExperienceLine`, up to level 5. Only one
        // level is granted per call, because the counter resets below.
        if (mExperienceCounter > mExperienceLine && mExperience < 5) {

            mExperience++;

            // Each level retires the previous icon and creates the icon for the new level and
            // side.
            switch (mExperience) {

                case 1:
                    if (mItIsPlayer) {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceOnePlayer(mX0, mY0, mAngle, this);
                    } else {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceOneAI(mX0, mY0, mAngle, this);
                    }
                    break;
                case 2:
                    // Marking the old icon dead before replacing it lets whatever owns the icon
                    // objects discard the old one.
                    if (mExperienceIcon != null) mExperienceIcon.mIsAlive = false;
                    mExperienceIcon = null;
                    if (mItIsPlayer) {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceTwoPlayer(mX0, mY0, mAngle, this);
                    } else {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceTwoAI(mX0, mY0, mAngle, this);
                    }
                    break;

                case 3:
                    if (mExperienceIcon != null) mExperienceIcon.mIsAlive = false;
                    mExperienceIcon = null;
                    if (mItIsPlayer) {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceThreePlayer(mX0, mY0, mAngle, this);
                    } else {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceThreeAI(mX0, mY0, mAngle, this);
                    }
                    break;
                case 4:
                    if (mExperienceIcon != null) mExperienceIcon.mIsAlive = false;
                    mExperienceIcon = null;
                    if (mItIsPlayer) {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceFourPlayer(mX0, mY0, mAngle, this);
                    } else {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceFourAI(mX0, mY0, mAngle, this);
                    }
                    break;
                case 5:
                    if (mExperienceIcon != null) mExperienceIcon.mIsAlive = false;
                    mExperienceIcon = null;
                    if (mItIsPlayer) {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceFivePlayer(mX0, mY0, mAngle, this);
                    } else {
                        mExperienceIcon = mPlayingOnAMap.NewExperienceFiveAI(mX0, mY0, mAngle, this);
                    }
                    break;

            }

            // Stat growth per level: full wounds are scaled by 1.7 and fully restored. Starting at
            // 100, this gives 170, 289, 491.3 and so on.
            mExperienceCounter = 0;
            mWoundsSave *= 1.7f;
            mWounds = mWoundsSave;

            // Damage doubles per level, on the turret if one exists, otherwise on this object;
            // after five levels it is 32 times the base.
            if (mTankTurret == null) {

                mDamage *= 2;

            } else {

                mTankTurret.mDamage *= 2;

            }

            // `mSaveSave` shrinks by 10% per level and is copied into `mSave`.
            mSaveSave *= 0.9f;
            mSave = mSaveSave;

            mItIsExperience = true;
        }

    }

    /**
     * Appends this unit's serial number to the ring buffer for its side. The write index wraps at
     * the buffer length, so the oldest entries are overwritten once the buffer is full.
     */
    public void DistanceNow() {
        if (mItIsPlayer) {
            Constants.mDistanceNowPlayer[Constants.mDistanceNowPlayerCounter] = mSerialNumberOfUnit;
            Constants.mDistanceNowPlayerCounter = (Constants.mDistanceNowPlayerCounter + 1) % Constants.mDistanceNowPlayer.length;
        } else {
            Constants.mDistanceNowAI[Constants.mDistanceNowAICounter] = mSerialNumberOfUnit;
            Constants.mDistanceNowAICounter = (Constants.mDistanceNowAICounter + 1) % Constants.mDistanceNowAI.length;
        }
    }
}
