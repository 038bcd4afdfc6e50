/*
 * Drives one tank-body unit over the cell grid in Constants.mPosition. The GoTo overloads snap up
 * to three waypoints to cell centres and set up the first leg. Rotate and RotateStep then turn the
 * body one degree per frame before enabling Step, which moves it, claims cells, waits behind other
 * units or hands blocked paths to Constants.mObstacle. NewVelocityOrStop walks the waypoint arrays
 * and, at the last one, either stops or switches to combat when GoToWar started the trip. DoIt is
 * the per-frame entry that calls these in a fixed order; ChangeWounds, Recovery and ItIsDying
 * handle damage, periodic stat restoring and removal, all using static state in Constants.
 */
package com.sydanex.android.geometrywars;

/**
 * Корпус охраны командира Эллари
 */
public final class EllariCommanderSecurityBody extends GameObject {
    /**
     * Угол в int
     */
    private int mIntAngle; // Integer angle
    /**
     * Свое значение в Position
     */
    private int mIntPosition; // Integer value from Position
    /**
     * То, что впереди в Position
     */
    private int mIntFarPosition; // Integer value from Position
    /**
     * Ключ следующего действия
     */
    private int mNumberOfNextAction; // This is a key for the next action after the turn is over
    /**
     * Дистанция до врага
     */
    private float mDistanceToEnemy;
    /**
     * Unit direction of the current leg (dx and dy divided by leg length). Step also uses it to
     * find the look-ahead cell.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Index into mX and mY of the waypoint being driven to; compared with mNumberOfGoTo to detect
     * the last leg.
     */
    private int mGoToCounter = 0;
    /**
     * Current position divided by mSize, i.e. in cell units, recomputed in Step before the cell
     * indices are taken.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Корень из 2 (поправочный коэффициент для определения квадрата впереди)
     */
    private float mSizeRootOfTwo; // Корень из 2. Необходим для определения поля впереди

    /**
     * Очень важно. Заполняет кучу всяких данных.
     */
    EllariCommanderSecurityBody(float mX0, float mY0, int mAngle, float mSize,
                        int mSerialNumberOfUnit, PlayingOnAMap mPlayingOnAMap, int mSquadNumber, boolean mItIsPlayer) {

        // Player units use offset 0 and AI units offset 128, so mUnitNumber is 277 or 405 and the
        // two sides read separate entries of Constants.mUnitIsImproved.
        if(mItIsPlayer)mInterval = 0;
        else mInterval = 128;

        mUnitNumber = mInterval + 277; // Number of unit plus interval

        // Both branches below overwrite this value.
        mVelocityStatic = mSize/40;
        mWoundsSave = 720;
        // The improved variant is faster, tougher and takes less damage, since damage is
        // multiplied by mSave. With mSize 40 it moves 1.125 per frame instead of 1.0 and starts
        // with 880 wounds instead of 720.
        if(Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocityStatic = mVelocity = mSize * 45 / 1600;
            mWounds = 880;
            mSave = (float)0.6;
            mRangeOfCannon = 16 * mSize;
        }
        else {
            mVelocityStatic = mVelocity = mSize * 40 / 1600;
            mWounds = 720;
            mSave = (float)0.65;
            mRangeOfCannon = 16 * mSize;
        }
        // mWoundsSave stays 720 in both variants, so ItIsDying credits the same amount whatever
        // the actual starting wounds.
        mExperienceLine = 140;

        this.mX0 = mX0;
        this.mY0 = mY0;
        this.mAngle = mAngle;
        this.mSize = mSize;
        this.mSerialNumberOfUnit = mSerialNumberOfUnit;
        mAlpha = 1;
        this.mPlayingOnAMap = mPlayingOnAMap;
        this.mSquadNumber = mSquadNumber;
        this.mItIsPlayer = mItIsPlayer; // Player or AI

        // Snapshots of the base stats, which Recovery copies back once its interval has passed.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;

        // Each new unit takes the next entry of a 50-slot cyclic table as its recovery interval,
        // so units created one after another get different intervals.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;

        mItIsTankBodyIndicator = true;

        // About 0.832 cells. Step adds this much along the unit direction to find the cell just
        // ahead; from x = 3.5 cells moving along +x, that gives 4.33, i.e. cell 4.
        mSizeRootOfTwo = (float) Math.sqrt(2) / (float) 1.7;

        // Starting offsets cycle through 0..149, so units with equal intervals still recover on
        // different frames.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition %= 150;
    }

