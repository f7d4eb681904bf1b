/*
 * Loads the user's exam orders and exposes them as a filtered list of row view models.
 * getListMemberOrder replaces the cached examOrders with the response and then calls
 * setExamStatus. setExamStatus rebuilds items from that cache, so switching filters needs no new
 * request. pageState carries the callback class to show, or null when rows are present.
 */
package com.dalrevo.healing.ui.my.order.fragment.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.ExamOrderEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class ExamViewModel extends ToolbarViewModel<HealingRepository> {
    public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();
    /**
     * Unfiltered cache of the last successful response; each row reads it to decide its divider.
     */
    public List<ExamOrderEntity> examOrders = new ArrayList<>();
    public SingleLiveEvent<ExamOrderEntity> selectedExam = new SingleLiveEvent<>();
    public ObservableList<ExamOrderItemViewModel>
            items = new ObservableArrayList<>();

    // binding variable id and item layout resource
    public ItemBinding<ExamOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_exam_order);


    public ExamViewModel(Application application, HealingRepository repository) {
        super(application, repository);
    }

    public void getListMemberOrder(int examType) {
        // Passes a fixed 1000 with the token; examType only picks the filter applied afterwards.
        addSubscribe(model.getListMemberExamOrder(model.getUserSSOToken(), 1000)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(orderResponse -> {
                    // Everything is cleared before the code check, so an error or empty response
                    // leaves no old rows behind.
                    examOrders.clear();
                    items.clear();
                    itemBinding.clearExtras();
                    if (orderResponse.getCode() == 200) {
                        if (orderResponse.getList() != null && orderResponse.getList().size() > 0) {
                            pageState.setValue(null);
                            examOrders.addAll(orderResponse.getList());
                            setExamStatus(examType);
                        } else
                            pageState.setValue(HintCallback.class);

                    } else if (orderResponse.getCode() == 401) {
                        // A 401 marks the page as failed, drops the saved token and opens login.
                        pageState.setValue(ErrorCallback.class);
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        pageState.setValue(ErrorCallback.class);
                    }

                }, throwable -> pageState.setValue(ErrorCallbackResolver.disposeErrorLog(throwable))));
    }

    public void initToolbar() {
        setTitleText("考试订单");
        setRightIconVisible(View.GONE);
    }

    /**
     * Filter 0 keeps every order, 1 keeps status 2, and any other value keeps status 1. For
     * example, filter 2 with statuses 2, 1, 1 gives two rows.
     */
    public void setExamStatus(int orderType) {
        LogUtils.e("nan", "setEx全部全部amStatus-->" + examOrders);
        LogUtils.e("nan", "setExamStatus-->" + orderType);
        // With no cached orders it returns without touching items or pageState.
        if (examOrders == null || examOrders.size() <= 0) {
            return;
        } else {
            items.clear();
            itemBinding.clearExtras();
            for (ExamOrderEntity orderEntity : examOrders) {
                //0全部，其余按状态筛选
                if (orderType == 0) {
                    ExamOrderItemViewModel examOrderItemViewModel = new ExamOrderItemViewModel(this, orderEntity);
                    items.add(examOrderItemViewModel);
                } else {
                    int status = orderType == 1 ? 2 : 1;
                    if (orderEntity.getStatus() == status){
                        ExamOrderItemViewModel examOrderItemViewModel = new ExamOrderItemViewModel(this, orderEntity);
                        items.add(examOrderItemViewModel);
                    }
                }
            }
            // An empty result after filtering shows the hint page rather than an empty list.
            pageState.setValue(items.size() <= 0 ? HintCallback.class : null);
        }
    }


}
