/*
 * Shows and edits a camera's sleep-detection settings by exchanging encrypted text commands with
 * the device over an RtcManager data stream. Each time the screen resumes it registers a channel
 * callback, shows a loading state and sends "GetAIMode"; it removes the callback again on pause.
 * Replies arrive in onStreamMessageReceived, are joined in messageCache by assembleChunk, and are
 * stored by saveData into AgoraApp. saveData then posts message 99 to uiHandler, which hides the
 * loading state and redraws every row through refreshViews. User actions send commands such as
 * "SLEEP_TRACKING,1" and also update the affected rows straight away, without waiting for a reply.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat

import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.bean.SensitivityBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.util.InstallGuidanceHelper
import com.landador.agora.device.AgoraCameraData

import app.agora.AgoraEventHandler
import app.agora.CommandFactory

import app.camera.assembleChunk

import app.rtc2.RtcManager

import callback.DialogCallback

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

class AgoraSleepDetectionActivity : BaseActivity2() {

    private var sleepSwitch: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sleepFaceLayout: RelativeLayout? = null
    private var breathLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sleepFaceText: TextView? = null
    private var babyEventText: TextView? = null
    private var faceDetectText: TextView? = null
    private var breathText: TextView? = null
    private var sleepTipsText: TextView? = null
    /**
     * Options for the sensitivity dialog, filled by initData. The position in this list is the
     * selectedIndex the dialog returns: 0 high, 1 medium, 2 low, 3 close.
     */
    private val sensitivityList: MutableList<SensitivityBean> = ArrayList()
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraData: AgoraCameraData? = null
    private var deviceClient: RtcManager? = null
    /**
     * Shared by every call to assembleChunk, so partial messages received across several callbacks
     * can be joined into one payload; a concurrent map is used because the callback thread is not
     * tied to the UI thread.
     */
    private val messageCache = ConcurrentHashMap<String, Array<String?>>()

    private inner class RtcEventHandler : AgoraEventHandler {

        override fun onStreamMessageReceived(uid: Int, streamId: Int, msg: String?) {
            super.onStreamMessageReceived(uid, streamId, msg)
            val data = cameraData
            // Drops the message when there is no camera data yet, when it comes from any uid other
            // than the camera's own RTC uid, or when it is empty, so replies from other peers on
            // the channel are never stored.
            if (data == null || uid != data.deviceRtcUid || msg == null || msg.length == 0) {
                return
            }
            try {
                // The raw message must parse as a JSONObject; assembleChunk calls the lambda with
                // the full data string, and only then is it handed to saveData.
                messageCache.assembleChunk(
                    JSONObject(msg)
                ) { fullDataString ->
                    saveData(fullDataString)
                }
            } catch (e: Exception) {
                // Malformed messages are ignored.
            }
        }
    }

    private val rtcEventHandler = RtcEventHandler()

    /**
     * Runs on the main looper, so refreshViews always touches views on the UI thread even though
     * saveData may be called from the RTC callback. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // 99 is the only code posted, by saveData after new device data has been stored.
            99 -> {
                hideLoading()
                refreshViews()
            }
        }
        false
    }

    private val uiHandler = Handler(Looper.getMainLooper(), handlerCallback)

    // Always reports the device as online.
    private val isDeviceOnline: Boolean
        get() = true

    override fun getLayoutId(): Int = R.layout.agora_baby_activity_sleep_detection

    /**
     * Rebuilds the option list on each call so that it never holds duplicates; the order must stay
     * in step with the index handling in onClick and applySensitivity.
     */
    override fun initData() {
        super.initData()
        this.cameraData = AgoraApp.getCameraData()
        this.deviceClient = RtcManager.getInstance()
        this.sensitivityList.clear()
        this.sensitivityList.add(
            SensitivityBean(
                getString(R.string.doorbell_setting_high_sensitivity),
                getString(R.string.baby_setting_two_meter)
            )
        )
        this.sensitivityList.add(
            SensitivityBean(
                getString(R.string.doorbell_setting_medium_sensitivity),
                getString(R.string.baby_setting_five_meter)
            )
        )
        this.sensitivityList.add(
            SensitivityBean(
                getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_ten_meter)
            )
        )
        this.sensitivityList.add(
            SensitivityBean(
                getString(R.string.baby_setting_sens_close),
                getString(R.string.baby_setting_sens_close_tips)
            )
        )
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.color_F7).navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        super.initView()
        // Whatever the face-detection screen returns, the settings are queried again so that the
        // reply redraws this screen with any change made there.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            sendDeviceCommand("GetAIMode")
        }

        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        faceDetectText = findViewById(R.id.tv_face_detect)
        babyEventText = findViewById(R.id.tv_baby_event)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sleepFaceText = findViewById(R.id.tv_sleep_face)
        sleepFaceLayout = findViewById(R.id.rl_sleep_face)
        breathLayout = findViewById(R.id.rl_breath)
        breathText = findViewById(R.id.tv_breath)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)

        sleepSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        sleepFaceLayout?.setOnClickListener(this)
        breathLayout?.setOnClickListener(this)

        // Must run after breathLayout is looked up; refreshViews later updates breathText only
        // while this row stays visible.
        hideBreathIfUnsupported()

        titleLayout.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }

        val guidanceLayout = findViewById<LinearLayout>(R.id.guidanceLayout)
        InstallGuidanceHelper.showGuidance(this, guidanceLayout!!)
        AgoraApp.addActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        when (id) {
            R.id.titleLayout -> this.finish()
            R.id.switch_btn_sleep -> {
                if (this.isDeviceOnline) {
                    // A SwitchCompat has already flipped its checked state when the click listener
                    // runs, so an unchecked switch here means the user is turning tracking off.
                    if (!sleepSwitch!!.isChecked) {
                        // With BLOCK_MODE "1", turning tracking off first asks for confirmation;
                        // showCloseConfirm restores the switch if the user cancels.
                        if (AgoraApp.getAgoraData() != null && AgoraApp.getAgoraData()!!.BLOCK_MODE == "1") {
                            showCloseConfirm()
                        } else {
                            setSleepTracking(false)
                        }
                    } else {
                        setSleepTracking(true)
                    }
                } else {
                    if (sleepSwitch!!.isChecked) {
                        sleepSwitch!!.isChecked = false
                        sensitivityLayout!!.isEnabled = false
                        babyEventText!!.setTextColor(getColor2(R.color.basis_gray))
                        sensitivityText!!.setTextColor(getColor2(R.color.basis_gray))
                        sleepFaceLayout!!.isEnabled = false
                        sleepFaceText!!.setTextColor(getColor2(R.color.basis_gray))
                    } else if (!sleepSwitch!!.isChecked) {
                        sleepSwitch!!.isChecked = true
                        sensitivityLayout!!.isEnabled = true
                        babyEventText!!.setTextColor(getColor2(R.color.basis_black))
                        sensitivityText!!.setTextColor(getColor2(R.color.basis_black))
                        sleepFaceLayout!!.isEnabled = true
                        sleepFaceText!!.setTextColor(getColor2(R.color.basis_black))
                    }
                    ToastUtil.showDefault(
                        this.mActivity,
                        this.mActivity.getResources().getString(R.string.device_not_online_tips)
                    )
                }
            }
            R.id.rl_sensitivity ->
                ChoiceDialogs.getInstance().createCheckListDialog(
                    this,
                    resources.getString(R.string.baby_msg_baby_event_reminder),
                    sensitivityList,
                    if (sensitivityText!!.text.contains(resources.getString(R.string.baby_setting_sens_close))) resources.getString(
                        R.string.baby_setting_sens_close
                    ) else sensitivityText!!.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.remind_light_save)
                ) { dialog: Dialog, selectedIndex: Int ->
                    if (isDeviceOnline) {
                        // Index 3 is the close entry: it turns the movement notification off and
                        // resets the sense value to 2, the same value applySensitivity sends for
                        // medium.
                        if (selectedIndex == 3) {
                            sendDeviceCommand("BABY_MOVING_NOTIFY,0")
                            sendDeviceCommand("SET_SLEEP_TRACK_SENSE,2")
                        } else {
                            applySensitivity(selectedIndex)
                        }
                    } else {
                        ToastUtil.showDefault(
                            this.mActivity,
                            this.mActivity.getResources().getString(R.string.device_not_online_tips)
                        )
                    }
                    dialog.dismiss()
                }.show()
            R.id.rl_sleep_face ->
                if (this.isDeviceOnline) {
                    // Launched through resultLauncher so that its callback can query the device
                    // again when this screen returns.
                    val intent = Intent(
                        this,
                        AgoraFaceDetectionActivity::class.java
                    )
                    if (resultLauncher != null) {
                        resultLauncher!!.launch(intent)
                    }
                } else {
                    ToastUtil.showDefault(
                        this.mActivity,
                        this.mActivity.getResources().getString(R.string.device_not_online_tips)
                    )
                }
            R.id.rl_breath -> {
                // The callback is removed before leaving; onResume adds it back when this screen
                // returns to the front.
                if (deviceClient != null) {
                    deviceClient!!.removeChannelCallback(
                        cameraData?.channelName!!,
                        rtcEventHandler
                    )
                }
                // The breathing screen's starting state is taken from the row's displayed text,
                // which refreshViews sets to baby_have_setting when BE is "1".
                val isBreathOpen =
                    (breathText?.text).toString() == resources.getString(R.string.baby_have_setting)
                val bundle = Bundle()
                bundle.putBoolean("isBreathOpen", isBreathOpen)
                // Request code 1; this class does not read that result itself, and the refresh on
                // return comes from onResume.
                ActivityUtils.startActivityForResult2(
                    this,
                    AgoraBaby2SleepBreathingActivity::class.java, bundle,
                    1
                )
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 99 so refreshViews cannot run against a destroyed activity.
        uiHandler.removeCallbacksAndMessages(null)
        sensitivityList.clear()
    }

    override fun onPause() {
        super.onPause()
        if (deviceClient != null) {
            // Stops device replies from reaching this screen while it is hidden; cameraData's
            // channelName must be non-null here or the !! throws.
            deviceClient!!.removeChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        // showLoading stays up until a reply leads to message 99; if the device never answers,
        // nothing here hides it.
        AgoraApp.bindActivity(this)
        showLoading()
        if (deviceClient != null) {
            // The callback is added before "GetAIMode" is sent so that the reply to that query
            // cannot arrive while no callback is registered.
            deviceClient!!.addChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        }
        sendDeviceCommand("GetAIMode")
    }

    /**
     * Sends "SLEEP_TRACKING,1" or "SLEEP_TRACKING,0", then enables or disables the dependent rows
     * and sets their text colour to match, before any device reply.
     */
    private fun setSleepTracking(enabled: Boolean) {
        sendDeviceCommand("SLEEP_TRACKING," + (if (enabled) "1" else "0"))
        sensitivityLayout!!.isEnabled = enabled
        sleepFaceLayout!!.isEnabled = enabled
        val color =
            if (enabled) getColor2(R.color.basis_black) else getColor2(R.color.basis_gray)
        babyEventText!!.setTextColor(color)
        sleepFaceText!!.setTextColor(color)
    }

    /**
     * Dialog index to device value is reversed: 0 (high) sends 3, 1 (medium) sends 2, 2 (low)
     * sends 1. Any other index does nothing here; index 3 is dealt with by the caller.
     */
    private fun applySensitivity(index: Int) {
        val agoraData = AgoraApp.getAgoraData()
        // A sensitivity is only sent directly while the movement notification is on ("1");
        // otherwise the user must first agree to turn it on.
        if (agoraData != null && "1" == agoraData.MOVING_NOTIFY) {
            when (index) {
                0 -> {
                    sensitivityText!!.text =
                        resources.getString(R.string.doorbell_setting_high_sensitivity01)
                    sendDeviceCommand("SET_SLEEP_TRACK_SENSE,3")
                }
                1 -> {
                    sensitivityText!!.text =
                        resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                    sendDeviceCommand("SET_SLEEP_TRACK_SENSE,2")
                }
                2 -> {
                    sensitivityText!!.text =
                        resources.getString(R.string.doorbell_setting_low_sensitivity01)
                    sendDeviceCommand("SET_SLEEP_TRACK_SENSE,1")
                }
                else -> {}
            }
        } else {
            // The chosen index is passed along so that the dialog can apply the same sensitivity
            // once the user confirms.
            showMovingNotifyDialog(index)
        }
    }

    /**
     * The persistent dialog can only be closed with its buttons. Cancel sends nothing. Confirm
     * sends "BABY_MOVING_NOTIFY,1" and then the same sense command applySensitivity would have
     * sent for that index.
     */
    fun showMovingNotifyDialog(index: Int) {
        CommonDialog.create(this)
            .setContentText(resources.getString(R.string.babypro2_more_event_remind_tips))
            .setCancelText(resources.getString(R.string.Cancel))
            .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    sendDeviceCommand("BABY_MOVING_NOTIFY,1")
                    when (index) {
                        0 -> {
                            sensitivityText!!.text =
                                resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendDeviceCommand("SET_SLEEP_TRACK_SENSE,3")
                        }
                        1 -> {
                            sensitivityText!!.text =
                                resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendDeviceCommand("SET_SLEEP_TRACK_SENSE,2")
                        }
                        2 -> {
                            sensitivityText!!.text =
                                resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendDeviceCommand("SET_SLEEP_TRACK_SENSE,1")
                        }
                        else -> {}
                    }
                }
            })
            .show()
    }

    /**
     * Confirm turns tracking off through setSleepTracking. Cancel puts the switch back to checked,
     * because the click has already unchecked it and no command has been sent.
     */
    fun showCloseConfirm() {
        CommonDialog.create(this)
            .setContentStyle(
                getString(R.string.face_cover_close_warn),
                getColor2(R.color.basis_black),
                Gravity.START
            )
            .setCancelText(getString(R.string.Cancel))
            .setConfirmTextAndColor(getString(R.string.baby_ai_close_sure), getColor2(R.color.doorbell_red))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    sleepSwitch?.isChecked = true
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    setSleepTracking(false)
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Each command is wrapped by CommandFactory with the "IPCAM_CMD" type and the camera license,
     * then sent as bytes on the camera's channel. A null license throws at the !!, and a null
     * deviceClient means nothing is sent.
     */
    private fun sendDeviceCommand(command: String) {
        val cipherCmd = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        if (deviceClient != null) {
            // Kotlin's toByteArray encodes the command as UTF-8.
            deviceClient!!.sendStreamMessage(
                cameraData?.channelName ?: "",
                cipherCmd!!.toByteArray()
            )
        }
    }

    /**
     * Sets every row from AgoraApp's current data and never sends anything. Fields with unexpected
     * values leave the switch and the enabled states as they were.
     */
    private fun refreshViews() {
        hideLoading()
        val agoraData = AgoraApp.getAgoraData()
        if (agoraData == null) return
        // Any non-empty BLOCK_MODE hides the face row and switches the tip text to the deep-sleep
        // one; an empty value shows the row and the other tip.
        sleepFaceLayout?.visibility =
            if (agoraData.BLOCK_MODE.length > 0) View.GONE else View.VISIBLE
        if (agoraData.BLOCK_MODE.length == 0) {
            sleepTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
        } else {
            sleepTipsText?.text = getString(R.string.set_deep_sleep_tips)
        }
        // Only "1" or "0" change the switch; any other SLEEP_TRACKING value keeps whatever state
        // the switch last had.
        if ("1" == agoraData.SLEEP_TRACKING) {
            sleepSwitch!!.isChecked = true
            sensitivityLayout!!.isEnabled = true
            babyEventText!!.setTextColor(getColor2(R.color.basis_black))
            sleepFaceLayout!!.isEnabled = true
            sleepFaceText!!.setTextColor(getColor2(R.color.basis_black))
        } else if ("0" == agoraData.SLEEP_TRACKING) {
            sleepSwitch!!.isChecked = false
            babyEventText!!.setTextColor(getColor2(R.color.basis_gray))
            sensitivityLayout!!.isEnabled = false
            sleepFaceLayout!!.isEnabled = false
            sleepFaceText!!.setTextColor(getColor2(R.color.basis_gray))
        }
        if ("0" == agoraData.MOVING_NOTIFY) {
            sensitivityText!!.text = resources.getString(R.string.baby_setting_sens_closed)
        } else {
            // Device value to label: "1" low, "2" medium, "3" high. For example, MOVING_NOTIFY "1"
            // with SLEEP_TRACK_SENSE "3" shows the high label, and an unknown value falls back to
            // medium.
            sensitivityText!!.text = when (agoraData.SLEEP_TRACK_SENSE) {
                "1" -> resources.getString(R.string.doorbell_setting_low_sensitivity)
                "2" -> resources.getString(R.string.doorbell_setting_medium_sensitivity)
                "3" -> resources.getString(R.string.doorbell_setting_high_sensitivity)
                else -> resources.getString(R.string.doorbell_setting_medium_sensitivity)
            }
        }
        faceDetectText?.text = resources.getString(if ("1" == agoraData.BLOCK) R.string.baby_have_setting else R.string.baby_not_setting)
        // The breath text is only updated while its row is shown, so device types that hide the
        // row keep their text unchanged.
        if (breathLayout?.visibility == View.VISIBLE) {
            breathText?.text = resources.getString(if ("1" == agoraData.BE) R.string.baby_have_setting else R.string.baby_not_setting)
        }
    }

    /**
     * Uses Resources.getColor with a null theme, so the colour comes straight from the resource
     * without theme attributes.
     */
    private fun getColor2(color: Int): Int = mActivity.resources.getColor(color, null)

    /**
     * Input that is not JSON is dropped without a refresh, so the loading state stays up. Valid
     * data is merged into AgoraApp first, so refreshViews reads the new values when message 99 is
     * handled.
     */
    private fun saveData(dataStr: String) {
        if (JsonUtil.isJson(dataStr)) {
            AgoraApp.updateFromJson(dataStr)
            uiHandler.sendEmptyMessage(99)
        }
    }

    private fun hideBreathIfUnsupported() {
        // A missing camera data object counts as type 0, which keeps the row visible; only the
        // three listed type codes hide it.
        when (AgoraApp.getCameraData()?.deviceType ?: 0) {
            336, 337, 338 -> {
                breathLayout?.visibility = View.GONE
            }
            else -> {}
        }
    }
}
