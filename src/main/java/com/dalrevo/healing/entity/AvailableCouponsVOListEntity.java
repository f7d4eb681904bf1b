/*
 * Mutable holder for one coupon's values: an id, a name, a type, an int fullAmount, a double
 * quota, a packages string, a use status and a list of gift-goods entries. Each value is reached
 * through a plain getter and setter, and toString prints them all for logging.
 */
package com.dalrevo.healing.entity;

import java.util.List;

public class AvailableCouponsVOListEntity {
    private int couponId;
    private String couponName;
    private int couponType;
    private int fullAmount;
    /**
     * quota is a double while fullAmount is an int, so only quota can carry a fractional value.
     */
    private double quota;
    private String packages;
    /**
     * couponUseStatus starts at 0 until setCouponUseStatus changes it.
     */
    private int couponUseStatus = 0;
    /**
     * The list is stored and returned as the same reference, with no copy, so changes a caller
     * makes to the list it passed in or got back show up here; it stays null until set.
     */
    private List<GiftGoodsInfoListBean> giftGoodsInfoList;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCouponUseStatus() {
        return couponUseStatus;
    }

    public int getFullAmount() {
        return fullAmount;
    }

    public List<GiftGoodsInfoListBean> getGiftGoodsInfoList() {
        return giftGoodsInfoList;
    }

    public String getPackages() {
        return packages;
    }

    public double getQuota() {
        return quota;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponUseStatus(int couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public void setFullAmount(int fullAmount) {
        this.fullAmount = fullAmount;
    }

    public void setGiftGoodsInfoList(List<GiftGoodsInfoListBean> giftGoodsInfoList) {
        this.giftGoodsInfoList = giftGoodsInfoList;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    @Override
    public String toString() {
        // The gift list is printed through the list's own toString, which in turn calls toString
        // on each element.
        return "AvailableCouponsVOListBean{" +
                "couponId=" + couponId +
                ", couponName='" + couponName + '\'' +
                ", couponType=" + couponType +
                ", fullAmount=" + fullAmount +
                ", quota=" + quota +
                ", packages='" + packages + '\'' +
                ", couponUseStatus=" + couponUseStatus +
                ", giftGoodsInfoList=" + giftGoodsInfoList +
                '}';
    }

}
