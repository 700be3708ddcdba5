/*
 * Shows and changes a device's sleep-tracking switch and its alert sensitivity over the TencentIOT
 * command channel. Each resume shows a loading state, registers commandCallback and sends
 * "GetAIMode". A JSON reply is stored with BabyProTencentApp.updateData and posted to the
 * main-thread handler, which hides loading and redraws every control from
 * BabyProTencentApp.getData(). Taps on the switch and in the sensitivity dialog send
 * SLEEP_TRACKING, BABY_MOVING_NOTIFY and SET_SLEEP_TRACK_SENSE commands and change the labels at
 * once without waiting for a reply. onPause unregisters the callback, so replies are handled only
 * while the screen is in the foreground.
 */
package com.bridarex.babyprotencent.activity

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

class BabyProTencentSleepDetectionActivity : BaseActivity2() {
    private var sleepSwitch: SwitchCompat? = null

    private var eventText: TextView? = null
    private var sensitivityText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null

    /**
     * Dialog rows in fixed order: index 0 high, 1 medium, 2 low and, only when initData adds it, 3
     * close. The index == 3 check in onClick depends on this order.
     */
    private val sensitivityList = mutableListOf<SensitivityBean>()

    /**
     * Only commandRequest does any work. Strings that are not JSON are dropped, and the stored
     * data is updated before message 99 is posted, so updateViews reads the new values.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {}
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {}
        override fun commandRequest(id: String, cmdStr: String) {
            if (CommandUtil.isJson(cmdStr)) {
                BabyProTencentApp.updateData(cmdStr)
                handler.sendEmptyMessage(99)
            }
        }
        override fun onInfoSEI(msg: String?) {}
    }

    /**
     * Bound to the main looper so view updates run on the UI thread whatever thread the callback
     * uses. Only message 99 triggers work, but every message is reported as handled.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 99) {
            hideLoading()
            updateViews()
        }
        true
    }
    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_sleep_detection
    override fun initData() {
        super.initData()
        // Without cached device data the list stays empty, and the sensitivity dialog then has no
        // rows.
        val bean = BabyProTencentApp.getData() ?: return
        // Keeps the text before the first '/': "20240224/x" becomes "20240224", and a VER with no
        // slash is used whole. updateViews and applySensitivity derive ver the same way.
        val ver = if (bean.VER.contains("/")) bean.VER.substring(0, bean.VER.indexOf("/")) else bean.VER
        sensitivityList.clear()
        val high = SensitivityBean(getString(R.string.doorbell_setting_high_sensitivity), getString(R.string.baby_setting_two_meter))
        val medium = SensitivityBean(getString(R.string.doorbell_setting_medium_sensitivity), getString(R.string.baby_setting_five_meter))
        val low = SensitivityBean(getString(R.string.doorbell_setting_low_sensitivity), getString(R.string.baby_setting_ten_meter))
        val close = SensitivityBean(getString(R.string.baby_setting_sens_close), getString(R.string.baby_setting_sens_close_tips))
        sensitivityList.add(high)
        sensitivityList.add(medium)
        sensitivityList.add(low)
        // For any version other than this literal the list gets a fourth "close" row, so it holds
        // either 3 or 4 entries.
        if ("20240224" != ver) sensitivityList.add(close)
    }
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()

    }
    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        eventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
        val guidanceLayout = findViewById<LinearLayout>(R.id.guidanceLayout)
        // The guidance row is set up once here, and the activity is registered with
        // BabyProTencentApp.
        InstallGuidanceHelper.showGuidance(this, guidanceLayout, true)
        BabyProTencentApp.addActivity(this)
    }
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 refreshes the state by sending "GetAIMode" again, and the answer comes
        // back through commandCallback.
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_sleep -> {
                if (isDeviceOnline()) {
                    // A SwitchCompat has already toggled when its click listener runs, so
                    // isChecked is the new state. Unchecked sends "SLEEP_TRACKING,0", disables the
                    // sensitivity row and greys its title. Checked sends "SLEEP_TRACKING,1" and
                    // reverses both.
                    if (!sleepSwitch!!.isChecked) {
                        sendCommand("SLEEP_TRACKING,0")
                        sensitivityLayout!!.isEnabled = false
                        eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                    } else {
                        sendCommand("SLEEP_TRACKING,1")
                        sensitivityLayout!!.isEnabled = true
                        eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                    }
                } else {
                    if (sleepSwitch!!.isChecked) {
                        sleepSwitch!!.isChecked = false
                        sensitivityLayout!!.isEnabled = false
                        eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                        sensitivityText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                    } else if (!sleepSwitch!!.isChecked) {
                        sleepSwitch!!.isChecked = true
                        sensitivityLayout!!.isEnabled = true
                        eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                        sensitivityText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                    }
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                // If the label contains the close text, for example the "closed" text set by
                // updateViews, it is reduced to the close row's label so the dialog can match it.
                // Otherwise the label is passed as shown.
                val curStr = if (sensitivityText!!.text.toString().contains(resources.getString(R.string.baby_setting_sens_close))) resources.getString(R.string.baby_setting_sens_close) else sensitivityText!!.text.toString()
                ChoiceDialogs.getInstance().createChoiceDialog(this, resources.getString(R.string.baby_msg_baby_event_reminder), sensitivityList, curStr, resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)) { dialog, index ->
                    if (isDeviceOnline()) {
                        // The close row sends two commands: notifications are turned off and the
                        // sense is set to "2". The label is not changed here and is refreshed only
                        // by the next reply.
                        if (index == 3) {
                            sendCommand("BABY_MOVING_NOTIFY,0")
                            sendCommand("SET_SLEEP_TRACK_SENSE,2")
                        } else {
                            applySensitivity(index)
                        }
                    } else {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                    }
                    dialog.dismiss()
                }.show()
            }
        }
    }
    /**
     * Redraws from the cached bean. Values are compared as strings, and a SLEEP_TRACKING value
     * other than "1" or "0" leaves the switch as it is.
     */
    private fun updateViews() {
        val bean = BabyProTencentApp.getData() ?: return

        val eventRemind = bean.VER
        val isSupport = bean.MOVING_NOTIFY
        val sleepTracking = bean.SLEEP_TRACKING
        val trackSense = bean.SLEEP_TRACK_SENSE

        if ("1" == sleepTracking) {
            sleepSwitch!!.isChecked = true
            sensitivityLayout!!.isEnabled = true
            eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
        } else if ("0" == sleepTracking) {
            sleepSwitch!!.isChecked = false
            eventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
            sensitivityLayout!!.isEnabled = false
        }

        val ver = if (eventRemind.contains("/")) eventRemind.substring(0, eventRemind.indexOf("/")) else eventRemind

        // With MOVING_NOTIFY "0" and a version other than the literal, the label reads closed
        // whatever SLEEP_TRACK_SENSE holds. Otherwise "3" maps to high, "2" to medium and "1" to
        // low, and an empty or unknown value shows medium.
        if ("0" == isSupport && "20240224" != ver) {
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            if (trackSense.isNotEmpty()) {
                when (trackSense) {
                    "1" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_low_sensitivity)
                    "2" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
                    "3" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
                    else -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
                }
            } else {
                sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
            }
        }
    }
    /**
     * The device scale runs opposite to the list order: index 0 (high) sends 3, 1 sends 2 and 2
     * (low) sends 1. Any other index sends nothing.
     */
    private fun applySensitivity(index: Int) {
        val bean = BabyProTencentApp.getData() ?: return
        val alarm = bean.MOVING_NOTIFY
        val ver = if (bean.VER.contains("/")) bean.VER.substring(0, bean.VER.indexOf("/")) else bean.VER

        // When notifications are not "1" and the version differs from the literal, a confirmation
        // is required first. That version skips the prompt, just as it never gets the close row.
        if ("1" != alarm && "20240224" != ver) {
            showSensitivityDialog(index)
        } else {
            when (index) {
                0 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,3")
                }
                1 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,2")
                }
                2 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,1")
                }
            }
        }
    }
    /**
     * Confirm sends "BABY_MOVING_NOTIFY,1" before the sensitivity command, using the same
     * index-to-value mapping as applySensitivity. Cancel sends nothing and leaves the label
     * unchanged. setPersistent(true) is applied to the dialog, so the two buttons are the intended
     * way to close it.
     */
    private fun showSensitivityDialog(index: Int) {
        CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro_tencent_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCommand("BABY_MOVING_NOTIFY,1")
                    when (index) {
                        0 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,3")
                        }
                        1 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,2")
                        }
                        2 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,1")
                        }
                    }
                }
            })
            .show()
    }
    private fun isDeviceOnline(): Boolean {
        return true
    }
    /**
     * Every command goes over the session held by BabyProTencentApp (getXp2pInfo and
     * getSessionId), and the result of sendCmdSync is not checked.
     */
    private fun sendCommand(cmd: String) {
        val iot = TencentIOT.getInstance()
        val app = BabyProTencentApp
        iot.sendCmdSync(app.getXp2pInfo(), app.getSessionId(), cmd, 0)
    }
    /**
     * The list is emptied on destroy and rebuilt in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        sensitivityList.clear()
    }
    /**
     * Paired with registerCallback in onResume. Replies that arrive after this point are not
     * stored or shown.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }
    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        // The loading state is hidden only by message 99, so it stays visible until a JSON reply
        // arrives.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        this.sendCommand("GetAIMode")
    }
    companion object {
    }
}
