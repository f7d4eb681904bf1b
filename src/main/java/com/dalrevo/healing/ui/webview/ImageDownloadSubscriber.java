/*
 * Download callback for one image. It logs progress, completion and errors; on success it adds the
 * downloaded file to the device gallery through BaseWebSettings and shows a short toast. The URL
 * and target directory go to the ProgressCallBack base, while imageFile names the file that
 * onSuccess hands to the gallery.
 */
package com.dalrevo.healing.ui.webview;

import java.io.File;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.ToastUtils2;

class ImageDownloadSubscriber extends ProgressCallBack<ResponseBody> {

    final BaseWebSettings webSettings;
    final File imageFile;

    ImageDownloadSubscriber(BaseWebSettings webSettings, String url, String destFileDir, File imageFile) {
        super(url, destFileDir);
        this.webSettings = webSettings;
        this.imageFile = imageFile;
    }


    @Override
    public void onCompleted() {
        LogUtils.e("nan","onCompleted-->"+imageFile.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {

        // A failed download is only logged; the user sees no message and nothing is added to the
        // gallery.
        LogUtils.e("nan","onError-->"+e.getMessage());

        LogUtils.e("nan","onSuccess-->文件下载失败！");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void progress(long progress, long total) {
        LogUtils.e("nan","progress-->"+progress);
        //文件下载提醒进度
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        //文件下载成功后提醒
        LogUtils.e("nan","onSuccess-->文件下载完成！");
        //保存到相册。
        webSettings.addImageToGallery(AppContext.getContext(),imageFile);
        // Shown only after the gallery call has returned.
        ToastUtils2.showShort("已下载到相册中");
    }
}
