/*
 * Holds the playback credential set for one video (security token, auth info, access key pair,
 * play domain, region and a customer id) together with a nested VideoMetaBean of status, id,
 * title, cover URL and duration. Both classes are plain getter and setter holders with no
 * validation, read back through the getters or toString.
 */
package com.dalrevo.healing.ui.aliplayer;

public class VidAuthEntity {

    private String SecurityToken;
    private String AuthInfo;
    private VideoMetaBean VideoMeta;
    private String AccessKeyId;
    private String PlayDomain;
    private String AccessKeySecret;
    private String Region;
    /**
     * A primitive long, so it reads 0 until setCustomerId is called, rather than null like the
     * String fields.
     */
    private long CustomerId;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getAuthInfo() {
        return AuthInfo;
    }

    public long getCustomerId() {
        return CustomerId;
    }

    public String getPlayDomain() {
        return PlayDomain;
    }

    public String getRegion() {
        return Region;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public VideoMetaBean getVideoMeta() {
        return VideoMeta;
    }

    public void setAccessKeyId(String value) {
        this.AccessKeyId = value;
    }

    public void setAccessKeySecret(String value) {
        this.AccessKeySecret = value;
    }

    public void setAuthInfo(String value) {
        this.AuthInfo = value;
    }

    public void setCustomerId(long customerId) {
        this.CustomerId = customerId;
    }

    public void setPlayDomain(String value) {
        this.PlayDomain = value;
    }

    public void setRegion(String value) {
        this.Region = value;
    }

    public void setSecurityToken(String value) {
        this.SecurityToken = value;
    }

    public void setVideoMeta(VideoMetaBean value) {
        this.VideoMeta = value;
    }

    @Override
    public String toString() {
        // VideoMeta must be non-null here because its toString is called directly; the other
        // fields are concatenated, so unset ones print as the text null.
        return "VidAuthEntity{" +
                "SecurityToken='" + SecurityToken + '\'' +
                ", AuthInfo='" + AuthInfo + '\'' +
                ", VideoMeta=" + VideoMeta.toString() +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", PlayDomain='" + PlayDomain + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Region='" + Region + '\'' +
                ", CustomerId=" + CustomerId +
                '}';
    }

    /**
     * Static nested, so it can be created without an enclosing VidAuthEntity; it carries the
     * video's metadata alongside the credentials.
     */
    public static class VideoMetaBean{

        private String Status;
        private String VideoId;
        private String Title;
        private String CoverURL;
        /**
         * A double defaulting to 0.0; this class does not fix its unit.
         */
        private double Duration;

        public String getCoverURL() {
            return CoverURL;
        }

        public double getDuration() {
            return Duration;
        }

        public String getStatus() {
            return Status;
        }

        public String getTitle() {
            return Title;
        }

        public String getVideoId() {
            return VideoId;
        }

        public void setCoverURL(String value) {
            this.CoverURL = value;
        }

        public void setDuration(double duration) {
            this.Duration = duration;
        }

        public void setStatus(String value) {
            this.Status = value;
        }

        public void setTitle(String value) {
            this.Title = value;
        }

        public void setVideoId(String value) {
            this.VideoId = value;
        }

        @Override
        public String toString() {
            // Unlike the outer toString, every field here is concatenated directly, so any of them
            // may be null.
            return "VideoMetaBean{" +
                    "Status='" + Status + '\'' +
                    ", VideoId='" + VideoId + '\'' +
                    ", Title='" + Title + '\'' +
                    ", CoverURL='" + CoverURL + '\'' +
                    ", Duration=" + Duration +
                    '}';
        }
    }
}
