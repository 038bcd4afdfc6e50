/*
 * Loads the game's sound effects into one SoundPool and plays one looping background track through
 * a single MediaPlayer. The constructor fills two static tables, indexed by the SOUND_* numbers,
 * with pool sound IDs and priorities, and seeds the main-track counter from Constants.mSide.
 * Callers then play effects by index and switch tracks with PlayNewMainMusic or
 * PlayNewBattleMusic. Each of those releases the current player and builds a new one. One of them
 * must run before StopSound(), PlayerSeekTo, IsPlaying or SetVolume, which use the player without
 * a null check. Mute state is read from Constants.mIsVolume on every play, resume and volume call.
 */
package com.sydanex.android.geometrywars;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.Random;

/**
 * Instances are built only from this package, since the constructor has no access modifier. The
 * track counters and sound tables are static, so every instance shares them and each new instance
 * overwrites them.
 */
public class Music {

    /**
     * Holds every loaded effect. Its play calls return stream IDs, and those stream IDs (not the
     * sound IDs in mSoundId) are what StopSound(int) expects.
     */
    public SoundPool mSoundPool;
    /**
     * The single background-track player. It is null until the first PlayNew* call, and each later
     * PlayNew* call releases it and assigns a fresh one.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Set to true when a PlayNew* call starts a track or ResumeSound restarts one, and cleared by
     * StopSound() and PauseSound. PlayNew* pauses and stops the old player only while this is
     * true, but releases the old player whenever one exists.
     */
    private boolean mItIsPlay = false;
    public PlayingOnAMap mPlayingOnAMap;

    public static final int MUSIC_MAIN_ONE = 1;
    public static final int MUSIC_MAIN_TWO = 2;
    public static final int MUSIC_MAIN_THREE = 3;
    public static final int MUSIC_MAIN_FOUR = 4;

    /**
     * These values are the case labels PlayNewBattleMusic matches against its random draw, so they
     * must stay 1 through 5 and line up with mMaxNumberOfBattleMusic.
     */
    public static final int MUSIC_BATTLE_ONE = 1;
    public static final int MUSIC_BATTLE_TWO = 2;
    public static final int MUSIC_BATTLE_THREE = 3;
    public static final int MUSIC_BATTLE_FOUR = 4;
    public static final int MUSIC_BATTLE_FIFE = 5;


    /**
     * Overwritten by the constructor according to the side, then advanced modulo 2 on each
     * main-track start, so in practice it moves between 0 and 1 rather than the MUSIC_MAIN_*
     * values.
     */
    public static int mNumberOfMainMusic = MUSIC_MAIN_ONE;
    /**
     * Holds the last battle draw, which is made even when a fixed track overrides it.
     */
    public static int mNumberOfBattleMusic = MUSIC_BATTLE_ONE;
    public static int mMaxNumberOfMainMusic = MUSIC_MAIN_FOUR;
    /**
     * Bounds the random battle draw. With the default of 5, nextInt(5) gives 0 to 4, and adding 1
     * gives 1 to 5.
     */
    public static int mMaxNumberOfBattleMusic = MUSIC_BATTLE_FIFE;

    /**
     * Both tables have 100 slots, indexed by the SOUND_* numbers (the highest is 83). Slots the
     * constructor never loads keep 0 in both tables.
     */
    public static int[] mSoundId = new int[100];
    public static int[] mSoundPriority = new int[100];

    /**
     * Each SOUND_* value is a slot number in mSoundId and mSoundPriority, not a pool sound ID.
     * They are mutable statics, so changing one changes which slot both the constructor and the
     * callers use.
     */
    public static int SOUND_SHOT = 0;
    public static int SOUND_SHOT_FOR_TETA_DRONE = 1;
    public static int SOUND_ROCET_FOR_DRONE = 2;
    public static int SOUND_EXPLOSION_ROCET_FOR_DRONE = 3;
    public static int SOUND_ELITE_SHOT = 4;
    public static int SOUND_LAZER = 5;
    public static int SOUND_BIG_LAZER = 6;
    public static int SOUND_SHOT_FAST = 7;
    public static int SOUND_ENERGY_SHOT = 8;
    public static int SOUND_WITHE_SHOT = 9;
    public static int SOUND_DOUBLE_SHOT = 10;
    public static int SOUND_FIRE_ENERGY = 11;
    public static int SOUND_ENERGY_SHOT_WITH_BLACK_STEAM = 12;
    public static int SOUND_ARTILLERY = 13;
    public static int SOUND_SINUSOID_SHOT = 14;
    public static int SOUND_BIG_SPARK_FAST = 15;
    public static int SOUND_BUBBLE = 16;
    public static int SOUND_SUICIDE_SHOT = 17;


    public static int SOUND_ELLARI_TELEPORT = 18;
    public static int SOUND_ELLARI_ARTILLERY_TANK = 19;
    public static int SOUND_ELLARI_DRONE = 20;
    public static int SOUND_ELLARI_DELTA_DRONE = 21;
    public static int SOUND_ELLARI_VITA_DRONE = 22;
    public static int SOUND_ELLARI_TANK = 23;
    public static int SOUND_ELLARI_BUBBLE_DRONE = 24;
    public static int SOUND_ELLARI_RIDER = 25;
    public static int SOUND_ELLARI_GAMMA_DRONE = 26;
    public static int SOUND_ELLARI_SHIELD_DRONE = 27;
    public static int SOUND_ELLARI_SOCOL_TANK = 28;
    public static int SOUND_ELLARI_BIG_GUNS_CANNON = 29;
    public static int SOUND_SUICIDING = 30;
    public static int SOUND_ELLARI_TANK_WITH_ROCET_LAUNCHER = 31;
    public static int SOUND_ELLARI_HEAVY_TANK = 32;
    public static int SOUND_ELLARI_STINGER = 33;
    public static int SOUND_ELLARI_GRAD_TANK = 34;
    public static int SOUND_ELLARI_TELEPORT_TANK = 35;
    public static int SOUND_ELLARI_JAY_COMMANDER = 36;
    public static int SOUND_ELLARI_SHIELD_TOWER = 37;
    public static int SOUND_ELLARI_DRONE_COMMANDER = 38;

