/*
 * Shows and edits a monitored device's cover-warning settings: whether alerts run always or only
 * during sleep monitoring, which cover types raise them, and how often they are pushed. On resume
 * it registers a command callback, shows loading and asks the device for its current mode. The
 * JSON reply is merged into Baby2PlusApp's shared state, and a main-thread handler then hides
 * loading and redraws the views from that state. User actions update the views at once and send
 * the matching SET_BLOCK_* command, without waiting for the device to confirm.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import callback.DialogCallback
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

class Baby2PlusFaceMonitorActivity : BaseActivity2() {

    /**
     * View references are looked up in initView and stay null until then, which is why every use
     * goes through a safe call.
     */
    private var alwaysLayout:  RelativeLayout?  = null
    private var alwaysCheck:  CheckBox?  = null
    private var sleepLayout:  RelativeLayout?  = null
    private var sleepCheck:  CheckBox?  = null
    private var mouthNorseCoverWarnLayout:  RelativeLayout?  = null
    private var mouthNorseCoverWarnSwitch: SwitchCompat?  = null
    private var faceCoverWarnLayout:  RelativeLayout?  = null
    private var faceCoverWarnSwitch: SwitchCompat?  = null
    private var pushIntervalLayout:  RelativeLayout?  = null
    private var pushInterval:  TextView?  = null
    private var alwaysTitle:  TextView?  = null
    private var sleepTitle:  TextView?  = null
    private var mouthNorseCoverWarnTips:  TextView?  = null
    private var faceCoverWarnTips:  TextView?  = null
    private var mouthNorseCoverWarnTitle:  TextView?  = null
    private var faceCoverWarnTitle:  TextView?  = null
    private var pushIntervalTitle:  TextView?  = null

    /**
     * Push-interval choices, built in initData; their order must match the positions handled in
     * setPushInterval.
     */
    private val sensitivityList = mutableListOf<SensitivityBean>()

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Every command goes to the same device, using the key and connection info held on
     * Baby2PlusApp; showTips is passed straight to sendCmdSync.
     */
    private fun sendCommand(commandCmd: String, showTips: Boolean = true) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, commandCmd, 0, showTips
        )
    }

    /**
     * Maps a dialog position to minutes: 0 gives 3, 1 gives 10, 2 gives 20, matching the titles
     * built in initData. Any other position changes nothing and sends nothing.
     */
    private fun setPushInterval(position: Int) {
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

            else -> {}
        }
    }

    // 0: none, 1: mouth/nose cover, 2: face cover, 3: both
    private fun sendBlockType() {
        // The mouth/nose switch is tested first, so the face switch alone only reaches the second
        // branch. For example, mouth/nose off and face on gives 2.
        val type = when {
            mouthNorseCoverWarnSwitch?.isChecked == true -> {
                if (faceCoverWarnSwitch?.isChecked == true) {
                    3
                } else {
                    1
                }
            }

            faceCoverWarnSwitch?.isChecked == true -> {
                2
            }

            else -> {
                0
            }
        }
        sendCommand("SET_BLOCK_TYPE,$type")
    }

    /**
     * Mode 0 selects "always" and any other value selects sleep. Exactly one check box stays
     * ticked, and the selected title is highlighted.
     */
    private fun updateBlockModeViews(mode: Int) {
        if (mode == 0) {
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


    private fun refreshBlockState() {
        // The views are drawn from the shared device state; if no state has arrived yet, they are
        // left as they are.
        val babyData = Baby2PlusApp.babyData ?: return
        if (babyData.BLOCK_MODE == "0") {
            updateBlockModeViews(0)
        } else {
            updateBlockModeViews(1)
        }
        // Any BLOCK_TYPE outside "0" to "2", including "3" or null, turns both switches on.
        when (babyData.BLOCK_TYPE) {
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

        // BLOCK_CD is shown with the minute unit, for example "10" plus the unit. This gives the
        // same text as the list titles, so the interval dialog can preselect the matching entry.
        pushInterval?.text = "${babyData.BLOCK_CD}${getString(R.string.time_unit_minute)}"

        // Sleep mode without sleep tracking set to "1" greys out and disables the warning rows.
        // This runs after updateBlockModeViews, so the red sleep title here overrides the
        // highlight set there.
        if (babyData.SLEEP_TRACKING != "1" && babyData.BLOCK_MODE != "0") {
            mouthNorseCoverWarnLayout?.isEnabled = false
            faceCoverWarnLayout?.isEnabled = false
            pushIntervalLayout?.isEnabled = false
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_gray))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_gray))
            sleepTitle?.setTextColor(getColor(R.color.doorbell_red))
            sleepTitle?.text = getString(R.string.sleep_monitor) + getString(R.string.invaliding)
        } else {
            mouthNorseCoverWarnLayout?.isEnabled = true
            faceCoverWarnLayout?.isEnabled = true
            pushIntervalLayout?.isEnabled = true
            mouthNorseCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            faceCoverWarnTitle?.setTextColor(getColor(R.color.basis_black))
            pushIntervalTitle?.setTextColor(getColor(R.color.basis_black))
            sleepTitle?.text = getString(R.string.sleep_monitor)
        }

    }

    /**
     * The dialog is persistent, so it closes only through its two buttons.
     */
    private fun showSleepBlockDialog() {
        CommonDialog.create(this).setContentStyle(getString(R.string.open_sleep_block_tips), getColor(R.color.basis_black), Gravity.START).setCancelText(getString(R.string.Cancel)).setConfirmTextAndColor(getString(R.string.open_sleep_block), getColor(R.color.growth_tips_color)).setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Sleep tracking is switched on, without tips, before sleep mode is selected, so
                // the sleep mode the device receives is backed by tracking.
                override fun onConfirm(dialog: Dialog) {
                    sendCommand("SLEEP_TRACKING,1", false)
                    updateBlockModeViews(1)
                    sendCommand("SET_BLOCK_MODE,1")
                    dialog.dismiss()
                }
            }).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request 0x01 returns, the current mode is queried again; the reply goes through
        // commandCallback like the one sent in onResume.
        if (requestCode == 0x01){
            sendCommand("GetAIMode")
        }
    }


    override fun getLayoutId(): Int = R.layout.baby2plus_activity_face_monitor


    override fun initData() {
        super.initData()
        // The list is cleared first so that a repeated initData does not add duplicate entries.
        sensitivityList.clear()
        val item1 = SensitivityBean("3${getString(R.string.time_unit_minute)}", "")
        val item2 = SensitivityBean("10${getString(R.string.time_unit_minute)}", "")
        val item3 = SensitivityBean("20${getString(R.string.time_unit_minute)}", "")
        sensitivityList.add(item1)
        sensitivityList.add(item2)
        sensitivityList.add(item3)
        refreshBlockState()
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
        // Each tip is built from three strings, and only the middle detection-distance text gets
        // the foreground colour.
        SpanUtils.with(mouthNorseCoverWarnTips).append(resources.getString(R.string.mouth_norse_warn_tips1)).append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E")).append(resources.getString(R.string.mouth_norse_warn_tips2)).create()

        SpanUtils.with(faceCoverWarnTips).append(resources.getString(R.string.face_cover_warn_tips1)).append(resources.getString(R.string.detection_distance_tips))
            .setForegroundColor(Color.parseColor("#FFEB8E8E")).append(resources.getString(R.string.face_cover_warn_tips2)).create()
        // The title bar and the rows below send their clicks to onClick.
        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
           Baby2PlusApp.backToLive()
        }
        Baby2PlusApp.addActivity(this)
        alwaysLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        mouthNorseCoverWarnLayout?.setOnClickListener(this)
        faceCoverWarnLayout?.setOnClickListener(this)
        pushIntervalLayout?.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> {
                finish()
            }

            R.id.alwaysLayout -> {
                updateBlockModeViews(0)
                sendCommand("SET_BLOCK_MODE,0")
            }

            R.id.sleepLayout -> {
                // Without device state nothing happens. Sleep tracking "0" asks for confirmation
                // first; any other value switches to sleep mode directly.
                val babyData  = Baby2PlusApp.babyData?: return
                if (babyData.SLEEP_TRACKING == "0") {
                    showSleepBlockDialog()
                } else {
                    updateBlockModeViews(1)
                    sendCommand("SET_BLOCK_MODE,1")
                }
            }

            R.id.mouthNorseCoverWarnLayout -> {
                // A tap anywhere on the row flips the switch. The combined type of both switches
                // is then sent, not just the changed flag.
                mouthNorseCoverWarnSwitch?.isChecked = !(mouthNorseCoverWarnSwitch?.isChecked ?: false)
                sendBlockType()
            }

            R.id.faceCoverWarnLayout -> {
                faceCoverWarnSwitch?.isChecked = !(faceCoverWarnSwitch?.isChecked ?: false)
                sendBlockType()

            }

            // The dialog preselects the title that matches the current interval text. Saving
            // applies the chosen position through setPushInterval and closes the dialog.
            R.id.pushIntervalLayout -> {
                ChoiceDialogs.getInstance().createCheckListDialog(
                    mContext = this,
                    title = getString(R.string.push_interval),
                    checkItems = sensitivityList,
                    selectedTitle = pushInterval?.text.toString(),
                    cancelBtnText = resources.getString(R.string.Cancel),
                    confirmBtnText = resources.getString(R.string.remind_light_save),
                    confirmListener = { dialog, selectedPosition ->
                        if (isDeviceOnline()) {
                            setPushInterval(selectedPosition)
                        } else {
                            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                        }
                        dialog.dismiss()
                    }
                ).show()
            }

            else -> {

            }
        }
    }

    /**
     * Loading stays visible until a JSON reply reaches commandCallback and the handler receives
     * message 99.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    /**
     * The callback is unregistered while paused, so replies that arrive then are not handled and
     * the next resume queries again.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(info: String?) {}
        // A request that is not JSON is ignored. A JSON request updates the shared state off the
        // main thread and then posts 99 so the views are redrawn on the main thread.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
        override fun onDeviceMsgArrived(id: String?, reqContont: ByteArray?, len: Int) {}
        override fun avDataRecvHandle(id: String?, data: ByteArray?, datalen: Int) {}
    }

    // Refreshes the views on the main thread once the device state has been updated
    private val handler = Handler(Looper.getMainLooper()) {
        // Only message 99 triggers the redraw. The handler returns true for every message, so all
        // of them count as handled.
        if (it.what == 99) {
            hideLoading()
            refreshBlockState()
        }
        true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interval choices are dropped with the activity; initData rebuilds them the next time
        // it runs.
        sensitivityList.clear()
    }
}
