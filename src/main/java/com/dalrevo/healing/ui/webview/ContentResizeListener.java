/*
 * On every layout pass, records the content view's height once and then asks the resizer to adjust
 * its content.
 */
package com.dalrevo.healing.ui.webview;

import android.view.ViewTreeObserver;

class ContentResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyboardResizer workaround;

    ContentResizeListener(SoftKeyboardResizer workaround) {
        this.workaround = workaround;
    }

    @Override
    public void onGlobalLayout() {
        // resizeEnabled works as a first-pass flag here and is cleared as soon as the height is
        // captured.
        if (workaround.resizeEnabled) {
            workaround.originalHeight = workaround.contentView.getHeight();
            workaround.resizeEnabled = false;
        }
        workaround.possiblyResizeChildOfContent();
    }
}
