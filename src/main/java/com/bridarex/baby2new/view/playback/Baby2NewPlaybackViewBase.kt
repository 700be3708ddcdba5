/*
 * Builds a playback screen that inflates one of two layouts, normal or fullscreen, picked by the
 * isFullScreen flag read from XML attributes, and binds its child views into open fields. Each
 * constructor runs readAttributes before initView, so the flag is known before inflation. initView
 * then replaces all children and calls bindViews. bindViews looks up the views for that layout,
 * colors the video line bar, resets the control animations and routes the clicks of each found
 * control to onClick. Callers then drive showing and hiding through animateControls and playback
 * speed through setCurSpeed, which also decides whether the volume button is visible.
 */
package com.bridarex.baby2new.view.playback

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

import com.bridarex.baby2new.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar

import playback.calendar.PlaybackControlListener

/**
 * Being abstract, it is only used through a subclass, and the open fields let a subclass read or
 * override any bound view.
 */
abstract class Baby2NewPlaybackViewBase : RelativeLayout, View.OnClickListener {

    open var videoLineBar: BabyVideoLineBar? = null
    open var mContext: Context? = null


    /**
     * Speeds shown with an X suffix; curSpeedIndex points into this array, and index 0 is the only
     * position at which setCurSpeed can leave the volume button visible.
     */
    open var speedModes = intArrayOf(1, 4, 16)
    /**
     * Index into speedModes, not the speed itself; starting at 0 makes the speed label first read
     * 1X.
     */
    open var curSpeedIndex = 0


    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null
    /**
     * When both this and permissionStatus are nonzero, the volume button is hidden, in
     * setVoicePermission and at index 0 in setCurSpeed.
     */
    open var voicePermission = 0
    open var permissionStatus = 0

    /** 是否全屏 */
    var isFullScreen = false
        set(fullscreen) {
            field = fullscreen
            // Only the fullscreen layout binds rlPlaybackContent, so this stretch to MATCH_PARENT
            // takes effect only after a fullscreen bindViews. Setting false changes nothing here,
            // and changing the flag does not swap layouts, because only initView reads it for
            // that.
            if (fullscreen) {
                var layoutParams: ViewGroup.LayoutParams? = rlPlaybackContent?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                rlPlaybackContent?.layoutParams = layoutParams
            }
        }

    /**
     * Holds the last isShowMainMenu passed to animateControls; the call at the end of bindViews
     * sets it to false.
     */
    var isShowOtherView = true

    var onControlListener: PlaybackControlListener? = null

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
    open var rlPlaybackContent: RelativeLayout? = null
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null

    open var videoScaleBtn: ButtonM? = null



    open var videoRulerControlLayout: ConstraintLayout? = null


    constructor(context: Context) : super(context) {
        // 在java代码里面 new出来
        readAttributes(context, null)
        // readAttributes must run first because initView picks the layout from the flag it sets.
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 在xml中使用 此view
        readAttributes(context, attrs)
        initView(context)
    }

