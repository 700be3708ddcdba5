/*
 * Shows and edits the device's notification settings: six event switches, a share-push switch and
 * a notification time window. Event switches and the time window go to the device as
 * comma-separated text commands through TencentIOT. The share switch is saved instead by an HTTP
 * POST to the server. Device state comes back the other way: the command callback feeds JSON into
 * Baby2NewApp and posts message 99 to a main-looper handler, which rewrites every switch and the
 * time label from Baby2NewApp.baby2NewData. The callback is registered in initData and
 * unregistered, together with any pending handler messages, in onDestroy.
 */
package com.bridarex.baby2new.activity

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
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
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

class Baby2NewSettingMessageNotifyActivity : BaseActivity2() {
    private var sleepSwitch: SwitchCompat? = null
    private var crySwitch: SwitchCompat? = null
    private var fenceSwitch: SwitchCompat? = null
    private var shareSwitch: SwitchCompat? = null
    private var faceOcclusionSwitch: SwitchCompat? = null
    private var tempSwitch: SwitchCompat? = null
    private var growingSwitch: SwitchCompat? = null
    /**
     * Taken from Baby2NewApp.camera in initData and dereferenced with !! there and in
     * updatePushSwitch, so a camera must already be set in Baby2NewApp before this screen opens.
     */
    private var camera: IOTCamera? = null
    /**
     * Last confirmed share-push value, with "1" meaning on. It is seeded from the camera when that
     * value is non-empty, replaced only after the server reports success, and copied into
     * shareSwitch on each refresh.
     */
    private var pushSwitch: String? = null

    override fun initData() {
        super.initData()
        camera = Baby2NewApp.camera
        if (!TextUtils.isEmpty(camera!!.pushSwitch)) {
            pushSwitch = camera!!.pushSwitch
        }
        // The callback is registered before the first command goes out, so a JSON reply the device
        // sends afterwards can reach commandCallback.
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
        faceOcclusionSwitch = findViewById(R.id.face_occlusion)
        val llTime = findViewById<LinearLayout>(R.id.ll_time)
        timeShowView = findViewById(R.id.tv_time_show)
        // All switches and the time row share this activity as listener; onClick tells them apart
        // by view id.
        crySwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        faceOcclusionSwitch?.setOnClickListener(this)
        tempSwitch?.setOnClickListener(this)
        growingSwitch?.setOnClickListener(this)
        llTime.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_message_notify
    }

    /**
     * SwitchCompat has already flipped its checked state when onClick runs, so isChecked is the
     * new value: turning the cry switch on sends "APPEASE_MSG_NOTIFY,1". When isDeviceOnline is
     * false, a branch sets the switch back and shows a toast instead of sending anything.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id = view.id
        if (id == R.id.titleLayout) {
            finish()
        } else if (id == R.id.switch_btn_cry) {
            if (isDeviceOnline) {
                if (crySwitch!!.isChecked) {
                    sendCommand("APPEASE_MSG_NOTIFY,1")
                } else {
                    sendCommand("APPEASE_MSG_NOTIFY,0")
                }
            } else {
                crySwitch!!.isChecked = !crySwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_btn_fence) {

            if (isDeviceOnline) {
                if (fenceSwitch!!.isChecked) {
                    sendCommand("FENCE_MSG_NOTIFY,1")
                } else {
                    sendCommand("FENCE_MSG_NOTIFY,0")
                }
            } else {
                fenceSwitch!!.isChecked = !fenceSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_btn_sleep) {
            if (isDeviceOnline) {
                if (sleepSwitch!!.isChecked) {
                    sendCommand("SLEEP_MSG_NOTIFY,1")
                } else {
                    sendCommand("SLEEP_MSG_NOTIFY,0")
                }
            } else {
                sleepSwitch!!.isChecked = !sleepSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.face_occlusion) {
            if (isDeviceOnline) {
                if (faceOcclusionSwitch!!.isChecked) {
                    sendCommand("FACE_BLOCK_NOTIFY,1")
                } else {
                    sendCommand("FACE_BLOCK_NOTIFY,0")
                }
            } else {
                faceOcclusionSwitch!!.isChecked = !sleepSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_btn_share) {
            // Unlike the other switches, sharing is stored on the server by updatePushSwitch,
            // which also sets the switch back if the request fails.
            if (isDeviceOnline) {
                if (shareSwitch!!.isChecked) {
                    updatePushSwitch("1")
                } else {
                    updatePushSwitch("0")
                }
            } else {
                shareSwitch!!.isChecked = !shareSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.ll_time) {
            showTimePicker()
        } else if (id == R.id.switch_temp) {
            if (isDeviceOnline) {
                if (tempSwitch!!.isChecked) {
                    sendCommand("TEMP_ABNORM_NOTIFY,1")
                } else {
                    sendCommand("TEMP_ABNORM_NOTIFY,0")
                }
            } else {
                tempSwitch!!.isChecked = !tempSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_growing) {
            if (isDeviceOnline) {
                if (growingSwitch!!.isChecked) {
                    sendCommand("GROWTH_TIME_NOTIFY,1")
                } else {
                    sendCommand("GROWTH_TIME_NOTIFY,0")
                }
            } else {
                growingSwitch!!.isChecked = !growingSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering the callback and clearing queued messages keeps a late device reply from
        // posting message 99 and touching views after the activity is gone.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
    }

    private val isDeviceOnline: Boolean
        // The online state is not checked; the device is always treated as online
        get() {
            return true
        }

    /**
     * Wheel positions used to preselect the picker. They are recomputed from startTime and endTime
     * each time it opens and overwritten with the chosen positions on confirm.
     */
    private var startTimeIndex = 0
    private var endTimeIndex = 0
    /**
     * Notification window bounds as time text such as "08:00". They are filled from the device's
     * NOTIFY_TIME in onTimerMessage or from the picker, and stay null until one of those runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var timeShowView: TextView? = null
    /**
     * Only commandRequest does work; the SEI, device-message and AV data callbacks are left empty.
     */
    private val commandCallback: TencentIOT.OnCommandCallback =
        object : TencentIOT.OnCommandCallback {
            override fun onInfoSEI(deviceId: String?) {}
            override fun onDeviceMsgArrived(id: String?, data: ByteArray?, length: Int) {}
            override fun commandRequest(id: String, requestCmd: String) {
                // Non-JSON command text is dropped without a refresh. JSON updates the shared
                // device data in Baby2NewApp, then message 99 hands the view refresh to the
                // main-looper handler.
                if (JsonUtil.isJson(requestCmd)) {
                    Baby2NewApp.updateFromJson(requestCmd)
                    handler.sendEmptyMessage(99)
                }
            }

