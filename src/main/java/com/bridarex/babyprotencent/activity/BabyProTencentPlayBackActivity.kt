/*
 * Plays back a camera's recordings on a time line and lists its recorded events. Recording data
 * comes from a file named record.db that is downloaded over the device connection: commandCallback
 * collects the chunks in frameBuffer, queryDatabase saves them through PlaybackHelper, and parseDB
 * reads them into videoInfos, videoEventList and dayKeys before posting message 513. The
 * main-looper handler turns message codes into status changes on the portrait and full-screen
 * playback views, which are kept in step. A seek sets loadTime, and SEI frame numbers then move
 * currentTime forward. A sync timer downloads again every minute, and the activity's lifecycle
 * methods register and unregister the device callbacks.
 */
package com.bridarex.babyprotencent.activity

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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.view.playback.BabyProTencentPlaybackView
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
import app.playback.PlaybackControlListener
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.Calendar
import java.util.Date

/**
 * Implements OnRefreshListener so that pulling down the event list downloads the record file
 * again.
 */
class BabyProTencentPlayBackActivity : BaseActivity2(), OnRefreshListener {

    /**
     * Portrait and full-screen views are both driven by most status changes, so the hidden one is
     * already correct when the orientation flips.
     */
    private var playbackView: BabyProTencentPlaybackView? = null
    private var fullPlaybackView: BabyProTencentPlaybackView? = null
    /**
     * Render surface shared by playFile, snapshots and the aspect-ratio code; while a seek is
     * pending, its render callback posts message 514.
     */
    private var videoMonitor: TencentMonitor? = null
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    private var camera: IOTCamera? = null
    private var deviceId: String? = null
    private var scaleOptions: Array<String>? = null
    /**
     * Size captured in initViews and written back to the monitor's layout params when the screen
     * returns to portrait.
     */
    private var monitorWidth = 0
    private var monitorHeight = 0
    /**
     * Set only in onConfigurationChanged; it picks which view receives position updates, the time
     * line list and the current speed.
     */
    private var isFullScreen = false
    /**
     * True from seekTo until the first 514 message, which resets it and marks both views as
     * successful.
     */
    private var isSeeking = false
    private var userUid: String? = null
    /**
     * Set by the sync timer so that the next 513 message only refreshes the list and does not seek
     * again.
     */
    private var needReload = false
    /**
     * Taken from the last VideoInfo in parseDB and reused for every later seek and position
     * update.
     */
    private var timeZoneNumber = 0f
    /**
     * Start of the current seek in milliseconds; SEI frame offsets are added to it to get
     * currentTime.
     */
    private var loadTime = System.currentTimeMillis()
    /**
     * -1 means nothing has played yet; every check uses currentTime > 0.
     */
    private var currentTime = -1L
    private var isRecording = false
    private var recordPath: String? = null
    /**
     * The events currently shown in the adapter after the date and type filters; its indexes match
     * adapter positions.
     */
    private var videoEvents: List<VideoEvent>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var swipeRecyclerView: SwipeRecyclerView? = null
    private var videoEventAdapter: PlaybackAdapter? = null
    /**
     * Last day passed to filterEventsByDate; reused when the filter chips change.
     */
    private var selectedTime: Long = 0L
    private var filterAdapter: FilterAdapter? = null
    private var filterRecyclerView: RecyclerView? = null
    private var settings: String? = null
    private val syncTimer = TencentTimer()
    private val videoInfos = mutableListOf<VideoInfo>()
    private val videoEventList = mutableListOf<VideoEvent>()
    /**
     * Shared with FilterAdapter and the filter dialog. When it is empty, no type filter is
     * applied.
     */
    private val filterEventTypes = mutableListOf<EventType>()
    private val dayKeys = mutableListOf<String>()
    private var permissionStatus = 1
    /**
     * Sound setting. It is forced to true whenever the camera's babyVoicePermission is not 0.
     */
    private var isVoiceOn = true
    private val playTimer = TencentTimer()
    /**
     * Created in initData on the main looper, and every use goes through ?., so messages posted
     * before initData are dropped.
     */
    private var handler: Handler? = null
    /**
     * Chunks of the downloaded record file, added on the callback thread. Every access except the
     * two in releaseResources locks on the list itself.
     */
    private val frameBuffer = ArrayList<ByteArray>()

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_playback

