/*
 * Holds the game's process-wide state as public static fields: fixed codes for modes, maps, sides,
 * drones and colours, limits for squad and group tables, lookup and random tables, and mutable
 * flags and counters that other classes read and write directly. The only coordination is the
 * volatile modifier on fields shared between threads. It makes each single read or write visible
 * to other threads, but it does not make compound updates atomic. Fields with an initializer get
 * their values when the class is first initialized, in textual order, so fields sized or valued
 * from earlier fields depend on that order. Two static methods approximate square roots from a
 * bit-level estimate.
 */
package com.sydanex.android.geometrywars;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.animation.Animation;

public class Constants {

	/**
	 * A compile-time constant: javac copies the false value into every class that reads it, so
	 * changing it only takes effect once those classes are rebuilt. Blocks under an if on it may
	 * be left out of their bytecode.
	 */
	public static final boolean mFuckingVideoConstant = false;

    /**
     * Mode codes run from 0 to 4 and are all distinct. Like every static final primitive here,
     * they are inlined into the classes that use them.
     */
    public static final int MODE_BOUNTY_HUNTING = 0;
    public static final int MODE_SURVIVAL = 1;
    public static final int MODE_TO_CAPTURE_THE_SEVEN_PORTALS = 2;
    public static final int MODE_TO_COLLECT_ESSENCES = 3;
    public static final int MODE_TO_CAPTURE_ALL_PORTALS = 4;

	public static Music mMusic;

	/**
	 * Map codes start at 1, so the default 0 held by an unassigned mMap matches none of them.
	 */
	public static final int MAP_CLEAN = 1;
	public static final int MAP_X = 2;
	public static final int MAP_DEFENSIVE_POSITION = 3;
	public static final int MAP_ENEMY_DEFENSIVE_POSITION = 4;
	public static final int MAP_PARALLEL_LINE = 5;
	public static final int MAP_HAVY_ENEMY_DEFENSIVE_POSITION = 6;
	public static final int MAP_HARD_PARALLEL_LINE = 7;
	public static final int MAP_BLOCS = 8;
	public static final int MAP_RANDOM_BLOCS = 9;
	public static final int MAP_TWO_FORTRESSES = 10;
    public static final int MAP_MODE_BIG_PORTAL = 11;
	public static final int MAP_MODE_BIG_PORTALS_IN_SIMPLE_MAP = 12;

	/**
	 * Side codes run from 1 to 4. mSide starts at 1, which equals SIDE_ELLARI, while mSideAI and
	 * mSideSave start at 0, which matches no side.
	 */
	public static final int SIDE_ELLARI = 1;
	public static final int SIDE_DRACKHIN = 2;
	public static final int SIDE_XORDS = 3;
	public static final int SIDE_HIRO_CHOISE = 4;
	
	/**
	 * Drone codes are zero-based, unlike the side and colour codes, and mPlayersDrone starts at
	 * PLAYERS_DRONE_ONE.
	 */
	public static final int PLAYERS_DRONE_ONE = 0;
	public static final int PLAYERS_DRONE_TWO = 1;
	public static final int PLAYERS_DRONE_THREE = 2;
	public static final int PLAYERS_DRONE_FOUR = 3;
	
	/**
	 * These two limits size mGroupsDemo and mSquadsDemo (61 and 121 slots) and, through integer
	 * division, the per-squad boolean tables further down.
	 */
	public static final int GROUP_LIMIT = 61;
	public static final int SQUAD_LIMIT = 121;
	
	/**
	 * Colour codes run from 1 to 5, and mColor starts at 1, which equals COLOR_RED.
	 */
	public static final int COLOR_RED = 1;
	public static final int COLOR_GREEN = 2;
	public static final int COLOR_BLUE = 3;
	public static final int COLOR_PURPLE = 4;
	public static final int COLOR_ORANGE = 5;

	public static float mSize;
  public static float mSizeInverse;

