/*
 * Offers gallery or camera in a bottom sheet. The gallery choice opens the Matisse picker from the
 * host activity for a single image or video, with in-picker camera capture, and the pick goes back
 * to that activity under request code 1001. Each button dismisses the popup.
 */
package com.dalrevo.healing.widget;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.utils.MatisseImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class PictureSelectorPopup extends BottomPopupView {
    /**
     * Kept as a FragmentActivity because Matisse.from is started from it and the result is
     * delivered back to it.
     */
    private FragmentActivity mContext;

    public PictureSelectorPopup(FragmentActivity context) {
        super(context);
        mContext = context;
    }

    private void gallery() {
        // Captured photos go through the FileProvider authority given in CaptureStrategy, so that
        // authority must match a provider the app declares.
        Matisse.from(mContext)
                //从当前活动选择 打开 Matisse
                .choose(MimeType.ofAll(), false)
                //显示选择的数据只有图片或视频视频，所有=所有图片+所有视频，以及通用
                .countable(true)
                //显示按进行选择时相应的数量
                .capture(true)
                //开启相机，和Camera文件对使用
                .captureStrategy(new CaptureStrategy(true, "com.dalrevo.healing.fileprovider", "captureImg"))
                //存储到哪里
                .maxSelectable(1)
                //最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                //屏幕方向
                .theme(R.style.Matisse_Zhihu)
                //主题
                .thumbnailScale(0.85f)
                //比例
                .imageEngine(new MatisseImageEngine())
                //图片加载引擎
                .forResult(1001);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvGallery).setOnClickListener(v -> {

            gallery();
            dismiss();

        });

        // The camera option only closes the popup; no capture starts here.
        findViewById(R.id.tvCamera).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pic;
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
    }

}
