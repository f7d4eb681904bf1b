/*
 * Runs MyCoursePlayListActivity against an ApiServer on a free port. The helper logs in over HTTP,
 * stores the SSO token and the phone in SpUtils2, takes the first section of today's cast list,
 * binds both FileDownloader service kinds, and launches the player with that section's order,
 * course and item extras. One test counts chosen sections across all of the catalog adapter's
 * groups and expects exactly one. The other saves a resume position for the section, posts a play
 * event on RxBus and expects the video view to be at or past that position. Each test stops the
 * server and clears the tables it touched.
 */
package com.dalrevo.healing.ui.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Base64;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.data.source.http.HttpDataSourceImpl;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.data.source.http.service.HealingApiService;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.EventEntity;
import com.dalrevo.healing.entity.RecordPlayInfo;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.server.ApiServer;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RxBus;
import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class PlayerFromTodayRowTest {

    /** Opens the player for the first lesson of today's row, as the row does. */
    private static MyCoursePlayListActivity openTodaysFirstLesson(ApiServer server) throws Exception {
        // Points the app's HTTP clients at this server before any request is made, so the login
        // and course calls below reach it.
        ApiTestServer.pointClientsAt(server.url());
        HttpDataSourceImpl http = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HealingApiService.class));
        // The password is sent Base64-encoded with NO_WRAP, so no line break ends up in the value.
        String token = http.userLogin("13800000000", Base64.encodeToString("123456".getBytes(), Base64.NO_WRAP))
                .blockingFirst().getItem().getSsoToken();
        // The player is launched with no login extras, so the token and phone are stored before it
        // is built.
        SpUtils2.getInstance().put("userSSOToken", token);
        SpUtils2.getInstance().put("userPhone", "13800000000");
        // blockingFirst makes the call synchronous, and get(0) throws if today's cast list is
        // empty, so the server must supply at least one lesson for today.
        CourseSectionEntity lesson = http.myCoursesR(token).blockingFirst().getItem().getTodayCastList().get(0);
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : new Class[]{FileDownloadService.SharedMainProcessService.class,
                FileDownloadService.SeparateProcessService.class}) {  // the player binds the download service
            Intent intent = new Intent(app, type);
            // Robolectric does not start a service on bindService by itself; registering the
            // binder of a created service makes the player's bind succeed with that binder.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type),
                    Robolectric.buildService(type, intent).create().get().onBind(intent));
        }
        Intent open = new Intent(app, MyCoursePlayListActivity.class)
                .putExtra("courseOrderId", lesson.getOrderId()).putExtra("courseId", lesson.getBigCourseId())
                .putExtra("courseItem", lesson);
        return Robolectric.buildActivity(MyCoursePlayListActivity.class, open).setup().get();
    }

    /** A live lesson of today's row opens the player (its resume sizes the video view) and the catalog marks just that lesson. */
    @Test
    public void todaysLiveLessonOpensThePlayerWithOnlyItsRowChosen() throws Exception {
        // Port 0 asks for any free port, and url() then reports the one that was chosen.
        ApiServer server = ApiServer.start(0);
        try {
            MyCoursePlayListActivity player = openTodaysFirstLesson(server);
            // get() on an empty Optional throws, so the player must have added a CatalogFragment
            // by the end of setup.
            CatalogFragment catalog = (CatalogFragment) player.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CatalogFragment).findFirst().get();
            // Waits until the catalog has loaded at least one chapter from the server.
            assertTrue(ApiTestServer.awaitMain(() -> catalog.mAdapter != null && catalog.mAdapter.getGroupCount() > 0));
            // isChoose is summed over every section of every chapter, so a result of 1 means the
            // opened lesson is marked and no other is.
            int chosen = 0;
            for (int g = 0; g < catalog.mAdapter.getGroupCount(); g++) {
                for (CourseSectionEntity s : ((CourseChapterEntity) catalog.mAdapter.getGroup(g)).getCourseList()) {
                    chosen += s.isChoose() ? 1 : 0;
                }
            }
            assertEquals(1, chosen);
        } finally {
            server.stop();
            DB.getDownloadInfoDao().deleteAll();  // the catalog keeps a download row per section; later tests count them
        }
    }

    /** A lesson with a saved resume position plays on from it in the video view. */
    @Test
    public void aLessonWithASavedPositionPlaysFromIt() throws Exception {
        ApiServer server = ApiServer.start(0);
        try {
            MyCoursePlayListActivity player = openTodaysFirstLesson(server);
            RecordPlayInfo saved = new RecordPlayInfo();
            // The saved row uses the same lesson id as the player's courseItem extra and the same
            // phone as the stored login, so the player's lookup can find it.
            saved.setCourseLessonId(((CourseSectionEntity) player.getIntent().getParcelableExtra("courseItem")).getCourseLessonId());
            saved.setUserPhone("13800000000");
            // The final check accepts any position at or beyond this value.
            saved.setSeekPosition(90000);
            DB.getRecordPlayInfoDao().insert(saved);
            // The player is driven through RxBus with an event of type 10003 that carries the
            // load-error flag and the server's replay url.
            EventEntity play = new EventEntity(10003);
            play.setLoadErrorView(true);
            play.setPlayUrl(server.fileUrl() + "replay.m3u8");
            RxBus.getDefault().post(play);
            // Runs the event delivery and the seek on the main thread before the position is read.
            ShadowLooper.idleMainLooper();
            assertTrue(player.binding.videoView.getCurrentPosition() >= 90000);
        } finally {
            server.stop();
            // Clearing saved positions keeps this resume point out of later tests.
            DB.getRecordPlayInfoDao().deleteAll();
            DB.getDownloadInfoDao().deleteAll();
        }
    }
}
