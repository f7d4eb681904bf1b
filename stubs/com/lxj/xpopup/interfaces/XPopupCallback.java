// Stand-in for XPopup (com.lxj:xpopup): hooks a popup calls around its creation, show and dismiss.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup's content was built and its onCreate ran (once per popup). */
    void onCreated(BasePopupView popupView);

    /** Each time, just before the popup is attached and animated in. */
    void beforeShow(BasePopupView popupView);

    /** When the show animation has ended. */
    void onShow(BasePopupView popupView);

    /** After the popup was removed from the window. */
    void onDismiss(BasePopupView popupView);

    /** Just before the popup starts to go away. */
    void beforeDismiss(BasePopupView popupView);

    /** Back was pressed while the popup showed; true consumes it and keeps the popup open. */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard's height changed while the popup showed (0 when it closed). */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
