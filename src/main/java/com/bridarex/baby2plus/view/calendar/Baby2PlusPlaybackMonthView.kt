/*
 * Draws each day cell of a month calendar on a base month view: selected days get a circle behind
 * the number, days with a scheme get a small dot below the number, and all day numbers are bold.
 * onPreviewHook sizes the circle and dot from the cell size before any cell is drawn. The draw
 * hooks then center everything on the cell using mItemWidth and mItemHeight. dotPaint is shared
 * between the scheme dot and the selected-day dot, so each hook sets its color before drawing.
 */
package com.bridarex.baby2plus.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baby2plus.R
import util.NumberUtils

/**
 * [com.bridarex.baby2plus.view.calendar.Baby2PlusPlaybackMonthView]
 *
 * 回放日历 本质是 [MonthView]
 */
class Baby2PlusPlaybackMonthView(context: Context) : MonthView(context) {

    /** radius 绘制半径 */
    var ringRadius = 0

    /** radius 绘制原点半径 */
    var dotRadius = 0

    /** paint 绘制原点paint */
    val dotPaint = Paint()

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
        dotPaint.color = context.resources.getColor(R.color.app_color, null)
        dotPaint.isFakeBoldText = true
    }

    override fun onLoopStart(x: Int, y: Int) {
    }

    /**
     * 根据日历Card宽高计算外环圆与小圆点半径
     */
    override fun onPreviewHook() {
        // Integer division runs before the multiply, e.g. a 100x80 cell gives 80/5=16, 16*2=32,
        // then dotRadius 32/10=3.
        ringRadius = minOf(mItemWidth, mItemHeight) / 5 * 2
        dotRadius = ringRadius / 10
        // Only this paint's color is read in this class, as the dot color in onDrawScheme.
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * 绘制标记圆点
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Resets the color on every call, because the selected branch in onDrawText leaves dotPaint
        // white.
        dotPaint.color = mSchemePaint.color
        // The dot sits a quarter of mItemHeight below the center; the white dot in onDrawText uses
        // the same spot and covers it.
        canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)    // 绘制小圆点
    }

    /**
     * 绘制外环圆背景
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), mSelectedPaint)   // 绘制外环圆
        // The selected circle uses the same center as the text, so the day number is drawn on top
        // of it.
        return false
    }

    /**
     * 绘制日历文本
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // mTextBaseLine is an offset from the cell top, so adding y puts the text baseline inside
        // this cell.
        val top = y + mTextBaseLine
        val paint: Paint
        if (isSelected) {
            // 高亮样式
            paint = mSelectTextPaint
            paint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, paint)
        } else if (hasScheme) {
            // 存在标记
            paint = if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            // Bold is set on all three candidate paints, not just the one chosen.
            mCurDayTextPaint.isFakeBoldText = true
            mSchemeTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, paint)
        } else {
            // 普通样式
            paint = if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            mCurDayTextPaint.isFakeBoldText = true
            mCurMonthTextPaint.isFakeBoldText = true
            mOtherMonthTextPaint.isFakeBoldText = true
            canvas.drawText(calendar.day.toString(), cx.toFloat(), top, paint)
        }
        // A scheme day that is also selected gets a white dot, so the dot stays visible against
        // the selected circle.
        if (isSelected && hasScheme) {
            dotPaint.color = Color.WHITE
            canvas.drawCircle(cx.toFloat(), (cy + mItemHeight / 4).toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }

}
