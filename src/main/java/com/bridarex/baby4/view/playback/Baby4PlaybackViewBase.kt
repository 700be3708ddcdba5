/*
 * A playback control overlay that inflates either a fullscreen or a normal layout, binds its child
 * controls into nullable open fields, and sets itself as the click listener for each control it
 * found. The constructors call readAttributes before inflateView because isFullScreen, read from a
 * styled attribute, decides which layout is inflated. animateControls slides the title bar, bottom
 * bar, right-side panel and timeline bar in or out through ViewSlideAnimator, and stores its show
 * flag in isShowOtherView. The volume switch's visibility is decided by both the curSpeed setter
 * and setVoicePermission, and depends on the playback speed and the two permission fields.
 */
package com.bridarex.baby4.view.playback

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
import com.bridarex.baby4.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar

/**
 * Abstract, with an empty onClick, so the click handling for every control wired in bindViews is
 * left to subclasses.
 */
abstract class Baby4PlaybackViewBase : RelativeLayout, View.OnClickListener {
    /**
     * Set in inflateView to the context the view was built with.
     */
    open var mContext: Context? = null

    /**
     * 播放速度
     */
    open var speedModes = intArrayOf(1, 4, 16)
    /**
     * Index into speedModes. The default of 0 selects 1, so the label starts as "1X" and the
     * volume switch is allowed to show.
     */
    open var curSpeedIndex = 0

    // progress
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null

    /**
     * 声音开关权限状态
     * 0：开关权限开启
     * 1：开关权限关闭
     */
    open var voicePermission = 0

    /**
     * 声音开关状态
     * 0：开关开启
     * 1：开关关闭
     */
    open var permissionStatus = 0
    /**
     * Only a true value stretches rlPlaybackContent to match its parent; setting false does not
     * shrink it back. During construction rlPlaybackContent is still null, so the safe calls do
     * nothing. Changing this later does not swap the layout until inflateView runs again.
     */
    var isFullScreen = false
        set(fullScreen) {
            field = fullScreen
            if (fullScreen) {
                val lp = rlPlaybackContent?.layoutParams
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
                rlPlaybackContent?.layoutParams = lp
            }
        }

    /**
     * Holds the last show argument passed to animateControls, so it is false right after
     * bindViews.
     */
    var isShowOtherView = true
    var onControlListener: PlaybackCallback? = null

    open var calendarLayout: LinearLayout? = null
    open var viewStatusLayout: ConstraintLayout? = null
    open var viewStatusIv: ImageView? = null
    open var viewStatusTv: TextView? = null
    open var reconnectTv: TextView? = null
    open var backToLive: TextView? = null
    open var topTitleLayout: RelativeLayout? = null
    open var calendarTv: TextView? = null
    open var filterTv: TextView? = null
    open var backIv: ImageView? = null
    open var calendarArrowIv: ImageView? = null
    open var bottomControlLayout: RelativeLayout? = null
    open var playSwitch: ImageView? = null
    open var volumeSwitch: ImageView? = null
    open var fullScreenSwitch: ImageView? = null
    open var switchSpeedRl: RelativeLayout? = null
    open var switchSpeed: TextView? = null
    open var videoRightControlLayout: ConstraintLayout? = null
    open var screenshotSwitch: ImageView? = null
    open var videoRecordSwitch: ImageView? = null
    open var recordLayout: RelativeLayout? = null
    /**
     * Bound only by the fullscreen branch of bindViews.
     */
    open var rlPlaybackContent: RelativeLayout? = null
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null
    open var videoLineBar: BabyVideoLineBar? = null
    open var videoScaleBtn: ButtonM? = null
    open var videoRulerControlLayout: ConstraintLayout? = null

