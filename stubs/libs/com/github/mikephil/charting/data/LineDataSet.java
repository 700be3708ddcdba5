// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet): a line's
// drawing mode, circles at the points, dashes and fill formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect;
    /**
     * Null until a formatter is set in this stub, whereas the library starts with a
     * DefaultFillFormatter.
     */
    private IFillFormatter mFillFormatter;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override public Mode getMode() { return mMode; }

    public void setMode(Mode mode) { mMode = mode; }

    public void setCubicIntensity(float intensity) { mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity)); }

    @Override public float getCubicIntensity() { return mCubicIntensity; }

    public void setCircleRadius(float radius) {
        if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius);
    }

    @Override public float getCircleRadius() { return mCircleRadius; }

    public void setCircleHoleRadius(float holeRadius) {
        if (holeRadius >= 0.5f) mCircleHoleRadius = Utils.convertDpToPixel(holeRadius);
    }

    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() { mDashPathEffect = null; }

    @Override public boolean isDashedLineEnabled() { return mDashPathEffect != null; }

    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    public List<Integer> getCircleColors() { return mCircleColors; }

    @Override public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    @Override public int getCircleColorCount() { return mCircleColors.size(); }

    public void setCircleColors(List<Integer> colors) { mCircleColors = colors; }

    public void setCircleColors(int... colors) {
        mCircleColors = new ArrayList<>();
        for (int c : colors) mCircleColors.add(c);
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }

    @Override public int getCircleHoleColor() { return mCircleHoleColor; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    /**
     * Stores null as given; the library puts a new DefaultFillFormatter in place of a null
     * argument.
     */
    public void setFillFormatter(IFillFormatter formatter) { mFillFormatter = formatter; }

    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }
}
