/*
 * Shows and edits a camera's push-notification settings. Six alert switches and the notification
 * time window go to the device as cipher commands over the RTC stream, while the share-push switch
 * is posted to a server endpoint. initData registers a listener on the camera's channel and sends
 * CHECK_ONLINE. Device replies arrive as JSON chunks; they are reassembled, merged into AgoraApp's
 * data, and passed to the main-thread handler, which redraws the switches from that data.
 * refreshSettings assumes initView has already bound the views, and onDestroy unregisters the
 * listener and drops pending refreshes.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.dialog.WheelChoiceDialog
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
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
import com.landador.agora.device.AgoraCameraData
import api.UrlBuilder
import okhttp3.Call
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class AgoraSettingMessageNotifyActivity : BaseActivity2() {
    companion object {
        /**
         * The only message code the handler reacts to; posted once a complete, valid JSON update
         * from the device has been merged.
         */
        const val MSG_REFRESH = 99
    }

    private var switchTemp: SwitchCompat? = null
    private var switchGrowing: SwitchCompat? = null
    private var switchCry: SwitchCompat? = null
    private var switchFaceOcclusion: SwitchCompat? = null
    private var switchFence: SwitchCompat? = null
    private var switchSleep: SwitchCompat? = null
    private var switchShare: SwitchCompat? = null

    /**
     * Read once in initData; license, channelName and deviceId are later dereferenced with !!, so
     * a camera without them throws.
     */
    private var cameraData: AgoraCameraData? = null
    /**
     * "1" means sharing is on. It changes only after the server confirms a change, so a failed
     * request leaves the old value in place.
     */
    private var pushSwitch: String? = null

    /**
     * Wheel positions for the time picker, recomputed from startTime and endTime each time the
     * picker opens.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    private var tvTimeShow: TextView? = null
    /**
     * Times as shown on the wheels. Equal start and end mean all day, and refreshSettings sets
     * both to "00:00" when the device sends no usable window.
     */
    private var startTime: String? = null
    private var endTime: String? = null


    private var rtcManager: RtcManager? = null
    /**
     * Chunk buffers handed to assembleChunk; a concurrent map because it is written from the RTC
     * callback rather than from the handler.
     */
    private val channelBuffers = ConcurrentHashMap<String, Array<String?>>()

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_message_notify

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcManager = RtcManager.getInstance()

        // An empty value leaves pushSwitch null, which refreshSettings draws as an unchecked share
        // switch.
        if (!cameraData!!.pushSwitch.isNullOrEmpty()) pushSwitch = cameraData!!.pushSwitch

        // 注册 RTC 回调，拦截本频道 onStreamMessageReceived
        rtcManager?.addChannelCallback(cameraData?.channelName!!, rtcEventListener)

        // Asks the device for its state; the answer comes back through rtcEventListener and ends
        // in refreshSettings.
        sendCommand("CHECK_ONLINE")
    }

    private val rtcEventListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, message: String?) {
            super.onStreamMessageReceived(uid, streamId, message)
            // Only messages from the camera's own RTC uid count. A message that is not JSON is
            // swallowed silently, so a bad chunk just never completes an update.
            cameraData?.deviceRtcUid?.let { deviceUid ->
                if (uid == deviceUid && !message.isNullOrEmpty()) {
                    try {
                        val json = JSONObject(message)
                        // The callback receives the reassembled text once the chunks for a message
                        // are complete.
                        channelBuffers.assembleChunk(json) { full -> applyJsonUpdate(full) }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    private fun applyJsonUpdate(json: String) {
        // Text that is not JSON is dropped without refreshing, so the loading state is not cleared
        // for it.
        if (JsonUtil.isJson(json)) {
            AgoraApp.updateFromJson(json)
            // Views may only change on the main thread, so the redraw goes through the main-looper
            // handler instead of running in this callback.
            handler.sendEmptyMessage(MSG_REFRESH)
        }
    }

    private fun sendCommand(command: String) {
        // The command is built with the camera's license; a null license or a null result throws.
        val cmd = CommandFactory.buildCipherCommand(
            "IPCAM_CMD",
            command,
            cameraData?.license!!
        )
        rtcManager?.sendStreamMessage(cameraData?.channelName ?: "", cmd!!.toByteArray(Charsets.UTF_8))
    }

    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            MSG_REFRESH -> {
                hideLoading()
                refreshSettings()
            }

        }
        // Returning false lets Handler.handleMessage run as well; it is not overridden here, so
        // nothing more happens.
        false
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private fun refreshSettings() {
        // Nothing is redrawn until AgoraApp holds device data.
        val data = AgoraApp.getAgoraData() ?: return
        val sleepNotify = data.SLEEP_NOTIFY
        val fenceNotify = data.FENCE_NOTIFY
        val appeaseNotify = data.APPEASE_NOTIFY
        val blockNotify = data.BLOCK_NOTIFY
        val notifyTime = data.NOTIFY_TIME
        val tempNotify = data.TEMP_NOTIFY
        val growthNotify = data.GROWTH_NOTIFY

        // Each flag is on only for the exact string "1"; null or any other value unchecks the
        // switch.
        switchSleep!!.isChecked = TextUtils.equals(sleepNotify, "1")
        switchFence!!.isChecked = TextUtils.equals(fenceNotify, "1")
        switchCry!!.isChecked = TextUtils.equals(appeaseNotify, "1")
        switchFaceOcclusion!!.isChecked = TextUtils.equals(blockNotify, "1")
        switchTemp!!.isChecked = TextUtils.equals(tempNotify, "1")
        switchGrowing!!.isChecked = TextUtils.equals(growthNotify, "1")
        switchShare!!.isChecked = TextUtils.equals(pushSwitch, "1")

        // The window is split at the first dash. "22:00-07:00" gives start "22:00" and end "07:00"
        // and is shown as is. "00:00-24:00" becomes "00:00" to "00:00", which is shown as all day.
        if (!TextUtils.isEmpty(notifyTime) && notifyTime.contains("-")) {
            startTime = notifyTime.substringBefore("-")
            endTime = notifyTime.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) tvTimeShow!!.text =
                mContext.resources.getString(R.string.timer_all_day)
            else tvTimeShow!!.text = notifyTime
        } else {
            tvTimeShow!!.text = mContext.resources.getString(R.string.timer_all_day)
            startTime = "00:00"
            endTime = "00:00"
        }
    }

    /**
     * Puts the switch back to the opposite of the requested value. A failed request for "1"
     * unchecks it.
     */
    fun updateShareSwitch(value: String) {
        switchShare!!.isChecked = "1" != value
    }

    /**
     * The deviceId and pushSwitch parameters are built as a query string and wrapped by
     * QueryParamUtil before the POST.
     */
    fun sendPushSwitch(value: String) {
        val params = HashMap<String, String>().apply {
            put("deviceId", cameraData!!.deviceId)
            put("pushSwitch", value)
        }
        OkHttp3Utils.getInstance().post(
            UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0),
            QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(params)),
            object : GsonObjectCallback<UpdateBean>() {
                override fun onSuccess(bean: UpdateBean?) {
                    if (bean == null) {
                        updateShareSwitch(value)
                        ToastUtil.showCenter(
                            mContext,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // 1 is success. 500713 reverts the switch and redirects to login. Any other
                    // code reverts and shows a service failure.
                    when (bean.is_success) {
                        500713 -> {
                            updateShareSwitch(value)
                            Router.redirectToLogin(mContext, true, true)
                        }

                        1 -> {
                            pushSwitch = value
                            // Also stored on cameraData, which initData reads pushSwitch from.
                            if (cameraData != null) cameraData!!.pushSwitch = pushSwitch!!
                        }

                        else -> {
                            updateShareSwitch(value)
                            ToastUtil.showCenter(
                                mContext,
                                resources.getString(R.string.service_Fail)
                            )
                        }
                    }
                }

                // A network failure reverts the switch on the UI thread and shows the same failure
                // toast as an unknown code.
                override fun onError(call: Call, e: IOException) = runOnUiThread {
                    updateShareSwitch(value)
                    ToastUtil.showCenter(
                        mContext,
                        resources.getString(R.string.service_Fail)
                    )
                }
            })
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout =
            findViewById(R.id.titleLayout)
        switchCry = findViewById(R.id.switch_btn_cry)
        switchFence = findViewById(R.id.switch_btn_fence)
        switchSleep = findViewById(R.id.switch_btn_sleep)
        switchShare = findViewById(R.id.switch_btn_share)
        switchTemp = findViewById(R.id.switch_temp)
        switchGrowing = findViewById(R.id.switch_growing)
        switchFaceOcclusion = findViewById(R.id.face_occlusion)
        val llTime: LinearLayout = findViewById(R.id.ll_time)
        tvTimeShow = findViewById(R.id.tv_time_show)

        // Each control goes to onClick, which dispatches on the view id.
        switchCry?.setOnClickListener(this)
        switchFence?.setOnClickListener(this)
        switchSleep?.setOnClickListener(this)
        switchShare?.setOnClickListener(this)
        switchFaceOcclusion?.setOnClickListener(this)
        switchTemp?.setOnClickListener(this)
        switchGrowing?.setOnClickListener(this)
        llTime.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
    }

    /**
     * A SwitchCompat has already toggled when onClick runs, so isChecked holds the value the user
     * wants. The offline branches flip it back.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            // Turning the switch on sends "APPEASE_MSG_NOTIFY,1"; turning it off sends ",0". Each
            // alert switch below follows the same pattern with its own key.
            R.id.switch_btn_cry -> if (isDeviceOnline()) {
                if (switchCry!!.isChecked) sendCommand("APPEASE_MSG_NOTIFY,1")
                else sendCommand("APPEASE_MSG_NOTIFY,0")
            } else {
                switchCry!!.isChecked = !switchCry!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.switch_btn_fence -> if (isDeviceOnline()) {
                if (switchFence!!.isChecked) sendCommand("FENCE_MSG_NOTIFY,1")
                else sendCommand("FENCE_MSG_NOTIFY,0")
            } else {
                switchFence!!.isChecked = !switchFence!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.switch_btn_sleep -> if (isDeviceOnline()) {
                if (switchSleep!!.isChecked) sendCommand("SLEEP_MSG_NOTIFY,1")
                else sendCommand("SLEEP_MSG_NOTIFY,0")
            } else {
                switchSleep!!.isChecked = !switchSleep!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.face_occlusion -> if (isDeviceOnline()) {
                if (switchFaceOcclusion!!.isChecked) sendCommand("FACE_BLOCK_NOTIFY,1")
                else sendCommand("FACE_BLOCK_NOTIFY,0")
            } else {
                switchFaceOcclusion!!.isChecked = !switchSleep!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            // Unlike the other switches, sharing goes to the server through sendPushSwitch rather
            // than to the device.
            R.id.switch_btn_share -> if (isDeviceOnline()) {
                if (switchShare!!.isChecked) sendPushSwitch("1") else sendPushSwitch("0")
            } else {
                switchShare!!.isChecked = !switchShare!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.switch_temp -> if (isDeviceOnline()) {
                if (switchTemp!!.isChecked) sendCommand("TEMP_ABNORM_NOTIFY,1")
                else sendCommand("TEMP_ABNORM_NOTIFY,0")
            } else {
                switchTemp!!.isChecked = !switchTemp!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.switch_growing -> if (isDeviceOnline()) {
                if (switchGrowing!!.isChecked) sendCommand("GROWTH_TIME_NOTIFY,1")
                else sendCommand("GROWTH_TIME_NOTIFY,0")
            } else {
                switchGrowing!!.isChecked = !switchGrowing!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }

            R.id.ll_time -> showTimePicker()
        }
    }

    // The online state is not checked; every toggle is sent to the device.
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Preselects both wheels from the current start and end times before the dialog opens.
     */
    fun showTimePicker() {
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
            .setData(
                DateUtil.getTimeSlotList(),
                DateUtil.getTimeSlots(),
                startIndex,
                endIndex
            )
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) = dialog.dismiss()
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
                    val showTime = String.format("%s-%s", startTime, endTime)
                    // "00:00" to "24:00" is also shown as all day, but the command still sends the
                    // literal "24:00".
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        tvTimeShow!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        tvTimeShow!!.text = showTime
                    }
                    // For example "SET_NOTIFY_TIME,22:00,07:00". The label is updated without
                    // waiting for the device, and a later device reply redraws it through
                    // refreshSettings.
                    val command = "SET_NOTIFY_TIME,$startTime,$endTime"
                    sendCommand(command)
                }
            })
            .show(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops queued refreshes so none reach views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        // Unregisters with the same listener instance that initData added, so the channel stops
        // calling this activity.
        rtcManager?.removeChannelCallback(cameraData?.channelName!!, rtcEventListener)
    }

    override fun onResume() {
        super.onResume()
        // Registers this screen with AgoraApp as the current activity on every resume.
        AgoraApp.setCurrentActivity(this)
    }
}
