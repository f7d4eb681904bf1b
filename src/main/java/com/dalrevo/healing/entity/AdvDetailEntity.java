/*
 * Plain mutable record for one display entry. Its private fields are set and read only through the
 * paired getters and setters, with no checks or derived values, and toString prints every field
 * for logging.
 */
package com.dalrevo.healing.entity;

public class AdvDetailEntity {
    private int id;
    private int  activityType;
    private String activityImg;
    private int bannerDefaultImg;
    /**
     * activityId and sort are set to 0 explicitly, the same value Java gives an int field anyway,
     * so an entry whose setters are never called reports 0 for both.
     */
    private int activityId=0;
    private int sort=0;
    private long createTime;
    private int createUserId;
    /**
     * The getter is isShow() and the setter is setShow(boolean), so JavaBean-style tools see a
     * property named "show" rather than "isShow".
     */
    private boolean isShow;
    private String date;

    public int getActivityId() {
        return activityId;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getBannerDefaultImg() {
        return bannerDefaultImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setBannerDefaultImg(int bannerDefaultImg) {
        this.bannerDefaultImg = bannerDefaultImg;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * String fields are wrapped in single quotes, and a null one prints as the text null, so an
     * unset activityImg shows as activityImg='null'.
     */
    @Override
    public String toString() {
        return "AdvDetailEntity{" +
                "id=" + id +
                ", activityType=" + activityType +
                ", activityImg='" + activityImg + '\'' +
                ", bannerDefaultImg=" + bannerDefaultImg +
                ", activityId=" + activityId +
                ", sort=" + sort +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", isShow=" + isShow +
                ", date='" + date + '\'' +
                '}';
    }
}
