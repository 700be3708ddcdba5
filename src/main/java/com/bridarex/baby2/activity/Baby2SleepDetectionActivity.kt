/*
 * Shows and edits a baby monitor's sleep-tracking settings: a master switch, a movement-reminder
 * sensitivity, and rows that open the face and breathing detection screens. Each resume registers
 * a command callback and sends GetAIMode. A JSON reply is stored through Baby2App.updateBabyData,
 * and a main-looper handler then hides the loading indicator and redraws the controls from
 * Baby2App.babyData in refreshView. User actions send text commands such as SLEEP_TRACKING,1 or
 * SET_SLEEP_TRACK_SENSE,3 through sendCommand, and the switch and sensitivity handlers also update
 * the controls right away rather than waiting for a reply. The callback is unregistered on pause
 * and before the breathing screen opens.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.bridarex.tencent_iot.TencentIOT
import callback.DialogCallback

/**
 * 睡眠检测页面
 */
class Baby2SleepDetectionActivity : BaseActivity2() {
    private var switchSleep: SwitchCompat? = null
    private var faceDetectText: TextView? = null
    private var babyEventText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sleepFaceText: TextView? = null
    private var sleepFaceLayout: RelativeLayout? = null
    private var breathLayout: RelativeLayout? = null
    private var breathText: TextView? = null
    private var breathTitleText: TextView? = null
    private var sleepTipsText: TextView? = null
    /**
     * Order matters: the dialog's which value is the position in this list, so 0 high, 1 medium, 2
     * low and 3 close are what applySensitivity and the close branch in onClick rely on.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.baby2_activity_sleep_detection

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initData() {
        super.initData()
        // Clearing first keeps a repeated initData call from doubling the four choices; each entry
        // pairs a label with a distance or hint text.
        sensitivityList.clear()
        val highSensitivity = SensitivityBean(
            getString(R.string.doorbell_setting_high_sensitivity),
            getString(R.string.baby_setting_two_meter)
        )
        val mediumSensitivity = SensitivityBean(
            getString(R.string.doorbell_setting_medium_sensitivity),
            getString(R.string.baby_setting_five_meter)
        )
        val lowSensitivity = SensitivityBean(
            getString(R.string.doorbell_setting_low_sensitivity),
            getString(R.string.baby_setting_ten_meter)
        )
        val sensitivityClose = SensitivityBean(
            getString(R.string.baby_setting_sens_close),
            getString(R.string.baby_setting_sens_close_tips)
        )
        sensitivityList.add(highSensitivity)
        sensitivityList.add(mediumSensitivity)
        sensitivityList.add(lowSensitivity)
        sensitivityList.add(sensitivityClose)
    }

    override fun initView() {
        super.initView()

        // 初始化视图组件
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        switchSleep = findViewById(R.id.switch_btn_sleep)
        faceDetectText = findViewById(R.id.tv_face_detect)
        babyEventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepFaceText = findViewById(R.id.tv_sleep_face)
        sleepFaceLayout = findViewById(R.id.rl_sleep_face)
        breathLayout = findViewById(R.id.rl_breath)
        breathText = findViewById(R.id.tv_breath)
        breathTitleText = findViewById(R.id.tv_breath_title)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)
        
        // 绑定点击事件
        switchSleep?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        breathLayout?.setOnClickListener(this)
        sleepFaceLayout?.setOnClickListener(this)
        // A click on the title bar finishes this page, as handled in onClick.
        titleLayout.setOnClickListener(this)
        
        // 返回主页按钮
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            // Closes every activity Baby2App has recorded, which includes this one because of the
            // addActivity call below.
            Baby2App.finishAllActivities()
        }
        
        // 安装指引
        val guidanceLayout = findViewById<LinearLayout>(R.id.guidanceLayout)
        InstallGuidanceHelper.showGuidance(this, guidanceLayout!!)
        
        // Records this page with Baby2App so that finishAllActivities can close it.
        Baby2App.addActivity(this)
    }

    override fun onResume() {
        super.onResume()
        
        Baby2App.bindActivity(this)
        // The loading indicator stays up until a JSON reply reaches the handler as message 99; a
        // reply that is not JSON leaves it showing.
        showLoading()
        
        // The callback is registered before the query is sent, so the GetAIMode reply has a
        // listener when it arrives.
        TencentIOT.instance.registerCallback(commandCallback)
        sendCommand("GetAIMode")
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so replies arriving while the page is in the
        // background do not redraw it.
        TencentIOT.instance.unregisterCallback(commandCallback)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is used for both the face detection and breathing screens, so returning
        // from either one queries the device again; onResume also sends GetAIMode on the way back,
        // so two queries go out.
        if (requestCode == 1) {
            // 从子页面返回，刷新状态
            sendCommand("GetAIMode")
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        
        when (view.id) {
            R.id.titleLayout -> finish()
            // By the time this runs the switch has already flipped, so isChecked is the state the
            // user asked for: unchecked means a request to turn tracking off.
            R.id.switch_btn_sleep -> {
                // 按钮点击 - 改变设备状态
                if (isDeviceOnline()) {
                    if (!switchSleep!!.isChecked) {
                        // 关闭睡眠追踪 - 检查是否需要确认
                        val babyData = Baby2App.babyData
                        // When BLOCK_MODE is exactly "1", turning tracking off needs confirmation.
                        // The switch stays unchecked until the dialog either re-checks it on
                        // cancel or sends the command on confirm.
                        if (babyData != null && "1" == babyData.BLOCK_MODE) {
                            showCloseConfirm()
                            return
                        }
                        setSleepTracking(false)
                    } else {
                        // 开启睡眠追踪
                        setSleepTracking(true)
                    }
                } else {
                    // 设备离线，恢复原状态
                    if (switchSleep!!.isChecked) {
                        // Flips the switch back to its state before the tap and sets the dependent
                        // rows and text colors to match, without sending any command.
                        switchSleep!!.isChecked = false
                        sensitivityLayout!!.isEnabled = false
                        breathLayout!!.isEnabled = false
                        babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        sensitivityText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        sleepFaceLayout!!.isEnabled = false
                        sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                        breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
                    } else if (!switchSleep!!.isChecked) {
                        switchSleep!!.isChecked = true
                        sensitivityLayout!!.isEnabled = true
                        breathLayout!!.isEnabled = true
                        babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        sensitivityText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        sleepFaceLayout!!.isEnabled = true
                        sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                        breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
                    }
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sleep_face -> {
                // 打开人脸检测页面
                if (isDeviceOnline()) {
                    // Request code 1 makes onActivityResult query the device state again when the
                    // face screen returns.
                    ActivityUtils.startActivityForResult2(this, Baby2FaceDetectionActivity::class.java, null, 1)
                } else {
                    ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                // 灵敏度选择
                val currentText = if (sensitivityText!!.text.toString().contains(resources.getString(R.string.baby_setting_sens_close))) {
                    resources.getString(R.string.baby_setting_sens_close)
                } else {
                    sensitivityText!!.text.toString()
                }
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this, resources.getString(R.string.baby_msg_baby_event_reminder), sensitivityList,
                    currentText!!,
                    resources.getString(R.string.Cancel), resources.getString(R.string.remind_light_save)
                ) { dialog, which ->
                    if (isDeviceOnline()) {
                        // Index 3 is the close entry: it turns movement reminders off and also
                        // sets the sensitivity to 2, which refreshView shows as medium once
                        // reminders are on again.
                        if (which == 3) {
                            sendCommand("BABY_MOVING_NOTIFY,0")
                            sendCommand("SET_SLEEP_TRACK_SENSE,2")
                        } else {
                            // Indices 0 to 2 are high, medium and low, in the order of
                            // sensitivityList.
                            applySensitivity(which)
                        }
                    } else {
                        ToastUtil.showDefault(mActivity, mActivity.getResources().getString(R.string.device_not_online_tips))
                    }
                    // The dialog is dismissed in every case, including when no command was sent.
                    dialog.dismiss()
                }.show()
                
            }
            // The callback is dropped before leaving, and onResume registers it again when this
            // page returns to the foreground.
            R.id.rl_breath -> {
                // 打开呼吸检测页面
                TencentIOT.instance.unregisterCallback(commandCallback)
                // 判断当前呼吸检测状态
                val isBreathOpen = breathText!!.text.toString() == resources.getString(R.string.baby_have_setting)
                val breathBundle = Bundle()
                // The open state is read from the text refreshView wrote, so it is true only when
                // that text equals the have-setting label, which refreshView sets when BE is "1".
                breathBundle.putBoolean("isBreathOpen", isBreathOpen)
                ActivityUtils.startActivityForResult2(this, Baby2SleepBreathingActivity::class.java, breathBundle, 1)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sensitivityList.clear()
    }

    /**
     * Only commandRequest acts on incoming data; the video, SEI and device message callbacks
     * ignore what they receive.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, buf: ByteArray?, obuErrCode: Int) {
            // 不处理视频数据
        }

        override fun onInfoSEI(dataJson: String?) {}

        override fun commandRequest(id: String, requestCmd: String) {
            if (CommandUtil.isJson(requestCmd)) {
                // The shared baby data is updated on whichever thread delivers the reply, and
                // message 99 then moves the view redraw onto the main thread.
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, buf: ByteArray?, obuErrCode: Int) {
        }
    }
    
    /**
     * Runs on the main looper. Returning true marks every message as handled, and only message 99
     * triggers a redraw.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg: Message ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshView()
            }
        }
        true
    }

    private fun refreshView() {
        // Returns at once when no baby data has been stored yet, leaving the controls as they
        // were.
        val babyData = Baby2App.babyData ?: return
        
        // 根据 BLOCK_MODE 控制睡眠/人脸检测 Item 的显示状态
        if (sleepFaceLayout != null) {
            // Any non-empty BLOCK_MODE hides the face detection row, while onClick asks for
            // confirmation only when BLOCK_MODE is exactly "1".
            sleepFaceLayout?.visibility = if (babyData.BLOCK_MODE.length > 0) View.GONE else View.VISIBLE
        }

        if (babyData.BLOCK_MODE.length == 0) {
            if (sleepTipsText != null) {
                sleepTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
            }
        } else {
            if (sleepTipsText != null) {
                sleepTipsText?.text = getString(R.string.set_deep_sleep_tips)
            }
        }

        // 根据 SLEEP_TRACKING 状态更新开关和控件
        if ("1" == babyData.SLEEP_TRACKING) {
            // Tracking on enables the three rows and darkens their titles. A SLEEP_TRACKING value
            // other than "1" or "0" skips both branches and leaves the switch and rows as they
            // are.
            switchSleep!!.isChecked = true
            sensitivityLayout!!.isEnabled = true
            breathLayout!!.isEnabled = true
            babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
            sleepFaceLayout!!.isEnabled = true
            sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
            breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_black, null))
        } else if ("0" == babyData.SLEEP_TRACKING) {
            switchSleep!!.isChecked = false
            babyEventText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
            sensitivityLayout!!.isEnabled = false
            sleepFaceLayout!!.isEnabled = false
            sleepFaceText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
            breathLayout!!.isEnabled = false
            breathTitleText!!.setTextColor(mActivity.getResources().getColor(R.color.basis_gray, null))
        }

        // 根据 MOVING_NOTIFY 和 SLEEP_TRACK_SENSE 更新灵敏度文本
        if ("0" == babyData.MOVING_NOTIFY) {
            // A MOVING_NOTIFY of "0" takes priority over any stored sensitivity value.
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            // Device values run opposite to the dialog order: "3" shows high, which is dialog
            // index 0, and "1" shows low. Any value that is not listed, including an empty one,
            // shows medium.
            when (babyData.SLEEP_TRACK_SENSE) {
                "1" -> {
                    // 低灵敏度
                    sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_low_sensitivity)
                }
                "2" -> {
                    // 中灵敏度
                    sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_medium_sensitivity)
                }
                "3" -> {
                    // 高灵敏度
                    sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_high_sensitivity)
                }
                else -> {
                    // 默认为中灵敏度
                    sensitivityText!!.text = mActivity.getResources().getString(R.string.doorbell_setting_medium_sensitivity)
                }
            }
        }

        // 根据 BLOCK 更新人脸检测文本
        if (faceDetectText != null) {
            // A BLOCK value of "1" shows the have-setting label; anything else, including an empty
            // value, shows not-set.
            faceDetectText?.text = if ("1" == babyData.BLOCK) {
                resources.getString(R.string.baby_have_setting)
            } else {
                resources.getString(R.string.baby_not_setting)
            }
        }

        // 根据 BE 更新睡眠呼吸文本
        if (breathText != null) {
            // The same rule is applied to BE for the breathing row. The breathing click handler
            // reads this label back to decide the isBreathOpen flag.
            breathText?.text = resources.getString(if ("1" == babyData.BE) R.string.baby_have_setting else R.string.baby_not_setting
            )
        }
    }

    private fun setSleepTracking(enabled: Boolean) {
        // Sends the command and updates the rows at once, before any reply arrives; the next
        // refreshView then overwrites them from the device data. Rows are greyed with basis_gray
        // when disabled and darkened with basis_black when enabled.
        val command = if (enabled) "SLEEP_TRACKING,1" else "SLEEP_TRACKING,0"
        sendCommand(command)
        
        // 更新UI状态
        sensitivityLayout!!.isEnabled = enabled
        sleepFaceLayout!!.isEnabled = enabled
        breathLayout!!.isEnabled = enabled
        val textColor = if (enabled) R.color.basis_black else R.color.basis_gray
        babyEventText!!.setTextColor(getColor(textColor))
        sleepFaceText!!.setTextColor(getColor(textColor))
        breathTitleText!!.setTextColor(getColor(textColor))
    }

    private fun showSensitivityPicker(index: Int) {
        // Used when movement reminders are not known to be on: a sensitivity is applied only after
        // the user agrees to turn reminders on. Cancel sends nothing and leaves the label
        // unchanged.
        CommonDialog.getInstance(this).setContentText(resources.getString(R.string.babypro2_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true).setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // Reminders are enabled before the sensitivity is sent; an index outside 0 to
                    // 2 sends only this command.
                    sendCommand("BABY_MOVING_NOTIFY,1")
                    when (index) {
                        0 -> {
                            // Maps dialog index to device value in reverse, 0 to 3, 1 to 2 and 2
                            // to 1, the same mapping refreshView uses when reading the value back.
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,3")
                        }
                        1 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,2")
                        }
                        2 -> {
                            sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCommand("SET_SLEEP_TRACK_SENSE,1")
                        }
                    }
                }
            }).show()
    }
    
    /**
     * 显示关闭确认弹框
     */
    private fun showCloseConfirm() {
        // Cancel re-checks the switch, which onClick left unchecked, and sends nothing. Confirm
        // sends SLEEP_TRACKING,0 through setSleepTracking, which also greys the dependent rows.
        val content = getString(R.string.face_cover_close_warn)
        CommonDialog.getInstance(this)
            .setContentStyle(content, getColor(R.color.basis_black), Gravity.START)
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.baby_ai_close_sure), getColor(R.color.doorbell_red))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    // 取消 - 恢复开关状态
                    switchSleep?.isChecked = true
                    dialog.dismiss()
                }
                
                override fun onConfirm(dialog: Dialog) {
                    // 确认关闭
                    setSleepTracking(false)
                    dialog.dismiss()
                }
            })
            .show()
    }
    
    private fun applySensitivity(index: Int) {
        val babyData = Baby2App.babyData
        // When MOVING_NOTIFY is "1", the new sensitivity is sent straight away. If babyData is
        // null or reminders are off, the choice goes through showSensitivityPicker so that
        // reminders are turned on first. Index 3 never reaches this method, and any other index
        // outside 0 to 2 does nothing.
        if (babyData != null && "1" == babyData.MOVING_NOTIFY) {
            when (index) {
                0 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_high_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,3")
                }
                1 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,2")
                }
                2 -> {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                    sendCommand("SET_SLEEP_TRACK_SENSE,1")
                }
                else -> {
                }
            }
        } else {
            showSensitivityPicker(index)
        }
    }

    /**
     * 检查设备是否在线
     */
    private fun isDeviceOnline(): Boolean {
        return true
    }
    
    private fun sendCommand(command: String) {
        // Every command goes through the same TencentIOT call, using the connection info held in
        // Baby2App. The result is not read, so the UI changes made alongside a send do not depend
        // on whether it succeeded.
        TencentIOT.instance.sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo, command, 0
        )
    }
}