    /**
     * Pads the decor view by the status bar height so that content sits below a black status bar.
     * It runs again after every orientation change and full-screen toggle.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()

        // API 30 and above read the inset through WindowInsets.Type; older versions use the compat
        // systemWindowInsetTop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                val statusBars = insets.getInsets(WindowInsets.Type.statusBars())
                v.setBackgroundColor(getColor(R.color.basis_black))
                v.setPadding(0, statusBars.top, 0, 0)
                // The insets are returned unchanged, so child views still receive them.
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, insets: WindowInsetsCompat ->
                v.setBackgroundColor(getColor(R.color.basis_black))
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    /**
     * Order matters: the handler must exist before listeners can post to it, the camera must be
     * read before initViews sets voice permission, and initViews must run before initFilterList,
     * because filterRecyclerView is only found in initViews.
     */
    override fun initData() {
        super.initData()
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        camera = BabyProTencentApp.getCamera()
        deviceId = BabyProTencentApp.getXp2pInfo()
        // Index 0 is the full-screen label and index 1 is "16:9". The index is the value stored
        // under ReviewVideoScale and passed to applyScale.
        scaleOptions = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")
        userUid = SpUtils.getString(this, "USERUID")
        initViews()
        loadSettings()
        initFilterList()
        BabyProTencentApp.setCurrentActivity(this)
    }

