/*
 * LiveData observer that ignores the posted value and asks DemoActivity to request camera
 * permissions each time it fires.
 */
package com.dalrevo.healing.ui.main;

import androidx.lifecycle.Observer;

class CameraPermissionObserver implements Observer<Boolean> {
    final DemoActivity activity;

    CameraPermissionObserver(DemoActivity activity) {this.activity = activity;}

    @Override
    public void onChanged(Boolean aBoolean) {
        activity.requestCameraPermissions();
    }
}
