/*
 * Lets the user turn the baby camera's notification types on and off and choose the hours when
 * notifications are active. Most switches send a "NAME,0/1" text command to the device through the
 * TencentIOT singleton, while the share switch is saved by an encrypted HTTP post instead.
 * initData registers commandCallback and sends CHECK_ONLINE; JSON that the device sends back is
 * stored through Baby4App and then copied onto the switches and the time label by refreshSettings.
 * The callback is registered in initData and unregistered in onDestroy, so it only reaches this
 * screen while the screen exists.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.WheelChoiceDialog
import okhttp3.Call
import java.io.IOException

/**
 * Each switch mirrors a "1"/"0" flag from Baby4App.getBabyData(), except the share switch, which
 * mirrors the pushSwitch field.
 */
class Baby4SettingMessageNotifyActivity : BaseActivity2() {
    private var sleepSwitch: SwitchCompat? = null
    private var crySwitch: SwitchCompat? = null
    private var fenceSwitch: SwitchCompat? = null
    private var shareSwitch: SwitchCompat? = null
    private var tempSwitch: SwitchCompat? = null
    private var growingSwitch: SwitchCompat? = null
    private var occlusionSwitch: SwitchCompat? = null
    private var timeText: TextView? = null

    /**
     * Taken from Baby4App in initData and dereferenced with !! afterwards, so getCamera() must not
     * return null when this screen opens.
     */
    private var iotCamera: IOTCamera? = null
    /**
     * Holds "1" or "0" once known; it stays null when the camera has no push setting, and
     * refreshSettings then shows the share switch as off.
     */
    private var pushSwitch: String? = null
    /**
     * Wheel positions for the time dialog, recomputed from startTime and endTime each time the
     * dialog opens.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    /**
     * "HH:mm" bounds of the notify window; refreshSettings sets both to "00:00" when the device
     * reports no window.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    override fun getLayoutId(): Int = R.layout.baby4_activity_message_notify

    override fun initData() {
        super.initData()
        iotCamera = Baby4App.getCamera()
        // The camera's value is copied only when it is non-empty, so an empty string never
        // replaces the null default.
        if (!TextUtils.isEmpty(iotCamera!!.pushSwitch)) {
            pushSwitch = iotCamera!!.pushSwitch
        }
        // The callback is registered before the first command goes out, so any JSON the device
        // sends after CHECK_ONLINE reaches commandRequest.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("CHECK_ONLINE")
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
        occlusionSwitch = findViewById(R.id.face_occlusion)
        val llTime = findViewById<LinearLayout>(R.id.ll_time)
        timeText = findViewById(R.id.tv_time_show)
        crySwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        occlusionSwitch?.setOnClickListener(this)
        tempSwitch?.setOnClickListener(this)
        growingSwitch?.setOnClickListener(this)
        llTime.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
    }

    /**
     * By the time onClick runs, a SwitchCompat has already flipped isChecked, so the checked state
     * is the value the user asked for. For example, turning the sleep switch on sends
     * "SLEEP_MSG_NOTIFY,1".
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_cry -> {
                if (isDeviceOnline) {
                    if (crySwitch!!.isChecked) {
                        sendCommand("APPEASE_MSG_NOTIFY,1")
                    } else {
                        sendCommand("APPEASE_MSG_NOTIFY,0")
                    }
                } else {
                    crySwitch!!.isChecked = !crySwitch!!.isChecked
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
                    if (occlusionSwitch!!.isChecked) {
                        sendCommand("FACE_BLOCK_NOTIFY,1")
                    } else {
                        sendCommand("FACE_BLOCK_NOTIFY,0")
                    }
                } else {
                    occlusionSwitch!!.isChecked = !sleepSwitch!!.isChecked
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            // Unlike the other switches, this setting goes to the server through syncShareSwitch
            // rather than to the device.
            R.id.switch_btn_share -> {
                if (isDeviceOnline) {
                    if (shareSwitch!!.isChecked) {
                        syncShareSwitch("1")
                    } else {
                        syncShareSwitch("0")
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
            R.id.ll_time -> showTimePicker()
        }
    }

    private fun showTimePicker() {
        // The indices come from the current times, so the dialog opens at the saved window; the
        // end time is looked up with a different DateUtil method than the start time.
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
                DateUtil.getStartTimes(),
                DateUtil.getEndTimes(),
                startIndex,
                endIndex
            )
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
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
                    val timeStr = String.format("%s-%s", startTime, endTime)
                    // A window with equal ends, or exactly "00:00" to "24:00", is shown as all
                    // day; "08:00" to "20:00" is shown as "08:00-20:00". The command is sent in
                    // every case, for example "SET_NOTIFY_TIME,08:00,20:00".
                    if (startTime != endTime && (startTime != "00:00" || endTime != "24:00")) {
                        timeText!!.text = timeStr
                    } else {
                        timeText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    }
                    val cmd = "SET_NOTIFY_TIME,$startTime,$endTime"
                    sendCommand(cmd)
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
            .show(mActivity)
    }

    /**
     * Builds deviceId and pushSwitch into a query string, wraps it with wrapEncryptedData and
     * posts it to the settingDevice endpoint. Only is_success == 1 stores the new value, both in
     * pushSwitch and on the camera. Every other outcome (network error, null body, 500713 or
     * another code) calls setShareChecked, so the switch moves back off the requested state.
     */
    private fun syncShareSwitch(targetSwitch: String) {
        val params = HashMap<String, String>()
        params["deviceId"] = iotCamera!!.deviceId
        params["pushSwitch"] = targetSwitch
        val url: String = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        val data = QueryParamUtil.toQueryString(params)
        val encrypted = QueryParamUtil.wrapEncryptedData(data)
        OkHttp3Utils.getInstance().post(
            url,
            encrypted,
            object : GsonObjectCallback<UpdateBean>() {
                override fun onError(call: Call, e: IOException) {
                    // With targetSwitch "1", setShareChecked sets the switch to unchecked again.
                    setShareChecked(targetSwitch)
                    ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                }

                override fun onSuccess(updateBean: UpdateBean?) {
                    if (updateBean == null) {
                        setShareChecked(targetSwitch)
                        ToastUtil.showCenter(mContext, resources.getString(R.string.failed_to_get_data))
                        return
                    }
                    // This code also sends the user to the login screen after the switch has been
                    // reset.
                    if (500713 == updateBean.is_success) {
                        setShareChecked(targetSwitch)
                        Router.redirectToLogin(mContext, true, true)
                    } else {
                        if (updateBean.is_success == 1) {
                            pushSwitch = targetSwitch
                            if (iotCamera != null) {
                                iotCamera!!.pushSwitch = pushSwitch!!
                            }
                        } else {
                            setShareChecked(targetSwitch)
                            ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                        }
                    }
                }
            }
        )
    }

