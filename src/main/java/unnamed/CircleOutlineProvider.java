package unnamed;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(21)
public class CircleOutlineProvider extends ViewOutlineProvider {

    private Rect mBounds;

    /**
     * With null bounds, the oval is recomputed from the view on every outline request.
     */
    public CircleOutlineProvider(Rect bounds) {
        this.mBounds = bounds;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = this.mBounds;
        if (rect == null) {
            rect = new Rect();
            // Uses the view's visible part in its own local coordinates, then shapes it with getOvalRect.
            view.getLocalVisibleRect(rect);
            rect = RectUtils.getOvalRect(rect);
        }
        outline.setOval(rect);
    }
}
