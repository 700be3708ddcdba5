/*
 * Adds tap handling and animated control panels to the base player. onInterceptTouchEvent claims
 * presses that land on the visible video area outside the control panels, so those gestures reach
 * onTouchEvent. onTouchEvent forwards each event to the video view and, on a quick release,
 * toggles the panels through setControlsVisible. That method keeps a single controlsVisible flag
 * and slides the bottom bar, plus the top title bar when fullScreen is true, in or out with 300 ms
 * translate animations. The base class's videoLoading flag suppresses toggling while a video is
 * loading.
 */
package com.bridarex.baby2plus.widget.msgVideoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Baby2+ message video player with touch controls.
 */
abstract class Baby2PlusMessageVideoPlayerTouch : Baby2PlusMessageVideoPlayerBase {
    private var lastDownTime: Long = 0
    private var lastUpTime: Long = 0
    /**
     * Copies of the last ACTION_DOWN and ACTION_UP, made with MotionEvent.obtain because the
     * framework reuses the event objects it passes in; each copy is recycled before it is
     * replaced.
     */
    private var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    /**是否是一次点击操作 */
    private var isTap = false
    private var animationDuration = 300L
    /** 控制面板是否可见 */
    private var controlsVisible = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun bindViews(root: View) {
        super.bindViews(root)
        // Being clickable makes View.onTouchEvent return true for ACTION_DOWN, so this layout
        // keeps receiving the rest of a gesture it intercepted, including the ACTION_UP that
        // toggles the controls.
        this.setClickable(true)
    }

    fun hideBottomControls() {
        // Slides the bar down by its own height (Y from 0 to 1.0 of itself) and only then sets it
        // GONE, so the panel stays drawn during the slide.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        animation.setDuration(animationDuration)
        bottomControlLayout!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                bottomControlLayout!!.visibility = View.GONE
            }
        })
    }

    fun hideTopTitle() {
        // Mirror of hideBottomControls: the bar moves up by its own height (-1.0) before going
        // GONE.
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1.0f
        )
        animation.setDuration(animationDuration)
        topTitleLayout!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }
        })
    }

    fun showBottomControls() {
        // Made VISIBLE first so that the slide in, from one height below (1.0) back to 0, is
        // drawn.
        bottomControlLayout!!.visibility = View.VISIBLE
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        animation.setDuration(animationDuration)
        bottomControlLayout!!.startAnimation(animation)
    }

    fun showTopTitle() {
        // Same as showBottomControls, but entering from one height above (-1.0).
        topTitleLayout!!.visibility = View.VISIBLE
        val animation: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        animation.setDuration(animationDuration)
        topTitleLayout!!.startAnimation(animation)
    }

    // ========== Touch event handling ==========

    fun isTap(down: MotionEvent?, up: MotionEvent?): Boolean {
        // Without both events there is nothing to compare, so the result is false.
        if (down == null || up == null) {
            return false
        }
        // Both limits are strict: events more than 200 ms apart fail, and so does a squared
        // distance of at least 100 × 100. For example, (10,10) and (70,90) give deltas -60 and
        // -80, and 3600 + 6400 = 10000 is not below 10000, so that pair is not a tap.
        if (up.eventTime - down.eventTime > 200) {
            return false
        }
        val deltaX = down.x.toInt() - up.x.toInt()
        val deltaY = down.y.toInt() - up.y.toInt()
        return deltaX * deltaX + deltaY * deltaY < 100 * 100
    }

    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        // Screen coordinates and measured size match the rawX/rawY values used in
        // onInterceptTouchEvent. The edges are inclusive, so a point on the right or bottom border
        // counts as inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.getMeasuredWidth()
        val bottom = top + view.getMeasuredHeight()
        return y in top..bottom && x in left..right
    }

    fun setControlsVisible(visible: Boolean) {
        // A call with the current state is ignored, so no animation restarts on a panel already
        // shown or hidden.
        if (controlsVisible == visible) {
            return
        }
        controlsVisible = visible
        if (visible) {
            // The title bar is animated only in full screen, where the fullScreen setter has made
            // it visible; outside full screen only the bottom bar moves.
            if (fullScreen) {
                showTopTitle()
            }
            showBottomControls()
        } else {
            if (fullScreen) {
                hideTopTitle()
            }
            hideBottomControls()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // Touches on a visible control panel go to its child views; touches on the video area are intercepted.
        if (topTitleLayout != null
            && topTitleLayout!!.isShown
            && isPointInView(topTitleLayout, x, y)
        ) {
            return super.onInterceptTouchEvent(ev)
        } else if (bottomControlLayout != null
            && bottomControlLayout!!.isShown
            && isPointInView(bottomControlLayout, x, y)
        ) {
            return super.onInterceptTouchEvent(ev)
        } else if (videoArea != null
            && videoArea!!.isShown
            && isPointInView(videoArea, x, y)
        ) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (videoPlayView != null) {
            // Every event, including those that do not toggle the controls below, is passed to the
            // video view first.
            videoPlayView!!.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                downEvent = MotionEvent.obtain(event)
                lastDownTime = System.currentTimeMillis()
                // The arguments are the previous ACTION_UP and this ACTION_DOWN, so isTap is true
                // when a new press starts within 200 ms and 100 px of the last release.
                isTap = isTap(upEvent, downEvent)
            }
            MotionEvent.ACTION_UP -> {
                upEvent?.recycle()
                upEvent = MotionEvent.obtain(event)
                lastUpTime = System.currentTimeMillis()
                // While the video is loading, the controls are not toggled.
                if (videoLoading) {
                    return super.onTouchEvent(event)
                } else if (lastUpTime - lastDownTime > 300) {
                    // Long press: ignore
                    return super.onTouchEvent(event)
                } else {
                    // Reached only when not loading and the press lasted at most 300 ms by wall
                    // clock (System.currentTimeMillis, not event times); each such release flips
                    // the panels.
                    setControlsVisible(!controlsVisible)
                }
            }
        }
        // Also the result for ACTION_DOWN and other actions; because bindViews made this view
        // clickable, it is true and keeps the gesture here.
        return super.onTouchEvent(event)
    }
}
