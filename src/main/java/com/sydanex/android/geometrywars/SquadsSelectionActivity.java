/*
 * Runs the squad selection screen: a strip of unit buttons for the player's side, a stats panel
 * filled from each unit's Description, and controls to buy, take back and upgrade squads before
 * battle. A first tap on a unit only scrolls the strip. MyTimerTask turns the scroll position into
 * the selection and calls SetUnitsInformation, which loads that unit's costs; a tap on the
 * selected button then buys a squad or shows a refusal hint. Four 16 ms Timers, made in onResume
 * and cancelled in onPause, share flags such as mBackOn, mBattleOn, mButtonOn and mAlpha to
 * animate the screen and leave it. Ads run loadAd, then showAd, then getReward or failAd.
 */
package com.sydanex.android.geometrywars;

import android.view.animation.Animation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.Toast;
import android.content.SharedPreferences;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.metrica.YandexMetrica;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Random;

/**
 * Squad selection screen activity. Holds the timer task that redraws the main
 * game view and the state fields used by the screen's buttons, scroll views,
 * images, timers and ads.
 * Each button index is also the unit's slot in
 * Constants.mSquadsNumberSelection, so adding a squad here changes that shared array and
 * Constants.mCommandPoints, not only the numbers shown on this screen.
 * Among other things it handles the rewarded and
 * interstitial ad flow: loading and showing ads, granting rewards, and updating
 * the unlock buttons and tutorial hints to match the outcome.
 * Every fade and shake advances one step per SecondTimerTask tick, so the
 * durations below are counted in ticks.
 */
public class SquadsSelectionActivity extends AppCompatActivity {

    /**
     * Fixed at 30 slots, so valid indexes are 0 to 29. Every slot is null until a button is stored
     * in it.
     * Indexes 0 to 24 are wired to units in setEllariButtons (the other sides' units in
     * setSideButtons); 25 to 29 are shrunk to one pixel. Each index also addresses Constants.mSquadsNumberSelection.
     * Slot 29 is used for the player's drone in the Xord, Drakhkeen and Ellari layouts.
     * Loops over it run up to mScrollMaxInt, which must stay below 30.
     */
    private Button[] mButtons = new Button[30];
    /**
     * Squads bought on this visit across all slots, shown in mNumberOfAllSquadsSelectionTextView.
     * Every purchase path raises it by one and refuses a buy once it has reached 60;
     * deleteSquadButtonBody lowers it again. It starts at 0 for each new instance and is not read
     * back from Constants.mSquadsNumberSelection, which holds the per-slot counts.
     */
    private int mNumberOfAllSquadsSelection = 0;
    /**
     * Runs on its Timer's own thread, not the UI thread, and changes the spin speeds of
     * mGWDrawMainActivity directly. deleteTimer and the end of the battle fade null it, so that
     * onResume can build a fresh one.
     */
    private MainTimerTask mMainTimerTask;
    private Timer mMainTimer;
    /**
     * Surface that the background renderer draws into. onPause and onResume pause and resume it
     * together with the activity.
     */
    private GWGLSurfaceView mGWGLSurfaceView;
    private TextView mNumberOfSquadsSelectionTextView;
    private TextView mNumberOfAllSquadsSelectionTextView;
    private TextView mEnergySelectionTextView;
    /**
     * Shows Constants.mCommandPoints in the thousands format of showCommandPoints. After a
     * purchase it wobbles together with the squad counters.
     */
    private TextView mComandPointsTextView;
    private TextView mCostTextView;
    private Button mDeleteSquad;
    /**
     * Button that wobbles after a purchase. Each successful buy stores the clicked slot's button
     * here, and SecondTimerTask then rotates it for 19 ticks. It stays null until the first
     * purchase, so mSelectionSquadButtonOn may only be raised after this field is set, which every
     * purchase path does.
     */
    private Button mDragButton;
    private Button mAutoButton;
    private Button mBackButton;
    private Button mBattleButton;
    private Button mColorButton;
    /**
     * Its background shows a loading image while an ad loads. On the hero side it also shows how
     * many of the three rewards toward the next hero are in, from Constants.mHeroAdCounter 0 to 2.
     */
    private Button mAdButton;
    private ImageView mLeftWhiteLine;
    private ImageView mRightWhiteLine;
    private ImageView mVerticalLineImageView;
    /**
     * One hint image is shared by refusals, training hints, new-unit notices and ad failures. A
     * new hint replaces whatever is shown and restarts its shake, hold and fade through
     * mTutorialCounter.
     */
    private ImageView mTutorialImageView;
    private ImageView mVideoFrameImageView;
    private VideoView mVideoView;
    /**
     * Energy budget of this visit, 400 at the start. Each purchase takes mEnergyLocal off and each
     * deletion gives it back, and the click checks refuse a squad whose mEnergyLocal is more than
     * what is left. Example: with a unit costing 35, eleven squads leave 400 - 385 = 15, and the
     * twelfth tap shows the energy hint.
     */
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
    /**
     * Raised just before the screen leaves for GWActivity. onPause then skips pausing the music,
     * so the track keeps playing into the next screen.
     */
    private volatile boolean mBackOnIndicator = false;
    /**
     * Shared fade level of the screen's controls. During the fade-in SecondTimerTask raises it by
     * 0.02 per tick from 0 and stops once it passes 1.0, after 51 ticks. On the way out it lowers
     * it by 0.02 per tick for Back and on the hero side, and by 0.01 for a battle on other sides,
     * which takes about 102 ticks.
     */
    private float mAlpha = 0;
    /**
     * Command point cost of the selected unit, copied from mDescription.mCostUnit by
     * SetUnitsInformation. Every purchase check compares Constants.mCommandPoints against it and
     * deleteSquadButtonBody refunds it, so it has to describe the selected slot whenever a buy or
     * a delete runs.
     */
    private int mComandPointLocal;
    /**
     * Energy cost of the selected unit, copied from mDescription.mEnergy by SetUnitsInformation.
     * It is charged against mEnergy the same way mComandPointLocal is charged against the command
     * points.
     */
    private int mEnergyLocal;
    private boolean mFirstBattleButtonProtocol = false;
    /**
     * Runs MyTimerTask, which handles scrolling, selection and the training hints.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Runs SecondTimerTask. The end of the battle fade cancels it from inside one of its own
     * ticks, which ends all later fades and hint animations on this screen.
     */
    private Timer mSecondTimer;
    private TimerTask mSecondTimerTask;
    /**
     * Static, so one value is shared by every instance of this activity. It outlives the activity
     * being recreated within the same process.
     * It holds the last press time and starts at 0, so the first press always shows the toast.
     */
    private static long back_pressed;
    private TextView mNumberOfUnitInformationTextView;
    private TextView mRangeOfCannonInformationTextView;
    private TextView mCriticalHitInformationTextView;
    /**
     * Both arrays hold 20 values, indexes 0 to 19, and every value starts at 0.
     * Per-tick rotation tables for the shakes, indexed by mTutorialCounter and
     * mSelectionSquadButtonCounter. Both counters stay below 20 when they are used.
     */
    private float[] mErrorRotation = new float[20];
    private float[] mTutorialRotation = new float[20];
    /**
     * Chooses the hint shake. True uses mErrorRotation, which starts at 8 degrees, and vibrates
     * every 5 ticks; false uses mTutorialRotation, which starts at 3 degrees, and vibrates once.
     * The ad-failure paths set it false before showing their hint, and SecondTimerTask sets it
     * back to true once a hint's counter reaches 20, so later hints get the strong shake again.
     */
    private boolean mItIsError = true;
    /**
     * True on company levels 1 and 2, as set in onCreate, until MyTimerTask has shown the last
     * timed training hint of that level.
     */
    private boolean mItIsTraining = false;
    /**
     * Counts MyTimerTask ticks while training. The hints fire at exact counts: 150 for level 1,
     * and 300 and 750 for level 2.
     */
    private int mTrainingCounter = 0;
    /**
     * Number of ticks a hint stays fully visible before it fades. After 150 ticks the fade takes
     * 0.02 off per tick, so from alpha 1 a hint lasts about 150 + 50 ticks, roughly 3.2 s at the
     * 16 ms period.
     */
    private int mTutorialMaxTimeInt = 150;
    private Animation mLightOneAnimationOne, mLightOneAnimationTwo;
    /**
     * Per-side table of the large unit images, indexed by grid slot. MyTimerTask shows entry x for
     * the slot under the strip, so the table needs at least mScrollMaxInt + 1 entries.
     * setEllariButtons or setSideButtons sets it.
     */
    private int[] mTopImagesId;

    /**
     * The volatile fields from here down are shared between the timer threads and the UI thread.
     * Volatile makes each single read or write visible to other threads.
     * mUnitSelectionSerialButtonNumber is the slot index of the selected button. It starts at
     * -100, which is below every valid slot and can never equal a scroll index, so it marks
     * "nothing selected yet" and no click adds a squad until a unit has been selected.
     */
    private volatile int mUnitSelectionSerialButtonNumber = -100;
    private volatile boolean mDrawProtocol = true;
    /**
     * Arms the fade-in. SecondTimerTask runs the fade-in while this is true and clears it once the
     * controls are fully shown and unlocked.
     */
    private volatile boolean mOnCreateOn = false;
    /**
     * Set by Back. While it is true SecondTimerTask fades the screen out and then returns to
     * GWActivity, but only after any running switch between video and image has finished.
     */
    private volatile boolean mBackOn = false;
    /**
     * Starts MainTimerTask's spin of the background, and MainTimerTask clears it when the spin
     * ends. While it is true and mButtonOnCounter is at most 30, a switch to the video waits
     * before fading the image out.
     */
    private volatile boolean mButtonOn = false;
    /**
     * Set by Battle. On non-hero sides it selects MainTimerTask's long spin. It stops
     * SetInformationFromDescription from changing the panel, and together with mBattleOnProtocol
     * it starts the battle fade.
     */
    private volatile boolean mBattleOn = false;

    /**
     * Raised by any refused click.
     */
    private volatile boolean mTutorialOn = false;
    /**
     * Starts the 19-tick wobble of mDragButton and of the four counter texts after a purchase.
     * SecondTimerTask clears it when the wobble ends.
     */
    private volatile boolean mSelectionSquadButtonOn = false;
    /**
     * Volatile does not make read-modify-write steps such as ++ atomic. Counters updated from more
     * than one thread need the updates ordered some other way.
     * mTutorialCounter is reset to 0 on every refused click.
     */
    private volatile int mTutorialCounter = 0;
    /**
     * Tick of that wobble. Each purchase resets it to 0, so a quick second buy restarts the wobble
     * from the beginning.
     */
    private volatile int mSelectionSquadButtonCounter = 0;
    /**
     * Current alpha of the hint image. A new hint sets it to 1, and the fade after tick 150 lowers
     * it.
     */
    private float mTutorialAlpha = 0f;

    /**
     * Gate for the battle fade. MainTimerTask's battle branch raises it once its counter passes
     * 50, so the controls start to fade only after the background is well into its speed-up.
     */
    private boolean mBattleOnProtocol = false;

    private ImageView mColorStringImageView;
    /**
     * Tick counter of the current spin in MainTimerTask. It runs to 150 for a battle on a non-hero
     * side and to 60 otherwise, and is reset to 0 when the spin ends. SecondTimerTask also reads
     * it to hold back a video switch during the first 31 ticks.
     */
    private int mButtonOnCounter = 0;

    /**
     * Counts SecondTimerTask ticks, so that the music check runs once every 61 ticks, about once a
     * second.
     */
    private int mMusicCounter = 0;

    /**
     * Description last loaded by SetUnitsInformation. Cases that load nothing leave it as it was,
     * and its values are then copied again for the new slot.
     */
    private Description mDescription;
    /**
     * True while the unit image is meant to be visible, false while it is faded out for the video.
     * The video button flips it and SecondTimerTask fades toward the new state. Back, Battle and a
     * change of the selected unit flip it back to true when it is false.
     */
    private boolean mItIsMissionImage = true;

    /**
     * True while the image fade of that switch runs. The Back and Battle fades wait until it is
     * false again.
     */
    private boolean mUnitVideoButtonOn = false;
    private Button mUnitVideoButton;

    /**
     * Makes MyTimerTask's first tick do the one-time setup: the drone squad, the given shield
     * towers and the starting scroll. That tick clears it.
     */
    private boolean mFirstStep = true;

    private ImageView mTimeImageView;
    private Timer mGWDrawMainActivityTimer;
    private GWDrawMainActivityTimerTask mGWDrawMainActivityTimerTask;

    private GWDrawMainActivity mGWDrawMainActivity;
    /**
     * Draws one background frame per tick by calling DrawIt on the Timer's own thread, not on the
     * UI thread. onResume schedules it every 16 ms after a 50 ms delay, and deleteTimer cancels
     * it.
     */
    class GWDrawMainActivityTimerTask extends TimerTask{
        @Override
        public void run() {
            // mGWDrawMainActivity is assigned in onCreate, and onResume, which schedules this
            // task, always runs after onCreate, so the field is set by the first tick.
            mGWDrawMainActivity.DrawIt();
        }}

    /**
     * Alpha of the unit image during the switch between image and video. SecondTimerTask moves it
     * by 0.02 per tick between 0 and 1.
     */
    private float mUnitImageViewAlpha = 1f;
    /**
     * The button under the strip is set to this alpha of 1. The buttons two slots away are set to
     * mUnitButtonOffAlpha of 0.4 at once, while the direct neighbours fade from their current
     * alpha by 0.05 per tick until they drop below 0.4.
     */
    private float mUnitButtonOnAlpha = 1f;
    private float mUnitButtonOffAlpha = 0.4f;

    /**
     * scrollIt raises this flag and sets a direction. MyTimerTask then moves the strip 10 dp per
     * tick for 10 ticks, 100 dp in all, which is exactly one slot of the grid its index formula
     * assumes.
     */
    private boolean mIsScrolling = false;
    private boolean mIsScrollingRight = false;
    /**
     * Counts the ten steps of one scroll and is reset to 0 when they end. A tap during a scroll
     * only changes the direction, and the remaining steps go the new way.
     */
    private int mScrollingCounter = 0;
    /**
     * Highest grid index in use; set to 24 in setEllariButtons, to 12, 8 or 3 in setSideButtons.
     */
    private int mScrollMaxInt = 0;
    private boolean mItIsFirstPlus = true;
    private HorizontalScrollView mHorizontalScrollView;

