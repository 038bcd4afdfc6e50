/*
 * Goes from a saved game through the menu to squad selection for each game mode and checks the
 * buying rules. These cover command points and energy, the per-unit and total limits, locked units
 * and heroes, upgrades, and what Back and Battle do with the selection. menu() and squads() reach
 * the screen. started() and Battles.follow move control to the next activity. browse(), buy() and
 * refusal() drive and read the unit strip. All checks read the static counters in Constants that
 * the screens update, so each test starts from a fresh save.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.tap;
import static com.sydanex.android.geometrywars.MenuTest.res;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** Squad selection reached from the menu, and the rules its buying, upgrading and taking back rest on. */
@RunWith(RobolectricTestRunner.class)
public class SquadsSelectionTest {
    /**
     * Shared helper that starts and follows the activities; its close() runs after each test.
     */
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    /** A saved game, the launcher, Start: the menu takes clicks. */
    private GWActivity menu(Object... save) throws Exception {
        // The key/value pairs are written before launch, so the menu reads them when it starts.
        MenuHost.savedGame(save);
        // The Choreographer must be paused before launch, so frame callbacks follow the looper
        // time that playUntil advances.
        ShadowChoreographer.setPaused(true);
        GWActivity menu = battles.launch();
        // button3 is Start on the launch screen. The menu accepts clicks only once button4 turns
        // clickable.
        tap(menu, R.id.button3);
        playUntil(menu, "the menu", () -> menu.findViewById(R.id.button4).isClickable(), 5_000);
        return menu;
    }

    /** A mode's button (and its Next) in the menu: squad selection, once Back takes clicks. */
    private SquadsSelectionActivity squads(GWActivity menu, int modeButton) {
        tap(menu, modeButton);
        // The button58 mode goes straight to squad selection. The other modes first open a mission
        // screen whose Next button, button61, must be pressed.
        if (modeButton != R.id.button58) {
            playUntil(menu, "the mission", () -> menu.findViewById(R.id.button61).isClickable(), 5_000);
            tap(menu, R.id.button61);
        }
        // started() has already played until the next activity is queued, and follow then gets
        // 1000 ms for it.
        SquadsSelectionActivity squads = battles.follow(menu, SquadsSelectionActivity.class, started(menu));
        // Controls are not clickable while the screen fades in, so Back turning clickable means
        // the screen is ready.
        playUntil(squads, "the screen faded in", () -> squads.findViewById(R.id.squadsBackButton).isClickable(), 8_000);
        return squads;
    }

    /** Plays until the screen has started the next one; the time left for Battles.follow. */
    private static long started(Activity from) {
        // peekNextStartedActivity leaves the intent queued, so Battles.follow can still take it.
        playUntil(from, "the next screen", () -> shadowOf(from).peekNextStartedActivity() != null, 10_000);
        return 1_000;
    }

    private static Button unit(Activity squads, int slot) {
        HorizontalScrollView strip = squads.findViewById(R.id.squadsHorizontalScrollView);
        // The strip holds one container whose children are the unit buttons in slot order, so slot
        // n is child n.
        return (Button) ((ViewGroup) strip.getChildAt(0)).getChildAt(slot);
    }

    /** A swipe of the unit strip to the slot: the screen shows that unit. */
    private static void browse(Activity squads, int slot, Description shown) {
        HorizontalScrollView strip = squads.findViewById(R.id.squadsHorizontalScrollView);
        // A slot sits at 150 + 100 × slot dp. For example, slot 5 at density 1.5 is 650 × 1.5 =
        // 975 px.
        strip.setScrollX((int) ((150 + 100 * slot) * squads.getResources().getDisplayMetrics().density));
        // The shown unit is recognised by the name text, so the Description's mName must match
        // what the screen displays.
        playUntil(squads, "unit " + slot + " shown", () -> text(squads, R.id.squadsNameTextView).equals(shown.mName), 3_000);
    }

