/*
 * Runs one survival battle through the app from the menu under Robolectric, using the Battles
 * helper to open it, tap the start button and play frames until each awaited condition holds. The
 * test fills the clock by writing Constants.mTimerCounter directly, then checks the result text
 * against the number of portals held. It then polls the settings for the saved enemy and leaves
 * through the end screen to the activity that result leads to. Each test gets its own Battles
 * instance, which close shuts down after the test.
 */
package com.sydanex.android.geometrywars;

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
 * Survival on map 3 (mode 1) from the menu: the armies fight, and when the survival clock
 * is full the portals held decide it, at least two for a win.
 */
@RunWith(RobolectricTestRunner.class)
public class SurvivalBattleTest {
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void survivalIsDecidedByThePortalsHeldWhenTheClockIsFull() throws Exception {
        PlayingOnMapActivity battle = battles.toBattle(R.id.button56, "6", 10, "7", 3, "12", 3, "2", 20000, "22", 1);
        assertEquals(3, Constants.mMap);
        assertEquals(1, Constants.mMode);
        assertTrue("AI's army placed", Constants.mNumberOfObjectsAI > 0);
        tap(battle, R.id.button63);
        Battles.playUntilHits(battle, 40_000);

        // The clock counts up; the rest of the 4-5 minutes is skipped.
        Constants.mTimerCounter = Constants.mTimeSurvival;
        playUntil(battle, "the end of the battle", () -> !Constants.mItIsGame, 10_000);
        int held = 0;
        // Each true entry of mTargetIsPlayers counts as one portal held by the player; for
        // example, entries true, false, true give held 2 and so a win, while a single true entry
        // is a defeat.
        for (boolean players : battle.mCreateTheGame.mPlayingOnAMap.mAddObstacleToMapBridge.mTargetIsPlayers) {
            if (players) held++;
        }
        boolean won = held >= 2;
        assertEquals(won ? "Victory!" : "Defeat!", ((TextView) battle.findViewById(R.id.textView50)).getText().toString());
        SharedPreferences saved = MenuHost.settings();
        int enemy = Constants.mSurvivalEnemy;
        // Polls for up to 5000 ms until key "12" holds the current mSurvivalEnemy, so a save made
        // a few frames after the battle ends still passes, where a single read could miss it.
        playUntil(battle, "the next enemy saved", () -> saved.getInt("12", 0) == enemy, 5_000);
        if (won) assertEquals("enemy level", Constants.mPlayersValueSingleBattleEnemyLevel, saved.getInt("7", 0));

        // A win is expected to lead on to AdActivity and a defeat back to GWActivity, and
        // continueFromTheEnd is told which one.
        Class<? extends android.app.Activity> next = won ? AdActivity.class : GWActivity.class;
        battles.continueFromTheEnd(battle, next);
    }
}
