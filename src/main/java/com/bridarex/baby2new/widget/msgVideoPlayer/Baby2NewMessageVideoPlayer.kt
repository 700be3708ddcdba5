/*
 * Drives the loading, failure and playback states of the message video player on top of the touch
 * and layout layers. startLoading marks loading, shows the controls, disables play/pause and
 * starts a timer. Each timer tick raises a progress value that proLoadingView displays.
 * showVideoArea and showLoadFailed end loading through setLoading(false), which resets the
 * progress and stops the timer. The timer is stopped on detach and restarted on reattach only if
 * loading is still in progress.
 */
package com.bridarex.baby2new.widget.msgVideoPlayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bridarex.baby2new.R
import com.bridarex.tencent_iot.utils.TencentTimer

/**
 * 子类播放控制器
 */
open class Baby2NewMessageVideoPlayer : Baby2NewMessageVideoPlayerTouch {

    private var progress = 0
    private val progressTimer = TencentTimer()
    /**
     * Set on detach so that onAttachedToWindow can tell a timer stopped by detaching from one that
     * was never running.
     */
    private var timerStoppedOnDetach = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setAudioIcon(isVolumeMute: Boolean) {
        if (isVolumeMute) {
            audioSwitch?.setImageResource(R.drawable.voice_close_icon_new)
        } else {
            audioSwitch?.setImageResource(R.drawable.voice_play_icon_new)
        }
    }

    /**
     * 设置加载状态
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            proLoadingLayout?.visibility = View.VISIBLE
            startProgressTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            // Resetting here makes the next startLoading count again from 0.
            progress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopProgressTimer()
        }
    }

    /**
     * 视频加载失败
     */
    fun showLoadFailed() {
        isVideoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = context.resources.getString(R.string.baby_video_load_fail)
        setLoading(false)
    }

    /**
     * 视频加载成功
     */
    fun showVideoArea() {
        isVideoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoading(false)
    }

    /**
     * 视频加载中
     */
    fun startLoading() {
        // 已经加载中不重复加载
        if (isVideoLoading) return
        setControlsVisible(true)
        isVideoLoading = true
        // Play/pause stays disabled until showVideoArea or showLoadFailed.
        videoStatusSwitch?.isClickable = false
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoading(true)
    }

    fun setPermissionStatus(status: Int) {
        // Only status 0 shows the mute switch; any other value hides it.
        if (status == 0) {
            audioSwitch?.visibility = View.VISIBLE
        } else {
            audioSwitch?.visibility = View.GONE
        }
    }

    fun startProgressTimer() {
        progressTimer.start(0, 40) {
            tickProgress(this@Baby2NewMessageVideoPlayer)
        }
    }

    fun stopProgressTimer() {
        progressTimer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both conditions are needed, so that neither a first attach nor a load that ended while
        // detached restarts the timer.
        if (timerStoppedOnDetach && isVideoLoading) {
            startProgressTimer()
        }
        timerStoppedOnDetach = false
    }

    override fun onDetachedFromWindow() {
        timerStoppedOnDetach = true
        stopProgressTimer()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        private fun tickProgress(self: Baby2NewMessageVideoPlayer) {
            (self.context as Activity).runOnUiThread {
                advanceProgress(self)
            }
        }

        private fun advanceProgress(self: Baby2NewMessageVideoPlayer) {
            // The counter keeps rising past 100, but the view only shows values 1 to 99. For
            // example, the 100th tick increments to 100 and leaves the display at 99 until
            // setLoading(false) resets it.
            self.progress++
            if (self.progress < 100) {
                self.proLoadingView?.setProgressNum(self.progress.toFloat())
            }
        }
    }
}
