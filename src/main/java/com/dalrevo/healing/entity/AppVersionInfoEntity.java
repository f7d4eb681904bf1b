/*
 * Read-only holder of the version-check reply whose values come from deserialization. An absent
 * isCompel stays 0, which is the skippable case.
 */
package com.dalrevo.healing.entity;

/**
 * The latest app version from versionChecking; isCompel 0 lets the user skip the update.
 */
public class AppVersionInfoEntity {
    private String versionName;
    private String versionDescribe;
    private String downloadLink;
    private int isCompel;

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getIsCompel() {
        return isCompel;
    }

    public String getVersionDescribe() {
        return versionDescribe;
    }

    public String getVersionName() {
        return versionName;
    }
}
