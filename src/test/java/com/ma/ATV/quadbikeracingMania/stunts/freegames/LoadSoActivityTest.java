/*
 * Checks that LoadSoActivity, once created, waits exactly five seconds on the main looper before
 * it starts UnityPlayerActivity and finishes itself.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadSoActivityTest {

    @Test
    public void opensGameAfterFiveSeconds() {
        LoadSoActivity activity = Robolectric.buildActivity(LoadSoActivity.class).create().get();
        // One millisecond short of 5000 ms, nothing may have started yet; the next millisecond
        // crosses the delay, which pins it to exactly five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Leaving also finishes the loading screen, so it does not stay under the game screen.
        assertTrue(activity.isFinishing());
    }
}
