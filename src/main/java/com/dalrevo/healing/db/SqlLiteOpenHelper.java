/*
 * Opens the greenDAO database for DB and, when the stored schema version differs from DaoMaster's,
 * migrates each entity table through MigrationHelper so existing rows survive the new schema.
 * Tables are handled one DAO at a time, in the listed order.
 */
package com.dalrevo.healing.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.dao.DaoMaster;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.GoodsLabelEntityDao;
import com.dalrevo.healing.dao.MyCourseEntityDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;

import org.greenrobot.greendao.database.Database;

import unnamed.LogUtils;

/**
 * 数据库升级
 *
 */

public class SqlLiteOpenHelper extends DaoMaster.OpenHelper {

    public SqlLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /*数据库升级*/
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The version numbers are only logged; every listed table goes through the full copy,
        // rebuild and restore, however many versions apart the two schemas are.
        LogUtils.i("nan","oldVersion:"+oldVersion+",newVersion"+newVersion);
        // Each call finishes one table's copy, rebuild and restore before the next table starts. A
        // DAO listed here also needs a branch in MigrationHelper.migrateTable, because without one
        // its table is not dropped and recreated before the rows are copied back.
        MigrationHelper.getInstance().migrate(db,
                MyCourseEntityDao.class);//数据库修改一个dao调用一个方法
        MigrationHelper.getInstance().migrate(db,
                CourseChapterEntityDao.class);
        MigrationHelper.getInstance().migrate(db,
                CourseSectionEntityDao.class);
        MigrationHelper.getInstance().migrate(db,
                DownloadInfoDao.class);
        MigrationHelper.getInstance().migrate(db,
                RecordPlayInfoDao.class);
        MigrationHelper.getInstance().migrate(db,
                GoodsLabelEntityDao.class);
    }
}
