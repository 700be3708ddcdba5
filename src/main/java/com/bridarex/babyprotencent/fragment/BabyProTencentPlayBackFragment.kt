/*
 * Drives the playback screen for one camera reached through TencentIOT. It downloads the device's
 * "record.db" as raw byte chunks, saves them through PlaybackHelper and reads back video segments
 * and events. It then fills a timeline and an event list filtered by day and event type. Two
 * BabyProTencentPlaybackView instances, portrait and full-screen, share one TencentMonitor and one
 * control listener; rotation swaps which is visible and copies state across. Download callbacks,
 * coroutines and timers report to a main-looper Handler whose message codes map to view status
 * flags. Stream and callback registration follow visibility: resume or unhide registers and
 * reloads, pause or hide stops the stream and unregisters.
 */
package com.bridarex.babyprotencent.fragment

import adapter.FilterAdapter
import adapter.PlaybackAdapter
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.view.playback.BabyProTencentPlaybackView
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
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.playback.PlaybackControlListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Implements OnRefreshListener so that pulling down the event list downloads and parses the record
 * file again through onRefresh.
 */
class BabyProTencentPlayBackFragment : BaseActivityFragment<BaseActivity2>(), OnRefreshListener {

    /**
     * Message codes for `handler`. handleMessage maps each one to a view status or an action, and
     * it groups the literal codes 1 and 2 with M_GET_RECORD_FAIL and M_PLAYBACK_NO_RECORDS as "no
     * records".
     */
    companion object {
        private const val M_GET_RECORD_FAIL = 3
        private const val M_PLAYBACK_START_RECORD = 4
        private const val M_FILE_NOTIFY = 5
        private const val M_RECORD_START = 6
        private const val M_SNAPSHOT_SUCCESS = 7
        private const val M_PLAYBACK_NO_RECORDS = 0x101
        private const val M_PLAYBACK_NO_SD_CARD = 0x102
        private const val M_OFFLINE = 0x103
        private const val M_DISCONNECTED = 0x104
        private const val M_GET_RECORD_SUCCESS: Int = 0x201
        private const val M_UPDATE_VIDEO_LINE = 0x202
    }

    /**
     * Portrait control view; playbackViewFull is the landscape one. switchPlaybackView keeps
     * exactly one of them visible and copies date, speed, play status and lists between them.
     */
    private var playbackView: BabyProTencentPlaybackView? = null
    private var playbackViewFull: BabyProTencentPlaybackView? = null

    private var monitor: TencentMonitor? = null
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    private var camera: IOTCamera? = null
    private var deviceId: String? = null
    /**
     * Day last passed to getEventsByDate, which sets it as a side effect. The filter chips and the
     * filter dialog reuse it to recompute the list for the same day.
     */
    private var selectedDayMillis: Long = 0L
    private var scaleOptions: Array<String>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var videoListView: SwipeRecyclerView? = null
    private var eventFilterView: RecyclerView? = null
    private var videoEventAdapter: PlaybackAdapter? = null
    private var monitorWidth: Int = 0
    private var monitorHeight: Int = 0
    private var eventTypeAdapter: FilterAdapter? = null
    /**
     * Segments and all events parsed from the record file. parseDatabase clears and refills both
     * lists, and the timeline views receive them whole.
     */
    private val videoInfoList: MutableList<VideoInfo> = ArrayList()
    private val videoEventList: MutableList<VideoEvent> = ArrayList()
    /**
     * Subset of videoEventList for the selected day and active types, in reverse order. Its
     * indexes match the rows of videoEventAdapter, so onCurrentTimeVideoEvent can highlight a row
     * by index.
     */
    private var filteredEvents: List<VideoEvent>? = null
    /**
     * Active event-type filter. An empty list means no filtering, so getEventsByDate then returns
     * every event of the day.
     */
    private val eventTypeList: MutableList<EventType> = ArrayList()

    private var isFullScreen: Boolean = false
    /**
     * Set by seekPlayback and cleared by the first M_UPDATE_VIDEO_LINE. While it is true, each
     * rendered frame posts that message, which switches both views from loading to successful.
     */
    private var isStartLoading: Boolean = false
    /**
     * Marks that the next M_GET_RECORD_SUCCESS comes from a background reload, so handleMessage
     * refreshes the list without seeking again. stopReloadTimer and M_FILE_NOTIFY clear it.
     */
    private var reloadPending: Boolean = false
    /**
     * Start of the current file play. onInfoSEI adds the elapsed frame-derived seconds to it to
     * get seekTimeMillis.
     */
    private var playTimeMillis: Long = System.currentTimeMillis()
    /**
     * Current play position. The initial -1 means nothing has played yet, so resume and unhide
     * skip the re-seek, and both the seek timer and the record-success handling test it for > 0.
     */
    private var seekTimeMillis: Long = -1
    private var timeZoneNumber: Float = 0f
    private var isRecording: Boolean = false
    private var recordFilePath: String? = null
    private var handler: Handler? = null
    private var userUid: String? = null
    private val videoEventKeys: MutableList<String> = ArrayList()
    private var settingsJson: String? = null
    /**
     * Replaced by the watch-time check in loadWatchSettings. Only the value 0 can enable the seek
     * timer.
     */
    private var permissionType: Int = 1

