// Stand-in for XPopup (com.lxj:xpopup): an attached popup as wide as the window that opens below its
// anchor, with the shadow only over the part of the window below the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return params(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, TOP_LEFT);
    }

    @Override
    protected void placeContent() {
        int[] anchor = anchorBounds();
        if (anchor == null) {
            return;
        }
        popupContentContainer.setY(anchor[3]);
        shadowView.setY(anchor[3]);
    }
}
