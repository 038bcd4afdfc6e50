/*
 * Drives one big four-footed walker for either the player or the AI. Inside DoIt, mAngleCounter
 * runs a cycle: the walker first holds position while sweeping its aim up to forty degrees either
 * way and firing, then steps forward along the Y axis. Movement and death keep Constants.mPosition
 * in step with the walker's three-cell-wide footprint; that grid holds unit serial numbers, with 0
 * meaning free. The constructor binds four foot objects and registers the walker in per-side lists
 * in Constants, which Die later compacts. AddTurret must be called three times, supplying the heat
 * turret, view body and tank turret, before takeAShot or a killing ChangeWounds reaches them.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

/**
 * The descendant of GameObject class
 */
public class XordSecondBigWalkerGlowBody extends GameObject {

    /**
     * Set by the first AddTurret call and flagged dead along with the body in ChangeWounds.
     */
    private GameObject mHeatTurret;
    /**
     * Set by the second AddTurret call; also flagged dead on a killing hit.
     */
    private GameObject mViewBody;

    /**
     * Muzzle point computed in takeAShot, 1.5 cells out from the centre along mAngle.
     */
    private float mShotStartX;
    private float mShotStartY;

    /**
     * The global walker count right after this walker was added; Die searches the side list for
     * it, and DoIt uses it as the row of Constants.mSecondBigWalkerXY.
     */
    private int mBigWalkerNumber;
    /**
     * 1-based slot in the side's list; Die recomputes it by search before compacting, because
     * earlier removals shift entries down.
     */
    private int mBigWalkerSideNumber;

