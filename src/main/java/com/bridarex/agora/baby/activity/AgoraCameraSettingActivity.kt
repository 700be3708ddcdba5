/*
 * Shows and changes a camera's sound and indicator-light settings and its speaker volume, and for
 * some device types offers a calibration entry, by sending text commands over the RtcManager
 * stream to the channel of the camera from AgoraApp.getCameraData(). User actions go through
 * onCheckedChanged and onClick into sendCommand, which wraps each command with
 * CommandFactory.buildCipherCommand and the camera license. Device replies arrive in
 * listener.onStreamMessageReceived and are joined with assembleChunk in pendingMessages. They are
 * then saved through AgoraApp.updateFromJson, after which message 99 on the main-thread handler
 * refreshes the volume text and the switches. The channel callback is added in bindListeners and
 * onResume, and removed in onPause, which also drops queued handler messages.
 */
package com.bridarex.agora.baby.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.dialog.VolumeSetDialog
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.RecorderInfo
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class AgoraCameraSettingActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener, CompoundButton.OnCheckedChangeListener {

    var titleLayout: TitleLayout? = null
    var volumeText: TextView? = null
    var muteSwitch: SwitchCompat? = null
    var ildSwitch: SwitchCompat? = null
    var calibrationLayout: RelativeLayout? = null

    var volume: String? = null
    var muteState: String? = null
    var ildState: String? = null

    /**
     * Shared RtcManager instance set in initData; every call on it is null-safe, so while it is
     * null, commands and channel callbacks are skipped without notice.
     */
    var deviceClient: RtcManager? = null
    //用于存储正在拼装的多段消息
    private val pendingMessages = ConcurrentHashMap<String, Array<String?>>()

    /**
     * Read once in initData; its channelName and license are dereferenced with !!, so onResume,
     * onPause, bindListeners and sendCommand all require both to be non-null.
     */
    var cameraData: AgoraCameraData? = null

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_camera_setting

    override fun initData() {
        super.initData()
        // A missing intent finishes the screen and returns before anything is loaded; a missing
        // extras bundle also requests finishing, but execution continues and the camera data and
        // client are still fetched.
        val intent = intent ?: run {
            ActivityUtils.finishActivity(this)
            return
        }
        if (intent.extras == null) {
            ActivityUtils.finishActivity(this)
        }
        cameraData = AgoraApp.getCameraData()
        deviceClient = RtcManager.getInstance()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeText = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        ildSwitch = findViewById(R.id.switch_button_ild)

        calibrationLayout = findViewById(R.id.rl_setting_calibration)

        // Stored settings seed the volume text and both switches; when none exist yet, the views
        // keep their layout defaults until device data arrives.
        val setting: AgoraData? = AgoraApp.getAgoraData()
        if (setting != null) {
            this.volume = setting.volume
            volumeText?.text = this.volume
            refreshSwitches()
        }

        updateDeviceType()
        // bindListeners runs after refreshSwitches, so the initial programmatic isChecked values
        // are applied before this activity listens to the switches and therefore send no commands.
        bindListeners()
    }

    //收到设备数据后刷新音量和开关状态
    val handlerCallback =
        Handler.Callback { msg -> if (msg.what == 99) {
            hideLoading()
            refreshVolume()
        }
            // Returning true marks every message as handled, including any other than 99, which
            // are otherwise ignored.
            true
        }

    /**
     * Bound to the main looper so that refreshVolume touches the views on the UI thread, whichever
     * thread saveAndNotify is called from.
     */
    val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Only text that JsonUtil.isJson accepts is stored; anything else is dropped without a
     * refresh, and the loading state is not hidden.
     */
    private fun saveAndNotify(json: String) {
        if (JsonUtil.isJson(json)) {
            AgoraApp.updateFromJson(json)
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * Each toggle sends one command and records the wanted state: turning the mute switch on sends
     * SYS_AUDIO,1 and sets muteState to open, turning it off sends SYS_AUDIO,0 and sets close; the
     * ild switch does the same with SET_LED. Without a network, the switch is flipped back to its
     * previous value and nothing is sent.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
        if (id == R.id.switch_button_mute) {
            if (!NetworkUtils.isNetworkConnected()) {
                muteSwitch!!.isChecked = !isChecked
                return
            }
            if (!isDeviceOnline) {
                //设备不在线,还原开关状态
                refreshSwitches()
                showToast(R.string.device_not_online_tips)
                return
            }
            if (isChecked) {
                sendCommand("SYS_AUDIO,1")
                this.muteState = "open"
            } else {
                sendCommand("SYS_AUDIO,0")
                this.muteState = "close"
            }
        } else if (id == R.id.switch_button_ild) {
            if (!NetworkUtils.isNetworkConnected()) {
                ildSwitch!!.isChecked = !isChecked
                return
            }
            if (!isDeviceOnline) {
                //设备不在线,还原开关状态
                refreshSwitches()
                showToast(R.string.device_not_online_tips)
                return
            }
            if (isChecked) {
                sendCommand("SET_LED,1")
                this.ildState = "open"
            } else {
                sendCommand("SET_LED,0")
                this.ildState = "close"
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.rl_setting_picture) {
            //画面设置
            AgoraCameraScreenSettingActivity.launch(mContext)
        } else if (id == R.id.rl_setting_volume) {
            //音量调节
            val volumeInt = try {
                // A null volume gives 0, and text such as "abc" throws and also gives 0, while "7"
                // gives 7; this becomes the dialog's starting position.
                volume?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            VolumeSetDialog.getInstance(mContext)
                .setVolume(volumeInt)
                .setListener(object : VolumeSetDialog.VolumeChangeListener {
                    // Without a network, only a toast is shown and the dialog stays open;
                    // otherwise a new value such as 5 goes out as SET_SPEAKER_VOLUME,5 and the
                    // dialog closes. The volume field is not changed here; it updates only when
                    // the device reports back through refreshVolume.
                    override fun onVolumeChanged(dialog: VolumeSetDialog, newVolume: Int) {
                        if (!NetworkUtils.isNetworkConnected()) {
                            showToast(R.string.no_net)
                        } else {
                            if (!isDeviceOnline) {
                                //设备不在线,进度还原为当前音量
                                dialog.updateProgress(volumeInt)
                                showToast(R.string.device_not_online_tips)
                            } else {
                                sendCommand("SET_SPEAKER_VOLUME," + newVolume)
                            }
                            dialog.dismiss()
                        }
                    }
                })
                .show()
        } else if (id == R.id.rl_setting_calibration) {
            //校准
            ActivityUtils.startActivity(this, AgoraCalibrationActivity::class.java, null)
        }
    }

    override fun onLeftViewClick(v: View) {
        // Routes the title's back button through the dispatcher so that it behaves like the system
        // back action.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback and all pending handler messages keeps device replies from
        // updating this screen while it is paused; onResume adds the callback again.
        deviceClient?.removeChannelCallback(cameraData?.channelName!!, listener)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity with AgoraApp before the channel callback is re-added.
        AgoraApp.setCurrentActivity(this)
        deviceClient?.addChannelCallback(cameraData?.channelName!!, listener)
    }

    private val isDeviceOnline: Boolean
        private get() {
            return true
        }

    /**
     * Only device types 336, 337 and 338 make the calibration row visible; any other type, or
     * missing camera data (treated as 0), leaves the row at the visibility the layout gives it.
     */
    fun updateDeviceType() {
        val data = AgoraApp.getCameraData()

        when (data?.deviceType ?: 0) {
            336 -> {
                calibrationLayout?.visibility = View.VISIBLE
            }

            337 -> {
                calibrationLayout?.visibility = View.VISIBLE
            }

            338 -> {
                calibrationLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        ildSwitch!!.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_calibration).setOnClickListener(this)

        deviceClient?.addChannelCallback(cameraData?.channelName!!, listener)
    }

    /**
     * A switch is checked only when the stored value is exactly "1"; any other value, including
     * null, unchecks it, and with no stored settings both switches are left alone. Once
     * bindListeners has run, any assignment here that changes a switch's state also fires
     * onCheckedChanged, which sends the matching command.
     */
    private fun refreshSwitches() {
        val setting: AgoraData? = AgoraApp.getAgoraData()
        if (setting != null) {
            muteSwitch!!.isChecked = "1" == setting.AUDIO
            ildSwitch!!.isChecked = "1" == setting.LED
        }
    }

    private fun sendCommand(command: String) {
        // The command is wrapped by buildCipherCommand under IPCAM_CMD with the camera license and
        // sent as bytes; a null channel name is sent as an empty channel name.
        val textCommand = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)

        deviceClient?.sendStreamMessage(cameraData?.channelName ?: "", textCommand!!.toByteArray())

    }

    /**
     * Applies the states last chosen on this screen rather than the AUDIO and LED values from the
     * device; a null state leaves that switch unchanged.
     */
    private fun updateSwitchStates() {
        if ("open" == muteState) {
            muteSwitch!!.isChecked = true
        } else if ("close" == muteState) {
            muteSwitch!!.isChecked = false
        }
        if ("open" == ildState) {
            ildSwitch!!.isChecked = true
        } else if ("close" == ildState) {
            ildSwitch!!.isChecked = false
        }
    }

    private fun showToast(resId: Int) {
        ToastUtil.showDefault(this, resources.getString(resId))
    }

    fun refreshVolume() {
        // The !! throws if AgoraApp holds no settings; the handler reaches this only after
        // updateFromJson has stored data.
        val setting: AgoraData = AgoraApp.getAgoraData()!!
        this.volume = setting.volume
        volumeText!!.text = this.volume
        updateSwitchStates()
    }

    /**
     * Only onStreamMessageReceived does any work; every other override just forwards to the
     * interface default.
     */
    val listener: AgoraEventHandler = object : AgoraEventHandler {
        override fun onConnectionStateChanged(channel: String, uid: Int, state: Int) {
            super.onConnectionStateChanged(channel, uid, state)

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

        override fun onNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)

        }

        override fun onRdtMessageReceived(
            channel: String,
            uid: Int,
            streamId: Int,
            message: ByteArray?
        ) {
            super.onRdtMessageReceived(channel, uid, streamId, message)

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
            errCode: Int
        ) {
            super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)

        }

        override fun onStreamMessageReceived(uid: Int, streamId: Int, message: String?) {
            super.onStreamMessageReceived(uid, streamId, message)

            // Null or empty messages are ignored; each non-empty message is parsed as a JSON
            // object and passed to assembleChunk, which calls back with a full data string for
            // saveAndNotify.
            if (!message.isNullOrEmpty()) {

                try {
                    // Text that is not valid JSON, and any exception thrown while assembling or
                    // saving, is caught and dropped silently.
                    val json = JSONObject(message)

                    pendingMessages.assembleChunk(json) { fullDataString ->
                        saveAndNotify(fullDataString)
                    }

                } catch (e: Exception) {
                }
            }
        }
    }
}
