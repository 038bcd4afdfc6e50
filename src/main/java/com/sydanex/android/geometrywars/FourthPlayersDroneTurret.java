package com.sydanex.android.geometrywars;

/**
 * Turret of the drone hero. It rides on mTankBody and keeps its own rotation relative to the body.
 * It aims at mEnemyObject and fires homing missiles from two alternating muzzles. In player mode a
 * held stick steers and fires it directly.
 */
public class FourthPlayersDroneTurret extends GameObject {
                                                                    //остальные переменные в классе GameObject
    private int mAngleBetweenThisObjectAndEnemy; //угол между данным юнитом и вражеским юнитом
    private int mRotateStepCounter; //шаг поворота

    private float mDistanceToEnemy; //переменные для вычислений
    private float[] mSin = new float[360];
    private float[] mCos = new float[360];
    private float mShotStartX, mShotStartY; //координаты точки выстрела
    private boolean mLeftOrRightCannon = true; //выбор пушки
    private int mSlowness, mSlownessCounter; //поправки на скорострельность

    private float mPlayersDroneTurretVector; //высчисление рычага
    private float mPlayersDroneTurretVectorX;
    private float mPlayersDroneTurretVectorY;
    private int mAngleOfOwnRotate; //переменная для собственного поворота

    private int mNumberOfNextAction; //следующее действие после поворота
    private int mIntOwnAngle, mAngleOwnEnd; //переменные для собственного
    private int mIntAngle; //поворота

    FourthPlayersDroneTurret(int Angle, float Size, int SerialNumberOfUnit, //конструктор
                                  PlayingOnAMap PlayingOnAMap, GameObject RotateObject,
                                  boolean ItIsPlayer) {
        super();
        // Player and AI copies take separate unit numbers, 355 for the player and 483 for the AI.
        // That number indexes Constants.mUnitIsImproved.
        if (ItIsPlayer) {
            mInterval = 0; //интервал для разделения имен отрядов
        } else {
            mInterval = 128; //интервал для разделения
        }                    //отрядов разных игроков
        mUnitNumber = 355 + mInterval; //номер отдельного юнита
        mItIsTurretIndicator = true; //индикатор турели
        // Both branches differ only in damage: the improved turret deals -240 per missile and the
        // normal one -120. Damage is kept negative as it is passed to the missile.
        if (Constants.mUnitIsImproved[mUnitNumber]){ //если юнит улучшенный
            mRangeOfCannon = 80 * Size; //дальность орудий
            // A shot leaves only when the counter exceeds mSlowness, so with 10 one shot goes out
            // on every 12th fire call.
            mSlowness = 10; //поправка на скорострельность (больше - медленней)
            mSlownessCounter = mSlowness; //счетчик скорострельности
            mDamage = -240; //урон ракет
            // Every (mCriticalHit+1)th shot is critical; with 4, shots 5, 10, 15 and so on deal
            // triple damage.
            mCriticalHit = 4;
            //возможность критического удара
        } else { //если юнит обычный
            mRangeOfCannon = 80 * Size; //дальность орудий
            mSlowness = 10; //поправка на скорострельность (больше - медленней)
            mSlownessCounter = mSlowness; //счетчик скорострельности
            mDamage = -120; //урон ракет
            mCriticalHit = 4;
            //возможность критического удара
        }
        mAngle = Angle; //вызов остальных параметров
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = PlayingOnAMap;
        mTankBody = RotateObject;
        mItIsPlayer = ItIsPlayer;
        mCriticalHitSave = mCriticalHit; //сохранение критического удара
        mSaveSave = mSave; //сохранение спасброска
        mVelocityStaticSave = mVelocityStatic; //сохранение скорости
        mRangeOfCannonSave = mRangeOfCannon; //сохранение дальности
        // The recovery delay comes from a shared ring of 50 random values. Each new unit takes the
        // next one, and the counter wraps to 0 after 49, so the table needs at least 50 entries.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        //случайный элемент восстановления
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;

        mAngleOfOwnRotate = 0; //поворот

        // Tables are indexed by whole degrees, so mAngle must stay within 0..359 wherever it
        // indexes them.
        for (int i = 0; i < 360; i++){
            double f = (((double) i) * (Math.PI)/180);
            mCos[i] = (float) Math.cos(f); //заполнение таблиц
            mSin[i] = (float) Math.sin(f); //косинусов и синусов
        }
        mX0 = RotateObject.mX0; //позиция турели
        mY0 = RotateObject.mY0;
    }

