/*
 * Runs one drone unit, owned by the player or by the AI. Each game tick DoIt does spawn-time
 * setup, publishes the player's position and then hands off to route stepping, turning, attacking,
 * stick control, ability timers and stat recovery; once the drone is dead it fades out and may
 * revive. Movement uses the shared occupancy grid Constants.mPosition, indexed by position divided
 * by mSize: 0 means empty, a positive value is a unit's serial number and a negative value is a
 * hazard. Entering a new cell frees the old one and claims the new one. GoTo and GoToWar fill in
 * the route legs and call Rotate, and RotateStep sets the movement or attack flag only when the
 * turn is finished, so a route never starts before the drone faces it. While moving, SpeedFire
 * spawns side projectiles on every second call, and many static fields of Constants act as shared
 * input and output for the rest of the game.
 */
package com.sydanex.android.geometrywars;

/**
 * Hull of the drone; the turret is a separate GameObject attached through AddTurret, which
 * receives attack targets in War and is killed together with the hull in ChangeWounds.
 */
public class EllariPlayersDrone extends GameObject
{
    /**
     * Index of the current route leg in mX/mY; NewVelocityOrStop advances it and ends the route
     * when it equals mNumberOfGoTo.
     */
    private int mGoToCounter = 0; 
    /**
     * Unit direction of the current leg, kept apart from mVelocityX/Y so the far-cell probe stays
     * one fixed length when the speed is scaled down near the end of a leg.
     */
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;
    /**
     * Distance from the drone to the enemy's cell point, computed once per GoToWar call.
     */
    private float mDistanceToEnemy;
    /**
     * Lives left: starts at 5 and drops by one on each death in ItIsDying, and the drone is
     * removed for good when only one was left; for the player it is copied into
     * Constants.mGlobalWounds.
     */
    private int mGlobalWounds = 5;
    /**
     * Which of the four shot sounds CreateSound plays next, cycling 0, 1, 2, 3.
     */
    private int mSoundNumber = 0;
    /**
     * Selects the projectile kind in SpeedFire; it wraps modulo 3 and is incremented before use,
     * so the first volley uses kind 1.
     */
    private int mFireCounter = 0;
    private boolean mFireProtocol = true;//стрельба только на каждой второй отсечке
    /**
     * Grid content of the cell the next step lands in, read by Step and StepForDroneController and
     * reused as scratch by FollowPlayersDrone.
     */
    private int mIntPosition;
    /**
     * Grid content of the cell about 0.83 cells ahead along the heading, used to see a blocker
     * before reaching it.
     */
    private int mIntFarPosition;
    /**
     * Limits the player's frame spawn in DoIt to the first tick.
     */
    private boolean mItIsFirstStep = true;
    /**
     * Signed difference of target minus current heading in degrees, recomputed on every
     * RotateStep.
     */
    private int mIntAngle;
    /**
     * Speed scaled to the stick deflection whenever the stick is below full deflection.
     */
    private float mControllerVelocityConst;
    /**
     * Ticks the shield aura has been held on; the shield ends after 500.
     */
    private int mShieldAuraCounter = 0;
    /**
     * AI-only timer that fires the death wave at 1000 and starts the shield after 1500.
     */
    private int mAIAbilityCounter = 0;
    /**
     * Drone position in cell units (mX0 / mSize); its integer part is the occupied cell.
     */
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    /**
     * Action RotateStep takes when the turn ends: 0 only stops turning, 1 starts moving along the
     * route, 2 starts the attack.
     */
    private int mNumberOfNextAction;
    /**
     * Copy of the stick vector taken at the start of StepForDroneController and reused by
     * RotateStepForDroneController in the same tick.
     */
    private float mPlayersDroneVelocityX;
    private float mPlayersDroneVelocityY;
    /**
     * Headings 25 degrees either side of mAngle that place the two projectiles, kept in 0..359 by
     * the modulo.
     */
    private int mFireAngleLeft;
    private int mFireAngleRight;
    /**
     * About 0.83: how many cells ahead of the drone the far probe looks.
     */
    private float mSizeRootOfTwo;
    /**
     * Distance of the projectile spawn points from the drone centre, 0.9 of a cell.
     */
    private float mConst;

    // =====================================================================
    // ==== КОНСТРУКТОР ====================================================
    // =====================================================================
    EllariPlayersDrone(float X0, float Y0, int angle, float size, int serialNumberOfUnit, PlayingOnAMap playingOnAMap,
            int squadNumber, boolean itIsPlayer)
    {

        // mInterval shifts the unit number by 128 for AI drones, so the player drone has unit
        // number 320 and the AI drone 448; that number indexes Constants.mUnitIsImproved.
        mInterval = itIsPlayer ? 0 : 128;//если это игрок -- 0, иначе 128
        this.mUnitNumber = 320 + mInterval;
        mVelocityStatic = size/40f;
        mWoundsSave = 1400;
        // The improved flag changes only the hit points, 2100 against 1400; speed, damage factor
        // and range are the same in both branches.
        if (Constants.mUnitIsImproved[mUnitNumber])
        {
            // Speed is 90/1600 of a cell per tick, so with a cell size of 40 the drone moves 2.25
            // units a tick and crosses a cell in about 18 ticks.
            mVelocityStatic =  mVelocity = 90*size/1600f;
            mWounds = 2100f;//мощная ХП
            mSave = 0.70000005f;//меньше показатель  - сильнее монстр
            mRangeOfCannon = 24*size;//дальность
        }
        else
        {
            mVelocityStatic = mVelocity = 90*size/1600f;
            mWounds = 1400f;
            mSave = 0.70000005f;
            mRangeOfCannon = 24*size;
        }
        mExperienceLine = 285;
        this.mX0 = X0;
        this.mY0 = Y0;
        this.mAngle = angle;
        this.mSize = size;
        this.mSerialNumberOfUnit = serialNumberOfUnit;
        mAlpha = 1;
        this.mPlayingOnAMap = playingOnAMap;
        this.mSquadNumber = squadNumber;
        this.mItIsPlayer = itIsPlayer;
        // The baseline stats are saved here so Recovery can put them back later; these copies have
        // to come after the branch above has set the stats.
        this.mCriticalHitSave = mCriticalHit;
        this.mSaveSave = mSave;
        this.mVelocityStaticSave = mVelocityStatic;
        this.mRangeOfCannonSave = mRangeOfCannon;
        // The recovery period comes from a shared table read round-robin, with the index wrapping
        // at 50, so drones built one after another get different periods.
        mRecoveryInt = Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter %= 50;
        // A player drone publishes its start position at once, so readers of
        // Constants.mPlayersDroneX/Y see it before the first DoIt.
        if(itIsPlayer)
        {
            Constants.mPlayersDroneX = X0;
            Constants.mPlayersDroneY = Y0;
        }
        this.mNumberOfUnitsInTheSquad = 1;
        this.mItIsTankBodyIndicator = true;
        // sqrt(2)/1.7 is about 0.832; the far probe adds this many cells along the heading, so the
        // far cell is always the current cell or a neighbour of it.
        this.mSizeRootOfTwo=(float) Math.sqrt(2)/1.7f;
        // 0.9 of a cell: how far from the centre SpeedFire spawns its projectiles.
        this.mConst=size* 0.9f;
        // The player drone registers itself globally and pushes its starting five lives to the
        // shared lives value with its change flag.
        if (itIsPlayer)
        {
            Constants.mPlayersDroneObject = this;
            Constants.mGlobalWounds = mGlobalWounds;
            Constants.mGlobalWoundsChange = true;
        }
        // The first recovery counter comes from a shared start value that advances by one and
        // wraps at 150, so different drones reach their first Recovery at different ticks.
        mRecoveryIntCounter = Constants.mRecoveryStartIntPosition;
        Constants.mRecoveryStartIntPosition = (++Constants.mRecoveryStartIntPosition)%150;
    }

