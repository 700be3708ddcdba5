/*
 * Plays recorded event videos from a camera device over the TencentIOT P2P channel and shows the
 * device's events in two side-by-side lists that share one `events` list. `loadEvents` fetches
 * pages from the server into `allEvents`. `filterEvents` then copies the matching entries into
 * `events`, which both adapters display. Tapping a row stores a "<id>.mp4" name in `eventName`,
 * and `playFile` asks the device to play that file from the seek bar position. Device callbacks
 * arrive on other threads and post integer codes to `handler`, whose `handlerCallback` changes the
 * player and layout state on the main thread. Downloads run as a command, a reply, byte chunks
 * into `videoChunks`, then a merged save to `localFilePath`.
 */
package com.bridarex.baby3.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.widget.msgVideoPlayer.Baby3MessageVideoPlayer
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.data.MessageType
import com.bridarex.device.database.TencentDataUtils
import com.bridarex.device.widget.popupwindow.DeviceVideoDownloadProgressPopupView
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.adapter3.MessageAdapter
import app.adapter3.TimelineAdapter
import app.event.base.RecordPair
import api.UrlBuilder
import app.ui.SpacingItemDecoration
import app.video.player.VideoPlayerListener
import java.io.IOException
import java.util.LinkedList
import okhttp3.Call
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import listener.ItemClickListener

/**
 * 婴儿消息播放页面 Activity
 *
 * 职责：
 * - 播放婴儿设备的消息视频（通过腾讯 IOT 流）
 * - 管理消息列表滚动/加载更多/刷新
 * - 支持消息删除、多选删除、全选
 * - 处理设备上下线状态切换
 * - 处理横竖屏切换
 * - 管理视频截图和视频下载
 */
