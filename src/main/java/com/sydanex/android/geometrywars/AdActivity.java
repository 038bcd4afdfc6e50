/*
 * Shows a reward offer screen between games and returns to GWActivity when the player leaves it.
 * In review mode the offer is to rate the game in the store. Otherwise the player may watch a
 * rewarded video through the Google Mobile Ads SDK, with an interstitial as a later fallback; each
 * path that succeeds ends in getReward, which grants points once and saves them. A fixed-rate
 * Timer drives the fade-in, a four-step countdown that unlocks the skip button, and the fade-out
 * that starts GWActivity and finishes this activity. Ad callbacks, touch handlers and the timer
 * share the button state and the flags below, and events are reported through
 * GWActivity.eventYandexMetrica.
 */
package com.sydanex.android.geometrywars;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.yandex.metrica.YandexMetrica;

import java.util.Timer;
import java.util.TimerTask;

import static com.sydanex.android.geometrywars.Constants.*;

public class AdActivity extends AppCompatActivity {

    private TextView mTitleTextView;
    private TextView mMainTextView;
    private Button mWatchButton;
    private Button mSkipButton;
    private ImageView mMainImageView;
    private ImageView mAdImageView;
    private TextView mLoadVideoTextView;

    /**
     * Opacity of the main image during fade-in; it rises by 0.03 per tick to 1 before anything
     * else starts to appear.
     */
    private float mMainAlpha = 0;
    /**
     * Shared opacity for text, buttons and the ad image; it climbs by 0.02 per tick once
     * mMainAlpha reaches 1, and falls by 0.02 per tick during fade-out.
     */
    private float mAlpha = 0;
    /**
     * True while the fade-in runs; the timer clears it when mAlpha hits 1, and the skip handler
     * clears it so fade-in and fade-out never run in the same tick.
     */
    private boolean mIsAlphaUp = true;
    /**
     * Set by the skip handler; when the fade-out reaches zero the timer starts GWActivity and
     * finishes this activity.
     */
    private boolean mIsAlphaDown = false;
    /**
     * True until getReward grants points; it blocks a second grant, and every path that unlocks
     * the watch button checks it, so that button stays locked after a reward.
     */
    private boolean mItIsFirstPlus = true;
    /**
     * Chooses the rewarded ad unit in loadAd: the first call uses the primary unit, and every
     * later call uses the fallback unit.
     */
    private boolean mFirstLoadAd = true;
    /**
     * Set once loadAd has used the fallback unit; only then can a rewarded-ad load failure switch
     * to the interstitial.
     */
    private boolean mIsInterstitialAd = false;
    /**
     * Ticks since the timer started, about 17 ms each; it drives the skip countdown.
     */
    private int mTimerCounter = 0;

    /**
     * Rebuilt on each loadAd call and read by showAd.
     */
    private RewardedAd mRewardedAd;
    /**
     * Created in onCreate; loadAd replaces its listener when it serves as a fallback for the
     * rewarded ad.
     */
    private InterstitialAd mInterstitialAd ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        mTitleTextView = findViewById(R.id.textView33);
        mMainTextView = findViewById(R.id.textView32);
        mWatchButton = findViewById(R.id.button76);
        mSkipButton = findViewById(R.id.button77);
        mMainImageView = findViewById(R.id.imageView142);
        mAdImageView = findViewById(R.id.imageView149);
        mLoadVideoTextView = findViewById(R.id.textView35);

