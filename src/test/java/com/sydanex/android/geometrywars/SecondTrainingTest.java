/*
 * Plays the level-2 campaign tutorial through the Battles helpers. It reaches the battle screen
 * from a prepared save, then advances game time and taps the map so each hint appears in turn.
 * Throughout, it checks that Battle stays unclickable until the selected group has been given the
 * attack order. The drawable in imageView116 marks which tutorial step is current, and the
 * DoItOnTouch flags show what a tap selected.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.objects;
import static com.sydanex.android.geometrywars.Battles.play;
import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.playersUnitInView;
import static com.sydanex.android.geometrywars.Battles.screen;
import static com.sydanex.android.geometrywars.Battles.shows;
import static com.sydanex.android.geometrywars.Battles.tap;
import static com.sydanex.android.geometrywars.Battles.touch;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign tutorial at company level 2 (PlayingOnMapActivity.MyTimerTask, one step a second):
 * select a squad, then its group, give the group the attack order, and only then may the battle start.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondTrainingTest {
    /**
     * Shared helper whose close() runs after each test so the activities it started do not outlive
     * the test.
     */
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void hintsLeadFromSquadSelectionToTheBattle() throws Exception {
        // The menu button comes first, then key/value pairs for the saved game. Key "6" is the
        // level, here 2. Key "2" is the command-point total, as the squad tests show, here 9000.
        PlayingOnMapActivity battle = battles.toBattle(R.id.button4, "6", 2, "7", 2, "2", 9000, "23", 1, "22", 1);
        View start = battle.findViewById(R.id.button63);
        View field = battle.findViewById(R.id.GWActivityTouchView);
        ImageView hint = battle.findViewById(R.id.imageView116);
        DoItOnTouch touching = battle.mCreateTheGame.mDoItOnTouch;
        // The battle screen opens in its allocation phase, and this flag may turn false only once
        // Battle is tapped.
        assertTrue(Constants.mItIsUnitsAllocation);
        assertFalse("Battle locked at level 2", start.isClickable());

        // Step 3 asks for a squad and waits for it.
        playUntil(battle, "the squad-selection hint", () -> shows(hint, R.drawable.tutorial_sqads_selection_engish), 10_000);
        // Playing 1.5 s more, with a step checked once a second, shows that this hint does not
        // move on by itself.
        play(battle, 1_500);
        assertTrue("the hint waits", shows(hint, R.drawable.tutorial_sqads_selection_engish));

        // A tap on one of the player's units selects it, a second its squad: step 4 asks for all.
        int k = playersUnitInView(battle);
        // The index must be positive to address one of the player's objects.
        assertTrue("a unit of the player in view", k > 0);
        GameObject unit = objects(battle)[k];
        // screen() converts the unit's map position mX0, mY0 to touch coordinates on the field, so
        // the taps land on the unit.
        touch(field, screen(battle, unit.mX0, unit.mY0));
        touch(field, screen(battle, unit.mX0, unit.mY0));
        assertTrue("its squad selected", touching.mDownSquad);
        playUntil(battle, "the all-selection hint", () -> shows(hint, R.drawable.tutorial_all_selection_engish), 5_000);
        assertFalse(start.isClickable());

        // Tapping it again selects its group: step 5 asks for the group's attack, step 6 waits for it.
        touch(field, screen(battle, unit.mX0, unit.mY0));
        // A third tap at the same spot widens the selection from squad to group.
        assertTrue("its group selected", touching.mDownGroup);
        playUntil(battle, "the selection-attack hint", () -> shows(hint, R.drawable.tutorial_selection_attack_engish), 5_000);
        play(battle, 1_500);
        assertTrue("the hint waits", shows(hint, R.drawable.tutorial_selection_attack_engish));
        assertFalse("Battle still locked without the order", start.isClickable());

        // button7 gives the selected group the attack order; only after it may the tutorial reach
        // its start-battle step.
        tap(battle, R.id.button7);
        playUntil(battle, "the start-battle hint and Battle", () -> shows(hint, R.drawable.tutorial_start_battle_engish)
                && start.isClickable(), 5_000);
        // After this tap Battle is no longer clickable, so the battle can be started only once.
        tap(battle, R.id.button63);
        assertFalse("Battle ends the allocation", Constants.mItIsUnitsAllocation);
        assertFalse("and is used once", start.isClickable());
    }
}
