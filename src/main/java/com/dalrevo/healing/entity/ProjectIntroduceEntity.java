/*
 * Carries a pair of strings through a Parcel. writeToParcel and the Parcel constructor must keep
 * the same order, name then content, or the two fields swap on read.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page of a project's introduction: its tab name and its HTML content.
 */
public class ProjectIntroduceEntity implements Parcelable {
    private String name;
    private String content;

    /**
     * Public no-arg constructor beside the protected Parcel one, so instances can be made without
     * a Parcel.
     */
    public ProjectIntroduceEntity() {
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.content);
    }

    protected ProjectIntroduceEntity(Parcel in) {
        this.name = in.readString();
        this.content = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; it delegates to the
     * Parcel constructor or makes a plain array.
     */
    public static final Creator<ProjectIntroduceEntity> CREATOR = new Creator<ProjectIntroduceEntity>() {
        @Override
        public ProjectIntroduceEntity createFromParcel(Parcel source) {
            return new ProjectIntroduceEntity(source);
        }

        @Override
        public ProjectIntroduceEntity[] newArray(int size) {
            return new ProjectIntroduceEntity[size];
        }
    };
}
