/*
 * Loading indicator that draws lineCount short round-capped strokes arranged radially around the
 * centre, each coloured from a gradient between startColor and endColor. The constructor sets the
 * default colours and count, overrides them from XML, then builds the paint and the colour table
 * sized to lineCount. onMeasure makes the view square and derives the line length and stroke width
 * from that size. onDraw steps the canvas around the ring, choosing colours shifted by
 * colorOffset, so changing colorOffset and redrawing turns the gradient around the ring.
 */
package com.bridarex.baselib.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bridarex.baselib.R;

public class MumLoadingView extends View {
    public Paint linePaint;        //加载条的画笔
    public int startColor;         //渐变色开始的颜色
    public int endColor;           //渐变色结束的颜色
    public int width, height;      //view的大小
    public int strokeWidth;        //加载条的笔宽度
    public int lineLength;         //加载条的长度
    public int lineCount;          //加载条的数量
    public int colorOffset;        //加载条颜色位移
    public int[] lineColors;       //加载条渐变色的颜色集合

    public MumLoadingView(Context context) {
        this(context, null);
    }

    public MumLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MumLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults are set before initAttributes because they are its fallback values.
        startColor = Color.parseColor("#FFFFFF");
        endColor =  Color.parseColor("#9B9B9B");
        lineCount = 12;
        initAttributes(context, attrs);
        initPaint();
        // Must run after initAttributes, since the colour table length equals lineCount.
        initColors();
    }

    //View的宽度适配
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This default is used only when a spec is UNSPECIFIED.
        int defaultLength = dpToPx(getContext(), 40);   //默认的长度（dp转px）
        width = measureDimension(defaultLength, widthMeasureSpec);   //根据你设定的宽度来计算。
        height = measureDimension(defaultLength, heightMeasureSpec);    //根据你设定的高度来计算
        int min = Math.min(width, height);
        width = min;
        height = min;
        // lineCount is a divisor here and in onDraw, so it must be positive. For a 120 px square
        // with 12 lines, lineLength is 20 and strokeWidth is 10.
        lineLength = min / 6;
        strokeWidth = min / lineCount;
        linePaint.setStrokeWidth(strokeWidth);
        setMeasuredDimension(width, height);
    }

    public final int measureDimension(int defaultSize, int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY://具体的值和match_parent
            // Unlike a capped wrap_content, AT_MOST takes the whole offered size, so wrap_content
            // fills the available space.
            case MeasureSpec.AT_MOST://wrap_content
                result = size;
                break;
            default:
                //UNSPECIFIED
                result = defaultSize;
                break;
        }
        return result;
    }

    /**
     * dp值转px
     *
     * @param context
     * @param value   dp值
     * @return px值
     */
    public static int dpToPx(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics()));
    }

    /**
     * 初始化颜色集合
     */
    public final void initColors() {
        //获取两种颜色之间的中间色
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        int colorCount = lineCount;
        lineColors = new int[colorCount];
        // Index 0 gets fraction 1, which is pure endColor, and the last index gets 1/count, so
        // pure startColor (fraction 0) is never reached. With 12 lines, index 11 is 1/12 of the
        // way from startColor.
        for (int i = colorCount; i > 0; --i) {
            lineColors[colorCount - i] = (Integer) argbEvaluator.evaluate(
                    (float) i / colorCount, startColor, endColor);
        }
    }


    public final void initPaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//设置抗锯齿
        linePaint.setStrokeJoin(Paint.Join.ROUND); //画笔转弯处理
        //设置笔刷样式
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MumLoadingView);
        startColor = typedArray.getColor(R.styleable.MumLoadingView_startColor
                , startColor);
        endColor = typedArray.getColor(R.styleable.MumLoadingView_endColor
                , endColor);
        lineCount = typedArray.getInt(R.styleable.MumLoadingView_lineCount
                , lineCount);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = width / 2;
        int centerY = height / 2;
        float rotateDegrees = 360.0F / lineCount;
        // The canvas turns one step before the first line, so that line sits one step clockwise
        // from the top.
        canvas.rotate(rotateDegrees, centerX, centerY); // 旋转画布 坐标系是二维平面角度
        for (int i = 0; i < lineCount; i++) {
            //简单求余操作。让colorOffset加1后，重新定位颜色初始值
            int index = (i + colorOffset) % lineCount;
            linePaint.setColor(lineColors[index]);
            //根据画布上方，画竖直线
            canvas.drawLine(centerX, strokeWidth >> 1, centerX, (strokeWidth >> 1) + lineLength,
                    linePaint);
            //每画一次Canvas 旋转一定的角度继续画线
            canvas.rotate(rotateDegrees, centerX, centerY);
        }
    }
}
