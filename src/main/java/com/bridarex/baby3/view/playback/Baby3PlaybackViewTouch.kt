/*
 * Routes touches on a playback view so that shown control panels keep their own touches while
 * short single-finger taps elsewhere toggle the controls. On ACTION_DOWN, dispatchTouchEvent and
 * onInterceptTouchEvent decide whether the gesture reaches this view and its children at all,
 * using the reconnect and back-to-live views as exceptions to the status layout. onTouchEvent then
 * copies every event to the optional overlay view and tracks pointerCount, isMultiTouch and
 * downTime across DOWN, POINTER_DOWN, MOVE and UP. It opens or hides the controls at UP only when
 * the gesture stayed single-finger and short. isPointInView does every hit test against raw screen
 * coordinates.
 */
package com.bridarex.baby3.view.playback

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class Baby3PlaybackViewTouch : Baby3PlaybackViewBase {

    companion object {
        /**
         * Longest press, in milliseconds, that still counts as a tap: a 300 ms press toggles the
         * controls, a 600 ms press does not.
         */
        const val INTERVAL_TIME = 500L
    }

    /**
     * Wall-clock times from System.currentTimeMillis, taken on ACTION_DOWN and ACTION_UP; their
     * difference is compared with INTERVAL_TIME.
     */
    private var downTime: Long = 0
    private var upTime: Long = 0

    private var overlayView: View? = null
    /**
     * Copy of the latest ACTION_DOWN; the previous copy is recycled before a new one is stored.
     */
    private var downEvent: MotionEvent? = null
    var pointerCount = 0
    var isMultiTouch = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindViews(rootView: View?) {
        super.bindViews(rootView)
        // A clickable view consumes ACTION_DOWN in super.onTouchEvent, so it keeps receiving the
        // rest of the gesture through ACTION_UP.
        isClickable = true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()

                if (topTitleLayout?.isShown == true && isPointInView(topTitleLayout, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
                if (bottomControlLayout?.isShown == true && isPointInView(bottomControlLayout, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
                if (videoRightControlLayout?.isShown == true && isPointInView(videoRightControlLayout, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
                if (videoRulerControlLayout?.isShown == true && isPointInView(videoRulerControlLayout, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
                if (viewStatusLayout?.isShown == true) {
                    if (reconnectTv?.isShown == true) {
                        return super.dispatchTouchEvent(ev)
                    }
                    if (backToLive?.isShown == true) {
                        return super.dispatchTouchEvent(ev)
                    }
                    // The status layout is up and offers neither button, so returning false on
                    // DOWN denies this whole gesture to the view and its children.
                    return false
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Not intercepting while either button is shown lets the children keep receiving
                // the gesture.
                if (reconnectTv?.isShown == true) {
                    return false
                }
                if (backToLive?.isShown == true) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


    fun setOverlayView(v: View?) {
        this.overlayView = v
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // actionMasked strips the pointer index, so a second finger matches ACTION_POINTER_DOWN.
        val action = event!!.actionMasked
        // The overlay sees every event before any branch below returns; its result is ignored.
        overlayView?.dispatchTouchEvent(event)
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event) // Storing a copy of event object
                downTime = System.currentTimeMillis()
                if (pointerCount == 2) {
                    isMultiTouch = true
                    // Returning false on DOWN stops further events of this gesture from reaching
                    // this view.
                    return false
                }
                if (pointerCount == 1) {
                    isMultiTouch = false
                }
            }
            // Only exactly two pointers count: a third finger updates pointerCount to 3 but leaves
            // isMultiTouch as it was.
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount
                if (pointerCount == 2) {
                    isMultiTouch = true
                    return false
                }
            }
            // Uses the stored pointerCount, not the event's, to keep rejecting moves of a
            // two-finger gesture.
            MotionEvent.ACTION_MOVE -> {
                if (pointerCount == 2) {
                    isMultiTouch = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                // pointerCount changes only on DOWN and POINTER_DOWN, so after a two-finger
                // gesture it is still 2 here.
                if (pointerCount == 2) {
                    isMultiTouch = true
                    return false
                }
                upTime = System.currentTimeMillis()

                val diff = upTime - downTime

                // isMultiTouch is cleared only by a one-finger DOWN, so once a second finger
                // lands, the final UP never toggles.
                if (!isMultiTouch && diff < INTERVAL_TIME) {

                    // Taps on a shown panel take normal click handling; any other tap toggles the
                    // controls by passing the negation of isShowOtherView to
                    // animateControlsDefault before being consumed.
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()

                    if (topTitleLayout?.isShown == true && isPointInView(topTitleLayout, x, y)) {
                        return super.onTouchEvent(event) //consume touch event
                    }
                    if (bottomControlLayout?.isShown == true && isPointInView(bottomControlLayout, x, y)) {
                        return super.onTouchEvent(event)
                    }
                    if (videoRightControlLayout?.isShown == true && isPointInView(videoRightControlLayout, x, y)) {
                        return super.onTouchEvent(event)
                    }
                    if (videoRulerControlLayout?.isShown == true && isPointInView(videoRulerControlLayout, x, y)) {
                        return super.onTouchEvent(event)
                    }
                    if (viewStatusLayout?.isShown == true && isPointInView(viewStatusLayout, x, y)) {
                        return super.onTouchEvent(event) //consume touch event
                    }

                    //outside
                    animateControlsDefault(!isShowOtherView, false, true)

                    return super.onTouchEvent(event) //consume touch event
                }
            }
        }
        // Long presses and all other actions get the default View handling.
        return super.onTouchEvent(event)

    }

    override fun onClick(view: View) {
        super.onClick(view)

    }

    /**
     * Bounds are inclusive on all sides and use measured size. Example: a view at (100,200) sized
     * 50x40 accepts x 100..150 and y 200..240, so (150,240) is inside. A null view is never hit.
     */
    fun isPointInView(v: View?, x: Int, y: Int): Boolean {
        if (v == null) return false
        val location = IntArray(2)
        v.getLocationOnScreen(location); //获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度
        val left = location[0]
        val top = location[1]
        val right = left + v.measuredWidth
        val bottom = top + v.measuredHeight
        return y in top..bottom && x >= left && x <= right
    }
}
