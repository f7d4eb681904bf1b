/*
 * Shows a monthly course schedule: a calendar view marks days that have lessons, and the view
 * model loads the lessons of the chosen day. initData sets up the status bar, the spinner and the
 * error-retry click, then starts listCalendar. initViewObservable marks lesson days and selects
 * today when calendarResult arrives, and switches among the loading, content, hint and error panes
 * on each pageState.
 */
package com.dalrevo.healing.ui.classschedule;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.kingja.loadsir.core.LoadSir;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.ActivityManager;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.CalendarEntity;
import com.dalrevo.healing.ui.classschedule.vm.ClassScheduleViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.LoadingDrawable;
import unnamed.LogUtils;
import unnamed.IncludedBindingBase;

/**
 * 课程表
 */

public class ClassScheduleActivity extends BaseActivity<IncludedBindingBase, ClassScheduleViewModel> implements CalendarView.OnCalendarSelectListener {

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogUtils.e("nan","onCalendarOutOfRange-->" + calendar);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Month, day, then year; for example, month 3 and day 5 give 3月5日 followed by the year and
        // 年.
        binding.tvDate.setText(calendar.getMonth() + "月" + calendar.getDay() + "日 " + calendar.getYear() + "年");
        LogUtils.e("nan","  -- " + calendar.getYear()
                + "  --  " + calendar.getMonth()
                + "  -- " + calendar.getDay()
                + "  --  " + isClick
                + "  --   " + calendar.getScheme());
        LogUtils.e("nan","onCalendarSelect-->" + binding.calendarView.getCurMonth());
        // 只处理当前月份内的日期
        if(binding.calendarView.getCurMonth() == calendar.getMonth()){
            // Switches to the loading pane; only a later pageState update moves it back to
            // content, hint or error.
            setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            // Calendar days are 1-based while calendarSelectForDay takes a 0-based index, so day 5
            // becomes index 4, matching the list order used when marking days.
            viewModel.calendarSelectForDay(calendar.getDay()  - 1);
        }
    }

    /**
     * Builds a Calendar holding year, month and day; its toString serves as the key in the scheme
     * map built below.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorF5F5F5)
                .init();
        viewModel.initToolBar();
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("没有课程安排\n可点击有圆点的日期查看")
                .setHintImg(R.drawable.checkper)
                .build();
        new LoadSir.Builder().addCallback(new LoadingCallback()).addCallback(new ErrorCallback()).addCallback(hintCallback).build();
        LoadingDrawable loadingDrawable = new LoadingDrawable();
        loadingDrawable.setColor(0xFF606067);
        binding.ivLoading.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        // Tapping the error pane goes back to loading and repeats listCalendar.
        binding.includeError.setOnClickListener(v -> {
            setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            viewModel.listCalendar();
        });
        viewModel.listCalendar();
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.tvDate.setText(binding.calendarView.getCurMonth() + "月" + binding.calendarView.getCurDay() + "日 " + binding.calendarView.getCurYear() + "年");
    }

    /**
     * Arguments set, in order, the loading pane, content layout, hint pane and error pane; callers
     * pass View.VISIBLE for one and View.GONE for the rest.
     */
    private void setVisibleOrGone(int include1, int include2, int include3, int include4) {
        binding.includeLoading.setVisibility(include1);
        binding.layoutContent.setVisibility(include2);
        binding.includeHint.setVisibility(include3);
        binding.includeError.setVisibility(include4);
    }

    @Override
    public void initViewObservable() {
        // Item i is treated as day i + 1 of the month shown, so index 0 is day 1.
        viewModel.uiState.calendarResult.observe(this, calendarItemViewModels -> {
            int year = binding.calendarView.getCurYear();
            int month = binding.calendarView.getCurMonth();
            Map<String, Calendar> map = new HashMap<>();
            // 有课程的日期打上标记
            for (int i = 0; i < calendarItemViewModels.size(); i++) {
                List<CalendarEntity.LessonsBean> lessons = calendarItemViewModels.get(i).getLessons();
                if(lessons != null && lessons.size() > 0){
                    int day = i + 1;
                    // Keyed by the Calendar's toString, so repeated entries for one date collapse
                    // into one; days with no lessons stay unmarked.
                    map.put(getSchemeCalendar(year, month, day, 0xFF40DB25).toString(),getSchemeCalendar(year, month, day, 0xFF40DB25));
                }
            }
            binding.calendarView.setSchemeDate(map);
            // After marking, today's lessons are requested, again turning the 1-based day into a
            // 0-based index.
            viewModel.calendarSelectForDay(binding.calendarView.getCurDay()  - 1);
        });

        viewModel.uiState.pageState.observe(this, aClass -> {
            LogUtils.e("nan","initViewObservable-->" + aClass);
            // A null class means the data is ready, so the content layout is shown.
            if(aClass == null){
                setVisibleOrGone(View.GONE, View.VISIBLE, View.GONE, View.GONE);
                return;
            }else if(aClass.isAssignableFrom(HintCallback.class)){
                setVisibleOrGone(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                return;
            }else if(aClass.isAssignableFrom(ErrorCallback.class)){
                setVisibleOrGone(View.GONE, View.GONE, View.GONE, View.VISIBLE);
                return;
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_schedule;
    }

    @Override
    public int initVariableId() {
        return com.dalrevo.healing.BR.viewModel;
    }

    @Override
    public ClassScheduleViewModel initViewModel() {
        // The view model comes from the app's shared factory through a provider scoped to this
        // activity, so it survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        return provider.get(ClassScheduleViewModel.class);
    }
}
