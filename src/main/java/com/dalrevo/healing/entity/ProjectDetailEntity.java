/*
 * Holds one project's detail record and passes it between Android components as a Parcelable. The
 * record has names, an issue number, several long time values, three int status codes and a list
 * of ProjectIntroduceEntity items. Its only constructor is protected and reads a Parcel, so
 * instances built here come from CREATOR, and the setters then overwrite fields one at a time.
 * writeToParcel and that constructor walk the fields in one fixed sequence, and that sequence is
 * the whole wire format: a field added, removed or retyped on one side must change on the other at
 * the same position.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProjectDetailEntity implements Parcelable {

    /**
     * The order of these declarations does not affect the parcel format; only the sequence inside
     * writeToParcel and the Parcel constructor does.
     */
    private int id;
    private int projectId;
    private String projectName;
    private String projectTitle;
    private long createTime;
    private long startTime;
    private String issueNum;
    private long draftStartTime;
    private long draftEndTime;
    private long supplementStartTime;
    private long supplementEndTime;
    private int status;
    private int issueShowStatus;
    private int supplementShowStatus;
    private List<ProjectIntroduceEntity> introduceList;

    protected ProjectDetailEntity(Parcel in) {
        id = in.readInt();
        projectId = in.readInt();
        // readString returns null where writeString was given null, so projectName and the other
        // string fields may be null after a round trip.
        projectName = in.readString();
        projectTitle = in.readString();
        // readLong here pairs with writeLong in writeToParcel; reading this 8-byte slot with
        // readInt would leave its other half to be taken as startTime, shifting every later field.
        createTime = in.readLong();
        startTime = in.readLong();
        issueNum = in.readString();
        draftStartTime = in.readLong();
        draftEndTime = in.readLong();
        supplementStartTime = in.readLong();
        supplementEndTime = in.readLong();
        status = in.readInt();
        issueShowStatus = in.readInt();
        supplementShowStatus = in.readInt();
        // createTypedArrayList reads the count that writeTypedList wrote: a null list was written
        // as -1 and comes back as null, while an empty list comes back as an empty list, so
        // callers of getIntroduceList must handle null.
        introduceList = in.createTypedArrayList(ProjectIntroduceEntity.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances; newArray
     * only allocates an array of nulls of the requested size.
     */
    public static final Creator<ProjectDetailEntity> CREATOR = new Creator<ProjectDetailEntity>() {
        @Override
        public ProjectDetailEntity createFromParcel(Parcel in) {
            return new ProjectDetailEntity(in);
        }

        @Override
        public ProjectDetailEntity[] newArray(int size) {
            return new ProjectDetailEntity[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public long getDraftEndTime() {
        return draftEndTime;
    }

    public long getDraftStartTime() {
        return draftStartTime;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this object
     * and what a later writeToParcel writes.
     */
    public List<ProjectIntroduceEntity> getIntroduceList() {
        return introduceList;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public int getIssueShowStatus() {
        return issueShowStatus;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public long getSupplementEndTime() {
        return supplementEndTime;
    }

    public int getSupplementShowStatus() {
        return supplementShowStatus;
    }

    public long getSupplementStartTime() {
        return supplementStartTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDraftEndTime(long draftEndTime) {
        this.draftEndTime = draftEndTime;
    }

    public void setDraftStartTime(long draftStartTime) {
        this.draftStartTime = draftStartTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here and in the parcel.
     */
    public void setIntroduceList(List<ProjectIntroduceEntity> introduceList) {
        this.introduceList = introduceList;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public void setIssueShowStatus(int issueShowStatus) {
        this.issueShowStatus = issueShowStatus;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSupplementEndTime(long supplementEndTime) {
        this.supplementEndTime = supplementEndTime;
    }

    public void setSupplementShowStatus(int supplementShowStatus) {
        this.supplementShowStatus = supplementShowStatus;
    }

    public void setSupplementStartTime(long supplementStartTime) {
        this.supplementStartTime = supplementStartTime;
    }

    @Override
    public String toString() {
        // introduceList is appended through its own toString, or as null when unset.
        return "ProjectDetailEntity{" +
                "id=" + id +
                ", projectId=" + projectId +
                ", projectName='" + projectName + '\'' +
                ", projectTitle='" + projectTitle + '\'' +
                ", createTime=" + createTime +
                ", startTime=" + startTime +
                ", issueNum='" + issueNum + '\'' +
                ", draftStartTime=" + draftStartTime +
                ", draftEndTime=" + draftEndTime +
                ", supplementStartTime=" + supplementStartTime +
                ", supplementEndTime=" + supplementEndTime +
                ", status=" + status +
                ", issueShowStatus=" + issueShowStatus +
                ", supplementShowStatus=" + supplementShowStatus +
                ", introduceList=" + introduceList +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(projectId);
        dest.writeString(projectName);
        dest.writeString(projectTitle);
        dest.writeLong(createTime);
        dest.writeLong(startTime);
        dest.writeString(issueNum);
        dest.writeLong(draftStartTime);
        dest.writeLong(draftEndTime);
        dest.writeLong(supplementStartTime);
        dest.writeLong(supplementEndTime);
        dest.writeInt(status);
        dest.writeInt(issueShowStatus);
        dest.writeInt(supplementShowStatus);
        // writeTypedList writes the size, then each element through its own writeToParcel; it must
        // stay the last write so the constructor's final createTypedArrayList call lines up with
        // it.
        dest.writeTypedList(introduceList);
    }
}
