/*
 * Lazily opens the app's greenDAO database and hands out one shared DaoSession, plus static
 * shortcuts to each entity's DAO and to a new QueryBuilder for it. Every accessor goes through
 * getInstance. On first use, getInstance builds SqlLiteOpenHelper with the application context,
 * opens a writable database, wraps it in a DaoMaster and starts a session; later calls return that
 * same session. Opening the writable database is the point where SqlLiteOpenHelper's upgrade, and
 * so MigrationHelper, runs when the schema version has changed.
 */
package com.dalrevo.healing.db;

import android.database.sqlite.SQLiteDatabase;

import com.dalrevo.healing.app.AppApplication;
import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.dao.DaoMaster;
import com.dalrevo.healing.dao.DaoSession;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.MyCourseEntityDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.entity.RecordPlayInfo;

import org.greenrobot.greendao.query.QueryBuilder;

public class DB {


    /**
     * The DB object carries no data; a non-null value only marks that first-time setup has
     * started.
     */
    private static DB greenDaoUtils;
    private static DaoSession daoSession;

    private static DaoMaster daoMaster;
    private static SQLiteDatabase db;
    private static SqlLiteOpenHelper mHelper;

    /*单例获得，自己写一个数据库操作*/
    public static DaoSession getInstance() {
        if (greenDaoUtils == null) {
            greenDaoUtils = new DB();
            initGreenDao();
        }
        // Retries setup when the marker is set but no session exists, for example after an earlier
        // initGreenDao call threw before daoSession was assigned.
        if (daoSession == null) {
            initGreenDao();
        }
        return daoSession;
    }

    /*初始化数据库*/
    private static void initGreenDao() {
        // AppApplication.contextApplication must already be set before the first database call;
        // the second argument is the database name the helper opens.
        mHelper = new SqlLiteOpenHelper(AppApplication.contextApplication, "YuJian", null);
        // If the stored schema version differs from the one DaoMaster declares,
        // SqlLiteOpenHelper.onUpgrade runs inside this call before it returns.
        db = mHelper.getWritableDatabase();

        daoMaster = new DaoMaster(db);
        // All callers share this one session, so entities loaded through any of the DAOs below are
        // shared through its identity scope.
        daoSession = daoMaster.newSession();
    }

    public static MyCourseEntityDao getMyCourseEntityDao() {
        return getInstance().getMyCourseEntityDao();
    }

    public static QueryBuilder<MyCourseEntity> getMyCourseEntityQueryBuilder() {
        // greenDAO creates a new QueryBuilder on each call, so every caller builds its own query
        // and builders are not reused between calls.
        return getMyCourseEntityDao().queryBuilder();//使用数据库内置操作sql
    }


    public static CourseChapterEntityDao getCourseChapterEntityDao() {
        return getInstance().getCourseChapterEntityDao();
    }

    public static QueryBuilder<CourseChapterEntity> getCourseChapterEntityQueryBuilder() {
        return getCourseChapterEntityDao().queryBuilder();//使用数据库内置操作sql
    }


    public static CourseSectionEntityDao getCourseSectionEntityDao() {
        return getInstance().getCourseSectionEntityDao();
    }

    public static QueryBuilder<CourseSectionEntity> getCourseSectionEntityQueryBuilder() {
        return getCourseSectionEntityDao().queryBuilder();//使用数据库内置操作sql
    }


    public static DownloadInfoDao getDownloadInfoDao() {
        return getInstance().getDownloadInfoDao();
    }

    public static QueryBuilder<DownloadInfo> getDownloadInfoQueryBuilder() {
        return getDownloadInfoDao().queryBuilder();//使用数据库内置操作sql
    }


    public static RecordPlayInfoDao getRecordPlayInfoDao() {
        return getInstance().getRecordPlayInfoDao();
    }

    public static QueryBuilder<RecordPlayInfo> getRecordPlayInfoQueryBuilder() {
        // Like the other pairs above, this one goes through getInstance first, so the first call
        // may open the database and migrate it.
        return getRecordPlayInfoDao().queryBuilder();//使用数据库内置操作sql
    }


}
