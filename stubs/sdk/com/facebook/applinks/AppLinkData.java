// Stand-in for the Facebook SDK's AppLinkData: an app link is the data Uri of the activity's
// intent (none: null); the deferred-link fetch answers "no link" (null) on the main Looper.
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;

public class AppLinkData {
    private final Uri mTargetUri;

    private AppLinkData(Uri targetUri) {
        mTargetUri = targetUri;
    }

    public Uri getTargetUri() {
        return mTargetUri;
    }

    public static AppLinkData createFromActivity(Activity activity) {
        FacebookSdk.sdkInitialize(activity);
        Intent intent = activity.getIntent();
        Uri data = intent == null ? null : intent.getData();
        // Any data Uri becomes a link here, while the real SDK builds one only from the intent's
        // App Links data and otherwise returns null.
        return data == null ? null : new AppLinkData(data);
    }

    public static void fetchDeferredAppLinkData(Context context, final CompletionHandler completionHandler) {
        FacebookSdk.sdkInitialize(context);
        new Handler(Looper.getMainLooper()).post(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
