/*
 * Receives the result of the head-image upload. On success it writes the uploaded object key into
 * the view model's uploadFilePath, and the main-thread check in initAlibabaOSS treats that change
 * as the signal to save the profile. On failure it dismisses the dialog and logs the error
 * details, leaving the path unchanged so the profile save is skipped.
 */
package com.dalrevo.healing.ui.my.information.vm;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import unnamed.LogUtils;

class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final EditInformationViewModel viewModel;

    UploadCompletedCallback(EditInformationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        viewModel.dismissDialog();
        // Either exception may be null, so each one is logged only when present.
        if (clientException != null) {
            LogUtils.e("nan", "onFailure-->" + clientException.getMessage());
        }
        if (serviceException != null) {
            LogUtils.e("nan", serviceException.getErrorCode());
            LogUtils.e("nan", serviceException.getRequestId());
            LogUtils.e("nan", serviceException.getHostId());
            LogUtils.e("nan", serviceException.getRawMessage());
        }
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
        LogUtils.e("nan", "onSuccess-11111->" + request.getObjectKey());
        LogUtils.e("nan", "onSuccess-11111->" + request.getBucketName());
        LogUtils.e("nan", "onSuccess-11111->" + request.getUploadFilePath());
        // The main-thread check reads a changed value as success; a failed upload never reaches
        // this assignment.
        viewModel.uploadFilePath = request.getObjectKey();
        LogUtils.e("nan", "onSuccess-->" + viewModel.uploadFilePath);
    }
}
