/*
 * Plays back a camera's stored recordings. It downloads the device's record database over the
 * TencentIOT link into avDataBuffer, parses it with PlaybackHelper into videoInfos, videoEvents
 * and dateStrings, and shows the result on a timeline view and an event list. A main-looper
 * Handler routes to handleMessage, which is the hub: device callbacks, timers and database work
 * post numeric codes such as 513 (data parsed) and 514 (frame rendered or position update), and
 * handleMessage turns them into status changes on both playback views. A portrait view and a
 * full-screen view are kept in step, and the swap between them follows orientation changes.
 * onResume registers callbacks and starts a heartbeat that reloads the database every minute,
 * while onPause stops timers, recording and the stream and unregisters the callbacks.
 */
package com.bridarex.baby2new.activity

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
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import callback.ResolutionListener
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.view.playback.Baby2NewPlaybackView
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

import app.playback.ui.EventFilterAdapter
import app.playback.ui.VideoEventAdapter

import java.util.Calendar
import java.util.Date

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import playback.calendar.PlaybackControlListener

/**
 * Implements OnRefreshListener, so pulling the event list down calls onRefresh, which stops any
 * recording and downloads the database again.
 */
class Baby2NewPlayBackActivity : BaseActivity2(), OnRefreshListener {

    /**
     * Portrait control view. Both views get the same status flags, but only the visible one
     * receives position updates in the 514 case.
     */
    var playbackView: Baby2NewPlaybackView? = null
    var fullPlaybackView: Baby2NewPlaybackView? = null
    /**
     * Surface the stream is drawn into. It is passed to playFile, snapShot and AspectRatioUtils,
     * and its render callback posts 514 while loading is set.
     */
    var videoMonitor: TencentMonitor? = null
    /**
     * Inflated from the ViewStub the first time showEmptyView runs, and reused after that.
     */
    private var noRecordView : View? = null
    private var bottomLayout : RelativeLayout? = null
    var camera: IOTCamera? = null
    private var scaleOptions: Array<String>? = null
    /**
     * Captured in initViews and written back to the monitor's layout params on the return to
     * portrait.
     */
    private var monitorWidth = 0
    private var monitorHeight = 0
    /**
     * True while in landscape. It decides which playback view gets position updates and which one
     * playFromTime reads the speed from.
     */
    private var fullScreen = false
    /**
     * Set by seekTo and cleared by the first 514 message that follows, which then marks both views
     * FLAG_SUCCESSFUL.
     */
    private var loading = false
    private var userUid: String? = null
    /**
     * When true, the next 513 only refreshes the list and does not seek. Set by the heartbeat and
     * by onResume with a saved position; cleared by stopHeartbeat, by message 5 and by the 513
     * handler.
     */
    private var needsReload = false
    /**
     * Assigned only in parseDB, from the last VideoInfo's timeZoneNumber, and passed on as the
     * second argument of setPlayTime and seekTo.
     */
    private var playbackSpeed = 0f
    /**
     * Base time in milliseconds for SEI frame numbers. seekTo sets it to the position playback
     * starts from.
     */
    private var startTime= System.currentTimeMillis()
    /**
     * Current playback time in milliseconds, or -1 before any seek. It survives a pause, so
     * onResume and the 513 handler can seek back to it.
     */
    private var playPosition = -1L
    private var recording = false
    private var recordPath: String? = null
    /**
     * Events of the selected day after filtering, in the order getEventsForDay returns them. The
     * adapter shows this list, and onCurrentTimeVideoEvent searches it to find a selection.
     */
    private var displayEvents: List<VideoEvent?>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var swipeRecycler: SwipeRecyclerView? = null
    private var eventAdapter: VideoEventAdapter? = null
    /**
     * Last timestamp passed to getEventsForDay. Filter changes reuse it to rebuild the list for
     * the same day.
     */
    private var selectedTime = 0L
    private var recordAdapter: EventFilterAdapter? = null
    private var filterRecycler: RecyclerView? = null
    val videoInfos: MutableList<VideoInfo> = ArrayList()
    val videoEvents: MutableList<VideoEvent> = ArrayList()
    /**
     * Event types the user chose to filter on. When it is empty, getEventsForDay keeps every event
     * and the filter row is hidden.
     */
    private val filterTypes: MutableList<EventType> = ArrayList()
    val dateStrings: MutableList<String> = ArrayList()

    /**
     * Watch-time string from loadSettings. The progress timer hands it to
     * WatchTimeUtils.isInWatchTime.
     */
    private var watchTimes: String? = null
    /**
     * Starts at 1 until loadSettings replaces it. Only the value 0, together with a missing camera
     * or a nonzero permissionStatus, starts the progress timer.
     */
    private var watchMode = 1
    /**
     * The user's sound choice. refreshVoiceState forces it back to true unless voice permission is
     * 0, and speeds above 1 play with sound regardless.
     */
    private var soundOn = true
    /**
     * While the activity is resumed, fires every 60 seconds to reload the record database.
     */
    private val heartbeatTimer = TencentTimer()
    /**
     * Fires every second while started and moves playback out of watch-time windows.
     */
    private val progressTimer = TencentTimer()

