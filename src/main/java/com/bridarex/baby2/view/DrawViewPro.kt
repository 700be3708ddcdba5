/*
 * Draws an overlay and lets the user edit it by touch, in a mode chosen by the public flag:
 * numbered polygon points (flags 1 and 3), a rectangle dragged out from a press point (flag 2), or
 * a rectangle with move and zoom handles (flag 4). Nothing is drawn or edited until
 * setDrawFlag(true), and a flag of 0 matches no mode. Touches change the state fields,
 * updateTrackedRect turns them into a clamped trackedRect through setUnTrackedRectF, and onDraw
 * paints from that state. onDraw also records the handle hit areas that later touches test
 * against, so dragging a handle depends on draws and touches taking turns.
 */
package com.bridarex.baby2.view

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
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import com.bridarex.baby2.R
import kotlin.math.abs

class DrawViewPro : View {
    private lateinit var strokePaint: Paint
    private lateinit var textPaint: Paint
    /**
     * The rectangle shown in flags 2 and 4 and returned by getRectF; it is set only through
     * setUnTrackedRectF and cleared to null by clearTrackedRectF.
     */
    private var trackedRect: RectF? = null
    /**
     * Size of the last rectangle passed to setUnTrackedRectF; isLargeEnough and the move-handle
     * drag read it, so it stays 0 until the first update.
     */
    private var rectWidth = 0f
    private var rectHeight = 0f
    /**
     * Selects the mode by matching the FLAG_ constants; the default 0 matches none, so onDraw and
     * touch handling do nothing.
     */
    var flag = 0
    private var drawEnabled = false
    /**
     * Never changed in the shown code, so touches always take the direct path in onTouchEvent
     * rather than the GestureDetector.
     */
    private var touchEnabled = true
    private val gestureListener: SimpleOnGestureListener = GestureListener()
    private lateinit var gestureDetector: GestureDetector

    /**
     * Press position and latest move position in flag 2; updateTrackedRect spans the rectangle
     * between them.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()

    /**
     * The two opposite rectangle points in flag 4; they may be in any order because
     * buildClampedRect sorts them, and setUnTrackedRectF rewrites them as top-left and
     * bottom-right.
     */
    private val originPoint = PointF()
    private val cornerPoint = PointF()
    /**
     * Hit areas of the handles, written only by onDraw; before the first flag-4 draw they are
     * null, so every touch falls through to starting a new rectangle.
     */
    private var zoomRect: RectF? = null
    private var moveRect: RectF? = null

    /**
     * Up to six tapped points, kept in the order convexHull produces; each point's index plus one
     * is the label drawn beside it.
     */
    private val polyPoints = ArrayList<Point>()

    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
    /**
     * Twice the display density in pixels; buildClampedRect and the move drag keep half of it
     * between the rectangle and the view edge.
     */
    private var strokeWidth = 0f
    private var antiAlias = false

    companion object {
        private const val FLAG_DRAW_POINT = 1
        private const val FLAG_DRAW_RECTF_TRACKED = 2
        private const val FLAG_DRAW_POINT_TRACKED = 3
        private const val FLAG_DRAW_RECTF_UNTRACKED = 4
        /**
         * Smallest span in pixels that the flag-4 rectangle may have on each axis.
         */
        private const val MIN_OFFSET = 200f
    }

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initPaints()
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show on the next draw.
     */
    fun getPolyPoint(): ArrayList<Point> {
        return polyPoints
    }

    fun getRectF(): RectF? {
        return trackedRect
    }

    /**
     * Empties the points and schedules a redraw; postInvalidate allows this call off the UI
     * thread.
     */
    fun clearPoints() {
        polyPoints.clear()
        postInvalidate()
    }

    fun clearTrackedRectF() {
        trackedRect = null
        postInvalidate()
    }

