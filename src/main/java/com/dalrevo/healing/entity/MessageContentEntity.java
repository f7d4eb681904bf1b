/*
 * Holds one pushed message record: identifiers, a title and body, a push time and a creation time
 * as longs, a raw json string and an ifSelect string. Unlike the neighbouring entities it does not
 * implement Parcelable, so it cannot be put into a Bundle as a Parcelable. Data moves in and out
 * only through the setters and getters, and toString prints every field.
 */
package com.dalrevo.healing.entity;

public class MessageContentEntity {

    private int id;
    private String type;
    private int uid;
    private String pushTitle;
    private String pushContent;
    private long pushTime;
    /**
     * Kept as an unparsed string, and nothing in this class reads its contents. Any parsing is
     * left to the caller.
     */
    private String json;
    private String ifSelect;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIfSelect() {
        return ifSelect;
    }

    public String getJson() {
        return json;
    }

    public String getPushContent() {
        return pushContent;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfSelect(String ifSelect) {
        this.ifSelect = ifSelect;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Prints json verbatim, so a long payload makes a long log line.
     */
    @Override
    public String toString() {
        return "MessageContentEntity{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", uid=" + uid +
                ", pushTitle='" + pushTitle + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", pushTime=" + pushTime +
                ", json='" + json + '\'' +
                ", ifSelect='" + ifSelect + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
