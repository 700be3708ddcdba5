/*
 * Circular progress view that reads its colours, angles, bar widths, text size and an optional
 * start image from XML attributes, then draws a background arc, a progress arc, the image rotated
 * and placed at the end of the progress, and a centred percentage label. The constructor reads the
 * attributes before creating the paints, because the paints take barWidth, textColor and textSize
 * from those attributes. onMeasure makes the view square and fills arcBounds and the centre point,
 * which onDraw and getArcBitmapBounds then use. The progress setters turn progress/maxNum into
 * progressText and progressAngle, which are the only progress values onDraw reads.
 */
package com.bridarex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.CommonUtils;

public class CricleProgressBarTextView extends View {
    /**
     * 圆弧画笔
     */
    public Paint arcPaint;
    /**
     * 进度文字画笔
     */
    public Paint textPaint;
    /**
     * 进度文字颜色
     */
    public int textColor;
    /**
     * 进度条已完成部分颜色
     */
    public int progressColor;
    /**
     * 进度条背景颜色
     */
    public int bgColor;
    /**
     * 圆弧起始角度
     */
    public float startAngle;
    /**
     * 背景圆弧扫过的角度
     */
    public float sweepAngle;
    /**
     * 圆弧宽
     */
    public float barWidth;
    /**
     * 背景圆弧宽
     */
    public float bgBarWidth;
    /**
     * 文字大小
     */
    public float textSize;
    /**
     * 画圆弧的矩形范围
     */
    public RectF arcBounds;
    /**
     * 进度条的开始绘制图片
     */
    public Bitmap startBitmap;
    /**
     * 是否显示进度文字
     */
    public boolean showProgressText = true;
    /**
     * 自定义View控件的默认宽高
     */
    public int measureSize;
    /**
     * 最大进度
     */
    public float maxNum;
    /**
     * 当前进度
     */
    public float progress;
    /**
     * 当前进度以角度的形式展示
     */
    public float progressAngle;
    /**
     * 自定义view的中心点
     */
    public float centerX;
    public float centerY;
    /**
     * 进度文字
     */
    public String progressText = "0%";
    /**
     * 获取进度文字占用的大小用于垂直居中
     */
    public final Rect textBounds = new Rect();

    public CricleProgressBarTextView(Context context) {
        this(context, null);
    }

