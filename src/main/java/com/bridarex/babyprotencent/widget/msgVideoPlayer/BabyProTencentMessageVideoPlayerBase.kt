/*
 * Builds the message video player's view tree and turns taps on its buttons into calls on a
 * VideoControlListener. Each constructor inflates one layout, adds it as a child and binds every
 * view reference through bindViews, which subclasses override to add their own setup. The
 * isFullScreen and isVideoPlaying setters keep the title bar, the full-screen button and the play
 * icon in step with the state. Clicks never change that state themselves: onClick only reports the
 * request to onControlListener, and the listener's owner must write the new values back.
 */
package com.bridarex.babyprotencent.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor
import video.VideoControlListener

abstract class BabyProTencentMessageVideoPlayerBase : RelativeLayout, View.OnClickListener {
    var videoPlayView: TencentMonitor? = null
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
     * Set by subclasses while a video loads; bindViews copies it into isVideoPlaying at start-up.
     */
    open var isVideoLoading = false
    /**
     * The setter dereferences topTitleLayout and fullScreenSwitch with !!, so it may only be
     * assigned after bindViews has found both. True shows the title bar and hides the full-screen
     * button; false does the reverse and resets the button image.
     */
    var isFullScreen = false
        set(value) {
            field = value
            if (field) {
                topTitleLayout!!.visibility = View.VISIBLE
                fullScreenSwitch!!.visibility = View.GONE
            } else {
                topTitleLayout!!.visibility = View.GONE
                fullScreenSwitch!!.visibility = View.VISIBLE
                fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
            }
        }
    /**
     * Also needs videoStatusSwitch bound first. The icon only reflects the flag, and onClick reads
     * the flag to choose between onStart and onPause.
     */
    var isVideoPlaying = false
        set(value) {
            field = value

            if (field) { //播放
                videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
            } else { //暂停
                videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
            }
        }
    var current: TextView? = null
    var total: TextView? = null
    var seekBar: SeekBar? = null
    var fullScreenTitle: TextView? = null
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    var fps = 25
    var snapIv: ImageView? = null
    var onControlListener: VideoControlListener? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Runs after this class's property initializers, so the null defaults above do not
        // overwrite the references bindViews sets; a subclass's own initializers run only after
        // this call returns.
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context?) : super(context, null) {
        initView()
    }

    fun initView() {
        // With a null parent the inflated root gets no layout params from its XML attributes, so
        // addView gives it this RelativeLayout's defaults.
        val rootView = View.inflate(context, R.layout.babyprotencent_view_message_video_player, null)
        addView(rootView)
        bindViews(rootView)
    }

    /**
     * 初始化视图
     *
     */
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

        // 底部控制栏
        bottomControlLayout = root.findViewById<LinearLayout>(R.id.bottomControlLayout)

        // 顶部标题
        topTitleLayout = root.findViewById<RelativeLayout>(R.id.topTitleLayout)
        fullScreenTitle = root.findViewById<TextView>(R.id.fullScreenTitle)
        fullScreenBack = root.findViewById<ImageView>(R.id.fullScreenBack)
        fullScreenDownload = root.findViewById<ImageView>(R.id.fullScreenDownload)

        // 初始化默认值
        isVideoPlaying = isVideoLoading
        // Setting false hides the title bar and shows the full-screen button with camera_ic_full.
        isFullScreen = false

        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    /**
     * Each tap becomes one listener call; with no listener set, or a null or unknown view, nothing
     * happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Chooses by the current flag: while isVideoPlaying is false a tap asks for onStart,
            // otherwise onPause.
            R.id.videoStatusSwitch -> if (!this.isVideoPlaying) {
                onControlListener?.onStart()
            } else {
                onControlListener?.onPause()
            }

            R.id.audioSwitch -> {
                onControlListener?.onVolumeMute()
            }

            R.id.fullScreenSwitch -> {
                // Requests the opposite of the current mode; the view stays as it is until
                // isFullScreen is set.
                onControlListener?.onFullScreen(!this.isFullScreen)
            }

            // The back button in the title bar always requests leaving full screen.
            R.id.fullScreenBack -> {
                onControlListener?.onFullScreen(false)
            }

            R.id.fullScreenDownload -> {
                onControlListener?.onDownloadVideo()
            }
        }
    }
}
