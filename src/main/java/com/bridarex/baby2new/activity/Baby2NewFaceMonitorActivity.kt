/*
 * Shows and edits a device's cover-warning settings: the mode (always or during sleep), which
 * cover warnings are on, and the push interval. onResume shows a loading state, registers
 * commandCallback with TencentIOT and asks the device for its settings with "GetAIMode". Valid
 * replies are merged into Baby2NewApp's shared data, and message 99 on the main-looper handler
 * then hides the loading state and redraws through refreshView. Clicks change the views at once
 * and send SET_BLOCK_MODE, SET_BLOCK_TYPE or SET_BLOCK_CD commands. onPause unregisters the
 * callback, so replies that arrive while the screen is paused are not handled here.
 */
package com.bridarex.baby2new.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

class Baby2NewFaceMonitorActivity : BaseActivity2() {
    var alwaysLayout: RelativeLayout? = null
    var alwaysCheck: CheckBox? = null
    var sleepLayout: RelativeLayout? = null
    var sleepCheck: CheckBox? = null
    var mouthNorseCoverWarnLayout: RelativeLayout? = null
    var mouthNorseCoverWarnSwitch: SwitchCompat? = null
    var faceCoverWarnLayout: RelativeLayout? = null
    var faceCoverWarnSwitch: SwitchCompat? = null
    var pushIntervalLayout: RelativeLayout? = null
    var pushInterval: TextView? = null
    var alwaysTitle: TextView? = null
    var sleepTitle: TextView? = null
    var mouthNorseCoverWarnTips: TextView? = null
    var faceCoverWarnTips: TextView? = null
    var mouthNorseCoverWarnTitle: TextView? = null
    var faceCoverWarnTitle: TextView? = null
    var pushIntervalTitle: TextView? = null
    /**
     * Holds exactly three interval choices, built in initData, whose indexes 0, 1 and 2 match the
     * positions handled by setPushInterval.
     */
    val sensitivityList: MutableList<SensitivityBean> = ArrayList()
    val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}

        // Ignores any request that CommandUtil rejects; otherwise it updates the shared data and
        // posts message 99, so the redraw runs on the main looper whichever thread delivers the
        // callback.
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isValid(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}

        override fun onInfoSEI(data: String?) {}
    }
    /**
     * The Callback returns handleMessage's result, which is always true, so every message counts
     * as handled.
     */
    val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { return@Callback handleMessage(it) })

    override fun getLayoutId(): Int = R.layout.baby2new_activity_face_monitor

    override fun initData() {
        super.initData()
        // Clearing first keeps the list at three entries if initData runs again.
        sensitivityList.clear()
        // Each title is a number followed by the localized minute unit, for example "3" plus the
        // unit; the second field is left empty.
        val sensitivityBean1 = SensitivityBean("3" + getString(R.string.time_unit_minute), "")
        val sensitivityBean2 = SensitivityBean("10" + getString(R.string.time_unit_minute), "")
        val sensitivityBean3 = SensitivityBean("20" + getString(R.string.time_unit_minute), "")
        sensitivityList.add(sensitivityBean1)
        sensitivityList.add(sensitivityBean2)
        sensitivityList.add(sensitivityBean3)
        // Draws from cached shared data if any exists; fresh values arrive later through message
        // 99.
        refreshView()
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        alwaysLayout = findViewById(R.id.alwaysLayout)
        alwaysCheck = findViewById(R.id.alwaysCheck)
        sleepLayout = findViewById(R.id.sleepLayout)
        sleepCheck = findViewById(R.id.sleepCheck)
        mouthNorseCoverWarnLayout = findViewById(R.id.mouthNorseCoverWarnLayout)
        mouthNorseCoverWarnSwitch = findViewById(R.id.mouthNorseCoverWarnSwitch)
        faceCoverWarnLayout = findViewById(R.id.faceCoverWarnLayout)
        faceCoverWarnSwitch = findViewById(R.id.faceCoverWarnSwitch)
        pushIntervalLayout = findViewById(R.id.pushIntervalLayout)
        pushInterval = findViewById(R.id.pushInterval)
        alwaysTitle = findViewById(R.id.alwaysTitle)
        sleepTitle = findViewById(R.id.sleepTitle)
        mouthNorseCoverWarnTitle = findViewById(R.id.mouthNorseCoverWarnTitle)
        faceCoverWarnTitle = findViewById(R.id.faceCoverWarnTitle)
        pushIntervalTitle = findViewById(R.id.pushIntervalTitle)
        mouthNorseCoverWarnTips = findViewById(R.id.mouthNorseCoverWarnTips)
        faceCoverWarnTips = findViewById(R.id.faceCoverWarnTips)
        // SpanUtils applies setForegroundColor to the piece appended just before it, so only the
        // distance tip between the two halves gets the color.
        SpanUtils.with(mouthNorseCoverWarnTips)
            .append(resources.getString(R.string.mouth_norse_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.mouth_norse_warn_tips2))
            .create()
        SpanUtils.with(faceCoverWarnTips)
            .append(resources.getString(R.string.face_cover_warn_tips1))
            .append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E"))
            .append(resources.getString(R.string.face_cover_warn_tips2))
            .create()
        // Tapping the title bar finishes this screen, while backToMain calls
        // Baby2NewApp.backToLive instead.
        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby2NewApp.backToLive()
        }
        Baby2NewApp.addActivity(this)
        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request code 1 re-queries the device so values changed on another screen are redrawn
        // when this one regains focus.
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }

    /**
     * Each branch returns after handling its view, so exactly one action runs per click; views not
     * matched fall through and do nothing.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.titleLayout) {
            finish()
            return
        }
        if (id == R.id.alwaysLayout) {
            // The checkbox is updated locally before the command goes out; the device's reply
            // later runs refreshView, which may overwrite it.
            selectMode(0)
            sendCommand("SET_BLOCK_MODE,0")
            return
        }
        if (id == R.id.sleepLayout) {
            // Without cached data the click is dropped.
            val data = Baby2NewApp.baby2NewData ?: return
            // Only the literal "0" triggers the prompt; any other SLEEP_TRACKING value goes on to
            // select sleep mode.
            if (data.SLEEP_TRACKING == "0") {
                showOpenSleepTrackingDialog()
                return
            }
            selectMode(1)
            sendCommand("SET_BLOCK_MODE,1")
            return
        }
        if (id == R.id.mouthNorseCoverWarnLayout) {
            val switchCompat = mouthNorseCoverWarnSwitch
            if (switchCompat != null) {
                // The switch is flipped before sendBlockType so the new state is what gets
                // encoded, for example mouth/nose on plus face now on gives type 3.
                switchCompat.isChecked = !switchCompat.isChecked
            }
            sendBlockType()
            return
        }
        if (id == R.id.faceCoverWarnLayout) {
            val switchCompat2 = faceCoverWarnSwitch
            if (switchCompat2 != null) {
                switchCompat2.isChecked = !switchCompat2.isChecked
            }
            sendBlockType()
            return
        }
        if (id == R.id.pushIntervalLayout) {
            // The label currently shown is handed to the dialog together with the three choices.
            val text = pushInterval?.text.toString()
            ChoiceDialogHelper.getInstance().createCheckListDialog(this, getString(R.string.push_interval), sensitivityList, text,
                resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)) { dialog, position ->
                if (isDeviceOnline()) {
                    // position is the index chosen in the dialog; setPushInterval acts only on 0
                    // to 2.
                    setPushInterval(position)
                } else {
                    ToastUtil.showDefault(mActivity,
                        mActivity.resources.getString(R.string.device_not_online_tips))
                }
                // The dialog is dismissed after either branch.
                dialog.dismiss()
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the interval choices when the screen is destroyed.
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so the callback is held only while the screen is
        // in front.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        // The loading state stays up until message 99 arrives and handleMessage hides it.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    private fun isDeviceOnline(): Boolean = true

    /**
     * Mode 0 checks "always" and highlights its title; any other value checks "sleep" and
     * highlights that title instead.
     */
    private fun selectMode(mode: Int) {
        if (mode == 0) {
            alwaysCheck?.isChecked = true
            sleepCheck?.isChecked = false
            alwaysTitle?.setTextColor(getColor(R.color.growth_tips_color))
            sleepTitle?.setTextColor(getColor(R.color.basis_black))
            return
        }
        alwaysCheck?.isChecked = false
        sleepCheck?.isChecked = true
        alwaysTitle?.setTextColor(getColor(R.color.basis_black))
        sleepTitle?.setTextColor(getColor(R.color.growth_tips_color))
    }

    // Maps the chosen list position to the interval in minutes sent to the device
    private fun setPushInterval(position: Int) {
        // Position 1, for example, shows sensitivityList[1]'s title and sends "SET_BLOCK_CD,10";
        // any position outside 0 to 2 changes nothing.
        when (position) {
            0 -> {
                pushInterval?.text = sensitivityList[0].title
                sendCommand("SET_BLOCK_CD,3")
            }
            1 -> {
                pushInterval?.text = sensitivityList[1].title
                sendCommand("SET_BLOCK_CD,10")
            }
            2 -> {
                pushInterval?.text = sensitivityList[2].title
                sendCommand("SET_BLOCK_CD,20")
            }
        }
    }

    // 0: none, 1: mouth/nose cover only, 2: face cover only, 3: both
    private fun sendBlockType() {
        // A switch that is null counts as off, so mouth/nose on with no face switch gives 1.
        val blockType: Int
        val mouthNoseSwitch = mouthNorseCoverWarnSwitch
        if (mouthNoseSwitch != null && mouthNoseSwitch.isChecked) {
            val faceSwitch = faceCoverWarnSwitch
            blockType = if (faceSwitch != null && faceSwitch.isChecked) 3 else 1
        } else {
            val faceSwitch = faceCoverWarnSwitch
            blockType = if (faceSwitch != null && faceSwitch.isChecked) 2 else 0
        }
        sendCommand("SET_BLOCK_TYPE,$blockType")
    }

    private fun showOpenSleepTrackingDialog() {
        // Cancel only dismisses, so the mode stays as it was.
        CommonDialog.create(this)
            .setContentStyle(getString(R.string.open_sleep_block_tips), getColor(R.color.basis_black), Gravity.START)
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.open_sleep_block), getColor(R.color.growth_tips_color))
            .setPersistent(false)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    // Tracking is enabled first with needCallback set to false; the mode command
                    // that follows uses the default true, and the checkbox switches to sleep
                    // straight away.
                    this@Baby2NewFaceMonitorActivity.sendCommand("SLEEP_TRACKING,1", false)
                    this@Baby2NewFaceMonitorActivity.selectMode(1)
                    this@Baby2NewFaceMonitorActivity.sendCommand("SET_BLOCK_MODE,1")
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Every command goes to the device and product ids held by Baby2NewApp, with 0 as the fourth
     * argument.
     */
    private fun sendCommand(command: String, needCallback: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId, Baby2NewApp.productId, command, 0, needCallback)
    }

    private fun refreshView() {
        // With no cached data the views are left as they are.
        val data = Baby2NewApp.baby2NewData ?: return
        // Only "0" selects always; any other BLOCK_MODE value selects sleep.
        if (data.BLOCK_MODE == "0") {
            selectMode(0)
        } else {
            selectMode(1)
        }
        // "0", "1" and "2" match the encoding in sendBlockType; any other value, including "3",
        // turns both switches on.
        when (data.BLOCK_TYPE) {
            "0" -> {
                val sw = mouthNorseCoverWarnSwitch
                if (sw != null) sw.isChecked = false
                val sw2 = faceCoverWarnSwitch
                if (sw2 != null) sw2.isChecked = false
            }
            "1" -> {
                val sw3 = mouthNorseCoverWarnSwitch
                if (sw3 != null) sw3.isChecked = true
                val sw4 = faceCoverWarnSwitch
                if (sw4 != null) sw4.isChecked = false
            }
            "2" -> {
                val sw5 = mouthNorseCoverWarnSwitch
                if (sw5 != null) sw5.isChecked = false
                val sw6 = faceCoverWarnSwitch
                if (sw6 != null) sw6.isChecked = true
            }
            else -> {
                val sw7 = mouthNorseCoverWarnSwitch
                if (sw7 != null) sw7.isChecked = true
                val sw8 = faceCoverWarnSwitch
                if (sw8 != null) sw8.isChecked = true
            }
        }
        val textView = pushInterval
        if (textView != null) {
            // The label is rebuilt from BLOCK_CD, so 10 becomes "10" plus the minute unit,
            // matching the list titles when the device reports 3, 10 or 20.
            textView.text = data.BLOCK_CD.toString() + getString(R.string.time_unit_minute)
        }
        // Warning settings are disabled while sleep mode is selected but sleep tracking is off
        if (data.SLEEP_TRACKING != "1" && data.BLOCK_MODE != "0") {
            val rl4 = mouthNorseCoverWarnLayout
            if (rl4 != null) rl4.isEnabled = false
            val rl5 = faceCoverWarnLayout
            if (rl5 != null) rl5.isEnabled = false
            val rl6 = pushIntervalLayout
            if (rl6 != null) rl6.isEnabled = false
            val tv = mouthNorseCoverWarnTitle
            if (tv != null) tv.setTextColor(getColor(R.color.basis_gray))
            val tv2 = faceCoverWarnTitle
            if (tv2 != null) tv2.setTextColor(getColor(R.color.basis_gray))
            val tv3 = pushIntervalTitle
            if (tv3 != null) tv3.setTextColor(getColor(R.color.basis_gray))
            val tv4 = sleepTitle
            if (tv4 != null) {
                // This overrides the color selectMode set above and adds a suffix to the sleep
                // title.
                tv4.setTextColor(getColor(R.color.doorbell_red))
                tv4.text = getString(R.string.sleep_monitor) + getString(R.string.invaliding)
            }
            // Returning here skips the re-enabling block below, so the disabled state stands until
            // a later refresh finds tracking on or mode 0.
            return
        }
        // Every row is re-enabled here, so a screen disabled by an earlier refresh recovers once
        // the data allows it.
        val rl7 = mouthNorseCoverWarnLayout
        if (rl7 != null) rl7.isEnabled = true
        val rl8 = faceCoverWarnLayout
        if (rl8 != null) rl8.isEnabled = true
        val rl9 = pushIntervalLayout
        if (rl9 != null) rl9.isEnabled = true
        val tv5 = mouthNorseCoverWarnTitle
        if (tv5 != null) tv5.setTextColor(getColor(R.color.basis_black))
        val tv6 = faceCoverWarnTitle
        if (tv6 != null) tv6.setTextColor(getColor(R.color.basis_black))
        val tv7 = pushIntervalTitle
        if (tv7 != null) tv7.setTextColor(getColor(R.color.basis_black))
        val tv8 = sleepTitle
        if (tv8 != null) {
            // Only the text is reset; the sleep title's color comes from the selectMode call at
            // the top of this method.
            tv8.text = getString(R.string.sleep_monitor)
        }
    }

    // Message 99 is posted when a device command response has updated the data
    private fun handleMessage(message: Message): Boolean {
        // Other message codes are ignored but still reported as handled.
        if (message.what == 99) {
            hideLoading()
            refreshView()
        }
        return true
    }
}