    /**
     * Interstitial used only as a fallback, when a later rewarded load fails with the message "No
     * ad config.". onCreate makes the one instance, and each fallback gives it a new listener and
     * loads it again.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    /**
     * The first loadAd call uses the first rewarded unit id. Every later call uses the second id
     * and sets mIsInterstitialAd, which allows the interstitial fallback.
     */
    private boolean mFirstLoadAd = true;
    private boolean mIsInterstitialAd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squads_selection);

        mGWGLSurfaceView = findViewById(R.id.squadsGLSurfaceView);
        mSteamImageView = findViewById(R.id.squadsSteamImageView);
        mLeftWhiteLine = findViewById(R.id.squadsLeftWhiteLine);
        mRightWhiteLine = findViewById(R.id.squadsRightWhiteLine);
        mArmySelectionImageView = findViewById(R.id.squadsArmySelectionImageView);
        mUnitImageView = findViewById(R.id.squadsUnitImageView);
        mVideoFrameImageView = findViewById(R.id.squadsVideoFrameImageView);
        mNumberOfSquadsSelectionTextView = findViewById(R.id.squadsNumberOfSquadsSelectionTextView);
        mHorizontalScrollView = findViewById(R.id.squadsHorizontalScrollView);
        mStrengthButton = findViewById(R.id.squadsStrengthButton);
        mComandPointsTextView = findViewById(R.id.squadsComandPointsTextView);
        mPopularButton = findViewById(R.id.squadsPopularButton);
        mNumberOfAllSquadsSelectionTextView = findViewById(R.id.squadsNumberOfAllSquadsSelectionTextView);
        mPopularLeftTextView = findViewById(R.id.squadsPopularLeftTextView);
        mEnergyButton = findViewById(R.id.squadsEnergyButton);
        mEnergySelectionTextView = findViewById(R.id.squadsEnergySelectionTextView);
        mFirstScrollView = findViewById(R.id.squadsFirstScrollView);
        mNameTextView = findViewById(R.id.squadsNameTextView);
        mTypeTextView = findViewById(R.id.squadsTypeTextView);
        mCostTextView = findViewById(R.id.squadsCostTextView);
        mEnergyOfThisUnitTextView = findViewById(R.id.squadsEnergyOfThisUnitTextView);
        mNumberOfUnitInformationTextView = findViewById(R.id.squadsNumberOfUnitInformationTextView);
        mWoundsTextView = findViewById(R.id.squadsWoundsTextView);
        mSaveTextView = findViewById(R.id.squadsSaveTextView);
        mDamageTextView = findViewById(R.id.squadsDamageTextView);
        mVelocityOfCannonTextView = findViewById(R.id.squadsVelocityOfCannonTextView);
        mRangeOfCannonInformationTextView = findViewById(R.id.squadsRangeOfCannonInformationTextView);
        mCriticalHitInformationTextView = findViewById(R.id.squadsCriticalHitInformationTextView);
        mVelocityInformationTextView = findViewById(R.id.squadsVelocityInformationTextView);
        mShortInformationTextView = findViewById(R.id.squadsShortInformationTextView);
        mVerticalLineImageView = findViewById(R.id.squadsVerticalLineImageView);
        mSecondScrollView = findViewById(R.id.squadsSecondScrollView);
        mFullInformationTextView = findViewById(R.id.squadsFullInformationTextView);
        mColorButton = findViewById(R.id.squadsColorButton);
        mColorStringImageView = findViewById(R.id.squadsColorStringImageView);
        mDeleteSquad = findViewById(R.id.squadsDeleteSquad);
        mUpgradeButton = findViewById(R.id.squadsUpgradeButton);
        mUnitVideoButton = findViewById(R.id.squadsUnitVideoButton);
        mAutoButton = findViewById(R.id.squadsAutoButton);
        mAdButton = findViewById(R.id.squadsAdButton);
        mBackButton = findViewById(R.id.squadsBackButton);
        mBattleButton = findViewById(R.id.squadsBattleButton);
        mTutorialImageView = findViewById(R.id.squadsTutorialImageView);

        // The unit buttons are the children of the strip in the horizontal scroll view, in slot
        // order. Slot 29 is the player's drone, so the drone button of setEllariButtons is it.
        ViewGroup unitButtons = (ViewGroup) mHorizontalScrollView.getChildAt(0);
        // Casts each of the strip's first 30 children to Button, so the strip must hold at least
        // 30 children, all Buttons, in slot order. A missing child would leave a null slot, and
        // the later background and listener calls on that slot would fail.
        for (int i = 0; i < mButtons.length; i++) {
            mButtons[i] = (Button) unitButtons.getChildAt(i);
        }
        mEllariBigGunsCannonButton = mButtons[29];

        // The same damped sine wobble as the menu's
        for(int i = 0; i < mErrorRotation.length; i++) {
            // Worked values of the error table: i=1 gives 8·sin(1) ≈ 6.7, i=2 gives about 3.6, i=3
            // about 0.38 and i=4 about -1.5, so each tick swings the image to the other side and
            // less far. Entry 0 holds the full 8 directly because sin(i)/i tends to 1 near 0, and
            // dividing at i=0 would give 0/0.
            if(i > 0) mErrorRotation[i] = (float) Math.sin(i) * 8f / i;
            else mErrorRotation[i] = 8f;
            if(i > 0) mTutorialRotation[i] = (float) Math.sin(i) * 3f / i;
            else mTutorialRotation[i] = 3f;
            // Entries 10 to 19 of the tutorial table are zero, so the gentle shake ends after nine
            // ticks with the image upright. Its first step is 3·sin(1) ≈ 2.5 degrees. The error
            // table keeps its small swings up to entry 19.
            if(i > 9) mTutorialRotation[i] = 0f;
        }

        // The background is the menu's, drawn with GL from the bitmaps the menu decoded; it is no
        // game, so the renderer keeps its bitmaps and starts no battle.
        mGWDrawMainActivity = new GWDrawMainActivity(GWActivity.mWidth, GWActivity.mHeight, Constants.mSize);
        mGWDrawMainActivity.mItIsGame = false;
        mGWDrawMainActivity.SetBitmap(Constants.mBitmaps, Constants.mBitmaps.length);
        mGWDrawMainActivity.SetGWGLSurfaceViewMainActivity(mGWGLSurfaceView);

        // Made once here. loadAd's fallback reuses this instance, setting a new listener and
        // loading it again each time.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Side 1 has its own listener for each slot in setEllariButtons, and every other side goes
        // through the shared loop in setSideButtons. Either call sets mScrollMaxInt and
        // mTopImagesId, which MyTimerTask needs from its first tick on.
        if (Constants.mSide == 1) {
            setEllariButtons();
        } else {
            setSideButtons();
        }

        // Paints the stored colour and derives mColorAI before the first frame, so the AI colour
        // is set even if the player never taps the colour button.
        setColor();
        mColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles the colour through 1, 2 and 3: 1%3+1 = 2, 2%3+1 = 3 and 3%3+1 = 1. A
                // value outside that range is also brought into it, for example 5%3+1 = 3. The
                // choice is then saved under key 21 with apply, which writes in the background.
                Constants.mColor = Constants.mColor % 3 + 1;
                setColor();
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putInt(Constants.APP_SETTINGS_KEYS[21], Constants.mColor);
                editor.apply();
            }
        });

        // Upgrade switches the shown unit between its plain and improved stats, which its units in
        // battle take; Delete takes back one of its squads. Both act once a unit is shown.
        mUpgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns while nothing is selected, because the selection -100 would index the
                // mapping array out of range.
                if (mUnitSelectionSerialButtonNumber < 0) return;
                // Looks up the unit behind the selected slot in the slot-to-unit mapping that
                // SetUnitsInformation fills, so the upgrade flag belongs to the unit and not to
                // the slot. Flipping the flag charges or refunds nothing. SetUnitsInformation then
                // repaints the panel with the improved or plain stats and the upgrade button in
                // the matching colour.
                int unit = Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber];
                Constants.mUnitIsImproved[unit] = !Constants.mUnitIsImproved[unit];
                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
            }
        });
        mDeleteSquad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same -100 guard as Upgrade: with no selection, deleteSquadButtonBody would index
                // Constants.mSquadsNumberSelection out of range.
                if (mUnitSelectionSerialButtonNumber >= 0) deleteSquadButtonBody();
            }
        });

        // Switches between the unit's image and its video; the second timer task fades the image.
        mUnitVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the target between image and video, and SecondTimerTask fades toward it
                // while mUnitVideoButtonOn is true. A tap during a running fade reverses the
                // target, and the fade continues from the current alpha.
                mUnitVideoButtonOn = true;
                mItIsMissionImage = !mItIsMissionImage;
            }
        });

        // The auto army picks units of a fraction; the hero side has none.
        if (Constants.mSide != 4) {
            mAutoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    generateRandomUnits();
                }
            });
        } else {
            // On the hero side the auto button is removed from the layout, because
            // generateRandomUnits only picks units for sides 1 to 3.
            mAutoButton.setVisibility(View.GONE);
        }

        // The hero side's ad button shows how many of the three rewards toward the next hero have
        // come in. A counter outside 0 to 2 leaves the background from the layout.
        if (Constants.mSide == 4) {
            switch (Constants.mHeroAdCounter){
                case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
            }
        }
        // The controls stay locked until getReward or failAd gives them back.
        mAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Language 0 gets one loading image and any other language the english one. The ad
                // button, Battle and Back are locked at once, so a second load or leaving the
                // screen cannot overlap the ad. Every end of the ad flow unlocks them again:
                // getReward, failAd, the close callback and the load-failure callback. Back is
                // locked with setEnabled and the other two with setClickable, and the unlocks use
                // the same calls.
                if (Constants.mLanguage == 0) {
                    mAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading);
                } else {
                    mAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading_english);
                }
                mAdButton.setClickable(false);
                mBattleButton.setClickable(false);
                mBackButton.setEnabled(false);
                loadAd();
            }
        });

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the video is showing, Back first switches back to the image, and the back
                // fade in SecondTimerTask waits until that switch has finished. When the image is
                // already shown, the renderer's image flag is cleared at once.
                if (!mItIsMissionImage) {
                    mUnitVideoButtonOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                } else {
                    mGWDrawMainActivity.mIsImageView = false;
                }
                // mBackOn starts the fade-out. mButtonOn starts a 60-tick spin of the background
                // in MainTimerTask's non-battle branch, since mBattleOn is false.
                mBackOn = true;
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1.0f, 4);
                // All three exit buttons are locked, so a second tap cannot restart the spin or
                // start a battle during the fade.
                mBackButton.setClickable(false);
                mBattleButton.setClickable(false);
                mAdButton.setClickable(false);
            }
        });

        mBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same switch from video to image as for Back, but here the renderer's image flag
                // is left to MainTimerTask, which clears it once the battle spin's counter passes
                // 90.
                if (!mItIsMissionImage) {
                    mUnitVideoButtonOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                }
                // mBattleOn together with mButtonOn starts the battle spin in MainTimerTask. Once
                // that spin's counter passes 50 it raises mBattleOnProtocol, and only then does
                // SecondTimerTask begin the battle fade.
                mBattleOn = true;
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1.0f, 4);
                mBattleButton.setClickable(false);
                mBackButton.setClickable(false);
                mAdButton.setClickable(false);
            }
        });

        // Back and Battle take clicks once the fade-in has ended.
        mBackButton.setClickable(false);
        mBattleButton.setClickable(false);

        // Company levels 1 and 2 get timed training hints from MyTimerTask. The single | evaluates
        // both comparisons, which makes no difference here.
        if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
            mItIsTraining = true;
        }

        // Arms the fade-in. It still waits for the renderer's mTimeCounter to pass 90 before any
        // control appears.
        mOnCreateOn = true;
    }

    /**
     * Shows the colour of the player on the colour button and gives the AI another one: 1 gives
     * 3, 2 gives 1 and 3 gives 2 (the first game's pair is 1 and 3).
     */
    private void setColor() {
        // A colour outside 1 to 3 still sets mColorAI but matches no case: mColor 0 gives
        // (0+1)%3+1 = 2, and the button keeps its previous background.
        Constants.mColorAI = (Constants.mColor + 1) % 3 + 1;
        switch (Constants.mColor) {
            case 1: mColorButton.setBackgroundResource(R.drawable.portal_mini_red); break;
            case 2: mColorButton.setBackgroundResource(R.drawable.portal_mini_green); break;
            case 3: mColorButton.setBackgroundResource(R.drawable.portal_mini_blue); break;
        }
    }

    /**
     * Wires the unit buttons of the Drakhkeen (2), Xord (3) and hero (4) sides as
     * setEllariButtons wires Ellari's: a click on the selected unit adds a squad under the same
     * checks and refusal images (unlocked, command points, 20 of the unit, energy, 60 in all,
     * no shield towers in slot 2 on maps 3 and 10); slot 29 takes the drone as
     * mEllariBigGunsCannonButton does. On the hero side a click on the selected hero makes it the
     * player's drone if it is open. Slots past the side's last unit are shrunk to one pixel.
     */
    private void setSideButtons() {
        // Drakhkeen uses slots 0 to 12, thirteen units, matching the cases 0 to 12 of
        // SetUnitsInformation's side 2 branch.
        if (Constants.mSide == 2) {
            mScrollMaxInt = 12;
            mTopImagesId = Constants.mDrackheenTopImagesId;
        }
        // Xord uses slots 0 to 8, nine units, matching the cases 0 to 8 of the side 3 branch.
        if (Constants.mSide == 3) {
            mScrollMaxInt = 8;
            mTopImagesId = Constants.mXordsTopImagesId;
        }
        // The hero side uses slots 0 to 3, the four player drones. A side that is none of 2, 3 and
        // 4 leaves mScrollMaxInt at 0 and mTopImagesId unset.
        if (Constants.mSide == 4) {
            mScrollMaxInt = 3;
            mTopImagesId = Constants.mHiroTopImagesId;
        }

        // Every slot gets a listener, even the slots shrunk further down. The loop index is copied
        // into a final local, so each listener keeps its own slot.
        for (int i = 0; i < mButtons.length; i++) {
            final int index = i;
            mButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a tap on the slot already selected acts. A first tap just scrolls, and
                    // MyTimerTask makes that slot the selection once it is under the strip.
                    if (mUnitSelectionSerialButtonNumber == index) {
                        if (Constants.mSide == 4) {
                            // Choosing an open hero makes it the player's drone and saves it under
                            // key 24. The hero side keeps no squad counts, so "1" marks the chosen
                            // hero. A closed hero shows the lock hint.
                            if (heroIsOpen(index)) {
                                Constants.mPlayersDrone = index;
                                mNumberOfSquadsSelectionTextView.setText("1");
                                SharedPreferences.Editor editor = Constants.mSettings.edit();
                                editor.putInt(Constants.APP_SETTINGS_KEYS[24], Constants.mPlayersDrone);
                                editor.apply();
                            } else {
                                showRefusal(R.drawable.tutorial_unit_block, R.drawable.tutorial_unit_block_english);
                            }
                        } else if (index == 29) {
                            if ((mNumberOfAllSquadsSelection<60)&(mEnergy >0)&(Constants.mSquadsNumberSelection[index] < 20)&(Constants.mCommandPoints >= mComandPointLocal)) {
                                shieldTowerButtonBody();
                            }
                        } else if (index >= unitNumberOfSide()) {
                            showRefusal(R.drawable.tutorial_unit_block, R.drawable.tutorial_unit_block_english);
                        } else if (Constants.mCommandPoints < mComandPointLocal) {
                            showRefusal(R.drawable.tutorial_block_strenght, R.drawable.tutorial_block_strenght_english);
                        } else if (Constants.mSquadsNumberSelection[index] >= 20) {
                            showRefusal(R.drawable.tutorial_block_quantity, R.drawable.tutorial_block_quantity_english);
                        } else if (mEnergy < mEnergyLocal) {
                            showRefusal(R.drawable.tutorial_block_energy, R.drawable.tutorial_block_energy_english);
                        } else if (mNumberOfAllSquadsSelection >= 60) {
                            showRefusal(R.drawable.tutorial_block_max, R.drawable.tutorial_block_max_english);
                        } else if (index == 2 & (Constants.mMap == 3 | Constants.mMap == 10)) {
                            showRefusal(R.drawable.tutorial_block_shield_tower, R.drawable.tutorial_block_shield_tower_english);
                        } else {
                            // Once all checks pass, shieldTowerButtonBody adds the squad and
                            // updates every counter. Storing the button and resetting the counter
                            // then starts the wobble in SecondTimerTask.
                            shieldTowerButtonBody();
                            mDragButton = mButtons[index];
                            mSelectionSquadButtonCounter = 0;
                            mSelectionSquadButtonOn = true;
                        }
                    }
                    // scrollIt does nothing when the tap was on the selected slot, so a purchase
                    // never moves the strip.
                    scrollIt(index);
                }
            });

            if (i <= mScrollMaxInt) {
                if (Constants.mSide == 2) {
                    if (i < Constants.mPlayersValueMaxDrakhkeenUnitNumber) {
                        // The face is found by adding i to the first drawable id, so the faces
                        // must be numbered in slot order. A slot below the open count gets the
                        // green face: with 5 Drakhkeen units open, slots 0 to 4 are green and 5 to
                        // 12 plain.
                        mButtons[i].setBackgroundResource(R.drawable.drakhkeen_drone_button_green + i);
                    } else {
                        mButtons[i].setBackgroundResource(R.drawable.drakhkeen_drone_button + i);
                    }
                }
                if (Constants.mSide == 3) {
                    if (i < Constants.mPlayersValueMaxXordUnitNumber) {
                        mButtons[i].setBackgroundResource(R.drawable.xord_spirit_button_green + i);
                    } else {
                        mButtons[i].setBackgroundResource(R.drawable.xord_spirit_button + i);
                    }
                }
                if (Constants.mSide == 4) {
                    // heroIsOpen chooses green or white. The four-entry arrays are indexed by i,
                    // which the mScrollMaxInt of 3 keeps within 0 to 3.
                    int[] heroButtons = heroIsOpen(i)
                            ? new int[] {R.drawable.hiro_button_green_a, R.drawable.hiro_button_green_b, R.drawable.hiro_button_green_c, R.drawable.hiro_button_green_d}
                            : new int[] {R.drawable.hiro_button_white_a, R.drawable.hiro_button_white_b, R.drawable.hiro_button_white_c, R.drawable.hiro_button_white_d};
                    mButtons[i].setBackgroundResource(heroButtons[i]);
                }
            } else {
                // Slots past the side's last unit get a width of one pixel and no face.
                // MyTimerTask ignores them anyway, since it acts only for x up to mScrollMaxInt.
                ViewGroup.LayoutParams layoutParams = mButtons[i].getLayoutParams();
                layoutParams.width = 1;
                mButtons[i].setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Units of the side that are open: the side's unlock count.
     */
    private int unitNumberOfSide() {
        // Any side other than 2 gets the Xord count. The hero side never reaches this call,
        // because its own branch runs first. Example: with 6 Drakhkeen units open, slots 0 to 5
        // pass and slot 6 gets the lock hint.
        if (Constants.mSide == 2) return Constants.mPlayersValueMaxDrakhkeenUnitNumber;
        return Constants.mPlayersValueMaxXordUnitNumber;
    }

    /**
     * The first hero is open by its own flag; the others by premium or their own flag, as
     * getReward colours them.
     */
    private boolean heroIsOpen(int hero) {
        // Premium opens heroes 1 to 3 at once but not hero 0, which depends only on its own flag.
        // Any index above 3 is judged as hero 3.
        switch (hero) {
            case 0: return Constants.mFirstHiroIsOpen;
            case 1: return Constants.mPlayersValuePremiumIsOpen | Constants.mSecondHiroIsOpen;
            case 2: return Constants.mPlayersValuePremiumIsOpen | Constants.mThirdHiroIsOpen;
            default: return Constants.mPlayersValuePremiumIsOpen | Constants.mFoursHiroIsOpen;
        }
    }

    /**
     * Shows a refusal image (language 0 the first, any other the english one) as every refused
     * click of setEllariButtons does.
     */
    private void showRefusal(int imageId, int englishImageId) {
        // Resetting mTutorialCounter replays the shake and the full 150-tick hold, even when the
        // same hint is already up. mItIsError is left as it is, so a refusal that comes within 20
        // ticks of an ad-failure hint shakes gently.
        if(Constants.mLanguage==0) {
            mTutorialImageView.setImageResource(imageId);
        }else{
            mTutorialImageView.setImageResource(englishImageId);
        }
        mTutorialImageView.setAlpha(1f);
        mTutorialAlpha = 1f;
        mTutorialOn = true;
        mTutorialCounter = 0;
    }

    /**
     * Wires slots 0 to 24 to the Ellari units in the order that SetUnitsInformation's side 1
     * branch loads them, each with the same five checks and refusal hints. It colours each open
     * slot green, wires the drone slot and shrinks slots 25 to 29. getReward calls it again after
     * an unlock, which replaces every listener and repaints the faces.
     */
    private void setEllariButtons() {

        // Remembers the side in Constants.mSideSave. The back fade writes it back into
        // Constants.mSide when the screen is left from the hero side.
        Constants.mSideSave = Constants.mSide;

        // Slot 0 is the unit that SetUnitsInformation loads from EllariDroneDescription. Like
        // every slot below it, a tap first scrolls, and only a tap on the slot already selected
        // runs the checks.
        mButtons[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 0) {
                    // Slot 0 is open as soon as at least one Ellari unit is unlocked. This is the
                    // same test as 0 < mPlayersValueMaxEllariUnitNumber, the form the later slots
                    // use.
                    if (Constants.mPlayersValueMaxEllariUnitNumber > 0) {
                        // The command points must cover mComandPointLocal, the cost of the
                        // selected unit. Equal is enough: 300 points buy a 300-point squad and
                        // leave 0.
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            // At most 20 squads per slot. The index is the selection, which equals
                            // 0 here because of the check above.
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                // mEnergy must be at least mEnergyLocal, so a purchase can bring
                                // the budget to exactly 0 but never below it.
                                if (mEnergy >= mEnergyLocal) {
                                    // The limit of 60 counts the squads bought on this visit
                                    // across all slots, not only this one.
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // The effects come in the order count, total, energy, then
                                        // command points, each followed by its text, so every
                                        // number shown matches the value just changed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        // Constants.mCommandPoints is shared with the rest of the
                                        // game, so the points spent here are gone from the pool
                                        // until a squad is deleted again.
                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Worked example of the format: 12345 points show as "12
                                        // 345", the 12 thousands, a space, then the remainder 345,
                                        // which needs no padding.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores the button for the wobble and restarts the wobble
                                        // from tick 0, so two quick buys give two full wobbles.
                                        mDragButton = mButtons[0];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {


                                        // Refused because 60 squads are already bought. Language 0
                                        // gets the first image, any other language the english
                                        // one.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }

                                        // The hint shows at alpha 1 at once. SecondTimerTask then
                                        // shakes it for 19 ticks, holds it until tick 150 and
                                        // fades it out.
                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }
                                } else {




                                    // Refused for energy: with mEnergy at 20, a unit costing 25
                                    // cannot be bought, even if command points and counts allow
                                    // it.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }

                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {



                                    // Refused because this slot already holds 20 squads; the
                                    // 60-in-all check is not reached.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                    }else{

                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                    }




                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {



                            // Refused because Constants.mCommandPoints is below the unit's cost.
                            // This check comes before the count and energy checks, so it wins when
                            // several would fail.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                            // Slot 0 shows the lock hint only when no Ellari unit is unlocked at
                            // all.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                            }




                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 0 unless it is already selected. From a selection of 3 the
                // strip moves one slot left, to 2, because every scroll is exactly 100 dp.
                scrollIt(0);
            }
        });

        // Green face for an open slot, plain face for a locked one. This runs here once and again
        // whenever getReward reruns setEllariButtons.
        if (Constants.mPlayersValueMaxEllariUnitNumber > 0) {
            mButtons[0].setBackgroundResource(R.drawable.ellari_drone_button_green);
        } else {
            mButtons[0].setBackgroundResource(R.drawable.ellari_drone_button);
        }


        // Slot 1 is loaded from EllariVitaDroneDescription. Its listener follows the same five
        // checks as slot 0's.
        mButtons[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 1) {
                    // Slot 1 opens at two unlocked Ellari units: 1 < 2 passes, while with a single
                    // unit it fails and the lock hint shows.
                    if (1 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Worked example of the 20 cap: a count of 19 becomes 20
                                        // here, and the next tap on slot 1 shows the quantity
                                        // hint.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        // Worked example: with the full 400 and a unit costing 60,
                                        // the budget falls to 340 and the text shows "340".
                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 4056 points show as "4 056": the remainder 56 has two
                                        // digits, so a single 0 pads it to three.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        mDragButton = mButtons[1];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {

                                        // The limit of 60 is checked last of the five, so with 60
                                        // bought the hint appears only when the points, the count
                                        // of 20 and the energy would all still allow a buy.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }

                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {



                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {


                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }



                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {


                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                        // With only one unit unlocked, slot 1 shows the lock hint whatever the
                        // points and the energy.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // A first tap on slot 1 scrolls the strip one slot toward it; the tap that buys
                // comes once MyTimerTask has made slot 1 the selection.
                scrollIt(1);
            }
        });

        // Slot 1 is green from two unlocked units on, the same threshold as its click check.
        if (1 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[1].setBackgroundResource(R.drawable.ellari_vita_drone_button_green);
        } else {
            mButtons[1].setBackgroundResource(R.drawable.ellari_vita_drone_button);
        }


        // Slot 2 is loaded from EllariShieldTowerDescription. It is the only Ellari slot with a
        // map rule.
        mButtons[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 2) {
                    // Slot 2 opens at three unlocked Ellari units.
                    if (2 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // On maps 3 and 10 the five checks above still run first,
                                        // so the shield tower hint shows only when everything else
                                        // would allow a buy. A player on map 3 who is short of
                                        // points sees the strength hint instead. On these maps the
                                        // slot already holds 15 towers given by MyTimerTask's
                                        // first tick.
                                        if((Constants.mMap!=3)&(Constants.mMap!=10)) {

                                            Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                            mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                            mNumberOfAllSquadsSelection++;
                                            mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                            mEnergy = mEnergy - mEnergyLocal;
                                            mEnergySelectionTextView.setText("" + mEnergy);

                                            Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                            // 3007 points show as "3 007": the remainder 7 has one
                                            // digit and is padded with two zeros.
                                            if (Constants.mCommandPoints / 1000 > 0) {
                                                if (Constants.mCommandPoints % 1000 != 0) {
                                                    if (Constants.mCommandPoints % 1000 > 9) {
                                                        if (Constants.mCommandPoints % 1000 > 99) {
                                                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                        } else {
                                                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                        }
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                                }
                                            } else {
                                                mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                            }

                                            // Only the map-allowed path stores the button and
                                            // starts the wobble; the shield tower refusal starts
                                            // no wobble.
                                            mDragButton = mButtons[2];

                                            mSelectionSquadButtonCounter = 0;
                                            mSelectionSquadButtonOn = true;
                                        }else {


                                            // Refused on maps 3 and 10. deleteSquadButtonBody
                                            // refuses the same slot on those maps, so the 15 given
                                            // towers neither grow nor shrink.
                                            if(Constants.mLanguage==0) {
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_shield_tower);
                                            }else{
                                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_shield_tower_english);
                                            }

                                            mTutorialImageView.setAlpha(1f);
                                            mTutorialAlpha = 1f;
                                            mTutorialOn = true;
                                            mTutorialCounter = 0;
                                        }

                                    } else {




                                        // Refused at 60 squads in all, even on a map that allows
                                        // shield towers.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {


                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }

                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 2. From a selection of 0 the strip moves one slot right, to
                // 1, and a second tap is needed to reach 2.
                scrollIt(2);
            }
        });

        // Slot 2 turns green from three unlocked units on.
        if (2 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[2].setBackgroundResource(R.drawable.ellari_shield_tower_button_green);
        } else {
            mButtons[2].setBackgroundResource(R.drawable.ellari_shield_tower_button);
        }

        // Slot 3 is loaded from EllariTankDescription.
        mButtons[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 3) {
                    // Slot 3 opens at four unlocked units. The unlock check comes first, so a
                    // locked slot never shows a points or energy hint.
                    if (3 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // The count goes up only after all five checks have
                                        // passed, so a refused tap leaves every number unchanged.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        // Energy is charged at the selected unit's mEnergyLocal.
                                        // Example: 400 with a cost of 50 leaves 350, and eight
                                        // such squads use the budget up exactly.
                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 2000 points show as "2 000": the remainder is 0, so
                                        // three zeros follow the thousands.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // The wobble targets slot 3's button, while the texts
                                        // wobble with the error table.
                                        mDragButton = mButtons[3];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {




                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Refused for energy: after eight squads costing 50, mEnergy
                                    // is 0, and a ninth tap shows this hint.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }

                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 3 unless it is already selected.
                scrollIt(3);
            }
        });

        // Slot 3 turns green from four unlocked units on.
        if (3 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[3].setBackgroundResource(R.drawable.ellari_tank_button_green);
        } else {
            mButtons[3].setBackgroundResource(R.drawable.ellari_tank_button);
        }

        // Slot 4 is loaded from EllariShieldDroneDescription.
        mButtons[4].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 4) {
                    // Slot 4 opens at five unlocked units.
                    if (4 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // The counter text shows the new count of this slot right
                                        // away; MyTimerTask shows the same value again whenever
                                        // slot 4 is selected later.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 999 points stay below a thousand and show as plain
                                        // "999", without a space.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 4's button for the wobble, which
                                        // SecondTimerTask runs on the UI thread.
                                        mDragButton = mButtons[4];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {




                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                // Refused because slot 4 holds 20 squads. Deleting one with the
                                // delete button lets the next tap buy again.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 4 unless it is already selected.
                scrollIt(4);
            }
        });

        // Slot 4 turns green from five unlocked units on.
        if (4 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[4].setBackgroundResource(R.drawable.ellari_shield_drone_button_green);
        } else {
            mButtons[4].setBackgroundResource(R.drawable.ellari_shield_drone_button);
        }


        // Slot 5 is loaded from EllariDeltaDroneDescription.
        mButtons[5].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 5) {
                    // Slot 5 opens at six unlocked units.
                    if (5 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Raises slot 5's entry of the shared
                                        // Constants.mSquadsNumberSelection, the count that the
                                        // rest of the game reads per slot.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 1100 points show as "1 100": the remainder 100 has three
                                        // digits and is shown unpadded.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 5's button and restarts the wobble.
                                        mDragButton = mButtons[5];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {


                                        // Refused because 60 squads are already bought in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }






                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    // Refused because mEnergy is below this unit's mEnergyLocal.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            // Refused because the command points are below this unit's cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {



                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 5 unless it is already selected.
                scrollIt(5);
            }
        });

        // Slot 5 turns green from six unlocked units on.
        if (5 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[5].setBackgroundResource(R.drawable.ellari_delta_drone_button_green);
        } else {
            mButtons[5].setBackgroundResource(R.drawable.ellari_delta_drone_button);
        }


        // Slot 6 is loaded from EllariTetaDroneDescription.
        mButtons[6].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 6) {
                    // Slot 6 opens at seven unlocked units.
                    if (6 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // From here the purchase runs exactly as in slot 0, with
                                        // the count, total, energy and points changed in that
                                        // order.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 10010 points show as "10 010": the remainder 10 gets one
                                        // leading 0.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 6's button for the wobble.
                                        mDragButton = mButtons[6];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }



                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {



                                    // Refused for energy. Energy is checked after the count of 20,
                                    // so a full slot shows the quantity hint instead.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {





                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Refused because fewer than seven units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }

                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }


                }

                // Scrolls toward slot 6 unless it is already selected.
                scrollIt(6);
            }
        });

        // Slot 6 turns green from seven unlocked units on.
        if (6 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[6].setBackgroundResource(R.drawable.ellari_teta_drone_button_green);
        } else {
            mButtons[6].setBackgroundResource(R.drawable.ellari_teta_drone_button);
        }


        // Slot 7 is loaded from EllariSigmaDroneDescription.
        mButtons[7].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 7) {
                    // Slot 7 opens at eight unlocked units.
                    if (7 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Worked example of the total: with 59 bought, this buy
                                        // makes 60, and any later buy on any slot shows the max
                                        // hint.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 1009 points show as "1 009": a one-digit remainder gets
                                        // two leading zeros.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 7's button for the wobble.
                                        mDragButton = mButtons[7];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {





                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {




                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {




                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 7 unless it is already selected.
                scrollIt(7);
            }
        });

        // Slot 7 turns green from eight unlocked units on.
        if (7 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[7].setBackgroundResource(R.drawable.ellari_sigma_drone_button_green);
        } else {
            mButtons[7].setBackgroundResource(R.drawable.ellari_sigma_drone_button);
        }


        // Slot 8 is loaded from EllariRaiderDescription.
        mButtons[8].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 8) {
                    // Slot 8 opens at nine unlocked units.
                    if (8 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // The shared per-slot count goes up by one;
                                        // deleteSquadButtonBody is the only path on this screen
                                        // that lowers it.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 25099 points show as "25 099": the remainder 99 has two
                                        // digits, so one 0 pads it.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 8's button for the wobble.
                                        mDragButton = mButtons[8];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {





                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        // Refused because fewer than nine units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 8 unless it is already selected.
                scrollIt(8);
            }
        });

        // Slot 8 turns green from nine unlocked units on.
        if (8 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[8].setBackgroundResource(R.drawable.ellari_raider_button_green);
        } else {
            mButtons[8].setBackgroundResource(R.drawable.ellari_raider_button);
        }


        // Slot 9 is loaded from EllariStingerTankDescription.
        mButtons[9].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 9) {
                    // Slot 9 opens at ten unlocked units.
                    if (9 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 9 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 0 points show as "0", because the below-a-thousand
                                        // branch prints the remainder, which is 0.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 9's button for the wobble.
                                        mDragButton = mButtons[9];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {





                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {







                                // Refused because slot 9 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {




                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 9 unless it is already selected.
                scrollIt(9);
            }
        });

        // Slot 9 turns green from ten unlocked units on.
        if (9 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[9].setBackgroundResource(R.drawable.ellari_stinger_tank_button_green);
        } else {
            mButtons[9].setBackgroundResource(R.drawable.ellari_stinger_tank_button);
        }


        // Slot 10 is loaded from EllariGradTankDescription.
        mButtons[10].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 10) {
                    // Slot 10 opens at eleven unlocked units.
                    if (10 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 10 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 5500 points show as "5 500".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 10's button for the wobble.
                                        mDragButton = mButtons[10];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;

                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {




                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {





                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {





                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 10 unless it is already selected.
                scrollIt(10);
            }
        });

        // Slot 10 turns green from eleven unlocked units on.
        if (10 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[10].setBackgroundResource(R.drawable.ellari_grad_tank_button_green);
        } else {
            mButtons[10].setBackgroundResource(R.drawable.ellari_grad_tank_button);
        }


        // Slot 11 is loaded from EllariTankWithRocetLauncherDescription.
        mButtons[11].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 11) {
                    // Slot 11 opens at twelve unlocked units.
                    if (11 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 11 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 1000 points show as "1 000": one thousand, a space, and
                                        // three zeros for the remainder 0.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 11's button for the wobble.
                                        mDragButton = mButtons[11];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {







                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {







                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Refused because fewer than twelve units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 11 unless it is already selected.
                scrollIt(11);
            }
        });

        // Slot 11 turns green from twelve unlocked units on.
        if (11 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[11].setBackgroundResource(R.drawable.ellari_tank_whith_rocket_launcher_button_green);
        } else {
            mButtons[11].setBackgroundResource(R.drawable.ellari_tank_whith_rocket_launcher_button);
        }


        // Slot 12 is loaded from EllariRocetTankDescription.
        mButtons[12].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 12) {
                    // Slot 12 opens at thirteen unlocked units.
                    if (12 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 12 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 60 points stay below a thousand and show as "60",
                                        // without padding.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 12's button for the wobble.
                                        mDragButton = mButtons[12];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Refused because slot 12 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 12 unless it is already selected.
                scrollIt(12);
            }
        });

        // Slot 12 turns green from thirteen unlocked units on.
        if (12 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[12].setBackgroundResource(R.drawable.ellari_rocket_tank_button_green);
        } else {
            mButtons[12].setBackgroundResource(R.drawable.ellari_rocket_tank_button);
        }


        // Slot 13 is loaded from EllariCommanderDescription.
        mButtons[13].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 13) {
                    // Slot 13 opens at fourteen unlocked units.
                    if (13 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 13 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 100000 points show as "100 000": 100 thousands and a
                                        // zero remainder.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 13's button for the wobble.
                                        mDragButton = mButtons[13];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {







                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {







                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 13 unless it is already selected.
                scrollIt(13);
            }
        });

        // Slot 13 turns green from fourteen unlocked units on.
        if (13 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[13].setBackgroundResource(R.drawable.ellari_commander_button_green);
        } else {
            mButtons[13].setBackgroundResource(R.drawable.ellari_commander_button);
        }


        // Slot 14 is loaded from EllariSecondCommanderDescription.
        mButtons[14].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 14) {
                    // Slot 14 opens at fifteen unlocked units.
                    if (14 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 14 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 7201 points show as "7 201".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 14's button for the wobble.
                                        mDragButton = mButtons[14];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Refused because fewer than fifteen units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 14 unless it is already selected.
                scrollIt(14);
            }
        });

        // Slot 14 turns green from fifteen unlocked units on.
        if (14 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[14].setBackgroundResource(R.drawable.ellari_second_commander_button_green);
        } else {
            mButtons[14].setBackgroundResource(R.drawable.ellari_second_commander_button);
        }


        // Slot 15 is loaded from EllariSocolTankDescription.
        mButtons[15].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 15) {
                    // Slot 15 opens at sixteen unlocked units.
                    if (15 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 15 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 18040 points show as "18 040": the remainder 40 gets one
                                        // leading 0.
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 15's button for the wobble.
                                        mDragButton = mButtons[15];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Refused because slot 15 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 15 unless it is already selected.
                scrollIt(15);
            }
        });

        // Slot 15 turns green from sixteen unlocked units on.
        if (15 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[15].setBackgroundResource(R.drawable.ellari_socol_tank_button_green);
        } else {
            mButtons[15].setBackgroundResource(R.drawable.ellari_socol_tank_button);
        }


        // Slot 16 is loaded from EllariHeavyTankDescription.
        mButtons[16].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 16) {
                    // Slot 16 opens at seventeen unlocked units.
                    if (16 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 16 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 1001 points show as "1 001".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 16's button for the wobble.
                                        mDragButton = mButtons[16];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 16 unless it is already selected.
                scrollIt(16);
            }
        });

        // Slot 16 turns green from seventeen unlocked units on.
        if (16 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[16].setBackgroundResource(R.drawable.ellari_havy_tank_button_green);
        } else {
            mButtons[16].setBackgroundResource(R.drawable.ellari_havy_tank_button);
        }


        // Slot 17 is loaded from EllariArtilleryTankDescription.
        mButtons[17].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 17) {
                    // Slot 17 opens at eighteen unlocked units.
                    if (17 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 17 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 3333 points show as "3 333".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 17's button for the wobble.
                                        mDragButton = mButtons[17];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Refused because fewer than eighteen units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 17 unless it is already selected.
                scrollIt(17);
            }
        });

        // Slot 17 turns green from eighteen unlocked units on.
        if (17 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[17].setBackgroundResource(R.drawable.ellari_artillery_tank_button_green);
        } else {
            mButtons[17].setBackgroundResource(R.drawable.ellari_artillery_tank_button);
        }


        // Slot 18 is loaded from EllariTeleportTankDescription.
        mButtons[18].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 18) {
                    // Slot 18 opens at nineteen unlocked units.
                    if (18 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 18 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 9090 points show as "9 090".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 18's button for the wobble.
                                        mDragButton = mButtons[18];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Refused because slot 18 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 18 unless it is already selected.
                scrollIt(18);
            }
        });

        // Slot 18 turns green from nineteen unlocked units on.
        if (18 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[18].setBackgroundResource(R.drawable.ellari_teleport_tank_button_green);
        } else {
            mButtons[18].setBackgroundResource(R.drawable.ellari_teleport_tank_button);
        }

        // Slot 19 is loaded from EllariSuicideDroneDescription.
        mButtons[19].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mUnitSelectionSerialButtonNumber == 19) {
                    // Slot 19 opens at twenty unlocked units.
                    if (19 < Constants.mPlayersValueMaxEllariUnitNumber) {
                        if (Constants.mCommandPoints >= mComandPointLocal) {
                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {
                                if (mEnergy >= mEnergyLocal) {
                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 19 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 45 points show as "45".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 19's button for the wobble.
                                        mDragButton = mButtons[19];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }


                // Scrolls toward slot 19 unless it is already selected.
                scrollIt(19);
            }
        });

        // Slot 19 turns green from twenty unlocked units on.
        if (19 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[19].setBackgroundResource(R.drawable.ellari_suicide_drone_button_green);
        } else {
            mButtons[19].setBackgroundResource(R.drawable.ellari_suicide_drone_button);
        }


        // Slot 20 is loaded from EllariBubbleDroneDescription.
        mButtons[20].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 20) {

                    // Slot 20 opens at twenty-one unlocked units.
                    if (20 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 20 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Worked example: 2500 points minus a cost of 600 leave
                                        // 1900, shown as "1 900".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 20's button for the wobble.
                                        mDragButton = mButtons[20];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Refused because fewer than twenty-one units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 20 unless it is already selected.
                scrollIt(20);
            }
        });

        // Slot 20 turns green from twenty-one unlocked units on.
        if (20 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[20].setBackgroundResource(R.drawable.ellari_bubble_drone_button_green);
        } else {
            mButtons[20].setBackgroundResource(R.drawable.ellari_bubble_drone_button);
        }


        // Slot 21 is loaded from EllariDroneCommanderDescription.
        mButtons[21].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 21) {

                    // Slot 21 opens at twenty-two unlocked units.
                    if (21 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 21 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // Worked example: 1200 points minus a cost of 250 leave
                                        // 950, which drops below a thousand and shows as a plain
                                        // "950".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 21's button for the wobble.
                                        mDragButton = mButtons[21];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                // Refused because slot 21 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 21 unless it is already selected.
                scrollIt(21);
            }
        });

        // Slot 21 turns green from twenty-two unlocked units on.
        if (21 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[21].setBackgroundResource(R.drawable.ellari_drone_commander_button_green);
        } else {
            mButtons[21].setBackgroundResource(R.drawable.ellari_drone_commander_button);
        }


        // Slot 22 is loaded from EllariGammaDroneDescription.
        mButtons[22].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 22) {

                    // Slot 22 opens at twenty-three unlocked units.
                    if (22 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 22 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 11000 points show as "11 000".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 22's button for the wobble.
                                        mDragButton = mButtons[22];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    // Refused for energy.
                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            // Refused because the command points are below the cost.
                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 22 unless it is already selected.
                scrollIt(22);
            }
        });

        // Slot 22 turns green from twenty-three unlocked units on.
        if (22 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[22].setBackgroundResource(R.drawable.ellari_gamma_drone_button_green);
        } else {
            mButtons[22].setBackgroundResource(R.drawable.ellari_gamma_drone_button);
        }


        // Slot 23 is loaded from EllariBigArtilleryCannonDescription.
        mButtons[23].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 23) {

                    // Slot 23 opens at twenty-four unlocked units.
                    if (23 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 23 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 6005 points show as "6 005".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 23's button for the wobble.
                                        mDragButton = mButtons[23];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {






                                        // Refused at the limit of 60 in all.
                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {






                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {






                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {






                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {






                        // Refused because fewer than twenty-four units are unlocked.
                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 23 unless it is already selected.
                scrollIt(23);
            }
        });

        // Slot 23 turns green from twenty-four unlocked units on.
        if (23 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[23].setBackgroundResource(R.drawable.ellari_big_artillary_cannon_green);
        } else {
            mButtons[23].setBackgroundResource(R.drawable.ellari_big_artillary_cannon);
        }


        // Slot 24, the last Ellari slot, is loaded from EllariBigGunsCannonDescription.
        mButtons[24].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mUnitSelectionSerialButtonNumber == 24) {

                    // Slot 24 opens at twenty-five unlocked units.
                    if (24 < Constants.mPlayersValueMaxEllariUnitNumber) {

                        if (Constants.mCommandPoints >= mComandPointLocal) {

                            if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20) {

                                if (mEnergy >= mEnergyLocal) {

                                    if (mNumberOfAllSquadsSelection < 60) {

                                        // Adds one squad at slot 24 after all checks have passed.
                                        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                                        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                                        mNumberOfAllSquadsSelection++;
                                        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                                        mEnergy = mEnergy - mEnergyLocal;
                                        mEnergySelectionTextView.setText("" + mEnergy);

                                        Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                                        // 123456 points show as "123 456". Only one space is ever
                                        // put in: 1000000 would show as "1000 000".
                                        if (Constants.mCommandPoints / 1000 > 0) {
                                            if (Constants.mCommandPoints % 1000 != 0) {
                                                if (Constants.mCommandPoints % 1000 > 9) {
                                                    if (Constants.mCommandPoints % 1000 > 99) {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                                    } else {
                                                        mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                                    }
                                                } else {
                                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                                                }
                                            } else {
                                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                                            }
                                        } else {
                                            mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                                        }

                                        // Stores slot 24's button for the wobble.
                                        mDragButton = mButtons[24];

                                        mSelectionSquadButtonCounter = 0;
                                        mSelectionSquadButtonOn = true;
                                    } else {

                                        if(Constants.mLanguage==0) {
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max);
                                        }else{
                                            mTutorialImageView.setImageResource(R.drawable.tutorial_block_max_english);
                                        }


                                        mTutorialImageView.setAlpha(1f);
                                        mTutorialAlpha = 1f;
                                        mTutorialOn = true;
                                        mTutorialCounter = 0;
                                    }


                                } else {

                                    if(Constants.mLanguage==0) {
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy);
                                    }else{
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_block_energy_english);
                                    }


                                    mTutorialImageView.setAlpha(1f);
                                    mTutorialAlpha = 1f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                }
                            } else {

                                // Refused because slot 24 holds 20 squads.
                                if(Constants.mLanguage==0) {
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity);
                                }else{
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_block_quantity_english);
                                }


                                mTutorialImageView.setAlpha(1f);
                                mTutorialAlpha = 1f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;
                            }
                        } else {

                            if(Constants.mLanguage==0) {
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght);
                            }else{
                                mTutorialImageView.setImageResource(R.drawable.tutorial_block_strenght_english);
                            }


                            mTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mTutorialCounter = 0;
                        }
                    } else {

                        if(Constants.mLanguage==0) {
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block);
                        }else{
                            mTutorialImageView.setImageResource(R.drawable.tutorial_unit_block_english);
                        }


                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                    }



                }

                // Scrolls toward slot 24 unless it is already selected. It is the rightmost slot
                // MyTimerTask acts on.
                scrollIt(24);
            }
        });

        // Slot 24 turns green from twenty-five unlocked units on.
        if (24 < Constants.mPlayersValueMaxEllariUnitNumber) {
            mButtons[24].setBackgroundResource(R.drawable.ellari_big_guns_cannon_green);
        } else {
            mButtons[24].setBackgroundResource(R.drawable.ellari_big_guns_cannon);
        }


        // Slot 24 is the last one in use. MyTimerTask acts for x from 0 to 24, and
        // generateRandomUnits divides by 24 - 2 = 22.
        mScrollMaxInt = 24;

        // The Ellari image table, which needs entries 0 to 24.
        mTopImagesId= Constants.mEllariTopImagesId;


        // Adds squads for index 29, the drone. onCreate makes this button mButtons[29], which is
        // shrunk below.
        mEllariBigGunsCannonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A buy needs all of these: slot 29 selected, fewer than 60 in all, energy above
                // 0, fewer than 20 drones, and points covering the cost. A failure shows no hint,
                // and a success starts no wobble and no scroll.
                if ((mUnitSelectionSerialButtonNumber == 29)&(mNumberOfAllSquadsSelection<60)&(mEnergy >0)&(Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] < 20)&(Constants.mCommandPoints >= mComandPointLocal)) {

                    Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
                    mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                    mNumberOfAllSquadsSelection++;
                    mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

                    mEnergy = mEnergy - mEnergyLocal;
                    mEnergySelectionTextView.setText("" + mEnergy);

                    Constants.mCommandPoints = Constants.mCommandPoints - mComandPointLocal;

                    // Same thousands format as the other slots, shown after the drone's cost has
                    // been taken.
                    if (Constants.mCommandPoints / 1000 > 0) {
                        if (Constants.mCommandPoints % 1000 != 0) {
                            if (Constants.mCommandPoints % 1000 > 9) {
                                if (Constants.mCommandPoints % 1000 > 99) {
                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " " + Constants.mCommandPoints % 1000);
                                } else {
                                    mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 0" + Constants.mCommandPoints % 1000);
                                }
                            } else {
                                mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 00" + Constants.mCommandPoints % 1000);
                            }
                        } else {
                            mComandPointsTextView.setText(Constants.mCommandPoints / 1000 + " 000");
                        }
                    } else {
                        mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
                    }
                }
            }
        });


        // Unused button slots are shrunk to a width of one pixel.
        for(int i=25;i<mButtons.length;i++) {
            // Slots 25 to 29 are shrunk, the drone slot 29 among them, so only code reaches the
            // drone through callOnClick.
            ViewGroup.LayoutParams layoutParams = mButtons[i].getLayoutParams();

            layoutParams.width = 1;
            mButtons[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * Null-safe equality: false when either side is null, so a load error without a message never
     * takes the interstitial fallback.
     */
    private boolean myEquals(String a, String b){
        if(a!=null&&b!=null){ return a.equals(b); } else { return false; }
    }

    /**
     * Called from the rewarded callback and from the interstitial's click and close callbacks.
     * Sides 1 to 3 open one more unit, while the hero side counts one reward toward the next hero.
     * It then saves the progress, recolours the strip and, on every call, unlocks the ad button
     * and Back, and Battle outside the hero side.
     */
    private void getReward(){
        // Guards against granting twice for one ad. getReward sets it false and onRewardedAdClosed
        // or the interstitial's onAdClosed sets it back to true. A call made while it is false
        // only re-enables the controls.
        if (mItIsFirstPlus) {
            if(Constants.mSide==1) {
                // Raising the open count by one opens the slot at index new count - 1, and the
                // scroll brings it under the strip. With 6 units open the strip goes to 150 +
                // 5·100 = 650 dp, and MyTimerTask reads (650 - 20)/100 - 1 = 5.
                Constants.mPlayersValueMaxEllariUnitNumber += 1;
                mHorizontalScrollView.setScrollX(pxFromDp(150 + (Constants.mPlayersValueMaxEllariUnitNumber-1)*100));
                // The new-unit flag is read by the fade-in notice and by MyTimerTask's first-tick
                // scroll, and onPause clears it in memory.
                Constants.mNewUnitEllariIsOpen = true;
                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
            }
            if(Constants.mSide==2) {
                Constants.mPlayersValueMaxDrakhkeenUnitNumber += 1;
                mHorizontalScrollView.setScrollX(pxFromDp(150 + (Constants.mPlayersValueMaxDrakhkeenUnitNumber-1)*100));
                Constants.mNewUnitDrackheenIsOpen = true;
                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
            }
            if(Constants.mSide==3) {
                Constants.mPlayersValueMaxXordUnitNumber += 1;
                mHorizontalScrollView.setScrollX(pxFromDp(150 + (Constants.mPlayersValueMaxXordUnitNumber-1)*100));
                Constants.mNewUnitXordsIsOpen = true;
                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
            }
            if(Constants.mSide==4) {
                // Three rewards open one hero. A counter of 2 becomes 3 and passes the > 2 test,
                // the next closed hero in the order second, third, fourth is opened, and the
                // counter starts again at 0. With the second and third already open, the fourth
                // flag is set, even if it was already set.
                Constants.mHeroAdCounter++;
                if(Constants.mHeroAdCounter>2){
                    if(!Constants.mSecondHiroIsOpen){
                        Constants.mSecondHiroIsOpen = true;
                    } else {
                        if(!Constants.mThirdHiroIsOpen) {
                            Constants.mThirdHiroIsOpen = true;
                        } else {
                            Constants.mFoursHiroIsOpen = true;
                        }
                    }
                    Constants.mHeroAdCounter = 0;
                    // The hero side shows the new-unit notice and plays the success sound only on
                    // the reward that opens a hero. The first two rewards only change the counter
                    // image below.
                    if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open); } else { mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english); }
                    mTutorialImageView.setAlpha(1f);
                    mTutorialAlpha = 1f;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS,1.0f,5);
                }
                switch (Constants.mHeroAdCounter){
                    case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                    case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                    case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                }
            }
            // Every reward on sides 1 to 3 opens a unit, so each one shows the notice and plays
            // the success sound.
            if(Constants.mSide!=4) {
                if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open); } else { mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english); }
                mTutorialImageView.setAlpha(1f);
                mTutorialAlpha = 1f;
                mTutorialOn = true;
                mTutorialCounter = 0;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS,1.0f,5);
            }
            // All three unlock counts, the three hero flags and the hero counter are saved on
            // every reward, whichever side changed. apply writes them in the background.
            SharedPreferences.Editor editorAppSettings = Constants.mSettings.edit();
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[18], Constants.mSecondHiroIsOpen);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[19], Constants.mThirdHiroIsOpen);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[20], Constants.mFoursHiroIsOpen);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[30], Constants.mHeroAdCounter);
            editorAppSettings.apply();
            // Repaints the Xord faces with the new count, using the same id arithmetic as
            // setSideButtons, so the newly opened slot turns green.
            if(Constants.mSide==(3)) { // Xords units
                for (int i = 0; i <= mScrollMaxInt; i++) {
                    if (i < Constants.mPlayersValueMaxXordUnitNumber) {
                        mButtons[i].setBackgroundResource(R.drawable.xord_spirit_button_green+i);
                    } else {
                        mButtons[i].setBackgroundResource(R.drawable.xord_spirit_button+i);
                    }
                }
            }
            if(Constants.mSide==(2)) { // Drackeens units
                for (int i = 0; i <= mScrollMaxInt; i++) {
                    if (i < Constants.mPlayersValueMaxDrakhkeenUnitNumber) {
                        mButtons[i].setBackgroundResource(R.drawable.drakhkeen_drone_button_green+i);
                    } else {
                        mButtons[i].setBackgroundResource(R.drawable.drakhkeen_drone_button+i);
                    }
                }
            }
            // Ellari faces are repainted by running setEllariButtons again, which also
            // re-registers all of its listeners and shrinks slots 25 to 29 once more.
            if (Constants.mSide == (1)) { // Ellari units
                setEllariButtons();
            }
            // Hero faces follow the same rule as heroIsOpen: premium or the hero's own flag for
            // heroes 1 to 3, and the own flag alone for hero 0.
            if(Constants.mSide==(4)) { // Hiros units
                if(Constants.mFirstHiroIsOpen) {
                    mButtons[0].setBackgroundResource(R.drawable.hiro_button_green_a);
                } else {
                    mButtons[0].setBackgroundResource(R.drawable.hiro_button_white_a);
                }
                if(Constants.mPlayersValuePremiumIsOpen|Constants.mSecondHiroIsOpen) {
                    mButtons[1].setBackgroundResource(R.drawable.hiro_button_green_b);
                } else {
                    mButtons[1].setBackgroundResource(R.drawable.hiro_button_white_b);
                }
                if(Constants.mPlayersValuePremiumIsOpen|Constants.mThirdHiroIsOpen) {
                    mButtons[2].setBackgroundResource(R.drawable.hiro_button_green_c);
                } else {
                    mButtons[2].setBackgroundResource(R.drawable.hiro_button_white_c);
                }
                if(Constants.mPlayersValuePremiumIsOpen|Constants.mFoursHiroIsOpen) {
                    mButtons[3].setBackgroundResource(R.drawable.hiro_button_green_d);
                } else {
                    mButtons[3].setBackgroundResource(R.drawable.hiro_button_white_d);
                }
            }
            mItIsFirstPlus = false;
        }
        // Reached on every call, including one that grants nothing, so the locks set by the ad
        // button are always lifted. Battle stays locked on the hero side.
        mAdButton.setClickable(true);
        if (Constants.mSide != 4) mBattleButton.setClickable(true);
        mBackButton.setEnabled(true);
    }

    /**
     * Ends an ad attempt without a reward. It resets the ad button from its loading image, lifts
     * the locks set by the ad button and shows the display-failure hint with the gentle shake.
     */
    private void failAd(){
        if(Constants.mSide==1) {
            mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
        }
        if(Constants.mSide==2) {
            mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
        }
        if(Constants.mSide==3) {
            mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
        }
        if(Constants.mSide==4) {
            switch (Constants.mHeroAdCounter){
                case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
            }
        }
        mAdButton.setClickable(true);
        if (Constants.mSide != 4) mBattleButton.setClickable(true);
        mBackButton.setEnabled(true);
        if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.ad_fail_display_tutorial); } else mTutorialImageView.setImageResource(R.drawable.ad_fail_display_tutorial_english);
        mTutorialImageView.setAlpha(1f);
        mTutorialAlpha = 1f;
        // Selects the gentle shake for this hint; SecondTimerTask sets the flag back to true after
        // 20 ticks.
        mItIsError = false;
        mTutorialOn = true;
        mTutorialCounter = 0;
    }

    /**
     * Shows the rewarded ad if it has loaded, and goes straight to failAd otherwise.
     * onRewardedAdLoaded is its only caller in this class.
     */
    public void showAd(){
        if (mRewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) { // Video completed
                    // The reward comes first and the analytics event second, so a failing report
                    // cannot hold back the unlock.
                    getReward();
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Success, SquadsSelectionActivity.this);
                }

                @Override
                public void onRewardedAdOpened() { // Video started showing
                    super.onRewardedAdOpened();
                    // Replaces the loading image once the video starts; on the hero side the image
                    // shows the current counter.
                    if(Constants.mSide==1) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==2) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==3) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==4) {
                        switch (Constants.mHeroAdCounter){
                            case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                            case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                            case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                        }
                    }
                }

                @Override
                public void onRewardedAdClosed() { // Video closed
                    super.onRewardedAdClosed();
                    if(Constants.mSide==1) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==2) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==3) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==4) {
                        switch (Constants.mHeroAdCounter){
                            case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                            case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                            case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                        }
                    }
                    // If no reward was granted during this show, mItIsFirstPlus is still true, and
                    // the closed-early hint is shown and reported. If getReward did run, the flag
                    // is armed again for the next ad.
                    if (mItIsFirstPlus) {
                        if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.ad_fail_close_tutorial); } else { mTutorialImageView.setImageResource(R.drawable.ad_fail_close_tutorial_english); }
                        mTutorialImageView.setAlpha(1f);
                        mTutorialAlpha = 1f;
                        mItIsError = false;
                        mTutorialOn = true;
                        mTutorialCounter = 0;
                        GWActivity.eventYandexMetrica(Constants.mYandexEvent_RewardedAd_AppExit, SquadsSelectionActivity.this);
                    } else {
                        mItIsFirstPlus = true;
                    }
                    // Lifts the locks in both cases, so closing the ad always gives the controls
                    // back.
                    mAdButton.setClickable(true);
                    if (Constants.mSide != 4) mBattleButton.setClickable(true);
                    mBackButton.setEnabled(true);
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) { // Video view error
                    super.onRewardedAdFailedToShow(adError);
                    // A video that fails to show ends like a load that never happened: failAd
                    // restores the button and shows its hint.
                    failAd();
                }
            };
            mRewardedAd.show(this, adCallback);
        } else { // Video not loaded
            failAd();
        }
    }

    /**
     * Builds a new RewardedAd on every tap of the ad button and loads it. The load callback either
     * shows the ad at once or ends the attempt, and each of those ends lifts the locks.
     */
    public void loadAd() {
        // Worked example: the first tap of this visit loads the first unit id, with no fallback.
        // The second and every later tap load the other id and set mIsInterstitialAd, which allows
        // the fallback below.
        if( mFirstLoadAd ) {
            mRewardedAd = new RewardedAd(this,"ca-app-pub-0000000000000000/0000000000");
            mFirstLoadAd = false;
        } else {
            mRewardedAd = new RewardedAd(this,"ca-app-pub-0000000000000000/1111111111");
            mIsInterstitialAd = true;
        }
        RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() { // Video loaded
                super.onRewardedAdLoaded();
                // The ad is shown as soon as it has loaded, so the player sees no separate "ready"
                // state.
                showAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) { // Video load error
                super.onRewardedAdFailedToLoad(adError);
                GWActivity.eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Error,SquadsSelectionActivity.this);
                // The fallback runs only for a later load whose error message is exactly "No ad
                // config.". Any other error, or any error on the first load, takes the else branch
                // with the no-internet hint.
                if( mIsInterstitialAd && myEquals(adError.getMessage(),"No ad config.") ) { // Fall back to an interstitial ad when no rewarded ad config is available
                    // A new listener replaces the previous one on every fallback, so only the
                    // callbacks of the current attempt act.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() { // Interstitial ad loaded, video showing
                            // The interstitial is shown as soon as it has loaded, just as the
                            // rewarded ad is.
                            mInterstitialAd.show();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Instead_RewardedAd,SquadsSelectionActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) { // Load error
                            // An interstitial that fails to load ends the attempt through failAd,
                            // which lifts the locks and shows its hint.
                            failAd();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Error,SquadsSelectionActivity.this);
                        }

                        @Override
                        public void onAdOpened() { // Video start
                            if(Constants.mSide==1) {
                                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                            }
                            if(Constants.mSide==2) {
                                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                            }
                            if(Constants.mSide==3) {
                                mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                            }
                            if(Constants.mSide==4) {
                                switch (Constants.mHeroAdCounter){
                                    case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                                    case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                                    case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                                }
                            }
                        }

                        @Override
                        public void onAdClicked() { // Ad clicked, getReward()
                            // Worked trace: a click calls getReward, which grants the reward and
                            // clears mItIsFirstPlus. The later close calls getReward again, which
                            // then only lifts the locks, and arms the flag again. Without a click,
                            // the close alone grants the reward.
                            getReward();
                        }

                        @Override
                        public void onAdLeftApplication() { // User left the app, failAd()
                            // Leaving the app through the ad shows the failure hint and lifts the
                            // locks. A click just before it has already granted the reward, since
                            // the click calls getReward.
                            failAd();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit,SquadsSelectionActivity.this);
                        }

                        @Override
                        public void onAdClosed() { // Video close, getReward()
                            getReward();
                            // Arms the one-reward guard again after getReward, ready for the next
                            // ad.
                            mItIsFirstPlus = true;
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success,SquadsSelectionActivity.this);
                        }
                    });
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    // Restores the ad button's image for the side before the no-internet hint.
                    if(Constants.mSide==1) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==2) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==3) {
                        mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad);
                    }
                    if(Constants.mSide==4) {
                        switch (Constants.mHeroAdCounter){
                            case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                            case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                            case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                        }
                    }
                    // Lifts the locks here directly, because this branch does not go through
                    // failAd.
                    mAdButton.setClickable(true);
                    if (Constants.mSide != 4) mBattleButton.setClickable(true);
                    mBackButton.setEnabled(true);
                    if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial); } else { mTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial_english); }
                    mTutorialImageView.setAlpha(1f);
                    mTutorialAlpha = 1f;
                    // Selects the gentle shake for the no-internet hint.
                    mItIsError = false;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                }
            }
        };
        mRewardedAd.loadAd(new AdRequest.Builder().build(), adCallback);
    }

    /**
     * Loads the Description for a slot of the current side and shows it through
     * SetInformationFromDescription. It then copies the unit's melee, command-squad, unit-number
     * and squad-size values into the shared Constants arrays at that slot index, and takes its
     * energy and command point costs into mEnergyLocal and mComandPointLocal for the purchase
     * checks. Only the branch for Constants.mSide runs.
     */
    private void SetUnitsInformation(int unitNumber) {
        // On the hero side, slots 0 to 3 are the four player drones.
        if(Constants.mSide == 4) {
            switch (unitNumber) {
            case 0:
                mDescription =new EllariPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 1:
                mDescription =new SecondPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 2:
                mDescription =new ThirdPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 3:
                mDescription =new FourthPlayersDroneDescription();
                SetInformationFromDescription(mDescription);
                break;
            // An index with no case loads nothing, and the values of the previously loaded
            // mDescription are copied into this slot.
            default:
                break;
            }
            // These writes come after SetInformationFromDescription, so the panel just drawn read
            // the mapping entry stored by an earlier call for this slot.
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            // From here on, every purchase and delete on this slot charges or refunds these two
            // costs.
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
        }
        /////////////////////////////////////////////////////////////////////////////////////////// Xord's
        if(Constants.mSide == 3){
        // Cases 0 to 8 match the nine Xord slots that setSideButtons wires.
        switch (unitNumber) {
            case 0:
                mDescription =new XordSpiritDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 1:
                mDescription =new XordWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 2:
                mDescription =new XordShieldTowerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 3:
                mDescription =new XordDragonflyDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 4:
                mDescription =new XordSecondDragonflyDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 5:
                mDescription =new XordGolemDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 6:
                mDescription =new XordMagicDiskDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 7:
                mDescription =new XordSecondBigWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 8:
                mDescription =new XordBigWalkerDescription();
                SetInformationFromDescription(mDescription);
                break;
            case 29:
                // Slot 29's description loads only while its button is still clickable, which is
                // during MyTimerTask's first tick before setClickable(false). Later calls for slot
                // 29 leave mDescription as it was.
                if(mButtons[29].isClickable()) {
                    // The drone's description follows Constants.mPlayersDrone, the hero chosen on
                    // the hero side; a value outside 0 to 3 keeps the previous description.
                    if (Constants.mPlayersDrone == 0) {
                        mDescription = new EllariPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 1) {
                        mDescription = new SecondPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 2) {
                        mDescription = new ThirdPlayersDroneDescription();
                    }
                    if (Constants.mPlayersDrone == 3) {
                        mDescription = new FourthPlayersDroneDescription();
                    }
                    SetInformationFromDescription(mDescription);
                }
                break;
            default:
                break;
        }
            // Same copy into the Constants arrays and the local costs as in the hero branch.
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
         }
        /////////////////////////////////////////////////////////////////////////////////////////// Drakhken's
        if(Constants.mSide == 2) {
            // Cases 0 to 12 match the thirteen Drakhkeen slots.
            switch (unitNumber) {
                case 0:
                    mDescription =new DrakhkeenDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 1:
                    mDescription =new DrakhkeenSuicideDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 2:
                    mDescription =new DrakhkeenShieldTowerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 3:
                    mDescription =new DrakhkeenSpiderTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 4:
                    mDescription =new DrakhkeenStanTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 5:
                    mDescription =new DrakhkeenBansheeTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 6:
                    mDescription =new DrakhkeenHornetDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 7:
                    mDescription =new DrakhkeenSpiritOfRetributionDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 8:
                    mDescription =new DrakhkeenFootDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 9:
                    mDescription =new DrakhkeenHellfireDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 10:
                    mDescription =new DrakhkeenBigWalkerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 11:
                    mDescription =new DrakhkeenSecondBigWalkerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 12:
                    mDescription =new DrakhkeenBigArtilleryCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 29:
                    // Same slot 29 rule as in the Xord branch: a description is loaded only while
                    // the drone button is still clickable.
                    if(mButtons[29].isClickable()) {
                        if (Constants.mPlayersDrone == 0) {
                            mDescription = new EllariPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 1) {
                            mDescription = new SecondPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 2) {
                            mDescription = new ThirdPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 3) {
                            mDescription = new FourthPlayersDroneDescription();
                        }
                        SetInformationFromDescription(mDescription);
                    }
                    break;
                default:
                    break;
            }
            // Same copy into the Constants arrays and the local costs as in the other branches.
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;
        }
        /////////////////////////////////////////////////////////////////////////////////////////// Ellari's

        if(Constants.mSide == 1){
            // Cases 0 to 24 follow the faces and listeners of setEllariButtons slot by slot.
            switch (unitNumber) {
                case 0:
                    mDescription =new EllariDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 1:
                    mDescription =new EllariVitaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 2:
                    mDescription =new EllariShieldTowerDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 3:
                    mDescription =new EllariTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 4:
                    mDescription =new EllariShieldDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 5:
                    mDescription =new EllariDeltaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 6:
                    mDescription =new EllariTetaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 7:
                    mDescription =new EllariSigmaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 8:
                    mDescription =new EllariRaiderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 9:
                    mDescription =new EllariStingerTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 10:
                    mDescription =new EllariGradTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 11:
                    mDescription =new EllariTankWithRocetLauncherDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 12:
                    mDescription =new EllariRocetTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 13:
                    mDescription =new EllariCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 14:
                    mDescription =new EllariSecondCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 15:
                    mDescription =new EllariSocolTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 16:
                    mDescription =new EllariHeavyTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 17:
                    mDescription =new EllariArtilleryTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 18:
                    mDescription =new EllariTeleportTankDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 19:
                    mDescription =new EllariSuicideDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 20:
                    mDescription =new EllariBubbleDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 21:
                    mDescription =new EllariDroneCommanderDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 22:
                    mDescription =new EllariGammaDroneDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 23:
                    mDescription =new EllariBigArtilleryCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 24:
                    mDescription =new EllariBigGunsCannonDescription();
                    SetInformationFromDescription(mDescription);
                    break;
                case 29:
                    // Same slot 29 rule as in the other branches: a description is loaded only
                    // while the drone button is still clickable.
                    if(mButtons[29].isClickable()) {
                        if (Constants.mPlayersDrone == 0) {
                            mDescription = new EllariPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 1) {
                            mDescription = new SecondPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 2) {
                            mDescription = new ThirdPlayersDroneDescription();
                        }
                        if (Constants.mPlayersDrone == 3) {
                            mDescription = new FourthPlayersDroneDescription();
                        }
                        SetInformationFromDescription(mDescription);
                    }
                    break;
                default:
                    break;
            }
            // Same copy into the Constants arrays and the local costs as in the other branches.
            Constants.mItIsMeleeSquad[unitNumber] = mDescription.mItIsMelee;
            Constants.mItIsCommandSquad[unitNumber] = mDescription.mItIsCommandSquad;
            Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[unitNumber] = mDescription.mSerialNumberOfUnit;
            Constants.mNumberOfUnitsInTheSquad[unitNumber] = mDescription.mNumberOfUnit;
            mEnergyLocal = mDescription.mEnergy;
            mComandPointLocal = mDescription.mCostUnit;

        }
    }
    /**
     * Fills the stats panel from a description, using the improved or the plain values according
     * to the upgrade flag, and colours the upgrade button to match. It does nothing once Battle
     * has been pressed, so the panel stays as it was during the fade.
     */
    private void SetInformationFromDescription(Description description){
        if(!mBattleOn) {
            // The flag is looked up through the mapping entry of mUnitSelectionSerialButtonNumber,
            // not through the description itself. SetUnitsInformation writes the new mapping only
            // after this method returns, so the entry read here is the one stored by the previous
            // call for this slot.
            if (Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]]) {
                mNameTextView.setText(description.mName);
                mTypeTextView.setText(description.mType);
                mCostTextView.setText("" + description.mCostUnit);
                mEnergyOfThisUnitTextView.setText("" + description.mEnergy);
                mWoundsTextView.setText("" + description.mImprovedWounds);
                mSaveTextView.setText("" + description.mImprovedSave);
                mDamageTextView.setText("" + description.mImprovedDamage);
                // The cannon velocity is shown as 100 minus the stored value: a stored 30 shows as
                // 70.
                mVelocityOfCannonTextView.setText("" + (100 - description.mImprovedVelocityOfCannon));
                mShortInformationTextView.setText(description.mShortInformation);
                mRangeOfCannonInformationTextView.setText("" + description.mImprovedRangeOfCannon);
                mCriticalHitInformationTextView.setText("" + description.mImprovedCriticalHit);
                mVelocityInformationTextView.setText("" + description.mImprovedVelocity);
                // The squad size is the same in both modes: both branches show mNumberOfUnit.
                mNumberOfUnitInformationTextView.setText("" + description.mNumberOfUnit);
                mFullInformationTextView.setText(description.mFullInformation);

            }else{
                mNameTextView.setText(description.mName);
                mTypeTextView.setText(description.mType);
                mCostTextView.setText("" + description.mCostUnit);
                mEnergyOfThisUnitTextView.setText("" + description.mEnergy);
                mWoundsTextView.setText("" + description.mWounds);
                mSaveTextView.setText("" + description.mSave);
                mDamageTextView.setText("" + description.mDamage);
                mVelocityOfCannonTextView.setText("" + (100 - description.mVelocityOfCannon));
                mShortInformationTextView.setText(description.mShortInformation);
                mRangeOfCannonInformationTextView.setText("" + description.mRangeOfCannon);
                mCriticalHitInformationTextView.setText("" + description.mCriticalHit);
                mVelocityInformationTextView.setText("" + description.mVelocity);
                mNumberOfUnitInformationTextView.setText("" + description.mNumberOfUnit);
                mFullInformationTextView.setText(description.mFullInformation);
            }
            // Green upgrade button while the unit is improved, plain while it is not, each in
            // language 0 or english.
            if (Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]]) {
                if(Constants.mLanguage==0) {
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_green_button);
                }else{
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_green_button_english);
                }
            } else {
                if(Constants.mLanguage==0) {
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_button);
                }else{
                    mUpgradeButton.setBackgroundResource(R.drawable.upgrade_button_english);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {

        // A second press within 2000 ms exits. Example: a press at 10 000 ms stores that time; a
        // press at 11 500 ms passes, since 12 000 > 11 500, while a press at 12 500 ms only shows
        // the toast again.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            Constants.mMusic.StopSound();
            finish();
            // System.exit ends the whole process right after the sound is stopped and finish is
            // called.
            System.exit(0);
        }
        else{
            // Language 0 gets one toast text and any other language the english one.
            if(Constants.mLanguage==0) {
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }

        }

            // Stored after both branches, so every press that only shows the toast starts a new
            // 2000 ms window.
            back_pressed = System.currentTimeMillis();

    }

    /**
     * Cancels the four timers, purges them and nulls both each timer and its task, so that
     * onResume's null checks create fresh ones; a cancelled java.util.Timer cannot be scheduled
     * again. Timers already nulled by the battle fade are skipped.
     */
    private void deleteTimer(){
        if(mTimer !=null){
            mTimer.cancel();
            mTimer.purge();
            mTimer =null;
            mTimerTask =null;
        }
        if(mSecondTimer !=null){
            mSecondTimer.cancel();
            mSecondTimer.purge();
            mSecondTimer =null;
            mSecondTimerTask =null;
        }
        if(mMainTimer !=null){
            mMainTimer.cancel();
            mMainTimer.purge();
            mMainTimer =null;
            mMainTimerTask =null;
        }
        if(mGWDrawMainActivityTimer!=null){
            mGWDrawMainActivityTimer.cancel();
            mGWDrawMainActivityTimer.purge();
            mGWDrawMainActivityTimer=null;
            mGWDrawMainActivityTimerTask=null;
        }
    }


    @Override
    protected void onPause() {

        // Pauses the analytics session. Any exception is ignored, so a reporting failure cannot
        // stop the pause.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        }catch (Exception e){
        }

        super.onPause();
        // Clears the three new-unit flags in memory, so a later first tick does not scroll to a
        // unit that has already been announced.
        Constants.mNewUnitEllariIsOpen = false;
        Constants.mNewUnitDrackheenIsOpen = false;
        Constants.mNewUnitXordsIsOpen = false;
        mGWGLSurfaceView.onPause();
        // Stops all four timers, so no tick touches views or the renderer while the screen is
        // paused.
        deleteTimer();
        // swap bitmaps 2 and 12 back, undoing the swap made in onResume
        Bitmap bitmap = Constants.mBitmaps[12];
        // Swapping twice restores the order, so each onResume has to be matched by one onPause;
        // entries 2 and 12 of Constants.mBitmaps are exchanged only while this screen is resumed.
        Constants.mBitmaps[12] = Constants.mBitmaps[2];
        Constants.mBitmaps[2] = bitmap;
        // The music keeps playing when the screen is left by the paths that set mBackOnIndicator;
        // in every other pause it is paused.
        if(!mBackOnIndicator) {
            Constants.mMusic.PauseSound();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resumes the analytics session, ignoring any exception, as onPause does.
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        }catch (Exception e){
        }
        mGWGLSurfaceView.onResume();
            // Each timer is created only when it is null, so a resume without a pause before it
            // cannot double the ticks. Each one first runs 50 ms after scheduling and then every
            // 16 ms.
            if(mTimer ==null) {
                mTimer = new Timer();
                mTimerTask = new MyTimerTask(mHorizontalScrollView);
                mTimer.scheduleAtFixedRate(mTimerTask, 50, 16);
            }
        if(mSecondTimer ==null) {
            mSecondTimer = new Timer();
            mSecondTimerTask = new SecondTimerTask();
            mSecondTimer.scheduleAtFixedRate(mSecondTimerTask, 50, 16);
        }
        if(mMainTimer ==null) {
            mMainTimer = new Timer();
            mMainTimerTask = new MainTimerTask();
            mMainTimer.scheduleAtFixedRate(mMainTimerTask, 50, 16);
        }
        if(mGWDrawMainActivityTimer==null){
            mGWDrawMainActivityTimer = new Timer();
            mGWDrawMainActivityTimerTask = new GWDrawMainActivityTimerTask();
            mGWDrawMainActivityTimer.scheduleAtFixedRate(mGWDrawMainActivityTimerTask,50,16);
        }
        // swap bitmaps 2 and 12 while this screen is shown
        Bitmap bitmap = Constants.mBitmaps[2];
        Constants.mBitmaps[2] = Constants.mBitmaps[12];
        Constants.mBitmaps[12] = bitmap;
        // Resumes the shared music, or creates it when no Music object exists yet.
        if(Constants.mMusic!=null) {
            Constants.mMusic.ResumeSound();
        }else{
            Constants.mMusic = new Music(this);
        }
        // hide the navigation bar in immersive mode
        getWindow().getDecorView().setSystemUiVisibility(4098);

    }

    /**
     * Worked example: at a density of 2.75, 150 dp gives 412.5 px, which is truncated to 412.
     */
    private int pxFromDp(float dp){
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return  (int) (dp * scale);
    }
    /**
     * Worked example: 412 px at a density of 2.75 gives 149.8 dp, truncated to 149. The loss of
     * one dp against pxFromDp is absorbed by the 100 dp grid: (149 - 20)/100 - 1 is still 0.
     */
    private int dpFromPx(float px){
        final float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return  (int) (px / scale);
    }

    /**
     * Sets only the direction of the scroll. MyTimerTask then moves 10 dp for 10 ticks, one slot,
     * whatever the distance to destination. From a selection of -100 every slot counts as lying to
     * the right. A tap on the selected slot leaves the scroll as it is.
     */
    private void scrollIt(int destination) {
        if(mUnitSelectionSerialButtonNumber != destination) {
            if (mUnitSelectionSerialButtonNumber > destination) {
                mIsScrolling = true;
                mIsScrollingRight = false;
            } else {
                mIsScrolling = true;
                mIsScrollingRight = true;
            }
        }
    }

    /**
     * Each tick posts one step to the UI thread: the one-time setup on the first tick, the
     * training hints, the scroll steps, then the selection of the slot under the strip, with the
     * image, button alphas, vibration, stats and count that go with it.
     */
    class MyTimerTask extends TimerTask {
        private HorizontalScrollView mHorizontalScrollView;

        /**
         * Keeps its own reference to the strip, the same view the activity holds in
         * mHorizontalScrollView.
         */
        MyTimerTask(HorizontalScrollView horizontalScrollView) {
            mHorizontalScrollView = horizontalScrollView;
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Runs once, on the first tick after the views are laid out and mScrollMaxInt
                    // and mTopImagesId are set.
                    if(mFirstStep) {

                        if (Constants.mSide != 4) {
                            // Selects the drone slot and clicks it before its description has been
                            // loaded, so the click is charged whatever mEnergyLocal and
                            // mComandPointLocal already hold, which is 0 unless another handler
                            // has called SetUnitsInformation first.
                            mUnitSelectionSerialButtonNumber = 29;
                            mButtons[29].callOnClick();
                            // The drone's description is loaded while its button is still
                            // clickable, which the slot 29 cases of SetUnitsInformation require.
                            SetUnitsInformation(mUnitSelectionSerialButtonNumber);

                            // After this one load slot 29 is locked, so later SetUnitsInformation
                            // calls for it load nothing.
                            mButtons[29].setClickable(false);

                            if(Constants.mMap == 3 ||
                                Constants.mMap == 10) {
                                // Adds 15 squads at slot 2 through shieldTowerButtonBody, which
                                // skips the purchase checks. They are charged the mEnergyLocal and
                                // mComandPointLocal loaded for the drone just above, and slot 2's
                                // own description is loaded only afterwards.
                                mUnitSelectionSerialButtonNumber = 2;
                                for (int i = 0; i < 15; i++) {
                                    shieldTowerButtonBody();
                                }
                                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                            }
                        }

                        mFirstStep = false;
                        // Resets the selection to -100, so the next step's x always differs from
                        // it and the unit under the strip loads normally.
                        mUnitSelectionSerialButtonNumber = -100;

                        // 150 dp puts slot 0 under the strip: (150 - 20)/100 - 1 = 0.
                        mHorizontalScrollView.setScrollX(pxFromDp(150.0f));

                        if(Constants.mMusic != null) Constants.mMusic.ResumeSound();

                        // Scrolls to the newest unit after an unlock. With 7 Ellari units open: (7
                        // - 1)·100 + 150 = 750 dp, and x = 730/100 - 1 = 6, the slot just opened.
                        if (Constants.mNewUnitEllariIsOpen && (Constants.mSide == 1))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxEllariUnitNumber - 1) * 100 + 150));

                        if (Constants.mNewUnitDrackheenIsOpen && (Constants.mSide == 2))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxDrakhkeenUnitNumber - 1) * 100 + 150));

                        if (Constants.mNewUnitXordsIsOpen && (Constants.mSide == 3))
                            mHorizontalScrollView.setScrollX(pxFromDp((Constants.mPlayersValueMaxXordUnitNumber - 1) * 100 + 150));
                    }

                    if(mItIsTraining) {
                        if(Constants.mPlayersValueCompanyLevel == 1) {

                            // Level 1 shows its one hint after 150 ticks, about 2.4 s, and then
                            // ends the training.
                            if(mTrainingCounter == 150) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_auto_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_auto_training_engish);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;

                                mItIsTraining = false;
                            }

                            mTrainingCounter++;
                        }

                        if(Constants.mPlayersValueCompanyLevel == 2) {

                            // Level 2's first hint comes at tick 300, about 4.8 s; training goes
                            // on after it.
                            if(mTrainingCounter == 300) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_army_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_army_training_english);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialCounter = 0;

                                mTutorialOn = true;
                            }

                            // At tick 750, about 12 s, the last hint shows and Battle is unlocked,
                            // since the fade-in leaves Battle locked on level 2.
                            if(mTrainingCounter == 750) {

                                if(Constants.mLanguage == 0)
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_strenght_training);
                                else
                                    mTutorialImageView.setImageResource(R.drawable.tutorial_strenght_training_english);

                                mTutorialImageView.setAlpha(1.0f);
                                mTutorialAlpha = 1.0f;
                                mTutorialOn = true;
                                mTutorialCounter = 0;

                                mItIsTraining = false;
                                mBattleButton.setClickable(true);
                            }

                            mTrainingCounter++;
                        }
                    }

                    // index of the unit button currently under the scroll position
                    int x = (dpFromPx(mHorizontalScrollView.getScrollX()) - 20) / 100 - 1;

                    if(mIsScrolling) {
                        // Ten steps of 10 dp move the strip by exactly one 100 dp slot.
                        if(mIsScrollingRight) mHorizontalScrollView.setScrollX(mHorizontalScrollView.getScrollX() + pxFromDp(10.0f));
                        else mHorizontalScrollView.setScrollX(mHorizontalScrollView.getScrollX() - pxFromDp(10.0f));
                        mScrollingCounter++;
                        if(mScrollingCounter > 9) {
                            mIsScrolling = false;
                            mScrollingCounter = 0;
                        }
                    }

                    // Acts only for x in 0 to mScrollMaxInt, so the shrunk slots and positions
                    // left of slot 0 are never selected.
                    if(x >= 0 & x <= mScrollMaxInt) {

                        // Shows the large image of the slot under the strip on every tick, not
                        // only when the selection changes.
                        mUnitImageView.setBackgroundResource(mTopImagesId[x]);

                        if(x > 0) {
                            // The direct neighbours fade by 0.05 per tick while they are at 0.4 or
                            // above, so from 1.0 they stop between 0.35 and 0.4 after twelve or
                            // thirteen ticks.
                            if(mButtons[x - 1].getAlpha() >= mUnitButtonOffAlpha)
                                mButtons[x - 1].setAlpha(mButtons[x - 1].getAlpha() - 0.05f);
                        }

                        // The buttons two slots away drop straight to 0.4; buttons farther away
                        // keep whatever alpha they had.
                        if(x > 1) mButtons[x - 2].setAlpha(mUnitButtonOffAlpha);

                        mButtons[x].setAlpha(mUnitButtonOnAlpha);

                        // These bounds keep x + 1 and x + 2 at or below 29, the last index of
                        // mButtons.
                        if(x < 29) {
                            if (mButtons[x + 1].getAlpha() >= mUnitButtonOffAlpha)
                                mButtons[x + 1].setAlpha(mButtons[x + 1].getAlpha() - 0.05f);
                        }

                        if(x < 28)
                            mButtons[x + 2].setAlpha(mUnitButtonOffAlpha);

                        // Everything below runs only when x differs from the selection, that is,
                        // once per change of the slot under the strip.
                        if (mUnitSelectionSerialButtonNumber != x) {

                            // A short vibration marks each change on Android 8.0 and later when
                            // vibration is on. If vibrate throws, the vibrator is fetched again
                            // for the next time, and this tick has no vibration.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if(Constants.mIsVibration)
                                try {
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(15L, 250));
                                } catch (Exception e) {
                                    try {
                                        GLRenderGame.mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                                    } catch (Exception f) {}
                                }
                            }

                            mUnitSelectionSerialButtonNumber = x;
                            // The selection changes here, on the UI thread, and the new unit's
                            // costs are loaded at once, before any tap can buy.
                            SetUnitsInformation(mUnitSelectionSerialButtonNumber);

                            // The hero side has no squad counts: "1" marks the hero chosen as the
                            // player's drone and "0" every other hero.
                            if(Constants.mSide == 4) {
                                switch (mUnitSelectionSerialButtonNumber) {
                                    case 0:
                                        if (Constants.mPlayersDrone == 0)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 1:
                                        if (Constants.mPlayersDrone == 1)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 2:
                                        if (Constants.mPlayersDrone == 2)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                    case 3:
                                        if (Constants.mPlayersDrone == 3)
                                            mNumberOfSquadsSelectionTextView.setText("1");
                                        else
                                            mNumberOfSquadsSelectionTextView.setText("0");
                                        break;
                                }
                            }
                            else mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

                            // Changing the unit while the video is shown switches back to the
                            // image.
                            if (!mItIsMissionImage) mUnitVideoButton.callOnClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Adds one squad at the selected slot with no checks and charges mEnergyLocal and
     * mComandPointLocal. setSideButtons and slot 29 call it only after their checks; MyTimerTask's
     * first tick uses it for the given shield towers without any.
     */
    private void shieldTowerButtonBody() {
        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]++;
        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

        mNumberOfAllSquadsSelection++;
        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

        mEnergy -= mEnergyLocal;
        mEnergySelectionTextView.setText("" + mEnergy);
        Constants.mCommandPoints -= mComandPointLocal;
        // The command point text goes through the shared format of showCommandPoints.
        showCommandPoints();
    }

    /**
     * Takes back one squad of the unit at mUnitSelectionSerialButtonNumber, if it has one: the
     * reverse of shieldTowerButtonBody, with its energy and command points given back.
     */
    private void deleteSquadButtonBody() {
        // Nothing is taken back from a slot with no squads, so the counts never go below 0.
        if (Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber] == 0) return;
        // The 15 shield towers of maps 3 and 10 are given, not bought: none is taken back.
        if (mUnitSelectionSerialButtonNumber == 2 & (Constants.mMap == 3 | Constants.mMap == 10)) {
            showRefusal(R.drawable.tutorial_block_shield_tower, R.drawable.tutorial_block_shield_tower_english);
            return;
        }
        // Takes one squad back from the selected slot.
        Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]--;
        mNumberOfSquadsSelectionTextView.setText("" + Constants.mSquadsNumberSelection[mUnitSelectionSerialButtonNumber]);

        mNumberOfAllSquadsSelection--;
        mNumberOfAllSquadsSelectionTextView.setText("" + mNumberOfAllSquadsSelection);

        // Refunds the selected unit's current costs. Example: 360 energy after one squad costing
        // 40 returns to 400.
        mEnergy += mEnergyLocal;
        mEnergySelectionTextView.setText("" + mEnergy);
        Constants.mCommandPoints += mComandPointLocal;
        showCommandPoints();
    }

    /**
     * Worked examples: 1005 shows as "1 005", 12340 as "12 340", 7 as "7", and 1000000 as "1000
     * 000", with a single space.
     */
    private void showCommandPoints() {
        // thousands are separated by a space, the remainder is zero-padded to three digits
        if(Constants.mCommandPoints / 1000 > 0) {
            if(Constants.mCommandPoints % 1000 != 0) {
                if(Constants.mCommandPoints % 1000 > 9) {
                    if(Constants.mCommandPoints % 1000 > 99) mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + Constants.mCommandPoints % 1000);
                    else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "0" + Constants.mCommandPoints % 1000);
                }
                else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "00" + Constants.mCommandPoints % 1000);
            }
            else mComandPointsTextView.setText((Constants.mCommandPoints / 1000) + " " + "000");
        }
        else mComandPointsTextView.setText("" + Constants.mCommandPoints % 1000);
    }

    /**
     * Adds a random army for sides 1 to 3 by setting the selection and clicking slot buttons, so
     * every squad goes through the normal checks and refusal hints. It adds to the squads already
     * bought and never removes any. An exception ends it where it is, keeping the squads already
     * added.
     */
    private void generateRandomUnits() {
        try {
            Random random = new Random();
            int maxUnitNumber = 0;
            // maxUnitNumber stays 0 for any other side, so the first loop is skipped.
            if(Constants.mSide == 1) maxUnitNumber = Constants.mPlayersValueMaxEllariUnitNumber;
            if(Constants.mSide == 2) maxUnitNumber = Constants.mPlayersValueMaxDrakhkeenUnitNumber;
            if(Constants.mSide == 3) maxUnitNumber = Constants.mPlayersValueMaxXordUnitNumber;

            // Units from slot 3 up are used only when more than three are open.
            if (maxUnitNumber > 3) {
                // Worked example: Ellari with 10 open gives (10 - 3)·60/(24 - 2) = 420/22 = 19
                // picks. Xord with 9 open gives 6·60/6 = 60.
                for (int i = 0; i < (maxUnitNumber - 3) * 60 / (mScrollMaxInt - 2); i++) {
                    // Picks one of the open slots from 3 to maxUnitNumber - 1, and 1 to 3 taps on
                    // it.
                    int x = random.nextInt(maxUnitNumber - 3) + 3;
                    int h = random.nextInt(3) + 1;
                    // Setting the selection directly makes each callOnClick a tap on the selected
                    // slot, so it buys, and its scrollIt does nothing.
                    mUnitSelectionSerialButtonNumber = x;

                    SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                    for (int j = 0; j < h; j++) mButtons[x].callOnClick();
                    // Upgrades only when three taps were drawn and a coin flip agrees, and only a
                    // unit that is not yet improved, so a later pick never downgrades it.
                    if (random.nextBoolean() & h == 3) {
                        if (!Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]])
                            mUpgradeButton.callOnClick();
                    }
                }
            }

            // Thirty more picks among slots 0 and 1, with 1 to 3 taps each; when only one unit is
            // open, slot 1 shows the lock hint.
            for(int i = 0; i < 30; i++) {
                int x = random.nextInt(2);
                int h = random.nextInt(3) + 1;
                mUnitSelectionSerialButtonNumber = x;
                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
                for(int j = 0; j < h; j++) mButtons[x].callOnClick();

                if(random.nextBoolean() & h == 3) {
                    if (!Constants.mUnitIsImproved[Constants.mSerialNumberInSquadsSelectionActivityAndSerialNumberOfUnitMatching[mUnitSelectionSerialButtonNumber]])
                        mUpgradeButton.callOnClick();
                }
            }

            // Ten single taps on slot 0 or 1; each reloads that slot's description after its tap.
            for (int i = 0; i < 10; i++) {
                mUnitSelectionSerialButtonNumber = random.nextInt(2);
                mButtons[mUnitSelectionSerialButtonNumber].callOnClick();
                SetUnitsInformation(mUnitSelectionSerialButtonNumber);
            }
        }
        catch (Exception exception) {}
    }

    // Drives the screen's fades, tutorial and selection animations, music resume and navigation on each tick
    class SecondTimerTask extends TimerTask
    {

        public void run()
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Restart the main music if it has stopped
                    if(mMusicCounter > 60)
                    {
                        // Once every 61 ticks: if ResumeSound returns false, PlayNewMainMusic
                        // starts the main music anew.
                        if (!Constants.mMusic.ResumeSound())
                            Constants.mMusic.PlayNewMainMusic(SquadsSelectionActivity.this);
                        mMusicCounter = 0;
                    }
                    else
                        mMusicCounter++;
                    // Fade-in after creation
                    if(mOnCreateOn)
                    {
                        // The fade-in waits for the renderer's mTimeCounter to pass 90, so the
                        // controls appear only after the background has run that far.
                        if (mGWDrawMainActivity.mTimeCounter > 90)
                        {
                            if (mAlpha <= 1.0f)
                            {
                                // The hero side skips the army controls, which keep their layout
                                // alpha.
                                if(Constants.mSide != 4)
                                {
                                    mStrengthButton.setAlpha(mAlpha);
                                    mComandPointsTextView.setAlpha(mAlpha);
                                    mPopularButton.setAlpha(mAlpha);
                                    mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                    mPopularLeftTextView.setAlpha(mAlpha);
                                    mEnergyButton.setAlpha(mAlpha);
                                    mEnergySelectionTextView.setAlpha(mAlpha);
                                    mColorButton.setAlpha(mAlpha);
                                    mColorStringImageView.setAlpha(mAlpha);
                                    mDeleteSquad.setAlpha(mAlpha);
                                    mUpgradeButton.setAlpha(mAlpha);
                                    mBattleButton.setAlpha(mAlpha);
                                }
                                mAdButton.setAlpha(mAlpha);
                                mHorizontalScrollView.setAlpha(mAlpha);
                                mVerticalLineImageView.setAlpha(mAlpha);
                                mSteamImageView.setAlpha(mAlpha);
                                mLeftWhiteLine.setAlpha(mAlpha);
                                mRightWhiteLine.setAlpha(mAlpha);
                                mArmySelectionImageView.setAlpha(mAlpha);
                                mFirstScrollView.setAlpha(mAlpha);
                                mSecondScrollView.setAlpha(mAlpha);
                                mVideoFrameImageView.setAlpha(mAlpha);
                                mUnitImageView.setAlpha(mAlpha);
                                mBackButton.setAlpha(mAlpha);
                                // After 51 steps mAlpha is about 1.02, and the else branch below
                                // runs once, since it clears mOnCreateOn.
                                mAlpha = mAlpha + 0.02f;
                            }
                            else
                            {
                                // Back becomes usable only once the fade-in is complete.
                                mBackButton.setClickable(true);
                                if(Constants.mSide != 4)
                                {
                                    // Battle is left locked on level 2 and on the hero side; on
                                    // level 2 MyTimerTask unlocks it at training tick 750.
                                    if(Constants.mPlayersValueCompanyLevel != 2)
                                        mBattleButton.setClickable(true);
                                }

                                // Each notice shows only for the current side and clears its own
                                // flag, so at most one notice appears.
                                if (Constants.mNewUnitEllariIsOpen & Constants.mSide == 1)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);
                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitEllariIsOpen = false;
                                    // The success sound goes with the Ellari notice.
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                }
                                if (Constants.mNewUnitDrackheenIsOpen & Constants.mSide == 2)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);

                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitDrackheenIsOpen = false;
                                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                }
                                if (Constants.mNewUnitXordsIsOpen & Constants.mSide == 3)
                                {
                                    if(Constants.mLanguage == 0)
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open);
                                    else
                                        mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english);
                                    mTutorialImageView.setAlpha(1.0f);
                                    mTutorialAlpha = 1.0f;
                                    mTutorialOn = true;
                                    mTutorialCounter = 0;
                                    Constants.mNewUnitXordsIsOpen = false;
                                    // The Xord notice alone has a fallback: if playing the sound
                                    // throws, a new Music object is made and tried once more.
                                    try
                                    {
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                    } catch (Exception exc)
                                    {
                                        Constants.mMusic = new Music(SquadsSelectionActivity.this);
                                        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1.0f, 5);
                                    }
                                }
                                SharedPreferences.Editor editor;
                                try
                                {
                                    // If the shared settings cannot be edited, they are opened
                                    // again by their name in private mode.
                                    editor = Constants.mSettings.edit();
                                } catch (Exception exc)
                                {
                                    Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, AppCompatActivity.MODE_PRIVATE);
                                    editor = Constants.mSettings.edit();
                                }
                                // All three new-unit flags are saved; the notice just shown has
                                // already set its own flag false.
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
                                editor.apply();
                                mOnCreateOn = false;
                            }
                        }
                    }

                    // The back fade starts only after any switch between video and image has
                    // finished.
                    if(mBackOn&!mUnitVideoButtonOn)
                    {
                        if (mAlpha > 0.0f)
                        {
                            if(Constants.mSide != 4)
                            {
                                mStrengthButton.setAlpha(mAlpha);
                                mComandPointsTextView.setAlpha(mAlpha);
                                mPopularButton.setAlpha(mAlpha);
                                mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                mPopularLeftTextView.setAlpha(mAlpha);
                                mEnergyButton.setAlpha(mAlpha);
                                mEnergySelectionTextView.setAlpha(mAlpha);
                                mColorButton.setAlpha(mAlpha);
                                mColorStringImageView.setAlpha(mAlpha);
                                mDeleteSquad.setAlpha(mAlpha);
                                mUpgradeButton.setAlpha(mAlpha);
                                mBattleButton.setAlpha(mAlpha);
                            }
                            mAdButton.setAlpha(mAlpha);
                            mHorizontalScrollView.setAlpha(mAlpha);
                            mVerticalLineImageView.setAlpha(mAlpha);
                            mSteamImageView.setAlpha(mAlpha);
                            mLeftWhiteLine.setAlpha(mAlpha);
                            mRightWhiteLine.setAlpha(mAlpha);
                            mArmySelectionImageView.setAlpha(mAlpha);
                            mFirstScrollView.setAlpha(mAlpha);
                            mSecondScrollView.setAlpha(mAlpha);
                            mVideoFrameImageView.setAlpha(mAlpha);
                            mUnitImageView.setAlpha(mAlpha);
                            // Back fades at twice the rate of mAlpha's fall in brightness, staying
                            // brighter than the rest and reaching 0 with them.
                            mBackButton.setAlpha(2.0f * mAlpha);
                            // 0.02 per tick takes mAlpha from about 1.02 to 0 in about 51 ticks.
                            mAlpha = mAlpha - 0.02f;
                        } else
                        {
                            // Leaving from the hero side writes back the side saved by
                            // setEllariButtons.
                            if(Constants.mSide == 4)
                                Constants.mSide = Constants.mSideSave;
                            mBackButton.setAlpha(0.0f);
                            mBackOn = false;
                            // Marks the exit, so that onPause leaves the music playing.
                            mBackOnIndicator = true;
                            Vanish.VanishObjectsDemo();
                            Intent intent = new Intent(SquadsSelectionActivity.this, GWActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                            finish();
                        }
                    }

                    // The battle fade needs Battle pressed, no video switch running and the gate
                    // that MainTimerTask's battle spin raises.
                    if (mBattleOn&!mUnitVideoButtonOn&mBattleOnProtocol)
                    {
                        if (mAlpha > 0.0f)
                        {
                            if(Constants.mSide != 4)
                            {
                                mStrengthButton.setAlpha(mAlpha);
                                mComandPointsTextView.setAlpha(mAlpha);
                                mPopularButton.setAlpha(mAlpha);
                                mNumberOfAllSquadsSelectionTextView.setAlpha(mAlpha);
                                mPopularLeftTextView.setAlpha(mAlpha);
                                mEnergyButton.setAlpha(mAlpha);
                                mEnergySelectionTextView.setAlpha(mAlpha);
                                mColorButton.setAlpha(mAlpha);
                                mColorStringImageView.setAlpha(mAlpha);
                                mDeleteSquad.setAlpha(mAlpha);
                                mUpgradeButton.setAlpha(mAlpha);
                                // On non-hero sides the music volume follows mAlpha down with the
                                // screen.
                                Constants.mMusic.SetVolume(mAlpha);
                            }
                            mAdButton.setAlpha(mAlpha);
                            mHorizontalScrollView.setAlpha(mAlpha);
                            mVerticalLineImageView.setAlpha(mAlpha);
                            mSteamImageView.setAlpha(mAlpha);
                            mLeftWhiteLine.setAlpha(mAlpha);
                            mRightWhiteLine.setAlpha(mAlpha);
                            mArmySelectionImageView.setAlpha(mAlpha);
                            mFirstScrollView.setAlpha(mAlpha);
                            mSecondScrollView.setAlpha(mAlpha);
                            mVideoFrameImageView.setAlpha(mAlpha);
                            mUnitImageView.setAlpha(mAlpha);
                            // The Battle button stays twice as bright as the rest during the fade.
                            mBattleButton.setAlpha(2.0f * mAlpha);
                            mBackButton.setAlpha(mAlpha);
                            // 0.01 per tick on non-hero sides takes about 102 ticks, roughly 1.6
                            // s; the hero side uses 0.02.
                            if (Constants.mSide == 4)
                                mAlpha = mAlpha - 0.02f;
                            else
                                mAlpha = mAlpha - 0.01f;
                        }
                        else
                        {
                            if(Constants.mSide != 4)
                            {
                                mBattleButton.setAlpha(0.0f);
                                if (mMainTimer != null)
                                {
                                    // Cancels MainTimerTask's timer and this task's own timer from
                                    // inside one of its posted steps. The step finishes, and no
                                    // further fade ticks follow; mTimer and the draw timer run
                                    // until onPause.
                                    mMainTimer.cancel();
                                    mMainTimer.purge();
                                    mMainTimer = null;
                                    mMainTimerTask = null;
                                }
                                if (mSecondTimer != null)
                                {
                                    mSecondTimer.cancel();
                                    mSecondTimer.purge();
                                    mSecondTimer = null;
                                    mSecondTimerTask = null;
                                }
                                // Clearing mBattleOn ensures this branch runs only once.
                                mBattleOn = false;
                                Vanish.VanishForRegame();
                                SharedPreferences.Editor editor;
                                try
                                {
                                    // Sets Constants.mItIsRAMError and saves it under key 28
                                    // before the battle objects are built; the success path and
                                    // the failure path both store true.
                                    Constants.mItIsRAMError = true;
                                    editor = Constants.mSettings.edit();
                                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                    editor.apply();
                                    // Builds the player's squads with CreateSquadsDemoPlayer, then
                                    // opens PlayingOnMapActivity. Any exception in this block
                                    // takes the error path instead.
                                    new CreateSquadsDemoPlayer(Constants.mSize);
                                    Intent intent = new Intent(SquadsSelectionActivity.this, PlayingOnMapActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                    finish();
                                } catch (Exception exc)
                                {
                                    Constants.mItIsRAMError = true;
                                    editor = Constants.mSettings.edit();
                                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                    editor.apply();
                                    // On failure the error strings of Constants are posted as a
                                    // notification before ErrorActivity opens.
                                    NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                                    NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                                            .setAutoCancel(true)
                                            .setSmallIcon(R.mipmap.ic_portals)
                                            .setWhen(System.currentTimeMillis())
                                            .setContentTitle(Constants.mErrorInPortalsString)
                                            .setContentText(Constants.mErrorInPortalsTextString)
                                            .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                                    // If this is a new OS
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    {
                                        // Initialize the app channel
                                        NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                                        // Android 8.0 and later show notifications only through a
                                        // channel, so one is created under the id and name
                                        // "CHANNEL_ID".
                                        mNotificationManager.createNotificationChannel(channel);
                                    }
                                    // Notification
                                    mNotificationManager.notify(101, mNotificationBuilder.build());
                                    // Opens ErrorActivity with the same transition as the battle
                                    // path and closes this screen.
                                    Intent intent = new Intent(SquadsSelectionActivity.this, ErrorActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                    finish();
                                }
                            }
                            else
                            {

                                // The hero side's end of the battle fade returns to GWActivity the
                                // way Back does, and also keeps the music playing.
                                mBattleButton.setAlpha(0.0f);
                                mBackOn = false;
                                mBackOnIndicator = true;
                                Vanish.VanishObjectsDemo();
                                Intent intent = new Intent(SquadsSelectionActivity.this, GWActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    // Runs the switch between image and video started by the video button, Back,
                    // Battle or a change of unit.
                    if(mUnitVideoButtonOn)
                    {
                        if(mItIsMissionImage)
                        {
                            // Fading in: 0.02 per tick up to 0.98, then the alpha is set to
                            // exactly 1.
                            if(mUnitImageViewAlpha < 0.98f)
                                mUnitImageView.setAlpha(mUnitImageViewAlpha += 0.02f);
                            else
                            {
                                mUnitImageView.setAlpha(mUnitImageViewAlpha = 1.0f);
                                // The single & binds tighter than |, so this reads mBackOn |
                                // (mBattleOn & hero side): the image flag is cleared on Back, or
                                // on Battle on the hero side.
                                if(mBackOn|mBattleOn&Constants.mSide == 4)
                                    mGWDrawMainActivity.mIsImageView = false;
                                mUnitVideoButtonOn = false;
                            }
                        }
                        else
                        {
                            // Fading out waits while a spin is in its first 31 ticks; with no spin
                            // running it starts at once.
                            if (mButtonOnCounter > 30|!mButtonOn)
                            {
                                if (mUnitImageViewAlpha > 0.02f)
                                    mUnitImageView.setAlpha(mUnitImageViewAlpha -= 0.02f);
                                else
                                {
                                    mUnitImageView.setAlpha(mUnitImageViewAlpha = 0.0f);
                                    mUnitVideoButtonOn = false;
                                }
                            }
                        }
                    }

                    if (mTutorialOn)
                    {
                        // The counter is raised before it is read, so the shake uses entries 1 to
                        // 19 of the tables, never entry 0.
                        mTutorialCounter++;
                        // From tick 151 the hint fades by 0.02 per tick, about 50 ticks from alpha
                        // 1, and the counter is then reset.
                        if (mTutorialCounter > mTutorialMaxTimeInt)
                        {
                            if (mTutorialAlpha > 0.02f)
                            {
                                mTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialAlpha = mTutorialAlpha - 0.02f;
                            } else
                            {
                                mTutorialAlpha = 0.0f;
                                mTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialOn = false;
                                mTutorialCounter = 0;
                            }
                        } else if(mTutorialCounter < 20)
                        {
                            if(mItIsError)
                            {
                                mTutorialImageView.setRotation(mErrorRotation[mTutorialCounter]);
                                // The strong shake vibrates at ticks 5, 10 and 15, but not once
                                // Battle has been pressed.
                                if (mTutorialCounter %5 == 0&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&&!mBattleOn&& Constants.mIsVibration)
                                {
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                }
                            }
                            else
                            {
                                // The gentle shake vibrates once, at tick 5.
                                mTutorialImageView.setRotation(mTutorialRotation[mTutorialCounter]);
                                if (mTutorialCounter == 5&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.O&&!mBattleOn&& Constants.mIsVibration)
                                    GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                            }
                        }
                        else
                            mItIsError = true;
                    }

                    // Wobbles the bought slot's button with the gentle table and the four counters
                    // with the error table for ticks 1 to 19. The last entries leave the button
                    // upright and the texts at about 0.06 degrees, from 8·sin(19)/19.
                    if (mSelectionSquadButtonOn)
                    {
                        mSelectionSquadButtonCounter++;
                        if (mSelectionSquadButtonCounter < 20)
                        {
                            mDragButton.setRotation(mTutorialRotation[mSelectionSquadButtonCounter]);
                            mNumberOfSquadsSelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mNumberOfAllSquadsSelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mEnergySelectionTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                            mComandPointsTextView.setRotation(mErrorRotation[mSelectionSquadButtonCounter]);
                        } else
                            mSelectionSquadButtonOn = false;
                    }
                }
            });

        }
    }

    // While the button animation runs, speeds the draw activity's rotation up and then slows it down again.
    class MainTimerTask extends TimerTask {
        /**
         * Runs on its Timer's thread, not the UI thread, and writes the renderer's spin speeds
         * directly.
         */
        @Override
        public void run() {
            if (mButtonOn) {
                // Battle on a non-hero side takes the long spin. Back, and Battle on the hero
                // side, take the short spin below.
                if (mBattleOn & (Constants.mSide != 4)) {
                    if (mButtonOnCounter < 80) {
                        // Each tick multiplies every speed by 1.04; after 80 ticks the background
                        // turns about 1.04^80 ≈ 23 times faster.
                        mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleFour = mGWDrawMainActivity.mDeltaAngleFour * 1.04f;
                        mGWDrawMainActivity.mDeltaAngleFive = mGWDrawMainActivity.mDeltaAngleFive * 1.04f;
                        mButtonOnCounter++;
                        // Once the counter passes 50, the gate opens and SecondTimerTask starts
                        // the battle fade while the spin still speeds up.
                        if (mButtonOnCounter > 50){
                            mBattleOnProtocol = true;
                        }
                    } else {
                        // Then each tick divides the speeds by 1.15 for 70 ticks, a total factor
                        // of about 1.15^70 ≈ 18 000, which leaves them near 0.13% of where they
                        // started.
                        mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleFour = mGWDrawMainActivity.mDeltaAngleFour / 1.15f;
                        mGWDrawMainActivity.mDeltaAngleFive = mGWDrawMainActivity.mDeltaAngleFive / 1.15f;
                        mButtonOnCounter++;
                        // From tick 91 the renderer's image flag is cleared.
                        if (mButtonOnCounter > 90){
                            mGWDrawMainActivity.mIsImageView = false;
                        }
                        // At tick 150 every speed is set to 0, and the spin ends with the
                        // background at rest.
                        if (mButtonOnCounter > 149){
                            mGWDrawMainActivity.mDeltaAngle = 0f;
                            mGWDrawMainActivity.mDeltaAngleOne = 0f;
                            mGWDrawMainActivity.mDeltaAngleThree = 0f;
                            mGWDrawMainActivity.mDeltaAngleFour = 0f;
                            mGWDrawMainActivity.mDeltaAngleFive = 0f;
                            mButtonOn = false;
                            mButtonOnCounter = 0;
                        }
                    }
                } else {
                     // The short spin multiplies three speeds by 1.05 for 30 ticks, about 1.05^30
                     // ≈ 4.3 times.
                     if (mButtonOnCounter < 30) {
                         mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle * 1.05f;
                         mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne * 1.05f;
                         mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree * 1.05f;
                         mButtonOnCounter++;
                    } else {
                         // It then divides them by 1.05 for another 30 ticks, back to their start.
                         // At tick 60 they are set to 0.6, -0.5 and 0.4 whatever they were;
                         // mDeltaAngleFour and mDeltaAngleFive are not touched in this branch.
                         mGWDrawMainActivity.mDeltaAngle = mGWDrawMainActivity.mDeltaAngle / 1.05f;
                         mGWDrawMainActivity.mDeltaAngleOne = mGWDrawMainActivity.mDeltaAngleOne / 1.05f;
                         mGWDrawMainActivity.mDeltaAngleThree = mGWDrawMainActivity.mDeltaAngleThree / 1.05f;
                         mButtonOnCounter++;
                         if (mButtonOnCounter > 59) {
                             mButtonOn = false;
                             mButtonOnCounter = 0;
                             mGWDrawMainActivity.mDeltaAngle = 0.6f;
                             mGWDrawMainActivity.mDeltaAngleOne = -0.5f;
                             mGWDrawMainActivity.mDeltaAngleThree = 0.4f;
                         }
                    }
                }
            }
        }
    }
}
