/*
 * Attach-style popup that shows the pop_attendance_rate layout next to its target view, with no
 * logic of its own.
 */
package com.dalrevo.healing.widget;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.dalrevo.healing.R;

/**
 *  出勤率弹窗，依附于目标View显示
 */
public class AttendanceRatePopupView extends AttachPopupView {

  public AttendanceRatePopupView(Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_attendance_rate;
  }

}
