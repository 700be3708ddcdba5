/*
 * Shows a baby-monitor device's message-notification settings as switches plus a quiet-time range,
 * and sends each change to the device as a text command through TencentIOT. The device reports
 * state back as JSON on commandRequest, which stores it in Baby2PlusApp and posts message 99 to a
 * main-looper Handler. That handler reads the stored baby data back and sets every switch and the
 * time label from it. The share switch goes to an HTTP endpoint instead of the device, and the
 * switch is flipped back whenever that request fails. The callback is registered in initData and
 * removed in onDestroy, together with any pending handler messages.
 */
package com.bridarex.baby2plus.activity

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
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.agora.baby.bean.UpdateBean
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import api.UrlBuilder
import okhttp3.Call
import java.io.IOException

class Baby2PlusSettingMessageNotifyActivity : BaseActivity2() {

    /**
     * Switches start null and are bound in initView; the click handler and handler callback
     * force-unwrap them, so both rely on initView having run.
     */
    private var sleepSwitch: SwitchCompat? = null
    private var crySwitch: SwitchCompat? = null
    private var fenceSwitch: SwitchCompat? = null
    private var shareSwitch: SwitchCompat? = null
    private var faceOcclusionSwitch: SwitchCompat? = null
    private var tempSwitch: SwitchCompat? = null
    private var growingSwitch: SwitchCompat? = null

    private var camera: IOTCamera? = null
    /**
     * Server-side share setting, "1" meaning on; stays null when the camera has none, which leaves
     * the share switch unchecked on the next refresh.
     */
    private var pushSwitch: String? = null
    /**
     * Wheel positions for the picker, recomputed from startTime and endTime each time the picker
     * opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    /**
     * Quiet-time bounds as "HH:mm" text; set from device data in the handler or by the picker, and
     * sent as the arguments of SET_NOTIFY_TIME.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var timeShowView: TextView? = null

    /**
     * The callback is registered before CHECK_ONLINE is sent, so a JSON reply arriving through
     * commandRequest has a listener to reach.
     */
    override fun initData() {
        super.initData()
        this.camera = Baby2PlusApp.camera
        // The camera must already be set on Baby2PlusApp; a null camera throws here.
        if (!TextUtils.isEmpty(camera!!.pushSwitch)) {
            pushSwitch = camera!!.pushSwitch
        }
        TencentIOT.getInstance().registerCallback(commandCallback)
        this.sendCommand("CHECK_ONLINE")
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2plus_activity_message_notify
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        crySwitch = findViewById(R.id.switch_btn_cry)
        fenceSwitch = findViewById(R.id.switch_btn_fence)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        shareSwitch = findViewById(R.id.switch_btn_share)
        tempSwitch = findViewById(R.id.switch_temp)
        growingSwitch = findViewById(R.id.switch_growing)
        faceOcclusionSwitch = findViewById(R.id.face_occlusion)
        val layTime = findViewById<LinearLayout>(R.id.ll_time)
        timeShowView = findViewById<TextView>(R.id.tv_time_show)
        // The activity itself is the click listener for every switch, the time row and the title
        // bar.
        crySwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        faceOcclusionSwitch?.setOnClickListener(this)
        tempSwitch?.setOnClickListener(this)
        growingSwitch?.setOnClickListener(this)
        layTime.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
    }

