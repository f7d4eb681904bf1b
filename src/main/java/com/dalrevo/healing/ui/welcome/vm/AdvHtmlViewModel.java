/*
 * Backs the in-app advert page. It loads one activity's detail by id, binds the detail's name to
 * title, and sends its content and load state to the view as single-shot events. addAdvUv reports
 * a view of the advert. The entry type set through setInType decides where finishCommand goes: for
 * types 2 and 3 it opens login or the tab bar depending on whether a stored SSO token exists, and
 * for other types it only closes. Network calls are registered with addSubscribe.
 */
package com.dalrevo.healing.ui.welcome.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AdvEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.tab_bar.tabbar.TabBarActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class AdvHtmlViewModel extends BaseViewModel<HealingRepository> {
    /**
     * Entry type read by finishCommand; until setInType is called it stays 0, so closing only
     * finishes this screen.
     */
    private int inType = 0;
    public ObservableField<String> title = new ObservableField<>("");
    public AdvHtmlUiState uc = new AdvHtmlUiState();
    public final BindingCommand finishCommand = new BindingCommand<>(() -> {
        if (getInType() == 2 || getInType() == 3) {
            startActivity(TextUtils.isEmpty(model.getUserSSOToken()) ? LoginActivity.class : TabBarActivity.class);
        }
        finish();
    });

    public AdvHtmlViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public int getInType() {
        return inType;
    }

    public void setInType(int inType) {
        this.inType = inType;
    }

    public void setAdvTitle(String title) {
        this.title.set(title);
    }

    /**
     * Events the view consumes once: loadSirCallback carries the load-state callback class to
     * show, or null to show the content; content carries the page body.
     */
    public class AdvHtmlUiState {
        public SingleLiveEvent<Class> loadSirCallback = new SingleLiveEvent<>();
        public SingleLiveEvent<String> content = new SingleLiveEvent<>();
    }

    public String getUserToken() {
        return model.getUserSSOToken();
    }

    public void getDetailActivity(int activityId) {
        addSubscribe(model.detailActivity(activityId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("nan", "getCurrentActivity-->"+response);
                    AdvEntity adv = response.getItem();
                    // Three outcomes: a failed response shows ErrorCallback, a success with an
                    // item clears the load state and fills title and content, and a success
                    // without an item shows HintCallback.
                    if (!response.isOk()) {
                        uc.loadSirCallback.setValue(ErrorCallback.class);
                    } else if (adv != null) {
                        uc.loadSirCallback.setValue(null);
                        title.set(adv.getName());
                        uc.content.setValue(adv.getContent());
                    } else {
                        uc.loadSirCallback.setValue(HintCallback.class);
                    }
                }, throwable -> {
                    // 获取异常时的信息
                    uc.loadSirCallback.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                    LogUtils.e("getCurrentActivity Throwable->" + throwable);
                }));
    }

    public void addAdvUv(int id, int inType) {
        // Maps the entry type to the reported type: 3 is sent as 3, and any other value, such as 2
        // or 0, is sent as 1.
        int type = inType != 3 ? 1 : 3;
        addSubscribe(model.addActivityUv(id, type, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformerIO())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                        LogUtils.e("nan", "addAdvUv-->"+response);
                }, throwable -> {
                    // 获取异常时的信息
                    LogUtils.e("addAdvUv Throwable->" + throwable);
                }));
    }
}
