/*
 * Shows and changes a baby camera's living-room care settings: crying soothing, virtual fence, PTZ
 * tracking, appearance alerts, AI mode and care working hours. While the screen is resumed it
 * registers a TencentIOT command callback and sends a page command and an AI-mode query. Each JSON
 * reply is stored through Baby4App.updateBabyData, and refreshViews then redraws the screen from
 * Baby4App.getBabyData on the main thread. User actions send comma-separated text commands through
 * sendDeviceCommand, and most of them update their label before any reply comes back. The care
 * window fields are shared between refreshViews, which fills them from device data, and the time
 * picker, which overwrites them.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import app.insets.applyBottomMargin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.ActivityLauncher
import app.dialog.WheelChoiceDialog
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT

/**
 * Every view field is null until initView looks it up, so the listeners and refresh logic below
 * depend on initView having run first.
 */
class Baby4SettingParlorActivity : BaseActivity2() {

    private var cryLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var careTimeLayout: RelativeLayout? = null

    private var cryText: TextView? = null
    private var fenceText: TextView? = null
    private var usingText: TextView? = null
    private var ptzText: TextView? = null
    private var careTimeText: TextView? = null

    private var parlorSwitch: SwitchCompat? = null

    /**
     * Wheel positions for the picker, recomputed from startTime and endTime each time the picker
     * opens.
     */
    private var startTimeIndex: Int = 0
    private var endTimeIndex: Int = 0
    /**
     * The care window as "HH:mm" strings; equal values count as all day until the device reports a
     * window.
     */
    private var startTime = "00:00"
    private var endTime = "00:00"

