/*
 * Drives SplashActivity on Robolectric's main looper, which holds posted and delayed tasks until
 * the test runs them. The tests cover four paths: a dismissed ad leads to LoadSoActivity, a
 * dismissal while paused waits for resume, an empty ad id goes on at once, and back and home keys
 * are swallowed.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * getNextStartedActivity takes the intent off the queue and gives null when nothing started,
     * so this throws NullPointerException rather than failing an assert when no screen opened.
     */
    private static String nextScreen(SplashActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void dismissedAdOpensLoadingScreen() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // idle() runs only tasks due now; delayed ones, such as the stub splash ad's 3000 ms
        // dismissal, stay pending, so no screen has started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(LoadSoActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissalWhilePausedMovesOnAtResume() {
        // Pausing before the looper runs makes the dismissal arrive while paused; no screen may
        // start until resume().
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertEquals(LoadSoActivity.class.getName(), nextScreen(controller.get()));
    }

    @Test
    public void noAdOpensLoadingScreenAtOnce() {
        // kaip_ID is a static field shared by every test in the run, so it is restored in finally;
        // otherwise later tests would see the empty id.
        String id = UnityPlayerActivity.kaip_ID;
        UnityPlayerActivity.kaip_ID = "";
        try {
            SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(LoadSoActivity.class.getName(), nextScreen(activity));
        } finally {
            UnityPlayerActivity.kaip_ID = id;
        }
    }

    @Test
    public void backAndHomeAreConsumed() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // onKeyDown returning true means the key was consumed, and the splash must still not be
        // finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(activity.isFinishing());
    }
}
