// Stand-in for com.haibin.calendarview (CalendarView library): one week, Sunday first, around the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> buildItems() {
        List<Calendar> items = new ArrayList<>();
        if (mCalendarView == null) {
            return items;
        }
        Calendar selected = mCalendarView.mSelected;
        java.util.Calendar c = selected.toJavaCalendar();
        // Always Sunday first; the library's week_start attribute can start the week on Monday or
        // Saturday.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            Calendar day = Calendar.of(c);
            day.setCurrentMonth(day.getMonth() == selected.getMonth());
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = isSelected(calendar);
        if (isSelected) {
            // The scheme is drawn over the selection only when onDrawSelected asks for it.
            boolean drawScheme = onDrawSelected(canvas, calendar, x, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
