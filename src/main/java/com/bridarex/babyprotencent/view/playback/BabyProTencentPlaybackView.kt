/*
 * A playback control overlay for a camera player that turns playback statuses into UI states and
 * turns user input into calls on onControlListener. Recording lists come in through
 * setVideoInfoList; private entries are filtered out before they go to videoLineBar, and a default
 * start time may be chosen. Bar drags, calendar picks and button clicks all end in
 * onStartLoadVideo or onPlaybackSeek calls. While video plays, updatePlayPosition moves the bar
 * and sends time updates, at most once per second. The shown time, the selected date and the
 * calendar label are kept in step through setSelectYearMonthDay.
 */
package com.bridarex.babyprotencent.view.playback

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.playback.PlaybackCalendarDialog
import app.playback.PlaybackCalendarListener
import app.playback.PlaybackPopupHelper
import com.lxj.xpopup.interfaces.SimpleCallback
import app.skin.config.ElderlyModeStore
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer

class BabyProTencentPlaybackView : BabyProTencentPlaybackViewTouch {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Base time from the last updatePlayPosition call, before the time zone offset is added; the
     * play switch passes it back when pausing or resuming.
     */
    private var playStartMillis: Long = 0
    private var playTimeZoneNumber = 0f
    private var playCurrentMillis: Long = 0
    /**
     * Mirrors the record button's selected state; while true, speed switching is refused with a
     * toast.
     */
    private var recording = false

    /**
     * Counts progress timer ticks; only reset to 0 when loading is hidden, so it can grow past 100
     * while the shown value stays capped.
     */
    private var loadingProgress = 0
    private var loadingShown = false
    /**
     * Throttle flag for reportTimeUpdate; set on a report and cleared by a delayed handler post.
     */
    private var timeReportPending = false
    private var currentStatus: PlaybackStatus? = null
    /**
     * Holds year, month and day as the calendar gives them; passed back to the calendar so it
     * opens on the same day.
     */
    private var selectedYearMonthDay: IntArray? = null
    private val videoInfoList = ArrayList<VideoInfo>()
    private val videoEventList = ArrayList<VideoEvent>()
    /**
     * Output of findTargetAt; -1 and -1f mean no recording or event was found on the picked day.
     */
    private var targetStartMillis: Long = -1
    private var targetTimeZoneNumber = -1f
    private val progressTimer = TencentTimer()
    private var selectedDateText = ""
    /**
     * Days to mark in the calendar as yyyy-MM-dd strings. It may be the caller's own list, and
     * toggleCalendar can add to it.
     */
    private var pointDates: MutableList<String> = ArrayList()

