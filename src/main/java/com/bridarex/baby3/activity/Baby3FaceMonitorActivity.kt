/*
 * Lets the user set up mouth/nose and face cover warnings on the device: the block mode (always or
 * sleep only), which cover types warn, and the push interval. Each choice updates the checkboxes,
 * switches and titles on screen at once, then sends a text command through TencentIOT via sendCmd.
 * onResume registers tencentCallback, shows loading and sends "GetAIMode". A JSON reply is parsed
 * into the shared Baby3App.baby3Data, and message 99 is posted to the main-thread handler, which
 * hides loading and redraws every control through refreshView. The callback is removed in onPause,
 * so replies are only handled while the screen is in front.
 */
package com.bridarex.baby3.activity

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
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

/**
 * 口鼻遮挡
 */
class Baby3FaceMonitorActivity : BaseActivity2() {
    /**
     * All view fields stay null until initView looks them up, which is why every access below uses
     * a safe call.
     */
    private var alwaysLayout: RelativeLayout? = null
    private var alwaysCheck: CheckBox? = null

    private var sleepLayout: RelativeLayout? = null
    private var sleepCheck: CheckBox? = null

    private var mouthNorseCoverWarnLayout: RelativeLayout? = null
    private var mouthNorseCoverWarnSwitch: SwitchCompat? = null

    private var faceCoverWarnLayout: RelativeLayout? = null
    private var faceCoverWarnSwitch: SwitchCompat? = null

    private var pushIntervalLayout: RelativeLayout? = null
    private var pushInterval: TextView? = null

    private var alwaysTitle: TextView? = null
    private var sleepTitle: TextView? = null
    private var mouthNorseCoverWarnTips: TextView? = null
    private var faceCoverWarnTips: TextView? = null
    private var mouthNorseCoverWarnTitle: TextView? = null
    private var faceCoverWarnTitle: TextView? = null
    private var pushIntervalTitle: TextView? = null


    /**
     * The options are in the order 3, 10, 20 minutes. setPushInterval maps the picked index to the
     * SET_BLOCK_CD value, so the order here and there must match.
     */
    private val intervalList = ArrayList<SensitivityBean>()

    override fun getLayoutId(): Int = R.layout.baby3_activity_face_monitor

