/*
 * Plays back recorded video from the connected camera: it downloads the device's record database
 * file over the IoT connection, parses it into video segments, dates and events, and shows them on
 * a timeline view and a filterable event list. Two playback views, a small portrait one and a
 * full-screen landscape one, share one control listener; orientation changes swap them and copy
 * the selected date, speed, play state and lists across. Device callbacks, timers and coroutines
 * post work to a main-looper Handler, whose handleMessage turns message codes into view states.
 * onResume/onPause and onHiddenChanged register and unregister the IoT callbacks and start or stop
 * a 60-second database re-query timer and a one-second watch-time check. Seeking, recording,
 * snapshots and speed changes all go through the TencentIOT singleton.
 */
package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.view.playback.Baby4PlaybackView
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.agora.baby.activity.VideoEventStartComparator
import com.bridarex.baby4.view.playback.PlaybackCallback
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.data.MessageType
import com.bridarex.device.database.EventType
import com.bridarex.device.database.PlaybackHelper
import com.bridarex.device.database.VideoEvent
import com.bridarex.device.database.VideoInfo
import com.bridarex.device.dialog.PlaybackEventFilterDialog
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.util.AspectRatioUtils
import com.bridarex.device.widget.videoline.VideoLineDateUtils
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.adapter4.EventTypeFilterAdapter
import app.adapter4.PlaybackEventAdapter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Also a SmartRefreshLayout OnRefreshListener, so the class has two onRefresh methods:
 * onRefresh(RefreshLayout) for pull-to-refresh on the event list, and a no-argument override from
 * the base fragment that detaches the device callbacks.
 */
class Baby4PlayBackFragment : BaseActivityFragment<BaseActivity2>(), OnRefreshListener {

    companion object {
        /**
         * Codes for messages sent to handler; handleMessage only compares them for equality.
         * WHAT_RECORD_TIME is the one that carries data, the elapsed recording seconds in arg1.
         */
        private const val WHAT_NO_RECORDS = 1
        private const val WHAT_NO_RECORDS_LIST = 2
        private const val WHAT_NO_DATA = 3
        private const val WHAT_RECORDING = 4
        private const val WHAT_PARSE_DB = 5
        private const val WHAT_RECORD_TIME = 6
        private const val WHAT_SNAPSHOT = 7
        private const val WHAT_NO_RECORD_FILE = 257
        private const val WHAT_NO_SD_CARD = 258
        private const val WHAT_OFFLINE = 259
        private const val WHAT_DISCONNECTED = 260
        private const val WHAT_LIST = 513
        private const val WHAT_SUCCESS = 514

        // 录制达到该秒数后录像按钮重新可用
        private const val RECORD_ENABLE_SECONDS = 3

        /**
         * Compared with device.babyState in onResume and onHiddenChanged; any value other than
         * STATE_OFFLINE and STATE_DISCONNECTED falls into their connected branch.
         */
        private const val STATE_OFFLINE = 0
        private const val STATE_ONLINE = 1004
        private const val STATE_DISCONNECTED = -1003

        /**
         * MMKV key for the chosen scale, stored as an index into scaleOptions with 0 as default;
         * onConfigurationChanged reads it back on every switch to landscape.
         */
        private const val KEY_REVIEW_VIDEO_SCALE = "ReviewVideoScale"
    }

    /**
     * Wraps handleMessage so the handler built in initViews routes every message through it;
     * handleMessage returns true on every path, so the handler does no further dispatch.
     */
    private val messageCallback = Handler.Callback { message -> handleMessage(message) }

    /**
     * Null until initViews; every use goes through handler?., so a message sent before then is
     * silently dropped.
     */
    private var handler: Handler? = null

    private var device: IOTCamera? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var listRecyclerView: SwipeRecyclerView? = null
    private var eventAdapter: PlaybackEventAdapter? = null
    private var bottomLayout: RelativeLayout? = null
    private var emptyView: View? = null
    private var playbackView1: Baby4PlaybackView? = null
    private var playbackView2: Baby4PlaybackView? = null
    /**
     * Filled by parseDB and cleared by parseDB and release; eventAdapter is built over
     * videoEventList, and refreshVideoList hands all three lists to the active playback view.
     */
    private val videoInfoList: MutableList<VideoInfo> = mutableListOf()
    private val videoEventList: MutableList<VideoEvent> = mutableListOf()
    private val dateList: MutableList<String> = mutableListOf()
    /**
     * Taken from the last VideoInfo in parseDB and passed along with every seek and time update.
     */
    internal var timeZoneNumber: Float = 0f
    /**
     * Base time for the SEI callback: seekToTime sets it to the seek target, and onInfoSEI adds
     * the time derived from the frame number to it.
     */
    private var currentTime = System.currentTimeMillis()
    /**
     * Set in initViews to exactly two entries, a localized full-screen label and "16:9"; only
     * indexes 0 and 1 are ever read.
     */
    private var scaleOptions: Array<String>? = null

    private var videoMonitor: TencentMonitor? = null
    /**
     * True in landscape; written only by onConfigurationChanged, and decides which of the two
     * views counts as the active one.
     */
    private var fullScreen = false
    /**
     * Set by seekToTime and cleared by the first WHAT_SUCCESS after it; while it is true, each
     * rendered frame posts WHAT_SUCCESS.
     */
    private var isDragging = false
    private var userUid: String? = null

    /**
     * Runs every second only while needPrivacyCheck holds; started by startPrivacyTimer and
     * stopped by stopTimer.
     */
    private val permissionCheckTimer = TencentTimer()