            override fun avDataRecvHandle(id: String?, data: ByteArray?, length: Int) {}
        }

    /**
     * Opens a two-wheel start/end dialog preselected from the current window. Confirming updates
     * the label and sends the new window to the device; cancelling only closes the dialog.
     */
    private fun showTimePicker() {
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        val wheelDialog = WheelChoiceDialog.create(mContext)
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
        val startTimes: MutableList<String> = DateUtil.getStartTimes()
        val endTimes = DateUtil.getEndTimes()
        wheelDialog.setData(startTimes, endTimes, startTimeIndex, endTimeIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog,
                    left: String,
                    right: String,
                    startIndex: Int,
                    endIndex: Int
                ) {
                    startTimeIndex = startIndex
                    endTimeIndex = endIndex
                    startTime = left
                    this@Baby2NewSettingMessageNotifyActivity.endTime = right
                    dialog.dismiss()
                    val time = String.format("%s-%s", startTime, endTime)
                    // The window is labelled all day when both ends are equal or it spans 00:00 to
                    // 24:00. For example, 08:00 and 20:00 are shown as "08:00-20:00".
                    if (startTime == this@Baby2NewSettingMessageNotifyActivity.endTime || (startTime == "00:00" && this@Baby2NewSettingMessageNotifyActivity.endTime == "24:00")) {
                        timeShowView!!.text =
                            mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeShowView!!.text = time
                    }
                    // Sent as, for example, "SET_NOTIFY_TIME,08:00,20:00". The label is set before
                    // the device answers, and a later message 99 refresh overwrites it with what
                    // the device reports.
                    val command = "SET_NOTIFY_TIME,$startTime,$endTime"
                    sendCommand(command)
                }
            })
            .show(mActivity)
    }

    /**
     * Posts deviceId and the requested value ("1" or "0") to the settingDevice endpoint. The form
     * is built as a query string and wrapped by QueryParamUtil.wrapEncryptedData before sending.
     */
    private fun updatePushSwitch(pushSwitch: String) {
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = camera!!.deviceId
        params["pushSwitch"] = pushSwitch
        val postUrl = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        val postParams =
            QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(params))
        OkHttp3Utils.getInstance().post(
            postUrl, postParams,
            object : GsonObjectCallback<UpdateBean?>() {
                // A network failure sets the switch back through setShareSwitch and leaves the
                // stored pushSwitch unchanged.
                override fun onError(call: Call, e: IOException) {
                    setShareSwitch(pushSwitch)
                    ToastUtil.showCenter(
                        mContext,
                        resources.getString(R.string.failed_to_get_data)
                    )
                }
                override fun onSuccess(bean: UpdateBean?) {
                    // A null body is handled like a network failure: the switch is set back and
                    // the same toast is shown.
                    if (bean == null) {
                        setShareSwitch(pushSwitch)
                        ToastUtil.showCenter(
                            mContext,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // is_success 500713 sets the switch back and sends the user to login. A value
                    // of 1 commits the new value to this screen and the shared camera. Any other
                    // code sets the switch back and shows a service-failure toast.
                    if (500713 == bean.is_success) {
                        setShareSwitch(pushSwitch)
                        Router.redirectToLogin(mContext, true, true)
                    } else if (bean.is_success == 1) {
                        this@Baby2NewSettingMessageNotifyActivity.pushSwitch = pushSwitch
                        if (camera != null) {
                            camera!!.pushSwitch = this@Baby2NewSettingMessageNotifyActivity.pushSwitch!!
                        }
                    } else {
                        setShareSwitch(pushSwitch)
                        ToastUtil.showCenter(
                            mContext, resources.getString(
                                R.string.service_Fail
                            )
                        )
                    }
                }
            })
    }

    /**
     * Sets the share switch to the opposite of a rejected request: a failed "1" leaves it
     * unchecked, and a failed "0" leaves it checked.
     */
    private fun setShareSwitch(pushSwitch: String) {
        shareSwitch!!.isChecked = "1" != pushSwitch
    }

    /**
     * Sends one text command, such as "FENCE_MSG_NOTIFY,1", to the device identified by
     * Baby2NewApp.deviceId and productId.
     */
    private fun sendCommand(singleData: String) {

        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            singleData,
            0
        )
    }


    /**
     * Handler callback for message 99. It rebuilds every switch and the time label from
     * Baby2NewApp.baby2NewData, where a field value of "1" checks a switch and anything else,
     * including null, unchecks it. It returns early without changes when no device data is stored,
     * and returns false in every case.
     */
    private fun onTimerMessage(msg: Message): Boolean {
        if (msg.what == 99) {
            val deviceData = Baby2NewApp.baby2NewData ?: return false
            val appeaseMsgNotify: String = deviceData.SLEEP_NOTIFY
            val fenceMsgNotify: String = deviceData.FENCE_NOTIFY
            val sleepMsgNotify: String = deviceData.APPEASE_NOTIFY
            val wakeupMsgNotify: String  = deviceData.BLOCK_NOTIFY
            val notifyTime: String = deviceData.NOTIFY_TIME
            val tempMsgNotify: String = deviceData.TEMP_NOTIFY
            val tempGrowingNotify: String  = deviceData.GROWTH_NOTIFY
            // sleepSwitch takes SLEEP_NOTIFY and crySwitch takes APPEASE_NOTIFY, the values read
            // into the local variables above.
            sleepSwitch!!.isChecked = TextUtils.equals(appeaseMsgNotify, "1")
            fenceSwitch!!.isChecked = TextUtils.equals(fenceMsgNotify, "1")
            crySwitch!!.isChecked = TextUtils.equals(sleepMsgNotify, "1")
            faceOcclusionSwitch!!.isChecked = TextUtils.equals(wakeupMsgNotify, "1")
            tempSwitch!!.isChecked =  TextUtils.equals(tempMsgNotify, "1")
            growingSwitch!!.isChecked = TextUtils.equals(tempGrowingNotify, "1")
            // The share switch comes from the locally held pushSwitch, not from device data.
            shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")
            // NOTIFY_TIME is split at the first "-", so "08:00-20:00" gives 08:00 and 20:00 and is
            // shown unchanged. 24:00 at either end is stored as 00:00, so "00:00-24:00" ends up
            // with equal bounds and is labelled all day.
            if (!TextUtils.isEmpty(notifyTime) && notifyTime.contains("-")) {
                startTime = notifyTime.substringBefore("-")
                endTime = notifyTime.substringAfter("-")
                if (startTime == "24:00") {
                    startTime = "00:00"
                }
                if (endTime == "24:00") {
                    endTime = "00:00"
                }
                if (startTime == endTime) {
                    timeShowView!!.text =
                        mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeShowView!!.text = notifyTime
                }
            } else {
                // An empty value, or one without "-", is treated as all day and stored as 00:00 to
                // 00:00, so later picker indexes are computed from those times.
                timeShowView!!.text =
                    mContext.resources.getString(R.string.timer_all_day)
                startTime = "00:00"
                endTime =  "00:00"
            }
        }
        return false
    }

    /**
     * Bound to the main looper, so onTimerMessage runs on the UI thread whichever thread sent
     * message 99.
     */
    private val handler = Handler(
        Looper.getMainLooper()
    ) { msg -> onTimerMessage(msg) }

    companion object
}