    /**
     * A SwitchCompat has already toggled itself when onClick runs, so isChecked is the value the
     * user just picked and goes straight into the "NAME,1" or "NAME,0" command.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_cry ->
                if (isOnline) {
                    if (crySwitch!!.isChecked) {
                        sendCommand("APPEASE_MSG_NOTIFY,1")
                    } else {
                        sendCommand("APPEASE_MSG_NOTIFY,0")
                    }
                } else {
                    // Toggling again undoes the user's tap, so the switch keeps its last known
                    // state while the device is offline.
                    crySwitch!!.isChecked = !crySwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.switch_btn_fence ->
                if (isOnline) {
                    if (fenceSwitch!!.isChecked) {
                        sendCommand("FENCE_MSG_NOTIFY,1")
                    } else {
                        sendCommand("FENCE_MSG_NOTIFY,0")
                    }
                } else {
                    fenceSwitch!!.isChecked = !fenceSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.switch_btn_sleep ->
                if (isOnline) {
                    if (sleepSwitch!!.isChecked) {
                        sendCommand("SLEEP_MSG_NOTIFY,1")
                    } else {
                        sendCommand("SLEEP_MSG_NOTIFY,0")
                    }
                } else {
                    sleepSwitch!!.isChecked = !sleepSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.face_occlusion ->
                if (isOnline) {
                    if (faceOcclusionSwitch!!.isChecked) {
                        sendCommand("FACE_BLOCK_NOTIFY,1")
                    } else {
                        sendCommand("FACE_BLOCK_NOTIFY,0")
                    }
                } else {
                    faceOcclusionSwitch!!.isChecked = !sleepSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.switch_btn_share ->
                if (isOnline) {
                    if (shareSwitch!!.isChecked) {
                        // The share setting is saved through the server, not sent to the device,
                        // so a failed request is reported back by updatePushSwitch.
                        updatePushSwitch("1")
                    } else {
                        updatePushSwitch("0")
                    }
                } else {
                    shareSwitch!!.isChecked = !shareSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.switch_temp ->
                if (isOnline) {
                    if (tempSwitch!!.isChecked) {
                        sendCommand("TEMP_ABNORM_NOTIFY,1")
                    } else {
                        sendCommand("TEMP_ABNORM_NOTIFY,0")
                    }
                } else {
                    tempSwitch!!.isChecked = !tempSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.switch_growing ->
                if (isOnline) {
                    if (growingSwitch!!.isChecked) {
                        sendCommand("GROWTH_TIME_NOTIFY,1")
                    } else {
                        sendCommand("GROWTH_TIME_NOTIFY,0")
                    }
                } else {
                    growingSwitch!!.isChecked = !growingSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }

            R.id.ll_time -> showTimePicker()
        }
    }

    // No online check is made; the device is always treated as online.
    private val isOnline: Boolean
        get() {
            return true
        }

    /**
     * Undoes a rejected share toggle: a failed request for "1" leaves the switch unchecked, and a
     * failed request for "0" leaves it checked.
     */
    private fun updateShareSwitch(pushValue: String) {
        shareSwitch!!.isChecked = "1" != pushValue
    }

