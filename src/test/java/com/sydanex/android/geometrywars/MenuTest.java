/*
 * Tests the launcher activity: writing defaults on first start, the Start path to the demo battle
 * or the menu, the RAM-error notice, the developer screen and the social links. Each test begins
 * with MenuHost.newProcess, some write a save before launching, and the controller is closed
 * afterwards. res is shared with FactionTest to compare drawables by resource id.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher: first start, Start, the RAM-error notice, the developer screen and the links. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Set by each test; MenuHost.close skips null.
     */
    private ActivityController<GWActivity> mController;

    @Before
    public void newProcess() throws Exception {
        MenuHost.newProcess();
    }

    @After
    public void close() {
        MenuHost.close(mController);
    }

    static int res(Drawable drawable) {
        // Robolectric's drawable shadow records the resource id it was created from, so it can be
        // compared with R.drawable ids.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void firstStartWritesDefaultsLoadsAndStartOpensTheFirstGame() throws Exception {
        mController = MenuHost.launch();
        GWActivity activity = mController.get();
        SharedPreferences settings = MenuHost.settings();
        // First start writes keys "0" to "34", with key "29" true and "22" at 1.
        for (int i = 0; i < 35; i++) assertTrue("key " + i, settings.contains("" + i));
        assertTrue(settings.getBoolean("29", false));
        assertEquals(1, settings.getInt("22", -1));

        View start = activity.findViewById(R.id.button3);
        View loadLine = activity.findViewById(R.id.imageView115);
        // After 300 ms the load line shows, but Start stays unclickable until the sounds are
        // reported loaded.
        MenuHost.runFor(activity, 300);
        assertTrue(loadLine.getAlpha() > 0f);
        assertFalse("Start waits for the sounds", start.isClickable());
        assertNotNull(Constants.mMusic);

        MenuHost.soundsLoaded();
        MenuHost.pressStart(activity);
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then takes it.
        MenuHost.waitUntil(activity, "the first game", () -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        Intent battle = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayingOnMapActivity.class.getName(), battle.getComponent().getClassName());
        assertEquals(2, Constants.mMap);
        assertEquals(0, Constants.mMode);
        assertEquals(2, Constants.mSide);
        assertEquals(3, Constants.mSideAI);
        // Going into the battle sets key "28", the same key that, when true in a save, makes the
        // next launch show the error notice.
        assertTrue(settings.getBoolean("28", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startOnASavedGameOpensTheMenu() throws Exception {
        MenuHost.savedGame("2", 12345);
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        // The saved 12345 is shown with a space between thousands, "12 345".
        assertEquals("12 345", ((TextView) activity.findViewById(R.id.textView51)).getText().toString());
        MenuHost.waitUntil(activity, "the loading bar to go", () -> activity.findViewById(R.id.imageView115).getAlpha() == 0f, 2000);
        MenuHost.waitUntil(activity, "the menu to show", () -> activity.findViewById(R.id.button4).getAlpha() > 0.98f, 2000);
        // With a save, Start opens the menu and starts no activity.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void ramErrorLeftByABattleIsShownOnTheNextStart() throws Exception {
        SharedPreferences settings = MenuHost.savedGame("28", true);
        mController = MenuHost.launch();
        TextView notice = mController.get().findViewById(R.id.textView30);
        // The notice shows at full alpha, notification 101 is posted, and key "28" is reset to
        // false.
        assertEquals(1f, notice.getAlpha(), 0f);
        assertTrue(notice.getText().toString().startsWith("The game has stopped working"));
        NotificationManager manager = (NotificationManager) mController.get().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(101);
        assertNotNull(notification);
        assertEquals("Error in Portals", shadowOf(notification).getContentTitle().toString());
        assertFalse(settings.getBoolean("28", true));
    }

    @Test
    public void developerScreenOpensAndBackReturnsToTheMenu() throws Exception {
        MenuHost.savedGame();
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        // While the developer screen shows, the menu's button4 does not take clicks.
        MenuHost.click(activity, R.id.imageView135);
        MenuHost.waitUntil(activity, "the developer screen", () -> activity.findViewById(R.id.button60).isClickable(), 3000);
        assertEquals(R.drawable.developer_image_english, res(((android.widget.ImageView) activity.findViewById(R.id.imageView148)).getDrawable()));
        assertEquals(R.drawable.developer_string_english, res(((android.widget.ImageView) activity.findViewById(R.id.imageView85)).getDrawable()));
        assertFalse(activity.findViewById(R.id.button4).isClickable());

        MenuHost.click(activity, R.id.button60);
        MenuHost.waitUntil(activity, "the menu again", () -> activity.findViewById(R.id.button4).isClickable(), 3000);
        assertTrue(activity.findViewById(R.id.imageView148).getAlpha() == 0f);
    }

    @Test
    public void socialLinksOpenTheirPages() throws Exception {
        MenuHost.savedGame();
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        // Each link starts an ACTION_VIEW intent; getNextStartedActivity consumes one, so the
        // second read gets the second link.
        MenuHost.click(activity, R.id.imageView145);
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/"));
        MenuHost.click(activity, R.id.imageView144);
        Intent instagram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, instagram.getAction());
        assertTrue(instagram.getDataString().startsWith("https://www.instagram.com/"));
    }
}
