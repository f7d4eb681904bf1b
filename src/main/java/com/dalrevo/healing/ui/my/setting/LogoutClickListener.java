/*
 * Opens a logout confirmation popup on click, giving it a back-press callback and a confirm
 * listener that both hold this listener, through whose activity field they reach the screen.
 */
package com.dalrevo.healing.ui.my.setting;

import android.view.View;

import com.lxj.xpopup.XPopup;

class LogoutClickListener implements View.OnClickListener {

    final MoreSettingsActivity activity;

    LogoutClickListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trailing null and false pass no cancel listener and keep the cancel button shown.
        new XPopup.Builder(activity)
                .setPopupCallback(new BackPressInterceptor(this))
                .asConfirm("", "确定退出登录?",
                        "取消",
                        "退出",
                        new LogoutConfirmListener(this),
                        null, false)
                .show();
    }


}
