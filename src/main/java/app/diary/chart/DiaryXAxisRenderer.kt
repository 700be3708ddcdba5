package app.diary.chart

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class DiaryXAxisRenderer(
    val chart: BarChart,
    viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float
    ) {
        // Passing -1 means these labels are highlighted only if a highlight has x equal to -1.
        drawHighlightedLabel(c, formattedLabel, x, y, anchor, angleDegrees, -1f)
    }

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled

        val labelCount = mXAxis.mEntryCount
        // Holds x,y pairs, e.g. 3 labels need 6 floats. Only the even slots are filled, and the
        // odd ones stay 0 before mTrans.pointValuesToPixel transforms them.
        val dimension = (labelCount * 2)
        val positions = FloatArray(dimension)

        for (i in 0 until dimension step 2) {
            // Position comes from mXAxis.mCenteredEntries when centering is on and from
            // mXAxis.mEntries otherwise. Label text and highlight matching always use
            // mXAxis.mEntries.
            positions[i] = if (centeringEnabled) mXAxis.mCenteredEntries[i / 2] else mXAxis.mEntries[i / 2]
        }

        this@DiaryXAxisRenderer.mTrans.pointValuesToPixel(positions)
        var i = 0
        while (i < dimension) {
            var x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                var label = mXAxis.valueFormatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis)
                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    val labelNum = mXAxis.mEntryCount
                    if (i / 2 == labelNum - 1 && labelNum > 1) {
                        // Shift an overflowing last label back by half its width
                        val width: Float = Utils.calcTextWidth(this@DiaryXAxisRenderer.mAxisLabelPaint, label).toFloat()
                        // Shifted only when the label is wider than twice
                        // mViewPortHandler.offsetRight() and its right edge passes
                        // mViewPortHandler.chartWidth.
                        val isShow: Boolean = width > mViewPortHandler.offsetRight() * 2f && x + width > mViewPortHandler.chartWidth
                        if (isShow) {
                            x -= width / 2f
                        }
                    } else if (i == 0) {
                        // Values assigned on the first index. Center the label
                        x += Utils.calcTextWidth(this@DiaryXAxisRenderer.mAxisLabelPaint, label).toFloat() / 2
                    }
                }
                drawHighlightedLabel(
                    c, label, x, pos, anchor, labelRotationAngleDegrees,
                    this@DiaryXAxisRenderer.mXAxis.mEntries[i / 2]
                )
            }
            i += 2
        }

    }

    fun drawHighlightedLabel(
        c: Canvas?, formattedLabel: String?, x: Float, y: Float,
        anchor: MPPointF?, angleDegrees: Float, value: Float
    ) {
        // With no highlights, the label keeps the axis color.
        val highlighted = chart.highlighted?.any {
            it.x == value
        } ?: false

        if (highlighted) {
            // Paint mAxisLabelPaint is shared by all labels, so its color is set on every call.
            // Highlighted labels take highLightColor of the first data set.
            this.mAxisLabelPaint.color = (chart.barData.dataSets[0] as IBarDataSet).highLightColor
        } else {
            this.mAxisLabelPaint.color = chart.xAxis.textColor
        }

        Utils.drawXAxisValue(c, formattedLabel, x, y, this.mAxisLabelPaint, anchor, angleDegrees)
    }
}
