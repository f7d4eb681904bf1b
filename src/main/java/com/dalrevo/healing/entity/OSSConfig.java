/*
 * Holds the three values needed to reach one storage bucket, read-only; with no setters, a new
 * instance must be loaded to change them.
 */
package com.dalrevo.healing.entity;

/**
 * The OSS bucket and credentials from getOssConfig.
 */
public class OSSConfig {
    private String accessKeyId;
    private String accessKeySecret;
    private String bucket;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucket() {
        return bucket;
    }
}
