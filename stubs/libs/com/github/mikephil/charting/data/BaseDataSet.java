// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.BaseDataSet): a data set's
// label, colours, value text style and visibility.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawIcons = true;
    protected transient ValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private float mFormSize = Float.NaN;
    private float mFormLineWidth = Float.NaN;
    protected boolean mDrawValues = true;
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;

    public BaseDataSet(String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
    }

    @Override public List<Integer> getColors() { return mColors; }

    @Override public int getColor() { return mColors.get(0); }

    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setColors(List<Integer> colors) { mColors = colors; }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override public void setLabel(String label) { mLabel = label; }

    @Override public String getLabel() { return mLabel; }

    @Override public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }

    /**
     * A null formatter is stored here and clears any formatter set before, unlike the library,
     * whose setter returns without change when given null.
     */
    @Override public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }

    @Override public ValueFormatter getValueFormatter() {
        // Without a formatter, each call builds a new DefaultValueFormatter with one decimal
        // digit, whereas the library hands back its one shared default formatter.
        return needsFormatter() ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    @Override public boolean needsFormatter() { return mValueFormatter == null; }

    @Override public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }

    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }

    @Override public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }

    @Override public int getValueTextColor() { return mValueColors.get(0); }

    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }

    @Override public Typeface getValueTypeface() { return mValueTypeface; }

    @Override public float getValueTextSize() { return mValueTextSize; }

    public void setForm(Legend.LegendForm form) { mForm = form; }

    @Override public Legend.LegendForm getForm() { return mForm; }

    public void setFormSize(float formSize) { mFormSize = formSize; }

    @Override public float getFormSize() { return mFormSize; }

    public void setFormLineWidth(float formLineWidth) { mFormLineWidth = formLineWidth; }

    @Override public float getFormLineWidth() { return mFormLineWidth; }

    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }

    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return mDrawIcons; }

    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }

    @Override public void setVisible(boolean visible) { mVisible = visible; }

    @Override public boolean isVisible() { return mVisible; }

    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }

    @Override public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }
}
