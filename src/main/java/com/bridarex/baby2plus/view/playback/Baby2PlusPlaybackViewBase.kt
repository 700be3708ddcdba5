/*
 * Hosts a video playback screen that inflates one of two layouts, a full-screen one or a normal
 * one, and wires up their controls. The constructors read the isFullScreen attribute first.
 * inflateView then picks the layout from that flag, replaces any children, and calls bindViews.
 * bindViews looks up the child views, colours the timeline bar, shows the control bars at once and
 * routes clicks to onClick. setCurSpeed and setVoicePermission share the speed index and two
 * permission values to decide whether the volume switch is shown, and toggleControls slides the
 * control bars in or out through ViewSlideAnimator.
 */
package com.bridarex.baby2plus.view.playback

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
import app.playback2.PlaybackListener
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar

/**
 * Abstract base whose view fields are filled only by bindViews. Views that the chosen layout does
 * not contain stay null, which is why most uses go through safe calls.
 */
abstract class Baby2PlusPlaybackViewBase : RelativeLayout, View.OnClickListener {
    //=== UI ===========================================================================================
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
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null
    open var proLoadingLayout: LinearLayout? = null

    //=== View =========================================================================================
    open var rlPlaybackContent: RelativeLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    open var videoLineBar: BabyVideoLineBar? = null
    open var videoScaleBtn: ButtonM? = null

    //=== Core =========================================================================================
    open var mContext: Context? = null
    /**
     * Index into speedModes, starting at 0 (1X with the default array); setCurSpeed changes it
     * only when the requested speed appears in speedModes.
     */
    open var curSpeedIndex = 0
    /**
     * If either voicePermission or permissionStatus is zero, the volume switch may show at index
     * 0; when both are nonzero it is hidden.
     */
    open var voicePermission = 0
    open var permissionStatus = 0

    //=== Setting =========================================================================================
    open var speedModes = intArrayOf(1, 4, 16)
    open var videoRulerControlLayout: ConstraintLayout? = null
    /**
     * Read by inflateView to pick the layout, by bindViews to pick which ids to look up, and by
     * toggleControls to pick the animation set.
     */
    private var isFullScreen = false
    /**
     * Starts true, but the toggleControls call made in bindViews sets it to false during
     * construction.
     */
    private var isShowOtherView = true
    var onControlListener: PlaybackListener? = null

    /**
     * Every constructor reads attributes before inflating, because inflateView chooses the layout
     * from isFullScreen, which readAttributes sets.
     */
    constructor(context: Context) : super(context) {readAttributes(context, null); inflateView(context)}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {readAttributes(context, attrs); inflateView(context)}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {readAttributes(context, attrs); inflateView(context)}

    fun isFullScreen(): Boolean {return isFullScreen}

    /**
     * Stores the flag and, when it is true, stretches rlPlaybackContent to MATCH_PARENT both ways
     * if that view and its params exist. During construction rlPlaybackContent is still null, so
     * only the flag takes effect. This does not re-inflate; inflateView must run again to switch
     * layouts.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
        if (isFullScreen) {
            val layoutParams = rlPlaybackContent?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            rlPlaybackContent?.layoutParams = layoutParams
        }
    }

    fun isShowOtherView(): Boolean {return isShowOtherView}

    fun setShowOtherView(isShowOtherView: Boolean) {this.isShowOtherView = isShowOtherView}

    /**
     * Scans speedModes for an equal value; if there is none, the previous index is kept. Example:
     * speed 4 gives index 1, hides the volume switch and shows "4X"; speed 8 leaves the index and
     * label unchanged.
     */
    fun setCurSpeed(speed: Int) {
        for (i in speedModes.indices) {if (speed == speedModes[i]) {curSpeedIndex = i}}
        // volumeSwitch must already be bound here, since it is dereferenced with !!. At index 0 it
        // is visible unless both permission values are nonzero.
        if (curSpeedIndex == 0) {if ((voicePermission == 0) || (permissionStatus == 0)) volumeSwitch!!.visibility = VISIBLE else volumeSwitch!!.visibility = GONE}
        else {volumeSwitch!!.visibility = GONE}
        if (switchSpeed != null) switchSpeed!!.text = StringBuilder(speedModes[curSpeedIndex].toString() + "X")
    }

    fun setVoicePermission(permissionStatus: Int, voicePermission: Int) {
        this.permissionStatus = permissionStatus
        this.voicePermission = voicePermission
        // This only ever hides the switch; it becomes visible again only through setCurSpeed at
        // index 0.
        if ((permissionStatus != 0) && (voicePermission != 0)) {volumeSwitch!!.visibility = GONE}
    }

    /**
     * With index 0 and the default {1, 4, 16}, this returns 1.
     */
    val curSpeed: Int get() = speedModes[curSpeedIndex]

    fun getRecordIv(): View? {return videoRecordSwitch}

