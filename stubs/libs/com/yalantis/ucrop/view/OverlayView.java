// Stand-in for uCrop (com.yalantis.ucrop.view.OverlayView): the crop frame over the image. The
// frame is the largest rectangle of the target aspect ratio inside the padded view; outside it
// the view is dimmed (or outside a circle), and a frame border and 3x3 grid can be drawn.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class OverlayView extends View {

    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private float targetAspectRatio;
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int dimmedColor = 0x8c000000;
    private Runnable cropRectListener;

    public OverlayView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public RectF getCropViewRect() {
        return cropViewRect;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        setupCropBounds();
    }

    public void setStyle(boolean circle, boolean frame, boolean grid) {
        circleDimmedLayer = circle;
        showCropFrame = frame;
        showCropGrid = grid;
        invalidate();
    }

    void setCropRectListener(Runnable listener) {
        cropRectListener = listener;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        setupCropBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) setupCropBounds();
    }

    private void setupCropBounds() {
        if (cropViewRect == null) return; // setPadding from View's constructor, before fields exist
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        // A target ratio of 0 gives the frame the padded view's own shape here, unlike uCrop,
        // which then gives the frame the source image's aspect ratio.
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : width / height;
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2f;
        float top = getPaddingTop() + (height - frameHeight) / 2f;
        cropViewRect.set(left, top, left + frameWidth, top + frameHeight);
        if (cropRectListener != null) cropRectListener.run();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        dimPath.reset();
        if (circleDimmedLayer) {
            dimPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                    Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
        } else {
            dimPath.addRect(cropViewRect, Path.Direction.CW);
        }
        canvas.clipOutPath(dimPath);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / 3f;
                float y = cropViewRect.top + cropViewRect.height() * i / 3f;
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, framePaint);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, framePaint);
            }
        }
        if (showCropFrame) canvas.drawRect(cropViewRect, framePaint);
    }
}
