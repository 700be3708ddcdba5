/*
 * Shows a baby's breathing rate, a live video view of the device and blur masks over detected body
 * areas, and lets the user switch breathing monitoring on or off. Metadata from the RTC engine
 * carries a breath count and mask boxes: the count is passed through the handler to the UI thread
 * and throttled there, and the boxes are scaled by the last device frame size. Stream messages
 * from the device update the shared app data, and the switch is then re-synced from it. Callbacks
 * are registered in initData, video is muted in onPause and unmuted in onResume, and the callbacks
 * are removed in onDestroy.
 */
package com.bridarex.agora.baby.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.baby.config.ConfigFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.agora.baby.widget.AgoraHeartChart
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData
import io.agora.base.VideoFrame
import io.agora.rtc2.video.AgoraMetadata
import org.json.JSONObject
import java.nio.charset.StandardCharsets

/**
 * Baby2 呼吸监测页面
 * 通过呼吸图表展示呼吸频率，以下为界面效果说明：
 * 1、无呼吸次数，这个状态一般是没有后台数据返回或当前呼吸次数值小于0
 * 2、呼吸次数0-6次，表示正在检测中
 * 3、呼吸次数大于6次，但不超过100次，那么直接显示当前的次数
 */
class AgoraBaby2SleepBreathingActivity : BaseActivity2() {

    //預覽view
    private var videoMonitor: TencentMonitor? = null

    private var breathChart: AgoraHeartChart? = null
    private var breathSwitch: SwitchCompat? = null
    private var frequencyText: TextView? = null
    private var lastUpdateTime: Long = 0L

    private var rtcManager: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    private var blurOverlay: BlurOverlayView? = null

    // 刷新间隔 (单位: 毫秒)
    // 如果上一次更新到现在的时间相差小于这个时间，就不刷新 UI
    private val refreshIntervalMs = 5000

