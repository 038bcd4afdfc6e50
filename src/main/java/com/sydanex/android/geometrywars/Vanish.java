/*
 * Resets the shared static game state in Constants and PlayingOnMapActivity before a game is
 * started or restarted. VanishObjectsDemo clears the demo squads and groups, reloads command
 * points and popularity, then runs VanishForRegame. VanishForRegame stops the timers and the
 * surface view, resets drone, hit, spawn and control values through VanishConstants, and ends
 * pending work through BattleTask.
 */
package com.sydanex.android.geometrywars;

public class Vanish {

    public static void VanishObjectsDemo()
    {
        //обнуляются все массивы движущихся объекты
        Constants.mSquadsDemo = new Squad[Constants.SQUAD_LIMIT];
        // New arrays sized by the limits replace the old ones, so nothing from the previous demo
        // stays reachable through these fields; the selection array gets 31 slots.
        Constants.mGroupsDemo = new Group[Constants.GROUP_LIMIT];
        Constants.mSquadsNumberSelection = new int[31];
        //очки игроков
        Constants.mCommandPoints = Constants.mPlayersValueCommandPoints;
        Constants.mEnemyPopular = Constants.mPlayersAndAIPopular;

        VanishForRegame();


    }

    /**
     * Stops what could still drive the old game: each of the three timers is cancelled, purged and
     * nulled together with its task, so the null checks skip it on a later call; the surface view
     * is paused before its reference is dropped.
     */
    public static void VanishForRegame(){
        Constants.mItIsGame = true;
        //убиваем таймеры
        if (PlayingOnMapActivity.mTimer!=null){
            PlayingOnMapActivity.mTimer.cancel();
            PlayingOnMapActivity.mTimer.purge();
            PlayingOnMapActivity.mTimer = null;
            PlayingOnMapActivity.mTimerTask = null;
        }
        if (PlayingOnMapActivity.mPauseTimer!=null){
            PlayingOnMapActivity.mPauseTimer.cancel();
            PlayingOnMapActivity.mPauseTimer.purge();
            PlayingOnMapActivity.mPauseTimer = null;
            PlayingOnMapActivity.mPauseTimerTask = null;
        }
        if (PlayingOnMapActivity.mFirstGameTimer!=null){
            PlayingOnMapActivity.mFirstGameTimer.cancel();
            PlayingOnMapActivity.mFirstGameTimer.purge();
            PlayingOnMapActivity.mFirstGameTimer = null;
            PlayingOnMapActivity.mFirstGameTimerTask = null;
        }
        if (PlayingOnMapActivity.mGWGLSurfaceView!=null){
            PlayingOnMapActivity.mGWGLSurfaceView.onPause();
            PlayingOnMapActivity.mGWGLSurfaceView = null;
        }
        //обнуляются константы
        VanishConstants();
        //убиваются зависшие задачи
        BattleTask.VanishAllTask();

    }

    /**
     * Puts per-match values back to their start: drone ability counters to 3, hit and walker
     * counters to 0, spawn buffers replaced by new arrays of 5, 20, 60 and 60 slots, and all
     * drone, control and defensive-position flags cleared.
     */
    private static void VanishConstants(){
        //счетчики дронов
        Constants.mPlayersDroneOneDeathWaveCounter = 3;
        Constants.mPlayersDroneOneShieldCounter = 3;
        Constants.mPlayersDroneTwoDeathWaveCounter = 3;
        Constants.mPlayersDroneTwoIOCounter = 3;
        Constants.mPlayersDroneThreeApgradeCounter = 3;
        Constants.mPlayersDroneThreeWhiteDeathWaveCounter = 3;
        Constants.mPlayersDroneFourShieldCounter = 3;
        Constants.mPlayersDroneFourLazerCounter = 3;

        //обнуление счетчиков попаданий
        Constants.mHitPlayersCounter =0;
        Constants.mHitAICounter = 0;
        Constants.mSecondBigWalkerCounter = 0;
        Constants.mSecondBigWalkerCounterPlayer = 0;
        Constants.mSecondBigWalkerCounterAI = 0;
        Constants.mRandomTargetForInt = 5;
        //счетчики для таргетов
        Constants.mXordSecondBigWalkerSpiritCounterPlayer = 1;
        Constants.mXordSecondBigWalkerSpiritMaxPlayer = 0;
        Constants.mXordSecondBigWalkerSpiritCounterAI = 1;
        Constants.mXordSecondBigWalkerSpiritMaxAI = 0;
        //повторно обнуляются явно
        Constants.mSecondBigWalkerCounter = 0;
        Constants.mSecondBigWalkerCounterPlayer = 0;
        Constants.mSecondBigWalkerCounterAI = 0;
        //обнуляются счетчики телепортаций
        Constants.mSquadsTeleportAICounter = 0;
        //обнуляются переменные для появлений
        Constants.mHpIndGameObjectCounter = 0;
        Constants.mHpIndGameObject  = new GameObject[5];
        Constants.mSquadsTeleportAI = new Squad[20];
        Constants.mSecondBigWalkerPlayerInt = new int[60];
        Constants.mSecondBigWalkerAIInt = new int[60];
        //управление дроном
        Constants.mPlayersDroneControl = false;
        // Clearing mRightPointIsDown ends manual turret control, which
        // ThirdPlayersDroneTurret.DoIt checks each tick.
        Constants.mRightPointIsDown = false;
        //защитная позиция
        Constants.mItIsDefensivePosition = false;
        Constants.mItIsDefensivePositionPlayer = false;
        Constants.mItIsDefensivePositionAI = false;
        //способности дронов
        Constants.mPlayersDroneOneDeathWave = false;
        Constants.mPlayersDroneTwoDeathWave = false;
        Constants.mPlayersDroneThreeWhiteDeathWave = false;
        Constants.mPlayersDroneFourLazer = false;
        Constants.mPlayersDroneOneShield = false;
        Constants.mPlayersDroneTwoIO = false;
        Constants.mPlayersDroneThreeApgrade = false;
        Constants.mPlayersDroneFourShield = false;
        Constants.mPlayersDroneThreeWhiteDeathWaveProtocol = false;
        Constants.mItIsDroneClickInTutorial = false;
    }

}
