/*
 * Base layout for a video playback screen; subclasses extend it and handle clicks through onClick.
 * Each constructor first reads the full-screen attribute, then inflates either the full-screen or
 * the normal layout into this view and binds its children to the open fields. The speed index and
 * the two permission values together decide whether the volume button is shown, so both
 * setCurSpeed and setVoicePermission change its visibility. animateControls slides the title,
 * bottom and right panels in or out, and each layout mode moves a different set of panels.
 */
package com.bridarex.baby2.view.playback

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby2.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar
import playback.PlaybackListener

abstract class Baby2PlaybackViewBase : RelativeLayout, View.OnClickListener {

    /**
     * Set by inflateView, so it stays null until the first inflation.
     */
    open var mContext: Context? = null
    private var isFullScreen = false
    /**
     * Playback speed multipliers. curSpeedIndex points into this array, so index 0 means 1X.
     */
    open var speedModes = intArrayOf(1, 4, 16)
    open var curSpeedIndex = 0
    /**
     * Holds the first argument of setVoicePermission. When this and voicePermission are both
     * nonzero, the volume button is hidden even at 1X.
     */
    open var permissionStatus = 0
    open var voicePermission = 0

    // Common loading spinner view
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null

    open var rlPlaybackContent: RelativeLayout? = null
    open var bottomControlLayout: RelativeLayout? = null
    open var topTitleLayout: RelativeLayout? = null
    open var backToLive: TextView? = null
    open var backIv: ImageView? = null
    open var videoRightControlLayout: ConstraintLayout? = null
    open var videoRulerControlLayout: ConstraintLayout? = null
    open var viewStatusLayout: ConstraintLayout? = null
    open var videoLineBar: BabyVideoLineBar? = null
    open var reconnectTv: TextView? = null
    open var calendarArrowIv: ImageView? = null
    open var videoScaleBtn: ButtonM? = null

    // Recording views
    open var recordLayout: RelativeLayout? = null
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null

    open var calendarLayout: LinearLayout? = null
    open var playSwitch: ImageView? = null
    open var volumeSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    open var switchSpeed: TextView? = null
    open var switchSpeedRl: RelativeLayout? = null
    open var screenshotSwitch: ImageView? = null
    open var videoRecordSwitch: ImageView? = null
    /**
     * Holds the animateShow argument of the last animateControls call. bindViews leaves it false.
     */
    var isShowOtherView = true
    var onControlListener: PlaybackListener? = null

    open var viewStatusTv: TextView? = null
    open var viewStatusIv: ImageView? = null
    open var calendarTv: TextView? = null
    open var filterTv: TextView? = null