    /**
     * mLanguage starts at 1, which equals LANGUAGE_ENGLAND.
     */
    public static final int LANGUAGE_RUSSIAN = 0;
    public static final int LANGUAGE_ENGLAND = 1;

	public static int mTimerCounter;
	public static float mCameraConstDown;
    public static float mCameraConstUp;

	public static int mTimerMax;
	public static final int COMMAND_POINTS_10000 = 10000;
	public static final int COMMAND_POINTS_15000 = 60000;
	public static int mCommandPoints;
	public static int mFraction;
	public static int mEnemyLevelGlobal;

	public static int mHpIndIsAliveCounter;
	/**
	 * Only the reference is volatile: a new Squad stored here becomes visible to other threads,
	 * but writes to its own fields get no ordering from this modifier.
	 */
	public static volatile Squad mHpIndSquad;
	public static volatile GameObject mHpIndUnitGameObject;

	public static int mControlPointIsControldByAICounter;
	public static int mControlPointIsControldByPlayerCounter;
	public static int mXordMagicEnemyCounterForAI;
	public static int mXordMagicEnemyCounterForPlayer;
	public static int mXordRocetGlobalCounter;
	/**
	 * These two counters start at 1, not at 0 like the other counters around them.
	 */
	public static int mXordSecondBigWalkerSpiritCounterAI = 1;
	public static int mXordSecondBigWalkerSpiritCounterPlayer = 1;
	public static int mXordSecondBigWalkerSpiritMaxAI;
	public static int mXordSecondBigWalkerSpiritMaxPlayer;
	public static int mSecondBigWalkerCounter;
	public static int mSecondBigWalkerCounterAI;
	public static int mSecondBigWalkerCounterPlayer;
	/**
	 * Declared without an array, so it holds null until some code assigns one.
	 */
	public static float[][] mSecondBigWalkerXY;
	public static volatile float mBottomLineForAI;
	public static int mColorAI;
	public static int mSideAI;
	public static int mSideSave;
	public static int[] mSecondBigWalkerPlayerInt = new int[60];
	public static int[] mSecondBigWalkerAIInt = new int[60];
	public static int[] mSquadsNumberSelection = new int[31];
	public static int[] mNumberOfUnitsInTheSquad = new int[31];
	public static int[] mRandom33Percetn = new int[100];
	public static int mRandom33PercetnCounter;
	public static boolean[] mHpIndIsAlive = new boolean[50];
	/**
	 * SQUAD_LIMIT / 4 is integer division, 121 / 4 = 30, so each of these tables has 31 entries,
	 * the same length as mSquadsNumberSelection.
	 */
	public static boolean[] mItIsMeleeSquad = new boolean[(SQUAD_LIMIT / 4) + 1];
	public static boolean[] mItIsCommandSquad = new boolean[(SQUAD_LIMIT / 4) + 1];
	/**
	 * 64 × 128 × 64 × 128 = 67,108,864 booleans in 524,288 inner arrays, all allocated when
	 * Constants is first initialized. Touching any non-constant field of this class therefore pays
	 * for the allocation, and an OutOfMemoryError there would fail the class's initialization.
	 */
	public static boolean[][][][] mDistanceBetweenPoints = new boolean[64][128][64][128];
	public static boolean mItIsUnitsAllocation = true;
	public static int mMap;
	public static boolean mItIsMapLoading = false;
	public static boolean mLeftActivityButtonActivate = false;
	public static boolean mRightActivityButtonActivate = false;
	public static boolean mMapBridgeWasOpen = false;
	public static SharedPreferences mSettings;
	public static final float mVolumeShotLow = 0.2f;
	public static final float mVolumeShotSuperLow = 0.12f;
	public static final float mVolumeShotMedium = 0.3f;
	public static final float mVolumeShotMax = 0.4f;
	public static final float mVolumeShotMega = 0.6f;
	public static final float mVolumeShotSuperMega = 0.8f;
	public static boolean mIsVibration = true;
	public static boolean mIsVolume = true;
	public static volatile boolean mControlPointIsControldByPlayer = false;
	public static volatile boolean mControlPointIsControldByAI = false;
	public static volatile boolean mPlayersDroneControl = false;
	public static volatile boolean mFollowPlayersDrone = false;
	public static volatile boolean mEarthquake = false;
	public static volatile float mEarthquakeEpicentreX = 0;
	public static volatile float mEarthquakeEpicentreY = 0;
	public static volatile float mControllerVelocity;
	public static volatile float mPlayersDroneTurretVectorX;
	public static volatile float mPlayersDroneTurretVectorY;
	public static volatile float mMarkerGoToX;
	public static volatile float mMarkerGoToY;
	public static volatile GameObject mMarkerGoToWarEnemy;
	public static volatile float mPlayersDroneVelocityX;
	public static volatile float mPlayersDroneVelocityY;
	public static volatile float mPlayersDroneX;
	public static volatile float mPlayersDroneY;
	public static GameObject mPlayersDroneObject;
	public static volatile float mMusicZoom;
	public static volatile boolean mDistanceThreadProtocol = false;
	public static volatile boolean mDistanceSecondThreadProtocol = false;
	public static volatile boolean mDistanceThirdThreadProtocol = false;
	public static volatile boolean mDistanceFourthThreadProtocol = false;
	public static volatile boolean mAddUnitsProtocol = false;
	public static volatile boolean mAddUnitsSecondProtocol = false;
	public static volatile boolean mPrepareToAddProtocol = false;
	public static volatile boolean mDoItProtocol = false;
	public static volatile boolean mDoItSecondProtocol = false;
	public static volatile boolean mDoItThirdProtocol = false;
	public static volatile boolean mDrawAllProtocol = false;
	public static volatile boolean mDrawAllSecondProtocol = false;
	public static volatile boolean mDrawAllThirdProtocol = false;
	public static volatile boolean mTimeProtocol = false;
	public static volatile boolean mProtocolController1Indicator = false;
	public static volatile boolean mProtocolController2Indicator = false;
	public static volatile boolean mProtocolController3Indicator = false;
	public static volatile boolean mIsException =false;
	public static volatile boolean mItIsGame = true;
	public static volatile boolean mPlayersDroneIsDead = false;
	public static volatile boolean mAIsDroneIsDead = false;
	/**
	 * The length is read from PlayingOnAMap's static fields at the moment Constants initializes,
	 * which also triggers PlayingOnAMap's initialization. Later changes to those fields do not
	 * resize this array, and only the array reference is volatile, not its elements.
	 */
	public static volatile boolean[] mItIsTeleportingGlobal = new boolean[PlayingOnAMap.mNumberOfFreeObjectsPlayer + PlayingOnAMap.mNumberOfFreeObjectsAI];
	public static volatile boolean mHpIndUnit = true;
	public static volatile boolean mHpIndCreateProtocol = false;
	public static volatile boolean mGlobalWoundsChange = false;
	public static boolean mItIsDroneClickInTutorial = false;
	public static boolean mItIsCompanyBattle = false;
	public static boolean mItIsSurvivalBattle = false;
	public static boolean mItIsTwoFortressesBattle = false;
	/**
	 * Five slots, with mHpIndGameObjectCounter next to it starting at 0. Any index stored there
	 * must stay in 0..4.
	 */
	public static GameObject[] mHpIndGameObject = new GameObject[5];
	public static int mHpIndGameObjectCounter = 0;
	public static boolean mItIsDefensivePosition = false;
	public static boolean mItIsDefensivePositionPlayer = false;
	public static boolean mItIsDefensivePositionAI = false;
	public static boolean mHasVibration = false;
	public static boolean mItIsRegame = false;
	public static boolean mEssenseInformationProtocol = false;
	public static boolean mItIsRegameProtocol = false;
	public static boolean mItIsSurvivalModeProtocol = false;
	public static boolean mPremiumOfferAfterCompany = false;
	/**
	 * The volatile counters here and below make single reads and writes visible, but ++ is a read
	 * followed by a write, so two threads incrementing at once can lose an update.
	 */
	public static volatile int mLockupCounter = 0;
	public static int[] mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching = new int[31];
	public static int[] mEllariTopImagesId = new int[25];
	public static int[] mDrackheenTopImagesId = new int[13];
	public static int[] mXordsTopImagesId = new int[9];
	public static int[] mHiroTopImagesId = new int[4];
	public static float[] mRandomIntForMine = new float[100];
	public static boolean[] mRandomBoolean = new boolean[360];
	public static int[] mRandomBubbleDamage = new int[100];
	public static int[] mRandomIntForRecovery = new int[50];
	public static int[] mRandomAngleIntForFire = new int[50];
	public static int[] mSecondRandomAngleIntForFire = new int[49];
	public static int[] mRandomTarget = new int[100];
	public static int[] mRandomShieldIcon = new int[150];
	public static int[] mDistanceNowPlayer = new int[200];
	public static int[] mDistanceNowAI = new int[200];
	public static int[] mConst2i = new int [20];
	public static int[] mConst2iPlus1 = new int [20];
	/**
	 * Each table has 20,000 entries, and every one is 0 until assigned.
	 */
	public static int[] mArcCos12 = new int[20000];
	public static int[] mArcCos34 = new int[20000];
	/**
	 * Half of the last index: (20000 - 1) / 2f = 9999.5. The 2f forces float division, where
	 * integer division would give 9999. It must stay below mArcCos12, or the array would still be
	 * null when this line runs and class initialization would throw.
	 */
	public static float mArcConst = (mArcCos12.length - 1) / 2f;
	public static int[] mRandomDeathPortalWave = new int[100];
	public static int[] mRandomTargetForTeleport = new int [9];
	public static int mRandomBubbleDamageCounter = 0;
	public static int mRandomDeathPortalWaveCounter = 0;
	public static int mDistanceNowPlayerCounter = 0;
	public static int mDistanceNowAICounter = 0;
	public static int mRandomBooleanCounter = 0;
	public static int mRandomXordBigWalkerBooleanCounter = 0;
	public static int mRandomTargetForInt = 5;
	public static volatile int mGlobalWounds = 4;
	public static volatile int mRandomShieldIconCounter = 0;
	public static volatile int mRandomTargetCounter = 0;
	public static volatile int mSecondRandomAngleIntForFireCounter = 0;
	public static volatile int mRandomAngleIntForFireCounter = 0;
	public static volatile int mRandomIntForFireCounter;
	public static int mRandomSparkPositionCounter = 0;
	public static int mRandomIntForRecoveryCounter = 0;
	/**
	 * Only the array references are volatile. Element writes such as mRandomIntForFireX[i] = v get
	 * no visibility guarantee from the modifier.
	 */
	public static volatile float[] mRandomIntForFireX = new float[120];
	public static volatile float[] mRandomIntForFireY = new float[120];
	public static float[][] mRandomSparkPositionX = new float[10][4];
	public static float[][] mRandomSparkPositionY = new float[10][4];
	public static float[] mSizeConstant = new float[130];
	public static float[] mSizeConstantPlus05 = new float[130];
	public static float[] mSizeSimbolConstantX = new float[70];
	public static float[] mSizeSimbolConstantY = new float[130];
	/**
	 * mCos and mSin have 720 entries, twice the 360 of the other angle tables, so an index that
	 * suits one table can be out of range for another.
	 */
	public static float[] mCos = new float[720];
	public static float[] mSin = new float[720];
	public static float[] mAbsCos = new float[360];
	public static float[] mAbsSin = new float[360];
	public static float[] mSpiritCos = new float[360];
	public static float[] mSpiritSin = new float[360];
	public static float[] mSecondPlayersDroneBladesCos = new float[360];
	public static float[] mSecondPlayersDroneBladesSin = new float[360];
	public static float[] mFourthPlayersDroneBladesTopCos = new float[360];
	public static float[] mFourthPlayersDroneBladesTopSin = new float[360];
	public static float[] mFourthPlayersDroneBladesBottomCos = new float[360];
	public static float[] mFourthPlayersDroneBladesBottomSin = new float[360];
    public static float mPlusStrengthMultiplier = 0.0015f;
	public static volatile boolean mRightPointIsDown = false;
	public static volatile int mTeleportGroupCounterPlayer = 0;
	public static volatile int mTeleportGroupCounterAI = 0;
	public static int mRandomIntForMineCounter = 0;
	public static volatile int mNumberOfObjectsPlayer = 0;
	public static volatile int mNumberOfObjectsPlayerSave = 0;
	public static volatile int mNumberOfObjectsAI = 0;
	public static volatile int mNumberOfObjectsAISave = 0;

