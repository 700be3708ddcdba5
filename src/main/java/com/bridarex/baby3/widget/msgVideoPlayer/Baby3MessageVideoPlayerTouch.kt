/*
 * Adds touch handling on top of the bound player views. A touch that starts inside the video area
 * is intercepted, every event reaching onTouchEvent is also passed to the video view, and a short
 * press toggles the control bars. The bars slide in and out over animDuration: the bottom bar
 * always moves, and the top title bar moves only in full screen. controlsVisible holds the last
 * requested state, and isVideoLoading suppresses tap toggling while a load runs.
 */
package com.bridarex.baby3.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

abstract class Baby3MessageVideoPlayerTouch : Baby3MessageVideoPlayerBase {
    var downTime: Long = 0
    private var upTime: Long = 0
    var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    private var isClick: Boolean = false
    var animDuration: Long = 300L
    private var controlsVisible: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindViews(root: View) {
        super.bindViews(root)
        // A clickable view consumes ACTION_DOWN in super.onTouchEvent, so the rest of the gesture
        // keeps arriving here.
        isClickable = true
    }

    /**
     * 隐藏底部
     */
    fun hideBottomBar() {
        // Slides from its place down by its own height; GONE is set only when the animation ends,
        // so the bar stays drawn while it moves.
        val hideAnim = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        hideAnim.duration = animDuration
        bottomControlLayout!!.startAnimation(hideAnim)
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                bottomControlLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /*
     * 隐藏标题栏*/
    fun hideTopBar() {
        // Mirrors hideBottomBar, sliding up by its own height (-1) before going GONE.
        val hideAnim = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        hideAnim.duration = animDuration
        topTitleLayout!!.startAnimation(hideAnim)
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /*
     显示底部*/
    fun showBottomBar() {
        // Made visible first so the slide in from one height below is drawn.
        bottomControlLayout!!.setVisibility(View.VISIBLE)
        val showAnim = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        showAnim.duration = animDuration
        bottomControlLayout!!.startAnimation(showAnim)
    }

    /*
   显示顶部*/
    fun showTopBar() {
        topTitleLayout!!.setVisibility(View.VISIBLE)
        val hideAnim = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        hideAnim.duration = animDuration
        topTitleLayout!!.startAnimation(hideAnim)
    }

    /**
     * 判断手势点击位置是否在一定的范围
     *
     * @param downEvent down事件
     * @param upEvent   up事件
     * @return 范围内true, 范围外false
     */
    fun isClickGesture(downEvent: MotionEvent?, upEvent: MotionEvent?): Boolean {
        if (downEvent == null || upEvent == null) {
            return false
        }
        // Fails if the events are more than 200 ms apart by event time. It then compares squared
        // distance against 100 squared: offsets of 60 and 80 px give 3600 + 6400 = 10000, which is
        // not below 10000, so that is not a click.
        if (upEvent.eventTime - downEvent.eventTime > 200) {
            return false
        }
        val offsetX = downEvent.x.toInt() - upEvent.x.toInt()
        val offsetY = downEvent.y.toInt() - upEvent.y.toInt()
        val CLICK_SLOP = 100
        if (offsetX * offsetX + offsetY * offsetY < CLICK_SLOP * CLICK_SLOP) {
            return true
        }
        return false
    }

    /**
     * 判断指定view是否在屏幕的某个点的范围内
     *
     * @param view     view
     * @param x        坐标x
     * @param y        坐标y
     * @return view在范围内返回true, 否则返回false
     */
    fun isTouchInside(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        // Uses screen coordinates and measured size, so x and y must be raw screen positions; the
        // edges count as inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        // If the touch position is inside the view, return.
        if (top <= y && y <= bottom && left <= x && x <= right) {
            return true
        }
        return false
    }

    fun setControlsVisible(visible: Boolean) {
        // A repeated request for the current state returns without starting another animation.
        if (controlsVisible == visible) {
            return
        }
        controlsVisible = visible
        if (visible) {
            if (isFullScreen) {
                showTopBar()
            }
            showBottomBar()
        } else {
            if (isFullScreen) {
                hideTopBar()
            }
            hideBottomBar()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        // Raw coordinates match the screen positions that isTouchInside compares against.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // The bars are checked before the video area, so a down on a visible bar that also lies
        // over the video area still reaches the bar's buttons.
        if (topTitleLayout != null) {
            if (topTitleLayout!!.isShown && isTouchInside(topTitleLayout, x, y)) {
                return super.onInterceptTouchEvent(ev)
            }
        }
        if (bottomControlLayout != null && bottomControlLayout!!.isShown && isTouchInside(bottomControlLayout, x, y)) {
            return super.onInterceptTouchEvent(ev)
        }
        if (videoArea != null && videoArea!!.isShown && isTouchInside(videoArea, x, y)) {
            // Intercepting the down sends it and the rest of the gesture to onTouchEvent instead
            // of the children.
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }


    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // The video view gets each event first, whatever the toggle logic below decides.
        videoPlayView?.dispatchTouchEvent(motionEvent)
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                // A copy is kept because the passed event may be reused after this call; the old
                // copy is recycled first.
                downEvent = MotionEvent.obtain(motionEvent)
                downTime = System.currentTimeMillis()
                // The arguments are the previous up and this down, so this tests whether the new
                // press came within 200 ms and 100 px of the last release; on the first press
                // there is no up yet and it yields false.
                isClick = isClickGesture(upEvent, downEvent)
            }
            MotionEvent.ACTION_UP -> {
                // 保存UP事件监听的点击位置和时间
                upEvent?.recycle()
                upEvent = MotionEvent.obtain(motionEvent)
                upTime = System.currentTimeMillis()
                if (this.isVideoLoading) {
                    // 加载中不能触发隐藏操作条事件
                    return super.onTouchEvent(motionEvent)
                }
                // This is the wall-clock gap from down to up: 250 ms toggles the bars, while 350
                // ms counts as a long press and does not.
                if (upTime - downTime > 300) {
                    // 避免误触发单击变长点击事件
                    return super.onTouchEvent(motionEvent)
                }
                setControlsVisible(!controlsVisible)
            }
        }
        return super.onTouchEvent(motionEvent)
    }


}
