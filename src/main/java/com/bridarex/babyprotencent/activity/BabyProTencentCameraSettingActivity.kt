/*
 * Settings screen for the camera's audio switch, LED switch and speaker volume, with a link to the
 * picture settings. Each toggle or volume choice becomes a text command sent through TencentIOT
 * using the session stored in BabyProTencentApp; the last switch states sent are kept in
 * audioState and ledState. JSON replies to the command callback replace the shared device data and
 * post message 99 to a main-looper handler, which shows the new volume and reapplies the
 * remembered switch states. onResume registers the callback; onPause removes it and clears pending
 * messages.
 */
package com.bridarex.babyprotencent.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.dialog.VolumeSetDialog
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class BabyProTencentCameraSettingActivity : BaseActivity2(),
    TitleLayout.OnLeftViewClickListener, CompoundButton.OnCheckedChangeListener {

    private var titleLayout: TitleLayout? = null

    private var volumeText: TextView? = null

    private var muteSwitch: SwitchCompat? = null

    private var ledSwitch: SwitchCompat? = null

    private var volume: String? = null

    private var audioState: String? = null

    private var ledState: String? = null

    private  val commandCallback: TencentIOT.OnCommandCallback = object :
        TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(urlID: String?, data: ByteArray?, size: Int) {}
        override fun onInfoSEI(info: String?) {}
        override fun onDeviceMsgArrived(urlID: String?, data: ByteArray?, size: Int) {}
        // Stores the reply and hands UI work to the main-looper handler; replies that are not JSON
        // are ignored.
        override fun commandRequest(id: String, requestCmd: String) {
            if(JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }

    // The online state is not queried; commands are always sent
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Message 99 refreshes the volume and reapplies the sent states. Message 98 sets each switch
     * opposite to its remembered state; that change fires onCheckedChanged, which sends the
     * matching command and flips the stored state.
     */
    private val handlerCallback = Handler.Callback { msg: Message ->
        if (msg.what == 99) {
            hideLoading()

            val data = BabyProTencentApp.data!!

            volume = data.volume1
            volumeText!!.text = volume

            syncSwitchStates()
        } else if (msg.what == 98) {
            if ("open" == audioState) {
                muteSwitch!!.isChecked=false
            } else if ("close" == audioState) {
                muteSwitch!!.isChecked=true
            }

            if ("open" == ledState) {
                ledSwitch!!.isChecked=false
            } else if ("close" == ledState) {
                ledSwitch!!.isChecked=true
            }
        }
        true
    }
    private val handler: Handler = Handler(Looper.getMainLooper(),handlerCallback)

    private fun setupListeners() {
        titleLayout!!.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        ledSwitch!!.setOnCheckedChangeListener(this)
        findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)

        TencentIOT.instance.registerCallback(commandCallback)
    }

    /**
     * A switch is checked only when the cached flag is exactly "1"; with no cached data both
     * switches keep their layout state.
     */
    private fun refreshSwitches() {
        val data = BabyProTencentApp.data
        if (data != null) {
            muteSwitch!!.isChecked = "1" == data.AUDIO
            ledSwitch!!.isChecked = "1" == data.LED
        }
    }

    private fun sendCommand(cmd: String) {
        TencentIOT.instance.sendCmdSync(BabyProTencentApp.xp2pInfo, BabyProTencentApp.sessionId, cmd, 0)
    }

    /**
     * A null state leaves its switch untouched. When a switch already matches, setting isChecked
     * fires no change event, so no command is sent again.
     */
    private fun syncSwitchStates() {
        if ("open" == audioState) {
            muteSwitch!!.isChecked=true
        } else if ("close" == audioState) {
            muteSwitch!!.isChecked=false
        }

        if ("open" == ledState) {
            ledSwitch!!.isChecked=true
        } else if ("close" == ledState) {
            ledSwitch!!.isChecked=false
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.babyprotencent_activity_camera_setting
    }

    override fun initView() {
        super.initView()

        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeText = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        ledSwitch = findViewById(R.id.switch_button_ild)

        val data = BabyProTencentApp.data
        if (data != null) {
            volume = data.volume1
            volumeText?.text= volume
            refreshSwitches()
        }

        // Listeners are attached only after the switches are filled from cached data, so that
        // initial fill sends no commands.
        setupListeners()
    }

    override fun onBackPressed() {
        ActivityUtils.finishActivity(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.switch_button_mute) {
            // Without network the switch is set back. CompoundButton does not notify its listener
            // again from inside its own callback, so this neither recurses nor sends a command.
            if (!NetworkUtils.isNetworkConnected()) {
                muteSwitch!!.isChecked=(!isChecked)
                return
            }
            if (isDeviceOnline()) {
                // The state is recorded as "open" or "close" so the handler can reapply it after a
                // reply.
                if (isChecked) {
                    sendCommand("SYS_AUDIO,1")
                    audioState = "open"
                } else {
                    sendCommand("SYS_AUDIO,0")
                    audioState = "close"
                }
            } else {
                refreshSwitches()
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (buttonView.id == R.id.switch_button_ild) {
            if (!NetworkUtils.isNetworkConnected()) {
                ledSwitch!!.isChecked=(!isChecked)
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("SET_LED,1")
                    ledState = "open"
                } else {
                    sendCommand("SET_LED,0")
                    ledState = "close"
                }
            } else {
                refreshSwitches()
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when {
            v.id == R.id.rl_setting_picture -> {
                BabyProTencentCameraScreenSettingActivity.launch(mContext)
            }
            v.id == R.id.rl_setting_volume -> {
                // Null or non-integer text falls back to 0: "7" gives 7, "high" gives 0.
                val currentVolume = try {
                    volume?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    0
                }
                VolumeSetDialog.getInstance(mContext)
                    .setVolume(currentVolume)
                    .setListener { dialog, progress ->
                        if (!NetworkUtils.isNetworkConnected()) {
                            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.no_net))
                            return@setListener
                        }
                        if (isDeviceOnline()) {
                            sendCommand("SET_SPEAKER_VOLUME,$progress")
                        } else {
                            dialog.updateProgress(currentVolume)
                            ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                        }
                        dialog.dismiss()
                    }
                    .show()
            }
        }
    }

    override fun onLeftViewClick(v: View) {
        onBackPressed()
    }
    /**
     * While paused, replies neither update the shared data nor repaint, because the callback is
     * removed and queued messages are dropped.
     */
    override fun onPause() {
        super.onPause()

        TencentIOT.instance.unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)

        // Registers again after onPause removed the callback.
        TencentIOT.instance.registerCallback(commandCallback)
    }

}
