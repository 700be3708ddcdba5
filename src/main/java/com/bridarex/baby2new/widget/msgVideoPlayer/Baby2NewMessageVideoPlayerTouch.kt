/*
 * Adds touch handling to the player: short presses on the video area toggle the bottom controls,
 * and the top title in full screen, with 300 ms slide animations. onInterceptTouchEvent claims a
 * gesture at ACTION_DOWN only when it lands in the video area and not on a visible bar. Claimed
 * gestures reach onTouchEvent, which forwards every event to videoPlayView and toggles the
 * controls on a short press. controlsVisible holds the last requested state, and
 * setControlsVisible is the only place that changes it.
 */
package com.bridarex.baby2new.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * 子类播放控制器
 */
abstract class Baby2NewMessageVideoPlayerTouch : Baby2NewMessageVideoPlayerBase {

    private var downTime = 0L
    private var upTime = 0L
    private var downEvent: MotionEvent? = null
    private var upEvent: MotionEvent? = null
    private var isClick = false

    //定义动画默认事件
    private val animDuration = 300L
    // 控制条显示状态
    private var controlsVisible = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bindViews(root: View) {
        super.bindViews(root)
        // Being clickable makes the default onTouchEvent consume ACTION_DOWN, so the rest of the
        // gesture, including ACTION_UP, reaches this view. This runs during the base constructor,
        // before controlsVisible is initialised, which is why animating calls must not be made
        // here.
        isClickable = true
        // 不要在这里调用会触发动画的方法
    }

    fun hideBottomControls() {
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f
        )
        anim.duration = animDuration
        // Slides the bar down by its own height. Without fillAfter it would jump back at the end,
        // so the listener sets GONE when the animation ends.
        bottomControlLayout!!.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                bottomControlLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun hideTopTitle() {
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        )
        anim.duration = animDuration
        topTitleLayout!!.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    fun showBottomControls() {
        // Made visible before animating, so the slide from one own height below into place is
        // drawn.
        bottomControlLayout!!.visibility = View.VISIBLE
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        anim.duration = animDuration
        bottomControlLayout!!.startAnimation(anim)
    }

    /**
     * 显示顶部视图
     */
    fun showTopTitle() {
        topTitleLayout!!.visibility = View.VISIBLE
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        anim.duration = animDuration
        topTitleLayout!!.startAnimation(anim)
    }

    /**
     * 在一定范围内的快速滑动，手指松开时间差在200毫秒内算做一次点击事件
     */
    fun isTap(down: MotionEvent?, up: MotionEvent?): Boolean {
        if (down == null || up == null) return false
        // Counts as a tap only within 200 ms and under 100 px apart. For example, dx 60 and dy 70
        // give 3600 + 4900 = 8500, which is below 10000.
        if (up.eventTime - down.eventTime > 200) {
            return false
        }
        val disX = down.x.toInt() - up.x.toInt()
        val disY = down.y.toInt() - up.y.toInt()
        val distance = disX * disX + disY * disY
        return distance < 10000
    }

    /**
     * 判断当前点是不是在控件内部
     */
    fun isPointInView(targetView: View?, x: Int, y: Int): Boolean {
        if (targetView == null) return false
        val location = IntArray(2);
        targetView.getLocationOnScreen(location); //获取该组件在屏幕上的绝对坐标
        val left = location[0]
        val top = location[1]
        val right = left + targetView.measuredWidth
        val bottom = top + targetView.measuredHeight
        // 判断触点是否在控件内
        return if (y in top..bottom && x in left..right) {
            true
        } else false
    }

    /**
     * 设置控制条的显隐状态
     */
    fun setControlsVisible(visible: Boolean) {
        // Same-state calls return early so animations are not replayed; the top title is animated
        // only in full screen.
        if (controlsVisible == visible) return
        controlsVisible = visible
        if (visible) {
            if (isFullScreen) showTopTitle()
            showBottomControls()
        } else {
            if (isFullScreen) hideTopTitle()
            hideBottomControls()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        // Raw screen coordinates, matching the getLocationOnScreen values used by isPointInView.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // The bars are tested before the video area, so a press lying in both goes to the bar's
        // children. Only a press in the video area is claimed, by returning true.
        when {
            /**
             * 点击区域在顶部工具栏
             */
            topTitleLayout?.isShown == true && isPointInView(topTitleLayout, x, y) -> {
                //keep intercept
                return super.onInterceptTouchEvent(ev)
            }
            /**
             * 点击区域在底部控制条
             */
            bottomControlLayout?.isShown == true && isPointInView(bottomControlLayout, x, y) -> {
                //keep intercept
                return super.onInterceptTouchEvent(ev)
            }
            /**
             * 点击区域在视频播放区域
             */
            videoArea?.isShown == true && isPointInView(videoArea, x, y) -> {
                //对视频播放区域做特殊处理
                return true
            }
            else -> {
                return super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 将触摸事件分发到视频播放器进行解析
        videoPlayView?.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downEvent?.recycle()
                // The old copy is recycled and a fresh one obtained, because the passed event may
                // be reused by the framework after this call returns.
                downEvent = MotionEvent.obtain(event)
                downTime = System.currentTimeMillis()
                // Compares the previous release with this press, so isClick is true when a new
                // press comes within 200 ms and 100 px of the last release.
                isClick = isTap(upEvent, downEvent)
            }
            MotionEvent.ACTION_UP -> {
                upEvent?.recycle()
                upEvent = MotionEvent.obtain(event)
                upTime = System.currentTimeMillis()
                // 视频加载中不处理
                if (isVideoLoading) {
                    return super.onTouchEvent(event)
                }
                // Presses longer than 300 ms do not toggle. For example, down at 1000 and up at
                // 1250 toggles, but up at 1400 does not.
                if (upTime - downTime > 300) {
                    return super.onTouchEvent(event)
                }
                setControlsVisible(!controlsVisible)
            }
        }
        return super.onTouchEvent(event)
    }
}
