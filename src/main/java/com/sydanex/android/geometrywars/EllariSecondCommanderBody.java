/*
 * Drives one tank hull on a grid map, one call of DoIt per tick. GoTo and GoToWar snap targets to
 * cell centres and store up to three waypoints. Rotate and RotateStep turn the hull one degree per
 * tick, and Step then moves it while reserving cells in the shared Constants.mPosition grid. The
 * phases hand over by setting and clearing mRotateIndicator, mGoToIndicator, mGoToWarIndicator and
 * mWarIndicator. Firing goes to the turret attached with AddTurret, and a dead hull fades out
 * before it is removed from map and squad.
 */
package com.sydanex.android.geometrywars;

public class EllariSecondCommanderBody extends GameObject {
    /**
     * Look-ahead distance in cells (sqrt(2)/1.7, about 0.83), added along the heading to find the
     * "far" cell. Example: at 2.5 cells moving along +X, the far cell is (int)3.33 = 3.
     */
    private float mSizeRootOfTwo;
    /**
     * Index in mX/mY of the waypoint now being driven to. It is compared with mNumberOfGoTo, the
     * last valid index, to decide whether another leg follows.
     */
    private int mGoToCounter = 0;
    private int mIntAngle;
    /**
     * What RotateStep switches on once the hull faces mAngleEnd: 0 stops, 1 starts Step movement,
     * 2 starts War.
     */
    private int mNumberOfNextAction;
    /**
     * Position in cell units and unit direction of the current leg. The per-tick speed vector is
     * kept separately in mVelocityX/Y.
     */
    private float  mSizeInverseX0, mSizeInverseY0, mSizeInverseVelocityX, mSizeInverseVelocityY;
    private float mDistanceToEnemy;
    /**
     * Step treats these grid values as follows: 0 is a free cell, this unit's serial is its own
     * cell, another positive value is a foreign unit, and a negative value is an obstacle.
     */
    private int mIntPosition, mIntFarPosition;//приставка int означает, что в даном пкете стоит юнит или препятствие
    EllariSecondCommanderBody(float X0, float Y0, int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap currentMap,
                              int SquadNumber, boolean ItIsPlayer)
    {
        // The offset moves AI units 128 entries further into the per-unit tables, so player and AI
        // upgrades of this hull are looked up separately.
        if (ItIsPlayer)
            mInterval = 0;
        else mInterval = 128;
        mUnitNumber = 299 + mInterval;//### Номер юнита
        mVelocityStatic = Size / 40;//### Статическая скорость юнита (Velocity)
        // Stays 720 even for the improved hull, because ItIsDying credits this value to the
        // opposing side's hit counter.
        mWoundsSave = 720;//### Стартовое значение здоровья юнита (Wounds)
        // The improved hull is faster (45 instead of 40 per 1600 of mSize) and has a lower mSave.
        // ChangeWounds multiplies incoming damage by mSave, so this hull takes 60% instead of 65%
        // of each hit.
        if (Constants.mUnitIsImproved[mUnitNumber])//есть ли хоть одно улучшение для данного юнита
        {
            mVelocityStatic = mVelocity = 45 * Size / 1600;//### Скорость юнита (Velocity)
            mWounds = 880;//### Текущее значение здоровья юнита (Wounds)
            mSave = 0.60f;//### Текущее значение брони юнита (Save)
            mRangeOfCannon = 24 * Size;//### Текущее значение дальности стрельбы пушки танка (RangeOfCannon)
        }
        else
        {
            mVelocityStatic = mVelocity = 40 * Size / 1600;//### Стартовая скорость юнита (Velocity)
            mWounds = 720;//### Стартовое значение здоровья юнита (Wounds)
            mSave = 0.65f;//### Стартовое значение брони юнита (Save)
            mRangeOfCannon = 24 * Size;//### Стартовое значение дальности стрельбы пушки танка (RangeOfCannon)
        }
        mExperienceLine = 45;
        mX0 = X0;//###
        mY0 = Y0;//###
        mAngle = Angle;//### Направление в градусах. Должно лежать в диапазоне 0-359
        mSize = Size;//###
        mSerialNumberOfUnit = SerialNumberOfUnit;//### Глобальный номер юнита
        mAlpha = 1;//### Непрозрачность
        mPlayingOnAMap = currentMap;//### Ссылка на текущую карту
        mSquadNumber = SquadNumber;//### Присвоение номера отряду
        mItIsPlayer = ItIsPlayer;//### Юнит игрока или ИИ
        // Snapshot that Recovery writes back periodically, so any later change to these four
        // fields lasts only until the next recovery tick.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Recovery period taken from a shared table of 50 values through a global cursor, so
        // successive units get different periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mItIsTankBodyIndicator = true;
        mSizeRootOfTwo = (float)java.lang.Math.sqrt(2)/1.7f;
        // Start phase taken from a global counter cycling through 150, which staggers the recovery
        // ticks of units created together.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition %= 150;

    }

