/*
 * Lets the user mark a region of the view in a mode chosen through flag. The region is either up
 * to six numbered points joined into a polygon, a rectangle dragged out freely, or a rectangle
 * that can be moved or resized with corner handles. Touch events update the mode's points,
 * updateTrackedRect turns them into trackedRect through rectBetween and setUnTrackedRectF, and
 * onDraw paints the points or the rectangle. The handle hit areas are only set while drawing, so
 * handle detection relies on an earlier onDraw. Nothing is drawn and no touch is acted on until
 * setDrawFlag(true).
 */
package com.bridarex.agora.baby.view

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
import com.bridarex.agora.baby.R
import java.util.Collections

class DrawViewPro : View {
    companion object {
        /**
         * DRAW and POLY behave identically here. Any other flag value, including the default 0,
         * draws nothing.
         */
        private const val MODE_DRAW = 1
        private const val MODE_ZOOM = 2
        private const val MODE_POLY = 3
        private const val MODE_SQUARE = 4
    }

    /**
     * Hit areas of the handles, recomputed on every MODE_SQUARE draw. They stay null until the
     * first such draw, and they keep their last position after the rectangle is cleared.
     */
    private var moveHandleRect: RectF? = null
    private var zoomHandleRect: RectF? = null
    private var trackedRect: RectF? = null

    /**
     * Press and latest move positions of a MODE_ZOOM drag.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()
    /**
     * Opposite corners of the MODE_SQUARE box, in either order; rectBetween sorts them.
     */
    private val anchorPoint = PointF()
    private val dragPoint = PointF()
    /**
     * Size of the last rect given to setUnTrackedRectF. It keeps the box size during a move and
     * gates the handles.
     */
    private var boxWidth = 0f
    private var boxHeight = 0f

    var flag = 0
    private var drawEnabled = false
    private var touchEnabled = true
    private var antiAlias = false

    private lateinit var dashPaint: Paint
    private lateinit var textPaint: Paint
    /**
     * 20 px on, 20 px off. onDraw sets dashPaint's effect to null before every rectangle it draws,
     * so the dashes never show there.
     */
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
    /**
     * 2 dp. Half of it is the inset that keeps the stroke of a clamped edge inside the view.
     */
    private var strokeWidth = 0f
    /**
     * Capped at six by onTouchEvent and reordered by convexHull after each addition. The numbers
     * drawn beside the points therefore follow this order, not tap order.
     */
    private val polyPoints = ArrayList<Point>()

    private lateinit var gestureDetector: GestureDetector
    private val tapListener: GestureDetector.SimpleOnGestureListener = SingleTapListener()

