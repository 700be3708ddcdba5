/*
 * A ViewPager that ignores swipes while slidingEnable is false. Both touch hooks then return
 * false, so child views keep their touches and setCurrentItem still changes pages.
 */
package com.bridarex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose swiping can be turned off (setSlidingEnable(false)); pages still change from code.
 */
public class CustomViewPager extends ViewPager {
    private boolean slidingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnable = slidingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets children keep every gesture instead of the pager taking horizontal
        // drags.
        return slidingEnable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Skipping super means the pager neither drags nor consumes the event.
        return slidingEnable && super.onTouchEvent(ev);
    }
}
