/*
 * Moves a grid-bound combat unit across the map, turns it toward a heading and fires paired shots
 * at a chosen target. DoIt is the per-tick entry: while the unit is alive it runs one of Step,
 * RotateStep or War, chosen by flags, then Recovery and Experience; once dead it fades through
 * ItIsDying. The GoTo overloads load one to three snapped waypoints into mX/mY and call Rotate
 * with next action 1, so RotateStep raises mGoToIndicator when the heading is reached and Step
 * then advances until its tick budget runs out. Cell ownership is shared with other units through
 * Constants.mPosition, which stores a serial number per cell, 0 when free and a negative value at
 * the map edge. GoToWar approaches a target, and War fires at it.
 */
package com.sydanex.android.geometrywars;

//Это - ellari_fire_drone - Аэроплан

public class EllariFireDrone extends GameObject{
    /**
     * Picks stats from the improved or base set, copies them into the *Save fields that Recovery
     * restores, and takes a recovery interval from a table shared by all units.
     */
    EllariFireDrone
            (float X0, float Y0,int Angle, float Size, int SerialNumberOfUnit, PlayingOnAMap playingOnAMap, int SquadNumber, boolean itIsPlayer){

        // mInterval shifts the index into Constants.mUnitIsImproved, so the player and the AI each
        // have their own improved flag for this unit type.
        if(itIsPlayer){
            mInterval=0;
        }else
        {//если ИИ, то добавляется количество
            mInterval=128;
        }

        mWoundsSave = 1064;
        mUnitNumber=309+mInterval;

        if(Constants.mUnitIsImproved[mUnitNumber]) {
            // Speed scales with cell size: at Size 1600 a unit moves 45 units per tick when
            // improved and 40 when not.
            mVelocityStatic = mVelocity = (45*Size)/1600;//40 умолчание
            mRangeOfCannon = 25 * Size;//4 умолчание
            mWounds = 80;//1064 умолчание
            mDamage = -3;//-1 умолчание
            mSlowness=20;
            mSlownessCounter=mSlowness;
            mSave = 0.8f;//0 умолчание
            mCriticalHit = 20;
        }else
        {
            mVelocityStatic = mVelocity = (40 * Size)/1600;
            mRangeOfCannon = (float) 4 * Size;
            mSlowness=0;
            mSlownessCounter=mSlowness;
            mWounds = 1064;
            mDamage = -1;
            mSave = 0;
            mCriticalHit = 20;
        }

        mX0 = X0;
        mY0 = Y0;
        mAngle = Angle;
        mSize = Size;
        mSerialNumberOfUnit = SerialNumberOfUnit;
        mAlpha = 1f;
        mPlayingOnAMap = playingOnAMap;
        mSquadNumber = SquadNumber;
        mItIsPlayer = itIsPlayer;

        // These copies are the baseline values that Recovery writes back after the live stats have
        // been changed.
        mCriticalHitSave=mCriticalHit;
        mSaveSave=mSave;
        mVelocityStaticSave=mVelocityStatic;
        mRangeOfCannonSave=mRangeOfCannon;
        // The table index is static and wraps modulo 50, so units created one after another take
        // successive entries and the 51st reuses the first.
        mRecoveryInt=Constants.mRandomIntForRecovery[Constants.mRandomIntForRecoveryCounter];
        Constants.mRandomIntForRecoveryCounter++;
        Constants.mRandomIntForRecoveryCounter=Constants.mRandomIntForRecoveryCounter%50;


        // Gives about 0.83 of a cell: the distance ahead, along the unit vector of travel, that
        // Step uses to probe the far cell.
        mSizeRootOfTwo=(float)Math.sqrt(2)/1.7f;
    }


