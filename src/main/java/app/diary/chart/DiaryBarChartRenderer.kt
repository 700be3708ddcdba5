/*
 * A custom MPAndroidChart bar renderer draws each bar as a horizontally inset rounded rectangle. A
 * bar whose paint color equals the marker value 9 is drawn as a fixed drawable instead. Highlights
 * are drawn as rounded rectangles with an optional outline. initBuffers sizes one
 * StackedBarRenderer per data set; drawDataSet feeds it the set's entries, converts the values to
 * pixels and reads back four floats per bar. The public properties are read at draw time, so they
 * need to be set before the chart draws.
 */
package app.diary.chart

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.bridarex.feed_diary.R

class DiaryBarChartRenderer(
    private val context: Context,
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) :
    BarChartRenderer(chart, animator, viewPortHandler) {
    /**
     * One entry per data set, indexed like the chart's data sets and rebuilt by initBuffers.
     */
    private lateinit var diaryBarBuffers: Array<StackedBarRenderer>

    var barInset = 0f
    var cornerRadius = 0f
    var strokeWidth = 0f
    var strokeColor = 0
    private var strokePaint: Paint? = null
    var showBackground = true
    /**
     * The value-axis height used for the top of the highlight while useFixedValue is true.
     */
    var fixedValue = 0f

    private var lastHighlights: Array<out Highlight>? = null

    override fun drawHighlighted(c: Canvas, indices: Array<out Highlight>) {
        val barData = mChart.barData

        lastHighlights = indices

        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled) continue
            val e = set.getEntryForXValue(high.x, high.y)
            if (!isInBoundsX(e, set)) continue

            val trans = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = set.highLightAlpha
            if (strokeWidth > 0) {
                strokePaint = Paint().apply {
                    // A strokeColor of zero means the set's highlight color is used. Writing the
                    // resolved color back makes later highlights keep that first color.
                    color = strokeColor.takeIf { it != 0 } ?: set.highLightColor
                    style = Paint.Style.STROKE
                    strokeWidth = this@DiaryBarChartRenderer.strokeWidth
                }.also { strokeColor = it.color }
            }
            var left: Float
            var right: Float
            // Both bounds are value-axis values, not horizontal edges. An unstacked bar, or a
            // highlight without a stack index, spans from its y value down to 0.
            if (high.stackIndex < 0 || !e.isStacked) {
                left = e.y
                right = 0f
            } else {
                // Full-bar highlighting covers the whole stack, from the positive sum to the
                // negated negative sum. Otherwise only the highlighted segment's range is used.
                if (mChart.isHighlightFullBarEnabled) {
                    left = e.positiveSum
                    right = -e.negativeSum
                } else {
                    val r = e.ranges[high.stackIndex]
                    left = r.from
                    right = r.to
                }
            }

            // With the default of true, the highlight height ignores the entry. With fixedValue 8,
            // a bar at y=3 is highlighted from 8 down to 0.
            if (useFixedValue) {
                left = fixedValue
            }

            // The base class builds mBarRect from x plus or minus half the bar width and the two
            // values, then converts it to pixels.
            prepareBarHighlight(e.x, left, right, barData.barWidth / 2f, trans)
            setHighlightDrawPos(high, mBarRect)
            c.drawRoundRect(mBarRect, cornerRadius, cornerRadius, mHighlightPaint)
            // The outline is widened by strokeWidth on each side and shrunk by strokeWidth at the
            // top and bottom. With strokeWidth 2, a bar spanning 100 to 140 px gets an outline
            // spanning 98 to 142 px.
            strokePaint?.let { paint ->
                c.drawRoundRect(
                    RectF(mBarRect.left - strokeWidth, mBarRect.top + strokeWidth, mBarRect.right + strokeWidth, mBarRect.bottom - strokeWidth),
                    cornerRadius, cornerRadius, paint
                )
            }
        }
    }
    /**
     * Declared after drawHighlighted but read by it. Defaults to true.
     */
    var useFixedValue = true

    override fun initBuffers() {
        super.initBuffers()
        val barData = mChart.barData
        // Placeholder entries; the loop below replaces all of them.
        diaryBarBuffers =
            Array(barData.dataSetCount) { i ->
                StackedBarRenderer(0, 1, false)
            }
        diaryBarBuffers.indices.forEach { i ->
            val set = barData.getDataSetByIndex(i) as IBarDataSet
            // Four floats per bar, multiplied by the stack size for stacked sets: 7 unstacked
            // entries give 28 floats.
            diaryBarBuffers[i] =
                StackedBarRenderer(
                    set.entryCount * 4 * (if (set.isStacked) set.stackSize else 1),
                    barData.dataSetCount,
                    set.isStacked
                )
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val pX = mAnimator.phaseX
        val pY = mAnimator.phaseY
        val buffer = diaryBarBuffers[index]
        // The buffer gets the animation phases, set index, axis inversion and bar width before it
        // is fed. pointValuesToPixel then converts its values to pixels in place.
        buffer.setPhases(pX,pY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)
        // When this is true, every bar takes the set's single color. The drawing loop below still
        // reads its rectangles only from buffer.
        if (showBackground) {
            val barBuffer = mBarBuffers[index]
            barBuffer.setPhases(pX,pY)
            barBuffer.setDataSet(index)
            barBuffer.setInverted(mChart.isInverted(dataSet.axisDependency))
            barBuffer.setBarWidth(mChart.barData.barWidth)
            barBuffer.feed(dataSet)
            trans.pointValuesToPixel(barBuffer.buffer)
            mRenderPaint.color = dataSet.color
        }
        // Each bar takes four floats: left, top, right and bottom, in pixels.
        for (j in 0 until buffer.size() step 4) {
            // Bars whose right edge is left of the viewport are skipped. The loop stops at the
            // first bar whose left edge is past the viewport's right edge, which relies on the
            // bars being in x order.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) continue
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

            if (!showBackground) {
                // valueColors holds one color per bar, hence the index j / 4.
                val color = buffer.valueColors[j / 4]
                mRenderPaint.color = color
            }
            // 颜色值 9 作为标记，绘制图片代替柱形
            if (mRenderPaint.color == 9) {
                // Decoded for every marker bar drawn. It is drawn at the bitmap's natural size,
                // centred on the bar and hanging down from the bar's top edge.
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.diary_chart_temp)
                val centerX = (buffer.buffer[j] + buffer.buffer[j+2]) / 2
                val top = buffer.buffer[j+3]
                val drawWidth = bitmap.width * 1f
                val drawHeight = bitmap.height * 1f
                val dst = RectF(centerX - drawWidth/2, top, centerX + drawWidth/2, top + drawHeight)
                c.drawBitmap(bitmap,null,dst,null) // 中心对齐
            } else {
                // barInset trims both sides: with an inset of 5, a bar spanning 100 to 140 px is
                // drawn from 105 to 135 px.
                val rect = RectF(buffer.buffer[j] + barInset,buffer.buffer[j+1],buffer.buffer[j+2] - barInset,buffer.buffer[j+3])
                c.drawRoundRect(rect, cornerRadius, cornerRadius, mRenderPaint)
            }
        }
    }
}
