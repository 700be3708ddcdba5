/*
 * Draws a circular four-way control pad and reports which quadrant is held. A press on the ring
 * between half and full radius selects a sector, and the highlight appears on the next draw. The
 * press also starts a coroutine that calls the control listener every 100 ms. Release or cancel
 * clears the highlight and stops that loop. selectedIndex is set by touch handling and read by
 * onDraw.
 */
package com.bridarex.device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.sqrt

class ControlMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val lightColor = Color.parseColor("#F8F8F8")
    private val mediumColor = Color.parseColor("#EAEAEA")
    private val darkColor = Color.parseColor("#9E9E9E")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()

    /**
     * -1 means no sector; 0 is up, 1 left, 2 right and 3 down, matching both getSectorAt and the
     * arc angles in onDraw.
     */
    var selectedIndex: Int = -1

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f

    private val scope = MainScope()
    private var job: Job? = null
    var isStarted = false

    private var onControlListener: ((Int) -> Unit)? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces a square from the smaller default size, which lets onSizeChanged derive radius
        // from the width alone.
        val size = minOf(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        radius = w / 2f
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = lightColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius, paint)

        // The wedge is drawn from the centre, then the half-radius circle covers its inner part,
        // so only the ring section is highlighted. Canvas angles run clockwise from the positive x
        // axis, so index 0 starting at 225 degrees covers 225 to 315, the top quadrant.
        if (selectedIndex != -1) {
            paint.color = mediumColor
            val startAngle = when (selectedIndex) {
                0 -> 225f
                1 -> 135f
                2 -> -45f
                3 -> 45f
                else -> 0f
            }
            canvas.drawArc(rect, startAngle, 90f, true, paint)
        }

        paint.color = lightColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(centerX, centerY, radius / 2, paint)

        paint.color = darkColor
        canvas.drawCircle(centerX, centerY, radius * 0.06f, paint)

        drawMenu(canvas)
    }

    private fun drawMenu(canvas: Canvas) {
        paint.color = darkColor
        val triangleRadius = radius * 0.08f
        val offset = radius * 0.7f
        drawTriangle(canvas, triangleRadius, centerX, centerY - offset, 0f) //上
        drawTriangle(canvas, triangleRadius, centerX, centerY + offset, 180f) //下
        drawTriangle(canvas, triangleRadius, centerX - offset, centerY, 270f) //左
        drawTriangle(canvas, triangleRadius, centerX + offset, centerY, 90f) //右
    }

    /**
     * The triangle's tip points up before rotation, so angles 0, 90, 180 and 270 make it point up,
     * right, down and left; restoreToCount undoes the translate and rotate even if drawing throws.
     */
    private fun drawTriangle(
        canvas: Canvas,
        radius: Float,
        cx: Float,
        cy: Float,
        angle: Float
    ) {
        val save = canvas.save()
        canvas.translate(cx, cy)
        try {
            canvas.rotate(angle)
            path.reset()
            path.moveTo(0f, -radius)
            path.lineTo(-radius, 0f)
            path.lineTo(radius, 0f)
            path.close()
            canvas.drawPath(path, paint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Moves are not handled, so the sector chosen on press stays until release; a
                // press off the ring still starts the loop, which then reports -1.
                val newIndex = getSectorAt(x, y)
                if (newIndex != selectedIndex) {
                    selectedIndex = newIndex
                    invalidate()
                }
                start { onControlListener?.invoke(newIndex) }
            }

            MotionEvent.ACTION_UP -> {
                selectedIndex = -1
                invalidate()
                stop()
            }

            MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                invalidate()
                stop()
            }
        }
        // Returning true for every event keeps the gesture with this view, so the matching up or
        // cancel arrives to stop the loop.
        return true
    }

    private fun getSectorAt(x: Float, y: Float): Int {
        val dx = x - centerX
        val dy = y - centerY
        val distance = sqrt(dx * dx + dy * dy)
        if (distance > radius) {
            return -1
        }
        // Touches inside the inner circle or outside the outer one give -1, so only the ring
        // responds.
        if (distance < radius / 2) {
            return -1
        }
        // Example: centre (100,100), radius 100, touch (100,20) gives dx 0, dy -80, distance 80,
        // atan2 -90 degrees, shifted to 270, which falls in 225..315 and returns 0.
        var angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
        if (angle < 0) angle += 360

        // Ranges share their edges and the first match wins, so exactly 135 maps to 3 and exactly
        // 225 maps to 1.
        return when {
            angle !in 45.0..315.0 -> 2 // 右
            angle in 45.0..135.0 -> 3 // 下
            angle in 135.0..225.0 -> 1 // 左
            angle in 225.0..315.0 -> 0 // 上
            else -> -1
        }
    }

    fun setOnControlListener(onType: (Int) -> Unit) {
        this.onControlListener = onType
    }

    fun stop() {
        job?.cancel()
        job = null
        isStarted = false
    }

    fun start(onTick: () -> Unit) {
        // Cancelling any running job first keeps at most one tick loop alive.
        stop()
        job = scope.launch(Dispatchers.Main) {
            // 每100毫秒重复回调，直到任务被取消
            while (isActive) {
                ensureActive()
                onTick.invoke()
                delay(100)
            }
        }
        isStarted = true
    }
}
