/*
 * Drives the virtual fence settings screen of a device while its live video plays above the
 * controls. Device state arrives as JSON through the TencentIOT command callback and is parsed
 * into the shared Baby3App.baby3Data. A message to a main-looper handler then makes refreshUi
 * redraw the switches, sensitivity and time window from that data. User actions flow the other
 * way: each control sends a text command through sendCommand, and most on-screen state is
 * corrected by the device's next reply. onResume registers the callback, announces the mode and
 * starts the stream; onPause undoes all three, so replies are only handled while the screen is in
 * front.
 */
package com.bridarex.baby3.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.ScreenUtil
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import callback.DialogCallback
import app.dialog.WheelChoiceDialog

/**
 * One onClick serves every tappable control and dispatches on the view id; the title bar back
 * button and the two text links use their own lambdas instead.
 */
class Baby3VirtualFenceActivity : BaseActivity2(), View.OnClickListener {

    private var titleLayout: TitleLayout? = null
    private var fenceSwitch: SwitchCompat? = null
    private var monitorSwitch: SwitchCompat? = null
    private var setFenceText: TextView? = null
    private var tipsText: TextView? = null
    private var monitor: TencentMonitor? = null
    private var timeText: TextView? = null
    private var showMonitorText: TextView? = null
    private var monitorTipsText: TextView? = null
    private var timeShowText: TextView? = null
    private var sensitivityText: TextView? = null
    private var sensitivityShowText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var timeLayout: LinearLayout? = null
    /**
     * Start and end of the detection window as "HH:MM" strings, null until refreshUi parses
     * FENCEDET_TIME or the picker is confirmed; refreshUi stores "24:00" as "00:00".
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Direction of the last fence command, "open" or "close"; besides being written in the click
     * paths it is only read by the message 98 branch.
     */
    private var fenceState: String? = ""
    private var monitorState: String? = ""
    /**
     * Stays "0" unless the launching intent carries extras, in which case it takes the "mode"
     * extra, which may be null. It is sent in AIModePage and decides whether turning the fence on
     * skips the PT check.
     */
    private var mode: String? = "0"

    /**
     * Only commandRequest acts; stream data, device messages and SEI info are ignored, and a
     * request that is not JSON is dropped without refreshing.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                // The UI work is handed to the main-looper handler, so refreshUi runs on the main
                // thread whatever thread delivered the reply.
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, channel: Int) {}
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channel: Int) {}
        override fun onInfoSEI(info: String?) {}
    }

    /**
     * Message 99 hides the loading indicator and redraws from the parsed data. Message 98 sets
     * each switch opposite to its recorded state, leaving it untouched when the state is still "".
     * Returning true marks every message as consumed.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshUi()
            }
            98 -> {
                if (fenceState == "open") {
                    fenceSwitch!!.isChecked = false
                } else if (fenceState == "close") {
                    fenceSwitch!!.isChecked = true
                }
                if (monitorState == "open") {
                    monitorSwitch!!.isChecked = false
                } else if (monitorState == "close") {
                    monitorSwitch!!.isChecked = true
                }
            }
        }
        true

    }

    /**
     * Must stay below handlerCallback because property initializers run in declaration order;
     * placed above it, the handler would receive an uninitialized callback. It also carries the
     * 100 ms delayed posts, which onPause clears.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_virtual_fence
    }

    /**
     * refreshUi here draws whatever baby3Data already holds before any reply arrives, and throws
     * if baby3Data is still null.
     */
    override fun initData() {
        super.initData()
        loadMode()
        refreshUi()
    }

    /**
     * Leaves mode at "0" when there is no intent or no extras; extras without a "mode" key set it
     * to null, which then counts as a mode other than "0" in onClick.
     */
    private fun loadMode() {
        val intent = intent
        if (intent == null) {
            return
        }
        val mode2 = intent.extras ?: return
        mode = mode2.getString("mode")
    }

