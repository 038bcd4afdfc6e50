/*
 * Plays one quick battle end to end through the Battles helper. toBattle walks the menu and squad
 * selection from a save; the test then works the camera, unit selection and the order buttons with
 * real touch events. It lets the game threads fight, pauses, checks that nothing moves, continues,
 * and finishes back to the menu. State is read from Constants, DistanceThread and GLRenderGame
 * statics and from the battle's DoItOnTouch, which the game threads and the touch handler update
 * as the test runs.
 */
package com.sydanex.android.geometrywars;

import static com.sydanex.android.geometrywars.Battles.moved;
import static com.sydanex.android.geometrywars.Battles.objects;
import static com.sydanex.android.geometrywars.Battles.play;
import static com.sydanex.android.geometrywars.Battles.playUntil;
import static com.sydanex.android.geometrywars.Battles.playersUnitInView;
import static com.sydanex.android.geometrywars.Battles.positions;
import static com.sydanex.android.geometrywars.Battles.screen;
import static com.sydanex.android.geometrywars.Battles.tap;
import static com.sydanex.android.geometrywars.Battles.touch;
import static com.sydanex.android.geometrywars.Battles.wounded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A quick battle reached through the menu and squad selection, the player's
 * commands, the game threads' fight, pause and continue, and Finish back to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    private final Battles battles = new Battles();

    @After
    public void close() {
        battles.close();
    }

    /** A quick battle on map 1, mode 0 against Ellari at enemy level 8. */
    private PlayingOnMapActivity quickBattle() throws Exception {
        // Map 1, AI side 1 and mode 0 come from keys "8", "9" and "10", as the test below asserts;
        // key "2" supplies the command points.
        return battles.toBattle(R.id.button55, "6", 5, "7", 8, "8", 1, "9", 1, "10", 0, "0", 11, "25", 0,
                "23", 1, "2", 20000);
    }

    /** The armies fight in the game threads: both move, shoot and take wounds. */
    private static void fight(PlayingOnMapActivity battle) {
        // Waits first until both sides have moved and fired. It then allows up to 30 s more for
        // any unit to lose wounds or for either hit counter to count, whichever comes first.
        Battles.playUntilBothFight(battle, 30_000);
        playUntil(battle, "units losing wounds", () -> wounded(battle)[0] + wounded(battle)[1] > 0
                || Constants.mHitPlayersCounter + Constants.mHitAICounter > 0, 30_000);
    }

    @Test
    public void quickBattleTakesTheCommandsAndPauses() throws Exception {
        PlayingOnMapActivity battle = quickBattle();
        assertEquals(1, Constants.mMap);
        assertEquals(0, Constants.mMode);
        assertEquals(1, Constants.mSideAI);
        assertTrue("player's squads placed", Constants.mNumberOfObjectsPlayer > 0);
        assertTrue("AI's army placed", Constants.mNumberOfObjectsAI > 0);
        View field = battle.findViewById(R.id.GWActivityTouchView);
        DoItOnTouch touching = battle.mCreateTheGame.mDoItOnTouch;

        // Camera: a drag pans the view, a pinch zooms it.
        float left = GLRenderGame.mV1;
        touch(field, new float[] {200, 300}, new float[] {150, 300}, new float[] {100, 300});
        assertNotEquals("dragging pans", left, GLRenderGame.mV1, 0.01f);
        float zoom = touching.mZoom;
        // Two fingers 60 px apart around (150, 300) spread to 140 px apart.
        Battles.pinch(field, 150, 300, 60, 140);
        assertNotEquals("pinching zooms", zoom, touching.mZoom, 0.0001f);

        tap(battle, R.id.button63);
        assertFalse("Battle ends the allocation", Constants.mItIsUnitsAllocation);

        // Selection: a tap on one's unit selects it, tapping it again widens it to its squad.
        int k = playersUnitInView(battle);
        // playersUnitInView gives -1 when no unit qualifies, so this fails before any tap is sent.
        assertTrue("a unit of the player in view", k > 0);
        GameObject unit = objects(battle)[k];
        // The tap goes to the screen point of the unit's game position, so it lands on the unit
        // whatever the pan and zoom above left.
        touch(field, screen(battle, unit.mX0, unit.mY0));
        assertTrue("unit selected", touching.mDown);
        assertEquals(k, touching.mNumberOfDownSave);
        touch(field, screen(battle, unit.mX0, unit.mY0));
        assertTrue("its squad selected", touching.mDownSquad || touching.mDownGroup);
        tap(battle, R.id.button);
        assertFalse("selection cleared", touching.mDown || touching.mDownSquad || touching.mDownGroup);

        // Orders by button.
        boolean attack = DistanceThread.mAttackIndexPlayer;
        // Each order button is tapped once; only orders with a visible static effect are checked.
        tap(battle, R.id.button5);
        assertNotEquals("general attack toggles", attack, DistanceThread.mAttackIndexPlayer);
        tap(battle, R.id.button6);
        tap(battle, R.id.button75);
        tap(battle, R.id.button71);
        tap(battle, R.id.button67);
        assertTrue("drone control on", Constants.mPlayersDroneControl);
        // The follow camera answers only while the drone is under control.
        boolean follow = Constants.mFollowPlayersDrone;
        tap(battle, R.id.button68);
        assertNotEquals("follow camera toggles", follow, Constants.mFollowPlayersDrone);
        tap(battle, R.id.button67);
        assertFalse("drone control off", Constants.mPlayersDroneControl);
        assertFalse("and the follow camera with it", Constants.mFollowPlayersDrone);

        fight(battle);

        // Pause stops the game threads; Continue starts them again.
        tap(battle, R.id.button83);
        // A null PlayingOnMapActivity.mPauseTimer is the sign the pause screen is up.
        playUntil(battle, "the pause screen", () -> PlayingOnMapActivity.mPauseTimer == null, 5_000);
        // Positions are taken once the pause holds. After one second of play, no unit may have
        // moved more than moved()'s threshold of 1.
        Map<GameObject, float[]> paused = positions(battle);
        play(battle, 1_000);
        assertEquals("nothing moves in pause", 0, moved(paused)[0] + moved(paused)[1]);
        tap(battle, R.id.button70);
        // Continue (button70) has up to 10 s to make any unit of either side move again.
        playUntil(battle, "the game going on", () -> moved(paused)[0] + moved(paused)[1] > 0, 10_000);

        // Finish from the pause screen: points for the hits so far (key 2), back to the menu.
        playUntil(battle, "the continue fade", () -> PlayingOnMapActivity.mPauseTimer == null, 5_000);
        // Pauses once more, so Finish (button69) is on screen.
        tap(battle, R.id.button83);
        playUntil(battle, "the pause screen", () -> PlayingOnMapActivity.mPauseTimer == null, 5_000);
        tap(battle, R.id.button69);
        battles.follow(battle, GWActivity.class, 10_000);
        // The default of -1 makes a missing write under key "2" fail instead of passing by chance.
        assertEquals(Constants.mPlayersValueCommandPoints, MenuHost.settings().getInt("2", -1));
        assertTrue("the menu shows an interstitial", Constants.mBattleDefeatForAd);
    }
}
