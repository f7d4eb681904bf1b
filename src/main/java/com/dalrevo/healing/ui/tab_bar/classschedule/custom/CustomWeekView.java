/*
 * Draws each day cell of the class-schedule week row as a WeekView subclass of the haibin
 * CalendarView library, matching the look of the month cells. The week hooks receive only the
 * cell's left x, so every vertical position is measured from the top of the row. The selection and
 * today circles are centred a third of the way down, and the scheme dot sits near the bottom. The
 * day number, or 今 for today, is raised by a sixth of the row height. Text colours are reset on
 * the shared base-class paints on each onDrawText call.
 */
package com.dalrevo.healing.ui.tab_bar.classschedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import unnamed.LogUtils;

public class CustomWeekView extends WeekView {


    private Paint mTextPaint = new Paint();

    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();

    /**
     * Circle radius in px; it stays 0 until onPreviewHook computes it from the cell size.
     */
    private int mRadius;

    private float mPointRadius;

    /**
     * Both are in px from dipToPx: they place the scheme text inside the cell's right edge and set
     * the dot's distance, 4 * mPadding, above the row bottom.
     */
    private float mCircleRadius;
    private int mPadding;
    private float mSchemeBaseLine;

    public CustomWeekView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xff888888);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xffeaeaea);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        mPointRadius = dipToPx(context, 2);

    }

    /**
     * Converts dp to px, rounded to the nearest pixel for positive input: 4 dp at density 3 gives
     * 12 + 0.5 = 12.5, truncated to 12.
     */
    private static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens first: a 130 x 90 cell gives 90 / 17 = 5, then 5 * 5 = 25 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 17 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        LogUtils.e("nan", "周onDrawSelected-x->" + x);
        LogUtils.e("nan", "周onDrawSelected-mItemWidth->" + mItemWidth);
        LogUtils.e("nan", "周onDrawSelected-mItemHeight->" + mItemHeight);
        int cx = x + mItemWidth / 2;
        // The circle centre is a third of the row height below the row top, so a 90 px row centres
        // it at 30.
        int cy = mItemHeight / 3;
        LogUtils.e("nan", "周onDrawSelected-cx->" + cx);
        LogUtils.e("nan", "周onDrawSelected-cy->" + cy);
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Returning true keeps onDrawScheme running for the selected day, so its dot still shows.
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 3;
        // A negative offset raises the text above mTextBaseLine by a sixth of the row height: a 90
        // px row gives -15.
        int yCenter = -mItemHeight / 6;
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }

        if (hasScheme) {
            //标记的文本
            mTextPaint.setColor(calendar.getSchemeColor());
            // The scheme text starts mPadding + mCircleRadius inside the right edge, with its
            // baseline mPadding + mSchemeBaseLine below the row top.
            canvas.drawText(calendar.getScheme(), x + mItemWidth
                            - mPadding - mCircleRadius,
                    mPadding + mSchemeBaseLine, mTextPaint);
        }
        // Neither branch sets mCurDayTextPaint or mCurDayLunarTextPaint, so today's text keeps
        // whatever colour those base-class paints already hold.
        if(calendar.isWeekend()&&calendar.isCurrentMonth()){
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
        }
        else {
            //默认日期颜色
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }
        // Same paint choice as the month cells: selection paint first, then scheme or other-month
        // paint for scheme days, then today, current-month or other-month paint; 今 replaces
        // today's number in every branch.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" :
                            String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + yCenter,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + yCenter,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + yCenter,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if (isSelected(calendar)) {
            mPointPaint.setColor(0xff888888);
        } else {
            mPointPaint.setColor(0xff888888);
        }
        // The dot is centred in the cell, 4 * mPadding above the row bottom: with mPadding at 12
        // px and a 90 px row it sits at 90 - 48 = 42.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - 4  * mPadding, mPointRadius, mPointPaint);

    }


}
