/*
 * Lets the user view and change a baby camera's living-room care settings: crying soothing,
 * virtual fence, PTZ tracking, baby-appear notifications, AI mode and a daily care time window.
 * Each change is sent to the device as an encrypted stream message over the shared RTC channel. On
 * resume the screen registers its RTC callback, asks the device for its AI mode and shows a
 * loading state. Replies from the device's uid are reassembled from chunks, merged into the global
 * AgoraApp data and posted as message 99 to the main-looper handler, which runs refreshUi. The
 * callback is removed again in onPause.
 */
package com.bridarex.agora.baby.activity

import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.camera.assembleChunk
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.BaseAgoraActivity
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.landador.agora.device.AgoraCameraData
import callback.DialogCallback
import app.launcher.ActivityLauncher
import org.json.JSONObject
import app.dialog.WheelChoiceDialog
import app.rtc2.RtcManager
import java.util.concurrent.ConcurrentHashMap
import ui.ResourceUtils
import ui.applyBottomInset

class AgoraSettingParlorActivity : BaseAgoraActivity() {
    private var cameraData: AgoraCameraData? = null
    private var rtcClient: RtcManager? = null
    /**
     * Holds partial chunked messages between stream callbacks until assembleChunk has the full
     * payload; it is a concurrent map because it is filled from the RTC callback, while UI work is
     * handed to the main-looper handler.
     */
    private val pendingParams = ConcurrentHashMap<String, Array<String?>>()

    /******************************Rtc Callback */
    private val isOnline: Boolean
        get() = true

