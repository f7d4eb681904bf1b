/*
 * Glide target that passes a loaded Drawable to the ImageEngine callback it was built with.
 */
package com.dalrevo.healing.ui.tab_bar.activity.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.ImageEngine;

/**
 * Hands the image Glide loaded for GlideEngine to SuperTextView's callback.
 */
class CallbackTarget extends SimpleTarget<Drawable> {

    final GlideEngine engine;

    final ImageEngine.Callback callback;

    CallbackTarget(GlideEngine engine, ImageEngine.Callback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // onLoadFailed is not overridden, so the callback is told only of a successful load and
        // never of a failure.
        callback.onCompleted(resource);
    }
}
