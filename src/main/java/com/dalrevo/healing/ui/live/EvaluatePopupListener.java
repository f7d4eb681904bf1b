/*
 * Lifecycle callbacks for the class evaluation popup. The soft keyboard opens when the popup
 * shows, and a back press is consumed so that closing goes through closeEva instead of XPopup's
 * default dismissal. The other callbacks do nothing.
 */
package com.dalrevo.healing.ui.live;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.dalrevo.healing.widget.ClassEvaluatePopup;

import unnamed.PopupCallbacks;

class EvaluatePopupListener implements PopupCallbacks {
    final LiveCourseCatalogActivity activity;
    final ClassEvaluatePopup popup;

    EvaluatePopupListener(LiveCourseCatalogActivity activity, ClassEvaluatePopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {
        KeyboardUtils.showSoftInput(popupView);//获取焦点
    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        if (popup != null) {
            popup.closeEva();
        }
        // Returning true stops XPopup from dismissing the popup itself, even when popup is null.
        return true;
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }
}
