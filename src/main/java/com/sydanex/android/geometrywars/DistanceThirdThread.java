/*
 * Runs a background thread that, on each call of FindEnemy, takes one AI-controlled game object
 * and decides where it should move or whom it should fight. FindEnemy walks the AI slots of the
 * shared object array round-robin and copies the chosen unit's flags into fields. It then hands
 * off to FindEnemyOfAI for mobile units or FindEnemyOfAITurret for turrets. Both compare squared
 * distances and accept a candidate only when the precomputed cell-to-cell table read by
 * DoNotSeeObstacles allows it. The run loop calls PlayingOnAMap.DistanceThird and then blocks in
 * Wait until Constants.mDistanceThirdThreadProtocol is true and Notify wakes it.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DistanceThirdThread extends Thread{

    private GameObject[] mGameObjects;
    private PlayingOnAMap mPlayingOnAMap;
    /**
     * mSaveI holds the index of the best player target in the current search, with 0 meaning none,
     * because player targets start at slot 1; mRandomShield is redrawn in 0..3 on every search.
     */
    private int mNumberOfObjectAI, mNumberOfObjectPlayer, mSaveI, mRandomShield;
    /**
     * Scratch values for the unit being handled: mX0/mY0 are its position and mX1/mY1 the
     * candidate under test, both read by DoNotSeeObstacles; mRangeOfCannon and the distance fields
     * hold squared values, and mMinAIY0 is the lowest AI Y seen in the current pass.
     */
    private float mMinAIY0, mMaxDistanceSquared, mVectorToEnemyY, mVectorToEnemyX, mDistance, mDistanceSave, mRangeOfCannon, mX0, mX1, mY0, mY1, mEssenceseY0, mEssenceseX0;
    /**
     * One flag per object slot; FindEnemyOfAI sets a unit's flag when it sends it to a random
     * target, and while the flag is set that unit gets no new random target.
     */
    public boolean [] mUnitGoToTheTarget = new boolean [PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI];
    public int mUnitGoToTheTargetCounter;
    private int mInt, mTargetNumber, mCoordinateX, mCoordinateY;
    private boolean mAttackIndex, mRotateIndicator, mPlayersOrder, mItIsTurretIndicator, mStopIndex, mItIsTankBodyIndicator, mWarTurretIndicator, mObstacleOrder, mFindObstacle = true, mFindEssences = false,
            mThreadRunIndicator = false;
    private Random mRandom = new Random();
    /**
     * Set when a portal wins the distance comparison; it outranks essences and enemies at dispatch
     * and is cleared once used.
     */
    private boolean mItIsGoToPortals = false;

    /**
     * Starts the round-robin at the first AI slot, just past the player slots. Example: with mSize
     * 2, mMaxDistanceSquared is (2·200)² = 160000, so only candidates closer than 400 units can be
     * picked.
     */
    DistanceThirdThread(GameObject[]gameObjects, PlayingOnAMap playingOnAMap) {
        mPlayingOnAMap = playingOnAMap;
        mGameObjects = gameObjects;
        mNumberOfObjectPlayer = 1;
        mNumberOfObjectAI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
        // Квадрат расстояния, т.к. будем сравнивать квадрат расстояния для скорости
        mMaxDistanceSquared = playingOnAMap.mSize * 200.0F * 200.0F * playingOnAMap.mSize;
        mDistanceSave = mMaxDistanceSquared;
        // Starting value for the minimum: mPosition[0].length cells times mSize, which the first
        // AI Y below it replaces.
        mMinAIY0 = Constants.mPosition[0].length * Constants.mSize;
    }
    /**
     * Only controls whether run keeps looping; run exits at once if this is still false when the
     * thread starts.
     */
    public void setRunning (boolean running){
        mThreadRunIndicator = running;
    }

    /**
     * Picks one destination for the current mobile AI unit. All candidate kinds share
     * mDistanceSave, so an essence or portal wins only if it is nearer than the best found before
     * it. The dispatch at the end prefers a portal, then an essence, then an enemy, then a random
     * map cell.
     */
    private void FindEnemyOfAI(){
        mSaveI = 0;
        mDistanceSave = mMaxDistanceSquared;
        mRandomShield = mRandom.nextInt(4);


        // Player objects occupy slots 1 to mNumberOfFreeObjectsPlayer-1; slot 0 is not scanned.
        for (int i = 1; i< PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++){
            if (!(mGameObjects[i] == null)){
                // By operator precedence this reads !turret && (!shielded | mRandomShield==0) &&
                // !foot: player turrets and foot units are never targets, and shielded units are
                // targets only on a 0 draw, one chance in four.
                if (!mGameObjects[i].mItIsTurretIndicator && !(mGameObjects[i].mItIsShieldIndicator) | (mRandomShield== 0) && !mGameObjects[i].mItIsFoot){
                    mX1 = mGameObjects[i].mX0; mY1  = mGameObjects[i].mY0;
                    mDistance = (mX1 - mX0)*(mX1 - mX0) + (mY1 - mY0)*(mY1 - mY0);
                    // Equals (mAttackIndexAI or mAttackIndex) and not stopped. An attacking unit
                    // takes the nearest visible player at any distance up to mMaxDistanceSquared; otherwise
                    // only targets within cannon range count.
                    if (!(!(DistanceThread.mAttackIndexAI | mAttackIndex) | mStopIndex)){
                        if (mDistance < mDistanceSave) {
                            if (DoNotSeeObstacles()){
                                mDistanceSave = mDistance;
                                mSaveI = i;
                            }
                        }
                    } else {
                        // Both sides are squared, because FindEnemy squared the range before
                        // calling here.
                        if (mDistance < mRangeOfCannon)
                            if (mDistance < mDistanceSave){
                                if (DoNotSeeObstacles()){
                                    mDistanceSave = mDistance;
                                    mSaveI = i;
                                }
                            }
                    }
                }
            }
        }

        // Идём захватывать эссенции, но только в режиме 3.

        if (Constants.mMode == 3){
            // Essences are scanned when the unit has no shield icon, or when the icon's
            // mUnitNumber is anything other than 1115; the two loops below are identical.
            if (mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].mShieldIcon == null){
                // Если щитка нет...
                for (int i = 0; i<Constants.mNumberOfEssences; i++){
                    // Only essences with mFindExit set count; the nearest one with a true table
                    // entry that is also nearer than any enemy sets mFindEssences.
                    if (Constants.mEssences[i].mFindExit){
                        mX1 = Constants.mEssences[i].mX0; mY1  = Constants.mEssences[i].mY0;
                        if ((mDistance = (mX1 - mX0)*(mX1 - mX0) + (mY1 - mY0)*(mY1 - mY0)) < mDistanceSave){
                            if (DoNotSeeObstacles()){
                                mDistanceSave = mDistance;
                                mFindEssences = true;
                                mEssenceseX0 = mX1;
                                mEssenceseY0 = mY1;
                            }
                        }
                    }
                }
            } else if (mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].mShieldIcon.mUnitNumber != 1115) {
               // Проверим, что на этом щитке не подключен носитель щитка
                for (int i = 0; i<Constants.mNumberOfEssences; i++){
                    if (Constants.mEssences[i].mFindExit){
                        mX1 = Constants.mEssences[i].mX0; mY1  = Constants.mEssences[i].mY0;
                        if ((mDistance = (mX1 - mX0)*(mX1 - mX0) + (mY1 - mY0)*(mY1 - mY0)) < mDistanceSave){
                            if (DoNotSeeObstacles()){
                                mDistanceSave = mDistance;
                                mFindEssences = true;
                                mEssenceseX0 = mX1;
                                mEssenceseY0 = mY1;
                            }
                        }
                    }
                }
            }
        }

        // Если выпали правильные рандомные цифры, идём захватывать порталы.
        // Учитываем только порталы, не принадлежащие ИИ, и только если объект атакует.

        if (Constants.mRandom33Percetn[Constants.mRandom33PercetnCounter] == 0 && ((DistanceThread.mAttackIndexAI | mAttackIndex) & !mStopIndex)){
            // Nine portal slots; those marked in mTargetIsAIs are skipped, and the stored cell
            // indices become world coordinates through mSizeConstant.
            for (int i = 0; i < 9; i ++){
                if (!mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsAIs[i]){
                    mX1 = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][0]];
                    mY1  = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][1]];
                    if ((mDistance = (mX1 - mX0)*(mX1 - mX0) + (mY1 - mY0)*(mY1 - mY0)) < mDistanceSave){
                        if (DoNotSeeObstacles()){
                            mDistanceSave = mDistance;
                            mItIsGoToPortals = true;
                            mEssenceseX0 = mX1;
                            mEssenceseY0 = mY1;
                        }
                    }
                }
            }

        }


        // The counter advances on every search, whether or not portals were scanned, and wraps at
        // the table length.
        Constants.mRandom33PercetnCounter = (Constants.mRandom33PercetnCounter + 1)%Constants.mRandom33Percetn.length;

        // Clearing both flags here keeps an essence choice from carrying over into the next
        // search.
        if (mItIsGoToPortals){
            mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoTo(mEssenceseX0,mEssenceseY0);
            mItIsGoToPortals = false;
            mFindEssences = false;
        } else if (mFindEssences){
            mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoTo(mEssenceseX0,mEssenceseY0);
            mFindEssences = false;
        } else if (!(mSaveI == 0)) {
            // Reached only when no essence or portal won; an enemy found earlier stays in mSaveI
            // but is ignored when those branches fire.
            mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoToWar(mGameObjects[mSaveI]);
        } else if (!mUnitGoToTheTarget[mNumberOfObjectAI] & !mStopIndex & DistanceThread.mAttackIndexAI){
            // Перемещаем объект к случайной цели.
            mTargetNumber = Constants.mRandomTarget[Constants.mRandomTargetCounter];
            // Random targets are map cell indices scaled by mSize into world coordinates. This
            // branch needs the global DistanceThread.mAttackIndexAI, not the unit's own
            // mAttackIndex.
            mCoordinateX = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[mTargetNumber][0];
            mCoordinateY = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[mTargetNumber][1];
            mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoTo(mCoordinateX * Constants.mSize, mCoordinateY* Constants.mSize );
            // Wraps at 100; mInt only keeps the unwrapped value.
            Constants.mRandomTargetCounter = (mInt = Constants.mRandomTargetCounter + 1)%100;
            mUnitGoToTheTarget[mNumberOfObjectAI] = true;
        }
    }

    /**
     * Turret variant: only player targets within squared cannon range count, with no essences,
     * portals or random moves. On a hit it orders War against the nearest target and clears
     * mRotateOwnIndicator; any exception from these calls is swallowed.
     */
    private void FindEnemyOfAITurret(){
        mSaveI = 0;
        mDistanceSave = mMaxDistanceSquared;
        mRandomShield = mRandom.nextInt(4);

        for (int i = 1; i< PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++){
            if (!(mGameObjects[i] == null)){
                if (!mGameObjects[i].mItIsTurretIndicator && !(mGameObjects[i].mItIsShieldIndicator) | mRandomShield == 0 && !mGameObjects[i].mItIsFoot){
                    mX1 = mGameObjects[i].mX0; mY1  = mGameObjects[i].mY0;
                    mDistance = (mX1 - mX0)*(mX1 - mX0) + (mY1 - mY0)*(mY1 - mY0);
                    if (mDistance< mRangeOfCannon)
                        if (mDistance < mDistanceSave){
                            if (DoNotSeeObstacles()){
                                mDistanceSave = mDistance;
                                mSaveI = i;
                            }
                        }
                }
            }
        }

        if (!(mSaveI == 0)) {
            try {
                mGameObjects[mNumberOfObjectAI].War(mGameObjects[mSaveI]);
                mGameObjects[mNumberOfObjectAI].mRotateOwnIndicator = false;
            }
            catch (Exception e){

            }
        }
    }

    /**
     * Handles at most one AI unit per call. From mNumberOfObjectAI it skips foot units and empty
     * slots, wrapping from the last AI slot to the first, and gives up on returning to the start
     * slot. An empty start slot skips the search. The index is advanced once more at the end, so
     * the next call begins after the unit just handled.
     */
    public void FindEnemy (){
        if (!(mGameObjects[mNumberOfObjectAI] == null)){
            int firstChecked = mNumberOfObjectAI;
            while (true) {
                if (!(mGameObjects[mNumberOfObjectAI] == null) && !(mGameObjects[mNumberOfObjectAI].mItIsFoot)){
                    mX0 = mGameObjects[mNumberOfObjectAI].mX0; mY0 = mGameObjects[mNumberOfObjectAI].mY0;
                    // Copies the unit's state into fields so FindEnemyOfAI, FindEnemyOfAITurret
                    // and DoNotSeeObstacles can read it without parameters.
                    mRangeOfCannon = mGameObjects[mNumberOfObjectAI].mRangeOfCannon;
                    mPlayersOrder = mGameObjects[mNumberOfObjectAI].mPlayersOrder;
                    mObstacleOrder = mGameObjects[mNumberOfObjectAI].mObstacleOrder;
                    mRotateIndicator = mGameObjects[mNumberOfObjectAI].mRotateIndicator;
                    mWarTurretIndicator = mGameObjects[mNumberOfObjectAI].mWarTurretIndicator;
                    mItIsTurretIndicator = mGameObjects[mNumberOfObjectAI].mItIsTurretIndicator;
                    mItIsTankBodyIndicator = mGameObjects[mNumberOfObjectAI].mItIsTankBodyIndicator;
                    mAttackIndex = mGameObjects[mNumberOfObjectAI].mAttackIndex;
                    mStopIndex = mGameObjects[mNumberOfObjectAI].mStopIndex;
                    // Сравниваем с квадратом дальности, как и квадраты расстояний
                    mRangeOfCannon = mRangeOfCannon * mRangeOfCannon;
                    // Rotating units are left alone. Turrets search only without a player order.
                    // Other units need neither a player nor an obstacle order, and a tank body
                    // searches only while its turret is not at war.
                    if (!mGameObjects[mNumberOfObjectAI].mItIsFoot & !mRotateIndicator){
                        if (mItIsTurretIndicator){
                            if (!mPlayersOrder){
                                FindEnemyOfAITurret();
                            }
                        } else if (!mPlayersOrder & !mObstacleOrder) {
                            if (mItIsTankBodyIndicator){
                                if (!mGameObjects[mNumberOfObjectAI].mTankTurret.mWarIndicator){
                                    FindEnemyOfAI();
                                }
                            } else {
                                FindEnemyOfAI();
                            }
                        }
                    }
                    // Counts every AI unit handled in this pass, including ones that did not
                    // search.
                    if (mY0 < mMinAIY0){
                        mMinAIY0 = mY0;
                    }
                    break;
                }
                // Если дошли до конца списка, начинаем сначала.
                if (++mNumberOfObjectAI == (PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI))
                {
                    // Обновляем нижнюю границу ИИ
                    mNumberOfObjectAI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
                    // Wrapping ends a pass: the minimum is published and reset. Example: AI units
                    // handled at Y 500, 320 and 410 in one pass give a bottom line of 320.
                    Constants.mBottomLineForAI = mMinAIY0;
                    mMinAIY0 = Constants.mPosition[0].length * Constants.mSize;
                }
                // Coming back to the start slot means every other AI slot was empty or a foot
                // unit, and so was the start one.
                if (mNumberOfObjectAI == firstChecked){
                    break;
                }
            }
        }
        // Если дошли до конца списка, начинаем сначала.
        if (++mNumberOfObjectAI == PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI){
            // Обновляем нижнюю границу ИИ
            mNumberOfObjectAI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
            Constants.mBottomLineForAI = mMinAIY0;
            mMinAIY0 = Constants.mPosition[0].length * Constants.mSize;
        }
    }

    /**
     * Reads a four-dimensional boolean table indexed by the cells of (mX0, mY0) and (mX1, mY1), so
     * callers must set mX1 and mY1 to the candidate first. Example: with mSize 50, points (120,
     * 40) and (260, 310) give cells [2][0][5][6].
     */
    private boolean DoNotSeeObstacles(){
        // Делим на размер, чтобы получить индексы ячеек матрицы.
        return Constants.mDistanceBetweenPoints[(int) (mX0 / Constants.mSize)] [(int)(mY0  / Constants.mSize)] [(int)(mX1 / Constants.mSize)] [(int)(mY1 / Constants.mSize)];
    }

    /**
     * Blocks on this object's monitor only if the protocol flag is false when checked; an
     * interrupt just returns, and run checks the flag again.
     */
    public synchronized void Wait(){
        try {
            if (!Constants.mDistanceThirdThreadProtocol) wait();

        } catch (InterruptedException e) {
            // просыпаемся
        }
    }

    /**
     * Must be called on this same object, because wait and notify use its monitor.
     */
    public synchronized void Notify(){
        notify();

    }



    @Override
    public void run() {

        // Each round runs DistanceThird, then waits until the protocol flag is true, testing it
        // again after every wake-up. While the flag stays true, rounds run back to back.
        // setRunning(false) takes effect only after the current wait ends.
        while (mThreadRunIndicator) {
            mPlayingOnAMap.DistanceThird();

            while (!Constants.mDistanceThirdThreadProtocol){
                Wait();
            }
        }
    }
}
