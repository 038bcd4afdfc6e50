package com.sydanex.android.geometrywars;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Main menu activity. It handles the language-dependent button images, ad-based unit unlocking,
 * and loading the shared bitmaps into the canvas.
 */
public class GWActivity extends AppCompatActivity {
    /**
     * The screen size is shared statically and passed to the canvas in createAndSetBitmaps, so it
     * must be set before that runs.
     */
    public static int mWidth;
    public static int mHeight;

    /**
     * This is kept equal to the tutorial image's alpha when the image is shown; 0 means fully
     * transparent.
     */
    private float mTutorialAlpha = (float)0;

    //---Buttons----------------------------------------------------------------------------------------------
    private Button mStartButton;
    private Button mCompanyButton;
    private Button mBackButton;
    private Button mSurvivalButton;
    private Button mBattleButton;
    private Button mTwoFortressesButton;
    private Button mFractionSelectionButton;
    private Button mNextButton;
    private Button mDrakhkeensUnblockAdButton;
    private Button mXordsUnblockAdButton;
    private Button mBackHiroButton;
    private Button mNextHiroButton;
    private Button mHiroSelectionButton;
    private Button mRestorePurchasesButton;
    private ImageView mPremiumImageViewB;
    private ImageView mPremiumImageViewC;
    private ImageView mPremiumImageViewD;
    private ImageView mPremiumImageViewE;
    private ImageView mPremiumImageViewF;
    private ImageView mPremiumImageViewG;
    private ImageView mPremiumImageViewH;
    private ImageView mPremiumImageViewI;
    private ImageView mPremiumImageViewJ;
    private ImageView mPremiumNoAdsImageView;
    private ImageView mDeveloperImageView;
    private ImageView mLanguageButton;
    private ImageView mFractionTutorialImageView;
    private TextView mPremiumTextView;
    //--Booleans-------------------------------------------------------------------------------------------
    private boolean mStartButtonOn = false;
    private boolean mCompanyButtonOn = false;
    private boolean mBackButtonOn = false;
    private boolean mSingleBattleButtonOn = false;
    private boolean mBackFractionButtonOn = false;
    private volatile boolean  mFractionSelectionButtonOn = false,
                              mDeveloperOn = false,
                              mItIsDeveloperOn = false,
                              mStoreOn = false,
                              mItIsStoreOn = false;
    /**
     * This starts true; the ad failure path sets it to false when it shows the connection
     * tutorial.
     */
    public boolean mItIsError = true;
    /**
     * These are static, so they keep their value across instances of this activity; within this
     * class only VanishBoolinVariable resets them.
     */
    private static boolean mSquadsSelectionActivityIsOpen = false;
    private volatile static boolean mStartButtonDontOn = true;
    //--Int--------------------------------------------------------------------------------------------
    private volatile int mTutorialCounter = 0;
    //--Canvas-----------------------------------------------------------------------------------------
    private volatile MainCanvas mMainCanvas;
    private Company mCompany = new Company();
    //--Ads--------------------------------------------------------------------------------------------
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;
    /**
     * mFirstLoadAd makes only the first loadAd call use the first ad unit. mIsInterstitialAd
     * becomes true from the second call on and is never cleared here.
     */
    private boolean mFirstLoadAd = true,
                    mIsInterstitialAd =  false;
    private volatile boolean mTutorialOn = false;
    private boolean mDrakhkeenButtonIsDown = true;

