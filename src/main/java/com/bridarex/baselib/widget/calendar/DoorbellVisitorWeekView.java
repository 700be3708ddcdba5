/*
 * Draws each day cell of a one-row week strip for the haibin calendar library, with the same
 * selected circle, scheme dot and day-number paints as the month view. Only x is passed in, so
 * every vertical position comes from mItemHeight: the cell centre is mItemHeight / 2.
 * onPreviewHook sets circleRadius and strokeWidth from the cell size before the draw methods use
 * them; until then both are 0. The shared paint is recoloured before each dot it draws.
 */
package com.bridarex.baselib.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.bridarex.baselib.R;

/**
 * 周视图
 */

public class DoorbellVisitorWeekView extends WeekView {

    /**
     * circleRadius is the selected circle's radius; strokeWidth serves as the scheme dot's radius.
     */
    public int circleRadius, strokeWidth;
    /**
     * Created at declaration, before the constructor body configures it.
     */
    public Paint paint = new Paint();

    public DoorbellVisitorWeekView(Context context) {
        super(context);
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
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        // Only a starting colour; both dot-drawing methods overwrite it.
        paint.setColor(context.getResources().getColor(R.color.app_color));
        paint.setFakeBoldText(true);
    }

    @Override
    public void onPreviewHook() {
        // Divides before multiplying: a 90×120 cell gives 90 / 5 = 18, times 2 = 36, so
        // strokeWidth becomes 3.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Any circleRadius under 10 makes this 0, so the dot vanishes.
        strokeWidth = circleRadius / 10;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        // The week row has no y offset, so vertical positions depend on mItemHeight alone.
        int cy = mItemHeight / 2;
        // Resets the colour, which onDrawText may have set to white on a selected scheme day.
        paint.setColor(mSchemePaint.getColor());
        // The dot sits a quarter of mItemHeight below centre. Only mSchemePaint's colour is copied,
        // since mSchemePaint is set to STROKE.
        canvas.drawCircle(cx, cy + mItemHeight / 4, strokeWidth, paint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The circle is centred vertically at mItemHeight / 2, the same centre the text and dots
        // use.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, this.mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Unlike the month view, mTextBaseLine is used without a y offset, as the week strip has a
        // single row.
        float baselineY = this.mTextBaseLine;
        int cx = x + mItemWidth / 2, cy = mItemHeight / 2;

        // There is no current-month branch here. Unselected days use mCurDayTextPaint for today,
        // and otherwise mSchemeTextPaint with a scheme or mCurMonthTextPaint without.
        if (isSelected) {
            // A selected day uses mSelectTextPaint even when it is today or has a scheme.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);

        }

        // A selected scheme day gets a white dot in the spot onDrawScheme uses, so it shows on the
        // selected circle.
        if (isSelected && hasScheme) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy + mItemHeight / 4, strokeWidth, paint);
        }
    }
}
