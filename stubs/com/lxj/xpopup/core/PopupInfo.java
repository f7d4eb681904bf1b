// Stand-in for XPopup (com.lxj:xpopup): the options a popup was built with through XPopup.Builder.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Built-in and list popups close themselves after a choice was made. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean isDarkTheme = false;
    public boolean autoOpenSoftInput = false;
    /** The view an attached popup is placed against. */
    public View atView;
    /** A view whose last touch point places an attached popup when no atView is given. */
    public View watchView;
    public PointF touchPoint;
    /** null: the popup type's own animation. */
    public PopupAnimation popupAnimation;
    /** null: below the anchor, or above it when there is no room below. */
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