    /**
     * The list supports pull-to-refresh only, with no load-more. Tapping an event stops any
     * recording and seeks with forward = false, so the views take FLAG_LOADING_FIRST_SUCCESS
     * instead of the drag status.
     */
    private fun initVideoList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        swipeRecyclerView?.layoutManager = linearLayoutManager
        swipeRecyclerView?.itemAnimator = DefaultItemAnimator()
        videoEventAdapter = PlaybackAdapter(this, videoEventList)
        swipeRecyclerView?.adapter = videoEventAdapter
        videoEventAdapter?.setCommonOnItemClickListener { _, _, data: Any ->
            stopRecord5()
            val videoInfo = data as VideoEvent
            seekTo(videoInfo.startTimeMillis, videoInfo.timeZoneNumber, false)
            ToastUtil.showTop(this, ResourceUtils.getString(R.string.baby_playback_select_tips))
        }
    }

    /**
     * The callback gives a status number and a settings string. The play timer that skips private
     * watch time starts only when that status is 0 and the camera's own permissionStatus is not.
     */
    private fun loadSettings() {
        WatchTimeUtils.checkWatchTimeJson(camera?.settings) { num, s ->
            permissionStatus = num!!
            settings = s
            val vip = permissionStatus == 0 && camera?.permissionStatus != 0
            if (vip) {
                startPlayTimer()
            }
            // The same flag and settings string are also handed to PlaybackHelper together with
            // the user and device ids.
            PlaybackHelper.setPlaybackInfo(userUid, camera?.deviceId, vip, s)
        }
    }

    /**
     * Horizontal chips show the active event types. Tapping one removes that type, filters the day
     * in selectedTime again, and hides the row once no type is left.
     */
    private fun initFilterList() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        filterRecyclerView?.layoutManager = linearLayoutManager
        filterRecyclerView?.itemAnimator = DefaultItemAnimator()
        filterAdapter = FilterAdapter(this, filterEventTypes)
        filterRecyclerView?.adapter = filterAdapter
        filterAdapter?.setCommonOnItemClickListener { _, pos: Int, _ ->
            filterEventTypes.removeAt(pos)
            videoEvents = filterEventsByDate(selectedTime)
            setVideoList(videoEvents, true)
            filterAdapter?.setItems(filterEventTypes)
            val visibility = if (filterEventTypes.isNotEmpty()) View.VISIBLE else View.GONE
            filterRecyclerView?.visibility = visibility
        }

        val visibility = if (filterEventTypes.isNotEmpty()) View.VISIBLE else View.GONE
        filterRecyclerView?.visibility = visibility
    }

    private fun initViews() {
        // getCurrentDate must split on "-" into year, month and day numbers; both views start on
        // today at speed 0.
        val currentDate = DateUtil.getCurrentDate()!!.split("-")
        val selectedDate = intArrayOf(currentDate[0].toInt(), currentDate[1].toInt(), currentDate[2].toInt())
        playbackView = findViewById(R.id.babypro_playbackView)
        fullPlaybackView = findViewById(R.id.babypro_playbackViewFull)
        playbackView?.setCurSpeed(0)
        fullPlaybackView?.setCurSpeed(0)
        // Both values default to 0 when no camera is available.
        playbackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        fullPlaybackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        playbackView?.setSelectYearMonthDay(selectedDate)
        fullPlaybackView?.setSelectYearMonthDay(selectedDate)
        playbackView?.onControlListener = controlListener
        fullPlaybackView?.onControlListener = controlListener
        videoMonitor = findViewById(R.id.videoMonitor)
        playbackView?.setTouchView(videoMonitor)
        fullPlaybackView?.setTouchView(videoMonitor)
        bottomLayout = findViewById(R.id.bottomLayout)
        refreshLayout = findViewById(R.id.smartRefreshLayout)
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView)
        filterRecyclerView = findViewById(R.id.eventFilterRv)
        monitorWidth = videoMonitor?.width ?: 0
        monitorHeight = videoMonitor?.height ?: 0
        // Only the first rendered frame after a seek matters: it posts 514 while isSeeking is
        // still set. After that, SEI frame numbers drive the position.
        videoMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun destroy() {}

            override fun render() {
                if (isSeeking) {
                    handler?.sendEmptyMessage(514)
                }
            }

            override fun start(surface: Surface) {}
        })
        initVideoList()
    }

    /**
     * Stops the file transfer and the service, then registers commandCallback again. The 500 ms
     * delay makes the new info request come after those stop calls.
     */
    private fun restartPlayer() {
        TencentIOT.getInstance().stopFile(camera?.deviceId)

        BabyProTencentApp.stopTencentService()

        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({ BabyProTencentApp.requestXp2pInfo() }, 500)
    }

    /**
     * The three lists are cleared right away, before the coroutine runs. A read failure or an
     * empty result posts 3, which shows the no-records status.
     */
    private fun parseDB() {
        videoInfos.clear()
        videoEventList.clear()
        dayKeys.clear()
        lifecycleScope.launch {
            PlaybackHelper.readVideoData().onFailure {
                it.printStackTrace()
                handler?.sendEmptyMessage(3)
            }.onSuccess { (videoInfoList, dayKeyList) ->
                if (videoInfoList.isEmpty()) {
                    handler?.sendEmptyMessage(3)
                } else {
                    dayKeys += dayKeyList
                    videoInfos += videoInfoList.toList()
                    // The time zone comes from the last VideoInfo; with three entries, that is
                    // index 2.
                    val timeZone = videoInfoList[videoInfoList.size - 1].timeZoneNumber
                    timeZoneNumber = timeZone
                    PlaybackHelper.readVideoEvent(timeZone)
                        .onSuccess {
                            videoEventList += it.toList()
                            // Message 513 is posted on both success and failure, so the time line
                            // still refreshes when there are no events.
                            handler?.sendEmptyMessage(513)
                        }.onFailure {
                            it.printStackTrace()
                            handler?.sendEmptyMessage(513)
                        }
                }
            }
        }
    }

    /**
     * Downloads record.db through startFile. The chunks reach frameBuffer through avDataRecvHandle
     * until the callback reports "download_finish". The file is then saved and parsed 200 ms
     * later.
     */
    private fun queryDatabase() {
        // Clearing first keeps chunks from an earlier download out of the new file.
        synchronized(frameBuffer) { frameBuffer.clear() }
        // This local shadows the field and only measures the save time, so the seek start in the
        // field is not changed.
        val loadTime = System.currentTimeMillis()
        TencentIOT.getInstance().startFile(deviceId, "record.db") { path, _ ->
            if (path == "download_finish") {
                TencentIOT.getInstance().stopFile(camera?.deviceId)
                lifecycleScope.launch {
                    // The buffer is copied under the lock, so chunks arriving afterwards on the
                    // callback thread cannot change the list being saved.
                    PlaybackHelper.saveFile(synchronized(frameBuffer) { ArrayList(frameBuffer) })
                        .onSuccess {
                            val elapsed = System.currentTimeMillis() - loadTime
                            "数据库保存成功,耗时=${elapsed}ms"
                            handler?.postDelayed({ parseDB() }, 200)
                        }
                        .onFailure { e ->
                            e.printStackTrace()
                            // On failure, the pull-to-refresh spinner is stopped here because
                            // setVideoList will not run.
                            refreshLayout?.finishRefresh()
                            handler?.sendEmptyMessage(3)
                        }
                }
            }
        }
    }

    /**
     * Null or empty input shows the empty view. Otherwise null entries are dropped before the
     * adapter is filled. Both paths finish the refresh so the spinner always stops.
     */
    fun setVideoList(videoEvents: List<VideoEvent>?, toFirst: Boolean) {
        if (videoEvents.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showContentView()
            val items = videoEvents.mapNotNull { it }
            videoEventAdapter?.setItems(items)
            if (toFirst) {
                swipeRecyclerView?.scrollToPosition(0)
            }
        }
        refreshLayout?.finishRefresh()
    }

    private fun showContentView() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        // The stub is inflated only once. Inflating takes the ViewStub out of the layout, so later
        // calls only toggle the cached view.
        if (emptyView == null) emptyView = findViewById<ViewStub>(R.id.viewStub).inflate()
        else emptyView?.visibility = View.VISIBLE
    }

    /**
     * Called from onDestroy. Removing every handler message also ends the message-6 recording
     * counter and any delayed parse.
     */
    private fun releaseResources() {
        stopPlayTimer()
        frameBuffer.clear()
        handler?.removeCallbacksAndMessages(null)
        playbackView?.dismissCalendars()
        fullPlaybackView?.dismissCalendars()
        videoInfos.clear()
        videoEventList.clear()
        filterEventTypes.clear()
    }

    /**
     * start is in seconds. The flag passed to playFile is true above speed 1 and otherwise follows
     * isVoiceOn, the same rule onSwitchSpeed uses for setSound.
     */
    private fun playStreamFile(start: Long) {
        val speed = (if (isFullScreen) fullPlaybackView else playbackView)?.curSpeed ?: 0
        val mute =
            if (speed > 1) {
                true
            } else {
                isVoiceOn
            }
        TencentIOT.getInstance().playFile(videoMonitor, 1, start, 2, mute)
        // The speed command is sent 500 ms after playFile, with the current xp2p info and session
        // id.
        Handler(Looper.getMainLooper()).postDelayed({
            TencentIOT.getInstance().sendCmdSync(
                BabyProTencentApp.getXp2pInfo(),
                BabyProTencentApp.getSessionId(),
                "tencentP2P_set_speed,$speed",
                1
            )
        }, 500)
    }

    /**
     * Checks the play position once a second, with no initial delay.
     */
    private fun startPlayTimer() {
        playTimer.start(0, 1000) {
            // The check is posted to the UI thread, where the list is rebuilt and seekTo updates
            // both views.
            runOnUiThread {
                // Jump past recordings that fall inside the private watch time
                if (currentTime > 0 && WatchTimeUtils.isInWatchTime(currentTime, settings)) {
                    // The index lookup works on a copy of videoInfos.
                    val videoList = mutableListOf<VideoInfo>()
                    videoList.addAll(videoInfos)
                    var index = VideoLineDateUtils.getVideoIndexBySelectedTime(currentTime, videoList)
                    // For example, if currentTime is in entry 3, and entries 4 and 5 are private
                    // while entry 6 is not, the loop stops at 6 and the target is entry 6's start.
                    // If every later entry is private, the target is one minute before
                    // currentTime.
                    index++
                    while (index < videoInfos.size && videoInfos[index].isPrivateTime) index++
                    val targetTime =
                        if (index >= videoInfos.size) currentTime - 60000 else videoInfos[index].startTimeMillis
                    seekTo(targetTime, timeZoneNumber, true)
                }
            }
        }
    }

    private fun showLoadingStatus() {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
    }

    /**
     * Sets loading on both views, records the new start in loadTime and currentTime, moves both
     * time lines, and plays from startTime / 1000 seconds. For example, 90500 ms starts at 90 s,
     * because integer division drops the 500 ms.
     */
    private fun seekTo(startTime: Long, timeZone: Float, forward: Boolean) {
        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING)
        isSeeking = true
        loadTime = startTime
        currentTime = loadTime
        if (playbackView?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            // A forward seek stops any recording, so a recording never spans a jump.
            if (forward) {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecord5()
            } else {
                playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView?.updatePlayPosition(currentTime, timeZone)
        fullPlaybackView?.updatePlayPosition(currentTime, timeZone)
        playStreamFile(currentTime / 1000)
    }

    private fun stopPlayTimer() {
        playTimer.stop()
    }

    /**
     * Clearing needReload here means a stopped timer leaves no pending refresh-only flag.
     */
    private fun stopSyncTimer() {
        needReload = false
        syncTimer.stop()
    }

    /**
     * Recording disables the button, and the message-6 counter enables it again at second 3.
     */
    private fun setRecordEnabled(enabled: Boolean) {
        playbackView?.getRecordIv()?.isEnabled = enabled
        fullPlaybackView?.getRecordIv()?.isEnabled = enabled
    }

    /**
     * startRecord returning anything other than 0 counts as failure: both views are reset and the
     * empty file created above is deleted. On success, the message-6 counter starts at second 0.
     */
    private fun startRecord() {
        if (CommonUtils.hasSdCard()) {
            recordPath = FilePathUtil.getRecordPath(mContext, camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            playbackView?.setRecordTime("00:00")
            fullPlaybackView?.setRecordTime("00:00")
            if (TencentIOT.getInstance()
                    .startRecord(recordPath!!) != 0
            ) {
                playbackView?.setStopRecord()
                fullPlaybackView?.setStopRecord()
                ToastUtil.showDefault(
                    this,
                    this@BabyProTencentPlayBackActivity.getString(R.string.toast_record_error)
                )
                FileUtils.delete(recordPath)
            } else {
                setRecordEnabled(false)
                isRecording = true
                val message = Message()
                message.what = 6
                message.arg1 = 0
                handler?.sendMessage(message)
            }
        } else {
            ToastUtil.showDefault(this, resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Returns at once when not recording, so seeks, taps, refreshes and onPause can call it
     * freely. The saved file is kept and added to the media database only if its length is above
     * 0. The toast is posted 100 ms later.
     */
    private fun stopRecord5() {
        if (!isRecording) return
        TencentIOT.getInstance()
            .stopRecord()
        isRecording = false
        playbackView?.setStopRecord()
        fullPlaybackView?.setStopRecord()
        // Removing message 6 ends the self-repeating one-second counter.
        handler?.removeMessages(6)
        setRecordEnabled(true)
        val fileLength = FileUtils.getLength(recordPath)
        if (fileLength <= 0L) {
            FileUtils.delete(recordPath)
        } else {
            MediaFileDBUtils.onMediaAdded(recordPath)
        }
        val resId = if (fileLength > 0L) {
            R.string.toast_record_ok
        } else {
            R.string.toast_record_fail
        }
        val text = this@BabyProTencentPlayBackActivity.getString(resId)
        Handler(Looper.getMainLooper()).postDelayed({
            ToastUtil.showDefault(this@BabyProTencentPlayBackActivity, text)
        }, 100)
    }

    /**
     * The snapshot callback ignores its arguments: it posts 7 to show the success toast and
     * reports the path to the media database.
     */
    private fun takeSnapshot() {
        if (CommonUtils.hasSdCard()) {
            val path = FilePathUtil.getSnapshotPath(mContext, camera?.deviceId)
            TencentIOT.getInstance()
                .snapShot(videoMonitor!!, path!!) { _, _ ->
                    val message = Message()
                    message.what = 7
                    handler?.sendMessage(message)
                    MediaFileDBUtils.onMediaChanged(path)
                }
        } else {
            ToastUtil.showDefault(this, resources.getString(R.string.tips_no_sdcard))
        }
    }

    /**
     * Any babyVoicePermission other than 0, including a null camera, forces the sound on.
     * onVolumeMute only toggles it when the permission is 0.
     */
    private fun applySound() {
        if (camera?.babyVoicePermission != 0) {
            isVoiceOn = true
        }
        playbackView?.setVolumeSelected(isVoiceOn)
        fullPlaybackView?.setVolumeSelected(isVoiceOn)
        TencentIOT.getInstance().setSound(isVoiceOn)
    }

    /**
     * scale must be 0 or 1 to index scaleOptions. The full-screen view gets the label, and the
     * monitor gets the aspect ratio.
     */
    private fun applyScale(scale: Int) {
        fullPlaybackView?.setVideoScale(scaleOptions!![scale])
        val handle = videoMonitor
        if (handle != null) {
            AspectRatioUtils.applyAspectRatio(this, handle, null, scale)
        }
    }

    /**
     * Builds a timestamp from the current time of day on the date selected in the portrait view.
     * It filters the events for that day, then passes the full lists to the visible time line,
     * including when there are no events.
     */
    @Synchronized
    private fun refreshVideoList(toFirst: Boolean) {
        if (videoEventList.isNotEmpty()) {
            val selectedDate = playbackView?.getSelectYearMonthDay()
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            if (selectedDate != null) {
                calendar.set(Calendar.YEAR, selectedDate[0])
                // Calendar months start at 0, so a selected month of 3 is stored as 2.
                calendar.set(Calendar.MONTH, selectedDate[1] - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectedDate[2])
            }
            val timeMillis = calendar.timeInMillis
            videoEvents = filterEventsByDate(timeMillis)
            setVideoList(videoEvents, toFirst)
            filterAdapter?.setItems(filterEventTypes)
            val visibility = if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
            filterRecyclerView?.visibility = visibility
        } else {
            showEmptyView()
        }

        (if (isFullScreen) fullPlaybackView else playbackView)?.setVideoInfoList(
            videoInfos,
            videoEventList,
            dayKeys,
            toFirst
        )
    }

    /**
     * Events match when their "yyyy-MM-dd" string equals the selected day's string and, if any
     * types are chosen, their type is among them. selectedTime is updated even when there are no
     * events.
     */
    fun filterEventsByDate(dateTime: Long): List<VideoEvent> {
        selectedTime = dateTime
        val filteredEvents = mutableListOf<VideoEvent>()
        val selectedDate =
            VideoLineDateUtils.long2StringTime(dateTime, "yyyy-MM-dd")
        if (videoEventList.isEmpty()) return filteredEvents
        for (videoEvent in videoEventList) {
            val eventDate = VideoLineDateUtils.long2StringTime(
                videoEvent.startTimeMillis,
                "yyyy-MM-dd"
            )
            if (selectedDate == eventDate) {
                if (filterEventTypes.isEmpty()) {
                    filteredEvents.add(videoEvent)
                } else {
                    if (filterEventTypes.contains(videoEvent.eventType)) {
                        filteredEvents.add(videoEvent)
                    }
                }
            }
        }
        // The result comes out in the reverse of videoEventList's order.
        filteredEvents.reverse()
        return filteredEvents
    }

    /**
     * Status 1004 marks the camera and downloads the record file. Any other status sets -1003,
     * then restarts the player and shows loading on the UI thread.
     */
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback =
        object : TencentIOT.OnDeviceStatusCallback {
            override fun status(status: Int) {
                if (status == 1004) {
                    camera?.babyState = 1004
                    queryDatabase()
                } else {
                    camera?.babyState = -1003
                    runOnUiThread {
                        restartPlayer()
                        showLoadingStatus()
                    }
                }
            }
        }

    /**
     * Handles incoming stream data, SEI frame info and device commands. Only the data and SEI
     * handlers affect playback state.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(devId: String?, data: ByteArray?, streamType: Int) {
            if (data != null) {
                // Every non-null chunk is buffered; queryDatabase decides when the file is
                // complete.
                synchronized(frameBuffer) { frameBuffer.add(data) }
            }
        }

        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, len: Int) {}
        override fun onInfoSEI(infoSEI: String?) {
            if (infoSEI == null) return
            var jsonObj: JSONObject? = null
            try {
                // Text that is not valid JSON leaves jsonObj null, and the frame is skipped.
                jsonObj = JSON.parseObject(infoSEI)
            } catch (_: Exception) {
            }
            if (jsonObj != null && jsonObj.containsKey("frameNumber")) {
                val number: String = jsonObj.getString("frameNumber")
                // Integer division rounds down to whole seconds. Frame 39 gives 39 / 20 = 1, so
                // currentTime is loadTime + 1000; frame 40 gives loadTime + 2000.
                val currentPTS = number.toInt()
                // Frame number counted at 20 frames per second, added to the seek start in milliseconds
                currentTime = loadTime + currentPTS / 20 * 1000
                handler?.sendEmptyMessage(514)
            }
        }

        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                // Only JSON requests are forwarded; anything else is dropped.
                BabyProTencentApp.updateData(requestCmd)
            }
        }
    }

    /**
     * Stopping first keeps repeated onResume calls from running two timers. The first tick comes
     * after 60 s, then one every 60 s, and each tick sets needReload before downloading.
     */
    private fun startSyncTimer() {
        stopSyncTimer()
        syncTimer.start(60000, 60000) {
            needReload = true
            queryDatabase()
        }
    }

    /**
     * Stops the timer, any recording and the stream before unregistering the callbacks, so no
     * chunks or statuses arrive while the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        stopSyncTimer()
        stopRecord5()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance()
            .unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    /**
     * Both views reset to speed 1. A babyState of 0 shows the offline status, and -1003 restarts
     * the player. Any other value, including null when there is no camera, downloads the file
     * again and resumes at currentTime if something had played.
     */
    override fun onResume() {
        super.onResume()
        fullPlaybackView?.setCurSpeed(1)
        playbackView?.setCurSpeed(1)
        startSyncTimer()
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        BabyProTencentApp.setCurrentActivity(this)
        val babyState = camera?.babyState
        if (babyState == 0) {
            handler?.sendEmptyMessage(259)
        } else if (babyState == -1003) {
            restartPlayer()
            runOnUiThread {
                showLoadingStatus()
            }
        } else {
            queryDatabase()
            showLoadingStatus()
            if (currentTime > 0) {
                seekTo(currentTime, timeZoneNumber, true)
            }
        }
        applySound()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    /**
     * Setting -1003 makes the next onResume restart the player instead of only downloading again.
     */
    override fun onEnterBackground() {
        super.onEnterBackground()
        camera?.babyState = -1003
        TencentIOT.getInstance()
            .unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(deviceStatusCallback)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        BabyProTencentApp.registerStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait restores the monitor size captured in initViews. Landscape applies the scale
        // stored under ReviewVideoScale, which defaults to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false
            switchPlaybackView(false)
            val params = videoMonitor?.layoutParams as ConstraintLayout.LayoutParams
            params.height = monitorHeight
            params.width = monitorWidth
            videoMonitor?.layoutParams = params
        } else {
            isFullScreen = true
            switchPlaybackView(true)
            applyScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
        }
        initImmersionBar()
    }

    /**
     * The view being shown takes the date, speed, play state and time line lists from the view
     * being hidden; dayKeys comes from the activity's own list.
     */
    private fun switchPlaybackView(showFull: Boolean) {
        if (showFull) {
            playbackView?.visibility = View.GONE
            fullPlaybackView?.visibility = View.VISIBLE
            fullPlaybackView?.setSelectYearMonthDay(playbackView?.getSelectYearMonthDay())
            fullPlaybackView?.setCurSpeed(playbackView?.curSpeed ?: 0)
            fullPlaybackView?.switchControlViewStatus(true, false, false)
            fullPlaybackView?.setPlayStatus(playbackView?.getPlayStatus() == true)
            fullPlaybackView?.setVideoInfoList(
                playbackView!!.getVideoInfoList(),
                playbackView!!.getVideoEventList(),
                dayKeys,
                false
            )
        } else {
            playbackView?.visibility = View.VISIBLE
            fullPlaybackView?.visibility = View.GONE
            playbackView?.setSelectYearMonthDay(fullPlaybackView?.getSelectYearMonthDay())
            playbackView?.setCurSpeed(fullPlaybackView?.curSpeed ?: 0)
            playbackView?.switchControlViewStatus(true, false, false)
            playbackView?.setPlayStatus(fullPlaybackView?.getPlayStatus() == true)
            playbackView?.setVideoInfoList(
                fullPlaybackView!!.getVideoInfoList(),
                fullPlaybackView!!.getVideoEventList(),
                dayKeys,
                false
            )
        }
    }

    /**
     * The callback always returns true, so every message counts as handled. Nothing is done while
     * either view shows the missing SD card status.
     */
    private val handlerCallback: Handler.Callback = Handler.Callback { msg: Message ->
        // Messages are ignored while either view shows the missing SD card state
        if (PlaybackStatus.FLAG_NO_SD_CARD != playbackView?.getViewStatus() &&
            PlaybackStatus.FLAG_NO_SD_CARD != fullPlaybackView?.getViewStatus()
        ) {
            when (msg.what) {
                // For 513: a sync reload only refreshes. After earlier playback, the list is
                // refreshed and playback seeks back to currentTime, unless a recording is running.
                // While recording, and when nothing has played, the list is refreshed and scrolled
                // to the top without seeking.
                513 -> {
                    if (isFinishing) {
                        return@Callback true
                    }
                    if (needReload) {
                        refreshVideoList(false)
                        needReload = false
                    } else {
                        if (currentTime > 0) {
                            if (!isRecording) {
                                refreshVideoList(false)
                                seekTo(currentTime, timeZoneNumber, true)
                            } else {
                                refreshVideoList(true)
                            }
                        } else {
                            refreshVideoList(true)
                        }
                    }
                }

                // Clears the pending seek once, then moves and redraws the visible view's time
                // line at currentTime.
                514 -> {
                    if (isSeeking) {
                        isSeeking = false
                        playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                        fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                    }
                    val playback = if (isFullScreen) fullPlaybackView else playbackView
                    playback?.updatePlayPosition(currentTime, timeZoneNumber)
                    if (isFullScreen) {
                        fullPlaybackView
                    } else {
                        playbackView
                    }?.applyPlaybackStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                }

                // Codes 1, 2, 3 and 257 all show the no-records status.
                1 -> {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                2 -> {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                3 -> {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

                4 -> {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_RECORDING)
                }

                // Parses the file already saved without downloading it again, and drops any
                // pending refresh-only flag.
                5 -> {
                    needReload = false
                    parseDB()
                }

                // The recording counter arrives with arg1 = 0 from startRecord, shows the elapsed
                // time and schedules itself with arg1 + 1 after 1000 ms. It stops only when
                // stopRecord5 or releaseResources removes it.
                6 -> {
                    val second = msg.arg1
                    playbackView?.setRecordTime(DateUtil.formatRecordTime(second))
                    fullPlaybackView?.setRecordTime(DateUtil.formatRecordTime(second))
                    if (second == 3) {
                        setRecordEnabled(true)
                    }
                    val message = Message()
                    message.what = 6
                    message.arg1 = second + 1
                    handler?.sendMessageDelayed(message, 1000)
                }

                7 -> ToastUtil.showDefault(
                    this,
                    resources.getString(R.string.toast_snapshot_ok)
                )

                257 -> {
                    playbackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    fullPlaybackView?.applyPlaybackStatus(PlaybackStatus.FLAG_NO_RECORDS)
                }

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
        }
        true
    }

    /**
     * Recording is stopped before the new download, and the list refreshes when 513 arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        stopRecord5()
        queryDatabase()
    }

    /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
    private fun switchToLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /** Turns the screen back to portrait; onConfigurationChanged then shows the portrait view. */
    private fun switchToPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * In full screen, back returns to portrait instead of leaving the activity.
     */
    private fun navigateBack() {
        if (isFullScreen) {
            switchToPortrait()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both playback views share this listener, so every user action goes through the same activity
     * state.
     */
    private val controlListener: PlaybackControlListener = object : PlaybackControlListener {
        // Entering full screen also sets the fullscreen window flag and hides the system bars on
        // Huawei ROMs above Android 10. Leaving it restores the black status bar before
        // initImmersionBar runs again.
        override fun onFullScreen(def: Boolean) {
            if (def) {
                fullPlaybackView?.isFullScreen = true
                playbackView?.isFullScreen = false
                switchToLandscape()
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemBars(this@BabyProTencentPlayBackActivity)
                }
            } else {
                playbackView?.isFullScreen = false
                fullPlaybackView?.isFullScreen = false
                switchToPortrait()
                ImmersionBar.with(this@BabyProTencentPlayBackActivity)
                    .statusBarColor(R.color.basis_black).statusBarDarkFont(false).init()
            }
            initImmersionBar()
        }

        // Seeks only when upload is true; toFirst is passed as seekTo's forward flag.
        override fun onStartLoadVideo(
            startTime: Long,
            timeZone: Float,
            upload: Boolean,
            toFirst: Boolean
        ) {
            if (upload) {
                seekTo(startTime, timeZone, toFirst)
            }
        }

        override fun onPlaybackProgress(progress: Long) {
        }

        // The time the view reports decides which day's events the list shows.
        override fun onPlaybackSeek(progress: Long) {
            stopRecord5()
            videoEvents = filterEventsByDate(progress)
            setVideoList(videoEvents, true)
        }

        // Closes any open dialog before setting it up again. A new choice is saved under
        // ReviewVideoScale and applied at once.
        override fun onVideoScale() {
            if (ResolutionDialogHelper.getOrCreate(mContext).isShowing()) {
                ResolutionDialogHelper.getOrCreate(mContext).dismissDialog()
            }
            ResolutionDialogHelper.getOrCreate(mContext).setDevice(
                MMKV.defaultMMKV().decodeInt(
                    "ReviewVideoScale", 0
                ), ""
            ).setListener { id ->
                MMKV.defaultMMKV().encode("ReviewVideoScale", id)
                applyScale(id)
            }.showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
        }

        override fun onFilterEvent() {
            PlaybackEventFilterDialog.instance.setGroupType(32)
                .setSelectedEventTypes(filterEventTypes)
                .setListener { _, data ->
                    for (type in filterEventTypes) {
                        val list = videoEvents
                        if (list != null) {
                            for (event in list) {
                                val eventTypeValue = type.eventTypeValue
                                val currentTypeValue = event?.eventType?.eventTypeValue ?: ""
                                if (eventTypeValue.contains(currentTypeValue, false)) {
                                    break
                                }
                                videoEventAdapter?.showDownloadState(-1)
                            }
                        }
                    }
                    // The dialog's selection replaces the current types, and the list is filtered
                    // again for the day in selectedTime.
                    filterEventTypes.clear()
                    filterEventTypes += CommonUtils.ObjectToList(data, EventType::class.java)
                    videoEvents = filterEventsByDate(selectedTime)
                    setVideoList(videoEvents, true)
                    filterAdapter?.setItems(filterEventTypes)
                    val visibility = if (filterEventTypes.isEmpty()) View.GONE else View.VISIBLE
                    filterRecyclerView?.visibility = visibility
                }
                .setGravity(Gravity.BOTTOM)
                .show(this@BabyProTencentPlayBackActivity)
        }

        override fun onBackToLive() {
            BabyProTencentApp.backToLive()
        }

        override fun onBackActivity() {
            navigateBack()
        }

        override fun onVideoRecord(status: Boolean) {
            if (status) {
                startRecord()
            } else {
                stopRecord5()
            }
        }

        override fun onVolumeMute() {
            if (camera != null && camera?.babyVoicePermission == 0) {
                isVoiceOn = !isVoiceOn
                applySound()
            }
        }

        override fun onScreenshot() {
            takeSnapshot()
        }

        // indexOf gives -1 when the event is not in the filtered list, and the position is 0 when
        // no list has been built yet.
        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?) {
            val position = videoEvents?.indexOf(videoEvent) ?: 0
            videoEventAdapter?.showDownloadState(position)
        }

        override fun onReconnectDevice() {
            showLoadingStatus()
            restartPlayer()
        }

        // Sound is forced on above speed 1, the same rule playStreamFile uses. The speed command
        // here is addressed with the stored deviceId.
        override fun onSwitchSpeed(speed: Int) {
            TencentIOT.getInstance().setSound(if (speed <= 1) isVoiceOn else true)
            val iot = TencentIOT.getInstance()
            iot.sendCmdSync(
                deviceId,
                BabyProTencentApp.getSessionId(),
                "tencentP2P_set_speed,$speed",
                1
            )
        }
    }

    companion object
}
