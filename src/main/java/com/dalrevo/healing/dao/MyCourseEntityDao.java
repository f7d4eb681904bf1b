/*
 * Maps MyCourseEntity objects to rows of the MY_COURSE_ENTITY SQLite table through greenDAO's
 * AbstractDao. Properties describes the 27 columns by ordinal, createTable and dropTable manage
 * the schema, the two bindValues methods write entity fields into statement parameters 1 to 27,
 * and the two readEntity methods read cursor columns offset+0 to offset+26 back into an entity.
 * The key is the nullable Long id stored in "_id", and after an insert the generated row id is
 * written back into the entity. The column order in Properties, the CREATE TABLE text, the bind
 * indexes and the cursor offsets all have to agree.
 */
package com.dalrevo.healing.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalrevo.healing.entity.MyCourseEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MY_COURSE_ENTITY".
*/
public class MyCourseEntityDao extends AbstractDao<MyCourseEntity, Long> {

    /**
     * Name of the mapped table; createTable and dropTable repeat it as a literal rather than
     * reading this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "MY_COURSE_ENTITY";

    /**
     * Properties of entity MyCourseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal (first argument) is the column's position: bind index is ordinal + 1 and
         * cursor column is offset + ordinal. The true flag marks id as the primary key, which is
         * stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Pid = new Property(2, int.class, "pid", false, "PID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Describes = new Property(4, String.class, "describes", false, "DESCRIBES");
        public final static Property CoverMap = new Property(5, String.class, "coverMap", false, "COVER_MAP");
        public final static Property ListThumbnail = new Property(6, String.class, "listThumbnail", false, "LIST_THUMBNAIL");
        public final static Property Details = new Property(7, String.class, "details", false, "DETAILS");
        public final static Property SaleType = new Property(8, int.class, "saleType", false, "SALE_TYPE");
        /**
         * A primitive double type, so createTable declares it REAL NOT NULL and bindValues always
         * binds it, with no null check.
         */
        public final static Property Price = new Property(9, double.class, "price", false, "PRICE");
        public final static Property OriginPrice = new Property(10, double.class, "originPrice", false, "ORIGIN_PRICE");
        public final static Property PaperMaterial = new Property(11, int.class, "paperMaterial", false, "PAPER_MATERIAL");
        public final static Property ProjectId = new Property(12, String.class, "projectId", false, "PROJECT_ID");
        public final static Property CreateTime = new Property(13, long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUserId = new Property(14, long.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property UpdateTime = new Property(15, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateUserId = new Property(16, int.class, "updateUserId", false, "UPDATE_USER_ID");
        public final static Property Status = new Property(17, int.class, "status", false, "STATUS");
        public final static Property OrderId = new Property(18, int.class, "orderId", false, "ORDER_ID");
        /**
         * A Java boolean kept in an INTEGER column: bindValues writes 1 or 0, and readEntity turns
         * any non-zero value back into true.
         */
        public final static Property TodayAttendClass = new Property(19, boolean.class, "todayAttendClass", false, "TODAY_ATTEND_CLASS");
        public final static Property SchoolTime = new Property(20, long.class, "schoolTime", false, "SCHOOL_TIME");
        public final static Property QuittingTime = new Property(21, long.class, "quittingTime", false, "QUITTING_TIME");
        public final static Property UserPhone = new Property(22, String.class, "userPhone", false, "USER_PHONE");
        public final static Property AppPicture = new Property(23, String.class, "appPicture", false, "APP_PICTURE");
        public final static Property LessonCount = new Property(24, int.class, "lessonCount", false, "LESSON_COUNT");
        public final static Property CourseStatus = new Property(25, int.class, "courseStatus", false, "COURSE_STATUS");
        /**
         * Attendance is a boxed Double, so unlike the other numeric columns after id it may be
         * null; its column is plain REAL, without NOT NULL.
         */
        public final static Property Attendance = new Property(26, Double.class, "attendance", false, "ATTENDANCE");
    }

    /**
     * Session handed to every entity in attachEntity; it stays null when the one-argument
     * constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity later gives entities a null session.
     */
    public MyCourseEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session in a local field as well, because attachEntity needs it for each entity.
     */
    public MyCourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "MY_COURSE_ENTITY" (...),
        // so the call does nothing when the table is already present; with false, creating an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, while String, Long and Double fields get nullable
        // ones. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new id when a row
        // is inserted with a NULL id.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_COURSE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"PID\" INTEGER NOT NULL ," + // 2: pid
                "\"NAME\" TEXT," + // 3: name
                "\"DESCRIBES\" TEXT," + // 4: describes
                "\"COVER_MAP\" TEXT," + // 5: coverMap
                "\"LIST_THUMBNAIL\" TEXT," + // 6: listThumbnail
                "\"DETAILS\" TEXT," + // 7: details
                "\"SALE_TYPE\" INTEGER NOT NULL ," + // 8: saleType
                "\"PRICE\" REAL NOT NULL ," + // 9: price
                "\"ORIGIN_PRICE\" REAL NOT NULL ," + // 10: originPrice
                "\"PAPER_MATERIAL\" INTEGER NOT NULL ," + // 11: paperMaterial
                "\"PROJECT_ID\" TEXT," + // 12: projectId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 13: createTime
                "\"CREATE_USER_ID\" INTEGER NOT NULL ," + // 14: createUserId
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 15: updateTime
                "\"UPDATE_USER_ID\" INTEGER NOT NULL ," + // 16: updateUserId
                "\"STATUS\" INTEGER NOT NULL ," + // 17: status
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 18: orderId
                "\"TODAY_ATTEND_CLASS\" INTEGER NOT NULL ," + // 19: todayAttendClass
                "\"SCHOOL_TIME\" INTEGER NOT NULL ," + // 20: schoolTime
                "\"QUITTING_TIME\" INTEGER NOT NULL ," + // 21: quittingTime
                "\"USER_PHONE\" TEXT," + // 22: userPhone
                "\"APP_PICTURE\" TEXT," + // 23: appPicture
                "\"LESSON_COUNT\" INTEGER NOT NULL ," + // 24: lessonCount
                "\"COURSE_STATUS\" INTEGER NOT NULL ," + // 25: courseStatus
                "\"ATTENDANCE\" REAL);"); // 26: attendance
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "MY_COURSE_ENTITY", which does not
        // fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_COURSE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyCourseEntity entity) {
        // Statements are reused, and null fields below are skipped rather than bound. Clearing
        // first resets every parameter to NULL, so a skipped field becomes NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes are 1-based, so each one is the Property ordinal plus one; id
            // (ordinal 0) goes to 1 and attendance (ordinal 26) to 27.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getPid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String describes = entity.getDescribes();
        if (describes != null) {
            stmt.bindString(5, describes);
        }
 
        String coverMap = entity.getCoverMap();
        if (coverMap != null) {
            stmt.bindString(6, coverMap);
        }
 
        String listThumbnail = entity.getListThumbnail();
        if (listThumbnail != null) {
            stmt.bindString(7, listThumbnail);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(8, details);
        }
        stmt.bindLong(9, entity.getSaleType());
        stmt.bindDouble(10, entity.getPrice());
        stmt.bindDouble(11, entity.getOriginPrice());
        stmt.bindLong(12, entity.getPaperMaterial());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(13, projectId);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getCreateUserId());
        stmt.bindLong(16, entity.getUpdateTime());
        stmt.bindLong(17, entity.getUpdateUserId());
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getOrderId());
        // Stores the boolean as 1 or 0, matching the INTEGER NOT NULL column.
        stmt.bindLong(20, entity.getTodayAttendClass() ? 1L: 0L);
        stmt.bindLong(21, entity.getSchoolTime());
        stmt.bindLong(22, entity.getQuittingTime());
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(23, userPhone);
        }
 
        String appPicture = entity.getAppPicture();
        if (appPicture != null) {
            stmt.bindString(24, appPicture);
        }
        stmt.bindLong(25, entity.getLessonCount());
        stmt.bindLong(26, entity.getCourseStatus());
 
        // When attendance is null, parameter 27 stays NULL from clearBindings, and readEntity maps
        // that NULL back to null.
        Double attendance = entity.getAttendance();
        if (attendance != null) {
            stmt.bindDouble(27, attendance);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyCourseEntity entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // change to the column order or null handling must be made in both methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getPid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String describes = entity.getDescribes();
        if (describes != null) {
            stmt.bindString(5, describes);
        }
 
        String coverMap = entity.getCoverMap();
        if (coverMap != null) {
            stmt.bindString(6, coverMap);
        }
 
        String listThumbnail = entity.getListThumbnail();
        if (listThumbnail != null) {
            stmt.bindString(7, listThumbnail);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(8, details);
        }
        stmt.bindLong(9, entity.getSaleType());
        stmt.bindDouble(10, entity.getPrice());
        stmt.bindDouble(11, entity.getOriginPrice());
        stmt.bindLong(12, entity.getPaperMaterial());
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(13, projectId);
        }
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getCreateUserId());
        stmt.bindLong(16, entity.getUpdateTime());
        stmt.bindLong(17, entity.getUpdateUserId());
        stmt.bindLong(18, entity.getStatus());
        stmt.bindLong(19, entity.getOrderId());
        stmt.bindLong(20, entity.getTodayAttendClass() ? 1L: 0L);
        stmt.bindLong(21, entity.getSchoolTime());
        stmt.bindLong(22, entity.getQuittingTime());
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(23, userPhone);
        }
 
        String appPicture = entity.getAppPicture();
        if (appPicture != null) {
            stmt.bindString(24, appPicture);
        }
        stmt.bindLong(25, entity.getLessonCount());
        stmt.bindLong(26, entity.getCourseStatus());
 
        Double attendance = entity.getAttendance();
        if (attendance != null) {
            stmt.bindDouble(27, attendance);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(MyCourseEntity entity, long rowId) {
        // Copies the row id produced by the insert into the entity, so a later getKey or hasKey on
        // the same object sees its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyCourseEntity entity) {
        // Returns null for a null entity and also for an entity whose id has not been assigned
        // yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyCourseEntity entity) {
        // True once the entity has an id, for example after an insert has passed through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type can be updated.
        return true;
    }
    
    @Override
    protected final void attachEntity(MyCourseEntity entity) {
        // Runs the base attach first and then gives the entity this DAO's session, which is null
        // if the DAO was built without one.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin; the key is the first of
        // them, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyCourseEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the MyCourseEntity constructor in column order. Nullable columns are
        // checked with isNull, while NOT NULL columns are read directly as primitives.
        MyCourseEntity entity = new MyCourseEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // pid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // describes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverMap
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // listThumbnail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // details
            cursor.getInt(offset + 8), // saleType
            cursor.getDouble(offset + 9), // price
            cursor.getDouble(offset + 10), // originPrice
            cursor.getInt(offset + 11), // paperMaterial
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // projectId
            cursor.getLong(offset + 13), // createTime
            cursor.getLong(offset + 14), // createUserId
            cursor.getLong(offset + 15), // updateTime
            cursor.getInt(offset + 16), // updateUserId
            cursor.getInt(offset + 17), // status
            cursor.getInt(offset + 18), // orderId
            cursor.getShort(offset + 19) != 0, // todayAttendClass
            cursor.getLong(offset + 20), // schoolTime
            cursor.getLong(offset + 21), // quittingTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userPhone
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // appPicture
            cursor.getInt(offset + 24), // lessonCount
            cursor.getInt(offset + 25), // courseStatus
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26) // attendance
        );
        return entity;
    }
     
    /**
     * Refills an existing entity instead of creating one, using the same offsets as the
     * constructor-based readEntity; the two methods must be kept in step.
     */
    @Override
    public void readEntity(Cursor cursor, MyCourseEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setPid(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescribes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverMap(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setListThumbnail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetails(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSaleType(cursor.getInt(offset + 8));
        entity.setPrice(cursor.getDouble(offset + 9));
        entity.setOriginPrice(cursor.getDouble(offset + 10));
        entity.setPaperMaterial(cursor.getInt(offset + 11));
        entity.setProjectId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setCreateUserId(cursor.getLong(offset + 14));
        entity.setUpdateTime(cursor.getLong(offset + 15));
        entity.setUpdateUserId(cursor.getInt(offset + 16));
        entity.setStatus(cursor.getInt(offset + 17));
        entity.setOrderId(cursor.getInt(offset + 18));
        // Reads the 1 or 0 written by bindValues; any non-zero value becomes true.
        entity.setTodayAttendClass(cursor.getShort(offset + 19) != 0);
        entity.setSchoolTime(cursor.getLong(offset + 20));
        entity.setQuittingTime(cursor.getLong(offset + 21));
        entity.setUserPhone(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAppPicture(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLessonCount(cursor.getInt(offset + 24));
        entity.setCourseStatus(cursor.getInt(offset + 25));
        // A NULL attendance column is kept as null rather than read as a number.
        entity.setAttendance(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
     }
    
}
