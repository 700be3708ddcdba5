/*
 * Lets the user turn each device notification type on or off and pick a daily notification time
 * window. Most toggles and the time window go to the device as text commands through the shared
 * command channel. The share toggle instead goes through an encrypted HTTP post, and its saved
 * value is kept on the camera object. A callback registered in initData stores accepted device
 * replies with Baby2App.updateBabyData and posts message 99 to a main-looper handler. That handler
 * redraws every switch and the time label from Baby2App.babyData; onDestroy unregisters the
 * callback and clears pending messages.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.dialog.WheelChoiceDialog
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.agora.baby.bean.UpdateBean
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException
import java.util.HashMap

class Baby2SettingMessageNotifyActivity: BaseActivity2() {

    private var sleepSwitch: SwitchCompat? = null
    private var cryingSwitch: SwitchCompat? = null
    private var fenceSwitch: SwitchCompat? = null
    private var shareSwitch: SwitchCompat? = null
    private var faceOcclusionSwitch: SwitchCompat? = null
    private var tempSwitch: SwitchCompat? = null
    private var growingSwitch: SwitchCompat? = null
    private var camera: IOTCamera? = null
    /**
     * Last share value known to be stored, "1" meaning on. It is seeded from the camera in
     * initData and changed only when the server reports success. handleStatusMessage draws the
     * share switch from this field, not from device data.
     */
    private var pushSwitch: String? = null
    /**
     * Wheel positions for the time dialog; recomputed from startTime and endTime each time the
     * dialog opens and overwritten on confirm.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * "HH:mm" strings for the notify window; they stay null until the first status message or the
     * first confirmed dialog.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var timeTextView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_message_notify
    }

    override fun initData() {
        super.initData()
        // Baby2App.camera must already be set when this screen starts, or the !! throws here.
        camera = Baby2App.camera!!
        // An empty camera value leaves pushSwitch null, and TextUtils.equals(null, "1") is false,
        // so the share switch then draws as off.
        if (!TextUtils.isEmpty(camera!!.pushSwitch)) {
            pushSwitch = camera!!.pushSwitch
        }
        // The callback is registered before CHECK_ONLINE is sent, so a reply to it can reach
        // commandRequest.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("CHECK_ONLINE")
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.titleLayout)
        cryingSwitch = findViewById(R.id.switch_btn_cry)
        fenceSwitch = findViewById(R.id.switch_btn_fence)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        shareSwitch = findViewById(R.id.switch_btn_share)
        tempSwitch = findViewById(R.id.switch_temp)
        growingSwitch = findViewById(R.id.switch_growing)
        faceOcclusionSwitch = findViewById(R.id.face_occlusion)
        val timeLayout: LinearLayout = findViewById(R.id.ll_time)
        timeTextView = findViewById(R.id.tv_time_show)
        cryingSwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        faceOcclusionSwitch?.setOnClickListener(this)
        tempSwitch?.setOnClickListener(this)
        growingSwitch?.setOnClickListener(this)
        timeLayout.setOnClickListener(this)
        titleLayout.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.titleLayout -> finish()
            // A SwitchCompat has already flipped isChecked when onClick runs, so isChecked is the
            // state the user asked for: checked sends ",1" and unchecked sends ",0". The offline
            // branch flips the switch back and shows a toast; the other toggles below follow the
            // same pattern.
            R.id.switch_btn_cry -> {
                if (isDeviceOnline) {
                    if (cryingSwitch!!.isChecked) {
                        sendCommand("APPEASE_MSG_NOTIFY,1")
                    } else {
                        sendCommand("APPEASE_MSG_NOTIFY,0")
                    }
                } else {
                    cryingSwitch!!.isChecked = !cryingSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_btn_fence -> {
                if (isDeviceOnline) {
                    if (fenceSwitch!!.isChecked) {
                        sendCommand("FENCE_MSG_NOTIFY,1")
                    } else {
                        sendCommand("FENCE_MSG_NOTIFY,0")
                    }
                } else {
                    fenceSwitch!!.isChecked = !fenceSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_btn_sleep -> {
                if (isDeviceOnline) {
                    if (sleepSwitch!!.isChecked) {
                        sendCommand("SLEEP_MSG_NOTIFY,1")
                    } else {
                        sendCommand("SLEEP_MSG_NOTIFY,0")
                    }
                } else {
                    sleepSwitch!!.isChecked = !sleepSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.face_occlusion -> {
                if (isDeviceOnline) {
                    if (faceOcclusionSwitch!!.isChecked) {
                        sendCommand("FACE_BLOCK_NOTIFY,1")
                    } else {
                        sendCommand("FACE_BLOCK_NOTIFY,0")
                    }
                } else {
                    faceOcclusionSwitch!!.isChecked = !sleepSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            // The share toggle is saved on the server rather than the device. The switch keeps its
            // new state right away, and sendPushSwitch reverts it on any failure.
            R.id.switch_btn_share -> {
                if (isDeviceOnline) {
                    if (shareSwitch!!.isChecked) {
                        sendPushSwitch("1")
                    } else {
                        sendPushSwitch("0")
                    }
                } else {
                    shareSwitch!!.isChecked = !shareSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_temp -> {
                if (isDeviceOnline) {
                    if (tempSwitch!!.isChecked) {
                        sendCommand("TEMP_ABNORM_NOTIFY,1")
                    } else {
                        sendCommand("TEMP_ABNORM_NOTIFY,0")
                    }
                } else {
                    tempSwitch!!.isChecked = !tempSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_growing -> {
                if (isDeviceOnline) {
                    if (growingSwitch!!.isChecked) {
                        sendCommand("GROWTH_TIME_NOTIFY,1")
                    } else {
                        sendCommand("GROWTH_TIME_NOTIFY,0")
                    }
                } else {
                    growingSwitch!!.isChecked = !growingSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.ll_time -> {
                showTimePickerDialog()
            }
        }
    }

    // No real online check is made; the device is always treated as online.
    private val isDeviceOnline: Boolean
        get() = true

    // Reverts the share switch to the state before the failed request.
    private fun setShareSwitchChecked(b: String) {
        // Worked example: b = "1" means the user switched sharing on and the request failed, so
        // isChecked becomes false and the switch returns to off. With b = "0" it becomes true.
        shareSwitch!!.isChecked = "1" != b
    }

    private val handlerCallback = Handler.Callback { msg: Message ->
        handleStatusMessage(
            msg
        )
    }
    /**
     * Posting through a main-looper handler runs the switch and label updates on the main thread,
     * whatever thread commandRequest is called on.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)
    /**
     * Only commandRequest does any work; AV data, SEI info and device messages are ignored on this
     * screen.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(sopCmdType: String?, data: ByteArray?, len: Int) {

        }

        override fun onInfoSEI(data: String?) {
        }

        override fun onDeviceMsgArrived(pchKey: String?, pOut: ByteArray?, nOutLen: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Only strings that CommandUtil accepts are stored. Each stored update posts message
            // 99, so every accepted reply triggers a full redraw.
            if (CommandUtil.isCommand(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }

    // Message 99: the device data was updated, refresh the switches and the notify time.
    private fun handleStatusMessage(msg: Message): Boolean {
        when (msg.what) {
            99 -> {
                // With no babyData yet, nothing is redrawn and the switches keep their current
                // states.
                val babyData = Baby2App.babyData ?: return false
                val sleepState = babyData.SLEEP_NOTIFY
                val switchState = babyData.FENCE_NOTIFY
                val cryState = babyData.APPEASE_NOTIFY
                val faceOcclusion = babyData.BLOCK_NOTIFY
                val time = babyData.NOTIFY_TIME
                val temp = babyData.TEMP_NOTIFY
                val growTime = babyData.GROWTH_NOTIFY

                // A flag is on only for exactly "1"; null, "0" or any other value shows off.
                // Setting isChecked from code does not fire the click listener, so a redraw sends
                // no commands back.
                sleepSwitch!!.isChecked = TextUtils.equals(sleepState,"1")
                fenceSwitch!!.isChecked = TextUtils.equals(switchState,"1")
                cryingSwitch!!.isChecked = TextUtils.equals(cryState,"1")
                faceOcclusionSwitch!!.isChecked = TextUtils.equals(faceOcclusion,"1")
                tempSwitch!!.isChecked = TextUtils.equals(temp,"1")
                growingSwitch!!.isChecked = TextUtils.equals(growTime,"1")
                shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")

                // Example: "22:00-07:00" gives start "22:00" and end "07:00", and the label shows
                // the raw string. "24:00-24:00" becomes "00:00" on both sides; they match, so the
                // label shows all day. Storing "00:00" instead of "24:00" means the dialog lookups
                // see "00:00".
                if (!TextUtils.isEmpty(time) && time!!.contains("-")) {
                    startTime = time.substringBefore("-")
                    endTime = time.substringAfter("-")
                    if (startTime == "24:00") {
                        startTime = "00:00"
                    }
                    if (endTime == "24:00") {
                        endTime = "00:00"
                    }
                    if (startTime == endTime) {
                        timeTextView!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeTextView!!.text = time
                    }
                } else {
                    // A missing value or one without a dash counts as all day, and both ends are
                    // set so the dialog has times to look up.
                    timeTextView!!.text = mContext.resources.getString(R.string.timer_all_day)
                    startTime = "00:00"
                    endTime = "00:00"
                }
            }
        }
        // Returns false for every message, including message 99.
        return false
    }

    private fun sendPushSwitch(b: String) {
        val params: MutableMap<String, String> = HashMap()
        // b is "1" or "0", taken from the share switch's new state.
        params["deviceId"] = camera!!.deviceId
        params["pushSwitch"] = b
        val url = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        // The parameters become a query string, which QueryParamUtil.wrapEncryptedData wraps
        // before the post.
        val encryptedRequest = QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(params))
        OkHttp3Utils.getInstance().post(url, encryptedRequest,object : GsonObjectCallback<UpdateBean?>() {
            override fun onError(call: Call, e: IOException) {
                setShareSwitchChecked(b)
                ToastUtil.showCenter(mContext, resources.getString(R.string.failed_to_get_data))
            }
            override fun onSuccess(bean: UpdateBean?) {
                    if (bean == null) {
                        setShareSwitchChecked(b)
                        ToastUtil.showCenter(mContext, resources.getString(R.string.failed_to_get_data))
                        return
                    }
                    // Only 1 commits the value. 500713 reverts the switch and redirects to login,
                    // and any other code reverts it and shows a toast.
                    when (bean.is_success) {
                        500713 -> {
                            setShareSwitchChecked(b)
                            Router.redirectToLogin(mContext, true, true)
                        }

                        1 -> {
                            pushSwitch = b
                            // Writing to the camera object as well keeps the value for the next
                            // initData, which reads camera.pushSwitch.
                            camera?.pushSwitch = pushSwitch!!
                        }

                        else -> {
                            setShareSwitchChecked(b)
                            ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                        }
                    }
            }
        })
    }

    /**
     * The return value of sendCmdSync is not read. A failed send leaves the switch showing the new
     * state until a later status message redraws it.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo,
            cmd,
            0
        )
    }

    private fun showTimePickerDialog() {
        // startTime and endTime can still be null here if no status message has arrived yet.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        val data = WheelChoiceDialog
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
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog, leftData: String, rightData: String,
                    leftPosition: Int, rightPosition: Int
                ) {
                    // Both indexes and strings are stored before the label and the command use
                    // them, so reopening the dialog starts from the confirmed times.
                    startIndex = leftPosition
                    endIndex = rightPosition
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val re = String.format("%s-%s", startTime, endTime)
                    // && binds tighter than ||, so the label shows all day when both ends match or
                    // the span is exactly "00:00" to "24:00". Example: "08:00"/"08:00" shows all
                    // day, while "21:00"/"06:00" shows "21:00-06:00".
                    if (startTime == endTime || startTime == "00:00" && endTime == "24:00") {
                        timeTextView!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeTextView!!.text = re
                    }
                    // The command separates the times with commas, for example
                    // "SET_NOTIFY_TIME,21:00,06:00". The device reports the window back in dash
                    // form. The label is updated before any reply, and a later message 99 redraws
                    // it from NOTIFY_TIME.
                    val cmd = "SET_NOTIFY_TIME," + startTime + "," + endTime
                    sendCommand(cmd)
                }
            })
        data.show(mActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the channel from calling into this activity. Clearing the handler
        // drops pending message 99 posts that would otherwise touch views after the activity is
        // destroyed.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Baby2App is bound to this activity again each time it returns
        // to the foreground.
        Baby2App.bindActivity(this)
    }

}
