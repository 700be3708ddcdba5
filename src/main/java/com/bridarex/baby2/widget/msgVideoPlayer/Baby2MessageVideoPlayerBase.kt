/*
 * Inflates the message video player layout, keeps references to its parts and turns taps on its
 * buttons into VideoControlListener calls. Each constructor runs initView, which adds the layout
 * and calls bindViews. Subclasses extend bindViews, but because it runs inside the superclass
 * constructor, their own property initializers have not run yet. The play, full-screen and loading
 * flags held here change only through their setters. A click only notifies the listener, which is
 * expected to call setVideoPlaying or setFullScreen back so that the icons follow.
 */
package com.bridarex.baby2.widget.msgVideoPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bridarex.baby2.R
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.tencent_iot.view.TencentMonitor
import video.VideoControlListener

abstract class Baby2MessageVideoPlayerBase : RelativeLayout, View.OnClickListener {

    var videoPlayView: TencentMonitor? = null
    open var videoStatusSwitch: ImageView? = null
    open var audioSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    var current: TextView? = null
    var total: TextView? = null
    var seekBar: SeekBar? = null
    open var bgView: ImageView? = null
    var snapIv: ImageView? = null
    open var videoLoadingView: ImageView? = null
    open var videoLoadingTips: TextView? = null
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    open var videoArea: RelativeLayout? = null
    open var emptyLayout: RelativeLayout? = null
    open var tipsMessage: TextView? = null
    open var bottomControlLayout: LinearLayout? = null
    open var topTitleLayout: RelativeLayout? = null
    var fullScreenTitle: TextView? = null
    open var fullScreenBack: ImageView? = null
    open var fullScreenDownload: ImageView? = null

    var fps: Int = 25
    private var videoLoading: Boolean = false
    private var fullScreen: Boolean = false
    private var videoPlaying: Boolean = false

    var onControlListener: VideoControlListener? = null

    constructor(context: Context?) : super(context, null) {
        this.initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initView()
    }

    fun initView() {
        val view = inflate(getContext(), R.layout.baby2_view_message_video_player, null)
        addView(view)
        bindViews(view!!)
    }

    open fun bindViews(view: View) {
        videoPlayView = view.findViewById(R.id.videoPlayer)
        videoStatusSwitch = view.findViewById(R.id.videoStatusSwitch)
        audioSwitch = view.findViewById(R.id.audioSwitch)
        fullScreenSwitch = view.findViewById(R.id.fullScreenSwitch)
        current = view.findViewById(R.id.current)
        total = view.findViewById(R.id.total)
        seekBar = view.findViewById(R.id.progress)
        bgView = view.findViewById(R.id.iv_bg)
        snapIv = view.findViewById(R.id.iv_snap)
        videoLoadingView = view.findViewById(R.id.videoLoadingView)
        videoLoadingTips = view.findViewById(R.id.videoLoadingTips)
        proLoadingLayout = view.findViewById(R.id.proLoadingLayout)
        proLoadingView = view.findViewById(R.id.proLoadingView)
        videoArea = view.findViewById(R.id.videoArea)
        emptyLayout = view.findViewById(R.id.emptyLayout)
        tipsMessage = view.findViewById(R.id.tipsMessage)
        bottomControlLayout = view.findViewById(R.id.bottomControlLayout)
        topTitleLayout = view.findViewById(R.id.topTitleLayout)
        fullScreenTitle = view.findViewById(R.id.fullScreenTitle)
        fullScreenBack = view.findViewById(R.id.fullScreenBack)
        fullScreenDownload = view.findViewById(R.id.fullScreenDownload)

        // Sets the first play/pause icon from the loading flag, which starts false, and puts the
        // bars in windowed mode. Both setters use !!, so the layout must contain
        // videoStatusSwitch, topTitleLayout and fullScreenSwitch or construction fails.
        setVideoPlaying(isVideoLoading())
        setFullScreen(false)
        videoStatusSwitch?.setOnClickListener(this)
        audioSwitch?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        fullScreenDownload?.setOnClickListener(this)
        fullScreenBack?.setOnClickListener(this)
    }

    /**
     * Changes no state itself. Play/pause asks for onStart when videoPlaying is false and onPause
     * otherwise. The full-screen switch requests the opposite of the current flag, while the back
     * button always requests leaving full screen.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.videoStatusSwitch) {
            if (!videoPlaying) {
                onControlListener?.onStart()
            } else {
                onControlListener?.onPause()
            }
        } else if (id == R.id.audioSwitch) {
            onControlListener?.onVolumeMute()
        } else if (id == R.id.fullScreenSwitch) {
            onControlListener?.onFullScreen(!fullScreen)
        } else if (id == R.id.fullScreenBack) {
            onControlListener?.onFullScreen(false)
        } else if (id == R.id.fullScreenDownload) {
            onControlListener?.onDownloadVideo()
        }
    }

    fun isFullScreen(): Boolean = fullScreen

    /**
     * Full screen shows the title bar and hides the switch; windowed mode does the reverse and
     * resets the switch icon. The flag is read by onClick, and by the touch layer to decide
     * whether the title bar is animated.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        this.fullScreen = isFullScreen
        if (isFullScreen) {
            topTitleLayout!!.visibility = View.VISIBLE
            fullScreenSwitch!!.visibility = View.GONE
        } else {
            topTitleLayout!!.visibility = View.GONE
            fullScreenSwitch!!.visibility = View.VISIBLE
            fullScreenSwitch!!.setImageResource(R.drawable.camera_ic_full)
        }
    }

    open fun isVideoLoading(): Boolean = videoLoading

    /**
     * Open so subclasses can hook it. The touch layer reads it to ignore taps while loading, and
     * startLoading reads it to skip repeated calls.
     */
    open fun setVideoLoading(videoLoading: Boolean) {
        this.videoLoading = videoLoading
    }

    fun isVideoPlaying(): Boolean = videoPlaying

    /**
     * Playing shows video_play_icon_new and not playing shows video_stop_icon_new. The flag also
     * picks onStart or onPause on the next click.
     */
    fun setVideoPlaying(videoPlaying: Boolean) {
        this.videoPlaying = videoPlaying
        if (videoPlaying) {
            videoStatusSwitch!!.setImageResource(R.drawable.video_play_icon_new)
        } else {
            videoStatusSwitch!!.setImageResource(R.drawable.video_stop_icon_new)
        }
    }
}
