/*
 * Drives a device's recorded-video playback screen: it downloads the device's recording database
 * over the P2P channel, parses it into clips and events, and shows them on a timeline and in a
 * filterable event list. Two playback views, one portrait and one full screen, share a single
 * video monitor and one control listener, and the current orientation picks which view is updated.
 * Device status, command and frame callbacks feed a main-looper Handler whose messages set view
 * states, update the play time and tick the recording timer. Lifecycle methods detach the
 * callbacks and stop the timers on pause or hide, then reattach them on resume or show, and either
 * reconnect, report offline or download the data again. The play position in mCurrentTime survives
 * these cycles and is sought again after a reload.
 */
package com.bridarex.baby2new.fragment

import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewStub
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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.view.playback.Baby2NewPlaybackView
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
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
import app.playback.ui.EventFilterAdapter
import app.playback.ui.VideoEventAdapter
import playback.calendar.PlaybackControlListener
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class Baby2NewPlayBackFragment : BaseActivityFragment<BaseActivity2>(), OnRefreshListener {
    /**
     * Message codes for handleMessage; 1, 2 and 3 are also sent as bare literals and handled the
     * same as VIDEO_NO_RECORDS. MSG_RECORDING_NOW reposts itself once a second while recording,
     * and VIDEO_PLAYING is sent for each decoded frame once a seek is pending.
     */
    companion object {
        private const val MSG_WATCHING = 4
        private const val MSG_RELOAD_RECORD_DATA = 5
        private const val MSG_RECORDING_NOW = 6
        private const val MSG_SNAPSHOT = 7

        private const val VIDEO_NO_RECORDS = 0x101
        private const val VIDEO_NO_SD_CARD = 0x102
        private const val VIDEO_OFFLINE = 0x103
        private const val VIDEO_DISCONNECT = 0x104
        private const val LOAD_VIDEO_DATA = 0x201
        private const val VIDEO_PLAYING = 0x202
    }

    /**
     * Created in initViews on the main looper; before that it is null and every handler?. call in
     * the callbacks is silently skipped.
     */
    private var handler: Handler? = null
    private var camera: IOTCamera? = null
    /**
     * Index 0 is the full-screen label and index 1 is "16:9"; setVideoScale and onVideoScale index
     * into it, so a saved scale other than 0 or 1 throws.
     */
    private var SCALES_ITEM_BY_LANDSCAPE: Array<String>? = null
    /**
     * Portrait size of the monitor, read once in initViews4 and written back to its layout params
     * when the device returns to portrait.
     */
    private var monitorWidth = 0
    private var monitorHeight = 0
    private var isFullScreen = false

    private var userUid: String? = null

    private var mIsVoicePlaying = true
    /**
     * Set by seekToTime and cleared by the first VIDEO_PLAYING after it; while true, every
     * rendered frame also posts VIDEO_PLAYING so the loading state ends as soon as video arrives.
     */
    private var mIsDragProgress = false
    private val timer = TencentTimer()
    /**
     * mStartPlayTime is the base the SEI frame count is added to; mCurrentTime is the shown
     * position in ms, and -1 means nothing has played yet, so the resume and reload paths only
     * seek when it is above 0.
     */
    private var mStartPlayTime = System.currentTimeMillis()
    private var mCurrentTime = -1L

    private var mIsRecording = false
    /**
     * Holds the raw chunks of the downloaded record.db; the P2P callback appends to it and
     * queryDatabase clears and copies it, so every access locks on the list itself.
     */
    private val p2pRecDataList = ArrayList<ByteArray>()

    private var mVideoInfoList = mutableListOf<VideoInfo>()

    private var deviceDateList = mutableListOf<String>()

    /**
     * Taken from the last downloaded clip in parseDB and passed to every seek and play-time
     * update.
     */
    private var timeZoneNumber = 0f

    private var refreshLayout: SmartRefreshLayout? = null
    private var eventRecyclerView: SwipeRecyclerView? = null
    private var eventAdapter: VideoEventAdapter? = null
    private var currentFilteredEvents: List<VideoEvent>? = null

    /**
     * Written as a side effect of filterEventsByDay so the filter dialog and the filter chips can
     * filter again for the same day.
     */
    private var selectedDayTimestamp = 0L
    private var eventFilterAdapter: EventFilterAdapter? = null
    private var eventFilterRecyclerView: RecyclerView? = null
    private val selectedEventTypes = mutableListOf<EventType>()
    private var reminderText: String? = null
    /**
     * Mode and window text from the watch-time settings; the default 1 keeps the watch-time timer
     * off until initWatchTime reports mode 0.
     */
    private var reminderType = 1
    private var recordFilePath: String? = null

    private var playbackView: Baby2NewPlaybackView? = null
    private var playbackViewFull: Baby2NewPlaybackView? = null
    private var videoMonitor: TencentMonitor? = null
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    // 每分钟重新获取回放数据
    private var needReloadVideoData = false

    /**
     * All messages are handled on the main thread; handleMessage always returns true, so no
     * message falls through to another handler.
     */
    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    /**
     * Added in onResume, in the show branch of onHiddenChanged and in onReconnect, and removed on
     * pause, hide and onRefresh, so status changes only reach a visible fragment.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            // 1004 marks the device ready and downloads recordings again. Any other status sets
            // -1003, which onHiddenChanged and onResume treat as needing stopAll to reconnect.
            if (status == 1004) {
                camera?.babyState = 1004
                queryDatabase()
            } else {
                camera?.babyState = -1003
                activity.runOnUiThread {
                    stopAll()
                    refreshLoading()
                }
            }
        }
    }

    private val p2pCmdCallBack = object : TencentIOT.OnCommandCallback {
        // Chunks arrive in order during the record.db download started by queryDatabase; a null
        // buffer is ignored.
        override fun avDataRecvHandle(devId: String?, videoBuf: ByteArray?, frameCount: Int) {
            videoBuf?.let { synchronized(p2pRecDataList) { p2pRecDataList.add(it) } }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
        }

        // Only payloads that JsonUtil accepts as JSON update app state; anything else is dropped.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
            }
        }

        override fun onInfoSEI(data: String?) {
            if (data == null) return

            // A string that fastjson cannot parse becomes null, so that frame is ignored instead
            // of throwing.
            val frameData: JSONObject? = try {
                JSON.parseObject(data)
            } catch (ex: Exception) {
                null
            }

            // 帧处理
            frameData?.let {
                if (it.containsKey("frameNumber")) {
                    val frameNumberStr = it.getString("frameNumber")
                    val frameNumber = frameNumberStr.toInt()
                    // Integer division drops partial 20-frame groups before scaling: frameNumber
                    // 45 gives 45 / 20 = 2, then 2 * 1000 = 2000 ms after mStartPlayTime, and 59
                    // still gives 2000.
                    mCurrentTime = mStartPlayTime + frameNumber / 20 * 1000
                    handler?.sendEmptyMessage(VIDEO_PLAYING)
                }
            }
        }
    }

    /**
     * One instance serves both playback views, so every action here acts on the fragment's shared
     * state whichever view raised it.
     */
    private val playbackListener = object : PlaybackControlListener {

        // Moving to another time stops any recording and reloads the event list for that time's
        // day, scrolled to the top.
        override fun onSeekTime(time: Long) {
            stopRecord()
            currentFilteredEvents = filterEventsByDay(time)
            updateEventList(currentFilteredEvents, true)
        }

        override fun onTimeTick(time: Long) {
        }

        // Only moves that ask for video start playback; isVideoItemClick is passed on as the drag
        // flag, which picks the FLAG_LOADING_BY_DRAG state in seekToTime.
        override fun onStartLoadVideo(seekTime: Long, timeZone: Float, isMoveVideo: Boolean, isVideoItemClick: Boolean) {

            if (isMoveVideo) {
                seekToTime(seekTime, timeZone, isVideoItemClick)
            }
        }

        override fun onBackActivity() {
            handleBack()
        }

        override fun onVideoRecord(isRecording: Boolean) {
            if (isRecording) startRecord() else stopRecord()
        }

        override fun onVideoScale() {
            // An open resolution dialog is dismissed before a new one is shown. The saved choice
            // under "ReviewVideoScale" preselects it, and a new choice is saved under the same key
            // that onConfigurationChanged reads when it enters landscape.
            if (ResolutionDialogHelper.getOrCreate(requireContext()).isShowing()) {
                ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            }
            val scaleType = MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            ResolutionDialogHelper.getOrCreate(requireContext()).setDevice(scaleType, "").setListener { type ->
                MMKV.defaultMMKV().encode("ReviewVideoScale", type)
                setVideoScale(type)
            }
                .showCustomResolutions(SCALES_ITEM_BY_LANDSCAPE!![0], SCALES_ITEM_BY_LANDSCAPE!![1], "")
        }

        override fun onSwitchSpeed(speed: Int) {
            // Sound is forced on above speed 1 and otherwise follows the mute toggle, matching
            // playFile; the speed then goes to the device as a "tencentP2P_set_speed" command.
            TencentIOT.getInstance().setSound(if (speed <= 1) mIsVoicePlaying else true)

            TencentIOT.getInstance().run {
                sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId, "tencentP2P_set_speed,$speed", 1)
            }
        }

        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?) {
            // An event not in the current list gives indexOf -1, which clears the highlight; a
            // null list selects position 0.
            val selectPosition = currentFilteredEvents?.indexOf(videoEvent)?: 0
            eventAdapter?.selectPosition(selectPosition)
        }

        override fun onFilterEvent() {
            // After the dialog returns, the selected types are replaced, the day in
            // selectedDayTimestamp is filtered again and the chip row is shown only when at least
            // one type is selected.
            PlaybackEventFilterDialog.instance.setGroupType(34)
                .setSelectedEventTypes(selectedEventTypes)
                .setListener { _, selectedEvents ->
                    for (type in selectedEventTypes) {
                        val events = currentFilteredEvents
                        if (events != null) {
                            for (event in events) {
                                val eventTypeValue = event?.eventType?.eventTypeValue ?: ""
                                if (type.eventTypeValue.contains(eventTypeValue)) break
                                eventAdapter?.selectPosition(-1)
                            }
                        }
                    }
                    selectedEventTypes.clear()
                    selectedEventTypes.addAll(CommonUtils.ObjectToList(selectedEvents, EventType::class.java))
                    val filterEventList = filterEventsByDay(selectedDayTimestamp)
                    currentFilteredEvents = filterEventList
                    updateEventList(currentFilteredEvents, true)
                    eventFilterAdapter?.updateFilters(selectedEventTypes)
                    eventFilterRecyclerView?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
                }
                .setGravity(Gravity.BOTTOM)
                .show(activity)
        }

        override fun onScreenshot() {
            takeSnapShot()
        }

        override fun onVolumeMute() {
            // Muting is only possible when babyVoicePermission is 0; refreshVoicePlay then applies
            // the new state to both views and the audio output.
            if (camera?.babyVoicePermission == 0) {
                mIsVoicePlaying = !mIsVoicePlaying
                refreshVoicePlay()
            }
        }

        override fun onBackToLive() {
            Baby2NewApp.backToLive()
        }

        override fun onReconnectDevice() {
            refreshLoading()
            stopAll()
        }

        override fun onFullScreen(isFullScreen: Boolean) {
            // Only the flags and the host loading overlay change here; the visible view is
            // switched in onConfigurationChanged through switchPlayer once the orientation
            // actually changes.
            if (isFullScreen){
                playbackViewFull?.isFullScreen = true
                playbackView?.isFullScreen = false

                showHostLoading()
                // Orientation and window flags are only set when RomUtils.isHuawei() is true and
                // the API level is above 29; otherwise only the views switch.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                    activity.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE // 设置屏幕为横屏
                    activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) // 设置Activity全屏
                    CommonUtils.hideSystemUi(activity) // 隐藏虚拟导航键
                }
            } else{
                playbackView?.isFullScreen = false
                playbackViewFull?.isFullScreen = false

                hideHostLoading()
                ImmersionBar.with(activity).statusBarColor(R.color.basis_black).statusBarDarkFont(false).init()
            }
            loadData()
        }


    }

    /**
     * Pull-to-refresh is on and load-more is off, so the only list gesture that loads data is
     * onRefresh, which downloads the database again.
     */
    private fun initRefreshAndList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)

        eventRecyclerView?.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        eventRecyclerView?.itemAnimator = DefaultItemAnimator()

        eventAdapter = VideoEventAdapter(activity, allVideoEventList).also {
            eventRecyclerView?.adapter = it
        }

        // Tapping an event stops recording and seeks to the event's start in its own time zone,
        // with the non-drag loading state.
        eventAdapter?.setCommonOnItemClickListener { view, position, item ->
            stopRecord()
            val selectedEvent = item as VideoEvent
            val startTimeMillis = selectedEvent.startTimeMillis
            val timeZoneNumber = selectedEvent.timeZoneNumber
            seekToTime(startTimeMillis, timeZoneNumber, false)
            ToastUtil.showDefault(activity, ResourceUtils.getStringById(R.string.baby_playback_select_tips))
        }
    }

    private fun initWatchTime(){
        // The timer runs only in mode 0 and only when there is no camera or its permissionStatus
        // is not 0; onResume and onHiddenChanged check the same condition before restarting it.
        WatchTimeUtils.checkWatchTimeJson(camera?.settings) { mode, watchTime ->
            reminderType = mode
            reminderText = watchTime

            val showTimer = if (mode == 0)  camera == null || (camera!!.permissionStatus != 0) else false
            if (showTimer) startTimer()

            //回放信息
            PlaybackHelper.setPlaybackInfo(userUid, camera?.deviceId,showTimer, watchTime)
        }
    }

    /**
     * Every event parsed for all days; filterEventsByDay derives the displayed list from it, and
     * parseDB clears and refills it on each download.
     */
    private val allVideoEventList = mutableListOf<VideoEvent>()

    /**
     * The horizontal chip row shows selectedEventTypes and stays hidden while that list is empty.
     */
    private fun initEventFilter() {
        eventFilterRecyclerView?.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        eventFilterRecyclerView?.itemAnimator = DefaultItemAnimator()

        eventFilterAdapter = EventFilterAdapter(activity, selectedEventTypes).also {
            eventFilterRecyclerView?.adapter = it
        }

        // Removing a chip drops that type and filters the same day again; with no types left,
        // filterEventsByDay returns all of that day's events.
        eventFilterAdapter?.setCommonOnItemClickListener { view, position, item ->
            selectedEventTypes.removeAt(position)
            val filterEventList = filterEventsByDay(selectedDayTimestamp)
            currentFilteredEvents = filterEventList
            updateEventList(currentFilteredEvents, true)
            eventFilterAdapter?.updateFilters(selectedEventTypes)
            eventFilterRecyclerView?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
        }

        eventFilterRecyclerView?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun initViews4() {
        // DateUtil returns "yyyy-MM-dd", so the split parts are year, 1-based month and day;
        // refreshVideoList later subtracts 1 from the month for Calendar.
        val selectYearMonthDay = IntArray(3)
        val todayDate = DateUtil.getTodayDate() // 格式为 "yyyy-MM-dd"
        val dateParts = todayDate!!.split("-")
        selectYearMonthDay[0] = dateParts[0].toInt() // 年
        selectYearMonthDay[1] = dateParts[1].toInt() // 月
        selectYearMonthDay[2] = dateParts[2].toInt() // 日

        playbackView = findViewById(R.id.babypro_playbackView)
        playbackView?.setBackVisible(false)
        playbackViewFull = findViewById(R.id.babypro_playbackViewFull)

        playbackView?.setCurSpeed(0)
        playbackViewFull?.setCurSpeed(0)

        // Both views get the same permission values so their volume and record controls match when
        // switching orientation.
        playbackView?.run {
            setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)

        }
        playbackViewFull?.run {
            setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        }

        playbackView?.selectYearMonthDay = selectYearMonthDay
        playbackViewFull?.selectYearMonthDay = selectYearMonthDay

        playbackView?.onControlListener = playbackListener
        playbackViewFull?.onControlListener = playbackListener

        // Both views forward to the same monitor, so playback continues through an orientation
        // switch without opening a second stream.
        videoMonitor = findViewById(R.id.videoMonitor)
        // 绑定surface
        playbackView?.setForwardView(videoMonitor)
        playbackViewFull?.setForwardView(videoMonitor)

        bottomLayout = findViewById(R.id.bottomLayout)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        eventRecyclerView = findViewById(R.id.swipeRecyclerView)
        eventFilterRecyclerView = findViewById(R.id.eventFilterRv)

        // These are the monitor's measured sizes at the time initViews4 runs; the portrait branch
        // of onConfigurationChanged restores them.
        monitorWidth = videoMonitor?.width ?: 0
        monitorHeight = videoMonitor?.height ?: 0

        // 播放过程中需要调整播放进度，这里显示loading后，等待下一帧回来再更新Seekbar位置
        videoMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
            }

            override fun render() {
                // Rendered frames only post VIDEO_PLAYING while a seek is pending; otherwise the
                // SEI frame data drives the play-time updates.
                if (mIsDragProgress) {
                    handler?.sendEmptyMessage(VIDEO_PLAYING)
                }
            }

            override fun destroy() {
            }
        })

        initRefreshAndList()

    }

    /**
     * Reconnect sequence: timers, recording, stream and file download are stopped and the service
     * is stopped, then the command callback is registered again.
     */
    private fun stopAll() {
        stopTimerNewVideoData()
        stopRecord()

        TencentIOT.getInstance().run {
            stopStream()
            unregisterCallback(p2pCmdCallBack)
            stopFile(camera?.deviceId)
        }

        Baby2NewApp.stopService()

        // Registering again right after unregistering keeps the callback attached once; the P2P
        // info request waits 500 ms for the command channel to come back.
        TencentIOT.getInstance().registerCallback(p2pCmdCallBack)

        // 等待命令通道返回
        handler?.postDelayed({
            Baby2NewApp.requestP2pInfo()
        }, 500)
    }

    // 加载回放数据
    private fun parseDB() {
        // The lists are cleared before the coroutine runs, so until the results arrive the data is
        // empty, and a failed read leaves it empty.
        mVideoInfoList.clear()
        allVideoEventList.clear()
        deviceDateList.clear()

        lifecycleScope.launch {
            // 回放数据
            val readVideoDataResult = PlaybackHelper.readVideoData()

            readVideoDataResult.onSuccess { pair ->
                val deviceList = pair.second
                val videoInfoList = pair.first

                // No clips shows the empty view, ends the refresh and posts 3, which handleMessage
                // treats as no records.
                if (videoInfoList.isEmpty()) {
                    updateEventList(null, true)
                    handler?.sendEmptyMessage(3)
                    return@launch
                }

                deviceDateList.addAll(deviceList)
                mVideoInfoList.addAll(videoInfoList.filterNotNull())

                // The last clip's time zone is used for every event and for all later seeks.
                val _timeZoneNumber: Float = videoInfoList[videoInfoList.lastIndex].timeZoneNumber
                timeZoneNumber = _timeZoneNumber

                val readVideoEventResult = PlaybackHelper.readVideoEvent(_timeZoneNumber)
                readVideoEventResult.onSuccess { events ->

                    allVideoEventList.addAll(events.filterNotNull())

                    handler?.sendEmptyMessage(LOAD_VIDEO_DATA)

                }.onFailure {
                    // Events failing to load still posts LOAD_VIDEO_DATA, so the clips show with
                    // an empty event list and the empty view.
                    it.printStackTrace()
                    handler?.sendEmptyMessage(LOAD_VIDEO_DATA)
                }


            }.onFailure {

                it.printStackTrace()
                handler?.sendEmptyMessage(3)
            }

        }
    }

    // 下载智能设备回放数据
    private fun queryDatabase() {
        // Clearing first keeps chunks from an earlier download out of this one; avDataRecvHandle
        // refills the list until "download_finish" arrives.
        synchronized(p2pRecDataList) { p2pRecDataList.clear() }

        // 执行下载db操作
        TencentIOT.getInstance().startFile(Baby2NewApp.deviceId, "record.db") { status, _ ->

            if (status == "download_finish") {
                // Nothing is saved when isHidden is true.
                TencentIOT.getInstance().stopFile(camera?.deviceId)

                if (isHidden) return@startFile

                // 对数据进行保存并显示
                lifecycleScope.launch {
                    // A copy is taken under the lock so later callbacks cannot change the list
                    // while saveFile reads it.
                    val result = PlaybackHelper.saveFile(synchronized(p2pRecDataList) { ArrayList(p2pRecDataList) })
                    result.onSuccess {
                        // parseDB runs 200 ms after a successful save. A failed save shows no
                        // records and ends the refresh.
                        handler?.postDelayed({
                            parseDB()
                        }, 200)
                    }

                    result.onFailure {
                        it.printStackTrace()
                        handler?.sendEmptyMessage(3)
                        refreshLayout?.finishRefresh()
                    }
                }
            }
        }
    }

    private fun playFile(seekTime: Long) {
        // Voice follows the mute toggle unless the current view's speed is above 1, in which case
        // it is always on, as in onSwitchSpeed.
        var playVoice = mIsVoicePlaying

        val curSpeed = (if (isFullScreen) playbackViewFull else playbackView)?.getCurSpeed() ?: 0
        if (curSpeed > 1) playVoice = true

        TencentIOT.getInstance().playFile(videoMonitor, 1, seekTime, 2, playVoice)

        // The speed command waits 500 ms after playFile so the device applies it to the new
        // session rather than the one being replaced.
        Handler(Looper.getMainLooper()).postDelayed({
            TencentIOT.getInstance().run {
                sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId,"tencentP2P_set_speed,$curSpeed", 1)
            }
        }, 500)
    }

    /**
     * Synchronized on the fragment. Filters events for the day shown in the portrait view's
     * selection, or for today when that is null, then pushes clips and events to whichever view is
     * visible.
     */
    @Synchronized
    private fun refreshVideoList(isFirstLoad: Boolean) {
        if (allVideoEventList.isNotEmpty()) {

            val selectYearMonthDay = playbackView?.selectYearMonthDay

            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            if (selectYearMonthDay != null) {
                calendar[Calendar.YEAR] = selectYearMonthDay[0]
                // Calendar months count from 0, so a stored month of 3 becomes Calendar month 2,
                // which is March.
                calendar[Calendar.MONTH] = selectYearMonthDay[1] - 1
                calendar[Calendar.DAY_OF_MONTH] = selectYearMonthDay[2]
            }

            val time = calendar.timeInMillis

            val filterEvents = filterEventsByDay(time)

            currentFilteredEvents = filterEvents

            updateEventList(currentFilteredEvents, isFirstLoad)

            eventFilterAdapter?.updateFilters(selectedEventTypes)
            eventFilterRecyclerView?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE

        } else {
            showEmptyView()
        }

        //更新录像 , 视频的列表
        val playback = if (isFullScreen) playbackViewFull else playbackView
        // The timeline gets the full event list, not the filtered one, so filters only change the
        // list below the player.
        playback?.setVideoInfoList(mVideoInfoList, allVideoEventList, deviceDateList, isFirstLoad)
    }

    private fun setVideoScale(itemPosition: Int) {
        // Only the full-screen view shows the scale label, while the aspect ratio applies to the
        // shared monitor.
        playbackViewFull?.setVideoScale(SCALES_ITEM_BY_LANDSCAPE!![itemPosition])
        videoMonitor?.let {
            AspectRatioUtils.applyAspectRatio(activity, it, null, itemPosition)
        }
    }

    private fun refreshVoicePlay() {
        // Any babyVoicePermission other than 0 forces sound on and resets the toggle, so muting
        // cannot stick without that permission.
        if (camera?.babyVoicePermission == 0) {
            // 语音权限
            playbackView?.setVolumeSelected(mIsVoicePlaying)
            playbackViewFull?.setVolumeSelected(mIsVoicePlaying)
            TencentIOT.getInstance().setSound(mIsVoicePlaying)
        } else {
            // 没有语音权限
            mIsVoicePlaying = true
            playbackView?.setVolumeSelected(true)
            playbackViewFull?.setVolumeSelected(true)
            TencentIOT.getInstance().setSound(true)
        }
    }

    private fun showEventUi() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        // A ViewStub can only be inflated once, so the first call inflates it and later calls only
        // make the kept view visible.
        if (emptyView == null) {
            val viewStub: ViewStub = findViewById(R.id.viewStub)
            emptyView = viewStub.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun refreshLoading() {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
    }

    private fun handleBack() {
        // In full screen, back only hides the host loading overlay and does not leave the screen.
        if (isFullScreen) {
            hideHostLoading()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 播放回放
     * @param timeMillis
     * @param isDragEvent 是否拖动时间轴
     */
    private fun seekToTime(timeMillis: Long, timeZone: Float, isDragEvent: Boolean) {
        // The time is in milliseconds. It becomes both mCurrentTime and the SEI base, and
        // playFile gets it in whole seconds, so 90 500 ms seeks to 90 s.
        refreshLoading()

        // Both times are reset to the target, so SEI frame counts after this seek are added to the
        // new position.
        mIsDragProgress = true    // 播放过程中需要调整播放进度，这里显示loading后，等待下一帧回来再更新Seekbar位置
        mCurrentTime = timeMillis
        mStartPlayTime = timeMillis

        val status = playbackView?.viewStatus
        // The drag state is not set again if the portrait view already shows it; drags also stop
        // recording, while other seeks show the first-success state.
        if (status != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (isDragEvent) {
                // 用户主动拖动进度条
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecord()

            } else {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }

        // UI更新视频时间头
        playbackView?.setPlayTime(timeMillis, timeZone)
        playbackViewFull?.setPlayTime(timeMillis, timeZone)

        // 毫秒转秒
        playFile(timeMillis / 1000)
    }

    private val timerRefresh = TencentTimer()
    private fun startTimer() {
        // Once a second, a position inside the watch-time window jumps playback forward to the
        // next clip that is not private, skipping any private clips in between.
        timerRefresh.start(0, 1000) {

            if (mCurrentTime > 0 && WatchTimeUtils.isInWatchTime(mCurrentTime, reminderText) ) {
                val playbackInfoList: ArrayList<VideoInfo> = ArrayList(mVideoInfoList)

                // Example: with six clips and the current one at index 3, index 4 private and
                // index 5 not, the loop ends on 5 and seeks there; if all later clips are private
                // the index reaches 6 and the seek goes 60 000 ms back instead.
                var currentIndex = VideoLineDateUtils.getVideoIndexBySelectedTime(mCurrentTime, playbackInfoList)
                do {
                    currentIndex++
                } while (currentIndex < playbackInfoList.size && playbackInfoList.get(currentIndex).isPrivateTime)


                val nextPlaybackTime = if (currentIndex >= playbackInfoList.size) mCurrentTime - 60 * 1000 else playbackInfoList.get(currentIndex).startTimeMillis

                activity.runOnUiThread {
                    seekToTime(nextPlaybackTime, timeZoneNumber, true)
                }
            }
        }
    }

    // 每分钟重新获取回放数据
    private fun startTimerNewVideoData() {
        // 重设
        stopTimerNewVideoData()

        // First run after one minute and then every minute; the flag makes LOAD_VIDEO_DATA refresh
        // the list without moving the play position.
        timer.start(1000 * 60L, 1000 * 60L) {
            // 数据重新下载
            needReloadVideoData = true
            queryDatabase()
        }
    }

    // 停止重新获取定时器
    private fun stopTimerNewVideoData() {
        // 清除标志
        needReloadVideoData = false
        timer.stop()
    }

    private fun stopTimer() {
        timerRefresh.stop()
    }

    private fun startRecord() {
        // Recording needs mounted external storage; the file is created first so the native
        // recorder has a path to write to.
        if (CommonUtils.isExternalStorageMounted()) {
            recordFilePath = FilePathUtil.getVideoFilePath(activity, camera?.deviceId)

            FileUtils.createOrExistsFile(recordFilePath)

            playbackView?.setRecordTime("00:00")
            playbackViewFull?.setRecordTime("00:00")

            // A non-zero result from startRecord counts as failure: both views reset, a toast
            // shows and the empty file is deleted.
            if (TencentIOT.getInstance().run { startRecord(recordFilePath!!) } != 0) {
                playbackView?.setStopRecord()
                playbackViewFull?.setStopRecord()
                ToastUtil.showDefault(activity, getString(R.string.toast_record_error))
                FileUtils.delete(recordFilePath)
            } else {
                setRecordEnabled(false)
                mIsRecording = true
                // arg1 0 starts the once-a-second counter in handleMessage, which keeps the record
                // button disabled until the counter reaches 3.
                val msg = Message()
                msg.what = MSG_RECORDING_NOW
                msg.arg1 = 0
                handler?.sendMessage(msg)
            }
        } else {
            ToastUtil.showDefault(activity, resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun takeSnapShot() {
        if (CommonUtils.isExternalStorageMounted()) {
            val picUrl = FilePathUtil.getPhotoFilePath(activity, camera?.deviceId)
            TencentIOT.getInstance().run {
                // The callback reports success through MSG_SNAPSHOT and registers the new picture
                // with the media database.
                snapShot(videoMonitor!!, picUrl!!) { devId, uri ->
                    val msg = Message()
                    msg.what = MSG_SNAPSHOT
                    handler?.sendMessage(msg)

                    MediaFileDBUtils.onMediaChanged(picUrl)
                }
            }
        } else {
            ToastUtil.showDefault(activity, resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun stopRecord() {
        // Calls while not recording return at once, which lets seeks, pauses and refreshes call
        // this unconditionally.
        if (!mIsRecording) return

        TencentIOT.getInstance().stopRecord()
        mIsRecording = false
        playbackView?.setStopRecord()
        playbackViewFull?.setStopRecord()

        handler?.removeMessages(MSG_RECORDING_NOW)

        setRecordEnabled(true)

        // An empty or missing file is deleted and reported as failed; only a file with bytes is
        // added to the media database.
        val size = FileUtils.getLength(recordFilePath)
        if (size <= 0) FileUtils.delete(recordFilePath) else MediaFileDBUtils.onMediaAdded(recordFilePath)

        val recordResText = if (size > 0) getString(R.string.toast_record_ok) else getString(R.string.toast_record_fail)

        // The toast is delayed 100 ms on the main looper so it shows after the views reset.
        Handler(Looper.getMainLooper()).postDelayed({
            ToastUtil.showDefault(activity, recordResText)
        }, 100)
    }

    private fun switchPlayer(fullScreen: Boolean) {
        // The newly shown view copies the selected day, speed, play state and the other view's
        // clip and event lists; deviceDateList is shared by both.
        if (fullScreen) {
            playbackView?.setVisibility(View.GONE)
            playbackViewFull?.setVisibility(View.VISIBLE)

            // 然后，将playbackView中的相关属性设置到playbackViewFull中
            playbackViewFull?.selectYearMonthDay = playbackView?.selectYearMonthDay
        playbackViewFull?.setCurSpeed(playbackView?.getCurSpeed()?:0)
        playbackViewFull?.animateControlsDefault(true, false, false)
        playbackViewFull?.playStatus = playbackView?.playStatus?:false

        // 使用已存在的视频数据恢复视图
        playbackViewFull?.setVideoInfoList(
            playbackView!!.videoInfoList,
            playbackView!!.videoEventList,
            deviceDateList,
            false
        )

        } else {
            playbackView?.setVisibility(View.VISIBLE)
            playbackViewFull?.setVisibility(View.GONE)
            playbackView?.selectYearMonthDay = playbackViewFull?.selectYearMonthDay
            playbackView?.setCurSpeed(playbackViewFull?.getCurSpeed()?:0)
            playbackView?.animateControlsDefault(true, false, false)
            playbackView?.playStatus = playbackViewFull?.playStatus?:false

            // 使用已存在的视频数据恢复视图
            playbackView?.setVideoInfoList(
                playbackViewFull!!.videoInfoList,
                playbackViewFull!!.videoEventList,
                deviceDateList,
                false
            )

        }

    }

    private fun handleMessage(msg: Message): Boolean {
        // While either view shows no SD card, every message is swallowed, so that state is not
        // overwritten by loading or playing updates.
        if (playbackView?.viewStatus == PlaybackStatus.FLAG_NO_SD_CARD ||
            playbackViewFull?.viewStatus == PlaybackStatus.FLAG_NO_SD_CARD) {
            return true
        }

        when (msg.what) {
            // 无视频数据
            1, 2, 3, VIDEO_NO_RECORDS -> {
                // Covers both the literal codes sent by parseDB and queryDatabase and the named
                // constant.
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            LOAD_VIDEO_DATA -> {

                if (activity.isFinishing) return true
                // needReloadVideoData is set by the one-minute reload, by the show path of
                // onHiddenChanged and by a resume with a play position. In that case the list
                // updates with isFirstLoad false and the play position is left alone.
                if (needReloadVideoData) {
                    // 使用旧的开始时间不变，列表更新
                    refreshVideoList(false)
                    // 清除标志
                    needReloadVideoData = false
                } else {
                    // 再生，恢复使用原来的时间时间
                    if (mCurrentTime > 0) {
                        // With a known position the list refreshes without scrolling and playback
                        // seeks back; while recording the seek is skipped so the recording
                        // continues, and the list scrolls to the top instead.
                        if (!mIsRecording) {
                            refreshVideoList(false)
                            seekToTime(mCurrentTime, timeZoneNumber, true)
                        } else {
                            refreshVideoList(true)
                        }

                    } else {
                        // 加载视频列表，并更新界面显示
                        refreshVideoList(true)
                    }
                }
            }

            // 无SD卡
            VIDEO_NO_SD_CARD -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
            }

            // 正在录像呢
            MSG_WATCHING -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
            }

            VIDEO_DISCONNECT -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
            }

            VIDEO_OFFLINE -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
            }

            // 加载"数据库"里视频数据并显示
            MSG_RELOAD_RECORD_DATA -> {
                needReloadVideoData = false
                parseDB()
            }

            // 更新录像时间长度
            MSG_RECORDING_NOW -> {
                // Each message carries the seconds recorded so far and posts the next one a second
                // later; stopRecord removes the pending message to end the loop.
                val recordTime: Int = msg.arg1

                playbackView?.setRecordTime(DateUtil.formatDuration(recordTime))
                playbackViewFull?.setRecordTime(DateUtil.formatDuration(recordTime))
                // The record button stays disabled for the first three seconds of a recording, so
                // a stop cannot follow a start right away.
                if (recordTime == 3) setRecordEnabled(true)

                val devMsg = Message()
                devMsg.what = MSG_RECORDING_NOW
                devMsg.arg1 = recordTime + 1
                handler?.sendMessageDelayed(devMsg, 1000)
            }

            MSG_SNAPSHOT ->
                ToastUtil.showDefault(activity, resources.getString(R.string.toast_snapshot_ok))

            // 更新视频时间头,只刷新时间头，时间已经在获取帧时闭包完成
            VIDEO_PLAYING -> {
                // 拖动后的第一帧到来，更新状态
                if (mIsDragProgress) {
                    mIsDragProgress = false
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                }

                // Only the visible view updates its time header and video line, using mCurrentTime
                // set by the SEI frame or the seek.
                if (isFullScreen) {
                    playbackViewFull?.setPlayTime(mCurrentTime, timeZoneNumber)
                    playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                } else {
                    playbackView?.setPlayTime(mCurrentTime, timeZoneNumber)
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                }
            }
        }
        return true
    }

    /**
     * Both views change together so the record button state matches after an orientation switch.
     */
    private fun setRecordEnabled(isEnabled: Boolean) {
        playbackView?.getRecordIv()?.isEnabled = isEnabled
        playbackViewFull?.getRecordIv()?.isEnabled = isEnabled
    }
    override fun onReconnect() {
        super.onReconnect()

        // A hidden fragment stays detached; onHiddenChanged attaches the callbacks when it is
        // shown.
        if (isHidden) return

        Baby2NewApp.addStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(p2pCmdCallBack)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh stops recording and downloads the database again; updateEventList or a
        // failed save ends the refresh animation.
        stopRecord()
        queryDatabase()
    }

    /**
     * 释放资源
     */
    fun releaseResources() {
        // Clears the pending messages, the timers, the buffers and the lists; the device status
        // and command callbacks are not removed here.
        stopTimer()

        synchronized(p2pRecDataList) { p2pRecDataList.clear() }

        handler?.removeCallbacksAndMessages(null)

        playbackView?.releaseResources()
        playbackViewFull?.releaseResources()

        mVideoInfoList.clear()
        allVideoEventList.clear()

        selectedEventTypes.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Hiding tears down like onPause; showing restarts the timers, reattaches the callbacks
        // and branches on babyState like onResume, always reloading with the play position kept.
        if (hidden) {
            stopTimerNewVideoData()
            stopTimer()

            stopRecord()
            TencentIOT.getInstance().run {
                stopStream()
                unregisterCallback(p2pCmdCallBack)
            }

            Baby2NewApp.removeStatusCallback(deviceStatusCallback)

        } else {
            startTimerNewVideoData()
            if (reminderType == 0 && (camera == null || camera!!.permissionStatus != 0)) startTimer()

            Baby2NewApp.addStatusCallback(deviceStatusCallback)
            TencentIOT.getInstance().registerCallback(p2pCmdCallBack)

            // babyState 0 shows offline, -1003 reconnects through stopAll, and any other value
            // downloads again and seeks back to the last position when one exists.
            val state = camera?.babyState
            if (state == 0) {
                handler?.sendEmptyMessage(VIDEO_OFFLINE)
            } else if (state == -1003) {
                stopAll()

                activity.runOnUiThread {
                    refreshLoading()
                }
            } else {
                needReloadVideoData = true
                queryDatabase()
                refreshLoading()
                if (mCurrentTime > 0L)
                    seekToTime(mCurrentTime, timeZoneNumber, true)
            }

            refreshVoicePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment was already torn down by onHiddenChanged, so pausing it does nothing.
        if (isHidden) return

        stopTimerNewVideoData()
        stopTimer()

        stopRecord()
        TencentIOT.getInstance().run {
            stopStream()
            unregisterCallback(p2pCmdCallBack)
        }

        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        if (isHidden) return

        // Speed is reset to 1 on every onResume.
        playbackViewFull?.setCurSpeed(1)
        playbackView?.setCurSpeed(1)

        startTimerNewVideoData()
        if (reminderType == 0 && (camera == null || camera!!.permissionStatus != 0)) startTimer()

        Baby2NewApp.addStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(p2pCmdCallBack)

        // Same three branches as the show path of onHiddenChanged, except the reload flag is only
        // set when there is a position to restore.
        val state = camera?.babyState
        if (state == 0) {
            handler?.sendEmptyMessage(VIDEO_OFFLINE)
        } else if (state == -1003) {
            stopAll()

            activity.runOnUiThread {
                refreshLoading()
            }
        } else {
            // With a play position, LOAD_VIDEO_DATA only refreshes the list, and the seek below
            // restores the position.
            if (mCurrentTime > 0L) needReloadVideoData = true
            queryDatabase()
            refreshLoading()
            if (mCurrentTime > 0L) seekToTime(mCurrentTime, timeZoneNumber, true)
        }

        refreshVoicePlay()

    }

    override fun getLayoutId(): Int = R.layout.baby2new_activity_playback

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置改变时调用

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait shows the small view again and restores the monitor size measured in
            // initViews4.
            isFullScreen = false
            switchPlayer(false)

            // The cast needs the monitor's parent to be a ConstraintLayout; a null monitor makes
            // the cast throw.
            val layoutParams = videoMonitor?.layoutParams as ConstraintLayout.LayoutParams

            layoutParams.height = monitorHeight
            layoutParams.width = monitorWidth

            videoMonitor?.layoutParams = layoutParams
        } else {

            isFullScreen = true

            // 面板切换使用设备当前设置的屏幕比例
            switchPlayer(true)

            // Landscape reapplies the scale saved by the resolution dialog, 0 when none was saved.
            setVideoScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
        }
        loadData()
    }

    override fun initViews() {
        super.initViews()

        // Handler and camera must be set before initViews4 and initWatchTime, which use both.
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        camera =  Baby2NewApp.camera

        SCALES_ITEM_BY_LANDSCAPE = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")

        userUid = SpUtils.getString2(activity, "USERUID")

        initViews4()
        initWatchTime()
        initEventFilter()
    }

    override fun onRefresh() {
        super.onRefresh()

        if (isHidden) return

        // Marking the state -1003 makes the next onResume or show reconnect through stopAll
        // instead of reloading.
        camera?.babyState = -1003

        TencentIOT.getInstance().unregisterCallback(p2pCmdCallBack)
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    fun filterEventsByDay(dayTimestamp: Long): List<VideoEvent> {
        // Matches events by their formatted "yyyy-MM-dd" day; selectedDayTimestamp is always
        // updated, even when there are no events at all.
        selectedDayTimestamp = dayTimestamp

        val filteredEvents = mutableListOf<VideoEvent>()
        val targetDayString = VideoLineDateUtils.long2StringTime(dayTimestamp, "yyyy-MM-dd")

        if (allVideoEventList.isEmpty()) return filteredEvents


        for (event in allVideoEventList) {
            val eventDayString = VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")
            if (targetDayString == eventDayString) {

                var currentEvent = event.eventType
                // MOUTH_NORSE_COVER and FACE_COVER events are matched as FACE_BOLCK, so selecting
                // that one filter shows all three kinds; the event itself keeps its own type.
                if (currentEvent.eventTypeValue == MessageType.MOUTH_NORSE_COVER.eventTypeValue ||
                    currentEvent.eventTypeValue == MessageType.FACE_COVER.eventTypeValue) {
                    currentEvent = EventType.convertType(MessageType.FACE_BOLCK.eventTypeValue)
                }

                if (selectedEventTypes.isEmpty()) {
                    filteredEvents.add(event)

                } else if (currentEvent in selectedEventTypes) {
                    filteredEvents.add(event)
                }
            }
        }

        // Reversing shows the day's events in the opposite order to allVideoEventList.
        filteredEvents.reverse()

        return filteredEvents
    }

    fun updateEventList(events: List<VideoEvent?>?, scrollToTop: Boolean) {
        // Null entries are dropped; a null or empty list shows the empty view instead of clearing
        // the adapter.
        if (!events.isNullOrEmpty()) {
            showEventUi()
            val displayEvents = mutableListOf<VideoEvent>()

            for (event in events) {
                if (event != null) {
                    displayEvents.add(event)
                }
            }
            eventAdapter?.updateEvents(displayEvents)
            if (scrollToTop) {
                eventRecyclerView?.scrollToPosition(0)
            }
        } else {
            showEmptyView()
        }

        // Runs on both branches, so every caller ends a running pull-to-refresh.
        refreshLayout?.finishRefresh()
    }
}
