/*
 * Draws an animated heart-rate style line chart: each setData call turns a bpm number into a
 * random series of pointCount values with repeated spikes up to maxValue, scales it to pixel
 * points and joins them into a polyline. The previous and current series are then shown together
 * by a ValueAnimator: the new line grows from the left while the old line is cut so only its part
 * to the right of the moving head, plus a gap of segmentWidth, is drawn. Scaling reads viewWidth
 * and viewHeight, which stay 0 until onLayout has run. onDraw paints a faded background and then
 * the two partial paths.
 */
package com.bridarex.baby2.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.ui.DrawUtils
import java.util.Random

class Baby2HeartChart : View, DrawUtils {

    companion object

    // 基础颜色
    private var baseColor = Color.parseColor("#EBF3FF")
    // 线条颜色
    private var lineColor = Color.parseColor("#EBF3FF")
    // 是否有渐变
    private var gradientEnabled = true

    // 最大的值
    private var maxValue = 45
    // 基础点的个数，（图的点回趋向这个点的个数）
    private var pointCount = 100
    // 动画的速度
    private var animDuration = 500L
    // 基本线宽度
    private var segmentWidth = dp2px(40f)

    private var paddingLeft = dp2px(12f)
    private var paddingRight = dp2px(12f)
    private var paddingTop = dp2px(7f)
    private var paddingBottom = dp2px(7f)


