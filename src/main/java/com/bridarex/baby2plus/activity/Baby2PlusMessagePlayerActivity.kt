/*
 * Plays recorded event clips from a camera through TencentIOT on a screen that also lists the
 * events, lets the user delete them and downloads the selected clip. Event pages come from the
 * server through loadEvents into allEventList and are filtered into eventList, which both the
 * message list and the timeline list display and keep scrolled in step. Playback always goes
 * through startPlayVideo, which reads the seek bar to pick the start offset. Device, SEI and
 * surface callbacks reach the views only through a main-looper Handler or runOnUiThread. A
 * download runs as a muxer command, a device reply, streamed chunks and a finish signal that
 * writes the file.
 */
package com.bridarex.baby2plus.activity

import android.content.pm.ActivityInfo
import android.annotation.SuppressLint
import android.content.Intent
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

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baby2plus.widget.msgVideoPlayer.Baby2PlusMessageVideoPlayer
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
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import app.adapter.MessageAdapter
import app.adapter.TimelineAdapter
import app.ui.SpacingItemDecoration
import app.event.base.RecordPair
import com.lxj.xpopup.interfaces.SimpleCallback
import api.UrlBuilder
import app.video.VideoPlayerCallback

import java.io.IOException
import java.util.LinkedList

import kotlin.math.abs
import kotlin.math.min

import okhttp3.Call

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The activity passes itself as the timeline checkbox listener, the message long-press listener,
 * the message list's item touch listener and the player view's surface render listener.
 */
