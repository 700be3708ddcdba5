/*
 * Shows and edits a camera's message-notification settings: three on/off switches sent to the
 * device as text commands, one push switch saved through an encrypted HTTP post, and a notify time
 * window picked from a wheel dialog. On start it reads the push switch from the shared camera,
 * registers a command callback and sends CHECK_ONLINE. Any JSON reply from the device is stored in
 * BabyProTencentApp, and message 99 is posted to a main-looper handler that redraws every switch
 * and the time label from that stored data. startTime and endTime are shared between that redraw
 * and the picker, which seeds its wheels from them and writes them back on confirm. The callback
 * and any pending handler messages are removed in onDestroy.
 */
package com.bridarex.babyprotencent.activity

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
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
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

class BabyProTencentSettingMessageNotifyActivity : BaseActivity2() {
    private var camera: IOTCamera? = null
    private var sleepSwitch: SwitchCompat? = null
    private var crySwitch: SwitchCompat? = null
    private var shareSwitch: SwitchCompat? = null
    private var fenceSwitch: SwitchCompat? = null
    /**
     * Holds "1" or "0" for the server-side push setting; it stays null when the camera's value is
     * empty, and then the share switch is drawn off.
     */
    private var pushSwitch: String? = null
    /**
     * Holds "HH:mm" text, set from NOTIFY_TIME on each redraw or from the picker on confirm; it is
     * null until one of those runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions for the two times, recomputed each time the picker opens and overwritten on
     * confirm.
     */
    private var startIndex = 0
    private var endIndex = 0
    private var timeView: TextView? = null

    override fun getLayoutId(): Int = R.layout.babyprotencent_activity_message_notify

    override fun initData() {
        super.initData()
        camera = BabyProTencentApp.camera
        // camera is force-unwrapped here, so BabyProTencentApp.camera must be set before this
        // activity starts.
        if (!TextUtils.isEmpty(camera!!.pushSwitch)) {
            pushSwitch = camera!!.pushSwitch
        }
        // Registering before sending CHECK_ONLINE lets the device's reply reach commandCallback.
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
        val timeLayout = findViewById<LinearLayout>(R.id.ll_time)
        timeView = findViewById(R.id.tv_time_show)
        crySwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        timeLayout.setOnClickListener(this)
        titleLayout.setOnClickListener(this)
    }

