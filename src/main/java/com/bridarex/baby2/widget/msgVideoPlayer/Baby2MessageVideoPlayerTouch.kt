/*
 * Adds tap handling and slide animations to the player. A short tap on the video area that barely
 * moves shows or hides the bottom controls, and the top title bar too in full screen.
 * onInterceptTouchEvent claims a gesture at ACTION_DOWN when it lands in the visible video area
 * outside the bars, so that onTouchEvent receives it. onTouchEvent forwards every event to the
 * video view, keeps copies of the press and release, and on release toggles controlsVisible
 * through setControlsVisible. Presses on the visible bars are left to their buttons.
 */
package com.bridarex.baby2.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

abstract class Baby2MessageVideoPlayerTouch @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Baby2MessageVideoPlayerBase(context, attrs, defStyleAttr) {

    private var touchDownTime: Long = 0
    private var touchUpTime: Long = 0
    private var lastDownEvent: android.view.MotionEvent? = null
    private var lastUpEvent: android.view.MotionEvent? = null
    private var isTapGesture: Boolean = false
    private var controlsVisible: Boolean = true
    private var animDuration: Long = 300

    override fun bindViews(view: View) {
        super.bindViews(view)
        // A clickable view's onTouchEvent consumes ACTION_DOWN, so this view keeps receiving the
        // gesture up to the ACTION_UP where the toggle is decided.
        isClickable = true
    }

    fun hideBottomControl() {
        // Slides the bar down by its own height.
        val translateAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)
        translateAnimation.duration = animDuration
        bottomControlLayout!!.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The animation does not keep its end position, so the bar is set GONE here;
                // otherwise it would jump back into view.
                bottomControlLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun hideTopTitle() {
        // Slides up by its own height, then is set GONE at the end for the same reason as the
        // bottom bar.
        val translateAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f)
        translateAnimation.duration = animDuration
        topTitleLayout!!.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun showBottomControl() {
        // Made visible before animating, so it starts one own height below its place and slides
        // back up.
        bottomControlLayout!!.visibility = View.VISIBLE
        val translateAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        translateAnimation.duration = animDuration
        bottomControlLayout!!.startAnimation(translateAnimation)
    }

    fun showTopTitle() {
        topTitleLayout!!.visibility = View.VISIBLE
        val translateAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
        translateAnimation.duration = animDuration
        topTitleLayout!!.startAnimation(translateAnimation)
    }

    fun isTapEvent(down: android.view.MotionEvent?, up: android.view.MotionEvent?): Boolean {
        // Returns false if either event is missing or they are more than 200 ms apart. Otherwise
        // it returns true when they are less than 100 px apart, since 10000 is 100 squared. For
        // example, 60 px across and 70 px down gives 3600 + 4900 = 8500, which counts as a tap.
        if (down == null || up == null || up.eventTime - down.eventTime > 200) {
            return false
        }
        val x = down.x.toInt() - up.x.toInt()
        val y = down.y.toInt() - up.y.toInt()
        return x * x + y * y < 10000
    }

    fun isPointInView(view: View?, rawX: Int, rawY: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val measuredWidth = x + view.measuredWidth
        val measuredHeight = y + view.measuredHeight
        // Compares raw screen coordinates with the view's on-screen rectangle, built from its
        // measured size, with edges included. A null view is never a hit.
        return y <= rawY && rawY <= measuredHeight && x <= rawX && rawX <= measuredWidth
    }

    fun setControlsVisible(visible: Boolean) {
        // Returns early when already in the requested state, so repeated calls do not restart the
        // animations. The title bar is only animated in full screen.
        if (controlsVisible == visible) {
            return
        }
        controlsVisible = visible
        if (visible) {
            if (isFullScreen()) {
                showTopTitle()
            }
            showBottomControl()
        } else {
            if (isFullScreen()) {
                hideTopTitle()
            }
            hideBottomControl()
        }
    }

    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != android.view.MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        if (topTitleLayout?.isShown == true && this.topTitleLayout?.let { isPointInView(it, x, y) } == true) {
            return super.onInterceptTouchEvent(ev)
        }
        if (bottomControlLayout?.isShown == true && this.bottomControlLayout?.let {
                isPointInView(
                    it,
                    x,
                    y
                )
            } == true
        ) {
            return super.onInterceptTouchEvent(ev)
        }
        // Intercepting takes the gesture from children under the video area, so this view's
        // onTouchEvent decides on the tap.
        if (videoArea != null && videoArea?.isShown == true && this.videoArea?.let { isPointInView(it, x, y) } == true) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        // Every event still reaches the video view, including those this container intercepted.
        videoPlayView?.dispatchTouchEvent(event)
        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                // The framework may reuse the event after this call, so a copy is kept and the
                // previous copy is recycled.
                lastDownEvent?.recycle()
                lastDownEvent = android.view.MotionEvent.obtain(event)
                touchDownTime = System.currentTimeMillis()
                // Passes the last release as down and this press as up. isTapGesture is therefore
                // true when this press follows the previous release within 200 ms and 100 px.
                isTapGesture = isTapEvent(lastUpEvent, lastDownEvent)
            }

            android.view.MotionEvent.ACTION_UP -> {
                lastUpEvent?.recycle()
                lastUpEvent = android.view.MotionEvent.obtain(event)
                touchUpTime = System.currentTimeMillis()
                // No toggle while loading, because startLoading has already made the controls
                // visible.
                if (isVideoLoading()) {
                    return super.onTouchEvent(event)
                }
                // Uses wall-clock times, so a press held longer than 300 ms does not toggle the
                // controls.
                if (touchUpTime - touchDownTime > 300) {
                    return super.onTouchEvent(event)
                }
                // Releases 100 px or more from the press do not toggle the controls.
                val down = lastDownEvent
                if (down != null) {
                    val dx = down.x.toInt() - event.x.toInt()
                    val dy = down.y.toInt() - event.y.toInt()
                    if (dx * dx + dy * dy >= 10000) {
                        return super.onTouchEvent(event)
                    }
                }
                setControlsVisible(!controlsVisible)
            }
        }
        return super.onTouchEvent(event)
    }
}
