/*
 * Inflates the player layout into this RelativeLayout and binds its child views, which subclasses
 * reach through the open properties. Every constructor runs initViews, so bindViews, which
 * overrides extend by calling super, always sees a fully inflated tree. The isFullScreen and
 * isVideoPlaying setters keep the title bar, the full-screen switch and the play switch image in
 * step with their flags. onClick turns taps on the switches into VideoPlayerListener calls without
 * changing those flags itself.
 */
package com.bridarex.baby3.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.video.player.VideoPlayerListener
import com.bridarex.baby3.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor

abstract class Baby3MessageVideoPlayerBase : RelativeLayout, View.OnClickListener {
    open var videoStatusSwitch: ImageView? = null
    open var audioSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    open var videoLoadingView: ImageView? = null
    open var videoLoadingTips: TextView? = null
    open var videoArea: RelativeLayout? = null
    open var emptyLayout: RelativeLayout? = null
    open var tipsMessage: TextView? = null
    open var fullScreenBack: ImageView? = null
    open var fullScreenDownload: ImageView? = null
    open var bgView: ImageView? = null
    open var topTitleLayout: RelativeLayout? = null
    open var bottomControlLayout: LinearLayout? = null
    /**
     * True while a load is in progress; subclasses read it to refuse repeat loads and to leave the
     * controls alone on tap.
     */
    open var isVideoLoading: Boolean = false
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    var current: TextView? = null
    var total: TextView? = null
    var fullScreenTitle: TextView? = null
    var videoPlayView: TencentMonitor? = null
    var snapIv: ImageView? = null
    var seekBar: SeekBar? = null
    var fps: Int = 25

    /**
     * Receives every control tap; while it is null, taps on the switches do nothing.
     */
    var onControlListener: VideoPlayerListener? = null

    constructor(context: Context) : super(context, null) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    fun initViews() {
        // The layout is inflated with no parent and then added, so its root becomes the child of
        // this view.
        val view = View.inflate(context, R.layout.baby3_view_message_video_player, null)
        addView(view)
        bindViews(view)
    }

    open fun bindViews(root: View) {
        videoPlayView = root.findViewById(R.id.videoPlayer)
        videoStatusSwitch = root.findViewById(R.id.videoStatusSwitch)
        audioSwitch = root.findViewById(R.id.audioSwitch)
        fullScreenSwitch = root.findViewById(R.id.fullScreenSwitch)
        current = root.findViewById(R.id.current)
        total = root.findViewById(R.id.total)
        seekBar = root.findViewById(R.id.progress)
        bgView = root.findViewById(R.id.iv_bg)
        snapIv = root.findViewById(R.id.iv_snap)
        videoLoadingView = root.findViewById(R.id.videoLoadingView)
        videoLoadingTips = root.findViewById(R.id.videoLoadingTips)
        proLoadingLayout = root.findViewById(R.id.proLoadingLayout)
        proLoadingView = root.findViewById(R.id.proLoadingView)
        videoArea = root.findViewById(R.id.videoArea)
        emptyLayout = root.findViewById(R.id.emptyLayout)
        tipsMessage = root.findViewById(R.id.tipsMessage)
        bottomControlLayout = root.findViewById(R.id.bottomControlLayout)
        topTitleLayout = root.findViewById(R.id.topTitleLayout)
        fullScreenTitle = root.findViewById(R.id.fullScreenTitle)
        fullScreenBack = root.findViewById(R.id.fullScreenBack)
        fullScreenDownload = root.findViewById(R.id.fullScreenDownload)
        // Assigning through the setters here, after the views are found, puts the play icon, the
        // title bar and the full-screen switch in their starting state. The setters dereference
        // those views with !!, so they must not be assigned before this point.
        isVideoPlaying = this.isVideoLoading
        isFullScreen = false
        // Only these five views report to onClick, and its when matches their ids.
        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    var isFullScreen: Boolean = false
        set(fullScreen) {
            field = fullScreen
            if (fullScreen) {
                topTitleLayout!!.setVisibility(View.VISIBLE)
                fullScreenSwitch!!.setVisibility(View.GONE)
            } else {
                topTitleLayout!!.setVisibility(View.GONE)
                fullScreenSwitch!!.setVisibility(View.VISIBLE)
                fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
            }
        }

    var isVideoPlaying: Boolean = false
        set(videoPlaying) {
            field = videoPlaying
            if (videoPlaying) {
                videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
            } else {
                videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
            }
        }

    // 实现View.OnClickListener接口
    override fun onClick(v: View?) {
        when (v?.id) {
            // The flag decides the request: when not playing it asks the listener to start,
            // otherwise to pause.
            R.id.videoStatusSwitch -> {
                if (!isVideoPlaying) {
                    this.onControlListener?.onStart()
                } else {
                    this.onControlListener?.onPause()
                }
            }
            R.id.audioSwitch -> this.onControlListener?.onVolumeMute()
            // Asks for the opposite of the current mode; the mode changes only when a caller sets
            // isFullScreen.
            R.id.fullScreenSwitch -> this.onControlListener?.onFullScreen(!this.isFullScreen)
            R.id.fullScreenBack -> this.onControlListener?.onFullScreen(false)
            R.id.fullScreenDownload -> this.onControlListener?.onDownloadVideo()
        }
    }
}
