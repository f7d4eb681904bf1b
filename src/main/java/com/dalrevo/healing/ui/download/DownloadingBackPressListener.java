package com.dalrevo.healing.ui.download;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.LogUtils;
import unnamed.XPopupListenerAdapter;

/**
 * Back-press callback for the cancel-download popup: it logs the press and returns false. The
 * fragment is only stored.
 */
class DownloadingBackPressListener extends XPopupListenerAdapter {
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
