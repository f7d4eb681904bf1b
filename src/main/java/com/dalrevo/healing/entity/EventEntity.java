/*
 * Mutable carrier with no checks between its fields. A sender picks a type, through
 * EventEntity(int) or setType, and fills only what that type needs. Every other field keeps its
 * default of 0, false or null, so a receiver must read only the fields its type defines.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * RxBus event between the course screens (and the pay popup); type says what happened
 * (10001 refresh files, 10003/10004 play, 10030 count a play, 10050 lesson chosen, 20000 pay type
 * chosen …) and the other fields carry what that type needs.
 */
public class EventEntity<T> {
    private int type;
    private int courseId;
    private int courseType;
    private int sectionId;
    private String sectionName;
    private long schoolTime;
    private String playUrl;
    private String videoId;
    /**
     * The tagPoition spelling is repeated in both accessor names, so renaming the field means
     * renaming getTagPoition, setTagPoition and every caller.
     */
    private int tagPoition;
    private boolean loadErrorView;
    /**
     * The three object fields are stored by reference, not copied. Sender and receiver therefore
     * share one section, one chapter list and one order, and a null passed in stays null.
     */
    private CourseSectionEntity courseSectionEntity;
    private List<CourseChapterEntity> courseChapterEntityList;
    private MemberOrderEntity memberOrderEntity;

    /**
     * Leaves type at 0 and every other field at its default until the setters are called.
     */
    public EventEntity() {
    }

    /**
     * Sets only the type, and every payload field starts at its default.
     */
    public EventEntity(int type) {
        this.type = type;
    }

    public List<CourseChapterEntity> getCourseChapterEntityList() {
        return courseChapterEntityList;
    }

    public int getCourseId() {
        return courseId;
    }

    public CourseSectionEntity getCourseSectionEntity() {
        return courseSectionEntity;
    }

    public int getCourseType() {
        return courseType;
    }

    public boolean isLoadErrorView() {
        return loadErrorView;
    }

    public MemberOrderEntity getMemberOrderEntity() {
        return memberOrderEntity;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public long getSchoolTime() {
        return schoolTime;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTagPoition() {
        return tagPoition;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCourseChapterEntityList(List<CourseChapterEntity> courseChapterEntityList) {
        this.courseChapterEntityList = courseChapterEntityList;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseSectionEntity(CourseSectionEntity courseSectionEntity) {
        this.courseSectionEntity = courseSectionEntity;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setLoadErrorView(boolean loadErrorView) {
        this.loadErrorView = loadErrorView;
    }

    public void setMemberOrderEntity(MemberOrderEntity memberOrderEntity) {
        this.memberOrderEntity = memberOrderEntity;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setSchoolTime(long schoolTime) {
        this.schoolTime = schoolTime;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTagPoition(int tagPoition) {
        this.tagPoition = tagPoition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        // Lists the scalar fields only. schoolTime, loadErrorView and the three object fields are
        // left out, so logged events never show them.
        return "EventEntity{" +
                "type=" + type +
                ", courseId=" + courseId +
                ", courseType=" + courseType +
                ", sectionId=" + sectionId +
                ", sectionName='" + sectionName + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", videoId='" + videoId + '\'' +
                ", tagPoition=" + tagPoition +
                '}';
    }
}