	/**
	 * The reference is volatile but the inner rows and their elements are not, and the array is
	 * null until assigned.
	 */
	public static volatile int[][] mPosition;
	public static float[] mPositionCoordinateX;
	public static float[] mPositionCoordinateY;
	public static volatile boolean mMarkerGoToIndicator = false;
	public static volatile boolean mMarkerGoToWarIndicator = false;
	public static boolean[] mRandomObstacle;
	public static int mRecoveryStartIntPosition;
	public static volatile int mSquadsTeleportAICounter = 0;
	public static float[][] mSquadsTeleportAIDeltaSize = new float[20][2];
	public static volatile float mTopLineForPlayers;

	public static int mMode;
	/**
	 * Sixty null strings, with mBattleTaskCounter starting at 0 beside it as a separate field.
	 */
	public static String[] mBattleTask = new String[60];
	public static int mBattleTaskCounter = 0;
	/**
	 * Twenty Squad slots, matching the 20 rows of two floats in mSquadsTeleportAIDeltaSize, with
	 * mSquadsTeleportAICounter starting at 0.
	 */
	public static Squad[] mSquadsTeleportAI = new Squad[20];
	public static volatile Obstacle mObstacle;
	public static volatile GameObject[] mEssences;
	public static String mErrorInPortalsString;
	public static String mErrorInPortalsTextString;
	public static int mTimeSurvival;
	public static int mTimeSurvivalGreen;

