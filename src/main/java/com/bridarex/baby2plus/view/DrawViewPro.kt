/*
 * Draws either a numbered polygon of tapped points or a single rectangle, chosen by flag. Flags 1
 * and 3 are polygon points, 2 is a rectangle dragged from a start point, and 4 is a rectangle with
 * move and zoom handles. Touches reach the drawing logic only when selectable is true, and nothing
 * changes or draws while drawFlag is false. Taps add to polyPoint and reorder it with
 * buildConvexHull. Drags update the point pairs, refreshRect clamps them into the view,
 * setUnTrackedRectF stores the result, and onDraw records handle hit areas that the next touch
 * reads.
 */
package com.bridarex.baby2plus.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.bridarex.baby2plus.R

import java.util.Collections

import kotlin.math.abs

import util.NumberUtils

class DrawViewPro : View {

    /**
     * Outline paint for the rectangle; it starts dashed in init, but onDraw clears the dash and
     * sets white before drawing in flags 2 and 4.
     */
    private lateinit var strokePaint: Paint
    /**
     * Last rectangle passed to setUnTrackedRectF, or null after clearRect; while null, flags 2 and
     * 4 draw nothing.
     */
    var rectF: RectF? = null
        private set
    /**
     * Applied to the outline in flag 4; setUnTrackedRectF resets it to false on every call.
     */
    private var antiAlias: Boolean = false

    interface OnFollowRectListener

    private var gestureDetector: GestureDetector? = null
    /**
     * Set in init; half of it is the margin that clampedRect and the move clamp keep from each
     * view edge.
     */
    private var strokeWidth = 0f
    private lateinit var textPaint: Paint
    /**
     * Hit areas recorded by the last flag 4 draw, around the bottom-right (zoom) and bottom-left
     * (move) corners; null until first drawn.
     */
    private var zoomHandle: RectF? = null
    private var moveHandle: RectF? = null
    /**
     * Size of the stored rectangle, cached by setUnTrackedRectF and read by hasMinSize and the
     * move clamp.
     */
    private var rectWidth = 0f
    private var rectHeight = 0f
    /**
     * Chooses the mode for drawing and touch: 1 and 3 polygon points, 2 plain drag rectangle, 4
     * rectangle with handles; other values draw nothing.
     */
    var flag = 0
    /**
     * While false, onDraw returns at once and touch downs and moves are consumed without effect.
     */
    var drawFlag = false

    /**
     * Dashes of 20 pixels drawn, 20 skipped.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
    var selectable = true   // 绘制的图形是否能选中，true 能选中 false不能选中

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, style: Int) : super(context, attrs, style) {
        init()
    }

    fun clearPolyPoints() {
        polyPoint.clear()
        postInvalidate()
    }

    /**
     * 清空矩形
     */
    fun clearRect() {
        rectF = null //将矩形设置为null
        postInvalidate()
    }

    /**
     * Loads the move icon on every call and draws it centred on the bottom-left corner, then
     * records a hit area reaching a full icon width and height on each side, twice the icon in
     * each direction.
     */
    private fun drawMoveHandle(canvas: Canvas, touchRect: Rect) {
        @Suppress("DEPRECATION") val bm =
            resources.getDrawableForDensity(R.drawable.icon_move, 0, null) as BitmapDrawable
        val bmWidth = bm.bitmap.width.toFloat()
        val bmHeight = bm.bitmap.height.toFloat()
        canvas.drawBitmap(bm.bitmap, touchRect.left - bmWidth / 2, touchRect.bottom - bmHeight / 2, Paint())
        moveHandle = RectF(
            touchRect.left.toFloat() - bmWidth,
            touchRect.bottom.toFloat() - bmHeight,
            touchRect.left.toFloat() + bmWidth,
            touchRect.bottom.toFloat() + bmHeight
        )
    }

    /**
     * Same as drawMoveHandle but at the bottom-right corner; a touch down inside zoomHandle starts
     * a resize.
     */
    private fun drawZoomHandle(canvas: Canvas, touchRect: Rect) {
        @Suppress("DEPRECATION") val bm =
            resources.getDrawableForDensity(R.drawable.icon_zoom, 0, null) as BitmapDrawable
        val bmWidth = bm.bitmap.width.toFloat()
        val bmHeight = bm.bitmap.height.toFloat()
        canvas.drawBitmap(bm.bitmap, touchRect.right - bmWidth / 2, touchRect.bottom - bmHeight / 2, Paint())
        zoomHandle = RectF(
            touchRect.right.toFloat() - bmWidth,
            touchRect.bottom.toFloat() - bmHeight,
            touchRect.right.toFloat() + bmWidth,
            touchRect.bottom.toFloat() + bmHeight
        )
    }

