/*
 * Reacts to the end of an order-file download by checking how big the saved file is. An empty or
 * unreadable file, or a download error, sets the view model's enabledFlag to false and opens the
 * order payment screen. A non-empty file sets the flag to true. Progress and success callbacks
 * only log.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import com.dalrevo.healing.entity.MemberOrderEntity;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.FileUtils;
import unnamed.LogUtils;

class PayDownloadCallback extends ProgressCallBack<ResponseBody> {
    final File file;
    /**
     * Passed unchanged to intentOrderPayActivity on every fallback path.
     */
    final boolean allowPayTypes;
    final OrderViewModel orderViewModel;
    final MemberOrderEntity orderEntity;

    PayDownloadCallback(OrderViewModel orderViewModel, String saveDir, String saveName, File file, MemberOrderEntity orderEntity, boolean allowPayTypes) {
        super(saveDir, saveName);
        this.orderViewModel = orderViewModel;
        this.file = file;
        this.orderEntity = orderEntity;
        this.allowPayTypes = allowPayTypes;
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onCompleted() {
        LogUtils.e("nan", "onCompleted1-->" + file.getAbsolutePath());
        try {
            //文件大小为0表示下载失败或未下载到
            long filesize = FileUtils.getFileSize(file);
            LogUtils.e("nan", "onCompleted1---->" + filesize);
            // Zero or fewer bytes, for example 0 when nothing was written, counts as a failed
            // download.
            if (filesize <= 0) {

                orderViewModel.enabledFlag.setValue(false);
                orderViewModel.intentOrderPayActivity(orderEntity, allowPayTypes);
            } else {

                orderViewModel.enabledFlag.setValue(true);
            }
        } catch (Exception e) {
            orderViewModel.enabledFlag.setValue(false);
            orderViewModel.intentOrderPayActivity(orderEntity, allowPayTypes);
        }


    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan", "progress1-->" + progress);
        LogUtils.e("nan", "total1-->" + total);

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("nan", "onError1-->" + e.getMessage());
        LogUtils.e("nan", "onSuccess1-->文件下载失败！");
        // Errors reported by the downloader take the same fallback that onCompleted uses for an
        // empty file.
        orderViewModel.enabledFlag.setValue(false);
        orderViewModel.intentOrderPayActivity(orderEntity, allowPayTypes);


    }

    @Override
    public void onSuccess(ResponseBody responseBody) {

        LogUtils.e("nan", "onSuccess1-->文件下载完成！");

    }

}
