/*
 * Maps RecordPlayInfo objects to rows of a 40-column SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. The Properties ordinals, the column order in createTable, the 1-based bind
 * indexes in both bindValues overloads and the cursor offsets in readKey and both readEntity
 * methods all follow one sequence, so adding, removing or moving a column means changing every one
 * of them together. On insert, a null id leaves _id unbound so SQLite picks the row id, which
 * updateKeyAfterInsert then writes back into the entity. Reads go the other way, turning a cursor
 * row at a given offset into a new or existing entity.
 */
package com.dalrevo.healing.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalrevo.healing.entity.RecordPlayInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_PLAY_INFO".
 */
public class RecordPlayInfoDao extends AbstractDao<RecordPlayInfo, Long> {

    /**
     * Table name used by greenDAO for this DAO; createTable and dropTable spell the same name
     * inside their SQL strings, so a rename must change all three places.
     */
    public static final String TABLENAME = "RECORD_PLAY_INFO";

    /**
     * Properties of entity RecordPlayInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, the Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal is the column's cursor offset and is one less than its
         * bind index, so Id at ordinal 0 binds at index 1. Id is the only property flagged as key,
         * and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, int.class, "classId", false, "CLASS_ID");
        public final static Property TeacherId = new Property(2, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property LessonsId = new Property(3, int.class, "lessonsId", false, "LESSONS_ID");
        /**
         * String-typed properties such as this one map to nullable TEXT columns, while int- and
         * long-typed ones map to INTEGER NOT NULL columns in createTable.
         */
        public final static Property TeacherName = new Property(4, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property CourseName = new Property(5, String.class, "courseName", false, "COURSE_NAME");
        /**
         * long-typed properties are read with getLong and int-typed ones with getInt in both
         * readEntity methods, so changing a type here also means changing the matching cursor call
         * there.
         */
        public final static Property ParentLessonsId = new Property(6, long.class, "parentLessonsId", false, "PARENT_LESSONS_ID");
        public final static Property SchoolTime = new Property(7, long.class, "schoolTime", false, "SCHOOL_TIME");
        public final static Property QuittingTime = new Property(8, long.class, "quittingTime", false, "QUITTING_TIME");
        public final static Property EeoClassId = new Property(9, int.class, "eeoClassId", false, "EEO_CLASS_ID");
        public final static Property CreateTime = new Property(10, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUserId = new Property(11, long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property WeekDay = new Property(12, String.class, "weekDay", false, "WEEK_DAY");
        public final static Property StartDate = new Property(13, String.class, "startDate", false, "START_DATE");
        public final static Property StartTime = new Property(14, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(15, String.class, "endTime", false, "END_TIME");
        public final static Property ClassStatus = new Property(16, int.class, "classStatus", false, "CLASS_STATUS");
        public final static Property ParentCourseName = new Property(17, String.class, "parentCourseName", false, "PARENT_COURSE_NAME");
        public final static Property CourseNumber = new Property(18, int.class, "courseNumber", false, "COURSE_NUMBER");
        public final static Property SchoolDate = new Property(19, String.class, "schoolDate", false, "SCHOOL_DATE");
        public final static Property CourseStatus = new Property(20, int.class, "courseStatus", false, "COURSE_STATUS");
        public final static Property CourseAttachment = new Property(21, String.class, "courseAttachment", false, "COURSE_ATTACHMENT");
        public final static Property ThreePartyId = new Property(22, int.class, "threePartyId", false, "THREE_PARTY_ID");
        public final static Property CourseType = new Property(23, int.class, "courseType", false, "COURSE_TYPE");
        public final static Property CourseVideoId = new Property(24, String.class, "courseVideoId", false, "COURSE_VIDEO_ID");
        public final static Property Details = new Property(25, String.class, "details", false, "DETAILS");
        public final static Property UserPhone = new Property(26, String.class, "userPhone", false, "USER_PHONE");
        public final static Property OrderId = new Property(27, int.class, "orderId", false, "ORDER_ID");
        public final static Property SeekPosition = new Property(28, int.class, "seekPosition", false, "SEEK_POSITION");
        public final static Property EeoRtmp = new Property(29, String.class, "eeoRtmp", false, "EEO_RTMP");
        public final static Property EeoHls = new Property(30, String.class, "eeoHls", false, "EEO_HLS");
        public final static Property EeoFlv = new Property(31, String.class, "eeoFlv", false, "EEO_FLV");
        public final static Property EeoVurl = new Property(32, String.class, "eeoVurl", false, "EEO_VURL");
        public final static Property IfComment = new Property(33, int.class, "ifComment", false, "IF_COMMENT");
        public final static Property IfExistCommentQuestion = new Property(34, int.class, "ifExistCommentQuestion", false, "IF_EXIST_COMMENT_QUESTION");
        public final static Property CourseLessonId = new Property(35, long.class, "courseLessonId", false, "COURSE_LESSON_ID");
        public final static Property LessonName = new Property(36, String.class, "lessonName", false, "LESSON_NAME");
        public final static Property EeoLiveUrl = new Property(37, String.class, "eeoLiveUrl", false, "EEO_LIVE_URL");
        public final static Property Type = new Property(38, int.class, "type", false, "TYPE");
        /**
         * The last ordinal is 39, which makes 40 columns in all and bind indexes running from 1 to
         * 40.
         */
        public final static Property BigCourseId = new Property(39, int.class, "bigCourseId", false, "BIG_COURSE_ID");
    }


    /**
     * Builds the DAO from its configuration alone, with no DaoSession handed to the base class.
     */
    public RecordPlayInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO from its configuration and passes the owning DaoSession to the base class as
     * well.
     */
    public RecordPlayInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it when
        // the table is already there does nothing; with false, running it against an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in ordinal order, and that position is what the cursor offsets in
        // readEntity rely on. Only primitive-typed fields are NOT NULL; the TEXT columns and _id
        // accept NULL, and a NULL _id on insert makes SQLite assign the next row id, which
        // AUTOINCREMENT keeps from ever reusing an id freed by a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_PLAY_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLASS_ID\" INTEGER NOT NULL ," + // 1: classId
                "\"TEACHER_ID\" INTEGER NOT NULL ," + // 2: teacherId
                "\"LESSONS_ID\" INTEGER NOT NULL ," + // 3: lessonsId
                "\"TEACHER_NAME\" TEXT," + // 4: teacherName
                "\"COURSE_NAME\" TEXT," + // 5: courseName
                "\"PARENT_LESSONS_ID\" INTEGER NOT NULL ," + // 6: parentLessonsId
                "\"SCHOOL_TIME\" INTEGER NOT NULL ," + // 7: schoolTime
                "\"QUITTING_TIME\" INTEGER NOT NULL ," + // 8: quittingTime
                "\"EEO_CLASS_ID\" INTEGER NOT NULL ," + // 9: eeoClassId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 10: createTime
                "\"CREATE_USER_ID\" INTEGER NOT NULL ," + // 11: createUserId
                "\"WEEK_DAY\" TEXT," + // 12: weekDay
                "\"START_DATE\" TEXT," + // 13: startDate
                "\"START_TIME\" TEXT," + // 14: startTime
                "\"END_TIME\" TEXT," + // 15: endTime
                "\"CLASS_STATUS\" INTEGER NOT NULL ," + // 16: classStatus
                "\"PARENT_COURSE_NAME\" TEXT," + // 17: parentCourseName
                "\"COURSE_NUMBER\" INTEGER NOT NULL ," + // 18: courseNumber
                "\"SCHOOL_DATE\" TEXT," + // 19: schoolDate
                "\"COURSE_STATUS\" INTEGER NOT NULL ," + // 20: courseStatus
                "\"COURSE_ATTACHMENT\" TEXT," + // 21: courseAttachment
                "\"THREE_PARTY_ID\" INTEGER NOT NULL ," + // 22: threePartyId
                "\"COURSE_TYPE\" INTEGER NOT NULL ," + // 23: courseType
                "\"COURSE_VIDEO_ID\" TEXT," + // 24: courseVideoId
                "\"DETAILS\" TEXT," + // 25: details
                "\"USER_PHONE\" TEXT," + // 26: userPhone
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 27: orderId
                "\"SEEK_POSITION\" INTEGER NOT NULL ," + // 28: seekPosition
                "\"EEO_RTMP\" TEXT," + // 29: eeoRtmp
                "\"EEO_HLS\" TEXT," + // 30: eeoHls
                "\"EEO_FLV\" TEXT," + // 31: eeoFlv
                "\"EEO_VURL\" TEXT," + // 32: eeoVurl
                "\"IF_COMMENT\" INTEGER NOT NULL ," + // 33: ifComment
                "\"IF_EXIST_COMMENT_QUESTION\" INTEGER NOT NULL ," + // 34: ifExistCommentQuestion
                "\"COURSE_LESSON_ID\" INTEGER NOT NULL ," + // 35: courseLessonId
                "\"LESSON_NAME\" TEXT," + // 36: lessonName
                "\"EEO_LIVE_URL\" TEXT," + // 37: eeoLiveUrl
                "\"TYPE\" INTEGER NOT NULL ," + // 38: type
                "\"BIG_COURSE_ID\" INTEGER NOT NULL );"); // 39: bigCourseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is absent succeeds quietly instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_PLAY_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordPlayInfo entity) {
        // Clearing first matters because null fields below are skipped rather than bound. If the
        // statement was bound for an earlier entity, a skipped slot would otherwise keep that
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves placeholder 1 unbound, so NULL goes into _id and SQLite assigns the row
        // id; a set id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields cannot be null, so they are bound unconditionally; int values are
        // widened to long by bindLong.
        stmt.bindLong(2, entity.getClassId());
        stmt.bindLong(3, entity.getTeacherId());
        stmt.bindLong(4, entity.getLessonsId());
 
        // Each String field is bound only when non-null; a null leaves its slot unbound, and after
        // clearBindings that stores NULL in the nullable TEXT column.
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(5, teacherName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(6, courseName);
        }
        // Worked index: parentLessonsId has ordinal 6 in Properties, so it binds at placeholder 7.
        stmt.bindLong(7, entity.getParentLessonsId());
        stmt.bindLong(8, entity.getSchoolTime());
        stmt.bindLong(9, entity.getQuittingTime());
        stmt.bindLong(10, entity.getEeoClassId());
        stmt.bindLong(11, entity.getCreateTime());
        stmt.bindLong(12, entity.getCreateUserId());
 
        String weekDay = entity.getWeekDay();
        if (weekDay != null) {
            stmt.bindString(13, weekDay);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(15, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(16, endTime);
        }
        // classStatus, ordinal 16, binds at 17; the bind index is always the ordinal plus one.
        stmt.bindLong(17, entity.getClassStatus());
 
        String parentCourseName = entity.getParentCourseName();
        if (parentCourseName != null) {
            stmt.bindString(18, parentCourseName);
        }
        stmt.bindLong(19, entity.getCourseNumber());
 
        String schoolDate = entity.getSchoolDate();
        if (schoolDate != null) {
            stmt.bindString(20, schoolDate);
        }
        stmt.bindLong(21, entity.getCourseStatus());
 
        String courseAttachment = entity.getCourseAttachment();
        if (courseAttachment != null) {
            stmt.bindString(22, courseAttachment);
        }
        stmt.bindLong(23, entity.getThreePartyId());
        stmt.bindLong(24, entity.getCourseType());
 
        String courseVideoId = entity.getCourseVideoId();
        if (courseVideoId != null) {
            stmt.bindString(25, courseVideoId);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(26, details);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(27, userPhone);
        }
        stmt.bindLong(28, entity.getOrderId());
        // seekPosition, ordinal 28, binds at placeholder 29 as a long.
        stmt.bindLong(29, entity.getSeekPosition());
 
        String eeoRtmp = entity.getEeoRtmp();
        if (eeoRtmp != null) {
            stmt.bindString(30, eeoRtmp);
        }
 
        String eeoHls = entity.getEeoHls();
        if (eeoHls != null) {
            stmt.bindString(31, eeoHls);
        }
 
        String eeoFlv = entity.getEeoFlv();
        if (eeoFlv != null) {
            stmt.bindString(32, eeoFlv);
        }
 
        String eeoVurl = entity.getEeoVurl();
        if (eeoVurl != null) {
            stmt.bindString(33, eeoVurl);
        }
        stmt.bindLong(34, entity.getIfComment());
        stmt.bindLong(35, entity.getIfExistCommentQuestion());
        stmt.bindLong(36, entity.getCourseLessonId());
 
        String lessonName = entity.getLessonName();
        if (lessonName != null) {
            stmt.bindString(37, lessonName);
        }
 
        String eeoLiveUrl = entity.getEeoLiveUrl();
        if (eeoLiveUrl != null) {
            stmt.bindString(38, eeoLiveUrl);
        }
        stmt.bindLong(39, entity.getType());
        // bigCourseId has ordinal 39 and binds at 40, the last placeholder; the statement must
        // have exactly this many columns in this order.
        stmt.bindLong(40, entity.getBigCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordPlayInfo entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; both
        // overloads must keep identical index order, or rows written through one path would store
        // values in the wrong columns.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves _id unbound so SQLite chooses the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getClassId());
        stmt.bindLong(3, entity.getTeacherId());
        stmt.bindLong(4, entity.getLessonsId());
 
        // Null strings again stay unbound and become NULL because clearBindings ran first.
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(5, teacherName);
        }
 
        String courseName = entity.getCourseName();
        if (courseName != null) {
            stmt.bindString(6, courseName);
        }
        stmt.bindLong(7, entity.getParentLessonsId());
        stmt.bindLong(8, entity.getSchoolTime());
        stmt.bindLong(9, entity.getQuittingTime());
        stmt.bindLong(10, entity.getEeoClassId());
        stmt.bindLong(11, entity.getCreateTime());
        stmt.bindLong(12, entity.getCreateUserId());
 
        String weekDay = entity.getWeekDay();
        if (weekDay != null) {
            stmt.bindString(13, weekDay);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(14, startDate);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(15, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(16, endTime);
        }
        stmt.bindLong(17, entity.getClassStatus());
 
        String parentCourseName = entity.getParentCourseName();
        if (parentCourseName != null) {
            stmt.bindString(18, parentCourseName);
        }
        stmt.bindLong(19, entity.getCourseNumber());
 
        String schoolDate = entity.getSchoolDate();
        if (schoolDate != null) {
            stmt.bindString(20, schoolDate);
        }
        stmt.bindLong(21, entity.getCourseStatus());
 
        String courseAttachment = entity.getCourseAttachment();
        if (courseAttachment != null) {
            stmt.bindString(22, courseAttachment);
        }
        stmt.bindLong(23, entity.getThreePartyId());
        stmt.bindLong(24, entity.getCourseType());
 
        String courseVideoId = entity.getCourseVideoId();
        if (courseVideoId != null) {
            stmt.bindString(25, courseVideoId);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(26, details);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(27, userPhone);
        }
        stmt.bindLong(28, entity.getOrderId());
        stmt.bindLong(29, entity.getSeekPosition());
 
        String eeoRtmp = entity.getEeoRtmp();
        if (eeoRtmp != null) {
            stmt.bindString(30, eeoRtmp);
        }
 
        String eeoHls = entity.getEeoHls();
        if (eeoHls != null) {
            stmt.bindString(31, eeoHls);
        }
 
        String eeoFlv = entity.getEeoFlv();
        if (eeoFlv != null) {
            stmt.bindString(32, eeoFlv);
        }
 
        String eeoVurl = entity.getEeoVurl();
        if (eeoVurl != null) {
            stmt.bindString(33, eeoVurl);
        }
        stmt.bindLong(34, entity.getIfComment());
        stmt.bindLong(35, entity.getIfExistCommentQuestion());
        stmt.bindLong(36, entity.getCourseLessonId());
 
        String lessonName = entity.getLessonName();
        if (lessonName != null) {
            stmt.bindString(37, lessonName);
        }
 
        String eeoLiveUrl = entity.getEeoLiveUrl();
        if (eeoLiveUrl != null) {
            stmt.bindString(38, eeoLiveUrl);
        }
        stmt.bindLong(39, entity.getType());
        // Last bind at index 40, matching the DatabaseStatement overload.
        stmt.bindLong(40, entity.getBigCourseId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block at offset. isNull is checked
        // first so a NULL _id yields a null key instead of whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordPlayInfo readEntity(Cursor cursor, int offset) {
        // Reads the 40 columns starting at offset, so an entity's columns may begin partway into a
        // wider row: with offset 0 courseName is read from index 5, with offset 40 from index 45.
        // Arguments are passed positionally in column order, so they must line up with the
        // parameter order of RecordPlayInfo's constructor. Nullable columns go through isNull so
        // they come back as null rather than a default value.
        RecordPlayInfo entity = new RecordPlayInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // classId
            cursor.getInt(offset + 2), // teacherId
            cursor.getInt(offset + 3), // lessonsId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teacherName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // courseName
            cursor.getLong(offset + 6), // parentLessonsId
            cursor.getLong(offset + 7), // schoolTime
            cursor.getLong(offset + 8), // quittingTime
            cursor.getInt(offset + 9), // eeoClassId
            cursor.getLong(offset + 10), // createTime
            cursor.getLong(offset + 11), // createUserId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weekDay
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // startDate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // startTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // endTime
            cursor.getInt(offset + 16), // classStatus
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // parentCourseName
            cursor.getInt(offset + 18), // courseNumber
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // schoolDate
            cursor.getInt(offset + 20), // courseStatus
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // courseAttachment
            cursor.getInt(offset + 22), // threePartyId
            cursor.getInt(offset + 23), // courseType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // courseVideoId
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // details
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // userPhone
            cursor.getInt(offset + 27), // orderId
            cursor.getInt(offset + 28), // seekPosition
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // eeoRtmp
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // eeoHls
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // eeoFlv
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // eeoVurl
            cursor.getInt(offset + 33), // ifComment
            cursor.getInt(offset + 34), // ifExistCommentQuestion
            cursor.getLong(offset + 35), // courseLessonId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // lessonName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // eeoLiveUrl
            cursor.getInt(offset + 38), // type
            cursor.getInt(offset + 39) // bigCourseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordPlayInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, id included,
        // instead of creating a new object; fields not in the row are not left untouched because
        // all 40 are set.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // int columns are read without an isNull check; createTable declares them NOT NULL, so a
        // stored row always has a value here.
        entity.setClassId(cursor.getInt(offset + 1));
        entity.setTeacherId(cursor.getInt(offset + 2));
        entity.setLessonsId(cursor.getInt(offset + 3));
        // TEXT columns are checked with isNull first so a NULL stays null in the entity rather
        // than becoming a string.
        entity.setTeacherName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // parentLessonsId is a long column, read with getLong to keep values beyond the int range.
        entity.setParentLessonsId(cursor.getLong(offset + 6));
        entity.setSchoolTime(cursor.getLong(offset + 7));
        entity.setQuittingTime(cursor.getLong(offset + 8));
        entity.setEeoClassId(cursor.getInt(offset + 9));
        entity.setCreateTime(cursor.getLong(offset + 10));
        entity.setCreateUserId(cursor.getLong(offset + 11));
        entity.setWeekDay(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStartDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStartTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setClassStatus(cursor.getInt(offset + 16));
        entity.setParentCourseName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCourseNumber(cursor.getInt(offset + 18));
        entity.setSchoolDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCourseStatus(cursor.getInt(offset + 20));
        entity.setCourseAttachment(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setThreePartyId(cursor.getInt(offset + 22));
        entity.setCourseType(cursor.getInt(offset + 23));
        entity.setCourseVideoId(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDetails(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUserPhone(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setOrderId(cursor.getInt(offset + 27));
        // seekPosition at offset+28 matches ordinal 28 and bind index 29.
        entity.setSeekPosition(cursor.getInt(offset + 28));
        entity.setEeoRtmp(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEeoHls(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEeoFlv(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEeoVurl(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIfComment(cursor.getInt(offset + 33));
        entity.setIfExistCommentQuestion(cursor.getInt(offset + 34));
        entity.setCourseLessonId(cursor.getLong(offset + 35));
        entity.setLessonName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEeoLiveUrl(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setType(cursor.getInt(offset + 38));
        // bigCourseId at offset+39 is the last column of the block, so a row must hold at least
        // offset+40 columns.
        entity.setBigCourseId(cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecordPlayInfo entity, long rowId) {
        // Stores the row id SQLite assigned on insert into the entity, so an entity inserted with
        // a null id has it afterwards; the same value is returned boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordPlayInfo entity) {
        // A null entity yields a null key instead of throwing; otherwise the key is simply the
        // entity's id, which may itself be null before insert.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecordPlayInfo entity) {
        // True only when the entity carries an id, either set by the caller or written back after
        // insert by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that entities of this type have setters, so
        // their fields can be changed in place and updated.
        return true;
    }
    
}
