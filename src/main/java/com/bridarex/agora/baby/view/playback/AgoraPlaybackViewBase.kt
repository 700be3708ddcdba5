/*
 * An abstract RelativeLayout base for a video playback view that builds one of two layouts,
 * windowed or full screen, and animates its control layers in and out. Each constructor first
 * reads isFullScreen from the styled attributes, then calls init, which inflates the matching
 * layout, replaces any existing children and hands the tree to initView. initView binds the
 * widgets for that mode into nullable fields, colours the video line bar, snaps the control layers
 * into place and registers this view as the click listener of each bound control. The curSpeed
 * setter and setVoicePermission share the two permission fields to decide whether volumeSwitch is
 * shown.
 */
package com.bridarex.agora.baby.view.playback

import android.annotation.SuppressLint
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
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.ViewSlideAnimator
import com.bridarex.baselib.view.ButtonM
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.device.widget.agora.videoline.AgoraVideoLineBar

abstract class AgoraPlaybackViewBase : RelativeLayout, View.OnClickListener {
    var onControlListener: OnControlListener? = null
    open var mContext: Context? = null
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
    open var calendarLayout: LinearLayout? = null
    open var backIv: ImageView? = null
    open var bottomControlLayout: RelativeLayout? = null
    open var playSwitch: ImageView? = null
    open var volumeSwitch: ImageView? = null
    open var switchSpeedRl: RelativeLayout? = null
    open var switchSpeed: TextView? = null
    open var fullScreenSwitch: ImageView? = null
    open var filterTv: TextView? = null
    open var videoRightControlLayout: ConstraintLayout? = null
    open var videoRulerControlLayout: ConstraintLayout? = null
    open var screenshotSwitch: ImageView? = null
    open var videoRecordSwitch: ImageView? = null
    open var recordLayout: RelativeLayout? = null
    open var recordPoint: View? = null
    open var recordTimeTv: TextView? = null
    open var rlPlaybackContent: RelativeLayout? = null;
    open var videoLineBar: AgoraVideoLineBar? = null;
    open var videoScaleBtn: ButtonM? = null;

    /**
     * Together with voicePermission, a nonzero value in both fields hides volumeSwitch. The
     * curSpeed setter and setVoicePermission read these fields.
     */
    open var permissionStatus = 0 // 音频操作权限状态
    open var voicePermission = 0  // 音频权限
    /**
     * Holds the isShow value passed to the last showOtherView call. Because init calls
     * showOtherView with false, it is false once construction ends.
     */
    var isShowOtherView = true //是否显示按钮层
    /**
     * Index into speedModes. It is 0 by default, so the label starts as "1X".
     */
    open var curSpeedIndex = 0; // 当前倍数索引
    open var speedModes = intArrayOf(1, 4, 16)// 倍数模式

    /**
     * Reading returns speedModes[curSpeedIndex]. Writing looks the value up in speedModes, sets
     * the matching index, then updates volumeSwitch visibility and the speed label.
     */
    var curSpeed: Int
        get() = speedModes[curSpeedIndex]
        set(speed) {
            val length = speedModes.size
            var i = 0
            // Scans every entry with no early exit, so the last match wins. If the value is not in
            // speedModes, curSpeedIndex keeps its old value and the old speed stays in effect.
            while (i < length) {
                if (speed == speedModes[i]) {
                    curSpeedIndex = i
                }
                i++
            }
            // Volume control is only offered at the first speed mode. For example, speed 4 gives
            // index 1, which hides volumeSwitch and shows "4X". Speed 1 gives index 0, which shows
            // volumeSwitch unless both permission fields are nonzero. volumeSwitch must already be
            // bound by initView, because the !! below throws on null.
            if (curSpeedIndex == 0) {
                if (voicePermission != 0 && permissionStatus != 0) {
                    volumeSwitch!!.setVisibility(View.GONE)
                } else {
                    volumeSwitch!!.setVisibility(View.VISIBLE)
                }
            } else {
                volumeSwitch!!.setVisibility(View.GONE)
            }
            switchSpeed?.setText("${speedModes[curSpeedIndex]}X")
        }