    public static int SOUND_DRAKHEEN_HELLFIRE_ONE = 39;
    public static int SOUND_DRAKHEEN_HELLFIRE_TWO = 40;
    public static int SOUND_DRAKHEEN_BIG_LAZER = 41;
    public static int SOUND_DRAKHEEN_TELEPORT = 42;
    public static int SOUND_DRAKHEEN_DRONE = 43;
    public static int SOUND_DRAKHEEN_FANTOM = 44;
    public static int SOUND_DRAKHEEN_BIG_WALKER_FOOT = 45;
    public static int SOUND_DRAKHEEN_BIG_WALKER = 46;
    public static int SOUND_DRAKHEEN_FIRE = 47;
    public static int SOUND_DRAKHEEN_WALKER = 48;
    public static int SOUND_DRAKHEEN_WALKER_TWO = 49;
    public static int SOUND_DRAKHEEN_WALKER_THREE = 50;


    public static int SOUND_XORD_WING = 51;
    public static int SOUND_XORD_WING_TWO = 52;
    public static int SOUND_XORD_GUARDIAN = 53;
    public static int SOUND_XORD_SPIRIT = 54;
    public static int SOUND_XORD_STONE = 55;
    public static int SOUND_XORD_STONE_MAGIC = 56;
    public static int SOUND_XORD_LIGHTNING = 57;
    public static int SOUND_XORD_GOLEM = 58;
    public static int SOUND_XORD_GOLEM_STEP = 59;
    public static int SOUND_XORD_WALKER = 60;
    public static int SOUND_XORD_WALKER_STEP = 61;
    public static int SOUND_XORD_BIG_WALKER = 62;
    public static int SOUND_XORD_BIG_WALKER_SHOT = 63;
    public static int SOUND_DRAKHKEEN_WALKER_STEP = 64;
    public static int SOUND_XORD_BIG_WALKER_STEP = 65;
    public static int SOUND_XORD_SECOND_BIG_WALKER = 66;

    public static int SOUND_ADVANCE_ORDER = 67;
    public static int SOUND_GENERAL_ATTACK = 68;
    public static int SOUND_FALLBACK_ORDER = 69;
    public static int SOUND_HOLD_POSITION = 70;
    public static int SOUND_ENEMY_PORTAL_CAPTURED = 71;
    public static int SOUND_PORTAL_LOST = 72;
    public static int SOUND_NEUTRAL_PORATL_CAPTURED = 73;
    public static int SOUND_HORN = 74;

    public static int SOUND_PLAYERS_DRONE_ONE = 75;
    public static int SOUND_PLAYERS_DRONE_TWO = 76;
    public static int SOUND_PLAYERS_DRONE_THREE = 77;
    public static int SOUND_PLAYERS_DRONE_FOUR = 78;
    public static int SOUND_NEW_TASK = 79;
    public static int SOUND_HORN_TWO = 80;

    public static int SOUND_DEATH_WAVE = 81;
    public static int SOUND_SUCCESS = 82;
    public static int SOUND_BUTTON_ON = 83;

    /**
     * Must run before any effect is played, because it builds the pool and fills the ID tables.
     * The same call resets the shared main-track counter.
     */
    Music(Context context) {

        // The game usage and sonification content type tell the platform these are short interface
        // and game sounds, not media playback.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // At most ten effect streams play at once. When another is requested, the pool drops or
        // refuses a stream according to priority, which is why every play call passes one.
        mSoundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10)
                .build();

        // Each effect follows the same two steps: store its priority, then load the raw resource.
        // Loading is asynchronous, so a sound played before it finishes decoding yields no stream
        // (play returns 0).
        mSoundPriority[SOUND_SHOT] = 1;
        mSoundId[SOUND_SHOT] = mSoundPool.load(context, R.raw.shot, mSoundPriority[SOUND_SHOT]);

        mSoundPriority[SOUND_SHOT_FOR_TETA_DRONE] = 1;
        mSoundId[SOUND_SHOT_FOR_TETA_DRONE] = mSoundPool.load(context, R.raw.shot_for_teta_drone, mSoundPriority[SOUND_SHOT_FOR_TETA_DRONE]);

        mSoundPriority[SOUND_ROCET_FOR_DRONE] = 1;
        mSoundId[SOUND_ROCET_FOR_DRONE] = mSoundPool.load(context, R.raw.rocet_for_drone, mSoundPriority[SOUND_ROCET_FOR_DRONE]);

        mSoundPriority[SOUND_EXPLOSION_ROCET_FOR_DRONE] = 1;
        mSoundId[SOUND_EXPLOSION_ROCET_FOR_DRONE] = mSoundPool.load(context, R.raw.explosion_for_rocet_for_drone, mSoundPriority[SOUND_EXPLOSION_ROCET_FOR_DRONE]);

        mSoundPriority[SOUND_ELITE_SHOT] = 1;
        mSoundId[SOUND_ELITE_SHOT] = mSoundPool.load(context, R.raw.elite_shot, mSoundPriority[SOUND_ELITE_SHOT]);

