/*
 * Exercises the menu's premium store through the billing client's test hooks, plus the
 * interstitial shown after a defeat and the in-app review request. Each test resets the process
 * state and saves a game with 5000 under key "2", then opens the menu or the store. assertPremium
 * checks premium in the static flag and in two saved keys. The buy button's text depends on
 * product details registered before the store opens and on the network state. The connection test
 * switches that state through the connectivity shadow while the store is shown.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.MenuTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The premium store through the billing stand-in, the defeat interstitial and the review request. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * The same product id is used for the registered details and for the purchases, so the store
     * matches them as one product.
     */
    private static final String SKU = "portals_id_1";

    private ActivityController<GWActivity> mController;
    private SharedPreferences mSettings;

    @Before
    public void newProcess() throws Exception {
        MenuHost.newProcess();
        mSettings = MenuHost.savedGame("6", 5, "2", 5000);
    }

    @After
    public void close() {
        MenuHost.close(mController);
    }

    private static Purchase purchase() {
        // A purchase already in the PURCHASED state with a token, used both for a completed flow
        // and for an owned item.
        return new Purchase(SKU, Purchase.PurchaseState.PURCHASED, "token");
    }

    private GWActivity openStore() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        MenuHost.click(activity, R.id.imageView130);
        // The store is ready once Buy, imageView171, is enabled.
        MenuHost.waitUntil(activity, "the store", () -> activity.findViewById(R.id.imageView171).isEnabled(), 3000);
        return activity;
    }

    private static String buyText(GWActivity activity) {
        return ((Button) activity.findViewById(R.id.imageView171)).getText().toString();
    }

    private static int storeIcon(GWActivity activity) {
        return res(((ImageView) activity.findViewById(R.id.imageView130)).getDrawable());
    }

    private void assertPremium(boolean premium) {
        // Premium is checked three ways: the static flag, key "1", and key "3", expected to be 25
        // with premium and 3 without. The defaults are the non-premium values, so a missing write
        // reads as no premium.
        assertEquals(premium, Constants.mPlayersValuePremiumIsOpen);
        assertEquals(premium, mSettings.getBoolean("1", false));
        assertEquals(premium ? 25 : 3, mSettings.getInt("3", 3));
    }

    @Test
    public void unpaidBuyUnlocksNothing() throws Exception {
        GWActivity activity = openStore();
        assertEquals(R.drawable.premium_string_english, res(((ImageView) activity.findViewById(R.id.imageView85)).getDrawable()));
        assertTrue(activity.findViewById(R.id.premiumScrollView).getY() < activity.findViewById(R.id.mycanvas).getHeight());
        // No product details were registered in this test, and the button shows the offline text.
        assertEquals("No Internet connection", buyText(activity));

        // Touching Buy, then clicking Restore (imageView173), with no purchase queued or owned,
        // must leave premium off and the 5000 points untouched.
        MenuHost.touch(activity, R.id.imageView171);
        MenuHost.click(activity, R.id.imageView173);
        MenuHost.runFor(activity, 200);
        assertPremium(false);
        assertEquals(5000, mSettings.getInt("2", 0));
        assertEquals(R.drawable.store_icon, storeIcon(activity));
    }

    @Test
    public void aCompletedPurchaseReachesPayComplete() throws Exception {
        // Registered before the store opens so Buy can show the price; 2990000 micros is $2.99.
        BillingClient.addSkuDetailsForTest(new SkuDetails(SKU, "$2.99", 2990000L, "USD"));
        GWActivity activity = openStore();
        assertEquals("Get for $2.99", buyText(activity));

        // Queued before the touch, so the next purchase flow finishes straight away with this
        // purchase.
        BillingClient.completeNextFlowForTest(purchase());
        MenuHost.touch(activity, R.id.imageView171);
        assertPremium(true);
        // A completed purchase adds 10000 to key "2": 5000 + 10000 = 15000.
        assertEquals(15000, mSettings.getInt("2", 0));
        assertEquals(R.drawable.like_icon, storeIcon(activity));
        MenuHost.waitUntil(activity, "the menu again", () -> activity.findViewById(R.id.button4).isClickable(), 3000);
    }

    @Test
    public void restoreTakesBackAnOwnedPurchase() throws Exception {
        BillingClient.addSkuDetailsForTest(new SkuDetails(SKU, "$2.99", 2990000L, "USD"));
        mController = MenuHost.openMenu();
        // The purchase is added only after the menu has opened, so the premium below can come only
        // from Restore, unlike the startup case tested next.
        BillingClient.addPurchaseForTest(purchase());
        GWActivity activity = mController.get();
        MenuHost.click(activity, R.id.imageView130);
        MenuHost.waitUntil(activity, "the store", () -> activity.findViewById(R.id.imageView171).isEnabled(), 3000);
        // Full alpha marks Restore as active online; offline it is dimmed to 0.25, as the
        // connection test shows.
        assertEquals(1f, activity.findViewById(R.id.imageView173).getAlpha(), 0f);

        MenuHost.click(activity, R.id.imageView173);
        assertPremium(true);
        // Restoring does not add the 10000 points that a fresh purchase gives.
        assertEquals(5000, mSettings.getInt("2", 0));
        assertEquals(R.drawable.like_icon, storeIcon(activity));
    }

    @Test
    public void anOwnedPurchaseIsRestoredAtStart() throws Exception {
        BillingClient.addPurchaseForTest(purchase());
        mController = MenuHost.launch();
        assertPremium(true);
    }

    @Test
    public void storeFollowsTheConnectionWhileOpen() throws Exception {
        // Key "22" = 0 is the value the language switch writes, so the texts checked below are in
        // that language.
        MenuHost.savedGame("22", 0);
        BillingClient.addSkuDetailsForTest(new SkuDetails(SKU, "$2.99", 2990000L, "USD"));
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the test can go back online later.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MenuHost.click(activity, R.id.imageView130);
        MenuHost.waitUntil(activity, "the store", () -> activity.findViewById(R.id.imageView171).isEnabled(), 3000);
        assertEquals("Нет подключения к интернету", buyText(activity));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The store follows the connection without being reopened: the price appears within 2 s of
        // going online, and the offline text returns within 2 s of going offline.
        MenuHost.waitUntil(activity, "the price", () -> buyText(activity).equals("Приобрести за $2.99"), 2000);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MenuHost.waitUntil(activity, "the offline text", () -> buyText(activity).equals("Нет подключения к интернету"), 2000);
        assertEquals(0.25f, activity.findViewById(R.id.imageView173).getAlpha(), 0f);
    }

    @Test
    public void aDefeatShowsTheInterstitialInTheMenu() throws Exception {
        mController = MenuHost.launch();
        // The flag is set after launch and before Start, so the menu that Start opens is the one
        // that handles the defeat.
        Constants.mBattleDefeatForAd = true;
        MenuHost.soundsLoaded();
        MenuHost.pressStart(mController.get());
        // The interstitial is detected through the success event logged under the analytics tag;
        // the flag is then cleared so it shows only once.
        String closed = "event " + Constants.mYandexEvent_InterstitialAd_Success;
        MenuHost.waitUntil(mController.get(), "the interstitial", () -> ShadowLog.getLogsForTag("AppMetrica").stream()
                .anyMatch(log -> log.msg.equals(closed)), 4000);
        assertFalse(Constants.mBattleDefeatForAd);
    }

    @Test
    public void reviewRequestCompletesAndIsSaved() throws Exception {
        // A false value under key "34" means no review yet, and the review flow is expected to
        // turn it true once it completes.
        MenuHost.savedGame("34", false);
        mController = MenuHost.launch();
        Constants.mInAppReviewProtocol = true;
        MenuHost.soundsLoaded();
        MenuHost.pressStart(mController.get());
        MenuHost.waitUntil(mController.get(), "the review", () -> mSettings.getBoolean("34", false), 4000);
        assertEquals("Thank you for playing Portals!", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.mInAppReviewProtocol);
    }
}
