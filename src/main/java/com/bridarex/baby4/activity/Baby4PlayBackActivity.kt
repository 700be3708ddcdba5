/*
 * Downloads a camera's recording database, lays its video segments and events out on two timeline
 * views and an event list, and drives playback of the camera's stored video. One timeline view is
 * used in portrait and the other in landscape. queryDatabase fetches "record.db" through
 * TencentIOT, and parseDatabase reads it through PlaybackHelper into videoInfos, mEventDatas and
 * selectedEventDatas. Device callbacks, timers and coroutines post message codes to a main-looper
 * Handler, and handlerCallback turns those codes into view status changes, event-list refreshes
 * and seeks. flaotTime is the shared playback position: seekTo sets it, and SEI frame numbers move
 * it forward. onResume starts the refresh timer and registers callbacks; onPause stops the timers,
 * any recording and the stream.
 */
package com.bridarex.baby4.activity

import app.adapter4.EventTypeFilterAdapter
import app.adapter4.PlaybackEventAdapter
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
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RomUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.view.playback.Baby4PlaybackView
import com.bridarex.baby4.view.playback.PlaybackCallback
import com.bridarex.agora.baby.activity.VideoEventStartComparator
import com.bridarex.agora.baby.view.playback.PlaybackStatus
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.PreferenceHelper
import android.text.TextUtils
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Implementing OnRefreshListener lets a pull-down on the event list download and parse the device
 * database again, through onRefresh.
 */
class Baby4PlayBackActivity : BaseActivity2(), OnRefreshListener {

   companion object {
      /**
       * While a recording runs, this message posts itself again every second with arg1 raised by
       * one, so arg1 is the elapsed time in seconds.
       */
      private const val MESSAGE_RECORD_TIME = 6
      private const val MESSAGE_FLINT_TIME = 7
      /**
       * These two codes sit apart from the raw codes 1–5 and 257–260 that handlerCallback also
       * handles, so each `what` value reaches only one branch.
       */
      private const val MESSAGE_REFRESH_EVENTS = 513
      private const val MESSAGE_FLAOT = 514
      /**
       * MMKV key for the chosen index into videoScaleOptions; a missing key reads as 0.
       */
      private const val PARAMS_VIDEO_SCALE = "ReviewVideoScale"
   }

   private var device: IOTCamera? = null
   private var playbackView: Baby4PlaybackView? = null
   /**
    * Both views exist at the same time, but only one is visible. switchView copies the date,
    * speed, play status and timeline data between them when the orientation changes.
    */
   private var playbackViewFull: Baby4PlaybackView? = null
   private var videoMonitor: TencentMonitor? = null
   private var emptyView: View? = null
   private var bottomLayout: RelativeLayout? = null
   private var videoScaleOptions: Array<String>? = null
   /**
    * The size of videoMonitor read in initViews; onConfigurationChanged writes it back into the
    * layout params on return to portrait.
    */
   private var w = 0
   private var h = 0
   private var fullScreen = false

   /**
    * seekTo sets this flag. The first MESSAGE_FLAOT after it, posted by a rendered frame or an SEI
    * report, clears it and switches both views to FLAG_SUCCESSFUL.
    */
   private var isSeeking = false
   private var uid: String? = null
   /**
    * True when a database reload comes from the refresh timer, a device-status change or onResume.
    * MESSAGE_REFRESH_EVENTS then refreshes the list without seeking again. Message 5 and
    * stopTimers clear it.
    */
   private var isRefresh = false
   /**
    * A Float speed passed to seekTo and setPlaybackTime on handler-driven updates. It is separate
    * from the views' own Int curSpeed, which sendPlayCommand reads.
    */
   internal var curSpeed: Float = 0f

   private var recording = false
   private var recordPath: String? = null

   // 事件列表
   private var eventList: List<VideoEvent>? = null
   private var refreshLayout: SmartRefreshLayout? = null
   private var rvEventList: SwipeRecyclerView? = null
   private var eventAdapter: PlaybackEventAdapter? = null
   /**
    * The last time passed to getEventsByDate. The filter dialog and the filter chips reuse it, so
    * the list stays on the same day when the event types change.
    */
   private var filterTime: Long = 0

   //事件类型筛选
   private var filterTypeAdapter: EventTypeFilterAdapter? = null
   private var rvEventFilter: RecyclerView? = null
   /**
    * The watch-time string from WatchTimeUtils, which onPrivacyTick passes to isInWatchTime.
    */
   private var watchTimes: String? = null

   /**
    * The start of the last seek in milliseconds; SEI frame offsets are added to it to give
    * flaotTime.
    */
   private var playbackTime: Long = System.currentTimeMillis()

   /**
    * The current playback position in milliseconds, and -1 before the first seek. Checks for a
    * value above 0 gate the re-seek on resume and on refresh, and the privacy check.
    */
   private var flaotTime: Long = -1
   private var mHandler: Handler? = null
   /**
    * Recording segments filled by parseDatabase; onPrivacyTick walks them by index.
    */
   private val videoInfos: MutableList<VideoInfo> = mutableListOf()
   private val mEventDatas: MutableList<VideoEvent> = mutableListOf()
   private val eventTypes: MutableList<EventType> = mutableListOf()
   /**
    * The second element of the pair from PlaybackHelper.readVideoData, passed unchanged to
    * setVideoInfoList.
    */
   private val selectedEventDatas: MutableList<String> = mutableListOf()

   /**
    * The mode from checkWatchTimeJson. Mode 0 with a permissionStatus other than 0 turns on the
    * privacy timer.
    */
   private var watchMode = 1
   /**
    * The user's mute toggle. updateVoice forces it to true when there is no voice permission, and
    * sendPlayCommand ignores it at speeds above 1.
    */
   private var playVoice = true

