/*
 * Shows a settings screen for a camera device's notification options. Each alert switch sends a
 * "NAME,0|1" text command to the device through TencentIOT. The share switch posts its value to a
 * server endpoint instead. When the device replies with JSON, the reply is stored through Baby3App
 * and message 99 is posted to a main-looper Handler, whose refreshUi rebuilds every switch and the
 * notify-time label from Baby3App.baby3Data. A wheel dialog lets the user pick a start and end
 * time, which is sent as a SET_NOTIFY_TIME command. Views must be bound in initView before any
 * message 99 is handled, and the callback is registered in initData and removed in onDestroy.
 */
package com.bridarex.baby3.activity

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
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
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

/**
 * Holds the switches, the current notify-time window and the server-side push flag for the device
 * taken from Baby3App.camera.
 */
class Baby3SettingMessageNotifyActivity: BaseActivity2() {

    private var sleepSwitch:SwitchCompat? = null
    private var appeaseSwitch:SwitchCompat? = null
    private var fenceSwitch:SwitchCompat? = null
    private var shareSwitch:SwitchCompat? = null
    private var faceOcclusionSwitch:SwitchCompat? = null
    private var spitSwitch:SwitchCompat? = null
    private var quiltCoverSwitch:SwitchCompat? = null
    private var bodyTempSwitch:SwitchCompat? = null
    private var tempSwitch:SwitchCompat? = null
    private var growthSwitch:SwitchCompat? = null

    /**
     * The device taken from Baby3App in initData; uploadPushSwitch dereferences it with !!, so it
     * must be set before the share switch is used.
     */
    private var camera: IOTCamera? = null
    /**
     * The share flag as "1" or "0", or null when the camera had none; refreshUi checks the share
     * switch only when this equals "1".
     */
    private var pushSwitch: String? = null

    /**
     * Wheel positions of the window bounds, recomputed from startTime/endTime each time the picker
     * opens.
     */
    private var  startTimeIndex:Int = 0
    private var  endTimeIndex:Int = 0

    /**
     * Window bounds as "HH:mm" strings; refreshUi turns "24:00" into "00:00", and equal values
     * mean all day.
     */
    private var  startTime:String? = null
    private var  endTime:String? = null
    private var timeView:TextView? = null


