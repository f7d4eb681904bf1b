package com.dalrevo.healing.ui.webview.vm;

import android.app.Application;
import android.text.TextUtils;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;

import unnamed.Dw;
import unnamed.Rw;
import unnamed.rw;
import unnamed.yw;

public class MyLiveWebViewViewModel extends BaseViewModel<HealingRepository> {
    //约定事件
    public rw<String> urlLiveData = new rw<>();
    public rw<Class> callbackLiveData = new rw<>();

    public MyLiveWebViewViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getFreeLoginWebcastUrl(int sourceType, long classScheduleId) {

        addSubscribe(model.getFreeLoginWebcastUrl(sourceType, classScheduleId, model.getUserSSOToken())
                .compose(Dw.schedulersTransformer())
                .compose(Dw.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .subscribe(((BaseResponse<String> response) -> {
                    yw.e("nan", "获取直播地址接口返回的code-->" + response.getCode());
                    if (response.getCode() == 200) {
                        callbackLiveData.setValue(null);
                        urlLiveData.setValue(response.getItem());
                    } else if (response.getCode() == 500) {
                        callbackLiveData.setValue(ErrorCallback.class);
                        Rw.showShort(response.getMsg());
                    } else if (response.getCode() == 401) {
                        callbackLiveData.setValue(ErrorCallback.class);
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }), (error -> {
                    callbackLiveData.setValue(ErrorCallback.class);
                    yw.e("nan", "getFreeLoginWebcastUrl-->" + error.toString());
                    urlLiveData.setValue("");
                })));
    }

    public String initToolBar(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return "";
        }
    }

    public void saveCourseVisitLog(long courseId, long classScheduleId, int courseType) {
        model.saveCourseVisitLog(courseId, 0, classScheduleId, courseType, model.getUserSSOToken())
                .compose(Dw.exceptionTransformer())
                .compose(Dw.schedulersTransformerIO())
                .subscribe(response -> {
                    yw.e("nan", "保存观看记录-->" + response);
                }, (error) -> {
                    yw.e("nan", "保存观看记录异常-->" + error.toString());
                });
    }
}
