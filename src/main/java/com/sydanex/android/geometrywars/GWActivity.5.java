package com.sydanex.android.geometrywars;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class GWActivity extends AppCompatActivity {

    // Tutorial overlay state.
    private float mTutorialAlpha = 0.0f;
    public boolean mItIsError = true;
    /**
     * Volatile so that writes made from the ad callbacks are seen by any other thread that reads
     * the overlay state.
     */
    private volatile boolean mTutorialOn = false;
    private volatile int mTutorialCounter = 0;

    private Button mDrakhkeensUnblockAdButton;
    private Button mXordsUnblockAdButton;
    private ImageView mFractionTutorialImageView;

    private ImageView mFractionDrackheenImageView;
    private ImageView mFractionXordsImageView;

    private Button mBackHiroButton;
    private Button mNextHiroButton;

    private RewardedAd mRewardedAd;
    /**
     * True until a reward is applied for the current ad; this stops the reward from counting
     * twice, and onRewardedAdClosed reads it to tell a rewarded close from an early one.
     */
    private boolean mItIsFirstPlus = true;
    /**
     * Selects which faction's ad counter and unlock button the ad callbacks act on.
     */
    private boolean mDrakhkeenButtonIsDown = true;

    /**
     * Null-safe string comparison: returns false if either argument is null, even when both are
     * null.
     */
    private boolean myEquals(String mFirstString, String mSecondString)
    {
        if((mFirstString == null) || (mSecondString == null)) return false;
        else return mFirstString.equals(mSecondString);
    }

    /**
     * Applies one ad reward to the faction chosen by mDrakhkeenButtonIsDown, saves the progress,
     * then refreshes the button states.
     */
    private void getReward()
    {
        // Do something in activity for Reward.
        if(mItIsFirstPlus) {
            if (mDrakhkeenButtonIsDown) {
                // The counter is incremented before the switch, so the switch draws the new count.
                // From 0, three rewards give 1, 2 and then 3, and only the third unlocks the unit.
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
                // When the counter passes 2, the unlock is permanent. The button image is cleared
                // and the button can no longer be clicked.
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
                if (Constants.mXordsAdCounter > 2) {
                    mXordsUnblockAdButton.setBackgroundResource(R.drawable.empty_image);
                    Constants.mPlayersValueMaxXordUnitNumber = 3;
                    mFractionXordsImageView.setImageResource(R.drawable.fraction_xords_new_unit);
                    Constants.mNewUnitXordsIsOpen = true;
                    mXordsUnblockAdButton.setClickable(false);
                    setFractionTexts();
                }
            }

            // Cleared only after a reward has been applied, so a later duplicate call in the same
            // ad changes nothing until the flag is reset on close.
            mItIsFirstPlus = false;

            // Every counter and unlock value is written together, so the saved state matches
            // memory for both factions. apply() saves in the background.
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

        // A maximum unit number above 0 means the unit is unlocked, so its ad button stays
        // disabled. At 0 or below, the button is active again.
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
        // The hero navigation buttons are made clickable again once the ad flow ends, whatever the
        // result.
        mBackHiroButton.setClickable(true);
        mNextHiroButton.setClickable(true);
    }

    /**
     * Restores the UI after an ad that was not shown. The counters are left unchanged, so the
     * button redraws at its current count and the failure hint appears.
     */
    private void failAd()
    {
        if (mDrakhkeenButtonIsDown) {
            // Only counts 0 to 2 have an image. A higher count keeps whatever background the
            // button already has.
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
        // Opacity 1 and counter 0 restart the tutorial overlay from fully visible.
        mFractionTutorialImageView.setAlpha(1.0f);
        mTutorialAlpha = 1.0f;
        // Cleared whenever a hint is shown here, just like when the ad is closed early.
        mItIsError = false;
        mTutorialOn = true;
        mTutorialCounter = 0;

    }

    /**
     * Shows the rewarded ad if it has loaded. Otherwise it takes the same path as a display
     * failure, so the buttons are never left blocked.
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

                    // Redraws the current count only; the counter itself changes only in
                    // getReward.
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

                    // This relies on onUserEarnedReward having run before the close. If the flag
                    // is still true, no reward was applied, so the ad was closed early.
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

                    // mItIsFirstPlus stays true here, so a reward from a later ad will still
                    // count.
                    failAd();

                }
            };
            mRewardedAd.show(GWActivity.this, mRewardedAdCallback);
        }
        else {
            failAd();
        }
    }

}
