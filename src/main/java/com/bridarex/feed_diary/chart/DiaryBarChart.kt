package com.bridarex.feed_diary.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.diary.chart.DiaryBarChartRenderer
import app.diary.chart.DiaryLegendEntry
import app.diary.chart.DiaryLegendRenderer
import app.diary.chart.DiaryXAxisRenderer
import com.github.mikephil.charting.charts.BarChart
import com.bridarex.feed_diary.R
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * Enhanced BarChart that supports rounded corners and full-height bars.
 */
class DiaryBarChart : BarChart {
    /**
     * Timer ticks since the highlight last moved. The time label is drawn only while this is at
     * most showDuration.
     */
    @Volatile
    private var elapsedSeconds = 0
    var refreshTimer: Timer? = null
    var refreshTask: TimerTask? = null


    constructor(context: Context) : super(context) {
        // Every setter below casts mRenderer or mLegendRenderer to these types, so replacing them
        // elsewhere makes those casts fail.
        mRenderer = DiaryBarChartRenderer(getContext(), this, mAnimator, mViewPortHandler) // Swap in our custom renderer
        mXAxisRenderer = DiaryXAxisRenderer(this, mViewPortHandler, mXAxis, mRightAxisTransformer) // Swap in our custom renderer
        mLegendRenderer = DiaryLegendRenderer(getContext(), mViewPortHandler, mLegend) // Swap in our custom renderer

        // textPaint is ready here because property initializers run before a secondary constructor
        // body. Center alignment makes drawText's x the middle of the label.
        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(33f)
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setTypeface(getContext().getResources().getFont(R.font.alibabapupuiti_medium))

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mRenderer = DiaryBarChartRenderer(getContext(), this, mAnimator, mViewPortHandler) // Swap in our custom renderer
        mXAxisRenderer = DiaryXAxisRenderer(this, mViewPortHandler, mXAxis, mRightAxisTransformer) // Swap in our custom renderer
        mLegendRenderer = DiaryLegendRenderer(getContext(), mViewPortHandler, mLegend) // Swap in our custom renderer

        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(33f)
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setTypeface(getContext().getResources().getFont(R.font.alibabapupuiti_medium))
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        mRenderer = DiaryBarChartRenderer(getContext(), this, mAnimator, mViewPortHandler) // Swap in our custom renderer
        mXAxisRenderer = DiaryXAxisRenderer(this, mViewPortHandler, mXAxis, mRightAxisTransformer) // Swap in our custom renderer
        mLegendRenderer = DiaryLegendRenderer(getContext(), mViewPortHandler, mLegend) // Swap in our custom renderer

        textPaint.setColor(Color.WHITE)
        textPaint.setTextSize(33f)
        textPaint.setTextAlign(Paint.Align.CENTER)
        textPaint.setTypeface(getContext().getResources().getFont(R.font.alibabapupuiti_medium))
    }

    /**
     * Sets the corner radius for bars.
     */
    fun setBarRoundCornerValue(radius: Float) {
        (mRenderer as DiaryBarChartRenderer).cornerRadius = radius
    }

    /**
     * Forwards the single-draw-color flag to the renderer.
     */
    fun setIsSingleDrawColor(enabled: Boolean) {
        (mRenderer as DiaryBarChartRenderer).showBackground = enabled
    }

    /**
     * Toggles full-bar highlighting in the renderer.
     */
    fun setFullBarHighLight(enabled: Boolean) {
        (mRenderer as DiaryBarChartRenderer).useFixedValue = enabled
    }

    /**
     * Sets the maximum Y value used for highlighting.
     */
    fun setYHighlightMaxValue(value: Float) {
        (mRenderer as DiaryBarChartRenderer).fixedValue = value
    }

    /**
     * Toggles the manual vertical highlight indicator.
     */
    fun setDrawVerticalHighlightIndicator(show: Boolean) {
        drawVerticalHighlight = show
    }

    /**
     * Sets the vertical highlight line position.
     */
    fun setDrawVerticalHighlightIndicator(yValue: Float) {
        // Resetting the tick count makes the time label show again after each move. A value of -1
        // means: center the line on the next draw.
        highlightY = yValue
        synchronized(this) { elapsedSeconds = 0 }
        invalidate() // Trigger a repaint
    }


    /**
     * Configures highlight stroke width for custom bar rendering.
     */
    fun setHighlightStroke(width: Float) {
        (mRenderer as DiaryBarChartRenderer).strokeWidth = width
    }

    /**
     * Configures highlight stroke color for custom bar rendering.
     */
    fun setHighlightStrokeColor(color: Int) {
        (mRenderer as DiaryBarChartRenderer).strokeColor = color
    }


    /**
     * Sets the horizontal offset for bars.
     */
    fun setXOffset(value: Float) {
        (mRenderer as DiaryBarChartRenderer).barInset = value
    }

    /**
     * Sets the fixed legend entries.
     */
    fun setFixedLegendEntries(legendEntries: MutableList<DiaryLegendEntry>) {
        (mLegendRenderer as DiaryLegendRenderer).entries = legendEntries
    }


    private var drawVerticalHighlight = false

    /**
     * Measured in timer ticks, one per second.
     */
    var showDuration = 1 // 显示时长（秒）
    private var highlightY = 0f

    private val textPaint = Paint()


    private val highlightPaint = Paint()