    /**
     * The four feet must be non-null, since each is passed this body through AddTurret here and is
     * given commands on every step.
     */
    XordSecondBigWalkerGlowBody(float x0, float y0, int angle, float size,
                                int serialNumberOfUnit, PlayingOnAMap mPlayingOnAMap,
                                int mSquadNumber, boolean mItIsPlayer,
                                GameObject mDroneFootZero, GameObject mDroneFootOne,
                                GameObject mDroneFootTwo, GameObject mDroneFootThree) {

        // mInterval offsets the unit number by side, so player and AI read separate entries of
        // Constants.mUnitIsImproved.
        if (mItIsPlayer) {
            mInterval = 0;
        } else {

            mInterval = 128;
        }

        mUnitNumber = mInterval + 366;

        // Overwritten by both branches below, which set the real speed.
        mVelocityStatic = (size / 40);

        // Fixed amount credited to the opposing side's hit counter when the body finishes dying,
        // whichever branch below runs.
        mWoundsSave = 13000;

        mNumberOfUnitsInTheSquad = 1;

        // Both branches set the same speed and range. Improvement only raises mWounds to 16000 and
        // lowers mSave to 0.25, and since damage is scaled by mSave, each hit hurts less. Example
        // with size 40: speed 22*40/1600 = 0.55 and range 4000.
        if (Constants.mUnitIsImproved[mUnitNumber]) {

            mVelocityStatic = mVelocity = (22 * size) / 1600;

            mWounds = 16000;

            mSave = 0.25f;

            mRangeOfCannon = size * 100;

        } else {

            mVelocityStatic = mVelocity = (22 * size) / 1600;

            mWounds = 13000;

            mSave = 0.3f;

            mRangeOfCannon = size * 100;
        }

        mExperienceLine = 1253;

        // On map 10 the walker is nudged one cell off certain starting columns: column 17 moves
        // right to 18, and columns 24 and 46 move left by one. A walker moved from 17 lands on 18,
        // which the second test does not match, so at most one shift happens.
        if (Constants.mMap == 10) {

            if (((int) (x0 / size)) == 17) {

                // The nine cells are the centre and its eight neighbours, so the centre's column
                // and row must each lie at least one cell inside the grid.
                mPositionOldX = (int) (x0 / size);
                mPositionOldY = (int) (y0 / size);

                // The old 3x3 block is wiped before the new one is written, so the grid never
                // keeps the old footprint.
                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;

                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;

                // Moves the centre one cell width to the right before the position fields below
                // are taken from x0.
                x0 += size;

                mPositionOldX = (int) (x0 / size);
                mPositionOldY = (int) (y0 / size);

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

            // The non-short-circuit | evaluates both tests; either column triggers the leftward
            // shift.
            if (((int) (x0 / size)) == 46 | ((int) (x0 / size)) == 24) {

                mPositionOldX = (int) (x0 / size);
                mPositionOldY = (int) (y0 / size);

                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;

                Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY] = 0;
                Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1] = 0;
                Constants.mPosition[mPositionOldX][mPositionOldY + 1] = 0;

                // One cell width to the left, e.g. column 24 becomes 23.
                x0 -= size;

                mPositionOldX = (int) (x0 / size);
                mPositionOldY = (int) (y0 / size);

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

        // Assigned after the map-10 shift, so mX0 holds the adjusted x0.
        mX0 = x0;
        mY0 = y0;

        mAngle = angle;

        mSize = size;

        mSerialNumberOfUnit = serialNumberOfUnit;

        mAlpha = 1.0f;

        this.mPlayingOnAMap = mPlayingOnAMap;

        this.mSquadNumber = mSquadNumber;

        this.mItIsPlayer = mItIsPlayer;

        this.mDroneFootZero = mDroneFootZero;
        this.mDroneFootOne = mDroneFootOne;
        this.mDroneFootTwo = mDroneFootTwo;
        this.mDroneFootThree = mDroneFootThree;

        mDroneFootZero.AddTurret(this);
        mDroneFootOne.AddTurret(this);
        mDroneFootTwo.AddTurret(this);
        mDroneFootThree.AddTurret(this);

        // Baselines that Recovery restores once its countdown expires. mCriticalHit is not set in
        // this constructor, so its baseline is whatever the inherited field holds at this point.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Takes the next value from a shared table of recovery delays; the counter is wrapped
        // modulo 50 right after, so the next walker reads an index from 0 to 49.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter++];

        Constants.mRandomIntForRecoveryCounter %= 50;

        mItIsTankBodyIndicator = true;

        // The footprint is three columns wide and centred on mX0, and Step reads and writes only
        // these columns. Example: size 30 and mX0 = 300 give columns 9, 10 and 11.
        mIntLeftPositionX = (int) ((mX0 - size) / size);
        mIntCenterPositionX = (int) ((mX0) / size);
        mIntRightPositionX = (int) ((mX0 + size) / size);

        // Look-ahead distance of one and two-thirds cells; size 30 gives 20 + 30 = 50.
        mSizeConst = (2 * size / 3) + size;

        // Distance to the row claimed on a move, one cell plus one step; size 30 gives 30 + 0.4125
        // = 30.4125.
        mVelocityConst = mVelocity + size;

        mAngleEnd = angle;

        // Falls in 480 to 699, the walking part of the cycle, so every walker starts by stepping
        // and several walkers fall out of phase.
        mAngleCounter = 480 + new Random().nextInt(220);

        // A random start from 0 to 24 spreads the volleys of several walkers over different calls.
        mSpiritShotCounter = new Random().nextInt(25);

        // Sideways offset of the spirit shots, 1.2 cells either side of the centre.
        mConst = size * 1.2f;

        // The new global count becomes this walker's number, and the side list appends it at its
        // new 1-based end. Example: the third walker overall that is the first player walker sets
        // mSecondBigWalkerPlayerInt[1] = 3.
        Constants.mSecondBigWalkerCounter++;
        mBigWalkerNumber = Constants.mSecondBigWalkerCounter;
        if (mItIsPlayer) {
            Constants.mSecondBigWalkerCounterPlayer++;
            Constants.mSecondBigWalkerPlayerInt[Constants.mSecondBigWalkerCounterPlayer] = Constants.mSecondBigWalkerCounter;
            mBigWalkerSideNumber = Constants.mSecondBigWalkerCounterPlayer;
            // The spirit maximum tracks the side's live walker count.
            Constants.mXordSecondBigWalkerSpiritMaxPlayer = Constants.mSecondBigWalkerCounterPlayer;
        } else {
            Constants.mSecondBigWalkerCounterAI++;
            Constants.mSecondBigWalkerAIInt[Constants.mSecondBigWalkerCounterAI] = Constants.mSecondBigWalkerCounter;
            mBigWalkerSideNumber = Constants.mSecondBigWalkerCounterAI;
            Constants.mXordSecondBigWalkerSpiritMaxAI = Constants.mSecondBigWalkerCounterAI;
        }
    }

    private int mIntLeftPositionX;
    private int mIntCenterPositionX;
    private int mIntRightPositionX;

    /**
     * Serials read from the three cells of the look-ahead row in Step.
     */
    private int mIntNextLeftPosition;
    private int mIntNextTopPosition;
    private int mIntNextRightPosition;

    private int mIntNextPositionY;

    private float mSizeConst;

    private float mVelocityConst;

    /**
     * Counts AddTurret calls; only the first three store anything.
     */
    private int mAddTurretCounter = 0;

    /**
     * mItIsAngleUp chooses the sweep direction, and mItIsRotate flips on every alive DoIt call, so
     * the aim-and-fire block runs on alternate calls.
     */
    private boolean mItIsAngleUp = true;
    private boolean mItIsRotate = true;

    /**
     * Offset in degrees from the starting aim, kept between -40 and +40.
     */
    private int mItIsAngleUpCounter = 0;

    /**
     * Counts the calls of the brightness pulse in DoIt.
     */
    private int mAlphaCounter = 0;

    private GameObject mDroneFootZero;
    private GameObject mDroneFootOne;
    private GameObject mDroneFootTwo;
    private GameObject mDroneFootThree;

    /**
     * The three parts are bound by call order: heat turret, then view body, then tank turret.
     * Later calls change only the counter.
     */
    @Override
    public void AddTurret(GameObject gameObject) {
        if (mAddTurretCounter == 0) {
            mHeatTurret = gameObject;
        }
        if (mAddTurretCounter == 1) {
            mViewBody = gameObject;
        }
        if (mAddTurretCounter == 2) {
            mTankTurret = gameObject;
        }
        mAddTurretCounter++;
    }

    /**
     * Sets the same go flag on all four feet so they move with the body.
     */
    private void CommandToFootsGoTo(boolean mIsMonsterGoToToFootsGoTo) {
        mDroneFootZero.mIsMonsterGoTo = mIsMonsterGoToToFootsGoTo;
        mDroneFootOne.mIsMonsterGoTo = mIsMonsterGoToToFootsGoTo;
        mDroneFootTwo.mIsMonsterGoTo = mIsMonsterGoToToFootsGoTo;
        mDroneFootThree.mIsMonsterGoTo = mIsMonsterGoToToFootsGoTo;
    }

    /**
     * Moves the walker forward along Y when the cells ahead are free,
     * occupying the new row and releasing the one left behind.
     */
    private void Step() {
        // Player walkers advance toward larger Y and AI walkers toward smaller Y; otherwise the
        // branches mirror each other. Any exception, such as an index past the grid edge, is
        // caught and discarded, so that call moves nothing further.
        try {
            if (mItIsPlayer) {

                mIntNextPositionY = (int) ((mY0 + mSizeConst) / mSize);

                mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
                mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
                mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];

                // Because & binds tighter than |, the walker advances when all three look-ahead
                // cells are 0, or when the centre one already holds its own serial, as happens
                // while it crosses rows it owns.
                if ((mIntNextLeftPosition == 0 &
                        mIntNextRightPosition == 0 &
                        mIntNextTopPosition == 0 |
                        mIntNextTopPosition == mSerialNumberOfUnit)) {

                    // Row reached after this step plus one cell. Worked case with size 30 and mY0
                    // = 330: the look-ahead row is 380/30 = 12 and this row is 360.4/30 = 12. If
                    // that row is free, it is claimed across all three columns and row 9 is freed,
                    // keeping the footprint three rows deep.
                    mIntNextPositionY = (int) ((mY0 + mVelocityConst) / mSize);

                    mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];

                    // When this row already holds the walker's serial, the grid is left alone and
                    // only mY0 moves.
                    if (mIntNextTopPosition == 0) {
                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;

                        mIntNextPositionY -= 3;

                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
                    }

                    // The centre moves whenever the look-ahead test passed, even if no row was
                    // claimed.
                    mY0 += mVelocity;

                    CommandToFootsGoTo(true);
                }

            } else {

                // Mirror of the player branch: the look-ahead row lies below the centre, and the
                // row freed is three above.
                mIntNextPositionY = (int) ((mY0 - mSizeConst) / mSize);

                mIntNextLeftPosition = Constants.mPosition[mIntLeftPositionX][mIntNextPositionY];
                mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];
                mIntNextRightPosition = Constants.mPosition[mIntRightPositionX][mIntNextPositionY];

                if ((mIntNextLeftPosition == 0 &
                        mIntNextRightPosition == 0 &
                        mIntNextTopPosition == 0 |
                        mIntNextTopPosition == mSerialNumberOfUnit)) {

                    mIntNextPositionY = (int) ((mY0 - mVelocityConst) / mSize);

                    mIntNextTopPosition = Constants.mPosition[mIntCenterPositionX][mIntNextPositionY];

                    if (mIntNextTopPosition == 0) {
                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = mSerialNumberOfUnit;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = mSerialNumberOfUnit;

                        mIntNextPositionY += 3;

                        Constants.mPosition[mIntLeftPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntCenterPositionX][mIntNextPositionY] = 0;
                        Constants.mPosition[mIntRightPositionX][mIntNextPositionY] = 0;
                    }

                    mY0 -= mVelocity;

                    CommandToFootsGoTo(true);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void GoToWar(GameObject gameObject) {
    }

    @Override
    public void GoTo(float x0, float y0) {

        // Acts only while units are being placed. Allocation receives the target point, the cell
        // size and this body; afterwards the footprint columns are recomputed from mX0, so Step
        // tests the columns at the current position.
        if (Constants.mItIsUnitsAllocation) {

            new Allocation(x0, y0, mSize, this);

            mIntLeftPositionX = (int) ((mX0 - mSize) / mSize);
            mIntCenterPositionX = (int) ((mX0) / mSize);
            mIntRightPositionX = (int) ((mX0 + mSize) / mSize);
        }
    }

    @Override
    public void GoTo(float a, float b, float c, float d) {
    }

    @Override
    public void GoTo(float i0, float j0, float i1, float j1, float i2, float j2) {
    }

    @Override
    public void Rotate(int angleBegin, int angleEnd) {
    }

    public void RotateStep() {
    }

    @Override
    public void CreateSound() {

        // The sound plays only while the flag is true and clears it, so repeated calls stay silent
        // until the flag is set again.
        if (Constants.mMusicProtocol38) {

            Constants.mMusic.PlaySimpleShotSound(Music.SOUND_XORD_SECOND_BIG_WALKER, Constants.mVolumeShotSuperMega, 3);

            Constants.mMusicProtocol38 = false;
        }
    }

    /**
     * Turns a cosine and sine into an angle from the x axis through lookup tables. The index is
     * round((1 - cos) * mArcConst), so cos = 1 gives 0 and cos = -1 gives 2 * mArcConst. The sign
     * of sin picks the table, since cosine alone cannot tell the two half-planes apart.
     */
    private int getAngleBetweenOxAndVector(float cos, float sin) {
        if (sin >= 0.0f) {
            return Constants.mArcCos12[Math.round((1.0f - cos) * Constants.mArcConst)];
        } else {
            return Constants.mArcCos34[Math.round((1.0f - cos) * Constants.mArcConst)];
        }
    }

    /**
     * Removes this walker from the global count and from its side's 1-based list, then from the
     * map and its squad.
     */
    @Override
    public void Die() {

        Constants.mSecondBigWalkerCounter--;

        if (mItIsPlayer) {
            // Linear search for the slot holding mBigWalkerNumber; if it is absent, the slot
            // already stored is kept.
            for (int i = 1; i <= Constants.mSecondBigWalkerCounterPlayer; i++) {
                if (Constants.mSecondBigWalkerPlayerInt[i] == mBigWalkerNumber) {
                    mBigWalkerSideNumber = i;
                }
            }

            Constants.mSecondBigWalkerCounterPlayer--;

            // Shifts later entries down one place. Example: list 5, 7, 9 with count 3; removing 7
            // finds slot 2, the count drops to 2, and slot 2 takes 9, leaving 5, 9.
            for (int i = mBigWalkerSideNumber; i <= Constants.mSecondBigWalkerCounterPlayer; i++) {
                Constants.mSecondBigWalkerPlayerInt[i] = Constants.mSecondBigWalkerPlayerInt[i + 1];
            }

            // Resets the side's spirit counter to 1 once the list has changed.
            Constants.mXordSecondBigWalkerSpiritCounterPlayer = 1;

        } else {
            for (int i = 1; i <= Constants.mSecondBigWalkerCounterAI; i++) {
                if (Constants.mSecondBigWalkerAIInt[i] == mBigWalkerNumber) {
                    mBigWalkerSideNumber = i;
                }
            }

            Constants.mSecondBigWalkerCounterAI--;

            for (int i = mBigWalkerSideNumber; i <= Constants.mSecondBigWalkerCounterAI; i++) {
                Constants.mSecondBigWalkerAIInt[i] = Constants.mSecondBigWalkerAIInt[i + 1];
            }

            Constants.mXordSecondBigWalkerSpiritCounterAI = 1;
        }

        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {

        // Combined with the 0.03 fade in DoIt's dead branch, alpha drops about 0.06 per DoIt call
        // while above 0.1.
        mAlpha -= 0.03f;

        // At or below 0.05 the body finishes: it credits mWoundsSave to the other side, kills the
        // four feet, drops them and calls Die.
        if (mAlpha <= 0.05f) {

            // A player walker's loss is added to mHitAICounter, and an AI walker's loss to
            // mHitPlayersCounter.
            if (mItIsPlayer) {
                Constants.mHitAICounter += mWoundsSave;
            } else {
                Constants.mHitPlayersCounter += mWoundsSave;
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
    public void ChangeWounds(int currentDamage) {

        // Damage is scaled by mSave before it is added, so only a negative currentDamage lowers
        // mWounds. With mSave 0.3, a currentDamage of -1000 removes 300, so 13000 wounds absorb
        // about 43334 raw damage.
        mWounds += mSave * currentDamage;

        if (mWounds <= 0) {

            // The killing hit frees the 3x3 block around the current cell and flags the three
            // attached parts dead; fading and unregistering follow later through DoIt.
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
            mHeatTurret.mIsAlive = false;
            mViewBody.mIsAlive = false;
        }
    }

    /**
     * Counts calls up to mRecoveryInt, then restores the four saved stats and restarts the count.
     * Starting from 0 with mRecoveryInt = 10, the restore happens on the eleventh call.
     */
    private void Recovery() {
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

    @Override
    public void War() {
    }

    @Override
    public void War(GameObject gameObject) {
    }

    private int mAngleCounter;

    private int mSpiritShotCounter;
    private float mConst;

    public void takeAShot() {

        // With mMusicProtocol3 set, a walker inside the view rectangle mV1..mV2 by mV3..mV4 plays
        // the medium sound. Any other walker plays the low sound only if mMusicProtocol39 is also
        // set. Each sound clears the flags it used.
        if (Constants.mMusicProtocol3) {
            if (GLRenderGame.mV1 < mX0 & mX0 < GLRenderGame.mV2) {
                if (GLRenderGame.mV3 < mY0 & mY0 < GLRenderGame.mV4) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ARTILLERY, Constants.mVolumeShotMedium, 2);
                    Constants.mMusicProtocol3 = false;
                } else if (Constants.mMusicProtocol39) {
                    Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ARTILLERY, Constants.mVolumeShotLow, 1);
                    Constants.mMusicProtocol3 = false;
                    Constants.mMusicProtocol39 = false;
                }
            } else if (Constants.mMusicProtocol39) {
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ARTILLERY, Constants.mVolumeShotLow, 1);
                Constants.mMusicProtocol3 = false;
                Constants.mMusicProtocol39 = false;
            }
        }

        // The shot starts 1.5 cells from the centre along mAngle, beyond the body.
        mShotStartX = mX0 + Constants.mCos[mAngle] * 1.5f * mSize;
        mShotStartY = mY0 + Constants.mSin[mAngle] * 1.5f * mSize;

        if (mItIsPlayer) {
            mPlayingOnAMap.NewBigEnergyShotWithBlackSteamPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -800, this, Constants.mSizeConstant[100]);
        } else {
            mPlayingOnAMap.NewBigEnergyShotWithBlackSteamAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, -800, this, Constants.mSizeConstant[100]);
        }

        // Runs the tank turret's War after the body's shot, which needs the third AddTurret call
        // to have happened.
        mTankTurret.War();
    }

    @Override
    public void DoIt() {

        if (mIsAlive) {

            // Advances on every alive call, including calls that skip the aim-and-fire block.
            mAngleCounter++;

            // Two spirit shots fire every 25 calls: the counter is reset to 0 and then raised to 1
            // below, so it reaches 25 again twenty-five calls later.
            if (mSpiritShotCounter == 25) {

                if (mItIsPlayer) {
                    // The two shots start mConst away on opposite sides, perpendicular to mAngle:
                    // (-sin, cos) and (sin, -cos) are the heading turned a quarter turn each way.
                    // Each takes the next angle from a shared ring, wrapped by the table length.
                    mPlayingOnAMap.NewSpiritShotPlayer(mX0 - mConst * Constants.mSin[mAngle], mY0 + mConst * Constants.mCos[mAngle], 0.0f, 0.0f, Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]);
                    Constants.mSecondRandomAngleIntForFireCounter++;
                    Constants.mSecondRandomAngleIntForFireCounter %= Constants.mSecondRandomAngleIntForFire.length;

                    mPlayingOnAMap.NewSpiritShotPlayer(mX0 + mConst * Constants.mSin[mAngle], mY0 - mConst * Constants.mCos[mAngle], 0.0f, 0.0f, Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]);
                    Constants.mSecondRandomAngleIntForFireCounter++;
                    Constants.mSecondRandomAngleIntForFireCounter %= Constants.mSecondRandomAngleIntForFire.length;
                } else {
                    mPlayingOnAMap.NewSpiritShotAI(mX0 - mConst * Constants.mSin[mAngle], mY0 + mConst * Constants.mCos[mAngle], 0.0f, 0.0f, Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]);
                    Constants.mSecondRandomAngleIntForFireCounter++;
                    Constants.mSecondRandomAngleIntForFireCounter %= Constants.mSecondRandomAngleIntForFire.length;

                    mPlayingOnAMap.NewSpiritShotAI(mX0 + mConst * Constants.mSin[mAngle], mY0 - mConst * Constants.mCos[mAngle], 0.0f, 0.0f, Constants.mSecondRandomAngleIntForFire[Constants.mSecondRandomAngleIntForFireCounter]);
                    Constants.mSecondRandomAngleIntForFireCounter++;
                    Constants.mSecondRandomAngleIntForFireCounter %= Constants.mSecondRandomAngleIntForFire.length;
                }
                mSpiritShotCounter = 0;
            }
            mSpiritShotCounter++;
        }

        if (mIsAlive) {

            // Brightness pulse: 129 calls fade alpha by 0.005 each, from 1.0 to about 0.355. It
            // then rises 0.005 per call until above 0.99, and the count restarts.
            if (++mAlphaCounter < 130) {

                mAlpha -= 0.005f;

            } else {

                mAlpha += 0.005f;

                if (mAlpha > 0.99f) {

                    mAlphaCounter = 0;
                }
            }

        } else {

            // Dead bodies keep fading here down to 0.1, alongside ItIsDying below.
            if (mAlpha > 0.1f) {
                mAlpha -= 0.03f;
            }
        }

        // Aiming, walking and dying all wait while units are being placed.
        if (!Constants.mItIsUnitsAllocation) {

            if (mIsAlive) {

                if (mItIsRotate) {

                    // Counts 0 to 479 form the stationary phase and 480 to 700 the walking phase;
                    // the counter restarts once it passes 700.
                    if (mAngleCounter < 480) {

                        // In each 30-count block, the first ten counts hold the aim and the other
                        // twenty turn it one degree, reversing at +40 and -40. (mAngle + 359) %
                        // 360 turns down one degree and wraps 0 to 359.
                        if (mAngleCounter % 30 > 9) {
                            if (mItIsAngleUp) {
                                mAngle = (mAngle + 1) % 360;
                                mItIsAngleUpCounter++;
                                if (mItIsAngleUpCounter >= 40) {
                                    mItIsAngleUp = false;
                                }
                            } else {
                                mAngle = (mAngle + 359) % 360;
                                mItIsAngleUpCounter--;
                                if (mItIsAngleUpCounter <= -40) {
                                    mItIsAngleUp = true;
                                }
                            }
                        }

                        // Fires on multiples of 30, within the hold part of the block.
                        if (mAngleCounter % 30 == 0) {
                            takeAShot();
                        }
                    }

                    // The reset is checked only on the alternate calls that enter this block.
                    if (mAngleCounter > 700) {
                        mAngleCounter = 0;
                    }

                    mItIsRotate = false;

                } else {

                    mItIsRotate = true;
                }

                // Keeps the feet fully opaque while the body pulses.
                mDroneFootZero.mAlpha = 1.0f;
                mDroneFootOne.mAlpha = 1.0f;
                mDroneFootTwo.mAlpha = 1.0f;
                mDroneFootThree.mAlpha = 1.0f;

                // Speed returns to the saved baseline on every call, so any change to mVelocity or
                // mVelocityStatic lasts one call.
                mVelocity = mVelocityStatic = mVelocityStaticSave;

                // A player walker steps only when not stopped and mAttackIndexPlayer is set; an AI
                // walker always tries.
                if (mAngleCounter >= 480) {
                    if (mItIsPlayer) {
                        if (!mStopIndex & mPlayingOnAMap.mDistanceThread.mAttackIndexPlayer) {
                            Step();
                        }
                    } else {
                        Step();
                    }
                }

                Recovery();

                // The experience count is zeroed before Experience runs, on every call.
                mExperienceCounter = 0;

                Experience();

                // Publishes the centre under mBigWalkerNumber in the shared position table.
                Constants.mSecondBigWalkerXY[mBigWalkerNumber][0] = mX0;
                Constants.mSecondBigWalkerXY[mBigWalkerNumber][1] = mY0;

            } else {

                ItIsDying();
            }
        }
    }
}
