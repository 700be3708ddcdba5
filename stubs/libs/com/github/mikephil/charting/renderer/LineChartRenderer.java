// Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer.LineChartRenderer): draws each
// line data set as a linear or cubic path, its fill, circles, values and highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        // Sets are drawn straight onto the canvas; MPAndroidChart draws the lines into an
        // off-screen bitmap first and then copies that bitmap to the canvas.
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        Path path = linePath(dataSet, mXBounds.min, mXBounds.min + mXBounds.range);
        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 1) {
            drawFill(c, dataSet, new Path(path), trans, mXBounds);
        }
        trans.pathValueToPixel(path);
        // The whole line takes the set's first colour; MPAndroidChart colours each linear segment
        // from the set's colour list when it holds more than one colour.
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** The set's line in value space from entry index from to to, y scaled by the y phase. */
    protected Path linePath(ILineDataSet dataSet, int from, int to) {
        Path path = cubicPath;
        path.reset();
        float phaseY = mAnimator.getPhaseY();
        boolean cubic = dataSet.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                || dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        Entry prev = null;
        for (int j = from; j <= to && j < dataSet.getEntryCount(); j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            if (prev == null) {
                path.moveTo(e.getX(), e.getY() * phaseY);
            } else if (cubic) {
                // Both bezier modes use these control points, offset from each end by the cubic
                // intensity; MPAndroidChart bases cubic control points on the slope through
                // neighbouring entries and puts horizontal bezier control points at the midpoint
                // x.
                float midX = prev.getX() + (e.getX() - prev.getX()) * dataSet.getCubicIntensity();
                float midX2 = e.getX() - (e.getX() - prev.getX()) * dataSet.getCubicIntensity();
                path.cubicTo(midX, prev.getY() * phaseY, midX2, e.getY() * phaseY, e.getX(), e.getY() * phaseY);
            } else if (dataSet.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(e.getX(), prev.getY() * phaseY);
                path.lineTo(e.getX(), e.getY() * phaseY);
            } else {
                path.lineTo(e.getX(), e.getY() * phaseY);
            }
            prev = e;
        }
        return path;
    }

    /** Closes the line down to the fill formatter's position and fills it. */
    protected void drawFill(Canvas c, ILineDataSet dataSet, Path line, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter() == null ? 0f
                : dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Entry first = dataSet.getEntryForIndex(bounds.min);
        Entry last = dataSet.getEntryForIndex(Math.min(bounds.min + bounds.range, dataSet.getEntryCount() - 1));
        line.lineTo(last.getX(), fillMin);
        line.lineTo(first.getX(), fillMin);
        line.close();
        trans.pathValueToPixel(line);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(line);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            int color = (dataSet.getFillAlpha() << 24) | (dataSet.getFillColor() & 0xffffff);
            int save = c.save();
            c.clipPath(line);
            c.drawColor(color);
            c.restoreToCount(save);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || data.getEntryCount() >= mChart.getMaxVisibleCount() * mViewPortHandler.getScaleX()) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) continue;
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                float x = (float) p.x;
                float y = (float) p.y;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                // Entry icons are never drawn here, unlike MPAndroidChart when icons are enabled
                // on the set.
                drawValue(c, set.getValueFormatter().getPointLabel(e), x, y - valOffset, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getCircleColorCount() == 0) continue;
            mCirclePaintInner.setColor(set.getCircleHoleColor());
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) break;
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                float x = (float) p.x;
                float y = (float) p.y;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(x, y, radius, mRenderPaint);
                // The hole is painted in the hole colour even when that is
                // ColorTemplate.COLOR_NONE, whose alpha is zero, so the full circle shows;
                // MPAndroidChart cuts a transparent hole in that case.
                if (set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f) {
                    c.drawCircle(x, y, holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) pix.x;
            float y = (float) pix.y;
            high.setDraw(x, y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
