package com.dalrevo.healing.app;

import android.app.Application;

/**
 * The app's Application: sets up at start what the rest of the code expects.
 */
public class AppApplication extends Application {

    public static AppApplication contextApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        contextApplication = this;
    }
}
