package com.dalrevo.healing.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One lesson's download (an Aliyun VOD video or plain files), kept in the DOWNLOAD_INFO table:
 * which lesson of which course and order it belongs to, whose it is (userPhone), where it comes
 * from and goes to, and how far it has got.
 */
@Entity
public class DownloadInfo {

    @Id(autoincrement = true)
    private Long id;
    /**
     * FileDownloader task id; 0 for a video of several files, whose ids are in taskIdJson
     */
    private int taskId;
    private String taskIdJson;
    private String subsectionTaskId;
    private long chapterId;
    private long sectionId;
    private long courseId;
    private long orderId;
    private int courseType;
    private String userPhone;
    private String title;
    /**
     * the video id, a file URL or a JSON list of URLs
     */
    private String videoPath;
    private String localPath;
    private long size;
    private long downloadSize;
    private int progress;
    private int downloadStatus;
    private boolean download;

    @Generated(hash = 1709040402)
    public DownloadInfo(Long id, int taskId, String taskIdJson, String subsectionTaskId, long chapterId, long sectionId, long courseId, long orderId, int courseType, String userPhone, String title, String videoPath, String localPath, long size, long downloadSize, int progress, int downloadStatus, boolean download) {
        this.id = id;
        this.taskId = taskId;
        this.taskIdJson = taskIdJson;
        this.subsectionTaskId = subsectionTaskId;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.courseId = courseId;
        this.orderId = orderId;
        this.courseType = courseType;
        this.userPhone = userPhone;
        this.title = title;
        this.videoPath = videoPath;
        this.localPath = localPath;
        this.size = size;
        this.downloadSize = downloadSize;
        this.progress = progress;
        this.downloadStatus = downloadStatus;
        this.download = download;
    }

    @Generated(hash = 327086747)
    public DownloadInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskIdJson() {
        return this.taskIdJson;
    }

    public void setTaskIdJson(String taskIdJson) {
        this.taskIdJson = taskIdJson;
    }

    public String getSubsectionTaskId() {
        return this.subsectionTaskId;
    }

    public void setSubsectionTaskId(String subsectionTaskId) {
        this.subsectionTaskId = subsectionTaskId;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getSectionId() {
        return this.sectionId;
    }

    public void setSectionId(long sectionId) {
        this.sectionId = sectionId;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getCourseType() {
        return this.courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDownloadSize() {
        return this.downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean getDownload() {
        return this.download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }
}
