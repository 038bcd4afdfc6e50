/*
 * Runs one twin-barrelled turret mounted on a tank body GameObject, driven once per tick through
 * DoIt. Each tick the turret copies its body's position and sets its heading to the body heading
 * plus its own offset mAngleOfOwnRotate. In combat, War measures the target and turns the turret
 * through Rotate and RotateStep by one to three degrees a tick. It fires through takeAShot when
 * aligned, or sends the body after the target when it is out of range. On the player side, holding
 * Constants.mRightPointIsDown switches to manual aiming from a shared vector in Constants; shots
 * go to mPlayingOnAMap, and the turret also writes many of its body's war and order flags.
 */
package com.sydanex.android.geometrywars;

public class ThirdPlayersDroneTurret extends GameObject{
    /**
     * Spawn point of the current barrel, rewritten before each of the two shots a volley fires.
     */
    private float mShotStartX,mShotStartY;
    /**
     * Target for RotateOwnStep, measured as an offset from the body heading rather than as a map
     * angle.
     */
    private int mAngleOwnEnd;
    /**
     * What RotateStep does once aligned: 0 just stops rotating, 2 stops and re-arms War; any other
     * value leaves mRotateIndicator set.
     */
    private int mNumberOfNextAction;
    //переменные для поворота
    private int mAngleBetweenThisObjectAndEnemy,mIntOwnAngle;
    /**
     * Counts War calls that found the turret still off target; at 20 the body is nudged 10
     * degrees, and it resets on a shot attempt, when the target leaves range, or when the target
     * is dropped.
     */
    private int mRotateStepCounter = 0;
    private float mDistanceToEnemy;
    /**
     * Turret angle relative to its body, kept in 0..359 by the % 360 after every step; Step adds
     * it to the body heading.
     */
    private int mAngleOfOwnRotate;
    /**
     * Per-degree sine and cosine tables indexed by mAngle, so mAngle must stay within 0..359.
     */
    private float[] mSin = new float[360];
    private float[] mCos = new float[360];
    private float mPlayersDroneTurretVectorX,mPlayersDroneTurretVectorY,mPlayersDroneTurretVector;
    private int mIntAngle;
    /**
     * Reload counter compared with mSlowness; because it starts equal to it (25), the first shot
     * waits one extra call: 25 > 25 fails and the counter becomes 26, so the second call fires.
     */
    private int mSlownessCounter;


    /**
     * Builds the turret on an existing body; the body must already be placed, since its mX0 and
     * mY0 are copied at the end.
     */
    ThirdPlayersDroneTurret(int Angle,float Size,int SerialNumberOfUnit,PlayingOnAMap PlayingOnAMap,
                            GameObject TankBody,boolean ItISPlayer                        )
    {
        mSin = new float[360];
        mCos = new float[360];

        //определяем, чья пушка (игрока или врага)
        if(ItISPlayer){mInterval=0;} else{mInterval=128;}

        //номер юнита
        mUnitNumber = 353+mInterval;//

        //присваиваем флаг "это пушка"
        mItIsTurretIndicator = true;

        //остальные прочие статичные параметры
        if (Constants.mUnitIsImproved[mUnitNumber]) {
            // Only damage differs between improved and normal units (-120 against -60); range is
            // 24 body sizes, e.g. 48 for Size 2.
            mRangeOfCannon = 24.0f*Size;
            // With the counter strictly required above 25, after each shot resets it to 0, 26
            // charging calls pass and the 27th call fires.
            mSlowness = 25;
            mSlownessCounter = 25;
            mDamage = -120;
            mCriticalHit = 4;
        } else {
            mRangeOfCannon = 24.0f*Size;
            mSlowness = 25;
            mSlownessCounter = 25;
            mDamage = -60;
            mCriticalHit = 4;
        }

        //присвоение статичных параметров через суперкласс

        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit; //порядковый номер своей пушки
        mAlpha = 1.0f;
        mPlayingOnAMap = PlayingOnAMap;
        mTankBody = TankBody; // передаём ссылку на основу

        //присваиваем флажок (это игрок?)
        mItIsPlayer = ItISPlayer;


        //Для регенерации
        mCriticalHitSave = mCriticalHit;
        // These saved copies, with mCriticalHitSave above, are what Recovery writes back, so any
        // later change to critical, save, velocity or range is undone after mRecoveryInt ticks.
        mSaveSave = mSave;
        mVelocityStaticSave = mVelocityStatic;
        mRangeOfCannonSave = mRangeOfCannon;
        // Takes the recovery period from the shared table of 50 values and advances the shared
        // cursor, wrapping it at 50, so successive turrets read successive entries.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter + 1;
        Constants.mRandomIntForRecoveryCounter = Constants.mRandomIntForRecoveryCounter % 50;

        // Starts aligned with the body heading.
        mAngleOfOwnRotate = 0;

        // Fills the tables once per turret, converting degrees to radians; e.g. i = 90 gives cos 0
        // (to float precision) and sin 1.
        for (int i = 0; i<360; i++){
            double mAngleToCos = (i*3.141592653589793)/180.0;
            mCos[i] = (float) Math.cos(mAngleToCos);
            mSin[i] = (float) Math.sin(mAngleToCos);
        }


        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }


    /**
     * Makes the turret follow its body: heading is body heading plus own offset wrapped by % 360
     * (e.g. 350 + 20 gives 10), and position is the body's.
     */
    private void Step()
    {
        mAngle = (mTankBody.mAngle + mAngleOfOwnRotate)%360;

        //получаем (заранее) значение координат основы
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
    }

    /**
     * Manual aiming: points the turret along the shared control vector and stores the result back
     * as an offset from the body heading, so Step keeps that direction relative to the body once
     * control ends.
     */
    private void StepForDroneControl(){
        //получаем (заранее) значение координат основы
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;
        mPlayersDroneTurretVectorX = Constants.mPlayersDroneTurretVectorX;
        mPlayersDroneTurretVectorY = Constants.mPlayersDroneTurretVectorY;
        mPlayersDroneTurretVector = Constants.Sqrt(mPlayersDroneTurretVectorX*mPlayersDroneTurretVectorX
                + mPlayersDroneTurretVectorY*mPlayersDroneTurretVectorY);
        // Below length 0.01 the vector gives no usable direction, so the previous heading is kept.
        if(mPlayersDroneTurretVector > 0.01f){
            // Only x is normalised; y is passed raw because getAngleBetweenOxAndVector uses y only
            // for its sign.
            mAngle = getAngleBetweenOxAndVector(mPlayersDroneTurretVectorX/mPlayersDroneTurretVector,
                    mPlayersDroneTurretVectorY);
            mAngleOfOwnRotate = mAngle - mTankBody.mAngle;
            // Wraps the difference into 0..359, e.g. turret 10 with body 350 gives -340, then 20.
            if (mAngleOfOwnRotate>=360) mAngleOfOwnRotate = mAngleOfOwnRotate - 360;
            if (mAngleOfOwnRotate<0) mAngleOfOwnRotate = mAngleOfOwnRotate + 360;
        }
    }

    /**
     * Used during unit allocation: faces exactly along the body and ignores mAngleOfOwnRotate
     * without changing it.
     */
    private void StepForTurretAllocation(){
        mAngle = mTankBody.mAngle;
        //получаем (заранее) значение координат основы
        mX0 = mTankBody.mX0;
        mY0 = mTankBody.mY0;

    }


    /**
     * Starts an engagement; clearing mRotateOwnIndicator cancels any pending RotateOwn return to
     * centre.
     */
    @Override
    public void War(GameObject enemy){
        mEnemyObject = enemy;

        //сохраняем индекс врага
        mSerialNumberOfEnemyUnit = mEnemyObject.mSerialNumberOfUnit;

        //ставим флаг драки
        mWarIndicator = true;

        //сбрасываем флаг поворота самопроизвольного
        mRotateOwnIndicator = false;
    }

    /**
     * Movement orders do nothing here; the turret's position comes only from its body in the Step
     * methods.
     */
    @Override
    public void GoTo(float x,float y){}

    @Override
    public void GoTo(float x0,float y0,float x,float y){}

    @Override
    public void GoTo(float x0,float y0,float x1,float y1,float x2,float y2){}

    @Override
    public void GoToWar(GameObject go){}