    // Puts the share switch back to the opposite of the requested state
    private fun setShareChecked(pushSwitch: String?) {
        shareSwitch!!.isChecked = "1" != pushSwitch
    }

    // The device is always treated as online
    private val isDeviceOnline: Boolean
        get() = true

    /**
     * Only commandRequest does any work; the audio/video, device message and SEI hooks are left
     * empty.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        override fun commandRequest(id: kotlin.String, requestCmd: kotlin.String) {
            // Text that is not JSON is dropped, so plain command replies change nothing on screen.
            if (JsonUtil.isJson(requestCmd)) {
                // The data is stored before refreshSettings runs, because refreshSettings reads it
                // back through Baby4App.getBabyData().
                Baby4App.updateBabyData(requestCmd)
                // refreshSettings writes to views, so it runs on the main dispatcher.
                // lifecycleScope cancels the job once the activity is destroyed.
                this@Baby4SettingMessageNotifyActivity.lifecycleScope.launch(Dispatchers.Main) {
                    refreshSettings()
                }
            }
        }

        override fun onDeviceMsgArrived(deviceId: kotlin.String?, data: kotlin.ByteArray?, len: kotlin.Int) {}
        override fun onInfoSEI(data: kotlin.String?) {}
    }

    /**
     * Sets every switch only from stored data, overwriting any local toggles. If no data has
     * arrived yet, it returns at once and leaves the layout defaults.
     */
    private fun refreshSettings() {
        val babyData = Baby4App.getBabyData() ?: return
        val sleepNotify = babyData.SLEEP_NOTIFY
        val fenceNotify = babyData.FENCE_NOTIFY
        val appeaseNotify = babyData.APPEASE_NOTIFY
        val blockNotify = babyData.BLOCK_NOTIFY
        val time = babyData.NOTIFY_TIME ?: ""
        val temperatureNotify = babyData.TEMP_NOTIFY
        val growingNotify = babyData.GROWTH_NOTIFY

        // TextUtils.equals accepts null, so a missing flag leaves its switch unchecked rather than
        // throwing.
        sleepSwitch!!.isChecked = TextUtils.equals(sleepNotify,"1")
        fenceSwitch!!.isChecked = TextUtils.equals(fenceNotify, "1")
        crySwitch!!.isChecked = TextUtils.equals(appeaseNotify, "1")
        occlusionSwitch!!.isChecked = TextUtils.equals(blockNotify, "1")
        tempSwitch!!.isChecked = TextUtils.equals(temperatureNotify, "1")
        growingSwitch!!.isChecked = TextUtils.equals(growingNotify, "1")
        shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")
        // "22:00-07:00" splits into start "22:00" and end "07:00" and is shown as it is.
        // "00:00-24:00" has its end mapped to "00:00", which makes the ends equal, so it is shown
        // as all day.
        if (!TextUtils.isEmpty(time) && time.contains("-")) {
            startTime = time.substringBefore("-")
            endTime = time.substringAfter("-")
            // Both ends are normalised to "00:00", so an all-day window compares equal here and in
            // the dialog's index lookup.
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"

            if (startTime == endTime) {
                timeText!!.text = mContext.getResources().getString(R.string.timer_all_day)
            } else {
                timeText!!.text = time
            }
        } else {
            // No window, or one without "-", counts as all day.
            timeText!!.text = mContext.getResources().getString(R.string.timer_all_day)
            startTime = "00:00"
            endTime = "00:00"
        }
    }

    /**
     * Every device setting goes through this call as a comma-separated "NAME,value" string, for
     * example "SLEEP_MSG_NOTIFY,1", sent to the device named by Baby4App.getServiceId() and xp2pInfo.
     */
    private fun sendCommand(cmd: String) {
        // The return value of sendCmdSync is not read. The screen only learns the device's state
        // when new JSON arrives through commandRequest.
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the singleton would keep this callback, and through it this activity,
        // after destruction.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so Baby4App is pointed at this screen
        // again whenever the user returns to it.
        Baby4App.attachActivity(this)
    }

    companion object {
    }
}
