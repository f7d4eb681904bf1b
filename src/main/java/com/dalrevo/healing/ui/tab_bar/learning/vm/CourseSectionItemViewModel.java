/*
 * Turns one CourseSectionEntity into display fields for a today-live row and holds the click
 * command that opens it. The constructor picks the live text or the scheduled text by comparing
 * getLiveNow() with the string "true", and setStvSolidVm styles a SuperTextView badge from an int
 * state.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.CourseSectionEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.DateFormatter;

public class CourseSectionItemViewModel extends MultiItemViewModel<CourseViewModel> {
    public ObservableField<String> lessonName= new ObservableField<>();
    public ObservableField<String> courseName = new ObservableField<>();
    public ObservableField<String> liveStatusText= new ObservableField<>();

    /**
     * Holds 1 or 0 rather than View constants; 1 matches the live branch of setStvSolidVm.
     */
    public ObservableInt liveIndicatorVisibility = new ObservableInt();
    public ObservableInt scheduleVisibility = new ObservableInt();

    public CourseSectionEntity section;
    //去看视频的点击命令
    public BindingCommand openCommand  = new BindingCommand<>(new CourseSectionPlayCommand(this));


    /**
     * 直播角标
     */
    public static void setStvSolidVm(SuperTextView stv,int state) {
        // Any state other than 1, including 0, falls to the not-started text and colours.
        if(state==1){
            stv.setText("直播中");
            stv.setTextColor(stv.getContext().getResources().getColor(R.color.colorFFFFFF));
            stv.setSolid(stv.getContext().getResources().getColor(R.color.colorFFC1AD91));
        }else {
            stv.setText("未开播");
            stv.setTextColor(stv.getContext().getResources().getColor(R.color.colorFF79879A));
            stv.setSolid(stv.getContext().getResources().getColor(R.color.colorFFE4DFDB));
        }

    }


    public CourseSectionItemViewModel(CourseViewModel viewModel, CourseSectionEntity section) {
        super(viewModel);
        this.section = section;
        lessonName.set(section.getLessonName());
        courseName.set(section.getCourseName());

        // Both times are formatted as HH:mm and used only in the non-live text; a 19:00 start and
        // a 21:00 end give the school date followed by "19:00-21:00".
        String startTime = DateFormatter.format(section.getSchoolTime(),"HH:mm");
        String endTime = DateFormatter.format(section.getQuittingTime(), "HH:mm");
        // getLiveNow() is compared as a string, so a null value would throw here; anything but
        // "true" counts as not live.
        if (section.getLiveNow().equals("true")) {
                //当前课节正在直播
            liveIndicatorVisibility.set(1);
            liveStatusText.set("当前课节正在直播");
            scheduleVisibility.set(View.VISIBLE);
        } else {

            liveIndicatorVisibility.set(0);
            liveStatusText.set("直播时间：" + section.getSchoolDate() + " " + startTime + "-" + endTime );
            scheduleVisibility.set(View.GONE);
        }
    }
}
