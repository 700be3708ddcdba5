/*
 * Draws a two-line chart over a horizontally banded background. Each setData builds a synthetic
 * series with randomList. The previous new series becomes the old one, both are turned into view
 * coordinates by updatePoint and getPointList and into paths by getLinePath, and then the
 * animation starts. On every frame the new path grows from its start, while the old path is
 * trimmed so it only remains ahead of the new line's tip plus a gap; onDraw strokes both trimmed
 * paths. All coordinate math reads mWidth and mHeight, which are cached in onLayout, so data
 * placed before layout uses zero sizes. Background and lines share one Paint, whose shader and
 * style are set again before each draw.
 */
package com.bridarex.agora.baby.widget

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

class AgoraHeartChart : View, DrawUtils {

    companion object {
        const val TAG = "AgoraHeartChart"
    }

    /**
     * Point in view pixels. getPointList sets y to -1 for negative data values, and getLinePath
     * skips any point whose x or y is -1.
     */
    class PointInfo(val x: Float, val y: Float)

    //背景色
    private var mChartColor = Color.parseColor("#EBF3FF")

    //折线图颜色
    private var mChartLineColor = Color.parseColor("#EBF3FF")

    //是否绘制背景渐变
    private var mDrawGradient = true

    //最大值
    private var mMaxValue = 45

    //页面显示最大个数
    private var mMaxShowCountAtPage = 100

    //动画时间(ms)
    private var mAnimDuration: Long = 500

    //chart尾部长度
    private var mDiffLength = dp2px(40f)

    /**
     * Chart insets in pixels, already converted from dp. updatePoint and getPointList use them to
     * place points, while drawBackground ignores them and fills the whole view.
     */
    private var mPaddingLeft = dp2px(12f)
    private var mPaddingRight = dp2px(12f)
    private var mPaddingTop = dp2px(7f)
    private var mPaddingBottom = dp2px(7f)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    //宽高
    private var mWidth = 0
    private var mHeight = 0

    /**
     * Shared by drawBackground and drawHeart, which each overwrite shader and style before
     * drawing. The stroke width and round join only matter for the STROKE pass in drawHeart.
     */
    private val mPaint: Paint by lazy {
        Paint().apply {
            //抗锯齿
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = dp2px(2f)
            strokeJoin = Paint.Join.ROUND
        }
    }
    /**
     * True after construction and after clearData. While it is set, setData leaves mData1 as it is
     * instead of moving the previous new series into it.
     */
    private var mFirstAddData = true

    //chart上一页数据
    private var mData1 = mutableListOf<Int>()

    //chart下一页数据
    private var mData2 = mutableListOf<Int>()

    //mData1数据点
    private var mPoints1 = listOf<PointInfo>()

    //mData2数据点
    private var mPoints2 = listOf<PointInfo>()

    //mPoints1数据path
    private var mPath1 = Path()

    //mPoints2数据path
    private var mPath2 = Path()

    //用于动画效果的mPath1
    private val mAnimPath1 = Path()

    //用于动画效果的mPath2
    private val mAnimPath2 = Path()

    /**
     * Read only in onDraw. Changing it does not invalidate by itself, so the change shows on the
     * next redraw.
     */
    private var isLineVisible = true

    /**
     * Built in startAnim from the paths present at that call and read by the update listener on
     * every frame.
     */
    private var mPathMeasure1: PathMeasure? = null
    private var mPathMeasure2: PathMeasure? = null

