/*
 * Builds the display state for one row of the course list from a MyCourseEntity: title,
 * lesson-count text, visibility flags for each course status, an attendance rate for two named
 * courses, and whether the trailing divider shows. Tapping the row runs CourseItemPlayCommand.
 * hintCommand emits hintState 1, which setHint turns into an attendance popup anchored under a
 * TextView. The static formatDouble, setHint and setStartColor helpers take plain values, so the
 * row reads CourseViewModel state only through myCourses, once, in the constructor.
 */
package com.dalrevo.healing.ui.tab_bar.learning.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.MyCourseEntity;
import com.dalrevo.healing.widget.AttendanceRatePopupView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.LogUtils;
import unnamed.AppContext;

/**
 * @Description: 「我的课程」列表的课程单独 ViewModel
 */
public class MyCourseItemViewModel extends MultiItemViewModel<CourseViewModel> {

    public MyCourseEntity course;
    //标题
    public ObservableField<String> title = new ObservableField<>("");
    //标签
    public ObservableField<List<String>> tags = new ObservableField<>();
    //课程状态文本
    public ObservableField<String> statusText = new ObservableField<>("");
    //直播角标的显隐
    public ObservableInt liveBadgeVisibility = new ObservableInt();
    //状态显隐
    public ObservableInt statusVisibility = new ObservableInt();
    //学习进度显隐
    public ObservableInt actionVisibility = new ObservableInt();
    //播放按钮显隐
    public ObservableInt progressVisibility = new ObservableInt();
    //课程状态：0 未开课 1 已开课 2 已完结 10已停课
    public SingleLiveEvent<Integer> courseStatus= new SingleLiveEvent<>();


    //Item最后一个分割线的显隐
    public ObservableInt dividerVisibility = new ObservableInt(View.GONE);
    //考勤率显隐
    public ObservableInt attendanceVisibility=new ObservableInt(View.GONE);
    //考勤率弹出显示状态 0-不显示 1-显示
    public SingleLiveEvent<Integer> hintState=new SingleLiveEvent<>();
    //考勤率
    public ObservableField<String> attendanceRate=new ObservableField<>();

    //显示考勤率弹窗的点击命令
    public BindingCommand hintCommand = new BindingCommand<>(() -> {
        LogUtils.e("CourseItemViewModel", "-->");
        // Each tap emits 1 again; setHint ignores every other value.
        hintState.setValue(1);
    });

    /**
     * 课程状态显隐设置
     * @param liveBadgeVisibility 直播角标
     * @param statusVisibility  左上角状态
     * @param progressVisibility  播放按钮
     * @param actionVisibility    学习进度图标
     */
    private void setViewVisibility(int liveBadgeVisibility, int statusVisibility, int progressVisibility, int actionVisibility) {
        this.liveBadgeVisibility.set(liveBadgeVisibility);
        this.statusVisibility.set(statusVisibility);
        this.progressVisibility.set(progressVisibility);
        this.actionVisibility.set(actionVisibility);
    }



    //去看视频的点击命令
    public BindingCommand playCommand = new BindingCommand<>(new CourseItemPlayCommand(this));

    /**
     * Rounds to one decimal, half up, then drops a zero fraction: 87.25 becomes 87.3 and gives
     * "87.3", while 90.04 becomes 90.0 and gives "90". new BigDecimal(double) uses the exact
     * binary value and throws NumberFormatException for NaN or infinity.
     */
    public static String formatDouble(double s) {
        BigDecimal bd = new BigDecimal(s);
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        double num = bd.doubleValue();
        if(Math.round(num)-num==0){
            return String.valueOf((long)num);
        }else {
            return String.valueOf(num);
        }
    }

    public MyCourseItemViewModel(CourseViewModel viewModel, MyCourseEntity course) {
        super(viewModel);
        this.course = course;
        title.set(course.getName());
        // The attendance rate is shown only when the name equals one of these two strings exactly;
        // every other course hides it.
        if("第四期--倾听师（轻享）".equals(course.getName())||"第四期--倾听师（甄选）".equals(course.getName())){
            attendanceVisibility.set(View.VISIBLE);
            attendanceRate.set(formatDouble(course.getAttendance())+"%");
        }else {
            attendanceVisibility.set(View.GONE);
        }
        //课程状态 0 未开课 1 已开课 2完结 10已停课
        if (course.getCourseStatus() == 0) {
            //未开课
            this.courseStatus.setValue(0);
            // Statuses 0, 1 and 2 share the same flags and differ only in courseStatus and text: 0
            // and 1 say how many lessons have been updated, while 2 and 10 give the total.
            setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
            statusText.set("已更新" + course.getLessonCount() + "课节");
        } else  if (course.getCourseStatus() == 1) {
            //已开课
            this.courseStatus.setValue(1);
            setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);

            statusText.set("已更新" + course.getLessonCount() + "课节");
        }else  if (course.getCourseStatus() == 2) {
            //已完结
            this.courseStatus.setValue(2);
            setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);

            statusText.set("共" + course.getLessonCount() + "课节");
        } else if (course.getCourseStatus() == 10) {
            //已停课
            setViewVisibility(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
            // A stopped course flips every flag of the other statuses. A status outside 0, 1, 2
            // and 10 sets no flags, so they keep the ObservableInt default of 0, which equals
            // View.VISIBLE, and statusText stays empty.
            statusText.set("共" + course.getLessonCount() + "课节");
        }

        // Only the row whose course is last in myCourses shows the divider. indexOf uses equals,
        // and when myCourses is empty both sides are -1, so the divider shows.
        if (viewModel.myCourses.indexOf(course) == viewModel.myCourses.size() - 1) {
            dividerVisibility.set(View.VISIBLE);
        }else {
            dividerVisibility.set(View.GONE);
        }
    }

    public static void setHint(TextView tv,int state) {
        LogUtils.e("CourseItemViewModel","setHint-->"+state);
        // A new popup is built and shown on each state-1 call, positioned below tv with a shadow
        // background.
        if(state==1){
            new XPopup.Builder(tv.getContext())
                    .watchView(tv)
                    .hasShadowBg(true)
                    .atView(tv)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new AttendanceRatePopupView(tv.getContext())).show();
        }
    }

    /**
     * Statuses 0, 1 and 2 set the start colour, text and text colour. For any other value those
     * stay as they were, and only the end colour changes, since it is set for every status.
     */
    public static void setStartColor(SuperTextView stv,int status) {
        //课程状态 0 未开课 1 已开课 2完结
        if(status==0){
            stv.setShaderStartColor(AppContext.getContext().getResources().getColor(R.color.colorB0AFAF));
            stv.setText("未开课");
            stv.setTextColor(AppContext.getContext().getResources().getColor(R.color.colorFFFFFFFF));
        }else if(status==1){
            stv.setShaderStartColor(AppContext.getContext().getResources().getColor(R.color.colorFFED7A38));
            stv.setText("已开课");
            stv.setTextColor(AppContext.getContext().getResources().getColor(R.color.colorFFFFFF));
        }else if(status==2){
            stv.setShaderStartColor(AppContext.getContext().getResources().getColor(R.color.colorFFCDBBAE));
            stv.setText("已完结");
            stv.setTextColor(AppContext.getContext().getResources().getColor(R.color.color938175));
        }

        stv.setShaderEndColor(AppContext.getContext().getResources().getColor(R.color.colorFFEEE3DA));
    }
}
