/*
 * Fetches the camera's record.db file, turns it into video segments and events for two playback
 * views, and plays the chosen time on a TencentMonitor. queryDatabase collects the file's chunks
 * through avDataRecvHandle and saves them. parseDB then fills videoInfos, allVideoEvents and
 * videoDates and posts message 513, whose handler draws the time line, filters the day's events
 * and may seek. A seek sets playbackTime and seekPlaybackTime; SEI frame numbers and the first
 * rendered frame then post 514 to move the time line. The portrait and full-screen views share
 * controlListener and are swapped on configuration change, and pausePlayback and resumePlayback
 * start and stop timers, callbacks and the stream together.
 */
package com.bridarex.baby3.fragment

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
import app.adapter3.EventTypeFilterAdapter
import app.adapter3.PlaybackEventAdapter
import kotlinx.coroutines.launch
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.view.playback.Baby3PlaybackView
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
import java.util.Calendar
import java.util.Date
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.playback3.PlaybackListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * The playback tab of Baby3MainActivity: the camera's SD-card recordings on a time line with their
 * events, as Baby3PlayBackActivity shows them, hosted as a fragment (layout, stream and database
 * handling are the activity's; the tab pauses while hidden).
 */
class Baby3PlayBackFragment : BaseActivityFragment<BaseActivity2>(), OnRefreshListener {

    companion object

    /**
     * Portrait and full-screen views are both kept, and the same calls are usually sent to both.
     * Only the one matching isFullScreen is visible.
     */
    private var playbackView: Baby3PlaybackView? = null
    private var fullPlaybackView: Baby3PlaybackView? = null
    private var monitor: TencentMonitor? = null
    private var emptyView: View? = null
    private var bottomLayout: RelativeLayout? = null
    private var camera: IOTCamera? = null
    private var scaleOptions: Array<String>? = null
    /**
     * The monitor's portrait size, read in bindPlaybackViews; onConfigurationChanged writes it
     * back when the screen returns to portrait.
     */
    private var monitorWidth: Int = 0
    private var monitorHeight: Int = 0
    private var isFullScreen: Boolean = false
    /**
     * True from a seek until the first rendered frame or SEI message posts 514, which clears it
     * and shows the successful state.
     */
    private var isLoading: Boolean = false
    private var userId: String? = null
    /**
     * Set by the refresh timer so the next 513 redraws the list without seeking. The 513 handler
     * and stopRefreshTimer clear it.
     */
    private var needUpdateVideoList: Boolean = false
    private var timeZoneNumber: Float = 0F
    private var isRecording: Boolean = false
    private var recordPath: String? = null
    /**
     * Events of the selected day after type filtering; the adapter's selection indices refer to
     * this list.
     */
    private var videoEvents: List<VideoEvent?>? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var eventRecyclerView: SwipeRecyclerView? = null
    private var videoEventAdapter: PlaybackEventAdapter? = null

    /**
     * Day last passed to filterEventsByDate, reused when the filter types change.
     */
    private var selectedTime: Long = 0

    private var filterAdapter: EventTypeFilterAdapter? = null
    private var filterRecyclerView: RecyclerView? = null

    private val refreshTimer = TencentTimer()
    /**
     * Base time of the current seek; SEI frame numbers are added to it.
     */
    private var playbackTime = System.currentTimeMillis()
    /**
     * Current playback position in milliseconds. A value of -1 or 0 means nothing has been played
     * yet, so resume and message 513 do not seek.
     */
    private var seekPlaybackTime: Long = -1
    private val videoInfos = mutableListOf<VideoInfo>()
    private val allVideoEvents = mutableListOf<VideoEvent>()
    /**
     * The same list object is given to EventTypeFilterAdapter, so changes made here are what the
     * filter chips show.
     */
    private val lastFilterTypes = mutableListOf<EventType>()
    private val videoDates = mutableListOf<String>()

    private var watchTimes: String? = null
    private var watchTimeType: Int = 1
    private var isVoiceOn = true

    private var handler: Handler? = null
    /**
     * Receives the raw chunks of record.db while queryDatabase's transfer runs. It is cleared
     * before each transfer and on release.
     */
    private val avDataBuffer = ArrayList<ByteArray>()

    private val controlListener = object : PlaybackListener {
        override fun onCurrentTimeVideoEvent(videoEvent: VideoEvent?) {
            // indexOf gives -1 when the event is not in the filtered list, which clears the
            // selection. A null list selects position 0.
            val index = videoEvents?.indexOf(videoEvent) ?: 0
            videoEventAdapter?.setSelectedPosition(index)
        }

        override fun onFilterEvent() {
            PlaybackEventFilterDialog.instance.setGroupType(33)
                .setSelectedEventTypes(lastFilterTypes)
                .setListener { _, `object` ->
                    videoEvents?.let { events ->
                        for (type in lastFilterTypes) {
                            for (event in events) {
                                if (type.eventTypeValue.contains(event?.eventType?.eventTypeValue ?: "")) {
                                    break
                                }
                                videoEventAdapter?.setSelectedPosition(-1)
                            }
                        }
                    }
                    // The list is replaced with the dialog's result before refiltering, so the day
                    // stays selectedTime and only the types change.
                    lastFilterTypes.clear()
                    lastFilterTypes.addAll(CommonUtils.ObjectToList(`object`, EventType::class.java))
                    videoEvents = filterEventsByDate(selectedTime)
                    setEventList(videoEvents, true)
                    filterAdapter?.setEventTypes(lastFilterTypes)
                    // The chip row is shown only while at least one type is active.
                    filterRecyclerView?.visibility = if (lastFilterTypes.isEmpty()) View.GONE else View.VISIBLE
                }
                .setGravity(Gravity.BOTTOM)
                .show(requireActivity())
        }

        override fun onFullScreen(fullScreen: Boolean) {
            if (fullScreen) {
                fullPlaybackView?.isFullScreen = true
                playbackView?.isFullScreen = false
                setScreenLandscape()
                // These extra orientation, flag and system-UI calls run only where
                // RomUtils.isHuawei holds on API levels above Q.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    CommonUtils.hideSystemUi(requireActivity())
                }
            } else {
                playbackView?.isFullScreen = false
                fullPlaybackView?.isFullScreen = false
                setScreenPortrait()
                ImmersionBar.with(requireActivity())
                    .statusBarColor(R.color.basis_black)
                    .statusBarDarkFont(false)
                    .init()
            }
            // Runs after either branch, so the inset padding and bar colors are set again for the
            // new orientation.
            initImmersionBar()
        }

        override fun onPlaybackTimeChanged(time: Long) {}

        override fun onVolumeMute() {
            val cam = camera
            // Muting can only be toggled when babyVoicePermission is 0; refreshSound otherwise
            // keeps sound on.
            if (cam != null && cam.babyVoicePermission == 0) {
                isVoiceOn = !isVoiceOn
                refreshSound()
            }
        }

        override fun onVideoRecord(start: Boolean) {
            if (start) startRecordTask() else stopRecordTask()
        }

        override fun onVideoScale() {
            var helper = ResolutionDialogHelper.getOrCreate(requireContext())
            // The helper comes from getOrCreate, so an already open dialog is dismissed before it
            // is set up again with the saved scale.
            if (helper.isShowing()) {
                ResolutionDialogHelper.getOrCreate(requireContext()).dismissDialog()
            }
            helper = ResolutionDialogHelper.getOrCreate(requireContext())
                .setDevice(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0), "")
            helper = helper.setListener { standard ->
                MMKV.defaultMMKV().encode("ReviewVideoScale", standard)
                applyVideoScale(standard)
            }
            // The two options are scaleOptions 0 (the full-screen label) and 1 ("16:9"), so a
            // stored scale is 0 or 1.
            helper.showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
        }

        override fun onScreenshot() {
            takeScreenshot()
        }

        override fun onBackActivity() {
            exitFullScreenOrFinish()
        }

        override fun onSwitchSpeed(speed: Int) {
            // Sound follows isVoiceOn only at speeds 0 and 1; any higher speed turns it on.
            TencentIOT.getInstance().setSound(if (speed <= 1) isVoiceOn else true)
            TencentIOT.getInstance().sendCmdSync(
                Baby3App.sessionToken,
                Baby3App.sessionInfo,
                "tencentP2P_set_speed,$speed",
                1
            )
        }

        override fun onStartLoadVideo(time: Long, timeZone: Float, load: Boolean, byDrag: Boolean) {
            // Only a load request seeks; with load false the view moved without asking for
            // playback.
            if (load) {
                seekTo(time, timeZone, byDrag)
            }
        }

        override fun onReconnectDevice() {
            showPlaybackLoading()
            startStream()
        }

        override fun onBackToLive() {
            Baby3App.exitToLive()
        }

        override fun onSeekTo(time: Long) {
            // A new position ends any recording, and the event list is refiltered to the day of
            // the new time.
            stopRecordTask()
            videoEvents = filterEventsByDate(time)
            setEventList(videoEvents, true)
        }
    }

    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            // 1004 is the only status that leads to fetching record.db. Any other status marks the
            // camera -1003 and restarts the stream on the UI thread, which resumePlayback also
            // checks.
            if (status == 1004) {
                camera?.babyState = 1004
                queryDatabase()
            } else {
                camera?.babyState = -1003
                requireActivity().runOnUiThread {
                    startStream()
                    showPlaybackLoading()
                }
            }
        }
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(data: String?) {
            if (data == null) return
            var frameDataJson: JSONObject? = null
            try {
                // Unparsable SEI text is ignored, and so is JSON without frameNumber.
                frameDataJson = JSON.parseObject(data)
            } catch (e: Exception) {
            }
            if (frameDataJson != null && frameDataJson.containsKey("frameNumber")) {
                val frameNumber = frameDataJson.getString("frameNumber").toInt()
                // The SEI frame number is turned into an offset from the playback start time
                seekPlaybackTime = playbackTime + frameNumber / 20 * 1000
                // Message 514 clears loading and moves the visible time line to seekPlaybackTime
                // on the main thread.
                handler?.sendEmptyMessage(514)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}

        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                // Replies are parsed into Baby3App's shared device data only; this screen redraws
                // nothing from them.
                Baby3App.parseBaby3Data(requestCmd)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
            data?.let {
                // Chunks are kept in arrival order, which is the order PlaybackHelper.saveFile
                // writes them.
                avDataBuffer.add(it)
            }
        }
    }

    /**
     * Synchronized on the fragment so two calls cannot interleave their reads and writes of the
     * shared lists.
     */
    @Synchronized
    private fun updateVideoList(scrollToTop: Boolean) {
        if (allVideoEvents.isNotEmpty()) {
            // Uses the day selected on the portrait view, or today if that view is missing.
            // Calendar months start at 0, so a selected month 5 becomes MONTH 4.
            val selectYearMonthDay = playbackView?.getSelectYearMonthDay()
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            if (selectYearMonthDay != null) {
                calendar.set(Calendar.YEAR, selectYearMonthDay[0])
                calendar.set(Calendar.MONTH, selectYearMonthDay[1] - 1)
                calendar.set(Calendar.DAY_OF_MONTH, selectYearMonthDay[2])
            }
            videoEvents = filterEventsByDate(calendar.timeInMillis)
            setEventList(videoEvents, scrollToTop)
            filterAdapter?.setEventTypes(lastFilterTypes)
            filterRecyclerView?.visibility = if (lastFilterTypes.isEmpty()) View.GONE else View.VISIBLE
        } else {
            showEmptyView()
        }
        // The time line is updated whether or not events exist; only the visible view receives the
        // lists.
        val view = if (isFullScreen) fullPlaybackView else playbackView
        view?.setVideoInfoList(videoInfos, allVideoEvents, videoDates, scrollToTop)
    }

    private fun applyVideoScale(scale: Int) {
        // Scale 0 or 1 picks the label and the matching aspect ratio for the monitor.
        fullPlaybackView?.setVideoScale(scaleOptions!![scale])
        monitor?.let {
            AspectRatioUtils.applyAspectRatio(requireContext(), it, null, scale)
        }
    }

    private fun refreshSound() {
        val cam = camera
        // Without a camera or without voice permission, sound is forced on before both views and
        // the SDK are updated.
        if (cam == null || cam.babyVoicePermission != 0) isVoiceOn = true
        playbackView?.setVolumeSelected(isVoiceOn)
        fullPlaybackView?.setVolumeSelected(isVoiceOn)
        TencentIOT.getInstance().setSound(isVoiceOn)
    }

    private fun showContent() {
        bottomLayout?.visibility = View.VISIBLE
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        bottomLayout?.visibility = View.GONE
        // The ViewStub is inflated on the first call; later calls only show the view it produced.
        if (emptyView == null) {
            emptyView = rootView.findViewById<ViewStub>(R.id.viewStub).inflate()
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    private fun showPlaybackLoading() {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
    }

    private fun seekTo(time: Long, timeZone: Float, byDrag: Boolean) {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
        isLoading = true
        playbackTime = time
        seekPlaybackTime = time
        // While a drag load is already in progress the status is left alone. Otherwise a drag sets
        // the drag state and ends recording, and other seeks set FLAG_LOADING_FIRST_SUCCESS.
        if (playbackView?.viewStatus != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
            if (byDrag) {
                playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
                stopRecordTask()
            } else {
                playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
                fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            }
        }
        playbackView?.updateSeekPosition(time, timeZone)
        fullPlaybackView?.updateSeekPosition(time, timeZone)
        // playFile takes seconds, so the millisecond time is divided by 1000.
        startPlayback(time / 1000L)
    }

    private val playbackTimer = TencentTimer()

    /**
     * Runs every second from the start. When WatchTimeUtils.isInWatchTime reports true for the
     * current position, playback jumps. Found segment 2 with 3 and 4 private and 5 not gives a
     * seek to segment 5's start; if every later segment is private, the seek goes 60 s back.
     */
    private fun startPlaybackTimer() {
        playbackTimer.start(0, 1000) {
            if (seekPlaybackTime > 0 && WatchTimeUtils.isInWatchTime(seekPlaybackTime, watchTimes)) {
                var i: Int
                val copyList = ArrayList<VideoInfo>()
                // Works on a copy, so parseDB clearing videoInfos on the main thread cannot change
                // the list while it is searched.
                copyList.addAll(videoInfos)
                i = VideoLineDateUtils.getVideoIndexBySelectedTime(seekPlaybackTime, copyList)
                // Skip the following private segments
                do {
                    i++
                } while (i < copyList.size && copyList[i].isPrivateTime)
                val newSeekTime: Long
                if (i >= copyList.size) {
                    newSeekTime = seekPlaybackTime - 60 * 1000
                } else {
                    newSeekTime = copyList[i].startTimeMillis
                }
                // The timer callback is moved to the UI thread because seekTo updates views.
                requireActivity().runOnUiThread {
                    seekTo(newSeekTime, timeZoneNumber, true)
                }
            }
        }
    }

    private fun stopPlaybackTimer() {
        playbackTimer.stop()
    }

    private fun startRefreshTimer() {
        // Stopping first keeps a second resume from leaving two repeating refreshes.
        stopRefreshTimer()
        // The first refresh comes 60 s after the start and then repeats every 60 s. Each one
        // refetches record.db, and needUpdateVideoList makes 513 redraw without seeking.
        refreshTimer.start(60 * 1000, 60 * 1000) {
            needUpdateVideoList = true
            queryDatabase()
        }
    }

    private fun stopRefreshTimer() {
        needUpdateVideoList = false
        refreshTimer.stop()
    }

    private fun startRecordTask() {
        if (CommonUtils.isExternalStorageMounted()) {
            recordPath = FilePathUtil.getVideoFilePath(requireContext(), camera?.deviceId)
            FileUtils.createOrExistsFile(recordPath)
            playbackView?.setRecordTime("00:00")
            fullPlaybackView?.setRecordTime("00:00")
            // A nonzero result from startRecord counts as failure: both views leave record mode
            // and the empty file is deleted.
            if (TencentIOT.getInstance().startRecord(recordPath!!) != 0) {
                playbackView?.setStopRecord()
                fullPlaybackView?.setStopRecord()
                ToastUtil.showCenter(requireContext(), getString(R.string.toast_record_error))
                FileUtils.delete(recordPath)
            } else {
                // The record button stays disabled until message 6 reaches 3 s, so a recording
                // cannot be stopped earlier.
                setRecordEnabled(false)
                isRecording = true
                val msg = Message()
                msg.what = 6
                msg.arg1 = 0
                // Starts the once-a-second tick with arg1 0; each tick shows the elapsed time and
                // posts the next one.
                handler?.sendMessage(msg)
            }
        } else {
            ToastUtil.showCenter(requireContext(), resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun takeScreenshot() {
        if (CommonUtils.isExternalStorageMounted()) {
            val path = FilePathUtil.getPhotoFilePath(requireContext(), camera?.deviceId)
            // The callback posts message 7 for the success toast and registers the new photo file
            // with the media database.
            TencentIOT.getInstance().snapShot(monitor!!, path!!) { _, _ ->
                val msg = Message()
                msg.what = 7
                handler?.sendMessage(msg)
                MediaFileDBUtils.onMediaChanged(path)
            }
        } else {
            ToastUtil.showCenter(requireContext(), resources.getString(R.string.tips_no_sdcard))
        }
    }

    private fun stopRecordTask() {
        // Does nothing unless a recording is running, so pause, seek, refresh and item clicks can
        // all call it freely.
        if (!isRecording) return
        TencentIOT.getInstance().stopRecord()
        isRecording = false
        playbackView?.setStopRecord()
        fullPlaybackView?.setStopRecord()
        MediaFileDBUtils.onMediaAdded(recordPath)
        // Stops the message 6 tick so the recorded time stops counting.
        handler?.removeMessages(6)
        setRecordEnabled(true)
        val fileSize = FileUtils.getLength(recordPath)
        // A recording with size 0 or less is passed to FileUtils.delete and reported as a failure.
        if (fileSize <= 0) FileUtils.delete(recordPath)
        val msg = getString(if (fileSize > 0L) R.string.toast_record_ok else R.string.toast_record_fail)
        // The toast is posted 100 ms later and skipped if the fragment has no context by then.
        Handler(Looper.getMainLooper()).postDelayed({
            context?.let { ToastUtil.showCenter(it, msg) }
        }, 100L)
    }

    /**
     * Moves state from the view being hidden to the one being shown: day, speed, play status and
     * the segment and event lists. The view being hidden must exist, since its lists are read with
     * !!.
     */
    private fun reloadVideoList(fullScreen: Boolean) {
        val target: Baby3PlaybackView?
        val other: Baby3PlaybackView?

        if (fullScreen) {
            target = fullPlaybackView
            other = playbackView
        } else {
            target = playbackView
            other = fullPlaybackView
        }

        target?.setVisibility(View.VISIBLE)
        other?.setVisibility(View.GONE)
        target?.setSelectYearMonthDay(other?.getSelectYearMonthDay())
        target?.curSpeedIndex = other?.curSpeedIndex ?: 0
        target?.animateControlsDefault(true, false, false)
        target?.setPlayStatus(other?.getPlayStatus() == true)
        target?.setVideoInfoList(other!!.videoInfoList, other.videoEventList, videoDates, false)
    }

    private fun setRecordEnabled(enabled: Boolean) {
        playbackView?.getRecordIv()?.isEnabled = enabled
        fullPlaybackView?.getRecordIv()?.isEnabled = enabled
    }

    /**
     * Pull-to-refresh refetches record.db through onRefresh; load more is off.
     */
    private fun initEventList() {
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(this)
        val manager = LinearLayoutManager(requireContext())
        manager.setOrientation(LinearLayoutManager.VERTICAL)
        eventRecyclerView?.layoutManager = manager
        eventRecyclerView?.itemAnimator = DefaultItemAnimator()
        videoEventAdapter = PlaybackEventAdapter(requireContext(), allVideoEvents)
        eventRecyclerView?.adapter = videoEventAdapter
        videoEventAdapter?.setCommonOnItemClickListener { _, _, data ->
            stopRecordTask()
            val event = data as VideoEvent
            // Clicking an event ends recording and seeks to the event's start in its own time
            // zone.
            seekTo(event.startTimeMillis, event.timeZoneNumber, false)
            ToastUtil.showDefault(requireContext(), ResourceUtils.getString(R.string.baby_playback_select_tips))
        }
    }

    private fun initWatchTime() {
        // isLimited holds when the watch-time type is 0 and permissionStatus is not 0. Only then
        // does the timer that jumps playback start, and the result is also passed to
        // PlaybackHelper.
        WatchTimeUtils.checkWatchTimeJson(camera?.settings) { type, watchTimes ->
            this.watchTimeType = type
            this.watchTimes = watchTimes
            val isLimited = type == 0 && camera?.permissionStatus != 0
            if (isLimited) {
                startPlaybackTimer()
            }
            PlaybackHelper.setPlaybackInfo(userId, camera?.deviceId, isLimited, watchTimes)
        }
    }

    private fun initFilterList() {
        val manager = LinearLayoutManager(requireContext())
        manager.setOrientation(LinearLayoutManager.HORIZONTAL)
        filterRecyclerView?.layoutManager = manager
        filterRecyclerView?.itemAnimator = DefaultItemAnimator()
        filterAdapter = EventTypeFilterAdapter(requireContext(), lastFilterTypes)
        filterRecyclerView?.adapter = filterAdapter
        filterAdapter?.setCommonOnItemClickListener { _, position, _ ->
            lastFilterTypes.removeAt(position)
            videoEvents = filterEventsByDate(selectedTime)
            setEventList(videoEvents, true)
            filterAdapter?.setEventTypes(lastFilterTypes)
            filterRecyclerView?.visibility = if (lastFilterTypes.isNotEmpty()) View.VISIBLE else View.GONE
        }
        filterRecyclerView?.visibility = if (lastFilterTypes.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindPlaybackViews() {
        val selectYearMonthDay = IntArray(3)
        // The current date string is split on "-" and its three parts are read as year, month and
        // day, which both views get as the selected day.
        val dates = DateUtil.getCurrentDate()!!.split("-").toTypedArray()
        selectYearMonthDay[0] = dates[0].toInt()
        selectYearMonthDay[1] = dates[1].toInt()
        selectYearMonthDay[2] = dates[2].toInt()
        playbackView = rootView.findViewById(R.id.babypro_playbackView)
        fullPlaybackView = rootView.findViewById(R.id.babypro_playbackViewFull)
        playbackView?.curSpeedIndex = 0
        fullPlaybackView?.curSpeedIndex = 0
        playbackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        fullPlaybackView?.setVoicePermission(camera?.permissionStatus ?: 0, camera?.babyVoicePermission ?: 0)
        playbackView?.setSelectYearMonthDay(selectYearMonthDay)
        fullPlaybackView?.setSelectYearMonthDay(selectYearMonthDay)
        playbackView?.onControlListener = controlListener
        fullPlaybackView?.onControlListener = controlListener
        monitor = rootView.findViewById(R.id.videoMonitor)
        playbackView?.setOverlayView(monitor)
        fullPlaybackView?.setOverlayView(monitor)
        bottomLayout = rootView.findViewById(R.id.bottomLayout)
        refreshLayout = rootView.findViewById(R.id.smartRefreshLayout)
        eventRecyclerView = rootView.findViewById(R.id.swipeRecyclerView)
        filterRecyclerView = rootView.findViewById(R.id.eventFilterRv)
        // The size is read here, so it is whatever the monitor has at this point of view creation.
        monitorWidth = monitor?.width ?: 0
        monitorHeight = monitor?.height ?: 0
        monitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
            override fun destroy() {}

            override fun render() {
                // The first rendered frame after a seek ends the loading state through 514; later
                // frames do nothing here.
                if (isLoading) {
                    handler?.sendEmptyMessage(514)
                }
            }

            override fun start(surface: Surface) {}
        })
        initEventList()
    }

    private fun queryDatabase() {
        // Old chunks are dropped so the saved file holds only this transfer.
        avDataBuffer.clear()
        val loadTime = System.currentTimeMillis()
        TencentIOT.getInstance().startFile(Baby3App.sessionToken, "record.db") { status, _ ->
            if (status == "download_finish") {
                // The transfer is stopped as soon as it reports download_finish, and the collected
                // chunks are then saved in a coroutine.
                TencentIOT.getInstance().stopFile(camera?.deviceId)
                lifecycleScope.launch {
                    PlaybackHelper.saveFile(avDataBuffer).onSuccess {
                        val elapsedTime = System.currentTimeMillis() - loadTime
                        "数据库保存成功,耗时=${elapsedTime}ms"
                        // parseDB runs 200 ms after the save succeeds. A failed save shows no
                        // records and ends any pull-to-refresh.
                        handler?.postDelayed({
                            parseDB()
                        }, 200L)
                    }.onFailure {
                        it.printStackTrace()
                        handler?.sendEmptyMessage(3)
                        refreshLayout?.finishRefresh()
                    }
                }
            }
        }
    }

    private fun parseDB() {
        // The shared lists are emptied before the read, so until 513 arrives the views and filters
        // see empty lists.
        videoInfos.clear()
        allVideoEvents.clear()
        videoDates.clear()
        lifecycleScope.launch {
            PlaybackHelper.readVideoData().onSuccess { result ->
                if (result.first.isEmpty()) {
                    handler?.sendEmptyMessage(3)
                    return@onSuccess
                }
                videoDates.addAll(result.second)
                videoInfos.addAll(result.first.toList())
                // Events are read with the time zone of the last segment.
                val timeZone = result.first[result.first.size - 1].timeZoneNumber
                PlaybackHelper.readVideoEvent(timeZone).onSuccess { events ->
                    allVideoEvents.addAll(events.toList())
                    // Both success and failure of the event read post 513, so segments are drawn
                    // even without events.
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
     * Stops the watch-time timer, drops queued handler messages and clears the shared lists.
     * onDestroy calls it.
     */
    fun releaseResources() {
        stopPlaybackTimer()
        avDataBuffer.clear()
        handler?.removeCallbacksAndMessages(null)
        playbackView?.reset()
        fullPlaybackView?.reset()
        videoInfos.clear()
        allVideoEvents.clear()
        lastFilterTypes.clear()
    }

    private fun startPlayback(seconds: Long) {
        val speedIndex = (if (isFullScreen) fullPlaybackView else playbackView)?.curSpeedIndex ?: 0
        // Sound is forced on above speed index 1, matching onSwitchSpeed.
        TencentIOT.getInstance().playFile(monitor, 1, seconds, 2, if (speedIndex > 1) true else isVoiceOn)
        val handler = Handler(Looper.getMainLooper())
        // The speed command goes out 500 ms after playFile on a fresh main-thread handler, so the
        // removeCallbacksAndMessages call in releaseResources does not cancel it.
        handler.postDelayed({
            TencentIOT.getInstance().sendCmdSync(
                Baby3App.sessionToken,
                Baby3App.sessionInfo,
                "tencentP2P_set_speed,$speedIndex",
                1
            )
        }, 500)
    }

    fun setEventList(list: List<VideoEvent?>?, scrollToTop: Boolean) {
        // A null or empty list shows the empty view. Otherwise null entries are dropped before the
        // adapter gets the list.
        if (list == null || list.isEmpty()) {
            showEmptyView()
        } else {
            showContent()
            val copyList = ArrayList<VideoEvent>()
            for (event in list) {
                if (event != null) {
                    copyList.add(event)
                }
            }
            videoEventAdapter?.setEvents(copyList)
            if (scrollToTop) eventRecyclerView?.scrollToPosition(0)
        }
        // Runs on both paths, so a pull-to-refresh spinner always stops once a list is set.
        refreshLayout?.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Ends recording before refetching.
        stopRecordTask()
        queryDatabase()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_playback
    }

    private fun initImmersionBar() {
        ImmersionBar.with(requireActivity())
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the decor view is padded by the status-bar inset on black; older
            // versions use the compat listener with systemWindowInsetTop.
            requireActivity().window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(requireContext().getColor(R.color.basis_black))
                view.setPadding(0, insets.top, 0, 0)
                windowInsets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView) { view, windowInsetsCompat ->
                view.setBackgroundColor(requireContext().getColor(R.color.basis_black))
                view.setPadding(0, windowInsetsCompat.systemWindowInsetTop, 0, 0)
                windowInsetsCompat
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Handles every status update of the screen on the main thread. While either view shows
        // FLAG_NO_SD_CARD, every message is ignored, including 513 and 514.
        handler = Handler(Looper.getMainLooper()) { message ->
            val status = PlaybackStatus.FLAG_NO_SD_CARD
            if (status != playbackView?.viewStatus && status != fullPlaybackView?.viewStatus) {
                when (message.what) {
                    1, 2, 3 -> {
                        playbackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }
                    4 -> {
                        playbackView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
                        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
                    }
                    5 -> {
                        needUpdateVideoList = false
                        parseDB()
                    }
                    // The recording tick: arg1 is the elapsed seconds, the button is enabled again
                    // at 3, and the message reposts itself each second with arg1 + 1 until
                    // stopRecordTask removes it.
                    6 -> {
                        val time = message.arg1
                        playbackView?.setRecordTime(DateUtil.formatDuration(time))
                        fullPlaybackView?.setRecordTime(DateUtil.formatDuration(time))
                        if (time == 3) setRecordEnabled(true)
                        val msg = Message()
                        msg.what = 6
                        msg.arg1 = time + 1
                        handler?.sendMessageDelayed(msg, 1000)
                    }
                    7 -> {
                        ToastUtil.showCenter(requireContext(), resources.getString(R.string.toast_snapshot_ok))
                    }
                    257 -> {
                        playbackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
                    }
                    // Sets FLAG_NO_SD_CARD, after which the guard above blocks all later messages.
                    258 -> {
                        playbackView?.updateViewStatus(status)
                        fullPlaybackView?.updateViewStatus(status)
                    }
                    259 -> {
                        playbackView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
                        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
                    }
                    260 -> {
                        playbackView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
                        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
                    }
                    513 -> {
                        // Returns when the activity is gone or finishing; activity?.isFinishing !=
                        // false covers a null activity.
                        if (activity?.isFinishing != false) return@Handler true
                        // A timed refresh redraws without seeking. Otherwise a known position
                        // redraws and seeks back to it unless recording, in which case the list
                        // scrolls to the top without a seek. With no position the list also
                        // scrolls to the top.
                        if (needUpdateVideoList) {
                            updateVideoList(false)
                            needUpdateVideoList = false
                        } else if (seekPlaybackTime > 0) {
                            if (isRecording) {
                                updateVideoList(true)
                            } else {
                                updateVideoList(false)
                                seekTo(seekPlaybackTime, timeZoneNumber, true)
                            }
                        } else {
                            updateVideoList(true)
                        }
                    }
                    514 -> {
                        if (isLoading) {
                            isLoading = false
                            playbackView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                            fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
                        }
                        // The visible view moves to seekPlaybackTime and redraws its video line.
                        val view = if (isFullScreen) fullPlaybackView else playbackView
                        view?.updateSeekPosition(seekPlaybackTime, timeZoneNumber)
                        val view2 = if (isFullScreen) fullPlaybackView else playbackView
                        view2?.updateViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
                    }
                }
                return@Handler true
            }
            true
        }

        // The camera is read once here; the voice, state and settings checks all use this
        // reference.
        camera = Baby3App.camera
        scaleOptions = arrayOf(
            getString(R.string.baby_fullscreen_scale),
            "16:9"
        )
        userId = SpUtils.getString2(requireContext(), "USERUID")
        bindPlaybackViews()
        initWatchTime()
        initFilterList()
        Baby3App.addActivity(activity)
    }

    /**
     * Sets selectedTime as a side effect. It keeps events whose start falls on the same day text
     * as time, and returns them in the reverse of allVideoEvents' order.
     */
    fun filterEventsByDate(time: Long): List<VideoEvent> {
        selectedTime = time
        val newEvents = mutableListOf<VideoEvent>()
        val dateStr = VideoLineDateUtils.long2StringTime(time, "yyyy-MM-dd")
        // An empty source returns the empty list, after selectedTime has already been set.
        if (allVideoEvents.isEmpty()) return newEvents
        for (event in allVideoEvents) {
            val endDateStr = VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")
            if (dateStr == endDateStr) {
                var eventType = event.eventType
                // Face cover and mouth/nose cover are filtered as face block
                if (eventType.eventTypeValue == MessageType.FACE_COVER.getEventTypeValue()
                    || eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()
                ) {
                    // Both cover types count as FACE_BOLCK for matching, so one face block chip
                    // selects both.
                    eventType = EventType.convertType(MessageType.FACE_BOLCK.getEventTypeValue())
                }
                if (lastFilterTypes.isEmpty()) {
                    newEvents.add(event)
                } else if (lastFilterTypes.contains(eventType)) {
                    newEvents.add(event)
                }
            }
        }
        newEvents.reverse()
        return newEvents
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait restores the monitor size saved at bind time. Landscape applies the saved scale
        // after the full-screen view takes over.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false
            reloadVideoList(false)
            // The cast assumes the monitor sits in a ConstraintLayout; a missing monitor makes the
            // cast fail.
            val layoutParams = monitor?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = monitorHeight
            layoutParams.width = monitorWidth
            monitor?.layoutParams = layoutParams
        } else {
            isFullScreen = true
            reloadVideoList(true)
            applyVideoScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
        }
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onPause() {
        super.onPause()
        // A hidden tab already stopped in onHiddenChanged.
        if (isHidden) return
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        // Hidden behind another tab of Baby3MainActivity: the live view owns the stream.
        if (isHidden) return
        resumePlayback()
    }

    /** Switching tabs in Baby3MainActivity pauses and resumes playback as the activity's pause and resume do. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) pausePlayback() else resumePlayback()
    }

    private fun pausePlayback() {
        stopRefreshTimer()
        stopRecordTask()
        TencentIOT.getInstance().stopStream()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    private fun resumePlayback() {
        // Both views are reset to speed index 1 on every resume.
        fullPlaybackView?.curSpeedIndex = 1
        playbackView?.curSpeedIndex = 1
        startRefreshTimer()
        Baby3App.bindActivity(activity)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        val cam = camera
        // babyState 0 shows offline and -1003 restarts the stream. Any other state fetches
        // record.db and, if a position is known, seeks back to it.
        if (cam != null && cam.babyState == 0) {
            handler?.sendEmptyMessage(259)
        } else if (cam != null && cam.babyState == -1003) {
            startStream()
            requireActivity().runOnUiThread { showPlaybackLoading() }
        } else {
            queryDatabase()
            showPlaybackLoading()
            if (seekPlaybackTime > 0) seekTo(seekPlaybackTime, timeZoneNumber, true)
        }
        refreshSound()
    }

    private fun startStream() {
        // Stops any record.db transfer before restarting the service. The XP2P info request
        // follows 500 ms later.
        TencentIOT.getInstance().stopFile(camera?.deviceId)
        Baby3App.stopTencentService()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({
            Baby3App.requestXp2pInfo()
        }, 500)
    }

    private fun setScreenLandscape() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun setScreenPortrait() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun exitFullScreenOrFinish() {
        // In full screen this only requests portrait; onConfigurationChanged then swaps the views.
        // Otherwise back is dispatched to the activity.
        if (isFullScreen) {
            setScreenPortrait()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
