/*
 * Shows the speaker volume and an audio switch for the device held in Baby3App.baby3Data, and
 * sends text commands through TencentIOT to change them. On start, initView copies the cached
 * volume and audio flag into the views. A switch toggle sends SYS_AUDIO and the volume dialog
 * sends SET_SPEAKER_VOLUME, both through sendCommand with the session kept in Baby3App. Device
 * replies come in through commandCallback and are parsed into Baby3App. A main-looper handler
 * message then refreshes the volume text and reapplies the last chosen audio state. The callback
 * is registered again on every resume, and on pause it is removed and pending handler messages are
 * dropped.
 */
package com.bridarex.baby3.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.VolumeSetDialog

/**
 * 图像与声音设置页
 */
class Baby3CameraSettingActivity : BaseActivity2(), TitleLayout.OnLeftViewClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Looked up in initView; the `!!` uses elsewhere assume initView ran first.
     */
    private var titleLayout: TitleLayout? = null
    private var volumeView: TextView? = null
    private var muteSwitch: SwitchCompat? = null
    /**
     * Volume as the device reports it, kept as text. It is refreshed only by device data in
     * initView or message 99, not by the dialog.
     */
    private var volume: String? = null
    /**
     * Last audio choice the user made, "open" or "close". It stays null until the switch is
     * toggled while online.
     */
    private var muteState: String? = null

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_camera_setting
    }

    /**
     * The screen closes if it was started without an intent or without extras. No extra value is
     * read here.
     */
    override fun initData() {
        super.initData()
        val bundle = this.intent
        if (null == bundle) {
            ActivityNavigator.finishActivity(this)
            return
        }
        if (bundle.extras == null) {
            ActivityNavigator.finishActivity(this)
        }
    }


    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_picture_and_sound)
        volumeView = findViewById(R.id.tv_device_volume)
        muteSwitch = findViewById(R.id.switch_button_mute)
        val device = Baby3App.baby3Data
        if (null != device) {
            volume = (device.getVolume())
            if (null != volumeView) {
                volumeView!!.text = volume
            }
            // This runs before bindListeners, so setting the switch from cached data does not
            // reach onCheckedChanged and sends no command.
            loadMuteState()
        }
        bindListeners()
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener(this)
        muteSwitch!!.setOnCheckedChangeListener(this)
        this.findViewById<View>(R.id.rl_setting_picture).setOnClickListener(this)
        this.findViewById<View>(R.id.rl_setting_volume).setOnClickListener(this)
        this.findViewById<View>(R.id.rl_setting_calibration).setOnClickListener(this)
        TencentIOT.getInstance().registerCallback(this.commandCallback)
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, avData: ByteArray?, timestamp: Int) {}

        // Only JSON requests are parsed. Any other payload is ignored and the UI is left
        // unchanged.
        override fun commandRequest(id: String, req: String) {
            if (JsonUtil.isJson(req)) {
                Baby3App.parseBaby3Data(req)
                // The handler is built on the main looper, so the view update for code 99 runs on
                // the UI thread whatever thread delivers this callback.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(info: String?) {}

        override fun avDataRecvHandle(id: String?, addr: ByteArray?, type: Int) {}
    }

    override fun onLeftViewClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        ActivityNavigator.finishActivity(this)
    }


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.switch_button_mute) {
            if (!NetworkUtils.isNetworkConnected()) {
                // With no network the toggle is flipped back at once, and no command is sent.
                muteSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    sendCommand("SYS_AUDIO,1")
                    muteState = "open"
                } else {
                    sendCommand("SYS_AUDIO,0")
                    muteState = "close"
                }
            } else {
                // When the device is reported offline, the switch is reset from the cached AUDIO
                // flag instead of the user's tap.
                loadMuteState()
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        val id: Int = view.getId()
        if (id == R.id.rl_setting_picture) {
            Baby3CameraScreenSettingActivity.launch(mActivity)
        } else if (id == R.id.rl_setting_volume) {
            // A null or non-numeric volume falls back to 0. For example, "7" gives 7 and "abc"
            // gives 0.
            val currentVolume: Int = try {
                volume?.toInt() ?: 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            val volumeDialog = VolumeSetDialog.getInstance(mActivity)
            volumeDialog.setVolume(currentVolume)
            // With no network the listener returns before dismiss, so the dialog stays open for
            // another try.
            volumeDialog.setListener { dialog, volume ->
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity,
                        mActivity.resources
                            .getString(R.string.no_net))
                    return@setListener
                }
                if (isDeviceOnline()) {
                    sendCommand("SET_SPEAKER_VOLUME,$volume")
                } else {
                    // The slider is moved back to the value the dialog opened with, then the
                    // dialog is dismissed.
                    dialog.updateProgress(currentVolume)
                    ToastUtil.showDefault(mActivity,
                        mActivity.resources
                            .getString(R.string.device_not_online_tips))
                }
                dialog.dismiss()
            }.show()
        } else if (id == R.id.rl_setting_calibration) {
            Baby3CalibrationActivity.launch(mActivity)
        }
    }


    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(this.commandCallback)
        // Removing all messages stops a queued code-99 refresh from touching the views after the
        // screen leaves the foreground.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(this.commandCallback)
    }

    private fun loadMuteState() {
        val device = Baby3App.baby3Data
        if (null != device) {
            // The switch is on only when AUDIO is exactly "1". Any other value, including null,
            // turns it off.
            muteSwitch!!.isChecked = (device.getAUDIO().equals("1"))
        }
    }

    private fun sendCommand(cmd: String) {
        val iot = TencentIOT.getInstance()
        iot.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }


    // 99: fresh device data arrived; 98: revert the mute switch to its previous state
    private val handler: Handler =
        Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == 99) {
                    this@Baby3CameraSettingActivity.hideLoading()
                    // `!!` assumes the device data is non-null after the parse in commandRequest.
                    volume = Baby3App.baby3Data!!.getVolume1()
                    volumeView!!.text = (volume)
                    applyMuteState()
                } else if (msg.what == 98) {
                    if ("open" == muteState) {
                        muteSwitch!!.isChecked = (false)
                    } else if ("close" == muteState) {
                        muteSwitch!!.isChecked = (true)
                    }
                }
                return true
            }
        })

    /**
     * Reasserts the user's last choice after fresh device data arrives. When muteState is still
     * null, the switch is left as it is.
     */
    private fun applyMuteState() {
        if (muteState == "open") {
            muteSwitch!!.isChecked = (true)
        } else if (muteState == "close") {
            muteSwitch!!.isChecked = (false)
        }
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }
}
