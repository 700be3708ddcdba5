/*
 * Plays back a camera's recorded video and lists its events by day. queryDatabase downloads
 * "record.db" from the device through TencentIOT and collects the received bytes in frameBuffer.
 * PlaybackHelper then saves those bytes, and parseDB fills videoInfos, videoNames and
 * allVideoEvents from the result. Background work reaches the UI only as message codes sent to
 * uiHandler; handleMessage then redraws the event list (513), confirms a finished seek (514) or
 * ticks the recording clock (6). The portrait and landscape views receive the same status updates,
 * and switchViewMode copies date, speed and lists between them on rotation. onResume starts
 * refreshTimer and, when private time applies, watchTimer, and it registers callbacks; onPause
 * stops the timers and recording, stops the stream and unregisters the callbacks.
 */
package com.bridarex.baby2.activity

import app.adapter5.EventTypeFilterAdapter
import app.adapter5.VideoEventAdapter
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
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.view.playback.Baby2PlaybackView
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.baselib.base.BaseActivity2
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
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import playback.PlaybackListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class Baby2PlayBackActivity : BaseActivity2(), OnRefreshListener {



    private var portraitView: Baby2PlaybackView? = null   // 竖屏 playbackView
    /**
     * Shown instead of portraitView while in landscape. Most status updates go to both views, so
     * either one is current when the orientation flips.
     */
    private var landscapeView: Baby2PlaybackView? = null
    /**
     * Render surface for playback. Its render callback posts 514 while a seek is pending, and
     * snapshots and aspect-ratio changes act on it.
     */
    private var monitor: TencentMonitor? = null
    /**
     * Stays null until the first showEmptyView inflates the ViewStub. Later calls only toggle its
     * visibility.
     */
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    private var camera: IOTCamera? = null
    /**
     * Filled in initView with exactly two entries. The index saved under "ReviewVideoScale" points
     * into it, so only 0 and 1 are valid positions.
     */
    private var scaleOptions: Array<String> = arrayOf()

    /**
     * Captured once in initViews and written back to the monitor's layout params when the screen
     * returns to portrait.
     */
    private var monitorWidth: Int = 0
    private var monitorHeight: Int = 0
    /**
     * Set only in onConfigurationChanged. It picks which view gets list data and which view the
     * current speed is read from.
     */
    private var isLandscape = false

    /**
     * Set by seekToTime and cleared by message 514 after the monitor renders. Only the first
     * render after a seek switches the views to FLAG_SUCCESSFUL.
     */
    private var seekPending = false
    /**
     * Read from SpUtils under "USERUID" and passed to PlaybackHelper.setPlaybackInfo with the
     * device id.
     */
    private var userUid: String? = null

    private val refreshTimer = TencentTimer()
    /**
     * True when a reload was started by refreshTimer, or by onResume while a play position exists.
     * Message 513 then only redraws the list and does not seek. Cleared by 513, by message 5 and
     * by stopRefreshTimer.
     */
    private var refreshPending = false
    /**
     * Assigned in parseDB from the last VideoInfo and used as the speed argument when seeking and
     * when moving the time line.
     */
    private var playSpeed = 0f
    /**
     * Base time in ms of the latest seek. onInfoSEI adds frame-derived offsets to it to get
     * seekTime.
     */
    private var currentTime = System.currentTimeMillis()
    /**
     * Current play position in ms. The initial -1 means nothing has played yet, and every check
     * uses > 0, so the watch timer, onResume and message 513 skip seeking until a seek or SEI data
     * sets it.
     */
    private var seekTime = -1L
    private var isRecording = false
    private var recordPath: String? = null


    /**
     * Day- and filter-limited subset shown in the event list. onCurrentTimeVideoEvent looks up
     * rows in it.
     */
    private var displayedEvents: List<VideoEvent?>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var eventRecycler: SwipeRecyclerView? = null
    private var eventAdapter: VideoEventAdapter? = null
    /**
     * Last time passed to getEventsForDay, which sets it. Removing a filter chip rebuilds the list
     * for this day.
     */
    private var selectedTime: Long = 0

    private var filterAdapter: EventTypeFilterAdapter? = null
    private var filterRecycler: RecyclerView? = null

    /**
     * videoInfos, allVideoEvents and videoNames are cleared and refilled by each parseDB run.
     * refreshEventList and the playback views read them.
     */
    private val videoInfos = ArrayList<VideoInfo>()
    private val allVideoEvents = ArrayList<VideoEvent>()
    /**
     * An empty list means no filter, so every event of the day is shown.
     */
    private val filterEventTypes = ArrayList<EventType>()
    private val videoNames = ArrayList<String>()

    // 0私密时间，1正常
    private var permissionStatus = 1
    /**
     * The user's mute choice. updateSoundState forces it on unless the camera allows voice, and
     * speeds above 1 play with sound regardless.
     */
    private var soundOn = true
    private val watchTimer = TencentTimer()
    /**
     * Time ranges string from WatchTimeUtils.checkWatchTimeJson. Each watch-timer tick tests
     * seekTime against it.
     */
    private var watchTimes: String? = null
    /**
     * Main-looper handler created in initView. Timers, SEI data and download callbacks send
     * message codes to it, so view work runs on the main thread.
     */
    private var uiHandler: Handler? = null

    //region 辅助方法

    private fun applyVideoScale(position: Int) {
        landscapeView?.videoScale = scaleOptions[position]
        monitor?.let {
            AspectRatioUtils.applyAspectRatio(this, it, null, position)
        }
    }

    /**
     * 更新声音状态：设置到 UI 并下发到 IOT
     */
    private fun updateSoundState() {
        val ioTCamera = camera
        // Sound stays forced on unless a camera exists with babyVoicePermission 0. onVolumeMute
        // applies the same check before toggling.
        if (ioTCamera == null || ioTCamera.babyVoicePermission != 0) {
            soundOn = true
        }
        portraitView?.setVolumeSelected(soundOn)
        landscapeView?.setVolumeSelected(soundOn)
        // The resulting state goes to both views and to the IOT singleton, so the UI and the
        // stream agree.
        TencentIOT.getInstance().setSound(soundOn)
    }

    private fun showPlaybackView() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        // A ViewStub can be inflated only once, so the inflated view is kept and reused by later
        // calls.
        if (emptyView == null) {
            val stub = findViewById<ViewStub>(R.id.viewStub)
            emptyView = stub.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun showPlaybackLoading() {
        // Both views are updated so the loading state survives a rotation.
        portraitView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        landscapeView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
    }

    //endregion

    //region 事件列表 & 播放加载

    @Synchronized
    fun refreshEventList(scrollToTop: Boolean) {
        if (allVideoEvents.isNotEmpty()) {
            // Takes the day selected in portraitView, or today when there is none. Hours and
            // minutes stay at the current time, and getEventsForDay compares whole days only.
            // Example: a selection with month 3 sets Calendar.MONTH to 2, because Calendar months
            // count from 0.
            val selectYearMonthDay = portraitView?.selectYearMonthDay
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            if (selectYearMonthDay != null) {
                calendar.set(Calendar.YEAR, selectYearMonthDay[0])
                calendar.set(Calendar.MONTH, selectYearMonthDay[1] - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectYearMonthDay[2])
            }
            displayedEvents = getEventsForDay(calendar.timeInMillis)
            updateEventList(displayedEvents, scrollToTop)
            filterAdapter?.setFilters(filterEventTypes)
            filterRecycler?.visibility = if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
        } else {
            showEmptyView()
        }
        // The video line always gets every segment and event, unfiltered, and only the view now
        // visible is updated.
        val view = if (isLandscape) landscapeView else portraitView
        view?.setVideoInfoList(videoInfos, allVideoEvents, videoNames, scrollToTop)
    }

    fun updateEventList(events: List<VideoEvent?>?, scrollToTop: Boolean) {
        // A null or empty list shows emptyView. Otherwise null entries are dropped before the
        // adapter gets the list.
        if (events != null && events.isNotEmpty()) {
            showPlaybackView()
            val list = ArrayList<VideoEvent>()
            for (event in events) {
                if (event != null) {
                    list.add(event)
                }
            }
            eventAdapter?.setEvents(list)
            if (scrollToTop) {
                eventRecycler?.scrollToPosition(0)
            }
        } else {
            showEmptyView()
        }
        // Runs in every case, so a pull-to-refresh spinner always stops once a list or empty state
        // is shown.
        refreshLayout?.finishRefresh()
    }

    private fun seekToTime(timeMillis: Long, speed: Float, forceReload: Boolean) {
        // Marks both views as loading, then stores the target as both currentTime and seekTime.
        // SEI frame offsets are later added to currentTime.
        portraitView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        landscapeView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        seekPending = true
        currentTime = timeMillis
        seekTime = currentTime
        // Leaves a drag-loading state as it is. Otherwise forceReload picks drag-loading and stops
        // any recording, because playback restarts at a new point. Without forceReload the views
        // show FLAG_LOADING_FIRST_SUCCESS.
        if (portraitView?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (forceReload) {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecording()
            } else {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        portraitView?.setPlaybackTime(currentTime, speed)
        landscapeView?.setPlaybackTime(currentTime, speed)
        // playFileAt takes whole seconds, so milliseconds are dropped. Example: 90_500 ms becomes
        // 90 s.
        playFileAt(currentTime / 1000)
    }

    fun playFileAt(timeSeconds: Long) {
        val soundOn = this.soundOn
        // The speed is read from the visible view, and it is 0 when that view is missing.
        val curSpeed = (if (isLandscape) landscapeView else portraitView)?.getCurSpeed() ?: 0
        // 倍速播放时始终开声音
        val sound = if (curSpeed > 1) true else soundOn
        TencentIOT.getInstance().playFile(monitor, 1, timeSeconds, 2, sound)
        // The speed command goes out 500 ms after playFile on the main looper, using the
        // connection info held by Baby2App.
        Handler(Looper.getMainLooper()).postDelayed({
            TencentIOT.getInstance().sendCmdSync(
                Baby2App.xp2pInfo,
                Baby2App.pendingInfo,
                "tencentP2P_set_speed," + curSpeed,
                1
            )
        }, 500)
    }

    //endregion

    //region 跳过私密时间 Timer

    private fun startWatchTimer() {
        // Ticks every 1000 ms with no initial delay.
        watchTimer.start(0, 1000) { onWatchTimerTick() }
    }

    private fun onWatchTimerTick() {
        // Skips the check until a play position exists. It acts only when seekTime falls inside
        // the watch-time ranges.
        if (seekTime <= 0) return
        if (WatchTimeUtils.isInWatchTime(seekTime, watchTimes)) {
            // The index lookup and the loop below run on a snapshot, so a parseDB() clearing
            // videoInfos at the same moment cannot change the list under them.
            val videoInfosCopy = ArrayList<VideoInfo>(videoInfos)
            var index = VideoLineDateUtils.getVideoIndexBySelectedTime(
                seekTime,
                videoInfosCopy
            )
            // The pre-increment starts the search at the segment after the current one and stops
            // at the first segment that is not private.
            while (++index < videoInfosCopy.size) {
                if (!videoInfosCopy[index].isPrivateTime) {
                    break
                }
            }
            // When every later segment is private, the target is one minute before seekTime.
            // Example: current index 4 of 7 with 5 and 6 private leaves index at 7, so the seek
            // goes to seekTime − 60000. Otherwise the seek goes to the start of the found segment.
            val nextTime = if (index >= videoInfosCopy.size) {
                seekTime - 60000
            } else {
                videoInfosCopy[index].startTimeMillis
            }
            // The seek is posted to the UI thread because seekToTime updates views.
            runOnUiThread { seekAfterTimer(nextTime) }
        }
    }

    private fun seekAfterTimer(timeMillis: Long) {
        seekToTime(timeMillis, playSpeed, true)
    }

    //endregion

    //region 数据库刷新 Timer


    fun startRefreshTimer() {
        // Stopping first keeps repeated onResume calls from stacking timers. The first tick comes
        // after 60 s, then one every 60 s. Each tick marks the reload as timer-driven, so message
        // 513 only redraws.
        stopRefreshTimer()
        refreshTimer.start(60000, 60000) {
            refreshPending = true
            queryDatabase()
        }
    }

    //endregion

    //region 录像 & 截图

    private fun startRecording() {
        if (CommonUtils.hasSdCard()) {
            // The target file is created before recording starts. A nonzero result from
            // startRecord resets both views, shows an error and deletes that file.
            recordPath = FilePathUtil.getRecordPath(mContext, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            portraitView?.setRecordTime("00:00")
            landscapeView?.setRecordTime("00:00")
            val result = TencentIOT.getInstance().startRecord(recordPath!!)
            if (result != 0) {
                portraitView?.setStopRecord()
                landscapeView?.setStopRecord()
                ToastUtil.showCenter(this, getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
            } else {
                // The record button is disabled, and message 6 with arg1 0 starts the seconds
                // counter. handleMessage re-enables the button at 3 s.
                setRecordEnabled(false)
                isRecording = true
                val msg = Message()
                msg.what = 6
                msg.arg1 = 0
                uiHandler?.sendMessage(msg)
            }
        } else {
            ToastUtil.showCenter(this, resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun takeSnapshot() {
        if (CommonUtils.hasSdCard()) {
            val snapPath = FilePathUtil.getSnapshotPath(mContext, camera?.deviceId)
            // The callback sends message 7 so the success toast shows on the main thread. It also
            // registers the new file with MediaFileDBUtils.
            TencentIOT.getInstance().snapShot(
                monitor!!,
                snapPath!!
            ) { resultPath, uri ->
                val msg = Message()
                msg.what = 7
                uiHandler?.sendMessage(msg)
                MediaFileDBUtils.onMediaChanged(snapPath)
            }
        } else {
            ToastUtil.showCenter(this, resources.getString(R.string.tips_no_sdcard))
        }
    }

    //endregion



    private fun stopWatchTimer() {
        watchTimer.stop()
    }

    private fun startDeviceStream() {
        // Stops any file transfer and the app's service, re-registers commandCallback, then asks
        // Baby2App for connection info 500 ms later.
        TencentIOT.getInstance().stopFile(camera?.deviceId)
        Baby2App.stopTencentService()
        TencentIOT.getInstance().registerCallback(commandCallback)
        uiHandler?.postDelayed({ Baby2App.requestXp2pInfo() }, 500)
    }


    private fun stopRecording() {
        // Returns early when not recording, so any path may call it freely.
        if (!isRecording) {
            return
        }
        TencentIOT.getInstance().stopRecord()
        isRecording = false
        portraitView?.setStopRecord()
        landscapeView?.setStopRecord()
        // Removing message 6 ends the self-rescheduling counter loop.
        uiHandler?.removeMessages(6)
        setRecordEnabled(true)
        val duration = FileUtils.getLength(recordPath)
        // A file with length 0 or less is deleted and reported as failed. A longer one is
        // registered with MediaFileDBUtils. The toast is posted 100 ms later.
        if (duration <= 0) {
            FileUtils.delete(recordPath)
        } else {
            MediaFileDBUtils.onMediaAdded(recordPath)
        }
        val message = if (duration > 0) getString(R.string.toast_record_ok) else getString(R.string.toast_record_fail)
        Handler(Looper.getMainLooper()).postDelayed({ this.showToast(message) }, 100)
    }

    private fun showToast(message: String) {
        ToastUtil.showCenter(this, message)
    }

    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        // Status 1004 is stored on the camera and triggers a database download. Any other status
        // marks the camera -1003 and restarts the stream on the UI thread; onResume checks the
        // same -1003 value.
        override fun status(status: Int) {
            if (status == 1004) {
                camera?.babyState = 1004
                queryDatabase()
            } else {
                camera?.babyState = -1003
                runOnUiThread {
                    startDeviceStream()
                    this@Baby2PlayBackActivity.showPlaybackLoading()
                }
            }
        }
    }

    private fun applyScaleIndex(position: Int) {
        // Saved so that onConfigurationChanged can apply the same scale on the next switch to
        // landscape.
        MMKV.defaultMMKV().encode("ReviewVideoScale", position)
        applyVideoScale(position)
    }

    private fun setRecordEnabled(enabled: Boolean) {
        portraitView?.getRecordIv()?.isEnabled = enabled
        landscapeView?.getRecordIv()?.isEnabled = enabled
    }

    private fun initRefreshAndEventList() {
        // Pull-down refresh calls onRefresh and load-more is off. The adapter starts on
        // allVideoEvents, and updateEventList later gives it the day list through setEvents.
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        eventRecycler?.layoutManager = layoutManager
        eventRecycler?.itemAnimator = DefaultItemAnimator()
        eventAdapter = VideoEventAdapter(this, allVideoEvents)
        eventRecycler?.adapter = eventAdapter
        eventAdapter?.setCommonOnItemClickListener { view, position, item -> this.onEventItemClick(view, position, item) }
    }

    private fun onEventItemClick(view: View, position: Int, item: Any) {
        // Recording stops before jumping to the event's start, because this seek does not use
        // forceReload and so would not stop it itself.
        stopRecording()
        val selectedEvent = item as VideoEvent
        seekToTime(selectedEvent.startTimeMillis, selectedEvent.timeZoneNumber, false)
        ToastUtil.showTop(this, ResourceUtils.getString(R.string.baby_playback_select_tips))
    }

    private fun loadWatchSettings() {
        val json = camera?.settings
        // Checks the camera's settings JSON. The callback delivers a status code and the time
        // ranges.
        WatchTimeUtils.checkWatchTimeJson(json) { code, times ->
            onWatchSettingsLoaded(
                code.toInt(),
                times
            )
        }
    }

    private fun onWatchSettingsLoaded(code: Int, times: String) {
        permissionStatus = code
        watchTimes = times
        var needWatchTimer = false
        // The watch timer is needed only when the code is 0 and either no camera is set or its
        // permissionStatus is nonzero. onResume repeats this test with the stored
        // permissionStatus.
        if (code == 0 && (camera == null || camera!!.permissionStatus != 0)) {
            needWatchTimer = true
        }
        if (needWatchTimer) {
            startWatchTimer()
        }
        // Stores the outcome with the user and device ids through PlaybackHelper.
        PlaybackHelper.setPlaybackInfo(
            userUid,
            camera?.deviceId,
            needWatchTimer,
            times
        )
    }

    private fun initFilterList() {
        // Horizontal row of active filter chips, hidden while no filter is set.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        filterRecycler?.layoutManager = layoutManager
        filterRecycler?.itemAnimator = DefaultItemAnimator()
        filterAdapter = EventTypeFilterAdapter(this, filterEventTypes)
        filterRecycler?.adapter = filterAdapter
        filterAdapter?.setCommonOnItemClickListener { view, position, item -> this.onFilterItemClick(view, position) }
        filterRecycler?.visibility = if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onFilterItemClick(view: View, position: Int) {
        // Removing a chip re-filters the day at selectedTime and scrolls to the top. Removing the
        // last chip shows all events again.
        filterEventTypes.removeAt(position)
        displayedEvents = getEventsForDay(selectedTime)
        updateEventList(displayedEvents, true)
        filterAdapter?.setFilters(filterEventTypes)
        filterRecycler?.visibility = if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun onApplyInsetsApi30(view: View, insets: WindowInsets): WindowInsets {
        val systemInsets = insets.getInsets(WindowInsets.Type.statusBars())
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, systemInsets.top, 0, 0)
        return insets
    }

    /**
     * Path for devices below API 30, using systemWindowInsetTop for the same padding.
     */
    private fun onApplyInsetsCompat(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

    private fun initViews() {
        // Assumes DateUtil.getCurrentDate returns at least three "-"-separated numeric parts, read
        // as year, month and day.
        val dateParts = DateUtil.getCurrentDate()!!.split("-")
        val yearMonthDay =
            intArrayOf(dateParts[0].toInt(), dateParts[1].toInt(), dateParts[2].toInt())
        portraitView = findViewById(R.id.babypro_playbackView)
        landscapeView = findViewById(R.id.babypro_playbackViewFull)
        // Speed starts at 0 here; onResume sets 1.
        portraitView?.setCurSpeed(0)
        landscapeView?.setCurSpeed(0)

        // With no camera, both permission values passed to the views default to 0.
        portraitView?.setVoicePermission(
            if (camera != null) camera!!.permissionStatus else 0,
            if (camera != null) camera!!.babyVoicePermission else 0
        )
        landscapeView?.setVoicePermission(
            if (camera != null) camera!!.permissionStatus else 0,
            if (camera != null) camera!!.babyVoicePermission else 0
        )

        portraitView?.setSelectYearMonthDay(yearMonthDay)
        landscapeView?.setSelectYearMonthDay(yearMonthDay)
        portraitView?.onControlListener = controlListener
        landscapeView?.onControlListener = controlListener
        monitor = findViewById(R.id.videoMonitor)
        portraitView?.setTouchTarget(monitor)
        landscapeView?.setTouchTarget(monitor)
        bottomLayout = findViewById(R.id.bottomLayout)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        eventRecycler = findViewById(R.id.swipeRecyclerView)
        filterRecycler = findViewById(R.id.eventFilterRv)
        // Read before layout may have finished. onConfigurationChanged restores these values in
        // portrait.
        monitorWidth = monitor?.width ?: 0
        monitorHeight = monitor?.height ?: 0
        // A rendered frame confirms a seek only while seekPending is set; 514 is not posted
        // otherwise.
        monitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {}
            override fun render() {
                if (seekPending) {
                    uiHandler?.sendEmptyMessage(514)
                }
            }
            override fun destroy() {}
        })
        initRefreshAndEventList()
    }

    private fun releaseResources() {
        // Called after super.onDestroy. Clearing the handler drops pending 513/514/6 messages and
        // any delayed parseDB.
        stopWatchTimer()
        synchronized(frameBuffer) { frameBuffer.clear() }
        uiHandler?.removeCallbacksAndMessages(null)
        portraitView?.dismissAllPopups()
        landscapeView?.dismissAllPopups()
        videoInfos.clear()
        allVideoEvents.clear()
        filterEventTypes.clear()
    }

    /**
     * Shared by both views, so controls behave the same in either orientation.
     */
    private val controlListener: PlaybackListener = object : PlaybackListener {
        override fun onSeekTo(time: Long) {
            // Only re-filters the event list for the day at time. Playback itself moves through
            // onStartLoadVideo.
            stopRecording()
            selectedTime = time
            displayedEvents = getEventsForDay(selectedTime)
            updateEventList(displayedEvents, true)
        }

        override fun onTimeSet(time: Long) {}

        override fun onBackActivity() {
            handleBackPress()
        }

        override fun onBackToLive() {
            Baby2App.finishAllActivities()
        }

        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?) {
            // indexOf gives -1 when the event is not in the displayed list, and that -1 is passed
            // on. A null list selects row 0.
            val index = displayedEvents?.indexOf(videoEvent) ?: 0
            eventAdapter?.setSelectedPosition(index)
        }

        override fun onFilterEvent() {
            // The dialog opens with the current filters preselected. On confirm it replaces
            // filterEventTypes with the returned types and rebuilds the day list.
            PlaybackEventFilterDialog.instance.setGroupType(30)
                .setSelectedEventTypes(filterEventTypes)
                .setListener { dialog: Dialog?, typesObj: List<EventType>? ->
                    for (type in filterEventTypes) {
                        if (displayedEvents != null) {
                            for (event in displayedEvents!!) {
                                if (type.eventTypeValue.contains(
                                        event?.eventType?.eventTypeValue ?: ""
                                    )
                                ) {
                                    break
                                } else {
                                    eventAdapter?.setSelectedPosition(-1)
                                }
                            }
                        }
                    }
                    filterEventTypes.clear()
                    // The dialog result is converted to EventType instances before being stored.
                    filterEventTypes.addAll(
                        CommonUtils.ObjectToList(
                            typesObj,
                            EventType::class.java
                        )
                    )
                    selectedTime.let {
                        displayedEvents =
                            getEventsForDay(selectedTime)
                    } // 按筛选后的类型，更新视图
                    updateEventList(displayedEvents, true)
                    filterAdapter?.setFilters(filterEventTypes)
                    filterRecycler?.visibility =
                        if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
                }.setGravity(Gravity.BOTTOM)
                .show(this@Baby2PlayBackActivity)
        }

        override fun onFullScreen(isFullScreen: Boolean) {
            // Both views are flagged and landscape is requested. The view swap itself happens in
            // onConfigurationChanged once the rotation arrives.
            if (isFullScreen) {
                landscapeView?.setFullScreen(true)
                portraitView?.setFullScreen(false)
                enterFullScreen()
                // Landscape orientation and the fullscreen flag are forced only when RomUtils.isHuawei() holds
                // and the API level is above Q.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemBars(this@Baby2PlayBackActivity)
                }
            } else {
                // Returns to portrait and restores the black status bar with light text.
                portraitView?.setFullScreen(false)
                landscapeView?.setFullScreen(false)
                exitFullScreen()
                ImmersionBar.with(this@Baby2PlayBackActivity)
                    .statusBarColor(R.color.basis_black)
                    .statusBarDarkFont(false)
                    .init()
            }
            // Runs in both branches, so the navigation bar stays hidden and the insets listener
            // stays attached.
            initImmersionBar()
        }

        override fun onReconnectDevice() {
            // Shows loading first, then restarts the stream.
            showPlaybackLoading()
            startDeviceStream()
        }

        override fun onScreenshot() {
            takeSnapshot()
        }

        override fun onStartLoadVideo(
            timeMillis: Long,
            speed: Float,
            forceReload: Boolean,
            isDragging: Boolean
        ) {
            // Ignored unless forceReload is set. isDragging is passed as seekToTime's forceReload,
            // so only a drag stops recording and shows drag-loading.
            if (forceReload) {
                seekToTime(timeMillis, speed, isDragging)
            }
        }

        override fun onVideoScale() {
            // The helper's dialog is shared, so a visible one is dismissed before it is configured
            // again.
            val instance = ResolutionDialogHelper.getOrCreate(mContext)
            if (instance.isShowing()) {
                ResolutionDialogHelper.getOrCreate(mContext).dismissDialog()
            }
            val dialog = ResolutionDialogHelper.getOrCreate(mContext)
                .setDevice(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0), "")
            dialog.setListener { position: Int ->
                this@Baby2PlayBackActivity.applyScaleIndex(position)
            }.showCustomResolutions(
                scaleOptions[0],
                scaleOptions[1],
                ""
            )
        }


        override fun onSwitchSpeed(speed: Int) {
            // Speeds above 1 force sound on. The speed command is sent at once, without the 500 ms
            // delay used by playFileAt.
            TencentIOT.getInstance().setSound(if (speed > 1) true else soundOn)
            val instance = TencentIOT.getInstance()
            instance.sendCmdSync(
                Baby2App.xp2pInfo,
                Baby2App.pendingInfo,
                "tencentP2P_set_speed," + speed,
                1
            )
        }

        override fun onVideoRecord(recording: Boolean) {
            if (recording) {
                startRecording()
            } else {
                stopRecording()
            }
        }

        override fun onVolumeMute() {
            // Toggles only when voice is permitted. Otherwise updateSoundState would force sound
            // back on anyway.
            if (camera != null && camera!!.babyVoicePermission == 0) {
                soundOn = !soundOn
                updateSoundState()
            }
        }
    }

    private fun handleMessage(msg: Message): Boolean {
        // While either view shows FLAG_NO_SD_CARD, every message is consumed unhandled, including
        // list refreshes and record ticks. Returning true marks every message as handled.
        if (PlaybackStatus.FLAG_NO_SD_CARD == portraitView?.getViewStatus() || PlaybackStatus.FLAG_NO_SD_CARD == landscapeView?.getViewStatus()) {
            return true
        }
        when (msg.what) {
            // Codes 257, 1, 2 and 3 all show FLAG_NO_RECORDS. parseDB and queryDatabase send 3
            // when data is empty or fails to load.
            257 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            258 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
            }

            259 -> { // 设备离线
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
            }

            260 -> { // 连接断开
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
            }

            1 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            2 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            3 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            5 -> {
                // Clears the timer flag and re-reads the saved database.
                refreshPending = false
                parseDB()
            }

            6 -> {  // 录像中
                // Each tick reschedules itself 1 s later with arg1 + 1 until stopRecording removes
                // message 6. The button is re-enabled at 3 s, so recording cannot be stopped in
                // its first three seconds. Example: arg1 65 shows formatSeconds(65).
                val seconds = msg.arg1
                portraitView?.setRecordTime(DateUtil.formatSeconds(seconds))
                landscapeView?.setRecordTime(DateUtil.formatSeconds(seconds))
                if (seconds == 3) setRecordEnabled(true)
                val nextMsg = Message()
                nextMsg.what = 6
                nextMsg.arg1 = seconds + 1
                uiHandler?.sendMessageDelayed(nextMsg, 1000)
            }

            7 -> { // 截图
                showToast(resources.getString(R.string.toast_snapshot_ok))
            }

            4 -> {
                portraitView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
                landscapeView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
            }

            513 -> { // 刷新列表
                // Does nothing once the activity is finishing.
                if (isFinishing) return true
                // A timer-driven refresh, or one after a resume with a play position, only redraws
                // the list and keeps the current playback running.
                if (refreshPending) {
                    refreshEventList(false)
                    refreshPending = false
                } else if (seekTime > 0) {
                    // When not recording, the list is redrawn without scrolling and playback
                    // re-seeks to seekTime. While recording, the list is only redrawn and scrolled
                    // to the top, so the recording is not interrupted by a reload.
                    if (!isRecording) {
                        refreshEventList(false)
                        seekToTime(seekTime, playSpeed, true)
                    } else {
                        refreshEventList(true)
                    }
                } else {
                    refreshEventList(true)
                }
            }

            514 -> {
                // Sent by the render listener and by onInfoSEI. Only the first arrival after a
                // seek sets FLAG_SUCCESSFUL; every arrival moves the visible time line to
                // seekTime.
                if (seekPending) {
                    seekPending = false
                    portraitView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    landscapeView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                }
                val view = if (isLandscape) landscapeView else portraitView
                view?.setPlaybackTime(seekTime, playSpeed)
                val videoLineView = if (isLandscape) landscapeView else portraitView
                videoLineView?.updateViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
            }
        }
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Stops recording and downloads the database again. updateEventList or the save failure
        // path then ends the spinner.
        stopRecording()
        queryDatabase()
    }

    //region Activity 生命周期

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_playback
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // The navigation bar is hidden. The insets listener is chosen by API level, because
        // WindowInsets.Type needs API 30.
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                onApplyInsetsApi30(
                    v,
                    insets
                )
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                onApplyInsetsCompat(
                    v,
                    insets
                )
            }
        }
    }


    override fun initView() {
        super.initView()
        // Order matters. The handler exists before anything can post to it, and camera is read
        // before initViews uses its permissions. initViews finds filterRecycler before
        // initFilterList configures it.
        uiHandler = Handler(Looper.getMainLooper(), handlerCallback)
        camera = Baby2App.camera
        scaleOptions = arrayOf(
            getString(R.string.baby_fullscreen_scale),
            "16:9"
        )
        userUid = SpUtils.getString(this, "USERUID")
        initViews()
        loadWatchSettings()
        initFilterList()
        Baby2App.addActivity(this)
    }

    private fun onReleaseListeners() {
        // Marks the camera -1003 and drops both callbacks, the same state onResume checks before
        // restarting the stream.
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    private fun onRegisterListeners() {
        // Adds the same two callbacks that onResume adds.
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait, the monitor size captured in initViews is restored; the cast requires a
        // ConstraintLayout parent. In landscape, the stored scale index is applied.
        if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
            isLandscape = false
            switchViewMode(false)
            val layoutParams = (monitor?.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.height = monitorHeight
            layoutParams.width = monitorWidth
            monitor?.layoutParams = layoutParams
        } else {
            isLandscape = true
            switchViewMode(true)
            applyVideoScale(
                MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            )
        }
        // Runs after every rotation, because the bars and insets depend on orientation.
        initImmersionBar()
    }


    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onPause() {
        // Stops timers, recording and the stream and unregisters both callbacks, so nothing posts
        // work while the activity is hidden.
        super.onPause()
        stopRefreshTimer()
        stopWatchTimer()
        stopRecording()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onResume() {
        super.onResume()
        // Both views start at speed 1 on each resume.
        landscapeView?.setCurSpeed(1)
        portraitView?.setCurSpeed(1)
        startRefreshTimer()
        if (permissionStatus == 0 && (camera == null || camera!!.permissionStatus != 0)) {
            startWatchTimer()
        }
        Baby2App.bindActivity(this)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // babyState 0 shows the 259 status. -1003 restarts the stream, and deviceStatusCallback
        // later downloads the database on 1004. Any other state, or no camera, downloads right
        // away.
        if (camera == null || camera!!.babyState != 0) {
            if (camera != null && camera!!.babyState == -1003) {
                startDeviceStream()
                runOnUiThread { this.showPlaybackLoading() }
            } else {
                // With a play position, 513 only refreshes the list, and the seek below restores it.
                if (seekTime > 0) refreshPending = true
                queryDatabase()
                showPlaybackLoading()

                if (seekTime > 0) {
                    // Resumes playback at the last known position.
                    seekToTime(seekTime, playSpeed, true)
                }
            }
        } else {
            uiHandler?.sendEmptyMessage(259)
        }
        updateSoundState()
    }

    //endregion

    //region 设备状态 & 流回调


    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are forwarded to Baby2App; other text is ignored.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
            }
        }
        override fun avDataRecvHandle(s: String?, bs: ByteArray?, len: Int) {
            // Every received chunk is appended under the buffer lock. queryDatabase clears the
            // buffer before a download and copies it when the download finishes.
            if (bs != null) {
                synchronized(frameBuffer) { frameBuffer.add(bs) }
            }
        }

        override fun onDeviceMsgArrived(s: String?, bs: ByteArray?, type: Int) {}

        override fun onInfoSEI(info: String?) {
            if (info == null) return
            // Unparsable SEI text is ignored.
            val jsonObject = try {
                JSON.parseObject(info)
            } catch (e: Exception) {
                null
            }
            if (jsonObject != null && jsonObject.containsKey("frameNumber")) {
                val frameNumberStr = jsonObject.getString("frameNumber")
                val frameNumber = Integer.parseInt(frameNumberStr)
                // 按帧号换算当前播放进度
                seekTime = currentTime + (frameNumber / 20) * 1000
                uiHandler?.sendEmptyMessage(514)
            }
        }
    }

    //endregion

    //region 数据库 & 回放


    private val frameBuffer = ArrayList<ByteArray>()

    fun parseDB() {
        // The lists are cleared at once and refilled inside the coroutine, so readers may briefly
        // see them empty.
        videoInfos.clear()
        allVideoEvents.clear()
        videoNames.clear()
        lifecycleScope.launch {
            PlaybackHelper.readVideoData().onSuccess { pair ->
                if (pair.first.isEmpty()) {
                    updateEventList(null, true)
                    uiHandler?.sendEmptyMessage(3)
                    return@onSuccess
                }
                videoNames.addAll(pair.second)
                videoInfos.addAll(pair.first.toList())
                // The last segment's timeZoneNumber is passed to the event read and also stored as
                // playSpeed.
                val timeZoneNumber = pair.first[pair.first.size - 1].timeZoneNumber
                playSpeed = timeZoneNumber
                PlaybackHelper.readVideoEvent(timeZoneNumber).onSuccess { events ->
                    allVideoEvents.addAll(events.toList())
                    // 513 is sent whether the event read succeeds or fails, so the list and video
                    // line refresh even with no events.
                    uiHandler?.sendEmptyMessage(513)
                }.onFailure {
                    it.printStackTrace()
                    uiHandler?.sendEmptyMessage(513)
                }
            }.onFailure {
                it.printStackTrace()
                uiHandler?.sendEmptyMessage(3)
            }
        }
    }

    fun queryDatabase() {
        synchronized(frameBuffer) { frameBuffer.clear() }
        val loadTime = System.currentTimeMillis()
        // Bytes arrive through avDataRecvHandle. Only the "download_finish" status acts; other
        // statuses are ignored.
        TencentIOT.getInstance().startFile(Baby2App.xp2pInfo, "record.db") { status, _ ->
            if (status == "download_finish") {
                TencentIOT.getInstance().stopFile(camera?.deviceId)
                lifecycleScope.launch {
                    // The buffer is copied under its lock, so chunks arriving later cannot change
                    // the bytes being saved.
                    PlaybackHelper.saveFile(synchronized(frameBuffer) { ArrayList(frameBuffer) }).onSuccess {
                        val costMs = System.currentTimeMillis() - loadTime
                        "\u6570\u636e\u5e93\u4fdd\u5b58\u6210\u529f,\u8017\u65f6=${costMs}ms"
                        // parseDB runs 200 ms after a successful save.
                        uiHandler?.postDelayed({ parseDB() }, 200)
                    }.onFailure {
                        it.printStackTrace()
                        // A failed save stops the spinner and sets the no-records status.
                        refreshLayout?.finishRefresh()
                        uiHandler?.sendEmptyMessage(3)
                    }
                }
            }
        }
    }

    /** Turns the screen to landscape; onConfigurationChanged then shows the landscape view. */
    private fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the portrait view. */
    private fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun handleBackPress() {
        // In landscape, back leaves fullscreen instead of closing the activity.
        if (isLandscape) {
            exitFullScreen()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun switchViewMode(landscapeMode: Boolean) {
        // Copies date, speed, play state and data from the view being hidden to the one being
        // shown, without scrolling. videoNames comes from the activity.
        if (landscapeMode) {
            // 显示横屏播放视图
            portraitView?.visibility = View.GONE
            landscapeView?.visibility = View.VISIBLE
            landscapeView?.setSelectYearMonthDay(portraitView?.selectYearMonthDay)
            landscapeView?.setCurSpeed(portraitView?.getCurSpeed() ?: 0)
            landscapeView?.animateControlsDefault(true, false, false)
            landscapeView?.playStatus = portraitView?.playStatus == true
            landscapeView?.setVideoInfoList(
                portraitView!!.videoInfoList,
                portraitView!!.videoEventList,
                videoNames,
                false
            )
        } else {
            // 显示竖屏播放视图
            portraitView?.visibility = View.VISIBLE
            landscapeView?.visibility = View.GONE
            portraitView?.setSelectYearMonthDay(landscapeView?.selectYearMonthDay)
            portraitView?.setCurSpeed(landscapeView?.getCurSpeed() ?: 0)
            portraitView?.animateControlsDefault(true, false, false)
            portraitView?.playStatus = landscapeView?.playStatus == true
            portraitView?.setVideoInfoList(
                landscapeView!!.videoInfoList,
                landscapeView!!.videoEventList,
                videoNames,
                false
            )
        }
    }

    //endregion

    //region 工具方法

    fun getEventsForDay(selectedTimeMillis: Long): List<VideoEvent> {
        // Also sets selectedTime as a side effect, so later filter changes reuse this day.
        selectedTime = selectedTimeMillis
        val result = ArrayList<VideoEvent>()
        // Events match by their formatted "yyyy-MM-dd" string, so the time of day is ignored.
        val selectedDay = VideoLineDateUtils.long2StringTime(
            selectedTimeMillis, "yyyy-MM-dd"
        )
        if (allVideoEvents.isEmpty()) return result

        for (event in allVideoEvents) {
            val eventDay = VideoLineDateUtils.long2StringTime(
                event.startTimeMillis, "yyyy-MM-dd"
            )
            if (selectedDay == eventDay) {
                var type = event.eventType
                // Mouth/nose-cover and face-cover events are matched against filters as
                // FACE_BOLCK. The event itself keeps its own type.
                if (type.eventTypeValue == MessageType.MOUTH_NORSE_COVER.eventTypeValue
                    || type.eventTypeValue == MessageType.FACE_COVER.eventTypeValue
                ) {
                    type = EventType.convertType(MessageType.FACE_BOLCK.eventTypeValue)
                }
                if (filterEventTypes.isEmpty()) {
                    result.add(event)
                } else if (filterEventTypes.contains(type)) {
                    result.add(event)
                }
            }
        }
        // Reversed, so the last matching event in allVideoEvents comes first.
        result.reverse()
        return result
    }


    /**
     * Sends every uiHandler message to handleMessage.
     */
    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    //endregion

    fun stopRefreshTimer() {
        // Also clears refreshPending, so a reload started by the timer is treated as a normal
        // refresh once the timer is stopped.
        this.refreshPending = false
        this.refreshTimer.stop()
    }

    companion object
}
