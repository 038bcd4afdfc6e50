/*
 * Plays the first-start demo battle end to end through Battles: launch with no save, press Start,
 * follow into PlayingOnMapActivity, and let the game threads run until each stage's condition
 * holds. After checking the demo's map, mode and sides and that both armies stand on the board, it
 * shortens the intro script and the battle clock by writing their counters, so the run takes
 * seconds. It ends by checking that the first-game flag is cleared in memory and in the settings,
 * then continues back to the menu.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.tap;
import static com.sydanex.android.geometrywars.Battles.wounded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The very first Start plays the scripted demo battle (map 2, mode 0) and ends back in the menu. */
@RunWith(RobolectricTestRunner.class)
public class FirstGameTest {
    /**
     * Holds the activities it launched, so close() can shut them down after each test.
     */
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void firstStartPlaysTheDemoBattleAndReturnsToTheMenu() throws Exception {
        GWActivity menu = battles.launch();
        assertTrue("a first start is a first game", Constants.mIsIsFirstGame);
        playUntil(menu, "Start", () -> menu.findViewById(R.id.button3).isClickable(), 5_000);
        tap(menu, R.id.button3);
        PlayingOnMapActivity battle = battles.follow(menu, PlayingOnMapActivity.class, 10_000);
        assertEquals("map", 2, Constants.mMap);
        assertEquals("mode", 0, Constants.mMode);
        assertEquals("player's side", 2, Constants.mSide);
        assertEquals("AI's side", 3, Constants.mSideAI);

        // The GL host creates the surface, which starts the game threads; their first tick ends the loading.
        playUntil(battle, "the map loaded", () -> !Constants.mItIsMapLoading, 15_000);
        int[] placed = Battles.units(battle);
        assertTrue("player's units placed", placed[0] > 0);
        assertTrue("AI's army placed", placed[1] > 0);
        assertEquals("the first game's drone has ten lives", 10, Constants.mGlobalWounds);
        // Kept so that the dying wait also passes when the AI's object count drops below its
        // starting value.
        int aiAtStart = Constants.mNumberOfObjectsAI;
        boolean bigWalkerTurret = false;
        // The OR-fold over every object needs only one match; null slots are skipped.
        for (GameObject o : Battles.objects(battle)) bigWalkerTurret |= o != null && o.mUnitNumber == 362 + 128;
        assertTrue("the Xord AI fields a big walker with its turret", bigWalkerTurret);

        // The intro script presses Battle itself (MyFirstGameTimerTask, tick 1499 of 18 ms); its
        // titles before that (27 s) are skipped.
        Field script = PlayingOnMapActivity.class.getDeclaredField("mFirstGameCounter");
        script.setAccessible(true);
        // The counter is set to 1450 by reflection, leaving 49 ticks before 1499: about 49 * 18 =
        // 882 ms of script.
        script.setInt(battle, 1450);
        playUntil(battle, "the script starting the battle", () -> !Constants.mItIsUnitsAllocation, 40_000);
        Battles.playUntilBothFight(battle, 15_000);
        playUntil(battle, "units losing wounds", () -> wounded(battle)[0] > 0 && wounded(battle)[1] > 0, 20_000);
        // Any of the three signs counts as a unit dying: either hit counter above zero or fewer AI
        // objects than at the start.
        playUntil(battle, "units dying", () -> Constants.mHitPlayersCounter > 0 || Constants.mHitAICounter > 0
                || Constants.mNumberOfObjectsAI < aiAtStart, 20_000);

        // The battle clock is what the one-second tick counts down; the rest of the 74 s is skipped.
        Constants.mTimerCounter = 1;
        // With the clock at 1, the next one-second tick ends the game.
        playUntil(battle, "the time-out ending the demo", () -> !Constants.mItIsGame, 10_000);
        assertFalse("the demo is over", Constants.mIsIsFirstGame);
        // The key is read with default true, so a missing key fails the assertion as well.
        assertFalse("and stays over (key 29)", menu.getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE)
                .getBoolean(Constants.APP_SETTINGS_KEYS[29], true));

        // The end screen fades in; Continue leaves for the menu.
        battles.continueFromTheEnd(battle, GWActivity.class);
    }
}