    private var soundOn: Boolean = true
    /**
     * Runs every second once started by loadWatchSettings; only releaseResources stops it.
     * reloadTimer re-downloads the record file every minute while the page is shown.
     */
    private val seekTimer = TencentTimer()
    private val reloadTimer = TencentTimer()

    /**
     * State 1004 stores that state on the camera and starts a record download. Any other state
     * marks the camera -1003 and reconnects on the UI thread, because the callback may arrive off
     * the main thread and reconnecting touches views and the handler.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(state: Int) {
            if (state == 1004) {
                camera?.babyState = 1004
                queryDatabase()
            } else {
                camera?.babyState = -1003
                activity.runOnUiThread {
                    reconnectDevice()
                    showLoading()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_playback
    }

    /**
     * Fires after enterFullScreen or exitFullScreen changes the requested orientation. Portrait
     * restores the monitor size saved in initPlaybackView; landscape applies the scale stored by
     * the scale dialog.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false
            switchPlaybackView(false)
            val params = monitor?.layoutParams as ConstraintLayout.LayoutParams
            params.height = monitorHeight
            params.width = monitorWidth
            monitor?.layoutParams = params
        } else {
            isFullScreen = true
            switchPlaybackView(true)
            // "ReviewVideoScale" is the same key the onVideoScale dialog writes. Its default 0
            // selects the first entry of scaleOptions.
            setVideoScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
        }
        loadData()
    }

    /**
     * Order matters here. The handler must exist before any callback can post, and the camera and
     * deviceId must be read before initPlaybackView reads voice permissions. loadWatchSettings may
     * start the seek timer, which reads the lists set up here.
     */
    override fun initViews() {
        super.initViews()
        handler = Handler(Looper.getMainLooper(), messageCallback)
        camera = BabyProTencentApp.getCamera()
        deviceId = BabyProTencentApp.getXp2pInfo()
        scaleOptions = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")
        userUid = SpUtils.getString2(activity, "USERUID")
        initPlaybackView()
        loadWatchSettings()
        initEventFilter()
    }

    /**
     * When shown, marks the camera -1003 and drops both callbacks. A state check that runs
     * afterwards in onResume or onHiddenChanged then takes the reconnect branch instead of using a
     * stale connection.
     */
    override fun onFirstResume() {
        super.onFirstResume()
        if (isStateInvalid()) return
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    /**
     * Pull-to-refresh is enabled and load-more is disabled, because the whole record file is
     * re-read on each refresh and there is no paging.
     */
    private fun initVideoList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        videoListView?.setLayoutManager(layoutManager)
        videoListView?.itemAnimator = DefaultItemAnimator()
        videoEventAdapter = PlaybackAdapter(activity, videoEventList)
        videoListView?.adapter = videoEventAdapter
        videoEventAdapter?.setCommonOnItemClickListener { view, position, data ->
            stopRecord()
            val videoEvent = data as VideoEvent
            // isInit false puts the views into FLAG_LOADING_FIRST_SUCCESS rather than
            // drag-loading, unless the portrait view is already drag-loading. Any running
            // recording stops first.
            seekPlayback(videoEvent.startTimeMillis, videoEvent.timeZoneNumber, false)
            ToastUtil.showTop(
                activity,
                ResourceUtils.getStringById(R.string.baby_playback_select_tips)
            )
        }
    }

    /**
     * hasPerm is true only when the check returns type 0 and either there is no camera or its
     * permissionStatus is non-zero. Only then does the seek timer start, and the result is also
     * stored in PlaybackHelper together with the settings JSON.
     */
    private fun loadWatchSettings() {
        val json1: String? = camera?.settings
        WatchTimeUtils.checkWatchTimeJson(json1) { num, json2 ->
            permissionType = num!!
            settingsJson = json2
            val hasPerm = if (permissionType == 0) {
                camera == null || camera!!.permissionStatus != 0
            } else {
                false
            }
            if (hasPerm) startSeekTimer()
            PlaybackHelper.setPlaybackInfo(userUid, camera?.deviceId, hasPerm, json2)
        }
    }

