/*
 * Builds the display state for one course row in the learning list from a MyCourseEntity, and acts
 * on taps on that row. The constructor maps the course status to which of three status views is
 * shown and to the lesson count text. It maps the today-class flag to a live time banner and a
 * background color. Tapping the row stores the course locally under the saved user phone, then
 * passes its type, order id, cover map and id to the parent view model's getOrderStatus.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.db.DB;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.DateFormatUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class CourseItemViewModel extends ItemViewModel<CourseViewModel> {

    public ObservableInt liveStatusVisibility = new ObservableInt(View.GONE); // 直播状态
    public ObservableInt viewBg = new ObservableInt();
    public ObservableField<String> liveTime = new ObservableField<>("");

    public ObservableField<String> learningCourseName = new ObservableField<>("");
    public ObservableInt labelsVisibility = new ObservableInt(View.INVISIBLE); //标签
    public ObservableField<List<String>> listObservableField = new ObservableField<>();

    public ObservableField<String> lessonCount = new ObservableField<>("");
    public ObservableInt startClassVisibility = new ObservableInt(View.GONE);
    public ObservableInt unStartClassVisibility = new ObservableInt(View.GONE);
    public ObservableInt finishedVisibility = new ObservableInt(View.GONE);

    /**
     * 跳转至我的课程页
     */
    public BindingCommand gotoLearningCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The phone saved under "userPhone" is stamped on the entity before insertOrReplace,
            // so the stored row belongs to the current user and replaces any row with the same
            // key.
            String userPhone = SPUtils.getInstance().getString("userPhone");
            myCourse.setUserPhone(userPhone);
            DB.getMyCourseEntityDao().insertOrReplace(myCourse);
            // The boxed id is narrowed to int for getOrderStatus.
            viewModel.getOrderStatus(myCourse.getType(), myCourse.getOrderId(), myCourse.getCoverMap(), myCourse.getId().intValue());
        }
    });

    /**
     * The entity this row was built from; the tap command reads and saves it.
     */
    public MyCourseEntity myCourse;

    public CourseItemViewModel(@NonNull CourseViewModel viewModel, MyCourseEntity courseEntity) {
        super(viewModel);
        myCourse = courseEntity;
        learningCourseName.set(courseEntity.getName());
        // Only statuses 0, 1 and 2 are handled; any other value leaves all three status views GONE
        // and lessonCount empty. For example, status 2 with 12 lessons shows "共12课节".
        if (courseEntity.getCourseStatus() == 0) {
            startClassVisibility.set(View.GONE);
            unStartClassVisibility.set(View.VISIBLE);
            finishedVisibility.set(View.GONE);
            lessonCount.set("已更新" + courseEntity.getLessonCount() + "课节");
        } else if (courseEntity.getCourseStatus() == 1) {
            startClassVisibility.set(View.VISIBLE);
            unStartClassVisibility.set(View.GONE);
            finishedVisibility.set(View.GONE);
            lessonCount.set("已更新" + courseEntity.getLessonCount() + "课节");
        } else if (courseEntity.getCourseStatus() == 2) {
            startClassVisibility.set(View.GONE);
            unStartClassVisibility.set(View.GONE);
            finishedVisibility.set(View.VISIBLE);
            lessonCount.set("共" + courseEntity.getLessonCount() + "课节");
        }

        boolean todayAttendClass = courseEntity.isTodayAttendClass();
        if (todayAttendClass) {
            liveStatusVisibility.set(View.VISIBLE);
            String recommonClass = Utils.getContext().getString(R.string.live_course_catalog_adapter_play_time);
            // The resource string is filled with the start and end times as HH:mm, for example
            // 19:00 and 20:30.
            String newsContent = DateFormatUtils.format(myCourse.getSchoolTime(), "HH:mm");
            String endTime = DateFormatUtils.format(myCourse.getQuittingTime(), "HH:mm");
            recommonClass = String.format(recommonClass, newsContent, endTime);
            liveTime.set("今日直播: \t" + recommonClass);

            // Rows with a class today get a highlighted background; all other rows get the neutral
            // color set below.
            viewBg.set(Utils.getContext().getResources().getColor(R.color.color_FFF0D9));
        } else {
            liveStatusVisibility.set(View.GONE);
            viewBg.set(Utils.getContext().getResources().getColor(R.color.color_F5F7F8));
        }
    }

    @Deprecated
    public void initLabels(List<String> lableBeanList) {
        // INVISIBLE, unlike GONE, keeps the label area's space in the layout. The list is shown
        // only when it is non-null and non-empty.
        labelsVisibility.set(View.INVISIBLE);
        if (lableBeanList != null && lableBeanList.size() > 0) {
            labelsVisibility.set(View.VISIBLE);
            listObservableField.set(lableBeanList);

        } else {
            labelsVisibility.set(View.INVISIBLE);
        }
    }

}