    /**
     * defStyleAttr goes only to the superclass; readAttributes reads attrs without it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
        initView(context)
    }




    /**
     *  初始化
     */
    fun initView(context: Context) {
        this.mContext = context
        var view: View? = null
        // The two layouts hold different sets of view ids, which is why bindViews branches on the
        // same flag.
        view = if (isFullScreen) {
            View.inflate(context, R.layout.baby2new_view_playback_fullscreen, null)
        } else {
            View.inflate(context, R.layout.baby2new_view_playback, null)
        }

        // Dropping the previous children first means that calling initView again, after changing
        // isFullScreen, leaves only the newly inflated layout attached.
        removeAllViews()
        addView(view)
        bindViews(view)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // In the layout editor no attributes are read, so isFullScreen keeps its initial false and
        // the preview shows the normal layout.
        if (!isInEditMode) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.Baby2NewPlaybackViewBase
            )
            // Goes through the isFullScreen setter, but no view is bound yet, so rlPlaybackContent
            // is null and its layout change does nothing.
            isFullScreen = typedArray.getBoolean(R.styleable.Baby2NewPlaybackViewBase_baby2new_pbv_isFullScreen, false)
            typedArray.recycle()
        }
    }

    open fun bindViews(view: View?) {
        if (isFullScreen) {
            // view must be non-null or !! throws. This branch does not assign calendarLayout,
            // calendarArrowIv, filterTv, fullScreenSwitch or videoRulerControlLayout.
            proLoadingLayout = view!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)
            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            // Assigning flags replaces the paint's whole flag set with the underline bit, so the
            // next line has to turn antialiasing back on.
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            reconnectTv?.paint?.isAntiAlias = true //抗锯齿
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
            // Fullscreen colors: white scale and labels, with translucent recorded-video areas.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))
            videoScaleBtn = view.findViewById(R.id.videoScale)
        } else {
            // The normal branch binds the calendar, filter, fullscreen switch and ruler views, but
            // not rlPlaybackContent or videoScaleBtn.
            calendarLayout = view!!.findViewById(R.id.calendarLayout)
            proLoadingLayout = view.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)
            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)
            reconnectTv = view.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
            reconnectTv?.paint?.isAntiAlias = true //抗锯齿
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
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))
            // Only the normal layout starts the volume button selected; the fullscreen branch
            // leaves its selected state as inflated.
            volumeSwitch?.isSelected = true
        }

        // With isShowMainMenu false and zero duration, this puts the bottom and right controls,
        // plus the top title in fullscreen, straight into their slid-in state without moving the
        // video line bar.
        animateControls(false, 0, false, false)
        switchSpeed?.text = "${speedModes[curSpeedIndex]}X"
        // Every control reports to this view's onClick, and ?. skips views the current layout did
        // not bind.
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
     * Clicks do nothing unless a subclass overrides this and tells views apart by the one passed
     * in.
     */
    override fun onClick(view: View) {
        // Click handling is left to subclasses
    }

    /**
     * Can only hide the button: if either value is zero, visibility is left as it was.
     * volumeSwitch must be bound when both values are nonzero, or !! throws.
     */
    fun setVoicePermission(status: Int, voicePermission: Int) {
        this.permissionStatus = status
        this.voicePermission = voicePermission
        if (status != 0 && voicePermission != 0) {
            // 不显示
            volumeSwitch!!.visibility = View.GONE
        }
    }


    /**
     * @param isShowMainMenu 是否显示全部菜单
     */
    fun animateControls(isShowMainMenu: Boolean, duration: Long, bottomControlEnable: Boolean, showVideoLineBar: Boolean) {
        isShowOtherView = isShowMainMenu
        // Fullscreen: true slides the top title and the right controls out, and also the line bar
        // when showVideoLineBar is set. The bottom bar slides out unless bottomControlEnable is
        // true. False slides all of them back in.
        if (isFullScreen) {
            if (isShowMainMenu) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                if (!bottomControlEnable) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                }
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                if (showVideoLineBar) {
                    ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (showVideoLineBar) {
                    ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
                }
            }
        } else {
            // The normal layout never moves topTitleLayout or videoLineBar, and the bottom and
            // right controls always move together. For example, (true, d, false, x) slides both
            // out, while (true, d, true, x) or any call with false slides both in.
            if (isShowMainMenu) {
                if (!bottomControlEnable) {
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

    fun animateControlsDefault(isShowMainMenu: Boolean, bottomControlEnable: Boolean, showVideoLineBar: Boolean) {
        // Same as animateControls with a fixed duration of 300, in whatever unit ViewSlideAnimator
        // takes.
        animateControls(isShowMainMenu, 300, bottomControlEnable, showVideoLineBar)
    }

    /**
     * Returns the speed value itself, e.g. 16 when curSpeedIndex is 2.
     */
    fun getCurSpeed() = speedModes[curSpeedIndex]
    fun setCurSpeed(speed: Int) {
        // A speed not in speedModes leaves curSpeedIndex unchanged. For example, setCurSpeed(8)
        // keeps the previous speed and only refreshes visibility and the label.
        for (i in speedModes.indices) {
            if (speed == speedModes[i]) {
                curSpeedIndex = i
            }
        }
        // Volume is offered only at index 0, and then only unless both permission values are
        // nonzero; setCurSpeed(4) sets index 1 and hides it. Unlike setVoicePermission, this can
        // show a hidden button again, and volumeSwitch must be bound or !! throws.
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
     * Returns whichever view the current layout bound under bt_videoRecord, or null if none.
     */
    fun getRecordIv(): View? = videoRecordSwitch


}
