/*
 * Checks the menu's setting icons. Each click flips a value, writes it to shared preferences under
 * a numeric key and swaps the icon. Before each test, the process state is reset and a saved game
 * with level 5 under key "6" is written. The menu controller a test opens is closed afterwards.
 * The screenshot test also restarts the process and relaunches, to show the saved switch is read
 * back at startup.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.MenuTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The menu's language, volume, vibration and screenshot switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<GWActivity> mController;
    private SharedPreferences mSettings;

    @Before
    public void newProcess() throws Exception {
        MenuHost.newProcess();
        // These are the same preferences the app writes, so the tests read saved keys directly
        // from them.
        mSettings = MenuHost.savedGame("6", 5);
    }

    @After
    public void close() {
        MenuHost.close(mController);
    }

    private static int image(GWActivity activity, int id) {
        // MenuTest.res maps the ImageView's current drawable back to a resource id, so icons
        // compare as R.drawable values.
        return res(((ImageView) activity.findViewById(id)).getDrawable());
    }

    @Test
    public void languageSwitchesImagesAndTextsToRussian() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        // The name is read before switching, so the old language's mission name is kept for
        // comparison.
        String englishMission = new Company().getCompanyName();
        MenuHost.click(activity, R.id.imageView146);
        // The -1 default makes a missing write fail the check; a click is expected to store 0
        // under key "22".
        assertEquals(0, mSettings.getInt("22", -1));
        assertEquals(R.drawable.language_icon, image(activity, R.id.imageView146));
        assertEquals(R.drawable.company_button, res(activity.findViewById(R.id.button4).getBackground()));
        assertEquals(R.drawable.simple_batlle_button, res(activity.findViewById(R.id.button55).getBackground()));

        MenuHost.click(activity, R.id.button4);
        // The mission screen comes in with an animation, and its Next button turning clickable
        // marks that it is ready.
        MenuHost.waitUntil(activity, "the mission screen", () -> activity.findViewById(R.id.button61).isClickable(), 3000);
        assertEquals(R.drawable.company_string, image(activity, R.id.imageView85));
        String mission = ((TextView) activity.findViewById(R.id.textView55)).getText().toString();
        assertEquals(new Company().getCompanyName(), mission);
        // A Company created after the switch gives the name in the new language, and the
        // difference from the earlier name proves that the language changed.
        assertTrue(!mission.equals(englishMission));
    }

    @Test
    public void volumeSwitchIsSaved() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        MenuHost.click(activity, R.id.imageView147);
        // Each getBoolean uses the opposite default, so the assertion fails unless a value was
        // actually written.
        assertFalse(mSettings.getBoolean("26", true));
        assertEquals(R.drawable.sound_off_icon, image(activity, R.id.imageView147));
        MenuHost.click(activity, R.id.imageView147);
        assertTrue(mSettings.getBoolean("26", false));
        assertEquals(R.drawable.sound_icon, image(activity, R.id.imageView147));
    }

    @Test
    public void vibrationSwitchIsSavedAndBuzzesWhenTurnedOn() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        MenuHost.click(activity, R.id.imageView143);
        assertFalse(mSettings.getBoolean("27", true));
        assertEquals(R.drawable.vibration_off_icon, image(activity, R.id.imageView143));
        MenuHost.click(activity, R.id.imageView143);
        assertTrue(mSettings.getBoolean("27", false));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Turning vibration back on is expected to buzz once for 250 ms, as the Vibrator shadow
        // records.
        assertEquals(250, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void screenshotSwitchIsSavedAndReadOnTheNextStart() throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        assertEquals(R.drawable.screenshot_icon_off, image(activity, R.id.imageView178));
        MenuHost.click(activity, R.id.imageView178);
        assertTrue(mSettings.getBoolean("33", false));
        assertEquals(R.drawable.screenshot_icon, image(activity, R.id.imageView178));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Screen recording is allowed"));
        MenuHost.close(mController);

        // Static state is reset before relaunch, so mScreenshotProtocol can only be true if it was
        // read back from key "33".
        MenuHost.newProcess();
        mController = MenuHost.launch();
        assertTrue(Constants.mScreenshotProtocol);
        assertEquals(R.drawable.screenshot_icon, image(mController.get(), R.id.imageView178));
    }
}