        mSoundPriority[SOUND_LAZER] = 1;
        mSoundId[SOUND_LAZER] = mSoundPool.load(context, R.raw.lazer, mSoundPriority[SOUND_LAZER]);

        mSoundPriority[SOUND_BIG_LAZER] = 1;
        mSoundId[SOUND_BIG_LAZER] = mSoundPool.load(context, R.raw.big_lazer, mSoundPriority[SOUND_BIG_LAZER]);


        mSoundPriority[SOUND_SHOT_FAST] = 1;
        mSoundId[SOUND_SHOT_FAST] = mSoundPool.load(context, R.raw.shot_fast, mSoundPriority[SOUND_SHOT_FAST]);

        mSoundPriority[SOUND_ENERGY_SHOT] = 1;
        mSoundId[SOUND_ENERGY_SHOT] = mSoundPool.load(context, R.raw.energy_shot, mSoundPriority[SOUND_ENERGY_SHOT]);


        mSoundPriority[SOUND_WITHE_SHOT] = 1;
        mSoundId[SOUND_WITHE_SHOT] = mSoundPool.load(context, R.raw.withe_shot, mSoundPriority[SOUND_WITHE_SHOT]);

        mSoundPriority[SOUND_DOUBLE_SHOT] = 1;
        mSoundId[SOUND_DOUBLE_SHOT] = mSoundPool.load(context, R.raw.double_shot, mSoundPriority[SOUND_DOUBLE_SHOT]);

        mSoundPriority[SOUND_FIRE_ENERGY] = 1;
        mSoundId[SOUND_FIRE_ENERGY] = mSoundPool.load(context, R.raw.fire_energy, mSoundPriority[SOUND_FIRE_ENERGY]);

        mSoundPriority[SOUND_ENERGY_SHOT_WITH_BLACK_STEAM] = 1;
        mSoundId[SOUND_ENERGY_SHOT_WITH_BLACK_STEAM] = mSoundPool.load(context, R.raw.energy_shot_whith_black_steam, mSoundPriority[SOUND_ENERGY_SHOT_WITH_BLACK_STEAM]);

        mSoundPriority[SOUND_ARTILLERY] = 1;
        mSoundId[SOUND_ARTILLERY] = mSoundPool.load(context, R.raw.artillery, mSoundPriority[SOUND_ARTILLERY]);


        mSoundPriority[SOUND_SINUSOID_SHOT] = 1;
        mSoundId[SOUND_SINUSOID_SHOT] = mSoundPool.load(context, R.raw.sinusoid_shot, mSoundPriority[SOUND_SINUSOID_SHOT]);

        mSoundPriority[SOUND_BIG_SPARK_FAST] = 1;
        // The resource name here differs from the constant's name. The R.raw identifier decides
        // what is heard.
        mSoundId[SOUND_BIG_SPARK_FAST] = mSoundPool.load(context, R.raw.big_spark, mSoundPriority[SOUND_BIG_SPARK_FAST]);

        mSoundPriority[SOUND_BUBBLE] = 1;
        mSoundId[SOUND_BUBBLE] = mSoundPool.load(context, R.raw.bubble, mSoundPriority[SOUND_BUBBLE]);

        mSoundPriority[SOUND_SUICIDE_SHOT] = 1;
        mSoundId[SOUND_SUICIDE_SHOT] = mSoundPool.load(context, R.raw.suicide_shot, mSoundPriority[SOUND_SUICIDE_SHOT]);

        mSoundPriority[SOUND_ELLARI_TELEPORT] = 1;
        mSoundId[SOUND_ELLARI_TELEPORT] = mSoundPool.load(context, R.raw.ellari_teleport, mSoundPriority[SOUND_ELLARI_TELEPORT]);

        mSoundPriority[SOUND_ELLARI_ARTILLERY_TANK] = 1;
        mSoundId[SOUND_ELLARI_ARTILLERY_TANK] = mSoundPool.load(context, R.raw.ellari_artillery_tank, mSoundPriority[SOUND_ELLARI_ARTILLERY_TANK]);

        mSoundPriority[SOUND_ELLARI_DRONE] = 1;
        mSoundId[SOUND_ELLARI_DRONE] = mSoundPool.load(context, R.raw.ellari_drone, mSoundPriority[SOUND_ELLARI_DRONE]);

        mSoundPriority[SOUND_ELLARI_DELTA_DRONE] = 1;
        mSoundId[SOUND_ELLARI_DELTA_DRONE] = mSoundPool.load(context, R.raw.ellari_delta_drone, mSoundPriority[SOUND_ELLARI_DELTA_DRONE]);

        mSoundPriority[SOUND_ELLARI_VITA_DRONE] = 1;
        mSoundId[SOUND_ELLARI_VITA_DRONE] = mSoundPool.load(context, R.raw.ellari_vita_drone, mSoundPriority[SOUND_ELLARI_VITA_DRONE]);

        mSoundPriority[SOUND_ELLARI_TANK] = 1;
        mSoundId[SOUND_ELLARI_TANK] = mSoundPool.load(context, R.raw.ellari_tank, mSoundPriority[SOUND_ELLARI_TANK]);

        mSoundPriority[SOUND_ELLARI_BUBBLE_DRONE] = 1;
        mSoundId[SOUND_ELLARI_BUBBLE_DRONE] = mSoundPool.load(context, R.raw.ellari_bubble_drone, mSoundPriority[SOUND_ELLARI_BUBBLE_DRONE]);


