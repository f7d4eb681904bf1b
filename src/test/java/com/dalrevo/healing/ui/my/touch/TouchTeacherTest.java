/*
 * Queues a getHeaderTeacher reply with a wx id and a wxName, starts TouchTeacherActivity, and
 * waits until the container's second child shows the wx value. It then checks the first child's
 * prefixed name text and that clicking super_text puts the wx id on the system clipboard.
 */
package com.dalrevo.healing.ui.my.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The head-teacher screen shows the teacher the server gives, and its button copies the WeChat id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class TouchTeacherTest {

    @Test
    public void showsTheTeacherAndCopiesTheWeChatId() throws Exception {
        ApiTestServer.start();
        ApiTestServer.reply("/api/v1/admin/favorableMember/getHeaderTeacher", "{\"code\":200,\"item\":{\"wx\":\"t_wx\",\"wxName\":\"李老师\"}}");
        TouchTeacherActivity activity = Robolectric.setupActivity(TouchTeacherActivity.class);

        // The reply is handled off the main thread, so the test waits on the second child; once
        // that child shows the id, the response has been handled and the first child is read
        // without waiting again.
        assertTrue(ApiTestServer.awaitMain(() -> "t_wx".equals(text(activity, 1))));
        assertEquals("我的班主任：李老师", text(activity, 0));
        activity.findViewById(R.id.super_text).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied text.
        assertEquals("t_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private static String text(TouchTeacherActivity activity, int index) {
        ViewGroup container = activity.findViewById(R.id.container);
        // String.valueOf turns a null text into the string null rather than throwing, so the
        // wait's equals check stays false until the text is set.
        return String.valueOf(((TextView) container.getChildAt(index)).getText());
    }
}