    /**
     * Posts deviceId and pushSwitch as an encrypted query string to the settingDevice endpoint;
     * only is_success == 1 commits the value to pushSwitch and the camera.
     */
    private fun updatePushSwitch(pushValue: String) {
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = camera!!.deviceId
        params["pushSwitch"] = pushValue
        val url: String = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(params)), object : GsonObjectCallback<UpdateBean>() {
                override fun onSuccess(result: UpdateBean?) {
                    // A null result counts as a failure: the switch goes back and a toast is
                    // shown.
                    if (result == null) {
                        updateShareSwitch(pushValue)
                        ToastUtil.showCenter(mContext, resources.getString(R.string.failed_to_get_data))
                        return
                    }

                    // Result code 500713 reverts the switch and sends the user to the login
                    // screen.
                    if (500713 == result.is_success) {
                        updateShareSwitch(pushValue)
                        Router.redirectToLogin(mContext, true, true)
                    } else if (result.is_success == 1) {
                        pushSwitch = pushValue
                        camera?.pushSwitch = pushSwitch!!
                    } else {
                        updateShareSwitch(pushValue)
                        ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                    }
                }

                // Network errors are treated like a rejected result: the switch is reverted and a
                // service-failure toast is shown.
                override fun onError(call: Call, e: IOException) {
                    updateShareSwitch(pushValue)
                    ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                }
            })
    }

    /**
     * Every device setting goes through this one call, using the service key and xp2p info held by
     * Baby2PlusApp.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(Baby2PlusApp.serviceKey, Baby2PlusApp.xp2pInfo, command, 0)
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channel: Int) {
        }

        // Only JSON payloads update state; any other text is ignored. The switches are not touched
        // here: message 99 hands the refresh to the main-thread handler, because Android views may
        // only be changed on the UI thread.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler!!.sendEmptyMessage(99)
            }
        }

        override fun avDataRecvHandle(id: String?, data: ByteArray?, channel: Int) {
        }

        override fun onInfoSEI(infoSEI: String?) {
        }
    }

    /**
     * Rebuilds the whole screen from the stored baby data on each message 99; any other message
     * code, or missing data, changes nothing, and returning false leaves the message unmarked as
     * handled.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            val baby = Baby2PlusApp.getBabyData() ?: return@Callback false
            val play79 = baby.SLEEP_NOTIFY
            val play80 = baby.FENCE_NOTIFY
            val play81 = baby.APPEASE_NOTIFY
            val play82 = baby.BLOCK_NOTIFY
            val play91 = baby.NOTIFY_TIME
            val name101 = baby.TEMP_NOTIFY
            val name102 = baby.GROWTH_NOTIFY
            // A flag turns its switch on only when it is exactly "1"; null, "0" or any other text
            // turns it off.
            sleepSwitch!!.isChecked = TextUtils.equals(play79, "1")
            fenceSwitch!!.isChecked = TextUtils.equals(play80, "1")
            crySwitch!!.isChecked = TextUtils.equals(play81, "1")
            faceOcclusionSwitch!!.isChecked = TextUtils.equals(play82, "1")
            tempSwitch!!.isChecked = TextUtils.equals(name101, "1")
            growingSwitch!!.isChecked = TextUtils.equals(name102, "1")
            shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")

            // NOTIFY_TIME is read as "start-end". "24:00" becomes "00:00", so a range that covers
            // the whole day ends with equal bounds: "00:00-24:00" gives 00:00 and 00:00 and shows
            // the all-day text, while "22:00-07:00" shows as is.
            if (!TextUtils.isEmpty(play91) && play91.contains("-")) {
                startTime = play91.substringBefore("-")
                endTime = play91.substringAfter("-")
                if (startTime == "24:00") {
                    startTime = "00:00"
                }
                if (endTime == "24:00") {
                    endTime = "00:00"
                }

                if (startTime == endTime) {
                    timeShowView!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeShowView!!.text = play91
                }
            } else {
                // A missing value, or one without a dash, counts as all day, and both bounds are
                // reset to "00:00" so the picker opens at midnight.
                timeShowView!!.text = mContext.resources.getString(R.string.timer_all_day)
                startTime = "00:00"
                endTime = "00:00"
            }
        }
        false
    }

    /**
     * Tied to the main looper, so messages from the command callback run on the UI thread;
     * onDestroy clears its queue.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * The wheels open at the positions of the current start and end times, and the dialog only
     * changes state when the user confirms.
     */
    private fun showTimePicker() {
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext).setTitlesWithColor(
            ResourceUtils.getStringById(R.string.baby_work_time_start_time),
            ResourceUtils.getStringById(R.string.baby_work_time_end_time),
            ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color)
        ).setCancelText(
            ResourceUtils.getStringById(R.string.common_dialog_cancel),
            ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color)
        ).setConfirmText(
            ResourceUtils.getStringById(R.string.common_dialog_confirm),
            ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color)
        ).setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex).setListener(
            object : WheelChoiceDialog.WheelChoiceListener {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            // The chosen strings become the new bounds, and the positions are kept so the next
            // open starts at them.
            override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, pos1: Int, pos2: Int) {
                startIndex = pos1
                endIndex = pos2
                startTime = leftData
                endTime = rightData
                dialog.dismiss()
                val timeStr = "$startTime-$endTime"
                // Equal bounds, or 00:00 to 24:00, show as all day; otherwise the label reads, for
                // example, "22:00-07:00".
                if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                    timeShowView!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeShowView!!.text = timeStr
                }
                // Sent whatever the label shows, for example "SET_NOTIFY_TIME,22:00,07:00"; the
                // range chosen in the picker, including "24:00", goes to the device unchanged.
                val command = "SET_NOTIFY_TIME,$startTime,$endTime"
                sendCommand(command)
            }
        }).show(mActivity)
    }

    /**
     * Unregistering the callback and clearing queued messages stops device replies from refreshing
     * the switches of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Binds this activity to Baby2PlusApp each time it returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
    }

    companion object {
    }
}
