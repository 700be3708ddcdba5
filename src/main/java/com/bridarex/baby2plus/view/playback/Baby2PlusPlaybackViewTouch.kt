/*
 * Routes touches on a playback view. Taps over visible control layouts reach the child views
 * normally. Touches on a shown status layout are dropped unless its reconnect or back-to-live
 * button is visible. Short single-finger taps elsewhere toggle the controls. dispatchTouchEvent
 * filters down events by hit-testing screen coordinates with isPointInView, and onTouchEvent
 * tracks pointer count and press time across the gesture. Every event that reaches onTouchEvent is
 * also passed to an optional forward view first.
 */
package com.bridarex.baby2plus.view.playback

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class Baby2PlusPlaybackViewTouch : Baby2PlusPlaybackViewBase {
    /**
     * Gets each event seen by onTouchEvent before this view handles it; null turns forwarding off.
     */
    private var touchForwardView: View? = null
    /**
     * Set when a second pointer is seen; while it is true, ACTION_UP skips the tap toggle.
     */
    private var multiTouch = false
    /**
     * touchUpTime minus touchDownTime gives the press length that is checked against 500 ms.
     */
    private var touchDownTime:Long = 0
    private var touchUpTime:Long = 0
    /**
     * Copy of the latest ACTION_DOWN; the old copy is recycled before it is replaced.
     */
    private var downEvent: MotionEvent? = null
    /**
     * Taken from the last down or pointer-down event. MOVE and UP read this stored value, and it
     * stays 2 until the next ACTION_DOWN.
     */
    private var pointerCount = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

   override fun bindViews(view: View?) {
        super.bindViews(view)
        // Being clickable lets View.onTouchEvent consume ACTION_DOWN, so the MOVE and UP events of
        // the same gesture still arrive here.
        isClickable = true
    }

    /**
     * Only ACTION_DOWN is filtered; later events follow the target the down event chose. Raw
     * coordinates are used because isPointInView compares on-screen positions.
     */
    override fun dispatchTouchEvent(ev: MotionEvent):Boolean{
        if(ev.action == MotionEvent.ACTION_DOWN){
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            if(topTitleLayout?.isShown == true) {
                if(isPointInView(topTitleLayout, x, y)){
                    return super.dispatchTouchEvent(ev)
                }
            }
            if(bottomControlLayout?.isShown == true) {
                if(isPointInView(bottomControlLayout, x, y)){
                    return super.dispatchTouchEvent(ev)
                }
            }
            if(videoRightControlLayout?.isShown == true) {
                if(isPointInView(videoRightControlLayout, x, y)){
                    return super.dispatchTouchEvent(ev)
                }
            }
            if(videoRulerControlLayout?.isShown == true) {
                if(isPointInView(videoRulerControlLayout, x, y)){
                    return super.dispatchTouchEvent(ev)
                }
            }
            // While the status layout is shown, only its reconnect / back-to-live buttons take touches
            if(viewStatusLayout?.isShown == true){
                if(reconnectTv?.isShown == true || backToLive?.isShown == true){
                    return super.dispatchTouchEvent(ev)
                }
                // Returning false for the down event drops the whole gesture, so neither the
                // children nor the tap toggle see it.
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Edges are inclusive and use the measured size. A view at screen left 100 with width 200
     * matches x from 100 to 300.
     */
    private fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if(view == null){
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
        val left = location[0];
        val top = location[1];
        val right = left + view.measuredWidth;
        val bottom = top + view.measuredHeight;
        return y in top..bottom && x >= left && x <= right;
    }

    fun setTouchForwardView(forwardView: View?){
        touchForwardView = forwardView
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    /**
     * While reconnect or back-to-live is shown, down events are not intercepted, so those buttons
     * get them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_DOWN ){
            if(reconnectTv?.isShown == true || backToLive?.isShown == true){
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Forwarding happens before this view handles the event, and the forward view's result is
        // ignored.
        if(touchForwardView != null){
           touchForwardView?.dispatchTouchEvent(event)
        }
        

        when(action){
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                touchDownTime = System.currentTimeMillis()
                // Returning false on a down event gives up the rest of the gesture.
                if(pointerCount == 2){
                    multiTouch = true
                    return false
                }
                if(pointerCount == 1){
                    multiTouch = false
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount
                if(pointerCount == 2){
                    multiTouch = true
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Once two pointers were counted, moves are rejected and never reach the tap
                // check.
                if(pointerCount == 2){
                    multiTouch = true
                    return false
                }
            }
            MotionEvent.ACTION_UP -> {
                if(pointerCount == 2){
                    multiTouch = true
                    return false
                }
                touchUpTime = System.currentTimeMillis()
                // Down at 1000 ms and up at 1400 ms gives 400, which counts as a tap; up at 1600
                // ms gives 600 and does not.
                val delta = touchUpTime - touchDownTime

                // A short single-finger tap outside the control layouts toggles the controls
                if(!multiTouch && delta < 500) {

                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()
                    if (topTitleLayout?.isShown == true) {
                        if (isPointInView(topTitleLayout, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (bottomControlLayout?.isShown == true) {
                        if (isPointInView(bottomControlLayout, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (videoRightControlLayout?.isShown == true) {
                        if (isPointInView(videoRightControlLayout, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }
                    if (videoRulerControlLayout?.isShown == true) {
                        if (isPointInView(videoRulerControlLayout, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    // Unlike dispatchTouchEvent, a tap on the status layout here only skips the
                    // toggle.
                    if (viewStatusLayout != null && viewStatusLayout!!.isShown) {
                        if (isPointInView(viewStatusLayout, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    // Passes the opposite of isShowOtherView(), so the controls flip between shown
                    // and hidden.
                    toggleControls(!isShowOtherView(), false, true)
                    return super.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    companion object

}
