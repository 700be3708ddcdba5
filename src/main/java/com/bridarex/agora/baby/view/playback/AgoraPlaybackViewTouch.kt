/*
 * Filters touches on the playback view so that taps on its visible control bars go to those bars,
 * and a short single-finger tap elsewhere toggles the other view through showOtherView.
 * dispatchTouchEvent decides on each ACTION_DOWN whether the gesture reaches this view at all,
 * onInterceptTouchEvent leaves the down to children while reconnectTv or backToLive is shown, and
 * onTouchEvent classifies the gesture. pointerCount, isDoubleTouch and the two timestamps carry
 * the gesture's state from its down to its up. Every event is first copied to the view set by
 * transmitTouch.
 */
package com.bridarex.agora.baby.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class AgoraPlaybackViewTouch : AgoraPlaybackViewBase {

    /**
     * Updated only on ACTION_DOWN and ACTION_POINTER_DOWN, so once it reaches 2 it stays 2 until
     * the next gesture starts, even after a finger lifts.
     */
    private var pointerCount = 0
    /**
     * Set when a second finger joins, and cleared only by a later one-finger ACTION_DOWN, so a
     * gesture that ever used two fingers never counts as a tap.
     */
    private var isDoubleTouch = false
    /**
     * Wall-clock times of the last down and up; their difference decides whether an up counts as a
     * tap.
     */
    private var actionDownTime: Long = 0
    private var actionUpTime: Long = 0

    private var mCurrentEvent: MotionEvent? = null

    /**
     * Receives a copy of every event onTouchEvent gets, before this view handles it; null disables
     * forwarding.
     */
    private var otherView: View? = null

    constructor(context: Context): super(context)

    /**
     * 接到定义的布局方法
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    /**
     * 再接到定义的style的布局方法
     */
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    )


    /**
     * Returning false on ACTION_DOWN means this view does not take the gesture, so its later
     * events are not sent here. A down inside any shown control layout is dispatched normally.
     * While viewStatusLayout is shown, the down is dropped unless reconnectTv or backToLive is
     * shown. Other actions always pass through.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x: Int = ev.rawX.toInt()
            val y: Int = ev.rawY.toInt()
            if (topTitleLayout != null && topTitleLayout!!.isShown && isTouchPointInView(
                    topTitleLayout!!,
                    x,
                    y
                )
            ) {
                return super.dispatchTouchEvent(ev)
            }
            if (bottomControlLayout != null && bottomControlLayout!!.isShown && isTouchPointInView(
                    bottomControlLayout!!,
                    x,
                    y
                )
            ) {
                return super.dispatchTouchEvent(ev)
            }
            if (videoRightControlLayout != null && videoRightControlLayout!!.isShown && isTouchPointInView(
                    videoRightControlLayout!!,
                    x,
                    y
                )
            ) {
                return super.dispatchTouchEvent(ev)
            }
            if (videoRulerControlLayout != null && videoRulerControlLayout!!.isShown && isTouchPointInView(
                    videoRulerControlLayout!!,
                    x,
                    y
                )
            ) {
                return super.dispatchTouchEvent(ev)
            }
            if (viewStatusLayout != null && viewStatusLayout!!.isShown) {
                if ((reconnectTv != null && reconnectTv!!.isShown) || (backToLive != null && backToLive!!.isShown)) {
                    return super.dispatchTouchEvent(ev)
                }
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, inclusive on all four
     * edges. Example: a view at screen (100, 200) measuring 50 by 30 contains (150, 230) but not
     * (151, 230). Measured size is used, not the laid-out width and height.
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (y in top..bottom && x >= left && x <= right) {
            return true
        }
        return false
    }

    override fun initView(view: View?) {
        super.initView(view)
        // A clickable view lets super.onTouchEvent take the down, so the later moves and the up of
        // the same gesture still reach onTouchEvent.
        isClickable = true
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    /**
     * While reconnectTv or backToLive is shown, the down is never intercepted, so child views get
     * it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if(reconnectTv != null && reconnectTv!!.isShown) {
                return false
            }
            if(backToLive != null && backToLive!!.isShown) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Forwarding happens first and ignores the other view's result, so that view sees the
        // event even when this method returns false below.
        if(otherView != null) {
            otherView!!.dispatchTouchEvent(event)
        }

        when(action) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                // The previous copy is recycled before a new one is obtained, so only one copy is
                // held at a time.
                mCurrentEvent?.recycle()
                mCurrentEvent = MotionEvent.obtain(event)
                actionDownTime = System.currentTimeMillis()
                if(pointerCount == 2) {
                    isDoubleTouch = true
                    return false
                } else if (pointerCount == 1){
                    isDoubleTouch = false
                }
            }
            // A second finger marks the gesture as a two-finger one and skips the default
            // handling.
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount
                if(pointerCount == 2) {
                    isDoubleTouch = true
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if(pointerCount == 2) {
                    isDoubleTouch = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                // pointerCount is still 2 here if a second finger was ever down, so a two-finger
                // gesture ends without a tap.
                if(pointerCount == 2) {
                    isDoubleTouch = true
                    return false
                }

                actionUpTime = System.currentTimeMillis()
                // A tap means no second finger and less than 500 ms between down and up. Example:
                // down at 1000 ms and up at 1400 ms toggles the other view, but an up at 1600 ms
                // does not.
                if (!isDoubleTouch && actionUpTime - actionDownTime < 500) {
                    val x: Int = event.rawX.toInt()
                    val y: Int = event.rawY.toInt()
                    // A tap that lands on a shown control layout or on viewStatusLayout is left to
                    // the default handling and does not toggle.
                    if (topTitleLayout != null && topTitleLayout!!.isShown && isTouchPointInView(
                            topTitleLayout!!,
                            x,
                            y
                        )) {
                        return super.onTouchEvent(event)
                    }
                    if (bottomControlLayout != null && bottomControlLayout!!.isShown && isTouchPointInView(
                            bottomControlLayout!!,
                            x,
                            y
                        )) {
                        return super.onTouchEvent(event)
                    }
                    if (videoRightControlLayout != null && videoRightControlLayout!!.isShown && isTouchPointInView(
                            videoRightControlLayout!!,
                            x,
                            y
                        )) {
                        return super.onTouchEvent(event)
                    }
                    if (videoRulerControlLayout != null && videoRulerControlLayout!!.isShown && isTouchPointInView(
                            videoRulerControlLayout!!,
                            x,
                            y
                        )) {
                        return super.onTouchEvent(event)
                    }
                    if (viewStatusLayout != null && viewStatusLayout!!.isShown && isTouchPointInView(
                            viewStatusLayout!!,
                            x,
                            y
                        )) {
                        return super.onTouchEvent(event)
                    }
                    // Passes the negation of isShowOtherView, so each qualifying tap flips the
                    // current state.
                    showOtherView(!isShowOtherView, false, true)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun transmitTouch(otherView: View?) {
        this.otherView = otherView
    }
}
