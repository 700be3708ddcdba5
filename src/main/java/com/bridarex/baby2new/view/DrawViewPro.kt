/*
 * Lets the user mark a region on screen in one of three modes picked by flag: up to six tapped
 * points joined into a polygon (1 or 3), a dragged rectangle (2), or a rectangle with move and
 * zoom handles (4). Touch events write into polyPoint or into two pairs of corner PointFs.
 * updateRect turns the corners into a RectF through buildRect and stores it with
 * setUnTrackedRectF, which also records the selection size. onDraw then reads the same state.
 * Nothing is drawn or tracked until setDrawFlag(true), and handle hits work only after a mode-4
 * draw has recorded moveRect and zoomRect.
 */
package com.bridarex.baby2new.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bridarex.baby2new.R
import java.util.Collections

class DrawViewPro : View {
    /**
     * Drawing mode. With any value other than 1 to 4, nothing is drawn, and a move event stores an
     * empty RectF through updateRect.
     */
    private var flag = 0
    /**
     * Gates both onDraw and the touch handling in onTouchEvent.
     */
    private var drawFlag = false
    private var strokePaint: Paint? = null
    /**
     * Applied to strokePaint only in mode 4; setUnTrackedRectF resets it to false.
     */
    private var antiAlias = false
    /**
     * Last normalized selection; null until setUnTrackedRectF first runs, and again after
     * clearRect.
     */
    var rectF: RectF? = null
        private set

    /*
     * 矩形语句
     * */
    private var strokeWidth = 0f
    /**
     * When false, mode-2 touches go to gestureDetector instead of the handling below.
     */
    private var isTouchEnabled = true
    /**
     * Mode-2 drag corners: ACTION_DOWN sets startPoint and ACTION_MOVE sets endPoint.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()
    /**
     * Mode-4 corners; despite the names, either may be the larger one, because buildRect reorders
     * them.
     */
    private val topLeft = PointF()
    private val bottomRight = PointF()
    /**
     * Taken from rectF by setUnTrackedRectF; isLargeEnough and the move-handle clamping read these
     * sizes.
     */
    private var selectionWidth = 0f
    private var selectionHeight = 0f

    /*
    * 方形zoom
    *
    * */
    private var zoomRect: RectF? = null
    /**
     * Hit area of the move handle, centred on the bottom-left corner and built the same way.
     */
    private var moveRect: RectF? = null

    /*
   * 多边形语句
   * */
    val polyPoint = ArrayList<Point>()
    /**
     * Built in initPaints; it is fed events only when touch is disabled and flag is 2.
     */
    private var gestureDetector: GestureDetector? = null
    private val gestureListener: GestureDetector.SimpleOnGestureListener = GestureListener()

    /*
   * 文字
   * */
    private var textPaint: Paint? = null

