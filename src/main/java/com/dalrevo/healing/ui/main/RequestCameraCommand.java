/*
 * Action that fires requestCameraEvent with no value. CameraPermissionObserver ignores the value
 * and asks DemoActivity for camera permissions.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class RequestCameraCommand implements BindingAction {
    final DemoViewModel viewModel;

    RequestCameraCommand(DemoViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        //请求打开相机的权限
        viewModel.requestCameraEvent.call();
    }
}
