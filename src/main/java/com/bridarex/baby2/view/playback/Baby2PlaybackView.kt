/*
 * Draws the playback controls over a device's recorded video and turns taps, calendar picks and
 * timeline drags into calls on onControlListener. Recording segments and events come in through
 * setVideoInfoList; they are stored whole, filtered of private entries and handed to videoLineBar.
 * The bar's drag and first-entry callbacks run through startLoadVideo, which updates the date text
 * and asks the listener to load. The position comes back through setPlaybackTime, which moves the
 * bar and, at most once a second, refreshes the date and the current event. updateViewStatus maps
 * each PlaybackStatus to button states, loading progress and the status overlay, and two calendar
 * UIs share calendarChangeListener.
 */
package com.bridarex.baby2.view.playback

import com.bridarex.agora.baby.view.playback.PlaybackStatus
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lxj.xpopup.interfaces.SimpleCallback
import app.skin.config.ElderlyModeStore
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby2.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer
import playback.CalendarListener
import playback.PlaybackCalendarDialog
import playback.PlaybackPopupManager

class Baby2PlaybackView : Baby2PlaybackViewTouch {
    /**
     * Time zone and time of the last setPlaybackTime call; the play switch reuses them unchanged
     * when it resumes or pauses.
     */
    private var selectedTimeZoneNumber: Float = 0.0f
    private var selectedTimeMillis: Long = 0

    //实时时间
    private var absoluteTimeMillis: Long = 0
    /**
     * Last status applied by updateViewStatus; a repeated status is ignored, and the play switch
     * does nothing while this is a loading status.
     */
    private var playbackStatus: PlaybackStatus? = null
    /**
     * Kept in step with the record switch by the click handler, setRecordTime and setStopRecord;
     * while true, speed changes are refused.
     */
    private var recordingVideo: Boolean = false
    /**
     * Counts timer ticks while loading; only the shown value is capped at 100, and
     * setLoading(false) resets it to 0.
     */
    private var loadingProgress: Int = 0
    private var loadingShown: Boolean = false

    /**
     * Throttle flag for notifyTimeChanged, set on a handled call and cleared one second later by
     * releaseTimeUpdate.
     */
    private var timeUpdating: Boolean = false
    private var selectedDate: IntArray? = null
    private val videoInfos = ArrayList<VideoInfo>()
    private val videoEvents = ArrayList<VideoEvent>()
    /**
     * Set by chooseInitialVideo; -1 means the picked day has no event or video. The zone is not
     * reset when nothing is found.
     */
    private var selectedVideoTimeMillis: Long = -1
    private var selectedVideoTimeZone: Float = -1.0f
    private val progressTimer = TencentTimer()
    /**
     * Same yyyy-MM-dd form as VideoLineDateUtils.long2StringTime output, so it can be compared
     * with those strings to detect a change of day.
     */
    private var selectedDateText: String = ""

    /**
     * Day strings marking days with recordings in the calendar. setVideoInfoList stores the
     * caller's list itself, so points added by toggleCalendar go into that same list.
     */
    private var pointList: MutableList<String> = ArrayList()

    //日历选择事件
    private val calendarChangeListener: CalendarListener = object : CalendarListener {
        override fun onCalendarChange(date: IntArray?) {
            setSelectYearMonthDay(date)
        }

        override fun onCalendarSelect(calendar: Calendar, isSelected: Boolean) {
            if (isSelected) {
                PlaybackPopupManager.dismiss()
                // Only non-private entries are searched. The results land in
                // selectedVideoTimeMillis and selectedVideoTimeZone, which the branch below reads.
                chooseInitialVideo(videoInfoList.filter { !it.isPrivateTime }, videoEventList.filter { !it.isPrivateEvent }, calendar!!.timeInMillis)
                val date: IntArray = intArrayOf(calendar.year, calendar.month, calendar.day)
                setSelectYearMonthDay(date)
                if (selectedVideoTimeMillis == -1L) {
                    updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                } else {
                    // The zone offset is removed before loading: a zone of 8.0 subtracts 8 ×
                    // 3,600,000 = 28,800,000 ms. onSeekTo then gets the unshifted time, the scale
                    // the video line uses.
                    onControlListener?.onStartLoadVideo(
                        selectedVideoTimeMillis - (selectedVideoTimeZone * 60f * 60f * 1000L).toLong(),
                        selectedVideoTimeZone,
                        true,
                        true
                    )
                    onControlListener?.onSeekTo(selectedVideoTimeMillis)
                }
            }
        }
    }


