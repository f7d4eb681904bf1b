/*
 * Bottom sheet inflated from popup_pic. Each of its two rows starts a picker on the host activity
 * and then closes the sheet, and the picker's result comes back to that activity under 1001 or
 * 1002, not to this view. The chosen flag links the click handlers and onDismiss: it is set before
 * dismiss(), so closing after a pick leaves the WebView callback alone, while any other close
 * answers it.
 */
package com.dalrevo.healing.widget;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BottomPopupView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.utils.MatisseImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Bottom sheet to pick what a page uploads. The first option opens the gallery (one picture, with
 * the camera inside it), answered to the activity under request 1001. The second option picks a
 * video under request 1002 for type 0, and opens the gallery with the camera like the first for
 * other types. A page's pending file chooser callback is answered with null when the sheet is
 * closed without a choice, so the page can ask again.
 */
public class HuiPayPopup extends BottomPopupView {
    private final FragmentActivity mContext;
    private final int type;
    private final ValueCallback<Uri[]> uploadCallback;
    /**
     * True once either row is tapped; nothing in this class resets it.
     */
    private boolean chosen;

    public HuiPayPopup(FragmentActivity context, int type, ValueCallback<Uri[]> uploadCallback) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.uploadCallback = uploadCallback;
    }

    private void gallery() {
        // Allows any media type, a camera cell in the grid, at most one item and portrait only.
        // Captures are saved through the FileProvider authority into directory captureImg, so that
        // authority has to match the app's provider declaration.
        Matisse.from(mContext)
                .choose(MimeType.ofAll(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.dalrevo.healing.fileprovider", "captureImg"))
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .theme(R.style.Matisse_Zhihu)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(1001);
    }

    private void video() {
        // GET_CONTENT with CATEGORY_OPENABLE lists only videos that can be opened as a stream; the
        // chooser is given no title.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        mContext.startActivityForResult(Intent.createChooser(intent, null), 1002);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvGallery).setOnClickListener(v -> {
            // Set before dismiss(), because onDismiss reads it to decide whether to cancel the
            // upload.
            chosen = true;
            gallery();
            dismiss();
        });
        findViewById(R.id.tvCamera).setOnClickListener(v -> {
            chosen = true;
            // Type 0 turns this row into a video picker; every other type repeats the gallery
            // picker.
            if (type == 0) {
                video();
            } else {
                gallery();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pic;
    }

    @Override
    protected void onDismiss() {
        // A WebView file chooser callback must get one answer before the page can open another
        // chooser, so a close without a pick answers null. After a pick, the callback is not
        // answered here.
        if (!chosen && uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
        }
    }
}