   /**
    * 监听设备状态
    */
   private val deviceStatusListener = object : TencentIOT.OnDeviceStatusCallback {
      // Status 1004 reloads the database straight away. Any other status marks the device -1003
      // and goes through onRefreshTick, which also sets isRefresh, so the resulting
      // MESSAGE_REFRESH_EVENTS does not seek again. The -1003 mark also makes onResume restart the
      // stream.
      override fun status(s: Int) {
         when (s) {
            1004 -> {
               device?.babyState = 1004
               queryDatabase()
            }
            else -> {
               device?.babyState = -1003
               lifecycleScope.launch(Dispatchers.IO) {
                  onRefreshTick()
               }
            }
         }

      }
   }

   // 消息回调监听
   private val commandCallback = object : TencentIOT.OnCommandCallback {
      override fun onDeviceMsgArrived(reqId: String?, payload: ByteArray?, size: Int) {

      }

      override fun commandRequest(reqId: String, cmd: String) {
         if (!TextUtils.isEmpty(cmd)) {
            Baby4App.updateBabyData(cmd)
         }
      }

      // JSON that fails to parse is dropped by the empty catch, so sei stays null and the report
      // is ignored. Only objects that contain "frameNumber" move the position.
      override fun onInfoSEI(seiStr: String?) {
         seiStr?.let {
            var sei: JSONObject? = null
            try {
               sei = JSON.parseObject(seiStr)
            } catch (e: Exception) {
            }
            if (sei != null && sei.containsKey("frameNumber")) {
               val frameNumberStr = sei.getString("frameNumber")
               val frameNumber: Int = frameNumberStr.toInt()
               // Integer division truncates here. For example, frameNumber 45 gives 45 / 20 = 2,
               // then 2 * 1000 = 2000 ms, so flaotTime becomes playbackTime + 2000. Frames 40 to
               // 59 all map to the same value.
               val curFrameTime = frameNumber / 20 * 1000
               flaotTime = (playbackTime + curFrameTime.toLong())
               // 刷新播放时间
               mHandler?.sendEmptyMessage(MESSAGE_FLAOT)
            }
         }
      }

      override fun avDataRecvHandle(
         avChannelId: String?,
         payload: ByteArray?,
         size: Int,
      ) {
         payload?.let {
            // Every payload is kept; queryDatabase and releaseResources clear the list.
            avDataList.add(it)
         }
      }
   }

