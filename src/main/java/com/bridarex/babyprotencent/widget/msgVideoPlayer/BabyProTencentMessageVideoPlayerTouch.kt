/*
 * Adds tap handling and sliding show/hide of the control bars to the player layout.
 * onInterceptTouchEvent claims a gesture that starts in the visible video area outside the title
 * and bottom bars, so those bars' buttons still get their own taps. onTouchEvent then forwards
 * every event to the video view and, on a short release while not loading, flips controlsVisible.
 * setControlsVisible is the single switch for the bars: it slides the bottom bar, and the top
 * title only in full screen, using 300 ms translate animations. The hide animations set the bar
 * GONE when they finish.
 */
package com.bridarex.babyprotencent.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

abstract class BabyProTencentMessageVideoPlayerTouch : BabyProTencentMessageVideoPlayerBase {
    /**
     * Wall-clock time of the last press, compared with upTime to measure how long the finger
     * stayed down.
     */
    private var downTime: Long = 0 // 记录手指按下的时间
    private var upTime: Long = 0 // 记录手指松开的时间
    /**
     * Copies of the last press and release taken with MotionEvent.obtain; each is recycled before
     * being replaced.
     */
    private var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    private var isClick: Boolean = false // 是否为点击事件（而不是触摸移动）

    private var animDuration: Long = 300 // 动画执行时间

    /**
     * 控制栏是否显示
     */
    private var controlsVisible = true

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)


    override fun bindViews(root: View) {
        super.bindViews(root)
        // A clickable View's default onTouchEvent returns true for ACTION_DOWN. This view
        // therefore keeps receiving the rest of each gesture it intercepts, including the
        // ACTION_UP that toggles the controls.
        this.setClickable(true)
    }

    /**
     * 隐藏底部控制栏
     */
    fun hideBottomControl() {
        // Slides the bar down from its place by one full height of itself; the x values stay 0, so
        // only the vertical position moves.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f
        )
        animation.setDuration(animDuration)
        bottomControlLayout!!.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hiding happens only once the slide ends, so the bar stays drawn during the
                // animation.
                bottomControlLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * 隐藏顶部标题
     */
    fun hideTopTitle() {
        // Same as the bottom bar, but it moves up by its own height, to -1.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f
        )
        animation.setDuration(animDuration)
        topTitleLayout!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * 显示底部控制栏
     */
    fun showBottomControl() {
        // Made visible before the animation starts so the slide up from one height below is drawn.
        bottomControlLayout!!.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_SELF,
            1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.setDuration(animDuration)
        bottomControlLayout!!.startAnimation(animation)
    }

    /**
     * 显示顶部标题
     */
    fun showTopTitle() {
        // Starts one height above its place and slides down to 0.
        topTitleLayout!!.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f
        )
        animation.setDuration(animDuration)
        topTitleLayout!!.startAnimation(animation)
    }

    /**
     * 是否是点击事件
     */
    fun isClickEvent(downEvent: MotionEvent?, upEvent: MotionEvent?): Boolean {
        // 点击时间间隔不得超过 200毫秒
        if (downEvent != null && upEvent != null) {
            // The first argument must be the earlier event; more than 200 ms between them is not a
            // click.
            if (upEvent.eventTime - downEvent.eventTime > 200) {
                return false
            }
            val dx = downEvent.x.toInt() - upEvent.x.toInt()
            val dy = downEvent.y.toInt() - upEvent.y.toInt()
            // A squared distance under 10000 means under 100 pixels apart; for example, dx 60 and
            // dy 70 give 3600 + 4900 = 8500, a click.
            if (dx * dx + dy * dy < 10000) {
                return true
            }
        }
        return false
    }

    /**
     * 判断坐标点是否在组件区域内
     */
    fun isPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        // Uses screen coordinates so the result can be compared with MotionEvent raw coordinates;
        // both edges count as inside, and the size used is the measured one.
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        val viewX = loc[0]
        val viewY = loc[1]

        // point is inside view bounds
        return ((x >= viewX) && (x <= (viewX + view.getMeasuredWidth()))) && ((y >= viewY) && (y <= (viewY + view.getMeasuredHeight())))
    }

    /**
     * 设置控制条是否显示
     */
    fun setControlsVisible(visible: Boolean) {
        // Skipping equal values avoids restarting the slide animation for a bar already in the
        // wanted state.
        if (this.controlsVisible == visible) {
            return
        }

        this.controlsVisible = visible

        if (this.controlsVisible) {
            // The title bar takes part only in full screen; outside it, the bar stays as the
            // isFullScreen setter left it.
            if (this.isFullScreen) {
                showTopTitle()
            }
            showBottomControl()
        } else {
            if (this.isFullScreen) {
                hideTopTitle()
            }
            hideBottomControl()
        }
    }

    /**
     * 处理全局触摸事件的拦截
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        // Raw coordinates are screen based, matching isPointInView.
        val x = ev.getRawX().toInt()
        val y = ev.getRawY().toInt()

        // 顶部标题和底部工具栏的点击事件
        if (topTitleLayout != null && topTitleLayout!!.isShown() && isPointInView(
                topTitleLayout,
                x,
                y
            )
        ) {
            // Presses on a shown title bar go to its children, such as back and download.
            return super.onInterceptTouchEvent(ev)
        }

        if (bottomControlLayout != null && bottomControlLayout!!.isShown() && isPointInView(
                bottomControlLayout,
                x,
                y
            )
        ) {
            return super.onInterceptTouchEvent(ev)
        }

        // 视频播放区域的事件
        if (videoArea != null && (videoArea!!.isShown() && isPointInView(videoArea, x, y))) {
            // Claiming the press sends it and the rest of the gesture to onTouchEvent instead of
            // the children under it.
            return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (videoPlayView != null) {
            // The video view sees every event first, whatever the switch below does.
            videoPlayView!!.dispatchTouchEvent(event)
        }
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                // obtain copies the event because the system reuses the original after this call.
                downEvent = MotionEvent.obtain(event)
                downTime = System.currentTimeMillis()
                // The arguments are the last release and this press, so the 200 ms test here
                // measures the gap since the previous release.
                this.isClick = isClickEvent(upEvent, downEvent)
            }

            MotionEvent.ACTION_UP -> {
                upEvent?.recycle()
                upEvent = MotionEvent.obtain(event)
                upTime = System.currentTimeMillis()
                // Taps during loading leave the controls as they are.
                if (this.isVideoLoading) {
                    return super.onTouchEvent(event)
                }
                // Presses held over 300 ms are not taps: a press at 1000 ms released at 1250 ms
                // toggles the controls, while one released at 1400 ms does not.
                if ((upTime - downTime) > 300) {
                    return super.onTouchEvent(event)
                }
                setControlsVisible(!controlsVisible)
            }
        }
        return super.onTouchEvent(event)
    }
}
