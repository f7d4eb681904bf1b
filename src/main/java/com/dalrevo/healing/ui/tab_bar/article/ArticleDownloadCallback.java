/*
 * Receives the progress and result of an image download started by ArticleDetailActivity. The
 * destination folder and file name go to the superclass, and on success the saved file is added to
 * the gallery through the activity.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

class ArticleDownloadCallback extends ProgressCallBack<ResponseBody> {
    final ArticleDetailActivity activity;
    /**
     * Equals destPath plus fileName as the caller builds it, and is handed on to
     * addImageToGallery.
     */
    final File targetFile;

    ArticleDownloadCallback(ArticleDetailActivity detailActivity, 
                            String destPath, 
                            String fileName, 
                            File targetFile) {
        super(destPath, fileName);
        this.activity = detailActivity;
        this.targetFile = targetFile;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        LogUtils.e("nan", "onCompleted-->" + targetFile.getAbsolutePath());
    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan", "progress-->" + progress);
    }

    /**
     * A failure is only logged; no toast or retry follows.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->文件下载失败！");
    }

    @Override
    public void onSuccess(ResponseBody body) {
        LogUtils.e("nan", "onSuccess-->文件下载完成！");
        // The gallery insert uses the application context rather than the activity.
        activity.addImageToGallery(AppContext.getContext(), targetFile);
        ToastUtils2.showShort("已下载到相册中");
    }
}
