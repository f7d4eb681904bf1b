/*
 * Carries one date string and its list of lesson records between Android components through a
 * Parcel. The outer class writes the date and then the lesson list, and its protected Parcel
 * constructor reads them back in that same order, handing each lesson to the nested
 * LessonsBean.CREATOR. LessonsBean flattens its 25 fields as ints, longs and strings in one fixed
 * order, which its own Parcel constructor mirrors. Both classes also expose getters, setters and a
 * toString covering all of their fields.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implements Parcelable so a whole calendar day, lessons included, can be written to a Parcel and
 * rebuilt from it, for example when placed in a Bundle.
 */
public   class CalendarEntity implements Parcelable {


    private String date;
    /**
     * After unparcelling, this is the ArrayList built by createTypedArrayList, or null if a null
     * list was written.
     */
    private List<LessonsBean> lessons;

    public String getDate() {
        return date;
    }

    public List<LessonsBean> getLessons() {
        return lessons;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLessons(List<LessonsBean> lessons) {
        this.lessons = lessons;
    }

    @Override
    public String toString() {
        return "CalendarEntity{" +
                "date='" + date + '\'' +
                ", lessons=" + lessons +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The date is written first and the list second, and the Parcel constructor must read them
        // in that same order, because a Parcel stores no field names.
        dest.writeString(this.date);
        // writeTypedList records the list size and then writes each element through its own
        // LessonsBean.writeToParcel; a null list is recorded as a size of -1.
        dest.writeTypedList(this.lessons);
    }

    /**
     * The no-arg constructor leaves date and lessons null until the setters are called.
     */
    public CalendarEntity() {
    }

    protected CalendarEntity(Parcel in) {
        this.date = in.readString();
        // createTypedArrayList reads the size written above and builds each element with
        // LessonsBean.CREATOR; it returns null when the writer stored a null list.
        this.lessons = in.createTypedArrayList(LessonsBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild a CalendarEntity from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<CalendarEntity> CREATOR = new Creator<CalendarEntity>() {
        @Override
        public CalendarEntity createFromParcel(Parcel source) {
            return new CalendarEntity(source);
        }

        @Override
        public CalendarEntity[] newArray(int size) {
            return new CalendarEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * One lesson entry. It is nested and static, so it can be created and parcelled on its own,
     * and its CREATOR is what the outer class uses to read each list element.
     */
    public static class LessonsBean implements Parcelable {

        private int id;
        private int lessonId;
        private String lessonName;
        private int lessonType;
        /**
         * schoolTime and quittingTime are longs, so they must stay paired with writeLong and
         * readLong in the two parcel methods below.
         */
        private long schoolTime;
        private long quittingTime;
        private String teacherName;
        private String courseAttachment;
        private String rar;
        private int courseStatus;
        private int eeoClassId;
        private String eeoLiveUrl;
        private String eeoRtmp;
        private String eeoHls;
        private String eeoFlv;
        private String eeoVurl;
        private String chapterName;
        private String courseName;

        private String schoolDate;
        private int orderId;
        private int courseId;
        private String coverMap;

        private String listThumbnail;
        private String appPicture;
        private String details;

        public String getAppPicture() {
            return appPicture;
        }

        public void setAppPicture(String appPicture) {
            this.appPicture = appPicture;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getSchoolDate() {
            return schoolDate;
        }

        public String getCoverMap() {
            return coverMap;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setSchoolDate(String schoolDate) {
            this.schoolDate = schoolDate;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getId() {
            return id;
        }

        public int getLessonId() {
            return lessonId;
        }

        public String getLessonName() {
            return lessonName;
        }

        public int getLessonType() {
            return lessonType;
        }

        public long getSchoolTime() {
            return schoolTime;
        }

        public long getQuittingTime() {
            return quittingTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getCourseAttachment() {
            return courseAttachment;
        }

        public String getRar() {
            return rar;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public int getEeoClassId() {
            return eeoClassId;
        }

        public String getEeoLiveUrl() {
            return eeoLiveUrl;
        }

        public String getEeoRtmp() {
            return eeoRtmp;
        }

        public String getEeoHls() {
            return eeoHls;
        }

        public String getEeoFlv() {
            return eeoFlv;
        }

        public String getEeoVurl() {
            return eeoVurl;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getListThumbnail() {
            return listThumbnail;
        }

        public void setListThumbnail(String listThumbnail) {
            this.listThumbnail = listThumbnail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLessonId(int lessonId) {
            this.lessonId = lessonId;
        }

        public void setLessonName(String lessonName) {
            this.lessonName = lessonName;
        }

        public void setLessonType(int lessonType) {
            this.lessonType = lessonType;
        }

        public void setSchoolTime(long schoolTime) {
            this.schoolTime = schoolTime;
        }

        public void setQuittingTime(long quittingTime) {
            this.quittingTime = quittingTime;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setCourseAttachment(String courseAttachment) {
            this.courseAttachment = courseAttachment;
        }

        public void setRar(String rar) {
            this.rar = rar;
        }

        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public void setEeoClassId(int eeoClassId) {
            this.eeoClassId = eeoClassId;
        }

        public void setEeoLiveUrl(String eeoLiveUrl) {
            this.eeoLiveUrl = eeoLiveUrl;
        }

        public void setEeoRtmp(String eeoRtmp) {
            this.eeoRtmp = eeoRtmp;
        }

        public void setEeoHls(String eeoHls) {
            this.eeoHls = eeoHls;
        }

        public void setEeoFlv(String eeoFlv) {
            this.eeoFlv = eeoFlv;
        }

        public void setEeoVurl(String eeoVurl) {
            this.eeoVurl = eeoVurl;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        /**
         * Prints all 25 fields, quoting the 16 String ones, so comparing the output before and
         * after a Parcel round trip shows any value that came back in the wrong field.
         */
        @Override
        public String toString() {
            return "LessonsBean{" +
                    "id=" + id +
                    ", lessonId=" + lessonId +
                    ", lessonName='" + lessonName + '\'' +
                    ", lessonType=" + lessonType +
                    ", schoolTime=" + schoolTime +
                    ", quittingTime=" + quittingTime +
                    ", teacherName='" + teacherName + '\'' +
                    ", courseAttachment='" + courseAttachment + '\'' +
                    ", rar='" + rar + '\'' +
                    ", courseStatus=" + courseStatus +
                    ", eeoClassId=" + eeoClassId +
                    ", eeoLiveUrl='" + eeoLiveUrl + '\'' +
                    ", eeoRtmp='" + eeoRtmp + '\'' +
                    ", eeoHls='" + eeoHls + '\'' +
                    ", eeoFlv='" + eeoFlv + '\'' +
                    ", eeoVurl='" + eeoVurl + '\'' +
                    ", chapterName='" + chapterName + '\'' +
                    ", courseName='" + courseName + '\'' +
                    ", schoolDate='" + schoolDate + '\'' +
                    ", orderId=" + orderId +
                    ", courseId=" + courseId +
                    ", coverMap='" + coverMap + '\'' +
                    ", listThumbnail='" + listThumbnail + '\'' +
                    ", appPicture='" + appPicture + '\'' +
                    ", details='" + details + '\'' +
                    '}';
        }

        /**
         * All ints and longs start at 0 and all Strings at null; writeString accepts null and
         * readString returns null for it, so an unset lesson round-trips unchanged.
         */
        public LessonsBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 here too, since none of the fields is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The 25 values go out in a fixed sequence of 7 ints, 2 longs and 16 strings, and
            // LessonsBean(Parcel) reads them back one for one in the same order. Adding a field
            // means adding a write here and a read there at the same position. If, say, a writeInt
            // were added before schoolTime with no matching read, readLong would start at that
            // int, and every later field would be read from the wrong offset.
            dest.writeInt(this.id);
            dest.writeInt(this.lessonId);
            dest.writeString(this.lessonName);
            dest.writeInt(this.lessonType);
            // Both times go out as 64-bit values; reading either with readInt instead of readLong
            // would misalign every field after it.
            dest.writeLong(this.schoolTime);
            dest.writeLong(this.quittingTime);
            dest.writeString(this.teacherName);
            dest.writeString(this.courseAttachment);
            dest.writeString(this.rar);
            dest.writeInt(this.courseStatus);
            dest.writeInt(this.eeoClassId);
            dest.writeString(this.eeoLiveUrl);
            dest.writeString(this.eeoRtmp);
            dest.writeString(this.eeoHls);
            dest.writeString(this.eeoFlv);
            dest.writeString(this.eeoVurl);
            dest.writeString(this.chapterName);
            dest.writeString(this.courseName);
            // schoolDate travels as text, separate from the schoolTime long written earlier.
            dest.writeString(this.schoolDate);
            dest.writeInt(this.orderId);
            dest.writeInt(this.courseId);
            dest.writeString(this.coverMap);
            dest.writeString(this.listThumbnail);
            dest.writeString(this.appPicture);
            dest.writeString(this.details);
        }

        protected LessonsBean(Parcel in) {
            // Each read takes the next value off the Parcel, so this order must match
            // writeToParcel exactly: the n-th read fills the field that was written n-th.
            this.id = in.readInt();
            this.lessonId = in.readInt();
            this.lessonName = in.readString();
            this.lessonType = in.readInt();
            this.schoolTime = in.readLong();
            this.quittingTime = in.readLong();
            this.teacherName = in.readString();
            this.courseAttachment = in.readString();
            this.rar = in.readString();
            this.courseStatus = in.readInt();
            this.eeoClassId = in.readInt();
            this.eeoLiveUrl = in.readString();
            this.eeoRtmp = in.readString();
            this.eeoHls = in.readString();
            this.eeoFlv = in.readString();
            this.eeoVurl = in.readString();
            this.chapterName = in.readString();
            this.courseName = in.readString();
            this.schoolDate = in.readString();
            this.orderId = in.readInt();
            this.courseId = in.readInt();
            this.coverMap = in.readString();
            this.listThumbnail = in.readString();
            this.appPicture = in.readString();
            this.details = in.readString();
        }

        /**
         * Used both by Android to rebuild a single LessonsBean and by the outer class's
         * createTypedArrayList to rebuild every element of the list.
         */
        public static final Creator<LessonsBean> CREATOR = new Creator<LessonsBean>() {
            @Override
            public LessonsBean createFromParcel(Parcel source) {
                return new LessonsBean(source);
            }

            @Override
            public LessonsBean[] newArray(int size) {
                // newArray only allocates, so its slots stay null until the caller fills them.
                return new LessonsBean[size];
            }
        };
    }
}