    /**
     * Ends the current leg. It restores the full speed that Step may have reduced, then either
     * finishes the route or aims at the next waypoint in mX/mY.
     */
    private void NewVelocityOrStop(){
        mVelocity=mVelocityStatic;
        // mNumberOfGoTo is the index of the last waypoint, so equality here means the final leg is
        // done.
        if(mGoToCounter==mNumberOfGoTo){
            mGoToIndicator = false;
            mRotateIndicator = false;
            // An approach that GoToWar started hands over to War, while an ordinary move just
            // drops the player's order.
            if(mGoToWarIndicator) {
                mGoToWarIndicator = false;
                mWarIndicator = true;
            }else{
                mPlayersOrder=false;
            }
            mObstacleOrder=false;
        }else {
            mGoToCounter++;
            mDistance = Constants.SqrtLite((mX[mGoToCounter] - mX0) * (mX[mGoToCounter] - mX0) + (mY[mGoToCounter] - mY0) * (mY[mGoToCounter] - mY0));
            mSizeInverseVelocityX = (mX[mGoToCounter] - mX0) / mDistance;//sinX(PI/2-Angle)
            mSizeInverseVelocityY = (mY[mGoToCounter] - mY0) / mDistance;//sinX(PI/2-Angle)
            mVelocityX = mSizeInverseVelocityX * mVelocity;
            mVelocityY = mSizeInverseVelocityY * mVelocity;
            // Tick budget, for example 400 units at speed 40 gives 10 + 10 = 20 ticks; Step counts
            // it down and calls back here at zero.
            mIntDistance = (int) (mDistance / mVelocity) + 10;// с запасом на обход препятствий
            mGoToIndicator = false;
            Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);//после поворота начинаем движение
        }
    }


    /**
     * Runs one tick of movement with collision handling. It computes the near cell the unit would
     * enter and a far probe cell about 0.83 cells ahead, then moves, waits or hands the unit to
     * Constants.mObstacle. Any exception, such as an index outside Constants.mPosition, ends the
     * tick with no movement.
     */
    private void Step(){
        try {
            if (!mWaitIndicator) {
                // In the last 19 ticks of the budget the velocity is scaled by
                // Constants.mSizeInverse on every tick; NewVelocityOrStop restores it.
                if (mIntDistance < 20){
                    mVelocityX = mVelocityX * Constants.mSizeInverse;
                    mVelocityY = mVelocityY * Constants.mSizeInverse;
                    mVelocity = mVelocity * Constants.mSizeInverse;//сбрасываем скорость
                }
                // A normal step resets the count of wait rounds that the waiting branch uses.
                mWaitIndicatorCounter = 0;

                mSizeInverseX0 = mX0 / mSize;
                mSizeInverseY0 = mY0 / mSize;

                mPositionOldX = (int) mSizeInverseX0;
                mPositionOldY = (int) mSizeInverseY0;

                mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);

                mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                //широкое тело

                mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];
                mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                //мы создали два кулака, один ближе к телу, другой - указывает direct путь


                if (mIntPosition == 0) {
                    // The old cell is cleared before the new one is claimed, so the grid never
                    // shows this unit in two cells.
                    Constants.mPosition[mPositionOldX][mPositionOldY] = 0;
                    Constants.mPosition[mPositionNewX][mPositionNewY] = mSerialNumberOfUnit;

                    mX0 += mVelocityX;
                    mY0 += mVelocityY;

                    mIntDistance--;
                    //тут проверяем попадание на конечную точку
                    if (mIntDistance == 0) {
                        NewVelocityOrStop();
                    } else {
                        //широкое тело
                        if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) { //кулак указывает - это substance player
                            // A probe that lands on the destination cell ends the leg at once
                            // instead of waiting for whoever stands there.
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                                NewVelocityOrStop();
                            } else {
                                // Waiting is resolved in the else-branch below over the following
                                // ticks.
                                mWaitIndicator = true;//ждем, невзирая на кулак
                            }
                        }

                        //далее событие когда кулак движется мимо точки, но близкий кулак может столкнуться, с ним мы разберемся там выше
                        if (mIntFarPosition < 0) { //кулак указывает на границу map (mIntPosition =-1)
                            if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                                NewVelocityOrStop();
                            } else {//думаем, что вот тут точно сталкиваемся с границей map (mIntPosition =-1), обходить
                                // A negative value means the map edge, so a detour is requested
                                // from the current cell toward the probed cell.
                                Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                            }
                        }
                    }
                } else {//(mIntPosition !=0)

                    // The unit is still inside its own cell, so it moves without rewriting the
                    // grid and applies the same end-of-leg and probe checks.
                    if (mIntPosition == mSerialNumberOfUnit) { //досрочный выход
                        mX0 += mVelocityX;
                        mY0 += mVelocityY;

                        mIntDistance--;
                        //тут проверяем попадание на конечную точку
                        if (mIntDistance == 0) {
                            NewVelocityOrStop();
                        } else {
                            //широкое тело
                            if ((mIntFarPosition > 0) & (mIntFarPosition != mSerialNumberOfUnit)) { //кулак указывает - это substance player
                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                                    NewVelocityOrStop();
                                } else {
                                    mWaitIndicator = true;//ждем, невзирая на кулак
                                }
                            }

                            //далее событие когда кулак движется мимо точки, но близкий кулак может столкнуться, с ним мы разберемся там выше
                            if (mIntFarPosition < 0) { //кулак указывает на границу map (mIntPosition =-1)
                                if (mPositionFarX == mFinalPositionX & mPositionFarY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                                    NewVelocityOrStop();
                                } else {//думаем, что вот тут точно сталкиваемся с границей map (mIntPosition =-1), обходить
                                    Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionFarX, mPositionFarY);
                                }
                            }
                        }
                    } else if (mIntPosition > 0) { //то есть там substance игрока
                        // The next cell belongs to another unit: the unit stops there if it is the
                        // destination, otherwise it waits.
                        if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                            NewVelocityOrStop();
                        } else {
                            mWaitIndicator = true;//ждем
                        }
                    } else {//если край map
                        if (mPositionNewX == mFinalPositionX & mPositionNewY == mFinalPositionY) { //исключение, кулак указывает - это конечная точка
                            NewVelocityOrStop();
                        } else {//думаем, что вот тут точно сталкиваемся с границей map (mIntPosition =-1), обходить
                            // For an edge in the next cell, the detour targets that near cell
                            // instead of the far probe.
                            Constants.mObstacle.GoToBecauseObstacle(this, mPositionOldX, mPositionOldY, mPositionNewX, mPositionNewY);
                        }

                    }
                }
            } else {
                //алгоритм ожидания



                mWaitCounter++;
                // The unit checks again after every 20 waiting ticks instead of every tick.
                if (mWaitCounter >= 20) {
                    mWaitCounter = 0;
                    mWaitIndicator = false;

                    mSizeInverseX0 = mX0 / mSize;
                    mSizeInverseY0 = mY0 / mSize;

                    mPositionFarX = (int) (mSizeInverseX0 + mSizeRootOfTwo * mSizeInverseVelocityX);
                    mPositionFarY = (int) (mSizeInverseY0 + mSizeRootOfTwo * mSizeInverseVelocityY);
                    mIntFarPosition = Constants.mPosition[mPositionFarX][mPositionFarY];
                    if ((mIntFarPosition > 0)&(mIntFarPosition !=mSerialNumberOfUnit)){

                        // Because & binds tighter than |, this reads (not moving and not rotating)
                        // or waiting: a blocker that is idle or itself waiting gets an immediate
                        // detour.
                        if(!mPlayingOnAMap.mGameObjects[mIntFarPosition].mGoToIndicator
                                &!mPlayingOnAMap.mGameObjects[mIntFarPosition].mRotateIndicator
                                |mPlayingOnAMap.mGameObjects[mIntFarPosition].mWaitIndicator){
                            //тут объект заполнен, надо сместиться
                            Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);
                        }
                        else {
                            // The blocker is moving, so the unit waits more rounds; after 8 rounds
                            // (8 × 20 = 160 ticks) it gives up and detours.
                            mWaitIndicator=true;//чтобы не отслеживать recursion вызовов ждем выхода анимации
                            mWaitIndicatorCounter++;
                            if(mWaitIndicatorCounter>=8){//если долго игрок подьехать не может, значит надо искать другой путь
                                mWaitIndicatorCounter=0;
                                mWaitIndicator=false;//выходим из тела вызова
                                Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionFarX,mPositionFarY);
                            }
                        }

                    }else
                    {
                        // The far cell is clear, so the unit looks at the near cell it would step
                        // into.
                        mPositionNewX = (int) ((mX0 + mVelocityX) / mSize);
                        mPositionNewY = (int) ((mY0 + mVelocityY) / mSize);
                        mIntPosition = Constants.mPosition[mPositionNewX][mPositionNewY];

                        // The same rule applies to the near cell: wait while the blocker is moving
                        // or rotating, detour at once if it stands still.
                        if ((mIntPosition > 0)&(mIntPosition != mSerialNumberOfUnit)) {
                            if(mPlayingOnAMap.mGameObjects[mIntPosition].mGoToIndicator
                                    |mPlayingOnAMap.mGameObjects[mIntPosition].mRotateIndicator) {
                                mWaitIndicator=true;//чтобы не отслеживать recursion вызовов ждем выхода анимации
                                mWaitIndicatorCounter++;
                                if(mWaitIndicatorCounter>=8){//если долго игрок подьехать не может, значит надо искать другой путь
                                    mWaitIndicatorCounter=0;
                                    mWaitIndicator=false;//выходим из тела вызова
                                    Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);
                                }
                            }else {
                                //тут объект по пути не двигается, а значит можно искать другое направление
                                Constants.mObstacle.GoToBecauseStranger(this,mPositionOldX,mPositionOldY,mPositionNewX,mPositionNewY);
                            }
                            }

                    }



                }

            }
            // While approaching a target, GoToWar is reissued every 200 ticks so the route follows
            // the target's current cell.
            if (mGoToWarIndicator){//проверка на те цели, до которых не могли добраться
                mGoToWarWaitCounter++;
                if(mGoToWarWaitCounter>=200){//start обновляем цель
                    mGoToWarWaitCounter=0;
                    GoToWar(mEnemyObject);
                }
            }
        }catch (Exception ignored){}
    }


    @Override
    public void GoTo(float start_X, float start_Y){
        if(Constants.mItIsUnitsAllocation){
            new Allocation(start_X,start_Y,mSize,this);//при расстановке юнитов движение не выполняется
        }
        else {
        mVelocity = mVelocityStatic;

            // Snaps the target to the centre of its cell; with mSize 100, x = 237 becomes (2 +
            // 0.5) × 100 = 250.
            start_X = ((int) (start_X / mSize) + 0.5f) * mSize;
            start_Y = ((int) (start_Y / mSize) + 0.5f) * mSize;

        mXEnd=start_X;
        mYEnd=start_Y;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = start_X;
        mY[0] = start_Y;

        mDistance = Constants.SqrtLite((start_X - mX0) * (start_X - mX0) + (start_Y - mY0) * (start_Y - mY0));
        mSizeInverseVelocityX = (start_X - mX0) / mDistance;
        mSizeInverseVelocityY = (start_Y - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10;

        mGoToCounter=0;
        // Zero means a single leg, so NewVelocityOrStop finishes after the first waypoint.
        mNumberOfGoTo=0;

        // Clearing mGoToIndicator makes DoIt run RotateStep first; Rotate with action 1 turns
        // movement back on only once the heading is reached.
        mGoToIndicator=false;//на всякий случай тоже false, будет вычисляться после анимации пока rotate
        mGoToWarIndicator=false;
        mWarIndicator=false;
        mFindExit=true;

        Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);//после поворота начинаем движение
        }
    }

    @Override
    public void GoTo(float start_X, float start_Y ,float finish_X, float finish_Y){
        mVelocity=mVelocityStatic;

        float temp_x;
        float temp_y;
        temp_x=((int)(start_X/mSize)+0.5f)*mSize;
        temp_y=((int)(start_Y/mSize)+0.5f)*mSize;
        start_X=temp_x;
        start_Y=temp_y;
        temp_x=((int)(finish_X/mSize)+0.5f)*mSize;
        temp_y=((int)(finish_Y/mSize)+0.5f)*mSize;
        finish_X=temp_x;
        finish_Y=temp_y;

        mXEnd=finish_X;
        mYEnd=finish_Y;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = start_X;
        mY[0] = start_Y;
        mX[1] = finish_X;
        mY[1] = finish_Y;

        mDistance = Constants.SqrtLite((start_X - mX0) * (start_X - mX0) + (start_Y - mY0) * (start_Y - mY0));
        mSizeInverseVelocityX = (start_X - mX0) / mDistance;
        mSizeInverseVelocityY = (start_Y - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10;

        mGoToCounter=0;
        mNumberOfGoTo=1;

        mGoToIndicator=false;//на всякий случай тоже false, будет вычисляться после анимации пока rotate
        mGoToWarIndicator=false;
        mWarIndicator=false;

        Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);//после поворота начинаем движение
    }

    @Override
    public void GoTo(float start_X, float start_Y, float secondPoint_X, float secondPoint_Y, float finish_X, float finish_Y){
        mVelocity=mVelocityStatic;

        float temp_x;
        float temp_y;
        temp_x=((int)(start_X/mSize)+0.5f)*mSize;
        temp_y=((int)(start_Y/mSize)+0.5f)*mSize;
        start_X=temp_x;
        start_Y=temp_y;
        temp_x=((int)(secondPoint_X/mSize)+0.5f)*mSize;
        temp_y=((int)(secondPoint_Y/mSize)+0.5f)*mSize;
        secondPoint_X=temp_x;
        secondPoint_Y=temp_y;
        temp_x=((int)(finish_X/mSize)+0.5f)*mSize;
        temp_y=((int)(finish_Y/mSize)+0.5f)*mSize;
        finish_X=temp_x;
        finish_Y=temp_y;

        mXEnd=finish_X;
        mYEnd=finish_Y;

        mFinalPositionX = (int) (mXEnd / mSize);
        mFinalPositionY = (int) (mYEnd / mSize);

        mX[0] = start_X;
        mY[0] = start_Y;
        mX[1] = secondPoint_X;
        mY[1] = secondPoint_Y;
        mX[2] = finish_X;
        mY[2] = finish_Y;

        mDistance = Constants.SqrtLite((start_X - mX0) * (start_X - mX0) + (start_Y - mY0) * (start_Y - mY0));
        mSizeInverseVelocityX = (start_X - mX0) / mDistance;
        mSizeInverseVelocityY = (start_Y - mY0) / mDistance;
        mVelocityX = mSizeInverseVelocityX * mVelocity;
        mVelocityY = mSizeInverseVelocityY * mVelocity;
        mIntDistance = (int) (mDistance / mVelocity)+10;

        mGoToCounter=0;
        mNumberOfGoTo=2;

        mGoToIndicator=false;//на всякий случай тоже false, будет вычисляться после анимации пока rotate
        mGoToWarIndicator=false;
        mWarIndicator=false;

        Rotate(getAngleBetweenOxAndVector(mVelocityX / mVelocity, mVelocityY / mVelocity), 1);//после поворота начинаем движение
    }




    @Override
    public void CreateSound() {
        Constants.mItIsDroneClickInTutorial=true;
    }




    @Override
    public void GoToWar(GameObject EnemyObject){
        if(!Constants.mItIsUnitsAllocation){
            mGoToIndicator=false;

            mEnemyX=Constants.mPositionCoordinateX[(int)(EnemyObject.mX0/mSize)];
            mEnemyY=Constants.mPositionCoordinateY[(int)(EnemyObject.mY0/mSize)];

            mEnemyObject = EnemyObject;

            mSerialNumberOfEnemyUnit = EnemyObject.mSerialNumberOfUnit;

            mDistanceToEnemy = (float)Math.sqrt((mEnemyX-mX0)*(mEnemyX-mX0) + (mEnemyY-mY0)*(mEnemyY-mY0));
            mVectorToEnemyNormX=(mEnemyX-mX0)/mDistanceToEnemy;
            mVectorToEnemyNormY=(mEnemyY-mY0)/mDistanceToEnemy;

            // Out of range, the unit moves to a point 0.8 × range short of the target. With range
            // 100 and distance 500 it travels 420 and stops 80 away, inside range.
            if (mDistanceToEnemy>mRangeOfCannon){

                GoTo(mX0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormX,
                        mY0+(mDistanceToEnemy-mRangeOfCannon*0.8f)*mVectorToEnemyNormY);
                // This must come after GoTo, because GoTo resets mGoToWarIndicator to false.
                mGoToWarIndicator=true;
                mWarIndicator=false;

            }else
            {
                mGoToWarIndicator=false;
                mWarIndicator=true;
            }
        }
        else//при расстановке юнитов только запоминаем цель
        {
            // During allocation the target is only stored; War acts on it once allocation ends.
            mWarIndicator=true;
            mEnemyObject = EnemyObject;
        }

    }

    @Override
    public void War(){
        if (mEnemyObject != null) {
            if (mEnemyObject.mIsAlive) { //если цель мертва - сбрасываем её

                mEnemyX = Constants.mPositionCoordinateX[(int) (mEnemyObject.mX0 / mSize)];
                mEnemyY = Constants.mPositionCoordinateY[(int) (mEnemyObject.mY0 / mSize)];


                mDistanceToEnemy = (float) Math.sqrt((mEnemyX - mX0) * (mEnemyX - mX0) + (mEnemyY - mY0) * (mEnemyY - mY0));
                mVectorToEnemyNormX = (mEnemyX - mX0) / mDistanceToEnemy;
                mVectorToEnemyNormY = (mEnemyY - mY0) / mDistanceToEnemy;

                if (mDistanceToEnemy < mRangeOfCannon) {//если в пределах достижения
                    // The difference can be negative or above 180; only the absolute heading
                    // (difference + mAngle) is passed to Rotate, and RotateStep chooses the
                    // turning direction.
                    mAngleBetweenThisObjectAndEnemy = getAngleBetweenOxAndVector(mVectorToEnemyNormX, mVectorToEnemyNormY) - mAngle;
                    if (mAngleBetweenThisObjectAndEnemy == 0) {
                        takeAShot();
                    } else {

                        Rotate(mAngleBetweenThisObjectAndEnemy + mAngle, 2);
                        // Both combat flags are cleared so DoIt runs RotateStep, whose action 2
                        // sets mWarIndicator again on arrival.
                        mGoToWarIndicator = false;
                        mWarIndicator = false;
                    }
                } else {
                    GoToWar(mEnemyObject);
                }

            } else {
                DeleteEnemyUnit();
            }
        } else {
            DeleteEnemyUnit();
        }
    }

    /**
     * Drops the target and clears every combat and order flag before DistanceNow runs.
     */
    private void DeleteEnemyUnit(){
        mEnemyObject=null;
        mGoToWarIndicator=false;
        mWarIndicator=false;
        mPlayersOrder=false;
        mObstacleOrder=false;
        DistanceNow();
    }

    @Override
    public void AddTurret(GameObject Turret) {
    }


    /**
     * Fires one volley: two shots placed forward by 1/1.5 of the cell size and offset sideways by
     * ±1/3 of it, both at the current heading. With mSlowness 20 the counter runs from 0 to 20, so
     * a volley leaves on every 21st call; with mSlowness 0 every call fires.
     */
    public void takeAShot(){//ядро
        if (mSlownessCounter>=mSlowness){
            if(mCriticalHitCounter>=mCriticalHit){
                mDamage=mDamage*3;
                mCriticalHitCounter=0;
            }else {
                mCriticalHitCounter++;
            }
            mShotStartX=mX0-(mVectorToEnemyNormY/3-mVectorToEnemyNormX/1.5f)*mSize;
            mShotStartY=mY0+(mVectorToEnemyNormX/3+mVectorToEnemyNormY/1.5f)*mSize;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewFireForFireDronePlayer(mShotStartX, mShotStartY, mAngle, mDamage, this);
            }else
            {
                mPlayingOnAMap.NewFireForFireDroneAI(mShotStartX, mShotStartY, mAngle, mDamage, this);
            }

            mShotStartX=mX0+(mVectorToEnemyNormY/3+mVectorToEnemyNormX/1.5f)*mSize;
            mShotStartY=mY0-(mVectorToEnemyNormX/3-mVectorToEnemyNormY/1.5f)*mSize;
            if (mItIsPlayer) {
                mPlayingOnAMap.NewFireForFireDronePlayer(mShotStartX, mShotStartY, mAngle, mDamage, this);
            }else
            {
                mPlayingOnAMap.NewFireForFireDroneAI(mShotStartX, mShotStartY, mAngle, mDamage, this);
            }


            mSlownessCounter=0;
            if(mCriticalHitCounter==0){
                mDamage=mDamage/3;
            }
        }
        else
        {
            mSlownessCounter++;
        }
    }

    /**
     * Turns one step toward mAngleEnd. Within ±180 it turns directly, 3° per tick when more than
     * 20° away and 1° otherwise; beyond that it turns the other way round. Example: from 10 to 350
     * the difference is 340, so the unit goes 7, 4, 1, 358, then 1° steps down to 350, always
     * landing exactly on the target.
     */
    public void RotateStep(){//Поворот

        mIntAngle = mAngleEnd - mAngle;
        if ((mIntAngle <= 180)&(mIntAngle >= -180)) {//разница в пределах 180 - поворачиваем напрямую
            if (mIntAngle > 0) {
                if (mIntAngle > 20) {//далеко - быстрее
                    mAngle = mAngle + 3;
                }else{
                    mAngle = mAngle + 1;}
            }
            else {
                if (mIntAngle < -20) {//далеко - быстрее
                    mAngle = mAngle - 3;
                }else{
                    mAngle = mAngle - 1;}
            }
        }
        else {
            if (mIntAngle > 0) {//угол больше 180
                mAngle = mAngle - 3;
            } else {
                mAngle = mAngle + 3;
            }
        }

        // Keeps mAngle in 0..359 so the equality test below can succeed.
        if (mAngle<0){
            mAngle=mAngle+360;
        }
        if(mAngle>359){
            mAngle=mAngle-360;
        }

        // The action code stored by Rotate decides what follows: 0 stops, 1 starts Step, 2 resumes
        // War.
        if (mAngleEnd==mAngle) {
            if (mNumberOfNextAction==0){
                mRotateIndicator=false;
            }
            if (mNumberOfNextAction==1) {
                mRotateIndicator = false;
                mGoToIndicator = true;
            }
            if (mNumberOfNextAction==2){
                mRotateIndicator=false;
                mWarIndicator=true;
            }
        }
    }

    /**
     * Converts a unit vector to whole degrees with acos, truncated. A non-negative y gives 0..180;
     * a negative y is mirrored as 359 minus the angle, so (0, -1) gives 359 - 90 = 269.
     */
    private int getAngleBetweenOxAndVector(float VectorNormX, float VectorNormY){
        if (VectorNormY>=0) {
            return  (int)(Math.acos(VectorNormX) * 180 / Math.PI);//в градусах
        }
        return 359-(int)(Math.acos(VectorNormX) * 180 / Math.PI);//в градусах
    }


    @Override
    public void Rotate(int AngleEnd, int NumberOfNextAction) {
        mAngleEnd = AngleEnd;

        mNumberOfNextAction=NumberOfNextAction;

        mRotateIndicator = true;

    }

    @Override
    public void Die(){
        mPlayingOnAMap.DeleteUnit(mSerialNumberOfUnit);
        mPlayingOnAMap.mSquad[mSquadNumber].DeleteUnit(mSerialNumberOfUnit);
    }

    @Override
    public void ItIsDying(){
        mAlpha = mAlpha - 0.03f;

        if(mAlpha<=0.05){
            if (mItIsPlayer) {
                Constants.mHitAICounter =(int)(Constants.mHitAICounter+ mWoundsSave);
            }else {
                Constants.mHitPlayersCounter =(int)(Constants.mHitPlayersCounter+ mWoundsSave);
            }
            if(Revival()){

            }else {
            if(Revival()){

            }else {
                Die();
            }}
        }
    }


    @Override
    public void War(GameObject EnemyObject) {
    }

    @Override
    public void ChangeWounds(int Damage) {
        mWounds = mWounds + Damage * mSave;
        if (mWounds <=0){
            mIsAlive = false;//освобождаем клетку
            // The cell is freed at the moment of death so other units can path through it while
            // this one fades.
            Constants.mPosition[(int)(mX0/mSize)][(int)(mY0/mSize)] = 0;
        }
    }

    /**
     * Counts calls up to mRecoveryInt, for example 50 restores the baseline on every 51st call,
     * and then writes back the values saved in the constructor.
     */
    private void Recovery(){
        if (mRecoveryIntCounter>=mRecoveryInt){
            mCriticalHit = mCriticalHitSave;
            mSave = mSaveSave;
            mVelocityStatic = mVelocityStaticSave;
            mRangeOfCannon = mRangeOfCannonSave;
            mRecoveryIntCounter=0;
        }else{
            mRecoveryIntCounter++;
        }

    }

    @Override
    public void DoIt() {//вот здесь и будем двигать и "стрелять"
        if(!Constants.mItIsUnitsAllocation) {
            if (mIsAlive) {
                if (mGoToIndicator) {
                    Step();
                } else if (mRotateIndicator) {
                    RotateStep();
                } else if (mWarIndicator) {
                    War();
                }

                Recovery();
                Experience();

            } else {
                ItIsDying();
            }
        }

    }

    private float mShotStartX;
    private float mShotStartY;

    /**
     * Index of the waypoint in mX/mY that the unit is heading to; NewVelocityOrStop advances it.
     */
    private int mGoToCounter=0;

    private int mAngleBetweenThisObjectAndEnemy;//угол между направлением объекта и целью


    private int mIntAngle;
    /**
     * Follow-up code for RotateStep: 0 none, 1 move, 2 fight.
     */
    private int mNumberOfNextAction;
    /**
     * Counts calls since the last volley; takeAShot fires once it reaches mSlowness.
     */
    private int mSlownessCounter;
    private int mSlowness;

    private float mDistanceToEnemy;
    /**
     * Grid value of the far probe cell, read by Step to decide whether to wait or detour.
     */
    private int mIntFarPosition;
    private int mIntPosition;


    /**
     * Probe distance in cells, set once in the constructor.
     */
    private float mSizeRootOfTwo;
    private float mSizeInverseX0;
    private float mSizeInverseY0;
    private float mSizeInverseVelocityX;
    private float mSizeInverseVelocityY;

}