	/**
	 * Every Animation field is null until assigned, so reading one before setup gives a
	 * NullPointerException on use.
	 */
	public static Animation mOnClickAnimation;
	public static Animation mOnClickAnimation1;
	public static Animation mOnClickAnimation2;
	public static Animation mOnClickAnimation3;
	public static Animation mOnClickAnimation4;
	public static Animation mOnClickAnimation5;
	public static Animation mOnClickAnimation6;
	public static Animation mOnClickAnimationFirst1;
	public static Animation mOnClickAnimationEnd1;
	public static Animation mOnClickAnimationFirst2;
	public static Animation mOnClickAnimationEnd2;
	public static Animation mOnClickAnimationFirst3;
	public static Animation mOnClickAnimationEnd3;
	public static Animation mOnClickAnimationFirst4;
	public static Animation mOnClickAnimationEnd4;
	public static Animation mOnClickAnimationFirst5;
	public static Animation mOnClickAnimationEnd5;
	public static Animation mTutorialAnimation;
	public static Animation mTutorialEndAnimation;
	public static Animation mTaskAnimation;
	public static Animation mTaskEndAnimation;

	public static boolean mGWActivityFirstStartForAd = true;
	public static boolean mBattleDefeatForAd = false;
	public static boolean mGWActivityInterstitialAdIsFinished = false;