    /**
     * Truncates each edge toward zero, so 10.9 becomes 10.
     */
    private fun toRect(f: RectF): Rect {
        return Rect(f.left.toInt(), f.top.toInt(), f.right.toInt(), f.bottom.toInt())
    }

    /**
     * startPoint and movePoint are the drag ends for flag 2; cornerStart and cornerEnd are the
     * opposite corners edited in flag 4.
     */
    private val startPoint = PointF()
    private val movePoint = PointF()
    private val cornerStart = PointF()
    private val cornerEnd = PointF()
    /**
     * Orders the two points into edges, then pulls any edge outside the view back to half a stroke
     * inside. Example with strokeWidth 4 in a 1080-wide view: (50,-10) and (1200,300) give left
     * 50, top 2, right 1078, bottom 300.
     */
    private fun clampedRect(startPoint: PointF, point: PointF): RectF {
        val widthMin = minOf(startPoint.x, point.x)
        val heightMin = minOf(startPoint.y, point.y)
        val widthMax = maxOf(startPoint.x, point.x)
        val heightMax = maxOf(startPoint.y, point.y)
        return RectF(
            if (widthMin < 0) strokeWidth / 2 else widthMin,
            if (heightMin < 0) strokeWidth / 2 else heightMin,
            if (widthMax > width) width - strokeWidth / 2 else widthMax,
            if (heightMax > height) height - strokeWidth / 2 else heightMax
        )
    }

    /**
     * Consumes single taps; the detector receives events only when selectable is false, drawFlag
     * is true and flag is 2.
     */
    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Every constructor calls this, so the paints and stroke width exist before the first draw or
     * touch.
     */
    private fun init() {
        gestureDetector = GestureDetector(context, gestureListener)
        strokePaint = Paint().also {
            it.style = Paint.Style.STROKE
            it.pathEffect = dashEffect
        }
        // A scaledDensity of 2 gives a stroke width of 4.
        strokeWidth = 2 * context.resources.displayMetrics.scaledDensity
        strokePaint.strokeWidth = strokeWidth
        textPaint = Paint().also {
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.textAlign = Paint.Align.CENTER
            it.color = Color.RED
            it.textSize = 24f
        }
    }

    // Edges count as inside
    private fun contains(x: Float, y: Float, rect: RectF): Boolean {
        return !(x < rect.left || x > rect.right || y > rect.bottom || y < rect.top)
    }

