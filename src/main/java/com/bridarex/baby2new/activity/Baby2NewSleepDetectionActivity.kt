/*
 * Screen that shows and changes a device's sleep-tracking settings by sending text commands
 * through TencentIOT and redrawing from the shared Baby2NewApp.baby2NewData. On resume it
 * registers commandCallback, shows loading and sends "GetAIMode". Each reply that passes
 * CommandUtil.isValid is merged into the app data, and message 99 is posted to a main-looper
 * handler, which hides loading and calls updateViews. User actions on the switch, the sensitivity
 * chooser and the face row send commands and update the views right away. Returning from the face
 * screen with request code 1 queries the device again, and the callback is unregistered in
 * onPause, so replies are handled only while this screen is in the foreground.
 */
package com.bridarex.baby2new.activity

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import callback.DialogCallback
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommandUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.TencentIOT.OnCommandCallback

class Baby2NewSleepDetectionActivity : BaseActivity2() {

    private var sleepSwitch: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sleepFaceLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sleepFaceText: TextView? = null
    private var babyEventText: TextView? = null
    private var faceDetectText: TextView? = null
    private var sleepTipsText: TextView? = null

    /**
     * Filled by initData in the order high, medium, low, close; the chooser's which index refers
     * to this order, so index 3 is the close entry that onClick handles on its own.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.baby2new_activity_sleep_detection

    override fun initData() {
        super.initData()
        // Clearing first keeps the list at exactly four entries if initData runs again.
        sensitivityList.clear()
        val sensitivityBean1 = SensitivityBean(
            getString(R.string.doorbell_setting_high_sensitivity),
            getString(R.string.baby_setting_two_meter)
        )
        val sensitivityBean2 = SensitivityBean(
            getString(R.string.doorbell_setting_medium_sensitivity),
            getString(R.string.baby_setting_five_meter)
        )
        val sensitivityBean3 = SensitivityBean(
            getString(R.string.doorbell_setting_low_sensitivity),
            getString(R.string.baby_setting_ten_meter)
        )
        val sensitivityBean4 = SensitivityBean(
            getString(R.string.baby_setting_sens_close),
            getString(R.string.baby_setting_sens_close_tips)
        )
        sensitivityList.add(sensitivityBean1)
        sensitivityList.add(sensitivityBean2)
        sensitivityList.add(sensitivityBean3)
        sensitivityList.add(sensitivityBean4)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        val titleLayout: TitleLayout = findViewById(R.id.titleLayout)
        // These nullable fields are set only here, and later code dereferences them with !!, so
        // any method that touches them must run after initView.
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        faceDetectText = findViewById(R.id.tv_face_detect)
        babyEventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepFaceText = findViewById(R.id.tv_sleep_face)
        sleepFaceLayout = findViewById(R.id.rl_sleep_face)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)

        sleepSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        sleepFaceLayout?.setOnClickListener(this)
        titleLayout.setOnClickListener(this)

        // 返回主页按钮
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick(it) }

        // 安装指引
        val guidanceLayout: LinearLayout = findViewById(R.id.guidanceLayout)
        InstallGuidanceHelper.showGuidance(this, guidanceLayout)

        Baby2NewApp.addActivity(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 matches the startActivityForResult2 call for the face row; the result
            // code and data are ignored and the whole state is fetched again.
            1 -> sendCmd("GetAIMode")
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.titleLayout -> finish()
            R.id.switch_btn_sleep -> {
                if (isDeviceOnline()) {
                    // SwitchCompat toggles its checked state before the click listener runs, so
                    // isChecked being false here means the user has just turned tracking off.
                    if (!sleepSwitch!!.isChecked) {
                        if (Baby2NewApp.baby2NewData != null) {
                            val data = Baby2NewApp.baby2NewData!!
                            // With BLOCK_MODE equal to "1", turning off goes through
                            // showCloseFaceCoverDialog; with any other value, or no data yet,
                            // tracking is turned off directly.
                            if (data.BLOCK_MODE == "1") {
                                showCloseFaceCoverDialog()
                            } else {
                                setSleepTracking(false)
                            }
                        } else {
                            setSleepTracking(false)
                        }
                    } else {
                        setSleepTracking(true)
                    }
                } else {
                    // Runs only when isDeviceOnline returns false: it undoes the toggle the click
                    // just made, restores the enabled state and colours of the dependent rows to
                    // match, and then shows the offline toast.
                    if (sleepSwitch!!.isChecked) {
                        sleepSwitch!!.isChecked = false
                        sensitivityLayout!!.setEnabled(false)
                        babyEventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                        sensitivityText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                        sleepFaceLayout!!.setEnabled(false)
                        sleepFaceText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
                    } else {
                        if (!sleepSwitch!!.isChecked) {
                            sleepSwitch!!.isChecked = true
                            sensitivityLayout!!.setEnabled(true)
                            babyEventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                            sensitivityText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                            sleepFaceLayout!!.setEnabled(true)
                            sleepFaceText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
                        }
                    }
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sleep_face -> {
                if (isDeviceOnline()) {
                    ActivityNavigator.startActivityForResult2(this, Baby2NewFaceDetectionActivity::class.java, null, 1)
                } else {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                // The current label becomes the preselected choice; any label containing the close
                // string, such as the closed label set by updateViews, is reduced to the exact
                // close label.
                val soundSens = sensitivityText!!.text.toString()
                val soundSensText = if (soundSens.contains(resources.getString(R.string.baby_setting_sens_close))) {
                    resources.getString(R.string.baby_setting_sens_close)
                } else {
                    sensitivityText!!.text.toString()
                }
                val dialog = ChoiceDialogs.getInstance().createChoiceDialog(
                    this, resources.getString(R.string.baby_msg_baby_event_reminder),
                    sensitivityList,
                    soundSensText,
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { newDialog: Dialog, which: Int ->
                    if (isDeviceOnline()) {
                        // The close entry turns movement notification off and resets the track
                        // sense to 2, but leaves sensitivityText unchanged until the next reply
                        // redraws it.
                        if (which == 3) {
                            sendCmd("BABY_MOVING_NOTIFY,0")
                            sendCmd("SET_SLEEP_TRACK_SENSE,2")
                        } else {
                            // Indexes 0 to 2 go through applySensitivity, which may ask for
                            // confirmation first.
                            applySensitivity(which)
                        }
                    } else {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                    }
                    // The chooser is dismissed whether or not a command was sent.
                    newDialog.dismiss()
                }
                dialog.show()
            }
        }
    }

    private fun onBackToMainClick(view: View) {
        // The clicked view is not used.
        Baby2NewApp.backToLive()
    }

    /**
     * 设备在线检查，当前始终视为在线
     */
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Confirmation shown when movement notification is not known to be on; confirming sends
     * "BABY_MOVING_NOTIFY,1" before the sense command, and cancelling sends nothing. For example,
     * which=1 sets the medium label and sends "SET_SLEEP_TRACK_SENSE,2".
     */
    private fun showSensitivityDialog(which: Int) {
        val dialog = CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro2_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendCmd("BABY_MOVING_NOTIFY,1")
                    if (which == 0) {
                        sensitivityText!!.text =  resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,3")
                    } else if (which == 1) {
                        sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,2")
                    } else if (which == 2) {
                        sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        sendCmd("SET_SLEEP_TRACK_SENSE,1")
                    }
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /**
     * Applies the choice directly only when MOVING_NOTIFY is "1"; otherwise, including when no
     * data has arrived, it goes through showSensitivityDialog. The list index maps to the inverse
     * sense level: index 0 (high) sends 3 and index 2 (low) sends 1.
     */
    private fun applySensitivity(which: Int) {
        val data = Baby2NewApp.baby2NewData
        if (data != null) {
            if ("1" == data.MOVING_NOTIFY) {
                if (which == 0) {
                    sensitivityText!!.text =  resources.getString(R.string.doorbell_setting_high_sensitivity01)
                    sendCmd("SET_SLEEP_TRACK_SENSE,3")
                } else if (which == 1) {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                    sendCmd("SET_SLEEP_TRACK_SENSE,2")
                } else if (which == 2) {
                    sensitivityText!!.text = resources.getString(R.string.doorbell_setting_low_sensitivity01)
                    sendCmd("SET_SLEEP_TRACK_SENSE,1")
                }
            } else {
                showSensitivityDialog(which)
            }
        } else {
            showSensitivityDialog(which)
        }
    }

    /**
     * Every command targets the device named by Baby2NewApp.deviceId and productId; the call's
     * result is not used, and device replies arrive through commandCallback.
     */
    private fun sendCmd(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            command, 0
        )
    }

