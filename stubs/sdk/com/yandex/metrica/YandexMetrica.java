// Stand-in for Yandex AppMetrica's YandexMetrica: sends nothing; it accepts the calls and writes
// each event to the Android log (tag "AppMetrica").
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.yandex.metrica.ecommerce.ECommerceEvent;

import java.util.Map;

public class YandexMetrica {
    private static final String TAG = "AppMetrica";

    private static final IReporter sReporter = new IReporter() {
        @Override
        public void reportEvent(String eventName) {
            Log.i(TAG, "reporter event " + eventName);
        }

        @Override
        public void reportEvent(String eventName, Map<String, Object> attributes) {
            Log.i(TAG, "reporter event " + eventName + " " + attributes);
        }

        @Override
        public void reportECommerce(ECommerceEvent event) {
            Log.i(TAG, "reporter ecommerce " + event);
        }

        @Override
        public void pauseSession() {
            Log.i(TAG, "reporter pause session");
        }

        @Override
        public void resumeSession() {
            Log.i(TAG, "reporter resume session");
        }
    };

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking");
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    public static void reportECommerce(ECommerceEvent event) {
        Log.i(TAG, "ecommerce " + event);
    }

    public static void reportAppOpen(String deeplink) {
        Log.i(TAG, "app open " + deeplink);
    }

    public static void reportReferralUrl(String referralUrl) {
        Log.i(TAG, "referral url " + referralUrl);
    }

    public static IReporter getReporter(Context context, String apiKey) {
        // The key is ignored, so every caller shares one reporter, while real AppMetrica gives a
        // separate reporter for each API key.
        return sReporter;
    }
}
