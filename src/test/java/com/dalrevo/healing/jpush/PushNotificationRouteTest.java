package com.dalrevo.healing.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalrevo.healing.app.AppApplication;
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

/** A tapped JPush notification opens the screen its extras name (PushMessageReceiver) and the ad page (MyReceiver). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PushNotificationRouteTest {

    private List<Intent> openedFor(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverNotificationOpened(app, 3, "title", "content", extras);
        ShadowLooper.idleMainLooper();
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        return started;
    }

    private Intent find(List<Intent> started, Class<?> screen) {
        for (Intent intent : started) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not opened: " + started);
    }

    @Test
    public void examNotificationOpensTheQuestionPage() {
        List<Intent> started = openedFor("{\"examId\":5}");
        assertEquals(6, find(started, QuestionWebViewActivity.class).getIntExtra("type", 0));
        find(started, AdvHtmlActivity.class);
    }

    @Test
    public void activityNotificationOpensTheAdPage() {
        Intent intent = find(openedFor("{\"activityId\":9}"), AdvHtmlActivity.class);
        assertEquals("{\"activityId\":9}", intent.getStringExtra("cn.jpush.android.EXTRA"));
    }
}
