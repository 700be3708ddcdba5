package com.bridarex.device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The live view's control drawer: its first child slides down out of the top edge. The user drags
 * it closed or open again (only when control is permitted), or the screen calls open()/close(). Every
 * move reports the open fraction through OnDragCallback: 0 = closed, 1 = fully open.
 */
class VerticalDrawerControlLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnDragCallback {
        fun onDrag(offset: Float)
    }

    private var dragCallback: OnDragCallback? = null
    private var controlPermitted = true
    private var downY = 0f
    private var startOffset = 0f
    private var offset = 0f

    val isOpen: Boolean
        get() = offset > 0f

    fun setOnDragCallback(callback: OnDragCallback?) {
        dragCallback = callback
    }

    fun setPermissionStatus(permitted: Boolean) {
        controlPermitted = permitted
    }

    fun open() = moveTo(1f)

    fun close() = moveTo(0f)

    private fun drawerHeight(): Float = getChildAt(0)?.height?.toFloat() ?: 0f

    private fun moveTo(fraction: Float) {
        offset = fraction.coerceIn(0f, 1f)
        getChildAt(0)?.translationY = -(1f - offset) * drawerHeight()
        dragCallback?.onDrag(offset)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getChildAt(0)?.translationY = -(1f - offset) * drawerHeight()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!controlPermitted) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                startOffset = offset
            }
            MotionEvent.ACTION_MOVE -> return abs(ev.y - downY) > 24f
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!controlPermitted || drawerHeight() <= 0f) return false
        when (event.actionMasked) {
            // Closed, it shows nothing there: a touch goes on to the views under it.
            MotionEvent.ACTION_DOWN -> return isOpen
            MotionEvent.ACTION_MOVE -> moveTo(startOffset + (event.y - downY) / drawerHeight())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> moveTo(if (offset >= 0.5f) 1f else 0f)
        }
        return true
    }
}
