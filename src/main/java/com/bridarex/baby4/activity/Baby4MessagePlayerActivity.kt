/*
 * Plays one recorded device event clip next to a list of events and a matching timeline, and lets
 * the user pick, delete, multi-select and download clips. Events load page by page from the server
 * into allEvents, and filterEvents copies the matching type into eventList, which both adapters
 * share. Picking a row sets fileName, and playFile asks TencentIOT to play that file from the seek
 * bar position. TencentIOT and device-status callbacks reach the UI by launching on
 * Dispatchers.Main or by posting numbered messages to handler, whose handlerCallback changes
 * player, overlay and flag state. Callbacks are registered in onStart and onResume and removed in
 * onPause and onStop, and a download collects chunks in fileChunks until the finish state writes
 * them to localFilePath.
 */
package com.bridarex.baby4.activity

import app.adapter4.MessageAdapter
import app.adapter4.MessageTimelineAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baby4.widget.msgVideoPlayer.Baby4MessageVideoPlayer
import com.bridarex.baby4.widget.msgVideoPlayer.VideoPlayerCallback
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.GsonObjectCallback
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.RecordPair
import java.io.IOException
import java.util.LinkedList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The activity passes itself as the timeline checkbox listener, the long-click listener, the touch
 * interceptor of the message list, the surface render listener of the play view and the click
 * listener of the menu views.
 */
