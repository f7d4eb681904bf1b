// Stand-in for LoadSir (com.kingja.loadsir): the frame that takes the target's place and shows either
// the target (success) or one state's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private final View successView;
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadLayout(Context context, View successView, Map<Class<? extends Callback>, Callback> callbacks,
               Callback.OnReloadListener onReloadListener) {
        super(context);
        this.successView = successView;
        // Every LoadLayout here shares the same Callback objects, while the library gives each
        // LoadLayout its own copy of each state.
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void showCallback(Class<? extends Callback> callbackClass) {
        if (callbackClass == null || callbackClass == SuccessCallback.class) {
            for (View view : views.values()) {
                view.setVisibility(View.GONE);
            }
            successView.setVisibility(View.VISIBLE);
            current = SuccessCallback.class;
            return;
        }
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getSimpleName() + " was not added to this LoadSir");
        }
        View view = views.get(callbackClass);
        if (view == null) {
            view = callback.createView(getContext(), this, onReloadListener);
            views.put(callbackClass, view);
            addView(view);
        }
        for (View other : views.values()) {
            other.setVisibility(other == view ? View.VISIBLE : View.GONE);
        }
        successView.setVisibility(View.INVISIBLE);
        current = callbackClass;
    }

    Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