    /**
     * Stores both permission values for later use by the curSpeed setter. This method can only
     * hide volumeSwitch, when both values are nonzero. Making it visible again happens only in the
     * curSpeed setter at index 0. volumeSwitch must be bound before this call.
     */
    fun setVoicePermission(permissionStatus: Int, voicePermission: Int) {
        this.permissionStatus = permissionStatus
        this.voicePermission = voicePermission
        if (permissionStatus != 0 && voicePermission != 0) {
            volumeSwitch!!.setVisibility(View.GONE)
        }
    }

    /**
     * Chooses which layout init inflates and which branch initView and showOtherView take. Setting
     * it later does not re-inflate; the layout only changes if init runs again.
     */
    var isFullScreen = false
        set(value) {
            field = value
            // Only the true case changes layout params; setting false leaves the content size as
            // it is. While initAttr runs inside a constructor, rlPlaybackContent is still null, so
            // the ?. calls skip the resize at that point.
            if (value) {
                // 全屏时播放内容区域铺满父布局
                val layoutParams = rlPlaybackContent?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                rlPlaybackContent?.setLayoutParams(layoutParams)
            }
        }


    /**
     * Every constructor runs the same sequence: initAttr must come before init, because init picks
     * the layout from isFullScreen.
     */
    constructor(context: Context) : super(context) {
        initAttr(context, null)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initAttr(context, attrs)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initAttr(context, attrs)
        init(context)
    }

