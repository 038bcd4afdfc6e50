/*
 * Picks targets for computer-side objects on a worker thread. Each FindEnemy call takes one AI
 * slot, either from the Constants.mDistanceNowAI queue or by round robin, and copies that object's
 * position, squared range and flags into shared fields. The search helpers then scan the player
 * slots for the nearest eligible target that the precomputed visibility table accepts, may prefer
 * one of nine map target points, and order the object to move or fire. run repeats
 * PlayingOnAMap.DistanceFourth and blocks in Wait until Constants.mDistanceFourthThreadProtocol is
 * true.
 */
package com.sydanex.android.geometrywars;

import java.util.Random;

public class DistanceFourthThread extends Thread {
    private boolean mItIsGoToPortals = false;
    private GameObject[] mGameObjects;
    private PlayingOnAMap mPlayingOnAMap;
    private boolean mObstacleOrder, mRotateIndicator, mPlayersOrder, mAttackIndex, mStopIndex;
    private int mNumberOfObjectAI, mNumberOfObjectPlayer, mSaveI, mRandomShield, mDistanceNowAICounterLocal;
    private boolean mItIsTurretIndicator, mItIsTankBodyIndicator;
    /**
     * Scratch values shared by all helpers: mX0/mY0 is the acting object and mX1/mY1 the current
     * candidate, and every distance is kept squared.
     */
    private float mRangeOfCannon, mVectorToEnemyX, mVectorToEnemyY, mX0, mX1, mY0, mY1, mEssenceseX0, mEssenceseY0, mDistance, mDistanceSave, mMaxDistanceSquared;
    private boolean mFindObstacle;
    private boolean mThreadRunIndicator;
    private boolean mWarTurretIndicator;
    private Random mRandom;

    DistanceFourthThread(GameObject[] GameObjects, PlayingOnAMap playingOnAMap) {
        mRandom = new Random();
        mDistanceNowAICounterLocal=0;
        mFindObstacle = true;
        mThreadRunIndicator = false;
        mPlayingOnAMap=playingOnAMap;
        mGameObjects = GameObjects;
        // With mNumberOfFreeObjectsPlayer = 100 this gives player slot 50 and an AI starting slot
        // of 150.
        mNumberOfObjectPlayer = PlayingOnAMap.mNumberOfFreeObjectsPlayer / 2;
        mNumberOfObjectAI=PlayingOnAMap.mNumberOfFreeObjectsPlayer+mNumberOfObjectPlayer;
        // Squared limit for a radius of 200 * mSize: an mSize of 2 gives radius 400 and a limit of
        // 160000.
        mMaxDistanceSquared = playingOnAMap.mSize * 200f * 200f * playingOnAMap.mSize;
        mDistanceSave = mMaxDistanceSquared;
    }
    /**
     * The flag starts false, so this must be called with true before start, or run returns at
     * once.
     */
    public void setRunning(boolean run) {
        mThreadRunIndicator = run;
    }

