/*
 * Plays back recorded baby-monitor event clips from a camera over a peer-to-peer link, beside a
 * paged and filterable list of those events, and lets the user download, delete or bulk-delete
 * clips. Pages fetched over HTTP pile up in allMessages, are filtered into messageList, and both
 * adapters render messageList while their two lists scroll together. Camera callbacks, seek-bar
 * moves and list taps mostly post numeric what codes to one main-looper Handler, which switches
 * the loading, progress, error and retry states. A download runs as a chain: a muxer command to
 * the device, a reply carrying name and size, streamed chunks gathered under a lock, then a finish
 * callback that writes the file.
 */
package com.bridarex.baby2new.activity

import app.playback.ui.MessageAdapter
import app.playback.ui.TimelineAdapter
import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.widget.msgVideoPlayer.Baby2NewMessageVideoPlayer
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
import com.bridarex.device.widget.popupwindow.DevicePopups
import com.bridarex.device.widget.popupwindow.DeviceVideoDownloadProgressPopupView
import com.bridarex.device_share.manager.WatchTimeUtils
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import app.ui.SpacingItemDecoration
import app.event.base.RecordPair
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import video.VideoControlListener
import java.io.IOException
import java.util.LinkedList
import kotlin.math.abs

/**
 * Acts as its own list item touch listener, to spot left swipes that should suppress long clicks,
 * and as the monitor's surface render listener, so the first rendered frame and surface creation
 * both enter the Handler flow.
 */