    /**
     * Handles count only when both sides exceed 100; otherwise every flag 4 touch starts a new
     * rectangle.
     */
    private fun hasMinSize(): Boolean {
        return rectWidth > 100 && rectHeight > 100
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawFlag) return
        when (flag) {
                1, 3 -> {
                    val pointPaint = Paint()
                    pointPaint.color = Color.WHITE
                    pointPaint.style = Paint.Style.FILL
                    pointPaint.strokeWidth = 30f
                    val metrics = textPaint.fontMetrics
                    for (i in polyPoint.indices) {
                        canvas.drawPoint(
                            polyPoint[i].x.toFloat(),
                            polyPoint[i].y.toFloat(),
                            pointPaint
                        )
                        // Shifts the baseline by half the text height minus the descent so the
                        // number sits vertically centred on its dot.
                        canvas.drawText(
                            (i + 1).toString(),
                            polyPoint[i].x.toFloat(),
                            polyPoint[i].y.toFloat() + (metrics.bottom - metrics.top) / 2 - metrics.bottom,
                            textPaint
                        )
                    }
                    // With fewer than three points only dots and numbers are drawn, since an
                    // outline needs three.
                    if (polyPoint.size < 3) return
                    val linePaint = Paint()
                    linePaint.isAntiAlias = true
                    linePaint.color = Color.WHITE
                    linePaint.strokeWidth = 3f
                    linePaint.style = Paint.Style.STROKE
                    val path = Path()
                    val lastIndex: Int = polyPoint.size - 1
                    // Joins each point to the next, then the last back to the first, closing the
                    // loop in the order buildConvexHull produced.
                    for (i in 0 until lastIndex) {
                        path.moveTo(polyPoint[i].x.toFloat(), polyPoint[i].y.toFloat())
                        path.lineTo(
                            polyPoint[i + 1].x.toFloat(),
                            polyPoint[i + 1].y.toFloat()
                        )
                    }
                    path.moveTo(
                        polyPoint[polyPoint.size - 1].x.toFloat(),
                        polyPoint[polyPoint.size - 1].y.toFloat()
                    )
                    path.lineTo(polyPoint[0].x.toFloat(), polyPoint[0].y.toFloat())
                    canvas.drawPath(path, linePaint)
                    // Dots and numbers are drawn again after the path so they stay on top of the
                    // lines.
                    for (i in polyPoint.indices) {
                        canvas.drawPoint(
                            polyPoint[i].x.toFloat(),
                            polyPoint[i].y.toFloat(),
                            pointPaint
                        )
                        canvas.drawText(
                            (i + 1).toString(),
                            polyPoint[i].x.toFloat(),
                            polyPoint[i].y.toFloat() + (metrics.bottom - metrics.top) / 2 - metrics.bottom,
                            textPaint
                        )
                    }
                }
                2 -> {
                    rectF?.let {
                        if (isEnabled) {
                            strokePaint.also { p ->
                                p.color = 0xffffffff.toInt()
                                p.pathEffect = null
                                p.strokeWidth = 3f
                                p.style = Paint.Style.STROKE
                            }
                            canvas.drawRect(toRect(it), strokePaint)
                        }
                    }
                }
                4 -> {
                    // A disabled view draws no rectangle or handles in flag 4.
                    if (!isEnabled) return
                    rectF?.let {
                        val rect = toRect(it)
                        strokePaint.also { p ->
                            p.color = 0xffffffff.toInt()
                            p.pathEffect = null
                            p.isAntiAlias = antiAlias
                        }
                        canvas.drawRect(rect, strokePaint)
                        // Handles are redrawn every frame, which also refreshes their hit areas
                        // for the next touch.
                        drawZoomHandle(canvas, rect)
                        drawMoveHandle(canvas, rect)
                    }

                }
            }
    }

    /**
     * Sorts the points, then reorders them into a single loop around the line from the leftmost to
     * the rightmost point, changing the list in place.
     */
    private fun buildConvexHull(pts: ArrayList<Point>) {
        //首次对给出的坐标进行排序
        for (i in 0 until pts.size) {
            // Pairwise swap sort: ascending x, with ties broken by ascending y.
            for (j in i + 1 until pts.size) {
                if (pts[i].x > pts[j].x) {
                    Collections.swap(pts, i, j)
                } else if (pts[i].x == pts[j].x) {
                    if (pts[i].y > pts[j].y) {
                        Collections.swap(pts, i, j)
                    }
                }
            }
        }
        //坐标点不断筛选在最后一个坐标点小于3的时候取得三个点无法产生面积，直接返回
        if (pts.size < 3) {
            return
        }
        //筛选后在线上面和线下面的点的cell
        val listUp: ArrayList<Point> = ArrayList()
        val listDown: ArrayList<Point> = ArrayList()
        val firstPoint: Point = pts[0] //第一个点
        val lastPoint: Point = pts[pts.size - 1] //连接组成一条直线的最后一个点
        // Slope and intercept of the first-to-last line; on screen y grows downward, so y at or
        // below the line value means on or above it.
        val k = ((pts[pts.size - 1].y - pts[0].y) / ((pts[pts.size - 1].x - pts[0].x)).toFloat()) //算出线的斜率
        val b = pts[0].y - pts[0].x * k //算出线的截距
        for (i in 1 until pts.size - 1) {
            if (pts[i].y <= k * pts[i].x + b) {
                listUp.add(pts[i]) //将上面的点放在listup中
            } else {
                listDown.add(pts[i])
            }
        }
        // Rebuilds the list: first point, upper points left to right, last point, then lower
        // points right to left. Example: (0,0),(5,-5),(10,10),(5,8) gives k 1 and b 0, so (5,-5)
        // is upper, (5,8) lower, and the order is unchanged.
        pts.clear()
        pts.add(firstPoint)
        if (listUp.size > 0) pts.addAll(listUp)
        pts.add(lastPoint)
        if (listDown.size > 0) {
            var i = listDown.size - 1
            while (i >= 0) {
                pts.add(listDown[i])
                i--
            }
        }
    }

    /**
     * Tapped points in outline order, at most six added by touch; emptied by clearPolyPoints.
     */
    val polyPoint = arrayListOf<Point>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When not selectable, only flag 2 with drawFlag set forwards events to the detector;
        // every event is consumed either way.
        if (selectable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (!drawFlag) return true
                    when (flag) {
                        1, 3 -> {
                            // Taps beyond six are ignored; each accepted tap re-sorts the whole
                            // list.
                            if (polyPoint.size < 6) {
                                val point = Point()
                                point[event.x.toInt()] = event.y.toInt()
                                polyPoint.add(point)
                                buildConvexHull(polyPoint)
                                invalidate()
                            }

                        }
                        2 -> {
                            // Only the start is recorded; the rectangle appears on the first move.
                            startPoint.x = event.x
                            startPoint.y = event.y
                        }
                        4 -> {
                            val x = event.x
                            val y = event.y
                            // On the move handle the touch becomes cornerEnd. On the zoom handle
                            // cornerStart becomes the current top-left, so later moves drag the
                            // opposite corner. Anywhere else the touch starts a new rectangle at
                            // cornerStart.
                            if (!hasMinSize() || moveHandle == null || !contains(x, y, moveHandle!!)) {
                                if (hasMinSize() && zoomHandle != null && contains(x, y, zoomHandle!!)) {
                                    cornerStart.x = minOf(cornerStart.x, cornerEnd.x)
                                    cornerStart.y = minOf(cornerStart.y, cornerEnd.y)
                                } else {
                                    cornerStart.x = x
                                    cornerStart.y = y
                                }
                            } else {
                                cornerEnd.x = x
                                cornerEnd.y = y
                            }
                            // Forces a span of at least 200 on each axis by pushing cornerEnd
                            // right or down. Example: cornerStart.x 100 and cornerEnd.x 180 give a
                            // span of 80, so cornerEnd.x becomes 300.
                            if (abs(cornerStart.x - cornerEnd.x) < 200f) {
                                cornerEnd.x = cornerStart.x + 200
                            }
                            if (abs(cornerStart.y - cornerEnd.y) < 200f) {
                                cornerEnd.y = cornerStart.y + 200
                            }
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!drawFlag) return true
                    when (flag) {
                        2 -> {
                            movePoint.x = event.x
                            movePoint.y = event.y
                        }
                        4 -> {
                            val x = event.x
                            val y = event.y
                            // Off the move handle the touch becomes the dragged corner, resizing
                            // from the zoom handle or extending a new rectangle.
                            if (!hasMinSize() || moveHandle == null || !contains(x, y, moveHandle!!)) {
                                cornerEnd.x = x
                                cornerEnd.y = y
                            } else {
                                // Clamps the new bottom-left corner so the whole rectangle fits.
                                // Example: width 1080, stroke 4 and rectWidth 400 let x run from 2
                                // to 678.
                                val mx = x.coerceAtMost(width - strokeWidth / 2 - rectWidth).coerceAtLeast(strokeWidth / 2)
                                val my = y.coerceAtLeast(rectHeight + strokeWidth / 2).coerceAtMost(height - strokeWidth / 2)
                                cornerStart.x = mx
                                cornerStart.y = my
                                // While the move handle is dragged, the touch, held so the
                                // rectangle stays inside the view, becomes the bottom-left corner
                                // and the size is kept, so the rectangle extends right and
                                // upward. clampedRect puts the corners back in order.
                                cornerEnd.x = mx + rectWidth
                                cornerEnd.y = my - rectHeight
                            }
                            // The same 200 minimum can push cornerEnd past the view; clampedRect
                            // in refreshRect pulls it back.
                            if (abs(cornerStart.x - cornerEnd.x) < 200f) {
                                cornerEnd.x = cornerStart.x + 200
                            }
                            if (abs(cornerStart.y - cornerEnd.y) < 200f) {
                                cornerEnd.y = cornerStart.y + 200
                            }
                        }
                    }
                    // Runs for every mode on a move; modes other than 2 and 4 store an empty
                    // rectangle.
                    refreshRect()
                }
            }
        } else if (drawFlag && flag == 2) {
            gestureDetector?.onTouchEvent(event)
        }
        return true
    }

    /**
     * Clamps the current drag points and stores them, so rectF, the corners and the cached size
     * all come from the same values.
     */
    private fun refreshRect() {
        val maxRect = when (flag) {
            2 -> {
                clampedRect(startPoint, movePoint)
            }
            4 -> {
                clampedRect(cornerStart, cornerEnd)
            }
            else -> RectF()
        }
        setUnTrackedRectF(maxRect)
    }

    /**
     * Public setter and drag target alike; the corners are rewritten from rect's edges, so the
     * next flag 4 touch starts from it. rect is expected to be non-null, since its fields are
     * dereferenced below.
     */
    fun setUnTrackedRectF(rect: RectF?) {
        antiAlias = false
        rect?.let { rectF = it }
        cornerStart.x = rect!!.left
        cornerStart.y = rect.top
        cornerEnd.x = rect.right
        cornerEnd.y = rect.bottom
        // A 300 by 150 rectangle passes hasMinSize; one 300 by 90 does not.
        rectWidth = rect.right - rect.left
        rectHeight = rect.bottom - rect.top
        postInvalidate()
    }

    fun setOnFollowRectListener(listener: OnFollowRectListener?) {
    }
}