	// In-App Review protocols
	public static boolean mInAppReviewProtocol = false;
	public static boolean mInAppReviewProtocolInAdActivity = false;
	public static boolean mInAppReviewProtocolInAdActivityCompleted = false;

	/**
	 * These event labels are not final, so they are not inlined, and any class can reassign them
	 * at run time.
	 */
	public static String mYandexEvent_InterstitialAd_AppExit = "Приложение закрыто, реклама для продолжения";
	public static String mYandexEvent_RewardedAd_AppExit = "Приложение закрыто, реклама с вознаграждением";
	public static String mYandexEvent_NoAdPurchase_Try = "Попытка купить No Ads";
	public static String mYandexEvent_NoAdPurchase_Success = "Покупка No Ads";
	public static String mYandexEvent_InterstitialAd_Success = "Просмотрено, реклама для продолжения";
	public static String mYandexEvent_RewardedAd_Success = "Просмотрено, реклама с вознаграждением";
	public static String mYandexEvent_StoreOpen = "Пользователь просматривает раздел Store";
	public static String mYandexEvent_DemoIsFinished = "Вступительный ролик просмотрен";
	public static String mYandexEvent_TrainingIsFinished = "Обучение пройдено";
	public static String mYandexEvent_GameLevel = "Процент пройденной игры";
	public static String mYandexEvent_ECommerceError = "Ошибка при отправке события ECommerce!";
	public static String mYandexEvent_RewardedAd_Error = "Ошибка показа, реклама с вознаграждением";
	public static String mYandexEvent_InterstitialAd_Error = "Ошибка показа, реклама для продолжения";
	public static String mYandexEvent_InterstitialAd_Instead_RewardedAd = "Показ рекламы для продолжения вместо рекламы с вознаграждением. Причина: No ad config.";
	public static String mYandexEvent_Victory_Battle = "Победа в бою";
	public static String mYandexEvent_Defeat_Battle = "Поражение в бою";
    public static String mYandexEvent_ErrorActivity_Open = "Ошибка: Устройство не соответствует системным требованиям игры";
	public static String mYandexEvent_InApp_Review_Completed = "In-App Review Completed";
	public static String mYandexEvent_InApp_Review_Rating_Failed = "In-App Review Rating Failed";
	public static String mYandexEvent_InApp_Review_Request_Failed = "In-App Review Request Failed";
	public static String mYandexEvent_Review_Try = "Попытка оценить игру";


