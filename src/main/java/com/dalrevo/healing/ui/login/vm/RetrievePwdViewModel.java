/*
 * View-model for the find-password and change-password screen, driven by data binding. Sending a
 * code runs sendSms validation, then selectOneByPhone to confirm the account, then sendCode, then
 * onSendCodeSuccess's 60-second countdown, which blocks the button through uc.codeEnabled. Saving
 * runs updatePassword, which validates the fields, Base64-encodes the password and submits it with
 * the code, finishing the screen on code 200. initData must run first, because it sets pageType
 * through initToolBar and chooses which layouts show. The countdown subscription is held
 * separately and disposed in onDestroy.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.sun.misc.BASE64Encoder;

import unnamed.LogUtils;
import unnamed.RegexUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import unnamed.AppContext;

public class RetrievePwdViewModel extends ToolbarViewModel<HealingRepository> {

    //0 找回密码 1 修改密码
    private int pageType = 0;
    /**
     * Shown only when pageType is 1; holds the stored phone with its middle four digits masked.
     */
    public ObservableField<String> maskedPhone = new ObservableField<>("");
    /**
     * These four visibility fields hold View constants written by initData and
     * codeVisibilityCommand.
     */
    public ObservableInt phoneInputVisibility = new ObservableInt();
    public ObservableInt maskedPhoneVisibility = new ObservableInt();
    public ObservableInt passwordLayoutVisibility = new ObservableInt();
    public ObservableInt codeLayoutVisibility = new ObservableInt();
    public ObservableField<String> saveButtonText = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * 发送验证码
     */
    public ObservableField<String> sendCodeText = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");

    /**
     * One-shot events the screen observes for changes it applies directly to views.
     */
    public class RetrievePwdUiEvents {
        //密码框内容是否显示明文
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        /**
         * False while the countdown runs and true once it completes, so the send-code button
         * cannot be pressed again mid-countdown.
         */
        public SingleLiveEvent<Boolean> codeEnabled = new SingleLiveEvent<>();
    }
    public RetrievePwdUiEvents uc = new RetrievePwdUiEvents();

    /**
     * 验证码相关控件是否显示
     */
    public BindingCommand<Boolean> codeVisibilityCommand = new BindingCommand<>((Boolean visible) -> {
        // INVISIBLE rather than GONE keeps the hidden code layout's space, so the views around it
        // do not shift.
        if (visible) {
            codeLayoutVisibility.set(View.VISIBLE);
        } else {
            codeLayoutVisibility.set(View.INVISIBLE);
        }
    });
    /**
     * 清除用户输入的电话
     */
    public BindingCommand clearPhoneCommand = new BindingCommand<>(() -> phone.set(""));
    /**
     * 发送验证码或者获取验证码
     */
    public BindingCommand sendSmsCommand = new BindingCommand<>(() -> sendSms());
    /**
     * 密码是否可见
     */
    public BindingCommand togglePasswordCommand = new BindingCommand<>(() -> {
        //让观察者的数据改变
        uc.passwordVisible.setValue(uc.passwordVisible.getValue() == null || !uc.passwordVisible.getValue());
    });
    /**
     * 保存新密码
     */
    public BindingCommand updatePasswordCommand = new BindingCommand<>(() -> updatePassword());

    public RetrievePwdViewModel(Application application, HealingRepository repository) {

        super(application, repository);
        // Starts with the same label the countdown restores when it completes.
        sendCodeText.set("获取验证码");
    }

    /**
     * 发送验证码成功
     */
    private void onSendCodeSuccess() {
        // intervalRange emits 0 to 59, the first at once and then one per second, so aLong 0 shows
        // "重新获取(60s)" and aLong 59 shows "(1s)"; completion follows the last value. Interval
        // timing runs off the main thread, so observeOn moves the UI updates back to it.
        countDownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    uc.codeEnabled.setValue(false);
                    sendCodeText.set("重新获取(" + (60 - aLong) + "s)");
                })
                .doOnComplete(() -> {
                    uc.codeEnabled.setValue(true);
                    sendCodeText.set("获取验证码");
                })
                .subscribe();
    }

    /**
     * 判断这个手机号存在不存在
     */
    private void selectOneByPhone() {
        // Sending a code is gated on this lookup, so numbers with no account never receive one.
        addSubscribe(model.selectOneByPhone(phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(loginResponse -> {
                    // Only code 200 proceeds to sendCode; any other code shows the not-a-user
                    // toast and stops.
                    if(loginResponse.getCode() == 200){
                        sendCode();
                    }else{
                       ToastUtils2.showShort("您还不是平台用户");
                    }

                }, throwable -> {
                    LogUtils.e("到这了吗 new Consumer<Throwable>()" +throwable);
                    // Only ResponseThrowable errors reach the user as a toast; other errors are
                    // only logged.
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils2.showShort(((ResponseThrowable)throwable).message);
                    }
                }));
    }
    /**
     * 给手机发送验证码
     */
    private void sendCode() {
        // Uses the same "_update" tag that updatePassword sends with the new password.
        addSubscribe(model.sendSms("_update", phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(sendSmsEntity -> {
                    //发送验证码成功
                    LogUtils.e("nan","sendCode--> 发送成功");
                    // The countdown starts only after the server accepts the request, not when the
                    // button is pressed.
                    onSendCodeSuccess();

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
        // Checks run in order and stop at the first failure, so only one toast shows per tap.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils2.showShort("请输入手机号！");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils2.showShort("手机号格式错误，请重新输入！");
            return;
        }
        // The network request starts only after every local check has passed.
        selectOneByPhone();
    }

    /**
     * 修改密码
     */
    private void updatePassword(){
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
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils2.showShort("请输入验证码！");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils2.showShort("请输入密码！");
            return;
        }
        // Accepts lengths 6 to 18 inclusive; "abc12" with 5 characters is rejected.
        if (newPassword.get().length() < 6 || newPassword.get().length() > 18) {
            ToastUtils2.showShort("密码错误，请输入6-18位的密码！");
            return;
        }
        // The password goes out as Base64 of its UTF-8 bytes, so "abc123" is sent as "YWJjMTIz".
        byte[] bytes = new byte[]{};
        if (!TextUtils.isEmpty(newPassword.get())){
            bytes = newPassword.get().getBytes(StandardCharsets.UTF_8);
        }
        BASE64Encoder encoder = new BASE64Encoder();
        String encodedText = encoder.encode(bytes);
        // showDialog runs on subscribe and is dismissed in both the error and completion
        // callbacks, so the dialog closes whichever way the request ends.
        addSubscribe(
        model.updatePassword("_update", phone.get(), encodedText,code.get())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(loginResponse -> {
                    LogUtils.e("nan","selectOneByPhone-->"+loginResponse.getCode());
                    // On 200 the screen closes; otherwise the server's own message is shown and
                    // the user stays on the screen to retry.
                    if(loginResponse.getCode() == 200){
                        ToastUtils2.showShort("修改成功");
                        finish();
                    }else{
                        ToastUtils2.showShort(loginResponse.getMsg());
                    }

                }, throwable -> {
                    LogUtils.e("到这了吗 new Consumer<Throwable>()" +throwable);
                    dismissDialog();
                    if(throwable instanceof ResponseThrowable){
                        ToastUtils2.showShort(((ResponseThrowable)throwable).message);
                    }
                },() -> {
                    //结束
                    dismissDialog();
                    LogUtils.e("tag", "到这了 new Action()");
                }));
    }

    /**
     * 初始化界面
     *
     * @param type 0 找回密码 1 修改密码
     */
    public void initData(int type,String phone) {
        // Must come first: it stores type into pageType, which the branch below reads.
        initToolBar(type);
        // An empty argument falls back to the phone kept by the repository.
        if(TextUtils.isEmpty(phone)){
            this.phone.set(model.getUserPhone());
        }else{
            this.phone.set(phone);
        }
        if(pageType == 0){
            phoneInputVisibility.set(View.VISIBLE);
            maskedPhoneVisibility.set(View.GONE);
            passwordLayoutVisibility.set(View.VISIBLE);
        }else{
            // Masks the repository's phone, not the phone field, keeping the first three and last
            // four digits: "13812345678" becomes "138****5678"; input that does not match the
            // digit pattern is left unchanged.
            String number = this.model.getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            maskedPhone.set(number);
            phoneInputVisibility.set(View.GONE);
            maskedPhoneVisibility.set(View.VISIBLE);
            // In change mode the password layout keeps its space but stays hidden until
            // codeVisibilityCommand or the layout reveals it.
            passwordLayoutVisibility.set(View.INVISIBLE);
        }


    }

    /**
     * 初始化标题栏
     *
     * @param type 0 找回密码 1 修改密码
     */
    public void initToolBar(int type) {
        // Every type other than 0 is treated as change-password mode here and in initData.
        pageType = type;

        if (type == 0) {
            //标题
            setTitleText("找回密码");
            saveButtonText.set("保存");
        } else {
            //标题
            setTitleText("修改密码");
            saveButtonText.set("保存新密码");
        }
        //隐藏右边的图片
        setRightIconVisible(View.GONE);
    }
    /**
     * Kept apart from addSubscribe so onDestroy can stop a running countdown.
     */
    private Disposable countDownDisposable;
    @Override
    public void onDestroy() {
        // Null when no code was ever sent successfully.
        if (countDownDisposable != null) countDownDisposable.dispose();
        super.onDestroy();
    }
}
