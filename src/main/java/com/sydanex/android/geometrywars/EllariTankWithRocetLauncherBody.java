/*
 * Drives the body of a tank unit across a grid of square cells, turns it toward each heading and
 * passes attacks to its turret. Each DoIt tick runs Step, RotateStep, War, Recovery and
 * Experience, each gated by its indicator flag. GoTo and GoToWar fill the waypoint arrays, compute
 * a unit direction and a step budget, and call Rotate with next action 1, so RotateStep sets
 * mGoToIndicator once the heading is reached. Step moves one velocity increment at a time and
 * claims cells in the shared Constants.mPosition grid by serial number. When blocked, it queues
 * behind other units or hands off to Constants.mObstacle, and NewVelocityOrStop either starts the
 * next leg or ends the route.
 */
package com.sydanex.android.geometrywars;

public class EllariTankWithRocetLauncherBody extends GameObject {
    /**
     * Distance from the body to the cell-snapped enemy position, recomputed on each GoToWar call.
     */
    private float mDistanceToEnemy;
    /**
     * Unit direction of the current leg, (dx/d, dy/d); Step scales it by mSizeRootOfTwo to find
     * the look-ahead cell.
     */
    private float mSizeInverseVelocityX, mSizeInverseVelocityY;
    /**
     * Index into mX/mY of the waypoint being driven to; NewVelocityOrStop compares it with
     * mNumberOfGoTo.
     */
    private int mGoToCounter = 0;

