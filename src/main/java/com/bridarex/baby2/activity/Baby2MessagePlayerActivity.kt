/*
 * Plays back recorded event clips from a baby camera over a TencentIOT peer link, next to a list
 * of the device's events and a matching timeline. Events are fetched page by page from the server
 * into allEvents and filtered into events. Both adapters are given that one list, so a position
 * means the same row in the message list, the timeline and the selection. Playback starts in
 * playCurrentFile, which turns the seek bar position into a start time. Frame and device messages
 * come back through commandCallback and are posted to a main-looper Handler, whose handleMessage
 * drives the player UI. A download collects stream chunks in dataBuffer and writes them to
 * localFilePath when the device reports the end.
 */
package com.bridarex.baby2.activity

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
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.BarHide
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baby2.widget.msgVideoPlayer.Baby2MessageVideoPlayer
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import app.adapter5.MessageAdapter
import app.adapter5.TimelineAdapter
import api.UrlBuilder
import video.VideoControlListener
import app.ui.SpacingItemDecoration
import app.event.base.RecordPair

import java.io.IOException
import java.util.LinkedList

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own listener for timeline checkboxes, message long-presses, touches on the
 * message list and TencentMonitor surface rendering, so all of those callbacks arrive in the
 * methods below.
 */
class Baby2MessagePlayerActivity : BaseActivity2(), TimelineAdapter.OnCheckListener,
    MessageAdapter.OnLongItemClickListener, RecyclerView.OnItemTouchListener, TencentMonitor.OnSurfaceRenderListener {

    companion object {

        /**
         * Milliseconds per step of the scale used by playCurrentFile. Progress is first divided by
         * 20 and then multiplied by this, so progress 100 starts the file at 5000 ms.
         */
        private const val PLAY_FRAME_MS = 1000

        /**
         * Handler message codes, all handled in handleMessage on the main looper.
         * processDeviceType raises 256, 257 and 258 for device types 1, 3 and 5, and 5 and 6 for
         * types 6 and 7.
         */
        private const val MSG_SHOW_VIDEO = 1          // 显示视频，开启加载动画
        private const val MSG_STOP_LOADING = 2        // 停止加载失败
        private const val MSG_VIDEO_RENDER = 3        // 视频资源准备好了
        private const val MSG_UPDATE_FRAME = 4        // 更新进度条
        /**
         * Posted for device message types 6 and 7. Handling either one removes every pending
         * MSG_DELETE_EVENT, which ends the delete retries.
         */
        private const val MSG_DEVICE_STATE_6 = 5
        private const val MSG_DEVICE_STATE_7 = 6
        /**
         * In this message obj holds the event or file name and arg1 holds the number of tries
         * left.
         */
        private const val MSG_DELETE_EVENT = 7        // 通知设备删除事件文件，按剩余次数重试
        private const val MSG_OFFLINE = 8             // 设备离线
        private const val MSG_VIDEO_DIDI_NOT_FIND = 256 //video did not find
        private const val MSG_VIDEO_READ_FAIL = 257 //read video fail
        private const val MSG_RECORDING = 258        // 显示录制中状态
        private const val MSG_RECORD_FINISHED = 259  // 继续播放视频
        private const val MSG_PLAY_VIDEO = 260
        private const val MSG_NOT_TOUCH = 261
        /**
         * Posted on ACTION_UP by onInterceptTouchEvent to put back the long-click listener that a
         * leftward swipe removed.
         */
        private const val MSG_CLOSE_DELAY = 263
        /**
         * Restarts playback from the current bar position and clears seeking. It is posted when
         * the user releases the bar short of its end, or presses play in the middle of a clip.
         */
        private const val MSG_SEEK_PLAY = 265
    }

    private var titleLayout: TitleLayout? = null
    /**
     * True while the multi-select delete menu is shown. setItemLongClick only enters edit mode
     * when this is false.
     */
    private var menuShown = false
    /**
     * X position of the last ACTION_DOWN on the message list. ACTION_MOVE compares against it to
     * detect a leftward drag of more than 10 pixels.
     */
    private var touchStartX = 0
    /**
     * Read from the isOpenPrivatePermission extra and defaults to 1. When it is 0, requestEvents
     * drops every loaded event whose time falls inside watchTimes.
     */
    private var permissionOpen = 1
    /**
     * Set after any successful delete. exitPlayer returns it to the caller as
     * isNeedMessageFragmentFresh.
     */
    private var messageChanged = false
    private var refreshLayout: SmartRefreshLayout? = null

    private var handler: Handler? = null
    private var messageRecyclerView: SwipeRecyclerView? = null
    private var timeLineRecyclerView: RecyclerView? = null

    private var videoPlayer: Baby2MessageVideoPlayer? = null


    private var menuWidth = 0
    private var itemSpacing = 0

    // 播放列表
    private var messageAdapter: MessageAdapter? = null
    private var timeLineAdapter: TimelineAdapter? = null
    /**
     * The filtered rows that both adapters show. Index i here is row i in both lists, in the
     * selection calls and in the delete calls, so removals are paired with notifyItemRemoved on
     * both adapters.
     */
    private val events: MutableList<MessageEventsBean.DataBean.DataBean1> = mutableListOf()
    /**
     * Every event loaded so far across pages. It is cleared when page 1 arrives, and filterEvents
     * copies from it into events.
     */
    private val allEvents: LinkedList<MessageEventsBean.DataBean.DataBean1> = LinkedList()
    private var deviceId = ""
    private var xp2pInfo = ""
    private var eventTypeFilter = ""
    private var eventType = ""
    private var eventTime = ""
    /**
     * The selected clip's file name. It is the text between the first '/' and the first '_' of an
     * event name, plus .mp4; "abc/12345_x" gives "12345.mp4". playCurrentFile and stopPlayback
     * strip the .mp4 again before use.
     */
    private var eventFileName = ""

    /**
     * Set when a clip reaches its end or the bar is released at its end. The next MSG_VIDEO_RENDER
     * clears it and marks the player playing, unless the bar still sits at max.
     */
    private var firstPlay = true
    /**
     * The requested audio state. applySound overwrites it with true whenever babyVoicePermission
     * is not 0.
     */
    private var soundOn = true
    /**
     * Position in events of the clip picked by a list tap, or picked after the playing clip was
     * deleted.
     */
    private var selectedIndex = 0
    /**
     * Next page to request. It starts from the pageNum extra, goes back to 1 on a refresh when
     * events are already held, and is advanced after each success while the server total is not
     * yet reached.
     */
    private var pageNum = 1
    /**
     * Ids taken from the checked timeline rows when delete is tapped. The deleteEvents success
     * handler removes the rows whose id is in this list.
     */
    private var selectedEventIds: MutableList<String>? = null
    private var popupView: BasePopupView? = null
    /**
     * Target path of a download. hasFileDownloaded fills it when FilePathUtil.saveMedia returns
     * false. cancelDownload uses it either to register the saved file or to delete a partial one.
     */
    private var localFilePath: String? = null
    private var camera: IOTCamera? = null
    private var menuLayout: RelativeLayout? = null
    private var playerContainer: RelativeLayout? = null
    /**
     * Last device message type seen by processDeviceType, cleared in onPause. A non-empty value
     * while nothing is playing makes showDownloadPopup close the popup it has just opened.
     */
    private var typeCode: String? = null
    /**
     * Set when a frame update within range arrives. Cleared by the not-found, read-failure and
     * recording messages.
     */
    private var playing = false
    /**
     * Copied from the camera. Only the value 0 turns on the swipe delete menu and allows edit mode
     * on long-press.
     */
    private var permissionStatus = 0
    private var offlineLayout: ConstraintLayout? = null

    /**
     * Gate for switching clips: onMessageItemClick ignores taps while it is false, and
     * removeEventAt does not restart playback. It is set by rendering, device status 1004,
     * onResume and the record-finished message. It is cleared when the device goes offline or
     * loading fails.
     */
    private var frameReady = false
    /**
     * Formatted total length from the last frame update. It is shown in the current-time label
     * when the user releases the bar at its end.
     */
    private var currentTimeText: String? = null
    private var offlineIcon: ImageView? = null
    private var fullscreenImage: ImageView? = null
    private var offlineText: TextView? = null
    private var backToLiveButton: TextView? = null
    private var babyVoicePermission = 0
    /**
     * Set by MSG_RECORDING. Once it is set, resumePlayback no longer posts MSG_SHOW_VIDEO and
     * exitFullScreen shows fullscreenImage.
     */
    private var recording = false
    /**
     * Marks that the bar was taken to its end. MSG_RECORD_FINISHED does not resume while it is
     * set, and MSG_SEEK_PLAY clears it.
     */
    private var seeking = false
    private var selectAllText: TextView? = null
    private var cancelText: TextView? = null
    private var deleteText: TextView? = null
    /**
     * Device status handler. onResume and onEnterForeground add it; onPause and onEnterBackground
     * remove it. Status 1004 resumes the current clip from the bar position. Any other status
     * marks the camera -1003 and runs the stream setup again.
     */
    private val deviceStatusCallback = object : TencentIOT.OnDeviceStatusCallback {
        override fun status(status: Int) {
            if (status == 1004) {
                // All view and player work goes through runOnUiThread, so it runs on the main
                // thread whichever thread delivers the status.
                runOnUiThread {
                    frameReady = true
                    val textureView = videoPlayer?.videoPlayView
                    if (textureView != null) {
                        val valid: Boolean = textureView.surface?.isValid == true
                        if (valid) {
                            // Resumes only when the bar is below its max. At max the clip has
                            // already ended and stays stopped; at 40 of 600 it resumes from 40.
                            if ((videoPlayer?.seekBar?.progress
                                    ?: 0) < (videoPlayer?.seekBar?.max ?: 0)
                            ) {
                                playCurrentFile()
                                videoPlayer?.setVideoPlaying(true)
                            }
                        }
                    }
                }
            } else {
                // -1003 is the same value onResume checks before it posts MSG_SHOW_VIDEO and calls
                // startPlaybackStream.
                camera?.babyState = -1003
                runOnUiThread {
                    startPlaybackStream()
                    handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
                }
            }
        }
    }
    /**
     * Marks a download as active. onFileTransfer only writes while it is true, and cancelDownload
     * returns at once while it is false. stopPlayback sets it and cancelDownload clears it.
     */
    private var downloading = true
    /**
     * File size from the device's is_success reply. It is used as the total in the progress popup.
     */
    private var fileSize = 0
    /**
     * Running count of bytes added to dataBuffer. It is only changed while holding the dataBuffer
     * lock.
     */
    private var downloadedBytes = 0

    private var watchTimes: String? = null

    /**
     * Receives stream data, command replies, device-pushed messages and SEI text from TencentIOT.
     * It is registered in onResume, onEnterForeground and startPlaybackStream, and unregistered in
     * onPause and onEnterBackground.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        /**
         * 拉流数据
         */
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {
            if (data == null) return
            // Appending a chunk and counting its bytes share the dataBuffer lock. stopPlayback,
            // cancelDownload and onFileTransfer use the same lock, so the returned total matches
            // the list at that moment.
            val received = synchronized(dataBuffer) {
                dataBuffer.add(data)
                downloadedBytes += data.size
                downloadedBytes
            }
            // Each chunk marks the player not playing and pushes the new total to the popup. Three
            // chunks of 4096 bytes against size 40960 show 12288 of 40960.
            runOnUiThread {
                videoPlayer!!.setVideoPlaying(false)
                updateDownloadProgress(received, fileSize)
            }
        }

        /**
         * 命令相应
         */
        override fun commandRequest(id: String, requestCmd: String) {
            try {
                val json = JSONObject(requestCmd)
                // Only replies that carry is_success are treated as file lookups. fileSize is
                // stored before the check, so the popup total is set even for a missing file. The
                // download starts only when is_success is 1.
                if (requestCmd.contains("is_success")) {
                    // 判断文件是否存在。
                    val fileName = json.getString("file_name")
                    val isSuccess = json.getInt("is_success")
                    fileSize = json.getInt("size")
                    // 文件存在
                    if (isSuccess == 1) {
                        startFileDownload(fileName)
                    }
                }
            } catch (e: Exception) {
                // A reply that is not JSON, or that lacks file_name, is_success or size, lands
                // here and is only logged.
                e.printStackTrace()
            }
        }

        /**
         * 设备端主动发送的消息
         */
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {
            try {
                // The payload is decoded as UTF-8 JSON. A null payload throws inside the try and
                // is logged like a parse failure.
                val json = JSONObject(String(data!!, Charsets.UTF_8))
                if (json.has("type")) {
                    processDeviceType(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * sei帧
         */
        override fun onInfoSEI(data: String?) {
            try {
                val json = JSONObject(data!!)
                // An SEI entry with frameNumber becomes MSG_UPDATE_FRAME, with the frame in arg1
                // and the duration in arg2. Both are read as strings and parsed with toInt, so a
                // non-numeric value ends in the catch. An entry with only a type takes the
                // device-message path.
                if (json.has("frameNumber")) {
                    val frameMsg = Message()
                    frameMsg.what = MSG_UPDATE_FRAME
                    frameMsg.arg1 = json.getString("frameNumber").toInt()
                    frameMsg.arg2 = json.getString("duration").toInt()
                    handler?.sendMessage(frameMsg)
                } else if (json.has("type")) {
                    processDeviceType(json)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Touching the bar stops the stream and detaches the view. Releasing it short of max restarts
     * from that point through MSG_SEEK_PLAY. Releasing it at max leaves playback stopped, sets
     * firstPlay and seeking, and shows the stored total time.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            videoPlayer?.setVideoPlaying(false)
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (seekBar.progress != seekBar.max) {
                handler?.sendEmptyMessage(MSG_SEEK_PLAY)
                return
            }
            videoPlayer?.setVideoPlaying(false)
            firstPlay = true
            seeking = true
            if (!TextUtils.isEmpty(currentTimeText)) {
                videoPlayer!!.current?.text = currentTimeText
            }
            videoPlayer!!.setLoadingState(false)
        }
    }


    /**
     * Pull-to-refresh calls requestEvents with refresh true, which scrolls to the selection.
     * Load-more calls it with refresh false, which also makes refreshList jump both lists to the
     * last row.
     */
    private val refreshListener = com.scwang.smartrefresh.layout.listener.OnRefreshListener { refreshLayout ->
        this.onRefreshLoad(refreshLayout)
    }
    private fun onRefreshLoad(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        requestEvents(deviceId, eventTime, true)
    }

    /**
     * 加载更多
     */
    private val loadMoreListener = com.scwang.smartrefresh.layout.listener.OnLoadMoreListener { refreshLayout ->
        this.onLoadMore(refreshLayout)
    }

    private fun onLoadMore(it: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        requestEvents(deviceId, eventTime, false)
    }

    /**
     * Stops the other list's scrolling when one list scrolls. initMessageList attaches it to
     * messageRecyclerView.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (recyclerView.id) {
                R.id.timeLineRecyclerView -> {
                    messageRecyclerView?.stopScroll()
                }

                R.id.messageRecyclerView -> {
                    timeLineRecyclerView?.stopScroll()
                }
            }
        }
    }

    private val controlListener = object : VideoControlListener {
        // The toggle passes the current state. true calls exitFullScreen and false calls
        // enterFullScreen, and the system bars are set up again afterwards.
        override fun onFullScreen(currentIsFullScreen: Boolean) {
            if (currentIsFullScreen) {
                exitFullScreen()
            } else {
                enterFullScreen()
            }
            initImmersionBar()
        }

        // Pressing play with the bar at its end rewinds it to 0 and plays the clip from the start.
        // Anywhere else, playback resumes through MSG_SEEK_PLAY.
        override fun onStart() {
            videoPlayer!!.snapIv?.visibility = View.GONE
            videoPlayer!!.setVideoPlaying(true)
            val progress = videoPlayer!!.seekBar?.progress
            if (progress == videoPlayer!!.seekBar?.max) {
                videoPlayer!!.seekBar?.progress = 0
                playCurrentFile()
            } else {
                handler?.sendEmptyMessage(MSG_SEEK_PLAY)
            }
            applySound(soundOn)
            handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
        }

        // Follows the same steps as touching the seek bar: stop the stream, detach the view, mark
        // the player not playing.
        override fun onPause() {
            TencentIOT.instance.stopStream()
            videoPlayer?.videoPlayView?.detach()
            videoPlayer!!.setVideoPlaying(false)
        }

        override fun onVolumeMute() {
            soundOn = !soundOn
            applySound(soundOn)
        }

        override fun onDownloadVideo() {}
    }

    /**
     * Sends every message of the main-looper handler to handleMessage.
     */
    private val handlerCallback: Handler.Callback = Handler.Callback { msg: Message ->
        handleMessage(msg)
    }
    /**
     * Raw chunks of the file being downloaded, in order of arrival. They are joined into one array
     * on download_finish. Every access is synchronized on this list, because chunks arrive through
     * commandCallback.
     */
    private val dataBuffer = mutableListOf<ByteArray>()

    private fun initRefreshLayout() {
        refreshLayout!!.autoRefresh()
        refreshLayout!!.setOnRefreshListener(refreshListener)
        // Load-more stays enabled for the whole session. setEditMode only switches pull-to-refresh
        // on and off.
        refreshLayout!!.setEnableLoadMore(true)
        refreshLayout!!.setOnLoadMoreListener(loadMoreListener)
    }

    private fun initAdapters() {
        // Timeline rows get menuWidth plus itemSpacing. initMessageList sets both values, so it
        // must run before this method or the timeline receives 0.
        timeLineAdapter = TimelineAdapter(mContext, events, menuWidth + itemSpacing)
        timeLineRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext).apply {
            setOrientation(LinearLayoutManager.VERTICAL)
        })
        timeLineRecyclerView!!.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
        timeLineRecyclerView!!.setAdapter(timeLineAdapter)
        timeLineAdapter!!.setClickCheckBoxListener(this)
    }

    private fun initTitleLayout() {
        titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout?.setMiddleText(getEventMessage(eventType))
        titleLayout?.setOnLeftViewClickListener { view -> this.onLeftClick(view) }
        titleLayout?.setOnRightViewClickListener { view -> this.onRightClick(view) }
    }

    private fun onLeftClick(view: View?) {
        exitPlayer()
    }

    /**
     * Starts a download only when external storage is mounted and the clip is not saved yet. If it
     * is already saved, a file_downloaded toast is shown instead.
     */
    private fun onRightClick(view: View?) {
        if (CommonUtils.isExternalStorageMounted()) {
            if (!hasFileDownloaded()) {
                showDownloadPopup()
            } else {
                ToastUtil.showDefault(
                    mContext,
                    resources.getString(R.string.file_downloaded)
                )
            }
        }
    }

    /**
     * FilePathUtil.saveMedia writes a path into data[0]. When it returns false, that path becomes
     * localFilePath for the coming download. With no camera the result is false and localFilePath
     * keeps its old value.
     */
    private fun hasFileDownloaded(): Boolean {
        var exists = false
        camera?.let {
            val data = arrayOfNulls<String>(1)
            val downloaded: Boolean = FilePathUtil.saveMedia(this, it.deviceId, eventFileName, data)
            if (!downloaded) localFilePath = data[0]
            exists = downloaded
        }
        return exists
    }

    // 两个列表联动滚动
    private fun syncRecyclerScroll(rv1: RecyclerView?, rv2: RecyclerView?) {
        // Each list forwards its scroll delta only while it is not idle. The list moved by
        // scrollBy stays idle, so its own listener does not send the delta back.
        rv1!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rv2?.scrollBy(dx, dy)
                }
            }
        })
        rv2!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rv1.scrollBy(dx, dy)
                }
            }
        })
    }

    /**
     * true shows the bottom menu, puts the timeline into checkbox mode, and turns off swipe menus
     * and pull-to-refresh. false reverses this, turning swipe back on only when permissionStatus
     * is 0. In both cases any open swipe menu is closed and the delete text color follows the
     * checked count.
     */
    private fun setEditMode(all: Boolean) {
        if (all) {
            menuShown = true
            menuLayout!!.visibility = View.VISIBLE
            timeLineAdapter!!.setSelectionMode(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(false)
            refreshLayout!!.setEnableRefresh(false)
        } else {
            menuShown = false
            menuLayout!!.visibility = View.GONE
            timeLineAdapter!!.setSelectionMode(false)
            refreshLayout!!.setEnableRefresh(true)
            messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        }
        messageRecyclerView!!.smoothCloseMenu()
        if (timeLineAdapter!!.checkedStates.size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Runs for MSG_PLAY_VIDEO. It plays from the bar position and shows the loading state unless a
     * recording message has been seen.
     */
    private fun resumePlayback() {
        playCurrentFile()
        applySound(soundOn)
        if (!recording) {
            handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
        }
        videoPlayer!!.setVideoPlaying(true)
    }

    /**
     * Called with transfer status from startFile. On download_finish during an active download,
     * the chunks are joined and written to localFilePath and the buffer is emptied.
     * cancelDownload(false) then runs on the main thread, which shows the success toast and
     * registers the file. Other statuses and the progress value are ignored.
     */
    private fun onFileTransfer(status: String?, progress: Int) {
        if (status == "download_finish" && downloading) {
            val data = synchronized(dataBuffer) { TencentDataUtils.listToBytes(dataBuffer) }
            val path = localFilePath
            if (path != null) {
                TencentDataUtils.saveBytesToFile(path, data)
            }
            synchronized(dataBuffer) { dataBuffer.clear() }
            runOnUiThread { hideDownloadPopup() }
        }
    }

    private fun hideDownloadPopup() {
        cancelDownload(false)
    }

    /**
     * Stops any file transfer and the app's Tencent service, and registers commandCallback again.
     * Then, 500 ms later, it asks the app for new xp2p info through the handler.
     */
    fun startPlaybackStream() {
        TencentIOT.instance.stopFile(xp2pInfo)
        Baby2App.stopTencentService()
        TencentIOT.instance.registerCallback(commandCallback)
        handler?.postDelayed({ Baby2App.requestXp2pInfo() }, 500L)
    }

    private fun resetProgress() {
        // Resets the time label and the bar to the start. sendDelayedMessage calls this for every
        // queued delete try.
        videoPlayer!!.current?.text = "00:00"
        videoPlayer!!.seekBar?.progress = 0
    }

    @Throws(JSONException::class)
    fun processDeviceType(json: JSONObject) {
        when (json.get("type") as String) {
            "1" -> {
                typeCode = "1"
                handler?.sendEmptyMessage(MSG_VIDEO_DIDI_NOT_FIND)
            }

            "3" -> {
                typeCode = "3"
                handler?.sendEmptyMessage(MSG_VIDEO_READ_FAIL)
            }

            "5" -> {
                typeCode = "5"
                handler?.sendEmptyMessage(MSG_RECORDING)
            }

            "6" -> {
                typeCode = "6"
                handler?.sendEmptyMessage(MSG_DEVICE_STATE_6)
            }

            "7" -> {
                typeCode = "7"
                handler?.sendEmptyMessage(MSG_DEVICE_STATE_7)
            }
        }
    }

    /**
     * Select-all shows as checked only when the checked count equals events.size. With 4 of 4 it
     * is checked; with 3 of 4 it is unchecked and delete stays red.
     */
    private fun updateSelectState() {
        if (timeLineAdapter!!.checkedStates.size() == events.size) {
            selectAllText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_checked,
                    0,
                    null
                ), null, null, null
            )
        } else {
            selectAllText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_nonchecked,
                    0,
                    null
                ), null, null, null
            )
        }
        if (timeLineAdapter!!.checkedStates.size() != 0) {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
        } else {
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
        }
    }

    /**
     * Works as a toggle: if a popup is showing, it is dismissed and nothing more happens.
     * Otherwise a new popup opens; if a device type has been recorded and nothing is playing, it
     * closes again at once. Only after that is playback stopped, and stopPlayback sends the muxer
     * command for the current file.
     */
    private fun showDownloadPopup() {
        if (popupView != null && popupView!!.isShow) {
            popupView!!.dismiss()
            return
        } else {
            popupView = DevicePopups.showDeviceVideoDownloadPopup(
                mContext,
                { hideDownloadPopupNow() },
                object : com.lxj.xpopup.interfaces.SimpleCallback() {
                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        // Back on the popup abandons the partial download, stopping the transfer
                        // and deleting the file, before the popup closes.
                        cancelDownload(true)
                        return super.onBackPressed(popupView)
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                    }
                })
        }
        if (!TextUtils.isEmpty(typeCode) && !playing) {
            popupView!!.dismiss()
            return
        }
        videoPlayer!!.setVideoPlaying(false)
        stopPlayback()
    }

    private fun hideDownloadPopupNow() {
        cancelDownload(true)
    }

    /**
     * Updates only a popup that is showing and is the download progress type. In every other case
     * the values are dropped.
     */
    private fun updateDownloadProgress(current: Int, total: Int) {
        val popupInstance = popupView
        if (popupInstance != null && popupInstance.isShow && popupInstance is DeviceVideoDownloadProgressPopupView) {
            DevicePopups.updateDeviceVideoProgress(popupInstance, current, total)
        }
    }

    /**
     * Refilters, then selects the row matching eventFileName again. If the clip is no longer
     * listed, the first row is clicked, which only takes effect when frameReady. When the filter
     * leaves events empty, the adapters keep their old data.
     */
    private fun refreshList(scroll: Boolean) {
        filterEvents(eventTypeFilter)
        if (events.isNotEmpty()) {
            timeLineAdapter!!.setEvents(events)
            messageAdapter!!.setMessages(events)
            val idx = findEventIndex(eventFileName)
            if (idx == -1) {
                messageAdapter?.performItemClick(0)
                return
            }
            messageAdapter!!.selectPosition(idx)
            timeLineAdapter!!.selectPosition(idx)
            if (scroll) {
                // With scroll true, both lists move to the selection after 500 ms. With false,
                // they jump straight to the last row, as after a load-more.
                handler?.postDelayed({ scrollToPosition(idx) }, 500L)
            } else {
                messageRecyclerView!!.scrollToPosition(events.size - 1)
                timeLineRecyclerView!!.scrollToPosition(events.size - 1)
            }
        }
    }

    private fun scrollToPosition(pos: Int) {
        messageRecyclerView!!.scrollToPosition(pos)
        timeLineRecyclerView!!.scrollToPosition(pos)
    }

    private fun setVideoPlayerSound(enabled: Boolean) {
        if (videoPlayer != null) {
            videoPlayer!!.updateAudioIcon(enabled)
        }
    }

    /**
     * Shows the offline panel in place of the player and clears frameReady, so list taps are
     * ignored until frames return.
     */
    private fun showOfflineState() {
        offlineLayout!!.visibility = View.VISIBLE
        videoPlayer!!.visibility = View.GONE
        frameReady = false
        offlineIcon!!.setImageResource(R.drawable.device_offline)
        offlineText!!.text = resources.getString(R.string.baby_offline)
        videoPlayer!!.setLoadingState(false)
    }

    /**
     * Resets all download bookkeeping and marks a download active again. It then sends
     * tencentP2P_set_muxerEvent with the file name minus .mp4; 12345.mp4 sends
     * "tencentP2P_set_muxerEvent,12345".
     */
    private fun stopPlayback() {
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        synchronized(dataBuffer) {
            dataBuffer.clear()
            downloadedBytes = 0
        }
        downloading = true
        fileSize = 0

        // contains looks anywhere in the name but the cut is at the last .mp4, so "a.mp4b.mp4"
        // becomes "a.mp4b".
        val fileName = if (eventFileName.contains(".mp4")) {
            eventFileName.substring(0, eventFileName.lastIndexOf(".mp4"))
        } else {
            eventFileName
        }
        TencentIOT.instance.sendCmdSync(
            xp2pInfo,
            Baby2App.pendingInfo,
            "tencentP2P_set_muxerEvent,$fileName",
            0
        )
    }

    /**
     * Returns at once unless a download is active, so calls from onPause, back handling and the
     * popup only act once. false means the transfer finished: it shows a success toast and passes
     * localFilePath to the media scanner and the media database. true means it was abandoned: it
     * stops the transfer and deletes the file. Both paths clear the buffer and end the download.
     */
    private fun cancelDownload(cancelled: Boolean) {
        if (!downloading) return
        synchronized(dataBuffer) {
            dataBuffer.clear()
            downloadedBytes = 0
        }
        fileSize = 0
        if (popupView != null && popupView!!.isShow) {
            popupView?.dismiss()
        }
        if (!cancelled) {
            ToastUtil.showDefault(
                mContext,
                mContext.resources.getString(R.string.file_download_success_to_library)
            )
            com.blankj.utilcode.util.FileUtils.notifySystemToScan(localFilePath)
            MediaFileDBUtils.onMediaAdded(localFilePath)
        } else {
            TencentIOT.instance.stopFile(xp2pInfo)
            com.blankj.utilcode.util.FileUtils.delete(localFilePath)
        }
        downloading = false
    }

    /**
     * Compares the point with the view's rectangle from getLocationOnScreen plus its measured
     * size, edges included. A view at (0, 300) that is 600 pixels tall contains y 900 but not y
     * 901.
     */
    private fun isTouchInView(view: View?, x: Float, y: Float): Boolean {
        if (view == null) return false
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val left = loc[0]
        val top = loc[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y >= top && y <= bottom && x >= left && x <= right
    }

    /**
     * In full screen, back first returns to the portrait layout through enterFullScreen. Otherwise
     * an open popup is closed and its download abandoned. Only when no popup is open is the result
     * set and the screen left.
     */
    private fun exitPlayer() {
        if (videoPlayer != null && videoPlayer!!.isFullScreen()) {
            enterFullScreen()
        } else {
            if (popupView != null && popupView!!.isShow) {
                popupView!!.dismiss()
                cancelDownload(true)
                return
            }
            setResult(
                RESULT_OK,
                Intent().putExtra("isNeedMessageFragmentFresh", messageChanged)
            )
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Deletes all checked events in one request. On success, each matching row leaves events and
     * allEvents, and removeEventAt queues the device-side delete; then edit mode ends and page 1
     * is reloaded. Code 500713 sends the user to login, and any other code shows a service error.
     * A network error only hides the loading view.
     */
    private fun deleteEvents(deviceId: String, eventIds: String) {
        showLoading()
        val sign = DeviceApiSigner.signEventQuery(deviceId, eventIds)
        val url = UrlBuilder.buildUrl("event/event/delEventByEventIds", 0)
        val requestBody = QueryParamUtil.wrapEncryptedData(sign)
        OkHttp3Utils.getInstance().post(
            url,
            requestBody,
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }

                override fun onSuccess(bean: BaseBean?) {
                    hideLoading()
                    if (bean != null && 500713 == bean.is_success) {
                        Router.redirectToLogin(this@Baby2MessagePlayerActivity, true, true)
                    } else if (bean != null && 1 == bean.is_success) {
                        messageChanged = true
                        val iterator = events.listIterator()
                        while (iterator.hasNext()) {
                            val eventItem = iterator.next()
                            // The index is read before the row is removed, so each notification
                            // uses the row's position at that moment, after earlier rows have
                            // already gone.
                            val index = events.indexOf(eventItem)
                            if (selectedEventIds!!.contains(eventItem.eventId)) {
                                removeEventAt(eventItem.eventName, index)
                                iterator.remove()
                                allEvents.remove(eventItem)
                                messageAdapter!!.notifyItemRemoved(index)
                                timeLineAdapter!!.notifyItemRemoved(index)
                            }
                        }
                        setEditMode(false)
                        requestEvents(
                            this@Baby2MessagePlayerActivity.deviceId,
                            eventTime,
                            true
                        )
                    } else {
                        ToastUtil.showServiceError(
                            this@Baby2MessagePlayerActivity,
                            bean?.is_success ?: 0
                        )
                    }
                }
            })
    }

    /**
     * Player state machine for all handler messages, run on the main looper. It returns true,
     * except when a frame update is out of range.
     */
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_CLOSE_DELAY -> {
                messageAdapter!!.setCommonOnLongItemClickListener(this)
            }

            MSG_SEEK_PLAY -> {
                playCurrentFile()
                videoPlayer!!.setVideoPlaying(true)
                applySound(soundOn)
                seeking = false
            }

            MSG_SHOW_VIDEO -> {
                // The title download button stays disabled until MSG_VIDEO_RENDER turns it on
                // again.
                titleLayout?.rightImageView?.setEnabled(false)
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                videoPlayer!!.startLoading()
            }

            MSG_STOP_LOADING -> {
                frameReady = false
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.setLoadingState(false)
            }

            MSG_VIDEO_RENDER -> {
                titleLayout?.rightImageView?.setEnabled(true)
                videoPlayer!!.showVideoReady()
                // The offline panel is hidden only once a frame has come in. A render that arrives
                // during a recording message keeps the panel visible.
                if (playing) {
                    offlineLayout!!.visibility = View.GONE
                    videoPlayer!!.visibility = View.VISIBLE
                }
                frameReady = true
                if (firstPlay) {
                    firstPlay = false
                    if (videoPlayer?.seekBar?.progress != videoPlayer?.seekBar?.max) {
                        videoPlayer?.setVideoPlaying(true)
                    }
                }
            }

            MSG_UPDATE_FRAME -> {
                offlineLayout!!.visibility = View.GONE
                videoPlayer!!.visibility = View.VISIBLE
                fullscreenImage!!.visibility = View.GONE
                val frame = msg.arg1
                val duration = msg.arg2
                // Both counts are divided by 20 before formatting. Frame 300 with duration 600
                // passes 15 and 30 to formatDuration.
                val timeInSeconds = duration / 20
                currentTimeText = CommonUtils.formatDuration(timeInSeconds)
                val progress = videoPlayer!!.seekBar?.progress ?: 0
                // Frames behind the bar or past the duration are dropped and the message counts as
                // unhandled. As a result, SEI data never moves the bar backwards.
                if (frame < progress) return false
                if (frame > duration) return false
                playing = true
                // The bar and the labels follow frames only while the player is marked playing.
                if (videoPlayer?.isVideoPlaying() == true) {
                    videoPlayer!!.seekBar?.progress = frame
                    videoPlayer!!.seekBar?.max = duration
                    videoPlayer!!.current?.text = CommonUtils.formatDuration(frame / 20)
                    videoPlayer!!.total?.text = CommonUtils.formatDuration(timeInSeconds)
                }
                // Within 5 of the duration the clip counts as finished: the play state goes off
                // and the bar is pinned at max, so the next play tap rewinds in onStart. With
                // duration 600, frame 596 triggers this and 595 does not.
                if (Math.abs(frame - duration) < 5) {
                    videoPlayer!!.setVideoPlaying(false)
                    firstPlay = true
                    seeking = true
                    videoPlayer!!.seekBar?.progress = videoPlayer!!.seekBar?.max ?: 0
                }
            }

            MSG_DEVICE_STATE_6, MSG_DEVICE_STATE_7 -> handler?.removeMessages(MSG_DELETE_EVENT)

            // Sends deleteEvent to the device and queues another try 10 s later with one fewer
            // left, stopping at 0. removeEventAt starts with 3 and no delay, so the command goes
            // out three times unless a type 6 or 7 message removes the pending tries.
            MSG_DELETE_EVENT -> {
                val eventName = msg.obj as String
                val countdown = msg.arg1 - 1
                var fileName = eventName
                // A name already in 12345.mp4 form has no '_' and is sent as it is. A raw event
                // name is first cut between '/' and '_'.
                if (eventName.contains("_")) {
                    val start = eventName.indexOf("/")
                    val end = eventName.indexOf("_")
                    fileName = eventName.substring(start + 1, end) + ".mp4"
                }
                TencentIOT.instance.sendCmdSync(
                    Baby2App.xp2pInfo,
                    Baby2App.pendingInfo,
                    "deleteEvent,$fileName",
                    0
                )
                sendDelayedMessage(eventName, countdown, false)
            }

            MSG_OFFLINE -> {
                showOfflineState()
            }

            MSG_VIDEO_DIDI_NOT_FIND -> {
                playing = false
                ToastUtil.showDefault(
                    this,
                    resources.getString(R.string.playback_video_file_not_found)
                )
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.setVideoPlaying(false)
                videoPlayer!!.setLoadingState(false)
            }

            MSG_VIDEO_READ_FAIL -> {
                playing = false
                ToastUtil.showDefault(
                    this,
                    resources.getString(R.string.playback_video_read_error)
                )
                videoPlayer!!.showLoadFailed()
                videoPlayer!!.setVideoPlaying(false)
                videoPlayer!!.setLoadingState(false)
            }

            MSG_RECORDING -> {
                // Replaces the player with the processing panel and the back-to-live button. The
                // full-screen back image shows only while the player is full screen.
                recording = true
                offlineLayout!!.visibility = View.VISIBLE
                videoPlayer!!.visibility = View.GONE
                offlineIcon!!.setImageResource(R.drawable.camera_video_processing)
                offlineText!!.text = resources.getString(R.string.baby_video_recording)
                backToLiveButton!!.visibility = View.VISIBLE
                playing = false
                videoPlayer!!.setVideoPlaying(false)
                videoPlayer!!.setLoadingState(false)
                if (videoPlayer?.isFullScreen() == true) {
                    fullscreenImage!!.visibility = View.VISIBLE
                } else {
                    fullscreenImage!!.visibility = View.GONE
                }
            }

            MSG_RECORD_FINISHED -> {
                // Resumes only when the clip had started (bar above 0) and the bar was not
                // released at its end. In both cases list taps work again.
                if ((videoPlayer!!.seekBar?.progress ?: 0) > 0 && !seeking) {
                    playCurrentFile()
                    applySound(soundOn)
                    videoPlayer!!.setVideoPlaying(true)
                }
                frameReady = true
            }

            MSG_PLAY_VIDEO -> resumePlayback()

            MSG_NOT_TOUCH -> println("Empty")
        }
        return true
    }

    /**
     * Deletes a single row from the swipe menu. On success, removeEventAt queues the device delete
     * and moves the selection, the row is removed if position is still in range, the rows after it
     * are rebound, and page 1 is reloaded. A null body shows failed_to_get_data.
     */
    private fun deleteBabyEvent(
        fileName: String,
        deviceId: String,
        eventId: String,
        position: Int
    ) {
        showLoading()
        val sign = DeviceApiSigner.signEventIds(deviceId, eventId)
        val url = UrlBuilder.buildUrl("event/app/baby/delBabyEventByEventIds", 0)
        val requestBody = QueryParamUtil.wrapEncryptedData(sign)
        OkHttp3Utils.getInstance().post(
            url,
            requestBody,
            object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }

                override fun onSuccess(bean: BaseBean?) {
                    hideLoading()
                    if (bean == null) {
                        ToastUtil.showCenter(
                            this@Baby2MessagePlayerActivity,
                            resources.getString(R.string.failed_to_get_data)
                        )
                    } else if (500713 == bean.is_success) {
                        Router.redirectToLogin(mContext, true, true)
                    } else if (1 == bean.is_success) {
                        messageChanged = true
                        removeEventAt(fileName, position)
                        if (events.size > position) {
                            events.removeAt(position)
                            messageAdapter!!.notifyItemRemoved(position)
                            timeLineAdapter!!.notifyItemRemoved(position)
                            messageAdapter!!.notifyItemRangeChanged(position, events.size)
                            timeLineAdapter!!.notifyItemRangeChanged(position, events.size)
                        }
                        requestEvents(
                            this@Baby2MessagePlayerActivity.deviceId,
                            eventTime,
                            true
                        )
                    } else {
                        ToastUtil.showServiceError(
                            mContext,
                            bean.is_success
                        )
                    }
                }
            })
    }

    /**
     * Turns the event name into the clip file name and queues the device-side delete. With one
     * event or none left, the player closes.
     */
    private fun removeEventAt(fileName: String, position: Int) {
        val startIndex = fileName.indexOf("/")
        val endIndex = fileName.indexOf("_")
        val newFile = fileName.substring(startIndex + 1, endIndex) + ".mp4"
        sendDelayedMessage(newFile, 3, true)
        if (events.size <= 1) {
            exitPlayer()
            return
        }
        if (newFile == eventFileName) {
            // Takes the next row, or the previous one when the deleted row was last. Deleting
            // position 2 of 5 selects 3; deleting position 4 of 5 selects 3.
            selectedIndex =
                if (position != events.size - 1) position + 1 else position - 1
            if (selectedIndex < events.size) {
                val eventName = events[selectedIndex].eventName
                val si = eventName.indexOf("/")
                val ei = eventName.indexOf("_")
                eventFileName = eventName.substring(si + 1, ei) + ".mp4"
                eventType = events[selectedIndex].eventType
            }
            messageAdapter!!.selectPosition(selectedIndex)
            timeLineAdapter!!.selectPosition(selectedIndex)
            titleLayout!!.setMiddleText(getEventMessage(eventType))
            // Playback restarts on the new selection only if frames were ready. Otherwise only the
            // selection and the title change.
            if (frameReady) {
                playCurrentFile()
                applySound(soundOn)
                videoPlayer!!.setVideoPlaying(true)
                handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
            }
        }
    }

    /**
     * Rebuilds events from allEvents in server order. ALL copies every event. The sleep filter
     * takes deep-sleep, awaken and light-sleep events. The face-block filter also takes face-cover
     * and mouth-nose-cover events. Any other value must equal eventType exactly.
     */
    private fun filterEvents(typeFilter: String) {
        events.clear()
        if (MessageType.ALL.eventTypeValue == typeFilter) {
            events.addAll(allEvents)
        } else if (MessageType.SLEEP_TRACKING.eventTypeValue == typeFilter) {
            for (ev in allEvents) {
                if (ev.eventType == MessageType.DEEP_SLEEP.eventTypeValue || ev.eventType == MessageType.BABYAWAKEN.eventTypeValue ||   // 婴儿醒了
                    ev.eventType == MessageType.LIGHT_SLEEP.eventTypeValue
                ) events.add(ev)
            }
        } else if (MessageType.FACE_BOLCK.eventTypeValue == typeFilter) {
            for (ev in allEvents) {
                if (ev.eventType == MessageType.FACE_BOLCK.eventTypeValue || ev.eventType == MessageType.FACE_COVER.eventTypeValue || ev.eventType == MessageType.MOUTH_NORSE_COVER.eventTypeValue) events.add(
                    ev
                )
            }
        } else {
            for (ev in allEvents) {
                if (ev.eventType == typeFilter) events.add(ev)
            }
        }
    }

    private fun readIntentExtras() {
        // The camera and xp2p info come from the app object, not the intent. The camera must
        // already be set, because babyVoicePermission is read with !!.
        camera = Baby2App.camera
        xp2pInfo = Baby2App.xp2pInfo
        permissionStatus = camera?.permissionStatus ?: 0
        babyVoicePermission = camera!!.babyVoicePermission
        val item = intent.extras
        if (item != null) {
            deviceId = item.getString("deviceId", "")
            eventTypeFilter = item.getString("eventTypeFilter", "")
            eventType = item.getString("eventType", "")
            eventTime = item.getString("eventTime", "")
            pageNum = item.getInt("pageNum")
            val name = item.getString("eventName", "")
            // eventFileName is set only when the name holds both '/' and '_'. Otherwise it stays
            // empty and refreshList falls back to the first row.
            if (name != null && name.contains("/") && name.contains("_")) {
                eventFileName =
                    name.substring(name.indexOf("/") + 1, name.indexOf("_")) + ".mp4"
            }
            watchTimes = item.getString("watchTimes")
            permissionOpen = item.getInt("isOpenPrivatePermission", 1)
        }
    }

    /**
     * Linear search that returns the first row whose derived file name equals the argument, or -1.
     * Rows without '/' or '_' never match but still advance the index.
     */
    private fun findEventIndex(eventFileName: String): Int {
        var index = 0
        for (event in events) {
            val name: String = event.eventName
            if (name.contains("/") && name.contains("_")) {
                val newName = name.substring(name.indexOf("/") + 1, name.indexOf("_")) + ".mp4"
                if (newName == eventFileName) return index
            }
            index++
        }
        return -1
    }

    /**
     * Checks a fixed list of types in order and returns the label of the first one whose value
     * equals eventType. A value that matches none gets the ALL label.
     */
    private fun getEventMessage(eventType: String): String {
        var type = MessageType.ALL
        if (eventType != type.eventTypeValue) {
            type = MessageType.BABY_CRYING
            if (eventType != type.eventTypeValue) {
                type = MessageType.FACE_BOLCK
                if (eventType != type.eventTypeValue) {
                    type = MessageType.MOUTH_NORSE_COVER
                    if (eventType != type.eventTypeValue) {
                        type = MessageType.FACE_COVER
                        if (eventType != type.eventTypeValue) {
                            type = MessageType.OUT_OF_FENCE
                            if (eventType != type.eventTypeValue) {
                                type = MessageType.IN_DANGER
                                if (eventType != type.eventTypeValue) {
                                    type = MessageType.DEEP_SLEEP
                                    if (eventType != type.eventTypeValue) {
                                        type = MessageType.LIGHT_SLEEP
                                        if (eventType != type.eventTypeValue) {
                                            type = MessageType.BABYAWAKEN
                                            if (eventType != type.eventTypeValue) {
                                                type = MessageType.BABY_APPEARS
                                                if (eventType != type.eventTypeValue) {
                                                    return MessageType.ALL.getEventMessage(mContext)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return type.getEventMessage(mContext)
    }

    fun applySound(enabled: Boolean) {
        // A non-zero babyVoicePermission forces stream sound on whatever is asked. The player icon
        // still shows the requested state.
        soundOn = if (babyVoicePermission != 0) true else enabled
        TencentIOT.instance.setSound(soundOn)
        setVideoPlayerSound(enabled)
    }

    // 沉浸状态栏
    override fun initImmersionBar() {
        super.initImmersionBar()
        com.gyf.immersionbar.ImmersionBar.with(this)
            .statusBarColor(R.color.basis_black)
            .statusBarDarkFont(false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // From Android 11 the status bar inset is read with WindowInsets.Type; earlier versions
        // use the compat listener. Both paint the decor black and pad its top by the status bar
        // height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                applyWindowInsets(
                    view,
                    insets
                )
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView
            ) { view, insets -> applyInsetsCompat(view, insets) }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun applyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val statusBarInsets = insets.getInsets(WindowInsets.Type.statusBars())
        v.setBackgroundColor(getColor(R.color.basis_black))
        v.setPadding(0, statusBarInsets.top, 0, 0)
        return insets
    }

    private fun applyInsetsCompat(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.setBackgroundColor(getColor(R.color.basis_black))
        v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

    private fun initVideoPlayer() {
        // The activity is the click listener for the edit-menu buttons, the back image and
        // back-to-live, so all of those clicks arrive in onClick.
        videoPlayer!!.onControlListener = controlListener
        videoPlayer!!.setPermissionStatus(babyVoicePermission)
        videoPlayer!!.seekBar?.setOnSeekBarChangeListener(seekBarListener)
        videoPlayer!!.videoPlayView?.setOnSurfaceRenderListener(this)
        selectAllText!!.setOnClickListener(this)
        cancelText!!.setOnClickListener(this)
        deleteText!!.setOnClickListener(this)
        fullscreenImage!!.setOnClickListener(this)
        backToLiveButton!!.setOnClickListener(this)
    }

    private fun initMessageList() {
        menuWidth = resources.getDimensionPixelSize(R.dimen.dp_80)
        itemSpacing = resources.getDimensionPixelSize(R.dimen.dp_13)
        // Swipe delete menus are on only for permissionStatus 0. Long-press enters edit mode
        // through setItemLongClick, and the item touch listener can remove that handler during a
        // leftward drag.
        messageRecyclerView!!.setSwipeItemMenuEnabled(permissionStatus == 0)
        val swipeCreator = com.yanzhenjie.recyclerview.SwipeMenuCreator { leftMenu, rightMenu, viewType ->
            createSwipeMenu(leftMenu, rightMenu, viewType)
        }
        messageAdapter = MessageAdapter(this, events, menuWidth)
        messageAdapter!!.setCommonOnItemClickListener { view, position, data ->
            onMessageItemClick(view, position, data)
        }
        messageAdapter!!.setCommonOnLongItemClickListener(this)
        messageRecyclerView!!.setSwipeMenuCreator(swipeCreator)
        messageRecyclerView!!.setOnItemMenuClickListener { menu, adapterPosition ->
            onMenuItemClick(menu, adapterPosition)
        }
        messageRecyclerView!!.addOnScrollListener(scrollListener)
        messageRecyclerView!!.addOnItemTouchListener(this)
        messageRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext).apply {
            setOrientation(LinearLayoutManager.VERTICAL)
        })
        messageRecyclerView!!.setItemAnimator(androidx.recyclerview.widget.DefaultItemAnimator())
        val spacingDecoration = SpacingItemDecoration(0, itemSpacing)
        messageRecyclerView!!.addItemDecoration(spacingDecoration)
        messageRecyclerView!!.setAdapter(messageAdapter)
    }

    /**
     * Every row gets one delete item on the right, 60 dp wide. The left menu and the view type are
     * not used.
     */
    private fun createSwipeMenu(leftMenu: com.yanzhenjie.recyclerview.SwipeMenu?, rightMenu: com.yanzhenjie.recyclerview.SwipeMenu, viewType: Int) {
        rightMenu.addMenuItem(
            com.yanzhenjie.recyclerview.SwipeMenuItem(mContext)
                .setImage(
                    getResources().getDrawableForDensity(
                        R.drawable.delete_device,
                        0,
                        null
                    )
                )
                .setWidth(
                    CommonUtils.dpToPx(
                        mContext,
                        60.0f
                    )
                )
        )
    }

    private fun onMenuItemClick(menuBridge: com.yanzhenjie.recyclerview.SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu()
        val deviceId: String = events[adapterPosition].deviceId
        val eventId: String = events[adapterPosition].eventId
        val fileName: String = events[adapterPosition].eventName
        // Rows whose name lacks '/' or '_' are not deleted, because removeEventAt cuts the name
        // between those characters.
        if (fileName.contains("/") && fileName.contains("_")) {
            deleteBabyEvent(fileName, deviceId, eventId, adapterPosition)
        }
    }

    private fun onMessageItemClick(view: View?, position: Int, data: Any?) {
        // Ignored until frameReady. It selects the row in both lists, updates the title, resets
        // the bar and plays the new clip from its start.
        if (frameReady && events.isNotEmpty()) {
            if (position < events.size) {
                val eventName: String = events[position].eventName
                val index =
                    eventName.substring(eventName.indexOf("/") + 1, eventName.indexOf("_"))
                eventFileName = "$index.mp4"
                eventType = events[position].eventType
            }
            messageAdapter!!.selectPosition(position)
            timeLineAdapter!!.selectPosition(position)
            titleLayout!!.setMiddleText(getEventMessage(eventType))
            selectedIndex = position
            applySound(soundOn)
            handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
            // Frame updates still queued for the old clip are removed, so they cannot move the bar
            // of the new one.
            handler?.removeMessages(MSG_UPDATE_FRAME)
            videoPlayer!!.setVideoPlaying(true)
            videoPlayer!!.seekBar?.progress = 0
            videoPlayer!!.current?.text = "00:00"
            playCurrentFile()
        }
    }

    override fun render() {
        // Surface render callback from TencentMonitor. It is passed to the handler so
        // MSG_VIDEO_RENDER runs on the main thread.
        handler?.sendEmptyMessage(MSG_VIDEO_RENDER)
    }


    fun exitFullScreen() {
        // The base screen's full-screen turn (the first code's super call): landscape, as Baby2's live view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The container is stretched to fill its parent with no top margin, and the title and list
        // are hidden.
        val layoutParams = playerContainer!!.layoutParams

        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        playerContainer!!.layoutParams = layoutParams

        videoPlayer!!.setFullScreen(true)
        videoPlayer!!.fullScreenTitle?.text = getEventMessage(eventType)
        fullscreenImage!!.visibility = if (recording) View.VISIBLE else View.GONE
        titleLayout!!.visibility = View.GONE
        refreshLayout!!.visibility = View.GONE
        (playerContainer!!.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 0
        }.also { playerContainer!!.layoutParams = it }
        // When paused, the TextureView's current bitmap is loaded into snapIv through Glide with
        // memory and disk caching off, so the last frame stays on screen after the layout change.
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying()) {
            videoPlayer!!.snapIv?.visibility = View.VISIBLE
            videoPlayer!!.snapIv?.apply b@{
                GlideHelper.getRequestManager(this@Baby2MessagePlayerActivity)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    ?.into(this@b)
            }
        }
    }

    fun playCurrentFile() {
        // Start time is (progress / 20) * 1000 ms in integer math, so progress 45 starts at 2000
        // ms. A start of 0 is sent as 1.
        val percent = videoPlayer!!.seekBar!!.progress / 20
        val milliseconds = percent * PLAY_FRAME_MS
        val startTime = if (milliseconds == 0) 1 else milliseconds
        val name = if (eventFileName.contains(".mp4")) {
            eventFileName.substring(0, eventFileName.lastIndexOf(".mp4"))
        } else {
            eventFileName
        }
        // The name without .mp4 is passed as a Long id, so it must be numeric. A name like "abc"
        // throws NumberFormatException here.
        TencentIOT.instance.playFile(
            videoPlayer!!.videoPlayView, 1,
            name.toLong(), startTime, soundOn
        )
    }

    fun startFileDownload(fileName: String) {
        // Starts pulling the named file from the device. Each status callback goes to
        // onFileTransfer, while the data itself arrives in avDataRecvHandle.
        TencentIOT.instance.startFile(
            xp2pInfo,
            fileName
        ) { status: String, progress: Int ->
            this.onFileTransfer(
                status,
                progress
            )
        }
    }

    fun enterFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val layoutParams = playerContainer!!.layoutParams

        // The width is the smaller screen side and the height is 9/16 of it; 1080 wide gives 607
        // high in integer math.
        layoutParams.width = ScreenUtils.getScreenHeight().coerceAtMost(ScreenUtils.getScreenWidth())
        layoutParams.height = layoutParams.width * 9 / 16
        playerContainer!!.layoutParams = layoutParams

        videoPlayer!!.setFullScreen(false)
        if (videoPlayer != null && !videoPlayer!!.isVideoPlaying()) {
            videoPlayer!!.snapIv?.apply b@{
                visibility = View.VISIBLE
                GlideHelper.getRequestManager(this@Baby2MessagePlayerActivity)
                    ?.asBitmap()
                    ?.load(videoPlayer!!.videoPlayView?.bitmap)
                    ?.skipMemoryCache(true)
                    ?.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    ?.into(this@b)
            }
        }
        titleLayout!!.visibility = View.VISIBLE
        refreshLayout!!.visibility = View.VISIBLE
        fullscreenImage!!.visibility = View.GONE
        (playerContainer!!.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The title, list and back image come back, and the container is placed under the
            // title.
            topToBottom = R.id.titleLayout
        }.also { playerContainer!!.layoutParams = it }
    }

    override fun getLayoutId(): Int = R.layout.baby2_activity_message_player


    override fun initView() {
        // The order matters. Extras are read first so both permission values are set before the
        // player and list setup. The handler exists before any listener can post. initMessageList
        // runs before initAdapters so the timeline gets the widths.
        super.initView()
        onCreateSound()
        readIntentExtras()
        handler = Handler(Looper.getMainLooper(), handlerCallback)
        menuLayout = findViewById(R.id.msgMenuLayout)
        selectAllText = findViewById(R.id.msgAllTv)
        cancelText = findViewById(R.id.msgCancel)
        deleteText = findViewById(R.id.msgDelete)
        refreshLayout = findViewById(R.id.refreshLayout)
        timeLineRecyclerView = findViewById(R.id.timeLineRecyclerView)
        messageRecyclerView = findViewById(R.id.messageRecyclerView)
        offlineLayout = findViewById(R.id.cl_baby_off)
        offlineIcon = findViewById(R.id.iv_device_state)
        offlineText = findViewById(R.id.tv_device_state)
        backToLiveButton = findViewById(R.id.backToLive)
        fullscreenImage = findViewById(R.id.iv_back_state)
        videoPlayer = findViewById(R.id.baby_pro_videoPlayer)
        playerContainer = findViewById(R.id.cl_content)
        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        initVideoPlayer()
        initTitleLayout()
        initRefreshLayout()
        initMessageList()
        initAdapters()
        syncRecyclerScroll(timeLineRecyclerView, messageRecyclerView)
        rlContent.setBackgroundColor(resources.getColor(R.color.color_F7, null))
    }

    override fun destroy() {
        // Stops the stream and detaches the view when the base class tears the screen down.
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.msgAllTv) {
            // Select-all acts as a toggle. If every row is already checked, it unchecks all of
            // them; otherwise it checks all.
            val checkedStates = timeLineAdapter?.checkedStates
            if (checkedStates != null && checkedStates.size() == events.size) {
                deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_shadow_red, null))
                timeLineAdapter?.selectAll(false)
                selectAllText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawableForDensity(
                        R.drawable.simcam_setting_new_checkbox_nonchecked,
                        0,
                        null
                    ), null, null, null
                )
                return
            }
            deleteText!!.setTextColor(resources.getColor(R.color.pic_delete_red, null))
            timeLineAdapter?.selectAll(true)
            selectAllText!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawableForDensity(
                    R.drawable.simcam_setting_new_checkbox_checked,
                    0,
                    null
                ), null, null, null
            )
        } else if (view.id == R.id.msgCancel) {
            setEditMode(false)
        } else if (view.id == R.id.iv_back_state) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen()) {
                enterFullScreen()
            } else {
                fullscreenImage!!.visibility = View.GONE
            }
        } else if (view.id == R.id.msgDelete) {
            // Collects the ids of the checked positions and sends a delete only when at least one
            // row is checked.
            selectedEventIds = ArrayList()
            for (i in 0 until events.size) {
                if (timeLineAdapter!!.checkedStates.get(i)) {
                    selectedEventIds?.add(events[i].eventId)
                }
            }
            if ((selectedEventIds?.size ?: 0) > 0) {
                deleteEvents(deviceId, CommonUtils.listToString(selectedEventIds))
            }
        } else if (view.id == R.id.backToLive) {
            // Leaves this screen, then posts a sticky BackToLive RecordPair on the default
            // EventBus.
            exitPlayer()
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(RecordPair("BackToLive", null))
        }
    }


    override fun onEnterBackground() {
        // Going to the background marks the camera -1003, so the next onResume runs the stream
        // setup again, and removes both callbacks.
        super.onEnterBackground()
        camera?.babyState = -1003
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
    }


    override fun onDestroy() {
        super.onDestroy()
        messageRecyclerView!!.removeOnScrollListener(scrollListener)
        // Drops every pending handler message, including delete retries still waiting.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun start(surface: Surface) {
        // Called when the render surface becomes available. It plays from the bar position and
        // shows the loading state.
        playCurrentFile()
        handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
    }


    override fun onEnterForeground() {
        super.onEnterForeground()
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        // Back is handled on key-up in the same order as exitPlayer, and always returns true so
        // the system does not handle it as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (videoPlayer != null && videoPlayer!!.isFullScreen()) {
                enterFullScreen()
            } else {
                if (popupView != null && popupView!!.isShow) {
                    popupView!!.dismiss()
                    cancelDownload(true)
                    return true
                }
                exitPlayer()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun requestEvents(deviceId: String, eventTime: String, refresh: Boolean) {
        // Pagination restarts only when events are already held. A first refresh on an empty list
        // keeps the pageNum from the intent.
        if (refresh && !allEvents.isEmpty()) pageNum = 1
        val body = DeviceApiSigner.signFindDateQuery(
            deviceId,
            eventTime,
            camera?.deviceType?.toString() ?: "null",
            pageNum.toString()
        )
        val url = UrlBuilder.buildUrl("event/event/v2/getBabyEventsByDeviceId", 0)
        val requestBody = QueryParamUtil.wrapEncryptedData(body)
        OkHttp3Utils.getInstance().post(url, requestBody, object : GsonObjectCallback<MessageEventsBean>() {
            override fun onError(call: Call, e: IOException) {
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
            }

            override fun onSuccess(bean: MessageEventsBean?) {
                hideLoading()
                refreshLayout!!.finishRefresh()
                refreshLayout!!.finishLoadMore()
                if (bean == null) {
                    ToastUtil.showCenter(
                        this@Baby2MessagePlayerActivity,
                        resources.getString(R.string.failed_to_get_data)
                    )
                    return
                }
                if (500713 == bean.is_success) {
                    Router.redirectToLogin(mContext, true, true)
                } else if (1 == bean.is_success) {
                    // Page 1 replaces the list and later pages add to it. pageNum advances when
                    // the count held before this page is below the server total; with a total of
                    // 45, page 1 starts at 0 held and moves on to page 2.
                    if (pageNum == 1) allEvents.clear()
                    if (allEvents.size < (bean.data?.total ?: 0)) pageNum++
                    bean.data?.data?.let { source ->
                        for (item in source) {
                            allEvents.add(item)
                        }
                    }

                    // 未开启隐私权限时，过滤掉看护时段内的事件
                    if (!allEvents.isEmpty() && permissionOpen == 0) {
                        // Filtering runs over all loaded pages each time, not only the page just
                        // received.
                        val iterator = allEvents.listIterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (WatchTimeUtils.isInWatchTimeAt(item.eventTime, watchTimes)) {
                                iterator.remove()
                            }
                        }
                    }
                    refreshList(refresh)
                }
            }
        })
    }


    override fun setItemLongClick(view: View) {
        // Long-press enters edit mode only from normal mode. It asks for edit mode on only when
        // permissionStatus is 0, and otherwise takes the off branch.
        if (!menuShown) {
            setEditMode(permissionStatus == 0)
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    /**
     * A leftward drag of more than 10 px removes the long-click listener, so a long press during
     * the swipe does not enter edit mode. ACTION_UP puts it back through MSG_CLOSE_DELAY.
     * Returning false leaves the touch to the list.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val x = e.x.toInt()
        if (e.action == MotionEvent.ACTION_DOWN) {
            touchStartX = x
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            if (x - touchStartX < -10) {
                messageAdapter!!.setCommonOnLongItemClickListener(null)
            }
        } else if (e.action == MotionEvent.ACTION_UP) {
            handler?.sendEmptyMessage(MSG_CLOSE_DELAY)
        }
        return false
    }

    override fun onCheckedChanged(pos: Int, checked: Boolean) {
        updateSelectState()
    }

    /**
     * Touches with two or more pointers are swallowed. A touch on one list while the other is
     * still scrolling stops both lists and is consumed, instead of reaching either list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.pointerCount >= 2) {
            return true
        }
        if (timeLineRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            if (isTouchInView(messageRecyclerView, ev.x, ev.y)) {
                timeLineRecyclerView!!.stopScroll()
                messageRecyclerView!!.stopScroll()
                return true
            }
        }
        if (messageRecyclerView!!.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            if (isTouchInView(timeLineRecyclerView, ev.x, ev.y)) {
                messageRecyclerView!!.stopScroll()
                timeLineRecyclerView!!.stopScroll()
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun sendDelayedMessage(fileName: String, retryCount: Int, force: Boolean) {
        // Nothing is queued when retryCount is 0 or less, which ends the retry chain. force sends
        // at once; otherwise the message waits 10 s.
        if (retryCount > 0) {
            runOnUiThread { resetProgress() }
            val msg = Message()
            msg.what = MSG_DELETE_EVENT
            msg.arg1 = retryCount
            msg.obj = fileName
            if (force) {
                handler?.sendMessage(msg)
            } else {
                handler?.sendMessageDelayed(msg, 10000L)
            }
        }
    }

    override fun onPause() {
        // Leaving the screen removes both callbacks, abandons any download and stops the stream.
        // It also clears typeCode so an old device type does not close the next download popup.
        super.onPause()
        TencentIOT.instance.unregisterCallback(commandCallback)
        Baby2App.removeDeviceStatusCallback(deviceStatusCallback)
        cancelDownload(true)
        TencentIOT.instance.stopStream()
        videoPlayer?.videoPlayView?.detach()
        videoPlayer!!.setVideoPlaying(false)
        typeCode = ""
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initImmersionBar()
    }

    fun onCreateSound() {
        // Hardware volume keys adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        Baby2App.addDeviceStatusCallback(deviceStatusCallback)
        TencentIOT.instance.registerCallback(commandCallback)
        // babyState 0 shows the offline panel. -1003 runs the stream setup again. Any other value
        // resumes the clip when the surface is valid and the clip has not ended. Sound is applied
        // again in every case.
        if (camera != null && camera!!.babyState == 0) {
            showOfflineState()
        } else {
            if (camera != null && camera!!.babyState == -1003) {
                handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
                startPlaybackStream()
            } else {
                frameReady = true
                val textureView = videoPlayer?.videoPlayView
                if (textureView != null) {
                    val valid = textureView.surface?.isValid == true
                    if (valid) {
                        if ((videoPlayer?.seekBar?.progress
                                ?: 0) < (videoPlayer?.seekBar?.max ?: 0)
                        ) {
                            playCurrentFile()
                            handler?.sendEmptyMessage(MSG_SHOW_VIDEO)
                            videoPlayer?.setVideoPlaying(true)
                        }
                    }
                }
            }
        }
        applySound(soundOn)
    }
}
