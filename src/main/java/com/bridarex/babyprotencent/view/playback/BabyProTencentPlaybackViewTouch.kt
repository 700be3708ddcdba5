/*
 * Adds touch routing to the playback view: touches on the visible control layouts always pass
 * through normally, and a visible status layout blocks every other touch unless the reconnect or
 * back-to-live view is shown. `onTouchEvent` first forwards every event to the optional
 * `touchView`, then tracks the pointer count and press time across events. A one-finger press
 * released within 500 ms outside the control layouts counts as a tap and toggles the control
 * layouts through `switchControlViewStatus`. Any two-finger gesture is answered with false.
 */
package com.bridarex.babyprotencent.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class BabyProTencentPlaybackViewTouch : BabyProTencentPlaybackViewBase {


    companion object {
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bindViews(view: View?) {
        super.bindViews(view)
        // A clickable View's `onTouchEvent` returns true for the down event, so this view keeps
        // getting the MOVE and UP events that the tap detection needs.
        this.isClickable = true
    }

    /**
     * Optional view set through `setTouchView`; it receives each event that reaches
     * `onTouchEvent`, as the same `MotionEvent` object, before this view handles it.
     */
    private var touchView: View? = null
    /**
     * Set once a second pointer is seen; it makes the next UP skip the tap check.
     */
    private var multiTouch: Boolean = false
    /**
     * Wall-clock time of the last ACTION_DOWN; the tap check compares it with `upTime` on
     * ACTION_UP.
     */
    private var downTime: Long = 0
    private var upTime: Long = 0
    private var downEvent: MotionEvent? = null
    /**
     * Updated only on ACTION_DOWN and ACTION_POINTER_DOWN, never on a pointer going up, so it
     * stays 2 until the next ACTION_DOWN.
     */
    private var pointerCount: Int = 0

    /**
     * Only ACTION_DOWN is filtered here, because the answer to the down event decides whether the
     * rest of the gesture is dispatched to this view at all.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val downRawX = ev.rawX.toInt()
            val downRawY = ev.rawY.toInt()
            // These checks come before the status-layout check, so a touch on a visible control
            // layout still passes through while the status layout is shown.
            if (topTitleLayout != null) {
                val view = topTitleLayout
                if (view?.isShown == true && isPointInView(view, downRawX, downRawY)) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            if (bottomControlLayout != null) {
                val view = bottomControlLayout
                if (view?.isShown == true && isPointInView(view, downRawX, downRawY)) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            if (videoRightControlLayout != null) {
                val view = videoRightControlLayout
                if (view?.isShown == true && isPointInView(view, downRawX, downRawY)) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            if (videoRulerControlLayout != null) {
                val view = videoRulerControlLayout
                if (view?.isShown == true && isPointInView(view, downRawX, downRawY)) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            if (viewStatusLayout != null) {
                val view = viewStatusLayout
                if (view?.isShown == true) {
                    // While the status layout is shown, only the reconnect or back-to-live case lets the touch through
                    if (reconnectTv?.isShown == true) {
                        return super.dispatchTouchEvent(ev)
                    }
                    if (backToLive?.isShown == true) {
                        return super.dispatchTouchEvent(ev)
                    }
                    // Returning false for the down event rejects the whole gesture, so neither the
                    // children nor `onTouchEvent` see it.
                    return false
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断触摸的点是否在这个 view 范围内
     *
     * @param view 需要判断是否点中的 View
     * @param x    相对于屏幕的 X 点
     * @param y    相对于屏幕的 Y 点
     * @return 触摸的点是否在这个 view 范围内，true：是
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        // `getLocationOnScreen` gives the view's top-left corner in screen pixels, matching the
        // raw coordinates the callers pass in.
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val left = viewLocation[0]
        val top = viewLocation[1]

        // Uses the measured size, so a view that has not been measured yet has zero width and
        // height and only matches its exact corner.
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight

        // Both edges are inclusive: for a view at (100, 200) that is 50 by 40, x from 100 to 150
        // and y from 200 to 240 all count as inside.
        return y in top..bottom && x >= left && x <= right
    }

    /**
     * Replaces any earlier target; passing null stops the forwarding in `onTouchEvent`.
     */
    fun setTouchView(
        touchView: View?
    ) {
        this.touchView = touchView
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if ((reconnectTv?.isShown == true) || (backToLive?.isShown == true)) {
                //重连或返回直播的情况
                return false
            }
        }
        // In every other case, the decision is left to the base class.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // The forward happens before any of the checks below, so `touchView` also gets the events
        // this view answers with false.
        touchView?.dispatchTouchEvent(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // The previous copy is recycled before it is replaced, because
                // `MotionEvent.obtain` returns a pooled copy that must be given back.
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                pointerCount = event.pointerCount;
                downTime = System.currentTimeMillis()
                // A down that already carries two pointers marks the gesture as multi-touch and is
                // refused.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                } else if (pointerCount == 1) {
                    multiTouch = false
                }
            }

            MotionEvent.ACTION_UP -> {
                // `pointerCount` is not lowered when one finger lifts, so the final UP of a
                // two-finger gesture lands here and is refused as well.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
                upTime = System.currentTimeMillis();
                val downUpTime = upTime - downTime
                // Example: down at 1000 ms and up at 1350 ms gives 350 ms, under 500, so this is a
                // tap; a press of 500 ms or more skips to the default handling at the end.
                if (!multiTouch && downUpTime < 500) {
                    val upRawX = event.rawX.toInt()
                    val upRawY = event.rawY.toInt()
                    // A tap on any visible control layout, or on the status layout, is handled
                    // normally and does not toggle the controls.
                    if (topTitleLayout != null) {
                        val view = topTitleLayout
                        if (view?.isShown == true && isPointInView(view, upRawX, upRawY)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (bottomControlLayout != null) {
                        val view = bottomControlLayout
                        if (view?.isShown == true && isPointInView(view, upRawX, upRawY)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (videoRightControlLayout != null) {
                        val view = videoRightControlLayout
                        if (view?.isShown == true && isPointInView(view, upRawX, upRawY)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (videoRulerControlLayout != null) {
                        val view = videoRulerControlLayout
                        if (view?.isShown == true && isPointInView(view, upRawX, upRawY)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (viewStatusLayout != null) {
                        val view = viewStatusLayout
                        if (view?.isShown == true && isPointInView(view, upRawX, upRawY)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    // A tap anywhere else flips the control layouts to the opposite of the
                    // `isShowOtherView` state.
                    switchControlViewStatus(!isShowOtherView, false, true)
                    return super.onTouchEvent(event)
                }
            }

            // A second finger coming down switches the gesture to multi-touch, and the UP check
            // above sees this.
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount;
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves are refused only while two pointers are counted; one-finger moves go to
                // the base class.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
            }

            else -> {
            }
        }
        // Reached for one-finger moves, presses of 500 ms or more, and actions not handled above.
        return super.onTouchEvent(event)
    }

}
