/*
 * Download callback for an image saved from the HTML advert screen. Progress, completion and
 * errors are only logged. On success the file passed in at construction goes to the activity's
 * addImageToGallery, and a short toast is shown.
 */
package com.dalrevo.healing.ui.welcome;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

class AdvHtmlDownloadCallback extends ProgressCallBack<ResponseBody> {
    final AdvHtmlActivity activity;
    final File file;

    AdvHtmlDownloadCallback(AdvHtmlActivity activity, String destFileDir, String destFileName, File file) {
        super(destFileDir, destFileName);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        LogUtils.e("nan", "onCompleted-->" + file.getAbsolutePath());
    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan", "progress-->" + progress);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.e("nan", "onSuccess-->文件下载完成！");
        // Uses the file captured at construction rather than the responseBody argument, so the
        // caller must pass the File that matches destFileDir and destFileName.
        activity.addImageToGallery(AppContext.getContext(), file);
        ToastUtils2.showShort("已下载到相册中");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->文件下载失败！");
    }
}
