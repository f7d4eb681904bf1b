/*
 * Turns one CalendarEntity.LessonsBean into observable display fields for a lesson row: time
 * range, course, chapter, lesson and teacher text, a status label with colour and icon, and
 * divider visibility. The constructor fills every field once through initData. Taps go through
 * LessonClickCommand, which reads lessonBean back.
 */
package com.dalrevo.healing.ui.classschedule.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CalendarEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppContext;
import unnamed.DateFormatter;

public class LessonItemViewModel extends ItemViewModel<ClassScheduleViewModel> {

    public ObservableField<String> timeText = new ObservableField<>("");
    public ObservableField<String> chapterText = new ObservableField<>("");
    public ObservableField<String> courseText = new ObservableField<>("");
    public ObservableField<String> lessonNameText = new ObservableField<>("");
    public ObservableField<String> teacherText = new ObservableField<>("");

    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableInt statusColor = new ObservableInt();

    /**
     * Kept so the click command can read the lesson's ids and status.
     */
    public ObservableField<CalendarEntity.LessonsBean> lessonBean = new ObservableField<>();

    // 下划线
    public ObservableInt dividerVisibility = new ObservableInt(View.GONE);

    /**
     * The command holds a reference to this item, so a tap acts on this row's own bean.
     */
    public BindingCommand clickCommand = new BindingCommand(new LessonClickCommand(this));

    public LessonItemViewModel(ClassScheduleViewModel viewModel, CalendarEntity.LessonsBean bean) {
        super(viewModel);

        lessonBean.set(bean);
        initData(bean);
    }

    private void initData(CalendarEntity.LessonsBean bean) {

        long startTimeStamp = bean.getSchoolTime();
        long endTimeStamp = bean.getQuittingTime();

        Context context = AppContext.getContext();

        // The string resource takes two placeholders, the start and end times, each formatted as
        // HH:mm, for example 09:00 and 10:30.
        String timeTextFormat = context.getString(R.string.classschedule_list_item_time_value);
        String start = DateFormatter.format(startTimeStamp, "HH:mm");
        String end = DateFormatter.format(endTimeStamp, "HH:mm");
        timeText.set(String.format(timeTextFormat, start, end));

        courseText.set("课程：" + bean.getCourseName());
        chapterText.set("章节：" + bean.getChapterName());
        lessonNameText.set(bean.getLessonName());
        // An empty name and the literal text "null" are treated alike and shown as ---.
        if (!TextUtils.isEmpty(bean.getTeacherName()) && !"null".equals(bean.getTeacherName())) {
            teacherText.set("讲师：" + bean.getTeacherName());
        } else {
            teacherText.set("讲师：---");
        }

        // A status outside 0, 1 and 2 leaves the defaults: empty text, colour 0 and no icon.
        switch (bean.getCourseStatus()) {
            case 1://直播
                statusText.set("进入直播");
                statusColor.set(context.getResources().getColor(R.color.color_FFEA633A));
                statusIcon.set(ContextCompat.getDrawable(context, R.mipmap.icon_liveing));
                break;

            case 2://回放
                statusText.set("查看回放");
                statusColor.set(context.getResources().getColor(R.color.color_FF6E6E6E));
                statusIcon.set(ContextCompat.getDrawable(context, R.mipmap.icon_reflash));
                break;

            case 0://未开播
                statusText.set("未开播");
                statusColor.set(context.getResources().getColor(R.color.color_FF666666));
                statusIcon.set(ContextCompat.getDrawable(context, R.mipmap.icon_notliving));
                break;
        }

        // Only the last entry in the parent's lessons list shows the divider; with 3 lessons,
        // index 2 equals 3 - 1. indexOf matches by equals, so a bean equal to an earlier entry
        // reports that earlier index. If lessons is empty, indexOf returns -1, which equals size -
        // 1, so the divider shows.
        if(viewModel.lessons.indexOf(bean) == viewModel.lessons.size()-1){
            dividerVisibility.set(View.VISIBLE);
        }else{
            dividerVisibility.set(View.GONE);
        }
    }
}
