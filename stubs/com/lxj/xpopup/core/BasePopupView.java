// Stand-in for XPopup (com.lxj:xpopup): the base of every popup. The popup is a full-window layer
// added to the activity's decor view: a shadow behind a content container into which the
// subclass's getImplLayoutId() is inflated. It calls onCreate (once), onShow and onDismiss and the
// XPopupCallback hooks, handles back presses and touches outside the content, and dismisses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    private static final int DISMISSED = 0;
    private static final int SHOWING = 1;
    private static final int SHOWN = 2;
    private static final int DISMISSING = 3;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    /** The frame the implementation layout is inflated into. */
    protected MaxSizeFrameLayout popupContentContainer;
    protected View shadowView;
    private int status = DISMISSED;
    private boolean created;
    private Runnable afterDismiss;
    private int keyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;
    /** The topmost popup takes the focus back when it leaves the popup (a focused field hidden), so back still reaches it. */
    private final ViewTreeObserver.OnGlobalFocusChangeListener focusKeeper = (oldFocus, newFocus) -> {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || (newFocus != null && isAncestorOf(newFocus))) {
            return;
        }
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof BasePopupView) {
                return;
            }
        }
        requestFocus();
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout shown in the popup; 0 when a subclass builds its content itself. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** How the content container is sized and placed inside the full-window layer. */
    protected abstract FrameLayout.LayoutParams createContentLayoutParams();

    /** The animation used when the builder named none. */
    protected abstract PopupAnimation getDefaultAnimation();

    /** Puts the content into the container: by default the inflated implementation layout. */
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View impl = LayoutInflater.from(getContext()).inflate(layoutId, popupContentContainer, false);
            popupContentContainer.addView(impl);
        }
    }

    /** Runs once the content is in place, before onCreate. */
    protected void initPopupContent() {
    }

    /** Runs once, the first time the popup is shown, after its content was built. */
    protected void onCreate() {
    }

    /** Runs each time the show animation has ended. */
    protected void onShow() {
    }

    /** Runs each time the popup has been removed. */
    protected void onDismiss() {
    }

    /** Places the content once the layer has its size (attached popups use this). */
    protected void placeContent() {
    }

    public BasePopupView show() {
        if (status != DISMISSED) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup can only be shown from an Activity context");
        }
        status = SHOWING;
        if (!created) {
            build();
        }
        shadowView.setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // Added on the next turn of the main loop: a layer added during a layout pass (show() from a list
        // row's binding) would never be laid out, and a layer without bounds takes no back key.
        handler.post(() -> {
            if (status != SHOWING) {
                return;
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
            decor.getViewTreeObserver().addOnGlobalFocusChangeListener(focusKeeper);
            watchKeyboard(decor);
            post(() -> {
                placeContent();
                animateShow();
            });
        });
        handler.postDelayed(() -> {
            if (status != SHOWING) {
                return;
            }
            status = SHOWN;
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
            if (popupInfo.autoOpenSoftInput) {
                com.lxj.xpopup.util.KeyboardUtils.showSoftInput(this);
            }
        }, XPopup.getAnimationDuration());
        return this;
    }

    public void dismiss() {
        if (status == DISMISSED || status == DISMISSING) {
            return;
        }
        status = DISMISSING;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        hideSoftInput();
        clearFocus();
        animateDismiss();
        handler.postDelayed(this::afterDismissed, XPopup.getAnimationDuration());
    }

    /** Dismisses, then runs the runnable once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    /** Waits delay milliseconds, then dismisses and runs the runnable once the popup is gone. */
    public void delayDismissWith(long delay, Runnable runnable) {
        handler.postDelayed(() -> dismissWith(runnable), delay);
    }

    private void afterDismissed() {
        if (status != DISMISSING) {
            return;
        }
        if (keyboardWatcher != null && getRootView() != null) {
            getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            keyboardWatcher = null;
        }
        if (getParent() != null) {
            getRootView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusKeeper);
            ((ViewGroup) getParent()).removeView(this);
        }
        status = DISMISSED;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    private void build() {
        shadowView = new View(getContext());
        addView(shadowView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupContentContainer = new MaxSizeFrameLayout(getContext());
        popupContentContainer.maxWidth = getMaxWidth();
        popupContentContainer.maxHeight = getMaxHeight();
        addView(popupContentContainer, createContentLayoutParams());
        addInnerContent();
        initPopupContent();
        created = true;
        onCreate();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    private PopupAnimation animation() {
        return popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
    }

    private void animateShow() {
        long duration = XPopup.getAnimationDuration();
        shadowView.setAlpha(0f);
        shadowView.animate().alpha(1f).setDuration(duration).start();
        View content = popupContentContainer;
        switch (animation()) {
            case ScaleAlphaFromCenter:
                content.setScaleX(0.85f);
                content.setScaleY(0.85f);
                content.setAlpha(0f);
                content.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(duration).start();
                break;
            case TranslateFromBottom:
                content.setTranslationY(getHeight() - content.getTop());
                content.animate().translationY(0f).setDuration(duration).start();
                break;
            // Any other animation value shows the content with no animation, and animateDismiss
            // hides it with none, unlike XPopup, which has an animator for each value.
            default:
                break;
        }
    }

    private void animateDismiss() {
        long duration = XPopup.getAnimationDuration();
        shadowView.animate().alpha(0f).setDuration(duration).start();
        View content = popupContentContainer;
        switch (animation()) {
            case ScaleAlphaFromCenter:
                content.animate().scaleX(0.85f).scaleY(0.85f).alpha(0f).setDuration(duration).start();
                break;
            case TranslateFromBottom:
                content.animate().translationY(getHeight() - content.getTop()).setDuration(duration).start();
                break;
            default:
                break;
        }
    }

    private void watchKeyboard(ViewGroup decor) {
        if (keyboardWatcher != null) {
            return;
        }
        // This only reports the keyboard height to the callback and never moves the content, while
        // XPopup by default lifts a popup above the soft keyboard.
        keyboardWatcher = () -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int height = Math.max(0, decor.getRootView().getHeight() - visible.bottom);
            if (height != keyboardHeight) {
                keyboardHeight = height;
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    private boolean isAncestorOf(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == this) {
                return true;
            }
        }
        return view == this;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status != DISMISSED) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                boolean consumed = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!consumed && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && status == SHOWN) {
            Rect content = new Rect();
            popupContentContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY()) && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        // The layer takes every touch so the screen below it does not react while it shows.
        return true;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Layout params of a content container with the given gravity. */
    static FrameLayout.LayoutParams params(int width, int height, int gravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.gravity = gravity;
        return lp;
    }

    static final int TOP_LEFT = Gravity.TOP | Gravity.START;

    /** A frame that never grows past maxWidth / maxHeight (0: no limit). */
    public static class MaxSizeFrameLayout extends FrameLayout {
        int maxWidth;
        int maxHeight;

        public MaxSizeFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
