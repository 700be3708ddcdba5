package com.bridarex.tencent_iot.view

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView

/**
 * TextureView for live video that the user can pinch to zoom (1x to [MAX_SCALE]) and drag while
 * zoomed; the picture never leaves the view. Each change of the transform goes to the listener
 * (BlurOverlayView follows the zoomed picture with it).
 */
open class ZoomTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextureView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val MAX_SCALE = 4f
    }

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var onTransformChanged: ((Matrix) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val target = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = target / scale
            scale = target
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    fun setOnTransformChangedListener(listener: ((Matrix) -> Unit)?) {
        onTransformChanged = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1 && scale > 1f) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        // At 1x taps still reach the click listeners of the view.
        return scale > 1f || scaleDetector.isInProgress || super.onTouchEvent(event)
    }

    /** Keeps the zoomed picture covering the view, then shows the transform. */
    private fun applyZoom() {
        val values = FloatArray(9)
        zoomMatrix.getValues(values)
        val minX = width - width * scale
        val minY = height - height * scale
        values[Matrix.MTRANS_X] = values[Matrix.MTRANS_X].coerceIn(minX, 0f)
        values[Matrix.MTRANS_Y] = values[Matrix.MTRANS_Y].coerceIn(minY, 0f)
        zoomMatrix.setValues(values)
        setTransform(zoomMatrix)
        invalidate()
        onTransformChanged?.invoke(Matrix(zoomMatrix))
    }
}
