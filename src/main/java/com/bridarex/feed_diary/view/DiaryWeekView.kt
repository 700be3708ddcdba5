/*
 * Draws the day cells of the single-row week strip with the same look as the month grid: a
 * selection ring, a scheme dot under the date and a text paint chosen by state. Vertical positions
 * are measured from the top of the view, because a week row has no y offset and only x changes
 * from cell to cell. onPreviewHook sets the ring and dot radii before drawing. The shared dot
 * paint is recolored before each dot.
 */
package com.bridarex.feed_diary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.bridarex.baselib.R
import kotlin.math.min

class DiaryWeekView(context: Context) : WeekView(context) {

    private val dotPaint = Paint()
     private var ringRadius = 0
     private var dotRadius = 0

    init {
        val tf = resources.getFont(R.font.alibabapupuiti_medium)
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


        // Draws this view through a software layer, with mSelectedPaint given as the layer paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint)
        // 配置小圆点画笔
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.textAlign = Paint.Align.CENTER
        dotPaint.color = context.resources.getColor(R.color.app_color, null)
        dotPaint.isFakeBoldText = true
    }


    override fun onPreviewHook() {
        // 计算光环半径和小圆点半径
        ringRadius = (min(mItemWidth.toDouble(), mItemHeight.toDouble()) / 5 * 2).toInt()
        dotRadius = ringRadius / 10

        // 标记画笔改为描边
        mSchemePaint.style = Paint.Style.STROKE
    }


    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        val cx = x + mItemWidth / 2
        // There is no y term, so with a cell height of 60 the centre is at 30 and the dot at 30 +
        // 15 = 45, inside the row.
        val cy = mItemHeight / 2

        // 在日期文字下方绘制小圆点
        dotPaint.color = mSchemePaint.color
        val tx = cx
        val ty = (cy + mItemHeight / 4)  // 略微向下偏移，但不超出周视图高度
        canvas.drawCircle(tx.toFloat(), ty.toFloat(), dotRadius.toFloat(), dotPaint)
    }

    /**
     * 绘制选中的日子
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, isSelected: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2

        // 绘制选中光环
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), mSelectedPaint)

        // Returning false leaves the scheme dot of a selected day to onDrawText, which draws it in
        // white.
        return false
    }

    /**
     * 绘制文本
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        // 计算基线位置
        val baselineY = mTextBaseLine
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2

        // 确定要显示的文本
        val text = if (calendar.isCurrentDay) "今" else calendar.day.toString()

        // 判断日期是否在未来
        val isFutureDay = calendar.getTimeInMillis() > System.currentTimeMillis()

        // 根据状态使用不同的绘制效果和颜色
        when {
            isSelected -> {
                // 选中日期
                canvas.drawText(text, cx.toFloat(), baselineY, mSelectTextPaint)
            }
            hasScheme -> {
                // 有日程标记的日期（周视图中本月与其他月份使用相同画笔）
                val paint = if(isFutureDay){
                    // A future day takes mOtherMonthTextPaint before the today and month checks.
                    // Days in other months otherwise share the current-month paints.
                    mOtherMonthTextPaint
                }else if(calendar.isCurrentDay){
                    mCurDayTextPaint
                }else if(calendar.isCurrentMonth){
                    mSchemeTextPaint
                }else{
                    mSchemeTextPaint
                }
                canvas.drawText(text, cx.toFloat(), baselineY, paint)
            }
            else -> {
                // 普通日期（周视图中本月与其他月份使用相同画笔）
                val paint = if (isFutureDay) {
                    mOtherMonthTextPaint  // 未来日期 - 使用其他月份日期的画笔
                }  else if(calendar.isCurrentDay){
                    mCurDayTextPaint
                }else{
                    if(calendar.isCurrentMonth) mCurMonthTextPaint else mCurMonthTextPaint
                }
                canvas.drawText(text, cx.toFloat(), baselineY, paint)
            }
        }

        // 如果是选中状态且有日程，在日期文字下方绘制白色小圆点
        if (isSelected && hasScheme) {
            // The scheme pass skips selected days, so the dot for a selected day with a scheme is
            // drawn here, in white.
            dotPaint.color = Color.WHITE
            val tx = cx
            val ty = (cy + mItemHeight / 4)  // 略微向下偏移，但不超出周视图高度
            canvas.drawCircle(tx.toFloat(), ty.toFloat(), dotRadius.toFloat(), dotPaint)
        }
    }
}
