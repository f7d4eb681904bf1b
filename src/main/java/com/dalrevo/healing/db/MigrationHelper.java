/*
 * Upgrades the greenDAO tables without losing rows by copying each table into a temporary table,
 * rebuilding the real table from the current entity schema, and copying the rows back. migrate
 * runs three steps in a fixed order: generateTempTables fills NAME_TEMP with the columns the old
 * table and the new schema share, migrateTable drops and recreates each real table empty, and
 * restoreData inserts the saved rows into the new table and drops the temporary one. Columns that
 * are new and numeric are filled with 0; columns that no longer exist are dropped along with their
 * data. getColumns reads live column names and recreates a table it cannot query.
 */
package com.dalrevo.healing.db;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.dao.DownloadInfoDao;
import com.dalrevo.healing.dao.GoodsLabelEntityDao;
import com.dalrevo.healing.dao.MyCourseEntityDao;
import com.dalrevo.healing.dao.RecordPlayInfoDao;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.GoodsLabelEntity;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.entity.RecordPlayInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import unnamed.LogUtils;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 创建临时表并更新正式表，从而实现数据库升级
 *
 */

public class MigrationHelper {

    private static MigrationHelper instance;

    /**
     * Prefix of the message thrown by getTypeByClass for a property type it cannot map to a SQLite
     * type.
     */
    private final static String CONVERSION_CLASS_NOT_FOUND_EXCEPTION = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";

