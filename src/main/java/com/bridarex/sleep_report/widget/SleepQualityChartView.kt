/*
 * Draws a 24-hour sleep-quality chart on a canvas: hourly grid lines, hour labels and a baseline,
 * with rounded bars whose color depends on each segment's type. setChartData stores the list and
 * the 08:00 start of the chosen day, then animates progress from 0 to 1 or sets it to 1 at once.
 * progress is a fraction, and bar height is progress × targetY worked out at draw time, so data
 * may be set before layout with nothing held back. Each onDraw recomputes the layout and lets
 * drawAxis set stepX before drawSegments turns millisecond offsets into x, one stepX per hour.
 */
package com.bridarex.sleep_report.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.belredex.SleepQualitySegment
import app.ui.DrawUtils
import com.blankj.utilcode.util.StringUtils
import java.util.Calendar

class SleepQualityChartView: View, DrawUtils {
    constructor(context: Context?): super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val gridColor = Color.parseColor("#F7F7F7")
    private val axisColor = Color.parseColor("#F2F2F2")

    private val paintXAxisTxt: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFakeBoldText = true
        paint.textSize = sp2px(12f)
        paint
    }

    private val paintAxis: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = axisColor
        paint.style = Paint.Style.FILL
        paint
    }
    private val paintGridLines: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = gridColor
        paint.strokeWidth = sp2px(1f)
        paint
    }
    private val paintBar: Paint by lazy {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#00DAAF")
        paint.style = Paint.Style.FILL
        paint
    }
    var viewWidth = 0
    var viewHeight = 0
    /**
     * 25 lines give 24 hourly gaps, and drawAxis indexes hourLabels by line.
     */
    private val gridCount = 25
    private var paddingLeft = 0f;//左侧距离20dp,上/下不需要
    private var paddingRight = 0f;
    private var paddingTop = 0f;//上边距
    private var paddingBottom = 0f;//下边距
    private val innerLeft = dp2px(12f)
    private val innerRight = dp2px(12f)
    private val gridTopGap = dp2px(8f)
    private var stepX = 0f
    private var baselineY = 0f
    /**
     * Fraction of the full bar height, from 0 to 1.
     */
    private var progress = 0f
    /**
     * Full bar height in pixels, from the baseline up to the top of the grid lines.
     */
    private var targetY = 0f
    private var originX = 0f
    /**
     * Epoch millis of 08:00 on the chosen day; a time equal to this maps to originX.
     */
    private var dayStartMillis = 0L
    private var qualitySegments = mutableListOf<SleepQualitySegment>()
    private val hourLabels = arrayOf("08","","10","","12","","14","","16","","18","","20","","22","","24","","02","","04","","06","","08")

    /**
     * drawAxis sets stepX, which drawSegments needs, so it must run first.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computeLayout()
        drawAxis(canvas)
        drawSegments(canvas)
    }

    private fun computeLayout() {
        baselineY = (viewHeight - paddingBottom) - dp2px(20f)
        // Example: baselineY 360, zero top padding and gridTopGap 16 give targetY 344, the full
        // height of a grid line. It is recomputed on each draw, so bars follow size changes at
        // their current fraction.
        targetY = baselineY - paddingTop - gridTopGap
        originX = paddingLeft + innerLeft
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        paddingLeft = dp2px(20f)
        paddingRight = dp2px(20f)
        paddingTop = dp2px(0f)
        paddingBottom = dp2px(0f)
        // The bars' full height is known once the chart has its size, so data set before the
        // first draw grows them too.
        computeLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Neither padding nor content size enters the measurement; only the parent's spec decides.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val specWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        // 非 EXACTLY 模式时取可用尺寸的一半
        val width = if (specWidthMode == MeasureSpec.EXACTLY) {
            specWidthSize
        } else {
            specWidthSize/2
        }
        val height = if (specHeightMode == MeasureSpec.EXACTLY) {
            specHeightSize
        } else {
            specHeightSize/2
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Each call builds and starts a new 1500 ms animator, and every frame writes progress and
     * posts a redraw.
     */
    private fun startAnimation(targetValue: Float) {
        val animator = ValueAnimator.ofFloat(0f, targetValue)
        animator.repeatCount = 0
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1500
        animator.addUpdateListener { animation ->
            progress = animation.animatedValue as Float
            postInvalidate()
        }
        animator.start()
    }

    /**
     * A null list becomes empty. A non-null list is kept by reference, so the caller's later
     * changes show on the next draw. No size is needed here because the goal is the fraction 1.
     */
    fun setChartData(selectDate: String, list: MutableList<SleepQualitySegment>?, isAnimation: Boolean) {
        dayStartMillis = parseDayStart(selectDate)
        qualitySegments = list ?: mutableListOf()
        if (isAnimation){
            startAnimation(1f)
        }else{
            progress = 1f
            postInvalidate()
        }

    }

    private fun drawAxis(canvas: Canvas) {
        // Example: in a 1080-px view whose four insets sum to 192 px, stepX is 888 / 24 = 37 px
        // per hour.
        stepX = (viewWidth - paddingLeft - paddingRight - innerLeft - innerRight)/(gridCount - 1)
        val textTopY = baselineY + dp2px(5f)
        repeat(gridCount) { index ->
            val x = paddingLeft + innerLeft + stepX * index
            canvas.drawLine(x, paddingTop + gridTopGap, x, baselineY, paintGridLines)

            var textH = 0f
            // Indexes 2, 6, 10 and so on get the light 10sp style, and indexes 0, 4, 8 and so on
            // get the dark 12sp style. Odd indexes keep textH at 0 and draw an empty label in the
            // last style set.
            if ((index + 2) % 4 == 0){
                paintXAxisTxt.color = Color.parseColor("#DDDDDD")
                paintXAxisTxt.textSize = sp2px(10f)
                textH = getTextWH("00:00", paintXAxisTxt)[1].toFloat()
            }
            if (index % 4 == 0){
                paintXAxisTxt.color = Color.parseColor("#575761")
                paintXAxisTxt.textSize = sp2px(12f)
                textH = getTextWH("00:00", paintXAxisTxt)[1].toFloat()
            }
            val textRect = RectF()
            textRect.top = textTopY
            textRect.bottom = textTopY + textH
            textRect.left = x - stepX/2
            textRect.right = x + stepX/2
            val origin = getTextOrigin(textRect, paintXAxisTxt)
            // When hourLabels is shorter than the grid, no labels are drawn, rather than reading
            // past the array's end.
            if (hourLabels.size >= gridCount){
                paintXAxisTxt.textAlign = Paint.Align.CENTER
                canvas.drawText(hourLabels[index], origin[0], origin[1], paintXAxisTxt)
            }
        }
        paintAxis.color = axisColor
        paintAxis.strokeWidth = dp2px(1f)
        canvas.drawLine(paddingLeft, baselineY, viewWidth - paddingRight, baselineY, paintAxis)
    }

    private fun drawSegments(canvas: Canvas) {

        if (qualitySegments.isEmpty()){
            return
        }
        qualitySegments.forEach { segment ->
            val rectF = RectF()
            // Example: with targetY 344 and progress 0.5 partway through the animation, the top
            // sits 172 px above the baseline.
            rectF.top = baselineY - progress * targetY
            rectF.bottom = baselineY
            // Example: with stepX 37, a time 90 minutes after dayStartMillis gives 5,400,000 × 37
            // / 3,600,000 = 55.5 px right of originX. Times before dayStartMillis land left of
            // originX.
            rectF.left = ((segment.inTime - dayStartMillis) * stepX) / (3600 * 1000f) + originX
            rectF.right = ((segment.outTime - dayStartMillis) * stepX) / (3600 * 1000f) + originX

            // Type 1 gets one color, and every other type value gets the second.
            if (segment.type == 1){
                paintBar.color = Color.parseColor("#549DF7")
            }else{
                paintBar.color = Color.parseColor("#63CCFD")
            }
            canvas.drawRoundRect(rectF, dp2px(2f), dp2px(2f), paintBar)
        }
    }


    /**
     * The date is expected as year-month-day split on '-', and the result is 08:00 local time that
     * day. Missing or non-numeric parts throw. The result is 0 when StringUtils.isEmpty is true.
     */
    private fun parseDayStart(selectDate: String): Long {
        if (StringUtils.isEmpty(selectDate)){
            return 0L
        }
        val parts = selectDate.split("-")
        val year = parts[0].toInt()
        val month = parts[1].toInt()
        val day = parts[2].toInt()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence month - 1. The default Calendar is lenient, so an
        // out-of-range day rolls into the next month instead of throwing.
        calendar.set(year, month - 1, day)
        // getInstance starts from the current time, so every finer field is reset to keep the
        // current minutes, seconds and millis out of the result.
        calendar.set(Calendar.HOUR_OF_DAY, 8)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object
}