class Baby2NewMessagePlayerActivity : BaseActivity2(), TimelineAdapter.CheckListener, MessageAdapter.LongClickListener,
    RecyclerView.OnItemTouchListener, TencentMonitor.OnSurfaceRenderListener {
    /**
     * Total byte size the device reported for the file being downloaded, taken from the "size"
     * field of its reply. It is passed as the total to the progress popup and reset to 0 whenever
     * a download is prepared or finished.
     */
    private var fileSize: Int = 0
    /**
     * Running count of bytes received in fileChunks. The chunk path and both clearing paths change
     * it only inside synchronized(fileChunks), so the count and the list stay in step.
     */
    private var receivedBytes: Int = 0
    private var titleLayout: TitleLayout? = null
    /**
     * Set to true after any successful single or bulk delete. exitPage returns it to the caller as
     * the isNeedMessageFragmentFresh extra.
     */
    private var needMessageRefresh: Boolean = false
    private var refreshLayout: SmartRefreshLayout? = null
    private var handler: Handler? = null
    private var messageRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null
    private var videoPlayer: Baby2NewMessageVideoPlayer? = null
    private var menuWidth = 0
    private var itemSpacing = 0
    private var swipeAdapter: MessageAdapter? = null
    private var timelineAdapter: TimelineAdapter? = null
    private var popupView: BasePopupView? = null
    private var downloadPath: String? = null
    /**
     * True once playback has reached the end, either through a seek-bar release at max or a
     * progress frame within 5 of the total. It stops message 259 from resuming, and message 265
     * clears it.
     */
    private var playFinish = false
    /**
     * Last device type string seen by handleDeviceMessageType. When it is non-empty and no frame
     * progress has arrived yet, showDownloadPopup closes the popup at once. onPause clears it to
     * "".
     */
    private var lastEventType: String? = null
    /**
     * Becomes true when a frame-progress message (4) passes its range checks. It is cleared by the
     * file-missing, file-damaged and recording states, and message 3 reads it to decide whether to
     * show the player.
     */
    private var getDatings = false
    private var permissionStatus = 0
    private var offlineLayout: ConstraintLayout? = null
    /**
     * Gates list-tap playback and the automatic replay after a delete. The 1004 status, first
     * render (3), message 259 and onResume set it; going offline and message 2 clear it.
     */
    private var canPlay = false
    private var contentLayout: RelativeLayout? = null
    private var selectedIndex = 0
    private var currentTime: String? = null
    private var deviceStateIcon: ImageView? = null
    private var backStateIcon: ImageView? = null
    private var deviceStateText: TextView? = null
    private var backToLiveText: TextView? = null
    private var voicePermission = 0
    /**
     * Set only by the recording state (258). Once true, startPlayback no longer posts message 1,
     * and full screen shows the back-state icon.
     */
    private var hasInitStream = false
    private var iotCamera: IOTCamera? = null
    private var menuLayout: RelativeLayout? = null
    private var allText: TextView? = null
    private var cancelText: TextView? = null
    private var deleteText: TextView? = null
    /**
     * Event ids gathered by the delete button from the checked timeline rows. The bulk-delete
     * success callback reads it to decide which rows to drop.
     */
    private var selectedEventIds: MutableList<String>? = null
    private var isEdit = false
    /**
     * X position of the last ACTION_DOWN in the message list, used to measure how far a drag has
     * moved left.
     */
    private var touchDownX = 0
    private var watchTimes: String? = null

    /**
     * Events shown in the lists after filtering
     */
    private val messageList: MutableList<MessageEventsBean.DataBean.DataBean1> = ArrayList()

    /**
     * All loaded events before filtering
     */
    private val allMessages = LinkedList<MessageEventsBean.DataBean.DataBean1>()
    private var deviceId = ""
    private var p2pId = ""
    private var eventTypeFilter = ""
    private var eventType = ""
    private var eventTime = ""
    private var fileName = ""
    /**
     * One-shot flag used by the first-render message 3, which clears it. It is set back to true
     * whenever playback is marked finished, so the next first frame can start playing again.
     */
    private var autoPlay = true
    /**
     * Sound state actually sent to the stream. applySoundEnabled forces it to true whenever
     * voicePermission is nonzero.
     */
    private var soundOn: Boolean = true
    /**
     * Watch-time filtering of loaded events runs only when this is 0; the intent extra defaults it
     * to 1.
     */
    private var isOpenPrivatePermission = 1
    private val fileChunks: MutableList<ByteArray> = ArrayList()
    /**
     * Guard that lets finishDownload run its body once per download. It starts true, stopPlayback
     * sets it to true when a download is prepared, and finishDownload sets it to false at the end.
     */
    private var downloading: Boolean = true
    /**
     * Next page to request. A refresh over existing data resets it to 1, and it is advanced after
     * a page arrives while the loaded count is still below the server total.
     */
    private var pageNumber = 1

    private val onDeviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            // Status 1004 marks the device ready. Playback resumes only when the render surface is
            // valid and the seek bar is short of max, so a finished clip is not replayed by
            // itself.
            if (status == 1004) {
                runOnUiThread {
                    canPlay = true
                    if (videoPlayer?.videoPlayView?.surface?.isValid == true && ((videoPlayer?.seekBar?.progress
                            ?: 0) < (videoPlayer?.seekBar?.max ?: 0))
                    ) {
                        playCurrentFile()
                        videoPlayer?.isVideoPlaying = true
                    }
                }
            } else {
                // -1003: stream stopped
                iotCamera?.babyState = -1003
                runOnUiThread {
                    resetStream()
                    handler?.sendEmptyMessage(1)
                }
            }
        }
    }

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        // The stream is stopped and the view detached while the thumb is dragged, so incoming
        // progress frames cannot move the bar under the user's finger.
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.isVideoPlaying = false
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // A release before the end resumes from the thumb position through message 265. A
            // release at max is treated as finished: the current label shows the full duration and
            // the loading state is cleared.
            if (seekBar.progress != seekBar.max) {
                handler?.sendEmptyMessage(265)
            } else {
                videoPlayer?.isVideoPlaying = false
                autoPlay = true
                playFinish = true
                if (!TextUtils.isEmpty(currentTime)) {
                    videoPlayer!!.current?.text = currentTime
                }
                videoPlayer!!.setLoading(false)
            }
        }
    }

    /**
     * Pull-to-refresh and load-more both query from eventTime. Only the isRefresh flag differs,
     * and it controls the page reset and the scroll target in refreshMessageList.
     */
    private val refreshListener = OnRefreshListener {
        loadEvents(deviceId, eventTime, true)
    }
    private val loadMoreListener = OnLoadMoreListener {
        loadEvents(deviceId, eventTime, false)
    }

    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    }

    private val playerControlListener = object : VideoControlListener {
        override fun onDownloadVideo() {
        }

        // The immersion bar is reapplied after each toggle because the orientation change resets
        // the status bar and its insets listener.
        override fun onFullScreen(isFull: Boolean) {
            if (isFull) enterFullScreen()
            else exitFullScreen()
            initImmersionBar()
        }

        override fun onPause() {
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
            videoPlayer!!.isVideoPlaying = false
        }

        override fun onStart() {
            // Pressing play with the bar at max restarts the clip from 0; otherwise message 265
            // resumes from the current position. Sound is reapplied and message 1 shows loading
            // until the first frame renders.
            videoPlayer!!.snapIv?.visibility = View.GONE
            videoPlayer!!.isVideoPlaying = true
            if (videoPlayer!!.seekBar?.progress == videoPlayer!!.seekBar?.max) {
                videoPlayer!!.seekBar?.progress = 0
                playCurrentFile()
            } else {
                handler?.sendEmptyMessage(265)
            }
            applySoundEnabled(soundOn)
            handler?.sendEmptyMessage(1)
        }

        override fun onVolumeMute() {
            // Toggles the sound by passing the opposite of the current soundOn. With
            // voicePermission nonzero the stream stays on, and only the icon follows the argument.
            applySoundEnabled(!soundOn)
        }
    }

    /**
     * Every numeric message posted to handler is routed here; initView builds the Handler on the
     * main looper, so the handling runs on the UI thread.
     */
    private val callback = Handler.Callback { msg -> handleMessageInternal(msg) }

    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(p2pId: String?, binaryData: ByteArray?, moduleId: Int) {
            // Binary payloads are download chunks; null payloads are dropped before they reach the
            // chunk list.
            if (binaryData == null) return
            processCameraData(binaryData)
        }

        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val json = JSONObject(requestCmd)
                // Only replies containing "is_success" are read, as download confirmations. The
                // reported size is stored even on failure, but the transfer starts only when
                // is_success is 1. Missing keys throw JSONException, which the catch swallows.
                if (requestCmd.contains("is_success")) {
                    val fileName = json.getString("file_name")
                    val isSuccess = json.getInt("is_success")
                    fileSize = json.getInt("size")
                    if (isSuccess == 1) {
                        startFileDownload(fileName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDeviceMsgArrived(devId: String?, data: ByteArray?, nDataLen: Int) {
            try {
                // data!! and invalid JSON both throw into the catch below, so a malformed device
                // message is logged and ignored. Only objects carrying "type" are acted on.
                val payload = String(data!!)
                val json = JSONObject(payload)
                if (json.has("type")) {
                    handleDeviceMessageType(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onInfoSEI(infoSEI: String?) {
            try {
                val json = JSONObject(infoSEI!!)
                // Progress payloads carry frameNumber and duration as strings; they become arg1
                // and arg2 of message 4. Example: frameNumber "40" and duration "600" give arg1 40
                // and arg2 600. Non-numeric text throws NumberFormatException into the catch.
                if (json.has("frameNumber")) {
                    val m = Message()
                    m.what = 4
                    m.arg1 = json.getString("frameNumber").toInt()
                    m.arg2 = json.getString("duration").toInt()
                    handler?.sendMessage(m)
                } else if (json.has("type")) {
                    handleDeviceMessageType(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun applyStatusBarInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusInsets = insets.getInsets(WindowInsets.Type.statusBars())
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, statusInsets.top, 0, 0)
        return insets
    }

    private fun applyCompatInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Pre-API-30 twin of applyStatusBarInsets, reading the top system-window inset through the
        // compat wrapper.
        view.setBackgroundColor(getColor(R.color.basis_black))
        view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_message_player
    }

    override fun initWindow() {
        super.initWindow()
        // Routes the hardware volume keys to the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.basis_black).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The insets listener is installed again on every call, after configuration changes
            // and full-screen toggles; each install replaces the one before on the decor view.
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                applyStatusBarInsets(view, insets)
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView
            ) { view, windowInsetsCompat ->
                applyCompatInsets(view, windowInsetsCompat)
            }
        }
    }

    override fun initView() {
        // initIntentData must run first: voicePermission feeds setPermissionStatus below, and
        // permissionStatus decides whether swipe menus are enabled. The handler is built before
        // the refresh layout starts loading, because its callbacks post to it.
        super.initView()
        initIntentData()
        handler = Handler(Looper.getMainLooper(), callback)
        menuLayout = findViewById<RelativeLayout>(R.id.msgMenuLayout)
        allText = findViewById<TextView>(R.id.msgAllTv)
        cancelText = findViewById<TextView>(R.id.msgCancel)
        deleteText = findViewById<TextView>(R.id.msgDelete)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        timeLineRecyclerView = findViewById<RecyclerView>(R.id.timeLineRecyclerView)
        messageRecyclerView = findViewById<SwipeRecyclerView>(R.id.messageRecyclerView)
        offlineLayout = findViewById(R.id.cl_baby_off)
        deviceStateIcon = findViewById(R.id.iv_device_state)
        deviceStateText = findViewById(R.id.tv_device_state)
        backToLiveText = findViewById(R.id.backToLive)
        backStateIcon = findViewById(R.id.iv_back_state)
        videoPlayer = findViewById(R.id.baby_pro_videoPlayer)
        contentLayout = findViewById(R.id.cl_content)
        val container = findViewById<RelativeLayout>(R.id.rl_content)
        videoPlayer!!.onControlListener = playerControlListener
        videoPlayer!!.setPermissionStatus(voicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(this)
        allText!!.setOnClickListener(this)
        cancelText!!.setOnClickListener(this)
        deleteText!!.setOnClickListener(this)
        backStateIcon!!.setOnClickListener(this)
        backToLiveText!!.setOnClickListener(this)
        initTitleLayout()
        initRefreshLayout()
        initRecyclerView()
        bindScrollSync(timeLineRecyclerView, messageRecyclerView)
        // Lists are wired before scroll syncing, which needs both RecyclerViews in place.
        container.setBackgroundColor(resources.getColor(R.color.color_F7, null))
    }

    private fun initTitleLayout() {
        titleLayout = findViewById(R.id.titleLayout)
        titleLayout?.setMiddleText(getEventTypeTitle(eventType))

        // Left view leaves the page through exitPage. Right view is the download button: after
        // CommonUtils.isValidClick, it opens the download popup unless the file is already saved,
        // in which case it shows a toast.
        titleLayout?.setOnLeftViewClickListener {
            exitPage()
        }
        titleLayout?.setOnRightViewClickListener {
            if (CommonUtils.isValidClick()) {
                if (!isFileDownloaded()) {
                    showDownloadPopup()
                } else ToastUtil.showDefault(mContext, resources.getString(R.string.file_downloaded))
            }
        }
    }

    private fun isFileDownloaded(): Boolean {
        // Returns false when no camera is set. Otherwise FilePathUtil reports whether the clip is
        // saved and writes a target path into the one-slot array. downloadPath is updated only
        // when the file is missing, so a later save goes to that path.
        var downloaded = false
        val camera = iotCamera
        if (camera != null) {
            val outputFilePhone = arrayOfNulls<String>(1)
            val exists = FilePathUtil.isVideoDownloaded(
                this,
                camera.deviceId,
                fileName,
                outputFilePhone
            )
            if (!exists) downloadPath = outputFilePhone[0]
            downloaded = exists
        }
        return downloaded
    }

    /**
     * Keeps the timeline list and the message list scrolling together
     */
    private fun bindScrollSync(timeLine: RecyclerView?, messages: RecyclerView?) {
        // A scroll is forwarded only while the source list is itself scrolling, so a list that is
        // idle and only moved by scrollBy does not send the movement back.
        timeLine!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    messages?.scrollBy(dx, dy)
                }
            }
        })
        messages!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    timeLine.scrollBy(dx, dy)
                }
            }
        })
    }

    private fun initRefreshLayout() {
        // Starts an initial refresh right away, so the first page of events loads without a pull.
        refreshLayout!!.autoRefresh()
        refreshLayout!!.setOnRefreshListener(refreshListener)
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    private fun initRecyclerView() {
        initSwipeRecycler()
        initTimelineRecycler()
    }

    private fun initSwipeRecycler() {
        // menuWidth and itemSpacing are computed here and used again by initTimelineRecycler, so
        // this setup must run first.
        menuWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe-to-delete menus are enabled only when permissionStatus is 0; setEditMode restores
        // the same rule when edit mode ends.
        messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(mContext)
                .setImage(resources.getDrawableForDensity(R.drawable.delete_device, 0, null))
                .setWidth(CommonUtils.dp2px(mContext, 60F))
            rightMenu.addMenuItem(deleteItem)
        }
        swipeAdapter = MessageAdapter(this, messageList, menuWidth)

        // 单击事件
        swipeAdapter!!.setCommonOnItemClickListener { _, position, _ ->
            if (canPlay && messageList.isNotEmpty()) {
                // A tap plays only once the device can play and the list has rows. The clip name
                // is the text between the last "/" and the last "_" of eventName plus ".mp4", for
                // example "events/12345_abc" gives "12345.mp4". Queued progress (4) is removed and
                // the bar reset so the new clip starts at 00:00.
                if (position < messageList.size) {
                    fileName = messageList[position].eventName.let { it.substring(it.lastIndexOf("/") + 1 until it.lastIndexOf("_")) + ".mp4" }
                    eventType = messageList[position].eventType
                }
                swipeAdapter!!.setSelectedPosition(position)
                timelineAdapter!!.setSelectedPosition(position)
                titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
                selectedIndex = position
                applySoundEnabled(soundOn)
                handler?.sendEmptyMessage(1)
                handler?.removeMessages(4)
                videoPlayer!!.isVideoPlaying = true
                videoPlayer!!.seekBar?.progress = 0
                videoPlayer!!.current?.text = "00:00"
                playCurrentFile()
            }
        }
        swipeAdapter!!.setCommonOnLongItemClickListener(this)
        messageRecyclerView!!.setSwipeMenuCreator(mSwipeMenuCreator)

        // 菜单点击监听。
        messageRecyclerView!!.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, adapterPosition: Int ->
            menuBridge.closeMenu()
            // Deleting from the swipe menu goes to deleteEvent only when eventName has both "/"
            // and "_", the separators needed to derive the clip file name.
            val deviceId = messageList[adapterPosition].deviceId
            val newEventId = messageList[adapterPosition].eventId
            val eventName = messageList[adapterPosition].eventName
            if (eventName.contains("/") && eventName.contains("_")) {
                deleteEvent(eventName, deviceId, newEventId, adapterPosition)
            }
        }
        messageRecyclerView!!.addOnScrollListener(onScrollListener)
        messageRecyclerView!!.addOnItemTouchListener(this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        messageRecyclerView!!.layoutManager = layoutManager
        messageRecyclerView!!.itemAnimator = DefaultItemAnimator()
        messageRecyclerView!!.addItemDecoration(SpacingItemDecoration(0, itemSpacing))
        messageRecyclerView!!.adapter = swipeAdapter
    }

    private fun initTimelineRecycler() {
        // Timeline rows get the menu width plus row spacing, so their layout lines up with the
        // message rows that carry the swipe menu.
        timelineAdapter = TimelineAdapter(mContext, messageList, menuWidth + itemSpacing)
        val timelineManager = LinearLayoutManager(mContext)
        timelineManager.setOrientation(LinearLayoutManager.VERTICAL)
        timeLineRecyclerView!!.layoutManager = timelineManager
        timeLineRecyclerView!!.itemAnimator = DefaultItemAnimator()
        timeLineRecyclerView!!.adapter = timelineAdapter
        timelineAdapter!!.setClickCheckBoxListener(this)
    }

    private fun setEditMode(editMode: Boolean) {
        // Edit mode shows the selection bar and checkboxes and turns off swipe menus and
        // pull-to-refresh, so rows cannot shift while they are being selected. Leaving it restores
        // refresh and the permission-based swipe rule.
        if (editMode) {
            isEdit = true
            menuLayout!!.visibility = View.VISIBLE
            timelineAdapter!!.setShowCheckBox(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            isEdit = false
            menuLayout!!.visibility = View.GONE
            timelineAdapter!!.setShowCheckBox(false)
            refreshLayout!!.setEnableRefresh(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        messageRecyclerView!!.smoothCloseMenu()
        // The delete label turns full red when any row is checked and a faded red when none are.
        if (timelineAdapter!!.getCheckedStates().size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    private fun resetStream() {
        // Stops the file stream and the app service, registers the command callback again, and
        // after a 500 ms delay asks for new P2P connection info.
        TencentIOT.instance.stopFile(p2pId)
        Baby2NewApp.stopService()
        TencentIOT.instance.registerCallback(onCommandCallback)
        handler?.postDelayed({ Baby2NewApp.requestP2pInfo() }, 500)
    }

    @Throws(JSONException::class)
    private fun handleDeviceMessageType(json: JSONObject) {
        // Maps the device's type strings to Handler codes: "1", "3" and "5" become 256, 257 and
        // 258, and "6" and "7" become 5 and 6, which cancel pending delete retries. A non-string
        // type throws ClassCastException, which the callers' catch blocks absorb.
        when (json.get("type") as String) {
            "1" -> {
                //文件不存在
                lastEventType = "1"
                handler?.sendEmptyMessage(256)
            }
            "3" -> {
                //文件损坏
                lastEventType = "3"
                handler?.sendEmptyMessage(257)
            }
            "5" -> {
                //正在进行新的录制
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
            else -> Unit
        }
    }

    private fun playCurrentFile() {
        // The seek bar counts frames, and 20 frames make one second. Example: progress 130 gives
        // 130 / 20 = 6, so 6000 ms. A result of 0 becomes 1. The clip stem without ".mp4" must be
        // digits, or toLong throws NumberFormatException.
        val progress = videoPlayer!!.seekBar!!.progress
        var seekTime = progress / 20 * 1000
        if (seekTime == 0) {
            seekTime = 1
        }
        val fileName = if (fileName.contains(".mp4")) {
            fileName.substring(0, fileName.indexOf(".mp4"))
        } else {
            fileName
        }
        TencentIOT.instance.playFile(
            videoPlayer!!.videoPlayView,
            1,
            fileName.toLong(),
            seekTime,
            soundOn
        )
    }

    private fun loadEvents(deviceId: String, startTime: String, isRefresh: Boolean) {
        // A refresh returns to page 1 only if events are already loaded; with an empty list,
        // pageNumber keeps its value, which for the first load comes from the intent.
        if (isRefresh && allMessages.isNotEmpty()) pageNumber = 1
        val cloudJson = DeviceApiSigner.getEventListParams(
            deviceId,
            startTime,
            iotCamera?.deviceType.toString(),
            pageNumber.toString()
        )
        val url = UrlBuilder.build("event/event/v2/getBabyEventsByDeviceId", 0)
        val address = QueryParamUtil.toParamMap(cloudJson)
        OkHttp3Utils.getInstance().request(url, address, object : GsonObjectCallback<MessageEventsBean>() {
            override fun onError(call: Call, e: IOException) {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
            }

            override fun onSuccess(messageEventsBean: MessageEventsBean?) {
                hideLoading()
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                if (messageEventsBean == null) {
                    // A null body shows a toast, code 500713 sends the user to login, and only
                    // is_success 1 updates the lists. Other codes leave the lists untouched.
                    ToastUtil.showDefault(this@Baby2NewMessagePlayerActivity, resources.getString(R.string.failed_to_get_data))
                } else if (500713 == messageEventsBean.is_success) {
                    Router.redirectToLogin(
                        mContext,
                        true,
                        true
                    )
                } else if (1 == messageEventsBean.is_success) {
                    if (pageNumber == 1) {
                        allMessages.clear()
                    }
                    // Page 1 replaces everything loaded so far. The page counter moves on when the
                    // count before this page is below total. Example: total 25 and 10 loaded gives
                    // pageNumber + 1, then 10 more are appended.
                    if (allMessages.size < (messageEventsBean.getData()?.total ?: 0)) pageNumber = pageNumber + 1
                    messageEventsBean.getData()?.data?.forEach { allMessages.add(it) }
                    // Drop events excluded by the watch time settings
                    if (allMessages.isNotEmpty() && isOpenPrivatePermission == 0) {
                        val iterator = allMessages.listIterator()
                        while (iterator.hasNext()) {
                            if (WatchTimeUtils.isInWatchTimeAt(iterator.next().eventTime, watchTimes)) {
                                iterator.remove()
                            }
                        }
                    }
                    refreshMessageList(isRefresh)
                }
            }
        })
    }

    private fun startPlayback() {
        // Plays from the seek-bar position with the current sound. The loading state (message 1)
        // is shown only while hasInitStream is false.
        playCurrentFile()
        applySoundEnabled(soundOn)
        if (!hasInitStream) {
            handler?.sendEmptyMessage(1)
        }
        videoPlayer!!.isVideoPlaying = true
    }

    private fun initIntentData() {
        // The camera must already be set on Baby2NewApp, because babyVoicePermission is read
        // through !!. A missing pageNum extra reads as 0, and fileName is derived only for names
        // containing both "/" and "_".
        iotCamera = Baby2NewApp.camera
        p2pId = Baby2NewApp.deviceId
        permissionStatus = iotCamera?.permissionStatus ?: 0
        voicePermission = iotCamera!!.babyVoicePermission
        val extras = intent.extras
        if (extras != null) {
            deviceId = extras.getString("deviceId", "")
            eventTypeFilter = extras.getString("eventTypeFilter", "")
            eventType = extras.getString("eventType", "")
            eventTime = extras.getString("eventTime", "")
            pageNumber = extras.getInt("pageNum")
            val eventName = extras.getString("eventName", "")
            if (eventName != null && eventName.contains("/") && eventName.contains("_")) {
                fileName = eventName.substring(eventName.lastIndexOf("/") + 1 until eventName.lastIndexOf("_")) + ".mp4"
            }
            watchTimes = extras.getString("watchTimes")
            isOpenPrivatePermission = extras.getInt("isOpenPrivatePermission", 1)
        }
    }

    private fun processCameraData(binaryData: ByteArray) {
        // Appending the chunk and adding its size happen in one synchronized block, and the
        // running total is copied out before the UI update, so the popup shows the count at the
        // time of this chunk.
        val received = synchronized(fileChunks) {
            fileChunks.add(binaryData)
            receivedBytes += binaryData.size
            receivedBytes
        }
        runOnUiThread {
            videoPlayer!!.isVideoPlaying = false
            updateDownloadProgress(received, fileSize)
        }
    }

    private fun updateDownloadProgress(receivedBytes: Int, totalBytes: Int) {
        // The popup is updated only while it is showing and is the progress type; a dismissed or
        // different popup gets nothing.
        if (popupView != null) {
            if (popupView!!.isShow && popupView is DeviceVideoDownloadProgressPopupView) {
                DevicePopups.updateDeviceVideoProgress(
                    popupView as DeviceVideoDownloadProgressPopupView,
                    receivedBytes,
                    totalBytes
                )
            }
        }
    }

    private fun refreshMessageList(refresh: Boolean) {
        // The filter runs again on every load, so filter, adapters and selection all follow
        // allMessages. If the filtered list is empty, the adapters are not updated.
        filterMessages(eventTypeFilter)
        if (messageList.isNotEmpty()) {
            timelineAdapter!!.setEvents(messageList)
            swipeAdapter!!.setMessages(messageList)

            val eventIndex: Int = findEventIndex(fileName)
            // When the current clip is not in the list, only the message list selects row 0 and
            // nothing scrolls.
            if (eventIndex == -1) {
                swipeAdapter?.setSelectedPosition(0)
                return
            }
            swipeAdapter!!.setSelectedPosition(eventIndex)
            timelineAdapter!!.setSelectedPosition(eventIndex)
            // After a refresh, the view scrolls to the selected clip 500 ms later, giving the
            // adapters time to lay out the new rows; after a load-more, both lists jump to the
            // last row.
            if (refresh) {
                handler?.postDelayed({
                    messageRecyclerView!!.scrollToPosition(eventIndex)
                    timeLineRecyclerView!!.scrollToPosition(eventIndex)
                }, 500)
            } else {
                messageRecyclerView!!.scrollToPosition(messageList.size - 1)
                timeLineRecyclerView!!.scrollToPosition(messageList.size - 1)
            }
        }
    }

    /**
     * 设置播放时候是否有声
     */
    private fun applyPlayerSound(sound: Boolean) {
        videoPlayer?.setAudioIcon(sound)
    }

    private fun showDeviceOffline() {
        // Swaps the player for the offline panel and clears canPlay, so list taps stop starting
        // playback until the device reports in again.
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        canPlay = false
        deviceStateIcon!!.setImageResource(R.drawable.device_offline)
        deviceStateText!!.text = resources.getString(R.string.baby_offline)
        videoPlayer!!.setLoading(false)
    }

    private fun stopPlayback() {
        // Prepares a download rather than just stopping: it stops the stream, clears chunk state,
        // and arms the downloading flag. It then sends the device a muxer command naming the clip
        // stem, and the device's reply to it leads to startFileDownload.
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        synchronized(fileChunks) {
            fileChunks.clear()
            receivedBytes = 0
        }
        downloading = true
        fileSize = 0
        val fileName = if (fileName.contains(".mp4")) {
            fileName.substring(0, fileName.indexOf(".mp4"))
        } else {
            fileName
        }
        TencentIOT.instance.sendCmdSync(
            p2pId, Baby2NewApp.productId, "tencentP2P_set_muxerEvent," + fileName, 0
        )
    }

    private fun finishDownload(isPlayFinish: Boolean) {
        // Runs at most once per armed download. isPlayFinish false means a completed transfer: it
        // shows a toast and registers the file with the media scanner and the media DB. True means
        // cancelled: it stops the file transfer and deletes the partial file at downloadPath.
        if (!downloading) return
        synchronized(fileChunks) {
            fileChunks.clear()
            receivedBytes = 0
        }
        fileSize = 0
        if (popupView != null) {
            if (popupView!!.isShow) {
                popupView?.dismiss()
            }
        }
        if (!isPlayFinish) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.file_download_success_to_library))
            FileUtils.notifySystemToScan(downloadPath)
            MediaFileDBUtils.onMediaAdded(downloadPath)
        } else {
            TencentIOT.instance.stopFile(p2pId)
            FileUtils.delete(downloadPath)
        }
        downloading = false
    }

    private fun isPointInView(view: View?, x: Float, y: Float): Boolean {
        // Hit test in screen coordinates using the view's measured size. Example: a 1080x600 view
        // at (0, 800) contains the point (500, 1000), because 800 <= 1000 <= 1400.
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return (y >= top) && (y <= bottom) && (x >= left) && (x <= right)
    }

    private fun exitPage() {
        // Back handling in priority order: leave full screen first, then cancel a showing
        // download, and only then finish the page with the refresh flag in its result.
        if (videoPlayer?.isFullScreen == true) {
            exitFullScreen()
        } else {
            if (popupView != null) {
                if (popupView!!.isShow) {
                    popupView!!.dismiss()
                    finishDownload(true)
                    return
                }
            }
            setResult(Activity.RESULT_OK, Intent().putExtra("isNeedMessageFragmentFresh", needMessageRefresh))
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun deleteSelectedEvents(deviceId: String, eventIds: String) {
        // Event ids are joined by CommonUtils.listToString into one request. On success, each
        // selected row queues its device-side delete and leaves both lists; the page then leaves
        // edit mode and reloads from page 1.
        showLoading()
        val cloudJson = DeviceApiSigner.getDeleteEventsParams(deviceId, eventIds)
        val url = UrlBuilder.build("event/event/delEventByEventIds", 0)
        OkHttp3Utils.getInstance().request(url, QueryParamUtil.toParamMap(cloudJson), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(baseBean: BaseBean?) {
                hideLoading()
                if (baseBean != null && 500713 == baseBean.is_success) {
                    Router.redirectToLogin(
                        this@Baby2NewMessagePlayerActivity,
                        true,
                        true
                    )
                } else if (baseBean != null && 1 == baseBean.is_success) {
                    needMessageRefresh = true
                    val iterator = messageList.listIterator()
                    while (iterator.hasNext()) {
                        val isSelectedItem = iterator.next()
                        // The index is taken before removal, so notifyItemRemoved and
                        // playNextEvent both work with the position the row had while it was still
                        // in the list.
                        val index = messageList.indexOf(isSelectedItem)
                        if (selectedEventIds!!.contains(isSelectedItem.eventId)) {
                            playNextEvent(isSelectedItem.eventName, index)
                            iterator.remove()
                            allMessages.remove(isSelectedItem)
                            swipeAdapter!!.notifyItemRemoved(index)
                            timelineAdapter!!.notifyItemRemoved(index)
                        }
                    }
                    setEditMode(false)
                    loadEvents(this@Baby2NewMessagePlayerActivity.deviceId, eventTime, true)
                } else ToastUtil.showServiceError(this@Baby2NewMessagePlayerActivity, baseBean?.is_success ?: 0)
            }
        })
    }

    private fun handleMessageInternal(msg: Message): Boolean {
        // Returns true for every code except two early exits in message 4, which return false when
        // a frame falls outside the expected range.
        when (msg.what) {
            // Touch released: restore the long click listener
            263 -> swipeAdapter!!.setCommonOnLongItemClickListener(this)
            // Continue from the seek bar position
            265 -> {
                playCurrentFile()
                videoPlayer!!.isVideoPlaying = true
                applySoundEnabled(soundOn)
                playFinish = false
            }
            // Playback requested
            1 -> {
                // The download button stays disabled from the loading state until the first frame
                // renders (message 3).
                titleLayout?.rightImageView?.isEnabled = false
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                videoPlayer!!.startLoading()
            }
            // Playback stopped
            2 -> {
                // Clearing canPlay here blocks list taps until a later render, status or resume
                // sets it again.
                canPlay = false
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.setLoading(false)
            }
            // First frame rendered
            3 -> {
                // First render enables the download button. autoPlay is used once: it marks the
                // player playing unless the bar already sits at the end.
                titleLayout?.rightImageView?.isEnabled = true
                videoPlayer!!.showVideoArea()
                if (getDatings) {
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                }
                canPlay = true
                if (autoPlay) {
                    autoPlay = false
                    if (videoPlayer?.seekBar?.progress != videoPlayer?.seekBar?.max) {
                        videoPlayer?.isVideoPlaying = true
                    }
                }
            }
            // Frame progress: arg1 = frame number, arg2 = total frames
            4 -> {
                // Example: arg2 600 gives duration 30 s for the total label. Frames behind the
                // current bar or past the total are ignored, so stale frames from an earlier seek
                // cannot pull the bar back.
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                backStateIcon!!.visibility = View.GONE
                val frame = msg.arg1
                val totalFrames = msg.arg2
                val duration = totalFrames / 20
                currentTime = CommonUtils.formatSeconds(duration)
                if (frame < (videoPlayer!!.seekBar?.progress ?: 0)) {
                    return false
                }
                if (frame > totalFrames) {
                    return false
                }
                getDatings = true
                // The bar and labels move only while the player counts as playing, but getDatings
                // is set for any frame in range.
                if (videoPlayer?.isVideoPlaying == true) {
                    videoPlayer!!.seekBar?.progress = frame
                    videoPlayer!!.seekBar?.max = totalFrames
                    videoPlayer!!.current?.text = CommonUtils.formatSeconds(frame / 20)
                    videoPlayer!!.total?.text = CommonUtils.formatSeconds(duration)
                }
                // Within 5 frames of the end counts as finished. Example: frame 597 of 600 pins
                // the bar to max, stops playing, and arms autoPlay for the next clip.
                if (abs(frame - totalFrames) < 5) {
                    videoPlayer!!.isVideoPlaying = false
                    autoPlay = true
                    playFinish = true
                    videoPlayer!!.seekBar?.progress = videoPlayer!!.seekBar?.max ?: 0
                }
            }
            // Device reported the delete or suspend state: stop the pending delete retries
            5, 6 -> handler?.removeMessages(7)
            // Ask the device to delete the event file, retrying arg1 times
            7 -> {
                // Example retry chain: playNextEvent sends arg1 3 at once, so this block sends a
                // deleteEvent command and queues arg1 2 ten seconds later, then arg1 1; that last
                // run computes 0, and nothing more is queued. Types 6 or 7 (messages 5 and 6)
                // cancel what remains.
                val fileName = msg.obj as String
                val countdown = msg.arg1 - 1
                // A name that still contains "_" is cut down to its clip file name here; names
                // already reduced, such as "12345.mp4", are sent as they are.
                val removeEventFileName = if (fileName.contains("_")) {
                    fileName.substring(
                        fileName.lastIndexOf("/") + 1 until fileName.lastIndexOf("_")
                    ) + ".mp4"
                } else fileName

                TencentIOT.instance.sendCmdSync(
                    Baby2NewApp.deviceId,
                    Baby2NewApp.productId,
                    "deleteEvent," + removeEventFileName,
                    0
                )
                sendDelayedMessage(fileName, countdown, false)
            }
            // Device offline
            8 -> showDeviceOffline()
            // File not found
            256 -> {
                // File missing or damaged on the device: the player shows its failed state and
                // stops, and getDatings is cleared, which makes showDownloadPopup bail out.
                getDatings = false
                ToastUtil.showDefault(this, resources.getString(R.string.playback_video_file_not_found))
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoading(false)
            }
            // File read error
            257 -> {
                getDatings = false
                ToastUtil.showDefault(this, resources.getString(R.string.playback_video_read_error))
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoading(false)
            }
            // Device is busy recording
            258 -> {
                // The device is busy recording, so the panel offers a way back to the live view.
                // In full screen the back-state icon is shown, because the title bar is hidden
                // there.
                hasInitStream = true
                offlineLayout!!.visibility = View.VISIBLE
                videoPlayer!!.visibility = View.GONE
                deviceStateIcon!!.setImageResource(R.drawable.camera_video_processing)
                deviceStateText!!.text = resources.getString(R.string.baby_video_recording)
                backToLiveText!!.visibility = View.VISIBLE
                getDatings = false
                videoPlayer!!.isVideoPlaying = false
                videoPlayer!!.setLoading(false)
                if (videoPlayer?.isFullScreen == true) {
                    backStateIcon!!.visibility = View.VISIBLE
                } else backStateIcon!!.visibility = View.GONE
            }
            259 -> {
                // Resumes only mid-clip and not after a finish; in every case it allows playback
                // again.
                if ((videoPlayer!!.seekBar?.progress ?: 0) > 0 && !playFinish) {
                    playCurrentFile()
                    applySoundEnabled(soundOn)
                    videoPlayer!!.isVideoPlaying = true
                }
                canPlay = true
            }
            260 -> startPlayback()
            261 -> println("Empty")
        }
        return true
    }

    /**
     * 删除事件回调通知重置该 item索引
     * @param position 需要删除的位置
     */
    private fun playNextEvent(eventName: String, position: Int) {
        // Queues the device-side file delete first, with three tries, the first sent at once. If
        // only one row remains, the page closes. Otherwise, when the deleted clip is the current
        // one, selection moves to the next row, or to the previous row if it was last, and plays
        // when allowed.
        val fileName =
            eventName.substring(eventName.lastIndexOf("/") + 1 until eventName.lastIndexOf("_")) + ".mp4"
        sendDelayedMessage(fileName, 3, true)
        if (messageList.size <= 1) {
            exitPage()
            return
        }
        if (fileName == this@Baby2NewMessagePlayerActivity.fileName) {
            // Example: 5 rows, deleting position 2 selects 3, and deleting position 4, the last,
            // selects 3. Indexes are computed before the row is removed.
            selectedIndex = if (position != messageList.size - 1) position + 1 else position - 1
            if (selectedIndex < messageList.size) {
                this@Baby2NewMessagePlayerActivity.fileName = messageList[selectedIndex].eventName.let { it.substring(it.lastIndexOf("/") + 1 until it.lastIndexOf("_")) + ".mp4" }
                eventType = messageList[selectedIndex].eventType
            }
            swipeAdapter!!.setSelectedPosition(selectedIndex)
            timelineAdapter!!.setSelectedPosition(selectedIndex)
            titleLayout!!.setMiddleText(getEventTypeTitle(eventType))
            if (canPlay) {
                playCurrentFile()
                applySoundEnabled(soundOn)
                videoPlayer!!.isVideoPlaying = true
                handler?.sendEmptyMessage(1)
            }
        }
    }

    fun applySoundEnabled(sound: Boolean) {
        // A nonzero voicePermission keeps stream sound on whatever is asked. The player icon
        // follows the requested value, not soundOn.
        if (voicePermission != 0) soundOn = true else soundOn = sound
        TencentIOT.instance.setSound(soundOn)
        applyPlayerSound(sound)
    }

    /**
     * retryCount is the remaining attempt count; at 0 or below nothing is queued. force true sends
     * the first attempt at once, and false waits 10 s.
     */
    private fun sendDelayedMessage(fileName: String, retryCount: Int, force: Boolean) {
        if (retryCount > 0) {
            // Each queued try also resets the player's time label and bar to zero on the UI
            // thread. Counts of 0 or less queue nothing, which ends a retry chain.
            runOnUiThread {
                videoPlayer!!.current?.text = "00:00"
                videoPlayer!!.seekBar?.progress = 0
            }
            val timeMessage = Message()
            timeMessage.what = 7
            timeMessage.arg1 = retryCount
            timeMessage.obj = fileName
            if (force) handler?.sendMessage(timeMessage)
            else handler?.sendMessageDelayed(timeMessage, 10000)
        }
    }

    private fun showDownloadPopup() {
        // Tapping again while the popup shows closes it. Otherwise the popup is created, and its
        // cancel action and back press both run finishDownload(true) to drop the partial file.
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
        // If the device has reported a file problem and no frames have arrived, there is nothing
        // to download, so the new popup is closed again. Otherwise playback stops and stopPlayback
        // asks the device to mux the clip.
        if (!TextUtils.isEmpty(lastEventType) && !getDatings) {
            popupView!!.dismiss()
            return
        }
        videoPlayer!!.isVideoPlaying = false
        stopPlayback()
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        // Marking the state -1003 in the background makes onResume reconnect instead of replaying
        // on a possibly dead stream. Callbacks are removed until the foreground hook adds them
        // back.
        iotCamera?.babyState = -1003
        TencentIOT.instance.unregisterCallback(onCommandCallback)
        Baby2NewApp.removeStatusCallback(onDeviceStatusCallback)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        Baby2NewApp.addStatusCallback(onDeviceStatusCallback)
        TencentIOT.instance.registerCallback(onCommandCallback)
    }

    override fun onCheckChanged(position: Int, checked: Boolean) {
        updateSelectAllState()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSelectAllState() {
        // The select-all icon shows checked only when the checked count equals the row count; the
        // delete label uses the same red rule as setEditMode.
        if (timelineAdapter!!.getCheckedStates().size() == messageList.size) {
            allText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null), null,
                null,
                null
            )
        } else {
            allText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null), null,
                null,
                null
            )
        }
        if (timelineAdapter!!.getCheckedStates().size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    private fun deleteEvent(eventName: String, deviceId: String, eventId: String, position: Int) {
        // Deletes one event on the server. On success, playNextEvent runs before the row is
        // removed so it sees the old positions; positions after the removed row are then
        // refreshed, and the list reloads from page 1.
        showLoading()
        val cloudJson = DeviceApiSigner.getDeleteBabyEventParams(deviceId, eventId)
        val url = UrlBuilder.build("event/app/baby/delBabyEventByEventIds", 0)
        OkHttp3Utils.getInstance().request(url, QueryParamUtil.toParamMap(cloudJson), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                hideLoading()
            }

            override fun onSuccess(baseBean: BaseBean?) {
                hideLoading()
                if (baseBean == null) {
                    ToastUtil.showDefault(this@Baby2NewMessagePlayerActivity, resources.getString(R.string.failed_to_get_data))
                } else if (500713 == baseBean.is_success) {
                    Router.redirectToLogin(
                        mContext,
                        true,
                        true
                    )
                } else if (1 == baseBean.is_success) {
                    needMessageRefresh = true
                    playNextEvent(eventName, position)
                    if (messageList.size > position) {
                        messageList.removeAt(position)
                        swipeAdapter!!.notifyItemRemoved(position)
                        timelineAdapter!!.notifyItemRemoved(position)
                        // Refresh the positions after the removed item
                        swipeAdapter!!.notifyItemRangeChanged(position, messageList.size)
                        timelineAdapter!!.notifyItemRangeChanged(position, messageList.size)
                    }
                    loadEvents(this@Baby2NewMessagePlayerActivity.deviceId, eventTime, true)
                } else ToastUtil.showServiceError(mContext, baseBean.is_success)
            }
        })
    }

    private fun findEventIndex(fileName: String): Int {
        // Returns -1 when no row matches. Rows whose eventName lacks "/" or "_" are skipped, so
        // the substring cannot be given a missing separator.
        return messageList.indexOfFirst {
            it.eventName.contains("/") && it.eventName.contains("_") &&
                    it.eventName.substring(it.eventName.lastIndexOf("/") + 1 until it.eventName.lastIndexOf("_")) + ".mp4" == fileName
        }
    }

    private fun startFileDownload(fileName: String) {
        // On "download_finish" while armed, the chunks are joined under the lock and written to
        // downloadPath when a path is set, then the list is cleared. The UI-side finish runs
        // finishDownload(false) on the UI thread.
        TencentIOT.instance.startFile(p2pId, fileName) { state, _ ->
            if (state == "download_finish" && downloading) {
                // Join the received chunks into the complete file data
                val completeData = synchronized(fileChunks) { TencentDataUtils.listToBytes(fileChunks) }
                downloadPath?.let { TencentDataUtils.saveBytesToFile(it, completeData) }
                synchronized(fileChunks) { fileChunks.clear() }
                runOnUiThread { onDownloadFinished() }
            }
        }
    }

    private fun getEventTypeTitle(eventType: String): String {
        // Unknown or empty types fall back to the ALL title.
        return when (eventType) {
            MessageType.ALL.getEventTypeValue() -> MessageType.ALL.getEventMessage(mContext)
            MessageType.BABY_CRYING.getEventTypeValue() -> MessageType.BABY_CRYING.getEventMessage(mContext)
            MessageType.FACE_BOLCK.getEventTypeValue() -> MessageType.FACE_BOLCK.getEventMessage(mContext)
            MessageType.MOUTH_NORSE_COVER.getEventTypeValue() -> MessageType.MOUTH_NORSE_COVER.getEventMessage(mContext)
            MessageType.FACE_COVER.getEventTypeValue() -> MessageType.FACE_COVER.getEventMessage(mContext)
            MessageType.OUT_OF_FENCE.getEventTypeValue() -> MessageType.OUT_OF_FENCE.getEventMessage(mContext)
            MessageType.IN_DANGER.getEventTypeValue() -> MessageType.IN_DANGER.getEventMessage(mContext)
            MessageType.DEEP_SLEEP.getEventTypeValue() -> MessageType.DEEP_SLEEP.getEventMessage(mContext)
            MessageType.LIGHT_SLEEP.getEventTypeValue() -> MessageType.LIGHT_SLEEP.getEventMessage(mContext)
            MessageType.BABYAWAKEN.getEventTypeValue() -> MessageType.BABYAWAKEN.getEventMessage(mContext)
            MessageType.BABY_APPEARS.getEventTypeValue() -> MessageType.BABY_APPEARS.getEventMessage(mContext)
            else -> MessageType.ALL.getEventMessage(mContext)
        }
    }

    /**
     * Filter by event type; sleep tracking and face block each cover several types
     */
    private fun filterMessages(messageType: String) {
        messageList.clear()
        // SLEEP_TRACKING keeps deep sleep, light sleep and awaken events, and FACE_BOLCK keeps
        // face block, face cover and mouth-nose cover. Any other value keeps exact matches; ALL
        // copies everything.
        when (messageType) {
            MessageType.ALL.getEventTypeValue() -> messageList.addAll(allMessages)
            MessageType.SLEEP_TRACKING.getEventTypeValue() -> {
                allMessages.forEach {
                    if (it.eventType == MessageType.DEEP_SLEEP.getEventTypeValue() || it.eventType == MessageType.BABYAWAKEN.getEventTypeValue() ||
                        it.eventType == MessageType.LIGHT_SLEEP.getEventTypeValue()
                    ) messageList.add(it)
                }
            }
            MessageType.FACE_BOLCK.getEventTypeValue() -> {
                allMessages.forEach {
                    if (it.eventType == MessageType.FACE_BOLCK.getEventTypeValue() || it.eventType == MessageType.FACE_COVER.getEventTypeValue() ||
                        it.eventType == MessageType.MOUTH_NORSE_COVER.getEventTypeValue()
                    ) messageList.add(it)
                }
            }
            else -> allMessages.forEach { if (it.eventType == messageType) messageList.add(it) }
        }
    }

    private fun onDownloadFinished() {
        finishDownload(false)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Example: down at x 300 and a move to x 285 gives -15, below -10, so long clicks are
        // turned off during the swipe; ACTION_UP posts 263 to restore them. It returns false, so
        // the list still gets every event.
        val x = e.x.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchDownX = x
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            // Swiping left disables the long click listener
            if (x - touchDownX < -10) {
                swipeAdapter!!.setCommonOnLongItemClickListener(null)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            handler?.sendEmptyMessage(263)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    fun enterFullScreen() {
        // The base screen's full-screen turn (super.enterFullScreen in the first code): landscape, as Baby2New's live view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The content box fills the screen, the title and the list are hidden, and the top margin
        // is set to 0 so the video sits at the screen edge.
        val margins = contentLayout!!.layoutParams
        margins.width = ViewGroup.LayoutParams.MATCH_PARENT
        margins.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentLayout!!.layoutParams = margins
        videoPlayer!!.isFullScreen = true
        videoPlayer!!.fullScreenTitle?.text = getEventTypeTitle(eventType)
        backStateIcon!!.visibility = if (hasInitStream) View.VISIBLE else View.GONE
        titleLayout!!.visibility = View.GONE

        refreshLayout!!.visibility = View.GONE

        val margins1 = contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        margins1.topMargin = 0
        contentLayout!!.layoutParams = margins1

        //同步视频截图
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            // When paused, the play view's current bitmap is shown in snapIv, with memory and disk
            // caching off so an older snapshot is never reused across the rotation.
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            videoPlayer!!.snapIv?.let {
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    ?.into(it)
            }
        }
    }

    fun exitFullScreen() {
        // Back to portrait with a 16:9 box sized from the shorter screen side. A paused clip again
        // gets a fresh snapshot.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val layoutParams = contentLayout!!.layoutParams
        // Width is the smaller of ScreenUtils.getScreenHeight() and getScreenWidth(), and height
        // keeps 16:9. Example: 1080 gives 1080 * 9 / 16 = 607.
        layoutParams.width = ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth())
        layoutParams.height = layoutParams.width * 9 / 16
        contentLayout!!.layoutParams = layoutParams
        videoPlayer!!.isFullScreen = false
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying) {
            videoPlayer!!.snapIv?.let {
                it.visibility = View.VISIBLE
                GlideHelper.getRequestManager(this)
                    ?.asBitmap()?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    ?.into(it)
            }
        }
        titleLayout!!.visibility = View.VISIBLE
        refreshLayout!!.visibility = View.VISIBLE
        backStateIcon!!.visibility = View.GONE
        // The content box is anchored under the title bar again, undoing the full-screen layout.
        val params = contentLayout!!.layoutParams as ConstraintLayout.LayoutParams
        params.topToBottom = R.id.titleLayout
        contentLayout!!.layoutParams = params
    }

    override fun onResume() {
        // Callbacks are registered on each resume. Camera state 0 shows offline, and -1003 shows
        // loading while resetStream reconnects. Any other state replays from the bar position when
        // the surface is valid and the clip is not finished. Sound is reapplied at the end.
        super.onResume()
        Baby2NewApp.setActivity(this)
        Baby2NewApp.addStatusCallback(onDeviceStatusCallback)
        TencentIOT.instance.registerCallback(onCommandCallback)
        if (iotCamera?.babyState == 0) {
            showDeviceOffline()
        } else if (iotCamera?.babyState == -1003) {
            // -1003: stream stopped
            handler?.sendEmptyMessage(1)
            resetStream()
        } else {
            canPlay = true
            if (videoPlayer?.videoPlayView?.surface?.isValid == true && ((videoPlayer?.seekBar?.progress
                    ?: 0) < (videoPlayer?.seekBar?.max ?: 0))
            ) {
                playCurrentFile()
                handler?.sendEmptyMessage(1)
                videoPlayer?.isVideoPlaying = true
            }
        }
        applySoundEnabled(soundOn)
    }

    override fun onPause() {
        // Leaving the screen cancels any download in progress, stops the stream, and clears
        // lastEventType, so a stale device error does not block the next download popup.
        super.onPause()
        TencentIOT.instance.unregisterCallback(onCommandCallback)
        Baby2NewApp.removeStatusCallback(onDeviceStatusCallback)
        finishDownload(true)
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.isVideoPlaying = false
        lastEventType = ""
    }

    override fun destroy() {
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Multi-touch is swallowed. A touch on one list while the other is still scrolling stops
        // both and is consumed, so the synced lists cannot drift apart.
        if (ev.pointerCount >= 2) {
            return true
        }
        if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE && isPointInView(messageRecyclerView, ev.x, ev.y)) {
            timeLineRecyclerView!!.stopScroll()
            messageRecyclerView!!.stopScroll()
            return true
        }
        if (messageRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE && isPointInView(timeLineRecyclerView, ev.x, ev.y)) {
            messageRecyclerView!!.stopScroll()
            timeLineRecyclerView!!.stopScroll()
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all pending messages and callbacks keeps delayed delete retries and scroll
        // posts from running after the screen is gone.
        messageRecyclerView!!.removeOnScrollListener(onScrollListener)
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Select-all toggles: when every row is checked, it unchecks all and fades the delete
            // label; otherwise it checks all and makes the label red.
            R.id.msgAllTv -> {
                val states = timelineAdapter?.getCheckedStates()
                if (states != null && states.size() == messageList.size) {
                    deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                    timelineAdapter?.selectAll(false)
                    allText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_nonchecked, 0, null),
                        null, null, null
                    )
                } else {
                    deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
                    timelineAdapter?.selectAll(true)
                    allText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        resources.getDrawableForDensity(R.drawable.simcam_setting_new_checkbox_checked, 0, null),
                        null, null, null
                    )
                }
            }
            R.id.msgCancel -> setEditMode(false)
            R.id.iv_back_state -> {
                if (videoPlayer?.isFullScreen == true) {
                    exitFullScreen()
                } else backStateIcon!!.visibility = View.GONE
            }
            R.id.msgDelete -> {
                // The delete button collects ids of the checked rows by position; nothing is sent
                // when none are checked.
                selectedEventIds = ArrayList()
                for (i in 0 until messageList.size) {
                    if (timelineAdapter!!.getCheckedStates().get(i)) {
                        selectedEventIds?.add(messageList[i].eventId)
                    }
                }
                if ((selectedEventIds?.size ?: 0) > 0) {
                    deleteSelectedEvents(deviceId, CommonUtils.listToString(selectedEventIds))
                }
            }
            R.id.backToLive -> {
                // Leaves the page, then posts a sticky BackToLive RecordPair on the default
                // EventBus for another screen to receive.
                exitPage()
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(RecordPair("BackToLive", null))
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back key release follows the same priority as exitPage and is always consumed; other
        // keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (videoPlayer?.isFullScreen == true) {
                exitFullScreen()
            } else {
                if (popupView != null) {
                    if (popupView!!.isShow) {
                        popupView!!.dismiss()
                        finishDownload(true)
                        return true
                    }
                }
                exitPage()
            }
            true
        } else super.onKeyUp(keyCode, event)
    }

    override fun render() {
        // First rendered frame of a clip; message 3 enables downloads and starts autoPlay.
        handler?.sendEmptyMessage(3)
    }

    override fun start(surface: Surface) {
        // A new render surface starts playback from the bar position and shows loading.
        playCurrentFile()
        handler?.sendEmptyMessage(1)
    }

    override fun setItemLongClick(view: View) {
        // A long click enters edit mode only when permissionStatus is 0; otherwise
        // setEditMode(false) just resets the edit controls.
        if (!isEdit) setEditMode(permissionStatus == 0)
    }

    companion object
}
