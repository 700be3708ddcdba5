/*
 * Inflates the player layout into this RelativeLayout from each constructor and binds every
 * control to a property that subclasses can read or replace. It keeps three flags: full screen,
 * loading and playing. setFullScreen and setVideoPlaying also update the title bar and the switch
 * icons, while setVideoLoading only records its flag. Clicks on the switches become
 * VideoPlayerCallback calls. onClick changes no state itself, so icons and modes change only when
 * the callback's owner then calls the setters.
 */
package com.bridarex.baby4.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bridarex.baby4.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor

/**
 * Base class that encapsulates all create controls for video player,
 * but not responsible for control switching.
 *
 * All views are public and can be modified (change icons etc.).
 */
abstract class Baby4MessageVideoPlayerBase : RelativeLayout, View.OnClickListener {
    open var bgView: ImageView? = null
    var snapIv: ImageView? = null
    open var videoLoadingView: ImageView? = null
    open var videoLoadingTips: TextView? = null

    //播放试图视频
    open var videoArea: RelativeLayout? = null
    //空页面
    open var emptyLayout: RelativeLayout? = null
    open var tipsMessage: TextView? = null //提示
    open var proLoadingLayout: LinearLayout? = null //加载进度布局
    open var proLoadingView: CricleProgressBarTextView? = null //加载进度

    //全屏模式的返回，下载按钮，标题栏，底部栏
    open var topTitleLayout: RelativeLayout? = null //标题栏容器
    open var bottomControlLayout: LinearLayout? = null //底部控制栏容器
    var fullScreenTitle: TextView? = null
    open var fullScreenBack: ImageView? = null
    open var fullScreenDownload: ImageView? = null

    open var videoStatusSwitch: ImageView? = null
    open var audioSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    var current: TextView? = null
    var total: TextView? = null
    var seekBar: SeekBar? = null

    var videoPlayView: TencentMonitor? = null
    /**
     * These flags are read only through the accessors below, so subclasses go through
     * setFullScreen and setVideoPlaying, which keep the views in step.
     */
    private var fullScreen = false
    private var videoLoading = false
    private var videoPlaying = false
    /**
     * Receives the user's control requests from onClick; while it is null, taps on the switches do
     * nothing.
     */
    var onControlListener: VideoPlayerCallback? = null

    constructor(context: Context?) : super(context, null) {
        inflateView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        inflateView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView()
    }

    private fun inflateView() {
        // The layout is inflated without a parent and then added, so its root becomes a child of
        // this view.
        val view = inflate(context, R.layout.baby4_view_message_video_player, null)
        addView(view)
        bindViews(view)
    }

    /**
     * This runs inside the superclass constructor, so an override executes before the subclass's
     * own property initializers have run.
     */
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
        //初始化状态
        setVideoPlaying(isVideoLoading())
        setFullScreen(false)

        //按钮点击事件
        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    /**
     * Uses !!, so the layout must contain topTitleLayout and fullScreenSwitch or this throws. In
     * full screen the title bar, with its back arrow, takes the place of the full-screen switch,
     * which is hidden.
     */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
        if (fullScreen) {
            topTitleLayout!!.visibility = VISIBLE
            fullScreenSwitch!!.visibility = GONE
        } else {
            topTitleLayout!!.visibility = GONE
            fullScreenSwitch!!.visibility = VISIBLE
            fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
        }
    }

    open fun isVideoLoading(): Boolean {
        return videoLoading
    }

    /**
     * Only records the flag; callers such as the subclass update the loading views themselves.
     */
    open fun setVideoLoading(loading: Boolean) {
        videoLoading = loading
    }

    fun isVideoPlaying(): Boolean {
        return videoPlaying
    }

    /**
     * Requires videoStatusSwitch to be bound (!!). The flag stored here is what onClick reads to
     * choose between onStart and onPause.
     */
    fun setVideoPlaying(playing: Boolean) {
        videoPlaying = playing
        if (playing) {
            //分开设置为 暂停播放按钮
            videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
        } else {
            //分开设置为 播放按钮
            videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A tap asks for the opposite of the current playing flag, e.g. onStart while
            // videoPlaying is false.
            R.id.videoStatusSwitch -> if (!videoPlaying) {
                onControlListener?.onStart()
            } else {
                onControlListener?.onPause()
            }

            R.id.audioSwitch -> onControlListener?.onVolumeMute()
            // The full-screen switch requests the opposite mode, and the back arrow always
            // requests leaving it. The mode only changes when a caller then invokes setFullScreen.
            R.id.fullScreenSwitch -> onControlListener?.onFullScreen(!fullScreen)
            R.id.fullScreenBack -> onControlListener?.onFullScreen(false)
            R.id.fullScreenDownload -> onControlListener?.onDownloadVideo()
        }
    }
}