    override fun getLayoutId(): Int = R.layout.baby4_activity_parlor_setting

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener {
                finish()
            }
            setOnRightViewClickListener {
                UrlLauncher.openUrl(this@Baby4SettingParlorActivity, "https://www.vendor.example/baby-plus-app/baby-plus-living-room-care.html")
            }

        }

        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        parlorSwitch = findViewById(R.id.switch_parlor)
        fenceLayout = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)
        careTimeLayout = findViewById(R.id.rlCareTime)
        careTimeText = findViewById(R.id.tvCareTime)
        usingText = findViewById(R.id.using)


        // Asks Baby4App to finish its tracked activities, which include this one because initView
        // registers it below.
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby4App.finishAllActivities()
        }

        // Each camera field is read through a separate nullable lookup, so any of them may be
        // passed on as null.
        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener {
            val name = Baby4App.getCamera()?.name
            val deviceId = Baby4App.getCamera()?.deviceId
            val babyVoicePermission = Baby4App.getCamera()?.babyVoicePermission
            ActivityLauncher.launch(this, Baby4SettingActivity::class.java, "BABY4_TENCENT", name, deviceId, babyVoicePermission)
        }

        // The bottom bar is optional in the layout; when it is present its bottom margin is
        // adjusted for the window insets.
        findViewById<LinearLayout?>(R.id.rl_bottom)?.let {
            it.applyBottomMargin()
        }

        Baby4App.addActivity(this)
        bindClickListeners()
    }

    private fun isOnline() = true
    
    private fun getColorById(id: Int) = resources.getColor(id, null)
    
    /**
     * A density of 0 makes Android use the current configuration's screen density.
     */
    private fun getDrawableById(id: Int) = resources.getDrawableForDensity(id, 0, null)

    /**
     * Uses !!, so it must run after the findViewById calls in initView; a view id missing from the
     * layout throws here.
     */
    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener {
            ActivityUtils.startActivity(this, Baby4CryingCalmingActivity::class.java, null)
        }
        fenceLayout!!.setOnClickListener {
            // The fence editor opens only after device data has arrived; before that, taps are
            // ignored.
            if (Baby4App.getBabyData() == null) {
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("mode", "1")
            ActivityUtils.startActivity(this, Baby4VirtualFenceActivity::class.java, bundle)
        }
        ptzTraceLayout!!.setOnClickListener {
            handlePtzTraceClick()
        }
        parlorSwitch!!.setOnClickListener {
            handleAppearSwitchClick()
        }
        usingText!!.setOnClickListener {
            handleAiModeClick()
        }
        careTimeLayout!!.setOnClickListener {
            showWorkTimePicker()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with registerCallback in onResume, so replies update the views only while the
        // screen is in the foreground.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The loading state stays up until the first JSON reply reaches refreshViews, which hides
        // it.
        sendDeviceCommand("AIModePage,1")
        sendDeviceCommand("GetAIMode")
        showLoading()
    }

    private fun refreshViews() {
        hideLoading()
        // Loading is hidden before this check, so a missing data object still clears the spinner.
        val data = Baby4App.getBabyData() ?: return

        usingText?.let { textView ->
            if ("1" == data.curAIMode) {
                textView.text = loadString(R.string.babypro2_setting_sleep_using)
                textView.background = getDrawableById(R.drawable.baby_smart_using_shape)
                textView.setTextColor(getColorById(R.color.baby_mode_using))
            } else {
                textView.text = loadString(R.string.babypro2_setting_sleep_use)
                textView.background = getDrawableById(R.drawable.baby_smart_use_shape)
                textView.setTextColor(getColorById(R.color.white))
            }
        }

        // A reply to SetAIMode only redraws the AI mode button; the fence, crying, care time and
        // switch views keep their previous state.
        if ("SetAIMode" == data.REQUEST_CMD) {
            return
        }

        fenceText?.text = loadString(
            if ("1" == data.FENCE) R.string.baby_have_setting else R.string.baby_not_setting
        )

        val careTime = data.parlorWorkTime
        cryText?.text = loadString(
            if ("1" == data.APPEASE) R.string.baby_have_setting else R.string.baby_not_setting
        )

        // An empty parlorWorkTime hides the care time row entirely.
        careTimeLayout?.visibility =
            if (careTime.isEmpty()) View.GONE else View.VISIBLE

        // For "08:00-20:00", startTime becomes "08:00" and endTime "20:00". Without a dash the
        // previous values are kept, while the label below still shows the raw string unless those
        // old values mean all day.
        if (careTime.contains("-")) {
            startTime = careTime.substringBefore("-")
            endTime = careTime.substringAfter("-")
        }

        // For example, "00:00-24:00" and "07:00-07:00" both show the all-day text instead of the
        // range.
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText?.text = loadString(R.string.timer_all_day)
        } else {
            careTimeText?.text = careTime
        }

        // Set directly from device data; the switch's click listener does not run for this change,
        // so no command is sent.
        parlorSwitch?.isChecked = "1" == data.babyAppearNotify
    }

    /**
     * The current window is turned into wheel positions so the dialog opens on the saved range.
     */
    private fun showWorkTimePicker() {
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                loadString(R.string.baby_work_time_start_time),
                loadString(R.string.baby_work_time_end_time),
                getColorById(R.color.dialog_title_color)
            )
            .setCancelText(loadString(R.string.common_dialog_cancel), getColorById(R.color.dialog_cancel_color))
            .setConfirmText(loadString(R.string.common_dialog_confirm), getColorById(R.color.dialog_confirm_color))
            .setData(
                DateUtil.getStartTimes(),
                DateUtil.getEndTimes(),
                startTimeIndex,
                endTimeIndex
            )
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Both bounds are saved first so that the next opening of the picker starts from
                // this choice. For 08:00 and 20:00, the label shows "08:00-20:00" and
                // "ParlorWorkTime,08:00,20:00" is sent, before the device confirms.
                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int) {
                    startTimeIndex = leftIndex
                    endTimeIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val workTime = "$startTime-$endTime"
                    // Equal bounds or 00:00-24:00 both mean all day
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        careTimeText!!.text = loadString(R.string.timer_all_day)
                    } else {
                        careTimeText!!.text = workTime
                    }

                    val command = "ParlorWorkTime,$startTime,$endTime"
                    sendDeviceCommand(command)
                }
            }).show(this)
    }

    private fun handlePtzTraceClick() {
        if (!isOnline()) {
            ToastUtil.showDefault(this, loadString(R.string.device_not_online_tips))
            return
        }

        val title = loadString(R.string.babypro2_breath_PTZ_trace)
        val rlBaby = loadString(R.string.baby_monitor_baby)
        val rlPedestrian = loadString(R.string.baby_monitor_pedestrian)
        val cancel = loadString(R.string.baby_setting_sens_close)
        // The current label text is passed as the dialog's current state, so the matching item
        // shows as selected.
        val currentState = ptzText!!.text.toString()
        val btnCancel = loadString(R.string.Cancel)
        val btnSave = loadString(R.string.common_dialog_save)

        ChoiceDialogHelper.getInstance().createThreeItemDialog(
            mContext, title, rlBaby, rlPedestrian, cancel, "", "", "", currentState,
            btnCancel, btnSave
        ) { dialog, choiceIndex ->
            handlePtzDialogChoice(dialog, choiceIndex)
        }.show()
    }

    /**
     * Choice 1 is baby tracking, 2 is pedestrian tracking and 3 turns tracking off with
     * PTZ_TRACK,0. The dialog is dismissed for every index, including unknown ones.
     */
    private fun handlePtzDialogChoice(dialog: Dialog, choice: Int) {
        when (choice) {
            1 -> applyPtzMode(1)
            2 -> applyPtzMode(2)
            3 -> {
                val textView = ptzText
                textView?.text = loadString(R.string.baby_setting_sens_close)
                val command = "PTZ_TRACK,0"
                sendDeviceCommand(command)
            }
        }
        dialog.dismiss()
    }

    /**
     * The device codes are swapped relative to the choice: mode 1 (baby) sends PTZ_TRACK,2 and
     * mode 2 (pedestrian) sends PTZ_TRACK,1.
     */
    private fun applyPtzMode(mode: Int) {
        val babyData = Baby4App.getBabyData()
        // The command is sent directly only when FENCE is "0". If a fence is set, or no data has
        // arrived, the user must confirm in a dialog first.
        if (babyData?.FENCE == "0") {
            when (mode) {
                1 -> {
                    ptzText?.text = loadString(R.string.baby_monitor_baby)
                    sendDeviceCommand("PTZ_TRACK,2")
                }
                2 -> {
                    ptzText?.text = loadString(R.string.baby_monitor_pedestrian)
                    sendDeviceCommand("PTZ_TRACK,1")
                }
            }
            return
        }

        val openPtzTrace = loadString(R.string.babypro2_setting_open_ptz_tips)
        val cancel = loadString(R.string.Cancel)
        val enterOpen = loadString(R.string.baby_ai_open_sure)
        CommonDialog.create(this)
            .setContentText(openPtzTrace)
            .setCancelText(cancel)
            .setConfirmText(enterOpen)
            .setPersistent(true)
            .setCallback(PtzTraceDialogListener(mode, this))
            .show()
    }

    /**
     * SwitchCompat flips its checked state before the click listener runs, so isChecked is already
     * the new state the user asked for.
     */
    private fun handleAppearSwitchClick() {
        if (!isOnline()) {
            // When offline, the toggle is undone so the switch goes back to the state it had
            // before the tap.
            parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
            ToastUtil.showDefault(this, loadString(R.string.device_not_online_tips))
            return
        }

        if (!parlorSwitch!!.isChecked) {
            val command = "BabyAppearNotify,0"
            sendDeviceCommand(command)
        } else {
            val command = "BabyAppearNotify,1"
            sendDeviceCommand(command)
        }
    }

    /**
     * The result returns as a reply with REQUEST_CMD "SetAIMode", which refreshViews uses to
     * restyle only this button.
     */
    private fun handleAiModeClick() {
        val command = "SetAIMode,1"
        sendDeviceCommand(command)
    }

    private fun sendDeviceCommand(command: String) {
        if (!isOnline()) {
            return
        }
        val iot = TencentIOT.getInstance()
        // Each command goes out with the service id and XP2P info held by Baby4App.
        iot.sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), command, 0)
    }

    private fun loadString(resId: Int) = resources.getString(resId)

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(data: String?) {}

        override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}

        // Non-JSON requests are dropped. The view update is launched in lifecycleScope on
        // Dispatchers.Main, so it runs on the UI thread and is cancelled once the activity is
        // destroyed.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    refreshViews()
                }
            }
        }
    }

    /**
     * Declared as a nested (not inner) class, so it holds the activity explicitly; being inside
     * the activity, it can still use its private members. Its confirm branch repeats the
     * mode-to-code mapping of applyPtzMode, and the two must stay in step.
     */
    class PtzTraceDialogListener(
        private val index: Int,
        private val activity: Baby4SettingParlorActivity
    ) : DialogCallback {
        /**
         * Cancelling leaves both the label and the device's tracking mode unchanged.
         */
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog) {
            when (index) {
                1 -> {
                    activity.ptzText?.text = activity.loadString(R.string.baby_monitor_baby)
                    activity.sendDeviceCommand("PTZ_TRACK,2")
                }
                2 -> {
                    activity.ptzText?.text = activity.loadString(R.string.baby_monitor_pedestrian)
                    activity.sendDeviceCommand("PTZ_TRACK,1")
                }
            }
            dialog.dismiss()
        }
    }
}
