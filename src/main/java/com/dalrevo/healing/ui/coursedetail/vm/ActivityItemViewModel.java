/*
 * Row model for one available activity in the course detail list, built by CourseDetailViewModel
 * from a category entity and one activity inside it. The constructor hides both the course and
 * coupon sections first. initData then sets the activity name, and uses the category type to
 * choose the label text and which section shows. A tap pushes the stored activity to the parent's
 * itemClickEvent, and the detail page turns that into a popup.
 */
package com.dalrevo.healing.ui.coursedetail.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;

import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableActivityEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.LogUtils;

public class ActivityItemViewModel extends ItemViewModel<CourseDetailViewModel> {

    //设置活动标签
    public SingleLiveEvent<String> labelText = new SingleLiveEvent<>();
    //设置活动名称
    public SingleLiveEvent<String> activityName = new SingleLiveEvent<>();
    //课程是否显示
    public SingleLiveEvent<Integer> courseVisibility = new SingleLiveEvent<>();
    //优惠券是否显示
    public SingleLiveEvent<Integer> couponVisibility = new SingleLiveEvent<>();

    /**
     * Holds the activity given to the constructor so clickCommand can forward it later.
     */
    public SingleLiveEvent<AvailableActivitiesVOListEntity> selectedEntity = new SingleLiveEvent<>();

    /**
     * 条目点击事件
     */
    public BindingCommand clickCommand = new BindingCommand<>(() -> {
        LogUtils.e("nan", "call-->");
        // Forwards the single activity, not its category, to the parent view model's event.
        viewModel.itemClickEvent.setValue(selectedEntity.getValue());
    });

    public ActivityItemViewModel(CourseDetailViewModel viewModel, AvailableActivityEntity availableActivityEntity,
                                 AvailableActivitiesVOListEntity selectedEntity) {
        super(viewModel);
        this.selectedEntity.setValue(selectedEntity);
        // These defaults mean that a category type other than 0 to 3 leaves both sections hidden
        // and labelText unset.
        courseVisibility.setValue(View.GONE);
        couponVisibility.setValue(View.GONE);
        initData(availableActivityEntity, selectedEntity);
    }

    private void initData(AvailableActivityEntity availableActivitiesVOListEntity, AvailableActivitiesVOListEntity selectedEntity) {
        // selectedEntity must be non-null here; its name is read without a check.
        activityName.setValue(selectedEntity.getActivityName());
        // Types 0 and 1 show the coupon section, and types 2 and 3 show the course section. For
        // example, type 2 sets the label 赠课, makes the course section VISIBLE and sets the coupon
        // section to GONE.
        if (availableActivitiesVOListEntity.getType() == 0) {
            labelText.setValue("赠券");
            courseVisibility.setValue(View.GONE);
            couponVisibility.setValue(View.VISIBLE);
        } else if (availableActivitiesVOListEntity.getType() == 1) {
            labelText.setValue("领券");
            courseVisibility.setValue(View.GONE);
            couponVisibility.setValue(View.VISIBLE);
        } else if (availableActivitiesVOListEntity.getType() == 2) {//赠课
            labelText.setValue("赠课");
            courseVisibility.setValue(View.VISIBLE);
            couponVisibility.setValue(View.GONE);
        } else if (availableActivitiesVOListEntity.getType() == 3) {//福利
            labelText.setValue("福利");
            courseVisibility.setValue(View.VISIBLE);
            couponVisibility.setValue(View.GONE);
        }
    }
}