class Baby3MessagePlayerActivity : BaseActivity2(), TimelineAdapter.OnCheckChangeListener,
    MessageAdapter.OnItemLongClickListener, RecyclerView.OnItemTouchListener,
    TencentMonitor.OnSurfaceRenderListener {

    // region 设备数据
    /** 当前设备 */
    private var camera: IOTCamera? = null
    /** 设备 ID */
    private var deviceId = ""
    /** P2P 通道使用的设备标识 */
    private var productId = ""
    /** 事件过滤类型 */
    private var eventTypeFilter = ""
    // endregion

    // region 事件数据
    /** 过滤后的事件列表（用于 RecyclerView 展示） */
    private val events: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /** 全部事件列表（未过滤） */
    private val allEvents = LinkedList<MessageEventsBean.DataBean.DataBean1>()
    /** 当前选中的事件类型 */
    private var eventType = ""
    /** 选中事件的时间 */
    private var eventTime = ""
    /** 当前播放的文件名 */
    private var eventName = ""
    // endregion

    // region 播放控制
    /** 是否首次播放 */
    private var isFirstPlay = true
    /**
     * Set true when playback is treated as finished, either by dragging to the end or by a frame
     * within 5 of the duration. While it is true, handler code 259 does not restart playback.
     * Handler code 265 clears it after a seek-triggered replay.
     */
    private var isSeekingUser = false
    /** 设备上报的消息类型 */
    private var messageType: String? = null
    /** 是否正在回放文件 */
    private var isPlaybackActive = false
    /** 设备是否可播放 */
    private var isDeviceReady = false
    /** 视频总时长文字 */
    private var currentTimeText: String? = null
    // endregion

    // region 权限
    private var permissionStatus = 0
    /** 声音权限 */
    private var babyVoicePermission = 0
    // endregion

    // region 弹窗
    /** 下载进度弹窗 */
    private var popupView: BasePopupView? = null
    // endregion

    // region 下载相关
    /** 本地文件路径 */
    private var localFilePath: String? = null
    /** 是否正在下载 */
    private var isDownloading = true
    /** 存储下载的字节块 */
    private val videoChunks: MutableList<ByteArray> = ArrayList()
    /** 视频总大小（字节） */
    private var fileSize = 0
    /** 已下载字节数 */
    private var downloadedBytes = 0
    // endregion

    // region 分页
    /** 当前页码 */
    private var pageNum = 1
    // endregion

    // region 选中索引
    /** 当前选中索引 */
    private var selectedIndex = 0
    /** 列表项宽度 */
    private var itemWidth = 0
    /** 列表项间距 */
    private var itemSpacing = 0
    // endregion

    // region UI 组件
    /** 设备离线显示控件 */
    private var offlineLayout: ConstraintLayout? = null
    /** 播放器容器 */
    private var contentLayout: RelativeLayout? = null
    /** 设备状态图片 */
    private var deviceStateImage: ImageView? = null
    /** 设备状态文本 */
    private var deviceStateText: TextView? = null
    /** 播放器 */
    private var videoPlayer: Baby3MessageVideoPlayer? = null
    /** 底部操作菜单（全选/取消/删除） */
    private var menuLayout: RelativeLayout? = null
    /** 消息 RecyclerView */
    private var messageRecyclerView: SwipeRecyclerView? = null
    /** 全选文本 */
    private var allSelectText: TextView? = null
    /** 取消文本 */
    private var cancelText: TextView? = null
    /** 删除文本 */
    private var deleteText: TextView? = null
    /** 时间线 Adapter */
    private var timeLineAdapter: TimelineAdapter? = null
    /** 消息列表 Adapter */
    private var messageAdapter: MessageAdapter? = null
    /** 标题布局 */
    private var titleLayout: TitleLayout? = null
    /** 刷新控件 */
    private var refreshLayout: SmartRefreshLayout? = null
    /** 时间线 RecyclerView */
    private var timeLineRecyclerView: RecyclerView? = null
    /** 返回按钮 */
    private var backStateImage: ImageView? = null
    /** 返回直播 文本 */
    private var backToLiveText: TextView? = null
    // endregion

    // region 标志
    /** MessageFragment 是否需要刷新 */
    private var needFreshMessages = false
    /**
     * Created on the main looper in `initView` with `handlerCallback`. Device callbacks and the
     * P2P thread post numeric codes here, so view changes always run on the main thread. It is
     * null before `initView`, so any `handler?.` call made earlier is silently dropped.
     */
    private var handler: Handler? = null
    /** 设备是否正在录制视频 */
    private var isVideoProcessing = false
    /** 声音是否开启 */
    private var isSoundOn = true
    // endregion

    /** 多选模式下选中的事件 ID 列表 */
    private var selectedEventIds: MutableList<String>? = null
    /** 是否处于多选模式 */
    private var isInSelectMode = false

    /** 触摸按下时的 X 坐标 */
    private var touchDownX = 0

    /** 观看时间字符串 */
    private var watchTimes: String? = null
    /** 是否允许观看私人时间 (0=不允许, 1=允许) */
    private var openPrivatePermission = 1

    /**
     * 设备状态变化回调
     */
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback =
        object : TencentIOT.OnDeviceStatusCallback {
            // Receives device status codes, possibly off the main thread. Status 1004 marks the
            // device ready and resumes the current file, but only when the render surface is valid
            // and the seek bar has not reached its end. Every other status marks the camera with
            // -1003, reconnects and shows the loading state.
            override fun status(i: Int) {
                if (i == 1004) {
                    runOnUiThread {
                        isDeviceReady = true
                        val surface = videoPlayer?.videoPlayView?.surface
                        if (surface != null && surface.isValid) {
                            val progress = videoPlayer?.seekBar?.progress ?: 0
                            val max = videoPlayer?.seekBar?.max ?: 0
                            // A bar that is not at its maximum counts as unfinished. For example,
                            // progress 40 of max 200 resumes at 2 s, because `playFile` divides
                            // frames by 20.
                            if (progress < max) {
                                playFile()
                                videoPlayer?.isVideoPlaying = true
                            }
                        }
                    }
                } else {
                    // This is set before the hop to the UI thread, so `onResume` finds -1003 and
                    // reconnects again if the page returns before the reconnect completes.
                    camera?.babyState = -1003
                    runOnUiThread {
                        reconnectDevice()
                        handler?.sendEmptyMessage(1)
                    }
                }
            }
        }

    /**
     * 进度条拖动监听器
     */
    private val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // Live progress is ignored here. The new position is acted on only when the user lets go,
        // in `onStopTrackingTouch`.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

        // Stops the stream and detaches the view as soon as dragging starts. Otherwise incoming
        // frames (handler code 4) would keep moving the bar under the user's finger.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.isVideoPlaying = false
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        // If released anywhere but the end, code 265 replays from the dragged position, because
        // `playFile` reads `seekBar.progress`. If released at the end, playback is treated as
        // finished and nothing is requested from the device.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (seekBar.progress != seekBar.max) {
                handler?.sendEmptyMessage(265)
            } else {
                videoPlayer?.isVideoPlaying = false
                isFirstPlay = true
                isSeekingUser = true
                if (!TextUtils.isEmpty(currentTimeText)) {
                    // `currentTimeText` holds the total duration text that code 4 last computed.
                    // For a 200-frame file, dropping the bar at the end therefore shows the
                    // 10-second total.
                    videoPlayer!!.current?.text = currentTimeText
                }
                videoPlayer!!.updateLoadingState(false)
            }
        }
    }

    /**
     * Pull-to-refresh passes true, so `loadEvents` restarts at page 1 when events are already
     * held, and `updateEventList` scrolls back to the playing event.
     */
    private val refreshListener = OnRefreshListener { loadEvents(deviceId, eventTime, true) }

    /**
     * Load-more passes false and reuses `pageNum`, which the previous successful load already
     * advanced. `updateEventList` then scrolls both lists to the last row.
     */
    private val loadMoreListener = OnLoadMoreListener { loadEvents(deviceId, eventTime, false) }

    /**
     * Added to the message list in `initMessageRecyclerView` and removed again in `onDestroy`.
     */
    private val scrollListener: RecyclerView.OnScrollListener = ScrollStateListener()

    /**
     * 播放器控制回调：下载、全屏切换、播放/暂停、静音切换。
     */
    private val playerControlListener: VideoPlayerListener = object : VideoPlayerListener {
        // The player's own download control does nothing here. Downloading is started from the
        // title bar's right button instead.
        override fun onDownloadVideo() {}

        // Switches the layout, then reapplies the bar styling, because `initImmersionBar` also
        // reinstalls the insets listener and the bar colours.
        override fun onFullScreen(isFullScreen: Boolean) {
            if (isFullScreen) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
            initImmersionBar()
        }

        // Stops the P2P stream and detaches the view, matching what a seek-bar drag does. Resuming
        // goes through `onStart`.
        override fun onPause() {
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
            videoPlayer!!.isVideoPlaying = false
        }

        // A bar at its maximum means the file ended, so progress resets to 0 and the file replays
        // from the start. Otherwise code 265 resumes from the current position. Code 1 then shows
        // the loader, which code 3 clears when the first frame renders.
        override fun onStart() {
            videoPlayer!!.snapIv?.visibility = View.GONE
            videoPlayer!!.isVideoPlaying = true
            val progress = videoPlayer!!.seekBar?.progress
            if (progress == videoPlayer!!.seekBar?.max) {
                videoPlayer!!.seekBar?.progress = 0
                playFile()
            } else {
                handler?.sendEmptyMessage(265)
            }
            setSoundEnabled(isSoundOn)
            handler?.sendEmptyMessage(1)
        }

        // Flips the stored flag. `setSoundEnabled` may still force sound on when
        // `babyVoicePermission` is nonzero.
        override fun onVolumeMute() {
            isSoundOn = !isSoundOn
            setSoundEnabled(isSoundOn)
        }
    }

    /**
     * Handler 消息处理：播放器状态刷新、进度更新、设备状态切换
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // Restores the long-press listener that `onInterceptTouchEvent` clears during a left
            // swipe. This code is posted on every ACTION_UP.
            263 -> {
                messageAdapter!!.commonOnLongItemClickListener = this
            }

            // Replays from the seek bar position, which is used after a drag or a resume, and
            // re-applies the sound state. It clears `isSeekingUser` so that code 259 may resume
            // playback again.
            265 -> {
                playFile()
                videoPlayer!!.isVideoPlaying = true
                setSoundEnabled(isSoundOn)
                isSeekingUser = false
            }

            // Loading state. The title's right (download) button stays disabled until code 3
            // reports a rendered frame.
            1 -> {
                titleLayout?.rightImageView?.isEnabled = false
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                videoPlayer!!.startLoading()
            }

            // Marks the device not ready, so item taps are ignored (the click listener requires
            // `isDeviceReady`) until codes 3 or 259 set it again.
            2 -> {
                isDeviceReady = false
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.updateLoadingState(false)
            }

            // Posted by `render()` for each rendered frame. It re-enables downloading and marks
            // the device ready. Only on the first frame after `isFirstPlay` is set does it flag
            // the player as playing, and not when the bar is already at its end.
            3 -> {
                titleLayout?.rightImageView?.isEnabled = true
                videoPlayer!!.showVideoArea()
                if (isPlaybackActive) {
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                }
                isDeviceReady = true
                if (isFirstPlay) {
                    isFirstPlay = false
                    if (videoPlayer?.seekBar?.progress != videoPlayer?.seekBar?.max) {
                        videoPlayer?.isVideoPlaying = true
                    }
                }
            }

            // Posted by `onInfoSEI`: arg1 is the current frame and arg2 the duration in frames.
            // For frame 100 and duration 300, `totalSeconds` is 15 and the current time shows 5
            // seconds.
            4 -> {
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                backStateImage!!.visibility = View.GONE
                val frame = msg.arg1
                val duration = msg.arg2
                // 帧号按每秒 20 帧换算为秒
                val totalSeconds = duration / 20
                currentTimeText = CommonUtils.secondsToTime(totalSeconds)
                // Frames behind the current bar position are dropped, so late frames cannot pull
                // the bar backwards. Returning false lets the message fall through to the plain
                // Handler, which does nothing with it.
                if (frame < (videoPlayer!!.seekBar?.progress ?: 0)) {
                    return@Callback false
                }
                // A frame number greater than the reported duration is ignored, which keeps
                // progress from exceeding `max`.
                if (frame > duration) {
                    return@Callback false
                }
                isPlaybackActive = true
                // The bar and time labels move only while the player is flagged as playing, so a
                // paused bar keeps its position.
                if (videoPlayer?.isVideoPlaying == true) {
                    videoPlayer!!.seekBar?.progress = frame
                    videoPlayer!!.seekBar?.max = duration
                    videoPlayer!!.current?.text = CommonUtils.secondsToTime(frame / 20)
                    videoPlayer!!.total?.text = CommonUtils.secondsToTime(totalSeconds)
                }
                // Being within 5 frames of the end (a quarter second at 20 frames per second)
                // counts as finished. For example, frame 296 of 300 qualifies. The bar is pinned
                // to max, and `isFirstPlay` and `isSeekingUser` are set so that later codes 3 and
                // 259 do not restart playback.
                if (Math.abs(frame - duration) < 5) {
                    videoPlayer!!.isVideoPlaying = false
                    isFirstPlay = true
                    isSeekingUser = true
                    val seekBar = videoPlayer!!.seekBar
                    if (seekBar != null) {
                        seekBar.progress = videoPlayer!!.seekBar?.max ?: 0
                    }
                }
            }

            // Device message types "6" and "7" arrive as codes 5 and 6 and cancel any pending
            // delete retry (code 7), ending the chain started by `sendDeleteEvent`.
            5, 6 -> {
                handler?.removeMessages(7)
            }

            // One attempt in the delete chain. arg1 is the number of tries left, and it is
            // decremented before rescheduling. A path such as "a/b/1700_x.jpg" becomes "1700.mp4",
            // while a name without "_" is sent unchanged. Started with 3 tries, the command is
            // sent three times about 10 s apart, unless code 5 or 6 cancels it.
            7 -> {
                val name = msg.obj as String
                val retries = msg.arg1 - 1
                val fileName = if (name.contains("_")) {
                    name.substring(name.lastIndexOf("/") + 1 until name.lastIndexOf("_")) + ".mp4"
                } else {
                    name
                }
                TencentIOT.instance.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, "deleteEvent,$fileName", 0)
                sendDeleteEvent(name, retries, false)
            }

            // Offline view. `onResume` shows the same view directly when `babyState` is 0.
            8 -> showOfflineView()

            // Device message type "1". The file could not be found, so playback stops, the failed
            // state shows and the loader hides.
            256 -> {
                isPlaybackActive = false
                ToastUtil.showDefault(this, resources.getString(R.string.playback_video_file_not_found))
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.updateLoadingState(false)
            }

            // Device message type "3". The same teardown as code 256 runs, but with the read-error
            // text.
            257 -> {
                isPlaybackActive = false
                ToastUtil.showDefault(this, resources.getString(R.string.playback_video_read_error))
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.updateLoadingState(false)
            }

            // Device message type "5". The player is replaced by the status layout with a "back to
            // live" link. The back arrow appears only in full screen, because the title bar and
            // its back button are hidden there.
            258 -> {
                // 设备正在录制视频
                isVideoProcessing = true
                offlineLayout!!.visibility = View.VISIBLE
                videoPlayer!!.visibility = View.GONE
                deviceStateImage!!.setImageResource(R.drawable.camera_video_processing)
                deviceStateText!!.text = resources.getString(R.string.baby_video_recording)
                backToLiveText!!.visibility = View.VISIBLE
                isPlaybackActive = false
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.updateLoadingState(false)
                if (videoPlayer?.isFullScreen == true) {
                    backStateImage!!.visibility = View.VISIBLE
                } else {
                    backStateImage!!.visibility = View.GONE
                }
            }

            // Resumes playback only when some progress exists and playback was not marked
            // finished. In every case it marks the device ready.
            259 -> {
                if ((videoPlayer!!.seekBar?.progress ?: 0) > 0 && !isSeekingUser) {
                    playFile()
                    setSoundEnabled(isSoundOn)
                    videoPlayer!!.isVideoPlaying = true
                }
                isDeviceReady = true
            }

            // Runs `startPlay`, which shows the loader only when the device is not recording.
            260 -> startPlay()

            261 -> println("Empty")
        }
        // Returning true tells Handler the message was consumed, so the handler's own
        // `handleMessage` is skipped.
        true
    }

    /**
     * P2P 命令与数据回调
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        // Called from the P2P side with each chunk of a requested file. Chunks and the byte count
        // are updated under the `videoChunks` lock, because `requestFileDownload` and
        // `finishDownload` reset them from the UI thread. The popup's progress is then refreshed
        // on the UI thread.
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
            if (data == null) {
                return
            }
            synchronized(videoChunks) {
                videoChunks.add(data)
                downloadedBytes += data.size
            }
            runOnUiThread {
                videoPlayer!!.isVideoPlaying = false
                updateDownloadProgress(downloadedBytes, fileSize)
            }
        }

        // Reply to the `set_muxerEvent` command sent by `requestFileDownload`. Its `size` becomes
        // the progress total, and `is_success` equal to 1 starts the file transfer. JSON errors,
        // such as a missing key, are printed and the reply is dropped.
        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val info = JSONObject(requestCmd)
                if (requestCmd.contains("is_success")) {
                    val fileName = info.getString("file_name")
                    val isSuccess = info.getInt("is_success")
                    fileSize = info.getInt("size")
                    if (isSuccess == 1) {
                        startFileReceive(fileName)
                    }
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // Device notifications arrive as UTF-8 JSON. Only objects with a "type" key are
        // dispatched. Null data or malformed JSON throws, and the error is printed.
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
            try {
                val jsonString = String(data!!, Charsets.UTF_8)
                val msgObj = JSONObject(jsonString)
                if (msgObj.has("type")) {
                    handleDeviceMessage(msgObj)
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        // Stream side-information. A `frameNumber` entry becomes a progress update (code 4).
        // Otherwise a "type" entry is handled like a device message.
        override fun onInfoSEI(info: String?) {
            try {
                val msgObj = JSONObject(info!!)
                if (msgObj.has("frameNumber")) {
                    val msg = Message()
                    msg.what = 4
                    // Both values arrive as JSON strings and are parsed with `toInt`. A
                    // non-numeric value throws inside the try, so that update is skipped.
                    msg.arg1 = msgObj.getString("frameNumber").toInt()
                    msg.arg2 = msgObj.getString("duration").toInt()
                    handler?.sendMessage(msg)
                } else if (msgObj.has("type")) {
                    handleDeviceMessage(msgObj)
                }
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Enables paging and connects the refresh and load-more listeners, which call `loadEvents`
     * with true and false respectively.
     */
    private fun initRefreshLayout() {
        refreshLayout!!.autoRefresh()
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * Must run after `initMessageRecyclerView`, because that method sets `itemWidth` and
     * `itemSpacing`. Otherwise the timeline rows would be sized from 0. The adapter receives the
     * same `events` instance as the message adapter.
     */
    private fun initTimeLineRecyclerView() {
        timeLineAdapter = TimelineAdapter(mContext, events, itemWidth + itemSpacing)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        timeLineRecyclerView!!.layoutManager = linearLayoutManager
        timeLineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timeLineRecyclerView!!.adapter = timeLineAdapter
        // Checkbox changes come back through `onCheckChanged`, which refreshes the select-all icon
        // and the delete colour.
        timeLineAdapter!!.clickCheckBoxListener = this
    }

    private fun initTitleLayout() {
        // 从布局中获取标题栏控件
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setMiddleText(getEventTitle(eventType))
        titleLayout?.setOnLeftViewClickListener { onBack() }
        // 右侧按钮：下载当前视频
        titleLayout?.setOnRightViewClickListener {
            if (CommonUtils.isExternalStorageMounted()) {
                // `isFileDownloaded` must run first, because it stores the target path in
                // `localFilePath` that `startFileReceive` and `finishDownload` later use.
                if (!isFileDownloaded()) {
                    startDownload()
                } else {
                    // 文件已下载：提示用户文件已下载完成
                    ToastUtil.showDefault(mContext, resources.getString(R.string.file_downloaded))
                }
            }
        }
    }

    /**
     * 判断当前视频是否已下载；未下载时记录本地保存路径。
     */
    private fun isFileDownloaded(): Boolean {
        // Returns false without touching `localFilePath` when `camera` is null.
        // `FilePathUtil.isFileExist` writes a path into the one-slot array, and that path is kept
        // only when the file does not exist yet.
        var downloaded = false
        if (camera != null) {
            val path = arrayOfNulls<String>(1)
            val exists = FilePathUtil.isFileExist(this, camera!!.deviceId, eventName, path)
            if (!exists) {
                localFilePath = path[0]
            }
            downloaded = exists
        }
        return downloaded
    }

    /**
     * 时间线与消息列表双向滚动同步。
     */
    private fun bindScrollSync(timeLine: RecyclerView?, messages: RecyclerView?) {
        // Each list receives a scroll listener that is given the other list, so scrolling either
        // list is forwarded to its partner.
        timeLine!!.addOnScrollListener(RecyclerSyncListener(messages))
        messages!!.addOnScrollListener(RecyclerSyncListenerReverse(timeLine))
    }

    /**
     * 进入/退出多选编辑模式。
     */
    private fun setSelectMode(isEdit: Boolean) {
        // Edit mode disables swipe menus and pull-to-refresh, so rows keep their positions while
        // boxes are ticked. Leaving edit mode re-enables swiping only when `permissionStatus` is
        // 0.
        if (isEdit) {
            // 进入编辑模式：显示全选/取消/删除按钮
            isInSelectMode = true
            menuLayout!!.visibility = View.VISIBLE
            timeLineAdapter!!.setEditMode(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            // 退出编辑模式：隐藏编辑菜单，恢复列表正常状态
            isInSelectMode = false
            menuLayout!!.visibility = View.GONE
            timeLineAdapter!!.setEditMode(false)
            refreshLayout!!.setEnableRefresh(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        // Closes any open swipe menu in both directions. The delete colour then reflects whether
        // any boxes remain checked.
        messageRecyclerView!!.smoothCloseMenu()
        if (timeLineAdapter!!.checkedStates.size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * 停止当前文件传输并重新建立设备连接。
     */
    private fun reconnectDevice() {
        // Stops any file transfer, restarts the service side and re-registers `commandCallback`.
        // The info request is posted 500 ms later on `handler`, so it is dropped if `onDestroy`
        // clears the handler first.
        TencentIOT.instance.stopFile(productId)
        Baby3App.stopTencentService()
        TencentIOT.instance.registerCallback(commandCallback)
        handler?.postDelayed({ Baby3App.requestXp2pInfo() }, 500L)
    }

    /**
     * 设备消息分发：根据 type 字段，向 Handler 发送对应消息码。
     */
    private fun handleDeviceMessage(msgObj: JSONObject) {
        // Maps device message types to handler codes: "1" to 256, "3" to 257, "5" to 258, "6" to
        // 5, and "7" to 6. Other types are ignored. `messageType` is kept so that `startDownload`
        // can refuse downloads. A non-string "type" throws, and the calling callback catches the
        // error.
        when (msgObj.get("type") as String) {
            "1" -> {
                messageType = "1"
                handler?.sendEmptyMessage(256)
            }

            "3" -> {
                messageType = "3"
                handler?.sendEmptyMessage(257)
            }

            "5" -> {
                messageType = "5"
                handler?.sendEmptyMessage(258)
            }

            "6" -> {
                messageType = "6"
                handler?.sendEmptyMessage(5)
            }

            "7" -> {
                messageType = "7"
                handler?.sendEmptyMessage(6)
            }
        }
    }

    /**
     * 从进度条当前位置起播当前事件的视频文件。
     */
    private fun playFile() {
        // Converts bar frames to milliseconds with integer division by 20 frames per second. For
        // example, progress 57 gives 2 s, which is 2000 ms. A result of 0 is sent as 1.
        val time = videoPlayer!!.seekBar!!.progress / 20 * 1000
        val startTime = if (time == 0) 1 else time
        // Strips ".mp4" so "1700.mp4" is sent as 1700. `eventName` must be all digits before the
        // extension, because `toLong` throws on an empty or non-numeric name.
        val name = if (eventName.contains(".mp4")) {
            // 去掉扩展名
            eventName.substring(0, eventName.indexOf(".mp4"))
        } else {
            eventName
        }
        TencentIOT.instance.playFile(
            videoPlayer!!.videoPlayView,
            1,
            name.toLong(),
            startTime,
            isSoundOn
        )
    }

    /** 拉取事件列表；isFreshEvents 为 true 时从第一页重新加载。 */
    private fun loadEvents(
        deviceId: String,
        eventTime: String,
        isFreshEvents: Boolean
    ) {
        // 当需要刷新消息且全部事件列表不为空时，将页码重置为 1
        if (isFreshEvents && allEvents.isNotEmpty()) {
            // The first load keeps the page number from the intent. Only a refresh with events
            // already held restarts at page 1.
            pageNum = 1
        }

        // The request is signed over the device id, event time, device type text and page number.
        // A null camera signs the text "null" as the type.
        val signedJson = DeviceApiSigner.signFindDateQuery(
            deviceId,
            eventTime,
            camera?.deviceType.toString(),
            pageNum.toString()
        )

        val url = UrlBuilder.build("event/event/v2/getBabyEventsByDeviceId", 0)

        val params = QueryParamUtil.wrapEncryptedData(signedJson)

        OkHttp3Utils.getInstance().post(
            url,
            params,
            object : GsonObjectCallback<MessageEventsBean>() {

                // Network failures only stop the refresh and load indicators. The lists and
                // `pageNum` stay as they were.
                override fun onError(call: Call, e: IOException) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }

                override fun onSuccess(messageBean: MessageEventsBean?) {
                    hideLoading()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    if (messageBean == null) {
                        ToastUtil.showCenter(
                            this@Baby3MessagePlayerActivity,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // A result of 500713 redirects to login and 1 is success. Any other value ends
                    // the load without a message.
                    if (500713 == messageBean.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == messageBean.is_success) {
                        // Page 1 replaces the whole list, and later pages append to it.
                        if (pageNum == 1) {
                            allEvents.clear()
                        }
                        // The count is checked before the new page is added. With a total of 45
                        // and nothing held, `pageNum` moves to 2 and 20 rows are added. With 20
                        // held, it moves to 3.
                        if (allEvents.size < (messageBean.data?.total ?: 0)) {
                            pageNum++
                        }
                        messageBean.data?.data?.forEach {
                            allEvents.add(it)
                        }
                        // 未开放私人时间时，移除观看时间段内的事件
                        if (allEvents.isNotEmpty() && openPrivatePermission == 0) {
                            val iterator = allEvents.listIterator()
                            while (iterator.hasNext()) {
                                val event = iterator.next()
                                if (WatchTimeUtils.isInWatchTimeAt(event.eventTime, watchTimes)) {
                                    iterator.remove()
                                }
                            }
                        }
                        // The refresh flag selects the scroll behaviour: true returns to the
                        // playing event, false jumps to the end.
                        updateEventList(isFreshEvents)
                    }
                }
            })
    }

    /**
     * Used by handler code 260. Unlike a row tap, it leaves the loader hidden while the device is
     * recording.
     */
    private fun startPlay() {
        playFile()
        setSoundEnabled(isSoundOn)
        if (!isVideoProcessing) {
            handler?.sendEmptyMessage(1)
        }
        videoPlayer!!.isVideoPlaying = true
    }

    /**
     * 开始接收设备端文件，下载完成后合并字节块并保存到本地。
     */
    private fun startFileReceive(fileName: String) {
        // Only the "download_finish" status is acted on, and only while `isDownloading` is still
        // true, so a cancelled download writes nothing. The chunks are merged under the lock,
        // written only if a path was recorded, cleared, and the download is then finished on the
        // UI thread.
        TencentIOT.instance.startFile(productId, fileName) { status, _ ->
            if (status == "download_finish" && isDownloading) {
                val mergedBytes = synchronized(videoChunks) { TencentDataUtils.listToBytes(videoChunks) }
                val path = localFilePath
                if (path != null) {
                    TencentDataUtils.saveBytesToFile(path, mergedBytes)
                }
                synchronized(videoChunks) { videoChunks.clear() }
                runOnUiThread { finishDownload(false) }
            }
        }
    }

    /**
     * 通知设备删除事件文件，未确认时按剩余次数延迟重发。
     */
    private fun sendDeleteEvent(fileName: String, retries: Int, immediately: Boolean) {
        // A count of 0 or less ends the retry chain. Each scheduled attempt also resets the bar
        // and the time label to zero. The first call sends at once, and later ones are delayed by
        // 10 s.
        if (retries > 0) {
            runOnUiThread {
                videoPlayer!!.current?.text = "00:00"
                videoPlayer!!.seekBar?.progress = 0
            }
            val message = Message()
            message.what = 7
            message.arg1 = retries
            message.obj = fileName
            if (immediately) {
                handler?.sendMessage(message)
            } else {
                handler?.sendMessageDelayed(message, 10000L)
            }
        }
    }

    /**
     * 更新全选图标和删除按钮颜色。
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSelectState() {
        // The checked icon shows when the checked count equals the number of rows, so an empty
        // list with nothing checked also shows as all selected.
        if (timeLineAdapter!!.checkedStates.size() == events.size) {
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                null, null, null
            )
        } else {
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                null, null, null
            )
        }
        if (timeLineAdapter!!.checkedStates.size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * 显示下载弹窗并请求设备导出当前视频。
     */
    private fun startDownload() {
        // The title button acts as a toggle: pressing it while the popup is open just closes it.
        // The popup's cancel action and back press both call `finishDownload(true)`, which stops
        // the transfer and deletes the partial file.
        if (popupView != null && popupView!!.isShow) {
            popupView!!.dismiss()
            return
        } else {
            popupView = DevicePopups.showDeviceVideoDownloadPopup(mContext, { finishDownload(true) }, object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    finishDownload(true)
                    return super.onBackPressed(popupView)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
        }
        // A recorded device message with no active playback means no exportable file, for example
        // after a file-not-found message or while recording. In that case the new popup closes at
        // once. `onPause` clears `messageType`.
        if (!TextUtils.isEmpty(messageType) && !isPlaybackActive) {
            popupView!!.dismiss()
            return
        }
        // Playback is stopped before the export request. From then on, chunk arrival keeps the
        // player flagged as not playing.
        videoPlayer!!.isVideoPlaying = false
        requestFileDownload()
    }

    /**
     * Progress is drawn only into a visible popup of the progress type. Updates that arrive after
     * it closes are discarded.
     */
    private fun updateDownloadProgress(downloaded: Int, total: Int) {
        if (popupView != null && popupView!!.isShow) {
            val view = popupView
            if (view is DeviceVideoDownloadProgressPopupView) {
                DevicePopups.updateDeviceVideoProgress(view, downloaded, total)
            }
        }
    }

    /**
     * 按类型过滤事件并刷新两个列表，定位到当前播放的事件。
     */
    private fun updateEventList(isFirstLoad: Boolean) {
        // 按类型过滤事件列表
        filterEvents(eventTypeFilter)

        // If the filter leaves nothing, neither adapter is given new items and no row is selected.
        if (events.isNotEmpty()) {
            // 更新两个适配器的数据
            timeLineAdapter!!.setItems(events)
            messageAdapter!!.setMessages(events)

            // 在新列表中定位当前选中的事件
            val index = indexOfEvent(eventName)

            // When the playing event is missing from the new list, the adapter is asked to click
            // row 0 and no scrolling happens.
            if (index == -1) {
                // 当前事件不在新列表中，选中第 0 项
                messageAdapter?.performItemClick(0)
                return
            }

            // 更新两个适配器的选中位置
            messageAdapter!!.setSelectedPosition(index)
            timeLineAdapter!!.setSelectedPosition(index)

            // After a refresh, the scroll is posted 500 ms later on `handler`. Load-more jumps to
            // the last row immediately.
            if (isFirstLoad) {
                // 延迟滚动到当前播放项
                handler?.postDelayed({
                    messageRecyclerView!!.scrollToPosition(index)
                    timeLineRecyclerView!!.scrollToPosition(index)
                }, 500L)
            } else {
                // 加载更多：滚动到最后一项
                messageRecyclerView!!.scrollToPosition(events.size - 1)
                timeLineRecyclerView!!.scrollToPosition(events.size - 1)
            }
        }
    }

    /**
     * Before `initView` finds the player, this does nothing.
     */
    private fun updateVolumeIcon(isOn: Boolean) {
        if (videoPlayer != null) {
            videoPlayer!!.updateAudioIcon(isOn)
        }
    }

    /**
     * 设备离线状态显示：隐藏播放器，显示离线界面。
     */
    private fun showOfflineView() {
        // Used by handler code 8 and by `onResume` when `babyState` is 0. It also marks the device
        // not ready, so row taps are ignored.
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        isDeviceReady = false
        deviceStateImage!!.setImageResource(R.drawable.device_offline)
        deviceStateText!!.text = resources.getString(R.string.baby_offline)
        videoPlayer!!.updateLoadingState(false)
    }

    /**
     * 停止当前流，通过 P2P 发送 set_muxerEvent 命令请求设备导出视频文件。
     */
    private fun requestFileDownload() {
        // Resets the chunk buffer and counters under the same lock the receive callback uses, and
        // re-arms `isDownloading`. The export command carries the name without ".mp4". Its reply
        // arrives in `commandRequest`.
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        synchronized(videoChunks) {
            videoChunks.clear()
            isDownloading = true
            fileSize = 0
            downloadedBytes = 0
        }
        val finalName = if (eventName.contains(".mp4"))
            eventName.substring(0 until eventName.indexOf(".mp4"))
        else
            eventName
        TencentIOT.instance.sendCmdSync(
            productId,
            Baby3App.sessionInfo,
            "tencentP2P_set_muxerEvent,$finalName",
            0
        )
    }

    /**
     * 结束下载：成功时提示并登记到媒体库，取消时停止传输并删除文件。
     */
    private fun finishDownload(isCancel: Boolean) {
        // Works only while `isDownloading` is true and clears it at the end, so a second call in a
        // row returns immediately.
        if (!isDownloading) return
        synchronized(videoChunks) {
            videoChunks.clear()
            fileSize = 0
            downloadedBytes = 0
        }
        if (popupView != null && popupView!!.isShow) {
            popupView?.dismiss()
        }
        // On success, the file at `localFilePath` is registered with the media scanner and the
        // app's media database. On cancel, the transfer is stopped and that file is deleted.
        if (!isCancel) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.file_download_success_to_library))
            FileUtils.notifySystemToScan(localFilePath)
            MediaFileDBUtils.onMediaAdded(localFilePath)
        } else {
            TencentIOT.instance.stopFile(productId)
            FileUtils.delete(localFilePath)
        }
        isDownloading = false
    }

    /**
     * 判断指定坐标点是否落在某个 View 上。
     */
    private fun isTouchInView(view: View?, x: Float, y: Float): Boolean {
        // Compares the point against the view's on-screen rectangle, with all edges included. For
        // example, a view at (0, 300) measuring 1080×600 covers y from 300 to 900.
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * 处理退出逻辑：全屏→退出全屏；弹窗打开→关闭弹窗（并取消下载）；否则关闭 Activity。
     */
    private fun onBack() {
        // Handles back in order: leave full screen first, then close an open download popup and
        // cancel it. Only after that does it set a result and leave the page.
        if (videoPlayer != null && videoPlayer!!.isFullScreen) {
            exitFullScreen()
        } else {
            if (popupView != null && popupView!!.isShow) {
                popupView!!.dismiss()
                finishDownload(true)
                return
            }
            // The extra tells the caller whether any event was deleted here.
            setResult(RESULT_OK, Intent().putExtra("isNeedMessageFragmentFresh", needFreshMessages))
            // The result is set before the back dispatch, so the caller receives the extra.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 批量删除选中的事件。
     */
    private fun deleteEvents(targetDeviceId: String, eventIds: String) {
        // Deletes the checked events on the server. On success, matching rows leave both `events`
        // and `allEvents` and both adapters are notified. Select mode then ends and the list
        // reloads from page 1.
        showLoading()
        val signedJson = DeviceApiSigner.signDeleteEvents(targetDeviceId, eventIds)
        val url = UrlBuilder.build("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(signedJson), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(bean: BaseBean?) {
                hideLoading()
                if (bean != null && 500713 == bean.is_success) {
                    Router.redirectToLogin(this@Baby3MessagePlayerActivity, true, true)
                } else if (bean != null && 1 == bean.is_success) {
                    needFreshMessages = true
                    val iterator = events.listIterator()
                    while (iterator.hasNext()) {
                        val event = iterator.next()
                        // The index is looked up before removal, so `onEventDeleted` sees the
                        // position the row had in the list at that moment.
                        val index = events.indexOf(event)
                        if (selectedEventIds!!.contains(event.eventId)) {
                            onEventDeleted(event.eventName, index)
                            iterator.remove()
                            allEvents.remove(event)
                            messageAdapter!!.notifyItemRemoved(index)
                            timeLineAdapter!!.notifyItemRemoved(index)
                        }
                    }
                    setSelectMode(false)
                    loadEvents(deviceId, eventTime, true)
                } else {
                    // Any other result, including a null body reported as 0, shows the service
                    // error.
                    ToastUtil.showServiceError(this@Baby3MessagePlayerActivity, bean?.is_success ?: 0)
                }
            }
        })
    }

    /**
     * 侧滑删除单条事件。
     */
    private fun deleteBabyEvent(rawEventName: String, targetDeviceId: String, eventId: String, position: Int) {
        // Deletes one swiped event on the server. On success, the device is told to delete its
        // file, the row is removed if the position is still valid, and the list reloads from page
        // 1.
        showLoading()
        val signedJson = DeviceApiSigner.signDeleteBabyEvents(targetDeviceId, eventId)
        val url = UrlBuilder.build("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(signedJson), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(bean: BaseBean?) {
                hideLoading()
                if (bean == null) {
                    ToastUtil.showCenter(
                        this@Baby3MessagePlayerActivity,
                        resources.getString(R.string.failed_to_get_data)
                    )
                    return
                }
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == bean.is_success) {
                    needFreshMessages = true
                    onEventDeleted(rawEventName, position)
                    if (events.size > position) {
                        events.removeAt(position)
                        messageAdapter!!.notifyItemRemoved(position)
                        timeLineAdapter!!.notifyItemRemoved(position)
                        // After the removal, rows from `position` onward are rebound so their
                        // positions update.
                        messageAdapter!!.notifyItemRangeChanged(position, events.size)
                        timeLineAdapter!!.notifyItemRangeChanged(position, events.size)
                    }
                    loadEvents(deviceId, eventTime, true)
                } else {
                    ToastUtil.showServiceError(mContext, bean.is_success)
                }
            }
        })
    }

    /**
     * 事件删除后通知设备删除文件；若删除的是当前播放项，则切换到相邻事件播放。
     */
    private fun onEventDeleted(rawEventName: String, position: Int) {
        // `rawEventName` must contain "_" after its last "/", otherwise `substring` throws. For
        // example, "a/b/1700_x.jpg" gives "1700.mp4".
        val fileName = rawEventName.substring(
            rawEventName.lastIndexOf("/") + 1 until rawEventName.lastIndexOf("_")
        ) + ".mp4"
        // Starts the device delete chain with three attempts. The first attempt is posted
        // immediately.
        sendDeleteEvent(fileName, 3, true)
        // Called while the row is still in `events`, so a size of 1 or less means the list would
        // become empty, and the page closes.
        if (events.size <= 1) {
            onBack()
            return
        }
        // Playback moves only if the deleted file is the one playing. The next row is chosen, or
        // the previous one when the deleted row was last. With 5 rows, position 4 leads to 3 and
        // position 2 leads to 3.
        if (fileName == eventName) {
            val nextIndex = if (position != events.size - 1) {
                position + 1
            } else {
                position - 1
            }
            selectedIndex = nextIndex
            if (nextIndex < events.size) {
                val nextName = events[selectedIndex].eventName
                eventName = nextName.substring(nextName.lastIndexOf("/") + 1 until nextName.lastIndexOf("_")) + ".mp4"
                eventType = events[selectedIndex].eventType
            }
            messageAdapter!!.setSelectedPosition(selectedIndex)
            timeLineAdapter!!.setSelectedPosition(selectedIndex)
            titleLayout!!.setMiddleText(getEventTitle(eventType))
            // The replacement file plays only when the device is ready. Otherwise only the
            // selection and the title change.
            if (isDeviceReady) {
                playFile()
                setSoundEnabled(isSoundOn)
                videoPlayer!!.isVideoPlaying = true
                handler?.sendEmptyMessage(1)
            }
        }
    }

    /**
     * 根据选中的事件类型过滤全部事件，填充 events 列表。
     */
    private fun filterEvents(filter: String) {
        // Rebuilds `events` from `allEvents` each time. The sleep-tracking and face-block filters
        // each match a group of event types, and every other filter value matches its type
        // exactly.
        events.clear()
        if (MessageType.ALL.eventTypeValue == filter) {
            // "全部" 类型：显示所有事件
            events.addAll(allEvents)
        } else if (MessageType.SLEEP_TRACKING.eventTypeValue == filter) {
            // "睡眠监测" 类型：显示深睡、醒来、浅睡的事件
            for (dataBean in allEvents) {
                if ((dataBean.eventType == MessageType.DEEP_SLEEP.eventTypeValue) ||
                    (dataBean.eventType == MessageType.BABYAWAKEN.eventTypeValue) ||
                    (dataBean.eventType == MessageType.LIGHT_SLEEP.eventTypeValue)
                ) {
                    events.add(dataBean)
                }
            }
        } else if (MessageType.FACE_BOLCK.eventTypeValue == filter) {
            // "面部遮挡" 类型：显示面部遮挡和口鼻遮挡的事件
            for (dataBean in allEvents) {
                if ((dataBean.eventType == MessageType.FACE_COVER.eventTypeValue) ||
                    (dataBean.eventType == MessageType.MOUTH_NORSE_COVER.eventTypeValue)
                ) {
                    events.add(dataBean)
                }
            }
        } else {
            // 其他类型：只显示匹配的事件类型
            for (dataBean in allEvents) {
                if (dataBean.eventType == filter) {
                    events.add(dataBean)
                }
            }
        }
    }

    /**
     * `camera` and `productId` come from `Baby3App`, not from the intent, and `camera!!` throws if
     * no camera is set. A missing `pageNum` extra reads as 0.
     */
    private fun readIntentExtras() {
        camera = Baby3App.camera
        productId = Baby3App.sessionToken
        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera!!.babyVoicePermission
        val bundle = intent.extras
        if (bundle != null) {
            deviceId = bundle.getString("deviceId", "")
            eventTypeFilter = bundle.getString("eventTypeFilter", "")
            eventType = bundle.getString("eventType", "")
            eventTime = bundle.getString("eventTime", "")
            pageNum = bundle.getInt("pageNum")
            val tempEventName = bundle.getString("eventName", "")
            // The name is converted only if it has both "/" and "_". For example, "a/b/1700_1.jpg"
            // gives "1700.mp4". Otherwise `eventName` stays empty.
            if (tempEventName != null && tempEventName.contains("/") && tempEventName.contains("_")) {
                eventName = tempEventName.substring(
                    tempEventName.lastIndexOf("/") + 1 until tempEventName.lastIndexOf("_")
                ) + ".mp4"
            }
            watchTimes = bundle.getString("watchTimes")
            openPrivatePermission = bundle.getInt("isOpenPrivatePermission", 1)
        }
    }

    /**
     * 获取指定文件名在事件列表中的索引位置。
     *
     * @param name 文件名
     * @return 索引位置，-1 表示未找到
     */
    private fun indexOfEvent(name: String): Int {
        // Linear scan that returns the first match. Rows whose names lack "/" or "_" never match.
        events.forEachIndexed { index, dataBean ->
            if (dataBean.eventName.contains("/") && dataBean.eventName.contains("_") &&
                dataBean.eventName.substring(
                    dataBean.eventName.lastIndexOf("/") + 1 until dataBean.eventName.lastIndexOf("_")
                ) + ".mp4" == name
            ) {
                return index
            }
        }
        return -1
    }

    /**
     * 根据事件类型获取对应的事件标题，未知类型按"全部"处理。
     */
    private fun getEventTitle(type: String): String {
        // Only single event types get their own title. Unknown values, including the
        // sleep-tracking and face-block group filters, fall back to the ALL title.
        val matched = when (type) {
            MessageType.ALL.eventTypeValue -> MessageType.ALL
            MessageType.BABY_CRYING.eventTypeValue -> MessageType.BABY_CRYING
            MessageType.OUT_OF_FENCE.eventTypeValue -> MessageType.OUT_OF_FENCE
            MessageType.DEEP_SLEEP.eventTypeValue -> MessageType.DEEP_SLEEP
            MessageType.LIGHT_SLEEP.eventTypeValue -> MessageType.LIGHT_SLEEP
            MessageType.BABYAWAKEN.eventTypeValue -> MessageType.BABYAWAKEN
            MessageType.BABY_APPEARS.eventTypeValue -> MessageType.BABY_APPEARS
            MessageType.Fever.eventTypeValue -> MessageType.Fever
            MessageType.SpitUp.eventTypeValue -> MessageType.SpitUp
            MessageType.QuiltOff.eventTypeValue -> MessageType.QuiltOff
            MessageType.FACE_COVER.eventTypeValue -> MessageType.FACE_COVER
            MessageType.MOUTH_NORSE_COVER.eventTypeValue -> MessageType.MOUTH_NORSE_COVER
            else -> MessageType.ALL
        }
        return matched.getEventMessage(mContext)
    }

    /**
     * Must run after the views are found. This activity handles clicks for the five controls in
     * `onClick` and receives surface callbacks in `render()` and `start()`.
     */
    private fun initListener() {
        videoPlayer!!.onControlListener = playerControlListener
        videoPlayer!!.setPermissionStatus(babyVoicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(this)
        allSelectText!!.setOnClickListener(this)
        cancelText!!.setOnClickListener(this)
        deleteText!!.setOnClickListener(this)
        backStateImage!!.setOnClickListener(this)
        backToLiveText!!.setOnClickListener(this)
    }

    private fun initMessageRecyclerView() {
        // These sizes are also read by `initTimeLineRecyclerView`, which therefore has to run
        // after this method.
        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe-to-delete is offered only when `permissionStatus` is 0.
        messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            // 创建删除菜单项
            rightMenu.addMenuItem(
                SwipeMenuItem(mContext)
                    .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
                    .setWidth(CommonUtils.dpToPx(mContext, 60.0f))
            )
        }
        messageAdapter = MessageAdapter(this, events, itemWidth)
        // Taps are ignored until the device is ready. An out-of-range position still moves the
        // selection but replays the previous `eventName`.
        messageAdapter!!.commonOnItemClickListener = ItemClickListener { _, position, _ ->
            if (isDeviceReady && events.isNotEmpty()) {
                if (position < events.size) {
                    val fullEventName = events[position].eventName
                    // 解析事件文件名
                    eventName = fullEventName.substring(
                        fullEventName.lastIndexOf("/") + 1 until fullEventName.lastIndexOf("_")
                    ) + ".mp4"
                    eventType = events[position].eventType
                }
                messageAdapter!!.setSelectedPosition(position)
                timeLineAdapter!!.setSelectedPosition(position)
                titleLayout!!.setMiddleText(getEventTitle(eventType))
                selectedIndex = position
                setSoundEnabled(isSoundOn)
                handler?.sendEmptyMessage(1)
                // Pending frame updates from the old file are dropped, so they cannot move the bar
                // after it is reset to zero.
                handler?.removeMessages(4)
                videoPlayer!!.isVideoPlaying = true
                videoPlayer!!.seekBar?.progress = 0
                videoPlayer!!.current?.text = "00:00"
                playFile()
            }
        }
        messageAdapter!!.commonOnLongItemClickListener = this
        messageRecyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        // Reads the row before deleting. Events whose names lack "/" or "_" are never sent for
        // deletion.
        messageRecyclerView!!.setOnItemMenuClickListener { menuBridge, position ->
            // 点击删除项
            menuBridge.closeMenu()
            val itemDeviceId = events[position].deviceId
            val eventId = events[position].eventId
            val rawEventName = events[position].eventName
            if (rawEventName.contains("/") && rawEventName.contains("_")) {
                deleteBabyEvent(rawEventName, itemDeviceId, eventId, position)
            }
        }

        // The item-touch listener is this activity. `onInterceptTouchEvent` uses it to suppress
        // long presses during left swipes.
        messageRecyclerView!!.addOnScrollListener(scrollListener)
        messageRecyclerView!!.addOnItemTouchListener(this)

        // 为消息列表设置垂直方向的线性布局管理器
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        messageRecyclerView!!.layoutManager = linearLayoutManager
        messageRecyclerView!!.itemAnimator = DefaultItemAnimator()
        messageRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        messageRecyclerView!!.adapter = messageAdapter
    }

    /**
     * Required by `OnItemTouchListener`, and nothing is done with it.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Switches to landscape and stretches the player container to fill its parent. The title bar
     * and lists are hidden, and the top margin is removed.
     */
    private fun enterFullScreen() {
        // The base screen's full-screen turn (super.enterFullScreen in the first code): landscape, as Baby3's live view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // 将内容布局设置为全屏
        val contentLayoutParams = contentLayout!!.layoutParams
        contentLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        contentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentLayout!!.layoutParams = contentLayoutParams

        videoPlayer!!.isFullScreen = true

        // The title bar is hidden in full screen, so the event title is shown on the player
        // instead.
        videoPlayer!!.fullScreenTitle?.text = getEventTitle(eventType)

        // 设备录制视频时显示返回按钮
        backStateImage!!.visibility = if (isVideoProcessing) View.VISIBLE else View.GONE

        // 全屏模式下隐藏标题栏和刷新布局
        titleLayout!!.visibility = View.GONE
        refreshLayout!!.visibility = View.GONE

        // 移除顶部边距
        val contentLayoutParams2 = contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        contentLayoutParams2.topMargin = 0
        contentLayout!!.layoutParams = contentLayoutParams2

        // 如果视频没有正在播放，用当前画面作为封面图
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            val snapIv = videoPlayer!!.snapIv
            if (snapIv != null) {
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ?.into(snapIv)
            }
        }
    }

    /**
     * Returns to portrait at a 16:9 size based on the shorter screen side. A 1080×2340 screen
     * gives 1080×607 with integer division.
     */
    private fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 按 16:9 宽高比恢复播放器尺寸
        val contentLayoutParams = contentLayout!!.layoutParams
        contentLayoutParams.width = ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth())
        contentLayoutParams.height = contentLayoutParams.width * 9 / 16
        contentLayout!!.layoutParams = contentLayoutParams

        videoPlayer!!.isFullScreen = false

        // 如果当前没有处于视频播放状态，用当前画面作为封面图
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            val snapIv = videoPlayer!!.snapIv
            if (snapIv != null) {
                snapIv.visibility = View.VISIBLE
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ?.into(snapIv)
            }
        }

        // 恢复显示标题栏和刷新布局
        titleLayout!!.visibility = View.VISIBLE
        refreshLayout!!.visibility = View.VISIBLE

        // 退出全屏时隐藏返回按钮
        backStateImage!!.visibility = View.GONE

        val contentLayoutParams2 = contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        // Re-anchors the player below the title bar that full screen had hidden.
        contentLayoutParams2.topToBottom = R.id.titleLayout
        contentLayout!!.layoutParams = contentLayoutParams2
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_message_player
    }

    /**
     * While this page is showing, the hardware volume keys adjust the media stream.
     */
    override fun initWindow() {
        super.initWindow()
        // The volume keys control media volume on this page.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    /**
     * Hides the navigation bar and pads the decor view by the status bar height on a black
     * background. The insets API used depends on the SDK level.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()

        // 状态栏设置为黑色背景并隐藏导航栏
        ImmersionBar.with(this).statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        // 根据 Android 版本适配 WindowInsets 监听器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                v.setBackgroundColor(getColor(R.color.basis_black))
                v.setPadding(0, statusBarInsets.top, 0, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
                v.setBackgroundColor(getColor(R.color.basis_black))
                v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
                insets
            }
        }
    }

    /**
     * 设置声音开关；无声音权限限制时按传入值，否则强制开启。
     */
    fun setSoundEnabled(isOn: Boolean) {
        // A nonzero `babyVoicePermission` forces sound on regardless of the argument. The result
        // is pushed to TencentIOT.
        if (babyVoicePermission != 0) {
            isSoundOn = true
        } else {
            isSoundOn = isOn
        }
        TencentIOT.instance.setSound(isSoundOn)
        updateVolumeIcon(isOn)
    }

    /**
     * The intent extras are read first, because `camera` and `permissionStatus` feed later setup.
     * The handler exists before any listener can post to it. The message list is set up before the
     * timeline, which needs its item sizes.
     */
    override fun initView() {
        super.initView()
        readIntentExtras()
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        menuLayout = findViewById(R.id.msgMenuLayout)
        allSelectText = findViewById(R.id.msgAllTv)
        cancelText = findViewById(R.id.msgCancel)
        deleteText = findViewById(R.id.msgDelete)
        refreshLayout = findViewById(R.id.refreshLayout)
        timeLineRecyclerView = findViewById(R.id.timeLineRecyclerView)
        messageRecyclerView = findViewById(R.id.messageRecyclerView)
        offlineLayout = findViewById(R.id.cl_baby_off)
        deviceStateImage = findViewById(R.id.iv_device_state)
        deviceStateText = findViewById(R.id.tv_device_state)
        backToLiveText = findViewById(R.id.backToLive)
        backStateImage = findViewById(R.id.iv_back_state)
        videoPlayer = findViewById(R.id.baby_pro_videoPlayer)
        contentLayout = findViewById(R.id.cl_content)
        val contentMainLayout = findViewById<RelativeLayout>(R.id.rl_content)
        initListener()
        initTitleLayout()
        initRefreshLayout()
        initMessageRecyclerView()
        initTimeLineRecyclerView()
        bindScrollSync(timeLineRecyclerView, messageRecyclerView)
        contentMainLayout.setBackgroundColor(resources.getColor(R.color.color_F7, null))
    }

    /**
     * Any checkbox change recomputes the select-all icon and the delete colour.
     */
    override fun onCheckChanged(position: Int, isChecked: Boolean) {
        updateSelectState()
    }

    /**
     * Base-class teardown hook: the stream is stopped and the view detached.
     */
    override fun destroy() {
        // 停止 P2P 视频流
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Multi-finger gestures are consumed and reach no view.
        if (ev.pointerCount >= 2) {
            return true
        }
        // A touch on one list while the other is still scrolling stops both lists and is consumed,
        // so the synced scrolling ends before any new gesture starts.
        if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE && isTouchInView(
                messageRecyclerView,
                ev.x,
                ev.y
            )
        ) {
            timeLineRecyclerView!!.stopScroll()
            messageRecyclerView!!.stopScroll()
            return true
        }
        if (messageRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE && isTouchInView(
                timeLineRecyclerView,
                ev.x,
                ev.y
            )
        ) {
            messageRecyclerView!!.stopScroll()
            timeLineRecyclerView!!.stopScroll()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Marks the camera with -1003 so that `onResume` reconnects. Both callbacks are unregistered
     * while the app is in the background.
     */
    override fun onEnterBackground() {
        super.onEnterBackground()
        camera?.babyState = -1003
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    /**
     * Re-registers both callbacks, which the background hook removed.
     */
    override fun onEnterForeground() {
        super.onEnterForeground()
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id1 = v.id
        if (id1 == R.id.msgAllTv) {
            // Acts as a toggle: when every row is checked, all boxes are cleared. Otherwise all
            // boxes are checked.
            val checkedStates = timeLineAdapter?.checkedStates
            if (checkedStates != null && checkedStates.size() == events.size) {
                deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timeLineAdapter?.selectAll(false)
                allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null
                    ), null, null, null
                )
                return
            }
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
            timeLineAdapter?.selectAll(true)
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_checked, 0, null
                ), null, null, null
            )
        } else if (id1 == R.id.msgCancel) {
            // 取消编辑模式：退出多选模式
            setSelectMode(false)
        } else if (id1 == R.id.iv_back_state) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen) {
                exitFullScreen()
            } else {
                backStateImage!!.visibility = View.GONE
            }
        } else if (id1 == R.id.msgDelete) {
            // 收集所有选中的事件项的 ID 列表
            selectedEventIds = ArrayList()
            for (i in 0 until events.size) {
                if (timeLineAdapter!!.checkedStates.get(i)) {
                    selectedEventIds?.add(events[i].eventId)
                }
            }
            if ((selectedEventIds?.size ?: 0) > 0) {
                // Nothing is sent when no row is checked.
                deleteEvents(deviceId, CommonUtils.listToString(selectedEventIds))
            }
        } else if (id1 == R.id.backToLive) {
            // Leaves the page first, then posts a sticky event that later subscribers still
            // receive.
            onBack()
            EventBus.getDefault().postSticky(RecordPair("BackToLive", null))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all handler messages also cancels pending delete retries, delayed scrolls and
        // the delayed reconnect request.
        messageRecyclerView!!.removeOnScrollListener(scrollListener)
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 处理返回键。
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back key release follows the same order as `onBack`, and the key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen) {
                exitFullScreen()
            } else {
                if (popupView != null && popupView!!.isShow) {
                    popupView!!.dismiss()
                    finishDownload(true)
                    return true
                }
                onBack()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 暂停：取消下载、停止视频流，解除回调注册。
     */
    override fun onPause() {
        // Unregisters first, so no callback lands during teardown. Any download is cancelled,
        // which deletes the partial file, and then the stream stops.
        super.onPause()
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby3App.removeDeviceStatusCallback(deviceStatusCallback)
        finishDownload(true)
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.isVideoPlaying = false
        // A stale device message would block the next download in `startDownload`, so the recorded
        // message type is cleared here.
        messageType = ""
    }

    /**
     * 恢复：按设备状态显示离线界面、重连设备或恢复播放。
     */
    override fun onResume() {
        // Camera state selects the resume path: 0 shows the offline view, -1003 reconnects, and
        // anything else resumes an unfinished file on a valid surface.
        super.onResume()
        Baby3App.bindActivity(this)
        Baby3App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)

        if (camera != null && camera!!.babyState == 0) {
            // 设备离线：直接展示离线界面
            showOfflineView()
        } else if (camera != null && camera!!.babyState == -1003) {
            handler?.sendEmptyMessage(1)
            reconnectDevice()
        } else {
            isDeviceReady = true
            val surface = videoPlayer?.videoPlayView?.surface
            if (surface != null && surface.isValid) {
                val progress = videoPlayer?.seekBar?.progress ?: 0
                val max = videoPlayer?.seekBar?.max ?: 0

                // 只有进度未到最大值才继续播放
                if (progress < max) {
                    playFile()
                    handler?.sendEmptyMessage(1)
                    videoPlayer?.isVideoPlaying = true
                }
            }
        }

        setSoundEnabled(isSoundOn)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    /**
     * 帧渲染通知。
     */
    override fun render() {
        // Called for rendered frames. Code 3 hides the loader and re-enables the download button.
        handler?.sendEmptyMessage(3)
    }

    override fun setItemLongClick(view: View?) {
        if (!isInSelectMode) {
            // With `permissionStatus` not 0, this only runs the exit path of `setSelectMode`, so
            // the menu never opens.
            setSelectMode(permissionStatus == 0)
        }
    }

    /**
     * 播放 Surface 就绪，开始播放。
     */
    override fun start(surface: Surface) {
        // Once the surface exists, the current file plays from the bar position and the loader
        // shows.
        playFile()
        handler?.sendEmptyMessage(1)
    }

    /**
     * Returns false, so the list itself still handles every touch. This method only watches the
     * horizontal movement.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val xPos = e.x.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            // 记录手指按下时的 X 坐标
            touchDownX = xPos
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // A leftward move of more than 10 px from the down point removes the long-press
            // listener. ACTION_UP restores it through handler code 263.
            if (xPos - touchDownX < -10) {
                // 向左滑动超过 10 像素时清空长按监听器，防止侧滑时误触发长按
                messageAdapter!!.commonOnLongItemClickListener = null
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            // 触摸结束：恢复长按监听器
            handler?.sendEmptyMessage(263)
        }
        return false
    }
}