	/**
	 * Starting values that hold until reassigned. mSingleBattleMap = 7 and mSingleBattleMapMode =
	 * 11 have the same values as MAP_HARD_PARALLEL_LINE and MAP_MODE_BIG_PORTAL.
	 */
	public static boolean mPlayersValuePremiumIsOpen = false;
	public static int mPlayersValueCommandPoints = 14000;
	public static int mPlayersValueMaxEllariUnitNumber = 7;
	public static int mPlayersValueMaxDrakhkeenUnitNumber = 0;
	public static int mPlayersValueMaxXordUnitNumber = 0;
	public static int mPlayersValueCompanyLevel = 1;
	public volatile static int mPlayersValueSingleBattleEnemyLevel = 1;
	public static int mSingleBattleMap = 7;
	public static int mSingleBattleMapMode = 11;
	public static int mSingleBattleEnemy = 3;
	public static int mSingleBattleTypeOfBattle = 0;
	public static int mConfrontationEnemy = 2;
	public static int mSurvivalEnemy = 2;
	public static int mColor = 1;
	public static int mLanguage = 1;
	public static int mSide = 1;
	public static int mPlayersDrone = PLAYERS_DRONE_ONE;
	public static int mSimpleMapAdditionalMode = 0;
	public static boolean mNewUnitEllariIsOpen = false;
	public static boolean mNewUnitDrackheenIsOpen = false;
	public static boolean mNewUnitXordsIsOpen = false;
	public static int mStrengthToWin = 100;
	public static boolean mFirstHiroIsOpen = true;
	public static boolean mSecondHiroIsOpen = false;
	public static boolean mThirdHiroIsOpen = false;
	public static boolean mFoursHiroIsOpen = false;
	public static boolean mItIsRAMError = false;
	public static boolean mIsIsFirstGame = true;

	public static int mHeroAdCounter = 0;
	public static int mDrakhkeensAdCounter = 0;
	public static int mXordsAdCounter = 0;


	public static boolean mScreenshotProtocol = false;

	public static int mPlayersAndAIPopular = 400;

