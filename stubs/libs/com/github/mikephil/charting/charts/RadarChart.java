// Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.RadarChart): values on spokes
// around the content centre, one spoke per entry, drawn as closed polygons over a web.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends Chart<RadarData> {

    private float mRotationAngle = 270f;
    private YAxis mYAxis;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        mYAxis.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mXAxis.calculate(0, mData.getMaxEntryCountSet().getEntryCount());
    }

    @Override
    protected void calculateOffsets() {
        // Fixed 15dp inset on every side; the library also reserves room here for the legend and
        // the axis labels, which this stub does not.
        float offset = Utils.convertDpToPixel(15f);
        mViewPortHandler.restrainViewPort(offset, offset, offset, offset);
    }

    /** Pixels per y unit: half the smaller content side over the y range. */
    public float getFactor() {
        float radius = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        return radius / mYAxis.mAxisRange;
    }

    /** Degrees between two spokes. */
    public float getSliceAngle() {
        return 360f / (float) mData.getMaxEntryCountSet().getEntryCount();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        // A negative angle stays negative here (-90 gives -90), whereas the library normalises the
        // angle into 0 to 360 (-90 gives 270).
        mRotationAngle = angle % 360f;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    @Override
    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    @Override
    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    @Override
    public int getMaxVisibleCount() {
        return mData == null ? 0 : mData.getEntryCount();
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Always null in this stub, so touch never highlights a value on the web, unlike the
        // library, which picks the nearest entry.
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        float factor = getFactor();
        float slice = getSliceAngle();
        MPPointF center = getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0, 0);
        int count = mData.getMaxEntryCountSet().getEntryCount();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFCCCCCC);
        for (int i = 0; i < count; i++) {
            Utils.getPosition(center, mYAxis.mAxisRange * factor, slice * i + mRotationAngle, p);
            canvas.drawLine(center.x, center.y, p.x, p.y, mPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                RadarEntry e = set.getEntryForIndex(j);
                Utils.getPosition(center, (e.getY() - getYChartMin()) * factor * mAnimator.getPhaseY(),
                        slice * j * mAnimator.getPhaseX() + mRotationAngle, p);
                if (j == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth());
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
        }
        drawDescription(canvas);
    }
}
