/*
 * Handles touches for the message video player. Each touch event is first passed on to
 * videoPlayView. A quick tap (ACTION_UP within 300 ms of ACTION_DOWN while no video is loading)
 * toggles the bottom control bar, and also the top title bar in full screen, using slide
 * animations; isShowOtherView records which state is showing. On each ACTION_DOWN,
 * onInterceptTouchEvent leaves touches on a visible bar to its children and claims touches inside
 * a visible videoArea for this view's own onTouchEvent.
 */
package com.bridarex.agora.baby.widget.msgVideoPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

abstract class AgoraMessageVideoPlayerTouch : AgoraMessageVideoPlayerBase {
    /** 手势操作的事件  */
    private var mCurrentEvent: MotionEvent? = null
    /**
     * Copy of the latest ACTION_UP, compared with the next ACTION_DOWN in isDoubleClick.
     */
    private var mPreviousUpEvent: MotionEvent? = null

    /** 是否显示了top和bottom  */
    private var isShowOtherView = true

    private var actionDownTime: Long = 0L
    private var actionUpTime: Long = 0L
    /**
     * Length of every slide animation in this class, in milliseconds.
     */
    private var durationMillis: Long = 300

    /**
     * Recomputed on every ACTION_DOWN from the previous up and the new down.
     */
    private var isDoubleClick = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Marks the view clickable after the base setup, so View.onTouchEvent returns true for
     * ACTION_DOWN and the ACTION_UP of the same gesture still reaches this method.
     */
    override fun initView(root: View) {
        super.initView(root)

        // 设置可点击
        isClickable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Every event goes to videoPlayView first, whatever this view does with it next; the
        // return value is ignored.
        videoPlayView?.dispatchTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mCurrentEvent?.recycle()
                // A copy is kept because the system reuses the event object it passes in.
                mCurrentEvent = MotionEvent.obtain(event)
                actionDownTime = System.currentTimeMillis()
                isDoubleClick = isDoubleClick(mPreviousUpEvent, mCurrentEvent)
            }
            MotionEvent.ACTION_UP -> {
                mPreviousUpEvent?.recycle()
                mPreviousUpEvent = MotionEvent.obtain(event)
                actionUpTime = System.currentTimeMillis()

                // 视频加载中不处理手势事件
                if (isVideoLoading) {
                    return super.onTouchEvent(event)
                }

                // 超过300毫秒的点击不处理点击事件
                if (actionUpTime - actionDownTime > 300) {
                    return super.onTouchEvent(event)
                }
                showOtherView(!isShowOtherView)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * 显示其它视图
     */
    fun showOtherView(isShowOtherView: Boolean) {
        // 防止重复显示或隐藏
        if (this.isShowOtherView == isShowOtherView) {
            // Calling with the current state returns here, so an animation never replays on a bar
            // that is already shown or hidden.
            return
        }
        this.isShowOtherView = isShowOtherView
        // The top title bar is animated only in full screen; outside it, only the bottom bar
        // changes.
        if (isShowOtherView) { // 显示所有
            if (isFullScreen) {
                clickShowTopTitleLayout()
            }
            clickShowBottomControlLayout()
        } else { // 隐藏所有
            if (isFullScreen) {
                clickHideTopTitleLayout()
            }
            clickHideBottomControlLayout()
        }
    }

    /**
     * 点击隐藏底部控制条布局
     */
    private fun clickHideBottomControlLayout() {
        // Slides the bar down by its own height (Y goes from 0 to 1 times its height), and X does
        // not change.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = durationMillis
        bottomControlLayout!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // GONE is set only at the end so the bar stays visible while it slides; a
            // TranslateAnimation does not move the view itself, so without this the bar would jump
            // back into place.
            override fun onAnimationEnd(animation: Animation) {
                bottomControlLayout!!.visibility = View.GONE
            }
        })
    }

    /**
     * 点击隐藏头部标题布局
     */
    private fun clickHideTopTitleLayout() {
        // Same as the bottom bar, but it slides up by its own height (-1).
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
        )
        animation.duration = durationMillis
        topTitleLayout!!.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                topTitleLayout!!.visibility = View.GONE
            }
        })
    }

    /**
     * 点击显示底部控制布局
     */
    private fun clickShowBottomControlLayout() {
        // The bar is made visible before the slide-in, which starts one bar height below its place
        // and moves to its resting place.
        bottomControlLayout!!.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = durationMillis
        bottomControlLayout!!.startAnimation(animation)
    }

    /**
     * 点击显示头部布局
     */
    private fun clickShowTopTitleLayout() {
        // Made visible first, then slides in from one bar height above its resting place.
        topTitleLayout!!.visibility = View.VISIBLE
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = durationMillis
        topTitleLayout!!.startAnimation(animation)
    }

    /**
     * 判断是不是双击事件
     */
    private fun isDoubleClick(preEvent: MotionEvent?, nowEvent: MotionEvent?): Boolean {
        if (preEvent == null || nowEvent == null) {
            return false
        }
        val timeout: Long = 200
        var result = false
        // eventTime values come from the same clock, so the gap is in milliseconds; a gap over 200
        // ms is not a double click.
        val timeElapsed = nowEvent.eventTime - preEvent.eventTime
        if (timeElapsed > timeout) {
            return false
        }
        // Squared distance in whole pixels, which avoids a square root.
        val ret2 =
            (preEvent.x.toInt() - nowEvent.x.toInt()) * (preEvent.x.toInt() - nowEvent.x.toInt()) +
                    (preEvent.y.toInt() - nowEvent.y.toInt()) * (preEvent.y.toInt() - nowEvent.y.toInt())

        // The radius is 100 px: dx 60 and dy 70 give 3600 + 4900 = 8500, which counts; dx 80 and
        // dy 70 give 11300, which does not.
        if (ret2 < 100 * 100) {
            result = true
        }
        return result
    }

    /** 返回手指位置点是否在指定视图内  */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        // Uses screen coordinates so the result can be compared with rawX/rawY from
        // onInterceptTouchEvent; both range ends count as inside.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return if (y in top..bottom && x in left..right) {
            true
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // Only ACTION_DOWN decides; later events of a gesture a child took stay with that child.
        if (ev.action != MotionEvent.ACTION_DOWN) return super.onInterceptTouchEvent(ev)
        // Raw coordinates are used because isTouchPointInView works in screen space.
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // The bars are checked before videoArea, so where they overlap, a touch on a bar goes to
        // the bar's children and its buttons keep working.
        if (topTitleLayout != null && topTitleLayout!!.isShown) {
            if (isTouchPointInView(topTitleLayout, x, y)) {
                return super.onInterceptTouchEvent(ev)
            }
        }
        if (bottomControlLayout?.isShown == true) {
            if (isTouchPointInView(bottomControlLayout, x, y)) {
                return super.onInterceptTouchEvent(ev)
            }
        }
        if (videoArea?.isShown == true) {
            // Returning true on ACTION_DOWN keeps the whole gesture away from the children, so
            // this view's onTouchEvent (and through it videoPlayView) handles it.
            if (isTouchPointInView(videoArea, x, y)) {
                // 拦截消息不再向下传递
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
