/*
 * Popup callback attached to the logout confirmation; onBackPressed logs each back press and
 * returns false.
 */
package com.dalrevo.healing.ui.my.setting;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.LogUtils;

class BackPressInterceptor extends SimpleCallback {

    final LogoutClickListener clickListener;

    BackPressInterceptor(LogoutClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        LogUtils.e("nan","onBackPressed-->我拦截的返回按键，按返回键XPopup不会关闭了");
        return false;
    }
}