    /**
     * Map handed to assembleChunk on every device stream message; it lives as long as the
     * activity, so entries persist between messages, and it is a concurrent map because it is
     * touched from engine callback threads.
     */
    private val pendingRequests = java.util.concurrent.ConcurrentHashMap<String, Array<String?>>()
    private val streamListener: AgoraEventHandler = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            data ?: return
            // Null and empty payloads are dropped before JSON parsing; text that does not parse as
            // JSON is silently ignored by the catch below.
            if (data.isEmpty()) return
            // Only relay messages sent by the device itself
            val deviceUid = cameraData?.deviceRtcUid ?: return
            if (uid != deviceUid) return
            try {
                val root = JSONObject(data)
                // Whenever assembleChunk invokes the lambda, the resulting string goes to sendCmd,
                // which ignores it unless it is valid JSON.
                pendingRequests.assembleChunk(root) { fullData -> sendCmd(fullData) }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Written by onRenderVideoFrame and read by handleBodyMask on other callback threads, hence
     * volatile; 640x360 is used until the first device frame arrives.
     */
    @Volatile private var maskWidth = 640
    @Volatile private var maskHeight = 360

    private val agoraCallback = object : AgoraCallbackAdapter() {
        override fun onMetadataReceived(metadata: AgoraMetadata?) {
            metadata ?: return
            // Trimming drops every leading and trailing char at or below space, which covers
            // whitespace and control bytes such as a trailing NUL.
            val text = String(metadata.data, StandardCharsets.UTF_8).trim { it <= ' ' }
            val jsonObject = try { JSONObject(text) } catch (e: Exception) { return }
            // A missing or non-numeric "breath" gives null, so no UI message is posted. Both "20"
            // and "-1" are posted.
            val breathCount = jsonObject.optString("breath").toIntOrNull()
            if (breathCount != null) {
                val message = Message()
                message.what = 99
                message.arg1 = breathCount
                handler.sendMessage(message)
            }

            // Masks are handled before draw_mask is stored. A payload carrying both is therefore
            // judged by the previous draw_mask value.
            handleBodyMask(jsonObject)
            if (jsonObject.has("draw_mask")) {
                val draw_mask = jsonObject.getString("draw_mask")
                val data: AgoraData? = AgoraApp.getAgoraData()
                data?.setDRAW_MASK(draw_mask ?: "")
            }
        }

        override fun onRenderVideoFrame(channel: String, uid: Int, videoFrame: VideoFrame?): Boolean {
            cameraData?.deviceRtcUid?.let { rtcUID ->
                val buffer = videoFrame?.buffer
                // Only update dimensions from the device's frames
                if (uid == rtcUID && buffer != null) {
                    // Only frames from the device uid update the size, so other remote streams
                    // cannot change the mask scale.
                    maskWidth  = buffer.width
                    maskHeight = buffer.height
                }
            }
            return true
        }

    }

    /**
     * Runs on the thread whose looper built the handler. Message 99 updates the breath chart and
     * text, and message 98 syncs the switch from the shared data.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                // The first message always passes because lastUpdateTime starts at 0. After that,
                // messages arriving within 5000 ms are dropped, not queued. For example, counts at
                // t, t+3000 and t+5001 ms show only the first and third.
                if (lastUpdateTime == 0L || System.currentTimeMillis() - lastUpdateTime > refreshIntervalMs) {
                    lastUpdateTime = System.currentTimeMillis()
                    val count = msg.arg1
                    breathChart!!.setData(count)
                    // For example, -1 shows the not-sleeping text, 4 shows the detecting text, 20
                    // shows "20次/分" and 150 shows the playing text.
                    when {
                        count < 0 -> frequencyText!!.setText(R.string.babypro2_breath_no_sleeping)
                        count <= 6 -> frequencyText!!.setText(R.string.babypro2_breath_detecting)
                        count <= 100 -> frequencyText!!.text = String.format("%1${"$"}s次/分", count)
                        else -> frequencyText!!.setText(R.string.babypro2_breath_playing)
                    }
                }
            }

            98 -> {
                val data: AgoraData? = AgoraApp.getAgoraData()
                data?.let {
                    val breath = it.getBE()
                    breathSwitch?.isChecked = breath == "1"
                }
            }
        }
        false
    }

    /**
     * Must stay below handlerCallback. Kotlin runs property initializers in declaration order, so
     * declaring this first would pass a not-yet-assigned callback.
     */
    private val handler = Handler(Looper.myLooper()!!, handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.agora_activity_sleep_breathing
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.title).setOnLeftViewClickListener { finish() }
        breathSwitch = findViewById(R.id.switch_btn_breath)
        frequencyText = findViewById(R.id.frequency)
        breathChart = findViewById(R.id.breath_chart)
        videoMonitor = findViewById(R.id.videoMonitor)
        val blurView = findViewById<BlurOverlayView?>(R.id.blurOverlay)
        blurOverlay = blurView
        blurOverlay?.setZoomTextureView(videoMonitor)

        breathSwitch?.setOnClickListener {
            // CompoundButton toggles its checked state before calling the click listener, so this
            // reads the new state. Turning it on sends "Breath,1".
            val cmd = if (breathSwitch?.isChecked == true) "1" else "0"
            val bCmd = "Breath,$cmd"
            sendIpcCommand(bCmd)
        }

        breathChart?.setChartPadding(12, 37, 12, 7)
        breathChart?.setParams(
            Color.parseColor("#EBF3FF"), false, Color.parseColor("#5F9BFF"), 45, 80, (refreshIntervalMs - 50).toLong(), 40f
        )
        frequencyText?.setText(R.string.babypro2_breath_no_sleeping)

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            //回到主页
            AgoraApp.finishAllAndBackToLive()
        }

