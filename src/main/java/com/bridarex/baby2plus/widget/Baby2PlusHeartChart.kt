/*
 * Draws a strip with a faded background band and a spiky line built from generated samples. Each
 * new line sweeps in from the left while the previous line stays visible only ahead of the new
 * line's head. setData generates the samples, and updatePaths then scales them with scalePoints
 * and toPoints and turns them into Paths with buildPath. updatePaths hands those Paths to
 * startAnimation, whose update listener rebuilds animatedLeft and animatedRight on every frame for
 * onDraw to paint with one shared Paint. Scaling reads the size recorded in onLayout, and the
 * setters change the drawn line only from the next setData.
 */
package com.bridarex.baby2plus.widget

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
import util.NumberUtils
import java.util.Random

class Baby2PlusHeartChart : View, DrawUtils {
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * leftMeasure walks the previous line and rightMeasure the new one; startAnimation replaces
     * both, and its update listener reads them on every frame.
     */
    private var leftMeasure: PathMeasure? = null
    private var rightMeasure: PathMeasure? = null
    private var gradientColor = Color.parseColor("#EBF3FF")
    private var lineColor = Color.parseColor("#EBF3FF")
    private var gradientEnabled = true
    /**
     * Top of the vertical scale and the peak value generateData emits; a sample equal to it lands
     * exactly paddingTop below the top edge.
     */
    private var maxValue = 45
    /**
     * Number of samples generateData produces; the value passed to setData only sets how many
     * peaks they contain.
     */
    private var count = 100
    private var duration = 500L
    /**
     * Horizontal distance, in pixels, between the new line's head and the point where the trimmed
     * previous line resumes during the animation.
     */
    private var segmentLength = dp2px(40f)
    private var paddingLeft = dp2px(12f)
    private var paddingRight = dp2px(12f)
    private var paddingTop = dp2px(7f)
    private var paddingBottom = dp2px(7f)
    /**
     * Background and lines share this Paint, so each draw step sets its own shader and style
     * first; strokeWidth and join matter only once drawLines switches to STROKE.
     */
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = dp2px(2f)
            strokeJoin = Paint.Join.ROUND
        }
    }
    private var isFirstData = true
    /**
     * Stays empty until the second setData, so the first animation has no previous line to trim.
     */
    private var previousData: List<Int> = mutableListOf()
    private var currentData: List<Int> = mutableListOf()
    private var previousPoints: List<Point2> = mutableListOf()
    private var currentPoints: List<Point2> = mutableListOf()
    private var previousPath = Path()
    private var currentPath = Path()
    /**
     * These are the paths onDraw actually strokes; every animation frame resets and refills them
     * from the two PathMeasures.
     */
    private val animatedLeft = Path()
    private val animatedRight = Path()
    private var isLineVisible = true
    private var revealAnimator: ValueAnimator? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        // Three bands: 0–30% of the width fades in from alpha 0, 30–70% is flat at the 0.3 alpha
        // colour, and 70–100% fades back out, so a 1000 px view is solid from 300 to 700.
        if (gradientEnabled) {
            val midBottom = changeAlpha(gradientColor, 0.3f)
            val a0_bottom = changeAlpha(gradientColor, 0f)
            val gradient =
                LinearGradient(
                    0f,
                    0f,
                    1f * viewWidth * 0.3f,
                    0f,
                    intArrayOf(a0_bottom, midBottom),
                    null,
                    Shader.TileMode.CLAMP
                )
            paint.shader = gradient
            paint.style = Paint.Style.FILL
            canvas.drawRect(
                0f,
                0f,
                1f * viewWidth * 0.3f,
                viewHeight.toFloat(),
                paint
            )

            val gradient1 =
                LinearGradient(
                    viewWidth * 0.3f,
                    0f,
                    viewWidth * 0.7f,
                    0f,
                    intArrayOf(midBottom, midBottom),
                    null,
                    Shader.TileMode.CLAMP
                )
            paint.shader = gradient1
            paint.style = Paint.Style.FILL
            canvas.drawRect(
                viewWidth * 0.3f,
                0f,
                viewWidth * 0.7f,
                viewHeight.toFloat(),
                paint
            )
            val gradient2 =
                LinearGradient(
                    viewWidth * 0.7f,
                    0f,
                    viewWidth.toFloat(),
                    0f,
                    intArrayOf(midBottom, a0_bottom),
                    null,
                    Shader.TileMode.CLAMP
                )
            paint.shader = gradient2
            paint.style = Paint.Style.FILL
            canvas.drawRect(
                viewWidth * 0.7f,
                0f,
                viewWidth.toFloat(),
                viewHeight.toFloat(),
                paint
            )
        } else {
            // Without the gradient the whole view is filled with the opaque gradientColor.
            canvas.drawColor(gradientColor)
        }
    }

    /**
     * 绘制线条
     */
    private fun drawLines(canvas: Canvas) {
        // MIRROR repeats the 0-to-half ramp reversed, so the lines fade in from the left edge,
        // peak at the centre and fade out again at the right edge.
        val brightGradient =
            LinearGradient(
                0f, 0f,
                viewWidth * 0.5f,
                0f, intArrayOf(
                    changeAlpha(lineColor, 0f),
                    changeAlpha(lineColor, 1f)
                ), null, Shader.TileMode.MIRROR
            )
        paint.shader = brightGradient
        paint.style = Paint.Style.STROKE
        canvas.drawPath(animatedLeft, paint)
        canvas.drawPath(animatedRight, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is painted first so both lines sit on top of it.
        drawBackground(canvas)
        if (isLineVisible) drawLines(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // scalePoints reads these, so paths built before the first layout scale against a size of
        // 0.
        viewWidth = width
        viewHeight = height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The final size replaces the one set by super.onMeasure: under AT_MOST or UNSPECIFIED
        // with a size of 800, the view measures 400.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //非精确模式时取一半的尺寸
        setMeasuredDimension(
            if (widthMode != MeasureSpec.EXACTLY) widthSize / 2 else widthSize,
            if (heightMode != MeasureSpec.EXACTLY) heightSize / 2 else heightSize
        )
    }

    /**
     * 画线
     */
    private fun buildPath(
        points: List<Point2>?
    ): Path {
        val path = Path()
        // An empty or null list yields an empty Path, which gives a PathMeasure of length 0.
        if (!points.isNullOrEmpty()) {
            var ignoredValueIndex = 0
            for (index in points.indices) {
                // Points marked -1 by toPoints are skipped, so the line joins its neighbours
                // straight across the gap instead of breaking.
                if (points[index].x == -1f || points[index].y == -1f) continue
                // The counter holds the number of points kept so far, so moveTo goes to the first
                // drawable point even when earlier ones were skipped.
                if (ignoredValueIndex++ == 0) path.moveTo(points[index].x, points[index].y)
                else path.lineTo(points[index].x, points[index].y)
            }
        }
        return path
    }

    /**
     * 画点
     */
    private fun toPoints(
        values: List<Int>?, xLength: Float, per: Float
    ): List<Point2> {
        val points = mutableListOf<Point2>()
        if (values.isNullOrEmpty()) return points
        for (index in values.indices) {
            // Samples are spaced evenly from paddingLeft, so x grows with index, and
            // startAnimation's trimming depends on that.
            val x = paddingLeft + index * xLength
            // Negative samples become the -1 marker; otherwise y rises with the value, e.g. height
            // 200, paddingBottom 20, per 4 and value 45 give y = 200 − 20 − 180 = 0.
            val y =
                if (values[index] < 0) -1f else viewHeight - paddingBottom - values[index] * per
            points.add(Point2(x, y))
        }
        return points
    }

    /**
     * 预算蓝色底下象限算法
     */
    private fun generateData(count: Int): List<Int> {
        val data = mutableListOf<Int>()
        // Below 5 the line is flat: all samples are 5.
        if (count < 5) {
            for (index in 0 until this.count) {
                data.add(5)
            }
            return data
        }
        //算法数据计算
        val airThunderLevel = (count / 4f).coerceAtLeast(1f).toInt()
        val randomHelper = Random()
        val packageSize = this.count / airThunderLevel
        // When count exceeds four times this.count the packages are empty and an empty list is
        // returned.
        if (packageSize <= 0) return data
        val halfPackSize = packageSize / 2
        val threePackSize = packageSize / 3
        val maxLevelValue = maxValue
        //上一个液面高低数值
        var lastLevelValue = maxLevelValue / 2
        val midLevelValue = maxLevelValue / 2//前面的除法正整除了;
        //最底下的数值
        val minLevelValue = 5
        // Upper bounds for the random offsets, none below 5; with maxValue 45 they are 22, 15, 11
        // and 9, so nextInt never gets a bound under 5.
        val recent3ValueLowLevel = (maxLevelValue / 2).coerceAtLeast(minLevelValue)
        val recent3ValueMiddleLevel = (maxValue / 3).coerceAtLeast(minLevelValue)
        val recent3ValueHightLevel = (maxValue / 4).coerceAtLeast(minLevelValue)
        val recent3ValueHightestLevel = (maxValue / 5).coerceAtLeast(minLevelValue)

        // Starting at 2 makes indices 0 and 1 sit at maxValue before the first drop.
        var nextToLevel = 2
        var nextToLevelIsOrigin = true
        for (index in 0 until this.count) {
            // Peak start: the sample is maxValue and nextToLevel picks how many more samples stay
            // at maxValue, clamped to 2–5, so each plateau is 3 to 6 samples wide.
            if ((index + halfPackSize) % packageSize == 0) {
                data.add(maxValue)
                nextToLevel =
                    if (threePackSize <= 0) 2
                    else {
                        randomHelper.nextInt(threePackSize)
                    }
                // nextInt(6) can return 0 or 1, so the lower clamp still keeps a plateau of at
                // least two extra samples.
                if (nextToLevel < 2) {
                    nextToLevel = 2
                }
                if (nextToLevel > 5) {
                    nextToLevel = 5
                }
                nextToLevelIsOrigin = false
            } else {
                // The first sample after a plateau falls straight to 5; later ones take the random
                // baseline chosen by index modulo 3.
                if (nextToLevel <= 0) {
                    if (nextToLevelIsOrigin) {
                        // Index modulo 3 is always 0, 1 or 2, so the else branch is never reached;
                        // e.g. from lastLevelValue 20, case 0 with offset 4 gives 14 or 16, and
                        // the result is clamped to 5–22 for maxValue 45.
                        val levelValue = when ((index + halfPackSize) % 3) {
                            0 -> {
                                val xxOffset = if (randomHelper.nextBoolean()) {
                                    randomHelper.nextInt(recent3ValueHightLevel)
                                } else {
                                    randomHelper.nextInt(recent3ValueHightestLevel)
                                }
                                var ujj = if (randomHelper.nextBoolean()) {
                                    lastLevelValue / 2 + xxOffset
                                } else {
                                    lastLevelValue - xxOffset
                                }
                                if (ujj > midLevelValue) ujj = midLevelValue
                                if (ujj < 5) ujj = 5
                                ujj
                            }
                            1 -> {
                                maxOf(
                                    randomHelper.nextInt(recent3ValueLowLevel),
                                    lastLevelValue
                                )
                            }
                            2 -> {
                                val xxOffset = if (randomHelper.nextBoolean()) {
                                    randomHelper.nextInt(recent3ValueMiddleLevel)
                                } else {
                                    randomHelper.nextInt(recent3ValueHightLevel)
                                }
                                var ujj = if (randomHelper.nextBoolean()) {
                                    lastLevelValue + xxOffset
                                } else {
                                    lastLevelValue - xxOffset
                                }
                                if (ujj > midLevelValue) ujj = midLevelValue
                                if (ujj < 5) ujj = 5
                                ujj
                            }
                            else -> {
                                randomHelper.nextInt(recent3ValueMiddleLevel)
                            }
                        }
                        // The chosen baseline carries over to the next sample, so the noise drifts
                        // around its last level.
                        lastLevelValue = (levelValue).coerceAtLeast(minLevelValue)
                    } else {
                        lastLevelValue = minLevelValue
                    }
                    data.add(lastLevelValue)
                    nextToLevelIsOrigin = true
                } else {
                    data.add(maxValue)
                    nextToLevel--
                    nextToLevelIsOrigin = false
                }
            }
        }
        return data
    }

    private fun startAnimation() {
        // A running animation is cancelled so two listeners never refill the same paths.
        revealAnimator?.cancel()
        leftMeasure = PathMeasure(previousPath, false)
        rightMeasure = PathMeasure(currentPath, false)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        revealAnimator = animator
        animator.repeatCount = 0
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = duration
        animator.addUpdateListener { va ->
            animatedLeft.reset()
            animatedRight.reset()

            val value = (va.animatedValue) as Float
            // Drawn length of the new line grows linearly with the animated fraction from 0 to the
            // full path length.
            val currentDrawPathLength: Float = rightMeasure!!.length * value
            var tempPathRight =
                segmentLength * value
            rightMeasure!!.getSegment(
                0f,
                currentDrawPathLength, animatedRight, true
            );

            val floatArray = FloatArray(2)
            rightMeasure!!.getPosTan(currentDrawPathLength, floatArray, null);
            //新线条头部之后的位置,旧线条从这里开始截取
            val headX = floatArray[0];
            // rX is the x where the previous line resumes; while less than segmentLength of the
            // new line is drawn, the gap is capped at 8 × segmentLength × fraction, e.g. 16 px
            // instead of 40 at fraction 0.05 with segmentLength 40.
            var rX = headX + segmentLength
            if (currentDrawPathLength < segmentLength && headX + tempPathRight * 8 < rX) {
                rX = headX + tempPathRight * 8
            }

            val floatArrayLeft = FloatArray(2)
            val floatArrayLeft2 = FloatArray(2)


            val ratio = 1.0f
            // The previous path is sampled in 1 px steps of arc length; an empty previous path
            // gives num 0, so animatedLeft stays empty.
            val num: Int = (leftMeasure!!.length / ratio).toInt()
            for (i in 0 until num) {
                // If no step brackets rX, the last step is reached and only the final pixel or so
                // of the previous line is kept, which is what happens once the new head passes the
                // old line's end.
                if (i >= num - 1) {
                    leftMeasure!!.getSegment(
                        ratio * i,
                        leftMeasure!!.length,
                        animatedLeft,
                        true
                    )
                    break
                }
                leftMeasure!!.getPosTan(
                    ratio * i,
                    floatArrayLeft,
                    null
                )
                leftMeasure!!.getPosTan(
                    ratio * (i + 1),
                    floatArrayLeft2,
                    null
                )
                // x rises along the path, so the first step whose ends straddle rX marks where the
                // previous line is cut; everything from there to its end is kept.
                if (rX > floatArrayLeft[0] && rX < floatArrayLeft2[0]) {
                    leftMeasure!!.getSegment(
                        ratio * i,
                        leftMeasure!!.length,
                        animatedLeft,
                        true
                    )
                    break
                }
            }
            // Each frame's rebuilt paths are shown by requesting a redraw.
            postInvalidate();
        }
        animator.start();
    }

    private fun updatePaths() {
        previousPoints =
            scalePoints(previousData)
        currentPoints =
            scalePoints(currentData)
        previousPath = buildPath(previousPoints)
        currentPath = buildPath(currentPoints)
        startAnimation()
    }

    private fun scalePoints(
        data: List<Int>?
    ): List<Point2> {
        // per is pixels per unit; a sample of maxValue reaches exactly paddingTop from the top.
        val per = (viewHeight - paddingTop - paddingBottom) / maxValue
        val widthRight = viewWidth - paddingLeft - paddingRight
        // Samples span the width between the paddings, e.g. 100 samples over 276 px give about
        // 2.79 px apart.
        val xLength = widthRight / (data!!.size - 1).toFloat()
        return toPoints(data, xLength, per)
    }

    /**
     * Values are in dp; existing paths keep their old padding until the next setData rebuilds
     * them.
     */
    fun setChartPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = dp2px(left.toFloat())
        paddingTop = dp2px(top.toFloat())
        paddingRight = dp2px(right.toFloat())
        paddingBottom = dp2px(bottom.toFloat())
        postInvalidate()
    }

    fun setData(value: Int) {
        // Posting runs the update on the UI thread after pending layout work, so the new paths and
        // animator are built on the same thread that runs onDraw.
        post {
            // On the first call previousData is left empty; afterwards the shown samples become
            // the previous line before new ones are generated.
            if (isFirstData) isFirstData = false
            else previousData = currentData
            currentData = generateData(value)
            updatePaths()
        }
    }

    /**
     * The flag is read in onDraw, so it shows at the next redraw.
     */
    fun setLineVisible(boolean: Boolean) {
        this.isLineVisible = boolean
    }

    fun setParams(
        gradientColor: Int,
        isBottomShader: Boolean,
        lineColor: Int,
        levelMax: Int,
        count: Int,
        duration: Long,
        measuring: Float
    ) {
        this.gradientColor = gradientColor
        this.lineColor = lineColor
        this.gradientEnabled = isBottomShader
        // levelMax and count affect the line only from the next setData, when data is regenerated
        // and rescaled.
        this.maxValue = levelMax
        this.count = count
        this.duration = duration
        this.segmentLength = measuring
        postInvalidate()
    }

    companion object

    /**
     * A coordinate of -1 on either axis marks a sample that buildPath skips.
     */
    class Point2(val x: Float, val y: Float)
}
