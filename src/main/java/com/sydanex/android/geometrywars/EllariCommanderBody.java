/*
 * Runs one commander body unit each game tick. DoIt steps the body along a path, turns it toward a
 * target angle, and hands combat to its turret, then runs recovery and Experience. Movement uses
 * the shared grid Constants.mPosition, where each cell holds zero, a unit serial number, or a
 * negative obstacle value, and the unit claims cells as it crosses them. The GoTo overloads fill
 * the waypoint arrays mX/mY and call Rotate with next action 1, so stepping starts only once the
 * body faces the waypoint. GoToWar moves the unit into cannon range and then sets mWarIndicator,
 * which War passes on to the turret.
 */
package com.sydanex.android.geometrywars;

public final class EllariCommanderBody extends GameObject {
    /**
     * Look-ahead distance in cell units, sqrt(2)/1.7, about 0.83 of a cell, used to probe the cell
     * just ahead along the direction of travel.
     */
    private float mSizeRootOfTwo;
    private float mDistanceToEnemy;
    /**
     * Index into mX/mY of the waypoint currently being approached; NewVelocityOrStop stops the
     * unit when it equals mNumberOfGoTo.
     */
    private int mGoToCounter = 0;
    /**
     * Current position divided by mSize, recomputed in Step and truncated to get cell indices.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Unit direction vector toward the current waypoint; mVelocityX/Y are this vector times
     * mVelocity.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    private int mIntPosition;
    private int mIntFarPosition;
    private int mIntAngle;
    /**
     * What RotateStep does when the turn ends: 0 only stops turning, 1 starts stepping, 2 starts
     * war.
     */
    private int mNumberOfNextAction;

    EllariCommanderBody(float x0, float y0, int angle, float size,
                int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean mItIsPlayer) {

        // mInterval offsets the unit number by 128 for non-player units, so the player's body uses
        // index 275 and an AI body uses 403 in Constants.mUnitIsImproved.
        if(mItIsPlayer){
            mInterval = 0;
        }else{
            mInterval = 128;
        }

        mUnitNumber = 275+mInterval;

        mVelocityStatic = size / 40.0f;
        mWoundsSave = 720.0f;

        if(Constants.mUnitIsImproved[mUnitNumber]){
            // Improved stats: with size 1600 the speed is 45 per tick instead of 40, wounds are
            // 880 instead of 720, and the damage factor is 0.55 instead of 0.6. Cannon range is 18
            // cells in both cases.
            mVelocityStatic = 45.0f * size / 1600.0f;
            mVelocity = mVelocityStatic;
            mWounds = 880.0f;
            mSave = 0.55f;
            mRangeOfCannon = 18.0f * size;
        }
        else{
            mVelocityStatic = 40.0f * size / 1600.0f;
            mVelocity = mVelocityStatic;
            mWounds = 720.0f;
            mSave = 0.6f;
            mRangeOfCannon = 18.0f * size;
        }

        mExperienceLine = 866;

        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.0f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        this.mItIsPlayer = mItIsPlayer;
        // These copies hold the base stats that Recovery restores.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Each new unit takes the next recovery threshold from a shared table, and the global
        // index wraps at 50.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter += 1;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        mItIsTankBodyIndicator = true;

        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
        // Start offsets are staggered across units, wrapping at 150, so units spread their
        // recovery checks over different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition += 1;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition % 150;
    }

    @Override
    public void AddTurret(GameObject turret) {

        mTankTurret = turret;
    }

