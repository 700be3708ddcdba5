/*
 * Renders and edits a selection overlay whose behaviour depends on the flag mode. In modes 1 and
 * 3, taps collect up to six points that are reordered into a polygon and drawn with numbered
 * labels. In mode 2 a drag spans a rectangle, and in mode 4 a rectangle is moved or resized
 * through move and zoom handles drawn on its lower corners. Touch handling writes raw points
 * (rectStart/rectEnd or rectOrigin/rectCorner), updateRectFromPoints clamps them to the view and
 * stores the result through setUnTrackedRectF, and onDraw paints it. Nothing is drawn or edited
 * until setDrawFlag(true), and handle touches use the hit areas recorded by the last draw.
 */
package com.bridarex.baby3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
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

import com.bridarex.baby3.R

import java.util.Collections

import kotlin.math.max
import kotlin.math.min

class DrawViewPro : View {
    /**
     * Cleared each time a rectangle is stored and applied to the outline paint only in mode 4, so
     * it has effect only if set after the last setUnTrackedRectF.
     */
    var antiAlias = false
    /**
     * Size of the last stored rectangle, taken from its corners; read by isRectLargeEnough and by
     * the move-handle clamping in onTouchEvent.
     */
    var rectHeight = 0f
    var rectWidth = 0f
    /**
     * Rectangle drawn in modes 2 and 4; null until one is stored and null again after
     * clearTrackedRect.
     */
    private var trackedRect: RectF? = null

    val rectF: RectF?
        get() {
            return this.trackedRect
        }

    fun setDrawFlag(drawFlag: Boolean) {
        this.drawEnabled = drawFlag
    }

