/*
 * Carries one lesson's playback data between Android components. Callers fill it through the
 * all-args constructor, or through the no-arg constructor plus setters, and CREATOR rebuilds it
 * from a Parcel. writeToParcel and the protected Parcel constructor are a matched pair: the
 * sequence and the write or read method used for each field must agree exactly, or every later
 * field shifts. Getters and setters only store and return values, with no checks and no links
 * between related fields such as the long times and their string forms.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable playback info for one lesson: teacher, schedule, parent lesson, stream addresses and
 * initial seek position. All of the fields go into the parcel; see writeToParcel.
 */
public class RecordPlayInfo implements Parcelable {

	/**
	 * A boxed Long and the only nullable number here; the no-arg constructor leaves it null, while
	 * every int and long field starts at 0.
	 */
	private Long id;

	/**
	 * Plain int with no range check; an instance built by the no-arg constructor reports 0 until
	 * setClassId runs.
	 */
	private int classId;

	/**
	 * 随堂录播的老师Id
	 */
	private int teacherId;

	/**
	 * An int, while parentLessonsId and courseLessonId are longs; the parcel writes each with its
	 * own width, so changing one of these types means changing its write and read calls too.
	 */
	private int lessonsId;

	/**
	 * 老师姓名
	 */
	private String teacherName;

	/**
	 * 课程名
	 */
	private String courseName;

	/**
	 * 父课Id
	 */
	private long parentLessonsId;

	/**
	 * 上课时间
	 */
	private long schoolTime;

	/**
	 * 下课时间
	 */
	private long quittingTime;

	/**
	 * 该课对应的直播id
	 */
	private int eeoClassId;

	/**
	 * 记录创建时间
	 */
	private long createTime;

	/**
	 * 创建人id
	 */
	private long createUserId;

	/**
	 * 上课日期
	 */
	private String weekDay;

	/**
	 * 开始日期
	 */
	private String startDate;

	/**
	 * 开始时间
	 */
	private String startTime;

	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 课程状态
	 */
	private int classStatus;

	/**
	 * 父课程名
	 */
	private String parentCourseName;

	/**
	 * 课程号（第几节课）
	 */
	private int courseNumber;

	/**
	 * 上课日期
	 */
	private String schoolDate;

	/**
	 * 课的状态
	 */
	private int courseStatus;

	/**
	 * 课程附件（课件）
	 */
	private String courseAttachment;

	/**
	 * 第三方id
	 */
	private int threePartyId;

	/**
	 * 课程类型
	 */
	private int courseType;

	/**
	 * 视频Id
	 */
	private String courseVideoId;

	/**
	 * 课程详情
	 */
	private String details;

	/**
	 * 用户手机号
	 */
	private String userPhone;

	/**
	 * 订单id
	 */
	private int orderId;

	/**
	 * 播放拖动进度初始值
	 */
	private int seekPosition;

	/**
	 * eeo的rtmp
	 */
	private String eeoRtmp;

	/**
	 * eeo的m3u8
	 */
	private String eeoHls;

	/**
	 * eeo的flv
	 */
	private String eeoFlv;

	/**
	 * eeo的vurl
	 */
	private String eeoVurl;

	/**
	 * 录播是否存在编辑评论
	 */
	private int ifComment;
	/**
	 * 录播是否存在编辑出题
	 */
	private int ifExistCommentQuestion;

	/**
	 * 关联表id
	 */
	private long courseLessonId;

	/**
	 * Stored apart from courseName and parentCourseName; nothing here derives one from another.
	 */
	private String lessonName;

	/**
	 * eeo直播地址
	 */
	private String eeoLiveUrl;
	/**
	 * 播放类型
	 */
	private int type;
	/**
	 * 项目id
	 */
	private int bigCourseId;

	public int getBigCourseId() {
		return this.bigCourseId;
	}

	public void setBigCourseId(int bigCourseId) {
		this.bigCourseId = bigCourseId;
	}

