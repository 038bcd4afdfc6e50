/*
 * Shared driver for the battle tests under Robolectric. All waiting goes through playUntil, which
 * advances the main looper 16 ms a frame and runs the shown screen while the game's own threads
 * run in real time. It stops when a condition holds, or fails the test at a real-time deadline. A
 * battle is reached as a user reaches it: each started screen is built from its intent and its
 * controller recorded, so close can end them newest first. The readers of game objects work on the
 * array the game threads keep changing, so their counts are snapshots of one moment.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the battle tests share: the real-time game loop driven with the main looper, and the screens' own paths. */
final class Battles {
    /**
     * Every controller made by launch and follow, oldest first; close walks it backwards so later
     * screens end before the ones that started them.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Lets the game's timers and threads run for ms of real time, with the main looper and display frames. */
    static void play(Activity shown, long ms) {
        long end = System.currentTimeMillis() + ms;
        // Waits on the clock alone. The deadline of ms + 1000 leaves a spare second, so the loop
        // ends by its condition and not by a failure.
        playUntil(shown, "nothing", () -> System.currentTimeMillis() > end, ms + 1000);
    }

    /**
     * Plays until what is awaited holds; fails after ms of real time. The looper's clock goes 16 ms a
     * frame and the game's timers and threads run in real time meanwhile. Frames come only from here:
     * the menu's steam animations restart each other for ever, and a Choreographer that ran frames by
     * itself would never let the main looper go idle (ShadowChoreographer.setPaused in MenuHost.newProcess).
     */
    static void playUntil(Activity shown, String what, BooleanSupplier awaited, long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition is checked before each frame, so one that already holds returns without
        // advancing anything.
        while (!awaited.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            // One frame: the looper's clock moves 16 ms and runs what falls due, then
            // MenuHost.runFor gives the shown screen 4 ms more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            MenuHost.runFor(shown, 4);
        }
    }

    /** A tap as a user does it: only a clickable button answers. */
    static void tap(Activity shown, int id) {
        MenuHost.click(shown, id);
    }

