/*
 * Draws each day cell of the class-schedule month calendar as a MonthView subclass of the haibin
 * CalendarView library. The constructor sets up the paints and dp-based sizes, and onPreviewHook
 * sizes the circle radius from the cell size. For each cell, the library hooks receive the cell's
 * top-left corner. Selected days and today get a filled circle centred a third of the way down the
 * cell, and days with a scheme get a grey dot near the bottom. The day number, or 今 for today, is
 * drawn raised above the library's baseline, and text colours are reset on the shared base-class
 * paints on every onDrawText call.
 */
package com.dalrevo.healing.ui.tab_bar.classschedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import unnamed.LogUtils;

public class CustomMonthView extends MonthView {

    /**
     * Draws the scheme string in the top-right corner; its colour is replaced by each day's scheme
     * colour just before drawing.
     */
    private Paint mTextPaint = new Paint();

    private Paint mPointPaint = new Paint();

    /**
     * Fill for the circle behind today's number, used only when today is not the selected day.
     */
    private Paint mCurrentDayPaint = new Paint();

    /**
     * Radius in px of both the selection circle and the today circle; it stays 0 until
     * onPreviewHook computes it.
     */
    private int mRadius;

    private float mPointRadius;

    /**
     * mCircleRadius and mPadding are in px and place the scheme text inward from the cell's right
     * edge; mPadding also sets the dot's distance above the cell bottom.
     */
    private float mCircleRadius;
    private int mPadding;
    private float mSchemeBaseLine;

    public CustomMonthView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xffeaeaea);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xff888888);

        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        mPointRadius = dipToPx(context, 2);
    }

    /**
     * Scales dp by screen density and adds 0.5 before truncating, which rounds positive values to
     * the nearest pixel: 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75, so 19 px.
     */
    private static int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f);
    }


    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiplication, so the radius is the shorter side
        // divided by 17, rounded down, times 5: a 100 x 120 cell gives 100 / 17 = 5, then 5 * 5 =
        // 25 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 17 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        LogUtils.e("nan", "月onDrawSelected-x->" + x);
        LogUtils.e("nan", "月onDrawSelected-y->" + y);
        LogUtils.e("nan", "月onDrawSelected-mItemWidth->" + mItemWidth);
        LogUtils.e("nan", "月onDrawSelected-mItemHeight->" + mItemHeight);

        // Circle centre is at the middle of the cell horizontally and a third of the way down from
        // the cell top; onDrawText uses the same centre for today's circle, so both circles land
        // on the same spot.
        int cx = x + mItemWidth / 2;
        int cy =  y + mItemHeight / 3;

        LogUtils.e("nan", "月onDrawSelected-cx->" + cx);
        LogUtils.e("nan", "月onDrawSelected-cy->" + cy);

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);

        // Returning true lets the library still call onDrawScheme for the selected day, so its dot
        // stays visible on the selected cell.
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        int cy =  y + mItemHeight / 3;

        // Raises the day text by a sixth of the cell height from mTextBaseLine: for a 120 px cell
        // at y = 0 the circle centre is at 40 and the text baseline at mTextBaseLine - 20.
        int yCenter = y - mItemHeight / 6;

        // Skipped for a selected today, because the selection circle already occupies that spot.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }


        if (hasScheme) {
            //标记的文本
            mTextPaint.setColor(calendar.getSchemeColor());
            // The text starts mPadding + mCircleRadius in from the cell's right edge, and its
            // baseline is mPadding + mSchemeBaseLine below the cell top.
            canvas.drawText(calendar.getScheme(), x + mItemWidth
                            - mPadding - mCircleRadius,
                    y + mPadding + mSchemeBaseLine, mTextPaint);

        }

        //周末日期颜色
        if(calendar.isWeekend()&&calendar.isCurrentMonth()){
            // These paints belong to the base class and are shared by every cell, so their colours
            // are set again on each call before any text is drawn with them.
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            //周末同时为当天日期，当天高亮
            mCurDayTextPaint.setColor(0xfff75631);
            mCurDayLunarTextPaint.setColor(0xfff75631);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
        }
        else {
            //默认日期颜色
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mCurDayTextPaint.setColor(0xfff75631);
            mCurDayLunarTextPaint.setColor(0xfff75631);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }
        // A selected cell uses mSelectTextPaint. A scheme cell uses mSchemeTextPaint in the
        // current month and mOtherMonthTextPaint otherwise, even when it is today. Any other cell
        // uses mCurDayTextPaint for today, then the current-month or other-month paint. Every
        // branch shows 今 instead of today's number.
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //在日期下方画一个标记圆点
        if (isSelected(calendar)) {
            mPointPaint.setColor(0xff888888);
        } else {
            mPointPaint.setColor(0xff888888);
        }
        // The dot is centred horizontally, 4 * mPadding (16 dp) above the cell bottom: at density
        // 3 mPadding is 12 px, so in a 150 px cell the dot sits 150 - 48 = 102 px below the cell
        // top.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - 4  * mPadding, mPointRadius, mPointPaint);

    }
}
