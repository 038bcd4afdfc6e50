/*
 * Drives the main menu under Robolectric for each battle type. Each test writes a saved game
 * through MenuHost.savedGame, opens the menu and presses a mode's button. It then waits for the
 * mission screen's Next (button61) to become clickable, checks what that screen shows, and presses
 * Next. After that it reads the Constants statics the menu filled in and checks that
 * SquadsSelectionActivity was started and the menu is finishing. Every test begins from
 * MenuHost.newProcess and ends in MenuHost.close, so no test starts from an earlier test's menu.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.MenuTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Campaign, quick battle, survival, two fortresses and hero selection, from the menu to squad selection. */
@RunWith(RobolectricTestRunner.class)
public class BattleModesTest {
    /**
     * The menu's controller, set by openMode or directly by a test, and handed to MenuHost.close
     * after every test, also after a failed one.
     */
    private ActivityController<GWActivity> mController;

    @Before
    public void newProcess() throws Exception {
        // Runs before each test, so each begins from what MenuHost.newProcess sets up rather than
        // from the screens of the test before.
        MenuHost.newProcess();
    }

    @After
    public void close() {
        MenuHost.close(mController);
    }

    /**
     * Opens the menu, presses a battle type's button, then polls for up to 3000 ms until Next
     * becomes clickable; that clickability is the sign the mission screen has come up.
     */
    private GWActivity openMode(int button) throws Exception {
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        MenuHost.click(activity, button);
        MenuHost.waitUntil(activity, "the mission screen", () -> activity.findViewById(R.id.button61).isClickable(), 3000);
        return activity;
    }

    private static String text(GWActivity activity, int id) {
        // Throws ClassCastException if id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(GWActivity activity, int id) {
        // Turns what the ImageView shows into a drawable resource id through MenuTest.res, so it
        // can be compared with R.drawable constants.
        return res(((ImageView) activity.findViewById(id)).getDrawable());
    }

