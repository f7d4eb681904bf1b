/*
 * Popup callback for the live-course catalog that logs each back press and returns false, leaving
 * XPopup's default back handling in place.
 */
package com.dalrevo.healing.ui.live;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.LogUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

class BackPressInterceptor extends SimpleCallback {
    final LiveCourseCatalogActivity activity;

    BackPressInterceptor(LiveCourseCatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        LogUtils.e("nan","onBackPressed-->我拦截的返回按键，按返回键XPopup不会关闭了");
// 这里如果返回true，代表你拦截了返回按键的处理，XPopup不会关闭
        return false;
    }
}
