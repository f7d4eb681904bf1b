/*
 * Holds one course-section record as mutable fields, with getters and setters, a field-by-field
 * toString, and Android Parcelable marshalling so an instance can be passed between components.
 * writeToParcel and the protected Parcel constructor walk the same fixed field sequence, and that
 * shared order is the only contract between them. The two nullable Long fields travel as a
 * presence byte followed by an optional long. A few getters return defaults instead of the stored
 * value: getId and getCourseLessonId turn null into 0, and getCourseName and getCourseAttachment
 * turn empty values into an empty string.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import unnamed.AlternateName;
import unnamed.StringUtils;

/**
 * Every field can be changed through setters and nothing here is synchronized, so an instance
 * shared across threads needs coordination from outside.
 */
public class CourseSectionEntity implements Parcelable {
    /**
     * These three initializers set 0, which is already the int default, so they change nothing
     * observable; both argument-taking constructors overwrite the value anyway.
     */
    private int courseStatus = 0;
    private int courseType = 0;
    private int liveTime = 0;
    // 主键id
    private Long           id                    ;


    // 班级id
    private int               classId               ;

    // 老师ID
    private int               teacherId             ;
    // 课程大纲id
    private int               lessonsId             ;

private String teacherName;

    // 课程大纲名称
    private String            courseName            ;

    // 上级课程大纲ID
    @AlternateName("parentLessonId")
    private long parentLessonsId      ;

    // 上课时间(时间戳）
    private long              schoolTime            ;

    // 下课时间(时间戳）
    private long              quittingTime          ;

    private int               eeoClassId            ;

    // 创建时间(时间戳)
    private long              createTime            ;

    // 创建人id
    private long              createUserId          ;

    // 周几上课
    private String            weekDay               ;

    // 课程开始日期
    private String            startDate             ;

    // 课程开始时间
    private String            startTime             ;

    // 课程结束时间
    private String            endTime               ;

    // 课程状态
    private int               classStatus           ;

    // 课程名称
    private String            parentCourseName      ;

    // 课程节数
    private int               courseNumber          ;

    private String            schoolDate               ;

    private String            rar        ;

    /**
     * Held as a String, not a boolean; isLiveNow and getLiveNow both return it unchanged, so
     * callers compare text rather than test a flag.
     */
    private String            liveNow    ;

    private int               type                  ;

    /**
     * Boxed so that it can be null; the parcel code writes a presence byte before it, and
     * getCourseLessonId reports null as 0.
     */
    private Long                 courseLessonId;//大纲id

    /**
     * May be null: writeStringList records a null list as length -1, and createStringArrayList
     * turns that back into null; a non-null list comes back as a new ArrayList.
     */
    private List<String>         eeoVurls      ;//回放地址
    private String            details       ;
    private String            userPhone     ;//归属用户手机
    private int               playPosition  ;//上次播放位置,断点记录
    private int               orderId    ;
    private String            eeoLiveUrl    ;

    /**
     * The bigCourseId field is declared further down, which Java allows; where a field sits in the
     * class has no effect on parcel order, because writeToParcel alone fixes that order.
     */
    public int getBigCourseId() {
        return bigCourseId;
    }

    public void setBigCourseId(int bigCourseId) {
        this.bigCourseId = bigCourseId;
    }

    private int               bigCourseId   ;
    private String            courseAttachment;
    private String            eeoRtmp  ;
    private int               threePartyId  ;//第三方课程id
    private String            eeoHls     ;
    private String            eeoFlv    ;
    private String            courseVideoId ;
    // 是否有点评问题
    private int               ifExistCommentQuestion;
    private String            lessonName    ;
    private int               ifComment     ;

    /**
     * Not a parameter of the all-argument constructor, so it is false after either public
     * constructor until setChoose runs; it is still parceled, as the final byte.
     */
    private boolean isChoose;

