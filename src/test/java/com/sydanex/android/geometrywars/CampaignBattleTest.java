/*
 * Plays a campaign mission at the tutorial level the save gives, through Battles.toBattle. The
 * test answers the level's first hint and lets the fight reach a hit. It then brings the mission
 * clock to its end, checks the end screen and the saved progress, and follows Continue to
 * AdActivity. The helper's close ends every screen afterwards.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.shows;
import static com.sydanex.android.geometrywars.Battles.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A campaign mission from the menu through squad selection, its tutorial (level 4), the
 * fight, and its end: a loss at a tutorial level counts as a win, which writes the progress and
 * leads a player without premium to AdActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignBattleTest {
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void tutorialMissionEndsInVictoryAndWritesTheProgress() throws Exception {
        // Key "6" 4 is the tutorial level the class comment names, and key "2" starts the command
        // points at 9000, the base of the check below.
        PlayingOnMapActivity battle = battles.toBattle(R.id.button4, "6", 4, "7", 4, "2", 9000, "23", 1, "22", 1);
        assertTrue("player's squads placed", Constants.mNumberOfObjectsPlayer > 0);
        assertTrue("AI's army placed", Constants.mNumberOfObjectsAI > 0);

        // Level 4's first hint asks for "find units around" and waits for it (step 9).
        ImageView hint = battle.findViewById(R.id.imageView116);
        playUntil(battle, "the first hint", () -> shows(hint, R.drawable.tutorial_find_units_around_engish), 10_000);
        // button2 answers the hint by setting mGetUnitsAroundIndex.
        tap(battle, R.id.button2);
        assertTrue(battle.mCreateTheGame.mDoItOnTouch.mGetUnitsAroundIndex);

        tap(battle, R.id.button63);
        assertFalse("Battle ends the allocation", Constants.mItIsUnitsAllocation);
        Battles.playUntilHits(battle, 40_000);

        // The mission clock runs out with the AI's army still standing: a loss, which level 4 counts as a win.
        Constants.mTimerCounter = 1;
        playUntil(battle, "the end of the battle", () -> !Constants.mItIsGame, 10_000);
        assertEquals("Victory!", ((TextView) battle.findViewById(R.id.textView50)).getText().toString());
        SharedPreferences saved = MenuHost.settings();
        // The progress is written after the end screen appears, so the test waits up to 5 s for
        // key "6" to reach 10.
        playUntil(battle, "the progress saved", () -> saved.getInt("6", 0) == 10, 5_000);
        assertEquals("enemy level of quick battles", 6, saved.getInt("7", 0));
        // The hits are scaled and truncated by the int cast. For example, 40 hits at a multiplier
        // of 2.5 give 9000 + 100 + 200 = 9300.
        assertEquals("command points: the hits plus 200 for the win",
                9000 + (int) (Constants.mHitPlayersCounter * Constants.mPlusStrengthMultiplier) + 200, saved.getInt("2", 0));

        battles.continueFromTheEnd(battle, AdActivity.class);
    }
}
