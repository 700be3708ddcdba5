/*
 * Drives the virtual fence settings screen for one device: a fence on/off switch, a switch for
 * showing the fence area on the monitor, a sensitivity choice, an active time window, a clear-area
 * action and a live video view. Current settings are read from Baby2NewApp.baby2NewData, and every
 * change goes to the device as a text command through sendCommand. Replies arrive on
 * commandCallback, are merged into that shared data when they are JSON, and then message 99 is
 * posted to the main-thread handler, which redraws the screen through refreshUi. onResume
 * registers the callback, announces the page mode, asks for the current settings and starts the
 * stream, and onPause undoes each of these, so updates only land while the screen is in the
 * foreground.
 */
package com.bridarex.baby2new.activity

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
import callback.DialogCallback
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baby2new.data.Baby2NewData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.ScreenUtil
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import app.dialog.WheelChoiceDialog

class Baby2NewVirtualFenceActivity : BaseActivity2(), View.OnClickListener {

    private lateinit var titleLayout: TitleLayout
    private lateinit var fenceSwitch: SwitchCompat
    private lateinit var monitorSwitch: SwitchCompat
    private lateinit var monitorView: TencentMonitor
    private lateinit var setFenceText: TextView
    private lateinit var showMonitorText: TextView
    private lateinit var monitorTipsText: TextView
    private lateinit var tipsText: TextView
    private lateinit var timeLayout: LinearLayout
    private lateinit var timeText: TextView
    private lateinit var timeShowText: TextView
    private lateinit var sensitivityLayout: RelativeLayout
    private lateinit var sensitivityShowText: TextView
    private lateinit var sensitivityText: TextView

    /**
     * Mode passed in by the caller. "0" lets the fence switch enable directly, and any other value
     * goes through confirmFenceEnable first. readIntentMode overwrites the default with null when
     * the extras lack a "mode" key.
     */
    private var mode: String? = "0"

    /**
     * The last known window as "HH:MM" strings. refreshUi sets them only when the stored time
     * holds a "-", and the time picker sets them on confirm; otherwise they keep their previous
     * value, which starts as null.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * Wheel positions for the start and end lists, derived from startTime and endTime each time
     * the picker opens.
     */
    private var startIndex = 0
    private var endIndex = 0

    /**
     * Last direction the user asked for ("open" or "close"), with "" before any request; message
     * 98 reads them to undo the switch state.
     */
    private var fenceStatus = ""
    private var monitorStatus = ""

    /**
     * Declared before handler because the Handler constructor below takes it; the callback runs on
     * the main looper, so its UI calls are made on the main thread.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // Sent by commandRequest once fresh device data has been merged.
            99 -> {
                hideLoading()
                refreshUi()
            }

            // Revert the switches to their state before the last request
            98 -> {
                if (fenceStatus == "open") {
                    fenceSwitch.setChecked(false)
                } else if (fenceStatus == "close") {
                    fenceSwitch.setChecked(true)
                }
                if (monitorStatus == "open") {
                    monitorSwitch.setChecked(false)
                } else if (monitorStatus == "close") {
                    monitorSwitch.setChecked(true)
                }
            }
        }
        // Returning true marks every message as handled, so the Handler's own handleMessage is not
        // called.
        true
    }

    /**
     * The device may call these methods off the main thread, so commandRequest only updates the
     * shared data and leaves the UI work to the main-thread handler.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {

        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON replies are dropped without updating data or the UI.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, len: Int) {
        }
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }
    }

    /**
     * commandCallback refers to handler only inside its methods, which run after construction, so
     * declaring handler after it is fine.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun readIntentMode() {
        val intent = this.intent
        if (intent == null) return
        val b = intent.extras
        if (b == null) return
        mode = b.getString("mode")
    }

    override fun getLayoutId() = R.layout.baby2new_activity_virtual_fence

    /**
     * refreshUi uses the lateinit views, so initView must have run before this; mode is read first
     * so later clicks see the caller's value.
     */
    override fun initData() {
        super.initData()
        readIntentMode()
        refreshUi()
    }

