/*
 * Popup that shows the file name of a course's material package and, on confirm, shares that
 * package to a chat as a web-page link. setData must supply the CourseSectionEntity before the
 * content is built, because initPopupContent reads getRar on it straight away. shareFileToWeiXin
 * encodes the package path, builds a webpage message with a fixed thumbnail and sends it through
 * the open SDK, then checks the installed client version.
 */
package com.dalrevo.healing.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.utils.BitmapUtils;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils2;

/**
 * 分享至微信的弹框
 */
public class CustomSharePopupView extends CenterPopupView {
    private CourseSectionEntity courseBean;

    public CustomSharePopupView(FragmentActivity context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId != 0 ? bindLayoutId : R.layout.share_popview_item;
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_update_version_name = findViewById(R.id.tv_update_version_name);

        String rar = courseBean.getRar();
        // Keeps only the text after the last slash as the title, e.g. "a/b/notes.rar" gives
        // "notes.rar"; a path with no slash is kept whole because lastIndexOf returns -1, and a
        // null path gives an empty title.
        String s = rar == null ? "" : rar.substring(rar.lastIndexOf("/") + 1, rar.length());
        tv_update_version_name.setText(s);

        SuperTextView ivCloseDownloadApk = findViewById(R.id.iv_close_download_apk);
        SuperTextView tv_download_new_APK = findViewById(R.id.tv_download_new_apk);


        ivCloseDownloadApk.setOnClickListener(view -> {
            dismiss();
        });

        // The popup closes straight after the share attempt, whether or not it succeeded.
        tv_download_new_APK.setOnClickListener(view -> {
            shareFileToWeiXin(courseBean, s);
            dismiss();
        });


    }

    /**
     * 创建唯一标识
     */
    private String buildTransaction(final String type) {
        // The transaction id is the type string followed by the current time in milliseconds, for
        // example "webpage" plus the clock value, which lets a later SDK callback be matched to
        // this request.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信文件分享
     */
    private void shareFileToWeiXin(CourseSectionEntity courseBean, String title) {
        LogUtils.e("nan", "shareFileToWeiXin-->" + courseBean);
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID", true);
        WXWebpageObject webpage = new WXWebpageObject();
        String rar = courseBean.getRar();
        // An empty path shows a toast and stops before anything is sent.
        if (StringUtils.isEmpty(rar)) {
            ToastUtils2.showShort("资料包不存在");
            return;
        }

        String urlEncode = "";
        try {

            // Uri.encode keeps letters, digits and the listed characters, and percent-encodes
            // everything else, so slashes, query marks and existing % escapes stay as they are
            // while spaces or Chinese characters become %XX sequences.
            urlEncode = Uri.encode(rar, "-![.:/,%?&=]");
            LogUtils.e("nan", "URL编码:" + urlEncode);
        } catch (Exception e) {
            urlEncode = "";
        }
        webpage.webpageUrl = "https://files.example/" + urlEncode;
        LogUtils.e("nan", "shareFileToWeiXin-->" + webpage.webpageUrl);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = "点击下载资料包";
        Bitmap bmp = BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.applets_cover);
        byte[] bytes = BitmapUtils.bmpToByteArray(bmp, true);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends the message to a chat session rather than to moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WECHAT_APP_ID";
        boolean sent = api.sendReq(req);
        LogUtils.e("nan", "shareFileToWeiXin-->" + sent);
        int wxSdkVersion = api.getWXAppSupportAPI();
        LogUtils.e("nan", "createPay-->" + wxSdkVersion);
        // The version check runs after sendReq, so it only adds a toast and never stops the send.
        if (wxSdkVersion < 0x25010500) {
            //没安装微信 或者版本太低
            ToastUtils2.showShort("请安装微信，进行分享");
        }
    }

    public CustomSharePopupView setData(CourseSectionEntity courseBean) {
        this.courseBean = courseBean;
        return this;

    }
}
