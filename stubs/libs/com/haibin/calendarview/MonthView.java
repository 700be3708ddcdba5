// Stand-in for Haibin CalendarView (com.haibin.calendarview.MonthView): one month page, six
// rows of seven days (leading/trailing days of the neighbour months included), each drawn
// through the subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    int year;
    int month;

    public MonthView(Context context) {
        super(context);
    }

    void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        initItems();
        invalidate();
    }

    void initItems() {
        mItems.clear();
        if (mDelegate == null) return;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstWeek = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int startOffset = CalendarView.columnOf(firstWeek, mDelegate.weekStart);
        c.add(java.util.Calendar.DAY_OF_MONTH, -startOffset);
        // Every month gets 42 cells, six rows that include days of the neighbour months.
        // CalendarView's month show modes, which can hide those days or fit the row count to the
        // month, are not followed by this stub.
        for (int i = 0; i < 42; i++) {
            int y = c.get(java.util.Calendar.YEAR);
            int m = c.get(java.util.Calendar.MONTH) + 1;
            mItems.add(mDelegate.cell(y, m, c.get(java.util.Calendar.DAY_OF_MONTH), y == year && m == month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = mItemHeight * 6 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            onLoopStart(x, y);
            drawCell(canvas, mItems.get(i), x, y);
        }
    }

    @Override
    Calendar calendarAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int col = (int) ((x - getPaddingLeft()) / mItemWidth);
        int row = (int) ((y - getPaddingTop()) / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= mItems.size()) return null;
        return mItems.get(index);
    }

    @Override
    final boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    final void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        onDrawScheme(canvas, calendar, x, y);
    }

    @Override
    final void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    /** Called for each cell before it is drawn. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selection; returning true also draws the scheme of a selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