    /**
     * The status bar stays a dark translucent color while the guide flag is unset, matching the
     * guide overlay, and is white once the flag is stored.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(
            if (TextUtils.isEmpty(
                    PreferenceHelper.getString2(
                        mContext,
                        "baby2_fence_guid"
                    )
                )
            ) {
                R.color.black_transparent_30
            } else {
                R.color.white
            }
        ).statusBarDarkFont(true).init()
    }

    /**
     * All views are looked up before initListeners, adjustLayoutSizes and showFenceGuide run,
     * because each of those reads the lateinit fields.
     */
    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)

        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitorView = findViewById(R.id.videoMonitor)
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
            Baby2NewApp.backToLive()
        }

        findViewById<TextView>(R.id.tv_fence_tips).apply {
            setOnClickListener {
                UrlLauncher.openUrl(
                    this@Baby2NewVirtualFenceActivity,
                    "https://www.vendor.example/baby-plus-app/baby-plus-virtual-fencing.html"
                )
            }
            // Underline is added to the existing paint flags rather than replacing them.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }

        Baby2NewApp.addActivity(this)

        initListeners()

        adjustLayoutSizes()

        showFenceGuide()
    }

    /**
     * The guide highlights the set-fence text with a layout placed using Gravity.TOP, and removing
     * it switches the status bar to white like initImmersionBar does when the flag is set.
     */
    private fun showFenceGuide() {
        if (!isFinishing && TextUtils.isEmpty(
                PreferenceHelper.getString2(
                    this,
                    "baby2_fence_guid"
                )
            )
        ) {
            NewbieGuide.with(this).setLabel("Baby2FenceGuide").alwaysShow(false)
                .addGuidePage(GuidePage.newInstance().addHighLight(setFenceText, HighLight.Shape.RECTANGLE,0,0, RelativeGuide(R.layout.baby2new_view_fence_guide, Gravity.TOP)))
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onRemoved(controller: Controller) {
                        ImmersionBar.with(this@Baby2NewVirtualFenceActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
                    }

                    override fun onShowed(controller: Controller) {
                    }
                })
                .show()
            // The flag is stored right after show(), not when the guide is closed, so leaving
            // mid-guide still stops it from appearing again.
            PreferenceHelper.putString(mContext,"baby2_fence_guid","done")
        }
    }

    private fun initListeners() {
        titleLayout.setOnLeftViewClickListener {
            finish()
        }

        fenceSwitch.setOnClickListener(this)
        monitorSwitch.setOnClickListener(this)
        setFenceText.setOnClickListener(this)
        timeLayout.setOnClickListener(this)
        sensitivityLayout.setOnClickListener(this)

        findViewById<RelativeLayout>(R.id.rl_content).apply {
            setBackgroundResource(R.color.color_F7)
        }

        findViewById<TextView>(R.id.tv_set_fence_clean).setOnClickListener(this)

    }

    /**
     * SwitchCompat has already toggled its checked state when the click listener runs, so
     * isChecked is the state the user is asking for, not the old one.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_fence) {
            val fenceSwitch: SwitchCompat = v as SwitchCompat
            if (isDeviceOnline()) {
                if (fenceSwitch.isChecked) {
                    if (TextUtils.equals("0", mode)) {
                        enableFence()
                    } else {
                        // The switch is handed over so a cancelled confirmation can flip it back.
                        confirmFenceEnable(fenceSwitch)
                    }
                } else {
                    // Turning off needs no confirmation, and the switch only settles on the
                    // device's value when the next reply triggers refreshUi.
                    fenceStatus = "close"
                    sendCommand("DEFENCE_NOTIFY,0")
                }
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.getResources().getString(R.string.device_not_online_tips)
                )
            }

        } else if (v.id == R.id.tv_set_fence) {

            if (isDeviceOnline()) {
                openFenceSetting()
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (v.id == R.id.tv_set_fence_clean) {
            showCleanDialog()
        } else if (v.id == R.id.switch_button_monitor) {
            if (isDeviceOnline()) {
                if ((v as SwitchCompat).isChecked) {
                    monitorStatus = "open"
                    sendCommand("DISPLAY_FENCE_AREA,1")
                } else {
                    monitorStatus = "close"
                    sendCommand("DISPLAY_FENCE_AREA,0")
                }
            } else {
                ToastUtil.showDefault(
                    mContext,
                    mContext.getResources().getString(R.string.device_not_online_tips)
                )
            }
        } else if (v.id == R.id.rl_sensitivity) {
            // The dialog opens with the currently shown sensitivity text as its selection, and the
            // chosen position is handled by onSensitivityChosen.
            ChoiceDialogs.getInstance().createThreeItemDialog(
                mContext,
                mContext.getResources().getString(R.string.baby_sensitivity),
                mContext.getResources().getString(R.string.doorbell_setting_high_sensitivity),
                mContext.getResources().getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.getResources().getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_move01_meter),
                getString(R.string.baby_setting_move02_meter),
                getString(R.string.baby_setting_move03_meter),
                sensitivityShowText.text.toString(),
                getResources().getString(R.string.Cancel),
                getResources().getString(R.string.common_dialog_save),
                { dialog, position ->
                    onSensitivityChosen(dialog, position)
                }
            ).show()
        } else if (v.id == R.id.ll_time) {
            showTimePicker()
        }
    }

    /**
     * removeCallbacksAndMessages(null) also drops the 100 ms delayed dialog and navigation posts,
     * so pausing within that window cancels them; unregistering stops replies from redrawing a
     * paused screen.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        monitorView.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopStream()
        monitorView.detach()
    }

    /**
     * The callback is registered before the commands are sent, so a reply to GetAIMode reaches
     * commandRequest and refreshes the screen.
     */
    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("AIModePage,"+mode)
        sendCommand("GetAIMode")
        TencentIOT.getInstance().startStream(monitorView,"high",0,true)
    }

    /**
     * Positions 1 to 3 are high, medium and low, sent as 3, 2 and 1, the reverse order; for
     * example picking medium sends "SET_FENCEDET_SENSE,2". Any other position only dismisses. The
     * label is updated at once and later replaced by refreshUi from FENCEDET_SENSE.
     */
    private fun onSensitivityChosen(dialog: Dialog, position: Int) {
        when (position) {
            1 -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_high_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,3")
            }

            2 -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_medium_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,2")
            }

            3 -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_low_sensitivity01)
                sendCommand("SET_FENCEDET_SENSE,1")
            }
        }
        dialog.dismiss()
    }

    /**
     * Used while the fence switch has just been toggled on: cancelling flips it back, confirming
     * continues with enableFence.
     */
    class SwitchDialogCallback(
        private val compat: SwitchCompat,
        private val activity: Baby2NewVirtualFenceActivity
    ) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            compat.setChecked(!compat.isChecked)
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.enableFence()
        }
    }

    /**
     * The !! throws if the shared data has not been loaded. When FENCE_ACTIVITY is "0" no command
     * is sent; instead the dialog offering to set the fence area is posted through handler, so
     * onPause can cancel it.
     */
    private fun enableFence() {
        val data = Baby2NewApp.baby2NewData!!
        if ("0" == data.FENCE_ACTIVITY) {
            handler.postDelayed({
                showDisableDialog()
            }, 100)
        } else {
            fenceStatus = "open"
            sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * A null data object gives a null PT, which does not equal "0", so the confirmation dialog is
     * shown in that case. setPersistent is set on the dialog, and the outcome is handled by
     * SwitchDialogCallback.
     */
    private fun confirmFenceEnable(compat: SwitchCompat) {
        val data = Baby2NewApp.baby2NewData
        if (TextUtils.equals(data?.PT,"0")) {
            enableFence()
        } else {
            CommonDialog.create(this)
                .setContentText(
                    getResources().getString(R.string.babypro2_fence_invalid_tips)
                )
                .setCancelText(getResources().getString(R.string.Cancel))
                .setConfirmText(getResources().getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(SwitchDialogCallback(compat, this))
                .show()
        }
    }

    /**
     * Each command goes to the device and product ids held by Baby2NewApp.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId, cmd, 0)
    }

    private fun isDeviceOnline() = true

    /**
     * Redraws the whole screen from the shared data; the !! means it throws if baby2NewData is
     * null.
     */
    private fun refreshUi() {
        val data: Baby2NewData = Baby2NewApp.baby2NewData!!
        val fence = data.FENCE
        val fenceDisplay = data.FENCE_DISPLAY
        val fencedetSense = data.FENCEDET_SENSE
        var fencedetTime = data.FENCEDET_TIME

        // The fence counts as on only for the exact string "1"; null or any other value shows it
        // off, greys the dependent labels and disables their rows.
        fenceSwitch.setChecked("1" == fence)

        if ("1" != fence) {
            sensitivityText.setTextColor(getResources().getColor(R.color.basis_gray, null))
            timeText.setTextColor(getResources().getColor(R.color.basis_gray, null))
            showMonitorText.setTextColor(getResources().getColor(R.color.basis_gray, null))
        } else {
            sensitivityText.setTextColor(getResources().getColor(R.color.basis_black, null))
            timeText.setTextColor(getResources().getColor(R.color.basis_black, null))
            showMonitorText.setTextColor(getResources().getColor(R.color.basis_black, null))
        }
        setEnabledOf(fence)
        // The monitor switch shows checked only when both the fence and FENCE_DISPLAY are "1",
        // even if FENCE_DISPLAY alone is "1".
        monitorSwitch.setChecked(fenceSwitch.isChecked && "1" == fenceDisplay)

        when (fencedetSense) {
            "1" -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_low_sensitivity01)
            }

            "2" -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_medium_sensitivity01)
            }

            "3" -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_high_sensitivity01)
            }

            else -> {
                sensitivityShowText.text =
                    mContext.getResources().getString(R.string.doorbell_setting_medium_sensitivity01)
            }
        }

        titleLayout.setMiddleText(mContext.getResources().getString(R.string.baby_fence))
        tipsText.text = mContext.getResources().getString(R.string.set_fence_tips)
        setFenceText.text = mContext.getResources().getString(R.string.set_fence)
        monitorTipsText.text = mContext.getResources().getString(R.string.baby_show_monitor_tips)
        showMonitorText.text = mContext.getResources().getString(R.string.baby_show_monitor)

        // "24:00" is normalized to "00:00" so a full-day range compares equal: "00:00-24:00" gives
        // two "00:00" values and shows all day. A partial range shows the raw stored string, so
        // "08:00-24:00" shows as written while endTime becomes "00:00".
        if (TextUtils.isEmpty(fencedetTime) || !fencedetTime.contains("-")) {
            timeShowText.text = mContext.getResources().getString(R.string.timer_all_day)
        } else {
            startTime = fencedetTime.substringBefore("-")
            endTime = fencedetTime.substringAfter("-")
            if (startTime == "24:00") {
                startTime = "00:00"
            }
            if (endTime == "24:00") {
                endTime = "00:00"
            }
            if (startTime == endTime) {
                timeShowText.text = mContext.getResources().getString(R.string.timer_all_day)
            } else {
                timeShowText.text = fencedetTime
            }
        }
    }

    /**
     * Null or any value other than "1" disables all three controls.
     */
    private fun setEnabledOf(fence: String?) {
        sensitivityLayout.isEnabled = "1" == fence
        timeLayout.isEnabled = "1" == fence
        monitorSwitch.isEnabled = "1" == fence

    }

    // Both views get the full screen width and a 16:9 height
    private fun adjustLayoutSizes() {
        // shr 4 divides by 16 after the multiply by 9, dropping the remainder; a 360 dp wide
        // screen gives 3240 shr 4 = 202 dp of height, which dp2px then converts to pixels.
        val baseHeight = (ScreenUtil.getScreenWidthDp(mContext) * 9 shr 4).toFloat()
        var layoutParams = monitorView.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = DimenUtils.dp2px(mContext, baseHeight)

        // Same calculation as above, so the set-fence text gets exactly the monitor's size.
        val setFenceHeight = (ScreenUtil.getScreenWidthDp(mContext) * 9 shr 4).toFloat()
        layoutParams = setFenceText.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = DimenUtils.dp2px(mContext, setFenceHeight)
    }

    /**
     * Cancel only dismisses; confirm sends the fixed ADD_FENCE_AREA argument list below, and the
     * screen updates only when the device replies.
     */
    private fun showCleanDialog() {
        val title = mContext.getResources().getString(R.string.fence_clean_dialog_tips)
        val dialogCleanText = mContext.getResources().getString(R.string.Cancel)
        val dialogEnsureText = mContext.getResources().getString(R.string.dialog_positive_button_ok)
        CommonDialog.create(mContext)
            .setContentTextAndColor(title, mContext.getResources().getColor(R.color.basis_black, null))
            .setCancelTextAndColor(dialogCleanText, mContext.getResources().getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(dialogEnsureText, mContext.getResources().getColor(R.color.color_remove, null))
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
                        ToastUtil.showDefault(
                            mContext,
                            mContext.getResources().getString(R.string.device_not_online_tips)
                        )
                    }
                }
            })
            .show()
    }

    private fun showTimePicker() {
        // With no time set yet, startTime and endTime may still be null here, and the initial
        // wheel positions then come from whatever DateUtil returns for null.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.Factory.create(mContext)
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
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Values are stored before the command is built so the next picker opening starts
                // on this selection.
                override fun onConfirm(dialog: Dialog, leftData: String,
                                       rightData: String, leftIndex: Int,
                                       rightIndex: Int
                ) {
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeStr = "$startTime-$endTime"
                    // Equal times or "00:00" to "24:00" show as all day; for example "08:00" and
                    // "20:00" display "08:00-20:00". The command always carries the picked strings
                    // unchanged, including "24:00".
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        timeShowText.text =
                            mContext.getResources().getString(R.string.timer_all_day)
                    } else {
                        timeShowText.setText(timeStr)
                    }
                    val cmd = "SET_FENCEDET_TIME,$startTime,$endTime"
                    sendCommand(cmd)
                }
            }).show(mActivity)
    }

    /**
     * Opens Baby2NewPaintingFrameActivity with "MODE" set to 3 in its extras.
     */
    private fun openFenceSetting() {
        val b = Bundle()
        b.putInt("MODE", 3)
        ActivityNavigator.startActivity(this, Baby2NewPaintingFrameActivity::class.java, b)
    }


    /**
     * Shown when the user turns the fence on but FENCE_ACTIVITY is "0". Cancel unchecks the switch
     * the click had just turned on, without sending a command or changing fenceStatus. Confirm
     * opens the fence setting screen after 100 ms through handler, so a pause in between cancels
     * it.
     */
    private fun showDisableDialog() {
        val title = mContext.getResources().getString(R.string.fence_dialog_tips)
        val dialogCleanText = mContext.getResources().getString(R.string.Cancel)
        val dialogEnsureText = mContext.getResources().getString(R.string.fence_dialog_tips_set)
        CommonDialog.create(mContext)
            .setContentTextAndColor(title, mContext.getResources().getColor(R.color.basis_black, null))
            .setCancelTextAndColor(dialogCleanText, mContext.getResources().getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(dialogEnsureText, mContext.getResources().getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    fenceSwitch.setChecked(false)
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    handler.postDelayed({
                            openFenceSetting()
                        }, 100)
                }
            })
            .show()
    }
}
