/*
 * Stores one chapter row for greenDAO (id, courseId, name, course count, order and owning phone)
 * and lets it travel between Android components as a Parcelable. The CourseSectionEntity list is
 * not a column: getCourseList queries it on first use through the DaoSession given to
 * __setDaoSession, caches it, and resetCourseList clears the cache. delete, refresh and update
 * throw DaoException until a session is attached, and getCourseList does too when nothing is
 * cached. Parcelling copies the column values and whatever list is cached, but not the session, so
 * an unparcelled copy starts out detached.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevo.healing.dao.CourseChapterEntityDao;
import com.dalrevo.healing.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * <p>描述：二级课程列表</p>
 * 一个章节及其下面的课程列表<br>
 */
public class CourseChapterEntity implements Parcelable {
    /**
     * Boxed, so it may be null. It is also the key passed to the course-list query, and
     * writeValue/readValue keep a null id as null across a parcel.
     */
    private Long id;

    private int courseId;
    private String parentCourseName;//  章节名称
    /**
     * Set only through a constructor or the setter; nothing here recomputes it from courseList, so
     * the two can differ.
     */
    private int courseNumber = 0; //  此章节下 的课程数量
    private int orderId;//  在总章节里排序

    private String userPhone;// 属于谁
    private List<CourseSectionEntity> courseList;

    // 是否选中
    private boolean isChoose;

    /**
     * Column constructor. It leaves courseList null, so the first getCourseList call queries it,
     * and isChoose false.
     */
    public CourseChapterEntity(Long id, int courseId, String parentCourseName,
                               int courseNumber, int orderId, String userPhone) {
        this.id = id;
        this.courseId = courseId;
        this.parentCourseName = parentCourseName;
        this.courseNumber = courseNumber;
        this.orderId = orderId;
        this.userPhone = userPhone;
    }

    public CourseChapterEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getParentCourseName() {
        return this.parentCourseName;
    }

    public void setParentCourseName(String parentCourseName) {
        this.parentCourseName = parentCourseName;
    }

    public int getCourseNumber() {
        return this.courseNumber;
    }

    public void setCourseNumber(int courseNumber) {
        this.courseNumber = courseNumber;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * isChoose is not written to the Parcel, so an unparcelled copy always reports false.
     */
    public boolean isChoose() {
        return this.isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CourseSectionEntity> getCourseList() {
        // A null list means not yet loaded, or reset. An empty list returned by an earlier query
        // counts as loaded and is not queried again.
        if (courseList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query. The second check
            // inside the lock keeps whichever result is stored first, and both callers return that
            // same list.
            List<CourseSectionEntity> courseListNew = daoSession.getCourseSectionEntityDao()
                    ._queryCourseChapterEntity_CourseList(id);
            synchronized (this) {
                if (courseList == null) {
                    courseList = courseListNew;
                }
            }
        }
        return courseList;
    }

    public void setCourseList(List<CourseSectionEntity> courseList) {
        // Storing a non-null list here stops getCourseList from querying until resetCourseList is
        // called.
        this.courseList = courseList;
    }


    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCourseList() {
        // Synchronized on the same monitor as the store in getCourseList, so a reset cannot
        // interleave with that check-and-set.
        courseList = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag first, so a null id reads back as null rather than as a
        // number.
        dest.writeValue(this.id);
        dest.writeInt(this.courseId);
        dest.writeString(this.parentCourseName);
        dest.writeInt(this.courseNumber);
        dest.writeInt(this.orderId);
        dest.writeString(this.userPhone);
        // Writes the field rather than calling getCourseList, so no query runs here. A list that
        // was never loaded is sent as null, and the copy must be attached before getCourseList can
        // load it.
        dest.writeTypedList(this.courseList);
    }


    protected CourseChapterEntity(Parcel in) {
        // Reads the seven values in write order. daoSession, myDao and isChoose stay at their
        // defaults, which leaves the copy detached.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = in.readInt();
        this.parentCourseName = in.readString();
        this.courseNumber = in.readInt();
        this.orderId = in.readInt();
        this.userPhone = in.readString();
        this.courseList = in.createTypedArrayList(CourseSectionEntity.CREATOR);
    }

    public static final Parcelable.Creator<CourseChapterEntity> CREATOR = new Parcelable.Creator<CourseChapterEntity>() {
        @Override
        public CourseChapterEntity createFromParcel(Parcel source) {return new CourseChapterEntity(source);}

        @Override
        public CourseChapterEntity[] newArray(int size) {return new CourseChapterEntity[size];}
    };

    @Override
    public String toString() {
        // Reads courseList directly, so printing never triggers the lazy query.
        return "CourseChapterEntity{" +
                "id=" + id +
                ", parentCourseName='" + parentCourseName + '\'' +
                ", courseNumber=" + courseNumber +
                ", orderId=" + orderId +
                ", courseList=" + courseList +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }


    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CourseChapterEntityDao myDao;

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity so that delete, refresh and
        // update throw.
        myDao = daoSession != null ? daoSession.getCourseChapterEntityDao() : null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this object's column values from the database in place; the cached courseList is
        // left as it is.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
