/*
 * Records freehand strokes as a transparent overlay and keeps finished strokes in an off-screen
 * bitmap. During a touch gesture a live Path is drawn directly in onDraw. On lift, that path is
 * painted into drawingBitmap and pushed onto undoStack with the view size at that moment. undo,
 * redo and restoreSnapshot move DrawPath entries between undoStack, redoStack and a saved copy,
 * then call redraw, which clears the bitmap and repaints every undoStack entry scaled to the
 * current size. onSizeChanged recreates the bitmap, and callers learn of stack changes through
 * onDrawStateChanged.
 */
package com.bridarex.magicbox.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bridarex.magicbox.R
import com.bridarex.baselib.util.ResourceUtils

class MemoDrawingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One finished stroke with its own Paint and the view size it was drawn at; redraw scales it
     * by current size divided by that size, so a stroke drawn in a 500px-wide view is replayed at
     * 0.5x in a 250px-wide one.
     */
    data class DrawPath(
        val path: Path,
        val paint: Paint,
        val originalWidth: Float,
        val originalHeight: Float,
    )

    /**
     * Visible strokes, oldest first; redraw paints them in this order so later strokes cover
     * earlier ones. It is public and mutable, and outside edits appear only after redraw.
     */
    val undoStack = mutableListOf<DrawPath>()
    /**
     * Strokes taken off by undo, newest last; a new ACTION_DOWN or restoreSnapshot empties it.
     */
    val redoStack = mutableListOf<DrawPath>()

    /**
     * Read only when a stroke starts, so changing it mid-stroke does not affect the stroke in
     * progress.
     */
    var brushColor: Int = ResourceUtils.getColor(R.color.basis_black)
    var brushSize: Float = 5f

    /** When false, touches are not consumed and nothing is drawn. */
    var drawingEnabled: Boolean = true

    /** Fired when [undoStack] size changes (draw, undo, redo, snapshot restore). */
    var onDrawStateChanged: (() -> Unit)? = null

    /**
     * Deep copy of undoStack made by saveSnapshot; null means there is nothing to restore.
     */
    private var snapshot: List<DrawPath>? = null

    var drawingBitmap: Bitmap? = null
        private set
    private var bitmapCanvas: Canvas? = null
    private var currentPath: Path? = null
    private var currentPaint: Paint? = null

    private val basePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun canUndo(): Boolean = undoStack.isNotEmpty()
    fun canRedo(): Boolean = redoStack.isNotEmpty()

    fun undo(): Boolean {
        if (undoStack.isEmpty()) return false
        // A stroke already painted cannot be removed from the bitmap, so the whole bitmap is
        // rebuilt from the remaining strokes.
        redoStack.add(undoStack.removeAt(undoStack.size - 1))
        redraw()
        onDrawStateChanged?.invoke()
        return true
    }

    fun redo(): Boolean {
        if (redoStack.isEmpty()) return false
        undoStack.add(redoStack.removeAt(redoStack.size - 1))
        redraw()
        onDrawStateChanged?.invoke()
        return true
    }

    /** Saves a copy of the current strokes. */
    fun saveSnapshot() {
        // Path and Paint are copied so later changes to the live entries do not alter the saved
        // strokes.
        snapshot = undoStack.map { dp ->
            DrawPath(Path(dp.path), Paint(dp.paint), dp.originalWidth, dp.originalHeight)
        }
    }

    /** Restores the strokes saved by [saveSnapshot] and clears the redo history. */
    fun restoreSnapshot() {
        // Does nothing if saveSnapshot was never called, or after clearSnapshot or an earlier
        // restore, since the snapshot is used only once.
        val snap = snapshot ?: return
        undoStack.clear()
        redoStack.clear()
        undoStack.addAll(snap)
        redraw()
        onDrawStateChanged?.invoke()
        snapshot = null
    }

    fun clearSnapshot() { snapshot = null }

    /** Redraw the bitmap from undoStack, scaling paths to current view size. */
    fun redraw() {
        // Until onSizeChanged has seen a positive size, drawingBitmap and bitmapCanvas are null,
        // so this only invalidates.
        drawingBitmap?.eraseColor(Color.TRANSPARENT)
        val currentWidth = width.toFloat()
        val currentHeight = height.toFloat()
        for (dp in undoStack) {
            val scaleX = currentWidth / dp.originalWidth
            val scaleY = currentHeight / dp.originalHeight
            val matrix = Matrix().apply { setScale(scaleX, scaleY) }
            // A copy is transformed so the stored path keeps its original coordinates and repeated
            // redraws do not compound the scale.
            val scaledPath = Path(dp.path)
            scaledPath.transform(matrix)
            bitmapCanvas?.drawPath(scaledPath, dp.paint)
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap rejects a zero width or height, so the previous bitmap is kept until
        // the view has area again.
        if (w > 0 && h > 0) {
            drawingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(drawingBitmap!!)
            redraw()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Finished strokes come from the bitmap; the stroke in progress is drawn on top each frame
        // until ACTION_UP commits it.
        drawingBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        val path = currentPath
        val paint = currentPaint
        if (path != null && paint != null) {
            canvas.drawPath(path, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!drawingEnabled) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new stroke discards the redo history.
                redoStack.clear()
                currentPath = Path().apply { moveTo(event.x, event.y) }
                // Copying basePaint gives each stroke its own Paint, so later brushColor or
                // brushSize changes leave stored strokes unchanged.
                currentPaint = Paint(basePaint).apply {
                    color = brushColor
                    strokeWidth = brushSize
                }
                // 自己画画时：禁止父容器拦截
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                currentPath?.lineTo(event.x, event.y)
                invalidate()
                return true
            }

            MotionEvent.ACTION_UP -> {
                currentPath?.lineTo(event.x, event.y)

                // 把画的线保存到 undoStack
                currentPath?.let { path ->
                    currentPaint?.let { paint ->
                        bitmapCanvas?.drawPath(path, paint)
                        // The current width and height are stored so redraw can rescale this
                        // stroke after a size change.
                        undoStack.add(
                            DrawPath(Path(path), Paint(paint), width.toFloat(), height.toFloat())
                        )
                        onDrawStateChanged?.invoke()
                    }
                }

                currentPath = null
                currentPaint = null
                // 画完手指抬起：恢复父容器拦截
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }

            // A cancelled stroke is dropped without touching the bitmap or undoStack.
            MotionEvent.ACTION_CANCEL -> {
                currentPath = null
                currentPaint = null
                parent.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }

        // Other actions, such as extra pointers, get the default View handling.
        return super.onTouchEvent(event)
    }
}