    private fun drawHighlightLine(canvas: Canvas) {
        highlightPaint.color = Color.parseColor("#FF00BCC6")
        highlightPaint.style = Paint.Style.FILL
        highlightPaint.strokeWidth = 5f

        // 确保线在可视范围内
        if (highlightY == -1f) {
            // Clamped or centered values are written back into highlightY, so the stored position
            // always stays within contentTop()..contentBottom() after a draw.
            highlightY = (viewPortHandler.contentTop() + viewPortHandler.contentBottom()) / 2
        } else if (highlightY < viewPortHandler.contentTop()) {
            highlightY = viewPortHandler.contentTop()
        } else if (highlightY > viewPortHandler.contentBottom()) {
            highlightY = viewPortHandler.contentBottom()
        }
        canvas.drawLine(
            viewPortHandler.contentLeft(),
            highlightY,
            viewPortHandler.contentRight(),
            highlightY,
            highlightPaint
        )
        // 绘制滑动图标
        drawScrollHandle(canvas, highlightY)
    }

    /**
     * 绘制滑动图标和时间标签
     */
    private fun drawScrollHandle(canvas: Canvas, y: Float) {
        // 加载图标
        val iconBitmap =
            BitmapFactory.decodeResource(getContext().getResources(), R.drawable.diary_statistics_scroll)
        val xOffset: Float = 100f // 水平偏移量，控制图标距离线的距离
        val bottomOffset: Float = 0f // 底部偏移量，控制图标距离底部的距离（上移）

        // 计算图标位置
        val rect = RectF(
            viewPortHandler.contentLeft() - xOffset,  // 在线的左边偏移一个距离
            y - iconBitmap.height / 2 - bottomOffset,  // 垂直居中对齐线，并向上偏移
            viewPortHandler.contentLeft() + iconBitmap.width - xOffset,  // 右边偏移
            y + iconBitmap.height / 2 - bottomOffset // 垂直居中对齐线，并向上偏移
        )

        val timeIconBitmap: Bitmap
        val timeRect: RectF
        var x: Float = 0.0f
        var y1: Float = 0.0f
        var textYOffset: Float = 0.0f

        // When the line is below the midpoint the label goes above it, and otherwise below it, so
        // the label sits toward the middle of the chart.
        if (y > (viewPortHandler.contentTop() + viewPortHandler.contentBottom()) / 2) {
            // 当 y 大于中线时，时间图标绘制在线的上方
            timeIconBitmap = BitmapFactory.decodeResource(
                getContext().getResources(),
                R.drawable.diary_statistics_time_up
            )
            val timeMargin: Float = 60f // 时间图标与线的距离

            timeRect = RectF(
                viewPortHandler.contentLeft() - xOffset,  // 水平偏移
                y - timeIconBitmap.height - timeMargin - 0,
                viewPortHandler.contentLeft() + timeIconBitmap.width - xOffset,
                y - timeMargin - 0
            )
            // The text x is the horizontal center of the time icon, which matches the
            // CENTER-aligned textPaint.
            x = viewPortHandler.contentLeft() + timeIconBitmap.width / 2 - xOffset
            y1 = y - timeIconBitmap.height / 2 - timeMargin - 0
            textYOffset = 10f
        } else {
            // 否则时间图标绘制在线的下方
            timeIconBitmap = BitmapFactory.decodeResource(
                getContext().getResources(),
                R.drawable.diary_statistics_time_down
            )
            val timeMargin: Float = 60f // 时间图标与线的距离
            timeRect = RectF(
                viewPortHandler.contentLeft() - xOffset,  // 水平偏移
                y + timeMargin - 0,
                viewPortHandler.contentLeft() + timeIconBitmap.width - xOffset,
                y + timeIconBitmap.height + timeMargin - 0
            )
            x = viewPortHandler.contentLeft() + timeIconBitmap.width / 2 - xOffset
            y1 = y + timeIconBitmap.height / 2 + timeMargin - 0
            textYOffset = 20f
        }
        // Moves the text baseline down: 10 when the label is above the line, 20 when it is below.
        y1 += textYOffset
        // 计算实际数值
        val ratio =
            (y - viewPortHandler.contentTop()) / abs(viewPortHandler.contentBottom() - viewPortHandler.contentTop())
        val actualValue = (ratio * abs(axisLeft.mAxisMinimum))

        // 将实际数值转换为 mm:ss 格式
        val totalSeconds = actualValue.toInt()  // 转换为整数秒数
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // 格式化为 mm:ss 格式
        val timeText =
            ((if (minutes < 10) "0$minutes" else minutes.toString()) + ":" +
                    (if (seconds < 10) "0$seconds" else seconds.toString()))
        // 绘制滚动图标
        canvas.drawBitmap(iconBitmap, null, rect, null)
        // Only the scroll icon is drawn once the tick count passes showDuration.
        if (elapsedSeconds <= showDuration) {
            // 绘制时间图标
            canvas.drawBitmap(timeIconBitmap, null, timeRect, null)
            canvas.drawText(timeText, x, y1, textPaint)
        }
    }

    fun startRefresh() {
        refreshTimer = Timer()
        refreshTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, so the redraw is posted to the view's handler
                // instead of calling invalidate directly.
                val ticks = synchronized(this@DiaryBarChart) { ++elapsedSeconds }
                // 刷新，动画逻辑
                if (ticks > showDuration) {
                    handler.post { invalidate() }
                }
            }
        }
        // The first tick runs immediately, so the count starts at 1; later ticks come every 1000
        // ms.
        refreshTimer?.schedule(refreshTask, 0, 1000)
    }

    fun stopRefresh() {
        // Cancelling the Timer ends its thread; it keeps ticking until this is called.
        refreshTask?.cancel()
        refreshTimer?.cancel()
    }

    /**
     * Draws any optional highlight indicator after the default rendering.
     */
    override fun onDraw(canvas: Canvas) {
        // The highlight is drawn after the default rendering so the line and icons sit on top of
        // the bars.
        super.onDraw(canvas)

        // Render vertical highlight if enabled
        if (drawVerticalHighlight) {
            drawHighlightLine(canvas)
        }
    }
}
