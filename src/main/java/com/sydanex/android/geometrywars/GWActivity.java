/*
 * Runs the start menu as a set of flags and alphas. Listeners on the UI thread raise a flag and
 * swap images, and three timers started in onResume and cancelled in onPause step view alphas
 * every 16 ms until each transition ends. Settings move between SharedPreferences and static
 * Constants fields under numbered keys. onCreateFirst must bind views before createAndSetBitmaps
 * or any timer touches mMainCanvas, and a one-shot task a second later loads sounds before the
 * start button accepts clicks. Every route into a battle runs in a timer branch that fills battle
 * constants and finishes this activity.
 */
package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import android.widget.HorizontalScrollView;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.media.SoundPool;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.annotation.NonNull;
import com.facebook.applinks.AppLinkData;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.ecommerce.ECommerceAmount;
import com.yandex.metrica.ecommerce.ECommerceEvent;
import com.yandex.metrica.ecommerce.ECommercePrice;
import com.yandex.metrica.ecommerce.ECommerceProduct;
import com.yandex.metrica.ecommerce.ECommerceReferrer;
import com.yandex.metrica.ecommerce.ECommerceScreen;
import com.yandex.metrica.ecommerce.ECommerceCartItem;
import com.yandex.metrica.ecommerce.ECommerceOrder;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.Locale;
import java.util.Timer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;
import java.util.Currency;
import java.util.TimerTask;
import java.math.BigDecimal;

/**
 * Main game screen. On first start in a process it loads or creates the saved settings, sizes the
 * screen and builds bitmaps; later recreations reuse the static state kept in Constants.
 * As the main menu it handles the language-dependent button images, ad-based unit unlocking,
 * and loading the shared bitmaps into the canvas. It holds one motto view and one body view
 * per faction. Company, developer and store screens are shown by cross-fading view alphas
 * inside the same layout. Fraction selection instead swaps the whole layout with setContentView.
 * Controls become clickable halfway through each fade-in, not at its end.
 * Its timer tasks animate the main canvas, watch the store
 * connection and prepare the game on first start.
 */
public class GWActivity extends AppCompatActivity {

    /**
     * True only from the end of onCreate to the end of the onResume that follows it. onResume uses
     * it to tell a fresh creation from a return, and it replays the start-button fade only in the
     * fresh case, once the menu has already been revealed in this process.
     */
    private boolean mOnCreateWasDone = false;
    /**
     * Single-shot timer for FirstStartTimerTask, created only on the first start in a process.
     * deleteTimer does not cancel it, so its task still runs once, one second after that onCreate.
     */
    private Timer mFirstStartTimer;
    private FirstStartTimerTask mFirstStartTimerTask;
    /**
     * Twenty rotation angles in degrees, filled once in onCreate. The tutorial shake reads indexes
     * 1 to 19 by its tick counter and the store-button wiggle reads indexes 0 to 8, so the array
     * must keep at least 20 entries.
     */
    private float[] mErrorRotation = new float[20];
    /**
     * The gentler wobble for hints that are not errors. It is computed like the error table with
     * an amplitude of 3 instead of 8, then cleared from index 10 on, so the hint settles after
     * about ten ticks while the error wobble keeps swinging through index 19.
     */
    private float[] mTutorialRotation = new float[20];
    /**
     * The two halves of the steam pulse. Each end listener starts the other half on whatever view
     * mSteamImageView holds at that moment, so the pulse keeps going after onCreateSecond or
     * onCreateFirst rebinds the field.
     */
    private Animation mLightOneAnimationOne;
    private Animation mLightOneAnimationTwo;
    /**
     * Rebound to the steam image of whichever layout is showing. Several fades set its alpha
     * together with the menu or faction views, so it dims and returns with them.
     */
    private ImageView mSteamImageView;
    /**
     * Declared volatile, like mTutorialOn and mTutorialCounter, so a write made on the UI thread
     * is seen by any other thread that reads these fields. Most branches dereference mMainCanvas
     * without a null check, so it must be set before the timer task starts running.
     */
    private volatile MainCanvas mMainCanvas;
    /**
     * This is shared through a static field. The show call in SecondMainTimerTask is wrapped in a
     * try block, so an ad that cannot be shown never interrupts the menu fade-in.
     */
    public static InterstitialAd mDefeatInterstitialAd;
    /**
     * The screen size is shared statically and passed to the canvas in createAndSetBitmaps, so it
     * must be set before that runs. It is also used for parking the premium view at twice the
     * height and for centering the fraction pages.
     */
    public static int mHeight;
    /**
     * Set from the display size in onCreate on first start, then overwritten in
     * FirstStartTimerTask with the canvas width after layout. Both values are static, so a
     * recreated activity hands the same size to its canvas without measuring again.
     */
    public static int mWidth;
    /**
     * Incremented on each onCreate, so every creation in a process asks JobScheduler for a job
     * under a new id starting at 1. A new process starts counting from 1 again.
     */
    private static int sJobId = 1;



    /**
     * Builds the menu in a fixed order: inflate the layout, schedule the background job, lock
     * portrait and immersive mode, prepare the steam animations and wobble tables, then, on first
     * start only, load or create the settings, bind the views, measure the screen and build the
     * canvas bitmaps. Later creations in the same process skip the settings; they rebind the views
     * and reuse Constants.mBitmaps. The defeat interstitial is set up only on the first creation
     * in the process.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An OutOfMemoryError while inflating the layout sends the user to ErrorActivity. finish()
        // only schedules the close, so onCreate returns right after it.
        try { setContentView(R.layout.activity_gw); }
        catch (OutOfMemoryError e) {
            // The error texts are chosen here because chaingeLanguageVariable has not run when
            // inflation fails. mLanguage 0 selects the Russian texts and any other value the
            // English ones. On a first start the settings have not been read yet, so mLanguage
            // still holds its value from Constants.
            if(Constants.mLanguage == 0) {
                Constants.mErrorInPortalsString = "Ошибка в Portals";
                Constants.mErrorInPortalsTextString = "Возможно, устройство не соответствует системным требованиям игры.";
            }
            else {
                Constants.mErrorInPortalsString = "Error in Portals";
                Constants.mErrorInPortalsTextString = "The device probably does not meet the game's system requirements.";
            }
            // The flag is saved so that the next start finds it in onCreateFirst and shows the
            // warning. If Constants.mSettings is still null, as when inflation fails before the
            // settings are read, calling edit throws a NullPointerException; the catch then loads
            // the preferences and writes the same value again.
            try {
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                editor.apply();
            } catch (Exception e1) {
                Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                editor.apply();
            }

            // A notification with id 101 reports the failure even after the activity closes.
            // onCreateFirst and createAndSetBitmaps post with the same id, so a newer error
            // notification replaces an older one instead of adding another.
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                    .setAutoCancel(true).setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // Notification channels exist only from API 26. On older versions NotificationCompat
            // ignores the builder's channel id and posts the notification without one.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(101, builder.build());

            // ErrorActivity takes over with the same transition the battle screens use. finish
            // follows because this activity has no layout it can show.
            startActivity(new Intent(this, ErrorActivity.class));
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);

            finish();
            return;
        }

        // Clears JobSchedulerService.mJobServiceProtocol and then schedules the service under a
        // fresh id with a period of 86,400,000 ms (24 hours). Any exception from building or
        // scheduling the job is swallowed, so a scheduling problem never stops the menu from
        // opening.
        try {
            JobSchedulerService.mJobServiceProtocol = false;
            ComponentName serviceName = new ComponentName(this, JobSchedulerService.class);
            JobInfo.Builder mJobInfo = new JobInfo.Builder(sJobId++, serviceName)
                    .setOverrideDeadline(0)
                    .setPeriodic(24 * 60 * 60 * 1000);
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(mJobInfo.build());
        }
        catch (Exception e) {}

        // Portrait orientation and hidden navigation are requested on every creation; onResume
        // applies its own flag mask again whenever the activity returns.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        mLightOneAnimationOne = AnimationUtils.loadAnimation(this, R.anim.main_steam_anim_one);
        mLightOneAnimationTwo = AnimationUtils.loadAnimation(this, R.anim.main_steam_anim_two);

        // The two steam animations chain into each other endlessly
        mLightOneAnimationOne.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {mSteamImageView.startAnimation(mLightOneAnimationTwo);}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        mLightOneAnimationTwo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {mSteamImageView.startAnimation(mLightOneAnimationOne);}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });




        // Damped sine wobble angles
        for(int i = 0; i < mErrorRotation.length; i++) {
            // Worked values for the error table: index 1 gives 8·0.841 ≈ 6.73, index 2 gives
            // 8·0.909/2 ≈ 3.64, index 3 gives 8·0.141/3 ≈ 0.38 and index 4 gives 8·(−0.757)/4 ≈
            // −1.51. The angle swings from side to side and shrinks roughly as 1/i, and index 0
            // takes the full amplitude directly to avoid dividing by zero.
            if(i > 0) mErrorRotation[i] = (float) Math.sin(i) * 8f / i;
            else mErrorRotation[i] = 8f;
            if(i > 0) mTutorialRotation[i] = (float) Math.sin(i) * 3f / i;
            else mTutorialRotation[i] = 3f;
            // Entries 10 to 19 of the tutorial table are cleared after they are computed, so the
            // gentle wobble stops halfway through the 19-tick shake window.
            if(i > 9) mTutorialRotation[i] = 0f;
        }


        // Constants.mItIsFirstBegining is true only until this block finishes, so the settings are
        // read and the bitmaps decoded once per process; every later creation of the activity
        // takes the else branch.
        if(Constants.mItIsFirstBegining) {
            // Preference keys are the decimal form of their index, so key i is the string of i.
            // The array must be filled before anything reads or writes through APP_SETTINGS_KEYS,
            // and renumbering an entry would leave its saved value under a key that nothing reads.
            for(int i = 0; i < Constants.APP_SETTINGS_KEYS.length; i++) {
                Constants.APP_SETTINGS_KEYS[i] = ""+i;
            }

            Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
            // The presence of key 0 tells an existing install from a fresh one. With the key
            // present, every value is read back with a fallback default; without it, the current
            // values in Constants are written as the first save.
            if (Constants.mSettings.contains(Constants.APP_SETTINGS_KEYS[0])) {
                // For an existing install, a link that opened this activity is reported as an app
                // open with its target URI. The null check covers launches that carried no link
                // data.
                AppLinkData appLinkData = AppLinkData.createFromActivity(this);
                if(appLinkData != null) YandexMetrica.reportAppOpen(appLinkData.getTargetUri().toString());

                Constants.mSingleBattleMapMode = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[0], 1);
                Constants.mPlayersValuePremiumIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[1], false);

                // Each default is used only when its key is missing from the file. Command points
                // default to 10000, and the unit caps default to 3 Ellari, 0 Drakhin and 0 Xord
                // units; a cap of 0 is what the faction page treats as locked, and the ad unlock
                // and purchase flows are what change it.
                Constants.mPlayersValueCommandPoints = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[2], 10000);

                Constants.mPlayersValueMaxEllariUnitNumber = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[3], 3);
                Constants.mPlayersValueMaxDrakhkeenUnitNumber = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[4], 0);
                Constants.mPlayersValueMaxXordUnitNumber = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[5], 0);

                Constants.mPlayersValueCompanyLevel = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[6], 1);
                Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[7], 1);

                Constants.mSingleBattleMap = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[8], 1);
                Constants.mSingleBattleEnemy = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[9], 1);
                Constants.mSingleBattleTypeOfBattle = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[10], 1);
                Constants.mConfrontationEnemy = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[11], 1);
                Constants.mSurvivalEnemy = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[12], 1);


                Constants.mNewUnitEllariIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[13], false);
                Constants.mNewUnitDrackheenIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[14], false);
                Constants.mNewUnitXordsIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[15], false);

                Constants.mStrengthToWin = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[16], 100);

                Constants.mFirstHiroIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[17], true);
                Constants.mSecondHiroIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[18], false);
                Constants.mThirdHiroIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[19], false);
                Constants.mFoursHiroIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[20], false);

                Constants.mColor = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[21], 1);
                Constants.mLanguage = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[22], 1);
                Constants.mSide = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[23], 1);
                // mSideSave mirrors the loaded side because onResume copies mSideSave back into
                // mSide. That undoes the temporary side 4 set before SquadsSelectionActivity is
                // opened for the hero screen.
                Constants.mSideSave = Constants.mSide;
                Constants.mPlayersDrone = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[24], 0);
                Constants.mSimpleMapAdditionalMode = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[25], 0);
                Constants.mIsVolume = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[26], true);
                Constants.mIsVibration = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[27], true);
                // The RAM-error flag is read here, and onCreateFirst shows the warning and clears
                // the flag when it is true. This class writes the flag as true just before
                // starting PlayingOnMapActivity, so a run that never clears it leaves the warning
                // for the next start.
                Constants.mItIsRAMError = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[28], false);

                Constants.mIsIsFirstGame = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[29], false);

                Constants.mHeroAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[30], 0);
                Constants.mDrakhkeensAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[31], 0);
                Constants.mXordsAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[32], 0);

                Constants.mScreenshotProtocol = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[33], false);
                Constants.mInAppReviewProtocolInAdActivityCompleted = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[34], true);

            }
            else {
                // A fresh install asks for deferred link data asynchronously and reports the
                // target URI as a referral. The callback may arrive after onCreate returns, and it
                // touches only analytics.
                AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if(appLinkData != null) YandexMetrica.reportReferralUrl(appLinkData.getTargetUri().toString());
                    }
                });

                Locale currentLocale = getResources().getConfiguration().locale;
                // The first language comes from the device locale: the language code ru selects 0
                // (Russian) and any other code selects 1 (English). The value is saved below
                // together with the other defaults.
                String language = Locale.getDefault().getLanguage();
                if(language.equals("ru")) Constants.mLanguage = 0;
                else Constants.mLanguage = 1;

                // mSide still holds its value from Constants here. Copying it gives onResume a
                // defined side to restore.
                Constants.mSideSave = Constants.mSide;

                // Every field is written under the same key index the read branch uses. Adding a
                // setting therefore means adding it to both lists, or a fresh install and an
                // existing one would start from different values.
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putInt(Constants.APP_SETTINGS_KEYS[0], Constants.mSingleBattleMapMode);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[1], Constants.mPlayersValuePremiumIsOpen);
                editor.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);
                editor.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
                editor.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
                editor.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
                editor.putInt(Constants.APP_SETTINGS_KEYS[6], Constants.mPlayersValueCompanyLevel);
                editor.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);
                editor.putInt(Constants.APP_SETTINGS_KEYS[8], Constants.mSingleBattleMap);
                editor.putInt(Constants.APP_SETTINGS_KEYS[9], Constants.mSingleBattleEnemy);
                editor.putInt(Constants.APP_SETTINGS_KEYS[10], Constants.mSingleBattleTypeOfBattle);
                editor.putInt(Constants.APP_SETTINGS_KEYS[11], Constants.mConfrontationEnemy);
                editor.putInt(Constants.APP_SETTINGS_KEYS[12], Constants.mSurvivalEnemy);

                editor.putBoolean(Constants.APP_SETTINGS_KEYS[13], Constants.mNewUnitEllariIsOpen);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);

                editor.putInt(Constants.APP_SETTINGS_KEYS[16], Constants.mStrengthToWin);

                editor.putBoolean(Constants.APP_SETTINGS_KEYS[17], Constants.mFirstHiroIsOpen);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[18], Constants.mSecondHiroIsOpen);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[19], Constants.mThirdHiroIsOpen);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[20], Constants.mFoursHiroIsOpen);

                editor.putInt(Constants.APP_SETTINGS_KEYS[21], Constants.mColor);
                editor.putInt(Constants.APP_SETTINGS_KEYS[22], Constants.mLanguage);
                editor.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                editor.putInt(Constants.APP_SETTINGS_KEYS[24], Constants.mPlayersDrone);
                editor.putInt(Constants.APP_SETTINGS_KEYS[25], Constants.mSimpleMapAdditionalMode);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);

                editor.putBoolean(Constants.APP_SETTINGS_KEYS[29], Constants.mIsIsFirstGame);

                editor.putInt(Constants.APP_SETTINGS_KEYS[30], Constants.mHeroAdCounter);
                editor.putInt(Constants.APP_SETTINGS_KEYS[31], Constants.mDrakhkeensAdCounter);
                editor.putInt(Constants.APP_SETTINGS_KEYS[32], Constants.mXordsAdCounter);

                editor.putBoolean(Constants.APP_SETTINGS_KEYS[33], Constants.mScreenshotProtocol);
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[34], Constants.mInAppReviewProtocolInAdActivityCompleted);

                // apply writes asynchronously, so the in-memory Constants values remain what the
                // rest of this method and the menu read.
                editor.apply();
            }
            // Views must be bound before the display is measured and createAndSetBitmaps runs,
            // because that method hands the bitmaps and the size to mMainCanvas.
            onCreateFirst();

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mWidth = size.x;
            mHeight = size.y;
            // Constants.mSize is one thirtieth of the screen height with integer division, for
            // example 1920 / 30 = 64 pixels. FirstStartTimerTask recomputes it from the canvas
            // height once layout is done.
            Constants.mSize = mHeight / 30;
            Constants.mSizeInverse = 0.9090909F;


            // Bitmaps are decoded and handed to the canvas now. The one-shot task one second later
            // reads view widths, which are still zero before the first layout pass, so that work
            // waits instead of running here.
            createAndSetBitmaps();
            mFirstStartTimer = new Timer();
            mFirstStartTimerTask = new FirstStartTimerTask();
            mFirstStartTimer.schedule(mFirstStartTimerTask, 1000L);

            Constants.mItIsFirstBegining = false;
        }
        else {
            // A recreation rebinds the views and hands the existing static bitmap array to the new
            // canvas, calling createAndSetBitmaps only when the array is null. It then passes on
            // the stored screen size.
            onCreateFirst();

            if(Constants.mBitmaps != null) mMainCanvas.setBitmap(Constants.mBitmaps);
            else {
                createAndSetBitmaps();
                mMainCanvas.setBitmap(Constants.mBitmaps);
            }
            mMainCanvas.setWidthAndHeight(mWidth, mHeight);
        }


        // Marks this creation so that the onResume that follows can tell it apart from a return
        // from another screen.
        mOnCreateWasDone = true;

        // The defeat interstitial is created and loaded once per process and kept in a static
        // field. onAdLoaded marks it ready for SecondMainTimerTask, and onAdClosed requests a new
        // ad so one can be ready for the next defeat.
        if(Constants.mGWActivityFirstStartForAd) {
            try {
                mDefeatInterstitialAd = new InterstitialAd(this);
                mDefeatInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
                mDefeatInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Constants.mGWActivityInterstitialAdIsFinished = true;
                    }

                    // Load failures and exits through the ad are only counted in analytics.
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Error, GWActivity.this);}

                    @Override
                    public void onAdLeftApplication() {eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit, GWActivity.this);}

                    @Override
                    public void onAdClosed() {
                        eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success, GWActivity.this);
                        try {mDefeatInterstitialAd.loadAd(new AdRequest.Builder().build());}
                        catch (Exception e) {}
                    }

                    @Override
                    public void onAdClicked() {}
                    @Override
                    public void onAdOpened() {}
                });
                mDefeatInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
            catch (Exception e) {}
            // The flag is cleared even when construction threw, so the setup is not attempted
            // again in this process.
            Constants.mGWActivityFirstStartForAd = false;
        }
    }

    /**
     * Static copy of the premium panel's layout Y. It is captured when the start button is pressed
     * and restored when the store opens; between those moments the panel sits at twice the screen
     * height. It is set only in the start button handler, so a replayed reveal, which never
     * presses the button, keeps the earlier value.
     */
    private static float mPremiumScrollViewY;

    private Button mStartButton;
    private Button mCompanyButton;
    private Button mBattleButton;
    private Button mSurvivalButton;
    private Button mTwoFortressesButton;
    private Button mHiroSelectionButton;

    private Button mFractionSelectionButton;
    private Button mBackButton;
    private Button mNextButton;
    private Button mCompanyLeftMissionButton;
    private Button mCompanyRightMissionButton;
    private Button mMissionMapButton;

    private ImageView mLeftWhiteLine;
    private ImageView mRightWhiteLine;

    private ImageView mCompanyImageView;
    private ImageView mArmyStrengthImageView;

    private ImageView mCompanyLeftMissionImageView;
    private ImageView mCompanyRightMissionImageView;
    private ImageView mMissionsImageView;

    private ScrollView mMissionScrollView;
    private ScrollView mPremiumScrollView;
    private VideoView mVideoView;
    private ImageView mMissionFrameImageView;

    private TextView mArmyStrengthNumberTextView;
    private TextView mCompanyNameTextView;
    private TextView mCompanyShortTextView;
    private TextView mCompanyMainTextView;
    private TextView mPremiumTextView;
    private TextView mRAMErrorTextView;

    private ImageView mFaceboockButton;
    private ImageView mInstButton;
    private ImageView mDeveloperButton;
    private ImageView mVolumeButton;
    private ImageView mVibrationButton;
    private ImageView mScreenShotButton;
    private ImageView mStoreButton;
    private ImageView mLanguageButton;
    private ImageView mDeveloperImageView;
    private ImageView mEnemySideImageView;
    private ImageView mPlayerSideImageView;

    private ImageView mPremiumNoAdsImageView;
    private ImageView mPremiumImageViewB;
    private ImageView mPremiumImageViewC;
    private ImageView mPremiumImageViewD;
    private ImageView mPremiumImageViewE;
    private ImageView mPremiumImageViewF;
    private ImageView mPremiumImageViewG;
    private ImageView mPremiumImageViewH;
    private ImageView mPremiumImageViewI;
    private ImageView mPremiumImageViewJ;

    private ImageView mLoadFrame;
    private ImageView mLoadLine;

    /**
     * Counts the 16 ms ticks of the rotation burst in MainTimerTask. Counts 0 to 29 speed the
     * canvas up, 30 to 59 slow it down, and reaching 60 ends the burst and resets the counter to
     * 0.
     */
    private int mButtonOnCounter = 0;
    /**
     * Starts a rotation burst on the canvas. Most button handlers set it and only MainTimerTask
     * clears it, so a second press during a burst does not restart the counter.
     */
    private boolean mButtonOn = false;

