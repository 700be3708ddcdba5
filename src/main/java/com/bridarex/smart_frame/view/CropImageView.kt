/*
 * Shows an image under a fixed crop frame that the user can pan with one or more fingers and pinch
 * to zoom, then cuts the matching region out of the source bitmap. Layout and aspect-ratio changes
 * recompute cropRect and then call centerImage, which resets the matrix so the image just covers
 * the frame. Every pan or pinch edits the same imageMatrix, passes it through constrainImage to
 * keep the frame covered, and then hands it to setImageMatrix. onDraw paints an overlay with the
 * frame cut out, and cropBitmap inverts the matrix to map the frame back into bitmap pixels.
 */
package com.bridarex.smart_frame.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * 自定义裁剪 View，用于在屏幕上显示一张可拖动、可缩放的图片，
 * 并在中间显示一个带有九宫格辅助线样式的裁剪框。
 */
class CropImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    /**
     * Image-to-view transform that all gestures accumulate into. It is only shown on screen after
     * each change is passed to setImageMatrix, which is why the scale type is set to MATRIX in
     * init.
     */
    private val imageMatrix = Matrix()
    /**
     * Crop frame in view coordinates. It stays empty until the view has a size, and drawing,
     * centering and cropping all skip their work while it is empty.
     */
    private val cropRect = RectF()
    private var aspectRatio = 1.5f // 裁剪比例（宽 / 高），默认 3:2

    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPath = Path()
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 1f * context.resources.displayMetrics.density
    }

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var scaleDetector: ScaleGestureDetector? = null

    init {
        scaleType = ImageView.ScaleType.MATRIX

        // The overlay is fully opaque, so only the area inside the frame shows the image.
        overlayPaint.color = Color.parseColor("#FFF1F3F7")

        borderPaint.color = Color.WHITE
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 4f

        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val scaleFactor = detector.scaleFactor
                imageMatrix.postScale(
                    scaleFactor,
                    scaleFactor,
                    detector.focusX,
                    detector.focusY
                )
                // constrainImage runs after every scale step, so a pinch can never shrink the
                // image below the frame or leave a gap at an edge.
                constrainImage()
                setImageMatrix(imageMatrix)
                return true
            }
        })
    }

    // ------------------------------
    // 生成九宫格辅助线路径（以裁剪框为参考）
    // ------------------------------
    private fun drawGrid(rect: RectF) {
        // The path is rebuilt on every draw, so it always follows the current cropRect.
        gridPath.reset()

        val cellWidth = rect.width() / 3f
        val cellHeight = rect.height() / 3f

        // 两条竖线
        for (i in 1..2) {
            val x = rect.left + i * cellWidth
            gridPath.moveTo(x, rect.top)
            gridPath.lineTo(x, rect.bottom)
        }

        // 两条横线
        for (i in 1..2) {
            val y = rect.top + i * cellHeight
            gridPath.moveTo(rect.left, y)
            gridPath.lineTo(rect.right, y)
        }
    }

    fun setAspectRatio(ratio: Float) {
        // Zero or negative ratios are ignored. A valid ratio rebuilds the frame and re-centers the
        // image, which discards any pan or zoom.
        if (ratio <= 0) return
        aspectRatio = ratio
        updateCropRect()
        centerImage()
    }

    private fun updateCropRect() {
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0 || h <= 0) return

        // 在当前 View 中放一个带一点边距的裁剪框
        val margin = 0.1f * w * 2
        var desiredWidth = w - margin
        var desiredHeight = desiredWidth / aspectRatio

        if (desiredHeight > h - margin) {
            // The height is capped at the view height minus the same margin, and the width follows the ratio.
            desiredHeight = h - margin
            desiredWidth = desiredHeight * aspectRatio
        }

        val left = (w - desiredWidth) / 2f
        val top = (h - desiredHeight) / 2f

        cropRect.set(left, top, left + desiredWidth, top + desiredHeight)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Before the first layout the view has no size, so this does nothing and onLayout centers
        // the image later.
        if (width > 0 && height > 0) {
            if (cropRect.isEmpty) {
                updateCropRect()
            }
            centerImage()
        }
    }

    private fun centerImage() {
        val d = drawable ?: return
        val iw = d.intrinsicWidth.toFloat()
        val ih = d.intrinsicHeight.toFloat()
        if (iw <= 0 || ih <= 0) return
        if (cropRect.isEmpty) return

        imageMatrix.reset()

        // 图片缩放到完全覆盖裁剪框
        val scale = max(cropRect.width() / iw, cropRect.height() / ih)
        val dx = cropRect.centerX() - iw * scale / 2f
        val dy = cropRect.centerY() - ih * scale / 2f

        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate(dx, dy)

        setImageMatrix(imageMatrix)
        invalidate()
    }

    /**
     * Adjusts imageMatrix in place and never pushes it to the view, so callers must call
     * setImageMatrix afterwards.
     */
    private fun constrainImage() {
        val d = drawable ?: return
        val iw = d.intrinsicWidth.toFloat()
        val ih = d.intrinsicHeight.toFloat()
        if (iw <= 0 || ih <= 0) return
        if (cropRect.isEmpty) return

        // 当前缩放比例
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        // Only the X scale is read, because every scale in this view is uniform.
        val scaleX = abs(values[Matrix.MSCALE_X])

        // 最小缩放，保证图片至少占满裁剪框
        val minScale = max(cropRect.width() / iw, cropRect.height() / ih)
        if (scaleX < minScale) {
            val s = minScale / scaleX
            // Scales back up around the frame center before measuring the edges, so the edge pass
            // below works on the final size.
            imageMatrix.postScale(s, s, cropRect.centerX(), cropRect.centerY())
        }

        // 图片当前在 View 中的矩形区域
        val rect = RectF(0f, 0f, iw, ih)
        imageMatrix.mapRect(rect)

        var dx = 0f
        var dy = 0f

        // 保证裁剪框完全在图片内部
        if (rect.width() >= cropRect.width()) {
            // When the image is at least as wide as the frame, a gap on the left pulls its left
            // edge flush, otherwise a gap on the right pulls its right edge flush. A narrower
            // image is centered instead. The vertical block follows the same rule.
            if (rect.left > cropRect.left) {
                dx = cropRect.left - rect.left
            } else if (rect.right < cropRect.right) {
                dx = cropRect.right - rect.right
            }
        } else {
            dx = cropRect.centerX() - rect.centerX()
        }

        if (rect.height() >= cropRect.height()) {
            if (rect.top > cropRect.top) {
                dy = cropRect.top - rect.top
            } else if (rect.bottom < cropRect.bottom) {
                dy = cropRect.bottom - rect.bottom
            }
        } else {
            dy = cropRect.centerY() - rect.centerY()
        }

        if (dx != 0f || dy != 0f) {
            imageMatrix.postTranslate(dx, dy)
        }
    }

    /**
     * 根据当前 ImageView 的显示状态，对「原始 Bitmap」进行裁剪。
     *
     * @param onResult 回调中裁剪结果，失败时为 null
     */
    fun cropBitmap(onResult: (Bitmap?) -> Unit) {
        val d = drawable
        if (d !is BitmapDrawable) {
            onResult.invoke(null)
            return
        }
        val src = d.bitmap
        if (src == null) {
            onResult.invoke(null)
            return
        }

        val inverse = Matrix()
        // A matrix that cannot be inverted yields null, as does a drawable that is not a
        // BitmapDrawable. The callback always runs synchronously on the calling thread.
        if (!imageMatrix.invert(inverse)) {
            onResult.invoke(null)
            return
        }

        val r = RectF()
        // Maps the frame into bitmap pixels. Example: with scale 2, dx 100 and the frame (100,
        // 133.3, 900, 666.7), the result is (0, 66.7, 400, 333.3), which gives left 0, top 67,
        // width 400 and height 267.
        inverse.mapRect(r, cropRect)

        val left = max(0, r.left.roundToInt())
        val top = max(0, r.top.roundToInt())
        // Width and height are clamped so the region ends inside the bitmap after left and top are
        // clamped to 0.
        val width = min(src.width - left, r.width().roundToInt())
        val height = min(src.height - top, r.height().roundToInt())

        if (width <= 0 || height <= 0) {
            onResult.invoke(null)
            return
        }

        try {
            val cropped = Bitmap.createBitmap(src, left, top, width, height)
            onResult.invoke(cropped)
        } catch (e: Exception) {
            e.printStackTrace()
            onResult.invoke(null)
        }
    }

    // ------------------------------
    // 自定义绘制：四边遮罩 + 中间透明区 + 一条边框 + 里面九宫格线
    // ------------------------------
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (cropRect.isEmpty) return

        // The overlay is drawn into an offscreen layer so that CLEAR erases only the overlay, not
        // the image that super.onDraw already drew.
        val save = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null
        )

        // 全部盖上遮罩
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)

        // 在裁剪框区域使用 CLEAR 模式把遮罩“挖掉”，露出中间图片
        overlayPaint.xfermode = clearXfermode
        canvas.drawRect(cropRect, overlayPaint)
        // The xfermode is reset so the next frame's full-view overlay draws normally.
        overlayPaint.xfermode = null

        // 画一圈边框（裁剪框边界）
        canvas.drawRect(cropRect, borderPaint)

        drawGrid(cropRect)
        canvas.drawPath(gridPath, gridPaint)
        canvas.restoreToCount(save)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A size change rebuilds the frame and resets the image, so rotation or resizing loses the
        // current pan and zoom.
        if (changed || cropRect.isEmpty) {
            updateCropRect()
            centerImage()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 如果父容器是滚动的，不让他拦截我们的触摸事件
        parent?.requestDisallowInterceptTouchEvent(true)

        scaleDetector?.onTouchEvent(event)

        // Panning follows the centroid of all pointers, so two-finger drags move the image as
        // well.
        val pointerCount = event.pointerCount
        var centerX = 0f
        var centerY = 0f
        for (i in 0 until pointerCount) {
            centerX += event.getX(i)
            centerY += event.getY(i)
        }
        centerX /= pointerCount
        centerY /= pointerCount

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastTouchX = centerX
                lastTouchY = centerY
            }

            MotionEvent.ACTION_MOVE -> {
                val sd = scaleDetector
                // Panning is skipped while a pinch is in progress, because that step is already
                // applied by onScale. The last position is still updated so panning resumes
                // without a jump.
                if (sd != null && !sd.isInProgress) {
                    val dx = centerX - lastTouchX
                    val dy = centerY - lastTouchY
                    imageMatrix.postTranslate(dx, dy)
                    constrainImage()
                    setImageMatrix(imageMatrix)
                }
                lastTouchX = centerX
                lastTouchY = centerY
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // The centroid is recomputed without the lifting pointer, so the next MOVE does
                // not see a jump.
                val pointerIndex = event.actionIndex
                var sumX = 0f
                var sumY = 0f
                var count = 0
                for (i in 0 until pointerCount) {
                    if (i == pointerIndex) continue
                    sumX += event.getX(i)
                    sumY += event.getY(i)
                    count++
                }
                if (count > 0) {
                    lastTouchX = sumX / count
                    lastTouchY = sumY / count
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                performClick()
            }
        }
        // Every event is consumed, which keeps the whole gesture sequence in this view.
        return true
    }
}
