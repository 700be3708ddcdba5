/*
 * Shows and edits the living-room care settings of a baby camera, talking to the device through
 * TencentIOT commands. Each onResume registers commandCallback, sends "AIModePage,1" and
 * "GetAIMode", and shows loading. Replies are stored in Baby2PlusApp and posted as message 99 to a
 * main-looper handler, which hides loading and runs updateViews to redraw every row from
 * Baby2PlusApp.babyData. User actions (tracking dialog, notify switch, mode button, care-time
 * wheel) send commands through sendCmd and often update their label before any reply arrives.
 * onPause unregisters the callback and drops pending messages, so only a resumed screen redraws.
 */
package com.bridarex.baby2plus.activity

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

import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.WheelChoiceDialog
import app.launcher.ActivityLauncher
import ui.applyBottomInset
import callback.DialogCallback

class Baby2PlusSettingParlorActivity : BaseActivity2() {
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
     * Wheel positions for the care-time picker, recomputed from startTime and endTime each time
     * the picker opens and overwritten on confirm.
     */
    private var startTimeIndex: Int = 0
    private var endTimeIndex: Int = 0
    /**
     * Last known care-window bounds, written by updateViews when a reply contains "-" and by the
     * picker on confirm. Both default to "00:00", so they compare equal until a window is parsed
     * and the label reads all day.
     */
    private var startTime: String = "00:00"
    private var endTime: String = "00:00"

