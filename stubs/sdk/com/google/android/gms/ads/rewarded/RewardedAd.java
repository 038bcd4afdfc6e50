// Stand-in for Google Mobile Ads' RewardedAd: shows nothing. A load completes on the main Looper
// with onRewardedAdLoaded, after which isLoaded() is true (or onRewardedAdFailedToLoad when a test
// queued MobileAds.failNextLoad). show() reports, on the main Looper, opened, the reward, closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class RewardedAd {
    private volatile boolean mLoaded;

    /**
     * Both arguments are ignored, where the real RewardedAd requests its ad for this ad unit id.
     * Here only the failure queue in MobileAds decides how a load ends.
     */
    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest adRequest, final RewardedAdLoadCallback callback) {
        final String failure = MobileAds.takeLoadFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                mLoaded = true;
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(new LoadAdError(failure));
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        final boolean loaded = mLoaded;
        mLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded) {
                callback.onRewardedAdFailedToShow(new AdError("The ad is not loaded."));
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}
