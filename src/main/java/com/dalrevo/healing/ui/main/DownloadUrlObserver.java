/*
 * LiveData observer that passes each posted address to DemoActivity.downFile, so every new value
 * starts a download.
 */
package com.dalrevo.healing.ui.main;

import androidx.lifecycle.Observer;

class DownloadUrlObserver implements Observer<String> {
    final DemoActivity activity;

    DownloadUrlObserver(DemoActivity activity) {this.activity = activity;}

    @Override
    public void onChanged(String downloadUrl) {
        activity.downFile(downloadUrl);
    }
}
