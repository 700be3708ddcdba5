// Stand-in for uCrop (com.yalantis.ucrop.view.GestureCropImageView): shows the bitmap under the
// crop frame; drag moves it, pinch scales it, postRotate turns it, and crop() cuts the part under
// the frame out of the original bitmap (rotation and scale applied) as a new Bitmap.
package com.yalantis.ucrop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class GestureCropImageView extends View {

    private final Matrix imageMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private RectF cropRect = new RectF();
    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        fitToCropBounds();
    }

    void setCropRect(RectF rect) {
        cropRect = rect;
        fitToCropBounds();
    }

    /** Turns the image by deltaAngle degrees around the centre of the crop frame. */
    public void postRotate(float deltaAngle) {
        imageMatrix.postRotate(deltaAngle, cropRect.centerX(), cropRect.centerY());
        coverCropRect();
        invalidate();
    }

    public void postScale(float deltaScale, float px, float py) {
        imageMatrix.postScale(deltaScale, deltaScale, px, py);
        coverCropRect();
        invalidate();
    }

    /** Scales and centres the image so that it just covers the crop frame. */
    private void fitToCropBounds() {
        imageMatrix.reset();
        if (bitmap == null || cropRect.isEmpty()) {
            invalidate();
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        invalidate();
    }

    /** Keeps the crop frame inside the image: scales up, then moves the image back over it. */
    private void coverCropRect() {
        if (bitmap == null || cropRect.isEmpty()) return;
        RectF bounds = mappedBounds();
        float scale = Math.max(cropRect.width() / bounds.width(), cropRect.height() / bounds.height());
        if (scale > 1f) {
            imageMatrix.postScale(scale, scale, cropRect.centerX(), cropRect.centerY());
            bounds = mappedBounds();
        }
        float dx = 0;
        float dy = 0;
        if (bounds.left > cropRect.left) dx = cropRect.left - bounds.left;
        else if (bounds.right < cropRect.right) dx = cropRect.right - bounds.right;
        if (bounds.top > cropRect.top) dy = cropRect.top - bounds.top;
        else if (bounds.bottom < cropRect.bottom) dy = cropRect.bottom - bounds.bottom;
        imageMatrix.postTranslate(dx, dy);
    }

    private RectF mappedBounds() {
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        return bounds;
    }

    /**
     * Cuts the area under the crop frame out of the original bitmap, at the bitmap's own
     * resolution, scaled down to fit maxWidth x maxHeight when those are positive.
     */
    public Bitmap crop(int maxWidth, int maxHeight) {
        if (bitmap == null || cropRect.isEmpty()) return null;
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float viewScale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        float outScale = 1f / viewScale;
        int outWidth = Math.round(cropRect.width() * outScale);
        int outHeight = Math.round(cropRect.height() * outScale);
        if (maxWidth > 0 && maxHeight > 0 && (outWidth > maxWidth || outHeight > maxHeight)) {
            float fit = Math.min(maxWidth / (float) outWidth, maxHeight / (float) outHeight);
            outScale *= fit;
            outWidth = Math.round(outWidth * fit);
            outHeight = Math.round(outHeight * fit);
        }
        Bitmap out = Bitmap.createBitmap(Math.max(1, outWidth), Math.max(1, outHeight), Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix(imageMatrix);
        m.postTranslate(-cropRect.left, -cropRect.top);
        m.postScale(outScale, outScale);
        new Canvas(out).drawBitmap(bitmap, m, bitmapPaint);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    coverCropRect();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }
}