    /**
     * One flag per menu transition. Handlers raise them, SecondMainTimerTask advances the matching
     * fade each tick and lowers the flag when the fade ends, and VanishBoolinVariable lowers most
     * of them at once before a new transition starts.
     */
    private boolean mStartButtonOn = false;
    private boolean mCompanyButtonOn = false;
    private boolean mBackButtonOn = false;
    private boolean mSingleBattleButtonOn = false;
    private boolean mNextButtonOn = false;

    private volatile boolean mDrawProtocol = true; //режим отрисовки, если true - то отрисовываем
    private volatile boolean mFractionSelectionButtonOn = false;
    private volatile boolean mHiroSelectionButtonOn = false;
    private volatile boolean mMissionOn = false;
    private volatile boolean mItIsMissionImage = true;
    private volatile boolean mDeveloperOn = false;
    private volatile boolean mItIsDeveloperOn = false;
    private volatile boolean mStoreOn = false;
    private volatile boolean mItIsStoreOn = false;

    /**
     * True while the store panel is the target of the current transition. MainTimerTask then
     * brakes the canvas by dividing by 1.2 instead of 1.05, and the back button restores the start
     * speeds and resumes drawing before clearing it.
     */
    private boolean mStoreIsActivating = false;
    /**
     * Enables the restore-purchases button. It is set only when the last entry of the current
     * purchase list matches mSkuId, and it is cleared whenever the panel is reopened or the
     * connection is lost.
     */
    private boolean mRestorePurchasesButtonProtocol = false;
    /**
     * Tells StoreConnectionTimerTask that the store panel is open and worth polling; the back
     * button clears it.
     */
    private boolean mItIsStoreOpen = false;
    /**
     * The connection state last shown on the store panel. StoreConnectionTimerTask compares
     * against it, so it rewrites the buy button text only when the state flips rather than every
     * 250 ms.
     */
    private boolean mIsConnection = false;

    private Button mBuyButton;
    private Button mRestorePurchasesButton;
    /**
     * The last product details received; null until querySkuDetails gets its first reply. The
     * store panel and StoreConnectionTimerTask check for null, while the buy analytics and
     * payComplete catch the exception that a null value causes.
     */
    private SkuDetails mSkuDetails;
    /**
     * The single in-app product this menu sells. The billing callbacks match purchases against it,
     * and querySkuDetails asks for it alone.
     */
    private String mSkuId = "portals_id_1";

    /**
     * Data for the current campaign mission. It is replaced by a new Company whenever the language
     * changes, and it is read both when the campaign page is filled and when SecondMainTimerTask
     * builds a campaign battle.
     */
    private Company mCompany = new Company();
    /**
     * Supplies the image, name and texts for the single-battle, survival and two-fortress pages,
     * looked up by map number.
     */
    private BattleText mBattleText = new BattleText();

