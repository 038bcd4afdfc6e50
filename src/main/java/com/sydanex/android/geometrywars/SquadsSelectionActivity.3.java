package com.sydanex.android.geometrywars;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Squad selection screen. Among other things it handles the rewarded and
 * interstitial ad flow: loading and showing ads, granting rewards, and updating
 * the unlock buttons and tutorial hints to match the outcome.
 */
public class SquadsSelectionActivity extends AppCompatActivity {
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;

    private Button mBackButton;
    private Button mBattleButton;
    private Button mAdButton;
    /**
     * Fixed capacity of 30. Loops over it run up to mScrollMaxInt, which must stay below 30.
     */
    private Button[] mButtons = new Button[30];

    private HorizontalScrollView mHorizontalScrollView;

    private ImageView mTutorialImageView;

    private boolean mItIsError = true;
    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0;
    private float mTutorialAlpha = 0;
    private int mScrollMaxInt = 0;
    private boolean mItIsFirstPlus = true;
    private boolean mFirstLoadAd = true;
    private boolean mIsInterstitialAd = false;

    /**
     * Null-tolerant equality that returns false if either argument is null, so a missing error
     * message never matches.
     */
    private boolean myEquals(String a, String b){
        if(a!=null&&b!=null){ return a.equals(b); } else { return false; }
    }

