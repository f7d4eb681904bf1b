/*
 * Receives the callbacks for one advertisement image download that TabBarViewModel starts, and
 * reports the result back through that view model's live fields. On completion it publishes the
 * saved file's absolute path and turns the advertisement on. On error it removes the "advList"
 * preference and turns it off. Success and progress are only logged.
 */
package com.dalrevo.healing.ui.tab_bar.tabbar.vm;

import com.dalrevo.healing.utils.PreferenceUtils;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.AppContext;
import unnamed.LogUtils;

class ImageDownloadObserver extends ProgressCallBack<ResponseBody> {

    /**
     * The file built from sdPath plus name in TabBarViewModel.downloadImage; its path is published
     * once the download completes.
     */
    final File file;

    final TabBarViewModel viewModel;

    ImageDownloadObserver(TabBarViewModel viewModel, String sdPath, String name, File file) {
        super(sdPath, name);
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
        viewModel.imagePath.setValue(file.getAbsolutePath());
        viewModel.showAdvertising.setValue(true);
    }

    @Override
    public void onError(Throwable e) {

        PreferenceUtils.remove(AppContext.getContext(), "advList");
        viewModel.showAdvertising.setValue(false);
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->" + "文件下载失败！");
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.e("nan", "onSuccess-->" + "文件下载完成！");

    }

    @Override
    public void progress(final long progress, final long total) {
        LogUtils.e("nan", "progress-->" + progress);
    }

}
