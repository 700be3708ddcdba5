/*
 * Drives a screen that plays back recorded device video. It downloads a record database from the
 * device through TencentIOT, parses it into video segments and events, and shows them on a
 * timeline view and in a filterable event list. A portrait playback view and a full-screen
 * playback view share one TencentMonitor surface, and switchMonitorView copies timeline state into
 * whichever view becomes visible when the orientation changes. Most background results reach the
 * UI as numbered messages on a main-looper Handler: parseDB posts 513 to rebuild the lists, and
 * SEI frame info or a render during a pending seek posts 514 to move the timeline. Lifecycle
 * callbacks register and unregister the command and device-status callbacks in pairs, and on
 * resume the camera's babyState decides whether to re-download the database, restart the stream or
 * show the offline state.
 */
package com.bridarex.baby2plus.activity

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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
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
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.view.playback.Baby2PlusPlaybackView
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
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

import app.adapter.EventTypeFilterAdapter
import app.adapter.PlaybackEventAdapter
import app.playback2.PlaybackListener

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import listener.ItemClickListener

/**
 * Implements OnRefreshListener so that a pull-to-refresh on the event list stops any recording and
 * downloads the record database again.
 */
class Baby2PlusPlayBackActivity : BaseActivity2(), OnRefreshListener {
    private var playbackView: Baby2PlusPlaybackView? = null
    private var fullPlaybackView: Baby2PlusPlaybackView? = null
    private var videoMonitor: TencentMonitor? = null
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var eventRecyclerView: SwipeRecyclerView? = null
    private var eventFilterRv: RecyclerView? = null

    private var camera: IOTCamera? = null
    private var deviceId: String? = null
    private var userUid: String? = null
    /**
     * Watch-time JSON filled in by loadWatchTime and read by the progress timer through
     * WatchTimeUtils.isInWatchTime.
     */
    private var watchTimes: String? = null
    private var scaleOptions: Array<String>? = null

    private var fullScreen = false
    /**
     * Set by the refresh timer before a periodic download, so message 513 rebuilds the lists
     * without selection and without seeking again.
     */
    private var needReload = false
    /**
     * True from seekTo until message 514 arrives; while it is set, each monitor render posts 514,
     * which clears it and marks both views successful.
     */
    private var seekPending = false

    /**
     * The playback start time passed to the last seekTo; onInfoSEI adds the elapsed time it
     * derives from the frame number to this base.
     */
    private var loadTime = System.currentTimeMillis()
    /**
     * Current playback position in epoch milliseconds; -1 means nothing has been played, and
     * checks such as seekTime > 0 use that to skip re-seeking.
     */
    private var seekTime = -1L
    /**
     * The day last passed to getEventsForDay, reused when the event-type filter changes so that
     * the list is rebuilt for the same day.
     */
    private var selectedDayTime = 0L
    private var monitorWidth = 0
    private var monitorHeight = 0
    /**
     * Taken from the last VideoInfo that parseDB reads, then passed to readVideoEvent and to every
     * seek on the timeline.
     */
    private var timeZoneNumber = 0f

    private var recording = false
    private var recordPath: String? = null

    private var eventAdapter: PlaybackEventAdapter? = null
    private var eventTypeAdapter: EventTypeFilterAdapter? = null
    /**
     * The filtered, day-limited events that the adapter currently shows; onCurrentTimeVideoEvent
     * looks up its selection index in this list.
     */
    private var eventList: List<VideoEvent?>? = null

    /**
     * Created in initData on the main looper, so every message handled by messageCallback runs on
     * the UI thread.
     */
    private var handler: Handler? = null
    private var soundOn = true
    /**
     * Set by loadWatchTime; the progress timer only runs when this is 0 and the camera is absent
     * or has a permissionStatus other than 0.
     */
    private var watchMode = 1

    private val refreshTimer = TencentTimer()
    private val progressTimer = TencentTimer()

    private val videoInfos = ArrayList<VideoInfo>()
    private val videoEvents = ArrayList<VideoEvent>()
    private val eventTypes = ArrayList<EventType>()
    private val fileNames = ArrayList<String>()
    /**
     * Chunks of the record database received in avDataRecvHandle; every access locks on this list
     * because those chunks arrive through the command callback.
     */
    private val audioData = ArrayList<ByteArray>()

    /**
     * Central UI dispatcher. Codes 1, 2, 3 and 257 show no-records, 258 no SD card, 259 offline,
     * 260 disconnected; 4 shows recording, 5 reparses the database, 6 ticks the record clock, 7
     * toasts a snapshot, 513 rebuilds lists and 514 moves the timeline.
     */
    private val messageCallback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // While either view shows FLAG_NO_SD_CARD, every message is consumed without effect,
            // including the code 6 tick that would reschedule itself.
            if (PlaybackStatus.FLAG_NO_SD_CARD == playbackView?.getViewStatus() || PlaybackStatus.FLAG_NO_SD_CARD == fullPlaybackView?.getViewStatus()) {
                return true
            }

