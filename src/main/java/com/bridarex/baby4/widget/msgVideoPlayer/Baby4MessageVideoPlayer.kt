/*
 * Drives the message-video player through its display states. startVideoLoading shows the controls
 * and the video area and starts a progress counter. showVideoArea and showLoadFailed end loading
 * and choose between the video area and the empty layout with a failure tip. Loading state lives
 * in the base class flag set through setVideoLoading, and updateLoadingState keeps the progress
 * overlay, snapshot image and timer in step with it. The timer is paused when the view leaves the
 * window and restarted on reattach only if loading is still under way.
 */
package com.bridarex.baby4.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.tencent_iot.utils.TencentTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Baby4 消息录像播放器：负责视频区域显隐（空态/加载/播放）及加载进度展示。
 */
open class Baby4MessageVideoPlayer : Baby4MessageVideoPlayerTouch {

    private var progress = 0
    private val progressTimer = TencentTimer()
    /**
     * Set only when the view detaches during a load, so onAttachedToWindow restarts the timer just
     * for an interrupted load, not on every reattach.
     */
    private var timerPausedByDetach = false
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /** 按音频开关状态更新音量图标 */
    fun updateAudioIcon(audioOn: Boolean) {
        if (audioOn) {
            audioSwitch?.setImageResource(R.drawable.voice_close_icon_new)
        } else {
            audioSwitch?.setImageResource(R.drawable.voice_play_icon_new)
        }
    }

    /**
     * True shows the progress overlay and starts the counter. False hides the overlay, resets
     * progress to 0 so the next load counts from the start, swaps the snapshot image for the live
     * view and stops the timer.
     */
    fun updateLoadingState(loading: Boolean) {
        if (loading) {
            proLoadingLayout?.visibility = View.VISIBLE
            startProgressTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            progress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopProgressTimer()
        }
    }

    /** 加载失败展示 */
    fun showLoadFailed() {
        // The loading flag is cleared before updateLoadingState, so a later detach does not mark
        // the stopped timer for restart.
        setVideoLoading(false)
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = context.resources.getString(R.string.baby_video_load_fail)
        updateLoadingState(false)
    }

    /** 展示视频区域 */
    fun showVideoArea() {
        setVideoLoading(false)
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        updateLoadingState(false)
    }

    /** 设置音频开关可见性：0 显示，其他隐藏 */
    fun setPermissionStatus(status: Int) {
        audioSwitch?.visibility = if (status == 0) View.VISIBLE else View.GONE
    }

    fun startVideoLoading() {
        // This guard keeps a second call during a load from repeating the setup and calling start
        // on the timer again.
        if (isVideoLoading()) {
            return
        }
        setControlsVisible(true)
        setVideoLoading(true)
        videoStatusSwitch?.isClickable = false
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        updateLoadingState(true)
    }

    private fun startProgressTimer() {
        // Each tick posts to the main thread through the activity's lifecycleScope, so the context
        // must be an AppCompatActivity. The counter keeps rising, but the view stops at 99: the
        // 100th tick sets progress to 100 and draws nothing.
        progressTimer.start(0, 40L) {
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                progress++
                if (progress < 100) {
                    proLoadingView?.setProgressNum(progress.toFloat())
                }
            }
        }
    }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timerPausedByDetach) {
            timerPausedByDetach = false
            if (isVideoLoading()) {
                startProgressTimer()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The timer is stopped on every detach, but only a detach during loading is remembered for
        // restart.
        if (isVideoLoading()) {
            timerPausedByDetach = true
        }
        stopProgressTimer()
        super.onDetachedFromWindow()
    }

}
