// Stand-in for XPopup (com.lxj:xpopup): a popup placed against an anchor view (the builder's atView,
// or the last touch point of its watchView), below it unless popupPosition says otherwise or there
// is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, TOP_LEFT);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** The anchor's bounds in this layer's coordinates: left, top, right, bottom. */
    protected int[] anchorBounds() {
        int[] layer = new int[2];
        getLocationInWindow(layer);
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            int left = at[0] - layer[0];
            int top = at[1] - layer[1];
            return new int[]{left, top, left + popupInfo.atView.getWidth(), top + popupInfo.atView.getHeight()};
        }
        if (popupInfo.touchPoint != null) {
            int x = (int) popupInfo.touchPoint.x - layer[0];
            int y = (int) popupInfo.touchPoint.y - layer[1];
            return new int[]{x, y, x, y};
        }
        return null;
    }

    @Override
    protected void placeContent() {
        int[] anchor = anchorBounds();
        if (anchor == null) {
            return;
        }
        int contentWidth = popupContentContainer.getWidth();
        int contentHeight = popupContentContainer.getHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && anchor[3] + contentHeight > getHeight() && anchor[1] >= contentHeight);
        float x = Math.max(0, Math.min(anchor[0], getWidth() - contentWidth));
        float y = above ? anchor[1] - contentHeight : anchor[3];
        if (popupInfo.popupPosition == PopupPosition.Left) {
            x = Math.max(0, anchor[0] - contentWidth);
            y = anchor[1];
        } else if (popupInfo.popupPosition == PopupPosition.Right) {
            x = anchor[2];
            y = anchor[1];
        }
        popupContentContainer.setX(x);
        popupContentContainer.setY(y);
    }
}
