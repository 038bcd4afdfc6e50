/*
 * Picks a target for one player unit per FindEnemy call, moving a cursor over the player slots so
 * that repeated calls sweep the whole side in turn. For the chosen unit it copies position,
 * squared cannon range and order flags into fields, then runs the mobile or the turret search. The
 * searches compare squared distances and use DoNotSeeObstacles as a line-of-sight check. The
 * mobile search can also choose an essence, a portal or a random waypoint. The thread's run loop
 * calls mPlayingOnAMap.Distance and then sleeps while mDistanceThreadProtocol is false, until
 * Notify wakes it.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

import static com.sydanex.android.geometrywars.Constants.*;
import static com.sydanex.android.geometrywars.PlayingOnAMap.mNumberOfFreeObjectsAI;
import static com.sydanex.android.geometrywars.PlayingOnAMap.mNumberOfFreeObjectsPlayer;

public class DistanceThread extends Thread {

    private PlayingOnAMap mPlayingOnAMap;
    private GameObject[] mGameObjects;
    /**
     * Scratch state for the unit being processed: mX0/mY0 is its position and mX1/mY1 is the
     * current candidate. mDistance and mDistanceSave hold squared distances, and mRangeOfCannon is
     * squared in FindEnemy. mMaxPlayersY0 collects the largest player Y seen during one sweep.
     */
    private float mX0, mX1, mY0, mY1,mEssenceseX0, mEssenceseY0, mDistance, mRangeOfCannon, mMaxDistanceSquared, mDistanceSave,
            mVectorToEnemyX, mVectorToEnemyY, mMaxPlayersY0 = 0.0f;
    private int mSaveI, mInt, mTargetNumber, mCoordinateX, mCoordinateY, mRandomShield;
    private int mNumberOfObjectPlayer, mNumberOfObjectAI;
    public static volatile boolean mAttackIndexAI = true, mAttackIndexPlayer;
    private boolean mFindObstacle = true, mThreadRunIndicator = false, mFindEssences = false,
            mItIsGoToPortals = false,
            mStopIndex, mPlayersOrder, mObstacleOrder, mRotateIndicator, mWarTurretIndicator, mItIsTurretIndicator,
            mItIsTankBodyIndicator;
    public int mUnitGoToTheTargetCounter;
    private Random mRandom = new Random();
    /**
     * Indexed by unit slot. It is sized from the static unit counts as they are when this object
     * is built.
     */
    public boolean[] mUnitGoToTheTarget = new boolean[mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI];
    private boolean mAttackIndex;

    DistanceThread (GameObject[]  gameObjects, PlayingOnAMap playingOnAMap){

        this.mPlayingOnAMap = playingOnAMap;

        this.mGameObjects = gameObjects;

        // Player units occupy slots starting at 1, and the cursor never visits slot 0.
        mNumberOfObjectPlayer = 1;

        mNumberOfObjectAI = mNumberOfFreeObjectsPlayer+1;

        // This is the square of 200 cells, matching the squared distances used in the searches;
        // for example, with mSize 10 it is 100 * 40000 = 4,000,000.
        mMaxDistanceSquared = playingOnAMap.mSize * 200.0f * 200.0f * playingOnAMap.mSize;

        mDistanceSave = mMaxDistanceSquared;

    }

    public void setRunning(boolean run){
        mThreadRunIndicator = run;
    }


    /**
     * Finds the nearest visible enemy in the AI slot range, keeping its index in mSaveI (0 means
     * none). Essences in mode 3 and sometimes portals then compete against the same best distance,
     * and one GoTo or GoToWar order is issued from whichever wins.
     */
    private void FindEnemyOfPlayer(){//поиск ближайшего юнита
        mSaveI = 0;

        mDistanceSave = mMaxDistanceSquared;

        // Only a draw of 0 lets shield units count as targets, so they are considered on about one
        // call in four.
        mRandomShield = mRandom.nextInt(4);//шанс 1/4 на то, что юниты-щиты тоже рассматриваются как цели

        // The enemy slots run from mNumberOfFreeObjectsPlayer+1 up to, but not including,
        // mNumberOfFreeObjectsPlayer+mNumberOfFreeObjectsAI.
        for (int i = mNumberOfFreeObjectsPlayer+1; i < (mNumberOfFreeObjectsPlayer+mNumberOfFreeObjectsAI);
             i++) {//это итератор по всем юнитам которых атакует, но этот сторож не фильтрует весь массив
            // целиком а только те юниты которые не явлется некоторыт конкретными видами турелей
            if (mGameObjects[i] != null && (!(mGameObjects[i].mItIsTurretIndicator))
                    && ((!(mGameObjects[i].mItIsShieldIndicator)) | mRandomShield==0) && (!(mGameObjects[i].mItIsFoot))) {

                mX1 = mGameObjects[i].mX0;
                mY1 = mGameObjects[i].mY0;
                // The distance is left squared, which avoids a square root and is still correct
                // for comparisons against other squared values.
                mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);//на десертке вычиленное расстояние до i

                // In attack mode, set either globally or per unit, and when the unit is not
                // stopped, any visible enemy within mMaxDistanceSquared qualifies, whatever the
                // cannon range.
                if ((mAttackIndexPlayer | mAttackIndex) & !mStopIndex){//в режиме атаки без учета дальности
                    if (mDistance<mDistanceSave && DoNotSeeObstacles()){
                        mDistanceSave = mDistance;
                        mSaveI = i;
                    }
                } else {//с учетом дальности на котору дотсает
                    // The comparison is strict: with range 5 (squared 25), an enemy at offset
                    // (3,4) gives 9 + 16 = 25, which is not below 25, so it is skipped.
                    if (mDistance<mRangeOfCannon && mDistance <mDistanceSave && DoNotSeeObstacles()){
                        mDistanceSave = mDistance;
                        mSaveI = i;
                    }
                }
            }
        }
        // Essences marked mFindExit replace the target only if they are nearer than the best enemy
        // found so far, because they share mDistanceSave.
        if (mMode == 3) {
            if (mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].mShieldIcon == null) {
                for (int i = 0; i < mNumberOfEssences; i++) {
                    if (mEssences[i].mFindExit) {
                        mX1 = mEssences[i].mX0;
                        mY1 = mEssences[i].mY0;
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        if (mDistance < mDistanceSave && DoNotSeeObstacles()) {
                            mDistanceSave = mDistance;
                            mFindEssences = true;
                            mEssenceseX0 = mX1;
                            mEssenceseY0 = mY1;
                        }
                    }
                }
            } else {
                // An essence search is skipped when the unit's shield icon has unit number 1115.
                if (mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].mShieldIcon.mUnitNumber != 1115) {
                    for (int i = 0; i < mNumberOfEssences; i++) {

                        if (mEssences[i].mFindExit) {
                            mX1 = mEssences[i].mX0;
                            mY1 = mEssences[i].mY0;
                            mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                            if (mDistance < mDistanceSave && DoNotSeeObstacles()) {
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

        // Portal targets are considered only when the shared random table gives 0 and the unit is
        // in attack mode, and they again must beat the current best distance.
        if ((mRandom33Percetn[mRandom33PercetnCounter] == 0) & ((mAttackIndexPlayer | mAttackIndex)
                & !mStopIndex)){//иногда юниты уходят на портал
            for (int i = 0; i < 9; i++) {
                if (!mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[i]) {
                    // The target table stores grid indices, and mSizeConstant turns each one into
                    // a map coordinate.
                    mX1 = mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][0]];
                    mY1 = mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][1]];
                    mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                    if (mDistance < mDistanceSave && DoNotSeeObstacles()) {
                        mDistanceSave = mDistance;
                        mItIsGoToPortals = true;
                        mEssenceseX0 = mX1;
                        mEssenceseY0 = mY1;
                    }
                }
            }
        }

        // The table position advances on every call, whether or not the portal check ran, so
        // successive units read successive entries.
        mRandom33PercetnCounter = (mRandom33PercetnCounter + 1) % mRandom33Percetn.length;
        //теперь когда мы все рассчитали принимаем решение

        if (mItIsGoToPortals){
            // The order of priority is portal, then essence, then enemy. Both flags are cleared
            // here so that a stale choice does not carry over to the next unit.
            mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoTo(mEssenceseX0,mEssenceseY0);
            mItIsGoToPortals = false;
            mFindEssences = false;
        } else if (mFindEssences){
            mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoTo(mEssenceseX0,mEssenceseY0);
            mFindEssences = false;
        } else {
            // 0 is never an enemy slot, so mSaveI == 0 means the search found no enemy.
            if (mSaveI != 0) {
                mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoToWar(mGameObjects[mSaveI]);
            }else {
                // With no target, a unit in global attack mode is sent to the next entry of
                // mRandomTarget, unless it is stopped or already heading to a waypoint.
                if (!mUnitGoToTheTarget[mNumberOfObjectPlayer]& (!mStopIndex) & mAttackIndexPlayer) {//если цель предыдущая
                    // дченена или не достижима то идем к новой
                    mTargetNumber = mRandomTarget[mRandomTargetCounter];

                    mCoordinateX = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[mTargetNumber][0];
                    mCoordinateY = mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[mTargetNumber][1];
                    // Waypoint coordinates are grid cells, so they are scaled by mSize into map
                    // units.
                    mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoTo(mCoordinateX * mSize, mCoordinateY* mSize);

                    mRandomTargetCounter++;

                    // The counter cycles through the first 100 entries of mRandomTarget.
                    mRandomTargetCounter %=100;

                    // This class only ever sets this flag, so the unit gets no new waypoint from
                    // here until its entry is reset.
                    mUnitGoToTheTarget[mNumberOfObjectPlayer] = true;

                }
            }
        }


    }

    /**
     * The turret version of the search always enforces cannon range and never moves the unit: it
     * only calls War on the nearest visible enemy.
     */
    private void FindEnemyOfPlayerTurret(){//поиск ближайшего юнита
        mSaveI = 0;

        mDistanceSave = mMaxDistanceSquared;

        mRandomShield = mRandom.nextInt(4);//шанс 1/4 на то, что юниты-щиты тоже рассматриваются как цели

        for (int i = mNumberOfFreeObjectsPlayer+1; i < (mNumberOfFreeObjectsPlayer+mNumberOfFreeObjectsAI);
             i++) {//это итератор по всем юнитам которых атакует, но этот сторож не фильтрует весь массив
            // целиком а только те юниты которые не явлется некоторыт конкретными видами турелей
            if (mGameObjects[i] != null && (!(mGameObjects[i].mItIsTurretIndicator))
                    && ((!(mGameObjects[i].mItIsShieldIndicator)) | mRandomShield==0) && (!(mGameObjects[i].mItIsFoot))) {

                mX1 = mGameObjects[i].mX0;
                mY1 = mGameObjects[i].mY0;
                mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);//на десертке вычиленное расстояние до i

                if (mDistance<mRangeOfCannon && mDistance <mDistanceSave && DoNotSeeObstacles()){//с учетом дальности
                    // на которую дотсает
                    mDistanceSave = mDistance;
                    mSaveI = i;
                }

            }
        }

        if (mSaveI != 0) {
            // Any exception from War is swallowed. On success the turret's own-rotation flag is
            // cleared.
            try {
                mGameObjects[mNumberOfObjectPlayer].War(mGameObjects[mSaveI]);
                mGameObjects[mNumberOfObjectPlayer].mRotateOwnIndicator = false;
            } catch (Exception e) {
            }
        }
    }


    /**
     * Handles one player unit per call, starting at the cursor. If that slot holds a unit that is
     * not foot, the unit is processed and the cursor then moves one slot; otherwise the loop
     * advances the cursor to the first such slot. An empty slot at the cursor is only passed over.
     */
    public void FindEnemy(){

        if (mGameObjects[mNumberOfObjectPlayer] != null) {
            // The tries limit stops the scan from looping forever when no slot holds a suitable
            // unit.
            for (int tries = 0; tries < mNumberOfFreeObjectsPlayer; tries++) {//ищем следующий подходящий объект игрока
                if (mGameObjects[mNumberOfObjectPlayer] != null && !mGameObjects[mNumberOfObjectPlayer].mItIsFoot) {
                    mX0 = mGameObjects[mNumberOfObjectPlayer].mX0;
                    mY0 = mGameObjects[mNumberOfObjectPlayer].mY0;
                    mRangeOfCannon = mGameObjects[mNumberOfObjectPlayer].mRangeOfCannon;
                    mPlayersOrder = mGameObjects[mNumberOfObjectPlayer].mPlayersOrder;
                    mObstacleOrder = mGameObjects[mNumberOfObjectPlayer].mObstacleOrder;
                    mRotateIndicator = mGameObjects[mNumberOfObjectPlayer].mRotateIndicator;
                    mWarTurretIndicator = mGameObjects[mNumberOfObjectPlayer].mWarTurretIndicator;
                    mItIsTurretIndicator = mGameObjects[mNumberOfObjectPlayer].mItIsTurretIndicator;
                    mItIsTankBodyIndicator =  mGameObjects[mNumberOfObjectPlayer].mItIsTankBodyIndicator;
                    mAttackIndex =  mGameObjects[mNumberOfObjectPlayer].mAttackIndex;
                    mStopIndex = mGameObjects[mNumberOfObjectPlayer].mStopIndex;

                    // The range is squared once here so that both searches can compare it with
                    // squared distances.
                    mRangeOfCannon *= mRangeOfCannon;

                    // Rotating units are skipped. Turrets search only without a player order, and
                    // other units only without a player or obstacle order.
                    if (!mGameObjects[mNumberOfObjectPlayer].mItIsFoot & !mRotateIndicator){
                        if (mItIsTurretIndicator) {
                            if (!mPlayersOrder) {
                                FindEnemyOfPlayerTurret();
                            }
                        } else if (!mPlayersOrder & !mObstacleOrder) {
                            if(mItIsTankBodyIndicator){
                                // A tank body searches only while its turret is not fighting, so
                                // the two don't pick targets against each other.
                                if (!mGameObjects[mNumberOfObjectPlayer].mTankTurret.mWarIndicator) {
                                    FindEnemyOfPlayer();
                                }
                            }else {
                               FindEnemyOfPlayer();
                            }
                        }
                    }

                    // The highest player Y reached during this sweep is published as
                    // mTopLineForPlayers when the cursor wraps.
                    if (mY0 > mMaxPlayersY0){//границы поля для обсчета стремления юнитов на портал
                        mMaxPlayersY0 = mY0;
                    }

                    // The break ensures that only one unit is handled per call. The increment
                    // after the loop then moves the cursor past it.
                    break;
                }

                mNumberOfObjectPlayer++;

                // The wrap happens when the cursor reaches mNumberOfFreeObjectsPlayer, so slots 1
                // to mNumberOfFreeObjectsPlayer-1 are cycled. The sweep's max Y is published and
                // reset here.
                if (mNumberOfObjectPlayer == mNumberOfFreeObjectsPlayer){
                    mNumberOfObjectPlayer = 1;
                    mTopLineForPlayers = mMaxPlayersY0;
                    mMaxPlayersY0 = 0.0f;
                }
            }
        }

        mNumberOfObjectPlayer++;

        if (mNumberOfObjectPlayer == mNumberOfFreeObjectsPlayer){
            mNumberOfObjectPlayer = 1;
            mTopLineForPlayers = mMaxPlayersY0;
            mMaxPlayersY0 = 0.0f;
        }
    }

    /**
     * Looks up a precomputed table indexed by the grid cells of both points. For example, with
     * mSize 10, (25,37) to (81,9) reads [2][3][8][0]. Callers must set mX1/mY1 before calling.
     */
    private boolean DoNotSeeObstacles(){
        return mDistanceBetweenPoints[(int)(mX0/ mSize)][(int)(mY0/ mSize)][(int)(mX1/ mSize)][(int)(mY1/ mSize)];
    }


    //cycle run
    public synchronized void Wait (){
        try {
            // The flag is checked while holding the monitor, so a Notify issued after this check
            // wakes the wait. An interrupt simply returns, and run then re-checks the flag.
            if (!mDistanceThreadProtocol) wait();
        } catch (InterruptedException e){

        }
    }
    //cycle notificate
    public  synchronized void Notify (){
        notify();
    }
    //метод отдельного потока run

    public void run (){
        // Each pass runs one Distance step and then blocks until mDistanceThreadProtocol becomes
        // true. While it stays true, Distance is called again straight away.
        while (mThreadRunIndicator ){
            mPlayingOnAMap.Distance();
            while (!mDistanceThreadProtocol){
                Wait();
            }
        }
    }
}
