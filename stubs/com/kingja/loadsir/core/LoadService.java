// Stand-in for LoadSir (com.kingja.loadsir): the handle of one registered target, to switch what it shows.
package com.kingja.loadsir.core;

import android.os.Handler;
import android.os.Looper;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

/**
 * There is no setCallBack(Class, Transport) here, which the library offers for changing a state's
 * views.
 */
public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(LoadLayout loadLayout, Convertor<T> convertor) {
        this.loadLayout = loadLayout;
        this.convertor = convertor;
    }

    /** Shows the target's own content. */
    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the view of the given state, which must have been added to the LoadSir. */
    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.showCallback(callback);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> loadLayout.showCallback(callback));
        }
    }

    /** Shows the state the register call's Convertor maps the result to. */
    public void showWithConvertor(T t) {
        if (convertor == null) {
            throw new IllegalArgumentException("No Convertor was given when registering");
        }
        showCallback(convertor.map(t));
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }
}