    private void getReward(){
        // Guards against granting twice for one ad. getReward sets it false and onRewardedAdClosed
        // sets it back to true. A call made while it is false only re-enables the controls.
        if (mItIsFirstPlus) {
            if(Constants.mSide==1) {
                Constants.mPlayersValueMaxEllariUnitNumber += 1;
                // The scroll offset is 150 dp plus 100 dp for each unit before the new one. For a
                // max of 3 that is 150 + 2*100 = 350 dp.
                mHorizontalScrollView.setScrollX(pxFromDp(150 + (Constants.mPlayersValueMaxEllariUnitNumber-1)*100));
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
                Constants.mHeroAdCounter++;
                // Every third hero reward unlocks the next hero, in the order second, third,
                // fourth, and then the count restarts. For example, counter 2 becomes 3, the
                // second hero opens if it is still locked, the counter goes to 0 and the button
                // shows the zero image. Once all are open, later rounds only set the fourth flag
                // again.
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
                    if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open); } else { mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english); }
                    mTutorialImageView.setAlpha(1f);
                    mTutorialAlpha = 1f;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                    Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS,1.0f,5);
                }
                // Shows progress toward the next hero unlock. Values outside 0 to 2 leave the
                // background unchanged.
                switch (Constants.mHeroAdCounter){
                    case 0: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_zero); break;
                    case 1: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_one); break;
                    case 2: mAdButton.setBackgroundResource(R.drawable.unblock_unit_for_ad_two); break;
                }
            }
            // Hero rewards play the hint and sound only on an actual unlock, handled above. The
            // other sides unlock a unit on every reward.
            if(Constants.mSide!=4) {
                if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open); } else { mTutorialImageView.setImageResource(R.drawable.tutorial_new_unit_is_open_english); }
                mTutorialImageView.setAlpha(1f);
                mTutorialAlpha = 1f;
                mTutorialOn = true;
                mTutorialCounter = 0;
                Constants.mMusic.PlayVoiceSound(Music.SOUND_SUCCESS,1.0f,5);
            }
            // All unlock counters and flags go into one apply(), which updates the in-memory
            // preferences at once and writes to disk in the background, so they are stored
            // together.
            SharedPreferences.Editor editorAppSettings = Constants.mSettings.edit();
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[3], Constants.mPlayersValueMaxEllariUnitNumber);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[4], Constants.mPlayersValueMaxDrakhkeenUnitNumber);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[5], Constants.mPlayersValueMaxXordUnitNumber);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[18], Constants.mSecondHiroIsOpen);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[19], Constants.mThirdHiroIsOpen);
            editorAppSettings.putBoolean(Constants.APP_SETTINGS_KEYS[20], Constants.mFoursHiroIsOpen);
            editorAppSettings.putInt(Constants.APP_SETTINGS_KEYS[30], Constants.mHeroAdCounter);
            editorAppSettings.apply();
            if(Constants.mSide==(3)) { // Xords units
                // Each background id is a fixed base plus i, so the drawables for successive
                // indices must sit at consecutive resource ids. Indices below the unlocked count
                // use one base and the rest use another. i runs up to mScrollMaxInt inclusive, so
                // that value must stay below 30, the size of mButtons.
                for (int i = 0; i <= mScrollMaxInt; i++) {
                    if (i < Constants.mPlayersValueMaxXordUnitNumber) {
                        mButtons[i].setBackgroundResource(2131165928+i);
                    } else {
                        mButtons[i].setBackgroundResource(2131165946+i);
                    }
                }
            }
            if(Constants.mSide==(2)) { // Drackeens units
                for (int i = 0; i <= mScrollMaxInt; i++) {
                    if (i < Constants.mPlayersValueMaxDrakhkeenUnitNumber) {
                        mButtons[i].setBackgroundResource(2131165362+i);
                    } else {
                        mButtons[i].setBackgroundResource(2131165388+i);
                    }
                }
            }
            if (Constants.mSide == (1)) { // Ellari units
                setEllariButtons();
            }
            if(Constants.mSide==(4)) { // Hiros units
                if(Constants.mFirstHiroIsOpen) {
                    mButtons[0].setBackgroundResource(R.drawable.hiro_button_green_a);
                } else {
                    mButtons[0].setBackgroundResource(R.drawable.hiro_button_white_a);
                }
                // Premium opens the second to fourth heroes whatever their own flags say. The
                // first hero depends only on its own flag.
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
        // This runs whether or not a reward was granted, so the controls come back after every
        // call.
        mAdButton.setClickable(true);
        mBattleButton.setClickable(true);
        mBackButton.setEnabled(true);
    }

    /**
     * Restores the ad button image for the current side, re-enables the controls and shows the
     * ad-failure hint.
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
        mBattleButton.setClickable(true);
        mBackButton.setEnabled(true);
        if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.ad_fail_display_tutorial); } else mTutorialImageView.setImageResource(R.drawable.ad_fail_display_tutorial_english);
        mTutorialImageView.setAlpha(1f);
        mTutorialAlpha = 1f;
        mItIsError = false;
        mTutorialOn = true;
        mTutorialCounter = 0;
    }

    public void showAd(){
        // An ad that is not loaded yet, for example when this is called before loading finishes,
        // is treated as a failure and shows the failure hint.
        if (mRewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) { // Video completed
                    getReward();
                    GWActivity.eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Success, SquadsSelectionActivity.this);
                }

                @Override
                public void onRewardedAdOpened() { // Video started showing
                    super.onRewardedAdOpened();
                    // Resets the button image to match the side, so the hero button keeps showing
                    // the current count while the ad plays.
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
                    // If the flag is still true here, the ad closed without onUserEarnedReward, so
                    // the early-close hint is shown. Otherwise the reward was already granted and
                    // the flag is reset for the next ad.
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
                    mAdButton.setClickable(true);
                    mBattleButton.setClickable(true);
                    mBackButton.setEnabled(true);
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) { // Video view error
                    super.onRewardedAdFailedToShow(adError);
                    failAd();
                }
            };
            mRewardedAd.show(this, adCallback);
        } else { // Video not loaded
            failAd();
        }
    }

    public void loadAd() {
        // The first load uses one ad unit. Every later load uses the other one and enables the
        // interstitial fallback.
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
                // Shows the ad as soon as it loads. Showing from here means showAd finds the ad
                // already loaded.
                showAd();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) { // Video load error
                super.onRewardedAdFailedToLoad(adError);
                GWActivity.eventYandexMetrica(Constants.mYandexEvent_RewardedAd_Error,SquadsSelectionActivity.this);
                // The interstitial fallback runs only on loads after the first, and only when the
                // error message equals this text exactly. A null message never matches.
                // mInterstitialAd must be non-null when this path runs.
                if( mIsInterstitialAd && myEquals(adError.getMessage(),"No ad config.") ) { // Fall back to an interstitial ad when no rewarded ad config is available
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() { // Interstitial ad loaded, video showing
                            mInterstitialAd.show();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Instead_RewardedAd,SquadsSelectionActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) { // Load error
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
                            // Both a click and a close call getReward. The mItIsFirstPlus guard
                            // keeps the second call from granting again.
                            getReward();
                        }

                        @Override
                        public void onAdLeftApplication() { // User left the app, failAd()
                            failAd();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_AppExit,SquadsSelectionActivity.this);
                        }

                        @Override
                        public void onAdClosed() { // Video close, getReward()
                            getReward();
                            GWActivity.eventYandexMetrica(Constants.mYandexEvent_InterstitialAd_Success,SquadsSelectionActivity.this);
                        }
                    });
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                } else {
                    // Any other load error restores the button image, re-enables the controls and
                    // shows the ad_fail_internet hint.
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
                    mBattleButton.setClickable(true);
                    mBackButton.setEnabled(true);
                    if ( Constants.mLanguage==0 ){ mTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial); } else { mTutorialImageView.setImageResource(R.drawable.ad_fail_internet_tutorial_english); }
                    mTutorialImageView.setAlpha(1f);
                    mTutorialAlpha = 1f;
                    mItIsError = false;
                    mTutorialOn = true;
                    mTutorialCounter = 0;
                }
            }
        };
        // A successful load goes straight to showAd through onRewardedAdLoaded, so callers only
        // need loadAd.
        mRewardedAd.loadAd(new AdRequest.Builder().build(), adCallback);
    }
}
