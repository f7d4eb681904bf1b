/*
 * Holds a project's id, name, title and creation time and passes them between Android components
 * as a Parcelable. CREATOR calls the protected Parcel constructor, which reads the four fields in
 * the exact sequence and widths that writeToParcel writes them (int, string, string, long). Any
 * change to one of those methods needs the same change in the other.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectEntity implements Parcelable {

    private int id;
    private String projectName;
    private String projectTitle;
    private long createTime;

    protected ProjectEntity(Parcel in) {
        id = in.readInt();
        projectName = in.readString();
        projectTitle = in.readString();
        // createTime is read last, as a long; reading it with readInt would take only half of the
        // 8 bytes written by writeLong.
        createTime = in.readLong();
    }

    public static final Creator<ProjectEntity> CREATOR = new Creator<ProjectEntity>() {
        @Override
        public ProjectEntity createFromParcel(Parcel in) {
            return new ProjectEntity(in);
        }

        @Override
        public ProjectEntity[] newArray(int size) {
            return new ProjectEntity[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    @Override
    public String toString() {
        return "ProjectEntity{" +
                "id=" + id +
                ", projectName='" + projectName + '\'' +
                ", projectTitle='" + projectTitle + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(projectName);
        dest.writeString(projectTitle);
        dest.writeLong(createTime);
    }
}
