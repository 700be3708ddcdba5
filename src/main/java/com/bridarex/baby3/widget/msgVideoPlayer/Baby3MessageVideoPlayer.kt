/*
 * Drives the loading and result states of the message video player. startLoading shows the video
 * area, locks the play switch and starts a timer that raises a circular progress number.
 * showVideoArea and showLoadFailed unlock the switch and stop the timer, then show either the
 * video or the empty layout with a failure message. isVideoLoading is shared with the touch layer;
 * it blocks repeat loads here and blocks tap toggling of the controls there.
 */
package com.bridarex.baby3.widget.msgVideoPlayer

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bridarex.baby3.R
import com.bridarex.tencent_iot.utils.TencentTimer

class Baby3MessageVideoPlayer : Baby3MessageVideoPlayerTouch 
{
    private var loadingProgress: Int = 0

    private val progressTimer = TencentTimer()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)



    fun updateAudioIcon(isVoiceClosed: Boolean) {
        audioSwitch?.setImageResource(if (isVoiceClosed) R.drawable.voice_close_icon_new else R.drawable.voice_play_icon_new)
    }

    
    // Passing false resets the counter to 0, so the next load starts the number from the
    // beginning, and it swaps the snapshot image for the live view.
    public fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            proLoadingLayout?.visibility = View.VISIBLE
            startProgressTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            loadingProgress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopProgressTimer()
        }
    }

    public fun showLoadFailed() {
        isVideoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = context.resources.getString(R.string.baby_video_load_fail)
        updateLoadingState(false)
    }

     fun showVideoArea() {
        isVideoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        updateLoadingState(false)
    }

    public fun startLoading() {

        // A second call while loading returns early, so the timer is never started twice.
        if (isVideoLoading) {
            return
        }
        setControlsVisible(true)
        isVideoLoading = true
        videoStatusSwitch?.setClickable(false)
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        updateLoadingState(true)
    }

    // Only 0 shows the audio switch; any other value hides it.
    public fun setPermissionStatus(toInt: Int) {
        audioSwitch?.visibility = if(toInt ==0) View.VISIBLE else View.GONE
    }
    
    fun startProgressTimer() {
        progressTimer.start(0, 40, ::onTimerTick)
    }

    // This requires the view's context to be an Activity. The update is posted to the UI thread
    // because view changes must happen there.
    private fun onTimerTick() {
        (context as Activity).runOnUiThread{ updateLoadingProgress()}
    }

    
    private fun updateLoadingProgress() {
        loadingProgress++
        if (loadingProgress < 100) {
            proLoadingView?.setProgressNum(loadingProgress.toFloat())
        }
    }

    fun stopProgressTimer() {
        progressTimer.stop()
    }
}
