/*
 * Lifecycle callbacks for the class comment popup opened from the evaluation fragment. Most
 * callbacks only log under one shared tag. Two callbacks act: back handling decides whether the
 * popup's own back handling runs, and show raises the soft keyboard so the user can type at once.
 */
package com.dalrevo.healing.ui.mycourse;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.dalrevo.healing.widget.ClassCommentPopup;

import unnamed.LogUtils;
import unnamed.PopupCallbacks;

class ClassCommentPopupListener implements PopupCallbacks {
    final EvaluateFragment evaluateFragment;
    final ClassCommentPopup commentPopup;

    ClassCommentPopupListener(EvaluateFragment evaluateFragment, ClassCommentPopup commentPopup) {
        this.evaluateFragment = evaluateFragment;
        this.commentPopup = commentPopup;
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
        LogUtils.e("EvaluateFragment", "beforeDismiss-->");
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
        LogUtils.e("EvaluateFragment", "beforeShow-->");
    }

    @Override
    public boolean onBackPressed(BasePopupView view) {
        LogUtils.e("EvaluateFragment", "onBackPressed-->");
        // While a comment is being edited, the back press is consumed by returning true, and the
        // popup is asked through isContinueComment instead of closing.
        if (commentPopup.isEditComment()) {
            commentPopup.isContinueComment();
            return true;
        }

        // Otherwise the dismiss flag is cleared and false is returned, so the popup handles back
        // itself.
        commentPopup.setDismiss(false);
        return false;
    }

    @Override
    public void onCreated(BasePopupView popupView) {
        LogUtils.e("EvaluateFragment", "onCreated-->");
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        LogUtils.e("EvaluateFragment", "onDismiss-->");
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
        LogUtils.e("EvaluateFragment", "onKeyBoardStateChanged-->");
    }

    @Override
    public void onShow(BasePopupView popupView) {
        LogUtils.e("EvaluateFragment", "onShow-->");
        KeyboardUtils.showSoftInput(popupView);
    }
}
