package com.sydanex.android.geometrywars;

/**
 * Drone unit that moves cell by cell over the shared grid Constants.mPosition (0 free, positive a
 * unit's serial number, negative an obstacle), fires from two alternating cannons and, through
 * Aura, weakens the protection of enemy units around it.
 */
public class EllariAlphaDrone extends GameObject {
    private float mShotStartX, mShotStartY;
    private int mIntAngle;
    private float mSizeRootOfTwo;
    private int mAngleBetweenThisObjectAndEnemy;
    private float mDistanceToEnemy;
    private int mGoToCounter=0;
    private int mNumberOfNextAction;
    private int mSlowness,mSlownessCounter;
    private boolean mLeftOrRightCannon=true;
    private float mSizeInverseVelocityX,mSizeInverseVelocityY,mSizeInverseX0,mSizeInverseY0;
    private int mIntPosition,mIntFarPosition;

    /**
     * Player and AI drones differ only in mInterval, which picks a separate entry of
     * Constants.mUnitIsImproved and so a separate stat set.
     */
    EllariAlphaDrone(float x0, float y0, int teta, float size, int number, PlayingOnAMap playingOnAMap,int numberOfSquad,boolean itIsPlayer) {
        if(itIsPlayer){
            mInterval=0;
        }
        else{
            mInterval=128;
        }
        mWoundsSave=64;
        // 316 for a player drone and 444 for an AI drone.
        mUnitNumber=316+mInterval;
        if(Constants.mUnitIsImproved[mUnitNumber]) {
            // Speed scales with cell size: with size 32 this gives 1.3 per step here and 1.0 in
            // the plain branch, and the cannon range is 160 in both.
            mVelocity = 65 * size / 1600;
            mVelocityStatic=mVelocity;
            mRangeOfCannon=size*5;
            mSlowness=5;
            mSlownessCounter=5;
            mWounds=80;
            mDamage=-30;
            mSave=0.80f;
            mCriticalHit=20;
        }
        else{
            mVelocity = 50 * size / 1600;
            mVelocityStatic=mVelocity;
            mRangeOfCannon=size*5;
            mSlowness=5;
            mSlownessCounter=5;
            mWounds=64;
            mDamage=-10;
            mSave=0.85f;
            mCriticalHit=20;
        }
        mX0=x0;
        mY0=y0;
        mAngle=teta;
        mSize=size;
        mSerialNumberOfUnit=number;
        mAlpha=1.0f;
        mPlayingOnAMap=playingOnAMap;
        mSquadNumber=numberOfSquad;
        mItIsPlayer=itIsPlayer;
        // These copies are the base values that Recovery restores after Aura or other effects have
        // changed the live ones.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;
        // Drones built one after another take successive entries of a shared 50-entry table, so
        // their recovery periods differ.
        mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;
        // About 0.83, so the far cell looked up in Step lies about 0.83 of a cell ahead along the
        // direction of motion.
        mSizeRootOfTwo=(float)Math.sqrt(2)/((float)1.7);
    }