class Baby2PlusMessagePlayerActivity : BaseActivity2(),
    TimelineAdapter.OnCheckChangedListener,
    MessageAdapter.OnItemLongClickListener,
    RecyclerView.OnItemTouchListener,
    TencentMonitor.OnSurfaceRenderListener {
    /**
     * Download chunks are appended by avDataRecvHandle and joined by onDownloadProgress. Every
     * access locks this list, because chunks are added from the transfer callback while the UI
     * side clears it.
     */
    private var receivedData: MutableList<ByteArray> = ArrayList()
    /**
     * Byte size the device reports in its is_success reply. Together with receivedSize it drives
     * the popup progress, and both are zeroed whenever a download starts or stops.
     */
    private var totalSize = 0
    private var receivedSize = 0

    private var titleLayout: TitleLayout? = null
    /**
     * Set after any successful delete and returned to the caller in the result Intent as
     * isNeedMessageFragmentFresh.
     */
    private var needRefresh = false
    private var refreshLayout: SmartRefreshLayout? = null



    private var handler: Handler? = null
    private var messageRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null

    private var videoPlayer: Baby2PlusMessageVideoPlayer? = null
    private var menuWidth = 0
    private var itemSpacing = 0
    private var messageAdapter: MessageAdapter? = null
    private var timelineAdapter: TimelineAdapter? = null
    /**
     * Filtered view of allEventList. Both adapters are built over this same list, so it is changed
     * in place and never replaced.
     */
    private val eventList: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()
    /**
     * Every event loaded so far across pages, minus those the watch-time filter drops. Loading
     * page 1 clears it.
     */
    private val allEventList = LinkedList<MessageEventsBean.DataBean.DataBean1>()

    private var deviceId = ""

    private var productId = ""
    /**
     * Filter chosen by the caller and applied by filterEventsByType on every reload. eventType
     * instead follows the selected row and sets the title.
     */
    private var eventTypeFilter = ""
    private var eventType = ""
    private var eventTime = ""
    /**
     * Clip name in the form <id>.mp4, cut from an event name. The text before .mp4 is the id sent
     * to the device for play, download and delete.
     */
    private var eventFileName = ""
    /**
     * When true, the next HANDLER_LAST_FRAME marks the player as playing once. It is re-armed
     * whenever playback reaches the end.
     */
    private var autoPlay = true
    /**
     * Last type string the device reported through handleDeviceMessage. A non-empty value with no
     * valid frame makes showDownloadPopup close itself. onPause resets it to empty.
     */
    private var lastEventType: String? = null
    /**
     * Becomes true when an in-range progress report arrives. Read failures and the processing
     * state clear it, and HANDLER_LAST_FRAME reveals the player only while it is true.
     */
    private var hasValidFrame = false

    /**
     * Copied from the camera. Only 0 enables the swipe delete menu and long-press edit mode.
     */
    private var permissionStatus = 0
    private var offlineLayout: ConstraintLayout? = null
    /**
     * Gates item clicks and the restart after a delete. It is set by device status 1004, by a
     * rendered frame, by HANDLER_SEEK_IMAGE, and by onResume when the camera is neither offline
     * nor marked for reconnect.
     */
    private var playerReady = false

    private var contentLayout: RelativeLayout? = null
    /**
     * Row chosen as the next clip when the playing one is deleted.
     */
    private var selectedIndex = 0
    private var currentTimeText: String? = null
    private var deviceStateIv: ImageView? = null
    private var backStateIv: ImageView? = null
    private var deviceStateTv: TextView? = null
    private var backToLiveTv: TextView? = null
    /**
     * Any non-zero value makes applySound keep sound on, whatever the user asks for.
     */
    private var babyVoicePermission = 0
    /**
     * Set when the device reports the clip is still being produced. It keeps startPlayback from
     * showing loading and shows the back arrow when entering full screen.
     */
    private var videoProcessing = false
    private var soundOn = true
    private var camera: IOTCamera? = null


    private var menuLayout: RelativeLayout? = null
    private var selectAllTv: TextView? = null
    private var cancelTv: TextView? = null
    private var deleteTv: TextView? = null
    /**
     * Event ids taken from the checked rows when Delete is tapped. deleteEvents matches the rows
     * against it after the server confirms.
     */
    private var selectedEventIds: MutableList<String>? = null
    private var isEditing = false
    /**
     * X position of the last ACTION_DOWN on the message list, used to detect a left swipe.
     */
    private var touchDownX = 0


    /**
     * Passed to WatchTimeUtils only when openPrivatePermission is 0. Events for which it reports
     * true are removed from allEventList.
     */
    private var watchTimes: String? = null
    /**
     * Defaults to 1 when the extra is absent, which skips the watch-time filter.
     */
    private var openPrivatePermission = 1
    /**
     * Guards stopDownload so its cleanup runs once per download. stopStreamAndSendMuxer sets it
     * and stopDownload clears it.
     */
    private var downloading = true
    /**
     * Next page to request. It starts from the caller's extra and advances only while fewer events
     * are held than the server total.
     */
    private var pageNum = 1
    /**
     * Target file for the download. It is filled by isFileDownloaded and later scanned and
     * indexed, or deleted on cancel.
     */
    private var downloadPath: String? = null



    /**
     * Download progress popup. Whether it is showing decides if back presses and title taps cancel
     * a download.
     */
    private var popupView: BasePopupView? = null
    /**
     * Set when playback or a drag reaches the end. It stops HANDLER_SEEK_IMAGE from restarting,
     * and HANDLER_SEEK clears it.
     */
    private var seekFinished = false
    /**
     * Status 1004 marks the player ready and resumes from the seek bar, but only on a valid
     * surface. Any other status marks the camera with -1003, the same mark onResume uses to
     * reconnect, then restarts the connection and shows loading.
     */
    private val deviceStatusCallback: TencentIOT.OnDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            if (status == 1004) {
                runOnUiThread {
                    playerReady = true
                    val surface = videoPlayer?.videoPlayView?.surface
                    if (surface != null && surface.isValid) {
                        val progress = videoPlayer?.seekBar?.progress ?: 0
                        val max = videoPlayer?.seekBar?.max ?: 0
                        // Progress equal to max means the clip already ended, so it is left
                        // stopped instead of replaying.
                        if (progress < max) {
                            startPlayVideo()
                            videoPlayer?.videoPlaying = true
                        }
                    }
                }
            } else {
                camera?.babyState = -1003
                runOnUiThread {
                    startPlaybackNow()
                    handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
                }
            }
        }
    }
    private val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        // Dragging stops the stream and detaches the view, so no frames or progress reports move
        // the bar under the thumb. Playback restarts on release.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.videoPlaying = false
            TencentIOT.getInstance().stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A release short of the end resumes through HANDLER_SEEK, where startPlayVideo turns
            // the new progress into an offset. A release at the end counts as finished: the
            // full-length text is shown and autoPlay is re-armed.
            if (seekBar.getProgress() != seekBar.getMax()) {
                handler?.sendEmptyMessage(HANDLER_SEEK)
            } else {
                videoPlayer?.videoPlaying = false
                autoPlay = true
                seekFinished = true
                if (!TextUtils.isEmpty(currentTimeText)) {
                    videoPlayer!!.current?.text = currentTimeText
                }
                videoPlayer!!.setLoadingState(false)
            }
        }
    }

    /**
     * Pull-to-refresh reloads from page 1. Load-more requests the next pageNum with the same
     * device and time.
     */
    private val refreshListener: OnRefreshListener = OnRefreshListener {
        loadEvents(deviceId, eventTime, true)
    }
    private val loadMoreListener: OnLoadMoreListener = OnLoadMoreListener {
        loadEvents(deviceId, eventTime, false)
    }

    private val controlListener =
        object : VideoPlayerCallback {

            // Pressing play at the end rewinds the bar to 0, so startPlayVideo starts at offset 1.
            // Otherwise HANDLER_SEEK resumes at the bar's current position.
            override fun onStart() {
                videoPlayer!!.snapIv?.visibility = View.GONE
                videoPlayer!!.videoPlaying = true
                if (videoPlayer!!.seekBar?.progress == videoPlayer!!.seekBar?.max) {
                    videoPlayer!!.seekBar?.progress = 0
                    startPlayVideo()
                } else {
                    handler?.sendEmptyMessage(HANDLER_SEEK)
                }
                applySound(soundOn)
                handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
            }

            // Pause stops the stream and detaches the view, keeping the bar where it is so onStart
            // can resume from it.
            override fun onPause() {
                TencentIOT.getInstance().stopStream()
                videoPlayer?.videoPlayView?.detach()
                videoPlayer!!.videoPlaying = false
            }

            // The orientation and system bars change, so the immersion bar setup is applied again
            // after either switch.
            override fun onFullScreen(full: Boolean) {
                if (full) {
                    enterFullScreen()
                } else {
                    exitFullScreen()
                }
                initImmersionBar()
            }

            // Toggles the requested sound state. applySound may still keep it on if voice
            // permission is non-zero.
            override fun onVolumeMute() {
                soundOn = !soundOn
                applySound(soundOn)
            }

            override fun onDownloadVideo() {}
        }
    /**
     * Runs on the main looper (see initView), so every case may touch views, while callers on
     * other threads only send codes. The two progress reports dropped in HANDLER_VIDEO_INFO return
     * false; every other case returns true.
     */
    private val handlerCallback =
        Handler.Callback { msg: Message ->
            when (msg.what) {
                // Disables the title's right button, which starts downloads, until
                // HANDLER_LAST_FRAME enables it again.
                HANDLER_SHOW_LOADING -> {
                    titleLayout?.rightImageView?.isEnabled = false
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                    videoPlayer!!.startLoading()
                }

                HANDLER_FAILED_LOAD -> {
                    playerReady = false
                    videoPlayer!!.showLoadFailed()
                    videoPlayer!!.setLoadingState(false)
                }

                // Sent by render(). It enables downloading, reveals the player only if a valid
                // frame is known, and spends a pending autoPlay by marking the player as playing
                // unless the bar sits at the end.
                HANDLER_LAST_FRAME -> {
                    titleLayout?.rightImageView?.isEnabled = true
                    videoPlayer!!.showVideoArea()
                    if (hasValidFrame) {
                        offlineLayout!!.visibility = View.GONE
                        videoPlayer!!.visibility = View.VISIBLE
                    }
                    playerReady = true
                    if (autoPlay) {
                        autoPlay = false
                        if (videoPlayer?.seekBar?.progress != videoPlayer?.seekBar?.max) {
                            videoPlayer?.videoPlaying = true
                        }
                    }
                }

                // arg1 is the frame number and arg2 the duration from SEI. Both are divided by 20
                // for the labels: with arg1 300 and arg2 600 the labels show formatDuration(15)
                // and formatDuration(30).
                HANDLER_VIDEO_INFO -> {
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                    backStateIv!!.visibility = View.GONE
                    val progress = msg.arg1
                    val max = msg.arg2
                    val totalSeconds = max / 20
                    currentTimeText = CommonUtils.formatDuration(totalSeconds)
                    // 添加进度异常检测
                    if (progress < (videoPlayer!!.seekBar?.progress ?: 0)) {
                        // A report behind the bar's current position is dropped, so in this path
                        // the bar only moves forward.
                        return@Callback false // 跳过处理
                    }
                    // A frame number past the duration is ignored as well.
                    if (progress > max) {
                        return@Callback false
                    }
                    hasValidFrame = true
                    // The bar and labels move only while playing, so a paused bar keeps its value.
                    if (videoPlayer != null && videoPlayer!!.videoPlaying) {
                        videoPlayer!!.seekBar?.progress = progress
                        videoPlayer!!.seekBar?.max = max
                        videoPlayer!!.current?.text = CommonUtils.formatDuration(progress / 20)
                        videoPlayer!!.total?.text = CommonUtils.formatDuration(totalSeconds)
                    }
                    // A position within 5 units of the end counts as finished. For example, 597 of
                    // 600 stops playback, re-arms autoPlay and pins the bar to max, so the next
                    // onStart rewinds.
                    if (abs(progress - max) < 5) {
                        videoPlayer!!.videoPlaying = false
                        autoPlay = true
                        seekFinished = true
                        val seekBar = videoPlayer!!.seekBar
                        if (seekBar != null) {
                            seekBar.progress = videoPlayer!!.seekBar?.max ?: 0
                        }
                    }
                }

                // The device reported the delete as finished or stopped, so the pending repeat
                // delete commands are dropped.
                HANDLER_DELETE_FINISH, HANDLER_DELETE_STOP -> {
                    handler?.removeMessages(HANDLER_CLEAR_TIME)
                }

                // Each message sends one delete command and schedules the next with one fewer
                // left. scheduleDelete(name, 3, true) gives arg1 3, then 2, then 1: three
                // commands, the first at once and two more 10 seconds apart. Reaching 0 ends the
                // chain, unless HANDLER_DELETE_FINISH or STOP cuts it short.
                HANDLER_CLEAR_TIME -> {
                    val fileName = msg.obj as String
                    val remaining = msg.arg1 - 1
                    // Names from playNextEvent already look like 12345.mp4 and pass unchanged. A
                    // name with an underscore is cut to the text between the last slash and the
                    // last underscore, plus .mp4.
                    val eventFile = if (fileName.contains("_")) {
                        fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf("_")) + ".mp4"
                    } else {
                        fileName
                    }
                    TencentIOT.getInstance()
                        .sendCmdSync(Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, "deleteEvent,$eventFile", 0)
                    scheduleDelete(fileName, remaining, false)
                }

                HANDLER_SHOW_OFFLINE -> {
                    showOfflineState()
                }

                // The device could not find the clip file, so the player shows a failure and
                // stops, and downloads are refused while hasValidFrame is false.
                HANDLER_FAILED_READ_FILE -> {
                    hasValidFrame = false
                    ToastUtil.showDefault(
                        this@Baby2PlusMessagePlayerActivity,
                        resources
                            .getString(R.string.playback_video_file_not_found)
                    )
                    videoPlayer!!.showLoadFailed()
                    videoPlayer!!.videoPlaying = false
                    videoPlayer!!.setLoadingState(false)
                }

                // Same stop-and-fail handling for a device read error, with its own toast.
                HANDLER_FAILED_READ -> {
                    hasValidFrame = false
                    ToastUtil.showDefault(
                        this@Baby2PlusMessagePlayerActivity,
                        resources
                            .getString(R.string.playback_video_read_error)
                    )
                    videoPlayer!!.showLoadFailed()
                    videoPlayer!!.videoPlaying = false
                    videoPlayer!!.setLoadingState(false)
                }

                // The clip is not ready on the device. The player is swapped for the state panel
                // with a back-to-live link, and in full screen the back arrow stays visible so the
                // user can leave.
                HANDLER_PRODUCTION -> {
                    videoProcessing = true
                    offlineLayout!!.visibility = View.VISIBLE
                    videoPlayer!!.visibility = View.GONE
                    deviceStateIv!!.setImageResource(R.drawable.camera_video_processing)
                    deviceStateTv!!.text =
                        resources.getString(R.string.baby_video_recording)
                    backToLiveTv!!.visibility = View.VISIBLE
                    hasValidFrame = false
                    videoPlayer!!.videoPlaying = false
                    videoPlayer!!.setLoadingState(false)
                    if (videoPlayer != null && videoPlayer!!.fullScreen) {
                        backStateIv!!.visibility = View.VISIBLE
                    } else {
                        backStateIv!!.visibility = View.GONE
                    }
                }

                // Resumes only when the bar is past 0 and the clip has not been marked finished.
                // In every case the player is then ready.
                HANDLER_SEEK_IMAGE -> {
                    if ((videoPlayer!!.seekBar?.progress ?: 0) > 0 && !seekFinished) {
                        startPlayVideo()
                        applySound(soundOn)
                        videoPlayer!!.videoPlaying = true
                    }
                    playerReady = true
                }

                HANDLER_START_PLAYBACK -> startPlayback()

                HANDLER_TEST -> println("Empty")

                // Restores the long-press listener that a left swipe removed in
                // onInterceptTouchEvent. scrollListener removes this message if the list starts
                // moving first.
                HANDLER_ADD_LONG_LIS -> {
                    messageAdapter!!.setCommonOnLongItemClickListener(this@Baby2PlusMessagePlayerActivity)
                }

                // Plays from the bar's current position and clears the finished mark, so a later
                // HANDLER_SEEK_IMAGE may resume again.
                HANDLER_SEEK -> {
                    startPlayVideo()
                    videoPlayer!!.videoPlaying = true
                    applySound(soundOn)
                    seekFinished = false
                }

                else -> {}
            }
            true
        }

    /**
     * Registered with TencentIOT in onResume, onEnterForeground and startPlaybackNow, and
     * unregistered in onPause and onEnterBackground.
     */
    val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        // Only requests containing is_success are read. size becomes totalSize even when
        // is_success is not 1, and only is_success 1 starts the transfer of file_name. Malformed
        // JSON is caught and printed.
        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val jsonObject = JSONObject(requestCmd)
                if (requestCmd.contains("is_success")) {
                    val fileName = jsonObject.getString("file_name")
                    val isSuccess = jsonObject.getInt("is_success")
                    totalSize = jsonObject.getInt("size")
                    if (isSuccess == 1) {
                        startFileDownload(fileName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Each chunk is kept whole and counted by its array size, not by len. The lock matches the
        // clears on the UI side, and the player is marked not playing while bytes arrive.
        override fun avDataRecvHandle(serviceKey: String?, data: ByteArray?, len: Int) {
            if (data == null) {
                return
            }
            synchronized(receivedData) {
                receivedData.add(data)
                receivedSize += data.size
            }
            runOnUiThread {
                videoPlayer!!.videoPlaying = false
                updateDownloadProgress(
                    receivedSize,
                    totalSize
                )
            }
        }

        // SEI text is JSON. frameNumber and duration, both numeric strings, become a
        // HANDLER_VIDEO_INFO message; otherwise a type field goes to handleDeviceMessage. A null
        // or unparsable info is caught and printed.
        override fun onInfoSEI(info: String?) {
            try {
                val jsonObject = JSONObject(info!!)
                if (jsonObject.has("frameNumber")) {
                    val msg = Message()
                    msg.what = HANDLER_VIDEO_INFO
                    msg.arg1 = jsonObject.getString("frameNumber").toInt()
                    msg.arg2 = jsonObject.getString("duration").toInt()
                    handler?.sendMessage(msg)
                } else if (jsonObject.has("type")) {
                    handleDeviceMessage(jsonObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Device messages are decoded as UTF-8 JSON, and only those with a type field are handled.
        // A null content throws inside the try and is printed.
        override fun onDeviceMsgArrived(serviceKey: String?, content: ByteArray?, len: Int) {
            try {
                val msg = String(content!!, Charsets.UTF_8)
                val jsonObject = JSONObject(msg)
                if (jsonObject.has("type")) {
                    handleDeviceMessage(jsonObject)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears any earlier no-more-data state before attaching the refresh and load-more listeners.
     */
    private fun initRefreshLayout() {
        refreshLayout!!.resetNoMoreData()
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * Looks up the title bar, shows the current event type, and wires back to exitPage and the
     * right button to the download flow.
     */
    private fun setEventTypeTitle() {
        titleLayout = findViewById(R.id.titleLayout)
        if (titleLayout != null) {
            titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
        }
        if (titleLayout != null) {
            titleLayout!!.setOnLeftViewClickListener(object : TitleLayout.OnLeftViewClickListener {
                override fun onLeftViewClick(v: View) {
                    exitPage()
                }
            })
        }
        if (titleLayout != null) {
            titleLayout!!.setOnRightViewClickListener(object : TitleLayout.OnRightViewClickListener {
                override fun onRightViewClick(v: View) {
                    if (!CommonUtils.isExternalStorageMounted()) return
                    // Nothing happens without mounted external storage. An already saved file only
                    // gets a toast; otherwise the download popup opens.
                    if (!isFileDownloaded()) {
                        showDownloadPopup()
                    } else {
                        ToastUtil.showDefault(
                            mContext,
                            resources.getString(R.string.file_downloaded)
                        )
                    }
                }
            })
        }
    }

    /**
     * Returns false when there is no camera. When saveMedia returns false, arr[0] holds the path
     * kept in downloadPath, which the download later writes to.
     */
    private fun isFileDownloaded(): Boolean {
        var result = false
        if (camera != null) {
            val arr = arrayOfNulls<String>(1)
            result = FilePathUtil.saveMedia(this, camera!!.deviceId, eventFileName, arr)!!
            if (!result) {
                downloadPath = arr[0]
            }
        }
        return result
    }

    private fun initTimelineList() {
        // The row indent is menuWidth plus itemSpacing, both set in initMessageList, which
        // therefore must run first.
        timelineAdapter = TimelineAdapter(mContext, eventList, menuWidth + itemSpacing)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        timeLineRecyclerView!!.layoutManager = layoutManager
        timeLineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timeLineRecyclerView!!.adapter = timelineAdapter
        timelineAdapter!!.setClickCheckBoxListener(this)
    }

    override fun onCheckedChange(position: Int, isChecked: Boolean) {
        updateSelectAllUi()
    }

    /**
     * Both lists must be non-null. Each list mirrors its own moving scroll onto the other with
     * scrollBy.
     */
    private fun bindScrollSync(first: RecyclerView?, second: RecyclerView?) {
        first!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a scroll of this list itself is mirrored, so the two lists don't echo each other
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    second?.scrollBy(dx, dy)
                }
            }
        })
        second!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    first.scrollBy(dx, dy)
                }
            }
        })
    }

    /**
     * Edit mode shows the select-all, cancel and delete bar and the timeline checkboxes. It turns
     * off swipe menus and pull-to-refresh so gestures can't change the rows being selected.
     */
    private fun setEditMode(enabled: Boolean) {
        if (enabled) {
            isEditing = true
            menuLayout!!.visibility = View.VISIBLE
            timelineAdapter!!.setEditMode(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            isEditing = false
            menuLayout!!.visibility = View.GONE
            timelineAdapter!!.setEditMode(false)
            refreshLayout!!.setEnableRefresh(true)
            // Leaving edit mode restores the swipe delete menu only for permissionStatus 0.
            messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        messageRecyclerView!!.smoothCloseMenu()
        // The delete label is bright only while at least one row is checked.
        if (timelineAdapter!!.getCheckedStates().size() != 0) {
            deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Stops the current file transfer and the app service, registers the command callback again,
     * and after 500 ms asks the app for fresh connection info. The outcome comes back through
     * deviceStatusCallback.
     */
    private fun startPlaybackNow() {
        TencentIOT.getInstance().stopFile(productId)
        Baby2PlusApp.stopService2()
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler?.postDelayed({ Baby2PlusApp.requestXp2pInfo() }, 500)
    }

    /**
     * Maps the device's type strings to handler codes and remembers the type; unknown types do
     * nothing. The cast throws if type is not a string, which both callers catch.
     */
    private fun handleDeviceMessage(jsonObject: JSONObject) {
        val type = jsonObject["type"] as String
        when (type) {
            "1" -> {
                lastEventType = "1"
                handler?.sendEmptyMessage(HANDLER_FAILED_READ_FILE)
            }

            "3" -> {
                lastEventType = "3"
                handler?.sendEmptyMessage(HANDLER_FAILED_READ)
            }

            "5" -> {
                lastEventType = "5"
                handler?.sendEmptyMessage(HANDLER_PRODUCTION)
            }

            "6" -> {
                lastEventType = "6"
                handler?.sendEmptyMessage(HANDLER_DELETE_FINISH)
            }

            "7" -> {
                lastEventType = "7"
                handler?.sendEmptyMessage(HANDLER_DELETE_STOP)
            }

            else -> {}
        }
    }

    /**
     * The offset uses integer division: progress 45 gives 45/20 = 2, then 2000. Any progress from
     * 0 to 19 gives 0, which is replaced by 1. The text before .mp4 must parse as a Long, or
     * toLong throws, and the seek bar must exist.
     */
    private fun startPlayVideo() {
        val offset = videoPlayer!!.seekBar!!.progress / 20 * 1000
        val startOffset = if (offset == 0) 1 else offset
        val fileId = if (eventFileName.contains(".mp4")) {
            eventFileName.substring(0, eventFileName.indexOf(".mp4"))
        } else {
            eventFileName
        }
        TencentIOT.getInstance()
            .playFile(videoPlayer!!.videoPlayView, 1, fileId.toLong(), startOffset, soundOn)
    }

    private fun loadEvents(deviceId: String?, time: String?, isRefresh: Boolean) {
        // A refresh restarts at page 1 only if events are already held. With an empty list, the
        // current pageNum is kept.
        if (isRefresh && !allEventList.isEmpty()) {
            pageNum = 1
        }
        val result =
            DeviceApiSigner.signFindDateQuery(deviceId, time, camera?.deviceType.toString(), pageNum.toString())
        val url = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        val encryptedParams = QueryParamUtil.wrapEncryptedData(result)
        OkHttp3Utils.getInstance().post(url, encryptedParams, object : GsonObjectCallback<MessageEventsBean?>() {
                override fun onSuccess(params: MessageEventsBean?) {
                    hideLoading()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    if (params == null) {
                        ToastUtil.showCenter(this@Baby2PlusMessagePlayerActivity, resources.getString(R.string.failed_to_get_data))
                        return
                    }
                    // 500713 sends the user to the login screen, and only 1 is treated as data.
                    // Any other value leaves the lists unchanged.
                    if (500713 == params.getIs_success()) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == params.getIs_success()) {
                        if (pageNum == 1) {
                            allEventList.clear()
                        }
                        // The count is taken before this page is added, so pageNum grows while the
                        // earlier pages fell short of the total. With 0 held and a total of 25,
                        // the next call asks for page 2.
                        val haveEvents = allEventList.size
                        if (haveEvents < (params.getData()?.getTotal() ?: 0)) {
                            pageNum++
                        }
                        if (params.getData() != null) {
                            if (params.getData()!!.getData() != null) {
                                for (event in params.getData()!!.getData()!!) {
                                    allEventList.add(event)
                                }
                            }
                        }
                        // Runs over everything held, not just the new page, and removes each event
                        // whose time WatchTimeUtils places inside watchTimes.
                        if (!allEventList.isEmpty() && openPrivatePermission == 0) {
                            val keepInWatchTime: MutableListIterator<MessageEventsBean.DataBean.DataBean1>
                            keepInWatchTime = allEventList.listIterator()
                            while (keepInWatchTime.hasNext()) {
                                val entry =
                                    keepInWatchTime.next()
                                if (WatchTimeUtils.isInWatchTimeAt(entry.eventTime, watchTimes)) {
                                    keepInWatchTime.remove()
                                }
                            }
                        }
                        refreshEventList(isRefresh)
                    }
                }

                // A network failure only stops the spinners. The lists keep their current rows.
                override fun onError(call: Call, e: IOException) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }
            }
        )
    }

    /**
     * Starts the clip at the bar's position and applies sound. Loading is skipped while the device
     * reports the clip as processing.
     */
    private fun startPlayback() {
        startPlayVideo()
        applySound(soundOn)
        if (!videoProcessing) {
            handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
        }
        videoPlayer!!.videoPlaying = true
    }

    /**
     * Asks TencentIOT for the named file. Its progress callback goes to onDownloadProgress, while
     * the bytes arrive in avDataRecvHandle.
     */
    private fun startFileDownload(name: String) {
        TencentIOT.getInstance()
            .startFile(
                productId,
                name
            ) { s: String?, i: Int -> onDownloadProgress(s, i) }
    }

    /**
     * An index of 0 or less ends the chain. Each scheduled command also resets the bar and time
     * label on the UI thread.
     */
    private fun scheduleDelete(fileName: String, index: Int, immediate: Boolean) {
        if (index > 0) {
            runOnUiThread {
                this.resetProgressUi()
            }
            val clearMessage = Message()
            clearMessage.what = HANDLER_CLEAR_TIME
            clearMessage.arg1 = index
            clearMessage.obj = fileName
            if (immediate) {
                handler?.sendMessage(clearMessage)
            } else {
                handler?.sendMessageDelayed(clearMessage, 10000)
            }
        }
    }

    /**
     * Select-all shows as checked only when the adapter's checked count equals the row count, and
     * the delete label is bright only when something is checked.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSelectAllUi() {
        if (timelineAdapter!!.getCheckedStates().size() == eventList.size) {
            selectAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_checked,
                    0,
                    null
                ),
                null,
                null,
                null
            )
        } else {
            selectAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_nonchecked,
                    0,
                    null
                ),
                null,
                null,
                null
            )
        }
        if (timelineAdapter!!.getCheckedStates().size() != 0) {
            deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * A tap while the popup shows just closes it. Otherwise the popup opens with cancel and back
     * both cancelling the download. The request is dropped at once if the device reported a type
     * while no valid frame exists. Only then is the stream stopped and the muxer command sent.
     */
    private fun showDownloadPopup() {
        if (popupView != null && popupView!!.isShow()) {
            popupView!!.dismiss()
            return
        } else {
            popupView = DevicePopups.showDeviceVideoDownloadPopup(mContext, {
                stopDownload(true)
            }, object : SimpleCallback() {
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    stopDownload(true)
                    return super.onBackPressed(popupView)
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
        }
        if (!TextUtils.isEmpty(lastEventType) && !hasValidFrame) {
            popupView!!.dismiss()
            return
        }
        videoPlayer!!.videoPlaying = false
        stopStreamAndSendMuxer()
    }

    private fun resetProgressUi() {
        videoPlayer!!.current?.text = "00:00"
        videoPlayer!!.seekBar?.progress = 0
    }

    /**
     * Only a showing popup of the progress type is updated. Chunks that arrive after it closes are
     * still counted but not shown.
     */
    private fun updateDownloadProgress(receivedSize: Int, totalSize: Int) {
        if (popupView != null && popupView!!.isShow) {
            val progressView = popupView
            if (progressView is DeviceVideoDownloadProgressPopupView) {
                DevicePopups.updateDeviceVideoProgress(
                    progressView,
                    receivedSize,
                    totalSize
                )
            }
        }
    }

    /**
     * When the filter leaves no rows, neither adapter is updated, so they keep their previous
     * rows.
     */
    private fun refreshEventList(isRefresh: Boolean) {
        filterEventsByType(eventTypeFilter)
        if (eventList.isNotEmpty()) {
            timelineAdapter!!.setEvents(eventList)
            messageAdapter!!.setMessages(eventList)
            // -1 means the current clip is not in the filtered list, so the adapter is told to
            // click row 0 instead.
            val index = indexOfEventFile(eventFileName)
            if (index == -1) {
                messageAdapter?.clickItem(0)
            } else {
                messageAdapter!!.setSelectedPosition(index)
                timelineAdapter!!.setSelectedPosition(index)
                // After a refresh, both lists scroll to the selected row 500 ms later. After
                // load-more, both jump to the last row.
                if (isRefresh) {
                    if (handler != null) {
                        handler!!.postDelayed(Runnable
                        { scrollListsTo(index) }, 500)
                    }
                } else {
                    messageRecyclerView!!.scrollToPosition(eventList.size - 1)
                    timeLineRecyclerView!!.scrollToPosition(eventList.size - 1)
                }
            }
        }
    }

    private fun updateSoundIcon(soundOn: Boolean) {
        videoPlayer?.updateAudioIcon(soundOn)
    }

    private val isFullScreenMode: Boolean
        get() = videoPlayer != null && videoPlayer!!.fullScreen

    private fun scrollListsTo(index: Int) {
        messageRecyclerView!!.scrollToPosition(index)
        timeLineRecyclerView!!.scrollToPosition(index)
    }

    /**
     * Replaces the player with the offline panel and clears playerReady, which blocks item clicks
     * until the device is ready again.
     */
    private fun showOfflineState() {
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        playerReady = false
        deviceStateIv!!.setImageResource(R.drawable.device_offline)
        deviceStateTv!!.text =
            resources.getString(R.string.baby_offline)
        videoPlayer!!.setLoadingState(false)
    }

    /**
     * Stops playback and resets all transfer state before asking the device, through sendCmdSync
     * with productId, to prepare the clip named by the id before .mp4. The answer comes back
     * through commandRequest.
     */
    private fun stopStreamAndSendMuxer() {
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
        synchronized(receivedData) { receivedData.clear() }
        downloading = true
        totalSize = 0
        receivedSize = 0
        var fileName = eventFileName
        if (fileName.contains(".mp4")) {
            fileName = fileName.substring(0, fileName.indexOf(".mp4"))
        }
        val xp2pCmd = "tencentP2P_set_muxerEvent,$fileName"
        TencentIOT.getInstance()
            .sendCmdSync(
                productId,
                Baby2PlusApp.xp2pInfo,
                xp2pCmd,
                0
            )
    }

    /**
     * Runs once per download because of the downloading flag. It clears buffered chunks and
     * counters and closes the popup.
     */
    private fun stopDownload(isCancel: Boolean) {
        if (!downloading) {
            return
        }
        synchronized(receivedData) { receivedData.clear() }
        totalSize = 0
        receivedSize = 0
        if (popupView != null && popupView!!.isShow) {
            popupView?.dismiss()
        }
        // On success the saved file is announced, scanned and added to the media database. On
        // cancel the device transfer is stopped and downloadPath is deleted.
        if (!isCancel) {
            ToastUtil.showDefault(
                mContext,
                mContext.resources
                    .getString(R.string.file_download_success_to_library)
            )
            FileUtils.notifySystemToScan(downloadPath)
            MediaFileDBUtils.onMediaAdded(downloadPath)
        } else {
            TencentIOT.getInstance().stopFile(productId)
            FileUtils.delete(downloadPath)
        }
        downloading = false
    }

    /**
     * Compares screen coordinates against the view's on-screen bounds, inclusive on all edges. A
     * null view is never hit.
     */
    private fun isPointInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.getMeasuredWidth()
        val bottom = top + view.getMeasuredHeight()
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * Back is handled in stages: full screen is left first, then a showing download popup is
     * closed and cancelled. Only after that does the page finish with its result.
     */
    private fun exitPage() {
        if (isFullScreenMode) {
            exitFullScreen()
        } else {
            if (popupView != null && popupView!!.isShow) {
                popupView!!.dismiss()
                stopDownload(true)
                return
            }
            setResult(RESULT_OK, Intent().putExtra("isNeedMessageFragmentFresh", needRefresh))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Bulk delete. On success, checked rows are removed locally one by one, then the page reloads
     * from page 1.
     */
    private fun deleteEvents(deviceId: String?, eventIds: String?) {
        showLoading()
        val result = DeviceApiSigner.signEventQuery(deviceId, eventIds)
        val url = UrlBuilder.buildUrl("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(result),
            object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(params: BaseBean?) {
                    hideLoading()
                    if (params != null && 500713 == params.getIs_success()) {
                        Router.redirectToLogin(
                            this@Baby2PlusMessagePlayerActivity,
                            true,
                            true
                        )
                    } else if (params != null && 1 == params.getIs_success()) {
                        needRefresh = true
                        // indexOf is taken before remove, so position is the row's current index
                        // and each removal is reported to both adapters in order. playNextEvent
                        // runs while the row is still in eventList, which its index handling
                        // relies on.
                        val iterator = eventList.listIterator()
                        while (iterator.hasNext()) {
                            val entry =
                                iterator.next()
                            val position = eventList.indexOf(entry)
                            if (selectedEventIds!!.contains(entry.eventId)) {
                                playNextEvent(entry.eventName, position)
                                iterator.remove()
                                allEventList.remove(entry)
                                messageAdapter!!.notifyItemRemoved(position)
                                timelineAdapter!!.notifyItemRemoved(position)
                            }
                        }
                        // Edit mode ends and page 1 reloads to bring the lists back in line with
                        // the server.
                        setEditMode(false)
                        loadEvents(this@Baby2PlusMessagePlayerActivity.deviceId, eventTime, true)
                    } else {
                        ToastUtil.showServiceError(this@Baby2PlusMessagePlayerActivity, params?.is_success?:0)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }
            })
    }

    /**
     * Swipe delete of one row. The device-side clip delete and the choice of the next clip happen
     * in playNextEvent before the row is removed.
     */
    private fun deleteSingleEvent(eventName: String, deviceId: String?, eventId: String?, i: Int) {
        showLoading()
        val result = DeviceApiSigner.signEventIds(deviceId, eventId)
        val url = UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(result),
            object : GsonObjectCallback<BaseBean?>() {
                override fun onSuccess(params: BaseBean?) {
                    hideLoading()
                    if (params == null) {
                        ToastUtil.showCenter(
                            this@Baby2PlusMessagePlayerActivity,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (500713 == params.is_success) {
                        Router.redirectToLogin(
                            mContext,
                            true,
                            true
                        )
                    } else if (1 == params.is_success) {
                        needRefresh = true
                        playNextEvent(eventName, i)
                        // The removal is skipped if the row index is no longer in range. The range
                        // change after it refreshes the positions of the rows below.
                        if (eventList.size > i) {
                            eventList.removeAt(i)
                            messageAdapter!!.notifyItemRemoved(i)
                            timelineAdapter!!.notifyItemRemoved(i)
                            messageAdapter!!.notifyItemRangeChanged(i, eventList.size)
                            timelineAdapter!!.notifyItemRangeChanged(i, eventList.size)
                        }
                        loadEvents(this@Baby2PlusMessagePlayerActivity.deviceId, eventTime, true)
                    } else {
                        ToastUtil.showServiceError(mContext, params.is_success)
                    }
                }

                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }
            })
    }

    /**
     * Starts the three spaced delete commands for this event's clip. If the deleted row is the one
     * playing, it moves selection and playback to a neighbour.
     */
    private fun playNextEvent(eventName: String, position: Int) {
        val result = eventName.substring(eventName.lastIndexOf("/") + 1, eventName.lastIndexOf("_")) + ".mp4"
        scheduleDelete(result, 3, true)
        // With one row or none left, deleting empties the list, so the page closes instead.
        if (eventList.size <= 1) {
            exitPage()
        } else if (result == eventFileName) {
            // Deleting row 2 of 5 picks row 3's clip; deleting the last row, 4, picks row 3.
            selectedIndex = if (position != eventList.size - 1) {
                position + 1
            } else {
                position - 1
            }
            if (selectedIndex < eventList.size) {
                val nextName = eventList[selectedIndex].eventName
                eventFileName =
                    nextName.substring(
                        nextName.lastIndexOf("/") + 1,
                        nextName.lastIndexOf("_")
                    ) + ".mp4"
                eventType = eventList[selectedIndex].eventType
            }
            // The next row takes the deleted row's place once it is removed.
            if (selectedIndex > position) selectedIndex = position
            messageAdapter!!.setSelectedPosition(selectedIndex)
            timelineAdapter!!.setSelectedPosition(selectedIndex)
            titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
            // The new clip starts from the current bar position only when the player is ready.
            if (playerReady) {
                startPlayVideo()
                applySound(soundOn)
                videoPlayer!!.videoPlaying = true
                handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
            }
        }
    }

    /**
     * The sleep-tracking filter groups deep sleep, light sleep and awakening. The face filter
     * groups blocked, covered and mouth-nose covered. Any other filter value keeps exact type
     * matches only.
     */
    private fun filterEventsByType(type: String) {
        eventList.clear()
        if (MessageType.ALL.getEventTypeValue() == type) {
            eventList.addAll(allEventList)
        } else if (MessageType.SLEEP_TRACKING.getEventTypeValue() == type) {
            for (entry in allEventList) {
                if (entry.eventType == MessageType.DEEP_SLEEP.getEventTypeValue()
                    || entry.eventType == MessageType.BABYAWAKEN.getEventTypeValue()
                    || (entry.eventType == MessageType.LIGHT_SLEEP.getEventTypeValue())
                ) {
                    eventList.add(entry)
                }
            }
        } else if (MessageType.FACE_BOLCK.getEventTypeValue() == type) {
            for (entry in allEventList) {
                if (entry.eventType == MessageType.FACE_BOLCK.getEventTypeValue()
                    || (entry.eventType == MessageType.FACE_COVER.getEventTypeValue())
                    || (entry.eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue())
                ) {
                    eventList.add(entry)
                }
            }
        } else {
            for (entry3 in allEventList) {
                if (entry3.eventType == type) {
                    eventList.add(entry3)
                }
            }
        }
    }

    /**
     * Must run before the lists and player are set up, because permissionStatus feeds
     * initMessageList and babyVoicePermission feeds bindPlayerListeners. Baby2PlusApp.camera must
     * be set, since babyVoicePermission is read with !!.
     */
    private fun readIntentExtras() {
        camera = Baby2PlusApp.camera
        productId = Baby2PlusApp.serviceKey
        permissionStatus = camera?.permissionStatus?:0
        babyVoicePermission = camera!!.babyVoicePermission
        val extras = this.intent.extras
        if (extras != null) {
            deviceId = extras.getString("deviceId", "")
            eventTypeFilter = extras.getString("eventTypeFilter", "")
            eventType = extras.getString("eventType", "")
            eventTime = extras.getString("eventTime", "")
            pageNum = extras.getInt("pageNum")
            val eventName = extras.getString("eventName", "")
            // A name without both a slash and an underscore leaves eventFileName empty.
            // indexOfEventFile then finds no match, so refreshEventList falls back to row 0.
            if (eventName != null && eventName.contains("/") && eventName.contains("_")) {
                eventFileName = eventName.substring(eventName.lastIndexOf("/") + 1, eventName.lastIndexOf("_")) + ".mp4"
            }
            watchTimes = extras.getString("watchTimes")
            openPrivatePermission = extras.getInt("isOpenPrivatePermission", 1)
        }
    }

    /**
     * Builds each row's clip name the same way as readIntentExtras. Rows whose names lack a slash
     * or underscore are skipped, and -1 means no match.
     */
    private fun indexOfEventFile(fileName: String): Int {
        for ((index, entry) in eventList.withIndex()) {
            var candidate = entry.eventName
            if (candidate.contains("/") && candidate.contains("_")) {
                candidate = candidate.substring(candidate.lastIndexOf("/") + 1, candidate.lastIndexOf("_")) + ".mp4"
                if (candidate == fileName) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Clicks are ignored until the player is ready and rows exist. A position past the list still
     * moves the selection but keeps the previous clip name.
     */
    private fun onItemClick(v: View?, position: Int, `object`: Any?) {
        if (!playerReady || eventList.isEmpty()) return
        if (position < eventList.size) {
            val clickedName = eventList[position].eventName
            eventFileName =
                clickedName.substring(
                    clickedName.lastIndexOf("/") + 1,
                    clickedName.lastIndexOf("_")
                ) + ".mp4"
            eventType = eventList[position].eventType
        }
        messageAdapter!!.setSelectedPosition(position)
        timelineAdapter!!.setSelectedPosition(position)
        titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
        selectedIndex = position
        applySound(soundOn)
        handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
        // Pending progress from the old clip is dropped and the bar reset before startPlayVideo,
        // so the new clip starts at offset 1.
        handler?.removeMessages(HANDLER_VIDEO_INFO)
        videoPlayer!!.videoPlaying = true
        videoPlayer!!.seekBar?.progress = 0
        videoPlayer!!.current?.text = "00:00"
        startPlayVideo()
    }

    /**
     * Deletes only rows whose event name has a slash and an underscore, since playNextEvent cuts
     * the clip name between them.
     */
    private fun onMenuItemClick(menuBridge: SwipeMenuBridge, position: Int) {
        menuBridge.closeMenu()
        val deviceId = eventList[position].getDeviceId()
        val eventId = eventList[position].getEventId()
        val eventName = eventList[position].getEventName()
        // 验证文件名格式
        if (eventName.contains("/") && eventName.contains("_")) {
            deleteSingleEvent(eventName, deviceId, eventId, position)
        }
    }

    /**
     * Every row gets a single 60 dp delete item on the right.
     */
    private fun createSwipeMenu(leftMenu: SwipeMenu?, rightMenu: SwipeMenu, viewType: Int) {
        val deleteItem = SwipeMenuItem(mContext)
            .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
            .setWidth(CommonUtils.dpToPx(mContext, 60f))
        rightMenu.addMenuItem(deleteItem)
    }

    /**
     * Only the name download_finish counts, and only while a download is active. The chunks are
     * joined in arrival order and written to downloadPath, then stopDownload(false) runs on the UI
     * thread to announce and index the file.
     */
    private fun onDownloadProgress(name: String?, size: Int) {
        if (name == "download_finish" && downloading) {
            // 停止下载并保存文件
            val allData = synchronized(receivedData) { TencentDataUtils.listToBytes(receivedData) }
            val path = downloadPath
            if (path != null) {
                TencentDataUtils.saveBytesToFile(path, allData)
            }
            synchronized(receivedData) { receivedData.clear() }
            runOnUiThread { stopDownload(false) }
        }
    }

    /**
     * Sets menuWidth and itemSpacing, which initTimelineList needs, and enables swipe delete only
     * for permissionStatus 0. It also wires clicks, long presses and swipe menu items.
     */
    private fun initMessageList() {
        menuWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            this.createSwipeMenu(leftMenu, rightMenu, viewType)
        }
        messageAdapter = MessageAdapter(this, eventList, menuWidth)
        messageAdapter!!.setCommonOnItemClickListener { v, position, `object` ->
            this.onItemClick(v, position, `object`)
        }
        messageAdapter!!.setCommonOnLongItemClickListener(this)
        messageRecyclerView!!.setSwipeMenuCreator(swipeMenuCreator)
        messageRecyclerView!!.setOnItemMenuClickListener { menuBridge, position ->
            this.onMenuItemClick(menuBridge, position)
        }
        // The scroll listener and item touch listener together decide when long press is active.
        messageRecyclerView!!.addOnScrollListener(scrollListener)
        messageRecyclerView!!.addOnItemTouchListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        messageRecyclerView!!.layoutManager = layoutManager
        messageRecyclerView!!.itemAnimator = DefaultItemAnimator()
        messageRecyclerView!!.addItemDecoration(
            SpacingItemDecoration(
                0,
                itemSpacing
            )
        )
        messageRecyclerView!!.adapter = messageAdapter
    }

    private val scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A long press must not be restored while the list is still moving
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    handler?.removeMessages(HANDLER_ADD_LONG_LIS)
                }
            }
        }

    /**
     * Watches touches without taking them. A left move of more than 10 px from the down point
     * stops a swipe from also starting edit mode, and lifting the finger posts the listener's
     * return.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val currentX = e.x.toInt()

        if (e.action == MotionEvent.ACTION_DOWN) {
            touchDownX = currentX
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val deltaX = currentX - touchDownX
            if (deltaX < -10) { // 向左滑动超过10像素
                messageAdapter!!.setCommonOnLongItemClickListener(null) // 移除长按事件监听
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            handler?.sendEmptyMessage(HANDLER_ADD_LONG_LIS) // 滑动结束时重新启用长按
        }
        return false // 不拦截事件
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    /**
     * A long press enters edit mode only for permissionStatus 0. Other users get
     * setEditMode(false), which keeps the normal layout.
     */
    override fun setItemLongClick(view: View) {
        if (!isEditing) {
            setEditMode(permissionStatus == 0)
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.msgAllTv) {
            // If every row is already checked, this tap clears all of them; otherwise it checks
            // all.
            if (timelineAdapter == null || timelineAdapter!!.getCheckedStates() == null || timelineAdapter!!.getCheckedStates()
                    .size() != eventList.size
            ) {
                deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
                timelineAdapter?.setAllChecked(true)
                selectAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_checked,
                        0,
                        null
                    ),
                    null,
                    null,
                    null
                )
            } else {
                deleteTv!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timelineAdapter?.setAllChecked(false)
                selectAllTv!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked,
                        0,
                        null
                    ),
                    null,
                    null,
                    null
                )
            }
        } else if (v.id == R.id.msgCancel) {
            setEditMode(false)
        } else if (v.id == R.id.iv_back_state) {
            if (videoPlayer != null && videoPlayer!!.fullScreen) {
                exitFullScreen()
            } else {
                backStateIv!!.visibility = View.GONE
            }
        } else if (v.id == R.id.msgDelete) {
            // Ids of the checked rows are collected in list order. They are joined by
            // CommonUtils.listToString and sent in one request, and no checked rows means no
            // request.
            selectedEventIds = ArrayList()
            for (i in 0..<eventList.size) {
                if (timelineAdapter!!.getCheckedStates()[i]) {
                    selectedEventIds?.add(eventList[i].eventId)
                }
            }
            if ((selectedEventIds?.size?:0) > 0) {
                val ids = CommonUtils.listToString(selectedEventIds)
                deleteEvents(deviceId, ids)
            }
        } else if (v.id == R.id.backToLive) {
            // The page closes and a BackToLive RecordPair is posted on the default EventBus for a
            // listener to act on.
            exitPage()
            EventBus.getDefault().post(RecordPair("BackToLive", null))
        }
    }

    /**
     * Locks landscape, stretches the player over the screen and hides the title and lists. When
     * paused, the current frame bitmap is shown in snapIv so the resized view does not stay blank.
     */
    private fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val fullParams = contentLayout!!.layoutParams
        fullParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        fullParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        contentLayout!!.layoutParams = fullParams
        videoPlayer!!.fullScreen = true
        videoPlayer!!.fullScreenTitle?.text = getEventTypeTitle(eventType)
        backStateIv!!.visibility = if (videoProcessing) View.VISIBLE else View.GONE
        titleLayout!!.visibility = View.GONE
        refreshLayout!!.visibility = View.GONE
        val layoutParams =
            contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        contentLayout!!.layoutParams = layoutParams
        if (videoPlayer != null && !videoPlayer!!.videoPlaying) {
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            val snapIv = videoPlayer!!.snapIv
            if (snapIv != null) {
                // Both Glide caches are skipped, so the snapshot is always this frame rather than
                // an earlier one.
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
     * Locks portrait and sizes the player to 16:9 from the shorter screen side. With 1080 that is
     * 1080 * 9 / 16 = 607 after integer division.
     */
    private fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val sizeParams = contentLayout!!.layoutParams
        sizeParams.width = min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        sizeParams.height = sizeParams.width * 9 / 16
        contentLayout!!.layoutParams = sizeParams
        videoPlayer!!.fullScreen = false
        if (videoPlayer != null && !videoPlayer!!.videoPlaying) {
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
        titleLayout!!.visibility = View.VISIBLE
        refreshLayout!!.visibility = View.VISIBLE
        backStateIv!!.visibility = View.GONE
        val layoutParams =
            contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        // Re-anchors the player under the title bar, which full screen hid.
        layoutParams.topToBottom = R.id.titleLayout
        contentLayout!!.layoutParams = layoutParams
    }

    /**
     * Connects the player's controls, seek bar and surface render callbacks to this activity, and
     * routes the edit bar and state buttons to onClick.
     */
    private fun bindPlayerListeners() {
        videoPlayer!!.onControlListener = controlListener
        videoPlayer!!.setPermissionStatus(babyVoicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(
            this
        )
        selectAllTv!!.setOnClickListener(this)
        cancelTv!!.setOnClickListener(this)
        deleteTv!!.setOnClickListener(this)
        backStateIv!!.setOnClickListener(this)
        backToLiveTv!!.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // Hardware volume keys adjust the music stream that playback uses.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
    }

    /**
     * Black status bar and hidden navigation bar. The decor view is then padded by the status bar
     * inset so content starts below it, using WindowInsets.Type on API 30 and above and the compat
     * inset otherwise.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
                view.setBackgroundColor(getColor(R.color.basis_black))
                view.setPadding(0, statusBarInsets.top, 0, 0)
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

    /**
     * With voice permission non-zero, the stored state and the TencentIOT sound are forced on. The
     * icon is updated from the argument.
     */
    fun applySound(soundOn: Boolean) {
        if (babyVoicePermission != 0) {
            this.soundOn = true
        } else {
            this.soundOn = soundOn
        }
        TencentIOT.getInstance().setSound(this.soundOn)
        updateSoundIcon(soundOn)
    }

    /**
     * readIntentExtras runs first, because later steps read camera permissions. The handler exists
     * before any listener can post to it. bindScrollSync runs only after both lists are set up.
     */
    override fun initView() {
        super.initView()
        readIntentExtras()
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        menuLayout = findViewById(R.id.msgMenuLayout)
        selectAllTv = findViewById(R.id.msgAllTv)
        cancelTv = findViewById(R.id.msgCancel)
        deleteTv = findViewById(R.id.msgDelete)
        refreshLayout = findViewById(R.id.refreshLayout)
        timeLineRecyclerView = findViewById(R.id.timeLineRecyclerView)
        messageRecyclerView = findViewById(R.id.messageRecyclerView)
        offlineLayout = findViewById(R.id.cl_baby_off)
        deviceStateIv = findViewById(R.id.iv_device_state)
        deviceStateTv = findViewById(R.id.tv_device_state)
        backToLiveTv = findViewById(R.id.backToLive)
        backStateIv = findViewById(R.id.iv_back_state)
        videoPlayer = findViewById(R.id.baby_pro_videoPlayer)
        contentLayout = findViewById(R.id.cl_content)
        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        bindPlayerListeners()
        setEventTypeTitle()
        initRefreshLayout()
        initMessageList()
        initTimelineList()
        bindScrollSync(timeLineRecyclerView, messageRecyclerView)
        rlContent.setBackgroundColor(resources.getColor(R.color.color_F7, null))
    }

    /**
     * Gestures with two or more pointers are swallowed. A touch landing on one list while the
     * other is still scrolling stops both and is consumed, so the mirrored scroll of
     * bindScrollSync can't fight a new drag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val pointerCount: Int = ev.getPointerCount()
        if (pointerCount >= 2) {
            return true
        }
        if (timeLineRecyclerView!!.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (isPointInView(messageRecyclerView, ev.getX(), ev.getY())) {
                timeLineRecyclerView!!.stopScroll()
                messageRecyclerView!!.stopScroll()
                return true
            }
        }
        if (messageRecyclerView!!.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            if (isPointInView(timeLineRecyclerView, ev.getX(), ev.getY())) {
                messageRecyclerView!!.stopScroll()
                timeLineRecyclerView!!.stopScroll()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * A surface became available, so playback starts at the bar's position with loading shown.
     */
    override fun start(surface: Surface) {
        startPlayVideo()
        handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
    }

    /**
     * Each render report is turned into HANDLER_LAST_FRAME on the main looper.
     */
    override fun render() {
        handler?.sendEmptyMessage(HANDLER_LAST_FRAME)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    /**
     * Callbacks are registered before playback starts. A babyState of 0 shows offline, and -1003
     * reconnects through startPlaybackNow. Otherwise the clip resumes only on a valid surface and
     * before the end.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        if (camera != null && camera!!.babyState == 0) {
            showOfflineState()
        } else if (camera != null && camera!!.babyState == -1003) {
            handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
            startPlaybackNow()
        } else {
            playerReady = true
            val surface = videoPlayer?.videoPlayView?.surface
            if (surface != null && surface.isValid) {
                val progress = videoPlayer?.seekBar?.progress ?: 0
                val max = videoPlayer?.seekBar?.max ?: 0
                if (progress < max) {
                    startPlayVideo()
                    handler?.sendEmptyMessage(HANDLER_SHOW_LOADING)
                    videoPlayer?.videoPlaying = true
                }
            }
        }
        applySound(soundOn)
    }

    /**
     * Unregisters callbacks, cancels any download and stops the stream. lastEventType is cleared
     * so a later download is not refused by an old device report.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2PlusApp.removeDeviceStatusCallback(deviceStatusCallback)
        stopDownload(true)
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.videoPlaying = false
        lastEventType = ""
    }

    /**
     * Marks the camera with -1003 so the next onResume reconnects instead of resuming, and stops
     * listening while in the background.
     */
    override fun onEnterBackground() {
        super.onEnterBackground()
        if (camera != null) {
            camera!!.babyState = -1003
        }
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        Baby2PlusApp.removeDeviceStatusCallback(deviceStatusCallback)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        Baby2PlusApp.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_message_player
    }

    /**
     * Maps a type value to its MessageType display text. Unknown values or null fall back to the
     * ALL text.
     */
    private fun getEventTypeTitle(eventType: String?): String {
        return (if (MessageType.ALL.getEventTypeValue() == eventType) MessageType.ALL
        else if (MessageType.BABY_CRYING.getEventTypeValue() == eventType) MessageType.BABY_CRYING
        else if (MessageType.FACE_BOLCK.getEventTypeValue() == eventType) MessageType.FACE_BOLCK
        else if (MessageType.MOUTH_NORSE_COVER.getEventTypeValue() == eventType) MessageType.MOUTH_NORSE_COVER
        else if (MessageType.FACE_COVER.getEventTypeValue() == eventType) MessageType.FACE_COVER
        else if (MessageType.OUT_OF_FENCE.getEventTypeValue() == eventType) MessageType.OUT_OF_FENCE
        else if (MessageType.IN_DANGER.getEventTypeValue() == eventType) MessageType.IN_DANGER
        else if (MessageType.DEEP_SLEEP.getEventTypeValue() == eventType) MessageType.DEEP_SLEEP
        else if (MessageType.LIGHT_SLEEP.getEventTypeValue() == eventType) MessageType.LIGHT_SLEEP
        else if (MessageType.BABYAWAKEN.getEventTypeValue() == eventType) MessageType.BABYAWAKEN
        else if (MessageType.BABY_APPEARS.getEventTypeValue() == eventType) MessageType.BABY_APPEARS
        else MessageType.ALL).getEventMessage(mContext)
    }

    /**
     * Stops the stream and detaches the player view.
     */
    override fun destroy() {
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
    }

    /**
     * Drops every pending handler message, including delayed delete commands, the 500 ms scroll
     * and the connection request, so none run after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageRecyclerView!!.removeOnScrollListener(scrollListener)
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Handles back on key up in the same stages as exitPage, and consumes the key in every branch.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (videoPlayer != null && videoPlayer!!.fullScreen) {
                exitFullScreen()
            } else {
                if (popupView != null && popupView!!.isShow()) {
                    popupView!!.dismiss()
                    stopDownload(true)
                    return true
                }
                exitPage()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Message codes for handlerCallback. They are private to this activity and sent only through
     * handler.
     */
    companion object {
        private const val HANDLER_SHOW_LOADING = 1
        private const val HANDLER_FAILED_LOAD = 2
        private const val HANDLER_LAST_FRAME = 3
        private const val HANDLER_VIDEO_INFO = 4
        private const val HANDLER_DELETE_FINISH = 5
        private const val HANDLER_DELETE_STOP = 6
        private const val HANDLER_CLEAR_TIME = 7
        private const val HANDLER_SHOW_OFFLINE = 8
        private const val HANDLER_FAILED_READ_FILE = 256
        private const val HANDLER_FAILED_READ = 257
        private const val HANDLER_PRODUCTION = 258
        private const val HANDLER_SEEK_IMAGE = 259
        private const val HANDLER_START_PLAYBACK = 260
        private const val HANDLER_TEST = 261
        private const val HANDLER_ADD_LONG_LIS = 263
        private const val HANDLER_SEEK = 265
    }
}
