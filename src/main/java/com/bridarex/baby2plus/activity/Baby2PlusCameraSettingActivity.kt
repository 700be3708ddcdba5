/*
 * Shows a camera's volume, audio switch and LED switch from Baby2PlusApp.babyData, and turns user
 * changes into text commands sent through TencentIOT. Each switch change records the requested
 * state in audioState or ledState as "open" or "close". When the device pushes JSON back through
 * commandCallback, the shared app data is updated and message 99 is posted to a main-looper
 * handler. That handler then shows the new volume and reapplies the recorded switch states. The
 * callback is registered when views are bound and again on resume, and on pause it is removed
 * together with any pending handler messages.
 */
package com.bridarex.baby2plus.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.dialog.VolumeSetDialog
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

/**
 * 摄像头设置界面
 */
class Baby2PlusCameraSettingActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var titleLayout: TitleLayout

    private var volumeView: TextView? = null
    private var muteSwitch: SwitchCompat? = null
    private var ledSwitch: SwitchCompat? = null

    private var volume: String? = null
    private var audioState: String? = null
    private var ledState: String? = null

    /**
     * Only commandRequest reacts. It updates shared app data and leaves all view changes to the
     * main-looper handler through message 99.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, length: Int) {

        }

        /**
         * 设备推送回调
         */
        override fun commandRequest(id: String, requestCmd: String) {
            // Pushes that are not JSON are ignored, so nothing is refreshed for them.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, length: Int) {

        }

        override fun onInfoSEI(info: String?) {

        }


    }


    private val handlerCallback = Handler.Callback { msg ->
        return@Callback when (msg.what) {
            // Takes volume1 from babyData, while initView shows volume. It then reapplies the
            // recorded switch states. babyData!! requires the app data to exist by the time a push
            // arrives.
            99 -> {
                hideLoading()
                volume = Baby2PlusApp.babyData!!.volume1
                volumeView!!.text = volume
                updateSwitchStates()
                true
            }
            // Uses the opposite mapping from updateSwitchStates: "open" unchecks a switch and
            // "close" checks it.
            98 -> {
                if ("open" == audioState) {
                    muteSwitch!!.isChecked = false
                } else if ("close" == audioState) {
                    muteSwitch!!.isChecked = true
                }
                if ("open" == ledState) {
                    ledSwitch!!.isChecked = false
                } else if ("close" == ledState) {
                    ledSwitch!!.isChecked = true
                }
                true
            }
            else -> true
        }
    }

    /**
     * Bound to the main looper, so the callback touches views on the UI thread whichever thread
     * sends the message.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId() = R.layout.baby2plus_activity_camera_setting

    /**
     * Closes the screen when there is no intent or the intent carries no extras. No extra is read
     * here.
     */
    override fun initData() {
        super.initData()
        intent?.let {
            if (it.extras == null) {
                ActivityUtils.finishActivity(this)
            }
        } ?: ActivityUtils.finishActivity(this)
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeView = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        ledSwitch = findViewById(R.id.switch_button_ild)

        // If babyData is null, the volume text and switches keep their layout defaults.
        Baby2PlusApp.babyData?.let { data ->
            volume = data.volume
            volumeView?.text = volume
            syncSwitchesFromData()
        }

        // The switches are synced before their listeners are attached, so these initial isChecked
        // assignments send no commands.
        bindListeners()

    }

    /**
     * Both setting rows are routed to onClick below.
     */
    private fun bindListeners() {
        titleLayout.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        ledSwitch!!.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)

        TencentIOT.getInstance().registerCallback(commandCallback)

    }
    /**
     * A value of "1" checks a switch, and any other value, including null, unchecks it. A null
     * babyData leaves both switches as they are.
     */
    private fun syncSwitchesFromData() {
        Baby2PlusApp.babyData?.let { data ->
            muteSwitch!!.isChecked = "1" == data.AUDIO
            ledSwitch!!.isChecked = "1" == data.LED
        }
    }

    // 设备始终视为在线
    private fun isDeviceOnline(): Boolean = true

    override fun onBackPressed() {
        ActivityUtils.finishActivity(this)
    }
    /**
     * 开关状态改变事件
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_button_mute -> {
                // 1. 网络检查
                if (!NetworkUtils.isNetworkConnected()) {
                    // With no network the tap is undone and no command is sent. No toast is shown
                    // in this branch.
                    muteSwitch!!.isChecked = !isChecked
                    return
                }
                // 2. 设备在线检查
                if (isDeviceOnline()) {
                    // Sends the command and records the requested state, so a later device push
                    // (message 99) keeps the switch in line. For example, checking mute sends
                    // "SYS_AUDIO,1" and stores "open".
                    if (isChecked) {
                        sendCommand("SYS_AUDIO,1")
                        audioState = "open"
                    } else {
                        sendCommand("SYS_AUDIO,0")
                        audioState = "close"
                    }
                } else {
                    syncSwitchesFromData()
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_button_ild -> {
                // 1. 网络检查
                if (!NetworkUtils.isNetworkConnected()) {
                    // Same handling as the mute switch: the LED switch flips back and nothing is
                    // sent while offline.
                    ledSwitch!!.isChecked = !isChecked
                    return
                }
                // 2. 设备在线检查
                if (isDeviceOnline()) {
                    if (isChecked) {
                        sendCommand("SET_LED,1")
                        ledState = "open"
                    } else {
                        sendCommand("SET_LED,0")
                        ledState = "close"
                    }
                } else {
                    syncSwitchesFromData()
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

        }

    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_setting_picture -> {
                Baby2PlusCameraScreenSettingActivity.start3(mContext)
            }
            R.id.rl_setting_volume -> {
                // Parses the stored volume string. For example, "7" gives 7, while null gives 0
                // and "abc" stays 0 after the stack trace is printed.
                var volume = 0
                try {
                    volume = this.volume?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                VolumeSetDialog.getInstance(mContext)
                    .setVolume(volume)
                    .setListener { dialog, v ->
                        onVolumeSelected(volume, dialog, v)
                    }
                    .show()
            }

        }
    }

    /**
     * Offline, it toasts and returns, leaving the dialog open. Otherwise it sends, for example,
     * "SET_SPEAKER_VOLUME,5" for v = 5 and dismisses the dialog. this.volume and the volume text
     * are not changed here; they change only when a push arrives.
     */
    private fun onVolumeSelected(volume: Int, dialog: VolumeSetDialog, v: Int) {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.no_net))
            return
        }

        if (isDeviceOnline()) {
            sendCommand("SET_SPEAKER_VOLUME," + v)
        } else {
            dialog.updateProgress(volume)
            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
        }

        dialog.dismiss()

    }


    /**
     * 左侧返回点击事件
     */
    override fun onLeftViewClick(v: View) {
        onBackPressed()
    }


    /**
     * Every command on this screen goes through here, addressed with the app-wide serviceKey and
     * xp2pInfo.
     */
    private fun sendCommand(command: String) {
        val mTencentIOT = TencentIOT.getInstance()
        mTencentIOT.sendCmdSync(Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, command, 0)
    }
    /**
     * Setting isChecked calls onCheckedChanged again only when the checked state actually changes.
     * A state that is still null leaves its switch untouched.
     */
    private fun updateSwitchStates() {
        if ("open" == audioState) {
            muteSwitch!!.isChecked = true
        } else if ("close" == audioState) {
            muteSwitch!!.isChecked = false
        }
        if ("open" == ledState) {
            ledSwitch!!.isChecked = true
        } else if ("close" == ledState) {
            ledSwitch!!.isChecked = false
        }
    }
    /**
     * Removing the callback and the queued messages stops message 99 from touching views while the
     * screen is paused.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }
    /**
     * Registers the activity with the app and restores the callback that onPause removed.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }
}