    private val calendarListener: PlaybackCalendarListener = object : PlaybackCalendarListener {

        // Keeps the label in step when the calendar moves to another day without a click.
        override fun onCalendarChange(yearMonthDay: IntArray?) {
            setSelectYearMonthDay(yearMonthDay)
        }

        // Only a real click starts playback. The first event on that day wins, else the first
        // recording; its start is shifted back by the time zone hours before loading, then the
        // unshifted time is sent as a seek.
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            if (isClick) {
                PlaybackPopupHelper.dismissPopup()
                findTargetAt(videoInfoList, videoEventList, calendar!!.timeInMillis)
                val yearMonthDay = intArrayOf(calendar.year, calendar.month, calendar.day)
                setSelectYearMonthDay(yearMonthDay)
                if (targetStartMillis == -1L) {
                    applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                } else {
                    // The time zone is treated as hours: with 8, 28,800,000 ms are subtracted from
                    // the start.
                    onControlListener?.onStartLoadVideo(
                        targetStartMillis - (targetTimeZoneNumber * 60 * 60 * 1000).toLong(),
                        targetTimeZoneNumber, true, true
                    )
                    onControlListener?.onPlaybackSeek(targetStartMillis)
                }
            }
        }
    }

    /**
     * The inline popup is used only outside full screen, so the arrow icon changes only there,
     * pointing up while the popup shows and down once it closes.
     */
    private val popupListener: SimpleCallback = object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            if (!this@BabyProTencentPlaybackView.isFullScreen) calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
        }

        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            if (!this@BabyProTencentPlaybackView.isFullScreen) calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
        }
    }

    fun setVolumeSelected(selected: Boolean) {
        volumeSwitch!!.isSelected = selected
    }

    /**
     * A repeated status is ignored, so views only change when the status changes. FLAG_LOADING is
     * handled by the first if and falls through the later chain without a match. The chain shows
     * the spinner during loads, enables screenshot and record only on FLAG_SUCCESSFUL, and shows
     * the status layout with its own icon and text for each error state. Only FLAG_DISCONNECTED
     * shows the reconnect text, and only FLAG_RECORDING shows back-to-live.
     */
    fun applyPlaybackStatus(status: PlaybackStatus) {
        if (currentStatus == status) return
        currentStatus = status
        if (PlaybackStatus.FLAG_LOADING == status) {
            showLoading(true)
            showHideAllView(false, 0, false, false)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        }
        // A drag-triggered load keeps the other views as they are and only shows the spinner and
        // disables capture buttons.
        if (PlaybackStatus.FLAG_LOADING_BY_DRAG == status) {
            showLoading(true)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        } else if (PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == status) {
            playSwitch!!.isSelected = false
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        } else if (PlaybackStatus.FLAG_SUCCESSFUL == status) {
            showLoading(false)
            switchControlViewStatus(true, false, false)
            playSwitch!!.isSelected = true
            screenshotSwitch!!.setEnabled(true)
            videoRecordSwitch!!.setEnabled(true)
        } else if (PlaybackStatus.FLAG_PAUSE == status) {
            playSwitch!!.isSelected = false
        } else if (PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == status) {
            println("FLAG_UPDATE_VIDEO_LINE")
        } else if (PlaybackStatus.FLAG_NO_RECORDS == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_records)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_records)
            viewStatusLayout!!.visibility = VISIBLE
            reconnectTv!!.visibility = GONE
            backToLive!!.visibility = GONE
            showLoading(false)
            switchControlViewStatus(true, true, false)
        } else if (PlaybackStatus.FLAG_NO_SD_CARD == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_sdcard)
            viewStatusLayout!!.visibility = VISIBLE
            reconnectTv!!.visibility = GONE
            backToLive!!.visibility = GONE
            showLoading(false)
            switchControlViewStatus(true, true, false)
        } else if (PlaybackStatus.FLAG_OFFLINE == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_offline)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_offline)
            viewStatusLayout!!.visibility = VISIBLE
            reconnectTv!!.visibility = GONE
            backToLive!!.visibility = GONE
            showLoading(false)
            switchControlViewStatus(true, true, false)
        } else if (PlaybackStatus.FLAG_DISCONNECTED == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_disconnect)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = VISIBLE
            reconnectTv!!.visibility = VISIBLE
            backToLive!!.visibility = GONE
            showLoading(false)
            switchControlViewStatus(true, true, false)
        } else if (PlaybackStatus.FLAG_RECORDING == status) {
            viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.baby_video_recording)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = VISIBLE
            backToLive!!.visibility = VISIBLE
            reconnectTv!!.visibility = GONE
            showLoading(false)
            switchControlViewStatus(true, true, false)
        }
    }

    /**
     * Each tick adds one to the counter and shows it capped at 100. The work is posted to the UI
     * thread because views may only be touched there, which requires the view's context to be an
     * Activity.
     */
    private fun startProgressTimer() {
        progressTimer.start(0, 50) {
            (context as Activity).runOnUiThread {
                loadingProgress++
                proLoadingView!!.setProgressNum((loadingProgress).coerceAtMost(100).toFloat())
            }
        }
    }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    /**
     * After the base binds views, capture buttons are hidden in elderly mode, a popup left from an
     * earlier view is closed, and the bar is placed at now and given its listener.
     */
    override fun bindViews(v: View?) {
        super.bindViews(v)
        screenshotSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE
        videoRecordSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE
        PlaybackPopupHelper.dismissPopup()
        initVideoLineBar()
    }

    fun getViewStatus(): PlaybackStatus? = currentStatus
    fun getVideoEventList(): ArrayList<VideoEvent> = videoEventList
    fun getVideoInfoList(): ArrayList<VideoInfo> = videoInfoList
    fun getSelectYearMonthDay(): IntArray? = selectedYearMonthDay
    /**
     * Reads the switch itself, so it reflects both status changes and user taps.
     */
    fun getPlayStatus(): Boolean = playSwitch!!.isSelected
    fun getVideoScale(): String = videoScaleBtn?.text.toString()
    fun setPlayStatus(isPlay: Boolean) {
        playSwitch!!.isSelected = isPlay
    }

    fun setBackVisible(isShow: Boolean) {
        backIv?.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Shows the record row with a blinking dot and marks recording true, so speed changes are
     * blocked until setStopRecord.
     */
    fun setRecordTime(recordTime: String?) {
        recordLayout!!.visibility = VISIBLE
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = recordTime
        videoRecordSwitch!!.isSelected = true
        recording = true
    }

    /**
     * Stores the array and refreshes the label. The formatted text is also what loadVideoAtTime
     * and refreshDayAt compare against to detect a day change.
     */
    fun setSelectYearMonthDay(yearMonthDay: IntArray?) {
        selectedYearMonthDay = yearMonthDay
        selectedDateText = formatDate(yearMonthDay)
        calendarTv!!.text = selectedDateText
    }

    fun setStopRecord() {
        recordLayout!!.visibility = GONE
        recordTimeTv!!.text = StringBuilder().append("00:00")
        videoRecordSwitch!!.isSelected = false
        recording = false
    }

    /**
     * The stored lists keep private entries; only the filtered copies reach videoLineBar. With
     * locate, a default start is chosen from the public entries for the current time. If none
     * exists, FLAG_NO_RECORDS is applied and the bar still gets the lists. Otherwise the bar is
     * moved to that start. mPointList is kept by reference, not copied.
     */
    fun setVideoInfoList(
        videoInfoList: MutableList<VideoInfo>, videoEventList: MutableList<VideoEvent>,
        mPointList: MutableList<String>, locate: Boolean
    ) {
        val publicInfos: MutableList<VideoInfo> = ArrayList()
        val publicEvents: MutableList<VideoEvent> = ArrayList()
        this.pointDates = mPointList
        // The identity check matters because clearing a list and then adding it to itself would
        // leave it empty. Only a different list instance is copied here.
        if (this.videoInfoList !== videoInfoList) {
            this.videoInfoList.clear()
            this.videoInfoList.addAll(videoInfoList)
        }
        // The filter reads the parameter, which has the same contents as the stored list after the
        // copy above.
        for (info in videoInfoList) {
            if (!info.isPrivateTime) publicInfos.add(info)
        }
        if (this.videoEventList !== videoEventList) {
            this.videoEventList.clear()
            this.videoEventList.addAll(videoEventList)
        }
        for (event in videoEventList) {
            if (!event.isPrivateEvent) publicEvents.add(event)
        }
        // The lists go to the bar before locating, so the bar has the recordings when it moves to
        // the target.
        if (locate) {
            val defaultStart = findDefaultTarget(publicInfos, publicEvents, VideoLineDateUtils.currentTimeMillis())
            if (defaultStart == -1L) {
                applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.setVideoInfoList(publicInfos, publicEvents)
            } else {
                videoLineBar?.setVideoInfoList(publicInfos, publicEvents)
                videoLineBar?.locationToTargetTimeAndPlay(defaultStart, false)
            }
        } else {
            videoLineBar?.setVideoInfoList(publicInfos, publicEvents)
        }
    }

    fun setVideoScale(scale: String?) {
        videoScaleBtn?.text = scale
    }

    /**
     * Onto the bar at now: drags update only the day and progress, and a finished drag or first
     * entry starts loading the recording under the bar. Only a finished drag asks for reporting;
     * the first entry passes false.
     */
    private fun initVideoLineBar() {
        videoLineBar!!.locationToTargetTimeAndPlay(VideoLineDateUtils.currentTimeMillis(), false)
        videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            override fun onBarMoving(timeMillis: Long, videoInfo: VideoInfo?) {
                loadVideoAtTime(timeMillis, videoInfo, false, false, true)
            }

            override fun onDragBar(timeMillis: Long) {
                refreshDayAt(timeMillis)
            }

            override fun onDragBarFinish(timeMillis: Long, videoInfo: VideoInfo?) {
                loadVideoAtTime(timeMillis, videoInfo, true, false, true)
            }

            override fun onFirstEnterFinish(timeMillis: Long, videoInfo: VideoInfo?) {
                loadVideoAtTime(timeMillis, videoInfo, true, false, false)
            }
        })
    }

    /**
     * Splits the yyyy-MM-dd text of timeMillis into numbers. While no calendar popup is open, a
     * seek is sent when the day differs from the label, and the label is then updated. With a
     * recording, its time zone hours are taken off the bar time before starting a load. Every
     * caller in this class passes isLoading false, so only the hasVideo branch sends a load from
     * these paths.
     */
    private fun loadVideoAtTime(
        timeMillis: Long, videoInfo: VideoInfo?,
        hasVideo: Boolean, isLoading: Boolean, isReport: Boolean
    ) {
        val yearMonthDay = IntArray(3)
        val dateStr = VideoLineDateUtils.long2StringTime(timeMillis, "yyyy-MM-dd")
        val dateArr: Array<String?> = dateStr!!.split("-").toTypedArray()
        yearMonthDay[0] = dateArr[0]!!.toInt()
        yearMonthDay[1] = dateArr[1]!!.toInt()
        yearMonthDay[2] = dateArr[2]!!.toInt()
        if (!PlaybackPopupHelper.isPopupShowing()) {
            if (selectedDateText != dateStr) onControlListener?.onPlaybackSeek(timeMillis)
            setSelectYearMonthDay(yearMonthDay)
        }
        if (videoInfo != null) {
            val tzOffsetMillis = (videoInfo.timeZoneNumber * 60 * 60 * 1000).toLong()
            val startMillis = timeMillis - tzOffsetMillis
            if (hasVideo) {
                onControlListener?.onStartLoadVideo(startMillis, videoInfo.timeZoneNumber, true, isReport)
            }
            if (isLoading) {
                onControlListener?.onStartLoadVideo(startMillis, videoInfo.timeZoneNumber, false, isReport)
            }
        } else if (isLoading) {
            onControlListener?.onStartLoadVideo(0, 0f, false, isReport)
        }
    }

    /**
     * Called on every drag step and every throttled play report. It changes the day only when no
     * popup is open, but always sends the progress time.
     */
    private fun refreshDayAt(timeMillis: Long) {
        val yearMonthDay = IntArray(3)
        val dateStr = VideoLineDateUtils.long2StringTime(timeMillis, "yyyy-MM-dd")
        val dateArr: Array<String?> = dateStr!!.split("-").toTypedArray()
        yearMonthDay[0] = dateArr[0]!!.toInt()
        yearMonthDay[1] = dateArr[1]!!.toInt()
        yearMonthDay[2] = dateArr[2]!!.toInt()
        if (!PlaybackPopupHelper.isPopupShowing()) {
            if (selectedDateText != dateStr) onControlListener?.onPlaybackSeek(timeMillis)
            setSelectYearMonthDay(yearMonthDay)
        }
        onControlListener?.onPlaybackProgress(timeMillis)
    }

    /**
     * Searches only the calendar day containing timeMillis, between getTodayStart and getTodayEnd.
     * Events take priority over recordings, and the first match in list order wins. The fields are
     * reset first, so a day with no match leaves -1 for the caller to check.
     */
    private fun findTargetAt(
        videoInfos: MutableList<VideoInfo>?, videoEvents: MutableList<VideoEvent>?,
        timeMillis: Long
    ) {
        val startOfDay = VideoLineDateUtils.getTodayStart(timeMillis)
        val endOfDay = VideoLineDateUtils.getTodayEnd(timeMillis)
        targetStartMillis = -1
        targetTimeZoneNumber = -1f
        var matched = false
        if (videoEvents != null) {
            // Iterates a snapshot, so changes to the source list during the loop do not disturb
            // it.
            for (event in videoEvents.toList()) {
                val eventTime = event.startTimeMillis
                if (startOfDay <= eventTime && eventTime <= endOfDay) {
                    targetStartMillis = event.startTimeMillis
                    targetTimeZoneNumber = event.timeZoneNumber
                    matched = true
                    break
                }
            }
        }
        if (!matched && videoInfos != null) {
            for (info in videoInfos) {
                val infoStart = info.startTimeMillis
                if (startOfDay <= infoStart && infoStart <= endOfDay && startOfDay <= info.startTimeMillis) {
                    targetStartMillis = info.startTimeMillis
                    targetTimeZoneNumber = info.timeZoneNumber
                    break
                }
            }
        }
    }

    /**
     * Picks the first event in today's range if any. Otherwise it takes the first recording
     * starting today no earlier than one hour before now: at 14:30 the threshold is 13:30. If none
     * fits, the threshold becomes one hour before the last entry's start; a last start of 10:00
     * admits entries from 09:00 today. Failing that, the last entry's start is returned even if it
     * is not today. It returns -1 only when both lists are null or empty, or the events miss today
     * and recordings are empty.
     */
    private fun findDefaultTarget(
        videoInfos: MutableList<VideoInfo>?, videoEvents: MutableList<VideoEvent>?,
        currentTimeMillis: Long
    ): Long {
        val startOfDay = VideoLineDateUtils.getTodayStart(currentTimeMillis)
        val endOfDay = VideoLineDateUtils.getTodayEnd(currentTimeMillis)
        if (videoEvents != null) {
            for (event in videoEvents.toList()) {
                val eventTime = event.startTimeMillis
                if (startOfDay <= eventTime && eventTime <= endOfDay) {
                    return event.startTimeMillis
                }
            }
        }
        if (!videoInfos.isNullOrEmpty()) {
            val threshold = currentTimeMillis - 1 * 60 * 60 * 1000
            for (info in videoInfos) {
                if (info.startTimeMillis >= startOfDay && info.startTimeMillis >= threshold) {
                    return info.startTimeMillis
                }
            }
            val lastStart = videoInfos[videoInfos.size - 1].startTimeMillis
            val fallbackThreshold = lastStart - 1 * 60 * 60 * 1000
            for (info in videoInfos) {
                if (info.startTimeMillis >= startOfDay && info.startTimeMillis >= fallbackThreshold) {
                    return info.startTimeMillis
                }
            }
            return lastStart
        }
        return -1
    }

    /**
     * baseMillis is shifted forward by the time zone hours to get bar time: with base 1,000,000
     * and zone 8 it becomes 29,800,000. The bar only follows when isUpdateRealtimePosition allows
     * it.
     */
    fun updatePlayPosition(baseMillis: Long, timeZoneNumber: Float) {
        playStartMillis = baseMillis
        playTimeZoneNumber = timeZoneNumber
        playCurrentMillis = baseMillis + (timeZoneNumber * 60 * 60 * 1000).toLong()
        if (videoLineBar!!.isUpdateRealtimePosition) {
            videoLineBar!!.moveToTargetTime(playCurrentMillis)
            reportTimeUpdate(playCurrentMillis)
        }
    }

    // Reports at most once per second while playback advances
    private fun reportTimeUpdate(timeMillis: Long) {
        // refreshDayAt runs first, and the event lookup uses the time stored by
        // updatePlayPosition. The flag stays set until the one second post runs, and reports
        // during that second are dropped.
        if (!timeReportPending) {
            refreshDayAt(timeMillis)
            timeReportPending = true
            if (videoEventList.isNotEmpty()) {
                val event = VideoLineDateUtils.getVideoEventBySelectedTime(playCurrentMillis, videoEventList)
                onControlListener?.onCurrentTimeVideoEvent(event)
            }
            handler?.postDelayed({ timeReportPending = false }, 1000)
        }
    }

    /**
     * Closes both calendar forms, since which one is open depends on full screen state.
     */
    fun dismissCalendars() {
        PlaybackPopupHelper.dismissPopup()
        PlaybackCalendarDialog.dismissCalendar()
    }

    /**
     * Most buttons ignore taps that FastClickUtils marks as too fast before doing anything else.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.backIv) {
            if (FastClickUtils.isFastClick(backIv!!)) return
            // In full screen, back leaves full screen instead of closing the activity.
            if (this.isFullScreen) onControlListener?.onFullScreen(false)
            else onControlListener?.onBackActivity()
        } else if (id == R.id.calendarLayout || id == R.id.calendarTv) {
            // Either the layout or its text can open the calendar, so both are checked for fast
            // clicks.
            if (calendarLayout != null && FastClickUtils.isFastClick(calendarLayout!!)) return
            if (FastClickUtils.isFastClick(calendarTv!!)) return
            toggleCalendar(this.isFullScreen)
        } else if (id == R.id.filterTv) {
            if (FastClickUtils.isFastClick(filterTv!!)) return
            onControlListener?.onFilterEvent()
        } else if (id == R.id.playSwitch) {
            if (FastClickUtils.isFastClick(playSwitch!!)) return
            // Taps are ignored during either loading status so a load in progress is not
            // restarted.
            if (currentStatus == PlaybackStatus.FLAG_LOADING || currentStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG) return
            if (playSwitch!!.isSelected) {
                playSwitch!!.isSelected = false
                // Pause and resume both go through onStartLoadVideo with the stored base and zone;
                // the third argument is false to stop and true to play.
                onControlListener?.onStartLoadVideo(playStartMillis, playTimeZoneNumber, false, true)
            } else {
                playSwitch!!.isSelected = true
                onControlListener?.onStartLoadVideo(playStartMillis, playTimeZoneNumber, true, true)
            }
        } else if (id == R.id.volumeSwitch) {
            if (FastClickUtils.isFastClick(volumeSwitch!!)) return
            onControlListener?.onVolumeMute()
        } else if (id == R.id.switchSpeedRl) {
            if (FastClickUtils.isFastClick(switchSpeedRl!!)) return
            if (recording) {
                ToastUtil.showCenter(mContext, mContext?.getString(R.string.video_recording_not_switch))
                return
            }
            // Wraps around at the end: with three modes, index 2 goes back to 0.
            if (curSpeedIndex + 1 == speedModes.size) curSpeedIndex = 0
            else curSpeedIndex += 1
            // When both permission values are nonzero the volume button stays hidden. Otherwise it
            // shows only at index 0.
            if (permissionStatus != 0 && voicePermission != 0) volumeSwitch!!.visibility = GONE
            else volumeSwitch!!.visibility = if (curSpeedIndex == 0) VISIBLE else GONE
            switchSpeed!!.text = StringBuilder().append(speedModes[curSpeedIndex]).append("X")
            onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
        } else if (id == R.id.fullScreenSwitch) {
            if (FastClickUtils.isFastClick(fullScreenSwitch!!)) return
            onControlListener?.onFullScreen(!this.isFullScreen)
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
            // The local flag flips before the listener is told, so the button reflects the request
            // even before setRecordTime or setStopRecord arrive.
            recording = !recording
            videoRecordSwitch!!.isSelected = recording
            onControlListener?.onVideoRecord(recording)
        } else if (id == R.id.videoScale) {
            onControlListener?.onVideoScale()
        }
    }

    /**
     * Full screen uses a dialog and normal mode uses a popup under topTitleLayout. Each call
     * closes the open form or opens a new one.
     */
    private fun toggleCalendar(fullScreen: Boolean) {
        if (fullScreen) {
            if (PlaybackCalendarDialog.isDialogShowing()) {
                PlaybackCalendarDialog.dismissCalendar()
            } else {
                // Without marked dates from setVideoInfoList, days are built from the stored
                // recordings, private ones included, without duplicates.
                if (pointDates.isEmpty() && !videoInfoList.isEmpty()) {
                    var i = 0
                    val len = videoInfoList.size
                    while (i < len) {
                        val date =
                            VideoLineDateUtils.long2StringTime(videoInfoList[i].startTimeMillis, "yyyy-MM-dd")
                        if (!pointDates.contains(date!!)) pointDates.add(date)
                        i++
                    }
                }
                PlaybackCalendarDialog.withSelectedDate(selectedYearMonthDay)
                    .withRecordDates(pointDates)
                    .withListener(calendarListener)
                    .showDialog(mContext!!)
            }
        } else {
            if (PlaybackPopupHelper.isPopupShowing()) {
                PlaybackPopupHelper.dismissPopup()
            } else {
                // The returned popup is asked to hide after 200, using the value it was given.
                PlaybackPopupHelper.showPlaybackCalendar(
                    mContext!!, topTitleLayout, selectedYearMonthDay,
                    pointDates, calendarListener, popupListener
                ).hideAfterDelay(200)
            }
        }
    }

    /**
     * Pads month and day to two digits to match the yyyy-MM-dd text used elsewhere: month 3 and
     * day 12 become "03" and "12". A null array or one that is not length 3 gives "".
     */
    private fun formatDate(yearMonthDay: IntArray?): String {
        if (yearMonthDay == null || yearMonthDay.size != 3) return ""
        val year = yearMonthDay[0]
        val month = yearMonthDay[1]
        val day = yearMonthDay[2]
        var monthStr = month.toString()
        if (monthStr.length == 1) monthStr = "0$monthStr"
        var dayStr = day.toString()
        if (dayStr.length == 1) dayStr = "0$dayStr"
        return "$year-$monthStr-$dayStr"
    }

    /**
     * Showing is guarded so repeated loading statuses do not start a second timer or reset the
     * progress maximum. Hiding always stops the timer and resets the counter.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            if (!loadingShown) {
                loadingShown = true
                viewStatusLayout!!.visibility = GONE
                proLoadingLayout!!.visibility = VISIBLE
                proLoadingView!!.visibility = VISIBLE
                proLoadingView!!.setMaxNum(100f)
                startProgressTimer()
            }
        } else {
            loadingShown = false
            proLoadingLayout!!.visibility = GONE
            proLoadingView!!.visibility = GONE
            stopProgressTimer()
            loadingProgress = 0
        }
    }
}
