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
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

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

    /** The player's catalog downloads a recorded section through the VOD download manager into a file and a done record. */
    @Test
    public void aRecordedSectionsCacheActionDownloadsItIntoAFileAndADoneRecord() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        SpUtils2.getInstance().put("userPhone", "13600000000");
        ApiTestServer.reply("/api/v1/product/classSchedule/listCourseRecords", "{\"code\":200,\"serverTime\":1700000000000,\"list\":["
                + "{\"id\":11,\"parentCourseName\":\"第一章\",\"courseList\":["
                + "{\"id\":31,\"courseName\":\"第一节\",\"courseType\":1,\"courseStatus\":2,\"courseVideoId\":\"v-31\",\"parentLessonsId\":11}]}]}");
        ApiTestServer.reply("/api/v1/system/option/getVideoPlayAuth",
                "{\"code\":200,\"item\":{\"playAuth\":\"auth\",\"videoMeta\":{\"videoId\":\"v-31\",\"title\":\"第一节\"}}}");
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
        assertTrue(ApiTestServer.awaitMain(() -> catalog.mAdapter != null));

        catalog.downloadVideoDiffStatusHandler((CourseSectionEntity) catalog.mAdapter.getChild(0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> ok = new ArrayList<>();
        player.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.forEach(View::performClick);  // not on WiFi: the app asks first
        ApiTestServer.awaitMain(() -> {   // the play auth comes from the server on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return record() != null && record().getDownloadStatus() == 3;
        });

        DownloadInfo done = record();
        assertEquals(3, done.getDownloadStatus());
        assertEquals(100, done.getProgress());
        String saved = new String(Files.readAllBytes(new File(done.getLocalPath()).toPath()), StandardCharsets.UTF_8);
        assertTrue(saved, saved.startsWith("v-31 LD"));
    }

    private static DownloadInfo record() {
        return DB.getDownloadInfoQueryBuilder().where(DownloadInfoDao.Properties.SectionId.eq(31L)).unique();
    }
}
