/*
 * Draws a week of sleep values as a line chart on a custom view: a horizontal axis with one label
 * per entry, dashed vertical grid lines, a polyline through the values with ringed dots, a
 * gradient fill under the line, and a bitmap marker holding the selected entry's duration.
 * setChartData stores the list and builds the points and path, and onLayout rebuilds them once the
 * view has its real size. onDraw then paints the axis, the curve and the marker in that order. An
 * optional ValueAnimator reveals the line progressively, and the fill appears only after it
 * finishes. A short tap picks the column under the finger, and by default the highest value is
 * selected.
 */
package com.bridarex.sleep_report.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import app.belredex.SleepChartData
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.widget.BaseCustomView
import com.bridarex.sleep_report.R

class SleepWeekLineChart : BaseCustomView {
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs,defStyleAttr)
    /**
     * Cached view size in pixels; it stays 0 until the first layout, so points computed before
     * that all collapse toward the origin.
     */
    private var width=0
    private var height=0
    private var paddingLeft=0.0f
    private var paddingRight=0.0f
    private var paddingTop=0.0f
    private var paddingBottom=0.0f
    private var stepX=0.0f //每个点占的xzhou
    /**
     * Y of the horizontal axis; onLayout, computePoints and drawAxis each recompute it as the
     * bottom padding plus twice the height of the text "00/00".
     */
    private var axisY=0.0f
    private val labelColor=Color.parseColor("#131317")
    private val axisColor=Color.parseColor("#FF9B43")
    private val gridColor=Color.parseColor("#FFEDD7")
    private val lineColor=Color.parseColor("#F97126")
    /**
     * Shared by axis labels and the marker text; its colour is switched before each drawText call,
     * so callers must set it first.
     */
    private val paintLabel: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = labelColor
            it.textSize = sp2px(10.0f)
            it.isFakeBoldText = true
        }
    }

    /**
     * Used for both the axis line and the two-colour dots, so drawCurve and drawAxis each reassign
     * its colour before drawing.
     */
    private val paintAxis: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = axisColor
            it.style = Paint.Style.FILL
        }
    }
    private val paintGridLines: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = gridColor
            it.strokeWidth= sp2px(1.1f)
        }
    }
    private val paintLine: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.color = lineColor
            it.style= Paint.Style.STROKE
            it.strokeWidth= sp2px(1.1f)
        }
    }
    private val paintShader: Paint by lazy {
        Paint().also {
            it.isAntiAlias = true
            it.style= Paint.Style.FILL
            it.strokeWidth= sp2px(1.1f)
        }
    }
    private var linePath = Path()
    /**
     * Grows in drawGradientFill and is reset only in setChartData and onLayout.
     */
    private val gradientPath = Path()
    private val gradientColors= intArrayOf(Color.parseColor("#66FF8A43"),Color.TRANSPARENT)
    /**
     * Horizontal insets of the first and last point inside the left and right padding, and the
     * vertical space kept above and below the plotted range.
     */
    private var startOffset= dp2px(15f)
    private var endOffset= dp2px(15f)
    private var topOffset= dp2px(8f)
    private var bottomOffset= dp2px(8f)
    private var dataList: List<SleepChartData> = mutableListOf()
    /**
     * Reused list: computePoints clears and refills this same instance and returns it.
     */
    private var points = mutableListOf<PointInfo>()
    /**
     * Index into dataList and points of the entry showing the marker; -1 means no marker is drawn.
     */
    private var selectedIndex = -1
    /**
     * Equality uses Float.compareTo, so NaN coordinates compare equal to each other and -0f
     * differs from 0f, unlike ==.
     */
    class PointInfo(
        val x: Float,
        val y: Float
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointInfo) return false
            if (x.compareTo(other.x) != 0) return false
            if (y.compareTo(other.y) != 0) return false
            return true
        }
        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            return result
        }

        override fun toString(): String {
            return "PointInfo(x=$x, y=$y)"
        }
    }
    private var selectedLabel: String=""



    /**
     * Assigns fixed 20dp insets on every layout, replacing any earlier values, then recomputes
     * geometry from the final size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth()
        height = getHeight()
        paddingLeft= dp2px(20f)
        paddingRight= dp2px(20f)
        paddingTop= dp2px(20f)
        paddingBottom= dp2px(20f)
        var txtWH = getTextWH("00/00", paintLabel)
        axisY=height-paddingBottom-txtWH[1]*2
        if (changed && dataList.isNotEmpty()) {
            // computePoints calls selectByValue, which would move the selection back to the
            // maximum, so the user's choice is saved and restored around it.
            val keepIndex = selectedIndex
            val keepLabel = selectedLabel
            points = computePoints(dataList)
            linePath = buildPath(points)
            pathMeasure = PathMeasure(linePath, false)
            gradientPath.reset()
            animatedPath.reset()
            // Rebuilds the partly revealed line at the current animation progress, so a resize
            // keeps the same visible fraction.
            pathMeasure.getSegment(0f, pathMeasure.length * animationProgress, animatedPath, true)
            selectedIndex = keepIndex
            selectedLabel = keepLabel
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthSpeMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpeMode = MeasureSpec.getMode(heightMeasureSpec)
        // Non-EXACTLY modes get half the offered size, e.g. AT_MOST 1080 gives 540; UNSPECIFIED
        // usually offers 0 and so gives 0.
        setMeasuredDimension(
            if (widthSpeMode == MeasureSpec.EXACTLY) {
                specWidthSize
            } else {
                specWidthSize / 2
            },
            if (heightSpeMode == MeasureSpec.EXACTLY) {
                specHeightSize
            } else {
                specHeightSize / 2
            }
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data nothing is drawn, not even the axis.
        if (dataList.isNotEmpty()){
            drawAxis(canvas)
            drawCurve(canvas)
            drawMarker(canvas)
        }
    }
    /**
     * Setting isAnimation to false marks the animation as finished right away, so the full line
     * and the gradient fill appear on the next draw.
     */
    fun setChartData(dataList: List<SleepChartData>, isAnimation: Boolean) {
        this.dataList = dataList
        animating = isAnimation
        animationDone=!isAnimation
        // computePoints also reads width, height and the dataList field, so it must run after the
        // field is assigned. Points computed before the first layout use a width and height of 0;
        // onLayout computes them again once the chart has its size.
        points = computePoints(dataList)
        linePath = buildPath(points)
        pathMeasure = PathMeasure(linePath, false)
        if (this.dataList.isNotEmpty()) {
            gradientPath.reset()
            if (animating) {
                startAnimation()
            } else {
                postInvalidate()
            }
        } else {
            postInvalidate()
        }
    }
    /**
     * Scales each value so that the largest one rises the full usable height above axisY, then
     * selects the largest entry.
     */
    private fun computePoints(data: List<SleepChartData>): MutableList<PointInfo> {
        var sortedDesc = data.sortedWith(Comparator { o1, o2 ->
          (o2.value-o1.value).toInt() }
        )
        // Only the first element of the descending sort is used; an empty list gives 0.
        val maxValue=sortedDesc.firstOrNull()?.value ?: 0f
        // Example: an inner span of 600px with 7 entries gives a stepX of 100; with 1 entry the
        // divisor is clamped to 1.
        stepX=(width-paddingLeft-paddingRight-startOffset- endOffset) / maxOf(dataList.size - 1, 1)
        var txtWH = getTextWH("00/00", paintLabel)
        axisY=height-paddingBottom-txtWH[1]*2
        val everyContainH = (height - paddingTop - paddingBottom - topOffset - bottomOffset - dp2px(30f)) / data.size
        // everyContainH multiplied by data.size cancels the division, so magnification is the
        // usable height divided by the maximum, e.g. 200px / 36000 makes 18000 plot 100px above
        // the axis; an all-zero list puts every point on the axis.
        val magnification = if (maxValue != 0f) everyContainH / (maxValue) * data.size else 0f
        points.clear()
        for ((i, bar) in data.withIndex()) {
            val x = paddingLeft + startOffset + (stepX) * i
            val y=axisY-bar.value* magnification
            points.add(PointInfo(x, y))
        }
        selectByValue(maxValue)
        return points
    }
    /**
     * Draws the axis line across the padded width, then the label and dashed grid line of each
     * entry at the same x as its point.
     */
    fun drawAxis(canvas: Canvas){
        stepX=(width-paddingLeft-paddingRight-startOffset- endOffset) / maxOf(dataList.size - 1, 1)
        val txtH = getTextWH("00/00", paintLabel)[1]
        val labelBottom = height - paddingBottom
        axisY = height - paddingBottom - txtH * 2
        var axisX=paddingLeft
        paintAxis.color=axisColor
        paintAxis.strokeWidth=dp2px(1.3f)
        canvas.drawLine(axisX, axisY, width - paddingRight, axisY, paintAxis)
        for (i in dataList.indices){
            val data=dataList[i]
            val x=paddingLeft+ startOffset+ stepX * i
            // Each label's box spans from x minus the text width to x, in the band between axisY's
            // label area and the bottom padding; getTextOrigin turns it into a baseline origin.
            val rect=RectF()
            val txtWH=getTextWH(data.label,paintLabel)
            rect.top=labelBottom-txtH
            rect.bottom=labelBottom
            rect.left=x-txtWH[0]
            rect.right=x
            var xy=getTextOrigin(rect,paintLabel)
            paintLabel.color=labelColor
            canvas.drawText(data.label, xy[0], xy[1], paintLabel)
            //网格线
            paintGridLines.pathEffect = DashPathEffect(floatArrayOf(10f,15f), 0f)
            canvas.drawLine(x,paddingTop+topOffset, x, axisY, paintGridLines)

        }
    }
    /**
     * While an animation has been requested, the partial animatedPath is drawn instead of the full
     * linePath.
     */
    fun drawCurve(canvas: Canvas) {
        if (points.isEmpty()) return
        paintLine.color = lineColor
        paintLine.style = Paint.Style.STROKE
        if (animating) {
            canvas.drawPath(animatedPath, paintLine)
        } else {
            canvas.drawPath(linePath, paintLine)
        }
        if (animationDone) drawGradientFill(canvas, points)
        // A 4dp white circle under a 2dp line-coloured circle makes a ringed dot drawn on top of
        // the line.
        for (i in points.indices){
            val point = points[i]
            paintAxis.color= Color.WHITE
            canvas.drawCircle(point.x, point.y, dp2px(4f), paintAxis)
            paintAxis.color=lineColor
            canvas.drawCircle(point.x, point.y, dp2px(2f), paintAxis)
        }
    }
    /**
     * Runs a single 1500ms pass from 0 to 1; each frame copies the first progress fraction of
     * linePath's length into animatedPath and redraws.
     */
    private fun startAnimation() {
        animatedPath.reset()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.repeatCount = 0
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = 1500
        animator.addUpdateListener { animation ->
            animationProgress = animation.animatedValue as Float
            val stop: Float = pathMeasure.length * animationProgress
            pathMeasure.getSegment(0f, stop, animatedPath, true)
            // Becomes true only on the frame where progress reaches 1, which turns on the gradient
            // fill.
            animationDone = pathMeasure.length == stop
            postInvalidate()
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
                pathMeasure.getSegment(0f, pathMeasure.length, animatedPath, true)
                pathMeasure.nextContour()
                if (pathMeasure.length == 0f) {
                    animatedPath.reset()
                    animatedPath.lineTo(0f, height.toFloat())
                    pathMeasure.setPath(linePath, false)
                }
            }
        })
        animator.start()
    }
    private var pathMeasure= PathMeasure()
    private var animatedPath = Path()
    /**
     * Stays true after the pass ends, so onDraw keeps drawing animatedPath, which by then covers
     * the whole line.
     */
    private var animating = true
    private var animationProgress = 0f
    private var animationDone=false
    /**
     * Joins the points in list order with straight segments; an empty list yields an empty path.
     */
    private fun buildPath(list: List<PointInfo>): Path {
        val path = Path()
        for (i in list.indices) {
            val p = list[i]
            if (i == 0) {
                path.moveTo(p.x, p.y)
            } else {
                path.lineTo(p.x, p.y)
            }
        }
        return path
    }
    /**
     * Traces the line, drops from the last point to the axis, returns along the axis to the first
     * x and closes, so the region below the curve is filled.
     */
    private fun drawGradientFill(canvas: Canvas, list: List<PointInfo>) {
        for (i in list.indices) {
            val p = list[i]
            if (i == 0) {
                gradientPath.moveTo(p.x, p.y)

            } else {
                gradientPath.lineTo(p.x, p.y)
                // 最后一个点，补和坐标的连接
                if (i == dataList.size - 1) {
                    gradientPath.lineTo(p.x, axisY)
                    // 最初始的，补第一个点的连接
                    gradientPath.lineTo(list[0].x, axisY)
                    gradientPath.close()
                }
            }
        }
        // Sorting by ascending y puts the highest point on screen first, so the gradient starts at
        // the peak and fades out at the axis.
        val sortedDesc = list.sortedWith(Comparator { o1, o2 ->
            o1.y.compareTo(o2.y) }
        )
        // 渐变颜色范围y
        val gradient = LinearGradient(width/2f, sortedDesc[0].y, width/2f, axisY, gradientColors, null, Shader.TileMode.CLAMP)
        paintShader.setShader(gradient)
        paintShader.setStyle(Paint.Style.FILL)
        canvas.drawPath(gradientPath, paintShader)
    }
    /**
     * Centres the marker bitmap 6dp above the selected point and writes selectedLabel inside it in
     * white.
     */
    fun drawMarker(canvas: Canvas) {
        if (selectedIndex<0)return
        if (points.size > selectedIndex) {
            val p = points[selectedIndex]
            // markerBitmap is loaded in init and dereferenced without a null check here.
            val bmpW = markerBitmap!!.width
            val bmpH = markerBitmap!!.height
            val left = p.x - bmpW * 0.5f
            val top = p.y - bmpH - dp2px(6f)
            canvas.drawBitmap(markerBitmap!!, left, top, paintLine)
            val txtW = getTextWH(selectedLabel, paintLabel)[0]
            val rect = RectF()
            rect.top = top
            // The text box ends 5dp above the bitmap's bottom edge, placing the label in the upper
            // part of the bitmap.
            rect.bottom = top + bmpH - dp2px(5f)
            rect.left = p.x - txtW
            rect.right = p.x
            val xy = getTextOrigin(rect, paintLabel)
            paintLabel.color = Color.WHITE
            canvas.drawText(selectedLabel, xy[0], xy[1], paintLabel)
        }
    }
    /**
     * Only a quick tap selects: ACTION_DOWN records the time and ACTION_UP checks how long the
     * press lasted.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - touchDownTime > 500) {
                    // 长按无效
                    // Long press would be invalid
                    return true
                }
                // Each point owns a column stepX wide centred on its x, above the axis; the loop
                // does not break, so at a shared edge the later index wins, e.g. with stepX 100
                // and points at 55 and 155, x=105 selects index 1.
                for (i in points.indices) {
                    val px = points[i].x
                    if (x >= px - stepX * 0.5f && x <= px + stepX * 0.5f
                        && y <= axisY) {
                        selectedIndex = i
                        if (dataList.size > selectedIndex) {
                            selectedLabel = formatDuration(dataList[selectedIndex].value)
                        }
                        postInvalidate()
                    }
                }
            }
        }
        // Every event is consumed, including moves and cancels.
        return true
    }
    /**
     * Selects the first entry whose value exactly equals the given one; if none matches, the
     * selection is left unchanged.
     */
    fun selectByValue(value: Float) {
        for (i in dataList.indices) {
            val d = dataList[i]
            if (d.value == value) {
                selectedIndex = i
                if (dataList.size > selectedIndex) {
                    selectedLabel = formatDuration(dataList[selectedIndex].value)
                }
                break
            }
        }
    }

    /** 长按处理用 */
    private var touchDownTime = 0L
    private var markerBitmap: Bitmap? = null
    private fun loadMarker() {
        markerBitmap = BitmapFactory.decodeResource(resources, R.drawable.baby_sleep_history_marker_bg)
    }
    /**
     * Runs after the markerBitmap initializer above it; moving this block above that declaration
     * would let the null initializer overwrite the loaded bitmap.
     */
    init {
        loadMarker()
    }
    /**
     * Truncates fractional seconds, then joins the first two parts from CommonUtils.splitSeconds
     * with the hour and minute string resources.
     */
    fun formatDuration(seconds: Float): String {
        var list = CommonUtils.splitSeconds(seconds.toLong())
        return "${list[0]}${resources.getString(R.string.baby_sleep_hour)}${list[1]}${resources.getString(R.string.baby_sleep_minute)}"
    }
}
