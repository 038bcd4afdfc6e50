// Stand-in for the Facebook SDK's FacebookSdk: holds the app's context, as the real SDK does once
// started. The stand-in is started by the app's first call into it (AppLinkData, AppEventsLogger),
// which GWActivity makes when it starts.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context sApplicationContext;

    /** Called by the stand-in's AppLinkData and AppEventsLogger with the context the app gives them. */
    public static void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        // A missing context throws IllegalStateException here, where the real SDK throws
        // FacebookSdkNotInitializedException.
        if (sApplicationContext == null) throw new IllegalStateException("The Facebook SDK has not been started.");
        return sApplicationContext;
    }
}
