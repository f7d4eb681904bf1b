/*
 * Handles a tap on a lesson row by routing on the bound lesson's course status. Live lessons open
 * the live room, replays open the course play list, and lessons that have not started show a
 * toast.
 */
package com.dalrevo.healing.ui.classschedule.vm;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import com.dalrevo.healing.entity.CalendarEntity;

import unnamed.ToastUtils2;

class LessonClickCommand implements BindingAction {

    final LessonItemViewModel item;

    LessonClickCommand(LessonItemViewModel item) {
        this.item = item;
    }

    @Override
    public void call() {
        CalendarEntity.LessonsBean bean = item.lessonBean.get();
        if (bean != null) {
            // Any status other than 0, 1 or 2 does nothing.
            switch (bean.getCourseStatus()) {
                case 1://直播
                    ((ClassScheduleViewModel) item.viewModel).getFreeLoginWebcastUrl(bean.getOrderId(), bean.getId(), bean.getLessonName());
                    break;

                case 2://回放
                    ((ClassScheduleViewModel) item.viewModel).getMyCourseListByOrderId(bean.getOrderId(), bean.getCourseId(), bean.getId());
                    break;

                case 0://未开播
                    ToastUtils2.showShort("此课节暂未开播");
                    break;
            }
        }
    }
}