    /**
     * Binds every view of the main layout, resets the canvas speeds and menu state, fills texts
     * and images for the current language and settings, starts billing, and attaches every click
     * and touch listener. It runs on each creation and again when the faction page returns to this
     * layout. It ends by making every control unclickable: on first start the sound-load callback
     * enables the start button, and the menu fade-in enables the rest halfway through.
     */
    private void onCreateFirst() {
        mSteamImageView = findViewById(R.id.imageView128);
        // mMainCanvas is reassigned here and in onCreateSecond. The timer tasks read the field on
        // each tick, so they draw and animate whichever canvas belongs to the layout now showing.
        mMainCanvas = findViewById(R.id.mycanvas);

        mStartButton = findViewById(R.id.button3);
        mCompanyButton = findViewById(R.id.button4);
        mBattleButton = findViewById(R.id.button55);
        mSurvivalButton = findViewById(R.id.button56);
        mTwoFortressesButton = findViewById(R.id.button57);
        mHiroSelectionButton = findViewById(R.id.button58);

        mFractionSelectionButton = findViewById(R.id.button59);
        mLeftWhiteLine = findViewById(R.id.imageView121);
        mRightWhiteLine = findViewById(R.id.imageView122);

        mCompanyImageView = findViewById(R.id.imageView85);
        mBackButton = findViewById(R.id.button60);
        mNextButton = findViewById(R.id.button61);
        mArmyStrengthImageView = findViewById(R.id.imageView124);
        mArmyStrengthNumberTextView = findViewById(R.id.textView51);

        mCompanyLeftMissionButton = findViewById(R.id.button62);
        mCompanyRightMissionButton = findViewById(R.id.button64);
        mCompanyLeftMissionImageView = findViewById(R.id.imageView125);
        mCompanyRightMissionImageView = findViewById(R.id.imageView126);

        mMissionsImageView = findViewById(R.id.imageView127);
        mMissionScrollView = findViewById(R.id.scroll);
        mLoadFrame = findViewById(R.id.imageView111);
        mLoadLine = findViewById(R.id.imageView115);
        mCompanyNameTextView = findViewById(R.id.textView55);
        mCompanyMainTextView = findViewById(R.id.textView26);
        mCompanyShortTextView = findViewById(R.id.textView28);
        mVideoView = findViewById(R.id.videoView);

        mMissionFrameImageView = findViewById(R.id.imageView);

        mMissionMapButton = findViewById(R.id.button13);
        mFaceboockButton = findViewById(R.id.imageView145);
        mInstButton = findViewById(R.id.imageView144);
        mDeveloperButton = findViewById(R.id.imageView135);
        mLanguageButton = findViewById(R.id.imageView146);
        mVolumeButton = findViewById(R.id.imageView147);
        mVibrationButton = findViewById(R.id.imageView143);
        mStoreButton = findViewById(R.id.imageView130);
        mScreenShotButton = findViewById(R.id.imageView178);
        mDeveloperImageView = findViewById(R.id.imageView148);
        mEnemySideImageView = findViewById(R.id.imageView140);
        mPlayerSideImageView = findViewById(R.id.imageView136);

        mPremiumScrollView = findViewById(R.id.premiumScrollView);
        mBuyButton = findViewById(R.id.imageView171);
        mRestorePurchasesButton = findViewById(R.id.imageView173);

        mRAMErrorTextView = findViewById(R.id.textView30);
        mPremiumTextView = findViewById(R.id.textView29);
        mPremiumImageViewB = findViewById(R.id.imageView158);
        mPremiumImageViewC = findViewById(R.id.imageView157);
        mPremiumImageViewD = findViewById(R.id.imageView156);
        mPremiumImageViewE = findViewById(R.id.imageView155);
        mPremiumImageViewF = findViewById(R.id.imageView154);
        mPremiumImageViewG = findViewById(R.id.imageView153);
        mPremiumImageViewH = findViewById(R.id.imageView152);
        mPremiumImageViewI = findViewById(R.id.imageView151);
        mPremiumImageViewJ = findViewById(R.id.imageView150);
        mPremiumNoAdsImageView = findViewById(R.id.imageView177);

        mMissionScrollView.setScrollbarFadingEnabled(true);
        mMissionScrollView.setVerticalFadingEdgeEnabled(true);

        mPremiumScrollView.setVerticalFadingEdgeEnabled(true);

        // Each newly bound canvas starts fully opaque; the paths that leave this layout set the
        // outgoing canvas's alpha to 0 first.
        mMainCanvas.setAlpha(1.0f);
        mSteamImageView.startAnimation(mLightOneAnimationOne);

        // mItIsMissionImage starts true so that the back and next buttons skip their mission
        // branch. The rotation burst is reset in case the previous layout left one running.
        mItIsMissionImage = true;
        mButtonOn = false;
        mButtonOnCounter = 0;

        // Start speeds of the five canvas layers. The back button from the store and the switch to
        // the faction layout restore these same values, and MainTimerTask scales the first three,
        // plus the fourth in the store, during a burst.
        mMainCanvas.mDeltaAngle = 0.6f;
        mMainCanvas.mDeltaAngleOne = -0.5f;
        mMainCanvas.mDeltaAngleThree = 0.4f;
        mMainCanvas.mDeltaAngleFour = -0.2f;
        mMainCanvas.mDeltaAngleFive = 0.1f;

        // Formats command points with a space before a zero-padded three-digit remainder: 10500
        // gives 10 500, 10050 gives 10 050, 10005 gives 10 005, and 10000 takes the last branch
        // and gives 10 000. payComplete repeats the same formatting after adding points.
        if (Constants.mPlayersValueCommandPoints % 1000 != 0) {
            if (Constants.mPlayersValueCommandPoints % 1000 > 9) {
                if (Constants.mPlayersValueCommandPoints % 1000 > 99) {
                    mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                            + " " + Constants.mPlayersValueCommandPoints % 1000);
                } else {
                    mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                            + " 0" + Constants.mPlayersValueCommandPoints % 1000);
                }
            } else {
                mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000
                        + " 00" + Constants.mPlayersValueCommandPoints % 1000);
            }
        } else {
            mArmyStrengthNumberTextView.setText("" + Constants.mPlayersValueCommandPoints / 1000 + " 000");
        }


        // The icons follow the saved toggles; each toggle's click handler swaps its icon and saves
        // the new value.
        if (Constants.mIsVolume) {
            mVolumeButton.setImageResource(R.drawable.sound_icon);
        } else {
            mVolumeButton.setImageResource(R.drawable.sound_off_icon);
        }

        if (Constants.mIsVibration) {
            mVibrationButton.setImageResource(R.drawable.vibration_icon);
        } else {
            mVibrationButton.setImageResource(R.drawable.vibration_off_icon);
        }

        if (Constants.mScreenshotProtocol) {
            mScreenShotButton.setImageResource(R.drawable.screenshot_icon);
        } else {
            mScreenShotButton.setImageResource(R.drawable.screenshot_icon_off);
        }

        // Language-dependent images and the error strings are set before the RAM-error block
        // below, which posts those strings in its notification and picks its own on-screen text by
        // language.
        chaingeLanguageVariable();

        // initBilling connects asynchronously; the store panel can show a price only after the
        // reply has filled mSkuDetails.
        initBilling();

        // When the flag was saved as true, the warning text is shown on the menu, the flag is
        // cleared and saved so the warning appears once, and a notification with id 101 repeats
        // the message using the error strings chaingeLanguageVariable just set.
        if (Constants.mItIsRAMError) {
            mRAMErrorTextView.setAlpha(1.0f);

            if (Constants.mLanguage == 0) {
                mRAMErrorTextView.setText("Загрузка была прервана: возможно, ваше устройство не соответствует системным требованиям игры." );
            } else {
                mRAMErrorTextView.setText("The game has stopped working: the device probably does not meet the game's system requirements." );
            }
            
            Constants.mItIsRAMError = false;
            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
            editor.apply();

            String CHANNEL_ID = "CHANNEL_ID";
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().
                    getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            Notification notification = builder.build();
            notificationManager.notify(101, notification);
        }

        // Flips between Russian (0) and English (1), saves key 22 at once and rebuilds mCompany.
        // chaingeLanguageVariable then sets every language-dependent image again, including this
        // icon. Like the menu buttons, the press also starts a rotation burst and plays the click
        // sound.
        mLanguageButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                if(Constants.mLanguage == 0) {

                    Constants.mLanguage = 1;
                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putInt(Constants.APP_SETTINGS_KEYS[22], Constants.mLanguage);
                    editor.apply();

                    mLanguageButton.setImageResource(R.drawable.language_icon_eng);
                    mCompany = new Company();

                } else {

                    Constants.mLanguage = 0;
                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putInt(Constants.APP_SETTINGS_KEYS[22], Constants.mLanguage);
                    editor.apply();

                    mLanguageButton.setImageResource(R.drawable.language_icon);
                    mCompany = new Company();
                }

                chaingeLanguageVariable();

            }
        });

        // Works only after the store panel or its polling task found a purchase of mSkuId. It
        // unlocks the premium values through RestorePurchases, gives the hero-selection button its
        // new-unit image (the training variant at campaign levels 1 and 2), and leaves the store
        // by clicking the back button in code.
        mRestorePurchasesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mRestorePurchasesButtonProtocol) {
                    RestorePurchases();
                    if (Constants.mLanguage == 0) {
                        if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training);
                        } else {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit);
                        }
                    } else {
                        if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training_english);
                        } else {
                            mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_english);
                        }
                    }
                    // The like icon marks premium as owned; from now on the store button handler
                    // opens the store page instead of the panel.
                    mStoreButton.setImageResource(R.drawable.like_icon);
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_SUCCESS, 1.0f, 5);
                    // The back click in code runs the normal return from the store, including the
                    // canvas reset, because mStoreIsActivating is still set from when the store
                    // opened.
                    mBackButton.callOnClick();
                    mRestorePurchasesButtonProtocol = false;
                }


            }
        });

        // Dims the button on press. On release it starts the billing flow for mSkuId and reports a
        // product-details event; any exception from launching is swallowed so that the analytics
        // still run. Returning false lets the view's own touch handling run as well.
        mBuyButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) mBuyButton.setAlpha(0.8f);

                if(event.getAction() == MotionEvent.ACTION_UP) {

                    try {
                        mBuyButton.setAlpha(1.0f);
                        launchBilling(mSkuId);
                    } catch (Exception ignored) {

                    }

                            // The try event is reported before the e-commerce block, so it is
                            // counted even when building the product event fails.
                            eventYandexMetrica(Constants.mYandexEvent_NoAdPurchase_Try, GWActivity.this);
                            ECommerceEvent eCommerceEvent;
                            try {
                                Map<String, String> payload = new HashMap<>();
                                payload.put("configuration", "landscape");
                                payload.put("full_screen", "true");
                                ECommerceScreen screen = new ECommerceScreen()
                                        .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                                        .setName("Premium_Pack")
                                        .setSearchQuery("Открытие страницы")
                                        .setPayload(payload);
                                // Price amounts come from mSkuDetails. When it is still null the
                                // call throws, and a zero amount with an error label is used
                                // instead, so the event is reported either way.
                                ECommercePrice ePriceSkuDetails;
                                try {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(),
                                            mSkuDetails.getPriceCurrencyCode());
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    ePriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                } catch (Exception e) {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(0L,
                                            "beginCheckoutError");
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    ePriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                }
                                // The original price is built exactly like the actual price, so
                                // both fields carry the same amount.
                                ECommercePrice eOriginalPriceSkuDetails;
                                try {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(),
                                            mSkuDetails.getPriceCurrencyCode());
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    eOriginalPriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                } catch (Exception e) {
                                    ECommerceAmount eAmountSkuDetails = new ECommerceAmount(0L,
                                            "beginCheckoutError");
                                    ECommerceAmount time_1 = new ECommerceAmount(0L, "Premium_Pack");
                                    eOriginalPriceSkuDetails = new ECommercePrice(eAmountSkuDetails)
                                            .setInternalComponents(Arrays.asList(time_1));
                                }
                                eCommerceEvent = ECommerceEvent.showProductDetailsEvent(new ECommerceProduct("01")
                                                .setActualPrice(ePriceSkuDetails)
                                                .setPromocodes(Arrays.asList("null", "null"))
                                                .setPayload(payload)
                                                .setOriginalPrice(eOriginalPriceSkuDetails)
                                                .setName("Premium_Pack")
                                                .setCategoriesPath(Arrays.asList("Premium_Pack")),
                                        new ECommerceReferrer()
                                                .setType("button")
                                                .setIdentifier("Premium_Pack")
                                                .setScreen(screen));
                                // The event goes to the default reporter first. If building or
                                // reporting it fails, the handler returns early and the second
                                // reporter below is skipped.
                                YandexMetrica.reportECommerce(eCommerceEvent);
                            } catch (Exception e) {
                                eventYandexMetrica(Constants.mYandexEvent_ECommerceError, GWActivity.this);
                                return false;
                            }
                            try {
                                // A second reporter with its own API key receives a copy of the
                                // event; its failures are ignored.
                                YandexMetrica.getReporter(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY").reportECommerce(eCommerceEvent);
                            } catch (Exception ignore) {

                            }
                }

                return false;
            }
        });

        // When premium is already bought, the button opens the app's store page instead of the
        // panel. Otherwise it reports a screen-view event, clears the transition flags, locks
        // every menu control, shows the premium title, moves the panel back to its saved Y, and
        // fills the buy and restore buttons from the billing state.
        mStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Constants.mPlayersValuePremiumIsOpen) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.example.game"));
                    startActivity(intent);
                } else {

                    // flag keeps the second reporter from receiving an event that was never built.
                    boolean flag = true;
                    ECommerceEvent event = null;

                    try {
                        Map<String, String> payload = new HashMap<>();
                        payload.put("configuration", "landscape");
                        payload.put("full_screen", "true");
                        event = ECommerceEvent.showScreenEvent(new ECommerceScreen()
                                .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                                .setName("Premium_Pack")
                                .setSearchQuery("Открытие страницы")
                                .setPayload(payload));
                        YandexMetrica.reportECommerce(event);
                    } catch (Exception e) {
                        eventYandexMetrica(Constants.mYandexEvent_ECommerceError, GWActivity.this);
                        flag = false;
                    }

                    if(flag) {
                        try {
                            YandexMetrica.getReporter(getApplicationContext(), "YOUR_YANDEX_METRICA_API_KEY").reportECommerce(event);
                        } catch (Exception ignore) {

                        }
                    }
                    // The store-open event is counted even when the e-commerce report failed.
                    eventYandexMetrica(Constants.mYandexEvent_StoreOpen, GWActivity.this);
                VanishBoolinVariable();

                mStoreOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                // mStoreIsActivating makes the coming burst brake harder, and mItIsStoreOpen
                // starts the 250 ms connection polling.
                mStoreIsActivating = true;

                mItIsStoreOpen = true;

                // Hides the canvas title while another page is on screen; the back-button fade
                // sets it true again as the menu returns.
                mMainCanvas.mPORTALSIsView = false;

                // Every menu control is locked so that a second press cannot start another
                // transition while this one fades; the fade back to the menu unlocks them halfway
                // through.
                mCompanyButton.setClickable(false);
                mBattleButton.setClickable(false);
                mSurvivalButton.setClickable(false);
                mTwoFortressesButton.setClickable(false);
                mHiroSelectionButton.setClickable(false);
                mFractionSelectionButton.setClickable(false);

                mFaceboockButton.setClickable(false);
                mInstButton.setClickable(false);
                mDeveloperButton.setClickable(false);
                mLanguageButton.setClickable(false);
                mVolumeButton.setClickable(false);
                mScreenShotButton.setClickable(false);
                mVibrationButton.setClickable(false);
                mStoreButton.setClickable(false);

                if (Constants.mLanguage == 0) {
                    mCompanyImageView.setImageResource(R.drawable.premium_string);
                } else {
                    mCompanyImageView.setImageResource(R.drawable.premium_string_english);
                }
                // Restores the Y captured when the start button was pressed, bringing the panel
                // out from below the screen. Its alpha still starts at 0 and rises during the
                // store fade-in.
                mPremiumScrollView.setY(mPremiumScrollViewY);



                // A price can be shown only when the device is online and the product details have
                // arrived. Otherwise the buy button shows the no-connection text, and
                // StoreConnectionTimerTask checks again every 250 ms while the panel is open.
                if (isConnection(GWActivity.this) && mSkuDetails != null) {

                    // querySkuDetails refreshes asynchronously, so this pass still uses details
                    // from an earlier reply. queryPurchases answers at once from the billing
                    // client.
                    querySkuDetails();
                    List<Purchase> allPurchases = queryPurchases();

                    mRestorePurchasesButtonProtocol = false;

                    // Each purchase overwrites the button state, so the last entry in the list
                    // decides. For a matching purchase followed by a non-matching one, the button
                    // ends dimmed at 0.25. An empty list leaves the button's alpha as it was and
                    // the flag false.
                    for (int i = 0; i < allPurchases.size(); i++ ) {
                        String purchaseId = allPurchases.get(i).getSku();
                        if(TextUtils.equals(mSkuId, purchaseId)) {
                            mRestorePurchasesButton.setAlpha(1.0f);
                            mRestorePurchasesButtonProtocol = true;
                        } else {
                            mRestorePurchasesButton.setAlpha(0.25f);
                            mRestorePurchasesButtonProtocol = false;
                        }
                    }


                    if (Constants.mLanguage == 0) {
                        mBuyButton.setText("Приобрести за " + mSkuDetails.getPrice());
                    } else {
                        mBuyButton.setText("Get for " + mSkuDetails.getPrice());
                    }
                    // Recording the connected state stops the polling task from rewriting the same
                    // text on its next tick.
                    mIsConnection = true;
                } else {
                    if (Constants.mLanguage == 0) {
                        mBuyButton.setText("Нет подключения к интернету");
                    } else {
                        mBuyButton.setText("No Internet connection");
                    }
                    mRestorePurchasesButton.setAlpha(0.25f);
                    mIsConnection = false;
                    mRestorePurchasesButtonProtocol = false;
                }



                }


            }
        });

        // The store icon becomes a like icon once premium is owned; payComplete and the restore
        // button switch it in the same way.
        if(Constants.mPlayersValuePremiumIsOpen) {
            mStoreButton.setImageResource(R.drawable.like_icon);
        } else {
            mStoreButton.setImageResource(R.drawable.store_icon);
        }


        // Opens the developer page. It clears the transition flags and sets mDeveloperOn for
        // SecondMainTimerTask, which fades the menu out and the developer image in. Every menu
        // control stays locked until the back button brings the menu back.
        mDeveloperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VanishBoolinVariable();

                mDeveloperOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mMainCanvas.mPORTALSIsView = false;

                mCompanyButton.setClickable(false);
                mBattleButton.setClickable(false);
                mSurvivalButton.setClickable(false);
                mTwoFortressesButton.setClickable(false);
                mHiroSelectionButton.setClickable(false);
                mFractionSelectionButton.setClickable(false);

                mFaceboockButton.setClickable(false);
                mInstButton.setClickable(false);
                mDeveloperButton.setClickable(false);
                mLanguageButton.setClickable(false);
                mVolumeButton.setClickable(false);
                mScreenShotButton.setClickable(false);
                mVibrationButton.setClickable(false);
                mStoreButton.setClickable(false);



                if (Constants.mLanguage == 0) {
                    mDeveloperImageView.setImageResource(R.drawable.developer_image);
                    mCompanyImageView.setImageResource(R.drawable.developer_string);
                } else {
                    mDeveloperImageView.setImageResource(R.drawable.developer_image_english);
                    mCompanyImageView.setImageResource(R.drawable.developer_string_english);
                }

            }
        });

        mFaceboockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the community page in whichever app handles the link; the menu itself does
                // not change.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/groups/examplegroup"));
                startActivity(intent);
            }
        });

        mInstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(intent);
            }
        });

        // Toggles sound and changes the Music volume at once to 0 or 1. Both toggles are saved
        // together under keys 26 and 27, so the saved pair always matches memory after any press.
        mVolumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mIsVolume) {
                    Constants.mIsVolume = false;

                    mVolumeButton.setImageResource(R.drawable.sound_off_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    Constants.mMusic.SetVolume(0.0f);

                } else {
                    Constants.mIsVolume = true;

                    mVolumeButton.setImageResource(R.drawable.sound_icon);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    Constants.mMusic.SetVolume(1.0f);
                }

            }
        });

        // Toggles the saved screenshot setting under key 33 and explains the new mode in a long
        // toast. This handler only stores the value and swaps the icon.
        mScreenShotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mScreenshotProtocol) {
                    Constants.mScreenshotProtocol = false;

                    mScreenShotButton.setImageResource(R.drawable.screenshot_icon_off);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[33], Constants.mScreenshotProtocol); //SCREENSHOT
                    editor.apply();

                    if (Constants.mLanguage == 0) {
                        Toast.makeText(getBaseContext(), "Запись экрана и жесты от других приложений запрещены. Этот режим безопасен для вашей игры.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getBaseContext(), "Screen recording and gestures from other applications are not allowed. This is a safe mode for the game.", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Constants.mScreenshotProtocol = true;

                    mScreenShotButton.setImageResource(R.drawable.screenshot_icon);

                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[33], Constants.mScreenshotProtocol); //SCREENSHOT
                    editor.apply();

                    if (Constants.mLanguage == 0) {
                        Toast.makeText(getBaseContext(), "Запись экрана разрешена. Это может также привести к активации жестов от других приложений, которые могут мешать вашей игре.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getBaseContext(), "Screen recording is allowed. This may also result in activation of gestures from other applications that may interfere with the game.", Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

        // Toggles vibration and saves both toggles together. Switching it on on API 26 and above
        // gives a 250 ms buzz at amplitude 250, using the vibrator found in FirstStartTimerTask.
        mVibrationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mIsVibration) {
                    Constants.mIsVibration = false;

                    mVibrationButton.setImageResource(R.drawable.vibration_off_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                } else {
                    Constants.mIsVibration = true;

                    mVibrationButton.setImageResource(R.drawable.vibration_icon);
                    SharedPreferences.Editor editor = Constants.mSettings.edit();

                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[26], Constants.mIsVolume); //VOLUME
                    editor.putBoolean(Constants.APP_SETTINGS_KEYS[27], Constants.mIsVibration); //VIBRATION
                    editor.apply();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (Constants.mIsVibration) {
                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(250, 250));
                        }
                    }
                }
            }
        });

        // Starts the menu reveal. SecondMainTimerTask fades the start button out and then either
        // fades the menu in or, on the very first game, goes straight into a battle. The button is
        // made unclickable so the reveal cannot start twice.
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mStartButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mStartButton.setClickable(false);

                // Saves the premium panel's layout position and parks the panel at twice the
                // screen height, for example 3840 px on a 1920 px screen, until the store opens.
                mPremiumScrollViewY = mPremiumScrollView.getY();

                mPremiumScrollView.setY(mHeight * 2);

                if (Constants.mPlayersValuePremiumIsOpen) {
                    mStoreButton.setImageResource(R.drawable.like_icon);
                }


                // On the very first game the canvas title and image are hidden. The button is set
                // fully opaque so that its fade-out, which subtracts from the current alpha,
                // starts from 1 even if the pulse had dimmed it.
                if (Constants.mIsIsFirstGame) {
                    mMainCanvas.mPORTALSIsView = false;
                    mMainCanvas.mIsImageView = false;
                    mStartButton.setAlpha(1.0f);
                }

            }
        });

        // Campaign levels up to 150 open the campaign page; above that the handler does nothing.
        // The page is filled from mCompany, and the battle-type flags are set so that
        // SecondMainTimerTask builds a campaign battle when next is pressed.
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel <= 150) {

                    VanishBoolinVariable();

                    mCompanyButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.company_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.company_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    // mItIsMissionImage true keeps the back and next buttons out of their mission
                    // branch on this page.
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = true;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = false;

                    // The page content comes from mCompany, which chaingeLanguageVariable rebuilt
                    // after the language was last set.
                    mMissionsImageView.setImageResource(mCompany.getCompanyImageInt());
                    mCompanyNameTextView.setText(mCompany.getCompanyName());
                    mCompanyShortTextView.setText(mCompany.getCompanyShortText());
                    mCompanyMainTextView.setText(mCompany.getCompanyTexts());

                    // Enemy and player faction images follow faction numbers 1 to 3; any other
                    // number falls back to the Ellari images.
                    switch (mCompany.getCompanySideAI()){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                           break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (mCompany.getCompanySidePlayer()){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }

                }

            }
        });

        // Refuses presses at campaign levels 1 and 2, whose buttons carry the training images.
        // Otherwise it shows the single-battle page for the saved map, battle type and enemy, and
        // clears all three mode flags, which selects the default branch when the battle is built.
        mBattleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.single_battle_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.single_battle_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = false;

                    // The page reads the saved map, type and enemy; SecondMainTimerTask passes the
                    // same values to the battle builder when next is pressed.
                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(Constants.mSingleBattleMap));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(Constants.mSingleBattleMap));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(Constants.mSingleBattleMap, Constants.mSingleBattleEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(Constants.mSingleBattleMap, Constants.mSingleBattleTypeOfBattle, Constants.mSingleBattleEnemy ,true));

                    switch (Constants.mSingleBattleEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }
                }

            }
        });

        // Starts the return to the menu from any sub-page. If the store was opening, the canvas
        // speeds are reset and drawing resumes, because the store fade-in stops drawing.
        // mItIsDeveloperOn or mItIsStoreOn survives the flag reset so that SecondMainTimerTask
        // knows which page to fade out.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mStoreIsActivating) {
                    mMainCanvas.mDeltaAngle = 0.6f;
                    mMainCanvas.mDeltaAngleOne = -0.5f;
                    mMainCanvas.mDeltaAngleThree = 0.4f;
                    mMainCanvas.mDeltaAngleFour = -0.2f;
                    mMainCanvas.mDeltaAngleFive = 0.1f;

                    mStoreIsActivating = false;

                    mDrawProtocol = true;
                }

                // A pending mission-image change is marked through mMissionOn; the back fade in
                // the timer runs only while that flag is false.
                if (!mItIsMissionImage) {
                    mMissionOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                }

                if (mItIsDeveloperOn) {
                    VanishBoolinVariable();

                    // Set again after the reset because the timer's back branch reads it to choose
                    // the developer fade-out.
                    mItIsDeveloperOn = true;

                } else  if (mItIsStoreOn) {
                    VanishBoolinVariable();

                    mItIsStoreOn = true;

                } else {
                    VanishBoolinVariable();
                }

                mBackButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mItIsStoreOpen = false;

                // The buy button is disabled as soon as back is pressed, so no purchase can start
                // from a panel that is fading out.
                mBuyButton.setEnabled(false);

                // The page buttons stay locked until the page is shown again; the menu buttons
                // become clickable halfway through the coming fade-in.
                mBackButton.setClickable(false);
                mNextButton.setClickable(false);
                mCompanyLeftMissionButton.setClickable(false);
                mCompanyRightMissionButton.setClickable(false);
                mMissionMapButton.setClickable(false);

            }
        });

        // Starts the move to unit selection: SecondMainTimerTask fades the page out and then
        // builds the battle from the mode flags. If no mission image is showing, the change is
        // marked through mMissionOn instead of hiding the canvas image.
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mItIsMissionImage) {
                    mMissionOn = true;
                    mItIsMissionImage = !mItIsMissionImage;
                } else {
                    mMainCanvas.mIsImageView = false;
                }

                VanishBoolinVariable();

                // mNextButtonOn is set after the reset, which does not touch it.
                mNextButtonOn = true;

                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                mBackButton.setClickable(false);
                mNextButton.setClickable(false);
                mCompanyLeftMissionButton.setClickable(false);
                mCompanyRightMissionButton.setClickable(false);

            }
        });

        mMissionMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Works like the battle button but for survival. The page uses map 3 and battle type 1,
        // the same map and type the battle builder later receives for survival, and the enemy is
        // the saved survival enemy.
        mSurvivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);


                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.survival_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.survival_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = true;
                    Constants.mItIsTwoFortressesBattle = false;

                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(3));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(3));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(3, Constants.mSurvivalEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(3, 1 ,Constants.mSurvivalEnemy, false));

                    switch (Constants.mSurvivalEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }
                }


            }
        });

        // Uses map 10 with battle type 3, the same numbers SecondMainTimerTask passes to
        // CreateNewBattleConstants for this mode. The enemy is the saved confrontation enemy.
        mTwoFortressesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mSingleBattleButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);

                    if (Constants.mLanguage == 0) {
                        mCompanyImageView.setImageResource(R.drawable.confrontation_string);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength);
                    } else {
                        mCompanyImageView.setImageResource(R.drawable.confrontation_string_english);
                        mArmyStrengthImageView.setImageResource(R.drawable.army_strength_english);
                    }
                    mItIsMissionImage = true;
                    Constants.mItIsCompanyBattle = false;
                    Constants.mItIsSurvivalBattle = false;
                    Constants.mItIsTwoFortressesBattle = true;

                    mMissionsImageView.setImageResource(mBattleText.getBattleImageID(10));
                    mCompanyNameTextView.setText(mBattleText.getBattleName(10));
                    mCompanyShortTextView.setText(mBattleText.getBattleShortText(10, Constants.mConfrontationEnemy));
                    mCompanyMainTextView.setText(mBattleText.getBattleInfText(10, 3 ,Constants.mConfrontationEnemy, false));

                    switch (Constants.mConfrontationEnemy){
                        case 1: //ELLARI
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mEnemySideImageView.setImageResource(R.drawable.enemy_drackheen);
                            break;
                        case 3: //XORDS
                            mEnemySideImageView.setImageResource(R.drawable.enemy_xords);
                            break;
                        default:
                            mEnemySideImageView.setImageResource(R.drawable.enemy_ellari);
                            break;
                    }

                    switch (Constants.mSide){
                        case 1: //ELLARI
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                        case 2: //DRACKHEEN
                            mPlayerSideImageView.setImageResource(R.drawable.player_drackheen);
                            break;
                        case 3: //XORDS
                            mPlayerSideImageView.setImageResource(R.drawable.player_xords);
                            break;
                        default:
                            mPlayerSideImageView.setImageResource(R.drawable.player_ellari);
                            break;
                    }

                }


            }
        });

        // Fades the menu out so the timer can switch to the faction layout. Once the fade ends and
        // the canvas reports its first layout, the timer calls setContentView and onCreateSecond.
        // Presses are refused at training levels 1 and 2.
        mFractionSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mFractionSelectionButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    // Hiding the canvas image here keeps it from showing while the layout is
                    // swapped.
                    mMainCanvas.mIsImageView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);
                }


            }
        });

        // Leaves for unit selection with the hero side. Once the menu has faded, the timer saves
        // the current side, sets side 4 and opens SquadsSelectionActivity; onResume later puts the
        // saved side back.
        mHiroSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Constants.mPlayersValueCompanyLevel != 1 & Constants.mPlayersValueCompanyLevel != 2) { //Tutor

                    VanishBoolinVariable();

                    mHiroSelectionButtonOn = true;

                    mButtonOn = true;
                    Constants.mMusic.PlayVoiceSound(Constants.mMusic.SOUND_BUTTON_ON, 1.0f, 4);

                    mMainCanvas.mPORTALSIsView = false;

                    mMainCanvas.mIsImageView = false;

                    mCompanyButton.setClickable(false);
                    mBattleButton.setClickable(false);
                    mSurvivalButton.setClickable(false);
                    mTwoFortressesButton.setClickable(false);
                    mHiroSelectionButton.setClickable(false);
                    mFractionSelectionButton.setClickable(false);

                    mFaceboockButton.setClickable(false);
                    mInstButton.setClickable(false);
                    mDeveloperButton.setClickable(false);
                    mLanguageButton.setClickable(false);
                    mVolumeButton.setClickable(false);
                    mScreenShotButton.setClickable(false);
                    mVibrationButton.setClickable(false);
                    mStoreButton.setClickable(false);
                }


            }
        });


        
        // Training images for campaign levels 1 and 2 in the current language, matching the choice
        // made in chaingeLanguageVariable.
        if(Constants.mLanguage == 0) {
            if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training);

            }
        } else {
            if(Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training_english);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training_english);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training_english);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training_english);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training_english);

            }
        }

        // Past level 150 the campaign button gets an empty image, matching its handler, which
        // ignores presses at those levels.
        if (Constants.mPlayersValueCompanyLevel > 150) {
            mCompanyButton.setBackgroundResource(R.drawable.empty_image);
        }

        // Every control starts unclickable, so nothing responds until the matching fade or the
        // sound-load callback enables it.
        mStartButton.setClickable(false);
        mCompanyButton.setClickable(false);
        mBattleButton.setClickable(false);
        mSurvivalButton.setClickable(false);
        mTwoFortressesButton.setClickable(false);
        mHiroSelectionButton.setClickable(false);
        mFractionSelectionButton.setClickable(false);
        mBackButton.setClickable(false);
        mNextButton.setClickable(false);
        mCompanyLeftMissionButton.setClickable(false);
        mCompanyRightMissionButton.setClickable(false);
        mCompanyButton.setClickable(false);
        mBattleButton.setClickable(false);
        mSurvivalButton.setClickable(false);
        mTwoFortressesButton.setClickable(false);
        mHiroSelectionButton.setClickable(false);
        mFractionSelectionButton.setClickable(false);
        mMissionMapButton.setClickable(false);

        mFaceboockButton.setClickable(false);
        mInstButton.setClickable(false);
        mDeveloperButton.setClickable(false);
        mLanguageButton.setClickable(false);
        mVolumeButton.setClickable(false);
        mScreenShotButton.setClickable(false);
        mVibrationButton.setClickable(false);
        mStoreButton.setClickable(false);

        // The buy button stays disabled until the store fade-in passes halfway.
        mBuyButton.setEnabled(false);
        
    }

    /**
     * Back and choose buttons of the faction page, bound in onCreateSecond. Both stay unclickable
     * while an ad loads or shows, and the ad callbacks enable them again.
     */
    private Button mBackHiroButton, mNextHiroButton;
    private ImageView mHiroSelectionImageView;
    /**
     * Faction images of the faction page. Each forwards its click to the choose button, and
     * mFractionTutorialImageView shows the hints that the timer shakes and fades.
     */
    private ImageView mFractionEllariImageView, mFractionDrackheenImageView, mFractionXordsImageView, mFractionTutorialImageView;
    /**
     * The first six views hold the faction mottos and bodies.
     * All six views must be bound before setFractionTexts runs, because it calls setText on each
     * one without a null check.
     */
    private TextView mFractionEllariTopTextView, mFractionDrackheenTopTextView, mFractionXordsTopTextView, mFractionEllariTextView, mFractionDrackheenTextView, mFractionXordsTextView, mFractionEllariNameTextView, mFractionDrackheenNameTextView, mFractionXordsNameTextView;
    /**
     * Description panels of the three factions inside the horizontal pager. Each tick, the panel
     * in view fades toward 0.98 and the others toward mFractionNotActiveAlpha, by 0.01 at a time.
     */
    private ScrollView mEllariScrollView, mDrackheenScrollView, mXordsScrollView;
    /**
     * Pager of the three faction pages, each 400 dp wide; its scroll position decides
     * mNumberOfFractionSelection.
     */
    private HorizontalScrollView mFractionSelectionScrollView;
    /**
     * Unlock-by-ad buttons. Each works only while its faction's unit cap is 0, and its image shows
     * how many of the three ads have been watched.
     */
    private Button mDrakhkeensUnblockAdButton, mXordsUnblockAdButton;
    /**
     * Page in view: 0 for Ellari, 1 for Drakhins, 2 for Xords. It is recomputed every tick from
     * the pager scroll and read by the choose button.
     */
    private int mNumberOfFractionSelection = 0;
    /**
     * mFractionNotActiveAlpha is the floor that unselected fractions fade down to. mTutorialAlpha
     * is kept equal to the tutorial image's alpha when the image is shown; 0 means fully
     * transparent.
     */
    private float mFractionNotActiveAlpha = 0.3f, mTutorialAlpha = 0;
    /**
     * mDrakhkeenButtonIsDown records which unblock button started the shared ad load: true for
     * Drakhins, false for Xords.
     * It selects which faction's ad counter and unlock button the ad callbacks act on.
     * mItIsFirstPlus is true until a reward is applied for the current ad; this stops the reward
     * from counting twice, and onRewardedAdClosed reads it to tell a rewarded close from an early
     * one.
     */
    private boolean mBackFractionButtonOn = false, mItIsFirstPlus = true, mDrakhkeenButtonIsDown = true;
    /**
     * True while a hint is shown on the faction page. The timer counts mTutorialCounter up each
     * tick, shakes the hint during the first 19 ticks, holds it, and fades it out after tick 150;
     * setting the counter to 151 skips straight to the fade.
     */
    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0;
    /**
     * Interstitial used as a fallback only when the second rewarded ad unit fails with the
     * specific message checked in loadAd. Its callbacks grant the reward in the same way the
     * rewarded ad does.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Stays true until an unlocked faction is chosen. Choosing a locked faction sets it back to
     * true.
     * The ad failure path sets it to false when it shows the connection tutorial.
     */
    public boolean mItIsError = true;

    /**
     * Binds the faction-selection layout right after setContentView swaps to it, reusing several
     * main-layout fields such as mMainCanvas, the white lines and the steam view. It sets
     * language-dependent names and shows each faction as locked, new or normal. It prepares the ad
     * objects and unlock buttons, fills the descriptions, and attaches the back and choose
     * handlers. Both navigation buttons start unclickable until the faction fade-in passes
     * halfway.
     */
    private void onCreateSecond() {
        // часть второго онКреате

        mMainCanvas = findViewById(R.id.mycanvastwo);
        mBackHiroButton = findViewById(R.id.button50);
        mNextHiroButton = findViewById(R.id.button9);
        mHiroSelectionImageView = findViewById(R.id.imageView120);
        mLeftWhiteLine = findViewById(R.id.imageView123);
        mRightWhiteLine = findViewById(R.id.imageView129);
        mSteamImageView = findViewById(R.id.imageView86);
        mFractionSelectionScrollView = findViewById(R.id.mHorizontalScrollView20);
        mFractionEllariTextView = findViewById(R.id.textView24);
        mFractionDrackheenTextView = findViewById(R.id.textView43);
        mFractionXordsTextView = findViewById(R.id.textView46);
        mEllariScrollView = findViewById(R.id.ellariScrollView);
        mDrackheenScrollView = findViewById(R.id.drackheenScrollView);
        mXordsScrollView = findViewById(R.id.xordsScrollView);
        mFractionEllariTopTextView = findViewById(R.id.textView14);
        mFractionDrackheenTopTextView = findViewById(R.id.textView42);
        mFractionXordsTopTextView = findViewById(R.id.textView45);
        mFractionEllariImageView = findViewById(R.id.imageView113);
        mFractionDrackheenImageView = findViewById(R.id.imageView82);
        mFractionXordsImageView = findViewById(R.id.imageView83);
        mFractionTutorialImageView = findViewById(R.id.imageView114);
        mFractionEllariNameTextView = findViewById(R.id.textView12);
        mFractionDrackheenNameTextView = findViewById(R.id.textView22);
        mFractionXordsNameTextView = findViewById(R.id.textView44);
        mDrakhkeensUnblockAdButton = findViewById(R.id.button80);
        mXordsUnblockAdButton = findViewById(R.id.button81);
        // Names and button images follow the language in Constants, read once when the layout is
        // built.
        if (Constants.mLanguage == 0) {
            mBackHiroButton.setBackgroundResource(R.drawable.back_button);
            mNextHiroButton.setBackgroundResource(R.drawable.choise_button);
            mHiroSelectionImageView.setImageResource(R.drawable.fraction_string);
            mFractionEllariNameTextView.setText("Эллари");
            mFractionDrackheenNameTextView.setText("Дракхины");
            mFractionXordsNameTextView.setText("Ксорды");
        } else {
            mBackHiroButton.setBackgroundResource(R.drawable.back_button_english);
            mNextHiroButton.setBackgroundResource(R.drawable.choise_button_english);
            mHiroSelectionImageView.setImageResource(R.drawable.fraction_string_english);
            mFractionEllariNameTextView.setText("Ellari");
            mFractionDrackheenNameTextView.setText("Drakhins");
            mFractionXordsNameTextView.setText("Xords");
        }
        mEllariScrollView.setVerticalFadingEdgeEnabled(true);
        mDrackheenScrollView.setVerticalFadingEdgeEnabled(true);
        mXordsScrollView.setVerticalFadingEdgeEnabled(true);
        // Every description starts dim; the timer brightens only the one in view.
        mEllariScrollView.setAlpha(mFractionNotActiveAlpha);
        mDrackheenScrollView.setAlpha(mFractionNotActiveAlpha);
        mXordsScrollView.setAlpha(mFractionNotActiveAlpha);
        // A unit cap of 0 means the faction is locked; otherwise the new-unit image shows while
        // the faction's new-unit flag is set.
        if (Constants.mPlayersValueMaxEllariUnitNumber == 0) {
            mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari_block);
        } else {
            if (Constants.mNewUnitEllariIsOpen) {
                mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari_new_unit);
            } else {
                mFractionEllariImageView.setImageResource(R.drawable.fraction_ellari);
            }
        }
        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
            mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen_block);
        } else {
            if (Constants.mNewUnitDrackheenIsOpen) {
                mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen_new_unit);
            } else {
                mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen);
            }
        }
        if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
            mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_block);
        } else {
            if (Constants.mNewUnitXordsIsOpen) {
                mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_new_unit);
            } else {
                mFractionXordsImageView.setImageResource(R.drawable.fraction_xords);
            }
        }
        // Tapping any faction image acts like the choose button, which judges the page in view
        // rather than the image tapped.
        mFractionEllariImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        mFractionDrackheenImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        mFractionXordsImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mNextHiroButton.callOnClick();
            }
        });
        // назначаем рекламу =======================================================================
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The fallback interstitial gets its ad unit here; it is loaded only inside loadAd's
        // failure branch.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // показываем, что можно отключать блокировку юнита при каком номере счётчика =============
        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
            switch (Constants.mDrakhkeensAdCounter) {
                case 0:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        } else {
            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
        }
        if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
            switch (Constants.mXordsAdCounter) {
                case 0:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        } else {
            mXordsUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
        }
        // обрабатываем нажатие на кнопку драхинов ================================================
        mDrakhkeensUnblockAdButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mDrakhkeensUnblockAdButton.setAlpha(0.6f);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mDrakhkeensUnblockAdButton.setAlpha(1);
                        mDrakhkeenButtonIsDown = true;
                        if (Constants.mLanguage == 0) {
                            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading);
                        } else {
                            mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading_english);
                        }
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);
                        mBackHiroButton.setClickable(false);
                        mNextHiroButton.setClickable(false);
                        try {
                            loadAd(); // загружаем рекламу драхины
                        } catch (Exception e) {
                        }
                        // The reset comes after the request is sent. The load answers
                        // asynchronously, so the reset is in place before any reward callback
                        // runs.
                        mItIsFirstPlus = true;
                    }
                }
                return false; // возвращаем false!!! возвращаем true только когда нам не нужны следующие слушатели!
            }
        });
        // обрабатываем нажатие на кнопку ксордов ================================================
        mXordsUnblockAdButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mXordsUnblockAdButton.setAlpha(0.6f);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        mXordsUnblockAdButton.setAlpha(1);
                        // Same as the Drakhin button but records Xords as the target, so the
                        // shared ad callbacks update the Xord counter and button.
                        mDrakhkeenButtonIsDown = false;
                        if (Constants.mLanguage == 0) {
                            mXordsUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading);
                        } else {
                            mXordsUnblockAdButton.setBackgroundResource(R.drawable.ad_squads_selection_loading_english);
                        }
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);
                        mBackHiroButton.setClickable(false);
                        mNextHiroButton.setClickable(false);
                        try {
                            loadAd(); // загружаем рекламу ксордов
                        } catch (Exception e) {
                        }
                        mItIsFirstPlus = true;
                    }
                }
                return false; // возвращаем false!!! возвращаем true только когда нам не нужны следующие слушатели!
            }
        });

        setFractionTexts();
        // анимируем вспышку света
        mSteamImageView.startAnimation(mLightOneAnimationOne);

        // Returns to the main menu. The timer fades the faction page out, swaps back to the main
        // layout through onCreateFirst and fades the menu in. A hint still on screen jumps to its
        // fade-out because the counter is set past 150.
        mBackHiroButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VanishBoolinVariable();
                mBackFractionButtonOn = true;
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1, 4);
                mMainCanvas.mIsImageView = false;
                mBackHiroButton.setClickable(false);
                mNextHiroButton.setClickable(false);
                if (mTutorialOn) {
                    mTutorialCounter = 151; // выключаем обучение
                }
            }
        });

        // Confirms the faction on the page in view. An unlocked faction becomes mSide and
        // mSideSave, is saved under key 23 and gets the choice hint; a locked one gets the block
        // hint with the strong error shake. Both cases restart the hint counter at 0. The handler
        // also starts a rotation burst.
        mNextHiroButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mButtonOn = true;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_BUTTON_ON, 1, 4);
                switch (mNumberOfFractionSelection) {
                    case 0: // выбраны Эллари
                        if (Constants.mPlayersValueMaxEllariUnitNumber != 0) {
                            Constants.mSide = 1;
                            Constants.mSideSave = 1;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            // mItIsError false selects the gentle rotation table and a single
                            // vibration at tick 5.
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            // The chosen side is saved at once under key 23, the same key onCreate
                            // reads.
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            // mItIsError true selects the strong rotation table and vibrations at
                            // ticks 5, 10 and 15.
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                    case 1: // выбраны Дракхины
                        if (Constants.mPlayersValueMaxDrakhkeenUnitNumber != 0) {
                            Constants.mSide = 2;
                            Constants.mSideSave = 2;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                    case 2: // выбраны Ксорды
                        if (Constants.mPlayersValueMaxXordUnitNumber != 0) {
                            Constants.mSide = 3;
                            Constants.mSideSave = 3;
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_choice_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = false;
                            mTutorialCounter = 0;
                            // сохраняем сторону
                            SharedPreferences.Editor mySharedPreferences = Constants.mSettings.edit();
                            mySharedPreferences.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                            mySharedPreferences.apply();
                        } else {
                            if (Constants.mLanguage == 0) {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block);
                            } else {
                                mFractionTutorialImageView.setImageResource(R.drawable.tutorial_fraction_block_english);
                            }
                            mFractionTutorialImageView.setAlpha(1f);
                            mTutorialAlpha = 1f;
                            mTutorialOn = true;
                            mItIsError = true;
                            mTutorialCounter = 0;
                        }
                        break;
                }
            }
        });
        // выключаем обе кнопки на старте!
        mBackHiroButton.setClickable(false);
        mNextHiroButton.setClickable(false);

    }

    // Fills in the faction descriptions in the chosen language; a locked faction shows how to unlock it.
    private void setFractionTexts() {
        // The Ellari text is always the full description because Ellari's cap is not checked here.
        // The two other factions show unlock instructions while their cap is 0. getReward calls
        // this method again after an unlock so that the new text appears at once.
        if (Constants.mLanguage == 0) {
            mFractionEllariTopTextView.setText("\n\nКогда восходит солнце, утро наступает для всех");
            mFractionEllariTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nВо мраке холодного космоса существовало бессчётное количество миров, но мало какие могли сравниться величием с миром, названным самими жителями Элзерин.\n\nЭта планета была одной из немногих, способствующих развитию жителей до небывалых высот.\n\nОни называют себя эллари, «первыми среди равных».\n\nЭллари считают своей главной задачей восстановить мир и гармонию, что долгое время царили в Элзерин до появления дракхин.");
            if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                mFractionDrackheenTopTextView.setText("\n\nПобеда над страхом придает силы\n\n\n");
                mFractionDrackheenTextView.setText("\nЗавершите книгу 1 или посмотрите 3 коротких видео, чтобы разблокировать фракцию Дракхин. Вас ждет:\n\n- юниты новой фракции -\n- новая тематическая музыка -\n- история Дракхин -");
            } else {
                mFractionDrackheenTopTextView.setText("\n\nПобеда над страхом придает силы");
                mFractionDrackheenTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nДракхины, что на языке эллари означает отступники, были лучшими из детей некогда единого народа.\n\nДракхины развязали первую в истории гражданскую войну и пробудили ксордов.\n\nОкончательно оторвавшись от своих собратьев, они задумали не только обуздать магическую природу ксордов, но и захватить власть над всем обществом эллари, а тех, кто попытается встать на пути – жестоко покарать.\n\nБоевое оружие дракхин не знает себе равных и призвано сеять вокруг ужас и смерть.");
            }
            if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                mFractionXordsTopTextView.setText("\n\nСудьба может бросить их на колени, но не сможет заставить пресмыкаться\n\n");
                mFractionXordsTextView.setText("\nЗавершите книгу 2 или посмотрите 3 коротких видео, чтобы разблокировать фракцию Ксордов. Вас ждет:\n\n- юниты новой фракции -\n- новая тематическая музыка -\n- история Ксордов -");
            } else {
                mFractionXordsTopTextView.setText("\n\nСудьба может бросить их на колени, но не сможет заставить пресмыкаться");
                mFractionXordsTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nЕщё до начала истории эллари волшебный народ, что в мифах и легендах эллари назывался Древними, населял весь мир Элзерин.\n\nВ легендах сказано также о демонах, что проникли через порталы из других миров и уничтожили цивилизацию Древних, после чего бесследно исчезли.\n\nНемногие выжившие укрылись в глубоких пещерах непроходимых гор, чтобы сохранить свою цивилизацию.\n\nСо временем остатки великого народа стали превращаться в более стойких существ, ксордов, лучше приспособленных к тяжелым условиям, но не потерявших своего волшебного начала.\n\nПотомки Древних пробуждаются, пришло их время. Они безжалостно расправятся с каждым, кто угрожает великому наследию.");
            }
        } else {
            mFractionEllariTopTextView.setText("\n\nWhen the sun rises, morning starts for everyone");
            mFractionEllariTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nIn the darkness of cold space there has been a countless amount of worlds, but few of them could compete with the greatness of a world which its inhabitants called Elzerin.\n\nThis planet was one among the few where the inhabitants were given the opportunity to evolve and reach unprecedented heights.\n\nThey called themselves Ellari, “first among equals”.\n\nThey see as their greatest challenge the reconstruction of peace and harmony which had reigned in Elzerin for a long time before Drakhins emerged.");
            if (Constants.mPlayersValueMaxDrakhkeenUnitNumber == 0) {
                mFractionDrackheenTopTextView.setText("\n\nVictory over fear gives strength\n\n\n");
                mFractionDrackheenTextView.setText("\nComplete book 1 or watch 3 short videos to unlock the Drakhins faction. You are going to get:\n\n- new faction units -\n- new theme music -\n- the Drakhins history -");
            } else {
                mFractionDrackheenTopTextView.setText("\n\nVictory over fear gives strength");
                mFractionDrackheenTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nDrakhins, which in the language of Ellari means “traitors”, were once the greatest descendants of the united people.\n\nDrakhins unleashed the first civil war in the history and awoke Xords.\n\nHaving completely split away from their allies, they conceived a plan not only to tame the magical power of Xords, but also to seize power of the whole Ellari society and to punish cruelly those who would dare to stand in their way.\n\nDrakhins military weapons are second to none and are meant to spread terror and death.");
            }
            if (Constants.mPlayersValueMaxXordUnitNumber == 0) {
                mFractionXordsTopTextView.setText("\n\nFate may throw them on thier knees, but won’t make them grovel\n\n");
                mFractionXordsTextView.setText("\nComplete book 2 or watch 3 short videos to unlock the Xords faction. You are going to get:\n\n- new faction units -\n- new theme music -\n- the Xords history -");
            } else {
                mFractionXordsTopTextView.setText("\n\nFate may throw them on thier knees, but won’t make them grovel");
                mFractionXordsTextView.setText("\u25C6  \u25C6  \u25C6\n\n\nEllari myths and legends say that there was a great people that inhabited the whole world of Elzerin even before Ellari. This people was called the Ancient.\n\nEllari legends also say that there were demons that came through portals from other worlds and destroyed the civilization of the Ancient. And then they disappeared without a trace.\n\nVery few that survived sought refuge in deep caves of impassable mountains to save their civilization.\n\nAs time went by the remnants of the great people started to turn into more resilient creatures, Xords, who are better adapted to severe conditions, but didn’t lose their magical nature.\n\nThe descendants of the Ancient are arising, their time has come. They will mercilessly deal with anyone who threatens the great legacy.");
            }
        }
    }

    /**
     * Rebuilt by every loadAd call with the ad unit chosen there; showAd reads it once the load
     * callback reports success.
     */
    private RewardedAd mRewardedAd;

    /**
     * String comparison that treats null specially: it returns false when either side is null and
     * otherwise uses String.equals. loadAd uses it on an error message that may be null.
     */
    private boolean myEquals(String mFirstString, String mSecondString)
    {
        if((mFirstString == null) || (mSecondString == null)) return false;
        else return mFirstString.equals(mSecondString);
    }

    /**
     * Grants one ad toward the faction recorded in mDrakhkeenButtonIsDown, at most once per ad
     * thanks to mItIsFirstPlus. The counter goes from 0 to 1 to 2 with matching images; the third
     * reward makes it 3, and since 3 > 2 the faction unlocks with its cap, new-unit image, flag
     * and description. Counters, caps and flags are saved together. The buttons are then enabled
     * again, except an unlock button whose faction is already open.
     */
    private void getReward()
    {
        // Do something in activity for Reward.
        if(mItIsFirstPlus) {
            if (mDrakhkeenButtonIsDown) {
                Constants.mDrakhkeensAdCounter++;
                switch (Constants.mDrakhkeensAdCounter) {
                    case 0:
                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                        break;
                    case 1:
                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                        break;
                    case 2:
                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                        break;
                }
                // Example: with two ads already watched, the counter goes from 2 to 3, no case
                // matches, and this branch unlocks Drakhins with a cap of 4.
                if (Constants.mDrakhkeensAdCounter > 2) {
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber = 4;
                    mFractionDrackheenImageView.setImageResource(R.drawable.fraction_drackheen_new_unit);
                    Constants.mNewUnitDrackheenIsOpen = true;
                    mDrakhkeensUnblockAdButton.setClickable(false);
                    setFractionTexts();
                }
            } else {
                Constants.mXordsAdCounter++;
                switch (Constants.mXordsAdCounter) {
                    case 0:
                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                        break;
                    case 1:
                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                        break;
                    case 2:
                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                        break;
                }
                // Xords unlock with a cap of 3, one less than Drakhins.
                if (Constants.mXordsAdCounter > 2) {
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
                    Constants.mPlayersValueMaxXordUnitNumber = 3;
                    mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_new_unit);
                    Constants.mNewUnitXordsIsOpen = true;
                    mXordsUnblockAdButton.setClickable(false);
                    setFractionTexts();
                }
            }

            // Cleared before saving so that a second callback for the same ad, such as the
            // interstitial's click followed by its close, skips the increment and only enables the
            // buttons again.
            mItIsFirstPlus = false;

            // Caps, new-unit flags and both counters are written in one apply under keys 4, 5, 14,
            // 15, 31 and 32, the same keys onCreate reads.
            SharedPreferences.Editor mEditor = Constants.mSettings.edit();
            mEditor.putInt(Constants.APP_SETTINGS_KEYS[4],
                    Constants.mPlayersValueMaxDrakhkeenUnitNumber);
            mEditor.putInt(Constants.APP_SETTINGS_KEYS[5],
                    Constants.mPlayersValueMaxXordUnitNumber);
            mEditor.putBoolean(Constants.APP_SETTINGS_KEYS[14], Constants.mNewUnitDrackheenIsOpen);
            mEditor.putBoolean(Constants.APP_SETTINGS_KEYS[15], Constants.mNewUnitXordsIsOpen);
            mEditor.putInt(Constants.APP_SETTINGS_KEYS[31], Constants.mDrakhkeensAdCounter);
            mEditor.putInt(Constants.APP_SETTINGS_KEYS[32], Constants.mXordsAdCounter);
            mEditor.apply();
        }

        // A faction with a nonzero cap keeps its unlock button disabled; a locked one gets its
        // button back for the next ad.
        if(Constants.mPlayersValueMaxDrakhkeenUnitNumber > 0){
            mDrakhkeensUnblockAdButton.setClickable(false);
            mDrakhkeensUnblockAdButton.setEnabled(false);}
        else{
            mDrakhkeensUnblockAdButton.setClickable(true);
            mDrakhkeensUnblockAdButton.setEnabled(true);}
        if(Constants.mPlayersValueMaxXordUnitNumber > 0){
            mXordsUnblockAdButton.setClickable(false);
            mXordsUnblockAdButton.setEnabled(false);}
        else{
            mXordsUnblockAdButton.setClickable(true);
            mXordsUnblockAdButton.setEnabled(true);}
        // The navigation buttons come back in every case, whether or not a reward was counted.
        mBackHiroButton.setClickable(true);
        mNextHiroButton.setClickable(true);
    }

    /**
     * Handles an ad that could not be shown. It swaps the loading image back to the recorded
     * faction's count image, enables the buttons again as getReward does, and shows the
     * display-failure hint. No counter changes.
     */
    private void failAd()
    {
        if (mDrakhkeenButtonIsDown) {
            switch (Constants.mDrakhkeensAdCounter) {
                case 0:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        } else {
            switch (Constants.mXordsAdCounter) {
                case 0:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                    break;
                case 1:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                    break;
                case 2:
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                    break;
            }
        }

        if(Constants.mPlayersValueMaxDrakhkeenUnitNumber > 0){
            mDrakhkeensUnblockAdButton.setClickable(false);
            mDrakhkeensUnblockAdButton.setEnabled(false);}
        else{
            mDrakhkeensUnblockAdButton.setClickable(true);
            mDrakhkeensUnblockAdButton.setEnabled(true);}
        if(Constants.mPlayersValueMaxXordUnitNumber > 0){
            mXordsUnblockAdButton.setClickable(false);
            mXordsUnblockAdButton.setEnabled(false);}
        else{
            mXordsUnblockAdButton.setClickable(true);
            mXordsUnblockAdButton.setEnabled(true);}
        mBackHiroButton.setClickable(true);
        mNextHiroButton.setClickable(true);

        // Show the "ad failed to display" tutorial hint.
        if(Constants.mLanguage == 0) mFractionTutorialImageView.setImageResource(
                R.drawable.ad_fail_display_tutorial);
        else mFractionTutorialImageView.
                setImageResource(R.drawable.ad_fail_display_tutorial_english);
        // The display-failure hint uses the gentle shake because mItIsError is set to false.
        mFractionTutorialImageView.setAlpha(1.0f);
        mTutorialAlpha = 1.0f;
        mItIsError = false;
        mTutorialOn = true;
        mTutorialCounter = 0;

    }

    /**
     * Shows the loaded rewarded ad with callbacks that grant the reward, restore the button image
     * when the ad opens, and on close either show the closed-early hint or reset mItIsFirstPlus.
     * If the ad is not loaded, failAd runs instead.
     */
    public void showAd() {
        if (mRewardedAd.isLoaded()) {
            RewardedAdCallback mRewardedAdCallback = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.

                    // Do something in activity for Reward.
                    getReward();

                    // Yandex.Metrica - Making an event.
                    eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Success, GWActivity.this);

                }

                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    super.onRewardedAdOpened();

                    // Once the ad is on screen, the loading image is replaced by the current count
                    // image, so the button is right when the user comes back.
                    if (mDrakhkeenButtonIsDown) {
                        switch (Constants.mDrakhkeensAdCounter) {
                            case 0:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    } else {
                        switch (Constants.mXordsAdCounter) {
                            case 0:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    }

                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    super.onRewardedAdClosed();

                    if (mDrakhkeenButtonIsDown) {
                        switch (Constants.mDrakhkeensAdCounter) {
                            case 0:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mDrakhkeensUnblockAdButton.
                                        setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    } else {
                        switch (Constants.mXordsAdCounter) {
                            case 0:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    }

                    // Closing the ad enables the controls the same way getReward and failAd do.
                    if(Constants.mPlayersValueMaxDrakhkeenUnitNumber > 0){
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);}
                    else{
                        mDrakhkeensUnblockAdButton.setClickable(true);
                        mDrakhkeensUnblockAdButton.setEnabled(true);}
                    if(Constants.mPlayersValueMaxXordUnitNumber > 0){
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);}
                    else{
                        mXordsUnblockAdButton.setClickable(true);
                        mXordsUnblockAdButton.setEnabled(true);}
                    mBackHiroButton.setClickable(true);
                    mNextHiroButton.setClickable(true);

                    // An early close shows the closed-early hint with the gentle shake and is
                    // counted as an exit event; no counter changes.
                    if (mItIsFirstPlus) {
                        // Closed before the reward was earned.

                        if(Constants.mLanguage == 0) mFractionTutorialImageView.
                                setImageResource(R.drawable.ad_fail_close_tutorial);
                        else mFractionTutorialImageView.
                                setImageResource(R.drawable.ad_fail_close_tutorial_english);
                        mFractionTutorialImageView.setAlpha(1.0f);
                        mTutorialAlpha = 1.0f;
                        mItIsError = false;
                        mTutorialOn = true;
                        mTutorialCounter = 0;

                        // Yandex.Metrica - Making an event.
                        eventYandexMetrica(Constants.mYandexEvent_RewardedAd_AppExit,
                                GWActivity.this);

                    }
                    else mItIsFirstPlus = true; // Reward was granted; reset for the next ad.
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display.
                    super.onRewardedAdFailedToShow(adError);

                    // A show failure takes the same path as a display failure.
                    failAd();

                }
            };
            mRewardedAd.show(GWActivity.this, mRewardedAdCallback);
        }
        else {
            // Reached when the load callback fired but the ad does not report itself loaded; the
            // display-failure path restores the buttons.
            failAd();
        }
    }

    /**
     * These are static, so they keep their value across instances of this activity; within this
     * class only VanishBoolinVariable resets them.
     * mStartButtonDontOn stops the start-button pulse for good once the menu has appeared.
     */
    private static boolean mSquadsSelectionActivityIsOpen = false;
    private volatile static boolean mStartButtonDontOn = true;
    //--Ads--------------------------------------------------------------------------------------------
    private boolean mFirstLoadAd = true,
                    mIsInterstitialAd =  false;

    /**
     * Requests a rewarded ad for the faction recorded in mDrakhkeenButtonIsDown. mFirstLoadAd
     * selects the first ad unit for the first request in this activity instance and the second
     * unit afterwards, and using the second unit also sets mIsInterstitialAd. A successful load
     * shows the ad at once through showAd. A failure either tries the interstitial fallback or
     * restores the buttons and shows the connection hint.
     */
    public void loadAd(){
        // The first request uses one ad unit; later requests use another and may fall back to an interstitial
        if (mFirstLoadAd) {
            // mFirstLoadAd is cleared here, so every later request in this instance switches to
            // the other unit.
            mRewardedAd = new RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");
            mFirstLoadAd = false;
        } else {
            mRewardedAd = new RewardedAd(this, "YOUR_SECOND_REWARDED_AD_UNIT_ID");
            // Only requests on the second unit may fall back to the interstitial.
            mIsInterstitialAd = true;
        }
        RewardedAdLoadCallback lAdLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The ad is shown the moment it loads, while the loading image is still on the
                // button.
                super.onRewardedAdLoaded();
                showAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError pAdError) {
                super.onRewardedAdFailedToLoad(pAdError);
                // Every load failure is counted before the code chooses between the fallback and
                // the plain failure path.
                eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Error, GWActivity.this);
                // The fallback is tried only after the second unit failed with that exact message;
                // through myEquals a null message counts as no match.
                if (mIsInterstitialAd && myEquals(pAdError.getMessage(), "No ad config.")) {
                    // Clicking and closing the interstitial both call getReward, which counts at
                    // most once per attempt because the first call clears mItIsFirstPlus.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // The interstitial is shown as soon as it loads, from inside the load
                            // callback.
                            mInterstitialAd.show();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Instead_RewardedAd, GWActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError pAdError) {
                            failAd();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Error, GWActivity.this);
                        }

                        @Override
                        public void onAdOpened() {
                            // As with the rewarded ad, opening the interstitial swaps the loading
                            // image for the count image.
                            if (mDrakhkeenButtonIsDown) {
                                switch (Constants.mDrakhkeensAdCounter) {
                                    case 0:
                                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                        break;
                                    case 1:
                                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                        break;
                                    case 2:
                                        mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                        break;
                                }
                            } else {
                                switch (Constants.mXordsAdCounter) {
                                    case 0:
                                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                        break;
                                    case 1:
                                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                        break;
                                    case 2:
                                        mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            // A click on the interstitial already counts as the reward; the later
                            // close does not count again because mItIsFirstPlus is false by then.
                            getReward();
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Leaving the app through the ad is handled as a display failure,
                            // restoring the buttons and showing that hint.
                            failAd();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit, GWActivity.this);
                        }

                        @Override
                        public void onAdClosed() {
                            // Closing the interstitial grants the reward if no click did so first,
                            // so a watched interstitial counts like a rewarded ad.
                            getReward();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success, GWActivity.this);
                        }
                    });
                    // The interstitial is loaded only now, after the rewarded request has failed.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    // Any other failure restores the count image, shows the connection hint with
                    // the gentle shake, and enables the buttons in the same way getReward does.
                    if (mDrakhkeenButtonIsDown) {
                        switch (Constants.mDrakhkeensAdCounter) {
                            case 0:
                                mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mDrakhkeensUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    } else {
                        switch (Constants.mXordsAdCounter) {
                            case 0:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero);
                                break;
                            case 1:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one);
                                break;
                            case 2:
                                mXordsUnblockAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two);
                                break;
                        }
                    }
                    if (Constants.mLanguage == 0) {
                        mFractionTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial);
                    } else {
                        mFractionTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial_english);
                    }
                    mFractionTutorialImageView.setAlpha((float) 1);
                    mTutorialAlpha = 1;
                    mItIsError = false;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                    if (Constants.mPlayersValueMaxDrakhkeenUnitNumber > 0) {
                        mDrakhkeensUnblockAdButton.setClickable(false);
                        mDrakhkeensUnblockAdButton.setEnabled(false);
                    } else {
                        mDrakhkeensUnblockAdButton.setClickable(true);
                        mDrakhkeensUnblockAdButton.setEnabled(true);
                    }
                    if (Constants.mPlayersValueMaxXordUnitNumber > 0) {
                        mXordsUnblockAdButton.setClickable(false);
                        mXordsUnblockAdButton.setEnabled(false);
                    } else {
                        mXordsUnblockAdButton.setClickable(true);
                        mXordsUnblockAdButton.setEnabled(true);
                    }
                    mBackHiroButton.setClickable(true);
                    mNextHiroButton.setClickable(true);
                }
            }
        };
        // The request goes out last, after the callback that uses mRewardedAd has been built.
        mRewardedAd.loadAd(new AdRequest.Builder().build(), lAdLoadCallback);
    }
    /**
     * Applies the current language to every main-layout image and text that has a version per
     * language, rebuilds mCompany, and sets the error strings later used in notifications.
     * Language 0 selects the Russian resources and every other value the English ones. It needs
     * every view already bound by onCreateFirst.
     */
    private void chaingeLanguageVariable(){
        if (Constants.mLanguage == 0){
            //--Russian--------------------------------------------------------------------------------------------
            //--ImageView--------------------------------------------------------------------------------------------------------------------
            mCompanyButton.setBackgroundResource(R.drawable.company_button);
            mStartButton.setBackgroundResource(R.drawable.start_button);
            mBackButton.setBackgroundResource(R.drawable.back_button);
            mNextButton.setBackgroundResource(R.drawable.next_button);
            mLanguageButton.setImageResource(R.drawable.language_icon);
            mDeveloperImageView.setImageResource(R.drawable.developer_image);
            mCompany = new Company();
            //--Error----------------------------------------------------------------------------------------------
            Constants.mErrorInPortalsString = "Ошибка в Portals";
            Constants.mErrorInPortalsTextString = "Возможно, устройство не соответствует системным требованиям игры.";
            //--Premium----------------------------------------------------------------------------------------------------------------------
            mPremiumTextView.setText("Premium Pack");
            // The premium panel's images switch with the language; the title text is the same in
            // both.
            mPremiumImageViewB.setImageResource(R.drawable.premium_b);
            mPremiumImageViewC.setImageResource(R.drawable.premium_c);
            mPremiumImageViewD.setImageResource(R.drawable.premium_d);
            mPremiumImageViewE.setImageResource(R.drawable.premium_e);
            mPremiumImageViewF.setImageResource(R.drawable.premium_f);
            mPremiumImageViewG.setImageResource(R.drawable.premium_g);
            mPremiumImageViewH.setImageResource(R.drawable.premium_h);
            mPremiumImageViewI.setImageResource(R.drawable.premium_i);
            mPremiumImageViewJ.setImageResource(R.drawable.premium_j);
            mPremiumNoAdsImageView.setImageResource(R.drawable.premium_no_ads);
            mRestorePurchasesButton.setBackgroundResource(R.drawable.premium_restore);
            //--Battle-----------------------------------------------------------------------------------------------
            if ((Constants.mPlayersValueCompanyLevel == 1)
              | (Constants.mPlayersValueCompanyLevel == 2)) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training);
            } else {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button);
            }
        } else {
            //--English--------------------------------------------------------------------------------------------
            //--ImageView--------------------------------------------------------------------------------------------------------------------
            mCompanyButton.setBackgroundResource(R.drawable.company_button_english);
            mStartButton.setBackgroundResource(R.drawable.start_button_english);
            mBackButton.setBackgroundResource(R.drawable.back_button_english);
            mNextButton.setBackgroundResource(R.drawable.next_button_english);
            mLanguageButton.setImageResource(R.drawable.language_icon_eng);
            mDeveloperImageView.setImageResource(R.drawable.developer_image_english);
            mCompany = new Company();
            //--Error----------------------------------------------------------------------------------------------
            Constants.mErrorInPortalsString = "Error in Portals";
            Constants.mErrorInPortalsTextString = "The device probably does not meet the game's system requirements.";
            //--Premium----------------------------------------------------------------------------------------------------------------------
            mPremiumTextView.setText("Premium Pack");
            mPremiumImageViewB.setImageResource(R.drawable.premium_b_english);
            mPremiumImageViewC.setImageResource(R.drawable.premium_c_english);
            mPremiumImageViewD.setImageResource(R.drawable.premium_d_english);
            mPremiumImageViewE.setImageResource(R.drawable.premium_e_english);
            mPremiumImageViewF.setImageResource(R.drawable.premium_f_english);
            mPremiumImageViewG.setImageResource(R.drawable.premium_g_english);
            mPremiumImageViewH.setImageResource(R.drawable.premium_h_english);
            mPremiumImageViewI.setImageResource(R.drawable.premium_i_english);
            mPremiumImageViewJ.setImageResource(R.drawable.premium_j_english);
            mPremiumNoAdsImageView.setImageResource(R.drawable.premium_no_ads_english);
            mRestorePurchasesButton.setBackgroundResource(R.drawable.premium_restore_english);
            //--Battle-----------------------------------------------------------------------------------------------
            if ((Constants.mPlayersValueCompanyLevel == 1)
              | (Constants.mPlayersValueCompanyLevel == 2)) {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_training_english);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_training_english);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_training_english);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_training_english);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_training_english);
            } else {
                mBattleButton.setBackgroundResource(R.drawable.simple_batlle_button_english);
                mSurvivalButton.setBackgroundResource(R.drawable.survival_button_english);
                mTwoFortressesButton.setBackgroundResource(R.drawable.two_fortresses_button_english);
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_english);
                mFractionSelectionButton.setBackgroundResource(R.drawable.fraction_selection_button_english);
            }
        }
    }


    /**
     * Decodes the sixteen menu images into the shared Constants.mBitmaps array, hands them and the
     * stored screen size to the canvas, and records each image's width in Constants.mBitmapsSize.
     * The array must already have at least sixteen slots, and mBitmapsSize must not be longer than
     * sixteen, because the width loop reads mBitmaps at the same index. Running out of memory
     * during this work saves the RAM-error flag, posts the error notification and switches to
     * ErrorActivity.
     */
    private void createAndSetBitmaps (){
        try{
            //--Bitmaps----------------------------------------------------------------------------------------------
            Constants.mBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_1);
            Constants.mBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_2);
            Constants.mBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_3);
            Constants.mBitmaps[3] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_4);
            Constants.mBitmaps[4] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_5);
            Constants.mBitmaps[5] = BitmapFactory.decodeResource(getResources(), R.drawable.p);
            Constants.mBitmaps[6] = BitmapFactory.decodeResource(getResources(), R.drawable.o);
            Constants.mBitmaps[7] = BitmapFactory.decodeResource(getResources(), R.drawable.r);
            Constants.mBitmaps[8] = BitmapFactory.decodeResource(getResources(), R.drawable.t);
            Constants.mBitmaps[9] = BitmapFactory.decodeResource(getResources(), R.drawable.a);
            Constants.mBitmaps[10] = BitmapFactory.decodeResource(getResources(), R.drawable.l);
            Constants.mBitmaps[11] = BitmapFactory.decodeResource(getResources(), R.drawable.s);
            Constants.mBitmaps[12] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_7);
            Constants.mBitmaps[13] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_8);
            Constants.mBitmaps[14] = BitmapFactory.decodeResource(getResources(), R.drawable.main_simvol_9);
            Constants.mBitmaps[15] = BitmapFactory.decodeResource(getResources(), R.drawable.empty_image);
            // The canvas gets the array only after all sixteen slots are filled.
            mMainCanvas.setBitmap(Constants.mBitmaps);
            mMainCanvas.setWidthAndHeight(mWidth, mHeight);
            // Widths are recorded per image, and the loop runs for mBitmapsSize.length entries, so
            // that length must not exceed the sixteen filled slots.
            for (int ii = 0; ii < Constants.mBitmapsSize.length; ii++) {
                Constants.mBitmapsSize[ii] = Constants.mBitmaps[ii].getWidth();
            }
        } catch (OutOfMemoryError e){
            // On a memory failure the flag is saved first, so the next start can warn even if the
            // process ends during the switch.
            Constants.mItIsRAMError = true;
            SharedPreferences.Editor lEditor = Constants.mSettings.edit();
            lEditor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
            lEditor.apply();
            NotificationManager lManager = (NotificationManager)getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            //--Channel----------------------------------------------------------------------------------------------
            String lID = "CHANNEL_ID";
            //--Notification-----------------------------------------------------------------------------------------
            NotificationCompat.Builder lBuilder = new NotificationCompat.Builder(getApplicationContext(), lID)
                    .setAutoCancel(true)
                    .setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            //--Notification Channel---------------------------------------------------------------------------------
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel lChannel = new NotificationChannel(lID, lID, NotificationManager.IMPORTANCE_DEFAULT);
                lManager.createNotificationChannel(lChannel);
            }
            lManager.notify(101, lBuilder.build());
            // ErrorActivity replaces this activity; the RAM flag stays true in the settings until
            // onCreateFirst shows the warning.
            Intent lIntent = new Intent(GWActivity.this, ErrorActivity.class);
            startActivity(lIntent);
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
            finish();
        }


    }

    /**
     * Clears the page-transition flags before a new transition starts, so the previous page's fade
     * branch stops running. If the start-button reveal was still running, it is abandoned and both
     * static start flags are cleared, which also stops the start pulse for good. mNextButtonOn,
     * mHiroSelectionButtonOn and mMissionOn are left as they are.
     */
    private void VanishBoolinVariable(){
        if (mStartButtonOn){
            mSquadsSelectionActivityIsOpen = false;
            mStartButtonDontOn = false;
        }
        // The flags are cleared after the start check because that check reads mStartButtonOn.
        mStartButtonOn = false;
        mCompanyButtonOn = false;
        mBackButtonOn = false;
        mSingleBattleButtonOn = false;
        mFractionSelectionButtonOn = false;
        mBackFractionButtonOn = false;
        mDeveloperOn = false;
        mItIsDeveloperOn = false;
        mStoreOn = false;
        mItIsStoreOn = false;
    }

    // Основные свойства текущего активити
    public boolean mLoadLineIsView = true;
    /**
     * Static: true while the faction layout is showing, and only then does the timer recompute the
     * page in view. onResume clears it when it replays the menu reveal.
     */
    private static boolean mFractionSelectionIsView;
    /**
     * Static layout params of the loading line, captured once by FirstStartTimerTask. The loading
     * branches widen it by one or two pixels per tick, and onResume resets its width to 30 px for
     * a regame.
     */
    private static ViewGroup.LayoutParams mLayoutParams;

    // BILLING
    private BillingClient mBillingClient;
    /**
     * Limits the purchase-success event to one per activity instance, even if payComplete runs
     * more than once.
     */
    private boolean mItIsFirstPurchaseEvent = true;
    /**
     * Static time in ms of the last back press, so the two-press exit window also survives a
     * recreation.
     */
    private static long back_pressed;
    /**
     * Product details by SKU from the latest reply; launchBilling looks up its argument here.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();

    private StoreConnectionTimerTask mStoreConnectionTimerTask;
    private Timer mStoreConnectionTimer;

    // РАЗДЕЛ - TIME
    private MainTimerTask mMainTimerTask;
    private Timer mMainTimer;
    private SecondMainTimerTask mSecondMainTimerTask;
    private Timer mSecondTimer;

    /*
    BILLING
     */
    private void initBilling() {
        // For each update that reports OK, every purchase of mSkuId in the PURCHASED state is
        // acknowledged, and payComplete runs once if at least one was found. Pending purchases and
        // other products are skipped. Acknowledge results are not inspected, and exceptions during
        // acknowledge are swallowed.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult,
                                           List<Purchase> purchases) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    boolean purchased = false;
                    for (int index = 0; index < purchases.size(); index++) {
                        Purchase purchase = purchases.get(index);
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED
                                || !TextUtils.equals(mSkuId, purchase.getSku())) {
                            continue;
                        }
                        purchased = true;
                        try {
                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                            mBillingClient.acknowledgePurchase(params,
                                    new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                        }
                                    });
                        } catch (Exception e) {
                        }
                    }
                    if (purchased) {
                        payComplete();
                    }
                }
            }
        };
        // Pending purchases are enabled, so a purchase can first arrive in the PENDING state,
        // which the listener above skips.
        mBillingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Once the client has connected, product details are requested and any owned, purchased
        // copy of mSkuId restores premium through RestorePurchases, which does nothing when
        // premium is already set. Exceptions during this work are swallowed.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    try {
                        // The BillingClient is ready. You can query purchases here.
                        querySkuDetails();
                        List<Purchase> purchases = queryPurchases();
                        // Only a purchase that is both for mSkuId and in the PURCHASED state
                        // restores premium; pending ones are skipped.
                        for (int i = 0; i < purchases.size(); i++){
                            String sku = purchases.get(i).getSku();
                            if(TextUtils.equals(mSkuId, sku)
                                    && purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                                RestorePurchases();
                            }
                        }
                    } catch (Exception e){ }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Asks for the details of mSkuId alone as an in-app product. The reply arrives later on the
     * listener, which stores each result in mSkuDetailsMap and leaves the last one in mSkuDetails;
     * a reply that is not OK changes nothing.
     */
    private void querySkuDetails() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(mSkuId);
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        mBillingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                String sku = skuDetails.getSku();
                                // The map keeps details per SKU for launchBilling, while
                                // mSkuDetails keeps the last one for prices and analytics.
                                mSkuDetailsMap.put(sku, skuDetails);
                                mSkuDetails = skuDetails;
                            }
                        }
                    }
                });
    }
    /**
     * Returns the in-app purchases the billing client already knows, synchronously and without
     * waiting for a network reply.
     */
    private List<Purchase> queryPurchases() {
        Purchase.PurchasesResult queryAlreadyPurchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> alreadyPurchases = queryAlreadyPurchasesResult.getPurchasesList();
        return alreadyPurchases;
    }
    /**
     * Opens the purchase screen for the given SKU using details already in mSkuDetailsMap; the
     * outcome comes back through the listener set in initBilling.
     */
    public void launchBilling(String skuId) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(mSkuDetailsMap.get(skuId))
                .build();
        mBillingClient.launchBillingFlow(this, billingFlowParams);
    }
    /**
     * Applies a new purchase: premium on, 10000 extra command points, single-battle enemy level
     * raised by 7, and unit caps of 25, 13 and 9, all saved at once. It then reports analytics,
     * updates the hero button, the points text and the store icon, plays the success sound and
     * leaves the store through the back button. For example, 2500 points become 12500, shown as 12
     * 500.
     */
    private void payComplete(){
        Constants.mPlayersValuePremiumIsOpen = true;

        Constants.mPlayersValueCommandPoints += 10000;

        Constants.mPlayersValueSingleBattleEnemyLevel = Constants.mPlayersValueSingleBattleEnemyLevel + 7;

        Constants.mPlayersValueMaxEllariUnitNumber = 25;
        Constants.mPlayersValueMaxDrakhkeenUnitNumber = 13;
        Constants.mPlayersValueMaxXordUnitNumber = 9;

        // Keys 1 to 5 and 7 match the read order in onCreate; key 6, the campaign level, is not
        // changed here.
        SharedPreferences.Editor editor = Constants.mSettings.edit();
        editor.putBoolean(Constants.APP_SETTINGS_KEYS[1], Constants.mPlayersValuePremiumIsOpen);
        editor.putInt(Constants.APP_SETTINGS_KEYS[2], Constants.mPlayersValueCommandPoints);
        editor.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
        editor.putInt(Constants.APP_SETTINGS_KEYS[7], Constants.mPlayersValueSingleBattleEnemyLevel);
        editor.apply();

        setVariableInGooglePlay();

        /*
        EVENT ECOMMERCE
         */
        try {
            // The payload and screen describe where the purchase began; they match the ones built
            // in the store and buy handlers.
            Map<String, String> payload = new HashMap<>();
            payload.put("configuration", "landscape");
            payload.put("full_screen", "true");

            ECommerceScreen checkoutScreen = new ECommerceScreen()
                    .setCategoriesPath(Arrays.asList("Premium_Pack", "Открытие страницы"))
                    .setName("Premium_Pack")
                    .setSearchQuery("Открытие страницы")
                    .setPayload(payload);

            ECommerceAmount commerceAmount;
            ECommercePrice price;
            // As in the buy handler, missing details produce a zero amount with an error label
            // instead of stopping the report.
            try {
                commerceAmount = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(), mSkuDetails.getPriceCurrencyCode());
                price = new ECommercePrice(commerceAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            } catch (Exception e) {
                commerceAmount = new ECommerceAmount(0, "purchaseEventError");
                price = new ECommercePrice(commerceAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            }

            ECommerceAmount commercePurchaseAmount;
            ECommercePrice purchasePrice;
            try {
                commercePurchaseAmount = new ECommerceAmount(mSkuDetails.getIntroductoryPriceCycles(), mSkuDetails.getPriceCurrencyCode());
                purchasePrice = new ECommercePrice(commercePurchaseAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            } catch (Exception e) {
                commercePurchaseAmount = new ECommerceAmount(0, "purchaseEventError");
                purchasePrice = new ECommercePrice(commercePurchaseAmount)
                        .setInternalComponents(Arrays.asList(new ECommerceAmount(0, "Premium_Pack")));
            }

            ECommerceProduct product = new ECommerceProduct("01")
                    .setActualPrice(price)
                    .setPromocodes(Arrays.asList("null", "null"))
                    .setPayload(payload)
                    .setOriginalPrice(purchasePrice)
                    .setName("Premium_Pack")
                    .setCategoriesPath(Arrays.asList("Premium_Pack"));
            ECommerceReferrer referrer = new ECommerceReferrer()
                    .setType("button")
                    .setIdentifier("Premium_Pack")
                    .setScreen(checkoutScreen);

            ECommerceCartItem cartItem = new ECommerceCartItem(
                    product,
                    price,
                    1.0
            )
                    .setReferrer(referrer);

            // The same one-item order, with quantity 1, is used for both events below.
            List<ECommerceCartItem> cartItems = Arrays.asList(cartItem);
            ECommerceOrder orderPacket = new ECommerceOrder("01", cartItems)
                    .setPayload(payload);

            ECommerceEvent beginCheckoutEvent = ECommerceEvent.beginCheckoutEvent(orderPacket);

            // Begin-checkout and purchase are both reported at completion, in that order, first to
            // the default reporter and then to the second one.
            YandexMetrica.reportECommerce(beginCheckoutEvent);


            ECommerceEvent purchaseEvent = ECommerceEvent.purchaseEvent(orderPacket);
            YandexMetrica.reportECommerce(purchaseEvent);

            try {
                YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").reportECommerce(beginCheckoutEvent);
                YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").reportECommerce(purchaseEvent);
            } catch (Exception e) { }
        } catch (Exception e) {
            // Any failure while building the events is counted as an e-commerce error; the
            // purchase values were already saved above, so they stay applied.
            GWActivity.eventYandexMetrica(Constants.mYandexEvent_ECommerceError, this);
        }

        // The hero-selection button switches to its new-unit image in the current language, using
        // the training variant at levels 1 and 2.
        if(Constants.mLanguage == 0){ // Russian
            if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training);
            } else {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit);
            }

        } else {                    // English
            if (Constants.mPlayersValueCompanyLevel == 1 | Constants.mPlayersValueCompanyLevel == 2) {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_training_english);
            } else {
                mHiroSelectionButton.setBackgroundResource(R.drawable.hiro_selection_button_new_unit_english);
            }
        }

        // Command points are shown with a space as the thousands separator
        if (Constants.mPlayersValueCommandPoints % 1000 != 0) {
            if (Constants.mPlayersValueCommandPoints % 1000 > 9) {
                if (Constants.mPlayersValueCommandPoints % 1000 > 99) {
                    mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " "
                            + Constants.mPlayersValueCommandPoints % 1000);
                } else {
                    mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 0"
                            + Constants.mPlayersValueCommandPoints % 1000);
                }
            } else {
                mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 00"
                        + Constants.mPlayersValueCommandPoints % 1000);
            }
        } else {
            mArmyStrengthNumberTextView.setText(Constants.mPlayersValueCommandPoints / 1000 + " 000");
        }
        mStoreButton.setImageResource(R.drawable.like_icon);


        Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS, 1, 5);
        // Back is clicked in code to close the store, which also resets the canvas speeds because
        // mStoreIsActivating is still set.
        mBackButton.callOnClick();

        // The success event is sent only on the first call in this activity instance.
        if(mItIsFirstPurchaseEvent){
            mItIsFirstPurchaseEvent = false;
            GWActivity.eventYandexMetrica(Constants.mYandexEvent_NoAdPurchase_Success, this);
        }

        try {
            AppEventsLogger logger;
            logger = AppEventsLogger.newLogger(this);
            // The logged amount converts micros to currency units, so 199000000 micros becomes
            // 199.0. Any failure, such as missing details, falls back to a generic event with a
            // fixed price and currency.
            long priceAmountMicros = mSkuDetails.getPriceAmountMicros();
            BigDecimal amount = BigDecimal.valueOf(priceAmountMicros / 1000000.0);
            String priceCurrencyCode = mSkuDetails.getPriceCurrencyCode();
            Currency currency = Currency.getInstance(priceCurrencyCode);
            Bundle params = new Bundle();
            logger.logPurchase(amount, currency, params);
        } catch (Exception e){
            try {
                AppEventsLogger logger = AppEventsLogger.newLogger(this);
                Bundle bundle = new Bundle();
                bundle.putDouble("Price", 250);
                bundle.putString("Currency", "RUB");
                logger.logEvent("Purchase", bundle);
            } catch (Exception ex){}
        }
    }

    /**
     * Restores an earlier purchase without the one-time bonuses: it sets premium and the three
     * unit caps and saves them, but leaves command points and enemy level alone. It does nothing
     * when premium is already set, so repeated calls from initBilling and the restore button have
     * no further effect.
     */
    private void RestorePurchases(){
        if(!Constants.mPlayersValuePremiumIsOpen){

            getVariableFromGooglePlay();

            Constants.mPlayersValuePremiumIsOpen = true;
            Constants.mPlayersValueMaxEllariUnitNumber = 25;
            Constants.mPlayersValueMaxDrakhkeenUnitNumber = 13;
            Constants.mPlayersValueMaxXordUnitNumber = 9;

            SharedPreferences.Editor editor = Constants.mSettings.edit();
            editor.putBoolean(Constants.APP_SETTINGS_KEYS[1], Constants.mPlayersValuePremiumIsOpen);
            editor.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
            editor.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
            editor.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
            editor.apply();
        }
    }

    /**
     * True when the active network is connected or connecting; false when there is no connectivity
     * service or no active network. It does not check whether the store itself can be reached.
     */
    public boolean isConnection(Context context){
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) return false;
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    private void getVariableFromGooglePlay(){
    }

    private void setVariableInGooglePlay(){
    }



    /*
     * /
     *  /////////////////////////////   Переопределённые функции   /////////////////////////////
     */
    @Override
    public void onBackPressed() {                   // используем кнопку только дважды для выхода
        // Exits only on a second press within 2000 ms. A press at time t followed by one at t+1500
        // stops the music, finishes and ends the process; a second press at t+2500 instead shows
        // the hint again and restarts the window. The timestamp is updated on every press.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            // super.onBackPressed runs first, then the music is stopped and the process exits
            // after finish.
            super.onBackPressed();
            if(Constants.mMusic != null)
                Constants.mMusic.StopSound();
            finish();
            System.exit(0);
        } else {
            if(Constants.mLanguage == 0){ // russian
                Toast.makeText(getBaseContext(), "Нажмите еще раз, чтобы выйти", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getBaseContext(), "Click again to exit", Toast.LENGTH_SHORT).show();
            }
        }
        back_pressed = System.currentTimeMillis();
    }
    /**
     * Converts dp to pixels and truncates: 400 dp at density 2.75 gives 1100 px.
     */
    private int pxFromDp(float px) {
        return (int) (px * getApplicationContext().getResources().getDisplayMetrics().density);
    }
    /**
     * Converts pixels to dp and truncates: 1100 px at density 2.75 gives 400.
     */
    private int dpFromPx(float px) {
        return (int) (px / getApplicationContext().getResources().getDisplayMetrics().density);
    }
    /**
     * Cancels and drops the three repeating timers, so onResume, which creates only missing
     * timers, starts fresh ones. The one-shot first-start timer is left alone.
     */
    private void deleteTimer(){
        if(mMainTimer != null) {
            mMainTimer.cancel();
            mMainTimer.purge();
            mMainTimer = null;
            mMainTimerTask = null;
        }
        if(mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer.purge();
            mSecondTimer = null;
            mSecondMainTimerTask = null;
        }
        if(mStoreConnectionTimer != null) {
            mStoreConnectionTimer.cancel();
            mStoreConnectionTimer.purge();
            mStoreConnectionTimer = null;
            mStoreConnectionTimerTask = null;
        }
    }

    /**
     * Sends a named event to the default analytics reporter and to a second reporter with its own
     * key. Any exception is swallowed, so analytics never interrupt the caller.
     */
    public static void eventYandexMetrica(String name, Context context) {
        try {
            YandexMetrica.reportEvent(name);
            YandexMetrica.getReporter(context, "YOUR_APPMETRICA_API_KEY").reportEvent(name);
        } catch (Exception e) { }
    }
    /**
     * Same as the one-argument version, with one integer attribute sent in a single-entry map.
     */
    public static void eventYandexMetrica(String name, String key, int value, Context context) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put(key, value);
            YandexMetrica.reportEvent(name, map);
            YandexMetrica.getReporter(context, "YOUR_APPMETRICA_API_KEY").reportEvent(name, map);
        } catch (Exception e) { }
    }

    // ПЕРЕХОДЫ В СОСТОЯНИЯ ПРИЛОЖЕНИЙ
    @Override
    protected void onPause(){
        // Pauses the second reporter's session and stops all repeating timers. The music is paused
        // unless the app is moving on to unit selection; the non-short-circuit OR still pauses it
        // while the start reveal is running.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        } catch (Exception e) { }
        super.onPause();
        deleteTimer();
        if(!mSquadsSelectionActivityIsOpen | mStartButtonOn) { // ПАУЗАНУЗИЯ
            if(Constants.mMusic != null) Constants.mMusic.PauseSound();
        }
    }
    /**
     * Restarts the redraw timer (every 16 ms after 25 ms), the fade timer (every 16 ms after 50
     * ms) and the store poll (every 250 ms after 50 ms). Coming back from unit selection replays
     * the menu reveal, or for a regame restarts the music and the loading line; a fresh creation
     * after the menu was already revealed also replays it. It then restores the side saved before
     * the hero screen and applies the system UI mask again.
     */
    @Override
    protected void onResume(){
        super.onResume();
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        } catch (Exception e) { }
        // Timers are created only when missing, and deleteTimer clears them in onPause, so each
        // resume starts exactly one of each.
        if(mMainTimer == null) {
            mMainTimer = new Timer();
            mMainTimerTask = new MainTimerTask();
            mMainTimer.scheduleAtFixedRate(mMainTimerTask, 25, 16);
        }
        if(mSecondTimer == null) {
            mSecondTimer = new Timer();
            mSecondMainTimerTask = new SecondMainTimerTask();
            mSecondTimer.scheduleAtFixedRate(mSecondMainTimerTask, 50, 16);
        }
        if(mStoreConnectionTimer == null){
            mStoreConnectionTimer = new Timer();
            mStoreConnectionTimerTask = new StoreConnectionTimerTask(this);
            mStoreConnectionTimer.scheduleAtFixedRate(mStoreConnectionTimerTask, 50, 250);
        }

        // mSquadsSelectionActivityIsOpen is static and was set before a battle screen opened, so
        // here it marks a menu rebuilt on the way back from that screen.
        if(mSquadsSelectionActivityIsOpen) { // РЕСУМНУЗИЯ
            // Without a regame, the reveal runs again with the slower step that waits for the
            // canvas, the main music restarts if the map bridge was opened, and the demo objects
            // are cleared.
            if (!Constants.mItIsRegame){
                mStartButtonOn = true;
                if (Constants.mMapBridgeWasOpen) {
                    Constants.mMusic.PlayNewMainMusic(this);
                    Constants.mMapBridgeWasOpen = false;
                }
                Vanish.VanishObjectsDemo();
            } else {

                Constants.mMusic.PlayNewMainMusic(this);
                // The loading line restarts from 30 px wide for the regame load.
                mLayoutParams.width = 30;
                mLoadLineIsView = true;
            }
        } else {
            // Only the resume right after onCreate replays the reveal automatically, and only once
            // the start pulse has been stopped, so a menu reached again in the same process does
            // not wait for another start press.
            if(mOnCreateWasDone && !mStartButtonDontOn) {
                mStartButtonOn = true;
                mFractionSelectionIsView = false;
            }
        }
        // Cleared so that every later resume is treated as a return.
        mOnCreateWasDone = false;
        if(Constants.mMusic != null)
            Constants.mMusic.ResumeSound();
        // Undoes the side 4 set for the hero screen.
        Constants.mSide = Constants.mSideSave;
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    /**
     * Kept in a field because the completion listener launches the review flow with it.
     */
    private ReviewManager manager;

    /**
     * Static, so it outlives this activity instance and is read again when the activity is
     * recreated in the same process. mItIsLoading shows the loading bar once per process.
     */
    private static boolean mItIsLoading = true;
    /**
     * Each screen has its own alpha, which is both the animation position and the state. A value
     * at or past 0 or 1 is what ends each fade.
     */
    private float mStartButtonAlpha = 0.0f, mAlphaMain = 0.0f, mAlphaCompany = 0.0f, mAlphaHiro = 0.0f, mLoadFrameAlpha = 0.0f,
        mDeveloperAlpha = 0.0f, mStoreAlpha = 0.0f;
    /**
     * Direction of the start pulse: true while rising toward 0.98, false while falling toward 0.5.
     */
    private boolean mStartButtonAlphaIsUp = true;
    /**
     * When true, the timer fades the menu in once the canvas passes 60 ticks and then enables
     * every control at once.
     */
    private volatile boolean mOnResumeOn = false;
    /**
     * Static frame width in px and 90% of it, for example 600 and 540, measured once by
     * FirstStartTimerTask. The load line grows to the smaller value while loading and to the full
     * width while fading.
     */
    private static int mLoadFrameWidth, mLoadFrameFinish;
    /**
     * Ticks since the store button last wiggled; it counts only while premium is not owned.
     */
    private volatile int mStoreCounter = 0;

    /**
     * Every 16 ms, posts one step of every active transition to the UI thread. Each branch is
     * keyed by a flag and an alpha: it moves the alpha by a fixed step, applies it to its views,
     * enables controls as the alpha crosses the 0.5 to 0.55 window, and lowers its flag once the
     * alpha leaves the 0 to 1 range. Several branches also leave the activity for a battle screen.
     */
    class SecondMainTimerTask extends TimerTask {

        @Override
        public void run() {
            // All the work runs on the UI thread, the same thread as the click handlers that set
            // these flags, so a flag never changes in the middle of a tick.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loading bar: fade in and grow, then fade out once the start button is ready
                    if (mItIsLoading) {
                        if (mLoadLineIsView) {
                            // The frame fades in by 0.0025 per tick and reaches 1 after about 400
                            // ticks (6.4 s), while the line grows 1 px per tick up to 90% of the
                            // frame. Once the start button is clickable, the bar fades out at 0.02
                            // per tick, about 50 ticks, while the line grows 2 px per tick toward
                            // the full width.
                            if (mLoadFrameAlpha < 1.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                mLoadFrameAlpha += 0.0025f;
                            }
                            // mLayoutParams is null until FirstStartTimerTask has measured the
                            // frame, so the line does not grow during the first second.
                            if (mLayoutParams != null) {
                                if (mLayoutParams.width <= mLoadFrameFinish) {
                                    mLayoutParams.width++;
                                    mLoadLine.setLayoutParams(mLayoutParams);
                                }
                            }
                            // The bar starts fading out once the sound callback has made the start
                            // button clickable.
                            if (mStartButton.isClickable()) {
                                mLoadLineIsView = false;
                            }
                        } else {
                            if (mLoadFrameAlpha > 0.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);

                                mLoadFrameAlpha -= 0.02f;
                                if (mLayoutParams != null) {
                                    if (mLayoutParams.width <= mLoadFrameWidth) {
                                        mLayoutParams.width += 2;
                                        mLoadLine.setLayoutParams(mLayoutParams);
                                    }
                                }
                            } else {
                                mLoadFrameAlpha = 0.0f;
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                // mItIsLoading is static, so the loading bar never shows again in
                                // this process.
                                mItIsLoading = false;
                            }
                        }
                    }

                    // Pulsing start button
                    if (mStartButtonDontOn && mStartButton.isClickable() && mMainCanvas.mTimeCounter > 120) {
                        // The pulse waits until the canvas has counted more than 120 ticks, and it
                        // stops for good once mStartButtonDontOn is cleared. At 0.01 per tick, a
                        // swing between 0.5 and 0.98 takes about 48 ticks, roughly 0.8 s; the
                        // first rise starts from 0 because mStartButtonAlpha starts there.
                        if (mStartButtonAlphaIsUp) {
                            mStartButton.setAlpha(mStartButtonAlpha += 0.01f);
                            if (mStartButton.getAlpha() > 0.98f) {
                                mStartButtonAlphaIsUp = false;
                            }
                        } else {
                            mStartButton.setAlpha(mStartButtonAlpha -= 0.01f);
                            if (mStartButton.getAlpha() < 0.5f) {
                                mStartButtonAlphaIsUp = true;
                            }
                        }
                    }

                    // A regame skips the menu. The line fills at 1 px per tick while the frame
                    // fades in at 0.01 per tick; then the frame, the steam and the music volume
                    // fade together by 0.01 per tick. At 0 the music stops, the regame flags flip,
                    // the RAM-error flag is saved, the demo squads are built, and the map screen
                    // replaces this activity.
                    if (Constants.mItIsRegame) {

                        if (mMainCanvas != null) {
                            mMainCanvas.mPORTALSIsView = false;
                        }
                        if (mLoadLineIsView) {
                            if (mLoadFrameAlpha < 1.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                mLoadFrameAlpha += 0.01f;
                            }
                            if (mLayoutParams != null) {
                                if (mLayoutParams.width <= mLoadFrameFinish) {
                                    mLayoutParams.width++;
                                    mLoadLine.setLayoutParams(mLayoutParams);
                                } else {
                                    // When the line is full, the canvas image is hidden and the
                                    // fade-out phase begins.
                                    mMainCanvas.mIsImageView = false;
                                    mLoadLineIsView = false;
                                }
                            }
                        } else {
                            if (mLoadFrameAlpha > 0.0f) {
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                mSteamImageView.setAlpha(mLoadFrameAlpha);
                                // The music volume follows the fading frame alpha, so sound and
                                // picture reach 0 together.
                                Constants.mMusic.SetVolume(mLoadFrameAlpha);

                                mLoadFrameAlpha -= 0.01f;
                                if (mLayoutParams != null) {
                                    if (mLayoutParams.width <= mLoadFrameWidth) {
                                        mLayoutParams.width += 2;
                                        mLoadLine.setLayoutParams(mLayoutParams);
                                    }
                                }
                            } else {
                                mLoadFrameAlpha = 0.0f;
                                mLoadFrame.setAlpha(mLoadFrameAlpha);
                                mLoadLine.setAlpha(mLoadFrameAlpha);
                                Constants.mMusic.StopSound();
                                Constants.mItIsRegame = false;
                                Constants.mItIsRegameProtocol = true;
                                Vanish.VanishForRegame();

                                // The RAM-error flag is saved as true before the map screen
                                // starts; onCreateFirst shows the warning if a later start still
                                // finds it set.
                                Constants.mItIsRAMError = true;
                                SharedPreferences.Editor editor = Constants.mSettings.edit();
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                editor.apply();

                                new CreateSquadsDemoPlayer(Constants.mSize);

                                Intent intent = new Intent(GWActivity.this, PlayingOnMapActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    // The start button fades out by 0.02 per tick, or by 0.01 with the steam and
                    // music fading along on the very first game. Once it is gone, the first game
                    // starts a fixed battle directly, while every other run fades the menu in.
                    if (mStartButtonOn) {
                        if (mStartButton.getAlpha() > 0.001f) {
                            if (Constants.mIsIsFirstGame) {
                                mStartButton.setAlpha(mStartButton.getAlpha() - 0.01f);
                                mSteamImageView.setAlpha(mStartButton.getAlpha() - 0.01f);
                                Constants.mMusic.SetVolume(mStartButton.getAlpha() - 0.01f);
                            } else {
                                mStartButton.setAlpha(mStartButton.getAlpha() - 0.02f);
                            }
                        } else {
                            if (Constants.mIsIsFirstGame) {
                                Constants.mMusic.StopSound();
                                mSquadsSelectionActivityIsOpen = true;
                                mStartButtonDontOn = false;
                                mStartButtonOn = false;

                                Vanish.VanishForRegame();

                                Constants.mItIsRAMError = true;
                                SharedPreferences.Editor editor = Constants.mSettings.edit();
                                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                                editor.apply();

                                // The first game uses a fixed setup: player side 2 with colour 1
                                // against AI side 3 with colour 3, and an enemy level of 150 on
                                // map 2 in the argument order the other calls use.
                                Constants.mSide = 2;
                                Constants.mColor = 1;
                                Constants.mSideAI = 3;
                                Constants.mColorAI = 3;
                                CreateNewBattleConstants.create(150, 2, 0, Constants.mSingleBattleMapMode, Constants.mPlayersValueCommandPoints, Constants.mSimpleMapAdditionalMode, 3);

                                new CreateSquadsDemoPlayer(Constants.mSize);

                                Intent intent = new Intent(GWActivity.this, PlayingOnMapActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            } else {
                                // Normal runs fade the menu in by 0.02 per tick; when returning
                                // from unit selection they use 0.01 per tick and wait until the
                                // canvas passes 60 ticks.
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    if (mSquadsSelectionActivityIsOpen) {
                                        if (mMainCanvas.mTimeCounter > 60) {
                                            mAlphaMain += 0.01f;
                                        }
                                    } else {
                                        mAlphaMain += 0.02f;
                                    }

                                    // Runs once, while the fade-in passes the middle
                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        // Besides enabling the controls, this moment handles
                                        // requests raised elsewhere: it parks the premium panel,
                                        // opens the store once if a campaign asked for a premium
                                        // offer, shows the defeat interstitial after a lost
                                        // battle, and asks for an in-app review when requested.
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                        mPremiumScrollView.setY(mHeight*2);

                                        // The premium offer is cleared after one attempt, even
                                        // when premium is already owned and the store is not
                                        // opened.
                                        if (Constants.mPremiumOfferAfterCompany) {
                                            if (!Constants.mPlayersValuePremiumIsOpen) {
                                                mStoreButton.callOnClick();
                                            }
                                            Constants.mPremiumOfferAfterCompany = false;
                                        }

                                        // The defeat flag is cleared first, so a lost battle
                                        // triggers at most one attempt. The ad is shown only if it
                                        // has loaded, and the loaded flag is cleared so that each
                                        // loaded ad is shown once; premium owners never see it.
                                        if (Constants.mBattleDefeatForAd) {
                                            Constants.mBattleDefeatForAd = false;

                                            if (Constants.mGWActivityInterstitialAdIsFinished) {
                                                Constants.mGWActivityInterstitialAdIsFinished = false;

                                                try {
                                                    if (!Constants.mPlayersValuePremiumIsOpen) {
                                                        mDefeatInterstitialAd.show();
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        }

                                        // The review request runs once for each time the flag is
                                        // raised. Every failure path and the completion path show
                                        // the same thank-you toast, and only a completed flow
                                        // saves key 34 as true.
                                        if (Constants.mInAppReviewProtocol) {
                                            Constants.mInAppReviewProtocol = false;

                                            try {
                                                // A manager is created per request, and the review
                                                // flow is launched only after the request succeeds.
                                                manager = ReviewManagerFactory.create(GWActivity.this);
                                                Task<ReviewInfo> request = manager.requestReviewFlow();
                                                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<ReviewInfo> task1) {
                                                        if (task1.isSuccessful()) {
                                                            ReviewInfo reviewInfo = task1.getResult();
                                                            com.google.android.play.core.tasks.Task<Void> ReviewFlow = manager.launchReviewFlow(GWActivity.this, reviewInfo);
                                                            ReviewFlow.addOnFailureListener(new OnFailureListener() {
                                                                @Override
                                                                public void onFailure(@NonNull Exception e) {
                                                                    eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Rating_Failed, GWActivity.this);
                                                                    if (Constants.mLanguage == 0) {
                                                                        Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                @Override
                                                                public void onComplete(@NonNull Task<Void> task) {
                                                                    eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Completed, GWActivity.this);
                                                                    if (Constants.mLanguage == 0) {
                                                                        Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    } else {
                                                                        Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                                Toast.LENGTH_SHORT).show();
                                                                    }
                                                                    Constants.mInAppReviewProtocolInAdActivityCompleted = true;

                                                                    try {
                                                                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                                                                        editor.putBoolean(Constants.APP_SETTINGS_KEYS[34], Constants.mInAppReviewProtocolInAdActivityCompleted);
                                                                        editor.apply();
                                                                    } catch (Exception ex) {
                                                                        // If saving fails, the preferences are loaded again
                                                                        // and the write is retried, as in onCreate's error
                                                                        // path.
                                                                        Constants.mSettings = getSharedPreferences(Constants.APP_SETTINGS_NAME, MODE_PRIVATE);

                                                                        SharedPreferences.Editor editor = Constants.mSettings.edit();
                                                                        editor.putBoolean(Constants.APP_SETTINGS_KEYS[34], Constants.mInAppReviewProtocolInAdActivityCompleted);
                                                                        editor.apply();
                                                                    }
                                                                }
                                                            });
                                                        } else {
                                                            eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                            if (Constants.mLanguage == 0) {
                                                                Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                        Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                        Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    }
                                                }).addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(@NonNull Exception e) {
                                                        eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                        if (Constants.mLanguage == 0) {
                                                            Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                                    Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            } catch (java.lang.Exception ex) {
                                                eventYandexMetrica(Constants.mYandexEvent_InApp_Review_Request_Failed, GWActivity.this);
                                                if (Constants.mLanguage == 0) {
                                                    Toast.makeText(getBaseContext(), "Спасибо, что играете в Portals!",
                                                            Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(getBaseContext(), "Thank you for playing Portals!",
                                                            Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Past full alpha the reveal ends: the start flags are
                                    // cleared, and mStartButtonDontOn stays false for the rest of
                                    // the process.
                                    mSquadsSelectionActivityIsOpen = false;
                                    mStartButtonDontOn = false;
                                    mStartButtonOn = false;
                                }
                            }
                        }
                    }

                    // Campaign page. The menu fades out by 0.02 per tick with the pressed button
                    // at twice the alpha of the rest (0.3 gives 0.6). Then the page fades in by
                    // 0.02 per tick, and back, next and both mission buttons become clickable
                    // halfway.
                    if (mCompanyButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain * 2.0f);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mAlphaCompany <= 1.0f) {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                mAlphaCompany += 0.02f;

                                if (mAlphaCompany > 0.5f & mAlphaCompany < 0.55f) {
                                    mBackButton.setClickable(true);
                                    mNextButton.setClickable(true);
                                    mCompanyLeftMissionButton.setClickable(true);
                                    mCompanyRightMissionButton.setClickable(true);
                                }
                            } else {
                                // At full alpha the campaign flag clears and the pressed button is
                                // hidden behind the page.
                                mCompanyButtonOn = false;
                                mMissionsImageView.setAlpha(1.0f);
                                mCompanyButton.setAlpha(0.0f);
                            }
                        }
                    }

                    // Developer page. The menu fades to 0, then the developer image, title, lines
                    // and back button fade in. Halfway, mItIsDeveloperOn is set and back becomes
                    // clickable, which is what routes the later back press to the developer
                    // branch.
                    if (mDeveloperOn) {
                        if (mAlphaMain > 0.01f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.01f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                                mAlphaMain = 0.0f;
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mDeveloperAlpha <= 1.0f) {
                                mBackButton.setAlpha(mDeveloperAlpha);
                                mDeveloperImageView.setAlpha(mDeveloperAlpha);
                                mLeftWhiteLine.setAlpha(mDeveloperAlpha);
                                mRightWhiteLine.setAlpha(mDeveloperAlpha);
                                mCompanyImageView.setAlpha(mDeveloperAlpha);

                                mDeveloperAlpha += 0.02f;

                                if (mDeveloperAlpha > 0.5f & mDeveloperAlpha < 0.55f) {
                                    mItIsDeveloperOn = true;
                                    mBackButton.setClickable(true);
                                }
                            } else {
                                // The alpha is clamped at 1 so the back fade starts from full.
                                mDeveloperOn = false;
                                mDeveloperAlpha = 1.0f;
                            }
                        }
                    }

                    // Store page. The menu fades out, then the premium panel, title, lines and
                    // back button fade in. Halfway, back and buy are enabled and mItIsStoreOn is
                    // set; at the end drawing stops, so the canvas stays still until back sets
                    // mDrawProtocol again.
                    if (mStoreOn) {
                        if (mAlphaMain > 0.01f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.01f) {
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                                mAlphaMain = 0.0f;
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mStoreAlpha <= 1.0f) {
                                mBackButton.setAlpha(mStoreAlpha);
                                mLeftWhiteLine.setAlpha(mStoreAlpha);
                                mRightWhiteLine.setAlpha(mStoreAlpha);
                                mPremiumScrollView.setAlpha(mStoreAlpha);
                                mCompanyImageView.setAlpha(mStoreAlpha);

                                mStoreAlpha += 0.02f;

                                if (mStoreAlpha > 0.5f & mStoreAlpha < 0.55f) {
                                    mItIsStoreOn = true;
                                    mBackButton.setClickable(true);
                                    mBuyButton.setEnabled(true);
                                }
                            } else {
                                mStoreOn = false;
                                mDrawProtocol = false;
                                mStoreAlpha = 1.0f;
                            }
                        }
                    }

                    // Back runs only while no mission change is pending. It fades out the page
                    // named by mItIsDeveloperOn or mItIsStoreOn, or the campaign page otherwise,
                    // drawing the back button at twice the page alpha. It then fades the menu in
                    // and brings back the canvas title.
                    if (mBackButtonOn & !mMissionOn) {
                        if (mItIsDeveloperOn) {
                            if (mDeveloperAlpha > 0.0f) {
                                mDeveloperAlpha -= 0.02f;
                                if (mDeveloperAlpha <= 0.0f) {
                                    mDeveloperAlpha = 0.0f;
                                    mBackButton.setAlpha(0.0f);
                                    mDeveloperImageView.setAlpha(0.0f);
                                    mLeftWhiteLine.setAlpha(0.0f);
                                    mRightWhiteLine.setAlpha(0.0f);
                                    mCompanyImageView.setAlpha(0.0f);
                                } else {
                                    mBackButton.setAlpha(mDeveloperAlpha * 2.0f);
                                    mDeveloperImageView.setAlpha(mDeveloperAlpha);
                                    mLeftWhiteLine.setAlpha(mDeveloperAlpha);
                                    mRightWhiteLine.setAlpha(mDeveloperAlpha);
                                    mCompanyImageView.setAlpha(mDeveloperAlpha);
                                }
                            } else {
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    // The canvas title returns as the menu comes back.
                                    mMainCanvas.mPORTALSIsView = true;

                                    mAlphaMain += 0.02f;

                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                    }
                                } else {
                                    // mAlphaMain is clamped to 1 and the back flags are cleared,
                                    // ending the return.
                                    mAlphaMain = 1.0f;
                                    mBackButtonOn = false;
                                    mItIsDeveloperOn = false;
                                    mBackButton.setAlpha(0.0f);
                                }
                            }
                        } else {
                            if (mItIsStoreOn) {
                                if (mStoreAlpha > 0.01f) {
                                    mStoreAlpha -= 0.02f;
                                    if (mStoreAlpha <= 0.01f) {
                                        mStoreAlpha = 0.0f;
                                        mBackButton.setAlpha(0.0f);
                                        mPremiumScrollView.setAlpha(0.0f);
                                        mLeftWhiteLine.setAlpha(0.0f);
                                        mRightWhiteLine.setAlpha(0.0f);
                                        mCompanyImageView.setAlpha(0.0f);
                                        // The panel is parked off screen again so it stays out of
                                        // the way until the store reopens.
                                        mPremiumScrollView.setY(mHeight*2);
                                    } else {
                                        mBackButton.setAlpha(mStoreAlpha*2.0f);
                                        mLeftWhiteLine.setAlpha(mStoreAlpha);
                                        mRightWhiteLine.setAlpha(mStoreAlpha);
                                        mPremiumScrollView.setAlpha(mStoreAlpha);
                                        mCompanyImageView.setAlpha(mStoreAlpha);
                                    }
                                } else {
                                    if (mAlphaMain <= 1.0f) {
                                        mCompanyButton.setAlpha(mAlphaMain);
                                        mBattleButton.setAlpha(mAlphaMain);
                                        mSurvivalButton.setAlpha(mAlphaMain);
                                        mTwoFortressesButton.setAlpha(mAlphaMain);
                                        mHiroSelectionButton.setAlpha(mAlphaMain);
                                        mFractionSelectionButton.setAlpha(mAlphaMain);
                                        mFaceboockButton.setAlpha(mAlphaMain);
                                        mInstButton.setAlpha(mAlphaMain);
                                        mDeveloperButton.setAlpha(mAlphaMain);
                                        mLanguageButton.setAlpha(mAlphaMain);
                                        mVolumeButton.setAlpha(mAlphaMain);
                                        mScreenShotButton.setAlpha(mAlphaMain);
                                        mVibrationButton.setAlpha(mAlphaMain);
                                        mStoreButton.setAlpha(mAlphaMain);

                                        mMainCanvas.mPORTALSIsView = true;

                                        mAlphaMain += 0.02f;

                                        if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                            mCompanyButton.setClickable(true);
                                            mBattleButton.setClickable(true);
                                            mSurvivalButton.setClickable(true);
                                            mTwoFortressesButton.setClickable(true);
                                            mHiroSelectionButton.setClickable(true);
                                            mFractionSelectionButton.setClickable(true);
                                            mFaceboockButton.setClickable(true);
                                            mInstButton.setClickable(true);
                                            mDeveloperButton.setClickable(true);
                                            mLanguageButton.setClickable(true);
                                            mVolumeButton.setClickable(true);
                                            mScreenShotButton.setClickable(true);
                                            mVibrationButton.setClickable(true);
                                            mStoreButton.setClickable(true);
                                            // The buy button is disabled again halfway through the
                                            // menu fade-in.
                                            mBuyButton.setEnabled(false);
                                        }
                                    } else {
                                        mAlphaMain = 1.0f;
                                        mBackButtonOn = false;
                                        mItIsStoreOn = false;
                                        mBackButton.setAlpha(0.0f);
                                    }
                                }
                            } else {
                                if (mAlphaCompany > 0.0f) {
                                    mAlphaCompany -= 0.02f;
                                    if (mAlphaCompany <= 0.0f) {
                                        mLeftWhiteLine.setAlpha(0.0f);
                                        mRightWhiteLine.setAlpha(0.0f);
                                        mCompanyImageView.setAlpha(0.0f);
                                        mBackButton.setAlpha(0.0f);
                                        mNextButton.setAlpha(0.0f);
                                        mArmyStrengthImageView.setAlpha(0.0f);
                                        mArmyStrengthNumberTextView.setAlpha(0.0f);
                                        mCompanyLeftMissionImageView.setAlpha(0.0f);
                                        mCompanyRightMissionImageView.setAlpha(0.0f);
                                        mMissionsImageView.setAlpha(0.0f);
                                        mMissionScrollView.setAlpha(0.0f);
                                        mMissionFrameImageView.setAlpha(0.0f);
                                        mEnemySideImageView.setAlpha(0.0f);
                                        mPlayerSideImageView.setAlpha(0.0f);
                                    } else {
                                        mLeftWhiteLine.setAlpha(mAlphaCompany);
                                        mRightWhiteLine.setAlpha(mAlphaCompany);
                                        mCompanyImageView.setAlpha(mAlphaCompany);
                                        mNextButton.setAlpha(mAlphaCompany);
                                        mBackButton.setAlpha(mAlphaCompany * 2.0f);
                                        mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                        mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                        // Mission images are faded only if they were visible, so a
                                        // hidden one is not brought back by this fade.
                                        if (mCompanyLeftMissionImageView.getAlpha() > 0.0f) {
                                            mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                        }
                                        if (mCompanyRightMissionImageView.getAlpha() > 0.0f) {
                                            mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                        }
                                        mMissionsImageView.setAlpha(mAlphaCompany);
                                        mMissionScrollView.setAlpha(mAlphaCompany);
                                        mMissionFrameImageView.setAlpha(mAlphaCompany);
                                        mEnemySideImageView.setAlpha(mAlphaCompany);
                                        mPlayerSideImageView.setAlpha(mAlphaCompany);
                                    }
                                } else {
                                    if (mAlphaMain <= 1.0f) {
                                        mCompanyButton.setAlpha(mAlphaMain);
                                        mBattleButton.setAlpha(mAlphaMain);
                                        mSurvivalButton.setAlpha(mAlphaMain);
                                        mTwoFortressesButton.setAlpha(mAlphaMain);
                                        mHiroSelectionButton.setAlpha(mAlphaMain);
                                        mFractionSelectionButton.setAlpha(mAlphaMain);
                                        mFaceboockButton.setAlpha(mAlphaMain);
                                        mInstButton.setAlpha(mAlphaMain);
                                        mDeveloperButton.setAlpha(mAlphaMain);
                                        mLanguageButton.setAlpha(mAlphaMain);
                                        mVolumeButton.setAlpha(mAlphaMain);
                                        mScreenShotButton.setAlpha(mAlphaMain);
                                        mVibrationButton.setAlpha(mAlphaMain);
                                        mStoreButton.setAlpha(mAlphaMain);

                                        mMainCanvas.mPORTALSIsView = true;

                                        mAlphaMain += 0.02f;

                                        if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                            mCompanyButton.setClickable(true);
                                            mBattleButton.setClickable(true);
                                            mSurvivalButton.setClickable(true);
                                            mTwoFortressesButton.setClickable(true);
                                            mHiroSelectionButton.setClickable(true);
                                            mFractionSelectionButton.setClickable(true);
                                            mFaceboockButton.setClickable(true);
                                            mInstButton.setClickable(true);
                                            mDeveloperButton.setClickable(true);
                                            mLanguageButton.setClickable(true);
                                            mVolumeButton.setClickable(true);
                                            mScreenShotButton.setClickable(true);
                                            mVibrationButton.setClickable(true);
                                            mStoreButton.setClickable(true);
                                        }
                                    } else {
                                        mAlphaMain = 1.0f;
                                        mBackButtonOn = false;
                                        mBackButton.setAlpha(0.0f);
                                    }
                                }
                            }
                        }
                    }

                    // The single-battle, survival and two-fortress pages share this fade. The
                    // button that matches the mode flags stays at twice the menu alpha while the
                    // rest fade; then the page fades in, and back and next become clickable
                    // halfway.
                    if (mSingleBattleButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                                if (Constants.mItIsSurvivalBattle) {
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain * 2.0f);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                } else if (Constants.mItIsTwoFortressesBattle) {
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain * 2.0f);
                                } else {
                                    mBattleButton.setAlpha(mAlphaMain * 2.0f);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                }
                            }
                        } else {
                            if (mAlphaCompany <= 1.0f) {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                mAlphaCompany += 0.02f;

                                if (mAlphaCompany > 0.5f & mAlphaCompany < 0.55f) {
                                    mBackButton.setClickable(true);
                                    mNextButton.setClickable(true);
                                }
                            } else {
                                mSingleBattleButtonOn = false;
                                mMissionsImageView.setAlpha(1.0f);
                                mBattleButton.setAlpha(0.0f);
                            }
                        }
                    }

                    // Next fades the page, steam and lines out. Once the canvas alpha is at most
                    // 1, it stops drawing, clears the demo objects, fills the battle constants for
                    // the chosen mode and opens SquadsSelectionActivity, finishing this activity.
                    if (mNextButtonOn & !mMissionOn) {
                        if (mAlphaCompany > 0.0f) {
                            mAlphaCompany -= 0.02f;
                            if (mAlphaCompany <= 0.0f) {
                                mLeftWhiteLine.setAlpha(0.0f);
                                mRightWhiteLine.setAlpha(0.0f);
                                mCompanyImageView.setAlpha(0.0f);
                                mBackButton.setAlpha(0.0f);
                                mNextButton.setAlpha(0.0f);
                                mArmyStrengthImageView.setAlpha(0.0f);
                                mArmyStrengthNumberTextView.setAlpha(0.0f);
                                mSteamImageView.setAlpha(0.0f);
                                mCompanyLeftMissionImageView.setAlpha(0.0f);
                                mCompanyRightMissionImageView.setAlpha(0.0f);
                                mMissionsImageView.setAlpha(0.0f);
                                mMissionScrollView.setAlpha(0.0f);
                                mMissionFrameImageView.setAlpha(0.0f);
                                mEnemySideImageView.setAlpha(0.0f);
                                mPlayerSideImageView.setAlpha(0.0f);
                            } else {
                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                // The next button is drawn at twice the page alpha while the page
                                // fades.
                                mNextButton.setAlpha(mAlphaCompany * 2.0f);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mSteamImageView.setAlpha(mAlphaCompany);
                                if (mCompanyLeftMissionImageView.getAlpha() > 0.0f) {
                                    mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                }
                                if (mCompanyRightMissionImageView.getAlpha() > 0.0f) {
                                    mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                }
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);
                            }
                        } else {
                            if (mMainCanvas.mAlpha <= 1) {
                                mMainCanvas.setAlpha(0.0f);
                                mAlphaCompany = 0.0f;

                                mLeftWhiteLine.setAlpha(mAlphaCompany);
                                mRightWhiteLine.setAlpha(mAlphaCompany);
                                mCompanyImageView.setAlpha(mAlphaCompany);
                                mBackButton.setAlpha(mAlphaCompany);
                                mNextButton.setAlpha(mAlphaCompany);
                                mArmyStrengthImageView.setAlpha(mAlphaCompany);
                                mArmyStrengthNumberTextView.setAlpha(mAlphaCompany);
                                mSteamImageView.setAlpha(mAlphaCompany);
                                mCompanyLeftMissionImageView.setAlpha(mAlphaCompany);
                                mCompanyRightMissionImageView.setAlpha(mAlphaCompany);
                                mMissionsImageView.setAlpha(mAlphaCompany);
                                mMissionScrollView.setAlpha(mAlphaCompany);
                                mMissionFrameImageView.setAlpha(mAlphaCompany);
                                mEnemySideImageView.setAlpha(mAlphaCompany);
                                mPlayerSideImageView.setAlpha(mAlphaCompany);

                                mDrawProtocol = false;

                                mNextButtonOn = false;
                                // This flag is static, so the next instance's onResume sees it and
                                // replays the menu reveal.
                                mSquadsSelectionActivityIsOpen = true;

                                Vanish.VanishObjectsDemo();

                                if (Constants.mItIsCompanyBattle) {
                                    // A campaign battle takes every setting from mCompany, and the
                                    // campaign's player side is saved under key 23.
                                    CreateNewBattleConstants.create(Constants.mPlayersValueCompanyLevel, mCompany.getCompanyMaps(), mCompany.getCompanyMods(), mCompany.getCompanyMapMods(), Constants.mPlayersValueCommandPoints, mCompany.getCompanyMapAdditionalMods(), mCompany.getCompanySideAI());
                                    Constants.mSide = mCompany.getCompanySidePlayer();
                                    SharedPreferences.Editor editor = Constants.mSettings.edit();
                                    editor.putInt(Constants.APP_SETTINGS_KEYS[23], Constants.mSide);
                                    editor.apply();
                                } else if (Constants.mItIsSurvivalBattle) {
                                    // The survival enemy level is the average of the single-battle
                                    // enemy level and the campaign level, with a floor of 26. For
                                    // example, levels 10 and 30 give 20, which is raised to 26,
                                    // while levels 40 and 30 give 35.
                                    int enemy_level = (Constants.mPlayersValueSingleBattleEnemyLevel + Constants.mPlayersValueCompanyLevel) / 2;
                                    if (enemy_level < 26) {
                                        enemy_level = 26;
                                    }
                                    // Survival always uses map 3, battle type 1 and map mode 11,
                                    // with no additional mode.
                                    CreateNewBattleConstants.create(enemy_level, 3, 1, 11, Constants.mPlayersValueCommandPoints, 0, Constants.mSurvivalEnemy);
                                } else if (Constants.mItIsTwoFortressesBattle) {
                                    // Two-fortress battles use the single-battle enemy level on
                                    // map 10 with battle type 3 and map mode 11.
                                    CreateNewBattleConstants.create(Constants.mPlayersValueSingleBattleEnemyLevel, 10, 3, 11, Constants.mPlayersValueCommandPoints, 0, Constants.mConfrontationEnemy);
                                } else {
                                    CreateNewBattleConstants.create(Constants.mPlayersValueSingleBattleEnemyLevel, Constants.mSingleBattleMap, Constants.mSingleBattleTypeOfBattle, Constants.mSingleBattleMapMode, Constants.mPlayersValueCommandPoints, Constants.mSimpleMapAdditionalMode, Constants.mSingleBattleEnemy);
                                }

                                Intent intent = new Intent(GWActivity.this, SquadsSelectionActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            }
                        }
                    }

                    // Faction selection. Once the menu has faded, the layout is swapped while the
                    // canvas still reports its first layout, and onCreateSecond rebinds the
                    // fields. The new canvas gets the bitmaps, size and start speeds, and setting
                    // mIsFirstLayout false keeps the swap from repeating. Later ticks wait for the
                    // new canvas to pass 60 ticks and then fade the faction page in by 0.01 per
                    // tick.
                    if (mFractionSelectionButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                // The faction button stays at twice the menu alpha while the rest
                                // fades.
                                mFractionSelectionButton.setAlpha(mAlphaMain * 2.0f);
                                mSteamImageView.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            if (mMainCanvas.mIsFirstLayout == true) {
                                if (mMainCanvas.mAlpha <= 1) {
                                    mAlphaMain = 0.0f;

                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    mDrawProtocol = false;

                                    // Switch to the fraction selection layout
                                    setContentView(R.layout.activity_fraction_selection);
                                    // onCreateSecond must run right after setContentView because
                                    // the lines below use the canvas it binds.
                                    onCreateSecond();

                                    mMainCanvas.setBitmap(Constants.mBitmaps);
                                    mMainCanvas.setWidthAndHeight(mWidth, mHeight);
                                    mMainCanvas.mPORTALSIsView = false;
                                    mMainCanvas.mIsFirstLayout = false;
                                    mMainCanvas.mIsImageView = true;
                                    mDrawProtocol = true;

                                    mAlphaCompany = 0.0f;
                                    mNextButton.setAlpha(mAlphaCompany);
                                    mButtonOn = false;
                                    mMainCanvas.mDeltaAngle = 0.6f;
                                    mMainCanvas.mDeltaAngleOne = -0.5f;
                                    mMainCanvas.mDeltaAngleThree = 0.4f;
                                    mMainCanvas.mDeltaAngleFour = -0.2f;
                                    mMainCanvas.mDeltaAngleFive = 0.1f;
                                    mButtonOnCounter = 0;
                                    // Marks the faction layout as showing, which turns on the page
                                    // tracking in the branch further down.
                                    mFractionSelectionIsView = true;
                                }
                            } else {
                                if (mMainCanvas.mTimeCounter > 60) {
                                    if (mAlphaHiro <= 1.0f) {
                                        mBackHiroButton.setAlpha(mAlphaHiro);
                                        mNextHiroButton.setAlpha(mAlphaHiro);
                                        mHiroSelectionImageView.setAlpha(mAlphaHiro);
                                        mLeftWhiteLine.setAlpha(mAlphaHiro);
                                        mRightWhiteLine.setAlpha(mAlphaHiro);
                                        mFractionSelectionScrollView.setAlpha(mAlphaHiro);

                                        mAlphaHiro += 0.01f;

                                        // On the first step, center the first fraction on screen
                                        if (mAlphaHiro < 0.02f) {
                                            // Centers the first 400 dp page on narrower screens.
                                            // At density 3, 400 dp is 1200 px, so on a 1080 px
                                            // screen the pager scrolls (1200 − 1080) / 2 = 60 px.
                                            // A screen wider than the page gives a negative value
                                            // and no scroll.
                                            int displayHalf = (int) ((pxFromDp(400.0f) - mWidth) * 0.5f);
                                            if (displayHalf > 0) {
                                                mFractionSelectionScrollView.
                                                    setScrollX(mFractionSelectionScrollView.getScrollX() + displayHalf);
                                            }
                                        }

                                        // Halfway through the faction fade-in both navigation
                                        // buttons become clickable; until then neither responds.
                                        if (mAlphaHiro > 0.5f & mAlphaHiro < 0.55f) {
                                            mBackHiroButton.setClickable(true);
                                            mNextHiroButton.setClickable(true);
                                        }
                                    } else {
                                        // The faction flag clears at full alpha; after that only
                                        // the page tracking below runs for this layout.
                                        mFractionSelectionButtonOn = false;
                                    }
                                }
                            }
                        }
                    }

                    // Back from faction selection. The faction page fades by 0.02 per tick with
                    // the back button at double alpha. At 0 the main layout is restored through
                    // onCreateFirst, which rebinds every field and leaves every control
                    // unclickable. After the canvas passes 60 ticks the menu fades in, and the
                    // controls are enabled halfway.
                    if (mBackFractionButtonOn) {
                        if (mAlphaHiro > 0.0f) {
                            mAlphaHiro -= 0.02f;
                            if (mAlphaHiro <= 0.0f) {
                                // The faction layout's canvas is hidden before the main layout
                                // replaces it.
                                mMainCanvas.setAlpha(0);
                                mDrawProtocol = false;

                                setContentView(R.layout.activity_gw);
                                onCreateFirst();

                                mMainCanvas.setBitmap(Constants.mBitmaps);
                                mMainCanvas.setWidthAndHeight(mWidth, mHeight);
                                mAlphaHiro = 0.0f;
                                mDrawProtocol = true;

                                mBackHiroButton.setAlpha(0.0f);
                                mNextHiroButton.setAlpha(0.0f);
                                mHiroSelectionImageView.setAlpha(0.0f);
                                mLeftWhiteLine.setAlpha(0.0f);
                                mRightWhiteLine.setAlpha(0.0f);
                                mSteamImageView.setAlpha(0.0f);
                                mFractionSelectionScrollView.setAlpha(0.0f);
                                mFractionTutorialImageView.setAlpha(0.0f);

                                // With this false, page tracking stops until the faction layout is
                                // shown again.
                                mFractionSelectionIsView = false;
                            } else {
                                mBackHiroButton.setAlpha(mAlphaHiro*2.0f);
                                mNextHiroButton.setAlpha(mAlphaHiro);
                                mHiroSelectionImageView.setAlpha(mAlphaHiro);
                                mLeftWhiteLine.setAlpha(mAlphaHiro);
                                mRightWhiteLine.setAlpha(mAlphaHiro);
                                mSteamImageView.setAlpha(mAlphaHiro);
                                mFractionSelectionScrollView.setAlpha(mAlphaHiro);
                            }
                        } else {
                            if (mMainCanvas.mTimeCounter > 60) {
                                if (mAlphaMain <= 1.0f) {
                                    mCompanyButton.setAlpha(mAlphaMain);
                                    mBattleButton.setAlpha(mAlphaMain);
                                    mSurvivalButton.setAlpha(mAlphaMain);
                                    mTwoFortressesButton.setAlpha(mAlphaMain);
                                    mHiroSelectionButton.setAlpha(mAlphaMain);
                                    mFractionSelectionButton.setAlpha(mAlphaMain);
                                    mSteamImageView.setAlpha(mAlphaMain);
                                    mFaceboockButton.setAlpha(mAlphaMain);
                                    mInstButton.setAlpha(mAlphaMain);
                                    mDeveloperButton.setAlpha(mAlphaMain);
                                    mLanguageButton.setAlpha(mAlphaMain);
                                    mVolumeButton.setAlpha(mAlphaMain);
                                    mScreenShotButton.setAlpha(mAlphaMain);
                                    mVibrationButton.setAlpha(mAlphaMain);
                                    mStoreButton.setAlpha(mAlphaMain);

                                    mAlphaMain += 0.02f;

                                    if (mAlphaMain > 0.5f & mAlphaMain < 0.55f) {
                                        mCompanyButton.setClickable(true);
                                        mBattleButton.setClickable(true);
                                        mSurvivalButton.setClickable(true);
                                        mTwoFortressesButton.setClickable(true);
                                        mHiroSelectionButton.setClickable(true);
                                        mFractionSelectionButton.setClickable(true);
                                        mFaceboockButton.setClickable(true);
                                        mInstButton.setClickable(true);
                                        mDeveloperButton.setClickable(true);
                                        mLanguageButton.setClickable(true);
                                        mVolumeButton.setClickable(true);
                                        mScreenShotButton.setClickable(true);
                                        mVibrationButton.setClickable(true);
                                        mStoreButton.setClickable(true);
                                        mPremiumScrollView.setY(mHeight*2);
                                    }
                                } else {
                                    mAlphaMain = 1.0f;
                                    mBackFractionButtonOn = false;
                                }
                            }
                        }
                    } else {
                        // While the faction layout shows and back has not been pressed, the page
                        // in view is recomputed every tick, and the panels, the choose button's
                        // alpha and its clickability follow it.
                        if (mFractionSelectionIsView) {
                            // Each fraction page is 400dp wide
                            mNumberOfFractionSelection = (int) ((dpFromPx
                                (mFractionSelectionScrollView.getScrollX()) + 100) / 400);

                            // The 100 dp offset moves the switch point earlier: scroll positions
                            // from 0 to 299 dp select 0, 300 to 699 dp select 1, and 700 dp or
                            // more select 2. An index above 2 falls through the switch with no
                            // change.
                            switch (mNumberOfFractionSelection) {
                                case 0:
                                    if (mEllariScrollView.getAlpha() < 0.98f) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() + 0.01f);
                                    }

                                    // The choose button brightens and becomes clickable only for
                                    // an unlocked faction. For a locked one it dims toward 0.3 and
                                    // refuses clicks, but tapping the faction image still reaches
                                    // its handler through callOnClick, which shows the block hint.
                                    if (Constants.mPlayersValueMaxEllariUnitNumber != 0) {
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    // Pages not in view fade by 0.01 per tick down to 0.3, while
                                    // the page in view rises to 0.98.
                                    if (mDrackheenScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() - 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() - 0.01f);
                                    }
                                    break;
                                case 1:
                                    if (mEllariScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() - 0.01f);
                                    }

                                    if (Constants.mPlayersValueMaxDrakhkeenUnitNumber != 0) {
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    if (mDrackheenScrollView.getAlpha() < 0.98f) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() + 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() - 0.01f);
                                    }
                                    break;
                                case 2:
                                    if (mEllariScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mEllariScrollView.setAlpha(mEllariScrollView.getAlpha() - 0.01f);
                                    }

                                    if (Constants.mPlayersValueMaxXordUnitNumber != 0) {
                                        if (mNextHiroButton.getAlpha() < 0.98f & !mFractionSelectionButtonOn) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() + 0.02f);
                                        }
                                        mNextHiroButton.setClickable(true);
                                    } else {
                                        mNextHiroButton.setClickable(false);
                                        if (mNextHiroButton.getAlpha() > mFractionNotActiveAlpha) {
                                            mNextHiroButton.setAlpha(mNextHiroButton.getAlpha() - 0.02f);
                                        }
                                    }

                                    if (mDrackheenScrollView.getAlpha() > mFractionNotActiveAlpha) {
                                        mDrackheenScrollView.setAlpha(mDrackheenScrollView.getAlpha() - 0.01f);
                                    }
                                    if (mXordsScrollView.getAlpha() < 0.98f) {
                                        mXordsScrollView.setAlpha(mXordsScrollView.getAlpha() + 0.01f);
                                    }
                                    break;
                            }
                        }
                    }

                    // Hero selection. The menu fades with this button at double alpha; then
                    // drawing stops, the current side is saved and replaced by 4, and
                    // SquadsSelectionActivity replaces this activity.
                    if (mHiroSelectionButtonOn) {
                        if (mAlphaMain > 0.0f) {
                            mAlphaMain -= 0.02f;
                            if (mAlphaMain <= 0.0f) {
                                mAlphaMain = 0.0f;
                                mCompanyButton.setAlpha(0.0f);
                                mBattleButton.setAlpha(0.0f);
                                mSurvivalButton.setAlpha(0.0f);
                                mTwoFortressesButton.setAlpha(0.0f);
                                mHiroSelectionButton.setAlpha(0.0f);
                                mFractionSelectionButton.setAlpha(0.0f);
                                mFaceboockButton.setAlpha(0.0f);
                                mInstButton.setAlpha(0.0f);
                                mDeveloperButton.setAlpha(0.0f);
                                mLanguageButton.setAlpha(0.0f);
                                mVolumeButton.setAlpha(0.0f);
                                mScreenShotButton.setAlpha(0.0f);
                                mVibrationButton.setAlpha(0.0f);
                                mStoreButton.setAlpha(0.0f);
                            } else {
                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain * 2.0f);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mSteamImageView.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            }
                        } else {
                            mDrawProtocol = false;

                            mHiroSelectionButtonOn = false;
                            mSquadsSelectionActivityIsOpen = true;

                            Vanish.VanishObjectsDemo();

                            Constants.mSideSave = Constants.mSide;

                            Constants.mSide = 4;

                            Intent intent = new Intent(GWActivity.this, SquadsSelectionActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                            finish();
                        }
                    }

                    if (mOnResumeOn) {
                        if (mMainCanvas.mTimeCounter > 60) {
                            if (mAlphaMain < 0.99f) {
                                mAlphaMain += 0.02f;

                                mCompanyButton.setAlpha(mAlphaMain);
                                mBattleButton.setAlpha(mAlphaMain);
                                mSurvivalButton.setAlpha(mAlphaMain);
                                mTwoFortressesButton.setAlpha(mAlphaMain);
                                mHiroSelectionButton.setAlpha(mAlphaMain);
                                mFractionSelectionButton.setAlpha(mAlphaMain);
                                mFaceboockButton.setAlpha(mAlphaMain);
                                mInstButton.setAlpha(mAlphaMain);
                                mDeveloperButton.setAlpha(mAlphaMain);
                                mLanguageButton.setAlpha(mAlphaMain);
                                mVolumeButton.setAlpha(mAlphaMain);
                                mScreenShotButton.setAlpha(mAlphaMain);
                                mVibrationButton.setAlpha(mAlphaMain);
                                mStoreButton.setAlpha(mAlphaMain);
                            } else {
                                mAlphaMain = 1.0f;

                                mCompanyButton.setClickable(true);
                                mBattleButton.setClickable(true);
                                mSurvivalButton.setClickable(true);
                                mTwoFortressesButton.setClickable(true);
                                mHiroSelectionButton.setClickable(true);
                                mFractionSelectionButton.setClickable(true);
                                mFaceboockButton.setClickable(true);
                                mInstButton.setClickable(true);
                                mDeveloperButton.setClickable(true);
                                mLanguageButton.setClickable(true);
                                mVolumeButton.setClickable(true);
                                mScreenShotButton.setClickable(true);
                                mVibrationButton.setClickable(true);
                                mStoreButton.setClickable(true);
                                mOnResumeOn = false;
                                mPremiumScrollView.setY(mHeight*2);
                            }
                        }
                    }

                    if (mMissionOn) {
                    }

                    // Shake the tutorial hint, with vibration
                    if (mTutorialOn) {
                        // The counter is raised before it is used, so ticks 1 to 19 index the
                        // rotation tables. Error hints vibrate for 30 ms at ticks 5, 10 and 15,
                        // other hints once at tick 5. Ticks 20 to 150 hold the hint and set
                        // mItIsError back to true. After tick 150 the alpha falls by 0.025 per
                        // tick, about 40 ticks from 1.
                        mTutorialCounter++;
                        if (mTutorialCounter > 150) {
                            if (mTutorialAlpha > 0.02f) {
                                mFractionTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialAlpha -= 0.025f;
                            } else {
                                mTutorialAlpha = 0.0f;
                                mFractionTutorialImageView.setAlpha(mTutorialAlpha);
                                mTutorialOn = false;
                                mTutorialCounter = 0;
                            }
                        } else if (mTutorialCounter < 20) {
                            if (mItIsError) {
                                mFractionTutorialImageView.setRotation(mErrorRotation[mTutorialCounter]);

                                if (mTutorialCounter % 5 == 0) {
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        if (Constants.mIsVibration) {
                                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                        }
                                    }
                                }
                            } else {
                                mFractionTutorialImageView.setRotation(mTutorialRotation[mTutorialCounter]);

                                if (mTutorialCounter == 5) {
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        if (Constants.mIsVibration) {
                                            GLRenderGame.mVibrator.vibrate(VibrationEffect.createOneShot(30, 250));
                                        }
                                    }
                                }
                            }
                        } else {
                            mItIsError = true;
                        }
                    }

                    // Periodically wiggle the store button until premium is bought
                    if (!Constants.mPlayersValuePremiumIsOpen) {
                        // Every 260 ticks, about 4.2 s, the button takes the first nine angles of
                        // the error wobble over ticks 251 to 259, and then the counter restarts at
                        // 0.
                        mStoreCounter++;
                        if (mStoreCounter > 250) {
                            if (mStoreCounter < 260) {
                                mStoreButton.setRotation(mErrorRotation[mStoreCounter - 251]);
                            } else {
                                mStoreCounter = 0;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Every 16 ms, redraws the canvas while mDrawProtocol is true and runs the rotation burst a
     * button started. During the first 30 ticks the first three speeds grow by 5% per tick, about
     * 4.32 times overall (0.6 to about 2.59). During the next 30 they shrink by 5% per tick back
     * to about their start, or by 20% per tick for the store, where 2.59 falls to about 0.011 and
     * the fourth speed is braked too.
     */
    class MainTimerTask extends TimerTask {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (mDrawProtocol) {
                        mMainCanvas.invalidate(); /*вызывает onDraw так как mDrawProtocol == true*/
                    }

                    if (mButtonOn) {
                        if (mButtonOnCounter < 30) {
                            mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle * 1.05f;
                            mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne * 1.05f;
                            mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree * 1.05f;
                            mButtonOnCounter++;
                        } else {
                            if (mStoreIsActivating) {
                                mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle / 1.2f;
                                mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne / 1.2f;
                                mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree / 1.2f;
                                mMainCanvas.mDeltaAngleFour = mMainCanvas.mDeltaAngleFour / 1.2f;
                            } else {
                                mMainCanvas.mDeltaAngle = mMainCanvas.mDeltaAngle / 1.05f;
                                mMainCanvas.mDeltaAngleOne = mMainCanvas.mDeltaAngleOne / 1.05f;
                                mMainCanvas.mDeltaAngleThree = mMainCanvas.mDeltaAngleThree / 1.05f;
                            }

                            mButtonOnCounter++;
                            // Count 60 ends the burst; a handler that sets mButtonOn again later
                            // starts a new burst from 0.
                            if (mButtonOnCounter > 59) {
                                mButtonOn = false;
                                mButtonOnCounter = 0;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Every 250 ms while the store panel is open, compares the online state and the availability
     * of product details with mIsConnection. It updates the buy text, the restore button and its
     * flag only when that state flips.
     */
    class StoreConnectionTimerTask extends TimerTask {
        private Context context;

        StoreConnectionTimerTask(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (mItIsStoreOpen) {
                if (isConnection(context) && (mSkuDetails != null)) {
                    if (!mIsConnection) {
                        querySkuDetails();
                        // The same rule as in the store click handler applies: each purchase
                        // overwrites the restore button state, so the last entry decides.
                        List<Purchase> purchases = queryPurchases();

                        mRestorePurchasesButtonProtocol = false;

                        for (int i = 0; i < purchases.size(); i++) {
                            String sku = purchases.get(i).getSku();
                            if (TextUtils.equals(mSkuId, sku)) {
                                mRestorePurchasesButton.setAlpha(1f);
                                mRestorePurchasesButtonProtocol = true;
                            } else {
                                mRestorePurchasesButton.setAlpha(0.25f);
                                mRestorePurchasesButtonProtocol = false;
                            }
                        }

                        if (Constants.mLanguage == 0) {
                            mBuyButton.setText("Приобрести за " + mSkuDetails.getPrice());
                        } else {
                            mBuyButton.setText("Get for " + mSkuDetails.getPrice());
                        }

                        mIsConnection = true;
                    }
                } else {
                    if (mIsConnection) {
                        if (Constants.mLanguage == 0) {
                            mBuyButton.setText("Нет подключения к интернету");
                        } else {
                            mBuyButton.setText("No Internet connection");
                        }

                        mRestorePurchasesButton.setAlpha(0.25f);

                        mIsConnection = false;
                        mRestorePurchasesButtonProtocol = false;
                    }
                }
            }
        }
    }

    /**
     * Runs once, one second after the first onCreate, on the timer's thread; the delay gives the
     * first layout time to size the views. It measures the loading frame, creates Music and starts
     * the menu music, enables the start button once the click sound has loaded, and looks up the
     * vibrator. It also allocates the demo squad and group arrays, takes the canvas size as the
     * screen size, and fills the sprite id tables.
     */
    class FirstStartTimerTask extends TimerTask {
        public void run() {
            mLoadFrameWidth = mLoadFrame.getWidth();
            // Integer math: a 600 px frame gives a finish width of 540 px.
            mLoadFrameFinish = mLoadFrameWidth * 9/10;
            mLayoutParams = mLoadLine.getLayoutParams();

            /*ЗАГРУЗКА ЗВУКОВ*/
            Constants.mMusic = new Music(GWActivity.this);
            // Constants.mMusic is null until this line, which is why onPause, onResume and
            // onBackPressed check it before use.
            Constants.mMusic.PlayNewMainMusic(GWActivity.this);
            Constants.mMusic.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

                    // The start button waits for the click sound in particular, since every menu
                    // button plays it; a SoundPool status of 0 means the load succeeded.
                    boolean goal1 = (sampleId == Music.SOUND_BUTTON_ON)
                            & (status == 0);

                    if (goal1) {
                        mStartButton.setClickable(true);
                    }
                }
            });

            try {
                // Failures while looking up the vibrator are ignored. GLRenderGame.mVibrator is
                // what the vibration toggle and the hint shake use.
                GLRenderGame.mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                Constants.mHasVibration = GLRenderGame.mVibrator.hasVibrator();
                // Without a vibrator, vibration is switched off in memory only; the saved value is
                // not changed.
                if (!Constants.mHasVibration) {
                    Constants.mIsVibration = false;
                }
            } catch (Exception e) {}

            //ИНИЦИАЛИЗАЦИЯ
            Constants.mSquadsDemo = new Squad[Constants.SQUAD_LIMIT];
            // The demo squad and group arrays are allocated at their fixed limits before any demo
            // squads are built for the first game or a regame.
            Constants.mGroupsDemo = new Group[Constants.GROUP_LIMIT];
            // The canvas size replaces the display size measured in onCreate, so later code that
            // depends on size uses the area the canvas covers, and Constants.mSize follows it.
            mWidth = mMainCanvas.getWidth();
            mHeight = mMainCanvas.getHeight();
            Constants.mSize = mHeight / 30;

            //СПРАЙТЫ
            for (int i = 0; i < Constants.mEllariTopImagesId.length; i++) {
                // Sprite ids are found by offset from the first id of each set, so the generated
                // ids of each set must be consecutive and in order.
                Constants.mEllariTopImagesId[i] = R.drawable.ellari0 + i;
            }

            for (int i = 0; i < Constants.mDrackheenTopImagesId.length; i++) {
                Constants.mDrackheenTopImagesId[i] = R.drawable.drachheen0 + i;
            }

            for (int i = 0; i < Constants.mXordsTopImagesId.length; i++) {
                Constants.mXordsTopImagesId[i] = R.drawable.xords0 + i;
            }

            for (int i = 0; i < Constants.mHiroTopImagesId.length; i++) {
                Constants.mHiroTopImagesId[i] = R.drawable.hiro0 + i;
            }
        }
    }
}
