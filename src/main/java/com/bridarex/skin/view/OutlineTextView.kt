/*
 * Draws text with an outline by rendering it twice in onDraw: first as stroked glyphs in
 * outlineColor at strokeWidth pixels, then as filled glyphs in fillColor on top.
 */
package com.bridarex.skin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bridarex.skin.R

class OutlineTextView : AppCompatTextView {
    /**
     * Only the two constructors that take attributes load the resource color; the one-argument
     * constructor leaves 0, which as a color is fully transparent.
     */
    private var fillColor = 0 // 填充颜色
    private var outlineColor = -0x1 // 描边颜色
    private var strokeWidth = 10 // 描边宽度

    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setFillColor()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setFillColor()
    }

    private fun setFillColor() {
        fillColor = resources.getColor(R.color.basis_black,null)
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制描边
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        // The stroke pass comes first so the fill pass covers the inner half of each stroke.
        setTextColor(outlineColor)
        super.onDraw(canvas)

        // 绘制填充
        paint.style = Paint.Style.FILL
        setTextColor(fillColor)
        super.onDraw(canvas)
    }
}
