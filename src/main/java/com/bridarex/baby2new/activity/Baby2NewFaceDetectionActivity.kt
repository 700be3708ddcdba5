/*
 * Lets the user turn face detection on or off and choose between two sensitivity levels, with all
 * displayed state coming from the device. On each resume it shows a loading indicator, registers a
 * command callback with TencentIOT and sends GetAIMode. A JSON reply is stored through
 * Baby2NewApp.updateFromJson and signalled with message 99. The handler then hides the loading
 * indicator and redraws the switch and sensitivity row from Baby2NewApp.baby2NewData. User actions
 * send BLOCK_DETECT or SET_BLOCK_SENSE commands, and the reply to each drives the same refresh.
 * The callback is unregistered in onPause, so replies that arrive while the screen is paused are
 * not applied.
 */
package com.bridarex.baby2new.activity

import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.tencent_iot.TencentIOT

class Baby2NewFaceDetectionActivity : com.bridarex.baselib.base.BaseActivity2() {
    private var switchFace: androidx.appcompat.widget.SwitchCompat? = null
    private var sensitivityLayout: android.widget.RelativeLayout? = null
    private var sensitivityValue: android.widget.TextView? = null
    private var sensitivityTitleView: android.widget.TextView? = null

    /**
     * Dialog choices in a fixed order: index 0 is high and index 1 is normal. These match the
     * which values handled by applySensitivity.
     */
    private val sensitivities = mutableListOf<com.bridarex.baselib.bean.SensitivityBean>()

    // Message 99 is posted once a command reply has updated the device data
    private val handler = android.os.Handler(android.os.Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            // The handler runs on the main looper, so hiding the loading indicator and redrawing
            // views happen on the main thread whichever thread delivered the reply.
            hideLoading()
            refreshSensitivityViews()
        }
        // Returning true marks every message as handled, including ones other than 99.
        true
    }

    override fun getLayoutId() = com.bridarex.baby2new.R.layout.baby2new_activity_face_detection

    override fun initData() {
        super.initData()
        sensitivities.apply {
            // Clearing first keeps repeated initData calls from adding the two entries twice.
            clear()
            add(
                com.bridarex.baselib.bean.SensitivityBean(
                    getString(R.string.doorbell_setting_high_sensitivity),
                    getString(R.string.baby_face_detection_high)
                )
            )
            add(
                com.bridarex.baselib.bean.SensitivityBean(
                    getString(R.string.doorbell_setting_normal_sensitivity),
                    getString(R.string.baby_face_detection_normal)
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<com.bridarex.baselib.view.TitleLayout>(R.id.titleLayout)
        switchFace = findViewById(R.id.switch_btn_face)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityValue = findViewById(R.id.tv_sensitivity)
        sensitivityTitleView = findViewById(R.id.sensitivityTitle)

        switchFace?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
        findViewById<android.widget.TextView>(R.id.backToMain).setOnClickListener {
            Baby2NewApp.backToLive()
        }
        Baby2NewApp.addActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 1 triggers a fresh GetAIMode query. Its reply refreshes the
        // views through the handler.
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }

    override fun onClick(v: android.view.View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_face -> {
                if (isDeviceOnline()) {
                    // The switch has already toggled by the time the click arrives, so isChecked
                    // holds the new state. Unchecked sends BLOCK_DETECT,0 and checked sends
                    // BLOCK_DETECT,1.
                    if (switchFace != null && !switchFace?.isChecked!!) {
                        sendCommand("BLOCK_DETECT,0")
                    } else {
                        sendCommand("BLOCK_DETECT,1")
                    }
                } else {
                    // When the device is offline, the toggle is undone so the switch keeps showing
                    // the device's last known state.
                    switchFace?.let { it.isChecked = !it.isChecked }
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.rl_sensitivity -> {
                val activity = this
                // The row's current text is handed to the dialog as the selected name.
                val selectedName = sensitivityValue?.text.toString()
                ChoiceDialogHelper.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.baby_sensitivity),
                    sensitivities,
                    selectedName,
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog, which ->
                    if (activity.isDeviceOnline()) {
                        // which is the index into sensitivities, for example 0 for high.
                        activity.applySensitivity(which)
                    } else {
                        ToastUtil.showDefault(
                            activity.mActivity,
                            activity.mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                    // The dialog closes whether or not a command was sent.
                    dialog.dismiss()
                }.show()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sensitivities.clear()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the callback is attached only while the
        // screen is in the foreground.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The loading indicator shown above stays until the reply to this query posts message 99.
        sendCommand("GetAIMode")
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Updates the label at once and then sends the command. For example, which 0 shows the high
     * label and sends SET_BLOCK_SENSE,1, while any other index shows the medium label and sends
     * SET_BLOCK_SENSE,0. The device's reply later rewrites the label through
     * refreshSensitivityViews.
     */
    private fun applySensitivity(which: Int) {
        if (which == 0) {
            sensitivityValue?.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,1")
        } else {
            sensitivityValue?.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            sendCommand("SET_BLOCK_SENSE,0")
        }
    }

    private val commandCallback = object : com.bridarex.tencent_iot.TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, iotIdentifier: ByteArray?, i: Int) {}

        override fun commandRequest(id: String, content: String) {
            // Only JSON replies are stored and signalled. Anything else is ignored, which leaves
            // the loading indicator showing.
            if (com.bridarex.baselib.util.CommandUtil.isJson(content)) {
                Baby2NewApp.updateFromJson(content)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, content: ByteArray?, i: Int) {}

        override fun onInfoSEI(id: String?) {}
    }

    private fun sendCommand(cmd: String) {
        // The command goes to the device named by Baby2NewApp.deviceId and productId. Any result
        // of this call is not used; the screen updates only from replies delivered to
        // commandCallback.
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            cmd,
            0
        )
    }

    private fun refreshSensitivityViews() {
        // With no stored device data there is nothing to show, so the views keep their current
        // state.
        val attrs: com.bridarex.baby2new.data.Baby2NewData = Baby2NewApp.baby2NewData ?: return
        val faceSwitch = attrs.BLOCK
        val sensitivity: CharSequence = attrs.BLOCK_SENSE

        // A BLOCK value of "1" means detection is on: the switch is checked and the sensitivity
        // row is enabled with a black title. Any other value, including empty, unchecks the switch
        // and disables the row with a grey title.
        if ("1" == faceSwitch) {
            switchFace?.isChecked = true
            sensitivityLayout?.isEnabled = true
            sensitivityTitleView?.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
        } else {
            switchFace?.isChecked = false
            sensitivityLayout?.isEnabled = false
            sensitivityTitleView?.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
        }

        // An empty BLOCK_SENSE hides the row. Otherwise "1" shows the high label and any other
        // value the normal label, mirroring the 1 and 0 values sent by applySensitivity.
        if (sensitivity.isNotEmpty()) {
            sensitivityLayout?.visibility = android.view.View.VISIBLE
            if (sensitivity == "1") {
                sensitivityValue?.text = mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
            } else {
                sensitivityValue?.text = mActivity.resources.getString(R.string.doorbell_setting_normal_sensitivity)
            }
        } else {
            sensitivityLayout?.visibility = android.view.View.GONE
        }
    }
}
