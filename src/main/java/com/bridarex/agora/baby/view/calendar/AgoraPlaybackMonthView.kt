package com.bridarex.agora.baby.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.agora.baby.R

/**
 * Draws record days with a small dot below the number, and selected days with a ring around it.
 */
class AgoraPlaybackMonthView(context: Context) : MonthView(context) {

    private val fillPaint = Paint()
    private var circleRadius = 0
    private var dotRadius = 0

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)

        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.textAlign = Paint.Align.CENTER
        fillPaint.color = context.resources.getColor(R.color.app_color, null)
        fillPaint.isFakeBoldText = true
    }

    override fun onLoopStart(x: Int, y: Int) {}

    override fun onPreviewHook() {
        // Division happens before multiplication, so the result truncates: 50 gives 20, and 52
        // also gives 20.
        val i = minOf(mItemWidth, mItemHeight) / 5 * 2
        circleRadius = i
        // The dot is a tenth of the ring radius, truncated, so a ring radius under 10 gives a
        // zero-size dot.
        dotRadius = i / 10
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The color is reset on every draw because onDrawText() may have left fillPaint white for a
        // selected record day.
        fillPaint.color = mSchemePaint.color
        // The dot sits a quarter of a cell below the cell centre, the same spot onDrawText() uses
        // for the white dot.
        canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), fillPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSelectedPaint)
        // onDrawText() draws the dot for a selected day with records itself, so that case does not
        // rely on onDrawScheme().
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        if (isSelected) {
            mSelectTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baselineY, mSelectTextPaint)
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

        // Selected day with records: draw the dot in white over the selection circle
        if (isSelected && hasScheme) {
            fillPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), fillPaint)
        }

    }
}
