// Stand-in for Haibin CalendarView (com.haibin.calendarview.CalendarLayout): the vertical
// container of a CalendarView and the content under it; shrink() folds the calendar to the
// selected week, expand() opens the month again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private CalendarView calendarView;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        calendarView = find(this);
    }

    private static CalendarView find(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof android.view.ViewGroup) {
                CalendarView found = find((android.view.ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public boolean isExpand() {
        return calendarView == null || !calendarView.isWeekMode();
    }

    /**
     * This switches at once with no animation, and the layout has no drag gesture for folding,
     * unlike the library's CalendarLayout.
     */
    public boolean expand() {
        if (calendarView == null || isExpand()) return false;
        calendarView.showWeekMode(false);
        return true;
    }

    public boolean shrink() {
        if (calendarView == null || !isExpand()) return false;
        calendarView.showWeekMode(true);
        return true;
    }
}
