/*
 * Settings screen for posture detection that asks the camera for its current AI mode over the RTC
 * data stream and then shows fixed values. initData registers eventListener on the camera's
 * channel and sends a GetAIMode command built from the camera license. Replies from the device's
 * RTC uid are parsed as JSON and fed through assembleChunk with dataCache. The joined text goes to
 * saveSetting, which stores it in AgoraApp and posts message 99 to a main-looper handler. The
 * views looked up in initView must exist by the time that message is handled, because the handler
 * writes to them.
 */
package com.bridarex.agora.baby.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * 保坐参数设置（声网通道直连）。
 *
 * 页面启动后通过数据流发送 GetAIMode 请求设备当前保坐参数，
 * 本页面在数据流回调中拼接完整数据，保存后将界面设为默认值。
 *
 * 检测频率等选项暂不可修改。
 */
class AgoraSettingWrongSittingActivity : BaseActivity2() {

    private var deviceManager: RtcManager? = null
    /**
     * Shared across callbacks and handed to assembleChunk on every received message, so the pieces
     * of one reply can be joined before saveSetting runs.
     */
    private val dataCache = ConcurrentHashMap<String, Array<String?>>()
    private var cameraData: AgoraCameraData? = null

    // UI controls
    var rlFreq: RelativeLayout? = null
    var tvFreq: TextView? = null
    var rlSens: RelativeLayout? = null
    var tvSens: TextView? = null
    var rlTest: RelativeLayout? = null
    var detectSwitch: SwitchCompat? = null
    var pushSwitch: SwitchCompat? = null
    var voiceTipsSwitch: SwitchCompat? = null

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_wrong_sitting

    override fun initData() {
        super.initData()
        AgoraApp.bindActivity(this)
        cameraData = AgoraApp.getCameraData()
        deviceManager = RtcManager.getInstance()
        // The channel name is the registration key, and onDestroy removes the listener with the
        // same name. cameraData and its channelName must be non-null here, or the !! throws.
        deviceManager?.addChannelCallback(cameraData?.channelName!!, eventListener)

        // 请求设备当前保坐参数
        sendGetAiModeCommand()
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.tl_setting).setOnLeftViewClickListener(::onBackClick)

        rlFreq = findViewById(R.id.rl_freq)
        tvFreq = findViewById(R.id.tv_freq)
        rlSens = findViewById(R.id.rl_sens)
        tvSens = findViewById(R.id.tv_sens)
        rlTest = findViewById(R.id.rl_test)
        detectSwitch = findViewById(R.id.detect_switch)
        pushSwitch = findViewById(R.id.push_switch)
        voiceTipsSwitch = findViewById(R.id.voice_tips_switch)

        // backToMain
        findViewById<TextView>(R.id.backToMain)
            .setOnClickListener(::onBackToMainClick)

        AgoraApp.addActivity(this)
        setClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceManager?.removeChannelCallback(cameraData?.channelName!!, eventListener)
        // Drops a pending message 99, so applyDefaultSettings does not run against this activity's
        // views after it is destroyed.
        h.removeCallbacksAndMessages(null)
    }

    // --- Stream ---

    private fun sendGetAiModeCommand() {
        // The license must be non-null. The command string is sent as UTF-8 bytes, and a null
        // channelName becomes an empty channel name.
        val command = CommandFactory.buildCipherCommand("IPCAM_CMD", "GetAIMode", cameraData?.license!!)
        deviceManager?.sendStreamMessage(
            cameraData?.channelName ?: "",
            command!!.toByteArray(Charsets.UTF_8)
        )
    }

    private val eventListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Only messages from the camera's own RTC uid are handled; other senders and empty
            // payloads are dropped.
            if (uid != cameraData?.deviceRtcUid) return
            if (data.isNullOrEmpty()) return
            // Exceptions from JSON parsing, assembleChunk or saveSetting are all swallowed, so a
            // malformed chunk is ignored.
            try {
                val json = JSONObject(data)
                dataCache.assembleChunk(
                    json
                ) { fullData -> saveSetting(fullData) }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Bound to the main looper, so the UI changes happen on the main thread even though
     * saveSetting is called from the stream callback. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private val h: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            applyDefaultSettings()
        }
        false
    })

    // --- UI ---

    private fun applyDefaultSettings() {
        // 默认值：检测频率 10分钟，灵敏度 高灵敏度，检测、推送、语音提示开关开启
        tvFreq!!.text = "10分钟"
        tvSens!!.text = "高灵敏度"
        detectSwitch!!.isChecked = true
        pushSwitch!!.isChecked = true
        voiceTipsSwitch!!.isChecked = true
    }

    /**
     * Only text that JsonUtil.isJson accepts reaches AgoraApp.updateFromJson and triggers the UI
     * update; anything else is ignored.
     */
    private fun saveSetting(setting: String) {
        if (JsonUtil.isJson(setting)) {
            AgoraApp.updateFromJson(setting)
            h.sendEmptyMessage(99)
        }
    }

    private fun setClickListeners() {
        // Must run after the findViewById calls in initView; each !! throws if that view is absent
        // from the layout.
        rlFreq!!.setOnClickListener(::onFreqClick)
        rlSens!!.setOnClickListener(::onSensClick)
        rlTest!!.setOnClickListener(::onTestClick)
        detectSwitch!!.setOnClickListener(::onDetectSwitchClick)
        pushSwitch!!.setOnClickListener(::onPushSwitchClick)
        voiceTipsSwitch!!.setOnClickListener(::onVoiceTipsSwitchClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onFreqClick(view: View) {}
    private fun onSensClick(view: View) {}
    private fun onTestClick(view: View) {}

    private fun onBackToMainClick(view: View) {
        AgoraApp.finishAllAndBackToLive()
    }

    private fun onPushSwitchClick(view: View) {}
    private fun onVoiceTipsSwitchClick(view: View) {}
    private fun onDetectSwitchClick(view: View) {}
}
