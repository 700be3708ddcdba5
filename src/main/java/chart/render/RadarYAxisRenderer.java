/*
 * Draws the value axis of a radar chart. It computes tick values into the shared YAxis, writes
 * their labels along one ray from the chart centre, and traces each limit line as a closed polygon
 * around the spokes. computeAxisValues fills the axis fields that renderAxisLabels then reads:
 * entries, entry count, decimals, minimum, maximum and range. It therefore has to run before
 * labels are drawn. Pixel positions come from the RadarChart's centre, factor and rotation angle.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class RadarYAxisRenderer extends YAxisRenderer {

    /**
     * Source of the centre offsets, value-to-pixel factor, rotation angle and slice angle.
     */
    public RadarChart chart;
    /**
     * Reused by renderLimitLines and reset for each line, so no Path is allocated per draw.
     */
    public Path path = new Path();


    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart radarChart) {
        // No transformer is passed; the methods here place points from the chart centre instead.
        super(viewPortHandler, yAxis, null);
        chart = radarChart;
    }

    @Override
    public void computeAxisValues(float min, float max) {
        int labelCount = this.mAxis.getLabelCount();
        double range = (double)Math.abs(max - min);
        // A label count of zero, or a range that is zero, negative or infinite, clears the entries
        // instead.
        if (labelCount != 0 && !(range <= 0.0D) && !Double.isInfinite(range)) {
            // Example: min 0, max 100 and 5 labels give a range of 100 and an interval of 20.
            // Granularity, when enabled, raises the interval to at least that minimum.
            double interval = (double)Utils.roundToNextSignificant(range / (double)labelCount);
            if (this.mAxis.isGranularityEnabled() && interval < (double)this.mAxis.getGranularity()) {
                interval = (double)this.mAxis.getGranularity();
            }

            // Power of ten at or below the interval: for 20, log10 is 1.30, truncated to 1, giving
            // a magnitude of 10.
            double intervalMagnitude =
                    (double)Utils.roundToNextSignificant(Math.pow(10, (int)Math.log10(interval)));
            // A leading digit above 5 snaps the interval up to the next power of ten, so 70
            // becomes 100 while 20 stays 20.
            if ((int)(interval / intervalMagnitude) > 5) {
                interval = Math.floor(intervalMagnitude * 10);
            }

            boolean centeringEnabled = this.mAxis.isCenterAxisLabelsEnabled();
            // Centering starts the count at 1, leaving room for the entry one step below first.
            int n = centeringEnabled ? 1 : 0;
            float f;
            if (this.mAxis.isForceLabelsEnabled()) {
                // Forced labels ignore interval and space labelCount entries evenly from min to
                // max: 0 to 100 with 5 labels steps by 25, giving 0, 25, 50, 75, 100.
                f = (float)range / (float)(labelCount - 1);
                n = labelCount;
                this.mAxis.mEntryCount = labelCount;
                // Arrays only grow and never shrink; mEntryCount, not the array length, tells how
                // many slots are valid.
                if (this.mAxis.mEntries.length < labelCount) {
                    this.mAxis.mEntries = new float[labelCount];
                }

                for(int i = 0; i < labelCount; ++i) {
                    this.mAxis.mEntries[i] = min;
                    min += f;
                }
            }
            else {
                double first;
                if (interval == 0.0D) {
                    first = 0;
                }
                else {
                    // First multiple of interval at or above min; centering then moves it one step
                    // lower.
                    first = Math.ceil((double)min / interval) * interval;
                }

                if (centeringEnabled) {
                    first -= interval;
                }

                double last;
                if (interval == 0.0D) {
                    last = 0;
                }
                else {
                    // nextUp lifts the last multiple at or below max slightly, so floating-point
                    // drift in the counting loop still includes it.
                    last = Utils.nextUp(Math.floor((double)max / interval) * interval);
                }

                if (interval != 0.0D) {
                    for(double x = first; x <= last; x += interval) {
                        ++n;
                    }
                }
                // Adds one entry beyond the last multiple. With min 0, max 100 and interval 20,
                // the loop counts 0 to 100 as 6, this makes 7, and the entries run 0, 20 and on up
                // to 120.
                ++n;

                this.mAxis.mEntryCount = n;

                if (this.mAxis.mEntries.length < n) {
                    this.mAxis.mEntries = new float[n];
                }

                // Entries run first, first + interval, and so on; when interval is 0 every entry
                // is 0.
                for(int i = 0; i < n; ++i) {

                    // turn -0.0 into 0.0
                    if (first == 0.0D) {
                        first = 0.0D;
                    }

                    this.mAxis.mEntries[i] = (float)first;
                    first += interval;
                }
            }

            if (interval < 1.0D) {
                // Label decimals: an interval of 0.25 gives ceil(0.60) = 1, and 0.05 gives
                // ceil(1.30) = 2.
                this.mAxis.mDecimals = (int)Math.ceil(-Math.log10(interval));
            }
            else {
                this.mAxis.mDecimals = 0;
            }

            if (centeringEnabled) {
                if (this.mAxis.mCenteredEntries.length < n) {
                    this.mAxis.mCenteredEntries = new float[n];
                }

                // Half of the first step. In the unforced path centering makes n at least 2, so
                // mEntries[1] exists.
                float offset = (this.mAxis.mEntries[1] - this.mAxis.mEntries[0]) / 2.0F;

                for(int i = 0; i < n; ++i) {
                    this.mAxis.mCenteredEntries[i] = this.mAxis.mEntries[i] + offset;
                }
            }

            // Axis bounds follow the computed entries, not the raw min and max: 0 to 120 in the
            // example above.
            this.mAxis.mAxisMinimum = this.mAxis.mEntries[0];
            this.mAxis.mAxisMaximum = this.mAxis.mEntries[n - 1];
            this.mAxis.mAxisRange = Math.abs(this.mAxis.mAxisMaximum - this.mAxis.mAxisMinimum);
        }
        else {
            // Fresh empty arrays, so the renderers find no entries to draw.
            this.mAxis.mEntries = new float[0];
            this.mAxis.mCenteredEntries = new float[0];
            this.mAxis.mEntryCount = 0;
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mAxisLabelPaint.setTypeface(this.mYAxis.getTypeface());
            mAxisLabelPaint.setTextSize(this.mYAxis.getTextSize());
            mAxisLabelPaint.setColor(this.mYAxis.getTextColor());

            // Chart centre in pixels; pOut is a pooled point reused for each label position.
            MPPointF center = this.chart.getCenterOffsets();
            MPPointF pOut = MPPointF.getInstance(0, 0);
            // Pixels per unit of value.
            float factor = this.chart.getFactor();
            // Skips the first entry unless isDrawBottomYLabelEntryEnabled() is set, and skips the
            // last unless isDrawTopYLabelEntryEnabled() is set.
            int from = !this.mYAxis.isDrawBottomYLabelEntryEnabled() ? 1:0;
            int to = this.mYAxis.isDrawTopYLabelEntryEnabled()?this.mYAxis.mEntryCount:this.mYAxis.mEntryCount-1;

            for(int j = from; j < to; ++j) {
                // Measured from mAxisMinimum, so the first value sits at the chart centre.
                float r = (this.mYAxis.mEntries[j] - this.mYAxis.mAxisMinimum) * factor;
                // Every label lies on the single ray at the rotation angle, at distance r from the
                // centre.
                Utils.getPosition(center, r, this.chart.getRotationAngle(), pOut);
                String label = this.mYAxis.getFormattedLabel(j) ;
                // Text starts 10 px to the right of the computed point.
                c.drawText(label, pOut.x+10, pOut.y, this.mAxisLabelPaint);
            }
            // Both pooled points go back to the MPPointF pool after the loop.
            MPPointF.recycleInstance(center);
            MPPointF.recycleInstance(pOut);

        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        // A null list means there is nothing to draw.
        if (limitLines == null) {
            return;
        }

        // Angle between neighbouring spokes.
        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value into
        // pixels
        float factor = chart.getFactor();

        MPPointF center = chart.getCenterOffsets();
        MPPointF pOut = MPPointF.getInstance(0,0);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());

            // The radius is measured from getYChartMin, whereas the labels measure from
            // mAxisMinimum.
            float r = (l.getLimit() - chart.getYChartMin()) * factor;

            Path limitPath = this.path;
            limitPath.reset();

            // One vertex per entry of the data set with the most entries; when there are no
            // entries the path stays empty.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                // Vertex j sits on spoke j, at the rotation angle plus j slice angles.
                Utils.getPosition(center, r, j * sliceangle + chart.getRotationAngle(), pOut);
                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            // close joins the last vertex back to the first, forming a polygon at the limit value.
            limitPath.close();
            c.drawPath(limitPath, mLimitLinePaint);
        }
        // Recycled once after all lines have been drawn, not once per line.
        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}
