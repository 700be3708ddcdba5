/*
 * Draws a grey full ring, then an orange arc starting at twelve o'clock whose sweep is progress
 * over max, with an optional icon inside. Each setter stores its value and calls invalidate, so
 * onDraw repaints.
 */
package com.bridarex.happy_music.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/** Round progress of the playing song around a play/pause icon. */
class CircleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var max = 0
    private var progress = 0
    private var icon: Drawable? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val oval = RectF()

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setBackgroundBitmap(drawable: Drawable?) {
        icon = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by the stroke width keeps the stroke, which is drawn centred on the oval,
        // inside the view.
        val inset = paint.strokeWidth
        oval.set(inset, inset, width - inset, height - inset)
        icon?.let {
            // Inset by twice the stroke, 8px, so the icon sits inside the ring.
            it.setBounds(inset.toInt() * 2, inset.toInt() * 2, width - inset.toInt() * 2, height - inset.toInt() * 2)
            it.draw(canvas)
        }
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        // A max of 0 skips the arc and avoids dividing by zero. For example, progress 30 of max
        // 120 sweeps 90 degrees, and 150 is clamped to 120, a full circle.
        if (max > 0) {
            paint.color = Color.rgb(0xFF, 0x8A, 0x65)
            canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
        }
    }
}