	/**
	 * May return null; assigning the result to a primitive long unboxes it and throws
	 * NullPointerException in that case.
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Accepts null, which writeToParcel and the Parcel constructor carry through unchanged.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public int getClassId() {
		return this.classId;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}

	public int getTeacherId() {
		return this.teacherId;
	}

	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}

	public int getLessonsId() {
		return this.lessonsId;
	}

	public void setLessonsId(int lessonsId) {
		this.lessonsId = lessonsId;
	}

	public String getTeacherName() {
		return this.teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getCourseName() {
		return this.courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public long getParentLessonsId() {
		return this.parentLessonsId;
	}

	public void setParentLessonsId(long parentLessonsId) {
		this.parentLessonsId = parentLessonsId;
	}

	public long getSchoolTime() {
		return this.schoolTime;
	}

	/**
	 * Stored as given; schoolTime and quittingTime are never compared, so nothing here keeps
	 * quittingTime at or after schoolTime.
	 */
	public void setSchoolTime(long schoolTime) {
		this.schoolTime = schoolTime;
	}

	public long getQuittingTime() {
		return this.quittingTime;
	}

	public void setQuittingTime(long quittingTime) {
		this.quittingTime = quittingTime;
	}

	public int getEeoClassId() {
		return this.eeoClassId;
	}

