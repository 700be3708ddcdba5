/*
 * Makes a view draggable and, on release, snaps it to the right screen edge within the vertical
 * span of another view. Touches go first to a GestureDetector; events it does not claim reach
 * handleTouch, which keeps a copy of the press and feeds the same onScroll listener, so both paths
 * move the view by the offset from the press point.
 */
package com.bridarex.device.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import com.bridarex.baselib.util.CommonUtils
import kotlin.math.abs

class DragHelper(private val context: Context) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Copy of the latest ACTION_DOWN, recycled and replaced on each new press; onScroll measures
     * the drag from it.
     */
    private var lastEvent: MotionEvent? = null

    @SuppressLint("ClickableViewAccessibility")
    fun attach(topView: View, moveView: View) {
        val gestureListener = object : SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // Adds the gap between the current point and the press point to the translation; a
                // null start event, as before any stored press, moves nothing.
                e1?.apply {
                    moveView.translationX += e2.x - x
                    moveView.translationY += e2.y - y
                }
                //返回true表示已经处理该事件
                return true
            }
        }
        val gestureDetector = GestureDetector(context, gestureListener)
        moveView.setOnTouchListener { v, event: MotionEvent ->
            return@setOnTouchListener handleTouch(gestureDetector,this, gestureListener, topView, moveView, v, event)
        }
    }

    // 控制视图吸附到边框
    private fun snapToEdge(topView: View, moveView: View) {
        val moveViewWidth = moveView.measuredWidth
        // Always pins the view to the right edge, using the screen width rather than a parent's.
        moveView.x = (CommonUtils.getScreenWidth(context) - moveViewWidth).toFloat()
        val moveViewHeight = moveView.measuredHeight
        var ny = moveView.y
        // Clamps y to the range from topView.top to topView.bottom minus half the height; with top
        // 100, bottom 1000 and height 200, a y of 950 becomes 900.
        if (ny < topView.top) ny = topView.top.toFloat()
        if (ny > topView.bottom - moveViewHeight / 2f) ny =
            topView.bottom - moveViewHeight / 2f
        moveView.y = ny
    }

    companion object {
        /**
         * Lives in the companion, so it reaches the helper's private state through the dragHelper
         * argument.
         */
        fun handleTouch(
            gestureDetector: GestureDetector,
            dragHelper: DragHelper,
            gestureListener: SimpleOnGestureListener,
            topView:View,
            view: View,
            originView: View,
            event: MotionEvent
        ): Boolean {
            if (gestureDetector.onTouchEvent(event)) {
                // 由SimpleOnGestureListener处理
                return false
            }
            var sumX = 0f
            var sumY = 0f
            val action = event.action and MotionEvent.ACTION_MASK
            val pointUp = action == MotionEvent.ACTION_POINTER_UP
            // On ACTION_POINTER_UP the lifting pointer is left out; with pointers at x 100 and 300
            // and the second one lifting, the focus is 100, not 200.
            val skipIndex =
                if (pointUp) event.actionIndex else -1

            // Determine focal point
            val count = event.pointerCount
            for (i in 0 until count) {
                if (skipIndex == i) continue
                sumX += event.getX(i)
                sumY += event.getY(i)
            }
            val div = if (pointUp) count - 1 else count
            val focusX = sumX / div
            val focusY = sumY / div
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    val scrollX = dragHelper.lastX - focusX
                    val scrollY = dragHelper.lastY - focusY
                    // Moves under 1 px on both axes are ignored without updating lastX and lastY,
                    // so small steps add up until one crosses the threshold.
                    if (abs(scrollX) < 1f && abs(scrollY) < 1f) return false
                    gestureListener.onScroll(dragHelper.lastEvent, event, scrollX, scrollY)
                    dragHelper.lastX = focusX
                    dragHelper.lastY = focusY
                    return true
                }

                MotionEvent.ACTION_DOWN -> {
                    dragHelper.lastEvent?.recycle()
                    dragHelper.lastEvent = MotionEvent.obtain(event)
                }

                MotionEvent.ACTION_UP -> {
                    dragHelper.snapToEdge(topView, view)
                    return true
                }
            }
            return false
        }
    }
}
