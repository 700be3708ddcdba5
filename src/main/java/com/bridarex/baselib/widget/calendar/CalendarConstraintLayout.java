package com.bridarex.baselib.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The message pages' calendar area (date row with its CalendarLayout); the pages colour its
 * background.
 */
public class CalendarConstraintLayout extends ConstraintLayout {
    public CalendarConstraintLayout(Context context) {
        super(context);
    }

    public CalendarConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
