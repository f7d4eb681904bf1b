/*
 * Queues a two-chapter course-records reply with three sections, asks CatalogViewModel for order 3
 * and course 7, and waits for chapterList. It checks the course id sent and the play position and
 * order id filled into a section. It also checks that the download table gains exactly one row for
 * the phone stored in setUp, with its video path, local path and task id derived the way
 * FileDownloader derives them.
 */
package com.dalrevo.healing.ui.mycourse.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.ApiTestServer;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SpUtils2;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class CatalogViewModelTest {
    private static final String VIDEO = "https://media.example/v/21.mp4";

    @Before
    public void setUp() throws Exception {
        ApiTestServer.start();
        SpUtils2.getInstance().put("userSSOToken", "sso-1");
        SpUtils2.getInstance().put("userPhone", "13600000000");
    }

    @Test
    public void loadsTheChaptersAndKeepsADownloadRecordForEachRecordedSection() throws Exception {
        ApiTestServer.reply("/api/v1/product/classSchedule/listCourseRecords", "{\"code\":200,\"serverTime\":1700000000000,\"list\":["
                + "{\"id\":11,\"parentCourseName\":\"第一章\",\"courseList\":["
                + "{\"id\":21,\"courseName\":\"第一节\",\"courseType\":0,\"parentLessonsId\":11,\"eeoVurls\":[\"" + VIDEO + "\"]},"
                + "{\"id\":22,\"courseName\":\"第二节\",\"courseType\":1,\"parentLessonsId\":11}]},"
                + "{\"id\":12,\"parentCourseName\":\"第二章\",\"courseList\":["
                + "{\"id\":23,\"courseName\":\"第三节\",\"courseType\":1,\"parentLessonsId\":12}]}]}");
        CatalogViewModel viewModel = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(CatalogViewModel.class);

        // Order id 3 and course id 7: the 7 goes out as the courseId query and the 3 is copied
        // onto the sections.
        viewModel.getMyCourseListByOrderId(3, 7);
        assertTrue(ApiTestServer.awaitMain(() -> viewModel.chapterList.getValue() != null));

        assertEquals("7", ApiTestServer.lastRequest("/api/v1/product/classSchedule/listCourseRecords").getRequestUrl().queryParameter("courseId"));
        List<CourseChapterEntity> chapters = viewModel.chapterList.getValue();
        assertEquals(2, chapters.size());
        // Section 23 gets play position 2, its index when the sections are counted from 0 across
        // both chapters in the order 21, 22, 23.
        assertEquals(2, chapters.get(1).getCourseList().get(0).getPlayPosition());
        assertEquals(3, chapters.get(1).getCourseList().get(0).getOrderId());

        List<DownloadInfo> records = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.UserPhone.eq("13600000000")).list();
        // Only section 21 gets a row; it is the one with courseType 0 and an eeoVurls entry, while
        // 22 and 23 are courseType 1 without one.
        assertEquals(1, records.size());
        DownloadInfo record = records.get(0);
        assertEquals(21L, record.getSectionId());
        assertEquals(VIDEO, record.getVideoPath());
        // The local path and task id must equal FileDownloader's own default path and generated id
        // for this url, so any change in how either is derived fails here.
        assertEquals(FileDownloadUtils.getDefaultSaveFilePath(VIDEO), record.getLocalPath());
        assertEquals(FileDownloadUtils.generateId(VIDEO, record.getLocalPath()), record.getTaskId());
        // A new row starts at status 0.
        assertEquals(0, record.getDownloadStatus());
    }
}
