/*
 * Drives a device playback screen: it takes recording and event lists, keeps a timeline bar, two
 * date pickers, a date label and status overlays in step, and sends every user action to
 * onControlListener. setVideoInfoList stores the lists, removes private entries and places the bar
 * at a start time. Bar callbacks go through startLoad, which turns a displayed time back into
 * device time before asking the host to load. The host reports progress through setPlaybackTime
 * and setViewStatus. Most methods dereference the inherited view fields with !!, so the views must
 * already be bound before they are called.
 */
package com.bridarex.baby4.view.playback

import com.bridarex.agora.baby.view.playback.PlaybackStatus
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.lxj.xpopup.core.BasePopupView
import com.bridarex.baby4.R
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.util.ViewAnimUtils
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.widget.videoline.OnBarMoveListener
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.tencent_iot.utils.TencentTimer
import app.skin.config.ElderlyModeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Adds playback state and listener wiring to the touch handling it inherits from
 * Baby4PlaybackViewTouch.
 */
class Baby4PlaybackView: Baby4PlaybackViewTouch {

    /**
     * Last position the host reported through setPlaybackTime, in device time; the play button
     * reloads from here.
     */
    private var startTime = 0L
    /**
     * Zone offset in hours that goes with startTime.
     */
    private var startTimeZone = 0f
    /**
     * startTime moved into displayed time by adding the zone offset; it is used for the bar
     * position and the event lookup.
     */
    private var targetTime = 0L
    /**
     * Set by the record button, setRecordTime and setStopRecord; while it is true, speed changes
     * are refused.
     */
    private var videoRecording = false
    /**
     * Counts loading timer ticks for the progress view. The view is capped at 100, and the count
     * is reset to 0 whenever loading is hidden.
     */
    private var loadingCount = 0
    /**
     * Stops a second showLoading(true) from restarting the timer and progress while loading is
     * already visible.
     */
    private var loadingShown = false
    /**
     * Throttle flag for notifyTimeChangedOnce; it is cleared one second after each notification it
     * lets through.
     */
    private var positionUpdating = false
    /**
     * Holds year, month and day in that order, or null; formatDate reads it only when it has
     * exactly three entries.
     */
    private var selectedDate: IntArray?=null
    /**
     * Full copies that include private entries; calendar selection and the generated calendar
     * marks read these, while the bar gets only filtered lists.
     */
    val videoInfoList = ArrayList<VideoInfo>()
    val videoEventList = ArrayList<VideoEvent>()
    /**
     * -1 means no event or recording was found on the selected day; updateSelectedTime resets both
     * values before each search.
     */
    private var selectedTimeMillis = -1L
    private var selectedTimeZone = -1f
    private val loadingTimer = TencentTimer()
    private var playbackStatus: PlaybackStatus? = null
    /**
     * Label text in yyyy-MM-dd form; startLoad and notifyTimeChanged compare against it to tell
     * whether the day changed.
     */
    private var dateText = ""
    /**
     * Dates marked on the calendar; setVideoInfoList replaces the reference, and toggleCalendar
     * fills it only while it is empty.
     */
    private var pointList = mutableListOf<String>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Shared by the full-screen dialog and the portrait popup, so both pickers behave the same
     * way.
     */
    private val calendarSelectListener = object : CalendarChangeListener {
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            // Only a user click loads video; other selections do nothing here, and month paging
            // goes through onCalendarChange.
            if (isClick){
                PlaybackPopupManager.dismiss()
                updateSelectedTime(videoInfoList, videoEventList, calendar!!.timeInMillis)
                val arr = intArrayOf(calendar.year, calendar.month, calendar.day)
                // The label follows the picked day even when that day has no records.
                setSelectYearMonthDay(arr)
                // -1 means no event or recording was found on the chosen day, so no load is started.
                if (selectedTimeMillis == -1L){
                    setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }else{
                    // The record start is converted back to device time by removing the zone
                    // offset; a zone of 8 subtracts 8 × 3,600,000 = 28,800,000 ms.
                    val proxyStartTime = selectedTimeMillis - (selectedTimeZone*60*60*1000).toLong()
                    // Loads forward as a seek from the device-time start, then reports the
                    // displayed time as the seek position.
                    onControlListener?.onStartLoadVideo(proxyStartTime, selectedTimeZone, true, true)
                    onControlListener?.onSeekTime(selectedTimeMillis)
                }
            }
        }

