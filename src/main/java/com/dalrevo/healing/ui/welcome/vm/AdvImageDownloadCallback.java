/*
 * Download callback that AdvViewModel uses to prefetch advert images. Every hook only logs, so the
 * only lasting effect comes from the base ProgressCallBack, which is given destFileDir and
 * destFileName.
 */
package com.dalrevo.healing.ui.welcome.vm;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.LogUtils;

class AdvImageDownloadCallback extends ProgressCallBack<ResponseBody> {
    final AdvViewModel viewModel;
    final File file;

    AdvImageDownloadCallback(AdvViewModel viewModel, String destFileDir, String destFileName, File file) {
        super(destFileDir, destFileName);
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        // The file field is used only in this log line; nothing is reported back to the view
        // model.
        LogUtils.e("nan", "onCompleted-->" + file.getAbsolutePath());
    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan", "progress-->" + progress);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.e("nan", "onSuccess-->文件下载完成！");
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->文件下载失败！");
    }
}
