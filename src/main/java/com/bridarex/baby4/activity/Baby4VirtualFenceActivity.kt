/*
 * Screen for configuring a connected device's virtual fence: turning the fence on or off, showing
 * the fence area on the live video, picking detection sensitivity and an active time range,
 * clearing the area, and opening the screen where the area is drawn. Each user action becomes a
 * plain comma-separated text instruction sent through sendCommand. The device's JSON replies
 * arrive in commandCallback, are stored through Baby4App.updateBabyData, and refreshFenceState
 * then redraws the whole screen from Baby4App.getBabyData. The callback and the video stream are
 * attached in onResume and released in onPause, so replies only update the views while the screen
 * is in the foreground. refreshFenceState dereferences the views with !!, so initView must have
 * bound them before initData or a callback runs it.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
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

import app.dialog.WheelChoiceDialog
import callback.DialogCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single onClick handles all clickable rows and both switches, telling them apart by view id.
 */
class Baby4VirtualFenceActivity : BaseActivity2(), View.OnClickListener {

    private var titleLayout: TitleLayout? = null
    private var fenceText: TextView? = null
    private var fenceSwitch: SwitchCompat? = null
    private var monitorSwitch: SwitchCompat? = null
    private var monitor: TencentMonitor? = null
    private var fenceTipsText: TextView? = null

    private var timeShowText: TextView? = null
    private var timeLabelText: TextView? = null
    private var sensitivityShowText: TextView? = null
    private var sensitivityLabelText: TextView? = null
    private var monitorTipsText: TextView? = null
    private var monitorText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    /**
     * Current fence time range, parsed from the device's FENCEDET_TIME in refreshFenceState or
     * taken from the picker. A "24:00" read from the device is stored as "00:00".
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions for the start and end columns, recomputed from startTime/endTime each time
     * the picker opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    private var timeLayout: LinearLayout? = null

    private var pendingSwitchAction = ""

    private var pendingMonitorAction = ""

    /**
     * Starts as "0" and is replaced by the "mode" extra. Bundle.getString returns null if the
     * bundle lacks that key. A value of "0" makes the fence switch call openFence directly instead
     * of going through the PT check, and the value is sent to the device as "AIModePage,<mode>" on
     * every resume.
     */
    private var mode: String? = "0"

    override fun getLayoutId(): Int {
        return R.layout.baby4_activity_virtual_fence
    }

    /**
     * Reads the mode before the first render so later clicks see the value from the intent.
     */
    override fun initData() {
        super.initData()
        readModeExtra()
        refreshFenceState()
    }