    fun inflateView(context: Context?) {
        mContext = context
        val view: View?
        view = if (isFullScreen)
            inflate(context, R.layout.baby2plus_view_playback_fullscreen, null)
        else inflate(context, R.layout.baby2plus_view_playback, null)
        // Clearing the children first means a repeated call swaps layouts instead of stacking
        // them.
        removeAllViews()
        addView(view)
        bindViews(view)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // In the layout editor the attributes are skipped, so isFullScreen stays false and the
        // normal layout is inflated.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Baby2PlusPlaybackViewBase)
            setFullScreen(typedArray.getBoolean(R.styleable.Baby2PlusPlaybackViewBase_baby2plus_pbv_isFullScreen, false))
            typedArray.recycle()
        }
    }

    /**
     * view must be non-null because it is dereferenced with !!. Each layout looks up a different
     * set of ids, and fields for ids that are not looked up are left as they were.
     */
    open fun bindViews(view: View?) {
        if (isFullScreen) {
            proLoadingLayout = view!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)
            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            // Assigning flags replaces every existing paint flag, including anti-aliasing, so the
            // next line turns that back on.
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            reconnectTv?.paint?.isAntiAlias = true // 抗锯齿
            backToLive = view.findViewById(R.id.backToLive)
            topTitleLayout = view.findViewById(R.id.topTitleLayout)
            calendarTv = view.findViewById(R.id.calendarTv)
            backIv = view.findViewById(R.id.backIv)
            bottomControlLayout = view.findViewById(R.id.bottomControlLayout)
            playSwitch = view.findViewById(R.id.playSwitch)
            volumeSwitch = view.findViewById(R.id.volumeSwitch)
            switchSpeedRl = view.findViewById(R.id.switchSpeedRl)
            switchSpeed = view.findViewById(R.id.switchSpeed)
            videoRightControlLayout = view.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = view.findViewById(R.id.bt_picture)
            videoRecordSwitch = view.findViewById(R.id.bt_videoRecord)
            recordLayout = view.findViewById(R.id.rlayout_reconding)
            recordPoint = view.findViewById(R.id.record_point)
            recordTimeTv = view.findViewById(R.id.tv_record_time)
            rlPlaybackContent = view.findViewById(R.id.rl_playback_content)
            videoLineBar = view.findViewById(R.id.babypro_videoLineBar)
            // Colours for the timeline bar in the full-screen layout; videoScaleBtn is bound only
            // in this branch.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))
            videoScaleBtn = view.findViewById(R.id.videoScale)
        }
        else {
            // Only the normal layout binds calendarLayout, calendarArrowIv, filterTv,
            // fullScreenSwitch and videoRulerControlLayout.
            calendarLayout = view!!.findViewById(R.id.calendarLayout)
            proLoadingLayout = view.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)
            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            reconnectTv?.paint?.isAntiAlias = true // 抗锯齿
            backToLive = view.findViewById(R.id.backToLive)
            topTitleLayout = view.findViewById(R.id.topTitleLayout)
            calendarTv = view.findViewById(R.id.calendarTv)
            calendarArrowIv = view.findViewById(R.id.calendarArrowIv)
            filterTv = view.findViewById(R.id.filterTv)
            videoRightControlLayout = view.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = view.findViewById(R.id.bt_picture)
            videoRecordSwitch = view.findViewById(R.id.bt_videoRecord)
            recordLayout = view.findViewById(R.id.rlayout_reconding)
            recordPoint = view.findViewById(R.id.record_point)
            recordTimeTv = view.findViewById(R.id.tv_record_time)
            bottomControlLayout = view.findViewById(R.id.bottomControlLayout)
            playSwitch = view.findViewById(R.id.playSwitch)
            volumeSwitch = view.findViewById(R.id.volumeSwitch)
            switchSpeedRl = view.findViewById(R.id.switchSpeedRl)
            switchSpeed = view.findViewById(R.id.switchSpeed)
            fullScreenSwitch = view.findViewById(R.id.fullScreenSwitch)
            backIv = view.findViewById(R.id.backIv)
            videoRulerControlLayout = view.findViewById(R.id.videoRulerControlLayout)
            videoLineBar = view.findViewById(R.id.babypro_videoLineBar)
            // The normal layout gets its own timeline palette, distinct from the full-screen one.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))
            // The volume switch starts selected only in the normal layout.
            volumeSwitch?.isSelected = true
        }
        // A zero duration with isShowOtherView false brings the bars in at once, so controls start
        // visible without a visible animation.
        toggleControls(false, 0L, false, false)
        // Shows the label for the current index, for example "1X" at index 0.
        if (switchSpeed != null) switchSpeed!!.text = StringBuilder(speedModes[curSpeedIndex].toString() + "X")
        // Safe calls skip views the inflated layout did not provide; every bound control reports
        // to this object's onClick.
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
     * Convenience overload with a fixed 300 ms duration.
     */
    fun toggleControls(isShowOtherView: Boolean, isPlaySwitchSelected: Boolean, animation: Boolean) {
        val duration: Long = 300
        toggleControls(isShowOtherView, duration, isPlaySwitchSelected, animation)
    }

    /**
     * Records isShowOtherView, then moves bars according to layout. When isShowOtherView is true,
     * bars slide out; when it is false, they slide in. The bottom bar (and, in the normal layout,
     * the right bar) slides in instead when isPlaySwitchSelected is true.
     */
    fun toggleControls(isShowOtherView: Boolean, duration: Long, isPlaySwitchSelected: Boolean, animation: Boolean) {
        this.isShowOtherView = isShowOtherView
        if (isFullScreen) {
            if (isShowOtherView) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                // In full screen, isPlaySwitchSelected affects only the bottom bar; the title and
                // right bars go out regardless.
                if (!isPlaySwitchSelected) ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                else ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                // The timeline bar moves only when animation is true; otherwise it keeps its
                // position.
                if (animation) ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
            }
            else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (animation) ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
            }
        }
        else {
            // The normal layout moves only the bottom and right bars; the title bar and timeline
            // are never animated here.
            if (isShowOtherView) {
                if (!isPlaySwitchSelected) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                    ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                }
                else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                    ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                }
            }
            else {
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
            }
        }

    }

    /**
     * Empty here; every control that bindViews registers delivers its clicks to this method, so
     * handling belongs in an override.
     */
    override fun onClick(view: View) {
    }
}
