/*
 * Shows a device light's state and sends changes to it as stream messages over an RTC channel.
 * initData registers a stream handler for the camera's channel and then sends a GET_PWM_LED query.
 * Incoming stream messages are parsed as JSON and passed through assembleChunk. Any resulting
 * string that mentions GET_PWM_LED or SET_PWM_LED is decoded into LightData and posted to a
 * main-looper Handler, which refreshes the views. Taps, mode choices and slider releases send
 * SET_PWM_LED commands that carry only the changed fields. The handler is removed in onStop and
 * added back in onRestart.
 */
package com.bridarex.agora.baby.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.baby.light.ColorTemperatureMatcher
import app.baby.light.LightModeSelector
import app.baby.light.toNearestKelvin
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.data.LightData
import com.bridarex.agora.baby.widget.AgoraSeekBar
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.RecorderInfo
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class AgoraLightActivity : BaseActivity2() {
    private var cameraData: AgoraCameraData? = null
    private var rtcManager: RtcManager? = null

    /**
     * Mirrors the last enable value the device reported and is set only in applyLightData. Before
     * the first reply it is false, so a tap sends enable 1.
     */
    private var lightOn: Boolean = false
    private var lightOnView: AppCompatTextView? = null
    private var lightEnableView: View? = null
    private var colorTempView: AppCompatTextView? = null
    private var colorTempValueView: AppCompatTextView? = null
    private var colorTempSeekbar: AgoraSeekBar? = null
    private var brightnessView: AppCompatTextView? = null
    private var brightnessValueView: AppCompatTextView? = null
    private var brightnessSeekbar: AgoraSeekBar? = null
    private val modeSelector = LightModeSelector()

    // color temperature slider spans 1800K..4000K, in units of 100K
    private val minTemp: Int = 18
    /**
     * Maps slider progress 0..100 onto 18..40 hundreds of kelvin. For example, progress 50 gives
     * 50/100*22+18 = 29, which is 2900K.
     */
    private val tempRange: Int = 22

    // stream message
    private val pendingRequests: ConcurrentHashMap<String, Array<String?>> = ConcurrentHashMap<String, Array<String?>>()
    /**
     * Only onStreamMessageReceived does any work here; every other callback just defers to the
     * interface defaults.
     */
    private inner class StreamEventHandler : AgoraEventHandler {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onConnectionStateChanged(channel: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channel, state, reason)
        }

        override fun onNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)
        }

        override fun onRemoteUserJoined(channel: String, uid: Int) {
            super.onRemoteUserJoined(channel, uid)
        }

        override fun onRemoteUserOffline(channel: String, uid: Int) {
            super.onRemoteUserOffline(channel, uid)
        }

        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Null or empty payloads are ignored before any parsing happens.
            if (data.isNullOrEmpty()) {
                return
            }
            // Any exception thrown in this block, such as a payload that is not valid JSON, is
            // caught and dropped without a trace.
            try {
                val jsonObject = JSONObject(data)
                // Each JSON piece goes to assembleChunk, which uses pendingRequests as its map;
                // handleLightMessage gets whatever string assembleChunk passes on.
                pendingRequests.assembleChunk(jsonObject) { fullDataString ->
                    handleLightMessage(fullDataString)
                }
            } catch (e: Exception) {

            }
        }

        override fun onRdtMessageReceived(channel: String, uid: Int, type: Int, data: ByteArray?) {
            super.onRdtMessageReceived(channel, uid, type, data)
        }

        override fun onRdtStateChanged(channel: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channel, uid, state)
        }

        override fun onMediaRecorderInfoUpdated(channel: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channel, uid, info)
        }

        override fun onSnapshotTaken(channel: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
        }

    }
    /**
     * A single instance is kept so that addChannelCallback and removeChannelCallback always
     * receive the same reference.
     */
    private val eventHandler = StreamEventHandler()

    companion object

    /**
     * Matches on a substring of the whole payload rather than on a parsed field. Matching text is
     * deserialized with Gson and posted with what 101, so the view updates run on the main thread.
     */
    private fun handleLightMessage(fullDataString: String) {
        if (fullDataString.contains("GET_PWM_LED") || fullDataString.contains("SET_PWM_LED")) {
            val data = Gson().fromJson(fullDataString, LightData::class.java)
            val message = Message()
            message.what = 101
            message.obj = data
            handler.sendMessage(message)
        }
    }
    /**
     * Returns true for every message, so each one counts as consumed; any what other than 101 is
     * ignored.
     */
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            101 -> {
                applyLightData(it.obj as LightData)
            }
        }
        true
    }

    private fun sendCommand(command: String) {
        // The license is force-unwrapped, so a missing cameraData or license throws here. The
        // channel name falls back to an empty string.
        val sendStream = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        rtcManager?.sendStreamMessage(cameraData?.channelName ?: "", sendStream!!.toByteArray())
    }

    fun applyLightData(data: LightData) {
        // Only enable == 1 counts as on; any other value is treated as off.
        lightOn = 1 == data.enable
        // When the light is on, the label turns red and shows the close string, because tapping it
        // will switch the light off.
        val color = if (lightOn) resources.getColor(R.color.doorbell_red, null) else resources.getColor(R.color.growth_tips_color, null)
        if (this.lightOnView != null) {
            this.lightOnView?.let { TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(color)) }
            this.lightOnView?.setTextColor(color)
            this.lightOnView?.text = getString(if (lightOn) R.string.baby_setting_sens_close else R.string.agora_baby_light_on)
        }

        if (this.lightEnableView != null) {
            // Visible only while the light is off. Its touch listener consumes every touch, so
            // touches on it do not reach the views behind it.
            this.lightEnableView?.visibility = if (lightOn) View.GONE else View.VISIBLE
        }
        modeSelector.updateSelection(data.mode)
        // Converts the device's color value to a kelvin figure, which drives both labels and the
        // slider.
        val kelvin = data.color.toNearestKelvin()

        if (this.colorTempView != null) {
            this.colorTempView?.setText("${kelvin}K")
        }
        if (this.colorTempValueView != null) {
            this.colorTempValueView?.setText("${kelvin}K")
        }
        if (this.colorTempSeekbar != null) {
            // This is the inverse of the slider mapping. For example, 2900K gives 29-18 = 11,
            // 11/22 = 0.5 and progress 50. kelvin/100 is integer division, so it truncates.
            this.colorTempSeekbar?.progress = (((kelvin / 100 - minTemp).toFloat() / (tempRange)) * 100).toInt()
        }
        if (this.brightnessView != null) {
            this.brightnessView?.setText("${data.light}%")
        }
        if (this.brightnessValueView != null) {
            this.brightnessValueView?.setText("${data.light}%")
        }
        if (this.brightnessSeekbar != null) {
            // Brightness progress is the device's light percentage, used unscaled.
            this.brightnessSeekbar?.progress = data.light
        }
    }

    /**
     * Only non-null arguments become fields, joined without spaces after commas. For example,
     * mode=0 and light=40 yield SET_PWM_LED,{"mode": 0,"light": 40}, and no arguments yield an
     * empty object.
     */
    fun sendLightSettings(enable: Int? = null, mode: Int? = null, color: Int? = null, light: Int? = null) {
        val settings = mutableListOf<String>()
        if (null != enable) {
            settings.add("\"enable\": ${enable}")
        }
        if (null != mode) {
            settings.add("\"mode\": ${mode}")
        }
        if (null != color) {
            settings.add("\"color\": ${color}")
        }
        if (null != light) {
            settings.add("\"light\": ${light}")
        }
        val command = "SET_PWM_LED,{${settings.joinToString(",")}}"
        sendCommand(command)
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_light
    }

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcManager = RtcManager.getInstance()
        // The handler is registered before GET_PWM_LED is sent, so it is already in place when the
        // reply arrives.
        rtcManager?.addChannelCallback(cameraData?.channelName!!, eventHandler)
        sendCommand("GET_PWM_LED")
        AgoraApp.addActivity(this)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true).init()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        this.lightEnableView = findViewById(R.id.lightEnableView)
        if (this.lightEnableView != null) {
            // Returning true consumes every touch on this overlay.
            this.lightEnableView?.setOnTouchListener { _, _ -> true }
        }
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
        lightOnView = findViewById(R.id.lightOnView)
        findViewById<RelativeLayout>(R.id.lightOnLayout).setOnClickListener {
            // Sends the opposite of the last reported state. lightOn itself changes only when the
            // device's reply reaches applyLightData.
            sendLightSettings(enable = if (lightOn) 0 else 1)
        }
        colorTempView = findViewById(R.id.colorTempView)
        colorTempValueView = findViewById(R.id.colorTempValueView)
        colorTempSeekbar = findViewById(R.id.colorTempSeekbar)
        brightnessView = findViewById(R.id.brightnessView)
        brightnessValueView = findViewById(R.id.brightnessValueView)
        brightnessSeekbar = findViewById(R.id.brightnessSeekbar)
        // Choosing a mode also sends enable 1, which turns the light on.
        modeSelector.bind(this, this.findViewById<View>(R.id.lightModeLayout)) { mode ->
            sendLightSettings(enable = 1, mode = mode)
        }
        // Mode 1 is shown until the device's reply replaces it through applyLightData.
        modeSelector.updateSelection(1)
        this.brightnessSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // A command is sent only when the thumb is released, not on every progress change.
            // mode 0 goes along with the chosen light value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                sendLightSettings(mode = 0, light = seekBar.progress)
            }

        })
        this.colorTempSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Turns progress into whole hundreds of kelvin. For example, progress 73 gives
                // 0.73*22+18 = 34.06, which truncates to 34 and becomes 3400K.
                val kelvin = (((seekBar.progress / 100f) * tempRange + minTemp).toInt() * 100)
                // The kelvin value is looked up in ColorTemperatureMatcher's map. The result is
                // turned into a string and parsed as a base-10 int for the command.
                val color = ColorTemperatureMatcher.getKelvinColorMap()[kelvin]
                sendLightSettings(mode = 0, color = color.toString().toInt(10))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.bindActivity(this)
    }

    override fun onRestart() {
        super.onRestart()
        // Pairs with the removal in onStop, so stream messages are applied only while the activity
        // is started.
        rtcManager?.addChannelCallback(cameraData?.channelName!!, eventHandler)
    }

    override fun onStop() {
        super.onStop()
        // Uses the same channel name and handler instance that were registered in initData.
        rtcManager?.removeChannelCallback(cameraData?.channelName!!, eventHandler)
    }
}