    /**
     * All three constructors read attributes before inflating, so isFullScreen is already set when
     * the layout is chosen. This constructor passes a null AttributeSet, so the attribute default
     * of false applies.
     */
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        inflateView(context)
    }

    /**
     * removeAllViews before addView makes a second call replace the earlier layout rather than
     * stack on it, and bindViews then re-points the fields. Fields that only the other layout
     * branch assigns keep their previous values.
     */
    fun inflateView(context: Context) {
        mContext = context
        val inflatedView = if (isFullScreen) {
            View.inflate(context, R.layout.baby2_view_playback_fullscreen, null)
        } else {
            View.inflate(context, R.layout.baby2_view_playback, null)
        }
        removeAllViews()
        addView(inflatedView)
        bindViews(inflatedView)
    }

    /**
     * In the layout editor the attributes are skipped, so the normal layout is used there.
     * setFullScreen runs here before any child is bound, so rlPlaybackContent is still null and
     * only the flag changes.
     */
    fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Baby2PlaybackViewBase)
            setFullScreen(typedArray.getBoolean(R.styleable.Baby2PlaybackViewBase_baby2_pbv_isFullScreen, false))
            typedArray.recycle()
        }
    }

    // -------------------------------------------------------------------------
    // View Binding
    // -------------------------------------------------------------------------

    open fun bindViews(rootView: View?) {
        // rootView!! throws if it is null. This branch never binds calendarLayout,
        // calendarArrowIv, filterTv, fullScreenSwitch or videoRulerControlLayout, and it is the
        // only branch that binds videoScaleBtn.
        if (isFullScreen) {
            // Full Screen Layout
            proLoadingLayout = rootView!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = rootView.findViewById(R.id.proLoadingView)

            viewStatusLayout = rootView.findViewById(R.id.viewStatusLayout)
            viewStatusIv = rootView.findViewById(R.id.viewStatusIv)
            viewStatusTv = rootView.findViewById(R.id.viewStatusTv)
            reconnectTv = rootView.findViewById(R.id.reconnectTv)
            // Assigning flags replaces every existing paint flag, which is why anti-aliasing is
            // switched back on in the next line.
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            reconnectTv?.paint?.isAntiAlias = true
            
            backToLive = rootView.findViewById(R.id.backToLive)
            topTitleLayout = rootView.findViewById(R.id.topTitleLayout)
            calendarTv = rootView.findViewById(R.id.calendarTv)
            backIv = rootView.findViewById(R.id.backIv)
            
            bottomControlLayout = rootView.findViewById(R.id.bottomControlLayout)
            playSwitch = rootView.findViewById(R.id.playSwitch)
            volumeSwitch = rootView.findViewById(R.id.volumeSwitch)
            switchSpeedRl = rootView.findViewById(R.id.switchSpeedRl)
            switchSpeed = rootView.findViewById(R.id.switchSpeed)
            
            videoRightControlLayout = rootView.findViewById(R.id.videoRightControlLayout)
            
            screenshotSwitch = rootView.findViewById(R.id.bt_picture)
            videoRecordSwitch = rootView.findViewById(R.id.bt_videoRecord)
            
            recordLayout = rootView.findViewById(R.id.rlayout_reconding)
            recordPoint = rootView.findViewById(R.id.record_point)
            recordTimeTv = rootView.findViewById(R.id.tv_record_time)
            
            rlPlaybackContent = rootView.findViewById(R.id.rl_playback_content)

            videoLineBar = rootView.findViewById(R.id.babypro_videoLineBar)
            // Full-screen timeline colours: white scale text and partly transparent video areas
            // (alpha 33 and 7F) drawn over the video.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))

            videoScaleBtn = rootView.findViewById(R.id.videoScale)
        } else {
            // Normal/Half Screen Layout
            calendarLayout = rootView!!.findViewById(R.id.calendarLayout)
            proLoadingLayout = rootView.findViewById(R.id.proLoadingLayout)
            proLoadingView = rootView.findViewById(R.id.proLoadingView)

            viewStatusLayout = rootView.findViewById(R.id.viewStatusLayout)
            viewStatusIv = rootView.findViewById(R.id.viewStatusIv)
            viewStatusTv = rootView.findViewById(R.id.viewStatusTv)
            reconnectTv = rootView.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            reconnectTv?.paint?.isAntiAlias = true
            
            backToLive = rootView.findViewById(R.id.backToLive)
            topTitleLayout = rootView.findViewById(R.id.topTitleLayout)
            calendarTv = rootView.findViewById(R.id.calendarTv)
            calendarArrowIv = rootView.findViewById(R.id.calendarArrowIv)
            filterTv = rootView.findViewById(R.id.filterTv)
            
            videoRightControlLayout = rootView.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = rootView.findViewById(R.id.bt_picture)
            videoRecordSwitch = rootView.findViewById(R.id.bt_videoRecord)
            
            recordLayout = rootView.findViewById(R.id.rlayout_reconding)
            recordPoint = rootView.findViewById(R.id.record_point)
            recordTimeTv = rootView.findViewById(R.id.tv_record_time)
            
            bottomControlLayout = rootView.findViewById(R.id.bottomControlLayout)
            playSwitch = rootView.findViewById(R.id.playSwitch)
            volumeSwitch = rootView.findViewById(R.id.volumeSwitch)
            switchSpeedRl = rootView.findViewById(R.id.switchSpeedRl)
            switchSpeed = rootView.findViewById(R.id.switchSpeed)
            fullScreenSwitch = rootView.findViewById(R.id.fullScreenSwitch)
            backIv = rootView.findViewById(R.id.backIv)

            videoRulerControlLayout = rootView.findViewById(R.id.videoRulerControlLayout)
            videoLineBar = rootView.findViewById(R.id.babypro_videoLineBar)
            // Half-screen timeline colours: dark scale text and opaque light greys.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))

            // Only the normal layout starts the volume button in the selected state.
            volumeSwitch?.isSelected = true
        }

        // Initialize UI state
        animateControls(false, 0, voiceOnly = false, showSeekBar = false)
        // With curSpeedIndex at 0 the label reads 1X.
        switchSpeed?.text = "${speedModes[curSpeedIndex]}X"

        // Set Click Listeners
        backIv?.setOnClickListener(this)
        calendarLayout?.setOnClickListener(this)
        calendarTv?.setOnClickListener(this)
        filterTv?.setOnClickListener(this)
        playSwitch?.setOnClickListener(this)
        volumeSwitch?.setOnClickListener(this)
        switchSpeedRl?.setOnClickListener(this)
        fullScreenSwitch?.setOnClickListener(this)
        reconnectTv?.setOnClickListener(this)
        backToLive?.setOnClickListener(this)
        
        screenshotSwitch?.setOnClickListener(this)
        videoRecordSwitch?.setOnClickListener(this)
        videoScaleBtn?.setOnClickListener(this)
    }

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    fun isFullScreen(): Boolean = isFullScreen

    @JvmName("setFullScreen")
    fun setFullScreen(fullScreen: Boolean) {
        // Only the flag changes here. The layout is chosen in inflateView, so switching layouts
        // needs another inflateView call. When the flag is true and the content view is bound, the
        // content is stretched to match its parent; false leaves its params as they were.
        isFullScreen = fullScreen
        if (fullScreen) {
            val layoutParams = rlPlaybackContent?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            rlPlaybackContent?.layoutParams = layoutParams
        }
    }

    fun animateControls(
        animateShow: Boolean,
        duration: Long,
        voiceOnly: Boolean,
        showSeekBar: Boolean
    ) {
        // animateShow true calls the slide-out helpers for the panels, and false calls the
        // slide-in helpers.
        isShowOtherView = animateShow
        if (isFullScreen) {
            if (animateShow) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                // With voiceOnly, the bottom controls are slid in instead of out, so they stay on
                // screen while the title and right panels leave.
                if (!voiceOnly) ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                else ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                // The timeline moves only when showSeekBar is true, and only in full screen.
                if (showSeekBar) ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (showSeekBar) ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
            }
        } else {
            // Half-screen mode never moves the title bar or the timeline. voiceOnly keeps the
            // bottom and right panels slid in.
            if (animateShow) {
                if (!voiceOnly) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                    ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                    ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
            }
        }
    }

    fun animateControlsDefault(animateShow: Boolean, voiceOnly: Boolean, showSeekBar: Boolean) {
        // Fixed 300 ms duration.
        animateControls(animateShow, 300, voiceOnly, showSeekBar)
    }

    /**
     * Indexes speedModes directly, so replacing the array with a shorter one than curSpeedIndex
     * allows would throw.
     */
    fun getCurSpeed(): Int = speedModes[curSpeedIndex]
    
    fun getRecordIv(): View? = videoRecordSwitch

    fun setCurSpeed(curSpeed: Int) {
        // The last matching entry wins. A value missing from speedModes, for example 2, leaves
        // curSpeedIndex and the label unchanged.
        for (i in speedModes.indices) {
            if (curSpeed == speedModes[i]) this.curSpeedIndex = i
        }
        // The volume button is shown only at 1X. Example: setCurSpeed(4) sets index 1, hides the
        // volume button and shows 4X. setCurSpeed(1) restores index 0 and shows it again unless
        // both permission values are nonzero. volumeSwitch!! throws if the layout has no volume
        // button.
        if (curSpeedIndex == 0) {
            if (voicePermission != 0 && permissionStatus != 0) {
                volumeSwitch!!.visibility = View.GONE
            } else {
                volumeSwitch!!.visibility = View.VISIBLE
            }
        } else {
            volumeSwitch!!.visibility = View.GONE
        }
        switchSpeed?.text = "${speedModes[curSpeedIndex]}X"
    }

    /**
     * The first argument goes to permissionStatus and the second to voicePermission. This method
     * can only hide the button; showing it again happens only in setCurSpeed at 1X.
     */
    fun setVoicePermission(permission: Int, isOpenVoice: Int) {
        this.permissionStatus = permission
        this.voicePermission = isOpenVoice
        if (permission != 0 && isOpenVoice != 0) {
            volumeSwitch!!.visibility = View.GONE
        }
    }

    /**
     * Empty here. Subclasses override it to handle clicks from every view that bindViews wires up.
     */
    override fun onClick(view: View) {
    }
}
