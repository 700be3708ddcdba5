/*
 * Draws each day cell of a playback month calendar: a filled circle behind the selected day, a
 * bold centered day number, and a small dot below the number on days that carry a scheme mark.
 * onPreviewHook sizes the circle and dot from the cell size before drawing, and circlePaint is
 * shared by the scheme dot and the selected-day dot.
 */
package com.bridarex.baby3.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baby3.R
import kotlin.math.min

/**
 * 功能描述：播放回放的日历月视图 <br />
 */
class Baby3PlaybackMonthView(context: Context) : MonthView(context) {

    /**
     * Both radii are set only in onPreviewHook and stay 0 until it runs.
     */
    private var selectRadius = 0
    private var dotRadius = 0

    // 用于绘制选中日期有数据时显示的园点
    private val circlePaint: Paint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = context.resources.getColor(R.color.app_color, null)
            isFakeBoldText = true
        }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
    }

    override fun onLoopStart(x: Int, y: Int) {
    }

    override fun onPreviewHook() {
        // Integer math: for a 100x80 cell, 80/5 = 16, times 2 gives a 32 px circle, and 32/10
        // gives a 3 px dot.
        selectRadius = min(mItemWidth, mItemHeight) / 5 * 2
        dotRadius = selectRadius / 10

        // 组件的标记点
        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The scheme color is copied on every call because onDrawText turns the shared paint
        // white.
        circlePaint.color = mSchemePaint.color
        // The dot sits a quarter of the cell height below the center, e.g. 20 px for an 80 px
        // cell.
        canvas.drawCircle((cx).toFloat(), (cy + (mItemHeight / 4)).toFloat(), dotRadius.toFloat(), circlePaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, isScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), selectRadius.toFloat(), this.mSelectedPaint)
        // Returning false keeps the library from calling onDrawScheme for the selected day, so its
        // dot is drawn in onDrawText instead.
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // 计算位置的Y是以顶部为起点 加上自身高度的一半
        var baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Each branch sets its paints bold, and they stay bold for later cells.
        if (isSelected) {
            mSelectTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), (cx).toFloat(), baselineY, mSelectTextPaint)
        } else if (hasScheme) {
            mCurDayTextPaint.isFakeBoldText = true
            mSchemeTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                if (calendar.isCurrentDay) calendar.day.toString() else calendar.day.toString(),
                (cx).toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint,
            )
        } else {
            mCurDayTextPaint.isFakeBoldText = true
            mCurMonthTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(
                if (calendar.isCurrentDay) calendar.day.toString() else calendar.day.toString(),
                (cx).toFloat(),
                baselineY,
                if (calendar.isCurrentDay) mCurDayTextPaint
                else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint,
            )
        }
        // A selected day with a scheme gets a white dot so it shows on the filled circle.
        if (isSelected && hasScheme) {
            circlePaint.color = Color.WHITE
            canvas.drawCircle((cx).toFloat(), (cy + (mItemHeight / 4)).toFloat(), dotRadius.toFloat(), circlePaint)
        }
    }
}