    @Override
    public String toString() {
        // Concatenates every field, with strings wrapped in quotes and numbers printed bare, so a
        // null teacherName prints as teacherName='null'. The list uses its own toString, and a
        // null list prints as null.
        return "CourseSectionEntity{" +
                "id=" + id +
                ", classId=" + classId +
                ", teacherId=" + teacherId +
                ", lessonsId=" + lessonsId +
                ", teacherName='" + teacherName + '\'' +
                ", courseName='" + courseName + '\'' +
                ", parentLessonsId=" + parentLessonsId +
                ", schoolTime=" + schoolTime +
                ", quittingTime=" + quittingTime +
                ", eeoClassId=" + eeoClassId +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", weekDay='" + weekDay + '\'' +
                ", startDate='" + startDate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", classStatus=" + classStatus +
                ", parentCourseName='" + parentCourseName + '\'' +
                ", courseNumber=" + courseNumber +
                ", schoolDate='" + schoolDate + '\'' +
                ", courseStatus=" + courseStatus +
                ", courseAttachment='" + courseAttachment + '\'' +
                ", threePartyId=" + threePartyId +
                ", courseType=" + courseType +
                ", courseVideoId='" + courseVideoId + '\'' +
                ", details='" + details + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", playPosition=" + playPosition +
                ", rar='" + rar + '\'' +
                ", orderId=" + orderId+
                ", eeoRtmp='" + eeoRtmp + '\'' +
                ", eeoHls='" + eeoHls + '\'' +
                ", eeoFlv='" + eeoFlv + '\'' +
                ", ifComment=" + ifComment +
                ", ifExistCommentQuestion=" + ifExistCommentQuestion +
                ", courseLessonId=" + courseLessonId +
                ", lessonName='" + lessonName + '\'' +
                ", eeoLiveUrl='" + eeoLiveUrl + '\'' +
                ", liveNow='" + liveNow + '\'' +
                ", type=" + type +
                ", bigCourseId=" + bigCourseId +
                ", liveTime=" + liveTime +
                ", eeoVurls=" + eeoVurls +
                ", isChoose=" + isChoose +
                '}';
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getDetails() {
        return details;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    /**
     * Despite the boolean-style name, this returns the raw string, exactly as getLiveNow does.
     */
    public String isLiveNow() {
        return liveNow;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getEeoLiveUrl() {
        return eeoLiveUrl;
    }

    public void setIfComment(int ifComment) {
        this.ifComment = ifComment;
    }

    /**
     * Leaves references null and numbers 0; even so, getId and getCourseLessonId return 0 and
     * getCourseName returns an empty string on such an instance.
     */
    public CourseSectionEntity() {
    }

    /**
     * Copies each argument into the field of the same name. Arguments are positional and many
     * share an int, long or String type, so swapping two of the same type still compiles but
     * stores the values in the wrong fields.
     */
    public CourseSectionEntity(Long id, int classId, int teacherId, int lessonsId, String teacherName,
            String courseName, long parentLessonsId, long schoolTime, long quittingTime, int eeoClassId,
            long createTime, long createUserId, String weekDay, String startDate, String startTime, String endTime,
            int classStatus, String parentCourseName, int courseNumber, String schoolDate, int courseStatus,
            String courseAttachment, int threePartyId, int courseType, String courseVideoId, String details,
            String userPhone, int playPosition, String rar, int orderId, String eeoRtmp, String eeoHls, String eeoFlv,
            int ifComment, int ifExistCommentQuestion, Long courseLessonId, String lessonName, String eeoLiveUrl,
            String liveNow, int type, int bigCourseId, int liveTime, List<String> eeoVurls) {
        this.id = id;
        this.classId = classId;
        this.teacherId = teacherId;
        this.lessonsId = lessonsId;
        this.teacherName = teacherName;
        this.courseName = courseName;
        this.parentLessonsId = parentLessonsId;
        this.schoolTime = schoolTime;
        this.quittingTime = quittingTime;
        this.eeoClassId = eeoClassId;
        this.createTime = createTime;
        this.createUserId = createUserId;
        this.weekDay = weekDay;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.classStatus = classStatus;
        this.parentCourseName = parentCourseName;
        this.courseNumber = courseNumber;
        this.schoolDate = schoolDate;
        this.courseStatus = courseStatus;
        this.courseAttachment = courseAttachment;
        this.threePartyId = threePartyId;
        this.courseType = courseType;
        this.courseVideoId = courseVideoId;
        this.details = details;
        this.userPhone = userPhone;
        this.playPosition = playPosition;
        this.rar = rar;
        this.orderId = orderId;
        this.eeoRtmp = eeoRtmp;
        this.eeoHls = eeoHls;
        this.eeoFlv = eeoFlv;
        this.ifComment = ifComment;
        this.ifExistCommentQuestion = ifExistCommentQuestion;
        this.courseLessonId = courseLessonId;
        this.lessonName = lessonName;
        this.eeoLiveUrl = eeoLiveUrl;
        this.liveNow = liveNow;
        this.type = type;
        this.bigCourseId = bigCourseId;
        this.liveTime = liveTime;
        this.eeoVurls = eeoVurls;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so inserting, removing or reordering a field on one side only shifts every later
     * value into the wrong field or the wrong type.
     */
    protected CourseSectionEntity(Parcel in) {
        // A 0 byte means the writer saw a null id and wrote no long; any other byte means a long
        // follows. For id 42 the stream holds byte 1 and then long 42; for null it holds only byte
        // 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        classId = in.readInt();
        teacherId = in.readInt();
        lessonsId = in.readInt();
        teacherName = in.readString();
        courseName = in.readString();
        parentLessonsId = in.readLong();
        schoolTime = in.readLong();
        quittingTime = in.readLong();
        eeoClassId = in.readInt();
        createTime = in.readLong();
        createUserId = in.readLong();
        weekDay = in.readString();
        startDate = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        classStatus = in.readInt();
        parentCourseName = in.readString();
        courseNumber = in.readInt();
        schoolDate = in.readString();
        courseStatus = in.readInt();

        courseAttachment = in.readString();
        threePartyId = in.readInt();
        courseType = in.readInt();
        courseVideoId = in.readString();
        details = in.readString();
        userPhone = in.readString();
        playPosition = in.readInt();

        rar = in.readString();
        orderId = in.readInt();
        eeoRtmp = in.readString();
        eeoHls = in.readString();
        eeoFlv = in.readString();
        ifComment = in.readInt();
        ifExistCommentQuestion = in.readInt();
        // Uses the same presence-byte scheme as id, placed between ifExistCommentQuestion and
        // lessonName to match the writer.
        if (in.readByte() == 0) {
            courseLessonId = null;
        } else {
            courseLessonId = in.readLong();
        }
        lessonName = in.readString();

        eeoLiveUrl = in.readString();
        liveNow = in.readString();
        type = in.readInt();
        bigCourseId = in.readInt();
        liveTime = in.readInt();
        // Read after liveTime and before the isChoose byte, mirroring the writeStringList call in
        // writeToParcel.
        eeoVurls = in.createStringArrayList();
        // Any nonzero byte counts as true, which matches the 1 or 0 the writer emits.
        isChoose = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel cannot hold a null long, so a flag byte comes first, and the long is written
        // only when an id is present.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(classId);
        dest.writeInt(teacherId);
        dest.writeInt(lessonsId);
        dest.writeString(teacherName);
        dest.writeString(courseName);
        dest.writeLong(parentLessonsId);
        dest.writeLong(schoolTime);
        dest.writeLong(quittingTime);
        dest.writeInt(eeoClassId);
        dest.writeLong(createTime);
        dest.writeLong(createUserId);
        dest.writeString(weekDay);
        dest.writeString(startDate);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(classStatus);
        dest.writeString(parentCourseName);
        dest.writeInt(courseNumber);
        dest.writeString(schoolDate);
        dest.writeInt(courseStatus);
        dest.writeString(courseAttachment);
        dest.writeInt(threePartyId);
        dest.writeInt(courseType);
        dest.writeString(courseVideoId);
        dest.writeString(details);
        dest.writeString(userPhone);
        dest.writeInt(playPosition);

        dest.writeString(rar);
        dest.writeInt(orderId);
        dest.writeString(eeoRtmp);
        dest.writeString(eeoHls);
        dest.writeString(eeoFlv);
        dest.writeInt(ifComment);
        dest.writeInt(ifExistCommentQuestion);
        if (courseLessonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(courseLessonId);
        }
        dest.writeString(lessonName);
        dest.writeString(eeoLiveUrl);
        dest.writeString(liveNow);
        dest.writeInt(type);
        dest.writeInt(bigCourseId);
        dest.writeInt(liveTime);
        dest.writeStringList(eeoVurls);
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static field to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array filled
     * with nulls.
     */
    public static final Creator<CourseSectionEntity> CREATOR = new Creator<CourseSectionEntity>() {
        @Override
        public CourseSectionEntity createFromParcel(Parcel in) {
            return new CourseSectionEntity(in);
        }

        @Override
        public CourseSectionEntity[] newArray(int size) {
            return new CourseSectionEntity[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    public String getLiveNow() {
        return liveNow;
    }

    public void setLiveNow(String liveNow) {
        this.liveNow = liveNow;
    }

    public void setLessonsId(int lessonsId) {
        this.lessonsId = lessonsId;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setEeoLiveUrl(String eeoLiveUrl) {
        this.eeoLiveUrl = eeoLiveUrl;
    }

    public List<String> getEeoVurls() {
        return eeoVurls;
    }

    public void setEeoVurls(List<String> eeoVurls) {
        this.eeoVurls = eeoVurls;
    }

    public Long getId() {
        // Returns 0 when id is null, so callers never see null but cannot tell a missing id from
        // an id of 0. The int 0 and the unboxed Long are promoted to long and then boxed back into
        // a Long.
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getLessonsId() {
        return lessonsId;
    }

    public String getCourseName() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both return an empty
        // string; a string of spaces is returned unchanged.
        return TextUtils.isEmpty(courseName) ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public long getParentLessonsId() {
        return parentLessonsId;
    }

    public void setParentLessonsId(long parentLessonsId) {
        this.parentLessonsId = parentLessonsId;
    }

    public long getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(long schoolTime) {
        this.schoolTime = schoolTime;
    }

    public long getQuittingTime() {
        return quittingTime;
    }

    public void setQuittingTime(long quittingTime) {
        this.quittingTime = quittingTime;
    }

    public int getEeoClassId() {
        return eeoClassId;
    }

    public void setEeoClassId(int eeoClassId) {
        this.eeoClassId = eeoClassId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getParentCourseName() {
        return parentCourseName;
    }

    public void setParentCourseName(String parentCourseName) {
        this.parentCourseName = parentCourseName;
    }

    public int getCourseNumber() {
        return courseNumber;
    }

    public void setCourseNumber(int courseNumber) {
        this.courseNumber = courseNumber;
    }

    public String getSchoolDate() {
        return schoolDate;
    }

    public void setSchoolDate(String schoolDate) {
        this.schoolDate = schoolDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRar() {
        return rar;
    }

    public void setRar(String rar) {
        this.rar = rar;
    }

    public Long getCourseLessonId() {
        // Applies the same null-to-0 substitution as getId. The field itself keeps its null, so
        // writeToParcel still writes the absent marker byte.
        return courseLessonId == null ? 0 : courseLessonId;
    }

    public void setCourseLessonId(Long courseLessonId) {
        this.courseLessonId = courseLessonId;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getCourseAttachment() {
        // Returns an empty string whenever StringUtils.isEmpty reports the value empty; the field
        // itself is left as it was.
        return StringUtils.isEmpty(courseAttachment)? "" : courseAttachment;
    }

    public void setCourseAttachment(String courseAttachment) {
        this.courseAttachment = courseAttachment;
    }

    public String getEeoRtmp() {
        return eeoRtmp;
    }

    public void setEeoRtmp(String eeoRtmp) {
        this.eeoRtmp = eeoRtmp;
    }

    public int getThreePartyId() {
        return threePartyId;
    }

    public void setThreePartyId(int threePartyId) {
        this.threePartyId = threePartyId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getEeoHls() {
        return eeoHls;
    }

    public void setEeoHls(String eeoHls) {
        this.eeoHls = eeoHls;
    }

    public String getEeoFlv() {
        return eeoFlv;
    }

    public void setEeoFlv(String eeoFlv) {
        this.eeoFlv = eeoFlv;
    }

    public int getIfExistCommentQuestion() {
        return ifExistCommentQuestion;
    }

    public void setIfExistCommentQuestion(int ifExistCommentQuestion) {
        this.ifExistCommentQuestion = ifExistCommentQuestion;
    }

    public int getIfComment() {
        return ifComment;
    }

    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }
}
