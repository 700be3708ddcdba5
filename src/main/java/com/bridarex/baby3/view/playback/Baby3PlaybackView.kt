/*
 * Runs the playback control overlay. It turns video line bar moves, calendar picks and button
 * clicks into seek, load, speed, record and screen requests on onControlListener. Host code pushes
 * in the recording lists through setVideoInfoList, playback progress through updateSeekPosition
 * and state changes through updateViewStatus, which rewrites the overlay for each PlaybackStatus.
 * The title date and the bar position are kept in step in both directions: bar times set the date
 * via setSelectYearMonthDay, and a calendar pick moves loading to the first recording of that day.
 * The bar listener is only attached inside bindViews.
 */
package com.bridarex.baby3.view.playback

import com.bridarex.agora.baby.view.playback.PlaybackStatus
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby3.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer
import com.lxj.xpopup.interfaces.SimpleCallback
import app.playback3.CalendarDialog
import app.playback3.CalendarListener
import app.playback3.CalendarPopupManager
import app.skin.config.ElderlyModeStore

class Baby3PlaybackView : Baby3PlaybackViewTouch {

    /**
     * Last status applied by updateViewStatus. It is only writable here, and it lets repeated
     * statuses be skipped and play clicks be ignored while loading.
     */
    var viewStatus: PlaybackStatus? = null
        private set
    /**
     * Last playback position from updateSeekPosition, stored without the zone offset. Play and
     * pause clicks reload from this value.
     */
    private var seekTime: Long = 0
    /**
     * Zone offset in hours that came with seekTime; it is converted to milliseconds by multiplying
     * by 60 * 60 * 1000.
     */
    private var timeZoneNumber: Float = 0f
    /**
     * seekTime shifted by the zone offset. This is the time the bar shows, and updateTime uses it
     * to look up the current event.
     */
    private var playbackTime: Long = 0
    /**
     * Mirrors the record toggle and setRecordTime/setStopRecord. While it is true, speed switching
     * is refused.
     */
    private var recording = false
    /**
     * Counts timer ticks since loading began. The view is given at most 100, but the counter
     * itself keeps rising until setLoading(false) sets it back to 0.
     */
    private var loadingProgress = 0
    /**
     * Guards setLoading(true) so that the splash is set up and the timer started only once per
     * loading phase.
     */
    private var loadingShown = false
    /**
     * Throttle flag for updateTime. It is set after a call goes through and cleared by a runnable
     * posted 1000 ms later.
     */
    private var updatingTime: Boolean = false

    /**
     * Selected date as [year, month, day]. It is handed to both calendar variants as their
     * preselected day.
     */
    private var selectYearMonthDay: IntArray? = null
    /**
     * Full video list, private segments included, copied in by setVideoInfoList. selectDayVideo
     * and the calendar dots read it.
     */
    val videoInfoList: ArrayList<VideoInfo> = arrayListOf()
    val videoEventList: ArrayList<VideoEvent> = arrayListOf()
    /**
     * Result of selectDayVideo: the start of the first recording on the picked day, or -1 when
     * none was found. currentVideoZone is set alongside it.
     */
    private var currentVideoStartTime = -1L
    private var currentVideoZone = -1f

    /**
     * Drives the loading progress ticks; it is started and stopped only through
     * startLoadingProgress/stopLoadingProgress.
     */
    private val timer = TencentTimer()

    /**
     * Selected date as "yyyy-MM-dd".
     */
    private var selectedDateText = ""

    /**
     * Dates as "yyyy-MM-dd" that the calendars mark. setVideoInfoList replaces the list with the
     * caller's list, and toggleCalendar builds it from videoInfoList when it is empty.
     */
    private var schemeDates = mutableListOf<String>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Each tick of the timer calls tickProgress. setLoading reaches this only when loadingShown
     * was false.
     */
    private fun startLoadingProgress() {
        timer.start(0L, 50L) { tickProgress() }
    }

    /** Called from the timer; moves the progress update onto the UI thread. */
    private fun tickProgress() {
        (context as Activity).runOnUiThread { advanceLoadingProgress() }
    }

    /**
     * Runs on the UI thread through tickProgress. For example, after 40 ticks the view shows 40;
     * after 150 ticks the counter is 150 but the view is given 100.
     */
    private fun advanceLoadingProgress() {
        loadingProgress++
        proLoadingView!!.setProgressNum(loadingProgress.coerceAtMost(100).toFloat())
    }

