package com.sydanex.android.geometrywars;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import java.util.Timer;
import java.util.TimerTask;

/*
 * Squad selection screen activity. Holds the timer task that redraws the main
 * game view and the state fields used by the screen's buttons, scroll views,
 * images, timers and ads.
 */
public class SquadsSelectionActivity extends AppCompatActivity {

    /**
     * Fixed at 30 slots, so valid indexes are 0 to 29. Every slot is null until a button is stored
     * in it.
     */
    private Button[] mButtons = new Button[30];
    private int mNumberOfAllSquadsSelection = 0;
    private MainTimerTask mMainTimerTask;
    private Timer mMainTimer;
    private GWGLSurfaceView mGWGLSurfaceView;
    private TextView mNumberOfSquadsSelectionTextView;
    private TextView mNumberOfAllSquadsSelectionTextView;
    private TextView mEnergySelectionTextView;
    private TextView mComandPointsTextView;
    private TextView mCostTextView;
    private Button mDeleteSquad;
    private Button mDragButton;
    private Button mAutoButton;
    private Button mBackButton;
    private Button mBattleButton;
    private Button mColorButton;
    private Button mAdButton;
    private ImageView mLeftWhiteLine;
    private ImageView mRightWhiteLine;
    private ImageView mVerticalLineImageView;
    private ImageView mTutorialImageView;
    private ImageView mVideoFrameImageView;
    private VideoView mVideoView;
    private int mEnergy = 400;
    private TextView mPopularLeftTextView;
    private TextView mTypeTextView;
    private TextView mNameTextView;
    private TextView mWoundsTextView;
    private TextView mDamageTextView;
    private ImageView mChanceImageView;
    private TextView mVelocityOfCannonTextView;
    private TextView mEnergyOfThisUnitTextView;
    private TextView mFullInformationTextView;
    private TextView mShortInformationTextView;
    private ImageView mArmySelectionImageView;
    private ImageView mUnitImageView;
    private Button mHeavyTankButton;
    private Button mTankButton;
    private Button mRocetTankButton;
    private Button mDroneButton;
    private Button mTankWithRocetLauncherButton;
    private Button mSuicideDroneButton;
    private Button mEllariDeltaDroneButton;
    private Button mEllariGammaDroneButton;
    private Button mEllariSigmaDroneButton;
    private Button mEllariTetaDroneButton;
    private Button mEllariVitaDroneButton;
    private Button mEllariBigArtilleryCannonButton;
    private Button mEllariBigGunsCannonButton;
    private Button mEllariShieldTowerButton;
    private Button mArtilleryTankButton;
    private Button mEllariGradTankButton;
    private Button mEllariStingerTankButton;
    private Button mEllariTeleportTankButton;
    private Button mEllariShieldDroneButton;
    private Button mCommanderButton;
    private Button mSecondCommanderButton;
    private Button mDroneCommanderButton;
    private Button mSocolCommanderButton;
    private Button mRaiderButton;
    private Button mBubbleDroneButton;
    private Button mPlayersDroneButton;
    private Button mStrengthButton;
    private Button mEnergyButton;
    private Button mPopularButton;
    private Button mUpgradeButton;
    private ImageView mVelocityImageView;
    private ImageView mWoundsImageView;
    private ImageView mStrengthImageView;
    private ImageView mDamageImageView;
    private ImageView mDistanceImageView;
    private ImageView mEnergyImageView;
    private ImageView mSteamImageView;
    private ImageView mQuantityImageView;
    private ImageView mSaveImageView;
    private TextView mSelectionSquadsTextView;
    private TextView mVelocityInformationTextView;
    private TextView mSaveTextView;
    private ScrollView mFirstScrollView;
    private ScrollView mSecondScrollView;
    private volatile boolean mBackOnIndicator = false;
    private float mAlpha = 0;
    private int mComandPointLocal;
    private int mEnergyLocal;
    private boolean mFirstBattleButtonProtocol = false;
    /**
     * Each java.util.Timer runs its own thread. Once cancelled, a Timer throws
     * IllegalStateException on any further schedule call, so a new Timer is needed.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Timer mSecondTimer;
    private TimerTask mSecondTimerTask;
    /**
     * Static, so one value is shared by every instance of this activity. It outlives the activity
     * being recreated within the same process.
     */
    private static long back_pressed;
    private TextView mNumberOfUnitInformationTextView;
    private TextView mRangeOfCannonInformationTextView;
    private TextView mCriticalHitInformationTextView;
    /**
     * Both arrays hold 20 values, indexes 0 to 19, and every value starts at 0.
     */
    private float[] mErrorRotation = new float[20];
    private float[] mTutorialRotation = new float[20];
    private boolean mItIsError = true;
    private boolean mItIsTraining = false;
    private int mTrainingCounter = 0;
    private int mTutorialMaxTimeInt = 150;
    private Animation mLightOneAnimationOne, mLightOneAnimationTwo;
    private int[] mTopImagesId;

    /**
     * The volatile fields from here down are shared between the timer threads and the UI thread.
     * Volatile makes each single read or write visible to other threads.
     */
    private volatile int mUnitSelectionSerialButtonNumber = -100;
    private volatile boolean mDrawProtocol = true;
    private volatile boolean mOnCreateOn = false;
    private volatile boolean mBackOn = false;
    private volatile boolean mButtonOn = false;
    private volatile boolean mBattleOn = false;

    private volatile boolean mTutorialOn = false;
    private volatile boolean mSelectionSquadButtonOn = false;
    /**
     * Volatile does not make read-modify-write steps such as ++ atomic. Counters updated from more
     * than one thread need the updates ordered some other way.
     */
    private volatile int mTutorialCounter = 0;
    private volatile int mSelectionSquadButtonCounter = 0;
    private float mTutorialAlpha = 0f;

    private boolean mBattleOnProtocol = false;

    private ImageView mColorStringImageView;
    private int mButtonOnCounter = 0;

    private int mMusicCounter = 0;

    private Description mDescription;
    private boolean mItIsMissionImage = true;

    private boolean mUnitVideoButtonOn = false;
    private Button mUnitVideoButton;

    private boolean mFirstStep = true;

    private ImageView mTimeImageView;
    private Timer mGWDrawMainActivityTimer;
    private GWDrawMainActivityTimerTask mGWDrawMainActivityTimerTask;

    private GWDrawMainActivity mGWDrawMainActivity;
    /**
     * Runs on the java.util.Timer background thread, not the UI thread. As a non-static inner
     * class it holds a reference to this activity for as long as it stays scheduled.
     */
    class GWDrawMainActivityTimerTask extends TimerTask{
        /**
         * mGWDrawMainActivity is null until assigned, so it must be set before this task is
         * scheduled. An exception thrown here ends the Timer's thread, and that Timer then runs
         * none of its tasks again.
         */
        @Override
        public void run() {
            mGWDrawMainActivity.DrawIt();
        }}

    /**
     * View alpha runs from 0 (invisible) to 1 (opaque). The off value of 0.4 draws a button at 40%
     * opacity.
     */
    private float mUnitImageViewAlpha = 1f;
    private float mUnitButtonOnAlpha = 1f;
    private float mUnitButtonOffAlpha = 0.4f;

    private boolean mIsScrolling = false;
    private boolean mIsScrollingRight = false;
    private int mScrollingCounter = 0;
    private int mScrollMaxInt = 0;
    private boolean mItIsFirstPlus = true;
    private HorizontalScrollView mHorizontalScrollView;

    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    private boolean mFirstLoadAd = true;
    private boolean mIsInterstitialAd = false;
}