    /**
     * The filter strip is horizontal and is hidden while no type is selected.
     */
    private fun initEventFilter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        eventFilterView?.setLayoutManager(layoutManager)
        eventFilterView?.itemAnimator = DefaultItemAnimator()
        eventTypeAdapter = FilterAdapter(activity, eventTypeList)
        eventFilterView?.adapter = eventTypeAdapter
        // Tapping a chip removes that type and recomputes the same day. For example, with [A, B],
        // tapping B leaves [A] and shows only A events; tapping A then leaves [], which shows
        // every event of the day and hides the strip.
        eventTypeAdapter?.setCommonOnItemClickListener { view, position, data ->
            eventTypeList.removeAt(position)
            filteredEvents = getEventsByDate(selectedDayMillis)
            setVideoEvents(filteredEvents, true)
            eventTypeAdapter?.setItems(eventTypeList)
            eventFilterView?.visibility = if (eventTypeList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        eventFilterView?.visibility = if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The date from DateUtil is split on "-" into three ints: year, 1-based month and day.
     * refreshVideoList later reads them in that order, subtracting one from the month.
     */
    private fun initPlaybackView() {
        val curDate = IntArray(3)
        val date = DateUtil.getTodayDate()!!
        val spDate = date.split("-")
        curDate[0] = spDate[0].toInt()
        curDate[1] = spDate[1].toInt()
        curDate[2] = spDate[2].toInt()
        playbackView = findViewById<BabyProTencentPlaybackView>(R.id.babypro_playbackView)
        playbackView?.setBackVisible(false)
        playbackViewFull = findViewById<BabyProTencentPlaybackView>(R.id.babypro_playbackViewFull)
        // Speed starts at 0 and onResume sets it to 1. playFile and onSwitchSpeed treat any speed
        // above 1 as a reason to force sound on.
        playbackView?.setCurSpeed(0)
        playbackViewFull?.setCurSpeed(0)
        playbackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        playbackViewFull?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        playbackView?.setSelectYearMonthDay(curDate)
        playbackViewFull?.setSelectYearMonthDay(curDate)
        playbackView?.onControlListener = controlListener
        playbackViewFull?.onControlListener = controlListener
        monitor = findViewById<TencentMonitor>(R.id.videoMonitor)
        playbackView?.setTouchView(monitor)
        playbackViewFull?.setTouchView(monitor)
        bottomLayout = findViewById<RelativeLayout>(R.id.bottomLayout)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        videoListView = findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        eventFilterView = findViewById<RecyclerView>(R.id.eventFilterRv)
        // These values are what onConfigurationChanged restores in portrait. View width and height
        // read before the first layout pass are 0.
        monitorWidth = monitor?.width ?: 0
        monitorHeight = monitor?.height ?: 0
        monitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {}

            // Called per rendered frame. Posting only while isStartLoading is true limits it to
            // the first frame after a seek until SEI updates take over.
            override fun render() {
                if (isStartLoading) {
                    handler?.sendEmptyMessage(M_UPDATE_VIDEO_LINE)
                }
            }

            override fun destroy() {}
        })
        initVideoList()
    }

