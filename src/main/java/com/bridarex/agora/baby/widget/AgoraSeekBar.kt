/*
 * Replaces the seek bar's thumb with a vertical bar drawn over the standard track. A dark shadow
 * line sits offset to the left, then a 4dp border line and a 2dp white line share one x; all three
 * are 20dp tall and centered vertically.
 */
package com.bridarex.agora.baby.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Cap.ROUND
import android.graphics.Paint.Style.FILL
import android.graphics.Paint.Style.STROKE
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar
import com.bridarex.agora.baby.R

class AgoraSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.seekBarStyle): AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * A bar shift of -8 dp, converted to pixels on each draw. It also lowers the left clamp, so at
     * progress 0 the bar sits 8 dp left of paddingLeft.
     */
    private val fixedOffsetDp = -2f * 4f
    /**
     * Shadow offset in raw pixels, not converted from dp.
     */
    private val elevation = 3f
    private val thumbPaint = Paint().also {
        it.color = Color.WHITE
        it.style = FILL
        it.strokeWidth = 2f.dp()
        it.isAntiAlias = true
        it.strokeCap = ROUND
    }
    private val thumbBorderPaint = Paint().also {
        it.color = Color.parseColor("#F5E2CE")
        it.style = STROKE
        it.strokeWidth = 4f.dp()
        it.isAntiAlias = true
        it.strokeCap = ROUND
    }
    private val shadowPaint = Paint(thumbPaint).also {
        it.color = context.resources.getColor(R.color.black50, null)
        it.strokeWidth = thumbPaint.strokeWidth
    }
    private val trackHeight = 20f.dp()

    init {
        // With the thumb drawable removed, the bar drawn in onDraw marks the progress.
        thumb = null
    }

    private fun Float.dp() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val trackWidth = width - paddingLeft - paddingRight
        val progressRatio = progress.toFloat() / max
        val progressX = paddingLeft + trackWidth * progressRatio
        // Example at density 2 with width 300, no padding, max 100 and progress 50: progressX is
        // 150 and thumbX is 134. The right clamp keeps the bar at or left of width - paddingRight.
        val thumbX = (progressX + fixedOffsetDp.dp()).coerceIn(paddingLeft.toFloat() + fixedOffsetDp.dp(), width.toFloat() - paddingRight)
        val centerY = height / 2f

        val halfHeight = trackHeight / 2

        val top = centerY - halfHeight
        val bottom = centerY + halfHeight

        canvas.drawLine(thumbX - elevation, top, thumbX - elevation, bottom, shadowPaint)

        // The 2dp white line drawn over the 4dp border leaves 1dp of border showing on each side.
        canvas.drawLine(thumbX, top, thumbX, bottom, thumbBorderPaint)
        canvas.drawLine(thumbX, top, thumbX, bottom, thumbPaint)
    }
}
