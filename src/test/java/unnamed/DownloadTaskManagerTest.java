/*
 * Inserts download rows for two users and two course types, sets the current user's phone in
 * SpUtils2, and asks DownloadTaskManager for sections. Only the row that matches the current phone
 * and course type 0 comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.DownloadInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The downloading list starts a task from the record DownloadTaskManager finds for a section: the
 * current user's course-type-0 row in the database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class DownloadTaskManagerTest {

    /**
     * insertOrReplace writes the row, and the returned entity then carries its database id, which
     * the test uses to match the found record.
     */
    private static DownloadInfo record(String phone, long sectionId, int courseType) {
        DownloadInfo info = new DownloadInfo();
        info.setUserPhone(phone);
        info.setSectionId(sectionId);
        info.setCourseType(courseType);
        info.setTitle("第" + sectionId + "节");
        info.setVideoPath("https://media.example/v/" + sectionId + ".mp4");
        DB.getDownloadInfoDao().insertOrReplace(info);
        return info;
    }

    @Test
    public void findsTheCurrentUsersRecordOfASectionInTheDatabase() {
        SpUtils2.getInstance().put("userPhone", "13700000000");
        DownloadTaskManager manager = DownloadTaskManager.getImpl();
        record("13900000000", 31L, 0);
        record("13700000000", 32L, 1);
        DownloadInfo mine = record("13700000000", 31L, 0);

        DownloadInfo found = manager.get(31L);

        assertEquals(mine.getId(), found.getId());
        assertEquals("https://media.example/v/31.mp4", found.getVideoPath());
        // Section 32 exists for this user, but only as course type 1, so it is not found.
        assertNull(manager.get(32L));
        // After these lookups the manager reports one task, which matches the one lookup that
        // found a record.
        assertEquals(1, manager.getTaskCounts());
    }
}
