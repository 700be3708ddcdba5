/*
 * Takes its state from the host and sends user actions back through `onControlListener`. The host
 * pushes recordings and events (`setVideoInfoList`), the play time (`setPlaybackTime`), a status
 * (`setViewStatus`) and the recording state (`setRecordTime` / `setStopRecord`). The view keeps
 * copies of these, then redraws the ruler, the date text and the enabled controls from them. Ruler
 * drags and calendar picks become load requests carrying a time in millis. A picked day is
 * resolved to its first non-private recording, or to the no-records state. `playingTime` is the
 * point where a resumed play starts.
 */
package com.bridarex.agora.baby.view.playback

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import app.video.time.OnBarMoveListener2

/**
 * The playback overlay of an Agora camera (half screen, or full screen with isFullScreen): the
 * state of the playback, the day and the time ruler over the camera's recordings, and the
 * controls; what the user does goes to onControlListener.
 */
class AgoraPlaybackView : AgoraPlaybackViewTouch {

    /**
     * The last status shown: `setViewStatus` skips a repeat of it, and play/pause clicks are
     * refused while it is a loading state.
     */
    private var status: PlaybackStatus? = null
    /**
     * Year, month and day as three ints; it is null before any day is set.
     */
    private var selectedDate: IntArray? = null
    /**
     * Kept to find a day's first recording, mark recorded days in the calendars, and match events
     * to the play time.
     */
    private var videoInfos: List<VideoInfo> = emptyList()
    private var videoEvents: List<VideoEvent> = emptyList()
    /**
     * Blocks speed changes and keeps the record button enabled while a recording runs.
     */
    private var recording = false
    /**
     * The last time `setPlaybackTime` received; play resumes from it.
     */
    private var playingTime = 0L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val calendarListener = object : OnPlaybackCalendarListener {
        // Paging the calendar only changes the date shown.
        override fun onCalendarChange(selectedDate: IntArray?) {
            setSelectYearMonthDay(selectedDate)
        }

        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            // Only a tapped day starts playback.
            if (!isClick) return
            AgoraPlaybackCalendarDialog.dismiss()
            AgoraPlaybackCalendarDialogFull.dismiss()
            setSelectYearMonthDay(intArrayOf(calendar.year, calendar.month, calendar.day))
            // The day's first recording, or nothing to play that day
            val start = VideoLineDateUtils.getTodayStart(calendar.timeInMillis)
            val end = VideoLineDateUtils.getTodayEnd(calendar.timeInMillis)
            // Takes the first entry in list order whose start falls within the day's bounds, both
            // ends included, skipping private time.
            val first = videoInfos.firstOrNull { it.startMillis in start..end && !it.isPrivateTime }
            if (first == null) {
                setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            } else {
                onControlListener?.onCalendarSelect(dayOf(first.startMillis), first.startMillis)
            }
        }
    }

    private val popupCallback = object : SimpleCallback() {
        override fun onShow(popupView: BasePopupView) {
            calendarArrowIv?.isSelected = true
        }

        override fun onDismiss(popupView: BasePopupView) {
            calendarArrowIv?.isSelected = false
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        recordLayout?.visibility = View.GONE
        videoLineBar?.onBarMoveListener = object : OnBarMoveListener2 {
            override fun onFirstEnterFinish(timeMillis: Long, videoInfo: VideoInfo?) {
                // The ruler's first placement starts a load at its time and at the current speed.
                onControlListener?.onStartLoadVideo(timeMillis, curSpeed.toFloat(), true, false)
            }

            override fun onDragBarFinish(timeMillis: Long, videoInfo: VideoInfo?) {
                // Finishing a drag moves the date text to the new time and loads from it.
                showDay(timeMillis)
                onControlListener?.onStartLoadVideo(timeMillis, curSpeed.toFloat(), false, true)
            }

            override fun onDragBar(timeMillis: Long) {
                showDay(timeMillis)
                // During a drag only the cursor position is reported; no load is started.
                onControlListener?.onVideoLineCursor(dayOf(timeMillis), timeMillis)
            }

            override fun onQueryNewData(timeMillis: Long, direction: Int) {
                // The ruler has reached time outside the data it holds; the time and direction are
                // passed on to the host as they are.
                onControlListener?.onQueryNewData(timeMillis, direction)
            }
        }
    }

    fun getViewStatus() = status

    /** Shows a state of the playback: loading, playing, paused, or why nothing plays. */
    fun setViewStatus(newStatus: PlaybackStatus) {
        // A repeated status is ignored, so nothing is redrawn twice.
        if (status == newStatus) return
        status = newStatus
        // Only these statuses carry a message; for the others it is 0.
        val problem = when (newStatus) {
            PlaybackStatus.FLAG_NO_RECORDS -> R.string.playback_no_records
            PlaybackStatus.FLAG_NO_SD_CARD -> R.string.playback_no_sdcard
            PlaybackStatus.FLAG_OFFLINE -> R.string.playback_device_offline
            PlaybackStatus.FLAG_DISCONNECTED -> R.string.playback_device_disconnect
            PlaybackStatus.FLAG_RECORDING -> R.string.baby_video_recording
            else -> 0
        }
        val loading = newStatus == PlaybackStatus.FLAG_LOADING || newStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG
        proLoadingLayout?.visibility = if (loading) View.VISIBLE else View.GONE
        if (problem != 0) {
            viewStatusTv?.setText(problem)
            reconnectTv?.setText(R.string.playback_device_reconnect)
            // Reconnect is offered only when disconnected, and the way back to live only while
            // recording.
            reconnectTv?.visibility = if (newStatus == PlaybackStatus.FLAG_DISCONNECTED) View.VISIBLE else View.GONE
            backToLive?.visibility = if (newStatus == PlaybackStatus.FLAG_RECORDING) View.VISIBLE else View.GONE
            viewStatusLayout?.visibility = View.VISIBLE
        } else if (newStatus != PlaybackStatus.FLAG_UPDATE_VIDEO_LINE) {
            viewStatusLayout?.visibility = View.GONE
        }
        val playing = newStatus == PlaybackStatus.FLAG_SUCCESSFUL
        // The controls go while a new load starts and come back once it plays (a tap on the picture toggles them)
        if (newStatus == PlaybackStatus.FLAG_LOADING) showOtherView(false, 0L, false, false)
        if (playing) showOtherView(true, false, false)
        // PAUSE clears the switch, SUCCESSFUL sets it, loading clears it, and other statuses such
        // as NO_RECORDS leave it as it was.
        if (playing || newStatus == PlaybackStatus.FLAG_PAUSE || loading) playSwitch?.isSelected = playing
        screenshotSwitch?.isEnabled = playing
        // Stays enabled while recording, even when not playing, so a recording can still be
        // stopped.
        videoRecordSwitch?.isEnabled = playing || recording
    }

    /** The camera's recorded minutes and events; private ones are drawn but not played. */
    fun setVideoInfoList(infos: List<VideoInfo>, events: List<VideoEvent>) {
        videoInfos = infos
        videoEvents = events
        // The full lists are kept here; the ruler is given only the events that are not private.
        videoLineBar?.setVideoInfoList(infos, events.filter { !it.isPrivateEvent })
    }

    /** The time the camera plays: the ruler follows it unless a finger holds it. */
    fun setPlaybackTime(timeMillis: Long) {
        playingTime = timeMillis
        // The ruler follows the play time only when it reports real-time updating.
        if (videoLineBar?.getIsUpdateRealtime() == true) videoLineBar?.setCurrentTime(timeMillis)
        showDay(timeMillis)
        // Private events count here too. The event is reported again on every call whose time
        // falls within its start (included) and end (excluded).
        videoEvents.firstOrNull { timeMillis >= it.startMillis && timeMillis < it.endMillis }?.let {
            onControlListener?.onCurrentTimeVideoEvent(it)
        }
    }

    fun getSelectYearMonthDay() = selectedDate

    fun setSelectYearMonthDay(date: IntArray?) {
        selectedDate = date
        // A null date, or one that is not exactly three numbers, shows empty text; month and day
        // are zero-padded to two digits.
        calendarTv?.text = if (date == null || date.size != 3) "" else String.format("%d-%02d-%02d", date[0], date[1], date[2])
    }

    fun setVolumeSelected(selected: Boolean) {
        volumeSwitch?.isSelected = selected
    }

    fun setRecordTime(text: String?) {
        recordLayout?.visibility = View.VISIBLE
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv?.text = text
        videoRecordSwitch?.isSelected = true
        // The record button stays selected, and the speed switch blocked, until `setStopRecord`.
        recording = true
    }

    fun setStopRecord() {
        recordLayout?.visibility = View.GONE
        // The time resets for the next recording.
        recordTimeTv?.text = "00:00"
        videoRecordSwitch?.isSelected = false
        recording = false
    }

    /** Closes the calendars when the host lets go of the view. */
    fun release() {
        AgoraPlaybackCalendarDialog.dismiss()
        AgoraPlaybackCalendarDialogFull.dismiss()
    }

    private fun showDay(timeMillis: Long) {
        // Relies on `dayOf`'s yyyy-MM-dd text splitting into three numbers.
        val day = dayOf(timeMillis).split("-").map { it.toInt() }
        setSelectYearMonthDay(intArrayOf(day[0], day[1], day[2]))
    }

    private fun dayOf(timeMillis: Long) = VideoLineDateUtils.long2StringTime(timeMillis, "yyyy-MM-dd")

    /** The days with recordings, as the calendars mark them. */
    private fun recordedDays(): MutableList<String> = videoInfos.map { dayOf(it.startMillis) }.distinct().toMutableList()

    override fun onClick(v: View) {
        super.onClick(v)
        // Rapid repeat taps are dropped after the parent has handled the click.
        if (FastClickUtils.isFastClick(v)) return
        when (v.id) {
            // In full screen, back leaves full screen instead of the screen.
            R.id.backIv -> if (isFullScreen) onControlListener?.onFullScreen(false) else onControlListener?.onBackActivity()
            // Full screen opens the full calendar dialog; half screen toggles the popup under the
            // title bar.
            R.id.calendarLayout, R.id.calendarTv -> if (isFullScreen) {
                AgoraPlaybackCalendarDialogFull.setCurSelectYearMonthDay(selectedDate).setPointList(recordedDays())
                    .setOnPlaybackCalendarListener(calendarListener).show(context)
            } else if (AgoraPlaybackCalendarDialog.isShow()) {
                AgoraPlaybackCalendarDialog.dismiss()
            } else {
                AgoraPlaybackCalendarDialog.setDialog(context, topTitleLayout, selectedDate, recordedDays(), calendarListener, popupCallback).show()
            }
            R.id.filterTv -> onControlListener?.onFilterEvent()
            R.id.playSwitch -> if (status != PlaybackStatus.FLAG_LOADING && status != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
                // A pause asks for speed 0; play goes on from the time it stopped at
                val pause = playSwitch!!.isSelected
                if (pause) setViewStatus(PlaybackStatus.FLAG_PAUSE)
                // A pause asks for speed 0 at `playingTime`; play asks for the current speed
                // there.
                onControlListener?.onStartLoadVideo(playingTime, if (pause) 0f else curSpeed.toFloat(), false, false)
            }
            R.id.volumeSwitch -> onControlListener?.onVolumeMute()
            R.id.switchSpeedRl -> if (recording) {
                ToastUtil.showCenter(context, context.getString(R.string.video_recording_not_switch))
            } else {
                // Moves to the next speed mode and wraps after the last one: with three modes,
                // index 2 goes to 0.
                curSpeed = speedModes[(curSpeedIndex + 1) % speedModes.size]
                onControlListener?.onSwitchSpeed(curSpeedIndex)
            }
            R.id.fullScreenSwitch -> onControlListener?.onFullScreen(!isFullScreen)
            R.id.reconnectTv -> onControlListener?.onReconnectDevice()
            R.id.backToLive -> onControlListener?.onBackToLive()
            R.id.bt_picture -> onControlListener?.onScreenshot()
            R.id.bt_videoRecord -> {
                // The button shows the requested state at once; `setRecordTime` or `setStopRecord`
                // sets the actual state.
                videoRecordSwitch?.isSelected = !recording
                onControlListener?.onVideoRecord(!recording)
            }
            R.id.videoScale -> onControlListener?.onVideoScale()
        }
    }
}
