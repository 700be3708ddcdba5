/*
 * Shows and edits the living-room care settings of a baby camera. On each resume it registers a
 * command callback and asks the device for its AI-mode state. Replies that pass
 * CommandUtil.isCommand are parsed into the shared Baby3App.baby3Data and handed to a main-looper
 * handler, which hides the loading indicator and redraws the rows from that data. User actions go
 * the other way: click handlers and dialogs update the visible text at once and send a text
 * command through forwardCommand. The views are looked up in initView, so bindClickListeners and
 * refreshUi depend on it having run first.
 */
package com.bridarex.baby3.activity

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
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.insets.applyBottomMargin
import app.launcher.ActivityLauncher
import app.dialog.WheelChoiceDialog

class Baby3SettingParlorActivity : BaseActivity2() {

    /**
     * Rows and labels stay null until initView finds them, and later code reaches them mostly with
     * !!.
     */
    private var cryLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var careTimeLayout: RelativeLayout? = null

    private var cryText: TextView? = null
    private var fenceText: TextView? = null
    private var aiModeView: TextView? = null
    private var ptzText: TextView? = null
    private var careTimeText: TextView? = null

    private var parlorSwitch: SwitchCompat? = null

    /**
     * Wheel positions from the last picker use; they are recomputed from startTime and endTime
     * each time the picker opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Current care window in HH:mm form. Both start at "00:00", so until a reply brings a window
     * containing "-", the label reads all day.
     */
    private var startTime = "00:00"
    private var endTime = "00:00"

