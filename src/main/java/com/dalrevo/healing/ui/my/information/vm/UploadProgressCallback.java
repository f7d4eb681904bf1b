/*
 * Logs the bytes uploaded so far against the total for each progress report of the head-image
 * upload; it changes no state.
 */
package com.dalrevo.healing.ui.my.information.vm;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import unnamed.LogUtils;

class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    final EditInformationViewModel viewModel;

    UploadProgressCallback(EditInformationViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("nan", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }
}
