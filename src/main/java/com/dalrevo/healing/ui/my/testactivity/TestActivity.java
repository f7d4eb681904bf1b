/*
 * Test screen on the MVVM base activity. It inflates test_activity, loads a remote image into a
 * SuperTextView, and opens a dark-themed CustomPopup with a scale-and-fade animation each time the
 * view model's switchEvent fires.
 */
package com.dalrevo.healing.ui.my.testactivity;

import android.os.Bundle;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.dalrevo.healing.R;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.ui.my.testactivity.vm.TestViewModel;
import com.dalrevo.healing.widget.CustomPopup;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.LogUtils;
import unnamed.TestActivityBinding;

public class TestActivity extends BaseActivity<TestActivityBinding, TestViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.test_activity;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        SuperTextView intoXiangjiao=findViewById(R.id.superxiangjiao);
        LogUtils.e("nan","setImageUrl-->"+ intoXiangjiao);
        // The image address is the host returned by RetrofitClient.fileHost followed by a fixed
        // image path.
        String url=RetrofitClient.fileHost("https://image-storage.company.example/")+"lubo-image/business/user_343/1589546609731/疗愈师五维班.png";
        intoXiangjiao.setUrlImage(url);
    }

    @Override
    public void initViewObservable() {
        // Every emission builds and shows a fresh CustomPopup; the emitted value is only logged
        // and does not decide whether the popup opens.
        viewModel.switchEvent.observe(this, aBoolean ->  {
            LogUtils.e("nan","onChanged-->"+aBoolean);
            CustomPopup customPopup  = new CustomPopup(this,null,0);
            new XPopup.Builder(this)
                    .isDarkTheme(true)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) // 显示和隐藏的动画
                    .autoOpenSoftInput(true)
                    .asCustom(customPopup)
                    .show();
        });
    }
}
