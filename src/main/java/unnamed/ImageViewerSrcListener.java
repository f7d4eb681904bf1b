/*
 * Listener told which position of an image viewer popup needs its source view updated.
 */
package unnamed;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageViewerSrcListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