	public void setEeoClassId(int eeoClassId) {
		this.eeoClassId = eeoClassId;
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getCreateUserId() {
		return this.createUserId;
	}

	public void setCreateUserId(long createUserId) {
		this.createUserId = createUserId;
	}

	public String getWeekDay() {
		return this.weekDay;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	public String getStartDate() {
		return this.startDate;
	}

	/**
	 * Dates and times also live as strings in weekDay, startDate, startTime, endTime and
	 * schoolDate; none of them is parsed or kept in step with the long time fields.
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return this.startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return this.endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getClassStatus() {
		return this.classStatus;
	}

	public void setClassStatus(int classStatus) {
		this.classStatus = classStatus;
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

	public String getSchoolDate() {
		return this.schoolDate;
	}

	public void setSchoolDate(String schoolDate) {
		this.schoolDate = schoolDate;
	}

	public int getCourseStatus() {
		return this.courseStatus;
	}

	public void setCourseStatus(int courseStatus) {
		this.courseStatus = courseStatus;
	}

	public String getCourseAttachment() {
		return this.courseAttachment;
	}

	public void setCourseAttachment(String courseAttachment) {
		this.courseAttachment = courseAttachment;
	}

	public int getThreePartyId() {
		return this.threePartyId;
	}

	public void setThreePartyId(int threePartyId) {
		this.threePartyId = threePartyId;
	}

	public int getCourseType() {
		return this.courseType;
	}

	public void setCourseType(int courseType) {
		this.courseType = courseType;
	}

	public String getCourseVideoId() {
		return this.courseVideoId;
	}

	public void setCourseVideoId(String courseVideoId) {
		this.courseVideoId = courseVideoId;
	}

	public String getDetails() {
		return this.details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getUserPhone() {
		return this.userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public int getOrderId() {
		return this.orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getSeekPosition() {
		return this.seekPosition;
	}

	/**
	 * Stored as given with no lower or upper bound, so a negative value passes through the parcel
	 * unchanged.
	 */
	public void setSeekPosition(int seekPosition) {
		this.seekPosition = seekPosition;
	}

	/**
	 * Each stream address is set on its own, and any address never set reads back as null, so a
	 * caller choosing among them must check each one.
	 */
	public String getEeoRtmp() {
		return this.eeoRtmp;
	}

	public void setEeoRtmp(String eeoRtmp) {
		this.eeoRtmp = eeoRtmp;
	}

	public String getEeoHls() {
		return this.eeoHls;
	}

	public void setEeoHls(String eeoHls) {
		this.eeoHls = eeoHls;
	}

	public String getEeoFlv() {
		return this.eeoFlv;
	}

	public void setEeoFlv(String eeoFlv) {
		this.eeoFlv = eeoFlv;
	}

	public String getEeoVurl() {
		return this.eeoVurl;
	}

	public void setEeoVurl(String eeoVurl) {
		this.eeoVurl = eeoVurl;
	}

	/**
	 * ifComment and ifExistCommentQuestion are plain ints; no values are defined or checked here,
	 * and an unset instance holds 0.
	 */
	public int getIfComment() {
		return this.ifComment;
	}

	public void setIfComment(int ifComment) {
		this.ifComment = ifComment;
	}

	public int getIfExistCommentQuestion() {
		return this.ifExistCommentQuestion;
	}

	public void setIfExistCommentQuestion(int ifExistCommentQuestion) {
		this.ifExistCommentQuestion = ifExistCommentQuestion;
	}

	public long getCourseLessonId() {
		return this.courseLessonId;
	}

	public void setCourseLessonId(long courseLessonId) {
		this.courseLessonId = courseLessonId;
	}

	public String getLessonName() {
		return this.lessonName;
	}

	public void setLessonName(String lessonName) {
		this.lessonName = lessonName;
	}

	public String getEeoLiveUrl() {
		return this.eeoLiveUrl;
	}

	public void setEeoLiveUrl(String eeoLiveUrl) {
		this.eeoLiveUrl = eeoLiveUrl;
	}

	/**
	 * No check on type: any int set here is written and read back unchanged.
	 */
	public int getType() {
		return this.type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * A null string field prints as 'null' inside quotes, the same as the text null would, while a
	 * null id prints bare.
	 */
	@Override
	public String toString() {
		// Lists every field, including userPhone.
		// Anything that logs this string logs the phone number too.
		return "RecordPlayInfo{" +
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
				", orderId=" + orderId +
				", seekPosition=" + seekPosition +
				", eeoRtmp='" + eeoRtmp + '\'' +
				", eeoHls='" + eeoHls + '\'' +
				", eeoFlv='" + eeoFlv + '\'' +
				", eeoVurl='" + eeoVurl + '\'' +
				", ifComment=" + ifComment +
				", ifExistCommentQuestion=" + ifExistCommentQuestion +
				", courseLessonId=" + courseLessonId +
				", lessonName='" + lessonName + '\'' +
				", eeoLiveUrl='" + eeoLiveUrl + '\'' +
				", type=" + type +
				", bigCourseId=" + bigCourseId +
				'}';
	}

	@Override
	public int describeContents() {
		// Zero: none of the fields is a file descriptor or other special object.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every field is written, in declaration order. writeValue puts a type tag before the
		// value, so a null id stays distinct from 0.
		dest.writeValue(this.id);
		// ints and longs are written without any null marker, 4 bytes for writeInt and 8 for
		// writeLong, and each width must match its read in the Parcel constructor.
		dest.writeInt(this.classId);
		dest.writeInt(this.teacherId);
		dest.writeInt(this.lessonsId);
		// writeString accepts null and marks it so that readString returns null, so no string
		// field needs a default before writing.
		dest.writeString(this.teacherName);
		dest.writeString(this.courseName);
		dest.writeLong(this.parentLessonsId);
		dest.writeLong(this.schoolTime);
		dest.writeLong(this.quittingTime);
		dest.writeInt(this.eeoClassId);
		dest.writeLong(this.createTime);
		dest.writeLong(this.createUserId);
		dest.writeString(this.weekDay);
		dest.writeString(this.startDate);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeInt(this.classStatus);
		dest.writeString(this.parentCourseName);
		dest.writeInt(this.courseNumber);
		dest.writeString(this.schoolDate);
		dest.writeInt(this.courseStatus);
		dest.writeString(this.courseAttachment);
		dest.writeInt(this.threePartyId);
		dest.writeInt(this.courseType);
		dest.writeString(this.courseVideoId);
		dest.writeString(this.details);
		dest.writeString(this.userPhone);
		dest.writeInt(this.orderId);
		dest.writeInt(this.seekPosition);
		dest.writeString(this.eeoRtmp);
		dest.writeString(this.eeoHls);
		dest.writeString(this.eeoFlv);
		dest.writeString(this.eeoVurl);
		dest.writeInt(this.ifComment);
		dest.writeInt(this.ifExistCommentQuestion);
		dest.writeLong(this.courseLessonId);
		dest.writeString(this.lessonName);
		dest.writeString(this.eeoLiveUrl);
		dest.writeInt(this.type);
		// bigCourseId is written last; a field appended after it must also be read after
		// bigCourseId, at the end of the Parcel constructor.
		dest.writeInt(this.bigCourseId);
	}

	/**
	 * Leaves id and every string null and every int and long at 0; callers fill fields through the
	 * setters.
	 */
	public RecordPlayInfo() {
	}

	/**
	 * Assigns the 40 arguments straight to fields in declaration order, with no checks. Arguments
	 * are positional, and neighbours such as the Strings weekDay, startDate, startTime and endTime
	 * share a type, so only the reader can tell whether their order is right.
	 */
	public RecordPlayInfo(Long id, int classId, int teacherId, int lessonsId, String teacherName, String courseName, long parentLessonsId, long schoolTime, long quittingTime, int eeoClassId, long createTime, long createUserId, String weekDay, String startDate, String startTime, String endTime, int classStatus, String parentCourseName, int courseNumber, String schoolDate, int courseStatus, String courseAttachment, int threePartyId, int courseType, String courseVideoId, String details, String userPhone, int orderId, int seekPosition, String eeoRtmp, String eeoHls, String eeoFlv, String eeoVurl, int ifComment, int ifExistCommentQuestion, long courseLessonId, String lessonName, String eeoLiveUrl, int type, int bigCourseId) {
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
		this.orderId = orderId;
		this.seekPosition = seekPosition;
		this.eeoRtmp = eeoRtmp;
		this.eeoHls = eeoHls;
		this.eeoFlv = eeoFlv;
		this.eeoVurl = eeoVurl;
		this.ifComment = ifComment;
		this.ifExistCommentQuestion = ifExistCommentQuestion;
		this.courseLessonId = courseLessonId;
		this.lessonName = lessonName;
		this.eeoLiveUrl = eeoLiveUrl;
		this.type = type;
		this.bigCourseId = bigCourseId;
	}

	/**
	 * CREATOR uses this constructor. Reads follow writeToParcel exactly, with the same sequence
	 * and the same read method per type.
	 */
	protected RecordPlayInfo(Parcel in) {
		// readValue reads the type tag and returns a Long, or null when null was written; the cast
		// accepts both.
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.classId = in.readInt();
		this.teacherId = in.readInt();
		this.lessonsId = in.readInt();
		this.teacherName = in.readString();
		this.courseName = in.readString();
		// parentLessonsId was written with writeLong, so it is read with readLong; readInt here
		// would take 4 of its 8 bytes, and schoolTime and every field after it would be misread.
		this.parentLessonsId = in.readLong();
		this.schoolTime = in.readLong();
		this.quittingTime = in.readLong();
		this.eeoClassId = in.readInt();
		this.createTime = in.readLong();
		this.createUserId = in.readLong();
		this.weekDay = in.readString();
		this.startDate = in.readString();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.classStatus = in.readInt();
		this.parentCourseName = in.readString();
		this.courseNumber = in.readInt();
		this.schoolDate = in.readString();
		this.courseStatus = in.readInt();
		this.courseAttachment = in.readString();
		this.threePartyId = in.readInt();
		this.courseType = in.readInt();
		this.courseVideoId = in.readString();
		this.details = in.readString();
		this.userPhone = in.readString();
		this.orderId = in.readInt();
		this.seekPosition = in.readInt();
		this.eeoRtmp = in.readString();
		this.eeoHls = in.readString();
		this.eeoFlv = in.readString();
		this.eeoVurl = in.readString();
		this.ifComment = in.readInt();
		this.ifExistCommentQuestion = in.readInt();
		this.courseLessonId = in.readLong();
		this.lessonName = in.readString();
		this.eeoLiveUrl = in.readString();
		this.type = in.readInt();
		// The reads end at bigCourseId, exactly where writeToParcel ends, leaving the parcel
		// positioned after this object for whatever value was written next.
		this.bigCourseId = in.readInt();
	}

	/**
	 * Android finds this field by its name, CREATOR, when rebuilding a RecordPlayInfo from a
	 * Parcel; createFromParcel hands the parcel to the protected constructor.
	 */
	public static final Parcelable.Creator<RecordPlayInfo> CREATOR = new Parcelable.Creator<RecordPlayInfo>() {
		@Override
		public RecordPlayInfo createFromParcel(Parcel source) {
			return new RecordPlayInfo(source);
		}

		@Override
		public RecordPlayInfo[] newArray(int size) {
			// Allocates an array of nulls of the requested size, for parcels that hold an array of
			// these objects.
			return new RecordPlayInfo[size];
		}
	};
}
