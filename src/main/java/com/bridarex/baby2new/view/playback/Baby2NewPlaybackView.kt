/*
 * Drives a recording playback screen: it keeps copies of the recording and event lists, picks a
 * default start time for a day, and turns time-bar moves, calendar picks and button clicks into
 * calls on onControlListener. Time flows both ways. setPlayTime takes the player's position, adds
 * the time-zone offset and moves videoLineBar, while bar callbacks and calendar selections go
 * through loadVideoAt or calendarListener to remove that offset and request loads.
 * applyPlaybackStatus maps each PlaybackStatus to overlay, loading and button states and ignores
 * repeats of the current status. bindViews sets up the bar listener, and releaseResources closes
 * the shared popup, the dialog and the loading timer.
 */
package com.bridarex.baby2new.view.playback

import com.bridarex.agora.baby.view.playback.PlaybackStatus
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import app.skin.config.ElderlyModeStore
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2new.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer
import playback.calendar.CalendarSelectionListener
import playback.calendar.PlaybackCalendarDialog
import playback.calendar.PlaybackPopupManager

/**
 * Views such as playSwitch, videoLineBar, calendarTv and the status overlay, plus mContext and
 * onControlListener, are not declared here and are used with !!. They must be bound before most of
 * these methods run.
 */
class Baby2NewPlaybackView : Baby2NewPlaybackViewTouch {

    /**
     * Holds the last status applied by applyPlaybackStatus and is null before the first call. It
     * is used to drop repeated statuses and to ignore play clicks while loading.
     */
    var viewStatus: PlaybackStatus? = null
        private set

    /**
     * Player position as last given to setPlayTime, before the zone shift; the play button reloads
     * from this value.
     */
    private var baseTimeMillis: Long = 0
    /**
     * Zone offset in hours; multiplying by 60 * 60 * 1000 turns it into milliseconds.
     */
    private var timeZoneNumber = 0f
    /**
     * baseTimeMillis plus the zone offset, the time shown on the bar: base 1,000,000 with zone 8.0
     * gives 1,000,000 + 28,800,000 = 29,800,000.
     */
    private var targetTimeMillis: Long = 0
    /**
     * True while recording; it blocks speed changes and is flipped by the record button and the
     * two record setters.
     */
    private var isRecording = false

    /**
     * Timer ticks, one per 50 ms. It is shown capped at 100 and reset to 0 whenever loading is
     * hidden.
     */
    private var loadingProgress = 0
    /**
     * Guards setLoadingVisible(true) so the timer starts only once per loading phase.
     */
    private var isLoadingShown = false

    /**
     * Full lists as last passed to setVideoInfoList, private entries included; the bar only gets
     * filtered copies.
     */
    val videoInfoList = ArrayList<VideoInfo>()
    val videoEventList = ArrayList<VideoEvent>()

    /**
     * Start chosen by pickDefaultVideo, or -1 when the chosen day has no matching event or
     * recording.
     */
    var selectedStartTimeMillis: Long = -1
        private set

    /**
     * Zone hours that go with selectedStartTimeMillis, or -1 when nothing was picked.
     */
    private var selectedTimeZoneNumber = -1f
    /**
     * Set by syncCurrentTime and cleared 1000 ms later through the handler, which throttles time
     * reports.
     */
    private var isTimeCallbackPending = false
    /**
     * Setting this also rewrites selectedDateText and calendarTv, so calendarTv must already be
     * bound. A null array or one that does not have three elements shows an empty date.
     */
    var selectYearMonthDay: IntArray? = null
        set(value) {
            field = value
            selectedDateText = formatDate(value)
            calendarTv!!.text = selectedDateText
        }

    /**
     * Drives the loading progress; it is only started and stopped through setLoadingVisible.
     */
    private val timer = TencentTimer()
    /**
     * yyyy-MM-dd text of the shown date. It is compared with a new time's date to decide whether
     * onSeekTime is needed.
     */
    private var selectedDateText = ""
    /**
     * Days in yyyy-MM-dd form that the calendars mark as available. setVideoInfoList replaces the
     * list, and opening the dialog fills it from videoInfoList when it is empty.
     */
    private var markedDates: MutableList<String> = ArrayList()

