/*
 * Line chart that draws normally when data is set, and otherwise draws a placeholder message at
 * its center instead of the chart.
 */
package com.bridarex.device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.device.R

class CurveChart : LineChart {

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun onDraw(canvas: Canvas) {
        if (mData != null) {
            super.onDraw(canvas)
        } else {
            // The info paint is reconfigured on every empty draw: 17 sp converted to pixels
            // through CommonUtils.spToPx, a fixed color and a bundled font.
            mInfoPaint.textSize = CommonUtils.spToPx(context, 17f).toFloat()
            mInfoPaint.color = Color.parseColor("#FF131317")
            mInfoPaint.typeface = context.resources.getFont(R.font.alibabapupuiti_medium)
            center.let { m ->
                canvas.drawText("暂时没有数据", m.x, m.y, mInfoPaint)
            }
        }
    }
}
