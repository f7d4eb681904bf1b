/*
 * Backs a project pop-up that shows a draft or supplement status, a start-time line and a live
 * countdown. initData picks a time window from the entity's status. getCountDownTime sets the
 * status text and returns either an end timestamp or a marker value, and getStatusViewUI toggles
 * which panels show. countDown turns that value into remaining time. While time remains, a
 * ProjectCountDownTimer calls getCountTimeByLong on each tick to rewrite the four counter strings;
 * otherwise they are set to zero once. closeCommand raises dismissEvent so the view can close
 * itself.
 */
package com.dalrevo.healing.ui.project.vm;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.ProjectDetailEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.DateFormatter;
import unnamed.LogUtils;

public class ProjectViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    public ObservableField<String> startTimeText = new ObservableField<>();
    public ObservableField<String> dayText = new ObservableField<>();
    public ObservableField<String> hourText = new ObservableField<>();
    public ObservableField<String> minuteText = new ObservableField<>();
    public ObservableField<String> secondText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    //倒计时图标
    public ObservableField<Drawable> iconLeft = new ObservableField<>();
    public ObservableField<Drawable> iconRight = new ObservableField<>();

    //控件可见性
    public ObservableInt countDownVisibility = new ObservableInt();
    public ObservableInt startTimeVisibility = new ObservableInt();
    public ObservableInt draftVisibility = new ObservableInt();
    public ObservableInt supplementVisibility = new ObservableInt();
    public ObservableInt countDownHintVisibility = new ObservableInt();

    /**
     * Created fresh by initCountDownTimer on each countDown call that has time left; only the
     * latest timer is referenced here.
     */
    private CountDownTimer countDownTimer;

    public BindingCommand closeCommand = new BindingCommand(() -> {
        dismissEvent.setValue(true);
    });

    public ProjectViewModel(Application application) {
        super(application);
    }

    /**
     * 获取倒计时时间
     * @param entity 待处理数据
     * @param interval 默认时间
     * @param noStartMsg 未开始文字
     * @param noStartTime 开始时间
     * @param hasGoingMsg 倒计时文字
     * @param endTime 结束时间
     */
    private long getCountDownTime(ProjectDetailEntity entity,
                                  long interval,
                                  String noStartMsg,
                                  long noStartTime,
                                  String hasGoingMsg,
                                  long endTime) {
        // When the start time is 0, only the not-started message is set, and the interval
        // passed in is returned unchanged.
        if (noStartTime == 0) //未配置开始时间
            statusText.set(noStartMsg);
        else {
            // Both instants are formatted to whole seconds before comparing, so sub-second
            // differences are ignored, and any result other than 1 counts as started.
            String startTime = DateFormatter.format(noStartTime, "yyyy-MM-dd HH:mm:ss");
            String nowTime = DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            LogUtils.e("ProjectViewModel", "getCountDownTime-->" + startTime);
            LogUtils.e("ProjectViewModel", "getCountDownTime-->" + nowTime);
            int hasStartResult = DateFormatter.compareDate(startTime,
                    nowTime, "yyyy-MM-dd HH:mm:ss");
            LogUtils.e("ProjectViewModel", "getCountDownTime-->" + hasStartResult);
            if (hasStartResult == 1) { //现在时刻未达开始时刻
                countDownHintVisibility.set(View.GONE);
                statusText.set(noStartMsg);
                // Zero makes countDown compute a negative remaining time, so the counters show
                // zeros instead of ticking.
                interval = 0;
            } else { //现在时刻达到或超过开始时刻
                countDownHintVisibility.set(View.VISIBLE);
                String result = DateFormatter.format(endTime,
                        "yyyy-MM-dd HH:mm:ss");
                // Unlike the start check, a 0 result here matches neither branch, so interval
                // keeps the value passed in and the status text is left untouched.
                int hasEndResult = DateFormatter.compareDate(result,
                        DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                        "yyyy-MM-dd HH:mm:ss");
                if (hasEndResult == 1) { //现在时刻未达结束时刻
                    // Returns the absolute end timestamp, not a duration; countDown subtracts the
                    // current time from it. Example: an end at now + 90,061,000 ms shows 1 day, 1
                    // hour, 1 minute, 1 second.
                    interval = endTime;
                    statusText.set(hasGoingMsg);
                } else if (hasEndResult == -1) { //现在时刻已经超过结束时刻
                    // -1 marks a window that has already closed; countDown makes
                    // countDownVisibility visible for it and still lands on the zero display.
                    interval = -1L;
                    statusText.set(hasGoingMsg);
                }
            }
        }
        return interval;
    }

    /**
     * 获取开始时间，上课时间的文字显示
     * @param startTime 开始时间
     * @param visibility
     */
    private void getStartTimeViewUI(long startTime, ObservableInt visibility) {
        // A zero start time means none is configured, so the given row is hidden instead of
        // formatting 0.
        if (startTime == 0) {
            visibility.set(View.GONE);
        } else {
            startTimeText.set("开课时间：" + DateFormatter.format(startTime, "yyyy-MM-dd HH:mm"));
            visibility.set(View.VISIBLE);
        }
    }

    /**
     * 控制弹窗控件的可见性
     * @param startTime
     * @param issueShowStatus
     */
    private void getStatusViewUI(long startTime, int issueShowStatus) {
        // Status 0 shows the draft panel and lets the start time drive startTimeVisibility. Any
        // other status hides the draft panel and lets the start time drive supplementVisibility,
        // leaving startTimeVisibility as it was.
        if (issueShowStatus == 0) {
            draftVisibility.set(View.VISIBLE);
            supplementVisibility.set(View.GONE);

            getStartTimeViewUI(startTime, startTimeVisibility);
        } else {
            draftVisibility.set(View.GONE);
            getStartTimeViewUI(startTime, supplementVisibility);
        }
    }

    /**
     * 开始倒计时
     * @param interval
     */
    public void countDown(long interval) {
        // Only the -1 closed-window marker makes countDownVisibility visible; end timestamps and 0
        // hide it.
        if (interval == -1) { //已经超过结束时间
            countDownVisibility.set(View.VISIBLE);
        } else {
            countDownVisibility.set(View.GONE);
        }
        // interval is an absolute epoch time, so for 0 or -1 this difference is hugely negative
        // and takes the branch below.
        long millisInFuture = interval - System.currentTimeMillis();

        // No time left: both icons use the left hour-glass drawable, the counters are written once
        // as zero, and no timer is started.
        if (millisInFuture <= 0) {
            iconLeft.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_hour_glass_left));
            iconRight.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_hour_glass_left));

            getCountTimeByLong(0);

            return;
        }
        iconLeft.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_hour_glass_touming));
        iconRight.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_hour_glass_right));

        initCountDownTimer(millisInFuture);
        countDownTimer.start();
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds by repeated division and
     * drops leftover milliseconds. Example: 90,061,999 ms is 90,061 s, which gives 1 day and 3,661
     * s, then 1 hour and 61 s, then 1 minute and 1 second, shown as 01, 01, 01, 01. Negative input
     * passes none of the checks and leaves every part at 0.
     */
    public void getCountTimeByLong(long finishTime) {
        // The cast to int only holds values up to Integer.MAX_VALUE seconds, roughly 68 years;
        // larger inputs are truncated.
        int totalTime = (int) (finishTime / 1000);//秒
        int day = 0, hour = 0, minute = 0, second = 0;
        if (86400 <= totalTime) {
            day = totalTime / 86400;
            totalTime = totalTime - 86400 * day;
        }
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        if (0 <= totalTime) {
            second = totalTime;
        }

        if (second < 0) {
            second = 0;
        }
        String strDay, strHour, strMinute, strSecond;
        // Days and hours above 9 print as they are, 1 to 9 get a leading zero, and 0 prints as a
        // single "0" rather than "00"; minutes and seconds below follow the same rule.
        if (day > 0) {
            if (day > 9) {
                strDay = "" + day;
            } else if (day > 0) {
                strDay = "0" + day;
            } else {
                strDay = "" + "0";
            }
        } else {
            strDay = "0";
        }
        dayText.set(strDay);
        if (hour > 0) {
            if (hour > 9) {
                strHour = "" + hour;
            } else if (hour > 0) {
                strHour = "0" + hour;
            } else {
                strHour = "" + "0";
            }
        } else {
            strHour = "0";
        }
        hourText.set(strHour);
        if (minute > 9) {
            strMinute = "" + minute;
        } else {
            if (minute > 0) {
                strMinute = "0" + minute;
            } else {
                strMinute = "" + "0";
            }
        }
        minuteText.set(strMinute);
        if (second > 9) {
            strSecond = "" + second;
        } else {
            if (second > 0) {
                strSecond = "0" + second;
            } else {
                strSecond = "" + "0";
            }
        }
        secondText.set(strSecond);
    }

    public void initCountDownTimer(long millisInFuture) {
        // Each call replaces the stored timer with a new one that counts down millisInFuture in
        // 1000 ms steps.
        countDownTimer = new ProjectCountDownTimer(this, millisInFuture, 1000);
    }


    /**
     * Status 1 uses the draft window with issueShowStatus, and status 3 uses the supplement window
     * with supplementShowStatus. Any other status skips both, so interval stays 0 and the counters
     * show zero.
     */
    public void initData(ProjectDetailEntity entity) {
        long interval = 0L;
        countDownVisibility.set(View.GONE);
        if (entity.getStatus() == 1) { //招生时间表示的是离招生结束时间还剩多少天
            interval = getCountDownTime(entity, 0, "招生未开始",
                    entity.getDraftStartTime(), "招生倒计时", entity.getDraftEndTime());

            getStatusViewUI(entity.getStartTime(), entity.getIssueShowStatus());
        } else if (entity.getStatus() == 3) { //补录时间表示的是离补录结束时间还剩多少天
            interval = getCountDownTime(entity, 0, "补录未开始",
                    entity.getSupplementStartTime(), "补录倒计时", entity.getSupplementEndTime());

            getStatusViewUI(entity.getStartTime(), entity.getSupplementShowStatus());
        }
        countDown(interval);
    }


    public void unsubscribe() {
    }

}