        AgoraApp.addActivity(this)
    }


    /**
     * 发送指令
     */
    private fun sendCmd(cmd: String) {
        if (!JsonUtil.isJson(cmd)) return
        // The parsed values go into the shared app data first, so message 98 reads the updated
        // breath flag when it runs on the handler thread.
        AgoraApp.updateFromJson(cmd)
        // Message 98 syncs the breath switch from the updated data.
        handler.sendEmptyMessage(98)
    }


    /**
     *【draw_mask 管控】仅当云端 draw_mask = 1、设备支持 AI 且 babyMode = 0 时才绘制遮罩，
     * 其他情况保持原画面
     */
    private fun isDrawMaskEnabled(): Boolean {
        // All three must hold. A null cameraData looks up device type 0 and leaves babyMode null,
        // which is not 0, so masking is disabled.
        val cloudDm = AgoraApp.getAgoraData()?.getDRAW_MASK() == "1"
        val isAI = ConfigFactory.getConfig(cameraData?.deviceType ?: 0)?.aiEnabled == true
        return cloudDm && isAI && cameraData?.babyMode == 0
    }

    private fun handleBodyMask(jsonObject: JSONObject) {
        if (!jsonObject.has("bodymask")) return
        // 不满足绘制条件 → 清空遮罩，不绘制任何 mask
        if (!isDrawMaskEnabled()) {
            runOnUiThread { blurOverlay?.resetAreas() }
            return
        }
        try {
            val raw = jsonObject.getJSONObject("bodymask").getJSONArray("items")
            val newAreas = ArrayList<Rect>()
            val slowAreas = ArrayList<Rect>()
            // The size is copied once, so every rect and the setAreas call use the same frame size
            // even if a new frame changes the fields mid-loop.
            val vw = maskWidth; val vh = maskHeight
            if (vw <= 0 || vh <= 0) return
            // items[]: each item = {cls, x0, y0, x1, y1}, coordinates relative to the frame size
            // cls=0 → newAreas, cls=1 → slowAreas
            for (i in 0 until raw.length()) {
                val item = raw.getJSONObject(i)
                val cls = item.optInt("cls", -1)
                val x0 = item.optDouble("x0", 0.0)
                val y0 = item.optDouble("y0", 0.0)
                val x1 = item.optDouble("x1", 0.0)
                val y1 = item.optDouble("y1", 0.0)
                // Coordinates are fractions of the frame. With x0=0.25 and a width of 640, the
                // left edge is 160; toInt truncates, so 0.2499*640=159.9 becomes 159.
                val rect = Rect((x0 * vw).toInt(), (y0 * vh).toInt(), (x1 * vw).toInt(), (y1 * vh).toInt())
                // Items whose cls is missing (-1) or is any value other than 0 or 1 are skipped.
                when (cls) {
                    0 -> newAreas.add(rect)
                    1 -> slowAreas.add(rect)
                }
            }
            runOnUiThread {
                if (newAreas.isNotEmpty()) {
                    // 有非空 mask: 截取当前 TextureView 帧
                    val bmp = videoMonitor?.getBitmap() ?: return@runOnUiThread
                    blurOverlay?.setAreas(newAreas, slowAreas, vw, vh)
                    blurOverlay?.setSourceBitmap(bmp)
                } else {
                    // items[] 为空：清空遮罩
                    blurOverlay?.resetAreas()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun sendIpcCommand(cmd: String) {
        val license = cameraData?.license!!
        // The IPC command is wrapped with the device license before being sent as bytes on the
        // device's channel.
        val cipherCmd = CommandFactory.buildCipherCommand("IPCAM_CMD", cmd, license)
        rtcManager?.sendStreamMessage(cameraData?.channelName ?: "", cipherCmd!!.toByteArray())
    }

    override fun onPause() {
        super.onPause()
        // Clears queued 98 and 99 messages, so pending breath updates are discarded while paused.
        handler.removeCallbacksAndMessages(null)
        val mgr = rtcManager ?: return
        val deviceType: Int? = cameraData?.deviceRtcUid
        mgr.muteRemoteVideo(cameraData?.channelName!!, deviceType!!, true)
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
        // Re-binds the device's remote video to the monitor view before unmuting it, the reverse
        // of onPause.
        rtcManager?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, videoMonitor)
        val mgr = rtcManager ?: return
        val deviceType: Int? = cameraData?.deviceRtcUid
        mgr.muteRemoteVideo(cameraData?.channelName!!,deviceType!!, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The channel callback and observers registered in initData leave with the screen, so the
        // shared engine no longer calls into it.
        rtcManager?.removeChannelCallback(cameraData?.channelName!!, streamListener)
        rtcManager?.removeVideoFrameObserver(agoraCallback)
        rtcManager?.removeMetadataObserver(agoraCallback)
    }


    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        val agoraConfig = RtcManager.getInstance()
        rtcManager = agoraConfig?.apply { addChannelCallback(cameraData?.channelName!!, streamListener) }
        rtcManager?.addVideoFrameObserver(agoraCallback)
        rtcManager?.addMetadataObserver(agoraCallback)
        rtcManager?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, videoMonitor)

        restoreBreathSwitch()
    }

    private fun restoreBreathSwitch() {
        intent?.extras?.let {
            // Applied only when the intent has extras; a missing "isBreathOpen" key leaves the
            // switch unchecked.
            breathSwitch!!.isChecked = it.getBoolean("isBreathOpen")
        }
    }

}
