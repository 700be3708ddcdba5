/*
 * Draws each day cell of the diary's month grid. A selected day gets a ring behind it, and a day
 * with a scheme gets a small dot below its date. The day number, or a one-character label for
 * today, is drawn with a paint chosen by the day's state. onPreviewHook sizes the ring and dot
 * from the cell size before any cell is drawn. onDrawScheme and onDrawText share dotPaint, so each
 * sets its color just before drawing a dot.
 */
package com.bridarex.feed_diary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.bridarex.baselib.R
import kotlin.math.min

class DiaryMonthView(context: Context) : MonthView(context) {
    private val dotPaint = Paint()
    private var ringRadius = 0
    private var dotRadius = 0

    init {
        // Draws this view through a software layer, with mSelectedPaint given as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)

        // 设置字体
        val tf = resources.getFont(R.font.alibabapupuiti_medium)
        // One typeface goes on every text and marker paint the base class exposes, so every day
        // state renders in the same font.
        mCurMonthTextPaint.typeface = tf
        mOtherMonthTextPaint.typeface = tf
        mCurMonthLunarTextPaint.typeface = tf
        mSelectedLunarTextPaint.typeface = tf
        mOtherMonthLunarTextPaint.typeface = tf
        mSchemeLunarTextPaint.typeface = tf
        mSchemePaint.typeface = tf
        mSelectedPaint.typeface = tf
        mSchemeTextPaint.typeface = tf
        mSelectTextPaint.typeface = tf
        mCurDayTextPaint.typeface = tf
        mCurDayLunarTextPaint.typeface = tf
        // 配置小圆点画笔
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
        // This is only a starting color, because onDrawScheme and onDrawText overwrite it before
        // every dot they draw.
        dotPaint.color = context.resources.getColor(R.color.app_color, null)
        dotPaint.isFakeBoldText = true
    }

    override fun onPreviewHook() {
        // 计算光环半径和小圆点半径
        ringRadius = (min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt()
        dotRadius = ringRadius / 10

        mSchemePaint.style = Paint.Style.STROKE
    }

    override fun onLoopStart(x: Int, y: Int) {
        // 不需要特殊处理
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // 在日期文字下方绘制小圆点
        dotPaint.color = mSchemePaint.color
        val tx = cx
        // The dot sits a quarter of the cell height below the cell centre, so with y = 0 and a
        // height of 80 it lands at 40 + 20 = 60.
        val ty = (cy + mItemHeight / 4)  // 略微向下偏移
        canvas.drawCircle(tx.toFloat(), ty.toFloat(), dotRadius.toFloat(), dotPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // 绘制选中光环
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), mSelectedPaint)
        // Returning false tells the base view that the scheme was not drawn here, so a selected
        // day gets no scheme dot from onDrawScheme. onDrawText draws a white dot for that case
        // instead.
        return false
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // 计算基线位置
        val baselineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2

        // 确定要显示的文本（今天显示"今"，其他显示日期数字）
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()

        // 判断日期是否在未来
        val isFutureDay = calendar.getTimeInMillis() > System.currentTimeMillis()

        // 绘制文本（根据不同状态使用不同画笔）
        when {
            isSelected -> {
                // 选中日期
                canvas.drawText(text, cx.toFloat(), baselineY, mSelectTextPaint)
            }
            hasScheme -> {
                // 有日程标记的日期
                val paint = when {
                    // The future check comes before the today and month checks, so every future
                    // day uses mOtherMonthTextPaint, even inside the current month.
                    isFutureDay -> mOtherMonthTextPaint  // 未来日期 - 使用其他月份日期的画笔
                    calendar.isCurrentDay -> mCurDayTextPaint
                    calendar.isCurrentMonth -> mSchemeTextPaint
                    else -> mOtherMonthTextPaint
                }
                canvas.drawText(text, cx.toFloat(), baselineY, paint)
            }
            else -> {
                // 普通日期
                val paint = when {
                    isFutureDay -> mOtherMonthTextPaint  // 未来日期 - 使用其他月份日期的画笔
                    calendar.isCurrentDay -> mCurDayTextPaint
                    calendar.isCurrentMonth -> mCurMonthTextPaint
                    else -> mOtherMonthTextPaint
                }
                canvas.drawText(text, cx.toFloat(), baselineY, paint)
            }
        }

        // 如果是选中状态且有日程，在日期文字下方绘制白色小圆点
        if (isSelected && hasScheme) {
            dotPaint.color = android.graphics.Color.WHITE
            val tx = cx
            val ty = (cy + mItemHeight / 4)  // 略微向下偏移
            canvas.drawCircle(tx.toFloat(), ty.toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }

}
