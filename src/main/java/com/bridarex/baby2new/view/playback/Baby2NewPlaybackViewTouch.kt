/*
 * Decides which touches on the playback view go to its control overlays and which act on the video
 * area. dispatchTouchEvent and onInterceptTouchEvent filter only the down. A down on a shown
 * control layout reaches the children, and the reconnect and back-to-live views stay reachable.
 * Other downs are refused while the status layout is shown. onTouchEvent copies each event to an
 * optional forward view, keeps pointer and timing state across one gesture, and turns a short
 * single-finger tap off the controls into a show or hide of the controls.
 */
package com.bridarex.baby2new.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class Baby2NewPlaybackViewTouch : Baby2NewPlaybackViewBase {
    /**
     * Set once a gesture reaches two pointers. Only a later one-pointer down clears it, so a
     * gesture that ever had a second finger never toggles the controls.
     */
    private var multiTouch = false
    /**
     * Updated only on down and pointer-down, never on pointer-up. After a second finger lands it
     * therefore stays at 2 for the rest of the gesture, unless a third finger raises it to 3.
     */
    private var pointerCount = 0
    private var downEvent: MotionEvent? = null
    private var forwardView: View? = null
    /**
     * Wall-clock millisecond times of the last down and up, compared to tell a tap from a hold.
     */
    private var downTime: Long = 0
    private var upTime: Long = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bindViews(self: View?) {
        super.bindViews(self)
        // Marks the view clickable, which the standard View.onTouchEvent needs in order to consume
        // a down and so keep receiving the rest of the gesture.
        this@Baby2NewPlaybackViewTouch.isClickable = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down is filtered, because the later events of a gesture follow wherever the
        // down was accepted. Raw screen coordinates are used because isPointInView compares them
        // with getLocationOnScreen.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()

            val topTitleLayout = this@Baby2NewPlaybackViewTouch.topTitleLayout
            if (topTitleLayout != null && topTitleLayout.isShown && isPointInView(
                    topTitleLayout,
                    x,
                    y
                )
            ) return super.dispatchTouchEvent(ev)
            val bottomControlLayout = this@Baby2NewPlaybackViewTouch.bottomControlLayout
            if (bottomControlLayout != null && bottomControlLayout.isShown && isPointInView(
                    bottomControlLayout,
                    x,
                    y
                )
            ) return super.dispatchTouchEvent(ev)
            val videoRightControlLayout = this@Baby2NewPlaybackViewTouch.videoRightControlLayout
            if (videoRightControlLayout != null && videoRightControlLayout.isShown && isPointInView(
                    videoRightControlLayout,
                    x,
                    y
                )
            ) return super.dispatchTouchEvent(ev)
            val videoRulerControlLayout = this@Baby2NewPlaybackViewTouch.videoRulerControlLayout
            if (videoRulerControlLayout != null && videoRulerControlLayout.isShown && isPointInView(
                    videoRulerControlLayout,
                    x,
                    y
                )
            ) return super.dispatchTouchEvent(ev)
            val viewStatusLayout = this@Baby2NewPlaybackViewTouch.viewStatusLayout
            if (viewStatusLayout != null && viewStatusLayout.isShown) {
                this@Baby2NewPlaybackViewTouch.reconnectTv?.let { reconnectTv ->
                    if (reconnectTv.isShown) return super.dispatchTouchEvent(ev)
                }
                this@Baby2NewPlaybackViewTouch.backToLive?.let { backToLive ->
                    if (backToLive.isShown) return super.dispatchTouchEvent(ev)
                }
                // With the status layout shown and neither of its two buttons visible, a down
                // outside the four control layouts is refused. Returning false here means neither
                // the children nor this view receive the gesture.
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hit test in screen coordinates using the measured size, with inclusive edges. Example: a
     * view placed at (100, 200) measuring 300 by 50 contains (400, 250) but not (401, 250). A null
     * view never contains a point.
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view != null) {
            val location = intArrayOf(0, 0)
            // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
            view.getLocationOnScreen(location)
            val viewX = location[0]
            val viewY = location[1]

            // point是否在controller内
            if (x >= viewX && x <= viewX + view.measuredWidth &&
                y >= viewY && y <= viewY + view.measuredHeight
            ) {
                return true
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action

        if (action == MotionEvent.ACTION_DOWN) {
            // A shown reconnect or back-to-live view makes this down go uncaptured, whatever the
            // inherited intercept logic would decide, so that child can take the touch.
            this@Baby2NewPlaybackViewTouch.reconnectTv?.let { reconnectTv ->
                if (reconnectTv.isShown) return false
            }
            this@Baby2NewPlaybackViewTouch.backToLive?.let { backToLive ->
                if (backToLive.isShown) return false
            }
            return super.onInterceptTouchEvent(ev)
        } else {
            return super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Forwarding happens before any of the early returns below, so the forward view also sees
        // two-finger events.
        if (this@Baby2NewPlaybackViewTouch.forwardView != null) {
            this@Baby2NewPlaybackViewTouch.forwardView!!.dispatchTouchEvent(event)
        }
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                downTime = System.currentTimeMillis()
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                } else if (pointerCount == 1) {
                    multiTouch = false
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount

                // Exactly two pointers marks the gesture as multi-touch and leaves the event
                // unconsumed. A third finger sets pointerCount to 3 and falls through to the
                // inherited handler.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
            }

            // While pointerCount is 2, moves are returned unconsumed and never reach the inherited
            // handler.
            MotionEvent.ACTION_MOVE -> if (pointerCount == 2) {
                multiTouch = true
                return false
            }

            MotionEvent.ACTION_UP -> {
                // Because pointerCount is not lowered on pointer-up, the final up of a two-finger
                // gesture also ends here.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }

                // Example: a down at 1000 ms and an up at 1400 ms give 400, under the 500 ms
                // limit, so the controls may toggle. A 600 ms press does not.
                upTime = System.currentTimeMillis()
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                // A short single-finger tap outside the visible controls toggles them
                if (!multiTouch && upTime - downTime < 500) {
                    val topTitleLayout = this@Baby2NewPlaybackViewTouch.topTitleLayout
                    if (topTitleLayout != null && topTitleLayout.isShown && isPointInView(
                            topTitleLayout,
                            x,
                            y
                        )
                    ) return super.onTouchEvent(event)
                    val bottomControlLayout = this@Baby2NewPlaybackViewTouch.bottomControlLayout
                    if (bottomControlLayout != null && bottomControlLayout.isShown && isPointInView(
                            bottomControlLayout,
                            x,
                            y
                        )
                    ) return super.onTouchEvent(event)
                    val videoRightControlLayout =
                        this@Baby2NewPlaybackViewTouch.videoRightControlLayout
                    if (videoRightControlLayout != null && videoRightControlLayout.isShown && isPointInView(
                            videoRightControlLayout,
                            x,
                            y
                        )
                    ) return super.onTouchEvent(event)
                    val videoRulerControlLayout =
                        this@Baby2NewPlaybackViewTouch.videoRulerControlLayout
                    if (videoRulerControlLayout != null && videoRulerControlLayout.isShown && isPointInView(
                            videoRulerControlLayout,
                            x,
                            y
                        )
                    ) return super.onTouchEvent(event)
                    // Unlike in dispatchTouchEvent, the status layout is hit-tested here like the
                    // other layouts. A tap on it goes to the inherited handler without toggling.
                    val viewStatusLayout = this@Baby2NewPlaybackViewTouch.viewStatusLayout
                    if (viewStatusLayout != null && viewStatusLayout.isShown && isPointInView(
                            viewStatusLayout,
                            x,
                            y
                        )
                    ) return super.onTouchEvent(event)
                    // The first argument is the opposite of isShowOtherView, so each qualifying
                    // tap flips the controls' shown state.
                    animateControlsDefault(!isShowOtherView, false, true)
                }
            }

            else -> {}
        }
        return super.onTouchEvent(event)
    }

    /**
     * Passing null stops forwarding.
     */
    fun setForwardView(forwardView: View?) {
        this.forwardView = forwardView
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    companion object {
    }
}
