/*
 * Signs each request from the OSS client locally with the access key id and secret taken from the
 * OSSConfig the server returned, so no separate token request is made.
 */
package com.dalrevo.healing.ui.my.information.vm;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.dalrevo.healing.entity.OSSConfig;

class OssCredentialSigner extends OSSCustomSignerCredentialProvider {
    final EditInformationViewModel viewModel;
    final OSSConfig config;

    OssCredentialSigner(EditInformationViewModel editInformationViewModel, OSSConfig ossConfig) {
        this.viewModel = editInformationViewModel;
        this.config = ossConfig;
    }

    @Override
    public String signContent(String content) {
        return OSSUtils.sign(config.getAccessKeyId(), config.getAccessKeySecret(), content);
    }
}