    /**
     * Follow the body: the turret angle is the body angle plus own rotation, wrapped by % 360.
     * This stays within 0..359 only while both parts are non-negative.
     */
    private void Step(){ //шаг
        //движение
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        //поворот турели
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }
    private void StepForDroneControl(){ //шаг
        //движение
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
        //определение отклонения рычага в драйвах друоном
        mPlayersDroneTurretVectorX = Constants.mPlayersDroneTurretVectorX;
        mPlayersDroneTurretVectorY = Constants.mPlayersDroneTurretVectorY;
        // Stick length. Below 0.01 the stick counts as released and the last angle is kept, which
        // also avoids dividing by a near-zero length. Only the sign of Y matters to
        // getAngleBetweenOxAndVector, so only X is divided.
        mPlayersDroneTurretVector = Constants.Sqrt(mPlayersDroneTurretVectorX *
                mPlayersDroneTurretVectorX + mPlayersDroneTurretVectorY *
                mPlayersDroneTurretVectorY);
        //расчет угла поворота
        if (mPlayersDroneTurretVector > 0.01f) { //если рычаг отклонили
            //вычисление угла поворота
            mAngle = getAngleBetweenOxAndVector(mPlayersDroneTurretVectorX /
                                                mPlayersDroneTurretVector,
                                                mPlayersDroneTurretVectorY);
            // Store the aim as rotation relative to the body so Step keeps it when the body turns.
            // For example, aim 10 with body 350 gives -340, which wraps to 20.
            mAngleOfOwnRotate = mAngle - mTankBody.mAngle; //угол поворот
            if (mAngleOfOwnRotate >= 360) mAngleOfOwnRotate -= 360;
            if (mAngleOfOwnRotate < 0) mAngleOfOwnRotate += 360;
        }
    }
    /**
     * During unit placement the turret faces the body's direction, ignoring its own rotation.
     */
    private void StepForTurretAllocation(){ //шаг при установке турели
        mAngle = mTankBody.mAngle;
        //поворот турели
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    /**
     * Starts combat against EnemyObject and cancels any pending own rotation.
     */
    public void War(GameObject EnemyObject) { //запустить отряд на объект с начала боя
        mEnemyObject = EnemyObject; //вражеский объект
        mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;
        mWarIndicator = true; //индикатор боя
        mRotateOwnIndicator = false;
    }

    public void War() { //фаза боя
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {
                //находим позицию вражеского объекта
                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0/mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0/mSize)];
                //ставим индикаторы боя и поворота в false
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;
                //вычисления для стрельбы
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0) * (mEnemyX - mX0) +
                        + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
                //если дистация до вражеского объекта меньше дальности
                if (mDistanceToEnemy < mRangeOfCannon) {
                    //находим угол между собственным поворотом и вражеским объектом
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(
                            mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    // Fire only on an exact whole-degree match; the angles come from integer
                    // tables, so exact equality is reachable.
                    if (mAngleBetweenThisObjectAndEnemy == 0) { //если угол равен нулю то стреляем
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else {
                        //если нет то поворачиваемся на вражеский объект
                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        mWarIndicator = false;
                        mRotateStepCounter++;
                        // The counter grows with each re-aim that ends without a shot. On every
                        // 20th, if the body has no move order, the body is nudged 10 degrees.
                        if (mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            if (!mTankBody.mGoToIndicator) {
                                //вызов фукции для установки нового угла поворота
                                mTankBody.Rotate(
                                        (mTankBody.mAngle + 10) % 360, 0);
                            }
                        }
                    }
                } else { //если дистанция до врага больше дальности
                    // Out of range: the body closes in unless it is already moving, and the turret
                    // turns back to face along the body.
                    if (!mTankBody.mGoToIndicator) {
                        //вызов фукции для сближения с врагом
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            } else { //если вражеский объект мертв
                //удаляем его из поля зрения
                DeleteEnemyUnit();
            }
        } else { //если вражеский объект стерт
            //удаляем его из поля зрения
            DeleteEnemyUnit();
        }
    }

    /**
     * Drops the target on both turret and body, clears player and obstacle orders, and points the
     * turret forward.
     */
    private void DeleteEnemyUnit() {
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

    /**
     * Same firing rules as takeAShot, but along the current angle without waiting for alignment
     * with an enemy. Rate, critical and muzzle rules must stay in step with takeAShot.
     */
    private void TakeAShotForDroneControl(){ //выстрелить для драйва друоном
        if (mSlownessCounter > mSlowness) { //если скорострельность в порядке
            //критический удар
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }
            if (mLeftOrRightCannon){ //чередуем пушки
                //перемещаем точку начала выстрела
                mShotStartX = mX0 + (mCos[mAngle] - 0.2f * mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + 0.2f * mCos[mAngle]) * mSize;
                if (mItIsPlayer){
                    //делаем само-наводящийся снаряд
                    mPlayingOnAMap.NewHomingPlayersDroneMissilePlayer(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                } else {
                    mPlayingOnAMap.NewHomingPlayersDroneMissileAI(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                }
                mLeftOrRightCannon = false; //чередуем пушки
            } else {
                //перемещаем точку начала выстрела
                mShotStartX = mX0 + (mCos[mAngle] + 0.2f * mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - 0.2f * mCos[mAngle]) * mSize;
                if (mItIsPlayer){
                    //делаем само-наводящийся снаряд
                    mPlayingOnAMap.NewHomingPlayersDroneMissilePlayer(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                } else {
                    mPlayingOnAMap.NewHomingPlayersDroneMissileAI(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                }
                mLeftOrRightCannon = true; //чередуем пушки
            }
            mSlownessCounter = 0; //сбрасываем скорострельность
            // Undo the tripling right after a critical shot; -360 / 3 gives back -120 exactly.
            if (mCriticalHitCounter == 0) mDamage /= 3;
        } else {
            mSlownessCounter++; //идет перезарядка
        }
    }
    public void takeAShot(){ //выстрелить
        if (mSlownessCounter > mSlowness) { //если скорострельность в порядке
            //критический удар
            if (mCriticalHitCounter >= mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else {
                mCriticalHitCounter++;
            }
            if (mLeftOrRightCannon){ //чередуем пушки
                //перемещаем точку начала выстрела
                mShotStartX = mX0 + (mCos[mAngle] - 0.2f * mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + 0.2f * mCos[mAngle]) * mSize;
                if (mItIsPlayer){
                    //делаем само-наводящийся снаряд
                    mPlayingOnAMap.NewHomingPlayersDroneMissilePlayer(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                } else {
                    mPlayingOnAMap.NewHomingPlayersDroneMissileAI(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                }
                mLeftOrRightCannon = false; //чередуем пушки
            } else {
                //перемещаем точку начала выстрела
                mShotStartX = mX0 + (mCos[mAngle] + 0.2f * mSin[mAngle]) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - 0.2f * mCos[mAngle]) * mSize;
                if (mItIsPlayer){
                    //делаем само-наводящийся снаряд
                    mPlayingOnAMap.NewHomingPlayersDroneMissilePlayer(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                } else {
                    mPlayingOnAMap.NewHomingPlayersDroneMissileAI(mShotStartX, mShotStartY,
                            mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody,
                            mRangeOfCannon);
                }
                mLeftOrRightCannon = true; //чередуем пушки
            }
            mSlownessCounter = 0; //сбрасываем скорострельность
            if (mCriticalHitCounter == 0) mDamage /= 3;
        } else {
            mSlownessCounter++; //идет перезарядка
        }
    }

    public void RotateOwn(int AngleOwnEnd) { //поворот
        mAngleOwnEnd = AngleOwnEnd;
        mRotateOwnIndicator = true;
    }
    /**
     * Turns own rotation toward mAngleOwnEnd by 3 degrees while more than 20 away, then by 1, so
     * it never overshoots. Adding 357 or 359 subtracts 3 or 1 without going negative before % 360.
     */
    public void RotateOwnStep() { //шаг поворота турели
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate; //разность между целевым и текущим углом
        if (mIntOwnAngle == 0) {
            mRotateOwnIndicator = false; //повернулись на нужный угол
        } else {
                                                                  //если разность в пределах
            if ((mIntOwnAngle >= -180) & (mIntOwnAngle <= 180)) { //180 то поворачиваем
                if (mIntOwnAngle > 0) {                           //кратчайшим путем
                    if (mIntOwnAngle > 20) {
                        mAngleOfOwnRotate += 3;
                    } else {
                        mAngleOfOwnRotate++;
                    }
                } else {
                    if (mIntOwnAngle < -20) {
                        mAngleOfOwnRotate += 357;
                    } else {
                        mAngleOfOwnRotate += 359;
                    }
                }
            } else { //иначе поворачиваем в обратную сторону
                // With a difference beyond 180 the other way round is shorter; for example, going
                // from 10 to 350 turns down through 0.
                if (mIntOwnAngle > 0) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 3;
                }
            }
        }
        mAngleOfOwnRotate %= 360; //приводим угол к диапазону от 0 до 359
    }
    /**
     * VectorX must be within -1..1, so the index round(mArcConst*(1-X)) runs 0..2*mArcConst. The
     * sign of Y alone picks the table, so Y need not be normalised.
     */
    private int getAngleBetweenOxAndVector(float VectorX, float VectorY){ //получение угла по вектору
        if (VectorY >= 0){
            return Constants.mArcCos12[Math.round(Constants.mArcConst*(1f-VectorX))];
        }
        else {
            return Constants.mArcCos34[Math.round(Constants.mArcConst*(1f-VectorX))];
        }
    }

    /**
     * Drives own rotation until the absolute angle, recomputed by Step from body plus own
     * rotation, equals mAngleEnd. Next action 0 just stops, 2 stops and resumes war, and any other
     * value leaves rotation on.
     */
    public void RotateStep() { //шаг поворота
        mIntAngle = mAngleEnd - mAngle; //разность между целевым и текущим углом
        if ((mIntAngle <= 180) & (mIntAngle >= -180)) { //если в пределах 180 то поворачиваем
            if (mIntAngle > 0) {                        //кратчайшим путем
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate += 3;
                } else {
                    mAngleOfOwnRotate++;
                }
            } else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else {
                    mAngleOfOwnRotate += 359;
                }
            }
        } else { //иначе поворачиваем в обратную сторону
            if (mIntAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else {
                mAngleOfOwnRotate += 3;
            }
        }
        mAngleOfOwnRotate %= 360; //приводим угол к диапазону от 0 до 359
        //и высчитывем следующий угол
        Step();
        if (mAngle == mAngleEnd){ //если повернулись на нужный угол то
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }
    public void Rotate(int AngleEnd, int NumberOfNextAction) { //поворот
        mAngleEnd = AngleEnd; //угол поворота
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true; //индикатор поворота
    }

    public void Die() { //смерть
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    /**
     * Fades by 0.03 per call; starting from alpha 1, the unit is removed on about the 34th call.
     */
    public void ItIsDying() { //умирание
        mAlpha -= 0.03f; //затухание
        if (mAlpha <= 0) {
            Die();
        }
    }

    /**
     * Every mRecoveryInt+1 calls, restores critical, save, speed and range from the values saved
     * at construction, undoing any temporary changes to them.
     */
    private void Recovery() { //механика восстановления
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

    public void DoIt() { //исполнение фаз существования
        if (mItIsPlayer) {
            // During unit placement the turret only follows the body, alive or not.
            if (!Constants.mItIsUnitsAllocation) {
                if (mIsAlive) { //стандартная жизнь
                    // While the stick is held, the player steers and fires the turret by hand, and
                    // automatic aiming, war and recovery are skipped.
                    if (!Constants.mRightPointIsDown) {
                        if (mRotateIndicator) {
                            RotateStep();
                        } else {
                            Step();
                        }
                        if (mWarIndicator) {
                            War();
                        } else {
                            if (mRotateOwnIndicator) {
                                RotateOwnStep();
                            }
                        }
                        Recovery();
                    } else {
                        StepForDroneControl();
                        TakeAShotForDroneControl();
                    }
                } else { //смерть
                    ItIsDying();
                }
            } else StepForTurretAllocation();
        } else { //ИИ
            if (!Constants.mItIsUnitsAllocation) {
                if (mIsAlive) { //стандартная жизнь
                    if (mRotateIndicator) {
                        RotateStep();
                    } else {
                        Step();
                    }
                    if (mWarIndicator) {
                        War();
                    } else {
                        if (mRotateOwnIndicator) {
                            RotateOwnStep();
                        }
                    }
                    Recovery();
                } else { //смерть
                    ItIsDying();
                }
            } else StepForTurretAllocation();
        }
    }

    /**
     * Left empty: the turret never moves on its own and its position comes from mTankBody. Wound
     * changes are ignored.
     */
    public void GoTo(float TargetX, float TargetY) { }
    public void GoTo(float TargetX, float TargetY, float OwnX, float OwnY) { }
    public void GoTo(float TargetX, float TargetY, float OwnX, float OwnY,
                     float VectorX, float VectorY) { }
    public void GoToWar(GameObject EnemyObjectIteration) { }
    public void AddTurret(GameObject GameObjectInteration) { }
    public void CreateSound() { }
    public void ChangeWounds(int WoundsYet) { }
}
