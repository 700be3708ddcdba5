/*
 * Shows and edits a baby camera's block-detection settings: the monitoring mode, which cover
 * alarms are on, and the push interval. Each tap updates the on-screen controls at once and sends
 * a text command to the device through TencentIOT.sendCmdSync. While the screen is resumed,
 * onCommandCallback is registered and GetAIMode asks for the current state. Each JSON reply is
 * stored in Baby4App's shared baby data, and refreshBlockStatus redraws every control from it on
 * the main thread, so the device's reported state overrides local taps.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

/**
 * 人脸监测
 *
 * 显示：
 *  - 始终监测 / 睡眠监测（BLOCK_MODE 0/1）
 *  - 口鼻遮挡告警开关（BLOCK_TYPE 0=关 1=开口鼻遮挡）
 *  - 人脸遮挡告警开关（BLOCK_TYPE 0=关 2=开人脸遮挡）
 *  - 推送间隔（BLOCK_CD：3/10/20 分钟）
 *
 * 协议命令：
 *  SET_BLOCK_MODE,0|1
 *  SET_BLOCK_TYPE,n
 *  SET_BLOCK_CD,n
 *  SLEEP_TRACKING,1
 *  GetAIMode
 */
class Baby4FaceMonitorActivity : BaseActivity2() {

    private var alwaysLayout:                RelativeLayout? = null
    private var alwaysCheck:                 CheckBox? = null
    private var sleepLayout:                 RelativeLayout? = null
    private var sleepCheck:                  CheckBox? = null
    private var mouthNorseCoverWarnLayout:   RelativeLayout? = null
    private var mouthNorseCoverWarnSwitch:   SwitchCompat? = null
    private var faceCoverWarnLayout:         RelativeLayout? = null
    private var faceCoverWarnSwitch:         SwitchCompat? = null
    private var pushIntervalLayout:          RelativeLayout? = null
    private var pushIntervalText:            TextView? = null
    private var alwaysTitle:                 TextView? = null
    private var sleepTitle:                  TextView? = null
    private var mouthNorseCoverWarnTips:     TextView? = null
    private var faceCoverWarnTips:           TextView? = null
    private var mouthNorseCoverWarnTitle:    TextView? = null
    private var faceCoverWarnTitle:          TextView? = null
    private var pushIntervalTitle:           TextView? = null

    /**
     * Options for the push-interval picker, in the order onClick maps them: positions 0, 1 and 2
     * send SET_BLOCK_CD values 3, 10 and 20. Each title is the number followed by the minute unit,
     * the same form refreshBlockStatus writes into pushIntervalText, so the current label can
     * match an option when passed as the preselected value.
     */
    private val sensitivityList = mutableListOf<SensitivityBean>()

    override fun getLayoutId(): Int = R.layout.baby4_activity_face_monitor

    override fun initData() {
        super.initData()
        sensitivityList.clear()
        sensitivityList.add(SensitivityBean("3${getString(R.string.time_unit_minute)}", ""))
        sensitivityList.add(SensitivityBean("10${getString(R.string.time_unit_minute)}", ""))
        sensitivityList.add(SensitivityBean("20${getString(R.string.time_unit_minute)}", ""))
        // Draws whatever baby data is already cached before the device answers; if none is cached,
        // it only hides the loading indicator.
        refreshBlockStatus()
    }

