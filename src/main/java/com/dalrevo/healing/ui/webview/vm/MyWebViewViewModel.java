/*
 * Chooses the toolbar title for the web-view screen: fixed titles for known type codes, otherwise
 * the caller's title.
 */
package com.dalrevo.healing.ui.webview.vm;

import android.app.Application;
import android.text.TextUtils;

import com.dalrevo.healing.data.HealingRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyWebViewViewModel extends BaseViewModel<HealingRepository> {

    public MyWebViewViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * Fixed types win over title; for example type 6 with "X" gives 帮助中心, while type 4 or -1 with
     * "X" gives "X" and with null gives "".
     */
    public String initToolBar(int type, String title) {
        switch (type) {
            case 1:
                return "用户协议";
            case 2:
                return "隐私政策";
            case 3:
                return "库分期";
            case 5:
                return "一分钟了解愈见心理";
            case 6:
                return "帮助中心";
            case 7:
                return "惠学习";
            case 8:
                return "体验课";
        }

        if (!TextUtils.isEmpty(title)) {
            return title;
        } else {
            return "";
        }
    }
}
