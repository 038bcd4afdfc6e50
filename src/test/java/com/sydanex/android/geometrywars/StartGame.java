/*
 * Launches the activity the manifest names as launcher and runs it for 375 frames of 16 ms, about
 * 6 s of app time. Each frame it draws the window into one bitmap. At the end it saves the last
 * frame as target/start.png and prints which activity is shown. Native graphics mode and a fixed
 * 360×640 dp hdpi screen give real pixels at a known size, 540×960 px. Each frame pairs a real
 * sleep with the same looper advance, so work off the main thread that waits on real time keeps
 * pace.
 */
package com.sydanex.android.geometrywars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command (not one of the tests): launches the manifest's launcher activity under
 * Robolectric, lets the app's own timers and looper run, writes target/start.png and prints the activity shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-hdpi")
public class StartGame {
    @Test
    public void start() throws Exception {
        // The device decodes the game's sounds; Robolectric's MediaPlayer needs to be told their length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Display frames come from the loop below, 16 ms apart, as a screen's do.
        ShadowChoreographer.setPaused(true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is looked up through the package manager instead of being named here.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View window = activity.getWindow().getDecorView();
        Bitmap shot = null;
        // 375 × 16 ms = 6000 ms of app time.
        for (int i = 0; i < 375; i++) {
            // The device's SoundPool reports each loaded sound; Robolectric's leaves that to its caller.
            if (i == 100 && Constants.mMusic != null) {
                shadowOf(Constants.mMusic.mSoundPool).notifyResourceLoaded(R.raw.button_on, true);
            }
            // The real sleep gives threads outside the main looper wall-clock time before the
            // looper clock moves by the same 16 ms.
            Thread.sleep(16);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // A display frame: the window is drawn, as the screen would.
            if (shot == null && window.getWidth() > 0) {
                // The bitmap is created once, at the first frame whose window has a width; on this
                // screen that is 540×960 px.
                shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // Every frame redraws into the same bitmap, so the saved file holds the last frame.
            if (shot != null) window.draw(new Canvas(shot));
        }
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Activity shown: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "; screenshot: " + png.getAbsolutePath());
    }
}