    private fun drawMoveHandle(canvas: Canvas, rect: Rect) {
        // The bitmap is drawn centered on the bottom-left corner, while the hit area extends the
        // bitmap's full width and height to each side of the corner, making it twice the bitmap's
        // size.
        val moveHandle =
            resources.getDrawableForDensity(R.drawable.icon_move, 0, null) as BitmapDrawable
        val moveHandleHalfWidth = moveHandle.bitmap.width.toFloat()
        val moveHandleHalfHeight = moveHandle.bitmap.height.toFloat()
        canvas.drawBitmap(
            moveHandle.bitmap, rect.left.toFloat() - moveHandleHalfWidth / 2,
            rect.bottom.toFloat() - moveHandleHalfHeight / 2, Paint()
        )
        moveRect = RectF(
            rect.left.toFloat() - moveHandleHalfWidth,
            rect.bottom.toFloat() - moveHandleHalfHeight,
            rect.left.toFloat() + moveHandleHalfWidth,
            rect.bottom.toFloat() + moveHandleHalfHeight
        )
    }

    private fun drawZoomHandle(canvas: Canvas, rect: Rect) {
        val zoomHandle =
            resources.getDrawableForDensity(R.drawable.icon_zoom, 0, null) as BitmapDrawable
        val zoomHandleWidthHalf = zoomHandle.bitmap.width.toFloat()
        val zoomHandleHeightHalf = zoomHandle.bitmap.height.toFloat()
        canvas.drawBitmap(
            zoomHandle.bitmap, rect.right.toFloat() - zoomHandleWidthHalf / 2,
            rect.bottom.toFloat() - zoomHandleHeightHalf / 2, Paint()
        )
        // Sized like the move-handle area but placed around the bottom-right corner; onTouchEvent
        // tests the next touch against it.
        zoomRect = RectF(
            rect.right.toFloat() - zoomHandleWidthHalf,
            rect.bottom.toFloat() - zoomHandleHeightHalf,
            rect.right.toFloat() + zoomHandleWidthHalf,
            rect.bottom.toFloat() + zoomHandleHeightHalf
        )
    }

    /**
     * Truncates toward zero, so the drawn rectangle snaps to whole pixels.
     */
    private fun toRect(rectF: RectF): Rect {
        return Rect(
            rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(),
            rectF.bottom.toInt()
        )
    }

