/*
 * Plays back a camera's stored recordings over the Tencent IoT stream, with a timeline, an event
 * list and event-type filters. Data flows from queryDatabase, which downloads the device's record
 * database as chunks collected in avDataBuffer, through PlaybackHelper into videoInfos and
 * videoEvents, and then through handler message 513 into the lists and timeline. The portrait and
 * full-screen playback views share one control listener and one monitor, and fullScreen decides
 * which of them gets time and list updates. Lifecycle and visibility callbacks start and stop the
 * heartbeat, the watch-time timer, recording and the device callbacks together, and most UI
 * changes go through the main-thread handler.
 */
package com.bridarex.baby2.fragment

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
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.view.playback.Baby2PlaybackView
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
import app.adapter5.EventTypeFilterAdapter
import app.adapter5.VideoEventAdapter
import kotlinx.coroutines.launch
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import playback.PlaybackListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class Baby2PlayBackFragment : BaseActivityFragment<BaseActivity2>(), OnRefreshListener {
  /**
   * Read and reset by message 513. Also cleared by message 5 before records are reloaded.
   */
  private var needsReload = false
  /**
   * Time zone of the last loaded VideoInfo. It is passed with every seek and timeline update.
   */
  private var timeZoneNumber = 0.0f
  private var recording = false
  private var recordFilePath: String? = null
  /**
   * Events of the selected day after type filtering. Their order is the order shown in the list,
   * and onCurrentTimeVideoEvent indexes into it.
   */
  private var filteredEvents: List<VideoEvent?>? = null
  private var refreshLayout: SmartRefreshLayout? = null
  private var videoEventRecycler: SwipeRecyclerView? = null
  private var eventAdapter: VideoEventAdapter? = null
  /**
   * Last day passed to filterEventsByDay. Filter changes reuse it, so they refilter the same day.
   */
  private var selectedDayMillis: Long = 0
  private var filterAdapter: EventTypeFilterAdapter? = null
  private var filterRecycler: RecyclerView? = null
  private var watchTimes: String? = null
  private var handler: Handler? = null
  private var playbackView: Baby2PlaybackView? = null
  private var fullPlaybackView: Baby2PlaybackView? = null
  private var monitor: TencentMonitor? = null
  private var emptyView: View? = null
  private var bottomLayout: RelativeLayout? = null
  private var camera: IOTCamera? = null
  private var scaleOptions: Array<String>? = null
  private var monitorWidth = 0
  private var monitorHeight = 0
  private var fullScreen = false
  /**
   * Set by seekTo and cleared by the first 514 message, so only the first frame rendered after a
   * seek switches the views to SUCCESSFUL.
   */
  private var waitingFirstFrame = false
  private var userId: String? = null
  private val refreshTimer = TencentTimer()
  /**
   * Start of the current seek. onInfoSEI adds the frame offset to this value to get
   * playbackTimeMillis.
   */
  private var currentPositionMillis = System.currentTimeMillis()
  /**
   * Stays -1 until the first seek or SEI update. The checks for a value above 0 decide whether
   * resume, visibility change and message 513 restore a position.
   */
  private var playbackTimeMillis: Long = -1
  private val videoInfos = ArrayList<VideoInfo>()
  private val videoEvents = ArrayList<VideoEvent>()
  /**
   * Shared with EventTypeFilterAdapter, so removing an entry here changes what the chip row shows.
   */
  private val selectedEventTypes = ArrayList<EventType>()
  private val eventLabels = ArrayList<String>()
  /**
   * Set by loadWatchTimes. The watch timer runs only when this is 0, so the default of 1 keeps it
   * off.
   */
  private var watchMode = 1
  private var soundOn = true
  private val watchTimeTimer = TencentTimer()

  /**
   * Status 1004 is stored on the camera and the record database is downloaded again. Any other
   * status marks the camera -1003 and, on the UI thread, restarts the stream and shows loading.
   */
  private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
    override fun status(device_status: Int) {
      if (device_status == 1004) {
        camera?.babyState = 1004
        queryDatabase()
      } else {
        camera?.babyState = -1003
        activity.runOnUiThread {
          restartDeviceStream()
          showLoading()
        }
      }
    }
  }

  private val commandCallback = object : TencentIOT.OnCommandCallback {
    override fun avDataRecvHandle(filename: String?, audioBuffer: ByteArray?, avDataCount: Int) {
      // Each chunk of the downloaded record database is appended under the buffer's lock, because
      // queryDatabase clears and copies the same list.
      audioBuffer?.let { synchronized(avDataBuffer) { avDataBuffer.add(it) } }
    }

    override fun commandRequest(id: String, requestCmd: String) {
      if (JsonUtil.isJson(requestCmd)) {
        Baby2App.updateBabyData(requestCmd)
      }
    }

    override fun onDeviceMsgArrived(id: String?, data: ByteArray?, resdatalen: Int) {}

    override fun onInfoSEI(infoSEI: String?) {
      if (infoSEI == null) return
      val jsonObject = try {
        JSON.parseObject(infoSEI)
      } catch (ignored: Exception) {
        null
      }
      if (jsonObject != null && jsonObject.containsKey("frameNumber")) {
        val framesPerSecond = 20
        // Integer division by 20 frames per second gives whole seconds. For example, frameNumber
        // 130 gives 6 s, so playbackTimeMillis becomes currentPositionMillis + 6000 and message
        // 514 moves the timeline.
        val currentTimeSeconds = jsonObject.getString("frameNumber").toInt() / framesPerSecond
        playbackTimeMillis = currentPositionMillis + currentTimeSeconds * 1000
        handler?.sendEmptyMessage(514)
      }
    }
  }

  private val playbackControlListener = object : PlaybackListener {
    override fun onReconnectDevice() {
      showLoading()
      restartDeviceStream()
    }

    override fun onTimeSet(currentMillis: Long) {}

    // Dragging the timeline to another day stops any recording and shows that day's events,
    // filtered by the selected types.
    override fun onSeekTo(millis: Long) {
      stopRecord2()
      filteredEvents = filterEventsByDay(millis)
      updateEventList(filteredEvents, true)
    }

    override fun onScreenshot() {
      takeSnapshot()
    }

    // The state of the two views is swapped here and again in onConfigurationChanged when the
    // orientation really changes. loadData runs after both branches.
    override fun onFullScreen(fullscreen: Boolean) {
      if (fullscreen) {
        fullPlaybackView?.setFullScreen(true)
        playbackView?.setFullScreen(false)
        showHostLoading()
        // Landscape and system UI hiding are forced only when RomUtils.isHuawei() is true and the
        // SDK is above Q.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
          activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
          CommonUtils.hideSystemUi(activity)
        }
      } else {
        playbackView?.setFullScreen(false)
        fullPlaybackView?.setFullScreen(false)
        hideHostLoading()
        ImmersionBar.with(activity).statusBarColor(R.color.basis_black).statusBarDarkFont(false).init()
      }
      loadData()
    }

    // Any open resolution dialog is closed first, so a new one opens with the stored
    // ReviewVideoScale index. Picking an entry stores the index and applies it through
    // setVideoScale, which uses the same index into scaleOptions.
    override fun onVideoScale() {
      if (ResolutionDialogHelper.getOrCreate(activity).isShowing()) {
        ResolutionDialogHelper.getOrCreate(activity).dismissDialog()
      }
      ResolutionDialogHelper.getOrCreate(activity).setDevice(
        MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0),
        ""
      ).setListener { position ->
        MMKV.defaultMMKV().encode("ReviewVideoScale", position)
        setVideoScale(position)
      }.showCustomResolutions(scaleOptions!![0], scaleOptions!![1], "")
    }

    override fun onBackToLive() {
      Baby2App.finishAllActivities()
    }

    // At speed indices above 1 sound is forced on; otherwise the user's soundOn choice applies.
    // The speed then goes to the device as a text command.
    override fun onSwitchSpeed(speed: Int) {
      TencentIOT.getInstance()
        .setSound(if (speed > 1) true else soundOn)
      TencentIOT.getInstance().sendCmdSync(
        Baby2App.xp2pInfo,
        Baby2App.pendingInfo,
        "tencentP2P_set_speed,$speed",
        1
      )
    }

    override fun onVideoRecord(start: Boolean) {
      if (start) startRecord() else stopRecord2()
    }

    // The dialog opens with the current selection. On confirm, the selection is replaced by the
    // returned types, the same day is refiltered, and the chip row is shown only while at least
    // one type is selected.
    override fun onFilterEvent() {
      PlaybackEventFilterDialog.instance.setGroupType(30)
        .setSelectedEventTypes(selectedEventTypes)
        .setListener { dialog: android.app.Dialog?, data: List<EventType>? ->
          // 检查已选中的事件类型，如果不在当前筛选后的事件列表中，则不选中
          for (eventType in selectedEventTypes) {
            val events = filteredEvents
            if (events != null) {
              for (event in events) {
                if (eventType.eventTypeValue
                    .contains(event?.eventType?.eventTypeValue ?: "", false)
                ) {
                  break
                }
                eventAdapter?.setSelectedPosition(-1)
              }
            }
          }
          selectedEventTypes.clear()
          selectedEventTypes.addAll(
            CommonUtils.ObjectToList(
              data,
              EventType::class.java
            )
          )
          filteredEvents = filterEventsByDay(selectedDayMillis)
          updateEventList(filteredEvents, true)
          filterAdapter?.setFilters(selectedEventTypes)
          filterRecycler?.visibility =
            if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
        }
        .setGravity(Gravity.BOTTOM)
        .show(activity)
    }

    // Only loads started by dragging seek. The force flag becomes seekTo's checkWindows.
    override fun onStartLoadVideo(timeMillis: Long, timezone: Float, dragging: Boolean, force: Boolean) {
      if (dragging) {
        seekTo(timeMillis, timezone, force)
      }
    }

    // Mute toggles only when the camera exists and has babyVoicePermission 0. In every other case
    // updateVoiceState keeps sound on.
    override fun onVolumeMute() {
      if (camera != null && camera!!.babyVoicePermission == 0) {
        soundOn = !soundOn
        updateVoiceState()
      }
    }

    override fun onCurrentTimeVideoEvent(event: VideoEvent?) {
      // indexOf gives -1 when the event is not in the filtered list, and a null list gives 0.
      val index = filteredEvents?.indexOf(event) ?: 0
      eventAdapter?.setSelectedPosition(index)
    }

    override fun onBackActivity() {
      handleBack()
    }
  }

  /**
   * Raw chunks of the record database download. avDataRecvHandle fills it, each queryDatabase
   * clears it first, and a copy is saved once the download finishes.
   */
  private val avDataBuffer = ArrayList<ByteArray>()

  override fun getLayoutId(): Int {
    return R.layout.baby2_activity_playback
  }

  /**
   * Portrait restores the monitor size saved in initPlaybackViews. Landscape reapplies the stored
   * ReviewVideoScale. Both paths copy timeline state to the view being shown before loadData.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      fullScreen = false
      switchPlaybackView(false)
      val params = monitor?.layoutParams as ConstraintLayout.LayoutParams
      params.height = monitorHeight
      params.width = monitorWidth
      monitor?.layoutParams = params
    } else {
      fullScreen = true
      switchPlaybackView(true)
      setVideoScale(MMKV.defaultMMKV().decodeInt("ReviewVideoScale", 0))
    }
    loadData()
  }

  /**
   * Attaches the device status and command callbacks again, unless the activity is gone or
   * finishing.
   */
  override fun onReconnect() {
    super.onReconnect()
    if (activity == null || activity.isFinishing) return
    Baby2App.addDeviceStatusCallback(deviceStatusCallback)
    TencentIOT.getInstance().registerCallback(commandCallback)
  }

  /**
   * Pull-to-refresh stops any recording and downloads the record database again. The spinner is
   * ended by updateEventList or by the save-failure branch of queryDatabase.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    stopRecord2()
    queryDatabase()
  }

  /**
   * Tears down everything that runs while the fragment is shown: the heartbeat, watch timer,
   * recording, stream and both callbacks. onResume sets them up again.
   */
  override fun onPause() {
    super.onPause()
    if (activity == null) return
    stopHeartbeat()
    stopWatchTimer()
    stopRecord2()
    TencentIOT.getInstance().stopStream()
    TencentIOT.getInstance().unregisterCallback(commandCallback)
    Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
  }

  /**
   * When the flag is true, the same teardown as onPause runs and the record switch is disabled.
   * When false, setup as in onResume runs, with needsReload set first. babyState 0 sends 259,
   * -1003 restarts the stream, and any other value reloads the database and seeks back to the last
   * position.
   */
  override fun onHiddenChanged(visible: Boolean) {
    super.onHiddenChanged(visible)
    if (visible) {
      stopHeartbeat()
      stopWatchTimer()
      stopRecord2()
      TencentIOT.getInstance().stopStream()
      TencentIOT.getInstance().unregisterCallback(commandCallback)
      Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
      setRecordEnabled(false)
    } else {
      startHeartbeat()
      needsReload = true
      if (needsWatchTimer()) startWatchTimer()
      Baby2App.addDeviceStatusCallback(deviceStatusCallback)
      TencentIOT.getInstance().registerCallback(commandCallback)
      when (camera?.babyState) {
        0 -> handler?.sendEmptyMessage(259)
        -1003 -> {
          restartDeviceStream()
          activity.runOnUiThread { showLoading() }
        }

        else -> {
          queryDatabase()
          showLoading()
          if (playbackTimeMillis > 0) {
            seekTo(playbackTimeMillis, timeZoneNumber, true)
          }
        }
      }
      updateVoiceState()
    }
  }

  /**
   * The handler uses the main looper, so handleMessage always runs on the UI thread. scaleOptions
   * holds the full-screen label at index 0 and "16:9" at index 1.
   */
  override fun initViews() {
    super.initViews()
    handler = Handler(Looper.getMainLooper(), Handler.Callback { msg -> handleMessage(msg) })
    camera = Baby2App.camera
    scaleOptions = arrayOf(getString(R.string.baby_fullscreen_scale), "16:9")
    userId = SpUtils.getString2(activity, "USERUID")
    initPlaybackViews()
    loadWatchTimes()
    initFilterList()
  }

  /**
   * Speed is reset to 1 on both views on every resume. babyState picks the path: 0 sends 259,
   * -1003 restarts the stream, and any other value reloads the database.
   */
  override fun onResume() {
    super.onResume()
    if (activity == null || activity.isFinishing) return
    fullPlaybackView?.setCurSpeed(1)
    playbackView?.setCurSpeed(1)
    startHeartbeat()
    if (needsWatchTimer()) startWatchTimer()
    Baby2App.addDeviceStatusCallback(deviceStatusCallback)
    TencentIOT.getInstance().registerCallback(commandCallback)

    when (camera?.babyState) {
      0 -> handler?.sendEmptyMessage(259)
      -1003 -> {
        restartDeviceStream()
        activity.runOnUiThread { showLoading() }
      }

      else -> {
        // With a play position, 513 only refreshes the lists, and the seek below restores it.
        if (playbackTimeMillis > 0) needsReload = true
        queryDatabase()
        showLoading()
        if (playbackTimeMillis > 0) seekTo(playbackTimeMillis, timeZoneNumber, true)
      }
    }
    updateVoiceState()
  }

  /**
   * Marks the camera -1003 and detaches the callbacks, so the next resume or visibility change
   * takes the restartDeviceStream path.
   */
  override fun onRefresh() {
    super.onRefresh()
    if (activity == null || activity.isFinishing) return
    camera?.babyState = -1003
    TencentIOT.getInstance().unregisterCallback(commandCallback)
    Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
  }

  /**
   * Every message is consumed. While either view shows NO_SD_CARD, all messages are dropped,
   * including a recording tick, so the tick chain stops there.
   */
  private fun handleMessage(msg: Message): Boolean {
    if (PlaybackStatus.FLAG_NO_SD_CARD == playbackView?.getViewStatus() || PlaybackStatus.FLAG_NO_SD_CARD == fullPlaybackView?.getViewStatus()) {
      return true
    }

    when (msg.what) {
      // video records and events read from the database
      513 -> {
        if (activity.isFinishing) return true

        // needsReload is set by the heartbeat, on visibility change and by a resume with a play
        // position, and stopHeartbeat clears it. A reload refreshes the lists but keeps the
        // current position.
        if (needsReload) {
          updateVideoList(false)
          needsReload = false
        } else if (playbackTimeMillis > 0) {
          if (!recording) {
            updateVideoList(false)
            seekTo(playbackTimeMillis, timeZoneNumber, true)
          } else {
            updateVideoList(true)
          }
        } else {
          updateVideoList(true)
        }
      }

      // a frame was rendered or the playback time advanced
      514 -> {
        if (waitingFirstFrame) {
          waitingFirstFrame = false
          playbackView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
          fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
        }
        // Time goes only to the visible view. switchPlaybackView copies the state over when the
        // views swap.
        if (fullScreen) {
          fullPlaybackView?.setPlaybackTime(playbackTimeMillis, timeZoneNumber)
        } else {
          playbackView?.setPlaybackTime(playbackTimeMillis, timeZoneNumber)
        }
        if (fullScreen) {
          fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
        } else {
          playbackView?.updateViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
        }
      }

      // Message 3 is sent when saving or reading the database fails, or when it holds no videos.
      1, 2, 3 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
      }

      4 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_RECORDING)
      }

      // Reads records from the already saved database without downloading it. needsReload is
      // cleared first, so the resulting 513 takes the seek or default-list path.
      5 -> {
        needsReload = false
        loadVideoRecords()
      }

      // recording timer tick, arg1 holds the elapsed seconds
      6 -> {
        val count = msg.arg1
        playbackView?.setRecordTime(DateUtil.formatDuration(count))
        fullPlaybackView?.setRecordTime(DateUtil.formatDuration(count))
        // After 3 ticks the record switch is enabled again, so the switch cannot stop a recording
        // in its first seconds. Each tick queues the next one a second later with arg1 + 1; for
        // example, arg1 59 shows 59 seconds and queues 60.
        if (count == 3) {
          setRecordEnabled(true)
        }
        handler?.sendMessageDelayed(Message().apply {
          what = 6
          arg1 = count + 1
        }, 1000)
      }

      // snapshot saved
      7 -> ToastUtil.showCenter(
        activity, resources.getString(R.string.toast_snapshot_ok)
      )

      257 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
      }

      258 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
      }

      259 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_OFFLINE)
      }

      260 -> {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
      }
    }
    return true
  }

  private fun handleBack() {
    // In full screen, back only calls hideHostLoading. Otherwise it goes to the activity's back
    // dispatcher.
    if (fullScreen) {
      hideHostLoading()
    } else {
      activity.onBackPressedDispatcher.onBackPressed()
    }
  }

  /**
   * Stops the watch timer, drops pending messages on handler, and clears the buffer, lists and
   * filter. The heartbeat and stream are not touched. Tasks posted on the separate Handler
   * instances in playFromPosition and stopRecord2 are not removed.
   */
  fun releaseResources() {
    stopWatchTimer()
    avDataBuffer.clear()
    handler?.removeCallbacksAndMessages(null)
    playbackView?.dismissAllPopups()
    fullPlaybackView?.dismissAllPopups()
    videoInfos.clear()
    videoEvents.clear()
    selectedEventTypes.clear()
  }

  /**
   * Heartbeat, recording, stream and file transfer are stopped before the service stops. The
   * command callback is then registered again, and 500 ms later Baby2App.requestXp2pInfo asks for
   * new connection info.
   */
  private fun restartDeviceStream() {
    stopHeartbeat()
    stopRecord2()
    TencentIOT.getInstance().stopStream()
    TencentIOT.getInstance().unregisterCallback(commandCallback)
    TencentIOT.getInstance().stopFile(camera?.deviceId)
    Baby2App.stopTencentService()
    TencentIOT.getInstance().registerCallback(commandCallback)
    handler?.postDelayed({ Baby2App.requestXp2pInfo() }, 500)
  }

  /**
   * Both views enter LOADING, and waitingFirstFrame makes the next rendered frame send 514.
   * checkWindows true gives LOADING_BY_DRAG and stops recording; false gives
   * LOADING_FIRST_SUCCESS. Neither branch runs while playbackView reports LOADING_BY_DRAG.
   */
  private fun seekTo(playbackTime: Long, timeZoneNumber: Float, checkWindows: Boolean) {
    playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
    fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
    waitingFirstFrame = true
    currentPositionMillis = playbackTime
    playbackTimeMillis = playbackTime

    if (playbackView?.getViewStatus() != PlaybackStatus.FLAG_LOADING_BY_DRAG) {
      if (checkWindows) {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
        stopRecord2()
      } else {
        playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
        fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
      }
    }
    playbackView?.setPlaybackTime(playbackTime, timeZoneNumber)
    fullPlaybackView?.setPlaybackTime(playbackTime, timeZoneNumber)
    playFromPosition(playbackTime / 1000)
  }

  /**
   * Clears the buffer, then asks the device for "record.db"; the chunks arrive through
   * avDataRecvHandle. On "download_finish", the transfer stops and a copy of the buffer is saved.
   * Success runs loadVideoRecords 200 ms later; failure sends 3 and ends the refresh. Other status
   * strings are ignored.
   */
  private fun queryDatabase() {
    synchronized(avDataBuffer) { avDataBuffer.clear() }
    TencentIOT.getInstance().startFile(Baby2App.xp2pInfo, "record.db") { s, i ->
      if (s == "download_finish") {
        if (activity == null || activity.isFinishing) return@startFile
        TencentIOT.getInstance().stopFile(camera?.deviceId)
        lifecycleScope.launch {
          PlaybackHelper.saveFile(synchronized(avDataBuffer) { ArrayList(avDataBuffer) }).onSuccess {
            handler?.postDelayed({ loadVideoRecords() }, 200)
          }.onFailure { throwable ->
            throwable.printStackTrace()
            handler?.sendEmptyMessage(3)
            refreshLayout?.finishRefresh()
          }
        }
      }
    }
  }

  /**
   * Lists are cleared before the read, so they stay empty if it fails. No videos gives an empty
   * event list and message 3. Otherwise the last VideoInfo's time zone becomes timeZoneNumber and
   * is used to read events. 513 is sent even when reading events fails, so videos still show
   * without events.
   */
  private fun loadVideoRecords() {
    videoInfos.clear()
    videoEvents.clear()
    eventLabels.clear()
    lifecycleScope.launch {
      PlaybackHelper.readVideoData().onSuccess { loadResult ->
        if (loadResult.first.isEmpty()) {
          updateEventList(null, true)
          handler?.sendEmptyMessage(3)
          return@onSuccess
        }
        eventLabels.addAll(loadResult.second)
        videoInfos.addAll(loadResult.first.toList())
        val lastTimeZone = loadResult.first[loadResult.first.size - 1].timeZoneNumber
        timeZoneNumber = lastTimeZone
        PlaybackHelper.readVideoEvent(lastTimeZone).onSuccess { readVideoEvent ->
          videoEvents.addAll(readVideoEvent.toList())
          handler?.sendEmptyMessage(513)
        }.onFailure { e ->
          e.printStackTrace()
          handler?.sendEmptyMessage(513)
        }
      }.onFailure { throwable ->
        throwable.printStackTrace()
        handler?.sendEmptyMessage(3)
      }
    }
  }

  private fun initPlaybackViews() {
    // The first three "-"-separated parts of today's date are parsed as year, month and day and
    // preset on both views.
    val dateParts = DateUtil.getTodayDate().split("-")
    val yearMonthDay = intArrayOf(dateParts[0].toInt(), dateParts[1].toInt(), dateParts[2].toInt())

    val babyPlaybackView = findViewById(R.id.babypro_playbackView) as Baby2PlaybackView?
    playbackView = babyPlaybackView
    // Only the portrait view hides its back icon; the full-screen view keeps it for
    // onBackActivity.
    babyPlaybackView?.setBackIconVisible(false)
    fullPlaybackView = findViewById(R.id.babypro_playbackViewFull) as Baby2PlaybackView?
    playbackView?.setCurSpeed(0)
    fullPlaybackView?.setCurSpeed(0)
    playbackView?.setVoicePermission(
      camera?.permissionStatus ?: 0,
      camera?.babyVoicePermission ?: 0
    )
    fullPlaybackView?.setVoicePermission(
      camera?.permissionStatus ?: 0,
      camera?.babyVoicePermission ?: 0
    )
    playbackView?.setSelectYearMonthDay(yearMonthDay)
    fullPlaybackView?.setSelectYearMonthDay(yearMonthDay)
    playbackView?.onControlListener = playbackControlListener
    fullPlaybackView?.onControlListener = playbackControlListener

    monitor = findViewById(R.id.videoMonitor) as TencentMonitor?
    playbackView?.setTouchTarget(monitor)
    fullPlaybackView?.setTouchTarget(monitor)
    bottomLayout = findViewById(R.id.bottomLayout) as RelativeLayout?
    refreshLayout = findViewById(R.id.smartRefreshLayout) as SmartRefreshLayout?
    videoEventRecycler = findViewById(R.id.swipeRecyclerView) as SwipeRecyclerView?
    filterRecycler = findViewById(R.id.eventFilterRv) as RecyclerView?
    monitorWidth = monitor?.width ?: 0
    monitorHeight = monitor?.height ?: 0
    monitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
      override fun start(surface: Surface) {}

      // Sends 514 only while waiting for the first frame after a seek. Later time updates come
      // from onInfoSEI.
      override fun render() {
        if (waitingFirstFrame) {
          handler?.sendEmptyMessage(514)
        }
      }

      override fun destroy() {}
    })
    initEventList()
  }

  /**
   * Horizontal chip row showing selectedEventTypes. Tapping a chip removes that type at its
   * position, refilters the selected day, and hides the row once no types remain.
   */
  private fun initFilterList() {
    val layoutManager = LinearLayoutManager(activity)
    layoutManager.orientation = RecyclerView.HORIZONTAL
    filterRecycler?.layoutManager = layoutManager
    filterRecycler?.itemAnimator = DefaultItemAnimator()
    filterAdapter = EventTypeFilterAdapter(activity, selectedEventTypes)
    filterRecycler?.adapter = filterAdapter
    filterAdapter?.setCommonOnItemClickListener { view, position, datas ->
      selectedEventTypes.removeAt(position)
      filteredEvents = filterEventsByDay(selectedDayMillis)
      updateEventList(filteredEvents, true)
      filterAdapter?.setFilters(selectedEventTypes)
      filterRecycler?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
    }
    filterRecycler?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * Pull-to-refresh is on and load-more is off. Tapping an event stops any recording and seeks to
   * its start with checkWindows false, so the views get LOADING_FIRST_SUCCESS rather than the drag
   * status.
   */
  private fun initEventList() {
    refreshLayout?.setEnableRefresh(true)
    refreshLayout?.setEnableLoadMore(false)
    refreshLayout?.setOnRefreshListener(this)
    val layoutManager = LinearLayoutManager(activity)
    layoutManager.orientation = RecyclerView.VERTICAL
    videoEventRecycler?.setLayoutManager(layoutManager)
    videoEventRecycler?.setItemAnimator(DefaultItemAnimator())
    eventAdapter = VideoEventAdapter(activity, videoEvents)
    videoEventRecycler?.setAdapter(eventAdapter)
    eventAdapter?.setCommonOnItemClickListener { view, position, datas ->
      stopRecord2()
      val event = datas as VideoEvent
      seekTo(event.startTimeMillis, event.timeZoneNumber, false)
      ToastUtil.showTop(activity, ResourceUtils.getStringById(R.string.baby_playback_select_tips))
    }
  }

  /**
   * The callback stores mode and times. The watch timer starts only for mode 0 when there is no
   * camera or its permissionStatus is not 0, the same test as needsWatchTimer. That result and the
   * times are passed to PlaybackHelper.setPlaybackInfo.
   */
  private fun loadWatchTimes() {
    val settings = camera?.settings
    WatchTimeUtils.checkWatchTimeJson(settings) { mode, times ->
      watchMode = mode.toInt()
      watchTimes = times
      val needWatchTimer =
        watchMode == 0 && (camera == null || camera!!.permissionStatus != 0)
      if (needWatchTimer) {
        startWatchTimer()
      }
      PlaybackHelper.setPlaybackInfo(userId, camera?.deviceId, needWatchTimer, times)
    }
  }

  private fun showLoading() {
    playbackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
    fullPlaybackView?.updateViewStatus(PlaybackStatus.FLAG_LOADING)
  }

  /**
   * Needs mounted external storage. A nonzero return from startRecord counts as failure: both
   * views leave record mode, a toast shows and the created file is deleted. On success the switch
   * is disabled, recording is set, and the first tick, message 6 with arg1 0, is sent.
   */
  private fun startRecord() {
    if (CommonUtils.isExternalStorageMounted()) {
      recordFilePath = FilePathUtil.getVideoFilePath(activity, camera?.deviceId)
      FileUtils.createOrExistsFile(recordFilePath)

      playbackView?.setRecordTime("00:00")
      fullPlaybackView?.setRecordTime("00:00")

      if (TencentIOT.getInstance().startRecord(recordFilePath!!) != 0) {
        playbackView?.setStopRecord()
        fullPlaybackView?.setStopRecord()
        ToastUtil.showCenter(activity, getString(R.string.toast_record_error))
        FileUtils.delete(recordFilePath)
      } else {
        setRecordEnabled(false)
        recording = true
        val message = Message()
        message.what = 6
        message.arg1 = 0
        handler?.sendMessage(message)
      }
    } else {
      ToastUtil.showCenter(activity, resources.getString(R.string.tips_no_sdcard))
    }
  }

  /**
   * The completion callback sends message 7 for the toast and registers the file with
   * MediaFileDBUtils. typeId and errorCode are not checked.
   */
  private fun takeSnapshot() {
    if (CommonUtils.isExternalStorageMounted()) {
      val snapshotPath = FilePathUtil.getPhotoFilePath(activity, camera?.deviceId)
      TencentIOT.getInstance().snapShot(monitor!!, snapshotPath!!) { typeId, errorCode ->
        val message = Message()
        message.what = 7
        handler?.sendMessage(message)
        MediaFileDBUtils.onMediaChanged(snapshotPath)
      }
    } else {
      ToastUtil.showCenter(activity, resources.getString(R.string.tips_no_sdcard))
    }
  }

  /**
   * seekTo passes its time divided by 1000, so 90000 becomes 90. Speed indices above 1 force sound
   * on, as in onSwitchSpeed. The speed command follows 500 ms after playFile, on a new main-thread
   * Handler.
   */
  private fun playFromPosition(positionMillis: Long) {
    var soundEnabled = soundOn
    val speedIndex = (if (fullScreen) fullPlaybackView else playbackView)?.getCurSpeed() ?: 0
    if (speedIndex > 1) {
      soundEnabled = true
    }
    TencentIOT.getInstance().playFile(monitor, 1, positionMillis, 2, soundEnabled)
    Handler(Looper.getMainLooper()).postDelayed({ sendPlaybackSpeed(speedIndex) }, 500)
  }

  private fun sendPlaybackSpeed(speedIndex: Int) {
    TencentIOT.getInstance().sendCmdSync(
      Baby2App.xp2pInfo,
      Baby2App.pendingInfo,
      "tencentP2P_set_speed,$speedIndex", 1
    )
  }

  /**
   * Null entries are skipped. A null or empty list shows the empty view and leaves the adapter's
   * previous events in place. finishRefresh runs in both cases to end pull-to-refresh.
   */
  fun updateEventList(events: List<VideoEvent?>?, scrollToTop: Boolean) {
    if (events.isNullOrEmpty()) {
      showEmptyView()
    } else {
      showBottomLayout()
      val eventList = ArrayList<VideoEvent>()
      for (event in events) {
        if (event != null) {
          eventList.add(event)
        }
      }
      eventAdapter?.setEvents(eventList)
      if (scrollToTop) {
        videoEventRecycler?.scrollToPosition(0)
      }
    }
    refreshLayout?.finishRefresh()
  }

  /**
   * Builds the selected day from playbackView's year-month-day, falling back to today when that is
   * null. Calendar months are zero-based, so month 3 sets MONTH to 2. Time of day stays at the
   * current time, which does not matter because filterEventsByDay compares only yyyy-MM-dd. Videos
   * go to the visible view.
   */
  @Synchronized
  private fun updateVideoList(showDefaultList: Boolean) {
    if (videoEvents.isNotEmpty()) {
      val currentDate: IntArray? = playbackView?.selectYearMonthDay
      val calendar = Calendar.getInstance()
      calendar.time = Date(System.currentTimeMillis())
      currentDate?.let {
        calendar[Calendar.YEAR] = it[0]
        calendar[Calendar.MONTH] = it[1] - 1
        calendar[Calendar.DAY_OF_MONTH] = it[2]
      }
      filteredEvents = filterEventsByDay(calendar.timeInMillis)
      updateEventList(filteredEvents, showDefaultList)
      filterAdapter?.setFilters(selectedEventTypes)
      filterRecycler?.visibility = if (selectedEventTypes.isEmpty()) View.GONE else View.VISIBLE
    } else {
      showEmptyView()
    }
    val view: Baby2PlaybackView? = if (fullScreen) fullPlaybackView else playbackView
    view?.setVideoInfoList(videoInfos, videoEvents, eventLabels, showDefaultList)
  }

  /**
   * The index picks the label from scaleOptions, and the same index goes to
   * AspectRatioUtils.applyAspectRatio for the monitor.
   */
  private fun setVideoScale(scaleIndex: Int) {
    fullPlaybackView?.videoScale = scaleOptions!![scaleIndex]
    monitor?.let { AspectRatioUtils.applyAspectRatio(activity, it, null, scaleIndex) }
  }

  /**
   * The timer is stopped first, so it restarts instead of running twice. It first fires after 60 s
   * and then every 60 s, each time setting needsReload and downloading the database again.
   */
  private fun startHeartbeat() {
    stopHeartbeat()
    refreshTimer.start(60000L, 60000L) {
      needsReload = true
      queryDatabase()
    }
  }

  /**
   * Also clears needsReload, so a 513 arriving after the stop is not treated as a heartbeat
   * reload.
   */
  private fun stopHeartbeat() {
    needsReload = false
    refreshTimer.stop()
  }

  /**
   * Does nothing unless recording. The tick chain is removed and the switch is enabled again. A
   * file with length 0 or less is deleted and reported as failed; any other file is added to the
   * media database. The toast is posted 100 ms later on a new main-thread Handler.
   */
  private fun stopRecord2() {
    if (!recording) return
    TencentIOT.getInstance().stopRecord()
    recording = false
    playbackView?.setStopRecord()
    fullPlaybackView?.setStopRecord()
    handler?.removeMessages(6)
    setRecordEnabled(true)
    val recordLength = FileUtils.getLength(recordFilePath)
    if (recordLength <= 0L) FileUtils.delete(recordFilePath) else MediaFileDBUtils.onMediaAdded(recordFilePath)
    val resultMessage = getString(if (recordLength > 0L) R.string.toast_record_ok else R.string.toast_record_fail)
    Handler(Looper.getMainLooper()).postDelayed({ ToastUtil.showCenter(activity, resultMessage) }, 100)
  }

  private fun updateVoiceState() {
    // Sound is forced on unless the camera exists with babyVoicePermission 0. The result then goes
    // to both views and to the SDK.
    if (camera == null || camera!!.babyVoicePermission != 0) {
      soundOn = true
    }
    playbackView?.setVolumeSelected(soundOn)
    fullPlaybackView?.setVolumeSelected(soundOn)
    TencentIOT.getInstance().setSound(soundOn)
  }

  private fun showBottomLayout() {
    bottomLayout?.visibility = View.VISIBLE
    emptyView?.visibility = View.GONE
  }

  private fun showEmptyView() {
    bottomLayout?.visibility = View.GONE
    // The ViewStub is inflated on first use and the inflated view is kept, so later calls only
    // make it visible.
    emptyView?.let {
      it.visibility = View.VISIBLE
    } ?: run {
      emptyView = (findViewById(R.id.viewStub) as ViewStub).inflate()
    }
  }

  /**
   * Copies the selected day, speed, play status and video lists from the view being hidden to the
   * one being shown, so the timeline keeps its state across rotation.
   */
  private fun switchPlaybackView(toFullScreen: Boolean) {
    if (toFullScreen) {
      playbackView?.visibility = View.GONE
      fullPlaybackView?.visibility = View.VISIBLE
      fullPlaybackView?.setSelectYearMonthDay(playbackView?.selectYearMonthDay)
      fullPlaybackView?.setCurSpeed(playbackView?.getCurSpeed() ?: 0)
      fullPlaybackView?.animateControlsDefault(true, false, false)
      fullPlaybackView?.playStatus = if (playbackView == null) false else playbackView!!.playStatus
      fullPlaybackView?.setVideoInfoList(playbackView!!.videoInfoList, playbackView!!.videoEventList, eventLabels, false)
    } else {
      playbackView?.visibility = View.VISIBLE
      fullPlaybackView?.visibility = View.GONE
      playbackView?.setSelectYearMonthDay(fullPlaybackView?.selectYearMonthDay)
      playbackView?.setCurSpeed(fullPlaybackView?.getCurSpeed() ?: 0)
      playbackView?.animateControlsDefault(true, false, false)
      playbackView?.playStatus =
        if (fullPlaybackView == null) false else fullPlaybackView!!.playStatus
      playbackView?.setVideoInfoList(fullPlaybackView!!.videoInfoList, fullPlaybackView!!.videoEventList, eventLabels, false)
    }
  }

  /**
   * Applied to both views' record switches so the hidden view matches the visible one.
   */
  private fun setRecordEnabled(enabled: Boolean) {
    playbackView?.videoRecordSwitch?.isEnabled = enabled
    fullPlaybackView?.videoRecordSwitch?.isEnabled = enabled
  }

  /**
   * Runs every second with no initial delay. When playbackTimeMillis falls inside watchTimes,
   * playback jumps to the start of the next video that is not private time, or 60 s back if none
   * follows. For example, at index 2 of 5 videos with 3 and 4 private, nextIndex reaches 5, so the
   * target is playbackTimeMillis - 60000.
   */
  private fun startWatchTimer() {
    stopWatchTimer()
    watchTimeTimer.start(0, 1000) {
      if (playbackTimeMillis > 0 && WatchTimeUtils.isInWatchTime(playbackTimeMillis, watchTimes)) {
        // Works on a copy of videoInfos, so the index lookup and loop read one fixed list.
        val videoList = ArrayList<VideoInfo>()
        videoList.addAll(videoInfos)
        val videoIndex = VideoLineDateUtils.getVideoIndexBySelectedTime(playbackTimeMillis, videoList)
        var nextIndex = videoIndex + 1
        while (nextIndex < videoList.size && videoList[nextIndex].isPrivateTime) {
          nextIndex++
        }
        val timeMillis = if (nextIndex >= videoList.size) playbackTimeMillis - 60 * 1000
        else videoList[nextIndex].startTimeMillis
        activity?.runOnUiThread { seekTo(timeMillis, timeZoneNumber, true) }
      }
    }
  }

  private fun stopWatchTimer() {
    watchTimeTimer.stop()
  }

  /**
   * Same test as in loadWatchTimes.
   */
  private fun needsWatchTimer(): Boolean =
    watchMode == 0 && (camera == null || camera!!.permissionStatus != 0)

  /**
   * Also stores the day in selectedDayMillis, even when there are no events. Events match by their
   * yyyy-MM-dd string. Mouth/nose cover and face cover events are matched as the face block type,
   * so selecting that type includes them. With no selected types, every event of the day is kept.
   * The result is in reverse videoEvents order.
   */
  fun filterEventsByDay(selectedTimeMillis: Long): List<VideoEvent> {
    selectedDayMillis = selectedTimeMillis
    val result: MutableList<VideoEvent> = mutableListOf()
    val selectedDay =
      VideoLineDateUtils.long2StringTime(selectedTimeMillis, "yyyy-MM-dd")
    if (videoEvents.isEmpty()) return result

    for (event in videoEvents) {
      val eventDay =
        VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")
      if (selectedDay == eventDay) {
        var eventType = event.eventType
        if (eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.eventTypeValue ||
          eventType.eventTypeValue == MessageType.FACE_COVER.eventTypeValue ) {
          eventType = EventType.convertType(MessageType.FACE_BOLCK.eventTypeValue)
        }
        if (selectedEventTypes.isEmpty()) {
          result.add(event)
        } else if (selectedEventTypes.contains(eventType)) {
          result.add(event)
        }
      }
    }
    result.reverse()
    return result
  }

  companion object
}