    /**
     * One paint is shared by the background and the lines, so each drawing step sets shader and
     * style again before drawing; the previous step leaves them changed.
     */
    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = dp2px(2f)
            // 线条连接处会更圆滑
            strokeJoin = Paint.Join.ROUND
        }
    }

    /**
     * On the first setData there is no earlier series, so prevValues stays empty and the old path
     * has no length.
     */
    private var firstData = true
    private var prevValues = ArrayList<Int>()
    private var currentValues = ArrayList<Int>()
    /**
     * Pixel coordinates; a y of -1 marks a value that buildPath skips.
     */
    private var prevPoints = ArrayList<Point2>()
    private var currPoints = ArrayList<Point2>()

    private var prevPath = Path()
    private var currPath = Path()
    /**
     * These two paths are rebuilt on every animation frame and are the only paths onDraw paints.
     */
    private val drawnPrevPath = Path()
    private val drawnCurrPath = Path()

    private var lineVisible = true

    private var viewWidth = 0    // 整个控件的宽度（包括padding）
    private var viewHeight = 0

    /**
     * Created in startAnimation and read only by its update listener.
     */
    private lateinit var prevMeasure: PathMeasure
    private lateinit var currMeasure: PathMeasure

    private var animator: ValueAnimator? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With the gradient on, three full-height strips are drawn: 0–30% of the width fades from the
     * 0.0f to the 0.3f alpha variant of baseColor, 30–70% is flat, and 70–100% fades back out; at
     * width 1000 the strips are 0–300, 300–700 and 700–1000.
     */
    private fun drawBackground(canvas: Canvas) {
        if (gradientEnabled) {
            val lightBaseColor = changeAlpha(baseColor, 0.3f)
            val noneBaseColor = changeAlpha(baseColor, 0.0f)

            // 沿着竖直方向画三块渐变的矩形
            // 横向上第一块渐变的colors
            val colorsArray1 = intArrayOf(noneBaseColor, lightBaseColor)
            // 横向上第二块渐变的colors
            val colorsArray2 = intArrayOf(lightBaseColor, lightBaseColor)
            // 横向上第三块渐变的colors
            val colorsArray3 = intArrayOf(lightBaseColor, noneBaseColor)

            val leftX = viewWidth * 0.3f
            val midX = viewWidth * 0.7f

            var shader = LinearGradient(0f, 0f, leftX, 0f, colorsArray1, null, Shader.TileMode.CLAMP)
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, leftX, viewHeight.toFloat(), mPaint)

            shader = LinearGradient(leftX, 0f, midX, 0f, colorsArray2, null, Shader.TileMode.CLAMP)
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(leftX, 0f, midX, viewHeight.toFloat(), mPaint)

            shader = LinearGradient(midX, 0f, viewWidth.toFloat(), 0f, colorsArray3, null, Shader.TileMode.CLAMP)
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(midX, 0f, viewWidth.toFloat(), viewHeight.toFloat(), mPaint)

        } else {
            canvas.drawColor(baseColor)
        }
    }

    /**
     * The gradient goes from the 0.0f to the 1.0f alpha variant of lineColor over the left half,
     * and MIRROR tiling reflects it, so at width 1000 the line is invisible at x=0, strongest at
     * 500 and invisible again at 1000.
     */
    private fun drawLines(canvas: Canvas) {
        val t: Float = viewWidth * 0.5f
        val colorsArray = IntArray(2)
        colorsArray[1] = changeAlpha(lineColor, 1.0f)
        colorsArray[0] = changeAlpha(lineColor, 0.0f)
        val shader = LinearGradient(0f, 0f, t, 0f, colorsArray, null, Shader.TileMode.MIRROR)
        mPaint.shader = shader
        mPaint.style = Paint.Style.STROKE

        canvas.drawPath(drawnPrevPath, mPaint)
        canvas.drawPath(drawnCurrPath, mPaint)
    }


    /**
     * Points with x or y of -1 are skipped and their neighbours are joined directly, so a gap is
     * bridged by a straight segment; null or empty input gives an empty Path.
     */
    private fun buildPath(points: ArrayList<Point2>?): Path {
        val r = Path()
        var first = true

        if (points != null && points.isNotEmpty()) {
            for (i in points.indices) {
                if (points[i].x == -1f || points[i].y == -1f) {
                    continue
                }
                if (first) {
                    r.moveTo(points[i].x, points[i].y)
                    first = false
                } else {
                    r.lineTo(points[i].x, points[i].y)
                }
            }
        }
        return r
    }


    /**
     * y grows upward from the bottom padding; e.g. viewHeight 200, paddingBottom 14, verSizeUnit 4
     * and value 45 give y = 200 - 14 - 180 = 6. Negative values become the -1 marker.
     */
    private fun buildPoints(values: List<Int>?, step: Float, verSizeUnit: Float): ArrayList<Point2> {
        val r = arrayListOf<Point2>()
        if (values != null && values.isNotEmpty()) {
            for (i in values.indices) {
                val x = i * step + paddingLeft
                var y = (if (values[i] < 0) {
                    -1f
                } else {
                    (viewHeight - paddingBottom - values[i] * verSizeUnit)
                })
                r.add(Point2(x, y))
            }
        }
        return r
    }


    private fun generateValues(bpm: Int): ArrayList<Int> {
        // 生成整个的数据
        val values = arrayListOf<Int>()
        // A bpm under 5 yields a flat line of pointCount fives.
        if (bpm < 5) {
            for (i in 0 until pointCount) {
                values.add(5)
            }
            return values
        }

        // waveIntervalCount is the spike period in points, so a higher bpm gives more spikes; bpm
        // 80 with 100 points gives groupStep 20 and a spike every 5 points. A period of 0 returns
        // an empty list.
        var groupStep = (bpm / 4f).coerceAtLeast(1f).toInt()

        val random = Random()
        var waveIntervalCount = pointCount / groupStep // 100 / 5 ===20
        if (waveIntervalCount <= 0) {
            return values
        }

        val waveStart = waveIntervalCount / 2 // 第一次出现peek值的位置
        val waveInterval = waveIntervalCount / 3 // 不确定间隔

        // The coerceAtLeast(5) floors keep every random bound positive; for maxValue 45 they give
        // maxFlat 22, minFlat 15, maxCheck 11, minCheck 9.
        val maxFlat = (maxValue / 2).coerceAtLeast(5)
        val minFlat = (maxValue / 3).coerceAtLeast(5)

        val maxCheck = (maxValue / 4).coerceAtLeast(5)
        val minCheck = (maxValue / 5).coerceAtLeast(5)

        val standardFlatValue = maxValue / 2
        val flatLimitValue = maxValue / 2

        var currentValue = standardFlatValue
        var currentInterval = 2
        var lastIsPeak = false


        for (i in 0 until pointCount) {
            // With waveStart 2 and period 5, spikes fall at i = 3, 8, 13 and so on.
            if ((i + waveStart) % waveIntervalCount == 0) { // 是峰值
                values.add(maxValue)
                currentInterval = if (waveInterval <= 0) {
                    0
                } else {
                    random.nextInt(waveInterval)
                }

                // The extra run of maxValue after a spike is clamped to 2–5 points, so each spike
                // is 3–6 points wide; with waveInterval 1, nextInt gives 0, which becomes 2.
                if (currentInterval < 2) {
                    currentInterval = 2
                }
                if (currentInterval > 5) {
                    currentInterval = 5
                }
                lastIsPeak = true
            } else {
                if (currentInterval > 0) {
                    // 拉峰值
                    values.add(maxValue)
                    currentInterval--
                    lastIsPeak = true
                } else {
                    // 平值
                    if (!lastIsPeak) { // 不紧挨峰值
                        // 计算平值边界
                        val flatColor = (i + waveStart) % 3

                        val increment: Int
                        // 逐步增加其他的值
                        when (flatColor) {
                            0 -> {
                                increment = if (random.nextBoolean()) random.nextInt(maxCheck) else random.nextInt(minCheck)
                                currentValue = if (random.nextBoolean()) (currentValue / 2) + increment else currentValue - increment

                                if (currentValue > flatLimitValue) {
                                    currentValue = flatLimitValue
                                }

                                if (currentValue < 5) {
                                    currentValue = 5
                                }

                            }
                            1 -> {
                                currentValue = random.nextInt(maxFlat).coerceAtLeast(currentValue)
                            }
                            2 -> {
                                increment = if (random.nextBoolean()) random.nextInt(minFlat) else random.nextInt(maxCheck)
                                currentValue = if (random.nextBoolean()) currentValue + increment else currentValue - increment

                                if (currentValue > flatLimitValue) {
                                    currentValue = flatLimitValue
                                }

                                if (currentValue < 5) {
                                    currentValue = 5
                                }
                            }
                            else -> {
                                currentValue = random.nextInt(minFlat)
                            }
                        }

                        currentValue = currentValue.coerceAtLeast(5)
                    } else {
                        // The first point after a spike always drops to 5, which gives the sharp
                        // fall after each peak.
                        currentValue = 5
                    }
                    values.add(currentValue)
                    lastIsPeak = false
                }
            }
        }

        return values
    }

    /**
     * Any running animator is cancelled first so only one listener rewrites the drawn paths.
     */
    private fun startAnimation() {
        animator?.cancel()
        prevMeasure = PathMeasure(prevPath, false)
        currMeasure = PathMeasure(currPath, false)

        val valueAnim = ValueAnimator.ofFloat(0f, 1f)
        valueAnim.repeatCount = 0
        valueAnim.repeatMode = ValueAnimator.RESTART
        valueAnim.duration = animDuration
        valueAnim.addUpdateListener { animation ->
            drawnPrevPath.reset()
            drawnCurrPath.reset()

            val value = animation.animatedValue as Float
            var stopX = -1f
            // e.g. a current path 900 long at value 0.5 reveals its first 450 units.
            var end = currMeasure.length * value
            var moveLength = segmentWidth * value

            currMeasure.getSegment(0f, end, drawnCurrPath, true)
            val valueArr = FloatArray(2)
            currMeasure.getPosTan(end, valueArr, null)
            // stopX is the x where the old line starts again: the head's x plus a gap of
            // segmentWidth.
            stopX = valueArr[0] + segmentWidth

            // Early in the animation the gap is 8 × moveLength instead, which is smaller while
            // value < 1/8; with segmentWidth 100 and value 0.01 the gap is 8 rather than 100.
            if (end < segmentWidth) {
                if (valueArr[0] + moveLength * 8 < stopX) {
                    stopX = valueArr[0] + moveLength * 8
                }
            }

            val accuracy = 1
            val prevValueArr = FloatArray(2)
            val nextValueArr = FloatArray(2)
            // The old path is walked in steps of one unit until a step spans stopX, and from there
            // to its end is kept; if none matches, only the last unit is kept. An empty old path
            // gives rad 0 and nothing is drawn for it.
            val rad = (prevMeasure.length / accuracy.toFloat()).toInt()

            for (index in 0 until rad) {
                if (index < rad - 1) {
                    prevMeasure.getPosTan(index * accuracy.toFloat(), prevValueArr, null)
                    prevMeasure.getPosTan((index + 1) * accuracy.toFloat(), nextValueArr, null)
                    // 判断距离是否合理
                    if (stopX > prevValueArr[0] && stopX < nextValueArr[0]) {
                        prevMeasure.getSegment(index * accuracy.toFloat(), prevMeasure.length, drawnPrevPath, true)
                        break
                    }
                } else {
                    prevMeasure.getSegment(index * accuracy.toFloat(), prevMeasure.length, drawnPrevPath, true)
                    break
                }
            }

            // Requests onDraw so the newly cut paths are painted.
            postInvalidate()
        }
        animator = valueAnim
        valueAnim.start()
    }

    /**
     * Both paths must be rebuilt before startAnimation, which measures prevPath and currPath.
     */
    private fun updatePaths() {
        prevPoints = scalePoints(prevValues)
        currPoints = scalePoints(currentValues)

        prevPath = buildPath(prevPoints)
        currPath = buildPath(currPoints)

        startAnimation()
    }

    /**
     * Both units are floats; e.g. 976 px of usable width over 100 values gives a step of 976 / 99
     * ≈ 9.86.
     */
    private fun scalePoints(data: ArrayList<Int>): ArrayList<Point2> {
        val verSizeUnit = (viewHeight - paddingTop - paddingBottom) / maxValue
        val step = (viewWidth - paddingLeft - paddingRight) / (data.size - 1)
        return buildPoints(data, step, verSizeUnit)
    }

    /**
     * The work runs later through post; each call moves the current series into prevValues so the
     * animation goes from the old line to the new one.
     */
    fun setData(bpm: Int) {
        post {
            if (firstData) {
                firstData = false
            } else {
                prevValues = currentValues
            }
            currentValues = generateValues(bpm)

            updatePaths()
        }
    }


    /**
     * The background goes first so the lines are painted over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)

        if (lineVisible) {
            drawLines(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        viewWidth = width
        viewHeight = height

    }

    /**
     * Any mode other than EXACTLY takes half the offered size, e.g. 540 of 1080.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        setMeasuredDimension(if (widthSpecMode != MeasureSpec.EXACTLY) widthSize / 2 else widthSize,
                if (heightSpecMode != MeasureSpec.EXACTLY) heightSize / 2 else heightSize)

    }

    /**
     * Only repaints; new values affect paths from the next setData. lineSize sets the gap ahead of
     * the head, not the stroke width.
     */
    fun setParams(baseColor: Int, gradientEnabled: Boolean, lineColor: Int, maxValue: Int, pointCount: Int, animDuration: Long, lineSize: Float) {
        this.baseColor = baseColor
        this.lineColor = lineColor
        this.gradientEnabled = gradientEnabled
        this.maxValue = maxValue
        this.pointCount = pointCount
        this.animDuration = animDuration
        this.segmentWidth = lineSize
        postInvalidate()
    }

    /**
     * Does not invalidate, so the change shows on the next draw.
     */
    fun setLineVisible(visible: Boolean) {
        lineVisible = visible
    }

    /**
     * Arguments are in dp and pass through dp2px; they affect scaling from the next setData.
     */
    fun setChartPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = dp2px(left.toFloat())
        paddingTop = dp2px(top.toFloat())
        paddingRight = dp2px(right.toFloat())
        paddingBottom = dp2px(bottom.toFloat())
        postInvalidate()
    }

    class Point2(val x: Float, val y: Float)

}
