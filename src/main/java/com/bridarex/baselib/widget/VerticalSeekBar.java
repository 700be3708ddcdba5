/*
 * A vertical slider view that keeps one clamped integer progress, turns it into a y coordinate for
 * drawing, and turns a touch y back into a progress. progressY and onTouchEvent use the same
 * geometry: the usable span is the view height minus one thumb height, offset by half a thumb, so
 * the thumb stays inside the view. Each appearance setter calls invalidate so onDraw repaints.
 * Listener callbacks come only from touch events, never from setProgress.
 */
package com.bridarex.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Upright slider (the music volume popup). orientation 0 fills from the bottom up, 1 from the top
 * down. The track is drawn in selectColor up to the progress and unSelectColor beyond, with a
 * round thumb of the size given to setThumbSizePx. Dragging reports start, each change and stop
 * to the OnSlideChangeListener.
 */
public class VerticalSeekBar extends View {

    public interface OnSlideChangeListener {
        void onStartTrackingTouch(VerticalSeekBar seekBar, int progress);

        void onProgressChanged(VerticalSeekBar seekBar, int progress);

        void onStopTrackingTouch(VerticalSeekBar seekBar, int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int maxProgress = 100;
    private int orientation;
    private int selectColor = 0xFF4A90E2;
    private int unSelectColor = 0xFFE8E8E8;
    private int thumbWidth = 40;
    private int thumbHeight = 40;
    private OnSlideChangeListener onSlideChangeListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..maxProgress, so 150 with a max of 100 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // Re-clamps the current progress against the new max and redraws; lowering the max from
        // 100 to 50 turns a progress of 80 into 50.
        setProgress(progress);
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public int getUnSelectColor() {
        return unSelectColor;
    }

    public void setUnSelectColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        invalidate();
    }

    public void setThumbSizePx(int width, int height) {
        thumbWidth = width;
        thumbHeight = height;
        invalidate();
    }

    public OnSlideChangeListener getOnSlideChangeListener() {
        return onSlideChangeListener;
    }

    public void setOnSlideChangeListener(OnSlideChangeListener onSlideChangeListener) {
        this.onSlideChangeListener = onSlideChangeListener;
    }

    /** The y of the progress point, between half a thumb from the top and from the bottom. */
    private float progressY() {
        float top = thumbHeight / 2f;
        float span = getHeight() - thumbHeight;
        // Stops a division by zero when maxProgress is zero or negative; the ratio is then 0.
        float ratio = maxProgress <= 0 ? 0 : (float) progress / maxProgress;
        // With a height of 240 and a thumb of 40, top is 20 and span is 200. A progress of 25 of
        // 100 gives ratio 0.25, so orientation 0 gives 20+200*0.75=170 and any other orientation
        // gives 70.
        return orientation == 0 ? top + span * (1 - ratio) : top + span * ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = progressY();
        // The track is a quarter of the thumb width but at least 4 px, so a 40 px thumb gives a 10
        // px track.
        float trackWidth = Math.max(4f, thumbWidth / 4f);
        float top = thumbHeight / 2f;
        float bottom = getHeight() - thumbHeight / 2f;
        paint.setStrokeWidth(trackWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unSelectColor);
        // The full unselected track is drawn first so the selected segment and the thumb paint
        // over it.
        canvas.drawLine(x, top, x, bottom, paint);
        paint.setColor(selectColor);
        // Runs from the fill origin (the bottom for orientation 0, the top otherwise) to the
        // progress point.
        canvas.drawLine(x, orientation == 0 ? bottom : top, x, y, paint);
        // The thumb reuses the paint, so it takes selectColor.
        canvas.drawOval(x - thumbWidth / 2f, y - thumbHeight / 2f, x + thumbWidth / 2f, y + thumbHeight / 2f, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float span = getHeight() - thumbHeight;
        // When the view is no taller than the thumb, there is no room to slide and the span would
        // divide by zero or less, so the event is not consumed.
        if (span <= 0) {
            return false;
        }
        // Inverse of progressY. With the same 240/40 sizes, a touch at y 70 gives ratio 0.25, and
        // orientation 0 gives round(0.75*100)=75. Clamping pins drags past either end to 0 or max.
        float ratio = (event.getY() - thumbHeight / 2f) / span;
        ratio = Math.max(0f, Math.min(1f, ratio));
        int value = Math.round((orientation == 0 ? 1 - ratio : ratio) * maxProgress);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps ancestors from intercepting the rest of the gesture, so a scrolling parent
                // cannot take over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setProgress(value);
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onStartTrackingTouch(this, progress);
                    onSlideChangeListener.onProgressChanged(this, progress);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Reports only when the rounded value changes, so moves within one step send
                // nothing.
                if (value != progress) {
                    setProgress(value);
                    if (onSlideChangeListener != null) {
                        onSlideChangeListener.onProgressChanged(this, progress);
                    }
                }
                return true;
            // Up and cancel both end tracking without applying the final touch position, so
            // progress keeps the last move value.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSlideChangeListener != null) {
                    onSlideChangeListener.onStopTrackingTouch(this, progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