    /**
     * Each constructor runs initPaints, so the paints and gestureDetector are set before onDraw
     * and onTouchEvent dereference them with !!.
     */
    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initPaints()
    }

    /**
     * 清空多边形的点
     */
    fun clearPoints() {
        polyPoint.clear()
        postInvalidate()
    }

    /**
     * Property initializers run before any constructor body, so this exists by the time initPaints
     * gives it to strokePaint; modes 2 and 4 clear the effect on their first draw.
     */
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
    /**
     * Only rectF is cleared; the mode-4 corners and selection sizes keep their old values for the
     * next touch.
     */
    fun clearRect() {
        rectF = null
        postInvalidate()
    }

    /**
     * Draws icon_move centred on the rect's bottom-left corner. For example, a 48×48 icon at
     * corner (100,500) is drawn from (76,476), and the hit area is (52,452)-(148,548).
     */
    fun drawMoveHandle(mCanvas: Canvas, rect: Rect) {
        val bitmapDrawable = resources.getDrawableForDensity(
            R.drawable.icon_move,
            0,
            null
        ) as BitmapDrawable
        val bitW: Float = bitmapDrawable.bitmap.width.toFloat()
        val bitH: Float = bitmapDrawable.bitmap.height.toFloat()
        mCanvas.drawBitmap(
            bitmapDrawable.bitmap,
            rect.left.toFloat() - bitW / 2,
            rect.bottom.toFloat() - bitH / 2,
            Paint()
        )
        moveRect = RectF(
            rect.left - bitW, rect.bottom - bitH,
            rect.left + bitW, rect.bottom + bitH
        )
    }

    /**
     * Same as drawMoveHandle, with icon_zoom placed on the bottom-right corner and the hit area
     * stored in zoomRect.
     */
    fun drawZoomHandle(mCanvas: Canvas, rect: Rect) {
        val bitmapDrawable = resources.getDrawableForDensity(
            R.drawable.icon_zoom,
            0,
            null
        ) as BitmapDrawable
        val bitW: Float = bitmapDrawable.bitmap.width.toFloat()
        val bitH: Float = bitmapDrawable.bitmap.height.toFloat()
        mCanvas.drawBitmap(
            bitmapDrawable.bitmap,
            rect.right.toFloat() - bitW / 2,
            rect.bottom.toFloat() - bitH / 2,
            Paint()
        )
        zoomRect = RectF(
            rect.right - bitW, rect.bottom - bitH,
            rect.right + bitW, rect.bottom + bitH
        )
    }

    /**
     * Truncates each edge toward zero, so 10.9 becomes 10.
     */
    private fun toRect(rect: RectF): Rect {
        return Rect(
            rect.left.toInt(),
            rect.top.toInt(),
            rect.right.toInt(),
            rect.bottom.toInt()
        )
    }

    /**
     * Puts the corners in min/max order, so either drag direction works. Edges past the left, top
     * or right of the view are pulled in by half the stroke width so the whole stroke stays
     * visible. The bottom is compared with the view's height.
     */
    private fun buildRect(start: PointF?, end: PointF?): RectF {
        val left = start!!.x.coerceAtMost(end!!.x)
        val top = start.y.coerceAtMost(end.y)
        val right = start.x.coerceAtLeast(end.x)
        val bottom = start.y.coerceAtLeast(end.y)
        // Example with width 1080 and strokeWidth 6: start (300,50) and end (-20,400) give left 3,
        // top 50, right 300, bottom 400.
        return RectF(
            if (left < 0) strokeWidth / 2 else left,
            if (top < 0) strokeWidth / 2 else top,
            if (right > width) width - strokeWidth / 2 else right,
            if (bottom > height) height - strokeWidth / 2 else bottom
        )
    }

    private fun initPaints() {

        /*
    *  注册手势监视器
    *  */
        gestureDetector = GestureDetector(context, gestureListener)
        strokePaint = Paint()
        strokePaint!!.style = Paint.Style.STROKE
        strokePaint!!.pathEffect = dashEffect
        val density = context.resources.displayMetrics.density // density比例因子
        // With density 3 this gives a 6px stroke.
        strokeWidth = 2 * density
        strokePaint!!.strokeWidth = strokeWidth


        /*
       * 初始化文字绘制
       * */
        textPaint = Paint()
        textPaint!!.style = Paint.Style.FILL
        textPaint!!.isAntiAlias = true
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.color = Color.RED
        // Text size is in raw pixels and is not scaled by density.
        textPaint!!.textSize = 24f
    }

    /**
     * 判断在矩形里面
     */
    fun isPointInRect(x: Float, y: Float, rect: RectF): Boolean {
        // All four edges count as inside, unlike RectF.contains, which leaves out the right and
        // bottom edges.
        return if (x < rect.left) {
            false
        } else if (x > rect.right) {
            false
        } else if (y > rect.bottom) {
            false
        } else if (y < rect.top) {
            false
        } else {
            true
        }
    }

    /**
     * 是否足够大
     */
    private fun isLargeEnough(): Boolean {
        // Both sides must exceed 100px; below that, touches in the handle areas fall through to
        // the other branches.
        return selectionWidth > 100 && selectionHeight > 100
    }

    /**
     * 把点排成多边形的顶点顺序
     */
    fun convexHull(p: ArrayList<Point>) {
        //首先按x、y排序
        val size = p.size
        // Sorts in place by x, then by y. After each outer step, p[i] holds the smallest remaining
        // point.
        for (i in 0 until size) {
            for (j in i + 1 until size) {
                if (p[i].x > p[j].x) Collections.swap(p, i, j) else if (p[i].x == p[j].x) {
                    if (p[i].y > p[j].y) Collections.swap(p, i, j)
                }
            }
        }


        //少于3个点，不用再排
        if (p.size < 3) return

        //把多边形分成上下两个部分，
        val pShang = ArrayList<Point>()
        // Points at or above the chord from pMin to pMax go in pShang, the rest in pXia; every
        // point is kept, only its position changes.
        val pXia = ArrayList<Point>()
        val pMin = p[0]
        val pMax = p[size - 1]

        //求直线AB的直线方程y=mx+c
        val m = (p[size - 1].y - p[0].y).toFloat() / (p[size - 1].x - p[0].x)
        // The slope uses Float division, so a pMin and pMax with the same x give an infinite or
        // NaN slope instead of throwing.
        val c = p[0].y - p[0].x * m

        //分点
        for (i in 1 until size - 1) {
            // Screen y grows downward, so y <= mx + c means on or visually above the chord.
            if (p[i].y.toFloat() <= m * p[i].x + c) pShang.add(p[i]) else pXia.add(p[i])
        }

        //合并按顺时针合并点集
        p.clear()
        // Order is the leftmost point, the upper points left to right, the rightmost point, then
        // the lower points right to left. Example: (0,100),(50,40),(50,160),(100,100) gives m=0
        // and c=100, ending as (0,100),(50,40),(100,100),(50,160).
        p.add(pMin) //极左
        if (pShang.size > 0) p.addAll(pShang)
        p.add(pMax) //极右
        if (pXia.size > 0) {
            var i = pXia.size - 1
            while (i >= 0) {
                p.add(pXia[i])
                i--
            }
        }

        //p即为最终排好的点集
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawFlag) {
            return
        }
        when (flag) {
            2 ->                 // 矩形
                if (isEnabled && rectF != null) {
                    strokePaint!!.color = Color.WHITE
                    strokePaint!!.pathEffect = null
                    strokePaint!!.strokeWidth = 3f
                    strokePaint!!.style = Paint.Style.STROKE
                    canvas.drawRect(toRect(rectF!!), strokePaint!!)
                }
            4 ->                 // 带移动、缩放手柄的矩形
                if (isEnabled && rectF != null) {
                    // The handles are drawn after the outline so they sit on top, and drawing them
                    // refreshes the hit areas that the next touch tests.
                    val rect = toRect(rectF!!)
                    strokePaint!!.color = Color.WHITE
                    strokePaint!!.pathEffect = null
                    strokePaint!!.isAntiAlias = antiAlias
                    canvas.drawRect(rect, strokePaint!!)
                    drawZoomHandle(canvas, rect)
                    drawMoveHandle(canvas, rect)
                }
            1, 3 -> {
                val pointPaint = Paint()
                pointPaint.color = Color.WHITE
                pointPaint.style = Paint.Style.FILL
                // A 30px stroke width makes each drawPoint a large dot.
                pointPaint.strokeWidth = 30f


                /* 文字的字体度量 */
                val fm = textPaint!!.fontMetrics
                for (i in polyPoint.indices) {
                    val point = polyPoint[i]
                    canvas.drawPoint(
                        point.x.toFloat(),
                        point.y.toFloat(), pointPaint
                    )
                    val text = (i + 1).toString()
                    val fontTotalHeight: Float = fm.bottom - fm.top
                    // Centres the label vertically on the point. For example, top -22 and bottom 6
                    // give a height of 28 and offY 8, so the baseline sits 8px below the point.
                    val offY: Float = fontTotalHeight / 2 - fm.bottom
                    val newY = point.y + offY
                    canvas.drawText(text, point.x.toFloat(), newY, textPaint!!)
                }
                // With fewer than three points, only the numbered dots are drawn.
                if (polyPoint.size < 3) {
                    return
                }

                val mPaint = Paint()
                mPaint.isAntiAlias = true
                mPaint.color = Color.WHITE
                mPaint.strokeWidth = 3f
                mPaint.style = Paint.Style.STROKE
                val myPath = Path()

                // Each edge is its own subpath, because moveTo runs before every lineTo.
                for (i in 0 until polyPoint.size - 1) {
                    myPath.moveTo(polyPoint[i].x.toFloat(), polyPoint[i].y.toFloat())
                    myPath.lineTo(polyPoint[i + 1].x.toFloat(), polyPoint[i + 1].y.toFloat())
                }
                //从终点到起点绘制一条线
                myPath.moveTo(
                    polyPoint[polyPoint.size - 1].x.toFloat(),
                    polyPoint[polyPoint.size - 1].y.toFloat()
                )
                myPath.lineTo(polyPoint[0].x.toFloat(), polyPoint[0].y.toFloat())
                canvas.drawPath(myPath, mPaint)
                // Dots and labels are drawn again so they sit above the outline.
                for (i in polyPoint.indices) {
                    val point = polyPoint[i]
                    canvas.drawPoint(
                        point.x.toFloat(),
                        point.y.toFloat(), pointPaint
                    )
                    val text = (i + 1).toString()
                    val fontTotalHeight: Float = fm.bottom - fm.top
                    val offY: Float = fontTotalHeight / 2 - fm.bottom
                    val newY = point.y + offY
                    canvas.drawText(text, point.x.toFloat(), newY, textPaint!!)
                }
            }
        }
    }

    /*
    * 处理触摸事件
    * */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // Each branch is gated by drawFlag, so events before setDrawFlag(true) are consumed but
        // change nothing.
        if (isTouchEnabled) { // 点击有效
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (drawFlag) {
                        when (flag) {
                            1, 3 ->                     // 多边形
                                if (polyPoint.size < 6) {
                                    val point = Point()
                                    point[motionEvent.x.toInt()] =
                                        motionEvent.y.toInt()
                                    polyPoint.add(point)
                                    // Reordering after every add can change a point's label
                                    // number.
                                    convexHull(polyPoint)
                                    invalidate()
                                }
                            2 -> {                  // 矩形
                                // A down alone does not call updateRect; the rectangle appears on
                                // the first move.
                                startPoint.x = motionEvent.x
                                startPoint.y = motionEvent.y
                            }
                            4 ->
                            {     // 带手柄的矩形
                                val x = motionEvent.x
                                val y = motionEvent.y
                                // The move handle is tested before the zoom handle, so it wins
                                // where their areas overlap.
                                if (isLargeEnough() && moveRect != null && isPointInRect(
                                        x,
                                        y,
                                        moveRect!!
                                    )
                                ) {
                                    // The bottomRight set here is replaced by the next move-handle
                                    // ACTION_MOVE.
                                    bottomRight.x = x
                                    bottomRight.y = y
                                } else if (isLargeEnough() && zoomRect != null && isPointInRect(
                                        x,
                                        y,
                                        zoomRect!!
                                    )
                                ) {
                                    // Sets topLeft to the smaller of the two corners on each axis,
                                    // keeping that corner fixed while moves drag bottomRight.
                                    topLeft.x = topLeft.x.coerceAtMost(bottomRight.x)
                                    topLeft.y = topLeft.y.coerceAtMost(bottomRight.y)
                                } else {
                                    // A touch elsewhere starts a new box anchored at the touch
                                    // point.
                                    topLeft.x = x
                                    topLeft.y = y
                                }
                                // Keeps each side at least 200px by pushing bottomRight right or
                                // down. For example, topLeft (100,100) with bottomRight (150,400)
                                // becomes bottomRight (300,400).
                                if (Math.abs(topLeft.x - bottomRight.x) < 200) {
                                    bottomRight.x = topLeft.x + 200
                                }
                                if (Math.abs(topLeft.y - bottomRight.y) < 200) {
                                    bottomRight.y = topLeft.y + 200
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (drawFlag) {
                        when (flag) {
                            2 -> {    // 矩形
                                endPoint.x = motionEvent.x
                                endPoint.y = motionEvent.y
                            }
                            4 -> {     // 带手柄的矩形
                                val x = motionEvent.x
                                val y = motionEvent.y
                                // 拖动移动手柄时整体平移，手柄在左下角
                                if (isLargeEnough() && moveRect != null && isPointInRect(
                                        x,
                                        y,
                                        moveRect!!
                                    )
                                ) {
                                    // Moves the whole box with the touch point, held so the box
                                    // stays inside the view, as its bottom-left corner.
                                    // bottomRight.y lies above topLeft.y here; buildRect reorders
                                    // them, so the box spans my - selectionHeight to my.
                                    val mx = x.coerceAtMost(width - strokeWidth / 2 - selectionWidth).coerceAtLeast(strokeWidth / 2)
                                    // Example with width 1080, strokeWidth 6 and selectionWidth
                                    // 300: mx stays in [3, 777], so a touch at x 900 gives 777.
                                    // With selectionHeight 300 and height 1920, my stays in [303,
                                    // 1917].
                                    val my = y.coerceAtLeast(selectionHeight + strokeWidth / 2).coerceAtMost(height - strokeWidth / 2)
                                    topLeft.x = mx
                                    topLeft.y = my
                                    bottomRight.x = mx + selectionWidth
                                    bottomRight.y = my - selectionHeight
                                } else {
                                    // A drag that starts off the move handle moves only
                                    // bottomRight, so the box resizes around topLeft.
                                    bottomRight.x = x
                                    bottomRight.y = y
                                }
                                if (Math.abs(topLeft.x - bottomRight.x) < 200) {
                                    bottomRight.x = topLeft.x + 200
                                }
                                // After a move-handle drag the vertical gap equals
                                // selectionHeight, so a box shorter than 200 is reset to reach 200
                                // below the touch.
                                if (Math.abs(topLeft.y - bottomRight.y) < 200) {
                                    bottomRight.y = topLeft.y + 200
                                }
                            }
                        }
                        // Runs for every move in any mode. In modes 1 and 3 it stores an empty
                        // RectF and zeroes the mode-4 corners.
                        updateRect()
                    }
                }
            }
        } else {
            if (drawFlag && flag == 2) {
                gestureDetector!!.onTouchEvent(motionEvent)
            }
        }
        // Returns true for every event, consuming it so that this view goes on receiving the rest
        // of the gesture.
        return true
    }

    /**
     * Besides storing the rect, it copies the edges into topLeft and bottomRight so mode-4 drags
     * continue from it. Callers can use it to preset a box.
     */
    fun setUnTrackedRectF(rectF: RectF?) {
        antiAlias = false
        if (rectF != null) {
            this.rectF = rectF
        }
        topLeft.x = (rectF!!.left)
        topLeft.y = (rectF.top)
        bottomRight.x = (rectF.right)
        bottomRight.y = (rectF.bottom)
        // For a normalized rect these sizes are never negative.
        selectionWidth = bottomRight.x - topLeft.x
        selectionHeight = bottomRight.y - topLeft.y
        postInvalidate()
    }

    /**
     * Builds the rectangle from whichever corner pair the current mode uses; other modes keep the
     * empty RectF.
     */
    private fun updateRect() {
        // 由哪几个点控制
        var rect = RectF()
        when (flag) {
            2 -> rect = buildRect(startPoint, endPoint)
            4 -> rect = buildRect(topLeft, bottomRight)
        }
        setUnTrackedRectF(rect)
    }

    fun getFlag(): Int {
        return flag
    }

    /**
     * No redraw is requested here, so a new mode shows on the next invalidate.
     */
    fun setFlag(flag: Int) {
        this.flag = flag
    }

    /**
     * No redraw is requested here either; turning drawing on or off shows on the next invalidate.
     */
    fun setDrawFlag(drawFlag: Boolean) {
        this.drawFlag = drawFlag
    }

    /*
    * 手势监听器
    * */
    private class GestureListener : GestureDetector.SimpleOnGestureListener()

    companion object
}
