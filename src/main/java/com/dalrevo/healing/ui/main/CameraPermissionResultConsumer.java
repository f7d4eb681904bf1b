/*
 * Handles the result of a camera permission request. True shows a granted message and false shows
 * a denied message, both as short toasts.
 */
package com.dalrevo.healing.ui.main;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils2;

class CameraPermissionResultConsumer implements ThrowingConsumer<Boolean> {

    final DemoActivity activity;

    CameraPermissionResultConsumer(DemoActivity activity) {this.activity = activity;}

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            ToastUtils2.showShort("相机权限已经打开，直接跳入相机");
        } else {
            ToastUtils2.showShort("权限被拒绝");
        }
    }
}
