/*
 * Setters store a value and call invalidate; onDraw works everything out from the fields on every
 * pass, so they may come in any order. The arc fills the largest centred square, inset by one
 * stroke width, over a grey track.
 */
package com.bridarex.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Gauge of the calibration screens: a 270-degree arc filled in proportion to current / max, with
 * the value written in the middle. setType chooses the unit (1 temperature in °C, 2 humidity in
 * %); setCurrentValues takes the value and the number of decimals to show.
 */
public class ArcProgressBar extends View {
    /**
     * Angles run clockwise from three o'clock: 135 starts lower left, and the 270 sweep ends lower
     * right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValues = 100f;
    private float currentValues;
    private int decimals;
    private int type = 1;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(0xFF333333);
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
        invalidate();
    }

    public void setCurrentValues(float currentValues, int decimals) {
        this.currentValues = currentValues;
        this.decimals = decimals;
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        // A 200 by 160 view at density 2: stroke 20, size 120, left 40, top 20.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        arcPaint.setColor(0xFFE8E8E8);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Clamped to 0..1; a max of zero or less also gives no fill. 37.5 of 100 sweeps 270 *
        // 0.375, about 101 degrees.
        float ratio = maxValues <= 0 ? 0 : Math.max(0f, Math.min(1f, currentValues / maxValues));
        arcPaint.setColor(type == 2 ? 0xFF4A90E2 : 0xFFF5A623);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * ratio, false, arcPaint);
        // Negative decimals count as 0; 23.456 with 1 decimal shows 23.5°C, and Locale.US keeps
        // the point a dot.
        String text = String.format(Locale.US, "%." + Math.max(0, decimals) + "f", currentValues)
                + (type == 2 ? "%" : "°C");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the text on the
        // view's middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
