// Stand-in for Google Mobile Ads' RewardedAd: shows nothing. A load completes on the main Looper
// with onRewardedAdLoaded, after which isLoaded() is true (or onRewardedAdFailedToLoad when a test
// queued MobileAds.failNextLoad). show() reports, on the main Looper, opened, the reward, closed.
// A test may make the next show fail or close before the reward (failNextShow, closeNextShowEarly).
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
    private static String sNextShowFailure;
    private static boolean sNextShowEarlyClose;

    private volatile boolean mLoaded;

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
        String failure = "The ad is not loaded.";
        boolean earlyClose = false;
        if (mLoaded) {
            synchronized (RewardedAd.class) {
                failure = sNextShowFailure;
                earlyClose = sNextShowEarlyClose;
                sNextShowFailure = null;
                sNextShowEarlyClose = false;
            }
        }
        mLoaded = false;
        final String showFailure = failure;
        final boolean closedEarly = earlyClose;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showFailure != null) {
                callback.onRewardedAdFailedToShow(new AdError(showFailure));
                return;
            }
            callback.onRewardedAdOpened();
            if (!closedEarly) callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }

    /** For tests only: the next show of a loaded rewarded ad reports onRewardedAdFailedToShow with this message. */
    public static synchronized void failNextShow(String message) {
        sNextShowFailure = message;
    }

    /** For tests only: the next show of a rewarded ad is closed before the reward (opened, closed, no onUserEarnedReward). */
    public static synchronized void closeNextShowEarly() {
        sNextShowEarlyClose = true;
    }
}
