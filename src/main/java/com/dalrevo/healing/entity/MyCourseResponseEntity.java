/*
 * Carries the course lists of one response, two lists of MyCourseEntity and one list of
 * CourseSectionEntity, and moves them between components as a Parcelable. writeToParcel writes the
 * three lists in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The two methods must therefore always change together.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyCourseResponseEntity implements Parcelable {
    /**
     * 我的课程列表
     */
    private List<MyCourseEntity> myCourseList;
    /**
     * 课程列表
     */
    private List<MyCourseEntity> list;
    /**
     * 直播课列表
     */
    private List<CourseSectionEntity> todayCastList;

    public List<MyCourseEntity> getMyCourseList() {
        return myCourseList;
    }

    public void setMyCourseList(List<MyCourseEntity> myCourseList) {
        this.myCourseList = myCourseList;
    }

    public List<MyCourseEntity> getList() {
        return list;
    }

    public void setList(List<MyCourseEntity> list) {
        this.list = list;
    }

    public List<CourseSectionEntity> getTodayCastList() {
        return todayCastList;
    }

    public void setTodayCastList(List<CourseSectionEntity> todayCastList) {
        this.todayCastList = todayCastList;
    }

    @Override
    public String toString() {
        return "MyCourseResponseEntity{" +
                "myCourseList=" + myCourseList +
                ", list=" + list +
                ", todayCastList=" + todayCastList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list goes through writeTypedList, which writes every element with that element's
        // own writeToParcel. A null list is written as a length marker of -1 and is read back as
        // null, not as an empty list.
        dest.writeTypedList(this.myCourseList);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.todayCastList);
    }

    protected MyCourseResponseEntity(Parcel in) {
        // Reads must follow the write order exactly: myCourseList, then list, then todayCastList.
        // Swapping the two MyCourseEntity lists would not fail but would exchange their contents,
        // and any other mismatch would misread the stream.
        this.myCourseList = in.createTypedArrayList(MyCourseEntity.CREATOR);
        this.list = in.createTypedArrayList(MyCourseEntity.CREATOR);
        this.todayCastList = in.createTypedArrayList(CourseSectionEntity.CREATOR);
    }

    public static final Creator<MyCourseResponseEntity> CREATOR = new Creator<MyCourseResponseEntity>() {
        @Override
        public MyCourseResponseEntity createFromParcel(Parcel source) {
            return new MyCourseResponseEntity(source);
        }

        @Override
        public MyCourseResponseEntity[] newArray(int size) {
            return new MyCourseResponseEntity[size];
        }
    };
}
