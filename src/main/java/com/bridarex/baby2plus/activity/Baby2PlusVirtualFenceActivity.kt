/*
 * Screen for configuring a baby monitor's virtual fence. It shows the live video stream, a fence
 * switch, a fence-area display switch, a sensitivity choice and a daily time window, and turns
 * each user change into a comma-separated text command sent to the device. The displayed state is
 * read from the app-wide baby data in refreshUi, once at startup and again whenever the device
 * answers with a JSON payload. commandCallback stores that payload and signals the main-thread
 * handler with message 99. onResume registers the callback, announces the page mode and starts the
 * stream, and onPause undoes this and drops pending handler work.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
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
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.listener.OnGuideChangedListener
import app.dialog.WheelChoiceDialog

/**
 * Every tappable control except the title's left view and the two extra text links is routed
 * through onClick, which tells them apart by view id.
 */
class Baby2PlusVirtualFenceActivity : BaseActivity2(), View.OnClickListener {
    /**
     * Wheel positions for the time picker. They are recomputed from startTime and endTime each
     * time the picker opens, then overwritten by the positions the user confirms.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Set either by refreshUi, which parses FENCEDET_TIME and turns "24:00" into "00:00", or by
     * the picker's confirm. They are null until one of those runs, and are passed to DateUtil as
     * they are.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Last direction the user gave the fence switch: "open", "close", or "" before any toggle.
     * Message 98 uses it to put the switch back; with "" the switch is left alone.
     */
    private var fenceStatus: String = ""
    /**
     * Same as fenceStatus, but for the fence-area display switch, as set in onClick.
     */
    private var monitorStatus: String = ""
    private lateinit var monitorTipsText: TextView
    private lateinit var monitorText: TextView
    private lateinit var tipsText: TextView
    private lateinit var setFenceButton: TextView
    private lateinit var timeLabel: TextView
    private lateinit var timeText: TextView
    private lateinit var sensitivityLabel: TextView
    private lateinit var sensitivityText: TextView
    private lateinit var titleLayout: TitleLayout
    private lateinit var fenceSwitch: SwitchCompat
    private lateinit var monitorSwitch: SwitchCompat
    private lateinit var monitor: TencentMonitor
    private lateinit var timeLayout: LinearLayout
    private lateinit var sensitivityLayout: RelativeLayout

