// Stand-in for Google Mobile Ads' MobileAds: initializing reports done at once; nothing is fetched.
// A test may queue load failures here; the stand-in's InterstitialAd and RewardedAd take them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayDeque;

public class MobileAds {
    private static final ArrayDeque<String> sLoadFailures = new ArrayDeque<>();

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }

    /**
     * For tests only: the next ad load (interstitial or rewarded, in the order loadAd is called)
     * fails with this message. Each call makes one more load fail.
     */
    public static synchronized void failNextLoad(String message) {
        // The real MobileAds has no such queue. This one is static, so failures that no load takes
        // are still waiting for later loads in the same process.
        sLoadFailures.add(message);
    }

    /** For the stand-in's ads: the failure message this load takes, or null when it loads. */
    public static synchronized String takeLoadFailure() {
        return sLoadFailures.poll();
    }
}
