/*
 * Checks the long-press handler that BaseWebSettings.initWebView installs. On an image hit, it
 * downloads the image from its URL and saves it under the public Pictures folder, in the subfolder
 * named by the second argument. It then hands the file to the media scanner and shows a toast. On
 * any other hit it declines the press. The hit test result is set on the shadow WebView.
 */
package com.dalrevo.healing.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.webkit.WebView;

import com.dalrevo.healing.ApiTestServer;
import com.dalrevo.healing.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Base64;

/**
 * Detail pages (AnchorView) save a long-pressed picture into their own folder and the gallery. (The
 * WebView's long press is handed to its listener by the web engine, which Robolectric lacks.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppApplication.class)
public class BaseWebSettingsTest {

    @Test
    public void longPressedImageIsSavedToTheFolderAndGallery() throws Exception {
        ApiTestServer.start();
        // The decoded bytes are served as the image, and their length is later compared with the
        // saved file's.
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        ApiTestServer.reply("/img/cover.png", png);
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        new BaseWebSettings(app).initWebView(webView, "projectFile");
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, ApiTestServer.url("/img/cover.png")));

        // true means the press was consumed, while the download goes on asynchronously.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));

        assertTrue(ApiTestServer.awaitMain(() -> "已下载到相册中".equals(ShadowToast.getTextOfLatestToast())));
        // The file name is the last segment of the image URL, placed inside the projectFile
        // folder.
        File saved = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "projectFile"), "cover.png");
        assertEquals(png.length, saved.length());
        // The saved path was passed to the media scanner so that the gallery lists the file.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void longPressOnTextIsLeftToThePage() {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        new BaseWebSettings(app).initWebView(webView, "projectFile");
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));

        // false leaves the press to the WebView's default handling.
        assertFalse(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
    }
}