    /**
     * While the guide key is still empty the guide is about to cover the screen, so the status bar
     * gets a dimmed colour. Otherwise it is white. The guide's onShowed later switches it to white
     * as well.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val guid = SpUtils.getString2(this, "baby2_fence_guid")
        val statusBarColor = if (guid!!.isEmpty()) R.color.black_transparent_30 else R.color.white
        ImmersionBar.with(this)
            .statusBarColor(statusBarColor)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitor = findViewById(R.id.videoMonitor)

        fenceText = findViewById(R.id.tv_set_fence)

        monitorText = findViewById(R.id.tv_show_monitor)
        monitorTipsText = findViewById(R.id.tv_show_monitor_tips)

        fenceTipsText = findViewById(R.id.tv_tips)

        timeLayout = findViewById(R.id.ll_time)
        timeLabelText = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityShowText = findViewById(R.id.tv_sensitivity_show)
        sensitivityLabelText = findViewById(R.id.tv_sensitivity)

        // Closes every activity registered with Baby4App, including this one, which registers
        // itself further down.
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby4App.finishAllActivities()
        }

        val linkText = findViewById<TextView>(R.id.tv_fence_tips)
        linkText.setOnClickListener {
            UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-virtual-fencing.html")
        }
        // ORs the underline flag into the existing paint flags so the other flags stay set.
        linkText.paint.setFlags(linkText.paint.flags or Paint.UNDERLINE_TEXT_FLAG)

        Baby4App.addActivity(this)
        bindClickListeners()
        // Sizing runs once at view creation, and the guide is shown last so the highlighted view
        // already has its final size.
        adjustLayoutSizes()
        showFenceGuide()
    }

    private fun readModeExtra() {
        val bundle = intent?.extras ?: return
        mode = bundle.getString("mode")
    }

    /**
     * Shows a one-time guide pointing at the set-fence view. It only runs while the stored key is
     * null or empty. The key is written as "done" right after show() returns, whatever the user
     * then does, so the guide does not appear on later visits.
     */
    private fun showFenceGuide() {
        val guid = SpUtils.getString2(this, "baby2_fence_guid")
        if (!isFinishing && guid.isNullOrEmpty()) {
            val builder = GuidePage.newInstance()
                .addHighLight(
                    fenceText, HighLight.Shape.RECTANGLE, 0, 0, RelativeGuide(
                        R.layout.baby4_view_fence_guide, Gravity.TOP
                    )
                )
            NewbieGuide.with(this)
                .setLabel("Baby2FenceGuide")
                .alwaysShow(false)
                .addGuidePage(builder)
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onShowed(controller: Controller) {
                        ImmersionBar.with(this@Baby4VirtualFenceActivity)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .init()
                    }

                    override fun onRemoved(controller: Controller) {}
                })
                .show()
            SpUtils.putString(mContext, "baby2_fence_guid", "done")
        }
    }

    private fun bindClickListeners() {
        titleLayout!!.setOnLeftViewClickListener { finish() }
        fenceText!!.setOnClickListener(this)
        fenceSwitch!!.setOnClickListener(this)
        monitorSwitch!!.setOnClickListener(this)
        timeLayout!!.setOnClickListener(this)
        sensitivityLayout!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_content).setBackgroundResource(R.color.color_F7)
        findViewById<TextView>(R.id.tv_set_fence_clean).setOnClickListener(this)
    }

    /**
     * Opens the area-drawing screen with "MODE" set to 3 in its extras.
     */
    private fun openPaintingFrame() {
        val bundle = Bundle()
        bundle.putInt("MODE", 3)
        ActivityUtils.startActivity(
            this@Baby4VirtualFenceActivity, Baby4PaintingFrameActivity::class.java, bundle
        )
    }

    /**
     * When FENCE_ACTIVITY is "0", no fence command is sent. The user is asked to draw an area
     * first, after 100 ms on the main dispatcher of lifecycleScope, so the prompt is dropped if
     * the activity is destroyed. Any other value sends DEFENCE_NOTIFY,1. The switch keeps its new
     * checked state until a device reply passes through refreshFenceState.
     */
    private fun openFence() {
        val babyData = Baby4App.getBabyData()
        if ("0" == babyData!!.FENCE_ACTIVITY) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                showSetDialog()
            }
        } else {
            pendingSwitchAction = "open"
            sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * Used when mode is not "0". If the cached PT is "0" the fence opens straight away. Otherwise
     * a confirmation dialog is shown, and its listener either proceeds to openFence or flips the
     * switch back. A null babyData makes PT null, which takes the dialog path.
     */
    private fun onFenceSwitchToggled(switchCompat: SwitchCompat) {
        val babyData = Baby4App.getBabyData()
        val isFenceData = TextUtils.equals(babyData?.PT, "0")
        if (isFenceData) {
            openFence()
        } else {
            CommonDialog.create(this@Baby4VirtualFenceActivity)
                .setContentText(resources.getString(R.string.babypro2_fence_invalid_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(FenceSwitchDialogListener(switchCompat, this))
                .show()
        }
    }

    /**
     * A SwitchCompat has already toggled when its click listener runs, so isChecked here is the
     * state the user just chose. For example, tapping an off switch arrives with isChecked true
     * and goes down the opening path.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_fence) {
            val switchCompat = v as SwitchCompat
            if (isDeviceOnline()) {
                if (switchCompat.isChecked) {
                    if ("0" == mode) {
                        openFence()
                    } else {
                        onFenceSwitchToggled(switchCompat)
                    }
                } else {
                    pendingSwitchAction = "close"
                    sendCommand("DEFENCE_NOTIFY,0")
                }
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_fence) {
            if (isDeviceOnline()) {
                openPaintingFrame()
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_fence_clean) {
            showCleanDialog()
        } else if (v.id == R.id.switch_button_monitor) {
            if (isDeviceOnline()) {
                // Same rule: the checked state is the new one, and it is sent as
                // DISPLAY_FENCE_AREA with 1 or 0.
                if ((v as SwitchCompat).isChecked) {
                    pendingMonitorAction = "open"
                    sendCommand("DISPLAY_FENCE_AREA,1")
                } else {
                    pendingMonitorAction = "close"
                    sendCommand("DISPLAY_FENCE_AREA,0")
                }
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.rl_sensitivity) {
            // Opens a three-choice dialog, preselected from the current label text. Choice ids map
            // to device values in reverse order: 1 (high) sends 3, 2 (medium) sends 2, and 3 (low)
            // sends 1. This matches how refreshFenceState maps FENCEDET_SENSE back to a label. The
            // label changes at once, before any reply. Any other id sends nothing, and the dialog
            // closes in every case.
            ChoiceDialogs.getInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_move01_meter),
                getString(R.string.baby_setting_move02_meter),
                getString(R.string.baby_setting_move03_meter),
                sensitivityShowText!!.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save),
                { dialog, checkedId ->
                    if (checkedId == 1) {
                        sensitivityShowText!!.text =
                            mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        val operation = "SET_FENCEDET_SENSE,3"
                        sendCommand(operation)
                    } else if (checkedId == 2) {
                        sensitivityShowText!!.text =
                            mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        val operation = "SET_FENCEDET_SENSE,2"
                        sendCommand(operation)
                    } else if (checkedId == 3) {
                        sensitivityShowText!!.text =
                            mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        val operation = "SET_FENCEDET_SENSE,1"
                        sendCommand(operation)
                    }
                    dialog.dismiss()
                }).show()
        } else if (v.id == R.id.ll_time) {
            showTimeRangePicker()
        }
    }

    /**
     * Unregisters the reply callback before stopping the stream, so no reply can reach
     * commandCallback and touch the views while paused. The monitor is then detached, and onResume
     * starts the stream again.
     */
    override fun onPause() {
        super.onPause()
        monitor!!.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopStream()
        monitor?.detach()
    }

    /**
     * The callback is registered before any command is sent, so the replies to AIModePage and
     * GetAIMode reach commandCallback and trigger a redraw with fresh data.
     */
    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("AIModePage," + mode)
        sendCommand("GetAIMode")
        TencentIOT.getInstance().startStream(monitor, "high", 0, true)
    }

    /**
     * Every instruction goes out through sendCmdSync, with the service id and xp2p info held by
     * Baby4App. The call's return value is not used, so results only show up through
     * commandCallback.
     */
    private fun sendCommand(instruction: String) {
        val tencent = TencentIOT.getInstance()
        tencent.sendCmdSync(
            Baby4App.getServiceId(),
            Baby4App.getXp2pInfo(),
            instruction,
            0
        )
    }

    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(s: String?) {}

            // Only payloads that JsonUtil accepts as JSON are stored; anything else is ignored.
            // The redraw is launched on the main dispatcher so the view updates run on the main
            // thread.
            override fun commandRequest(id: String, requestCmd: String) {
                if (JsonUtil.isJson(requestCmd)) {
                    Baby4App.updateBabyData(requestCmd)
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshFenceState()
                    }
                }
            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, timeout: Int) {}

            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, timeout: Int) {}
        }

    /**
     * Everything on the screen follows FENCE equal to "1". Example: with FENCE "0", the three
     * labels turn gray, the sensitivity row, time row and monitor switch are disabled, and the
     * monitor switch is unchecked even when FENCE_DISPLAY is "1". The monitor switch is checked
     * only when the fence is on and FENCE_DISPLAY is "1".
     */
    private fun refreshFenceState() {
        hideLoading()
        val babyData = Baby4App.getBabyData()
        val fence = babyData!!.FENCE
        val display = babyData.FENCE_DISPLAY
        val sense = babyData.FENCEDET_SENSE

        fenceSwitch!!.isChecked = "1" == fence
        if ("1" != fence) {
            sensitivityLabelText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabelText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            monitorText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            sensitivityLabelText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabelText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            monitorText!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
        sensitivityLayout!!.isEnabled = "1" == fence
        timeLayout!!.isEnabled = "1" == fence
        monitorSwitch!!.isEnabled = "1" == fence
        monitorSwitch!!.isChecked = fenceSwitch!!.isChecked && "1" == display
        // FENCEDET_SENSE "1" shows low, "2" shows medium and "3" shows high. Any other value,
        // including null or empty, falls back to medium.
        val label =
            if ("1" == sense) resources.getString(R.string.doorbell_setting_low_sensitivity01) else if ("2" == sense) resources.getString(
                R.string.doorbell_setting_medium_sensitivity01
            ) else if ("3" == sense) resources.getString(R.string.doorbell_setting_high_sensitivity01) else resources.getString(
                R.string.doorbell_setting_medium_sensitivity01
            )
        sensitivityShowText!!.text = label

        // The title and fixed texts are set again on every refresh.
        titleLayout!!.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        fenceTipsText!!.text = mContext.resources.getString(R.string.set_fence_tips)
        fenceText!!.text = mContext.resources.getString(R.string.set_fence)
        monitorTipsText!!.text = mContext.resources.getString(R.string.baby_show_monitor_tips)
        monitorText!!.text = mContext.resources.getString(R.string.baby_show_monitor)

        // Range format is "start-end". An empty value or one without "-" shows all-day and returns
        // early, leaving startTime/endTime as they were. Example: "00:00-24:00" stores end as
        // "00:00", the two ends match, and all-day is shown. "08:00-24:00" stores "08:00" and
        // "00:00", which differ, so the raw text "08:00-24:00" is shown.
        val fencedet = babyData.FENCEDET_TIME
        if (TextUtils.isEmpty(fencedet) || !fencedet.contains("-")) {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            return
        }
        startTime = fencedet.substringBefore("-")
        endTime = fencedet.substringAfter("-")
        if (startTime == "24:00") startTime = "00:00"
        if (endTime == "24:00") endTime = "00:00"
        if (startTime == endTime) {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            timeShowText!!.text = fencedet
        }
    }

    // The device's online state is not checked; it is always treated as reachable.
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Gives the video view full screen width and a 16:9 height in dp. Multiplying by 9 and
     * shifting right by 4 is an integer divide by 16 for non-negative widths. Example: 360 dp
     * gives 3240 >> 4 = 202 dp, which dpToPx converts to pixels. fenceText gets the same size.
     */
    private fun adjustLayoutSizes() {
        val height = (ScreenUtil.getScreenWidthDp(mContext).times(9)).shr(4).toFloat()
        val params = monitor!!.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        params.height = CommonUtils.dpToPx(mContext, height)

        val fenceHeight = (ScreenUtil.getScreenWidthDp(mContext).times(9)).shr(4).toFloat()
        val fenceParams = fenceText!!.layoutParams
        fenceParams.width = ScreenUtils.getScreenWidth()
        fenceParams.height = CommonUtils.dpToPx(mContext, fenceHeight)
    }

    /**
     * Asks for confirmation before clearing the fence area. Only the confirm button sends the
     * fixed ADD_FENCE_AREA instruction, and the screen changes only when a device reply arrives.
     */
    private fun showCleanDialog() {
        val content = mContext.resources.getString(R.string.fence_clean_dialog_tips)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.dialog_positive_button_ok)
        CommonDialog.create(mContext)
            .setContentTextAndColor(content, mContext.resources.getColor(R.color.basis_black, null))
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
     * Opens a two-column start/end wheel positioned from the current range. On confirm, the choice
     * is stored, shown and sent as "SET_FENCEDET_TIME,start,end", comma-separated, while the
     * device reports the range back with "-". Example: picking 21:00 and 07:00 shows "21:00-07:00"
     * and sends "SET_FENCEDET_TIME,21:00,07:00". Equal times, or 00:00 to 24:00, show all-day
     * instead.
     */
    private fun showTimeRangePicker() {
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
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
            .setData(
                DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex
            ).setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    leftIndex: Int,
                    rightIndex: Int
                ) {
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeText = "$startTime-$endTime"
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeShowText!!.text = timeText
                    }
                    val instruction =
                        "SET_FENCEDET_TIME," + startTime + "," + endTime
                    sendCommand(instruction)
                }
            }).show(mActivity)
    }

    /**
     * Prompt shown when the fence is switched on before an area exists. The click has already
     * checked the switch and no command was sent, so cancel unchecks it to match the device.
     * Confirm opens the drawing screen after a 100 ms delay on the main dispatcher.
     */
    private fun showSetDialog() {
        val snippet = mContext.resources.getString(R.string.fence_dialog_tips)
        val decline = mContext.resources.getString(R.string.Cancel)
        val accept = mContext.resources.getString(R.string.fence_dialog_tips_set)

        CommonDialog.create(mContext)
            .setContentTextAndColor(
                snippet, mContext.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(decline, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(
                accept, mContext.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    fenceSwitch!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(100)
                        openPaintingFrame()
                    }
                }
            }).show()
    }

    /**
     * Callback for the PT-check dialog. As a nested class it has no implicit outer reference, so
     * it takes the activity in its constructor, and Kotlin still lets it call the private
     * openFence. Cancel inverts the switch, which undoes the check made by the tap that opened the
     * dialog. Confirm continues with openFence.
     */
    class FenceSwitchDialogListener(private val compat: SwitchCompat, act: Baby4VirtualFenceActivity) :
        DialogCallback {

        private val activity: Baby4VirtualFenceActivity = act

        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            compat.isChecked = !compat.isChecked
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.openFence()
        }
    }
}
