/*
 * Fetches the mall directory list on each call and posts it through directoryList for the screen
 * to build its pages, while pageState selects content, the empty hint or the error state. Apart
 * from the login-expiry path, every empty or failed result posts null to directoryList before
 * setting the state. getLoadSir and initToolbar set up the page's state callbacks and toolbar.
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.MallEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.List;

import com.dalrevo.healing.entity.BaseResponse;

import unnamed.LogUtils;
import unnamed.RxTransformers;

/*
 *   desc ： 目录
 */

public class VPMallViewModel extends ToolbarViewModel<HealingRepository> {


    /**
     * Holds the nonempty list on success and null on empty or failed results, so observers must
     * handle null.
     */
    public SingleLiveEvent<List<MallEntity>> directoryList = new SingleLiveEvent<>();
    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();

    public VPMallViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getDirectoryGoodsList() {
        addSubscribe(model.getDirectoryList().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer()).subscribe((BaseResponse<MallEntity> response) -> {
                    LogUtils.e("VPViewModel", "getDirectoryGoodsList-->" + response);
                    if (response.isOk()) {
                        List<MallEntity> list = response.getList();
                        // For a nonempty list, the state is cleared to content before the list is
                        // posted.
                        if (list != null && list.size() > 0) {
                            pageState.setValue(null);
                            directoryList.setValue(list);
                        } else {
                            directoryList.setValue(null);
                            pageState.setValue(HintCallback.class);
                        }
                    } else {
                        // On login expiry, nothing is posted to directoryList or pageState; the
                        // page clears the token, opens login and finishes.
                        if (response.isLogin()) {
                            model.clearSaveUserToken();
                            startActivity(LoginActivity.class);
                            finish();
                        } else {
                            directoryList.setValue(null);
                            pageState.setValue(ErrorCallback.class);
                        }

                    }
                }, throwable -> {
                    directoryList.setValue(null);
                    pageState.setValue(ErrorCallback.class);
                }));
    }

    /**
     * Builds the same three callbacks as the goods list, with the same empty-hint subtitle and
     * image, as a new LoadSir on each call.
     */
    public LoadSir getLoadSir() {
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("暂无商品")
                .setHintImg(R.mipmap.ic_no_content).build();
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();
    }

    public void initToolbar() {
        setTitleText("商城");
        setRightIconVisible(View.GONE);
    }


}
