/*
 * Drives the phone login screen, which has two modes chosen by setLoginType: 0 logs in with an SMS
 * code and 1 logs in with a password. Data-bound fields hold the phone, code and password, and
 * BindingCommands route taps to private methods that check input and call HealingRepository
 * through RxJava. Code requests go through selectOneByPhone, which asks whether the phone is
 * registered; in code mode the answer sets isRegister, so a later login() picks registration or
 * code login. A successful login stores the session through the repository, opens TabBarActivity
 * and finishes this screen.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.login.RetrievePwdActivity;
import com.dalrevo.healing.ui.login.SignInActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.ui.webview.CommonWVActivity;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import com.dalrevo.healing.entity.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.sun.misc.BASE64Encoder;

import unnamed.LogUtils;
import unnamed.RegexUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import unnamed.AppContext;

public class LoginViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Two-way bound phone input; the constructor fills it from the phone the repository last
     * saved, and every request reads it from here.
     */
    public ObservableField<String> phone;
    /**
     * Plain-text password input, also filled from the repository at construction; it is
     * Base64-encoded only when login() builds a request.
     */
    public ObservableField<String> password;
    /**
     * One-shot events the view observes for state that plain bindings do not carry.
     */
    public class LoginUiEvents {
        //密码框内容是否显示明文
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        /**
         * Set to false on every countdown tick and back to true when the countdown ends.
         */
        public SingleLiveEvent<Boolean> sendCodeEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> agreementChecked = new SingleLiveEvent<>();
    }
    /**
     * 用于控制密码显示不显示
     */
    public ObservableInt passwordVisibility;
    /**
     * Visibility of the code widgets, driven by codeVisibilityCommand; INVISIBLE is used rather
     * than GONE, so the layout keeps their space.
     */
    public ObservableInt codeVisibility;
    public ObservableField<String> code;
    /**
     * 发送验证码
     */
    public ObservableField<String> sendCodeText;
    /**
     * 用于控制验证码字样显示不显示（已注册用户，验证后自动登录）
     */
    public ObservableField<Boolean> tipVisible;
    /**
     * 未注册用户的登录
     */
    private boolean isRegister;
    /**
     * 验证后自动登录 开关
     */
    public ObservableField<Boolean> autoLoginEnabled;
    //封装一些UI相关的观察者
    public LoginUiEvents uc;
    /**
     * 记住控制点击的是哪一个页面
     */
    private int loginType = 0;

    /**
     * Mode hint text; setLoginType swaps it between the code-mode hint and the retrieve-password
     * text.
     */
    public ObservableField<String> tipText;
    /**
     * 用户协议是否勾选
     */
    public ObservableField<Boolean> agreementChecked;

    /** 发送验证码或者获取验证码 */
    public BindingCommand sendSmsCommand = new BindingCommand<>(() -> sendSms());
    /** 清除用户输入的电话 */
    public BindingCommand clearPhoneCommand = new BindingCommand<>(() -> phone.set(""));
    /** 验证码相关控件是否显示 */
    public BindingCommand<Boolean> codeVisibilityCommand = new BindingCommand<>((Boolean visible) -> {
        if (visible) {
            codeVisibility.set(View.VISIBLE);
        } else {
            codeVisibility.set(View.INVISIBLE);
        }
    });
    /** 清除用户输入的电话 */
    public BindingCommand clearPhoneTextCommand = new BindingCommand<>(() -> phone.set(""));
    /** 密码是否可见 */
    public BindingCommand togglePasswordCommand = new BindingCommand<>(() -> {
        //让观察者的数据改变
        uc.passwordVisible.setValue(uc.passwordVisible.getValue() == null || !uc.passwordVisible.getValue());
    });
    /** 密码相关控件是否显示 */
    public BindingCommand<Boolean> passwordVisibilityCommand = new BindingCommand<>((Boolean visible) -> {
        if (visible) {
            passwordVisibility.set(View.VISIBLE);
        } else {
            passwordVisibility.set(View.INVISIBLE);
        }
    });
    /** 登录的点击事件 */
    public BindingCommand loginCommand = new BindingCommand<>(() -> {
        // In code mode the code is already known, so login runs at once; in password mode
        // selectOneByPhone checks that the phone is registered and calls login() only if it is.
        if(loginType == 0){
            login();
        }else{
            selectOneByPhone();
        }
    });
    /** 注册的点击事件 */
    public BindingCommand signInCommand = new BindingCommand<>(() -> startActivity(SignInActivity.class));
    /** 查看协议*/
    public BindingCommand agreementCommand = new BindingCommand<>(() -> {
        // Both agreement commands open the same web view activity and differ only in the url and
        // type extras.
        Bundle args = new Bundle();
        args.putString("url", "https://app.example/#/seeAgreement");
        args.putInt("type", 1);
        startActivity(CommonWVActivity.class, args);
    });
    /** 查看隐私政策*/
    public BindingCommand privacyCommand = new BindingCommand<>(() -> {
        Bundle args = new Bundle();
        args.putString("url", "https://app.example/#/seePrivacyAgreement");
        args.putInt("type", 2);
        startActivity(CommonWVActivity.class, args);
    });
    /** 用户协议是否勾选 */
    public BindingCommand toggleAgreementCommand = new BindingCommand<>(() -> {
        // Never null here, because the constructor sets it to false; the event is pushed after the
        // flip so the view sees the new value.
        agreementChecked.set(!agreementChecked.get());
        LogUtils.e("nan","-->"+agreementChecked.get());
        uc.agreementChecked.setValue(agreementChecked.get());
    });
    /** 忘记密码 */
    public BindingCommand forgotPasswordCommand  = new BindingCommand<>(() -> {
        // Works only in password mode; the typed phone goes along so the next screen can prefill
        // it.
        if(loginType == 1){
            Bundle args = new Bundle();
            args.putInt("intentType", 0);
            args.putString("inputPhone", phone.get());
            startActivity(RetrievePwdActivity.class, args);
        }
    });

    /**
     * The fields are created first and then given their starting values, so the bindings and the
     * command lambdas never find a null field.
     */
    public LoginViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        phone = new ObservableField<>("");
        password = new ObservableField<>("");
        passwordVisibility = new ObservableInt();
        codeVisibility = new ObservableInt();
        code = new ObservableField<>("");
        sendCodeText = new ObservableField<>("");
        tipVisible = new ObservableField<>(false);
        autoLoginEnabled = new ObservableField<>(false);
        uc = new LoginUiEvents();
        tipText = new ObservableField<>("");
        agreementChecked = new ObservableField<>(false);
        // Prefill from the values the repository keeps; login() saves both after every successful
        // login.
        phone.set(model.getUserPhone());
        password.set(model.getPassword());
        tipText.set("未注册用户，验证后自动登录");
        sendCodeText.set("获取验证码");
        tipVisible.set(false);
        autoLoginEnabled.set(false);
        passwordVisibility.set(View.INVISIBLE);
        codeVisibility.set(View.INVISIBLE);
        agreementChecked.set(false);
        // Seeds the event with false so the view's checkbox starts unchecked.
        uc.agreementChecked.setValue(agreementChecked.get());

    }

    /**
     * 用户登录
     */
    private void login(){
        // Checks run in a fixed order: network, empty phone, phone format, then the mode's own
        // fields; the first failure shows a toast and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
            ToastUtils2.showShort("网络错误，请检查网络后重试");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils2.showShort("请输入手机号！");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils2.showShort("手机号格式错误，请重新输入！");
            return;
        }
        Observable<BaseResponse<UserInfoEntity>> observable ;
        // Code mode: isRegister was set by the last selectOneByPhone answer, and it stays false if
        // no code was ever requested, so code login is the default.
        if(loginType == 0){
            if (TextUtils.isEmpty(code.get())) {
                ToastUtils2.showShort("请输入验证码！");
                return;
            }
            if(isRegister){
                observable = model.userRegister("_register", phone.get(), code.get());
            }else{
                observable = model.verificationCodeLogin("_login", phone.get(), code.get());
            }
        }else{
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils2.showShort("请输入密码！");
                return;
            }
            // The limit counts characters, not bytes: a 6-character password passes, and so does
            // an 18-character one.
            if (password.get().length() < 6 || password.get().length() > 18) {
                ToastUtils2.showShort("密码错误，请输入6-18位的密码！");
                return;
            }
            // The password's UTF-8 bytes are Base64-encoded, so a 6-byte password becomes 8
            // characters before it goes to userLogin.
            byte[] bytes = new byte[]{};
            if (!TextUtils.isEmpty(password.get())){
                bytes = password.get().getBytes(StandardCharsets.UTF_8);
            }
            BASE64Encoder encoder = new BASE64Encoder();
            String encodedText = encoder.encode(bytes);
            LogUtils.e("nan","BASE64Encoder login-->");
            observable = model.userLogin(phone.get(), encodedText);
        }
        LogUtils.e("nan","login-->"+agreementChecked.get());
        // The agreement is checked after the request is built but before anything subscribes to
        // it, so with the box unchecked no subscription is made.
        if(!agreementChecked.get()){
            ToastUtils2.showShort("请阅读并同意《用户协议》及《隐私政策》");
            return;
        }
        Log.e("nan","login-->");
        // The loading dialog opens on subscribe and is closed at the top of both the success and
        // the error callback.
        addSubscribe(observable.compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(loginResponse -> {
                    LogUtils.e("nan","accept-22222->"+loginResponse);
                    dismissDialog();
                    // Only code 200 counts as success; any other code shows the server's message
                    // and the user stays on this screen.
                    if(loginResponse.getCode() == 200){
                        // This runs before the new tokens are saved below, so it reads whatever
                        // SSO token the repository already held.
                        loadRegistrationId();
                        model.saveUserPhone(phone.get());
                        model.savePassword(password.get());
                        UserInfoEntity data = loginResponse.getItem();
                        model.saveUserInfo(data);
                        //ssoTokens
                        model.saveUserSSOToken(data.getSsoToken());
                        //作为网页的视图token
                        model.saveUserWEBToken(data.getWebToken());
                        model.saveServerTime(loginResponse.getServerTime());
                        // Opens the main tab screen and closes this one.
                        startActivity(TabBarActivity.class);
                        finish();
                    }else{
                        ToastUtils2.showShort(loginResponse.getMsg());
                    }

                }, throwable -> {
                    // Only a ResponseThrowable gets a toast; other errors are just logged.
                    dismissDialog();
                    LogUtils.e("userLogin 到这了吗 new Consumer<Throwable>()" +throwable);
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils2.showShort(((ResponseThrowable)throwable).message);
                    }
                }));
    }

    /**
     * 发送验证码成功
     */
    private void onSendCodeSuccess() {
        // Emits 0 to 59, one per second, starting at once, so the button text counts from 60s down
        // to 1s; on completion the button is enabled again and the default text comes back.
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    uc.sendCodeEnabled.setValue(false);
                    sendCodeText.set("重新获取(" + (60 - aLong) + "s)");
                })
                .doOnComplete(() -> {
                    uc.sendCodeEnabled.setValue(true);
                    sendCodeText.set("获取验证码");
                })
                .subscribe();
    }

    /**
     * 判断这个手机号存在不存在
     */
    private void selectOneByPhone() {
        // A 200 answer means the phone is registered; in both modes this choice decides the next
        // step.
        addSubscribe(model.selectOneByPhone(phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(loginResponse -> {
                    if(loginResponse.getCode() == 200){
                        // Code mode with a known user: send a login code and let login() use
                        // verificationCodeLogin.
                        if(loginType == 0){
                            isRegister = false;
                            sendCode("_login");
                        }else{
                            login();
                        }
                    }else{
                        // Code mode with an unknown phone: send a registration code and let
                        // login() call userRegister.
                        if(loginType == 0){
                            isRegister = true;
                            sendCode("_register");
                        }else{
                            ToastUtils2.showShort("您还不是平台用户，请用验证码登录");
                        }
                    }

                }, throwable -> {
                    LogUtils.e("到这了吗 new Consumer<Throwable>()" +throwable);
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils2.showShort(((ResponseThrowable)throwable).message);
                    }
                }));
    }
    /**
     * 给手机发送验证码
     */
    private void sendCode(String type) {
        // The type string picks the SMS purpose; a successful result is ignored, and errors show a
        // toast only if they are a ResponseThrowable.
        addSubscribe(model.sendSms(type, phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(sendSmsEntity -> {
                    //发送验证码成功
                }, throwable -> {
                    LogUtils.e("userLogin 到这了吗 new Consumer<Throwable>()" +throwable);
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils2.showShort(((ResponseThrowable)throwable).message);
                    }
                }));
    }

    /**
     * 发送验证码或者获取验证码 不管注册没注册都发送验证码
     */
    private void sendSms() {
        //检验网络
        if (!NetworkUtil.isNetworkAvailable(AppContext.getContext())) {
            ToastUtils2.showShort("网络错误，请检查网络后重试");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils2.showShort("请输入手机号！");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils2.showShort("手机号格式错误，请重新输入！");
            return;
        }
        // The countdown starts right away, next to the lookup, without waiting for its result; in
        // password mode the lookup leads to login() instead of sending a code.
        selectOneByPhone();
        onSendCodeSuccess();
    }

    /**
     * 加载注册ID
     */
    public void loadRegistrationId() {

        // The JPush registration id is sent with the stored SSO token; any result or error is only
        // logged.
        String registrationID =JPushInterface.getRegistrationID(AppContext.getContext());

        LogUtils.e("nan","loadRegistrationId-->"+registrationID);
        addSubscribe(model.loadRegistrationId(registrationID, model.getUserSSOToken())
                .compose(RxTransformers.exceptionTransformer())
                .compose(RxTransformers.schedulersTransformerIO())
                .subscribe(stringBaseResponse -> {
                    LogUtils.e("nan","loadRegistrationId33333-->"+stringBaseResponse);
                }, throwable -> LogUtils.e("loadRegistrationId Throwable->"+throwable))); }

    /**
     * Kept apart from addSubscribe so onDestroy can stop a running countdown itself; each new
     * countdown replaces this reference.
     */
    private Disposable countDownDisposable;
    @Override
    public void onDestroy() {
        // Disposing stops further ticks from writing to the fields after the screen is gone.
        if (countDownDisposable != null) countDownDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Must be called before the user acts, because loginCommand, forgotPasswordCommand and
     * selectOneByPhone all branch on this value.
     */
    public void setLoginType(int type){
        loginType = type;

        if(loginType == 0){
            tipText.set("未注册用户，验证后自动登录");
        }else{
            tipText.set("找回密码");
        }
    }
}