    /**
     * While the fence guide has not been recorded as shown, the status bar gets the translucent
     * dark color; afterwards it is white.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(if (TextUtils.isEmpty(SpUtils.getString2(mContext,
                "baby2_fence_guid"))
        ) R.color.black_transparent_30 else R.color.white
        ).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitor = findViewById(R.id.videoMonitor)
        setFenceText = findViewById(R.id.tv_set_fence)
        showMonitorText = findViewById(R.id.tv_show_monitor)
        monitorTipsText = findViewById(R.id.tv_show_monitor_tips)
        tipsText = findViewById(R.id.tv_tips)
        timeLayout = findViewById(R.id.ll_time)
        timeText = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityShowText = findViewById(R.id.tv_sensitivity_show)
        sensitivityText = findViewById(R.id.tv_sensitivity)

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            onBackToMainClick(it)
        }
        val fenceTipsText = findViewById<TextView>(R.id.tv_fence_tips)
        fenceTipsText.setOnClickListener {
            openFenceTipsPage(this, it)
        }
        // Adds the underline flag to the existing paint flags instead of replacing them.
        fenceTipsText.paint.flags = fenceTipsText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        Baby3App.addActivity(this)
        // Order matters: the listeners and sizes need the views found above, and the guide
        // highlights setFenceText, so it must run after that view is set.
        bindListeners()
        adjustLayoutSizes()
        showFenceGuide()
    }

    private fun bindListeners() {
        titleLayout!!.setOnLeftViewClickListener { finish() }
        setFenceText!!.setOnClickListener(this)
        fenceSwitch!!.setOnClickListener(this)
        monitorSwitch!!.setOnClickListener(this)
        timeLayout!!.setOnClickListener(this)
        sensitivityLayout!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_content).setBackgroundResource(R.color.color_F7)
        findViewById<TextView>(R.id.tv_set_fence_clean).setOnClickListener(this)
    }

    /**
     * Shows the guide only when the "baby2_fence_guid" preference is empty, then writes "done"
     * straight after show(), so each later visit skips it. onShowed switches the status bar to
     * white once the guide is up.
     */
    private fun showFenceGuide() {
        if (this.isFinishing) {
            return
        }
        if (TextUtils.isEmpty(SpUtils.getString2(this, "baby2_fence_guid"))) {
            NewbieGuide.with(this).setLabel("Baby2FenceGuide")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                    .addHighLight(setFenceText, HighLight.Shape.RECTANGLE, 0, 0,
                        RelativeGuide(R.layout.baby3_view_fence_guide, Gravity.TOP)))
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        ImmersionBar.with(this@Baby3VirtualFenceActivity).statusBarColor(R.color.white)
                            .statusBarDarkFont(true).init()
                    }
                    override fun onRemoved(controller: Controller) {}
                })
                .show()
            SpUtils.putString(mContext, "baby2_fence_guid", "done")
        }
    }

    /**
     * Sets the monitor and the set-fence area to full screen width and a 16:9 height.
     * Multiplication binds tighter than the infix shr, so the value is (9 * widthDp) shr 4, which
     * is 9/16 of the width rounded down. Example: 360 dp gives 3240 shr 4 = 202 dp, which is then
     * converted to pixels.
     */
    private fun adjustLayoutSizes() {
        // 16:9 height derived from the screen width in dp
        val monitorHeightPx = (9 * ScreenUtil.getScreenWidthDp(mContext) shr 4).toFloat()
        var lp = monitor!!.layoutParams
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = CommonUtils.dpToPx(mContext, monitorHeightPx)
        val fenceHeightPx = (9 * ScreenUtil.getScreenWidthDp(mContext) shr 4).toFloat()
        lp = setFenceText!!.layoutParams
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = CommonUtils.dpToPx(mContext, fenceHeightPx)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.switch_button_fence -> {
                // A SwitchCompat toggles before its click listener runs, so isChecked here is the
                // position the user just moved it to.
                val fenceSwitchButton = v as SwitchCompat
                if (!isDeviceOnline()) {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                } else if (fenceSwitchButton.isChecked) {
                    // In mode "0", enableFence runs directly; any other mode, null included, first
                    // goes through the PT check in onFenceSwitchOn.
                    if (TextUtils.equals("0", mode)) {
                        enableFence()
                    } else {
                        onFenceSwitchOn(fenceSwitchButton)
                    }
                } else {
                    // Turning the fence off only sends the command; the switch keeps its new
                    // position until the next reply redraws it.
                    fenceState = "close"
                    sendCommand("DEFENCE_NOTIFY,0")
                }
            }
            R.id.tv_set_fence -> {
                if (isDeviceOnline()) {
                    startPaintingFrame()
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.tv_set_fence_clean -> {
                showCleanDialog()
            }
            // Records the chosen display state and sends it; refreshUi later sets the switch from
            // FENCE_DISPLAY in the reply.
            R.id.switch_button_monitor -> {
                if (isDeviceOnline()) {
                    val monitorSwitchButton = v as SwitchCompat
                    if (monitorSwitchButton.isChecked) {
                        monitorState = "open"
                        sendCommand("DISPLAY_FENCE_AREA,1")
                    } else {
                        monitorState = "close"
                        sendCommand("DISPLAY_FENCE_AREA,0")
                    }
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            // The current sensitivity text is passed in as the preselected choice, and the
            // callback maps the picked index to a command in onSensitivityChosen.
            R.id.rl_sensitivity -> {
                ChoiceDialogs.getInstance()
                    .createChoiceDialog(mContext,
                        mContext.resources.getString(R.string.baby_sensitivity),
                        mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                        mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                        mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                        getString(R.string.baby_setting_move01_meter),
                        getString(R.string.baby_setting_move02_meter),
                        getString(R.string.baby_setting_move03_meter),
                        sensitivityShowText!!.text.toString(),
                        resources.getString(R.string.Cancel),
                        resources.getString(R.string.common_dialog_save)
                    ) { dialog, which -> onSensitivityChosen(dialog, which) }
                    .show()
            }
            R.id.ll_time -> {
                showTimePicker()
            }
        }
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Opens the screen where the fence area is drawn, passing MODE 3 in the bundle.
     */
    private fun startPaintingFrame() {
        val bundle = Bundle()
        bundle.putInt("MODE", 3)
        ActivityUtils.startActivity(this, Baby3PaintingFrameActivity::class.java, bundle)
    }

    /**
     * Any PT other than "0", including a null baby3Data, shows a confirm dialog first. Its
     * callback either reverts the switch or continues to enableFence.
     */
    private fun onFenceSwitchOn(fenceSwitchButton: SwitchCompat) {
        val baby3Data = Baby3App.baby3Data
        if (!TextUtils.equals(baby3Data?.PT, "0")) {
            CommonDialog.create(this)
                .setContentText(resources.getString(R.string.babypro2_fence_invalid_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(FenceInvalidCallback(fenceSwitchButton, this))
                .show()
        } else {
            enableFence()
        }
    }

    /**
     * When FENCE_ACTIVITY is "0", no command is sent; instead the enable dialog is posted 100 ms
     * later. onPause removes that post if the screen leaves first. Otherwise the fence is marked
     * open and DEFENCE_NOTIFY,1 is sent. Throws if baby3Data is null.
     */
    private fun enableFence() {
        val baby3DataLocal = Baby3App.baby3Data!!
        if ("0" == baby3DataLocal.FENCE_ACTIVITY) {
            handler.postDelayed({ showEnableFenceDialog() }, 100L)
        } else {
            fenceState = "open"
            sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * The wheels open at the indices of the stored times. On confirm, the chosen strings replace
     * startTime and endTime, the label is updated and the window is sent to the device.
     */
    private fun showTimePicker() {
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color))
            .setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color))
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int) {
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val time = "$startTime-$endTime"
                    // The label reads "all day" when both ends are equal or the range is exactly
                    // 00:00 to 24:00. Example: 08:00 and 20:00 shows "08:00-20:00" and sends
                    // SET_FENCEDET_TIME,08:00,20:00; 00:00 and 24:00 shows the all-day text but
                    // still sends both times.
                    if (startTime != endTime && (startTime != "00:00" || endTime != "24:00")) {
                        timeShowText!!.text = time
                    } else {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    }
                    val cmd = "SET_FENCEDET_TIME,$startTime,$endTime"
                    sendCommand(cmd)
                }
            }).show(mActivity)
    }

    /**
     * Every command uses the session token and info held in Baby3App. Replies are not returned
     * here; they come back through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        val tencentIOT = TencentIOT.getInstance()
        tencentIOT.sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }

    /**
     * The dialog indices run from high to low while the device values run the other way. Example:
     * which 1 (high) sends 3, and refreshUi maps "3" back to the high label. Any other index only
     * closes the dialog.
     */
    private fun onSensitivityChosen(dialog: Dialog, which: Int) {
        when (which) {
            1 -> {
                sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,3")
            }
            2 -> {
                sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,2")
            }
            3 -> {
                sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,1")
            }
        }
        dialog.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending refresh and any delayed dialog or navigation posted by enableFence or
        // showEnableFenceDialog.
        handler.removeCallbacksAndMessages(null)
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }

    /**
     * Registering before sending means the device's answer to GetAIMode reaches commandCallback,
     * which triggers message 99 and redraws the screen.
     */
    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("AIModePage,$mode")
        sendCommand("GetAIMode")
        TencentIOT.getInstance().startStream(monitor, "high", 0, true)
    }

    /**
     * Rebuilds the whole screen from baby3Data and throws if it is null. FENCE "1" checks the
     * fence switch and enables the sensitivity, time and monitor controls in black; any other
     * value greys and disables them.
     */
    private fun refreshUi() {
        val baby3DataLocal = Baby3App.baby3Data!!
        val fenceCommand = baby3DataLocal.FENCE
        val monitorCommand = baby3DataLocal.FENCE_DISPLAY
        val sensitiveCommand = baby3DataLocal.FENCEDET_SENSE
        val sensitiveTimeCommand = baby3DataLocal.FENCEDET_TIME
        fenceSwitch!!.isChecked = "1" == fenceCommand
        if ("1" != fenceCommand) {
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            showMonitorText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            showMonitorText!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
        sensitivityLayout!!.isEnabled = "1" == fenceCommand
        timeLayout!!.isEnabled = "1" == fenceCommand
        monitorSwitch!!.isEnabled = "1" == fenceCommand
        val monitorSwitchButton = monitorSwitch
        val fenceSwitchButton = fenceSwitch
        // The display switch can only show as on while the fence is on and FENCE_DISPLAY is "1".
        monitorSwitchButton!!.isChecked = fenceSwitchButton!!.isChecked && "1" == monitorCommand
        // A missing or unknown FENCEDET_SENSE is shown as medium.
        when (sensitiveCommand) {
            "1" -> sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "2" -> sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "3" -> sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        titleLayout!!.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        tipsText!!.text = mContext.resources.getString(R.string.set_fence_tips)
        setFenceText!!.text = mContext.resources.getString(R.string.set_fence)
        monitorTipsText!!.text = mContext.resources.getString(R.string.baby_show_monitor_tips)
        showMonitorText!!.text = mContext.resources.getString(R.string.baby_show_monitor)
        // Parses only a non-empty value containing "-"; anything else shows "all day" and leaves
        // startTime and endTime as they were.
        if (!(TextUtils.isEmpty(sensitiveTimeCommand) || !sensitiveTimeCommand.contains("-"))) {
            startTime = sensitiveTimeCommand.substringBefore("-")
            endTime = sensitiveTimeCommand.substringAfter("-")
            // "24:00" is stored as "00:00" at either end, so "00:00-24:00" becomes equal ends and
            // shows "all day", while "08:00-20:00" is shown as received.
            if (startTime == "24:00") {
                startTime = "00:00"
            }
            if (endTime == "24:00") {
                endTime = "00:00"
            }
            if (startTime == endTime) {
                timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeShowText!!.text = sensitiveTimeCommand
            }
        } else {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    private fun onBackToMainClick(view: View) {
        Baby3App.exitToLive()
    }

    /**
     * Opens a fixed help web page about virtual fencing through UrlLauncher; the view argument is
     * not used.
     */
    private fun openFenceTipsPage(activity: Baby3VirtualFenceActivity, view: View) {
        UrlLauncher.openUrl(activity, "https://www.vendor.example/baby-plus-app/baby-plus-virtual-fencing.html")
    }

    /**
     * The fixed area command is only sent after the user confirms; cancel just closes the dialog.
     */
    private fun showCleanDialog() {
        val tips = mContext.resources.getString(R.string.fence_clean_dialog_tips)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.dialog_positive_button_ok)

        CommonDialog.create(mContext)
            .setContentTextAndColor(tips, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isDeviceOnline()) {
                        sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    } else {
                        ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                    }
                }
            }).show()
    }

    /**
     * Asks the user to draw a fence area. Cancel unchecks the fence switch that the click had
     * turned on, and confirm opens the drawing screen after a 100 ms delay on the handler.
     */
    private fun showEnableFenceDialog() {
        val tips = mContext.resources.getString(R.string.fence_dialog_tips)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.fence_dialog_tips_set)

        CommonDialog.create(mContext)
            .setContentTextAndColor(tips, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirm, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    fenceSwitch!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    handler.postDelayed({ startPaintingFrame() }, 100L)
                }
            }).show()
    }

    /**
     * Callback for the PT warning dialog, holding the clicked switch and the activity. It is a
     * nested class, so it can call the private enableFence.
     */
    private class FenceInvalidCallback(
        private val fenceSwitch: SwitchCompat,
        private val activity: Baby3VirtualFenceActivity
    ) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            // Flips the switch back, undoing the toggle that the click applied before the dialog
            // opened.
            fenceSwitch.isChecked = !fenceSwitch.isChecked
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            // Continues the normal enable path, which may itself show the enable dialog when
            // FENCE_ACTIVITY is "0".
            activity.enableFence()
        }
    }
}
