package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A label of a course (MyCourseEntity.goodsLabelVoList), joined to its course by parentId.
 */
@Entity
public class GoodsLabelEntity implements Parcelable {

    @Id
    private Long id;
    private Long parentId;

    @Generated(hash = 1418466937)
    public GoodsLabelEntity(Long id, Long parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    @Generated(hash = 1040254453)
    public GoodsLabelEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.parentId);
    }

    protected GoodsLabelEntity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.parentId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<GoodsLabelEntity> CREATOR = new Parcelable.Creator<GoodsLabelEntity>() {
        @Override
        public GoodsLabelEntity createFromParcel(Parcel source) {return new GoodsLabelEntity(source);}

        @Override
        public GoodsLabelEntity[] newArray(int size) {return new GoodsLabelEntity[size];}
    };
}