    /**
     * 获取MIGRATION HELPER的单例
     *
     * @return MigrationHelper instance
     */
    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    /**
     * 获取表名
     */
    private static String getTableName(String tableName, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        // Only the last class's table name survives the loop; the incoming tableName is returned
        // unchanged when the array is empty or every lookup fails.
        for (Class<? extends AbstractDao<?, ?>> cls : daoClasses) {
            try {
                // TABLENAME is read as a public static field through reflection, so no DAO
                // instance is needed.
                Field field = cls.getField("TABLENAME");
                tableName = (String) field.get(null);
                if (tableName.contains("_")) {
                    // Underscores are stripped to match migrateTable's keys: a TABLENAME of
                    // MY_COURSE_ENTITY becomes MYCOURSEENTITY, which equals MyCourseEntity's
                    // simple name in upper case.
                    tableName = tableName.replace("_", "");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return tableName;
    }

    /**
     * 获取表的所有列名，查询失败时重建表后再次获取
     */
    private static List<String> getColumns(Database database, String tableName, Class<? extends AbstractDao<?, ?>>... daoClasses){
        // 通过执行select * from tablename limit 1获取查询结果
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            try {
                // limit 1 is used only to get the column names of the result; the row contents are
                // never read.
                cursor = database.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
                if (cursor != null) {
                    columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
                }
                // The finally block still runs on this early return, so the cursor is closed.
                return columns;
            } catch (Exception e) {
                Log.e(tableName, e.getMessage());
            }
            // Reached only when the first query threw, for example because the table does not
            // exist yet. The table is then recreated from its DAO and the query is run once more.
            migrateTable(database, tableName.replace("_", ""));
            try {
                cursor = database.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
                if (cursor != null) {
                    columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
                }
            } catch (Exception em) {
                Log.e(tableName, em.getMessage());
            }
            // An empty list comes back if both queries failed, and callers then treat every column
            // as absent.
            return columns;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }


    /**
     * 【1】创建临时表
     */
    private void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            // DaoConfig gives the table name and property list as the current entity schema
            // defines them, not as the table on disk stands.
            DaoConfig tableInfo = new DaoConfig(db, daoClasses[i]);
            String tableName = tableInfo.tablename;
            String tempTableName = tableName.concat("_TEMP");
            StringBuilder insertTableBuilder = new StringBuilder();
            List<String> commonColumns = new ArrayList<>();
            insertTableBuilder.append("CREATE TABLE ").append(tempTableName).append(" (");
            String separate = "";
            for (int j = 0; j < tableInfo.properties.length; j++) {
                String columnName = tableInfo.properties[j].columnName;
                List<String> columns = getColumns(db, tableName, daoClasses);
                // Only columns that exist both on disk and in the current schema go into the
                // temporary table. For example, with old columns A and B and new properties A, B
                // and C, the temporary table gets A and B.
                if (columns.contains(columnName)) {
                    commonColumns.add(columnName);
                    String type = null;
                    try {
                        type = getTypeByClass(tableInfo.properties[j].type);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    insertTableBuilder.append(separate);
                    insertTableBuilder.append(columnName).append(" ").append(type);
                    // The primary key flag is carried over so the temporary table keeps the key
                    // column's uniqueness while rows are copied.
                    if (tableInfo.properties[j].primaryKey) {
                        insertTableBuilder.append(" PRIMARY KEY");
                    }
                    separate = ",";
                }
            }
            insertTableBuilder.append(");");
            LogUtils.i("nan","创建临时表的SQL语句： "+insertTableBuilder.toString());
            db.execSQL(insertTableBuilder.toString());
            StringBuilder insertDataBuilder = new StringBuilder();
            insertDataBuilder.append("INSERT INTO ").append(tempTableName);
            insertDataBuilder.append(" (").append(TextUtils.join(",", commonColumns));
            insertDataBuilder.append(") SELECT ").append(TextUtils.join(",", commonColumns));
            insertDataBuilder.append(" FROM ").append(tableName).append(";");
            LogUtils.i("nan","在临时表插入数据的SQL语句："+insertDataBuilder.toString());
            // Copies every row of the old table into NAME_TEMP before migrateTable drops the
            // original, which is the only copy of the data from that point on.
            db.execSQL(insertDataBuilder.toString());

        }
    }

    /**
     * 根据classs类型返回字段的类型
     */
    private String getTypeByClass(Class<?> type) throws Exception {
        if (type.equals(String.class)) {
            return "TEXT";
        }
        // Boxed and primitive forms map alike, so a Long and a long property both become INTEGER.
        if (type.equals(Long.class) || type.equals(Integer.class) || type.equals(long.class) || type.equals(int.class)) {
            return "INTEGER";
        }
        if (type.equals(Boolean.class) || type.equals(boolean.class)) {
            return "BOOLEAN";
        }
        if (type.equals(Float.class) || type.equals(float.class) || type.equals(Double.class) || type.equals(double.class)) {
            return "REAL";
        }
        // Any other type, such as Date or byte[], is logged and thrown; callers catch it per
        // property and carry on.
        Exception exception = new Exception(CONVERSION_CLASS_NOT_FOUND_EXCEPTION.concat(" - Class: ").concat(type.toString()));
        exception.printStackTrace();
        throw exception;
    }

    /**
     * 数据库升级 -- 对正式表操作
     */
    private static void migrateTable(Database database, String tempTableName) {
        // The argument must already be upper case with no underscores. A name that matches no
        // branch leaves the database unchanged.
        if (MyCourseEntity.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            // dropTable with true skips a table that is missing; createTable with false then
            // builds the table empty from the entity's current schema.
            MyCourseEntityDao.dropTable(database, true);
            MyCourseEntityDao.createTable(database, false);
        } else if (CourseChapterEntity.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            CourseChapterEntityDao.dropTable(database, true);
            CourseChapterEntityDao.createTable(database, false);
        } else if (CourseSectionEntity.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            CourseSectionEntityDao.dropTable(database, true);
            CourseSectionEntityDao.createTable(database, false);
        } else if (RecordPlayInfo.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            RecordPlayInfoDao.dropTable(database, true);
            RecordPlayInfoDao.createTable(database, false);
        } else if (DownloadInfo.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            DownloadInfoDao.dropTable(database, true);
            DownloadInfoDao.createTable(database, false);
        }
        else if (GoodsLabelEntity.class.getSimpleName().toUpperCase().equals(tempTableName)) {
            GoodsLabelEntityDao.dropTable(database, true);
            GoodsLabelEntityDao.createTable(database, false);
        }
    }


    /**
     * 【2】还原数据：将临时表的数据插入刚创建的正式表，并销毁临时表
     */
    private void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            DaoConfig tableInfo = new DaoConfig(db, daoClasses[i]);
            String tableName = tableInfo.tablename;
            String tempTableName = tableName.concat("_TEMP");
            List<String> commonColumns = new ArrayList<>();
            List<String> selectColumns = new ArrayList<>();
            for (int j = 0; j < tableInfo.properties.length; j++) {
                String columnName = tableInfo.properties[j].columnName;
                // Checks each current property against the temporary table's columns to decide
                // whether it can be copied as is.
                if (getColumns(db, tempTableName).contains(columnName)) {
                    commonColumns.add(columnName);
                    selectColumns.add(columnName);
                } else {
                    try {
                        String type = getTypeByClass(tableInfo.properties[j].type);
                        if (type.equals("INTEGER") || type.equals("BOOLEAN") || type.equals("REAL")) {
                            // A numeric column added in the new schema is given 0 for every
                            // restored row. Text and unmapped columns are left out of the INSERT,
                            // so SQLite fills them with the column default.
                            selectColumns.add("0 as " + columnName);
                            commonColumns.add(columnName);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            StringBuilder insertTableBuilder = new StringBuilder();
            insertTableBuilder.append("INSERT INTO ").append(tableName);
            insertTableBuilder.append(" (").append(TextUtils.join(",", commonColumns));
            insertTableBuilder.append(") SELECT ").append(TextUtils.join(",", selectColumns));
            // With a temporary table holding A and B and a new int property C, this builds INSERT
            // INTO T (A,B,C) SELECT A,B,0 as C FROM T_TEMP.
            insertTableBuilder.append(" FROM ").append(tempTableName).append(";");
            StringBuilder dropTableBuilder = new StringBuilder();
            dropTableBuilder.append("DROP TABLE ").append(tempTableName);
            LogUtils.i("nan","插入正式表的SQL语句："+insertTableBuilder.toString());
            LogUtils.i("nan","销毁临时表的SQL语句："+dropTableBuilder.toString());
            db.execSQL(insertTableBuilder.toString());
            // The temporary table is dropped only after the insert, so a failed insert leaves the
            // saved rows in NAME_TEMP.
            db.execSQL(dropTableBuilder.toString());
        }
    }

    /**
     * MIGRATION HELPER 的主要调用方法
     *
     * @param daoClasses Class all daos of class to migrate
     */
    void migrate(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        String tableName = getTableName("", daoClasses);
        generateTempTables(database, daoClasses);//创建临时表
        for (int i = 0; i < daoClasses.length; i++) {
            // Each DAO is handled on its own so that its stripped table name selects the matching
            // branch in migrateTable.
            tableName = getTableName("", Arrays.copyOfRange(daoClasses, i, i + 1));
            migrateTable(database, tableName);//更新正式表元数据
        }
        // Must run last, after every real table has been recreated, or the inserts would go into
        // old-shaped tables.
        restoreData(database, daoClasses);//将临时表插入正式表
    }
}