        mSoundPriority[SOUND_ELLARI_RIDER] = 1;
        mSoundId[SOUND_ELLARI_RIDER] = mSoundPool.load(context, R.raw.ellari_rider, mSoundPriority[SOUND_ELLARI_RIDER]);

        mSoundPriority[SOUND_ELLARI_GAMMA_DRONE] = 1;
        mSoundId[SOUND_ELLARI_GAMMA_DRONE] = mSoundPool.load(context, R.raw.ellari_gamma_drone, mSoundPriority[SOUND_ELLARI_GAMMA_DRONE]);

        mSoundPriority[SOUND_ELLARI_SHIELD_DRONE] = 1;
        mSoundId[SOUND_ELLARI_SHIELD_DRONE] = mSoundPool.load(context, R.raw.ellari_shield_drone, mSoundPriority[SOUND_ELLARI_SHIELD_DRONE]);

        mSoundPriority[SOUND_ELLARI_SOCOL_TANK] = 1;
        mSoundId[SOUND_ELLARI_SOCOL_TANK] = mSoundPool.load(context, R.raw.ellari_socol_tank, mSoundPriority[SOUND_ELLARI_SOCOL_TANK]);

        mSoundPriority[SOUND_ELLARI_BIG_GUNS_CANNON] = 1;
        mSoundId[SOUND_ELLARI_BIG_GUNS_CANNON] = mSoundPool.load(context, R.raw.ellari_big_guns_cannon, mSoundPriority[SOUND_ELLARI_BIG_GUNS_CANNON]);

        mSoundPriority[SOUND_ELLARI_TANK_WITH_ROCET_LAUNCHER] = 1;
        mSoundId[SOUND_ELLARI_TANK_WITH_ROCET_LAUNCHER] = mSoundPool.load(context, R.raw.ellari_tank_with_rocet_launcher, mSoundPriority[SOUND_ELLARI_TANK_WITH_ROCET_LAUNCHER]);

        mSoundPriority[SOUND_ELLARI_HEAVY_TANK] = 1;
        mSoundId[SOUND_ELLARI_HEAVY_TANK] = mSoundPool.load(context, R.raw.ellari_heavy_tank, mSoundPriority[SOUND_ELLARI_HEAVY_TANK]);

        mSoundPriority[SOUND_ELLARI_STINGER] = 1;
        mSoundId[SOUND_ELLARI_STINGER] = mSoundPool.load(context, R.raw.ellari_stinger, mSoundPriority[SOUND_ELLARI_STINGER]);

        mSoundPriority[SOUND_ELLARI_GRAD_TANK] = 1;
        mSoundId[SOUND_ELLARI_GRAD_TANK] = mSoundPool.load(context, R.raw.ellari_grad_tank, mSoundPriority[SOUND_ELLARI_GRAD_TANK]);

        mSoundPriority[SOUND_ELLARI_TELEPORT_TANK] = 1;
        mSoundId[SOUND_ELLARI_TELEPORT_TANK] = mSoundPool.load(context, R.raw.ellari_teleport_tank, mSoundPriority[SOUND_ELLARI_TELEPORT_TANK]);


        mSoundPriority[SOUND_ELLARI_JAY_COMMANDER] = 1;
        // The constant maps to the ellari_jay resource.
        mSoundId[SOUND_ELLARI_JAY_COMMANDER] = mSoundPool.load(context, R.raw.ellari_jay, mSoundPriority[SOUND_ELLARI_JAY_COMMANDER]);

        mSoundPriority[SOUND_ELLARI_SHIELD_TOWER] = 1;
        mSoundId[SOUND_ELLARI_SHIELD_TOWER] = mSoundPool.load(context, R.raw.ellari_shield_tower, mSoundPriority[SOUND_ELLARI_SHIELD_TOWER]);

        mSoundPriority[SOUND_ELLARI_DRONE_COMMANDER] = 1;
        mSoundId[SOUND_ELLARI_DRONE_COMMANDER] = mSoundPool.load(context, R.raw.ellari_drone_commander, mSoundPriority[SOUND_ELLARI_DRONE_COMMANDER]);

        mSoundPriority[SOUND_DRAKHEEN_HELLFIRE_ONE] = 1;
        mSoundId[SOUND_DRAKHEEN_HELLFIRE_ONE] = mSoundPool.load(context, R.raw.drakheen_hellfire_one, mSoundPriority[SOUND_DRAKHEEN_HELLFIRE_ONE]);

        mSoundPriority[SOUND_DRAKHEEN_HELLFIRE_TWO] = 1;
        mSoundId[SOUND_DRAKHEEN_HELLFIRE_TWO] = mSoundPool.load(context, R.raw.drakheen_hellfire_two, mSoundPriority[SOUND_DRAKHEEN_HELLFIRE_TWO]);

        mSoundPriority[SOUND_DRAKHEEN_BIG_LAZER] = 1;
        mSoundId[SOUND_DRAKHEEN_BIG_LAZER] = mSoundPool.load(context, R.raw.drakhkeen_big_lazer, mSoundPriority[SOUND_DRAKHEEN_BIG_LAZER]);

        mSoundPriority[SOUND_DRAKHEEN_TELEPORT] = 1;
        mSoundId[SOUND_DRAKHEEN_TELEPORT] = mSoundPool.load(context, R.raw.drakheen_teleport, mSoundPriority[SOUND_DRAKHEEN_TELEPORT]);

        mSoundPriority[SOUND_DRAKHEEN_DRONE] = 1;
        mSoundId[SOUND_DRAKHEEN_DRONE] = mSoundPool.load(context, R.raw.drakheen_drone, mSoundPriority[SOUND_DRAKHEEN_DRONE]);

