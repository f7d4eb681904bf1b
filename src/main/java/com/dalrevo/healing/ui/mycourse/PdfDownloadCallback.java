/*
 * Download callback for one lecture PDF. The base ProgressCallBack gets the target folder and file
 * name; completion opens the file in the fragment's PDF view, and an error replaces the spinner
 * with a failure message. Success and progress are only logged.
 */
package com.dalrevo.healing.ui.mycourse;

import android.view.View;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.LogUtils;

class PdfDownloadCallback extends ProgressCallBack<ResponseBody> {
    final InformationPaperFragment fragment;
    final File file;

    PdfDownloadCallback(InformationPaperFragment fragment, String folderUrl, String imgName, File file) {
        // The File passed in must name the same folderUrl and imgName, because onCompleted opens
        // that File and not any path from the base class.
        super(folderUrl, imgName);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
        try {
            LogUtils.e("InformationPaperFragment", "onCompleted-->" + file.getAbsolutePath());
            fragment.initPDFView(file);
        } catch (Exception ex) {
        }
    }


    @Override
    public void onError(Throwable e) {
        LogUtils.e("InformationPaperFragment", "onError-->" + e.getMessage());
        LogUtils.e("InformationPaperFragment", "onSuccess-->文件下载失败！");
        // Shows the bottom message layout with a failure title and hides both the spinner and the
        // viewer.
        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
        fragment.binding.titleView.setText("讲义获取失败");
        fragment.binding.topLayout.setVisibility(View.GONE);
        fragment.binding.pdfView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.e("InformationPaperFragment", "onSuccess-->文件下载完成！");
    }

    @Override
    public void progress(long progress, long total) {

        LogUtils.e("InformationPaperFragment", "progress-->" + progress);
    }
}
