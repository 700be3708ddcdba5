/*
 * Builds the player's view tree and routes its button clicks to a VideoControlListener. Every
 * constructor inflates the layout, adds it as the only child and hands it to bindViews. bindViews
 * looks up the child views, sets the initial icon and full-screen state, and registers this view
 * as the click listener. Clicks only call the listener; the play/pause icon and the bars change
 * only when isVideoPlaying or isFullScreen is assigned.
 */
package com.bridarex.baby2new.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bridarex.baby2new.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor
import video.VideoControlListener

/**
 * 基础视频播放控件
 */
abstract class Baby2NewMessageVideoPlayerBase : RelativeLayout, View.OnClickListener {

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
     * Set by the subclass while a load runs; it is read here only to pick the initial icon.
     */
    open var isVideoLoading = false
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    var current: TextView? = null
    var total: TextView? = null
    var fullScreenTitle: TextView? = null
    var videoPlayView: TencentMonitor? = null

    var snapIv: ImageView? = null

    var seekBar: SeekBar? = null

    /**
     * Full screen shows the top title bar and hides the full-screen button; leaving full screen
     * hides the bar and restores the button with its icon. bindViews must have found both views
     * first, because the setter uses !!.
     */
    var isFullScreen = false
        set(value) {
            field = value
            if (value) {
                topTitleLayout!!.visibility = View.VISIBLE
                fullScreenSwitch!!.visibility = View.GONE
            } else {
                topTitleLayout!!.visibility = View.GONE
                fullScreenSwitch!!.visibility = View.VISIBLE
                fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
            }
        }

    /**
     * Only swaps the play/pause icon; onClick reads this flag to choose between onStart and
     * onPause.
     */
    var isVideoPlaying = false
        set(value) {
            field = value
            if (value) {
                videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
            } else {
                videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
            }
        }

    var onControlListener: VideoControlListener? = null

    var fps: Int = 25

    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs,0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        // No parent is passed, so the XML layout_ parameters of the inflated root are dropped and
        // addView gives it default ones.
        val view = View.inflate(context, R.layout.baby2new_view_message_video_player, null)
        addView(view)
        // bindViews is open and runs inside this constructor, so an override executes before the
        // subclass's own property initializers.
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

        // Must follow the lookups above, because both setters dereference views with !!.
        // isVideoLoading is still false at this point, so the icon for false is set.
        isVideoPlaying = isVideoLoading//设置正在播放的标试 图标会有不同
        isFullScreen = false

        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    /**
     * Ids are matched against the views bound above; a click with no listener set does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.videoStatusSwitch -> {
                if (!isVideoPlaying) {
                    onControlListener?.onStart()
                } else {
                    onControlListener?.onPause()
                }
            }
            R.id.audioSwitch -> {
                onControlListener?.onVolumeMute()
            }
            R.id.fullScreenSwitch -> {
                // Requests the opposite of the current state, so false becomes a request for true;
                // fullScreenBack always requests false.
                onControlListener?.onFullScreen(!isFullScreen)
            }
            R.id.fullScreenBack -> {
                onControlListener?.onFullScreen(false)
            }
            R.id.fullScreenDownload -> {
                onControlListener?.onDownloadVideo()
            }
        }
    }
}
