// Stand-in for LoadSir (com.kingja.loadsir): one page state (loading, error, empty …) whose layout
// LoadService shows in place of the real content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * There are no onAttach or onDetach hooks here; the library calls them when a state's view is
 * shown or hidden.
 */
public abstract class Callback {

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Called on a tap on this state's view; true consumes it, so no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once on each view built for this state, to fill it in. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Builds this state's view for one LoadService; a tap reaches the reload listener. */
    public View createView(Context context, ViewGroup parent, OnReloadListener onReloadListener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, view)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, view);
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
