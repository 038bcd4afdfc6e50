package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.yandex.metrica.YandexMetrica;
import java.util.Locale;
import java.util.Timer;

/**
 * Main game screen. On first start in a process it loads or creates the saved settings, sizes the
 * screen and builds bitmaps; later recreations reuse the static state kept in Constants.
 */
public class GWActivity extends AppCompatActivity {

    private boolean mOnCreateWasDone = false;
    private Timer mFirstStartTimer;
    private FirstStartTimerTask mFirstStartTimerTask;
    private float[] mErrorRotation = new float[20];
    private float[] mTutorialRotation = new float[20];
    private Animation mLightOneAnimationOne;
    private Animation mLightOneAnimationTwo;
    private ImageView mSteamImageView;
    private volatile MainCanvas mMainCanvas;
    public static InterstitialAd mDefeatInterstitialAd;
    public static int mHeight;
    public static int mWidth;
    private static int sJobId = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An OutOfMemoryError while inflating the layout sends the user to ErrorActivity. finish()
        // only schedules the close, so the rest of onCreate below still runs afterwards.
        try { setContentView(R.layout.activity_gw); }
        catch (OutOfMemoryError e) {
            // A language of 0 means Russian, matching the locale check at first start.
            if(Constants.mLanguage == 0) {
                Constants.mErrorInPortalsString = "Ошибка в Portals";
                Constants.mErrorInPortalsTextString = "Возможно, устройство не соответствует системным требованиям игры.";
            }
            else {
                Constants.mErrorInPortalsString = "Error in Portals";
                Constants.mErrorInPortalsTextString = "The device probably does not meet the game's system requirements.";
            }
            // On a first start Constants.mSettings can still be unset here, so edit() throws and
            // the catch opens the same "mySettings" file before writing the flag.
            try {
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                editor.apply();
            } catch (Exception e1) {
                Constants.mSettings = getSharedPreferences("mySettings", Context.MODE_PRIVATE);
                Constants.mItIsRAMError = true;
                SharedPreferences.Editor editor = Constants.mSettings.edit();
                editor.putBoolean(Constants.APP_SETTINGS_KEYS[28], Constants.mItIsRAMError);
                editor.apply();
            }

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID")
                    .setAutoCancel(true).setSmallIcon(R.mipmap.ic_portals)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(Constants.mErrorInPortalsString)
                    .setContentText(Constants.mErrorInPortalsTextString)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            // From API 26 a notification needs a channel, and its id must match the "CHANNEL_ID"
            // given to the builder.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "CHANNEL_ID", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 101 makes a repeated error replace the earlier notification instead of
            // stacking.
            notificationManager.notify(101, builder.build());

            startActivity(new Intent(this, ErrorActivity.class));
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);