        // Keeps the label in step with the picker while it pages, without loading anything.
        override fun onCalendarChange(date: IntArray) {
            setSelectYearMonthDay(date)
        }
    }

    /**
     * The arrow icon is swapped only in portrait, where the popup opens under the title bar.
     */
    private val popupListener = object : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            if (!isFullScreen){
                calendarArrowIv!!.setImageResource(R.drawable.arrow_down)
            }
        }
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            if (!isFullScreen){
                calendarArrowIv!!.setImageResource(R.drawable.arrow_up)
            }
        }
    }

    /**
     * 取所选日期内第一条事件（倒序）或录像的开始时间
     */
    private fun updateSelectedTime(infoList: List<VideoInfo>?, events: List<VideoEvent>?, time: Long) {
        // Day bounds come from VideoLineDateUtils; both ends are inclusive in the comparisons
        // below.
        val todayStart = VideoLineDateUtils.getTodayStart(time)
        val todayEnd = VideoLineDateUtils.getTodayEnd(time)
        // Reset first, so a day with no matches leaves -1 rather than the previous day's values.
        selectedTimeMillis = -1L
        selectedTimeZone = -1f

        // Events are scanned in reverse, so the last matching event in list order wins. For
        // example, with events at 09:00 and 15:00 on the same day in that order, 15:00 is chosen.
        // Recordings are checked only when no event falls on that day.
        events?.reversed()?.forEach {
            if (todayStart <= it.startTimeMillis && it.startTimeMillis <= todayEnd){
                selectedTimeMillis = it.startTimeMillis
                selectedTimeZone = it.timeZoneNumber
                return
            }
        }

        // Recordings are scanned in list order, so the first one that starts inside the day is
        // taken.
        infoList?.forEach {
            if (todayStart <= it.startTimeMillis && it.startTimeMillis <= todayEnd){
                selectedTimeMillis = it.startTimeMillis
                selectedTimeZone = it.timeZoneNumber
                return
            }
        }
    }

    /**
     * Each true flag sends one load request: forward=true, backward=false sends one forward load.
     * When info is null only the backward flag sends anything, and then with time 0 and zone 0.
     * onBarMoving passes forward=false and leaves backward false, so it only updates the label and
     * the seek.
     */
    private fun startLoad(time: Long, info: VideoInfo?, forward: Boolean, backward: Boolean = false, isSeek: Boolean) {
        // The date is rebuilt by splitting the yyyy-MM-dd string, so it depends on that exact
        // pattern giving three numeric parts.
        val selectedDate = VideoLineDateUtils.long2StringTime(time, "yyyy-MM-dd")
        val dateArr = selectedDate.split("-").toTypedArray()
        val date = intArrayOf(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt())
        // While the portrait popup is open, the label and the seek are left as they are.
        if (!PlaybackPopupManager.isShowing()){
            // This compares against the old dateText before setSelectYearMonthDay replaces it, so
            // onSeekTime fires only when the day changes.
            if (dateText != selectedDate){
                onControlListener?.onSeekTime(time)
            }
            setSelectYearMonthDay(date)
        }
        if (info != null){
            // Same conversion as calendar selection: with zone 8, 28,800,000 ms is subtracted from
            // the displayed time.
            val proxyStartTime = time - (info.timeZoneNumber*60*60*1000).toLong()
            if (forward){
                onControlListener?.onStartLoadVideo(proxyStartTime, info.timeZoneNumber, true, isSeek)
            }
            if (backward){
                onControlListener?.onStartLoadVideo(proxyStartTime, info.timeZoneNumber, false, isSeek)
            }
        }else{
            if (backward){
                onControlListener?.onStartLoadVideo(0L, 0f, false, isSeek)
            }
        }
    }

    /**
     * Full screen uses CalendarDialogHelper and portrait uses PlaybackPopupManager anchored to
     * topTitleLayout; calling this again while a picker is open closes it.
     */
    fun toggleCalendar(isFullScreen: Boolean) {
        if (isFullScreen){
            if (CalendarDialogHelper.isShowing()){
                CalendarDialogHelper.dismiss()
            }else {
                if (pointList.isEmpty()){ // 没有打点日期时，从录像列表生成
                    if (videoInfoList.isNotEmpty()) {
                        // Dates are built from the unfiltered recording list and added only once
                        // each, so ten recordings on one day give a single mark.
                        for (i in videoInfoList.indices) {
                            val date = VideoLineDateUtils.long2StringTime(videoInfoList[i].startTimeMillis, "yyyy-MM-dd")
                            if (!pointList.contains(date)) {
                                pointList.add(date)
                            }
                        }
                    }
                }
                CalendarDialogHelper.withSelectedDate(selectedDate)
                    .withRecordDates(pointList)
                    .withCalendarListener(calendarSelectListener)
                    .show(mContext!!)
            }
        }else{
            if (PlaybackPopupManager.isShowing()){
                PlaybackPopupManager.dismiss()
            }else {
                PlaybackPopupManager.show(mContext!!, topTitleLayout, selectedDate, pointList, calendarSelectListener, popupListener).scheduleCheck(200)
            }
        }
    }

    fun setVolumeSelected(isSelected: Boolean) {
        volumeSwitch!!.isSelected = isSelected
    }

    /**
     * A repeated status returns at once, so loading, animations and overlays are not restarted.
     */
    fun setViewStatus(status: PlaybackStatus) {
        if (playbackStatus == status) return
        playbackStatus = status

        // FLAG_LOADING has its own if; the else-if chain below covers every other status.
        if (PlaybackStatus.FLAG_LOADING == status) {
            showLoading(true)
            animateControls(false, 0L, false, false)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        }
        if (PlaybackStatus.FLAG_LOADING_BY_DRAG == status) {
            showLoading(true)
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        } else if (PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS == status) {
            playSwitch!!.isSelected = false
            screenshotSwitch!!.isEnabled = false
            videoRecordSwitch!!.isEnabled = false
        } else if (PlaybackStatus.FLAG_SUCCESSFUL == status) {
            // Only success turns play selection on and enables screenshot and recording.
            showLoading(false)
            animateControlsDefault(true, false, false)
            playSwitch!!.isSelected = true
            screenshotSwitch!!.isEnabled = true
            videoRecordSwitch!!.isEnabled = true
        } else if (PlaybackStatus.FLAG_PAUSE == status) {
            playSwitch!!.isSelected = false
        } else if (PlaybackStatus.FLAG_UPDATE_VIDEO_LINE == status) {
            // This status only logs a line; the view does not change.
            println("FLAG_UPDATE_VIDEO_LINE")
        } else if (PlaybackStatus.FLAG_NO_RECORDS == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_records)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_records)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            showLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_NO_SD_CARD == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_no_sdcard)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_no_sdcard)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            showLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_OFFLINE == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_offline)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_offline)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            backToLive!!.visibility = View.GONE
            showLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_DISCONNECTED == status) {
            viewStatusIv!!.setImageResource(R.drawable.device_disconnect)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.playback_device_disconnect)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.GONE
            showLoading(false)
            animateControlsDefault(true, true, false)
        } else if (PlaybackStatus.FLAG_RECORDING == status) {
            // During recording the overlay offers going back to live instead of reconnecting.
            viewStatusIv!!.setImageResource(R.drawable.camera_video_processing)
            viewStatusTv!!.text = mContext!!.resources.getString(R.string.baby_video_recording)
            reconnectTv!!.text = mContext!!.resources.getString(R.string.playback_device_reconnect)
            viewStatusLayout!!.visibility = View.VISIBLE
            backToLive!!.visibility = View.VISIBLE
            reconnectTv!!.visibility = View.GONE
            showLoading(false)
            animateControlsDefault(true, true, false)
        }
    }

    fun startTimer() {
        // The tick posts to the main thread through the activity lifecycleScope, so this cast
        // requires the view's context to be an AppCompatActivity. Progress shows at most 100 while
        // the count keeps growing.
        loadingTimer.start(0, 50){
            (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
                loadingCount++
                proLoadingView!!.setProgressNum(loadingCount.coerceAtMost(100).toFloat())
            }
        }
    }

    fun stopLoadingTimer() {
        loadingTimer.stop()
    }

    /**
     * Elderly mode hides screenshot and recording. A popup left open is dismissed, and the
     * timeline listener is registered again.
     */
    public override fun bindViews(view: View?) {
        super.bindViews(view)
        screenshotSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        videoRecordSwitch?.visibility = if (ElderlyModeStore.isElderlyMode()) View.GONE else View.VISIBLE
        PlaybackPopupManager.dismiss()
        initVideoLineBar()
    }


    /**
     * Play state is read straight from the play switch selection rather than from playbackStatus.
     */
    fun getPlayStatus() = playSwitch!!.isSelected

    fun getViewStatus() = playbackStatus

    fun setPlayStatus(isPlaying: Boolean) {
        playSwitch!!.isSelected = isPlaying
    }

    fun getVideoScale():String = videoScaleBtn?.text.toString()

    fun setVideoScale(text: String?) {
        videoScaleBtn?.text = text
    }

    /**
     * Each branch checks FastClickUtils first and ignores rapid repeat taps on that control.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        when (id) {
            // 返回
            R.id.backIv -> {
                if (FastClickUtils.isFastClick(backIv!!)) return
                if (isFullScreen) {
                    onControlListener?.onFullScreen(false)
                } else {
                    onControlListener?.onBackActivity()
                }
            }
            R.id.calendarLayout, R.id.calendarTv -> {
                // calendarLayout may be absent, so its debounce runs only when it exists;
                // calendarTv is always checked.
                if (calendarLayout!=null) if (FastClickUtils.isFastClick(calendarLayout!!)) return
                if (FastClickUtils.isFastClick(calendarTv!!)) return
                toggleCalendar(isFullScreen)
            }
            R.id.filterTv -> {
                if (FastClickUtils.isFastClick(filterTv!!)) return
                onControlListener?.onFilterEvent()
            }
            // 播放or停止
            R.id.playSwitch -> {
                if (FastClickUtils.isFastClick(playSwitch!!)) return
                // Taps on play are ignored while either loading status is active.
                if (playbackStatus == PlaybackStatus.FLAG_LOADING || playbackStatus == PlaybackStatus.FLAG_LOADING_BY_DRAG){
                    return
                }
                // Pausing sends a backward load and resuming a forward load, both as seeks from
                // the last reported startTime.
                if (playSwitch!!.isSelected) {
                    playSwitch!!.isSelected = false
                    onControlListener?.onStartLoadVideo(startTime, startTimeZone, false, true)
                } else {
                    playSwitch!!.isSelected = true
                    onControlListener?.onStartLoadVideo(startTime, startTimeZone, true, true)
                }
            }
            // 声音
            R.id.volumeSwitch -> {
                if (FastClickUtils.isFastClick(volumeSwitch!!)) return
                onControlListener?.onVolumeMute()
            }
            // 切换倍速
            R.id.switchSpeedRl -> {
                if (FastClickUtils.isFastClick(switchSpeedRl!!)) return
                if (videoRecording) {
                    ToastUtil.showCenter(mContext, mContext?.getString(R.string.video_recording_not_switch))
                    return
                }
                // The index wraps around: with three speed modes, index 2 goes back to 0.
                if (curSpeedIndex + 1 == speedModes.size) {
                    curSpeedIndex = 0
                } else {
                    curSpeedIndex += 1
                }
                // The volume switch shows only at index 0, and only when permissionStatus or
                // voicePermission is 0; otherwise it stays hidden.
                if (permissionStatus == 0 || voicePermission == 0) {
                    volumeSwitch!!.visibility = if (curSpeedIndex == 0) View.VISIBLE else View.GONE
                } else {
                    volumeSwitch!!.visibility = View.GONE
                }
                switchSpeed!!.text = "${speedModes[curSpeedIndex]}X"
                onControlListener?.onSwitchSpeed(speedModes[curSpeedIndex])
            }
            // 切换横竖屏
            R.id.fullScreenSwitch->{
                if (FastClickUtils.isFastClick(fullScreenSwitch!!)) return
                onControlListener?.onFullScreen(!isFullScreen)
            }
            // 重连
            R.id.reconnectTv->{
                if (FastClickUtils.isFastClick(reconnectTv!!)) return
                onControlListener?.onReconnectDevice()
            }
            // 回到直播
            R.id.backToLive->{
                if (FastClickUtils.isFastClick(backToLive!!)) return
                onControlListener?.onBackToLive()
            }
            // 截图
            R.id.bt_picture -> {
                if (FastClickUtils.isFastClick(screenshotSwitch!!)) return
                onControlListener?.onScreenshot()
            }
            // 录像
            R.id.bt_videoRecord -> {
                if (FastClickUtils.isFastClick(videoRecordSwitch!!)) return
                // The local flag flips before the host answers; setRecordTime and setStopRecord
                // set it again later.
                videoRecording = !videoRecording
                videoRecordSwitch!!.isSelected = videoRecording
                onControlListener?.onVideoRecord(videoRecording)
            }
            // 画面比例
            R.id.videoScale -> {
                onControlListener?.onVideoScale()
            }
        }
    }

    fun setBackIvVisible(enable:Boolean) {
        backIv?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Returns -1 only when no event falls on the day and the recording list is null or empty.
     * Recordings that start before the day are skipped in both scans.
     */
    private fun findNearestStartTime(infoList: List<VideoInfo>?, videoEvents: List<VideoEvent>?, time: Long): Long {
        val startTime = VideoLineDateUtils.getTodayStart(time)
        val endTime = VideoLineDateUtils.getTodayEnd(time)

        videoEvents?.reversed()?.forEach {
            if (startTime<=it.startTimeMillis && it.startTimeMillis<=endTime){
                return it.startTimeMillis
            }
        }

        if (infoList.isNullOrEmpty()) return -1L
        val hour = 60 * 60 * 1000
        val curTime = time - hour
        // 向前找, 取在curTime(一个小时前)之后, 否则向后找
        for (videoInfo in infoList) {
            if (videoInfo.startTimeMillis>=startTime){
                if (videoInfo.startTimeMillis >= curTime) {
                    return videoInfo.startTimeMillis
                }
            }
        }
        // 取最后一条录像前一小时内的第一条
        val nearEndTime = infoList[infoList.size - 1].startTimeMillis - hour
        for (videoInfo in infoList) {
            if (videoInfo.startTimeMillis>=startTime){
                if (videoInfo.startTimeMillis >= nearEndTime) {
                    return videoInfo.startTimeMillis
                }
            }
        }
        // 取录像最后一条
        return infoList[infoList.size - 1].startTimeMillis
    }

    /**
     * Shows the blinking recording indicator and marks recording as active, so speed changes are
     * refused.
     */
    fun setRecordTime(text: String?) {
        recordLayout!!.visibility = View.VISIBLE
        ViewAnimUtils.startBlink(recordPoint)
        recordTimeTv!!.text = text
        videoRecordSwitch!!.isSelected = true
        videoRecording = true
    }

    fun getSelectYearMonthDay() = selectedDate

    /**
     * Keeps selectedDate, dateText and the label in step. The next day-change comparison uses this
     * dateText.
     */
    fun setSelectYearMonthDay(date: IntArray?) {
        selectedDate = date
        dateText = formatDate(selectedDate)
        calendarTv!!.text = dateText
    }

    /**
     * Undoes setRecordTime and resets the time text.
     */
    fun setStopRecord() {
        recordLayout!!.visibility = View.GONE
        recordTimeTv!!.text = "00:00"
        videoRecordSwitch!!.isSelected = false
        videoRecording = false
    }

    /**
     * Copies and filtering run only when the list passed in is a different object from the stored
     * one. Private recordings and events are removed from what goes to the bar and to the
     * start-time search, but kept in the stored copies.
     */
    fun setVideoInfoList(
        videoInfoList: MutableList<VideoInfo>,
        videoEventList: MutableList<VideoEvent>,
        mPointList: MutableList<String>,
        isInitSelectedTime: Boolean
    ) {
        val infos = mutableListOf<VideoInfo>()
        val events = mutableListOf<VideoEvent>()
        // The list is stored by reference, so later changes the caller makes to it also show up in
        // the calendar marks.
        this.pointList = mPointList
        videoInfoList.let {
            if (this.videoInfoList !== it) {
                this.videoInfoList.clear()
                this.videoInfoList.addAll(it)

                for (info in it){
                    if (!info.isPrivateTime){
                        infos.add(info)
                    }
                }
            }
        }

        videoEventList.let {
            if (this.videoEventList !== it) {
                this.videoEventList.clear()
                this.videoEventList.addAll(it)

                for (event in it){
                    if (!event.isPrivateEvent){
                        events.add(event)
                    }
                }
            }
        }

        // Only an initial load searches from the current time. When nothing is found, the
        // no-records status is shown and the bar still gets the lists.
        if (isInitSelectedTime){
            val findNearestStartTime = findNearestStartTime(infos, events, VideoLineDateUtils.currentTimeMillis())
            if (findNearestStartTime == -1L) {
                setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                videoLineBar?.setVideoInfoList(infos, events)
            } else {
                videoLineBar?.setVideoInfoList(infos, events)
                videoLineBar?.locationToTargetTimeAndPlay(findNearestStartTime, false)
            }
        }else{
            videoLineBar?.setVideoInfoList(infos, events)
        }
    }

    /**
     * Zero-pads month and day to two digits, so month 3 becomes 03. Null or an array whose size is
     * not three gives an empty string.
     */
    private fun formatDate(date: IntArray?): String {
        var year = ""
        var month = ""
        var day = ""
        if (date!=null && date.size==3){
            year = date[0].toString()
            month = date[1].toString()
            day = date[2].toString()
            if (month.length == 1) {
                month = "0$month"
            }
            if (day.length == 1) {
                day = "0$day"
            }
            return "$year-$month-$day"
        }else {
            return ""
        }
    }

    /**
     *
     *  轨道操作监听
     */
    private fun initVideoLineBar(){
        // The bar is first placed at the current time, and only then is the listener attached.
        videoLineBar!!.locationToTargetTimeAndPlay(VideoLineDateUtils.currentTimeMillis(), false)
        videoLineBar!!.setOnBarMoveListener(object : OnBarMoveListener {
            override fun onFirstEnterFinish(time: Long, info: VideoInfo?) {
                // Entering the bar loads forward without a seek. Dragging loads forward as a seek
                // only when the drag ends.
                startLoad(time, info, true, isSeek = false)
            }

            override fun onBarMoving(time: Long, info: VideoInfo?) {
                startLoad(time, info, false, isSeek = true)
            }

            override fun onDragBarFinish(time: Long, info: VideoInfo?) {
                startLoad(time, info, true, isSeek = true)
            }

            override fun onDragBar(time: Long) {
                // During a drag only the date and time are reported, and no load starts.
                notifyTimeChanged(time)
            }
        })
    }

    fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // loadingShown makes repeated show calls do nothing until loading is hidden again.
            if (!loadingShown) {
                loadingShown = true
                viewStatusLayout!!.visibility = View.GONE
                proLoadingLayout!!.visibility = View.VISIBLE
                proLoadingView!!.visibility = View.VISIBLE
                // The maximum of 100 matches the cap used in startTimer.
                proLoadingView!!.setMaxNum(100f)
                startTimer()
            }
        } else {
            // Hiding always stops the timer and resets the count, even if loading was not showing.
            loadingShown = false
            proLoadingLayout!!.visibility = View.GONE
            proLoadingView!!.visibility = View.GONE
            stopLoadingTimer()
            loadingCount = 0
        }
    }

    /**
     * Device time is turned into displayed time: with zone 8, 28,800,000 ms is added. The bar
     * moves only while it accepts real-time position updates.
     */
    fun setPlaybackTime(startTimestamp: Long, startZone: Float) {
        this.startTime = startTimestamp
        this.startTimeZone = startZone
        this.targetTime = this.startTime + (this.startTimeZone*60*60*1000).toLong()
        if (videoLineBar!!.isUpdateRealtimePosition){
            videoLineBar!!.moveToTargetTime(this.targetTime)
            notifyTimeChangedOnce(this.targetTime)
        }
    }

    /** Stops the loading progress and closes the date pickers, when the host lets go of the view. */
    fun release() {
        // Stops the timer so no more progress updates are posted to the activity scope.
        stopLoadingTimer()
        dismissPickers()
    }

    /**
     * Closes whichever picker is open; both helpers are called whatever the screen mode.
     */
    fun dismissPickers() {
        PlaybackPopupManager.dismiss()
        CalendarDialogHelper.dismiss()
    }

    /**
     * Works like the date handling in startLoad, but always reports onTimeChanged, even while the
     * popup is open.
     */
    private fun notifyTimeChanged(time: Long){
        val selectedDate = VideoLineDateUtils.long2StringTime(time, "yyyy-MM-dd")
        val dateArr = selectedDate.split("-").toTypedArray()
        val date = intArrayOf(dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt())

        if (!PlaybackPopupManager.isShowing()){
            if (dateText != selectedDate){
                onControlListener?.onSeekTime(time)
            }
            setSelectYearMonthDay(date)
        }

        onControlListener?.onTimeChanged(time)
    }

    private fun notifyTimeChangedOnce(time: Long){
        // This lets through at most one notification per second. Calls within that second are
        // dropped rather than queued.
        if (!positionUpdating){
            notifyTimeChanged(time)
            positionUpdating = true
            if (videoEventList.isNotEmpty()){
                // The event is looked up at targetTime in the full list, including private events.
                val timeVideoEventBySelectedTime = VideoLineDateUtils.getVideoEventBySelectedTime(targetTime, videoEventList)
                onControlListener?.onCurrentTimeVideoEvent(timeVideoEventBySelectedTime)
            }
            handler?.postDelayed({
                positionUpdating = false
            },1000)
        }
    }
}