    /**
     * The click arrives after SwitchCompat has already toggled itself, so isChecked holds the new
     * state, and each command sends 1 for on or 0 for off, e.g. "SLEEP_MSG_NOTIFY,1".
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_cry -> if (isDeviceOnline) {
                if (crySwitch!!.isChecked) sendCommand("APPEASE_MSG_NOTIFY,1")
                else sendCommand("APPEASE_MSG_NOTIFY,0")
            } else {
                // Flipping isChecked back undoes the toggle the user just made, so the switch
                // keeps its old state.
                crySwitch!!.isChecked = !crySwitch!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
            R.id.switch_btn_fence -> if (isDeviceOnline) {
                if (fenceSwitch!!.isChecked) sendCommand("FENCE_MSG_NOTIFY,1")
                else sendCommand("FENCE_MSG_NOTIFY,0")
            } else {
                fenceSwitch!!.isChecked = !fenceSwitch!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
            R.id.switch_btn_sleep -> if (isDeviceOnline) {
                if (sleepSwitch!!.isChecked) sendCommand("SLEEP_MSG_NOTIFY,1")
                else sendCommand("SLEEP_MSG_NOTIFY,0")
            } else {
                sleepSwitch!!.isChecked = !sleepSwitch!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
            R.id.switch_btn_share -> if (isDeviceOnline) {
                // The share switch goes to the server, not the device; the switch shows the new
                // state at once and updatePushSwitch resets it when the request fails.
                if (shareSwitch!!.isChecked) updatePushSwitch("1")
                else updatePushSwitch("0")
            } else {
                shareSwitch!!.isChecked = !shareSwitch!!.isChecked
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
            R.id.ll_time -> showTimeRangePicker()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Dropping pending messages keeps handleSettingMessage from touching views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
    }

    /**
     * Returns false in every case, so the Handler also passes the message on to its own
     * handleMessage; only what == 99 triggers a redraw.
     */
    private fun handleSettingMessage(msg: Message): Boolean {
        if (msg.what == 99) {
            // With nothing stored yet, the controls keep their current state.
            val data = BabyProTencentApp.data ?: return false
            val cmdSwitch = data.SLEEP_NOTIFY
            val cmdFence = data.FENCE_NOTIFY
            val cmdCry = data.APPEASE_NOTIFY
            val time = data.NOTIFY_TIME
            // Only the exact string "1" turns a switch on; null, empty or any other value turns it
            // off.
            sleepSwitch!!.isChecked = TextUtils.equals(cmdSwitch, "1")
            fenceSwitch!!.isChecked = TextUtils.equals(cmdFence, "1")
            crySwitch!!.isChecked = TextUtils.equals(cmdCry, "1")
            shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")
            // Example: "08:00-24:00" splits at the first dash into "08:00" and "24:00", and the
            // second becomes "00:00"; the times differ, so the label shows the raw "08:00-24:00".
            // "00:00-24:00" maps both ends to "00:00" and shows all day.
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
                    timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeView!!.text = time
                }
            } else {
                // A missing or dash-less time counts as all day, stored as 00:00 to 00:00 so the
                // picker opens at those values.
                timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                startTime = "00:00"
                endTime = "00:00"
            }
        }
        return false
    }

    private val isDeviceOnline: Boolean
        get() = true

    /**
     * Non-JSON replies are ignored; JSON is stored and message 99 is posted, so the view updates
     * run on the main looper.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(ex: String?, data: ByteArray?, len: Int) {}
        override fun onInfoSEI(info: String?) {}
        override fun avDataRecvHandle(ex: String?, data: ByteArray?, len: Int) {}
    }

    /**
     * handlerCallback must come before handler, because property initializers run in order and
     * handler reads it during construction.
     */
    private val handlerCallback = Handler.Callback { handleSettingMessage(it) }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * The params become a query string, are wrapped by QueryParamUtil.wrapEncryptedData and
     * posted. An is_success of 1 commits isOpen to pushSwitch and camera.pushSwitch; 500713
     * restores the switch and redirects to login; a null body, an IO error or any other value
     * restores the switch and shows a toast.
     */
    private fun updatePushSwitch(isOpen: String) {
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = camera!!.deviceId
        params["pushSwitch"] = isOpen
        val url: String = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        val ciphertext = QueryParamUtil.wrapEncryptedData(QueryParamUtil.toQueryString(params))
        OkHttp3Utils.getInstance().post(url, ciphertext, object : GsonObjectCallback<UpdateBean?>() {
            override fun onError(call: Call, e: IOException) {
                restoreShareSwitch(isOpen)
                ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
            }
            override fun onSuccess(updateBean: UpdateBean?) {
                if (updateBean == null) {
                    restoreShareSwitch(isOpen)
                    ToastUtil.showCenter(mContext, resources.getString(R.string.failed_to_get_data))
                } else {
                    if (500713 == updateBean.is_success) {
                        restoreShareSwitch(isOpen)
                        Router.redirectToLogin(mContext, true, true)
                    } else if (updateBean.is_success == 1) {
                        pushSwitch = isOpen
                        if (camera != null) {
                            camera!!.pushSwitch = pushSwitch!!
                        }
                    } else {
                        restoreShareSwitch(isOpen)
                        ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                    }
                }
            }
        })
    }

    /**
     * Sets the switch opposite to the value that was tried: a failed "1" shows off, and a failed
     * "0" shows on.
     */
    private fun restoreShareSwitch(isOpen: String?) {
        shareSwitch!!.isChecked = "1" != isOpen
    }

    /**
     * Uses the session values held in BabyProTencentApp and ignores the return value; the device's
     * answers come back through commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            BabyProTencentApp.xp2pInfo,
            BabyProTencentApp.sessionId,
            cmd,
            0
        )
    }


    private fun showTimeRangePicker() {
        // The wheels open at the positions of the current times, so a redraw must have set
        // startTime and endTime for them to match the device.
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
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Stores the picked strings and indices so the next opening starts from them.
                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int) {
                    startIndex = leftIndex
                    endIndex   = rightIndex
                    startTime  = leftData
                    endTime    = rightData
                    dialog.dismiss()
                    val time = startTime + "-" + endTime
                    // Equal times, or 00:00 to 24:00, are labelled all day. The command still
                    // carries the picked strings with a comma, e.g. 08:00 and 20:00 give the label
                    // "08:00-20:00" and the command "SET_NOTIFY_TIME,08:00,20:00".
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeView!!.text = time
                    }
                    val command = "SET_NOTIFY_TIME,${startTime},${endTime}"
                    sendCommand(command)
                }
            })
            .show(mActivity)
    }
}