    /**
     * One combat tick, run from DoIt while mWarIndicator is set: drops the target if it is null or
     * dead, otherwise turns toward it, fires when exactly aligned, or hands pursuit to the body
     * when out of range.
     */
    @Override
    public void War(){
        // если вражина пропал что делать?
        if(mEnemyObject==null)
        {
            DeleteEnemyUnit();
        }
        else
        {
            // если вражина жив то что делать?
            if(mEnemyObject.mIsAlive)
            {
                // если вражина жив надо стрельнуть,
                //если цель вне дальности выстрела - основа преследует её


                //определяем результирующие координаты цели
                mEnemyX = Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
                // The target position is snapped through the Constants position tables, indexed by
                // the target's coordinate divided by mSize, so those indices must fall inside the
                // tables.
                mEnemyY = Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
                // While the turret has a live target it takes the fight over from the body,
                // clearing the body's war flags each call.
                mTankBody.mGoToWarIndicator = false;
                mTankBody.mWarIndicator = false;
                //сбрасываем флаг поворота
                mRotateOwnIndicator = false;
                //расстояние между пушкой (здесь) и врагом
                mDistanceToEnemy = Constants.Sqrt((mEnemyX - mX0)*(mEnemyX - mX0)+
                        (mEnemyY - mY0)*(mEnemyY - mY0));
                // нормированные x y
                mVectorToEnemyNormX = (mEnemyX - mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0)/mDistanceToEnemy;
                //проверяем, находится ли вражина в пределах дальности выстрела
                if(mDistanceToEnemy<mRangeOfCannon)
                {
                    //если да, то повернуться к ней
                    // и пальнуть
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY)-mAngle;
                    // Aiming needs exact equality in whole degrees; until then each call starts
                    // another Rotate with next action 2, which clears mWarIndicator so RotateStep
                    // runs and sets it back once aligned.
                    if(mAngleBetweenThisObjectAndEnemy==0)
                    {
                        takeAShot();
                        mRotateStepCounter = 0;
                    }
                    else
                    {
                        Rotate(mAngle+mAngleBetweenThisObjectAndEnemy, 2);
                        mWarIndicator = false;
                        //если долго не удаётся навестись - поворачиваем основу
                        mRotateStepCounter += 1;
                        // After 20 such misses the body is turned 10 degrees, e.g. from 355 to 5,
                        // but only if it is not already following a move order.
                        if(mRotateStepCounter==20) {
                            mRotateStepCounter = 0;
                            if (!mTankBody.mGoToIndicator) {
                                mTankBody.Rotate(((mTankBody.mAngle+10) % 360), 0);
                            }
                        }
                    }

                }
                else
                {
                    //если нет - основа преследует врага
                    if (!mTankBody.mGoToIndicator) {
                        // Out of range: the body chases the target unless it is already moving,
                        // and the turret swings back to centre through RotateOwn(0).
                        mTankBody.GoToWar(mEnemyObject);
                    }
                    mRotateStepCounter = 0;
                    RotateOwn(0);
                    mTankBody.mWarTurretIndicator = false;
                    mWarIndicator = false;
                }
            }
            else
            {
                // если вражина сдох то тоже
                // удаляем вражину
                DeleteEnemyUnit();
            }
        }
    }

    /**
     * Ends the engagement on both turret and body: clears the target and the body's war and order
     * flags, centres the turret, then calls the body's DistanceNow.
     */
    private void DeleteEnemyUnit(){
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
     * Manual-fire twin of takeAShot with the same reload, critical and two-barrel logic, run every
     * tick while the right pointer is down and firing along the current mAngle.
     */
    private void TakeAShotForDroneControl(){
        if(mSlownessCounter>mSlowness)
        {
            // вычмсляем все нужное для старта выстрела
            if(mCriticalHitCounter<mCriticalHit)
                mCriticalHitCounter += 1;
            else
            {
                // критический удар: утраиваем урон
                // и уронили счетчик
                mDamage = mDamage * 3;
                mCriticalHitCounter = 0;
            }

            // вектор начального положения выстрела
            if (mItIsPlayer) {
                mShotStartX = mX0 + (mCos[mAngle] - mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDronePlayer(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (mCos[mAngle] + mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDronePlayer(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
            }else{
                mShotStartX = mX0 + (mCos[mAngle] - mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDroneAI(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (mCos[mAngle] + mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDroneAI(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
            }
            //выстрелили, пушку надо заряжать заново
            mSlownessCounter = 0;
            // удар ушел, надо восстановить damage
            if(mCriticalHitCounter==0) mDamage = mDamage / 3;
        }
        else
        {
            //продолжаем зарядку пушки
            mSlownessCounter = mSlownessCounter + 1;
        }
    }

    /**
     * Charges or fires: a call with mSlownessCounter above mSlowness fires two parallel shots and
     * resets the counter to 0, otherwise it only adds one.
     */
    public void takeAShot(){
        if(mSlownessCounter>mSlowness)
        {
            // вычмсляем все нужное для старта выстрела
            if(mCriticalHitCounter<mCriticalHit)
                mCriticalHitCounter += 1;
            else
            {
                // критический удар: утраиваем урон
                // и уронили счетчик
                mDamage = mDamage * 3;
                // A zero counter after the shots marks this volley as critical, which is how the
                // tripling is undone below; with mCriticalHit 4 every fifth volley is critical,
                // e.g. damage -60 becomes -180 for both barrels.
                mCriticalHitCounter = 0;
            }

            // вектор начального положения выстрела
            if (mItIsPlayer) {
                // The two barrels start one size ahead and 0.2 size to either side of the heading:
                // at angle 0 they start at (x0+size, y0+0.2*size) and (x0+size, y0-0.2*size), both
                // travelling along (cos, sin).
                mShotStartX = mX0 + (mCos[mAngle] - mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDronePlayer(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (mCos[mAngle] + mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDronePlayer(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
            }else{
                // Enemy turrets send the same pair of shots through NewShotHavyForPlayersDroneAI.
                mShotStartX = mX0 + (mCos[mAngle] - mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] + mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDroneAI(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
                mShotStartX = mX0 + (mCos[mAngle] + mSin[mAngle] * 0.2f) * mSize;
                mShotStartY = mY0 + (mSin[mAngle] - mCos[mAngle] * 0.2f) * mSize;
                mPlayingOnAMap.NewShotHavyForPlayersDroneAI(mShotStartX, mShotStartY,
                        mCos[mAngle], mSin[mAngle], mAngle, mDamage, mTankBody, mRangeOfCannon);
            }
            //выстрелили, пушку надо заряжать заново
            mSlownessCounter = 0;
            // удар ушел, надо восстановить damage
            if(mCriticalHitCounter==0) mDamage = mDamage / 3;
        }
        else
        {
            //продолжаем зарядку пушки
            mSlownessCounter = mSlownessCounter + 1;
        }
    }

    /**
     * Only records the target offset; DoIt then calls RotateOwnStep once per tick, but only while
     * no fight is active.
     */
    public void RotateOwn(int Angle){
        mAngleOwnEnd = Angle;
        mRotateOwnIndicator = true;
    }
    /**
     * Moves the offset toward mAngleOwnEnd by 3 degrees while more than 20 away and by 1 within
     * 20, so it lands exactly; adding 357 or 359 before % 360 steps back 3 or 1 without going
     * negative, and differences beyond ±180 go the other way round, e.g. from 300 to 0 the
     * difference is -300, so it steps +3 toward 360.
     */
    public void RotateOwnStep()
    {
        // вычисляем фактические углы поворота
        mIntOwnAngle = mAngleOwnEnd - mAngleOfOwnRotate;

        //проверяем попали в ноль или нет
        if(mIntOwnAngle==0)
        {
            //отменить флаг, попали в ноль
            mRotateOwnIndicator = false;
        }
        else
        {
            //не попали в 0, надо покрутить

            //проверяем находится ли цель по часовой или против часовой
            if((mIntOwnAngle>=-180)&(mIntOwnAngle<=180))
            {
                //угол между -180 и 180
                if(mIntOwnAngle>0)
                {
                    // если положительное то против часовой вкручивать
                    if(mIntOwnAngle>20)
                    {
                        mAngleOfOwnRotate += 3;
                    }
                    else
                    {
                        mAngleOfOwnRotate += 1;
                    }

                }
                else
                {
                    // если отрицаьельное то по часовой вкручивать
                    if(mIntOwnAngle<-20)
                    {
                        mAngleOfOwnRotate += 357;
                    }
                    else
                    {
                        mAngleOfOwnRotate += 359;
                    }
                } // else
            } // if(Sc>=-180)&(Sc<=180)
            else
            {
                // иначе (например 240 градусов) короче
                // крутить в обратную сторону
                if(mIntOwnAngle>0)
                {
                    mAngleOfOwnRotate += 357;
                }
                else
                {
                    mAngleOfOwnRotate += 3;
                }
            }

        }
        // Keeps the offset in 0..359 so it can equal targets such as the 0 from RotateOwn(0); e.g.
        // 357 + 3 becomes 0.
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
    }

    /**
     * Angle of a unit vector from its x through an arccos lookup: the index is round((1 - x) *
     * mArcConst), so x = 1 gives 0 and x = -1 gives 2 * mArcConst, and x must lie in -1..1; the
     * sign of y picks the upper or lower half-plane table.
     */
    private int getAngleBetweenOxAndVector(float x,float y){
        //функция получения угла на основе косинуса,
        //по знаку y выбираем таблицу верхней или нижней полуплоскости
        if(y>=0.0f){
            return  Constants.mArcCos12[Math.round((1.0f-x)* Constants.mArcConst)];
        }else{
            return  Constants.mArcCos34[Math.round((1.0f-x)*Constants.mArcConst)];
        }
    }

    /**
     * Turns toward mAngleEnd with the same 3-or-1 degree steps as RotateOwnStep, but measures
     * against the full heading mAngle while changing only the offset; Step then rebuilds mAngle.
     */
    public void RotateStep()
    {
        mIntAngle = mAngleEnd-mAngle;

        // Differences beyond ±180 are shorter the other way round, e.g. -300 steps +3.
        if((mIntAngle>=-180)&(mIntAngle<=180))
        {
            if(mIntAngle>0)
            {
                if(mIntAngle>20)
                    mAngleOfOwnRotate += 3;
                else
                    mAngleOfOwnRotate += 1;
            }
            else
            {
                if(mIntAngle<-20)
                    mAngleOfOwnRotate += 357;
                else
                    mAngleOfOwnRotate += 359;
            }
        }
        else
        {
            if(mIntAngle>0)
                mAngleOfOwnRotate += 357;
            else
                mAngleOfOwnRotate += 3;
        }
        mAngleOfOwnRotate = mAngleOfOwnRotate % 360;
        Step();
        // Step always wraps mAngle into 0..359, so mAngleEnd must lie in that range to ever match
        // and end the turn.
        if(mAngle==mAngleEnd)
        {
            if(mNumberOfNextAction==0) {
                mRotateIndicator = false;
            }
            if(mNumberOfNextAction==2)
            {
                mRotateIndicator = false;
                mWarIndicator = true;
            }

        }

    }

    /**
     * Only records the target heading and follow-up action; DoIt runs RotateStep in place of Step
     * while mRotateIndicator stays set.
     */
    @Override
    public void Rotate(int Angle,int NumberOfNextAction)
    {
        mAngleEnd = Angle;
        mNumberOfNextAction = NumberOfNextAction;
        mRotateIndicator = true;

    }


    @Override
    public void Die()
    {
       // Removes the turret from the map by its serial number.
       mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying()
    {
        // Fades by 0.03 per tick; from alpha 1.0 it reaches zero or below on about the 34th tick,
        // and then Die is called.
        mAlpha -= 0.03f;
        if(mAlpha<=0.0f)
        {
            Die();
        }
    }

    @Override
    public void CreateSound()
    {

    }

    @Override
    public void AddTurret(GameObject turret){

    }

    @Override
    public void ChangeWounds(int wounds){

    }

    /**
     * Counts ticks up to mRecoveryInt, then restores the saved critical, save, velocity and range
     * values and starts over, so a restore happens every mRecoveryInt + 1 calls; damage and reload
     * are not restored here.
     */
    private void Recovery(){
        if(mRecoveryIntCounter>= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
        } else
            mRecoveryIntCounter += 1;
    }

    /**
     * Per-tick entry point: in unit allocation mode the turret only follows the body, and a dead
     * turret fades out. Otherwise rotation (RotateStep or Step) runs before War or RotateOwnStep
     * so they see the current heading, then Recovery. Player turrets replace all of this with
     * manual aiming and firing while Constants.mRightPointIsDown holds.
     */
    @Override
    public void DoIt()
    {
        if(mItIsPlayer){
            if (! Constants.mItIsUnitsAllocation) {
                if (mIsAlive) {
                    if(!Constants.mRightPointIsDown) {
                        //проверяем ожидание очереди на поворот или он уже в процессе
                        if (mRotateIndicator)
                            RotateStep();
                        else {
                            Step();
                        }
                        //Обычные пушечные вещи
                        if (mWarIndicator) {
                            War();
                        } else {
                            //Вещи самопроизвольных проворотов
                            if (mRotateOwnIndicator) {
                                RotateOwnStep();
                            }
                        }
                        Recovery();
                    }else{
                        //Управление пушкой
                        StepForDroneControl();
                        TakeAShotForDroneControl();
                    }
                } else {
                    ItIsDying();
                }
            } else {
                StepForTurretAllocation();
            }
        }else{
            // Enemy turrets follow the same order but have no manual-control branch.
            if (! Constants.mItIsUnitsAllocation) {
                if (mIsAlive) {
                    //проверяем ожидание очереди на поворот или он уже в процессе
                    if (mRotateIndicator)
                        RotateStep();
                    else {
                        Step();
                    }
                    if (mWarIndicator) {
                        War();
                    } else {
                        //Вещи самопроизвольных проворотов
                        if (mRotateOwnIndicator) {
                            RotateOwnStep();
                        }
                    }
                    Recovery();
                } else {
                    ItIsDying();
                }
            } else {
                StepForTurretAllocation();
            }
        }
    }

}
