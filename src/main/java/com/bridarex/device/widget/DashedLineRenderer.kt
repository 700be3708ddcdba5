/*
 * Renders a line chart with a vertical dashed drop line under each visible point of the first data
 * set, drawn only when the x axis has grid lines turned off. These lines are drawn before the
 * normal data, so the curve sits on top of them, and value labels are placed at whole-pixel x
 * positions.
 */
package com.bridarex.device.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class DashedLineRenderer(private val chart: LineChart, animator: ChartAnimator,
                         viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    private companion object {
        fun createDashPaint(): Paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = Color.GRAY
            // A 20 px dash followed by a 20 px gap, starting at the beginning of the pattern.
            pathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
        }
    }

    /**
     * Created on the first dashed draw and reused afterwards.
     */
    private val dashPaint by lazy { createDashPaint() }

    override fun drawData(canvas: Canvas?) {
        if (!chart.getXAxis().isDrawGridLinesEnabled() && canvas != null) {
            drawDashedLines(canvas)
        }
        super.drawData(canvas)
    }

    override fun drawValue(canvas: Canvas?, s: String?, x: Float, y: Float, color: Int) {
        mValuePaint.isAntiAlias = true
        mValuePaint.isSubpixelText = true
        mValuePaint.color = color
        if (s != null && canvas != null) {
            // toInt truncates, so a label at x 123.7 is drawn at 123.
            canvas.drawText(s, x.toInt().toFloat(), y, mValuePaint)
        }
    }

    private fun drawDashedLines(canvas: Canvas) {
        val data = mChart.data ?: return

        val dataSet = data.getDataSetByIndex(0) as ILineDataSet?
        if (dataSet == null || !dataSet.isVisible) return

        val trans = mChart.getTransformer(dataSet.axisDependency)


        val phaseY = mAnimator.phaseY

        // Fills min and range with the visible entry indexes; the loop is inclusive, so min 2 and
        // range 3 visits indexes 2 to 5.
        mXBounds.set(mChart, dataSet)
        for (i in mXBounds.min..mXBounds.min + mXBounds.range) {
            val entry = dataSet.getEntryForIndex(i) ?: continue
            // Scaling y by phaseY makes the lines grow with the chart's vertical animation.
            val pixel = trans.getPixelForValues(entry.x, entry.y * phaseY)
            val x = pixel.x.toFloat()
            val yBottom = mViewPortHandler.contentBottom()
            val yTop  = pixel.y
            // A point above the view top gives a negative y, which is clamped to 0.
            canvas.drawLine(x, yBottom, x, if (yTop <= 0) 0f else yTop.toFloat(), dashPaint)
        }
    }

}
