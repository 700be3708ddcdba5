/*
 * A playback control overlay for a device video stream. It maps PlaybackStatus values to visible
 * controls, keeps the recording and event lists that feed a timeline bar, and forwards taps to
 * onControlListener. Data arrives through setVideoInfoList, which filters out private entries and
 * picks a start time, and through setPlaybackPosition, which turns a UTC position plus a time zone
 * in hours into timeline time. Timeline gestures return through the OnBarMoveListener set in
 * initVideoLine, which updates the shown date and requests loads, and calendar taps pick a day's
 * first recording. The inherited views are dereferenced with !!, so they must be bound before
 * these methods run.
 */
package com.bridarex.baby2plus.view.playback

import com.bridarex.agora.baby.view.playback.PlaybackStatus
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer
import com.lxj.xpopup.interfaces.SimpleCallback
import app.playback2.CalendarChangeListener
import app.playback2.CalendarPopupHelper
import app.playback2.PlaybackCalendarDialog
import app.skin.config.ElderlyModeStore
import util.NumberUtils

/**
 * Relies on members of Baby2PlusPlaybackViewTouch, among them onControlListener, mContext,
 * videoLineBar and the switch views, which are all used directly here.
 */
class Baby2PlusPlaybackView : Baby2PlusPlaybackViewTouch {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /** 设备播放状态 */
    private var playbackStatus: PlaybackStatus? = null
    /**
     * Last position passed to setPlaybackPosition, with no zone offset; the play switch resends it
     * together with timeZoneNumber.
     */
    private var playTimeMillis = 0L
    /**
     * Zone offset in hours, kept as a float so that fractional zones work; 8.0 stands for 8 *
     * 3,600,000 = 28,800,000 ms.
     */
    private var timeZoneNumber = 0f
    /**
     * playTimeMillis shifted into timeline time by the zone offset; reportPlaybackPosition reads
     * this field when it looks up the event.
     */
    private var targetTimeMillis = 0L
    /**
     * Flipped by the record button and by setRecordTime/setStopRecord; while it is true, speed
     * switching is refused.
     */
    private var recording = false
    /**
     * Counts timer ticks and rises by one per tick; the view shows it capped at 100, but the
     * counter keeps rising until setLoadingVisible(false) resets it to 0.
     */
    private var loadingProgress = 0
    /**
     * Stops setLoadingVisible(true) from restarting the timer and resetting the views while
     * loading is already on screen.
     */
    private var loadingShown = false

    /**
     * 设备播放的视频记录信息
     */
    val videoInfoList = ArrayList<VideoInfo>()
    /**
     * Full copy of the events, private ones included; the calendar search and the position report
     * read this list, not the filtered one.
     */
    val videoEventList = ArrayList<VideoEvent>()

    /**
     * 选中日期视频流的起始时间
     */
    private var selectedStartMillis: Long = -1
    /**
     * Zone hours of the entry chosen by chooseTodayVideo, or -1 when none was found.
     */
    private var selectedTimeZone = -1f

    /**
     * Throttle flag for reportPlaybackPosition; it is set on a report and cleared again 1000 ms
     * later.
     */
    private var positionReported = false
    private val progressTimer = TencentTimer()

    /**
     * Selected day as [year, month, day], in the form passed in by callers or parsed from a
     * formatted string.
     */
    private var selectedDate: IntArray? = null
    /**
     * The "yyyy-MM-dd" form of selectedDate; comparing it with a newly parsed date shows whether
     * the day has changed.
     */
    private var calendarText: String = ""
    /**
     * Date strings that mark days with recordings. setVideoInfoList replaces it with the caller's
     * own list object, so additions in toggleCalendar also change that caller's list.
     */
    private var pointList: MutableList<String> = ArrayList()