    @SuppressLint("NewApi")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttr(context, attrs)
        init(context)
    }

    /**
     * Reads the full-screen flag from the view's XML attributes, defaulting to false. The
     * assignment goes through the isFullScreen setter. This step is skipped in the layout editor
     * preview, which leaves the windowed layout.
     */
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode()) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AgoraBabyPlaybackViewBase)
            isFullScreen = typedArray.getBoolean(R.styleable.AgoraBabyPlaybackViewBase_agora_baby_pbv_isFullScreen, false)
            // The TypedArray must be recycled once the value has been read.
            typedArray.recycle()
        }
    }

    /**
     * Can run more than once. Each run inflates a fresh layout for the current isFullScreen value
     * and rebinds the fields.
     */
    fun init(context: Context) {
        mContext = context
        val view: View

        if (isFullScreen) {
            view = View.inflate(context, R.layout.agora_baby_view_playback_fullscreen, null)
        } else {
            view = View.inflate(context, R.layout.agora_baby_view_playback, null)
        }

        // Clears any previously added layout so that a repeated init replaces the content instead
        // of stacking a second copy.
        removeAllViews()
        addView(view)

        initView(view)
    }

    /**
     * Subclasses that override this should keep the binding. The base code here, and curSpeed and
     * setVoicePermission, expect these fields to be set.
     */
    open fun initView(view: View?) {
        // The full-screen branch binds videoScaleBtn but not calendarLayout, calendarArrowIv,
        // filterTv, fullScreenSwitch or videoRulerControlLayout. The windowed branch binds the
        // reverse. Fields not bound by the chosen branch stay null on first init, and the ?. calls
        // below then skip them.
        if (isFullScreen) {
            proLoadingLayout = view!!.findViewById<LinearLayout>(R.id.proLoadingLayout)
            proLoadingView = view.findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
            viewStatusLayout = view.findViewById<ConstraintLayout>(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById<ImageView>(R.id.viewStatusIv)
            viewStatusTv = view.findViewById<TextView>(R.id.viewStatusTv)
            reconnectTv = view.findViewById<TextView>(R.id.reconnectTv)
            // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing
            // has to be turned back on in the next line.
            reconnectTv?.paint?.setFlags(Paint.UNDERLINE_TEXT_FLAG)
            reconnectTv?.paint?.setAntiAlias(true)
            backToLive = view.findViewById<TextView>(R.id.backToLive)
            topTitleLayout = view.findViewById<RelativeLayout>(R.id.topTitleLayout)
            calendarTv = view.findViewById<TextView>(R.id.calendarTv)
            backIv = view.findViewById<ImageView>(R.id.backIv)
            bottomControlLayout = view.findViewById<RelativeLayout>(R.id.bottomControlLayout)
            playSwitch = view.findViewById<ImageView>(R.id.playSwitch)
            volumeSwitch = view.findViewById<ImageView>(R.id.volumeSwitch)
            switchSpeedRl = view.findViewById<RelativeLayout>(R.id.switchSpeedRl)
            switchSpeed = view.findViewById<TextView>(R.id.switchSpeed)
            videoRightControlLayout = view.findViewById<ConstraintLayout>(R.id.videoRightControlLayout)
            screenshotSwitch = view.findViewById<ImageView>(R.id.bt_picture)
            videoRecordSwitch = view.findViewById<ImageView>(R.id.bt_videoRecord)
            recordLayout = view.findViewById<RelativeLayout>(R.id.rlayout_reconding)
            recordPoint = view.findViewById<View>(R.id.record_point)
            recordTimeTv = view.findViewById<TextView>(R.id.tv_record_time)
            rlPlaybackContent = view.findViewById<RelativeLayout>(R.id.rl_playback_content)
            videoLineBar = view.findViewById<AgoraVideoLineBar>(R.id.babypro_videoLineBar)
            // The full-screen layout uses its own colour set for the line bar's scale text, scale,
            // video area and recorded segments. The windowed branch sets a different set.
            videoLineBar?.setScaleTextColor(Color.parseColor("#FFFFFFFF"), Color.parseColor("#FFB5B5B5"))
            videoLineBar?.scaleColor = Color.parseColor("#FFFFFFFF")
            videoLineBar?.videoAreaColor = Color.parseColor("#33F7F7F7")
            videoLineBar?.videoColor = Color.parseColor("#7FDDDDDD")
            videoScaleBtn = view.findViewById<ButtonM>(R.id.videoScale)
            // Hidden on creation; only code outside this class can make it visible.
            videoScaleBtn?.setVisibility(View.GONE)
        } else {
            calendarLayout = view!!.findViewById<LinearLayout>(R.id.calendarLayout)

            proLoadingLayout = view.findViewById<LinearLayout>(R.id.proLoadingLayout)
            proLoadingView = view.findViewById<CricleProgressBarTextView>(R.id.proLoadingView)
            viewStatusLayout = view.findViewById<ConstraintLayout>(R.id.viewStatusLayout)
            viewStatusIv = view.findViewById<ImageView>(R.id.viewStatusIv)
            viewStatusTv = view.findViewById<TextView>(R.id.viewStatusTv)
            reconnectTv = view.findViewById<TextView>(R.id.reconnectTv)
            reconnectTv?.paint?.setFlags(Paint.UNDERLINE_TEXT_FLAG)
            reconnectTv?.paint?.setAntiAlias(true)
            backToLive = view.findViewById<TextView>(R.id.backToLive)
            topTitleLayout = view.findViewById<RelativeLayout>(R.id.topTitleLayout)
            calendarTv = view.findViewById<TextView>(R.id.calendarTv)
            calendarArrowIv = view.findViewById<ImageView>(R.id.calendarArrowIv)
            filterTv = view.findViewById<TextView>(R.id.filterTv)
            videoRightControlLayout = view.findViewById<ConstraintLayout>(R.id.videoRightControlLayout)
            screenshotSwitch = view.findViewById<ImageView>(R.id.bt_picture)
            videoRecordSwitch = view.findViewById<ImageView>(R.id.bt_videoRecord)
            recordLayout = view.findViewById<RelativeLayout>(R.id.rlayout_reconding)
            recordPoint = view.findViewById<View>(R.id.record_point)
            recordTimeTv = view.findViewById<TextView>(R.id.tv_record_time)
            bottomControlLayout = view.findViewById<RelativeLayout>(R.id.bottomControlLayout)
            playSwitch = view.findViewById<ImageView>(R.id.playSwitch)
            volumeSwitch = view.findViewById<ImageView>(R.id.volumeSwitch)
            switchSpeedRl = view.findViewById<RelativeLayout>(R.id.switchSpeedRl)
            switchSpeed = view.findViewById<TextView>(R.id.switchSpeed)
            fullScreenSwitch = view.findViewById<ImageView>(R.id.fullScreenSwitch)

            backIv = view.findViewById<ImageView>(R.id.backIv)
            videoRulerControlLayout = view.findViewById<ConstraintLayout>(R.id.videoRulerControlLayout)
            videoLineBar = view.findViewById<AgoraVideoLineBar>(R.id.babypro_videoLineBar)
            videoLineBar?.setScaleTextColor(Color.parseColor("#FF131317"), Color.parseColor("#FFDDDDDD"))
            videoLineBar?.scaleColor = Color.parseColor("#FFB5B5B5")
            videoLineBar?.videoAreaColor = Color.parseColor("#FFF7F7F7")
            videoLineBar?.videoColor = Color.parseColor("#FFDDDDDD")
            // Only the windowed layout starts with the volume button in its selected state.
            volumeSwitch?.setSelected(true)
        }
        // A zero duration makes the control layers jump straight to their isShow = false positions
        // (slid in), with no animation on first display.
        showOtherView(false, 0L, false, false)
        // Needed because the curSpeed setter is not run during construction, so the label must be
        // written here from the current index.
        switchSpeed?.setText("${speedModes[curSpeedIndex]}X")

        // Every bound control sends its clicks to onClick. A null field, when that widget is not
        // in the chosen layout, is simply not registered.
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
     * Convenience overload that animates over 300 ms.
     */
    fun showOtherView(isShow: Boolean, bottomViewReverse: Boolean, isRulerLayout: Boolean) {
        showOtherView(isShow, 300L, bottomViewReverse, isRulerLayout)
    }

    /**
     * isShow = true slides the control layers out and false slides them in. In full screen,
     * isBottomViewReverse = true slides bottomControlLayout in while the other layers leave, and
     * isRulerLayout adds videoLineBar to the movement. In the windowed layout, isBottomViewReverse
     * covers both bottomControlLayout and videoRightControlLayout, and isRulerLayout has no
     * effect.
     */
    fun showOtherView(
        isShow: Boolean,
        duration: Long,
        isBottomViewReverse: Boolean,
        isRulerLayout: Boolean
    ) {
        isShowOtherView = isShow
        // The branch follows isFullScreen as it is now, which should match the layout that init
        // inflated.
        if (isFullScreen) {
            if (isShow) {
                ViewSlideAnimator.slideOutToBottom(topTitleLayout, duration)
                if (!isBottomViewReverse) {
                    ViewSlideAnimator.slideOutToTop(bottomControlLayout, duration)
                } else {
                    ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                }
                ViewSlideAnimator.slideOutToLeft(videoRightControlLayout, duration)

                if (isRulerLayout) {
                    ViewSlideAnimator.slideOutToTop(videoLineBar, duration)
                }
            } else {
                ViewSlideAnimator.slideInFromBottom(topTitleLayout, duration)
                ViewSlideAnimator.slideInFromTop(bottomControlLayout, duration)
                ViewSlideAnimator.slideInFromLeft(videoRightControlLayout, duration)
                if (isRulerLayout) {
                    ViewSlideAnimator.slideInFromTop(videoLineBar, duration)
                }

            }
        } else {
            // In the windowed layout, topTitleLayout is never animated.
            if (isShow) {
                if (!isBottomViewReverse) {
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
     * Does nothing here; subclasses override it to handle clicks from the controls registered in
     * initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Returns the recording button, or null before initView or when the layout has no
     * bt_videoRecord view.
     */
    fun getRecordIv(): View? {
        return videoRecordSwitch
    }
}
