/*
 * Handles a tap on a course row. A course with status 10 only shows a toast; any other course is
 * saved locally with the stored user phone and opened in MyCoursePlayListActivity, started through
 * the owning CourseViewModel.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import android.os.Bundle;

import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.ui.mycourse.MyCoursePlayListActivity;

import unnamed.SpUtils2;
import unnamed.ToastUtils2;

class CourseItemPlayCommand implements BindingAction {
    final MyCourseItemViewModel item;

    CourseItemPlayCommand(MyCourseItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        //已停课
        if(item.course.getCourseStatus()==10){
            ToastUtils2.showShort("已停课，请联系班主任");
        }else {
            // The phone is attached before insertOrReplace, so the stored row carries the current
            // user's phone; getId().intValue() would throw if the id were null.
            SpUtils2.getInstance().put("MyCourseName_Live", item.course.getName());
            String userPhone = SpUtils2.getInstance().getString("userPhone");
            item.course.setUserPhone(userPhone);
            DB.getMyCourseEntityDao().insertOrReplace(item.course);
            Bundle bundle = new Bundle();
            bundle.putInt("courseOrderId", item.course.getOrderId());
            bundle.putString("courseCover",  item.course.getCoverMap());
            bundle.putInt("courseId", item.course.getId().intValue());
            bundle.putInt("playType", item.course.getType());
            bundle.putBoolean("isShowLastTimeLearn", true);
            ((CourseViewModel) item.viewModel).startActivity(MyCoursePlayListActivity.class, bundle);

        }
    }
}
