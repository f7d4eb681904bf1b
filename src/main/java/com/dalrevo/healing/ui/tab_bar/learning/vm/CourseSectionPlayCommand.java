/*
 * Opens a today-live section. A live section goes to BlockingShareWVActivity with its live URL,
 * lesson name and id; any other section goes to MyCoursePlayListActivity with its order, course
 * and type ids plus the section itself as a Parcelable.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.os.Bundle;

import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;
import com.dalrevo.healing.ui.webview.BlockingShareWVActivity;


class CourseSectionPlayCommand implements BindingAction {
    final CourseSectionItemViewModel item;

    CourseSectionPlayCommand(CourseSectionItemViewModel item) {
        this.item = item;
    }
    @Override
    public void call() {
        Bundle bundle = new Bundle();
        // Uses the same string test as CourseSectionItemViewModel, so the status shown on the row
        // and the screen opened agree.
        if(item.section.getLiveNow().equals("true")){
            //课节是直播状态
            bundle.putString("url",item.section.getEeoLiveUrl());
            bundle.putString("courseName",item.section.getLessonName());
            bundle.putLong("classScheduleId",item.section.getId());
            ((CourseViewModel) item.viewModel).startActivity(BlockingShareWVActivity.class, bundle);
        }else {

            //课节不在直播状态
            bundle.putInt("courseOrderId",item.section.getOrderId());
            bundle.putInt("courseId",item.section.getBigCourseId());
            bundle.putInt("playType",item.section.getType());
            bundle.putParcelable("courseItem", item.section);
            ((CourseViewModel) item.viewModel).startActivity( MyCoursePlayListActivity.class, bundle);

        }


    }
}
