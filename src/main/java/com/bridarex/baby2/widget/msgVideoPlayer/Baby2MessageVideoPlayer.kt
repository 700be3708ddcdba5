/*
 * Drives the loading, ready and failed display of the message video player, on top of the touch
 * and view-binding layers it extends. startLoading sets the loading flag, locks play/pause and
 * starts a counter that fills the circular progress view. showVideoReady or showLoadFailed then
 * clear the flag, unlock play/pause and call setLoadingState(false), which resets the counter and
 * stops the timer. The timer is stopped when the view leaves the window, and restarted on reattach
 * if loading is still under way.
 */
package com.bridarex.baby2.widget.msgVideoPlayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bridarex.baby2.R
import com.bridarex.tencent_iot.utils.TencentTimer

class Baby2MessageVideoPlayer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Baby2MessageVideoPlayerTouch(context, attrs, defStyleAttr) {

    private val progressTimer: TencentTimer = TencentTimer()
    private var loadingProgress = 0
    private var timerStoppedOnDetach = false

    fun setPermissionStatus(permissionStatus: Int) {
        // The audio switch is only shown for status 0.
        audioSwitch?.visibility = if (permissionStatus == 0) View.VISIBLE else View.GONE
    }

    fun updateAudioIcon(isMute: Boolean) {
        audioSwitch?.setImageResource(if (isMute) R.drawable.voice_close_icon_new else R.drawable.voice_play_icon_new)
    }

    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            proLoadingLayout?.visibility = View.VISIBLE
            startLoadingTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            loadingProgress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopLoadingTimer()
        }
    }

    fun showLoadFailed() {
        setVideoLoading(false)
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = context.resources.getString(R.string.baby_video_load_fail)
        setLoadingState(false)
    }

    fun showVideoReady() {
        setVideoLoading(false)
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(false)
    }

    fun startLoading() {
        if (isVideoLoading()) return
        setControlsVisible(true)
        setVideoLoading(true)
        // Play/pause cannot be tapped until showVideoReady or showLoadFailed makes it clickable again.
        videoStatusSwitch?.isClickable = false
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(true)
    }

    fun startLoadingTimer() {
        // Requires the view's context to be an Activity, since the cast throws otherwise. Each
        // tick adds 1 to the count and shows it only while it is below 100, so the view stops at
        // 99 (for example after 99 ticks). The count itself keeps rising until
        // setLoadingState(false) resets it.
        progressTimer.start(0L, 40L) {
            (context as Activity).runOnUiThread {
                loadingProgress++
                if (loadingProgress < 100) {
                    proLoadingView?.setProgressNum(loadingProgress.toFloat())
                }
            }
        }
    }

    fun stopLoadingTimer() {
        progressTimer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The counter is not reset here, so a reattached view resumes from the value it had when
        // it was detached.
        if (timerStoppedOnDetach && isVideoLoading()) {
            startLoadingTimer()
        }
        timerStoppedOnDetach = false
    }

    override fun onDetachedFromWindow() {
        timerStoppedOnDetach = true
        stopLoadingTimer()
        super.onDetachedFromWindow()
    }
}