    /** A finger down, (optional moves) and up on the battle's touch view at screen points. */
    static void touch(View view, float[]... points) {
        // All events share the down time, and each later event comes 20 ms after the one before.
        // For example, three points give the down at 0, moves at 20 and 40, and the up at 60; a
        // single point is a tap with its up at 20.
        long down = SystemClock.uptimeMillis();
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        for (int i = 1; i < points.length; i++) {
            send(view, MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, points[i][0], points[i][1], 0));
        }
        // The finger lifts where it last was.
        float[] last = points[points.length - 1];
        send(view, MotionEvent.obtain(down, down + 20L * points.length, MotionEvent.ACTION_UP, last[0], last[1], 0));
    }

    /** Two fingers at (x, y) and (x + from, y) that spread to (x + to, y). */
    static void pinch(View view, float x, float y, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1, both fingers; every two-pointer event below needs both properties.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
        }
        send(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The second finger goes down as pointer index 1, packed into the action's upper bits by
        // ACTION_POINTER_INDEX_SHIFT.
        send(view, two(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, x, y, x + from));
        for (int i = 1; i <= 5; i++) {
            // Five moves spread the second finger evenly. With from 60 and to 140, it stands at x
            // + 76, 92, 108, 124 and 140.
            send(view, two(t, t + 10 + 20L * i, MotionEvent.ACTION_MOVE, ids, x, y, x + from + (to - from) * i / 5f));
        }
        // Pointer index 1 lifts at x + to, then the first finger lifts where it went down.
        send(view, two(t, t + 130, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, x, y, x + to));
        send(view, MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Builds a two-pointer event with pointer 0 at (x, y) and pointer 1 at (x2, y), both with
     * pressure and size 1. The trailing arguments are metaState and buttonState 0, precisions 1
     * and 1, and deviceId, edgeFlags, source and flags 0.
     */
    private static MotionEvent two(long down, long at, int action, MotionEvent.PointerProperties[] ids, float x, float y, float x2) {
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x : x2;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, at, action, 2, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void send(View view, MotionEvent e) {
        view.dispatchTouchEvent(e);
        // The event is recycled right after dispatch returns it to the pool, so a listener must
        // not hold on to it.
        e.recycle();
    }

    /** Whether the image view shows that drawable now (a tutorial hint, say). */
    static boolean shows(ImageView view, int drawable) {
        // A null drawable never matches.
        return view.getDrawable() != null && MenuTest.res(view.getDrawable()) == drawable;
    }

    /** The battle's game objects (units, turrets, shots) as the game threads keep them. */
    static GameObject[] objects(PlayingOnMapActivity battle) {
        // Returns the array the game threads write to, not a copy, so its entries can be null and
        // can change while a test reads them.
        return battle.mCreateTheGame.mPlayingOnAMap.mGameObjects;
    }

    /** Where each unit of the battle stands now. */
    static Map<GameObject, float[]> positions(PlayingOnMapActivity battle) {
        // Keys by reference, whatever GameObject's equals and hashCode do, so each object keeps
        // its own entry and is found again after it moves.
        Map<GameObject, float[]> at = new IdentityHashMap<>();
        for (GameObject o : objects(battle)) {
            // Shots are left out, so moved() counts only units.
            if (o != null && !o.mItIsShotPlayer && !o.mItIsShotAI) at.put(o, new float[] {o.mX0, o.mY0});
        }
        return at;
    }

    /** How many units of each side moved away from where they stood (player, AI). */
    static int[] moved(Map<GameObject, float[]> before) {
        int[] n = new int[2];
        for (Map.Entry<GameObject, float[]> e : before.entrySet()) {
            GameObject o = e.getKey();
            // A unit counts as moved once its x and y shifts add up to more than 1. For example,
            // (10, 10) to (10.6, 10.5) gives 1.1 and counts.
            if (Math.abs(o.mX0 - e.getValue()[0]) + Math.abs(o.mY0 - e.getValue()[1]) > 1f) n[o.mItIsPlayer ? 0 : 1]++;
        }
        return n;
    }

    /** Units on the field (player's, AI's): the game objects that are not shots. */
    static int[] units(PlayingOnMapActivity battle) {
        int[] n = new int[2];
        for (GameObject o : objects(battle)) {
            if (o != null && !o.mItIsShotPlayer && !o.mItIsShotAI) n[o.mItIsPlayer ? 0 : 1]++;
        }
        return n;
    }

    /** Shots in flight now (player's, AI's). */
    static int[] shots(PlayingOnMapActivity battle) {
        int[] n = new int[2];
        for (GameObject o : objects(battle)) {
            if (o != null && o.mItIsShotPlayer) n[0]++;
            if (o != null && o.mItIsShotAI) n[1]++;
        }
        return n;
    }

    /** Units that have lost wounds (player's, AI's). */
    static int[] wounded(PlayingOnMapActivity battle) {
        int[] n = new int[2];
        for (GameObject o : objects(battle)) {
            // A unit counts as wounded when mWounds has fallen below mWoundsSave.
            if (o != null && !o.mItIsShotPlayer && !o.mItIsShotAI && o.mWounds < o.mWoundsSave) n[o.mItIsPlayer ? 0 : 1]++;
        }
        return n;
    }

    /**
     * A new process whose launcher screen has loaded (first start unless a save was written). The
     * first-start task sizes the game by the menu's canvas 1 s after onCreate
     * (GWActivity.FirstStartTimerTask): a device has laid the menu out by then, a loaded host may
     * not have in a fresh JVM, and an unsized game (Constants.mSize 0) cannot place the units of
     * maps 4 and 10. Such a start is made again, as a user would start the app again.
     */
    GWActivity launch() throws Exception {
        // Tries at most three starts (attempts 0, 1 and 2). The third is kept even if unsized, so
        // the assertion below fails with its message instead of looping.
        for (int attempt = 0; ; attempt++) {
            MenuHost.newProcess();
            opened.add(MenuHost.launch());
            if (Constants.mSize > 0 || attempt == 2) break;
            // Ends the unsized start's screens and clears opened before the next newProcess.
            close();
        }
        assertTrue("the game sized by the laid-out menu", Constants.mSize > 0);
        MenuHost.soundsLoaded();
        // The last controller added belongs to the start that passed.
        return (GWActivity) opened.get(opened.size() - 1).get();
    }

    /**
     * A saved game (MenuHost.savedGame keys and values), the menu, a battle type's button, Next, the
     * squad selection's Auto army and Battle: the battle screen as a user reaches it.
     */
    PlayingOnMapActivity toBattle(int modeButton, Object... save) throws Exception {
        MenuHost.savedGame(save);
        GWActivity menu = launch();
        tap(menu, R.id.button3);
        // A clickable button4 marks the menu ready for the mode's button.
        playUntil(menu, "the menu", () -> menu.findViewById(R.id.button4).isClickable(), 5_000);
        tap(menu, modeButton);
        playUntil(menu, "the mission screen", () -> menu.findViewById(R.id.button61).isClickable(), 5_000);
        tap(menu, R.id.button61);
        SquadsSelectionActivity squads = follow(menu, SquadsSelectionActivity.class, 5_000);
        // At company level 2 its own tutorial holds Battle for about 12 s.
        playUntil(squads, "squad selection", () -> squads.findViewById(R.id.squadsBattleButton).isClickable(), 20_000);
        // Auto fills the army before Battle is pressed.
        tap(squads, R.id.squadsAutoButton);
        tap(squads, R.id.squadsBattleButton);
        PlayingOnMapActivity battle = follow(squads, PlayingOnMapActivity.class, 10_000);
        // Tests read the object counts in Constants only after mItIsMapLoading has turned false.
        playUntil(battle, "the map loaded", () -> !Constants.mItIsMapLoading, 15_000);
        return battle;
    }

    /** Plays until both armies have moved from where they stood and fired. */
    static void playUntilBothFight(PlayingOnMapActivity battle, long ms) {
        Map<GameObject, float[]> start = positions(battle);
        int[] fired = new int[2];
        // Shots are counted as the largest number seen at any frame, since a shot may leave the
        // field between two checks. Movement is measured against the positions at the start.
        playUntil(battle, "both armies moving and shooting", () -> {
            int[] s = shots(battle);
            fired[0] = Math.max(fired[0], s[0]);
            fired[1] = Math.max(fired[1], s[1]);
            int[] m = moved(start);
            return m[0] > 0 && m[1] > 0 && fired[0] > 0 && fired[1] > 0;
        }, ms);
    }

    /** Plays until the game threads land a hit or destroy one of the AI's units. */
    static void playUntilHits(PlayingOnMapActivity battle, long ms) {
        // A drop in the AI's object count below its count at the start is enough, even without a
        // counted hit.
        int aiAtStart = Constants.mNumberOfObjectsAI;
        playUntil(battle, "hits landing", () -> Constants.mHitPlayersCounter + Constants.mHitAICounter > 0
                || Constants.mNumberOfObjectsAI < aiAtStart, ms);
    }

    /** Waits for the end screen to fade in and takes its Continue to the screen that comes next. */
    <T extends Activity> T continueFromTheEnd(PlayingOnMapActivity battle, Class<T> next) {
        // Takes a null mPauseTimer as the end screen having faded in before its Continue
        // (button70) is tapped.
        playUntil(battle, "the end screen", () -> PlayingOnMapActivity.mPauseTimer == null, 10_000);
        tap(battle, R.id.button70);
        return follow(battle, next, 10_000);
    }

    /** The screen point where a game point shows (the inverse of GWDrawGame.GetCoordinateX/Y). */
    static float[] screen(PlayingOnMapActivity battle, float x, float y) {
        GWDrawGame draw = battle.mCreateTheGame.mDoItOnTouch.mGWDrawGame;
        // x grows right from mV1, and y is flipped from mV3 up to the screen's downward y. For
        // example, zoom 2, mV1 100, mV3 50 and height 800 put game (150, 80) at screen (100, 740).
        return new float[] {(x - GLRenderGame.mV1) * draw.mZoom, draw.mHeight - (y - GLRenderGame.mV3) * draw.mZoom};
    }

    /** A unit of the player that stands in view (not a turret, shot or the drone). */
    static int playersUnitInView(PlayingOnMapActivity battle) {
        GameObject[] all = objects(battle);
        View view = battle.findViewById(R.id.GWActivityTouchView);
        // Scans from index 1 up to mNumberOfFreeObjectsPlayer, passing over turret indicators and
        // the drone.
        for (int k = 1; k < PlayingOnAMap.mNumberOfFreeObjectsPlayer; k++) {
            GameObject o = all[k];
            if (o == null || !o.mItIsPlayer || o.mItIsTurretIndicator || o == Constants.mPlayersDroneObject) continue;
            float[] p = screen(battle, o.mX0, o.mY0);
            // Only a point 10 px inside every edge counts, so a tap there lands on the view; gives
            // -1 when none does.
            if (p[0] > 10 && p[1] > 10 && p[0] < view.getWidth() - 10 && p[1] < view.getHeight() - 10) return k;
        }
        return -1;
    }

    /** Follows the screen that from started (waiting for it) and opens it as the system would. */
    <T extends Activity> T follow(Activity from, Class<T> expected, long ms) {
        // A one-element array lets the lambda keep the intent it peeked.
        Intent[] next = new Intent[1];
        playUntil(from, expected.getSimpleName() + " started from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).peekNextStartedActivity()) != null, ms);
        // get, unlike peek, removes the intent, so a later follow from the same screen sees the
        // next start.
        next[0] = shadowOf(from).getNextStartedActivity();
        assertNotNull(next[0].getComponent());
        if (!next[0].getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName() + " instead of " + expected.getName());
        }
        // The started intent is passed to buildActivity, so the new screen gets the extras the old
        // one put in it.
        return open(Robolectric.buildActivity(expected, next[0]));
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        // The controller is recorded before setup, so close reaches it even if setup throws; setup
        // takes the screen through creation to resumed and visible.
        controller.setup();
        return controller.get();
    }

    /**
     * Ends every screen still open, as leaving the app would, so no game thread of one test runs into
     * the next. A battle whose end screen still shows is not paused: pausing it there ends the process
     * (PlayingOnMapActivity.onPause); its GL view and game are stopped as that onPause would
     * (GLSurfaceView.onPause, StopTheGame), so its render thread and timer run no more into the next test.
     */
    void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = opened.get(i);
            Activity a = c.get();
            // A battle that is neither in game nor finishing is taken as showing its end screen.
            // It is stopped directly and its controller is never paused.
            if (a instanceof PlayingOnMapActivity && !Constants.mItIsGame && !a.isFinishing()) {
                ((GLSurfaceView) a.findViewById(R.id.GWActivityDrawSurface)).onPause();
                ((PlayingOnMapActivity) a).mCreateTheGame.mPlayingOnAMap.StopTheGame();
                continue;
            }
            try {
                // Pause, stop and destroy, in the order leaving the app would run them; an
                // exception from a screen already destroyed is dropped.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        // Cleared so launch's retry and the next test begin with no controllers.
        opened.clear();
    }
}
