/*
 * Runs one large walking unit whose 3x3 block of cells is marked with its serial number in the
 * shared grid Constants.mPosition. The unit drives four feet and holds up to three turrets. On
 * each tick, DoIt fires when a shot is pending, sweeps the aim angle, and walks the block along Y.
 * It then hands combat to the main turret and restores temporary stat changes. The player's unit
 * walks toward larger rows and the AI's toward smaller ones. ChangeWounds frees the grid cells and
 * marks the turrets dead when wounds run out, after which DoIt fades the body through ItIsDying
 * until the feet and the unit are removed.
 */
package com.sydanex.android.geometrywars;

public class XordBigWalkerBody extends GameObject {

    /**
     * Five thirds of mSize, the distance ahead of mY0 at which Step probes the grid before moving;
     * it is set once in the constructor.
     */
    private float mSizeConst;
    /**
     * mVelocity plus one cell, the reach of the row Step claims; it is fixed at construction, so
     * later speed changes do not alter it.
     */
    private float mVelocityConst;
    /**
     * Grid columns of the left, centre and right strips of the footprint, taken from mX0 minus one
     * cell, at mX0 and plus one cell; they are recomputed only in the constructor and in GoTo
     * during allocation.
     */
    private int mIntLeftPositionX;
    private int mIntCenterPositionX;
    private int mIntRightPositionX;
    /**
     * Scratch values for Step: the probed row and the occupants found in the three columns of that
     * row.
     */
    private int mIntNextPositionY;
    private int mIntNextLeftPosition;
    private int mIntNextTopPosition;
    private int mIntNextRightPosition;

    /**
     * The four feet, linked to this body through AddTurret in the constructor; DoIt and Step drive
     * their alpha and go flag, and ItIsDying kills them and then drops them.
     */
    private GameObject mDroneFootZero;
    private GameObject mDroneFootOne;
    private GameObject mDroneFootTwo;
    private GameObject mDroneFootThree;
    /**
     * Filled in order by the first two AddTurret calls; the third call goes to mTankTurret.
     */
    private GameObject mMiniTurretOne;
    private GameObject mMiniTurretTwo;
    /**
     * How many AddTurret calls have arrived, which decides the slot the next turret fills.
     */
    private int mAddTurretCounter = 0;

    private float mShotStartX;
    private float mShotStartY;
    /**
     * Direction of the aim sweep and its signed offset in degrees; the offset is kept between
     * shots, so a new sweep continues from where the last one stopped.
     */
    private boolean mItIsAngleUp = true;
    private int mItIsAngleUpCounter = 0;
    /**
     * Set to 80 by each shot and lowered every tick; the aim sweeps only while it is between 1 and
     * 59.
     */
    private int mAngleCounter = 0;
    private float mDistanceToEnemy;

