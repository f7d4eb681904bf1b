/*
 * Loads the signed-in user's coupons, keeps those whose use status matches the requested tab, and
 * exposes them as one VoucherItemViewModel per coupon in voucherItems, which a RecyclerView binds
 * through itemBinding. couponTicketShow is the entry point: it sends the stored SSO token to the
 * repository, and the response decides what pageState emits. vouchers is filled before the item
 * view models are built, because each item reads it to decide whether it is the last one.
 */
package com.dalrevo.healing.ui.my.voucherpackage.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.DiscountVoucherEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class DiscountVoucherViewModel extends ToolbarViewModel<HealingRepository> {

    //监听数据状态变化
    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();

    //优惠券信息
    public List<DiscountVoucherEntity> vouchers = new ArrayList<>();

    //优惠券信息
    public ObservableList<VoucherItemViewModel> voucherItems = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<VoucherItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_voucher_layout);


    public DiscountVoucherViewModel(@NonNull Application application, HealingRepository repository) {
        super(application, repository);
    }

    /**
     * 获取优惠券信息
     */
    public void couponTicketShow(int type) {
        Disposable couponSubscribe = model.couponTicketShow(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(entity -> {
                    // Both are cleared for a response with any code, so items from an earlier call
                    // are dropped before the new state is set.
                    voucherItems.clear();
                    itemBinding.clearExtras();
                    // A 401 code shows the error state, drops the saved token and opens the login
                    // screen.
                    if (entity.getCode() == 401) {
                        pageState.setValue(ErrorCallback.class);
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else if (entity.getCode() == 200) {

                        List<DiscountVoucherEntity> data = entity.getList();
                        if (data != null && data.size() > 0) {
                            List<DiscountVoucherEntity> voucherEntities = new ArrayList<>();
                            for (DiscountVoucherEntity entityh : data) {
                                // The type picks which statuses are kept: 0 keeps use status 1 or
                                // 2, 1 keeps 3, and 2 keeps 4. Any other type keeps nothing and
                                // ends in the hint state. For example, with type 1 and statuses
                                // [1, 3, 4, 3], only the two coupons with status 3 pass.
                                if (type == 0) {
                                    if (entityh.getUseStatus() == 1 || entityh.getUseStatus() == 2) {
                                        voucherEntities.add(entityh);
                                    }
                                } else if (type == 1) {
                                    if (entityh.getUseStatus() == 3) {
                                        voucherEntities.add(entityh);
                                    }
                                } else if (type == 2) {
                                    if (entityh.getUseStatus() == 4) {
                                        voucherEntities.add(entityh);
                                    }
                                }
                            }
                            if (voucherEntities.size() > 0) {
                                pageState.setValue(null);
                                // vouchers must hold the filtered list before the loop below runs,
                                // because each VoucherItemViewModel constructor looks up its
                                // entity's index in it to set lastItemVisibility.
                                vouchers = new ArrayList<>();
                                vouchers.addAll(voucherEntities);
                                for (int i = 0; i < voucherEntities.size(); i++) {
                                    VoucherItemViewModel itemViewModel = new VoucherItemViewModel(this, voucherEntities.get(i));
                                    voucherItems.add(itemViewModel);
                                }
                            } else {
                                pageState.setValue(HintCallback.class);
                            }
                        } else {
                            // A null or empty list shows the hint state, just as a list with no
                            // coupon for this tab does.
                            pageState.setValue(HintCallback.class);
                        }
                    } else {
                        pageState.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getListMemberOrder-->" + throwable.toString());
                    // ErrorCallbackResolver maps the exception to the callback class to show; the
                    // lists are not cleared on this path.
                    Class errorClass = ErrorCallbackResolver.disposeErrorLog(throwable);
                    pageState.setValue(errorClass);
                });
        // Hands the subscription to the base view model instead of keeping it here.
        addSubscribe(couponSubscribe);
    }

    public void initToolBar() {
        setTitleText("优惠券");
        setRightIconVisible(View.GONE);
    }
}