    /**
     * Kept so the next startAnim can cancel a running animation before it rebuilds the measures
     * that the listener reads.
     */
    private var mAnimator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        if (isLineVisible) {
            drawHeart(canvas)
        }
    }

    /**
     * Caches the laid-out size. updatePoint and both gradients read these fields rather than width
     * and height.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = width
        mHeight = height
    }

    /**
     * Any mode other than EXACTLY takes half the offered size. For example, AT_MOST with 1080 px
     * gives 540 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        setMeasuredDimension(
            if (widthMode != MeasureSpec.EXACTLY) widthSize / 2 else widthSize,
            if (heightMode != MeasureSpec.EXACTLY) heightSize / 2 else heightSize
        )
    }

    /**
     * 设置chart的内边距
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    fun setChartPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Arguments are in dp. Only a redraw is requested, so the existing points keep the old
        // insets until the next setData or clearData recomputes them.
        mPaddingLeft = dp2px(left.toFloat())
        mPaddingTop = dp2px(top.toFloat())
        mPaddingRight = dp2px(right.toFloat())
        mPaddingBottom = dp2px(bottom.toFloat())
        postInvalidate()
    }

    /**
     * 绘制背景渐变效果
     *
     * @param canvas
     */
    private fun drawBackground(canvas: Canvas) {
        // Three bands across the full width: 0–30% ramps from the alpha-0 color to the alpha-0.3
        // color, 30–70% is flat, and 70–100% ramps back. For a 1000 px wide view the bands end at
        // 300, 700 and 1000 px.
        if (mDrawGradient) {
            val centerColor = changeAlpha(mChartColor, 0.3f)
            val startColor = changeAlpha(mChartColor, 0.0f)
            var shader: Shader = LinearGradient(
                0f, 0f, mWidth * 0.3f, 0f, intArrayOf(startColor, centerColor),
                null, Shader.TileMode.CLAMP
            )
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(0f, 0f, mWidth * 0.3f, mHeight.toFloat(), mPaint)
            shader = LinearGradient(
                mWidth * 0.3f, 0f, mWidth * 0.7f, 0f,
                intArrayOf(centerColor, centerColor), null, Shader.TileMode.CLAMP
            )
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(mWidth * 0.3f, 0f, mWidth * 0.7f, mHeight.toFloat(), mPaint)
            shader = LinearGradient(
                mWidth * 0.7f, 0f, mWidth.toFloat(), 0f,
                intArrayOf(centerColor, startColor), null, Shader.TileMode.CLAMP
            )
            mPaint.shader = shader
            mPaint.style = Paint.Style.FILL
            canvas.drawRect(mWidth * 0.7f, 0f, mWidth.toFloat(), mHeight.toFloat(), mPaint)
        } else {
            canvas.drawColor(mChartColor)
        }
    }

    //绘制折线动画效果
    private fun drawHeart(canvas: Canvas) {
        val lineColor = changeAlpha(mChartLineColor, 1f)
        val startColor = changeAlpha(mChartLineColor, 0.0f)
        // The gradient runs from startColor at x 0 to lineColor at half the width. MIRROR reflects
        // it beyond that, so the right half runs from lineColor back to startColor at the right
        // edge.
        val shader: Shader = LinearGradient(
            0f, 0f, mWidth * 0.5f, 0f,
            intArrayOf(startColor, lineColor), null, Shader.TileMode.MIRROR
        )
        mPaint.shader = shader
        mPaint.style = Paint.Style.STROKE
        // The animator fills both paths. Before any setData they are empty, so no line shows.
        canvas.drawPath(mAnimPath1, mPaint)
        canvas.drawPath(mAnimPath2, mPaint)
    }

    /**
     * 根据数据源获取折线路径
     *
     * @param points
     * @return
     */
    private fun getLinePath(points: List<PointInfo>?): Path {
        val path = Path()
        // Invalid points are skipped rather than breaking the line, so the valid points on either
        // side of a gap are joined by a straight segment. An empty or all-invalid list yields an
        // empty Path.
        if (points != null && points.isNotEmpty()) {
            var hasMoveTo = false
            for (i in points.indices) {
                if (points[i].x != -1f && points[i].y != -1f) {
                    if (!hasMoveTo) {
                        path.moveTo(points[i].x, points[i].y)
                        hasMoveTo = true
                    } else {
                        path.lineTo(points[i].x, points[i].y)
                    }
                }
            }
        }
        return path
    }

    /**
     * 根据数据源获取点的集合
     *
     * @param data
     * @param unitX
     * @param unitY
     * @return
     */
    private fun getPointList(
        data: List<Int>?,
        unitX: Float, unitY: Float
    ): List<PointInfo> {
        val list = mutableListOf<PointInfo>()
        if (data != null && data.isNotEmpty()) {
            for (i in data.indices) {
                val x = mPaddingLeft + i * unitX
                // Example: with height 200 px, bottom inset 10 px and unitY 4, y is 190 - value*4,
                // so 45 maps to 10 px and 5 maps to 170 px.
                val y: Float = if (data[i] < 0) -1f else mHeight - mPaddingBottom - data[i] * unitY
                list.add(PointInfo(x, y))
            }
        }
        return list
    }

    /**
     * 模拟数据
     *
     * @param average
     * @return
     */
    private fun randomList(average: Int): MutableList<Int> {
        // Builds mMaxShowCountAtPage values. An average below 5 gives a flat run of 5s. Otherwise
        // spikes at mMaxValue come every sub samples, and lower values fill the gaps between them.
        val dataList: MutableList<Int> = ArrayList()
        if (average < 5) {
            for (i in 0 until mMaxShowCountAtPage) {
                dataList.add(5)
            }
            return dataList
        }
        // Example with 100 samples: average 20 gives partNumber 5, sub 20 and summit 10, so spikes
        // fall at i 10, 30, 50, 70 and 90. Average 500 gives sub 0 and an empty list.
        val partNumber = (average / 4f).coerceAtLeast(1f).toInt()
        val random = Random()
        val sub = mMaxShowCountAtPage / partNumber
        // Also keeps the modulo by sub below from dividing by zero.
        if (sub <= 0) return dataList
        val summit = sub / 2
        val bottom = sub / 3
        var height = mMaxValue / 2
        val maxHeight = mMaxValue / 2
        // These bounds are at least 5, so each Random.nextInt below gets a positive argument.
        val minHeight = (mMaxValue / 2).coerceAtLeast(5)
        val offsetMin = (mMaxValue / 3).coerceAtLeast(5)
        val offsetMin2 = (mMaxValue / 4).coerceAtLeast(5)
        val offsetMin3 = (mMaxValue / 5).coerceAtLeast(5)
        // index counts the extra samples still due at mMaxValue after a spike. isCurMax is false
        // after a sample at mMaxValue and true after a lower one.
        var index = 2
        var isCurMax = true
        for (i in 0 until mMaxShowCountAtPage) {
            var virtualIndex = i + summit
            if (virtualIndex % sub == 0) {
                dataList.add(mMaxValue)
                // A random value below bottom, clamped to 2..5, sets how many more samples stay at
                // mMaxValue after the spike sample.
                index = if (bottom <= 0) 2 else random.nextInt(bottom)
                if (index < 2) {
                    index = 2
                }
                if (index > 5) {
                    index = 5
                }
                isCurMax = false
            } else {
                if (index <= 0) {
                    // The first sample after a plateau drops straight to 5. Later low samples vary
                    // by (i + summit) modulo 3.
                    if (isCurMax) {
                        virtualIndex %= 3
                        height = when (virtualIndex) {
                            0 -> {
                                // The offset is below offsetMin2 or offsetMin3. The new height is
                                // the offset plus half the previous height, or the previous height
                                // minus the offset, clamped to 5..maxHeight.
                                val offset =
                                    if (random.nextBoolean()) random.nextInt(offsetMin2) else random.nextInt(
                                        offsetMin3
                                    )
                                height = if (random.nextBoolean()) {
                                    offset + height / 2
                                } else {
                                    height - offset
                                }
                                if (height > maxHeight) {
                                    height = maxHeight
                                }
                                if (height < 5) {
                                    height = 5
                                }
                                height
                            }

                            // The result is at least the previous height, so this case never
                            // lowers the line.
                            1 -> random.nextInt(minHeight).coerceAtLeast(height)

                            2 -> {
                                // The previous height plus or minus an offset below offsetMin or
                                // offsetMin2, clamped to 5..maxHeight.
                                val offset2 =
                                    if (random.nextBoolean()) random.nextInt(offsetMin) else random.nextInt(
                                        offsetMin2
                                    )
                                height = if (random.nextBoolean()) {
                                    height + offset2
                                } else {
                                    height - offset2
                                }
                                if (height > maxHeight) {
                                    height = maxHeight
                                }
                                if (height < 5) height = 5
                                height
                            }

                            else -> random.nextInt(offsetMin)
                        }
                        height = height.coerceAtLeast(5)
                    } else {
                        height = 5
                    }
                    dataList.add(height)
                    isCurMax = true
                } else {
                    dataList.add(mMaxValue)
                    index--
                    isCurMax = false
                }
            }
        }
        return dataList
    }

    /**
     * Must run after mPath1 and mPath2 are replaced, because the measures are built from the paths
     * present at this call.
     */
    private fun startAnim() {
        mAnimator?.cancel()
        mPathMeasure1 = PathMeasure(mPath1, false)
        mPathMeasure2 = PathMeasure(mPath2, false)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        mAnimator = animator
        animator.repeatCount = 0
        animator.repeatMode = ValueAnimator.RESTART
        animator.duration = mAnimDuration
        animator.addUpdateListener { animation ->
            mAnimPath1.reset()
            mAnimPath2.reset()
            val value = animation.animatedValue as Float
            // stop2 is the same fraction of the new path's length as animatedValue, so the new
            // line grows from its start to its full length.
            val stop2 = mPathMeasure2!!.length * value
            val diff = mDiffLength * value
            //获取Path2片段
            mPathMeasure2!!.getSegment(0f, stop2, mAnimPath2, true)
            val tail = FloatArray(2)
            //获取Path2片段终点坐标
            mPathMeasure2!!.getPosTan(stop2, tail, null)
            //尾部扩展位置
            var tailStop = tail[0] + mDiffLength
            // Early in the run the gap is limited to 8 * diff so it opens gradually. For example,
            // mDiffLength 40 and value 0.05 give diff 2 and a gap of 16 px instead of 40.
            if (stop2 < mDiffLength) {
                //控制动画初始鞭尸效果
                val maxStop = tail[0] + diff * 8
                if (maxStop < tailStop) tailStop = maxStop
            }
            val tempPoint1 = FloatArray(2)
            val tempPoint2 = FloatArray(2)
            val distance = 1f
            // Walks the old path in 1 px steps of length. Points are placed left to right, so the
            // first step whose x range strictly contains tailStop marks where the kept part
            // starts. If no step matches, only the final step is kept. An empty old path skips the
            // loop and leaves mAnimPath1 empty.
            val stop1 = (mPathMeasure1!!.length / distance).toInt()
            //获取Path1片段，片段范围与tailStop相交处
            for (i in 0 until stop1) {
                if (i >= stop1 - 1) {
                    mPathMeasure1!!.getSegment(i * distance, mPathMeasure1!!.length, mAnimPath1, true)
                    break
                }
                mPathMeasure1!!.getPosTan(i * distance, tempPoint1, null)
                mPathMeasure1!!.getPosTan((i + 1) * distance, tempPoint2, null)
                if (tailStop > tempPoint1[0] && tailStop < tempPoint2[0]) {
                    mPathMeasure1!!.getSegment(i * distance, mPathMeasure1!!.length, mAnimPath1, true)
                    break
                }
            }
            // Each frame asks for a redraw, so onDraw strokes the new segments.
            postInvalidate()
        }
        animator.start()
    }

    /**
     * Rebuilds the points and paths of both series and restarts the animation. Callers set mData1
     * and mData2 first.
     */
    private fun updateData() {
        mPoints1 = updatePoint(mData1)
        mPoints2 = updatePoint(mData2)

        mPath1 = getLinePath(mPoints1)
        mPath2 = getLinePath(mPoints2)
        startAnim()
    }

    private fun updatePoint(dataList: List<Int>?): List<PointInfo> {
        //每个数据点间隔
        val heightUnit = (mHeight - mPaddingTop - mPaddingBottom) / mMaxValue
        val widthUnit = (mWidth - mPaddingLeft - mPaddingRight) / (dataList!!.size - 1)
        return getPointList(dataList, widthUnit, heightUnit)
    }

    /**
     * 清除mData1和mData2数据，停止绘制
     */
    fun clearData() {
        // Empties both series and runs updateData at once, so the animation restarts on empty
        // paths and nothing is drawn. The next setData then treats its data as the first series.
        mData1?.clear();
        mData2?.clear();
        mFirstAddData = true
        updateData()
    }

    fun setData(checkMode: Int) {
        // Posted to the view's message queue, so generation and path building run on the UI thread
        // later. checkMode is passed to randomList as its average.
        post {
            if (mFirstAddData) {
                mFirstAddData = false
            } else {
                mData1 = mData2
            }
            mData2 = randomList(checkMode)
            updateData()
        }
    }

    fun setLineVisible(isLineVisible: Boolean) {
        this.isLineVisible = isLineVisible
    }

    fun setParams(
        chartColor: Int, drawGradient: Boolean, chartLineColor: Int, maxValue: Int,
        maxShowCountAtPage: Int, animDuration: Long, diffLength: Float
    ) {
        // Colors and the gradient switch show on the redraw. mMaxValue and mMaxShowCountAtPage
        // only affect series generated and placed afterwards.
        mChartColor = chartColor
        mChartLineColor = chartLineColor
        mDrawGradient = drawGradient
        mMaxValue = maxValue
        mMaxShowCountAtPage = maxShowCountAtPage
        mAnimDuration = animDuration
        mDiffLength = diffLength
        postInvalidate()
    }

}
