/*
 * Settings screen for the camera's audio switch, LED switch, speaker volume and picture settings.
 * Toggling a switch sends SYS_AUDIO or SET_LED with 1 or 0 through TencentIOT and records the
 * requested state as "open" or "close". The volume row opens a dialog that sends
 * SET_SPEAKER_VOLUME. The picture row launches the screen-setting activity. JSON replies from the
 * device are merged into Baby2NewApp.baby2NewData and post message 99 to a main-looper handler,
 * which refreshes the volume text and re-applies the recorded switch states. The command callback
 * is registered while the screen is resumed and removed on pause together with any queued
 * messages.
 */
package com.bridarex.baby2new.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.VolumeSetDialog

class Baby2NewCameraSettingActivity :
    BaseActivity2(),
    TitleLayout.OnLeftViewClickListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var titleLayout: TitleLayout
    private lateinit var switchButtonMute: SwitchCompat
    private lateinit var switchButtonIld: SwitchCompat
    private var progressVolume: String? = null
    /**
     * audioState and ledState stay null until the user toggles the matching switch. While they are
     * null, handler messages leave that switch untouched.
     */
    private var audioState: String? = null
    private var ledState: String? = null
    private lateinit var tv_device_volume: TextView
    private val callback =
        Handler.Callback { msg ->
            if (msg.what == 99) {
                hideLoading()
                progressVolume = Baby2NewApp.baby2NewData!!.volume
                tv_device_volume.text = progressVolume
                syncSwitchStates()
            } else if (msg.what == 98) {
                // 撤销上次的开关操作
                if ("open" == audioState) {
                    switchButtonMute.isChecked = false
                } else if ("close" == audioState) {
                    switchButtonMute.isChecked = true
                }
                if ("open" == ledState) {
                    switchButtonIld.isChecked = false
                } else if ("close" == ledState) {
                    switchButtonIld.isChecked = true
                }
            }
            true
        }
    private val handler: Handler = Handler(
        Looper.getMainLooper(),
        callback
    )

    private val isDeviceOnline: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_camera_setting
    }

    override fun initData() {
        super.initData()
        val intent = this.intent
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        if (intent.extras == null) {
            // Nothing here reads the extras; the activity only finishes when they are absent.
            ActivityUtils.finishActivity(this)
        }
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        tv_device_volume = findViewById(R.id.tv_device_volume)
        switchButtonMute = findViewById(R.id.switch_button_mute)
        switchButtonIld = findViewById(R.id.switch_button_ild)
        // When no device data exists yet, the volume text and the switches keep their layout
        // defaults.
        val data = Baby2NewApp.baby2NewData
        if (data != null) {
            progressVolume = data.volume
            if (tv_device_volume != null) {
                tv_device_volume.text = progressVolume
            }

            //更新开关状态
            updateSwitchState()
        }
        // Listeners are attached only after the initial switch states are applied, so restoring
        // those states does not send commands to the device.
        bindListeners()
    }

    private fun bindListeners() {
        titleLayout.setOnLeftViewClickListener(this)
        switchButtonMute.setOnCheckedChangeListener(this)
        switchButtonIld.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)
        TencentIOT.getInstance().registerCallback(mOnCommandCallback)
    }

    /**
     * 根据设备信息更新开关状态
     */
    private fun updateSwitchState() {
        // 从设备信息获取状态
        val data = Baby2NewApp.baby2NewData
        if (data != null) {
            // A switch is on only when the field equals exactly "1"; any other value turns it off.
            switchButtonMute.isChecked = "1" == data.AUDIO
            switchButtonIld.isChecked = "1" == data.LED
        }
    }

    /**
     * 同步状态
     */
    private fun syncSwitchStates() {
        if ("open" == audioState) {
            // If the recorded state differs from what is shown, setting isChecked fires
            // onCheckedChanged and sends the matching command again.
            switchButtonMute.isChecked = true
        } else if ("close" == audioState) {
            switchButtonMute.isChecked = false
        }
        if ("open" == ledState) {
            switchButtonIld.isChecked = true
        } else if ("close" == ledState) {
            switchButtonIld.isChecked = false
        }
    }

    /**
     * 发送消息
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance()
            .sendCmdSync(
                Baby2NewApp.deviceId,
                Baby2NewApp.productId,
                cmd,
                0
            )
    }

    private val mOnCommandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {

        override fun avDataRecvHandle(id: String?, data: ByteArray?, fd: Int) = Unit

        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, fd: Int) = Unit

        override fun onInfoSEI(info: String?) = Unit
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
        if (id == R.id.switch_button_mute) {
            // Without a network connection the switch is flipped back and no command is sent.
            if (!NetworkUtils.isNetworkConnected()) {
                switchButtonMute.isChecked = !isChecked
                return
            }
            if (isDeviceOnline) {
                if (isChecked) {
                    // The state is recorded only after the command has been sent, so message 99
                    // later keeps the switch at the requested position.
                    sendCommand("SYS_AUDIO,1")
                    audioState = "open"
                } else {
                    sendCommand("SYS_AUDIO,0")
                    audioState = "close"
                }
            } else {
                updateSwitchState()
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_button_ild) {
            if (!NetworkUtils.isNetworkConnected()) {
                switchButtonIld.isChecked = !isChecked
                return
            }
            if (isDeviceOnline) {
                if (isChecked) {
                    sendCommand("SET_LED,1")
                    ledState = "open"
                } else {
                    sendCommand("SET_LED,0")
                    ledState = "close"
                }
            } else {
                updateSwitchState()
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.rl_setting_picture) {
            Baby2NewCameraScreenSettingActivity.launch(mContext)
        } else if (id == R.id.rl_setting_volume) {
            val progress: Int
            // A null volume gives 0, "35" gives 35, and a non-numeric value such as "abc" logs the
            // exception and gives 0.
            progress = try {
                progressVolume?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            VolumeSetDialog
                .getInstance(mContext)
                .setVolume(progress)
                .setListener { dialog: VolumeSetDialog, volume: Int ->
                    if (!NetworkUtils.isNetworkConnected()) {
                        ToastUtil.showDefault(
                            mContext,
                            mContext.resources.getString(R.string.no_net)
                        )
                        return@setListener
                    }
                    if (isDeviceOnline) {
                        sendCommand("SET_SPEAKER_VOLUME,$volume")
                    } else {
                        // The dialog is reset to the volume it was opened with, not the value the
                        // user chose.
                        dialog.updateProgress(progress)
                        ToastUtil.showDefault(
                            mContext,
                            mContext.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onBackPressed() {
        // The activity finishes through ActivityUtils without calling the base onBackPressed.
        ActivityUtils.finishActivity(this)
    }

    override fun onLeftViewClick(v: View) {
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Device replies update this screen only while it is in the foreground, and onResume
        // registers the callback again.
        TencentIOT.getInstance().unregisterCallback(mOnCommandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        TencentIOT.getInstance().registerCallback(mOnCommandCallback)
    }
}
