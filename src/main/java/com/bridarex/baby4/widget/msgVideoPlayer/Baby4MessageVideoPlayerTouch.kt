/*
 * Adds touch handling on top of the base player. Taps on the video area show or hide the bottom
 * bar, and in full screen the title bar as well, using slide animations. onInterceptTouchEvent
 * decides on each ACTION_DOWN whether the gesture goes to the bars' children or to this view.
 * onTouchEvent forwards every event to the video view before timing the press. Down and up events
 * are copied and kept between gestures, and controlsVisible records which state the bars were last
 * animated to.
 */
package com.bridarex.baby4.widget.msgVideoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Child class that handles touch events.
 */
abstract class Baby4MessageVideoPlayerTouch : Baby4MessageVideoPlayerBase {

    private var lastDownTime: Long = 0
    private var lastUpTime: Long = 0
    /**
     * Copies kept across gestures so the next ACTION_DOWN can be compared with the previous
     * ACTION_UP; each one is recycled before it is replaced.
     */
    private var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    private var isTap = false

    private val animationDuration: Long = 300
    /**
     * Starts true. setControlsVisible uses it to skip calls that would replay the same animation.
     */
    private var controlsVisible = true

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Being clickable makes View.onTouchEvent return true for ACTION_DOWN, so this view keeps
     * receiving the rest of a gesture it intercepted.
     */
    override fun bindViews(root: View) {
        super.bindViews(root)
        // 承接点击事件用
        isClickable = true
    }

    /**
     * Slides the bar down by its own height (Y from 0 to 1 of self). It only becomes GONE when the
     * animation ends, so it stays drawn while it moves out.
     */
    private fun hideBottomControl() {
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
        translateAnimation.duration = animationDuration
        bottomControlLayout!!.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                bottomControlLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Same as hideBottomControl but upward, with Y going from 0 to -1 of the bar's own height.
     */
    private fun hideTopTitle() {
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f
            )
        translateAnimation.duration = animationDuration
        topTitleLayout!!.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The bar is made VISIBLE first so its slide-in from one bar height below can be drawn.
     */
    private fun showBottomControl() {
        bottomControlLayout!!.visibility = VISIBLE
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        translateAnimation.duration = animationDuration
        bottomControlLayout!!.startAnimation(translateAnimation)
    }

    /**
     * Mirror of showBottomControl, sliding in from one bar height above.
     */
    private fun showTopTitle() {
        topTitleLayout!!.visibility = VISIBLE
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        translateAnimation.duration = animationDuration
        topTitleLayout!!.startAnimation(translateAnimation)
    }

    /**
     * Compares a new down with the previous up. A gap over 200 ms fails; otherwise the squared
     * distance must be under 10000, i.e. within 100 px. Example: an up at (50,50) at t=1000 and a
     * down at (110,130) at t=1150 pass on time, but 60²+80²=10000 is not below the limit, so the
     * result is false. Null events, as on the first touch, give false.
     */
    private fun isTap(upEvent: MotionEvent?, downEvent: MotionEvent?): Boolean {
        var tap = false
        if (null != upEvent && null != downEvent) {
            val deltaTime = downEvent.eventTime - upEvent.eventTime
            if (deltaTime > 200) {
                return false
            }
            val deltaX = upEvent.x.toInt() - downEvent.x.toInt()
            val deltaY = upEvent.y.toInt() - downEvent.y.toInt()

            if (deltaX * deltaX + deltaY * deltaY < 10000) {
                tap = true
            }
        }
        return tap
    }

    /**
     * Raw event coordinates and getLocationOnScreen are both in screen space, so they compare
     * directly. The bounds are inclusive and use the measured size.
     */
    private fun isTouchInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }

        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        val left = locations[0]
        val top = locations[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        if (top <= y && y <= bottom && left <= x && x <= right) {
            return true
        }
        return false
    }

    /**
     * Returns early when nothing changes, so repeated calls do not replay animations. The title
     * bar is animated only in full screen, because outside it setFullScreen keeps the bar hidden.
     */
    fun setControlsVisible(visible: Boolean) {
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

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        val x: Int = ev.getRawX().toInt()
        val y: Int = ev.getRawY().toInt()

        // 触摸到标题栏，交给子控件处理
        topTitleLayout?.apply {
            // The bars are checked before videoArea, so a touch inside both a bar and videoArea
            // reaches the bar's buttons.
            if (isShown && isTouchInView(this, x, y)) {
                return super.onInterceptTouchEvent(ev)
            }
        }

        // 触摸到底部控制栏，交给子控件处理
        bottomControlLayout?.apply {
            if (isShown && isTouchInView(this, x, y)) {
                return super.onInterceptTouchEvent(ev)
            }
        }

        // 触摸到视频区域，拦截事件由本地统一处理
        videoArea?.apply {
            if (isShown && isTouchInView(this, x, y)) {
                // Returning true on ACTION_DOWN sends this event and the rest of the gesture to
                // onTouchEvent instead of to the children.
                return true
            }
        }

        // 其他区域保持默认行为
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 将触摸事件同步给视频控件
        videoPlayView?.dispatchTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                // obtain makes a copy because the framework may recycle ev after dispatch; the
                // previous copy is released first.
                downEvent = MotionEvent.obtain(ev)
                lastDownTime = System.currentTimeMillis()
                isTap = isTap(upEvent, downEvent)
            }

            MotionEvent.ACTION_UP -> {
                upEvent?.recycle()
                upEvent = MotionEvent.obtain(ev)
                lastUpTime = System.currentTimeMillis()
                // While loading, taps do not toggle the controls.
                if (isVideoLoading()) {
                    return super.onTouchEvent(ev)
                }

                // 若持续按下则不触发点击
                if (lastUpTime - lastDownTime > 300) {
                    return super.onTouchEvent(ev)
                }

                // Example: a down at t=1000 and an up at t=1250 is 250 ms, within 300, so the bars
                // toggle; an up at t=1400 counts as a hold and does not.
                setControlsVisible(!controlsVisible)
            }

            else -> {}
        }
        // For a clickable view, View.onTouchEvent returns true, which keeps the later events of
        // the gesture coming here.
        return super.onTouchEvent(ev)
    }
}
