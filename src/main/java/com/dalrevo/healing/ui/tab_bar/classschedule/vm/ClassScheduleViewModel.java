/*
 * Backs the class-schedule screen. It loads the current month's calendar of lessons, turns the
 * chosen day's lessons into list row view models, and opens the live-stream or course-playback
 * screens for a lesson. listCalendar publishes the month's CalendarEntity list to
 * uiChanges.calendars, and calendarSelectForDay reads that same value back, so a day's lessons can
 * appear only after a successful load. Page states go out through uiChanges.stateCallback as
 * callback classes or null. listCalendar and getFreeLoginWebcastUrl both react to a 401 code by
 * clearing the saved token and opening LoginActivity.
 */
package com.dalrevo.healing.ui.tab_bar.classschedule.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dalrevo.healing.data.HealingRepository;
import com.dalrevo.healing.entity.CalendarEntity;
import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.CourseSectionEntity;
import com.dalrevo.healing.ui.base.vm.ToolbarViewModel;
import com.dalrevo.healing.ui.login.LoginActivity;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import com.dalrevo.healing.ui.webview.MyLiveWebViewActivity;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.dalrevo.healing.utils.ErrorCallbackResolver;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.DateFormatter;

public class ClassScheduleViewModel extends ToolbarViewModel<HealingRepository> {

    /**
     * Holds a copy of the lessons of the last selected day that had any; it is replaced only when
     * such a day is chosen, and keeps its previous contents on the hint paths.
     */
    public List<CalendarEntity.LessonsBean> selectedLessons = new ArrayList<>();
    //封装一个界面发生改变的观察者
    public UiChangeObservable uiChanges = new UiChangeObservable();

    /**
     * Rows bound to the lesson list; calendarSelectForDay clears and rebuilds it on every call.
     */
    public ObservableList<LessonItemViewModel> lessonItems = new ObservableArrayList<>();
    //绑定变量id与条目布局
    public ItemBinding<LessonItemViewModel> itemBinding = ItemBinding.of(3, 2131493038);

    //封装一个界面发生改变的观察者
    public class UiChangeObservable {
        /**
         * Latest month of calendar data; calendarSelectForDay reads its current value, so it also
         * serves as the source for day selection.
         */
        public SingleLiveEvent<List<CalendarEntity>> calendars = new SingleLiveEvent<>();

        /**
         * Carries the page-state callback class: ErrorCallback and HintCallback are set here,
         * ErrorCallbackResolver chooses one for thrown errors, and null is set when a day with
         * lessons is shown.
         */
        public SingleLiveEvent<Class> stateCallback = new SingleLiveEvent<>();
    }

    public ClassScheduleViewModel(Application application, HealingRepository repository) {
        super(application, repository);

    }

    public void initToolBar() {
        //设置标题
        setTitleText("本月课表");
        setRightIconVisible(View.GONE);

    }

