package com.dalrevo.healing.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.io.FileNotFoundException;

import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.FileUtils;
import unnamed.LogUtils;

/**
 * 网页内容(商品、项目详情)的WebView设置：长按图片下载到 saveFileName 文件夹并存入相册
 */
public class BaseWebSettings {

    private final Context context;

    public BaseWebSettings(Context context) {
        this.context = context;
    }

    public void initWebView(WebView webView, String saveFileName) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setTextZoom(100);
        //长按图片保存
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                    && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            String url = result.getExtra();
            String destFileDir = new File(context.getExternalFilesDir(null), saveFileName).getAbsolutePath();
            String fileName = FileUtils.getImgName(url);
            File imageFile = new File(destFileDir, fileName);
            DownLoadManager.getInstance().load(url, new ImageDownloadSubscriber(this, destFileDir, fileName, imageFile));
            return true;
        });
    }

    /**
     * 把下载好的图片加入系统相册
     */
    public void addImageToGallery(Context context, File imageFile) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null);
        } catch (FileNotFoundException e) {
            LogUtils.e("nan", "addImageToGallery-->" + e.getMessage());
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
    }
}