class Baby4MessagePlayerActivity :
    BaseActivity2(),
    MessageTimelineAdapter.OnClickCheckBoxListener,
    MessageAdapter.ItemLongClickListener,
    RecyclerView.OnItemTouchListener,
    TencentMonitor.OnSurfaceRenderListener {
    companion object

    /**
     * Taken from Baby4App in readIntentExtras. Its babyState picks the onResume path and is set to
     * -1003 in onStop and whenever the device status callback reports a state other than 1004.
     */
    private var camera: IOTCamera? = null

    /**
     * Running total of bytes appended to fileChunks. It is read and reset under the fileChunks
     * lock and shown against fileSize in the download popup.
     */
    internal var receivedBytes: Int = 0
    /**
     * Read from the isOpenPrivatePermission extra, with 1 as the default. When it is 0, loadEvents
     * drops every event whose time falls inside watchTimes.
     */
    private var openPrivatePermission: Int = 1
    private var titleLayout: TitleLayout? = null

    /** 提交成功后是否需要刷新 */
    private var needRefreshOnExit = false

    /** 下拉刷新容器 */
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Created in initViews on the main looper with handlerCallback. Every post uses a null-safe
     * call, so a message sent before initViews runs is dropped.
     */
    internal var handler: Handler? = null

    /**
     * 右侧消息列表
     */
    private var swipeRecyclerView: SwipeRecyclerView? = null

    /**
     * 时间轴Recycler
     */
    private var timeLineRecyclerView: RecyclerView? = null
    internal var videoPlayer: Baby4MessageVideoPlayer? = null

    /**
     * menuItemWidth and itemSpacing are pixel sizes read in initRecyclerView. Their sum is passed
     * to the timeline adapter, so initRecyclerView must run before initTimeLineRecycler.
     */
    private var menuItemWidth: Int = 0
    private var itemSpacing: Int = 0

    /**
     * 右侧适配器
     */
    private var adapter: MessageAdapter? = null

    /**
     * 时间轴适配器
     */
    private var timeLineAdapter: MessageTimelineAdapter? = null
    /**
     * The download progress popup. When it is showing, back and the back key close it and cancel
     * the transfer instead of leaving the screen.
     */
    private var popupView: BasePopupView? = null

    /**
     * 接收的文件保存路径
     */
    private var localFilePath: String? = null

    /**
     * 多选事件
     */
    private var inMultiSelectMode: Boolean = false

    /**
     * Last device message type that handleDeviceMessage handled. onPause resets it to empty, and
     * showDownloadPopup checks it before it stops the stream.
     */
    private var lastEventType: String? = null

    /**
     * 是否可播放回看
     */
    private var playbackReady: Boolean = false

    /**
     * Copied from the camera. The swipe delete menu and multi-select are enabled only when it is
     * 0.
     */
    private var permissionStatus: Int = 0

    /**
     * Overlay shown in place of the player for the offline and processing states.
     */
    private var offlineLayout: ConstraintLayout? = null

    /**
     * Gates row clicks and the replay after a delete. Messages 3 and 259 and a normal resume set
     * it true, and messages 2 and 256-free offline handling set it false.
     */
    internal var playable: Boolean = false

    /**
     * 视频
     */
    private var contentLayout: RelativeLayout? = null

    /**
     * 播放的位置
     */
    private var currentIndex: Int = 0
    /**
     * Formatted total duration taken from the last message 4. It is written to the current-time
     * label when the user drags the seek bar to its end.
     */
    private var currentTime: String? = null
    private var deviceStateIcon: ImageView? = null
    private var backStateIcon: ImageView? = null
    private var deviceStateText: TextView? = null
    private var backToLiveText: TextView? = null

    /**
     * When this is nonzero, switchSound forces sound on whatever the user asks for.
     */
    private var babyVoicePermission: Int = 0

    /**
     * 是否正在录像
     */
    private var processing = false

    /**
     * 多选操作
     */
    private var menuLayout: RelativeLayout? = null
    private var allTextView: TextView? = null
    private var cancelTextView: TextView? = null
    private var deleteTextView: TextView? = null

    /**
     * 删除事件列表
     */
    private var selectedEventIds: MutableList<String>? = null
    /**
     * x position at ACTION_DOWN, which onInterceptTouchEvent uses to detect a left swipe.
     */
    private var touchStartX: Int = 0

    /**
     * Passed as is to WatchTimeUtils.isInWatchTimeAt when openPrivatePermission is 0.
     */
    private var watchTimes: String? = null

    /**
     * Always accessed under synchronized(fileChunks), because avDataRecvHandle appends to it while
     * onDownloadProgress, dismissDownloadTask and stopPlaybackAndStream read or clear it.
     */
    private val fileChunks: MutableList<ByteArray> = ArrayList()
    /**
     * Total size taken from the size field in commandRequest. It is used as the denominator of the
     * popup progress.
     */
    internal var fileSize: Int = 0

    /**
     * 是否需要下载
     */
    private var downloading = true

    /**
     * 当前页
     */
    private var pageNum = 1

    /**
     * 声音状态
     */
    private var soundOn = true

    /**
     * When true, the next message 3 restarts playing unless the seek bar sits at its max. It is
     * set true again whenever the clip is treated as finished.
     */
    private var needInitialSeek = true
    /**
     * Set true once the clip reached its end or was dragged to its end. While it is true, message
     * 259 does not restart playback, and message 265 clears it.
     */
    private var progressSynced = false
    /**
     * The same list instance is given to both adapters, so every change to it must be followed by
     * matching notify calls on both.
     */
    private val eventList = mutableListOf<MessageEventsBean.DataBean.DataBean1>()
    /**
     * Every event loaded so far across pages. filterEvents rebuilds eventList from it, and deletes
     * remove from both lists.
     */
    private val allEvents = LinkedList<MessageEventsBean.DataBean.DataBean1>()
    private var deviceId: String = ""
    private var productId: String = ""
    private var eventTypeFilter: String = ""
    private var eventType: String = ""
    private var eventTime: String = ""
    /**
     * Holds the "<base>.mp4" name of the playing clip, where base is the part of eventName between
     * the last "/" and the last "_". playFile strips ".mp4" and passes the rest as a number.
     */
    private var fileName: String = ""
    /**
     * Pull-to-refresh passes isFirstRefresh true, which can reset pageNum. Load-more passes false
     * and keeps the current pageNum.
     */
    private val onRefreshListener: OnRefreshListener = OnRefreshListener {
        loadEvents(deviceId, eventTime, true)
    }
    private val onLoadMoreListener = OnLoadMoreListener {
        loadEvents(deviceId, eventTime, false)
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() { }

    /**
     * State 1004 posts 259 to resume playback from the seek position. Any other state marks the
     * camera -1003 and restarts the service through initStreamOnResume, and both paths run on
     * Dispatchers.Main.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(state: Int) {
            if (state == 1004) {
                lifecycleScope.launch(Dispatchers.Main) {
                    handler?.sendEmptyMessage(259)
                }
            } else {
                camera?.babyState = -1003
                lifecycleScope.launch(Dispatchers.Main) {
                    initStreamOnResume()
                }
            }
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

        // With playing set false, message 4 stops writing the seek bar, so stream progress does
        // not overwrite the drag.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.setVideoPlaying(false)
            TencentIOT.getInstance().stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Releasing the bar before its max plays again from the new position through message
            // 265. Releasing it at the max leaves the player stopped and shows the clip's end.
            if (seekBar.progress != seekBar.max) {
                handler?.sendEmptyMessage(265)
            } else {

                videoPlayer?.setVideoPlaying(false)
                // Sets the same flags as the end-of-clip branch of message 4, so a later start
                // replays from 0 and message 259 does not resume.
                needInitialSeek = true
                progressSynced = true
                if (!currentTime.isNullOrEmpty()) {
                    videoPlayer!!.current?.text = currentTime
                }
                videoPlayer!!.updateLoadingState(false)
            }
        }

    }
    private val videoControlListener = object : VideoPlayerCallback {
        override fun onDownloadVideo() {
        }

        override fun onFullScreen(isFullScreen: Boolean) {
            if (isFullScreen) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
            // Bars and insets are applied again after each full-screen change.
            initImmersionBar()
        }

        // Pausing stops the stream and detaches the view. The seek bar keeps its value, so onStart
        // resumes from it.
        override fun onPause() {
            TencentIOT.getInstance().stopStream()
            videoPlayer?.videoPlayView?.detach()
            videoPlayer!!.setVideoPlaying(false)
        }

        override fun onStart() {
            videoPlayer!!.snapIv?.visibility = View.GONE
            videoPlayer!!.setVideoPlaying(true)
            val current = videoPlayer!!.seekBar?.progress
            // At the end of the clip the bar is reset to 0, and playFile sends position 1.
            // Otherwise message 265 plays from the current position.
            if (current == videoPlayer!!.seekBar?.max) {
                videoPlayer!!.seekBar?.progress = 0
                playFile()
            } else {
              handler?.sendEmptyMessage(265)
            }
            switchSound(soundOn)
            // Message 1 shows the loading state until the first frame arrives as message 3.
            handler?.sendEmptyMessage(1)
        }

        override fun onVolumeMute() {
            soundOn = !soundOn
            switchSound(soundOn)
        }
    }

    /**
     * Runs on the main looper and dispatches the codes posted by callbacks, lifecycle methods and
     * UI actions. It returns true for every message except the two early exits of message 4, which
     * return false and leave the message to the Handler itself.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            263 -> {
                // Restores the long-click listener after a touch ends, because
                // onInterceptTouchEvent removes it while a row is being swiped left.
                adapter!!.setCommonOnLongItemClickListener(this@Baby4MessagePlayerActivity)
            }

            265 -> {
                // Plays from the current seek position and clears progressSynced, so message 259
                // can resume again later.
                playFile()
                videoPlayer!!.setVideoPlaying(true)
                switchSound(soundOn)
                progressSynced = false
            }

            else -> {
                when (msg.what) {
                    1 -> {
                        // Disables the title's right button, the download trigger, until message 3
                        // reports a rendered frame.
                        titleLayout?.rightImageView?.isEnabled = false
                        offlineLayout!!.visibility = View.GONE
                        videoPlayer!!.visibility = View.VISIBLE
                        videoPlayer!!.startVideoLoading()
                    }

                    2 -> {
                        playable = false
                        videoPlayer!!.showLoadFailed()
                        videoPlayer!!.updateLoadingState(false)
                    }

                    // Posted by render() when the play view draws a frame.
                    3 -> {
                        titleLayout?.rightImageView?.isEnabled = true
                        videoPlayer!!.showVideoArea()
                        if (playbackReady) {
                            offlineLayout!!.visibility = View.GONE
                            videoPlayer!!.visibility = View.VISIBLE
                        }
                        playable = true
                        // Only the first render after a clip start or end acts here, and it marks
                        // the player as playing unless the bar sits at its max.
                        if(needInitialSeek){
                            needInitialSeek = false
                            if (videoPlayer?.seekBar?.progress != videoPlayer?.seekBar?.max) {
                                videoPlayer?.setVideoPlaying(true)
                            }
                        }
                    }

                    // Posted by onInfoSEI with arg1 as the current position and arg2 as the
                    // duration, in the same units the seek bar uses. With current 600 and duration
                    // 1200, the labels get formatTime(30) and formatTime(60).
                    4 -> {
                        offlineLayout!!.visibility = View.GONE
                        videoPlayer!!.visibility = View.VISIBLE
                        backStateIcon!!.visibility = View.GONE
                        val current = msg.arg1
                        val duration = msg.arg2
                        currentTime = CommonUtils.formatTime((duration / 20))
                        // Positions behind the bar, or beyond the duration, are dropped. With the
                        // bar at 400, a report of 380 does nothing.
                        if (current < (videoPlayer!!.seekBar?.progress ?: 0)) {
                            return@Callback false
                        } else if (current > duration) {
                            return@Callback false
                        }
                        playbackReady = true
                        // The bar and labels move only while the player is marked playing, so a
                        // drag or pause keeps its value.
                        if (videoPlayer?.isVideoPlaying() == true) {
                            videoPlayer!!.seekBar?.progress = current
                            videoPlayer!!.seekBar?.max = duration
                            videoPlayer!!.current?.text = CommonUtils.formatTime((current / 20))
                            videoPlayer!!.total?.text = CommonUtils.formatTime((duration / 20))
                        }
                        // A position within 5 units of the duration counts as the end. With
                        // duration 1200, a report of 1196 stops play and pins the bar to max, so
                        // onStart replays from 0.
                        if (abs(current - duration) < 5) {
                            videoPlayer!!.setVideoPlaying(false)
                            needInitialSeek = true
                            progressSynced = true
                            videoPlayer!!.seekBar?.progress = videoPlayer!!.seekBar?.max ?: 0
                        }
                    }

                    5, 6 -> {
                        // Device types 6 and 7 cancel any queued delete retries, which use message
                        // 7.
                        handler?.removeMessages(7)
                    }

                    7 -> {
                        // Delete retry. A path containing "_" is reduced to its base plus ".mp4",
                        // and any other path is used as is. The command is sent now, and one fewer
                        // attempt is queued 10 seconds later. removeEventAt starts with 3, so the
                        // command goes out at 0, 10 and 20 seconds, and the count then reaches 0
                        // and stops.
                        val eventPath = msg.obj as String
                        val remaining = msg.arg1 - 1
                        var eventName = ""
                        eventName =
                            if (eventPath.contains("_")) {
                                val startIndex = eventPath.lastIndexOf("/")
                                val endIndex = eventPath.lastIndexOf("_")
                                val baseName = eventPath.substring(startIndex + 1, endIndex)
                                baseName + ".mp4"
                            } else {
                                eventPath
                            }
                        TencentIOT.getInstance()
                            .sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), "deleteEvent,$eventName", 0)
                        sendDeleteEvent(eventPath, remaining, false)
                    }

                    8 -> showDeviceOffline()

                    256 -> {
                        // Device types 1 and 3 arrive as messages 256 and 257. Each shows its own
                        // toast and the failed state, and stops loading.
                        playbackReady = false
                        ToastUtil.showDefault(this@Baby4MessagePlayerActivity, this@Baby4MessagePlayerActivity.resources.getString(R.string.playback_video_file_not_found))
                        videoPlayer!!.showLoadFailed()
                        videoPlayer!!.setVideoPlaying(false)
                        videoPlayer!!.updateLoadingState(false)
                    }

                    257 -> {
                        playbackReady = false
                        ToastUtil.showDefault(this@Baby4MessagePlayerActivity, this@Baby4MessagePlayerActivity.resources.getString(R.string.playback_video_read_error))
                        videoPlayer!!.showLoadFailed()
                        videoPlayer!!.setVideoPlaying(false)
                        videoPlayer!!.updateLoadingState(false)
                    }

                    258 -> {
                        // Device type 5 shows the processing overlay in place of the player. The
                        // back icon appears only in full screen, where the title bar is hidden.
                        processing = true
                        offlineLayout!!.visibility = View.VISIBLE
                        videoPlayer!!.visibility = View.GONE
                        deviceStateIcon!!.setImageResource(R.drawable.camera_video_processing)
                        deviceStateText!!.text = this@Baby4MessagePlayerActivity.resources.getString(R.string.baby_video_recording)
                        backToLiveText!!.visibility = View.VISIBLE
                        playbackReady = false
                        videoPlayer!!.setVideoPlaying(false)
                        videoPlayer!!.updateLoadingState(false)
                        backStateIcon!!.visibility = if (videoPlayer?.isFullScreen()  == true) View.VISIBLE else View.GONE
                    }

                    259 -> {
                        // Posted when the device status is 1004. Playback restarts only if the bar
                        // has moved from 0 and the clip was not already finished.
                        val current = videoPlayer!!.seekBar?.progress ?: 0

                        if (current > 0 && !progressSynced) {
                            playFile()
                            switchSound(soundOn)
                            videoPlayer!!.setVideoPlaying(true)
                        }
                        playable = true
                    }

                    260 -> {
                        // Message 260 plays the current file and shows loading unless the
                        // processing state is active.
                        playVideo()
                    }

                    261 -> {
                        println("Empty")
                    }

                }
            }
        }
        true
    }

    /**
     * Registered in onStart, onResume and initStreamOnResume, and unregistered in onPause and
     * onStop. Parse errors in any method are printed and ignored.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(data: String?, recvData: ByteArray?, dataTs: Int) {
            // Chunks are appended in arrival order under the lock. The popup is then updated on
            // the main thread with the running total.
            recvData?.let {
                synchronized(fileChunks) {
                    fileChunks.add(it)
                    receivedBytes += it.size
                }
                lifecycleScope.launch(Dispatchers.Main) {
                    updateDownloadProgress(receivedBytes, fileSize)
                }
            }
        }

        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val json = JSONObject(requestCmd)
                // A message containing is_success carries file_name and size. fileSize is stored
                // whatever the result, and only is_success 1 starts the transfer.
                if (requestCmd.contains("is_success")) {
                    val url = json.getString("file_name")
                    val isSuccess = json.getInt("is_success")
                    fileSize = json.getInt("size")
                    if (isSuccess == 1) startDownload(url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDeviceMsgArrived(data: String?, payload: ByteArray?, ts: Int) {
            try {
                // The payload is decoded as UTF-8 JSON. A null payload throws and is caught below,
                // and objects without a type field are ignored.
                val decodeMessage = String(payload!!, Charsets.UTF_8)
                val json = JSONObject(decodeMessage)
                if (json.has("type")) handleDeviceMessage(json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onInfoSEI(data: String?) {
            try {
                val json = JSONObject(data!!)
                // frameNumber and duration come as strings and are parsed to Int for message 4. A
                // non-numeric value throws and is caught. SEI data without frameNumber but with a
                // type is handled as a device message.
                if (json.has("frameNumber")) {
                    val seinTime = Message().apply {
                        what = 4
                        arg1 = json.getString("frameNumber").toInt()
                        arg2 = json.getString("duration").toInt()
                    }
                    handler?.sendMessage(seinTime)
                } else if (json.has("type")) {
                    handleDeviceMessage(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Compares the point with the view's on-screen bounds taken from getLocationOnScreen and its
     * measured size, edges included. A null view never matches.
     */
    private fun isTouchInView(target: View?, x: Float, y: Float): Boolean {
        target ?: return false
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val startX = location[0]; val startY = location[1]
        val endX = startX + target.measuredWidth
        val endY = startY + target.measuredHeight
        return y in startY.toFloat()..endY.toFloat() && x in startX.toFloat()..endX.toFloat()
    }

    /**
     * The order matters. Full screen is left first. Otherwise an open popup is closed and its
     * download cancelled, and only then is the result set with isNeedMessageFragmentFresh and the
     * screen left.
     */
    private fun handleBackPressed() {
        if (videoPlayer?.isFullScreen() == true) {
            exitFullScreen()
        } else {
            popupView?.takeIf { it.isShow() }?.let { p ->
                p.dismiss()
                dismissDownloadTask(true)
                return
            }
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("isNeedMessageFragmentFresh", needRefreshOnExit)
            )
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * readIntentExtras must run first, because initViews reads permissionStatus,
     * babyVoicePermission and eventType, which it sets.
     */
    override fun initView() {
        super.initView()
        readIntentExtras()
        initViews()
    }

    private fun initViews() {
        // The handler is created before any listener is bound, so messages posted during setup are
        // not lost.
        handler = Handler(Looper.getMainLooper(),handlerCallback)
        menuLayout = findViewById(R.id.msgMenuLayout)
        allTextView = findViewById(R.id.msgAllTv)
        cancelTextView = findViewById(R.id.msgCancel)
        deleteTextView = findViewById(R.id.msgDelete)
        refreshLayout = findViewById(R.id.refreshLayout)
        timeLineRecyclerView = findViewById(R.id.timeLineRecyclerView)
        swipeRecyclerView = findViewById(R.id.messageRecyclerView)
        offlineLayout = findViewById(R.id.cl_baby_off)
        deviceStateIcon = findViewById(R.id.iv_device_state)
        deviceStateText = findViewById(R.id.tv_device_state)
        backToLiveText = findViewById(R.id.backToLive)
        backStateIcon = findViewById(R.id.iv_back_state)
        videoPlayer = findViewById(R.id.baby_pro_videoPlayer)
        contentLayout = findViewById(R.id.cl_content)
        val rootLayout: RelativeLayout = findViewById(R.id.rl_content)
        bindListeners()
        initTitleLayout()
        initRefreshLayout()
        initRecyclerView()
        initTimeLineRecycler()
        // Bound only after both recycler views have layout managers and adapters.
        bindScrollSync(timeLineRecyclerView, swipeRecyclerView)
        rootLayout.setBackgroundColor(getColorCompat(R.color.color_F7))
    }

    private fun bindListeners() {

        videoPlayer!!.onControlListener = videoControlListener
        videoPlayer!!.setPermissionStatus(babyVoicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(this@Baby4MessagePlayerActivity)

        allTextView!!.setOnClickListener(this@Baby4MessagePlayerActivity)
        cancelTextView!!.setOnClickListener(this@Baby4MessagePlayerActivity)
        deleteTextView!!.setOnClickListener(this@Baby4MessagePlayerActivity)
        backStateIcon!!.setOnClickListener(this@Baby4MessagePlayerActivity)
        backToLiveText!!.setOnClickListener(this@Baby4MessagePlayerActivity)
    }

    private fun initTitleLayout() {
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setMiddleText(getEventTypeTitle(eventType))
        titleLayout?.setOnLeftViewClickListener {
            handleBackPressed()
        }
        titleLayout?.setOnRightViewClickListener {
            // CommonUtils.canClick gates repeated taps. isFileDownloaded also sets localFilePath
            // when the file is absent, so it must run before showDownloadPopup.
            if (CommonUtils.canClick()) {
                val downloaded = isFileDownloaded()

                if (!downloaded) {
                    showDownloadPopup()
                } else {
                    ToastUtil.showDefault(mContext, this@Baby4MessagePlayerActivity.resources.getString(R.string.file_downloaded))
                }
            }
        }
    }

    /**
     * 初始化 RefreshLayout
     */
    private fun initRefreshLayout() {
        // Both listeners call loadEvents: refresh with isFirstRefresh true and load-more with
        // false.
        refreshLayout!!.autoRefresh()
        refreshLayout!!.setOnRefreshListener(onRefreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(onLoadMoreListener)
    }

    private fun initRecyclerView() {
        menuItemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)

        // 无权限才可点击左滑事件
        swipeRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val creator = SwipeMenuCreator { leftMenu, rightMenu, position -> buildSwipeMenu(leftMenu, rightMenu, position) }
        // Both adapters get the same eventList instance, so later changes to the list reach both.
        adapter = MessageAdapter(this, eventList, menuItemWidth).apply {
            setCommonOnItemClickListener { v, pos, item -> onEventItemClick(v, pos, item) }
            setCommonOnLongItemClickListener(this@Baby4MessagePlayerActivity)
        }
        swipeRecyclerView!!.setSwipeMenuCreator(creator)
        swipeRecyclerView!!.setOnItemMenuClickListener { menuBridge, adapterPosition -> onSwipeMenuClick(menuBridge, adapterPosition) }
        swipeRecyclerView!!.addOnScrollListener(scrollListener)
        swipeRecyclerView!!.addOnItemTouchListener(this@Baby4MessagePlayerActivity)

        swipeRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext).apply { orientation = RecyclerView.VERTICAL })
        swipeRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        swipeRecyclerView!!.addItemDecoration(SpacingItemDecoration(0,itemSpacing))
        swipeRecyclerView!!.setAdapter(adapter)
    }

    private fun initTimeLineRecycler() {
        timeLineAdapter =
            MessageTimelineAdapter(mContext, eventList, menuItemWidth + itemSpacing)

        timeLineRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext).apply { orientation = RecyclerView.VERTICAL })
        timeLineRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        timeLineRecyclerView!!.setAdapter(timeLineAdapter)
        timeLineAdapter!!.setClickCheckBoxListener(this@Baby4MessagePlayerActivity)
    }

    // 两个列表同步滚动
    private fun bindScrollSync(
        timeline: RecyclerView?,
        swipeList: RecyclerView?
    ) {
        // A list forwards its scroll only while its own state is not idle. scrollBy on the other
        // list leaves that list idle, so its onScrolled does not echo the movement back.
        timeline!!.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        swipeList?.scrollBy(dx, dy)
                    }
                }
            }
        )
        swipeList!!.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        timeline.scrollBy(dx, dy)
                    }
                }
            }
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.msgAllTv -> {
                // Everything counts as checked when the checked count equals eventList.size.
                // Tapping again clears all checks and dims the delete label.
                val isAllChecked = timeLineAdapter?.getCheckedItems()?.size() == eventList.size
                if (isAllChecked) {
                    deleteTextView!!.setTextColor(
                        getColorCompat(R.color.pic_delete_shadow_red)
                    )
                    timeLineAdapter?.selectAll(false)
                    setStartDrawable(
                        allTextView,
                        R.drawable.simcam_setting_new_checkbox_nonchecked
                    )
                } else {
                    deleteTextView!!.setTextColor(
                        getColorCompat(R.color.pic_delete_red)
                    )
                    timeLineAdapter?.selectAll(true)
                    setStartDrawable(
                        allTextView,
                        R.drawable.simcam_setting_new_checkbox_checked
                    )
                }
            }

            R.id.msgCancel -> {
                setMultiSelectMode(false)
            }

            R.id.iv_back_state -> {
                if (videoPlayer?.isFullScreen() == true) {
                    exitFullScreen()
                } else {
                    backStateIcon!!.visibility = View.GONE
                }
            }

            R.id.msgDelete -> {
                // Collects the ids of checked rows in list order. Nothing is sent when no row is
                // checked.
                selectedEventIds = ArrayList()
                for (i in 0 until eventList.size) {
                    if (timeLineAdapter!!.getCheckedItems().get(i)) {
                        selectedEventIds?.add(eventList[i].eventId)
                    }
                }

                if ((selectedEventIds?.size ?: 0) > 0) {
                    deleteEvents(deviceId, CommonUtils.listToString(selectedEventIds))
                }
            }

            // After leaving, a RecordPair named "BackToLive" is passed to
            // EventBus.getDefault().postSticky.
            R.id.backToLive -> {
                // handleBackPressed runs first and may only leave full screen or close the popup,
                // so the sticky event is posted in every case.
                handleBackPressed()
                EventBus.getDefault()
                    .postSticky(RecordPair("BackToLive", null))
            }
        }
    }

    /**
     * Resolves the color with no theme.
     */
    private fun getColorCompat(colorRes: Int): Int =
        resources.getColor(colorRes, null)

    /**
     * Loads the drawable with density 0 and no theme.
     */
    private fun getDrawableCompat(drawableRes: Int): Drawable? =
        resources.getDrawableForDensity(drawableRes, 0, null)

    private fun setStartDrawable(textView: TextView?, startIconRes: Int) {
        textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawableCompat(startIconRes), null, null, null
        )
    }

    /**
     * In both directions this closes any open swipe menu and recolors the delete label by the
     * checked count. Entering the mode turns off the swipe menu and pull-to-refresh. Leaving it
     * turns refresh back on, and the swipe menu only when permissionStatus is 0.
     */
    private fun setMultiSelectMode(enabled: Boolean) {
        if (enabled) {
            inMultiSelectMode = true
            menuLayout!!.visibility = View.VISIBLE
            timeLineAdapter!!.setEditMode(true)
            swipeRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            inMultiSelectMode = false
            menuLayout!!.visibility = View.GONE
            timeLineAdapter!!.setEditMode(false)
            refreshLayout!!.setEnableRefresh(true)
            swipeRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        swipeRecyclerView!!.smoothCloseMenu()
        if (timeLineAdapter!!.getCheckedItems().size() != 0)
            deleteTextView!!.setTextColor(getColorCompat(R.color.pic_delete_red))
        else
            deleteTextView!!.setTextColor(getColorCompat(R.color.pic_delete_shadow_red))
    }

    private fun handleDeviceMessage(json: JSONObject) {
        // Maps device types "1", "3", "5", "6" and "7" to messages 256, 257, 258, 5 and 6, and
        // ignores any other type. The as String cast throws for a non-string type, and both
        // callers catch it.
        when (json.get("type") as String) {
            "1" -> {
                lastEventType = "1"
                handler?.sendEmptyMessage(256)
            }

            "3" -> {
                lastEventType = "3"
                handler?.sendEmptyMessage(257)
            }

            "5" -> {
                lastEventType = "5"
                handler?.sendEmptyMessage(258)
            }

            "6" -> {
                lastEventType = "6"
                handler?.sendEmptyMessage(5)
            }

            "7" -> {
                lastEventType = "7"
                handler?.sendEmptyMessage(6)
            }
        }
    }

    internal fun playFile() {
        // The bar value is turned into the start position by integer division. A bar of 619 gives
        // 30 * 1000 = 30000, and a bar of 0 gives 0, which becomes 1.
        var progress = videoPlayer!!.seekBar!!.progress
        progress = (progress / 20) * 1000
        if (progress == 0) progress = 1
        // fileName minus ".mp4" must be all digits, or toLong throws here.
        var eventName = fileName
        if (eventName.contains(".mp4")) {
            val endIndex = eventName.indexOf(".mp4")
            eventName = eventName.substring(0, endIndex)
        }
        TencentIOT.getInstance()
            .playFile(videoPlayer!!.videoPlayView, 1, eventName.toLong(), progress, soundOn, deviceId)
    }

    private fun loadEvents(
        deviceId: String,
        eventTime: String,
        isFirstRefresh: Boolean
    ) {
        // A refresh goes back to page 1 only when events are already loaded. Otherwise the pageNum
        // from the intent is kept.
        if (isFirstRefresh) {
            if (allEvents.isNotEmpty()) {
                pageNum = 1
            }
        }
        val params = DeviceApiSigner.signFindDateQuery(
            deviceId,
            eventTime,
            camera?.deviceType.toString(),
            pageNum.toString()
        )
        val url = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        val headers = QueryParamUtil.wrapEncryptedData(params)

        OkHttp3Utils.getInstance().post(url, headers, object : GsonObjectCallback<MessageEventsBean>() {
            // A network error only stops the refresh and load-more spinners.
            override fun onError(call: Call, error: IOException) {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
            }

            override fun onSuccess(bean: MessageEventsBean?) {
                this@Baby4MessagePlayerActivity.hideLoading()
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()

                if (bean == null) {
                    ToastUtil.showDefault(this@Baby4MessagePlayerActivity, this@Baby4MessagePlayerActivity.resources.getString(R.string.failed_to_get_data))
                    return
                }

                when {
                    // 500713 sends the user to login. Codes other than 1 and 500713 change
                    // nothing.
                    500713 == bean.is_success -> Router.redirectToLogin(mContext, true, true)

                    1 == bean.is_success -> {
                        // Page 1 replaces the list. pageNum moves ahead while the count held
                        // before this page is below total. With total 25 and pages of 10, 10 and
                        // 5, pageNum goes 1, 2, 3, 4 while allEvents grows 10, 20, 25.
                        if (pageNum == 1) {
                            allEvents.clear()
                        }
                        if (allEvents.size < (bean.data?.total ?: 0)) {
                            pageNum++
                        }
                        bean.data?.data?.forEach { allEvents.add(it) }
                        // With private permission 0, events whose time is inside watchTimes are
                        // removed from allEvents before filtering.
                        if (allEvents.isNotEmpty() && openPrivatePermission == 0) {
                            val iterator = allEvents.listIterator()

                            while (iterator.hasNext()) {
                                val eventData = iterator.next()
                                if (WatchTimeUtils.isInWatchTimeAt(eventData.eventTime, watchTimes)) {
                                    iterator.remove()
                                }
                            }
                        }

                        refreshEventList(isFirstRefresh)
                    }
                }
            }
        })
    }

    /**
     * Filters, pushes eventList to both adapters and selects the row that matches fileName. If no
     * row matches, row 0 is clicked instead. A refresh scrolls to that row after 500 ms, and
     * load-more scrolls to the last row.
     */
    private fun refreshEventList(scrollToCurrent: Boolean) {
        filterEvents(eventTypeFilter)
        if (eventList.isNotEmpty()) {
            timeLineAdapter!!.setEvents(eventList)
            adapter!!.setMessages(eventList)
            val position = indexOfEvent(fileName)
            if (position == -1) {
                adapter?.clickItem(0)
                return
            }
            adapter!!.setSelectedPosition(position)
            timeLineAdapter!!.setSelectedPosition(position)
            if (scrollToCurrent) {
                handler?.postDelayed({
                    swipeRecyclerView!!.scrollToPosition(position)
                    timeLineRecyclerView!!.scrollToPosition(position)
                }, 500)
            } else {
                swipeRecyclerView!!.scrollToPosition(eventList.size - 1)
                timeLineRecyclerView!!.scrollToPosition(eventList.size - 1)
            }
        }
    }

    private fun startDownload(url: String) {
        // Each state reported by the transfer goes to onDownloadProgress.
        TencentIOT.getInstance().startFile(productId, url) { state, value ->
            onDownloadProgress(state, value)
        }
    }

    private fun resumeAppService() {
        Baby4App.startXp2pService(Baby4App.getXp2pInfo())
    }


    /**
     * Stops the stream, clears any earlier chunks and re-arms downloading, then sends the muxer
     * command with the clip name. The transfer itself starts only in commandRequest, when a
     * message with is_success 1 arrives.
     */
    private fun stopPlaybackAndStream() {
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
        synchronized(fileChunks) {
            fileChunks.clear()
            downloading = true
            fileSize = 0
            receivedBytes = 0
        }

        val eventName = if (fileName.contains(".mp4")) {
            fileName.substring(0, fileName.indexOf(".mp4"))
        } else {
            fileName
        }
        TencentIOT.getInstance().sendCmdSync(productId, Baby4App.getXp2pInfo(), "tencentP2P_set_muxerEvent,$eventName", 0)
    }

    /**
     * Plays the current file, applies sound, shows loading unless processing, and marks the player
     * as playing.
     */
    private fun playVideo() {
        playFile()
        switchSound(soundOn)
        if (!processing) {
            handler?.sendEmptyMessage(1)
        }
        videoPlayer!!.setVideoPlaying(true)
    }

    /**
     * Swaps the player for the offline overlay and clears playable, so row clicks are ignored
     * until playback is possible again.
     */
    private fun showDeviceOffline() {
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        playable = false
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateText!!.text = this@Baby4MessagePlayerActivity.resources.getString(R.string.baby_offline)
        videoPlayer!!.updateLoadingState(false)
    }
    /**
     * Does nothing once downloading is false, and it is set back to true only by
     * stopPlaybackAndStream. With cancel true the transfer is stopped and FileUtils.delete is
     * called on the path. With cancel false the file is reported and recorded in the media
     * database.
     */
    internal fun dismissDownloadTask(cancel: Boolean) {
        if(downloading == false) return
        synchronized(fileChunks) {
            fileChunks.clear()
            fileSize = 0
            receivedBytes = 0
        }
        popupView?.takeIf { it.isShow() }?.dismiss()

        if (!cancel) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.file_download_success_to_library))
            FileUtils.notifySystemToScan(localFilePath)
            MediaFileDBUtils.onMediaAdded(localFilePath)
        } else {
            TencentIOT.getInstance().stopFile(productId)
            FileUtils.delete(localFilePath)
        }
        downloading = false
    }

    /**
     * Any checkbox change recomputes the select-all icon and the delete label color.
     */
    override fun onCheckedChanged(index: Int, isChecked: Boolean) {
        updateSelectAllState()
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun showDownloadPopup() {
        // A tap while the popup shows only dismisses it and returns.
        if (popupView?.isShow() == true) {
            popupView!!.dismiss()
            return
        } else {
            // Both the popup's first callback and its back press cancel the transfer through
            // dismissDownloadTask(true).
            popupView = DevicePopups.showDeviceVideoDownloadPopup(mContext, { dismissDownloadTask(true) }, object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    dismissDownloadTask(true)
                    return super.onBackPressed(popupView)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
        }

        // If a device status message has arrived and playback is not ready, the popup is handed to
        // dismiss() and the stream is left running.
        if ((lastEventType?.isNotEmpty() == true) && !playbackReady) {
            popupView!!.dismiss()
            return
        }

        // Playback is marked stopped and the stream torn down before the muxer command asks for
        // the file.
        videoPlayer!!.setVideoPlaying(false)
        stopPlaybackAndStream()
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    /**
     * A left drag of more than 10 px removes the long-click listener so a swipe does not start
     * multi-select. Down at 300 and a move to 285 gives -15. UP posts 263 to restore it. It
     * returns false, so the list still receives every touch.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val x = e.x.toInt()

        when (e.action) {
            MotionEvent.ACTION_DOWN -> touchStartX = x
            MotionEvent.ACTION_MOVE ->
                if (x - touchStartX < -10) {
                    adapter!!.setCommonOnLongItemClickListener(null)
                }
            MotionEvent.ACTION_UP ->
                handler?.sendEmptyMessage(263)
        }
        return false
    }

    /**
     * Updates the popup only while it shows and is the progress type.
     */
    internal fun updateDownloadProgress(current: Int, total: Int) {
        popupView?.takeIf { it.isShow() }?.let { p ->
            if (p is DeviceVideoDownloadProgressPopupView) {
                DevicePopups.updateDeviceVideoProgress(p, current, total)
            }
        }
    }

    /**
     * Deletes every id in eventIds in one request. On success the matching rows leave eventList,
     * allEvents and both adapters, multi-select ends and page 1 reloads.
     */
    private fun deleteEvents(deviceId: String, eventIds: String) {
        showLoading()

        val params = DeviceApiSigner.signEventQuery(deviceId, eventIds)
        OkHttp3Utils.getInstance().post(
            UrlBuilder.buildUrl("event/event/delEventByEventIds", 0),
            QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, error: IOException) {
                    this@Baby4MessagePlayerActivity.hideLoading()
                }

                override fun onSuccess(bean: BaseBean?) {
                    this@Baby4MessagePlayerActivity.hideLoading()
                    when {
                        bean != null && 500713 == bean.is_success ->
                            Router.redirectToLogin(this@Baby4MessagePlayerActivity, true, true)

                        bean != null && 1 == bean.is_success -> {
                            needRefreshOnExit = true

                            val iterator = eventList.listIterator()
                            while (iterator.hasNext()) {
                                val eventData = iterator.next()
                                // pos is read before iterator.remove, so it is the index the
                                // adapters still display.
                                val pos = eventList.indexOf(eventData)
                                if (selectedEventIds!!.contains(eventData.eventId)){
                                    // removeEventAt queues the delete command for the device and
                                    // can move playback to a neighbouring row or close the screen.
                                    removeEventAt(eventData.eventName, pos)
                                    iterator.remove()
                                    allEvents.remove(eventData)
                                    adapter!!.notifyItemRemoved(pos)
                                    timeLineAdapter!!.notifyItemRemoved(pos)
                                }
                            }
                            setMultiSelectMode(false)
                            loadEvents(this@Baby4MessagePlayerActivity.deviceId, eventTime, true)
                        }

                        else -> ToastUtil.showServiceError(this@Baby4MessagePlayerActivity, bean?.is_success ?: 0)
                    }
                }
            }
        )
    }

    /**
     * Deletes one event from the swipe menu. On success the row at position is removed locally and
     * page 1 reloads.
     */
    private fun deleteBabyEvent(
        fileName: String,
        deviceId: String,
        eventId: String,
        position: Int
    ) {
        showLoading()

        val params = DeviceApiSigner.signEventIds(deviceId, eventId)
        OkHttp3Utils.getInstance().post(
            UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0),
            QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, error: IOException) {
                    this@Baby4MessagePlayerActivity.hideLoading()
                }

                override fun onSuccess(bean: BaseBean?) {
                    this@Baby4MessagePlayerActivity.hideLoading()
                    if (bean == null) {
                        ToastUtil.showDefault(
                            this@Baby4MessagePlayerActivity,
                            this@Baby4MessagePlayerActivity.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }

                    when (bean.is_success) {
                        500713 -> {
                            Router.redirectToLogin(
                                mContext,
                                true, true
                            )
                        }

                        1 -> {
                            needRefreshOnExit = true
                            // Called before the row leaves eventList, so removeEventAt still sees
                            // the old size.
                            removeEventAt(fileName, position)
                            if (eventList.size > position) {
                                eventList.removeAt(position)
                                adapter!!.notifyItemRemoved(position)
                                timeLineAdapter!!.notifyItemRemoved(position)
                                // Rows after the removed one are rebound so their positions are
                                // current again.
                                adapter!!.notifyItemRangeChanged(position, eventList.size)
                                timeLineAdapter!!.notifyItemRangeChanged(position, eventList.size)
                            }
                            loadEvents(this@Baby4MessagePlayerActivity.deviceId, eventTime, true)
                        }

                        else -> {
                            ToastUtil.showServiceError(
                                mContext,
                                bean.is_success
                            )
                        }
                    }
                }
            }
        )
    }

    private fun readIntentExtras() {
        camera = Baby4App.getCamera()
        productId = Baby4App.getServiceId()
        permissionStatus = camera?.permissionStatus ?: 0
        // The !! requires Baby4App to hold a camera when this screen opens.
        babyVoicePermission = camera!!.babyVoicePermission

        intent?.extras?.let { bundle ->
            deviceId = bundle.getString("deviceId", "")
            eventTypeFilter = bundle.getString("eventTypeFilter", "")
            eventType = bundle.getString("eventType", "")
            eventTime = bundle.getString("eventTime", "")
            // Without a pageNum extra, getInt returns 0.
            pageNum = bundle.getInt("pageNum")
            //事件名称
            val eventName = bundle.getString("eventName", "")

            // Only names holding both "/" and "_" set fileName. For example, "rec/12345_7" gives
            // "12345.mp4".
            if (eventName != null && (eventName.contains("/") && eventName.contains("_"))) {
                val temp = eventName.substring(
                    startIndex = eventName.lastIndexOf("/") + 1,
                    endIndex = eventName.lastIndexOf("_")
                )
                fileName = temp + ".mp4"
            }
            watchTimes = bundle.getString("watchTimes")
            openPrivatePermission =  bundle.getInt("isOpenPrivatePermission", 1)
        }
    }

    /**
     * Returns the index of the first row whose derived "<base>.mp4" equals fileName, or -1 when no
     * row matches. Rows without "/" or "_" never match.
     */
    private fun indexOfEvent(fileName: String): Int {
        eventList.forEachIndexed { index, eventData ->
            if (eventData.eventName.contains("/") &&
                eventData.eventName.contains("_")
            ) {
                val start = eventData.eventName.lastIndexOf("/") + 1

                val endIdx = eventData.eventName.lastIndexOf("_")
                val baseName = eventData.eventName.substring(start, endIdx) + ".mp4"
                if (baseName == fileName) return index
            }
        }
        return -1
    }

    /**
     * ALL copies every event. SLEEP_TRACKING collects three sleep types. FACE_BOLCK collects
     * FACE_BOLCK, FACE_COVER and MOUTH_NORSE_COVER. Any other value keeps exact matches only, and
     * eventList is cleared first in every case.
     */
    private fun filterEvents(eventType: String) {
        eventList.clear()
        if (eventType ==MessageType.ALL.getEventTypeValue())
            eventList.addAll(allEvents)
        else if (eventType ==MessageType.SLEEP_TRACKING.getEventTypeValue()) {
            allEvents.forEach {
                if (it.eventType ==MessageType.DEEP_SLEEP.getEventTypeValue()
                    || it.eventType ==MessageType.BABYAWAKEN.getEventTypeValue()
                    || it.eventType ==MessageType.LIGHT_SLEEP.getEventTypeValue()
                ) {
                    eventList.add(it)
                }
            }
        } else if(eventType == MessageType.FACE_BOLCK.getEventTypeValue()){
            allEvents.forEach {
                if (it.eventType ==MessageType.FACE_BOLCK.getEventTypeValue()
                    || it.eventType ==MessageType.FACE_COVER.getEventTypeValue()
                    || it.eventType ==MessageType.MOUTH_NORSE_COVER.getEventTypeValue()
                ) {
                    eventList.add(it)
                }
            }
        } else{
            allEvents.forEach {
                if (it.eventType == eventType) {
                    eventList.add(it)
                }
            }
        }
    }

    /**
     * Any type not listed falls back to the ALL title.
     */
    private fun getEventTypeTitle(eventType: String): String {
        return when (eventType) {
            MessageType.BABY_CRYING.getEventTypeValue() -> MessageType.BABY_CRYING
            MessageType.FACE_BOLCK.getEventTypeValue() -> MessageType.FACE_BOLCK
            MessageType.MOUTH_NORSE_COVER.getEventTypeValue() -> MessageType.MOUTH_NORSE_COVER
            MessageType.FACE_COVER.getEventTypeValue() -> MessageType.FACE_COVER
            MessageType.OUT_OF_FENCE.getEventTypeValue() -> MessageType.OUT_OF_FENCE
            MessageType.IN_DANGER.getEventTypeValue() -> MessageType.IN_DANGER
            MessageType.DEEP_SLEEP.getEventTypeValue() -> MessageType.DEEP_SLEEP
            MessageType.LIGHT_SLEEP.getEventTypeValue() -> MessageType.LIGHT_SLEEP
            MessageType.BABYAWAKEN.getEventTypeValue() -> MessageType.BABYAWAKEN
            MessageType.BABY_APPEARS.getEventTypeValue() -> MessageType.BABY_APPEARS
            MessageType.BABY_OFF_BED.getEventTypeValue() -> MessageType.BABY_OFF_BED
            else -> MessageType.ALL
        }.getEventMessage(mContext)
    }

    /**
     * saveMedia fills pathHolder. The path is kept only when the file is absent, and with no
     * camera the method returns false and localFilePath stays as it was.
     */
    private fun isFileDownloaded(): Boolean {
        val cam = camera ?: return false
        val pathHolder = arrayOfNulls<String>(1)
        val exists = FilePathUtil.saveMedia(this, cam.deviceId, fileName, pathHolder)
        if (!exists) {
            localFilePath = pathHolder[0]
        }
        return exists
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSelectAllState() {
        val allChecked = (timeLineAdapter!!.getCheckedItems().size() == eventList.size)
        if (allChecked) {
            setStartDrawable(
                allTextView,
                R.drawable.simcam_setting_new_checkbox_checked
            )
        } else {
            setStartDrawable(
                allTextView,
                R.drawable.simcam_setting_new_checkbox_nonchecked
            )
        }

        if (timeLineAdapter!!.getCheckedItems().size() != 0) {
            deleteTextView!!.setTextColor(getColorCompat(R.color.pic_delete_red))
        } else {
            deleteTextView!!.setTextColor(getColorCompat(R.color.pic_delete_shadow_red))
        }
    }
    private fun removeEventAt(fileName: String, position: Int) {
        // fileName is the raw eventName here and must contain "/" and "_", which both callers
        // require before calling.
        val modifiedName = fileName.substring(
            fileName.lastIndexOf("/") + 1,
            fileName.lastIndexOf("_")
        ) + ".mp4"
        // Sent at once with 3 attempts, and later retries are spaced 10 seconds apart by message
        // 7.
        sendDeleteEvent(modifiedName, 3, true)
        // eventList still holds the deleted row, so a size of 1 means the list is about to become
        // empty, and the screen is left.
        if (eventList.size <= 1) {
            handleBackPressed()
            return
        }

        if (modifiedName == this@Baby4MessagePlayerActivity.fileName) {
            // Playback moves to the next row, or to the previous row when the deleted row is last.
            // With 5 rows, position 2 gives the old row 3 and position 4 gives 3.
            currentIndex = if (position != eventList.size - 1) position + 1 else position - 1

            // Guards against an index past the end before fileName and eventType are taken from
            // the neighbouring row.
            if (currentIndex < eventList.size) {
                val temp = eventList[currentIndex].eventName.substring(
                    eventList[currentIndex].eventName.lastIndexOf("/") + 1,
                    eventList[currentIndex].eventName.lastIndexOf("_")
                )
                this@Baby4MessagePlayerActivity.fileName = "$temp.mp4"
                eventType = eventList[currentIndex].eventType
            }

            // The next row takes the deleted row's place once it is removed.
            if (currentIndex > position) currentIndex = position
            adapter!!.setSelectedPosition(currentIndex)
            timeLineAdapter!!.setSelectedPosition(currentIndex)
            titleLayout!!.setMiddleText(getEventTypeTitle(eventType))

            // The new clip is started only while playback is possible.
            if (playable) {
                playFile()
                switchSound(soundOn)
                videoPlayer!!.setVideoPlaying(true)
                handler?.sendEmptyMessage(1)
            }
        }
    }

     private fun sendDeleteEvent(eventPath: String, count: Int, immediate: Boolean) {
        // A count of 0 or less does nothing. Otherwise the bar and label are reset on the main
        // thread and message 7 is sent now or after 10 seconds.
        if (count > 0) {
            lifecycleScope.launch(Dispatchers.Main) {
                videoPlayer!!.current?.text = "00:00"
                videoPlayer!!.seekBar?.progress = 0
            }

            Message().apply {
                what = 7
                arg1 = count
                this.obj = eventPath
            }.also {
                if (immediate) handler?.sendMessage(it)
                else handler?.sendMessageDelayed(it, 10000)
            }
        }
    }

    /**
     * Black status bar with light text, and the navigation bar hidden.
     */
    private fun applyImmersiveBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /** 左滑菜单：删除按钮 */
    private fun buildSwipeMenu(left: SwipeMenu?, right: SwipeMenu, pos: Int) {
        // Every row gets the same single delete item, 60 dp wide, on its right side.
        right.addMenuItem(
            SwipeMenuItem(mContext)
                .setImage(getDrawableCompat(R.drawable.delete_device))
                .setWidth(CommonUtils.dp2px(mContext, 60f))
        )
    }

    /** 删除项 */
    private fun onSwipeMenuClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        // The menu is closed first. Rows whose name lacks "/" or "_" are then ignored.
        menuBridge.closeMenu()
        val deviceId = eventList[adapterPosition].deviceId
        val eventId = eventList[adapterPosition].eventId
        val fileName = eventList[adapterPosition].eventName

        if (fileName.contains("/") &&
            fileName.contains("_")
        ) {
            deleteBabyEvent(fileName, deviceId, eventId, adapterPosition)
        }
    }

    /** 列表项点击 */
    private fun onEventItemClick(v: View?, adapterPosition: Int, timeLineId: Any?) {
        // Ignored while playback is not possible or the list is empty.
        if (!playable || eventList.isEmpty()) return

        if (adapterPosition < eventList.size) {
            val rawName = eventList[adapterPosition].eventName
            val start = rawName.lastIndexOf("/") + 1
            val endIdx = rawName.lastIndexOf("_")
            val baseName = rawName.substring(start, endIdx)
            fileName = "$baseName.mp4"
            eventType = eventList[adapterPosition].eventType
        }
        adapter!!.setSelectedPosition(adapterPosition)
        timeLineAdapter!!.setSelectedPosition(adapterPosition)

        // 标题切换
        titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
        currentIndex = adapterPosition
        switchSound(soundOn)
        handler?.sendEmptyMessage(1)
        // Pending progress messages from the previous clip are dropped before the bar resets to 0,
        // so playFile starts the new clip at position 1.
        handler?.removeMessages(4)
        videoPlayer!!.setVideoPlaying(true)
        videoPlayer!!.seekBar?.progress = 0
        videoPlayer!!.current?.text = "00:00"
        playFile()
    }

    /**
     * 下载进度
     */
    private fun onDownloadProgress(state: String?, cumulative: Int) {

        // Only the finish state acts, and only while downloading is true.
        // dismissDownloadTask(false) then sets downloading false, so a repeated finish is ignored
        // until stopPlaybackAndStream re-arms it.
        if (state == "download_finish" && downloading) {
            // 组装 ByteArray 并保存
            val dataBytes = synchronized(fileChunks) { TencentDataUtils.listToBytes(fileChunks) }
            // The file is written only when isFileDownloaded stored a path. The chunks are cleared
            // either way.
            localFilePath?.let { TencentDataUtils.saveBytesToFile(it, dataBytes) }
            synchronized(fileChunks) { fileChunks.clear() }
            lifecycleScope.launch(Dispatchers.Main) {
                dismissDownloadTask(false)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_message_player
    }

    override fun initWindow() {
        super.initWindow()
        // Volume keys control the media stream on this screen.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        applyImmersiveBar()
        // On API 30 and later, status bar insets come from WindowInsets.Type. Earlier versions use
        // the compat top inset. Both paint the decor view black and pad its top by that inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v, insets ->
                applyStatusBarInsets(v, insets)
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, compat ->
                applyInsetsCompat(v, compat)
            }
        }
    }

    private fun applyStatusBarInsets(v: View, insets: WindowInsets): WindowInsets {
        val status = insets.getInsets(WindowInsets.Type.statusBars())
        v.setBackgroundColor(getColorCompat(R.color.basis_black))
        v.setPadding(0, status.top, 0, 0)
        return insets
    }

    private fun applyInsetsCompat(v: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        v.setBackgroundColor(getColorCompat(R.color.basis_black))
        v.setPadding(0, compat.systemWindowInsetTop, 0, 0)
        return compat
    }

    /**
     * 切换声音
     * @param volumeOpen true为开启声音
     */
    fun switchSound(volumeOpen: Boolean) {
        // The icon shows the requested value, while soundOn and the stream use the forced value
        // when babyVoicePermission is nonzero.
        soundOn = if (babyVoicePermission != 0) {
            true
        } else {
            volumeOpen
        }

        TencentIOT.getInstance().setSound(soundOn)
        videoPlayer?.updateAudioIcon(volumeOpen)
    }

    /**
     * When paused, a snapshot of the current frame covers the view.
     */
    fun enterFullScreen() {
        // The base screen's full-screen turn (super.enterFullScreen in the first code): landscape, as Baby4's live view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The content area fills the screen and loses its top margin, while the title and list are
        // hidden.
        val lp = contentLayout!!.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentLayout!!.layoutParams = lp
        videoPlayer!!.setFullScreen(true)
        videoPlayer!!.fullScreenTitle?.text = (getEventTypeTitle(eventType))
        backStateIcon!!.visibility = (if (processing) View.VISIBLE else View.GONE)
        titleLayout!!.visibility = (View.GONE)
        refreshLayout!!.visibility = (View.GONE)

            val pm = (contentLayout!!.layoutParams as ConstraintLayout.LayoutParams)
            pm.topMargin = 0
            contentLayout!!.layoutParams = pm

        if ((videoPlayer?.isVideoPlaying() == false)) {
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            videoPlayer!!.snapIv?.let { snap ->
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ?.into(snap)
            }
        }
    }

    fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val halfScreenLayoutParams = contentLayout!!.layoutParams
        // The half-screen width is the smaller of ScreenUtils.getScreenHeight() and
        // getScreenWidth(), and the height is 16:9, e.g. 1080 gives 607.
        halfScreenLayoutParams.width = ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth())
        halfScreenLayoutParams.height = halfScreenLayoutParams.width * 9 / 16

        contentLayout!!.layoutParams = halfScreenLayoutParams

        videoPlayer!!.setFullScreen(false)
        if ((videoPlayer?.isVideoPlaying() == false)) {
            videoPlayer!!.snapIv?.let { snap ->
                snap.visibility = View.VISIBLE
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                    ?.into(snap)
            }
        }
        titleLayout!!.visibility = (View.VISIBLE)
        refreshLayout!!.visibility = (View.VISIBLE)
        backStateIcon!!.visibility = View.GONE

        // Anchors the content area below the title again after the size change.
        val lp = (contentLayout!!.layoutParams as ConstraintLayout.LayoutParams)
            lp.topToBottom = R.id.titleLayout
            contentLayout!!.layoutParams = lp

    }

    override fun onResume() {
        super.onResume()
        Baby4App.setCurrentActivity(this@Baby4MessagePlayerActivity)
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)

        // babyState 0 shows the offline overlay. -1003, the value set by onStop, restarts the
        // service. Any other value resumes from the seek position when the surface is valid and
        // the clip has not ended.
        when {
            camera?.babyState == 0 -> {
                showDeviceOffline()
            }
            camera?.babyState == -1003 -> {
                handler?.sendEmptyMessage(1)
                initStreamOnResume()
            }
            else -> {
                playable = true
                videoPlayer?.videoPlayView?.surface?.let { surface ->
                    if (surface.isValid) {
                        val progress = videoPlayer?.seekBar?.progress ?: 0
                        val max = videoPlayer?.seekBar?.max ?: 0
                        if (progress < max) {
                            playFile()
                            handler?.sendEmptyMessage(1)
                            videoPlayer?.setVideoPlaying(true)
                        }
                    }
                }

            }
        }

        switchSound(soundOn)
    }

    /**
     * Stops any transfer and the service, registers the callback again and restarts the service
     * 500 ms later on the handler.
     */
    internal fun initStreamOnResume() {
        TencentIOT.getInstance().stopFile(productId)
        Baby4App.stopXp2pService()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({
            resumeAppService()
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
        // Cancels any running download and deletes its partial file, then stops the stream and
        // clears lastEventType.
        dismissDownloadTask(true)
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.setVideoPlaying(false)
        lastEventType = ""
    }

    override fun onStop() {
        super.onStop()
        // Makes the next onResume take the service restart path.
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby4App.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onStart() {
        super.onStart()
        Baby4App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        swipeRecyclerView!!.removeOnScrollListener(scrollListener)
        //清空队列里面的未执行的任务
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Bars and insets are applied again after each rotation.
        initImmersionBar()
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Leaves full screen, or closes the popup and cancels the transfer, or leaves the screen.
        // Each of these consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
           if(videoPlayer?.isFullScreen() == true){
                exitFullScreen()
            } else{
               if(popupView?.isShow() == true){
                   popupView!!.dismiss()
                   dismissDownloadTask(true)
                   return true
               }
               handleBackPressed()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches with two or more pointers are consumed. A touch on one list while the other
        // scrolls stops both lists and is consumed, so the synced scroll ends cleanly.
        if (ev.pointerCount >= 2) return true
        if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE &&
            isTouchInView(swipeRecyclerView, ev.x, ev.y)) {
            timeLineRecyclerView!!.stopScroll()
            swipeRecyclerView!!.stopScroll()
            return true
        }
        if (swipeRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE&&
            isTouchInView(timeLineRecyclerView, ev.x, ev.y)
        ) {
            swipeRecyclerView!!.stopScroll()
            timeLineRecyclerView!!.stopScroll()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setItemLongClick(v: View) {
        // Enters multi-select only when permissionStatus is 0, and otherwise just sets the mode
        // off.
        if (!inMultiSelectMode) {
            setMultiSelectMode(permissionStatus == 0)
        }

    }

    /**
     * A new surface starts the current file and shows loading.
     */
    override fun start(surface: Surface) {
        playFile()
        handler?.sendEmptyMessage(1)
    }

    /**
     * Surface teardown stops the stream and detaches the play view.
     */
    override fun destroy() {
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
    }


    override fun render() {
        handler?.sendEmptyMessage(3)
    }
}