    /**
     * 获取对应的课表
     */
    public void listCalendar() {

        String ns, ne;
        long ls = 0, ll = 0;
        // Bounds of the current month as yyyy/MM/dd strings, converted to longs for the request;
        // if parsing fails both bounds fall back to 0 and the request is still sent.
        ns = DateFormatter.getStartDateOfMonth(new Date(), "yyyy/MM/dd", 0);
        ne = DateFormatter.getLastDateOfMonth(new Date(), "yyyy/MM/dd", 0);
        LogUtils.e("nan", "listCalendar-->" + ns);
        LogUtils.e("nan", "listCalendar-->" + ne);
        try {
            ls = DateFormatter.stringToLong(ns, "yyyy/MM/dd");
            ll = DateFormatter.stringToLong(ne, "yyyy/MM/dd");
            LogUtils.e("nan", "listCalendar----------------ls---------->" + ls);
            LogUtils.e("nan", "listCalendar----------------ll---------->" + ll);
        } catch (ParseException e) {
            LogUtils.e("nan", "listCalendar-->" + e.toString());
            ls = 0;
            ll = 0;
        }
        // A 200 code publishes the list to calendars. A 401 sets the error state, clears the saved
        // token and opens the login screen. Any other code sets the error state. A thrown error is
        // turned into a callback class by ErrorCallbackResolver.
        addSubscribe(model.listCalendar(ls, ll, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    if (response.getCode() == 200) {
                        LogUtils.e("nan", "listCalendar-->" + String.valueOf(response.getList()));
                        uiChanges.calendars.setValue(response.getList());

                    } else if (response.getCode() == 401) {
                        uiChanges.stateCallback.setValue(ErrorCallback.class);
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    } else {
                        uiChanges.stateCallback.setValue(ErrorCallback.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getMyCourseListByOrderId-->" + throwable.toString());
                    uiChanges.stateCallback.setValue(ErrorCallbackResolver.disposeErrorLog(throwable));
                }));
    }

    /**
     * 某一天的课表的选择事件，需要对应的课表的下标
     * 取出这个下标对应的集合，展示出来就行了
     */
    public void calendarSelectForDay(int dayPosition){
        // dayPosition indexes this list directly, so it has to follow the order the server
        // returned. Missing data, an index out of range and a day without lessons all end with
        // HintCallback and an empty lessonItems.
        List<CalendarEntity> calendarEntities = uiChanges.calendars.getValue();
        lessonItems.clear();//清除上一次选择的课表
        itemBinding.clearExtras();//清除上一次的绑定
        if (calendarEntities != null && calendarEntities.size() > 0) {
            if (dayPosition >= 0 && dayPosition < calendarEntities.size()) {
                List<CalendarEntity.LessonsBean> lessonsBeanList = calendarEntities.get(dayPosition).getLessons();
                if (lessonsBeanList != null && lessonsBeanList.size() > 0) {
                    // The null state is posted before the rows are added.
                    uiChanges.stateCallback.setValue(null);
                    // A new list rather than clear(), so a holder of the previous list keeps its
                    // old contents.
                    selectedLessons = new ArrayList<>();
                    selectedLessons.addAll(lessonsBeanList);
                    for (CalendarEntity.LessonsBean lessonsBean : lessonsBeanList) {
                        // Each row receives this view model and one lesson.
                        LessonItemViewModel itemViewModel = new LessonItemViewModel(this, lessonsBean);
                        lessonItems.add(itemViewModel);
                    }
                } else {
                    uiChanges.stateCallback.setValue(HintCallback.class);
                }
            } else {
                uiChanges.stateCallback.setValue(HintCallback.class);
            }
        } else {
            uiChanges.stateCallback.setValue(HintCallback.class);
        }
    }

    /**
     * 获取免登录的直播地址
     */
    public void getFreeLoginWebcastUrl(int webcastId, long classScheduleId, String courseName) {

        // On a 200 code, the returned URL, the course name, the server time and the schedule id
        // are put under fixed keys and passed to MyLiveWebViewActivity. On a 401, this screen is
        // finished, the token cleared and the login screen opened. Other codes and errors are only
        // logged, so nothing changes on screen.
        addSubscribe(model.getFreeLoginWebcastUrl(webcastId, classScheduleId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    LogUtils.e("nan", "获取直播地址接口返回的code-->" + response.getCode());
                    if (response.getCode() == 200) {

                        Bundle bundle = new Bundle();
                        bundle.putString("url", response.getItem());
                        bundle.putString("courseName", courseName);
                        bundle.putLong("serverTime", response.getServerTime());
                        bundle.putLong("classScheduleId", classScheduleId);
                        startActivity(MyLiveWebViewActivity.class, bundle);

                    } else if (response.getCode() == 401) {
                        finish();//销毁当前界面
                        model.clearSaveUserToken();
                        startActivity(LoginActivity.class);
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getFreeLoginWebcastUrl-->" + throwable.toString());
                }));

    }

    /**
     * 通过选课的id 获取课程列表
     */
    public void getMyCourseListByOrderId(int orderId, int courseId, int classScheduleId) {


        // Fetches the chapters of the ordered course and checks every section of every chapter
        // against classScheduleId. The loop does not stop at a match, so each matching section
        // opens MyCoursePlayListActivity with that section and isShowLastTimeLearn set to false.
        addSubscribe(model.getMyCourseListByOrderId(orderId, courseId, model.getUserSSOToken())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(response -> {
                    // Non-200 codes, including 401, and an empty list do nothing; thrown errors
                    // are only logged.
                    if (response.getCode() == 200) {
                        if (response.getList() != null && response.getList().size() > 0) {
                            for (CourseChapterEntity courseChapterEntity : response.getList()) {
                                for (int j = 0; j < courseChapterEntity.getCourseList().size(); j++) {
                                    CourseSectionEntity courseSectionEntity = courseChapterEntity.getCourseList().get(j);
                                    if (courseSectionEntity.getId() == classScheduleId){
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("courseOrderId", orderId);
                                        bundle.putInt("courseId", courseId);
                                        bundle.putBoolean("isShowLastTimeLearn", false);
                                        bundle.putParcelable("courseItem", courseSectionEntity);
                                        startActivity(MyCoursePlayListActivity.class, bundle);
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                    LogUtils.e("nan", "getMyCourseListByOrderId-->" + throwable.toString());
                }));
    }
}