    @Override
    public void AddTurret(GameObject tankTurret)
    {
        // Stores the turret that War hands targets to and that ChangeWounds kills with the hull;
        // it has to be set before either of them runs.
        this.mTankTurret = tankTurret;
    }

    // =====================================================================
    // ==== ВСПОМОГАТЕЛЬНЫЕ ФУНКЦИИ ==========================================
    // =====================================================================	
    // Список вспомогательных функций:
    // NewVelocityOrStop, Step, StepForDroneController, RotateStepForDroneController, FollowPlayersDrone, SpeedFire
    //----------------------Begin NewVelocityOrStop()--------------------------------------------
    private void NewVelocityOrStop() 
    {
        // сбрасываем скорость на начальное значение
        mVelocity = mVelocityStatic;
        // The last leg is done: an attack approach turns into an attack on the next tick, while a
        // plain move clears the player's order flag.
        if (mGoToCounter==mNumberOfGoTo)//все отрезки маршрута пройдены
        {
            mGoToIndicator = false;
            mRotateIndicator = false;
            if (mGoToWarIndicator)
            {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }
            else
            {
                mPlayersOrder = false;
            }
            mObstacleOrder = false;
        }
        else
        {
            mGoToCounter++;//переходим к следующей координате
            // Direction and tick budget for the next leg are worked out as in GoTo: a 100-unit leg
            // at speed 2.25 gives mIntDistance = 44 + 10 = 54 ticks.
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0)
                    * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            mIntDistance = (int) (mDistance / mVelocity) + 10;
            // Movement pauses until the turn is finished; Rotate with action 1 makes RotateStep
            // set mGoToIndicator again once the new heading is reached.
            mGoToIndicator = false;
            // Only the sign of the second argument picks the half-turn table, so the scaled
            // velocity gives the same angle as the unit component.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }
    }
    //----------------------End NewVelocityOrStop()--------------------------------------------

