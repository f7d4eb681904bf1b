/*
 * Handles the end of an order-PDF download. It checks the saved file's size and either publishes
 * the file to the view model's uc.fileData or shows a failure toast and deletes the empty file.
 * type chooses the toast text: 0 for a receipt, any other value for an agreement. onError,
 * progress and onSuccess only log, so the user sees a result only through onCompleted.
 */
package com.dalrevo.healing.ui.my.order.vm;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

class PdfDownloadCallback extends ProgressCallBack<ResponseBody> {
    final File file;
    final int type;
    final OrderPdfViewModel viewModel;
    PdfDownloadCallback(OrderPdfViewModel viewModel, String saveDir, String saveName, File file, int type) {
        super(saveDir, saveName);
        this.viewModel=viewModel;
        this.file=file;
        this.type=type;
    }


    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onCompleted() {
        LogUtils.e("nan", "onCompleted-->" + file.getAbsolutePath());
        // Stays 0 if getFileSize throws, so the catch block deletes the file. Once a positive size
        // has been read, the file is kept.
        long filesize = 0;
        try {
            //文件大小为0表示下载失败或未下载到
            filesize = FileUtils.getFileSize(file);
            LogUtils.e("nan", "onCompleted---->" + filesize);
            // Zero or fewer bytes, for example 0 when the server sent nothing, is treated as no
            // document.
            if (filesize <= 0) {

                if(type==0){
                    ToastUtils2.showShort("查看收据失败");
                }else {
                    ToastUtils2.showShort("本课程暂无协议");
                }
                FileUtils.deleteFile(file);
            } else {
                // Only a non-empty file reaches the observer; empty files never get here.
                viewModel.uc.fileData.setValue(file);
            }
        } catch (Exception e) {
            LogUtils.e("nan", "---->"+e.getMessage());
            // A failure while reading the size shows the same toast as an empty file.
            if(type==0){
                ToastUtils2.showShort("查看收据失败");
            }else {
                ToastUtils2.showShort("本课程暂无协议");
            }
            if (filesize <= 0) {
                FileUtils.deleteFile(file);
            }

        }
    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan", "progress-->" + progress);
        LogUtils.e("nan", "total-->" + total);

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("nan", "onError-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess-->文件下载失败！");

    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        LogUtils.e("nan", "onSuccess-->文件下载完成！");

    }

}
