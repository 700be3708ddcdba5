/*
 * Overlays a selection shape on the view, chosen by the public flag: 1 or 3 collects up to six
 * tapped points into a polygon, 2 drags a plain rectangle, and 4 drags a rectangle that carries
 * move and zoom handle bitmaps. Touch handlers write corner points (startPoint/endPoint or
 * topLeft/bottomRight), updateRectFromPoints turns them into rectF through computeRect and
 * setUnTrackedRectF, and onDraw paints rectF or polyPoint. Nothing responds until
 * setDrawFlag(true), and setSelectable(false) stops editing. onDraw also rebuilds the handle hit
 * boxes, so mode-4 touches are tested against the boxes from the latest draw.
 */
package com.bridarex.babyprotencent.view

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
import com.bridarex.babyprotencent.R
import util.NumberUtils
import java.util.Collections
import kotlin.math.abs

class DrawViewPro : View {

    /**
     * Stroke paint shared by modes 2 and 4; it starts dashed in initPaints, but onDraw clears the
     * dash and resets colour each pass, and those settings carry over into later draws.
     */
    private lateinit var paint: Paint
    /**
     * Current rectangle in view coordinates, null until first set; only setUnTrackedRectF and
     * clearRect write it.
     */
    var rectF: RectF? = null
        private set
    /**
     * Every setUnTrackedRectF call resets this to false, and mode 4 uses it as the outline's
     * anti-alias setting.
     */
    private var pendingRect = false