            finish();
        }

        try {
            JobSchedulerService.mJobServiceProtocol = false;
            ComponentName serviceName = new ComponentName(this, JobSchedulerService.class);
            // sJobId is static, so each onCreate in the same process schedules under a new id. A
            // new process starts again at 1 and replaces the job already scheduled under that id.
            // The period 24*60*60*1000 = 86,400,000 ms is one day and still fits in an int.
            JobInfo.Builder mJobInfo = new JobInfo.Builder(sJobId++, serviceName)
                    .setOverrideDeadline(0)
                    .setPeriodic(24 * 60 * 60 * 1000);
            JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(mJobInfo.build());
        }
        catch (Exception e) {}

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
            // Math.sin takes radians. Index 0 is set directly because sin(i)/i has no value at 0.
            // For example, i = 1 gives sin(1)*8 ≈ 6.73 for the error wobble and ≈ 2.52 for the
            // tutorial wobble.
            if(i > 0) mErrorRotation[i] = (float) Math.sin(i) * 8f / i;
            else mErrorRotation[i] = 8f;
            if(i > 0) mTutorialRotation[i] = (float) Math.sin(i) * 3f / i;
            else mTutorialRotation[i] = 3f;
            // The tutorial wobble is zeroed from index 10, so it settles after ten steps while the
            // error wobble runs all 20.
            if(i > 9) mTutorialRotation[i] = 0f;
        }


        // The flag is static, so it survives activity recreation but not process death.
        if(Constants.mItIsFirstBegining) {
            for(int i = 0; i < Constants.APP_SETTINGS_KEYS.length; i++) {
                // Keys become "0", "1", ... and must be set before any read or write below. The
                // same index must always mean the same setting in both branches.
                Constants.APP_SETTINGS_KEYS[i] = ""+i;
            }

            Constants.mSettings = getSharedPreferences("mySettings", Context.MODE_PRIVATE);
            // Key "0" marks an existing save, since the other branch writes every key at once.
            if (Constants.mSettings.contains(Constants.APP_SETTINGS_KEYS[0])) {
                AppLinkData appLinkData = AppLinkData.createFromActivity(this);
                if(appLinkData != null) YandexMetrica.reportAppOpen(appLinkData.getTargetUri().toString());

                // The defaults only apply when a key is missing from an existing save.
                Constants.mSingleBattleMapMode = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[0], 1);
                Constants.mPlayersValuePremiumIsOpen = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[1], false);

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
                // mSideSave starts equal to the loaded side.
                Constants.mSideSave = Constants.mSide;
                Constants.mPlayersDrone = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[24], 0);
                Constants.mSimpleMapAdditionalMode = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[25], 0);
                Constants.mIsVolume = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[26], true);
                Constants.mIsVibration = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[27], true);
                Constants.mItIsRAMError = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[28], false);

                Constants.mIsIsFirstGame = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[29], false);

                Constants.mHeroAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[30], 0);
                Constants.mDrakhkeensAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[31], 0);
                Constants.mXordsAdCounter = Constants.mSettings.getInt(Constants.APP_SETTINGS_KEYS[32], 0);

                Constants.mScreenshotProtocol = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[33], false);
                Constants.mInAppReviewProtocolInAdActivityCompleted = Constants.mSettings.getBoolean(Constants.APP_SETTINGS_KEYS[34], true);

            }
            else {
                // The deferred link arrives asynchronously, and the callback may run after
                // onCreate has returned.
                AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        if(appLinkData != null) YandexMetrica.reportReferralUrl(appLinkData.getTargetUri().toString());
                    }
                });

                Locale currentLocale = getResources().getConfiguration().locale;
                String language = Locale.getDefault().getLanguage();
                // Any language other than Russian maps to 1.
                if(language.equals("ru")) Constants.mLanguage = 0;
                else Constants.mLanguage = 1;

                Constants.mSideSave = Constants.mSide;

                // Writes the current in-memory Constants values so the next start takes the load
                // branch. The key indexes must mirror the loads above.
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

                // apply() writes in the background, and the values are already in memory.
                editor.apply();
            }
            // The other branch calls mMainCanvas right after this call, so it has to come first
            // there.
            onCreateFirst();

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            mWidth = size.x;
            mHeight = size.y;
            // Integer division, for example 1920 / 30 = 64. mSizeInverse is about 1 / 1.1.
            Constants.mSize = mHeight / 30;
            Constants.mSizeInverse = 0.9090909F;


            createAndSetBitmaps();
            mFirstStartTimer = new Timer();
            mFirstStartTimerTask = new FirstStartTimerTask();
            // Runs once, 1000 ms later, on the Timer's own thread rather than the UI thread.
            mFirstStartTimer.schedule(mFirstStartTimerTask, 1000L);

            // Later recreations take the else branch and reuse the static mWidth, mHeight and
            // bitmaps set here.
            Constants.mItIsFirstBegining = false;
        }
        else {
            onCreateFirst();

            // Cached bitmaps are reused, and they are rebuilt only if they were dropped.
            if(Constants.mBitmaps != null) mMainCanvas.setBitmap(Constants.mBitmaps);
            else {
                createAndSetBitmaps();
                mMainCanvas.setBitmap(Constants.mBitmaps);
            }
            mMainCanvas.setWidthAndHeight(mWidth, mHeight);
        }


        mOnCreateWasDone = true;

        // The interstitial is created once per process. The static field keeps the first activity
        // instance as its context.
        if(Constants.mGWActivityFirstStartForAd) {
            try {
                mDefeatInterstitialAd = new InterstitialAd(this);
                mDefeatInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
                mDefeatInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only a successful load sets this flag.
                        Constants.mGWActivityInterstitialAdIsFinished = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Error, GWActivity.this);}

                    @Override
                    public void onAdLeftApplication() {eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit, GWActivity.this);}

                    @Override
                    public void onAdClosed() {
                        eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success, GWActivity.this);
                        // The ad is reloaded right after closing so the next one is ready, and a
                        // failed reload is ignored.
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
            // Cleared even when setup threw, so the ad is never retried in this process.
            Constants.mGWActivityFirstStartForAd = false;
        }
    }

}
