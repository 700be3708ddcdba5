/*
 * Draws each day cell of a month grid: a circle behind the selected day, a small dot below the
 * centre for days with a scheme, and bold day numbers. onPreviewHook sizes the circle and dot from
 * the cell size and switches the scheme paint to stroke, and the draw callbacks then reuse those
 * radii. dotPaint is shared by onDrawScheme and onDrawText, so each sets its colour just before
 * drawing. A selected day with a scheme gets a white dot from onDrawText, not the scheme colour.
 */
package com.bridarex.baby2.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baby2.R

class Baby2PlaybackMonthView(context: Context) : MonthView(context) {

    /**
     * Radius of the selection circle, set in onPreviewHook and 0 until then.
     */
    var ringRadius = 0
    var dotRadius = 0
    val dotPaint = Paint()

    init {
        // Uses a software layer for the whole view, with the selected paint as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER

        dotPaint.color =
            context.resources.getColor(
                R.color.app_color,
                null
            )
        dotPaint.isFakeBoldText = true
    }

    override fun onLoopStart(x: Int, y: Int) {}

    override fun onPreviewHook() {
        // Two fifths of the smaller cell side, dividing by 5 first in integers: an 80-pixel side
        // gives 80 / 5 = 16, times 2 = 32.
        ringRadius = minOf(mItemWidth, mItemHeight) / 5 * 2
        // Also integer division, so a radius of 32 gives a dot of 3, and any radius under 10 gives
        // 0.
        dotRadius = ringRadius / 10

        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        // dotPaint may still be white from a selected day, so it takes this day's scheme colour
        // first.
        dotPaint.color = mSchemePaint.color
        // The dot sits a quarter of the cell height below the centre.
        canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(),
            ringRadius.toFloat(),
            mSelectedPaint
        )
        // For a selected day that has a scheme, onDrawText draws the dot in white.
        return false
    }

    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        val baselineY: Float = mTextBaseLine + y
        val cx: Int = x + mItemWidth / 2
        val cy: Int = y + mItemHeight / 2
        if (isSelected) {
            mSelectTextPaint.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                mSelectTextPaint
            )
        } else if (hasScheme) {
            mCurDayTextPaint.isFakeBoldText = true
            mSchemeTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            mCurDayTextPaint.isFakeBoldText = true
            mCurMonthTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
        // Drawn after the text, in white so that it stands out on the selected circle.
        if (isSelected && hasScheme) {
            dotPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }
}
