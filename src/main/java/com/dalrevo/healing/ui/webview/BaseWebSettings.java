/*
 * Configures a content WebView and adds long-press saving of images. initWebView sets the page
 * settings and a long-click listener that downloads the pressed image into a folder under the
 * public Pictures directory. addImageToGallery asks the media scanner to index a saved file.
 */
package com.dalrevo.healing.ui.webview;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;

import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.FileUtils;
import unnamed.LogUtils;

/**
 * 网页内容(商品、项目详情)的WebView设置：长按图片下载到相册(Pictures)的 saveFileName 文件夹
 */
public class BaseWebSettings {

    public BaseWebSettings(Context context) {
    }

    public void initWebView(WebView webView, String saveFileName) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // Fixing text zoom at 100 percent keeps page text from following the system font scale.
        settings.setTextZoom(100);
        //长按图片保存
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = webView.getHitTestResult();
            // Only image hits are handled; returning false lets the WebView's default long-press
            // behaviour run for anything else.
            if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                    && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            String url = result.getExtra();
            // For saveFileName "goods" the folder is Pictures/goods; the file name is taken from
            // the image URL.
            String destFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saveFileName).getAbsolutePath();
            String fileName = FileUtils.getImgName(url);
            File imageFile = new File(destFileDir, fileName);
            // The download subscriber receives this settings object together with the folder, the
            // name and the target file.
            DownLoadManager.getInstance().load(url, new ImageDownloadSubscriber(this, destFileDir, fileName, imageFile));
            return true;
        });
    }

    /**
     * 让系统媒体库收录下载好的图片，相册中即可看到
     */
    public void addImageToGallery(Context context, File imageFile) {
        // No MIME types are passed, so the scanner works from the path; the callback only logs the
        // resulting URI.
        MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null,
                (path, uri) -> LogUtils.e("nan", "addImageToGallery-->" + uri));
    }
}