    /**
     * Receives device replies only while the screen is resumed, between onResume and onPause.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isCommand(requestCmd)) {
                // Parsing stores the reply in Baby3App.baby3Data, which refreshUi reads. The UI is
                // reached only through message 99, so it updates on the main looper whatever
                // thread delivers the reply.
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        // SEI info, device messages and raw AV data are ignored by this screen.
        override fun onInfoSEI(info: String?) = Unit

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, msgLen: Int) = Unit

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, dataLen: Int) = Unit
    }

    private val handlerCallback = Handler.Callback { message ->
        if (message.what == 99) {
            hideLoading()
            refreshUi()
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        false
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    // The device is always treated as online here.
    private fun isDeviceOnline(): Boolean {
        return true
    }

    private fun forwardCommand(cmd: String) {
        if (!isDeviceOnline()) {
            return
        }
        // The command goes out with the session token and info held in Baby3App. The call's result
        // is ignored, and the screen learns device state only from replies reaching
        // commandCallback.
        TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0)
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener {
            ActivityNavigator.startActivity(
                this@Baby3SettingParlorActivity, Baby3CryingCalmingActivity::class.java, null
            )
        }
        fenceLayout!!.setOnClickListener {
            // The fence screen opens only once device data has arrived, and it is started with
            // mode "1".
            if (Baby3App.baby3Data == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("mode", "1")
            ActivityNavigator.startActivity(
                this@Baby3SettingParlorActivity, Baby3VirtualFenceActivity::class.java, bundle
            )
        }
        ptzTraceLayout!!.setOnClickListener {
            if (isDeviceOnline()) {
                // Items 1 and 2 go through applyPtzTrace, which may ask for confirmation first.
                // Item 3 turns tracking off straight away with no fence check.
                ChoiceDialogHelper.getLazyInstance().createThreeItemDialog(
                    mContext,
                    mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
                    mContext.resources.getString(R.string.baby_monitor_baby),
                    mContext.resources.getString(R.string.baby_monitor_pedestrian),
                    mContext.resources.getString(R.string.baby_setting_sens_close),
                    "", "", "", ptzText!!.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.common_dialog_save)
                ) { dialog: Dialog, position: Int ->
                    when (position) {
                        // Item numbers differ from protocol values: item 1 (baby) ends in
                        // PTZ_TRACK,2 and item 2 (pedestrian) in PTZ_TRACK,1, matching how
                        // refreshUi reads PT.
                        1 -> applyPtzTrace(1)
                        2 -> applyPtzTrace(2)
                        3 -> {
                            ptzText?.let { it.text = mContext.resources.getString(R.string.baby_setting_sens_close) }
                            forwardCommand("PTZ_TRACK,0")
                        }
                    }
                    dialog.dismiss()
                }.show()
            } else {
                ToastUtil.showDefault(
                    this@Baby3SettingParlorActivity,
                    resources.getString(R.string.device_not_online_tips)
                )
            }
        }
        parlorSwitch!!.setOnClickListener {
            if (isDeviceOnline()) {
                // By the time this listener runs, the switch has already toggled, so isChecked is
                // the new state. Turning it on sends BabyAppearNotify,1 and turning it off sends
                // 0.
                if (!parlorSwitch!!.isChecked) {
                    forwardCommand("BabyAppearNotify,0")
                } else {
                    forwardCommand("BabyAppearNotify,1")
                }
            } else {
                parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
                ToastUtil.showDefault(
                    this@Baby3SettingParlorActivity,
                    resources.getString(R.string.device_not_online_tips)
                )
            }
        }
        // The button always requests mode 1. Its look changes only after a reply reports
        // curAIMode.
        aiModeView!!.setOnClickListener { forwardCommand("SetAIMode,1") }
        careTimeLayout!!.setOnClickListener { showWorkTimePicker() }
    }

    private fun refreshUi() {
        // Nothing is drawn until a reply has filled baby3Data.
        val data = Baby3App.baby3Data ?: return
        // The AI-mode button is restyled on every reply. A value of "1" gives the in-use text,
        // drawable and colour; any other value gives the white use style.
        if ("1" == data.curAIMode) {
            aiModeView!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            aiModeView!!.background = resources.getDrawableForDensity(
                R.drawable.baby_smart_using_shape, 0, null
            )
            aiModeView!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            aiModeView!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            aiModeView!!.background = resources.getDrawableForDensity(
                R.drawable.baby_smart_use_shape, 0, null
            )
            aiModeView!!.setTextColor(resources.getColor(R.color.white, null))
        }
        // A SetAIMode reply stops here, so the fence, soothing, tracking, care-time and switch
        // rows keep what the last full reply set.
        if ("SetAIMode" == data.REQUEST_CMD) {
            return
        }
        val fenceSetstr =
            if ("1" == data.FENCE) resources.getString(R.string.baby_have_setting)
            else resources.getString(R.string.baby_not_setting)
        val appeaseSetstr =
            if ("1" == data.APPEASE) resources.getString(R.string.baby_have_setting)
            else resources.getString(R.string.baby_not_setting)
        val timeSet = data.parlorWorkTime
        fenceText?.let {
            it.text = if (TextUtils.isEmpty(fenceSetstr)) "" else fenceSetstr
        }
        cryText?.let {
            it.text = if (TextUtils.isEmpty(appeaseSetstr)) "" else appeaseSetstr
        }
        // PT "2" means baby tracking and "1" means pedestrian tracking; any other value reads as
        // off.
        when (data.PT) {
            "2" -> ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
            "1" -> ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
            else -> ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
        // An empty window hides the care-time row, though its label is still set below.
        careTimeLayout!!.visibility = if (TextUtils.isEmpty(timeSet)) View.GONE else View.VISIBLE
        // The window is split on the first "-", so "08:00-20:00" gives 08:00 and 20:00. Without a
        // dash the previous startTime and endTime are kept, and the check below uses those.
        if (timeSet.contains("-")) {
            startTime = timeSet.substringBefore("-")
            endTime = timeSet.substring(timeSet.indexOf("-") + 1)
        }
        // Equal times, or 00:00 to 24:00, show all day. Otherwise the raw window text is shown,
        // such as "08:00-20:00".
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            careTimeText!!.text = timeSet
        }
        parlorSwitch!!.isChecked = "1" == data.babyAppearNotify
    }

    private fun showWorkTimePicker() {
        // Start and end indices come from two separate DateUtil lookups, matching the separate
        // start and end lists passed to setData.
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
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog,
                    firstText: String,
                    secondText: String,
                    firstIndex: Int,
                    secondIndex: Int
                ) {
                    // The choice is stored before the command is sent, so reopening the picker
                    // starts from it even if no reply arrives.
                    startIndex = firstIndex
                    endIndex = secondIndex
                    startTime = firstText
                    endTime = secondText
                    dialog.dismiss()
                    val timeText = "$startTime-$endTime"
                    // The picker treats both equal times and "00:00" to "24:00" as all day, as refreshUi does.
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        careTimeText!!.text = timeText
                    }
                    // For 08:00 and 20:00 this sends "ParlorWorkTime,08:00,20:00". The label was
                    // already set above without waiting for the device.
                    forwardCommand("ParlorWorkTime,$startTime,$endTime")
                }
            })
            .show(mActivity)
    }

    private fun applyPtzTrace(mode: Int) {
        val data = Baby3App.baby3Data
        // Tracking is set directly only when FENCE is "0". A FENCE of "1", any other value, or
        // missing data (data is null) shows the confirmation dialog instead.
        if (data?.FENCE == "0") {
            when (mode) {
                1 -> {
                    ptzText?.let { it.text = mContext.resources.getString(R.string.baby_monitor_baby) }
                    forwardCommand("PTZ_TRACK,2")
                }
                2 -> {
                    ptzText?.let { it.text = mContext.resources.getString(R.string.baby_monitor_pedestrian) }
                    forwardCommand("PTZ_TRACK,1")
                }
            }
        } else {
            CommonDialog.getInstance(this)
                .setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    // Confirm applies the same mode-to-command mapping as the direct branch.
                    // Cancel sends nothing and leaves the label unchanged.
                    override fun onConfirm(dialog: Dialog) {
                        when (mode) {
                            1 -> {
                                ptzText?.let { it.text = mContext.resources.getString(R.string.baby_monitor_baby) }
                                forwardCommand("PTZ_TRACK,2")
                            }
                            2 -> {
                                ptzText?.let { it.text = mContext.resources.getString(R.string.baby_monitor_pedestrian) }
                                forwardCommand("PTZ_TRACK,1")
                            }
                        }
                        dialog.dismiss()
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    override fun getLayoutId(): Int = R.layout.baby3_activity_parlor_setting

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        // The left title button closes the screen; the right one opens a fixed help page through
        // UrlLauncher.
        titleLayout.setOnLeftViewClickListener {
            this@Baby3SettingParlorActivity.finish()
        }
        titleLayout.setOnRightViewClickListener {
            UrlLauncher.openUrl(
                this@Baby3SettingParlorActivity,
                "https://www.vendor.example/baby-plus-app/baby-plus-living-room-care.html"
            )
        }

        // Every view used with !! in bindClickListeners and refreshUi is found here, so those
        // methods must only run after this point.
        this.cryLayout = findViewById(R.id.rl_cry)
        this.cryText = findViewById(R.id.tv_cry)
        this.ptzText = findViewById(R.id.tv_ptz)
        this.ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        this.parlorSwitch = findViewById(R.id.switch_parlor)
        this.fenceLayout = findViewById(R.id.rl_fence)
        this.fenceText = findViewById(R.id.tv_fence)

        this.careTimeLayout = findViewById(R.id.rlCareTime)
        this.careTimeText = findViewById(R.id.tvCareTime)

        this.aiModeView = findViewById(R.id.using)

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby3App.exitToLive()
        }

        // This view and rl_bottom are looked up with ?., so a layout without them is tolerated.
        // The camera fields passed on may be null.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener {
            ActivityLauncher.launch(
                this,
                Baby3SettingActivity::class.java,
                "BABY3_TENCENT",
                Baby3App.camera?.name,
                Baby3App.camera?.deviceId,
                Baby3App.camera?.babyVoicePermission,
            )
        }

        findViewById<LinearLayout>(R.id.rl_bottom)?.also { view ->
            view.applyBottomMargin()
        }

        Baby3App.addActivity(this@Baby3SettingParlorActivity)
        // Listeners are bound last, once all the views they dereference have been found.
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering the callback and clearing pending message 99 means a reply arriving after
        // pause neither redraws nor hides the loading indicator.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // The callback is registered before the two requests go out, so their replies are not
        // missed.
        TencentIOT.getInstance().registerCallback(commandCallback)
        forwardCommand("AIModePage,1")
        forwardCommand("GetAIMode")
        // Showing the indicator after sending still works: message 99 is queued on the main looper
        // and can only run after onResume returns. The indicator stays up until a reply passes
        // isCommand.
        showLoading()
    }
}