    /**
     * Shared by the dialog and the popup, so both calendars write into the same fields.
     */
    private val calendarListener = object : CalendarSelectionListener {
        // Only updates the shown date; no load is requested.
        override fun onCalendarChange(ymd: IntArray) {
            selectYearMonthDay = ymd
        }

        override fun onCalendarSelect(calendar: Calendar, selected: Boolean) {
            // Only a confirmed selection acts. It closes the popup and picks the first event or
            // recording of that day, then either shows the no-records state or asks for a load.
            if (selected) {
                PlaybackPopupManager.forceDismiss()
                pickDefaultVideo(videoInfoList, videoEventList, calendar!!.timeInMillis)
                selectYearMonthDay = intArrayOf(calendar.year, calendar.month, calendar.day)
                if (selectedStartTimeMillis == -1L) {
                    applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                } else {
                    // The zone offset is removed before the load request, as in loadVideoAt: with
                    // zone 8.0, a start of 29,800,000 sends 1,000,000.
                    onControlListener?.onStartLoadVideo(
                        selectedStartTimeMillis - (selectedTimeZoneNumber * 60 * 60 * 1000).toLong(),
                        selectedTimeZoneNumber, true, true
                    )
                    // onSeekTime gets the start as stored, with the offset still in it.
                    onControlListener?.onSeekTime(selectedStartTimeMillis)
                }
            }
        }
    }

