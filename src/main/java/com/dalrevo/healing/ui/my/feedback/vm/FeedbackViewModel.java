/*
 * Backs the feedback screen: it sets the toolbar title and hides the right icon. On submit it
 * sends the typed content, a device description and a fixed version string to the repository,
 * shows a progress dialog while the request runs, and closes the screen on success.
 */
package com.dalrevo.healing.ui.my.feedback.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;

import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

public class FeedbackViewModel extends ToolbarViewModel<HealingRepository> {

    //反馈内容
    public ObservableField<String> content = new ObservableField<>("");
    //提交点击事件
    public BindingCommand submitCommand = new BindingCommand<>(
            () -> saveFeedback(content.get(), "手机型号:" + Build.MODEL
                    + ",SDK版本:" + Build.VERSION.SDK + ",系统版本:" + Build.VERSION.RELEASE, "2.1.3"));

    public FeedbackViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void initToolBar() {
        setTitleText("意见反馈");
        setRightIconVisible(View.GONE);
    }

    /**
     * 保存意见反馈
     */
    public void saveFeedback(String text, String contact, String version) {
        // The request runs through the shared scheduler and exception transformers, and
        // addSubscribe registers it with this view model. The dialog opens on subscribe and closes
        // on error or completion, so a success response relies on the completion callback to
        // dismiss it.
        addSubscribe(model.feedbackSave(text, contact, version, 3, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())  //调度线程
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(subscription -> showDialog())
                .subscribe(response -> {
                            LogUtils.e("FeedbackViewModel", "saveFeedback-->" + response);
                            // A response that arrives but is not ok shows the same failure toast
                            // as a thrown error and keeps the screen open.
                            if (response.isOk()) {
                                ToastUtils2.showLong("反馈成功");
                                finish();
                            } else {
                                ToastUtils2.showShort("网络异常，反馈失败");
                            }
                        }, throwable -> {
                            LogUtils.e("到这了吗 new Consumer<Throwable>()" + throwable);
                            dismissDialog();
                            ToastUtils2.showShort("网络异常，反馈失败");
                        }
                        , this::dismissDialog));
    }
}