    override fun initView() {
        super.initView()
        val title = findViewById<TitleLayout>(R.id.titleLayout)
        alwaysLayout               = findViewById(R.id.alwaysLayout)
        alwaysCheck                = findViewById(R.id.alwaysCheck)
        sleepLayout                = findViewById(R.id.sleepLayout)
        sleepCheck                 = findViewById(R.id.sleepCheck)
        mouthNorseCoverWarnLayout  = findViewById(R.id.mouthNorseCoverWarnLayout)
        mouthNorseCoverWarnSwitch  = findViewById(R.id.mouthNorseCoverWarnSwitch)
        faceCoverWarnLayout        = findViewById(R.id.faceCoverWarnLayout)
        faceCoverWarnSwitch        = findViewById(R.id.faceCoverWarnSwitch)
        pushIntervalLayout         = findViewById(R.id.pushIntervalLayout)
        pushIntervalText           = findViewById(R.id.pushInterval)
        alwaysTitle                = findViewById(R.id.alwaysTitle)
        sleepTitle                 = findViewById(R.id.sleepTitle)
        mouthNorseCoverWarnTitle   = findViewById(R.id.mouthNorseCoverWarnTitle)
        faceCoverWarnTitle         = findViewById(R.id.faceCoverWarnTitle)
        pushIntervalTitle          = findViewById(R.id.pushIntervalTitle)
        mouthNorseCoverWarnTips    = findViewById(R.id.mouthNorseCoverWarnTips)
        faceCoverWarnTips          = findViewById(R.id.faceCoverWarnTips)

        // SpanUtils applies setForegroundColor to the segment appended just before it, so only the
        // detection-distance text is colored and the tip text on either side keeps the default
        // color.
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

        title.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            // Closes every activity registered through Baby4App.addActivity, which includes this
            // one because it registers itself just below.
            Baby4App.finishAllActivities()
        }
        Baby4App.addActivity(this)

        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> onBackPressedDispatcher.onBackPressed()
            R.id.alwaysLayout -> {
                // The view changes before the device confirms; the next JSON reply redraws from
                // device data and can override this choice.
                setBlockModeView(0)
                sendCommand("SET_BLOCK_MODE,0")
            }
            R.id.sleepLayout -> {
                // Without cached data SLEEP_TRACKING cannot be checked, so the tap is ignored.
                val data = Baby4App.getBabyData() ?: return
                if (data.SLEEP_TRACKING == "0") {
                    // 需要先开启睡眠追踪
                    CommonDialog.create(this)
                        .setContentStyle(getString(R.string.open_sleep_block_tips), getColor(R.color.basis_black), Gravity.START)
                        .setCancelText(getString(R.string.Cancel))
                        .setConfirmTextAndColor(getString(R.string.open_sleep_block), getColor(R.color.growth_tips_color))
                        .setPersistent(false)
                        .setCallback(object : DialogCallback {
                            override fun onCancel(dialog: Dialog) { dialog.dismiss() }
                            override fun onConfirm(dialog: Dialog) {
                                // Sleep tracking is switched on first, without a toast, and only
                                // then is the mode set, so the device receives SLEEP_TRACKING
                                // before SET_BLOCK_MODE. Cancelling leaves the mode unchanged.
                                this@Baby4FaceMonitorActivity.sendCommand("SLEEP_TRACKING,1", false)
                                this@Baby4FaceMonitorActivity.setBlockModeView(1)
                                this@Baby4FaceMonitorActivity.sendCommand("SET_BLOCK_MODE,1")
                                dialog.dismiss()
                            }
                        }).show()
                } else {
                    setBlockModeView(1)
                    sendCommand("SET_BLOCK_MODE,1")
                }
            }
            R.id.mouthNorseCoverWarnLayout -> {
                // The tap lands on the row, so the switch is flipped in code; the combined state
                // of both switches is then sent rather than just this one.
                mouthNorseCoverWarnSwitch?.isChecked = !(mouthNorseCoverWarnSwitch?.isChecked ?: false)
                updateBlockType()
            }
            R.id.faceCoverWarnLayout -> {
                faceCoverWarnSwitch?.isChecked = !(faceCoverWarnSwitch?.isChecked ?: false)
                updateBlockType()
            }
            R.id.pushIntervalLayout -> {
                ChoiceDialogs.getInstance().createSelectDialog(
                    this,
                    getString(R.string.push_interval),
                    sensitivityList,
                    pushIntervalText?.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog, position ->
                    when (position) {
                        // Any position outside 0..2 sends nothing, but the dialog is still
                        // dismissed below.
                        0 -> { pushIntervalText?.text = sensitivityList[0].title; sendCommand("SET_BLOCK_CD,3") }
                        1 -> { pushIntervalText?.text = sensitivityList[1].title; sendCommand("SET_BLOCK_CD,10") }
                        2 -> { pushIntervalText?.text = sensitivityList[2].title; sendCommand("SET_BLOCK_CD,20") }
                    }
                    dialog.dismiss()
                }.show()
            }
        }
    }

    /**
     * Builds BLOCK_TYPE from both switches: mouth/nose alone gives 1, face alone gives 2, both
     * give 3, neither gives 0. For example, mouth/nose on and face off sends "SET_BLOCK_TYPE,1".
     */
    private fun updateBlockType() {
        val type = when {
            mouthNorseCoverWarnSwitch?.isChecked == true && faceCoverWarnSwitch?.isChecked == true -> 3
            mouthNorseCoverWarnSwitch?.isChecked == true -> 1
            faceCoverWarnSwitch?.isChecked == true       -> 2
            else                    -> 0
        }
        sendCommand("SET_BLOCK_TYPE,$type")
    }

    /**
     * Keeps the two mode checkboxes mutually exclusive by hand. Mode 0 selects "always" and
     * highlights its title; every other value selects sleep mode.
     */
    private fun setBlockModeView(mode: Int) {
        if (mode == 0) {
            alwaysCheck?.isChecked = true; sleepCheck?.isChecked = false
            alwaysTitle?.setTextColor(getColor(R.color.growth_tips_color))
            sleepTitle?.setTextColor(getColor(R.color.basis_black))
        } else {
            alwaysCheck?.isChecked = false; sleepCheck?.isChecked = true
            alwaysTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.setTextColor(getColor(R.color.growth_tips_color))
        }
    }

    /**
     * Redraws every control from Baby4App.getBabyData(). It runs on first load and after each JSON
     * reply.
     */
    private fun refreshBlockStatus() {
        hideLoading()
        val data = Baby4App.getBabyData() ?: return

        // Any BLOCK_MODE other than "0", including an empty value, is shown as sleep mode.
        if (data.BLOCK_MODE == "0") setBlockModeView(0)
        else setBlockModeView(1)

        // The else branch covers "3" as well as any unexpected value, showing both alarms on. This
        // matches the 3 that updateBlockType sends for both switches.
        when (data.BLOCK_TYPE) {
            "0" -> { mouthNorseCoverWarnSwitch?.isChecked = false; faceCoverWarnSwitch?.isChecked = false }
            "1" -> { mouthNorseCoverWarnSwitch?.isChecked = true;  faceCoverWarnSwitch?.isChecked = false }
            "2" -> { mouthNorseCoverWarnSwitch?.isChecked = false; faceCoverWarnSwitch?.isChecked = true  }
            else  -> { mouthNorseCoverWarnSwitch?.isChecked = true; faceCoverWarnSwitch?.isChecked = true  }
        }

        // The raw BLOCK_CD is shown with the minute unit. A value other than 3, 10 or 20 still
        // displays but matches no picker option.
        pushIntervalText?.text = "${data.BLOCK_CD}${getString(R.string.time_unit_minute)}"

        // Sleep mode is selected but sleep tracking is not "1". The alarm and interval rows are
        // disabled and greyed, and the sleep title turns red with an invalid suffix, overriding
        // the color setBlockModeView just applied.
        if (data.SLEEP_TRACKING != "1" && data.BLOCK_MODE != "0") {
            mouthNorseCoverWarnLayout?.isEnabled = false
            faceCoverWarnLayout?.isEnabled       = false
            pushIntervalLayout?.isEnabled        = false
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_gray))
            sleepTitle?.setTextColor(getColor(R.color.doorbell_red))
            sleepTitle?.text = "${getString(R.string.sleep_monitor)}${getString(R.string.invaliding)}"
        } else {
            mouthNorseCoverWarnLayout?.isEnabled = true
            faceCoverWarnLayout?.isEnabled       = true
            pushIntervalLayout?.isEnabled        = true
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_black))
            // Only the text is restored here; the sleep title's color was already set by
            // setBlockModeView above.
            sleepTitle?.text = getString(R.string.sleep_monitor)
        }
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // The indicator is hidden at the start of refreshBlockStatus, which runs when a JSON reply
        // arrives.
        showLoading()
        // Registering before sending GetAIMode ensures the callback is already in place when the
        // reply comes back.
        TencentIOT.instance.registerCallback(onCommandCallback)
        sendCommand("GetAIMode")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so replies received while paused do not redraw
        // this screen.
        TencentIOT.instance.unregisterCallback(onCommandCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        sensitivityList.clear()
    }

    private val onCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(id: String?)    {}
        override fun commandRequest(id: String, requestCmd: String) {
            // Only JSON payloads are treated as device state; any other request text is ignored.
            if (CommandUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // The redraw is launched on Dispatchers.Main so that views are touched on the main
                // thread, whatever thread delivers the callback.
                lifecycleScope.launch(Dispatchers.Main) { refreshBlockStatus() }
            }
        }
        override fun avDataRecvHandle(id: String?, data: ByteArray?, channel: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channel: Int) {}
    }

    /**
     * Every command goes to the service id and xp2p info held by Baby4App. The toast flag is
     * passed through and defaults to true; the sleep-tracking step in the confirm dialog is the
     * only call here that turns it off.
     */
    fun sendCommand(cmd: String, toast: Boolean = true) {
        TencentIOT.instance.sendCmdSync(Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(), cmd, 0, toast)
    }
}
