// Stand-in for Haibin CalendarView (com.haibin.calendarview.WeekBar): the row of weekday labels
// above the pages. The base class builds seven labels itself; a subclass supplies its own
// children (one TextView per column) and updates them in the hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String[] LABELS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView label = new TextView(context);
                label.setGravity(Gravity.CENTER);
                addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    void setup(CalendarViewDelegate delegate) {
        if (getClass() == WeekBar.class) {
            setBackgroundColor(delegate.weekBackground);
            for (int i = 0; i < getChildCount(); i++) {
                TextView label = (TextView) getChildAt(i);
                label.setTextColor(delegate.weekTextColor);
                label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, delegate.weekTextSize);
            }
        }
        onWeekStartChange(delegate.weekStart);
    }

    /** A day was selected (isClick: by a tap). */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Relabels the columns for the week start: 1 Sunday, 2 Monday, 7 Saturday. */
    protected void onWeekStartChange(int weekStart) {
        if (getClass() != WeekBar.class) return;
        for (int i = 0; i < getChildCount(); i++) {
            int week = weekStart == 2 ? (i + 1) % 7 : weekStart == 7 ? (i + 6) % 7 : i;
            ((TextView) getChildAt(i)).setText(LABELS[week]);
        }
    }

    /** The column of the day in this bar for the week start. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        return CalendarView.columnOf(calendar.getWeek(), weekStart);
    }
}
