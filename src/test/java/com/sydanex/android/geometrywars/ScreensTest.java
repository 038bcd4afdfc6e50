/*
 * Robolectric tests for four screens that sit outside the main menu flow: the error screen,
 * fraction selection, group selection, and the daily job and notification. The error screen must
 * stop music that is already playing. Fraction selection is driven by scrolling its pages and
 * pressing Next. Group selection is opened by an explicit intent. The daily job's service posts
 * notification 101 only on its second run. Every test first resets static state with
 * MenuHost.newProcess(), then sets the Constants fields it needs before building an activity, and
 * checks those same static fields afterwards.
 */
package com.sydanex.android.geometrywars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screens off the main path: error, fraction and group selection, and the daily notification. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The Robolectric application context, used to build intents and to fetch the package manager
     * and system services.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        // The reset runs before every test, because these tests write static Constants fields that
        // would otherwise carry into the next test.
        MenuHost.newProcess();
    }

    @Test
    public void errorScreenShowsItsTextAndStopsTheMusic() {
        // These values are fixed before the screen is created, so whatever it reads from Constants
        // is settled for the text check below.
        Constants.mLanguage = 1;
        Constants.mSide = 1;
        Constants.mMusic = new Music(mApp);
        // Music must really be playing first; otherwise the IsPlaying() false check after the
        // screen opens would pass without the screen doing anything.
        Constants.mMusic.PlayNewMainMusic(mApp);
        assertTrue(Constants.mMusic.IsPlaying());

        // setup() runs create, start, resume and makes the activity visible, so the text and the
        // music stop are in place before the checks.
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class).setup().get();

        String text = ((TextView) activity.findViewById(R.id.textView31)).getText().toString();
        assertTrue(text.startsWith("The game has stopped working"));
        assertFalse(Constants.mMusic.IsPlaying());
        // Exit (button74) finishes and calls System.exit(0); it is not pressed here.
        assertTrue(activity.findViewById(R.id.button74).hasOnClickListeners());
    }

    @Test
    public void fractionSelectionShowsTheScrolledChoiceAndNextStartsSquadSelection() throws Exception {
        Intent intent = new Intent(mApp, FractionSelectionActivity.class);
        // Resolving the explicit intent confirms that the manifest declares the activity.
        assertNotNull(mApp.getPackageManager().resolveActivity(intent, 0));
        ActivityController<FractionSelectionActivity> controller = Robolectric.buildActivity(FractionSelectionActivity.class, intent).setup();
        FractionSelectionActivity activity = controller.get();
        // Runs 100 ms of queued main-looper work so the screen's startup posts are done before the
        // pages are scrolled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        HorizontalScrollView pages = activity.findViewById(R.id.mHorizontalScrollView20);
        float density = mApp.getResources().getDisplayMetrics().density;
        // The offset is 400 dp in pixels, for example 600 px at density 1.5, and the test expects
        // it to land on the second page.
        pages.scrollTo((int) (400 * density), 0);
        TextView choice = activity.findViewById(R.id.fractionChoiceTextView);
        // The choice text changes only after the scroll is handled, so the test polls for up to
        // 2000 ms instead of asserting at once.
        MenuHost.waitUntil(activity, "the second page chosen", () -> choice.getText().toString().equals(" 1 "), 2000);

        // button9 is Next. Pressing it is expected to store the chosen index in
        // Constants.mFraction, start squad selection and finish this screen.
        activity.findViewById(R.id.button9).performClick();

        assertEquals(1, Constants.mFraction);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquadsSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.pause();
    }

    @Test
    public void groupSelectionOpensFromAnExplicitIntentAndShowsItsLayout() {
        Intent intent = new Intent(mApp, GroupSelectionActivity.class);
        assertNotNull(mApp.getPackageManager().resolveActivity(intent, 0));

        GroupSelectionActivity activity = Robolectric.buildActivity(GroupSelectionActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // This compares the class of the only content child with the root class of a freshly
        // inflated activity_group_selection. That shows the layout was set as the content view
        // without relying on view ids.
        assertEquals(View.inflate(mApp, R.layout.activity_group_selection, null).getClass(), content.getChildAt(0).getClass());
    }

    @Test
    public void menuSchedulesTheDailyJobWhoseSecondRunPostsTheNotification() {
        // GWActivity recreated in the same process (keys and preferences already set up).
        for (int i = 0; i < 35; i++) Constants.APP_SETTINGS_KEYS[i] = "" + i;
        // Preferences are opened under the app's settings name, and the first-start flag is
        // cleared, so create() behaves like a later launch.
        Constants.mSettings = mApp.getSharedPreferences(Constants.APP_SETTINGS_NAME, Context.MODE_PRIVATE);
        Constants.mItIsFirstBegining = false;
        // Only create() is run, which the test expects is enough for the menu to register the
        // periodic job.
        Robolectric.buildActivity(GWActivity.class).create();

        JobScheduler scheduler = (JobScheduler) mApp.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, scheduler.getAllPendingJobs().size());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(JobSchedulerService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
        assertEquals(24 * 60 * 60 * 1000L, job.getIntervalMillis());

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        // Not created through the controller: its idling would run the menu's endless steam animation.
        JobSchedulerService service = Robolectric.buildService(JobSchedulerService.class).get();
        // The run right after the menu opened is skipped.
        assertFalse(service.onStartJob(null));
        // 101 is the id the notification is posted under, and nothing is posted on the skipped
        // run.
        assertNull(shadowOf(manager).getNotification(101));

        // The second call, with the same null parameters, is the one expected to post the
        // notification.
        service.onStartJob(null);
        Notification notification = shadowOf(manager).getNotification(101);
        assertNotNull(notification);
        // The notification's pending intent holds an intent that opens the menu activity,
        // GWActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(GWActivity.class.getName(), opens.getComponent().getClassName());
    }
}
