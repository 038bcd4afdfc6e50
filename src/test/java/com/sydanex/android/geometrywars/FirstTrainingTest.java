/*
 * Walks the first campaign mission through its hint chain by doing what each hint asks with
 * simulated gestures and taps. The hint ImageView's drawable tells which step the script has
 * reached. Battles.toBattle opens the battle from the menu's button4 with a save given as
 * key/value pairs. Short plain play periods between steps show that a hint advances only on the
 * player's action, not with time. The Battle button is checked locked until the last hint and
 * again after its single press.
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
 * The campaign's first mission (company level 1): its tutorial hints come one after another as the
 * player does what each asks (zoom, select a unit, clear the selection, general attack), and Battle
 * is locked until the last of them.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstTrainingTest {
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    @Test
    public void hintsFollowThePlayerAndBattleUnlocksAfterGeneralAttack() throws Exception {
        // The key/value pairs after the button id are written as the save before the battle opens.
        PlayingOnMapActivity battle = battles.toBattle(R.id.button4, "6", 1, "7", 1, "2", 9000, "23", 1, "22", 1);
        View battleButton = battle.findViewById(R.id.button63);
        assertFalse("Battle locked at the start", battleButton.isClickable());
        ImageView hint = battle.findViewById(R.id.imageView116);
        View field = battle.findViewById(R.id.GWActivityTouchView);

        playUntil(battle, "the zoom hint", () -> shows(hint, R.drawable.tutorial_zoom_engish), 10_000);
        // Four seconds of play without a zoom must leave the zoom hint in place.
        play(battle, 4_000);
        assertTrue("the zoom hint waits for a zoom", shows(hint, R.drawable.tutorial_zoom_engish));
        Battles.pinch(field, 150, 300, 60, 140);
        playUntil(battle, "the unit selection hint", () -> shows(hint, R.drawable.tutorial_drone_selection_engish), 5_000);

        // The assertion treats a result of 0 or less as no player unit on screen.
        int k = playersUnitInView(battle);
        assertTrue("a unit of the player in view", k > 0);
        GameObject unit = objects(battle)[k];
        // The unit's board coordinates are converted to a screen point, and a touch there selects
        // it.
        touch(field, screen(battle, unit.mX0, unit.mY0));
        playUntil(battle, "the movement hint", () -> shows(hint, R.drawable.tutorial_drone_muvement_engish), 5_000);
        // The movement and selection-delete hints follow on their own, with no further input.
        playUntil(battle, "the selection delete hint", () -> shows(hint, R.drawable.tutorial_drone_selection_delete_engish), 10_000);

        // button clears the selection, which moves the script to the general attack hint.
        tap(battle, R.id.button);
        playUntil(battle, "the general attack hint", () -> shows(hint, R.drawable.tutorial_all_attack_engish), 5_000);
        play(battle, 3_000);
        assertTrue("the general attack hint waits for it", shows(hint, R.drawable.tutorial_all_attack_engish));
        assertFalse("Battle still locked before general attack", battleButton.isClickable());

        // button5 turns on the player's general attack, read back from
        // DistanceThread.mAttackIndexPlayer.
        tap(battle, R.id.button5);
        assertTrue("general attack on", DistanceThread.mAttackIndexPlayer);
        playUntil(battle, "the start battle hint", () -> shows(hint, R.drawable.tutorial_start_battle_engish), 5_000);
        assertTrue("Battle unlocked with the last hint", battleButton.isClickable());

        tap(battle, R.id.button63);
        assertFalse("Battle ends the allocation", Constants.mItIsUnitsAllocation);
        // After one press Battle no longer takes clicks.
        assertFalse("Battle takes one press", battleButton.isClickable());
    }
}