    //----------------------Begin Step()--------------------------------------------
    // поведение при движении к заданной точке
    private void Step() 
    {
        // Any exception while stepping, for example a probe cell index off the grid, is swallowed
        // and ends this tick's step where it was thrown.
        try
        {
            if (mWaitIndicator == false)//не стоит в режиме ожидания
            {
                if (mIntDistance < 20)//у конца отрезка замедляемся
                {
                    // On each of the last 19 ticks the speed is multiplied by the shared factor
                    // Constants.mSizeInverse, so the slowdown compounds; NewVelocityOrStop
                    // restores mVelocity from mVelocityStatic for the next leg.
                    mVelocityX *= Constants.mSizeInverse;
                    mVelocityY *= Constants.mSizeInverse;
                    mVelocity *= Constants.mSizeInverse;
                }
                // Any move resets the count of blocked re-checks, so the eight-recheck limit below
                // only counts one continuous stretch of waiting.
                mWaitIndicatorCounter = 0;
                mSizeInverseX0=mX0/mSize;//на это самое хочу разделить только 1 раз
                mSizeInverseY0=mY0/mSize;
                mPositionOldX=(int)mSizeInverseX0;
                mPositionOldY=(int)mSizeInverseY0;
                mPositionNewX=(int)((mX0 + mVelocityX)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
                mPositionNewY=(int)((mY0 + mVelocityY)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
                // The far probe uses the unit direction and not the velocity, so it looks about
                // 0.83 cells ahead at any speed: at cell coordinate 10.5 moving along +x it reads
                // cell 11.
                mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);//где он займёт позицию, если КРУПНО притормозится
                mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);//где он займёт позицию, если КРУПНО притормозится
                mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];//позиция на квадрат вперёд
                mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];//позиция дальше вперёд
                // An empty next cell means the drone is entering a new cell: it sets the old cell
                // back to 0 and writes its serial into the new one before moving, so other units
                // see the new occupancy at once.
                if(mIntPosition==0)//если же там пусто
                {
                    Constants.mPosition[mPositionOldX][mPositionOldY]=0;//старая позиция освобожена
                    Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;//новая позиция занята
                    mX0+=mVelocityX;//перемещение
                    mY0+=mVelocityY;//перемещение
                    mIntDistance--;//расстояние до финальной точки
                    // SpeedFire fires only on every second call, so a moving drone shoots once per
                    // two steps.
                    SpeedFire();
                    if (mIntDistance == 0)//если всё рассчитано правильно - достигли финальной точки
                    {
                        NewVelocityOrStop();//назначить НОВУЮ ЦЕЛЬ или назначить ОСТАНОВКУ
                    }
                    else//если же всё ещё не достигли
                    {
                        // Another unit is in the far cell: if that is the route's final cell, the
                        // route counts as finished and the drone stops short; otherwise the route
                        // is kept and the drone waits for the blocker to move.
                        if(((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))==true)
                        {
                            //если тут же всё и кончается
                            if(((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))==true)
                            {
                                NewVelocityOrStop();
                            }
                            else
                            {//параметры маршрута не меняются
                                mWaitIndicator=true;
                            }
                        }
                        // A negative far cell is a hazard; unless it is the final cell, the
                        // obstacle handler gets the current and far cells to plan a way round.
                        if (mIntFarPosition < 0)//опасность
                        {
                            if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)
                            ) == true)//если уже нашли последнюю позицию
                            {
                                NewVelocityOrStop();
                            }
                            else//ЕСЛИ ЕЩЁ НЕ НАШЛИ
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }

                        }
                    }
                }
                else
                {
                    // The next point is still inside the drone's own cell, so it moves without
                    // writing to the grid; the rest of this branch repeats the checks of the
                    // empty-cell case.
                    if(mIntPosition==mSerialNumberOfUnit)//если перед тобой есть ты со старыми координатами
                    {
                        mX0+=mVelocityX;//перемещение
                        mY0+=mVelocityY;//перемещение
                        mIntDistance--;//расстояние до финальной точки
                        SpeedFire();
                        if (mIntDistance == 0)//если всё рассчитано правильно - достигли финальной точки
                        {
                            NewVelocityOrStop();//назначить НОВУЮ ЦЕЛЬ или назначить ОСТАНОВКУ
                        }
                        else//если же всё ещё не достигли
                        {
                            if(((mIntFarPosition>0)&(mIntFarPosition!=mSerialNumberOfUnit))==true)
                            {
                                //если тут же всё и кончается
                                if(((mPositionFarX==mFinalPositionX)&(mPositionFarY==mFinalPositionY))==true)
                                {
                                    NewVelocityOrStop();
                                }
                                else
                                {//параметры маршрута не меняются
                                    mWaitIndicator=true;
                                }
                            }
                            if (mIntFarPosition < 0)//опасность
                            {
                                if (((mPositionFarX == mFinalPositionX) & (mPositionFarY == mFinalPositionY)
                                ) == true)//если уже нашли последнюю позицию
                                {
                                    NewVelocityOrStop();
                                }
                                else//ЕСЛИ ЕЩЁ НЕ НАШЛИ
                                {
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }

                            }
                        }
                    }//если перед тобой есть ты со старыми координатами
                    else//если же перед тобой нет тебя с прежними координатами
                    {
                        // The next cell itself is taken, so the drone does not move this tick; it
                        // either ends the route at its final cell or starts waiting.
                        if (mIntPosition >0)//впереди другой юнит
                        {
                            if (((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)
                            ) == true)//если уже нашли последнюю позицию
                            {
                                NewVelocityOrStop();
                            }
                            else//ЕСЛИ ЕЩЁ НЕ НАШЛИ
                            {
                                mWaitIndicator = true;
                            }
                        }
                        else//ЕСЛИ ЖЕ ИНТПОЗИЦИЯ НЕ НОЛЬ, А МИНУС
                        {
                            // A negative next cell is a hazard, so the drone asks the obstacle
                            // handler for a detour through the current and next cells.
                            if (((mPositionNewX == mFinalPositionX) & (mPositionNewY == mFinalPositionY)
                            ) == true)//если уже нашли последнюю позицию
                            {
                                NewVelocityOrStop();
                            }
                            else//ЕСЛИ ЕЩЁ НЕ НАШЛИ
                            {
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                        }
                    }//если перед тобой нет тебя с прежними координатами
                }
            }//если не стоит в режиме ожидания
            else//если же стоит в ожидании и надо проверить завис ли он
            {
                // While waiting the drone stays put and looks at the way ahead again only once
                // every 20 ticks.
                mWaitCounter++;//счётчик завис или нет
                if (mWaitCounter >= 20)
                {
                    mWaitCounter = 0;
                    mWaitIndicator = false;//сброс
                    mSizeInverseX0 = mX0 / mSize;//на это самое хочу разделить только 1 раз
                    mSizeInverseY0 = mY0 / mSize;
                    // The far cell is probed again from the current position; mPositionOldX/Y keep
                    // the value they were last given, and that value goes to the reroute calls
                    // below.
                    mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*mSizeInverseVelocityX);//где он займёт позицию, если КРУПНО притормозится
                    mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*mSizeInverseVelocityY);//где он займёт позицию, если КРУПНО притормозится
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    if (((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) == true)//опасность впереди
                    {//опасность впереди
                        // A blocker that is neither moving nor turning, or that is itself waiting,
                        // will not clear the way, so the drone reroutes round it at once; a busy
                        // blocker gets more waiting.
                        if (((mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
                         | mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator) == false) |
                         mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator)//впереди стоит бездельник или тот, кто сам ждёт
                        {
                            Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                        else
                        {
                            mWaitIndicator = true;
                            // Each re-check spent behind a busy blocker is counted; on the eighth,
                            // after about 160 ticks of waiting, the drone gives up and reroutes
                            // anyway.
                            mWaitIndicatorCounter++;
                            if(mWaitIndicatorCounter>=8)
                            {
                                mWaitIndicatorCounter = 0;
                                mWaitIndicator = false;
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }//опасность впереди
                    else//ЕСЛИ ВПЕРЕДИ НЕ ОПАСНО
                    {
                        // With the far cell clear, the next cell is still checked, because the
                        // next and far cells can be different cells.
                        mPositionNewX=(int)((mX0 + mVelocityX)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
                        mPositionNewY=(int)((mY0 + mVelocityY)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
                        mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
                        if(((mIntPosition>0)&(mIntPosition!=mSerialNumberOfUnit))==true)
                        {
                            // Here only the blocker's moving and turning flags are checked, not
                            // its waiting flag as in the far-cell case.
                            if ((mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
                              | mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) == false)//если стоит БЕЗДЕЛЬНИЧАЕТ
                            {
                                Constants.mObstacle.GoToBecauseStranger(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                            }
                            else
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
                        }//если ВПЕРЕДИ ЕСТЬ КТО-ТО ДРУГОЙ
                    }//ЕСЛИ ВПЕРЕДИ НЕ ОПАСНО
                }//если прошли 20 отсечек
            }//если же стоит в ожидании и надо проверить завис ли он
            // While approaching for an attack, GoToWar is issued again every 200 ticks with the
            // stored enemy, so the approach point follows an enemy that has moved.
            if(mGoToWarIndicator)
            {
                mGoToWarWaitCounter++;
                if(mGoToWarWaitCounter>=200)
                {
                    mGoToWarWaitCounter=0;
                    GoToWar(this.mEnemyObject);
                }
            }
        }
        catch (Exception e)
        {
        }
    }
    //----------------------End Step()--------------------------------------------

    //----------------------Begin StepForDroneController()--------------------------------------------
    // поведение при движении под управлением контроллера
    private void StepForDroneController()
    {

        // The stick vector is copied from shared state each tick; its length sets the speed, and
        // RotateStepForDroneController uses the same copy for the heading.
        mPlayersDroneVelocityX = Constants.mPlayersDroneVelocityX;
        mPlayersDroneVelocityY = Constants.mPlayersDroneVelocityY;
        Constants.mControllerVelocity = Constants.Sqrt(mPlayersDroneVelocityX*mPlayersDroneVelocityX
                +mPlayersDroneVelocityY*mPlayersDroneVelocityY);
        // Any stick length above one cell counts as full deflection.
        if(Constants.mControllerVelocity>mSize)//при сильном отклонении контроллера - полная скорость
        {
            // The step follows the current heading mAngle, which RotateStepForDroneController
            // changes after this call, so a new stick direction takes effect on the next tick.
            mVelocityX = mVelocityStatic * Constants.mCos[mAngle];
            mVelocityY = mVelocityStatic * Constants.mSin[mAngle];
        }
        else
        {
            // Below full deflection speed scales linearly: with a cell of 40 and a stick length of
            // 20, speed is half of mVelocityStatic.
            mControllerVelocityConst = mVelocityStatic * Constants.mControllerVelocity/mSize;
            mVelocityX = mControllerVelocityConst * Constants.mCos[mAngle];
            mVelocityY = mControllerVelocityConst * Constants.mSin[mAngle];
        }
        mSizeInverseX0=mX0/mSize;//на это самое хочу разделить только 1 раз
        mSizeInverseY0=mY0/mSize;
        mPositionOldX=(int)mSizeInverseX0;
        mPositionOldY=(int)mSizeInverseY0;
        mPositionNewX=(int)((mX0 + mVelocityX)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
        mPositionNewY=(int)((mY0 + mVelocityY)/mSize);//где он займёт позицию, если на следующей отсечке не притормозится
        // With the stick near rest the far probe and firing are skipped; mPositionFarX/Y keep
        // their last values, and the step below moves by an almost zero velocity.
        if(Constants.mControllerVelocity>0.01f)
        {
            mPositionFarX=(int)(mSizeInverseX0+mSizeRootOfTwo*Constants.mCos[mAngle]);
            mPositionFarY=(int)(mSizeInverseY0+mSizeRootOfTwo*Constants.mSin[mAngle]);
            SpeedFire();
        }
        try//индексы клеток могут выйти за пределы карты
        {
            mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];//позиция на квадрат вперёд
            mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];

            // The drone enters a new cell only if both that cell and the far cell are empty; it
            // never reroutes here, so any unit or hazard ahead just stops it.
            if ((mIntFarPosition == 0) & (mIntPosition == 0))
            {
                Constants.mPosition[mPositionOldX][mPositionOldY] = 0;//старая позиция освобожена
                Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;//новая позиция занята
                mX0 += mVelocityX;
                mY0 += mVelocityY;
            } else {
                // Moving within its own cell is allowed while the far cell is empty or also its
                // own, and no grid write is needed then.
                if ((mIntPosition == mSerialNumberOfUnit) & ((mIntFarPosition == 0) | (mIntFarPosition == mSerialNumberOfUnit))) {
                    mX0 += mVelocityX;
                    mY0 += mVelocityY;
                }
            }
        }
        catch (Exception e)
        {
        }
    }
    //----------------------End StepForDroneController()--------------------------------------------

    //----------------------Begin RotateStepForDroneController()--------------------------------------------
    // поворот под управлением контроллера
    private void RotateStepForDroneController() {
        if(Constants.mControllerVelocity > 0.01f) {//только при заметном отклонении контроллера
            // The heading jumps straight to the stick direction with no gradual turn; the X
            // component is normalised for the arccos table and only the sign of the Y component is
            // used.
            mAngle = getAngleBetweenOxAndVector(mPlayersDroneVelocityX / Constants.mControllerVelocity, mPlayersDroneVelocityY);
        }
    }
    //----------------------End RotateStepForDroneController()--------------------------------------------

    //----------------------Begin FollowPlayersDrone()--------------------------------------------
    //при включении данной функции все юниты стремятся повторять движение дрона
    private void FollowPlayersDrone()
    {
        // Each call looks at one cell of an 11 by 11 block around the drone's last stored cell,
        // with offsets stepping through -5..5 on each axis; DoIt calls it twice per tick, so one
        // sweep takes about 61 ticks.
        if(Constants.mFollowPlayersDrone)
        {
            //проверка на адекватность координат клетки
            if(((mPositionOldX+mFollowIntCounterX>0)&(mPositionOldX+mFollowIntCounterX<Constants.mPosition.length)) &
                    ((mPositionOldY+mFollowIntCounterY>0)&(mPositionOldY+mFollowIntCounterY<Constants.mPosition[0].length)))
            {
                mIntPosition = Constants.mPosition[mPositionOldX + mFollowIntCounterX][mPositionOldY + mFollowIntCounterY];
                try
                {
                    // if player
                    if (mItIsPlayer)
                    {
                        // Serial numbers 1 to mNumberOfFreeObjectsPlayer are the player's units
                        // and the next mNumberOfFreeObjectsAI are the AI's, so each drone only
                        // gives orders to its own side.
                        if ((mIntPosition > 0) & (mIntPosition <= PlayingOnAMap.mNumberOfFreeObjectsPlayer))
                        {
                            if ((mVelocityX != 0) & (mVelocityY != 0))
                            {
                                // The unit is sent 300 ticks' worth of the drone's current step
                                // past its own position: at a velocity of (2.25, 1) that is 675
                                // units along x and 300 along y.
                                mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0
                                        + mVelocityX * 300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0
                                        + mVelocityY * 300);//достаточно заметное смещение
                                // Marks the move as a player order; NewVelocityOrStop clears this
                                // flag when a plain move ends.
                                mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
                            }
                        }
                    } else
                    // if ai
                    {
                        if ((mIntPosition > PlayingOnAMap.mNumberOfFreeObjectsPlayer)
                                & (mIntPosition <= (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI)))
                        {
                            if ((mVelocityX != 0) & (mVelocityY != 0))
                            {
                                mPlayingOnAMap.mGameObjects[mIntPosition].GoTo(mPlayingOnAMap.mGameObjects[mIntPosition].mX0
                                        + mVelocityX * 300, mPlayingOnAMap.mGameObjects[mIntPosition].mY0
                                        + mVelocityY * 300);//достаточно заметное смещение
                                mPlayingOnAMap.mGameObjects[mIntPosition].mPlayersOrder = true;
                            }
                        }
                    }
                }
                catch (Exception e){}
            }
            // The offset moves along x first and goes to the next row once x passes 5, and both
            // axes wrap back to -5.
            mFollowIntCounterX++;
            if(mFollowIntCounterX>5)
            {
                mFollowIntCounterX = -5;
                mFollowIntCounterY++;
                if(mFollowIntCounterY>5)
                {
                    mFollowIntCounterY = -5;
                }
            }
        }
    }
    //----------------------End FollowPlayersDrone()--------------------------------------------

    //----------------------Begin SpeedFire()--------------------------------------------
    //спавн снарядов по обе стороны дрона
    private void SpeedFire()
    {
        if(mFireProtocol)//каждая вторая отсечка
        {
            // The counter runs 1, 2, 0 across volleys, choosing one of three projectile kinds in
            // turn.
            mFireCounter=(mFireCounter+1)%3;
            // 335 is -25 modulo 360, so the two spawn headings lie 25 degrees either side of the
            // drone's heading.
            mFireAngleLeft=(mAngle+335)%360;
            mFireAngleRight=(mAngle+25)%360;
            if(mItIsPlayer)
            {
                switch(mFireCounter)
                {
                    case 0:
                        // Subtracting the offset puts each shot behind and to one side of the
                        // centre: with heading 0, a cell of 40 (mConst 36) and the mCos/mSin
                        // tables read as per-degree cosine and sine, the shots start near (x -
                        // 32.6, y + 15.2) and (x - 32.6, y - 15.2), and both fly along mAngle.
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOnePlayer(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                    case 1:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoPlayer(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                    case 2:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreePlayer(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                }
            }
            else
            {
                // AI drones use the matching AI projectile spawners, with the same counter and
                // geometry.
                switch(mFireCounter)
                {
                    case 0:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireOneAI(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                    case 1:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireTwoAI(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                    case 2:
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0-mConst*Constants.mCos[mFireAngleLeft],mY0-mConst*Constants.mSin[mFireAngleLeft],mAngle);
                        mPlayingOnAMap.NewDrakhkeenSpeedFireThreeAI(mX0-mConst*Constants.mCos[mFireAngleRight],mY0-mConst*Constants.mSin[mFireAngleRight],mAngle);
                        break;
                }
            }
        }
        // The toggle flips on every call, whether or not this call fired.
        mFireProtocol = !mFireProtocol;//стрельба через отсечку
    }
    //----------------------End SpeedFire()--------------------------------------------

    // =====================================================================
    // ==== ГЛАВНЫЕ ФУНКЦИИ ==================================================
    // =====================================================================
    // Список главных функций:
    // CreateSound, GoTo, GoToWar, War, Rotate, 
    // Die, ItIsDying, ChangeWounds, Recovery, DoIt
    
    //----------------------Begin CreateSound()--------------------------------------------
    @Override
    public void CreateSound() 
    {

        // Plays the four drone shot sounds in turn; any out-of-range counter plays the fourth and
        // restarts the cycle at the first.
        switch(mSoundNumber)
        {
            case 0:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_ONE, Constants.mVolumeShotMedium, 3);
                mSoundNumber=1;
                break;
            case 1:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_TWO, Constants.mVolumeShotMedium, 3);
                mSoundNumber=2;
                break;
            case 2:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_THREE, Constants.mVolumeShotMedium, 3);
                mSoundNumber=3;
                break;
            case 3:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
                mSoundNumber=0;
                break;
            default:
                Constants.mMusic.PlaySimpleShotSound(Music.SOUND_PLAYERS_DRONE_FOUR, Constants.mVolumeShotMedium, 3);
                mSoundNumber=0;
                break;
        }
        // Every call also raises the tutorial flag for a click on the drone.
        Constants.mItIsDroneClickInTutorial=true;
    }
    //----------------------End CreateSound()--------------------------------------------

    //----------------------Begin GoTo()--------------------------------------------	
    @Override
    public void GoTo(float xEndTouch, float yEndTouch)// Поведение при новом приказе двигаться
    {
        // During unit placement the order goes to a new Allocation object and none of the route
        // state below is changed.
        if (Constants.mItIsUnitsAllocation)
        {
            new Allocation(xEndTouch, yEndTouch, mSize, this);
        } 
        else 
        {
            //сброс допзначения
            mVelocity = mVelocityStatic;
            //цели выравниваются по центрам клеток
                int xTemp = (int) (xEndTouch / mSize);
                int yTemp = (int) (yEndTouch / mSize);
                // Targets snap to the centre of their cell: with a cell of 40, a touch at x = 95
                // falls in cell 2 and becomes 100.
                xEndTouch = ((float) xTemp + 0.5f) * mSize;
                yEndTouch = ((float) yTemp + 0.5f) * mSize;
            mXEnd = xEndTouch;
            mYEnd = yEndTouch;
            // The final cell lets Step treat a blocked last cell as arrival instead of waiting or
            // rerouting.
            mFinalPositionX = (int) (mXEnd / mSize);
            mFinalPositionY = (int) (mYEnd / mSize);
            // A single-leg route is just mX[0]/mY[0].
            mX[0] = xEndTouch;
            mY[0] = yEndTouch;

            mDistance = Constants.SqrtLite( ((xEndTouch - mX0) * (xEndTouch - mX0) + (yEndTouch - mY0)
                    * (yEndTouch - mY0)) );
            mSizeInverseVelocityX = (xEndTouch - mX0) / mDistance;
            mSizeInverseVelocityY = (yEndTouch - mY0) / mDistance;
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // The tick budget is leg length over speed plus 10; Step counts it down once per move
            // and ends the leg at zero.
            mIntDistance = (int) (mDistance / mVelocity)+10;
            mGoToCounter = 0;
            // mNumberOfGoTo 0 means one leg, so NewVelocityOrStop ends the route after the first
            // leg.
            mNumberOfGoTo = 0;
            mGoToIndicator = false;
            // A new move order cancels any attack under way; GoToWar sets its own flags again
            // after calling this.
            mGoToWarIndicator=false;
            mWarIndicator=false;
            mFindExit = true;
            // Movement waits for the turn: mGoToIndicator stays false until RotateStep reaches the
            // heading and action 1 sets it.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
        }       
    }
    //----------------------End GoTo()--------------------------------------------	

    //----------------------Begin GoTo()--------------------------------------------	
    @Override
    public void GoTo(float xEndTouch1, float yEndTouch1, float xEndTouch2, float yEndTouch2)// Поведение при новом приказе двигаться
    {
        //сброс допзначения
        mVelocity = mVelocityStatic;
        //цели выравниваются по центрам клеток
            int xTemp1 = (int) (xEndTouch1 / mSize);
            int yTemp1 = (int) (yEndTouch1 / mSize);

            int xTemp2 = (int) (xEndTouch2 / mSize);
            int yTemp2 = (int) (yEndTouch2 / mSize);

            // Both points snap to their cell centres, as in the single-point form.
            xEndTouch1 = ((float) xTemp1 + 0.5f) * mSize;
            yEndTouch1 = ((float) yTemp1 + 0.5f) * mSize;

            xEndTouch2 = ((float) xTemp2 + 0.5f) * mSize;
            yEndTouch2 = ((float) yTemp2 + 0.5f) * mSize;
        // The route ends at the second point, so the final cell comes from it, while the first leg
        // heads toward the first point.
        mXEnd = xEndTouch2;
        mYEnd = yEndTouch2;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = xEndTouch1;
        mY[0] = yEndTouch1;
        mX[1] = xEndTouch2;
        mY[1] = yEndTouch2;
        mDistance = Constants.SqrtLite( ((xEndTouch1 - mX0) * (xEndTouch1 - mX0) + (yEndTouch1 - mY0)
                * (yEndTouch1 - mY0)) );
        mSizeInverseVelocityX = (xEndTouch1 - mX0) / mDistance;
        mSizeInverseVelocityY = (yEndTouch1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10;
        mGoToCounter = 0;
        // One leg after the first: NewVelocityOrStop moves on to mX[1] when the first leg ends and
        // stops after it.
        mNumberOfGoTo = 1;
        mGoToIndicator = false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }
    //----------------------End GoTo()--------------------------------------------	

    //----------------------Begin GoTo()--------------------------------------------	
    @Override
    public void GoTo(float xEndTouch1, float yEndTouch1, float xEndTouch2, float yEndTouch2, float xEndTouch3, float yEndTouch3)// Поведение при новом приказе двигаться
    {
        //сброс допзначения
        mVelocity = mVelocityStatic;
        //цели выравниваются по центрам клеток
            int xTemp1 = (int) (xEndTouch1 / mSize);
            int yTemp1 = (int) (yEndTouch1 / mSize);

            int xTemp2 = (int) (xEndTouch2 / mSize);
            int yTemp2 = (int) (yEndTouch2 / mSize);

            int xTemp3 = (int) (xEndTouch3 / mSize);
            int yTemp3 = (int) (yEndTouch3 / mSize);

            xEndTouch1 = ((float) xTemp1 + 0.5f) * mSize;
            yEndTouch1 = ((float) yTemp1 + 0.5f) * mSize;

            xEndTouch2 = ((float) xTemp2 + 0.5f) * mSize;
            yEndTouch2 = ((float) yTemp2 + 0.5f) * mSize;

            xEndTouch3 = ((float) xTemp3 + 0.5f) * mSize;
            yEndTouch3 = ((float) yTemp3 + 0.5f) * mSize;
        // The last of three points sets the final cell; mNumberOfGoTo 2 lets NewVelocityOrStop
        // walk legs 0, 1 and 2.
        mXEnd = xEndTouch3;
        mYEnd = yEndTouch3;
        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);
        mX[0] = xEndTouch1;
        mY[0] = yEndTouch1;
        mX[1] = xEndTouch2;
        mY[1] = yEndTouch2;
        mX[2] = xEndTouch3;
        mY[2] = yEndTouch3;
        // Only the first leg's direction and budget are set here; later legs get theirs in
        // NewVelocityOrStop.
        mDistance = Constants.SqrtLite( ((xEndTouch1 - mX0) * (xEndTouch1 - mX0) + (yEndTouch1 - mY0)
                * (yEndTouch1 - mY0)) );
        mSizeInverseVelocityX = (xEndTouch1 - mX0) / mDistance;
        mSizeInverseVelocityY = (yEndTouch1 - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10;
        mGoToCounter = 0;
        mNumberOfGoTo = 2;
        mGoToIndicator = false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX, mVelocityY), 1);
    }
    //----------------------End GoTo()--------------------------------------------

    //----------------------Begin GoToWar()--------------------------------------------
    @Override
    public void GoToWar(GameObject mEnemyObject)// Поведение при новом приказе напасть
    {
        if (!Constants.mItIsUnitsAllocation) 
        {
            // The enemy position is replaced by the table entries for its column and row, so the
            // approach aims at one fixed point per cell.
            mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];

            this.mEnemyObject=mEnemyObject;
            mSerialNumberOfEnemyUnit=mEnemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));

            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

            // Out of range, the drone moves along the line to the enemy and stops 0.8 of its range
            // short: with a cell of 40 the range is 960, so from 1200 away it travels 432 and ends
            // 768 from the target.
            if (mDistanceToEnemy > mRangeOfCannon) {
                GoTo(mX0 + (mDistanceToEnemy - 0.8f*mRangeOfCannon) * mVectorToEnemyNormX, mY0 + (mDistanceToEnemy - 0.8f*mRangeOfCannon) * mVectorToEnemyNormY);//подходим на дистанцию выстрела
                // The flags are set after GoTo because GoTo clears them; when the route ends,
                // NewVelocityOrStop turns mGoToWarIndicator into mWarIndicator.
                mGoToWarIndicator=true;
                mWarIndicator=false;
            } else {
                // Already in range, the attack starts on the next DoIt.
                mGoToWarIndicator=false;
                mWarIndicator=true;
            }
        }
        else//если идёт расстановка юнитов
        {
            // During unit placement only the target and the attack flag are stored.
            mWarIndicator=true;
            this.mEnemyObject=mEnemyObject;
        }

    }
    //----------------------End GoToWar()--------------------------------------------

    //----------------------Begin War()--------------------------------------------
    @Override
    public void War() //передача цели турели
    {
        // Both flags are cleared so the target goes to the turret only once per order; mTankTurret
        // must already be attached by AddTurret.
        mGoToWarIndicator=false;
        mWarIndicator=false;
        mWarTurretIndicator=true;
        mTankTurret.War(this.mEnemyObject);
    }// end war()
    //----------------------End War()--------------------------------------------

    //----------------------Begin RotateStep()--------------------------------------------
    public void RotateStep() {
        // Turns by at most 3 degrees a tick: within ±180 it turns toward the target, 3 degrees
        // while more than 20 remain and then 1 degree, so it lands exactly on the target.
        mIntAngle=mAngleEnd-mAngle;
        if(((mIntAngle<=180)&(mIntAngle>=-180))==true)
        {
            if(mIntAngle>0)
            {
                if(mIntAngle>20)//при большом угле поворот быстрее
                    mAngle+=3;
                else
                    mAngle++;
            }
            else
            {
                if(mIntAngle<-20)//при большом угле поворот быстрее
                    mAngle-=3;
                else
                    mAngle--;
            }
        }
        else
        {
            // A difference beyond ±180 means the short way crosses 0, so the turn goes the other
            // way: from 350 to 10 the difference is -340, and the angle goes 353, 356, 359, 2,
            // then one degree at a time to 10.
            if(mIntAngle>0)
            mAngle-=3;
            else
            mAngle+=3;
        }
        // Keeps the heading in 0..359.
        if(mAngle<0) mAngle+=360;
        if(mAngle>359) mAngle-=360;
        // The turn ends only when the heading equals the target exactly; the action code then
        // decides whether moving or attacking begins.
        if (mAngleEnd == mAngle) {
            if (mNumberOfNextAction == 0) mRotateIndicator = false;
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
    //----------------------End RotateStep()--------------------------------------------

    //----------------------Begin getAngleBetweenOxAndVector()--------------------------------------------
    private int getAngleBetweenOxAndVector(float vectorX0, float vectorY0) {//возвращает угол поворота в целых числах!
        // vectorX0 is the cosine of the angle, in -1..1, and becomes a table index as (1 - x)
        // times mArcConst, rounded; the sign of vectorY0 alone picks the upper or lower half-turn
        // table, so its size does not matter.
        if (vectorY0 >= 0) {
            return Constants.mArcCos12[Math.round(((1f - vectorX0) * Constants.mArcConst))];
        }
        return Constants.mArcCos34[Math.round(((1f - vectorX0) * Constants.mArcConst))];//приблизить число к целому, и взять значение элемента массива
    }
    //----------------------End getAngleBetweenOxAndVector()--------------------------------------------

    //----------------------Begin Rotate()--------------------------------------------
    @Override
    public void Rotate(int angleEnd, int numberOfNextAction) {
        // Only stores the target and the follow-up action; DoIt calls RotateStep every tick while
        // mRotateIndicator is set.
        mAngleEnd = angleEnd;//куда ПОВЕРНУТЬ
        mNumberOfNextAction = numberOfNextAction;//ЧТО НАДО ДЕЛАТЬ ДАЛЬШЕ
        mRotateIndicator = true;
    }
    //----------------------End Rotate()--------------------------------------------

    //----------------------Begin Die()--------------------------------------------
    @Override
    public void Die()
    {
        // remove this object from the map and from its squad
        mPlayingOnAMap.DeleteUnit(this.mSerialNumberOfUnit);
        // The unit is removed from both the map's object list and its squad's list.
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(this.mSerialNumberOfUnit);
    }
    //----------------------End Die()--------------------------------------------

    //----------------------Begin ItIsDying()--------------------------------------------
    @Override
    public void ItIsDying() {//fading out, then revival or removal
        // The drone fades by 0.03 a tick, so from full alpha it takes 32 ticks to reach 0.05 or
        // below.
        mAlpha -= 0.03f;
        if (mAlpha <= 0.05) {
            // A dead drone credits its 1400 base hit points to the opposing side's hit counter.
            if (this.mItIsPlayer)
                Constants.mHitAICounter += mWoundsSave;
            else
                Constants.mHitPlayersCounter += mWoundsSave;

            // With more than one life left the drone tries Revival; a failed revival still costs a
            // life and removes the drone.
            if (this.mGlobalWounds > 1) {
                if (this.Revival() == false) {
                    this.mGlobalWounds--;
                    if (this.mItIsPlayer) {
                        Constants.mGlobalWounds = mGlobalWounds;//global inDoIt
                        Constants.mGlobalWoundsChange = true;//this is a notification about the change of global objects
                    }
                    this.Die();
                } else {
                    // A successful revival costs a life; a player drone in stick-control mode also
                    // moves the health-indicator ring forward, marks the new slot alive and asks
                    // DoIt to build an indicator for this drone.
                    this.mGlobalWounds--;
                    if (this.mItIsPlayer) {
                        if (Constants.mPlayersDroneControl) {
                            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = false;
                            Constants.mHpIndIsAliveCounter = (++Constants.mHpIndIsAliveCounter) % Constants.mHpIndIsAlive.length;
                            Constants.mHpIndIsAlive[Constants.mHpIndIsAliveCounter] = true;
                            Constants.mHpIndUnit = true;
                            Constants.mHpIndUnitGameObject = this;
                            Constants.mHpIndCreateProtocol = true;
                        }
                        Constants.mGlobalWounds = mGlobalWounds;//global inDoIt
                        Constants.mGlobalWoundsChange = true;//this is a notification about the change of global objects
                    }
                }
            }//еслиmGlobalWounds>1
            else {
                // On the last life the count drops to 0 and the drone is removed.
                this.mGlobalWounds--;
                if (this.mItIsPlayer) {
                    Constants.mGlobalWounds = mGlobalWounds;//global inDoIt
                    Constants.mGlobalWoundsChange = true;//this is a notification about the change of global objects
                }
                this.Die();
            }
        }
    }//end ItIsDying()
    //----------------------End ItIsDying()--------------------------------------------

    //----------------------Begin ChangeWounds()--------------------------------------------
    @Override
    public void ChangeWounds(int wounds) {
        // While a shield aura is attached, every change is ignored, damage or not.
        if (mShieldAura == null) {
            // Negative values are damage scaled by mSave: a hit of -100 takes off 70.
            mWounds += mSave * wounds;
            if ((mItIsPlayer) & (Constants.mItIsGame) & (Constants.mIsVibration)) {
                GLRenderGame.mVibrator.vibrate(50);
            }
            // At zero or below the drone frees its grid cell, kills its turret and flags which
            // side's drone died; from then on DoIt runs ItIsDying each tick instead of acting.
            if (mWounds <= 0) {
                mIsAlive = false;
                Constants.mPosition[(int) (mX0/ mSize)][(int) (mY0/ mSize)] = 0;
                this.mTankTurret.mIsAlive = false;
                if(mItIsPlayer)
                    Constants.mPlayersDroneIsDead = true;
                else
                    Constants.mAIsDroneIsDead = true;
            }
        }
    }
    //----------------------End ChangeWounds(wounds)--------------------------------------------

    //----------------------Begin Recovery()--------------------------------------------
    private void Recovery() {
        // Every mRecoveryInt + 1 ticks the stats saved in the constructor are put back, undoing
        // any change made to them in between.
        if (mRecoveryIntCounter >= mRecoveryInt) {
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter = 0;
            //юнит, оказавшийся не в своей клетке, уничтожается
            mPositionOldX = (int) (mX0 / mSize);
            mPositionOldY = (int) (mY0 / mSize);
            if (Constants.mPosition[mPositionOldX][mPositionOldY] != mSerialNumberOfUnit) {
                ChangeWounds(-1000000);
            }
        } else {
            mRecoveryIntCounter += 1;
        }
    }
//----------------------End Recovery(wounds)--------------------------------------------

    //----------------------Begin DoIt()--------------------------------------------
    @Override
    public void DoIt() {
        // On its first tick a player drone spawns two horizontal frame pieces, plus two vertical
        // and four corner pieces except on maps 10 and 3.
        if(mItIsFirstStep)
        {
            if(mItIsPlayer)
            {
               mPlayingOnAMap.NewFrameHorisontalPlayer(0);
               mPlayingOnAMap.NewFrameHorisontalPlayer(1);

               if((Constants.mMap!=10)&(Constants.mMap!=3))
               {
                   mPlayingOnAMap.NewFrameVerticalPlayer(0);
                   mPlayingOnAMap.NewFrameVerticalPlayer(1);

                   mPlayingOnAMap.NewFrameCornerPlayer(0);
                   mPlayingOnAMap.NewFrameCornerPlayer(1);
                   mPlayingOnAMap.NewFrameCornerPlayer(2);
                   mPlayingOnAMap.NewFrameCornerPlayer(3);
               }
            }
            mItIsFirstStep=false;
        }
        if(mShieldAura != null)//аура следует за дроном
        {
            try
            {
                mShieldAura.mX0 = mX0;
                mShieldAura.mY0 = mY0;
            }
            catch (Exception e)
            {
            }
        }
        // Only the player drone handles these shared requests for health indicators and target
        // markers.
        if(mItIsPlayer)
        if(Constants.mHpIndCreateProtocol)//понадобится, если спавн идёт не в начале игры
        {
            // In single-unit mode one indicator is made for mHpIndUnitGameObject; otherwise one is
            // made for each living unit of mHpIndSquad and stored at that unit's index in the
            // squad.
            if(Constants.mHpIndUnit)
            {
                Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(Constants.mHpIndUnitGameObject);
            }
            else
            {
                Constants.mHpIndGameObjectCounter=0;
                while(Constants.mHpIndGameObjectCounter< Constants.mHpIndSquad.mNumberOfUnitsInTheSquad)
                {
                    if(Constants.mHpIndSquad.mUnitIsAlive[Constants.mHpIndGameObjectCounter])
                    Constants.mHpIndGameObject[Constants.mHpIndGameObjectCounter] = mPlayingOnAMap.NewHpIndicatorOnePlayer(mPlayingOnAMap.mGameObjects[Constants.mHpIndSquad.mSerialNumberOfUnitsInThisSquad[Constants.mHpIndGameObjectCounter]]);
                    Constants.mHpIndGameObjectCounter++;
                }
                Constants.mHpIndGameObjectCounter=0;
            }
            // The request flag is cleared so each request builds its indicators once.
            Constants.mHpIndCreateProtocol = false;
        }
        if(mItIsPlayer)
        if(Constants.mMarkerGoToIndicator)//спавн маркера цели
        {
            // Four marker pieces, numbered 1 to 4, are spawned at the stored target point, and
            // then the request is cleared.
            mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX,Constants.mMarkerGoToY,1);
            mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX,Constants.mMarkerGoToY,2);
            mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX,Constants.mMarkerGoToY,3);
            mPlayingOnAMap.NewMarkerGoToPlayer(Constants.mMarkerGoToX,Constants.mMarkerGoToY,4);
            Constants.mMarkerGoToIndicator=false;
        }
        if(mItIsPlayer)
        if(Constants.mMarkerGoToWarIndicator)//спавн маркера цели в атаке
        {
            // The attack marker spawns the same four pieces around the stored enemy, and then the
            // request is cleared.
            mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy,1);
            mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy,2);
            mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy,3);
            mPlayingOnAMap.NewMarkerGoToWarPlayer(Constants.mMarkerGoToWarEnemy,4);
            Constants.mMarkerGoToWarIndicator=false;
        }

        if(mItIsPlayer)
        {
            // The player's position is published every tick for code that reads
            // Constants.mPlayersDroneX/Y.
            Constants.mPlayersDroneX = this.mX0;
            Constants.mPlayersDroneY = this.mY0;
        }
        // proverka na razmeschenie
        if (Constants.mItIsUnitsAllocation == false) {
            // None of this runs during unit placement; a dead drone only fades in ItIsDying.
            if (mIsAlive == true)// if you don't alive, plese, don't try to do anything
            {
                if (mItIsPlayer)
                {
                    // The death wave is a one-shot request: one wave and its light spawn at the
                    // drone, and the flag is cleared.
                    if(Constants.mPlayersDroneOneDeathWave)
                    {
                        mPlayingOnAMap.NewDeathWavePlayer(mX0, mY0);
                        mPlayingOnAMap.NewBlinkingLightForDeathWavePlayer(mX0, mY0);
                        Constants.mPlayersDroneOneDeathWave = false;
                    }
                    if(Constants.mPlayersDroneOneShield)
                    {
                        // The shield lasts 500 ticks: the first tick creates the aura, later ticks
                        // set its alpha back to 1, and at the end the counter restarts and the
                        // request flag is cleared.
                        if(mShieldAuraCounter<500)
                        {
                            if(mShieldAura==null)
                                mShieldAura = mPlayingOnAMap.NewAuraForShieldDronePlayer(this);
                            else
                            {
                                try
                                {
                                    mShieldAura.mAlpha=1;
                                }
                                catch (Exception e){}
                            }
                            mShieldAuraCounter++;
                        }
                        else
                        {
                            mShieldAuraCounter = 0;
                            Constants.mPlayersDroneOneShield = false;
                        }
                    }
                    // Without stick control the drone follows orders through the same route, turn
                    // and attack flags as other units; with it, the stick drives movement and
                    // heading directly.
                    if(Constants.mPlayersDroneControl ==false)
                    {
                        // Step runs before RotateStep, so a turn that ends this tick and sets
                        // mGoToIndicator moves the drone only from the next tick.
                        if (mGoToIndicator)
                            Step();//шаг по маршруту, заданному в GoTo()
                        if (mRotateIndicator)
                            RotateStep();
                        if (mWarIndicator)
                            War();
                    }//if
                    else
                    {
                        StepForDroneController();//и расчёт шага
                        RotateStepForDroneController();//и расчёт поворота
                    }
                    // The two calls scan two cells of the follow area per tick.
                    FollowPlayersDrone();
                    FollowPlayersDrone();
                    // Recovery and Experience run every tick in both control modes.
                    Recovery();
                    Experience();
                } // if
                else//if AI
                {
                    // The AI fires its death wave once per cycle, on the tick its counter equals
                    // 1000.
                    if (mAIAbilityCounter == 1000)//волна смерти
                    {
                        mPlayingOnAMap.NewDeathWaveAI(mX0, mY0);
                        mPlayingOnAMap.NewBlinkingLightForDeathWaveAI(mX0, mY0);
                    }
                    // Past 1500 the shield runs for 500 ticks and then both counters reset, so the
                    // cycle repeats about every 2000 ticks; the counter does not advance while the
                    // shield is up.
                    if (mAIAbilityCounter > 1500)//щит
                    {
                        if(mShieldAuraCounter<500)
                        {
                            if(mShieldAura==null)
                                mShieldAura = mPlayingOnAMap.NewAuraForShieldDroneAI(this);
                            else
                            {
                                try
                                {
                                    mShieldAura.mAlpha=1;
                                }
                                catch (Exception e){}
                            }
                            mShieldAuraCounter++;
                        }
                        else
                        {
                            mShieldAuraCounter = 0;
                            mAIAbilityCounter = 0;
                        }
                    }
                    else
                    {
                        mAIAbilityCounter++;
                    }
                    // AI drones always use the flag-driven route, turn and attack logic; they have
                    // no stick control and do not call FollowPlayersDrone.
                    if (mGoToIndicator)
                        Step();
                    if (mRotateIndicator)
                        RotateStep();
                    if (mWarIndicator)
                        War();
                    Recovery();
                    Experience();
                }//if AI
            } // if
            else {
                // ItIsDying runs every tick after death until it removes or revives the drone.
                ItIsDying();
            }
        }
    }
    //----------------------End DoIt()--------------------------------------------

    @Override
    public void War(GameObject object) {}
}
