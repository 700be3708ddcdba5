/*
 * Shows a camera's model, Wi‑Fi, firmware, IP and MAC details, first from data already held by
 * AgoraApp and then from fresh data the camera sends back. loadCameraData picks the product image,
 * registers cameraListener on the camera's channel and sends CHECK_ONLINE. Stream messages from
 * the camera's RTC uid are parsed as JSON and rebuilt through assembleChunk into dataCache. Each
 * complete payload that is valid JSON updates AgoraApp, then message 99 on the main-looper handler
 * calls refreshViews. onDestroy removes the listener and pending messages so that no refresh runs
 * after the screen is gone.
 */
package com.bridarex.agora.baby.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class AgoraCameraInfoActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var cameraImage: ImageView? = null
    private var cameraModelView: TextView? = null
    private var wifiSignalView: TextView? = null
    private var firmwareView: TextView? = null
    private var ipView: TextView? = null
    private var macView: TextView? = null
    private var wifiNameView: TextView? = null

    private var streamClient: RtcManager? = null
    /**
     * Buffer that assembleChunk uses for partial messages; it belongs to this screen and is never
     * cleared here.
     */
    private val dataCache = ConcurrentHashMap<String, Array<String?>>()
    private var cameraData: AgoraCameraData? = null

    /**
     * Runs on the main looper, so a refresh posted from the listener's thread touches views on the
     * UI thread; it returns true for every message, including unknown ones.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            99 -> refreshViews()
        }
        true
    }

    private val cameraListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Local copy so the null check and uid comparison see one value even if cameraData is
            // reassigned.
            val camData = cameraData
            // Messages from any other uid on the channel are ignored, as are null or empty
            // payloads.
            if (camData != null && uid == camData.deviceRtcUid) {
                if (data != null && data.isNotEmpty()) {
                    try {
                        val json = JSONObject(data)
                        // Collects the chunked message and hands over the complete data
                        dataCache.assembleChunk(json) { fullData ->
                            saveFullData(fullData)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_camera_info

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        cameraImage = findViewById(R.id.iv_camera)
        cameraModelView = findViewById(R.id.cameraModel)
        wifiSignalView = findViewById(R.id.cameraWIFI)
        wifiNameView = findViewById(R.id.camera_wifi_name)
        firmwareView = findViewById(R.id.cameraFirmware)
        ipView = findViewById(R.id.cameraIp)
        macView = findViewById(R.id.cameraMAC)
    }

    override fun initData() {
        super.initData()
        loadCameraData()
        showCameraInfo()
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.bindActivity(this)
    }

    override fun onDestroy() {
        // Uses the same channel name and listener object that loadCameraData registered, so this
        // call unregisters that exact callback.
        streamClient?.removeChannelCallback(cameraData?.channelName!!, cameraListener)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun saveFullData(data: String) {
        // Only complete payloads that pass the JSON check update AgoraApp; anything else is
        // dropped without a refresh.
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)
            handler.sendEmptyMessage(99)
        }
    }

    private fun loadCameraData() {
        cameraData = AgoraApp.getCameraData()
        val type = cameraData?.deviceType
        // Device types 338, 336 and 337 each get their own product image; any other type keeps the
        // layout's image.
        if (type == 338) {
            cameraImage?.setImageResource(R.drawable.iv_baby2_logo)
        } else if (type == 336) {
            cameraImage?.setImageResource(R.drawable.iv_baby2plus_logo)
        } else if (type == 337) {
            cameraImage?.setImageResource(R.drawable.iv_baby4_logo)
        }
        // The listener is added before CHECK_ONLINE is sent, so the camera's reply can reach it.
        streamClient = RtcManager.getInstance()
        streamClient?.addChannelCallback(cameraData?.channelName!!, cameraListener)
        sendCommand("CHECK_ONLINE")
    }

    private fun sendCommand(cmd: String) {
        // The command is built with the camera's license; an empty channel name is passed if
        // cameraData has none.
        val message = CommandFactory.buildCipherCommand("IPCAM_CMD", cmd, cameraData?.license!!)
        streamClient?.sendStreamMessage(cameraData?.channelName ?: "", message!!.toByteArray())
    }

    private fun refreshViews() {
        // The loading indicator is hidden before the null check, so it is also hidden when
        // AgoraApp has no data.
        hideLoading()
        val data = AgoraApp.getAgoraData() ?: return
        val wifiSignal = data.WIFI_SIGNAL
        val ipAddress = data.IP_ADDR
        val cameraModel = data.CAMERA_MODEL
        val wifiName = data.WIFI_SSID
        val macAddress = data.MAC_ADDR

        // Only the part before the first underscore is shown, for example "75_3" becomes "75"; a
        // value with no underscore is shown as is.
        wifiSignalView!!.text = if (wifiSignal.contains("_")) wifiSignal.substringBefore("_") else wifiSignal
        wifiNameView!!.text = wifiName
        val ver = AgoraApp.getAgoraData()!!.VER
        // Firmware keeps only the text after the first slash, so "x/1.2" and "1.2" both display as
        // "v1.2".
        if (ver.contains("/")) {
            firmwareView!!.text = "v" + ver.substringAfter("/")
        } else {
            firmwareView!!.text = "v$ver"
        }
        ipView!!.text = ipAddress
        cameraModelView!!.text = cameraModel
        macView!!.text = macAddress
    }

    /**
     * 显示摄像头信息
     */
    fun showCameraInfo() {
        // Fills the same fields with the same formatting as refreshViews, using data cached before
        // any reply arrives. The back-button handler is set only when that data exists.
        val data = AgoraApp.getAgoraData() ?: return
        val wifiSignal = data.WIFI_SIGNAL
        val ipAddress = data.IP_ADDR
        val cameraModel = data.CAMERA_MODEL
        val wifiName = data.WIFI_SSID
        val macAddress = data.MAC_ADDR

        titleLayout!!.setOnLeftViewClickListener { ActivityUtils.finishActivity(this) }
        val ver = AgoraApp.getAgoraData()!!.VER
        val version = if (ver.contains("/")) ver.substringAfter("/") else ver
        firmwareView!!.text = "v$version"
        ipView!!.text = ipAddress
        cameraModelView!!.text = cameraModel
        wifiNameView!!.text = wifiName
        wifiSignalView!!.text = if (wifiSignal.contains("_")) wifiSignal.substringBefore("_") else wifiSignal
        macView!!.text = macAddress
    }
}