    /**
     * Registered in onResume and removed in onPause, so device replies are only handled while the
     * screen is in the foreground.
     */
    private val eventHandler: AgoraEventHandler = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Drops messages from any uid other than the camera's own RTC uid, and drops
            // everything when the camera data or its uid is missing.
            if (cameraData != null && cameraData!!.deviceRtcUid != null
                && uid == cameraData!!.deviceRtcUid
            ) {
                if (data != null && data.isNotEmpty()) {
                    // A payload that is not valid JSON throws and is ignored, so malformed or
                    // foreign messages leave the UI unchanged.
                    try {
                        val parsed = JSONObject(data)
                        // Collects message chunks; the callback receives the complete payload
                        pendingParams.assembleChunk(parsed) { fullData: String -> this@AgoraSettingParlorActivity.handleScanResult(fullData) }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /***********************Handle Data Rtc */
    private fun handleScanResult(result: String?) {
        // Only JSON results reach the global data; anything else is ignored with no refresh.
        if (JsonUtil.isJson(result)) {
            AgoraApp.updateFromJson(result)
            // Message 99 moves the UI refresh onto the main thread, because this runs inside the
            // RTC callback.
            handler!!.sendEmptyMessage(99)
        }
    }

    /******************************Rtc end */
    private var cryLayout: RelativeLayout? = null
    private var careTimeLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var parlorSwitch: SwitchCompat? = null
    private var ptzText: TextView? = null
    private var cryText: TextView? = null
    private var aiModeButton: TextView? = null

    private var fenceLayout: RelativeLayout? = null
    private var fenceText: TextView? = null

    private var careTimeText: TextView? = null

    /**
     * Wheel positions for the care-time picker; they are recomputed from startTime and endTime
     * each time the picker opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Both start at "00:00", so when the device never reports a window the two are equal and the
     * row reads as all day.
     */
    private var startTime = "00:00"
    private var endTime = "00:00"
    private fun applyDeviceVisibility() {
        // PTZ功能
        val deviceType = AgoraApp.getCameraData()?.deviceType ?: 0
        // The PTZ tracking row is made visible only for these three device type codes; for any
        // other type its layout visibility is left unchanged. refreshUi fills in the PTZ text only
        // for the same codes.
        if (deviceType == 0x150 || deviceType == 0x151 || deviceType == 0x152) {
            ptzTraceLayout?.visibility = View.VISIBLE
        }
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener {
            ActivityUtils.startActivity(
                this@AgoraSettingParlorActivity,
                AgoraCryingCalmingActivity::class.java,
                null
            )
        }
        fenceLayout!!.setOnClickListener {
            // The fence screen opens only once device data has arrived, which happens after the
            // first reply to the onResume requests.
            if (AgoraApp.getAgoraData() == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("mode", "1")
            ActivityUtils.startActivity(
                this@AgoraSettingParlorActivity,
                AgoraVirtualFenceActivity::class.java,
                bundle
            )
        }
        ptzTraceLayout!!.setOnClickListener {
            if (isOnline) {
                // Offers baby tracking, pedestrian tracking or off, with the current PTZ text
                // passed as the selected value; index 1 and 2 go through showPtzModeDialog, which
                // may ask for confirmation first.
                ChoiceDialogs.getInstance()
                    .createThreeItemDialog(
                        mContext,
                        mContext.resources
                            .getString(R.string.babypro2_breath_PTZ_trace),
                        mContext.resources
                            .getString(R.string.baby_monitor_baby), mContext.resources
                            .getString(R.string.baby_monitor_pedestrian),
                        mContext.resources
                            .getString(R.string.baby_setting_sens_close),
                        "", "", "", ptzText!!.text.toString(),
                        resources.getString(R.string.Cancel),
                        resources.getString(R.string.common_dialog_save)
                    ) { dialog1: Dialog, index: Int ->
                        when (index) {
                            1 -> showPtzModeDialog(1)
                            2 -> showPtzModeDialog(2)
                            // Turning tracking off updates the label before any device reply and
                            // sends the value 0, which refreshUi later maps back to the off text.
                            3 -> {
                                ptzText?.text = mContext.resources
                                    .getString(R.string.baby_setting_sens_close)
                                this@AgoraSettingParlorActivity.sendDeviceCommand("PTZ_TRACK,0")
                            }
                            else -> {}
                        }
                        dialog1.dismiss()
                    }.show()
            } else {
                ToastUtil.showDefault(
                    this@AgoraSettingParlorActivity,
                    resources.getString(R.string.device_not_online_tips)
                )
            }
        }

        parlorSwitch!!.setOnClickListener {
            if (isOnline) {
                // By the time a SwitchCompat click listener runs, the switch has already toggled,
                // so isChecked is the new state being sent (0 = off, 1 = on).
                if (!parlorSwitch!!.isChecked) {
                    sendDeviceCommand("BabyAppearNotify,0")
                } else {
                    sendDeviceCommand("BabyAppearNotify,1")
                }
            } else {
                parlorSwitch!!.isChecked = !parlorSwitch!!.isChecked
                ToastUtil.showDefault(
                    this@AgoraSettingParlorActivity, resString(R.string.device_not_online_tips)
                )
            }
        }

        // AI模式开关
        aiModeButton!!.setOnClickListener { sendDeviceCommand("SetAIMode,1") }

        // 时间设置
        careTimeLayout!!.setOnClickListener { this.showTimePicker() }
    }


    /**
     * The command is encrypted with the camera's license; a null camera or license throws here, so
     * it needs initData to have loaded camera data. Example: "PTZ_TRACK,2" becomes an "IPCAM_CMD"
     * cipher string, which is sent as UTF-8 bytes.
     */
    private fun sendDeviceCommand(command: String) {
        val encoded = CommandFactory.buildCipherCommand(
            "IPCAM_CMD", command, cameraData?.license!!
        )
        // With no channel name an empty string is used, and with no RTC client nothing is sent.
        rtcClient?.sendStreamMessage(
            cameraData?.channelName ?: "", encoded!!.toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * Runs on the main thread when message 99 arrives. It clears loading and returns early while
     * there is no device data yet.
     */
    private fun refreshUi() {
        hideLoading()
        val agoraData: AgoraData = AgoraApp.getAgoraData() ?: return
        if (aiModeButton != null) {
            if ("1" == agoraData.curAIMode) {
                aiModeButton!!.text = resString(R.string.babypro2_setting_sleep_using)
                aiModeButton!!.setBackground(resDrawable(R.drawable.baby_smart_using_shape))
                aiModeButton!!.setTextColor(resColor(R.color.baby_mode_using))
            } else {
                aiModeButton!!.text = resString(R.string.babypro2_setting_sleep_use)
                aiModeButton!!.setBackground(resDrawable(R.drawable.baby_smart_use_shape))
                aiModeButton!!.setTextColor(resColor(R.color.white))
            }
        }
        // When the latest reply answers SetAIMode only the AI button is updated, so the other rows
        // keep their current values instead of being reset from a partial reply.
        if ("SetAIMode" == agoraData.getREQUEST_CMD()) return
        fenceText?.text =
            resString(if ("1" == agoraData.getFENCE()) R.string.baby_have_setting else R.string.baby_not_setting)
        // Expected as "start-end", e.g. "08:00-20:00"; an empty value hides the care-time row.
        val careTime = agoraData.parlorWorkTime
        cryText?.text = resString(
            if ("1" == agoraData.getAPPEASE()) R.string.baby_have_setting else R.string.baby_not_setting
        )
        val deviceType = AgoraApp.getCameraData()?.deviceType ?: 0
        when (deviceType) {
            // The device's PT value "2" means baby tracking and "1" means pedestrian, the reverse
            // of the dialog order; any other value shows off.
            0x150, 0x151, 0x152 -> ptzText!!.text = when (agoraData.getPT()) {
                "2" -> ResourceUtils.getString4(R.string.baby_monitor_baby)
                "1" -> ResourceUtils.getString4(R.string.baby_monitor_pedestrian)
                else -> ResourceUtils.getString4(R.string.baby_setting_sens_close)
            }
        }
        careTimeLayout?.visibility = if (careTime.isEmpty()) View.GONE else View.VISIBLE
        // Without a "-" the previous startTime and endTime are kept, so the label falls back to
        // their last values. Example: "08:00-20:00" gives startTime "08:00" and endTime "20:00".
        if (careTime.contains("-")) {
            startTime = careTime.substringBefore("-")
            endTime = careTime.substringAfter("-")
        }
        // Equal times or "00:00"–"24:00" both mean a full day, so "07:00-07:00" is shown as all
        // day rather than as a range. onConfirm applies the same rule.
        if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
            careTimeText?.text = resString(R.string.timer_all_day)
        } else {
            careTimeText?.text = careTime
        }
        parlorSwitch?.isChecked = "1" == agoraData.babyAppearNotify
    }

    /**
     * The start and end indexes come from two different DateUtil lookups and are matched to the
     * start and end time lists passed to setData.
     */
    private fun showTimePicker() {
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(
            mContext
        )
            .setTitlesWithColor(
                resString(R.string.baby_work_time_start_time),
                resString(R.string.baby_work_time_end_time),
                resColor(R.color.dialog_title_color)
            )
            .setCancelText(
                resString(R.string.common_dialog_cancel),
                resColor(R.color.dialog_cancel_color)
            )
            .setConfirmText(
                resString(R.string.common_dialog_confirm),
                resColor(R.color.dialog_confirm_color)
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
                    // Stores the choice first so that a later refreshUi or picker reopen starts
                    // from the new window even before the device confirms it.
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val careTime = "$startTime-$endTime"
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        careTimeText!!.text = resString(R.string.timer_all_day)
                    } else {
                        careTimeText!!.text = careTime
                    }
                    // Sends the window as two fields, e.g. "ParlorWorkTime,08:00,20:00"; the label
                    // has already been updated without waiting for a reply.
                    this@AgoraSettingParlorActivity
                        .sendDeviceCommand("ParlorWorkTime,$startTime,$endTime")
                }

            }).show(this)
    }

    private fun resString(id: Int): String {
        return resources.getString(id)
    }

    private fun resColor(id: Int): Int {
        return resources.getColor(id, null)
    }

    private fun resDrawable(id: Int): Drawable {
        return resources.getDrawableForDensity(id, 0, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_parlor_setting
    }

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcClient = RtcManager.getInstance()
    }

    override fun initView() {
        super.initView()

        setBackEnabled(true)
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { this.dispatchBack() }
        titleLayout.setOnRightViewClickListener {
            UrlLauncher.openUrl(
                this@AgoraSettingParlorActivity, "https://www.vendor.example/baby-plus-app/baby-plus-living-room-care.html"
            )
        }
        cryLayout = findViewById<RelativeLayout>(R.id.rl_cry)
        cryText = findViewById<TextView>(R.id.tv_cry)
        ptzText = findViewById<TextView>(R.id.tv_ptz)
        ptzTraceLayout = findViewById<RelativeLayout>(R.id.rl_ptz_trace)
        parlorSwitch = findViewById<SwitchCompat>(R.id.switch_parlor)
        fenceLayout = findViewById<RelativeLayout>(R.id.rl_fence)
        fenceText = findViewById<TextView>(R.id.tv_fence)
        careTimeLayout = findViewById<RelativeLayout>(R.id.rlCareTime)
        careTimeText = findViewById<TextView>(R.id.tvCareTime)


        // 场景模式：Parlor

        aiModeButton = findViewById<TextView>(R.id.using)
        // 底部 返回
        val backButton = findViewById<TextView>(R.id.backToMain)
        backButton.setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }

        // 切换到其它场景
        val toggleOther = findViewById<TextView>(R.id.toggleOtherMode)
        toggleOther?.setOnClickListener {
            // 切换到原始设置界面
            val name = AgoraApp.getCameraData()?.deviceName
            val id = AgoraApp.getCameraData()?.deviceId
            val permission = AgoraApp.getCameraData()?.babyVoicePermission
            ActivityLauncher.launch(
                activity = this,
                target = AgoraSettingActivity::class.java,
                flag = "337",
                deviceName = name,
                deviceId = id,
                babyVoicePermission = permission
            )
        }

        // 底部安全区内边距
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { rlBottom ->
            rlBottom.applyBottomInset()
        }

        // PTZ功能
        applyDeviceVisibility()
        // Registers the screen with AgoraApp so that finishAllAndBackToLive on the bottom back
        // button can close it along with the others.
        AgoraApp.addActivity(this)
        // Must run after every findViewById above, because the listeners dereference those views
        // with !!.
        bindClickListeners()


    }

    /**
     * Mode 1 selects baby tracking and sends PTZ_TRACK,2, and mode 2 selects pedestrian and sends
     * PTZ_TRACK,1, in line with the PT mapping in refreshUi; any other mode changes nothing.
     */
    fun showPtzModeDialog(mode: Int) {
        val ptDta = AgoraApp.getAgoraData()
        // The command is sent directly only when the fence is reported as "0". A fence of "1", or
        // no device data at all (null is not "0"), first shows a persistent confirmation dialog.
        if (ptDta?.getFENCE() == "0") {
            when (mode) {
                1 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                    this@AgoraSettingParlorActivity.sendDeviceCommand("PTZ_TRACK,2")
                }

                2 -> {
                    ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                    this@AgoraSettingParlorActivity.sendDeviceCommand("PTZ_TRACK,1")
                }
            }
        } else {
            // The label and command are applied only on confirm; cancel just dismisses and leaves
            // the current tracking mode unchanged.
            CommonDialog.create(this)
                .setContentText(resources.getString(R.string.babypro2_setting_open_ptz_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure)).setPersistent(true)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: Dialog) {
                        when (mode) {
                            1 -> {
                                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_baby)
                                this@AgoraSettingParlorActivity.sendDeviceCommand("PTZ_TRACK,2")
                            }

                            2 -> {
                                ptzText?.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                                this@AgoraSettingParlorActivity.sendDeviceCommand("PTZ_TRACK,1")
                            }
                        }

                        dialog.dismiss()
                    }
                }).show()
        }
    }

    /************* 状态、生命周期 */
    private val messageCallback =
        Handler.Callback { msg: Message ->
            if (msg.what == 99) {
                this@AgoraSettingParlorActivity.hideLoading()
                this@AgoraSettingParlorActivity.refreshUi()
            }
            // Returning false lets the Handler's own handleMessage run after this callback; the
            // callback only reacts to message 99.
            false
        }
    /**
     * Bound to the main looper, so refreshUi always touches views on the UI thread, whichever
     * thread posted the message.
     */
    private val handler: Handler? = Handler(Looper.getMainLooper(), messageCallback)

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending message 99 so refreshUi cannot run against a destroyed activity.
        handler!!.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Throws if camera data or its channel name is null, the same precondition that onResume
        // relies on.
        rtcClient?.removeChannelCallback(cameraData?.channelName!!, eventHandler)
    }

    override fun onResume() {
        super.onResume()
        // 绑定当前 Activity 到全局管理器
        AgoraApp.bindActivity(this)

        // 添加 RTC 回调
        rtcClient?.addChannelCallback(cameraData?.channelName!!, eventHandler)
        // Both requests go out on every resume, so the screen refetches device state after
        // returning from the fence, crying or other settings screens.
        sendDeviceCommand("AIModePage,1")
        sendDeviceCommand("GetAIMode")
        // Loading stays visible until a JSON reply leads to refreshUi, which calls hideLoading;
        // with no reply it stays shown.
        showLoading()
    }

}
