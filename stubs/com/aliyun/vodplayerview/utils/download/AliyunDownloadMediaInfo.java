// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): one download (a video in one quality).
package com.aliyun.vodplayerview.utils.download;

public class AliyunDownloadMediaInfo {

    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete, File }

    private String vid;
    private String quality;
    private String title;
    private long size;
    private int progress;
    private String savePath;
    private Status status = Status.Idle;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** Percent done, 0 to 100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    boolean sameAs(AliyunDownloadMediaInfo other) {
        return other != null && equal(vid, other.vid) && equal(quality, other.quality);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "AliyunDownloadMediaInfo{vid='" + vid + "', quality='" + quality + "', title='" + title + "', size="
                + size + ", progress=" + progress + ", status=" + status + ", savePath='" + savePath + "'}";
    }
}
