/*
 * Popup callback for the course catalog whose only override, the back-press hook, writes a log
 * line and returns false.
 */
package com.dalrevo.healing.ui.mycourse;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

class CatalogBackPressedHandler extends SimpleCallback {

    final CatalogFragment catalogFragment;

    CatalogBackPressedHandler(CatalogFragment catalogFragment) {
        this.catalogFragment = catalogFragment;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        LogUtils.e("CatalogFragment", "onBackPressed-->我拦截的返回按键，按返回键XPopup不会关闭了");
        return false;
    }
}