    /**
     * The command callback may not run on the UI thread, so the refresh goes through this
     * main-looper handler. Returning false also lets Handler's own handleMessage run, which does
     * nothing here.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            // 99: a device reply has been stored, refresh the page
            99 -> {
                hideLoading()
                updateViews()
            }
        }
        return@Callback false
    })

    /**
     * Only commandRequest does work. A reply that fails CommandUtil.isCommand is dropped and does
     * not clear the loading indicator.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isCommand(requestCmd)) {
                // The reply is stored before message 99 is posted, so updateViews reads the new
                // data.
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, length: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, length: Int) {
        }

    }

    // The device is always treated as online here
    private fun isOnline(): Boolean = true

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener(TitleLayout.OnLeftViewClickListener {
                finish()
            })
            setOnRightViewClickListener(TitleLayout.OnRightViewClickListener {
                UrlLauncher.openUrl(
                    this@Baby2PlusSettingParlorActivity,
                    "https://www.vendor.example/baby-plus-app/baby-plus-living-room-care.html"
                )
            })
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

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby2PlusApp.backToLive()
        }
        // Camera name, id and voice permission are read from Baby2PlusApp.camera and are all null
        // when no camera is set.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener {
            val deviceName = Baby2PlusApp.camera?.name
            val deviceId = Baby2PlusApp.camera?.deviceId
            val voicePermission = Baby2PlusApp.camera?.babyVoicePermission
            ActivityLauncher.launch(
                this,
                Baby2PlusSettingActivity::class.java,
                "31",
                deviceName,
                deviceId,
                voicePermission
            )
        }
        findViewById<LinearLayout>(R.id.rl_bottom)?.let {
            it.applyBottomInset()
        }

        Baby2PlusApp.addActivity(this)

        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // A null token removes every pending message, so a reply that arrived just before pausing
        // cannot hide loading or redraw a paused screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // The loading indicator stays up until a command reply posts message 99, which calls
        // hideLoading().
        sendCmd("AIModePage,1")
        sendCmd("GetAIMode")

        // The handler and onResume share the main thread, so message 99 cannot run until onResume
        // returns. That keeps this showLoading ahead of hideLoading even when the reply comes at
        // once.
        showLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_parlor_setting
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener {
            ActivityNavigator.startActivity(this, Baby2PlusCryingCalmingActivity::class.java, null)
        }

        fenceLayout!!.setOnClickListener {
            // The fence screen opens only after at least one reply has filled babyData. Before
            // that, taps are ignored.
            if (Baby2PlusApp.babyData == null) {
                return@setOnClickListener
            }
            val bundle = Bundle().apply { putString("mode", "1") }
            ActivityNavigator.startActivity(this, Baby2PlusVirtualFenceActivity::class.java, bundle)
        }

        ptzTraceLayout!!.setOnClickListener {
            if (isOnline()) {
                // Labels are passed in the order baby, pedestrian, off, followed by the current
                // tracking label and the cancel and save texts.
                ChoiceDialogs.getInstance().createThreeItemDialog(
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
                ) { dialog, position ->
                    when (position) {
                        // Positions are handled as 1-based: 1 is baby and 2 is pedestrian, both
                        // routed through setPtzTrace. Position 3 turns tracking off with
                        // PTZ_TRACK,0 at once, with no fence check.
                        1 -> setPtzTrace(1)
                        2 -> setPtzTrace(2)
                        3 -> {
                            ptzText?.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                            sendCmd("PTZ_TRACK,0")
                        }
                    }
                    dialog.dismiss()
                }.show()
            } else {
                ToastUtil.showDefault(this@Baby2PlusSettingParlorActivity, resources.getString(R.string.device_not_online_tips))
            }
        }

        // SwitchCompat toggles itself before the click listener runs, so isChecked is already the
        // new state: switching on sends BabyAppearNotify,1.
        parlorSwitch!!.setOnClickListener {
            if (isOnline()) {
                if (!parlorSwitch!!.isChecked) {
                    sendCmd("BabyAppearNotify,0")
                } else {
                    sendCmd("BabyAppearNotify,1")
                }
            } else {
                parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
                ToastUtil.showDefault(this@Baby2PlusSettingParlorActivity, resources.getString(R.string.device_not_online_tips))
            }
        }

        // The reply to SetAIMode,1 carries REQUEST_CMD "SetAIMode", so updateViews refreshes only
        // this button for it.
        usingText!!.setOnClickListener { sendCmd("SetAIMode,1") }

        careTimeLayout!!.setOnClickListener { showWorkTimePicker() }
    }

    /**
     * Every command on this screen passes through here and uses Baby2PlusApp.serviceKey and
     * xp2pInfo. Commands are comma-separated strings such as "PTZ_TRACK,2".
     */
    private fun sendCmd(cmd: String) {
        if (!isOnline()) return
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.serviceKey,
            Baby2PlusApp.xp2pInfo,
            cmd,
            0
        )
    }

    /**
     * Redraws the page from babyData after each stored reply. When babyData is null, nothing
     * changes apart from the loading indicator that the handler already hid.
     */
    private fun updateViews() {
        val babyData = Baby2PlusApp.babyData ?: return
        // curAIMode "1" means this mode is active, so the button shows the using text and style.
        // Any other value, null included, shows the use style.
        if ("1" == babyData.curAIMode) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            usingText!!.background =
                resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.baby_mode_using, null));
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingText!!.background =
                resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.white, null));
        }
        // A reply to SetAIMode refreshes only the mode button. Fence, crying, tracking, care-time
        // and switch rows keep their current state.
        if ("SetAIMode" == babyData.REQUEST_CMD) {
            return
        }

        val fence = babyData.FENCE
        val appease = babyData.APPEASE
        val parlorWorkTime = babyData.parlorWorkTime

        // Only "1" counts as set for the fence and crying rows. Any other value, null included,
        // shows not set.
        val fenceResTemp = if ("1" == fence) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        val fenceRes = if (TextUtils.isEmpty(fenceResTemp)) "" else fenceResTemp
        fenceText?.text = fenceRes

        val cryResTemp = if ("1" == appease) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        val cryRes = if (TextUtils.isEmpty(cryResTemp)) "" else cryResTemp
        cryText?.text = cryRes

        // PT "1" means pedestrian and "2" means baby, which matches setPtzTrace: choosing baby
        // sends PTZ_TRACK,2 and pedestrian sends PTZ_TRACK,1.
        val ptResId = when (babyData.PT) {
            "1" -> R.string.baby_monitor_pedestrian
            "2" -> R.string.baby_monitor_baby
            else -> R.string.baby_setting_sens_close
        }
        ptzText!!.text = mContext.resources.getString(ptResId)

        // The care-time row is hidden when the device reports an empty window.
        careTimeLayout!!.visibility = if (TextUtils.isEmpty(parlorWorkTime)) View.GONE else View.VISIBLE
        // For "08:00-20:00", startTime becomes "08:00" and endTime "20:00". Without a "-", both
        // keep their earlier values while the label shows the raw string, unless those earlier
        // values meet the all-day rule.
        if (parlorWorkTime.contains("-")) {
            startTime = parlorWorkTime.substringBefore("-")
            endTime = parlorWorkTime.substringAfter("-")
        }
        // Equal bounds such as "07:00-07:00", or exactly 00:00 to 24:00, count as the whole day.
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            careTimeText!!.text = parlorWorkTime
        }

        // Setting isChecked from code does not fire the click listener, so syncing with the device
        // sends no command.
        parlorSwitch!!.isChecked = "1" == babyData.babyAppearNotify
    }

    private fun showWorkTimePicker() {
        // Indices come from the current bounds so both wheels open on the window now in force.
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog
            .create(mContext)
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
                DateUtil.getStartTimes(),
                DateUtil.getEndTimes(),
                startTimeIndex,
                endTimeIndex
            )
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Updates the shared bounds and the label before any reply, then sends the window
                // with commas, e.g. "ParlorWorkTime,08:00,20:00", while the label uses a dash.
                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    leftIndex: Int,
                    rightIndex: Int
                ) {
                    startTimeIndex = leftIndex
                    endTimeIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()

                    val text = "$startTime-$endTime"
                    // Uses the same all-day rule as updateViews, so an 08:00 to 08:00 pick reads
                    // all day while the command still carries both times.
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        careTimeText!!.text = text
                    }

                    val cmd = "ParlorWorkTime,$startTime,$endTime"
                    sendCmd(cmd)
                }
            })
            .show(mActivity)
    }

    /**
     * Choice 1 means baby and 2 means pedestrian; other values do nothing. The command is sent
     * straight away only when babyData exists and FENCE is exactly "0". Otherwise, null babyData
     * included, a confirmation dialog runs first.
     */
    private fun setPtzTrace(choice: Int) {
        val babyData = Baby2PlusApp.babyData
        if (babyData == null || "0" != babyData.FENCE) {
            CommonDialog
                .create(this)
                .setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(PtzTraceDialogCallback(choice, this))
                .show()
            return
        }
        when (choice) {
            1 -> {
                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                sendCmd("PTZ_TRACK,2")
            }

            2 -> {
                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                sendCmd("PTZ_TRACK,1")
            }
        }
    }

    /**
     * Nested rather than inner, so it holds the activity explicitly, which Kotlin still lets it
     * use to reach the private ptzText and sendCmd. Confirm repeats the direct branch of
     * setPtzTrace; cancel leaves both the label and the device unchanged.
     */
    class PtzTraceDialogCallback(
        private val choice: Int,
        private val activity: Baby2PlusSettingParlorActivity
    ) : DialogCallback {
        override fun onConfirm(dialog: Dialog) {
            when (choice) {
                1 -> {
                    activity.ptzText?.text =
                        activity.mContext.resources.getString(R.string.baby_monitor_baby)
                    activity.sendCmd("PTZ_TRACK,2")
                }

                2 -> {
                    activity.ptzText?.text =
                        activity.mContext.resources.getString(R.string.baby_monitor_pedestrian)
                    activity.sendCmd("PTZ_TRACK,1")
                }
            }
            dialog.dismiss()
        }

        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

    }
}
