// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.DataSet): the entries (sorted
// by x as given), their x/y extremes, and lookup by x value.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) calcMinMax(e);
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = from; i <= to; i++) calcMinMaxY(mEntries.get(i));
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        calcMinMaxY(e);
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override public int getEntryCount() { return mEntries.size(); }

    public List<T> getValues() { return mEntries; }

    public void setValues(List<T> values) {
        mEntries = values;
        calcMinMax();
    }

    @Override public float getYMin() { return mYMin; }

    @Override public float getYMax() { return mYMax; }

    @Override public float getXMin() { return mXMin; }

    @Override public float getXMax() { return mXMax; }

    @Override public T getEntryForIndex(int index) {
        // An index outside the list gives null in this stub, unlike the library, which reads the
        // list directly and throws.
        return index < 0 || index >= mEntries.size() ? null : mEntries.get(index);
    }

    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** Binary search over x; among entries with that x, the one closest to closestToY. */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries.isEmpty()) return -1;
        int low = 0;
        int high = mEntries.size() - 1;
        int closest = high;
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mEntries.get(m).getX() - xValue;
            float d2 = mEntries.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1);
            float ad2 = Math.abs(d2);
            if (ad2 < ad1) {
                low = m + 1;
            } else if (ad1 < ad2) {
                high = m;
            } else if (d1 >= 0.0) {
                high = m;
            } else {
                low = m + 1;
            }
            closest = high;
        }
        float closestX = mEntries.get(closest).getX();
        if (rounding == Rounding.UP) {
            if (closestX < xValue && closest < mEntries.size() - 1) ++closest;
        } else if (rounding == Rounding.DOWN) {
            if (closestX > xValue && closest > 0) --closest;
        }
        if (!Float.isNaN(closestToY)) {
            while (closest > 0 && mEntries.get(closest - 1).getX() == closestX) closest -= 1;
            float closestYValue = mEntries.get(closest).getY();
            int closestYIndex = closest;
            while (++closest < mEntries.size()) {
                Entry value = mEntries.get(closest);
                if (value.getX() != closestX) break;
                if (Math.abs(value.getY() - closestToY) <= Math.abs(closestYValue - closestToY)) {
                    closestYValue = closestToY;
                    closestYIndex = closest;
                }
            }
            closest = closestYIndex;
        }
        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        // Scans every entry one by one, so unlike the library's binary search the result does not
        // depend on the entries being sorted by x.
        for (T e : mEntries) if (e.getX() == xValue) entries.add(e);
        return entries;
    }
}
