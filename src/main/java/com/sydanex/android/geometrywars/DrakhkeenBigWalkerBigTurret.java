/*
 * Drives a turret mounted on a walker body, advanced once per frame through DoIt. Each frame the
 * turret copies the body's position and adds its own rotation offset to the body's heading. When
 * it has a target, War measures the distance and bearing and fires an energy shot once aimed and
 * in range. If it is not aimed, War asks Rotate to swing the turret round, and War runs again once
 * the turret is aligned. Out of range, it hands the chase to the body and swings back to centre.
 * Separately, every 51 frames it scans the grid straight ahead and launches a rocket at the first
 * enemy cell found, alternating between the left and right tubes.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DrakhkeenBigWalkerBigTurret extends GameObject {
    
    //номер след. действия
    // (0 - просто поворот, 2 - огонь)
    private int mNumberOfNextAction;
    
    //счётчик шагов поворота
    private int mRotateStepCounter = 0;
    
    //ракеты поочерёдно с левого и правого борта
    private boolean mLeftOrRightCannon = true;
    
    //счётчик скорострельности
    private int mSlownessCounter;
    
    //угол поворота самой башни (либо прицел)
    private int mAngleOfOwnRotate;
    
    //угол выбора конечного значения поворота
    private int mAngleOwnEnd;
    
    //и разница углов
    private int mIntOwnAngle;
    
    //счётчик ракет
    private int mRocetCounter;
    
    //координаты для вывода снаряда
    private float mShotStartX, mShotStartY;
    
    /**
     * Signed difference in degrees between the bearing to the enemy and the turret's current
     * absolute angle; zero means the turret is aimed.
     */
    private int mAngleBetweenThisObjectAndEnemy;
    /**
     * Difference between the rotation goal mAngleEnd and the current absolute angle, recomputed on
     * each RotateStep.
     */
    private int mIntAngle;
    /**
     * Distance to the enemy's cell position; it is also passed to the spawned energy shot.
     */
    private float mDistanceToEnemy;
    
    //конструктор
    DrakhkeenBigWalkerBigTurret(int angle, float size,
            int serialNumberOfUnit, PlayingOnAMap playingOnAMap, GameObject tankBody,
                    boolean itIsPlayer) {
        // Player units use offset 0 and AI units use 128, so one upgrade table holds separate
        // entries for each side; here the index is 333 or 461.
        if (itIsPlayer) {
            mInterval = 0;
        } else mInterval = 128;
        mUnitNumber = 333 + mInterval;
        mItIsTurretIndicator = true;//это башня
        // Upgraded turrets differ only in damage, -280 instead of -250; damage is stored as a
        // negative number.
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            mRangeOfCannon = 80 * size;
            mSlowness = 20;//скорость стрельбы
            mSlownessCounter = 20;
            mDamage = -280;//повреждения
            mCriticalHit = 6;//через сколько выстрелов критический урон
        } else {
            mRangeOfCannon = 80 * size;
            mSlowness = 20;//скорость стрельбы
            mSlownessCounter = 20;
            mDamage = -250;//повреждения
            mCriticalHit = 6;//через сколько выстрелов критический урон
        }
        mAngle = angle;//угол, под которым стоит юнит
        mSize = size;//размер
        mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1;
        mPlayingOnAMap = playingOnAMap;
        mTankBody = tankBody;
        mItIsPlayer = itIsPlayer;
        //сохраняем данные для восстановления
        mCriticalHitSave = mCriticalHit;
        // mSave and mVelocityStatic are not set in this constructor, so their inherited values are
        // what gets saved for Recovery.
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // The recovery delay is drawn from a shared table of 50 pre-generated values, and the
        // shared index advances and wraps at 50, so successive units get different delays.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants
                .mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        mAngleOfOwnRotate = 0;
        mX0 = tankBody.mX0;
        mY0 = tankBody.mY0;
        // A random start between 0 and 49 staggers the rocket scans of turrets created together.
        mRocetCounter = new Random().nextInt(50);
    }
    
    /**
     * The absolute angle is the body heading plus the own offset, so the turret turns with the
     * body; for example, body 350 and offset 20 give 10.
     */
    private void Step () {
        //к углу платформы прибавляем собственный угол башни
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate) % 360;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }
    
    /**
     * During unit placement the own offset is ignored and the turret simply mirrors the body.
     */
    private void StepForTurretAllocation () {//для расстановки юнитов
        mAngle = mTankBody.mAngle;
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }
    
    /**
     * The turret never approaches a target itself; when the target is out of range, War sends the
     * body through the body's own GoToWar.
     */
    @Override
    public void GoToWar(GameObject enemyObject) {
        ;
    }
    
    /**
     * Arms the turret: DoIt will call War() on the following frames, and any pending return to
     * centre is cancelled.
     */
    @Override
    public void War(GameObject enemyObject) {
        //сохраняем врага
        mEnemyObject = enemyObject;
        mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
        mWarIndicator = true;
        mRotateOwnIndicator = false;
    }
    
    @Override
    public void War () {
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) {//если вражеский юнит не мёртв
                // Enemy coordinates are looked up from its grid cell index in the coordinate
                // tables, so aim is taken at the cell position rather than the exact point.
                mEnemyX = Constants.mPositionCoordinateX[(int)
                        (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int)
                        (mEnemyObject.mY0 / mSize)];
                // While the turret is engaging, the body's own fight and approach flags are
                // cleared.
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                mRotateOwnIndicator = false;
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)
                        * (mEnemyX - mX0)
                        + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0)
                        / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0)
                        / mDistanceToEnemy;
                if (mDistanceToEnemy < mRangeOfCannon) {
                    // Firing needs an exact integer match. Otherwise Rotate targets the enemy
                    // bearing with next action 2, and War is suspended until RotateStep reaches
                    // that angle and sets mWarIndicator again.
                    if ((mAngleBetweenThisObjectAndEnemy =
                            (getAngleBetweenOxAndVector(
                                    mVectorToEnemyNormX,
                                    mVectorToEnemyNormY) - mAngle))
                                            == 0){//пора стрелять
                        takeAShot();
                        mRotateStepCounter = 0;
                    } else {//пора поворачиваться
                        Rotate (mAngle + mAngleBetweenThisObjectAndEnemy, 2);
                        mWarIndicator = false;
                        // The counter counts how many times the turret had to re-aim without
                        // firing. On the 20th, a body that is standing still is also turned 10
                        // degrees, so a heading of 355 becomes 5.
                        if (++mRotateStepCounter == 20) {
                            mRotateStepCounter = 0;
                            //слишком долго поворачиваемся - доворачиваем и платформу
                            if (!mTankBody.mGoToIndicator) {
                                mTankBody.Rotate((mTankBody.mAngle + 10) % 360, 0);
                            }
                        }
                    }
                } else {//мы не можем дострелить до врага
                    // Out of range: a stationary body is sent after the enemy, and the turret
                    // swings back to offset 0 through RotateOwnStep.
                    if (!mTankBody.mGoToIndicator) {
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            } else {
                // A dead or missing target clears the engagement on both the turret and the body.
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }
    
    /**
     * Resets every target and order flag shared with the body so that neither keeps fighting, then
     * re-centres the turret.
     */
    private void DeleteEnemyUnit() {
        mRotateStepCounter = 0;
        mEnemyObject = null;
        mWarIndicator = false;
        mTankBody.mEnemyObject = null;
        mTankBody.mGoToWarIndicator = false;
        mTankBody.mWarIndicator = false;
        mTankBody.mWarTurretIndicator = false;
        //и цель не считается выбранной
        mTankBody.mPlayersOrder = false;
        mTankBody.mObstacleOrder = false;
        RotateOwn (0);
        DistanceNow();
        mTankBody.DistanceNow();
    }
    
    public void takeAShot () {
        // Cooldown: the counter rises once per call that is not ready, so after a shot 20 calls
        // pass and the 21st fires again.
        if (mSlownessCounter >= mSlowness) {
            //критический выстрел утраивает повреждения
            if (mCriticalHitCounter >=
                    mCriticalHit) {
                mDamage *= 3;
                mCriticalHitCounter = 0;
            } else mCriticalHitCounter++;
            //снаряд появляется перед башней в сторону врага
            mShotStartX = mX0 + mVectorToEnemyNormX * 1.8f
                    * mSize;
            mShotStartY = mY0 + mVectorToEnemyNormY
                    * 1.8f * mSize;
            // Player turrets and AI turrets call different spawn methods on the map.
            if (mItIsPlayer) {
                mPlayingOnAMap.NewEnergyShotWithBlackSteamPlayer(mShotStartX, mShotStartY,
                        mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody,
                                mDistanceToEnemy);
            } else {
                mPlayingOnAMap.NewEnergyShotWithBlackSteamAI(mShotStartX, mShotStartY,
                        mVectorToEnemyNormX, mVectorToEnemyNormY, mAngle, mDamage, mTankBody,
                                mDistanceToEnemy);
            }
            mSlownessCounter = 0;
            //возвращаем обычные повреждения после критического выстрела
            if (mCriticalHitCounter == 0) {
                mDamage /= 3;}
        } else {
            //пушка ещё не дождалась времени
            mSlownessCounter++;
        }
    }
    
    /**
     * Only records the target own offset; the turning happens one step per frame in RotateOwnStep
     * on frames when War is not running. The parameter shadows the mAngle field.
     */
    public void RotateOwn (int mAngle) {
        mAngleOwnEnd = mAngle;
        mRotateOwnIndicator = true;
    }
    
    public void RotateOwnStep() {
        // Moves the offset alone, 3 degrees while more than 20 away and 1 degree after that.
        // Adding 357 or 359 subtracts 3 or 1 while keeping the value non-negative before the
        // modulo. A difference beyond ±180 turns the other way along the shorter arc: offset 350
        // with goal 0 gives -350, so the offset steps up to 353.
        if ((mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate) == 0) {
            mRotateOwnIndicator = false;
        //если угол лежит в пределах от -180 до + 180
        } else
        if (mIntOwnAngle >= -180 & mIntOwnAngle <= 180) {
            if (mIntOwnAngle > 0) {
                if (mIntOwnAngle > 20) {
                    //поворот на 3 градуса
                    mAngleOfOwnRotate += 3;
                } else mAngleOfOwnRotate++;
            } else {
                //если отрицательно, то вычитаем через прибавление
                //357 (-3) или 359 (-1)
                if (mIntOwnAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else mAngleOfOwnRotate += 359;
            }
        } else {//если больше 180 или меньше -180
            if (mIntOwnAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else mAngleOfOwnRotate += 3;
        }
        mAngleOfOwnRotate %= 360;
    }
    
    //угол вектора к оси Ox по таблицам арккосинусов
    private int getAngleBetweenOxAndVector(float x, float y) {
        // The x of a unit vector lies in -1..1, so the table index runs from 0 (x = 1) to twice
        // mArcConst (x = -1). The sign of y picks the table for the upper or lower half-plane,
        // since arccos alone cannot tell them apart.
        if (y >= 0) {
            return Constants.mArcCos12[Math.round((1 - x) * Constants.mArcConst)];
        }
        return Constants.mArcCos34[Math.round((1 - x) * Constants.mArcConst)];
    }
    
    public void RotateStep () {//поворот башни на каждом кадре
        // Compares the absolute angle with the goal but moves only the own offset. Step then
        // rebuilds mAngle from that offset, so any turning of the body during the swing is
        // included in the next comparison.
        mIntAngle = mAngleEnd - mAngle;
        //если угол лежит в пределах от -180 до + 180
        if (mIntAngle <= 180 & mIntAngle >= -180) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {
                    mAngleOfOwnRotate += 3;
                } else mAngleOfOwnRotate++;
            } else {
                if (mIntAngle < -20) {
                    mAngleOfOwnRotate += 357;
                } else mAngleOfOwnRotate += 359;
            }
        } else {//если больше 180 или меньше -180
            if (mIntAngle > 0) {
                mAngleOfOwnRotate += 357;
            } else mAngleOfOwnRotate += 3;
        }
        mAngleOfOwnRotate %= 360;
        Step();
        // Once aligned, action 0 just stops; action 2 also re-enables War so the turret can fire.
        if (mAngle == mAngleEnd) {
            if (mNumberOfNextAction == 0) {
                mRotateIndicator = false;
            }
            if (mNumberOfNextAction == 2) {
                mRotateIndicator = false;
                mWarIndicator = true;
            }
        }
    }
    
    @Override
    public void Rotate (int mAngle, int numberOfNextAction) {
        // The parameter mAngle shadows the field; the goal is an absolute angle, not one relative
        // to the body.
        mAngleEnd = mAngle;
        //запоминаем действие, которое следует выполнить в конце
        mNumberOfNextAction = numberOfNextAction;
        //запускаем функцию
        mRotateIndicator = true;
    }
    
    @Override
    public void Die() {
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }
    
    @Override
    public void ItIsDying() {
        // Fades from alpha 1 by 0.03 per frame, so removal comes on about the 34th frame.
        mAlpha -= 0.03f;
        if (mAlpha <= 0) Die();
    }
    
    private void Recovery() {
        // After mRecoveryInt frames, stats changed elsewhere return to the values saved in the
        // constructor, and the count starts over.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        } else mRecoveryIntCounter++;
    }
    
    public void CheckTheForwardEnemy() {
        //ищем врага прямо по курсу башни
        for (int i = 1; i<30; i++) {
            // Sample points are one cell apart along the turret's heading, from 1 to 29 cells
            // ahead, converted to grid indices; index 0 on either axis fails the bounds test.
            int mCellX = (int) ((mX0 + mSize * i * Constants.mCos[mAngle]) / mSize);
            int mCellY = (int) ((mY0 + i * mSize * Constants.mSin[mAngle]) / mSize);
            if (mCellX > 0 & mCellX < Constants.mPosition.length
                    && mCellY > 0 & mCellY < Constants.mPosition[0].length) {
                int mCellValue = Constants.mPosition[mCellX][mCellY];
                // The player's turret targets values above mNumberOfFreeObjectsPlayer, up to that
                // number plus mNumberOfFreeObjectsAI; the AI turret targets 1 to
                // mNumberOfFreeObjectsPlayer. Only the nearest match fires, giving one rocket per
                // scan.
                if (mItIsPlayer) {
                    if (mCellValue > PlayingOnAMap.mNumberOfFreeObjectsPlayer &
                            mCellValue <= PlayingOnAMap.mNumberOfFreeObjectsPlayer
                                    + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                        takeARocetShot();
                        return;
                    }
                } else {
                    if (mCellValue > 0 &
                            mCellValue <= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                        takeARocetShot();
                        return;
                    }
                }
            }
        }
    }
    
    public void takeARocetShot () {
        //снаряд находится справа или слева от башни
        if (mLeftOrRightCannon) {
            // Left tube: a third of a size forward and size/1.7 along the left perpendicular
            // (-sin, cos) of the heading. The rocket's direction is the turret heading, not the
            // vector to the enemy, and its last argument is 20 sizes.
            mShotStartX = mX0
                    - (Constants.mSin[mAngle] / 1.7f - Constants.mCos
                        [mAngle] / 3) * mSize;
            mShotStartY = mY0
                    + (Constants.mCos[mAngle] / 1.7f + Constants.mSin
                        [mAngle] / 3) * mSize;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY,
                    Constants.mCos[mAngle], Constants.mSin[mAngle],
                            mAngle, mDamage, mTankBody, 20f * mSize);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY,
                        Constants.mCos[mAngle], Constants.mSin[mAngle],
                                mAngle, mDamage, mTankBody,
                                20f * mSize);
            }
            //через раз
            mLeftOrRightCannon = false;
        } else {
            // The right tube mirrors the left, using the same forward third and size/1.7 along
            // (sin, -cos).
            mShotStartX = mX0
                    + (Constants.mSin[mAngle] / 1.7f + Constants.mCos
                        [mAngle] / 3) * mSize;
            mShotStartY = mY0
                    - (Constants.mCos[mAngle] / 1.7f - Constants.mSin
                        [mAngle] / 3) * mSize;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewRocetForDronePlayer(mShotStartX, mShotStartY,
                        Constants.mCos[mAngle], Constants.mSin[mAngle],
                                mAngle, mDamage, mTankBody, 20f * mSize);
            } else {
                mPlayingOnAMap.NewRocetForDroneAI(mShotStartX, mShotStartY,
                        Constants.mCos[mAngle], Constants.mSin[mAngle],
                                mAngle, mDamage, mTankBody,
                                20f * mSize);
            }
            mLeftOrRightCannon = true;
        }
    }
    
    @Override
    public void DoIt () {
        // During unit placement only the position is followed; rockets, combat and recovery are
        // frozen.
        if (!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                
                //работа с ракетами
                if (mRocetCounter > 50) {
                    CheckTheForwardEnemy();
                    mRocetCounter = 0;
                } else mRocetCounter++;
                
                //поворачивается
                if (mRotateIndicator) {
                    RotateStep();
                } else Step();
                //боевые действия
                if (mWarIndicator) {
                    War();
                } else if (mRotateOwnIndicator) {
                    RotateOwnStep();
                }
                Recovery();
            } else ItIsDying();
        } else {
            StepForTurretAllocation();
        }
    }
    
    @Override
    public void AddTurret(GameObject turret) {
        
    }
    
    @Override
    public void CreateSound() {
        
    }
    
    @Override
    public void ChangeWounds(int damage) {

    }
    
    /**
     * The turret takes no movement orders of its own; its position always comes from the body
     * through Step.
     */
    @Override
    public void GoTo(float x, float y) {
        
    }
    
    @Override
    public void GoTo(float x, float y, float x1, float y1) {
        
    }
    
    @Override
    public void GoTo(float x, float y, float x1, float y1, float x2, float y2) {
        
    }
}
