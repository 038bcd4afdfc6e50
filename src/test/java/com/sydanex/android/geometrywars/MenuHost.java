/*
 * Helpers that stand in for the device around the menu activity in the tests. newProcess runs
 * first in every test: it resets statics and shadows and starts the step clock. savedGame then
 * writes a save, and launch or openMenu build the activity. Every wait goes through waitUntil,
 * which alternates step, advancing the looper by the real time elapsed, with frame, drawing the
 * menu canvas into a bitmap at most every 16 ms; click, touch and runFor all end in it. The three
 * static timing fields are shared across tests, and newProcess resets sLastStep so the first step
 * does not idle for the time since the epoch.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the menu tests need from the device around the game (not a test itself):
 * a new process (the static state of Constants and GWActivity as their class initialisers leave
 * it), media the player can open, the SoundPool's load-complete reports, time, display frames, and
 * a user's touches. Robolectric does none of these by itself: it opens no media, never reports a
 * SoundPool load, draws no frame (MainCanvas counts its frames in onDraw), and its clock stands
 * still unless moved, while the game's java.util.Timer threads run in real time. Here the clock
 * follows real time, and the Choreographer's frames (the endless steam animation) run only as it
 * moves; otherwise they would advance the clock on their own and idling the looper never ends.
 */
final class MenuHost {
    /**
     * Reused between frames and recreated only when the canvas size changes.
     */
    private static Bitmap sFrame;
    /**
     * Time of the last drawn frame, used to keep frames at least 16 ms apart.
     */
    private static long sLastFrame;
    /**
     * Time of the last step; step idles the looper for the gap since this value.
     */
    private static long sLastStep;

    private MenuHost() {
    }

    /** A new process: statics as initialised, no stand-in purchases, media that opens. */
    static void newProcess() throws Exception {
        freshStatics(Constants.class);
        freshStatics(GWActivity.class);
        BillingClient.resetForTest();
        // Every data source is reported as 60 000 ms long with no preparation delay, so the
        // MediaPlayer can open any track.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // With the Choreographer paused, frames run only when step moves the looper's clock, so
        // idling ends.
        ShadowChoreographer.setPaused(true);
        sLastStep = System.currentTimeMillis();
    }

