/*
 * Delivers JPush notification callbacks to the app under Robolectric and checks which activity
 * each tapped notification starts. openedFor hands an opened notification with the given extras to
 * JPush, drains the main looper so the receiver's work runs, and then collects every activity that
 * was started. only asserts that exactly one activity started and that it is the named screen. The
 * tests cover three JSON extras shapes, absent extras, and a plain-text notification that arrives
 * but is never tapped.
 */
package com.dalrevo.healing.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;
import com.dalrevo.healing.ui.webview.QuestionWebViewActivity;
import com.dalrevo.healing.ui.welcome.AdvHtmlActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A tapped JPush notification opens one screen, the one its extras name (PushMessageReceiver's route). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PushNotificationRouteTest {

    private List<Intent> openedFor(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverNotificationOpened(app, 3, "title", "content", extras);
        // Runs pending main-thread work so that any activity it starts is recorded before the
        // queue of started intents is read.
        ShadowLooper.idleMainLooper();
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so this loop empties the
        // queue and leaves nothing behind for the next openedFor call.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    private Intent only(String extras, Class<?> screen) {
        List<Intent> started = openedFor(extras);
        // The list's toString is the failure message, so an extra or missing start prints every
        // intent that was started.
        assertEquals(started.toString(), 1, started.size());
        assertEquals(screen.getName(), started.get(0).getComponent().getClassName());
        return started.get(0);
    }

    @Test
    public void eachTapOpensTheOneScreenItsExtrasName() {
        Intent ad = only("{\"activityId\":9}", AdvHtmlActivity.class);
        assertEquals("{\"activityId\":9}", ad.getStringExtra("cn.jpush.android.EXTRA"));
        assertEquals(3, ad.getIntExtra("inType", 0));
        assertEquals(6, only("{\"examId\":5}", QuestionWebViewActivity.class).getIntExtra("type", 0));
        // scheduleId 31 must arrive as the long extra classScheduleId and orderId 41 as the int
        // extra orderId; className is sent but not checked.
        Intent live = only("{\"scheduleId\":31,\"orderId\":41,\"className\":\"正念\"}", BlockingShareWVActivity.class);
        assertEquals(31, live.getLongExtra("classScheduleId", 0));
        assertEquals(41, live.getIntExtra("orderId", 0));
    }

    @Test
    public void aTapWithoutExtrasOpensNothing() {
        // Null extras must start no activity at all, not even a fallback screen.
        assertTrue(openedFor(null).isEmpty());
    }

    @Test
    public void aNotificationWithPlainTextExtrasArrivesAndOpensNothing() {
        // deliverNotification models arrival without a tap, so extras that are not JSON must
        // neither throw nor start an activity.
        JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(), "title", "content", "活动通知");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
