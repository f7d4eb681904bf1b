/*
 * Drives CourseFragment inside a bare FragmentActivity against a canned myCoursesSuper reply and
 * checks what the user sees. Today's lessons collapse to two and expand to show the rest, and the
 * attendance rate opens a popup that back closes. openTab builds the reply. The tests then search
 * the decor view with find, which skips hidden views, and tap through clickable, which climbs to
 * the view that owns the click listener.
 */
package com.dalrevo.healing.ui.tab_bar.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.widget.AttendanceRatePopupView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CourseTabTodayAndAttendanceTest {

    /** The course tab with that many lessons today and a course that shows its attendance rate. */
    private FragmentActivity openTab(int lessons) throws Exception {
        ApiTestServer.start();
        // The token is stored before the fragment starts, so the tab's request carries one.
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        StringBuilder today = new StringBuilder();
        // Builds the todayCastList entries with a comma before every entry but the first.
        // openTab(3) yields three objects named 第1课 to 第3课, and openTab(0) yields an empty array.
        for (int i = 1; i <= lessons; i++) {
            today.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"lessonName\":\"第").append(i)
                    .append("课\",\"courseName\":\"正念\",\"liveNow\":\"false\"}");
        }
        // The single course's attendance of 87.5 is what the tab shows as the 87.5% text that the
        // attendance test taps.
        ApiTestServer.reply("/api/v1/product/classSchedule/myCoursesSuper", "{\"code\":200,\"item\":{\"todayCastList\":[" + today
                + "],\"myCourseList\":[{\"id\":103,\"name\":\"第四期--倾听师（轻享）\",\"courseStatus\":2,\"attendance\":87.5}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CourseFragment()).commitNow();
        return host;
    }

    /** With three lessons today two show; tapping 展开 shows the third, tapping 收起 hides it again. */
    @Test
    public void expandShowsTheThirdLessonAndCollapseHidesIt() throws Exception {
        FragmentActivity host = openTab(3);
        View decor = host.getWindow().getDecorView();
        // Waits until the second lesson is visible. The third lesson is held back while the list
        // is collapsed, and find returns null for it because hidden views are skipped.
        assertTrue(ApiTestServer.awaitMain(() -> find(decor, "第2课") != null));
        assertNull(find(decor, "第3课"));

        // The label itself may not carry the listener, so the tap goes to its nearest clickable
        // ancestor. Idling the looper then applies the change.
        clickable(find(decor, "展开")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(decor, "第3课"));
        clickable(find(decor, "收起")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(decor, "第3课"));
    }

    /** Tapping the attendance rate shows its popup as a laid-out layer; back closes it and the screen stays. */
    @Test
    public void attendancePopupShowsAndBackClosesIt() throws Exception {
        FragmentActivity host = openTab(0);
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        assertTrue(ApiTestServer.awaitMain(() -> find(decor, "87.5%") != null));

        find(decor, "87.5%").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is expected as the top layer of the decor view, which makes it the last child.
        View popup = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(popup instanceof AttendanceRatePopupView);
        // A width equal to the decor's shows that the popup was laid out across the window and not
        // just attached.
        assertEquals(decor.getWidth(), popup.getWidth());
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Idling for a second lets the dismissal started by back finish before the popup's parent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The popup takes the back press, so the activity is not finishing.
        assertFalse(host.isFinishing());
        assertNull(popup.getParent());
    }

    /**
     * Climbs parents until it reaches a view with a click listener or the root. When no view on
     * the way has a listener, the root is returned.
     */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the string. A
     * view that is not shown yields null for its whole subtree.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
