/*
 * Fetches a webcast address for the current user and publishes the outcome through two single-shot
 * events that observers react to. The request carries the saved SSO token, and the response code
 * picks the branch: 200 publishes the address, 500 shows the server message, and 401 clears the
 * token and sends the user to login. webcastUrl carries the address, and errorState carries either
 * null for success or the ErrorCallback class for a failed load. The view model also turns a type
 * string into toolbar text and logs a course visit in the background.
 */
package com.dalrevo.healing.ui.webview.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.text.TextUtils;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class BlockingShareWVViewModel extends BaseViewModel<HealingRepository> {

    /**
     * Set to the server's address on code 200, or to an empty string when the request throws, so
     * observers must treat an empty value as a failed load.
     */
    public SingleLiveEvent<String> webcastUrl = new SingleLiveEvent<>();

    /**
     * Null means the load succeeded; ErrorCallback.class means the error state should be shown.
     */
    public SingleLiveEvent<Class> errorState = new SingleLiveEvent<>();

    public BlockingShareWVViewModel(Application application, HealingRepository model) {
        super(application, model);
    }

    //获取免登录直播地址
    public void getFreeLoginWebcastUrl(int tw, long wId) {
        // The token is read from the repository at call time, so a token cleared elsewhere is
        // already missing from this request.
        addSubscribe(model.getFreeLoginWebcastUrl(tw, wId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(freeLoginWebcastEntityBaseResponse -> {
                    LogUtils.e("nan","获取直播地址接口返回的code-->"+freeLoginWebcastEntityBaseResponse.getCode());
                    // Codes other than 200, 500 and 401 match no branch and emit no event, so
                    // observers keep their previous state.
                    if(freeLoginWebcastEntityBaseResponse.getCode() == 200){
                        errorState.setValue(null);
                        webcastUrl.setValue(freeLoginWebcastEntityBaseResponse.getItem());
                    }else if(freeLoginWebcastEntityBaseResponse.getCode() == 500) {
                        errorState.setValue(ErrorCallback.class);
                        ToastUtils2.showShort(freeLoginWebcastEntityBaseResponse.getMsg());
                    }else if(freeLoginWebcastEntityBaseResponse.getCode() == 401){
                        errorState.setValue(ErrorCallback.class);
                        // This screen is closed before the token is cleared and the login screen
                        // is started.
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    errorState.setValue(ErrorCallback.class);
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                    // On a thrown error, the error state is emitted first and then an empty
                    // address.
                    webcastUrl.setValue("");
                }));
    }

    /**
     * Returns the type text unchanged, or an empty string when it is null or empty; for example,
     * null gives "".
     */
    public String initToolBar(String type) {
        String titleText = "";
        if (!TextUtils.isEmpty(type)) {
            titleText = type;
        }
        return titleText;
    }

    public void saveCourseVisitLog(long cId, long cTwId, int ccStatus) {

        // The second argument is fixed at 0. Both outcomes are only logged, so a failure never
        // reaches the UI.
        model.saveCourseVisitLog(cId, 0, cTwId, ccStatus, model.getUserSSOToken())
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformerIO())
                .subscribe(
                        baseResponse -> LogUtils.e("nan", "保存观看记录-->" + baseResponse)
                        , throwable -> {
                            LogUtils.e("nan", "保存观看记录异常-->" + throwable.toString());
                        });
    }
}
