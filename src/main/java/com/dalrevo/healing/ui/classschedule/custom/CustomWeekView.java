/*
 * Draws each day cell of a week row for the calendar library's WeekView. A day with a scheme gets
 * a grey dot. The selected day or today gets a filled circle behind it, and the day number (or "今"
 * for today) is raised to sit inside that circle. Sizes are converted from dp once in the
 * constructor. onPreviewHook then sets the circle radius from the cell size the base view
 * provides. The drawing hooks share that radius and the centre cy = mItemHeight / 3, so circle and
 * text line up.
 */
package com.dalrevo.healing.ui.classschedule.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import unnamed.LogUtils;

public class CustomWeekView extends WeekView {

    /**
     * 圆点半径
     */
    private float mPointRadius;
    /**
     * Paint for the scheme label text; its colour is reset from each day's scheme colour before it
     * is used.
     */
    private Paint mTextPaint = new Paint();
    /**
     * Radius in px of the selected and today circles, set in onPreviewHook; it stays 0 until that
     * hook runs.
     */
    private int mRadius;
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private float mCircleRadius;
    private int mPadding;
    private float mSchemeBaseLine;

    public CustomWeekView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xFF888888);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        // These pixel sizes go through dipToPx so the cell layout scales with screen density.
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);
        mPointRadius = dipToPx(context, 2);

    }


    @Override
    protected void onPreviewHook() {
        // Integer math divides before it multiplies, so a 100 px cell gives 100 / 17 = 5, times 5
        // = 25 px, a little under a third of the smaller side.
        mRadius = Math.min(mItemWidth, mItemHeight) / 17 * 5;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if(isSelected(calendar)){
            mPointPaint.setColor(0xFF888888);
        }else {
            mPointPaint.setColor(0xFF888888);
        }

        // The dot is centred horizontally and sits 4 × mPadding (16 dp) above the cell bottom,
        // below the day number.
        canvas.drawCircle(x + mItemWidth / 2,
                mItemHeight - (mPadding*4),
                mPointRadius, mPointPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        LogUtils.e("nan","周onDrawSelected-x->"+x);
        LogUtils.e("nan","周onDrawSelected-mItemWidth->"+mItemWidth);
        LogUtils.e("nan","周onDrawSelected-mItemHeight->"+mItemHeight);
        // This is the same centre the today circle uses in onDrawText, so the selected circle
        // covers that spot exactly.
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 3;
        LogUtils.e("nan","周onDrawSelected-cx->"+cx);
        LogUtils.e("nan","周onDrawSelected-cy->"+cy);
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Under the library's hook contract, returning true lets the base view still call
        // onDrawScheme for a selected day that has a scheme, so its dot stays visible.
        return true;
    }
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        int cy = mItemHeight/3;
        // mTextBaseLine from the base view centres text vertically in the cell; lifting it by a
        // sixth of the height moves the text from height/2 up to height/3, the circle centre.
        int top = -mItemHeight / 6;

        // Today gets the light grey circle only when it is not selected, because onDrawSelected
        // has already drawn the selected circle in the same place.
        if (calendar.isCurrentDay() && !isSelected) {
           canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
        }

        if (hasScheme) {
            mTextPaint.setColor(calendar.getSchemeColor());
            // The scheme text is drawn near the top-right corner, one circle radius plus padding
            // in from the right edge.
            canvas.drawText(calendar.getScheme(),
                    x + mItemWidth - mPadding - mCircleRadius,
                    mPadding + mSchemeBaseLine, mTextPaint);
        }

        // These paints belong to the base view and are shared by all cells, so their colours are
        // set on every call before any day text is drawn with them.
        if(calendar.isWeekend()&&calendar.isCurrentMonth()){
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);

            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);

            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        }else {
            mCurMonthTextPaint.setColor(0xFF333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);

            mSchemeTextPaint.setColor(0xFF333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);

            mOtherMonthTextPaint.setColor(0xFFE1E1E1);
            mOtherMonthLunarTextPaint.setColor(0xFFE1E1E1);
        }

        // Selected styling takes precedence over scheme and month styling; every branch shows
        // today's label as 今 instead of the day number.
        if (isSelected) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
                    cx, mTextBaseLine + top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    private static int dipToPx(Context context, float dipValue) {
        // Rounds to the nearest pixel: 7 dp at density 2.75 is 19.25 + 0.5 = 19.75, which the cast
        // truncates to 19.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