    constructor(context: Context) : super(context) {
        initPaints()
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    fun setDrawFlag(drawFlag: Boolean) {
        drawEnabled = drawFlag
    }

    /**
     * Returns the live list, so changes made by the caller alter what is drawn and how later
     * points are ordered.
     */
    fun getPolyPoint(): ArrayList<Point> = polyPoints

    fun getRectF(): RectF? = trackedRect

    fun clearPolyPoints() {
        polyPoints.clear()
        postInvalidate()
    }

    fun clearTrackedRect() {
        trackedRect = null
        postInvalidate()
    }

    /**
     * Requires a non-null rect, because it is dereferenced below whatever the null check found.
     * The corners and box size are taken from it, and anti-aliasing of the square outline is
     * switched off.
     */
    fun setUnTrackedRectF(rect: RectF?) {
        antiAlias = false
        if (rect != null) {
            trackedRect = rect
        }
        anchorPoint.x = rect!!.left
        anchorPoint.y = rect.top
        dragPoint.x = rect.right
        dragPoint.y = rect.bottom
        boxWidth = dragPoint.x - anchorPoint.x
        boxHeight = dragPoint.y - anchorPoint.y
        postInvalidate()
    }

    /**
     * RectF转Rect
     */
    private fun toRect(rectf: RectF): Rect {
        val l = rectf.left.toInt()
        val t = rectf.top.toInt()
        val r = rectf.right.toInt()
        val b = rectf.bottom.toInt()
        return Rect(l, t, r, b)
    }

    /**
     * 获取给定两个坐标点之间的矩形框
     */
    private fun rectBetween(start: PointF, end: PointF): RectF {
        // Sorts the two points into left, top, right and bottom, then pulls an edge beyond the
        // view back to half a stroke inside. Example with strokeWidth 4 and height 1000: (-10, 50)
        // and (300, 2000) give (2, 50, 300, 998).
        val left = start.x.coerceAtMost(end.x)
        val top = start.y.coerceAtMost(end.y)
        val right = start.x.coerceAtLeast(end.x)
        val bottom = start.y.coerceAtLeast(end.y)
        return RectF(
            if (left < 0) strokeWidth / 2 else left,
            if (top < 0) strokeWidth / 2 else top,
            if (right > width) width - strokeWidth / 2 else right,
            if (bottom > height) height - strokeWidth / 2 else bottom
        )
    }

    private fun drawZoomHandle(canvas: Canvas, selectedRect: Rect) {
        val drawable =
            resources.getDrawableForDensity(
                R.drawable.icon_zoom,
                0, null
            ) as BitmapDrawable
        // The bitmap is centred on the bottom-right corner. Its hit area reaches one full bitmap
        // size each way from that corner, twice the image's extent.
        val xOffset = drawable.bitmap.width.toFloat()
        val yOffset = drawable.bitmap.height.toFloat()
        canvas.drawBitmap(
            drawable.bitmap,
            selectedRect.right - xOffset / 2,
            selectedRect.bottom - yOffset / 2, Paint()
        )
        zoomHandleRect = RectF(
            selectedRect.right - xOffset,
            selectedRect.bottom - yOffset,
            selectedRect.right + xOffset,
            selectedRect.bottom + yOffset
        )
    }

    private fun drawMoveHandle(canvas: Canvas, selectedRect: Rect) {
        val drawable =
            resources.getDrawableForDensity(
                R.drawable.icon_move,
                0, null
            ) as BitmapDrawable

        // Same layout as the zoom handle, but on the bottom-left corner.
        val xOffset = drawable.bitmap.width.toFloat()
        val yOffset = drawable.bitmap.height.toFloat()
        canvas.drawBitmap(
            drawable.bitmap,
            selectedRect.left - xOffset / 2,
            selectedRect.bottom - yOffset / 2, Paint()
        )
        moveHandleRect = RectF(
            selectedRect.left - xOffset,
            selectedRect.bottom - yOffset,
            selectedRect.left + xOffset,
            selectedRect.bottom + yOffset
        )
    }

    private fun initPaints() {
        // Both constructors call this, so the lateinit paints and detector exist before any draw
        // or touch.
        gestureDetector = GestureDetector(context, tapListener)
        var paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.pathEffect = dashEffect
        strokeWidth = context.resources.displayMetrics.density * 2.0f
        paint.strokeWidth = strokeWidth
        dashPaint = paint
        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        paint.color = Color.RED
        paint.textSize = 24f
        textPaint = paint
    }

    /**
     * 判断点是否在给定的矩形框内部
     */
    private fun isInside(xCoord: Float, yCoord: Float, rectf: RectF): Boolean = when {
        xCoord < rectf.left -> false
        xCoord > rectf.right -> false
        yCoord > rectf.bottom -> false
        yCoord < rectf.top -> false
        else -> true
    }

    /**
     * Both sides must exceed 100 px before the handles react to touches.
     */
    private fun isBoxLargeEnough(): Boolean = boxWidth > 100 && boxHeight > 100

    /**
     * 利用凸包算法对多边形的点进行排序
     */
    private fun convexHull(points: ArrayList<Point>) {
        val pointSize = points.size
        // A pairwise swap sort, ordering points by x and then by y when x is equal.
        for (i in 0 until pointSize) {
            for (j in i + 1 until pointSize) {
                if (points[i].x > points[j].x) {
                    Collections.swap(points, i, j)
                } else if (points[i].x == points[j].x) {
                    if (points[i].y > points[j].y) {
                        Collections.swap(points, i, j)
                    }
                }
            }
        }
        if (points.size >= 3) {
            val listUp = ArrayList<Point>()
            val listDown = ArrayList<Point>()
            val lastIndex = pointSize - 1
            // Slope and intercept of the line from the leftmost to the rightmost point. Points on
            // or above it on screen (y not greater than the line) go to listUp and the rest to
            // listDown, both in x order.
            val k = (points[lastIndex].y.toFloat() - points[0].y) / (points[lastIndex].x - points[0].x)
            val b = points[0].y.toFloat() - k * points[0].x
            val headPoint = points[0]
            val tailPoint = points[lastIndex]
            for (i in 1 until lastIndex) {
                if (points[i].y <= k * points[i].x + b) {
                    listUp.add(points[i])
                } else {
                    listDown.add(points[i])
                }
            }
            // Rebuilds the list as head, upper points left to right, tail, then lower points right
            // to left, and keeps every point. Example: (0,0),(10,10),(5,-5),(5,8) sort to
            // (0,0),(5,-5),(5,8),(10,10). With the line y=x, the result is
            // (0,0),(5,-5),(10,10),(5,8).
            points.clear()
            points.add(headPoint)
            if (listUp.isNotEmpty()) {
                points.addAll(listUp)
            }
            points.add(tailPoint)
            if (listDown.isNotEmpty()) {
                for (i in listDown.size - 1 downTo 0) {
                    points.add(listDown[i])
                }
            }
        }
    }

    private fun updateTrackedRect() {
        val rectf: RectF = when (flag) {
            MODE_ZOOM -> {
                rectBetween(startPoint, endPoint)
            }
            MODE_SQUARE -> {
                rectBetween(anchorPoint, dragPoint)
            }
            else -> {
                // Any other mode yields an empty rect at the origin. A move in DRAW or POLY mode
                // therefore resets trackedRect and the box size to zero.
                RectF()
            }
        }
        setUnTrackedRectF(rectf)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawEnabled) {
            return
        }

        when (flag) {
            MODE_DRAW, MODE_POLY -> {
                val paint = Paint()
                paint.color = Color.WHITE
                paint.style = Paint.Style.FILL
                paint.strokeWidth = 30.0F
                // The label baseline is placed so the text's vertical middle sits on the point.
                // For example, with top -22 and bottom 6 the baseline lands 8 px below the point.
                val fontMetrics = textPaint.fontMetrics
                var index = 0
                val pointSize = polyPoints.size
                while (index < pointSize) {
                    canvas.drawPoint(polyPoints[index].x.toFloat(), polyPoints[index].y.toFloat(), paint)
                    canvas.drawText(
                        (index + 1).toString(), polyPoints[index].x.toFloat(),
                        polyPoints[index].y + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom,
                        textPaint
                    )
                    index++
                }
                // With fewer than three points, only the marks and numbers are drawn.
                if (polyPoints.size < 3) {
                    return
                }
                val paint2 = Paint()
                paint2.isAntiAlias = true
                paint2.color = Color.WHITE
                paint2.strokeWidth = 3.0F
                paint2.style = Paint.Style.STROKE
                var i = 0
                val path = Path()
                val lastIndex = polyPoints.size - 1
                // Each edge is its own moveTo/lineTo segment, followed by the closing edge from
                // the last point back to the first.
                while (i < lastIndex) {
                    path.moveTo(polyPoints[i].x.toFloat(), polyPoints[i].y.toFloat())
                    i++
                    path.lineTo(polyPoints[i].x.toFloat(), polyPoints[i].y.toFloat())
                }
                path.moveTo(polyPoints[polyPoints.size - 1].x.toFloat(), polyPoints[polyPoints.size - 1].y.toFloat())
                path.lineTo(polyPoints[0].x.toFloat(), polyPoints[0].y.toFloat())
                canvas.drawPath(path, paint2)
                // The marks and numbers are painted a second time so they sit on top of the
                // outline.
                var index2 = 0
                val size = polyPoints.size
                while (index2 < size) {
                    canvas.drawPoint(polyPoints[index2].x.toFloat(), polyPoints[index2].y.toFloat(), paint)
                    canvas.drawText(
                        (index2 + 1).toString(), polyPoints[index2].x.toFloat(),
                        polyPoints[index2].y + ((fontMetrics.bottom - fontMetrics.top) / 2) - fontMetrics.bottom,
                        textPaint
                    )
                    index2++
                }
            }
            MODE_ZOOM -> {
                // Nothing is drawn when the view is disabled or no rectangle is tracked.
                if (!isEnabled || trackedRect == null) {
                    return
                }
                dashPaint.color = Color.WHITE
                dashPaint.pathEffect = null
                // dashPaint is shared with MODE_SQUARE, so this 3 px width carries over to later
                // square draws. Before any zoom draw, the square uses the 2 dp width from
                // initPaints.
                dashPaint.strokeWidth = 3.0f
                dashPaint.style = Paint.Style.STROKE
                canvas.drawRect(toRect(trackedRect!!), dashPaint)
            }
            MODE_SQUARE -> {
                if (!isEnabled || trackedRect == null) {
                    return
                }
                val selectedRect = toRect(trackedRect!!)
                dashPaint.color = Color.WHITE
                dashPaint.pathEffect = null
                dashPaint.isAntiAlias = antiAlias
                canvas.drawRect(selectedRect, dashPaint)
                // Drawing the handles also refreshes their hit areas, which the next touch reads.
                drawZoomHandle(canvas, selectedRect)
                drawMoveHandle(canvas, selectedRect)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) {
            // Only DOWN and MOVE are handled. Every event is consumed by returning true, so the
            // view keeps receiving the rest of the gesture.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (drawEnabled) {
                        when (flag) {
                            MODE_DRAW, MODE_POLY -> {
                                // 手指触摸屏幕坐标事件
                                while (true) {
                                    // The loop body runs once. A tap adds a point only while fewer
                                    // than six exist, then reorders and redraws.
                                    if (polyPoints.size >= 6) {
                                        break
                                    }
                                    val ponit = Point()
                                    ponit.set(event.x.toInt(), event.y.toInt())
                                    polyPoints.add(ponit)
                                    convexHull(polyPoints)
                                    this.invalidate()
                                    break
                                }
                            }
                            MODE_ZOOM -> {
                                // A press only records the start, and the rectangle appears on the
                                // first move.
                                startPoint.x = event.x
                                startPoint.y = event.y
                            }
                            MODE_SQUARE -> {
                                val eventX = event.x
                                val eventY = event.y
                                // The move handle is tested first, so it wins where both hit areas
                                // contain the touch. A press on it sets dragPoint to the finger. A
                                // press on the resize handle pins anchorPoint to the top-left of
                                // the two corners, so later moves stretch dragPoint. A press
                                // anywhere else starts a new box at the finger.
                                if (isBoxLargeEnough() && moveHandleRect != null && isInside(eventX, eventY, moveHandleRect!!)) {
                                    dragPoint.x = eventX
                                    dragPoint.y = eventY
                                } else if (isBoxLargeEnough() && zoomHandleRect != null &&
                                    isInside(eventX, eventY, zoomHandleRect!!)
                                ) {
                                    anchorPoint.x = anchorPoint.x.coerceAtMost(dragPoint.x)
                                    anchorPoint.y = anchorPoint.y.coerceAtMost(dragPoint.y)
                                } else {
                                    anchorPoint.x = eventX
                                    anchorPoint.y = eventY
                                }
                                // On any axis where the corners are under 200 px apart, dragPoint
                                // is set 200 px right of or below anchorPoint. Example: anchor
                                // (100,100) and drag (150,400) make drag (300,400).
                                if (Math.abs(anchorPoint.x - dragPoint.x) < 200) {
                                    dragPoint.x = anchorPoint.x + 200
                                }
                                if (Math.abs(anchorPoint.y - dragPoint.y) < 200) {
                                    dragPoint.y = anchorPoint.y + 200
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (drawEnabled) {
                        when (flag) {
                            MODE_ZOOM -> {
                                endPoint.x = event.x
                                endPoint.y = event.y
                            }
                            MODE_SQUARE -> {
                                val eventX = event.x
                                val eventY = event.y
                                // While the finger is inside the move handle, anchorPoint follows
                                // it as the box's bottom-left corner. dragPoint becomes the
                                // top-right corner, so boxWidth and boxHeight are kept.
                                if (isBoxLargeEnough() && moveHandleRect != null && isInside(eventX, eventY, moveHandleRect!!)) {
                                    // The finger is held where the moved box stays inside the view.
                                    anchorPoint.x = eventX.coerceAtMost(width - strokeWidth / 2 - boxWidth).coerceAtLeast(strokeWidth / 2)
                                    // The bounds are x in [strokeWidth/2, width - strokeWidth/2 -
                                    // boxWidth] and y in [boxHeight + strokeWidth/2, height -
                                    // strokeWidth/2]. When the box is larger than the view, the
                                    // clamp applied last decides.
                                    anchorPoint.y = eventY.coerceAtLeast(boxHeight + strokeWidth / 2).coerceAtMost(height - strokeWidth / 2)
                                    dragPoint.x = anchorPoint.x + boxWidth
                                    dragPoint.y = anchorPoint.y - boxHeight
                                } else {
                                    // Anywhere else, the finger drags the far corner and resizes
                                    // the box against the fixed anchorPoint.
                                    dragPoint.x = eventX
                                    dragPoint.y = eventY
                                }
                                if (Math.abs(anchorPoint.x - dragPoint.x) < 200) {
                                    dragPoint.x = anchorPoint.x + 200
                                }
                                if (Math.abs(anchorPoint.y - dragPoint.y) < 200) {
                                    dragPoint.y = anchorPoint.y + 200
                                }
                            }
                        }
                        updateTrackedRect()
                    }
                }
            }
        } else if (drawEnabled) {
            when (flag) {
                MODE_ZOOM -> {
                    gestureDetector.onTouchEvent(event)
                }
            }
        }
        return true
    }

    private class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Consumes confirmed single taps without acting on them.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = true
    }
}
