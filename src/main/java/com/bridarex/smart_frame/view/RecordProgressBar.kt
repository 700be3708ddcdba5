/*
 * Draws a circular progress indicator: a white filled disc with a soft shadow, and a round-capped
 * arc that starts at the top and sweeps clockwise in proportion to progress. onSizeChanged builds
 * the arc bounds and the sweep gradient from the view size, and setProgress converts the value
 * into sweepAngle and then redraws.
 */
package com.bridarex.smart_frame.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.bridarex.baselib.util.CommonUtils
import com.bridarex.smart_frame.R

import kotlin.math.min

/**
 * 录音进度圆环
 */
class RecordProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 进度（0 ~ maxProgress），由外部设置
    private var progress = 10f

    // 最大进度
    private var maxProgress = 60F

    // 弧线角度（0 ~ 360）
    private var sweepAngle = 0f

    // 画笔
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)  // 中心实心圆
    /**
     * Its shader is replaced in onSizeChanged. Both gradient ends come from the same color
     * resource, so the arc draws in one color.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG) // 弧线 Paint
    private var strokeWidth = 0f  // 线宽
    /**
     * Pulls both the disc and the arc inward from the view edge.
     */
    private var inset = 0f         // 圆圈缩进
    private var startColor = 0     // 渐变起始颜色
    private var endColor = 0

    // 绘制区域矩形
    private val arcBounds = RectF()

    init {
        // 初始化线宽、缩进、颜色
        strokeWidth = CommonUtils.dpToPx(context, 8f).toFloat()
        inset = CommonUtils.dpToPx(context, 10f).toFloat()
        startColor = context.getColor(R.color.smart_frame_yellow)
        endColor = context.getColor(R.color.smart_frame_yellow)

        // 中心圆 Paint
        thumbPaint.apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
            setShadowLayer(40f, 0f, 0f, Color.parseColor("#22598FC7"))
        }

        // 弧线 Paint
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@RecordProgressBar.strokeWidth
        }
    }

    // 绘制方法
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制中心圆（带阴影）
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (min(width, height) - strokeWidth) / 2 - inset,
            thumbPaint
        )

        // 绘制弧形进度条
        canvas.drawArc(
            arcBounds,
            -90f,      // 从顶部开始
            sweepAngle,
            false,
            progressPaint
        )
    }

    // View 尺寸变化时重新计算
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 渐变
        progressPaint.shader = SweepGradient(
            w / 2f, h / 2f,
            intArrayOf(startColor, endColor),
            null
        )

        // For the same 200x200 view this is 92, so the bounds run from 28 to 172. That gives the
        // arc a radius of 72, matching the disc edge, so the stroke straddles the disc edge.
        val diameter = (min(width, height) - strokeWidth) / 2
        val centerX = w / 2f
        val centerY = h / 2f
        arcBounds.set(
            centerX - diameter + inset,
            centerY - diameter + inset,
            centerX + diameter - inset,
            centerY + diameter - inset
        )
    }

    /**
     * 设置进度并更新弧线角度
     * 可动态设置最大进度
     */
    fun setProgress(current: Float, max: Float = maxProgress) {
        if (maxProgress != max) {
            maxProgress = max
        }
        // Values outside the range are clamped. Example: with max 60, a value of 15 sweeps 90
        // degrees, and a value of 80 is clamped to 60 and sweeps a full 360 degrees.
        this.progress = current.coerceIn(0f, maxProgress)
        sweepAngle = this.progress / maxProgress * 360f
        invalidate()
    }
}
