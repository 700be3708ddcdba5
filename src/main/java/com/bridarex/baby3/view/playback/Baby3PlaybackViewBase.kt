/*
 * Hosts a video playback panel whose child layout, either a fullscreen or a portrait variant, is
 * picked from an XML attribute at construction. Each constructor reads that flag, inflates the
 * matching layout, then caches its child views and routes their clicks to this object's onClick.
 * The slide helpers then show or hide control bars around the player, and the speed and
 * voice-permission state together decide whether the volume button is visible. Subclasses are
 * expected to override onClick and bindViews.
 */
package com.bridarex.baby3.view.playback

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.playback3.PlaybackListener
import com.bridarex.baby3.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.videoline.BabyVideoLineBar

abstract class Baby3PlaybackViewBase : RelativeLayout, View.OnClickListener {
    open var videoLineBar: BabyVideoLineBar? = null

    open var mContext: Context? = null

    /**
     * Playback speeds offered; curSpeedIndex points into this array, so it must stay within
     * 0..size-1.
     */
    open var speedModes = intArrayOf(1, 4, 16)
    open var curSpeedIndex: Int = 0

    open var proLoadingLayout: LinearLayout? = null
    open var proLoadingView: CricleProgressBarTextView? = null

    /**
     * Read together with permissionStatus: the volume button is hidden when both are nonzero.
     */
    open var voicePermission: Int = 0

    open var permissionStatus: Int = 0
    /**
     * The setter only stretches rlPlaybackContent to MATCH_PARENT when true; it never re-inflates.
     * During construction rlPlaybackContent is still null, so only the flag is stored there.
     */
    var isFullScreen = false
        set(fullScreen) {
            field = fullScreen
            if (fullScreen) {
                val params = rlPlaybackContent?.layoutParams
                params?.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                rlPlaybackContent?.layoutParams = params
            }
        }
    /**
     * Mirrors the showView argument of the most recent animateControls call.
     */
    var isShowOtherView = true

