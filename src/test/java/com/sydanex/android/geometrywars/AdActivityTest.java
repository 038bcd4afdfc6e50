/*
 * Tests AdActivity under Robolectric with the preferences and Constants fields prepared by hand.
 * Touches are sent as raw down and up events, and each test advances the main looper one 16 ms
 * frame at a time. MenuHost.waitUntil polls for slower changes, such as the countdown. The tests
 * check the skip countdown, the rewarded-video bonus that raises command points from 1000 to 1600,
 * the load-failure retry path, an interstitial loaded beforehand and shown on opening, and the
 * review mode that opens the store page.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;


import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** AdActivity as reached after a won battle without premium, in English. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private ActivityController<AdActivity> mController;
    private SharedPreferences mSettings;

    @Before
    public void setUp() throws Exception {
        MenuHost.newProcess();
        // The state GWActivity leaves behind: keys "0".."34" and the "mySettings" preferences.
        for (int i = 0; i < 35; i++) Constants.APP_SETTINGS_KEYS[i] = "" + i;
        mSettings = RuntimeEnvironment.getApplication().getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
        Constants.mSettings = mSettings;
        Constants.mLanguage = 1;
        Constants.mPlayersValueCommandPoints = 1000;
        // Drains any queued load failures, so a failure left over from an earlier test cannot
        // affect this one.
        while (MobileAds.takeLoadFailure() != null) { }
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying the activity stops its countdown and ad callbacks from
        // running into the next test.
        if (mController != null) mController.pause().stop().destroy();
    }

    private AdActivity open() {
        mController = Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        return mController.get();
    }

    /** One display frame: the main looper runs what is due 16 ms on (a layout change waits for a frame). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static void press(View view) {
        // Both events are sent at (0, 0) with time 0. A disabled button ignores them, which is
        // what the first press in the skip test relies on.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    @Test
    public void skipIsUsableOnlyAfterTheCountdownAndReturnsToTheMenu() throws Exception {
        AdActivity activity = open();
        Button skip = activity.findViewById(R.id.button77);
        // The countdown starts at "4" with the button disabled. Once enabled, the label is a
        // single space.
        assertEquals("4", skip.getText().toString());
        assertFalse(skip.isEnabled());
        press(skip);
        assertNull(shadowOf(activity).getNextStartedActivity());

        MenuHost.waitUntil(activity, "the countdown at 2", () -> skip.getText().toString().equals("2"), 5000);
        assertFalse(skip.isEnabled());
        MenuHost.waitUntil(activity, "Skip usable", skip::isEnabled, 5000);
        assertEquals(" ", skip.getText().toString());

        press(skip);
        MenuHost.waitUntil(activity, "the screen closing", activity::isFinishing, 5000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GWActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void watchShowsARewardedVideoAndAddsCommandPoints() throws Exception {
        AdActivity activity = open();
        Button watch = activity.findViewById(R.id.button76);
        // The activity's own interstitial was shown on opening, which enabled the watch button.
        assertTrue(watch.isEnabled());

        press(watch);
        // The test waits on the saved preference rather than the field, since the value is stored
        // when the reward is granted.
        MenuHost.waitUntil(activity, "the bonus saved", () -> mSettings.getInt("2", 0) == 1600, 3000);

        assertEquals(1600, Constants.mPlayersValueCommandPoints);
        assertEquals("Congratulations!", ((TextView) activity.findViewById(R.id.textView33)).getText().toString());
        assertFalse(watch.isEnabled());
        assertTrue(activity.findViewById(R.id.button77).isEnabled());
    }

    @Test
    public void theMenusLoadedDefeatInterstitialIsShownOnOpening() {
        final boolean[] opened = {false};
        InterstitialAd defeatAd = new InterstitialAd(RuntimeEnvironment.getApplication());
        defeatAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Setting the flag on load lets the activity see the ad as ready. The assertion
                // below checks that the activity cleared the flag again after showing it.
                Constants.mGWActivityInterstitialAdIsFinished = true;
            }

            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });
        defeatAd.loadAd(new AdRequest.Builder().build());
        idle();
        GWActivity.mDefeatInterstitialAd = defeatAd;

        AdActivity activity = open();

        assertTrue(opened[0]);
        assertFalse(Constants.mGWActivityInterstitialAdIsFinished);
        assertTrue(activity.findViewById(R.id.button76).isEnabled());
    }

    @Test
    public void failedLoadOffersRetryAndNoAdConfigFallsBackToAnInterstitial() {
        AdActivity activity = open();
        Button watch = activity.findViewById(R.id.button76);
        TextView loading = activity.findViewById(R.id.textView35);

        MobileAds.failNextLoad("Network error");
        press(watch);
        // The failure message appears in textView35, while textView32 offers a retry. Because the
        // button stays enabled, the retry can be pressed.
        assertEquals("Network error", loading.getText().toString());
        assertEquals("No Internet connection. Try again?", ((TextView) activity.findViewById(R.id.textView32)).getText().toString());
        assertTrue(watch.isEnabled());
        assertEquals(0, mSettings.getInt("2", 0));

        // The retry uses the fallback unit; its "No ad config." failure shows an interstitial,
        // whose close grants the points.
        MobileAds.failNextLoad("No ad config.");
        press(watch);
        assertEquals(1600, mSettings.getInt("2", 0));
        assertFalse(watch.isEnabled());
    }

    @Test
    public void reviewModeOpensTheStorePageAndGrantsThePoints() {
        Constants.mInAppReviewProtocolInAdActivity = true;
        AdActivity activity = open();
        Button watch = activity.findViewById(R.id.button76);
        assertTrue(watch.isEnabled());

        press(watch);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Review mode opens the app's store page directly and still grants the same 600 points,
        // raising them from 1000 to 1600.
        assertEquals("market://details?id=com.sydanex.android.geometrywars", store.getDataString());
        assertTrue(mSettings.getBoolean("34", false));
        assertEquals(1600, mSettings.getInt("2", 0));
    }
}
