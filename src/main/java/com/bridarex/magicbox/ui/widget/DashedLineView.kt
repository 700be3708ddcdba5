/*
 * Draws one dashed vertical line down the horizontal center of the view. onMeasure keeps the view
 * narrow by default. The paint is set up once, and each setter restyles it and then calls
 * invalidate so the next onDraw uses the new style.
 */
package com.bridarex.magicbox.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DashedLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint().apply {
        color = 0xFFDAD6D2.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 1f
        // The pattern draws 16px, skips 8px and repeats from phase 0 at the top.
        pathEffect = DashPathEffect(floatArrayOf(16f, 8f), 0f)
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // Centering on width / 2 puts the line at x = 3 in a 6px-wide view, and it runs from the
        // top edge to the bottom edge.
        canvas.drawLine(centerX, 0f, centerX, height.toFloat(), linePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The default width is 2dp in pixels, so density 3.0 gives 6px. AT_MOST caps the default
        // by the available width, UNSPECIFIED uses the default, and EXACTLY keeps the given size.
        val defaultWidth = (2f * resources.displayMetrics.density).toInt()
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = minOf(defaultWidth, widthSize)
        } else if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = defaultWidth
        }
        // Under UNSPECIFIED the height becomes 0, so the line only shows when the parent passes a
        // bounded height.
        val finalHeight = if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) heightSize else 0
        setMeasuredDimension(widthSize, finalHeight)
    }

    fun setDashStyle(dashLength: Float, gapLength: Float) {
        linePaint.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
        invalidate()
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    fun setLineWidth(width: Float) {
        linePaint.strokeWidth = width
        invalidate()
    }
}
