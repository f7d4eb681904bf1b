/*
 * Holds the toolbar title for a general web-view screen and builds its load-state manager.
 * initToolBar maps a numeric page type to a fixed title and falls back to caller text for any
 * other type. The result is written into the bindable titleText field.
 */
package com.dalrevo.healing.ui.webview.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonWVViewModel extends BaseViewModel<HealingRepository> {

    public ObservableField<String> titleText = new ObservableField<>();

    public CommonWVViewModel(Application application, HealingRepository model) {
        super(application, model);
    }

    /**
     * A new LoadSir is built on every call, with only loading and error callbacks registered
     * besides the built-in success state.
     */
    public LoadSir getLoadSir() {
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .build();
    }

    /**
     * Types 1 to 9 ignore ttText; for example, type 2 gives 隐私政策 even when text is passed. Type 0
     * with "Notice" gives "Notice", and type 0 with null gives an empty title.
     */
    public void initToolBar(int type, String ttText) {
        String trText = "";
        switch (type) {
            case 1:
                trText = "用户协议";
                break;
            case 2:
                trText = "隐私政策";
                break;
            case 3:
                trText = "库分期";
                break;
            case 4:
                trText = "京东支付";
                break;
            case 5:
                trText = "一分钟了解示例应用";
                break;
            case 6:
                trText = "帮助中心";
                break;
            case 7:
                trText = "惠学习";
                break;
            case 8:
                trText = "体验课";
                break;
            case 9:
                trText = "注销账号";
                break;
            default:
                if (!TextUtils.isEmpty(ttText)) {
                    trText = ttText;
                }
                break;
        }
        // The title is always set, even to an empty string, so it overwrites any earlier title.
        titleText.set(trText);
    }
}