    private val popupStateListener = object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            // The arrow icon only belongs to the windowed layout; in full screen the calendar is a
            // dialog and the arrow is left alone.
            if (isFullScreen().not()) {
                calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
            }
        }

        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            if (isFullScreen().not()) {
                calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
            }
        }
    }

    constructor(context: Context) : super(context)


    /**
     * The shown progress stops at 100 while the counter keeps rising. At one tick per 50 ms, the
     * bar fills after about 100 ticks, roughly 5 seconds.
     */
    private fun advanceLoadingProgress() {
        loadingProgress++
        proLoadingView!!.setProgressNum(loadingProgress.coerceAtMost(100).toFloat())
    }

    private fun advanceLoadingProgressAsync() {
        (context as Activity).runOnUiThread {
            advanceLoadingProgress()
        }
    }

    private fun startProgressTimer() {
        progressTimer.start(0L, 50L) {
            advanceLoadingProgressAsync()
        }
    }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    override fun bindViews(view: View?) {
        super.bindViews(view)
        // In elderly mode the screenshot and record buttons are hidden.
        screenshotSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE
        videoRecordSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) GONE else VISIBLE
        // Any calendar popup left open is closed before the video line is set up.
        PlaybackPopupManager.dismiss()
        initVideoLineBar()
    }

    /**
     * Reads and writes the play switch's selected state directly; the click handler uses selected
     * to mean playing.
     */
    var playStatus: Boolean
        get() = playSwitch!!.isSelected()
        set(selected) {
            playSwitch!!.setSelected(selected)
        }

    val selectYearMonthDay: IntArray?
        get() = this.selectedDate

    val videoEventList: ArrayList<VideoEvent>
        get() = this.videoEvents

    val videoInfoList: ArrayList<VideoInfo>
        get() = this.videoInfos

    /**
     * Shows the scale button's text; with no button the getter returns the string "null", from
     * toString on a null.
     */
    var videoScale: String?
        get() = videoScaleBtn?.text.toString()
        set(scale) {
            videoScaleBtn?.text = scale
        }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.backIv -> {
                if (FastClickUtils.isFastClick(backIv!!)) {
                    return
                }
                // Back first leaves full screen; only in windowed mode does it leave the screen.
                if (isFullScreen()) {
                    onControlListener?.onFullScreen(false)
                } else {
                    onControlListener?.onBackActivity()
                }
            }

            R.id.calendarTv, R.id.calendarLayout -> {
                // Both the layout and the text view route here, so the fast-click check runs on
                // each; either one can swallow the tap.
                calendarLayout?.let {
                    if (FastClickUtils.isFastClick(it)) {
                        return
                    }
                }
                if (FastClickUtils.isFastClick(calendarTv!!)) {
                    return
                }
                toggleCalendar(isFullScreen())
            }

            R.id.filterTv -> {
                if (FastClickUtils.isFastClick(filterTv!!)) {
                    return
                }
                onControlListener?.onFilterEvent()
            }

            R.id.playSwitch -> {
                if (FastClickUtils.isFastClick(playSwitch!!)) {
                    return
                }
                // Taps during either loading status are dropped so a second load is not started.
                if (playbackStatus == PlaybackStatus.FLAG_LOADING || playbackStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG) {
                    return
                }
                // The switch flips, and the new state is passed as the play flag, at the time and
                // zone from the last setPlaybackTime.
                if (playSwitch!!.isSelected()) {
                    playSwitch!!.setSelected(false)
                    onControlListener?.onStartLoadVideo(selectedTimeMillis, selectedTimeZoneNumber, false, true)
                } else {
                    playSwitch!!.setSelected(true)
                    onControlListener?.onStartLoadVideo(selectedTimeMillis, selectedTimeZoneNumber, true, true)
                }
            }

            R.id.volumeSwitch -> {
                if (FastClickUtils.isFastClick(volumeSwitch!!)) {
                    return
                }
                onControlListener?.onVolumeMute()
            }

            R.id.switchSpeedRl -> {
                if (FastClickUtils.isFastClick(switchSpeedRl!!)) {
                    return
                }
                if (recordingVideo) {
                    ToastUtil.showCenter(mContext, mContext?.getString(R.string.video_recording_not_switch))
                    return
                }
                // Cycles through speedModes and wraps: with three modes, index 2 goes back to 0.
                curSpeedIndex = if (curSpeedIndex + 1 == speedModes.size) 0 else curSpeedIndex + 1
                // When both permission values are nonzero the volume switch stays hidden at every
                // speed; otherwise it shows only at index 0.
                if (permissionStatus != 0 && voicePermission != 0) {
                    volumeSwitch!!.visibility = GONE
                } else {
                    if (curSpeedIndex == 0) {
                        //恢复原速需要显示声音开关
                        volumeSwitch!!.visibility = VISIBLE
                    } else {
                        //其他速度不需要显示声音开关
                        volumeSwitch!!.visibility = GONE
                    }
                }
                switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
                onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
            }

            R.id.fullScreenSwitch -> {
                if (FastClickUtils.isFastClick(fullScreenSwitch!!)) {
                    return
                }
                onControlListener?.onFullScreen(isFullScreen().not())
            }

            R.id.reconnectTv -> {
                if (FastClickUtils.isFastClick(reconnectTv!!)) {
                    return
                }
                onControlListener?.onReconnectDevice()
            }

            R.id.backToLive -> {
                if (FastClickUtils.isFastClick(backToLive!!)) {
                    return
                }
                onControlListener?.onBackToLive()
            }

            R.id.bt_picture -> {
                if (FastClickUtils.isFastClick(screenshotSwitch!!)) {
                    return
                }
                onControlListener?.onScreenshot()
            }

            R.id.bt_videoRecord -> {
                if (FastClickUtils.isFastClick(videoRecordSwitch!!)) {
                    return
                }
                // Toggles locally first and then tells the listener; setRecordTime and
                // setStopRecord set the same flag from outside.
                recordingVideo = recordingVideo.not()
                videoRecordSwitch!!.setSelected(recordingVideo)
                onControlListener?.onVideoRecord(recordingVideo)
            }

            R.id.videoScale -> {
                onControlListener?.onVideoScale()
            }
        }
    }

    fun setBackIconVisible(visible: Boolean) {
        backIv?.visibility = if (visible) VISIBLE else GONE
    }


    /**
     * Returns the start time to begin playback at for the day containing current, or -1 when there
     * is nothing. Lists are taken in their given order, and "last" means the final element.
     * Example: with no events that day, videos at 8:00, 8:40 and 9:10, and current at 12:00, the
     * first loop needs a start at or after 11:00 and finds none. The second loop needs one at or
     * after 9:10 minus one hour, 8:10, so 8:40 is returned.
     */
    private fun findInitialTime(
        videoInfoList: List<VideoInfo>?,
        videoEventList: List<VideoEvent>?,
        current: Long
    ): Long {
        val todayBeginTimeMillis = VideoLineDateUtils.getTodayStart(current)
        val todayEndTimeMillis = VideoLineDateUtils.getTodayEnd(current)
        //当天有事件则从第一个事件开始播放
        videoEventList?.toList()?.forEach {
            if (it.startTimeMillis in todayBeginTimeMillis..todayEndTimeMillis) {
                return it.startTimeMillis
            }
        }

        videoInfoList?.let { videoInfoList ->
            if (videoInfoList.isEmpty()) return -1
            val pastTimeThreshold = 60 * 60 * 1000L//1个小时

            //从从前往后的顺序取到连续的第一条满足条件的视频时间段
            for (videoInfo in videoInfoList) {
                //离当前时间很近(小于1个小时)
                if (videoInfo.startTimeMillis >= todayBeginTimeMillis && videoInfo.startTimeMillis >= current - pastTimeThreshold) {
                    return videoInfo.startTimeMillis
                }
            }

            //从从前往后的顺序取到连续的第一次满足条件的视频时间段
            for (videoInfo in videoInfoList) {
                //距最后一个视频时间段不超过1个小时
                if (videoInfo.startTimeMillis >= todayBeginTimeMillis && videoInfo.startTimeMillis >= videoInfoList[videoInfoList.size - 1].startTimeMillis - pastTimeThreshold) {
                    return videoInfo.startTimeMillis
                }
            }

            //否则播放最后一个视频时间段
            return videoInfoList[videoInfoList.size - 1].startTimeMillis
        } ?: return -1
    }

    //设置回放参数
    fun setVideoInfoList(
        videoInfoList: MutableList<VideoInfo>,
        videoEventList: MutableList<VideoEvent>,
        mPointList: MutableList<String>, //这个日期上的点对应的字符串 - yyyy-MM-dd集合
        isDeviceTimeReady: Boolean //设备第一次获取到时间
    ) {
        val videoInfoListFilter = arrayListOf<VideoInfo>()
        val videoEventListFilter = arrayListOf<VideoEvent>()
        // The list is kept by reference, not copied.
        this.pointList = mPointList
        // The identity check keeps clear() from wiping a list that is also the source being
        // copied. When the same instance is passed, nothing is copied, but it is still filtered.
        if (this.videoInfos !== videoInfoList) {
            this.videoInfos.clear()
            this.videoInfos.addAll(videoInfoList)
        }
        //过滤掉隐私区视频:
        for (videoInfo in videoInfoList) {
            if (!videoInfo.isPrivateTime) {
                videoInfoListFilter.add(videoInfo)
            }
        }
        if (this.videoEvents !== videoEventList) {
            this.videoEvents.clear()
            this.videoEvents.addAll(videoEventList)
        }
        //过滤掉隐私区事件:
        for (videoEvent in videoEventList) {
            if (!videoEvent.isPrivateEvent) {
                videoEventListFilter.add(videoEvent)
            }
        }
        // The initial position is only chosen once the device time is known; before that the bar
        // just gets the data.
        if (isDeviceTimeReady) {
            val targetTime: Long = findInitialTime(
                videoInfoListFilter,
                videoEventListFilter,
                VideoLineDateUtils.currentTimeMillis()
            )
            if (targetTime == -1L) {
                // The bar still gets the (possibly empty) lists so the timeline draws, with the
                // no-records overlay over it.
                updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.setVideoInfoList(videoInfoListFilter, videoEventListFilter)
            } else {
                videoLineBar?.setVideoInfoList(videoInfoListFilter, videoEventListFilter)
                // The lists are set first so the bar can find the segment at targetTime; false is
                // passed through as the play argument.
                videoLineBar?.locationToTargetTimeAndPlay(targetTime, false)
            }
        } else {
            videoLineBar?.setVideoInfoList(videoInfoListFilter, videoEventListFilter)
        }
    }


    /**
     * Builds yyyy-MM-dd from [year, month, day], padding month and day to two digits: month 3 and
     * day 5 become "03" and "05", while 11 stays "11". Null or any size other than 3 gives "".
     */
    fun formatDate(date: IntArray?): String {
        if (date == null || date.size != 3) {
            return ""
        }

        val year: Int = date[0]
        val month: Int = date[1]
        val day: Int = date[2]
        val monthValue: String = month.toString().let {
            if (it.length == 1) {
                return@let "0$it"
            }
            it
        }
        val dayValue: String = day.toString().let {
            if (it.length == 1) {
                return@let "0$it"
            }
            it
        }
        return ""
            .plus(year.toString())
            .plus("-")
            .plus(monthValue)
            .plus("-")
            .plus(dayValue)
    }


    /**
     * Shows the recording badge with a blinking dot and the elapsed text, and marks recording as
     * on so speed changes are blocked.
     */
    fun setRecordTime(time: String?) {
        recordLayout!!.setVisibility(View.VISIBLE)
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = time
        videoRecordSwitch!!.setSelected(true)
        recordingVideo = true
    }

    /**
     * Stores the date and its text together; selectedDateText is what the change-of-day checks
     * compare against.
     */
    fun setSelectYearMonthDay(date: IntArray?) {
        this.selectedDate = date
        this.selectedDateText = formatDate(date)
        calendarTv!!.text = selectedDateText
    }

    fun setStopRecord() {
        recordLayout!!.setVisibility(View.GONE)
        recordTimeTv!!.text = "00:00"
        videoRecordSwitch!!.setSelected(false)
        recordingVideo = false
    }

    /**
     * Syncs the date label to targetTime and asks the listener to load. While the popup calendar
     * is open the label and onSeekTo are left alone so its selection is not overwritten. onSeekTo
     * fires only when the day string differs from the shown one. With a video, the zone offset is
     * removed before loading. startPlay and isSeekAction can both send a call: first with play
     * true, then with play false. Without a video, a seek sends time 0 and zone 0.
     */
    fun startLoadVideo(
        targetTime: Long,
        videoInfo: VideoInfo?,
        startPlay: Boolean,
        isSeekAction: Boolean = false,
        userPlaySelect: Boolean
    ) {
        val date: IntArray = intArrayOf(0, 0, 0)
        val dateStringTime: String = VideoLineDateUtils.long2StringTime(targetTime, "yyyy-MM-dd")
        // long2StringTime with "yyyy-MM-dd" yields three dash-separated numeric parts, read as
        // year, month and day.
        val dateParts = dateStringTime.split("-").toTypedArray()
        date[0] = dateParts[0].toInt()
        date[1] = dateParts[1].toInt()
        date[2] = dateParts[2].toInt()
        if (PlaybackPopupManager.isShowing()) {
            //不要触发通知事件：
        } else {
            if (selectedDateText != dateStringTime) {
                onControlListener?.onSeekTo(targetTime)
            }

            setSelectYearMonthDay(date)
        }
        if (videoInfo != null) {
            val seekTime: Long = targetTime - (videoInfo.timeZoneNumber * 60f * 60f * 1000L).toLong()
            if (startPlay) {
                onControlListener?.onStartLoadVideo(seekTime, videoInfo.timeZoneNumber, true, userPlaySelect)
            }
            if (isSeekAction) {
                onControlListener?.onStartLoadVideo(seekTime, videoInfo.timeZoneNumber, false, userPlaySelect)
            }
        } else if (isSeekAction) {
            onControlListener?.onStartLoadVideo(0, 0.0f, false, userPlaySelect)
        }

    }

    private fun initVideoLineBar() {
        // The bar starts positioned at the current time, with false passed as the play argument.
        videoLineBar!!.locationToTargetTimeAndPlay(VideoLineDateUtils.currentTimeMillis(), false)
        videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            override fun onDragBar(dragTime: Long) {
                updateDateForTime(dragTime)
            }

            override fun onBarMoving(seekTime: Long, videoInfo: VideoInfo?) {
                // startPlay is false and isSeekAction keeps its default false, so during a move
                // only the date label and onSeekTo can fire; no load is requested.
                startLoadVideo(seekTime, videoInfo, false, userPlaySelect = true)
            }

            override fun onDragBarFinish(targetTime: Long, selectedVideo: VideoInfo?) { //拖动完成后
                startLoadVideo(targetTime, selectedVideo, true, userPlaySelect = true)
            }

            // The first entry passes userPlaySelect false, unlike the user-driven drag callbacks.
            override fun onFirstEnterFinish(targetTime: Long, selectedVideo: VideoInfo?) { //第一次进入
                startLoadVideo(targetTime, selectedVideo, true, userPlaySelect = false)
            }
        })
    }

    //设置加载状态
    fun setLoading(isLoading: Boolean) {
        // The loadingShown guard keeps repeated calls from restarting the timer or resetting the
        // shown progress.
        if (isLoading) {
            if (!loadingShown) {
                loadingShown = true
                // Loading replaces any status overlay.
                viewStatusLayout!!.setVisibility(View.GONE)
                proLoadingLayout!!.setVisibility(View.VISIBLE)
                proLoadingView!!.setVisibility(View.VISIBLE)
                proLoadingView!!.setMaxNum(100.0f)
                startProgressTimer()
            }
            return
        }
        loadingShown = false
        proLoadingLayout!!.setVisibility(View.GONE)
        proLoadingView!!.setVisibility(View.GONE)
        // The timer is stopped and the counter reset, so the next load starts from 0.
        stopProgressTimer()
        loadingProgress = 0
    }


    fun setPlaybackTime(targetTime: Long, timezoneNumber: Float) {
        selectedTimeMillis = targetTime
        selectedTimeZoneNumber = timezoneNumber
        // Adds back the zone offset removed before loading: zone -5.0 gives -18,000,000 ms, moving
        // the position onto the video line's scale.
        absoluteTimeMillis =
            targetTime + (timezoneNumber * 60f * 60f * 1000L).toLong()
        // When the bar reports it is not following real time, the position is stored but the bar
        // and date are not moved.
        if (videoLineBar!!.isUpdateRealtimePosition) {
            videoLineBar!!.moveToTargetTime(absoluteTimeMillis)
            notifyTimeChanged(absoluteTimeMillis)
        }
    }

    fun dismissAllPopups() {
        PlaybackPopupManager.dismiss()
        PlaybackCalendarDialog.dismiss()
        // Also hides the loading indicator and stops its timer.
        setLoading(false)
    }

    /**
     * Same change-of-day handling as startLoadVideo, but onTimeSet is sent on every call, even
     * while the popup is open.
     */
    fun updateDateForTime(targetTime: Long) {
        val date: IntArray = intArrayOf(0, 0, 0)
        val dateStringTime: String = VideoLineDateUtils.long2StringTime(targetTime, "yyyy-MM-dd")
        val dateParts = dateStringTime.split("-").toTypedArray()
        date[0] = dateParts[0].toInt()
        date[1] = dateParts[1].toInt()
        date[2] = dateParts[2].toInt()
        if (PlaybackPopupManager.isShowing()) {
            //不要触发通知事件：
        } else {
            if (selectedDateText != dateStringTime) {
                onControlListener?.onSeekTo(targetTime)
            }
            setSelectYearMonthDay(date)
        }
        onControlListener?.onTimeSet(targetTime)
    }

    /**
     * Handles at most one call per second; calls in between are dropped, not queued.
     */
    fun notifyTimeChanged(targetTime: Long) {
        //1秒内只处理一次
        if (!timeUpdating) {
            updateDateForTime(targetTime)
            timeUpdating = true

            if (videoEvents.isNotEmpty()) {
                //当前的时间范围内是否有事件:
                val videoEvent = VideoLineDateUtils.getVideoEventBySelectedTime(absoluteTimeMillis, videoEvents)
                onControlListener?.onCurrentTimeVideoEvent(videoEvent)
            }

            // Clears the throttle after one second through the view's handler.
            handler?.postDelayed({ releaseTimeUpdate() }, 1000L)
        }
    }

    private fun releaseTimeUpdate() {
        timeUpdating = false
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    fun getViewStatus(): PlaybackStatus? {
        return playbackStatus
    }

    /**
     * Sets the selected time to the first event on the selected day, else the first video starting
     * that day. If nothing matches, the selected time is set to -1.
     */
    private fun chooseInitialVideo(
        videoInfoList: List<VideoInfo>?,
        videoEvents: List<VideoEvent>?,
        selectedTimeMillis: Long
    ) {
        val todayStartTimeMillis: Long = VideoLineDateUtils.getTodayStart(selectedTimeMillis)
        val todayEndTimeMillis: Long = VideoLineDateUtils.getTodayEnd(selectedTimeMillis)
        // The -1 marks "nothing found" for the caller.
        selectedVideoTimeMillis = -1
        // Events take priority; the first in list order inside the day is used, together with its
        // zone.
        videoEvents?.toList()?.forEach {
            if (it.startTimeMillis in todayStartTimeMillis..todayEndTimeMillis) {
                selectedVideoTimeMillis = it.startTimeMillis
                selectedVideoTimeZone = it.timeZoneNumber
                return@chooseInitialVideo
            }
        }

        videoInfoList?.let {
            for (videoInfo in it) {
                // Picks the first video in list order whose start lies inside the picked day.
                if (videoInfo.startTimeMillis in todayStartTimeMillis..todayEndTimeMillis  &&
                    todayStartTimeMillis <= videoInfo.startTimeMillis) {
                    selectedVideoTimeMillis = videoInfo.startTimeMillis
                    selectedVideoTimeZone = videoInfo.timeZoneNumber
                    return@chooseInitialVideo
                }
            }
        } ?: return
    }

    fun toggleCalendar(fullScreen: Boolean) {
        //全屏和非全屏对日历的处理是不同的:
        if (fullScreen) {
            //弹出拾取的弹窗:
            if (PlaybackCalendarDialog.isShowing()) {
                PlaybackCalendarDialog.dismiss()
            } else {
                // Day points are built only when none were supplied. Built from videoInfos, they
                // include private segments, and each day is listed once.
                if (pointList.isEmpty() && videoInfos.isNotEmpty()) {
                    //在切换到点击事件的时候再运行点:节约资源性能
                    val videoInfoListSize = videoInfos.size
                    for (i in 0 until videoInfoListSize) {
                        val startTime = videoInfos[i].startTimeMillis
                        val eventTime = VideoLineDateUtils.long2StringTime(startTime, "yyyy-MM-dd")
                        if (!pointList.contains(eventTime)) {
                            pointList.add(eventTime)
                        }
                    }
                }
                // The dialog opens on the currently shown date with the day points, and a pick
                // comes back through calendarChangeListener.
                PlaybackCalendarDialog.withSelectedDate(selectYearMonthDay)
                    .withRecordDates(pointList)
                    .withListener(calendarChangeListener)
                    .show(mContext!!)
            }
        } else {
            //弹出自己画的弹窗
            if (PlaybackPopupManager.isShowing()) {
                PlaybackPopupManager.dismiss()
            } else {
                // The windowed popup is anchored to topTitleLayout; popupStateListener flips the
                // arrow icon as it shows and hides.
                PlaybackPopupManager.show(
                    mContext!!,
                    topTitleLayout,
                    selectYearMonthDay,
                    pointList,
                    calendarChangeListener,
                    popupStateListener
                )
                    .hideDelayed(200)
            }
        }
    }

    fun setVolumeSelected(volume: Boolean) {
        volumeSwitch!!.isSelected = volume
    }


    fun updateViewStatus(viewStatus: PlaybackStatus) {



        // A repeated status is ignored, so none of the view changes below run again.
        if (playbackStatus == viewStatus) {
            return
        } else {
            playbackStatus = viewStatus
        }
        // FLAG_LOADING hides the controls, then finds no match in the chain below.
        // FLAG_LOADING_BY_DRAG shows loading but leaves the controls as they are.
        if (PlaybackStatus.FLAG_LOADING == this.playbackStatus) {
            setLoading(true)
            animateControls(false, 0, false, false)
            playSwitch!!.setSelected(false)
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        }
        // Screenshot and record stay disabled until FLAG_SUCCESSFUL re-enables them.
        if (PlaybackStatus.FLAG_LOADING_BY_DRAG == this.playbackStatus) {
            setLoading(true)
            playSwitch!!.setSelected(false)
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        } else if (PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == this.playbackStatus) {
            playSwitch!!.setSelected(false)
            screenshotSwitch!!.setEnabled(false)
            videoRecordSwitch!!.setEnabled(false)
        } else if (PlaybackStatus.FLAG_SUCCESSFUL == this.playbackStatus) {
            // Success ends loading, shows the controls and marks the play switch as playing.
            setLoading(false)
            animateControlsDefault(true, false, false)
            playSwitch!!.setSelected(true)
            screenshotSwitch!!.setEnabled(true)
            videoRecordSwitch!!.setEnabled(true)
        } else if (PlaybackStatus.FLAG_PAUSE == this.playbackStatus) {
            playSwitch!!.setSelected(false)
        } else if (PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == this.playbackStatus) {
            println("FLAG_UPDATE_VIDEO_LINE")
        } else if (PlaybackStatus.FLAG_NO_RECORDS == this.playbackStatus) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_records)
            viewStatusTv!!.text = mContext!!.getResources().getString(R.string.playback_no_records)
            viewStatusLayout!!.setVisibility(View.VISIBLE)
            reconnectTv!!.setVisibility(View.GONE)
            backToLive!!.setVisibility(View.GONE)
            // setLoading(false) stops the progress timer, since no load will finish in this state.
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_NO_SD_CARD == this.playbackStatus) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
            viewStatusTv!!.setText(mContext!!.getResources().getString(R.string.playback_no_sdcard))
            viewStatusLayout!!.setVisibility(View.VISIBLE)
            reconnectTv!!.setVisibility(View.GONE)
            backToLive!!.setVisibility(View.GONE)
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_OFFLINE == this.playbackStatus) {
            viewStatusIv!!.setImageResource(R.drawable.device_offline)
            viewStatusTv!!.setText(mContext!!.getResources().getString(R.string.playback_device_offline))
            viewStatusLayout!!.setVisibility(View.VISIBLE)
            reconnectTv!!.setVisibility(View.GONE)
            backToLive!!.setVisibility(View.GONE)
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_DISCONNECTED == this.playbackStatus) {
            viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
            viewStatusTv!!.setText(mContext!!.getResources().getString(R.string.playback_device_disconnect))
            reconnectTv!!.setText(mContext!!.getResources().getString(R.string.playback_device_reconnect))
            viewStatusLayout!!.setVisibility(View.VISIBLE)
            reconnectTv!!.setVisibility(View.VISIBLE)
            backToLive!!.setVisibility(View.GONE)
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_RECORDING == this.playbackStatus) {
            viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
            viewStatusTv!!.setText(
                mContext!!
                    .getResources().getString(R.string.baby_video_recording)
            )
            reconnectTv!!.setText(mContext!!.getResources().getString(R.string.playback_device_reconnect))
            viewStatusLayout!!.setVisibility(View.VISIBLE)
            backToLive!!.setVisibility(View.VISIBLE)
            reconnectTv!!.setVisibility(View.GONE)
            setLoading(false)
            animateControlsDefault(true, true, false)
        }
    }
}
