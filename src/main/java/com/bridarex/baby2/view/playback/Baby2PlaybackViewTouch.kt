/*
 * Filters and interprets touches on the playback view before the base class handles them. A down
 * that lands on the status layer, outside every visible control bar, is refused unless the
 * reconnect or back-to-live control is showing, so the rest of that gesture never reaches this
 * view. Events that do arrive are copied to an optional touch target, and two-finger gestures are
 * refused. A short single-finger tap outside every control bar toggles the controls. The fields
 * carry gesture state from the down to the up, so the handlers rely on seeing the down first.
 */
package com.bridarex.baby2.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class Baby2PlaybackViewTouch : Baby2PlaybackViewBase {
    private var downEvent: MotionEvent? = null
    private var downTime: Long = 0
    /**
     * Set once a second pointer is seen and cleared only by a later single-pointer down, so at the
     * up it marks the whole gesture as multi-touch.
     */
    private var multiTouch = false
    /**
     * Pointer count from the last down or pointer-down; the moves and ups of the same gesture are
     * judged by it.
     */
    private var pointerCount = 0
    /**
     * Receives a copy of every event that reaches onTouchEvent, before this view handles it; null
     * means none.
     */
    private var touchTarget: View? = null
    private var upTime: Long = 0

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    /**
     * Besides the base binding, makes the view clickable so the base touch handling consumes the
     * down, and the move and up that follow are delivered here.
     */
    override fun bindViews(view: View?) {
        super.bindViews(view)
        // 设置为可点击，解决不接收 touch 事件的问题
        isClickable = true
    }

    /**
     * Screen-coordinate hit tests decide whether a down is passed on, in order: a visible control
     * bar under the finger wins, then the status layer. With the status layer showing and neither
     * reconnect nor back-to-live visible, the down returns false, which drops the whole gesture.
     * Events other than a down are never filtered here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { // down 事件落在状态层上，且没有显示重连/返回实况时，不分发
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()

            if (topTitleLayout?.isShown == true && isPointInView(topTitleLayout, x, y)) {
                return super.dispatchTouchEvent(ev)
            } else if (bottomControlLayout?.isShown == true && isPointInView(bottomControlLayout, x, y)) {
                return super.dispatchTouchEvent(ev)
            } else if (videoRightControlLayout?.isShown == true && isPointInView(videoRightControlLayout, x, y)) {
                return super.dispatchTouchEvent(ev)
            } else if (videoRulerControlLayout?.isShown == true && isPointInView(videoRulerControlLayout, x, y)) {
                return super.dispatchTouchEvent(ev)
            } else if (viewStatusLayout?.isShown == true) {
                if (reconnectTv?.isShown == true) {
                    return super.dispatchTouchEvent(ev)
                } else if (backToLive?.isShown == true) {
                    return super.dispatchTouchEvent(ev)
                }
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares a screen point with the view's on-screen origin plus its measured size, both edges
     * inclusive: a view at 100,200 measuring 50 by 30 accepts x 100 to 150 and y 200 to 230.
     * Callers pass rawX and rawY, which are screen coordinates too. A null view never matches.
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        return x in left..right
                && y in top..bottom
    }

    fun setTouchTarget(touchTarget: View?) {
        this.touchTarget = touchTarget;
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    /**
     * On a down with reconnect or back-to-live showing, interception is refused so those children
     * get the press; every other case defers to the base class.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN){ //如果是down事件，不拦截
            if (reconnectTv?.isShown == true) { //重连中不拦截
                return false
            } else if (backToLive?.isShown == true) { //返回实况中不拦截
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // The target sees every event, including the ones this method then refuses with false.
        touchTarget?.dispatchTouchEvent(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                // The previous copy is recycled before a new copy of the down is kept, so only one
                // copy is held at a time.
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                downTime = System.currentTimeMillis()
                if (pointerCount == 2) {
                    multiTouch = true
                    // 双指缩放时需阻止事件继续分发
                    return false
                } else if (pointerCount == 1) {
                    multiTouch = false
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount
                if (pointerCount == 2) {
                    multiTouch = true
                    // 双指缩放时需阻止事件继续分发；这里是应对摸一个指头按下后，立即又按下一个指头分支
                    return false
                }
            }
            // Judged by the count from the last down or pointer-down, since lifting a finger does
            // not update it.
            MotionEvent.ACTION_MOVE -> if (pointerCount == 2) {
                multiTouch = true
                // 双指缩放时需阻止事件继续分发
                return false
            }
            MotionEvent.ACTION_UP -> {
                if (pointerCount == 2) {
                    multiTouch = true
                    // 双指缩放时需阻止事件继续分发
                    return false
                }
                upTime = System.currentTimeMillis()
                val time = upTime - downTime
                // A press of 500 ms or more, or any gesture that saw two fingers, is not a tap. A
                // down at 1000 and an up at 1300 give 300 and go on to the tap checks, while an up
                // at 1600 gives 600 and stops here.
                if (multiTouch || time >= 500) {
                    return super.onTouchEvent(event)
                }

                val x = event.rawX.toInt()
                val y = event.rawY.toInt()

                // A tap on a visible control bar or on the status layer only goes to the base
                // class; a tap anywhere else also toggles the controls.
                if (topTitleLayout?.isShown == true && isPointInView(topTitleLayout, x, y)) {
                    return super.onTouchEvent(event)
                } else if (bottomControlLayout?.isShown == true && isPointInView(bottomControlLayout, x, y)) {
                    return super.onTouchEvent(event)
                } else if (videoRightControlLayout?.isShown == true && isPointInView(videoRightControlLayout, x, y)) {
                    return super.onTouchEvent(event)
                } else if (videoRulerControlLayout?.isShown == true && isPointInView(videoRulerControlLayout, x, y)) {
                    return super.onTouchEvent(event)
                } else if (viewStatusLayout?.isShown == true && isPointInView(viewStatusLayout, x, y)) {
                    return super.onTouchEvent(event)
                } else {
                    // 触发view.performClick()事件
                    animateControlsDefault(!isShowOtherView, false, true)
                    return super.onTouchEvent(event)
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