    XordBigWalkerBody(float x0, float y0, int angle, float size,
                             int serialNumberOfUnit,
                             PlayingOnAMap playingOnAMap,
                             int squadNumber, boolean itIsPlayer,
                             GameObject droneFootZero,
                             GameObject droneFootOne,
                             GameObject droneFootTwo,
                             GameObject droneFootThree) {
        // Player and AI variants share this class but use unit numbers 128 apart, so
        // mUnitIsImproved is looked up per side: 361 for the player and 489 for the AI.
        if (itIsPlayer) {
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        mUnitNumber = 361 + mInterval;
        mVelocityStatic = size / 40.0f;
        mWoundsSave = 14000.0f;
        mNumberOfUnitsInTheSquad = 1;

        // The improved variant gets 17000 wounds and a 0.25 save instead of 14000 and 0.3; speed
        // and range are the same either way, and the size / 40 speed set above is overwritten
        // here. For example, size 40 gives a speed of 0.55 per tick and a range of 3200.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocityStatic = mVelocity = size * 22.0f / 1600.0f;
            mWounds = 17000.0f;
            mSave = 0.25f;
            mRangeOfCannon = 80.0f * size;
        } else {
            mVelocityStatic = mVelocity = size * 22.0f / 1600.0f;
            mWounds = 14000.0f;
            mSave = 0.3f;
            mRangeOfCannon = 80.0f * size;
        }

        mExperienceLine = 1266;

        // On map 10 a body spawned with its centre in column 17 is shifted one cell right, and one
        // in column 24 or 46 one cell left: the 3x3 block around the spawn cell is cleared and the
        // serial is written around the new cell. For example, x0 = 17.5 * size clears columns 16
        // to 18 and claims 17 to 19.
        if (Constants.mMap == 10) {
            int firstCellX = (int) (x0 / size),
                    secondCellX,
                    cellY;

            if (firstCellX == 17) {
                mPositionOldX = firstCellX;
                cellY = mPositionOldY = (int) (y0 / size);

                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;

                x0 = x0 + size;
                mPositionOldX = (int) (x0 / size);
                mPositionOldY = cellY;

                Constants.mPosition[mPositionOldX][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = serialNumberOfUnit;
            }

            // The column is recomputed from the possibly shifted x0, so a body moved from 17 lands
            // in 18 and is not shifted back.
            secondCellX = (int) (x0 / size);
            if ((secondCellX == 46) | (secondCellX == 24)) {
                mPositionOldX = secondCellX;
                cellY = mPositionOldY = (int) (y0 / size);

                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;

                x0 = x0 - size;
                mPositionOldX = (int) (x0 / size);
                mPositionOldY = cellY;

                Constants.mPosition[mPositionOldX][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = serialNumberOfUnit;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = serialNumberOfUnit;
            }
        }

        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.0f;

        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;
        mDroneFootZero = droneFootZero;
        mDroneFootOne = droneFootOne;
        mDroneFootTwo = droneFootTwo;
        mDroneFootThree = droneFootThree;

        // Each foot receives this body as its owner through its own AddTurret.
        mDroneFootZero.AddTurret(this);
        mDroneFootOne.AddTurret(this);
        mDroneFootTwo.AddTurret(this);
        mDroneFootThree.AddTurret(this);

        // Baselines to which Recovery restores the live stats.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // The recovery delay is taken in turn from a 50-entry table; the shared counter wraps at
        // 50, so successive units get successive entries.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter = (Constants.mRandomIntForRecoveryCounter + 1) % 50;

        mItIsTankBodyIndicator = true;

        // For example, size 10 with mX0 = 105 gives columns 9, 10 and 11.
        mIntLeftPositionX = (int) ((mX0 - mSize) / mSize);
        mIntCenterPositionX = (int) (mX0 / mSize);
        mIntRightPositionX = (int) ((mX0 + mSize) / mSize);

        // For example, size 10 gives 16.67 for the probe reach and 10.1375 for the claim reach.
        mSizeConst = mSize * 2.0f / 3.0f + mSize;
        mVelocityConst = mVelocity + mSize;

        mAngleEnd = mAngle;
    }

    @Override
    public void AddTurret(GameObject miniTurret) {
        // Calls beyond the third still link back and count but fill no slot; every turret is given
        // this body in return through its own AddTurret.
        if (mAddTurretCounter == 0) {
            mMiniTurretOne = miniTurret;
        }
        if (mAddTurretCounter == 1) {
            mMiniTurretTwo = miniTurret;
        }

        if (mAddTurretCounter == 2) {
            mTankTurret = miniTurret;
        }

        miniTurret.AddTurret(this);
        mAddTurretCounter++;
    }

    /**
     * Sets the go flag on all four feet; Step only ever passes true.
     */
    private void CommandToFootsGoTo(boolean command) {
        mDroneFootZero.mIsMonsterGoTo = command;
        mDroneFootOne.mIsMonsterGoTo = command;
        mDroneFootTwo.mIsMonsterGoTo = command;
        mDroneFootThree.mIsMonsterGoTo = command;
    }

    /**
     * Moves one velocity step along Y if the cells ahead allow it, claiming the new leading row of
     * the footprint in the grid and freeing the trailing one.
     */
    private void Step() {
        try {
            if (mItIsPlayer) {
                mIntNextPositionY = (int) ((mY0 + mSizeConst) / mSize);
                mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
                mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
                mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];

                // The move goes ahead when all three probed cells are empty, or when the centre
                // one already holds this unit's serial from an earlier claim; otherwise the body
                // stays put this tick.
                if (((mIntNextLeftPosition == 0) & (mIntNextTopPosition == 0) & (mIntNextRightPosition == 0)) |
                        (mIntNextTopPosition == mSerialNumberOfUnit)) {

                    // For example, with size 10 and mY0 = 105 the probe row is (int)(121.67 / 10)
                    // = 12; if it is clear, the claimed row is (int)(115.1375 / 10) = 11 and row
                    // 8, three behind, is cleared.
                    mIntNextPositionY = (int) ((mY0 + mVelocityConst) / mSize);
                    mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];

                    if (mIntNextTopPosition == 0) {
                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;

                        // Three rows back is the row the body vacates as it gains a new leading
                        // row.
                        mIntNextPositionY = mIntNextPositionY - 3;

                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
                    }

                    // mY0 advances even when the claim row is already taken, for example by this
                    // unit's own serial; only the grid update is skipped.
                    mY0 = mY0 + mVelocity;
                    CommandToFootsGoTo(true);
                }
            } else {
                // Mirror of the player branch with the signs reversed: the probe and claim are
                // below mY0, and the row three above is cleared.
                mIntNextPositionY = (int) ((mY0 - mSizeConst) / mSize);
                mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
                mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
                mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];

                if (((mIntNextLeftPosition == 0) & (mIntNextTopPosition == 0) & (mIntNextRightPosition == 0)) |
                        (mIntNextTopPosition == mSerialNumberOfUnit)) {

                    mIntNextPositionY = (int) ((mY0 - mVelocityConst) / mSize);
                    mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];

                    if (mIntNextTopPosition == 0) {
                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;

                        mIntNextPositionY = mIntNextPositionY + 3;

                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
                    }

                    mY0 = mY0 - mVelocity;
                    CommandToFootsGoTo(true);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void Rotate(int angleStart, int angleEnd) {
    }

    public void RotateStep() {
    }

    /**
     * Acts only during unit allocation: an Allocation is built with this body, then the column
     * cache is rebuilt so Step probes columns matching whatever mX0 holds afterwards.
     */
    @Override
    public void GoTo(float x0New, float y0New) {
        if (Constants.mItIsUnitsAllocation) {
            new Allocation(x0New, y0New, mSize, this);

            mIntLeftPositionX = (int) ((mX0 - mSize) / mSize);
            mIntCenterPositionX = (int) (mX0 / mSize);
            mIntRightPositionX = (int) ((mX0 + mSize) / mSize);
        }
    }

    @Override
    public void GoTo(float x0New, float y0New, float angleStart, float angleEnd) {
    }

    @Override
    public void GoTo(float x0New, float y0New, float enemyX, float enemyY, float x4, float y4) {
    }

    @Override
    public void CreateSound() {
        // Plays only while the shared flag is set and then clears it, so each setting of the flag
        // yields one sound however many units call.
        if (Constants.mMusicProtocol36) {
            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_BIG_WALKER, Constants.mVolumeShotMega, 3);
            Constants.mMusicProtocol36 = false;
        }
    }

    @Override
    public void GoToWar(GameObject enemyObject) {
        // Outside allocation, the enemy's position is snapped to the coordinate of its grid cell
        // through the coordinate tables, and range decides whether to approach or engage.
        if (!Constants.mItIsUnitsAllocation) {
            mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];
            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;

            // With range 3200 (size 40), an enemy cell 3000 away engages and one 4000 away sets
            // the approach flag instead; the normalised vector is the unit direction to that cell.
            mDistanceToEnemy = Constants.SqrtLite(
                    (mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            if (mDistanceToEnemy > mRangeOfCannon) {
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            mWarIndicator = true;
            mEnemyObject = enemyObject;
        }
    }

    @Override
    public void War(GameObject enemyObject) {
    }

    /**
     * Clears both the approach and war flags, sets the turret flag and passes the enemy to
     * mTankTurret, which this class sets only on the third AddTurret call.
     */
    @Override
    public void War() {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }

    /**
     * Maps a direction with unit-length components to a table angle: the cosine x picks entry
     * round((1 - x) * mArcConst), so x from 1 to -1 spans 0 to twice mArcConst, and the sign of y
     * chooses which of the two tables is read.
     */
    private int getAngleBetweenOxAndVector(float x, float y) {
        int angle;
        if (y >= 0.0f) {
            angle = Constants.mArcCos12[Math.round(
                    (1.0f - x) * Constants.mArcConst)];
        } else {
            angle = Constants.mArcCos34[Math.round(
                    (1.0f - x) * Constants.mArcConst)];
        }
        return angle;
    }

    @Override
    public void ItIsDying() {
        // Fades by 0.03 per call, so full alpha falls to 0.05 or below after about 32 calls. The
        // unit's starting wounds are then credited to the opposing side's hit counter: a player
        // unit's death adds to mHitAICounter.
        mAlpha = mAlpha - 0.03f;
        if (mAlpha <= 0.05f) {
            if (mItIsPlayer) {
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            } else {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }

            mDroneFootZero.Die();
            mDroneFootOne.Die();
            mDroneFootTwo.Die();
            mDroneFootThree.Die();

            mDroneFootZero = null;
            mDroneFootOne = null;
            mDroneFootTwo = null;
            mDroneFootThree = null;

            Die();
        }
    }

    @Override
    public void Die() {
        // Removes the unit by serial both from the map and from its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ChangeWounds(int deltaWounds) {
        // Damage is scaled by the save factor, so a delta of -1000 with save 0.3 removes 300
        // wounds. On death, the 3x3 block around the current centre cell is freed and the turrets
        // are marked dead; the body stays until DoIt fades it out through ItIsDying.
        mWounds = mWounds + mSave * deltaWounds;
        if (mWounds <= 0.0f) {
            mIsAlive = false;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;

            Constants.mPosition[(int) (mX0 / mSize) + 1][(int) (mY0 / mSize) + 1] = 0;
            Constants.mPosition[(int) (mX0 / mSize) + 1][(int) (mY0 / mSize)] = 0;
            Constants.mPosition[(int) (mX0 / mSize) + 1][(int) (mY0 / mSize) - 1] = 0;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize) - 1] = 0;
            Constants.mPosition[(int) (mX0 / mSize) - 1][(int) (mY0 / mSize) - 1] = 0;
            Constants.mPosition[(int) (mX0 / mSize) - 1][(int) (mY0 / mSize)] = 0;
            Constants.mPosition[(int) (mX0 / mSize) - 1][(int) (mY0 / mSize) + 1] = 0;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize) + 1] = 0;

            mTankTurret.mIsAlive = false;
            mMiniTurretOne.mIsAlive = false;
            mMiniTurretTwo.mIsAlive = false;
        }
    }

    private void Recovery() {
        // Counts ticks and, once mRecoveryInt is reached, resets critical hit, save, speed and
        // range to their construction values, so a temporary change to them lasts at most one
        // recovery cycle.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        } else {
            mRecoveryIntCounter++;
        }
    }

    public void takeAShot() {
        // The shot starts two cells out along the current angle, using the cosine and sine tables
        // indexed in whole degrees; player and AI shots go to separate spawn methods with the same
        // arguments.
        mShotStartX = mX0 + Constants.mCos[mAngle] * 2.0f * mSize;
        mShotStartY = mY0 + Constants.mSin[mAngle] * 2.0f * mSize;

        if (mItIsPlayer) {
            mPlayingOnAMap.NewXordFireEnergyPlayer(
                    mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle],
                    mAngle, -240, mTankBody, Constants.mSizeConstant[50]);
        } else {
            mPlayingOnAMap.NewXordFireEnergyAI(
                    mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle],
                    mAngle, -240, mTankBody, Constants.mSizeConstant[50]);
        }
    }



    @Override
    public void DoIt() {
        if (!Constants.mItIsUnitsAllocation) { //Разнос цикла - ноль действий
            if (mIsAlive) {
                // A pending shot request fires once and is cleared; the angle counter restarts at
                // 80, and the sweep direction comes from the shared random boolean table, whose
                // counter advances cyclically.
                if (mGoToIndicator) {
                    takeAShot();
                    mGoToIndicator = false;

                    mAngleCounter = 80;
                    mItIsAngleUp = Constants.mRandomBoolean[Constants.mRandomBooleanCounter];
                    Constants.mRandomBooleanCounter =
                            (Constants.mRandomBooleanCounter + 1) % Constants.mRandomBoolean.length;
                }
                // After a shot the counter is 79, so aim holds for the 20 ticks at 79 down to 60,
                // then sweeps one degree per tick for 59 ticks; the offset reverses once it passes
                // +30 or -30, and (mAngle + 359) % 360 steps down while staying within 0 to 359.
                if ((mAngleCounter < 60) & (mAngleCounter > 0)) {
                    if (mItIsAngleUp) {
                        mAngle = (mAngle + 1) % 360;
                        mItIsAngleUpCounter = mItIsAngleUpCounter + 1;
                        if (mItIsAngleUpCounter > 30) mItIsAngleUp = false;
                    } else {
                        mAngle = (mAngle + 359) % 360;
                        mItIsAngleUpCounter = mItIsAngleUpCounter - 1;
                        if (mItIsAngleUpCounter < -30) mItIsAngleUp = true;
                    }
                }
                mAngleCounter--;

                // Foot alpha and speed are reset every tick, so a slowdown applied between ticks
                // is overwritten before Step reads mVelocity.
                mDroneFootZero.mAlpha = 1.0f;
                mDroneFootOne.mAlpha = 1.0f;
                mDroneFootTwo.mAlpha = 1.0f;
                mDroneFootThree.mAlpha = 1.0f;
                mVelocity = mVelocityStatic = mVelocityStaticSave;
                // The player body walks only when it is not stopped and the distance thread's
                // player attack flag is set; the AI body tries to step every tick.
                if (mItIsPlayer) {
                    if ((!mStopIndex) & mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                        Step();
                    }
                } else {
                    Step();
                }
                if (mWarIndicator) {
                    War();
                }
                // Recovery runs every tick, and mExperienceCounter is zeroed just before
                // Experience.
                Recovery();
                mExperienceCounter = 0;
                Experience();
            } else {
                ItIsDying();
            }
        }
    }
}
