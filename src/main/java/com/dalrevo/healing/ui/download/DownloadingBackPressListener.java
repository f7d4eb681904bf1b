/*
 * Popup callback that the downloading screen attaches to its cancel-download confirmation dialog;
 * when the back key is pressed it writes an error-level log entry and returns false.
 */
package com.dalrevo.healing.ui.download;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

class DownloadingBackPressListener extends SimpleCallback {
    final DownloadingFragment downloadingFragment;

    DownloadingBackPressListener(DownloadingFragment downloadedFragment) {
        this.downloadingFragment = downloadedFragment;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        LogUtils.e("nan", "onBackPressed-->我拦截的返回按键，按返回键XPopup不会关闭了");
        return false;
    }
}
