/*
 * Callback for the catalog's first-time guidance popup. It stores true under the preference key
 * isCatalogFirstGuidancePopup when back is pressed and again on dismissal. On dismissal it then
 * hands control back to the fragment through loadCourseListComplate; the other popup hooks do
 * nothing.
 */
package com.dalrevo.healing.ui.mycourse;

import com.lxj.xpopup.core.BasePopupView;
import com.dalrevo.healing.utils.PreferenceUtils;

import unnamed.AppContext;
import unnamed.PopupCallbacks;

class CatalogGuidancePopupListener implements PopupCallbacks {

    final CatalogFragment catalogFragment;

    CatalogGuidancePopupListener(CatalogFragment catalogFragment) {
        this.catalogFragment = catalogFragment;
    }

    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        // The flag is written in both hooks, and writing true twice has no further effect.
        PreferenceUtils.put(AppContext.getContext(), "isCatalogFirstGuidancePopup", true);
        return false;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        PreferenceUtils.put(AppContext.getContext(), "isCatalogFirstGuidancePopup", true);
        // The flag is stored before the fragment is called, so a read of it during
        // loadCourseListComplate already sees true.
        catalogFragment.loadCourseListComplate();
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
    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
    }

    @Override
    public void onShow(BasePopupView popupView) {
    }
}