    private var gestureDetector: GestureDetector? = null
    /**
     * Hit area of the zoom handle, rebuilt on every mode-4 draw; while null, a press falls through
     * to starting a new rectangle.
     */
    var zoomHandleRect: RectF? = null
    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            DrawViewPro.getFollowRectListener(this@DrawViewPro)
            return true
        }
    }

    /**
     * Hit area of the move handle, rebuilt on every mode-4 draw and read by both ACTION_DOWN and
     * ACTION_MOVE.
     */
    var moveHandleRect: RectF? = null
        private set
    private var strokePaint: Paint? = null
    private var strokeWidth = 0f
    private var textPaint: Paint? = null

    interface FollowRectListener

    /**
     * While false, onDraw paints nothing and ACTION_DOWN and ACTION_MOVE change no state.
     */
    private var drawEnabled = false

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    fun clearTrackedRect() {
        this.trackedRect = null
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate()
    }

    /**
     * Mode selector: 1 and 3 behave the same (polygon), 2 is the dragged rectangle, 4 the handle
     * rectangle; other values draw nothing.
     */
    var flag = 0
    /**
     * Dash pattern of 20 px on and 20 px off, installed at init; onDraw removes it in modes 2 and
     * 4.
     */
    private val dashEffect: PathEffect = DashPathEffect(floatArrayOf(20f, 20f), 0.0f)
    /**
     * When false, touches skip the editing code and reach the gesture detector only in mode 2 with
     * drawing enabled.
     */
    private var selectable = true
    /**
     * Press and latest drag positions in mode 2, in any order; clampedRect sorts them into edges.
     */
    val rectStart = PointF()
    val rectEnd = PointF()
    /**
     * After each stored rectangle these hold its top-left and bottom-right, but during a
     * move-handle drag rectOrigin holds the lower-left corner until updateRectFromPoints
     * normalizes them again.
     */
    val rectOrigin = PointF()
    val rectCorner = PointF()
    private val polyPoints = ArrayList<Point>()

    val polyPoint: java.util.ArrayList<Point>
        get() {
            return this.polyPoints
        }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun clearPolyPoints() {
        this.polyPoints.clear()
        postInvalidate()
    }

    fun drawMoveHandle(canvas: Canvas, rect: Rect) {
        // The icon is loaded on every call and drawn centred on the rectangle's lower-left corner.
        val bitmap = resources.getDrawableForDensity(R.drawable.icon_move, 0, null) as BitmapDrawable
        val width = bitmap.bitmap.width.toFloat()
        val height = bitmap.bitmap.height.toFloat()
        canvas.drawBitmap(
            bitmap.bitmap,
            rect.left.toFloat() - (width / 2.0f),
            rect.bottom.toFloat() - (height / 2.0f),
            Paint()
        )
        // The hit area reaches a full icon width and height on each side of the corner, twice the
        // drawn size: a 40x40 icon at corner (100,500) gives (60,460)-(140,540).
        this.moveHandleRect = RectF(
            rect.left.toFloat() - width,
            rect.bottom.toFloat() - height,
            rect.left.toFloat() + width,
            rect.bottom + height
        )
    }

    fun drawZoomHandle(canvas: Canvas, rect: Rect) {
        // Same scheme as drawMoveHandle, anchored on the lower-right corner.
        val zoomHandleBitmap = resources.getDrawableForDensity(R.drawable.icon_zoom, 0, null) as BitmapDrawable
        val zoomHandleWidth = zoomHandleBitmap.bitmap.width.toFloat()
        val zoomHandleHeight = zoomHandleBitmap.bitmap.height.toFloat()
        canvas.drawBitmap(
            zoomHandleBitmap.bitmap,
            rect.right.toFloat() - (zoomHandleWidth / 2.0f),
            rect.bottom.toFloat() - (zoomHandleHeight / 2.0f),
            Paint()
        )
        this.zoomHandleRect = RectF(
            rect.right.toFloat() - zoomHandleWidth,
            rect.bottom.toFloat() - zoomHandleHeight,
            rect.right.toFloat() + zoomHandleWidth,
            rect.bottom + zoomHandleHeight
        )
    }

    fun setOnFollowRectListener(followRectListener: FollowRectListener?) {
    }

    fun containsPoint(x: Float, y: Float, rect: RectF): Boolean {
        // Edges count as inside, so x equal to rect.left passes.
        return if (!(x < rect.left) && !(x > rect.right) && !(y > rect.bottom) && !(y < rect.top)) {
            true
        } else false
    }

    fun isRectLargeEnough(): Boolean {
        // Strict bounds: a 100x150 rectangle fails, and then handle presses are treated as
        // starting a new rectangle.
        return this.rectWidth > 100.0f && this.rectHeight > 100.0f
    }

    fun initPaints() {
        // The detector only receives events when selectable is false; see onTouchEvent.
        this.gestureDetector = GestureDetector(getContext(), this.gestureListener)
        this.strokePaint = Paint()
        strokePaint!!.setStyle(Paint.Style.STROKE)
        strokePaint!!.pathEffect = dashEffect
        // Kept apart from the paint because clampedRect and move clamping inset by half of it.
        // With scaledDensity 3 it is 6 px, an inset of 3 px, and it stays so after onDraw sets the
        // paint width to 3.
        this.strokeWidth = 2.0f * getContext().resources.displayMetrics.scaledDensity
        strokePaint!!.strokeWidth = this.strokeWidth
        this.textPaint = Paint()
        textPaint!!.setStyle(Paint.Style.FILL)
        textPaint!!.isAntiAlias = true
        textPaint!!.textAlign = Paint.Align.CENTER
        textPaint!!.color = -65536
        textPaint!!.textSize = 24.0f
    }

    // Sorts the points by x (then y) and orders them into a polygon: the first point,
    // the points on or above the line from first to last, the last point, then the rest in reverse.
    fun buildConvexHull(points: ArrayList<Point>) {
        // Exchange sort: each later point with smaller x, or equal x and smaller y, is swapped
        // into slot i, giving ascending order. The list is changed in place, so polyPoints and its
        // labels follow the new order.
        val pSize = points.size
        for (i in 0 until pSize) {
            for (j in i + 1 until pSize) {
                if (points[i].x > points[j].x) {
                    Collections.swap(points, i, j)
                } else if (points[i].x == points[j].x && points[i].y > points[j].y) {
                    Collections.swap(
                        points,
                        i,
                        j
                    )
                }
            }
        }
        // One or two points are only sorted.
        if (points.size < 3) {
            return
        }
        val maxLeftPoint = points[0]
        val maxRightPoint = points[pSize - 1]
        val maxLeftPoints = ArrayList<Point>()
        val maxRightPoints = ArrayList<Point>()
        // Slope and intercept of the line y = coeff*x + n through the first and last sorted
        // points, which splits the rest.
        val coeff =
            (points[pSize - 1].y - points[0].y).toFloat() / (points[pSize - 1].x - points[0].x).toFloat()
        val n =
            points[0].y.toFloat() - coeff * points[0].x.toFloat()
        for (i in 1 until pSize - 1) {
            // Screen y grows downward, so y at or below the line value is on or above it. Example
            // (0,0),(5,-5),(5,8),(10,10): slope 1, n 0, so (5,-5) goes first and (5,8) last,
            // giving (0,0),(5,-5),(10,10),(5,8); every point is kept.
            if (points[i].y.toFloat() <= coeff * points[i].x.toFloat() + n) {
                maxLeftPoints.add(points[i])
            } else {
                maxRightPoints.add(points[i])
            }
        }
        // Upper chain left to right, then the lower chain back right to left, so the closing edge
        // returns to the first point.
        points.clear()
        points.add(maxLeftPoint)
        if (maxLeftPoints.size > 0) {
            points.addAll(maxLeftPoints)
        }
        points.add(maxRightPoint)
        if (maxRightPoints.size > 0) {
            for (k in maxRightPoints.size - 1 downTo 0) {
                points.add(maxRightPoints[k])
            }
        }
    }

    fun setUnTrackedRectF(rect: RectF?) {
        // Any newly stored rectangle turns off anti-aliasing for the mode-4 outline.
        this.antiAlias = false
        if (rect != null) {
            this.trackedRect = rect
        }
        // Edges are copied back into rectOrigin and rectCorner, so the mode-4 corners become
        // top-left and bottom-right after every update; width and height are non-negative for
        // rectangles from clampedRect.
        this.rectOrigin.x = rect!!.left
        this.rectOrigin.y = rect.top
        this.rectCorner.x = rect.right
        this.rectCorner.y = rect.bottom
        this.rectWidth = this.rectCorner.x - this.rectOrigin.x
        this.rectHeight = this.rectCorner.y - this.rectOrigin.y
        postInvalidate()
    }

    fun toRect(rect: RectF): Rect {
        // Truncates toward zero, so 10.7 becomes 10.
        return Rect(
            rect.left.toInt(),
            rect.top.toInt(),
            rect.right.toInt(),
            rect.bottom.toInt()
        )
    }

    fun clampedRect(rectStart: PointF, rectEnd: PointF): RectF {
        // Points are sorted into edges, then an edge past the view border is pulled to half the
        // stroke width inside it. Example: view 1080 wide, strokeWidth 6, minX -12 becomes 3 and
        // maxX 1100 becomes 1077; an edge exactly at 0 or at the width is kept.
        var minX = min(rectStart.x, rectEnd.x)
        var minY = min(rectStart.y, rectEnd.y)
        var maxX = max(rectStart.x, rectEnd.x)
        var maxY = max(rectStart.y, rectEnd.y)
        if (minX < 0.0f) {
            minX = this.strokeWidth / 2
        }
        if (minY < 0.0f) {
            minY = this.strokeWidth / 2
        }
        if (maxX > getWidth().toFloat()) {
            maxX = getWidth() - this.strokeWidth / 2
        }
        if (maxY > getHeight().toFloat()) {
            maxY = getHeight() - this.strokeWidth / 2
        }
        return RectF(minX, minY, maxX, maxY)
    }

    fun updateRectFromPoints() {
        // For modes other than 2 and 4 this empty rectangle at (0,0) is what gets stored.
        var tRect = RectF()
        when (this.flag) {
            2 -> tRect = clampedRect(this.rectStart, this.rectEnd)
            4 -> tRect = clampedRect(this.rectOrigin, this.rectCorner)
        }
        setUnTrackedRectF(tRect)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (this.drawEnabled) {
            if (1 == this.flag || 3 == this.flag) {
                val p = Paint()
                // -1 is opaque white as an ARGB int; with stroke width 30 each drawPoint becomes a
                // 30 px dot.
                p.setColor(-1)
                p.setStyle(Paint.Style.FILL)
                p.strokeWidth = 30.0f
                val textFontMetrics: Paint.FontMetrics = this.textPaint!!.fontMetrics
                for (j in this.polyPoints.indices) {
                    canvas.drawPoint(
                        this.polyPoints[j].x.toFloat(),
                        this.polyPoints[j].y.toFloat(),
                        p
                    )
                    canvas.drawText(
                        (j + 1).toString(),
                        this.polyPoints[j].x.toFloat(),
                        this.polyPoints[j].y.toFloat() + (textFontMetrics.bottom - textFontMetrics.top) / 2.0f - textFontMetrics.bottom,
                        this.textPaint!!
                    )
                }
                if (this.polyPoints.size >= 3) {
                    val lineP = Paint()
                    lineP.setAntiAlias(true)
                    lineP.setColor(-1)
                    lineP.setStrokeWidth(3.0f)
                    lineP.setStyle(Paint.Style.STROKE)
                    val path = Path()
                    // Each edge is its own moveTo/lineTo segment, followed by the closing edge
                    // from the last point back to the first.
                    for (j in 0 until this.polyPoints.size - 1) {
                        path.moveTo(
                            this.polyPoints[j].x.toFloat(),
                            this.polyPoints[j].y.toFloat()
                        )
                        path.lineTo(
                            this.polyPoints[j + 1].x.toFloat(),
                            this.polyPoints[j + 1].y.toFloat()
                        )
                    }
                    val end: Point = this.polyPoints[this.polyPoints.size - 1]
                    path.moveTo(end.x.toFloat(), end.y.toFloat())
                    path.lineTo(this.polyPoints[0].x.toFloat(), this.polyPoints[0].y.toFloat())
                    canvas.drawPath(path, lineP)
                    // Points and labels are drawn again so they sit above the outline.
                    for (j in this.polyPoints.indices) {
                        canvas.drawPoint(
                            this.polyPoints[j].x.toFloat(),
                            this.polyPoints[j].y.toFloat(),
                            p
                        )
                        canvas.drawText(
                            (j + 1).toString(),
                            this.polyPoints[j].x.toFloat(),
                            this.polyPoints[j].y.toFloat() + (textFontMetrics.bottom - textFontMetrics.top) / 2.0f - textFontMetrics.bottom,
                            this.textPaint!!
                        )
                    }
                    return
                }
                return
            } else if (this.flag == 2) {
                val selectedRect = trackedRect
                if (isEnabled && selectedRect != null) {
                    // These settings stay on the shared stroke paint; the 3 px width carries over
                    // to later mode-4 draws, which reset only colour, dash and anti-aliasing.
                    strokePaint!!.color = -1
                    strokePaint!!.pathEffect = null
                    strokePaint!!.strokeWidth = 3.0f
                    strokePaint!!.style = Paint.Style.STROKE
                    var rect: Rect = toRect(selectedRect)
                    canvas.drawRect(rect, strokePaint!!)
                    return
                }
                return
            } else if (this.flag == 4 && isEnabled) {
                trackedRect?.let { this.toRect(it) }?.let { rect ->
                    strokePaint!!.color = -1
                    strokePaint!!.pathEffect = null
                    strokePaint!!.isAntiAlias = this.antiAlias
                    canvas.drawRect(rect, strokePaint!!)
                    // Drawing the handles also refreshes their hit areas, which the next touch
                    // reads.
                    this.drawZoomHandle(canvas, rect)
                    this.drawMoveHandle(canvas, rect)
                }
            } else {
                return
            }
        } else {
            return
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The method returns true for every event, so the following MOVE events of a gesture keep
        // arriving here.
        if (this.selectable) {
            // Actions other than ACTION_DOWN and ACTION_MOVE change nothing.
            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> if (this.drawEnabled) {
                    if (1 == this.flag || 3 == this.flag) {
                        // Taps beyond the sixth point are ignored; each accepted tap reorders the
                        // whole list.
                        if (this.polyPoints.size < 6) {
                            val point = Point()
                            point.set(event.x.toInt(), event.y.toInt())
                            this.polyPoints.add(point)
                            buildConvexHull(this.polyPoints)
                            invalidate()
                        }
                    } else if (2 == this.flag) {
                        // Only the press is recorded; the rectangle appears after the first
                        // ACTION_MOVE sets rectEnd and calls updateRectFromPoints.
                        this.rectStart.x = event.x
                        this.rectStart.y = event.y
                    } else if (4 == this.flag) {
                        // Corner changes made on press are stored and drawn only once an
                        // ACTION_MOVE calls updateRectFromPoints.
                        val x = event.x
                        val y = event.y
                        val mH = this.moveHandleRect
                        val zH = this.zoomHandleRect
                        if (isRectLargeEnough() && mH != null && containsPoint(x, y, mH)) {
                            // A press on the move handle of a large enough rectangle; following
                            // moves inside the handle translate the rectangle.
                            this.rectCorner.x = x
                            this.rectCorner.y = y
                        } else if (!isRectLargeEnough() || zH == null || !containsPoint(
                                x,
                                y,
                                zH
                            )
                        ) {
                            // A press away from the handles, or while the rectangle is small or
                            // the handles undrawn, starts a new rectangle at the touch.
                            this.rectOrigin.x = x
                            this.rectOrigin.y = y
                        } else {
                            // A press on the zoom handle anchors the top-left corner, so later
                            // moves drag the opposite corner.
                            this.rectOrigin.x = min(
                                this.rectOrigin.x,
                                this.rectCorner.x
                            )
                            this.rectOrigin.y = min(
                                this.rectOrigin.y,
                                this.rectCorner.y
                            )
                        }
                        // Keep the rectangle at least 200 px wide and high
                        if (Math.abs(this.rectOrigin.x - this.rectCorner.x) < 200.0f) {
                            // Origin.x 300 with corner.x 350 or 150 both give 500, so the corner
                            // may jump to the other side.
                            this.rectCorner.x = this.rectOrigin.x + 200.0f
                        }
                        if (Math.abs(this.rectOrigin.y - this.rectCorner.y) < 200.0f) {
                            this.rectCorner.y = this.rectOrigin.y + 200.0f
                        }
                    }
                }
                MotionEvent.ACTION_MOVE -> if (this.drawEnabled) {
                    if (this.flag == 2) {
                        // In mode 2 the free corner follows the finger.
                        this.rectEnd.x = event.x
                        this.rectEnd.y = event.y
                    } else if (this.flag == 4) {
                        val x = event.x
                        val y = event.y
                        val mH = this.moveHandleRect
                        if (isRectLargeEnough() && mH != null && containsPoint(x, y, mH)) {
                            // The finger is held where the moved rectangle stays inside the view.
                            this.rectOrigin.x = x.coerceAtMost(getWidth() - this.strokeWidth / 2 - this.rectWidth).coerceAtLeast(this.strokeWidth / 2)
                            // Example: view 1000 wide, strokeWidth 6, rectWidth 300 keeps x in
                            // 3..697, so corner.x stays at or under 997; y stays at least
                            // rectHeight + 3, so corner.y is at least 3.
                            this.rectOrigin.y = y.coerceAtLeast(this.rectHeight + this.strokeWidth / 2).coerceAtMost(getHeight() - this.strokeWidth / 2)
                            this.rectCorner.x = this.rectOrigin.x + this.rectWidth
                            this.rectCorner.y = this.rectOrigin.y - this.rectHeight
                        } else {
                            // Outside the move handle the drag resizes, the corner following the
                            // finger from whichever origin the press set.
                            this.rectCorner.x = x
                            this.rectCorner.y = y
                        }
                        if (Math.abs(this.rectOrigin.x - this.rectCorner.x) < 200.0f) {
                            this.rectCorner.x = this.rectOrigin.x + 200.0f
                        }
                        if (Math.abs(this.rectOrigin.y - this.rectCorner.y) < 200.0f) {
                            this.rectCorner.y = this.rectOrigin.y + 200.0f
                        }
                    }
                    // Runs for every mode while drawing is enabled, including 1 and 3, where it
                    // stores the empty rectangle.
                    updateRectFromPoints()
                }
            }
        } else if (this.drawEnabled && this.flag == 2) {
            // A confirmed single tap only calls getFollowRectListener, and its result is
            // discarded.
            gestureDetector!!.onTouchEvent(event)
        }
        return true
    }

    companion object {
        // No listener is kept, so there is never one to notify
        fun getFollowRectListener(pro: DrawViewPro): FollowRectListener? {
            return null;
        }
    }
}
