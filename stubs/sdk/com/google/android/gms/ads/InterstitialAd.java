// Stand-in for Google Mobile Ads' InterstitialAd: shows nothing. A load completes on the main
// Looper with onAdLoaded (or onAdFailedToLoad when a test queued MobileAds.failNextLoad); show()
// of a loaded ad reports onAdOpened then onAdClosed on the main Looper. The listener set at
// callback time is the one called.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener mAdListener;
    private volatile boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final String failure = MobileAds.takeLoadFailure();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                mLoaded = true;
                if (mAdListener != null) mAdListener.onAdLoaded();
            } else if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(new LoadAdError(failure));
            }
        });
    }

    public void show() {
        if (!mLoaded) return;
        mLoaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdOpened();
                mAdListener.onAdClosed();
            }
        });
    }
}
