/*
 * Shows and changes a baby camera's settings: speaker volume, the AUDIO and LED switches, and
 * links to the picture and calibration screens. Initial values come from the data cached in
 * Baby4App. Switch flips and volume picks are sent as text commands through the TencentIOT
 * singleton. JSON replies arriving on commandCallback are stored back into Baby4App and then
 * redrawn on the main thread. The callback is registered while the screen is resumed and removed
 * in onPause, and muteState/ledState keep the user's last choice so each reply re-applies it
 * rather than the cached flags.
 */
package com.bridarex.baby4.activity

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import app.dialog.VolumeSetDialog
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.launch

class Baby4CameraSettingActivity : com.bridarex.baselib.base.BaseActivity2(), TitleLayout.OnLeftViewClickListener, CompoundButton.OnCheckedChangeListener {
    private var muteSwitch: androidx.appcompat.widget.SwitchCompat? = null
    private var ledSwitch: androidx.appcompat.widget.SwitchCompat? = null
    private var titleLayout: TitleLayout? = null
    private var volumeText: TextView? = null

    /**
     * Last volume text from the cached data; it is parsed as an integer only when the volume
     * dialog opens.
     */
    private var volume: String? = null
    /**
     * Null until the mute switch is flipped on this screen, then "open" or "close".
     * updateSwitchStates leaves a switch untouched while its state is still null. ledState works
     * the same way for the LED switch.
     */
    private var muteState: String? = null
    private var ledState: String? = null

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}

        // Non-JSON payloads are ignored. A JSON one replaces the cached device data first, and
        // only then is the UI refresh launched, so updateVolume reads the new values.
        override fun commandRequest(id: String, requestCmd: String) {
            if (com.bridarex.baselib.util.JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // View updates are dispatched to the main thread because Android views may only be
                // touched there; lifecycleScope cancels the job if the activity is destroyed
                // first.
                lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                    updateVolume()
                }
            }
        }

        override fun onInfoSEI(info: String?) {}

        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_camera_setting
    }

    override fun initData() {
        super.initData()
        // Without an intent, or with an intent that has no extras, the screen closes itself; the
        // extras are not read anywhere else in this class.
        val intent: Intent? = intent
        if (intent == null) {
            com.bridarex.baselib.util.ActivityUtils.finishActivity(this)
        } else if (intent.extras == null) {
            com.bridarex.baselib.util.ActivityUtils.finishActivity(this)
        }
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeText = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        ledSwitch = findViewById(R.id.switch_button_ild)

        val data = Baby4App.getBabyData()
        if (data != null) {
            volume = data.volume
            volumeText?.text = volume
            // Runs before bindListeners, so setting the switches from cached data does not reach
            // onCheckedChanged and send commands back to the device.
            syncSwitchStates()
        }
        bindListeners()
    }

    // The device is always treated as online
    private val isOnline: Boolean
        get() = true

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        ledSwitch!!.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_calibration).setOnClickListener(this)
        // Registered here and again in onResume, paired with the unregister in onPause.
        TencentIOT.getInstance().registerCallback(commandCallback)
    }

    private fun syncSwitchStates() {
        val data = Baby4App.getBabyData()
        if (data != null) {
            // Only the exact string "1" checks a switch; "0", null or any other value leaves it
            // unchecked.
            muteSwitch!!.isChecked = "1" == data.AUDIO
            ledSwitch!!.isChecked = "1" == data.LED
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val id = buttonView.id
        if (id == R.id.switch_button_mute) {
            // With no network the switch is set back to its previous position and nothing is sent.
            if (!com.bridarex.baselib.util.NetworkUtils.isNetworkConnected()) {
                muteSwitch!!.isChecked = !isChecked
            } else if (isOnline) {
                if (isChecked) {
                    // The chosen position is recorded in muteState so the next device reply
                    // re-applies it instead of resetting the switch.
                    sendCommand("SYS_AUDIO,1")
                    muteState = "open"
                } else {
                    sendCommand("SYS_AUDIO,0")
                    muteState = "close"
                }
            } else {
                syncSwitchStates()
                showToast(R.string.device_not_online_tips)
            }
        } else if (id == R.id.switch_button_ild) {
            if (!com.bridarex.baselib.util.NetworkUtils.isNetworkConnected()) {
                ledSwitch!!.isChecked = !isChecked
            } else if (isOnline) {
                if (isChecked) {
                    sendCommand("SET_LED,1")
                    ledState = "open"
                } else {
                    sendCommand("SET_LED,0")
                    ledState = "close"
                }
            } else {
                syncSwitchStates()
                showToast(R.string.device_not_online_tips)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_setting_picture -> {
                Baby4CameraScreenSettingActivity.start(mContext)
            }
            R.id.rl_setting_volume -> {
                // A volume of "7" gives 7. Null gives 0, and text that is not an integer, such as
                // "7.5", throws NumberFormatException and also falls back to 0.
                val vol = try {
                    volume?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }

                VolumeSetDialog.getInstance(mContext)
                    .setVolume(vol)
                    .setListener { dialog, volVal ->
                        if (!com.bridarex.baselib.util.NetworkUtils.isNetworkConnected()) {
                            showToast(R.string.no_net)
                            return@setListener
                        }
                        if (isOnline) {
                            // The picked value is sent as is, so 12 becomes
                            // "SET_SPEAKER_VOLUME,12". volume and its label change only when the
                            // device's JSON reply arrives.
                            sendCommand("SET_SPEAKER_VOLUME,$volVal")
                        } else {
                            dialog.updateProgress(vol)
                            showToast(R.string.device_not_online_tips)
                        }
                        dialog.dismiss()
                    }
                    .show()
            }
            R.id.rl_setting_calibration -> {
                ActivityUtils.startActivity(this, com.bridarex.baby4.activity.Baby4CalibrationActivity::class.java, null)
            }
        }
    }

    override fun onLeftViewClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The return value of sendCmdSync is ignored here, so confirmation reaches the screen only
     * through commandCallback. The service id and XP2P info are read from Baby4App on every call.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            cmd,
            0
        )
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    /**
     * Runs after a JSON reply has been stored. The shown volume is taken from volume, and the
     * switches toggled on this screen are re-applied.
     */
    private fun updateVolume() {
        // Expects commandRequest to have just stored data, so getBabyData is non-null here; a null
        // would throw on the !! below.
        hideLoading()
        val data = Baby4App.getBabyData()
        volume = data!!.volume
        volumeText!!.text = volume
        updateSwitchStates()
    }

    private fun updateSwitchStates() {
        // A null state matches neither branch, so a switch the user never touched keeps whatever
        // it already showed.
        when (muteState) {
            "open" -> muteSwitch!!.isChecked = true
            "close" -> muteSwitch!!.isChecked = false
        }
        when (ledState) {
            "open" -> ledSwitch!!.isChecked = true
            "close" -> ledSwitch!!.isChecked = false
        }
    }

    private fun showToast(textId: Int) {
        ToastUtil.showDefault(this, resources.getString(textId))
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // Re-registered on every resume because onPause removes it.
        TencentIOT.getInstance().registerCallback(commandCallback)
    }
}
