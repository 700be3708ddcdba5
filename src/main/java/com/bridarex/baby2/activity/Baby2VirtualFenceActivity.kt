/*
 * Drives a screen that configures a camera-side virtual fence: switching detection on or off,
 * showing the fence area on the live video, choosing sensitivity and a time window, and drawing or
 * clearing the fence. Each user choice becomes a text command sent through sendCommand to the
 * TencentIOT singleton. JSON replies arriving on commandCallback update Baby2App's shared babyData
 * and post message 99, so handlerCallback redraws the controls on the main thread through
 * refreshUi. onResume registers the callback, requests current settings and starts the stream, and
 * onPause undoes this. Baby2App.babyData must be set before refreshUi or requestEnableFence run,
 * since both dereference it with !!.
 */
package com.bridarex.baby2.activity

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
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.ScreenUtil
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.DimenUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.view.TencentMonitor
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.RelativeGuide
import app.dialog.WheelChoiceDialog

class Baby2VirtualFenceActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var titleLayout: TitleLayout
    private lateinit var backToMain: TextView
    private lateinit var fenceTipsText: TextView
    private lateinit var fenceButton: TextView
    private lateinit var fenceSwitch: SwitchCompat
    private lateinit var monitorSwitch: SwitchCompat
    private lateinit var monitor: TencentMonitor

    private lateinit var tipsText: TextView

    private lateinit var timeShowText: TextView
    private lateinit var timeText: TextView
    private lateinit var sensitivityShowText: TextView
    private lateinit var sensitivityText: TextView

    private lateinit var showMonitorTipsText: TextView
    private lateinit var showMonitorText: TextView

    private lateinit var sensitivityLayout: RelativeLayout

    /**
     * Bounds of the detection window as "HH:MM" text, taken from FENCEDET_TIME in refreshUi or
     * from the wheel dialog; they stay null until one of those sets them.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions for the time dialog; showTimePicker recomputes them from startTime and
     * endTime each time it opens.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0

    private lateinit var timeLayout: LinearLayout

    /**
     * Last state the user asked for, "open" or "close", set just before the matching command is
     * sent; empty until the first toggle, and only message 98 reads them.
     */
    private var fenceState: String = ""
    private var monitorState: String = ""

    /**
     * "0" lets a switched-on fence go straight to requestEnableFence, while any other value goes
     * through confirmFenceOn; onResume also sends it as "AIModePage,<mode>".
     */
    private var mode: String? = "0"

    /**
     * Replies that are not JSON are dropped; JSON replies are merged into Baby2App's data, and the
     * redraw is handed to the main-thread handler as message 99 rather than done here.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        // Audio/video frames, raw device messages and SEI notices are not used by this screen, so
        // these bodies are empty.
        override fun avDataRecvHandle(id: String?, data: ByteArray?, type: Int) {

        }

        override fun onDeviceMsgArrived(id: String?, msg: ByteArray?, len: Int) {

        }

        override fun onInfoSEI(id: String?) {

        }
    }

    /**
     * Message 99 hides the loading view and redraws from babyData. Message 98 sets each switch to
     * the opposite of the last requested state, e.g. fenceState "open" unchecks fenceSwitch; an
     * empty state leaves its switch as it is.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshUi()
            }

            98 -> {
                if ("open" == fenceState) {
                    fenceSwitch.isChecked = false
                } else if ("close" == fenceState) {
                    fenceSwitch.isChecked = true
                }

                if ("open" == monitorState) {
                    monitorSwitch.isChecked = false
                } else if ("close" == monitorState) {
                    monitorSwitch.isChecked = true
                }
            }
        }
        // Returning true marks every message as handled, including unknown codes.
        return@Callback true
    }
    /**
     * Bound to the main looper so work started from IoT callbacks can touch views; onPause clears
     * all its pending messages and delayed posts.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    // 在线检查，目前始终视为在线
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * With no intent or no extras the method returns early, so mode keeps its initial "0".
     */
    private fun readMode() {
        // read mode flag if provided
        val intent = getIntent() ?: return
        val args = intent.getExtras() ?: return
        // Extras without "mode" fall back to the default "0".
        mode = args.getString("mode", "0")
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_virtual_fence
    }

    /**
     * refreshUi runs here with whatever babyData already holds, before onResume asks the device
     * for fresh values.
     */
    override fun initData() {
        super.initData()
        readMode()
        refreshUi()
    }

    /**
     * The translucent black status bar is used only while the guide preference is still empty, the
     * case in which showFenceGuide shows its overlay; onShowed then switches it to white.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        val bgColor = if (TextUtils.isEmpty(
                PreferenceHelper.getString2(
                    mContext,
                    "baby2_fence_guid"
                )
            )
        ) R.color.black_transparent_30 else R.color.white
        ImmersionBar.with(this).statusBarColor(bgColor).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()

        titleLayout = findViewById(R.id.tl_link_guide)
        backToMain = findViewById(R.id.backToMain)
        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitor = findViewById<TencentMonitor>(R.id.videoMonitor)
        fenceButton = findViewById(R.id.tv_set_fence)
        fenceTipsText = findViewById(R.id.tv_fence_tips)
        showMonitorText = findViewById(R.id.tv_show_monitor)
        showMonitorTipsText = findViewById(R.id.tv_show_monitor_tips)
        tipsText = findViewById(R.id.tv_tips)

        timeLayout = findViewById(R.id.ll_time)
        timeText = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)

        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityShowText = findViewById(R.id.tv_sensitivity_show)
        sensitivityText = findViewById(R.id.tv_sensitivity)

        // Baby2App.finishAllActivities is called here; this screen registers itself with
        // Baby2App.addActivity below.
        backToMain.setOnClickListener { v -> Baby2App.finishAllActivities() }

        // The underlined tips text opens a help page through UrlLauncher.
        fenceTipsText.setOnClickListener { v -> UrlLauncher.openUrl(this, "https://www.maker.example/baby-plus-app/baby-plus-virtual-fencing.html") }
        // The underline is combined with the paint's existing flags, since setFlags replaces them.
        fenceTipsText.getPaint().setFlags(fenceTipsText.getPaint().getFlags() or Paint.UNDERLINE_TEXT_FLAG)

        Baby2App.addActivity(this)
        initListeners()
        refreshSize()
        showFenceGuide()
    }

    /**
     * One-shot guide: it appears only while the preference is empty, and "done" is written right
     * after show() is called, so the guide counts as seen even if it is dismissed at once.
     */
    private fun showFenceGuide() {
        // Skips attaching the guide overlay when the activity is already closing.
        if (isFinishing()) return

        val value = PreferenceHelper.getString2(this, "baby2_fence_guid")
        if (TextUtils.isEmpty(value)) {
            val builder =
                NewbieGuide.with(this).setLabel("Baby2FenceGuide")
                    .alwaysShow(false)
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(
                                fenceButton,
                                HighLight.Shape.RECTANGLE,
                                0,
                                0,
                                RelativeGuide(
                                    R.layout.baby2_view_fence_guide,
                                    Gravity.TOP
                                )
                            )
                    )
            builder.setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    ImmersionBar.with(this@Baby2VirtualFenceActivity).statusBarColor(R.color.white)
                        .statusBarDarkFont(true).init()
                }

                override fun onRemoved(controller: Controller) {

                }
            }).show()


            PreferenceHelper.putString(mContext, "baby2_fence_guid", "done")
        }
    }

    /**
     * All interactive views except the title's back arrow are routed to onClick, which dispatches
     * on view id.
     */
    private fun initListeners() {
        titleLayout.setOnLeftViewClickListener { v -> finish() }

        fenceButton.setOnClickListener(this)
        fenceSwitch.setOnClickListener(this)
        monitorSwitch.setOnClickListener(this)
        timeLayout.setOnClickListener(this)
        sensitivityLayout.setOnClickListener(this)

        val rlContent = findViewById<RelativeLayout>(R.id.rl_content)
        rlContent.setBackgroundResource(R.color.color_F7)

        val cleanFence = findViewById<TextView>(R.id.tv_set_fence_clean)
        cleanFence.setOnClickListener(this)
    }

    /**
     * Opens the drawing screen with "MODE" 3 in its extras; confirming showEnableFenceDialog opens
     * the same screen.
     */
    private fun openPaintingFence() {
        val args = Bundle()
        args.putInt("MODE", 3)
        ActivityNavigator.startActivity(
            this,
            Baby2PaintingFrameActivity::class.java,
            args
        )
    }

    /**
     * The dialog lists high, medium, low in that order, so its index maps inversely to the device
     * level: which 1 shows high and sends "SET_FENCEDET_SENSE,3", which 3 shows low and sends
     * level 1. Any other index changes nothing but still closes the dialog. The label changes
     * before the device answers; a later refreshUi overwrites it from babyData.
     */
    private fun onSensitivityChosen(dialog: Dialog, which: Int) {
        when (which) {
            3 -> {
                sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01))
                sendCommand("SET_FENCEDET_SENSE,1")
            }

            2 -> {
                sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
                sendCommand("SET_FENCEDET_SENSE,2")
            }

            1 -> {
                sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01))
                sendCommand("SET_FENCEDET_SENSE,3")
            }
        }
        dialog.dismiss()
    }

    /**
     * The click has already toggled the switch, so cancelling flips it back; confirming continues
     * to requestEnableFence on the instance confirmFenceOn passes in.
     */
    private inner class FenceConfirmDialogListener(
        private val compat: SwitchCompat,
        private val activity: Baby2VirtualFenceActivity
    ) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            compat.isChecked = !compat.isChecked
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            activity.requestEnableFence()
        }
    }

    /**
     * SwitchCompat toggles its checked state before its click listener runs, so isChecked in the
     * branches below is the new state the user asked for.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.switch_button_fence) {
            // 设备不在线时提示
            if (!isDeviceOnline()) {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
                return
            }

            val switchButton = view as SwitchCompat
            // Switching on either enables directly (mode "0") or asks first; switching off records
            // "close" and sends the off command at once, with no dialog.
            if (switchButton.isChecked) {
                if (TextUtils.equals("0", mode)) {
                    requestEnableFence()
                } else {
                    confirmFenceOn(switchButton)
                }
            } else {
                fenceState = "close"
                sendCommand("DEFENCE_NOTIFY,0")
            }

        } else if (view.id == R.id.tv_set_fence) {
            // 设备不在线时提示
            if (!isDeviceOnline()) {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
                return
            }
            // Opens the drawing screen once the online check passes.
            openPaintingFence()
        } else if (view.id == R.id.tv_set_fence_clean) {
            // Clearing sends nothing here; the command goes only after the user confirms the
            // dialog.
            showCleanFenceDialog()

        } else if (view.id == R.id.switch_button_monitor) {
            // 设备不在线时提示
            if (!isDeviceOnline()) {
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
                return
            }

            val switchButton = view as SwitchCompat
            // The display command carries 1 or 0 to match the switch's new checked state.
            if (switchButton.isChecked) {
                monitorState = "open"
                sendCommand("DISPLAY_FENCE_AREA,1")
            } else {
                monitorState = "close"
                sendCommand("DISPLAY_FENCE_AREA,0")
            }
        } else if (view.id == R.id.rl_sensitivity) {
            // The label currently shown is passed to the dialog along with the three options, each
            // paired with a distance string; the choice comes back as an index to
            // onSensitivityChosen.
            ChoiceDialogHelper.getInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                this.getString(R.string.baby_setting_move01_meter),
                this.getString(R.string.baby_setting_move02_meter),
                this.getString(R.string.baby_setting_move03_meter),
                this.sensitivityShowText.getText().toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { dialog, which ->
                onSensitivityChosen(
                    dialog,
                    which
                )
            }.show()
        } else if (view.id == R.id.ll_time) {
            // The time window is sent only when the wheel dialog is confirmed.
            showTimePicker()
        }
    }

    /**
     * Enables directly when babyData's PT equals "0". A null babyData or PT fails that equality,
     * so the persistent warning dialog is shown instead and waits for the user's answer.
     */
    private fun confirmFenceOn(compat: SwitchCompat) {
        val babyData = Baby2App.babyData
        if (TextUtils.equals(babyData?.PT, "0")) {
            requestEnableFence()
            return
        }
        val dialog =
            CommonDialog.create(this)
                .setContentText(this.resources.getString(R.string.babypro2_fence_invalid_tips))
                .setCancelText(this.resources.getString(R.string.Cancel))
                .setConfirmText(this.resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(FenceConfirmDialogListener(compat, this))
        dialog.show()
    }

    /**
     * Clearing the handler first drops a queued redraw and any 100 ms delayed dialog or navigation
     * posted by requestEnableFence or showEnableFenceDialog, so none of them runs after the screen
     * is paused.
     */
    override fun onPause() {
        super.onPause()

        handler.removeCallbacksAndMessages(null)

        monitor.setOnSurfaceRenderListener(null)
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        TencentIOT.getInstance().stopStream()
        if (null != monitor) {
            monitor.detach()
        }
    }

    /**
     * The callback is registered before the commands are sent, so the reply to "GetAIMode" reaches
     * commandCallback and triggers a redraw.
     */
    override fun onResume() {
        super.onResume()

        Baby2App.bindActivity(this)

        TencentIOT.getInstance().registerCallback(commandCallback)

        sendCommand("AIModePage," + this.mode)
        sendCommand("GetAIMode")

        // Streams video at "high" into the monitor view that refreshSize sized to 16:9.
        TencentIOT.getInstance().startStream(this.monitor, "high", 0, true)
    }

    /**
     * A FENCE_ACTIVITY of "0" means the fence must be set up first, so the set-up dialog is shown
     * 100 ms later through the handler and no command is sent. Any other value records "open" and
     * sends the on command.
     */
    private fun requestEnableFence() {
        val babyData = Baby2App.babyData
        if (TextUtils.equals("0", babyData!!.FENCE_ACTIVITY)) {
            handler.postDelayed({ showEnableFenceDialog() }, 100)
        } else {
            fenceState = "open"
            sendCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * Every command from this screen goes through here to the device described by
     * Baby2App.xp2pInfo and pendingInfo.
     */
    private fun sendCommand(command: String) {
        val tencentIOT = TencentIOT.getInstance()
        tencentIOT.sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, command, 0)
    }

    /**
     * Only FENCE equal to "1" counts as on; any other value, including null, unchecks the fence
     * switch and greys and disables the sensitivity, time and display controls.
     */
    private fun refreshUi() {
        val babyData = Baby2App.babyData
        val fence = babyData!!.FENCE
        val fenceDisplay = babyData.FENCE_DISPLAY
        val fenceDetSense = babyData.FENCEDET_SENSE
        val fenceDetTime = babyData.FENCEDET_TIME

        fenceSwitch.isChecked = TextUtils.equals("1", fence)

        if (!TextUtils.equals("1", fence)) {
            sensitivityText.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeText.setTextColor(resources.getColor(R.color.basis_gray, null))
            showMonitorText.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            sensitivityText.setTextColor(resources.getColor(R.color.basis_black, null))
            timeText.setTextColor(resources.getColor(R.color.basis_black, null))
            showMonitorText.setTextColor(resources.getColor(R.color.basis_black, null))
        }

        sensitivityLayout.setEnabled(TextUtils.equals("1", fence))
        timeLayout.setEnabled(TextUtils.equals("1", fence))
        monitorSwitch.setEnabled(TextUtils.equals("1", fence))
        // The display switch shows as on only when the fence is on and FENCE_DISPLAY is "1".
        monitorSwitch.isChecked =
            fenceSwitch.isChecked && TextUtils.equals("1", fenceDisplay)

        // Device level "1" is low, "2" medium and "3" high; any other value, including a missing
        // one, shows medium.
        when (fenceDetSense) {
            "1" -> sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01))
            "2" -> sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
            "3" -> sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01))
            else -> sensitivityShowText.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
        }

        titleLayout.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        tipsText.setText(mContext.resources.getString(R.string.set_fence_tips))
        fenceButton.setText(mContext.resources.getString(R.string.set_fence))

        showMonitorTipsText.setText(mContext.resources.getString(R.string.baby_show_monitor_tips))
        showMonitorText.setText(mContext.resources.getString(R.string.baby_show_monitor))

        // FENCEDET_TIME has the form "start-end". Empty or dash-less values show all day and keep
        // the previous startTime and endTime.
        if (!TextUtils.isEmpty(fenceDetTime) && fenceDetTime.contains("-")) {
            startTime = fenceDetTime.substringBefore("-")
            endTime = fenceDetTime.substringAfter("-")

            // 将 24:00 转换为 00:00
            if (startTime == "24:00") {
                startTime = "00:00"
            }
            if (endTime == "24:00") {
                endTime = "00:00"
            }

            // 判断是否全天
            if (startTime == endTime) {
                timeShowText.setText(mContext.resources.getString(R.string.timer_all_day))
            } else {
                // The raw string is shown, so "22:00-24:00" appears unchanged while endTime holds
                // "00:00".
                timeShowText.setText(fenceDetTime)
            }
        } else {
            timeShowText.setText(mContext.resources.getString(R.string.timer_all_day))
        }
    }

    /**
     * Sets the height to 9/16 of the screen width via "* 9 shr 4" (1080 px gives 9720 >> 4 = 607)
     * and the width to the full screen, for both the video view and the fence button.
     */
    private fun refreshSize() {
        val width = (ScreenUtil.getScreenWidth(mContext) * 9 shr 4).toFloat()
        val videoParams = this.monitor.layoutParams
        videoParams.width = ScreenUtils.getScreenWidth()
        videoParams.height = width.toInt()

        val cardWidth = (ScreenUtil.getScreenWidth(mContext) * 9 shr 4).toFloat()
        val layoutParams = this.fenceButton.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth()
        layoutParams.height = cardWidth.toInt()
    }

    /**
     * Asks before clearing; confirming sends a fixed area command. This method does not change the
     * UI; a redraw happens only when a later JSON reply reaches commandCallback.
     */
    private fun showCleanFenceDialog() {
        val context = mContext
        val tips = mContext.resources.getString(R.string.fence_clean_dialog_tips)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.dialog_positive_button_ok)

        CommonDialog.create(context)
            .setContentTextAndColor(tips, context.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancel, context.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(
                confirm,
                context.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(
                object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // 里面判断一下设备是否在线状态
                        if (!isDeviceOnline()) {
                            ToastUtil.showDefault(
                                mContext,
                                mContext.resources.getString(R.string.device_not_online_tips)
                            )
                            return
                        }
                        sendCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    }
                }
            ).show()
    }

    /**
     * Preselects the wheels from DateUtil's indexes for the current bounds, so reopening the
     * dialog starts at the window last shown or chosen.
     */
    private fun showTimePicker() {
        startIndex = DateUtil.getStartTimeIndex(startTime)
        endIndex = DateUtil.getEndTimeIndex(endTime)
        val dialog: WheelChoiceDialog =
            WheelChoiceDialog.create(mContext)
                .setTitlesWithColor(
                    ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                    ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                    ResourceUtils.getColorFromContext(
                        mContext,
                        R.color.dialog_title_color
                    )
                )
                .setCancelText(
                    ResourceUtils.getStringById(R.string.common_dialog_cancel),
                    ResourceUtils.getColorFromContext(
                        mContext,
                        R.color.dialog_cancel_color
                    )
                )
                .setConfirmText(
                    ResourceUtils.getStringById(R.string.common_dialog_confirm),
                    ResourceUtils.getColorFromContext(
                        mContext,
                        R.color.dialog_confirm_color
                    )
                )
                .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
                .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                    override fun onConfirm(
                        baseDialog: Dialog,
                        left: String,
                        right: String,
                        leftIndex: Int,
                        rightIndex: Int
                    ) {
                        startIndex = leftIndex
                        endIndex = rightIndex
                        this@Baby2VirtualFenceActivity.startTime = left
                        this@Baby2VirtualFenceActivity.endTime = right

                        baseDialog.dismiss()
                        val time = startTime + "-" + endTime
                        // Unlike refreshUi, "24:00" is not normalised here, so 00:00–24:00 is
                        // checked on its own. For example, 08:00 and 20:00 display "08:00-20:00"
                        // and send "SET_FENCEDET_TIME,08:00,20:00", with commas rather than the
                        // dash used for display.
                        if (startTime == endTime || startTime == "00:00" && endTime == "24:00") {
                            timeShowText.setText(mContext.resources.getString(R.string.timer_all_day))
                        } else {
                            timeShowText.setText(time)
                        }
                        val command = "SET_FENCEDET_TIME," + startTime + "," + endTime
                        this@Baby2VirtualFenceActivity.sendCommand(command)
                    }

                    // Cancelling keeps startTime and endTime; the indexes were only recomputed
                    // from them when the dialog opened.
                    override fun onCancel(baseDialog: Dialog) {
                        baseDialog.dismiss()
                    }
                })
        dialog.show(mActivity)
    }

    /**
     * Shown when the fence has no area yet. Cancel unchecks the fence switch; no on command had
     * been sent, so nothing is sent now. Confirm opens the drawing screen 100 ms later through the
     * handler.
     */
    private fun showEnableFenceDialog() {
        val context = mContext
        val tips = mContext.resources.getString(R.string.fence_dialog_tips)
        val cancel = mContext.resources.getString(R.string.Cancel)
        val confirm = mContext.resources.getString(R.string.fence_dialog_tips_set)

        CommonDialog.create(context)
            .setContentTextAndColor(
                tips,
                context.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(cancel, context.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(
                confirm,
                context.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    fenceSwitch.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    handler.postDelayed({ openPaintingFence() }, 100)
                }
            }).show()
    }
}
