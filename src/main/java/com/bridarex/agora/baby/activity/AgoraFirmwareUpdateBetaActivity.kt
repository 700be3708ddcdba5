/*
 * Screen where the user asks the current camera for beta firmware and, once it is offered, hands
 * the chosen version back to the caller. initData reads the camera and intent extras, registers
 * rtcListener on the camera's channel, restores the saved apply status and draws the button; it
 * writes to views bound in initView, so it relies on initView having run first. Tapping the button
 * sends a ciphered BETA_REQUIRE stream message. Incoming chunks are joined, posted to uiHandler as
 * message 99, and a BETA_REQUIRE reply moves the status to 1, persists time and status per device,
 * and sends CHECK_ONLINE.
 */
package com.bridarex.agora.baby.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class AgoraFirmwareUpdateBetaActivity : BaseActivity2() {

    private lateinit var titleLayout: TitleLayout
    private lateinit var alphaVersionView: TextView
    private lateinit var updateContentView: TextView
    private lateinit var applyButton: Button

    private var cameraData: AgoraCameraData? = null
    private var rtcSession: RtcManager? = null
    /**
     * Passed to assembleChunk on every stream message, so chunk state survives between callbacks;
     * its callback receives the joined string.
     */
    private val streamBuffers = ConcurrentHashMap<String, Array<String?>>()
    private var deviceId: String = ""
    private var alphaVersion: String = ""
    // 0: not requested, 1: requested, 2: beta firmware available
    private var applyStatus = 0

    /**
     * Runs on the main looper, so the button refresh and preference writes happen on the UI
     * thread; returning true marks each message as handled.
     */
    private val uiHandler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            val payload = msg.data.getString("data", "")
            val incoming = Gson().fromJson(payload, AgoraData::class.java)
            if ("BETA_REQUIRE" == incoming.REQUEST_CMD) {
                applyStatus = 1
                val stamp = System.currentTimeMillis()
                // Saved as a string and read back by isApplyCooldownElapsed with toLong, which
                // starts the one-day wait before another request.
                SPUtils.getInstance("ApplyFirmwareTime").put("ApplyFirmwareTime_" + cameraData!!.deviceId, stamp.toString())
                SPUtils.getInstance("ApplyFirmwareStatus").put("ApplyFirmwareStatus_" + cameraData!!.deviceId, applyStatus)
                refreshApplyButton()
                sendIpcCommand("CHECK_ONLINE")
            }
        }
        true
    }

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_firmware_update_beta

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcSession = RtcManager.getInstance()
        // Registered before the extras check, so an early finish still relies on onDestroy to
        // remove it; the !! throws if the camera or its channel name is null.
        rtcSession?.addChannelCallback(cameraData?.channelName!!, rtcListener)
        val bundle = intent?.extras ?: run {
            ActivityUtils.finishActivity(this)
            return
        }
        deviceId = bundle.getString("deviceId", "")
        // With the "0" default, a missing version still shows as "<product> 0"; the text is
        // skipped only when an empty string is passed.
        alphaVersion = bundle.getString("alpha_version", "0")
        val contentText = bundle.getString("alpha_version_content", "0")
        // Any other device type gives an empty prefix, so the label starts with a space before the
        // version.
        val productName = when (cameraData?.deviceType) {
            337 -> ResourceUtils.getString(R.string.baby4)
            338 -> ResourceUtils.getString(R.string.baby2_pro)
            336 -> ResourceUtils.getString(R.string.baby2_plus_new)
            else -> ""
        }
        if (!TextUtils.isEmpty(alphaVersion)) {
            alphaVersionView.text = "$productName $alphaVersion"
        }
        if (!TextUtils.isEmpty(contentText)) {
            // Every separator occurrence becomes a line break so each change item shows on its own
            // line.
            updateContentView.text = contentText
                .let { if (it.contains("| ")) it.replace("| ", "\n") else it }
                .let { if (it.contains("| ")) it.replace("| ", "\n") else it }
        }
        cameraData?.let {
            // Keyed by device id, so a pending request survives leaving and reopening this screen.
            applyStatus = SPUtils.getInstance("ApplyFirmwareStatus").getInt("ApplyFirmwareStatus_" + it.deviceId, 0)
        }
        refreshApplyButton()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.title)
        alphaVersionView = findViewById(R.id.tv_alpha_version)
        updateContentView = findViewById(R.id.tv_update_content)
        applyButton = findViewById(R.id.getBtn)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! throws here if the camera or channel name became null after registration.
        rtcSession?.removeChannelCallback(cameraData?.channelName!!, rtcListener)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, not just once.
        AgoraApp.addActivity(this)
    }

    private fun bindListeners() {
        titleLayout.setOnLeftViewClickListener { _ -> finish() }
        applyButton.setOnClickListener { _ ->
            if (applyStatus == 0 || (1 == applyStatus && isApplyCooldownElapsed())) {
                sendIpcCommand("BETA_REQUIRE")
            } else if (2 == applyStatus) {
                val result = Bundle().apply {
                    putString("deviceId", deviceId)
                    putString("alpha_version", alphaVersion)
                }
                // The launching intent is reused as the result, so its original extras travel back
                // along with these two.
                intent.putExtras(result)
                setResult(Activity.RESULT_OK, intent)
                ActivityUtils.finishActivity(this)
            }
        }
    }

    fun refreshApplyButton() {
        when {
            applyStatus == 0 -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
            // Status 1 after the cooldown falls through to the else branch and re-enables the
            // plain apply label.
            1 == applyStatus && !isApplyCooldownElapsed() -> {
                applyButton.isEnabled = false
                applyButton.isClickable = false
                applyButton.isFocusable = false
                applyButton.alpha = 0.5f
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_loading)
            }
            2 == applyStatus -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha_able)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
            else -> {
                applyButton.text = ResourceUtils.getStringById(R.string.apply_firmware_alpha)
                applyButton.isEnabled = true
                applyButton.isClickable = true
                applyButton.isFocusable = true
                applyButton.alpha = 1f
            }
        }
    }

    // True once more than a day (1440 minutes) has passed since the request was stored
    private fun isApplyCooldownElapsed(): Boolean {
        // No stored time returns false, so status 1 without a timestamp stays locked. If
        // diffMinutes gives 1441, then 1441 - 1440 > 0 is true; exactly 1440 is still false.
        val now = System.currentTimeMillis()
        val stored = SPUtils.getInstance("ApplyFirmwareTime")
            .getString("ApplyFirmwareTime_" + cameraData!!.deviceId)
        if (TextUtils.isEmpty(stored)) {
            return false
        }
        return DateUtil.diffMinutes(now, stored!!.toLong()) - 1440 > 0
    }

    private fun sendIpcCommand(command: String) {
        // The !! throws when the camera has no license or the factory returns null.
        val cmd = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        // An empty channel name is passed if the camera data is missing.
        rtcSession?.sendStreamMessage(cameraData?.channelName ?: "", cmd!!.toByteArray())
    }

    private fun postDataMessage(value: String) {
        // Values that are not JSON are dropped without notice.
        if (JsonUtil.isJson(value)) {
            val message = Message().apply {
                what = 99
            }
            message.data = Bundle().apply {
                putString("data", value)
            }
            uiHandler.sendMessage(message)
        }
    }

    private val rtcListener: AgoraEventHandler = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Null or empty payloads are ignored before parsing.
            if (data.isNullOrEmpty()) return
            try {
                // Bad JSON or a failing assembly step is swallowed by the catch, so that message
                // is lost without feedback.
                streamBuffers.assembleChunk(JSONObject(data)) { value -> postDataMessage(value) }
            } catch (_: Exception) {
            }
        }
    }
}
