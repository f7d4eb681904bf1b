/*
 * Shows one article in a WebView and lets the user save its images. initParam reads the article
 * id, labels, type and view count from the intent extras. initData then requests the detail and
 * covers the WebView with a loading page; tapping that page retries the same request.
 * initViewObservable wraps the returned HTML in a full page, loads it, and swaps the load-state
 * page as loadCallbackClass changes. Long-pressing an image offers a save option, which downloads
 * the file on a new thread through ArticleDownloadCallback and then registers it with the gallery.
 */
package com.dalrevo.healing.ui.tab_bar.article;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.FileUtils;
import unnamed.LogUtils;
import unnamed.ToolbarWebViewBinding;
import unnamed.ToastUtils2;

public class ArticleDetailActivity extends BaseActivity<ToolbarWebViewBinding, ArticleDetailViewModel> {
    /**
     * Assigned in initData before any retry tap can happen, so the retry lambda can read it.
     */
    private LoadService loadService;

    private int articleId = 0;
    private String labels = "";
    private int type = 0;
    private int articlePV = 0;

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bgColor_f7f7f7)
                .init();

        //初始化标题
        viewModel.initToolbar(type);

        // Tapping the error or empty page shows loading again and repeats the request with the
        // same parameters.
        loadService = LoadSir.getDefault().register(binding.webView, v -> {
            loadService.showCallback(LoadingCallback.class);

            viewModel.getArticleDetailById(articleId, labels, type, articlePV);
        });

        loadService.showCallback(LoadingCallback.class);

        viewModel.getArticleDetailById(articleId, labels, type, articlePV);

        //初始化WebView
        initWebView();
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articleId = bundle.getInt("articleId");
            type = bundle.getInt("type");
            // getString yields null when the extras hold no labels entry, which replaces the
            // empty-string default.
            labels = bundle.getString("labels");
            articlePV = bundle.getInt("articlePV");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.articleContent.observe(this, data -> {
            StringBuilder sb = new StringBuilder();
            // The viewport meta tag and the img max-width rule make the page fit the device width,
            // and images shrink to match it.
            sb.append("<!DOCTYPE html>");
            sb.append("<html lang=\"en\">");
            sb.append("<head>");
            sb.append("<meta charset=\"utf-8\">");
            sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
            sb.append("<title></title></head>");
            sb.append("<style> img{ max-width:100%; height:auto; }</style>");
            sb.append("<body>").append(data).append("</body></html>");

            // "&amp;" is turned into "&", and it goes first, so
            // "&amp;lt;" ends up as "<". This runs over the whole page, wrapper included.
            String strJson = sb.toString().replaceAll("&amp;", "&").replaceAll("&quot;", "\"")
                    .replaceAll("&lt;", "<").replaceAll("&gt;", ">");

            // A null base URL makes the page load as about:blank, so only absolute image and link
            // URLs resolve.
            binding.webView.loadDataWithBaseURL(null,
                    strJson,
                    "text/html",
                    "utf-8",
                    null);
        });

        viewModel.loadCallbackClass.observe(this, loadCallbackClass -> {
            // null is the success signal; any class is a LoadSir callback to show over the
            // WebView.
            if (loadCallbackClass == null) {
                loadService.showSuccess();
            } else {
                loadService.showCallback(loadCallbackClass);
            }
        });
    }

    private void downloadImage(String url) {
        // Images go under a fixed folder in external storage, named by FileUtils from the URL.
        String imgPath = Environment.getExternalStorageDirectory() + "/MFAd/article/";
        String imgName = FileUtils.getImgName(url);

        File file = new File(imgPath + imgName);
        LogUtils.e("nan", "downloadImage-->" + !file.exists());
        // An existing file skips the download and only shows a toast saying the image is already
        // downloaded.
        if (file.exists()) {
            ToastUtils2.showShort("图片已下载,可在相册中查看");
        } else {
            downloadFile(url, imgPath, imgName, file);
        }
    }

    private void downloadFile(String url, String destPath, String fileName, File file) {
        DownLoadManager.getInstance()
                .load(url, new ArticleDownloadCallback(this, destPath, fileName, file));
    }

    /**
     * WebView初始化配置服务
     */
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // File access from the page and from file URLs is off, while DOM storage, database and app
        // cache are on.
        webSettings.setAllowFileAccess(false);
        //设置字体显示正常模式
        webSettings.setTextZoom(100);

        // 设置文件访问相关属性
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //关闭密码保存提醒
        webSettings.setSavePassword(false);

        //支持缩放
        webSettings.setSupportZoom(true);

        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(false);

        // 设置完全不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);

        //关闭密码保存提醒
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // 设置可以观察缩放
        webSettings.setUseWideViewPort(true);
        // A wide viewport with overview mode zooms the page out to show its full width when it
        // first loads.
        webSettings.setLoadWithOverviewMode(true);

        //为图片添加长按事件
        binding.webView.setOnLongClickListener(v -> {
            // The hit test reports what lay under the last touch, so the menu only appears for
            // plain images and linked images.
            final WebView.HitTestResult hitTestResult = binding.webView.getHitTestResult();
            //如果是图片类型或者是带有图片链接的类型
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                // 弹出保存图片的对话框
                new AlertDialog.Builder(this)
                        .setItems(new String[]{"保存图片到本地"}, (dialog, which) -> {
                            // The image URL is read when the item is chosen, from the hit result
                            // captured at long-press time.
                            final String url = hitTestResult.getExtra();
                            LogUtils.e("ArticleDetailActivity", "initWebView-->" + url);
                            //选择保存
                            if (which == 0) {
                                // The download starts on a new thread so the file check and the
                                // request do not run on the UI thread.
                                new Thread(() -> {
                                    downloadImage(url);
                                }).start();
                            }
                        })
                        .show();
                // Returning true consumes the long press; false lets the WebView handle other long
                // presses as usual.
                return true;
            }
            return false;
        });
    }

    /**
     * Announces the file to the media scanner, then inserts a MediaStore row holding the current
     * time as date taken, a fixed image/jpeg MIME type and the file's absolute path. Any exception
     * is only logged, and the downloaded file stays in place.
     */
    final void addImageToGallery(final Context context, File targetFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(targetFile);
            intent.setData(uri);
            context.sendBroadcast(intent);
            // 保存的时间
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            // 照片的类型
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // 设置照片的存储路径
            values.put(MediaStore.Images.ImageColumns.DATA, targetFile.getAbsolutePath());
            //保存照片
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            LogUtils.e("nan", "addImageToGallery-->" + e.toString());
        }
    }

    @Override
    public ArticleDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ArticleDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_article_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
