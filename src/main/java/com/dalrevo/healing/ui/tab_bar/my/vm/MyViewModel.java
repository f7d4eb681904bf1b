/*
 * Backs the My tab's layout. SingleLiveEvent fields carry the user's name, head image URL and
 * version line, and BindingCommands open the My-tab screens or start a version check. initUserInfo
 * reads the stored user from the repository. checkVersion asks the repository for the newest
 * version, and responseCheck routes the answer by mode: mode 0 (page open) restyles the version
 * line, and mode 1 (manual) hands the entity to versionInfo for the fragment's popup.
 */
package com.dalrevo.healing.ui.tab_bar.my.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.os.Bundle;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.AppVersionInfoEntity;
import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.entity.UserInfoEntity;
import com.dalrevo.healing.ui.my.changepwd.ChangePwdActivity;
import com.dalrevo.healing.ui.my.feedback.FeedbackActivity;
import com.dalrevo.healing.ui.my.information.EditInformationActivity;
import com.dalrevo.healing.ui.my.information.InformationActivity;
import com.dalrevo.healing.ui.my.order.MyOrderActivity;
import com.dalrevo.healing.ui.my.setting.MoreSettingsActivity;
import com.dalrevo.healing.ui.my.shipping.ShippingAddressActivity;
import com.dalrevo.healing.ui.my.voucherpackage.DiscountVoucherActivity;
import com.dalrevo.healing.ui.webview.CommonWVActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils2;

/**
 * My tab: the stored user's name and head image, the version line, and the commands that open the
 * My-tab screens.
 */
public class MyViewModel extends BaseViewModel<HealingRepository> {
    public SingleLiveEvent<String> userName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> picture = new SingleLiveEvent<>();
    public SingleLiveEvent<String> versionName = new SingleLiveEvent<>();
    /**
     * Holds a resolved colour int, set only when the quiet check finds a newer version.
     */
    public SingleLiveEvent<Integer> versionNameTextColor = new SingleLiveEvent<>();
    /**
     * Set by a manual check that finds a newer version; the fragment opens the download popup.
     */
    public SingleLiveEvent<AppVersionInfoEntity> versionInfo = new SingleLiveEvent<>();

    public BindingCommand informationCommand = new BindingCommand<>(() -> startActivity(InformationActivity.class));

    public BindingCommand editInformationCommand = new BindingCommand<>(() -> startActivity(EditInformationActivity.class));

    public BindingCommand changePwdCommand = new BindingCommand<>(() -> startActivity(ChangePwdActivity.class));

    public BindingCommand shippingAddressCommand = new BindingCommand<>(() -> startActivity(ShippingAddressActivity.class));

    public BindingCommand myDiscountCouponCommand = new BindingCommand<>(() -> startActivity(DiscountVoucherActivity.class));

    public BindingCommand myOrderCommand = new BindingCommand<>(() -> startActivity(MyOrderActivity.class));

    public BindingCommand settingCommand = new BindingCommand<>(() -> startActivity(MoreSettingsActivity.class));

    public BindingCommand feedBackCommand = new BindingCommand<>(() -> startActivity(FeedbackActivity.class));

    //帮助中心
    public BindingCommand myHelpCenterCommand = new BindingCommand<>(() -> {
        // The web screen gets the page address under "url" and the screen type under "type".
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://bridging.company.example/#/help");
        bundle.putInt("type", 6);//获取帮助
        startActivity(CommonWVActivity.class, bundle);
    });

    //检查版本
    public BindingCommand versionCheckCommand = new BindingCommand<>(() -> checkVersion(1));

    public MyViewModel(Application application, HealingRepository repository) {
        super(application, repository);
        // This is the starting text of the version line; a quiet check that finds a newer version
        // replaces it.
        versionName.setValue("当前版本 v2.1.3");
    }

    /**
     * Shows the stored user; the portrait holds an object key, so the prefix makes it a URL.
     */
    public void initUserInfo() {
        UserInfoEntity userInfo = model.getUserInfo();
        // With no stored user, the name and picture keep whatever they last held.
        if (userInfo != null) {
            userName.setValue(userInfo.getName());
            // For a portrait key "a/b.png", the picture is the fileHost result followed by
            // "a/b.png"; a null portrait appends the text "null".
            picture.setValue(RetrofitClient.fileHost("https://oss-bucket.example/") + userInfo.getPortrait());
        }
    }

    private void responseCheck(int check, BaseResponse<AppVersionInfoEntity> response) {
        // Only code 200 is acted on; any other code ends the check with nothing shown, in either
        // mode.
        if (response.getCode() == 200) {
            // A non-null item is the newer version; a null item means the app is current.
            if (response.getItem() != null) {
                //有新版本
                if (check == 0) {
                    versionName.setValue("检测到新版本");
                    versionNameTextColor.setValue(AppContext.getContext().getResources().getColor(R.color.col_ff9600));
                } else {
                    versionInfo.setValue(response.getItem());
                }
            } else if (check == 1) {
                ToastUtils2.showShort("当前版本为最新版本");
            }
        }
    }

    /**
     * @param check 0是打开页面时检查版本，1是手动检查版本
     */
    public void checkVersion(int check) {
        // The repository call gets the fixed argument 17, passes through the shared scheduler and
        // exception transformers, and is registered with addSubscribe. Failures are only logged,
        // so a manual check that errors shows the user nothing.
        addSubscribe(model.checkVersion(17)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> responseCheck(check, response),
                        throwable -> LogUtils.e("检查版本错误" + throwable.toString())));
    }

    /**
     * A static pass-through that sets the view's image from a URL without needing a view model
     * instance.
     */
    public static void setUrlImage(SuperTextView view, String url) {
        view.setUrlImage(url);
    }
}
