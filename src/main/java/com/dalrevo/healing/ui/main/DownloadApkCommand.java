/*
 * Action for the download command. It puts a fixed apk address into downloadUrl, which
 * DownloadUrlObserver passes on to DemoActivity.downFile.
 */
package com.dalrevo.healing.ui.main;

import me.goldze.mvvmhabit.binding.command.BindingAction;


class DownloadApkCommand implements BindingAction {
    final DemoViewModel viewModel;

    DownloadApkCommand(DemoViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void call() {
        viewModel.downloadUrl.setValue("http://gdown.baidu.com/data/wisegame/a2cd8828b227b9f9/neihanduanzi_692.apk");
    }
}
