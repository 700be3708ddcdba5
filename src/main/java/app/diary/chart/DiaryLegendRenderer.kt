/*
 * Draws the chart legend from a list of label, color and drawable entries, laid out in a grid
 * below the plot area, and never calls the base legend drawing. Each entry gets a 12dp square
 * followed by its centred label. The square is either a rounded rectangle in the entry's color or
 * the entry's drawable scaled to fit. columnCount splits the content width into equal columns, and
 * nothing is drawn while entries is null.
 */
package app.diary.chart

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.Legend
import com.bridarex.feed_diary.R
import com.github.mikephil.charting.renderer.LegendRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class DiaryLegendRenderer(
    val context: Context,
    viewPortHandler: ViewPortHandler,
    legend: Legend,
) : LegendRenderer(viewPortHandler, legend) {

    private var fillPaint = Paint()

    var entries: List<DiaryLegendEntry>? = null

    private var textPaint: Paint = Paint()

    public var columnCount: Int = 5

    init {
        textPaint.color = Color.parseColor("#FF585858")
        textPaint.textSize = Utils.convertDpToPixel(11f)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = context.resources.getFont(R.font.alibabapupuiti_medium)
    }

    override fun renderLegend(c: Canvas) {
        // This is the space outside the content area, top and bottom together; the legend's base
        // line sits half of it below contentBottom.
        val legendHeight = mViewPortHandler.getChartHeight() - (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop())
        val topY = mViewPortHandler.contentBottom() + legendHeight / 2

        val iconSize = Utils.convertDpToPixel(12f)
        val iconHalfHeight = iconSize / 2f
        // This is the width of a fixed sample text, not of the label, so every label sits the same
        // distance from its icon.
        val textWidth = Utils.calcTextWidth(textPaint, "ABC")

        val layoutWidth = (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft()) / columnCount

        entries?.forEachIndexed { index, entry ->
            // The first row sits above the second one
            val isFirstRow = index < columnCount
            val rowOffset = if (isFirstRow) Utils.convertDpToPixel(30f) else 0f
            val currentTopY = topY - rowOffset

            // With columnCount 5, index 7 is outside the first row, so it stays at topY and lands
            // in column 2, starting at contentLeft + 10dp + 2 × layoutWidth.
            val currentColumn = index % columnCount
            val startX = mViewPortHandler.contentLeft() + Utils.convertDpToPixel(10f) + (currentColumn * layoutWidth)
            val labelX = startX + textWidth + Utils.convertDpToPixel(5f)
            // The text paint is centre-aligned, so labelX is the label's centre. The baseline sits
            // 0.6 × half the icon height below the icon's centre line.
            val labelY = currentTopY + iconHalfHeight * 0.6f

            c.drawText(entry.label, labelX, labelY, textPaint)

            // Color 0 selects the drawable branch, so a fully transparent fill cannot be
            // requested.
            if (entry.color != 0) {
                val layer = c.save()
                fillPaint.color = entry.color
                fillPaint.style = Paint.Style.FILL
                val corner = Utils.convertDpToPixel(2.5f)
                val alignedTop = currentTopY - iconHalfHeight
                val alignedBottom = currentTopY + iconHalfHeight
                val endX = startX + iconSize
                c.drawRoundRect(startX, alignedTop, endX, alignedBottom, corner, corner, fillPaint)
                c.restoreToCount(layer)
            } else {
                // The bitmap is decoded from resources on every draw, and a null source rect draws
                // the whole bitmap scaled into the 12dp square.
                val icon = BitmapFactory.decodeResource(context.resources, entry.drawable)
                val layer = c.save()
                val srcRect: android.graphics.Rect? = null
                val dstRect = RectF(
                    startX,
                    currentTopY - iconHalfHeight,
                    startX + iconSize,
                    currentTopY + iconHalfHeight
                )
                c.drawBitmap(icon, srcRect, dstRect, null)
                c.restoreToCount(layer)
            }
        }
    }
}
