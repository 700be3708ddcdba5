/*
 * Shows and changes a camera's AI mode setting by exchanging commands over an RTC channel. On
 * resume the activity registers rtcStreamListener for the device's channel, sends the page and
 * query commands through sendIpcCommand and shows a loading indicator; on pause it unregisters the
 * listener. Incoming stream messages are parsed as JSON, assembled from chunks kept in
 * pendingFrames, stored in AgoraApp, and signalled to the main-thread handler with message 99. The
 * handler hides loading and calls refreshStatusViews, which redraws from the stored data, and a
 * tap on tv_Using sends the set-mode command, whose reply takes the same path.
 */
package com.bridarex.agora.baby.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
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
import io.agora.rtc2.RecorderInfo
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class AgoraSettingLearningActivity : BaseActivity2() {

    private lateinit var tv_error: TextView
    private lateinit var rl_error: RelativeLayout
    private lateinit var rl_start: RelativeLayout
    private lateinit var tv_start: TextView
    private lateinit var rl_purpose: RelativeLayout
    private lateinit var tv_purpose: TextView
    private lateinit var tv_Using: TextView

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_learning_setting
    }

    private var deviceData: AgoraCameraData? = null
    private var rtcManager: RtcManager? = null
    /**
     * Keeps chunk arrays between calls so assembleChunk can join a payload that arrives across
     * several stream messages; it lives as long as the activity.
     */
    private val pendingFrames = ConcurrentHashMap<String, Array<String?>>()

    /**
     * Only onStreamMessageReceived adds behaviour; every other override just delegates to the
     * interface default.
     */
    private val rtcStreamListener = object : AgoraEventHandler {
        override fun onSnapshotTaken(
            channel: String,
            uid: Int,
            filePath: String?,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onMediaRecorderInfoUpdated(
            channel: String,
            uid: Int,
            info: RecorderInfo?
        ) {
            super.onMediaRecorderInfoUpdated(channel, uid, info)
        }

        override fun onNetworkQuality(
            channel: String,
            uid: Int,
            txQuality: Int,
            rxQuality: Int
        ) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)
        }

        override fun onRdtMessageReceived(
            channel: String,
            uid: Int,
            type: Int,
            bs: ByteArray?
        ) {
            super.onRdtMessageReceived(channel, uid, type, bs)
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

        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Null or empty messages are ignored, so nothing is stored and the loading indicator
            // stays up.
            if (data.isNullOrEmpty()) return
            try {
                // Text that is not a JSON object makes JSONObject throw, and the catch below drops
                // that message.
                val json = JSONObject(data)
                // 按分片缓存拼接，得到完整数据后再处理
                pendingFrames.assembleChunk(json) { assembled ->
                    storeDataAndRefresh(assembled)
                }
            } catch (e: Exception) {
            }
        }

        override fun onConnectionStateChanged(channel: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channel, state, reason)
        }
    }

    override fun initData() {
        super.initData()
        // The channel name and license read from this data are used with !! in onResume, onPause
        // and sendIpcCommand, so it must be set before the activity resumes.
        deviceData = AgoraApp.getCameraData()
        rtcManager = RtcManager.getInstance()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).setOnLeftViewClickListener { onTitleLeftClick(it) }

        rl_error = findViewById(R.id.rl_error)
        tv_error = findViewById(R.id.tv_error)
        rl_start = findViewById(R.id.rl_start)
        tv_start = findViewById(R.id.tv_start)
        rl_purpose = findViewById(R.id.rl_purpose)
        tv_purpose = findViewById(R.id.tv_purpose)
        tv_Using = findViewById(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }
        AgoraApp.addActivity(this)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除 handler 中的消息
           handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so replies stop arriving while the activity is in
        // the background.
        rtcManager?.removeChannelCallback(deviceData?.channelName!!, rtcStreamListener)
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.addActivity(this)
        // The listener is registered before the commands are sent, so their replies are not
        // missed.
        rtcManager?.addChannelCallback(deviceData?.channelName!!, rtcStreamListener)
        sendIpcCommand("AIModePage,2")
        sendIpcCommand("GetAIMode")
        showLoading()
    }

    /**
     * Posting to the main looper moves the view update onto the main thread, whichever thread
     * delivered the stream message.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshStatusViews()
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        false
    })


    private fun storeDataAndRefresh(data: String) {
        // Strings that fail the JSON check are not stored and send no message 99.
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * For example, a stored curAIMode of "2" shows the "using" text, while any other value, or
     * null, shows the "use" text.
     */
    fun refreshStatusViews() {
        hideLoading()
        val data = AgoraApp.getAgoraData() ?: return
        if (TextUtils.equals(data.curAIMode, "2")) {
            tv_Using.setText(resources.getString(R.string.babypro2_setting_sleep_using))
        } else {
            tv_Using.setText(resources.getString(R.string.babypro2_setting_sleep_use))
        }

        // When the last stored command is anything other than SetAIMode, all three status rows
        // show the not-set text.
        if (!TextUtils.equals("SetAIMode", data.REQUEST_CMD)) {
            tv_error.setText("未设置")
            tv_start.setText("未设置")
            tv_purpose.setText("未设置")

        }


    }

    private fun sendIpcCommand(command: String) {
        // The device license is the key passed to buildCipherCommand when it builds the command
        // payload.
        val deviceKey = deviceData?.license!!
        val payload = CommandFactory.buildCipherCommand("IPCAM_CMD", command, deviceKey)
        // A missing channel name falls back to an empty string here, but the license above is
        // still read with !!.
        rtcManager?.sendStreamMessage(deviceData?.channelName ?: "", payload!!.toByteArray())
    }

    private fun bindClickListeners() {
        rl_error.setOnClickListener { onErrorClick(it) }
        rl_start.setOnClickListener { onStartClick(it) }
        rl_purpose.setOnClickListener { onPurposeClick(it) }
        tv_Using.setOnClickListener { onUsingClick(it) }
    }

    private fun onErrorClick(view: View) {
    }

    private fun onStartClick(view: View) {
    }

    private fun onPurposeClick(view: View) {
    }

    private fun onUsingClick(view: View) {
        // Requests AI mode 2; the reply goes through storeDataAndRefresh and updates tv_Using.
        sendIpcCommand("SetAIMode,2")
    }

    private fun onTitleLeftClick(view: View) {
        finish()
    }

    private fun onBackToMainClick(view: View) {
        AgoraApp.finishAllAndBackToLive()
    }
}