    private var isRecording = false
    private var recordFilePath: String? = null
    /**
     * Stays -1 until the first seek or SEI frame; the checks against > 0 treat a positive value as
     * a playback position to return to on resume and after a list reload.
     */
    private var playTimeMillis: Long = -1
    /**
     * Registered in onResume, onReconnect and when the fragment is shown. An online state marks
     * the device and downloads the database again; every other state, offline included, is stored
     * as STATE_DISCONNECTED and the stream is reset on the main thread.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(state: Int) {
            if (state == STATE_ONLINE) {
                device?.babyState = STATE_ONLINE
                queryDatabase()
            } else {
                device?.babyState = STATE_DISCONNECTED
                lifecycleScope.launch(Dispatchers.Main) {
                    resetStream()
                }
            }
        }
    }


    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(
            id: String?,
            pcmData: ByteArray?,
            length: Int
        ) {
            // Bytes of the file transfer opened by queryDatabase; handleDownloadDatabase later
            // passes the collected chunks, in arrival order, to PlaybackHelper.saveFile.
            pcmData?.let {
                // The record.db download's chunks accumulate here until queryDatabase or release clears them.
                audioDataList.add(pcmData)
            }
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Only strings that JsonUtil accepts as JSON reach Baby4App.updateBabyData; all others
            // are ignored.
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(info: String?) {
            // A parse exception is swallowed and leaves jsonObject null, so that frame is skipped
            // and playTimeMillis keeps its last value.
            if (info == null) return
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSON.parseObject(info)
            } catch (e: Exception) {
            }
            if (jsonObject != null && jsonObject.containsKey("frameNumber")) {
                val frameNumber = jsonObject.getString("frameNumber")
                // Integer division moves the time in whole seconds. Example: with currentTime at
                // 1,000,000 and frameNumber "45", 45 / 20 = 2 and 2 * 1000 = 2000, so
                // playTimeMillis becomes 1,002,000; frames 0 to 19 add nothing.
                playTimeMillis = currentTime + frameNumber.toInt() / 20 * 1000
                handler?.sendEmptyMessage(WHAT_SUCCESS) // 重设时间点推送
            }
        }
    }
    /**
     * 录像回放事件监听
     */
    private val playbackCallback = object : PlaybackCallback {

        override fun onBackActivity() {
            handleBackActivity()
        }

        override fun onBackToLive() {
            Baby4App.finishAllActivities()
        }

        override fun onScreenshot() {
            snapshot()
        }

        override fun onVideoScale() {
            // The helper hands back a shared instance, so a dialog already showing is dismissed
            // first and then opened again with the saved index preselected.
            if (ResolutionDialogHelper.getOrCreate(activity).isShowing()) {
                ResolutionDialogHelper.getOrCreate(activity).dismissDialog()
            }
            ResolutionDialogHelper.getOrCreate(activity)
                .setDevice(
                    MMKV.defaultMMKV().decodeInt(
                        KEY_REVIEW_VIDEO_SCALE,
                        0
                    ), ""
                )
                .setListener { option ->
                    MMKV.defaultMMKV().encode(KEY_REVIEW_VIDEO_SCALE, option)
                    // The option is stored before it is applied, so the next switch to landscape
                    // in onConfigurationChanged applies the same scale again.
                    applyVideoScale(option)
                }.showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
        }

        override fun onVolumeMute() {
            // Mute toggles only when the voice permission is 0; for any other value
            // updateVoiceStatus forces sound back on.
            if (device?.babyVoicePermission == 0) {
                isOpenVoice = !isOpenVoice
                updateVoiceStatus()
            }
        }

        override fun onSwitchSpeed(position: Int) {
            // Any speed position above 1 forces sound on whatever the mute state, the same rule
            // sendCmd uses; position 2 therefore plays sound even when isOpenVoice is false.
            TencentIOT.getInstance().setSound(if (position > 1) true else isOpenVoice)
            TencentIOT.getInstance()
                .sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "tencentP2P_set_speed,$position", 1)
        }

        override fun onVideoRecord(isRecord: Boolean) {
            // The view's record button state decides the call; startRecord may fail and reset the
            // button through setStopRecord.
            if (isRecord) {
                startRecord()
            } else {
                stopRecordVideo()
            }
        }

        override fun onCurrentTimeVideoEvent(event: VideoEvent?) {
            // indexOf gives -1 when the event is not in listEvent, and a null listEvent gives
            // null, which becomes position 0.
            val selectItem = listEvent?.indexOf(event)
            eventAdapter?.setSelectedPosition(selectItem ?: 0)
        }

        override fun onSeekTime(time: Long) {
            // Seeking on the timeline ends any recording, then shows that day's events, scrolled
            // to the top.
            stopRecordVideo()
            listEvent = filterEventsByDate(time)
            updateEventList(listEvent, true)
        }

        override fun onTimeChanged(time: Long) {
        }

