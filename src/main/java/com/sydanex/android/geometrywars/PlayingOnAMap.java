/*
 * Keeps the object table of one game map and hands out its slots: four stacks of free slot numbers
 * (player units, AI units, player shots, AI shots) sit beside mGameObjects, each with a counter
 * pointing at its top entry. Unit creation is passed to mNewUnitPlayer or mNewUnitAI. The many
 * shot and effect creators each read the top slot of the player or AI shot stack, build the object
 * with that slot number and a back-reference to this map, and store it in mGameObjects. They then
 * optionally aim it with GoTo, report a type code to mGWDrawGame.CreateUnit and only then pop the
 * slot. Every creator is synchronized on the map instance, so within this class the counters move
 * one call at a time. The game-loop steps, deletion, start and stop are left abstract for concrete
 * maps.
 */
package com.sydanex.android.geometrywars;

/**
 * Concrete maps extend this class. Every player/AI pair of creators below differs only in three
 * things: which shot stack and counter it uses, the boolean passed right after this (true for the
 * player version, false for the AI one), and the code sent to mGWDrawGame.
 */
public abstract class PlayingOnAMap {
    /**
     * Starts true. It is volatile, so a write made on one thread becomes visible to every other
     * thread that reads it afterwards, without taking the map's lock.
     */
    public volatile boolean mDrawWaitIndicator = true;
    /**
     * Starts true and is volatile for the same cross-thread visibility as mDrawWaitIndicator.
     */
    public volatile boolean mDrawSecondWaitIndicator = true;
    /**
     * Starts true; being volatile, one thread can clear it and others see the change on their next
     * read.
     */
    public volatile boolean mItIsFirstStep = true;
    /**
     * Starts true; volatile, so a read without the map's monitor still sees the latest write.
     */
    public volatile boolean mItIsFirstTimerStep = true;
    /**
     * Starts at 0. Unlike the flags above it is not volatile, so threads sharing it need some
     * other ordering, such as this map's monitor, to see each other's writes.
     */
    public int mItIsMapLoadingCounter = 0;
    /**
     * Left null by the constructor, as is mLightFromTheGrounds below; they must be allocated
     * before use.
     */
    public Selection[] mSelections;
    public LightFromTheGround[] mLightFromTheGrounds;
    /**
     * Length of the player unit stack: Constants.mPlayersAndAIPopular plus 3 entries, e.g. 13 when
     * that constant is 10. The constructor reads this static each time a map is built, so changing
     * it affects only maps created afterwards.
     */
    public static int mNumberOfFreeObjectsPlayer = Constants.mPlayersAndAIPopular + 3;
    /**
     * Same formula for the AI unit stack. Being a separate static, it can be set independently of
     * the player count before a map is built.
     */
    public static int mNumberOfFreeObjectsAI = Constants.mPlayersAndAIPopular + 3;
    /**
     * 811 entries in the player shot stack, so its counter starts at 810. Every creator in this
     * class except the two unit methods draws from this stack or the AI one.
     */
    public static int mNumberOfFreeShotsPlayer = 811;
    /**
     * 811 entries for the AI shot stack, whose counter likewise starts at 810.
     */
    public static int mNumberOfFreeShotsAI = 811;
    /**
     * Sum of all four stack sizes plus 1. With k = Constants.mPlayersAndAIPopular it is 2(k+3) +
     * 811 + 811 + 1 = 2k + 1629, e.g. 1649 for k = 10. It is evaluated once when the class loads,
     * so later assignments to the four counts above leave it unchanged. It must stay declared
     * after them, because Java rejects a static initializer that reads a later static by simple
     * name.
     */
    public static int mNumberOfUnitsInTheGame = mNumberOfFreeObjectsPlayer + mNumberOfFreeObjectsAI +
                                                mNumberOfFreeShotsPlayer + mNumberOfFreeShotsAI + 1;
    /**
     * Index of the top free entry in each stack, starting at length minus 1. A creator uses the
     * entry at this index and then decrements it. After 811 player shots the player counter is -1,
     * and the next read throws ArrayIndexOutOfBoundsException.
     */
    public int mSerialNumberOfFreeObjectsPlayer, mSerialNumberOfFreeObjectsAI, mSerialNumberOfFreeShotsPlayer,
            mSerialNumberOfFreeShotsAI, mNumberOfFreeSquad, mNumberOfFreeGroup;
    /**
     * Stacks of slot numbers into mGameObjects. The constructor allocates them zero-filled, so
     * until real slot numbers are written in, every entry points at slot 0 and each creator
     * overwrites mGameObjects[0].
     */
    public int[] mFreeObjectsPlayer, mFreeObjectsAI, mFreeObjectsShotsPlayer, mFreeObjectsShotsAI;
    public PlayingOnMapActivity mPlayingOnMapActivity;
    /**
     * Left null by the constructor, like mSquad; mNumberOfFreeGroup and mNumberOfFreeSquad start
     * at 0 beside them.
     */
    public Group[] mGroups;
    public Squad[] mSquad;
    /**
     * Shared table every creator writes into, at the slot number read from a stack. It is not
     * allocated here and must be longer than the largest slot number in any stack. Otherwise the
     * store throws, and inside a try block the object is silently not created.
     */
    public GameObject[] mGameObjects;
    /**
     * mSize is passed to almost every object constructor below. All three floats default to 0
     * until a subclass sets them, so objects built earlier receive a size of 0.
     */
    public float mFloatCenterOfMapX, mFloatCenterOfMapY, mSize;
    /**
     * The thread references are volatile, so a reference assigned on one thread is seen by other
     * threads reading the field. This class only declares them; it never starts or reads them.
     */
    public volatile AddUnitsThread mAddUnitsThread;
    public volatile DrawAllThread mDrawAllThread;
    public volatile DoItThread mDoItThread;
    public volatile DistanceThread mDistanceThread;
    public volatile PrepareToAddThread mPrepareToAddThread;
    public volatile AddUnitsSecondThread mAddUnitsSecondThread;
    public volatile DrawAllSecondThread mDrawAllSecondThread;
    public volatile DoItSecondThread mDoItSecondThread;
    public volatile DistanceSecondThread mDistanceSecondThread;
    public volatile DrawAllThirdThread mDrawAllThirdThread;
    public volatile DoItThirdThread mDoItThirdThread;
    public volatile DistanceThirdThread mDistanceThirdThread;
    public volatile DistanceFourthThread mDistanceFourthThread;
    /**
     * Delegate behind NewUnitPlayer. It must be set before that method runs; there is no try block
     * there, so a null delegate throws NullPointerException to the caller.
     */
    public NewUnitPlayer mNewUnitPlayer;
    /**
     * Delegate behind NewUnitAI, which must likewise be set first.
     */
    public NewUnitAI mNewUnitAI;
    /**
     * Each creator calls CreateUnit(int) on this once, after the object is stored and before its
     * slot is popped. Every AI creator passes its player twin's code plus 128, e.g. 1040 for a
     * player Shot and 1168 for an AI one.
     */
    public GWDrawGame mGWDrawGame;
    public AddObstacleToMapBridge mAddObstacleToMapBridge;
    /**
     * Concrete maps supply this; nothing in this class calls it.
     */
    public abstract void clearThreadsForDestroyed();
    /**
     * Only sizes the stacks and points each counter at its top. mGameObjects, the delegates and
     * mGWDrawGame stay null here and must be set before any creator is used. The stacks must also
     * be filled with valid slot numbers first.
     */
    public PlayingOnAMap() {

        // Top index is length minus 1. With 811 entries the player shot counter starts at 810;
        // with k+3 unit entries the unit counter starts at k+2.
        mSerialNumberOfFreeObjectsPlayer = mNumberOfFreeObjectsPlayer -1;
        mSerialNumberOfFreeObjectsAI = mNumberOfFreeObjectsAI -1;
        mSerialNumberOfFreeShotsPlayer = mNumberOfFreeShotsPlayer -1;
        mSerialNumberOfFreeShotsAI = mNumberOfFreeShotsAI -1;
        // No squads or groups are counted free yet, and nothing in this class changes these two
        // afterwards.
        mNumberOfFreeSquad = 0;
        mNumberOfFreeGroup = 0;
        // The unit stacks get k+3 entries and the shot stacks 811 each, all zero until real slot
        // numbers are stored.
        mFreeObjectsPlayer = new int [mNumberOfFreeObjectsPlayer];
        mFreeObjectsAI = new int [mNumberOfFreeObjectsAI];
        mFreeObjectsShotsPlayer = new int [mNumberOfFreeShotsPlayer];
        mFreeObjectsShotsAI = new int [mNumberOfFreeShotsAI];
    }