    @Override
    public void AddTurret(GameObject MovingObjectMyTurret)
    {
        // War and ChangeWounds dereference this reference, so the turret must be attached before
        // the unit fights or takes damage.
        mTankTurret = MovingObjectMyTurret;
    }

    /**
     * Called when a leg's step budget runs out, or when the cell ahead is the destination. On the
     * last waypoint it ends movement and either turns a pending approach into an attack or drops
     * the player's order; otherwise it starts the next leg from the current position.
     */
    private void NewVelocityOrStop()
    {
        // Restores full speed after the end-of-leg slowdown in Step.
        mVelocity = mVelocityStatic;
        if (mGoToCounter == mNumberOfGoTo)
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator){mGoToWarIndicator = false;mWarIndicator = true;}
            else mPlayersOrder = false;
            mObstacleOrder = false;
        }
        else
        {
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0)
                    + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Step budget is the number of whole ticks needed to cover the distance plus 10 spare
            // ones. For example, 200 units at speed 1 gives 210, and the slowdown applies during
            // the last 19.
            mIntDistance = ((int)(mDistance / mVelocity)) + 10;
            // Movement pauses until RotateStep reaches the new heading, where next action 1 sets
            // mGoToIndicator again. The Y argument is used only for its sign, which matches the
            // direction's sign because speed is positive.
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);
        }
    }
    //Данная процедура вызывается постоянно, если mGoToIndicator = true
    private void Step()
    {
        // Each call is one tick: either advance and check the cells ahead, or count down a wait.
        // Any exception, such as a cell index past the grid edge, is swallowed by the catch below
        // and skips the rest of the tick.
        try{
            if (!mWaitIndicator)
            {
                // The scaling compounds every remaining tick. NewVelocityOrStop and the GoTo
                // methods reset mVelocity from mVelocityStatic.
                if(mIntDistance < 20)//замедление перед концом пути
                {
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }
                // A moving tick resets the retry count used by the waiting branch.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                mPositionOldX = (int)mSizeInverseX0;//прежние координаты юнита в массиве
                mPositionOldY = (int)mSizeInverseY0;//прежние координаты юнита в массиве
                // The next cell is where the position lands after this tick's step. The far cell
                // lies about 0.83 cells ahead along the leg direction.
                mPositionNewX = (int)((mX0+mVelocityX) / mSize);//следующая точка на пути юнита в массиве
                mPositionNewY = (int)((mY0+mVelocityY) / mSize);//следующая точка на пути юнита в массиве
                mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);//уже через 2 точка на пути юнита в массиве.
                mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);//уже через 2 точка на пути юнита в массиве
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

                // Old and new cells differ here, since a cell this unit already holds reads as its
                // own serial. Ownership moves in the grid before the move, so other units see this
                // unit in its new cell at once.
                if (mIntPosition == 0)//свободное поле дальше (проверка по следующей клетке)
                {
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0)
                    {
                        NewVelocityOrStop();
                    }
                    else
                    {
                        // The far cell is held by another unit. If that cell is the destination,
                        // the leg ends short of it; otherwise waiting starts. At most one of these
                        // two checks can act, since a grid value can't be both positive and
                        // negative.
                        if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else mWaitIndicator = true;//ждем - есть юнит в двух клетках впереди
                        // Unless the obstacle's cell is the destination, Constants.mObstacle is
                        // asked to route around it.
                        if (mIntFarPosition < 0)
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                    }
                }
                else if (mIntPosition == mSerialNumberOfUnit)//клетка, куда поехали это сам юнт
                {
                    // Still inside a cell this unit already holds, so the grid is left unchanged.
                    // The look-ahead checks mirror the free-cell case.
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0)
                    {
                        NewVelocityOrStop();
                    }
                    else
                    {
                        if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else mWaitIndicator = true;
                        if (mIntFarPosition < 0)
                            if ((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY))
                                NewVelocityOrStop();
                            else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                    }

                }
                else if (mIntPosition > 0)//чужой юнит
                {
                    // A foreign unit holds the next cell itself, so the unit does not move this
                    // tick.
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        NewVelocityOrStop();
                    else mWaitIndicator = true;
                }
                else if (mIntPosition < 0)//препятствие
                {
                    // An obstacle directly ahead is handled like a far-cell obstacle, but the
                    // reroute targets the next cell.
                    if ((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY))
                        NewVelocityOrStop();
                    else Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                }

            }
            else//mWaitIndicator == true
            {
                // Waiting lasts 20 ticks before the cells ahead are checked again.
                mWaitCounter++;
                if (mWaitCounter >= 20)
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    mPositionFarX = (int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);//уже через 2 точка на пути юнита в массиве
                    mPositionFarY = (int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);//уже через 2 точка на пути юнита в массиве
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // mPositionOldX/Y here still hold values from the last moving tick. A blocker
                    // that is neither moving nor turning won't clear by itself, so
                    // GoToBecauseStranger routes around it at once.
                    if ((mIntFarPosition > 0)&(mIntFarPosition != mSerialNumberOfUnit))
                    {
                        if((!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator)&
                                (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator))
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);

                        else//в двух клетках юнит, который сейчас двигается - ждем
                        {
                            // A moving blocker gets another 20-tick wait. On the 8th such recheck
                            // without a moving tick in between, about 160 ticks, rerouting is
                            // forced anyway.
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8)
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                    else
                    {//через 2 клетки нет чужого юнита, проверяем следующую клетку
                        // The far cell is free, an obstacle or this unit's own. Only the next cell
                        // is checked for a foreign unit; if none is there, mWaitIndicator stays
                        // false and movement resumes next tick.
                        mPositionNewX = (int)((mX0+mVelocityX) / mSize);
                        mPositionNewY = (int)((mY0+mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if ((mIntPosition > 0)&(mIntPosition != mSerialNumberOfUnit))
                        {
                            if((!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator)&
                                    (!mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator))
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            else//в следующей клетке юнит, который сейчас двигается - ждем
                            {
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8)
                                {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }
            }
            // While approaching an enemy, GoToWar is repeated every 200 movement ticks to re-aim
            // at the enemy's current cell. The counter advances only while Step runs.
            if (mGoToWarIndicator)
            {
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200)
                {
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        }
        catch (Exception e){/* ошибка в том что юних ходит за граници карти */}
    }
    //Обычное перемещение
    @Override
    public void GoTo(float x, float y)
    {
        // In allocation mode the target goes to a new Allocation object instead of moving this
        // unit.
        if (Constants.mItIsUnitsAllocation)
        {
            new Allocation(x, y, mSize, this);
        }
        else {
            mVelocity = mVelocityStatic;
            // Snaps the target to its cell centre. For example, with mSize 40, x = 95 gives
            // (int)2.375 = 2, so x becomes 2.5 * 40 = 100 and the final cell is 2.
            x = ((int)(x / mSize) + 0.5f) * mSize;
            y = ((int)(y / mSize) + 0.5f) * mSize;
            mXEnd = x;
            mYEnd = y;
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            mX[0] = x;
            mY[0] = y;
            mDistance = Constants.SqrtLite((x - mX0) * (x - mX0) + (y - mY0) * (y - mY0));
            mSizeInverseVelocityX = (x - mX0) / mDistance;
            mSizeInverseVelocityY = (y - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = ((int) (mDistance / mVelocity)) + 10;
            mGoToCounter = 0;
            // With mNumberOfGoTo at 0, the first leg is also the last.
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            // A plain move order cancels a pending attack. GoToWar sets its flags after calling
            // this method.
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            // Next action 1 starts Step once the hull faces the target.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }
    /**
     * Two-waypoint route whose destination cell is the second point. The first leg starts now, and
     * NewVelocityOrStop starts the second. Unlike the single-target GoTo, this ignores allocation
     * mode and leaves mFindExit unchanged.
     */
    @Override
    public void GoTo(float x0, float y0, float x1, float y1)
    {
        mVelocity = mVelocityStatic;
        x0 = ((int)(x0 / mSize)+0.5f)*mSize;
        y0 = ((int)(y0 / mSize)+0.5f)*mSize;
        x1 = ((int)(x1 / mSize)+0.5f)*mSize;
        y1 = ((int)(y1 / mSize)+0.5f)*mSize;
        mXEnd = x1;
        mYEnd = y1;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x1;
        mY[1] = y1;
        mDistance = Constants.SqrtLite((x0 - mX0) * (x0 - mX0) + (y0 - mY0) * (y0 - mY0));
        mSizeInverseVelocityX = (x0 - mX0) / mDistance;
        mSizeInverseVelocityY = (y0 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = ((int)(mDistance / mVelocity))+10;
        mGoToCounter = 0;
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }//Конец GoTo

    /**
     * Three-waypoint variant. mNumberOfGoTo = 2 is the last index, so mX/mY need at least three
     * slots.
     */
    @Override
    public void GoTo(float x0, float y0, float x1, float y1, float x2, float y2)
    {
        mVelocity = mVelocityStatic;
        x0 = ((int)(x0 / mSize)+0.5f)*mSize;
        y0 = ((int)(y0 / mSize)+0.5f)*mSize;
        x1 = ((int)(x1 / mSize)+0.5f)*mSize;
        y1 = ((int)(y1 / mSize)+0.5f)*mSize;
        x2 = ((int)(x2 / mSize)+0.5f)*mSize;
        y2 = ((int)(y2 / mSize)+0.5f)*mSize;
        mXEnd = x2;
        mYEnd = y2;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = x0;
        mY[0] = y0;
        mX[1] = x1;
        mY[1] = y1;
        mX[2] = x2;
        mY[2] = y2;
        mDistance = Constants.SqrtLite((x0 - mX0) * (x0 - mX0) + (y0 - mY0) * (y0 - mY0));
        mSizeInverseVelocityX = (x0 - mX0) / mDistance;
        mSizeInverseVelocityY = (y0 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = ((int)(mDistance / mVelocity)) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }
    @Override
    public void CreateSound()
    {
        // Every call also clears mMusicProtocol11 and sets mItIsDroneClickInTutorial, besides
        // playing the shot sound.
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_ELLARI_SOCOL_TANK, Constants.mVolumeShotMega, 3);
        Constants.mMusicProtocol11 = false;
        Constants.mItIsDroneClickInTutorial = true;
    }//..........................................................................................
    //Методы ведения войны
    //..........................................................................................
    @Override
    public void GoToWar(GameObject EnemyObject)
    {
        if (!Constants.mItIsUnitsAllocation)
        {
            // The enemy position is replaced by the table coordinate for its cell, so the approach
            // and range check use one fixed point per cell.
            mEnemyX = Constants.mPositionCoordinateX[(int) (EnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (EnemyObject.mY0 / mSize)];
            mEnemyObject = EnemyObject;
            mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            // When out of range, the unit moves along the line to a point 0.8 of the range from
            // the enemy. Example: Size 40 gives a range of 960; with the enemy 1500 away it moves
            // 1500 - 768 = 732, ending 768 away. GoTo then snaps that point to a cell centre.
            if (mDistanceToEnemy > mRangeOfCannon)
            {
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.80f) * mVectorToEnemyNormX,
                        mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.80f) * mVectorToEnemyNormY);
                // These are set after GoTo, because GoTo clears them.
                mGoToWarIndicator = true;
                mWarIndicator = false;
            }
            else
            {
                // In range: War runs on the next DoIt.
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        }
        else {mWarIndicator = true;mEnemyObject = EnemyObject;}
    }

    /**
     * DoIt calls only the parameterless War, and this overload does nothing.
     */
    @Override
    public void War(GameObject EnemyObject) {}

    @Override
    public void War()
    {
        // The hull does not fire. It clears its war flags and hands the stored enemy to the
        // turret.
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mWarTurretIndicator = true;
        mTankTurret.War(mEnemyObject);
    }
    //..........................................................................................
    //Методы поворота
    //..........................................................................................
    public void RotateStep()
    {
        // Turns one degree per tick the shorter way. From 350 to 10 the difference is -340,
        // outside ±180, so the angle rises 351…359, wraps to 0 and reaches 10 after 20 ticks.
        // mAngleEnd must lie in 0–359, or equality never occurs.
        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180) & (mIntAngle >= -180))
        {
            if (mIntAngle>0)mAngle++;
            else mAngle--;
        }
        else
        {
            if (mIntAngle>0)mAngle--;
            else mAngle++;
        }
        if (mAngle<0) mAngle +=360;
        if (mAngle>359) mAngle -=360;
        if (mAngleEnd == mAngle)
        {
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
            if (mNumberOfNextAction == 1)
            {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction == 2)
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }//Конец Rotate
    //..........................................................................................
    private int getAngleBetweenOxAndVector(float NormalizedVectorLeftX, float NormalizedVectorLeftY)
    {   //Первая четверь, вторая четверть (с учетом границ)
        // Index = round((1 - x) * mArcConst), so x from 1 to -1 maps to 0…2*mArcConst. The sign of
        // Y only picks the table.
        if (NormalizedVectorLeftY >= 0){return Constants.mArcCos12[Math.round((1-NormalizedVectorLeftX)*Constants.mArcConst)];}
        //Третья четверть, четвертая четверть
        return Constants.mArcCos34[Math.round((1-NormalizedVectorLeftX)*Constants.mArcConst)];
    }
    //...........................................................................................
    //Разные общие методы
    //..........................................................................................
    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction)
    {
        // Only records the target. The turning itself happens in RotateStep, called from DoIt
        // while mRotateIndicator is set.
        mAngleEnd = AngleEnd;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;
    }
    @Override
    public void Die()
    {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);//это удаляет данный юнит с карты
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        // Opacity falls by 0.03 per tick from 1 and reaches 0.05 or less after about 32 ticks. The
        // hull's 720 is then credited to the opposite side: a player unit's loss goes to
        // mHitAICounter. Revival is tried up to twice, and Die runs only if both attempts return
        // false.
        mAlpha -= 0.03f;
        if (mAlpha <= 0.05) {
            if (mItIsPlayer) Constants.mHitAICounter += mWoundsSave;
            else Constants.mHitPlayersCounter += mWoundsSave;
            if (!Revival())
            {
                if (!Revival()) Die();
            }
        }
    }
    @Override
    public void ChangeWounds(int Wounds)
    {
        // Negative Wounds is damage scaled by mSave: -100 with 0.65 removes 65. At zero or below,
        // the grid cell is freed and the turret is marked dead, and DoIt then runs ItIsDying
        // instead of normal behaviour.
        mWounds += mSave*Wounds;
        if (mWounds<=0)
        {
            mIsAlive = false;
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
            mTankTurret.mIsAlive = false;
        }
    }
    private void Recovery()
    {
        // The counter rises to mRecoveryInt and is reset on the following tick, so a period of 30
        // restores stats every 31 ticks.
        if (mRecoveryIntCounter >= mRecoveryInt)
        {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            // If the grid cell under the unit isn't held by it, -1000000 kills it outright, even
            // after mSave scaling.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit)
                ChangeWounds(-1000000);
        }
        else mRecoveryIntCounter++;
    }
    @Override
    public void DoIt()
    {
        // Order matters: a rotation that finishes this tick sets mGoToIndicator after Step was
        // already checked, so movement starts on the next tick. In allocation mode nothing runs,
        // dying included.
        if (!Constants.mItIsUnitsAllocation)
        {
            if (mIsAlive)
            {
                if (mGoToIndicator) Step();
                if (mRotateIndicator) RotateStep();//Поворот корпуса
                if (mWarIndicator) {War();}
                Recovery();
                Experience();
            }
            else ItIsDying();
        }
    }
}