    /**
     * Created on the main looper in initView. Until then it is null, and every post guarded by ?.
     * is silently dropped.
     */
    var handler: Handler?= null

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_playback
    }

    /**
     * Hides the navigation bar and pads the decor view's top by the status bar inset, so content
     * starts below the status bar on black. It runs again after every orientation change and
     * full-screen toggle.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // API 30 and later read the inset through WindowInsets.Type; older versions use the compat
        // listener's systemWindowInsetTop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view: View, insets: WindowInsets ->
                val statusBar = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(R.color.basis_black))
                view.setPadding(0, statusBar.top, 0, 0)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView
            ) { view: View, insets: WindowInsetsCompat ->
                view.setBackgroundColor(getColor(R.color.basis_black))
                view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    /**
     * The order matters. camera and scaleOptions must be set before initViews and applyVideoScale
     * read them, and initViews must run before initFilterList, because initViews looks up the
     * filterRecycler that initFilterList configures.
     */
    override fun initView() {
        super.initView()
        handler = Handler(Looper.getMainLooper(),handlerCallback)
        camera = Baby2NewApp.camera
        scaleOptions = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")
        userUid = SpUtils.getString2(this, "USERUID")
        initViews()
        loadSettings()
        initFilterList()
        Baby2NewApp.addActivity(this)
    }

    /**
     * Sets babyState to -1003, the value that onResume and the status callback treat as needing
     * startDevicePlayer, and detaches both callbacks.
     */
    private fun onDisconnected() {
        camera?.babyState = -1003
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    private fun onConnected() {
        Baby2NewApp.addStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)
    }

    /**
     * Orientation drives the layout. Portrait restores the monitor to its saved size and shows the
     * portrait view; landscape shows the full-screen view and reapplies the saved ReviewVideoScale
     * index, which is 0 when unset.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreen = false
            this.switchPlaybackView(false)
            val lp = videoMonitor?.getLayoutParams() as ConstraintLayout.LayoutParams
            lp.height = monitorHeight
            lp.width = monitorWidth
            videoMonitor?.setLayoutParams(lp)
        } else {
            fullScreen = true
            this.switchPlaybackView(true)
            this.applyVideoScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
        }
        initImmersionBar()
    }

    /**
     * releaseResources runs after super.onDestroy. It clears buffers, pending handler messages and
     * both playback views.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.releaseResources()
    }

    /**
     * Stops both timers, any recording and the stream, then detaches both callbacks, so no device
     * data or status is handled while paused. onResume reverses each step.
     */
    override fun onPause() {
        super.onPause()
        this.stopHeartbeat()
        this.stopProgressTimer()
        this.stopRecording()
        TencentIOT.instance.stopStream()
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2NewApp.removeStatusCallback(deviceStatusCallback)
    }

    /**
     * Both views are reset to speed index 1 (initViews starts them at 0) and the heartbeat
     * restarts. babyState then picks the path: 0 shows offline through message 259; -1003 restarts
     * the device link and shows loading; any other value downloads the database again and, with a
     * saved position, seeks back to it.
     */
    override fun onResume() {
        super.onResume()
        fullPlaybackView?.setCurSpeed(1)
        playbackView?.setCurSpeed(1)
        startHeartbeat()
        // Same test as in loadSettings, so the progress timer resumes only in watch mode 0.
        if (watchMode == 0 && (camera == null || camera!!.permissionStatus != 0)) {
            startProgressTimer()
        }
        Baby2NewApp.setActivity(this)
        Baby2NewApp.addStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)
        val state = camera?.babyState
        if (state == 0) {
            handler?.sendEmptyMessage(259)
        } else if (state == -1003) {
            this.startDevicePlayer()
            runOnUiThread {
                this.showPlaybackLoading()
            }
        } else {
            // With a play position, 513 only refreshes the list, and the seek below restores it.
            if (playPosition > 0) needsReload = true
            // queryDatabase works asynchronously, so the seek below starts before the fresh list
            // arrives.
            this.queryDatabase()
            this.showPlaybackLoading()
            if (playPosition > 0) {
                seekTo(playPosition, playbackSpeed, true)
            }
        }
        // Applies soundOn to both views and the stream once the callbacks are registered again.
        this.refreshVoiceState()
    }

    /**
     * Status code 1004 is stored on the camera and triggers a database reload. Any other code
     * stores -1003 and restarts the device player with loading shown, on the UI thread.
     */
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback =
        object : TencentIOT.OnDeviceStatusCallback {
            override fun status(code: Int) {
                if (code == 1004) {
                    camera?.babyState = 1004
                    queryDatabase()
                } else {
                    camera?.babyState = -1003
                    runOnUiThread {
                        startDevicePlayer()
                        showPlaybackLoading()
                    }
                }
            }
        }

    /**
     * JSON command requests update app state, stream bytes are collected for the database
     * download, and SEI info moves the playback position.
     */
    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun commandRequest(id: String, requestCmd: String) {
                if (JsonUtil.isJson(requestCmd)) {
                    Baby2NewApp.updateFromJson(requestCmd)
                }
            }

            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}

            // Receives the bytes of queryDatabase's transfer. Each chunk is appended under the
            // buffer's lock because the save coroutine copies the list.
            override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
                if (data != null) {
                    synchronized(avDataBuffer) { avDataBuffer.add(data) }
                }
            }

            // The position is startTime plus the whole seconds counted by integer division. For
            // example, startTime 1,000,000 and frameNumber 45 give 45 / 20 = 2, so playPosition
            // becomes 1,002,000 ms, and 514 then moves the timeline.
            override fun onInfoSEI(info: String?) {
                if (info == null) {
                    return
                }
                var infoObj: JSONObject? = null
                // SEI text that does not parse leaves infoObj null, and the position is left
                // unchanged.
                try {
                    infoObj = JSON.parseObject(info)
                } catch (e: Exception) {
                }
                if (infoObj != null && infoObj.containsKey("frameNumber")) {
                    val frameNumber = infoObj.getString("frameNumber").toInt()
                    playPosition = (startTime + (frameNumber / 20) * 1000)
                    handler?.sendEmptyMessage(514)
                }
            }
        }

    /**
     * WatchTimeUtils returns the watch mode and time string taken from the camera settings. The
     * callback stores both, starts the progress timer when the mode is 0 and the camera is missing
     * or its permissionStatus is not 0, and passes that same flag to PlaybackHelper.
     */
    private fun loadSettings() {
        WatchTimeUtils.checkWatchTimeJson(camera?.settings) { watchWss: Int, watchTime: String ->
            this@Baby2NewPlayBackActivity.watchMode = watchWss
            this@Baby2NewPlayBackActivity.watchTimes = watchTime
            val watchmode = this@Baby2NewPlayBackActivity.watchMode
            val isOpen =
                watchmode == 0 && (camera == null || camera!!.permissionStatus != 0)
            if (isOpen) {
                startProgressTimer()
            }
            PlaybackHelper.setPlaybackInfo(
                userUid,
                camera?.deviceId,
                isOpen,
                watchTime
            )
        }
    }

    /**
     * Clears avDataBuffer first, so the saved file holds only this download's bytes, then requests
     * record.db from the device. On download_finish the transfer is stopped and the buffered
     * chunks are saved.
     */
    private fun queryDatabase() {
        synchronized(avDataBuffer) { avDataBuffer.clear() }
        val loadTime = System.currentTimeMillis()
        TencentIOT.instance.startFile(
            Baby2NewApp.deviceId,
            "record.db"
        ) { msg, _ ->
            if (msg == "download_finish") {
                TencentIOT.instance.stopFile(camera?.deviceId)
                lifecycleScope.launch {
                    // A copy is taken under the lock, so saveFile works on a list that the data
                    // callback cannot change during the save.
                    PlaybackHelper.saveFile(synchronized(avDataBuffer) { ArrayList(avDataBuffer) }).onSuccess {
                        val costMs = System.currentTimeMillis() - loadTime
                        StringBuilder().append("数据库保存成功,耗时=").append(costMs).append("ms")
                        // On success, parseDB runs 200 ms later on the main handler. On failure,
                        // message 3 shows no records and the refresh spinner stops.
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
     * Clears the three lists right away, then reads them back from the saved database in a
     * coroutine. An empty video list shows the empty view and no-records status; otherwise the
     * last VideoInfo's timeZoneNumber decides which events are read, and 513 is posted whether or
     * not that read succeeds.
     */
    private fun parseDB() {
        videoInfos.clear()
        videoEvents.clear()
        dateStrings.clear()
        lifecycleScope.launch {
            PlaybackHelper.readVideoData().onSuccess { result ->
                if (result.first.isEmpty()) {
                    updateEventList(null, true)
                    handler?.sendEmptyMessage(3)
                    return@onSuccess
                }
                dateStrings.addAll(result.second)
                videoInfos.addAll(result.first.toList())

                // Reading the last entry needs a non-empty result.first, which the early return
                // above guarantees.
                val timeZoneNumber = result.first[result.first.size - 1].timeZoneNumber
                playbackSpeed = timeZoneNumber
                PlaybackHelper.readVideoEvent(timeZoneNumber).onSuccess { events ->
                    videoEvents.addAll(events.toList())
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

    private fun showPlaybackLoading() {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
    }

    /**
     * Null entries are dropped before the events reach the adapter. A null or empty input shows
     * the empty view instead. notify scrolls to the top, and the refresh spinner stops in both
     * branches.
     */
    fun updateEventList(events: List<VideoEvent?>?, notify: Boolean) {
        if (events != null && !events.isEmpty()) {
            this.showEventList()
            val displayList = ArrayList<VideoEvent>()
            for (event in events) {
                if (event != null) {
                    displayList.add(event)
                }
            }
            this.eventAdapter?.updateEvents(displayList)
            if (notify) {
                this.swipeRecycler?.scrollToPosition(0)
            }
        } else {
            this.showEmptyView()
        }
        this.refreshLayout?.finishRefresh()
    }

    private fun showEventList() {
        this.bottomLayout?.visibility = View.VISIBLE
        this.noRecordView?.visibility = View.GONE
    }

    /**
     * A ViewStub can be inflated only once, so later calls just make the inflated view visible
     * again.
     */
    private fun showEmptyView() {
        this.bottomLayout?.visibility = View.GONE
        if (this.noRecordView == null) {
            val stub = this.findViewById<ViewStub>(R.id.viewStub)
            this.noRecordView = stub.inflate()
        } else {
            this.noRecordView?.visibility = View.VISIBLE
        }
    }

    /**
     * Removes every pending message and posted runnable on handler, including the recording tick
     * and the delayed parseDB, so none of them run after destroy.
     */
    private fun releaseResources() {
        this.stopProgressTimer()
        synchronized(this.avDataBuffer) { this.avDataBuffer.clear() }
        this.handler?.removeCallbacksAndMessages(null)
        playbackView?.releaseResources()
        fullPlaybackView?.releaseResources()
        videoInfos.clear()
        videoEvents.clear()
        filterTypes.clear()
    }

    /**
     * Sets loading so the next rendered frame or SEI update (514) switches both views to
     * FLAG_SUCCESSFUL. startTime and playPosition take the target, so SEI frame counts start from
     * it. Unless the portrait view is already in drag-loading, needConnect chooses drag-loading
     * with the recording stopped, or first-success.
     */
    private fun seekTo(timePosition: Long, speed: Float, needConnect: Boolean) {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        loading = true
        this.startTime = timePosition
        this.playPosition = timePosition
        val viewStatus = playbackView?.viewStatus
        if (viewStatus != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (needConnect) {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                this.stopRecording()
            } else {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView?.setPlayTime(timePosition, speed)
        fullPlaybackView?.setPlayTime(timePosition, speed)
        // playFromTime takes seconds, so integer division turns 1,234,567 ms into 1,234 s.
        this.playFromTime(timePosition / 1000L)
    }

    /**
     * Reads the speed index from the visible view, starts file playback into the monitor, and
     * sends the speed command 500 ms after playFile.
     */
    private fun playFromTime(timePosition: Long) {
        // Falls back to index 0 when the chosen view is null.
        val speedIndex = (if (fullScreen) fullPlaybackView else playbackView)?.getCurSpeed() ?: 0
        // 倍速播放时固定开启声音，否则按当前声音开关
        val sound = if (speedIndex > 1) true else soundOn
        TencentIOT.instance.playFile(
            videoMonitor,
            1,
            timePosition,
            2,
            sound
        )
        // This post goes to a fresh main-looper Handler, so handler.removeCallbacksAndMessages in
        // releaseResources does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({
            this.setSpeedCmd(
                speedIndex
            )
        }, 500)
    }

    /**
     * Sends the index as a text command; index 2 produces tencentP2P_set_speed,2.
     */
    private fun setSpeedCmd(speedIndex: Int) {
        TencentIOT.instance.sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            "tencentP2P_set_speed,$speedIndex",
            1
        )
    }

    /**
     * Horizontal row of active filter chips, backed by filterTypes. Tapping a chip removes that
     * type, rebuilds the selected day's events and hides the row once no filter remains.
     */
    private fun initFilterList() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        filterRecycler?.setLayoutManager(layoutManager)
        filterRecycler?.setItemAnimator(DefaultItemAnimator())
        recordAdapter = EventFilterAdapter(this, filterTypes)
        filterRecycler?.setAdapter(recordAdapter)
        recordAdapter?.setCommonOnItemClickListener { _, position, _ ->
            this@Baby2NewPlayBackActivity.filterTypes.removeAt(position)
            this@Baby2NewPlayBackActivity.displayEvents =
                this@Baby2NewPlayBackActivity.getEventsForDay(this@Baby2NewPlayBackActivity.selectedTime)
            this@Baby2NewPlayBackActivity.updateEventList(
                this@Baby2NewPlayBackActivity.displayEvents,
                true
            )
            this@Baby2NewPlayBackActivity.recordAdapter?.updateFilters(this@Baby2NewPlayBackActivity.filterTypes)
            this@Baby2NewPlayBackActivity.filterRecycler?.visibility =
                if (filterTypes.isEmpty()) View.GONE else View.VISIBLE
        }
        this.filterRecycler?.visibility = if (filterTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Splits today's date on dashes into year, month and day integers, so both views start on
     * today. The string must have three numeric parts for the parsing to succeed.
     */
    private fun initViews() {
        val todayString = DateUtil.getTodayDate()!!.split("-").toTypedArray()
        val todayDate = intArrayOf(todayString[0].toInt(), todayString[1].toInt(), todayString[2].toInt())
        playbackView = this.findViewById<Baby2NewPlaybackView>(R.id.babypro_playbackView)
        fullPlaybackView = this.findViewById<Baby2NewPlaybackView>(R.id.babypro_playbackViewFull)
        playbackView?.setCurSpeed(0)
        fullPlaybackView?.setCurSpeed(0)
        // Without a camera, both permissions count as 0.
        val permission = if (camera == null) 0 else camera!!.permissionStatus
        val voicePermission = if (camera == null) 0 else camera!!.babyVoicePermission
        playbackView?.setVoicePermission(permission, voicePermission)
        fullPlaybackView?.setVoicePermission(permission, voicePermission)
        playbackView?.selectYearMonthDay = todayDate
        fullPlaybackView?.selectYearMonthDay = todayDate
        playbackView?.onControlListener = controlListener
        fullPlaybackView?.onControlListener = controlListener
        videoMonitor = this.findViewById<TencentMonitor>(R.id.videoMonitor)
        playbackView?.setForwardView(videoMonitor)
        fullPlaybackView?.setForwardView(videoMonitor)
        bottomLayout = this.findViewById<RelativeLayout>(R.id.bottomLayout)
        refreshLayout = this.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        swipeRecycler = this.findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView)
        filterRecycler = this.findViewById<RecyclerView>(R.id.eventFilterRv)
        // Read once here and written back in portrait; the value is 0 if the monitor has not been
        // measured yet.
        monitorWidth = videoMonitor?.width ?: 0
        monitorHeight = videoMonitor?.height ?: 0
        videoMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun destroy() {}

            override fun start(surface: Surface) {
            }

            // Each rendered frame posts 514 while loading, which ends the loading state on the
            // first frame after a seek.
            override fun render() {
                if (loading) {
                    handler?.sendEmptyMessage(514)
                }
            }
        })
        this.initEventList()
    }

    /**
     * Stops any file transfer and the app service, re-registers the command callback, then asks
     * the app for P2P info again after 500 ms.
     */
    private fun startDevicePlayer() {
        TencentIOT.instance.stopFile(camera?.deviceId)
        Baby2NewApp.stopService()
        TencentIOT.instance.registerCallback(commandCallback)
        handler?.postDelayed({
            Baby2NewApp.requestP2pInfo()
        }, 500L)
    }

    /**
     * Pull-to-refresh is enabled and load-more is off; a refresh goes through onRefresh. Tapping
     * an event stops recording, seeks to the event's start with needConnect false and shows a
     * hint.
     */
    private fun initEventList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        swipeRecycler?.setLayoutManager(layoutManager)
        swipeRecycler?.setItemAnimator(DefaultItemAnimator())
        eventAdapter = VideoEventAdapter(this, videoEvents)
        swipeRecycler?.setAdapter(eventAdapter)
        eventAdapter?.setCommonOnItemClickListener { _, _, data ->
            stopRecording()
            val record = data as VideoEvent
            this@Baby2NewPlayBackActivity.seekTo(
                record.startTimeMillis,
                record.timeZoneNumber,
                false
            )
            ToastUtil.showTop(
                this@Baby2NewPlayBackActivity,
                ResourceUtils.getStringById(R.string.baby_playback_select_tips)
            )
        }
    }

    /**
     * Copies the selected day, speed, play status and timeline lists from the view being hidden to
     * the one being shown, so a rotation keeps the state. The !! reads need the source view to
     * exist.
     */
    private fun switchPlaybackView(fullScreen: Boolean) {
        if (fullScreen) {
            playbackView?.visibility = View.GONE
            fullPlaybackView?.visibility = View.VISIBLE
            fullPlaybackView?.selectYearMonthDay = playbackView?.selectYearMonthDay
            fullPlaybackView?.setCurSpeed(playbackView?.getCurSpeed() ?: 0)
            fullPlaybackView?.animateControlsDefault(true, false, false)
            fullPlaybackView?.playStatus = playbackView?.playStatus == true
            fullPlaybackView?.setVideoInfoList(
                playbackView!!.videoInfoList,
                playbackView!!.videoEventList,
                dateStrings,
                false
            )
        } else {
            playbackView?.visibility = View.VISIBLE
            fullPlaybackView?.visibility = View.GONE
            playbackView?.selectYearMonthDay = fullPlaybackView?.selectYearMonthDay
            playbackView?.setCurSpeed(fullPlaybackView?.getCurSpeed() ?: 0)
            playbackView?.animateControlsDefault(true, false, false)
            playbackView?.playStatus = fullPlaybackView?.playStatus == true
            playbackView?.setVideoInfoList(
                fullPlaybackView!!.videoInfoList,
                fullPlaybackView!!.videoEventList,
                dateStrings,
                false
            )
        }
    }

    /**
     * scaleIndex indexes scaleOptions, so only 0 (the full-screen scale) and 1 (16:9) are valid.
     * The same index goes to AspectRatioUtils.
     */
    private fun applyVideoScale(scaleIndex: Int) {
        fullPlaybackView?.setVideoScale(scaleOptions!![scaleIndex])
        if (videoMonitor != null) {
            AspectRatioUtils.applyAspectRatio(
                this, videoMonitor!!, null, scaleIndex
            )
        }
    }

    /**
     * Records the timestamp in selectedTime, then keeps the events whose start falls on the same
     * yyyy-MM-dd day as the timestamp. The matches are reversed before returning, so an input
     * ordered oldest first comes out newest first.
     */
    fun getEventsForDay(timestamp: Long): List<VideoEvent> {
        selectedTime = timestamp
        val result: MutableList<VideoEvent> = ArrayList<VideoEvent>()
        val date1 = VideoLineDateUtils.long2StringTime(
            timestamp,
            "yyyy-MM-dd"
        )
        // List中没有事件信息，返回空
        if (this.videoEvents.isEmpty()) {
            return result
        }
        // 遍历匹配日期是否相同，相同则按筛选类型添加到List
        for (eventInfo in this.videoEvents) {
            val date2: String = VideoLineDateUtils.long2StringTime(
                eventInfo.startTimeMillis,
                "yyyy-MM-dd"
            )
            if (date1 == date2) {
                var eventType = eventInfo.eventType
                // Both cover types are matched as FACE_BOLCK, so choosing that one filter shows
                // all three kinds of event.
                if (eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.eventTypeValue || eventType.eventTypeValue == MessageType.FACE_COVER.eventTypeValue) {
                    eventType = EventType.Companion.convertType(MessageType.FACE_BOLCK.eventTypeValue)
                }
                // With no filter, every event of the day is kept.
                if (filterTypes.isEmpty()) {
                    result.add(eventInfo)
                } else if (filterTypes.contains(eventType)) {
                    result.add(eventInfo)
                }
            }
        }
        result.reverse()
        return result
    }

    /**
     * Shared by both playback views; it routes their user actions back to the activity.
     */
    private val controlListener: PlaybackControlListener = object : PlaybackControlListener {
        // Highlights the event in the displayed list. A null displayEvents selects position 0, and
        // an event missing from the list gives indexOf's -1.
        override fun onCurrentTimeVideoEvent(eventInfo: VideoEvent?) {
            this@Baby2NewPlayBackActivity.eventAdapter?.selectPosition(
                this@Baby2NewPlayBackActivity.displayEvents?.indexOf(
                    eventInfo
                ) ?: 0
            )
        }

        // Moving the timeline stops recording and lists the events of that time's day.
        override fun onSeekTime(seekTime: Long) {
            this@Baby2NewPlayBackActivity.stopRecording()
            this@Baby2NewPlayBackActivity.displayEvents =
                this@Baby2NewPlayBackActivity.getEventsForDay(seekTime)
            this@Baby2NewPlayBackActivity.updateEventList(
                this@Baby2NewPlayBackActivity.displayEvents,
                true
            )
        }

        override fun onTimeTick(currentTime: Long) {
        }

        override fun onReconnectDevice() {
            this@Baby2NewPlayBackActivity.showPlaybackLoading()
            this@Baby2NewPlayBackActivity.startDevicePlayer()
        }

        // Seeks only when changedDay is true, and dropped is passed on as needConnect.
        override fun onStartLoadVideo(seekTime: Long, timeZone: Float, changedDay: Boolean, dropped: Boolean) {
            if (changedDay) {
                this@Baby2NewPlayBackActivity.seekTo(seekTime, timeZone, dropped)
            }
        }

        override fun onBackActivity() {
            this@Baby2NewPlayBackActivity.handleBack()
        }

        override fun onBackToLive() {
            Baby2NewApp.backToLive()
        }

        // Opens the filter dialog with the current types. On confirm, filterTypes is replaced by
        // the dialog's selection, the list is rebuilt for selectedTime, and the filter row is
        // shown or hidden.
        override fun onFilterEvent() {
            PlaybackEventFilterDialog.instance.setGroupType(34)
                .setSelectedEventTypes(this@Baby2NewPlayBackActivity.filterTypes)
                .setListener { _, types ->
                    for (type in this@Baby2NewPlayBackActivity.filterTypes) {
                        val events = this@Baby2NewPlayBackActivity.displayEvents
                        if (events != null) {
                            for (eventInfo in events) {
                                if (type.eventTypeValue.contains(eventInfo?.eventType?.eventTypeValue ?: "")) {
                                    break
                                }
                                this@Baby2NewPlayBackActivity.eventAdapter?.selectPosition(-1)
                            }
                        }
                    }
                    // Cleared first, so the new selection replaces the old filters rather than
                    // adding to them.
                    this@Baby2NewPlayBackActivity.filterTypes.clear()
                    val eventTypes =
                        CommonUtils.ObjectToList(types, EventType::class.java)
                    this@Baby2NewPlayBackActivity.filterTypes.addAll(eventTypes)
                    this@Baby2NewPlayBackActivity.displayEvents =
                        this@Baby2NewPlayBackActivity.getEventsForDay(this@Baby2NewPlayBackActivity.selectedTime)
                    this@Baby2NewPlayBackActivity.updateEventList(
                        this@Baby2NewPlayBackActivity.displayEvents,
                        true
                    )
                    this@Baby2NewPlayBackActivity.recordAdapter?.updateFilters(this@Baby2NewPlayBackActivity.filterTypes)
                    this@Baby2NewPlayBackActivity.filterRecycler?.visibility =
                        if (filterTypes.isEmpty()) View.GONE else View.VISIBLE
                }.setGravity(Gravity.BOTTOM).show(this@Baby2NewPlayBackActivity)
        }

        // enterFullScreen only requests landscape; onConfigurationChanged then swaps the views.
        // When RomUtils.isHuawei() is true and the API level is above Q, the window is also set
        // full screen with the system UI hidden.
        override fun onFullScreen(full: Boolean) {
            if (full) {
                fullPlaybackView?.isFullScreen = true
                playbackView?.isFullScreen = false
                this@Baby2NewPlayBackActivity.enterFullScreen()
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemUi(this@Baby2NewPlayBackActivity)
                }
            } else {
                playbackView?.isFullScreen = false
                fullPlaybackView?.isFullScreen = false
                this@Baby2NewPlayBackActivity.exitFullScreen()
                ImmersionBar.with(this@Baby2NewPlayBackActivity).statusBarColor(R.color.basis_black).statusBarDarkFont(false).init()
            }
            this@Baby2NewPlayBackActivity.initImmersionBar()
        }

        override fun onScreenshot() {
            this@Baby2NewPlayBackActivity.takeScreenshot()
        }

        override fun onVideoRecord(record: Boolean) {
            if (record) {
                this@Baby2NewPlayBackActivity.startRecord()
            } else {
                this@Baby2NewPlayBackActivity.stopRecording()
            }
        }

        // Closes an open resolution dialog, then opens it again at the saved ReviewVideoScale
        // index. A choice is saved to MMKV and applied at once.
        override fun onVideoScale() {
            if (ResolutionDialogHelper.getOrCreate(mContext).isShowing()) {
                ResolutionDialogHelper.getOrCreate(mContext).dismissDialog()
            }
            val scaleIndex = MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0)
            ResolutionDialogHelper.getOrCreate(mContext)
                .setDevice(scaleIndex, "").setListener(object : ResolutionListener {
                    override fun onResolutionSelected(index: Int) {
                        MMKV.defaultMMKV().encode("ReviewVideoScale", index)
                        this@Baby2NewPlayBackActivity.applyVideoScale(index)
                    }
                }).showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
        }

        // Sound is forced on above speed 1 and follows soundOn at 0 or 1, the same rule
        // playFromTime uses.
        override fun onSwitchSpeed(speed: Int) {
            TencentIOT.instance.setSound(if (speed <= 1) soundOn else true)
            TencentIOT.instance.sendCmdSync(
                Baby2NewApp.deviceId,
                Baby2NewApp.productId,
                "tencentP2P_set_speed,$speed",
                1
            )
        }

        // Toggles only when a camera exists with voice permission 0; in every other case
        // refreshVoiceState would force sound back on anyway.
        override fun onVolumeMute() {
            if (this@Baby2NewPlayBackActivity.camera != null && this@Baby2NewPlayBackActivity.camera!!.babyVoicePermission == 0) {
                this@Baby2NewPlayBackActivity.soundOn = !this@Baby2NewPlayBackActivity.soundOn
                this@Baby2NewPlayBackActivity.refreshVoiceState()
            }
        }
    }

    /**
     * Sends every main-handler message to handleMessage, which always returns true, so no message
     * falls through to a default handler.
     */
    private val handlerCallback = Handler.Callback { msg: Message ->
        this@Baby2NewPlayBackActivity.handleMessage(
            msg
        )
    }

    /**
     * Byte chunks from avDataRecvHandle. Every access locks on the list, because writes come from
     * the device callback and the copy is taken inside the save coroutine.
     */
    private val avDataBuffer = ArrayList<ByteArray>()

    /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
    private fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the portrait view. */
    private fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * In landscape, back only rotates to portrait. In portrait, it goes through the normal back
     * dispatcher.
     */
    private fun handleBack() {
        if (fullScreen) {
            this.exitFullScreen()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * While either view shows FLAG_NO_SD_CARD, every message is ignored, including 258 itself and
     * the recording tick.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (PlaybackStatus.FLAG_NO_SD_CARD == playbackView?.viewStatus) {
            return true
        } else if (PlaybackStatus.FLAG_NO_SD_CARD == fullPlaybackView?.viewStatus) {
            return true
        }
        // 513: 数据解析完成; 514: 画面渲染/播放进度更新; 6: 录像计时; 7: 截图完成
        when (msg.what) {
            513 -> {
                if (isFinishing) return true
                // needsReload is set by the heartbeat and by a resume with a play position. Such a
                // reload refreshes the list and leaves the current playback alone instead of
                // seeking again.
                if (needsReload) {
                    this.refreshVideoList(false)
                    needsReload = false
                } else if (playPosition > 0) {
                    if (!recording) {
                        this.refreshVideoList(false)
                        seekTo(playPosition, playbackSpeed, true)
                    } else {
                        this.refreshVideoList(true)
                    }
                } else {
                    // No position yet: refresh the list and move the timeline.
                    this.refreshVideoList(true)
                }
            }

            // Ends loading on the first update, then pushes playPosition to the visible view only.
            514 -> {
                if (loading) {
                    loading = false
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                }
                (if (this.fullScreen) this.fullPlaybackView else this.playbackView)?.setPlayTime(
                    playPosition,
                    playbackSpeed
                )
                (if (this.fullScreen) this.fullPlaybackView else this.playbackView)?.applyPlaybackStatus(
                    PlaybackStatus.FLAG_UPDATE_VIDEO_LINE
                )
            }

            // All four codes show FLAG_NO_RECORDS.
            1, 2, 3, 257 -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
            }

            4 -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
            }

            // Clears needsReload, so the 513 that follows parsing seeks or moves the line instead
            // of only refreshing.
            5 -> {
                needsReload = false
                this.parseDB()
            }

            // Reschedules itself every second with arg1 + 1 until stopRecording calls
            // removeMessages(6). The record button comes back at the tick with arg1 3: ticks 0, 1
            // and 2 keep it disabled.
            6 -> {
                val second = msg.arg1
                playbackView?.setRecordTime(DateUtil.formatDuration(second))
                fullPlaybackView?.setRecordTime(DateUtil.formatDuration(second))
                if (second == 3) {
                    this.setRecordEnabled(true)
                }
                val message = Message()
                message.what = 6
                message.arg1 = second + 1
                handler?.sendMessageDelayed(message, 1000)
            }

            7 -> ToastUtil.showCenter(
                this,
                this.resources.getString(R.string.toast_snapshot_ok)
            )

            258 -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_SD_CARD)
            }

            259 -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_OFFLINE)
            }

            260 -> {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_DISCONNECTED)
            }
        }
        return true
    }

    private fun setRecordEnabled(enable: Boolean) {
        playbackView?.getRecordIv()?.isEnabled = enable
        fullPlaybackView?.getRecordIv()?.isEnabled = enable
    }

    /**
     * Stops recording first, then downloads the database. The spinner stops in updateEventList or
     * on a save failure.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.stopRecording()
        this.queryDatabase()
    }

    /**
     * 刷新视频录像信息
     *
     * @param updateLine 是否刷新视频录像时间轴
     */
    @Synchronized
    private fun refreshVideoList(updateLine: Boolean) {
        // Builds the selected day from the portrait view's year, month and day, keeping the
        // current time of day. The view's month is 1-based, so 3 becomes Calendar month 2.
        if (!videoEvents.isEmpty()) {
            val newSelect = playbackView?.selectYearMonthDay
            val c = Calendar.getInstance()
            c.time = Date(System.currentTimeMillis())
            if (newSelect != null) {
                c[Calendar.YEAR] = newSelect[0]
                c[Calendar.MONTH] = newSelect[1] - 1
                c[Calendar.DAY_OF_MONTH] = newSelect[2]
            }
            this.displayEvents = getEventsForDay(c.getTimeInMillis())
            this.updateEventList(this.displayEvents, updateLine)
            recordAdapter?.updateFilters(filterTypes)
            filterRecycler?.visibility = if (filterTypes.isEmpty()) View.GONE else View.VISIBLE
        } else {
            this.showEmptyView()
        }
        (if (this.fullScreen) this.fullPlaybackView else this.playbackView)?.setVideoInfoList(
            videoInfos, videoEvents, dateStrings, updateLine
        )
    }

    private fun stopProgressTimer() {
        this.progressTimer.stop()
    }

    /**
     * Also clears needsReload, so a heartbeat reload still pending no longer suppresses the next
     * 513 seek.
     */
    private fun stopHeartbeat() {
        this.needsReload = false
        this.heartbeatTimer.stop()
    }

    /**
     * Sound can stay off only when a camera exists with voice permission 0. In every other case
     * soundOn becomes true before it is applied.
     */
    private fun refreshVoiceState() {
        if (camera == null || camera!!.babyVoicePermission != 0) {
            soundOn = true
        }
        playbackView?.setVolumeSelected(soundOn)
        fullPlaybackView?.setVolumeSelected(soundOn)
        TencentIOT.instance.setSound(soundOn)
    }

    /**
     * Stopping first keeps a single timer running. The first run comes 60 s after start and then
     * every 60 s; each run sets needsReload, so the resulting 513 leaves playback where it is.
     */
    private fun startHeartbeat() {
        this.stopHeartbeat()
        this.heartbeatTimer.start(60000, 60000) {
            needsReload = true
            queryDatabase()
        }
    }

    /**
     * Needs mounted external storage. Creates the target file and starts recording; a nonzero
     * result resets the views, shows an error and deletes the file. On success the record button
     * is disabled and tick message 6 starts at 0 seconds.
     */
    private fun startRecord() {
        if (CommonUtils.isExternalStorageMounted()) {
            recordPath = FilePathUtil.getVideoFilePath(mContext, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            playbackView?.setRecordTime("00:00")
            fullPlaybackView?.setRecordTime("00:00")
            if (TencentIOT.instance.startRecord(recordPath!!) != 0) {
                playbackView?.setStopRecord()
                fullPlaybackView?.setStopRecord()
                ToastUtil.showCenter(this, this.getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
            } else {
                this.setRecordEnabled(false)
                recording = true
                val message = Message()
                message.what = 6
                message.arg1 = 0
                handler?.sendMessage(message)
            }
        } else {
            ToastUtil.showCenter(this, this.resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Does nothing unless recording. Stops the recorder and the ticks and re-enables the button.
     * The file is kept and registered with the media database only if it has bytes, otherwise it
     * is deleted, and the result toast is posted 100 ms later.
     */
    private fun stopRecording() {
        if (!recording) return
        TencentIOT.instance.stopRecord()
        recording = false
        playbackView?.setStopRecord()
        fullPlaybackView?.setStopRecord()
        handler?.removeMessages(6)
        this.setRecordEnabled(true)
        val fileSize = FileUtils.getLength(recordPath)
        if (fileSize <= 0) {
            FileUtils.delete(recordPath)
        } else {
            MediaFileDBUtils.onMediaAdded(recordPath)
        }
        val message = this.getString(if (fileSize > 0) R.string.toast_record_ok else R.string.toast_record_fail)
        Handler(Looper.getMainLooper())
            .postDelayed({
                ToastUtil.showCenter(
                    this@Baby2NewPlayBackActivity,
                    message
                )
            }, 100)
    }

    /**
     * Needs storage, a non-null monitor and a non-null photo path. The snapshot callback posts 7
     * for the toast and reports the new photo to the media database.
     */
    private fun takeScreenshot() {
        if (CommonUtils.isExternalStorageMounted()) {
            val photoPath = FilePathUtil.getPhotoFilePath(
                mContext, camera?.deviceId
            )
            TencentIOT.instance.snapShot(videoMonitor!!, photoPath!!) { _, _ ->
                val message = Message()
                message.what = 7
                handler?.sendMessage(message)
                MediaFileDBUtils.onMediaChanged(photoPath)
            }
        } else {
            ToastUtil.showCenter(this, this.resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Every second, on the UI thread: if playPosition lies inside a watch-time window, finds its
     * VideoInfo index and jumps to the next entry that is not private time. For example, from
     * index 2, with entries 3 and 4 private and 5 not, skipIndex ends at 5 and playback seeks to
     * that entry's start.
     */
    private fun startProgressTimer() {
        this.progressTimer.start(0, 1000) { runOnUiThread {
            val `val` = playPosition
            if (`val` > 0 && WatchTimeUtils.isInWatchTime(`val`, watchTimes)) {
                val videoInfoList = ArrayList<VideoInfo>()
                // The lookup is given a copy of videoInfos.
                videoInfoList.addAll(videoInfos)
                var skipIndex = VideoLineDateUtils.getVideoIndexBySelectedTime(
                    playPosition, videoInfoList
                )
                // 跳过隐私时段的录像
                do {
                    skipIndex++
                } while (skipIndex < videoInfos.size && videoInfos[skipIndex].isPrivateTime)
                val newTime: Long
                if (skipIndex >= videoInfos.size) {
                    // No later entry exists, so playback moves back 60,000 ms from playPosition.
                    newTime = (playPosition - 60 * 1000)
                } else {
                    newTime = videoInfos[skipIndex].startTimeMillis
                }
                runOnUiThread {
                    this.seekTo(
                        newTime,
                        playbackSpeed,
                        true
                    )
                }
            }
        } }
    }
}