    /**
     * Bound to the main looper, so view updates triggered by messages or posted runnables run on
     * the UI thread. onPause clears it, which cancels the delayed dialog and painting-frame
     * launches posted here.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { message: Message ->
        if (message.what == 99) {
            hideLoading()
            refreshUi()
        } else if (message.what == 98) {
            if ("open" == fenceStatus) {
                fenceSwitch.isChecked = false
            } else if ("close" == fenceStatus) {
                fenceSwitch.isChecked = true
            }
            if ("open" == monitorStatus) {
                monitorSwitch.isChecked = false
            } else if ("close" == monitorStatus) {
                monitorSwitch.isChecked = true
            }
        }
        // Returning true marks the message as handled, so the Handler does not pass it on to
        // handleMessage.
        true
    })

    /**
     * Page mode. It stays "0" only when the intent has no extras; with extras but no "mode" key it
     * becomes null. In that case onResume sends "AIModePage,null" and the fence switch takes the
     * confirmation path, because the value no longer equals "0".
     */
    private var mode: String? = "0"
    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_virtual_fence
    }

    /**
     * The mode is read before the first refreshUi, so the first frame already reflects the stored
     * baby data.
     */
    override fun initData() {
        super.initData()
        readIntentMode()
        refreshUi()
    }

    /**
     * The status bar is translucent black while the guide key is still empty, because the guide
     * overlay is about to cover the screen. Otherwise it is white, and the guide's onRemoved also
     * sets it back to white.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(if (TextUtils.isEmpty(SpUtils.getString2(mContext, "baby2plus_fence_guid"))) R.color.black_transparent_30 else R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * The views must be looked up before bindListeners, adjustLayoutSizes and showFenceGuide run,
     * because all three use these lateinit fields. Touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitor = findViewById(R.id.videoMonitor)
        setFenceButton = findViewById(R.id.tv_set_fence)
        monitorText = findViewById(R.id.tv_show_monitor)
        monitorTipsText = findViewById(R.id.tv_show_monitor_tips)
        tipsText = findViewById(R.id.tv_tips)
        timeLayout = findViewById(R.id.ll_time)
        timeLabel = findViewById(R.id.tv_time)
        timeText = findViewById(R.id.tv_time_show)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity_show)
        sensitivityLabel = findViewById(R.id.tv_sensitivity)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            goToMain()
        }
        val fenceTipsText = findViewById<TextView>(R.id.tv_fence_tips)
        fenceTipsText.setOnClickListener {
            openFenceHelp()
        }
        // Underline is added to the existing flag set, keeping anti-aliasing and the other flags.
        fenceTipsText.paint.flags = fenceTipsText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Registers this activity with the app-level activity list kept by Baby2PlusApp.
        Baby2PlusApp.addActivity(this)
        bindListeners()
        adjustLayoutSizes()
        // Runs last because the guide highlights setFenceButton, which must already be found and
        // sized.
        showFenceGuide()
    }

    /**
     * Whether the device can be reached; always true here.
     */
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Reads the mode passed via intent extras.
     */
    private fun readIntentMode() {
        // When extras exist, mode takes the stored value even if it is null. Without extras it
        // keeps its default "0".
        intent?.extras?.let { mode = it.getString("mode") }
    }

    /**
     * Shows the fence guide overlay if not yet shown.
     */
    private fun showFenceGuide() {
        // The guide runs only while the preference key is empty. Once it has been written, the
        // guide is never shown again, whatever the library label says.
        if (isFinishing || !TextUtils.isEmpty(SpUtils.getString2(this, "baby2plus_fence_guid"))) return
        NewbieGuide.with(this)
            .setLabel("Baby2PlusFenceGuide")
            .alwaysShow(false)
            .addGuidePage(GuidePage.newInstance().addHighLight(setFenceButton, HighLight.Shape.RECTANGLE, 0, 0, RelativeGuide(R.layout.baby2plus_view_fence_guide, Gravity.TOP)))
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onRemoved(controller: Controller) {
                    ImmersionBar.with(this@Baby2PlusVirtualFenceActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
                }

                override fun onShowed(controller: Controller) {}
            })
            .show()
        // The key is written right after show() rather than in onRemoved, so leaving in the middle
        // of the guide still counts as having seen it.
        SpUtils.putString(mContext, "baby2plus_fence_guid", "done")
    }

    /**
     * Binds all click listeners to views.
     */
    private fun bindListeners() {
        // The title's back action only finishes this screen. The separate backToMain view jumps
        // straight to the live view instead.
        titleLayout.setOnLeftViewClickListener {
            onBackClicked()
        }
        setFenceButton.setOnClickListener(this)
        fenceSwitch.setOnClickListener(this)
        monitorSwitch.setOnClickListener(this)
        timeLayout.setOnClickListener(this)
        sensitivityLayout.setOnClickListener(this)

        // Background and clean button setup
        val contentLayout = findViewById<RelativeLayout>(R.id.rl_content)
        // The content background is set in code here rather than in the layout.
        contentLayout.setBackgroundResource(R.color.color_F7)

        val cleanButton = findViewById<TextView>(R.id.tv_set_fence_clean)
        cleanButton.setOnClickListener(this)
    }

    /**
     * Opens the painting frame for fence configuration.
     */
    private fun openPaintingFrame() {
        // The painting screen is opened with MODE 3. That value is only read by
        // Baby2PlusPaintingFrameActivity.
        val bundle = Bundle().apply { putInt("MODE", 3) }
        ActivityUtils.startActivity(this, Baby2PlusPaintingFrameActivity::class.java, bundle)
    }

    /**
     * Shows the dialog for drawing the fence area, or enables the fence directly.
     */
    private fun enableFence() {
        // The !! throws NullPointerException when the app holds no baby data. When FENCE_ACTIVITY
        // is "0", the user is offered area drawing and no command is sent. Otherwise
        // DEFENCE_NOTIFY,1 is sent and fenceStatus becomes "open".
        val babyData = Baby2PlusApp.getBabyData()!!
        if ("0" == babyData.FENCE_ACTIVITY) {
            // Posting through the handler with a 100 ms delay means onPause's
            // removeCallbacksAndMessages drops the dialog if the screen is left first.
            handler.postDelayed({ this.showEnableDialog() }, 100)
        } else {
            this.fenceStatus = "open"
            this.sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * Listener for fence switch toggle confirmation.
     */
    private class FenceSwitchListener(
        private val compat: SwitchCompat,
        private val activity: Baby2PlusVirtualFenceActivity
    ) : DialogCallback {

        /**
         * The switch has already flipped to checked by the time the click arrives, so inverting it
         * on cancel returns it to unchecked without any command being sent.
         */
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            compat.isChecked = !compat.isChecked
        }

        /**
         * Confirming goes on to enableFence, which may still open the draw-area dialog instead of
         * sending a command.
         */
        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.enableFence()
        }
    }

    /**
     * Handles fence toggle when the switch is checked.
     */
    private fun confirmFenceToggle(compat: SwitchCompat) {
        // A PT of "0" skips the warning dialog. With null baby data, TextUtils.equals(null, "0")
        // is false, so the persistent warning is shown.
        val babyData = Baby2PlusApp.getBabyData()
        if (TextUtils.equals(babyData?.PT, "0")) {
            this.enableFence()
        } else {
            CommonDialog.create(this)
                .setContentText(this.resources.getString(R.string.babypro2_fence_invalid_tips))
                .setCancelText(this.resources.getString(R.string.Cancel))
                .setConfirmText(this.resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(FenceSwitchListener(compat, this))
                .show()
        }
    }

    /**
     * Sends a command to the device via TencentIOT.
     */
    private fun sendCommand(cmd: String) {
        // The command's return value is ignored. The screen is updated only when the device later
        // reports JSON through commandCallback.
        TencentIOT.instance.sendCmdSync(
            Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, cmd,
            0
        )
    }

    /**
     * Refreshes the UI with current fence configuration.
     */
    private fun refreshUi() {
        // The !! throws if no baby data is loaded. Both initData and message 99 come through here.
        val babyData = Baby2PlusApp.getBabyData()!!
        val fenceSwitchValue = babyData.FENCE
        val fenceDisplay = babyData.FENCE_DISPLAY
        val fenceSense = babyData.FENCEDET_SENSE
        val fenceTime = babyData.FENCEDET_TIME

        // Update switch state
        fenceSwitch.isChecked = "1" == fenceSwitchValue

        // Update text colors based on fence state
        if ("1" == fenceSwitchValue) {
            sensitivityLabel.setTextColor(this.resources.getColor(R.color.basis_black, null))
            timeLabel.setTextColor(this.resources.getColor(R.color.basis_black, null))
            monitorText.setTextColor(this.resources.getColor(R.color.basis_black, null))
        } else {
            sensitivityLabel.setTextColor(this.resources.getColor(R.color.basis_gray, null))
            timeLabel.setTextColor(this.resources.getColor(R.color.basis_gray, null))
            monitorText.setTextColor(this.resources.getColor(R.color.basis_gray, null))
        }

        // Enable/disable controls
        sensitivityLayout.isEnabled = "1" == fenceSwitchValue
        timeLayout.isEnabled = "1" == fenceSwitchValue
        monitorSwitch.isEnabled = "1" == fenceSwitchValue
        // The display switch is shown on only when the fence is on and FENCE_DISPLAY is "1". For
        // example, with FENCE "0" and FENCE_DISPLAY "1" it stays unchecked.
        monitorSwitch.isChecked = fenceSwitch.isChecked && "1" == fenceDisplay

        // Update sensitivity text
        when (fenceSense) {
            "1" -> sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "2" -> sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "3" -> sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }

        // Update static text labels
        titleLayout.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        tipsText.text = mContext.resources.getString(R.string.set_fence_tips)
        setFenceButton.text = mContext.resources.getString(R.string.set_fence)
        monitorTipsText.text = mContext.resources.getString(R.string.baby_show_monitor_tips)
        monitorText.text = mContext.resources.getString(R.string.baby_show_monitor)

        // Update time display
        if (!TextUtils.isEmpty(fenceTime) && fenceTime.contains("-")) {
            startTime = fenceTime.substringBefore("-")
            endTime = fenceTime.substringAfter("-")

            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"

            if (startTime == endTime) {
                timeText.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                // The raw device string is shown, so "22:00-24:00" still displays 24:00 even
                // though endTime now holds "00:00".
                timeText.text = fenceTime
            }
        } else {
            // A missing or malformed time counts as all day, and startTime and endTime keep
            // whatever values they had before.
            timeText.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    /**
     * Adjusts layout dimensions based on screen width.
     */
    private fun adjustLayoutSizes() {
        // The width in dp times 9, shifted right by 4, is integer division by 16, which gives a
        // 16:9 height. For example, 360 dp gives 3240 shr 4 = 202 dp, with the half dropped.
        val height = (ScreenUtil.getScreenWidthDp(mContext) * 9 shr 4).toFloat()

        // Adjust monitor video size
        val monitorParams = monitor.layoutParams
        // The video view and the set-fence button get the same full-width, 16:9 size.
        monitorParams.width = ScreenUtils.getScreenWidth()
        monitorParams.height = CommonUtils.dpToPx(mContext, height)

        // Adjust set fence button size
        val fenceButtonParams = setFenceButton.layoutParams
        fenceButtonParams.width = ScreenUtils.getScreenWidth()
        fenceButtonParams.height = CommonUtils.dpToPx(mContext, height)
    }

    /**
     * Handles back navigation.
     */
    private fun onBackClicked() {
        // Leaves only this screen. goToMain is the path back to the live view.
        finish()
    }

    /**
     * Navigates back to the live view.
     */
    private fun goToMain() {
        // Delegates to Baby2PlusApp, which decides how the live view is reached.
        Baby2PlusApp.backToLive()
    }

    /**
     * Opens the fence help URL.
     */
    private fun openFenceHelp() {
        // Opens the fence help page through the app's URL launcher.
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-virtual-fencing.html")
    }

    /**
     * Shows a dialog offering to draw the fence area; cancelling unchecks the fence switch.
     */
    private fun showEnableDialog() {
        // The dialog is persistent, so the user must choose one of the two buttons.
        CommonDialog.create(mContext)
            .setContentTextAndColor(mContext.resources.getString(R.string.fence_dialog_tips), mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(mContext.resources.getString(R.string.Cancel), mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(mContext.resources.getString(R.string.fence_dialog_tips_set), mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                // Cancel only resets the switch, because no fence command has been sent on this
                // path.
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    fenceSwitch.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // The painting screen is opened after the same 100 ms delayed post, so onPause
                    // can still cancel it.
                    handler.postDelayed({ openPaintingFrame() }, 100)
                }
            })
            .show()
    }

    /**
     * Shows a confirmation dialog for cleaning the fence.
     */
    private fun showCleanDialog() {
        // Clearing asks for confirmation first, because the area is replaced as soon as OK is
        // pressed.
        CommonDialog.create(mContext)
            .setContentTextAndColor(
                mContext.resources.getString(R.string.fence_clean_dialog_tips),
                mContext.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mContext.resources.getString(R.string.Cancel),
                mContext.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mContext.resources.getString(R.string.dialog_positive_button_ok),
                mContext.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isDeviceOnline()) {
                        // The fixed ADD_FENCE_AREA payload is what clearing sends. The screen is
                        // not refreshed here; the device's JSON reply triggers refreshUi.
                        sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    } else {
                        ToastUtil.showDefault(
                            mContext,
                            mContext.resources.getString(R.string.device_not_online_tips)
                        )
                    }
                }
            })
            .show()
    }

    /**
     * Shows the time picker dialog.
     */
    private fun showTimePicker() {
        // The current start and end times, which are null until refreshUi or an earlier pick has
        // set them, are turned into wheel positions through two different DateUtil lookups.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)

        val rightLabel = ResourceUtils.getStringById(R.string.baby_work_time_end_time)
        val titleColor = ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color)
        val btnCancel = ResourceUtils.getStringById(R.string.common_dialog_cancel)
        val btnCancelColor = ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color)
        val btnConfirm = ResourceUtils.getStringById(R.string.common_dialog_confirm)
        val btnConfirmColor = ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color)

        WheelChoiceDialog.Factory.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                rightLabel,
                titleColor
            )
            .setCancelText(btnCancel, btnCancelColor)
            .setConfirmText(btnConfirm, btnConfirmColor)
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    leftPos: Int,
                    rightPos: Int
                ) {
                    // The positions and labels are stored before the dialog is dismissed, so a
                    // later open of the picker starts from this choice.
                    startIndex = leftPos
                    endIndex = rightPos
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()

                    val timeRange = "$startTime-$endTime"
                    // Equal times, or 00:00 to 24:00, are shown as all day. For example, "08:00"
                    // and "20:00" display "08:00-20:00", while "06:00" and "06:00" display all
                    // day.
                    if (startTime != endTime && (startTime != "00:00" || endTime != "24:00")) {
                        timeText.text = timeRange
                    } else {
                        timeText.text = mContext.resources.getString(R.string.timer_all_day)
                    }

                    // The chosen values are sent as picked, so 00:00 to 24:00 goes out as
                    // SET_FENCEDET_TIME,00:00,24:00 even though the label reads all day.
                    val command = "SET_FENCEDET_TIME,$startTime,$endTime"
                    sendCommand(command)
                }
            })
            .show(mActivity)
    }

    /**
     * For SwitchCompat, the click listener runs after the checked state has flipped, so isChecked
     * already holds the state the user is asking for.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_fence) {
            val compat = v as SwitchCompat
            if (isDeviceOnline()) {
                if (compat.isChecked) {
                    // Mode "0" enables the fence without the PT warning. Any other mode, including
                    // null, goes through confirmFenceToggle.
                    if (TextUtils.equals("0", mode)) {
                        enableFence()
                    } else {
                        confirmFenceToggle(compat)
                    }
                } else {
                    // Turning the fence off needs no confirmation: fenceStatus becomes "close" and
                    // DEFENCE_NOTIFY,0 is sent at once.
                    fenceStatus = "close"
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
            this.showCleanDialog()
        } else if (v.id == R.id.switch_button_monitor) {
            if (this.isDeviceOnline()) {
                val compat = v as SwitchCompat
                if (compat.isChecked) {
                    // Display on and off map to DISPLAY_FENCE_AREA,1 and DISPLAY_FENCE_AREA,0, and
                    // the direction is recorded for message 98.
                    monitorStatus = "open"
                    sendCommand("DISPLAY_FENCE_AREA,1")
                } else {
                    monitorStatus = "close"
                    sendCommand("DISPLAY_FENCE_AREA,0")
                }
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.rl_sensitivity) {
            // The current sensitivity label is passed in as the preselected item. The list runs
            // high, medium, low, which is the reverse of the device values.
            ChoiceDialogs.getInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_move01_meter),
                getString(R.string.baby_setting_move02_meter),
                getString(R.string.baby_setting_move03_meter),
                sensitivityText.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { dialog, position ->
                when (position) {
                    // Positions 1, 2 and 3 send SET_FENCEDET_SENSE values 3, 2 and 1. Any other
                    // position changes nothing and just dismisses the dialog.
                    1 -> {
                        sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        sendCommand("SET_FENCEDET_SENSE,3")
                    }

                    2 -> {
                        sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        sendCommand("SET_FENCEDET_SENSE,2")
                    }

                    3 -> {
                        sensitivityText.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        sendCommand("SET_FENCEDET_SENSE,1")
                    }
                }
                dialog.dismiss()
            }.show()
        } else if (v.id == R.id.ll_time) {
            this.showTimePicker()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the handler cancels delayed dialog and painting-frame posts, and any pending 99
        // refresh, once the screen is in the background.
        handler.removeCallbacksAndMessages(null)
        monitor.setOnSurfaceRenderListener(null)
        // The callback is unregistered before the stream stops, so late device replies no longer
        // post refreshes to this screen.
        TencentIOT.instance.unregisterCallback(commandCallback)
        TencentIOT.instance.stopStream()
        monitor?.detach()
    }

    /**
     * The callback is registered before the mode and GetAIMode commands go out, so the device's
     * JSON answers are received and redrawn.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        TencentIOT.instance.registerCallback(commandCallback)
        sendCommand("AIModePage,$mode")
        sendCommand("GetAIMode")
        // The stream is started last, into the monitor view sized in adjustLayoutSizes, at "high"
        // quality.
        TencentIOT.instance.startStream(monitor, "high", 0, true)
    }

    /**
     * Only JSON payloads change anything. They are merged into the app's baby data, and message 99
     * moves the redraw onto the main thread.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        // Stream metadata, raw device messages and audio/video data are not used by this screen.
        override fun onInfoSEI(iot_info: String?) {
        }

        override fun onDeviceMsgArrived(command: String?, arrray: ByteArray?, channelID: Int) {
        }

        override fun avDataRecvHandle(id: String?, avData: ByteArray?, avDataSize: Int) {
        }
    }
}
