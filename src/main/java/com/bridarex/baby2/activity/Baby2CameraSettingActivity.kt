/*
 * Shows and changes the device's speaker volume, mute switch and LED switch, using the shared
 * Baby2App.babyData as the source of current values. Toggling a switch or choosing a volume sends
 * a text command through TencentIOT.sendCmdSync, and the switch records the requested state in
 * audioState or ledState. The screen is not changed directly from the send. The device's JSON
 * reply reaches commandCallback on a callback thread, updates Baby2App's data and posts message 99
 * to a main-looper handler. That handler then redraws the volume and switches. The callback is
 * registered in onResume and removed in onPause, which also drops any queued messages.
 */
package com.bridarex.baby2.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.VolumeSetDialog

class Baby2CameraSettingActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    CompoundButton.OnCheckedChangeListener {

    private var titleLayout: TitleLayout? = null
    private var volumeText: TextView? = null
    private var muteSwitch: SwitchCompat? = null
    private var ledSwitch: SwitchCompat? = null

    /**
     * Volume as a string, exactly as shown in volumeText; onClick parses it when the volume dialog
     * opens.
     */
    private var volume: String? = null
    /**
     * Last mute state requested by the user, "open" or "close"; it stays null until the user first
     * toggles the switch.
     */
    private var audioState: String? = null
    private var ledState: String? = null

    override fun getLayoutId(): Int = R.layout.baby2_activity_camera_setting
    private fun isDeviceOnline(): Boolean = true

    /**
     * Ends the screen through ActivityNavigator when it was started with no intent or with an
     * intent that has no extras.
     */
    override fun initData() {
        super.initData()
        if (intent == null) ActivityNavigator.finishActivity(this)
        else if (intent.extras == null) ActivityNavigator.finishActivity(this)
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeText = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        ledSwitch = findViewById(R.id.switch_button_ild)

        // Fills the views before bindListeners runs, so setting isChecked here cannot fire
        // onCheckedChanged and send commands back to the device.
        Baby2App.babyData?.let {
            volume = it.volume
            volumeText?.text = volume
            syncSwitchesFromData()
        }
        bindListeners()
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        ledSwitch!!.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)
        // Registers for device replies as soon as the listeners are bound; onResume registers
        // again after each onPause.
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    /**
     * Maps the stored "1" flags onto the switches; any other value, including null, leaves a
     * switch unchecked. If babyData is null, the switches are left as they are.
     */
    private fun syncSwitchesFromData() {
        Baby2App.babyData?.let {
            muteSwitch!!.isChecked = "1" == it.AUDIO
            ledSwitch!!.isChecked = "1" == it.LED
        }
    }

    /**
     * Every command is a "NAME,value" string, for example "SET_LED,0". It is sent with the
     * connection info held by Baby2App.
     */
    private fun sendDeviceCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0)
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        // Non-JSON payloads are dropped. Valid ones update the shared data off the main thread,
        // and the view work is handed to the handler through message 99.
        override fun commandRequest(id: String, requestCmd: String) {
            if (!JsonUtil.isJson(requestCmd)) return
            Baby2App.updateBabyData(requestCmd)
            handler.sendEmptyMessage(99)
        }
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(info: String?) {}
    }

    /**
     * Runs on the main looper. It returns true so each message counts as handled.
     */
    private val handlerCallback = Handler.Callback { msg: Message ->
        when (msg.what) {
            // Refresh after a device reply: reads the volume from the data updated just before,
            // and re-applies the last requested switch states.
            99 -> {
                hideLoading()
                volume = Baby2App.babyData!!.volume
                volumeText!!.text = volume
                applySwitchStates()
            }
            // Sets each switch opposite to the last requested state. For example, audioState
            // "open" unchecks the mute switch.
            98 -> {
                if ("open" == audioState) muteSwitch!!.isChecked = false
                else if ("close" == audioState) muteSwitch!!.isChecked = true
                if ("open" == ledState) ledSwitch!!.isChecked = false
                else if ("close" == ledState) ledSwitch!!.isChecked = true
            }
        }
        true
    }

    private val handler: Handler =
        Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Sets each switch to match its last requested state. A null state leaves that switch
     * untouched. Because CompoundButton only notifies when the checked value changes, a switch
     * already in that state does not fire onCheckedChanged again.
     */
    private fun applySwitchStates() {
        if ("open" == audioState) muteSwitch!!.isChecked = true
        else if ("close" == audioState) muteSwitch!!.isChecked = false
        if ("open" == ledState) ledSwitch!!.isChecked = true
        else if ("close" == ledState) ledSwitch!!.isChecked = false
    }

    override fun onBackPressed() { ActivityNavigator.finishActivity(this) }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_button_mute -> {
                // With no network the toggle is undone, so the switch keeps showing the last state
                // instead of one that was never sent.
                if (!NetworkUtils.isNetworkConnected()) {
                    muteSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val v: String
                    // Checked sends 1 and unchecked sends 0. For example, turning the switch on
                    // sends "SYS_AUDIO,1" and records "open" for the reply handler.
                    if (isChecked) { v = "1"; audioState = "open" }
                    else { v = "0"; audioState = "close" }
                    sendDeviceCommand("SYS_AUDIO," + v)
                } else {
                    syncSwitchesFromData()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_ild -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ledSwitch!!.isChecked = !isChecked
                    return
                }
                if (isDeviceOnline()) {
                    val v: String
                    if (isChecked) { v = "1"; ledState = "open" }
                    else { v = "0"; ledState = "close" }
                    sendDeviceCommand("SET_LED," + v)
                } else {
                    syncSwitchesFromData()
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_setting_picture -> Baby2CameraScreenSettingActivity.start2(mActivity)
            R.id.rl_setting_volume -> {
                // A missing or non-numeric volume starts the dialog at 0. For example, "7" gives 7
                // and "abc" gives 0.
                val current: Int = try {
                    Integer.parseInt(volume ?: "0")
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }
                VolumeSetDialog.getInstance(mActivity)
                    .setVolume(current)
                    .setListener { dialog, newVolume ->
                        if (!NetworkUtils.isNetworkConnected()) {
                            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                            return@setListener
                        }
                        if (isDeviceOnline()) {
                            // volumeText is not updated here. It changes only when the device's
                            // reply arrives through message 99.
                            sendDeviceCommand("SET_SPEAKER_VOLUME," + newVolume)
                        } else {
                            dialog.updateProgress(current)
                            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                        }
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    override fun onLeftViewClick(v: View) = onBackPressed()

    override fun onPause() {
        super.onPause()
        // Unregistering and clearing the queue together stop a late reply from reaching the views
        // while the screen is paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
    }
}
