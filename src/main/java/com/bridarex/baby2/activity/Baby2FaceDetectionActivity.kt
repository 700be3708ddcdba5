/*
 * Shows a device's detection switch and sensitivity setting, and changes them by sending text
 * commands through TencentIOT. On resume it registers a command callback, shows loading and sends
 * "GetAIMode". A JSON reply is stored through Baby2App.updateBabyData, then message 99 is posted
 * to the main-looper handler, which hides loading and redraws the screen from Baby2App.babyData.
 * Taps on the switch or sensitivity row send BLOCK_DETECT or SET_BLOCK_SENSE commands, and the
 * callback is unregistered on pause, so replies arriving while paused are not handled here.
 */
package com.bridarex.baby2.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2FaceDetectionActivity : BaseActivity2() {
    var faceSwitch: SwitchCompat? = null
    var sensitivityValueText: TextView? = null
    var sensitivityTitleText: TextView? = null
    var sensitivityLayout: RelativeLayout? = null
    val sensitivityOptions: MutableList<SensitivityBean> = mutableListOf<SensitivityBean>()
    val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {

        }

        // Only JSON replies are stored and redrawn; anything else is dropped and the loading
        // indicator stays up. The redraw goes through handler so that the view work runs on the
        // main looper, whichever thread calls this.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {

        }

        override fun onInfoSEI(info: String?) {

        }
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * The level is the dialog position, so it follows the order of sensitivityOptions: 0 (the high
     * option) sends SET_BLOCK_SENSE,1 and every other position sends SET_BLOCK_SENSE,0. The label
     * changes at once, without waiting for the device to reply.
     */
    private fun setSensitivityLevel(level: Int) {
        if (level == 0) {
            sensitivityValueText?.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
            sendDeviceCommand(
                "SET_BLOCK_SENSE,1"
            )
        } else {
            sensitivityValueText?.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            sendDeviceCommand(
                "SET_BLOCK_SENSE,0"
            )
        }
    }

    /**
     * Uses the connection info held in Baby2App, so that info must be set before any command is
     * sent.
     */
    private fun sendDeviceCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command, 0)
    }

    /**
     * Does nothing until device data has been stored. A BLOCK value of "1" turns the switch on and
     * enables the sensitivity row with a black title. Any other value, including empty, turns the
     * switch off and disables the row with a gray title.
     */
    private fun refreshFaceDetectionUi() {
        val babyInfo = Baby2App.babyData ?: return
        val detectFlag = babyInfo.BLOCK
        val detectMode = babyInfo.BLOCK_SENSE
        if ("1" == detectFlag) {
            faceSwitch?.isChecked = true
            sensitivityLayout?.isEnabled = true
            sensitivityTitleText?.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
        } else {
            faceSwitch?.isChecked = false
            sensitivityLayout?.isEnabled = false
            sensitivityTitleText?.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
        }
        // An empty BLOCK_SENSE hides the row. For example, BLOCK "1" with BLOCK_SENSE "0" gives a
        // checked switch, an enabled row and the normal-sensitivity label.
        if (detectMode.length > 0) {
            sensitivityLayout?.visibility = View.VISIBLE
            if ("1" == detectMode) {
                sensitivityValueText?.text = mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
            } else {
                sensitivityValueText?.text = mActivity.resources.getString(R.string.doorbell_setting_normal_sensitivity)
            }
        } else {
            sensitivityLayout?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_face_detection
    }

    /**
     * High must be added first, because setSensitivityLevel reads position 0 as high.
     */
    override fun initData() {
        super.initData()
        sensitivityOptions.clear()
        val highSensitivity = SensitivityBean(getString(R.string.doorbell_setting_high_sensitivity), getString(R.string.baby_face_detection_high))
        val normalSensitivity = SensitivityBean(getString(R.string.doorbell_setting_normal_sensitivity), getString(R.string.baby_face_detection_normal))
        sensitivityOptions.add(highSensitivity)
        sensitivityOptions.add(normalSensitivity)
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        faceSwitch = findViewById(R.id.switch_btn_face)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityValueText = findViewById(R.id.tv_sensitivity)
        sensitivityTitleText = findViewById(R.id.sensitivityTitle)
        // The activity is the listener, and onClick dispatches on the view id.
        faceSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { v -> onBackToMainClick(v) }
        Baby2App.bindActivity(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 asks the device for its current mode again when that screen returns.
        if (requestCode == 1) {
            sendDeviceCommand("GetAIMode")
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_face -> {
                if (isDeviceOnline()) {
                    // The switch has already toggled when the click arrives, so isChecked is the
                    // new state that is sent.
                    if (faceSwitch?.isChecked == false) {
                        sendDeviceCommand(
                            "BLOCK_DETECT,0"
                        )
                    } else {
                        sendDeviceCommand(
                            "BLOCK_DETECT,1"
                        )
                    }
                } else {
                    faceSwitch?.isChecked = !(faceSwitch?.isChecked ?: true)
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                    // The current label is passed as the preselected entry. The lambda gets the
                    // chosen index and passes it to setSensitivityLevel.
                    ChoiceDialogHelper.getInstance().createCheckListDialog(
                        this,
                        resources.getString(R.string.baby_sensitivity),
                        sensitivityOptions,
                        sensitivityValueText?.text.toString(),
                        resources.getString(R.string.Cancel),
                        resources.getString(R.string.remind_light_save)
                    ) { dialog, position ->
                        if (isDeviceOnline()) {
                            setSensitivityLevel(position)
                        } else {
                            ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                        }
                        // The dialog closes whether or not a command was sent.
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list is refilled by initData if the activity is created again.
        sensitivityOptions.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the callback is registered only while the
        // screen is in the foreground.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The callback is registered before the request goes out, so the reply is not missed. The
        // loading indicator stays up until message 99 arrives.
        sendDeviceCommand("GetAIMode")
    }

    // Message 99 is posted once new device data has been stored
    val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshFaceDetectionUi()
        }
        // Returning true marks every message as handled, including ones other than 99.
        true
    }

    companion object {
        /**
         * The view is ignored. The method only asks Baby2App to close all its activities.
         */
        private fun onBackToMainClick(view: View?) {
            Baby2App.finishAllActivities()
        }
    }
}
