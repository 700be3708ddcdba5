/*
 * Adds touch routing to the playback view on top of Baby4PlaybackViewBase. At each ACTION_DOWN,
 * dispatchTouchEvent and onInterceptTouchEvent decide whether the gesture reaches the control
 * layouts and the reconnect and back-to-live buttons or is stopped. onTouchEvent then tracks
 * pointer count and press time, so a short one-finger tap outside every visible layout toggles the
 * controls. Each event reaching onTouchEvent is first passed to the view given to setTouchTarget,
 * and the fields hold per-gesture state that ACTION_DOWN refreshes.
 */
package com.bridarex.baby4.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

abstract class Baby4PlaybackViewTouch : Baby4PlaybackViewBase {
    /**
     * Receives each event passed to onTouchEvent before this view handles it; null turns the
     * forwarding off.
     */
    private var touchTargetView: View? = null
    /**
     * Set once a second pointer is seen and cleared only by an ACTION_DOWN with one pointer, so it
     * keeps a tap from toggling the controls after a two-finger gesture.
     */
    private var multiTouch = false
    /**
     * Wall-clock times from System.currentTimeMillis(), not event timestamps; their difference is
     * the press length checked at ACTION_UP.
     */
    private var downTime: Long = 0
    private var upTime: Long = 0
    /**
     * Private copy of the latest ACTION_DOWN made with MotionEvent.obtain; the previous copy is
     * recycled before it is replaced, so only one is held.
     */
    private var lastDownEvent: MotionEvent? = null
    /**
     * Updated only at ACTION_DOWN and ACTION_POINTER_DOWN; ACTION_POINTER_UP does not lower it.
     */
    private var pointerCount = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun bindViews(view: View?) {
        super.bindViews(view)
        // A clickable view returns true from View.onTouchEvent, so this view keeps getting the
        // MOVE and UP events of a gesture that onTouchEvent hands to super.
        this.setClickable(true)
    }

    /**
     * Only ACTION_DOWN is screened: a down inside a visible title, bottom, right or ruler layout
     * goes on normally, and so does any down while the status layout is hidden. Returning false
     * for the down means this view gets none of the rest of that gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()

            topTitleLayout?.let {
                if (it.isShown && isPointInView(it, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
            }

            bottomControlLayout?.let {
                if (it.isShown && isPointInView(it, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
            }

            videoRightControlLayout?.let {
                if (it.isShown && isPointInView(it, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
            }

            videoRulerControlLayout?.let {
                if (it.isShown && isPointInView(it, x, y)) {
                    return super.dispatchTouchEvent(ev)
                }
            }

            // While the status layout is shown, touches are swallowed unless a reconnect or back-to-live button is visible
            viewStatusLayout?.let {
                if (it.isShown) {
                    reconnectTv?.let { reconnect ->
                        if (reconnect.isShown) {
                            return super.dispatchTouchEvent(ev)
                        }
                    }

                    backToLive?.let { live ->
                        if (live.isShown) {
                            return super.dispatchTouchEvent(ev)
                        }
                    }

                    return false
                }
            }
        }
        // Downs that no check above stops, and all later events of an accepted gesture, take the
        // normal path.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen box, using its measured size. Both
     * ends are inclusive: for a view at left 100 with width 200, x 300 is inside and x 301 is not.
     * A null view is never hit.
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x in left..right
    }

    fun setTouchTarget(target: View?) {
        this.touchTargetView = target
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }

    /**
     * Leaves a down to the children while the reconnect or back-to-live button is shown, so those
     * buttons get their taps; any other case uses the base rule.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            reconnectTv?.let {
                if (it.isShown) {
                    return false
                }
            }

            backToLive?.let {
                if (it.isShown) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked

        // The target gets the same event object before any state below changes, including events
        // this method then returns false for.
        touchTargetView?.dispatchTouchEvent(event)

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pointerCount = event.pointerCount
                lastDownEvent?.recycle()
                lastDownEvent = MotionEvent.obtain(event)
                downTime = System.currentTimeMillis()

                // Returning false for a two-pointer event skips the click handling in
                // super.onTouchEvent.
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }

                if (pointerCount == 1) {
                    multiTouch = false
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                pointerCount = event.pointerCount
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }
            }

            MotionEvent.ACTION_UP -> {
                if (pointerCount == 2) {
                    multiTouch = true
                    return false
                }

                // Example: a down at 1000 ms and an up at 1350 ms give 350, under the 500 ms
                // limit, so the tap counts; a 600 ms hold does not.
                upTime = System.currentTimeMillis()
                val pressTime = upTime - downTime

                // A short single-finger tap outside the visible controls toggles them
                if (!multiTouch && pressTime < 500) {
                    val x = event.rawX.toInt()
                    val y = event.rawY.toInt()

                    // A tap on any visible control layout, or on the status layout, gets the
                    // default handling and does not toggle the controls.
                    topTitleLayout?.let {
                        if (it.isShown && isPointInView(it, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    bottomControlLayout?.let {
                        if (it.isShown && isPointInView(it, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    videoRightControlLayout?.let {
                        if (it.isShown && isPointInView(it, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    videoRulerControlLayout?.let {
                        if (it.isShown && isPointInView(it, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    viewStatusLayout?.let {
                        if (it.isShown && isPointInView(it, x, y)) {
                            return super.onTouchEvent(event)
                        }
                    }

                    // Called with the inverse of isShowOtherView, and reached only after every
                    // layout check above misses.
                    animateControlsDefault(!isShowOtherView, false, true)
                }
            }
        }

        // Each path that does not return false ends here, and for this clickable view the default
        // handling consumes the event.
        return super.onTouchEvent(event)
    }
}
