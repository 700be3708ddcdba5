package com.bridarex.baselib.photoView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of the previewers that the user can pinch to zoom (1x to 4x, once enable, enableZoom
 * or enableScale is called), drag while zoomed, and turn with two fingers (once enableRotate is
 * called). resetScale and resetRotation put it back. Until then it is a plain image with its
 * clicks.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private boolean zoomEnabled;
    private boolean rotateEnabled;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private float lastAngle = Float.NaN;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void enableZoom() {
        zoomEnabled = true;
    }

    public void enableScale() {
        zoomEnabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void resetScale() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }

    public void resetRotation() {
        setRotation(0f);
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled && !rotateEnabled) {
            return super.onTouchEvent(event);
        }
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        // Positions in the parent's frame, so that moving the view does not move the finger.
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (rotateEnabled && !Float.isNaN(lastAngle)) {
                        float now = angle(event);
                        setRotation(getRotation() + now - lastAngle);
                        lastAngle = now;
                    }
                } else if (getScaleX() > 1f && !Float.isNaN(lastX)) {
                    setTranslationX(getTranslationX() + x - lastX);
                    setTranslationY(getTranslationY() + y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastAngle = Float.NaN;
                // The finger left on the screen may not be the one lastX and lastY came from.
                lastX = Float.NaN;
                lastY = Float.NaN;
                break;
            default:
                break;
        }
        // Single taps still reach the click listener.
        super.onTouchEvent(event);
        return true;
    }
}
