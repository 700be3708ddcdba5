/*
 * Measures the view so that any axis the parent does not fix exactly gets half the size offered by
 * the measure spec, while exact sizes pass through unchanged.
 */
package com.bridarex.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.DrawUtils;

/**
 * 重写onMeasure：非精确模式下，宽高取可用大小的一半
 */

public class BaseCustomView extends View implements DrawUtils {

    public BaseCustomView(Context context) {
        super(context);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size that super computes is discarded, because setMeasuredDimension at the end
        // overwrites it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //画布的宽高
        int width = widthSize;
        int height = heightSize;
        //如果宽高不是精确值, 重新设置宽高
        if (widthMode != MeasureSpec.EXACTLY) {
            // For example, a wrap_content width under an AT_MOST spec of 800 px measures 400 px,
            // and an UNSPECIFIED spec halves whatever size it carries.
            width = widthSize / 2;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            height = heightSize / 2;
        }
        setMeasuredDimension(width, height);
    }
}
