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

    public int circleRadius, strokeWidth;
    /**
     * Every use sets the colour first, so the app_color set in the constructor is always replaced
     * before drawing.
     */
    public Paint paint = new Paint();

    public DoorbellVisitorWeekView(Context context) {
        super(context);
        // Resources.getFont needs API 26 or later.
        b.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        c.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        d.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        e.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        f.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        g.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        h.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        i.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        j.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        k.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        l.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        m.setTypeface(getResources().getFont(R.font.alibabapupuiti_medium));
        setLayerType(View.LAYER_TYPE_SOFTWARE, i);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(context.getResources().getColor(R.color.app_color));
        paint.setFakeBoldText(true);
    }

    @Override
    public void onPreviewHook() {
        // Integer division comes first. A minimum of 100 gives 40, and a minimum of 12 gives 4.
        circleRadius = Math.min(q, p) / 5 * 2;
        // This is the dot radius. Any circleRadius under 10 gives 0, so no dot is drawn.
        strokeWidth = circleRadius / 10;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + q / 2;
        // The week row has no y offset, so vertical positions depend on p alone.
        int cy = p / 2;
        paint.setColor(h.getColor());
        // The dot sits a quarter of p below centre. Only h's colour is copied, since h is set to
        // STROKE.
        canvas.drawCircle(cx, cy + p / 4, strokeWidth, paint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, this.i);
        // For selected cells with a scheme, onDrawText draws the dot in white.
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = this.r;
        int cx = x + q / 2, cy = p / 2;

        // There is no current-month branch here. Unselected days use l for today, and otherwise j
        // with a scheme or b without.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l : j);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? l : b);

        }

        if (isSelected && hasScheme) {
            // Same position and radius as onDrawScheme's dot, in white.
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy + p / 4, strokeWidth, paint);
        }
    }
}
