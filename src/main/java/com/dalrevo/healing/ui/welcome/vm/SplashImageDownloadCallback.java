/*
 * Download callback for the splash advert image that writes results into SplashViewModel's
 * observable fields. On completion, imagePath becomes the saved file's absolute path. On error,
 * the cached advWelcomeList is dropped and imagePath and countdown are reset to the no-advert
 * state.
 */
package com.dalrevo.healing.ui.welcome.vm;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.AppContext;
import unnamed.LogUtils;
import com.dalrevo.healing.utils.PreferenceUtils;

class SplashImageDownloadCallback extends ProgressCallBack<ResponseBody> {
    final SplashViewModel viewModel;
    final File file;

    SplashImageDownloadCallback(SplashViewModel viewModel, String destFileDir, String destFileName, File file) {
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
        LogUtils.e("nan", "onCompleted-->" + file.getAbsolutePath());
        // This is where a freshly downloaded image reaches the view; an image already on disk is
        // set by SplashViewModel.downloadImage instead.
        viewModel.imagePath.set(file.getAbsolutePath());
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
        // Clearing the cache makes the next getCurrentActivity start again from the server's first
        // detail.
        PreferenceUtils.remove(AppContext.getContext(), "advWelcomeList");
        viewModel.imagePath.set("");
        viewModel.countdown.set(0);
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->文件下载失败！");
    }
}