    /** Taps on a unit button; the first tap on the shown unit buys. */
    private static void buy(Activity squads, int slot, int taps) {
        // The button is looked up again on every tap; callers browse() to the slot first, so the
        // taps hit the shown unit.
        for (int i = 0; i < taps; i++) unit(squads, slot).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int refusal(Activity squads) {
        // Each refusal reason has its own tutorial picture, so the drawable id tells which limit
        // refused the purchase.
        return res(((ImageView) squads.findViewById(R.id.squadsTutorialImageView)).getDrawable());
    }

    private static int inLanguage(int russian, int english) {
        // The first argument is returned only when mLanguage is 0; any other value gives the
        // second.
        return Constants.mLanguage == 0 ? russian : english;
    }

    @Test
    public void campaignBuysWithinThePointsAndBattleTakesTheSquads() throws Exception {
        GWActivity menu = menu("6", 10, "2", 1000, "3", 5, "21", 2);
        SquadsSelectionActivity squads = squads(menu, R.id.button4);
        assertEquals("the mission of level 10 is Ellari's", 1, Constants.mSide);
        assertEquals(R.drawable.ellari_drone_button_green, res(unit(squads, 0).getBackground()));
        assertEquals("5 units open", R.drawable.ellari_delta_drone_button, res(unit(squads, 5).getBackground()));
        // Index 29 already counts one squad before anything is bought.
        assertEquals("the drone's squad", 1, Constants.mSquadsNumberSelection[29]);
        // The points text groups thousands with a space, so 1000 shows as "1 000".
        assertEquals("1 000", text(squads, R.id.squadsComandPointsTextView));
        assertEquals("the AI takes another colour", 1, Constants.mColorAI);

        EllariDroneDescription drone = new EllariDroneDescription();
        browse(squads, 0, drone);
        // There are three Upgrade taps: the first gives the improved wounds, the second goes back
        // to the base value, and the third leaves the upgrade on for the speed check in battle.
        tap(squads, R.id.squadsUpgradeButton);
        assertEquals("improved", "" + EllariDroneDescription.mImprovedWounds, text(squads, R.id.squadsWoundsTextView));
        assertEquals(inLanguage(R.drawable.upgrade_green_button, R.drawable.upgrade_green_button_english), res(squads.findViewById(R.id.squadsUpgradeButton).getBackground()));
        tap(squads, R.id.squadsUpgradeButton);
        assertEquals("and back", "" + EllariDroneDescription.mWounds, text(squads, R.id.squadsWoundsTextView));
        assertEquals(inLanguage(R.drawable.upgrade_button, R.drawable.upgrade_button_english), res(squads.findViewById(R.id.squadsUpgradeButton).getBackground()));
        tap(squads, R.id.squadsUpgradeButton);

        View image = squads.findViewById(R.id.squadsUnitImageView);
        tap(squads, R.id.squadsUnitVideoButton);
        // The video is shown by fading the still image to alpha 0 and restored at alpha 1. Both
        // changes take game time, so the test waits for each.
        playUntil(squads, "the unit's video", () -> image.getAlpha() == 0f, 5_000);
        tap(squads, R.id.squadsUnitVideoButton);
        playUntil(squads, "the unit's image", () -> image.getAlpha() == 1f, 5_000);

        // Six taps at 200 points each against 1000 points buy five squads and refuse the sixth,
        // leaving 0. Energy falls to 375 here and rises to 380 after one squad is taken back, so
        // one squad of this unit takes 5 energy.
        buy(squads, 0, 6);
        assertEquals("5 squads of 200 points", 5, Constants.mSquadsNumberSelection[0]);
        assertEquals(0, Constants.mCommandPoints);
        assertEquals("0", text(squads, R.id.squadsComandPointsTextView));
        assertEquals("375", text(squads, R.id.squadsEnergySelectionTextView));
        assertEquals("the sixth is refused", inLanguage(R.drawable.tutorial_block_strenght, R.drawable.tutorial_block_strenght_english), refusal(squads));
        // Delete takes back one squad of the shown unit, returning its 200 points and 5 energy.
        tap(squads, R.id.squadsDeleteSquad);
        assertEquals("one squad taken back", 4, Constants.mSquadsNumberSelection[0]);
        assertEquals("200", text(squads, R.id.squadsComandPointsTextView));
        assertEquals("380", text(squads, R.id.squadsEnergySelectionTextView));

        browse(squads, 5, new EllariDeltaDroneDescription());
        // Slot 5 lies past the five open units in slots 0 to 4, so it is refused. Delete with
        // nothing bought leaves the points at 200.
        buy(squads, 5, 1);
        assertEquals("a locked unit is refused", 0, Constants.mSquadsNumberSelection[5]);
        assertEquals(inLanguage(R.drawable.tutorial_unit_block, R.drawable.tutorial_unit_block_english), refusal(squads));
        tap(squads, R.id.squadsDeleteSquad);
        assertEquals("none to take back", "200", text(squads, R.id.squadsComandPointsTextView));

        tap(squads, R.id.squadsBattleButton);
        PlayingOnMapActivity battle = battles.follow(squads, PlayingOnMapActivity.class, started(squads));
        int drones = 0;
        int heroes = 0;
        int improved = 0;
        // Enemy and empty entries are skipped, so only the player's squads are counted: the four
        // bought drones and the player's own drone.
        for (Squad squad : Constants.mSquadsDemo) {
            if (squad == null || !squad.mItIsPlayer) continue;
            if (squad.mUnitNumber == drone.mSerialNumberOfUnit) drones++;
            if (squad.mUnitNumber == new EllariPlayersDroneDescription().mSerialNumberOfUnit) heroes++;
        }
        assertEquals("the bought squads", 4, drones);
        assertEquals("the player's drone", 1, heroes);
        // Unit objects and their speeds exist only once the map has loaded.
        playUntil(battle, "the map loaded", () -> !Constants.mItIsMapLoading, 15_000);
        for (GameObject o : Battles.objects(battle)) {
            if (o != null && o.mItIsPlayer && o.mUnitNumber == drone.mSerialNumberOfUnit) {
                // Speed scales with object size as 65 × size / 1600; for example, size 1600 gives
                // 65. The 1e-4 tolerance allows for float rounding.
                assertEquals("with the improved speed", 65f * o.mSize / 1600f, o.mVelocityStaticSave, 1e-4f);
                improved++;
            }
        }
        assertTrue("improved drones on the field", improved > 0);
    }

    @Test
    public void heroSideChoosesAnOpenHeroAndBackReturnsToTheMenu() throws Exception {
        // Key "24" is where the chosen hero is saved. Starting it at 0 makes the later read of 1
        // show a new write.
        GWActivity menu = menu("6", 10, "23", 2, "18", true, "24", 0);
        SquadsSelectionActivity squads = squads(menu, R.id.button58);
        // Side 4 holds while this screen is open, and Back must restore the earlier side, 2,
        // checked at the end.
        assertEquals(4, Constants.mSide);
        assertEquals(R.drawable.hiro_button_green_b, res(unit(squads, 1).getBackground()));
        assertEquals("no premium", R.drawable.hiro_button_white_c, res(unit(squads, 2).getBackground()));
        assertFalse("no battle from the hero side", squads.findViewById(R.id.squadsBattleButton).isClickable());
        assertEquals("no auto army", View.GONE, squads.findViewById(R.id.squadsAutoButton).getVisibility());

        tap(squads, R.id.squadsAdButton);
        // The ad is expected to raise mHeroAdCounter to 1. The controls stay disabled while it
        // runs, so the test then waits for the ad button to come back.
        playUntil(squads, "the ad's reward", () -> Constants.mHeroAdCounter == 1, 5_000);
        playUntil(squads, "the controls back", () -> squads.findViewById(R.id.squadsAdButton).isClickable(), 5_000);
        assertFalse("no battle from the hero side after an ad", squads.findViewById(R.id.squadsBattleButton).isClickable());

        browse(squads, 2, new ThirdPlayersDroneDescription());
        buy(squads, 2, 1);
        // The hero in slot 2 stays locked without premium, so mPlayersDrone stays 0.
        assertEquals("a locked hero is refused", 0, Constants.mPlayersDrone);
        assertEquals(inLanguage(R.drawable.tutorial_unit_block, R.drawable.tutorial_unit_block_english), refusal(squads));

        browse(squads, 1, new SecondPlayersDroneDescription());
        // The open hero in slot 1 becomes player drone 1, is saved under key "24" and counts as
        // one squad.
        buy(squads, 1, 1);
        assertEquals(1, Constants.mPlayersDrone);
        assertEquals("saved (key 24)", 1, MenuHost.settings().getInt("24", 0));
        assertEquals("1", text(squads, R.id.squadsNumberOfSquadsSelectionTextView));

        tap(squads, R.id.squadsBackButton);
        battles.follow(squads, GWActivity.class, started(squads));
        assertEquals("the side before hero selection", 2, Constants.mSide);
    }

    @Test
    public void survivalOnMapThreeHasItsShieldTowersAndTheAutoArmyKeepsTheLimits() throws Exception {
        GWActivity menu = menu("6", 10, "23", 2, "4", 13, "2", 30000, "12", 1);
        SquadsSelectionActivity squads = squads(menu, R.id.button56);
        assertEquals(3, Constants.mMap);
        assertEquals(R.drawable.drakhkeen_drone_button_green, res(unit(squads, 0).getBackground()));
        assertEquals(R.drawable.drakhkeen_big_artillery_cannon_button_green, res(unit(squads, 12).getBackground()));
        // This map starts with 15 shield towers before any purchase.
        assertEquals("15 shield towers", 15, Constants.mSquadsNumberSelection[2]);
        // The tower energy is 400 − 15 × 5 = 325, so a tower costs what a drone costs.
        assertEquals("at the drone's price", "325", text(squads, R.id.squadsEnergySelectionTextView));

        browse(squads, 2, new DrakhkeenShieldTowerDescription());
        assertEquals(R.drawable.drachheen2, res(squads.findViewById(R.id.squadsUnitImageView).getBackground()));
        buy(squads, 2, 1);
        // The count stays at 15, so 15 is the tower limit here, and the refusal picture names the
        // tower.
        assertEquals("no more towers here", 15, Constants.mSquadsNumberSelection[2]);
        assertEquals(inLanguage(R.drawable.tutorial_block_shield_tower, R.drawable.tutorial_block_shield_tower_english), refusal(squads));

        // Auto adds an army on top of the preset squads. The loop then checks every slot stays at
        // or below 20, the total exceeds 16 and the total is at most 60.
        tap(squads, R.id.squadsAutoButton);
        int all = 0;
        for (int i = 0; i < 30; i++) {
            assertTrue("at most 20 of a unit", Constants.mSquadsNumberSelection[i] <= 20);
            all += Constants.mSquadsNumberSelection[i];
        }
        assertTrue("an army was added", all > 16);
        assertTrue("at most 60 squads", all <= 60);
        assertEquals(15, Constants.mSquadsNumberSelection[2]);
        // Neither budget may go negative after Auto.
        assertTrue("points within the budget", Constants.mCommandPoints >= 0);
        assertTrue("energy within 400", Integer.parseInt(text(squads, R.id.squadsEnergySelectionTextView)) >= 0);
    }

    @Test
    public void twoFortressesOnMapTenLimitsTwentyOfAUnitAndBackLeadsToQuickBattle() throws Exception {
        GWActivity menu = menu("6", 10, "23", 3, "5", 4, "2", 30000, "11", 1);
        SquadsSelectionActivity squads = squads(menu, R.id.button57);
        assertEquals(10, Constants.mMap);
        assertEquals(R.drawable.xord_spirit_button_green, res(unit(squads, 0).getBackground()));
        assertEquals("4 units open", R.drawable.xord_golem_button, res(unit(squads, 5).getBackground()));
        assertEquals("15 shield towers", 15, Constants.mSquadsNumberSelection[2]);

        browse(squads, 0, new XordSpiritDescription());
        assertEquals(R.drawable.xords0, res(squads.findViewById(R.id.squadsUnitImageView).getBackground()));
        // The 21st tap exceeds the 20-per-unit limit. 20 × 1300 = 26000 points are spent, leaving
        // 4000 of the 30000.
        buy(squads, 0, 21);
        assertEquals(20, Constants.mSquadsNumberSelection[0]);
        assertEquals("20 squads of 1300 points", 30000 - 20 * 1300, Constants.mCommandPoints);
        assertEquals(inLanguage(R.drawable.tutorial_block_quantity, R.drawable.tutorial_block_quantity_english), refusal(squads));
        // The energy is 400 − 15 towers × 5 − 20 spirits × 10 = 400 − 75 − 200 = 125.
        assertEquals("400 - 15 x 5 - 20 x 10", "125", text(squads, R.id.squadsEnergySelectionTextView));

        tap(squads, R.id.squadsBackButton);
        GWActivity again = battles.follow(squads, GWActivity.class, started(squads));
        // Back to the menu drops the selection and refunds the points, so the total returns to
        // 30000.
        assertEquals("the selection is dropped", 0, Constants.mSquadsNumberSelection[0]);
        assertEquals("and the points restored", 30000, Constants.mCommandPoints);

        // The returning menu has to finish its own entry before its buttons take clicks.
        playUntil(again, "the menu", () -> again.findViewById(R.id.button55).isClickable(), 8_000);
        SquadsSelectionActivity quick = squads(again, R.id.button55);
        // Quick battle rebuilds the selection, so the preset drone squad at index 29 is back after
        // the drop.
        assertEquals(R.drawable.xord_walker_button_green, res(unit(quick, 1).getBackground()));
        assertEquals("the drone's squad", 1, Constants.mSquadsNumberSelection[29]);
    }
}
