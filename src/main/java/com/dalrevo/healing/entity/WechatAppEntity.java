/*
 * Holds the pay request read-only and can be parcelled to pass it between components. Gson fills
 * the fields by name, and writeToParcel and the Parcel constructor copy the same eight strings in
 * the same order.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The WeChat APP pay request that createPay returns.
 */
public class WechatAppEntity implements Parcelable {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String signType;

    public WechatAppEntity() {
    }

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads appid through signType in exactly this sequence, so adding
        // or moving a field means changing both places together, or values land in the wrong
        // fields.
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packageX);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.signType);
    }

    protected WechatAppEntity(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packageX = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
        this.signType = in.readString();
    }

    /**
     * CREATOR is the static field the platform looks up when unparcelling; it delegates to the
     * protected constructor.
     */
    public static final Creator<WechatAppEntity> CREATOR = new Creator<WechatAppEntity>() {
        @Override
        public WechatAppEntity createFromParcel(Parcel source) {
            return new WechatAppEntity(source);
        }

        @Override
        public WechatAppEntity[] newArray(int size) {
            return new WechatAppEntity[size];
        }
    };
}
