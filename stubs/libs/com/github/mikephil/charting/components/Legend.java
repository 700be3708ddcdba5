// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): the legend's
// entries (one per data set colour) and where the legend goes.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private boolean mIsLegendCustom;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;
    private float mFormToTextSpace = 5f;
    private boolean mWordWrapEnabled;
    public float mNeededWidth;
    public float mNeededHeight;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setEntries(List<LegendEntry> entries) {
        mEntries = entries.toArray(new LegendEntry[0]);
    }

    public LegendEntry[] getEntries() { return mEntries; }

    public void setCustom(List<LegendEntry> entries) {
        mEntries = entries.toArray(new LegendEntry[0]);
        mIsLegendCustom = true;
    }

    public void resetCustom() { mIsLegendCustom = false; }

    public boolean isLegendCustom() { return mIsLegendCustom; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }

    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }

    public LegendOrientation getOrientation() { return mOrientation; }

    public void setOrientation(LegendOrientation value) { mOrientation = value; }

    public boolean isDrawInsideEnabled() { return mDrawInside; }

    public void setDrawInside(boolean value) { mDrawInside = value; }

    public LegendForm getForm() { return mShape; }

    public void setForm(LegendForm shape) { mShape = shape; }

    public void setFormSize(float size) { mFormSize = size; }

    public float getFormSize() { return mFormSize; }

    public void setFormLineWidth(float size) { mFormLineWidth = size; }

    public float getFormLineWidth() { return mFormLineWidth; }

    public float getXEntrySpace() { return mXEntrySpace; }

    public void setXEntrySpace(float space) { mXEntrySpace = space; }

    public float getYEntrySpace() { return mYEntrySpace; }

    public void setYEntrySpace(float space) { mYEntrySpace = space; }

    public float getFormToTextSpace() { return mFormToTextSpace; }

    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }

    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }

    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }

    /** Legend size for a horizontal layout in one line. */
    public void calculateDimensions(android.graphics.Paint labelPaint) {
        // Always sizes a single horizontal line with the legend-wide form size, ignoring
        // orientation, word wrap and each entry's own form size, all of which the library's sizing
        // takes into account.
        float formSize = Utils.convertDpToPixel(mFormSize);
        float width = 0;
        for (LegendEntry e : mEntries) {
            if (e.form != LegendForm.NONE) width += formSize + Utils.convertDpToPixel(mFormToTextSpace);
            if (e.label != null) width += Utils.calcTextWidth(labelPaint, e.label) + Utils.convertDpToPixel(mXEntrySpace);
        }
        mNeededWidth = width;
        mNeededHeight = Math.max(formSize, Utils.getLineHeight(labelPaint));
    }
}
