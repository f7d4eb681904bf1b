/*
 * Progress callback for a file download. It mirrors the download's progress in a ProgressDialog
 * and closes the dialog when the download ends.
 */
package com.dalrevo.healing.ui.main;

import android.app.ProgressDialog;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.ResponseBody;

import unnamed.ToastUtils2;

class DownloadProgressCallback extends ProgressCallBack<ResponseBody> {
    final ProgressDialog dialog;
    final DemoActivity activity;

    DownloadProgressCallback(DemoActivity activity, String apkUrl, String savePath, ProgressDialog dialog) {
        super(apkUrl, savePath);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
        // Both completion and error dismiss the dialog, so it closes whichever way the download
        // ends.
        dialog.dismiss();
    }


    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        ToastUtils2.showShort("文件下载失败！");
        dialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void progress(long progress, long total) {
        // Byte counts are cast to int, and the dialog shows progress over total. For example, 512
        // of 2048 bytes fills a quarter of the bar.
        dialog.setMax((int) total);
        dialog.setProgress((int) progress);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        // Success only shows a toast; onCompleted closes the dialog.
        ToastUtils2.showShort("文件下载完成！");
    }
}
