/*
 * A touch overlay that lets the user mark a region in one of three ways, picked by `flag`. Modes 1
 * and 3 collect up to six tapped points and keep them in polygon order. Mode 2 draws a plain
 * rectangle from the touch-down point to the current finger position. Mode 4 edits a rectangle
 * through a move handle and a zoom handle, which `onDraw` places and whose hit areas it records.
 * Touch handlers update the corner points, `updateRect` turns them into `rectF` through
 * `setUnTrackedRectF`, and that call schedules the redraw. `drawFlag` must be true before anything
 * is drawn or any touch is handled.
 */
package com.bridarex.baby4.view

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

import com.bridarex.baby4.R

import java.util.Collections

import kotlin.math.max
import kotlin.math.min

class DrawViewPro : View {
    private var strokePaint: Paint? = null
    private var textPaint: Paint? = null
    private var strokeWidth = 0f
    /**
     * Master switch: while false, `onDraw` draws nothing and `onTouchEvent` ignores DOWN and MOVE,
     * though it still consumes them.
     */
    var drawFlag = false
    private var touchEnabled = true
    private var gestureDetector: GestureDetector? = null
    /**
     * Tapped vertices for modes 1 and 3, reordered into polygon order after each tap, so a point's
     * drawn number can change.
     */
    val polyPoint: ArrayList<Point?> = arrayListOf()
    /**
     * Last rectangle passed to `setUnTrackedRectF`; only that method and `clearRectF` change it.
     */
    var rectF: RectF? = null
        private set
    /**
     * Touch hit areas around the handle icons, rebuilt on every mode-4 draw, so they hold null
     * until the first mode-4 frame.
     */
    private var moveRect: RectF? = null
    private var zoomRect: RectF? = null
    private var antiAliased = false
    /**
     * Size cached by `setUnTrackedRectF`; the move-handle drag uses it to keep the rectangle's
     * size while shifting it.
     */
    private var rectWidth = 0f
    private var rectHeight = 0f
    /**
     * Mode selector: 1 or 3 selects polygon points, 2 a drag rectangle, and 4 the handle-edited
     * rectangle; other values draw nothing.
     */
    var flag = 0
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)
    /**
     * Mode-2 corners: set on ACTION_DOWN and ACTION_MOVE respectively.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()
    /**
     * Mode-4 corners. `setUnTrackedRectF` overwrites them from the normalized rectangle, so after
     * each move they are again true top-left and bottom-right.
     */
    private val topLeft = PointF()
    private val bottomRight = PointF()

    private val gestureListener: GestureDetector.SimpleOnGestureListener = GestureListener()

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

    companion object

    fun clearPolyPoints() {
        polyPoint.clear()
        // `postInvalidate` lets this be called from a non-UI thread.
        postInvalidate()
    }

    fun clearRectF() {
        rectF = null
        postInvalidate()
    }

    /**
     * Centers the icon on the rectangle's bottom-left corner. The hit area is twice the icon size:
     * a 48×48 icon at corner (100, 300) is drawn at (76, 276) and accepts touches within (52,
     * 252)–(148, 348).
     */
    private fun drawMoveHandle(canvas: Canvas, rect: Rect) {
        val drawable = resources.getDrawableForDensity(R.drawable.icon_move, 0, null) as BitmapDrawable
        val iw = drawable.bitmap.width.toFloat()
        val ih = drawable.bitmap.height.toFloat()
        canvas.drawBitmap(drawable.bitmap, rect.left - iw / 2, rect.bottom - ih / 2, Paint())
        moveRect = RectF(rect.left - iw, rect.bottom - ih, rect.left + iw, rect.bottom + ih)
    }

    /**
     * Same as the move handle, but centered on the bottom-right corner.
     */
    private fun drawZoomHandle(canvas: Canvas, rect: Rect) {
        val drawable = resources.getDrawableForDensity(R.drawable.icon_zoom, 0, null) as BitmapDrawable
        val iw = drawable.bitmap.width.toFloat()
        val ih = drawable.bitmap.height.toFloat()
        canvas.drawBitmap(drawable.bitmap, rect.right - iw / 2, rect.bottom - ih / 2, Paint())
        zoomRect = RectF(rect.right - iw, rect.bottom - ih, rect.right + iw, rect.bottom + ih)
    }

    private fun toRect(rectF: RectF): Rect {
        return Rect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())
    }

    /**
     * Orders the two corners, then pulls edges that fall outside the view back to half a stroke
     * inside. With width 1080, a stroke of 6 and r = 1200, right becomes 1077; a negative left
     * becomes 3.
     */
    private fun rectFromPoints(topLeft: PointF, bottomRight: PointF): RectF {
        val l = min(topLeft.x, bottomRight.x)
        val t = min(topLeft.y, bottomRight.y)
        val r = max(topLeft.x, bottomRight.x)
        val b = max(topLeft.y, bottomRight.y)
        val left = if (l < 0) strokeWidth / 2 else l
        val top = if (t < 0) strokeWidth / 2 else t
        val right = if (r > width) width - strokeWidth / 2 else r
        // Right is compared with width, bottom with height.
        val bottom = if (b > height) height - strokeWidth / 2 else b
        return RectF(left, top, right, bottom)
    }

    private fun initPaints() {
        gestureDetector = GestureDetector(context, gestureListener)
        val strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.pathEffect = dashEffect
        // Two density-independent pixels, e.g. 6 px at density 3.
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density
        strokePaint.strokeWidth = strokeWidth
        this.strokePaint = strokePaint
        val ptPaint = Paint()
        ptPaint.style = Paint.Style.FILL
        ptPaint.isAntiAlias = true
        ptPaint.textAlign = Paint.Align.CENTER
        ptPaint.color = Color.RED
        ptPaint.textSize = 24f
        textPaint = ptPaint
    }

    //判断坐标是否在矩形框内
    private fun containsPoint(x: Float, y: Float, rectF: RectF): Boolean {
        // Edges count as inside.
        return !(x < rectF.left || x > rectF.right || y > rectF.bottom || y < rectF.top)
    }

    //矩形宽高都大于100时才响应拖拽手柄
    val isLargeEnough: Boolean
        get() = rectWidth > 100 && rectHeight > 100

    //按x再按y排序，以最左点和最右点的连线为界，线上方的点在前，下方的点倒序在后，排成多边形的顶点顺序
    private fun convexHull(points: ArrayList<Point?>) {
        // Exchange sort by x, then by y for equal x; quadratic, which is acceptable for at most
        // six points.
        for (i in points.indices) {
            for (j in i + 1 until points.size) {
                if (points[i]!!.x > points[j]!!.x) {
                    Collections.swap(points, i, j)
                } else if (points[i]!!.x == points[j]!!.x) {
                    if (points[i]!!.y > points[j]!!.y) {
                        Collections.swap(points, i, j)
                    }
                }
            }
        }
        // With fewer than three points, only the sort is applied.
        if (points.size < 3) {
            return
        }
        val top: ArrayList<Point?> = ArrayList()
        val bottom: ArrayList<Point?> = ArrayList()
        val last = points.size - 1
        // Line through the leftmost and rightmost points. Example: sorted (0,10), (5,0), (5,20),
        // (10,10) gives k = 0 and b = 10. (5,0) goes to top and (5,20) to bottom, giving the order
        // (0,10), (5,0), (10,10), (5,20).
        val yk: Float = (points[last]!!.y - points[0]!!.y).toFloat()
        val xk: Float = (points[last]!!.x - points[0]!!.x).toFloat()
        val k = yk / xk
        val b: Float = points[0]!!.y - k * points[0]!!.x
        val l = points[0]
        val r = points[last]
        for (i in 1 until last) {
            val y: Float = points[i]!!.y.toFloat()
            val x: Float = points[i]!!.x.toFloat()
            val yInLine = k * x + b
            // Screen y grows downward, so `y <= yInLine` means on or visually above the line.
            if (y <= yInLine) {
                top.add(points[i])
            } else {
                bottom.add(points[i])
            }
        }
        points.clear()
        points.add(l)
        if (!top.isEmpty()) {
            points.addAll(top)
        }
        points.add(r)
        if (!bottom.isEmpty()) {
            for (i in bottom.size - 1 downTo 0) {
                points.add(bottom[i])
            }
        }
    }

    /**
     * Builds the rectangle from the current mode's corner pair. For any other mode, an empty RectF
     * at the origin is stored.
     */
    private fun updateRect() {
        var rectF = RectF()
        if (flag == 2) {
            rectF = rectFromPoints(startPoint, endPoint)
        } else if (flag == 4) {
            rectF = rectFromPoints(topLeft, bottomRight)
        }
        this.setUnTrackedRectF(rectF)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawFlag) {
            return
        }
        if (1 == flag || 3 == flag) {
            val mPaint = Paint()
            mPaint.color = Color.WHITE
            mPaint.style = Paint.Style.FILL
            mPaint.strokeWidth = 30f
            val fontMetrics = textPaint!!.fontMetrics
            // Each point is drawn as a 30-pixel white dot with its 1-based index centered on it.
            // With `top = -24` and `bottom = 6`, the baseline sits 9 px below the point.
            for (i in polyPoint.indices) {
                val point = polyPoint[i]!!
                canvas.drawPoint(point.x.toFloat(), point.y.toFloat(), mPaint)
                canvas.drawText(
                    (i + 1).toString(),
                    point.x.toFloat(),
                    point.y + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom,  // 基线中间点的y轴计算公式
                    textPaint!!
                )
            }
            // Fewer than three points get labels but no outline.
            if (polyPoint.size < 3) return

            val rPaint = Paint()
            rPaint.isAntiAlias = true
            rPaint.color = Color.WHITE
            rPaint.strokeWidth = 3f

            rPaint.style = Paint.Style.STROKE
            val path = Path()
            // Each edge is its own moveTo/lineTo segment, and the closing edge from the last point
            // back to the first is added separately.
            for (i in 0 until polyPoint.size - 1) {
                path.moveTo(polyPoint[i]!!.x.toFloat(), polyPoint[i]!!.y.toFloat())
                path.lineTo(
                    polyPoint[i + 1]!!.x.toFloat(), polyPoint[i + 1]!!.y.toFloat()
                )
            }
            path.moveTo(
                polyPoint[polyPoint.size - 1]!!.x.toFloat(), polyPoint[polyPoint.size - 1]!!.y.toFloat()
            )
            path.lineTo(polyPoint[0]!!.x.toFloat(), polyPoint[0]!!.y.toFloat())
            canvas.drawPath(path, rPaint)

            // Points and labels are drawn again, so they sit above the outline.
            for (i in polyPoint.indices) {
                val point = polyPoint[i]!!
                canvas.drawPoint(point.x.toFloat(), point.y.toFloat(), mPaint)
                canvas.drawText(
                    (i + 1).toString(),
                    point.x.toFloat(),
                    point.y + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom,  // 基线中间点的y轴计算公式
                    textPaint!!
                )
            }
        } else if (flag == 2) {
            val trackedRect = rectF
            if (this.isEnabled && trackedRect != null) {
                // `strokePaint` is shared and mutated here. The dash from `initPaints` is cleared
                // and the width becomes 3, and both settings persist into later frames.
                strokePaint!!.let {
                    it.color = Color.WHITE
                    it.pathEffect = null
                    it.strokeWidth = 3f
                    it.style = Paint.Style.STROKE
                    val rect = toRect(trackedRect)
                    canvas.drawRect(rect, it)
                }
            }
        } else if (flag == 4) {
            if (this.isEnabled) {
                val trackedRect = rectF
                trackedRect?.let {
                    val rect = toRect(it)
                    strokePaint!!.let {
                        it.color = Color.WHITE
                        it.pathEffect = null
                        // The width is not set here, so mode 4 uses whatever width the paint last
                        // had.
                        it.isAntiAlias = antiAliased
                        canvas.drawRect(rect, it)
                        // Drawing the handles also refreshes `zoomRect` and `moveRect` for the
                        // next touch.
                        drawZoomHandle(canvas, rect)
                        drawMoveHandle(canvas, rect)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) {
            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> if (drawFlag) {
                    if (flag == 1 || flag == 3) {
                        // At most six points: a tap is ignored once six are stored.
                        if (polyPoint.size < 6) {
                            val point = Point()
                            point.set(event.x.toInt(), event.y.toInt())
                            polyPoint.add(point)
                            // Reordering after each add keeps the list a non-crossing polygon for
                            // `onDraw`.
                            convexHull(polyPoint)
                            invalidate()
                        }
                    } else if (flag == 2) {
                        startPoint.x = event.x
                        startPoint.y = event.y
                    } else if (flag == 4) {
                        val x = event.x
                        val y = event.y
                        val moveRect = moveRect
                        val zoomRect = zoomRect
                        // Both handles respond only when `isLargeEnough`. Otherwise any touch
                        // starts a new rectangle at the finger.
                        if (isLargeEnough && moveRect != null && containsPoint(x, y, moveRect)) {
                            bottomRight.x = x
                            bottomRight.y = y
                        } else if (isLargeEnough && zoomRect != null && containsPoint(x, y, zoomRect)) {
                            // A zoom-handle touch pins the top-left corner, so the following drags
                            // move only the bottom-right corner.
                            topLeft.x = min(topLeft.x, bottomRight.x)
                            topLeft.y = min(topLeft.y, bottomRight.y)
                        } else {
                            topLeft.x = x
                            topLeft.y = y
                        }
                        // Enforces a 200-pixel minimum per axis. Example: topLeft.x = 500 and
                        // bottomRight.x = 560 make bottomRight.x 700; with bottomRight.x = 420 the
                        // distance is 80, so it too becomes 700.
                        if (Math.abs(topLeft.x - bottomRight.x) < 200) {
                            bottomRight.x = topLeft.x + 200
                        }
                        if (Math.abs(topLeft.y - bottomRight.y) < 200) {
                            bottomRight.y = topLeft.y + 200
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> if (drawFlag) {
                    if (flag == 2) {
                        endPoint.x = event.x
                        endPoint.y = event.y
                    } else if (flag == 4) {
                        val x = event.x
                        val y = event.y
                        val moveRect = moveRect
                        // A drag inside the move handle puts the top-left corner at the finger,
                        // held so the rectangle stays inside the view; any other drag moves the
                        // bottom-right corner.
                        if (isLargeEnough && moveRect != null && containsPoint(x, y, moveRect)) {
                            // The finger acts as the bottom-left corner, matching where the move
                            // handle sits. x is held between half a stroke and the point where the
                            // right edge would reach the view border, and y is held so the top
                            // stays at or below half a stroke.
                            val mx = x.coerceAtMost(width - strokeWidth / 2 - rectWidth).coerceAtLeast(strokeWidth / 2)
                            val my = y.coerceAtLeast(rectHeight + strokeWidth / 2).coerceAtMost(height - strokeWidth / 2)
                            topLeft.x = mx
                            topLeft.y = my
                            bottomRight.x = mx + rectWidth
                            // This makes the "bottomRight" y the top edge. `rectFromPoints`
                            // re-sorts the corners in `updateRect`.
                            bottomRight.y = my - rectHeight
                        } else {
                            bottomRight.x = x
                            bottomRight.y = y
                        }
                        if (Math.abs(topLeft.x - bottomRight.x) < 200) {
                            bottomRight.x = topLeft.x + 200
                        }
                        if (Math.abs(topLeft.y - bottomRight.y) < 200) {
                            bottomRight.y = topLeft.y + 200
                        }
                    }
                    // The rectangle is rebuilt only on moves; a plain ACTION_DOWN changes corners
                    // without redrawing.
                    updateRect()
                }
            }
        } else if (drawFlag && flag == 2) {
            gestureDetector!!.onTouchEvent(event)
        }
        // Consuming every event keeps the MOVE stream flowing to this view after DOWN.
        return true
    }

    /**
     * Expects a non-null rectangle, since it is dereferenced after the check. It copies the
     * rectangle's corners into `topLeft` and `bottomRight` so that later mode-4 touches continue
     * from it.
     */
    fun setUnTrackedRectF(rectF: RectF?) {
        antiAliased = false
        if (rectF != null) {
            this.rectF = rectF
        }
        topLeft.x = rectF!!.left
        topLeft.y = rectF.top
        bottomRight.x = rectF.right
        bottomRight.y = rectF.bottom
        // Width and height can be negative only if the caller passes an unsorted rectangle;
        // `updateRect` always passes a sorted one.
        rectWidth = bottomRight.x - topLeft.x
        rectHeight = bottomRight.y - topLeft.y
        postInvalidate()
    }

    /**
     * Overrides nothing, so every callback keeps the `SimpleOnGestureListener` default.
     */
    private class GestureListener : GestureDetector.SimpleOnGestureListener()
}
