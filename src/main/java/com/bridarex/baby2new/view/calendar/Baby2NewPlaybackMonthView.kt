package com.bridarex.baby2new.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baby2new.R
import utils.NumberUtils

class Baby2NewPlaybackMonthView(context: Context) : MonthView(context) {

    var radius = 0
    var pointRadius = 0
    val pointPaint = Paint()

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, i)
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        pointPaint.color = context.resources.getColor(R.color.app_color, null)
        pointPaint.isFakeBoldText = true
    }

    public override fun n(width: Int, height: Int) {
    }

    public override fun o() {
        // Integer division runs before the doubling, so a minimum of 100 gives 40 and 57 gives 22.
        // pointRadius then becomes 4 and 2.
        radius = NumberUtils.min(q, p) / 5 * 2
        pointRadius = radius / 10
        h.style = Paint.Style.STROKE
    }

    public override fun t(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + q / 2
        val cy = y + p / 2
        // pointPaint is shared with v, which may have left it white, so its color is reset from h
        // on every call.
        pointPaint.color = h.color
        // The point sits a quarter of p below the cell centre, the same spot v uses for selected
        // days.
        canvas.drawCircle(cx.toFloat(), (cy + p / 4).toFloat(), pointRadius.toFloat(), pointPaint)
    }

    public override fun u(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle(
            (x + q / 2).toFloat(), (y + p / 2).toFloat(), radius.toFloat(), i
        )
        return false
    }

    public override fun v(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baseLine = r + y
        val cx = x + q / 2
        val cy = y + p / 2
        if (isSelected) {
            k.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseLine.toFloat(), k)
        } else if (hasScheme) {
            l.isFakeBoldText = true
            j.isFakeBoldText = true
            c.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baseLine.toFloat(),
                if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) j else c
            )
        } else {
            l.isFakeBoldText = true
            b.isFakeBoldText = true
            c.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baseLine.toFloat(),
                if (calendar.isCurrentDay) l else if (calendar.isCurrentMonth) b else c
            )
        }
        // Selected days with a scheme get a white point below the day number
        if (isSelected && hasScheme) {
            // This overwrites pointPaint's color. t sets it again before its own draw.
            pointPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + p / 4).toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }
}