            when (msg.what) {
                1 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                2 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                3 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                4 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                }

                5 -> {
                    needReload = false
                    parseDB()
                }

                // Recording clock: arg1 counts elapsed seconds and each tick reposts itself one
                // second later with arg1 + 1. For example, startRecording sends arg1 0, which
                // shows 00:00, and three ticks later count 3 enables the record buttons again.
                // stopRecording removes pending code 6 messages to end the loop.
                6 -> {
                    val count = msg.arg1
                    playbackView?.setRecordTime(DateUtil.formatDuration(count))
                    fullPlaybackView?.setRecordTime(DateUtil.formatDuration(count))
                    if (count == 3) {
                        setRecordEnabled(true)
                    }
                    val key = Message()
                    key.what = 6
                    key.arg1 = count + 1
                    handler?.sendMessageDelayed(key, 1000L)
                }

                7 -> ToastUtil.showCenter(
                    this@Baby2PlusPlayBackActivity,
                    resources.getString(R.string.toast_snapshot_ok)
                )

                257 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                258 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                }

                259 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
                }

                260 -> {
                    playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
                    fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
                }

                // Posted by parseDB after the segments and events are loaded. The lists are only
                // rebuilt while the activity is still active, and selection and re-seek depend on
                // why the reload happened.
                513 -> {
                    if (isFinishing) {
                        return true
                    }
                    // A periodic reload refreshes the lists without selecting or seeking, so
                    // playback keeps its position.
                    if (needReload) {
                        refreshEvents(false)
                        needReload = false
                    } else {
                        // After a seek, the file is played again from seekTime unless a recording
                        // is running; during a recording only the lists are refreshed so that the
                        // recording is not interrupted.
                        if (seekTime > 0) {
                            if (!recording) {
                                refreshEvents(false)

                                seekTo(seekTime, timeZoneNumber, true)
                            } else {
                                refreshEvents(true)
                            }
                        } else {
                            refreshEvents(true)
                        }
                    }
                }

                // Moves the visible view's timeline to seekTime. On the first 514 after a seek,
                // both views also leave the loading state.
                514 -> {
                    if (seekPending) {
                        seekPending = false
                        playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                        fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    }
                    (if (fullScreen) fullPlaybackView else playbackView)?.setPlaybackPosition(
                        seekTime,
                        timeZoneNumber
                    )
                    (if (fullScreen) fullPlaybackView else playbackView)?.setPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                }
            }
            return true
        }
    }

    /**
     * Registered while the activity is in the foreground. It carries JSON device commands, the
     * chunks of the downloaded database file and SEI frame info used to track the playback
     * position.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
            }
        }

        // Every non-null chunk is appended under the audioData lock; downloadRecordDb clears the
        // list before a download and saves a copy once the download finishes.
        override fun avDataRecvHandle(userData: String?, data: ByteArray?, type: Int) {
            data?.let { synchronized(audioData) { audioData.add(it) } }
        }

        // Derives the playback position from the frame number carried in SEI JSON. Null or
        // unparsable input, or JSON without frameNumber, is ignored.
        override fun onInfoSEI(info: String?) {
            if (info == null) return
            val jsonObject = try {
                JSON.parseObject(info)
            } catch (_: Exception) {
                null
            }
            if (jsonObject == null || !jsonObject.containsKey("frameNumber")) return

            val frameNumber = jsonObject.getString("frameNumber").toInt()
            // Integer division drops the remainder, so the position advances in whole seconds:
            // frameNumber 45 gives 45 / 20 = 2, so seekTime becomes loadTime + 2000.
            seekTime = loadTime + (frameNumber / 20) * 1000
            handler?.sendEmptyMessage(514)
        }

        override fun onDeviceMsgArrived(topic: String?, data: ByteArray?, length: Int) {
        }
    }

    /**
     * Status 1004 is stored on the camera and starts a database download. Any other status stores
     * -1003 and restarts the stream on the UI thread, which is the same state that onResume checks
     * for before choosing restartStream.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            if (status == 1004) {
                camera?.babyState = 1004
                downloadRecordDb()
            } else {
                camera?.babyState = -1003
                runOnUiThread {
                    restartStream()
                    showPlaybackLoading()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * Undoes everything onResume started: timers, recording, the stream and both callback
     * registrations. This keeps callbacks from reaching a paused screen.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshTimer()
        stopProgressTimer()
        stopRecording()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2PlusApp.removeDeviceStatusCallback(deviceStatusCallback)
    }

    /**
     * Both views are reset to speed 1, the timers and callbacks are started again, and the
     * camera's babyState picks the resume path.
     */
    override fun onResume() {
        super.onResume()
        fullPlaybackView?.setCurSpeed(1)
        playbackView?.setCurSpeed(1)
        startRefreshTimer()
        // Same condition loadWatchTime uses, so the watch-time skip only runs in watch mode 0 for
        // a camera without permissionStatus 0.
        if (watchMode == 0 && (camera == null || camera!!.permissionStatus != 0)) {
            startProgressTimer()
        }
        Baby2PlusApp.bindActivity(this)
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        val state = camera?.babyState
        // A null or unknown state reloads the database and seeks back to seekTime if one was set;
        // -1003 (set on background or on a lost status) restarts the stream; 0 sends message 259,
        // which shows the offline state.
        if (state == null || state != 0) {
            if (state == null || state != -1003) {
                downloadRecordDb()
                showPlaybackLoading()
                if (seekTime > 0) {
                    seekTo(seekTime, timeZoneNumber, true)
                }
            } else {
                restartStream()
                runOnUiThread { showPlaybackLoading() }
            }
        } else {
            handler?.sendEmptyMessage(259)
        }
        // Runs last so that the sound state is applied after the stream callbacks are registered.
        updateVoicePermission()
    }

    /**
     * Shared by both playback views, so every control acts the same in portrait and full screen.
     */
    private val playbackControlListener = object : PlaybackListener {
        override fun onBackActivity() {
            handleBack()
        }

        override fun onReconnectDevice() {
            showPlaybackLoading()
            restartStream()
        }

        // Entering full screen only requests landscape; onConfigurationChanged then sets
        // fullScreen and swaps the views. Leaving full screen requests portrait and resets the
        // status bar to black with light text.
        override fun onFullScreen(full: Boolean) {
            if (full) {
                fullPlaybackView?.setFullScreen(true)
                playbackView?.setFullScreen(false)
                setLandscape()
                // The landscape lock and fullscreen flag are added only above Android 10 and when
                // RomUtils.isHuawei() is true.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    this@Baby2PlusPlayBackActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemUi(this@Baby2PlusPlayBackActivity)
                }
            } else {
                // In full screen, the back control goes through handleBack, which also lands here
                // by requesting portrait.
                playbackView?.setFullScreen(false)
                fullPlaybackView?.setFullScreen(false)
                setPortrait()
                ImmersionBar.with(this@Baby2PlusPlayBackActivity)
                    .statusBarColor(R.color.basis_black)
                    .statusBarDarkFont(false)
                    .init()
            }
            initImmersionBar()
        }

        override fun onTimeChanged(playbackTime: Long) {
        }

        // Only resume requests trigger playback; internalNav is passed on as setPending and
        // decides which loading state seekTo shows.
        override fun onStartLoadVideo(time: Long, zone: Float, resume: Boolean, internalNav: Boolean) {
            if (resume) {
                seekTo(time, zone, internalNav)
            }
        }

        // The mute toggle only works when babyVoicePermission is 0; updateVoicePermission forces
        // the sound on otherwise.
        override fun onVolumeMute() {
            if (camera != null && camera!!.babyVoicePermission == 0) {
                soundOn = !soundOn
                updateVoicePermission()
            }
        }

        // Shows a two-choice scale dialog whose labels are the two scaleOptions entries, starting
        // at the index stored under ReviewVideoScale. A new choice is saved and applied at once.
        override fun onVideoScale() {
            if (ResolutionDialogHelper.getOrCreate(mContext).isShowing()) {
                ResolutionDialogHelper.getOrCreate(mContext).dismissDialog()
            }
            val defaultIndex = MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            val list = scaleOptions
            ResolutionDialogHelper.getOrCreate(mContext).setDevice(defaultIndex, "").setListener {
                MMKV.defaultMMKV().encode("ReviewVideoScale", it)
                applyVideoScale(it)
            }.showCustomResolutions(list!![0], list[1], "")
        }

        // A timeline drag stops the recording and rebuilds the event list for the day of the
        // dragged time.
        override fun onSeek(time: Long) {
            stopRecording()
            eventList = getEventsForDay(time)
            updateEventList(eventList, true)
        }

        override fun onBackToLive() {
            Baby2PlusApp.backToLive()
        }

        override fun onScreenshot() {
            takeSnapshot()
        }

        override fun onVideoRecord(recording: Boolean) {
            if (recording) {
                startRecording()
            } else {
                stopRecording()
            }
        }

        // indexOf returns -1 when the event is not in the current list, which clears the adapter's
        // selection; 0 is used only when eventList is null.
        override fun onCurrentTimeVideoEvent(event: VideoEvent?) {
            val index = eventList?.indexOf(event) ?: 0
            eventAdapter?.selectedPosition = index
        }

        // At speeds above 1 the sound is forced on, matching playFile's rule, and the speed
        // command is sent to the device synchronously.
        override fun onSwitchSpeed(speed: Int) {
            TencentIOT.getInstance().setSound(if (speed <= 1) soundOn else true)
            TencentIOT.getInstance().sendCmdSync(
                deviceId,
                Baby2PlusApp.getXp2pInfo(),
                "tencentP2P_set_speed," + speed,
                1
            )
        }

        // Opens the event-type filter dialog preloaded with the current eventTypes; the chosen
        // options become the new filter for the last selected day.
        override fun onFilterEvent() {
            PlaybackEventFilterDialog.instance.setGroupType(31).setSelectedEventTypes(eventTypes)
                .setListener { dialog, options ->
                    for (type in eventTypes) {
                        eventList?.let { events ->
                            for (event in events) {
                                if (type.eventTypeValue.contains(event?.eventType?.eventTypeValue ?: "")) {
                                    break
                                }
                                eventAdapter?.selectedPosition = -1
                            }
                        }
                    }
                    // The filter is replaced rather than merged, and an empty result hides the
                    // chip row and shows every event of the day.
                    eventTypes.clear()
                    eventTypes.addAll(CommonUtils.castList(options, EventType::class.java))
                    eventList = getEventsForDay(selectedDayTime)
                    updateEventList(eventList, true)
                    eventTypeAdapter?.eventTypes = eventTypes
                    eventFilterRv?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
                }
                .setGravity(Gravity.BOTTOM)
                .show(this@Baby2PlusPlayBackActivity)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        stopRecording()
        downloadRecordDb()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_playback
    }

    /**
     * The handler must exist before initViews, because the monitor render callback posts to it;
     * the camera must be loaded before initViews reads its voice permissions; initEventFilter
     * needs eventFilterRv, which initViews finds.
     */
    override fun initData() {
        super.initData()
        handler = Handler(Looper.getMainLooper(), messageCallback)
        camera = Baby2PlusApp.getCamera()
        deviceId = Baby2PlusApp.getServiceKey()
        // Two entries, so any stored ReviewVideoScale index used with applyVideoScale must be 0 or
        // 1.
        scaleOptions = arrayOf<String>(this.getString(R.string.baby_fullscreen_scale), "16:9")
        userUid = SpUtils.getString2(this, "USERUID")
        initViews()
        loadWatchTime()
        initEventFilter()

        Baby2PlusApp.addActivity(this)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        Baby2PlusApp.addDeviceStatusCallback(this.deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(this.commandCallback)
    }

    /**
     * Setting babyState to -1003 makes the next onResume restart the stream instead of only
     * re-downloading the database.
     */
    override fun onEnterBackground() {
        super.onEnterBackground()
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(this.commandCallback)
        Baby2PlusApp.removeDeviceStatusCallback(this.deviceStatusCallback)
    }

    /**
     * Orientation changes, not onFullScreen, are what set fullScreen and swap the visible playback
     * view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreen = false
            switchMonitorView(false)
            // In portrait, the monitor goes back to the width and height recorded in initViews.
            val params = videoMonitor?.layoutParams as ConstraintLayout.LayoutParams
            params.height = monitorHeight
            params.width = monitorWidth
            videoMonitor?.layoutParams = params
        } else {
            // In landscape, the scale saved under ReviewVideoScale is applied again (default 0).
            fullScreen = true
            switchMonitorView(true)
            val size = MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            applyVideoScale(size)
        }
        initImmersionBar()
    }

    /**
     * The index selects both the label from scaleOptions for the full-screen view and the aspect
     * ratio that AspectRatioUtils applies to the monitor.
     */
    private fun applyVideoScale(index: Int) {
        fullPlaybackView?.setVideoScale(scaleOptions!![index])
        videoMonitor?.let { AspectRatioUtils.applyAspectRatio(this, it, null, index) }
    }

    /**
     * Without a camera, or when babyVoicePermission is not 0, the sound is forced on; the
     * resulting state is pushed to both views and to TencentIOT.
     */
    private fun updateVoicePermission() {
        if (camera == null || camera!!.babyVoicePermission != 0) {
            soundOn = true
        }
        playbackView?.setVolumeSelected(soundOn)
        fullPlaybackView?.setVolumeSelected(soundOn)
        TencentIOT.getInstance().setSound(soundOn)
    }

    /**
     * The navigation bar is hidden and the status bar is black. The decor view is padded by the
     * status-bar inset so that the content starts below it.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        // From API 30 the status-bar inset comes from WindowInsets.Type; older versions read
        // systemWindowInsetTop through ViewCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBars = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(R.color.basis_black))
                view.setPadding(0, statusBars.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
                view.setBackgroundColor(getColor(R.color.basis_black))
                view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    private fun initViews() {
        // Splits today's date on '-' into year, month and day; this assumes the date string has
        // three numeric parts in that order, or the parsing fails.
        val selectDay = IntArray(3)
        val sDate = DateUtil.getTodayDate()
        val dateArray = sDate.split("-").toTypedArray()
        selectDay[0] = dateArray[0].toInt()
        selectDay[1] = dateArray[1].toInt()
        selectDay[2] = dateArray[2].toInt()
        playbackView = findViewById<Baby2PlusPlaybackView?>(R.id.babypro_playbackView)
        fullPlaybackView = findViewById<Baby2PlusPlaybackView?>(R.id.babypro_playbackViewFull)

        playbackView?.setCurSpeed(0)
        fullPlaybackView?.setCurSpeed(0)
        playbackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        fullPlaybackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)

        playbackView?.setSelectYearMonthDay(selectDay)
        fullPlaybackView?.setSelectYearMonthDay(selectDay)
        playbackView?.onControlListener = playbackControlListener
        fullPlaybackView?.onControlListener = playbackControlListener
        videoMonitor = findViewById<TencentMonitor?>(R.id.videoMonitor)

        playbackView?.setTouchForwardView(videoMonitor)
        fullPlaybackView?.setTouchForwardView(videoMonitor)

        bottomLayout = findViewById(R.id.bottomLayout)
        refreshLayout = findViewById<SmartRefreshLayout?>(R.id.smartRefreshLayout)
        eventRecyclerView = findViewById<SwipeRecyclerView?>(R.id.swipeRecyclerView)
        eventFilterRv = findViewById(R.id.eventFilterRv)
        // Read here during initData and used later to restore the monitor when the screen turns
        // back to portrait.
        monitorWidth = videoMonitor?.width ?: 0
        monitorHeight = videoMonitor?.height ?: 0
        // Each render while a seek is pending posts 514, so the loading state clears once the
        // monitor renders after seekTo.
        videoMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun start(surface: Surface) {
            }

            override fun render() {
                if (seekPending) {
                    handler?.sendEmptyMessage(514)
                }
            }

            override fun destroy() {
            }
        })
        initRefreshAndList()
    }

    /**
     * Once a second, while seekTime falls inside the watch time, playback jumps to the start of
     * the next segment that is not private.
     */
    private fun startProgressTimer() {
        // Stopping first keeps repeated starts from stacking timers.
        stopProgressTimer()
        progressTimer.start(0, 1000) { runOnUiThread {
            if (seekTime > 0 && WatchTimeUtils.isInWatchTime(seekTime, watchTimes)) {
                val list: MutableList<VideoInfo> = ArrayList<VideoInfo>()
                list.addAll(videoInfos)
                // Works on a copy of videoInfos, but the loop below reads videoInfos itself, so
                // indexes match only while the two lists match.
                var i = VideoLineDateUtils.getVideoIndexBySelectedTime(seekTime, list)

                // Skip to the next segment that is not private
                do {
                    i += 1
                } while (i < videoInfos.size && videoInfos[i].isPrivateTime)

                // When no later non-private segment exists, the jump goes 60 seconds back from
                // seekTime, for example from 600000 to 540000.
                val nextStart = if (i >= videoInfos.size) {
                    seekTime - 60 * 1000L
                } else {
                    videoInfos[i].startTimeMillis
                }

                runOnUiThread { seekTo(nextStart, timeZoneNumber, true) }
            }
        } }
    }

    private fun stopProgressTimer() {
        progressTimer.stop()
    }

    /**
     * Every 60 seconds, starting one minute after the call, needReload is set and the database is
     * downloaded again; stopping first keeps timers from stacking.
     */
    private fun startRefreshTimer() {
        stopRefreshTimer()
        refreshTimer.start(60 * 1000, 60 * 1000) {
            needReload = true
            downloadRecordDb()
        }
    }

    /**
     * Clears needReload too, so a reload that is still in flight after a stop is treated like a
     * normal one.
     */
    private fun stopRefreshTimer() {
        needReload = false
        refreshTimer.stop()
    }

    /**
     * The event list allows pull-to-refresh only, with no load-more; the refresh ends in
     * updateEventList or when the database save fails.
     */
    private fun initRefreshAndList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        eventRecyclerView?.layoutManager = layoutManager
        eventRecyclerView?.itemAnimator = DefaultItemAnimator()
        eventAdapter = PlaybackEventAdapter(this, videoEvents)
        eventRecyclerView?.adapter = eventAdapter

        // Tapping an event stops any recording and seeks to the event's start with setPending
        // false, so seekTo shows the first-success state instead of the drag-loading one.
        eventAdapter?.commonOnItemClickListener = ItemClickListener { view, position, data ->
            stopRecording()
            val playbackEvent = data as VideoEvent
            seekTo(playbackEvent.startTimeMillis, playbackEvent.timeZoneNumber, false)
            ToastUtil.showTop(this, ResourceUtils.getStringById(R.string.baby_playback_select_tips))
        }
    }

    private fun initEventFilter() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        eventFilterRv?.layoutManager = layoutManager
        eventFilterRv?.itemAnimator = DefaultItemAnimator()
        eventTypeAdapter = EventTypeFilterAdapter(this, eventTypes)
        eventFilterRv?.adapter = eventTypeAdapter

        // Tapping a filter chip removes that type and rebuilds the day's list; when the last chip
        // goes, the row is hidden and all events show.
        eventTypeAdapter?.commonOnItemClickListener = ItemClickListener { view, position, data ->
            eventTypes.removeAt(position)
            eventList = getEventsForDay(selectedDayTime)
            updateEventList(eventList, true)
            eventTypeAdapter?.eventTypes = eventTypes
            eventFilterRv?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
        }

        eventFilterRv?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Synchronized on the activity. It builds a time on the view's selected day, keeping the
     * current time of day, which getEventsForDay ignores because it compares only yyyy-MM-dd. With
     * no events it shows the empty view but still hands the segments to the visible view.
     */
    @Synchronized
    private fun refreshEvents(selected: Boolean) {
        if (videoEvents.isNotEmpty()) {
            val selectDay = playbackView?.getSelectYearMonthDay()
            val calendar = Calendar.getInstance()
            calendar.setTime(Date(System.currentTimeMillis()))
            if (selectDay != null) {
                calendar.set(Calendar.YEAR, selectDay[0])
                // The view stores the month from 1 to 12, but Calendar counts from 0, so month 3
                // becomes Calendar.MONTH 2.
                calendar.set(Calendar.MONTH, selectDay[1] - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectDay[2])
            }

            eventList = getEventsForDay(calendar.getTimeInMillis())
            updateEventList(eventList, selected)
            eventTypeAdapter?.eventTypes = eventTypes
            eventFilterRv?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
        } else {
            showEmptyView()
        }
        (if (fullScreen) fullPlaybackView else playbackView)?.setVideoInfoList(
            videoInfos,
            videoEvents,
            fileNames,
            selected
        )
    }

    /**
     * Used to block the record buttons for the first three seconds of a recording and to unblock
     * them when it stops.
     */
    private fun setRecordEnabled(enabled: Boolean) {
        playbackView?.getRecordIv()?.setEnabled(enabled)
        fullPlaybackView?.getRecordIv()?.setEnabled(enabled)
    }

    private fun setPlaySpeed(speed: Int) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.getServiceKey(),
            Baby2PlusApp.getXp2pInfo(),
            "tencentP2P_set_speed," + speed,
            1
        )
    }

    private fun showEventList() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    /**
     * The empty view is inflated from its ViewStub the first time it is needed; later calls only
     * make it visible again.
     */
    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        if (emptyView == null) {
            val vsUnauthEmpty1 = findViewById<ViewStub>(R.id.viewStub)
            emptyView = vsUnauthEmpty1.inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun showPlaybackLoading() {
        playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING)
    }

    /**
     * Recording needs mounted external storage. A nonzero result from startRecord resets both
     * views, shows an error and deletes the file created for it.
     */
    private fun startRecording() {
        if (CommonUtils.isExternalStorageMounted()) {
            recordPath = FilePathUtil.getVideoFilePath(mContext, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            playbackView?.setRecordTime("00:00")
            fullPlaybackView?.setRecordTime("00:00")
            val ret: Int = TencentIOT.getInstance().startRecord(recordPath!!)
            if (ret != 0) {
                playbackView?.setStopRecord()
                fullPlaybackView?.setStopRecord()
                ToastUtil.showCenter(this, getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
                return
            }
            // On success the record buttons are disabled and the code 6 clock starts at 0; that
            // message enables them again at three seconds.
            setRecordEnabled(false)
            recording = true
            val msg = Message()
            msg.what = 6
            msg.arg1 = 0
            handler?.sendMessage(msg)
        } else {
            ToastUtil.showCenter(this, resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Does nothing unless a recording is running, so every caller can call it without checking
     * first.
     */
    private fun stopRecording() {
        if (!recording) {
            return
        }
        TencentIOT.getInstance().stopRecord()
        recording = false
        playbackView?.setStopRecord()
        fullPlaybackView?.setStopRecord()
        MediaFileDBUtils.onMediaAdded(recordPath)
        // Removing pending code 6 messages ends the self-reposting clock.
        handler?.removeMessages(6)
        setRecordEnabled(true)
        // A file with length 0 or less counts as a failed recording and is deleted; the result
        // toast shows after a 100 ms delay.
        val sizeSimple = FileUtils.getLength(recordPath)
        val text =
            if (sizeSimple > 0) getString(R.string.toast_record_ok) else getString(R.string.toast_record_fail)
        if (sizeSimple <= 0) {
            FileUtils.delete(recordPath)
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ ToastUtil.showCenter(this@Baby2PlusPlayBackActivity, text) }, 100L)
    }

    /**
     * The snapshot callback sends message 7, so the success toast is shown on the main-looper
     * handler.
     */
    private fun takeSnapshot() {
        if (CommonUtils.isExternalStorageMounted()) {
            val dirPath: String = FilePathUtil.getPhotoFilePath(mContext, camera?.deviceId)

            TencentIOT.getInstance().snapShot(
                videoMonitor!!,
                dirPath
            ) { text, uri ->
                val msg = Message()
                msg.what = 7
                handler?.sendMessage(msg)
                MediaFileDBUtils.onMediaChanged(dirPath)
            }
        } else {
            ToastUtil.showCenter(this@Baby2PlusPlayBackActivity, resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Marks the seek as pending and makes selectTime both the SEI base and the current position.
     * Both views then get the chosen loading state and the new timeline position before the file
     * plays.
     */
    private fun seekTo(selectTime: Long, timeZone: Float, setPending: Boolean) {
        playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        seekPending = true
        loadTime = selectTime
        seekTime = selectTime

        // Unless the portrait view already reports drag-loading, setPending picks the drag-loading
        // state and stops recording, while a false value shows first-success.
        if (playbackView?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (setPending) {
                playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecording()
            } else {
                playbackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                fullPlaybackView?.setPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView?.setPlaybackPosition(selectTime, timeZone)
        fullPlaybackView?.setPlaybackPosition(selectTime, timeZone)
        // The device takes the start time in seconds, so 90500 ms becomes 90.
        playFile(selectTime / 1000)
    }

    /**
     * Plays at the visible view's current speed. The sound is on at speeds above 1 or when soundOn
     * is set, and the speed command is sent 500 ms after the play request.
     */
    private fun playFile(fileName: Long) {
        val speed = (if (fullScreen) fullPlaybackView else playbackView)?.curSpeed ?: 0
        val sound = speed > 1 || soundOn
        TencentIOT.getInstance().playFile(videoMonitor, 1, fileName, 2, sound)
        val finalSpeed = speed
        Handler(Looper.getMainLooper()).postDelayed({ setPlaySpeed(finalSpeed) }, 500)
    }

    /**
     * Mode 0 with no camera, or with a permissionStatus other than 0, counts as watch time and
     * starts the skip timer; the result is passed on to PlaybackHelper either way.
     */
    private fun loadWatchTime() {
        WatchTimeUtils.checkWatchTimeJson(camera?.settings) { watchMode, json ->
            this@Baby2PlusPlayBackActivity.watchMode = watchMode
            this@Baby2PlusPlayBackActivity.watchTimes = json
            var isWatchTime = false
            if (watchMode == 0) {
                isWatchTime = camera == null || camera!!.permissionStatus != 0
            }
            if (isWatchTime) {
                startProgressTimer()
            }
            PlaybackHelper.setPlaybackInfo(userUid, camera?.deviceId, isWatchTime, json)
        }
    }

    /**
     * Stops the file transfer and the service, registers the command callback again, then requests
     * the stream info again after 500 ms.
     */
    private fun restartStream() {
        TencentIOT.getInstance().stopFile(camera?.deviceId)
        Baby2PlusApp.stopService2()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({ Baby2PlusApp.requestXp2pInfo() }, 500L)
    }

    /**
     * Downloads record.db from the device; its chunks collect in audioData through
     * avDataRecvHandle. When the state reports download_finish, the chunks are saved and then
     * parsed.
     */
    private fun downloadRecordDb() {
        // Cleared before the download starts, so the saved file holds only this download's chunks.
        synchronized(audioData) { audioData.clear() }
        val start = System.currentTimeMillis()
        TencentIOT.getInstance().startFile(deviceId, "record.db") { state, progress ->
            if (state == "download_finish") {
                TencentIOT.getInstance().stopFile(camera?.deviceId)
                lifecycleScope.launch {
                    // A copy of the chunk list is taken under the lock, so chunks added later do
                    // not change what is saved.
                    PlaybackHelper.saveFile(synchronized(audioData) { ArrayList(audioData) }).onSuccess {
                        val timeConsuming = System.currentTimeMillis() - start
                        "数据库保存成功,耗时=${timeConsuming}ms"
                        // On success the database is parsed 200 ms later; on failure message 3
                        // shows no records and the pull-to-refresh ends.
                        handler?.postDelayed({ parseDB() }, 200)
                    }.onFailure {
                        it.printStackTrace()
                        handler?.sendEmptyMessage(3)
                        refreshLayout?.finishRefresh()
                    }
                }
            }
        }
    }

    /**
     * The lists are cleared before the coroutine reads the database, so they stay empty until the
     * read finishes.
     */
    private fun parseDB() {
        videoInfos.clear()
        videoEvents.clear()
        fileNames.clear()

        lifecycleScope.launch {
            PlaybackHelper.readVideoData().onSuccess {
                // With no segments, the empty view is shown, message 3 sets no records and no
                // event read happens.
                if (it.first.isEmpty()) {
                    updateEventList(null, true)
                    handler?.sendEmptyMessage(3)
                    return@launch
                }
                fileNames.addAll(it.second)
                videoInfos.addAll(it.first.toList())
                // The time zone of the last segment is used for the event read and for every later
                // seek.
                timeZoneNumber = it.first.last().timeZoneNumber

                // Message 513 is posted whether the event read succeeds or fails, so the timeline
                // is refreshed even without events.
                PlaybackHelper.readVideoEvent(timeZoneNumber).onSuccess {
                    videoEvents.addAll(it.toList())
                    handler?.sendEmptyMessage(513)
                }.onFailure {
                    it.printStackTrace()
                    handler?.sendEmptyMessage(513)
                }
            }.onFailure {
                it.printStackTrace()
                handler?.sendEmptyMessage(3)
            }
        }
    }

    /**
     * A null or empty list shows the empty view; otherwise null entries are dropped, the adapter
     * gets the rest and the list scrolls to the top when scroll is set. The pull-to-refresh is
     * ended in both cases.
     */
    fun updateEventList(events: List<VideoEvent?>?, scroll: Boolean) {
        if (events == null || events.isEmpty()) {
            showEmptyView()
        } else {
            showEventList()
            val list: MutableList<VideoEvent> = ArrayList<VideoEvent>()
            for (event in events) {
                if (event == null) continue
                list.add(event)
            }
            eventAdapter?.events = list
            if (scroll) {
                eventRecyclerView?.scrollToPosition(0)
            }
        }

        refreshLayout?.finishRefresh()
    }

    /**
     * Records the day as selectedDayTime before anything else, so a filter change later reuses it
     * even when there are no events.
     */
    fun getEventsForDay(selectTime: Long): MutableList<VideoEvent> {
        selectedDayTime = selectTime
        val events: MutableList<VideoEvent> = ArrayList<VideoEvent>()
        val selectDate = VideoLineDateUtils.long2StringTime(selectTime, "yyyy-MM-dd")
        if (videoEvents.isEmpty()) {
            return events
        }
        for (event in videoEvents) {
            val eventDate = VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")
            if (selectDate != eventDate) continue

            var eventType = event.eventType
            // The two cover types are matched against the filter as FACE_BOLCK, but the event
            // added keeps its own type.
            if (eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.getEventTypeValue() || eventType.eventTypeValue == MessageType.FACE_COVER.getEventTypeValue()) {
                eventType = EventType.convertType(MessageType.FACE_BOLCK.getEventTypeValue())
            }
            // An empty filter lets every event of that day through.
            if (eventTypes.isEmpty()) {
                events.add(event)
                continue
            }

            if (eventTypes.contains(eventType)) {
                events.add(event)
            }
        }
        // The result is in the reverse order of videoEvents.
        events.reverse()
        return events
    }

    /**
     * Copies the selected day, speed, play state and segment lists from the view being hidden into
     * the one being shown, so both show the same timeline after a rotation.
     */
    private fun switchMonitorView(fullScreen: Boolean) {
        if (fullScreen) {
            playbackView?.visibility = View.GONE
            fullPlaybackView?.visibility = View.VISIBLE
            fullPlaybackView?.setSelectYearMonthDay(playbackView?.getSelectYearMonthDay())
            fullPlaybackView?.setCurSpeed(playbackView?.curSpeed ?: 0)
            fullPlaybackView?.toggleControls(true, false, false)
            fullPlaybackView?.setPlayStatus(playbackView?.getPlayStatus() == true)
            fullPlaybackView?.setVideoInfoList(
                playbackView!!.videoInfoList, playbackView!!.videoEventList, fileNames,
                false
            )
        } else {
            playbackView?.visibility = View.VISIBLE
            fullPlaybackView?.visibility = View.GONE
            playbackView?.setSelectYearMonthDay(fullPlaybackView?.getSelectYearMonthDay())
            playbackView?.setCurSpeed(fullPlaybackView?.curSpeed ?: 0)
            playbackView?.toggleControls(true, false, false)
            playbackView?.setPlayStatus(fullPlaybackView?.getPlayStatus() == true)
            playbackView?.setVideoInfoList(
                fullPlaybackView!!.videoInfoList, fullPlaybackView!!.videoEventList, fileNames,
                false
            )
        }
    }

    /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
    private fun setLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the portrait view. */
    private fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * In full screen, back only returns to portrait; otherwise it goes to the normal back
     * dispatcher.
     */
    private fun handleBack() {
        if (fullScreen) {
            setPortrait()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Called from onDestroy after super.onDestroy.
     */
    private fun release() {
        stopProgressTimer()
        synchronized(audioData) { audioData.clear() }
        // A null token removes every pending message and callback, including the recording clock
        // and delayed parses.
        handler?.removeCallbacksAndMessages(null)
        playbackView?.dismissCalendars()
        fullPlaybackView?.dismissCalendars()
        videoInfos.clear()
        videoEvents.clear()
        eventTypes.clear()
    }
}
