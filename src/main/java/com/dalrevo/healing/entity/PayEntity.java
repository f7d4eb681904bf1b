/*
 * Holds payment data: encrypted order text, a platform marker, a signature, gateway and page
 * addresses, form text and one payload for each pay channel. It passes this data between
 * components as a Parcelable. The class does no checking, so any field may be null, and callers
 * read whichever channel field they need. writeToParcel and the Parcel constructor must keep the
 * same field order, because Parcel data carries no field names.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 支付的实体类
 */

public class PayEntity implements Parcelable {

    /**
     * 订单信息密文
     */
    private String secretData;
    /**
     * 中台标识
     */
    private String midPlatform;
    /**
     * 签名
     */
    private String sign;
    /**
     * 第三方支付网关
     */
    private String thirdGatewayUrl;
    /**
     * 版本号
     */
    private String version;
    /**
     * 移动端H5地址
     */
    private String payUrl;
    /**
     * 表单文本
     */
    private String formText;
    /**
     * 微信公众号支付JSON字符串
     */
    private String wechatJSAPI;
    /**
     * 微信APP支付
     */
    private WechatAppEntity wechatAPP;
    /**
     * 阿里支付APP
     */
    private String aliPayAPP;

    public String getSecretData() {
        return secretData;
    }

    public void setSecretData(String secretData) {
        this.secretData = secretData;
    }

    public String getMidPlatform() {
        return midPlatform;
    }

    public void setMidPlatform(String midPlatform) {
        this.midPlatform = midPlatform;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getThirdGatewayUrl() {
        return thirdGatewayUrl;
    }

    public void setThirdGatewayUrl(String thirdGatewayUrl) {
        this.thirdGatewayUrl = thirdGatewayUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getFormText() {
        return formText;
    }

    public void setFormText(String formText) {
        this.formText = formText;
    }

    public String getWechatJSAPI() {
        return wechatJSAPI;
    }

    public void setWechatJSAPI(String wechatJSAPI) {
        this.wechatJSAPI = wechatJSAPI;
    }

    /**
     * wechatAPP is the only field that holds a nested object rather than a string, and it is
     * parcelled differently from the others.
     */
    public WechatAppEntity getWechatAPP() {
        return wechatAPP;
    }

    public void setWechatAPP(WechatAppEntity wechatAPP) {
        this.wechatAPP = wechatAPP;
    }

    public String getAliPayAPP() {
        return aliPayAPP;
    }

    public void setAliPayAPP(String aliPayAPP) {
        this.aliPayAPP = aliPayAPP;
    }

    @Override
    public String toString() {
        // wechatAPP is printed through its own toString and is wrapped in quotes like the string
        // fields.
        return "PayEntity{" +
                "secretData='" + secretData + '\'' +
                ", midPlatform='" + midPlatform + '\'' +
                ", sign='" + sign + '\'' +
                ", thirdGatewayUrl='" + thirdGatewayUrl + '\'' +
                ", version='" + version + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", formText='" + formText + '\'' +
                ", wechatJSAPI='" + wechatJSAPI + '\'' +
                ", wechatAPP='" + wechatAPP + '\'' +
                ", aliPayAPP='" + aliPayAPP + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in PayEntity(Parcel): eight strings first, then
        // the nested WechatAppEntity ninth, then aliPayAPP last. A new field has to be inserted at
        // the same position in both methods.
        dest.writeString(this.secretData);
        dest.writeString(this.midPlatform);
        dest.writeString(this.sign);
        dest.writeString(this.thirdGatewayUrl);
        dest.writeString(this.version);
        dest.writeString(this.payUrl);
        dest.writeString(this.formText);
        dest.writeString(this.wechatJSAPI);
        // writeParcelable writes the class name before the object's data, and a null wechatAPP is
        // stored as a null marker.
        dest.writeParcelable(this.wechatAPP, flags);
        dest.writeString(this.aliPayAPP);
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public PayEntity() {
    }

    protected PayEntity(Parcel in) {
        this.secretData = in.readString();
        this.midPlatform = in.readString();
        this.sign = in.readString();
        this.thirdGatewayUrl = in.readString();
        this.version = in.readString();
        this.payUrl = in.readString();
        this.formText = in.readString();
        this.wechatJSAPI = in.readString();
        // The class loader of WechatAppEntity is passed so that the class name written by
        // writeParcelable can be resolved. The read returns null when null was written.
        this.wechatAPP = in.readParcelable(WechatAppEntity.class.getClassLoader());
        this.aliPayAPP = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild a PayEntity, and
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<PayEntity> CREATOR = new Creator<PayEntity>() {
        @Override
        public PayEntity createFromParcel(Parcel source) {
            return new PayEntity(source);
        }

        @Override
        public PayEntity[] newArray(int size) {
            return new PayEntity[size];
        }
    };
}
