/*
 * Runs one two-fortress battle through the app from the menu under Robolectric. Before start it
 * checks the map, mode and AI side that the menu set, and counts the AI objects whose unit number
 * is 336 + 128. It then taps start and plays frames until one of those towers has a bottom or
 * right-bottom shield line, and plays on through playUntilHits. Setting mTimerCounter to 1 runs
 * the clock out at once. The test then checks the defeat text, polls the saved points and checks
 * the next enemy, and leaves through the end screen back to GWActivity.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.objects;
import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Two fortresses on map 10 (mode 3) against Drakhkeen from the menu: the AI's shield towers
 * join their shield lines while the armies fight, and a clock run out short of the essences to
 * collect is a defeat, which draws a new enemy and returns to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFortressesBattleTest {
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void drakhkeenFortressFightsAndTheEssenceClockDecides() throws Exception {
        PlayingOnMapActivity battle = battles.toBattle(R.id.button57, "6", 10, "7", 9, "11", 2, "2", 20000, "22", 1);
        assertEquals(10, Constants.mMap);
        assertEquals(3, Constants.mMode);
        assertEquals(2, Constants.mSideAI);
        int towers = 0;
        // The objects array can hold null slots, so each entry is checked before its unit number
        // is read.
        for (GameObject o : objects(battle)) if (o != null && o.mUnitNumber == 336 + 128) towers++;
        assertTrue("the AI's fortress has Drakhkeen shield towers", towers > 0);
        tap(battle, R.id.button63);
        playUntil(battle, "the towers' shield lines", () -> {
            boolean lines = false;
            for (GameObject o : objects(battle)) {
                // The |= keeps the result true once any matching tower has either line, so a
                // single tower with a line is enough to end the wait.
                lines |= o != null && o.mUnitNumber == 336 + 128 && (o.mIsBottomShieldLine || o.mIsRightBottomShieldLine);
            }
            return lines;
        }, 40_000);
        Battles.playUntilHits(battle, 40_000);

        // The 12 minutes run out with fewer than 200 essences collected.
        Constants.mTimerCounter = 1;
        playUntil(battle, "the end of the battle", () -> !Constants.mItIsGame, 10_000);
        assertTrue(Constants.mNumberOfEssencesPlayer < Constants.mNumberOfEssencesPlayerToWin);
        assertEquals("Defeat!", ((TextView) battle.findViewById(R.id.textView50)).getText().toString());
        SharedPreferences saved = MenuHost.settings();
        // The expected score is the 20000 given for key "2" in toBattle plus 10 per essence
        // collected, so 35 essences would give 20350; the save is polled because it may land a few
        // frames after the end.
        int points = 20000 + 10 * Constants.mNumberOfEssencesPlayer;
        playUntil(battle, "the essences' points saved", () -> saved.getInt("2", 0) == points, 5_000);
        assertEquals("the next enemy", Constants.mConfrontationEnemy, saved.getInt("11", 0));
        assertTrue("the menu shows an interstitial", Constants.mBattleDefeatForAd);

        battles.continueFromTheEnd(battle, GWActivity.class);
    }
}