        mSoundPriority[SOUND_DRAKHEEN_FANTOM] = 1;
        mSoundId[SOUND_DRAKHEEN_FANTOM] = mSoundPool.load(context, R.raw.drakheen_fantom, mSoundPriority[SOUND_DRAKHEEN_FANTOM]);

        mSoundPriority[SOUND_DRAKHEEN_BIG_WALKER_FOOT] = 1;
        // This slot loads the drakheen_walker_foot resource, despite the BIG in the constant's
        // name.
        mSoundId[SOUND_DRAKHEEN_BIG_WALKER_FOOT] = mSoundPool.load(context, R.raw.drakheen_walker_foot, mSoundPriority[SOUND_DRAKHEEN_BIG_WALKER_FOOT]);

        mSoundPriority[SOUND_DRAKHEEN_BIG_WALKER] = 1;
        mSoundId[SOUND_DRAKHEEN_BIG_WALKER] = mSoundPool.load(context, R.raw.drakheen_big_walker, mSoundPriority[SOUND_DRAKHEEN_BIG_WALKER]);

        mSoundPriority[SOUND_DRAKHEEN_FIRE] = 1;
        // The Drakheen fire slot loads the shared fire resource.
        mSoundId[SOUND_DRAKHEEN_FIRE] = mSoundPool.load(context, R.raw.fire, mSoundPriority[SOUND_DRAKHEEN_FIRE]);

        mSoundPriority[SOUND_DRAKHEEN_WALKER] = 1;
        mSoundId[SOUND_DRAKHEEN_WALKER] = mSoundPool.load(context, R.raw.drakheen_walker, mSoundPriority[SOUND_DRAKHEEN_WALKER]);

        mSoundPriority[SOUND_DRAKHEEN_WALKER_TWO] = 1;
        mSoundId[SOUND_DRAKHEEN_WALKER_TWO] = mSoundPool.load(context, R.raw.drakheen_walker_two, mSoundPriority[SOUND_DRAKHEEN_WALKER_TWO]);

        mSoundPriority[SOUND_DRAKHEEN_WALKER_THREE] = 1;
        mSoundId[SOUND_DRAKHEEN_WALKER_THREE] = mSoundPool.load(context, R.raw.drakheen_walker_three, mSoundPriority[SOUND_DRAKHEEN_WALKER_THREE]);



        mSoundPriority[SOUND_XORD_WING] = 1;
        mSoundId[SOUND_XORD_WING] = mSoundPool.load(context, R.raw.xord_wing, mSoundPriority[SOUND_XORD_WING]);

        mSoundPriority[SOUND_XORD_WING_TWO] = 1;
        mSoundId[SOUND_XORD_WING_TWO] = mSoundPool.load(context, R.raw.xord_wing_two, mSoundPriority[SOUND_XORD_WING_TWO]);

        mSoundPriority[SOUND_XORD_GUARDIAN] = 1;
        mSoundId[SOUND_XORD_GUARDIAN] = mSoundPool.load(context, R.raw.xord_guardian, mSoundPriority[SOUND_XORD_GUARDIAN]);

        mSoundPriority[SOUND_XORD_SPIRIT] = 1;
        mSoundId[SOUND_XORD_SPIRIT] = mSoundPool.load(context, R.raw.xord_spirit, mSoundPriority[SOUND_XORD_SPIRIT]);


        mSoundPriority[SOUND_XORD_STONE] = 1;
        mSoundId[SOUND_XORD_STONE] = mSoundPool.load(context, R.raw.xord_stone, mSoundPriority[SOUND_XORD_STONE]);

        mSoundPriority[SOUND_XORD_STONE_MAGIC] = 1;
        mSoundId[SOUND_XORD_STONE_MAGIC] = mSoundPool.load(context, R.raw.xord_stone_magic, mSoundPriority[SOUND_XORD_STONE_MAGIC]);


        mSoundPriority[SOUND_XORD_LIGHTNING] = 1;
        mSoundId[SOUND_XORD_LIGHTNING] = mSoundPool.load(context, R.raw.xord_lightning, mSoundPriority[SOUND_XORD_LIGHTNING]);

        mSoundPriority[SOUND_XORD_GOLEM] = 1;
        mSoundId[SOUND_XORD_GOLEM] = mSoundPool.load(context, R.raw.xord_golem, mSoundPriority[SOUND_XORD_GOLEM]);


        mSoundPriority[SOUND_XORD_GOLEM_STEP] = 1;
        mSoundId[SOUND_XORD_GOLEM_STEP] = mSoundPool.load(context, R.raw.xord_golem_step, mSoundPriority[SOUND_XORD_GOLEM_STEP]);


        mSoundPriority[SOUND_XORD_WALKER] = 1;
        mSoundId[SOUND_XORD_WALKER] = mSoundPool.load(context, R.raw.xord_walker, mSoundPriority[SOUND_XORD_WALKER]);


        mSoundPriority[SOUND_XORD_WALKER_STEP] = 1;
        mSoundId[SOUND_XORD_WALKER_STEP] = mSoundPool.load(context, R.raw.xord_walker_step, mSoundPriority[SOUND_XORD_WALKER_STEP]);


        mSoundPriority[SOUND_XORD_BIG_WALKER] = 1;
        mSoundId[SOUND_XORD_BIG_WALKER] = mSoundPool.load(context, R.raw.xord_big_walker, mSoundPriority[SOUND_XORD_BIG_WALKER]);

