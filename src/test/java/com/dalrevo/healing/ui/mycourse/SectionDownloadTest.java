/*
 * Opens MyCoursePlayListActivity on a one-chapter course built from a section JSON, taps the
 * catalog's cache action for the first section, confirms any 确定 button, and advances the main
 * looper's clock until that section's row in DownloadInfoDao reaches status 3. RECORDED goes
 * through the catalog's download manager after a play-auth reply. The section with an eeoVurls
 * entry goes through FileDownloader instead, whose services the test creates and binds. The
 * downloadCount preference tracks taken slots, and tearDown resets it and the rows so that tests
 * do not see each other's state.
 */
package com.dalrevo.healing.ui.mycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class SectionDownloadTest {
    /**
     * Section id 31 with video id v-31 in chapter 11; record(31L) finds its download row.
     */
    private static final String RECORDED = "{\"id\":31,\"courseName\":\"第一节\",\"courseType\":1,\"courseStatus\":2,\"courseVideoId\":\"v-31\",\"parentLessonsId\":11}";

    @After
    public void tearDown() {
        // the database and the preferences outlive a test: a done row or a taken slot would change the next one
        DB.getDownloadInfoDao().deleteAll();
        SpUtils2.getInstance().put("downloadCount", 0);
    }

    /** The player's catalog downloads a recorded section through the VOD download manager into a file and a done record. */
    @Test
    public void aRecordedSectionsCacheActionDownloadsItIntoAFileAndADoneRecord() throws Exception {
        // The play-auth reply names videoId v-31, matching the section's courseVideoId.
        ApiTestServer.reply("/api/v1/system/option/getVideoPlayAuth",
                "{\"code\":200,\"item\":{\"playAuth\":\"auth\",\"videoMeta\":{\"videoId\":\"v-31\",\"title\":\"第一节\"}}}");
        downloadTheFirstSection(openCatalog(RECORDED));

        DownloadInfo done = record(31L);
        // Status 3 with progress 100 is the state these tests treat as finished, and it is the
        // same status the loops below wait for.
        assertEquals(3, done.getDownloadStatus());
        assertEquals(100, done.getProgress());
        String saved = new String(Files.readAllBytes(new File(done.getLocalPath()).toPath()), StandardCharsets.UTF_8);
        // The file content is the assertion message, so a failing prefix check prints what was
        // actually saved.
        assertTrue(saved, saved.startsWith("v-31 LD"));
    }

    /** A download left waiting, here from another course, starts when this one is done and takes the slot that it frees. */
    @Test
    public void aWaitingDownloadTakesTheSlotThatAFinishedOneFrees() throws Exception {
        // Two replies are queued for the same path: the first serves v-31 and the second serves
        // v-41 once the waiting download starts.
        ApiTestServer.reply("/api/v1/system/option/getVideoPlayAuth",
                "{\"code\":200,\"item\":{\"playAuth\":\"auth\",\"videoMeta\":{\"videoId\":\"v-31\",\"title\":\"第一节\"}}}");
        ApiTestServer.reply("/api/v1/system/option/getVideoPlayAuth",
                "{\"code\":200,\"item\":{\"playAuth\":\"auth\",\"videoMeta\":{\"videoId\":\"v-41\",\"title\":\"第四节\"}}}");
        CatalogFragment catalog = openCatalog(RECORDED);
        DownloadInfo waiting = new DownloadInfo();
        waiting.setSectionId(41L);
        waiting.setCourseId(8L);
        waiting.setCourseType(1);
        waiting.setVideoPath("v-41");
        waiting.setUserPhone("13600000000");
        // Status 4 is the waiting state for a row from another course and section; its phone
        // matches the one openCatalog stores.
        waiting.setDownloadStatus(4);
        DB.getDownloadInfoDao().insert(waiting);

        downloadTheFirstSection(catalog);

        assertEquals(3, record(31L).getDownloadStatus());
        // v-41 appears in the manager's downloading list only after the v-31 download has finished
        // and freed its slot.
        assertTrue(ApiTestServer.awaitMain(() -> catalog.getDownloadManager().getDownloadingList().stream().anyMatch(m -> "v-41".equals(m.getVid()))));
        // The count of 1 means v-31 gave its slot back and v-41 took one.
        assertEquals(1, SpUtils2.getInstance().getInt("downloadCount", 0));
    }

    /** A video section that comes without an id downloads from its cache action too, and gives its slot back when done. */
    @Test
    public void aVideoSectionWithoutAnIdDownloadsToo() throws Exception {
        ApiTestServer.start();
        String video = ApiTestServer.url("/v/intro.mp4");
        ApiTestServer.reply("/v/intro.mp4", new byte[65536]);  // FileDownloader asks twice: a trial connection, then the file
        ApiTestServer.reply("/v/intro.mp4", new byte[65536]);
        // This section has no id, courseType 0 and one eeoVurls entry, and its download row is
        // later found with section id 0.
        CatalogFragment catalog = openCatalog("{\"courseName\":\"导读\",\"courseType\":0,\"courseStatus\":2,\"parentLessonsId\":11,\"eeoVurls\":[\"" + video + "\"]}");
        // the service built for this test took FileDownloader's one receiver of results; the app's side takes it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());

        tapTheFirstSection(catalog);
        // FileDownloader's service answers on its own threads and hands the results to the main looper's clock
        for (int i = 0; i < 100 && record(0L).getDownloadStatus() != 3; i++) {
            // Each round moves the looper clock on by 100 ms and then sleeps so the service
            // threads can run; at most 100 rounds bound the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertEquals(3, record(0L).getDownloadStatus());
        // A count back at 0 shows the finished download returned its slot.
        assertEquals(0, SpUtils2.getInstance().getInt("downloadCount", 0));
    }

    /** Opens the player at the catalog of a course whose one chapter holds this section. */
    private static CatalogFragment openCatalog(String section) throws Exception {
        ApiTestServer.start();
        // The login is stored before the player launches, and its phone is the one the test's
        // waiting row uses.
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        SpUtils2.getInstance().put("userPhone", "13600000000");
        // The given section is the only entry in chapter 11's courseList, so group 0, child 0 of
        // the adapter is that section.
        ApiTestServer.reply("/api/v1/product/classSchedule/listCourseRecords", "{\"code\":200,\"serverTime\":1700000000000,\"list\":["
                + "{\"id\":11,\"parentCourseName\":\"第一章\",\"courseList\":[" + section + "]}]}");
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : new Class[]{FileDownloadService.SharedMainProcessService.class,
                FileDownloadService.SeparateProcessService.class}) {
            Intent intent = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type),
                    Robolectric.buildService(type, intent).create().get().onBind(intent));
        }
        Intent open = new Intent(app, MyCoursePlayListActivity.class).putExtra("courseOrderId", 3).putExtra("courseId", 7);
        MyCoursePlayListActivity player = Robolectric.buildActivity(MyCoursePlayListActivity.class, open).setup().get();
        CatalogFragment catalog = (CatalogFragment) player.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CatalogFragment).findFirst().get();
        // The adapter appears only after the course-records reply has been handled, and callers
        // then read its first child.
        assertTrue(ApiTestServer.awaitMain(() -> catalog.mAdapter != null));
        return catalog;
    }

    /** Taps the first section's cache action and confirms it. */
    private static void tapTheFirstSection(CatalogFragment catalog) {
        // Calls the handler behind the cache action directly, with the section at group 0, child
        // 0.
        catalog.downloadVideoDiffStatusHandler((CourseSectionEntity) catalog.mAdapter.getChild(0, 0));
        // Running the main looper first lets any confirmation show before its buttons are searched
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> ok = new ArrayList<>();
        // Every view with the text 确定 in the activity window's tree is collected; if none is found
        // the list stays empty and nothing is clicked.
        catalog.getActivity().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.forEach(View::performClick);  // not on WiFi: the app asks first
    }

    /** Downloads the first (recorded) section and runs the clock until it is done. */
    private static void downloadTheFirstSection(CatalogFragment catalog) throws Exception {
        tapTheFirstSection(catalog);
        // the play auth comes from the server on its own thread; then the download runs on the main looper's clock
        assertTrue(ApiTestServer.awaitMain(() -> !catalog.getDownloadManager().getDownloadingList().isEmpty()));
        // Five seconds of looper time, in one-second steps, is all the time the download is given
        // to finish.
        for (int second = 0; second < 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static DownloadInfo record(long sectionId) {
        // unique() returns null when no row matches and throws when more than one does, so each
        // section may have at most one download row.
        return DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(sectionId)).unique();
    }
}