    /**
     * Reached when the tick budget runs out, or when the blocked cell ahead is the final cell.
     * After the last waypoint it clears movement and either switches to war (when approaching an
     * enemy) or drops the player's order. Otherwise it aims at the next waypoint and waits for the
     * turn to finish.
     */
    private void NewVelocityOrStop() {// if the target is achieved - stop; if not - changes velocity and direction

        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;

            mRotateIndicator = false;
            if(mGoToWarIndicator){
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            else{
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        } else {
            mGoToCounter += 1;

            // Distance is measured from the current position, not from the previous waypoint, so
            // any drift is corrected on each leg.
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;

            // Tick budget is distance/velocity plus a margin of 10. For example, distance 400 at
            // velocity 40 gives 10 + 10 = 20 ticks.
            mIntDistance = (int) (mDistance / mVelocity) + 10;

            // Stepping is paused here; RotateStep sets mGoToIndicator again once the body faces
            // the new direction.
            mGoToIndicator = false;
            // Only the sign of the second argument matters in getAngleBetweenOxAndVector, and
            // mVelocityY has the same sign as mSizeInverseVelocityY.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * Moves the unit one tick. It claims grid cells as it goes, waits behind other units, and asks
     * Constants.mObstacle for a detour around obstacles or stationary units.
     */
    private void Step() {
        try {
            if (!mWaitIndicator) {//mWaitIndicator - if there is another unit is in front mWaitIndicator = true

                // While fewer than 20 ticks of budget remain, velocity is scaled by
                // Constants.mSizeInverse on every tick. GoTo and NewVelocityOrStop reset mVelocity
                // to mVelocityStatic.
                if(mIntDistance < 20){
                    mVelocityX = mVelocityX * Constants.mSizeInverse;
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;
                }

                // Retry count is cleared whenever the unit can step, so the 8-retry limit in the
                // wait branch counts only consecutive blocked retries.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);//next position(integer coordinate)
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);//next position(integer coordinate)

                // Far cell lies about 0.83 cells ahead along the direction, so a blocker is seen
                // before the body actually enters its cell.
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);//position(integer coordinate) further ahead
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);

                // Cell codes: 0 is empty, the own serial means this unit already holds the cell,
                // any other positive value is a unit, and a negative value is an obstacle.
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];//mIntPosition
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];//mIntFarPosition

                // Entering an empty cell: the old cell is freed and the new one claimed before the
                // position changes, so the grid never shows the unit in two cells.
                if (mIntPosition == 0) {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance = mIntDistance - 1;
                    // Budget exhausted means the current waypoint counts as reached.
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        if ((mIntFarPosition > 0) & ((mIntFarPosition != mSerialNumberOfUnit))) {//it means other unit
                            // If the blocked far cell is the destination, the unit treats it as
                            // arrival instead of waiting forever for a unit parked there.
                            if(mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            }
                            else {
                                mWaitIndicator = true;
                            }
                        }

                        if (mIntFarPosition < 0){//it means the obstacle
                            if(mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if(mIntPosition == mSerialNumberOfUnit){
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance = mIntDistance - 1;
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        if ((mIntFarPosition > 0) & ((mIntFarPosition != mSerialNumberOfUnit))) {//it means other unit
                            if(mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            }
                            else {
                                mWaitIndicator = true;
                            }
                        }

                        if (mIntFarPosition < 0){//it means the obstacle
                            if(mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                NewVelocityOrStop();
                            } else {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                }  else if(mIntPosition > 0){//it means other unit
                    if(mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        NewVelocityOrStop();
                    }
                    else {
                        mWaitIndicator = true;
                    }
                }  else if(mIntPosition < 0){//it means the obstacle
                    if(mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        NewVelocityOrStop();
                    }
                    else {
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            }
            else {
                // While waiting, the unit re-probes only every 20 ticks.
                mWaitCounter += 1;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);//position(integer coordinate) further ahead
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];//mIntFarPosition

                    if ((mIntFarPosition > 0) & mIntFarPosition != mSerialNumberOfUnit) {//it means other unit
                        // If the blocker is itself moving or turning, the unit keeps waiting.
                        // After 8 such retries, about 160 ticks, it asks for a detour anyway.
                        if((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) {
                            mWaitIndicator = true;
                            mWaitIndicatorCounter += 1;
                            if(mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                        else{
                            // A stationary blocker will not clear by itself, so a detour is
                            // requested at once.
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                    else{
                        // Far cell is free, so the immediate next cell is checked. If that is free
                        // or its own, mWaitIndicator stays false and normal stepping resumes next
                        // tick.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);//next position(integer coordinate)
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);//next position(integer coordinate)
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        if((mIntPosition > 0) & mIntPosition != mSerialNumberOfUnit){
                            if((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {
                                mWaitIndicator = true;
                                mWaitIndicatorCounter += 1;
                                if(mWaitIndicatorCounter >= 8){
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                            else{
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }
                }
            }
            // While approaching an enemy, the path is recomputed every 200 ticks from the enemy's
            // current position.
            if(mGoToWarIndicator) {
                mGoToWarWaitCounter += 1;

                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void GoTo(float xEnd, float yEnd) {

        // During unit allocation the destination goes to an Allocation object instead of moving
        // this unit directly.
        if(Constants.mItIsUnitsAllocation){
            new Allocation(xEnd, yEnd, mSize, this);
        }
        else{
            mVelocity = mVelocityStatic;
            // Snaps the target to the centre of its cell. For example, size 100 and xEnd 437 give
            // (4 + 0.5) * 100 = 450.
            xEnd = ((int) (xEnd / mSize) + 0.5f) * mSize;
            yEnd = ((int) (yEnd / mSize) + 0.5f) * mSize;
            mXEnd = xEnd;
            mYEnd = yEnd;
            // Final cell indices let Step accept arrival when the destination cell is occupied.
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            mX[0] = xEnd;
            mY[0] = yEnd;

            mDistance = Constants.SqrtLite((xEnd - mX0) * (xEnd - mX0) + (yEnd - mY0) * (yEnd - mY0));
            mSizeInverseVelocityX = (xEnd - mX0) / mDistance;
            mSizeInverseVelocityY = (yEnd - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;

            mIntDistance = (int) (mDistance / mVelocity) + 10;

            mGoToCounter = 0;
            // One waypoint, at index 0.
            mNumberOfGoTo = 0;//filling of the mX and the mY arrays ends on mGoToCounter
            mGoToIndicator = false;

            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;

            // Next action 1 means stepping begins only after the body has turned to face the
            // target.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    @Override
    public void GoTo(float xEnd1, float yEnd1, float xEnd2, float yEnd2) {

        mVelocity = mVelocityStatic;
        xEnd1 = ((int) (xEnd1 / mSize) + 0.5f) * mSize;
        yEnd1 = ((int) (yEnd1 / mSize) + 0.5f) * mSize;
        xEnd2 = ((int) (xEnd2 / mSize) + 0.5f) * mSize;
        yEnd2 = ((int) (yEnd2 / mSize) + 0.5f) * mSize;
        mXEnd = xEnd2;
        mYEnd = yEnd2;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = xEnd1;
        mY[0] = yEnd1;
        mX[1] = xEnd2;
        mY[1] = yEnd2;

        mDistance = Constants.SqrtLite((xEnd1 - mX0) * (xEnd1 - mX0) + (yEnd1 - mY0) * (yEnd1 - mY0));
        mSizeInverseVelocityX = (xEnd1 - mX0) / mDistance;
        mSizeInverseVelocityY = (yEnd1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;

        mIntDistance = (int) (mDistance / mVelocity) + 10;

        mGoToCounter = 0;
        mNumberOfGoTo = 1;//filling of the mX and the mY arrays ends on mGoToCounter
        mGoToIndicator = false;

        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate( getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void GoTo(float xEnd1, float yEnd1, float xEnd2, float yEnd2, float xEnd3, float yEnd3) {

        mVelocity = mVelocityStatic;
        xEnd1 = ((int) (xEnd1 / mSize) + 0.5f) * mSize;
        yEnd1 = ((int) (yEnd1 / mSize) + 0.5f) * mSize;
        xEnd2 = ((int) (xEnd2 / mSize) + 0.5f) * mSize;
        yEnd2 = ((int) (yEnd2 / mSize) + 0.5f) * mSize;
        xEnd3 = ((int) (xEnd3 / mSize) + 0.5f) * mSize;
        yEnd3 = ((int) (yEnd3 / mSize) + 0.5f) * mSize;
        mXEnd = xEnd3;
        mYEnd = yEnd3;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = xEnd1;
        mY[0] = yEnd1;
        mX[1] = xEnd2;
        mY[1] = yEnd2;
        mX[2] = xEnd3;
        mY[2] = yEnd3;

        mDistance = Constants.SqrtLite((xEnd1 - mX0) * (xEnd1 - mX0) + (yEnd1 - mY0) * (yEnd1 - mY0));
        mSizeInverseVelocityX = (xEnd1 - mX0) / mDistance;
        mSizeInverseVelocityY = (yEnd1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;

        mIntDistance = (int) (mDistance / mVelocity) + 10;

        mGoToCounter = 0;
        mNumberOfGoTo = 2;//filling of the mX and the mY arrays ends on mGoToCounter
        mGoToIndicator = false;

        mGoToWarIndicator = false;
        mWarIndicator = false;

        Rotate( getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }



    @Override
    public void CreateSound(){
        // Besides the sound, this sets two global flags in Constants.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_JAY_COMMANDER, Constants.mVolumeShotMax, 3);
        Constants.mMusicProtocol5 = false;
        Constants.mItIsDroneClickInTutorial = true;
    }

    @Override
    public void GoToWar(GameObject enemyObject){

        if(!Constants.mItIsUnitsAllocation){
            // Enemy position is snapped through per-cell coordinate tables indexed by the enemy's
            // cell.
            mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];

            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // Out of range: the unit moves along the line to a point 0.8 of the range short of the
            // enemy. With size 100 the range is 1800; at distance 3000 it travels 1560 and stops
            // 1440 away. The flags are set after GoTo because GoTo clears them.
            if(mDistanceToEnemy > mRangeOfCannon){
                GoTo(mX0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormY);
                mGoToWarIndicator = true;
                mWarIndicator = false;
            }
            else{
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else{
            // During allocation, the enemy is only recorded and war begins on the next tick that
            // runs.
            mWarIndicator = true;
            mEnemyObject = enemyObject;
        }
    }

    @Override
    public void War(){
        mGoToWarIndicator = false;

        mWarIndicator = false;
        mWarTurretIndicator = true;

        mTankTurret.War(mEnemyObject);
    }

    /**
     * Turns one degree per tick in the shorter direction. For example, from 350 to 10 the
     * difference is -340, which is outside ±180 and negative, so the angle goes 351, 352, … 359,
     * then 360 wraps to 0 and reaches 10.
     */
    public void RotateStep(){

        mIntAngle = mAngleEnd - mAngle;
        if(mIntAngle <= 180 & mIntAngle >= -180){
            if(mIntAngle > 0){
                mAngle += 1;
            }
            else{
                mAngle -= 1;
            }
        }
        else{
            if (mIntAngle > 0){
                mAngle -= 1;
            }
            else{
                mAngle += 1;
            }
        }
        if(mAngle < 0){
            mAngle +=360;
        }
        if (mAngle > 359){
            mAngle -= 360;
        }
        // When the target angle is reached, mNumberOfNextAction decides what starts next.
        if (mAngleEnd == mAngle){
            if (mNumberOfNextAction == 0){
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2){
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }

    /**
     * Maps a unit vector to an angle through lookup tables indexed by round(mArcConst * (1 - X)).
     * X from 1 to -1 gives indices 0 to 2*mArcConst, and the sign of Y chooses the table.
     */
    private int getAngleBetweenOxAndVector(final float X, final float Y){

        if (Y >= 0){
            return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - X))];
        } else{
            return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - X))];
        }
    }

    @Override
    public void Rotate(final int AngleEnd, final int NumberOfNextAction){
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        mAlpha -= 0.03f;
        if (mAlpha <= 0.05){
            if(mItIsPlayer){
                Constants.mHitAICounter += mWoundsSave;
            }
            else{
                Constants.mHitPlayersCounter += mWoundsSave;
            }
            if(!Revival()){
                if(!Revival()){
                    Die();
                }
            }
        }
    }

    @Override
    public void ChangeWounds(int value){
        // Damage is scaled by mSave. For example, value -100 with save 0.6 takes 60 wounds. On
        // death the grid cell is freed and the turret is marked dead too.
        mWounds += mSave * value;
        if (mWounds <= 0){
            mIsAlive = false;
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
            mTankTurret.mIsAlive = false;

        }
    }

    /**
     * Every mRecoveryInt ticks this restores the base stats. If the unit's cell no longer holds
     * its serial number, it kills the unit with a wound change far larger than any wound total.
     */
    private void Recovery(){
        if(mRecoveryIntCounter >= mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;

            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            if(Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit){
                ChangeWounds(-1000000);
            }
        }
        else{
            mRecoveryIntCounter += 1;
        }
    }

    @Override
    public void DoIt(){
        if(!Constants.mItIsUnitsAllocation){
            if (mIsAlive){
                if (mGoToIndicator){Step();}
                if (mRotateIndicator){RotateStep();}
                if (mWarIndicator){War();}

                Recovery();

                Experience();
            }
            else{
                ItIsDying();
            }
        }
    }

    @Override
    public void War(GameObject enemyObject) {

    }
}
