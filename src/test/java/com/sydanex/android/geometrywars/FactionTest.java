/*
 * Drives the faction screen of the launcher activity and checks what each action leaves in
 * Constants and in the saved settings. Every test starts a fresh process with a saved game from
 * MenuHost, opens the menu, presses the faction button and waits until Back takes clicks. Pages of
 * the horizontal scroller are reached by scrolling it directly. The hint image is identified by
 * the drawable resource it was created from. The settings object is read after each action, so the
 * assertions see what the activity committed.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.MenuTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Faction selection inside GWActivity: choose, the locked-faction hint, Back, unlocking by rewarded ads. */
@RunWith(RobolectricTestRunner.class)
public class FactionTest {
    /**
     * Set only by openFactions; MenuHost.close skips null, so a test that failed before opening
     * leaves nothing to destroy.
     */
    private ActivityController<GWActivity> mController;
    private SharedPreferences mSettings;

    @Before
    public void newProcess() throws Exception {
        MenuHost.newProcess();
        // Key "23" starts at 1, the side the locked-faction test expects to keep; key "4" starts
        // at 0, which the three-ad test sees become 4.
        mSettings = MenuHost.savedGame("6", 5, "23", 1, "3", 7, "4", 0, "5", 5);
    }

    @After
    public void close() {
        MenuHost.close(mController);
    }

    private GWActivity openFactions() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        // Back (button50) becoming clickable is the sign that the screen has faded in, since click
        // fails on any view that does not take clicks yet.
        MenuHost.click(activity, R.id.button59);
        MenuHost.waitUntil(activity, "the faction screen", () -> activity.findViewById(R.id.button50) != null
                && activity.findViewById(R.id.button50).isClickable(), 5000);
        return activity;
    }

    private static int hint(GWActivity activity) {
        // The hint ImageView's drawable is mapped to the R.drawable id it came from
        // (MenuTest.res), so assertions compare resource ids.
        return res(((ImageView) activity.findViewById(R.id.imageView114)).getDrawable());
    }

    private static void showPage(GWActivity activity, int page) {
        // A page is 400 dp wide, converted to pixels by the density; page 2 at density 1.5 scrolls
        // to 2 * 400 * 1.5 = 1200 px.
        int px = (int) (page * 400 * activity.getResources().getDisplayMetrics().density);
        activity.findViewById(R.id.mHorizontalScrollView20).scrollTo(px, 0);
    }

    @Test
    public void chooseAnOpenFactionThenBackToTheMenu() throws Exception {
        GWActivity activity = openFactions();
        showPage(activity, 2);
        // Choose (button9) only takes clicks once the page's scroll view is more than half
        // visible, so both are waited for.
        MenuHost.waitUntil(activity, "the Xords page", () -> activity.findViewById(R.id.xordsScrollView).getAlpha() > 0.5f
                && activity.findViewById(R.id.button9).isClickable(), 3000);
        MenuHost.click(activity, R.id.button9);
        // Choosing writes the side both to Constants.mSide and to key "23", and shows the choice
        // hint at full alpha.
        assertEquals(3, Constants.mSide);
        assertEquals(3, mSettings.getInt("23", 0));
        assertEquals(R.drawable.tutorial_fraction_choice_english, hint(activity));
        assertEquals(1f, activity.findViewById(R.id.imageView114).getAlpha(), 0f);

        MenuHost.click(activity, R.id.button50);
        MenuHost.waitUntil(activity, "the menu again", () -> activity.findViewById(R.id.button4) != null
                && activity.findViewById(R.id.button4).isClickable(), 5000);
        // Back copies the chosen side into Constants.mSideSave.
        assertEquals(3, Constants.mSideSave);
    }

    @Test
    public void aLockedFactionShowsTheHintAndKeepsTheSide() throws Exception {
        GWActivity activity = openFactions();
        // Before any ads the Drakhkeen image shows its blocked drawable.
        assertEquals(R.drawable.fraction_drackheen_block, res(((ImageView) activity.findViewById(R.id.imageView82)).getDrawable()));
        showPage(activity, 1);
        // On the locked page Choose stops taking clicks, so tapping the image is the only action
        // left; the side must stay at the saved 1.
        MenuHost.waitUntil(activity, "Choose to lock on the Drakhkeen page", () -> !activity.findViewById(R.id.button9).isClickable(), 2000);
        MenuHost.click(activity, R.id.imageView82);
        assertEquals(R.drawable.tutorial_fraction_block_english, hint(activity));
        assertEquals(1, Constants.mSide);
        assertEquals(1, mSettings.getInt("23", 0));
    }

    @Test
    public void threeRewardedAdsUnlockTheDrakhkeen() throws Exception {
        GWActivity activity = openFactions();
        // Each touch on button80 adds one to key "31", so after the n-th touch the key reads n.
        assertTrue(((TextView) activity.findViewById(R.id.textView43)).getText().toString().contains("watch 3 short videos"));
        for (int ad = 1; ad <= 3; ad++) {
            MenuHost.touch(activity, R.id.button80);
            assertEquals(ad, mSettings.getInt("31", 0));
        }
        // After the third ad key "4" reads 4 and key "14" is true; the ad button is emptied and
        // disabled, and the text no longer asks for videos.
        assertEquals(4, mSettings.getInt("4", 0));
        assertTrue(mSettings.getBoolean("14", false));
        assertEquals(R.drawable.empty_image, res(activity.findViewById(R.id.button80).getBackground()));
        assertEquals(R.drawable.fraction_drackheen_new_unit, res(((ImageView) activity.findViewById(R.id.imageView82)).getDrawable()));
        assertFalse(((TextView) activity.findViewById(R.id.textView43)).getText().toString().contains("watch 3 short videos"));
        assertFalse(activity.findViewById(R.id.button80).isEnabled());

        showPage(activity, 1);
        MenuHost.waitUntil(activity, "the Drakhkeen page", () -> activity.findViewById(R.id.drackheenScrollView).getAlpha() > 0.5f
                && activity.findViewById(R.id.button9).isClickable(), 3000);
        MenuHost.click(activity, R.id.button9);
        // Once unlocked, choosing page 1 writes side 2.
        assertEquals(2, mSettings.getInt("23", 0));
    }

    @Test
    public void anAdThatFailsToLoadShowsTheHintAndCountsNothing() throws Exception {
        GWActivity activity = openFactions();
        // The next ad load fails; the hint switches to the load-failure image, key "31" stays 0,
        // and both the ad button and Back still work.
        MobileAds.failNextLoad("Network error.");
        MenuHost.touch(activity, R.id.button80);
        assertEquals(R.drawable.ad_fail_internet_tutorial_english, hint(activity));
        assertEquals(0, mSettings.getInt("31", 0));
        assertEquals(R.drawable.unblock_unit_for_ad_zero, res(activity.findViewById(R.id.button80).getBackground()));
        assertTrue(activity.findViewById(R.id.button80).isEnabled());
        assertTrue(activity.findViewById(R.id.button50).isClickable());
    }
}