    /** A save of an earlier game: key "0" present, no first game (key 29), plus the given keys. */
    static SharedPreferences savedGame(Object... keysAndValues) {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE).edit();
        // Written before the given pairs, so a pair with the same key overrides it; values must be
        // Boolean or Integer.
        editor.putInt("0", 1).putBoolean("29", false);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else editor.putInt(key, (Integer) value);
        }
        // commit writes synchronously, so the activity launched next reads the save.
        editor.commit();
        return settings();
    }

    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    /** Opens the launcher and waits for its first-start task (Music, sprites) to finish. */
    static ActivityController<GWActivity> launch() {
        ActivityController<GWActivity> controller = Robolectric.buildActivity(GWActivity.class).setup();
        int[] hiro = Constants.mHiroTopImagesId;
        // The last entry of mHiroTopImagesId turning non-zero marks the first-start task as done.
        waitUntil(controller.get(), "the first-start task", () -> hiro[hiro.length - 1] != 0, 4000);
        return controller;
    }

    /** The SoundPool reports every sample Music asked for as loaded, as a device does. */
    static void soundsLoaded() throws IllegalAccessException {
        // Every raw resource id is reported to the SoundPool; ids it never loaded throw and are
        // skipped.
        for (Field f : R.raw.class.getFields()) {
            try {
                shadowOf(Constants.mMusic.mSoundPool).notifyResourceLoaded(f.getInt(null), true);
            } catch (IllegalArgumentException notInThePool) {
                // a music track, played by the MediaPlayer
            }
        }
    }

    /** Launch, sounds loaded, Start pressed, and the menu faded in far enough to take clicks. */
    static ActivityController<GWActivity> openMenu() throws IllegalAccessException {
        ActivityController<GWActivity> controller = launch();
        soundsLoaded();
        pressStart(controller.get());
        // button4 taking clicks marks the menu as faded in far enough.
        waitUntil(controller.get(), "the menu", () -> controller.get().findViewById(R.id.button4).isClickable(), 4000);
        return controller;
    }

    /** Start is pressed once the user sees it: it pulses up, drawn, after the sounds have loaded. */
    static void pressStart(Activity activity) {
        View start = activity.findViewById(R.id.button3);
        waitUntil(activity, "Start to show", () -> start.getAlpha() > 0.5f, 8000);
        click(activity, R.id.button3);
    }

    /** Runs the main looper, the game's timers (real time) and display frames until the condition holds. */
    static void waitUntil(Activity activity, String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Stepping before the check lets the condition see what ran; the deadline is tested
            // after it, so a condition that holds at the deadline still passes.
            step();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            frame(activity);
            try {
                // The short sleep lets the real-time Timer threads run between steps.
                Thread.sleep(4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The main looper runs what is due, the clock moved on by the real time passed since the last step. */
    static void step() {
        long now = System.currentTimeMillis();
        // If 20 ms passed since the last step, the looper idles for 20 ms; Math.max keeps a
        // backward clock from giving a negative duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - sLastStep)));
        sLastStep = now;
    }

    /** Lets the timers and frames run for a while. */
    static void runFor(Activity activity, long ms) {
        long end = System.currentTimeMillis() + ms;
        // The extra second of timeout makes the wait end on its own condition, never by failing.
        waitUntil(activity, "nothing", () -> System.currentTimeMillis() > end, ms + 1000);
    }

    /** One display frame at most every 16 ms: the screen draws the menu's canvas (the other views draw nothing the game reads). */
    private static void frame(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - sLastFrame < 16) return;
        sLastFrame = now;
        View canvas = activity.findViewById(R.id.mycanvas);
        // The menu canvas is mycanvas, or mycanvastwo when the first is absent.
        if (canvas == null) canvas = activity.findViewById(R.id.mycanvastwo);
        // Before layout the canvas has no size, and no frame is drawn.
        if (canvas == null || canvas.getWidth() == 0 || canvas.getHeight() == 0) return;
        if (sFrame == null || sFrame.getWidth() != canvas.getWidth() || sFrame.getHeight() != canvas.getHeight()) {
            sFrame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // Drawing the view runs its onDraw, where MainCanvas counts frames.
        canvas.draw(new Canvas(sFrame));
    }

    /**
     * A tap on a view that takes clicks: it must be clickable, as for a finger. Then a few frames
     * pass (a layout change holds the looper's other messages until the next frame).
     */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // The failure names the view's resource entry, so a test shows which control was not
        // ready.
        if (!view.isClickable()) fail(activity.getResources().getResourceEntryName(id) + " does not take clicks yet");
        view.performClick();
        runFor(activity, 50);
    }

    /** A finger down and up on a view with a touch listener. */
    static void touch(Activity activity, int id) {
        View view = activity.findViewById(id);
        long t = SystemClock.uptimeMillis();
        // Down and up at (1, 1), 50 ms apart, go straight to the view's touch listener.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        runFor(activity, 50);
    }

    /** Closes the activity the way the system does, which stops its timers. */
    static void close(ActivityController<GWActivity> controller) {
        // Pause, stop, destroy follow the system's lifecycle order; null means the test never
        // opened an activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Sets every static, non-final field of the class to what its class initialiser gives. */
    private static void freshStatics(Class<?> type) throws Exception {
        byte[] code;
        // Reads the class's bytecode from its own class loader.
        try (InputStream in = type.getClassLoader().getResourceAsStream(type.getName().replace('.', '/') + ".class")) {
            code = in.readAllBytes();
        }
        // A child loader defines only this class again from those bytes and delegates every other
        // name to the parent, so the copy's initialiser sees the same other classes.
        ClassLoader loader = new ClassLoader(type.getClassLoader()) {
            private Class<?> mCopy;

            @Override
            protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.equals(type.getName())) return super.loadClass(name, resolve);
                // Cached, since defining the same name twice in one loader throws a LinkageError.
                if (mCopy == null) mCopy = defineClass(name, code, 0, code.length);
                return mCopy;
            }
        };
        // Passing true initialises the copy, which runs its static initialiser.
        Class<?> fresh = Class.forName(type.getName(), true, loader);
        for (Field field : type.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Static finals cannot be set by reflection, so only static non-final fields are
            // copied.
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) continue;
            Field initial = fresh.getDeclaredField(field.getName());
            field.setAccessible(true);
            initial.setAccessible(true);
            // The copy's initialiser created the values, so arrays and objects are new ones, and
            // no state is carried over from an earlier test.
            field.set(null, initial.get(null));
        }
    }
}
