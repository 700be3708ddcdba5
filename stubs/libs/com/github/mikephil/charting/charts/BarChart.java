// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart): a BarLineChartBase
// drawn by a BarChartRenderer; a tap on a stacked bar highlights the touched segment unless
// full-bar highlighting is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight h = super.getHighlightByTouchPoint(x, y);
        if (h == null || mData == null) return h;
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
        if (mHighlightFullBarEnabled || e == null || !set.isStacked() || e.getRanges() == null) {
            return new Highlight(h.getX(), h.getY(), h.getXPx(), h.getYPx(), h.getDataSetIndex(), -1, h.getAxis());
        }
        float yVal = (float) getTransformer(set.getAxisDependency()).getValuesByTouchPoint(x, y).y;
        Range[] ranges = e.getRanges();
        int stackIndex = 0;
        for (int i = 0; i < ranges.length; i++) {
            if (ranges[i].contains(yVal)) {
                stackIndex = i;
                break;
            }
            if (yVal > ranges[i].to) stackIndex = i;
        }
        return new Highlight(e.getX(), e.getY(), h.getXPx(), h.getYPx(), h.getDataSetIndex(), stackIndex, h.getAxis());
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }
}