	public static boolean mItIsFirstBegining = true;
	/**
	 * Sixteen null Bitmap slots. The next line takes its length from this array, so resizing it
	 * here resizes mBitmapsSize too, as long as the order stays the same.
	 */
	public static Bitmap[] mBitmaps = new Bitmap[16];
	public static int[] mBitmapsSize = new int[mBitmaps.length];
	public static boolean[] mUnitIsImproved = new boolean[600];
	public static volatile int mTitanNumber = 6;
	public static volatile int mLegendaryNumber = 16;
	public static volatile int mEpicNumber = 24;
	public static volatile int mSimpleNumber = 60;
	/**
	 * Copies the value 400 once at class initialization, and later assignments to
	 * mPlayersAndAIPopular do not change it.
	 */
	public static volatile int mEnemyPopular = mPlayersAndAIPopular;
	
	/**
	 * The general flag starts false, while the 42 flags after it (mMusicProtocol plus
	 * mMusicProtocol1 through mMusicProtocol41) all start true.
	 */
	public static volatile boolean mMusicGeneralProtocol = false;
	public static volatile boolean mMusicProtocol = true;
	public static volatile boolean mMusicProtocol1 = true;
	public static volatile boolean mMusicProtocol2 = true;
	public static volatile boolean mMusicProtocol3 = true;
	public static volatile boolean mMusicProtocol4 = true;
	public static volatile boolean mMusicProtocol5 = true;
	public static volatile boolean mMusicProtocol6 = true;
	public static volatile boolean mMusicProtocol7 = true;
	public static volatile boolean mMusicProtocol8 = true;
	public static volatile boolean mMusicProtocol9 = true;
	public static volatile boolean mMusicProtocol10 = true;
	public static volatile boolean mMusicProtocol11 = true;
	public static volatile boolean mMusicProtocol12 = true;
	public static volatile boolean mMusicProtocol13 = true;
	public static volatile boolean mMusicProtocol14 = true;
	public static volatile boolean mMusicProtocol15 = true;
	public static volatile boolean mMusicProtocol16 = true;
	public static volatile boolean mMusicProtocol17 = true;
	public static volatile boolean mMusicProtocol18 = true;
	public static volatile boolean mMusicProtocol19 = true;
	public static volatile boolean mMusicProtocol20 = true;
	public static volatile boolean mMusicProtocol21 = true;
	public static volatile boolean mMusicProtocol22 = true;
	public static volatile boolean mMusicProtocol23 = true;
	public static volatile boolean mMusicProtocol24 = true;
	public static volatile boolean mMusicProtocol25 = true;
	public static volatile boolean mMusicProtocol26 = true;
	public static volatile boolean mMusicProtocol27 = true;
	public static volatile boolean mMusicProtocol28 = true;
	public static volatile boolean mMusicProtocol29 = true;
	public static volatile boolean mMusicProtocol30 = true;
	public static volatile boolean mMusicProtocol31 = true;
	public static volatile boolean mMusicProtocol32 = true;
	public static volatile boolean mMusicProtocol33 = true;
	public static volatile boolean mMusicProtocol34 = true;
	public static volatile boolean mMusicProtocol35 = true;
	public static volatile boolean mMusicProtocol36 = true;
	public static volatile boolean mMusicProtocol37 = true;
	public static volatile boolean mMusicProtocol38 = true;
	public static volatile boolean mMusicProtocol39 = true;
	public static volatile boolean mMusicProtocol40 = true;
	public static volatile boolean mMusicProtocol41 = true;

	// for Drone parameters
	public static volatile int mPlayersDroneOneDeathWaveCounter = 3;
	public static volatile int mPlayersDroneOneShieldCounter = 3;
	public static volatile int mPlayersDroneTwoDeathWaveCounter = 3;
	public static volatile int mPlayersDroneTwoIOCounter = 3;
	public static volatile int mPlayersDroneThreeApgradeCounter = 3;
	public static volatile int mPlayersDroneThreeWhiteDeathWaveCounter = 3;
	public static volatile int mPlayersDroneFourShieldCounter = 3;
	public static volatile int mPlayersDroneFourLazerCounter = 3;