    var onControlListener: PlaybackListener? = null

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
    /** 倍速  */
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
        // Attributes must be read before inflating, because inflateView picks the layout from
        // isFullScreen.
        readStyleAttributes(context, null)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readStyleAttributes(context, attrs)
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readStyleAttributes(context, attrs)
        inflateView(context)
    }

    fun inflateView(context: Context) {
        mContext = context
        // In edit mode readStyleAttributes skips the attribute, so isFullScreen stays false and
        // the portrait layout is used.
        val view = if (isFullScreen){
            View.inflate(context, R.layout.baby3_view_playback_fullscreen, null)
        }else {
            View.inflate(context, R.layout.baby3_view_playback, null)
        }
        // Clearing first keeps a repeated call from stacking a second layout.
        removeAllViews()
        addView(view)

        // Fields bound only by the other branch of bindViews keep their earlier values, so
        // re-inflating with a different mode does not null them.
        bindViews(view)
    }

    fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        // The styled attributes are not read in the layout editor.
        if (isInEditMode) return

        val a = context.obtainStyledAttributes(attrs, R.styleable.Baby3PlaybackViewBase)
        isFullScreen = a.getBoolean(R.styleable.Baby3PlaybackViewBase_baby3_pbv_isFullScreen, false)
        a.recycle()
    }

    open fun bindViews(view: View?) {
        // The fullscreen layout binds no calendarLayout, calendarArrowIv, filterTv,
        // fullScreenSwitch or videoRulerControlLayout, and the portrait layout binds no
        // videoScaleBtn; the unbound ones stay null and are skipped by the null-safe listener
        // calls below.
        if(isFullScreen){
            proLoadingLayout = view!!.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)

            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)

            reconnectTv = view.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            reconnectTv?.paint?.isAntiAlias = true//抗锯齿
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
            //屏幕录制
            recordLayout = view.findViewById(R.id.rlayout_reconding)
            recordPoint = view.findViewById(R.id.record_point)
            recordTimeTv = view.findViewById(R.id.tv_record_time)

            rlPlaybackContent = view.findViewById(R.id.rl_playback_content)
            videoLineBar = view.findViewById(R.id.babypro_videoLineBar)
            // The fullscreen timeline uses its own colour set for scale text, ticks, video area
            // and recorded segments.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFFFFFFF"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#33F7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#7FDDDDDD"))
            videoScaleBtn = view.findViewById(R.id.videoScale)
        }else{
            calendarLayout = view!!.findViewById(R.id.calendarLayout)

            proLoadingLayout = view.findViewById(R.id.proLoadingLayout)
            proLoadingView = view.findViewById(R.id.proLoadingView)

            viewStatusLayout = view.findViewById(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById(R.id.viewStatusIv)
            viewStatusTv = view.findViewById(R.id.viewStatusTv)

            reconnectTv = view.findViewById(R.id.reconnectTv)
            reconnectTv?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG//下划线
            reconnectTv?.paint?.isAntiAlias = true//抗锯齿
            backToLive = view.findViewById(R.id.backToLive)

            topTitleLayout = view.findViewById(R.id.topTitleLayout)
            calendarTv = view.findViewById(R.id.calendarTv)
            calendarArrowIv = view.findViewById(R.id.calendarArrowIv)
            filterTv = view.findViewById(R.id.filterTv)

            videoRightControlLayout = view.findViewById(R.id.videoRightControlLayout)
            screenshotSwitch = view.findViewById(R.id.bt_picture)
            videoRecordSwitch = view.findViewById(R.id.bt_videoRecord)
            //屏幕录制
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
            // The portrait timeline gets a separate palette from the fullscreen one.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.setScaleColor(Color.parseColor("#FFB5B5B5"))
            videoLineBar?.setVideoAreaColor(Color.parseColor("#FFF7F7F7"))
            videoLineBar?.setVideoColor(Color.parseColor("#FFDDDDDD"))

            // Marks the volume button selected from the start, in portrait only.
            volumeSwitch?.isSelected = true
        }

        // Runs the showView=false path with zero duration, so the slide-in calls take effect at
        // once.
        animateControls(false, 0, false, false)
        if (switchSpeed != null) {
            // With curSpeedIndex 0 and speedModes {1,4,16} this shows "1X".
            switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
        }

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
     * Every bound control registers this object as its listener, so nothing reacts to clicks
     * unless a subclass overrides this.
     */
    override fun onClick(view: View) {

    }

    /**
     * The boolean flags choose between slide-out and slide-in helpers per view; duration goes
     * straight to ViewSlideAnimator.
     */
    fun animateControls(showView: Boolean, duration: Long, isBottomSlideAnim: Boolean, isVideoLineSlideAnim: Boolean) {
        isShowOtherView = showView

        /* 播放横竖屏切换 */
        if (isFullScreen) {
            // Fullscreen with showView true: the title slides out downward, the right panel slides
            // out to the left, and the bottom bar slides out upward unless isBottomSlideAnim asks
            // for slide-in.
            if (showView) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                if (!isBottomSlideAnim) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                }
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)
                // The timeline moves only when isVideoLineSlideAnim is set, in either direction.
                if (isVideoLineSlideAnim) {
                    ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (isVideoLineSlideAnim) {
                    ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
                }
            }
            /* 播放竖屏 */
        } else {
            // Portrait never moves topTitleLayout or the timeline, so isVideoLineSlideAnim has no
            // effect here; the bottom bar and right panel move together.
            if (showView) {
                if (!isBottomSlideAnim) {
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
     * Same as animateControls with a fixed duration of 300.
     */
    fun animateControlsDefault(showView: Boolean, isBottomSlideAnim: Boolean, isVideoLineSlideAnim: Boolean) {
        animateControls(showView, 300, isBottomSlideAnim, isVideoLineSlideAnim)
    }

    /**
     * Exposes the record button as a plain View.
     */
    fun getRecordIv(): View? {
        return videoRecordSwitch
    }

    /**
     * 倍数播放
     * 0 = 1X 1 = 4X 2 =16X
     */
    var curSpeed: Int
        get() {
            // Returns the speed value, not the index.
            return speedModes[curSpeedIndex]
        }
        set(spe) {
            // Linear search for the exact value; if nothing matches, curSpeedIndex keeps its old
            // value, yet the visibility and label below are still recomputed.
            val count = speedModes.size
            for (i in 0 until count) {
                if (spe == speedModes[i]) {
                    curSpeedIndex = i
                }
            }

            // The volume button can appear only at the first speed (1X). At that speed,
            // voicePermission 1 with permissionStatus 1 hides it, while either one at 0 shows it.
            // Setting 16 moves the index to 2, hides it and labels "16X".
            if (curSpeedIndex == 0) {
                if (voicePermission != 0 && permissionStatus != 0) {
                    // These branches assume volumeSwitch was bound by bindViews.
                    volumeSwitch!!.visibility = GONE
                } else {
                    volumeSwitch!!.visibility = VISIBLE
                }
            } else {
                volumeSwitch!!.visibility = GONE
            }
            if (switchSpeed != null) {
                switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
            }
        }

    /**
     * Stores both values for later curSpeed updates and can only hide the button, never show it.
     * (1,1) hides it at once, while (0,1) leaves its current visibility unchanged until curSpeed
     * is set again.
     */
    fun setVoicePermission(status: Int, voice: Int) {
        permissionStatus = status
        voicePermission = voice

        if (status != 0 && voice != 0) {
            volumeSwitch!!.visibility = GONE
        }
    }
}
