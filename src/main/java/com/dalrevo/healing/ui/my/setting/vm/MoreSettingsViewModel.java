/*
 * Backs the settings screen: bindable commands open web pages in CommonWVActivity or the feedback
 * screen, and checkVersion asks the repository for update info and feeds the answer into three
 * SingleLiveEvent fields the view observes. A call with check 0 quietly updates the version label
 * and its colour. A call with check 1, from the check-version button, shows a loading dialog,
 * holds the answer for two seconds, then either posts versionInfo or shows a toast. outLogin
 * clears the saved token before opening the login screen and closing this one.
 */
package com.dalrevo.healing.ui.my.setting.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.my.feedback.FeedbackActivity;
import com.dalrevo.healing.ui.webview.CommonWVActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

/*
 @desc : 更多界面
 */
public class MoreSettingsViewModel extends BaseViewModel<HealingRepository> {
    /**
     * The constructor seeds this with the current version string; a check with code 0 may later
     * overwrite it.
     */
    public SingleLiveEvent<String> versionText = new SingleLiveEvent();//版本文字
    public SingleLiveEvent<Integer> versionColor = new SingleLiveEvent();//版本颜色
    /**
     * Set only by a manual check that returns an item; the startup check never touches it.
     */
    public SingleLiveEvent<AppVersionInfoEntity> versionInfo = new SingleLiveEvent();//版本信息


    //UI事件-取消帐号
    public BindingCommand cancelAccountCommand = new BindingCommand(() -> {
        // Each web command passes the page url and a type code in the Bundle that CommonWVActivity
        // receives.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.listener.company.example/#/listener/cancellation");
        bundle.putInt("type", 9);//取消帐号
        startActivity(CommonWVActivity.class, bundle);
    });
    //UI事件-获取帮助
    public BindingCommand helpCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bridging.company.example/#/help");
        bundle.putInt("type", 6);//获取帮助
        startActivity(CommonWVActivity.class, bundle);
    });

    //UI事件-意见反馈
    public BindingCommand feedbackCommand = new BindingCommand(() -> {
        startActivity(FeedbackActivity.class);
    });
    //UI事件-用户协议
    public BindingCommand userAgreementCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bridging.company.example/#/seeAgreement");
        bundle.putInt("type", 1);//用户协议
        startActivity(CommonWVActivity.class, bundle);
    });
    //UI事件-隐私协议
    public BindingCommand privacyPolicyCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bridging.company.example/#/seePrivacyAgreement");
        bundle.putInt("type", 2);//隐私政策
        startActivity(CommonWVActivity.class, bundle);
    });
    //UI事件-检查版本
    public BindingCommand checkVersionCommand = new BindingCommand(() -> {
        // Passes 1 so the check counts as manual: loading dialog, two-second delay, and a toast or
        // versionInfo instead of label changes.
        checkVersion(1);
    });

    public MoreSettingsViewModel(Application application,HealingRepository repository) {
        super(application,repository);
        versionText.setValue("当前版本 v2.1.3");
    }

    /**
     * A response with any code other than 200 changes no field and shows nothing; a non-null item
     * means an update exists. Any check value other than 0 takes the manual branches.
     */
    private void responseCheck(int check, BaseResponse<AppVersionInfoEntity> response) {
        if (response.getCode() == 200) {
            if (response.getItem() != null) {
                //有新版本
                if (check == 0) {
                    versionText.setValue("检测到新版本");
                    versionColor.setValue(AppContext.getContext().getResources().getColor(R.color.col_ff9600));
                } else {
                    versionInfo.setValue(response.getItem());
                }
            } else {
                //没有新版本
                if (check == 0) {
                    versionText.setValue("当前版本 v2.1.3");
                    versionColor.setValue(AppContext.getContext().getResources().getColor(R.color.color_1296db));
                } else {
                    ToastUtils2.showShort("当前版本为最新版本");
                }
            }
        }
    }

    /**
     * 检查版本
     *
     * @param check 0是刚打开app时检查版本，1是手动检查版本
     */
    public void checkVersion(int check) {
        // For check 1, the dialog opened in doOnSubscribe is closed on both the success path,
        // after the delay, and the error path, so neither leaves it open.
        addSubscribe(model.checkVersion(17)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    if (check == 1) {
                        showDialog();
                    }
                })
                .subscribe(response -> {
                    if (check == 1) {
                        //在界面检查，加个2秒的微动画效果
                        new Handler().postDelayed(() -> {
                            dismissDialog();
                            responseCheck(check, response);
                        }, 2000);
                    } else {
                        responseCheck(check, response);
                    }
                }, throwable -> {
                    if (check == 1) {
                        dismissDialog();
                    }
                    LogUtils.e( "检查版本错误" + throwable.toString());
                }));
    }



    /**
     * The token is cleared before LoginActivity starts, and finish() closes this screen so back
     * does not return to it.
     */
    public void outLogin(){
        model.clearSaveUserToken();
        startActivity(LoginActivity.class);
        finish();
    }
}
