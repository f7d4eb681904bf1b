/*
 * Read-only result holder: playAuth and videoMeta arrive together, and VideoMetaBean is static, so
 * it can be created without an outer instance.
 */
package com.dalrevo.healing.entity;

/**
 * The Aliyun VOD play auth of a video (getVideoPlayAuth), for VidAuth.
 */
public class PlayAuthEntity {
    private String playAuth;
    private VideoMetaBean videoMeta;

    public String getPlayAuth() {
        return playAuth;
    }

    public VideoMetaBean getVideoMeta() {
        return videoMeta;
    }

    /**
     * The video the auth is for.
     */
    public static class VideoMetaBean {
        private String videoId;
        private String title;

        public String getTitle() {
            return title;
        }

        public String getVideoId() {
            return videoId;
        }
    }
}
