/*
 * Carries one voucher record plus the list of goods it applies to, and lets both cross Android
 * component boundaries as Parcels. The outer writeToParcel emits the scalar fields in declaration
 * order and then the goods list through writeTypedList, which hands each element to the nested
 * bean's own writeToParcel. The protected Parcel constructor reads the same sequence back and
 * rebuilds the list through the bean's CREATOR. Each class keeps its reader and writer in
 * lockstep, so any field change must be made in both methods at the same position.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscountVoucherEntity implements Parcelable {

    private int couponTicketId;
    private int couponId;
    private String couponName;
    private int couponType;
    /**
     * Stored as a double while fullAmount is an int, and each keeps its own width in the parcel
     * (writeDouble versus writeInt); changing either type means changing both parcel methods as
     * well.
     */
    private double quota;
    private int fullAmount;
    private long endTime;
    private int useStatus;
    private long updateTime;
    /**
     * Null survives a parcel round trip: writeTypedList writes -1 for a null list, and
     * createTypedArrayList returns null for it.
     */
    private List<PreferentialGoodsVOListBean> preferentialGoodsVOList;

    public int getCouponTicketId() {
        return couponTicketId;
    }

    public void setCouponTicketId(int couponTicketId) {
        this.couponTicketId = couponTicketId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public double getQuota() {
        return quota;
    }

    public void setQuota(double quota) {
        this.quota = quota;
    }

    public int getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(int fullAmount) {
        this.fullAmount = fullAmount;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<PreferentialGoodsVOListBean> getPreferentialGoodsVOList() {
        return preferentialGoodsVOList;
    }

    public void setPreferentialGoodsVOList(List<PreferentialGoodsVOListBean> preferentialGoodsVOList) {
        this.preferentialGoodsVOList = preferentialGoodsVOList;
    }

    /**
     * Because it is static nested, it needs no outer instance and has its own CREATOR; the outer
     * class depends on that CREATOR to read the goods list back.
     */
    public static class PreferentialGoodsVOListBean implements Parcelable {

        private int goodsId;
        private String goodsName;
        private double goodsPrice;
        private String coverMap;

        public String getCoverMap() {
            return coverMap;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        @Override
        public String toString() {
            return "PreferentialGoodsVOListBean{" +
                    "goodsId=" + goodsId +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsPrice=" + goodsPrice +
                    ", coverMap='" + coverMap + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four values, int, String, double and String, in the order the Parcel constructor
         * below reads them; the flags argument is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.goodsId);
            dest.writeString(this.goodsName);
            dest.writeDouble(this.goodsPrice);
            dest.writeString(this.coverMap);
        }

        public PreferentialGoodsVOListBean() {
        }

        protected PreferentialGoodsVOListBean(Parcel in) {
            this.goodsId = in.readInt();
            this.goodsName = in.readString();
            this.goodsPrice = in.readDouble();
            this.coverMap = in.readString();
        }

        public static final Creator<PreferentialGoodsVOListBean> CREATOR = new Creator<PreferentialGoodsVOListBean>() {
            @Override
            public PreferentialGoodsVOListBean createFromParcel(Parcel source) {
                return new PreferentialGoodsVOListBean(source);
            }

            @Override
            public PreferentialGoodsVOListBean[] newArray(int size) {
                return new PreferentialGoodsVOListBean[size];
            }
        };
    }

    /**
     * The goods list is appended through string concatenation, which calls its toString, so each
     * bean prints via its own toString; a null list prints as null.
     */
    @Override
    public String toString() {
        return "DiscountVoucherEntity{" +
                "couponTicketId=" + couponTicketId +
                ", couponId=" + couponId +
                ", couponName='" + couponName + '\'' +
                ", couponType=" + couponType +
                ", quota=" + quota +
                ", fullAmount=" + fullAmount +
                ", endTime=" + endTime +
                ", useStatus=" + useStatus +
                ", updateTime=" + updateTime +
                ", preferentialGoodsVOList=" + preferentialGoodsVOList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The goods list is written last, after updateTime, and the Parcel constructor must read
        // it at that same point.
        dest.writeInt(this.couponTicketId);
        dest.writeInt(this.couponId);
        dest.writeString(this.couponName);
        dest.writeInt(this.couponType);
        dest.writeDouble(this.quota);
        dest.writeInt(this.fullAmount);
        dest.writeLong(this.endTime);
        dest.writeInt(this.useStatus);
        dest.writeLong(this.updateTime);
        // Each element is preceded by a marker saying whether it is null, so null entries survive
        // the round trip and come back as null.
        dest.writeTypedList(this.preferentialGoodsVOList);
    }

    public DiscountVoucherEntity() {
    }

    protected DiscountVoucherEntity(Parcel in) {
        this.couponTicketId = in.readInt();
        this.couponId = in.readInt();
        this.couponName = in.readString();
        this.couponType = in.readInt();
        this.quota = in.readDouble();
        this.fullAmount = in.readInt();
        this.endTime = in.readLong();
        this.useStatus = in.readInt();
        this.updateTime = in.readLong();
        // Needs the nested CREATOR because a typed list in a Parcel stores no class names, only
        // each element's own fields.
        this.preferentialGoodsVOList = in.createTypedArrayList(PreferentialGoodsVOListBean.CREATOR);
    }

    /**
     * Parcelable requires this field to rebuild vouchers; createFromParcel delegates to the
     * protected constructor above, and newArray only allocates an array filled with nulls.
     */
    public static final Creator<DiscountVoucherEntity> CREATOR = new Creator<DiscountVoucherEntity>() {
        @Override
        public DiscountVoucherEntity createFromParcel(Parcel source) {
            return new DiscountVoucherEntity(source);
        }

        @Override
        public DiscountVoucherEntity[] newArray(int size) {
            return new DiscountVoucherEntity[size];
        }
    };
}
