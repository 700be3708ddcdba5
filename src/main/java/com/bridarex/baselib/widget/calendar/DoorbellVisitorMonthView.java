/*
 * Draws each day cell of a month grid for the haibin calendar library: a filled circle behind the
 * selected day, a small dot under the number for days with a scheme, and the day number in a paint
 * chosen by state. onPreviewHook derives circleRadius and strokeWidth from the cell size, and the
 * draw methods read them, so before it runs both are 0. The shared paint is recoloured before each
 * dot it draws.
 */
package com.bridarex.baselib.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.bridarex.baselib.R;

/**
 * 月视图
 */
public class DoorbellVisitorMonthView extends MonthView {

    public Paint paint;
    /**
     * circleRadius is the selected circle's radius; strokeWidth is used as the scheme dot's
     * radius, not as a stroke width.
     */
    public int circleRadius, strokeWidth;

    public DoorbellVisitorMonthView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);

        paint = new Paint();
        // Every library paint gets the same font resource, so a day number keeps its font
        // whichever state picks its paint.
        mCurMonthTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mOtherMonthTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mCurMonthLunarTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSelectedLunarTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mOtherMonthLunarTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSchemeLunarTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSchemePaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSelectedPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSchemeTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mSelectTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mCurDayTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        mCurDayLunarTextPaint.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Only a starting colour: onDrawScheme and onDrawText overwrite it before every dot they
        // draw.
        paint.setColor(context.getResources().getColor(R.color.app_color));
        paint.setFakeBoldText(true);
    }

    @Override
    public void onPreviewHook() {
        // Integer maths divides before multiplying: a 100×80 cell gives 80 / 5 = 16, times 2 = 32,
        // so strokeWidth is 3; a 78 px side gives 30, not 31.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // A circleRadius below 10 gives 0, and the scheme dot is then not visible.
        strokeWidth = circleRadius / 10;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Resets the colour, which onDrawText may have left white after a selected scheme day.
        paint.setColor(mSchemePaint.getColor());
        // The dot sits a quarter of mItemHeight below the cell centre. It takes mSchemePaint's
        // colour but not mSchemePaint itself, because mSchemePaint is switched to STROKE.
        canvas.drawCircle(cx, cy + mItemHeight / 4, strokeWidth, paint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                                  boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // mTextBaseLine is added to the cell's top y, so it is treated as an offset inside the
        // cell.
        float baselineY = mTextBaseLine + y;

        // Selection wins over scheme. In the other two branches, mCurDayTextPaint for the current
        // day wins over the month check.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // For example, an unselected scheme day from an adjacent month that is not today falls
            // through both ternaries to mOtherMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }

        // A selected scheme day gets a white dot at the same spot onDrawScheme uses, so it stands
        // out on the selected circle.
        if (isSelected && hasScheme) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy + mItemHeight / 4, strokeWidth, paint);
        }
    }

    /**
     * Left empty: no per-cell state is prepared, as all sizes come from onPreviewHook.
     */
    @Override
    public void onLoopStart(int x, int y) {

    }

}