    private fun initPaints() {
        // Initialize the GestureDetector with the SimpleOnGestureListener.
        gestureDetector = GestureDetector(context, gestureListener)
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            pathEffect = dashEffect
            this@DrawViewPro.strokeWidth = 2 * context.resources.displayMetrics.density // Adjust stroke width for density multiplication.
            // Inside apply, this name resolves to the Paint's own stroke width. onDraw later
            // removes the dash from this shared paint in flags 2 and 4 and sets the width to 3 in
            // flag 2, so flag 4 keeps whichever width was set last.
            strokeWidth = this@DrawViewPro.strokeWidth
        }
        textPaint = Paint().apply {
            style = Paint.Style.FILL // For text, typically the style is FILL.
            isAntiAlias = true // Enable anti-aliasing for smoother text.
            textAlign = Paint.Align.CENTER
            color = Color.RED
            textSize = 24f
        }
    }

    /**
     * Stores the rectangle and derives origin, corner and size from it, so later flag-4 touches
     * start from this rectangle. A null argument throws at the !! below, so callers must pass a
     * rectangle. Example: (10, 20, 310, 270) gives rectWidth 300 and rectHeight 250.
     */
    fun setUnTrackedRectF(rectF: RectF?) {
        antiAlias = false
        rectF?.let { trackedRect = it }
        originPoint.x = rectF!!.left
        originPoint.y = rectF.top

        cornerPoint.x = rectF.right
        cornerPoint.y = rectF.bottom

        rectWidth = cornerPoint.x - originPoint.x
        rectHeight = cornerPoint.y - originPoint.y
        postInvalidate()
    }

    /**
     * Gates both drawing and touch handling; it does not trigger a redraw by itself.
     */
    fun setDrawFlag(drawFlag: Boolean) {
        drawEnabled = drawFlag
    }

    // Whether the point (x, y) lies inside rectF
    private fun isPointInRect(x: Float, y: Float, rectF: RectF): Boolean {
        return !(x < rectF.left || x > rectF.right || y > rectF.bottom || y < rectF.top)
    }

    /**
     * The handles react only once both sides exceed 100 pixels; below that, a touch on a handle
     * starts a new rectangle instead.
     */
    private fun isLargeEnough(): Boolean {
        return rectWidth > 100 && rectHeight > 100
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawEnabled) return
        if (FLAG_DRAW_POINT == flag || FLAG_DRAW_POINT_TRACKED == flag) {
            val pointRegionPaint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                strokeWidth = 30f
            }
            val fontMetrics = textPaint.fontMetrics
            // Draw the points and their numbers.

            for (i in polyPoints.indices) {
                val pt = polyPoints[i]
                canvas.drawPoint(pt.x.toFloat(), pt.y.toFloat(), pointRegionPaint)
                val numberString = (i+1).toString()
                val textX = pt.x.toFloat() // Center the text horizontally
                // Center the text vertically on the point
                val textY =
                    pt.y.toFloat() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                // The baseline sits (bottom - top)/2 - bottom below the point. With a font top of
                // -22 and bottom of 6 that is 14 - 6 = 8 pixels, which centers the glyphs on the
                // point.
                canvas.drawText(numberString, textX, textY, textPaint)
            }
            // Don't draw the polygon for fewer than three points
            if (polyPoints.size < 3) return
            val polyLinePaint = Paint().apply {
                isAntiAlias = true
                color = Color.WHITE
                strokeWidth = 3f
                style = Paint.Style.STROKE
            }
            // Each edge is its own moveTo/lineTo pair, so the path is a set of separate segments
            // in list order, finished by the last-to-first edge below.
            val path = Path()
            val metaPoints = polyPoints.size - 1
            for (i in 0 until metaPoints) {
                path.moveTo(polyPoints[i].x.toFloat(), polyPoints[i].y.toFloat())
                path.lineTo(polyPoints[i + 1].x.toFloat(), polyPoints[i + 1].y.toFloat())
            }
            // Close the polygon
            val stopPoint = polyPoints[polyPoints.size - 1]
            val startPoint = polyPoints[0]
            path.moveTo(stopPoint.x.toFloat(), stopPoint.y.toFloat())
            path.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
            canvas.drawPath(path, polyLinePaint)

            // Draw the points and their numbers.
            for (i in polyPoints.indices) {
                val pt = polyPoints[i]
                canvas.drawPoint(pt.x.toFloat(), pt.y.toFloat(), pointRegionPaint)
                val numberString = (i+1).toString()
                val textX = pt.x.toFloat() // Center the text horizontally
                // Center the text vertically on the point
                val textY =
                    pt.y.toFloat() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
                canvas.drawText(numberString, textX, textY, textPaint)
            }
        } else if (FLAG_DRAW_RECTF_TRACKED == flag) {
            val rt = trackedRect
            // Drawn only while the View itself is enabled; this mode uses a solid 3-pixel outline
            // and has no handles.
            if (isEnabled && rt != null) {
                strokePaint.color = Color.WHITE
                strokePaint.pathEffect = null
                strokePaint.strokeWidth =
                    3f
                strokePaint.style = Paint.Style.STROKE
                // Draw the tracked rectangle
                val rect = toRect(rt)
                canvas.drawRect(rect, strokePaint)
            }
        } else if (FLAG_DRAW_RECTF_UNTRACKED == flag && isEnabled) {
            val rt = trackedRect
            rt?.let {
                val rect = toRect(rt)
                strokePaint.color = Color.WHITE
                strokePaint.pathEffect = null
                strokePaint.isAntiAlias =
                    antiAlias

                canvas.drawRect(rect, strokePaint)
                // The handle draws also reset zoomRect and moveRect to follow the rectangle just
                // drawn.
                drawZoomHandle(canvas, rect)
                drawMoveHandle(canvas, rect)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (drawEnabled) {
                    if (FLAG_DRAW_POINT == flag || FLAG_DRAW_POINT_TRACKED == flag) {
                        // A seventh tap is ignored; each accepted tap reorders the whole list
                        // through convexHull before the redraw.
                        if (polyPoints.size < 6) {
                            val point = Point()
                            // Point's set operator stores x and y together, both truncated to
                            // whole pixels.
                            point[event.x.toInt()] = event.y.toInt()
                            polyPoints.add(point)
                            convexHull(polyPoints)
                            invalidate()
                        }
                    } else if (FLAG_DRAW_RECTF_TRACKED == flag) {
                        startPoint.x = event.x
                        startPoint.y = event.y
                    } else if (flag == FLAG_DRAW_RECTF_UNTRACKED) {
                        val x = event.x
                        val y = event.y
                        val mr = moveRect
                        val zr = zoomRect

                        when {
                            // On the move handle the corner jumps to the touch point; the move
                            // step then repositions the whole rectangle.
                            isLargeEnough() && mr != null && isPointInRect(x, y, mr) -> {
                                cornerPoint.x = x
                                cornerPoint.y = y
                            }
                            // On the zoom handle the origin takes the smaller coordinates, so
                            // later moves that set the corner resize the rectangle from a fixed
                            // top-left.
                            isLargeEnough() && zr != null && isPointInRect(x, y, zr) -> {
                                originPoint.x = originPoint.x.coerceAtMost(cornerPoint.x)
                                originPoint.y = originPoint.y.coerceAtMost(cornerPoint.y)
                            }
                            else -> {
                                // Anywhere else, the touch becomes the origin of a new rectangle.
                                originPoint.x = x
                                originPoint.y = y
                            }
                        }
                        // Forces at least MIN_OFFSET on each axis, always by pushing the corner
                        // right or down. Origin x 300 and corner x 150 differ by 150, so the
                        // corner moves to 500.
                        if (abs(originPoint.x - cornerPoint.x) < MIN_OFFSET) {
                            cornerPoint.x = originPoint.x + MIN_OFFSET
                        }
                        if (abs(originPoint.y - cornerPoint.y) < MIN_OFFSET) {
                            cornerPoint.y = originPoint.y + MIN_OFFSET
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (drawEnabled) {
                        if (FLAG_DRAW_RECTF_TRACKED == flag) {
                            endPoint.x = event.x
                            endPoint.y = event.y
                        } else if (FLAG_DRAW_RECTF_UNTRACKED == flag) {
                            val x = event.x
                            val y = event.y
                            val mr = moveRect

                            // Dragging the move handle places the origin under the finger, held
                            // so the rectangle stays inside the view, and keeps the current size.
                            // The corner is set above it, and buildClampedRect later orders the
                            // two points.
                            if (isLargeEnough() && mr != null && isPointInRect(x, y, mr)) {
                                // The lower bound is applied last, so on a view narrower than
                                // rectWidth plus the stroke, the origin stays at the left edge.
                                val mx = x.coerceAtMost(width - strokeWidth / 2 - rectWidth).coerceAtLeast(strokeWidth / 2)
                                val my = y.coerceAtLeast(rectHeight + strokeWidth / 2).coerceAtMost(height - strokeWidth / 2)
                                originPoint.x = mx
                                originPoint.y = my

                                cornerPoint.x = mx + rectWidth
                                // Subtracting at least MIN_OFFSET means the y check below never
                                // fires during a move, while a rectangle narrower than 200 can
                                // still be widened by the x check.
                                cornerPoint.y = my - rectHeight.coerceAtLeast(MIN_OFFSET)
                            } else {
                                // Off the move handle the finger drags the corner, resizing the
                                // rectangle against the fixed origin.
                                cornerPoint.x = x
                                cornerPoint.y = y
                            }
                            if (abs(originPoint.x - cornerPoint.x) < MIN_OFFSET) {
                                cornerPoint.x = originPoint.x + MIN_OFFSET
                            }
                            if (abs(originPoint.y - cornerPoint.y) < MIN_OFFSET) {
                                cornerPoint.y = originPoint.y + MIN_OFFSET
                            }
                        }
                        if (FLAG_DRAW_RECTF_TRACKED == flag || FLAG_DRAW_RECTF_UNTRACKED == flag) {
                            // Rebuilding goes through setUnTrackedRectF, which also resets origin,
                            // corner and size, so the next event starts from the ordered, clamped
                            // rectangle.
                            updateTrackedRect()
                        }
                    }
                }
            }
        } else {
            // Reached only when touchEnabled is false; then only flag 2 passes events to the
            // GestureDetector.
            if (drawEnabled && flag == FLAG_DRAW_RECTF_TRACKED) {
                gestureDetector.onTouchEvent(event)
            }
        }
        return true
    }

    //获取凸包
    private fun convexHull(inP: ArrayList<Point>) {
        // The nested swaps compare every pair, leaving the smallest remaining point at each index,
        // so the list ends up sorted by x then y; with fewer than three points the sort is the
        // only change.
        val size = inP.size
        for (i in 0 until size) {
            for (j in i + 1 until size) {
                if (inP[i].x > inP[j].x) {
                    // 交换
                    java.util.Collections.swap(inP, i, j)
                } else if (inP[i].x == inP[j].x) {
                    if (inP[i].y > inP[j].y) {
                        // 交换
                        java.util.Collections.swap(inP, i, j)
                    }
                }
            }
        }

        // 去除只有两个数据点的退化情况
        if (inP.size < 3) {
            return
        }
        val leftArray = ArrayList<Point>()
        val rightArray = ArrayList<Point>()

        // 第一个点和最后一个点一定是凸点
        val dK =
            (inP[inP.size - 1].y - inP[0].y).toFloat() / (inP[inP.size - 1].x - inP[0].x)
        // dK and dB are the slope and intercept of the line from the leftmost point to the
        // rightmost point.
        val dB = inP[0].y.toFloat() - dK * inP[0].x.toFloat()
        val fPointA = inP[0]
        val fPointB = inP[inP.size - 1]


        for (i in 1 until inP.size - 1) {
            val dy = inP[i].y.toFloat()
            if (dy <= inP[i].x * dK + dB) {
                leftArray.add(inP[i])
            } else {
                rightArray.add(inP[i])
            }
        }
        // 清除数组
        inP.clear()
        inP.add(fPointA)
        if (leftArray.size > 0) {
            inP.addAll(leftArray)
        }
        inP.add(fPointB)
        if (rightArray.size > 0) {
            val len = rightArray.size
            // Walking the lower points backwards continues the loop from the rightmost point back
            // toward the start.
            for (i in len - 1 downTo 0) {
                inP.add(rightArray[i])
            }
        }
    }

    /**
     * Called only from ACTION_MOVE in flags 2 and 4, and picks the point pair for the current
     * mode.
     */
    private fun updateTrackedRect() {
        var newImageRect = RectF()

        if (flag == FLAG_DRAW_RECTF_TRACKED) {
            // Keep startPoint and endPoint within the view bounds.
            newImageRect = buildClampedRect(startPoint, endPoint)
        } else if (flag == FLAG_DRAW_RECTF_UNTRACKED) {
            // Keep originPoint and cornerPoint within the view bounds.
            newImageRect = buildClampedRect(originPoint, cornerPoint)
        }

        setUnTrackedRectF(newImageRect)
    }

    // Helper method to clamp point coordinates to the view bounds.
    private fun buildClampedRect(pointA: PointF, pointB: PointF): RectF {
        val minX = pointA.x.coerceAtMost(pointB.x)
        val minY = pointA.y.coerceAtMost(pointB.y)
        val maxX = pointA.x.coerceAtLeast(pointB.x)
        val maxY = pointA.y.coerceAtLeast(pointB.y)

        // Keep the coordinates within the view bounds.
        val left = if (minX < 0) strokeWidth / 2 else minX
        val top = if (minY < 0) strokeWidth / 2 else minY
        val right = if (maxX > width) width - strokeWidth / 2 else maxX
        val bottom = if (maxY > height) height - strokeWidth / 2 else maxY

        return RectF(left, top, right, bottom)
    }

    /**
     * Used only through gestureDetector, which onTouchEvent feeds in flag 2 when touchEnabled is
     * false; returning false from both callbacks leaves these events unconsumed.
     */
    private class GestureListener : SimpleOnGestureListener() {
        override fun onDown(motionEvent: MotionEvent): Boolean {
            //按下事件停止手势的处理，给RectF的按下事件处理，不然down事件被抢了
            return false
        }

        //双击的第二下Touch down时间触发，跟touch移动相关
        override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
            return false
        }
    }

}