    /**
     * The list is cleared first so that calling this again does not add duplicate entries.
     * refreshView then draws from any device data already cached, and returns early if none has
     * been parsed yet.
     */
    override fun initData() {
        super.initData()
        intervalList.clear()
        // Each title is the number plus the localized minute unit. refreshView builds the
        // pushInterval text the same way from BLOCK_CD, so a stored "10" shows exactly like the
        // second entry, and the dialog can preselect it.
        val threeMinutes = SensitivityBean("3" + getString(R.string.time_unit_minute), "")
        val tenMinutes = SensitivityBean("10" + getString(R.string.time_unit_minute), "")
        val twentyMinutes = SensitivityBean("20" + getString(R.string.time_unit_minute), "")
        intervalList.add(threeMinutes)
        intervalList.add(tenMinutes)
        intervalList.add(twentyMinutes)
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
        mouthNorseCoverWarnTips = findViewById(R.id.mouthNorseCoverWarnTips)
        faceCoverWarnTips = findViewById(R.id.faceCoverWarnTips)
        pushIntervalTitle = findViewById(R.id.pushIntervalTitle)
        faceCoverWarnTitle = findViewById(R.id.faceCoverWarnTitle)
        mouthNorseCoverWarnTitle = findViewById(R.id.mouthNorseCoverWarnTitle)

        // setForegroundColor applies to the segment appended just before it. So only the middle
        // distance tip is coloured, and the two tip halves keep the default colour.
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



        // A click on the title layout reaches onClick, which finishes the screen. backToMain goes
        // to Baby3App.exitToLive instead, and the screen is registered with Baby3App.
        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby3App.exitToLive() }
        Baby3App.addActivity(this)

        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.titleLayout) {
            finish()
            return
        }
        // Always mode is allowed at any time. The checkboxes change before the device confirms,
        // and the next refresh from a device reply redraws them from baby3Data.
        if (id == R.id.alwaysLayout) {
            showBlockMode(0)
            sendCmd("SET_BLOCK_MODE,0")
        } else if (id == R.id.sleepLayout) {
            // Sleep mode needs sleep tracking. While SLEEP_TRACKING is "0", the user is asked to
            // turn it on rather than the mode being switched. If no device data has been parsed,
            // the click does nothing.
            Baby3App.baby3Data?.apply {
                if (SLEEP_TRACKING == "0") {
                    showOpenSleepDialog()
                } else {
                    showBlockMode(1)
                    sendCmd("SET_BLOCK_MODE,1")
                }
            }
        } else if (id == R.id.mouthNorseCoverWarnLayout) {
            // The device takes one combined type, so after flipping either switch, sendBlockType
            // sends a value worked out from both switches.
            mouthNorseCoverWarnSwitch?.apply {
                isChecked = !isChecked
            }
            sendBlockType()
        } else if (id == R.id.faceCoverWarnLayout) {
            faceCoverWarnSwitch?.apply {
                isChecked = !isChecked
            }
            sendBlockType()
        } else if (id == R.id.pushIntervalLayout) {
            // The dialog preselects the entry whose title matches the current interval text. The
            // callback's which is an index into intervalList.
            ChoiceDialogHelper.getInstance().createCheckListDialog(
                this,
                getString(R.string.push_interval),
                intervalList,
                pushInterval?.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.remind_light_save)
            ) { dialog, which ->
                if (isDeviceOnline()) {
                    setPushInterval(which)
                } else {
                    ToastUtil.showDefault(
                        mActivity, mActivity.resources.getString(
                            R.string.device_not_online_tips
                        )
                    )
                }
                // The dialog is dismissed whether or not the interval was sent.
                dialog.dismiss()
            }.show()
        }
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Index 1, for example, shows "10" plus the unit and sends SET_BLOCK_CD,10. An index outside 0
     * to 2 changes nothing and sends no command.
     */
    private fun setPushInterval(which: Int) {
        when (which) {
            0 -> {
                pushInterval?.text = intervalList[0].title
                sendCmd("SET_BLOCK_CD,3")
            }

            1 -> {
                pushInterval?.text = intervalList[1].title
                sendCmd("SET_BLOCK_CD,10")
            }

            2 -> {
                pushInterval?.text = intervalList[2].title
                sendCmd("SET_BLOCK_CD,20")
            }
        }
    }

    /**
     * The value is worked out from the two switches. Mouth on and face off gives 1, mouth off and
     * face on gives 2, both on gives 3, and both off leaves 0.
     */
    private fun sendBlockType() {
        /**
         * 0 关
         * 1 口鼻遮挡
         * 2 人脸遮挡
         * 3 全检测
         */
        var type = 0
        if (mouthNorseCoverWarnSwitch?.isChecked == true) {
            type = if (faceCoverWarnSwitch?.isChecked == true) {
                3
            } else {
                1
            }
        } else {
            if (faceCoverWarnSwitch?.isChecked == true) {
                type = 2
            }
        }
        sendCmd("SET_BLOCK_TYPE,$type")
    }

    /**
     * 0 selects always. Any other value selects sleep, ticks only that checkbox and highlights
     * only its title.
     */
    private fun showBlockMode(type: Int) {
        if (type == 0) {
            alwaysCheck?.isChecked = true
            sleepCheck?.isChecked = false
            alwaysTitle?.setTextColor(getColor(R.color.growth_tips_color))
            sleepTitle?.setTextColor(getColor(R.color.basis_black))
        } else {
            alwaysCheck?.isChecked = false
            sleepCheck?.isChecked = true
            alwaysTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.setTextColor(getColor(R.color.growth_tips_color))
        }
    }

    /**
     * Redraws every control from the shared baby3Data. It is the reverse of the commands this
     * screen sends, and runs after each parsed reply.
     */
    private fun refreshView() {
        val data = Baby3App.baby3Data ?: return
        // Any BLOCK_MODE other than "0" is shown as sleep mode.
        if (data.BLOCK_MODE == "0") {
            showBlockMode(0)
        } else {
            showBlockMode(1)
        }
        // This is the reverse of sendBlockType. Any value other than "0", "1" or "2", including
        // unexpected ones, turns both switches on.
        when (data.BLOCK_TYPE) {
            "0" -> {
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = false
            }
            "1" -> {
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = false
            }
            "2" -> {
                mouthNorseCoverWarnSwitch?.isChecked = false
                faceCoverWarnSwitch?.isChecked = true
            }
            else -> {
                mouthNorseCoverWarnSwitch?.isChecked = true
                faceCoverWarnSwitch?.isChecked = true
            }
        }
        // A BLOCK_CD of "20" shows as "20" plus the minute unit, the same text as the third dialog
        // entry.
        pushInterval?.text = data.BLOCK_CD + getString(R.string.time_unit_minute)

        // The warning settings can be used when sleep tracking is on or the mode is always. Sleep
        // mode with tracking off disables and greys them, and turns the sleep title red with the
        // invaliding suffix. In the enabled branch the sleep title keeps the colour showBlockMode
        // just set.
        if (data.SLEEP_TRACKING == "1" || data.BLOCK_MODE == "0") {
            mouthNorseCoverWarnLayout?.isEnabled = true
            faceCoverWarnLayout?.isEnabled = true
            pushIntervalLayout?.isEnabled = true
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.text = getString(R.string.sleep_monitor)
        } else {
            mouthNorseCoverWarnLayout?.isEnabled = false
            faceCoverWarnLayout?.isEnabled = false
            pushIntervalLayout?.isEnabled = false
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_gray))
            sleepTitle?.setTextColor(getColor(R.color.doorbell_red))
            sleepTitle?.text = getString(R.string.sleep_monitor) + getString(R.string.invaliding)
        }
    }

    /**
     * Shown only when sleep mode is picked while tracking is off. Confirming turns tracking on and
     * selects sleep mode in one step.
     */
    private fun showOpenSleepDialog() {
        CommonDialog.create(this)
            .setContentStyle(
                getString(R.string.open_sleep_block_tips),
                getColor(R.color.basis_black),
                Gravity.START
            )
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(
                getString(R.string.open_sleep_block),
                getColor(R.color.growth_tips_color)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    // Tracking is turned on before the mode command, so the device gets it ahead
                    // of sleep mode. This send passes false as checkAvailable, unlike the mode
                    // command after it.
                    sendCmd("SLEEP_TRACKING,1", false)
                    showBlockMode(1)
                    sendCmd("SET_BLOCK_MODE,1")
                    dialog.dismiss()
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Drops the interval entries along with the screen. initData rebuilds them if it runs again.
     */
    override fun onDestroy() {
        super.onDestroy()
        intervalList.clear()
    }

    /**
     * Only commandRequest does any work here. Payloads that are not JSON are ignored, and the
     * loading indicator then stays shown. View updates are handed to the main-looper handler
     * instead of being done here.
     */
    private val tencentCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(sei: String?) {}
            override fun avDataRecvHandle(devName: String?, av_data: ByteArray?, type: Int) {}
            override fun onDeviceMsgArrived(devName: String?, date: ByteArray?, msgLen: Int) {}
            override fun commandRequest(devName: String, xp2pInfo: String) {
                if (CommandUtil.isJson(xp2pInfo)) {
                    Baby3App.parseBaby3Data(xp2pInfo)
                    handler.sendEmptyMessage(99)
                }
            }
        }

    /**
     * Returning true marks every message as handled, but only what 99 hides loading and refreshes
     * the views.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg: Message ->

        if (msg.what == 99) {
            hideLoading()
            refreshView()
        }
        true
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(tencentCallback)
    }

    /**
     * The callback is registered before GetAIMode is sent, so the reply to that request arrives
     * while this screen is listening.
     */
    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        showLoading()
        TencentIOT.getInstance().registerCallback(tencentCallback)
        sendCmd("GetAIMode")
    }

    /**
     * Every command uses the current session token and info from Baby3App, with 0 as the fourth
     * argument. checkAvailable defaults to true and is passed through as the last argument.
     */
    private fun sendCmd(cmd: String, checkAvailable: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            cmd,
            0,
            checkAvailable
        )
    }

    /**
     * On return from a screen started with request code 1, the settings are requested again, and
     * the reply refreshes the view through the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            sendCmd("GetAIMode")
        }
    }

}