        mSoundPriority[SOUND_XORD_BIG_WALKER_SHOT] = 1;
        mSoundId[SOUND_XORD_BIG_WALKER_SHOT] = mSoundPool.load(context, R.raw.xord_big_walker_shot, mSoundPriority[SOUND_XORD_BIG_WALKER_SHOT]);

        mSoundPriority[SOUND_DRAKHKEEN_WALKER_STEP] = 1;
        mSoundId[SOUND_DRAKHKEEN_WALKER_STEP] = mSoundPool.load(context, R.raw.drakhkeen_walker_step, mSoundPriority[SOUND_DRAKHKEEN_WALKER_STEP]);

        mSoundPriority[SOUND_XORD_BIG_WALKER_STEP] = 1;
        // The XORD big-walker step slot loads the second big walker's step resource.
        mSoundId[SOUND_XORD_BIG_WALKER_STEP] = mSoundPool.load(context, R.raw.xord_second_big_walker_step, mSoundPriority[SOUND_XORD_BIG_WALKER_STEP]);

        mSoundPriority[SOUND_XORD_SECOND_BIG_WALKER] = 1;
        mSoundId[SOUND_XORD_SECOND_BIG_WALKER] = mSoundPool.load(context, R.raw.xord_second_big_walker, mSoundPriority[SOUND_XORD_SECOND_BIG_WALKER]);





        mSoundPriority[SOUND_ADVANCE_ORDER] = 1;
        mSoundId[SOUND_ADVANCE_ORDER] = mSoundPool.load(context, R.raw.advance_order, mSoundPriority[SOUND_ADVANCE_ORDER]);


        mSoundPriority[SOUND_GENERAL_ATTACK] = 1;
        mSoundId[SOUND_GENERAL_ATTACK] = mSoundPool.load(context, R.raw.general_attack, mSoundPriority[SOUND_GENERAL_ATTACK]);

        mSoundPriority[SOUND_FALLBACK_ORDER] = 1;
        mSoundId[SOUND_FALLBACK_ORDER] = mSoundPool.load(context, R.raw.fallback_order, mSoundPriority[SOUND_FALLBACK_ORDER]);


        mSoundPriority[SOUND_HOLD_POSITION] = 1;
        mSoundId[SOUND_HOLD_POSITION] = mSoundPool.load(context, R.raw.hold_position, mSoundPriority[SOUND_HOLD_POSITION]);

        mSoundPriority[SOUND_ENEMY_PORTAL_CAPTURED] = 1;
        mSoundId[SOUND_ENEMY_PORTAL_CAPTURED] = mSoundPool.load(context, R.raw.enemy_portal_captured, mSoundPriority[SOUND_ENEMY_PORTAL_CAPTURED]);


        mSoundPriority[SOUND_PORTAL_LOST] = 1;
        mSoundId[SOUND_PORTAL_LOST] = mSoundPool.load(context, R.raw.portal_lost, mSoundPriority[SOUND_PORTAL_LOST]);

        mSoundPriority[SOUND_NEUTRAL_PORATL_CAPTURED] = 1;
        mSoundId[SOUND_NEUTRAL_PORATL_CAPTURED] = mSoundPool.load(context, R.raw.neutral_portal_captured, mSoundPriority[SOUND_NEUTRAL_PORATL_CAPTURED]);



        mSoundPriority[SOUND_HORN] = 1;
        mSoundId[SOUND_HORN] = mSoundPool.load(context, R.raw.horn, mSoundPriority[SOUND_HORN]);

        mSoundPriority[SOUND_PLAYERS_DRONE_ONE] = 1;
        mSoundId[SOUND_PLAYERS_DRONE_ONE] = mSoundPool.load(context, R.raw.players_drone_one, mSoundPriority[SOUND_PLAYERS_DRONE_ONE]);

        mSoundPriority[SOUND_PLAYERS_DRONE_TWO] = 1;
        mSoundId[SOUND_PLAYERS_DRONE_TWO] = mSoundPool.load(context, R.raw.players_drone_two, mSoundPriority[SOUND_PLAYERS_DRONE_TWO]);

        mSoundPriority[SOUND_PLAYERS_DRONE_THREE] = 1;
        mSoundId[SOUND_PLAYERS_DRONE_THREE] = mSoundPool.load(context, R.raw.players_drone_three, mSoundPriority[SOUND_PLAYERS_DRONE_THREE]);

        mSoundPriority[SOUND_PLAYERS_DRONE_FOUR] = 1;
        mSoundId[SOUND_PLAYERS_DRONE_FOUR] = mSoundPool.load(context, R.raw.players_drone_four, mSoundPriority[SOUND_PLAYERS_DRONE_FOUR]);


        mSoundPriority[SOUND_NEW_TASK] = 1;
        mSoundId[SOUND_NEW_TASK] = mSoundPool.load(context, R.raw.new_task, mSoundPriority[SOUND_NEW_TASK]);

        mSoundPriority[SOUND_HORN_TWO] = 1;
        mSoundId[SOUND_HORN_TWO] = mSoundPool.load(context, R.raw.horn_two, mSoundPriority[SOUND_HORN_TWO]);



        mSoundPriority[SOUND_DEATH_WAVE] = 1;
        mSoundId[SOUND_DEATH_WAVE] = mSoundPool.load(context, R.raw.death_wave, mSoundPriority[SOUND_DEATH_WAVE]);


        mSoundPriority[SOUND_SUCCESS] = 1;
        mSoundId[SOUND_SUCCESS] = mSoundPool.load(context, R.raw.success, mSoundPriority[SOUND_SUCCESS]);


