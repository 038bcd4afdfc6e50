/*
 * Picks targets for player-side objects on a worker thread, in the same way as
 * DistanceFourthThread with the slot ranges swapped. Each FindEnemy call takes one player slot,
 * either from the Constants.mDistanceNowPlayer queue or by round robin, and loads that object's
 * state into shared fields. The helpers look for the nearest eligible AI-side target accepted by
 * the visibility table, may prefer one of nine map target points, and issue a move or fire order.
 * run repeats PlayingOnAMap.DistanceSecond and then blocks in Wait until
 * Constants.mDistanceSecondThreadProtocol is true.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DistanceSecondThread extends Thread {
    private boolean mItIsGoToPortals = false;
    private GameObject[] mGameObjects;
    private PlayingOnAMap mPlayingOnAMap;
    private boolean mObstacleOrder, mRotateIndicator, mPlayersOrder, mAttackIndex, mStopIndex;
    private int mNumberOfObjectAI, mNumberOfObjectPlayer, mSaveI, mRandomShield, mDistanceNowPlayerCounterLocal;
    private boolean mItIsTurretIndicator, mItIsTankBodyIndicator;
    /**
     * mX0/mY0 hold the acting player object and mX1/mY1 the candidate. All distances are squared,
     * so no square root is needed.
     */
    private float mRangeOfCannon, mVectorToEnemyX, mVectorToEnemyY, mX0, mX1, mY0, mY1, mDistance, mDistanceSave, mMaxDistanceSquared, mEssenceseX0, mEssenceseY0;
    private boolean mFindObstacle;
    private boolean mThreadRunIndicator;
    private boolean mWarTurretIndicator;

    private Random mRandom;

    DistanceSecondThread(GameObject[] GameObjects, PlayingOnAMap playingOnAMap) {
        mRandom = new Random();
        mDistanceNowPlayerCounterLocal =0;
        mFindObstacle = true;
        mThreadRunIndicator = false;
        mPlayingOnAMap=playingOnAMap;
        mGameObjects = GameObjects;
        mNumberOfObjectPlayer = PlayingOnAMap.mNumberOfFreeObjectsPlayer / 2;
        // The acting slot is mNumberOfObjectPlayer, which starts at half the player count: 100
        // player slots give slot 50.
        mNumberOfObjectAI=PlayingOnAMap.mNumberOfFreeObjectsPlayer+mNumberOfObjectPlayer;
        // Squared cap for a radius of 200 * mSize: a map size of 3 gives radius 600 and a cap of
        // 360000.
        mMaxDistanceSquared = playingOnAMap.mSize * 200f * 200f * playingOnAMap.mSize;
        mDistanceSave = mMaxDistanceSquared;
    }
    /**
     * Must be set true before start, because the flag starts false and run would otherwise exit
     * immediately.
     */
    public void setRunning(boolean run) {
        mThreadRunIndicator = run;
    }


    /**
     * Scans AI slots from mNumberOfFreeObjectsPlayer + 1 to the end of the AI range on behalf of
     * the player object at mNumberOfObjectPlayer. Slot mNumberOfFreeObjectsPlayer itself is never
     * a candidate, and mSaveI = 0 afterwards means no target.
     */
    private void FindEnemyOfPlayer() {
        mSaveI=0;
        mDistanceSave = mMaxDistanceSquared;
        // Draws 0..3, and only a 0 lets shielded AI objects be candidates.
        mRandomShield=mRandom.nextInt(4);
        for (int i = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI; i++) {
            if (mGameObjects[i]!=null) {
                if (!mGameObjects[i].mItIsTurretIndicator & (!mGameObjects[i].mItIsShieldIndicator | mRandomShield ==0)) {
                    if (!mGameObjects[i].mItIsFoot) {
                        mX1 = mGameObjects[i].mX0;
                        mY1 = mGameObjects[i].mY0;
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        // In attack mode and not stopped, distance is limited only by mMaxDistanceSquared.
                        // Otherwise it is limited by cannon range.
                        if ((DistanceThread.mAttackIndexPlayer | mAttackIndex) & !mStopIndex) {
                            if (mDistance < mDistanceSave) {
                                if (DoNotSeeObstacles()) {
                                    mDistanceSave = mDistance;
                                    mSaveI = i;
                                }
                            }
                        } else {
                            // The range is squared: a range of 30 becomes 900, so an enemy at
                            // distance 25 (625) is in range.
                            if (mDistance < mRangeOfCannon) {
                                if (mDistance < mDistanceSave) {
                                    if (DoNotSeeObstacles()) {
                                        mDistanceSave = mDistance;
                                        mSaveI = i;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This shares Constants.mRandom33PercetnCounter with the AI-side thread, so which calls
        // reach the point pass depends on the calls of both threads.
        if (Constants.mRandom33Percetn[Constants.mRandom33PercetnCounter] == 0) {
            if ((DistanceThread.mAttackIndexPlayer | mAttackIndex) & !mStopIndex) {
                for (int i = 0; i < 9; i++) {
                    if (!mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers[i]) {
                        mX1 = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][0]];
                        mY1 = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][1]];
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        // Compared against the nearest accepted enemy, so a point replaces the
                        // enemy target only when it is closer and visible.
                        if (mDistance < mDistanceSave) {
                            if (DoNotSeeObstacles()) {
                                mDistanceSave = mDistance;
                                mItIsGoToPortals = true;
                                mEssenceseX0 = mX1;
                                mEssenceseY0 = mY1;
                            }
                        }
                    }
                }
            }
        }
        Constants.mRandom33PercetnCounter = (Constants.mRandom33PercetnCounter + 1)%Constants.mRandom33Percetn.length;

        // A move order to the point takes precedence. Otherwise the nearest enemy is engaged with
        // GoToWar, and any exception from that call is discarded.
        if (mItIsGoToPortals){
            mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoTo(mEssenceseX0, mEssenceseY0);
            mItIsGoToPortals=false;
        }else if (mSaveI != 0){
            try {
                mPlayingOnAMap.mGameObjects[mNumberOfObjectPlayer].GoToWar(mGameObjects[mSaveI]);
            }catch (Exception e) {};
        };
}

    /**
     * Turret search for player objects: cannon range is the only limit, attack mode is ignored and
     * no points are tried. A hit fires via War and clears mRotateOwnIndicator.
     */
    private void FindEnemyOfPlayerTurret() { mSaveI=0;
        mDistanceSave = mMaxDistanceSquared;
        mRandomShield=mRandom.nextInt(4);
        for (int i = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI; i++) {
            if (mGameObjects[i]!=null) {
                if (!mGameObjects[i].mItIsTurretIndicator & (!mGameObjects[i].mItIsShieldIndicator | mRandomShield ==0)) {
                    if (!mGameObjects[i].mItIsFoot) {
                        mX1 = mGameObjects[i].mX0;
                        mY1 = mGameObjects[i].mY0;
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        if (mDistance < mRangeOfCannon) {
                            if (mDistance < mDistanceSave) {
                                if (DoNotSeeObstacles()) {
                                    mDistanceSave = mDistance;
                                    mSaveI = i;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (mSaveI != 0){
            try {
                mGameObjects[mNumberOfObjectPlayer].War(mGameObjects[mSaveI]);
                mGameObjects[mNumberOfObjectPlayer].mRotateOwnIndicator=false;
            }catch (Exception e) {};
        };
    }

    /**
     * Queued slots in Constants.mDistanceNowPlayer are served first, one per call. Each entry is
     * zeroed, the ring position advances, and round robin then continues from the served slot.
     * Without a queued slot, the current slot is processed and then advanced.
     */
    public void FindEnemy(){
        if (Constants.mDistanceNowPlayer[mDistanceNowPlayerCounterLocal]!=0) {
            mNumberOfObjectPlayer = Constants.mDistanceNowPlayer[mDistanceNowPlayerCounterLocal];
            FindNowEnemy();
            Constants.mDistanceNowPlayer[mDistanceNowPlayerCounterLocal] = 0;
            mDistanceNowPlayerCounterLocal = (mDistanceNowPlayerCounterLocal + 1) % Constants.mDistanceNowPlayer.length;
        }else {
            FindNowEnemy();
            mNumberOfObjectPlayer++;
            // Slot 0 is never processed: with 100 player slots, slot 99 advances to 100 and wraps
            // to 1.
            if (mNumberOfObjectPlayer == PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                mNumberOfObjectPlayer = 1;
            }
        }
    }

    /**
     * Returns without work if the starting slot is null. Otherwise it walks past null and foot
     * slots, at most mNumberOfFreeObjectsPlayer steps, and stops at the first usable object. That
     * object searches only if it is not rotating and has no player order. A non-turret also needs
     * no obstacle order, and a tank body waits while its turret's mWarIndicator is set.
     */
    private void FindNowEnemy(){
        if (mGameObjects[mNumberOfObjectPlayer]!=null) {
            int steps = 0;
            while (true) {
                if (mGameObjects[mNumberOfObjectPlayer]!=null) {
                    if (!mGameObjects[mNumberOfObjectPlayer].mItIsFoot) {
                        mX0 = mGameObjects[mNumberOfObjectPlayer].mX0;
                        mY0 = mGameObjects[mNumberOfObjectPlayer].mY0;
                        mRangeOfCannon = mGameObjects[mNumberOfObjectPlayer].mRangeOfCannon;
                        mPlayersOrder=mGameObjects[mNumberOfObjectPlayer].mPlayersOrder;
                        mObstacleOrder=mGameObjects[mNumberOfObjectPlayer].mObstacleOrder;
                        mRotateIndicator=mGameObjects[mNumberOfObjectPlayer].mRotateIndicator;
                        mWarTurretIndicator=mGameObjects[mNumberOfObjectPlayer].mWarTurretIndicator;
                        mItIsTurretIndicator=mGameObjects[mNumberOfObjectPlayer].mItIsTurretIndicator;
                        mItIsTankBodyIndicator=mGameObjects[mNumberOfObjectPlayer].mItIsTankBodyIndicator;
                        mAttackIndex=mGameObjects[mNumberOfObjectPlayer].mAttackIndex;
                        mStopIndex=mGameObjects[mNumberOfObjectPlayer].mStopIndex;
                        mRangeOfCannon = mRangeOfCannon * mRangeOfCannon;
                        if (!mGameObjects[mNumberOfObjectPlayer].mItIsFoot) {
                            if (!mRotateIndicator) {
                                if (mItIsTurretIndicator) {
                                    if (!mPlayersOrder) {
                                        FindEnemyOfPlayerTurret();
                                    }
                                    break;
                                }else {
                                    if (!mPlayersOrder&!mObstacleOrder) {
                                        if (mItIsTankBodyIndicator){
                                            if (!mGameObjects[mNumberOfObjectPlayer].mTankTurret.mWarIndicator){
                                                FindEnemyOfPlayer();
                                            }
                                            break;
                                        }else {
                                            FindEnemyOfPlayer();
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }else break;
                    }
                }
                // Skip empty or foot slots until a usable object is found or every slot was tried
                mNumberOfObjectPlayer++;
                if (mNumberOfObjectPlayer == PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                    mNumberOfObjectPlayer = 1;
                }
                if (++steps >= PlayingOnAMap.mNumberOfFreeObjectsPlayer) {
                    break;
                }
            }
        }
    }

    /**
     * Maps both points to cells by dividing by Constants.mSize and truncating, then reads the
     * precomputed entry for that pair. With a cell size of 50, (120, 75) is cell (2, 1), and a
     * true result admits the candidate.
     */
    private boolean DoNotSeeObstacles() {
        return Constants.mDistanceBetweenPoints[(int) (mX0 / Constants.mSize)][(int) (mY0 / Constants.mSize)][(int) (mX1 / Constants.mSize)][(int) (mY1 / Constants.mSize)];
    }

    /**
     * Waits only if the flag is false at the check. Interrupts are swallowed, and the loop in run
     * re-tests the flag.
     */
    public synchronized void Wait(){
        try {
            if (!Constants.mDistanceSecondThreadProtocol) wait();
        } catch (InterruptedException e) {}
    }
    public synchronized void Notify(){
        notify();
    }

    @Override
    public void run() {

        // Runs one DistanceSecond round per pass. The thread stops only after setRunning(false)
        // and after the flag lets the inner loop end.
        while (mThreadRunIndicator) {
            mPlayingOnAMap.DistanceSecond();
            while (!Constants.mDistanceSecondThreadProtocol) {
                Wait();
            }
        }
    }
}
