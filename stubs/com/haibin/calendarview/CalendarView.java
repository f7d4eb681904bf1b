// Stand-in for com.haibin.calendarview (CalendarView library): shows a month view (attribute month_view) or,
// without one, a week view (attribute week_view), keeps the selected day and the date markers, and tells
// its listener when a day is selected.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    Calendar mSelected;
    Map<String, Calendar> mSchemes;
    private BaseView mMonthView;
    private BaseView mWeekView;
    private OnCalendarSelectListener mListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelected = Calendar.of(java.util.Calendar.getInstance());
        mSelected.setCurrentMonth(true);
        if (attrs != null) {
            mMonthView = createView(context, attrs.getAttributeValue(NS, "month_view"));
            mWeekView = createView(context, attrs.getAttributeValue(NS, "week_view"));
        }
        // Only one view is shown here, while the library holds both a month and a week view and
        // switches between them with CalendarLayout.
        if (mMonthView != null) {
            addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (mWeekView != null) {
            addView(mWeekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private BaseView createView(Context context, String className) {
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            BaseView view = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            view.mCalendarView = this;
            return view;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("calendar view class " + className, e);
        }
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Markers keyed by Calendar.toString(); a day with a marker is drawn with its scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        redraw();
    }

    /** The listener is told the day selected now, then every day the user taps. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
        if (listener != null) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        redraw();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void redraw() {
        for (View v : new View[]{mMonthView, mWeekView}) {
            if (v != null) {
                v.invalidate();
            }
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; the library calls it when a day
         * outside its min–max range is tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