        override fun onFullScreen(isFull: Boolean) {
            // Only the view flags and the orientation request change here; onConfigurationChanged
            // sets fullScreen and swaps the views once the rotation happens.
            if (isFull) {
                playbackView2?.isFullScreen = true
                playbackView1?.isFullScreen = false
                enterFullScreen()
                // On the ROM that RomUtils.isHuawei matches, above Android Q, landscape is
                // requested again with the fullscreen window flag and hidden system UI.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    activity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemUi(activity)
                }
            } else {
                playbackView1?.isFullScreen = false
                playbackView2?.isFullScreen = false
                exitFullScreen()
                ImmersionBar.with(activity)
                    .statusBarColor(R.color.basis_black)
                    .statusBarDarkFont(false)
                    .init()
            }
            loadData()
        }

        override fun onReconnectDevice() {
            // resetStream reconnects only after a 500 ms delay, so the loading state shows until
            // the stream comes back.
            showLoading()
            resetStream()
        }

        override fun onStartLoadVideo(time: Long, timeZone: Float, isTouch: Boolean, isPlay: Boolean) {
            // Only loads started by touch seek; other loads are ignored here.
            if (isTouch) {
                seekToTime(time, timeZone, isPlay)
            }
        }

        override fun onFilterEvent() {
            // The dialog opens with the current eventTypeList as its selection, and its listener
            // replaces that list when the user confirms.
            PlaybackEventFilterDialog.instance.setGroupType(37)
                .setSelectedEventTypes(eventTypeList)
                .setListener { dialog: Dialog?, data: Any? ->
                    // 处理选中的事件数据
                    val s: Iterator<EventType> =
                        eventTypeList.iterator()
                    // Runs on the old selection. For each selected type, break ends the scan at
                    // the first matching event, so setSelectedPosition(-1) runs only when the
                    // first event of listEvent does not match that type.
                    while (s.hasNext()) {
                        val next = s.next()
                        val events = listEvent
                        if (events != null) {
                            for (info in events) {
                                if (next.eventTypeValue.contains(
                                        info?.eventType?.eventTypeValue ?: ""
                                    )
                                ) {
                                    break
                                }
                                eventAdapter?.setSelectedPosition(-1)
                            }
                        }
                    }
                    // The dialog's data is converted to EventType items and replaces the old
                    // selection; an empty result removes the type filter.
                    eventTypeList.clear()
                    eventTypeList.addAll(
                        CommonUtils.ObjectToList(
                            data,
                            EventType::class.java
                        )
                    )
                    // Filters the day last shown again, scrolls to the top, and hides the chip row
                    // when no type is selected.
                    listEvent =
                        filterEventsByDate(currentSelectedDayTimestamp)
                    updateEventList(listEvent, true)
                    adapter?.setEventTypes(eventTypeList)
                    eventFilterRecyclerView?.visibility =
                        if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
                }
                .setGravity(Gravity.BOTTOM)
                .show(activity)

        }

    }


    /**
     * Written by every filterEventsByDate call, so the filter dialog and chip clicks filter the
     * same day again.
     */
    private var currentSelectedDayTimestamp: Long = 0

    /**
     * Latest filtered list for one day; onCurrentTimeVideoEvent maps timeline events to list
     * positions through it. It is null before the first filter.
     */
    private var listEvent: List<VideoEvent?>? = null

    /**
     * Pull-to-refresh ends any recording and downloads the database again; updateEventList stops
     * the refresh spinner when the new list arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        stopRecordVideo()
        queryDatabase()
    }

    /**
     * Shows the selected event types as a horizontal chip row.
     */
    private var adapter: EventTypeFilterAdapter? = null


    private fun initFilterRecycler() {
        // Built over eventTypeList; a chip tap removes that type from the list and filters the
        // current day again.
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        eventFilterRecyclerView?.layoutManager = linearLayoutManager
        eventFilterRecyclerView?.itemAnimator = DefaultItemAnimator()
        adapter = EventTypeFilterAdapter(
            activity, eventTypeList
        )

        eventFilterRecyclerView?.adapter = adapter
        // 子项点击事件
        adapter?.setCommonOnItemClickListener { view, position, data ->
            eventTypeList.removeAt(position)
            listEvent =
                filterEventsByDate(currentSelectedDayTimestamp)
            updateEventList(listEvent, true)
            adapter?.setEventTypes(eventTypeList)
            eventFilterRecyclerView?.visibility =
                if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
        }
        // Starts hidden when no type is selected.
        eventFilterRecyclerView?.visibility =
            if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
    }

    private var eventFilterRecyclerView: RecyclerView? = null


    /**
     * An empty list means no type filter: filterEventsByDate then keeps every event of the day.
     */
    private val eventTypeList: MutableList<EventType> = mutableListOf()
    // 为 true 时录像列表加载完成后只刷新，不重新跳转播放
    private var isForcedRefresh = false
    private fun initViews7() {
        // The current date string is split on "-" into year, month and day integers; the month
        // stays 1-based, and refreshVideoList subtracts 1 for Calendar.
        val dateStr = DateUtil.getCurrentDate()!!
        val curX = dateStr.split("-").toTypedArray()
        val curSelectDate = intArrayOf(Integer.parseInt(curX[0]), Integer.parseInt(curX[1]), Integer.parseInt(curX[2]))
        playbackView1 = findViewById(R.id.babypro_playbackView)
        playbackView1?.isFullScreen = false
        playbackView2 = findViewById(R.id.babypro_playbackViewFull)
        playbackView1?.curSpeed = 0
        playbackView2?.curSpeed = 0
        // With no device both permissions default to 0.
        playbackView1?.setVoicePermission(
            if (device != null) device!!.permissionStatus else 0,
            if (device != null) device!!.babyVoicePermission else 0
        )
        playbackView2?.setVoicePermission(
            if (device != null) device!!.permissionStatus else 0,
            if (device != null) device!!.babyVoicePermission else 0
        )
        playbackView1?.setSelectYearMonthDay(curSelectDate)
        playbackView2?.setSelectYearMonthDay(curSelectDate)
        // Both views share one callback, so every control action, from either view, ends up in
        // this fragment.
        playbackView1?.onControlListener = playbackCallback
        playbackView2?.onControlListener = playbackCallback
        videoMonitor = findViewById(R.id.videoMonitor)
        playbackView1?.setTouchTarget(videoMonitor)
        playbackView2?.setTouchTarget(videoMonitor)
        bottomLayout = findViewById(R.id.bottomLayout)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        listRecyclerView = findViewById(R.id.swipeRecyclerView)
        eventFilterRecyclerView = findViewById(R.id.eventFilterRv)
        // The size read here is the portrait size that onConfigurationChanged restores when the
        // screen returns to portrait.
        videoWidth = videoMonitor?.width ?: 0
        videoHeight = videoMonitor?.height ?: 0

        videoMonitor?.setOnSurfaceRenderListener(object :
            TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
            }

            // Each frame rendered while isDragging holds posts WHAT_SUCCESS; the first one clears
            // the flag, so later frames post nothing until the next seek.
            override fun render() {
                if (isDragging) {
                    handler?.sendEmptyMessage(WHAT_SUCCESS)
                }
            }

            override fun destroy() {
            }

        })
        initRefreshAndList()
    }

    private var videoWidth = 0
    private var videoHeight = 0

    /**
     * 重置流并重新连接设备
     */
    internal fun resetStream() {
        // Tears down in order: the database timer and recording, the stream, the callback, the
        // file transfer and the service. The callback is then registered again, and the device
        // reconnects after 500 ms. The 60-second timer is not restarted here; onResume or showing
        // the fragment starts it again.
        stopTimer2()
        stopRecordVideo()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopFile(device?.deviceId)
        Baby4App.stopXp2pService()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({
            connectDevice2()
        }, 500)
    }

    private fun connectDevice2() {
        Baby4App.connectDevice()
    }

    /**
     * 解析数据
     */
    internal fun parseDB() {
        videoInfoList.clear()
        videoEventList.clear()
        dateList.clear()

        lifecycleScope.launch {
            val result = PlaybackHelper.readVideoData()
            // No videos or a read failure sends WHAT_NO_DATA; otherwise WHAT_LIST is sent whether
            // or not reading the events succeeds, so the timeline still gets its segments when the
            // events fail.
            result
                .onSuccess { (videoInfos, dates) ->
                    if (videoInfos.isEmpty()) {
                        handler?.sendEmptyMessage(WHAT_NO_DATA)
                        return@onSuccess
                    }
                    dateList.addAll(dates)
                    videoInfoList.addAll(videoInfos.toList())

                    // 获取时区信息
                    timeZoneNumber = videoInfos[videoInfos.size - 1].timeZoneNumber

                    // 读取视频事件
                    val eventResult = PlaybackHelper.readVideoEvent(timeZoneNumber)
                    eventResult
                        .onSuccess { events ->
                            videoEventList.addAll(events.toList())
                            handler?.sendEmptyMessage(WHAT_LIST)
                        }
                        .onFailure { exception ->
                            exception.printStackTrace()
                            handler?.sendEmptyMessage(WHAT_LIST)
                        }
                }
                .onFailure { exception ->
                    exception.printStackTrace()
                    handler?.sendEmptyMessage(WHAT_NO_DATA)
                }
        }
    }


    /**
     * 查询数据库
     */
    private fun queryDatabase() {
        // Chunks of an earlier download are discarded each time the record database is fetched again.
        audioDataList.clear()
        // Starts a file transfer of "record.db"; the chunks arrive through avDataRecvHandle, and
        // the status goes to handleDownloadDatabase.
        val curTime = System.currentTimeMillis()
        TencentIOT.getInstance().startFile(Baby4App.getServiceId(), "record.db") { downloadStatus, percent ->
            handleDownloadDatabase(curTime, downloadStatus, percent)
        }
    }

    /**
     * 数据库文件下载
     */
    private fun handleDownloadDatabase(curTime: Long, downloadStatus: String?, percent: Int) {
        // Results that arrive while the fragment is hidden are dropped, so nothing is parsed, and
        // the collected chunks stay until the next queryDatabase clears them.
        if (isHidden) return
        // Only the "download_finish" status is acted on; progress percentages are ignored.
        if (downloadStatus == "download_finish") {
            // The file transfer is closed and the downloaded chunks saved as the database before it is parsed.
            TencentIOT.getInstance().stopFile(device?.deviceId)
            // saveFile and parseDB run in order in one coroutine, so parsing starts only after
            // saving returns.
            lifecycleScope.launch {
                PlaybackHelper.saveFile(audioDataList)
                parseDB()
            }
        }
    }

    /**
     * curTime is in seconds; seekToTime divides milliseconds by 1000, so a target of 90,500 ms
     * plays from 90 s. Speed comes from the active view, and a speed index above 1 forces sound
     * on.
     */
    private fun sendCmd(curTime: Long) {
        var isPlaySound = isOpenVoice
        val playbackSpeedIndex = (if (fullScreen) playbackView2 else playbackView1)?.curSpeed ?: 0
        isPlaySound = if (playbackSpeedIndex > 1) true else isPlaySound
        TencentIOT.getInstance().playFile(videoMonitor, 1, curTime, 2, isPlaySound, device?.deviceId)
        // The speed command is sent after playFile, so the new stream also gets the view's speed.
        lifecycleScope.launch(Dispatchers.Main) {
            TencentIOT.getInstance()
                .sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "tencentP2P_set_speed,$playbackSpeedIndex", 1)
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        stopTimer()
        audioDataList.clear()
        handler?.removeCallbacksAndMessages(null)
        playbackView1?.release()
        playbackView2?.release()
        videoInfoList.clear()
        videoEventList.clear()
        eventTypeList.clear()
    }


    /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
    private fun enterFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the small view. */
    private fun exitFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 返回：全屏时退出全屏，否则返回上一页
     */
    private fun handleBackActivity() {
        // fullScreen still reads true until onConfigurationChanged runs after the rotation.
        if (fullScreen) {
            exitFullScreen()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * 刷新录像事件，底部事件列表
     */
    @Synchronized
    private fun refreshVideoList(isScroll: Boolean) {
        if (videoEventList.isNotEmpty()) {
            // The date always comes from playbackView1, even in full screen; switchPlaybackView
            // copies it back and forth between the views.
            val selectYearMonthDay = playbackView1?.getSelectYearMonthDay()
            val startCalendar = Calendar.getInstance()
            startCalendar.time = Date(System.currentTimeMillis())
            selectYearMonthDay?.let {
                startCalendar[Calendar.YEAR] = it[0]
                // The view's month is 1-based and Calendar.MONTH is 0-based, so a selected {year,
                // 5, day} sets MONTH to 4. The hour stays at the current time, which
                // filterEventsByDate ignores because it compares dates only.
                startCalendar[Calendar.MONTH] = it[1] - 1
                startCalendar[Calendar.DATE] = it[2]
            }

            val selectDayStartCalendar = startCalendar.timeInMillis
            listEvent = filterEventsByDate(selectDayStartCalendar)
            updateEventList(listEvent, isScroll)
            adapter?.setEventTypes(eventTypeList)
            eventFilterRecyclerView?.visibility =
                if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
        } else {
            showEmptyView()
        }

        var playbackView: Baby4PlaybackView? = playbackView1
        if (fullScreen) {
            playbackView = playbackView2
        }
        playbackView?.setVideoInfoList(videoInfoList, videoEventList, dateList, isScroll)
    }


    /**
     * 更新底部事件列表
     * @param listEvent 事件列表
     * @param isScrollItem true 滚动到列表顶部
     */

    fun updateEventList(listEvent: List<VideoEvent?>?, isScrollItem: Boolean) {
        // Null entries are dropped before the list reaches the adapter; a null or empty list shows
        // the empty view instead.
        if (listEvent != null && listEvent.isNotEmpty()) {
            showVideoList()
            val list: MutableList<VideoEvent> = ArrayList()
            for (event in listEvent) {
                if (event != null) {
                    list.add(event)
                }
            }
            eventAdapter?.setEvents(list)
            if (isScrollItem) {
                listRecyclerView?.scrollToPosition(0)
            }
        } else {
            showEmptyView()
        }
        // Runs on both branches, so a pull-to-refresh always ends once a list is applied.
        refreshLayout?.finishRefresh()
    }

    private fun applyVideoScale(scaleIndex: Int) {
        // scaleIndex must be 0 or 1. The full-screen view shows the label, and AspectRatioUtils
        // resizes the monitor by the same index.
        playbackView2?.setVideoScale(scaleOptions!![scaleIndex])
        videoMonitor?.let {
            AspectRatioUtils.applyAspectRatio(
                activity, it,
                null, scaleIndex
            )
        }
    }

    private fun showVideoList() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    // region Permission Settings
    private var watchTypePermission = 1
    private var watchTimes: String? = null
    private var needPrivacyCheck = false

    private var isOpenVoice = true

    /**
     * Any permission other than 0, including a missing device, resets sound to on, so a mute holds
     * only while the permission is 0.
     */
    private fun updateVoiceStatus() {
        val voicePermission = device?.babyVoicePermission
        if (voicePermission != 0) {
            isOpenVoice = true
        }
        playbackView1?.setVolumeSelected(isOpenVoice)
        playbackView2?.setVolumeSelected(isOpenVoice)
        TencentIOT.getInstance().setSound(isOpenVoice)
    }

    // endregion

    // region Empty View
    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        // A ViewStub can be inflated only once, so the first call inflates it and later calls only
        // show the saved emptyView.
        if (emptyView == null) {
            val viewStub = findViewById<ViewStub>(R.id.viewStub)
            emptyView = viewStub.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }
    // endregion

    // region View Status
    internal fun showLoading() {
        playbackView1?.setViewStatus(PlaybackStatus.FLAG_LOADING)
        playbackView2?.setViewStatus(PlaybackStatus.FLAG_LOADING)
    }

    /**
     * Takes a time in milliseconds. Both views show loading; with isPlay set they switch to drag
     * loading and any recording stops, otherwise they show first-success. Both times are updated
     * and the play command goes out with the time in seconds.
     */
    internal fun seekToTime(selectTimeZone: Long, timeZone: Float, isPlay: Boolean) {
        playbackView1?.setViewStatus(PlaybackStatus.FLAG_LOADING)
        playbackView2?.setViewStatus(PlaybackStatus.FLAG_LOADING)
        isDragging = true
        // Both the SEI base and the reported position start at the target, so later SEI frames
        // count from here.
        currentTime = selectTimeZone
        playTimeMillis = selectTimeZone
        if (playbackView1?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (isPlay) {
                playbackView1?.setViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                playbackView2?.setViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecordVideo()
            } else {
                playbackView1?.setViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                playbackView2?.setViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView1?.setPlaybackTime(selectTimeZone, timeZone)
        playbackView2?.setPlaybackTime(selectTimeZone, timeZone)
        sendCmd(selectTimeZone / 1000)
    }

    // endregion

    // region Record
    private fun startRecord() {
        // Without mounted external storage only a toast appears and nothing is recorded.
        if (CommonUtils.isExternalStorageMounted()) {
            recordFilePath = FilePathUtil.getVideoFilePath(
                activity,
                device?.deviceId
            )
            FileUtils.createOrExistsFile(recordFilePath)

            playbackView1?.setRecordTime("00:00")
            playbackView2?.setRecordTime("00:00")
            // A non-zero return from the SDK counts as failure: the buttons are reset, a toast
            // appears, and the empty file is deleted.
            if (TencentIOT.getInstance().startRecord(recordFilePath!!) != 0) {
                playbackView1?.setStopRecord()
                playbackView2?.setStopRecord()
                ToastUtil.showDefault(activity, getString(R.string.toast_record_error))
                FileUtils.delete(recordFilePath)
            } else {
                // The button stays disabled until the tick for three seconds; the tick with arg1 0
                // goes out at once and reschedules itself each second in handleMessage.
                setRecordEnabled(false)
                isRecording = true
                val msg = Message()
                msg.what = WHAT_RECORD_TIME
                msg.arg1 = 0
                handler?.sendMessage(msg)
            }
        } else {
            ToastUtil.showDefault(activity, resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun setRecordEnabled(enable: Boolean) {
        playbackView1?.recordIv?.isEnabled = enable
        playbackView2?.recordIv?.isEnabled = enable
    }

    private fun snapshot() {
        if (CommonUtils.isExternalStorageMounted()) {
            val filePath = FilePathUtil.getPhotoFilePath(
                activity,
                device?.deviceId
            )
            // The callback posts WHAT_SNAPSHOT, so the toast shows on the main looper, and the
            // media database is told about the file.
            TencentIOT.getInstance().snapShot(videoMonitor!!, filePath!!) { state, uri ->
                val msg = Message()
                msg.what = WHAT_SNAPSHOT
                handler?.sendMessage(msg)
                MediaFileDBUtils.onMediaChanged(filePath)
            }

        } else {
            ToastUtil.showDefault(activity, resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun stopRecordVideo() {
        // The guard makes repeated calls do nothing, which lets seek, refresh, pause, hide and
        // reset all call this freely.
        if (!isRecording) {
            return
        }
        TencentIOT.getInstance().stopRecord()
        isRecording = false
        playbackView1?.setStopRecord()
        playbackView2?.setStopRecord()
        MediaFileDBUtils.onMediaAdded(recordFilePath)
        // Removing the pending tick ends the one-second loop in handleMessage.
        handler?.removeMessages(WHAT_RECORD_TIME)
        setRecordEnabled(true)
        val milliseconds = FileUtils.getLength(recordFilePath)
        // 录制结果无效时直接删除文件
        if (milliseconds <= 0) {
            FileUtils.delete(recordFilePath)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            if (milliseconds <= 0) {
                ToastUtil.showDefault(activity, getString(R.string.toast_record_error))
            }
        }
    }
    // endregion

    private fun switchPlaybackView(isFullScreen: Boolean) {
        if (isFullScreen) {
            playbackView1?.visibility = View.GONE
            playbackView2?.visibility = View.VISIBLE
            playbackView2?.setSelectYearMonthDay(playbackView1?.getSelectYearMonthDay())
            playbackView2?.curSpeed = playbackView1?.curSpeed ?: 0
            playbackView2?.animateControlsDefault(true, false, false)
            playbackView2?.setPlayStatus(playbackView1 != null && playbackView1!!.getPlayStatus())
            playbackView2?.setVideoInfoList(
                playbackView1!!.videoInfoList, playbackView1!!.videoEventList, dateList,
                false
            )
        } else {
            playbackView1?.visibility = View.VISIBLE
            playbackView2?.visibility = View.GONE
            playbackView1?.setSelectYearMonthDay(playbackView2?.getSelectYearMonthDay())
            playbackView1?.curSpeed = playbackView2?.curSpeed ?: 0
            playbackView1?.animateControlsDefault(true, false, false)
            playbackView1?.setPlayStatus(playbackView2 != null && playbackView2!!.getPlayStatus())
            playbackView1?.setVideoInfoList(
                playbackView2!!.videoInfoList, playbackView2!!.videoEventList, dateList,
                false
            )
        }
    }



    private fun handleMessage(msg: Message): Boolean {
        // Every message is ignored while either view shows FLAG_NO_SD_CARD; only direct view calls
        // such as seekToTime move the views out of that state.
        if (PlaybackStatus.FLAG_NO_SD_CARD != playbackView1?.getViewStatus()) {
            if (PlaybackStatus.FLAG_NO_SD_CARD != playbackView2?.getViewStatus()) {
                when (msg.what) {
                    WHAT_LIST -> {
                        if (activity.isFinishing) return true
                        // The flag is set by the timer or by resume: the list refreshes without
                        // scrolling and without a new seek, and the flag is cleared.
                        if (isForcedRefresh) {
                            refreshVideoList(false)
                            isForcedRefresh = false
                        } else if (playTimeMillis > 0) {
                            // Seeking again would stop the recording through seekToTime, so while
                            // recording only the list is refreshed, scrolled to the top.
                            if (!isRecording) {
                                refreshVideoList(false)
                                seekToTime(playTimeMillis, timeZoneNumber, true)
                            } else {
                                refreshVideoList(true)
                            }
                        } else {
                            // Nothing has played yet: the list refreshes and scrolls to the top.
                            refreshVideoList(true)
                        }
                    }

                    WHAT_SUCCESS -> {
                        // The first success after a seek clears the drag state; every success
                        // pushes playTimeMillis to the active view and asks for a timeline redraw.
                        if (isDragging) {
                            isDragging = false
                            playbackView1?.setViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                            playbackView2?.setViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                        }
                        var k0 = playbackView1
                        if (fullScreen) {
                            k0 = playbackView2
                        }

                        k0?.setPlaybackTime(playTimeMillis, timeZoneNumber)
                        k0 = playbackView1
                        if (fullScreen) {
                            k0 = playbackView2
                        }
                        k0?.setViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                    }

                    // Three codes, along with WHAT_NO_RECORD_FILE, all lead to the same no-records
                    // state on both views.
                    WHAT_NO_RECORDS -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }

                    WHAT_NO_RECORDS_LIST -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }

                    WHAT_NO_DATA -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }

                    WHAT_RECORDING -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_RECORDING)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_RECORDING)
                    }

                    WHAT_PARSE_DB -> {
                        // The flag is cleared so the resulting WHAT_LIST takes the seek or scroll
                        // path.
                        isForcedRefresh = false
                        parseDB()
                    }

                    WHAT_RECORD_TIME -> {
                        // Example: arg1 0 shows formatDuration(0) and posts 1 after 1000 ms; at 3
                        // the record button comes back. The loop ends only when stopRecordVideo
                        // removes the pending tick or release clears the handler.
                        val curSeconds = msg.arg1
                        playbackView1?.setRecordTime(DateUtil.formatDuration(curSeconds))
                        playbackView2?.setRecordTime(DateUtil.formatDuration(curSeconds))
                        if (curSeconds == RECORD_ENABLE_SECONDS) {
                            setRecordEnabled(true)
                        }
                        val nextMsg = Message()
                        nextMsg.what = WHAT_RECORD_TIME
                        nextMsg.arg1 = curSeconds + 1
                        handler?.sendMessageDelayed(nextMsg, 1000)
                    }

                    WHAT_SNAPSHOT -> {
                        ToastUtil.showDefault(
                            activity,
                            resources.getString(R.string.toast_snapshot_ok)
                        )
                    }

                    WHAT_NO_RECORD_FILE -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }

                    // Once set, this state blocks all later messages; see the check at the top.
                    WHAT_NO_SD_CARD -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                    }

                    WHAT_OFFLINE -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_OFFLINE)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_OFFLINE)
                    }

                    WHAT_DISCONNECTED -> {
                        playbackView1?.setViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
                        playbackView2?.setViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
                    }
                }
            }
        }
        return true
    }

    // region Refresh and RecyclerView
    private fun initRefreshAndList() {
        // Pull-to-refresh is on and load-more is off; the vertical event list is built over
        // videoEventList.
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        listRecyclerView?.layoutManager = linearLayoutManager
        listRecyclerView?.itemAnimator = DefaultItemAnimator()
        eventAdapter = PlaybackEventAdapter(activity, videoEventList)
        listRecyclerView?.adapter = eventAdapter

        eventAdapter?.setCommonOnItemClickListener { view, position, data ->
            stopRecordVideo()
            // The item data must be a VideoEvent, or the cast throws. Tapping an event stops
            // recording, jumps to its start with isPlay false, and shows a tip.
            val selectEvent = data as VideoEvent
            seekToTime(
                selectEvent.startTimeMillis, selectEvent.timeZoneNumber,
                false
            )
            ToastUtil.showCenter(
                activity,
                ResourceUtils.getStringById(R.string.baby_playback_select_tips)
            )
        }
    }


    private fun loadWatchTimes() {
        val settings = device?.settings
        // The callback returns a permission type e and the watch-time text. A privacy check is
        // needed only when e is 0 and the device is missing or its permissionStatus is not 0; the
        // result goes to PlaybackHelper.setPlaybackInfo as well.
        WatchTimeUtils.checkWatchTimeJson(settings) { e, str ->
            watchTypePermission = e
            watchTimes = str
            var needCheckPermission = false
            if (e == 0) {
                needCheckPermission = device == null || device?.permissionStatus != 0
            }
            needPrivacyCheck = needCheckPermission
            if (needCheckPermission) {
                startPrivacyTimer()
            }
            PlaybackHelper.setPlaybackInfo(
                this.userUid, device?.deviceId,
                needCheckPermission, str
            )
        }
    }

    private fun startPrivacyTimer() {
        // Stopping first keeps a single timer running; it fires at once and then every second, and
        // each tick hops to the main thread.
        stopTimer()
        permissionCheckTimer.start(0, 1000) {
            lifecycleScope.launch(Dispatchers.Main) {
                checkWatchTime()
            }
        }
    }

    /**
     * Collects the record database chunks in arrival order; cleared by queryDatabase and release.
     */
    internal val audioDataList = ArrayList<ByteArray>()

    private fun checkWatchTime() {
        // Runs when isInWatchTime holds for the current position. It finds the segment that holds
        // playTimeMillis, moves to the next one, skips segments flagged isPrivateTime and seeks to
        // the first remaining start. Example: at index 4 of 7 with 5 and 6 private, the index
        // reaches 7, which is past the end, so it seeks 60,000 ms back.
        if (playTimeMillis > 0 && WatchTimeUtils.isInWatchTime(playTimeMillis, watchTimes)) {
            // The index lookup runs on a copy of videoInfoList, while the skip loop reads the
            // original list.
            val videoInfos = ArrayList<VideoInfo>()
            videoInfos.addAll(videoInfoList)
            var curVideoIndex = VideoLineDateUtils.getVideoIndexBySelectedTime(
                playTimeMillis,
                videoInfos
            )
            curVideoIndex++
            while (curVideoIndex < videoInfoList.size &&
                videoInfoList[curVideoIndex].isPrivateTime
            ) {
                curVideoIndex++
            }
            val offsetTimeMillis: Long = if (curVideoIndex >= videoInfoList.size) {
                playTimeMillis - 60 * 1000
            } else {
                videoInfoList[curVideoIndex].startTimeMillis
            }
            lifecycleScope.launch(Dispatchers.Main) {
                seekToTime(offsetTimeMillis, timeZoneNumber, false)
            }
        }
    }

    private fun stopTimer() {
        permissionCheckTimer.stop()
    }

    // endregion

    // region Database Update Timer
    private val dataBaseUpDeviceTimer = TencentTimer()

    private fun startTimer2() {
        // Stopping first keeps a single re-query timer running.
        stopTimer2()
        dataBaseUpDeviceTimer.start(60 * 1000L, 60 * 1000L) {
            timerCrossQuery()
        }
    }

    private fun stopTimer2() {
        // Clearing the flag here means a list that arrives after the timer stops takes the normal
        // seek or scroll path.
        isForcedRefresh = false
        dataBaseUpDeviceTimer.stop()
    }

    private fun timerCrossQuery() {
        // Set before the query so the WHAT_LIST that follows only refreshes the list and does not
        // jump playback back.
        isForcedRefresh = true
        queryDatabase()
    }

    // endregion


    override fun initViews() {
        super.initViews()
        // The handler and device must exist before initViews7 and loadWatchTimes: the render
        // listener posts through the handler, and both read the device's permissions.
        handler = Handler(Looper.getMainLooper(), messageCallback)
        device = Baby4App.getCamera()

        // 设置分辨率
        scaleOptions = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")
        userUid = PreferenceHelper.getString2(activity, "USERUID")
        initViews7()
        loadWatchTimes()
        initFilterRecycler()
    }

    /*
  * 录像—按日期和事件类型筛选
  */
    fun filterEventsByDate(timestamp: Long): MutableList<VideoEvent> {
        // Each call records the day, keeps events whose yyyy-MM-dd string matches the timestamp's,
        // applies the type filter and returns a new list sorted by VideoEventStartComparator.
        currentSelectedDayTimestamp = timestamp
        val filteredEvents: MutableList<VideoEvent> =
            ArrayList<VideoEvent>() // 存储筛选后的事件
        val startCalendar = VideoLineDateUtils.long2StringTime(timestamp, "yyyy-MM-dd")

        if (videoEventList.isNotEmpty()) {
            for (event in videoEventList) {
                val eventStartTime = event.startTimeMillis
                val eventCalendar = VideoLineDateUtils.long2StringTime(eventStartTime, "yyyy-MM-dd")

                // 比较事件是否在当天内
                if (startCalendar == eventCalendar) {
                    var eventType = event.eventType
                    // Both cover types are compared as FACE_BOLCK, so selecting that type also
                    // keeps them; the event itself is added unchanged.
                    if (eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.eventTypeValue ||
                        eventType.eventTypeValue == MessageType.FACE_COVER.eventTypeValue
                    ) {
                        eventType = EventType.convertType(MessageType.FACE_BOLCK.eventTypeValue)
                    }

                    // An empty eventTypeList keeps every event of the day.
                    if (eventTypeList.isEmpty()) {
                        filteredEvents.add(event)
                    } else {
                        if (eventTypeList.contains(eventType)) {
                            filteredEvents.add(event)
                        }
                    }
                }
            }
        }

        filteredEvents.sortWith(VideoEventStartComparator())
        return filteredEvents
    }


    override fun onReconnect() {
        super.onReconnect()
        // Hidden fragments skip this; showing the fragment registers the callbacks through
        // onHiddenChanged instead.
        if (isHidden) return
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onRefresh() {
        super.onRefresh()
        if (isHidden) return
        // Marks the device disconnected so the next resume or show goes through resetStream.
        device?.babyState = STATE_DISCONNECTED
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding tears down the same things onPause does; onPause skips hidden fragments, so
        // teardown does not run twice.
        if (hidden) {
            stopTimer()
            stopTimer2()
            stopRecordVideo()
            TencentIOT.getInstance().stopStream()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
        } else {
            // Showing mirrors onResume, except it always forces a refresh and leaves the speeds
            // unchanged.
            startTimer2()
            if (needPrivacyCheck) startPrivacyTimer()
            Baby4App.addDeviceStatusCallback(deviceStatusCallback)
            TencentIOT.getInstance().registerCallback(commandCallback)
            val babyState = device?.babyState
            if (babyState == STATE_OFFLINE) {
                handler?.sendEmptyMessage(WHAT_OFFLINE)
            } else if (babyState == STATE_DISCONNECTED) {
                // Reconnects after the 500 ms delay in resetStream; the loading state is posted to
                // the main thread.
                resetStream()
                lifecycleScope.launch(Dispatchers.Main) {
                    showLoading()
                }
            } else {
                // The forced refresh makes the coming WHAT_LIST only refresh, because the seek
                // just below already restores the position.
                isForcedRefresh = true
                queryDatabase()
                showLoading()
                if (playTimeMillis > 0) {
                    seekToTime(playTimeMillis, timeZoneNumber, true)
                }
            }
            updateVoiceStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hidden fragments were already torn down in onHiddenChanged.
        if (isHidden) return
        stopTimer()
        stopTimer2()
        stopRecordVideo()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        if (isHidden) return
        // Both views return to speed index 1 on every resume.
        playbackView2?.curSpeed = 1
        playbackView1?.curSpeed = 1
        startTimer2()
        if (needPrivacyCheck) startPrivacyTimer()
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        val babyState = device?.babyState
        if (babyState == STATE_OFFLINE) {
            handler?.sendEmptyMessage(WHAT_OFFLINE)
        } else if (babyState == STATE_DISCONNECTED) {
            resetStream()
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
            }
        } else {
            // The flag is set only when something has played, so the list reload does not repeat
            // the seek below; otherwise WHAT_LIST takes the scroll path.
            if (playTimeMillis > 0) isForcedRefresh = true
            queryDatabase()
            showLoading()
            if (playTimeMillis > 0) {
                seekToTime(playTimeMillis, timeZoneNumber, true)
            }
        }
        updateVoiceStatus()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait puts back the monitor size saved in initViews7; the cast requires videoMonitor
        // to exist inside a ConstraintLayout. Landscape applies the stored scale again.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreen = false
            switchPlaybackView(false)
            val portraitParams = videoMonitor?.layoutParams as ConstraintLayout.LayoutParams
            portraitParams.height = videoHeight
            portraitParams.width = videoWidth
            videoMonitor?.layoutParams = portraitParams
        } else {
            fullScreen = true
            switchPlaybackView(true)
            val savedScale = MMKV.defaultMMKV()
                .decodeInt(KEY_REVIEW_VIDEO_SCALE, 0)
            applyVideoScale(savedScale)
        }
        loadData()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_playback
    }


}
