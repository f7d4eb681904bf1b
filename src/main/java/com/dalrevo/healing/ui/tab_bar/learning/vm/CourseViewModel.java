/*
 * Loads the user's courses from HealingRepository and turns the response into a mixed list for the
 * course tab: at most one today-live group followed by one row per course. Each item is a
 * MultiItemViewModel tagged with a type string that itemBinding maps to a layout. Results are
 * reported through pageStatus, where null means content and a LoadSir callback class means
 * loading, error or the empty hint. myCourses keeps the latest course list so each row can look up
 * its own position.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.entity.MyCourseResponseEntity;
import com.dalrevo.healing.ui.classschedule.ClassScheduleActivity;
import com.dalrevo.healing.ui.download.DownloadCourseActivity;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LogUtils;
import unnamed.RxTransformers;

public class CourseViewModel extends BaseViewModel<HealingRepository> {
    public SingleLiveEvent<Class> pageStatus = new SingleLiveEvent<>();
    /**
     * Replaced, not cleared, on each load that has courses; MyCourseItemViewModel reads it in its
     * constructor to decide which row is last.
     */
    public List<MyCourseEntity> myCourses = new ArrayList<>();
    public SingleLiveEvent<Boolean> scrollToTop = new SingleLiveEvent<>();
    public CourseViewModel(Application application,HealingRepository repository) {
        super(application,repository);
    }

    //条目实体集合
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();


    //条目的ViewModel类型
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        //通过ViewModel的多类型来区分Item的布局
        String itemType = (String) item.getItemType();
        // A type that matches neither string sets no layout on the binding.
        if ("type_today_live_style".equals(itemType)) {
            //今日直播列表
            itemBinding.set(BR.viewModel, R.layout.item_course_today_live);
        } else if ("type_my_course_style".equals(itemType)) {
            //我的课程列表
            itemBinding.set(BR.viewModel, R.layout.item_course_fragment_course);
        }
    });

    public LoadSir getLoadSir() {

        // Builds a new LoadSir on every call; the empty-state hint carries its own subtitle and
        // image.
        return new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new HintCallback.Builder()
                        .setSubTitle("暂无课程，请联系您的班主任购买")
                        .setHintImg(R.mipmap.ic_no_content).build())
                .build();
    }

    /**
     * 我的课程
     */
    public void getMyCourse() {
        addSubscribe(model.myCoursesR(model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("nan","getMyCourse-->"+response);
                    // The list is cleared and the server time saved before isOk is checked, so
                    // even a failed response removes the old rows.
                    items.clear();
                    itemBinding.clearExtras();
                    model.saveServerTime(response.getServerTime());
                    if (response.isOk()) {
                        MyCourseResponseEntity item = response.getItem();
                        if (item != null) {
                            List<CourseSectionEntity> todayCourseList = item.getTodayCastList();
                            // The group is added before any course row, so when present it sits at
                            // position 0.
                            if(todayCourseList!=null&&todayCourseList.size()>0){
                                CourseSectionGroupViewModel sectionGroupViewModel =
                                        new CourseSectionGroupViewModel(this, todayCourseList);
                                sectionGroupViewModel.multiItemType("type_today_live_style");
                                items.add(sectionGroupViewModel);
                            }

                            List<MyCourseEntity> myCourseList = item.getMyCourseList();
                            if (myCourseList != null && myCourseList.size() > 0) {
                                // pageStatus and myCourses are set before the row view models are
                                // built, because each row's constructor compares its course with
                                // the last entry of myCourses.
                                pageStatus.setValue(null);
                                myCourses=new ArrayList<>();
                                myCourses.addAll(myCourseList);

                                for (MyCourseEntity courseEntity : myCourseList) {
                                    MyCourseItemViewModel myCourseViewModel =
                                            new MyCourseItemViewModel(this, courseEntity);
                                    myCourseViewModel.multiItemType("type_my_course_style");
                                    items.add(myCourseViewModel);
                                }
                            }else {
                                // With no courses the hint is shown even if a today group was
                                // added above.
                                pageStatus.setValue(HintCallback.class);
                            }
                        }else {
                            pageStatus.setValue(HintCallback.class);
                        }
                    } else if (response.isLogin()) {
                        //需要重新登录
                        pageStatus.setValue(ErrorCallback.class);
                        // A response that asks for login shows the error state, drops the saved
                        // token and opens LoginActivity.
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        pageStatus.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan","getAllMyCourse-->"+throwable.toString());
                    // Errors from the stream are mapped by ErrorCallbackResolver to the callback
                    // class to show.
                    pageStatus.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }



    //下载我的缓存
    public BindingCommand downloadCommand = new BindingCommand<>(() -> startActivity(DownloadCourseActivity.class));
    //课表
    public BindingCommand scheduleCommand = new BindingCommand<>(() -> startActivity(ClassScheduleActivity.class));
}
