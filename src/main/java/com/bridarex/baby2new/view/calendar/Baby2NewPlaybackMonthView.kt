/*
 * Draws each day cell of a month grid: a filled circle behind selected days, a small point below
 * days that have a scheme, and the day number in bold. onPreviewHook sizes both circles from the
 * cell size before cells are drawn. onDrawScheme, onDrawSelected and onDrawText each centre their
 * shapes on the cell, working from its x and y origin. pointPaint is shared by onDrawScheme and
 * onDrawText, so each sets its color before drawing.
 */
package com.bridarex.baby2new.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baby2new.R

class Baby2NewPlaybackMonthView(context: Context) : MonthView(context) {

    /**
     * Radius of the circle behind selected days. It stays 0 until onPreviewHook runs, and
     * pointRadius likewise.
     */
    var radius = 0
    var pointRadius = 0
    val pointPaint = Paint()

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        // The point starts in the app color, but onDrawScheme replaces it with the scheme paint's
        // color before each draw.
        pointPaint.color = context.resources.getColor(R.color.app_color, null)
        pointPaint.isFakeBoldText = true
    }

    public override fun onLoopStart(width: Int, height: Int) {
    }

    public override fun onPreviewHook() {
        // Integer division comes first. A 99 by 120 cell gives 99 / 5 = 19, then 19 * 2 = 38, and
        // pointRadius is 38 / 10 = 3.
        radius = minOf(mItemWidth, mItemHeight) / 5 * 2
        pointRadius = radius / 10
        // The scheme paint is switched to outline style, but onDrawScheme here reads only its
        // color.
        mSchemePaint.style = Paint.Style.STROKE
    }

    public override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // pointPaint is shared with onDrawText, which may have left it white, so its color is reset from
        // mSchemePaint on every call.
        pointPaint.color = mSchemePaint.color
        // The point sits a quarter of mItemHeight below the cell centre, the same spot onDrawText
        // uses for selected days.
        canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), pointRadius.toFloat(), pointPaint)
    }

    public override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), radius.toFloat(), mSelectedPaint
        )
        return false
    }

    public override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val baseLine = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // A selected day uses mSelectTextPaint whether or not it has a scheme. Other days pick
        // their paint by current day first, then current month, then other month.
        if (isSelected) {
            mSelectTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), baseLine, mSelectTextPaint)
        } else if (hasScheme) {
            mCurDayTextPaint.isFakeBoldText = true
            mSchemeTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baseLine,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
        } else {
            mCurDayTextPaint.isFakeBoldText = true
            mCurMonthTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baseLine,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
        // Selected days with a scheme get a white point below the day number
        if (isSelected && hasScheme) {
            // This overwrites pointPaint's color. onDrawScheme sets it again before its own draw.
            pointPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), pointRadius.toFloat(), pointPaint)
        }
    }
}