    private lateinit var gestureDetector: GestureDetector
    /**
     * Twice the scaled density; used as the initial stroke width and as the margin: computeRect
     * and the move clamping keep edges handleSize/2 inside the view, e.g. scaledDensity 3 gives 6
     * px, so edges are held 3 px in.
     */
    private var handleSize = 0f
    private lateinit var textPaint: Paint
    /**
     * Zoom hit box, rebuilt on each mode-4 draw around the bottom-right corner; null before the
     * first draw, so an earlier touch cannot zoom.
     */
    private var zoomHandle: RectF? = null
    /**
     * Move hit box, rebuilt on each mode-4 draw around the bottom-left corner; null before the
     * first draw.
     */
    private var moveHandle: RectF? = null
    /**
     * Size from the last setUnTrackedRectF; it gates isLargeEnough and stays fixed while the
     * rectangle is moved.
     */
    private var rectWidth = 0f
    private var rectHeight = 0f

    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0f)

    private var selectable = true

    /**
     * Mode 2 fills startPoint on touch-down and endPoint on move; topLeft/bottomRight hold the
     * mode-4 corners, which may be in either order until computeRect sorts them.
     */
    private val startPoint = PointF()
    private val endPoint = PointF()
    private val topLeft = PointF()
    private val bottomRight = PointF()

    /**
     * 多边形坐标集合
     */
    val polyPoint = ArrayList<Point>()

    constructor(context: Context?) :
            super(context) {
        // Each constructor calls initPaints, which must run before any draw or touch because the
        // paints and detector are lateinit.
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context, attrs) {
        initPaints()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        initPaints()
    }

    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Consumes confirmed single taps without further action; it only receives events in
            // mode 2 while the view is not selectable.
            return true
        }
    }

    /**
     * 清空多边形坐标集合
     */
    fun clearPolyPoints() {
        polyPoint.clear()
        // postInvalidate lets callers clear from threads other than the UI thread.
        postInvalidate()
    }

    fun clearRect() {
        // Hides the rectangle in modes 2 and 4, but topLeft, bottomRight and rectWidth/rectHeight
        // keep their last values for the next mode-4 touch.
        rectF = null
        postInvalidate()
    }

    /**
     * 画上移动光标
     */
    private fun drawMoveHandle(canvas: Canvas, outRect: Rect) {
        // The bitmap is reloaded on every draw; the cast requires the resource to be a bitmap
        // drawable.
        val handle = resources.getDrawableForDensity(
            R.drawable.icon_move,
            0, null
        ) as BitmapDrawable
        val bitmapWidth = handle.bitmap.width.toFloat()
        val bitmapHeight = handle.bitmap.height.toFloat()
        // Draws the bitmap centred on the rectangle's bottom-left corner.
        canvas.drawBitmap(
            handle.bitmap, outRect.left - bitmapWidth / 2,
            outRect.bottom - bitmapHeight / 2, Paint()
        )
        // center move handle to rect bounds
        val handleLeft = outRect.left - bitmapWidth
        val handleTop = outRect.bottom - bitmapHeight
        val handleRight = outRect.left + bitmapWidth
        val handleBottom = outRect.bottom + bitmapHeight
        moveHandle = RectF(handleLeft, handleTop, handleRight, handleBottom)
    }

    /**
     * 画上缩放光标
     */
    private fun drawZoomHandle(canvas: Canvas, outRect: Rect) {
        val handle = resources.getDrawableForDensity(
            R.drawable.icon_zoom,
            0, null
        ) as BitmapDrawable
        val bitmapWidth = handle.bitmap.width.toFloat()
        val bitmapHeight = handle.bitmap.height.toFloat()
        // Draws the bitmap centred on the rectangle's bottom-right corner, with a hit box built
        // the same way as the move handle's.
        canvas.drawBitmap(
            handle.bitmap, outRect.right - bitmapWidth / 2,
            outRect.bottom - bitmapHeight / 2, Paint()
        )
        // center zoom handle to rect bounds
        val handleLeft = outRect.right - bitmapWidth
        val handleTop = outRect.bottom - bitmapHeight
        val handleRight = outRect.right + bitmapWidth
        val handleBottom = outRect.bottom + bitmapHeight
        zoomHandle = RectF(handleLeft, handleTop, handleRight, handleBottom)
    }

    private fun toRect(bounds: RectF): Rect {
        // Edges are truncated toward zero, e.g. 10.9 becomes 10.
        return Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    }

    private fun computeRect(start: PointF, end: PointF): RectF {
        // Sorting the corners lets a drag in any direction produce a valid rectangle; only edges
        // past the view border are pulled in to the handleSize/2 margin. Example: start (-5,50),
        // end (120,30), view width 100, handleSize 6 gives left 3, top 30, right 97, bottom 50.
        val l = minOf(start.x, end.x)
        val t = minOf(start.y, end.y)
        val r = maxOf(start.x, end.x)
        val b = maxOf(start.y, end.y)
        var left = l
        var top = t
        var right = r
        var bottom = b
        if (l < 0) left = handleSize / 2
        if (t < 0) top = handleSize / 2
        if (r > width) right = width - handleSize / 2
        if (b > height) bottom = height - handleSize / 2
        return RectF(left, top, right, bottom)
    }

    private fun initPaints() {
        // The detector is built from tapListener here, so the listener must already be
        // initialised.
        gestureDetector = GestureDetector(context, tapListener)
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.pathEffect = dashEffect
        //设置线条宽度*屏幕密度
        handleSize = context.resources.displayMetrics.scaledDensity * 2f
        paint.strokeWidth = handleSize

        // Text paint for the vertex numbers, centred horizontally on each point.
        textPaint = Paint()
        textPaint.style = Paint.Style.FILL//设置文字的模式
        textPaint.isAntiAlias = true//消除锯齿
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.RED
        textPaint.textSize = 24f//设置文字大小
    }

    /**
     * 是否在正方形里面
     */
    private fun isInside(x: Float, y: Float, rect: RectF): Boolean {
        // Edges count as inside.
        return !(x < rect.left || x > rect.right || y > rect.bottom || y < rect.top)
    }

    /**
     * 正方形的边长是否足够长
     */
    private fun isLargeEnough(): Boolean {
        // Both sides must exceed 100 px; on a smaller rectangle the handles are ignored and a
        // mode-4 touch starts a new rectangle.
        return rectWidth > 100 && rectHeight > 100
    }

    /**
     * 点をx、yで並べ替え、両端の点を結ぶ直線の上下に分けて多角形の頂点順に並べ直す
     * @param totalPoint    凸集合の構築が必要な点の集合
     */
    private fun convexHull(totalPoint: ArrayList<Point>) {
        // Sorts points by x, then y, with in-place swaps; with fewer than three points it stops
        // after sorting. It then splits the middle points by the line through the first and last
        // points and rebuilds the list as first, upper points ascending, last, lower points
        // descending, so the outline loops without crossing. No point is dropped. Example:
        // (0,0),(10,10),(5,-5),(5,8) sorts to (0,0),(5,-5),(5,8),(10,10); the line y = x puts
        // (5,-5) above and (5,8) below, giving (0,0),(5,-5),(10,10),(5,8).
        val totalCount = totalPoint.count()
        // 多所属性を根据x、yフィルタで并べ替え
        for (i in 0 until totalCount - 1) {
            var k = i + 1
            for (j in k until totalCount) {
                val point1 = totalPoint[i]
                val point2 = totalPoint[j]
                if (point1.x > point2.x) {
                    Collections.swap(totalPoint, i, j)
                } else if (point1.x == point2.x && point1.y > point2.y) {
                    Collections.swap(totalPoint, i, j)
                }
            }
        }

        if (totalPoint.size < 3) {//多角形の３点が登録された場合しか進めない。そうしないと、凸多面体が死んだ。
            return
        }
        // 凸多面体の分割
        val upSet = ArrayList<Point>()//上記半分の交点を格納
        val downSet = ArrayList<Point>()//下記半分の交点を格納

        val t = totalCount - 1

        // Slope and intercept of the line through the extreme points; screen y grows downward, so
        // y at or below the line value means visually above it.
        val k = (totalPoint[t].y - totalPoint[0].y).toFloat() / (totalPoint[t].x - totalPoint[0].x)
        val b = totalPoint[0].y - k * totalPoint[0].x
        val data0 = totalPoint[0]
        val dataTotal = totalPoint[t]

        for (i in 1 until totalCount - 1) {
            if (totalPoint[i].y <= k * totalPoint[i].x + b) {
                upSet.add(totalPoint[i])
            } else {
                downSet.add(totalPoint[i])
            }
        }
        totalPoint.clear()
        totalPoint.add(data0)
        if (upSet.isNotEmpty()) {
            totalPoint.addAll(upSet)
        }
        totalPoint.add(dataTotal)
        if (downSet.isNotEmpty()) {
            // 下側の点は逆順に追加して多角形を一周させる
            for (m in downSet.count() - 1 downTo 0) {
                totalPoint.add(downSet[m])
            }
        }
    }

    /**
     * 根据起始点更新矩形的四个角坐标
     */
    private fun updateRectFromPoints() {
        // Outside modes 2 and 4 this passes an empty RectF, which still replaces rectF and zeroes
        // the corners and size.
        var newRect = RectF()
        if (2 == flag) {
            newRect = computeRect(startPoint, endPoint)
        } else if (4 == flag) {
            newRect = computeRect(topLeft, bottomRight)
        }
        setUnTrackedRectF(newRect)
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn while drawFlag is false.
        if (drawFlag) {
            when (flag) {
                2 -> {// 矩形
                    val outRect = rectF
                    if (isEnabled && outRect != null) {
                        paint.color = Color.WHITE
                        paint.pathEffect = null
                        paint.strokeWidth = 3f
                        paint.style = Paint.Style.STROKE
                        val toDraw = toRect(outRect)
                        canvas.drawRect(toDraw, paint)
                    }
                }
                4 -> {// 带缩放和移动光标的矩形
                    // Mode 4 sets neither stroke width nor style, so they come from initPaints or
                    // an earlier mode-2 draw.
                    if (isEnabled) {
                        rectF?.let {
                            val toDraw = toRect(it)
                            paint.color = Color.WHITE
                            paint.pathEffect = null
                            paint.isAntiAlias = pendingRect
                            canvas.drawRect(toDraw, paint)
                            // Drawing the handles also refreshes zoomHandle and moveHandle for hit
                            // testing.
                            drawZoomHandle(canvas, toDraw)
                            drawMoveHandle(canvas, toDraw)
                        }
                    }
                }
                1,
                3 -> {//多角形
                    // Vertices are drawn as 30-pixel white dots with their 1-based index.
                    val pointPaint = Paint()
                    pointPaint.let {
                        it.color = Color.WHITE
                        it.style = Paint.Style.FILL
                        it.strokeWidth = 30f
                    }

                    val fontMetrics = textPaint.fontMetrics
                    for (p in polyPoint.indices) {
                        canvas.drawPoint(polyPoint[p].x.toFloat(), polyPoint[p].y.toFloat(), pointPaint)
                        val number = (p + 1).toString()
                        // y = point.y - (top + bottom) / 2 centres the number vertically on its
                        // point; with top -25 and bottom 6 the baseline sits 9.5 px below the
                        // point.
                        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2
                        val y = polyPoint[p].y.toFloat() + baseline - fontMetrics.bottom
                        canvas.drawText(number, polyPoint[p].x.toFloat(), y, textPaint)
                    }

                    // With fewer than three points only the dots and numbers appear, without an
                    // outline.
                    if (polyPoint.size < 3) return

                    val polyPaint = Paint()
                    polyPaint.let {
                        it.isAntiAlias = true
                        it.color = Color.WHITE
                        it.strokeWidth = 3f
                        it.style = Paint.Style.STROKE
                    }
                    val path = Path()
                    // Each segment joins a point to the next in convexHull's order; the final
                    // segment from last to first closes the loop.
                    for (p in 0 until polyPoint.count() - 1) {
                        path.moveTo(polyPoint[p].x.toFloat(), polyPoint[p].y.toFloat())
                        path.lineTo(polyPoint[p + 1].x.toFloat(), polyPoint[p + 1].y.toFloat())
                    }
                    val lastPoint = polyPoint[polyPoint.count() - 1]
                    path.moveTo(lastPoint.x.toFloat(), lastPoint.y.toFloat())
                    val firstPoint = polyPoint[0]
                    path.lineTo(firstPoint.x.toFloat(), firstPoint.y.toFloat())
                    canvas.drawPath(path, polyPaint)

                    // Dots and numbers are painted a second time so they sit on top of the
                    // outline.
                    for (p in polyPoint.indices) {
                        canvas.drawPoint(polyPoint[p].x.toFloat(), polyPoint[p].y.toFloat(), pointPaint)
                        val number = (p + 1).toString()
                        val baseline = (fontMetrics.bottom - fontMetrics.top) / 2
                        val y = polyPoint[p].y.toFloat() + baseline - fontMetrics.bottom
                        canvas.drawText(number, polyPoint[p].x.toFloat(), y, textPaint)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN and ACTION_MOVE are handled, so the shape stays in place after the
        // finger lifts; returning true for every event keeps the whole gesture coming to this
        // view.
        if (selectable) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (drawFlag) {
                        when (flag) {
                            1,
                            3 -> {//多角形
                                // Taps beyond six vertices are ignored; each accepted tap reorders
                                // the whole list.
                                if (polyPoint.size < 6) {
                                    polyPoint.add(Point().also { p ->
                                        //event.x为手指点击的坐标
                                        p.set(
                                            event.x.toInt(), event.y.toInt()
                                        )
                                    })
                                    convexHull(polyPoint)
                                    invalidate()
                                }
                            }
                            // Touch-down only records the start; the rectangle first appears on
                            // the next move.
                            2 -> {
                                //快速绘制正方形
                                startPoint.x = event.x
                                startPoint.y = event.y
                            }
                            4 -> {
                                val x = event.x
                                val y = event.y

                                // A press on the move handle puts bottomRight at the finger; a
                                // press on the zoom handle keeps the existing top-left corner; a
                                // press elsewhere starts a new rectangle at the finger.
                                val outerRect = moveHandle
                                val canMove = isLargeEnough() && outerRect != null && isInside(x, y, outerRect)
                                if (canMove) {
                                    bottomRight.x = x
                                    bottomRight.y = y
                                } else {
                                    val zoomRect = zoomHandle
                                    val canZoom = isLargeEnough() && zoomRect != null && isInside(x, y, zoomRect)
                                    if (canZoom) {// 左上点对比确认，拖动不要影响比例
                                        topLeft.x = minOf(topLeft.x, bottomRight.x)
                                        topLeft.y = minOf(topLeft.y, bottomRight.y)
                                    } else {// 新建
                                        topLeft.x = x
                                        topLeft.y = y
                                    }
                                }

                                // Spans under 200 px are widened from topLeft: a new rectangle at
                                // (50,80) with bottomRight (120,400) has an x span of 70, so
                                // bottomRight.x becomes 250, while the y span of 320 stays.
                                if (abs(topLeft.x - bottomRight.x) < 200) {
                                    bottomRight.x = topLeft.x + 200
                                }
                                if (abs(topLeft.y - bottomRight.y) < 200) {
                                    bottomRight.y = topLeft.y + 200
                                }
                            }
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (drawFlag) {
                        when (flag) {
                            2 -> {
                                //快速绘制正方形
                                endPoint.x = event.x
                                endPoint.y = event.y
                            }
                            4 -> {
                                val x = event.x
                                val y = event.y

                                val outerRect = moveHandle
                                val canMove = isLargeEnough() && outerRect != null && isInside(x, y, outerRect)
                                // Moving keeps the recorded width and height and anchors one
                                // corner at the finger, held so the rectangle stays inside the
                                // view. computeRect later sorts the corners.
                                if (canMove) {
                                    // Example: view 1080x1920, handleSize 6, size 300x400, finger
                                    // at (900,100) gives mx 777 and my 403, so the corners are
                                    // (777,403) and (1077,3), sorted to (777,3,1077,403).
                                    val mx = x.coerceAtMost(width - handleSize / 2 - rectWidth).coerceAtLeast(handleSize / 2)
                                    val my = y.coerceAtLeast(rectHeight + handleSize / 2).coerceAtMost(height - handleSize / 2)
                                    topLeft.x = mx
                                    topLeft.y = my
                                    bottomRight.x = mx + rectWidth
                                    bottomRight.y = my - rectHeight
                                } else {
                                    // When resizing or drawing a new rectangle, the finger becomes
                                    // the corner opposite the topLeft fixed on touch-down.
                                    bottomRight.x = x
                                    bottomRight.y = y
                                }

                                if (abs(topLeft.x - bottomRight.x) < 200) {
                                    bottomRight.x = topLeft.x + 200
                                }
                                if (abs(topLeft.y - bottomRight.y) < 200) {
                                    bottomRight.y = topLeft.y + 200
                                }
                            }
                        }
                        // Runs on every move in any mode; it rebuilds rectF and refreshes
                        // rectWidth/rectHeight for the next isLargeEnough check.
                        updateRectFromPoints() //更新矩形2个坐标数据
                    }
                }
            }
        } else {
            // When not selectable, only mode 2 passes events on, and the detector just consumes
            // taps.
            if (drawFlag && flag == 2) {
                gestureDetector.onTouchEvent(event)
            }
        }
        return true
    }

    fun setDrawFlag(drawFlag: Boolean) {
        // No redraw is requested; the change shows on the next draw.
        this.drawFlag = drawFlag
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setUnTrackedRectF(bounds: RectF?) {
        // bounds must be non-null. The object itself becomes rectF, so later changes by the caller
        // also change the drawn rectangle.
        pendingRect = false
        bounds?.let {
            rectF = it
        }

        // Copying the edges into the corners lets a following mode-4 drag continue from this
        // rectangle.
        topLeft.x = bounds!!.left
        topLeft.y = bounds.top
        bottomRight.x = bounds.right
        bottomRight.y = bounds.bottom
        // The size is negative if bounds has its edges reversed.
        rectWidth = bottomRight.x - topLeft.x
        rectHeight = bottomRight.y - topLeft.y

        postInvalidate()
    }

    fun setOnFollowRectListener(listener: OnFollowRectListener?) {
    }

    /**
     * Mode selector read by onDraw and onTouchEvent: 1 or 3 polygon, 2 plain rectangle, 4
     * rectangle with handles; any other value draws nothing. Changing it does not redraw.
     */
    var flag = 0
    /**
     * Master switch for drawing and editing, set through setDrawFlag.
     */
    private var drawFlag = false

    companion object

    /**
     * 不能自己被实例化，只能由继承类实例化
     */
    interface OnFollowRectListener
}
