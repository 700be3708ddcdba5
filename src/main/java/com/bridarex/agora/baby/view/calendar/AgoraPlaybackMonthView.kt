package com.bridarex.agora.baby.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.agora.baby.R
import mathutil.NumberUtils

/**
 * Draws record days with a small dot below the number, and selected days with a ring around it.
 */
class AgoraPlaybackMonthView(context: Context) : MonthView(context) {

    private val fillPaint = Paint()
    private var circleRadius = 0
    private var dotRadius = 0

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, i)

        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.textAlign = Paint.Align.CENTER
        fillPaint.color = context.resources.getColor(R.color.app_color, null)
        fillPaint.isFakeBoldText = true
    }

    override fun n(x: Int, y: Int) {}

    override fun o() {
        // Division happens before multiplication, so the result truncates: 50 gives 20, and 52
        // also gives 20.
        val i = NumberUtils.h(q, p) / 5 * 2
        circleRadius = i
        // The dot is a tenth of the ring radius, truncated, so a ring radius under 10 gives a
        // zero-size dot.
        dotRadius = i / 10
        h.style = Paint.Style.STROKE
    }

    override fun t(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + q / 2
        val cy = y + p / 2
        // The color is reset on every draw because v() may have left fillPaint white for a
        // selected record day.
        fillPaint.color = h.color
        // The dot sits a quarter of a cell below the cell centre, the same spot v() uses for the
        // white dot.
        canvas.drawCircle(cx.toFloat(), (cy + p / 4).toFloat(), dotRadius.toFloat(), fillPaint)
    }

    override fun u(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + q / 2
        val cy = y + p / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), i)
        // v() draws the dot for a selected day with records itself, so that case does not rely on
        // t().
        return false
    }

    override fun v(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY = r + y
        val cx = x + q / 2
        val cy = y + p / 2

        if (isSelected) {
            k.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, k)
        } else if (hasScheme) {

            l.isFakeBoldText = true
            j.isFakeBoldText = true
            c.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) j else c
            )

        } else {
            l.isFakeBoldText = true
            b.isFakeBoldText = true
            c.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY,
                if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) b else c
            )
        }

        // Selected day with records: draw the dot in white over the selection circle
        if (isSelected && hasScheme) {
            fillPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + p / 4).toFloat(), dotRadius.toFloat(), fillPaint)
        }

    }
}