    /**
     * Shared by both playback views, so every action behaves the same whichever view is visible.
     */
    private val controlListener: PlaybackControlListener = object : PlaybackControlListener {

        override fun onBackToLive() {
            BabyProTencentApp.backToLive()
        }

        override fun onBackActivity() {
            handleBackPressed()
        }

        // Only the orientation is changed here. onConfigurationChanged then swaps the visible view
        // and sets isFullScreen.
        override fun onFullScreen(isFull: Boolean) {
            if (isFull) {
                playbackViewFull?.isFullScreen = true
                playbackView?.isFullScreen = false
                enterFullScreen()
                // On Huawei devices above Android Q, landscape is requested again and the window
                // is also made full-screen with the system UI hidden.
                if (RomUtils.isHuawei()) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        CommonUtils.hideSystemUi(activity)
                    }
                }
            } else {
                playbackView?.isFullScreen = false
                playbackViewFull?.isFullScreen = false
                exitFullScreen()
                // Leaving full screen restores a black status bar with light text.
                com.gyf.immersionbar.ImmersionBar
                    .with(activity)
                    .statusBarColor(R.color.basis_black)
                    .statusBarDarkFont(false)
                    .init()
            }
            loadData()
        }

        // Muting can be toggled only when a camera exists and its babyVoicePermission is 0.
        // Otherwise updateSoundState forces sound back on.
        override fun onVolumeMute() {
            if (camera != null && camera!!.babyVoicePermission == 0) {
                soundOn = !soundOn
                updateSoundState()
            }
        }

        override fun onVideoRecord(isRecord: Boolean) {
            if (isRecord) startRecord() else stopRecord()
        }

        override fun onScreenshot() {
            takeSnapshot()
        }

        override fun onReconnectDevice() {
            showLoading()
            reconnectDevice()
        }

        // Above 1x, sound is forced on regardless of the mute toggle. Speed 2, for example, sends
        // "tencentP2P_set_speed,2" on the current session.
        override fun onSwitchSpeed(speed: Int) {
            TencentIOT.getInstance().setSound(if (speed <= 1) soundOn else true)
            TencentIOT.getInstance().sendCmdSync(deviceId, BabyProTencentApp.getSessionId(), "tencentP2P_set_speed,$speed", 1)
        }

        // One dialog instance is shared through getOrCreate, so an open one is dismissed before it
        // is reconfigured. The chosen id is saved and applied at once; ids 0 and 1 index
        // scaleOptions.
        override fun onVideoScale() {
            if (ResolutionDialogHelper.getOrCreate(activity).isShowing()) {
                ResolutionDialogHelper.getOrCreate(activity).dismissDialog()
            }
            val scaleIdx = MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            ResolutionDialogHelper.getOrCreate(activity)
                .setDevice(scaleIdx, "")
                .setListener { id ->
                    MMKV.defaultMMKV().encode("ReviewVideoScale", id)
                    setVideoScale(id)
                }
                .showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
        }

        // The dialog opens with the current types preselected. On confirm, the list is replaced by
        // the dialog's data and the event list is recomputed for the same selected day.
        override fun onFilterEvent() {
            val dialog = PlaybackEventFilterDialog.instance
                .setGroupType(32)
                .setSelectedEventTypes(eventTypeList)
                .setListener { filterDialog, data ->
                    for (dialogType in eventTypeList) {
                        val events = filteredEvents
                        if (events != null) {
                            for (event in events) {
                                if (dialogType.eventTypeValue.contains(event?.eventType?.eventTypeValue ?: "")) {
                                    break
                                }
                                videoEventAdapter?.showDownloadState(-1)
                            }
                        }
                    }
                    // The list is cleared and refilled in place rather than reassigned, because
                    // eventTypeAdapter and the dialog were handed this same list object.
                    eventTypeList.clear()
                    eventTypeList.addAll(CommonUtils.ObjectToList(data, EventType::class.java))
                    filteredEvents = getEventsByDate(selectedDayMillis)
                    setVideoEvents(filteredEvents, true)
                    eventTypeAdapter?.setItems(eventTypeList)
                    eventFilterView?.visibility = if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
                }
                .setGravity(Gravity.BOTTOM)
            dialog.show(activity)
        }

        // indexOf gives -1 when the event is not in the filtered list, and the fallback gives 0
        // when no list has been built yet.
        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?) {
            videoEventAdapter?.showDownloadState(filteredEvents?.indexOf(videoEvent) ?: 0)
        }

        override fun onPlaybackProgress(l: Long) {

        }

        // A drag only recomputes the list for the dragged-to day. Playback itself starts through
        // onStartLoadVideo.
        override fun onPlaybackSeek(l: Long) {
            stopRecord()
            filteredEvents = getEventsByDate(l)
            setVideoEvents(filteredEvents, true)
        }

        // The view asks to load a time but only a true refreshList leads to a seek.
        override fun onStartLoadVideo(startTimeMillis: Long, timeZoneNumber: Float, refreshList: Boolean, isInit: Boolean) {
            if (refreshList) {
                seekPlayback(startTimeMillis, timeZoneNumber, isInit)
            }
        }

    }

    /**
     * selected must be 0 or 1, the indexes of scaleOptions. The full-screen view shows the label
     * and AspectRatioUtils resizes the monitor.
     */
    private fun setVideoScale(selected: Int) {
        playbackViewFull?.setVideoScale(scaleOptions!![selected])
        monitor?.let { AspectRatioUtils.applyAspectRatio(activity, it, null, selected) }
    }

    /**
     * The lists are cleared synchronously before the coroutine starts, so views bound to them are
     * empty until M_GET_RECORD_SUCCESS arrives.
     */
    private fun parseDatabase() {
        videoInfoList.clear()
        videoEventList.clear()
        videoEventKeys.clear()
        lifecycleScope.launch {
            val infosResult = PlaybackHelper.readVideoData()
            // An empty segment list counts as a failure. Otherwise the time zone of the last
            // segment becomes the time zone for the whole screen and for reading events.
            infosResult.getOrNull()?.let { (videoInfos, keys) ->
                if (videoInfos.isEmpty()) {
                    handler?.sendEmptyMessage(M_GET_RECORD_FAIL)
                } else {
                    videoEventKeys.addAll(keys)
                    videoInfoList.addAll(videoInfos.toList())
                    val last = videoInfos.get(videoInfos.size - 1)
                    val timeZone = last.timeZoneNumber
                    timeZoneNumber = timeZone
                    val eventsResult = PlaybackHelper.readVideoEvent(timeZone)
                    eventsResult.getOrNull()?.let { events ->
                        videoEventList.addAll(events.toList())
                        handler?.sendEmptyMessage(M_GET_RECORD_SUCCESS)
                    }
                    // A failed event read still reports success, so the timeline shows segments
                    // with an empty event list instead of the no-records state.
                    eventsResult.exceptionOrNull()?.let { t ->
                        t.printStackTrace()
                        handler?.sendEmptyMessage(M_GET_RECORD_SUCCESS)
                    }
                }
            }
            infosResult.exceptionOrNull()?.let { t ->
                t.printStackTrace()
                handler?.sendEmptyMessage(M_GET_RECORD_FAIL)
            }
        }
    }

    /**
     * Re-registers both callbacks when the base class reports a reconnect, but only while the page
     * is shown.
     */
    override fun onReconnect() {
        super.onReconnect()
        if (isStateInvalid()) return
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    /**
     * Hiding mirrors onPause. Showing mirrors onResume, except that it sets reloadPending so the
     * download it starts refreshes the list without seeking a second time.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopReloadTimer()
            stopRecord()
            TencentIOT.getInstance().stopStream()
            TencentIOT.getInstance().unregisterCallback(commandCallback)
            BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
        } else {
            startReloadTimer()
            BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
            TencentIOT.getInstance().registerCallback(commandCallback)
            val state: Int? = camera?.babyState
            if (state == 0) {
                handler?.sendEmptyMessage(M_OFFLINE)
            } else if (state == -1003) {
                reconnectDevice()
                activity.runOnUiThread { showLoading() }
            } else {
                reloadPending = true
                queryDatabase()
                showLoading()
                val now = seekTimeMillis
                if (now > 0L) seekPlayback(now, timeZoneNumber, true)
            }
            updateSoundState()
        }
    }


    private fun showLoading() {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
    }

    /**
     * Stops the reload timer, the recording and the stream, and drops both callbacks, so nothing
     * arrives while paused. Skipped while hidden, because hiding already did this.
     */
    override fun onPause() {
        super.onPause()
        if (isStateInvalid()) return
        stopReloadTimer()
        stopRecord()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    /**
     * Tears down everything tied to the old session: the reload timer, the recording, the stream
     * and the file download. It stops the service, re-registers the command callback and requests
     * new Xp2p info after 500 ms.
     */
    private fun reconnectDevice() {
        stopReloadTimer()
        stopRecord()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopFile(camera?.deviceId)
        BabyProTencentApp.stopTencentService()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({ BabyProTencentApp.requestXp2pInfo() }, 500)
    }

    /**
     * Speed resets to 1 on each resume. State 0 shows offline, -1003 reconnects, and any other
     * state downloads the record file and resumes from the last seek position if there is one.
     */
    override fun onResume() {
        super.onResume()
        if (isStateInvalid()) return
        playbackViewFull?.setCurSpeed(1)
        playbackView?.setCurSpeed(1)
        startReloadTimer()
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        val state: Int? = camera?.babyState
        if (state == 0) {
            handler?.sendEmptyMessage(M_OFFLINE)
        } else if (state == -1003) {
            reconnectDevice()
            activity.runOnUiThread { showLoading() }
        } else {
            queryDatabase()
            showLoading()
            val now = seekTimeMillis
            if (now > 0L) {
                seekPlayback(now, timeZoneNumber, true)
            }
        }
        updateSoundState()
    }

    /**
     * Clearing the buffer first keeps chunks from an earlier download out of this one. Chunks
     * arrive through commandCallback.avDataRecvHandle until the callback reports
     * "download_finish".
     */
    private fun queryDatabase() {
        synchronized(avDataBuffer) { avDataBuffer.clear() }
        val startTime = System.currentTimeMillis()
        TencentIOT.getInstance().startFile(deviceId, "record.db") { result, progress ->
            if (result == "download_finish") {
                // A download finishing after the page was hidden is dropped, so no save or parse
                // runs in the background.
                if (isStateInvalid()) return@startFile
                TencentIOT.getInstance().stopFile(camera?.deviceId)
                // 下载结束后，把数据缓存到数据库中
                lifecycleScope.launch {
                    // The buffer is copied under the same lock the chunk callback uses, so a late
                    // chunk cannot change the list while it is being saved.
                    val saveResult = PlaybackHelper.saveFile(synchronized(avDataBuffer) { ArrayList(avDataBuffer) })
                    if (saveResult.isSuccess) {
                        val duration = System.currentTimeMillis() - startTime
                        "数据库保存成功,耗时=${duration}ms"
                        // Parsing starts 200 ms after a successful save. A failed save only logs,
                        // so the old lists stay as they are.
                        handler?.postDelayed({ parseDatabase() }, 200L)
                    }
                    saveResult.exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }

    /**
     * Must run after any change to soundOn or permissions, because it updates the icon on both
     * views and the stream's sound together.
     */
    private fun updateSoundState() {
        // 如果当前设备无权限控制声音，则始终播放声音
        if (camera == null || camera!!.babyVoicePermission != 0) soundOn = true
        // 更新界面显示
        playbackView?.setVolumeSelected(soundOn)
        playbackViewFull?.setVolumeSelected(soundOn)
        // 设置播放声音
        TencentIOT.getInstance().setSound(soundOn)
    }

    /**
     * isPlayFirst false lets the incoming view take the lists without restarting playback. Both
     * views must exist, because the other view is dereferenced with !!.
     */
    private fun switchPlaybackView(isFull: Boolean) {
        if (isFull) {
            playbackView?.visibility = View.GONE
            playbackViewFull?.visibility = View.VISIBLE
            playbackViewFull?.setSelectYearMonthDay(playbackView?.getSelectYearMonthDay())
            playbackViewFull?.setCurSpeed(playbackView?.curSpeed ?: 0)
            playbackViewFull?.switchControlViewStatus(true, false, false)
            playbackViewFull?.setPlayStatus(if (playbackView == null) false else playbackView!!.getPlayStatus())
            playbackViewFull?.setVideoInfoList(playbackView!!.getVideoInfoList(), playbackView!!.getVideoEventList(), videoEventKeys, false)
        } else {
            playbackView?.visibility = View.VISIBLE
            playbackViewFull?.visibility = View.GONE
            playbackView?.setSelectYearMonthDay(playbackViewFull?.getSelectYearMonthDay())
            playbackView?.setCurSpeed(playbackViewFull?.curSpeed ?: 0)
            playbackView?.switchControlViewStatus(true, false, false)
            playbackView?.setPlayStatus(if (playbackViewFull == null) false else playbackViewFull!!.getPlayStatus())
            playbackView?.setVideoInfoList(playbackViewFull!!.getVideoInfoList(), playbackViewFull!!.getVideoEventList(), videoEventKeys, false)
        }
    }

    /**
     * Always returns true so the Handler treats every message as consumed. While either view shows
     * no SD card, every message is ignored, including recording ticks, which ends their chain.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (PlaybackStatus.FLAG_NO_SD_CARD == playbackView?.getViewStatus()) return true
        if (PlaybackStatus.FLAG_NO_SD_CARD == playbackViewFull?.getViewStatus()) return true
        when (msg.what) {
            // reloadPending refreshes only. An earlier play position with no recording refreshes
            // and re-seeks to that position. While recording, or when nothing has played yet, it
            // refreshes with isPlayFirst true.
            M_GET_RECORD_SUCCESS -> {
                if (activity.isFinishing) return true
                if (reloadPending) {
                    refreshVideoList(false)
                    reloadPending = false
                } else if (seekTimeMillis > 0L) {
                    if (!isRecording) {
                        refreshVideoList(false)
                        seekPlayback(seekTimeMillis, timeZoneNumber, true)
                    } else {
                        refreshVideoList(true)
                    }
                } else {
                    refreshVideoList(true)
                }
            }
            // seekTimeMillis comes from onInfoSEI or seekPlayback. Only the visible view moves its
            // timeline.
            M_UPDATE_VIDEO_LINE -> {
                if (isStartLoading) {
                    isStartLoading = false
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                }
                if (isFullScreen) {
                    playbackViewFull?.updatePlayPosition(seekTimeMillis, timeZoneNumber)
                } else {
                    playbackView?.updatePlayPosition(seekTimeMillis, timeZoneNumber)
                }
                if (isFullScreen) {
                    playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                } else {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                }
            }
            1, 2, M_GET_RECORD_FAIL, M_PLAYBACK_NO_RECORDS -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }
            M_PLAYBACK_START_RECORD -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
            }
            M_FILE_NOTIFY -> {
                reloadPending = false
                parseDatabase()
            }
            // arg1 counts seconds, starting at 0 from startRecord. Each tick shows the duration
            // and posts the next one a second later; at 3 s the record button is enabled again.
            // stopRecord removes the pending tick.
            M_RECORD_START -> {
                val sec = msg.arg1
                playbackView?.setRecordTime(DateUtil.formatDuration(sec))
                playbackViewFull?.setRecordTime(DateUtil.formatDuration(sec))
                if (sec == 3) {
                    setRecordEnabled(true)
                }
                val nextMsg = Message()
                nextMsg.what = M_RECORD_START
                nextMsg.arg1 = sec + 1
                handler?.sendMessageDelayed(nextMsg, 1000L)
            }
            M_SNAPSHOT_SUCCESS -> {
                ToastUtil.showCenter(activity, requireContext().getString(R.string.toast_snapshot_ok))
            }
            M_PLAYBACK_NO_SD_CARD -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
            }
            M_OFFLINE -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
            }
            M_DISCONNECTED -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Disabled for the first three seconds of a recording, so a recording cannot be stopped right
     * after it starts.
     */
    private fun setRecordEnabled(enabled: Boolean) {
        playbackView?.getRecordIv()?.isEnabled = enabled
        playbackViewFull?.getRecordIv()?.isEnabled = enabled
    }

    private fun showPlaybackView() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so the first call inflates it and keeps the view, and
     * later calls just show it.
     */
    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        if (emptyView == null) emptyView = findViewById<ViewStub>(R.id.viewStub).inflate()
        else emptyView?.visibility = View.VISIBLE
    }

    /**
     * Matching is done on "yyyy-MM-dd" strings of each event's start time. An event is kept if no
     * types are selected or if eventTypeList contains its type. The result comes back in reverse
     * of videoEventList order.
     */
    fun getEventsByDate(time: Long): List<VideoEvent> {
        // Set before the empty check, so the selected day is updated even when there are no
        // events.
        selectedDayMillis = time
        val result: MutableList<VideoEvent> = ArrayList()
        val day = VideoLineDateUtils.long2StringTime(time, "yyyy-MM-dd")
        if (videoEventList.isEmpty()) return result
        for (event in videoEventList) {
            if (day == VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")) {
                if (!eventTypeList.isEmpty()) {
                    if (eventTypeList.contains(event.eventType)) {
                        result.add(event)
                    }
                } else {
                    result.add(event)
                }
            }
        }
        result.reverse()
        return result
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        stopRecord()
        queryDatabase()
    }

    /**
     * Both views show loading and isStartLoading is set. Both times are based at the target.
     * Unless the portrait view is already drag-loading, isInit chooses drag-loading, which also
     * stops recording, or first-success.
     */
    private fun seekPlayback(startTimeMillis: Long, timeZoneNumber: Float , isInit: Boolean) {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        this.isStartLoading = true
        //播放时间
        this.playTimeMillis = startTimeMillis
        //seek时间
        this.seekTimeMillis = startTimeMillis
        if (playbackView?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (isInit) {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecord()
            } else {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                playbackViewFull?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView?.updatePlayPosition(startTimeMillis, timeZoneNumber)
        playbackViewFull?.updatePlayPosition(startTimeMillis, timeZoneNumber)
        //秒
        val startTimeSeconds = startTimeMillis / 1000
        this.playFile(startTimeSeconds)
    }

    /**
     * Speed is read from the visible view. Above 1, sound is forced on, and 500 ms after play
     * starts the device is told to play at that speed.
     */
    private fun playFile(startTimeSeconds: Long) {
        var playSound = soundOn
        val currentSpeed = (if (isFullScreen) playbackViewFull else playbackView)?.curSpeed ?: 0
        if (currentSpeed > 1) {
            playSound = true
        }
        TencentIOT.getInstance().playFile(
            monitor,
            1, startTimeSeconds, 2, playSound
        )
        Handler(Looper.getMainLooper()).postDelayed({
            TencentIOT.getInstance().sendCmdSync(
                BabyProTencentApp.getXp2pInfo(),
                BabyProTencentApp.getSessionId(),
                "tencentP2P_set_speed,$currentSpeed",
                1
            )
        }, 500)
    }

    /**
     * Synchronized because record-success messages and the seek paths can both rebuild
     * filteredEvents and the adapters.
     */
    @Synchronized
    private fun refreshVideoList(isPlayFirst: Boolean) {
        if (!videoEventList.isEmpty()) {
            // The selected date is applied to a calendar that keeps the current time of day. The
            // view's month is 1-based and Calendar's is 0-based, so month 3 becomes Calendar.MONTH
            // 2.
            val select = playbackView?.getSelectYearMonthDay()

            val mCurrentCalendar = Calendar.getInstance()
            mCurrentCalendar.setTime(Date(System.currentTimeMillis()))

            select?.let {
                mCurrentCalendar.set(Calendar.YEAR, it[0])
                mCurrentCalendar.set(Calendar.MONTH, it[1] - 1)
                mCurrentCalendar.set(Calendar.DATE, it[2])
            }

            filteredEvents = getEventsByDate(mCurrentCalendar.getTimeInMillis())
            setVideoEvents(filteredEvents, isPlayFirst)
            eventTypeAdapter?.setItems(eventTypeList)
            eventFilterView?.visibility = if (eventTypeList.isEmpty()) View.GONE else View.VISIBLE
        } else {
            showEmptyView()
        }
        // The full segment and event lists go to the visible view only. switchPlaybackView copies
        // them to the other view on rotation.
        if (isFullScreen) {
            playbackViewFull?.setVideoInfoList(videoInfoList, videoEventList, videoEventKeys, isPlayFirst)
        } else {
            playbackView?.setVideoInfoList(videoInfoList, videoEventList, videoEventKeys, isPlayFirst)
        }
    }

    /**
     * Null entries are dropped before the adapter gets the list. An empty or null list shows the
     * empty view instead.
     */
    fun setVideoEvents(videoEvents: List<VideoEvent?>?, isPlayFirst: Boolean) {
        if (videoEvents != null && !videoEvents.isEmpty()) {
            showPlaybackView()
            val videoEvents2 = ArrayList<VideoEvent>()
            for (event in videoEvents) {
                if (event != null) {
                    videoEvents2.add(event)
                }
            }
            videoEventAdapter?.setItems(videoEvents2)
            if (isPlayFirst) videoListView?.scrollToPosition(0)
        } else {
            this@BabyProTencentPlayBackFragment.showEmptyView()
        }
        // Runs on both paths so the pull-to-refresh spinner always stops once a list is applied.
        refreshLayout?.finishRefresh()
    }


    /**
     * Declared as a property so the Handler created in initViews routes every message to
     * handleMessage on the main looper.
     */
    private val messageCallback = Handler.Callback { msg ->
        handleMessage(msg)
    }

    /**
     * Registered and unregistered with the page's lifecycle. Device commands that are JSON are
     * passed to BabyProTencentApp.updateData.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
            }
        }

        // Collects the chunks of the record file download. queryDatabase empties this buffer
        // before a download and copies it when the download finishes.
        override fun avDataRecvHandle(id: String?, avBuffer: ByteArray?, length: Int) {
            if (avBuffer != null) synchronized(avDataBuffer) { avDataBuffer.add(avBuffer) }
        }

        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, length: Int) {
        }

        // Unparseable SEI is ignored. frameNumber is divided by 20 with integer division: 250
        // gives 12, so the position becomes playTimeMillis + 12000 ms and the timeline is
        // refreshed.
        override fun onInfoSEI(sei: String?) {
            if (sei == null) return
            var result: JSONObject? = null
            result = try {
                JSON.parseObject(sei)
            } catch (e: Exception) {
                null
            }
            if (result != null && result.containsKey("frameNumber")) {
                val frameNumber = result.getString("frameNumber")
                val fps = frameNumber.toInt() / 20
                seekTimeMillis = playTimeMillis + fps * 1000
                handler?.sendEmptyMessage(M_UPDATE_VIDEO_LINE)
            }
        }
    }

    /**
     * Every second on the UI thread, a position inside the watch-time window from settingsJson
     * jumps to the first non-private segment after the current one, or back 60 s if none follows.
     */
    private fun startSeekTimer() {
        seekTimer.start(0, 1000) {
            activity.runOnUiThread { if (seekTimeMillis > 0 && WatchTimeUtils.isInWatchTime(seekTimeMillis, settingsJson)) {
                val srcList = ArrayList<VideoInfo>()
                srcList.addAll(videoInfoList)
                val index = VideoLineDateUtils.getVideoIndexBySelectedTime(seekTimeMillis, srcList)
                // Private segments are skipped. If the current index is 2 and segments 3 and 4 are
                // private, playback jumps to the start of segment 5.
                var nextIndex = index + 1
                while (nextIndex < videoInfoList.size) {
                    if (videoInfoList[nextIndex].isPrivateTime) nextIndex++
                    else break
                }
                val startTimeMillis = if (nextIndex >= videoInfoList.size) seekTimeMillis - 60 * 1000 else videoInfoList[nextIndex].startTimeMillis
                // The check runs on the UI thread, where the lists are refilled and seekPlayback
                // touches the views.
                seekPlayback(startTimeMillis, timeZoneNumber, true)
            } }
        }
    }

    /**
     * Stopping first keeps repeated resumes from stacking timers. The first reload runs after 60 s
     * and then every 60 s, with reloadPending set so the reload only refreshes the list.
     */
    private fun startReloadTimer() {
        stopReloadTimer()
        reloadTimer.start(60000L, 60000L) {
            reloadPending = true
            queryDatabase()
        }
    }

    /**
     * Requires mounted external storage. The target file is created before the SDK starts writing
     * to it.
     */
    private fun startRecord() {
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showCenter(activity, requireContext().getString(R.string.tips_no_sdcard))
            return
        }
        recordFilePath = FilePathUtil.getVideoFilePath(activity, camera?.deviceId)
        FileUtils.createOrExistsFile(recordFilePath)
        playbackView?.setRecordTime("00:00")
        playbackViewFull?.setRecordTime("00:00")
        // A non-zero result from startRecord means recording did not start. The views are reset
        // and the empty file is deleted.
        if (TencentIOT.getInstance().startRecord(recordFilePath!!) != 0) {
            playbackView?.setStopRecord()
            playbackViewFull?.setStopRecord()
            ToastUtil.showCenter(activity, getString(R.string.toast_record_error))
            FileUtils.delete(recordFilePath)
            return
        }
        // On success, the record button is disabled and the one-second tick chain starts at 0.
        setRecordEnabled(false)
        this.isRecording = true
        val nextMsg = Message()
        nextMsg.what = M_RECORD_START
        nextMsg.arg1 = 0
        handler?.sendMessage(nextMsg)
    }

    /**
     * Requires mounted storage. The SDK callback may arrive off the main thread, so the toast goes
     * through the handler, and the new file is registered with the media database.
     */
    private fun takeSnapshot() {
        if (!CommonUtils.isExternalStorageMounted()) {
            ToastUtil.showCenter(activity, requireContext().getString(R.string.tips_no_sdcard))
            return
        }
        val filePath = FilePathUtil.getPhotoFilePath(activity, camera?.deviceId)
        TencentIOT.getInstance().snapShot(monitor!!, filePath!!) { path, uri ->
            val nextMsg = Message()
            nextMsg.what = M_SNAPSHOT_SUCCESS
            handler?.sendMessage(nextMsg)
            MediaFileDBUtils.onMediaChanged(filePath)
        }
    }

    private fun stopSeekTimer() {
        seekTimer.stop()
    }

    private fun stopReloadTimer() {
        reloadPending = false
        reloadTimer.stop()
    }

    /**
     * Returns at once when not recording, which is why seeks, taps, hides and reconnects all call
     * it freely.
     */
    private fun stopRecord() {
        if (!isRecording) return
        TencentIOT.getInstance().stopRecord()
        this.isRecording = false
        playbackView?.setStopRecord()
        playbackViewFull?.setStopRecord()
        MediaFileDBUtils.onMediaAdded(recordFilePath)
        handler?.removeMessages(M_RECORD_START)
        setRecordEnabled(true)
        val fileSize = FileUtils.getLength(recordFilePath)
        // A recording with no bytes is deleted and reported as failed. Any other length is
        // reported as saved.
        if (fileSize <= 0) FileUtils.delete(recordFilePath)
        val stringId = if (fileSize > 0) R.string.toast_record_ok else R.string.toast_record_fail
        val showText = getString(stringId)
        // The toast is posted 100 ms later on the main looper, after the view updates above.
        Handler(Looper.getMainLooper()).postDelayed({ ToastUtil.showCenter(activity, showText) }, 100)
    }

    /** The page does its stream work only while it is the tab shown. */
    private fun isStateInvalid(): Boolean = isHidden

    /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
    private fun enterFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the portrait view. */
    private fun exitFullScreen() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * In full screen, back only rotates to portrait. Otherwise it goes to the activity's back
     * dispatcher.
     */
    private fun handleBackPressed() {
        if (isFullScreen) {
            exitFullScreen()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Shared between the command callback and queryDatabase. Kotlin initializes it at
     * construction, before any callback is registered, even though it is declared last.
     */
    private val avDataBuffer = ArrayList<ByteArray>()

    /**
     * Stops the seek timer, clears the buffer and the lists, and removes every pending handler
     * message, including the recording tick chain and delayed parses.
     */
    fun releaseResources() {
        stopSeekTimer()
        avDataBuffer.clear()
        handler?.removeCallbacksAndMessages(null)
        playbackView?.dismissCalendars()
        playbackViewFull?.dismissCalendars()
        videoInfoList.clear()
        videoEventList.clear()
        eventTypeList.clear()
    }

}
