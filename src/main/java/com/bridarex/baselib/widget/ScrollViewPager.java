/*
 * A ViewPager that stops responding to swipes while scroll is false. Both touch hooks then return
 * false, so child views get every touch and code can still change pages.
 */
package com.bridarex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose swiping can be turned off (setScroll(false), e.g. in edit mode); pages still change
 * from code.
 */
public class ScrollViewPager extends ViewPager {
    /**
     * True by default, so the pager swipes until setScroll(false) turns it off.
     */
    private boolean scroll = true;

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false, the pager never claims a gesture from its children.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not calling super leaves the pager still and the event unconsumed.
        return scroll && super.onTouchEvent(ev);
    }
}
