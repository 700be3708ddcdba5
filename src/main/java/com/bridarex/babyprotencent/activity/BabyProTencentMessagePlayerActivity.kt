/*
 * Plays recorded event videos from a camera over the TencentIOT file stream, next to a paged event
 * list and a timeline that scroll together. A signed HTTP query fills allEvents, filterEvents
 * copies the matching rows into eventList, and both adapters are built on that list. Picking a row
 * sets fileName, and playFile streams that file from the seek bar position. Device callbacks reach
 * the main thread through runOnUiThread or handler messages, and dispatchMessage maps each message
 * code to a loading, progress, error, offline or delete-retry state. A download is a muxer
 * command, then a device reply, then data chunks collected in a locked buffer and written to
 * localFilePath when the device reports the finish.
 */
package com.bridarex.babyprotencent.activity

import adapter.MessageAdapter
import adapter.MessageTimelineAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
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
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.babyprotencent.widget.msgVideoPlayer.BabyProTencentMessageVideoPlayer
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.database.MediaFileDBUtils
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.FilePathUtil
import com.bridarex.baselib.util.GlideHelper
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.bean.MessageEventsBean
import com.bridarex.device.bean.MessageEventsBean.DataBean.DataBean1
import com.bridarex.device.data.MessageType
import com.bridarex.device.database.TencentDataUtils
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.device.widget.popupwindow.DeviceVideoDownloadProgressPopupView
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.RecordPair
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import org.greenrobot.eventbus.EventBus
import listener.ItemClickListener
import okhttp3.Call
import org.json.JSONObject
import video.VideoControlListener
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.IOException
import java.util.LinkedList
import kotlin.math.abs

/**
 * @Description: 消息事件视频播放器界面
 */
