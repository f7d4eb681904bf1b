/*
 * A ScrollView that forwards each scroll position change to a single registered Callbacks object
 * after ScrollView has handled it. setCallbacks replaces any earlier callback.
 */
package com.dalrevo.healing.widget.tabscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public Callbacks mCallbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no callback registered, the change is handled by ScrollView alone.
        if (mCallbacks != null){
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setCallbacks(CustomScrollView.Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }
}
