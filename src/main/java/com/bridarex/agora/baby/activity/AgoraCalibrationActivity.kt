/*
 * Shows the camera's current temperature and humidity on two arc gauges and lets the user send a
 * corrected reading for either one. Each time the screen resumes it registers eventHandler for the
 * camera channel, shows loading and sends CHECK_ONLINE. Replies come back as stream messages: each
 * is parsed, passed through assembleChunk with pendingRequests, and any JSON it yields is stored
 * through AgoraApp before the gauges are redrawn on the main thread. The calibrating flag connects
 * a sent adjustment to the next refresh, which then shows the success toast. The callback is
 * removed in onPause, so replies that arrive while paused are not handled.
 */
package com.bridarex.agora.baby.activity

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rtc2.RtcManager
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.DecimalDigitsFilter
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.ArcProgressBar
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.RecorderInfo
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import org.json.JSONObject

class AgoraCalibrationActivity : BaseActivity2() {
    private var titleLayout: TitleLayout? = null
    private var temperatureProgress: ArcProgressBar? = null
    private var humidityProgress: ArcProgressBar? = null
    private var temperatureInput: AppCompatEditText? = null
    private var humidityInput: AppCompatEditText? = null
    private var temperatureConfirm: TextView? = null
    private var humidityConfirm: TextView? = null

