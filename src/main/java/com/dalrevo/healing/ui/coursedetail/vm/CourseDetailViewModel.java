/*
 * Holds the state of the course detail page: list and label visibility, the label list, the row
 * models for available activities and the event raised when a row is tapped. getActivityAvailable
 * requests the course's activities with the stored SSO token. On a 200 response it rebuilds items
 * with one row per activity in each category. It hides the list when the course is paid or no data
 * came back. On 401 it clears the token and moves to the login page. initLabels and the static
 * setFlowLayoutTextList supply the tag flow layout.
 */
package com.dalrevo.healing.ui.coursedetail.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.AvailableActivitiesVOListEntity;
import com.dalrevo.healing.entity.AvailableActivityEntity;
import com.dalrevo.healing.entity.ClassificationAvailableActivitiesEntity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

/**
 * Description: 课程详情，获取可用活动
 */
public class CourseDetailViewModel extends BaseViewModel<HealingRepository> {

    //动态设置活动列表是否显示
    public ObservableInt listVisibility = new ObservableInt(View.GONE);

    /**
     * Starts as INVISIBLE, so the tag area keeps its space until initLabels sets it.
     */
    public ObservableInt labelsVisibility = new ObservableInt(View.INVISIBLE);

    //标签集合
    public ObservableField<List<String>> labels = new ObservableField<>();
    //观察弹窗点击事件
    public SingleLiveEvent<AvailableActivitiesVOListEntity> itemClickEvent = new SingleLiveEvent<>();
    /**
     * 给RecyclerView添加ObservableList
     */
    public ObservableList<ActivityItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row inflates item_activity_type, with its row model bound to the layout's viewModel
     * variable.
     */
    public ItemBinding<ActivityItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_activity_type);
    /**
     * 关闭当前页面
     */
    public BindingCommand closeCommand = new BindingCommand<>(() -> {
        // Bound to the close control; asks the hosting page to finish.
        finish();
    });

    public CourseDetailViewModel(Application application, HealingRepository healingRepository) {
        super(application, healingRepository);
    }

    /**
     * A null list returns early and leaves the layout unchanged. Otherwise each call builds a new
     * LabelTagAdapter that replaces the layout's current adapter.
     */
    public static void setFlowLayoutTextList(TagFlowLayout view, List<String> list) {
        if (list == null) {
            return;
        }
        LabelTagAdapter courseAdapter = new LabelTagAdapter(list, view);
        view.setAdapter(courseAdapter);
    }

    /**
     * 获取课程中可用活动的列表
     *
     * @param spuId 课程Id
     */
    public void getActivityAvailable(int spuId) {
        // The subscription is added through addSubscribe to the view model's subscriptions. The
        // request carries the course id and the token saved by the repository.
        addSubscribe(model.getActivityAvailable(spuId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())              //网络错误的异常转换
                .subscribe(resultResponse -> {
                            if (resultResponse.getCode() == 200) {
                                // Old rows are dropped before any branch runs, so a paid course or
                                // an empty response also leaves the list empty.
                                items.clear();//清除之前的数据
                                itemBinding.clearExtras();
                                ClassificationAvailableActivitiesEntity item = resultResponse.getItem();
                                if (item != null) {
                                    // A paid course shows no activity list, even when activities
                                    // came back.
                                    if (item.isPay()) {
                                        listVisibility.set(View.GONE);
                                        return;
                                    }
                                    List<AvailableActivityEntity> classificationAvailableActivitiesList = item.getClassificationAvailableActivitiesList();
                                    if (classificationAvailableActivitiesList != null) {
                                        listVisibility.set(View.VISIBLE);
                                        // Rows are flattened across categories. For example, a
                                        // category with two activities and one with three give
                                        // five rows, each row keeping its own category for the
                                        // label. Categories whose activity list is null add
                                        // nothing.
                                        for (AvailableActivityEntity availableActivityEntity : classificationAvailableActivitiesList) {
                                            List<AvailableActivitiesVOListEntity> availableActivitiesVOList = availableActivityEntity.getAvailableActivitiesVOList();
                                            if (availableActivitiesVOList == null) {
                                                continue;
                                            }
                                            for (AvailableActivitiesVOListEntity availableActivitiesVOListEntity : availableActivitiesVOList) {
                                                ActivityItemViewModel itemViewModel = new ActivityItemViewModel(CourseDetailViewModel.this,
                                                        availableActivityEntity, availableActivitiesVOListEntity);
                                                items.add(itemViewModel);
                                            }
                                        }
                                    } else {
                                        listVisibility.set(View.GONE);
                                    }
                                } else {
                                    listVisibility.set(View.GONE);
                                }
                            } else if (resultResponse.getCode() == 401) {
                                // The stored token is cleared before the login page opens and this
                                // page closes. Response codes other than 200 and 401 change
                                // nothing.
                                model.clearSaveUserToken();
                                startActivity(LoginActivity.class);
                                finish();
                            }
                        }, throwable -> {
                            // Request errors are only logged; visibility and rows keep their
                            // previous state.
                            LogUtils.e("userLogin 到这了吗 new Consumer<Throwable>()" + throwable);
                        }
                ));
    }

    /**
     * 初始化标签
     */
    public void initLabels(List<String> labelList) {
        // A null or an empty list ends with GONE, and labels then keeps whatever it held before.
        labelsVisibility.set(View.GONE);

        if (labelList != null && labelList.size() > 0) {
            labelsVisibility.set(View.VISIBLE);
            labels.set(labelList);
        } else {
            labelsVisibility.set(View.GONE);
        }
    }
}
