/*
 * Drives the loading, failure and ready states of the message video player on top of the touch
 * layer, and animates a percentage loading indicator from a timer. startLoading shows the video
 * area, locks the play/pause switch and starts the timer. Later, showVideoArea or showLoadFailed
 * unlock the switch and stop the timer through setLoadingState(false). The base class's
 * videoLoading flag is shared with the touch layer, which skips control toggling while it is true,
 * and with attach handling, which restarts the timer when a view detached mid-load is attached
 * again.
 */
package com.bridarex.baby2plus.widget.msgVideoPlayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bridarex.baby2plus.R
import com.bridarex.tencent_iot.utils.TencentTimer

/**
 * Baby2+ message video player with progress timer and loading state management.
 */
open class Baby2PlusMessageVideoPlayer : Baby2PlusMessageVideoPlayerTouch {
    /**
     * Counter shown by the loading view. It rises once per timer callback and is reset to 0 only
     * when loading ends, so a timer restarted after re-attach continues from the value it had
     * reached.
     */
    private var progress = 0
    private val progressTimer = TencentTimer()
    private var timerStoppedOnDetach = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun updateAudioIcon(muted: Boolean) {
        audioSwitch?.setImageResource(
            if (muted) R.drawable.voice_close_icon_new else R.drawable.voice_play_icon_new
        )
    }

    fun setLoadingState(loading: Boolean) {
        if (loading) {
            proLoadingLayout?.visibility = View.VISIBLE
            startProgressTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            progress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.setVisibility(View.VISIBLE)
            stopProgressTimer()
        }
    }

    fun showLoadFailed() {
        videoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.setText(context.resources.getString(R.string.baby_video_load_fail))
        setLoadingState(false)
    }

    fun showVideoArea() {
        videoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(false)
    }

    fun startLoading() {
        // A second startLoading during a load returns here, so it does not start the timer again.
        if (videoLoading) {
            return
        }
        setControlsVisible(true)
        videoLoading = true
        videoStatusSwitch?.isClickable = false
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(true)
    }

    fun setPermissionStatus(status: Int) {
        // Only status 0 shows the audio switch; any other value hides it.
        audioSwitch?.visibility = if (status == 0) View.VISIBLE else View.GONE
    }

    fun startProgressTimer() {
        progressTimer.start(0, 40L) {
            (context as Activity).runOnUiThread {
                progress++
                if (progress < 100) {
                    proLoadingView?.setProgressNum(progress.toFloat())
                }
            }
        }
    }

    fun stopProgressTimer() {
        progressTimer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timerStoppedOnDetach && videoLoading) {
            startProgressTimer()
        }
        timerStoppedOnDetach = false
    }

    override fun onDetachedFromWindow() {
        timerStoppedOnDetach = true
        stopProgressTimer()
        super.onDetachedFromWindow()
    }
}
