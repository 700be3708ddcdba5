// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BarDataSet): bars, stacked when
// the entries carry several values; y extremes count a stack's sums.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = {"Stack"};

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e == null || Float.isNaN(e.getY())) return;
        if (e.getYVals() == null) {
            if (e.getY() < mYMin) mYMin = e.getY();
            if (e.getY() > mYMax) mYMax = e.getY();
        } else {
            if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
            if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
        }
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    @Override
    protected void calcMinMaxY(BarEntry e) {
        if (e.getYVals() == null) {
            super.calcMinMaxY(e);
        } else {
            if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
            if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
        }
    }

    @Override public int getStackSize() { return mStackSize; }

    @Override public boolean isStacked() { return mStackSize > 1; }

    public void setBarShadowColor(int color) { mBarShadowColor = color; }

    @Override public int getBarShadowColor() { return mBarShadowColor; }

    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }

    @Override public float getBarBorderWidth() { return mBarBorderWidth; }

    public void setBarBorderColor(int color) { mBarBorderColor = color; }

    @Override public int getBarBorderColor() { return mBarBorderColor; }

    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }

    @Override public int getHighLightAlpha() { return mHighLightAlpha; }

    public void setStackLabels(String[] labels) { mStackLabels = labels; }

    @Override public String[] getStackLabels() { return mStackLabels; }
}
