package com.bridarex.baselib.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * List layout that can stop scrolling (the photo previewers lock the list while a picture is
 * zoomed): with scrolling off it scrolls in neither direction.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
