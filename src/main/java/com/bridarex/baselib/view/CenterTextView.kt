package com.bridarex.baselib.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with a compound drawable (the message type and date pickers) whose text and left/right
 * drawable are drawn together in the middle of the view rather than at its edges.
 */
open class CenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The text sits against its drawable; onDraw then moves both by half the free space.
        if (compoundDrawables[0] != null) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else if (compoundDrawables[2] != null) {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
    }

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val side = drawables[0] ?: drawables[2]
        if (side != null) {
            // Shift by half the space left over after the text, the drawable and their gap.
            val contentWidth = paint.measureText(text.toString()) + side.intrinsicWidth + compoundDrawablePadding
            val free = width - paddingLeft - paddingRight - contentWidth
            val save = canvas.save()
            canvas.translate((if (drawables[0] != null) free else -free) / 2, 0f)
            super.onDraw(canvas)
            canvas.restoreToCount(save)
        } else {
            super.onDraw(canvas)
        }
    }
}