    /**
     * Sends the tracking command and enables or greys out the dependent rows. For example,
     * enabled=false sends "SLEEP_TRACKING,0" and greys both labels. The switch itself is not
     * touched, because the click has already toggled it.
     */
    private fun setSleepTracking(enabled: Boolean) {
        sendCmd("SLEEP_TRACKING," + if (enabled) "1" else "0")
        sensitivityLayout!!.setEnabled(enabled)
        sleepFaceLayout!!.setEnabled(enabled)
        val textColor = if (enabled) R.color.basis_black else R.color.basis_gray
        babyEventText!!.setTextColor(getColor(textColor))
        sleepFaceText!!.setTextColor(getColor(textColor))
    }

    private fun updateViews() {
        // Nothing is redrawn until the first reply has filled the app data.
        val data = Baby2NewApp.baby2NewData ?: return

        // A non-empty BLOCK_MODE hides the face row and shows the deep-sleep tip; an empty one
        // shows the row and the open-sleep tip.
        sleepFaceLayout?.setVisibility(if (data.BLOCK_MODE.length > 0) View.GONE else View.VISIBLE)
        if (data.BLOCK_MODE.length == 0) {
            sleepTipsText?.setText(getString(R.string.babypro2_setting_open_sleep))
        } else {
            sleepTipsText?.setText(getString(R.string.set_deep_sleep_tips))
        }
        // SLEEP_TRACKING values other than "1" or "0" leave the switch and the rows as they are.
        if ("1" == data.SLEEP_TRACKING) {
            sleepSwitch!!.isChecked = true
            sensitivityLayout!!.setEnabled(true)
            babyEventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
            sleepFaceLayout!!.setEnabled(true)
            sleepFaceText!!.setTextColor(mActivity.resources.getColor(R.color.basis_black, null))
        } else if ("0" == data.SLEEP_TRACKING) {
            sleepSwitch!!.isChecked = false
            babyEventText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
            sensitivityLayout!!.setEnabled(false)
            sleepFaceLayout!!.setEnabled(false)
            sleepFaceText!!.setTextColor(mActivity.resources.getColor(R.color.basis_gray, null))
        }

        // 敏感度设置
        if ("0" == data.MOVING_NOTIFY) {
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            when (data.SLEEP_TRACK_SENSE) {
                "1" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_low_sensitivity)
                "2" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
                "3" -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_high_sensitivity)
                else -> sensitivityText!!.text = mActivity.resources.getString(R.string.doorbell_setting_medium_sensitivity)
            }
        }

        // Only BLOCK equal to "1" shows the have-setting label; every other value shows the
        // not-setting label.
        val isFaceDetected = "1" == data.BLOCK
        faceDetectText?.setText(
            resources.getString(
                if (isFaceDetected) R.string.baby_have_setting else R.string.baby_not_setting
            )
        )
    }

    /**
     * Persistent dialog opened after the click has already unchecked the switch: confirming turns
     * tracking off, and cancelling re-checks the switch without sending any command.
     */
    private fun showCloseFaceCoverDialog() {
        val dialog = CommonDialog.create(this)
            .setContentStyle(
                getString(R.string.face_cover_close_warn),
                getColor(R.color.basis_black),
                Gravity.START
            )
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.baby_ai_close_sure), getColor(R.color.doorbell_red))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    setSleepTracking(false)
                    dialog.dismiss()
                }

                override fun onCancel(dialog: Dialog) {
                    sleepSwitch?.setChecked(true)
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // initData rebuilds the list, so clearing it here loses nothing needed later.
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the callback is not registered twice and
        // replies do not redraw the views while the screen is in the background.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        // Loading stays visible until a valid reply posts message 99; a reply that fails
        // validation leaves it showing.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCmd("GetAIMode")
    }

    /**
     * Only commandRequest acts, and the other callbacks do nothing. View work is posted to the
     * main-looper handler instead of being done inside the callback.
     */
    private val commandCallback: OnCommandCallback = object : OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Invalid replies are dropped without changing the app data or the views.
            if (CommandUtil.isValid(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }

    /**
     * Only what=99 triggers a redraw; returning true marks every message as handled, including
     * ones with other what values.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 99) {
            hideLoading()
            updateViews()
        }
        true
    }
}