    /**
     * Flips the calendar arrow as the popup shows or hides. This is skipped in full screen, where
     * toggleCalendar uses the dialog instead of this popup.
     */
    private val popupListener = object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            if (!isFullScreen) {
                calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
            }
        }

        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            if (!isFullScreen) {
                calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Returns a start time for the day containing timeMillis, or -1 when there are no events in
     * that day and no recordings. The first event inside the day wins. Otherwise it takes the
     * first recording starting that day and no earlier than an hour before timeMillis, then one no
     * earlier than an hour before the last recording's start, and finally the last recording's
     * start, whatever its day. Example: timeMillis 10:00 with recordings at 08:00 and 09:30 gives
     * 09:30.
     */
    fun findDefaultStartTime(infos: List<VideoInfo>?, events: List<VideoEvent>?, timeMillis: Long): Long {
        val start = VideoLineDateUtils.getTodayStart(timeMillis)
        val end = VideoLineDateUtils.getTodayEnd(timeMillis)

        // Iterates a copy made by toList(), not the passed list itself.
        events?.toList()?.forEach {
            if (it.startTimeMillis in start..end) {
                return it.startTimeMillis
            }
        }

        if (!infos.isNullOrEmpty()) {
            // One hour is 60 * 60 * 1000 = 3,600,000 ms.
            val oneHourAgo = timeMillis - 60 * 60 * 1000
            infos.forEach {
                if (it.startTimeMillis >= start && it.startTimeMillis >= oneHourAgo) {
                    return it.startTimeMillis
                }
            }
            // The second pass moves the lower bound to an hour before the last entry's start.
            val lastAgo = infos[infos.size - 1].startTimeMillis - 60 * 60 * 1000
            infos.forEach {
                if (it.startTimeMillis >= start && it.startTimeMillis >= lastAgo) {
                    return it.startTimeMillis
                }
            }
            return infos[infos.size - 1].startTimeMillis
        }
        return -1
    }

    /**
     * Searches like findDefaultStartTime, but only inside the day of timeMillis, and it has no
     * fallbacks. The result goes into selectedStartTimeMillis and selectedTimeZoneNumber instead
     * of being returned. When neither list matches, both stay -1, which the calendar listener
     * treats as no records.
     */
    fun pickDefaultVideo(infos: List<VideoInfo>?, events: List<VideoEvent>?, timeMillis: Long) {
        val start = VideoLineDateUtils.getTodayStart(timeMillis)
        val end = VideoLineDateUtils.getTodayEnd(timeMillis)
        // Resetting first means a day with no match never keeps the previous pick.
        selectedStartTimeMillis = -1
        selectedTimeZoneNumber = -1f

        events?.toList()?.forEach {
            if (it.startTimeMillis in start..end) {
                selectedStartTimeMillis = it.startTimeMillis
                selectedTimeZoneNumber = it.timeZoneNumber
                return
            }
        }

        infos?.forEach {
            if (it.startTimeMillis in start..end && start <= it.startTimeMillis) {
                selectedStartTimeMillis = it.startTimeMillis
                selectedTimeZoneNumber = it.timeZoneNumber
                return
            }
        }
    }

    /**
     * Pads month and day to two digits, so year, 3, 7 becomes year-03-07. A null array or one of
     * the wrong length gives an empty text.
     */
    private fun formatDate(dateParts: IntArray?): String {
        if (dateParts == null || dateParts.size != 3) {
            return ""
        }
        val year = dateParts[0]
        val month = dateParts[1]
        val day = dateParts[2]
        val monthStr = month.toString().let { if (it.length == 1) "0$it" else it }
        val dayStr = day.toString().let { if (it.length == 1) "0$it" else it }
        return "$year-$monthStr-$dayStr"
    }

    /**
     * useDialog is the full-screen flag: full screen toggles the dialog, otherwise the popup
     * anchored to topTitleLayout is toggled. Either way, an open calendar is closed, and a closed
     * one opens with the current date, markedDates and calendarListener.
     */
    private fun toggleCalendar(useDialog: Boolean) {
        if (useDialog) {
            val dialog = PlaybackCalendarDialog
            if (dialog.isDialogShowing()) {
                dialog.dismissDialog()
            } else {
                // When no marked days were supplied, they are built from the recordings without
                // duplicates. Only the dialog path does this; the popup gets markedDates as it is.
                if (markedDates.isEmpty() && videoInfoList.isNotEmpty()) {
                    for (i in videoInfoList.indices) {
                        val date = VideoLineDateUtils.long2StringTime(videoInfoList[i].startTimeMillis, "yyyy-MM-dd")
                        if (!markedDates.contains(date)) {
                            markedDates.add(date)
                        }
                    }
                }
                val calendarDialog = PlaybackCalendarDialog
                    .selectDate(selectYearMonthDay)
                    .setAvailableDates(markedDates)
                    .setListener(calendarListener)
                calendarDialog.show(mContext!!)
            }
        } else {
            val popupManager = PlaybackPopupManager
            if (popupManager.isPopupShowing()) {
                popupManager.forceDismiss()
            } else {
                popupManager.show(
                    mContext!!,
                    topTitleLayout,
                    selectYearMonthDay,
                    markedDates,
                    calendarListener,
                    popupListener
                ).dismissDelayed(200)
            }
        }
    }

    /**
     * Returns at once when status equals viewStatus, so a branch runs only on a change.
     * FLAG_LOADING and FLAG_LOADING_BY_DRAG show the progress ring and disable screenshot and
     * record, and FLAG_SUCCESSFUL hides the ring and enables them. The error states and
     * FLAG_RECORDING show viewStatusLayout with their own image and text and hide loading.
     */
    fun applyPlaybackStatus(status: PlaybackStatus) {
        if (viewStatus == status) return
        viewStatus = status

        when {
            PlaybackStatus.FLAG_LOADING == status -> {
                setLoadingVisible(true)
                animateControls(false, 0, false, false)
                playSwitch!!.isSelected = false
                screenshotSwitch!!.isEnabled = false
                videoRecordSwitch!!.isEnabled = false
            }
            // Drag loading leaves the controls as they are, unlike FLAG_LOADING, which calls
            // animateControls.
            PlaybackStatus.FLAG_LOADING_BY_DRAG == status -> {
                setLoadingVisible(true)
                playSwitch!!.isSelected = false
                screenshotSwitch!!.isEnabled = false
                videoRecordSwitch!!.isEnabled = false
            }
            // Leaves the loading ring alone; the buttons stay off until FLAG_SUCCESSFUL.
            PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == status -> {
                playSwitch!!.isSelected = false
                screenshotSwitch!!.isEnabled = false
                videoRecordSwitch!!.isEnabled = false
            }
            PlaybackStatus.FLAG_SUCCESSFUL == status -> {
                setLoadingVisible(false)
                animateControlsDefault(true, false, false)
                playSwitch!!.isSelected = true
                screenshotSwitch!!.isEnabled = true
                videoRecordSwitch!!.isEnabled = true
            }
            PlaybackStatus.FLAG_PAUSE == status -> {
                playSwitch!!.isSelected = false
            }
            PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == status -> {
                println("FLAG_UPDATE_VIDEO_LINE")
            }
            PlaybackStatus.FLAG_NO_RECORDS == status -> {
                viewStatusIv!!.setImageResource(R.drawable.device_no_records)
                viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_records)
                viewStatusLayout!!.visibility = VISIBLE
                reconnectTv!!.visibility = GONE
                backToLive!!.visibility = GONE
                setLoadingVisible(false)
                animateControlsDefault(true, true, false)
            }
            PlaybackStatus.FLAG_NO_SD_CARD == status -> {
                viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
                viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_sdcard)
                viewStatusLayout!!.visibility = VISIBLE
                reconnectTv!!.visibility = GONE
                backToLive!!.visibility = GONE
                setLoadingVisible(false)
                animateControlsDefault(true, true, false)
            }
            PlaybackStatus.FLAG_OFFLINE == status -> {
                viewStatusIv!!.setImageResource(R.drawable.device_offline)
                viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_offline)
                viewStatusLayout!!.visibility = VISIBLE
                reconnectTv!!.visibility = GONE
                backToLive!!.visibility = GONE
                setLoadingVisible(false)
                animateControlsDefault(true, true, false)
            }
            // The only state that shows reconnectTv, whose click calls onReconnectDevice.
            PlaybackStatus.FLAG_DISCONNECTED == status -> {
                viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
                viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_disconnect)
                reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
                viewStatusLayout!!.visibility = VISIBLE
                reconnectTv!!.visibility = VISIBLE
                backToLive!!.visibility = GONE
                setLoadingVisible(false)
                animateControlsDefault(true, true, false)
            }
            // The only state that shows backToLive, whose click calls onBackToLive.
            PlaybackStatus.FLAG_RECORDING == status -> {
                viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
                viewStatusTv!!.text = mContext!!.resources.getString(R.string.baby_video_recording)
                reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
                viewStatusLayout!!.visibility = VISIBLE
                backToLive!!.visibility = VISIBLE
                reconnectTv!!.visibility = GONE
                setLoadingVisible(false)
                animateControlsDefault(true, true, false)
            }
        }
    }

    /**
     * Reads and writes the play button's selected flag directly, without notifying the listener.
     */
    var playStatus: Boolean
        get() = playSwitch!!.isSelected
        set(playing) {
            playSwitch!!.isSelected = playing
        }

    /**
     * When videoScaleBtn is null the safe call gives null, and toString() turns that into the text
     * "null".
     */
    fun getVideoScale(): String {
        return videoScaleBtn?.text.toString()
    }

    fun setVideoScale(scale: String?) {
        videoScaleBtn?.text = scale
    }

    /**
     * Called with each new time text. It shows the record bar, starts the blink and sets
     * isRecording, so speed changes are refused.
     */
    fun setRecordTime(time: String?) {
        recordLayout!!.visibility = VISIBLE
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = time
        videoRecordSwitch!!.isSelected = true
        isRecording = true
    }

    /**
     * Hides the record bar, resets the time text to 00:00 and clears the recording flag.
     */
    fun setStopRecord() {
        recordLayout!!.visibility = GONE
        recordTimeTv!!.text = "00:00"
        videoRecordSwitch!!.isSelected = false
        isRecording = false
    }

    /**
     * Calls super first, then dispatches on the view id. Most branches return early when
     * FastClickUtils reports a fast click on their view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        with(v) {
            when (this.id) {
                R.id.backIv -> {
                    if (FastClickUtils.isFastClick(backIv!!)) return
                    if (isFullScreen) {
                        onControlListener?.onFullScreen(false)
                    } else {
                        onControlListener?.onBackActivity()
                    }
                }
                // Both views share one branch. calendarLayout may be null, so it is only checked
                // when present, and calendarTv is then checked as well.
                R.id.calendarLayout, R.id.calendarTv -> {
                    if (calendarLayout != null) {
                        if (FastClickUtils.isFastClick(calendarLayout!!)) return
                    }
                    if (FastClickUtils.isFastClick(calendarTv!!)) return
                    toggleCalendar(isFullScreen)
                }
                R.id.filterTv -> {
                    if (FastClickUtils.isFastClick(filterTv!!)) return
                    onControlListener?.onFilterEvent()
                }
                // Ignored while loading. A click flips the selected flag and asks for a load from
                // baseTimeMillis and timeZoneNumber, with the third argument false when the button
                // was selected and true when it was not.
                R.id.playSwitch -> {
                    if (FastClickUtils.isFastClick(playSwitch!!)) return
                    if (viewStatus == PlaybackStatus.FLAG_LOADING || viewStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG) return
                    if (playSwitch!!.isSelected) {
                        playSwitch!!.isSelected = false
                        onControlListener?.onStartLoadVideo(baseTimeMillis, timeZoneNumber, false, true)
                    } else {
                        playSwitch!!.isSelected = true
                        onControlListener?.onStartLoadVideo(baseTimeMillis, timeZoneNumber, true, true)
                    }
                }
                R.id.volumeSwitch -> {
                    if (FastClickUtils.isFastClick(volumeSwitch!!)) return
                    onControlListener?.onVolumeMute()
                }
                // Refused while recording. curSpeedIndex wraps through speedModes, so with three
                // modes index 2 goes to 0. The volume button shows only at index 0, and only when
                // permissionStatus or voicePermission is 0.
                R.id.switchSpeedRl -> {
                    if (FastClickUtils.isFastClick(switchSpeedRl!!)) return
                    if (isRecording) {
                        ToastUtil.showCenter(mContext, mContext?.getString(R.string.video_recording_not_switch))
                        return
                    }
                    curSpeedIndex = if (curSpeedIndex + 1 == speedModes.size) 0 else curSpeedIndex + 1
                    if (permissionStatus == 0 || voicePermission == 0) {
                        if (curSpeedIndex == 0) {
                            volumeSwitch!!.visibility = VISIBLE
                        } else {
                            volumeSwitch!!.visibility = GONE
                        }
                    } else {
                        volumeSwitch!!.visibility = GONE
                    }
                    switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
                    onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
                }
                R.id.fullScreenSwitch -> {
                    if (FastClickUtils.isFastClick(fullScreenSwitch!!)) return
                    onControlListener?.onFullScreen(!isFullScreen)
                }
                R.id.reconnectTv -> {
                    if (FastClickUtils.isFastClick(reconnectTv!!)) return
                    onControlListener?.onReconnectDevice()
                }
                R.id.backToLive -> {
                    if (FastClickUtils.isFastClick(backToLive!!)) return
                    onControlListener?.onBackToLive()
                }
                R.id.bt_picture -> {
                    if (FastClickUtils.isFastClick(screenshotSwitch!!)) return
                    onControlListener?.onScreenshot()
                }
                // The flag and the button change here before the listener is told.
                R.id.bt_videoRecord -> {
                    if (FastClickUtils.isFastClick(videoRecordSwitch!!)) return
                    isRecording = !isRecording
                    videoRecordSwitch!!.isSelected = isRecording
                    onControlListener?.onVideoRecord(isRecording)
                }
                // The only branch with no fast-click check.
                R.id.videoScale -> {
                    onControlListener?.onVideoScale()
                }
            }
        }
    }

    /**
     * Splits the time's yyyy-MM-dd date into three numbers. With a VideoInfo, it removes the zone
     * offset (zone 8.0 takes off 28,800,000 ms) and requests a video load, an audio load or both.
     * Without one, only an audio request with time 0 and zone 0 can be sent. isAudio defaults to
     * false, so the bar callbacks never request audio, and onBarMoving, which passes isVideo
     * false, sends no load at all.
     */
    fun loadVideoAt(
        timeMillis: Long,
        info: VideoInfo?,
        isVideo: Boolean,
        isAudio: Boolean = false,
        forceReload: Boolean
    ) {
        val ymd = IntArray(3)
        val date = VideoLineDateUtils.long2StringTime(timeMillis, "yyyy-MM-dd")
        val parts = date.split("-")
        ymd[0] = parts[0].toInt()
        ymd[1] = parts[1].toInt()
        ymd[2] = parts[2].toInt()

        // Skipped while the popup is open, which leaves the popup's date untouched. Otherwise
        // onSeekTime fires only when the day changes.
        if (!PlaybackPopupManager.isPopupShowing()) {
            if (selectedDateText != date) {
                onControlListener?.onSeekTime(timeMillis)
            }
            selectYearMonthDay = ymd
        }

        if (info != null) {
            val offset = timeMillis - (info.timeZoneNumber * 60 * 60 * 1000).toLong()
            if (isVideo) {
                onControlListener?.onStartLoadVideo(offset, info.timeZoneNumber, true, forceReload)
            }
            if (isAudio) {
                onControlListener?.onStartLoadVideo(offset, info.timeZoneNumber, false, forceReload)
            }
        } else if (isAudio) {
            onControlListener?.onStartLoadVideo(0, 0f, false, forceReload)
        }
    }

    /**
     * Takes an unshifted time and zone, stores both and computes targetTimeMillis. The bar moves
     * and time reports are sent only while the bar's isUpdateRealtimePosition is true.
     */
    fun setPlayTime(timeMillis: Long, timeZone: Float) {
        baseTimeMillis = timeMillis
        timeZoneNumber = timeZone
        targetTimeMillis = timeMillis + (timeZone * 60 * 60 * 1000).toLong()

        if (videoLineBar!!.isUpdateRealtimePosition) {
            videoLineBar!!.moveToTargetTime(targetTimeMillis)
            syncCurrentTime(targetTimeMillis)
        }
    }

    // Reports date and current event at most once per second while playing
    private fun syncCurrentTime(timeMillis: Long) {
        // Calls within the 1000 ms window are dropped, not queued. The event lookup uses
        // targetTimeMillis, which equals the argument when called from setPlayTime.
        if (isTimeCallbackPending) return
        notifyTimeSelected(timeMillis)
        isTimeCallbackPending = true
        if (videoEventList.isNotEmpty()) {
            val event = VideoLineDateUtils.getVideoEventBySelectedTime(targetTimeMillis, videoEventList)
            onControlListener?.onCurrentTimeVideoEvent(event)
        }
        handler?.postDelayed({
            isTimeCallbackPending = false
        }, 1000)
    }

    fun setBackVisible(visible: Boolean) {
        backIv?.visibility = if (visible) VISIBLE else GONE
    }

    fun setVolumeSelected(selected: Boolean) {
        volumeSwitch!!.isSelected = selected
    }

    /**
     * Copies the given lists into the fields and builds filtered lists without private entries for
     * the bar. markedDates takes the passed list object itself. With mustPlay, the bar is moved to
     * a default start near the current time and played, or the no-records state is shown when
     * there is none.
     */
    fun setVideoInfoList(
        videoInfoList: List<VideoInfo>,
        videoEventList: List<VideoEvent>,
        mPointList: MutableList<String>,
        mustPlay: Boolean
    ) {
        val privateInfoList = ArrayList<VideoInfo>()
        val privateEventList = ArrayList<VideoEvent>()

        markedDates = mPointList

        // Identity check: if the argument were this same list, clear() would empty it before
        // addAll copied anything.
        if (this.videoInfoList !== videoInfoList) {
            this.videoInfoList.clear()
            this.videoInfoList.addAll(videoInfoList)
        }
        // Collects only the entries whose isPrivateTime is false.
        videoInfoList.forEach {
            if (!it.isPrivateTime) {
                privateInfoList.add(it)
            }
        }

        if (this.videoEventList !== videoEventList) {
            this.videoEventList.clear()
            this.videoEventList.addAll(videoEventList)
        }
        // Collects only the events whose isPrivateEvent is false.
        videoEventList.forEach {
            if (!it.isPrivateEvent) {
                privateEventList.add(it)
            }
        }

        if (mustPlay) {
            val time = findDefaultStartTime(
                privateInfoList,
                privateEventList,
                VideoLineDateUtils.currentTimeMillis()
            )
            // -1 means no recordings or events were found. Both branches still hand the filtered
            // lists to the bar.
            if (time == -1L) {
                applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.setVideoInfoList(privateInfoList, privateEventList)
            } else {
                videoLineBar?.setVideoInfoList(privateInfoList, privateEventList)
                videoLineBar?.locationToTargetTimeAndPlay(time, false)
            }
        } else {
            videoLineBar?.setVideoInfoList(privateInfoList, privateEventList)
        }
    }

    /**
     * Starts the bar at the current time and routes its callbacks. Moving only updates the date,
     * dragging reports the time, finishing a drag forces a video reload, and the first positioning
     * loads video without forcing.
     */
    private fun initVideoLineBar() {
        videoLineBar!!.locationToTargetTimeAndPlay(
            VideoLineDateUtils.currentTimeMillis(),
            false
        )
        videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            override fun onBarMoving(timeMillis: Long, info: VideoInfo?) {
                loadVideoAt(timeMillis, info, false, forceReload = true)
            }

            override fun onDragBar(timeMillis: Long) {
                notifyTimeSelected(timeMillis)
            }

            override fun onDragBarFinish(timeMillis: Long, info: VideoInfo?) {
                loadVideoAt(timeMillis, info, true, forceReload = true)
            }

            override fun onFirstEnterFinish(timeMillis: Long, info: VideoInfo?) {
                loadVideoAt(timeMillis, info, true, forceReload = false)
            }
        })
    }

    /**
     * Handles the date like loadVideoAt, then reports the time through onTimeTick even while the
     * popup is open.
     */
    private fun notifyTimeSelected(timeMillis: Long) {
        val ymd = IntArray(3)
        val date = VideoLineDateUtils.long2StringTime(timeMillis, "yyyy-MM-dd")
        val parts = date.split("-")
        ymd[0] = parts[0].toInt()
        ymd[1] = parts[1].toInt()
        ymd[2] = parts[2].toInt()

        if (!PlaybackPopupManager.isPopupShowing()) {
            if (selectedDateText != date) {
                onControlListener?.onSeekTime(timeMillis)
            }
            selectYearMonthDay = ymd
        }
        onControlListener?.onTimeTick(timeMillis)
    }

    /**
     * Showing runs only once per phase, guarded by isLoadingShown: it hides the status overlay,
     * shows the ring with a maximum of 100 and starts the timer. Hiding always stops the timer and
     * zeroes progress, even if nothing was shown.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            if (!isLoadingShown) {
                isLoadingShown = true
                viewStatusLayout!!.visibility = GONE
                proLoadingLayout!!.visibility = VISIBLE
                proLoadingView!!.visibility = VISIBLE
                proLoadingView!!.setMaxNum(100f)
                startLoadingTimer()
            }
        } else {
            isLoadingShown = false
            proLoadingLayout!!.visibility = GONE
            proLoadingView!!.visibility = GONE
            stopLoadingTimer()
            loadingProgress = 0
        }
    }

    /**
     * Every 50 ms the count grows by one on the UI thread. The ring reaches 100 after about 5
     * seconds and stays there while the count keeps rising. The cast needs the context to be an
     * Activity.
     */
    private fun startLoadingTimer() {
        timer.start(0L, 50L) {
            (context as Activity).runOnUiThread {
                loadingProgress++
                proLoadingView!!.setProgressNum(loadingProgress.coerceAtMost(100).toFloat())
            }
        }
    }

    private fun stopLoadingTimer() {
        timer.stop()
    }

    /**
     * Hides the screenshot and record buttons in elderly mode and closes any leftover popup, then
     * sets up the bar, whose listener exists only after this runs.
     */
    override fun bindViews(rootView: View?) {
        super.bindViews(rootView)
        screenshotSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE
        videoRecordSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE

        PlaybackPopupManager.forceDismiss()
        initVideoLineBar()
    }

    /**
     * Closes both calendar forms and stops the loading timer; lists and status are kept.
     */
    fun releaseResources() {
        PlaybackPopupManager.forceDismiss()
        PlaybackCalendarDialog.dismissDialog()
        setLoadingVisible(false)
    }
}
