/*
 * Turns one lesson from the class schedule into display state for a list row. The constructor
 * stores the lesson in lessonsField and then fills every text, colour and background field from it
 * exactly once, so later changes to the bean are not reflected. The course status code (0, 1 or 2)
 * chooses both the badge look and what a click on the badge does. That click reads the stored
 * lesson again and either shows a toast or hands the lesson's ids to the parent
 * ClassScheduleViewModel.
 */
package com.dalrevo.healing.ui.tab_bar.classschedule.vm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CalendarEntity.LessonsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ClassScheduleItemViewModel extends ItemViewModel<ClassScheduleViewModel> {
    //课程时间
    public ObservableField<String> classTime = new ObservableField<>("");
    //章节名称
    public ObservableField<String> lessonChapterName = new ObservableField<>("");
    //课程名称
    public ObservableField<String> lessonCourseName = new ObservableField<>("");
    //课节名称
    public ObservableField<String> lessonName = new ObservableField<>("");
    //讲师名称
    public ObservableField<String> lessonTeacherName = new ObservableField<>("");
    //课程状态背景
    public ObservableField<Drawable> courseStatusBg = new ObservableField<>();
    //课程状态文字
    public ObservableField<String> courseStatusText = new ObservableField<>("");
    //课程状态文字颜色
    public ObservableInt courseStatusTextColor = new ObservableInt();

    //当前课节数据
    public ObservableField<LessonsBean> lessonsField = new ObservableField<>();

    /**
     * The lesson must be non-null, because initData dereferences it right away; it is stored first
     * so that the click command can read it later.
     */
    public ClassScheduleItemViewModel(@NonNull ClassScheduleViewModel viewModel, LessonsBean lessonsBean) {
        super(viewModel);
        lessonsField.set(lessonsBean);
        initData(lessonsBean);
    }


    private void initData(LessonsBean lesson) {
        long schoolTime = lesson.getSchoolTime();
        long quittingTime = lesson.getQuittingTime();
        Context context = Utils.getContext();
        String time = context.getString(R.string.live_course_catalog_adapter_play_time);
        // Both ends are formatted as 24-hour HH:mm, so a lesson from 09:00 to 10:30 fills the
        // resource's two placeholders with "09:00" and "10:30".
        String startTime = DateFormatUtils.format(schoolTime, "HH:mm");
        String endTime = DateFormatUtils.format(quittingTime, "HH:mm");
        classTime.set(String.format(time, startTime, endTime));
        lessonCourseName.set("课程：" + lesson.getCourseName());
        lessonChapterName.set("章节：" + lesson.getChapterName());
        lessonName.set(lesson.getLessonName());
        // The teacher name can arrive as the literal text "null"; that case, like null or empty,
        // shows dashes instead of a name.
        if (TextUtils.isEmpty(lesson.getTeacherName()) || "null".equals(lesson.getTeacherName())){
            lessonTeacherName.set("讲师：---");
        }else {
            lessonTeacherName.set("讲师：" + lesson.getTeacherName());
        }

        // A code other than 0, 1 or 2 leaves the text empty, the colour at the ObservableInt
        // default of 0 and the background null.
        switch (lesson.getCourseStatus()) {
            case 0://未开播
                courseStatusText.set("未开播");
                courseStatusTextColor.set(context.getResources().getColor(R.color.color_99FF6636));
                courseStatusBg.set(ContextCompat.getDrawable(context, R.drawable.bg_class_circular_round_un_orange));
                break;
            case 1://正在直播
                courseStatusText.set("进入直播");
                courseStatusTextColor.set(context.getResources().getColor(R.color.color_FFFFFF));
                courseStatusBg.set(ContextCompat.getDrawable(context, R.drawable.bg_class_circular_round_orange));
                break;
            case 2://回放中
                courseStatusText.set("查看回放");
                courseStatusTextColor.set(context.getResources().getColor(R.color.color_FF6636));
                courseStatusBg.set(ContextCompat.getDrawable(context, R.drawable.bg_class_circular_round_border_orange));
                break;
        }
    }


    /**
     * Bound to the status badge; the action is chosen by the same status code that chose the
     * badge's look in initData.
     */
    public BindingCommand courseStatusCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LessonsBean lesson = lessonsField.get();
            if (lesson == null) return;
            switch (lesson.getCourseStatus()) {
                case 0:
                    ToastUtils.showShort("此课节暂未开播");
                    break;
                case 1:
                    // Live lesson: the parent is given the order id, lesson id and lesson name to
                    // fetch the live-room URL.
                    viewModel.getFreeLoginWebcastUrl(lesson.getOrderId(), lesson.getId(),lesson.getLessonName());
                    break;
                case 2:
                    // Replay: the parent is given the order id, course id and lesson id, which is
                    // a different set from the live case.
                    viewModel.getMyCourseListByOrderId(lesson.getOrderId(),lesson.getCourseId(), lesson.getId());//查看回放
                    break;
            }
        }
    });
}
