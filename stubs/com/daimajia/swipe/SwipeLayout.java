// Stand-in for com.daimajia.swipe (AndroidSwipeLayout; the served AAR is built on the old support library).
// A layout whose last child (the surface) can be dragged sideways to show the view added with addDrag for
// that edge (left or right). It settles open or closed on release and tells its swipe listeners.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A drag starts in onInterceptTouchEvent once the finger has moved sideways past the touch slop
 * and further than it moved vertically. onTouchEvent then moves the surface by translationX
 * through dragTo, which picks the edge from the offset's sign and clamps the offset to that edge
 * view's width. On release the surface settles open when it is past half that width, else closed,
 * animating over 200 ms. onLayout pins each edge view to its side and reapplies the offset.
 */
public class SwipeLayout extends FrameLayout {

    public enum DragEdge { Left, Right, Top, Bottom }

    public enum ShowMode { LayDown, PullOut }

    public enum Status { Middle, Open, Close }

    private final Map<DragEdge, View> mDragViews = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private DragEdge mCurrentEdge;
    /** The surface's horizontal offset: negative shows the right view, positive the left one. */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        applyOffset();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        // Top and Bottom edges are ignored here, unlike the library, which can also show views
        // dragged in from the top or bottom.
        if (child != null && (dragEdge == DragEdge.Left || dragEdge == DragEdge.Right)) {
            mDragViews.put(dragEdge, child);
            requestLayout();
        }
    }

    /** The child drawn on top: the last one. */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        if (mOffset == 0) {
            return Status.Close;
        }
        View edgeView = mCurrentEdge == null ? null : mDragViews.get(mCurrentEdge);
        return edgeView != null && Math.abs(mOffset) >= edgeView.getWidth() ? Status.Open : Status.Middle;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        if (mOffset == 0) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
            l.onStartClose(this);
        }
        settle(0, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (Map.Entry<DragEdge, View> entry : mDragViews.entrySet()) {
            View v = entry.getValue();
            int w = v.getMeasuredWidth();
            if (entry.getKey() == DragEdge.Right) {
                v.layout(width - w, v.getTop(), width, v.getBottom());
            } else {
                v.layout(0, v.getTop(), w, v.getBottom());
            }
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownOffset = mOffset;
                return !mDragViews.isEmpty();
            case MotionEvent.ACTION_MOVE:
                mDragging = true;
                dragTo(mDownOffset + ev.getX() - mDownX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                        // Velocities are always passed as 0 here, unlike the library, which
                        // reports the release velocity measured by its drag helper.
                        l.onHandRelease(this, 0, 0);
                    }
                    View edgeView = mCurrentEdge == null ? null : mDragViews.get(mCurrentEdge);
                    if (edgeView != null && Math.abs(mOffset) > edgeView.getWidth() / 2f) {
                        settle(mCurrentEdge == DragEdge.Right ? -edgeView.getWidth() : edgeView.getWidth(), true);
                    } else {
                        if (mOffset != 0) {
                            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                                l.onStartClose(this);
                            }
                        }
                        settle(0, true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void dragTo(float offset) {
        DragEdge edge = offset < 0 ? DragEdge.Right : offset > 0 ? DragEdge.Left : mCurrentEdge;
        View edgeView = edge == null ? null : mDragViews.get(edge);
        if (edgeView == null) {
            offset = 0;
        } else {
            float max = edgeView.getWidth();
            offset = Math.max(-max, Math.min(max, offset));
        }
        if (mOffset == 0 && offset != 0) {
            mCurrentEdge = edge;
            for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
                l.onStartOpen(this);
            }
        }
        mOffset = offset;
        applyOffset();
        for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
            l.onUpdate(this, (int) offset, 0);
        }
    }

    private void settle(float target, boolean smooth) {
        View surface = getSurfaceView();
        if (!smooth || surface == null) {
            finishSettle(target);
            return;
        }
        surface.animate().translationX(target).setDuration(200)
                .setUpdateListener(a -> {
                    mOffset = surface.getTranslationX();
                    applyDragViews();
                })
                .withEndAction(() -> finishSettle(target)).start();
    }

    private void finishSettle(float target) {
        mOffset = target;
        applyOffset();
        for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
            if (target == 0) {
                l.onClose(this);
            } else {
                l.onOpen(this);
            }
        }
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(mOffset);
        }
        applyDragViews();
    }

    /** In PullOut mode the edge view moves in with the surface; in LayDown mode it stays under it. */
    private void applyDragViews() {
        for (Map.Entry<DragEdge, View> entry : mDragViews.entrySet()) {
            View v = entry.getValue();
            if (mShowMode == ShowMode.LayDown) {
                v.setTranslationX(0);
            } else if (entry.getKey() == DragEdge.Right) {
                v.setTranslationX(v.getWidth() + Math.min(0, mOffset));
            } else {
                v.setTranslationX(-v.getWidth() + Math.max(0, mOffset));
            }
        }
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xVel, float yVel);
    }
}