    /**
     * Each call builds a new rewarded ad and requests it. The result arrives through the callback,
     * which shows the ad on success or updates the unlock buttons and tutorial on failure.
     */
    public void loadAd(){
        // The first request uses one ad unit; later requests use another and may fall back to an interstitial
        if (mFirstLoadAd) {
            mRewardedAd = new RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");
            mFirstLoadAd = false;
        } else {
            mRewardedAd = new RewardedAd(this, "YOUR_SECOND_REWARDED_AD_UNIT_ID");
            mIsInterstitialAd = true;
        }
        RewardedAdLoadCallback lAdLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                super.onRewardedAdLoaded();
                // The ad is shown as soon as it loads, with no separate step between loading and
                // showing.
                showAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError pAdError) {
                super.onRewardedAdFailedToLoad(pAdError);
                eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Error, GWActivity.this);
                // The interstitial fallback runs only from the second load on, because only those
                // loads set mIsInterstitialAd. It also needs the failure message to match "No ad
                // config."; any other failure goes to the branch below.
                if (mIsInterstitialAd && myEquals(pAdError.getMessage(), "No ad config.")) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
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
                            // The unlock button chosen by mDrakhkeenButtonIsDown gets the image
                            // for its current ad counter. Counter values other than 0, 1 or 2
                            // leave the image unchanged.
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
                            getReward();
                        }

                        // Leaving the app from the ad counts as a failure, not as a completed
                        // view.
                        @Override
                        public void onAdLeftApplication() {
                            failAd();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit, GWActivity.this);
                        }

                        // Closing the interstitial is treated as a completed view and grants the
                        // reward.
                        @Override
                        public void onAdClosed() {
                            getReward();
                            eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success, GWActivity.this);
                        }
                    });
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    // On the failure path, restore the counter image on the pressed unlock button,
                    // then show the connection-failure tutorial.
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
                    // Language 0 picks the Russian image; any other value falls back to English.
                    if (Constants.mLanguage == 0) {
                        mFractionTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial);
                    } else {
                        mFractionTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial_english);
                    }
                    // The image alpha and mTutorialAlpha are set together so the stored value
                    // matches the screen. The tutorial counter restarts from 0.
                    mFractionTutorialImageView.setAlpha((float) 1);
                    mTutorialAlpha = (float) 1;
                    mItIsError = false;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                    // An unlock button is disabled once the player's max unit number for that side
                    // is above 0. It is enabled only while that number is 0 or less.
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
                    // The hero navigation buttons become clickable again once the ad has failed.
                    mBackHiroButton.setClickable(true);
                    mNextHiroButton.setClickable(true);
                }
            }
        };
        mRewardedAd.loadAd(new AdRequest.Builder().build(), lAdLoadCallback);
    }
    private void chaingeLanguageVariable(){
        // Language 0 selects the Russian resources and strings; every other value selects English.
        // mCompany is rebuilt in both branches.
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
     * Decodes the sixteen shared bitmaps into Constants.mBitmaps, hands them to the canvas and
     * records each width in Constants.mBitmapsSize.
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
            // The canvas is handed Constants.mBitmaps only after all sixteen slots are decoded.
            // mMainCanvas must already be set when this runs.
            mMainCanvas.setBitmap(Constants.mBitmaps);
            mMainCanvas.setWidthAndHeight(mWidth, mHeight);
            // The loop reads one decoded bitmap per size slot, so mBitmapsSize must not have more
            // entries than the sixteen bitmaps decoded above (indices 0 to 15).
            for (int ii = 0; ii < Constants.mBitmapsSize.length; ii++) {
                Constants.mBitmapsSize[ii] = Constants.mBitmaps[ii].getWidth();
            }
        } catch (OutOfMemoryError e){
            Constants.mItIsRAMError = true;
            SharedPreferences.Editor lEditor = Constants.mSettings.edit();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the flag is recorded even though the activity finishes right after.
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
            // The fixed ID 101 means a later error replaces this notification instead of adding
            // another.
            lManager.notify(101, lBuilder.build());
            Intent lIntent = new Intent(GWActivity.this, ErrorActivity.class);
            startActivity(lIntent);
            // This is called right after startActivity so the custom animations apply to the
            // switch to ErrorActivity.
            overridePendingTransition(R.anim.playing_on_a_map_activity_start, R.anim.playing_on_a_map_activity_finish);
            finish();
        }


    }

    /**
     * Clears every menu toggle back to off. The shared static flags are reset too, but only when
     * the start toggle was on.
     */
    private void VanishBoolinVariable(){
        // This check must come before mStartButtonOn is cleared below. It decides whether the two
        // static flags, which outlive this activity instance, are reset as well.
        if (mStartButtonOn){
            mSquadsSelectionActivityIsOpen = false;
            mStartButtonDontOn = false;
        }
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
}
