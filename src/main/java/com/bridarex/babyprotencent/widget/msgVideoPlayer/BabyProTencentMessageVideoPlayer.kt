/*
 * Drives the loading and result states of the message video player, built on the touch and layout
 * layers below it. startLoading shows the controls, marks the player as loading and starts a
 * timer. Each timer tick moves to the UI thread and raises a circular progress number.
 * showVideoContent or showLoadFailed then clears the loading flag and calls
 * setLoadingState(false), which stops the timer and resets the count. isVideoLoading is the shared
 * flag: startLoading does nothing while it is set, so one of the two finishing methods must run
 * before loading can start again.
 */
package com.bridarex.babyprotencent.widget.msgVideoPlayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bridarex.babyprotencent.R
import com.bridarex.tencent_iot.utils.TencentTimer

open class BabyProTencentMessageVideoPlayer : BabyProTencentMessageVideoPlayerTouch {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * Counts timer ticks since the last reset; setLoadingState(false) puts it back to 0.
     */
    private var loadingProgress = 0
    private val loadingTimer = TencentTimer()

    fun startLoadingTimer() {
        loadingTimer.start(0, 40) { this.onLoadingTick(this) }
    }

    fun stopLoadingTimer() {
        loadingTimer.stop()
    }

    /**
     * The cast needs the view's context to be an Activity, and any other Context throws
     * ClassCastException on a tick; runOnUiThread makes the progress view change on the UI thread.
     */
    private fun onLoadingTick(view: BabyProTencentMessageVideoPlayer) {
        (view.getContext() as Activity).runOnUiThread { this.advanceLoadingProgress(view) }
    }

    private fun advanceLoadingProgress(view: BabyProTencentMessageVideoPlayer) {
        view.loadingProgress += 1
        // The number shown stops at 99: the 99th tick displays 99, and later ticks still raise the
        // counter but no longer redraw until the reset.
        if (view.loadingProgress < 100) {
            if (view.proLoadingView != null) {
                view.proLoadingView!!.setProgressNum(view.loadingProgress.toFloat())
            }
        }
    }

    fun updateAudioIcon(isAudioOn: Boolean) {
        if (this.audioSwitch != null) {
            if (isAudioOn) {
                this.audioSwitch!!.setImageResource(R.drawable.voice_close_icon_new)
            } else {
                this.audioSwitch!!.setImageResource(R.drawable.voice_play_icon_new)
            }
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            if (this.proLoadingLayout != null) {
                this.proLoadingLayout!!.visibility = View.VISIBLE
            }
            startLoadingTimer()
        } else {
            if (this.proLoadingLayout != null) {
                this.proLoadingLayout!!.visibility = View.GONE
            }
            // Resetting here makes the next startLoading count up from 1 again.
            loadingProgress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopLoadingTimer()
        }
    }

    fun showLoadFailed() {
        isVideoLoading = false

        // Hide video area and show error message
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = getContext().resources.getString(R.string.baby_video_load_fail)
        setLoadingState(false);
    }

    /**
     * 展示视频内容
     */
    fun showVideoContent() {
        isVideoLoading = false

        videoStatusSwitch?.isClickable = true

        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(false);
    }

    /**
     * 展示进度的loading
     *
     */
    fun startLoading() {
        // Returns early so repeated calls while loading leave the running timer and the progress
        // count alone.
        if (isVideoLoading) {
            return
        }
        setControlsVisible(true)

        this.isVideoLoading = true

        // Play/pause stays unclickable while loading; showVideoContent sets it clickable again.
        videoStatusSwitch?.isClickable = false

        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        setLoadingState(true);
    }

    fun setPermissionStatus(status: Int) {
        // Status 0 shows the mute button; every other value hides it.
        audioSwitch?.visibility = if (status == 0) View.VISIBLE else View.GONE
    }
}
