/*
 * Builds a four-way direction pad from an inflated layout and turns presses into repeated
 * direction callbacks. All four arrow images share one touch listener. On press, the view id is
 * mapped to a direction code, a main-scope coroutine calls the registered listener at once and
 * then every 100 ms, and the matching highlight overlay is shown. Release or cancel stops the
 * coroutine and hides every overlay. Only one repeat job exists at a time, and nothing is reported
 * until setOnControlListener has been called.
 */
package com.bridarex.device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bridarex.device.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 左上右下控制键
 */
class ControlView : RelativeLayout {

    /**
     * Only the arrow images get a touch listener; each paired TouchArea view is just shown or
     * hidden by setState.
     */
    private var upButton: AppCompatImageView? = null
    private var upTouchArea: AppCompatImageView? = null
    private var leftButton: AppCompatImageView? = null
    private var leftTouchArea: AppCompatImageView? = null
    private var rightButton: AppCompatImageView? = null
    private var rightTouchArea: AppCompatImageView? = null
    private var downButton: AppCompatImageView? = null
    private var downTouchArea: AppCompatImageView? = null

    // 控制监听回调
    private var controlListener: ((Int) -> Unit)? = null

    /**
     * Property initializers such as touchListener and scope run before a secondary constructor
     * body, so they already exist when inflateViews attaches the listener.
     */
    constructor(context: Context) : super(context) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateViews(context)
    }

    /**
     * 处理触摸事件
     * @param v 目标控件
     * @param event 触发事件
     * @return true
     */
    private fun onTouchEvent(v: View, event: MotionEvent): Boolean {
        // Only the four arrow images carry this listener, so the code here is 0 to 3; pressing
        // left, for example, gives 1.
        val direction = directionOf(v.id)

        // ACTION_DOWN must be consumed (see the return) for the later UP or CANCEL to arrive; MOVE
        // is ignored, so sliding off the arrow keeps repeating until the finger lifts.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // With left pressed, the listener gets 1 immediately, then again about every 100
                // ms until release.
                startRepeating { notifyControl(direction) }
                setState(direction)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopRepeating()
                // The code -1 matches no branch in setState, so every overlay is hidden.
                setState(-1)
            }
        }

        return true
    }

    /**
     * 触发控制回调
     * @param direction 方向
     */
    private fun notifyControl(direction: Int) {
        controlListener?.invoke(direction)
    }

    /**
     * 控制状态
     * @param direction 方向
     */
    private fun setState(direction: Int) {
        // Exactly one overlay is visible for codes 0 to 3; any other value hides all four.
        upTouchArea?.visibility = if (direction == 0) VISIBLE else GONE
        leftTouchArea?.visibility = if (direction == 1) VISIBLE else GONE
        rightTouchArea?.visibility = if (direction == 2) VISIBLE else GONE
        downTouchArea?.visibility = if (direction == 3) VISIBLE else GONE
    }

    /**
     * 获取方向
     * @param id 控件Id
     * @return direction  -1-无方向 0-上 1-左 2-右 3-下
     */
    private fun directionOf(id: Int): Int {
        return when (id) {
            R.id.controlUp ->  0
            R.id.controlLeft -> 1
            R.id.controlRight -> 2
            R.id.controlDown -> 3
            else -> -1
        }
    }

    /**
     * 初始化控制视图
     * @param context 上下文
     */
    private fun inflateViews(context: Context) {
        // attachToRoot is true, so the layout's children are added to this view and the returned
        // view is this layout, which lets findViewById reach them.
        val view = LayoutInflater.from(context).inflate(R.layout.view_device_control, this, true)

        upButton = view.findViewById(R.id.controlUp)
        upTouchArea = view.findViewById(R.id.controlUpTouch)

        leftButton = view.findViewById(R.id.controlLeft)
        leftTouchArea = view.findViewById(R.id.controlLeftTouch)

        rightButton = view.findViewById(R.id.controlRight)
        rightTouchArea = view.findViewById(R.id.controlRightTouch)

        downButton = view.findViewById(R.id.controlDown)
        downTouchArea = view.findViewById(R.id.controlDownTouch)

        upButton?.setOnTouchListener(touchListener)
        leftButton?.setOnTouchListener(touchListener)
        rightButton?.setOnTouchListener(touchListener)
        downButton?.setOnTouchListener(touchListener)
    }

    // 触摸监听器
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener: OnTouchListener = OnTouchListener { v, event -> onTouchEvent(v, event) }

    private val scope = MainScope()
    private var repeatJob: Job? = null
    /**
     * True between startRepeating and stopRepeating; it is public but only written inside this
     * class.
     */
    var started: Boolean = false
    /**
     * Milliseconds between callbacks; because delay comes after the tick, the first callback fires
     * without waiting.
     */
    private val repeatDelay = 100L


    // 启动循环定时任务
    private fun startRepeating(onTick: () -> Unit) {
        // Cancelling any earlier job first keeps a single loop running, even if a second DOWN
        // arrives before an UP.
        stopRepeating()
        // The loop runs on the main thread, so the listener may update views; delay suspends and
        // is where cancellation ends the loop.
        repeatJob = scope.launch(Dispatchers.Main) {
            while (isActive) {
                ensureActive()
                onTick()
                delay(repeatDelay)
            }
        }
        started = true
    }

    // 关闭循环定时任务
    private fun stopRepeating() {
        repeatJob?.cancel()
        repeatJob = null
        started = false
    }

    fun setOnControlListener(onType: (Int) -> Unit) {
        // Replaces any previous listener, since only one is held.
        controlListener = onType
    }
}
