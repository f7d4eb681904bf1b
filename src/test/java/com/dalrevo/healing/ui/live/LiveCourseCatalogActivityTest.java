/*
 * Opens the live course catalog with an order id and a course id, feeds it two chapters of one
 * section each, and checks the path a section tap takes. The activity loads course records for
 * courseId and builds mAdapter once the reply has been handled. A click on a child row's swipe
 * surface then requests the free-login webcast address for that section and starts the web view
 * activity with it.
 */
package com.dalrevo.healing.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;
import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class LiveCourseCatalogActivityTest {

    /** The catalog lists the ordered course's chapters; a section's tap asks for its webcast address and opens it. */
    @Test
    public void listsTheCoursesChaptersAndASectionsTapOpensItsWebcast() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        ApiTestServer.reply("/api/v1/product/classSchedule/listCourseRecords", "{\"code\":200,\"list\":["
                + "{\"id\":11,\"parentCourseName\":\"第一章\",\"courseNumber\":1,\"courseList\":[{\"id\":21,\"courseName\":\"第一节\",\"courseType\":0,\"courseStatus\":1}]},"
                + "{\"id\":12,\"parentCourseName\":\"第二章\",\"courseNumber\":1,\"courseList\":[{\"id\":22,\"courseName\":\"第二节\",\"courseType\":0,\"courseStatus\":0}]}]}");
        ApiTestServer.reply("/api/v1/product/classSchedule/getFreeLoginWebcastUrl", "{\"code\":200,\"item\":\"https://live.example/21\"}");
        Application app = RuntimeEnvironment.getApplication();
        // courseId 101 must become the courseId query parameter of the records request;
        // courseOrderId is passed but not asserted.
        Intent open = new Intent(app, LiveCourseCatalogActivity.class).putExtra("courseOrderId", 1).putExtra("courseId", 101);
        LiveCourseCatalogActivity catalog = Robolectric.buildActivity(LiveCourseCatalogActivity.class, open).setup().get();
        // mAdapter stays null until the records reply has been handled, so it doubles as the
        // load-finished signal.
        assertTrue(ApiTestServer.awaitMain(() -> catalog.mAdapter != null));
        assertEquals("101", ApiTestServer.lastRequest("/api/v1/product/classSchedule/listCourseRecords").getRequestUrl().queryParameter("courseId"));
        // Both chapters become groups, one per entry of the list.
        assertEquals(2, catalog.mAdapter.getGroupCount());

        // Builds the row for the first chapter's first section, id 21, outside any list view, with
        // a fresh FrameLayout as its parent.
        View row = catalog.mAdapter.getChildView(0, 0, true, null, new FrameLayout(catalog));
        ((SwipeLayout) row.findViewById(R.id.swipe)).getSurfaceView().performClick();
        // peekNextStartedActivity leaves the intent queued, so the next line can take it off the
        // queue and inspect it.
        assertTrue(ApiTestServer.awaitMain(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent webcast = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingShareWVActivity.class.getName(), webcast.getComponent().getClassName());
        assertEquals("https://live.example/21", webcast.getStringExtra("url"));
        // The section id 21, not the chapter id 11, must be sent as classScheduleId.
        assertEquals("21", ApiTestServer.lastRequest("/api/v1/product/classSchedule/getFreeLoginWebcastUrl").getRequestUrl().queryParameter("classScheduleId"));
    }
}