    /**
     * Stores the turret that War and ChangeWounds use; it must be set before either runs.
     */
    @Override
    public void AddTurret(GameObject mTankTurret) {
        this.mTankTurret = mTankTurret;
    }

    /**
     * Called when the current leg's step budget is spent or its end is blocked; advances to the
     * next waypoint or ends the order.
     */
    private void NewVelocityOrStop(){
        mVelocity = mVelocityStatic;
        // mNumberOfGoTo holds the index of the last waypoint, so equality means the final leg is
        // done. A trip started by GoToWar turns into combat; any other trip just clears
        // mPlayersOrder.
        if(mGoToCounter == mNumberOfGoTo){
            mGoToIndicator = false;
            mRotateIndicator = false;
            if(mGoToWarIndicator){
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else mPlayersOrder = false;
            mObstacleOrder = false;
        }
        else {
            // Builds the next leg from the current position, as GoTo does for the first one. A
            // later leg always starts from wherever the unit actually stopped.
            mGoToCounter ++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = (mSizeInverseVelocityX) * mVelocity;
            mVelocityY = (mSizeInverseVelocityY) * mVelocity;
            // Step budget is the number of whole steps the leg needs plus 10 spare; a 100-unit leg
            // at speed 2 gives 60 steps.
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            mGoToIndicator = false;
            // Only the sign of the second argument matters to getAngleBetweenOxAndVector.
            // Next-action 1 makes RotateStep re-enable stepping once the body faces the new
            // direction.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    private void Step(){
        try {
            if (!mWaitIndicator) {

                // On the last 19 steps of the budget, both the speed and its components are
                // multiplied by Constants.mSizeInverse on every step.
                if (mIntDistance < 20) {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }

                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) (mSizeInverseX0);
                mPositionOldY = (int) (mSizeInverseY0);
                // Cell the unit would enter this frame, and below it the look-ahead cell. Grid
                // values: 0 is free, this unit's serial is its own cell, other positives are other
                // units, and negatives go to the obstacle handler.
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                // Moving into a free cell releases the old cell and claims the new one before the
                // position changes, so the grid always shows one cell per unit.
                if (mIntPosition == 0) { // if the square is empty
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0) {// if end of the way

                        NewVelocityOrStop();
                    } else { // if there is something in front
                        // A different unit is in the look-ahead cell. If that cell is the
                        // destination, the leg ends there instead of waiting for a cell that may
                        // stay taken.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {

                                NewVelocityOrStop();
                            } else mWaitIndicator = true;
                        }
                        // A negative look-ahead cell ends the leg if it is the destination;
                        // otherwise Constants.mObstacle is asked to route around it.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {

                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) { // if the square is already taken by this unit
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else { // if there is something in front
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {

                                NewVelocityOrStop();
                            } else mWaitIndicator = true;
                        }
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {

                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition > 0) { // if another unit
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                        NewVelocityOrStop();
                    } else {
                        mWaitIndicator = true;
                    }
                } else {
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) {
                        NewVelocityOrStop();
                    } else {
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            } else {
                // While paused, the unit rechecks only every 20 frames.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // If the unit ahead is idle (neither moving nor turning), a route around it is
                    // requested at once. If it is busy, the wait repeats, and after 8 such
                    // rechecks (about 160 frames) the route is requested anyway.
                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) {
                        if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
                                & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }

                        }
                    } else {
                        // The look-ahead cell is clear, so the next cell is checked under the same
                        // rules.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) {
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
                                    & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            } else {
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }

                            }
                        }
                    }
                }
            }
            // While closing on an enemy, GoToWar is re-run every 200 frames so the approach
            // follows the enemy's current cell.
            if (mGoToWarIndicator) {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }

        }
        catch (Exception e) {
        }
    }

    @Override
    public void GoTo(float x, float y) { // Absolute destination position
        // In allocation mode the target is handed to a new Allocation object and no movement state
        // is changed here.
        if(Constants.mItIsUnitsAllocation){
            new Allocation(x, y, mSize, this);
        }
            else{
            mVelocity = mVelocityStatic;
            // Snaps the target to the centre of its cell: with mSize 40, x = 130 gives cell 3,
            // then 3.5, then 140.
            x = (int)(x/ mSize);
            x += 0.5;
            x *= mSize;

            y = (int)(y/ mSize);
            y += 0.5;
            y *= mSize;

            mXEnd = x;
            mYEnd = y;
            mFinalPositionX = (int)(mXEnd/mSize);
            mFinalPositionY = (int)(mYEnd/mSize);
            mX[0]=x;
            mY[0]=y;
            // A target equal to the current position gives distance 0, and the divisions below
            // then produce non-finite direction values.
            mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));

                mSizeInverseVelocityX = (x - mX0)/mDistance;
                mSizeInverseVelocityY = (y - mY0)/mDistance;
                mVelocityX = (mSizeInverseVelocityX) * mVelocity;
                mVelocityY = (mSizeInverseVelocityY) * mVelocity;

                mIntDistance = (int) (mDistance/mVelocity) + 10;
                mGoToCounter = 0;
                mNumberOfGoTo = 0;
                // Stepping stays off until RotateStep finishes the turn and sets mGoToIndicator.
                mGoToIndicator = false;
                mGoToWarIndicator = false;
                mWarIndicator = false;
                mFindExit = true;
                Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Two-waypoint route: the first leg heads to (x, y), NewVelocityOrStop later takes index 1,
     * and the final cell is that of (x1, y1).
     */
    @Override
    public void GoTo(float x, float y, float x1, float y1) {
        mVelocity = mVelocityStatic;
        x = (int)(x/ mSize);
        x += 0.5;
        x *= mSize;
        y = (int)(y/ mSize);
        y += 0.5;
        y *= mSize;
        x1 = (int)(x1/ mSize);
        x1 += 0.5;
        x1 *= mSize;
        y1 = (int)(y1/ mSize);
        y1 += 0.5;
        y1 *= mSize;
        mXEnd = x1;
        mYEnd = y1;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);
        mX[0]=x;
        mY[0]=y;
        mX[1]=x1;
        mY[1]=y1;
        mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));

        mSizeInverseVelocityX = (x - mX0)/mDistance;
        mSizeInverseVelocityY = (y - mY0)/mDistance;
        mVelocityX = (mSizeInverseVelocityX) * mVelocity;
        mVelocityY = (mSizeInverseVelocityY) * mVelocity;

        mIntDistance = (int) (mDistance/mVelocity) + 10;
        mGoToCounter = 0;
        // Index of the last waypoint, not the count of waypoints.
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * Three-waypoint route with the same scheme; waypoints 1 and 2 are reached through
     * NewVelocityOrStop.
     */
    @Override
    public void GoTo(float x, float y, float x1, float y1, float x2, float y2){
        mVelocity = mVelocityStatic;
        x = (int)(x/ mSize);
        x += 0.5;
        x *= mSize;
        y = (int)(y/ mSize);
        y += 0.5;
        y *= mSize;
        x1 = (int)(x1/ mSize);
        x1 += 0.5;
        x1 *= mSize;
        y1 = (int)(y1/ mSize);
        y1 += 0.5;
        y1 *= mSize;
        x2 = (int)(x2/ mSize);
        x2 += 0.5;
        x2 *= mSize;
        y2 = (int)(y2/ mSize);
        y2 += 0.5;
        y2 *= mSize;
        mXEnd = x2;
        mYEnd = y2;
        mFinalPositionX = (int)(mXEnd/mSize);
        mFinalPositionY = (int)(mYEnd/mSize);
        mX[0]=x;
        mY[0]=y;
        mX[1]=x1;
        mY[1]=y1;
        mX[2]=x2;
        mY[2]=y2;
        mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));
        mSizeInverseVelocityX = (x - mX0)/mDistance;
        mSizeInverseVelocityY = (y - mY0)/mDistance;
        mVelocityX = (mSizeInverseVelocityX) * mVelocity;
        mVelocityY = (mSizeInverseVelocityY) * mVelocity;
        mIntDistance = (int) (mDistance/mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound() {
        // Besides playing the unit's sound, clears one Constants flag and sets another that other
        // code reads.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TANK, Constants.mVolumeShotMax, 3);
        Constants.mMusicProtocol4 = false;
        Constants.mItIsDroneClickInTutorial = true;
    }

    @Override
    public void GoToWar(GameObject mEnemyObject) {
        if(!Constants.mItIsUnitsAllocation) {
            // The enemy's position is taken as the coordinate of the cell it occupies, looked up
            // per axis in Constants tables.
            mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
            this.mEnemyObject = mEnemyObject;
            mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Out of range, the unit drives along the line to the enemy and stops at 0.8 of cannon
            // range. With range 640 and distance 1000 it travels 488 and ends 512 away.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - (float)0.8 * mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - (float)0.8 * mRangeOfCannon) * mVectorToEnemyNormY);
                // Must follow GoTo, which clears this flag; set here, NewVelocityOrStop switches
                // to combat on arrival and Step retargets every 200 frames.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else{
            mWarIndicator = true;
            this.mEnemyObject = mEnemyObject;
        }
    }

    @Override
    public void War() {
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }

    @Override
    public void War(GameObject mEnemyObject) {

    }

    /**
     * Turns one degree per call toward mAngleEnd by the shorter way. From 350 to 10 the difference
     * is -340, outside ±180, so the angle rises and wraps from 359 to 0.
     */
    public void RotateStep(){
        mIntAngle = mAngleEnd - mAngle;

        if(mIntAngle <= 180 & mIntAngle >= -180) {
            if(mIntAngle>0) mAngle ++;
            else mAngle --;
        }
        else if (mIntAngle>0) mAngle --;
        else mAngle ++;
        if (mAngle<0) mAngle +=360;
        if (mAngle>359) mAngle -=360;

        // When the target angle is reached, next-action 0 just stops turning, 1 starts stepping
        // and 2 starts combat.
        if (mAngleEnd == mAngle){
            if (mNumberOfNextAction==0) mRotateIndicator = false;
            if (mNumberOfNextAction==1){
                mRotateIndicator = false;
                mGoToIndicator = true;}
            if (mNumberOfNextAction==2){
                mRotateIndicator = false;
                mWarIndicator = true;}
        }
    }

    /**
     * Все по названию метода
     * @param mCos косинус угла
     * @param mSin синус угла
     * @return Все по названию метода
     */
    private int getAngleBetweenOxAndVector(float mCos, float mSin){
        // Looks the angle up by cosine: (1 - mCos) maps cos from 1..-1 onto indices
        // 0..2·mArcConst, and the sign of the sine chooses the table for the upper or lower
        // half-plane.
        if (mSin >= 0) return Constants.mArcCos12[Math.round((1 - mCos) * Constants.mArcConst)];
        else return Constants.mArcCos34[Math.round((1 - mCos) * Constants.mArcConst)];
    }

    @Override
    public void Rotate(int mAngleEnd, int mNumberOfNextAction) {
        // Only records the goal; RotateStep does the turning on later frames through DoIt.
        this.mAngleEnd = mAngleEnd;
        this.mNumberOfNextAction = mNumberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die() {
         // Removes the unit from both the map and its squad.
         mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
         mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Fades 0.03 per frame; from alpha 1 it reaches 0.04 after 32 frames and then settles the
        // unit's fate.
        mAlpha -= 0.03f;
        if(mAlpha <= 0.05){
            // The unit's base wounds are credited to the opposing side's hit counter.
            if (mItIsPlayer) Constants.mHitAICounter += mWoundsSave;
            else Constants.mHitPlayersCounter += mWoundsSave;

            // Revival is tried up to twice; the unit is removed only when both attempts return
            // false.
            if(!Revival()) {
                if(!Revival()) Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int deltaWounds) {
        // Damage arrives as a negative deltaWounds scaled by mSave. For example, power -100 with save
        // 0.65 changes wounds by -65.
        mWounds += mSave * deltaWounds;
        // At zero or below, the unit frees its grid cell at once so others can enter, and its
        // turret dies with it.
        if (mWounds<=0){
            mIsAlive = false;
            Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }

    /**
     * Counts frames up to the unit's interval, then restores the base stats and restarts the
     * count.
     */
    private void Recovery(){
        if (mRecoveryIntCounter >= mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            // If the grid no longer shows this unit in its own cell, the unit is killed: -1000000
            // at save 0.65 is -650000 wounds, far below any starting value.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }

        }
        else mRecoveryIntCounter++;
    }

    @Override
    public void DoIt() {
            // Nothing runs while units are being allocated. A live unit steps, turns, fights,
            // recovers and gains experience in that order, so a turn finished this frame can start
            // stepping only on the next one; a dead unit only fades.
            if (!Constants.mItIsUnitsAllocation) {
                if (mIsAlive) {
                    if (mGoToIndicator) Step();
                    if (mRotateIndicator) RotateStep();
                    if (mWarIndicator) War();
                    Recovery();
                    Experience();
                } else ItIsDying();
            }
    }
}