    /**
     * Called when the step count of the current leg runs out, or early when the destination cell
     * is already taken; it either finishes the route or aims at the next waypoint.
     */
    private void NewVelocityOrStop(){//новая скорость или конец пути
        // Step slows the unit down near the end of a leg, so every new leg starts again at full
        // speed.
        mVelocity=mVelocityStatic;
        // mGoToCounter indexes mX/mY and mNumberOfGoTo is the last valid index: 0, 1 or 2 for
        // routes of one, two or three points.
        if(mGoToCounter==mNumberOfGoTo) {//пришли в конечную точку
            mGoToIndicator=false;
            mRotateIndicator=false;//если мы дошли, то дальше воротить не надо
            if(mGoToWarIndicator){//если мы шли к врагу
                mGoToWarIndicator=false;
                mWarIndicator=true;//ведём огонь!!!
            }
            else{//если просто шли по приказу
                mPlayersOrder=false;
            }
            mObstacleOrder=false;
        }
        else{//увеличиваем счётчик пройденных точек и задаём новые вектора движения до конечной точки
            mGoToCounter++;
            mDistance=Constants.SqrtLite((mX[mGoToCounter]-mX0)*(mX[mGoToCounter]-mX0)+(mY[mGoToCounter]-mY0)*(mY[mGoToCounter]-mY0));
            mSizeInverseVelocityX=(mX[mGoToCounter]-mX0)/mDistance;
            mSizeInverseVelocityY=(mY[mGoToCounter]-mY0)/mDistance;
            mVelocityX=mSizeInverseVelocityX*mVelocity;
            mVelocityY=mSizeInverseVelocityY*mVelocity;
            // The leg is counted in steps rather than by position: a distance of 320 at speed 2
            // gives 170 steps.
            mIntDistance=((int)(mDistance/mVelocity))+10;
            mGoToIndicator=false;
            // Only the sign of y picks the table, so a velocity component works as well as a unit
            // one while mVelocity is positive; movement starts only when RotateStep reaches the
            // angle and action 1 sets mGoToIndicator.
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);//начинаем поворот и движение вместе
        }
    }

    /**
     * One movement tick: occupy the next cell if it is free or already ours, otherwise wait,
     * detour or finish the route; while waiting, re-check every 20 calls.
     */
    private void Step(){
        try{
        if(!mWaitIndicator){//если мы не ждём, то нас никто не задерживает и можно двигаться дальше
            // Within the last 20 counted steps the factor is applied again on every call, so the
            // slowdown compounds.
            if(mIntDistance<20) {//если уж совсем близко до конца пути, то уменьшаем скорость для пущей точности
                mVelocityX*=Constants.mSizeInverse;
                mVelocityY*=Constants.mSizeInverse;
                mVelocity*=Constants.mSizeInverse;
            }
            // While the unit keeps waiting this line is not reached, so mWaitIndicatorCounter adds
            // up over consecutive re-checks.
            mWaitIndicatorCounter=0;//обнуляем счётчик перед проверкой путей
            mSizeInverseX0=mX0/mSize;
            mSizeInverseY0=mY0/mSize;
            mPositionOldX=(int)mSizeInverseX0;
            mPositionOldY=(int)mSizeInverseY0;
            mPositionNewX=(int)((mX0+mVelocityX)/mSize);//разделили на размер ячейки
            mPositionNewY=(int)((mY0+mVelocityY)/mSize);
            // Looking ahead lets the unit stop or detour before it reaches the occupied cell
            // instead of when it is already next to it.
            mPositionFarX=(int)(mSizeInverseX0+mSizeInverseVelocityX*mSizeRootOfTwo);
            mPositionFarY=(int)(mSizeInverseY0+mSizeInverseVelocityY*mSizeRootOfTwo);
            mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];//вычисляем куда мы перейдём дальше
            mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];//вычисляем куда попадём далеко вперёд
            if(mIntPosition==0){//если свободно
                // The old cell is released before the new one is marked, so the unit only ever
                // holds one cell in the grid.
                Constants.mPosition[mPositionOldX][mPositionOldY]=0;//освобождаем старую клетку
                Constants.mPosition[mPositionNewX][mPositionNewY]=mSerialNumberOfUnit;//ставим в массив позиций номер этого объекта
                mX0+=mVelocityX;//делаем ход (добавляем вектор скорости)
                mY0+=mVelocityY;
                mIntDistance--;//уменьшаем целочисленное расстояние, которое осталось пройти
                if(mIntDistance==0){//если пришли к точке, то новая точка или конец пути
                    NewVelocityOrStop();
                }
                else {
                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {//если клетка занята чужим другом
                        if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {//если держим курс в последнюю клетку и стоим друг за другом, то не стоим, а пошли дальше
                            NewVelocityOrStop();//новая скорость, то есть двигаемся дальше
                        } else
                            mWaitIndicator = true;//переменная, которая говорит, что мы ждём
                    }
                    if (mIntFarPosition < 0) {//если на клеточке препятствие
                        if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {//если держим курс в последнюю клетку и стоим друг за другом, то не стоим, а пошли дальше
                            NewVelocityOrStop();//новая скорость, то есть двигаемся дальше
                        } else {
                            Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                }
            }
            else if(mIntPosition==mSerialNumberOfUnit){//если клетка уже наша
                mX0+=mVelocityX;
                mY0+=mVelocityY;
                mIntDistance--;
                if(mIntDistance==0){//если пришли к точке, то новая точка или конец пути
                    NewVelocityOrStop();
                }
                else {
                    if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {//если клетка занята чужим другом
                        if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {//если держим курс в последнюю клетку и стоим друг за другом, то не стоим, а пошли дальше
                            NewVelocityOrStop();//новая скорость, то есть двигаемся дальше
                        } else
                            mWaitIndicator = true;//переменная, которая говорит, что мы ждём
                    }
                    if (mIntFarPosition < 0) {//если на клеточке препятствие
                        if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) {//если держим курс в последнюю клетку и стоим друг за другом, то не стоим, а пошли дальше
                            NewVelocityOrStop();//новая скорость, то есть двигаемся дальше
                        } else {
                            Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                        }
                    }
                }
            }
            else if(mIntPosition>0){//встретился на пути чужой и свободный друг, надо ждать пока чужой не отодвинется
                if(mPositionNewX==mFinalPositionX&mPositionNewY==mFinalPositionY)//если мы у давно ожидаемой точки
                    NewVelocityOrStop();//новая скорость
                else
                    mWaitIndicator=true;//ждём
            }
            else{
                if(mPositionNewX==mFinalPositionX&mPositionNewY==mFinalPositionY)//если мы у давно ожидаемой точки
                    NewVelocityOrStop();//новая скорость
                else
                    Constants.mObstacle.GoToBecauseObstacle(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);
            }
        }
        else{//если ждём
            // A blocked unit stays put for 20 calls before it looks at the path again.
            mWaitCounter++;
            if(mWaitCounter>=20) {//считаем циклы
                mWaitCounter = 0;
                mWaitIndicator = false;//перестали ждать
                mSizeInverseX0=mX0/mSize;
                mSizeInverseY0=mY0/mSize;
                mPositionFarX=(int)(mSizeInverseX0+mSizeInverseVelocityX*mSizeRootOfTwo);
                mPositionFarY=(int)(mSizeInverseY0+mSizeInverseVelocityY*mSizeRootOfTwo);
                mIntFarPosition=Constants.mPosition[mPositionFarX][mPositionFarY];
                if (mIntFarPosition > 0 & mIntFarPosition != mSerialNumberOfUnit) {//если клетка занята чужим другом, то обводим его стороной
                    // The detour is taken at once when the blocker is neither moving nor turning,
                    // or is itself waiting, so that two waiting units do not block each other for
                    // ever.
                    if (!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator | mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator) {//если друг стоит или сам ждёт, то не ждём
                        Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);//обходом
                    }
                    else{
                        mWaitIndicator=true;//ждём
                        mWaitIndicatorCounter++;
                        // After 8 re-checks, about 160 calls of waiting, the unit detours even
                        // around a blocker that is still moving.
                        if(mWaitIndicatorCounter>=8){//заходим в тупик
                            mWaitIndicatorCounter=0;
                            mWaitIndicator=false;
                            Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);//обходом
                        }
                    }
                }
                else{
                    mPositionNewX=(int)((mX0+mVelocityX)/mSize);
                    mPositionNewY=(int)((mY0+mVelocityY)/mSize);
                    mIntPosition=Constants.mPosition[mPositionNewX][mPositionNewY];
                    if (mIntPosition > 0 & mIntPosition != mSerialNumberOfUnit) {//если клетка занята чужим другом, то обводим его стороной
                        if (!mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator & !mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {//если друг стоит, то не ждём
                            Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);
                        } else {
                            mWaitIndicator = true;//ждём
                            mWaitIndicatorCounter++;
                            if(mWaitIndicatorCounter>=8){
                                mWaitIndicatorCounter=0;
                                mWaitIndicator=false;
                                Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);//обходом
                            }
                        }
                    }
                }
            }
        }
        // While walking towards an enemy, the route is rebuilt every 200 steps so that it follows
        // the enemy's current cell.
        if(mGoToWarIndicator){//если хотим подойти к врагу и для этого нужно считать циклы
            mGoToWarWaitCounter++;
            if(mGoToWarWaitCounter>=200){
                mGoToWarWaitCounter=0;
                GoToWar(mEnemyObject);
            }
        }
        }
        catch (Exception exception){
        }
    }
    @Override
    public void GoTo(float x,float y){
        // During unit allocation the order goes to Allocation and no route is set up.
        if(Constants.mItIsUnitsAllocation){//если мы распределяем юнитов на поле битвы
            new Allocation(x,y,mSize,this);
        }
        else{
            mVelocity=mVelocityStatic;
            int intX=(int)(x/mSize);
            int intY=(int)(y/mSize);
            // The target is snapped to the centre of its cell: x=100 with size 32 gives cell 3 and
            // xEnd=112.
            float xEnd=(float)(intX+0.5)*mSize;
            float yEnd=(float)(intY+0.5)*mSize;
            mXEnd=xEnd;
            mYEnd=yEnd;
            mFinalPositionX=(int)(mXEnd/mSize);
            mFinalPositionY=(int)(mYEnd/mSize);
            mX[0]=xEnd;
            mY[0]=yEnd;
            mDistance=Constants.SqrtLite((xEnd-mX0)*(xEnd-mX0)+(yEnd-mY0)*(yEnd-mY0));
            mSizeInverseVelocityX=(xEnd-mX0)/mDistance;
            mSizeInverseVelocityY=(yEnd-mY0)/mDistance;
            mVelocityX=mSizeInverseVelocityX*mVelocity;
            mVelocityY=mSizeInverseVelocityY*mVelocity;
            mIntDistance=((int)(mDistance/mVelocity))+10;
            mGoToCounter=0;
            // Zero marks a single-point route, so the first arrival ends it.
            mNumberOfGoTo=0;
            mGoToIndicator=false;
            mGoToWarIndicator=false;
            mWarIndicator=false;
            mFindExit=true;
            Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);//начинаем поворот и движение вместе
            }

    }

    @Override
    public void GoTo(float x1,float y1,float x2,float y2){//движение к двум точкам
        mVelocity=mVelocityStatic;
        int intX1=(int)(x1/mSize);
        int intY1=(int)(y1/mSize);
        int intX2=(int)(x2/mSize);
        int intY2=(int)(y2/mSize);
        float xEnd1=(float)(intX1+0.5)*mSize;
        float yEnd1=(float)(intY1+0.5)*mSize;
        float xEnd2=(float)(intX2+0.5)*mSize;
        float yEnd2=(float)(intY2+0.5)*mSize;
        mXEnd=xEnd2;
        mYEnd=yEnd2;
        mFinalPositionX=(int)(mXEnd/mSize);
        mFinalPositionY=(int)(mYEnd/mSize);
        mX[0]=xEnd1;
        mY[0]=yEnd1;
        mX[1]=xEnd2;
        mY[1]=yEnd2;
        mDistance=Constants.SqrtLite((xEnd1-mX0)*(xEnd1-mX0)+(yEnd1-mY0)*
                (yEnd1-mY0));
        mSizeInverseVelocityX=(xEnd1-mX0)/mDistance;
        mSizeInverseVelocityY=(yEnd1-mY0)/mDistance;
        mVelocityX=mSizeInverseVelocityX*mVelocity;
        mVelocityY=mSizeInverseVelocityY*mVelocity;
        mIntDistance=((int)(mDistance/mVelocity))+10;
        mGoToCounter=0;
        // Two waypoints, so NewVelocityOrStop moves on once, to index 1.
        mNumberOfGoTo=1;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);//начинаем поворот и движение вместе
    }

    @Override
    public void GoTo(float x1,float y1,float x2,float y2,float x3,float y3){//движение к трём точкам
        mVelocity=mVelocityStatic;
        int intX1=(int)(x1/mSize);
        int intY1=(int)(y1/mSize);
        int intX2=(int)(x2/mSize);
        int intY2=(int)(y2/mSize);
        int intX3=(int)(x3/mSize);
        int intY3=(int)(y3/mSize);
        float xEnd1=(float)(intX1+0.5)*mSize;
        float yEnd1=(float)(intY1+0.5)*mSize;
        float xEnd2=(float)(intX2+0.5)*mSize;
        float yEnd2=(float)(intY2+0.5)*mSize;
        float xEnd3=(float)(intX3+0.5)*mSize;
        float yEnd3=(float)(intY3+0.5)*mSize;
        mXEnd=xEnd3;
        mYEnd=yEnd3;
        mFinalPositionX=(int)(mXEnd/mSize);
        mFinalPositionY=(int)(mYEnd/mSize);
        mX[0]=xEnd1;
        mY[0]=yEnd1;
        mX[1]=xEnd2;
        mY[1]=yEnd2;
        mX[2]=xEnd3;
        mY[2]=yEnd3;
        mDistance=Constants.SqrtLite((xEnd1-mX0)*(xEnd1-mX0)+(yEnd1-mY0)*
                (yEnd1-mY0));
        mSizeInverseVelocityX=(xEnd1-mX0)/mDistance;
        mSizeInverseVelocityY=(yEnd1-mY0)/mDistance;
        mVelocityX=mSizeInverseVelocityX*mVelocity;
        mVelocityY=mSizeInverseVelocityY*mVelocity;
        mIntDistance=((int)(mDistance/mVelocity))+10;
        mGoToCounter=0;
        mNumberOfGoTo=2;
        mGoToIndicator=false;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        Rotate(getAngleBetweenOxAndVector(mSizeInverseVelocityX,mVelocityY),1);//начинаем поворот и движение вместе
    }

    @Override public void CreateSound(){//у дрона вместо звука отмечаем клик в обучении
            Constants.mItIsDroneClickInTutorial=true;
    };

    @Override
    public void War(){
        if(mEnemyObject!=null){
            if(mEnemyObject.mIsAlive){
                // The enemy is aimed at through the coordinate stored for its grid cell, not
                // through its exact position.
                mEnemyX=Constants.mPositionCoordinateX[(int)(mEnemyObject.mX0/mSize)];
                mEnemyY=Constants.mPositionCoordinateY[(int)(mEnemyObject.mY0/mSize)];
                mDistanceToEnemy=Constants.Sqrt((mEnemyX-mX0)*(mEnemyX-mX0)+(mEnemyY-mY0)*(mEnemyY-mY0));
                mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
                mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;
                if(mDistanceToEnemy<mRangeOfCannon){
                    // Signed difference between the direction to the enemy and the current
                    // heading; zero means the drone already faces the enemy.
                    mAngleBetweenThisObjectAndEnemy=getAngleBetweenOxAndVector(mVectorToEnemyNormX,mVectorToEnemyNormY)-mAngle;
                    if(mAngleBetweenThisObjectAndEnemy==0)
                        takeAShot();
                    else{
                        // The sum is the absolute bearing to the enemy; action 2 turns the war
                        // flag back on once the drone faces it.
                        Rotate(mAngleBetweenThisObjectAndEnemy+mAngle,2);//поворачиваемся к врагу, после поворота продолжаем бой
                        mGoToWarIndicator=false;
                        mWarIndicator=false;
                    }
                }
                else{
                    GoToWar(mEnemyObject);
                }
            }
            else{
                DeleteEnemyUnit();
            }
        }
        else{
            DeleteEnemyUnit();
        }
    }

    @Override
    public void GoToWar(GameObject enemyObject){
        if(!Constants.mItIsUnitsAllocation) {//если не в режиме распределения юнитов
            mGoToIndicator = false;
            mEnemyX = Constants.mPositionCoordinateX[(int)(enemyObject.mX0/mSize)];
            mEnemyY = Constants.mPositionCoordinateY[(int)(enemyObject.mY0/mSize)];
            mEnemyObject = enemyObject;
            mSerialNumberOfEnemyUnit = enemyObject.mSerialNumberOfUnit;
            mDistanceToEnemy = Constants.SqrtLite((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
            mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
            mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;
            if (mDistanceToEnemy > mRangeOfCannon) {//если дистанция больше, чем дальнобойность орудия
                // The stop point is 0.8 of the range short of the enemy cell: at distance 300 and
                // range 160 the drone travels 172 and ends up 128 away.
                GoTo(mX0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormX,
                        mY0 + (mDistanceToEnemy - mRangeOfCannon * 0.8f) * mVectorToEnemyNormY);//отправляемся к цели и останавливаемся на 0.8 дальнобойности от неё
                // This has to come after GoTo, because GoTo clears mGoToWarIndicator.
                mGoToWarIndicator = true;//устанавливаем индикатор, что мы движемся воевать
                mWarIndicator = false;
            } else {//если дистанция меньше, чем дальнобойность орудия
                mGoToWarIndicator = false;//не двигаемся
                mWarIndicator = true;//воюем
            }
        }
        else{//если в режиме распределения юнитов
            // No movement happens during allocation, and DoIt does nothing until allocation ends.
            mWarIndicator=true;//при любом раскладе помечаем, что мы воюем
            mEnemyObject = enemyObject;
        }
    }

    /**
     * Clears the target together with every flag that would send the drone after it again.
     */
    private void DeleteEnemyUnit() {//сбрасываем цель
        mEnemyObject = null;
        mGoToWarIndicator = false;
        mWarIndicator = false;//война закончена
        mPlayersOrder = false;
        mObstacleOrder = false;
        DistanceNow();
    }

    @Override
    public void Rotate(int angle, int nextAction) {
        // The angle must lie in 0..359, because RotateStep keeps mAngle in that range and ends
        // only on exact equality.
        mAngleEnd = angle;
        mNumberOfNextAction = nextAction;
        mRotateIndicator = true;
    }

    @Override public void AddTurret(GameObject object){};

    @Override public void War(GameObject object){};

    /**
     * Turns 3 degrees per call while more than 20 degrees off and 1 degree after that, so the
     * heading lands exactly on mAngleEnd.
     */
    public void RotateStep() {//поворот юнита
        mIntAngle = (mAngleEnd - mAngle);
        if (mIntAngle <= 180 & mIntAngle >= -180) {
            if (mIntAngle > 0) {
                if (mIntAngle > 20)
                    mAngle += 3;
                else
                    mAngle += 1;
            } else {
                if (mIntAngle < -20)
                    mAngle -= 3;
                else
                    mAngle -= 1;
            }
        } else {
            // For a difference beyond ±180 the turn goes the other way: from 350 to 10 the drone
            // turns up through 359 and wraps to 2.
            if (mIntAngle > 0)
                mAngle -= 3;
            else
                mAngle += 3;
        }
        if (mAngle < 0) {//чтобы угол оставался в границах нашего промежутка 0-360
            mAngle += 360;
        }
        if (mAngle > 359) {
            mAngle -= 360;
        }
        if (mAngleEnd == mAngle) {//если довернули до нужного угла
            if (mNumberOfNextAction == 0)//если мы просто крутились, то просто останавливаем вращение
                mRotateIndicator = false;
            if (mNumberOfNextAction == 1) {//если это перед движением
                mRotateIndicator = false;//перестаём вращаться
                mGoToIndicator = true;//начинаем движение туда, куда нам надо
            }
            if (mNumberOfNextAction == 2) {//если это перед стрельбой
                mRotateIndicator = false;//перестаём вращаться
                mWarIndicator = true;//продолжаем бой
            }
        }
    }
    /**
     * x must be a unit-vector component in -1..1, so that the index stays between 0 and twice
     * mArcConst.
     */
    private int getAngleBetweenOxAndVector(float x, float y){
        if(y>=0){
            return Constants.mArcCos12[(int)Math.round((1-x)*Constants.mArcConst)];
        }
        else{
            return Constants.mArcCos34[(int)Math.round((1-x)*Constants.mArcConst)];
        }
    }

    /**
     * The counter starts at mSlowness, so the first call fires; after that one shot goes out on
     * every sixth call.
     */
    public void takeAShot() {//Выстрел
        if(mSlownessCounter>=mSlowness){//если прошло достаточно времени после выстрела то есть счётчик отследил задержку после последнего выстрела
        // Starting from zero, shots 1 to 20 are normal and shot 21 deals triple damage, after
        // which the count restarts.
        if(mCriticalHitCounter>=mCriticalHit){//если пора нанести критический удар
            mDamage *= 3;//умножение на 3 по критическому урону
            mCriticalHitCounter=0;
        }
        else{
            mCriticalHitCounter++;
        }
        if(mLeftOrRightCannon){
            // The muzzle lies size/2.2 ahead and size/4 to the side: facing +x, this cannon fires
            // from (x0+size/2.2, y0+size/4) and the other from y0-size/4.
            mShotStartX=mX0-(mVectorToEnemyNormY/4-mVectorToEnemyNormX/2.2f)*mSize;
            mShotStartY=mY0+(mVectorToEnemyNormX/4+mVectorToEnemyNormY/2.2f)*mSize;
            if(mItIsPlayer){
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX,mShotStartY,mVectorToEnemyNormX,mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);//добавили выстрел на поле
            }
            else{
                mPlayingOnAMap.NewShotTetaAI(mShotStartX,mShotStartY,mVectorToEnemyNormX,mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);//добавили выстрел на поле
            }
            mSlownessCounter=0;
            mLeftOrRightCannon=false;
        }
        else{
            mShotStartX=mX0+(mVectorToEnemyNormY/4+mVectorToEnemyNormX/2.2f)*mSize;
            mShotStartY=mY0-(mVectorToEnemyNormX/4-mVectorToEnemyNormY/2.2f)*mSize;
            if(mItIsPlayer){
                mPlayingOnAMap.NewShotTetaPlayer(mShotStartX,mShotStartY,mVectorToEnemyNormX,mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);//добавили выстрел на поле
            }
            else{
                mPlayingOnAMap.NewShotTetaAI(mShotStartX,mShotStartY,mVectorToEnemyNormX,mVectorToEnemyNormY,mAngle,mDamage,this,mDistanceToEnemy);//добавили выстрел на поле
            }
            mSlownessCounter=0;
            mLeftOrRightCannon=true;
        }
        // The counter is zero only right after a critical shot, so the tripled damage is undone
        // exactly: -10 becomes -30 for that shot and then -10 again.
        if(mCriticalHitCounter==0)
            mDamage /=3;//возвращаем обычный урон после критического удара
        }
        else
            mSlownessCounter++;
    }
    @Override
    public void Die(){
            mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
            mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        // Starting from 1.0, the fade takes about 32 calls before the threshold is reached.
        mAlpha-=0.03f;
        if(mAlpha<=0.05){
            // The drone's base wounds are credited to the opposing side's hit counter.
            if(mItIsPlayer)
                Constants.mHitAICounter += mWoundsSave;
            else
                Constants.mHitPlayersCounter += mWoundsSave;
            if(!Revival() && !Revival()){//две попытки воскрешения
                Die();
            }
        }
    }

    @Override
    public void ChangeWounds(int damage){
        // Damage is negative and is scaled by mSave, so a lower mSave means less harm: -10 at 0.85
        // removes 8.5.
        mWounds+=mSave*damage;//с учётом защиты вычисляем сколько пойдёт
        if(mWounds<=0){//если меньше нуля, то юнит умер
            mIsAlive=false;
            // The cell is released at once, so other units can pass through it while this one
            // fades out.
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)]=0;//ячейка перестаёт быть занятой Юнитом
        }
    }
    /**
     * Every mRecoveryInt+1 calls the live stats are reset to their base values, which also removes
     * the protection penalty added by enemy auras.
     */
    private void Recovery(){
        if(mRecoveryIntCounter>=mRecoveryInt){
            mCriticalHit=mCriticalHitSave;
            mSave=mSaveSave;
            mVelocityStatic=mVelocityStaticSave;
            mRangeOfCannon=mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        }
        else {
            mRecoveryIntCounter++;
        }
    }

    private void Aura(){//за каждый вызов проверяем одну клетку квадрата 15x15 вокруг и ослабляем защиту чужих юнитов
        // The square is centred on the cell recorded by the last Step, so it does not follow the
        // drone while it rotates or fires.
        if( mPositionOldX+mAuraIntCounterX>0 & mPositionOldX+mAuraIntCounterX<Constants.mPosition.length & mPositionOldY+mAuraIntCounterY>0 & mPositionOldY+mAuraIntCounterY<Constants.mPosition[0].length){
            mIntPosition=Constants.mPosition[mPositionOldX+mAuraIntCounterX][mPositionOldY+mAuraIntCounterY];//вычисляем что находится по соседству
            if(mItIsPlayer){
                // Player units hold serials 1..mNumberOfFreeObjectsPlayer and AI units the range
                // after it, so each side hits only the other side's units.
                if(mIntPosition>PlayingOnAMap.mNumberOfFreeObjectsPlayer & mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer+PlayingOnAMap.mNumberOfFreeObjectsAI){//если встретили чужого юнита
                    // A higher mSave makes ChangeWounds pass on more damage; the penalty adds up
                    // until that unit's own Recovery resets it.
                    mPlayingOnAMap.mGameObjects[mIntPosition].mSave+=0.1f;
                }
            }
            else{
                if(mIntPosition>0 & mIntPosition<=PlayingOnAMap.mNumberOfFreeObjectsPlayer){//если встретили чужого юнитa
                    mPlayingOnAMap.mGameObjects[mIntPosition].mSave+=0.1f;

                }
            }
        }
        // A full sweep of the 15x15 square takes 225 calls.
        mAuraIntCounterX++;
        if(mAuraIntCounterX>7){
            mAuraIntCounterX=-7;
            mAuraIntCounterY++;
            if(mAuraIntCounterY>7)
                mAuraIntCounterY=-7;
        }
    }

    @Override
    public void DoIt(){
        if(!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                // Moving takes priority over turning, and turning over fighting; recovery,
                // experience and aura run on every call while the drone is alive.
                if (mGoToIndicator) {//двигается или поворачивается
                    Step();
                } else if (mRotateIndicator)
                    RotateStep();
                else if (mWarIndicator)
                    War();
                Recovery();//притащили функцию восстановления
                Experience();//прибавили опыта
                Aura();
            } else
                ItIsDying();
        }
    }


}
