// Stand-in for warkiz IndicatorSeekBar (com.warkiz.widget.IndicatorStayLayout): the vertical
// container that keeps room above its IndicatorSeekBar for the value bubble.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