	public static volatile boolean mPlayersDroneOneDeathWave = false;
	public static volatile boolean mPlayersDroneOneShield = false;
	public static volatile boolean mPlayersDroneTwoDeathWave = false;
	public static volatile boolean mPlayersDroneTwoIO = false;
	public static volatile boolean mPlayersDroneThreeApgrade = false;
	public static volatile boolean mPlayersDroneThreeWhiteDeathWave = false;
	public static volatile boolean mPlayersDroneThreeWhiteDeathWaveProtocol = false;
	public static volatile boolean mPlayersDroneFourShield = false;
	public static volatile boolean mPlayersDroneFourLazer = false;

	/**
	 * The three background components start at 0.0f and are volatile floats, so each one is
	 * written separately and a reader can see a mix of old and new components.
	 */
	public static volatile float mBackgroundColorV1 = 0.0f;
	public static volatile float mBackgroundColorV2 = 0.0f;
	public static volatile float mBackgroundColorV3 = 0.0f;

	public static int mNumberOfEssences = 20;
	public static int mNumberOfEssencesPlayer = 0;
	public static int mNumberOfEssencesPlayerToWin = 0;
	public static int mNumberOfPlayersPortal = 0;
	
	
	public static int mHitAICounter = 0;
	public static volatile int mHitPlayersCounter = 0;
	
	
	/**
	 * APP_SETTINGS_NAME is a compile-time constant, inlined where used. APP_SETTINGS_KEYS holds 35
	 * null strings until they are filled in.
	 */
	public static final String APP_SETTINGS_NAME = "mySettings";
	public static String APP_SETTINGS_KEYS[] = new String[35];

	public static int mMapMode = 0;
	public static int mMapAdditionalMode = 0;
	
	
	/**
	 * Although named in upper case, these two are not final, so they are not inlined and can be
	 * changed at run time.
	 */
	public static int DESTRUCTION_OF_ENEMY = 1;
	public static int NUMBER_OF_ATLASES = 24; 
	
	/**
	 * Sized by SQUAD_LIMIT and GROUP_LIMIT, so these two arrays start with 121 and 61 null slots.
	 */
	public static Squad[] mSquadsDemo = new Squad[SQUAD_LIMIT];
	public static Group[] mGroupsDemo = new Group[GROUP_LIMIT];

	public static float mDestroyTheEnemyPercent = 0.25f;

	// Square root from the fast inverse square root estimate, refined by one Newton step
	public static float Sqrt(float z){
		float s,y;
		// s approximates 1/sqrt(z) for positive z. The shift works on the raw IEEE 754 bits of z,
		// not on its numeric value.
		s=Float.intBitsToFloat(0x5f3759df-(Float.floatToIntBits(z)>>1));
		// 1/s and s*z are both estimates of sqrt(z), and their product is exactly z, so when one
		// is too high the other is too low and their mean is closer. For example, z = 4 with s =
		// 0.49 gives (2.0408 + 1.96) / 2 ≈ 2.0004.
		y=(1f / s + s * z) * 0.5f;
		// A Newton step for sqrt(z) roughly squares the relative error. Continuing the example, y
		// = 2.000408 gives (2.000408 + 1.999592) / 2 ≈ 2.00000004, which rounds to 2.0f.
		return (y + (z / y)) * 0.5f;		
	}

	// Square root from the fast inverse square root estimate, without refinement
	public static float SqrtLite (float z) {
		// s approximates 1/sqrt(z) from the raw bits of z.
		float s;
		s = Float.intBitsToFloat(0x5f3759df-(Float.floatToIntBits(z)>>1));
		// Only the averaging step is taken, so in the z = 4, s = 0.49 example this returns about
		// 2.0004, where Sqrt returns 2.0f. For z = 0 the z*s term vanishes and the result is
		// 1/(2s), not 0.
		return (1f / s + z * s) * 0.5f;
	}
	
}
