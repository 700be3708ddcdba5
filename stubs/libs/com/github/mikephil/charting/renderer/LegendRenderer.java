// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.LegendRenderer): builds the
// legend's entries from the data sets and draws them in one row below or above the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class LegendRenderer extends Renderer {

    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public void computeLegend(ChartData<?> data) {
        if (!mLegend.isLegendCustom()) {
            List<LegendEntry> entries = new ArrayList<>();
            // One legend entry is made per data set, always in the set's single colour;
            // MPAndroidChart instead adds an entry per colour for sets with several colours, such
            // as pie or stacked bar sets.
            for (int i = 0; i < data.getDataSetCount(); i++) {
                IDataSet<?> set = data.getDataSetByIndex(i);
                entries.add(new LegendEntry(set.getLabel(), set.getForm(), set.getFormSize(),
                        set.getFormLineWidth(), set.getColor()));
            }
            mLegend.setEntries(entries);
        }
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegend.calculateDimensions(mLegendLabelPaint);
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = mViewPortHandler.getChartWidth() - mLegend.getXOffset() - mLegend.mNeededWidth;
                break;
            case CENTER:
                x = (mViewPortHandler.getChartWidth() - mLegend.mNeededWidth) / 2f;
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.getYOffset()
                : mViewPortHandler.getChartHeight() - mLegend.getYOffset() - mLegend.mNeededHeight;
        float centerY = y + mLegend.mNeededHeight / 2f;
        // Entries run in one row whatever the legend's orientation, with no wrapping, unlike
        // MPAndroidChart.
        for (LegendEntry e : mLegend.getEntries()) {
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                mLegendFormPaint.setColor(e.formColor);
                // Any form but CIRCLE is filled as a square here, including LINE, which
                // MPAndroidChart draws as a stroked line.
                if (e.form == Legend.LegendForm.CIRCLE) {
                    c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                } else {
                    c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                }
            }
            if (e.form != Legend.LegendForm.NONE) x += formSize + formToText;
            if (e.label != null) {
                c.drawText(e.label, x, centerY + lineHeight / 3f, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label) + xSpace;
            }
        }
    }
}
