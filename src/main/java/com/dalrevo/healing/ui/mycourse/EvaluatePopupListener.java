/*
 * Callbacks for the class evaluation popup on the playlist activity. Showing it raises the
 * keyboard, back closes the evaluation, and dismissal runs the follow-up that the activity's
 * recordCommentState selects.
 */
package com.dalrevo.healing.ui.mycourse;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.dalrevo.healing.widget.ClassEvaluatePopup;

import unnamed.PopupCallbacks;

class EvaluatePopupListener implements PopupCallbacks {
    final MyCoursePlayListActivity activity;
    final ClassEvaluatePopup popup;

    EvaluatePopupListener(MyCoursePlayListActivity activity, ClassEvaluatePopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {

    }

    @Override
    public void beforeShow(BasePopupView popupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView view) {
        // Both branches return true, so back never reaches the popup's default handling; closeEva
        // runs only when popup is set.
        if (popup != null) {
            popup.closeEva();
            return true;
        }
        return true;
    }

    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // State 1 finishes the activity, 2 calls onNext and 3 calls onItemNext; any other value
        // leaves the activity as it is.
        if (activity.recordCommentState == 1) {
            activity.finish();
        } else if (activity.recordCommentState == 2) {
            activity.onNext();
        } else if (activity.recordCommentState == 3) {
            activity.onItemNext();
        }
    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

    }

    @Override
    public void onShow(BasePopupView popupView) {
        KeyboardUtils.showSoftInput(popupView);
    }
}
