/*
 * Adds a loading, success and error flow to the touch-enabled message video player.
 * showVideoLoading shows the video area, disables the play switch and starts a timer that fills a
 * circular progress view. showVideoLoadSuccessful and showVideoLoadError end loading and clear the
 * progress. The isVideoLoading flag, shared with the base class, blocks a second load and decides
 * whether the timer resumes when the view is reattached to a window.
 */
package com.bridarex.agora.baby.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bridarex.agora.baby.R
import com.bridarex.tencent_iot.utils.TencentTimer

open class AgoraMessageVideoPlayer : AgoraMessageVideoPlayerTouch {

    var loadingProgress = 0
    private val timer: TencentTimer = TencentTimer()

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 启动定时器
     */
    private fun startTimer() {
        // Each tick posts to the main thread through the hosting activity's lifecycleScope, so the
        // view's context must be an AppCompatActivity or the cast throws. The counter keeps rising
        // past 100 while the display freezes at 99, so after 150 ticks loadingProgress is 150 but
        // the ring still shows 99.
        timer.start(0L, 40L) {
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                loadingProgress++
                if (loadingProgress < 100) {
                    proLoadingView?.setProgressNum(loadingProgress.toFloat())
                }
            }
        }
    }

    /**
     * 停止定时器
     */
    private fun stopTimer() {
        timer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isVideoLoading) {
            // Stopping first means the restart begins from a stopped timer. loadingProgress is not
            // reset, so the ring resumes from its last value.
            stopTimer()
            startTimer()
        }
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    fun setPermissionStatus(permissionStatus: Int) {
        // Only status 0 shows the audio switch; any other value hides it.
        if (permissionStatus == 0) {
            audioSwitch?.visibility = View.VISIBLE
        } else {
            audioSwitch?.visibility = View.GONE
        }
    }

    /**
     * 显示静音状态
     */
    fun showMuteStatus(showMute: Boolean) {
        val bg = if (showMute) R.drawable.voice_close_icon_new else R.drawable.voice_play_icon_new
        audioSwitch?.setImageResource(bg)
    }

    /**
     * 显示加载中
     */
    fun showOrHideLoading(showLoading: Boolean) {
        if (showLoading) {
            proLoadingLayout?.visibility = View.VISIBLE
            snapIv?.visibility = View.VISIBLE
            startTimer()
        } else {
            proLoadingLayout?.visibility = View.GONE
            // Resetting here is what lets the next showOrHideLoading(true) start the ring from 0,
            // because the show branch does not reset the counter.
            loadingProgress = 0
            snapIv?.visibility = View.GONE
            videoPlayView?.visibility = View.VISIBLE
            stopTimer()
        }
    }

    /**
     * 视频加载失败
     */
    fun showVideoLoadError() {
        // Unlike the success path, this leaves videoStatusSwitch's clickability as
        // showVideoLoading set it.
        isVideoLoading = false
        emptyLayout?.visibility = View.VISIBLE
        videoArea?.visibility = View.GONE
        tipsMessage?.text = context.resources.getString(R.string.baby_video_load_fail)
        showOrHideLoading(false)
    }

    fun showVideoLoadSuccessful() {
        isVideoLoading = false
        videoStatusSwitch?.isClickable = true
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        showOrHideLoading(false)
    }

    fun showVideoLoading() {
        if (isVideoLoading) {
            return
        }
        showOtherView(true)
        isVideoLoading = true
        videoStatusSwitch?.isClickable = false
        emptyLayout?.visibility = View.GONE
        videoArea?.visibility = View.VISIBLE
        showOrHideLoading(true)
    }

}
