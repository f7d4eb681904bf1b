/*
 * Tests the class schedule view model and its screen against canned replies from the monthly
 * calendar endpoint. setUp starts the test server, stores the SSO token that the request must
 * carry, and builds the view model through the app factory. listCalendar fetches the month, and
 * calendarSelectForDay fills lessonItems from the chosen day's lessons. The screen test draws the
 * month view so that it has a size, then taps cells whose positions are computed from the weekday
 * of the 1st, and each tapped cell maps back to one entry of the reply.
 */
package com.dalrevo.healing.ui.classschedule.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.classschedule.ClassScheduleActivity;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class ClassScheduleViewModelTest {
    private static final String PATH = "/api/v1/product/classSchedule/listCalendar";
    private ClassScheduleViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(ClassScheduleViewModel.class);
    }

    @Test
    public void loadsThisMonthsCalendarAndShowsTheChosenDaysLessons() throws Exception {
        ApiTestServer.reply(PATH, "{\"code\":200,\"list\":["
                + "{\"date\":\"2026/12/01\",\"lessons\":[{\"id\":5,\"lessonName\":\"第一课\",\"courseName\":\"疗愈\",\"courseStatus\":2}]},"
                + "{\"date\":\"2026/12/02\",\"lessons\":[]}]}");

        viewModel.listCalendar();
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.uiState.calendarResult.getValue() != null));

        RecordedRequest request = ApiTestServer.lastRequest(PATH);
        // startDate and endDate are epoch milliseconds, and the asserts below require them to fall
        // on the 1st and the last day of the same month; a 31-day month gives day 1 and day 31.
        long start = Long.parseLong(request.getRequestUrl().queryParameter("startDate"));
        long end = Long.parseLong(request.getRequestUrl().queryParameter("endDate"));
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(start);
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(end);
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(first.getActualMaximum(Calendar.DAY_OF_MONTH), last.get(Calendar.DAY_OF_MONTH));
        assertEquals(first.get(Calendar.MONTH), last.get(Calendar.MONTH));
        // The token stored in setUp must travel as the token query parameter.
        assertEquals("sso-1", request.getRequestUrl().queryParameter("token"));
        assertEquals(2, viewModel.uiState.calendarResult.getValue().size());

        // Index 0 selects the first day of the reply, which holds lesson id 5; the empty second
        // day is never selected.
        viewModel.calendarSelectForDay(0);
        // A day with lessons leaves pageState null, so no state page covers the list.
        assertNull(viewModel.uiState.pageState.getValue());
        assertEquals(1, viewModel.lessonItems.size());
        assertEquals("第一课", viewModel.lessonItems.get(0).lessonNameText.get());
        // courseStatus 2 must map to the status text 查看回放.
        assertEquals("查看回放", viewModel.lessonItems.get(0).statusText.get());
    }

    @Test
    public void anExpiredLoginShowsTheErrorPageClearsTheTokenAndOpensLogin() throws Exception {
        // A 401 code inside a normal reply body, not an HTTP failure, drives the expired-login
        // path.
        ApiTestServer.reply(PATH, "{\"code\":401,\"msg\":\"登录已过期\"}");

        viewModel.listCalendar();
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.uiState.pageState.getValue() != null));

        assertEquals(ErrorCallback.class, viewModel.uiState.pageState.getValue());
        // After the 401 the stored token must read back as an empty string.
        assertEquals("", SpUtils2.getInstance().getString("userSSOToken"));
        assertNotNull(viewModel.getUC().startActivityEvent.getValue());
        assertEquals(LoginActivity.class, viewModel.getUC().startActivityEvent.getValue().activity);
        assertTrue(viewModel.lessonItems.isEmpty());
    }

    /** This month's lesson days get markers; tapping a lesson day lists its lessons, a day without shows the hint. */
    @Test
    public void tappingADayOfTheMonthShowsThatDaysLessonsOrTheHint() throws Exception {
        // first is the current month with its day set to the 1st, so its DAY_OF_WEEK gives the
        // grid offset and getActualMaximum gives the month's length.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        StringBuilder days = new StringBuilder();
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            // The dates are placeholders d1, d2 and so on, so the taps below only succeed if days
            // are matched by their position in the list; only day 3 carries a lesson.
            days.append(day == 1 ? "" : ",").append("{\"date\":\"d").append(day).append("\",\"lessons\":[")
                    .append(day == 3 ? "{\"id\":5,\"lessonName\":\"第一课\",\"courseName\":\"疗愈\",\"courseStatus\":2}" : "").append("]}");
        }
        ApiTestServer.reply(PATH, "{\"code\":200,\"list\":[" + days + "]}");
        ClassScheduleActivity activity = Robolectric.buildActivity(ClassScheduleActivity.class).setup().get();
        assertTrue(ApiTestServer.awaitMain(() -> activity.viewModel.uiState.calendarResult.getValue() != null));
        // The calendar view's first child is treated as the month grid that receives the touches.
        View month = ((ViewGroup) activity.findViewById(R.id.calendar_view)).getChildAt(0);
        // Counts the empty cells before the 1st in a Sunday-first grid: for a month starting on a
        // Wednesday, 4 - 1 = 3, so the 1st is cell 3 and the 3rd is cell offset + 2.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)));  // lays out the days

        // offset + 2 is the 3rd, the only day with a lesson, so one lesson row appears and
        // view_215 becomes visible.
        tap(month, offset + 2);
        assertEquals("第一课", activity.viewModel.lessonItems.get(0).lessonNameText.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_215).getVisibility());
        // This reply must be in place before the click triggers its request; its courseList
        // contains lesson id 5.
        ApiTestServer.reply("/api/v1/product/classSchedule/listCourseRecords", "{\"code\":200,\"list\":[{\"id\":1,\"courseList\":[{\"id\":5}]}]}");
        activity.viewModel.lessonItems.get(0).clickCommand.execute();  // a replay opens the player on that lesson
        assertTrue(ApiTestServer.awaitMain(() -> activity.viewModel.getUC().startActivityEvent.getValue() != null));
        assertEquals(MyCoursePlayListActivity.class, activity.viewModel.getUC().startActivityEvent.getValue().activity);
        // offset + 3 is the 4th, which has no lessons, so the list empties and view_21b is shown
        // instead.
        tap(month, offset + 3);
        assertTrue(activity.viewModel.lessonItems.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_21b).getVisibility());
    }

    /** Taps the cell at index (six rows of seven days) of the month view. */
    private static void tap(View month, int index) {
        // Aims at the centre of the cell, using column index % 7 and row index / 7 scaled to a
        // seventh of the width and a sixth of the height. For index 10 on a 700 by 600 view this
        // gives x = 3.5 * 100 = 350 and y = 1.5 * 100 = 150.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7, y = (index / 7 + 0.5f) * month.getHeight() / 6;
        // A down and an up at the same point, both at time 0, form a tap for the view's touch
        // handling.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Idles the main looper so that callbacks posted by the tap have run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