        mSoundPriority[SOUND_BUTTON_ON] = 1;
        mSoundId[SOUND_BUTTON_ON] = mSoundPool.load(context, R.raw.button_on, mSoundPriority[SOUND_BUTTON_ON]);


        // Seeds the counter so the first PlayNewMainMusic call picks a known track. For side 1, (2
        // + 1) % 2 = 1 gives main_ellari_two. For sides 2 and 3, (1 + 1) % 2 = 0 gives the first
        // track. Any other side leaves the previous static value in place.
        if(Constants.mSide == 1){
            mNumberOfMainMusic = 2;
        }
        if(Constants.mSide == 2){
            mNumberOfMainMusic = 1;
        }
        if(Constants.mSide == 3){
            mNumberOfMainMusic = 1;
        }
    }

    /**
     * Replaces the current background track with the side's next main theme, set to loop. Because
     * the counter is advanced before choosing, successive calls alternate between the side's two
     * themes.
     */
    public void PlayNewMainMusic(Context context){

        // A player that was paused or stopped through this class is not stopped again here. Only a
        // player marked as playing is paused and stopped before release.
        if(mMediaPlayer != null && mItIsPlay){
            mMediaPlayer.pause();
            mMediaPlayer.stop();
        }
        // Release frees the old player's native resources before the field is overwritten. Without
        // it, each track change would leave a player behind.
        if(mMediaPlayer != null){
            mMediaPlayer.release();
        }
        // Main tracks alternate between index 0 and 1
        if(Constants.mSide == 1){
            // Advances the counter before use: 1 becomes 0, and 0 becomes 1, so calls alternate
            // one, two, one and so on.
            mNumberOfMainMusic = (mNumberOfMainMusic + 1) % 2;
            switch (mNumberOfMainMusic) {
                case 0:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_ellari_one);
                    break;
                case 1:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_ellari_two);
                    break;
                default:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_ellari_one);
                    break;
            }


        }else
        if(Constants.mSide == 2){
            mNumberOfMainMusic = (mNumberOfMainMusic + 1) % 2;
            switch (mNumberOfMainMusic) {
                case 0:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_drackheen_one);
                    break;
                case 1:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_drackheen_two);
                    break;
                default:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_drackheen_one);
                    break;
            }
        }else
        if(Constants.mSide == 3){
            mNumberOfMainMusic = (mNumberOfMainMusic + 1) % 2;
            switch (mNumberOfMainMusic) {
                case 0:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_xord_one);
                    break;
                case 1:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_xord_two);
                    break;
                default:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.main_xord_one);
                    break;
            }
        }else{
            // For a side outside 1 to 3, the first Ellari theme is always used, and the counter is
            // left unchanged.
            mMediaPlayer = MediaPlayer.create(context, R.raw.main_ellari_one);
        }
        // Looping keeps the theme running until another track replaces it or the player is stopped
        // or paused.
        mMediaPlayer.setLooping(true);
        // When muted, the player still starts at zero volume. It keeps its position, so a later
        // SetVolume or ResumeSound makes it audible without restarting.
        if(Constants.mIsVolume){
            mMediaPlayer.setVolume(1, 1);
        }else{
            mMediaPlayer.setVolume(0, 0);
        }
        mMediaPlayer.start();
        // Marks the new player as playing so the next track change stops it before releasing it.
        mItIsPlay = true;
    }

    /**
     * Replaces the background track with a looping battle track. Fixed choices are checked in
     * order (first game, then company level 1, then company level 2); otherwise a random track is
     * picked according to the side.
     */
    public void PlayNewBattleMusic(Context context){
        // The draw is made before the fixed choices are checked, so mNumberOfBattleMusic changes
        // on every call, even when the draw is not used.
        mNumberOfBattleMusic = new Random().nextInt(mMaxNumberOfBattleMusic) + 1;

        if(mMediaPlayer != null && mItIsPlay){
            mMediaPlayer.pause();
            mMediaPlayer.stop();
        }
        if(mMediaPlayer != null){
            mMediaPlayer.release();
        }
        // The first-game flag takes precedence over the company level. With it set, level 1 still
        // gets battle_xord_one.
        if(Constants.mIsIsFirstGame == true) {
            mMediaPlayer = MediaPlayer.create(context, R.raw.battle_xord_one);
        } else if(Constants.mPlayersValueCompanyLevel == 1){
            mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_two);
        } else if(Constants.mPlayersValueCompanyLevel == 2) {
            mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_one);
        } else {
            // Random pick: draws 1 to 3 map to the three general tracks. Draws 4 and 5 pick a
            // track according to the side.
            switch (mNumberOfBattleMusic) {
                case MUSIC_BATTLE_ONE:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_one);
                    break;
                case MUSIC_BATTLE_TWO:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_two);
                    break;
                case MUSIC_BATTLE_THREE:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_three);
                    break;
                case MUSIC_BATTLE_FOUR:
                    // For draw 4, side 2 gets the Drakheen battle track, side 3 the XORD one, and
                    // any other side the fourth general track.
                    if(Constants.mSide == 2){
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_drackheen_one);
                    }else
                    if(Constants.mSide == 3){
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_xord_one);
                    }
                    else {
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_four);
                    }
                    break;
                // For draw 5, sides 2 and 3 get their own battle tracks as for draw 4, and any
                // other side gets general track two. That gives side 1 a second chance at that
                // track.
                case MUSIC_BATTLE_FIFE:
                    if(Constants.mSide == 3){
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_xord_one);
                    }else
                    if(Constants.mSide == 2){
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_drackheen_one);
                    }
                    else {
                        mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_two);
                    }
                    break;
                // Covers draws outside 1 to 5, which arise only if mMaxNumberOfBattleMusic is
                // raised above 5.
                default:
                    mMediaPlayer = MediaPlayer.create(context, R.raw.battle_general_four);
            }
        }

        // The rest matches PlayNewMainMusic: loop, apply mute state, start, and mark as playing.
        mMediaPlayer.setLooping(true);

        if(Constants.mIsVolume ){
            mMediaPlayer.setVolume(1, 1);
        }else{
            mMediaPlayer.setVolume(0, 0);
        }
        mMediaPlayer.start();
        mItIsPlay = true;
    }

    /**
     * Plays a one-shot effect only when the shared Constants.mMusicGeneralProtocol flag is set,
     * then clears that flag. This allows at most one such effect each time other code sets the
     * flag back to true.
     */
    public synchronized void PlaySimpleShotSound(int TypeSound, float VolumeSound, int Priority){
        if(Constants.mMusicGeneralProtocol == true) {
            // When muted, nothing plays and the flag stays set, so the next call after unmuting
            // can still play.
            if (Constants.mIsVolume) {
                // Scales by the zoom factor and caps the result at 1, the pool's maximum. For
                // example, 0.6 × 2.0 = 1.2 is capped to 1, while 0.3 × 2.0 = 0.6 passes unchanged.
                // There is no lower bound.
                VolumeSound = VolumeSound * Constants.mMusicZoom;
                if (VolumeSound > 1) {
                    VolumeSound = 1;
                }
                // Uses the caller's priority rather than mSoundPriority. Loop 0 plays once and
                // rate 1 is normal speed. The returned stream ID is discarded, so this sound
                // cannot be stopped early.
                mSoundPool.play(mSoundId[TypeSound], VolumeSound, VolumeSound, Priority, 0, 1);
                Constants.mMusicGeneralProtocol = false;
            }
        }
    }

    /**
     * Plays an effect once at the caller's volume and priority. It ignores the shared flag and the
     * zoom factor and is blocked only by mute.
     */
    public synchronized void PlayVoiceSound(int TypeSound, float VolumeSound, int Priority){
        if(Constants.mIsVolume) {
            mSoundPool.play(mSoundId[TypeSound], VolumeSound, VolumeSound, Priority, 0, 1);
        }
    }

    /**
     * Starts an effect that repeats until stopped, and returns its stream ID (0 if the pool could
     * not play it). The caller must keep that ID and pass it to StopSound(int) to end the loop.
     */
    public synchronized int PlayCyclicSound(int TypeSound){
        float VolumeSound = 1;
        int Resource = 0;
           // Loop -1 repeats without end. Full volume and the stored table priority are used, and
           // the mute setting is not checked here.
           Resource = mSoundPool.play(mSoundId[TypeSound], VolumeSound, VolumeSound, mSoundPriority[TypeSound], -1, 1);
        return  Resource;
    }

    /**
     * Expects a stream ID returned by PlayCyclicSound, not a slot number or a mSoundId entry.
     */
    public synchronized void StopSound(int SOUND_ID_FOR_STOP){
        mSoundPool.stop(SOUND_ID_FOR_STOP);
    }

    /**
     * Stops the background player if it is currently sounding. Afterwards, the next PlayNew* call
     * skips pause and stop and goes straight to release.
     */
    public synchronized void StopSound(){
        if(mMediaPlayer.isPlaying()){
            mMediaPlayer.stop();
                }
        mItIsPlay = false;
    }

    /**
     * Null-safe pause of the background track. Position is kept, so ResumeSound continues from the
     * same point.
     */
    public synchronized void PauseSound(){
        if(mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        }
        // Cleared even when no player exists or it was already paused, so state always reads as
        // not playing after this call.
        mItIsPlay = false;
    }

    /**
     * Moves the background track to the given position, in milliseconds for MediaPlayer. It needs
     * a player from an earlier PlayNew* call.
     */
    public synchronized void PlayerSeekTo(int position){
        mMediaPlayer.seekTo(position);
    }

    /**
     * Reports the player's own state, which may differ from mItIsPlay. A track started muted still
     * counts as playing.
     */
    public synchronized boolean IsPlaying(){
        return  mMediaPlayer.isPlaying();
    }

    /**
     * Restarts a paused background track and reapplies the mute state. It returns true when a
     * player exists and either was already playing or started without error, and false when there
     * is no player or start threw.
     */
    public synchronized boolean ResumeSound(){
        boolean Resource = false;
        if(mMediaPlayer != null) {
            // Any exception from start (for example, a player in a state that cannot start) is
            // swallowed. Resource then stays false and mItIsPlay is left unchanged.
            try {
                if (!mMediaPlayer.isPlaying()) {
                    mMediaPlayer.start();
                    if (Constants.mIsVolume) {
                        mMediaPlayer.setVolume(1, 1);
                    } else {
                        mMediaPlayer.setVolume(0, 0);
                    }
                    mItIsPlay = true;
                }
                // Reached only when the player was already playing or start succeeded, so true
                // means the track is sounding or was already running.
                Resource = true;
            }
            catch(Exception e){
            }
        }
        return Resource;
    }

    /**
     * Sets both channels of the background track to the given volume, but mute wins: while
     * Constants.mIsVolume is false, the volume is forced to 0 whatever value is passed. It needs
     * an existing player.
     */
    public synchronized void SetVolume(float volume){
        if(Constants.mIsVolume) {
            mMediaPlayer.setVolume(volume, volume);
        }else{
            mMediaPlayer.setVolume(0, 0);
        }
    }

}
