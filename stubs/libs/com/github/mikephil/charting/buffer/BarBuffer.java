// Stand-in for MPAndroidChart (com.github.mikephil.charting.buffer.BarBuffer): four floats per bar
// (left, top, right, bottom) in value space, one rectangle per stack segment.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer extends AbstractBuffer<IBarDataSet> {

    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(IBarDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float left = x - half;
            float right = x + half;
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = e.getY();
                addSegment(left, right, y >= 0 ? y : 0f, y <= 0 ? y : 0f);
            } else {
                // Positive values stack up from zero, negative ones down from zero.
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float from;
                    float to;
                    if (value >= 0f) {
                        from = posY;
                        to = posY + value;
                        posY = to;
                    } else {
                        from = negY;
                        to = negY + Math.abs(value);
                        negY = to;
                    }
                    addSegment(left, right, Math.max(from, to), Math.min(from, to));
                }
            }
        }
        reset();
    }

    private void addSegment(float left, float right, float high, float low) {
        float top = mInverted ? low : high;
        float bottom = mInverted ? high : low;
        addBar(left, top * phaseY, right, bottom * phaseY);
    }
}
