/*
 * Base layout for the message video player. Every constructor inflates the same layout, and
 * initView binds its child views into the properties and routes the control buttons' clicks back
 * to this view. onClick turns those clicks into OnControlListener callbacks. The isVideoPlaying
 * and isFullScreen setters redraw the play icon and the full-screen controls whenever they are
 * assigned, so they depend on initView having bound those views.
 */
package com.bridarex.agora.baby.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.agora.baby.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.tencent_iot.view.TencentMonitor

abstract class AgoraMessageVideoPlayerBase : RelativeLayout, View.OnClickListener {
    var videoPlayView: TencentMonitor? = null
    var blurOverlay: BlurOverlayView? = null
    open var videoStatusSwitch: ImageView? = null
    open var audioSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    var seekBar: SeekBar? = null
    var current: TextView? = null
    var total: TextView? = null
    var fullScreenTitle: TextView? = null
    open var fullScreenBack: ImageView? = null
    open var fullScreenDownload: ImageView? = null

    var fps = 25
    var onControlListener: OnControlListener? = null

    //截图
    open var bgView: ImageView? = null
    var snapIv: ImageView? = null

    open var videoLoadingView: ImageView? = null
    open var videoLoadingTips: TextView? = null
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null

    open var videoArea: ConstraintLayout? = null
    open var emptyLayout: RelativeLayout? = null
    open var tipsMessage: TextView? = null
    open var bottomControlLayout: LinearLayout? = null
    open var topTitleLayout: RelativeLayout? = null
    /**
     * The setter dereferences videoStatusSwitch with !!, so assigning it before initView has bound
     * the view throws. true shows video_play_icon_new and false shows video_stop_icon_new.
     */
    var isVideoPlaying = false
        set(displayPlay) {
            field = displayPlay
            if (displayPlay) {
                videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
            } else {
                videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
            }
        }

    /**
     * true shows the title bar and hides the full-screen switch. false does the reverse and resets
     * the switch icon to camera_ic_full. Like isVideoPlaying, it throws if the views are not yet
     * bound.
     */
    var isFullScreen = false
        set(fullScreen) {
            field = fullScreen
            if (fullScreen) {
                topTitleLayout!!.visibility = View.VISIBLE
                fullScreenSwitch!!.visibility = View.GONE
            } else {
                topTitleLayout!!.visibility = View.GONE
                fullScreenSwitch!!.visibility = View.VISIBLE
                fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
            }
        }

    /**
     * Set by the loading flow in AgoraMessageVideoPlayer and read once during initView to seed
     * isVideoPlaying.
     */
    open var isVideoLoading = false

    constructor(context: Context) : super(context, null) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs, 0) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Called from the base constructor, so it runs before any subclass property initializers. An
     * initView override must not rely on subclass fields that are initialized in their
     * declarations. The layout is inflated without a parent, so its root's XML layout params are
     * not applied and addView gives it RelativeLayout's defaults.
     */
    fun init() {
        val root = View.inflate(getContext(), R.layout.agora_baby_view_message_video_player, null)
        addView(root)
        initView(root)
    }

    open fun initView(root: View) {
        videoPlayView = root.findViewById(R.id.videoPlayer)
        blurOverlay = root.findViewById(R.id.blurOverlay)
        blurOverlay?.setZoomTextureView(videoPlayView)
        videoStatusSwitch = root.findViewById(R.id.videoStatusSwitch)
        audioSwitch = root.findViewById(R.id.audioSwitch)
        fullScreenSwitch = root.findViewById(R.id.fullScreenSwitch)
        current = root.findViewById(R.id.current)
        total = root.findViewById(R.id.total)
        seekBar = root.findViewById(R.id.progress)
        //截图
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

        // Assigning both properties runs their setters once. This gives the play switch an icon
        // and puts the full-screen controls in the windowed state.
        isVideoPlaying = isVideoLoading
        isFullScreen = false

        // All five buttons share this view as their listener, so onClick tells them apart by view
        // id.
        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.videoStatusSwitch -> {
                // onClick never updates isVideoPlaying or isFullScreen itself. The listener must
                // assign them for the icons to change, and with no listener set every click is
                // ignored.
                if (!isVideoPlaying) {
                    onControlListener?.onStart()
                } else {
                    onControlListener?.onPause()
                }
            }

            R.id.audioSwitch -> onControlListener?.onVolumeMute()

            // The switch requests the opposite of the current state, while the back button always
            // requests leaving full screen.
            R.id.fullScreenSwitch -> onControlListener?.onFullScreen(!isFullScreen)

            R.id.fullScreenBack -> onControlListener?.onFullScreen(false)

            R.id.fullScreenDownload -> onControlListener?.onDownloadVideo()

            else -> {}
        }
    }
}