class BabyProTencentMessagePlayerActivity : BaseActivity2(), MessageTimelineAdapter.OnCheckBoxClickListener,
    RecyclerView.OnItemTouchListener, TencentMonitor.OnSurfaceRenderListener, MessageAdapter.ItemLongClickListener {

    private var titleLayout: TitleLayout? = null

    /**
     * Set after any server-side deletion succeeds. exitPlayback returns it as
     * isNeedMessageFragmentFresh, so the calling screen can tell whether its list changed.
     */
    private var needRefresh: Boolean = false

    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Built in initView on the main looper with handlerCallback, so every message code is handled
     * by dispatchMessage on the UI thread. It is null before initView, which is why every sender
     * uses a safe call.
     */
    private var handler: Handler? = null
    private var messageRecyclerView: SwipeRecyclerView? = null
    /**
     * Handles device status changes. Status 1004 resumes playback where the seek bar stands. Any
     * other status marks the camera with babyState -1003, restarts the connection by reading
     * xp2pInfo and shows the loading state.
     */
    private val statusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            if (status == 1004) {
                runOnUiThread {
                    // videoReady gates row taps and the neighbour playback in playNextEvent, so it
                    // is set before any play attempt.
                    videoReady = true
                    val surface: Surface? = videoPlayer?.videoPlayView?.surface
                    if (surface != null && surface.isValid) {
                        val progress: Int = videoPlayer?.seekBar?.progress ?: 0
                        val max: Int = videoPlayer?.seekBar?.max ?: 0
                        // Playback resumes only when the bar is short of its end; a bar at max
                        // counts as a finished clip and stays stopped. Before anything has loaded,
                        // progress and max are both 0, so nothing plays.
                        if (progress < max) {
                            playFile()
                            videoPlayer?.isVideoPlaying = true
                        }
                    }
                }
            } else {
                // The same -1003 state sends onResume into its reconnect branch.
                camera?.babyState = -1003
                runOnUiThread {
                    // Reading this property is done only for its side effects: it restarts the
                    // service and registers commandCallback again.
                    xp2pInfo
                    handler?.sendEmptyMessage(1)
                }
            }
        }
    }

    private var timelineRecyclerView: RecyclerView? = null
    private var videoPlayer: BabyProTencentMessageVideoPlayer? = null
    /**
     * Pixel sizes from dp_80 and dp_13. They are passed to the adapters and to the spacing
     * decoration, so both lists get matching row geometry.
     */
    private var itemWidth = 0
    private var itemSpacing = 0
    private var messageAdapter: MessageAdapter? = null
    private var timelineAdapter: MessageTimelineAdapter? = null
    /**
     * The filtered rows that both adapters display. Adapter positions index this list, and
     * filterEvents rebuilds it from allEvents.
     */
    private val eventList: MutableList<DataBean1> = ArrayList()
    /**
     * Every event fetched so far across pages, minus watch-time events when that filter is on. It
     * is cleared whenever a page-1 reply arrives.
     */
    private val allEvents: LinkedList<DataBean1> = LinkedList<DataBean1>()
    private var deviceId: String = ""
    private var streamId: String = ""
    private var eventTypeFilter: String = ""
    private var eventType: String = ""
    private var eventTime: String = ""
    /**
     * Current event as '<stem>.mp4', cut from eventName between the last '/' and the last '_'. For
     * example, 'dir/12345_6' gives '12345.mp4'. playFile, findEventIndex and playNextEvent all
     * compare or parse this form.
     */
    private var fileName: String = ""
    /**
     * True until the first rendered frame after a start. Message 3 uses it to mark the player as
     * playing once, and the end-of-clip paths set it back to true.
     */
    private var firstFrame: Boolean = true
    /**
     * Marks that the clip reached its end. Message 259 will not resume while it is set, and
     * message 265 clears it.
     */
    private var seekDone: Boolean = false
    /**
     * Type string from the most recent device event. showDownloadPopup refuses to start a download
     * while this is non-empty and playbackActive is false. onPause clears it.
     */
    private var lastMessageType: String? = null
    /**
     * Set by progress messages; cleared by device error codes 256 and 257 and by the recording
     * state 258.
     */
    private var playbackActive: Boolean = false
    private var permissionStatus: Int = 0
    private var offlineLayout: ConstraintLayout? = null
    private var videoReady: Boolean = false
    private var contentLayout: RelativeLayout? = null
    private var currentEventIndex: Int = 0
    /**
     * Total duration text taken from the latest progress message. It is shown in the current-time
     * label when the user drags the bar to its end.
     */
    private var currentTimeText: String? = null
    private var offlineIcon: ImageView? = null
    private var backStateIcon: ImageView? = null
    private var offlineText: TextView? = null
    private var backToLiveView: TextView? = null
    private var babyVoicePermission: Int = 0
    /**
     * Set when the device reports recording (code 258). While it is set, startPlayback skips the
     * loading state and full screen shows backStateIcon.
     */
    private var videoProcessing: Boolean = false
    /**
     * The requested sound state. applySoundState can force the effective value back to true.
     */
    private var soundOn: Boolean = true
    private var camera: IOTCamera? = null

    private var menuLayout: RelativeLayout? = null
    private var allSelectText: TextView? = null
    private var cancelText: TextView? = null
    private var deleteText: TextView? = null

    /**
     * Event ids picked for batch deletion. The list is rebuilt on every delete tap and read again
     * when the server answers.
     */
    private var selectedEventIds: MutableList<String?>? = null
    private var editMode: Boolean = false
    /**
     * Chunks of the file being downloaded, in arrival order. Every access synchronizes on this
     * list, because the data callback, the finish path and the reset paths all touch it.
     */
    private var downloadBuffer: MutableList<ByteArray> = ArrayList()

    /**
     * Byte size from the device's reply. Together with downloadedSize it drives the progress
     * popup.
     */
    private var fileSize: Int = 0
    private var downloadedSize: Int = 0
    /**
     * Guards finishDownload and onDownloadProgress, so a download is finished or cancelled at most
     * once; streamInfo sets it true again. It starts true, so the first finishDownload call runs
     * its body even when no download has begun.
     */
    private var downloading: Boolean = true
    /**
     * X position of the last ACTION_DOWN in the message list, used to detect a leftward swipe.
     */
    private var touchStartX: Int = 0
    /**
     * Watch-time ranges from the intent. Events inside them are dropped only when
     * isOpenPrivatePermission is 0.
     */
    private var watchTimes: String? = null
    private var isOpenPrivatePermission: Int = 1
    /**
     * Next page to request. It starts from the intent's value and is advanced only while fewer
     * events are held than the server's total.
     */
    private var pageNum: Int = 1
    /**
     * The download progress popup. While it is shown, a download is treated as in progress, so
     * back, cancel and the popup's own back handling all cancel it.
     */
    private var popup_view: BasePopupView? = null
    /**
     * Target path that FilePathUtil.saveMedia writes out through isDownloaded. The finished file
     * is written here, or deleted here on cancel.
     */
    private var localFilePath: String? = null

    private val seekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        // Dragging stops the stream and detaches the view, so frames and progress messages cannot
        // move the bar under the finger.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.isVideoPlaying = false
            TencentIOT.getInstance().stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Released short of the end, code 265 restarts playFile from the new position.
            // Released at the end, the clip is marked finished and nothing plays.
            if (seekBar.progress != seekBar.max) {
                handler?.sendEmptyMessage(265)
            } else {
                videoPlayer?.isVideoPlaying = false
                firstFrame = true
                seekDone = true
                if (!TextUtils.isEmpty(currentTimeText)) {
                    // currentTimeText holds the total duration, so the label shows the full
                    // length.
                    videoPlayer!!.current?.text = currentTimeText
                }
                videoPlayer!!.setLoadingState(false)
            }
        }
    }

    private val refreshListener = OnRefreshListener { onRefresh() }

    private val loadMoreListener = OnLoadMoreListener { onLoadMore() }

    /**
     * Added in initView and removed in onDestroy; both overrides only call super.
     */
    private val onRecyclerScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    private val controlListener: VideoControlListener = object : VideoControlListener {
        // Play button. It hides the paused snapshot, then either rewinds to 0 and replays a clip
        // that had ended, or continues from the bar through code 265.
        override fun onStart() {
            videoPlayer!!.snapIv?.visibility = View.GONE
            videoPlayer!!.isVideoPlaying = true
            if (videoPlayer!!.seekBar?.progress == videoPlayer!!.seekBar?.max) {
                videoPlayer!!.seekBar?.progress = 0
                playFile()
            } else {
                handler?.sendEmptyMessage(265)
            }
            applySoundState(soundOn)
            handler?.sendEmptyMessage(1)
        }

        // Pause stops the whole stream rather than holding it, so a later resume always starts a
        // new playFile from the bar position.
        override fun onPause() {
            TencentIOT.getInstance().stopStream()
            videoPlayer?.videoPlayView?.detach()
            videoPlayer!!.isVideoPlaying = false
        }

        override fun onFullScreen(isFullScreen: Boolean) {
            if (isFullScreen) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
            // Applied again because the orientation change alters which system bars and insets
            // apply.
            initImmersionBar()
        }

        // Toggles the requested state. applySoundState can still keep the effective sound on.
        override fun onVolumeMute() {
            soundOn = !soundOn
            applySoundState(soundOn)
        }

        override fun onDownloadVideo() {
        }
    }

    /**
     * Sends every handler message to dispatchMessage, which returns true to mark it handled.
     */
    private val handlerCallback: Handler.Callback = Handler.Callback { msg -> dispatchMessage(msg) }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {

        // Device reply to the muxer command sent by streamInfo. Only text containing 'is_success'
        // is parsed. The reported size is stored even when the reply reports failure, and only
        // is_success 1 starts the file transfer. JSON errors, such as a missing key, are printed
        // and dropped.
        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val jo = JSONObject(requestCmd)
                if (requestCmd.contains("is_success")) {
                    val fileName: String = jo.getString("file_name")
                    val isSuccess: Int = jo.getInt("is_success")
                    fileSize = jo.getInt("size")
                    if (isSuccess == 1) {
                        startFileDownload(fileName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Plain device messages. UTF-8 JSON with a 'type' key goes to handleDeviceEventType; null
        // data throws inside the try and is caught.
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
            try {
                val text: String = String(data!!, Charsets.UTF_8)
                val jo: JSONObject = JSONObject(text)
                if (jo.has("type")) {
                    handleDeviceEventType(jo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // SEI text that has frameNumber carries the playback position: frame and duration become
        // arg1 and arg2 of code 4, handled on the main thread. Text without frameNumber but with a
        // 'type' key is handled as a device event.
        override fun onInfoSEI(info: String?) {
            try {
                val infoJSon: JSONObject = JSONObject(info!!)
                if (infoJSon.has("frameNumber")) {
                    val msg: Message = Message()
                    msg.what = 4
                    msg.arg1 = infoJSon.getString("frameNumber").toInt()
                    msg.arg2 = infoJSon.getString("duration").toInt()
                    handler?.sendMessage(msg)
                } else if (infoJSon.has("type")) {
                    handleDeviceEventType(infoJSon)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
            if (data == null) {
                return
            }
            // Each chunk is appended and counted under the buffer lock, so onDownloadProgress
            // joins a consistent list.
            synchronized(downloadBuffer) {
                downloadBuffer.add(data)
                downloadedSize += data.size
            }
            // The popup is updated on the UI thread with the running byte count. The player is
            // also marked as not playing while data arrives.
            runOnUiThread {
                videoPlayer!!.isVideoPlaying = false
                showDownloadProgress(downloadedSize, fileSize)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_message_player
    }

    override fun initWindow() {
        super.initWindow()
        // Hardware volume keys adjust the media stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun initView() {
        super.initView()
        // Must run first: camera, streamId, eventType, fileName and babyVoicePermission read here
        // are used by the view setup below.
        extras
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        menuLayout = findViewById<RelativeLayout>(R.id.msgMenuLayout)
        allSelectText = findViewById<TextView>(R.id.msgAllTv)
        cancelText = findViewById<TextView>(R.id.msgCancel)
        deleteText = findViewById<TextView>(R.id.msgDelete)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        timelineRecyclerView = findViewById<RecyclerView>(R.id.timeLineRecyclerView)
        messageRecyclerView = findViewById<SwipeRecyclerView>(R.id.messageRecyclerView)
        offlineLayout = findViewById<ConstraintLayout>(R.id.cl_baby_off)
        offlineIcon = findViewById<ImageView>(R.id.iv_device_state)
        offlineText = findViewById<TextView>(R.id.tv_device_state)
        backToLiveView = findViewById<TextView>(R.id.backToLive)
        backStateIcon = findViewById<ImageView>(R.id.iv_back_state)
        videoPlayer = findViewById<BabyProTencentMessageVideoPlayer>(R.id.baby_pro_videoPlayer)
        contentLayout = findViewById<RelativeLayout>(R.id.cl_content)
        val rlContent: RelativeLayout = findViewById<RelativeLayout>(R.id.rl_content)
        videoPlayer!!.onControlListener = controlListener
        videoPlayer!!.setPermissionStatus(babyVoicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(this)
        allSelectText!!.setOnClickListener(this)
        cancelText!!.setOnClickListener(this)
        deleteText!!.setOnClickListener(this)
        backStateIcon!!.setOnClickListener(this)
        backToLiveView!!.setOnClickListener(this)
        titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        // The title shows the name for the intent's event type; unknown types fall back to the ALL
        // text.
        titleLayout?.setMiddleText(getEventTypeMessage(eventType))
        titleLayout?.setOnLeftViewClickListener(TitleLayout.OnLeftViewClickListener {
            exitPlayback()
        })
        titleLayout?.setOnRightViewClickListener(TitleLayout.OnRightViewClickListener {
            // Download button. It needs mounted storage, and the isDownloaded check also fills
            // localFilePath when the file is not saved yet.
            if (CommonUtils.isExternalStorageMounted()) {
                if (!isDownloaded) {
                    showDownloadPopup()
                } else {
                    ToastUtil.showDefault(mContext, getResources().getString(R.string.file_downloaded))
                }
            }
        })

        refreshLayout!!.autoRefresh()
        refreshLayout!!.setOnRefreshListener(refreshListener)
        //        加载更多
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)

        itemWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe-to-delete is offered only when permissionStatus is 0.
        messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        messageAdapter = MessageAdapter(this, eventList, itemWidth)
        // Row tap, accepted only once playback is ready. It moves the selection in both lists,
        // updates fileName and the title, and drops queued progress messages (code 4) so they
        // cannot move the bar after it is reset. It then plays the new file from 0.
        messageAdapter!!.commonOnItemClickListener = ItemClickListener { view, pos, item ->
            if (videoReady && !eventList.isEmpty()) {
                if (pos < eventList.size) {
                    val eventName: String = eventList[pos].eventName!!
                    // The same cut as in extras: the text between the last '/' and the last '_',
                    // plus '.mp4'.
                    fileName = eventName.substring(eventName.lastIndexOf("/") + 1, eventName.lastIndexOf("_")) + ".mp4"
                    eventType = eventList[pos].eventType
                }
                messageAdapter!!.updateSelection(pos)
                timelineAdapter!!.setSelectedPosition(pos)
                titleLayout!!.setMiddleText(getEventTypeMessage(eventType))
                currentEventIndex = pos
                applySoundState(soundOn)
                handler?.sendEmptyMessage(1)
                handler?.removeMessages(4)
                videoPlayer!!.isVideoPlaying = true
                videoPlayer!!.seekBar?.progress = 0
                videoPlayer!!.current?.text = "00:00"
                playFile()
            }
        }
        // The activity opens multi-select on long press; onInterceptTouchEvent detaches this
        // listener during swipes.
        messageAdapter!!.commonOnLongItemClickListener = this
        //        消息item侧滑删除
        messageRecyclerView!!.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            rightMenu.addMenuItem(
                SwipeMenuItem(mContext)
                    .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
                    .setWidth(CommonUtils.dpToPx(mContext, 60f))
            )
        }
        // Swipe menu tap. Rows whose name lacks '/' or '_' are left alone, because deleteBabyEvent
        // and playNextEvent cut the file name at those characters.
        messageRecyclerView!!.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            val eventDeviceId = eventList[position].deviceId
            val eventId = eventList[position].eventId
            val eventName: String = eventList[position].eventName!!
            if (eventName.contains("/") && eventName.contains("_")) {
                deleteBabyEvent(eventName, eventDeviceId, eventId, position)
            }
        }
        messageRecyclerView!!.addOnScrollListener(onRecyclerScrollListener)
        // The activity watches raw touches on the list so it can suspend long-click during a
        // leftward swipe.
        messageRecyclerView!!.addOnItemTouchListener(this)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        messageRecyclerView!!.layoutManager = linearLayoutManager
        messageRecyclerView!!.itemAnimator = DefaultItemAnimator()
        messageRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        messageRecyclerView!!.adapter = messageAdapter

        // The timeline adapter is given itemWidth + itemSpacing, the message row size plus the gap
        // the message list's decoration adds.
        timelineAdapter = MessageTimelineAdapter(mContext, eventList, itemWidth + itemSpacing)
        val linearLayoutManager2: LinearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL)
        timelineRecyclerView!!.layoutManager = linearLayoutManager2
        timelineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timelineRecyclerView!!.adapter = timelineAdapter
        timelineAdapter!!.setClickCheckBoxListener(this)
        //            滑动同步
        syncScrolling(timelineRecyclerView!!, messageRecyclerView!!)
        rlContent.setBackgroundColor(getResources().getColor(R.color.color_F7, null))
    }

    /**
     * True when FilePathUtil.saveMedia reports the file as already saved. When it reports false,
     * the path it wrote into filePathStrings becomes localFilePath for the coming download.
     * Without a camera the result is false and localFilePath is left unchanged.
     */
    private val isDownloaded: Boolean
        get() {
            var download: Boolean = false
            if (camera != null) {
                val filePathStrings = arrayOfNulls<String>(1)
                download = FilePathUtil.saveMedia(
                    this, camera!!.deviceId,
                    fileName, filePathStrings
                )
                if (!download) {
                    localFilePath = filePathStrings[0]
                }
            }
            return download
        }

    /**
     * 滑动联动
     * @param sourceRecyclerView
     * @param targetRecyclerView
     */
    private fun syncScrolling(
        sourceRecyclerView: RecyclerView,
        targetRecyclerView: RecyclerView
    ) {
        // Scrolls are mirrored in both directions by the same offset, from whichever list is
        // scrolling itself.
        sourceRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // scrollBy on the other list does not change that list's scroll state, so its
                    // own listener sees it as idle and does not echo the offset back.
                    targetRecyclerView.scrollBy(dx, dy)
                }
            }

        })

        targetRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    sourceRecyclerView.scrollBy(dx, dy)
                }
            }

        })
    }

    private fun onRefresh() {
        // Refresh and load-more both call loadEvents and differ only in the flag. The flag decides
        // whether paging restarts and where refreshEventList scrolls.
        loadEvents(deviceId, eventTime, true)
    }

    private fun onLoadMore() {
        loadEvents(deviceId, eventTime, false)
    }

    private fun setEditMode(flag: Boolean) {
        if (flag) {
            editMode = true
            menuLayout!!.visibility = View.VISIBLE
            timelineAdapter!!.setSelectMode(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            editMode = false
            menuLayout!!.visibility = View.GONE
            timelineAdapter!!.setSelectMode(false)
            refreshLayout!!.setEnableRefresh(true)
            // Leaving edit mode restores swipe-to-delete only under the same permissionStatus rule
            // used in initView.
            messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        messageRecyclerView!!.smoothCloseMenu()
        // The delete label is red only when at least one row is checked; this is rechecked on both
        // entry and exit.
        if (timelineAdapter!!.getCheckedItems().size() != 0) {
            deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * 重启腾讯服务并重新注册回调
     */
    private val xp2pInfo: Unit
        get() {
            // Stops the file stream and the service, and registers commandCallback before asking
            // for new connection info. The request itself is posted 500 ms later on the handler.
            val tencentIOT: TencentIOT = TencentIOT.getInstance()
            tencentIOT.stopFile(streamId)
            BabyProTencentApp.stopTencentService()
            tencentIOT.registerCallback(commandCallback)
            handler?.postDelayed(Runnable { BabyProTencentApp.requestXp2pInfo() }, 500)
        }

    private fun handleDeviceEventType(infoJSon: JSONObject) {
        // The value is cast to String, so a numeric JSON type throws, and the callers' catch
        // blocks absorb it. Types map to handler codes 1→256, 3→257, 5→258, 6→5 and 7→6; other
        // types are ignored and leave lastMessageType unchanged.
        val type: String = infoJSon.get("type") as String
        when (type) {
            "1" -> {
                lastMessageType = "1"
                handler?.sendEmptyMessage(256)
            }

            "3" -> {
                lastMessageType = "3"
                handler?.sendEmptyMessage(257)
            }

            "5" -> {
                lastMessageType = "5"
                handler?.sendEmptyMessage(258)
            }

            "6" -> {
                lastMessageType = "6"
                handler?.sendEmptyMessage(5)
            }

            "7" -> {
                lastMessageType = "7"
                handler?.sendEmptyMessage(6)
            }
        }
    }

    private fun startFileDownload(fileName: String) {
        // Starts pulling the named file over streamId. Status reports go to onDownloadProgress,
        // while the bytes themselves arrive in avDataRecvHandle.
        val tencentIOT: TencentIOT = TencentIOT.getInstance()
        tencentIOT.startFile(streamId,
            fileName) { status: String?, progress: Int ->
            onDownloadProgress(
                status,
                progress
            )
        }
    }

    private fun onDownloadProgress(status: String?, progress: Int) {
        // Only the finish status acts, and only while downloading is true, so a download that was
        // already cancelled is not saved.
        if (status == "download_finish" && downloading) {
            // Chunks are joined in arrival order under the lock and written to localFilePath when
            // it is known. The buffer is then emptied before finishing on the UI thread.
            val fileBuffer: ByteArray = synchronized(downloadBuffer) { TencentDataUtils.listToBytes(downloadBuffer) }
            val path: String? = localFilePath
            if (path != null) {
                TencentDataUtils.saveBytesToFile(path, fileBuffer)
            }
            synchronized(downloadBuffer) { downloadBuffer.clear() }
            runOnUiThread { this.finishDownload(false) }
        }
    }

    private fun finishDownload(isCancel: Boolean) {
        // Returns at once when no download is active, so repeated calls from back, cancel and
        // pause do nothing after the first.
        if (!downloading) {
            return
        }
        synchronized(downloadBuffer) { downloadBuffer.clear() }
        fileSize = 0
        downloadedSize = 0
        if (popup_view != null && popup_view!!.isShow()) {
            popup_view?.dismiss()
        }
        if (!isCancel) {
            ToastUtil.showDefault(
                mContext,
                mContext.resources.getString(R.string.file_download_success_to_library)
            )
            FileUtils.notifySystemToScan(localFilePath)
            MediaFileDBUtils.onMediaAdded(localFilePath)
        } else {
            // Cancel stops the device transfer and deletes any partial file at localFilePath.
            TencentIOT.getInstance().stopFile(streamId)
            FileUtils.delete(localFilePath)
        }
        downloading = false
    }

    /**
     * 停止播放并发送生成事件视频文件的命令
     */
    private val streamInfo: Unit
        get() {
            // Prepares a download: playback stops, the buffer and counters are reset, and
            // downloading becomes true before the muxer command goes out. The device answers in
            // commandRequest.
            val tencentIOT: TencentIOT = TencentIOT.getInstance()
            tencentIOT.stopStream()
            videoPlayer?.videoPlayView?.detach()
            synchronized(downloadBuffer) { downloadBuffer.clear() }
            downloading = true
            fileSize = 0
            downloadedSize = 0
            var handlerString: String = fileName
            if (fileName.contains(".mp4")) {
                // The command carries the bare stem; for example, '12345.mp4' is sent as
                // 'tencentP2P_set_muxerEvent,12345'.
                handlerString = fileName.substring(0, fileName.indexOf(".mp4"))
            }
            val command: String = "tencentP2P_set_muxerEvent," + handlerString
            tencentIOT.sendCmdSync(
                streamId,
                BabyProTencentApp.getSessionId(),
                command,
                0
            )
        }

    /**
     * 刷新事件列表
     */
    private fun refreshEventList(isHeartBeat: Boolean) {
        // Rows are re-filtered from allEvents on every load. When nothing matches, the adapters
        // keep their previous rows.
        filterEvents(eventTypeFilter)
        if (!eventList.isEmpty()) {
            timelineAdapter!!.setItems(eventList)
            messageAdapter!!.updateItems(eventList)

            // An index of -1 means the playing file is not among the filtered rows. Only the first
            // message row is highlighted, and the timeline selection and scroll stay as they were.
            val index: Int = findEventIndex(fileName)
            if (index == -1) {
                messageAdapter?.updateSelection(0)
                return
            }
            messageAdapter!!.updateSelection(index)
            timelineAdapter!!.setSelectedPosition(index)
            // isHeartBeat is loadEvents' flag. On refresh it scrolls both lists to the selected
            // row after 500 ms; on load-more it jumps to the last row.
            if (isHeartBeat) {
                handler?.postDelayed(
                    object : Runnable {
                        override fun run() {
                            scrollToPosition(index)
                        }
                    },
                    500
                )
            } else {
                scrollToPosition(eventList.size - 1)
            }
        }
    }

    private fun scrollToPosition(index: Int) {
        // Both lists are moved together, so their rows stay aligned after a jump.
        messageRecyclerView!!.scrollToPosition(index)
        timelineRecyclerView!!.scrollToPosition(index)
    }

    /**
     * Central state machine for handler codes sent by device callbacks, touch handling, seeking
     * and the delete retries. Codes with no branch are ignored.
     */
    private fun dispatchMessage(msg: Message): Boolean {
        when (msg.what) {
            // 手指抬起后恢复长按监听
            263 -> messageAdapter!!.commonOnLongItemClickListener = this

            // 从进度条位置继续播放
            265 -> {
                playFile()
                videoPlayer!!.isVideoPlaying = true
                applySoundState(soundOn)
                seekDone = false
            }

            // 开始加载视频
            1 -> {
                // The download button stays disabled while loading; code 3 enables it again on the
                // first rendered frame.
                titleLayout?.rightImageView?.isEnabled = false
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                videoPlayer!!.startLoading()
            }

            2 -> {
                // Failure clears videoReady, so row taps are ignored until a later status or
                // render sets it again.
                videoReady = false
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.setLoadingState(false)
            }

            // 画面开始渲染
            3 -> {
                titleLayout?.rightImageView?.isEnabled = true
                videoPlayer!!.showVideoContent()
                if (playbackActive) {
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                }
                videoReady = true
                // Only the first frame after a start sets isVideoPlaying, and only when the bar is
                // not at its end.
                if (firstFrame) {
                    firstFrame = false
                    val progress: Int? = videoPlayer?.seekBar?.progress
                    val max: Int? = videoPlayer?.seekBar?.max
                    if (progress != max) {
                        videoPlayer?.isVideoPlaying = true
                    }
                }
            }

            // 播放进度
            4 -> {
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                backStateIcon!!.visibility = View.GONE
                val currentFrame: Int = msg.arg1
                val maxFrame: Int = msg.arg2
                // Positions are frame counts, and the labels show frames / 20 with integer
                // division. For example, maxFrame 600 formats 30.
                currentTimeText = CommonUtils.formatDuration(maxFrame / 20)
                // Frames behind the bar, such as ones sent before a seek, are ignored, as are
                // frames past the total.
                if (currentFrame < (videoPlayer!!.seekBar?.progress ?: 0)) {
                    return false
                }
                if (currentFrame > maxFrame) {
                    return false
                }
                playbackActive = true
                // The bar and labels move only while playing, so progress messages during a drag
                // or pause do not overwrite them.
                if (videoPlayer?.isVideoPlaying == true) {
                    videoPlayer!!.seekBar?.progress = currentFrame
                    videoPlayer!!.seekBar?.max = maxFrame
                    videoPlayer!!.current?.text = CommonUtils.formatDuration(currentFrame / 20)
                    videoPlayer!!.total?.text = CommonUtils.formatDuration(maxFrame / 20)
                }
                // Being within 5 frames of the total counts as the end. For example, frame 596 of
                // 600 stops the player, sets seekDone and snaps the bar to max.
                if (abs(currentFrame - maxFrame) < 5) {
                    videoPlayer!!.isVideoPlaying = false
                    firstFrame = true
                    seekDone = true
                    val seekBar: SeekBar? = videoPlayer!!.seekBar
                    if (seekBar != null) {
                        seekBar.progress = videoPlayer!!.seekBar?.max ?: 0
                    }
                }
            }

            // Codes 5 and 6 (device types 6 and 7) cancel the pending delete attempts queued as
            // code 7.
            5, 6 -> handler?.removeMessages(7)

            // 通知设备删除事件文件
            7 -> {
                // arg1 is the number of attempts left, including this one. After sending, the rest
                // are queued 10 s apart until the count reaches zero, so a count of 3 sends at
                // about 0, 10 and 20 seconds unless codes 5 or 6 cancel them.
                val msgFileName: String = msg.obj as String
                val remaining: Int = msg.arg1 - 1
                val name: String
                // Names that contain '_' are cut to '<stem>.mp4' here; names already in that form
                // are used as they are.
                if (msgFileName.contains("_")) {
                    name = msgFileName.substring(
                        msgFileName.lastIndexOf("/") + 1,
                        msgFileName.lastIndexOf("_")
                    ) + ".mp4"
                } else {
                    name = msgFileName
                }
                val tencentIOT: TencentIOT = TencentIOT.getInstance()
                val xp2pInfo: String = BabyProTencentApp.getXp2pInfo()
                val sessionId: String = BabyProTencentApp.getSessionId()
                val cgiCmd: String = "deleteEvent,$name"
                tencentIOT.sendCmdSync(xp2pInfo, sessionId, cgiCmd, 0)
                scheduleEventDeletion(msgFileName, remaining, false)
            }

            8 -> showOfflineState()

            256 -> {
                playbackActive = false
                ToastUtil.showDefault(
                    this,
                    getResources().getString(R.string.playback_video_file_not_found)
                )
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoadingState(false)
            }

            257 -> {
                playbackActive = false
                ToastUtil.showDefault(
                    this,
                    getResources().getString(R.string.playback_video_read_error)
                )
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoadingState(false)
            }

            // 设备正在录制视频
            258 -> {
                // Recording state: the status panel replaces the player, offers the back-to-live
                // link and stops playback.
                videoProcessing = true
                offlineLayout!!.visibility = View.VISIBLE
                videoPlayer!!.visibility = View.GONE
                offlineIcon!!.setImageResource(R.drawable.camera_video_processing)
                offlineText!!.text = getResources().getString(R.string.baby_video_recording)
                backToLiveView!!.visibility = View.VISIBLE
                playbackActive = false
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoadingState(false)
                // The back icon is shown only in full screen, where the title bar is hidden.
                if (videoPlayer?.isFullScreen == true) {
                    backStateIcon!!.visibility = View.VISIBLE
                } else {
                    backStateIcon!!.visibility = View.GONE
                }
            }

            259 -> {
                // Resumes from a mid-clip position unless the clip had ended; in every case
                // playback is marked ready afterwards.
                if ((videoPlayer!!.seekBar?.progress ?: 0) > 0 && !seekDone) {
                    playFile()
                    applySoundState(soundOn)
                    videoPlayer!!.isVideoPlaying = true
                }
                videoReady = true
            }

            260 -> startPlayback()

            261 -> System.out.println("Empty")
        }
        return true
    }

    private fun playFile() {
        // Start offset from the bar is frames / 20 * 1000 with integer division. For example,
        // progress 130 → 6 → 6000, and any progress from 0 to 19 gives 0.
        val start: Int = videoPlayer!!.seekBar!!.progress / 20 * 1000
        var end: Int = start
        // A zero offset is sent as 1.
        if (start == 0) {
            end++
        }
        var name: String = fileName
        if (fileName.contains(".mp4")) {
            // The stem is sent as a Long, so it must be all digits; a name that does not parse
            // throws NumberFormatException.
            name = fileName.substring(0, fileName.indexOf(".mp4"))
        }
        TencentIOT.getInstance().playFile(
            videoPlayer!!.videoPlayView,
            1,
            name.toLong(),
            end,
            soundOn
        )
    }

    private fun loadEvents(deviceId: String?, nowTime: String?, isMore: Boolean) {
        // isMore is true on refresh, and when events are already held it restarts at page 1.
        // Load-more passes false and keeps pageNum as the last reply advanced it.
        if (isMore) {
            if (!allEvents.isEmpty()) {
                pageNum = 1
            }
        }
        val params: String =
            DeviceApiSigner.signFindDateQuery(deviceId, nowTime, camera?.deviceType.toString(), pageNum.toString())

        val updatePasswordUrl: String = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        OkHttp3Utils.getInstance().post(
            updatePasswordUrl,
            QueryParamUtil.toMap(params),
            object : GsonObjectCallback<MessageEventsBean>() {
                override fun onError(call: Call, e: IOException) {
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                }

                override fun onSuccess(eventsBean: MessageEventsBean?) {
                    hideLoading()
                    refreshLayout!!.finishRefresh()
                    refreshLayout!!.finishLoadMore()
                    if (eventsBean == null) {
                        ToastUtil.showCenter(
                            this@BabyProTencentMessagePlayerActivity,
                            getResources().getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // Status 500713 sends the user to login. Any status other than it and 1 only
                    // stops the indicators.
                    if (500713 == eventsBean.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == eventsBean.is_success) {
                        if (pageNum == 1) {
                            allEvents.clear()
                        }
                        // The page advances before this reply's rows are added, by comparing the
                        // count held so far with the total. For example, with a total of 25 the
                        // first reply moves pageNum from 1 to 2.
                        if (allEvents.size < (eventsBean.data?.total ?: 0)) {
                            pageNum++
                        }
                        val dataList = eventsBean.data?.data
                        if (dataList != null) {
                            for (dataBean in dataList) {
                                allEvents.add(dataBean)
                            }
                        }

                        // When isOpenPrivatePermission is 0, events inside the watch-time ranges
                        // are removed from allEvents itself, so filterEvents never sees them.
                        if (!allEvents.isEmpty() && isOpenPrivatePermission == 0) {
                            val iterator: MutableIterator<DataBean1> = allEvents.listIterator()
                            while (iterator.hasNext()) {
                                val next: DataBean1 = iterator.next()
                                if (WatchTimeUtils.isInWatchTimeAt(next.eventTime, watchTimes)) {
                                    iterator.remove()
                                }
                            }
                        }
                        // The refresh flag is passed on to choose the scroll target.
                        refreshEventList(isMore)
                    }
                }
            })
    }

    /**
     * Offline panel. Clearing videoReady also blocks row taps until the device is ready again.
     */
    private fun showOfflineState() {
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        videoReady = false
        offlineIcon!!.setImageResource(R.drawable.device_offline)
        offlineText!!.text = getResources().getString(R.string.baby_offline)
        videoPlayer!!.setLoadingState(false)
    }

    /**
     * 视频重新放
     */
    private fun startPlayback() {
        // Replays from the bar position and syncs the sound state.
        playFile()
        applySoundState(soundOn)
        // During recording the status panel stays up instead of the loading view.
        if (!videoProcessing) {
            handler?.sendEmptyMessage(1)
        }
        videoPlayer!!.isVideoPlaying = true
    }

    /**
     * 长按进入多选模式
     */
    override fun setItemLongClick(view: View?) {
        // A long press enters edit mode only when permissionStatus is 0. Otherwise
        // setEditMode(false) runs and only refreshes the menu state.
        if (!editMode) {
            setEditMode(permissionStatus == 0)
        }
    }

    /**
     * CheckBox点击事件
     *
     * @param position
     * @param isChecked
     */
    override fun onCheckChanged(position: Int, isChecked: Boolean) {
        // Keeps the select-all icon and the delete colour in step with the number of checked rows.
        if (timelineAdapter!!.getCheckedItems().size() == eventList.size) {
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getResources().getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                null,
                null,
                null
            )
        } else {
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getResources().getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                null,
                null,
                null
            )
        }
        if (timelineAdapter!!.getCheckedItems().size() != 0) {
            deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val x: Int = e.x.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchStartX = x
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // A move more than 10 px left of the down point detaches the long-click listener, so a
            // swipe toward the delete menu does not open multi-select.
            if (x - touchStartX < -10) {
                messageAdapter!!.commonOnLongItemClickListener = null
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            // ACTION_UP queues code 263 instead of restoring the listener here. As a result, the
            // listener comes back only after the current touch has been dispatched.
            handler?.sendEmptyMessage(263)
        }

        // Always false: the list keeps handling its own touches.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Once the surface exists, playback starts at the bar position and the loading view shows.
     */
    override fun start(surface: Surface) {
        playFile()
        handler?.sendEmptyMessage(1)
    }

    /**
     * 渲染
     */
    override fun render() {
        // Each rendered frame goes through code 3, which makes the video visible and enables
        // downloading.
        handler?.sendEmptyMessage(3)
    }

    /**
     * 删除事件
     *
     * @param token token
     * @param eventIds 事件id集合
     */
    private fun deleteSelectedEvents(token: String?, eventIds: String?) {
        // Batch delete for the ids gathered in onClick; the caller passes deviceId as the token.
        showLoading()
        val params: String = DeviceApiSigner.signEventQuery(token, eventIds)
        val updatePasswordUrl: String = UrlBuilder.buildUrl("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(
            updatePasswordUrl,
            QueryParamUtil.toMap(params),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }

                override fun onSuccess(userBean: BaseBean?) {
                    hideLoading()

                    if (userBean != null && 500713 == userBean.is_success) {
                        Router.redirectToLogin(this@BabyProTencentMessagePlayerActivity, true, true)
                    } else if (userBean != null && 1 == userBean.is_success) {
                        needRefresh = true
                        // Rows are removed in place through the iterator. deletePosition is read
                        // before each removal, so every notification uses the row's position at
                        // that moment.
                        val indexIterator: MutableListIterator<DataBean1> = eventList.listIterator()
                        while (indexIterator.hasNext()) {
                            val history: DataBean1 = indexIterator.next()
                            val deletePosition: Int = eventList.indexOf(history)
                            if (selectedEventIds!!.contains(history.eventId)) {
                                // playNextEvent runs while the row is still in the list. It queues
                                // the device file deletion and moves the selection if this row was
                                // playing.
                                playNextEvent(history.eventName!!, deletePosition)
                                indexIterator.remove()
                                allEvents.remove(history)
                                messageAdapter!!.notifyItemRemoved(deletePosition)
                                timelineAdapter!!.notifyItemRemoved(deletePosition)
                            }
                        }
                        // Leaves edit mode, then reloads page 1 from the server so the rows match
                        // its state.
                        setEditMode(false)
                        loadEvents(deviceId, eventTime, true)
                    } else {
                        ToastUtil.showServiceError(
                            this@BabyProTencentMessagePlayerActivity,
                            (if (userBean != null) userBean.is_success else 0)
                        )
                    }
                }
            })
    }

    /**
     * 全屏
     */
    private fun enterFullScreen() {
        // The base screen's full-screen turn (super.enterFullScreen in the first code): landscape, as BabyPro's live view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Content fills the screen in full screen mode.
        val layoutParams: ViewGroup.LayoutParams = contentLayout!!.getLayoutParams()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentLayout!!.setLayoutParams(layoutParams)
        videoPlayer!!.isFullScreen = true
        videoPlayer!!.fullScreenTitle?.text = getEventTypeMessage(eventType)
        if (videoProcessing) {
            backStateIcon!!.visibility = View.VISIBLE
        } else {
            backStateIcon!!.visibility = View.GONE
        }

        titleLayout!!.visibility = View.GONE
        refreshLayout!!.visibility = View.GONE

        val layoutParams1: ViewGroup.LayoutParams = contentLayout!!.getLayoutParams()
        val layoutParams2: ConstraintLayout.LayoutParams = layoutParams1 as ConstraintLayout.LayoutParams
        // The top margin is cleared, since the title above is hidden.
        layoutParams2.topMargin = 0
        contentLayout!!.setLayoutParams(layoutParams2)

        // When paused, the last frame is copied from the view's bitmap into snapIv. Glide's memory
        // and disk caches are skipped, so an earlier frame is not shown instead.
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            val snapIv1: ImageView? = videoPlayer!!.snapIv
            if (snapIv1 != null) {
                GlideHelper.getRequestManager(this)?.asBitmap()?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)?.diskCacheStrategy(DiskCacheStrategy.NONE)?.into(snapIv1)
            }
        }
    }

    /**
     * 恢复正常
     */
    private fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val layoutParams: ViewGroup.LayoutParams = contentLayout!!.getLayoutParams()
        // Width is the shorter screen side and height keeps a 16:9 ratio. For example, 1080 px
        // gives a height of 1080 * 9 / 16 = 607 after integer division.
        val screenHeight: Int =
            ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth())
        layoutParams.width = screenHeight
        layoutParams.height = screenHeight * 9 / 16
        contentLayout!!.setLayoutParams(layoutParams)
        videoPlayer!!.isFullScreen = false
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            val snapIv1: ImageView? = videoPlayer!!.snapIv
            if (snapIv1 != null) {
                snapIv1.visibility = View.VISIBLE
                GlideHelper.getRequestManager(this)?.asBitmap()?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)?.diskCacheStrategy(DiskCacheStrategy.NONE)?.into(snapIv1)
            }
        }

        titleLayout!!.visibility = View.VISIBLE
        refreshLayout!!.visibility = View.VISIBLE
        backStateIcon!!.visibility = View.GONE
        val layoutParams1: ViewGroup.LayoutParams = contentLayout!!.getLayoutParams()
        val layoutParams2: ConstraintLayout.LayoutParams = layoutParams1 as ConstraintLayout.LayoutParams
        // Pinned back under the title bar that full screen hid.
        layoutParams2.topToBottom = R.id.titleLayout

        contentLayout!!.setLayoutParams(layoutParams2)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // System bars are set again after every rotation.
        initImmersionBar()
    }

    /**
     * 沉浸全屏
     */
    override fun initImmersionBar() {
        super.initImmersionBar()

        // Black status bar with light text, and the navigation bar hidden.
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()

        // API 30 and newer reads the typed status-bar insets; older versions read the compat top
        // inset. Either way the decor view is padded by that height over a black background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets -> applyStatusBarInsets(v, insets) }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView
            ) { v: View, insets: WindowInsetsCompat ->
                applyStatusBarInsetsCompat(
                    v,
                    insets
                )
            }
        }
    }

    private fun applyStatusBarInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, statusBarInsets.top, 0, 0)
        return insets
    }

    private fun applyStatusBarInsetsCompat(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

    /**
     * 程序传递过来的相关信息
     */
    private val extras: Unit
        get() {
            // Camera and connection come from the application, and the event context comes from
            // the intent.
            camera = BabyProTencentApp.getCamera()
            streamId = BabyProTencentApp.getXp2pInfo()
            permissionStatus = if (camera != null) camera!!.permissionStatus else 0
            babyVoicePermission = camera!!.babyVoicePermission
            val bundle: Bundle? = intent.getExtras()
            if (bundle != null) {
                deviceId = bundle.getString("deviceId", "")
                eventTypeFilter = bundle.getString("eventTypeFilter", "")
                eventType = bundle.getString("eventType", "")
                eventTime = bundle.getString("eventTime", "")
                // No default is given, so a missing key yields 0.
                pageNum = bundle.getInt("pageNum")
                val eventName: String? = bundle.getString("eventName", "")
                // fileName is set only for names with both '/' and '_'; otherwise it is left
                // unchanged.
                if (eventName != null && eventName.contains("/") && eventName.contains("_")) {
                    fileName =
                        eventName.substring(eventName.lastIndexOf("/") + 1, eventName.lastIndexOf("_")) + ".mp4"
                }
                watchTimes = bundle.getString("watchTimes")
                // The default of 1 leaves watch-time filtering off unless the caller passes 0.
                isOpenPrivatePermission = bundle.getInt("isOpenPrivatePermission", 1)
            }
        }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled in priority order: leave full screen, otherwise cancel a showing
        // download, otherwise close the screen. The key is consumed in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen) {
                exitFullScreen()
            } else {
                if (popup_view != null) {
                    if (popup_view!!.isShow()) {
                        popup_view!!.dismiss()
                        finishDownload(true)
                        return true
                    }
                }
                exitPlayback()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * 退出播放
     */
    private fun exitPlayback() {
        // Same priority as the back key, so the title's back arrow and the hardware key behave
        // alike.
        if (videoPlayer != null && videoPlayer!!.isFullScreen) {
            exitFullScreen()
        } else {
            if (popup_view != null) {
                if (popup_view!!.isShow()) {
                    popup_view!!.dismiss()
                    finishDownload(true)
                    return
                }
            }
            // The result carries needRefresh before the screen closes.
            setResult(RESULT_OK, Intent().putExtra("isNeedMessageFragmentFresh", needRefresh))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 根据事件类型过滤相应事件
     *
     * @param eventTypeFilter 传递过来的事件类型
     */
    private fun filterEvents(eventTypeFilter: String?) {
        eventList.clear()
        // Sleep tracking gathers the deep sleep, awake and light sleep types. Any other filter
        // keeps exact type matches, and a filter no event uses gives no rows.
        if (eventTypeFilter == MessageType.ALL.getEventTypeValue()) {
            eventList.addAll(allEvents)
        } else if (eventTypeFilter == MessageType.SLEEP_TRACKING.getEventTypeValue()) {
            for (event in allEvents) {
                if (event.eventType == MessageType.DEEP_SLEEP.getEventTypeValue()
                    || event.eventType == MessageType.BABYAWAKEN.getEventTypeValue()
                    || event.eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()
                ) {
                    eventList.add(event)
                }
            }
        } else {
            for (event in allEvents) {
                if (event.eventType == eventTypeFilter) {
                    eventList.add(event)
                }
            }
        }
    }

    /**
     * 向设备发送删除事件文件的命令，未立即发送时延时10秒
     *
     * @param fileName 事件名称
     * @param retryCount 剩余发送次数
     * @param immediate 是否立即发送
     */
    private fun scheduleEventDeletion(fileName: String?, retryCount: Int, immediate: Boolean) {
        if (retryCount > 0) {
            // Every queued attempt also resets the bar and the label to 00:00.
            runOnUiThread { resetProgressUi() }
            val message: Message = Message()
            message.what = 7
            message.arg1 = retryCount
            message.obj = fileName
            // playNextEvent asks for immediate sending; code 7 queues each later attempt with the
            // 10 s delay.
            if (immediate) {
                handler?.sendMessage(message)
            } else {
                handler?.sendMessageDelayed(message, 10000L)
            }
        }
    }

    /**
     * 重置进度
     */
    private fun resetProgressUi() {
        videoPlayer!!.current?.text = "00:00"
        videoPlayer!!.seekBar?.progress = 0
    }

    /**
     * 侧滑删除事件
     */
    private fun deleteBabyEvent(
        fileName: String,
        eventDeviceId: String?,
        eventId: String?,
        localPosition: Int
    ) {
        // Single-row delete from the swipe menu. The row is removed locally first, and then page 1
        // is reloaded.
        showLoading()
        val params: String = DeviceApiSigner.signEventIds(eventDeviceId, eventId)
        val updatePasswordUrl: String = UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().post(
            updatePasswordUrl,
            QueryParamUtil.toMap(params),
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }

                override fun onSuccess(userBean: BaseBean?) {
                    hideLoading()
                    if (userBean == null) {
                        ToastUtil.showCenter(
                            this@BabyProTencentMessagePlayerActivity,
                            getResources().getString(R.string.failed_to_get_data)
                        )
                    } else if (500713 == userBean.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == userBean.is_success) {
                        needRefresh = true
                        playNextEvent(fileName, localPosition)
                        // The row is removed only if its position is still in range, since the
                        // list can change while the request runs. The range update rebinds the
                        // rows that shifted up.
                        if (eventList.size > localPosition) {
                            eventList.removeAt(localPosition)
                            messageAdapter!!.notifyItemRemoved(localPosition)
                            timelineAdapter!!.notifyItemRemoved(localPosition)
                            messageAdapter!!.notifyItemRangeChanged(
                                localPosition,
                                eventList.size
                            )
                            timelineAdapter!!.notifyItemRangeChanged(
                                localPosition,
                                eventList.size
                            )
                        }
                        loadEvents(deviceId, eventTime, true)
                    } else {
                        ToastUtil.showServiceError(mContext, userBean.is_success)
                    }
                }
            })
    }

    /**
     * 事件删除后，若删除的是当前播放事件，则选中并播放相邻事件
     *
     * @param deletedName
     * @param pos
     */
    private fun playNextEvent(deletedName: String, pos: Int) {
        val deleteFileName: String =
            deletedName.substring(deletedName.lastIndexOf("/") + 1, deletedName.lastIndexOf("_")) + ".mp4"
        scheduleEventDeletion(deleteFileName, 3, true)
        // The deleted row is still in the list at this point, so a size of 1 means it was the last
        // one, and the screen closes.
        if (eventList.size <= 1) {
            exitPlayback()
            return
        }
        if (deleteFileName == fileName) {
            // The event after the deleted one is chosen, or the one before it when the last row
            // was deleted: with 5 rows, position 4 gives 3 and position 2 gives the old row 3.
            currentEventIndex = if (pos != eventList.size - 1) pos + 1 else pos - 1
            if (currentEventIndex < eventList.size) {
                val eventName: String = eventList[currentEventIndex].eventName!!
                fileName =
                    eventName.substring(eventName.lastIndexOf("/") + 1, eventName.lastIndexOf("_")) + ".mp4"
                eventType = eventList[currentEventIndex].eventType
            }
            // The next row takes the deleted row's place once it is removed.
            if (currentEventIndex > pos) currentEventIndex = pos
            messageAdapter!!.updateSelection(currentEventIndex)
            timelineAdapter!!.setSelectedPosition(currentEventIndex)
            titleLayout!!.setMiddleText(getEventTypeMessage(eventType))
            // The new row starts playing only when playback is ready; otherwise only the selection
            // and title change.
            if (videoReady) {
                playFile()
                applySoundState(soundOn)
                videoPlayer!!.isVideoPlaying = true
                handler?.sendEmptyMessage(1)
            }
        }
    }

    /**
     * 根据fileName查找事件
     *
     * @param fileName
     */
    private fun findEventIndex(fileName: String): Int {
        // Linear search by the same '<stem>.mp4' cut used elsewhere. Rows without '/' or '_' are
        // skipped, and -1 means no match.
        var position: Int = 0
        for (event in eventList) {
            if (event.eventName!!.contains("/") && event.eventName!!.contains("_")) {
                val name: String = event.eventName!!.substring(
                    event.eventName!!.lastIndexOf("/") + 1, event.eventName!!
                        .lastIndexOf("_")
                ) + ".mp4"
                if (name == fileName) {
                    return position
                }
            }
            position++
        }
        return -1
    }

    /**
     * 获取筛选事件名称
     *
     * @param eventType
     * @return
     */
    private fun getEventTypeMessage(eventType: String): String {
        // Types with no matching branch, sleep tracking among them, fall back to the ALL text.
        var messageType: MessageType = MessageType.ALL
        if (eventType == MessageType.ALL.getEventTypeValue()) {
            messageType = MessageType.ALL
        } else if (eventType == MessageType.BABY_CRYING.getEventTypeValue()) {
            messageType = MessageType.BABY_CRYING
        } else if (eventType == MessageType.FACE_BOLCK.getEventTypeValue()) {
            messageType = MessageType.FACE_BOLCK
        } else if (eventType == MessageType.OUT_OF_FENCE.getEventTypeValue()) {
            messageType = MessageType.OUT_OF_FENCE
        } else if (eventType == MessageType.IN_DANGER.getEventTypeValue()) {
            messageType = MessageType.IN_DANGER
        } else if (eventType == MessageType.DEEP_SLEEP.getEventTypeValue()) {
            messageType = MessageType.DEEP_SLEEP
        } else if (eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()) {
            messageType = MessageType.LIGHT_SLEEP
        } else if (eventType == MessageType.BABYAWAKEN.getEventTypeValue()) {
            messageType = MessageType.BABYAWAKEN
        } else if (eventType == MessageType.BABY_APPEARS.getEventTypeValue()) {
            messageType = MessageType.BABY_APPEARS
        }

        return messageType.getEventMessage(mContext)
    }

    override fun destroy() {
        // Stops the stream and detaches the view on teardown.
        TencentIOT.getInstance().stopStream()
        videoPlayer?.videoPlayView?.detach()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //      多指操作
        if (ev.pointerCount >= 2) {
            return true
        }
        // While one list is scrolling, a touch on the other list stops both and is swallowed. This
        // keeps the mirrored offsets from being driven by two gestures at once.
        if (timelineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE
            && isTouchInsideView(messageRecyclerView, ev.x, ev.y)
        ) {
            timelineRecyclerView!!.stopScroll()
            messageRecyclerView!!.stopScroll()
            return true
        }
        if (messageRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE
            && isTouchInsideView(timelineRecyclerView, ev.x, ev.y)
        ) {
            messageRecyclerView!!.stopScroll()
            timelineRecyclerView!!.stopScroll()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchInsideView(view: View?, x: Float, y: Float): Boolean {
        // Bounds are the view's on-screen position plus its measured size, with edges inclusive; a
        // null view is never hit.
        if (view == null) return false
        val location: IntArray = IntArray(2)
        view.getLocationOnScreen(location)
        val left: Int = location.get(0)
        val top: Int = location.get(1)
        val right: Int = left + view.measuredWidth
        val bottom: Int = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        // Marks the camera with -1003, so the next onResume takes its reconnect branch.
        camera?.babyState = -1003
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(statusCallback)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        // Registers the same callbacks that onResume registers.
        BabyProTencentApp.registerStatusCallback(statusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id: Int = v.id
        if (id == R.id.msgAllTv) {
            val checkedItems = timelineAdapter?.getCheckedItems()
            // Select-all toggles: when every row is checked it clears them all, otherwise it
            // checks them all.
            if (checkedItems != null && checkedItems.size() == eventList.size) {
                deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_shadow_red, null))
                timelineAdapter?.selectAll(false)
                allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getResources().getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                    null,
                    null,
                    null
                )
                return
            }
            deleteText!!.setTextColor(getResources().getColor(R.color.pic_delete_red, null))
            timelineAdapter?.selectAll(true)
            allSelectText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                getResources().getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                null,
                null,
                null
            )
        } else if (id == R.id.msgCancel) {
            setEditMode(false)
        } else if (id == R.id.iv_back_state) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen) {
                exitFullScreen()
            } else {
                backStateIcon!!.visibility = View.GONE
            }
        } else if (id == R.id.msgDelete) {
            // Ids are gathered from the rows checked in the timeline adapter, by their position in
            // eventList.
            selectedEventIds = ArrayList()
            val size: Int = eventList.size
            for (i in 0 until size) {
                if (timelineAdapter!!.getCheckedItems().get(i)) {
                    selectedEventIds?.add(eventList[i].eventId)
                }
            }
            if ((selectedEventIds?.size ?: 0) > 0) {
                deleteSelectedEvents(deviceId, CommonUtils.listToString(selectedEventIds))
            }
        } else if (id == R.id.backToLive) {
            exitPlayback()
            // After closing, a sticky BackToLive event is posted, so a subscriber that registers
            // later still receives it.
            EventBus.getDefault().postSticky(RecordPair("BackToLive", null))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messageRecyclerView!!.removeOnScrollListener(onRecyclerScrollListener)
        // Clears queued handler work, including pending delete attempts and the delayed connection
        // request.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        val tencentIOT: TencentIOT = TencentIOT.getInstance()
        tencentIOT.unregisterCallback(commandCallback)
        BabyProTencentApp.unregisterStatusCallback(statusCallback)

        // Cancels any download and deletes its partial file; see downloading for what happens on
        // the first call.
        finishDownload(true)
        tencentIOT.stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.isVideoPlaying = false
        // Clearing the type lets showDownloadPopup start downloads again after resuming.
        lastMessageType = ""
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        BabyProTencentApp.registerStatusCallback(statusCallback)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // babyState 0 shows the offline panel, and -1003 shows loading and reconnects. Any other
        // state resumes at the bar position when the surface is valid and the clip has not ended.
        if (camera != null && camera!!.babyState == 0) {
            showOfflineState()
        } else if (camera != null && camera!!.babyState == -1003) {
            handler?.sendEmptyMessage(1)
            xp2pInfo
        } else {
            videoReady = true
            val surface: Surface? = videoPlayer?.videoPlayView?.surface
            if (surface != null && surface.isValid) {
                val progress: Int = videoPlayer?.seekBar?.progress ?: 0
                val max: Int = videoPlayer?.seekBar?.max ?: 0
                if (progress < max) {
                    playFile()
                    handler?.sendEmptyMessage(1)
                    videoPlayer?.isVideoPlaying = true
                }
            }
        }
        applySoundState(soundOn)
    }

    private fun showDownloadPopup() {
        // A tap while the popup is showing only closes it.
        if (popup_view != null && popup_view!!.isShow()) {
            popup_view!!.dismiss()
            return
        } else {
            popup_view = DevicePopups.showDeviceVideoDownloadPopup(
                mContext,
                DeviceVideoDownloadProgressPopupView.CancelCallback { finishDownload(true) },
                object : SimpleCallback() {

                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        finishDownload(true)
                        return super.onBackPressed(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }
                })
        }
        // No download is started when a device event type has been seen since the last pause and
        // no playback progress has followed; the popup closes at once.
        if (!TextUtils.isEmpty(lastMessageType) && !playbackActive) {
            popup_view!!.dismiss()
            return
        }
        videoPlayer!!.isVideoPlaying = false
        // Reading streamInfo sends the muxer command that begins the download sequence.
        streamInfo
    }

    private fun showDownloadProgress(downloadedSize: Int, totalSize: Int) {
        if (popup_view != null && popup_view!!.isShow()) {
            val progressPopupView: BasePopupView? = popup_view
            if (progressPopupView is DeviceVideoDownloadProgressPopupView) {
                DevicePopups.updateDeviceVideoProgress(progressPopupView, downloadedSize, totalSize)
            }
        }
    }

    fun applySoundState(requestedSoundOn: Boolean) {
        // A nonzero babyVoicePermission forces sound on, while the icon still gets the requested
        // value. For example, with permission 1 and false requested, sound stays on and
        // updateAudioIcon receives false.
        soundOn = if ((babyVoicePermission != 0)) true else requestedSoundOn
        TencentIOT.getInstance().setSound(soundOn)
        setPlayerControlsVisible(requestedSoundOn)
    }

    private fun setPlayerControlsVisible(visible: Boolean) {
        if (videoPlayer != null) {
            videoPlayer!!.updateAudioIcon(visible)
        }
    }

    companion object
}
