/*
 * Shows the spit-monitor settings screen: a switch that turns spit notifications on or off, and a
 * row that opens a three-level sensitivity picker. Each onResume shows a loading indicator,
 * registers a TencentIOT command callback and sends GetAIMode. JSON replies are parsed into
 * Baby3App's shared baby3Data and posted as message 99 to a main-looper handler. The handler hides
 * the loading indicator and redraws the switch, row and sensitivity text from that data. onPause
 * unregisters the callback, so replies that arrive while the screen is paused are not handled.
 * User changes are sent as SPIT_NOTIFY and SET_SPIT_SENSE commands, and the UI updates at once
 * without waiting for a reply.
 */
package com.bridarex.baby3.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby3SpiltMonitorActivity : BaseActivity2() {

    private var splitMonitorSwitch: SwitchCompat? = null
    private var splitMonitorLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var splitMonitorText: TextView? = null

    /**
     * Order matters: position 0 is high, 1 is medium and 2 is low, and applySensitivity turns
     * those positions into device values 2, 1 and 0.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(requestId: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(type: String?, data: ByteArray?, length: Int) {}
        override fun onDeviceMsgArrived(type: String?, msg: ByteArray?, len: Int) {}
        override fun onInfoSEI(sei: String?) {}
    }

    private val handler: Handler =
        Handler(Looper.getMainLooper(), object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == 99) {
                    // This pairs with showLoading in onResume, so the indicator stays up until a
                    // JSON reply is handled.
                    hideLoading()
                    updateSettingsState()
                }
                // Returning true marks the message as handled, so the Handler's own handleMessage
                // is not called.
                return true
            }
        })

    companion object Companion {
        // Opens this screen with an empty Bundle, so it takes no extras.
        fun start(context: Context) {
            ActivityNavigator.startActivity(
                context,
                Baby3SpiltMonitorActivity::class.java,
                Bundle()
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_spilt_monitor
    }

    override fun initData() {
        super.initData()

        val level1 = SensitivityBean(
            getString(R.string.doorbell_setting_high_sensitivity),
            getString(R.string.baby3_setting_hight_spilt)
        )
        val level2 = SensitivityBean(
            getString(R.string.doorbell_setting_medium_sensitivity),
            getString(R.string.baby3_setting_middle_spilt)
        )
        val level3 = SensitivityBean(
            getString(R.string.doorbell_setting_low_sensitivity),
            getString(R.string.baby3_setting_low_spilt)
        )

        // The list is cleared before it is filled, so running initData again does not duplicate
        // the three entries.
        sensitivityList.clear()
        sensitivityList.add(level1)
        sensitivityList.add(level2)
        sensitivityList.add(level3)
    }

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        splitMonitorSwitch = findViewById(R.id.switch_btn_spilt_monitor)
        splitMonitorLayout = findViewById(R.id.rl_spilt_monitor)
        sensitivityText = findViewById(R.id.tv_spilt_monitor)
        splitMonitorText = findViewById(R.id.tv_baby_spilt_monitor)
        // The row, the switch and the title all route to this activity's onClick, which dispatches
        // by view id.
        splitMonitorLayout?.setOnClickListener(this)
        splitMonitorSwitch?.setOnClickListener(this)
        // A click anywhere on the title layout closes the screen, as handled in onClick.
        titleLayout.setOnClickListener(this)

        val backToMain = findViewById<TextView>(R.id.backToMain)
        backToMain.setOnClickListener { onBackToMainClick(it) }

        Baby3App.addActivity(this)
    }

    /**
     * No online check is done here; callers that need one check isDeviceOnline before calling.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            cmd,
            0
        )
    }

    /** 根据 Baby3Data 更新 UI */
    private fun updateSettingsState() {
        // If no data has been parsed yet, the views are left unchanged.
        val data = Baby3App.baby3Data ?: return

        // SPIT "1" checks the switch, enables the row and shows black text, while "0" does the
        // reverse with grey text. Any other value leaves the switch and row as they were.
        if ("1" == data.getSPIT()) {
            splitMonitorSwitch!!.isChecked = true
            splitMonitorText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
            splitMonitorLayout!!.isEnabled = true
        } else if ("0" == data.getSPIT()) {
            splitMonitorSwitch!!.isChecked = false
            splitMonitorText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
            splitMonitorLayout!!.isEnabled = false
        }

        // TextUtils.isEmpty is true for both null and "". Device value 0 shows low, 1 shows medium
        // and 2 shows high; empty or unknown values show medium.
        if (!TextUtils.isEmpty(data.getSPIT_SENSE())) {
            when (data.getSPIT_SENSE()) {
                "0" -> sensitivityText!!.text =
                    mActivity.resources.getString(R.string.doorbell_setting_low_sensitivity)
                "1" -> sensitivityText!!.text =
                    mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
                "2" -> sensitivityText!!.text =
                    mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
                else -> sensitivityText!!.text =
                    mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
            }
        } else {
            sensitivityText!!.text =
                mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 re-queries the device; the redraw happens only when the reply reaches
        // commandCallback.
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.titleLayout -> {
                finish()
            }

            // A switch has already toggled by the time its click listener runs, so isChecked holds
            // the state the user just asked for.
            R.id.switch_btn_spilt_monitor -> {
                if (!isDeviceOnline()) {
                        // Offline: the toggle is undone and the row restyled to match. For
                        // example, turning the switch on makes isChecked true, so it is set back
                        // to false and the row greyed, then a toast is shown and nothing is sent.
                        if (splitMonitorSwitch!!.isChecked) {
                            splitMonitorSwitch!!.isChecked = false
                            splitMonitorLayout!!.isEnabled = false
                            splitMonitorText!!.setTextColor(
                                mActivity.resources.getColor(R.color.basis_gray, null)
                            )
                        } else if (splitMonitorSwitch!!.isChecked.not()) {
                            splitMonitorSwitch!!.isChecked = true
                            splitMonitorLayout!!.isEnabled = true
                            splitMonitorText!!.setTextColor(
                                mActivity.resources.getColor(R.color.basis_black, null)
                            )
                        }
                        ToastUtil.showDefault(
                            mActivity,
                            mActivity.resources.getString(R.string.device_not_online_tips)
                        )
                        return
                    }
                    // Online: unchecked sends SPIT_NOTIFY,0 and greys the sensitivity row, while
                    // checked sends SPIT_NOTIFY,1 and enables it, without waiting for the device
                    // to confirm.
                    if (!splitMonitorSwitch!!.isChecked) {
                        sendCommand("SPIT_NOTIFY,0")
                        splitMonitorLayout!!.isEnabled = false
                        splitMonitorText!!.setTextColor(
                            mActivity.resources.getColor(R.color.basis_gray, null)
                        )
                    } else {
                        sendCommand("SPIT_NOTIFY,1")
                        splitMonitorLayout!!.isEnabled = true
                        splitMonitorText!!.setTextColor(
                            mActivity.resources.getColor(R.color.basis_black, null)
                        )
                    }

            }

            R.id.rl_spilt_monitor -> {
                // The current label text is passed as the preselected item, and the confirm
                // callback receives the chosen index into sensitivityList.
                ChoiceDialogs.getInstance().apply {
                    val checkDialog = createCheckListDialog(
                        this@Baby3SpiltMonitorActivity,
                        resources.getString(R.string.baby3_spit_monitor),
                        sensitivityList,
                        sensitivityText!!.text.toString(),
                        resources.getString(R.string.Cancel),
                        resources.getString(R.string.remind_light_save)
                    ) { dialog, position ->
                        if (isDeviceOnline()) {
                            applySensitivity(position)
                        } else {
                            ToastUtil.showDefault(
                                mActivity,
                                mActivity.resources.getString(R.string.device_not_online_tips)
                            )
                        }
                        // The dialog closes whether or not the sensitivity was applied.
                        dialog.dismiss()
                    }
                    checkDialog.show()
                }
            }
        }
    }

    /**
     * The device value is the reverse of the position: 0 (high) sends SET_SPIT_SENSE,2, 1 sends 1,
     * and 2 (low) sends 0. Any other position changes nothing. The label is set locally before the
     * command goes out.
     */
    fun applySensitivity(position: Int) {
        Baby3App.baby3Data
        when (position) {
            0 -> {
                sensitivityText!!.text =
                    resources.getString(R.string.doorbell_setting_high_sensitivity01)
                sendCommand("SET_SPIT_SENSE,2")
            }

            1 -> {
                sensitivityText!!.text =
                    resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                sendCommand("SET_SPIT_SENSE,1")
            }

            2 -> {
                sensitivityText!!.text =
                    resources.getString(R.string.doorbell_setting_low_sensitivity01)
                sendCommand("SET_SPIT_SENSE,0")
            }
        }
    }

    private fun onBackToMainClick(view: View) {
        Baby3App.exitToLive()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the sensitivity entries; initData fills them again if it runs later.
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Registration is paired with onResume, so the callback is active only while the screen is
        // in the foreground.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        showLoading()
        // The callback is registered before GetAIMode is sent, so the reply to this request can be
        // received.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }
}
