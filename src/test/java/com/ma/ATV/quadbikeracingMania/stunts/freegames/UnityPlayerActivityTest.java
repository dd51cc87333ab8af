/*
 * Builds UnityPlayerActivity with setup() before each test and checks it through side effects. The
 * UnityPlayer stub logs each call under its tag, so the order of those messages shows what the
 * activity passed on to the game view. Other tests read toasts and dialogs for the login, the
 * banner placement, the Umeng start-up, the interstitial and reward-video flows, and the exit
 * prompt.
 */
package com.ma.ATV.quadbikeracingMania.stunts.freegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // Clearing after setup drops the calls made while the activity started, so list indices
        // count from the test's first call.
        ShadowLog.clear();
    }

    /**
     * Messages come back in the order they were logged, which lets tests assert on positions.
     */
    private static List<String> unityCalls() {
        return ShadowLog.getLogsForTag("UnityPlayer").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void forwardsLifecycleAndInputToUnity() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        controller.pause().resume();
        activity.onLowMemory();
        assertEquals(List.of("pause", "resume", "lowMemory"), unityCalls());
        // RUNNING_LOW forwards nothing, so the count stays at three; RUNNING_CRITICAL is then
        // forwarded as lowMemory.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(3, unityCalls().size());
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        assertEquals("lowMemory", unityCalls().get(3));
        // The (time, characters, device, flags) constructor builds an ACTION_MULTIPLE event, which
        // must still be injected into the player.
        activity.dispatchKeyEvent(new KeyEvent(0, "abc", 0, 0));
        assertTrue(unityCalls().get(4).startsWith("injectEvent KeyEvent { action=ACTION_MULTIPLE"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginToastsSuccess() {
        // The stub login answers through a posted task, so the toast appears only once the looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerSitsAtBottom() {
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(1, banner.getChildCount());
        ViewGroup container = (ViewGroup) banner.getParent();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
    }

    @Test
    public void umengIsInitialised() {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APP_KEY", UMUtils.getAppkey(activity));
        assertEquals("huawei", UMUtils.getChannel(activity));
    }

    @Test
    public void showBaiAdShowsInterstitialOnceLoaded() {
        activity.ShowBaiAD();
        activity.ShowBaiAD();
        // The content view still holds two children, the player and the banner's container, so
        // neither call added a view there.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // The interstitial loads through a posted callback, so no dialog exists until the looper
        // runs.
        assertTrue(ShadowDialog.getLatestDialog() == null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void completedVideoTellsTheGame() {
        activity.ShowVideoAD();
        // Ten seconds cover the stub video's 5000 ms playback, after which completion reaches the
        // game as Video_CallBack with message 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(unityCalls().contains("UnitySendMessage Canvas Video_CallBack 1"));
    }

    @Test
    public void videoShowWithoutVideoLoadsOne() {
        // With no video loaded, a load is started instead, and once it is ready a dialog shows.
        activity.videoShow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void keyPressAsksToExit() {
        // Neither a non-back key nor a back press with repeat count 1 may open the exit prompt.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
        assertNull(ShadowDialog.getLatestDialog());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back press still reaches the player as an injected event before the prompt opens.
        assertTrue(unityCalls().get(0).startsWith("injectEvent"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel keeps the activity running, while Exit on a second prompt finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
