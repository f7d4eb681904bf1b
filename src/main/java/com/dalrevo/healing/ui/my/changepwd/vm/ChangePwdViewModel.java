/*
 * Holds the change-password form: phone text built from the stored user, new and confirmed
 * passwords, the SMS code, and the get-code button's label and enabled state. Sending a code calls
 * the repository and, on success, starts a one-second timer that disables the button and updates
 * its label, then re-enables it with a resend label. Submitting checks that both passwords match,
 * Base64-encodes the new one, and sends it with the phone and code, closing the screen on a 200
 * response. onDestroy stops any running timer.
 */
package com.dalrevo.healing.ui.my.changepwd.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.RxTransformers;
import unnamed.ToastUtils2;
import unnamed.LogUtils;

public class ChangePwdViewModel extends ToolbarViewModel<HealingRepository> {
    //获取验证码按键文字
    public ObservableField<String> codeButtonText = new ObservableField<>("");
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //确认密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    //验证码
    public ObservableField<String> smsCode = new ObservableField<>("");

    /**
     * Observed by ChangePwdActivity; it has no value until the first countdown tick, so the
     * observer first fires only after a code has been sent.
     */
    public ButtonState buttonState = new ButtonState();


    /**
     * Kept so onDestroy can stop the timer; each successful send replaces it with a new one.
     */
    private Disposable countdownDisposable;

    //提交密码按键点击
    public BindingCommand submitCommand = new BindingCommand(() -> {
        updatePassword();
    });

    //获取验证码按键点击
    public BindingCommand sendCodeCommand = new BindingCommand(() -> {
        sendSms();
    });

    public ChangePwdViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        codeButtonText.set("获取验证码");

        // The phone field holds the password_phone string resource formatted with the stored
        // user's phone, and sendSms and updatePassword both send this formatted text;
        // getUserInfo() must return a user here.
        String phones = getApplication().getResources().getString(R.string.password_phone, repository.getUserInfo().getPhone());
        phone.set(phones);
    }

    public void initToolbar() {
        //初始化标题
        setTitleText("修改密码");
        //初始化图标
        setRightIconVisible(View.GONE);
    }


    /**
     * 发送验证码
     */
    public void sendSms() {
        // "_update" goes to the repository together with the phone. The dialog opens on subscribe
        // and is dismissed on both success and error; errors are only logged, so the button stays
        // usable for another try.
        addSubscribe(model.sendSms("_update", phone.get())
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())                 // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(sendCodeResultResponse -> {
                    dismissDialog();
                    //发送验证码成功,进入倒计时
                    onSendCodeSuccess();

                }, throwable -> {
                    dismissDialog();
                    LogUtils.e("nan", "sendSms-->" + throwable);
                }));
    }

    /**
     * 发送验证码成功,进入倒计时
     */
    private void onSendCodeSuccess() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 at once, then 1 to 59 one second apart, and
        // completes after 59. The label therefore reads "0秒" through "59秒" before switching to the
        // resend text.
        countdownDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())  //切换到主线程更新界面
                .doOnNext(count -> {                     //每1s中触发一次
                    // Set to false on every tick, so the button stays disabled until doOnComplete
                    // sets it to true.
                    buttonState.state.setValue(false);
                    codeButtonText.set(count + "秒");               //显示已计时的秒数
                }).doOnComplete(() -> {
                    buttonState.state.setValue(true);
                    codeButtonText.set("重新发送");
                }).subscribe();
    }

    /**
     * 设置新密码
     */
    private void updatePassword() {
        // Uses equals on the two fields, so two empty passwords pass this check; a mismatch shows
        // a toast and sends nothing.
        if (!newPassword.get().equals(confirmPassword.get())) {
            ToastUtils2.showShort("两次输入的密码不一致");
            return;
        }
        //新密码以Base64编码后提交
        String base64Password = "";
        // java.util.Base64 only exists from API 26; older devices use android.util.Base64 without
        // line wrapping. Example: "abc" as UTF-8 encodes to "YWJj".
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.Encoder encoder = Base64.getEncoder();
            base64Password = encoder.encodeToString(newPassword.get().getBytes(StandardCharsets.UTF_8));
        } else {
            base64Password = android.util.Base64.encodeToString(
                    newPassword.get().getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        }

        // The dialog is dismissed in the error and completion callbacks, not in onNext. On code
        // 200 the screen finishes; otherwise the server's message is shown as a toast.
        addSubscribe(model.updatePassword("_update",
                phone.get(), base64Password, smsCode.get())
                .compose(RxTransformers.schedulersTransformer())      //线程调度
                .doOnSubscribe(disposable -> showDialog())

                .subscribe(response -> {
                            LogUtils.e("nan", "selectOneByPhone-->" + response.getCode());

                            if (response.getCode() == 200) {
                                ToastUtils2.showShort("修改成功");
                                finish();
                            } else {
                                ToastUtils2.showShort(response.getMsg());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                LogUtils.e("到这了吗 new Consumer<Throwable>()"+throwable);
                                dismissDialog();
                                // Only a ResponseThrowable has its message field logged; every
                                // error is already logged once above.
                                if (throwable instanceof ResponseThrowable) {
                                    LogUtils.e("nan", "updatePassword-->" + ((ResponseThrowable) throwable).message);
                                }
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                                LogUtils.e("tag", "到这了 new Action()");
                            }
                        }
                ));
    }

    @Override
    public void onDestroy() {
        //ViewModel 销毁时会执行，取消倒计时
        if (countdownDisposable != null) {
            // Stops the timer so its callbacks no longer change fields after the view model is
            // destroyed.
            countdownDisposable.dispose();
        }
        super.onDestroy();

    }

    /**
     * Inner class, so each instance belongs to one ChangePwdViewModel; state carries the get-code
     * button's enabled flag.
     */
    public class ButtonState {
        public SingleLiveEvent<Boolean> state = new SingleLiveEvent<>();
    }
}
