/*
 * Draws each day cell of a month grid: a selected day gets a filled circle, a day with a scheme
 * gets a small dot below its centre, and each day number is drawn in bold with a paint chosen by
 * the day's state. onPreviewHook works out both radii from the cell size before the per-day
 * callbacks use them. dotPaint is shared by the scheme pass and the text pass, so each pass sets
 * its color before it draws.
 */
package com.bridarex.babyprotencent.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.babyprotencent.R
import util.NumberUtils

class BabyProTencentPlaybackMonthView(context: Context) : MonthView(context) {
    @JvmField
    val dotPaint = Paint()
    @JvmField
    var selectionRadius = 0
    @JvmField
    var dotRadius = 0

    init {
        // Puts this view on a software layer, using the selected-day paint for the layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
        dotPaint.color = context.resources.getColor(R.color.app_color, null)
        dotPaint.isFakeBoldText = true
    }

    override fun onPreviewHook() {
        mSchemePaint.style = Paint.Style.STROKE
        // The division happens before the doubling: an 100 by 80 cell gives 80 / 5 * 2 = 32, and
        // dotRadius is then 32 / 10 = 3.
        selectionRadius = minOf(mItemWidth, mItemHeight) / 5 * 2
        dotRadius = selectionRadius / 10
    }

    override fun onLoopStart(w: Int, h: Int) {}

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), selectionRadius.toFloat(), mSelectedPaint)
        // Returning false skips the library's scheme pass for a selected day, so onDrawText draws
        // that day's white dot itself.
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Sets the scheme color again on every call, because onDrawText may have left dotPaint
        // white.
        dotPaint.color = mSchemePaint.color
        // The dot sits a quarter of the cell height below the cell centre.
        canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val top = y + mTextBaseLine
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        
        // Selection decides the text paint first; otherwise current day, then current month, then
        // other month picks the paint.
        if (isSelected) {
            mSelectTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, mSelectTextPaint)
        } else if (hasScheme) {
            mCurDayTextPaint.isFakeBoldText = true
            mSchemeTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, 
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mSchemeTextPaint
                else mOtherMonthTextPaint
            )
        } else {
            mCurDayTextPaint.isFakeBoldText = true
            mCurMonthTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, 
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint
                else mOtherMonthTextPaint
            )
        }
        
        // Selected day with a scheme: white dot on top of the selection circle
        if (isSelected && hasScheme) {
            dotPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }
}