    /**
     * With no AttributeSet, readAttributes leaves isFullScreen false, so the normal layout is
     * inflated.
     */
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
        inflateView(context)
    }

    /**
     * The layout is inflated without a parent. Any existing children are removed first, so calling
     * this again replaces the previous layout instead of stacking a second one.
     */
    fun inflateView(context: Context) {
        mContext = context
        val root: View? = if (isFullScreen) {
            inflate(context, R.layout.baby4_view_playback_fullscreen, null)
        } else {
            inflate(context, R.layout.baby4_view_playback, null)
        }
        removeAllViews()
        addView(root)
        bindViews(root)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // In the layout editor the attribute is not read, so previews always show the normal
        // layout.
        if (isInEditMode) return
        val a = context.obtainStyledAttributes(attrs, R.styleable.Baby4PlaybackViewBase)
        isFullScreen = a.getBoolean(R.styleable.Baby4PlaybackViewBase_baby4_pbv_isFullScreen, false)
        a.recycle()
    }

    /**
     * The two branches bind different sets of controls. Fullscreen binds rlPlaybackContent and
     * videoScaleBtn. Normal binds calendarLayout, calendarArrowIv, filterTv, fullScreenSwitch and
     * videoRulerControlLayout. Fields a layout does not bind keep their current value. The
     * timeline bar gets light, partly translucent colours in fullscreen and opaque grey ones in
     * the normal layout.
     */
    open fun bindViews(root: View?) {
        if (isFullScreen) {
            // The !! throws if inflation returned null; the later safe calls only guard against
            // missing ids.
            proLoadingLayout = root!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = root?.findViewById(R.id.proLoadingView)

            viewStatusLayout = root?.findViewById(R.id.viewStatusLayout)
            viewStatusIv = root?.findViewById(R.id.viewStatusIv)
            viewStatusTv = root?.findViewById(R.id.viewStatusTv)
            reconnectTv = root?.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
            reconnectTv?.paint?.isAntiAlias = true //抗锯齿
            backToLive = root?.findViewById(R.id.backToLive)

            topTitleLayout = root?.findViewById(R.id.topTitleLayout)
            calendarTv = root?.findViewById(R.id.calendarTv)
            backIv = root?.findViewById(R.id.backIv)
            bottomControlLayout = root?.findViewById(R.id.bottomControlLayout)
            playSwitch = root?.findViewById(R.id.playSwitch)
            volumeSwitch = root?.findViewById(R.id.volumeSwitch)
            switchSpeedRl = root?.findViewById(R.id.switchSpeedRl)
            switchSpeed = root?.findViewById(R.id.switchSpeed)
            videoRightControlLayout = root?.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = root?.findViewById(R.id.bt_picture)
            videoRecordSwitch = root?.findViewById(R.id.bt_videoRecord)
            recordLayout = root?.findViewById(R.id.rlayout_reconding)
            recordPoint = root?.findViewById(R.id.record_point)
            recordTimeTv = root?.findViewById(R.id.tv_record_time)
            rlPlaybackContent = root?.findViewById(R.id.rl_playback_content)

            videoLineBar = root?.findViewById(R.id.babypro_videoLineBar)
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))
            videoScaleBtn = root?.findViewById(R.id.videoScale)
        } else {
            calendarLayout = root!!.findViewById(R.id.calendarLayout)
            proLoadingLayout = root?.findViewById(R.id.proLoadingLayout)
            proLoadingView = root?.findViewById(R.id.proLoadingView)
            viewStatusLayout = root?.findViewById(R.id.viewStatusLayout)
            viewStatusIv = root?.findViewById(R.id.viewStatusIv)
            viewStatusTv = root?.findViewById(R.id.viewStatusTv)
            reconnectTv = root?.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.setFlags(Paint.UNDERLINE_TEXT_FLAG) //下划线
            reconnectTv?.paint?.isAntiAlias = true //抗锯齿
            backToLive = root?.findViewById(R.id.backToLive)
            topTitleLayout = root?.findViewById(R.id.topTitleLayout)
            calendarTv = root?.findViewById(R.id.calendarTv)
            calendarArrowIv = root?.findViewById(R.id.calendarArrowIv)
            filterTv = root?.findViewById(R.id.filterTv)
            videoRightControlLayout = root?.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = root?.findViewById(R.id.bt_picture)
            videoRecordSwitch = root?.findViewById(R.id.bt_videoRecord)
            recordLayout = root?.findViewById(R.id.rlayout_reconding)
            recordPoint = root?.findViewById(R.id.record_point)
            recordTimeTv = root?.findViewById(R.id.tv_record_time)
            bottomControlLayout = root?.findViewById(R.id.bottomControlLayout)
            playSwitch = root?.findViewById(R.id.playSwitch)
            volumeSwitch = root?.findViewById(R.id.volumeSwitch)
            switchSpeedRl = root?.findViewById(R.id.switchSpeedRl)
            switchSpeed = root?.findViewById(R.id.switchSpeed)
            fullScreenSwitch = root?.findViewById(R.id.fullScreenSwitch)
            backIv = root?.findViewById(R.id.backIv)
            videoRulerControlLayout = root?.findViewById(R.id.videoRulerControlLayout)
            videoLineBar = root?.findViewById(R.id.babypro_videoLineBar)
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))
            // The volume switch starts in the selected state only in the normal layout.
            volumeSwitch?.setSelected(true)
        }
        // show=false with a duration of 0 issues the slide-in calls immediately. Because
        // visibility is false, the timeline bar is not moved.
        animateControls(false, 0, false, false)
        // For example, index 1 gives the label "4X".
        switchSpeed?.setText("${speedModes[curSpeedIndex]}X")
        // Controls the current layout did not bind are null and are skipped by the safe calls.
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

    /**
     * Here show=true slides bars out and show=false slides them in. In fullscreen, recording keeps
     * the bottom bar in while the title bar and right panel leave. In the normal layout, recording
     * keeps both the bottom bar and the right panel in. The timeline bar moves only when
     * visibility is true, and only in fullscreen. Example: fullscreen with show=true,
     * recording=true, visibility=false gives title out to the bottom, bottom bar in, right panel
     * out to the left, and the timeline untouched.
     */
    fun animateControls(show: Boolean, duration: Long, recording: Boolean, visibility: Boolean) {
        isShowOtherView = show
        if (isFullScreen) {
            if (show) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                if (!recording) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                }
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                if (visibility) {
                    ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (visibility) {
                    ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
                }
            }
        } else {
            if (show) {
                if (!recording) {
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

    /**
     * Same as animateControls with a fixed 300 ms duration.
     */
    fun animateControlsDefault(show: Boolean, recording: Boolean, visibility: Boolean) {
        animateControls(show, 300, recording, visibility)
    }

    override fun onClick(view: View) {}

    /**
     * Exposes the record button under another name; in both layouts it is bound from
     * bt_videoRecord.
     */
    val recordIv: View?
        get() = videoRecordSwitch

    /**
     * The getter returns the mode at curSpeedIndex, for example 16 for index 2.
     */
    var curSpeed: Int
        get() = speedModes[curSpeedIndex]
        set(curSpeed) {
            // A value that is not in speedModes, such as 8, leaves the index and the label
            // unchanged. If the array held duplicates, the last match would win.
            for (i in speedModes.indices) {
                if (curSpeed == speedModes[i]) {
                    curSpeedIndex = i
                }
            }
            // Only 1x (index 0) can show the volume switch, and it is hidden even there when both
            // permission fields are nonzero. Example: curSpeed = 4 gives index 1, the volume
            // switch GONE and the label "4X". The !! calls throw if volumeSwitch was not bound.
            if (curSpeedIndex == 0) {
                if (voicePermission != 0 && permissionStatus != 0) {
                    volumeSwitch!!.setVisibility(GONE)
                } else {
                    volumeSwitch!!.setVisibility(VISIBLE)
                }
            } else {
                volumeSwitch!!.setVisibility(GONE)
            }
            switchSpeed?.setText("${speedModes[curSpeedIndex]}X")
        }

    /**
     * The arguments come in the order permissionStatus, then voicePermission. This method only
     * ever hides the switch, when both are nonzero, for example (1, 1). It never makes the switch
     * visible again; only the curSpeed setter at index 0 restores it.
     */
    fun setVoicePermission(permissionStatus: Int, voicePermission: Int) {
        this.permissionStatus = permissionStatus
        this.voicePermission = voicePermission
        if (permissionStatus != 0 && voicePermission != 0) {
            volumeSwitch!!.setVisibility(GONE)
        }
    }
}
