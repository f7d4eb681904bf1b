/*
 * Callback for the lesson evaluation popup. A back press asks the popup to close its evaluation
 * through closeEva, and showing the popup raises the soft keyboard. The other hooks are empty.
 */
package com.dalrevo.healing.ui.mycourse;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.dalrevo.healing.widget.ClassEvaluatePopup;

import unnamed.PopupCallbacks;

class ClassEvaluatePopupListener implements PopupCallbacks {

    final CatalogFragment catalogFragment;
    final ClassEvaluatePopup mClassEvaluatePopup;

    ClassEvaluatePopupListener(CatalogFragment catalogFragment, ClassEvaluatePopup mClassEvaluatePopup) {
        this.catalogFragment = catalogFragment;
        this.mClassEvaluatePopup = mClassEvaluatePopup;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // The popup reference is checked for null, but true is returned in either case.
        if (mClassEvaluatePopup != null) {
            mClassEvaluatePopup.closeEva();
        }
        return true;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // Opens the keyboard once the popup is on screen, so input can start right away.
        KeyboardUtils.showSoftInput(popupView);
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
    }

    @Override
    public void onCreated(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }
}