    /**
     * Stops the ticks only; setLoading(false) is what zeroes the counter.
     */
    private fun stopLoadingProgress() {
        timer.stop()
    }

    override fun bindViews(root: View?) {
        // The parent binds the views first, so the switches and bar used below are set before they
        // are touched.
        super.bindViews(root)
        // Elderly mode hides the screenshot and video record switches.
        screenshotSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        videoRecordSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        // Closes any calendar popup still showing before the bar is rebound.
        CalendarPopupManager.dismiss()
        bindBarListeners()
    }

    private fun bindBarListeners() {
        // Places the bar at the current clock time with the same false flag that setVideoInfoList
        // passes, before the move listener is attached.
        videoLineBar!!.locationToTargetTimeAndPlay(VideoLineDateUtils.currentTimeMillis(), false)
        videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            override fun onFirstEnterFinish(
                targetTime: Long,
                playFromVideo: VideoInfo?,
            ) {
                // The first settle of the bar loads forward without the loading splash flag.
                seekAndLoad(targetTime, playFromVideo, true, loadingShown = false)
            }

            override fun onBarMoving(targetTime: Long, playFromVideo: VideoInfo?) {
                // While the bar moves, forward is false and backward defaults to false, so only
                // the date and onSeekTo part of seekAndLoad runs and no video load is requested.
                seekAndLoad(targetTime, playFromVideo, false, loadingShown = true)
            }

            override fun onDragBarFinish(targetTime: Long, playFromVideo: VideoInfo?) {
                // End of a drag loads forward with the loading splash flag.
                seekAndLoad(targetTime, playFromVideo, true, loadingShown = true)
            }

            override fun onDragBar(beginTime: Long) {
                // During a drag only the title date and the playback-time callback are updated;
                // nothing is loaded.
                notifySeek(beginTime)
            }
        })
    }

    /**
     * Converts a bar time into date and load requests. The date is derived from targetTime. If the
     * popup calendar is closed, onSeekTo fires only when the day differs from the shown one, and
     * then the title is updated. After that, a forward and/or backward load is sent for the
     * zone-adjusted time; when both flags are true, forward goes first. With no video and backward
     * set, a load of time 0 and zone 0 is sent with false.
     */
    fun seekAndLoad(
        targetTime: Long,
        playFromVideo: VideoInfo?,
        forward: Boolean,
        backward: Boolean = false,
        loadingShown: Boolean,
    ) {
        val intArray = IntArray(3)
        val date = VideoLineDateUtils.long2StringTime(targetTime, "yyyy-MM-dd")
        // The "yyyy-MM-dd" string splits into exactly three numeric parts, read as year, month and
        // day.
        val stringArray = date.split("-").toTypedArray()
        intArray[0] = stringArray[0].toInt()
        intArray[1] = stringArray[1].toInt()
        intArray[2] = stringArray[2].toInt()
        // While the popup calendar is open, the title keeps the user's pick. Only
        // CalendarPopupManager is checked here, not CalendarDialog.
        if (!CalendarPopupManager.isPopupShowing()) {
            // Compared with the formatted title text. Moving across midnight changes the day
            // string and triggers onSeekTo; moves within the same day do not.
            if (selectedDateText != date) {
                onControlListener?.onSeekTo(targetTime)
            }
            setSelectYearMonthDay(intArray)
        }

        if (playFromVideo != null) {
            // Bar times include the video's zone offset, so it is removed here. For example, zone
            // 8.0 subtracts 28,800,000 ms, and zone -3.5 adds 12,600,000 ms.
            val timeStamp =
                targetTime - (playFromVideo.timeZoneNumber * 60 * 60 * 1000L).toLong()
            if (forward) {
                onControlListener?.onStartLoadVideo(
                    timeStamp,
                    playFromVideo.timeZoneNumber,
                    true,
                    loadingShown,
                )
            }
            if (backward) {
                onControlListener?.onStartLoadVideo(
                    timeStamp,
                    playFromVideo.timeZoneNumber,
                    false,
                    loadingShown,
                )
            }
        } else if (backward) {
            // No video lies under the target, so a backward load is sent with zero time and zone.
            onControlListener?.onStartLoadVideo(
                0L,
                0f,
                false,
                loadingShown,
            )
        }
    }

    /**
     * Shared by the full-screen dialog and the popup, so both calendar variants pick dates the
     * same way.
     */
    private val calendarListener = object : CalendarListener {
        override fun onCalendarSelect(calendar: Calendar?, isChange: Boolean) {
            // Picks that are not changes do nothing here.
            if (isChange) {
                CalendarPopupManager.dismiss()
                // Looks in the full lists, private entries included, for the first recording on
                // the picked day; currentVideoStartTime/currentVideoZone receive the result.
                selectDayVideo(videoInfoList, videoEventList, calendar!!.timeInMillis)
                val newSelectDateArray =
                    intArrayOf(calendar.year, calendar.month, calendar.day)
                // The title takes the calendar's own year, month and day, not the date of the
                // found recording.
                setSelectYearMonthDay(newSelectDateArray)
                // -1 means selectDayVideo found nothing on that day, so the no-records panel is
                // shown instead of loading.
                if (currentVideoStartTime == -1L) {
                    updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                } else {
                    // Loads forward, with the splash flag, from the recording start minus its zone
                    // offset. It then seeks to the unadjusted start, which is the time the bar
                    // uses.
                    onControlListener?.onStartLoadVideo(
                        currentVideoStartTime - (currentVideoZone * 60 * 60 * 1000L).toLong(),
                        currentVideoZone,
                        true,
                        true,
                    )
                    onControlListener?.onSeekTo(currentVideoStartTime)
                }
            }
        }

        override fun onCalendarChange(yearMonthDay: IntArray?) {
            // Only the stored date and the title text change; no seek or load is sent.
            setSelectYearMonthDay(yearMonthDay)
        }
    }

    /**
     * Flips the title arrow while the popup is open. The image is not changed in full screen.
     */
    private val popupListener = object : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            if (!isFullScreen) calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            if (!isFullScreen) calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
        }
    }

    /**
     * Finds the first recording on the day containing selectDayTime. Both outputs are reset to -1
     * first, so a miss leaves -1. Events win over videos, and within each list the first entry in
     * list order whose start lies in [day start, day end] is taken.
     */
    private fun selectDayVideo(
        videoInfoList: List<VideoInfo>?,
        videoEventList: List<VideoEvent>?,
        selectDayTime: Long,
    ) {
        currentVideoStartTime = -1L
        currentVideoZone = -1f
        val todayStartTime: Long = VideoLineDateUtils.getTodayStart(selectDayTime)
        val todayEndTime: Long = VideoLineDateUtils.getTodayEnd(selectDayTime)
        if (videoEventList != null) {
            // The loop runs over a snapshot copy of the event list.
            for (videoEvent in videoEventList.toList()) {
                if (todayStartTime <= videoEvent.startTimeMillis && videoEvent.startTimeMillis <= todayEndTime) {
                    currentVideoStartTime = videoEvent.startTimeMillis
                    currentVideoZone = videoEvent.timeZoneNumber
                    return
                }
            }
        }
        if (videoInfoList != null) {
            for (videoInfo in videoInfoList) {
                if (todayStartTime <= videoInfo.startTimeMillis && videoInfo.startTimeMillis <= todayEndTime) {
                    if (todayStartTime <= videoInfo.startTimeMillis) {
                        currentVideoStartTime = videoInfo.startTimeMillis
                        currentVideoZone = videoInfo.timeZoneNumber
                        break
                    }
                }
            }
        }
    }

    /**
     * 选择查询日期
     *
     */
    fun toggleCalendar(fullScreen: Boolean) {
        // Full screen uses CalendarDialog; otherwise the popup is anchored to topTitleLayout. In
        // both cases a second call while it is showing closes it.
        if (fullScreen) {
            if (CalendarDialog.isShowing()) {
                CalendarDialog.dismiss()
            } else {
                // When no dates were supplied, the dots are built once from videoInfoList, private
                // videos included. The contains check keeps one entry per day, so ten videos on
                // one day give a single date.
                if (schemeDates.isEmpty() && videoInfoList.isNotEmpty()) {
                    for (i in videoInfoList.indices) {
                        val date = VideoLineDateUtils.long2StringTime(
                            videoInfoList[i].startTimeMillis,
                            "yyyy-MM-dd",
                        )
                        if (!schemeDates.contains(date)) schemeDates.add(date)
                    }
                }
                // mContext must be set before the calendar is opened here or in the popup branch.
                CalendarDialog.withSelectedDate(selectYearMonthDay)
                    .withSchemeDates(schemeDates)
                    .withListener(calendarListener)
                    .show(mContext!!)
            }
        } else {
            if (CalendarPopupManager.isPopupShowing()) {
                CalendarPopupManager.dismiss()
            } else {
                CalendarPopupManager.showCalendar(
                    mContext!!,
                    topTitleLayout,
                    selectYearMonthDay,
                    schemeDates,
                    calendarListener,
                    popupListener,
                ).toggleDelayed(200)
            }
        }
    }

    /**
     * Drive the volume switch pressed/selected state from outside.
     */
    fun setVolumeSelected(selected: Boolean) {
        // volumeSwitch must already be bound.
        volumeSwitch!!.isSelected = selected
    }

    /**
     * Rewrites the overlay for one status and returns early when it equals viewStatus. Widgets a
     * branch does not touch keep their previous state; for example, FLAG_PAUSE only deselects
     * play.
     */
    fun updateViewStatus(status: PlaybackStatus) {
        if (viewStatus == status) return
        viewStatus = status
        if (PlaybackStatus.FLAG_LOADING == status) {
            // Only this plain loading status also hides the controls through animateControls; drag
            // loading leaves them as they are.
            setLoading(true)
            // FLAG_LOADING matches none of the else-if branches below, so this block is its whole
            // handling.
            animateControls(false, 0L, false, false)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        }
        if (PlaybackStatus.FLAG_LOADING_BY_DRAG == status) {
            setLoading(true)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        } else if (PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == status) {
            // First success keeps the loading splash up and only keeps play and capture off.
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        } else if (PlaybackStatus.FLAG_SUCCESSFUL == status) {
            // Hides the splash, brings the controls back and re-enables screenshot and recording.
            setLoading(false)
            animateControlsDefault(true, false, false)
            playSwitch!!.isSelected = true
            screenshotSwitch!!.isEnabled = true
            videoRecordSwitch!!.isEnabled = true
        } else if (PlaybackStatus.FLAG_PAUSE == status) {
            playSwitch!!.isSelected = false
        } else if (PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == status) {
            // Only prints the status; nothing on the overlay changes.
            println("FLAG_UPDATE_VIDEO_LINE")
        } else if (PlaybackStatus.FLAG_NO_RECORDS == status) {
            // No-records, no-SD-card, offline and disconnected all show the status panel with
            // their own icon and text, hide backToLive and stop loading. Only disconnected shows
            // reconnectTv.
            viewStatusIv!!.setImageResource(R.drawable.device_no_records)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_records)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_NO_SD_CARD == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_sdcard)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_OFFLINE == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_offline)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_offline)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_DISCONNECTED == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_disconnect)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.GONE
            setLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_RECORDING == status) {
            // The recording status reuses the status panel but shows backToLive instead of
            // reconnect.
            viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.baby_video_recording)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            setLoading(false)
            animateControlsDefault(true, true, false)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.backIv) {
            if (FastClickUtils.isFastClick(backIv!!)) return
            if (isFullScreen) {
                onControlListener?.onFullScreen(false)
            } else {
                onControlListener?.onBackActivity()
            }
        } else if (id == R.id.calendarLayout || id == R.id.calendarTv) {
            // The calendar branch checks calendarLayout, if it exists, and also calendarTv, so a
            // fast click on either blocks the toggle.
            if (calendarLayout != null && FastClickUtils.isFastClick(calendarLayout!!)) return
            if (FastClickUtils.isFastClick(calendarTv!!)) return
            toggleCalendar(isFullScreen)
        } else if (id == R.id.filterTv) {
            if (FastClickUtils.isFastClick(filterTv!!)) return
            onControlListener?.onFilterEvent()
        } else if (id == R.id.playSwitch) {
            if (FastClickUtils.isFastClick(playSwitch!!)) return
            // Play clicks are dropped during both loading statuses, so a load already in progress
            // is not doubled.
            if (viewStatus == PlaybackStatus.FLAG_LOADING) return
            if (viewStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG) return
            // A selected play switch means playing. It is flipped locally first, then the load is
            // sent from the last seekTime and zone: false to stop, true to start.
            if (playSwitch!!.isSelected) {
                playSwitch!!.isSelected = false
                onControlListener?.onStartLoadVideo(
                    seekTime,
                    timeZoneNumber,
                    false,
                    true,
                )
            } else {
                playSwitch!!.isSelected = true
                onControlListener?.onStartLoadVideo(
                    seekTime,
                    timeZoneNumber,
                    true,
                    true,
                )
            }
        } else if (id == R.id.volumeSwitch) {
            if (FastClickUtils.isFastClick(volumeSwitch!!)) return
            onControlListener?.onVolumeMute()
        } else if (id == R.id.switchSpeedRl) {
            if (FastClickUtils.isFastClick(switchSpeedRl!!)) return
            // Speed is locked while recording; a centered toast explains why.
            if (recording) {
                ToastUtil.showCenter(mContext, mContext?.getString(R.string.video_recording_not_switch))
                return
            }
            // Cycles through speedModes. With three modes, index 2 wraps to 0, and index 0 goes to
            // 1.
            if (curSpeedIndex + 1 == speedModes.size) {
                curSpeedIndex = 0
            } else {
                curSpeedIndex++
            }
            // The volume button is hidden when both permissionStatus and voicePermission are
            // non-zero. Otherwise it is shown only at speed index 0.
            if (permissionStatus != 0 && voicePermission != 0) {
                volumeSwitch!!.visibility = View.GONE
            } else {
                if (curSpeedIndex == 0) {
                    volumeSwitch!!.visibility = View.VISIBLE
                } else {
                    volumeSwitch!!.visibility = View.GONE
                }
            }
            // The label is the mode value followed by "X", for example 2 gives "2X".
            switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
            onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
        } else if (id == R.id.fullScreenSwitch) {
            if (FastClickUtils.isFastClick(fullScreenSwitch!!)) return
            onControlListener?.onFullScreen(!isFullScreen)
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
            // Toggled locally and reported to the listener; setRecordTime and setStopRecord can
            // overwrite it from outside.
            recording = !recording
            videoRecordSwitch!!.isSelected = recording
            onControlListener?.onVideoRecord(recording)
        } else if (id == R.id.videoScale) {
            onControlListener?.onVideoScale()
        }
    }

    /**
     * Show/hide the back arrow.
     */
    fun setBackIconVisible(visible: Boolean) {
        backIv?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The video-scale button's current label.
     */
    fun getVideoScale(): String = videoScaleBtn?.text.toString()

    /**
     * Reports the play switch selection as the playing flag.
     */
    fun getPlayStatus(): Boolean = playSwitch!!.isSelected

    fun getSelectYearMonthDay(): IntArray? = selectYearMonthDay

    /**
     * Pick the initial bar position: the first event of that day, else the first
     * video of the day starting no earlier than an hour before [currentTimeStamp],
     * else one starting no earlier than an hour before the last video, else the
     * last video; -1 when there are no videos.
     */
    fun findInitialVideoTime(
        videoInfoList: List<VideoInfo>?,
        videoEventList: List<VideoEvent>?,
        currentTimeStamp: Long,
    ): Long {
        // The day bounds come from currentTimeStamp, and events are checked first in list order.
        val todayStartTime: Long = VideoLineDateUtils.getTodayStart(currentTimeStamp)
        val todayEndTime: Long = VideoLineDateUtils.getTodayEnd(currentTimeStamp)
        if (videoEventList != null) {
            for (videoEvent in videoEventList.toList()) {
                if (todayStartTime <= videoEvent.startTimeMillis && videoEvent.startTimeMillis <= todayEndTime) {
                    return videoEvent.startTimeMillis
                }
            }
        }
        if (!videoInfoList.isNullOrEmpty()) {
            // Example: with currentTimeStamp at 14:30 the threshold is 13:30, so videos starting
            // at 09:00, 13:45 and 15:00 give 13:45. 60 * 60 * 1000 is 3,600,000 and fits in an
            // Int.
            var comparisonDate = currentTimeStamp - 60 * 60 * 1000
            for (videoInfo in videoInfoList) {
                if (videoInfo.startTimeMillis >= todayStartTime && videoInfo.startTimeMillis >= comparisonDate) return videoInfo.startTimeMillis
            }
            // Second pass: when nothing starts after now minus one hour, the threshold becomes one
            // hour before the last list entry. For example, a last video at 16:00 gives 15:00.
            comparisonDate =
                videoInfoList[videoInfoList.size - 1].startTimeMillis - 60 * 60 * 1000
            for (videoInfo in videoInfoList) {
                if (videoInfo.startTimeMillis >= todayStartTime && videoInfo.startTimeMillis >= comparisonDate) return videoInfo.startTimeMillis
            }
            // Falls back to the last entry even if it starts before today.
            return videoInfoList[videoInfoList.size - 1].startTimeMillis
        }
        return -1L
    }

    /**
     * Pads month and day to two digits, so [Y, 3, 7] becomes "Y-03-07". A null array or one
     * without exactly three items gives "", which never equals a parsed date, so the next seek
     * fires onSeekTo.
     */
    private fun formatDate(yearMonthDayArray: IntArray?): String {
        if (yearMonthDayArray != null && yearMonthDayArray.size == 3) {
            val year = yearMonthDayArray[0]
            var month = yearMonthDayArray[1].toString()
            if (month.length == 1) month = "0$month"
            var day = yearMonthDayArray[2].toString()
            if (day.length == 1) day = "0$day"
            return "$year-$month-$day"
        }
        return ""
    }

    /**
     * Set the play button's selected state.
     */
    fun setPlayStatus(isPlaying: Boolean) {
        playSwitch!!.isSelected = isPlaying
    }

    /**
     * Start the recording indicator with the ticked duration.
     */
    fun setRecordTime(time: String?) {
        // Also sets recording to true, so speed switching stays locked until setStopRecord.
        recordLayout!!.visibility = View.VISIBLE
        // Starts the blink on recordPoint; setStopRecord hides recordLayout but does not stop the
        // blink.
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = time
        videoRecordSwitch!!.isSelected = true
        recording = true
    }

    fun setSelectYearMonthDay(yearMonthDayArray: IntArray?) {
        // The caller's array is stored as is, not copied. selectedDateText is what seekAndLoad and
        // notifySeek compare against.
        this.selectYearMonthDay = yearMonthDayArray
        selectedDateText = formatDate(yearMonthDayArray)
        calendarTv!!.text = selectedDateText
    }


    /**
     * Stop the recording indicator and reset its duration display.
     */
    fun setStopRecord() {
        // Resets the duration text to "00:00" and unlocks speed switching.
        recordLayout!!.visibility = View.GONE
        recordTimeTv!!.text = "00:00"
        videoRecordSwitch!!.isSelected = false
        recording = false
    }

    /**
     * Install video + event lists and seed the bar's initial position.
     *
     * @param recorderHasVideo when true, the bar is also moved to the initial
     *                         playback time (or the no-records state is shown).
     */
    fun setVideoInfoList(
        videoInfoList: List<VideoInfo>,
        videoEventList: List<VideoEvent>,
        mPointList: MutableList<String>,
        recorderHasVideo: Boolean,
    ) {
        // These lists feed only the bar and the initial position; the fields keep every entry,
        // private ones included.
        val videoLineList = ArrayList<VideoInfo>()
        val eventLineList = ArrayList<VideoEvent>()
        // The caller's list object itself becomes the calendar dot list.
        schemeDates = mPointList

        // Private segments are kept in the lists but left off the video line.
        if (this.videoInfoList !== videoInfoList) {
            this.videoInfoList.clear()
            this.videoInfoList.addAll(videoInfoList)
            for (video in videoInfoList) {
                if (!video.isPrivateTime) videoLineList.add(video)
            }
        }
        if (this.videoEventList !== videoEventList) {
            this.videoEventList.clear()
            this.videoEventList.addAll(videoEventList)
            for (videoEvent in videoEventList) {
                if (!videoEvent.isPrivateEvent) eventLineList.add(videoEvent)
            }
        }

        // The initial position is taken from the non-private lists only, against the current
        // clock.
        if (recorderHasVideo) {
            val initialTime =
                findInitialVideoTime(
                    videoLineList,
                    eventLineList,
                    VideoLineDateUtils.currentTimeMillis(),
                )
            // With no match the no-records panel is shown, but the bar still receives the lists.
            if (initialTime == -1L) {
                updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.setVideoInfoList(videoLineList, eventLineList)
            } else {
                videoLineBar?.setVideoInfoList(videoLineList, eventLineList)
                // The bar moves to the found time with the same false flag used in
                // bindBarListeners.
                videoLineBar?.locationToTargetTimeAndPlay(initialTime, false)
            }
        } else {
            videoLineBar?.setVideoInfoList(videoLineList, eventLineList)
        }
    }

    /**
     * Set the video-scale button's label.
     */
    fun setVideoScale(scale: String?) {
        videoScaleBtn?.text = scale
    }

    /**
     * Show the loading splash (and start the 50ms progress ticker), or hide it
     * and reset the progress.
     */
    fun setLoading(loading: Boolean) {
        // A second call with true while loading is already shown does nothing, so the progress is
        // not restarted.
        if (loading) {
            if (!loadingShown) {
                loadingShown = true
                // Entering loading hides the status panel left by an earlier error status.
                viewStatusLayout!!.visibility = View.GONE
                proLoadingLayout!!.visibility = View.VISIBLE
                proLoadingView!!.visibility = View.VISIBLE
                proLoadingView!!.setMaxNum(100f)
                startLoadingProgress()
            }
        } else {
            loadingShown = false
            proLoadingLayout!!.visibility = View.GONE
            proLoadingView!!.visibility = View.GONE
            stopLoadingProgress()
            // Zeroed here so the next loading phase counts from 0.
            loadingProgress = 0
        }
    }

    /**
     * Update the bar's realtime position as playback advances.
     */
    fun updateSeekPosition(seekTime: Long, timeZoneNumber: Float) {
        // seekTime and zone are always stored, even when the bar is not following playback, so
        // play clicks resume from the latest position.
        this.seekTime = seekTime
        this.timeZoneNumber = timeZoneNumber
        // Example: zone 5.5 adds 19,800,000 ms to seekTime.
        playbackTime =
            seekTime + (timeZoneNumber * 60 * 60 * 1000L).toLong()
        // The bar and title only follow playback while the bar reports isUpdateRealtimePosition.
        if (videoLineBar!!.isUpdateRealtimePosition) {
            videoLineBar!!.moveToTargetTime(playbackTime)
            updateTime(playbackTime)
        }
    }

    /** Stops the loading progress, drops the loaded lists and closes the calendars (the host is leaving). */
    fun reset() {
        // Stops the progress ticker, clears both lists and closes both calendars. The view status,
        // date and recording flag are left unchanged.
        stopLoadingProgress()
        videoInfoList.clear()
        videoEventList.clear()
        dismissCalendars()
    }

    /**
     * Closes both variants, since either may be open depending on full screen.
     */
    fun dismissCalendars() {
        CalendarPopupManager.dismiss()
        CalendarDialog.dismiss()
    }

    /**
     * Push a seek target into the title date and notify the control listener.
     */
    private fun notifySeek(beginTime: Long) {
        // Same date handling as in seekAndLoad. onPlaybackTimeChanged is sent even while the popup
        // calendar is open.
        val intArray = IntArray(3)
        val date = VideoLineDateUtils.long2StringTime(beginTime, "yyyy-MM-dd")
        val stringArray = date.split("-").toTypedArray()
        intArray[0] = stringArray[0].toInt()
        intArray[1] = stringArray[1].toInt()
        intArray[2] = stringArray[2].toInt()
        if (!CalendarPopupManager.isPopupShowing()) {
            if (selectedDateText != date) {
                onControlListener?.onSeekTo(beginTime)
            }
            setSelectYearMonthDay(intArray)
        }
        onControlListener?.onPlaybackTimeChanged(beginTime)
    }

    /**
     * Bar-progress mirror, throttled to ~1s — delegates to [notifySeek].
     */
    fun updateTime(beginTime: Long) {
        // The first call passes and later calls within about 1000 ms are dropped. The flag is
        // cleared only through the posted runnable, so handler has to be set.
        if (!updatingTime) {
            notifySeek(beginTime)
            updatingTime = true
            if (videoEventList.isNotEmpty()) {
                // The lookup uses playbackTime, not beginTime, over the full event list, private
                // events included. When called from updateSeekPosition, the two times are equal.
                val videoEvent: VideoEvent? =
                    VideoLineDateUtils.getVideoEventBySelectedTime(playbackTime, videoEventList)
                onControlListener?.onCurrentTimeVideoEvent(videoEvent)
            }
            handler?.postDelayed({ updatingTime = false }, 1000)
        }
    }
}