    /**
     * The same listener serves both the full-screen dialog and the portrait popup.
     */
    private val calendarChangeListener = object : CalendarChangeListener {
        override fun onCalendarChange(downloadDateList: IntArray?) {
            // Only stores the given array as the selection and refreshes the label; nothing is
            // loaded.
            setSelectYearMonthDay(downloadDateList)
        }

        override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            // Selections that were not user clicks are ignored.
            if (!isClick) return
            CalendarPopupHelper.dismissCurrent()
            //寻找当前选中日期是否有视频流，有则播放
            chooseTodayVideo(videoInfoList, videoEventList, calendar!!.timeInMillis)
            setSelectYearMonthDay(
                intArrayOf(
                    calendar.year,
                    calendar.month,
                    calendar.day
                )
            )
            // The chosen day has no event or recording that starts within it.
            if (selectedStartMillis == -1L) {
                setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
            } else {
                // Subtracts the zone offset to get UTC: a start of 10:00 local in zone 8.0 is sent
                // as 02:00, that is 28,800,000 ms earlier. onSeek then gets the local value.
                onControlListener?.onStartLoadVideo(
                    selectedStartMillis - (selectedTimeZone * 60 * 60 * 1000L).toLong(),
                    selectedTimeZone,
                    true,
                    true
                )
                onControlListener?.onSeek(selectedStartMillis)
            }
        }
    }
    private val popupStateListener = object : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            // The arrow only changes in portrait mode, because full screen uses the dialog rather
            // than this popup.
            if (!isFullScreen()) calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            if (!isFullScreen()) calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
        }
    }

    // 将进度更新从 TencentTimer 的回调投递到主线程
    private fun postProgressTick() {
        (context as Activity).runOnUiThread {
            // Each tick moves the progress view up by one step.
            updateLoadingProgress()
        }
    }

    // 进度逐步上升，最多到100
    private fun updateLoadingProgress() {
        loadingProgress++
        proLoadingView!!.setProgressNum(
            (loadingProgress).coerceAtMost(100).toFloat()
        )
    }

    /**
     * 跳到对应时间轴
     */
    private fun loadVideoForTime(
        currentTimeMillis: Long,
        curVideoInfo: VideoInfo?,
        isUp: Boolean,
        isDrag: Boolean,
        needProgress: Boolean
    ) {
        // Turns the timeline time into [year, month, day] by formatting it and splitting the
        // string, so the month here is the 1-based number from the text.
        val curDateTime = IntArray(3)
        val dateText =
            VideoLineDateUtils.long2StringTime(currentTimeMillis, "yyyy-MM-dd")
        val dateParts = dateText.split("-")
        curDateTime[0] = dateParts[0].toInt()
        curDateTime[1] = dateParts[1].toInt()
        curDateTime[2] = dateParts[2].toInt()
        // While the portrait popup is open, neither the date nor the seek is touched.
        if (!CalendarPopupHelper.isPopupShowing()) {
            // onSeek fires only when the day changes, not on every move within the same day.
            if (calendarText != dateText) {
                onControlListener?.onSeek(currentTimeMillis)
            }
            setSelectYearMonthDay(curDateTime)
        }
        if (curVideoInfo != null) {
            // Local timeline time minus the zone hours gives the UTC value that the listener
            // expects.
            val utcMillis =
                currentTimeMillis - (curVideoInfo.timeZoneNumber * 60 * 60 * 1000L).toLong()
            // isUp asks for a load with the play flag set to true; isDrag asks with it set to
            // false. Both can fire on one call.
            if (isUp) {
                onControlListener?.onStartLoadVideo(
                    utcMillis,
                    curVideoInfo.timeZoneNumber,
                    true,
                    needProgress
                )
            }
            if (isDrag) {
                onControlListener?.onStartLoadVideo(
                    utcMillis,
                    curVideoInfo.timeZoneNumber,
                    false,
                    needProgress
                )
            }
        } else {
            // With no recording under the cursor, a drag sends time 0 and zone 0 with the play
            // flag set to false.
            if (isDrag) {
                onControlListener?.onStartLoadVideo(0, 0f, false, needProgress)
            }
        }
    }

    /* 查找外界日期中和今日年月日相同日期的视频流存入目标timezone和起始时间 */
    private fun chooseTodayVideo(
        videoInfoList: List<VideoInfo>?,
        videoEvents: List<VideoEvent>?,
        selectDate: Long
    ) {
        // The bounds of the day that contains selectDate, used as an inclusive range.
        val startTime = VideoLineDateUtils.getTodayStart(selectDate)
        val endTime = VideoLineDateUtils.getTodayEnd(selectDate)
        // Reset first, so a day with no match leaves -1 rather than the last day's result.
        selectedStartMillis = -1
        selectedTimeZone = -1f

        // Events take priority: the first event that starts within the day wins, and the
        // recordings are then skipped. toList iterates over a copy.
        videoEvents?.toList()?.forEach {
            if (startTime <= it.startTimeMillis && it.startTimeMillis <= endTime) {
                selectedStartMillis = it.startTimeMillis
                selectedTimeZone = it.timeZoneNumber
                return
            }
        }
        // Otherwise the first recording that starts within the day is taken, in list order.
        videoInfoList?.forEach {
            if (startTime <= it.startTimeMillis && it.startTimeMillis <= endTime) {
                if (startTime <= it.startTimeMillis) {
                    selectedStartMillis = it.startTimeMillis
                    selectedTimeZone = it.timeZoneNumber
                    return
                }
            }
        }
    }

    /**
     * 显示日历控件
     */

    private fun toggleCalendar(show: Boolean) {
        // show is isFullScreen(): full screen opens the dialog, portrait opens the drop-down
        // popup.
        if (show) {
            // 横屏：日历对话框
            if (PlaybackCalendarDialog.isDialogShowing()) {
                // A second tap while the dialog is open only closes it.
                PlaybackCalendarDialog.dismissDialog()
                return
            }
            // When empty, pointList is filled lazily with the distinct days from videoInfoList, a
            // list that still holds private recordings.
            if (pointList.isEmpty() && videoInfoList.isNotEmpty()) {
                for (i in videoInfoList.indices) {
                    val dateStr = VideoLineDateUtils.long2StringTime(videoInfoList[i].startTimeMillis, "yyyy-MM-dd")
                    if (!pointList.contains(dateStr)) {
                        pointList.add(dateStr)
                    }
                }
            }
            PlaybackCalendarDialog.withSelectedDate(selectedDate)
                .withRecordDates(pointList)
                .withListener(calendarChangeListener)
                .show(mContext!!)
        } else {
            // 竖屏：下拉日历面板
            if (CalendarPopupHelper.isPopupShowing()) {
                // A second tap while the popup is open only closes it.
                CalendarPopupHelper.dismissCurrent()
                return
            }
            CalendarPopupHelper.showCalendarPopup(
                mContext!!, topTitleLayout, selectedDate, pointList,
                calendarChangeListener, popupStateListener
            ).dismissAfter(200)
        }
    }

    fun setVolumeSelected(isSelected: Boolean) {
        volumeSwitch!!.isSelected = isSelected
    }

    /**
     * 设置设备播放状态
     *
     * @param status PlaybackStatus
     */
    fun setPlaybackStatus(status: PlaybackStatus) {
        // Repeats of the current status do nothing, so the same state can only be applied again
        // after a different status has been set.
        if (this.playbackStatus == status) return
        this.playbackStatus = status
        // The checks below are separate ifs, but because status is a single value only one branch
        // runs.
        if (PlaybackStatus.FLAG_LOADING == status) {
            setLoadingVisible(true)
            // Full loading hides the controls; the drag-loading branch below leaves them as they
            // are.
            toggleControls(false, 0L, false, false)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        }

        if (PlaybackStatus.FLAG_LOADING_BY_DRAG == status) {
            setLoadingVisible(true)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        }
        // The first success only keeps the play, screenshot and record controls off; the loading
        // view stays until FLAG_SUCCESSFUL.
        if (PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == status) {
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        }
        // Only here are the play switch, screenshot and recording enabled again.
        if (PlaybackStatus.FLAG_SUCCESSFUL == status) {
            setLoadingVisible(false)
            toggleControls(true, false, false)
            playSwitch!!.isSelected = true
            screenshotSwitch!!.isEnabled = true
            videoRecordSwitch!!.isEnabled = true
        }
        if (PlaybackStatus.FLAG_PAUSE == status) {
            playSwitch!!.isSelected = false
        }
        if (PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == status) {
            println("FLAG_UPDATE_VIDEO_LINE")
        }
        // Each error status shows the overlay with its own icon and text and stops the loading
        // animation.
        if (PlaybackStatus.FLAG_NO_RECORDS == status) {
            this.viewStatusIv!!.setImageResource(R.drawable.device_no_records)
            this.viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_records)
            this.viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoadingVisible(false)
            toggleControls(true, true, false)
        }

        if (PlaybackStatus.FLAG_NO_SD_CARD == status) {
            this.viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
            this.viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_sdcard)
            this.viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoadingVisible(false)
            toggleControls(true, true, false)
        }

        if (PlaybackStatus.FLAG_OFFLINE == status) {
            this.viewStatusIv!!.setImageResource(R.drawable.device_offline)
            this.viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_offline)
            this.viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoadingVisible(false)
            toggleControls(true, true, false)
        }

        // Only the disconnected status shows the reconnect action.
        if (PlaybackStatus.FLAG_DISCONNECTED == status) {
            this.viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
            this.viewStatusTv!!.text =
                mContext!!.resources.getString(R.string.playback_device_disconnect)
            reconnectTv!!.text =
                mContext!!.resources.getString(R.string.playback_device_reconnect)
            this.viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.GONE
            setLoadingVisible(false)
            toggleControls(true, true, false)
        }

        // The recording status offers a way back to live instead of reconnect.
        if (PlaybackStatus.FLAG_RECORDING == status) {
            this.viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
            this.viewStatusTv!!.text =
                mContext!!.resources.getString(R.string.baby_video_recording)
            reconnectTv!!.text =
                mContext!!.resources.getString(R.string.playback_device_reconnect)
            this.viewStatusLayout!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            setLoadingVisible(false)
            toggleControls(true, true, false)
        }
    }

    private fun startLoadingAnimation() {
        // Each tick goes through postProgressTick so that the view is updated on the UI thread.
        progressTimer.start(0, 50) { postProgressTick() }
    }

    private fun stopLoadingAnimation() {
        progressTimer.stop()
    }

    /**
     * The parent binds the views first, because the lines below and initVideoLine dereference
     * them.
     */
    override fun bindViews(view: View?) {
        super.bindViews(view)
        // Elderly mode hides both the screenshot and the record buttons.
        screenshotSwitch?.visibility =
            if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        videoRecordSwitch?.visibility =
            if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        // 关闭已显示的日历弹窗
        CalendarPopupHelper.dismissCurrent()
        initVideoLine()
    }

    fun getPlayStatus(): Boolean {
        // The selected state of the play switch serves as the play state; setPlaybackStatus and
        // the tap handler keep it current.
        return playSwitch!!.isSelected
    }

    fun getSelectYearMonthDay(): IntArray? {
        return selectedDate
    }

    fun getViewStatus(): PlaybackStatus? {
        return this.playbackStatus
    }

    fun getVideoScale(): String {
        return videoScaleBtn?.text.toString()
    }


    override fun onClick(view: View) {
        // The parent's handling runs before the handling here. Each branch below first drops fast
        // repeat taps on its own view.
        super.onClick(view)
        val id = view.id
        if (id == R.id.backIv) {
            if (FastClickUtils.isFastClick(backIv!!)) return
            // In full screen, back leaves full screen rather than the activity.
            if (isFullScreen()) {
                if (onControlListener != null) {
                    onControlListener!!.onFullScreen(false)
                }
            } else {
                if (onControlListener != null) {
                    onControlListener!!.onBackActivity()
                }
            }
        } else if (id == R.id.calendarLayout || id == R.id.calendarTv) {
            // Both the layout and the text are guarded, since either one can receive the tap.
            if ((calendarLayout != null) && FastClickUtils.isFastClick(calendarLayout!!)) return
            if (FastClickUtils.isFastClick(calendarTv!!)) return
            toggleCalendar(isFullScreen())
        } else if (id == R.id.filterTv) {
            if (FastClickUtils.isFastClick(filterTv!!)) return
            if (onControlListener != null) {
                onControlListener!!.onFilterEvent()
            }
        } else if (id == R.id.playSwitch) {
            if (FastClickUtils.isFastClick(playSwitch!!)) return
            // Play and pause taps are ignored while either loading status is current.
            if (this.playbackStatus == PlaybackStatus.FLAG_LOADING || this.playbackStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG) {
                return
            }
            // Selected means playing: the tap flips the switch and resends the last reported
            // position with the play flag set to false to pause or true to resume.
            if (playSwitch!!.isSelected) {
                playSwitch!!.isSelected = false
                if (onControlListener != null) {
                    onControlListener!!.onStartLoadVideo(playTimeMillis, timeZoneNumber, false, true)
                }
            } else {
                playSwitch!!.isSelected = true
                if (onControlListener != null) {
                    onControlListener!!.onStartLoadVideo(playTimeMillis, timeZoneNumber, true, true)
                }
            }
        } else if (id == R.id.volumeSwitch) {
            if (FastClickUtils.isFastClick(volumeSwitch!!)) return
            if (onControlListener != null) {
                onControlListener!!.onVolumeMute()
            }
        } else if (id == R.id.switchSpeedRl) {
            if (FastClickUtils.isFastClick(switchSpeedRl!!)) return
            if (this.recording) {
                ToastUtil.showCenter(
                    mContext,
                    mContext?.getString(R.string.video_recording_not_switch)
                )
                return
            }
            // The speed index cycles; with three modes, index 2 wraps to 0.
            if (curSpeedIndex + 1 == speedModes.size) {
                curSpeedIndex = 0
            } else {
                curSpeedIndex += 1
            }
            // With both permission values non-zero, the volume switch stays hidden; otherwise it
            // shows only at speed index 0.
            if (permissionStatus != 0 && voicePermission != 0) {
                volumeSwitch!!.visibility = View.GONE
            } else {
                if (curSpeedIndex == 0) {
                    volumeSwitch!!.visibility = View.VISIBLE
                } else {
                    volumeSwitch!!.visibility = View.GONE
                }
            }
            switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
            onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
        } else if (id == R.id.fullScreenSwitch) {
            if (FastClickUtils.isFastClick(fullScreenSwitch!!)) return
            onControlListener?.onFullScreen(!isFullScreen())
        } else if (id == R.id.reconnectTv) {
            if (FastClickUtils.isFastClick(reconnectTv!!)) return
            onControlListener?.onReconnectDevice()
        } else if (id == R.id.backToLive) {
            if (FastClickUtils.isFastClick(backToLive!!)) return
            onControlListener?.onBackToLive()
        } else if (id == R.id.bt_picture) {
            if (FastClickUtils.isFastClick(screenshotSwitch!!)) return
            onControlListener?.onScreenshot()
        } else if (id == R.id.bt_videoRecord) {
            if (FastClickUtils.isFastClick(videoRecordSwitch!!)) return
            // The local state flips before the listener is told, so the button shows the new state
            // at once.
            recording = !recording
            videoRecordSwitch!!.isSelected = recording
            onControlListener?.onVideoRecord(recording)
        } else if (id == R.id.videoScale) {
            onControlListener?.onVideoScale()
        }
    }

    fun setBackVisible(isShow: Boolean) {
        backIv?.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 查找应该从哪开始播放
     */
    private fun findInitialPlayTime(
        videoInfos: List<VideoInfo>?,
        videoEvents: List<VideoEvent>?,
        currentMillis: Long
    ): Long {
        // The search runs over the day that contains currentMillis.
        val today0 = VideoLineDateUtils.getTodayStart(currentMillis)
        val todayEnd = VideoLineDateUtils.getTodayEnd(currentMillis)

        // An event that starts today wins over any recording.
        videoEvents?.toList()?.forEach {
            if (today0 <= it.startTimeMillis && it.startTimeMillis <= todayEnd)
                return it.startTimeMillis
        }
        // -1 tells setVideoInfoList that there is nothing to play.
        if (videoInfos.isNullOrEmpty()) return -1
        val currentHourStart = currentMillis - (60L * 60 * 1000) // 一小时前

        // 先找今天内、起始时间不早于一小时前的第一个视频
        for (info in videoInfos) {
            // First pick: the first recording, in list order, that starts today and no earlier
            // than one hour before now. At 14:30 the limit is 13:30, so a 13:45 start qualifies
            // and a 09:00 start does not.
            if (info.startTimeMillis >= today0 && info.startTimeMillis >= currentHourStart) {
                return info.startTimeMillis
            }
        }

        // Second pick: the limit moves to one hour before the last entry's start. If the last one
        // starts at 11:00, the first of today's recordings starting at or after 10:00 is returned.
        val lastVideoStart = (videoInfos[videoInfos.size - 1].startTimeMillis) - (60L * 60 * 1000)
        for (info in videoInfos) {
            if (info.startTimeMillis >= today0 && info.startTimeMillis >= lastVideoStart) {
                return info.startTimeMillis
            }
        }

        //返回最后一个视频的起始时间
        return videoInfos[videoInfos.size - 1].startTimeMillis
    }


    /**
     * Zero-pads the month and day, so month 3 and day 5 become "03" and "05". A null array, or one
     * whose size is not 3, gives an empty string.
     */
    private fun formatDate(date: IntArray?): String {
        if (date != null && date.size == 3) {
            val year = date[0]
            var month = date[1].toString()
            if (month.length == 1) {
                month = "0$month"
            }
            var day = date[2].toString()
            if (day.length == 1) {
                day = "0$day"
            }
            return "$year-$month-$day"
        }
        return ""
    }

    fun setPlayStatus(selected: Boolean) {
        playSwitch!!.isSelected = selected
    }

    fun setRecordTime(time: String?) {
        // Shows the blinking recording indicator and sets recording, which also blocks speed
        // switching.
        recordLayout!!.visibility = View.VISIBLE
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = time
        videoRecordSwitch!!.isSelected = true
        recording = true
    }

    fun setSelectYearMonthDay(date: IntArray?) {
        // Keeps the array and its formatted text in step; loadVideoForTime and selectDate compare
        // against calendarText.
        this.selectedDate = date
        this.calendarText = formatDate(date)
        calendarTv!!.text = calendarText
    }

    fun setStopRecord() {
        // Resets the timer text and the record state that setRecordTime set.
        recordLayout!!.visibility = View.GONE
        recordTimeTv!!.text = "00:00"
        videoRecordSwitch!!.isSelected = false
        recording = false
    }

    fun setVideoInfoList(
        videoInfoList: List<VideoInfo>,
        videoEventList: List<VideoEvent>,
        mPointList: MutableList<String>,
        isFirstSet: Boolean
    ) {

        val newVideoInfoList: MutableList<VideoInfo> = ArrayList()              //新的视频流数组
        val newVideoEventList: MutableList<VideoEvent> = ArrayList()            //新的时间轴小图标视频流数组
        // The reference is stored, not copied.
        this.pointList = mPointList
        // Identity check: a different list object is copied in full, while the timeline only gets
        // the entries that are not private.
        if (this.videoInfoList !== videoInfoList) {
            this.videoInfoList.clear()
            this.videoInfoList.addAll(videoInfoList)
            for (videoInfo in videoInfoList) {
                if (!videoInfo.isPrivateTime) {
                    newVideoInfoList.add(videoInfo)
                }
            }
        }
        if (this.videoEventList !== videoEventList) {
            this.videoEventList.clear()
            this.videoEventList.addAll(videoEventList)
            for (videoEvent in videoEventList) {
                if (!videoEvent.isPrivateEvent) {
                    newVideoEventList.add(videoEvent)
                }
            }
        }
        //isFirstSet:是否是第一次设置列表
        if (isFirstSet) {
            // The start point is searched only among the non-private entries, against the current
            // time.
            val playStartMillis = findInitialPlayTime(
                newVideoInfoList,
                newVideoEventList,
                VideoLineDateUtils.currentTimeMillis()
            )
            // Even with nothing to play, the bar still gets the lists, so the timeline shows what
            // exists.
            if (playStartMillis == -1L) {
                setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.let {
                    it.setVideoInfoList(newVideoInfoList, newVideoEventList)
                }
            } else {
                this.videoLineBar?.let {
                    it.setVideoInfoList(newVideoInfoList, newVideoEventList)
                    // Moves the bar to the chosen start; the second argument is false here.
                    it.locationToTargetTimeAndPlay(playStartMillis, false)
                }
            }

        } else {
            this.videoLineBar?.let {
                it.setVideoInfoList(newVideoInfoList, newVideoEventList)
            }
        }

    }

    fun setVideoScale(videoScale: String?) {
        videoScaleBtn?.text = videoScale
    }

    fun initVideoLine() {
        // The timeline starts at the current time until setVideoInfoList places it.
        this.videoLineBar!!.locationToTargetTimeAndPlay(
            VideoLineDateUtils.currentTimeMillis(),
            false
        )
        this.videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            /**
             * 滑动过程中
             */
            override fun onBarMoving(currentTimeMillis: Long, curVideoInfo: VideoInfo?) {
                // Both flags are false, so while moving only the date label and seek are synced
                // and no load is requested.
                loadVideoForTime(currentTimeMillis, curVideoInfo, false, false, true)
            }

            /**
             * 拖动时更新日期
             */
            override fun onDragBar(currentTimeMillis: Long) {
                selectDate(currentTimeMillis)
            }

            /**
             * 拖动完毕-抬手完成
             */
            override fun onDragBarFinish(currentTimeMillis: Long, curVideoInfo: VideoInfo?) {
                // Releasing the bar loads and plays from that point with progress shown.
                loadVideoForTime(currentTimeMillis, curVideoInfo, true, false, true)
            }

            override fun onFirstEnterFinish(currentTimeMillis: Long, curVideoInfo: VideoInfo?) {
                // The first placement also loads and plays, but passes needProgress as false.
                loadVideoForTime(currentTimeMillis, curVideoInfo, true, false, false)
            }
        })
    }

    fun setLoadingVisible(isLoading: Boolean) {
        if (isLoading) {
            // 幂等：已显示则不重复启动动效
            if (!loadingShown) {
                loadingShown = true
                // The status overlay is hidden so that it does not cover the progress view.
                viewStatusLayout!!.visibility = GONE
                proLoadingLayout!!.visibility = View.VISIBLE
                proLoadingView!!.visibility = View.VISIBLE
                proLoadingView!!.setMaxNum(100f)
                startLoadingAnimation()
            }
        } else {
            // Hiding always stops the timer and resets the counter, so the next load counts up
            // from 0.
            loadingShown = false
            proLoadingLayout!!.visibility = View.GONE
            proLoadingView!!.visibility = View.GONE
            stopLoadingAnimation()
            loadingProgress = 0
        }
    }

    /**
     * 实时更新设备播放位置
     */
    fun setPlaybackPosition(playTimeMillis: Long, timeZone: Float) {
        this.playTimeMillis = playTimeMillis
        this.timeZoneNumber = timeZone
        // Timeline time is the UTC position plus the zone hours; zone 5.5 adds 19,800,000 ms.
        this.targetTimeMillis = this.playTimeMillis + (timeZone * 60 * 60 * 1000L).toLong()
        //拖动播放条时不实时更新播放位置
        if (this.videoLineBar!!.isUpdateRealtimePosition) {
            this.videoLineBar!!.moveToTargetTime(targetTimeMillis)
            // The report is throttled separately, so it runs at most once per second even when
            // positions arrive more often.
            reportPlaybackPosition(targetTimeMillis)
        }
    }

    fun dismissCalendars() {
        // Closes both calendar forms whatever the screen mode, and stops the loading animation.
        CalendarPopupHelper.dismissCurrent()
        PlaybackCalendarDialog.dismissDialog()
        setLoadingVisible(false)
    }

    fun selectDate(currentTimeMillis: Long) {
        // The date is parsed and compared the same way as in loadVideoForTime; unlike that method,
        // it always reports the time through onTimeChanged.
        val curDateTime = IntArray(3)
        val dateText =
            VideoLineDateUtils.long2StringTime(currentTimeMillis, "yyyy-MM-dd")
        val dateParts = dateText.split("-")
        curDateTime[0] = dateParts[0].toInt()
        curDateTime[1] = dateParts[1].toInt()
        curDateTime[2] = dateParts[2].toInt()
        if (!CalendarPopupHelper.isPopupShowing()) {
            if (calendarText != dateText) {
                onControlListener?.onSeek(currentTimeMillis)
            }
            setSelectYearMonthDay(curDateTime)
        }
        onControlListener?.onTimeChanged(currentTimeMillis)
    }

    fun reportPlaybackPosition(timeStamp: Long) {
        // Acts only when no report ran in the last second, which limits date updates and event
        // lookups during playback.
        if (!positionReported) {
            this.selectDate(timeStamp)
            positionReported = true
            if (videoEventList.isNotEmpty()) {
                // Looks up the event at targetTimeMillis; when called from setPlaybackPosition
                // this is the same value as timeStamp.
                val event = VideoLineDateUtils.getVideoEventBySelectedTime(targetTimeMillis, videoEventList)
                onControlListener?.onCurrentTimeVideoEvent(event)
            }
            // Clears the flag after 1000 ms through the view's handler, which allows the next
            // report.
            handler?.postDelayed({ positionReported = false }, 1000)
        }
    }


}
