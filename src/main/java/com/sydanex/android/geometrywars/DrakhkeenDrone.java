package com.sydanex.android.geometrywars;

public class DrakhkeenDrone extends GameObject {

    private float mShotStartX;
    private float mShotStartY;

    private float mDistanceToEnemy;
    private int mAngleBetweenThisObjectAndEnemy;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    private int mIntPosition;
    private int mIntFarPosition;
    private int mIntAngle;
    private float mSizeRootOfTwo;
    private int mNumberOfNextAction;
    /**
     * variable for slowness shot
     */
    private int mSlownessCounter;
    private int mSlowness;
    private int mGoToCounter = 0;


    /**
     * initialization
     */
    DrakhkeenDrone(float x, float y, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap, int squadNumber, boolean itIsPlayer) {
        if (itIsPlayer) {
            // Player and AI drones differ by 128 in mUnitNumber, so each side has its own entry in
            // mUnitIsImproved.
            mInterval = 0;
        } else {
            mInterval = 128;
        }
        mWoundsSave = 240;
        mUnitNumber = 322 + mInterval;
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            // Speed scales with cell size: size 80 gives 65 * 80 / 1600 = 3.25 per tick when
            // improved, 3 otherwise. The range is 16 cells.
            mVelocityStatic = 65 * size / 1600f;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 16 * size;
            mSlowness = 20;
            mSlownessCounter = mSlowness;
            mWounds = 280;
            mDamage = -20;
            mSave = 0.75f;
            mCriticalHit = 6;
        } else {
            mVelocityStatic = 60 * size / 1600f;
            mVelocity = mVelocityStatic;
            mRangeOfCannon = 16 * size;
            mSlowness = 20;
            mSlownessCounter = mSlowness;
            mWounds = 240;
            mDamage = -16;
            mSave = 0.8f;
            mCriticalHit = 6;
        }
        mExperienceLine = 93;
        mX0 = x;
        mY0 = y;
        mAngle = angle;
        mSize = size;
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = squadNumber;
        mItIsPlayer = itIsPlayer;
        // These copies hold the base values that Recovery restores.
        mCriticalHitSave = mCriticalHit;
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // The counter cycles 0..49 through mRandomIntForRecovery, so successive units get
        // different recovery periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;
        // sqrt(2) / 1.7 is about 0.832 cells, the look-ahead distance for the far cell in Step.
        mSizeRootOfTwo = (float) Math.sqrt(2) / 1.7f;
        // Start positions cycle 0..149, which staggers the ticks on which units recover.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition++;
        Constants.mRecoveryStartIntPosition = Constants.mRecoveryStartIntPosition % 150;
    }

    /**
     * получает новые вектор и его размер , и скорость для юнита или обнуляет все и останова юнит
     */
    private void NewVelocityOrStop() {
        //возвращаем юниту исходную скорость, ибо может изменяться при учете нахожения юнита близко к финишу
        mVelocity = mVelocityStatic;
        // When the counter reaches mNumberOfGoTo the last waypoint is done. A pursuit then hands
        // over to the attack, and any other route ends the player's order.
        if (mGoToCounter == mNumberOfGoTo) {
            //прекращаем вписывание новых задач в переменные массивов mX,mY
            // а так же и вообще принятие любых действий по новым задачам
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            } else {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        } else {
            //меняем цель
            mGoToCounter++;
            //расчет вектора к следующей точке
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            //mSizeInverseVelocityX вспомогательная переменная для гонки скорости
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            //mSizeInverseVelocityY вспомогательная переменная для гонки скорости
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            // The drone stays halted until Rotate's next action 1 re-enables movement after it has
            // turned toward the new waypoint.
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            //число шагов до точки с запасом
            mIntDistance = (int) (mDistance / mVelocity) + 10;

            //стоп флаг
            mGoToIndicator = false;

            //вызываем процедуру поворота (вносим данные)
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);

        }
    }

    /**
     * процедура трансляции текущей точки
     */
    private void Step() {
        // Any exception in this tick, such as a cell index outside mPosition, is discarded. Fields
        // changed before it keep their new values.
        try {
            if (!mWaitIndicator) {
                // While fewer than 20 steps remain, speed is multiplied by Constants.mSizeInverse
                // on every tick, so the reduction compounds. GoTo and NewVelocityOrStop restore
                // mVelocity from mVelocityStatic.
                if (mIntDistance < 20) {
                    //уменьшаем скорость чтобы точнее прибыть в финишную точку
                    mVelocityX = mVelocityX * Constants.mSizeInverse;
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;
                }
                // Any real step resets the wait rounds, so the limit of 8 below counts only
                // consecutive waits.
                mWaitIndicatorCounter = 0;
                //координаты в клетках поля
                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;
                //текущая клетка
                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;
                //клетка после хода
                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                //клетка впереди по ходу движения
                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                //проверяем новое положение на свободность
                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                if (mIntPosition == 0) {
                    //если свободно перемещаем юнит по основному полю
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    //вот и новое положение на основной доске
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;
                    //здесь уже меняем реальные координаты
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0) {
                        //если достигли финиша то вызываем процедуру назначения нового вектора или обнуления всего
                        NewVelocityOrStop();
                    } else {
                        //это на вперед видящий алгоритм
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //занятая клетка впереди и есть финиш - завершаем участок пути
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }
                        if (mIntFarPosition < 0) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //непреодолимое препятствие на финише - завершаем участок пути
                                NewVelocityOrStop();
                            } else {
                                //если есть препятствие на поле перед юнитом
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition == mSerialNumberOfUnit) {
                    //клетка уже занята этим юнитом
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                    mIntDistance--;
                    if (mIntDistance == 0) {
                        //если достигли финиша то вызываем процедуру назначения нового вектора или обнуления всего
                        NewVelocityOrStop();
                    } else {
                        //это на вперед видящий алгоритм
                        if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //занятая клетка впереди и есть финиш - завершаем участок пути
                                NewVelocityOrStop();
                            } else {
                                mWaitIndicator = true;
                            }
                        }
                        if (mIntFarPosition < 0) {
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {
                                //непреодолимое препятствие на финише - завершаем участок пути
                                NewVelocityOrStop();
                            } else {
                                //если есть препятствие на поле перед юнитом
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else if (mIntPosition > 0) {
                    //если занятая клетка и есть финиш, завершаем участок пути
                    if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        NewVelocityOrStop();
                    } else {
                        mWaitIndicator = true;
                    }
                } else {
                    //если непреодолимое препятствие на финише, завершаем участок пути
                    if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) {
                        NewVelocityOrStop();
                    } else {
                        Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                    }
                }
            } else {
                //если на пути юнита встретился другой юнит
                //то ждем и затем решаем, как его обойти
                mWaitCounter++;
                // Each wait round lasts 20 ticks. After 8 rounds with the blocker still moving the
                // detour is forced, so the drone waits about 160 ticks at most.
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;
                    //координаты в клетках поля
                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;
                    //клетка впереди по ходу движения
                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    //проверяем новое положение на свободность
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    // mPositionOldX and mPositionOldY still hold the cell from the last real step.
                    // That is still correct because the drone has not moved while waiting.
                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {
                        //если другой юнит движется, ждем
                        if ((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {
                            //ждем
                            mWaitIndicator = true;
                            mWaitIndicatorCounter++;
                            if (mWaitIndicatorCounter >= 8) {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                //ожидание истекло, обходим
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        } else {
                            //если на пути не учли единицу
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    } else {
                        //проверяем клетку после хода
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                        if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {
                            // A blocker that is neither moving nor rotating will not clear on its
                            // own, so the detour starts at once.
                            if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                //если на пути не учли единицу
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            } else {
                                //ждем
                                mWaitIndicator = true;
                                mWaitIndicatorCounter++;
                                if (mWaitIndicatorCounter >= 8) {
                                    mWaitIndicatorCounter = 0;
                                    mWaitIndicator = false;
                                    //ожидание истекло, обходим
                                    Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                                }
                            }
                        }
                    }
                }
            }
            //периодически обновляем путь к преследуемому врагу
            if (mGoToWarIndicator) {
                // The chase is re-planned every 200 ticks so the route follows a moving enemy.
                mGoToWarWaitCounter++;
                if (mGoToWarWaitCounter >= 200) {
                    //приказываем приследование
                    mGoToWarWaitCounter = 0;
                    GoToWar(mEnemyObject);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param x vector finish, absolutely
     * @param y vector finish, absolutely
     *          здесь будет создаваться ВСЕГДА одиночная цель
     */
    @Override
    public void GoTo(float x, float y) {
        // During unit allocation the drone does not move; the point is handed to Allocation
        // instead.
        if (Constants.mItIsUnitsAllocation) {
            //назначение поля для расстановки войск у обекта
            new Allocation(x, y, mSize, this);
        } else {
            mVelocity = mVelocityStatic;
            // Targets snap to cell centres: with size 80, x = 250 gives (3 + 0.5) * 80 = 280.
            mXEnd = (((int) (x / mSize)) + 0.5f) * mSize;
            mYEnd = (((int) (y / mSize)) + 0.5f) * mSize;
            //вычисляем клеточный обьект финиша
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            //обработка разового назначения действий обычному солдату
            mX[0] = mXEnd;
            mY[0] = mYEnd;
            mDistance = Constants.SqrtLite((mX[0] - mX0) * (mX[0] - mX0) + (mY[0] - mY0) * (mY[0] - mY0));
            //mSizeInverseVelocityX вспомогательная переменная для гонки скорости
            mSizeInverseVelocityX = (mX[0] - mX0) / mDistance;
            //mSizeInverseVelocityY вспомогательная переменная для гонки скорости
            mSizeInverseVelocityY = (mY[0] - mY0) / mDistance;
            // getAngleBetweenOxAndVector reads only the sign of its second argument, so passing
            // mVelocityY gives the same angle as the unit component while mVelocity is positive.
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            //число шагов до точки с запасом
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            // The step count has 10 spare: distance 100 at speed 3 gives 33 + 10 = 43 ticks.
            // mNumberOfGoTo 0 means this point is the whole route.
            mGoToCounter = 0;
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            mGoToWarIndicator = false;
            mWarIndicator = false;
            mFindExit = true;
            //вызываем процедуру поворота к цели, косвенно устанавливается флаг начала движения к финишной точке
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }

    /**
     * маршрут из двух точек
     *
     * @param x1 first point, absolutely
     * @param y1 first point, absolutely
     * @param x2 vector finish, absolutely
     * @param y2 vector finish, absolutely
     */
    @Override
    public void GoTo(float x1, float y1, float x2, float y2) {
        mVelocity = mVelocityStatic;
        x1 = (((int) (x1 / mSize)) + 0.5f) * mSize;
        y1 = (((int) (y1 / mSize)) + 0.5f) * mSize;
        x2 = (((int) (x2 / mSize)) + 0.5f) * mSize;
        y2 = (((int) (y2 / mSize)) + 0.5f) * mSize;
        mXEnd = x2;
        mYEnd = y2;
        //вычисляем клеточный обьект финиша
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = x1;
        mY[0] = y1;
        mX[1] = x2;
        mY[1] = y2;
        mDistance = Constants.SqrtLite((mX[0] - mX0) * (mX[0] - mX0) + (mY[0] - mY0) * (mY[0] - mY0));
        //mSizeInverseVelocityX вспомогательная переменная для гонки скорости
        mSizeInverseVelocityX = (mX[0] - mX0) / mDistance;
        //mSizeInverseVelocityY вспомогательная переменная для гонки скорости
        mSizeInverseVelocityY = (mY[0] - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        //число шагов до точки с запасом
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //вызываем процедуру поворота к цели, косвенно устанавливается флаг начала движения к финишной точке
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    /**
     * маршрут из трех точек
     *
     * @param x1 first point, absolutely
     * @param y1 first point, absolutely
     * @param x2 second point, absolutely
     * @param y2 second point, absolutely
     * @param x3 vector finish, absolutely
     * @param y3 vector finish, absolutely
     */
    @Override
    public void GoTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        mVelocity = mVelocityStatic;
        x1 = (((int) (x1 / mSize)) + 0.5f) * mSize;
        y1 = (((int) (y1 / mSize)) + 0.5f) * mSize;
        x2 = (((int) (x2 / mSize)) + 0.5f) * mSize;
        y2 = (((int) (y2 / mSize)) + 0.5f) * mSize;
        x3 = (((int) (x3 / mSize)) + 0.5f) * mSize;
        y3 = (((int) (y3 / mSize)) + 0.5f) * mSize;
        mXEnd = x3;
        mYEnd = y3;
        //вычисляем клеточный обьект финиша
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = x1;
        mY[0] = y1;
        mX[1] = x2;
        mY[1] = y2;
        mX[2] = x3;
        mY[2] = y3;
        mDistance = Constants.SqrtLite((mX[0] - mX0) * (mX[0] - mX0) + (mY[0] - mY0) * (mY[0] - mY0));
        //mSizeInverseVelocityX вспомогательная переменная для гонки скорости
        mSizeInverseVelocityX = (mX[0] - mX0) / mDistance;
        //mSizeInverseVelocityY вспомогательная переменная для гонки скорости
        mSizeInverseVelocityY = (mY[0] - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        //число шагов до точки с запасом
        mIntDistance = (int) (mDistance / mVelocity) + 10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator = false;
        mWarIndicator = false;
        //вызываем процедуру поворота к цели, косвенно устанавливается флаг начала движения к финишной точке
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }

    @Override
    public void CreateSound() {
        Constants.mMusic.PlaySimpleShotSound(Music.SOUND_DRAKHEEN_DRONE, 1, 3);
        Constants.mMusicProtocol20 = false;
    }

    /**
     * назначение цели атаки и сближение с ней на дистанцию выстрела
     */
    @Override
    public void GoToWar(GameObject enemyObject) {
        if (!Constants.mItIsUnitsAllocation) {
            //игнорируем любые задачи движения кроме как приследовать обьект
            mGoToIndicator = false;
            //координаты центра клетки врага
            mEnemyX = Constants.mPositionCoordinateX[(int) (enemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (enemyObject.mY0 / mSize)];
            //выбираем цель для атаки
            mEnemyObject = enemyObject;
            //записываем серийный номер вражеского подразделения
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
            //расстояние и направление к врагу
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            if (mDistanceToEnemy > mRangeOfCannon) {
                //добавляем задачу приследовать врага
                GoTo(mX0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - 0.8f * mRangeOfCannon) * mVectorToEnemyNormY);
                //активируем флаг приследования
                mGoToWarIndicator = true;
                mWarIndicator = false;
            } else {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
        } else {
            // In allocation mode only the target is recorded and the attack flag raised; no
            // movement is planned.
            mWarIndicator = true;
            mEnemyObject = enemyObject;
        }
    }

    /**
     * процедура атаки: поворот к врагу и выстрел, преследование если враг вне дистанции,
     * телепортация на клетку погибшего врага
     */
    @Override
    public void War() {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
                if (mDistanceToEnemy < mRangeOfCannon) {
                    // This is the difference from the current heading. Only 0, meaning the drone
                    // faces the enemy exactly, leads to a shot attempt.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                    } else {
                        // This passes the absolute heading to the enemy. Clearing both flags lets
                        // DoIt run RotateStep, and action 2 sets mWarIndicator again once the turn
                        // is done.
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    }
                } else {
                    GoToWar(mEnemyObject);
                }
            } else {
                //телепортируемся на клетку погибшего врага, если это разрешено и клетка свободна
                if (mEnemyObject.mTeleportDrakhkeenDroneOK && Constants.mPosition[(int) (mEnemyObject.mX0 / mSize)][(int) (mEnemyObject.mY0 / mSize)] == 0) {
                    // The flag is cleared first, so only one drone can take a given dead enemy's
                    // cell.
                    mEnemyObject.mTeleportDrakhkeenDroneOK = false;
                    //телепортируем на новое положение
                    Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
                    mX0 = (((int) (mEnemyObject.mX0 / mSize)) + 0.5f) * mSize;
                    mY0 = (((int) (mEnemyObject.mY0 / mSize)) + 0.5f) * mSize;
                    mPositionOldX = (int) (mX0 / mSize);
                    mPositionOldY = (int) (mY0 / mSize);
                    Constants.mPosition[mPositionOldX][mPositionOldY] = mSerialNumberOfUnit;

                    //эффект портала
                    mAlpha = 0.5f;
                    if (mItIsPlayer) {
                        mPlayingOnAMap.NewDrakhkeenPortalCenterPlayer(mX0, mY0, mAngle);
                        mPlayingOnAMap.NewDrakhkeenPortalRadialPlayer(mX0, mY0, mAngle);
                    } else {
                        mPlayingOnAMap.NewDrakhkeenPortalCenterAI(mX0, mY0, mAngle);
                        mPlayingOnAMap.NewDrakhkeenPortalRadialAI(mX0, mY0, mAngle);
                    }
                }
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    private void DeleteEnemyUnit() {
        mEnemyObject = null;
        //сбрасываем цель и флаги атаки и приказов
        mGoToWarIndicator = false;
        mWarIndicator = false;
        mPlayersOrder = false;
        mObstacleOrder = false;
        DistanceNow();
    }

    /**
     * This damages the eight cells around the drone. Its own cell was already cleared in
     * ChangeWounds.
     */
    private void Explosion() {
        mPositionOldX = (int) (mX0 / mSize);
        mPositionOldY = (int) (mY0 / mSize);
        if (mItIsPlayer) {
            mPlayingOnAMap.NewBigSteamPlayer(mX0, mY0, mAngle);
            mPlayingOnAMap.NewBigSteamForRocetPlayer(mX0, mY0, mAngle + 50);
            // Each neighbour index is one off the drone's cell, so the drone's cell must not lie
            // on the outer row or column of mPosition.
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];
            DoItDamage();
            Constants.mEarthquake = true;
            Constants.mEarthquakeEpicentreX = mX0;
            Constants.mEarthquakeEpicentreY = mY0;
        } else {
            mPlayingOnAMap.NewBigSteamAI(mX0, mY0, mAngle);
            mPlayingOnAMap.NewBigSteamForRocetAI(mX0, mY0, mAngle + 50);
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX][mPositionOldY - 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY - 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX - 1][mPositionOldY + 1];
            DoItDamage();
            mIntPosition = Constants.mPosition[mPositionOldX + 1][mPositionOldY - 1];
            DoItDamage();
            Constants.mEarthquake = true;
            Constants.mEarthquakeEpicentreX = mX0;
            Constants.mEarthquakeEpicentreY = mY0;
        }

    }

    private void DoItDamage() {
        if (mIntPosition != 0) {
            if (mItIsPlayer) {
                // Serials 1..mNumberOfFreeObjectsPlayer are player units and the next
                // mNumberOfFreeObjectsAI are AI units, so only the opposite side is hit. Empty
                // cells and obstacles never are.
                if (mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)) {
                    // The -240 is scaled by the target's mSave; a drone with save 0.8 loses 192.
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-240);
                }
            } else {
                if (mIntPosition > 0 & mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                    mPlayingOnAMap.mGameObjects[mIntPosition].ChangeWounds(-240);
                }
            }
        }
    }

    /**
     * процедура выстрела
     */
    public void takeAShot() {
        // With mSlowness 20 the counter climbs from 0 to 20 over 20 ticks after a shot, so the
        // drone fires at most once every 21 ticks while facing the enemy.
        if (mSlownessCounter >= mSlowness) {
            // With mCriticalHit 6, six shots raise the counter to 6 and the seventh deals triple
            // damage, so -16 becomes -48.
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage = 3 * mDamage;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }
            // The shot starts a third of a cell toward the enemy. mCos and mSin of mAngle point
            // the same way, because a shot is only taken with zero angle difference.
            mShotStartX = mX0 + (mVectorToEnemyNormX * mSize) / 3f;
            mShotStartY = mY0 + (mVectorToEnemyNormY * mSize) / 3f;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewDrakhkeenShotPlayer(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
            } else {
                mPlayingOnAMap.NewDrakhkeenShotAI(mShotStartX, mShotStartY, Constants.mCos[mAngle], Constants.mSin[mAngle], mAngle, mDamage, this, mDistanceToEnemy);
            }
            mSlownessCounter = 0;
            // The counter is 0 only right after a tripled shot. Dividing after the shot has been
            // created restores the base damage exactly: -48 / 3 = -16.
            if (mCriticalHitCounter == 0) {
                mDamage = mDamage / 3;
            }

        } else {
            mSlownessCounter++;
        }
    }

    /**
     * процедура поворота до финишной точки
     */
    public void RotateStep() {
        mIntAngle = mAngleEnd - mAngle;
        // Within ±180 the sign of the difference is the short way round; outside it, turning the
        // other way is shorter. Example: angle 350 and target 10 give -340, so the drone adds 3
        // and wraps past 0.
        if (mIntAngle <= 180 & mIntAngle >= -180) {
            if (mIntAngle > 0) {
                // The drone turns 3 degrees per tick while more than 20 off, then 1 degree, so it
                // lands exactly on mAngleEnd.
                if (mIntAngle > 20) {
                    mAngle = mAngle + 3;
                } else {
                    mAngle++;
                }
            } else {
                // A difference of 0 also lands in this branch, so a turn to the current heading
                // costs one tick down and one tick back up.
                if (mIntAngle < -20) {
                    mAngle = mAngle - 3;
                } else {
                    mAngle--;
                }
            }
        } else {
            if (mIntAngle > 0) {
                mAngle = mAngle - 3;
            } else {
                mAngle = mAngle + 3;
            }
        }
        // These checks keep mAngle in 0..359. mAngleEnd must lie in the same range or the equality
        // below is never reached.
        if (mAngle < 0) {
            mAngle = mAngle + 360;
        }
        if (mAngle > 359) {
            mAngle = mAngle - 360;
        }
        if (mAngleEnd == mAngle) {
            //поворот завершен, включаем следующее действие юнита:
            //0 - ничего, 1 - движение (Step), 2 - атака (War)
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

    /**
     * @param vectorX x-coordinate
     * @param vectorY y-coordinate
     * @return angle in degree
     */
    private int getAngleBetweenOxAndVector(float vectorX, float vectorY) {
        if (vectorY >= 0) {
            // vectorX in [-1, 1] gives indexes from 0 to 2 * mArcConst. The sign of vectorY picks
            // the table for the upper or lower half-plane; its size is never used.
            return Constants.mArcCos12[Math.round(Constants.mArcConst * (1 - vectorX))];
        } else {
            return Constants.mArcCos34[Math.round(Constants.mArcConst * (1 - vectorX))];
        }
    }

    /**
     * метод поворота
     * устанавливает финишный угол поворота
     *
     * @param toAngle угол в градусах
     * @param nextActionNumber действие после поворота
     */
    @Override
    public void Rotate(int toAngle, int nextActionNumber) {
        // nextActionNumber is 0 for idle, 1 for move and 2 for attack. RotateStep applies it once
        // mAngle reaches toAngle.
        mAngleEnd = toAngle;
        mNumberOfNextAction = nextActionNumber;
        //устанавливаем индикатор вращени в положение включено
        mRotateIndicator = true;
    }

    @Override
    public void AddTurret(GameObject gameObject) {
    }

    @Override
    public void War(GameObject gameObject) {
    }

    @Override
    public void Die() {
        //убираем обьект с поля
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        //и также убираем обьект из отряда
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying() {
        mAlpha = mAlpha - 0.03f;
        // At 0.03 per tick the fade from 1 takes about 32 ticks. Then mWoundsSave (240) is
        // credited to the opposing side's hit counter.
        if (mAlpha <= 0.05d) {
            if (mItIsPlayer) {
                Constants.mHitAICounter = (int) (Constants.mHitAICounter + mWoundsSave);
            } else {
                Constants.mHitPlayersCounter = (int) (Constants.mHitPlayersCounter + mWoundsSave);
            }
            // Revival is tried a second time only when the first call returns false. Die runs only
            // if both calls fail.
            if (!this.Revival() && !this.Revival()) {
                Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int wound) {
        // wound is negative for damage and scaled by mSave, so -16 at save 0.8 removes 12.8.
        mWounds = mWounds + mSave * wound;
        if (mWounds <= 0) {
            mIsAlive = false;
            // The cell is freed before Explosion, so the blast touches only the neighbours.
            Constants.mPosition[(int) (mX0 / mSize)][(int) (mY0 / mSize)] = 0;
            Explosion();
        }
    }

    private void Recovery() {
        // Every mRecoveryInt ticks the base stats saved in the constructor are put back.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            //если клетка поля под юнитом ему не принадлежит, юнит уничтожается
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            // mSave was restored just above, so -1000000 scaled by 0.75 or 0.8 far exceeds the 240
            // or 280 starting wounds and always kills the drone.
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }
        } else {
            mRecoveryIntCounter++;
        }
    }

    @Override
    public void DoIt() {
        // Nothing updates while units are being allocated.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                // One action runs per tick, in priority order: move, then turn, then attack.
                // Recovery and Experience run on every live tick.
                if (mGoToIndicator) {
                    Step();
                } else if (mRotateIndicator) {
                    RotateStep();
                } else if (mWarIndicator) {
                    War();
                }
                Recovery();
                Experience();
                if (mAlpha < 0.98f) {
                    mAlpha += 0.02f;
                }
            } else {
                ItIsDying();
            }
        }
    }
}
