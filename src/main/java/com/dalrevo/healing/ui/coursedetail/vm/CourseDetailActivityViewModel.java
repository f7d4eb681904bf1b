/*
 * Backs one activity entry on the course detail screen. The constructor stores the entry in
 * aVoEvent, hides both optional views, and then lets initData choose the label and visible layout
 * from the activity type. activityCommand hands the stored entry to the parent view model's
 * itemClickEvent, so the parent reacts to the tap.
 */
package com.dalrevo.healing.ui.coursedetail.vm;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableActivityEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;

public class CourseDetailActivityViewModel extends ItemViewModel<CourseDetailViewModel> {
    public SingleLiveEvent<String> activityName = new SingleLiveEvent<>();//活动内容
    public SingleLiveEvent<String> activityTypeName = new SingleLiveEvent<>();//活动类型名称
    public SingleLiveEvent<Integer> stvActivityTypeVisibility = new SingleLiveEvent<>();//活动类型是否显示
    public SingleLiveEvent<Integer> couponViewVisibility = new SingleLiveEvent<>();//优惠券布局
    public SingleLiveEvent<AvailableActivitiesVOListEntity> aVoEvent = new SingleLiveEvent<>();
    public BindingCommand activityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("nan", "call-->");
            // This sends the entry stored at construction in aVoEvent, not a value looked up at
            // click time.
            viewModel.itemClickEvent.setValue(aVoEvent.getValue());
        }
    });

    public CourseDetailActivityViewModel(@NonNull CourseDetailViewModel viewModel, AvailableActivityEntity item, AvailableActivitiesVOListEntity activitiesVOList) {
        super(viewModel);
        aVoEvent.setValue(activitiesVOList);
        // Both views default to GONE, so a type outside 0 to 3 leaves both hidden and leaves
        // activityTypeName unset.
        stvActivityTypeVisibility.setValue(View.GONE);
        couponViewVisibility.setValue(View.GONE);
        initData(item, activitiesVOList);
    }

    private void initData(AvailableActivityEntity item, AvailableActivitiesVOListEntity avo) {
        // Both item and avo are dereferenced directly, so neither may be null.
        activityName.setValue(avo.getActivityName());
        // Types 0 and 1 show the coupon layout and hide the type label, while types 2 and 3 do the
        // reverse. For example, type 2 sets its label and makes the label view visible.
        if (item.getType() == 0) {//0:赠券  1:领券  2:赠课，3：福利
            activityTypeName.setValue("赠券");
            stvActivityTypeVisibility.setValue(View.GONE);
            couponViewVisibility.setValue(View.VISIBLE);
        } else if (item.getType() == 1) {
            activityTypeName.setValue("领券");
            stvActivityTypeVisibility.setValue(View.GONE);
            couponViewVisibility.setValue(View.VISIBLE);
        } else if (item.getType() == 2) {
            activityTypeName.setValue("赠课");
            stvActivityTypeVisibility.setValue(View.VISIBLE);
            couponViewVisibility.setValue(View.GONE);
        } else if (item.getType() == 3) {
            activityTypeName.setValue("福利");
            stvActivityTypeVisibility.setValue(View.VISIBLE);
            couponViewVisibility.setValue(View.GONE);
        }
    }
}
