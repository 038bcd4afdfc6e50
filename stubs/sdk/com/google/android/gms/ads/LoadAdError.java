// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports (see MobileAds.failNextLoad).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /**
     * Takes only a message, while the real LoadAdError also carries a code, a domain and response
     * info.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