    /**
     * Last readings taken from AgoraApp in refreshCalibrationValues. They are sent as the old
     * value in ADJUST commands, and they are compared against the user's input.
     */
    private var temperature = 0f
    private var humidity = 0f
    /**
     * Set when an ADJUST command is sent and cleared by the next refresh, so the success toast
     * follows a device reply rather than the click.
     */
    private var calibrating = false
    private var agoraManager: RtcManager? = null
    /**
     * Holds state that assembleChunk keeps between stream messages. It is a concurrent map because
     * the messages arrive through the RTC callback.
     */
    private val pendingRequests =
        ConcurrentHashMap<String, Array<String?>>()
    private var cameraData: AgoraCameraData? = null
    /**
     * Only JSON strings are applied, and anything else is dropped. The UI work is moved to
     * Dispatchers.Main because this runs from the RTC callback.
     */
    private fun handleReceivedCommand(data: String) {
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)
            lifecycleScope.launch(Dispatchers.Main) {
                hideLoading()
                refreshCalibrationValues()
            }
        }
    }

    /**
     * Wraps the command with the camera license and sends it as a stream message on the camera's
     * channel. If cameraData or its license is null, the !! throws a NullPointerException before
     * anything is sent.
     */
    private fun sendCommand(command: String) {
        val cipherCmd = CommandFactory.buildCipherCommand(
            "IPCAM_CMD",
            command,
            cameraData?.license!!
        )
        agoraManager?.sendStreamMessage(
            cameraData?.channelName ?: "",
            cipherCmd!!.toByteArray()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_calibration
    }

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        agoraManager = RtcManager.getInstance()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7).statusBarDarkFont(true).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true).autoDarkModeEnable(true, .2f).init()
    }

    override fun initView() {
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        temperatureProgress = findViewById(R.id.progress_Tem)
        humidityProgress = findViewById(R.id.progress_Hum)
        temperatureInput = findViewById(R.id.et_tem)
        humidityInput = findViewById(R.id.et_hum)
        temperatureConfirm = findViewById(R.id.tv_calibration_tem)
        humidityConfirm = findViewById(R.id.tv_calibration_hum)
        titleLayout?.setOnLeftViewClickListener { view: View -> onBackClicked(view) }
        temperatureConfirm?.setOnClickListener(this)
        humidityConfirm?.setOnClickListener(this)
        // The gauge maxima are 75 and 100, and both are above the highest accepted inputs of 55
        // and 100 checked in onClick.
        temperatureProgress?.setMaxValues(75f)
        humidityProgress?.setMaxValues(100f)
        // Temperature may be negative, so it gets the signed flag. Humidity does not.
        temperatureInput?.inputType =
            InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        humidityInput?.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        temperatureInput?.setFilters(arrayOf<InputFilter>(DecimalDigitsFilter()))
        humidityInput?.setFilters(arrayOf<InputFilter>(DecimalDigitsFilter()))
    }

    override fun onClick(view: View) {
        super.onClick(view)

        if (view.id == R.id.tv_calibration_tem) {
            val value = temperatureInput?.text?.toString()?.trim { it <= ' ' }
            if (value.isNullOrEmpty()) {
                return showToast(R.string.enter_no_empty)
            }
            // Blank input and non-numeric input show different toasts. For example, "abc" fails
            // toFloatOrNull and shows the correct-value toast.
            val temp = value!!.toFloatOrNull() ?: return showToast(R.string.baby3_input_correct_value)
            // The range check is inclusive: -20 and 55 are accepted, and 55.1 is rejected.
            if (temp !in -20f..55f) {
                return showToast(R.string.baby3_input_correct_value)
            }
            // Small differences send no command. With a stored 22.3 and input 22.4, the difference
            // of 0.1 is at most 0.15, so only the toast appears. With input 23, the difference is
            // 0.7, so "ADJUST_TEMP,22.3,23.0" is sent.
            if (abs((temperature - temp).toDouble()) > 0.15f) {
                calibrating = true
                sendCommand("ADJUST_TEMP," + temperature + "," + temp)
            } else {
                showToast(R.string.calibration_successful)
            }
        } else if (view.id == R.id.tv_calibration_hum) {
            val value = humidityInput?.text?.toString()?.trim { it <= ' ' }
            if (value.isNullOrEmpty()) {
                return showToast(R.string.enter_no_empty)
            }
            val humi = value!!.toFloatOrNull() ?: return showToast(R.string.baby3_input_correct_value)
            // Humidity accepts 10 to 100 inclusive and otherwise follows the same path as
            // temperature.
            if (humi !in 10f..100f) {
                return showToast(R.string.baby3_input_correct_value)
            }
            if (abs((humidity - humi).toDouble()) > 0.15f) {
                calibrating = true
                // The command carries the old reading first, then the new one, for example
                // "ADJUST_HUMI,48.0,52.5".
                sendCommand("ADJUST_HUMI," + humidity + "," + humi)
            } else {
                showToast(R.string.calibration_successful)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        agoraManager?.let {
            // Both this call and the one in onResume need cameraData and its channelName to be
            // non-null, or the !! throws.
            it.removeChannelCallback(cameraData!!.channelName!!, eventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
        // The loading indicator stays up until a JSON reply reaches handleReceivedCommand.
        showLoading()
        agoraManager?.let {
            it.addChannelCallback(cameraData!!.channelName!!, eventHandler)
        }
        // This is sent after the callback is registered, so its reply can be received.
        sendCommand("CHECK_ONLINE")
    }

    fun refreshCalibrationValues() {
        // Returns quietly when AgoraApp has no data yet. The gauges then keep their previous
        // values.
        val update = AgoraApp.getAgoraData() ?: return
        temperature = update!!.temp.toFloat()
        humidity = update!!.humi.toFloat()
        temperatureProgress?.setCurrentValues(temperature, 1)
        temperatureProgress?.setType(1)
        // Type 1 is used for the temperature gauge and type 2 for the humidity gauge.
        humidityProgress?.setCurrentValues(humidity, 1)
        humidityProgress?.setType(2)
        if (calibrating) {
            showToast(R.string.calibration_successful)
        }
        // Cleared on every refresh, so a reply to CHECK_ONLINE after a calibration also consumes
        // the flag.
        calibrating = false
    }

    fun showToast(resId: Int) {
        ToastUtil.showCenter(this, resources.getString(resId))
    }

    fun onBackClicked(view: View?) {
        finish()
    }
    /**
     * All overrides except onStreamMessageReceived only call the interface defaults.
     */
    private val eventHandler: AgoraEventHandler = object : AgoraEventHandler {
        override fun onConnectionStateChanged(channel: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channel, state, reason)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onMediaRecorderInfoUpdated(channel: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channel, uid, info)
        }

        override fun onNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)
        }

        override fun onRdtMessageReceived(channel: String, uid: Int, type: Int, data: ByteArray?) {
            super.onRdtMessageReceived(channel, uid, type, data)
        }

        override fun onRdtStateChanged(channel: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channel, uid, state)
        }

        override fun onRemoteUserJoined(channel: String, uid: Int) {
            super.onRemoteUserJoined(channel, uid)
        }

        override fun onRemoteUserOffline(channel: String, uid: Int) {
            super.onRemoteUserOffline(channel, uid)
        }

        override fun onSnapshotTaken(
            channel: String,
            uid: Int,
            filePath: String?,
            width: Int,
            height: Int,
            errorCode: Int,
        ) {
            super.onSnapshotTaken(channel, uid, filePath, width, height, errorCode)
        }
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            if (!data.isNullOrEmpty()) {
                try {
                    val jsonObject = JSONObject(data)
                    // Exceptions from JSON parsing or from assembling are caught and ignored, so a
                    // bad message is dropped without affecting later ones.
                    pendingRequests.assembleChunk(jsonObject) { jsonString: String ->
                        handleReceivedCommand(jsonString)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