    /**
     * Receives device traffic; only commandRequest acts, and only on JSON payloads.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(
            id: String?,
            data: ByteArray?,
            len: Int
        ) {
        }

        /** 当收到设备发过来的指令后的回调 */
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON replies are dropped, so the screen keeps showing its last state.
            if (JsonUtil.isJson(requestCmd)) {

                //保存数据
                Baby3App.parseBaby3Data(requestCmd)
                //更新页面数据
                mHandler.sendEmptyMessage(99)
            }

        }

        override fun avDataRecvHandle(commdID: String?, commandID: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(message: String?) {
        }
    }

    /** Handler 中转消息 */
    private val mHandlerCallback: Handler.Callback = Handler.Callback {
        // Returning false from the callback also lets the Handler's own handleMessage run.
        return@Callback refreshUi(it)
    }
    private val mHandler = Handler(Looper.getMainLooper(), mHandlerCallback)

    /**
     * Saves the share flag on the server rather than on the device. The switch has already flipped
     * when this runs, so each failure path calls setShareSwitchChecked to undo the flip.
     */
    private fun uploadPushSwitch(value: String) {
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["deviceId"] = camera!!.deviceId
        paramMap["pushSwitch"] = value

        val url = UrlBuilder.buildUrl("aibind/agora/bind/settingDevice", 0)
        // The parameters become a query string, and QueryParamUtil.wrapEncryptedData builds the
        // POST body from it.
        val queryString: String = QueryParamUtil.toQueryString(paramMap)

        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(queryString),
            object : GsonObjectCallback<UpdateBean?>() {
                override fun onError(call: Call, e: IOException) {
                    setShareSwitchChecked(value)
                    ToastUtil.showCenter(mContext, resources.getString(R.string.service_Fail))
                }

                override fun onSuccess(updateBean: UpdateBean?) {

                    if (updateBean == null) {
                        setShareSwitchChecked(value)
                        ToastUtil.showCenter(
                            mContext,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // Status 500713 sends the user to the login screen after the switch is
                    // reverted.
                    if (500713 == updateBean.is_success) {
                        setShareSwitchChecked(value)
                        Router.redirectToLogin(mContext, true, true)
                        return
                    }
                    // Only status 1 commits the value, both to this screen and to the shared
                    // camera object, so a later refreshUi shows it.
                    if (updateBean.is_success == 1) {
                        pushSwitch = value

                        if (camera != null) {
                            camera!!.pushSwitch = pushSwitch!!
                        }

                    } else {
                        setShareSwitchChecked(value)
                        ToastUtil.showCenter(
                            mContext,
                            resources.getString(R.string.service_Fail)
                        )
                    }
                }
            })
    }

    /**
     * Sends a raw text command on the session held by Baby3App; no reply is awaited here, and
     * results come back through commandCallback.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0
        )
    }

    /**
     * Opens a two-wheel picker seeded with the indexes of the current bounds, so the wheels start
     * on the saved window.
     */
    private fun showTimePicker() {
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog
            .create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_title_color
                )
            )
            .setCancelText(
                ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_cancel_color
                )
            )
            .setConfirmText(
                ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(
                    mContext,
                    R.color.dialog_confirm_color
                )
            )
            .setData(
                DateUtil.getStartTimes(), DateUtil.getEndTimes(),
                startTimeIndex, endTimeIndex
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
                    // The picked values are stored before the label is updated, so reopening the
                    // picker starts from them.
                    startTimeIndex = leftIndex
                    endTimeIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val time = String.format("%s-%s", startTime, endTime)
                    // A window counts as all day when both ends match or it spans 00:00 to 24:00.
                    // For example, picking 22:00 and 06:00 shows "22:00-06:00" and sends
                    // "SET_NOTIFY_TIME,22:00,06:00".
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeView!!.text = time
                    }
                    // The label changes before the device confirms. The next message 99 overwrites
                    // it with whatever the device reports.
                    val command = "SET_NOTIFY_TIME,$startTime,$endTime"
                    sendCommand(command)
                }
            })
            .show(mActivity)
    }

    //推送回复
    private fun refreshUi(msg: Message): Boolean {

        // Only message 99 is handled, and it is posted only after a JSON reply has been stored.
        if (msg.what == 99) {

            // Nothing is refreshed until Baby3App holds parsed device data.
            val baby3Data = Baby3App.baby3Data ?: return false

            // Each switch is on only when its field is exactly "1"; null or any other value turns
            // it off.
            sleepSwitch!!.isChecked = TextUtils.equals(baby3Data.SLEEP_NOTIFY, "1")
            fenceSwitch!!.isChecked = TextUtils.equals(baby3Data.FENCE_NOTIFY, "1")
            appeaseSwitch!!.isChecked = TextUtils.equals(baby3Data.APPEASE_NOTIFY, "1")
            faceOcclusionSwitch!!.isChecked = TextUtils.equals(baby3Data.BLOCK_NOTIFY, "1")
            spitSwitch!!.isChecked = TextUtils.equals(baby3Data.SPIT_NOTIFY, "1")
            quiltCoverSwitch!!.isChecked = TextUtils.equals(baby3Data.QUILT_COVER_NOTIFY, "1")
            bodyTempSwitch!!.isChecked = TextUtils.equals(baby3Data.BODY_TEMP_NOTIFY, "1")
            tempSwitch!!.isChecked = TextUtils.equals(baby3Data.TEMP_NOTIFY, "1")
            growthSwitch!!.isChecked = TextUtils.equals(baby3Data.GROWTH_NOTIFY, "1")
            // The share switch comes from the server-side flag, not from the device reply.
            shareSwitch!!.isChecked = TextUtils.equals(pushSwitch, "1")

            // A missing window, or one without a dash, is treated as all day and stored as 00:00
            // to 00:00, so the picker then opens on that slot.
            if (TextUtils.isEmpty(baby3Data.NOTIFY_TIME) || !baby3Data.NOTIFY_TIME.contains("-")) {
                timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                startTime = "00:00"
                endTime = "00:00"
            } else {
                // The window is split at the first dash. For example, "08:00-20:00" gives 08:00
                // and 20:00, and the label shows the raw string.
                startTime = baby3Data.NOTIFY_TIME.substringBefore("-")
                endTime = baby3Data.NOTIFY_TIME.substringAfter("-")

                // Treating 24:00 as 00:00 makes "00:00-24:00" compare as equal ends and show as
                // all day.
                if (startTime == "24:00") startTime = "00:00"
                if (endTime == "24:00") endTime = "00:00"

                if (startTime == endTime) {
                    timeView!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeView!!.text = baby3Data.NOTIFY_TIME
                }
            }
        }
        return false
    }

    /**
     * 是否允许操作设备，当前总是允许。
     */
    private val isDeviceOnline: Boolean
        get() = true

    /**
     * Reverts the share switch after a failed upload. Checked becomes true only when the attempted
     * value was not "1"; a failed attempt to turn it on leaves it off.
     */
    private fun setShareSwitchChecked(value: String) {
        shareSwitch!!.isChecked = "1" != value
    }

    override fun getLayoutId(): Int {
        return R.layout.baby3_activity_message_notify
    }

    /**
     * Reads the camera and its push flag, then starts listening and queries the device. The !! on
     * camera throws if Baby3App has no camera yet.
     */
    override fun initData() {
        super.initData()
        camera = Baby3App.camera

        // An empty flag is ignored, so pushSwitch stays null and the share switch shows off.
        val dismiss_push_switch =  !TextUtils.isEmpty(camera!!.pushSwitch)

        if (dismiss_push_switch)
        pushSwitch = camera!!.pushSwitch

        // The callback must be registered before CHECK_ONLINE is sent so the reply is not missed.
        // Its answer drives the first message 99.
        TencentIOT.getInstance().registerCallback(commandCallback)
        this.sendCommand("CHECK_ONLINE")


    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }

    /**
     * Binds every switch and the time row, routing all clicks to onClick. refreshUi relies on
     * these fields being set before the first message 99.
     */
    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        appeaseSwitch =  findViewById(R.id.switch_btn_cry)
        fenceSwitch =  findViewById(R.id.switch_btn_fence)
        sleepSwitch =  findViewById(R.id.switch_btn_sleep)
        shareSwitch =  findViewById(R.id.switch_btn_share)
        spitSwitch =  findViewById(R.id.switch_spilt_monitor)
        quiltCoverSwitch =  findViewById(R.id.switch_quilt_cover)
        bodyTempSwitch =  findViewById(R.id.switch_body_temp)
        tempSwitch =  findViewById(R.id.switch_temp)
        growthSwitch =  findViewById(R.id.switch_growing)
        faceOcclusionSwitch =  findViewById(R.id.face_occlusion)
        val timeLayout = findViewById<LinearLayout>(R.id.ll_time)
        timeView =  findViewById(R.id.tv_time_show)


        appeaseSwitch?.setOnClickListener(this)
        fenceSwitch?.setOnClickListener(this)
        sleepSwitch?.setOnClickListener(this)
        shareSwitch?.setOnClickListener(this)
        faceOcclusionSwitch?.setOnClickListener(this)
        spitSwitch?.setOnClickListener(this)
        quiltCoverSwitch?.setOnClickListener(this)
        bodyTempSwitch?.setOnClickListener(this)
        tempSwitch?.setOnClickListener(this)
        growthSwitch?.setOnClickListener(this)
        timeLayout.setOnClickListener(this)

        titleLayout.setOnClickListener(this)

    }

    /**
     * Dispatches by view id. When a switch's listener fires it has already toggled, so isChecked
     * is the new state and is sent as 1 or 0.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.titleLayout) {
            finish()
        } else if (id == R.id.switch_btn_cry) {
            if (isDeviceOnline) {
                if (appeaseSwitch!!.isChecked) {
                    sendCommand("APPEASE_MSG_NOTIFY,1")
                } else {
                    sendCommand("APPEASE_MSG_NOTIFY,0")
                }
            } else {
                appeaseSwitch!!.isChecked = !appeaseSwitch!!.isChecked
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
            // The share switch goes through the server upload instead of a device command.
            if (isDeviceOnline) {
                if (shareSwitch!!.isChecked) {
                    uploadPushSwitch("1")
                } else {
                    uploadPushSwitch("0")
                }
            } else {
                shareSwitch!!.isChecked = !shareSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_spilt_monitor) {
            if (isDeviceOnline) {
                if (spitSwitch!!.isChecked) {
                    sendCommand("SPIT_MSG_NOTIFY,1")
                } else {
                    sendCommand("SPIT_MSG_NOTIFY,0")
                }
            } else {
                spitSwitch!!.isChecked = !spitSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_quilt_cover) {
            if (isDeviceOnline) {
                if (quiltCoverSwitch!!.isChecked) {
                    sendCommand("QUILT_COVER_MSG_NOTIFY,1")
                } else {
                    sendCommand("QUILT_COVER_MSG_NOTIFY,0")
                }
            } else {
                quiltCoverSwitch!!.isChecked = !quiltCoverSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.switch_body_temp) {
            if (isDeviceOnline) {
                if (bodyTempSwitch!!.isChecked) {
                    sendCommand("BODY_TEMP_MSG_NOTIFY,1")
                } else {
                    sendCommand("BODY_TEMP_MSG_NOTIFY,0")
                }
            } else {
                bodyTempSwitch!!.isChecked = !bodyTempSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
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
                if (growthSwitch!!.isChecked) {
                    sendCommand("GROWTH_TIME_NOTIFY,1")
                } else {
                    sendCommand("GROWTH_TIME_NOTIFY,0")
                }
            } else {
                growthSwitch!!.isChecked = !growthSwitch!!.isChecked
                ToastUtil.showDefault(
                    mContext,
                    mContext.resources.getString(R.string.device_not_online_tips)
                )
            }
        } else if (id == R.id.ll_time) {
            // Tapping the time row opens the picker, which also sends the new window.
            showTimePicker()
        }
    }

    /**
     * Unregisters the device callback and drops any queued message 99, so no refresh reaches views
     * of a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        //将Handler 的消息和回调都移除
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Hands this screen to Baby3App on each resume.
     */
    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
    }

    companion object
}
