/*
 * Draws a seek bar whose default thumb is removed and replaced by three vertical lines at the
 * current progress: a shadow line shifted left, a wider beige stroke and a narrow white line.
 * onDraw lets the base class draw the track first. It then computes the marker's x from progress
 * and max and draws the lines in that order, so the white line ends up on top.
 */
package com.bridarex.baby4.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import com.bridarex.baby4.R

class Baby4SeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.seekBarStyle
) :
    AppCompatSeekBar(context, attrs, defStyleAttr) {


    // 偏移量调节
    private val thumbOffset = -8F   // 单位: dp，正数向右，负数向左
    private val lineOffset = 3F     // 阴影线偏移 (单位: px)

    private val whitePaint = Paint().apply {
        color = Color.WHITE         //白色线的颜色
        style = Paint.Style.FILL
        strokeWidth = dpToPx(2f)    //白色线的粗细
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }
    private val beigePaint = Paint().apply {
        color = Color.parseColor("#F5E2CE") //米色线的颜色
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(4f)    // 米色线的粗细
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Copies the white paint's fill style, round cap and width, so only the color differs.
     */
    private val shadowPaint = Paint(whitePaint).apply {
        color = context.resources.getColor(R.color.black50, null)        //阴影线的颜色
        strokeWidth = whitePaint.strokeWidth
    }

    private val lineLength = dpToPx(20f) // 线条总高度


    init {
        thumb = null
    }


    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }


    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        val progressWidth = width - paddingLeft - paddingRight
        val rawProgressRatio = progress.toFloat() / max
        val rawCenterX = paddingLeft + (progressWidth * rawProgressRatio)


        // Example at density 2 with width 300, no padding and progress 50 of 100: the raw x is 150
        // and the -8dp offset is -16px, giving 134, which lies inside the clamp range of -16 to
        // 300.
        val localOffset = dpToPx(thumbOffset)
        // 限制在可绘制范围内
        val centerX = (rawCenterX + localOffset).coerceIn(
            paddingLeft + localOffset,
            width - paddingRight.toFloat()
        )


        val centerY = height / 2f
        val lineTopY = centerY - lineLength / 2
        val lineBottomY = centerY + lineLength / 2

        //阴影线位置
        val shadowX = centerX - lineOffset
        // lineOffset is in raw pixels, not dp, so the shadow sits 3px left of the marker at any
        // density.
        canvas.drawLine(shadowX, lineTopY, shadowX, lineBottomY, shadowPaint)

        //米色线
        val lineWithX = centerX
        canvas.drawLine(lineWithX, lineTopY, lineWithX, lineBottomY, beigePaint)
        //最外侧白线
        canvas.drawLine(lineWithX, lineTopY, centerX, lineBottomY, whitePaint)

    }
}
