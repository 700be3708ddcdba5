// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BaseEntry): a y value with
// optional attached data and icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public abstract class BaseEntry {
    private float y;
    private Object mData;
    private Drawable mIcon;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.mData = data;
    }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public Object getData() { return mData; }

    public void setData(Object data) { mData = data; }

    public Drawable getIcon() { return mIcon; }

    public void setIcon(Drawable icon) { mIcon = icon; }
}
