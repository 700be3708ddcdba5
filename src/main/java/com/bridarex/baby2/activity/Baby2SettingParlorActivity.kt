/*
 * Shows and edits the settings of a baby-monitor parlor care mode. The screen reads its state from
 * the shared Baby2App.babyData and writes changes as comma-separated text commands through
 * TencentIOT. onResume registers commandCallback, asks the device for its state and shows a
 * loading indicator. Each JSON reply is merged into Baby2App, and message 99 is posted to a
 * main-looper handler, which hides the loader and calls refreshViews. Taps send commands or open
 * other screens. onPause unregisters the callback and drops queued messages, so replies only reach
 * the views between resume and pause.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import callback.DialogCallback
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.launcher.ActivityLauncher
import app.dialog.WheelChoiceDialog
import ui.applyBottomInset

/**
 * Keeps the current care window as "HH:MM" strings. Both start at "00:00", so until the device
 * reports a range the label reads as all day.
 */
class Baby2SettingParlorActivity : BaseActivity2() {
    private var fenceText: TextView? = null
    private var aiModeButton: TextView? = null
    private var ptzText: TextView? = null
    private var cryText: TextView? = null
    private var cryRow: RelativeLayout? = null
    private var fenceRow: RelativeLayout? = null
    private var ptzTraceRow: RelativeLayout? = null
    private var careTimeRow: RelativeLayout? = null

