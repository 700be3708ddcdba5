// Stand-in for warkiz IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar): a drawn seek bar
// (0..100 by default, or the min/max layout attributes) with a value bubble over the thumb.
package com.warkiz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float max = 100f;
    private float progress;
    private boolean indicatorShown;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Reads only the isb_min, isb_max and isb_progress attributes; the library's other layout
     * attributes, such as ticks and indicator type, are ignored here, and the colours and sizes
     * are fixed.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            min = attrs.getAttributeFloatValue(NS, "isb_min", 0f);
            max = attrs.getAttributeFloatValue(NS, "isb_max", 100f);
            progress = attrs.getAttributeFloatValue(NS, "isb_progress", min);
        }
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.parseColor("#FF4081"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public synchronized void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        notifySeeking(false);
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** Shows the value bubble above the thumb and keeps it there. */
    public void showStayIndicator() {
        indicatorShown = true;
        invalidate();
    }

    private void notifySeeking(boolean fromUser) {
        if (listener == null) return;
        SeekParams params = new SeekParams(this);
        params.progress = getProgress();
        params.progressFloat = progress;
        params.fromUser = fromUser;
        listener.onSeeking(params);
    }

    private float thumbRadius() {
        return 7 * getResources().getDisplayMetrics().density;
    }

    private float thumbX() {
        float r = thumbRadius();
        float span = max - min;
        float fraction = span <= 0 ? 0 : (progress - min) / span;
        return getPaddingLeft() + r + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cy = getHeight() - getPaddingBottom() - r * 1.5f;
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float x = thumbX();
        trackPaint.setStrokeWidth(r / 2);
        progressPaint.setStrokeWidth(r / 2);
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, r, progressPaint);
        if (indicatorShown) {
            float top = cy - r * 5;
            canvas.drawRoundRect(x - r * 2.5f, top, x + r * 2.5f, top + r * 2.6f, r, r, progressPaint);
            canvas.drawText(String.valueOf(getProgress()), x, top + r * 1.8f, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (thumbRadius() * 8) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float r = thumbRadius();
                float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
                float fraction = width <= 0 ? 0 : (event.getX() - getPaddingLeft() - r) / width;
                progress = min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
                notifySeeking(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