    EllariTankWithRocetLauncherBody(float x0, float y0, int angle, float size,
                                    int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
                                    int squadNumber, boolean itIsPlayer) {
        // Non-player units are shifted by 128, so the player and AI versions of this type read
        // separate slots of Constants.mUnitIsImproved: 282 for the player, 410 otherwise.
        if (itIsPlayer) mInterval = 0; else mInterval = 128;
        mUnitNumber = 282 + mInterval;
        //2. Общие характеристики
        mVelocityStatic = size / 40.0F;
        mWoundsSave = 720.0F;
        // The improved variant is faster, has more wounds and a lower mSave, the factor
        // ChangeWounds applies to damage. With size 1600 the speed is 45 per tick instead of 40.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mVelocityStatic = mVelocity = 45.0F * size / 1600.0F;
            mWounds = 880.0F;
            mSave = 0.6F;
            // Both variants reach 12 cells, since mSize is also the cell edge used to convert
            // positions into grid indices.
            mRangeOfCannon = 12.0F * size;
        } else {
            mVelocityStatic = mVelocity = 40.0F * size / 1600.0F;
            mWounds = 720.0F;
            mSave = 0.65F;
            mRangeOfCannon = 12.0F * size;
        }
        mExperienceLine = 93;
        //3. Положение
        mX0 = x0;
        mY0 = y0;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1.0F;
        //4. Основные данные
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;
        // Base stats are copied here so that Recovery can periodically restore them.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // The shared index wraps at 50, so units created one after another take different entries
        // of the recovery-interval table.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mItIsTankBodyIndicator = true; //it's tank body
        // Look-ahead distance in cells, about 1.414 / 1.7 ≈ 0.83, measured along the direction of
        // travel.
        mSizeRootOfTwo = (float) Math.sqrt(2.0) / 1.7F;
        //Recovery
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (Constants.mRecoveryStartIntPosition + 1) % 150;
    }
    //8 Создание и активация
    @Override
    public void AddTurret(GameObject tankTurret){
        // Must be set before War or a lethal ChangeWounds runs, because both dereference
        // mTankTurret.
        mTankTurret = tankTurret;
    }
    //17. ПРОТОКОЛЫ
    //   a. Движение по маршруту с обходом препятствий (Step)
    //   <<addition>>
    //   NewVelocityOrStop
    //
    //   k. Задание точки (точек) маршрута (GoTo)
    //
    //Переход к следующей точке маршрута или остановка
    private void NewVelocityOrStop() {
        // Restores full speed, because Step shrinks the velocity on the last stretch of each leg.
        mVelocity = mVelocityStatic;
        // mNumberOfGoTo holds the last valid index (0, 1 or 2 for the one-, two- and three-point
        // GoTo), so equality means the final waypoint is done.
        if (mGoToCounter == mNumberOfGoTo) {
            mGoToIndicator = false;
            mRotateIndicator = false;
            // A route started by GoToWar switches to attack on arrival; otherwise the player's
            // order is cleared.
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else mPlayersOrder = false;
            mObstacleOrder = false;
        } else {
            mGoToCounter++;
            // Starts the next leg from the current position. The budget is whole velocity steps
            // plus 10: a distance of 400 at velocity 40 gives 10 + 10 = 20 steps.
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) +
                (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = ((int)(mDistance / mVelocity)) + 10;
            // Movement pauses here; RotateStep sets mGoToIndicator again once the new heading is
            // reached, because the next action is 1.
            mGoToIndicator = false;
            // Passing mVelocityY works because only the sign of the Y argument is tested, and it
            // matches mSizeInverseVelocityY for positive speed.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }
    private float mSizeInverseX0, mSizeInverseY0;
    private float mSizeRootOfTwo;
    private int mIntPosition, mIntFarPosition;
    private void Step(){
        try {
            if (!mWaitIndicator) { //i Первый if
                //Изменение скорости на последнем отрезке
                if (mIntDistance < 20)  {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }
                // Clearing this on every unblocked tick means the wait branch's eight-retry count
                // only accumulates across consecutive waits.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                // Cells are found by truncating position / mSize: the current cell, the cell after
                // this tick's move, and the look-ahead cell.
                mPositionOldX = (int)(mSizeInverseX0);
                mPositionOldY = (int)(mSizeInverseY0);
                mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
                mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                // Grid values read below: 0 is a free cell, a positive value is the serial of the
                // unit holding it, and a negative value is an obstacle. An index outside the grid
                // throws an exception that the catch at the end swallows.
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                // The next position lies in a different, free cell: the old cell is released and
                // the new one claimed before moving, so the grid always shows one cell per unit.
                if (mIntPosition == 0) { // ii
                    //Флаг на выезд с занимаемой территории
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    //Флаг на занимаемой территории
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    // When the step budget runs out, the leg ends even if the body is slightly off
                    // the waypoint.
                    if (mIntDistance == 0) NewVelocityOrStop(); // Конец маршюрута
                    else {
                        // Another unit sits in the look-ahead cell. If that cell is the route's
                        // final cell, the route ends early; otherwise the body starts queuing.
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){ // iii
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop(); // Конец маршюрута
                            } else {
                                mWaitIndicator = true;
                            }
                        } //iii
                        // A negative look-ahead value is an obstacle, and rerouting is delegated
                        // to Constants.mObstacle with the old and blocked cells.
                        if (mIntFarPosition < 0) {
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                NewVelocityOrStop(); // Конец маршюрута
                            } else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } //iii
                    } //iii
                } else //ii
                if (mIntPosition == mSerialNumberOfUnit) {
                    // The next position stays within the body's own cell, so it moves without
                    // touching the grid; the look-ahead checks are the same as above.
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0) NewVelocityOrStop(); // Конец маршюрута
                        else {
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)){
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                    NewVelocityOrStop(); // Конец маршюрута
                                } else {
                                    mWaitIndicator = true;
                                }
                            } //iii
                            if (mIntFarPosition < 0) {
                                if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)) {
                                    NewVelocityOrStop(); // Конец маршюрута
                                } else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            } //iii
                        } //iii
                    } else //ii
                    if (mIntPosition > 0) { //iii
                        // The next cell belongs to another unit: the route ends there if it is the
                        // final cell, otherwise the body waits.
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) { // iva
                            NewVelocityOrStop(); // Конец маршюрута
                        } else mWaitIndicator = true; // Вставание в очередь за юнитом
                    } else // iva
                        if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)) { // iva
                            // Only a negative value, an obstacle in the very next cell, reaches
                            // here.
                            NewVelocityOrStop(); // Конец маршюрута
                        } else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
            } else //i
            { //Стою в очереди
                // While queued, the blockage is rechecked only once every 20 Step calls.
                mWaitCounter++;
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int)(mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int)(mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // An idle blocker, neither moving nor rotating, will not clear the way, so the
                    // body reroutes at once. A moving blocker is waited for, and after 8 rechecks,
                    // about 160 ticks, the body reroutes anyway.
                    if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) // ii
                        if (!(mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator |
                              mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator)) { // iii
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        } else { //iii
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) { // iv
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            } //iv
                        } //iii
                    else { //ii
                        // With the look-ahead clear, the next-tick cell is checked by the same
                        // rule.
                        mPositionNewX = (int)((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int)((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        // If neither cell holds another unit, mWaitIndicator stays false and the
                        // next Step resumes normal movement.
                        if ((mIntPosition > 0) & (mIntPosition != mSerialNumberOfUnit)) // ii
                            if (!(mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator |
                                  mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator)) {// iii
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            } else //iii
                            { //юнит на пути передвижения
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                    } //ii
                }
            }
            //Если требуется, атаковать врага
            if (mGoToWarIndicator) {
                // While advancing on an enemy, GoToWar is re-run every 200 Step calls to re-aim
                // the route at the enemy's current cell; Step only runs while mGoToIndicator is
                // set.
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }
        catch (Exception e) {}
    }
    //17. (PROTOCOL) c. Приказ того же уровня
    //c.1. Задание точки (точек) маршрута (GoTo)
    @Override
    public void GoTo(float x,float y){
        // During unit allocation the target goes to an Allocation object instead of starting a
        // route.
        if (Constants.mItIsUnitsAllocation) {
            new Allocation(x,y, mSize,this);
        }
        else{
            mVelocity = mVelocityStatic;
            //i
            float x0, y0;
            // Snaps the target to the centre of its cell: with size 100, x = 237 becomes (2 + 0.5)
            // × 100 = 250.
            x0 =((int)(x / mSize) + 0.5F)* mSize;
            y0 =((int)(y / mSize) + 0.5F)* mSize;
            mXEnd = x0;
            mYEnd = y0;
            // Step compares these with blocked cells so that a blockage inside the final cell
            // counts as arrival.
            mFinalPositionX = (int)(mXEnd / mSize);
            mFinalPositionY = (int)(mYEnd / mSize);
            mX[0] = x0;
            mY[0] = y0;
            //ii
            mDistance = Constants.SqrtLite((x0-mX0)*(x0-mX0) + (y0-mY0)*(y0-mY0));
            mSizeInverseVelocityX = (x0-mX0)/mDistance;
            mSizeInverseVelocityY = (y0-mY0)/mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Same step budget as in NewVelocityOrStop: whole velocity steps to the target plus
            // 10.
            mIntDistance = ((int)(mDistance / mVelocity)) + 10;
            //iii
            mGoToCounter = 0;
            // A single waypoint: index 0 is both the current and the last, so the first
            // NewVelocityOrStop ends the route.
            mNumberOfGoTo = 0;
            //iv
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            //v Движение с расчетом столкновений
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
        }
    }
    //c.7. Задание точек маршрута. Два маршрута.
    @Override
    public void GoTo(float x1,float y1,float x2,float y2){
        // The two-point route has no allocation check. The final cell is the second point's cell,
        // so early arrival only applies near (x2, y2).
        mVelocity = mVelocityStatic;
        //i
        float x0, y0;
        x0 =((int)(x1 / mSize) + 0.5F)* mSize;
        y0 =((int)(y1 / mSize) + 0.5F)* mSize;
        float x20, y20;
        x20 =((int)(x2 / mSize) + 0.5F)* mSize;
        y20 =((int)(y2 / mSize) + 0.5F)* mSize;
        mXEnd = x20;
        mYEnd = y20;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x20;
        mY[1] = y20;
        //ii
        mDistance = Constants.SqrtLite((x0-mX0)*(x0-mX0) + (y0-mY0)*(y0-mY0));
        mSizeInverseVelocityX = (x0-mX0)/mDistance;
        mSizeInverseVelocityY = (y0-mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = ((int)(mDistance / mVelocity)) + 10;
        //iii
        mGoToCounter = 0;
        // NewVelocityOrStop advances once, to index 1, before ending the route.
        mNumberOfGoTo = 1;
        //iv
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //v Движение с расчетом столкновений
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
    }
    //c.7. Задание точек маршрута. Три маршрута.
    @Override
    public void GoTo(float x1,float y1,float x2,float y2,float x3,float y3){
        // Same set-up as the two-point route, with the third point as the final cell.
        mVelocity = mVelocityStatic;
        //i
        float x0, y0;
        x0 =((int)(x1 / mSize) + 0.5F)* mSize;
        y0 =((int)(y1 / mSize) + 0.5F)* mSize;
        float x20, y20;
        x20 =((int)(x2 / mSize) + 0.5F)* mSize;
        y20 =((int)(y2 / mSize) + 0.5F)* mSize;
        float x30, y30;
        x30 =((int)(x3 / mSize) + 0.5F)* mSize;
        y30 =((int)(y3 / mSize) + 0.5F)* mSize;
        mXEnd = x30;
        mYEnd = y30;
        mFinalPositionX = (int)(mXEnd / mSize);
        mFinalPositionY = (int)(mYEnd / mSize);
        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x20;
        mY[1] = y20;
        mX[2] = x30;
        mY[2] = y30;
        //ii
        mDistance = Constants.SqrtLite((x0-mX0)*(x0-mX0) + (y0-mY0)*(y0-mY0));
        mSizeInverseVelocityX = (x0-mX0)/mDistance;
        mSizeInverseVelocityY = (y0-mY0)/mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = ((int)(mDistance / mVelocity)) + 10;
        //iii
        mGoToCounter = 0;
        // NewVelocityOrStop advances through indices 1 and 2 before ending the route.
        mNumberOfGoTo = 2;
        //iv
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //v Движение с расчетом столкновений
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY), 1);
    }
    //
    //17. (Protocol) d. Дополнительный протокол
    //d.3. Появление звука
    @Override
    public void CreateSound() {
      // Plays this unit type's shot sound at the maximum shot volume, then sets two global
      // Constants flags.
      Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_TANK_WITH_ROCET_LAUNCHER,
          Constants.mVolumeShotMax,
          3);
      Constants.mMusicProtocol14 = false;
      Constants.mItIsDroneClickInTutorial = true;
    }
    //17. (Protocol) g. Неявный приказ (ido) внутренний
    //g.1. Идти в атаку
    @Override
    public void GoToWar(GameObject enemyObject) {
        if (!Constants.mItIsUnitsAllocation) {
            // 1
            mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0 / mSize)];
            // 2
            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) +
                    (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // 3
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(  mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8F)* mVectorToEnemyNormX,
                       mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8F)* mVectorToEnemyNormY);
                // Set after GoTo, because GoTo clears both war flags.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // During allocation the unit attacks at once without moving.
            mWarIndicator = true;
            mEnemyObject = enemyObject;
        }
    }
    //17. (Protocol) h. Неявный приказ (ido) внутренний
    //h.1. Атаковать
    @Override
    public void War() {
        // Clearing both flags makes War run once per order; the turret carries the attack from
        // here.
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }
    //17. (PROTOCOL) i. Фоновые протоколы (РУД)
    private int mIntAngle, mNumberOfNextAction;
    //i.4. Угол между осью Ox и вектором
    private int getAngleBetweenOxAndVector(float vectorX, float vectorY){
        // Converts a unit vector to whole degrees through arccos tables. The index round(mArcConst
        // × (1 − x)) spans 0 to 2 × mArcConst for x in [−1, 1], and the sign of y picks the upper
        // or lower half-plane table.
        if (vectorY >= 0.0F)
            return Constants.mArcCos12[(int)(Math.round(Constants.mArcConst *
            (1.0F - vectorX)))];
        else
            return Constants.mArcCos34[(int)(Math.round(Constants.mArcConst *
            (1.0F - vectorX)))];
    }
    //Основная задача - задание угла поворота
    @Override
    public void Rotate(int mAngleEnd, int mNumberOfNextAction) {
        // 1
        this.mAngleEnd = mAngleEnd;
        // 2
        this.mNumberOfNextAction = mNumberOfNextAction;
        // 3
        mRotateIndicator = true;
    }
    // RotateStep - проворот на один шаг угла
    public void RotateStep(){
        // Turns one degree per call the shorter way. From 350 toward 10 the difference is −340,
        // outside ±180, so the angle increases: 351 … 359, then wraps to 0 and climbs to 10.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) { //i
            if (mIntAngle > 0) mAngle++; else mAngle --;
        } else //i
            if (mIntAngle > 0) mAngle--;
                else mAngle++;
        // Keeps mAngle in 0..359, so the equality below is only reachable when mAngleEnd is in
        // that range.
        if (mAngle < 0) mAngle += 360;
        if (mAngle > 359) mAngle -= 360;
        // The next action decides what follows the turn: 0 just stops, 1 starts driving, 2 starts
        // the attack.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0) {
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }
    //17. (Protocol) a. Базовый протокол AI
    //a.3. Реагирование на повреждения
    //1. Смерть
    @Override
    public void Die() {
        // Removes the unit from the map's unit list and from its squad.
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }
    //2. Умирание
    @Override
    public void ItIsDying() {
      //1 Исчезание
      mAlpha -= 0.03F;
      // Alpha drops by 0.03 per tick, so a unit that starts at 1.0 fades below 0.05 after about 32
      // ticks.
      if (mAlpha <= 0.05) {
          if (mItIsPlayer) {
            // The full base wounds are credited to the opposing side: a dying player unit adds to
            // the AI's hit counter, and the reverse.
            Constants.mHitAICounter += mWoundsSave;
          } else {
            Constants.mHitPlayersCounter += mWoundsSave;
          }
          // Die is called only if neither of up to two Revival calls returns true.
          if (!Revival() && !Revival()) Die();
      }
    }
    //17. (Protocol) e. Операция с показателем здоровья
    //e.1. Уменьшение
    @Override
    public void ChangeWounds(int deltaWounds) {
        // Damage arrives as a negative deltaWounds scaled by mSave. For example, -100 with mSave
        // 0.65 removes 65 wounds.
        mWounds += mSave * deltaWounds;
        // On death the body frees its grid cell so other units can enter it, and marks the turret
        // dead.
        if (mWounds <= 0.0F){
            mIsAlive = false;
            Constants.mPosition[(int)(mX0 / mSize)][(int)(mY0 / mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }
    //17. (Protocol) a. Базовый протокол AI
    //a.2.ii Восстановление
    //(Recovery)
    private void Recovery() {
        // Base stats are restored once the counter reaches mRecoveryInt. Because counters start at
        // a staggered value up to 149, the first check can come immediately.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            //i
            mPositionOldX = (int)(mX0 / mSize);
            mPositionOldY = (int)(mY0 / mSize);
            //ii Юнит не на своей клетке - уничтожение
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
                ChangeWounds(-1000000);
        } else mRecoveryIntCounter++;
    }
    //17. (Protocol) a. Базовый протокол AI
    //a.1. Исполнение (DoIt)
    @Override
    public void DoIt(){
        // Order matters: a turn completed in RotateStep sets mGoToIndicator, so movement begins on
        // the next tick. Nothing runs at all during unit allocation.
        if (!(Constants.mItIsUnitsAllocation)) { //ii
            if (mIsAlive) {
                // 1. Фоновые протоколы EllariTankWithRocetLauncherBody
                if (mGoToIndicator) Step();
                if (mRotateIndicator) RotateStep();
                if (mWarIndicator) War();
                Recovery();
                Experience();
            } else {
                ItIsDying();
            }
        }
    }

    /**
     * This body ignores direct War(GameObject) calls; attacks reach the turret through War().
     */
    @Override
    public void War(GameObject object) {}
}
