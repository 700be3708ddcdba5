/*
 * Builds the message video player's view tree and routes its button clicks to a
 * VideoPlayerCallback. Each constructor inflates the layout and calls bindViews. bindViews looks
 * up each child view into the open fields that subclasses read and may override, sets the initial
 * icon and title state, and registers this class as click listener for the five buttons. The
 * fullScreen and videoPlaying properties keep the title bar, full-screen switch and play/pause
 * icon in step with their values. onClick only reports user intent to onControlListener and does
 * not change those properties itself.
 */
package com.bridarex.baby2plus.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import app.video.VideoPlayerCallback
import com.bridarex.baby2plus.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor

abstract class Baby2PlusMessageVideoPlayerBase : RelativeLayout, View.OnClickListener {
    var videoPlayView: TencentMonitor? = null
    open var videoStatusSwitch: ImageView? = null
    open var audioSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    open var videoLoadingView: ImageView? = null
    open var videoLoadingTips: TextView? = null
    open var videoArea: RelativeLayout? = null
    open var emptyLayout: RelativeLayout? = null
    open var tipsMessage: TextView? = null
    var current: TextView? = null
    var total: TextView? = null
    var seekBar: SeekBar? = null
    open var bottomControlLayout: LinearLayout? = null
    open var topTitleLayout: RelativeLayout? = null
    var fullScreenTitle: TextView? = null
    open var fullScreenBack: ImageView? = null
    open var fullScreenDownload: ImageView? = null
    open var videoLoading = false
    /**
     * Receives every control action from onClick; while it is null, clicks on the buttons do
     * nothing.
     */
    var onControlListener: VideoPlayerCallback? = null
    var snapIv: ImageView? = null
    open var bgView: ImageView? = null
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    var fps = 25

    /**
     * 是否全屏显示
     */
    var fullScreen = false
        set(fullscreen) {
            // The setter uses !! on bound views, so assigning it before bindViews has run, or with
            // a layout lacking topTitleLayout or fullScreenSwitch, throws.
            field = fullscreen
            if (fullscreen) {
                topTitleLayout!!.visibility = View.VISIBLE
                fullScreenSwitch!!.visibility = View.GONE
            } else {
                topTitleLayout!!.visibility = View.GONE
                fullScreenSwitch!!.visibility = View.VISIBLE
                // Leaving full screen hides the title bar and restores the switch with the
                // camera_ic_full image; entering full screen hides the switch instead.
                fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
            }
        }

    /**
     * 是否处于播放状态
     */
    var videoPlaying = false
        set(playing) {
            // Only the status icon changes: true shows video_play_icon_new and false shows
            // video_stop_icon_new. onClick reads this value to choose between onStart and onPause.
            field = playing
            if (playing) {
                videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
            } else {
                videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
            }
        }

    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Runs from every constructor, before the property initializers of any subclass have run, so
     * an override of bindViews must not depend on its own class's fields.
     */
    fun initView() {
        val root: View =
            View.inflate(getContext(), R.layout.baby2plus_view_message_video_player, null)
        this.addView(root)
        this.bindViews(root)
    }

    open fun bindViews(root: View) {
        videoPlayView = root.findViewById<TencentMonitor>(R.id.videoPlayer)
        videoStatusSwitch = root.findViewById<ImageView>(R.id.videoStatusSwitch)
        audioSwitch = root.findViewById<ImageView>(R.id.audioSwitch)
        fullScreenSwitch = root.findViewById<ImageView>(R.id.fullScreenSwitch)
        current = root.findViewById<TextView>(R.id.current)
        total = root.findViewById<TextView>(R.id.total)
        seekBar = root.findViewById<SeekBar>(R.id.progress)
        bgView = root.findViewById<ImageView>(R.id.iv_bg)
        snapIv = root.findViewById<ImageView>(R.id.iv_snap)

        videoLoadingView = root.findViewById<ImageView>(R.id.videoLoadingView)
        videoLoadingTips = root.findViewById<TextView>(R.id.videoLoadingTips)
        proLoadingLayout = root.findViewById<LinearLayout>(R.id.proLoadingLayout)
        proLoadingView = root.findViewById<CricleProgressBarTextView>(R.id.proLoadingView)

        videoArea = root.findViewById<RelativeLayout>(R.id.videoArea)
        emptyLayout = root.findViewById<RelativeLayout>(R.id.emptyLayout)
        tipsMessage = root.findViewById<TextView>(R.id.tipsMessage)

        bottomControlLayout = root.findViewById<LinearLayout>(R.id.bottomControlLayout)
        topTitleLayout = root.findViewById<RelativeLayout>(R.id.topTitleLayout)
        fullScreenTitle = root.findViewById<TextView>(R.id.fullScreenTitle)
        fullScreenBack = root.findViewById<ImageView>(R.id.fullScreenBack)
        fullScreenDownload = root.findViewById<ImageView>(R.id.fullScreenDownload)
        // videoLoading is still false at construction, so this sets the stopped icon through the
        // setter; fullScreen = false then hides the title bar and shows the full-screen switch.
        videoPlaying = videoLoading
        fullScreen = false

        // The null checks let a layout that lacks one of these buttons still bind; only these five
        // views report to onClick.
        if (videoStatusSwitch != null) {
            videoStatusSwitch!!.setOnClickListener(this)
        }
        if (audioSwitch != null) {
            audioSwitch!!.setOnClickListener(this)
        }
        if (fullScreenSwitch != null) {
            fullScreenSwitch!!.setOnClickListener(this)
        }
        if (fullScreenDownload != null) {
            fullScreenDownload!!.setOnClickListener(this)
        }
        if (fullScreenBack != null) {
            fullScreenBack!!.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.getId()
        // Dispatches on view id; a null view or an id other than these five buttons is ignored.
        if (id != null && id == R.id.videoStatusSwitch) {
            if (!videoPlaying) {
                if (onControlListener != null) {
                    onControlListener!!.onStart()
                }
            } else {
                if (onControlListener != null) {
                    onControlListener!!.onPause()
                }
            }
        } else if (id != null && id == R.id.audioSwitch) {
            if (onControlListener != null) {
                onControlListener!!.onVolumeMute()
            }
        } else if (id != null && id == R.id.fullScreenSwitch) {
            if (onControlListener != null) {
                // Asks for the opposite of the current mode; fullScreen itself is left unchanged
                // here, so the title bar only moves once something assigns it.
                onControlListener!!.onFullScreen(!fullScreen)
            }
        } else if (id != null && id == R.id.fullScreenBack) {
            if (onControlListener != null) {
                // The back button always requests leaving full screen, whatever the current mode.
                onControlListener!!.onFullScreen(false)
            }
        } else if (id != null && id == R.id.fullScreenDownload) {
            if (onControlListener != null) {
                onControlListener!!.onDownloadVideo()
            }
        }
    }
}
