/*
 * Draws a 24-hour sleep chart on a canvas: 25 vertical grid lines one hour apart, hour labels
 * under a baseline, and three bands of rounded bars stacked on that baseline. setChartData stores
 * the lists and the 08:00 start of the chosen day. It then either animates progress from 0 up to
 * targetY or jumps straight to it. If the view has no height yet, it leaves that choice in
 * pendingAnimation for onLayout to act on. Each onDraw recomputes the layout, then drawAxis sets
 * stepX, which the three segment painters use to turn a millisecond offset from dayStartMillis
 * into x, one stepX per hour.
 */
package com.bridarex.sleep_report.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import app.belredex.SleepEventSegment
import app.belredex.SleepSegment
import com.blankj.utilcode.util.StringUtils
import com.bridarex.baselib.widget.BaseCustomView
import java.util.Calendar

class SleepChartView: BaseCustomView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val gridColor = Color.parseColor("#F7F7F7")
    private val axisColor = Color.parseColor("#F2F2F2")

    /**
     * drawAxis changes this paint's color and size for each label, so a label inherits whatever
     * style was set last.
     */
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
    /**
     * All three bands share this paint, and each painter sets its color before every bar it draws.
     */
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
     * 25 lines give 24 hourly gaps, because drawAxis divides the width by gridCount - 1 and
     * indexes hourLabels by line.
     */
    private val gridCount = 25
    private var paddingLeft = 0f;//左侧距离20dp,上/下不需要
    private var paddingRight = 0f;
    private var paddingTop = 0f;//上边距
    private var paddingBottom = 0f;//下边距
    private val innerLeft = dp2px(12f)
    private val innerRight = dp2px(12f)
    private val gridTopGap = dp2px(8f)
    /**
     * Pixels per hour of chart time. It is set only in drawAxis, so it is 0 until the first draw.
     */
    private var stepX = 0f
    private var baselineY = 0f
    /**
     * Current full bar height in pixels, animated from 0 to targetY; the bands take 0.5, about
     * 0.833 and all of it.
     */
    private var progress = 0f
    /**
     * Full bar height in pixels, measured from the baseline up to 20dp, by dp2px, below the top of
     * the grid lines.
     */
    private var targetY = 0f
    private var originX = 0f
    /**
     * null means no data is waiting for layout; true or false is the isAnimation value saved while
     * the view had no height.
     */
    private var pendingAnimation: Boolean? = null
    /**
     * Epoch millis of 08:00 on the chosen day; a time equal to this value maps to originX.
     */
    private var dayStartMillis = 0L
    private var sleepSegments = mutableListOf<SleepSegment>()
    private var secondarySegments = mutableListOf<SleepEventSegment>()
    private var primarySegments = mutableListOf<SleepEventSegment>()
    /**
     * One entry per grid line, with odd indexes empty, so only every second hour gets a label.
     */
    private val hourLabels = arrayOf("08","","10","","12","","14","","16","","18","","20","","22","","24","","02","","04","","06","","08")

    /**
     * computeLayout runs first so baselineY and originX follow the current size, and drawAxis must
     * run before the painters because it sets stepX. The bands are then drawn bottom to top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computeLayout()
        drawAxis(canvas)
        drawSleepSegments(canvas)
        drawSecondarySegments(canvas)
        drawPrimarySegments(canvas)
    }

    fun computeLayout() {
        // Example: with viewHeight 400, zero padding, dp2px(20f) giving 40 and gridTopGap 16,
        // baselineY is 360 and targetY is 360 - 0 - 16 - 40 = 304.
        baselineY = (viewHeight - paddingBottom) - dp2px(20f)
        targetY = baselineY - paddingTop - gridTopGap - dp2px(20f)
        originX = paddingLeft + innerLeft
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        // The insets are fixed here at 20dp on each side and 0 at the top and bottom, so the grid
        // starts gridTopGap below the top edge.
        paddingLeft = dp2px(20f)
        paddingRight = dp2px(20f)
        paddingTop = dp2px(0f)
        paddingBottom = dp2px(0f)
        // The bars' full height is known once the chart has its size, so data set before the
        // first draw grows them too.
        computeLayout()
        // The saved choice is cleared before acting on it, so later layout passes don't restart
        // the animation.
        pendingAnimation?.let { animate ->
            pendingAnimation = null
            if (animate) startAnimation(targetY) else { progress = targetY; postInvalidate() }
        }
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
     * Each call builds and starts a new 1500 ms animator from 0 to targetValue. Every frame writes
     * progress and posts a redraw, so onDraw sees the growing height.
     */
    fun startAnimation(targetValue: Float) {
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
     * Null lists become empty lists, which the painters skip. Non-null lists are kept by
     * reference, so the caller's later changes show on the next draw.
     */
    fun setChartData(selectDate: String, sleepList: MutableList<SleepSegment>?, secondaryList: MutableList<SleepEventSegment>?, primaryList: MutableList<SleepEventSegment>?, isAnimation: Boolean) {
        dayStartMillis = parseDayStart(selectDate)
        sleepSegments = sleepList ?: mutableListOf()
        secondarySegments = secondaryList ?: mutableListOf()
        primarySegments = primaryList ?: mutableListOf()
        // Before layout targetY is based on a height of 0, so it cannot be used as the goal yet.
        if (viewHeight == 0){
            // The bars grow once onLayout knows the chart's size.
            pendingAnimation = isAnimation
            return
        }
        if (isAnimation){
            startAnimation(targetY)
        }else{
            progress = targetY
            postInvalidate()
        }
    }

    fun drawAxis(canvas: Canvas) {
        // Example: in a 1080-px view whose four insets sum to 192 px, stepX is 888 / 24 = 37 px
        // per hour.
        stepX = (viewWidth - paddingLeft - paddingRight - innerLeft - innerRight)/(gridCount - 1)
        val textTopY = baselineY + dp2px(5f)
        repeat(gridCount) { index ->
            val x = paddingLeft + innerLeft + stepX * index
            canvas.drawLine(x, paddingTop + gridTopGap, x, baselineY, paintGridLines)

            var textH = 0f
            // Indexes 2, 6, 10 and so on get the light 10sp style, and indexes 0, 4, 8 and so on
            // get the dark 12sp style; the two tests never both hold. Odd indexes keep textH at 0
            // and draw an empty label.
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
            // The label box is one stepX wide and centered on its grid line.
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
        // The baseline runs from paddingLeft to viewWidth - paddingRight, so it reaches innerLeft
        // and innerRight beyond the outer grid lines.
        canvas.drawLine(paddingLeft, baselineY, viewWidth - paddingRight, baselineY, paintAxis)
    }

    fun drawSleepSegments(canvas: Canvas) {
        if (sleepSegments.isEmpty()){
            return
        }
        sleepSegments.forEach { segment->
            val top = baselineY - progress * 0.5f
            val rectF = RectF()
            rectF.top = top
            rectF.bottom = baselineY
            // Example: with stepX 37, a segment starting 2 hours after dayStartMillis gives
            // 7,200,000 × 37 / 3,600,000 = 74 px right of originX. Times before dayStartMillis
            // land left of originX.
            rectF.left = originX + (segment.asleepTime - dayStartMillis) * stepX / (3600 * 1000f)
            rectF.right = originX + (segment.wakeTime - dayStartMillis) * stepX / (3600 * 1000f)
            paintBar.color = Color.parseColor("#00DAAF")
            canvas.drawRoundRect(rectF, dp2px(2f), dp2px(2f), paintBar)
        }
    }
    fun drawSecondarySegments(canvas: Canvas) {
        if (secondarySegments.isEmpty()){
            return
        }
        secondarySegments.forEach { segment->
            // 按次数分三档宽度：1~5、6~10、10以上
            var deeper = 0.33333334f
            if (segment.count in 1..5){
                deeper = 0.33333334f * 1
            }else if (segment.count in 6..10){
                deeper = 0.33333334f * 2
            }else if (segment.count > 10){
                deeper = 0.33333334f * 3
            }
            // This band spans from half the height up to 0.5 × 1.6666666, about 0.833 of it,
            // directly above the sleep bars.
            val top = baselineY - progress * 0.5f * 1.6666666f
            val bottom = baselineY - progress * 0.5f
            val rectF = RectF()
            rectF.top = top
            rectF.bottom = bottom
            rectF.left = originX + (segment.startTime - dayStartMillis) * stepX / (3600 * 1000f)
            // Only startTime places the bar; its width comes from count, not from an end time.
            rectF.right = originX + (segment.startTime - dayStartMillis) * stepX / (3600 * 1000f) + stepX * deeper
            paintBar.color = Color.parseColor("#FBCA83")
            canvas.drawRoundRect(rectF, dp2px(2f), dp2px(2f), paintBar)
        }
    }
    fun drawPrimarySegments(canvas: Canvas) {
        if (primarySegments.isEmpty()){
            return
        }
        primarySegments.forEach { segment->
            // 按次数分三档宽度：1~5、6~10、10以上
            var deeper = 0.33333334f
            if (segment.count in 1..5){
                deeper = 0.33333334f * 1
            }else if (segment.count in 6..10){
                deeper = 0.33333334f * 2
            }else if (segment.count > 10){
                deeper = 0.33333334f * 3
            }
            // These bars fill the top band, from about 0.833 of the height to the full progress,
            // above the secondary band.
            val top = baselineY - progress
            val bottom = baselineY - progress * 0.5f * 1.6666666f
            val rectF = RectF()
            rectF.top = top
            rectF.bottom = bottom
            rectF.left = originX + (segment.startTime - dayStartMillis) * stepX / (3600 * 1000f)
            rectF.right = originX + (segment.startTime - dayStartMillis) * stepX / (3600 * 1000f) + stepX * deeper
            paintBar.color = Color.parseColor("#6F9BF6")
            canvas.drawRoundRect(rectF, dp2px(2f), dp2px(2f), paintBar)
        }
    }

    /**
     * The date is expected as year-month-day split on '-', and the result is 08:00 local time on
     * that day. Fewer than three parts or a non-numeric part throws. The result is 0 when
     * StringUtils.isEmpty is true for the input.
     */
    fun parseDayStart(selectDate: String): Long {
        if (StringUtils.isEmpty(selectDate)) return 0L
        val parts = selectDate.split("-")
        val year = parts[0].toInt()
        val month = parts[1].toInt()
        val day = parts[2].toInt()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 in the string becomes index 2. The default
        // Calendar is lenient, so an out-of-range day rolls into the next month instead of
        // throwing.
        calendar.set(year, month - 1, day)
        // getInstance starts from the current time, so every finer field is reset; otherwise the
        // result would carry the current minutes, seconds and millis.
        calendar.set(Calendar.HOUR_OF_DAY, 8)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object
}
