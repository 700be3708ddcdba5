/*
 * FrameLayout that keeps a width:height ratio, taken from the sizeRatio attribute ("w:h", or a
 * single number meaning w:1) or from setSizeRatio. Before the normal FrameLayout measurement runs,
 * onMeasure replaces one measure spec with an exact size derived from the other. It does this only
 * when both ratio parts are nonzero and the spec modes and layout params allow it.
 */
package com.bridarex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bridarex.baselib.R;

/**
 * A {@link FrameLayout} that resizes itself based on the {@link #widthRatio} and
 * {@link #heightRatio} when its size is not WRAP_CONTENT and given exactly.
 */


//自定义ViewGroup，继承自FrameLayout。根据你设置的width：height比例来改变大小。
public final class RatioFrameLayout extends FrameLayout {
    public float widthRatio;
    public float heightRatio;

    public RatioFrameLayout(Context context) {
        this(context, null);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        // Without the attribute both ratios stay 0, and measuring is left unchanged.
        String ratioString = a.getString(R.styleable.RatioFrameLayout_sizeRatio);
        if (!TextUtils.isEmpty(ratioString)) {
            String[] ratios = ratioString.split(":");
            switch (ratios.length) {
                case 1:
                    // Float.parseFloat throws NumberFormatException for text that is not a number.
                    widthRatio = Float.parseFloat(ratios[0]);
                    heightRatio = 1;
                    break;
                case 2:
                    widthRatio = Float.parseFloat(ratios[0]);
                    heightRatio = Float.parseFloat(ratios[1]);
                    break;
                default:
                    // Three or more parts, as in "1:2:3", are rejected.
                    throw new IllegalArgumentException("are you ok?");
            }
        }
        a.recycle();
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public float getSizeRatio() {
        // Callers inside this class only reach this after checking that heightRatio is nonzero.
        return widthRatio / heightRatio;
    }

    public void setSizeRatio(float width, float height) {
        widthRatio = width;
        heightRatio = height;
        // requestLayout makes the new ratio take effect at the next measure pass.
        requestLayout();
        invalidate();
    }

    //获取父控件传过来的大小与模式
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthRatio != 0 && heightRatio != 0) {
            float sizeRatio = getSizeRatio();
            // Layout params are read to tell wrap_content apart from exact sizes.
            ViewGroup.LayoutParams params = getLayoutParams();
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT && params.height
                    != ViewGroup.LayoutParams.WRAP_CONTENT && widthMode == MeasureSpec.EXACTLY
                    && heightMode == MeasureSpec.EXACTLY) {
                // When both sides are exact, the ratio is fitted inside them. With 16:9 and
                // 1600×1000, the height becomes 900. With 1600×800, 1600/1.78 = 900 exceeds 800,
                // so the width becomes 800·1.78 ≈ 1422.
                if (widthSize / sizeRatio <= heightSize) {
                    int widthFinalSize = (int) (widthSize / sizeRatio);
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(widthFinalSize, MeasureSpec
                            .EXACTLY);
                } else {
                    int heightFinalSize = (int) (heightSize * sizeRatio);
                    if (heightFinalSize <= widthSize) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(heightFinalSize, MeasureSpec
                                .EXACTLY);
                    }
                }
            } else if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT && widthMode ==
                    MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // Only the width is exact, so the height follows it. For 16:9 and a width of 320,
                // the height is 180.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / sizeRatio), MeasureSpec
                        .EXACTLY);
            } else if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT && heightMode ==
                    MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Only the height is exact, so the width becomes height × ratio.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * sizeRatio),
                        MeasureSpec.EXACTLY);
            }
        }
        // When no branch matched, the original specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
