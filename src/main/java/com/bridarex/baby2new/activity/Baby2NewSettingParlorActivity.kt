/*
 * Shows and edits a baby camera's living-room care settings: crying soothing, virtual fence, PTZ
 * tracking, baby-appear notification, AI mode and a care time window. Clicks send short
 * comma-separated text commands to the device through sendCmd. Replies arrive in commandCallback,
 * which merges JSON into the shared Baby2NewApp state and posts message 99 to a main-looper
 * handler, and that handler calls updateSettingsView. onResume registers the callback, asks for
 * page and AI mode state, and shows loading until the first reply; onPause unregisters and drops
 * pending messages. startTime and endTime are shared between the view refresh and the time picker.
 */
package com.bridarex.baby2new.activity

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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.WheelChoiceDialog
import ui.applyBottomInset
import app.launcher.ActivityLauncher
import callback.DialogCallback

class Baby2NewSettingParlorActivity : BaseActivity2() {

    private var cryingLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var careTimeLayout: RelativeLayout? = null
    private var cryingText: TextView? = null
    private var fenceText: TextView? = null
    private var aiModeText: TextView? = null
    private var ptzText: TextView? = null
    private var careTimeText: TextView? = null
    private var parlorSwitch: SwitchCompat? = null

    /**
     * Wheel positions for the care window. They are recomputed from startTime and endTime each
     * time the picker opens, and overwritten on confirm.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Care window ends as "HH:mm", filled either from parlorWorkTime by updateSettingsView or from
     * the picker. The two defaults are equal, so the label reads all day until a window arrives.
     */
    private var startTime = "00:00"
    private var endTime = "00:00"

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onInfoSEI(id: String?) {}
        override fun avDataRecvHandle(id: String?, streamData: ByteArray?, channelId: Int) {}
        // Only JSON payloads count. Each is merged into Baby2NewApp state before message 99 is
        // posted, so the handler reads the updated data.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, time: Int) {}
    }

    /**
     * Message 99 ends the loading shown in onResume and redraws from shared state. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                updateSettingsView()
            }
        }
        false
    }

    /**
     * Bound to the main looper, so redraws triggered by device replies run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun isDeviceOnline(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.baby2new_activity_parlor_setting

    /**
     * Must run after initView has bound the views; each !! throws if its view was not found in the
     * layout.
     */
    private fun initListeners() {
        cryingLayout!!.setOnClickListener { onCryingClicked(it) }
        fenceLayout!!.setOnClickListener { onFenceClicked(it) }
        ptzTraceLayout!!.setOnClickListener { onPtzClicked(it) }
        parlorSwitch!!.setOnClickListener { onParlorSwitchClicked(it) }
        aiModeText!!.setOnClickListener { onAiModeClicked(it) }
        careTimeLayout!!.setOnClickListener { onCareTimeClicked(it) }
    }

    private fun onCryingClicked(view: View) {
        ActivityUtils.startActivity(
            this,
            Baby2NewCryingCalmingActivity::class.java,
            null
        )
    }

    /**
     * Without device data nothing opens; otherwise the fence screen is started with mode "1".
     */
    private fun onFenceClicked(view: View) {
        Baby2NewApp.baby2NewData ?: return
        val bundle = Bundle().apply {
            putString("mode", "1")
        }
        ActivityUtils.startActivity(this, Baby2NewVirtualFenceActivity::class.java, bundle)
    }

    private fun onPtzClicked(view: View) {
        if (!isDeviceOnline()) {
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
            return
        }
        ChoiceDialogHelper.getLazyInstance().createThreeItemDialog(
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
        ) { dialog, choice ->
            when (choice) {
                // Tracking choices go through showPtzDialog, which may ask for confirmation first;
                // off is applied at once, updating the label and sending PTZ_TRACK,0.
                1 -> showPtzDialog(1)
                2 -> showPtzDialog(2)
                3 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                    sendCmd("PTZ_TRACK,0")
                }
            }
            dialog.dismiss()
        }.show()
    }

    /**
     * A SwitchCompat has already toggled itself when its click listener runs, so isChecked is the
     * new state. When offline the switch is flipped back; otherwise the new state is sent, e.g. a
     * switch that is now checked sends BabyAppearNotify,1.
     */
    private fun onParlorSwitchClicked(view: View) {
        if (!isDeviceOnline()) {
            parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
        } else sendCmd(if (!parlorSwitch!!.isChecked) "BabyAppearNotify,0" else "BabyAppearNotify,1")
    }

    /**
     * Only sends the request; the button's text and colours change once the reply reaches
     * updateSettingsView.
     */
    private fun onAiModeClicked(view: View) {
        sendCmd("SetAIMode,1")
    }

    private fun onCareTimeClicked(view: View) {
        showTimeRangePicker()
    }

    private fun onOtherModeClicked(view: View) {
        // Camera fields are read with safe calls, so nulls are passed on when no camera is set.
        ActivityLauncher.launch(
            this,
            Baby2NewSettingActivity::class.java,
            "337",
            Baby2NewApp.camera?.name,
            Baby2NewApp.camera?.deviceId,
            Baby2NewApp.camera?.babyVoicePermission
        )
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onBackClicked(it) }
        titleLayout.setOnRightViewClickListener { onDocsClicked(it) }
        // 绑定UI元素
        cryingLayout = findViewById(R.id.rl_cry)
        cryingText = findViewById<TextView>(R.id.tv_cry)
        ptzText = findViewById<TextView>(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        parlorSwitch = findViewById<SwitchCompat>(R.id.switch_parlor)
        fenceLayout = findViewById(R.id.rl_fence)
        fenceText = findViewById<TextView>(R.id.tv_fence)
        careTimeLayout = findViewById<RelativeLayout>(R.id.rlCareTime)
        careTimeText = findViewById<TextView>(R.id.tvCareTime)
        aiModeText = findViewById<TextView>(R.id.using)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClicked(it) }
        // Safe call here, unlike backToMain, so a layout without toggleOtherMode does not throw.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener { onOtherModeClicked(it) }

        val rlBottom = findViewById<LinearLayout>(R.id.rl_bottom)
        rlBottom?.let { it.applyBottomInset() }

        Baby2NewApp.addActivity(this)

        // Listeners are attached last, after every view above is bound.
        initListeners()

    }

    private fun onDocsClicked(view: View) {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-living-room-care.html")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onBackToMainClicked(view: View) {
        Baby2NewApp.backToLive()
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Removing queued messages keeps a pending 99 from hiding loading or redrawing after the
        // screen has left the foreground.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Both requests go out after the callback is registered, so their replies are not missed;
        // loading stays up until a JSON reply posts 99.
        sendCmd("AIModePage,1")
        sendCmd("GetAIMode")
        showLoading()
    }

    /**
     * Sends one text command to the device named by Baby2NewApp.deviceId, with productId as the
     * second argument; nothing is sent when isDeviceOnline returns false.
     */
    private fun sendCmd(cmd: String) {
        if (!isDeviceOnline()) {
            return
        }
        val iot = TencentIOT.getInstance()
        val id = Baby2NewApp.deviceId
        val streamId = Baby2NewApp.productId
        iot.sendCmdSync(id, streamId, cmd, 0)
    }

    /**
     * Redraws every row from Baby2NewApp.baby2NewData and does nothing if no data is loaded. When
     * the last reply was to SetAIMode, only the AI mode button is refreshed and the other rows
     * keep their current text.
     */
    private fun updateSettingsView() {
        val data = Baby2NewApp.baby2NewData ?: return
        // 更新AI模式显示
        if ("1" == data.curAIMode) {
            aiModeText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            aiModeText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            aiModeText!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            aiModeText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            aiModeText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            aiModeText!!.setTextColor(resources.getColor(R.color.white, null))
        }
        if ("SetAIMode" == data.REQUEST_CMD) {
            return
        }
        // 更新围栏状态
        val fence = if ("1" == data.FENCE) R.string.baby_have_setting else R.string.baby_not_setting
        val fen = resources.getString(fence)
        val parlorWorkTime = data.parlorWorkTime
        fenceText?.text = if (TextUtils.isEmpty(fen)) "" else fen

        // 更新安抚状态
        val appease = if ("1" == data.APPEASE) R.string.baby_have_setting else R.string.baby_not_setting
        val app = resources.getString(appease)
        cryingText?.text = if (TextUtils.isEmpty(app)) "" else app

        // 更新PTZ状态
        val pt = data.PT
        if ("2" == pt) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
        } else if ("1" == pt) {
            ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
        } else {
            ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
        // An empty parlorWorkTime hides the row. A value like "08:00-20:00" splits at its first
        // dash into 08:00 and 20:00; without a dash, the previous startTime and endTime are kept.
        careTimeLayout!!.visibility = if (TextUtils.isEmpty(parlorWorkTime)) View.GONE else View.VISIBLE
        if (parlorWorkTime.contains("-")) {
            startTime = parlorWorkTime.substringBefore("-")
            endTime = parlorWorkTime.substringAfter("-")
        }
        // Equal ends, or 00:00 to 24:00, read as all day. For example, "07:00-07:00" shows all
        // day, while "08:00-20:00" is shown as it stands.
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            careTimeText!!.text = parlorWorkTime
        }
        parlorSwitch!!.isChecked = ("1" == data.babyAppearNotify)
    }

    /**
     * Opens two wheels, start on the left from getTimeSlotList and end on the right from
     * getTimeSlots. Each starting index comes from the lookup matching that wheel's list.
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
                DateUtil.getTimeSlotList(),
                DateUtil.getTimeSlots(),
                startIndex,
                endIndex
            )
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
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
                    // Confirm updates the fields and label at once, without waiting for a device
                    // reply, using the same all-day rule as updateSettingsView. For example,
                    // picking 08:00 and 20:00 shows "08:00-20:00" and sends
                    // ParlorWorkTime,08:00,20:00.
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val parlorWorkTime = startTime + "-" + endTime
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        careTimeText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        careTimeText!!.text = parlorWorkTime
                    }

                    val cmd = "ParlorWorkTime,$startTime,$endTime"
                    sendCmd(cmd)
                }
            }).show(mActivity)
    }

    /**
     * With FENCE "0" the choice is applied directly. Otherwise, including when no data is loaded,
     * a confirmation dialog defers it to PtzChoiceCallback. Choice 1 (baby) sends PTZ_TRACK,2 and
     * choice 2 (pedestrian) sends PTZ_TRACK,1.
     */
    private fun showPtzDialog(choice: Int) {
        val data = Baby2NewApp.baby2NewData
        if ("0" == data?.FENCE) {
            if (choice == 1) {
                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                sendCmd("PTZ_TRACK,2")
            } else if (choice == 2) {
                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                sendCmd("PTZ_TRACK,1")
            }
            return
        }

        CommonDialog.create(this).setContentText(
            resources.getString(R.string.babypro2_setting_open_ptz_tips)
        ).setCancelText(
            resources.getString(R.string.Cancel)
        ).setConfirmText(
            resources.getString(R.string.baby_ai_open_sure)
        ).setPersistent(true)
            .setCallback(PtzChoiceCallback(choice, this))
            .show()
    }

    /**
     * Applies a confirmed PTZ choice to the given activity with the same mapping as the direct
     * path in showPtzDialog. As a nested class, it can still reach the activity's private ptzText
     * and sendCmd. Cancel only closes the dialog, so the label and the device stay unchanged.
     */
    class PtzChoiceCallback(
        private val choice: Int,
        private val activity: Baby2NewSettingParlorActivity
    ) : DialogCallback {

        override fun onConfirm(dialog: Dialog) {
            when (choice) {
                1 -> {
                    activity.ptzText?.text = activity.mContext.resources.getString(R.string.baby_monitor_baby)
                    activity.sendCmd("PTZ_TRACK,2")
                }
                2 -> {
                    activity.ptzText?.text = activity.mContext.resources.getString(R.string.baby_monitor_pedestrian)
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