    public CricleProgressBarTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CricleProgressBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The order matters: initPaints uses fields that initAttributes has just assigned.
        initAttributes(context, attrs);
        initPaints(context);
    }

    /**
     * 读取配置信息
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Any exception is caught and printed, for example a ClassCastException from a start
        // drawable that is not a bitmap. Fields assigned before the failure keep their values, and
        // the rest keep their field defaults.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CricleProgressBarTextView);
            textColor = typedArray.getColor(R.styleable.CricleProgressBarTextView_cpbt_progress_text_color, Color.GREEN);
            progressColor = typedArray.getColor(R.styleable.CricleProgressBarTextView_cpbt_progress_color, Color.GREEN);
            bgColor = typedArray.getColor(R.styleable.CricleProgressBarTextView_cpbt_bg_color, Color.GRAY);
            textSize = typedArray.getDimension(R.styleable.CricleProgressBarTextView_cpbt_progress_text_size, CommonUtils.dpToPx(context, 18));
            startAngle = typedArray.getFloat(R.styleable.CricleProgressBarTextView_cpbt_start_angle, 0);
            sweepAngle = typedArray.getFloat(R.styleable.CricleProgressBarTextView_cpbt_sweep_angle, 360);
            barWidth = typedArray.getDimension(R.styleable.CricleProgressBarTextView_cpbt_bar_width, CommonUtils.dpToPx(context, 10));
            // The default is the barWidth read on the line above, so the background bar matches
            // the progress bar unless it is set separately.
            bgBarWidth = typedArray.getDimension(R.styleable.CricleProgressBarTextView_cpbt_bg_bar_width, barWidth);
            showProgressText = typedArray.getBoolean(R.styleable.CricleProgressBarTextView_cpbt_show_progress_text, true);
            Drawable startDrawable = typedArray.getDrawable(R.styleable.CricleProgressBarTextView_cpbt_progress_start_drawable);
            if (startDrawable != null) {
                // Only BitmapDrawable is accepted. Any other drawable type throws here, which
                // skips the textSize conversion below.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) startDrawable;
                startBitmap = bitmapDrawable.getBitmap();
            }
            // getDimension returned pixels, and dpToSp scales them by density / scaledDensity.
            // With density 2 and scaledDensity 2.4 (font scale 1.2), 36 px becomes 30, so a larger
            // system font scale shrinks the stored size.
            textSize = dpToSp(context, textSize);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the value unchanged when scaledDensity equals density, that is, when the font scale
     * is 1.
     */
    public static float dpToSp(Context context, float dpValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        float density = context.getResources().getDisplayMetrics().density;
        return dpValue * density / fontScale;
    }

    public final void initPaints(Context context) {
        // Also resets progress to 0 and maxNum to 100, and sets a 100 dp fallback size. The stroke
        // width set on arcPaint here is replaced on every draw.
        progress = 0;
        maxNum = 100;
        measureSize = CommonUtils.dpToPx(context, 100);
        arcBounds = new RectF();
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(barWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each axis is measured separately and the smaller result is used for both, so the view is
        // always square.
        int measuredWidth = measureDimension(measureSize, widthMeasureSpec);
        int measuredHeight = measureDimension(measureSize, heightMeasureSpec);
        int min = Math.min(measuredWidth, measuredHeight);
        setMeasuredDimension(min, min);//获得View的宽高
        // The arc rectangle is inset by half the stroke so the stroke stays inside the view. For
        // min 200 and barWidth 20 the rectangle is (10, 10, 190, 190). When min is smaller than
        // two bar widths, the earlier or empty bounds are kept.
        if (min >= barWidth * 2) {
            arcBounds.set(barWidth / 2, barWidth / 2, min - barWidth / 2, min - barWidth / 2);
        }
        centerX = min / 2f;
        centerY = centerX;
    }

    /**
     * 测量View的宽或高
     *
     * @param defaultSize 默认大小
     * @param measureSpec 测量规则
     * @return 测量结果
     */
    public final int measureDimension(int defaultSize, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // EXACTLY uses the spec size, AT_MOST caps the default at the spec size, and UNSPECIFIED
        // uses the default. For example, a 300 px default under AT_MOST 250 gives 250.
        if (mode == MeasureSpec.EXACTLY) {
            //exactly 模式
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            //wrap content模式
            result = Math.min(defaultSize, size);
        } else {
            result = defaultSize;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景圆弧
        arcPaint.setColor(bgColor);
        arcPaint.setStrokeWidth(bgBarWidth);
        // useCenter is false, so only the ring is stroked. On Android, angle 0 points to 3 o'clock
        // and angles grow clockwise.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
        arcPaint.setColor(progressColor);
        arcPaint.setStrokeWidth(barWidth);
        //绘制进度圆弧
        canvas.drawArc(arcBounds, startAngle, progressAngle, false, arcPaint);
        //绘制进度条的开始图片
        if (startBitmap != null && progressAngle >= 0) {
            // A new rotated bitmap is created on every draw. It is then scaled into a rectangle
            // sized to the original bitmap, and rotation can make the rotated copy larger than
            // that rectangle.
            Bitmap bitmap = rotateBitmap(startBitmap, progressAngle);
            RectF rectF = getArcBitmapBounds();
            canvas.drawBitmap(bitmap, null, rectF, arcPaint);
        }
        //绘制进度文字
        if (showProgressText) {
            textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
            // textBounds is measured relative to the baseline, so top is negative. Subtracting the
            // midpoint centres the glyphs on centerY: with top -30 and bottom 8 the offset is -11,
            // and the baseline sits at centerY + 11.
            float verticalOffset = (textBounds.top + textBounds.bottom) / 2f;
            canvas.drawText(progressText, centerX, centerY - verticalOffset, textPaint);
        }
    }

    /**
     * 获取以当前进度在圆弧上的位置为中心的图片的bounds
     */
    private RectF getArcBitmapBounds() {
        // Finds the point at progressAngle on the ellipse of arcBounds, measured clockwise from 12
        // o'clock regardless of startAngle, and centres a bitmap-sized rectangle on it. The exact
        // quarter angles use the bounds edges directly. For example, with arcBounds 10..190,
        // centre 100 and angle 30, the point is x = 100 + 90·0.5 = 145 and y = 100 − 90·cos30 ≈
        // 22.1.
        float radius_x = arcBounds.width() / 2f;
        float radius_y = arcBounds.height() / 2f;
        float left;
        float top;
        float right;
        float bottom;
        if (progressAngle == 0 || progressAngle == 360) {
            left = centerX - startBitmap.getWidth() / 2f;
            top = arcBounds.top - startBitmap.getHeight() / 2f;
            right = centerX + startBitmap.getWidth() / 2f;
            bottom = arcBounds.top + startBitmap.getHeight() / 2f;
        } else if (progressAngle < 90) {
            left = centerX + radius_x * (float) Math.sin(Math.toRadians(progressAngle)) - startBitmap.getWidth() / 2f;
            top = centerY - radius_y * (float) Math.cos(Math.toRadians(progressAngle)) - startBitmap.getHeight() / 2f;
            right = centerX + radius_x * (float) Math.sin(Math.toRadians(progressAngle)) + startBitmap.getWidth() / 2f;
            bottom = centerY - radius_y * (float) Math.cos(Math.toRadians(progressAngle)) + startBitmap.getHeight() / 2f;
        } else if (progressAngle == 90) {
            left = arcBounds.right - startBitmap.getWidth() / 2f;
            top = centerY - startBitmap.getHeight() / 2f;
            right = arcBounds.right + startBitmap.getWidth() / 2f;
            bottom = centerY + startBitmap.getHeight() / 2f;
        } else if (progressAngle < 180) {
            left = centerX + radius_x * (float) Math.cos(Math.toRadians(progressAngle - 90)) - startBitmap.getWidth() / 2f;
            top = centerY + radius_y * (float) Math.sin(Math.toRadians(progressAngle - 90)) - startBitmap.getHeight() / 2f;
            right = centerX + radius_x * (float) Math.cos(Math.toRadians(progressAngle - 90)) + startBitmap.getWidth() / 2f;
            bottom = centerY + radius_y * (float) Math.sin(Math.toRadians(progressAngle - 90)) + startBitmap.getHeight() / 2f;
        } else if (progressAngle == 180) {
            left = centerX - startBitmap.getWidth() / 2f;
            top = arcBounds.bottom - startBitmap.getHeight() / 2f;
            right = centerX + startBitmap.getWidth() / 2f;
            bottom = arcBounds.bottom + startBitmap.getHeight() / 2f;
        } else if (progressAngle < 270) {
            left = centerX - radius_x * (float) Math.sin(Math.toRadians(progressAngle - 180)) - startBitmap.getWidth() / 2f;
            top = centerY + radius_y * (float) Math.cos(Math.toRadians(progressAngle - 180)) - startBitmap.getHeight() / 2f;
            right = centerX - radius_x * (float) Math.sin(Math.toRadians(progressAngle - 180)) + startBitmap.getWidth() / 2f;
            bottom = centerY + radius_y * (float) Math.cos(Math.toRadians(progressAngle - 180)) + startBitmap.getHeight() / 2f;
        } else if (progressAngle == 270) {
            left = arcBounds.left - startBitmap.getWidth() / 2f;
            top = centerY - startBitmap.getHeight() / 2f;
            right = arcBounds.left + startBitmap.getWidth() / 2f;
            bottom = centerY + startBitmap.getHeight() / 2f;
        } else if (progressAngle < 360) {
            left = centerX - radius_x * (float) Math.cos(Math.toRadians(progressAngle - 270)) - startBitmap.getWidth() / 2f;
            top = centerY - radius_y * (float) Math.sin(Math.toRadians(progressAngle - 270)) - startBitmap.getHeight() / 2f;
            right = centerX - radius_x * (float) Math.cos(Math.toRadians(progressAngle - 270)) + startBitmap.getWidth() / 2f;
            bottom = centerY - radius_y * (float) Math.sin(Math.toRadians(progressAngle - 270)) + startBitmap.getHeight() / 2f;
        } else {
            left = 0;
            top = 0;
            right = 0;
            bottom = 0;
        }
        return new RectF(left, top, right, bottom);
    }

    /**
     * 旋转图像
     *
     * @param bitmap 需要旋转的图像
     * @param degree 旋转的角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degree) {
        // The rotation is about the origin, and createBitmap returns the bounding box of the
        // rotated image with filtering on. A 40×40 image rotated 45° comes back about 57×57.
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    public float getMaxNum() {
        return maxNum;
    }

    /**
     * 设置最大值，不大于0时忽略
     */
    public void setMaxNum(float maxNum) {
        // Values of zero or below are ignored, which keeps the divisions below from dividing by
        // zero.
        if (maxNum <= 0) {
            return;
        }
        this.maxNum = maxNum;
        // The percentage is truncated and has no upper limit. Progress 33.3 of 100 shows "33%",
        // and progress 150 shows "150%" with an angle of 540.
        progressText = (int) (progress / this.maxNum * 100) + "%";
        progressAngle = progress / this.maxNum * 360;
        postInvalidate();
    }

    public void setProgressNum(float progressNum) {
        // Keeps the current text visibility.
        setProgressNum(progressNum, showProgressText);
    }

    /**
     * 设置进度
     */
    public void setProgressNum(float progress, boolean showProgressText) {
        this.showProgressText = showProgressText;
        // Negative progress is clamped to 0, but there is no upper clamp against maxNum.
        if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        progressText = (int) (this.progress / maxNum * 100) + "%";
        progressAngle = this.progress / maxNum * 360;
        // postInvalidate allows these setters to be called from threads other than the UI thread.
        postInvalidate();
    }
}
