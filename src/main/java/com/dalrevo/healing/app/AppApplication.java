/*
 * Runs once per process before any screen is created. It publishes itself through a static field,
 * then configures each library in turn. Because the page-state builder is committed here, screens
 * that take LoadSir's default get exactly the loading, error and empty states registered below.
 */
package com.dalrevo.healing.app;

import android.app.Application;

import com.coorchice.library.ImageEngine;
import com.dalrevo.healing.ui.tab_bar.activity.view.GlideEngine;
import com.dalrevo.healing.widget.loadsir.callback.EmptyCallback;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;
import com.kingja.loadsir.core.LoadSir;
import com.liulishuo.filedownloader.FileDownloader;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's Application: sets up at start what the rest of the code expects.
 */
public class AppApplication extends Application {

    public static AppApplication contextApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // contextApplication is null until this line runs, so static code that reads it must not
        // run before Application.onCreate.
        contextApplication = this;
        // mvvmhabit's utilities (toasts, preferences) take their context from here
        Utils.init(this);
        // SuperTextView.setUrlImage loads through Glide
        ImageEngine.install(new GlideEngine(this));
        // the page states of the screens that register with LoadSir.getDefault()
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .commit();
        // the video and file downloads (FileDownloadUtils' default paths need it too)
        FileDownloader.setup(this);
        // the push registration id that login and the tab bar report
        JPushInterface.init(this);
    }
}
