/*
 * Builds the row model for one sub-activity in the goods detail's activity list. The constructor
 * stores the sub-activity, hides both the course and coupon markers, and then sets the name, a
 * type label and which marker shows, based on the parent activity's type. Clicking the row hands
 * the stored sub-activity to the parent detail model's selectedActivity, so the detail screen
 * observes a single selection event for every row.
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;

import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableActivityEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.LogUtils;

public class ActivityItemViewModel extends ItemViewModel<MallDetailViewModel> {
    public SingleLiveEvent<String> typeLabel = new SingleLiveEvent<>();
    public SingleLiveEvent<String> activityName = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> courseVisibility = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> couponVisibility = new SingleLiveEvent<>();

    public SingleLiveEvent<AvailableActivitiesVOListEntity> availableActivity = new SingleLiveEvent<>();

    /**
     * The click is published through the parent model's selectedActivity rather than handled here,
     * so one observer on the detail screen serves all rows.
     */
    public BindingCommand clickCommand = new BindingCommand(() -> {
        LogUtils.e("nan", "call-->");
        viewModel.selectedActivity.setValue(availableActivity.getValue());
    });

    public ActivityItemViewModel(MallDetailViewModel viewModel, AvailableActivityEntity parentActivity, AvailableActivitiesVOListEntity currentActivity) {
        super(viewModel);
        availableActivity.setValue(currentActivity);
        // Both markers start hidden, so a parent type outside 0 to 3, which initData does not
        // match, shows neither marker and leaves typeLabel unset.
        courseVisibility.setValue(View.GONE);
        couponVisibility.setValue(View.GONE);
        initData(parentActivity, currentActivity);
    }

    private void initData(AvailableActivityEntity parentActivity, AvailableActivitiesVOListEntity currentActivity) {
        activityName.setValue(currentActivity.getActivityName());
        // Types 0 and 1 show the coupon marker and types 2 and 3 show the course marker; each of
        // the four types gets its own label text.
        if (parentActivity.getType() == 0) {
            typeLabel.setValue("赠券");
            courseVisibility.setValue(View.GONE);
            couponVisibility.setValue(View.VISIBLE);
        } else if (parentActivity.getType() == 1) {
            typeLabel.setValue("领券");
            courseVisibility.setValue(View.GONE);
            couponVisibility.setValue(View.VISIBLE);
        } else if (parentActivity.getType() == 2) {
            typeLabel.setValue("赠课");
            courseVisibility.setValue(View.VISIBLE);
            couponVisibility.setValue(View.GONE);
        } else if (parentActivity.getType() == 3) {
            typeLabel.setValue("福利");
            courseVisibility.setValue(View.VISIBLE);
            couponVisibility.setValue(View.GONE);
        }

    }
}
