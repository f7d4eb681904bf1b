/*
 * One test takes a download record through its whole life in the greenDAO database: insert, query
 * by user and video, update status and sizes, query by status, delete. Between steps the session
 * cache is cleared so each read comes from the stored row.
 */
package com.dalrevo.healing.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.entity.DownloadInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A DownloadInfo goes through the app's database (DB, "YuJian") the way the download screens use
 * it: insertOrReplace, queries on UserPhone/VideoPath/DownloadStatus, update, delete.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class DownloadInfoDaoTest {

    @Test
    public void downloadInfoRoundTrip() {
        DownloadInfo info = new DownloadInfo();
        info.setUserPhone("13800000000");
        info.setCourseId(7);
        info.setOrderId(3);
        info.setChapterId(11L);
        info.setSectionId(21L);
        info.setCourseType(1);
        info.setTitle("第一节");
        info.setVideoPath("vid-001");
        info.setTaskId(99);
        info.setDownloadStatus(0);
        // insertOrReplace returns the new row id and also sets it on the entity, which the next
        // line checks.
        long id = DB.getDownloadInfoDao().insertOrReplace(info);
        assertEquals(Long.valueOf(id), info.getId());

        // Clearing drops cached entities, so the query builds a new object from the row instead of
        // returning info itself.
        DB.getInstance().clear();
        // Both conditions must hold; exactly one row should match.
        List<DownloadInfo> found = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.UserPhone.eq("13800000000"),
                        DownloadInfoDao.Properties.VideoPath.eq("vid-001"))
                .list();
        assertEquals(1, found.size());
        DownloadInfo read = found.get(0);
        assertEquals("第一节", read.getTitle());
        assertEquals(7L, read.getCourseId());
        assertEquals(21L, read.getSectionId());
        assertEquals(99, read.getTaskId());

        read.setDownloadStatus(4);
        read.setProgress(100);
        read.setSize(2048L);
        read.setDownloadSize(2048L);
        read.setLocalPath("/sdcard/YuJian/vid-001.mp4");
        // update writes the changed fields to the row found by the entity's id.
        DB.getDownloadInfoDao().update(read);
        DB.getInstance().clear();
        DownloadInfo done = DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.UserPhone.eq("13800000000"),
                        DownloadInfoDao.Properties.DownloadStatus.eq(4))
                .unique();
        assertNotNull(done);
        assertEquals(100, done.getProgress());
        assertEquals(2048L, done.getDownloadSize());
        assertEquals("/sdcard/YuJian/vid-001.mp4", done.getLocalPath());

        DB.getDownloadInfoDao().deleteByKey(done.getId());
        // load by the original id returns null once the row is deleted, and no rows remain for the
        // phone.
        assertNull(DB.getDownloadInfoDao().load(id));
        assertEquals(0, DB.getDownloadInfoQueryBuilder()
                .where(DownloadInfoDao.Properties.UserPhone.eq("13800000000")).count());
    }
}
