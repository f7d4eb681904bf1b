/*
 * Loads the current month's lesson calendar from HealingRepository and turns one day's lessons
 * into item view models for a data-bound list. listCalendar fetches the whole month and publishes
 * it through uiState.calendarResult. calendarSelectForDay takes an index into that result,
 * rebuilds lessons and lessonItems, and sets uiState.pageState. Taps on items come back through
 * getFreeLoginWebcastUrl or getMyCourseListByOrderId, which open the live room or the replay list.
 * A 401 response clears the stored token and opens login.
 */
package com.dalrevo.healing.ui.classschedule.vm;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.BR;
import com.dalrevo.healing.R;
import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.BaseResponse;
import com.dalrevo.healing.entity.CalendarEntity;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;
import com.dalrevo.healing.utils.ErrorCallbackResolver;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DateFormatter;
import unnamed.LogUtils;
import unnamed.RxTransformers;

public class ClassScheduleViewModel extends ToolbarViewModel<HealingRepository> {

    // 本地储存的课表数据， 只用于item课表时的交互参数传递， UI显示时请使用 【lessonItems】
    public List<CalendarEntity.LessonsBean> lessons = new ArrayList<>();
    /**
     * This is the list the UI renders; it is cleared and refilled on every day selection.
     */
    public ObservableList<LessonItemViewModel> lessonItems = new ObservableArrayList<>();
    /**
     * Each row binds this item to the layout's viewModel variable.
     */
    public ItemBinding<LessonItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.classschedule_list_item);
    // 当前月份所有相关 UI 状态数据合集
    public CalendarUiState uiState = new CalendarUiState();

    public ClassScheduleViewModel(Application application, HealingRepository model) {
        super(application, model);

    }

    public void initToolBar() {
        setTitleText("本月课表");
        setRightIconVisible(View.GONE);
    }

    /**
     * day is a zero-based index into the month's CalendarEntity list, not a calendar day number.
     * An index outside the list, or a missing or empty result, shows the hint page.
     */
    public void calendarSelectForDay(int day) {
        List<CalendarEntity> list = uiState.calendarResult.getValue();
        // Old items are removed first, so an empty or out-of-range selection never leaves the
        // previous day's lessons on screen.
        lessonItems.clear();
        itemBinding.clearExtras();

        // 数据判空，如果存在有效数据则填充item，否则显示空页面
        if (list != null && list.size() > 0) {
            if (day < 0 || day >= list.size()) {
                uiState.pageState.setValue(HintCallback.class);
                return;
            }

            List<CalendarEntity.LessonsBean> itemList = list.get(day).getLessons();
            if (itemList != null && itemList.size() > 0) {
                // A null page state means the list content is shown instead of a callback page.
                uiState.pageState.setValue(null);
                // lessons must be filled before the items are built, because each
                // LessonItemViewModel looks up its bean's position in this list to decide whether
                // to show its divider.
                lessons = new ArrayList<>();
                lessons.addAll(itemList);
                for (CalendarEntity.LessonsBean item : itemList) {
                    LessonItemViewModel viewModel = new LessonItemViewModel(this, item);
                    lessonItems.add(viewModel);
                }
            } else {
                uiState.pageState.setValue(HintCallback.class);
            }
        } else {
            uiState.pageState.setValue(HintCallback.class);
        }
    }

    /**
     * 列出本月所有课程表
     */
    public void listCalendar() {

        // Both month bounds are formatted as strings and then parsed back to longs for the
        // request; if parsing fails, both fall back to 0.
        String start = DateFormatter.getStartDateOfMonth(new Date(), "yyyy/MM/dd", 0);
        String end = DateFormatter.getLastDateOfMonth(new Date(), "yyyy/MM/dd", 0);
        LogUtils.e("nan", "listCalendar-->" + start);
        LogUtils.e("nan", "listCalendar-->" + end);

        long ls = 0;
        long ll = 0;
        try {
            ls = DateFormatter.stringToLong(start, "yyyy/MM/dd");
            ll = DateFormatter.stringToLong(end, "yyyy/MM/dd");
            LogUtils.e("nan", "listCalendar----------------ls---------->" + ls);
            LogUtils.e("nan", "listCalendar----------------ll---------->" + ll);
        } catch (ParseException e) {
            LogUtils.e("nan", "listCalendar-->" + e.toString());
            ls = 0;
            ll = 0;
        }

        // The request passes through the thread and exception transformers before subscribing.
        // Only response codes 200 and 401 get special handling; every other code shows the error
        // page.
        addSubscribe(model.listCalendar(ls, ll, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<CalendarEntity>>) onlineBeanBaseResponse -> {
                    if (onlineBeanBaseResponse.getCode() == 200) {
                        LogUtils.e("nan", "listCalendar-->" + onlineBeanBaseResponse.getList());
                        // Only a 200 response publishes the month's list; page state is not
                        // changed on this path.
                        uiState.calendarResult.setValue(onlineBeanBaseResponse.getList());
                    } else if (onlineBeanBaseResponse.getCode() == 401) {
                        uiState.pageState.setValue(ErrorCallback.class);
                        // On a 401 the saved token is cleared before login opens, so the stale
                        // token is no longer stored.
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        uiState.pageState.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getMyCourseListByOrderId-->" + throwable.toString());
                    // 页面状态回调
                    uiState.pageState.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    /**
     * 根据直播课程中的课程Id查询点播课程可以回放的列表数据
     *
     * @param courseId 直播ItemBean中的课程ID --> courseId
     */
    public void getMyCourseListByOrderId(int orderId, int courseId, int lessonId) {
        // On a 200 response this walks the sections of every chapter and opens the replay list for
        // each section whose id equals lessonId, passing the order and course ids along. The loop
        // does not stop at the first match. Other codes are ignored, and errors are only logged.
        addSubscribe(model.getMyCourseListByOrderId(orderId,courseId,model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<CourseChapterEntity>>) onlineBeanBaseResponse -> {
                    if (onlineBeanBaseResponse.getCode() == 200 ) {
                        if (onlineBeanBaseResponse.getList() != null && onlineBeanBaseResponse.getList().size() > 0) {
                            for (CourseChapterEntity chapterEntity : onlineBeanBaseResponse.getList()) {
                                for (int i = 0; i < chapterEntity.getCourseList().size(); i++) {
                                    CourseSectionEntity sectionEntity = chapterEntity.getCourseList().get(i);
                                    if (sectionEntity.getId() == lessonId) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("courseOrderId", orderId);
                                        bundle.putInt("courseId", courseId);
                                        bundle.putBoolean("isShowLastTimeLearn", false);
                                        bundle.putParcelable("courseItem", sectionEntity);
                                        startActivity(MyCoursePlayListActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                    LogUtils.e("nan","getMyCourseListByOrderId-->"+throwable.toString());
                }));
    }

    /**
     * 点击进入免费直播间室
     */
    public void getFreeLoginWebcastUrl(int orderId, long classScheduleId, String courseName) {
        // On a 200 response the returned item is the live room URL, which is handed to the web
        // view along with the server time. On a 401 this screen finishes, the token is cleared and
        // login opens; any other code does nothing.
        addSubscribe(model.getFreeLoginWebcastUrl(orderId, classScheduleId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())//线程调度
                .compose(RxTransformers.exceptionTransformer())
                .subscribe((Consumer<BaseResponse<String>>) response -> {
                    LogUtils.e("nan", "获取直播地址接口返回的code-->" + response.getCode());
                    if (response.getCode() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", response.getItem());
                        bundle.putString("courseName", courseName);
                        bundle.putLong("serverTime", response.getServerTime());
                        bundle.putLong("classScheduleId", classScheduleId);
                        startActivity(BlockingShareWVActivity.class, bundle);
                    } else if (response.getCode() == 401) {
                        finish();
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                }));
    }

    /**
     * 当月上课列表所有状态UI相关数据合集类
     */
    public class CalendarUiState {
        /**
         * SingleLiveEvent from mvvmhabit delivers each value that is set as a one-shot event to
         * its observers.
         */
        public SingleLiveEvent<List<CalendarEntity>> calendarResult = new SingleLiveEvent<>();
        /**
         * Holds a LoadSir callback class such as HintCallback or ErrorCallback, or null to show
         * the content.
         */
        public SingleLiveEvent<Class> pageState = new SingleLiveEvent<>();
    }
}
