// Stand-in for Google Mobile Ads' AdError: only the message the code reads.
package com.google.android.gms.ads;

public class AdError {
    private final String mMessage;

    /**
     * Takes only a message, where the real AdError is built from a code, a message and a domain.
     */
    public AdError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