    /**
     * Holds this map's monitor while the delegate runs, so it cannot interleave with any shot
     * creator here. It returns whatever int the delegate's CreateUnit yields, and any exception
     * from the delegate reaches the caller.
     */
    public synchronized int NewUnitPlayer(int unitType, float x, float y, int angle, int squadNumber) {
        return mNewUnitPlayer.CreateUnit(unitType, x, y, angle, squadNumber);
    }

    /**
     * AI counterpart of NewUnitPlayer: delegates to mNewUnitAI under the same lock, with
     * exceptions likewise passed to the caller.
     */
    public synchronized int NewUnitAI(int unitType, float x, float y, int angle, int squadNumber) {
        return mNewUnitAI.CreateUnit(unitType, x, y, angle, squadNumber);
    }

    // Each factory below takes the top free slot of the player's or AI's shot pool,
    // places the new object there and pops the slot off the pool.
    public synchronized void NewShotPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Trace with counter 810 and stack[810] = 57: a Shot is built knowing slot 57, stored at
        // mGameObjects[57], aimed at (toX, toY) and reported with code 1040, and the counter drops
        // to 809. With the stack empty the counter is -1, so the first read throws; the catch
        // swallows it and nothing is created or reported.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Shot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            // GoTo runs after the store, so the object is already reachable through mGameObjects
            // while it is being aimed.
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1040);
            // Popping last means the slot is taken only once construction, aiming and reporting
            // have all finished. If any of them throws, the counter is unchanged and the next
            // creator call reuses the same slot, overwriting what was stored there.
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Same steps as NewShotPlayer on the AI shot stack with the boolean false; code 1168 is
        // the player's 1040 plus 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Shot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1168);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLazerPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Lazer takes three extra floats, value1 to value3, passed straight through after power
        // and before owner. The new object is then aimed like a plain shot and reported as 1041.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Lazer(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1041);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLazerAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI Lazer: false boolean, AI stack, code 1169, with the three floats reaching the
        // constructor unchanged.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Lazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1169);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEliteShotPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Same argument shape as NewShotPlayer (power, owner, value), but builds an EliteShot and
        // reports 1042.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EliteShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1042);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEliteShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Consumes an entry of the AI shot stack and leaves the player's 811 untouched; reports
        // 1170.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EliteShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1170);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHeavyShotPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // ShotHeavy with the usual power, owner and value, aimed after storing and reported as
        // 1043.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShotHeavy(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1043);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHeavyShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI ShotHeavy, code 1171. On an empty AI stack or a null table the exception is
        // swallowed, and the caller gets no sign that nothing was made.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShotHeavy(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1171);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMinePlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // A Mine is aimed with GoTo like a moving shot, and its constructor gets the same power,
        // owner and value as NewShotPlayer; code 1044.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Mine(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1044);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMineAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI Mine, code 1172 = 1044 + 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Mine(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1172);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    /**
     * Unlike most creators it has no try block, so an empty stack, a null table or a failing
     * constructor throws to the caller instead of being ignored. It takes no target and is not
     * aimed; flag goes to the Rocet constructor unchanged.
     */
    public synchronized GameObject NewRocetPlayer(float x, float y, int angle, GameObject owner, boolean flag) {
        mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Rocet(x, y, angle, mSize,
                mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, flag);
        mGWDrawGame.CreateUnit(1045);
        // Pre-decrement followed by serial + 1 gives back the popped index. With the counter at
        // 810 it becomes 809 and the object stored via stack[810] is returned; that entry still
        // holds its slot number because nothing overwrites it.
        int serial = --mSerialNumberOfFreeShotsPlayer;
        return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
    }

    /**
     * AI Rocet, also without a try block, so its failures reach the caller too; reports 1173 and
     * returns the new object.
     */
    public synchronized GameObject NewRocetAI(float x, float y, int angle, GameObject owner, boolean flag) {
        mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Rocet(x, y, angle, mSize,
                mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, flag);
        mGWDrawGame.CreateUnit(1173);
        int serial = --mSerialNumberOfFreeShotsAI;
        return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
    }

    public synchronized void NewSteamPlayer(float x, float y, int angle) {
        // Takes only a position and angle: no target, power or owner, and no GoTo call follows.
        // Code 1046.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SteamForRocet(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1046);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSteamAI(float x, float y, int angle) {
        // AI SteamForRocet on the AI stack with the boolean false; code 1174.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SteamForRocet(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1174);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamPlayer(float x, float y, int angle) {
        // Same position-and-angle shape as NewSteamPlayer, building a BigSteam reported as 1047.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSteam(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1047);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamAI(float x, float y, int angle) {
        // AI BigSteam, code 1175.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSteam(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1175);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSecondBigSteamPlayer(float x, float y, float toX, float toY, int angle) {
        // Unlike the aimed shots, the target (toX, toY) goes into the SecondBigSteam constructor
        // itself rather than to a later GoTo call; reported as 1052.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SecondBigSteam(x, y, toX, toY, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1052);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSecondBigSteamAI(float x, float y, float toX, float toY, int angle) {
        // AI SecondBigSteam, with the target likewise passed to the constructor; code 1180.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SecondBigSteam(x, y, toX, toY, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1180);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForRocetPlayer(float x, float y, int angle) {
        // Reports 1049, while SecondBigSteamForRocet below reports 1048, so codes here do not
        // follow declaration order. Look up a pair's code rather than counting.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSteamForRocet(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1049);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForRocetAI(float x, float y, int angle) {
        // AI BigSteamForRocet, 1177 = 1049 + 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSteamForRocet(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1177);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSecondBigSteamForRocetPlayer(float x, float y, int angle) {
        // Player SecondBigSteamForRocet from position and angle only, code 1048.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SecondBigSteamForRocet(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1048);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSecondBigSteamForRocetAI(float x, float y, int angle) {
        // AI SecondBigSteamForRocet, code 1176.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SecondBigSteamForRocet(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1176);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigLazerPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Despite the lazer name, BigLazer takes the plain shot arguments (power, owner, value),
        // not the three floats of NewLazerPlayer; code 1050.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1050);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigLazerAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI BigLazer, code 1178, aimed after storing like the other shots.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1178);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotTetaPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Builds a ShotForTetaDrone with power, owner and value, aims it and reports 1053.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShotForTetaDrone(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1053);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotTetaAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI ShotForTetaDrone, code 1181.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShotForTetaDrone(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1181);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewRocetForDronePlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Unlike NewRocetPlayer, this rocket creator is wrapped in try, is aimed with GoTo and
        // returns nothing; code 1054.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new RocetForDrone(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1054);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewRocetForDroneAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI RocetForDrone, code 1182.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new RocetForDrone(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1182);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSteamForRocetForDronePlayer(float x, float y, int angle) {
        // Position-and-angle creator with no GoTo; code 1055.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SteamForRocetForDrone(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1055);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSteamForRocetForDroneAI(float x, float y, int angle) {
        // AI SteamForRocetForDrone, code 1183.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SteamForRocetForDrone(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1183);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForRocetForDronePlayer(float x, float y, int angle) {
        // Code 1051 lies between the codes of the other big steam creators; its AI partner uses
        // 1179.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSteamForRocetForDrone(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1051);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForRocetForDroneAI(float x, float y, int angle) {
        // AI BigSteamForRocetForDrone, code 1179.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSteamForRocetForDrone(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1179);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewRocetForArtilleryTankPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed RocetForArtilleryTank with power, owner and value; code 1056.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new RocetForArtilleryTank(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1056);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewRocetForArtilleryTankAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI RocetForArtilleryTank, code 1184.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new RocetForArtilleryTank(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1184);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForArtilleryTankPlayer(float x, float y, int angle) {
        // BigSteamForArtilleryTank from position and angle only, code 1057.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSteamForArtilleryTank(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1057);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSteamForArtilleryTankAI(float x, float y, int angle) {
        // AI BigSteamForArtilleryTank, code 1185.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSteamForArtilleryTank(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1185);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariPortalCenterPlayer(float x, float y, int angle) {
        // Portal pieces report codes below 1040 (114 here, 242 for the AI), yet each still takes
        // an entry from the shot stack and counts against the same 811 as shots.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EllariPortalCenter(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(114);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariPortalCenterAI(float x, float y, int angle) {
        // AI EllariPortalCenter, 242 = 114 + 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EllariPortalCenter(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(242);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariPortalRadialPlayer(float x, float y, int angle) {
        // Radial portal piece from position and angle only, code 113, one below the centre's.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EllariPortalRadial(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(113);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariPortalRadialAI(float x, float y, int angle) {
        // AI EllariPortalRadial, code 241.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EllariPortalRadial(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(241);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewAuraForShieldDronePlayer(GameObject owner) {
        // Built from the owner alone, with no position or angle. The new object is returned, and
        // null comes back when the stack is empty or any step in the block throws.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new AuraForShieldDrone(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1058);
            // serial + 1 recovers the index just popped, as in NewRocetPlayer.
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewAuraForShieldDroneAI(GameObject owner) {
        // AI aura, code 1186. Null on failure; if the failure came after the store, the object
        // stays in mGameObjects while its slot remains on the stack.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new AuraForShieldDrone(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1186);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewBlinkingLightPlayer(float x, float y, int angle) {
        // BlinkingLight from position and angle, code 1059, nothing returned.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BlinkingLight(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1059);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlinkingLightAI(float x, float y, int angle) {
        // AI BlinkingLight, code 1187.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BlinkingLight(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1187);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewRocetIconPlayer(float x, float y, int angle, GameObject owner) {
        // Returns the new RocetIcon, or null if anything in the try block throws; owner goes to
        // its constructor. Code 1060.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new RocetIcon(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1060);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewRocetIconAI(float x, float y, int angle, GameObject owner) {
        // AI RocetIcon, code 1188, with the same null-on-failure contract.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new RocetIcon(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1188);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewEllariFirstShieldLinePlayer(float x, float y, int angle, GameObject owner,
            GameObject other) {
        // Takes two objects, owner and other, handed to the EllariFirstShieldLine constructor in
        // that order; code 303.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EllariFirstShieldLine(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, other);
            mGWDrawGame.CreateUnit(303);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariFirstShieldLineAI(float x, float y, int angle, GameObject owner, GameObject other) {
        // AI first shield line, 431 = 303 + 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EllariFirstShieldLine(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, other);
            mGWDrawGame.CreateUnit(431);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariSecondShieldLinePlayer(float x, float y, int angle, GameObject owner,
            GameObject other) {
        // Second shield line with the same owner and other arguments, code 304.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EllariSecondShieldLine(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, other);
            mGWDrawGame.CreateUnit(304);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEllariSecondShieldLineAI(float x, float y, int angle, GameObject owner,
            GameObject other) {
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EllariSecondShieldLine(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, other);
            mGWDrawGame.CreateUnit(432);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlinkForShieldTowerPlayer(float x, float y, int angle, GameObject owner) {
        // Owner-linked BlinkForShieldTower at a position and angle, code 305.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BlinkForShieldTower(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(305);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlinkForShieldTowerAI(float x, float y, int angle, GameObject owner) {
        // AI BlinkForShieldTower, code 433.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BlinkForShieldTower(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(433);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyLazerPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Same three-float shape as NewLazerPlayer, building a NearlyLazer reported as 1061.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new NearlyLazer(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1061);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyLazerAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI NearlyLazer, code 1189.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new NearlyLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1189);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyBigLazerPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Unlike NewBigLazerPlayer, this takes the three floats value1 to value3 rather than a
        // single value; code 1062.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new NearlyBigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1062);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyBigLazerAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI NearlyBigLazer, code 1190.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new NearlyBigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1190);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSuicideShotPlayer(float x, float y, float toX, float toY, int angle, int power) {
        // Besides position, angle and the map arguments, only power is passed: no owner or value.
        // Aimed, then reported as 1063.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SuicideShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1063);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSuicideShotAI(float x, float y, float toX, float toY, int angle, int power) {
        // AI SuicideShot, code 1191.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SuicideShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1191);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireForFireDronePlayer(float x, float y, int angle, int power, GameObject owner) {
        // Takes power and owner but no target, so no GoTo call; code 1064.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FireForFireDrone(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner);
            mGWDrawGame.CreateUnit(1064);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireForFireDroneAI(float x, float y, int angle, int power, GameObject owner) {
        // AI FireForFireDrone, code 1192.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new FireForFireDrone(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner);
            mGWDrawGame.CreateUnit(1192);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBubblePlayer(float x, float y, int angle) {
        // Bubble from position and angle, reported as 1065, the same code NewBubbleShotPlayer
        // sends.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Bubble(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1065);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBubbleAI(float x, float y, int angle) {
        // AI Bubble, code 1193, also sent by NewBubbleShotAI.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Bubble(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1193);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBubbleShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed BubbleShot with power, owner and value; its code 1065 matches NewBubblePlayer's.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BubbleShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1065);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBubbleShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI BubbleShot, code 1193.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BubbleShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1193);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized int NewPlayersDroneController(float x, float y, boolean flag) {
        // Player-only creator with no AI twin, code 1066. It returns the popped slot number rather
        // than the object, so the caller finds the controller through mGameObjects. On any
        // exception it returns 0.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new PlayersDroneController(x, y,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, flag);
            mGWDrawGame.CreateUnit(1066);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            // Reading stack[serial + 1] after the pre-decrement yields the slot just used, e.g.
            // the entry at index 810 when the counter went from 810 to 809.
            return mFreeObjectsShotsPlayer[serial + 1];
        } catch (Exception ignored) {
            return 0;
        }
    }

    public synchronized GameObject NewExperienceOnePlayer(float x, float y, int angle, GameObject owner) {
        // Returns the new ExperienceOne, built at a position and angle and tied to owner, or null
        // on failure; code 1067.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ExperienceOne(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1067);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceOneAI(float x, float y, int angle, GameObject owner) {
        // AI ExperienceOne, 1195 = 1067 + 128.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ExperienceOne(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1195);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceTwoPlayer(float x, float y, int angle, GameObject owner) {
        // ExperienceTwo, code 1068, returned or null.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ExperienceTwo(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1068);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceTwoAI(float x, float y, int angle, GameObject owner) {
        // AI ExperienceTwo, code 1196.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ExperienceTwo(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1196);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceThreePlayer(float x, float y, int angle, GameObject owner) {
        // ExperienceThree, code 1069, returned or null.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ExperienceThree(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1069);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceThreeAI(float x, float y, int angle, GameObject owner) {
        // AI ExperienceThree, code 1197.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ExperienceThree(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1197);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceFourPlayer(float x, float y, int angle, GameObject owner) {
        // ExperienceFour, code 1070.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ExperienceFour(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1070);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceFourAI(float x, float y, int angle, GameObject owner) {
        // AI ExperienceFour, code 1198.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ExperienceFour(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1198);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceFivePlayer(float x, float y, int angle, GameObject owner) {
        // ExperienceFive, code 1071. The five experience creators differ only in class and code.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ExperienceFive(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1071);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewExperienceFiveAI(float x, float y, int angle, GameObject owner) {
        // AI ExperienceFive, code 1199.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ExperienceFive(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1199);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewShieldIconPlayer(GameObject owner) {
        // Icon built from the owner alone and returned to the caller; code 1072, null on failure.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShieldIcon(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1072);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewShieldIconAI(GameObject owner) {
        // AI ShieldIcon, code 1200.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShieldIcon(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1200);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewEnergyShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner) {
        // Aimed EnergyShot with power and owner but no value argument; code 1073.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EnergyShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1073);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEnergyShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner) {
        // AI EnergyShot, code 1201.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EnergyShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1201);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewShotFastIconPlayer(GameObject owner) {
        // Owner-only ShotFastIcon, returned or null, code 1074.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShotFastIcon(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1074);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewShotFastIconAI(GameObject owner) {
        // AI ShotFastIcon, code 1202.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShotFastIcon(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1202);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewShotFastPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Aimed ShotFast with power, owner and value; code 1075.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShotFast(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1075);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotFastAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI ShotFast, code 1203.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShotFast(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1203);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireEnergyShotPlayer(float x, float y, int angle) {
        // Position and angle only, code 1076; unlike NewFireEnergyPlayer below it takes no target
        // or power.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FireEnergyShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1076);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireEnergyShotAI(float x, float y, int angle) {
        // AI FireEnergyShot, code 1204.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new FireEnergyShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1204);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireEnergyPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed FireEnergy with power, owner and value; code 1077.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1077);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFireEnergyAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI FireEnergy, code 1205.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new FireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1205);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlackSteamPlayer(float x, float y, int angle) {
        // BlackSteam from position and angle, code 1079.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BlackSteam(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1079);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlackSteamAI(float x, float y, int angle) {
        // AI BlackSteam, code 1207.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BlackSteam(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1207);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEnergyShotWithBlackSteamPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed shot with power, owner and value; code 1078, one below NewBlackSteamPlayer's.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EnergyShotWithBlackSteam(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1078);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEnergyShotWithBlackSteamAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI EnergyShotWithBlackSteam, code 1206.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EnergyShotWithBlackSteam(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1206);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSinusoidShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed SinusoidShot reported as 1080, the same code NewSinusoidPlayer sends.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SinusoidShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1080);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSinusoidShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI SinusoidShot, code 1208, also sent by NewSinusoidAI.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SinusoidShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1208);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSinusoidPlayer(float x, float y, int angle) {
        // Sinusoid from position and angle, code 1080.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Sinusoid(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1080);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSinusoidAI(float x, float y, int angle) {
        // AI Sinusoid, code 1208.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Sinusoid(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1208);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed DoubleShot with power, owner and value; code 1081.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DoubleShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1081);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI DoubleShot, code 1209.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DoubleShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1209);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewWitheShotPlayer(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // Aimed WitheShot, code 1082.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new WitheShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1082);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewWitheShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI WitheShot, code 1210.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new WitheShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1210);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEliteDoubleShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed EliteDoubleShot, code 1083.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new EliteDoubleShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1083);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewEliteDoubleShotAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI EliteDoubleShot, code 1211.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new EliteDoubleShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1211);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningOnePlayer(float x, float y, int angle, GameObject owner) {
        // Owner-linked, unaimed LightningOne, code 1084. The three lightning creators differ only
        // in class and code.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new LightningOne(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1084);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningOneAI(float x, float y, int angle, GameObject owner) {
        // AI LightningOne, code 1212.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new LightningOne(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1212);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningTwoPlayer(float x, float y, int angle, GameObject owner) {
        // LightningTwo, code 1085.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new LightningTwo(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1085);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningTwoAI(float x, float y, int angle, GameObject owner) {
        // AI LightningTwo, code 1213.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new LightningTwo(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1213);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningThreePlayer(float x, float y, int angle, GameObject owner) {
        // LightningThree, code 1086.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new LightningThree(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1086);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningThreeAI(float x, float y, int angle, GameObject owner) {
        // AI LightningThree, code 1214.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new LightningThree(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1214);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewShieldMinusIconPlayer(GameObject owner) {
        // Owner-only ShieldMinusIcon, returned to the caller; code 1087, null on failure.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShieldMinusIcon(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1087);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewShieldMinusIconAI(GameObject owner) {
        // AI ShieldMinusIcon, code 1215.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShieldMinusIcon(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1215);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewSpeedMinusIconPlayer(GameObject owner) {
        // Owner-only SpeedMinusIcon, returned or null, code 1088.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SpeedMinusIcon(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1088);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewSpeedMinusIconAI(GameObject owner) {
        // AI SpeedMinusIcon, code 1216.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SpeedMinusIcon(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1216);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewLazerLastStepPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // The three-float lazer shape again, building a LazerLastStep; code 1089.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new LazerLastStep(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1089);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLazerLastStepAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI LazerLastStep, code 1217.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new LazerLastStep(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1217);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigLazerLastStepPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Three floats like NewLazerLastStepPlayer, building a BigLazerLastStep; code 1090.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigLazerLastStep(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1090);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigLazerLastStepAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI BigLazerLastStep, code 1218.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigLazerLastStep(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1218);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewHPPlusIconPlayer(GameObject owner) {
        // Owner-only HPPlusIcon, returned or null, code 1091.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HPPlusIcon(mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1091);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHPPlusIconAI(GameObject owner) {
        // AI HPPlusIcon, code 1219.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HPPlusIcon(mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1219);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewDrakhkeenShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed DrakhkeenShot with power, owner and value; code 1092.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1092);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenShotAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI DrakhkeenShot, code 1220.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1220);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenPortalCenterPlayer(float x, float y, int angle) {
        // Portal centre, code 116. The radial piece below uses 115, one lower, as the Ellari pair
        // uses 114 and 113.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenPortalCenter(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(116);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenPortalCenterAI(float x, float y, int angle) {
        // AI DrakhkeenPortalCenter, code 244.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenPortalCenter(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(244);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenPortalRadialPlayer(float x, float y, int angle) {
        // Radial piece from position and angle, code 115.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenPortalRadial(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(115);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenPortalRadialAI(float x, float y, int angle) {
        // AI DrakhkeenPortalRadial, code 243.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenPortalRadial(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(243);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleLazerPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Three-float DoubleLazer, aimed, code 1093.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DoubleLazer(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1093);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleLazerAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI DoubleLazer, code 1221.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DoubleLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1221);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleLazerLastStepPlayer(float x, float y, float toX, float toY, int angle, int power,
            float value1, float value2, float value3, GameObject owner) {
        // Three-float DoubleLazerLastStep, code 1094.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DoubleLazerLastStep(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1094);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleLazerLastStepAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI DoubleLazerLastStep, code 1222.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DoubleLazerLastStep(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1222);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleNearlyLazerPlayer(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // Three-float DoubleNearlyLazer, code 1095.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DoubleNearlyLazer(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1095);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDoubleNearlyLazerAI(float x, float y, float toX, float toY, int angle, int power, float value1,
            float value2, float value3, GameObject owner) {
        // AI DoubleNearlyLazer, code 1223.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DoubleNearlyLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, value1, value2, value3, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1223);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenBigLazerPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // DrakhkeenBigLazer takes a single value rather than three floats; code 1096.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenBigLazer(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1096);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenBigLazerAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI DrakhkeenBigLazer, code 1224.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenBigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1224);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyDrakhkeenBigLazerPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Single value like DrakhkeenBigLazer, unlike NearlyBigLazer's three floats; code 1097.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new NearlyDrakhkeenBigLazer(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1097);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewNearlyDrakhkeenBigLazerAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI NearlyDrakhkeenBigLazer, code 1225.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new NearlyDrakhkeenBigLazer(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1225);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHornetDroneShotPlayer(float x, float y, int angle, int power, GameObject owner) {
        // Power and owner but no target, so no GoTo; code 1098.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HornetDroneShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner);
            mGWDrawGame.CreateUnit(1098);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHornetDroneShotAI(float x, float y, int angle, int power, GameObject owner) {
        // AI HornetDroneShot, code 1226.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HornetDroneShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner);
            mGWDrawGame.CreateUnit(1226);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireOnePlayer(float x, float y, int angle) {
        // Position and angle only, code 1099. The three speed-fire creators differ only in class
        // and code.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenSpeedFireOne(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1099);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireOneAI(float x, float y, int angle) {
        // AI DrakhkeenSpeedFireOne, code 1227.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenSpeedFireOne(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1227);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireTwoPlayer(float x, float y, int angle) {
        // DrakhkeenSpeedFireTwo, code 1100.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenSpeedFireTwo(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1100);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireTwoAI(float x, float y, int angle) {
        // AI DrakhkeenSpeedFireTwo, code 1228.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenSpeedFireTwo(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1228);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireThreePlayer(float x, float y, int angle) {
        // DrakhkeenSpeedFireThree, code 1101.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DrakhkeenSpeedFireThree(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1101);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDrakhkeenSpeedFireThreeAI(float x, float y, int angle) {
        // AI DrakhkeenSpeedFireThree, code 1229.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DrakhkeenSpeedFireThree(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1229);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHomingMissilePlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed HomingMissile with power, owner and value; code 1102.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HomingMissile(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1102);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHomingMissileAI(float x, float y, float toX, float toY, int angle, int power, GameObject owner,
            float value) {
        // AI HomingMissile, code 1230.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HomingMissile(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1230);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlackFireEnergyPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed BlackFireEnergy, code 1103.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BlackFireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1103);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlackFireEnergyAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI BlackFireEnergy, code 1231.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BlackFireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1231);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewStanPlayer(float x, float y, GameObject owner, int duration) {
        // Takes position, owner and duration but no angle; code 1104.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Stan(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, duration);
            mGWDrawGame.CreateUnit(1104);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewStanAI(float x, float y, GameObject owner, int duration) {
        // AI Stan, code 1232.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Stan(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, duration);
            mGWDrawGame.CreateUnit(1232);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritOfRetributionShotPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner) {
        // The only creators here that reorder the stack before using it. The top two entries are
        // compared first, so the slot used depends on both of them, not just the top. Code 1105.
        try {
            int[] freeShots = mFreeObjectsShotsPlayer;
            int serial = mSerialNumberOfFreeShotsPlayer;
            int current = freeShots[serial];
            // Needs at least two free entries. With the counter at 0 this reads index -1 and
            // throws, the catch ends the call, and the last free slot stays unused.
            int previous = freeShots[serial - 1];
            // keep the larger slot index on top of the pool
            if (previous < current) {
                // The swap happens when the lower entry is smaller. With stack[809] = 4 and
                // stack[810] = 7 it gives 7 at 809 and 4 at 810, and slot 4 is used. If previous
                // is already the larger, nothing moves. Either way the top ends up holding the
                // smaller of the two slot numbers.
                freeShots[serial - 1] = current;
                freeShots[serial] = previous;
            }
            // freeShots is the same array as mFreeObjectsShotsPlayer and serial equals the
            // counter, so the store index and the slot number given to the constructor are the
            // same post-swap value.
            mGameObjects[freeShots[serial]] = new SpiritOfRetributionShot(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1105);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritOfRetributionShotAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner) {
        // Same compare-and-swap on the AI stack, leaving the smaller of the top two AI slot
        // numbers on top. Fewer than two free entries means nothing is created; code 1233.
        try {
            int[] freeShots = mFreeObjectsShotsAI;
            int serial = mSerialNumberOfFreeShotsAI;
            int current = freeShots[serial];
            int previous = freeShots[serial - 1];
            // keep the larger slot index on top of the pool
            if (previous < current) {
                freeShots[serial - 1] = current;
                freeShots[serial] = previous;
            }
            mGameObjects[freeShots[serial]] = new SpiritOfRetributionShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1233);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritOfRetributionTurretShotPlayer(float x, float y, float toX, float toY, int angle,
            GameObject owner) {
        // Aimed, with owner but no power argument; code 1106.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SpiritOfRetributionTurretShot(x,
                    y, angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1106);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritOfRetributionTurretShotAI(float x, float y, float toX, float toY, int angle,
            GameObject owner) {
        // AI SpiritOfRetributionTurretShot, code 1234.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SpiritOfRetributionTurretShot(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1234);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritShotPlayer(float x, float y, float toX, float toY, int angle) {
        // Aimed, but given neither power nor owner; code 1107.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new SpiritShot(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1107);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSpiritShotAI(float x, float y, float toX, float toY, int angle) {
        // AI SpiritShot, code 1235.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new SpiritShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1235);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewBladesPlayer(float x, float y, int angle, boolean flag) {
        // Returns the new Blades, or null on failure. flag is passed to its constructor after the
        // player/AI boolean; code 1108.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Blades(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, flag);
            mGWDrawGame.CreateUnit(1108);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewBladesAI(float x, float y, int angle, boolean flag) {
        // AI Blades, code 1236, same return contract.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Blades(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, flag);
            mGWDrawGame.CreateUnit(1236);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized void NewSparkPlayer(float x, float y, int angle) {
        // Spark from position and angle, code 1109.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Spark(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1109);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSparkAI(float x, float y, int angle) {
        // AI Spark, code 1237.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Spark(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1237);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSparkPlayer(float x, float y, int angle, GameObject owner) {
        // Owner-linked BigSpark, unaimed, code 1110.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSpark(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1110);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSparkAI(float x, float y, int angle, GameObject owner) {
        // AI BigSpark, code 1238.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSpark(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1238);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSparkFastPlayer(float x, float y, int angle, GameObject owner, int power) {
        // Here owner comes before power, both in this method and in the BigSparkFast constructor;
        // code 1111.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigSparkFast(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, power);
            mGWDrawGame.CreateUnit(1111);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigSparkFastAI(float x, float y, int angle, GameObject owner, int power) {
        // AI BigSparkFast, code 1239, with the same owner-then-power order.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigSparkFast(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, power);
            mGWDrawGame.CreateUnit(1239);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSparklePlayer(float x, float y, int angle) {
        // Sparkle from position and angle, code 1112.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new Sparkle(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1112);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewSparkleAI(float x, float y, int angle) {
        // AI Sparkle, code 1240.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new Sparkle(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1240);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotHavyForPlayersDronePlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed ShotHavyForPlayersDrone with power, owner and value; code 1113.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new ShotHavyForPlayersDrone(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1113);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewShotHavyForPlayersDroneAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI ShotHavyForPlayersDrone, code 1241.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new ShotHavyForPlayersDrone(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1241);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHomingPlayersDroneMissilePlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed HomingPlayersDroneMissile, code 1114.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HomingPlayersDroneMissile(x, y,
                    angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1114);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewHomingPlayersDroneMissileAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI HomingPlayersDroneMissile, code 1242.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HomingPlayersDroneMissile(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1242);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDeathWavePlayer(float x, float y) {
        // Position only, no angle; code 1116.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DeathWave(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1116);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDeathWaveAI(float x, float y) {
        // AI DeathWave, code 1244.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DeathWave(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1244);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlinkingLightForDeathWavePlayer(float x, float y) {
        // BlinkingLightForDeathWave from position only, code 1117.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BlinkingLightForDeathWave(x, y,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1117);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBlinkingLightForDeathWaveAI(float x, float y) {
        // AI BlinkingLightForDeathWave, code 1245.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BlinkingLightForDeathWave(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1245);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewIOPlayersDroneShotPlayer(float x, float y, GameObject owner, int angle, int power) {
        // owner, angle and power come after the map arguments here, not before them as in most
        // shot constructors; no GoTo; code 1118.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new IOPlayersDroneShot(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, angle, power);
            mGWDrawGame.CreateUnit(1118);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewIOPlayersDroneShotAI(float x, float y, GameObject owner, int angle, int power) {
        // AI IOPlayersDroneShot, code 1246.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new IOPlayersDroneShot(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, angle, power);
            mGWDrawGame.CreateUnit(1246);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewIOPlayersDronePlayer(float x, float y, int angle) {
        // One of the few constructors here given no mSize: just position, angle, slot, map and the
        // boolean; code 1119.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new IOPlayersDrone(x, y, angle,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1119);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewIOPlayersDroneAI(float x, float y, int angle) {
        // AI IOPlayersDrone, code 1247.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new IOPlayersDrone(x, y, angle,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1247);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewWhiteDeathWavePlayer(float x, float y) {
        // WhiteDeathWave from position only, code 1120.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new WhiteDeathWave(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1120);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewWhiteDeathWaveAI(float x, float y) {
        // AI WhiteDeathWave, code 1248.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new WhiteDeathWave(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1248);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordFireEnergyShotPlayer(float x, float y, int angle) {
        // XordFireEnergyShot from position and angle, code 1121.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordFireEnergyShot(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1121);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordFireEnergyShotAI(float x, float y, int angle) {
        // AI XordFireEnergyShot, code 1249.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordFireEnergyShot(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1249);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordFireEnergyPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed XordFireEnergy with power, owner and value; code 1122.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordFireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1122);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordFireEnergyAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI XordFireEnergy, code 1250.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordFireEnergy(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1250);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigBlackSteamPlayer(float x, float y, int angle) {
        // BigBlackSteam from position and angle, code 1124.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigBlackSteam(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1124);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigBlackSteamAI(float x, float y, int angle) {
        // AI BigBlackSteam, code 1252.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigBlackSteam(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1252);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigEnergyShotWithBlackSteamPlayer(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // Aimed BigEnergyShotWithBlackSteam, code 1123, one below BigBlackSteam's.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new BigEnergyShotWithBlackSteam(x,
                    y, angle, mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, power, owner, value);
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1123);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewBigEnergyShotWithBlackSteamAI(float x, float y, float toX, float toY, int angle, int power,
            GameObject owner, float value) {
        // AI BigEnergyShotWithBlackSteam, code 1251.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new BigEnergyShotWithBlackSteam(x, y, angle,
                    mSize, mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, power, owner, value);
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]].GoTo(toX, toY);
            mGWDrawGame.CreateUnit(1251);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningOnePlayer(float x, float y, int angle, GameObject owner, int power, float value) {
        // Unlike LightningOne, this also carries power and value, passed after owner; code 1125.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordLightningOne(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, power, value);
            mGWDrawGame.CreateUnit(1125);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningOneAI(float x, float y, int angle, GameObject owner, int power, float value) {
        // AI XordLightningOne, code 1253.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordLightningOne(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, power, value);
            mGWDrawGame.CreateUnit(1253);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningTwoPlayer(float x, float y, int angle, GameObject owner, int power, float value) {
        // XordLightningTwo, same owner, power and value order, code 1126.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordLightningTwo(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, power, value);
            mGWDrawGame.CreateUnit(1126);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningTwoAI(float x, float y, int angle, GameObject owner, int power, float value) {
        // AI XordLightningTwo, code 1254.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordLightningTwo(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, power, value);
            mGWDrawGame.CreateUnit(1254);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningThreePlayer(float x, float y, int angle, GameObject owner, int power, float value) {
        // XordLightningThree, code 1127.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordLightningThree(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner, power, value);
            mGWDrawGame.CreateUnit(1127);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordLightningThreeAI(float x, float y, int angle, GameObject owner, int power, float value) {
        // AI XordLightningThree, code 1255.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordLightningThree(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner, power, value);
            mGWDrawGame.CreateUnit(1255);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningSteamPlayer(float x, float y, int angle) {
        // LightningSteam from position and angle, code 1128.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new LightningSteam(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(1128);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewLightningSteamAI(float x, float y, int angle) {
        // AI LightningSteam, code 1256.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new LightningSteam(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(1256);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordPortalRadialPlayer(float x, float y, int angle, GameObject owner) {
        // Unlike the Ellari and Drakhkeen radial pieces, this one is tied to an owner; code 117,
        // while the centre below uses 118.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordPortalRadial(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(117);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordPortalRadialAI(float x, float y, int angle, GameObject owner) {
        // AI XordPortalRadial, code 245.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordPortalRadial(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(245);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordMagicPlayer(float x, float y, int angle, GameObject owner) {
        // Owner-linked XordMagic, unaimed, code 1129.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordMagic(x, y, angle, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(1129);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordMagicAI(float x, float y, int angle, GameObject owner) {
        // AI XordMagic, code 1257.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordMagic(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(1257);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordPortalCenterPlayer(float x, float y, int angle, GameObject owner) {
        // Owner-linked portal centre, code 118.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new XordPortalCenter(x, y, angle,
                    mSize, mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, owner);
            mGWDrawGame.CreateUnit(118);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewXordPortalCenterAI(float x, float y, int angle, GameObject owner) {
        // AI XordPortalCenter, code 246.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new XordPortalCenter(x, y, angle, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, owner);
            mGWDrawGame.CreateUnit(246);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDeathPortalWavePlayer(float x, float y) {
        // DeathPortalWave from position only, code 119.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new DeathPortalWave(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true);
            mGWDrawGame.CreateUnit(119);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewDeathPortalWaveAI(float x, float y) {
        // AI DeathPortalWave, code 247.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new DeathPortalWave(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false);
            mGWDrawGame.CreateUnit(247);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMarkerGoToPlayer(float x, float y, int markerType) {
        // Position plus markerType, which goes to the MarkerGoTo constructor unchanged; code 120.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new MarkerGoTo(x, y, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, markerType);
            mGWDrawGame.CreateUnit(120);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMarkerGoToAI(float x, float y, int markerType) {
        // AI MarkerGoTo, code 248.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new MarkerGoTo(x, y, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, markerType);
            mGWDrawGame.CreateUnit(248);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMarkerGoToWarPlayer(GameObject target, int markerType) {
        // Takes a target object instead of coordinates, plus markerType; code 121.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new MarkerGoToWar(target, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, markerType);
            mGWDrawGame.CreateUnit(121);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewMarkerGoToWarAI(GameObject target, int markerType) {
        // AI MarkerGoToWar, code 249.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new MarkerGoToWar(target, mSize,
                    mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI], this, false, markerType);
            mGWDrawGame.CreateUnit(249);
            mSerialNumberOfFreeShotsAI--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFrameHorisontalPlayer(int position) {
        // Player-only, with no AI twin. The constructor gets a fixed first argument of 0, where
        // the vertical and corner frames below pass 90, plus the caller's position; code 122.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FrameHorisontal(0, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, position);
            mGWDrawGame.CreateUnit(122);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFrameVerticalPlayer(int position) {
        // Player-only vertical frame, with a fixed first argument of 90; code 123.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FrameVertical(90, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, position);
            mGWDrawGame.CreateUnit(123);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized void NewFrameCornerPlayer(int position) {
        // Player-only corner frame, also with 90 first; code 124.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new FrameCorner(90, mSize,
                    mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer], this, true, position);
            mGWDrawGame.CreateUnit(124);
            mSerialNumberOfFreeShotsPlayer--;
        } catch (Exception ignored) {}
    }

    public synchronized GameObject NewHpIndicatorOnePlayer(GameObject owner) {
        // Built from the slot number, the map, the player/AI boolean and owner only, with no mSize
        // or position. Returned, or null on failure; code 1130.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HpIndicatorOne(mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer],
                    this, true, owner);
            mGWDrawGame.CreateUnit(1130);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorOneAI(GameObject owner) {
        // AI HpIndicatorOne, code 1258.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HpIndicatorOne(mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI],
                    this, false, owner);
            mGWDrawGame.CreateUnit(1258);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorTwoPlayer(GameObject owner) {
        // HpIndicatorTwo, same constructor shape, code 1131.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HpIndicatorTwo(mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer],
                    this, true, owner);
            mGWDrawGame.CreateUnit(1131);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorTwoAI(GameObject owner) {
        // AI HpIndicatorTwo, code 1259.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HpIndicatorTwo(mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI],
                    this, false, owner);
            mGWDrawGame.CreateUnit(1259);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorThreePlayer(GameObject owner) {
        // HpIndicatorThree, code 1132.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HpIndicatorThree(mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer],
                    this, true, owner);
            mGWDrawGame.CreateUnit(1132);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorThreeAI(GameObject owner) {
        // AI HpIndicatorThree, code 1260.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HpIndicatorThree(mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI],
                    this, false, owner);
            mGWDrawGame.CreateUnit(1260);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorFourPlayer(GameObject owner) {
        // HpIndicatorFour, code 1133.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HpIndicatorFour(mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer],
                    this, true, owner);
            mGWDrawGame.CreateUnit(1133);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorFourAI(GameObject owner) {
        // AI HpIndicatorFour, code 1261.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HpIndicatorFour(mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI],
                    this, false, owner);
            mGWDrawGame.CreateUnit(1261);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorFivePlayer(GameObject owner) {
        // HpIndicatorFive, code 1134. The five indicator creators differ only in class and code.
        try {
            mGameObjects[mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer]] = new HpIndicatorFive(mFreeObjectsShotsPlayer[mSerialNumberOfFreeShotsPlayer],
                    this, true, owner);
            mGWDrawGame.CreateUnit(1134);
            int serial = --mSerialNumberOfFreeShotsPlayer;
            return mGameObjects[mFreeObjectsShotsPlayer[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    public synchronized GameObject NewHpIndicatorFiveAI(GameObject owner) {
        // AI HpIndicatorFive, code 1262.
        try {
            mGameObjects[mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI]] = new HpIndicatorFive(mFreeObjectsShotsAI[mSerialNumberOfFreeShotsAI],
                    this, false, owner);
            mGWDrawGame.CreateUnit(1262);
            int serial = --mSerialNumberOfFreeShotsAI;
            return mGameObjects[mFreeObjectsShotsAI[serial + 1]];
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The remaining members have no body here; each concrete map must implement them, and nothing
     * in this class calls any of them.
     */
    public abstract void AddUnits();

    public abstract void AddUnitsSecond();

    /**
     * Every creator in this class only pops slots; nothing here pushes a slot number back onto a
     * stack.
     */
    public abstract void DeleteUnit(int unitNumber);

    public abstract void Distance();

    public abstract void DistanceFourth();

    public abstract void DistanceSecond();

    public abstract void DistanceThird();

    public abstract void DoIt();

    public abstract void DoItSecond();

    public abstract void DoItThird();

    public abstract void DrawAll();

    public abstract void DrawAllSecond();

    public abstract void DrawAllThird();

    public abstract void PrepareToAdd();

    public abstract void ProtocolController1();

    public abstract void ProtocolController2();

    public abstract void ProtocolController3();

    public abstract void StartTheGame();

    public abstract void StopTheGame();
}
