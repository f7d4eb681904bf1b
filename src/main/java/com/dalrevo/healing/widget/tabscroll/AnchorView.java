/*
 * Hosts a WebView that renders an HTML fragment inside a fixed page shell. The constructors
 * inflate the layout into this view and hide the WebView's scrollbars. setAnchorWebView applies
 * BaseWebSettings with the name stored by setSaveFileName, so that setter must run first for the
 * name to be used.
 */
package com.dalrevo.healing.widget.tabscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.webview.BaseWebSettings;

public class AnchorView extends LinearLayout {
    private WebView mWebView;
    private BaseWebSettings mBaseWebSettings;
    private String mSaveFileName;

    public AnchorView(Context context) {
        this(context, null);
    }

    public AnchorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true the returned view is this layout itself, so findViewById searches
        // the children just inflated into it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.section_webview, this, true );
        mWebView = inflate.findViewById(R.id.wv_article);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        mBaseWebSettings = new BaseWebSettings(context);
    }

    public void setAnchorWebView(String content) {
        // Settings are reapplied on every call with the current mSaveFileName, which is null if
        // setSaveFileName was never called.
        mBaseWebSettings.initWebView(mWebView, mSaveFileName);
        // The img rule caps each image at the page width and keeps its aspect ratio; the viewport
        // tag sizes the page to the device width.
        String base = "<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title></title></head><style> img{ max-width:100%; height:auto; }</style><body>" + content + "</body></html>";
        // Turns escaped entities back into characters across the whole page so escaped markup in
        // content renders as HTML, e.g. "&lt;b&gt;" becomes "<b>".
        base = base.replaceAll("&amp;", "&").replaceAll("&quot;", "\"")
                .replaceAll("&lt;", "<").replaceAll("&gt;", ">");
        // With a null base URL and history URL, the string itself is loaded as the page, decoded
        // as UTF-8.
        mWebView.loadDataWithBaseURL(null, base, "text/html", "utf-8", null);
    }

    public void setSaveFileName(String saveFileName) {
        mSaveFileName = saveFileName;
    }
}
