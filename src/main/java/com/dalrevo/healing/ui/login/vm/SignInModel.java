/*
 * View model for the sign-up screen. Bound fields hold the nickname, phone, code and password, and
 * BindingCommands route taps to the small helper classes in this package. Sending a code takes two
 * steps: selectOneByPhone asks the inherited model whether the number is registered, and only when
 * the answer code is not 200 does sendSms request a message. A successful send starts a 60-tick
 * countdown on sendCodeText. Each request shows a dialog on subscribe, and the helper consumers
 * and actions hide it on result, error or completion.
 */
package com.dalrevo.healing.ui.login.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.webview.CommonWVActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class SignInModel extends BaseViewModel<HealingRepository> {
    /**
     * Holds the latest countdown started by onSendCodeSuccess. It is not passed to addSubscribe,
     * so onDestroy disposes it directly.
     */
    private Disposable countdownSubscription;
    public UiState uc = new UiState();
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Label of the send-code button. The constructor sets its first text, and the countdown
     * rewrites it on every tick.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>("");
    public ObservableInt countdownSeconds = new ObservableInt();

    /**
     * 通过手机号码查询是否已经注册
     */
    public BindingCommand selectPhoneCommand = new BindingCommand(new SelectPhoneCommand(this));
    /**
     * 打开网页界面
     */
    public BindingCommand openWebCommand = new BindingCommand(() -> startActivity(CommonWVActivity.class));
    /**
     * 切换同意状态
     */
    public BindingCommand toggleAgreeCommand = new BindingCommand(() -> {
        LogUtils.e("nan", "-->");
        // A null value counts as not agreed, so the first toggle gives true. After that, each tap
        // flips the value.
        uc.agreed.setValue(uc.agreed.getValue() == null || !uc.agreed.getValue());
    });

    /**
     * 注册
     */
    public BindingCommand signInCommand = new BindingCommand(new SignInCommand(this));

    /**
     * 返回登录
     */
    public BindingCommand backToLoginCommand = new BindingCommand(new BackToLoginCommand(this));

    public SignInModel(Application application, HealingRepository repository) {
        super(application, repository);
        sendCodeText.set("获取验证码");
    }

    /**
     * An inner class, so each UiState belongs to one SignInModel. Its SingleLiveEvent fields carry
     * signals out to the view.
     */
    public class UiState {
        public SingleLiveEvent<Boolean> sendingCode = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> agreed = new SingleLiveEvent<>();
    }

    public void sendSms() {
        // The purpose string "_register" is sent along with the phone. Errors go to
        // SignInErrorConsumer, the same handler signIn uses.
        addSubscribe(model.sendSms("_register", phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new ShowDialogConsumer(this))
                .subscribe(new SendSmsSuccessConsumer(this), new SignInErrorConsumer(this)));
    }

    final void onSendCodeSuccess() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first value at once and then
        // one per second. The label reads 0秒, 1秒 … 59秒, and after about 59 seconds the countdown
        // completes and shows 重新发送.
        countdownSubscription = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(seconds -> {
                    // sendingCode stays false on every tick and becomes true only when the
                    // countdown completes.
                    uc.sendingCode.setValue(false);
                    sendCodeText.set(seconds + "秒");
                }).doOnComplete(() -> {
                    uc.sendingCode.setValue(true);
                    sendCodeText.set("重新发送");
                })
                .subscribe();

    }

    final void selectOneByPhone() {
        // TextUtils.isEmpty treats null and "" alike, so an unset or cleared field stops here with
        // a toast and no request.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils2.showShort("请输入手机号");
            return;
        }
        addSubscribe(model.selectOneByPhone(phone.get())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> {
                            LogUtils.e("nan", "selectOneByPhone-->" + entity.getCode());
                            // Code 200 makes the screen tell the user they are already registered
                            // and should log in. Any other code goes on to send the SMS.
                            if (entity.getCode() == 200) {
                                ToastUtils2.showShort("您已注册，请登录");
                            } else {
                                // This starts a separate request with its own dialog and its own
                                // success and error handlers.
                                sendSms();
                            }
                        },
                        new SelectErrorConsumer(this),
                        new SelectCompleteAction(this)
                ));
    }


    final void signIn() {
        // Fields are checked in the order nickname, phone, code, password. The first empty one
        // shows its prompt and returns, so at most one toast appears per tap.
        if (TextUtils.isEmpty(nickname.get())) {
            ToastUtils2.showShort("请输入昵称");
            return;
        }
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils2.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils2.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils2.showShort("请输入密码");
            return;
        }
        // Arguments go in the order purpose, phone, password, nickname, code, which differs from
        // the order of the checks above.
        addSubscribe(model.userSignIn("_register", phone.get(), password.get(), nickname.get(), code.get()).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(entity -> {
                            LogUtils.e("nan", "selectOneByPhone-->" + entity.getCode());
                            // Only code 200 produces a toast. Any other code reaches only the log,
                            // and nothing here closes the screen in either case.
                            if (entity.getCode() == 200) {
                                ToastUtils2.showShort("注册成功");
                            }
                        },
                        new SignInErrorConsumer(this),
                        new SignInCompleteAction(this)
                ));
    }


    @Override
    public void onDestroy() {
        // The field is null until a code has been sent, hence the check. Disposing stops later
        // ticks from writing to the fields.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        super.onDestroy();
    }
}