    /**
     * Searches player slots 1 to mNumberOfFreeObjectsPlayer - 1 for the object at
     * mNumberOfObjectAI. Afterwards mSaveI = 0 means nothing was found, and resetting
     * mDistanceSave keeps an earlier object's result from carrying over.
     */
    private void FindEnemyOfAI() {
        mSaveI=0;
        mDistanceSave = mMaxDistanceSquared;
        // Shielded candidates count only when this is 0, which is about one search in four.
        mRandomShield=mRandom.nextInt(4);
        for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
            if (mGameObjects[i]!=null) {
                if (!mGameObjects[i].mItIsTurretIndicator & (!mGameObjects[i].mItIsShieldIndicator | mRandomShield ==0)) {
                    if (!mGameObjects[i].mItIsFoot) {
                        mX1 = mGameObjects[i].mX0;
                        mY1 = mGameObjects[i].mY0;
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        // In attack mode (global or per object) and not stopped, any visible
                        // target under mMaxDistanceSquared counts. Otherwise only targets inside cannon
                        // range count.
                        if ((DistanceThread.mAttackIndexAI|mAttackIndex)&!mStopIndex) {
                            if (mDistance < mDistanceSave) {
                                if (DoNotSeeObstacles()) {
                                    mDistanceSave = mDistance;
                                    mSaveI = i;
                                }
                            }
                        }else {
                            // A cannon range of 50 was squared to 2500, so a target 40 away (1600)
                            // qualifies and one 60 away (3600) does not.
                            if (mDistance < mRangeOfCannon) {
                                if (mDistance<mDistanceSave) {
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
        // Target points are tried only when the current table entry is zero. The table counter is
        // static, and the player-side thread advances it too.
        if (Constants.mRandom33Percetn[Constants.mRandom33PercetnCounter] == 0) {
            if ((DistanceThread.mAttackIndexAI|mAttackIndex)&!mStopIndex) {
                for (int i = 0; i < 9; i++) {
                    if (!mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsAIs[i]) {
                        mX1 = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][0]];
                        mY1 = Constants.mSizeConstant[mPlayingOnAMap.mAddObstacleToMapBridge.mIntTargetCoordinate[i][1]];
                        mDistance = (mX1 - mX0) * (mX1 - mX0) + (mY1 - mY0) * (mY1 - mY0);
                        // mDistanceSave still holds the nearest accepted enemy, so a point wins
                        // only when it is both closer and visible.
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
        // Advances on every call, whether or not the point pass ran.
        Constants.mRandom33PercetnCounter = (Constants.mRandom33PercetnCounter + 1)%Constants.mRandom33Percetn.length;

        // A chosen point outranks an enemy, and the flag is cleared for the next search.
        if (mItIsGoToPortals){
            mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoTo(mEssenceseX0, mEssenceseY0);
            mItIsGoToPortals=false;
        }else if (mSaveI != 0){
            try {
                mPlayingOnAMap.mGameObjects[mNumberOfObjectAI].GoToWar(mGameObjects[mSaveI]);
            } catch (Exception e) {};
        };
}

    /**
     * Turret search: in every mode only targets inside the squared cannon range count, and no
     * target points are tried. On success the turret fires via War and its mRotateOwnIndicator is
     * cleared.
     */
    private void FindEnemyOfAITurret() { mSaveI=0;
        mDistanceSave = mMaxDistanceSquared;
        mRandomShield=mRandom.nextInt(4);
        for (int i = 1; i < PlayingOnAMap.mNumberOfFreeObjectsPlayer; i++) {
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
                mGameObjects[mNumberOfObjectAI].War(mGameObjects[mSaveI]);
                mGameObjects[mNumberOfObjectAI].mRotateOwnIndicator=false;
            } catch (Exception e) {};
        };
    }
    /**
     * A nonzero entry at the local queue position names a slot to handle now. The entry is
     * cleared, the position moves around the ring, and round robin later resumes from that slot.
     * Otherwise the round-robin slot is handled and then advanced.
     */
    public void FindEnemy(){
        if (Constants.mDistanceNowAI[mDistanceNowAICounterLocal]!=0) {
            mNumberOfObjectAI = Constants.mDistanceNowAI[mDistanceNowAICounterLocal];
            FindNowEnemy();
            Constants.mDistanceNowAI[mDistanceNowAICounterLocal] = 0;
            mDistanceNowAICounterLocal = (mDistanceNowAICounterLocal + 1) % Constants.mDistanceNowAI.length;
        }else {
            FindNowEnemy();
            mNumberOfObjectAI++;
            // With 100 player slots and 100 AI slots, slot 199 advances to 200, which wraps to
            // 101.
            if (mNumberOfObjectAI == PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                mNumberOfObjectAI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
            }
        }
    }

    /**
     * A null starting slot returns at once. Otherwise null or foot slots are skipped, at most
     * mNumberOfFreeObjectsAI times, and the first usable object ends the loop whether it searched
     * or not. Rotating objects and those under a player order never search. Non-turrets also skip
     * under an obstacle order, and tank bodies skip while their turret has mWarIndicator set.
     */
    private void FindNowEnemy(){
        if (mGameObjects[mNumberOfObjectAI]!=null) {
            int skipped = 0;
            while (true) {
                if (mGameObjects[mNumberOfObjectAI]!=null) {
                    if (!mGameObjects[mNumberOfObjectAI].mItIsFoot) {
                        mX0 = mGameObjects[mNumberOfObjectAI].mX0;
                        mY0 = mGameObjects[mNumberOfObjectAI].mY0;
                        mRangeOfCannon = mGameObjects[mNumberOfObjectAI].mRangeOfCannon;
                        mPlayersOrder=mGameObjects[mNumberOfObjectAI].mPlayersOrder;
                        mObstacleOrder=mGameObjects[mNumberOfObjectAI].mObstacleOrder;
                        mRotateIndicator=mGameObjects[mNumberOfObjectAI].mRotateIndicator;
                        mWarTurretIndicator=mGameObjects[mNumberOfObjectAI].mWarTurretIndicator;
                        mItIsTurretIndicator=mGameObjects[mNumberOfObjectAI].mItIsTurretIndicator;
                        mItIsTankBodyIndicator=mGameObjects[mNumberOfObjectAI].mItIsTankBodyIndicator;
                        mAttackIndex=mGameObjects[mNumberOfObjectAI].mAttackIndex;
                        mStopIndex=mGameObjects[mNumberOfObjectAI].mStopIndex;
                        mRangeOfCannon = mRangeOfCannon * mRangeOfCannon;
                        if (!mGameObjects[mNumberOfObjectAI].mItIsFoot) {
                            if (!mRotateIndicator) {
                                if (mItIsTurretIndicator) {
                                    if (!mPlayersOrder) {
                                        FindEnemyOfAITurret();
                                    }
                                    break;
                                }else {
                                    if (!mPlayersOrder&!mObstacleOrder) {
                                        if (mItIsTankBodyIndicator){
                                            if (!mGameObjects[mNumberOfObjectAI].mTankTurret.mWarIndicator){
                                                FindEnemyOfAI();
                                            }
                                            break;
                                        }else {
                                            FindEnemyOfAI();
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }else break;
                    }
                }
                // Skip empty or foot slots until a usable object is found or a full cycle has passed
                mNumberOfObjectAI++;
                if (mNumberOfObjectAI == PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI) {
                    mNumberOfObjectAI = PlayingOnAMap.mNumberOfFreeObjectsPlayer + 1;
                }
                if (++skipped >= PlayingOnAMap.mNumberOfFreeObjectsAI) {
                    break;
                }
            }
        }
    }

    /**
     * Cells are coordinates divided by Constants.mSize and truncated, so with a cell size of 100
     * the point (250, 30) is cell (2, 0). A true table entry lets the candidate be accepted.
     */
    private boolean DoNotSeeObstacles() {
        return Constants.mDistanceBetweenPoints[(int) (mX0 / Constants.mSize)][(int) (mY0 / Constants.mSize)][(int) (mX1 / Constants.mSize)][(int) (mY1 / Constants.mSize)];
    }

    /**
     * Blocks only if the flag is false when checked. An interrupt just returns, and run checks the
     * flag again.
     */
    public synchronized void Wait(){
        try {
            if (!Constants.mDistanceFourthThreadProtocol) wait();
        } catch (InterruptedException e) {}
    }
    public synchronized void Notify(){
        notify();
    }

    @Override
    public void run() {


        // Each pass runs one round of DistanceFourth. If the flag is still true afterwards, the
        // next pass starts without waiting.
        while (mThreadRunIndicator) {
            mPlayingOnAMap.DistanceFourth();
            while (!Constants.mDistanceFourthThreadProtocol) {
                Wait();
            }
        }
    }
}
