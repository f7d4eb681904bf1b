/*
 * Describes one goods item in the mall with identifiers, shelf and audit timestamps, status
 * strings, a price, and nested detail and activity lists, and carries it across a Parcel. Values
 * enter through setters or through the protected Parcel constructor called by CREATOR; the class
 * has no public constructor. writeToParcel and that constructor walk the same twenty-three fields
 * in the same order. The last of these is the detail list, which is rebuilt element by element
 * with MallGoodsDetailEntity.CREATOR. detailList and activityList are not part of the Parcel
 * layout.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MallGoodsEntity implements Parcelable {

    private int id;
    private int pid;
    private int goodsId;
    /**
     * upTime, downTime, createTime and updateTime are longs and travel with writeLong and
     * readLong. Reading one of them with readInt would take only four of its eight bytes and
     * misalign everything after it.
     */
    private long upTime;
    private long downTime;
    private String status;
    private int selfHelp;
    private int sort;
    private int createUserId;
    private long createTime;
    private int updateUserId;
    private long updateTime;
    private String showSwitch;
    private String coverMap;
    private String mallType;
    /**
     * This field is typed Object and is not written by writeToParcel, so a copy rebuilt from a
     * Parcel has it null.
     */
    private Object detailList;
    private int downStatus;
    private String name;
    /**
     * price is sent with writeDouble and must be read back with readDouble at the same position,
     * or its eight bytes would be split across neighbouring fields.
     */
    private double price;
    private String statusDesc;
    private String directoryAppend;
    private String updateUserName;
    private int mainOrderCount;
    private List<MallGoodsDetailEntity> goodsDetailList;
    /**
     * This list is neither written nor read in the Parcel code, so after a round trip it is null.
     * Its AvailableActivityEntity elements are referenced here but never parcelled.
     */
    private List<AvailableActivityEntity> activityList;

    /**
     * Reads the twenty-three parcelled fields in writeToParcel order, using the reader that
     * matches each writer (readInt, readLong, readString, readDouble).
     */
    protected MallGoodsEntity(Parcel in) {
        id = in.readInt();
        pid = in.readInt();
        goodsId = in.readInt();
        upTime = in.readLong();
        downTime = in.readLong();
        status = in.readString();
        selfHelp = in.readInt();
        sort = in.readInt();
        createUserId = in.readInt();
        createTime = in.readLong();
        updateUserId = in.readInt();
        updateTime = in.readLong();
        showSwitch = in.readString();
        coverMap = in.readString();
        mallType = in.readString();
        downStatus = in.readInt();
        name = in.readString();
        price = in.readDouble();
        statusDesc = in.readString();
        directoryAppend = in.readString();
        updateUserName = in.readString();
        mainOrderCount = in.readInt();
        // createTypedArrayList builds an ArrayList by calling the creator once per element. It
        // returns null when writeTypedList was given a null list, and an empty list when the
        // written list was empty.
        goodsDetailList = in.createTypedArrayList(MallGoodsDetailEntity.CREATOR);
    }


    /**
     * Parcel uses this to rebuild instances whenever a value of this type is read back, for
     * example from a Bundle. newArray only allocates, leaving every slot null.
     */
    public static final Creator<MallGoodsEntity> CREATOR = new Creator<MallGoodsEntity>() {
        @Override
        public MallGoodsEntity createFromParcel(Parcel in) {
            return new MallGoodsEntity(in);
        }

        @Override
        public MallGoodsEntity[] newArray(int size) {
            return new MallGoodsEntity[size];
        }
    };

    public List<AvailableActivityEntity> getActivityList() {
        return activityList;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public Object getDetailList() {
        return detailList;
    }

    public String getDirectoryAppend() {
        return directoryAppend;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public long getDownTime() {
        return downTime;
    }

    public List<MallGoodsDetailEntity> getGoodsDetailList() {
        return goodsDetailList;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getId() {
        return id;
    }

    public int getMainOrderCount() {
        return mainOrderCount;
    }

    public String getMallType() {
        return mallType;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public double getPrice() {
        return price;
    }

    public int getSelfHelp() {
        return selfHelp;
    }

    public String getShowSwitch() {
        return showSwitch;
    }

    public int getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public long getUpTime() {
        return upTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public void setActivityList(List<AvailableActivityEntity> activityList) {
        this.activityList = activityList;
    }

    public void setCoverMap(String coverMap) {
        this.coverMap = coverMap;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDetailList(Object detailList) {
        this.detailList = detailList;
    }

    public void setDirectoryAppend(String directoryAppend) {
        this.directoryAppend = directoryAppend;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setGoodsDetailList(List<MallGoodsDetailEntity> goodsDetailList) {
        this.goodsDetailList = goodsDetailList;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainOrderCount(int mainOrderCount) {
        this.mainOrderCount = mainOrderCount;
    }

    public void setMallType(String mallType) {
        this.mallType = mallType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelfHelp(int selfHelp) {
        this.selfHelp = selfHelp;
    }

    public void setShowSwitch(String showSwitch) {
        this.showSwitch = showSwitch;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    /**
     * Prints every field, including detailList and activityList, which the Parcel form leaves out.
     * The two lists print through List.toString.
     */
    @Override
    public String toString() {
        return "MallGoodsEntity{" +
                "id=" + id +
                ", pid=" + pid +
                ", goodsId=" + goodsId +
                ", upTime=" + upTime +
                ", downTime=" + downTime +
                ", status='" + status + '\'' +
                ", selfHelp='" + selfHelp + '\'' +
                ", sort=" + sort +
                ", createUserId=" + createUserId +
                ", createTime=" + createTime +
                ", updateUserId=" + updateUserId +
                ", updateTime=" + updateTime +
                ", showSwitch='" + showSwitch + '\'' +
                ", coverMap='" + coverMap + '\'' +
                ", mallType='" + mallType + '\'' +
                ", detailList=" + detailList +
                ", downStatus=" + downStatus +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", statusDesc='" + statusDesc + '\'' +
                ", directoryAppend='" + directoryAppend + '\'' +
                ", updateUserName='" + updateUserName + '\'' +
                ", mainOrderCount=" + mainOrderCount +
                ", goodsDetailList=" + goodsDetailList +
                ", activityList=" + activityList +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The order here is the contract with the Parcel constructor,
     * so a new field needs a write here and a read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(pid);
        dest.writeInt(goodsId);
        dest.writeLong(upTime);
        dest.writeLong(downTime);
        dest.writeString(status);
        dest.writeInt(selfHelp);
        dest.writeInt(sort);
        dest.writeInt(createUserId);
        dest.writeLong(createTime);
        dest.writeInt(updateUserId);
        dest.writeLong(updateTime);
        dest.writeString(showSwitch);
        dest.writeString(coverMap);
        dest.writeString(mallType);
        dest.writeInt(downStatus);
        dest.writeString(name);
        dest.writeDouble(price);
        dest.writeString(statusDesc);
        dest.writeString(directoryAppend);
        dest.writeString(updateUserName);
        dest.writeInt(mainOrderCount);
        dest.writeTypedList(goodsDetailList);
    }
}
