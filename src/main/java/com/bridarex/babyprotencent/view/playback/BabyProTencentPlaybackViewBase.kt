/*
 * Provides a base playback view that inflates either a normal or a full-screen layout, binds the
 * layout's children into open fields and slides the control bars in and out. Each constructor
 * first reads the full-screen flag from XML attributes. setupView then inflates the matching
 * layout, and bindViews looks up the children, styles them, shows the controls instantly and
 * routes every clickable control to onClick, which is empty here so subclasses handle the clicks.
 * setCurSpeed and setVoicePermission combine speed and permission state to decide whether the
 * volume button is visible and to update the speed label.
 */
package com.bridarex.babyprotencent.view.playback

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

import app.playback.PlaybackControlListener

import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar

/**
 * Subclasses supply click handling by overriding onClick and may override bindViews or any of the
 * open view fields.
 */
abstract class BabyProTencentPlaybackViewBase : RelativeLayout, View.OnClickListener {

    open var mContext: Context? = null

    open var calendarLayout: LinearLayout? = null
    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    open var viewStatusLayout: ConstraintLayout? = null
    open var viewStatusIv: ImageView? = null
    open var viewStatusTv: TextView? = null
    open var reconnectTv: TextView? = null
    open var backToLive: TextView? = null
    open var topTitleLayout: RelativeLayout? = null
    open var calendarTv: TextView? = null
    open var calendarArrowIv: ImageView? = null
    open var filterTv: TextView? = null
    open var videoRightControlLayout: ConstraintLayout? = null
    open var screenshotSwitch: ImageView? = null
    open var videoRecordSwitch: ImageView? = null
    open var recordLayout: RelativeLayout? = null
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null
    open var bottomControlLayout: RelativeLayout? = null
    open var playSwitch: ImageView? = null
    open var volumeSwitch: ImageView? = null
    open var switchSpeedRl: RelativeLayout? = null
    open var switchSpeed: TextView? = null
    open var fullScreenSwitch: ImageView? = null
    open var backIv: ImageView? = null
    open var videoRulerControlLayout: ConstraintLayout? = null
    open var videoLineBar: BabyVideoLineBar? = null
    open var videoScaleBtn: ButtonM? = null
    open var rlPlaybackContent: RelativeLayout? = null

    /**
     * Index into speedModes; it starts at 0, so a new view shows speed 1 and the label "1X".
     */
    open var curSpeedIndex: Int = 0
    /**
     * Stored by setVoicePermission; when both this and permissionStatus are nonzero, the volume
     * button is hidden.
     */
    open var voicePermission: Int = 0
    open var permissionStatus: Int = 0
    /**
     * Speed multipliers selected through curSpeedIndex. Index 0 is the only one at which the
     * volume button can be visible, and the label is the value followed by X, for example "16X".
     */
    open var speedModes = intArrayOf(1, 4, 16)

    var onControlListener: PlaybackControlListener? = null

    /**
     * 是否全屏
     */
    var isFullScreen = false
        set(value) {
            field = value
            // Only true resizes the content area to fill its parent; false leaves its size
            // unchanged. During construction rlPlaybackContent is not bound yet, so the safe calls
            // skip the resize and only the flag is stored. Changing the flag later does not swap
            // the inflated layout until setupView runs again.
            if (field) {
                val layout = rlPlaybackContent?.layoutParams
                layout?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layout?.height = ViewGroup.LayoutParams.MATCH_PARENT
                rlPlaybackContent?.layoutParams = layout
            }
        }

    constructor(context: Context) : super(context) {
        // The attribute read must come before setupView, because setupView and bindViews both
        // branch on isFullScreen.
        readStyleAttributes(context, null)
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(context, attrs)
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readStyleAttributes(context, attrs)
        setupView(context)
    }

    fun setupView(context: Context) {
        this.mContext = context
        val view: View = if (isFullScreen) View.inflate(context, R.layout.babyprotencent_view_playback_fullscreen, null) else View.inflate(context, R.layout.babyprotencent_view_playback, null)
        // Clearing first means a repeated setupView call replaces the content instead of stacking
        // a second layout.
        removeAllViews()
        this.addView(view)
        bindViews(view)
    }

    fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // In the layout editor preview the attributes are skipped, so the flag stays false and the
        // normal layout is shown.
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BabyProPlaybackViewBase)
            //全屏显示
            isFullScreen = ta.getBoolean(R.styleable.BabyProPlaybackViewBase_babypro_pbv_isFullScreen, false)
            ta.recycle()
        }
    }

    open fun bindViews(view: View?) {
        // The full-screen branch never assigns calendarLayout, calendarArrowIv, filterTv,
        // fullScreenSwitch or videoRulerControlLayout, so for a view built full-screen these stay
        // null and their safe calls below do nothing. videoScaleBtn is bound only in this branch.
        if (isFullScreen) {
            proLoadingLayout = view!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)
            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            // Assigning flags replaces every paint flag, including anti-aliasing, which is why the
            // next line turns anti-aliasing back on.
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            reconnectTv?.paint?.isAntiAlias = true//抗锯齿
            backToLive = view.findViewById(R.id.backToLive)
            topTitleLayout = view.findViewById(R.id.topTitleLayout)
            calendarTv = view.findViewById(R.id.calendarTv)
            backIv = view.findViewById(R.id.backIv)
            bottomControlLayout = view.findViewById(R.id.bottomControlLayout)
            playSwitch = view.findViewById(R.id.playSwitch)
            volumeSwitch = view.findViewById(R.id.volumeSwitch)
            //倍速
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
            // Each branch gives the timeline bar its own colour set for the scale text, scale,
            // area and video segments to suit its layout.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))
            videoScaleBtn = view.findViewById(R.id.videoScale)
        } else {
            calendarLayout = view!!.findViewById(R.id.calendarLayout)
            proLoadingLayout = view.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)

            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            reconnectTv?.paint?.isAntiAlias = true//抗锯齿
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
            //倍速
            switchSpeedRl = view.findViewById(R.id.switchSpeedRl)
            switchSpeed = view.findViewById(R.id.switchSpeed)
            fullScreenSwitch = view.findViewById(R.id.fullScreenSwitch)
            backIv = view.findViewById(R.id.backIv)

            videoRulerControlLayout = view.findViewById(R.id.videoRulerControlLayout)
            videoLineBar = view.findViewById(R.id.babypro_videoLineBar)
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))

            // Only the normal layout forces the volume button into the selected state; the
            // full-screen layout keeps whatever state the XML gives it.
            volumeSwitch?.isSelected = true
        }

        // Passing show=false runs the slide-in animations with zero duration, so the controls
        // start visible and isShowOtherView ends up false.
        showHideAllView(false, 0, useBottomAlt = false, long = false)
        switchSpeed?.text = StringBuilder("${speedModes[curSpeedIndex]}X")

        // Every control that was found reports to onClick; controls missing from the inflated
        // layout are skipped by the safe calls.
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
     * Holds the show argument of the last showHideAllView call. Its initializer runs before the
     * constructor bodies, so the false written by bindViews is the value after construction.
     */
    var isShowOtherView = true

    /**
     * 显示或者隐藏view
     *
     * @param duration     动画时间
     * @param useBottomAlt 为true时显示状态下也隐藏底部控制栏
     */
    fun showHideAllView(show: Boolean, duration: Long, useBottomAlt: Boolean, long: Boolean) {
        isShowOtherView = show
        // In full screen, show=true slides the title and the right column out, and slides the
        // bottom bar out unless useBottomAlt is set, in which case it slides in. The long flag
        // also moves the timeline bar. show=false slides all of them in.
        if (isFullScreen) {
            if (show) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                if (!useBottomAlt) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                }
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                if (long) {
                    ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (long) {
                    ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
                }
            }
        } else {
            // Outside full screen, only the bottom bar and the right column move, and they always
            // move together; the title and timeline bar are left alone and long has no effect. For
            // example, show=true with useBottomAlt=true slides both in.
            if (show) {
                if (!useBottomAlt) {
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
     * 显示或者隐藏控制view，动画时间300ms
     */
    fun switchControlViewStatus(show: Boolean, bottomAlt: Boolean, long: Boolean) {
        // For example, switchControlViewStatus(true, true, false) in full screen slides the title
        // and right column out and the bottom bar in over 300 ms, and leaves the timeline bar
        // untouched.
        showHideAllView(show, 300L, bottomAlt, long)
    }

    /**
     * Returns the multiplier itself, not the index; for example, index 2 gives 16.
     */
    val curSpeed: Int
        get() = speedModes[curSpeedIndex]

    /**
     * Intentionally empty here; every listener registered in bindViews lands in the subclass
     * override.
     */
    override fun onClick(view: View) {}

    fun setCurSpeed(speed: Int) {
        // If no entry equals speed, curSpeedIndex keeps its previous value; setCurSpeed(2), for
        // example, leaves the speed unchanged but still reapplies the visibility and the label. If
        // entries repeat, the last match wins.
        for (j in speedModes.indices) {
            if (speed == speedModes[j]) {
                curSpeedIndex = j
            }
        }
        // At 1X the volume button is shown unless both permission values are nonzero; any faster
        // speed hides it. For example, setCurSpeed(4) selects index 1, hides the button and sets
        // the label to "4X". The !! operator requires bindViews to have found volumeSwitch,
        // otherwise it throws.
        if (curSpeedIndex == 0) {
            if (voicePermission != 0 && permissionStatus != 0) {
                volumeSwitch!!.visibility = View.GONE
            } else {
                volumeSwitch!!.visibility = View.VISIBLE
            }
        } else {
            volumeSwitch!!.visibility = View.GONE
        }
        switchSpeed?.text = StringBuilder("${speedModes[curSpeedIndex]}X")
    }

    /**
     * Returns the record button, or null if the inflated layout has no such button.
     */
    fun getRecordIv(): View? = videoRecordSwitch

    /**
     * The status comes first and the voice permission second, which is the reverse of the field
     * declaration order.
     */
    fun setVoicePermission(PermissionStatus: Int, VoicePermission: Int) {
        permissionStatus = PermissionStatus
        voicePermission = VoicePermission
        // Only hides the button and never shows it again; it becomes visible again only through
        // setCurSpeed selecting index 0 while at least one value is zero.
        if (PermissionStatus != 0 && VoicePermission != 0) {
            volumeSwitch!!.visibility = View.GONE
        }
    }

}
