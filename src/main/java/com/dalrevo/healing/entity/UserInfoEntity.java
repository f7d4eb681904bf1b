/*
 * Holds a profile that is loaded and then edited field by field. Every profile and address field
 * has a setter, while uid, ssoToken, webToken and phone have only getters, so those change only
 * when a new instance replaces the stored one.
 */
package com.dalrevo.healing.entity;

/**
 * The signed-in member: tokens from login or refresh, profile and shipping address.
 * LocalDataSourceImpl keeps it as Gson JSON under "userInfo".
 */
public class UserInfoEntity {
    /**
     * Gson maps JSON keys to these field names, so renaming a field drops its value from data
     * stored earlier and from server replies.
     */
    private int uid;
    private String ssoToken;
    private String webToken;
    private String phone;
    private String name;
    private String realName;
    private String portrait;
    private String sex;
    private String edu;
    private String major;
    private String occupation;
    private String email;
    private String wx;
    private String idCardNum;
    private String idCardAddress;
    /**
     * sosName and sosPhone form their own pair; none of these setters checks format or null.
     */
    private String sosName;
    private String sosPhone;
    /**
     * Province, city, area and address are separate strings with separate setters; nothing here
     * keeps them consistent, so a caller changing the province must also update city and area.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * consignee and consigneePhone are kept apart from name and phone, so the receiver can differ
     * from the member.
     */
    private String consignee;
    private String consigneePhone;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getEdu() {
        return edu;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProvince() {
        return province;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getSosName() {
        return sosName;
    }

    public String getSosPhone() {
        return sosPhone;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public int getUid() {
        return uid;
    }

    public String getWebToken() {
        return webToken;
    }

    public String getWx() {
        return wx;
    }

    /**
     * Setters store the value as given, null included; this class persists nothing itself, so a
     * change is lost unless the caller stores the object again.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSosName(String sosName) {
        this.sosName = sosName;
    }

    public void setSosPhone(String sosPhone) {
        this.sosPhone = sosPhone;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
