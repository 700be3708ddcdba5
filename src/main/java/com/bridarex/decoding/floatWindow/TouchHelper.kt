/*
 * Each move adds the finger's screen change since the previous event to the window offsets; lastX
 * and lastY carry that reference point, so a down event must set it first.
 */
package com.bridarex.decoding.floatWindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Drags the floating window: a finger moved on a monitor view moves the whole window by the same
 * distance.
 */
class TouchHelper {
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    fun initTouchListener(floatWindow: View, windowManager: WindowManager?, wp: WindowManager.LayoutParams?, view: View?) {
        view?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val params = wp ?: return@setOnTouchListener false
                    val dx = (event.rawX - lastX).toInt()
                    val dy = (event.rawY - lastY).toInt()
                    params.x += dx
                    params.y += dy
                    // Advancing by the truncated step keeps the fractional remainder, so slow 0.6
                    // px moves add up rather than being lost.
                    lastX += dx
                    lastY += dy
                    windowManager?.updateViewLayout(floatWindow, params)
                }
            }
            // Consuming the down event keeps later move events coming here.
            true
        }
    }
}
