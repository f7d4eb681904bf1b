/*
 * Maps CourseSectionEntity objects to rows of the COURSE_SECTION_ENTITY SQLite table through
 * greenDAO's AbstractDao. Each column has a fixed ordinal in Properties. createTable lays the
 * columns out in that order, bindValues writes fields to statement parameters at ordinal + 1, and
 * readKey and readEntity read cursor columns at offset + ordinal, so all four must change
 * together. The row key is the autoincrement _id column (courseLessonId), not ID, and
 * updateKeyAfterInsert copies a new rowid back into the entity. Two lazily built, cached queries
 * load the sections that belong to a parent row for to-many relationships.
 */
package com.dalrevo.healing.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.utils.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.Query;

/** 
 * DAO for table "COURSE_SECTION_ENTITY".
*/
public class CourseSectionEntityDao extends AbstractDao<CourseSectionEntity, Long> {

    /**
     * Unquoted table name, matching the quoted name used in the CREATE and DROP statements below;
     * the DaoConfig passed to the constructors is expected to describe this same table.
     */
    public static final String TABLENAME = "COURSE_SECTION_ENTITY";

    /**
     * Properties of entity CourseSectionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the ordinal that ties this field to its position
         * everywhere else in this class: parameter index ordinal + 1 in bindValues and cursor
         * column offset + ordinal in readEntity. ID here is an ordinary nullable column, not the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property ClassId = new Property(1, int.class, "classId", false, "CLASS_ID");
        public final static Property TeacherId = new Property(2, int.class, "teacherId", false, "TEACHER_ID");
        public final static Property LessonsId = new Property(3, int.class, "lessonsId", false, "LESSONS_ID");
        public final static Property TeacherName = new Property(4, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property CourseName = new Property(5, String.class, "courseName", false, "COURSE_NAME");
        /**
         * ParentLessonsId is the column that _queryCourseChapterEntity_CourseList filters on to
         * collect a chapter's sections.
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
        public final static Property PlayPosition = new Property(27, int.class, "playPosition", false, "PLAY_POSITION");
        public final static Property Rar = new Property(28, String.class, "rar", false, "RAR");
        public final static Property OrderId = new Property(29, int.class, "orderId", false, "ORDER_ID");
        public final static Property EeoRtmp = new Property(30, String.class, "eeoRtmp", false, "EEO_RTMP");
        public final static Property EeoHls = new Property(31, String.class, "eeoHls", false, "EEO_HLS");
        public final static Property EeoFlv = new Property(32, String.class, "eeoFlv", false, "EEO_FLV");
        public final static Property IfComment = new Property(33, int.class, "ifComment", false, "IF_COMMENT");
        public final static Property IfExistCommentQuestion = new Property(34, int.class, "ifExistCommentQuestion", false, "IF_EXIST_COMMENT_QUESTION");
        /**
         * The only Property with the primary-key flag set; its column is "_id" at ordinal 35, so
         * readKey, getKey, hasKey and updateKeyAfterInsert all work on courseLessonId rather than
         * on Id.
         */
        public final static Property CourseLessonId = new Property(35, Long.class, "courseLessonId", true, "_id");
        public final static Property LessonName = new Property(36, String.class, "lessonName", false, "LESSON_NAME");
        public final static Property EeoLiveUrl = new Property(37, String.class, "eeoLiveUrl", false, "EEO_LIVE_URL");
        public final static Property LiveNow = new Property(38, String.class, "liveNow", false, "LIVE_NOW");
        public final static Property Type = new Property(39, int.class, "type", false, "TYPE");
        public final static Property BigCourseId = new Property(40, int.class, "bigCourseId", false, "BIG_COURSE_ID");
        public final static Property LiveTime = new Property(41, int.class, "liveTime", false, "LIVE_TIME");
        /**
         * Declared as String because the list is stored as a single TEXT value. The entity itself
         * holds a List<String>, which eeoVurlsConverter translates in both directions.
         */
        public final static Property EeoVurls = new Property(42, String.class, "eeoVurls", false, "EEO_VURLS");
    }

    /**
     * Shared by both bindValues overloads and both readEntity overloads, so the stored text and
     * the rebuilt list always go through the same converter.
     */
    private final StringListConverter eeoVurlsConverter = new StringListConverter();
    /**
     * Built on first use in _queryCourseChapterEntity_CourseList and reused afterwards; guarded by
     * synchronized(this) while it is being built.
     */
    private Query<CourseSectionEntity> courseChapterEntity_CourseListQuery;
    /**
     * Built on first use in _queryMyCourseEntity_TodayCourseList, following the same lazy,
     * synchronized pattern as the query above.
     */
    private Query<CourseSectionEntity> myCourseEntity_TodayCourseListQuery;

    /**
     * Builds the DAO without a session, so the base class has no DaoSession to hand to entities.
     */
    public CourseSectionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the DaoSession in the base class, which the relationship queries below and the
     * entities that call them can use.
     */
    public CourseSectionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table is a no-op instead of an SQL
        // error; with false, it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. Primitive fields get NOT NULL
        // columns because they are always bound and read without a null check. _id is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so a NULL bound there on insert makes SQLite assign a new,
        // never-reused rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_SECTION_ENTITY\" (" + //
                "\"ID\" INTEGER," + // 0: id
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
                "\"PLAY_POSITION\" INTEGER NOT NULL ," + // 27: playPosition
                "\"RAR\" TEXT," + // 28: rar
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 29: orderId
                "\"EEO_RTMP\" TEXT," + // 30: eeoRtmp
                "\"EEO_HLS\" TEXT," + // 31: eeoHls
                "\"EEO_FLV\" TEXT," + // 32: eeoFlv
                "\"IF_COMMENT\" INTEGER NOT NULL ," + // 33: ifComment
                "\"IF_EXIST_COMMENT_QUESTION\" INTEGER NOT NULL ," + // 34: ifExistCommentQuestion
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 35: courseLessonId
                "\"LESSON_NAME\" TEXT," + // 36: lessonName
                "\"EEO_LIVE_URL\" TEXT," + // 37: eeoLiveUrl
                "\"LIVE_NOW\" TEXT," + // 38: liveNow
                "\"TYPE\" INTEGER NOT NULL ," + // 39: type
                "\"BIG_COURSE_ID\" INTEGER NOT NULL ," + // 40: bigCourseId
                "\"LIVE_TIME\" INTEGER NOT NULL ," + // 41: liveTime
                "\"EEO_VURLS\" TEXT);"); // 42: eeoVurls
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error; with true, it is
        // silently skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_SECTION_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * The base class calls this for inserts and updates through its Database abstraction.
     * Parameter n receives the property with ordinal n - 1, so the 43 parameters line up with the
     * 43 columns in createTable order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseSectionEntity entity) {
        // Clears values left from the previous entity bound to a reused statement; without it, a
        // null field would keep the earlier row's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Id is a nullable plain column; when it is null, parameter 1 stays unbound after
        // clearBindings and the row stores NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int and long getters cannot return null, so these are bound unconditionally,
        // which keeps the NOT NULL columns satisfied.
        stmt.bindLong(2, entity.getClassId());
        stmt.bindLong(3, entity.getTeacherId());
        stmt.bindLong(4, entity.getLessonsId());
 
        // Null strings are skipped rather than bound, leaving the parameter as SQL NULL; every
        // TEXT column here allows NULL.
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
        stmt.bindLong(28, entity.getPlayPosition());
 
        String rar = entity.getRar();
        if (rar != null) {
            stmt.bindString(29, rar);
        }
        stmt.bindLong(30, entity.getOrderId());
 
        String eeoRtmp = entity.getEeoRtmp();
        if (eeoRtmp != null) {
            stmt.bindString(31, eeoRtmp);
        }
 
        String eeoHls = entity.getEeoHls();
        if (eeoHls != null) {
            stmt.bindString(32, eeoHls);
        }
 
        String eeoFlv = entity.getEeoFlv();
        if (eeoFlv != null) {
            stmt.bindString(33, eeoFlv);
        }
        stmt.bindLong(34, entity.getIfComment());
        stmt.bindLong(35, entity.getIfExistCommentQuestion());
 
        // When courseLessonId is null, parameter 36 (_id) is NULL and SQLite picks the key on
        // insert; for example, the first row in an empty table gets rowid 1, which
        // updateKeyAfterInsert then stores on the entity.
        Long courseLessonId = entity.getCourseLessonId();
        if (courseLessonId != null) {
            stmt.bindLong(36, courseLessonId);
        }
 
        String lessonName = entity.getLessonName();
        if (lessonName != null) {
            stmt.bindString(37, lessonName);
        }
 
        String eeoLiveUrl = entity.getEeoLiveUrl();
        if (eeoLiveUrl != null) {
            stmt.bindString(38, eeoLiveUrl);
        }
 
        String liveNow = entity.getLiveNow();
        if (liveNow != null) {
            stmt.bindString(39, liveNow);
        }
        stmt.bindLong(40, entity.getType());
        stmt.bindLong(41, entity.getBigCourseId());
        stmt.bindLong(42, entity.getLiveTime());
 
        // The list is flattened into one string by eeoVurlsConverter before binding; a null list
        // leaves EEO_VURLS as NULL, which readEntity turns back into a null list.
        List<String> eeoVurls = entity.getEeoVurls();
        if (eeoVurls != null) {
            stmt.bindString(43, eeoVurlsConverter.convertToDatabaseValue(eeoVurls));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * change to parameter order or null handling must be made in both overloads, or rows written
     * through one path would read back shifted.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseSectionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getClassId());
        stmt.bindLong(3, entity.getTeacherId());
        stmt.bindLong(4, entity.getLessonsId());
 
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
        stmt.bindLong(28, entity.getPlayPosition());
 
        String rar = entity.getRar();
        if (rar != null) {
            stmt.bindString(29, rar);
        }
        stmt.bindLong(30, entity.getOrderId());
 
        String eeoRtmp = entity.getEeoRtmp();
        if (eeoRtmp != null) {
            stmt.bindString(31, eeoRtmp);
        }
 
        String eeoHls = entity.getEeoHls();
        if (eeoHls != null) {
            stmt.bindString(32, eeoHls);
        }
 
        String eeoFlv = entity.getEeoFlv();
        if (eeoFlv != null) {
            stmt.bindString(33, eeoFlv);
        }
        stmt.bindLong(34, entity.getIfComment());
        stmt.bindLong(35, entity.getIfExistCommentQuestion());
 
        Long courseLessonId = entity.getCourseLessonId();
        if (courseLessonId != null) {
            stmt.bindLong(36, courseLessonId);
        }
 
        String lessonName = entity.getLessonName();
        if (lessonName != null) {
            stmt.bindString(37, lessonName);
        }
 
        String eeoLiveUrl = entity.getEeoLiveUrl();
        if (eeoLiveUrl != null) {
            stmt.bindString(38, eeoLiveUrl);
        }
 
        String liveNow = entity.getLiveNow();
        if (liveNow != null) {
            stmt.bindString(39, liveNow);
        }
        stmt.bindLong(40, entity.getType());
        stmt.bindLong(41, entity.getBigCourseId());
        stmt.bindLong(42, entity.getLiveTime());
 
        List<String> eeoVurls = entity.getEeoVurls();
        if (eeoVurls != null) {
            stmt.bindString(43, eeoVurlsConverter.convertToDatabaseValue(eeoVurls));
        }
    }

    /**
     * Returning true tells the base class that entities of this type are not read-only, so its
     * update path may use them.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads only the key column at ordinal 35. With offset 0 that is cursor column 35; a query
     * whose columns start at 43 would read column 78. A NULL key yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35);
    }    

    /**
     * Builds a new entity from one cursor row. Its constructor arguments must appear in ordinal
     * order, since each one reads column offset + its ordinal.
     */
    @Override
    public CourseSectionEntity readEntity(Cursor cursor, int offset) {
        CourseSectionEntity entity = new CourseSectionEntity( //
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
            cursor.getInt(offset + 27), // playPosition
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // rar
            cursor.getInt(offset + 29), // orderId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // eeoRtmp
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // eeoHls
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // eeoFlv
            cursor.getInt(offset + 33), // ifComment
            cursor.getInt(offset + 34), // ifExistCommentQuestion
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35), // courseLessonId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // lessonName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // eeoLiveUrl
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // liveNow
            cursor.getInt(offset + 39), // type
            cursor.getInt(offset + 40), // bigCourseId
            cursor.getInt(offset + 41), // liveTime
            cursor.isNull(offset + 42) ? null : eeoVurlsConverter.convertToEntityProperty(cursor.getString(offset + 42)) // eeoVurls
        );
        // Nullable columns come back as null via the isNull checks, while primitive columns use
        // getInt or getLong directly and would yield 0 if a NULL ever appeared.
        return entity;
    }
     
    /**
     * Refreshes an existing entity in place from a cursor row, using the same column offsets and
     * null rules as the constructor-based overload, so both must change together.
     */
    @Override
    public void readEntity(Cursor cursor, CourseSectionEntity entity, int offset) {
        // Every setter is called, so each field of the passed entity is overwritten; nothing from
        // its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.getInt(offset + 1));
        entity.setTeacherId(cursor.getInt(offset + 2));
        entity.setLessonsId(cursor.getInt(offset + 3));
        entity.setTeacherName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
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
        entity.setPlayPosition(cursor.getInt(offset + 27));
        entity.setRar(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setOrderId(cursor.getInt(offset + 29));
        entity.setEeoRtmp(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEeoHls(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setEeoFlv(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIfComment(cursor.getInt(offset + 33));
        entity.setIfExistCommentQuestion(cursor.getInt(offset + 34));
        entity.setCourseLessonId(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
        entity.setLessonName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setEeoLiveUrl(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setLiveNow(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setType(cursor.getInt(offset + 39));
        entity.setBigCourseId(cursor.getInt(offset + 40));
        entity.setLiveTime(cursor.getInt(offset + 41));
        // A NULL column gives a null list without calling the converter; otherwise the stored text
        // is parsed back into the list that bindValues flattened.
        entity.setEeoVurls(cursor.isNull(offset + 42) ? null : eeoVurlsConverter.convertToEntityProperty(cursor.getString(offset + 42)));
     }
    
    /**
     * Called after a successful insert with the rowid SQLite assigned. Since _id is INTEGER
     * PRIMARY KEY, the rowid is the key, so it is written into courseLessonId and returned for the
     * base class to use.
     */
    @Override
    protected final Long updateKeyAfterInsert(CourseSectionEntity entity, long rowId) {
        // Without this, an entity inserted with a null courseLessonId would stay keyless in
        // memory, and later getKey-based updates or deletes would have no key to match.
        entity.setCourseLessonId(rowId);
        return rowId;
    }
    
    /**
     * Returns the primary key used by the base class for updates, deletes and identity lookups. A
     * null entity yields null instead of throwing.
     */
    @Override
    public Long getKey(CourseSectionEntity entity) {
        if(entity != null) {
            return entity.getCourseLessonId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so callers must pass a non-null entity. It
     * is true only once courseLessonId is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(CourseSectionEntity entity) {
        return entity.getCourseLessonId() != null;
    }


    /** Internal query to resolve the "courseList" to-many relationship of CourseChapterEntity. */
    public List<CourseSectionEntity> _queryCourseChapterEntity_CourseList(long id_) {
        // Locks on the DAO only while building the cached query, so concurrent first callers
        // cannot build and assign two different instances.
        synchronized (this) {
            if (courseChapterEntity_CourseListQuery == null) {
                QueryBuilder<CourseSectionEntity> queryBuilder = queryBuilder();
                // eq(null) adds a WHERE PARENT_LESSONS_ID = ? clause whose single parameter, index
                // 0, is filled per call below, so one built query serves every parent id.
                queryBuilder.where(Properties.ParentLessonsId.eq(null));
                courseChapterEntity_CourseListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // cannot change the value seen by another thread running the same query.
        Query<CourseSectionEntity> query = courseChapterEntity_CourseListQuery.forCurrentThread();
        // Fills parameter 0 with the parent's id; for example, id_ 7 returns every section whose
        // PARENT_LESSONS_ID column holds 7.
        query.setParameter(0, id_);
        // Runs the query and loads every matching row into a new list; an id with no matching rows
        // gives an empty list.
        return query.list();
    }

    /** Internal query to resolve the "todayCourseList" to-many relationship of MyCourseEntity. */
    public List<CourseSectionEntity> _queryMyCourseEntity_TodayCourseList(Long id) {
        // Same lazy, synchronized construction as the chapter query, but cached in a separate
        // field because it filters on a different column.
        synchronized (this) {
            if (myCourseEntity_TodayCourseListQuery == null) {
                QueryBuilder<CourseSectionEntity> queryBuilder = queryBuilder();
                // The placeholder is on the ID column (ordinal 0), not the _id key, so this
                // matches rows whose ID value equals the given id.
                queryBuilder.where(Properties.Id.eq(null));
                myCourseEntity_TodayCourseListQuery = queryBuilder.build();
            }
        }
        // Per-thread instance, as in the chapter query, so concurrent callers can each bind their
        // own id.
        Query<CourseSectionEntity> query = myCourseEntity_TodayCourseListQuery.forCurrentThread();
        // The id is a boxed Long here; a given value, for example 3, returns every row whose ID
        // column holds 3.
        query.setParameter(0, id);
        return query.list();
    }

}
