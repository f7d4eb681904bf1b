/*
 * Popup callback that keeps a DownloadedFragment reference; when the back key is pressed inside
 * the popup it writes an error-level log entry and returns false.
 */
package com.dalrevo.healing.ui.download;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

class DownloadedBackPressListener extends SimpleCallback {
    final DownloadedFragment downloadedFragment;

    DownloadedBackPressListener(DownloadedFragment downloadedFragment) {
        this.downloadedFragment = downloadedFragment;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        LogUtils.e("nan", "onBackPressed-->我拦截的返回按键，按返回键XPopup不会关闭了");
        return false;
    }
}