   /**
    * One listener serves both timeline views, so every control acts the same way in either
    * orientation.
    */
   private val playbackControlListener = object : PlaybackCallback {
      override fun onBackActivity() {
         handleBack()
      }

      override fun onCurrentTimeVideoEvent(item: VideoEvent?) {
         // indexOf gives -1 when the event is not in the filtered list, which clears the adapter
         // selection; a null list selects position 0.
         val postition = eventList?.indexOf(item) ?: 0
         eventAdapter?.setSelectedPosition(postition)
      }

      override fun onFilterEvent() {
         // The dialog's listener replaces the selected types, recomputes the list for filterTime,
         // scrolls it to the top, and shows the filter chip row only when at least one type is
         // chosen.
         PlaybackEventFilterDialog.instance
            .setGroupType(37)
            .setSelectedEventTypes(eventTypes)
            .setListener { _, item ->
               // 已选中的事件不在筛选类型中时取消选中
               for (type in eventTypes) {
                  eventList?.let { list ->
                     for (event in list) {
                        val eventTypeValue = event.eventType.eventTypeValue
                        if (type.eventTypeValue.contains(eventTypeValue)) {
                           break
                        }
                        eventAdapter?.setSelectedPosition(-1)
                     }
                  }
               }
               // eventTypes is updated in place because filterTypeAdapter and getEventsByDate read
               // this same list instance.
               eventTypes.clear()
               eventTypes.addAll(CommonUtils.ObjectToList(item, EventType::class.java))
               eventList = getEventsByDate(filterTime)
               updateEventList(eventList, true)

               filterTypeAdapter?.setEventTypes(eventTypes)
               rvEventFilter?.visibility = if (eventTypes.isEmpty()) {
                  View.GONE
               } else {
                  View.VISIBLE
               }
            }
            .setGravity(Gravity.BOTTOM)
            .show(this@Baby4PlayBackActivity)
      }

      override fun onFullScreen(isFullScreen: Boolean) {

         // Entering or leaving full screen only requests an orientation; the view swap happens in
         // onConfigurationChanged. On Huawei ROMs above Android Q the code also sets the
         // fullscreen window flag and hides the navigation bar.
         if (isFullScreen) {
            playbackViewFull?.isFullScreen = true
            playbackView?.isFullScreen = false
            enterFullScreen()
            if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
               requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
               window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) // 隐藏状态栏
               CommonUtils.hideNavigationBar(this@Baby4PlayBackActivity)
            }
         } else {
            playbackView?.isFullScreen = false
            playbackViewFull?.isFullScreen = false
            exitFullScreen()
            ImmersionBar.with(this@Baby4PlayBackActivity)
               .statusBarColor(R.color.basis_black)
               .statusBarDarkFont(false)
               .init()

         }
         initImmersionBar()

      }

      override fun onStartLoadVideo(playbackTime: Long, speed: Float, reset: Boolean, upDate: Boolean) {
         // Without reset the call does nothing. upDate is passed on as seekTo's reset argument.
         if (reset) {
            seekTo(playbackTime, speed, upDate)
         }
      }

      override fun onSeekTime(dateTime: Long) {
         // A drag on the timeline ends any recording, then the event list is recomputed for the
         // day that was dragged to.
         stopRecording()
         eventList = getEventsByDate(dateTime)
         updateEventList(eventList, true)
      }

      override fun onTimeChanged(dateTime: Long) {

      }

      override fun onVideoRecord(record: Boolean) {
         if (record) {
            startRecord()
         } else {
            stopRecording()
         }
      }

      override fun onVideoScale() {
         // The helper is fetched with getOrCreate, so any dialog already showing is dismissed
         // before it is set up again. The stored index is preselected, and a new pick is saved to
         // MMKV before it is applied.
         if (ResolutionDialogHelper.getOrCreate(this@Baby4PlayBackActivity).isShowing()) {
            ResolutionDialogHelper.getOrCreate(this@Baby4PlayBackActivity).dismissDialog()
         }
         ResolutionDialogHelper.getOrCreate(this@Baby4PlayBackActivity)
            .setDevice(MMKV.defaultMMKV().decodeInt(PARAMS_VIDEO_SCALE, 0), "")
            .setListener {
               MMKV.defaultMMKV().encode(PARAMS_VIDEO_SCALE, it)
               setScaleMode(it)
            }
            .showCustomResolutions(videoScaleOptions!![0], videoScaleOptions!![1], "")

      }

      override fun onVolumeMute() {
         val camera = device
         // The tap is ignored unless babyVoicePermission is 0.
         if (camera != null && camera.babyVoicePermission == 0) {
            playVoice = !playVoice
            updateVoice()
         }
      }

      override fun onSwitchSpeed(speed: Int) {
         // 控制语音模式
         TencentIOT.getInstance().setSound(if (speed <= 1) playVoice else true)
         TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            "tencentP2P_set_speed," + speed,
            1
         )
      }

      override fun onReconnectDevice() {
         // Shows the loading state first, because restartStreamFile brings the P2P service back
         // only after a 500 ms delay.
         showPlaybackLoading()
         restartStreamFile()
      }

      override fun onScreenshot() {
         takeSnapshot()
      }

      override fun onBackToLive() {
         Baby4App.finishAllActivities()
      }

   }

   /**
    * Filled by avDataRecvHandle and cleared each time a new database download starts.
    */
   internal val avDataList = ArrayList<ByteArray>()

   override fun getLayoutId(): Int {
      return R.layout.baby4_activity_playback
   }

   override fun initData() {
      // The Handler is created before initViews, because the views' listeners post to it. device
      // is read first, because the views copy its permissions and initWatchTime reads its
      // settings. Index 0 of videoScaleOptions is the full-screen label and index 1 is "16:9".
      super.initData()
      mHandler = Handler(Looper.getMainLooper(), handlerCallback)
      device = Baby4App.getCamera()
      videoScaleOptions = arrayOf(this@Baby4PlayBackActivity.getString(R.string.baby_fullscreen_scale), "16:9")
      uid = PreferenceHelper.getString2(this@Baby4PlayBackActivity, "USERUID")
      initViews()
      initWatchTime()
      initFilterList()
      Baby4App.addActivity(this)
   }

   override fun onStop() {
      super.onStop()
      // Marking -1003 here sends the next onResume down the branch that restarts the stream.
      device?.babyState = -1003
      TencentIOT.getInstance().unregisterCallback(commandCallback)
      Baby4App.removeDeviceStatusCallback(deviceStatusListener)
   }

   override fun onStart() {
      super.onStart()
      Baby4App.addDeviceStatusCallback(deviceStatusListener)
      TencentIOT.getInstance().registerCallback(commandCallback)
   }

   /**
    *  初始化播放器
    */
   private fun initViews() {
      // The current date string is split on "-" into year, month and day. The month stays 1-based
      // here; refreshEvents subtracts 1 for Calendar. parseInt throws if the string has another
      // format.
      val stime = DateUtil.getCurrentDate()!!
      val toA = stime.split("-").toTypedArray()
      val times = intArrayOf(Integer.parseInt(toA[0]), Integer.parseInt(toA[1]), Integer.parseInt(toA[2]))


      playbackView = findViewById(R.id.babypro_playbackView)
      playbackViewFull = findViewById(R.id.babypro_playbackViewFull)
      // Speed starts at 0; onResume sets both views to 1.
      playbackView?.curSpeed = 0
      playbackViewFull?.curSpeed = 0

      playbackView?.setVoicePermission(device?.permissionStatus ?: 0, device?.babyVoicePermission ?: 0)
      playbackViewFull?.setVoicePermission(device?.permissionStatus ?: 0, device?.babyVoicePermission ?: 0)

      playbackView?.setSelectYearMonthDay(times)
      playbackViewFull?.setSelectYearMonthDay(times)
      playbackView?.onControlListener = playbackControlListener
      playbackViewFull?.onControlListener = playbackControlListener
      videoMonitor = findViewById(R.id.videoMonitor)
      playbackView?.setTouchTarget(videoMonitor)
      playbackViewFull?.setTouchTarget(videoMonitor)
      bottomLayout = findViewById(R.id.bottomLayout)
      refreshLayout = findViewById(R.id.smartRefreshLayout)
      rvEventList = findViewById(R.id.swipeRecyclerView)
      rvEventFilter = findViewById(R.id.eventFilterRv)

      w = videoMonitor?.width ?: 0
      h = videoMonitor?.height ?: 0
      // While a seek is pending, each rendered frame posts MESSAGE_FLAOT. The first one ends the
      // loading state, because it clears isSeeking.
      videoMonitor?.setOnSurfaceRenderListener(object : TencentMonitor.OnSurfaceRenderListener {
         override fun start(surface: Surface) {

         }

         override fun render() {
            if (isSeeking) {
               mHandler?.sendEmptyMessage(MESSAGE_FLAOT)
            }
         }

         override fun destroy() {
         }
      })
      /**
       * 初始化回放事件列表
       */
      initEventList()
   }

   private fun initEventList() {
      // Pull-down refresh is enabled and load-more is disabled; the whole list comes from the
      // downloaded database.
      refreshLayout?.setEnableRefresh(true) // 是否启用下拉刷新功能
      refreshLayout?.setEnableLoadMore(false) // 是否启用上拉加载功能
      refreshLayout?.setOnRefreshListener(this) // 设置监听器
      val layoutManager = LinearLayoutManager(this)
      layoutManager.orientation = LinearLayoutManager.VERTICAL
      rvEventList?.layoutManager = layoutManager
      rvEventList?.itemAnimator = DefaultItemAnimator()
      eventAdapter = PlaybackEventAdapter(this, mEventDatas)
      rvEventList?.adapter = eventAdapter
      // Tapping an event ends any recording and seeks to the event's start with reset false, so
      // the drag-loading status is not used.
      eventAdapter?.setCommonOnItemClickListener { _, _, data ->
         stopRecording()
         data as VideoEvent
         seekTo(data.startTimeMillis, data.timeZoneNumber, false)
         ToastUtil.showCenter(this, ResourceUtils.getStringById(R.string.baby_playback_select_tips))
      }

   }

   /**
    * 读取可观看时间设置
    */
   private fun initWatchTime() {
      // Privacy enforcement starts only for mode 0 when permissionStatus is not 0. privacyCheck
      // keeps that choice so that onResume can restart the timer, and PlaybackHelper receives the
      // same flag and times.
      WatchTimeUtils.checkWatchTimeJson(device?.settings) { mode, times ->
         watchMode = mode
         watchTimes = times
         val privacyEnabled = mode == 0 && device?.permissionStatus != 0
         privacyCheck = privacyEnabled
         if (privacyEnabled) {
            startPrivactTimer()
         }
         PlaybackHelper.setPlaybackInfo(uid, device?.deviceId, privacyEnabled, times)
      }
   }

   /**
    * 初始化事件类型筛选列表
    */
   private fun initFilterList() {
      val layoutManager = LinearLayoutManager(this)
      layoutManager.orientation = LinearLayoutManager.HORIZONTAL
      rvEventFilter?.layoutManager = layoutManager
      rvEventFilter?.itemAnimator = DefaultItemAnimator()
      filterTypeAdapter = EventTypeFilterAdapter(this, eventTypes)
      rvEventFilter?.adapter = filterTypeAdapter
      // Tapping a chip removes that type from the filter, recomputes the day's events, and hides
      // the row once no type is left.
      filterTypeAdapter?.setCommonOnItemClickListener { _, position, _ ->
         eventTypes.removeAt(position)
         eventList = getEventsByDate(filterTime)
         updateEventList(eventList, true)
         filterTypeAdapter?.setEventTypes(eventTypes)
         rvEventFilter?.visibility = if (eventTypes.isNotEmpty()) View.VISIBLE else View.GONE
      }
      rvEventFilter?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
   }

   internal fun seekTo(playbackTime: Long, speed: Float, reset: Boolean) {
      playbackView?.setViewStatus(PlaybackStatus.FLAG_LOADING)
      playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_LOADING)
      // isSeeking and both time fields are set before any status change, so the SEI and render
      // callbacks measure from the new target.
      isSeeking = true
      this.playbackTime = playbackTime
      flaotTime = playbackTime
      // With reset, and if the view is not already loading from a drag, both views show drag
      // loading and any recording stops. Otherwise they show first-success, unless a drag is in
      // progress.
      if (reset && PlaybackStatus.FLAG_LOADING_BY_DRAG != playbackView?.getViewStatus()) {
         playbackView?.setViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
         playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_LOADING_BY_DRAG)
         stopRecording()
      } else {
         if (PlaybackStatus.FLAG_LOADING_BY_DRAG != playbackView?.getViewStatus()) {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_LOADING_FIRST_SUCCESS)
         }
      }
      playbackView?.setPlaybackTime(playbackTime, speed)
      playbackViewFull?.setPlaybackTime(playbackTime, speed)
      // The device takes whole seconds, so sub-second precision is dropped: 1700000123456 ms gives
      // 1700000123 s.
      val time = playbackTime / 1000
      sendPlayCommand(time)
   }

   /**
    * Without a device or without voice permission, playback sound is forced on and the volume
    * button shows it as selected.
    */
   private fun updateVoice() {
      val camera = device
      if (camera == null || camera.babyVoicePermission != 0) {
         playVoice = true
      }
      playbackView?.setVolumeSelected(playVoice)
      playbackViewFull?.setVolumeSelected(playVoice)
      // 控制语音模式
      TencentIOT.getInstance().setSound(playVoice)
   }

   override fun onRefresh(refreshLayout: RefreshLayout) {
      // The recording stops before the reload, because the reload can re-seek.
      stopRecording()
      queryDatabase()
   }

   internal fun showPlaybackLoading() {
      playbackView?.setViewStatus(PlaybackStatus.FLAG_LOADING)
      playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_LOADING)
   }

   private fun showEmptyContent() {
      bottomLayout?.visibility = View.GONE
      // A ViewStub can be inflated only once; the first call inflates it, and later calls show the
      // view it produced.
      if (emptyView == null) {
         emptyView = findViewById<ViewStub>(R.id.viewStub).inflate()
      } else {
         emptyView?.visibility = View.VISIBLE
      }
   }

   private fun showContent() {
      bottomLayout?.visibility = View.VISIBLE
      emptyView?.visibility = View.GONE
   }

   /**
    * Once either view shows FLAG_NO_SD_CARD, every message is consumed without effect, so that
    * status stays. The callback always returns true.
    */
   private val handlerCallback = Handler.Callback {
      if (PlaybackStatus.FLAG_NO_SD_CARD == playbackView?.getViewStatus() || PlaybackStatus.FLAG_NO_SD_CARD == playbackViewFull?.getViewStatus()) {
         return@Callback true
      }
      when (it.what) {
         // 无录像
         1, 2, 3 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
         }
         // 录像中
         4 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_RECORDING)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_RECORDING)
         }
         5 -> {
            // Parsing started by this message clears isRefresh first, so its
            // MESSAGE_REFRESH_EVENTS takes the seek branch if a position is known.
            isRefresh = false
            parseDatabase()
         }
         MESSAGE_RECORD_TIME -> {
            val time: Int = it.arg1
            playbackView?.setRecordTime(DateUtil.formatRecordTime(time))
            playbackViewFull?.setRecordTime(DateUtil.formatRecordTime(time))
            // startRecord disables the record button; it is enabled again when the counter reaches
            // 3 seconds. stopRecording ends the loop with removeMessages.
            if (time == 3) {
               setEnabled(true)
            }
            val msg = Message()
            msg.what = MESSAGE_RECORD_TIME
            msg.arg1 = (time + 1)
            mHandler?.sendMessageDelayed(msg, 1000)
         }
         MESSAGE_FLINT_TIME -> {
            ToastUtil.showDefault(this, resources.getString(R.string.toast_snapshot_ok))
         }
         257 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_NO_RECORDS)
         }
         258 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_NO_SD_CARD)
         }
         259 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_OFFLINE)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_OFFLINE)
         }
         260 -> {
            playbackView?.setViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
            playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_DISCONNECTED)
         }
         // A timer or status refresh only redraws the list. Otherwise, with a known position, a
         // running recording redraws with reset but keeps playing, and without a recording the
         // list is redrawn and playback re-seeks to flaotTime. With no known position, the first
         // load redraws with reset.
         MESSAGE_REFRESH_EVENTS -> {
            if (isFinishing) {
               return@Callback true
            }
            if (isRefresh) {
               refreshEvents(false)
               isRefresh = false
            } else {
               if (flaotTime > 0) {
                  if (recording) {
                     refreshEvents(true)
                  } else {
                     refreshEvents(false)
                     // 定位到当前选择时间
                     seekTo(flaotTime, curSpeed, true)
                  }
               } else {
                  refreshEvents(true)
               }
            }
         }
         MESSAGE_FLAOT -> {
            if (isSeeking) {
               isSeeking = false
               // 显示播放状态
               playbackView?.setViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
               playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_SUCCESSFUL)
            }
            // Only the visible view gets the new position and the video-line redraw.
            if (fullScreen) {
               playbackViewFull?.setPlaybackTime(flaotTime, curSpeed)
            } else {
               playbackView?.setPlaybackTime(flaotTime, curSpeed)
            }
            if (fullScreen) {
               playbackViewFull?.setViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
            } else {
               playbackView?.setViewStatus(PlaybackStatus.FLAG_UPDATE_VIDEO_LINE)
            }

         }
      }
      true
   }

   private fun startPlaybackTimer() {
      // The first tick comes after 60 s and then every 60 s; each one reloads the database with
      // isRefresh set.
      playbackTimer.start(60000L, 60000L) {
         onRefreshTick()
      }
   }

   private var privacyTimer: TencentTimer = TencentTimer()
   private var privacyCheck = false

   private fun startPrivactTimer() {
      // Ticks every second from the start, and moves the check to the main thread.
      privacyTimer.start(0L, 1000L) {
         lifecycleScope.launch(Dispatchers.Main) { onPrivacyTick() }
      }
   }

   private fun onPrivacyTick() {
      if (flaotTime > 0) {
         // When isInWatchTime is true for the current position, playback jumps away from it. The
         // copy mVideoInfos is used only for the index lookup.
         if (WatchTimeUtils.isInWatchTime(flaotTime, watchTimes)) {
            // 获取不可观看的时间段
            val mVideoInfos = ArrayList<VideoInfo>()
            mVideoInfos.addAll(videoInfos)
            var currentIpcVideoIndex = VideoLineDateUtils.getVideoIndexBySelectedTime(flaotTime, mVideoInfos)
            // 跳过后续的不可观看时间段
            do {
               // The do-while always advances at least once, so the segment that holds flaotTime
               // is skipped even if it is not marked private. For example, from index 2 with 3 and
               // 4 private, the seek goes to the start of segment 5.
               currentIpcVideoIndex++
            } while (currentIpcVideoIndex < videoInfos.size && videoInfos[currentIpcVideoIndex].isPrivateTime)
            // 获取下一个可播放时间
            val nextTime = if ((currentIpcVideoIndex >= videoInfos.size)) {
               // When no later segment is left, the position moves back one minute: T becomes T −
               // 60000.
               flaotTime - 1000 * 60
            } else {
               videoInfos[currentIpcVideoIndex].startTimeMillis
            }

            lifecycleScope.launch(Dispatchers.Main) {
               seekTo(nextTime, curSpeed, true)
            }
         }
      }
   }

   /**
    * 终止定时器
    */
   private fun stopPrivactTimer() {
      privacyTimer.stop()
   }

   /**
    * 启动定时器
    */
   private fun startTimers() {
      // Stopping first keeps repeated onResume calls from starting more than one timer.
      stopTimers()
      startPlaybackTimer()
   }

   /**
    * 停止刷新定时器
    */
   private fun stopTimers() {
      // isRefresh is also cleared, so a pending reload started by the timer does not skip the
      // re-seek after a pause.
      isRefresh = false
      playbackTimer.stop()
   }

   /**
    * 执行定时任务
    */
   private var playbackTimer: TencentTimer = TencentTimer()

   /**
    * 定时解析数据库
    */
   private fun onRefreshTick() {
      // The flag is set before the download starts, so the MESSAGE_REFRESH_EVENTS that follows
      // refreshes without seeking.
      isRefresh = true
      queryDatabase()
   }

   /**
    * 下载设备录像数据库，完成后解析
    */
   private fun queryDatabase() {
      // The current time is taken before the download and handed to queryDatabase(timestamp) once
      // the transfer reports it is finished.
      avDataList.clear()
      val timestamp = System.currentTimeMillis() // 获取当前时间（毫秒数）
      // The transfer is stopped, saved and parsed only when the callback reports "download_finish".
      TencentIOT.getInstance().startFile(Baby4App.getServiceId(), "record.db") { filePath, _ ->
         if (filePath == "download_finish") {
            // 停止文件
            TencentIOT.getInstance().stopFile(device?.deviceId)
            lifecycleScope.launch {
               queryDatabase(timestamp)
            }
         }
      }
   }

   /**
    * 释放资源
    */
   private fun releaseResources() {
      // Removing all Handler messages drops pending record ticks, refreshes and the delayed P2P
      // restart before the views are released.
      stopPrivactTimer()
      avDataList.clear()
      mHandler?.removeCallbacksAndMessages(null)
      playbackView?.release()
      playbackViewFull?.release()
      videoInfos.clear()
      mEventDatas.clear()
      eventTypes.clear()
   }

   /**
    * 发送播放命令
    */
   private fun sendPlayCommand(time: Long) {
      // 控制语音模式
      var voice = playVoice
      // Speed is read from the visible view's Int curSpeed, and any speed above 1 forces voice on.
      // Right after init, speed 0 sends "tencentP2P_set_speed,0" with voice equal to playVoice.
      val speed = (if (fullScreen) playbackViewFull else playbackView)?.curSpeed ?: 0
      voice = if (speed > 1) true else voice
      TencentIOT.getInstance().playFile(videoMonitor, 1, time, 2, voice, device?.deviceId)
      lifecycleScope.launch(Dispatchers.IO) {
         TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            "tencentP2P_set_speed," + speed,
            1
         )
      }
   }

   /**
    * 停止录像
    */
   private fun stopRecording() {
      // Does nothing unless a recording is running, so callers can call it at any time.
      if (!recording) {
         return
      }
      TencentIOT.getInstance().stopRecord()
      recording = false
      playbackView?.setStopRecord()
      playbackViewFull?.setStopRecord()
      MediaFileDBUtils.onMediaAdded(recordPath)
      mHandler?.removeMessages(MESSAGE_RECORD_TIME)
      setEnabled(true)
      // A file of length 0 or less is deleted, and the error toast is shown.
      val size = FileUtils.getLength(recordPath)
      if (size <= 0) {
         FileUtils.delete(recordPath)
      }
      lifecycleScope.launch(Dispatchers.IO) {
         if (size <= 0) {
            ToastUtil.showDefault(this@Baby4PlayBackActivity, getString(R.string.toast_record_error))
         }
      }
   }

   /**
    * 开始录像
    */
   private fun startRecord() {
      // Requires an SD card. The counter starts at "00:00". A non-zero return from startRecord
      // resets both views and deletes the file that was created; 0 disables the button and starts
      // the per-second counter at arg1 0.
      if (!CommonUtils.hasSdCard()) {
         ToastUtil.showDefault(this, resources.getString(R.string.tips_no_sdcard))
         return
      }
      recordPath = FilePathUtil.getVideoFilePath(mContext, device?.deviceId)
      FileUtils.createOrExistsFile(recordPath)
      playbackView?.setRecordTime("00:00")
      playbackViewFull?.setRecordTime("00:00")
      val ret: Int = TencentIOT.getInstance().startRecord(recordPath!!)
      if (ret != 0) {
         playbackView?.setStopRecord()
         playbackViewFull?.setStopRecord()
         ToastUtil.showDefault(this, getString(R.string.toast_record_error))
         FileUtils.delete(recordPath)
      } else {
         setEnabled(false)
         recording = true
         mHandler?.sendMessage(Message().apply {
            what = MESSAGE_RECORD_TIME
            arg1 = 0
         })

      }
   }

   /**
    * 截图
    */
   private fun takeSnapshot() {
      if (!CommonUtils.hasSdCard()) {
         ToastUtil.showDefault(this, resources.getString(R.string.tips_no_sdcard))
         return
      }
      val filePath = FilePathUtil.getPhotoFilePath(mContext, device?.deviceId)
      // The completion callback posts MESSAGE_FLINT_TIME, so the toast is shown on the main
      // thread, and registers the photo with MediaFileDBUtils.
      TencentIOT.getInstance().snapShot(videoMonitor!!, filePath!!) { _, _ ->
         val msg = Message()
         msg.what = MESSAGE_FLINT_TIME
         mHandler?.sendMessage(msg)
         MediaFileDBUtils.onMediaChanged(filePath)
      }
   }

   /**
    * 切换视角
    */
   private fun switchView(fullScreen: Boolean) {
      // Whichever view becomes visible takes the selected date, speed, play status and timeline
      // data from the other view, which must not be null.
      if (fullScreen) {
         playbackView?.visibility = View.GONE
         playbackViewFull?.visibility = View.VISIBLE
         playbackViewFull?.setSelectYearMonthDay(playbackView?.getSelectYearMonthDay())
         playbackViewFull?.curSpeed = playbackView?.curSpeed ?: 0
         playbackViewFull?.animateControlsDefault(true, false, false)

         playbackViewFull?.setPlayStatus(playbackView?.getPlayStatus() == true)
         playbackViewFull?.setVideoInfoList(
            playbackView!!.videoInfoList,
            playbackView!!.videoEventList,
            selectedEventDatas, false
         )
      } else {
         playbackView?.visibility = View.VISIBLE
         playbackViewFull?.visibility = View.GONE
         playbackView?.setSelectYearMonthDay(playbackViewFull?.getSelectYearMonthDay())
         playbackView?.curSpeed = playbackViewFull?.curSpeed ?: 0
         playbackView?.animateControlsDefault(true, false, false)
         playbackView?.setPlayStatus(playbackViewFull?.getPlayStatus() == true)
         playbackView?.setVideoInfoList(
            playbackViewFull!!.videoInfoList,
            playbackViewFull!!.videoEventList,
            selectedEventDatas, false
         )
      }
   }


   /**
    * 恢复流文件
    */
   internal fun restartStreamFile() {
      // Stops the file transfer and the P2P service and registers the command callback again. The
      // Handler restarts the service 500 ms later, on the main looper.
      TencentIOT.getInstance().stopFile(device?.deviceId)
      Baby4App.stopXp2pService()
      TencentIOT.getInstance().registerCallback(commandCallback)
      mHandler?.postDelayed({
         Baby4App.startXp2pService(Baby4App.getXp2pInfo())
      }, 500)

   }

   /**
    *  解析数据库
    */
   internal fun parseDatabase() {
      // The three lists are cleared at once, before the coroutine reads new data, so the timeline
      // never mixes old and new entries.
      videoInfos.clear()
      mEventDatas.clear()
      selectedEventDatas.clear()
      lifecycleScope.launch {
         val playbackHelper = PlaybackHelper.readVideoData()
         if (playbackHelper.isFailure) {
            playbackHelper.exceptionOrNull()?.printStackTrace()
            // Message 3 shows "no records" on both views; an empty segment list below does the
            // same.
            mHandler?.sendEmptyMessage(3)
         } else {
            // 获取的视频数据
            val list = playbackHelper.getOrNull() as Pair<List<VideoInfo>, List<String>>
            if (list.first.isNotEmpty()) {
               selectedEventDatas.addAll(list.second)
               videoInfos.addAll(list.first.toMutableList())
               val videoInfo = list.first[list.first.size - 1]
               // Events are read with the timeZoneNumber of the last segment. Whether that read
               // succeeds or fails, MESSAGE_REFRESH_EVENTS is posted, so the timeline still
               // receives the segments; on failure mEventDatas stays empty and refreshEvents shows
               // empty content.
               val readVideoEvent = PlaybackHelper.readVideoEvent(videoInfo.timeZoneNumber)
               if (readVideoEvent.isSuccess) {
                  mEventDatas.addAll(readVideoEvent.getOrNull()?.toMutableList() ?: mutableListOf())
                  mHandler?.sendEmptyMessage(MESSAGE_REFRESH_EVENTS)
               }
               readVideoEvent.exceptionOrNull()?.let {
                  it.printStackTrace()
                  mHandler?.sendEmptyMessage(MESSAGE_REFRESH_EVENTS)
               }
            } else {
               mHandler?.sendEmptyMessage(3)
            }
         }
      }
   }

   @Synchronized
   private fun refreshEvents(reset: Boolean) {
      if (mEventDatas.isNotEmpty()) {
         // The day comes from the portrait view's selected date and the time of day from now. A
         // 1-based month of 5 becomes Calendar.MONTH 4.
         val calendar = playbackView?.getSelectYearMonthDay()
         val findCalendar = Calendar.getInstance()
         findCalendar.time = (Date(System.currentTimeMillis()))
         if (calendar != null) {
            findCalendar[Calendar.YEAR] = calendar[0]
            findCalendar[Calendar.MONTH] = calendar[1] - 1
            findCalendar[Calendar.DAY_OF_MONTH] = calendar[2]
         }
         eventList = getEventsByDate(findCalendar.timeInMillis)
         updateEventList(eventList, reset)
         filterTypeAdapter?.setEventTypes(eventTypes)
         rvEventFilter?.visibility = if (eventTypes.isEmpty()) View.GONE else View.VISIBLE
      } else {
         showEmptyContent()
      }
      // Only the visible view gets the full segment and event data.
      val vw = if (fullScreen) playbackViewFull else playbackView
      vw?.setVideoInfoList(videoInfos, mEventDatas, selectedEventDatas, reset)
   }

   /**
    *  设置视频缩放
    */
   private fun setScaleMode(index: Int) {
      // index must be 0 or 1, because videoScaleOptions holds two entries; the same index chooses
      // the aspect ratio.
      playbackViewFull?.setVideoScale(videoScaleOptions!![index])
      videoMonitor?.let {
         AspectRatioUtils.applyAspectRatio(this, it, null, index)
      }
   }

   // 横竖屏触发
   override fun onConfigurationChanged(newConfig: Configuration) {
      super.onConfigurationChanged(newConfig)
      // Portrait restores the size saved in initViews. Landscape applies the saved scale again,
      // because the full-screen view has just been shown.
      if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
         fullScreen = false
         switchView(false)
         val params = videoMonitor?.layoutParams as ConstraintLayout.LayoutParams
         params.height = h
         params.width = w
         videoMonitor?.layoutParams = params
      } else {
         fullScreen = true
         switchView(true)
         setScaleMode(MMKV.defaultMMKV().decodeInt(PARAMS_VIDEO_SCALE, 0))
      }
      initImmersionBar()
   }

   override fun initImmersionBar() {
      super.initImmersionBar()
      // Hides the navigation bar and keeps a black status bar. The insets listener pads the decor
      // view by the status bar height so content starts below it.
      ImmersionBar.with(this)
         .statusBarColor(R.color.basis_black)
         .statusBarDarkFont(false)
         .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
         .init()

      // From Android R on, the top inset comes from WindowInsets.Type.statusBars(); older versions
      // use systemWindowInsetTop through ViewCompat.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            val bars = insets.getInsets(WindowInsets.Type.statusBars())
            view.setBackgroundColor(getColor(R.color.basis_black))
            view.setPadding(0, bars.top, 0, 0)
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

   override fun onDestroy() {
      super.onDestroy()
      releaseResources()
   }

   override fun onPause() {
      super.onPause()
      // Undoes what onResume starts: the timers, the recording, the stream and the callbacks.
      stopTimers()
      stopPrivactTimer()
      stopRecording()
      TencentIOT.getInstance().stopStream()
      TencentIOT.getInstance().unregisterCallback(commandCallback)
      Baby4App.removeDeviceStatusCallback(deviceStatusListener)
   }

   override fun onResume() {
      super.onResume()
      // Both views play at speed 1 whenever the screen comes back.
      playbackViewFull?.curSpeed = 1
      playbackView?.curSpeed = 1
      startTimers()
      if (privacyCheck) startPrivactTimer()
      Baby4App.attachActivity(this)
      Baby4App.addDeviceStatusCallback(deviceStatusListener)
      TencentIOT.getInstance().registerCallback(commandCallback)
      // State 0 shows offline through message 259. -1003, set by onStop or by a status other than
      // 1004, restarts the stream. Any other state reloads the database and, with a known
      // position, sets isRefresh and seeks back to it.
      when (device?.babyState) {
         0 -> {
            mHandler?.sendEmptyMessage(259)
         }
         -1003 -> {
            restartStreamFile()
            lifecycleScope.launch(Dispatchers.Main) {
               showPlaybackLoading()
            }
         }
         else -> {
            if (flaotTime > 0) isRefresh = true
            queryDatabase()
            showPlaybackLoading()
            if (flaotTime > 0) {
               seekTo(flaotTime, curSpeed, true)
            }
         }
      }

      updateVoice()
   }

   /** Turns the screen to landscape; onConfigurationChanged then shows the full-screen view. */
   private fun enterFullScreen() {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
   }

   /** Turns the screen back to portrait; onConfigurationChanged then shows the small view. */
   private fun exitFullScreen() {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
   }

   private fun handleBack() {

      // In full screen, Back only returns to portrait; otherwise it goes to the back-press
      // dispatcher.
      if (fullScreen) {
         exitFullScreen()
      } else {
         onBackPressedDispatcher.onBackPressed()
      }
   }

   fun updateEventList(eventList: List<VideoEvent?>?, reset: Boolean) {
      // Null entries are dropped. finishRefresh runs on every path, so the pull indicator also
      // stops when the list is empty.
      if (eventList.isNullOrEmpty()) {
         showEmptyContent()
      } else {
         showContent()
         val eventDatas = ArrayList<VideoEvent>()
         for (eventData in eventList) {
            if (eventData != null) {
               eventDatas.add(eventData)
            }
         }
         eventAdapter?.setEvents(eventDatas)

         if (reset) {
            rvEventList?.scrollToPosition(0)
         }
      }
      refreshLayout?.finishRefresh()
   }

   private fun setEnabled(enabled: Boolean) {
      playbackView?.recordIv?.isEnabled = enabled
      playbackViewFull?.recordIv?.isEnabled = enabled
   }


   // 按日期和类型筛选事件
   fun getEventsByDate(selectedTime: Long): List<VideoEvent> {
      // filterTime is stored before the early return, so the filters reuse the day even when no
      // events are loaded.
      this.filterTime = selectedTime
      val eventsForDay: MutableList<VideoEvent> = ArrayList()
      val selectedDateString: String = VideoLineDateUtils.long2StringTime(selectedTime, "yyyy-MM-dd")
      if (mEventDatas.isEmpty()) return eventsForDay
      for (event: VideoEvent in mEventDatas) {
         val eventDateString: String = VideoLineDateUtils.long2StringTime(event.startTimeMillis, "yyyy-MM-dd")
         if (selectedDateString == eventDateString) {
            var eventType = event.eventType
            // Both cover types are counted as FACE_BOLCK for matching, so one chip covers all
            // three. An empty eventTypes means no type filter; for example, the filter
            // [FACE_BOLCK] keeps a FACE_COVER event.
            if (eventType.eventTypeValue == MessageType.MOUTH_NORSE_COVER.getEventTypeValue() || eventType.eventTypeValue == MessageType.FACE_COVER.getEventTypeValue()) {
               eventType = EventType.convertType(MessageType.FACE_BOLCK.getEventTypeValue())
            }
            if (eventTypes.isEmpty()) {
               eventsForDay.add(event)
            } else if (eventTypes.contains(eventType)) {
               eventsForDay.add(event)
            }
         }
      }
      // 按照时间排序
      eventsForDay.sortWith(VideoEventStartComparator())
      return eventsForDay
   }
}