        // Picks texts and button images by mode and language: mLanguage 0 selects Russian, and any
        // other value selects English.
        if (mInAppReviewProtocolInAdActivity) {
            if (mLanguage == 0) {
                mMainTextView.setText("Нравится играть в Portals? Оцените нашу игру и получите 800 очков силы за победу, вместо 200");
                mLoadVideoTextView.setText("Загружаем видео...");
                mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button);
                mWatchButton.setBackgroundResource(R.drawable.get_ad_review_power_button_russian);
            } else {
                mMainTextView.setText("Do you enjoy playing Portals? Rate our game and get 800 power points for winning instead of 200");
                mLoadVideoTextView.setText("Loading...");
                mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button_english);
                mWatchButton.setBackgroundResource(R.drawable.get_ad_review_power_button_english);
            }
            mAdImageView.setImageResource(R.drawable.power_for_review);

        } else {
            if (mLanguage == 0) {
                mMainTextView.setText("Посмотрите короткое видео и получите 800 очков силы за победу, вместо 200");
                mLoadVideoTextView.setText("Загружаем видео...");
                mWatchButton.setBackgroundResource(R.drawable.get_ad_power_button);
                mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button);
            } else {
                mMainTextView.setText("Watch a short video and get 800 power points for winning instead of 200");
                mLoadVideoTextView.setText("Loading...");
                mWatchButton.setBackgroundResource(R.drawable.get_ad_power_button_english);
                mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button_english);
            }
        }

        // Ticks start after 100 ms and repeat every 17 ms, roughly 59 per second; onPause cancels
        // this timer and onResume recreates it only when it was cancelled, so one timer runs at a
        // time.
        mTimer = new Timer();
        mTimerTask = new MainTimerTask();
        mTimer.scheduleAtFixedRate(mTimerTask, 100, 17);

        // Android calls a touch listener only while the view is enabled, so disabling the button
        // also blocks these handlers; returning false lets the default touch handling continue.
        mWatchButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mWatchButton.setAlpha(0.6f);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Review mode: the reward is granted and the completed flag is saved under
                    // APP_SETTINGS_KEYS[34] before the store page opens through a market URI.
                    if (mInAppReviewProtocolInAdActivity) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sydanex.android.geometrywars"));
                        getReward();
                        GWActivity.eventYandexMetrica(mYandexEvent_Review_Try, AdActivity.this);
                        mInAppReviewProtocolInAdActivityCompleted = true;
                        try{
                            SharedPreferences.Editor editor = mSettings.edit();
                            editor.putBoolean(APP_SETTINGS_KEYS[34], mInAppReviewProtocolInAdActivityCompleted);
                            editor.apply();
                        } catch (Exception e) {
                            // If writing through the shared mSettings throws, the preferences
                            // named APP_SETTINGS_NAME are opened again from this activity and the
                            // write is repeated.
                            mSettings = AdActivity.this.getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = mSettings.edit();
                            editor.putBoolean(APP_SETTINGS_KEYS[34], mInAppReviewProtocolInAdActivityCompleted);
                            editor.apply();
                        }
                        startActivity(browserIntent);
                    } else {
                        // Video mode: the loading label is shown and both buttons are locked until
                        // an ad callback unlocks them; any exception from loadAd is ignored.
                        mWatchButton.setAlpha(1f);
                        mLoadVideoTextView.setAlpha(1f);
                        if (mLanguage == 0) {
                            mLoadVideoTextView.setText("Загружаем видео...");
                        } else {
                            mLoadVideoTextView.setText("Loading...");
                        }
                        mWatchButton.setClickable(false);
                        mSkipButton.setClickable(false);
                        mWatchButton.setEnabled(false);
                        mSkipButton.setEnabled(false);
                        try {
                            loadAd();
                        } catch (Exception e) {

                        }
                    }
                }
                return false;
            }
        });

        mSkipButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    mSkipButton.setAlpha(0.6f);
                }
                // Skipping locks both buttons and switches the timer from fade-in to fade-out;
                // clearing the review-mode flag makes later reads of it select the video offer.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mSkipButton.setAlpha(1f);
                    mWatchButton.setClickable(false);
                    mSkipButton.setClickable(false);
                    mWatchButton.setEnabled(false);
                    mSkipButton.setEnabled(false);
                    mIsAlphaUp = false;
                    mIsAlphaDown = true;
                    mInAppReviewProtocolInAdActivity = false;
                }
                return false;
            }
        });

        // Both buttons start locked: the watch button waits for the entry ad step below, and the
        // skip button waits for the countdown.
        mWatchButton.setClickable(false);
        mSkipButton.setClickable(false);
        mWatchButton.setEnabled(false);
        mSkipButton.setEnabled(false);

        // The skip button first shows a bare countdown starting at 4; the timer changes it to 3, 2
        // and 1, then puts back the real image.
        mSkipButton.setBackgroundResource(R.drawable.empty_image);
        mSkipButton.setText("4");

        // Инициализация рекламы
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Инициализация AdMob
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Listener for the interstitial this activity shows on entry; every outcome except a
        // successful load unlocks the watch button, and a successful load shows the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                setWatchButtonClicableTrue();
                GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_Error, AdActivity.this);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                setWatchButtonClicableTrue();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                setWatchButtonClicableTrue();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                setWatchButtonClicableTrue();
                GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_AppExit, AdActivity.this);
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                setWatchButtonClicableTrue();
                GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_Success, AdActivity.this);
            }
        });

        // Вывод рекламы
        if (mInAppReviewProtocolInAdActivity) {
            // Entry step: review mode needs no ad, so the watch button unlocks at once; otherwise
            // the interstitial held by GWActivity is shown only when
            // mGWActivityInterstitialAdIsFinished is set, and the flag is reset so it is not shown
            // twice.
            setWatchButtonClicableTrue();
        } else {
            if (mGWActivityInterstitialAdIsFinished) {
                mGWActivityInterstitialAdIsFinished = false;
                try {
                    // mDefeatInterstitialAd is read as a static field of GWActivity; if showing it
                    // throws, the fail indicator sends this screen to its own interstitial.
                    GWActivity.mDefeatInterstitialAd.show();
                    setWatchButtonClicableTrue();
                } catch (Exception e) {
                    mGWActivityAdFailIndicator = true;
                }
            } else {
                mGWActivityAdFailIndicator = true;
            }
        }

        // When the GWActivity interstitial could not be used, this activity requests its own
        // interstitial; the listener above shows it once loaded.
        if (mGWActivityAdFailIndicator) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Declared after onCreate but initialised when the object is built, so it is false before
     * onCreate reads it.
     */
    private boolean mGWActivityAdFailIndicator = false;

    /**
     * Unlocks the watch button only while no reward has been granted.
     */
    private void setWatchButtonClicableTrue() {
        if (mItIsFirstPlus) {
            mWatchButton.setClickable(true);
            mWatchButton.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Errors from the metrics reporter are caught, so a reporting failure does not stop
        // onResume.
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").resumeSession();
        } catch (Exception e) {

        }

        // The timer is rebuilt only after onPause set it to null; on first start onCreate has
        // already scheduled one.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new MainTimerTask();
            mTimer.scheduleAtFixedRate(mTimerTask, 100, 17);
        }
    }

    @Override
    protected void onPause() {
        try {
            YandexMetrica.getReporter(getApplicationContext(), "YOUR_APPMETRICA_API_KEY").pauseSession();
        } catch (Exception e) {

        }
        super.onPause();
        // Cancelling and nulling here stops view updates while the screen is paused and tells
        // onResume that a new timer is needed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTimerTask = null;
        }
    }

    /**
     * Timer callback, run on the Timer's background thread; each tick posts its work to the UI
     * thread because it changes views and reads the shared flags.
     */
    class MainTimerTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {



                    // Fade-in runs in two phases: the main image takes about 34 ticks at 0.03
                    // (0.03, 0.06 ... 0.99, then 1.02 clamped to 1), then the other views take
                    // about 50 ticks at 0.02, after which mIsAlphaUp turns off.
                    if (mIsAlphaUp) {
                        if (mMainAlpha < 1) {
                            mMainAlpha += 0.03f;
                            if (mMainAlpha >= 1) {
                                mMainAlpha = 1;
                            }
                            mMainImageView.setAlpha(mMainAlpha);
                        } else {
                            mAlpha += 0.02f;
                            if (mAlpha >= 1) {
                                mAlpha = 1;
                                mIsAlphaUp = false;
                            }
                            mMainTextView.setAlpha(mAlpha);
                            mWatchButton.setAlpha(mAlpha);
                            mSkipButton.setAlpha(mAlpha);
                            mAdImageView.setAlpha(mAlpha);
                        }
                    }
                    // Fade-out: mMainAlpha is above 0 after the first tick, so mAlpha drops by
                    // 0.02 per tick; starting from 1 this takes about 50 ticks, roughly 850 ms.
                    if (mIsAlphaDown) {
                        if (mMainAlpha > 0) {
                            mAlpha -= 0.02f;
                            // At zero every view is cleared and the flag is turned off so this
                            // branch runs once; then GWActivity starts with the custom transition
                            // and this activity finishes.
                            if (mAlpha <= 0) {
                                mAlpha = 0;
                                mMainImageView.setAlpha(mAlpha);
                                mTitleTextView.setAlpha(mAlpha);
                                mMainTextView.setAlpha(mAlpha);
                                mWatchButton.setAlpha(mAlpha);
                                mSkipButton.setAlpha(mAlpha);
                                mAdImageView.setAlpha(mAlpha);
                                mLoadVideoTextView.setAlpha(mAlpha);
                                mIsAlphaDown = false;
                                Intent intent = new Intent(AdActivity.this, GWActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
                                finish();
                            } else {
                                mMainImageView.setAlpha(mAlpha);
                                mMainTextView.setAlpha(mAlpha);
                                // After a reward the watch button is already hidden and the title
                                // is visible, so the title fades instead of the button.
                                if (mItIsFirstPlus) {
                                    mWatchButton.setAlpha(mAlpha);
                                } else {
                                    mTitleTextView.setAlpha(mAlpha);
                                }
                                mSkipButton.setAlpha(mAlpha);
                                mAdImageView.setAlpha(mAlpha);
                                // The loading label fades only if it is visible, so a label that
                                // an ad callback hid stays at 0.
                                if (mLoadVideoTextView.getAlpha() > 0.1f) {
                                    mLoadVideoTextView.setAlpha(mAlpha);
                                }
                            }
                        }
                    }

                    // Countdown on the skip button: at 17 ms per tick, the 50-tick steps are about
                    // 0.85 s apart, so with the 100 ms delay tick 200 comes about 3.5 s after
                    // start.
                    if (mTimerCounter == 50) {
                        mSkipButton.setText("3");
                    }
                    if (mTimerCounter == 100) {
                        mSkipButton.setText("2");
                    }
                    if (mTimerCounter == 150) {
                        mSkipButton.setText("1");
                    }
                    // At tick 200 the skip button unlocks, whatever state the ad flow is in.
                    if (mTimerCounter == 200) {
                        mSkipButton.setText(" ");
                        if (mLanguage == 0) {
                            mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button);
                        } else {
                            mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button_english);
                        }
                        mSkipButton.setClickable(true);
                        mSkipButton.setEnabled(true);
                    }



                    // The counter keeps rising after 200, so each equality check above fires only
                    // once.
                    mTimerCounter++;
                }
            });
        }
    }

    /**
     * Set in onCreate and onResume and cleared in onPause; null means no timer is scheduled.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Null-safe equality: it returns false when either string is null, and also when both are.
     */
    private boolean myEquals(String str1, String str2){
        if((str1 != null) && (str2 != null)){
            return str1.equals(str2);
        }
        return false;
    }

    /**
     * Builds a new RewardedAd and requests it; on load showAd runs, and on failure the callback
     * either falls back to the interstitial or shows a retry prompt. For example, the first tap
     * uses the primary unit; if that fails the player sees the retry prompt, and a second tap uses
     * the fallback unit and sets mIsInterstitialAd.
     */
    public void loadAd() {
        if (mFirstLoadAd) {
            mRewardedAd = new RewardedAd(this,
                    "YOUR_REWARDED_AD_UNIT_ID");
            mFirstLoadAd = false;
        } else {
            mRewardedAd = new RewardedAd(this,
                    "YOUR_FALLBACK_REWARDED_AD_UNIT_ID");
            mIsInterstitialAd = true;
        }
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                super.onRewardedAdLoaded();

                showAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load.
                super.onRewardedAdFailedToLoad(adError);
                GWActivity.eventYandexMetrica(mYandexEvent_RewardedAd_Error, AdActivity.this);
                // The interstitial is used only after the fallback unit failed with exactly the
                // message No ad config.; any other error, or any failure of the first unit, shows
                // the retry prompt.
                if (mIsInterstitialAd && myEquals(adError.getMessage(), "No ad config.")) {
                    // This listener replaces the one set in onCreate, so the interstitial now
                    // grants the reward on a click or on close instead of only unlocking the watch
                    // button.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // Code to be executed when an ad finishes loading.
                            mInterstitialAd.show();
                            GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_Instead_RewardedAd, AdActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            failAd();
                            GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_Error, AdActivity.this);
                        }

                        @Override
                        public void onAdOpened() {
                            // Code to be executed when the ad is displayed.
                            mLoadVideoTextView.setAlpha(0);
                        }

                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                            getReward();
                        }

                        @Override
                        public void onAdLeftApplication() {
                            // Code to be executed when the user has left the app.
                            failAd();
                            GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_AppExit, AdActivity.this);
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the interstitial ad is closed.
                            getReward();
                            GWActivity.eventYandexMetrica(mYandexEvent_InterstitialAd_Success, AdActivity.this);
                        }
                    });
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    // The SDK's error message replaces the loading text, and both buttons unlock,
                    // the watch button only while no reward has been granted.
                    mLoadVideoTextView.setText(adError.getMessage());
                    if (mLanguage == 0) {
                        mMainTextView.setText("Нет подключения к интернету. Попробовать еще раз?");
                    } else {
                        mMainTextView.setText("No Internet connection. Try again?");
                    }
                    if (mItIsFirstPlus) {
                        mWatchButton.setClickable(true);
                        mWatchButton.setEnabled(true);
                    }
                    mSkipButton.setClickable(true);
                    mSkipButton.setEnabled(true);
                }

            }
        };
        mRewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    /**
     * Grants the reward and switches the screen to the congratulations state. Points grow by 600
     * and are saved under APP_SETTINGS_KEYS[2] only on the first call in this activity, so a
     * second callback, such as onAdClicked followed by onAdClosed on the interstitial, adds
     * nothing more.
     */
    private void getReward() {
        if (mItIsFirstPlus) {
            mPlayersValueCommandPoints += 600;
            SharedPreferences.Editor editor = mSettings.edit();
            editor.putInt(APP_SETTINGS_KEYS[2], mPlayersValueCommandPoints);
            editor.apply();
            mItIsFirstPlus = false;
        }
        if (mLanguage == 0) {
            mTitleTextView.setText("Поздравляем!");
            mMainTextView.setText("Вы получили 800 очков силы!");
            mSkipButton.setBackgroundResource(R.drawable.continue_button);
        } else {
            mTitleTextView.setText("Congratulations!");
            mMainTextView.setText("You get 800 power points!");
            mSkipButton.setBackgroundResource(R.drawable.continue_button_english);
        }
        // The watch button is hidden and locked and the skip button is unlocked, so skipping is
        // the only way on; it starts the fade-out back to GWActivity.
        mTitleTextView.setAlpha(1f);
        mWatchButton.setAlpha(0f);
        mWatchButton.setClickable(false);
        mWatchButton.setEnabled(false);
        mSkipButton.setClickable(true);
        mSkipButton.setEnabled(true);
        mLoadVideoTextView.setAlpha(0f);
        mSkipButton.setText(" ");
        if (mLanguage == 0) {
            mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button);
        } else {
            mSkipButton.setBackgroundResource(R.drawable.ignore_ad_power_button_english);
        }
    }

    /**
     * Failure state shared by the interstitial fallback and showAd: it shows a retry prompt,
     * unlocks the buttons as in the load-failure path and hides the loading label.
     */
    private void failAd() {
        if (mLanguage == 0) {
            mMainTextView.setText("Ошибка отображения рекламы. Попробовать еще раз?");
        } else {
            mMainTextView.setText("Video failed to display. Try again?");
        }
        if (mItIsFirstPlus) {
            mWatchButton.setClickable(true);
            mWatchButton.setEnabled(true);
        }
        mSkipButton.setClickable(true);
        mSkipButton.setEnabled(true);
        mLoadVideoTextView.setAlpha(0f);
    }

    /**
     * Shows the rewarded ad if it has finished loading; otherwise the screen goes to the failAd
     * state.
     */
    public void showAd() {
        if (mRewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    super.onRewardedAdOpened();
                    mLoadVideoTextView.setAlpha(0);

                }

                @Override
                public void onRewardedAdClosed() {
                    // Ad closed.
                    super.onRewardedAdClosed();

                    // If no reward has been granted when the ad closes, the video counts as
                    // unfinished and an exit event is logged.
                    if (mItIsFirstPlus) {
                        if (mLanguage == 0) {
                            mMainTextView.setText("Видео не было закончено. Попробовать еще раз?");
                        } else {
                            mMainTextView.setText("Video has not been finished. Try again?");
                        }
                        GWActivity.eventYandexMetrica(mYandexEvent_RewardedAd_AppExit, AdActivity.this);
                    }

                    if (mItIsFirstPlus) {
                        mWatchButton.setClickable(true);
                        mWatchButton.setEnabled(true);
                    }
                    mSkipButton.setClickable(true);
                    mSkipButton.setEnabled(true);
                    mLoadVideoTextView.setAlpha(0f);
                }

                // Only this callback grants the reward for the rewarded ad; closing the ad grants
                // nothing.
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    getReward();
                    GWActivity.eventYandexMetrica(mYandexEvent_RewardedAd_Success, AdActivity.this);
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    // Ad failed to display
                    super.onRewardedAdFailedToShow(adError);

                    // Sets the same retry state as failAd, with the texts and unlock rules written
                    // out here.
                    if (mLanguage == 0) {
                        mMainTextView.setText("Ошибка отображения рекламы. Попробовать еще раз?");
                    } else {
                        mMainTextView.setText("Video failed to display. Try again?");
                    }
                    if (mItIsFirstPlus) {
                        mWatchButton.setClickable(true);
                        mWatchButton.setEnabled(true);
                    }
                    mSkipButton.setClickable(true);
                    mSkipButton.setEnabled(true);
                    mLoadVideoTextView.setAlpha(0f);
                }
            };
            mRewardedAd.show(this, adCallback);
        } else {
            failAd();
        }
    }
}
