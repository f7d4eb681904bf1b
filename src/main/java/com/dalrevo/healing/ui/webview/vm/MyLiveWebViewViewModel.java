/*
 * View model for a live-class web page: it asks the repository for a login-free webcast URL for a
 * class schedule using the stored SSO token. The result is published through two single-shot
 * events, urlLiveData for the address and callbackLiveData for the placeholder to show. It can
 * also send a visit-log request whose result is only logged.
 */
package com.dalrevo.healing.ui.webview.vm;

import android.app.Application;
import android.text.TextUtils;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;

import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.LogUtils;

public class MyLiveWebViewViewModel extends BaseViewModel<HealingRepository> {
    //约定事件
    public SingleLiveEvent<String> urlLiveData = new SingleLiveEvent<>();
    /**
     * null means show the content, and ErrorCallback.class means show the error placeholder.
     */
    public SingleLiveEvent<Class> callbackLiveData = new SingleLiveEvent<>();

    public MyLiveWebViewViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getFreeLoginWebcastUrl(int sourceType, long classScheduleId) {

        // Added to the view model's subscriptions, so the request belongs to this view model's
        // lifetime.
        addSubscribe(model.getFreeLoginWebcastUrl(sourceType, classScheduleId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(((BaseResponse<String> response) -> {
                    LogUtils.e("nan", "获取直播地址接口返回的code-->" + response.getCode());
                    // Code 200 clears the placeholder before it posts the URL. Codes other than
                    // 200, 500 and 401 emit nothing, so the screen keeps whatever state it had.
                    if (response.getCode() == 200) {
                        callbackLiveData.setValue(null);
                        urlLiveData.setValue(response.getItem());
                    } else if (response.getCode() == 500) {
                        callbackLiveData.setValue(ErrorCallback.class);
                        ToastUtils2.showShort(response.getMsg());
                    } else if (response.getCode() == 401) {
                        callbackLiveData.setValue(ErrorCallback.class);
                        // 401 closes the screen, clears the saved token, and opens the login
                        // screen.
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }), (error -> {
                    // Network or conversion failures show the error placeholder and post an empty
                    // URL.
                    callbackLiveData.setValue(ErrorCallback.class);
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + error.toString());
                    urlLiveData.setValue("");
                })));
    }

    /**
     * Returns name unchanged when it has text; null or "" both give "".
     */
    public String initToolBar(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return "";
        }
    }

    public void saveCourseVisitLog(long courseId, long classScheduleId, int courseType) {
        // Sent with 0 as the second argument; the response and any error are only logged.
        model.saveCourseVisitLog(courseId, 0, classScheduleId, courseType, model.getUserSSOToken())
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformerIO())
                .subscribe(response -> {
                    LogUtils.e("nan", "保存观看记录-->" + response);
                }, (error) -> {
                    LogUtils.e("nan", "保存观看记录异常-->" + error.toString());
                });
    }
}
