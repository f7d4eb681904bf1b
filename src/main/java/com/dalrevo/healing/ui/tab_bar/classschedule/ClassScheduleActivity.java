/*
 * Shows a monthly calendar with a lesson list for the chosen day, switching through
 * setVisibleOrGone among four panes: a loading spinner, data, a no-lessons hint and an error.
 * initData shows the spinner and asks the view model for the month's lessons. lessonsLoaded then
 * marks the days that have lessons and selects today, and callbackClass picks the pane when a
 * day's data arrives. Tapping a day in the current month shows the spinner again and asks for that
 * day, while tapping the error pane retries the whole month.
 */
package com.dalrevo.healing.ui.tab_bar.classschedule;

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
import com.dalrevo.healing.ui.tab_bar.classschedule.vm.ClassScheduleViewModel;
import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;
import com.dalrevo.healing.widget.loadsir.callback.HintCallback;
import com.dalrevo.healing.widget.loadsir.callback.LoadingCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.e;

import unnamed.LoadingDrawable;
import unnamed.ClassScheduleBinding;
import unnamed.LogUtils;

public class ClassScheduleActivity extends BaseActivity<ClassScheduleBinding, ClassScheduleViewModel> implements CalendarView.OnCalendarSelectListener {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.class_schedule;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        ActivityManager.getInstance().addActivity(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        viewModel.initToolBar();
        HintCallback hintCallback = new HintCallback.Builder()
                .setSubTitle("没有课程安排\n可点击有圆点的日期查看")
                .setHintImg(R.drawable.zhanweitu)
                .build();
        LoadSir loadSir = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(hintCallback)
                .build();
        LoadingDrawable spinnerDrawable = new LoadingDrawable();
        spinnerDrawable.setColor(0xFF606067);
        binding.spinnerImage.setImageDrawable(spinnerDrawable);
        spinnerDrawable.start();
        // The spinner pane is raised before the request so it is up while listCalendar runs.
        setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);//首先加载Spinner
        // Retry shows the spinner and reloads the whole month, the same steps as the first load.
        binding.errorView.setOnClickListener(view -> {
            setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);//首先加载Spinner
            viewModel.listCalendar();
        });
        viewModel.listCalendar();
        binding.setAdapter(new e());
        binding.calendarView.setOnCalendarSelectListener(this);
        // The header is written as month月 day日 year年, the same format onCalendarSelect uses.
        binding.dateText.setText(binding.calendarView.getCurMonth() + "月" + binding.calendarView.getCurDay() + "日 " + binding.calendarView.getCurYear() + "年");
    }

    @Override
    public void initViewObservable() {
        viewModel.uiChanges.lessonsLoaded.observe(this, list -> {
            int year = binding.calendarView.getCurYear();
            int month = binding.calendarView.getCurMonth();
            Map<String, Calendar> map = new HashMap<>();
            // Entry i of the list stands for day i+1 of the current month, so lessons at indexes 0
            // and 4 mark days 1 and 5. The map key is the Calendar's toString, and two equal
            // objects are built for the key and the value.
            for (int i = 0; i < list.size(); i++) {
                List<CalendarEntity.LessonsBean> lessonsBeans = list.get(i).getLessons();
                if (lessonsBeans != null && lessonsBeans.size() > 0) {
                    map.put(getSchemeCalendar(year, month, i + 1, 0xFF40db25).toString(),
                            getSchemeCalendar(year, month, i + 1, 0xFF40db25));
                }
            }
            // After marking, today's index (day minus one) is requested, matching how the entries
            // were indexed above.
            binding.calendarView.setSchemeDate(map);
            //第一次进入显示当前日期
            viewModel.calendarSelectForDay(binding.calendarView.getCurDay() - 1);
        });
        // null means the data loaded. isAssignableFrom matches a class equal to, or a superclass
        // of, the callback type. Any other class leaves the panes unchanged.
        viewModel.uiChanges.callbackClass.observe(this, aClass -> {
            LogUtils.e("nan","initViewObservable-->"+aClass);
            if (aClass == null) {//成功：rcyclerview展示
                setVisibleOrGone(View.GONE, View.VISIBLE, View.GONE, View.GONE);
            } else if (aClass.isAssignableFrom(HintCallback.class)) {//出错，没有日程安排
                setVisibleOrGone(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            } else if (aClass.isAssignableFrom(ErrorCallback.class)) {//出错、断网
                setVisibleOrGone(View.GONE, View.GONE, View.GONE, View.VISIBLE);
            }
        });
    }

    @Override
    public ClassScheduleViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ClassScheduleViewModel.class);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        LogUtils.e("nan","onCalendarOutOfRange-->"+calendar);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        binding.dateText.setText(calendar.getMonth() + "月" + calendar.getDay() + "日 " + calendar.getYear() + "年");
        LogUtils.e("nan",
                "  -- " + calendar.getYear() +
                        "  --  " + calendar.getMonth() +
                        "  -- " + calendar.getDay() +
                        "  --  " + isClick + "  --   " +
                        calendar.getScheme());
        LogUtils.e("nan","onCalendarSelect-->"+binding.calendarView.getCurMonth());
        // Only the month number is compared, so selecting a day in another month only updates the
        // header. A day in the current month shows the spinner and asks for index day−1, for
        // example day 12 asks for 11.
        if (binding.calendarView.getCurMonth() == calendar.getMonth()) {
            setVisibleOrGone(View.VISIBLE, View.GONE, View.GONE, View.GONE);//选中月份的全天安排才刷新
            viewModel.calendarSelectForDay(calendar.getDay() - 1);
        }
    }

    /**
     * Builds a Calendar holding only the year, month and day, used as both key and value in the
     * scheme map.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * The arguments are visibilities in the order loading, data, hint, error. Every caller here
     * passes VISIBLE for exactly one of them.
     */
    private void setVisibleOrGone(int loadingView, int dataView, int hintView, int errorView) {
        binding.loadingView.setVisibility(loadingView);
        binding.dataView.setVisibility(dataView);
        binding.hintView.setVisibility(hintView);
        binding.errorView.setVisibility(errorView);
    }


}