    private static void nextToSquadSelection(GWActivity activity) {
        // getNextStartedActivity removes the intent that peek only looked at, then the test checks
        // it targets SquadsSelectionActivity and that the menu finishes itself.
        MenuHost.click(activity, R.id.button61);
        MenuHost.waitUntil(activity, "squad selection", () -> shadowOf(activity).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquadsSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void campaignShowsTheMissionAndNextTakesItsBattle() throws Exception {
        // The save holds 5 under key "6", 3 under "23" and 9000 under "2"; after Next the 9000
        // must reach mCommandPoints and key "23" must hold the mission's player side.
        SharedPreferences settings = MenuHost.savedGame("6", 5, "23", 3, "2", 9000);
        GWActivity activity = openMode(R.id.button4);
        // A fresh Company is expected to describe the same mission the menu chose for this save,
        // so its getters give every expected image, text, map and side.
        Company mission = new Company();
        assertEquals(R.drawable.company_string_english, image(activity, R.id.imageView85));
        assertEquals(mission.getCompanyImageInt(), image(activity, R.id.imageView127));
        assertEquals(mission.getCompanyName(), text(activity, R.id.textView55));
        assertEquals(mission.getCompanyTexts(), text(activity, R.id.textView26));

        nextToSquadSelection(activity);
        // The enemy level equals the 5 saved under key "6".
        assertEquals(5, Constants.mEnemyLevelGlobal);
        assertEquals(mission.getCompanyMaps(), Constants.mMap);
        assertEquals(mission.getCompanyMods(), Constants.mMode);
        assertEquals(mission.getCompanyMapMods(), Constants.mMapMode);
        assertEquals(mission.getCompanySideAI(), Constants.mSideAI);
        assertEquals(9000, Constants.mCommandPoints);
        assertEquals(mission.getCompanySidePlayer(), Constants.mSide);
        // Next writes the mission's side back under key "23", replacing the 3 saved above.
        assertEquals(mission.getCompanySidePlayer(), settings.getInt("23", 0));
    }

    @Test
    public void quickBattleShowsItsMapAndNextTakesTheSavedChoice() throws Exception {
        // The assertions after Next tie the saved values to their keys: "7" 12 becomes the enemy
        // level, "8" 4 the map, "9" 2 the AI side, "10" 1 the mode and "0" 11 the map mode.
        MenuHost.savedGame("6", 5, "7", 12, "8", 4, "9", 2, "10", 1, "0", 11, "25", 0);
        GWActivity activity = openMode(R.id.button55);
        BattleText battle = new BattleText();
        assertEquals(R.drawable.single_battle_string_english, image(activity, R.id.imageView85));
        // The map's picture and name come from BattleText by map 4, the number saved under key
        // "8".
        assertEquals(battle.getBattleImageID(4), image(activity, R.id.imageView127));
        assertEquals(battle.getBattleName(4), text(activity, R.id.textView55));
        assertEquals(R.drawable.enemy_drackheen, image(activity, R.id.imageView140));

        nextToSquadSelection(activity);
        assertEquals(12, Constants.mEnemyLevelGlobal);
        assertEquals(4, Constants.mMap);
        assertEquals(1, Constants.mMode);
        assertEquals(11, Constants.mMapMode);
        assertEquals(2, Constants.mSideAI);
    }

    @Test
    public void survivalFightsOnMapThreeAtEnemyLevelTwentySixAtLeast() throws Exception {
        // The saved 3 under key "7" does not survive: after Next the enemy level is 26, the floor
        // the test's name states. Key "12" 3 becomes the AI side, and map 3 is fixed by this mode.
        MenuHost.savedGame("6", 5, "7", 3, "12", 3);
        GWActivity activity = openMode(R.id.button56);
        assertEquals(R.drawable.survival_string_english, image(activity, R.id.imageView85));
        assertEquals(new BattleText().getBattleName(3), text(activity, R.id.textView55));
        assertEquals(R.drawable.enemy_xords, image(activity, R.id.imageView140));

        nextToSquadSelection(activity);
        assertEquals(26, Constants.mEnemyLevelGlobal);
        assertEquals(3, Constants.mMap);
        assertEquals(1, Constants.mMode);
        assertEquals(3, Constants.mSideAI);
    }

    @Test
    public void twoFortressesFightsOnMapTenInModeThree() throws Exception {
        // Key "7" 9 passes through unchanged as the enemy level and key "11" 1 becomes the AI
        // side; map 10 and mode 3 come from the mode itself.
        MenuHost.savedGame("6", 5, "7", 9, "11", 1);
        GWActivity activity = openMode(R.id.button57);
        assertEquals(R.drawable.confrontation_string_english, image(activity, R.id.imageView85));
        assertEquals(new BattleText().getBattleName(10), text(activity, R.id.textView55));

        nextToSquadSelection(activity);
        assertEquals(9, Constants.mEnemyLevelGlobal);
        assertEquals(10, Constants.mMap);
        assertEquals(3, Constants.mMode);
        assertEquals(1, Constants.mSideAI);
    }

    @Test
    public void heroSelectionOpensSquadSelectionOnSideFour() throws Exception {
        // Hero selection has no mission screen: button58 starts SquadsSelectionActivity at once.
        // Key "4" 4 becomes mSide, while the side saved under key "23" (2) is kept in mSideSave.
        MenuHost.savedGame("6", 5, "23", 2, "4", 4);
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        MenuHost.click(activity, R.id.button58);
        MenuHost.waitUntil(activity, "squad selection", () -> shadowOf(activity).peekNextStartedActivity() != null, 3000);
        assertEquals(SquadsSelectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, Constants.mSide);
        assertEquals(2, Constants.mSideSave);
    }

    @Test
    public void trainingLevelsLockTheOtherModes() throws Exception {
        // With only 2 under key "6", the quick battle button shows its training face and the other
        // mode buttons lead nowhere.
        MenuHost.savedGame("6", 2);
        mController = MenuHost.openMenu();
        GWActivity activity = mController.get();
        assertEquals(R.drawable.simple_batlle_button_training_english, res(activity.findViewById(R.id.button55).getBackground()));
        for (int button : new int[] {R.id.button55, R.id.button56, R.id.button57, R.id.button58, R.id.button59}) {
            MenuHost.click(activity, button);
        }
        // Gives any delayed reaction to the five clicks 500 ms before checking that the menu
        // stayed put: button4 is still clickable, there is no mission screen and no screen was
        // started.
        MenuHost.runFor(activity, 500);
        assertTrue(activity.findViewById(R.id.button4).isClickable());
        assertFalse(activity.findViewById(R.id.button61).isClickable());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
