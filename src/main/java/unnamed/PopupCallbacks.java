/*
 * Redeclares popup lifecycle hooks on top of XPopupCallback: creation, before and after showing or
 * dismissing, back presses and keyboard state, each given the BasePopupView involved.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public interface PopupCallbacks extends XPopupCallback {
    void beforeDismiss(BasePopupView basePopupView);

    void beforeShow(BasePopupView basePopupView);

    void onCreated(BasePopupView basePopupView);

    void onDismiss(BasePopupView basePopupView);

    boolean onBackPressed(BasePopupView basePopupView);

    void onShow(BasePopupView basePopupView);

    void onKeyBoardStateChanged(BasePopupView basePopupView, int state);
}