    private var careTimeText: TextView? = null
    private var parlorSwitch: SwitchCompat? = null
    /**
     * Written by refreshViews from the device reply and by the picker's confirm handler, then read
     * back to preselect the picker wheels.
     */
    private var startTime: String = "00:00"
    private var endTime: String = "00:00"
    /**
     * Wheel positions of the last chosen start and end times, recomputed from startTime and
     * endTime every time the picker opens.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_parlor_setting
    }

    /**
     * Every row view must be looked up before bindClickListeners runs, because it dereferences
     * them with !! and would throw on a null. addActivity registers this screen, so
     * onBackToMainClick's finishAllActivities can close it.
     */
    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener {
                onLeftClick()
            }
            setOnRightViewClickListener {
                openHelpPage()
            }
        }
        cryRow = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzText = findViewById(R.id.tv_ptz)
        ptzTraceRow = findViewById(R.id.rl_ptz_trace)
        parlorSwitch = findViewById(R.id.switch_parlor)
        fenceRow = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)
        careTimeRow = findViewById(R.id.rlCareTime)
        careTimeText = findViewById(R.id.tvCareTime)
        aiModeButton = findViewById(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            onBackToMainClick()
        }
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener {
            onOtherModeClick()
        }
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { 
            it.applyBottomInset()
        }
        Baby2App.addActivity(this)
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Removing pending messages stops a reply queued just before pause from refreshing the
        // views while the screen is hidden.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // The callback is registered before the two requests go out, so their replies are not
        // missed. The loader stays up until a JSON reply posts message 99.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("AIModePage,1")
        sendCommand("GetAIMode")
        showLoading()
    }

    private fun bindClickListeners() {
        cryRow!!.setOnClickListener { onCryRowClick() }
        fenceRow!!.setOnClickListener { onFenceRowClick() }
        ptzTraceRow!!.setOnClickListener { onPtzTraceRowClick() }
        parlorSwitch!!.setOnClickListener { onParlorSwitchClick() }
        aiModeButton!!.setOnClickListener { onAiModeClick() }
        careTimeRow!!.setOnClickListener { onCareTimeClick() }
    }

    // The online check currently always passes
    private val isDeviceOnline: Boolean
        get() = true

    private fun sendCommand(command: String) {
        if (!isDeviceOnline) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo,
            command,
            0
        )
    }

    private fun refreshViews() {
        val baby = Baby2App.babyData ?: return
        // curAIMode "1" shows the button in its "in use" style; any other value, null included,
        // shows the white "use" style.
        if ("1" == baby.curAIMode) {
            aiModeButton!!.text =
                resources.getString(R.string.babypro2_setting_sleep_using)
            aiModeButton!!.background =
                resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            aiModeButton!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            aiModeButton!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            aiModeButton!!.background =
                resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            aiModeButton!!.setTextColor(resources.getColor(R.color.white, null))
        }
        // A reply to SetAIMode refreshes only the AI mode button and leaves the other rows as they
        // are.
        if ("SetAIMode" == baby.REQUEST_CMD) {
            return
        }
        val fenceValue = baby.FENCE
        val cryValue = baby.APPEASE
        val fenceText = if ("1" == fenceValue) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        val timeString = baby.parlorWorkTime

        // The local fenceText shadows the field, so this.fenceText is the TextView and the plain
        // name is the resolved string.
        this.fenceText?.text = if (TextUtils.isEmpty(fenceText)) "" else fenceText

        val cryTextValue = if ("1" == cryValue) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        cryText?.text = if (TextUtils.isEmpty(cryTextValue)) "" else cryTextValue
        // PT "2" means baby tracking, "1" means pedestrian tracking, and anything else shows
        // tracking off. This matches the values that showPtzTraceDialog and the close choice send.
        val trackValue = baby.PT
        if ("2" == trackValue) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
        } else if ("1" == trackValue) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
        } else {
            ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
        // An empty parlorWorkTime hides the care-time row.
        careTimeRow!!.visibility = if (TextUtils.isEmpty(timeString)) View.GONE else View.VISIBLE
        // For example, "08:00-20:00" splits into start "08:00" and end "20:00". Text without "-"
        // leaves the previous start and end unchanged.
        if (timeString.contains("-")) {
            startTime = timeString.substringBefore("-")
            endTime = timeString.substringAfter("-")
        }
        // Equal times, or "00:00" to "24:00", show the all-day label. Any other range shows the
        // raw device string, e.g. "08:00-20:00".
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            careTimeText!!.text = timeString
        }
        // Setting isChecked in code does not fire the click listener, so refreshing the switch
        // sends no command.
        parlorSwitch!!.isChecked = "1" == baby.babyAppearNotify
    }

    private fun showWorkTimePicker() {
        // Maps the stored time strings to wheel positions so the picker opens on the current
        // window.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        val builder = WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color)
            )
            .setCancelText(
                ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color)
            )
            .setConfirmText(
                ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color)
            )

        builder.setData(
            DateUtil.getStartTimes(),
            DateUtil.getEndTimes(),
            startIndex,
            endIndex
        ).setListener(object : WheelChoiceDialog.WheelChoiceListener {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            // The label is updated right away, before any device reply. A later reply runs
            // refreshViews and replaces it with the device's parlorWorkTime. Picking 08:00 and
            // 20:00 sends "ParlorWorkTime,08:00,20:00".
            override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int
            ) {
                startIndex = leftIndex
                endIndex = rightIndex
                startTime = leftData
                endTime = rightData
                dialog.dismiss()
                val timeString = "$startTime-$endTime"
                // Here, as in refreshViews, "00:00" to "24:00" also counts as all day.
                if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                    careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    careTimeText!!.text = timeString
                }
                sendCommand("ParlorWorkTime,$startTime,$endTime")
            }
        }).show(mActivity)
    }

    /**
     * commandCallback only touches Baby2App data and posts to the handler. The views are changed
     * only in handlerCallback.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are dropped. They neither update the data nor hide the loader.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}

        override fun onInfoSEI(info: String?) {}

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}
    }

    // Device responses are applied to the views on the main thread
    private val handlerCallback = Handler.Callback { message ->
        if (message.what == 99) {
            hideLoading()
            refreshViews()
        }
        false
    }
    /**
     * Property initializers run in order, so handlerCallback has to be declared above this line.
     * Otherwise the Handler would be built with a null callback.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun onCryRowClick() {
        ActivityNavigator.startActivity(this, Baby2CryingCalmingActivity::class.java, null)
    }

    /**
     * Does nothing until a device reply has filled babyData. The fence screen gets "mode" set to
     * "1".
     */
    private fun onFenceRowClick() {
        if (Baby2App.babyData == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString("mode", "1")
        ActivityNavigator.startActivity(this, Baby2VirtualFenceActivity::class.java, bundle)
    }

    private fun onPtzTraceRowClick() {
        if (!isDeviceOnline) {
            ToastUtil.showDefault(
                this,
                resources.getString(R.string.device_not_online_tips)
            )
            return
        }
        // The choices are listed as baby, pedestrian, then off, and the current PTZ label is
        // passed in as the selected item.
        ChoiceDialogHelper.DialogFactory.create().createThreeItemDialog(
            mContext,
            mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
            mContext.resources.getString(R.string.baby_monitor_baby),
            mContext.resources.getString(R.string.baby_monitor_pedestrian),
            mContext.resources.getString(R.string.baby_setting_sens_close),
            "",
            "",
            "",
            ptzText!!.text.toString(),
            resources.getString(R.string.Cancel),
            resources.getString(R.string.common_dialog_save)
        ) { dialog: Dialog, choice: Int ->
            when (choice) {
                // Choice 3 turns tracking off at once with PTZ_TRACK,0. Choices 1 and 2 go through
                // showPtzTraceDialog, which may ask for confirmation first.
                3 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                    sendCommand("PTZ_TRACK,0")
                }

                2 -> showPtzTraceDialog(2)

                1 -> showPtzTraceDialog(1)

                else -> {}
            }
            // The choice dialog closes in every case, including when a confirmation dialog is
            // about to open.
            dialog.dismiss()
        }.show()
    }

    private fun onParlorSwitchClick() {
        if (!isDeviceOnline) {
            parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
            ToastUtil.showDefault(
                this,
                resources.getString(R.string.device_not_online_tips)
            )
            return
        }
        // CompoundButton toggles its checked state before the click listener runs, so isChecked is
        // already the new state. Turning the switch on sends "BabyAppearNotify,1".
        if (!parlorSwitch!!.isChecked) {
            sendCommand("BabyAppearNotify,0")
        } else {
            sendCommand("BabyAppearNotify,1")
        }
    }

    private fun onAiModeClick() {
        // Always asks for AI mode 1. The button's look changes only when the device reply comes
        // back through refreshViews.
        sendCommand("SetAIMode,1")
    }

    private fun onCareTimeClick() {
        showWorkTimePicker()
    }

    private fun onLeftClick() {
        finish()
    }

    private fun openHelpPage() {
        var href = "https://help.example/baby-plus-app/baby-plus-living-room-care.html"
        UrlLauncher.openUrl(this, href)
    }

    private fun onBackToMainClick() {
        Baby2App.finishAllActivities()
    }

    private fun onOtherModeClick() {
        // If Baby2App.camera is null, all three values are passed on as null.
        val deviceName = Baby2App.camera?.name
        val deviceId = Baby2App.camera?.deviceId
        val voiceGranted = Baby2App.camera?.babyVoicePermission
        ActivityLauncher.launch(
            this,
            Baby2SettingActivity::class.java,
            "30",
            deviceName,
            deviceId,
            voiceGranted
        )
    }

    /**
     * mode 1 selects baby tracking and sends PTZ_TRACK,2. mode 2 selects pedestrian tracking and
     * sends PTZ_TRACK,1. Other modes do nothing.
     */
    private fun showPtzTraceDialog(mode: Int) {
        // The command is sent straight away only when FENCE is exactly "0". When FENCE is "1",
        // missing, or babyData is null, a confirmation dialog comes first.
        if ("0" == Baby2App.babyData?.FENCE) {
            when (mode) {
                1 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                    sendCommand("PTZ_TRACK,2")
                }

                2 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                    sendCommand("PTZ_TRACK,1")
                }

                else -> {}
            }

            return
        }
        // The dialog is persistent, so the user has to press cancel or confirm. Cancelling sends
        // nothing and leaves the PTZ label unchanged.
        CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    when (mode) {
                        1 -> {
                            ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                            sendCommand("PTZ_TRACK,2")
                        }

                        2 -> {
                            ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                            sendCommand("PTZ_TRACK,1")
                        }

                        else -> {}
                    }
                    dialog.dismiss()
                }
            }).show()
    }
}
