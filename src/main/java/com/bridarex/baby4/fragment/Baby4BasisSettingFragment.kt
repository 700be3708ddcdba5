/*
 * Shows a baby camera's settings page, sends text commands to the device through TencentIOT and
 * redraws its rows from the device data kept in Baby4App. onResume takes the camera from Baby4App,
 * registers CommandCallback and posts message 100, which sends CHECK_ONLINE and re-enables the
 * rows. JSON commands from the device update Baby4App and post message 99, which redraws the SD
 * card state, the firmware tip, the switches and the snapshot text. It may also call
 * checkFirmwareVersion, which asks the server for the newest version and sends CHECK_UPDATE when
 * that version is higher. Rows that open another screen first disable the controls, and the next
 * resume enables them again. Resets and formatting go through showConfirmDialog with an action
 * code, and one main-looper handler carries the device messages, the format retries and the
 * delayed navigation.
 */
package com.bridarex.baby4.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import api.UrlBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4CameraInfoActivity
import com.bridarex.baby4.activity.Baby4CameraSettingActivity
import com.bridarex.baby4.activity.Baby4FirmwareUpdateActivity
import com.bridarex.baby4.activity.Baby4LightActivity
import com.bridarex.baby4.activity.Baby4PlayBackActivity
import com.bridarex.baby4.activity.Baby4SettingDailyMomentActivity
import com.bridarex.baby4.activity.Baby4SettingMessageNotifyActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.activity.BabyCurveActivity
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import callback.DialogCallback
import com.app.hubert.guide.model.RelativeGuide
import app.lightmode.NoTopMarginLayoutParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import app.dialog.UnbindingDialog
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Settings screen hosted by a BaseActivity2. One handler and one callback instance are shared by
 * all its paths, and onDestroyView clears both.
 */
class Baby4BasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {

    companion object {
        /**
         * Held in the companion, so every instance of this fragment sees the same name.
         * setDeviceInfo and the rename result write it; setupListeners and the share row read it.
         */
        var deviceName: String? = ""
    }

    /**
     * Assigned in initViews before the views are bound. Only the rename route uses it, and its
     * result can carry deviceName and intent_device_scene.
     */
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    private lateinit var cameraNameText: TextView
    private lateinit var updateFirmwareTipsText: TextView
    private lateinit var playbackLayout: RelativeLayout
    /**
     * The nullable views are read with ?. when the device data is redrawn, but setupListeners uses
     * !! on formatSdCardLayout and aiSwitch, so bindViews must have found them first.
     */
    private var smileText: TextView? = null
    private lateinit var smileLayout: RelativeLayout
    private var aiSwitch: SwitchCompat? = null

    private lateinit var recordDurationGroup: RadioGroup
    private var formatSdCardLayout: RelativeLayout? = null
    private var sdcardStatusText: TextView? = null
    private lateinit var resetCameraLayout: RelativeLayout
    private lateinit var cameraInfoLayout: RelativeLayout
    private lateinit var cameraNameLayout: RelativeLayout
    private lateinit var cameraSettingLayout: RelativeLayout
    private lateinit var networkTimingLayout: RelativeLayout
    private lateinit var firmwareUpdateLayout: RelativeLayout
    private lateinit var resetWifiLayout: RelativeLayout
    private lateinit var cameraShareLayout: RelativeLayout
    private lateinit var instructionsLayout: RelativeLayout
    private lateinit var unbindText: TextView
    private lateinit var messageNotifyLayout: RelativeLayout
    private lateinit var aiCheckLayout: RelativeLayout
    private lateinit var cameraAccessLayout: RelativeLayout
    private lateinit var tempCurveLayout: RelativeLayout
    private lateinit var lightLayout: RelativeLayout
    /**
     * Created on the first unbind tap and reused after that; onDestroy dismisses it.
     */
    private var unbindDialog: UnbindingDialog? = null
    /**
     * Set from outside through setGuideView. It must be set before initViews runs
     * showSettingGuide, or the guide is skipped.
     */
    private var guideAnchorView: View? = null
    /**
     * Scene returned by the rename screen. The next rename request prefers it over the camera's
     * own scene.
     */
    private var scene: String? = null

    /**
     * Returns true in every case, so the offline branches that show device_not_online_tips do not
     * run as written.
     */
    private fun isDeviceOnline(): Boolean = true

    private var camera: IOTCamera? = null
    /**
     * Current firmware version, with everything up to the last "/" removed; for example "x/105"
     * becomes "105".
     */
    private var firmwareVersion: String? = null
    /**
     * Text between the first "." and ".zip" of the server's file name; for example "fw.120.zip"
     * gives "120". It stays "" when the name has no ".zip".
     */
    private var latestVersion = ""
    private var deviceId = ""
    /**
     * Supplied by setDeviceInfo and passed unchanged to UnbindDeviceManager.
     */
    private var requestType = 0
    /**
     * Set once CHECK_UPDATE has been sent, so later 99 messages stop asking the server again.
     */
    private var updateRequested = false
    /**
     * A single instance, so that every registerCallback and unregisterCallback call on TencentIOT
     * refers to the same object.
     */
    private val commandCallback = CommandCallback()

    /**
     * An inner class, so it can post message 99 to the fragment's handler. Only JSON payloads
     * update Baby4App data and refresh the views, and anything else is ignored.
     */
    inner class CommandCallback : TencentIOT.OnCommandCallback {
        // This screen does not use audio or video data.
        override fun avDataRecvHandle(id: String?, data: ByteArray?, len: Int) {
        }

        override fun commandRequest(id: String, requestCmd: String) {
            // Payloads that are not JSON are dropped, and the views stay as they were.
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // Posting message 99 moves the view work onto the main looper, whichever thread
                // delivers the command.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, len: Int) {
        }

        override fun onInfoSEI(info: String?) {
        }
    }

    // 0: repeat the SD card format command, 99: refresh the views from the device data, 100: check whether the device is online
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // arg1 is the number of FORMAT_SDCARD sends still due. Each message sends once and
            // schedules the next one 10 s later with one fewer. With arg1 3 the command goes out
            // at 0, 10 and 20 s, and then sendDelayedMessage(0) stops the chain.
            0 -> {
                val result = msg.arg1 - 1
                sendCommand("FORMAT_SDCARD")
                sendDelayedMessage(result, false)
            }
            // Relies on Baby4App holding data, because 99 is posted right after
            // Baby4App.updateBabyData. SD_STATE "1" and "2" select the no-card and error texts,
            // and any other value selects the normal text.
            99 -> {
                dismissLoadingDialog()
                sdcardStatusText?.let { tv ->
                    tv.text = when (Baby4App.getBabyData()!!.SD_STATE) {
                        "1" -> {
                            resources.getString(R.string.playback_no_sdcard)
                        }
                        "2" -> {
                            resources.getString(R.string.sdcard_err)
                        }
                        else -> {
                            resources.getString(R.string.simcam_sd_normal)
                        }
                    }
                }
                formatSdCardLayout?.apply {
                    // With no card ("1") the format row is disabled; in both other states it stays
                    // enabled.
                    isEnabled = Baby4App.getBabyData()!!.SD_STATE != "1"
                }

                var ver = Baby4App.getBabyData()!!.VER
                // FIRMWARE "1" shows the update tip and skips the version check. Otherwise a
                // non-empty VER is stripped to its part after the last "/" before it is stored.
                if ("1" == Baby4App.getBabyData()!!.FIRMWARE) {
                    updateFirmwareTipsText.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(Baby4App.getBabyData()!!.VER)) {
                    if (ver.contains("/")) {
                        ver = ver.substringAfterLast("/")
                    }
                    firmwareVersion = ver
                    updateFirmwareTipsText.visibility = View.GONE
                    // Without this guard, every device reply would trigger another request to the
                    // server.
                    if (!updateRequested) {
                        checkFirmwareVersion()
                    }
                }
                // A reply to CHECK_UPDATE that reports FIRMWARE "1" shows the tip even when the
                // first branch above did not run.
                if ("CHECK_UPDATE" == Baby4App.getBabyData()!!.REQUEST_CMD && "1" == Baby4App.getBabyData()!!.FIRMWARE) {
                    updateFirmwareTipsText.visibility = View.VISIBLE
                }

                updateUi()
            }
            // Posted 100 ms after each onResume. It enables the rows that a click disabled before
            // leaving this screen.
            100 -> {
                sendCommand("CHECK_ONLINE")
                setControlsEnabled(true)
            }
        }
        true
    }
    /**
     * Bound to the main looper, so the messages and posted runnables all run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    /**
     * Returns at once when no camera has been loaded yet. It posts the camera's device type,
     * wrapped as encrypted query data, to the OTA new-version endpoint.
     */
    private fun checkFirmwareVersion() {
        val cam = camera ?: return
        val url: String = UrlBuilder.build("ota/ota/app/getNewVersion", 0)
        val params = RequestParamBuilder.buildDeviceTypeParams(cam.deviceType)

        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<FirmwareVersionBean>() {
                // Network failures are ignored, and the tip keeps its current state.
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(result: FirmwareVersionBean?) {
                    val bean = result
                    // A null body shows failed_to_get_data, and no version comparison takes place.
                    if (bean == null) {
                        ToastUtil.showCenter(activity, resources.getString(R.string.failed_to_get_data))
                        return
                    }

                    if (bean.is_success == 1) {
                        if (bean.data.contains(".zip")) {
                            latestVersion = bean.data.substring(bean.data.indexOf(".") + 1, bean.data.indexOf(".zip"))
                        }

                        // The coroutine runs in the fragment's lifecycleScope. It polls every 100
                        // ms until Baby4App has device data, and it is cancelled with the
                        // fragment's lifecycle.
                        lifecycleScope.launch {
                            // Wait until the device data has arrived
                            while (Baby4App.getBabyData() == null) {
                                delay(100.milliseconds)
                            }

                            var currentVersion = Baby4App.getBabyData()?.VER ?: ""
                            if (currentVersion.contains("/")) {
                                currentVersion = currentVersion.substringAfterLast("/")
                            }
                            firmwareVersion = currentVersion

                            // Both versions must parse as integers, or nothing is sent. For
                            // example, latest "120" and current "105" send "CHECK_UPDATE,120"; an
                            // empty latestVersion stops here.
                            val latestInt = latestVersion.toIntOrNull() ?: return@launch
                            val currentInt = firmwareVersion!!.toIntOrNull() ?: return@launch
                            if (latestInt > currentInt) {
                                sendCommand("CHECK_UPDATE,$latestVersion")
                                updateRequested = true
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Fills the lateinit view fields. It must run before setupListeners and showSettingGuide,
     * which read them.
     */
    private fun bindViews() {
        cameraNameText = findViewById<TextView>(R.id.tv_camera_name)
        updateFirmwareTipsText = findViewById<TextView>(R.id.update_firmware_tips)
        playbackLayout = findViewById<RelativeLayout>(R.id.rl_playback)
        smileText = findViewById<TextView>(R.id.tv_smile)
        smileLayout = findViewById<RelativeLayout>(R.id.rl_smile)
        aiSwitch = findViewById<SwitchCompat>(R.id.switch_button_ai)
        recordDurationGroup = findViewById<RadioGroup>(R.id.recordDurationRg)
        formatSdCardLayout = findViewById<RelativeLayout>(R.id.rl_format_sd_card)
        sdcardStatusText = findViewById<TextView>(R.id.tv_sdcard_status)
        resetCameraLayout = findViewById<RelativeLayout>(R.id.rl_reset_camera)
        cameraInfoLayout = findViewById<RelativeLayout>(R.id.rl_camera_info)
        cameraNameLayout = findViewById<RelativeLayout>(R.id.rl_camera_name)
        cameraSettingLayout = findViewById<RelativeLayout>(R.id.rl_camera_setting)
        networkTimingLayout = findViewById<RelativeLayout>(R.id.rl_network_timing)
        firmwareUpdateLayout = findViewById<RelativeLayout>(R.id.rl_firmware_update)
        resetWifiLayout = findViewById<RelativeLayout>(R.id.rl_reset_wifi)
        cameraShareLayout = findViewById<RelativeLayout>(R.id.rl_camera_share)
        instructionsLayout = findViewById<RelativeLayout>(R.id.rl_instructions)
        unbindText = findViewById<TextView>(R.id.camera_unbind)
        messageNotifyLayout = findViewById<RelativeLayout>(R.id.rl_message_notify)
        aiCheckLayout = findViewById<RelativeLayout>(R.id.rl_ai_check)
        cameraAccessLayout = findViewById<RelativeLayout>(R.id.rl_camera_access)
        tempCurveLayout = findViewById<RelativeLayout>(R.id.rl_temp_curve)
        lightLayout = findViewById<RelativeLayout>(R.id.rl_light)
    }

    /**
     * Without an anchor view, it only styles the status bar white with dark icons and returns.
     */
    private fun showSettingGuide() {
        guideAnchorView ?: run {
            ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            return
        }

        // The guide is shown only once
        val guideFlag: String? = PreferenceHelper.getString(activity, "baby4_setting_guid")
        // Any non-empty stored value counts as "already shown".
        if (guideFlag != null && guideFlag.length != 0) {
            return
        }

        val firstPage = GuidePage.newInstance().addHighLight(
            playbackLayout, HighLight.Shape.RECTANGLE, 0, 0,
            RelativeGuide(R.layout.baby4_view_guide_review, Gravity.TOP)
        )
        val secondPage = GuidePage.newInstance().addHighLight(
            cameraShareLayout, HighLight.Shape.RECTANGLE, 0, 0,
            RelativeGuide(R.layout.baby4_view_guide_share, Gravity.TOP)
        )
        // The third page highlights the anchor view with an offset of 45 and places its layout
        // below it.
        val thirdPage = GuidePage.newInstance().addHighLight(
            guideAnchorView, HighLight.Shape.RECTANGLE, 0, 45,
            NoTopMarginLayoutParams(R.layout.baby4_view_guide_smart, Gravity.BOTTOM)
        )

        val guideController = NewbieGuide.with(activity).setLabel("Baby4SettingGuide")
            .alwaysShow(false)
            .addGuidePage(firstPage)
            .addGuidePage(secondPage)
            .addGuidePage(thirdPage)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    ImmersionBar.with(activity)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }

                override fun onRemoved(controller: Controller) {
                }
            })
        guideController.show()

        // The flag is written as soon as show() is called, whether or not the user steps through
        // all three pages.
        PreferenceHelper.putString(activity, "baby4_setting_guid", "done")
    }

    /**
     * Shows the stored device name and routes every row's click to onClick.
     */
    private fun setupListeners() {
        cameraNameText.text = if (!deviceName.isNullOrEmpty()) deviceName else ""
        cameraNameText.setSelected(true)
        cameraInfoLayout.setOnClickListener(this)
        cameraNameLayout.setOnClickListener(this)
        playbackLayout.setOnClickListener(this)
        cameraSettingLayout.setOnClickListener(this)
        networkTimingLayout.setOnClickListener(this)
        firmwareUpdateLayout.setOnClickListener(this)
        resetWifiLayout.setOnClickListener(this)
        cameraShareLayout.setOnClickListener(this)
        instructionsLayout.setOnClickListener(this)
        unbindText.setOnClickListener(this)
        smileLayout.setOnClickListener(this)
        formatSdCardLayout!!.setOnClickListener(this)
        aiSwitch!!.setOnClickListener(this)
        resetCameraLayout.setOnClickListener(this)
        messageNotifyLayout.setOnClickListener(this)
        cameraAccessLayout.setOnClickListener(this)
        lightLayout.setOnClickListener(this)
        tempCurveLayout.setOnClickListener(this)

        // The radio group is preset from the device data before the listener is attached, so the
        // initial check does not send SET_RECORD_TIMES.
        updateRecordDurationView()
        recordDurationGroup.setOnCheckedChangeListener { _, checkedId ->
            if (!isDeviceOnline()) {
                // Puts the selection back to the device's value, so the group does not show a
                // duration the device never received.
                updateRecordDurationView()
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                return@setOnCheckedChangeListener
            }
            // Each button maps to its number of seconds; for example, duration30s sends
            // "SET_RECORD_TIMES,30". Any other id sends nothing.
            when (checkedId) {
                R.id.duration15s -> {
                    sendCommand("SET_RECORD_TIMES,15")
                }
                R.id.duration30s -> {
                    sendCommand("SET_RECORD_TIMES,30")
                }
                R.id.duration60s -> {
                    sendCommand("SET_RECORD_TIMES,60")
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when there is no device data, or when RECORDTIME is not 15, 30 or 60.
     */
    private fun updateRecordDurationView() {
        Baby4App.getBabyData()?.also { babyData ->
            when (babyData.RECORDTIME) {
                "60" -> recordDurationGroup.check(R.id.duration60s)
                "30" -> recordDurationGroup.check(R.id.duration30s)
                "15" -> recordDurationGroup.check(R.id.duration15s)
                else -> {}
            }
        }
    }

    /**
     * Passes only the deviceId to the firmware update screen.
     */
    private fun openFirmwareUpdate() {
        val bundle = Bundle().apply {
            putString("deviceId", deviceId)
        }
        ActivityNavigator.startActivity(activity, Baby4FirmwareUpdateActivity::class.java, bundle)
    }

    /**
     * Shows the loading dialog and posts the signed device info for v to the reset-event endpoint.
     * On success it opens the main activity after 2 s; on error it only dismisses the dialog.
     */
    private fun resetEvent(v: String) {
        showLoadingDialog()
        val params = DeviceApiSigner.signDeviceInfo(v)
        OkHttp3Utils.getInstance()
            .post(UrlBuilder.build("event/app/baby/resetEvent", 0), QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
                override fun onError(call: Call, e: IOException) {
                    dismissLoadingDialog()
                }

                override fun onSuccess(result: BaseBean?) {
                    dismissLoadingDialog()
                    handler.postDelayed({
                        ARouter.getInstance().build("/app/MainActivity").navigation()
                    }, 2000)
                }
            })
    }

    /**
     * Hands the unbind to UnbindDeviceManager with requestType, the constant 37 and the current
     * deviceId.
     */
    private fun openDeviceSetting() {
        UnbindDeviceManager.unbindDevice(activity, requestType, 37, deviceId)
    }

    /**
     * Rows that open another screen disable the controls first, so a second tap cannot open it
     * twice; message 100 enables them on the next resume. Rows that change the device first check
     * the network and the device state, then ask for confirmation.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_camera_info -> {
                setControlsEnabled(false)
                ActivityNavigator.startActivity(activity, Baby4CameraInfoActivity::class.java, null)
            }
            R.id.rl_camera_name -> {
                setControlsEnabled(false)
                // trim drops every leading and trailing character whose code is at or below a
                // space.
                val trimmedName = cameraNameText.getText().toString().trim { it <= ' ' }
                // The scene comes from the last rename result, then the camera's scene, then
                // scene_default. The device type falls back to 30 when no camera is loaded.
                val targetScene = if (TextUtils.isEmpty(scene)) {
                    camera?.scene ?: getString(R.string.scene_default)
                } else {
                    scene
                }
                Router.openRenameDevice(activity, camera?.deviceType ?: 30, ResourceUtils.getStringById(R.string.baby_setting_name_settings), deviceId, trimmedName, targetScene, intentLauncher)
            }
            R.id.rl_camera_setting -> {
                setControlsEnabled(false)
                val bundle = Bundle().apply {
                    putString("FLAG_AROUT", "FLAG_BABY2")
                }
                ActivityNavigator.startActivity(activity, Baby4CameraSettingActivity::class.java, bundle)
            }
            R.id.rl_firmware_update -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                    return
                }
                setControlsEnabled(false)
                openFirmwareUpdate()
            }
            R.id.rl_reset_wifi -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    showConfirmDialog(4, activity.resources.getString(R.string.setting_reset_wifi_prompt))
                } else {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_camera_share -> {
                setControlsEnabled(false)
                DeviceShareManageLauncher.openManage(
                    activity,
                    camera?.deviceType ?: 30,
                    deviceId,
                    deviceName ?: ""
                )
            }
            R.id.rl_instructions -> {
                setControlsEnabled(false)
                UrlLauncher.openBabyPlusVideo(activity)
            }
            R.id.camera_unbind -> {
                showUnbindDialog()
            }
            R.id.rl_smile -> {
                setControlsEnabled(false)
                ActivityNavigator.startActivity(activity, Baby4SettingDailyMomentActivity::class.java, null)
            }
            R.id.rl_format_sd_card -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    showConfirmDialog(2, activity.resources.getString(R.string.format_sd_card_prompt))
                } else {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_button_ai -> {
                if (isDeviceOnline()) {
                    // The switch has already toggled when the click arrives. Unchecked sends
                    // "DISABLE_AIBOX,1" and checked sends "DISABLE_AIBOX,0".
                    if (!aiSwitch!!.isChecked) {
                        sendCommand("DISABLE_AIBOX,1")
                    } else {
                        sendCommand("DISABLE_AIBOX,0")
                    }
                    return
                }
                // The offline path flips the switch back, so it keeps showing the device's real
                // state.
                aiSwitch!!.isChecked = !aiSwitch!!.isChecked
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
            }
            R.id.rl_playback -> {
                // Playback is refused with no card ("1") or a card error ("2"). Missing device
                // data lets playback open.
                val state = Baby4App.getBabyData()?.SD_STATE
                if (state == "1") {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.playback_no_sdcard))
                    return
                }
                if (state == "2") {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.sd_exception))
                    return
                }
                setControlsEnabled(false)
                ActivityNavigator.startActivity(activity, Baby4PlayBackActivity::class.java, null)
            }
            R.id.rl_reset_camera -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    showConfirmDialog(6, activity.resources.getString(R.string.camera_restart))
                } else {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_message_notify -> {
                setControlsEnabled(false)
                ActivityNavigator.startActivity(activity, Baby4SettingMessageNotifyActivity::class.java, null)
            }
            R.id.rl_camera_access -> {
                setControlsEnabled(false)
                val bundle = Bundle().apply {
                    putString("deviceId", deviceId)
                }
                ActivityNavigator.startActivity(activity, DeviceAccessRecordsActivity::class.java, bundle)
            }
            R.id.rl_light -> {
                setControlsEnabled(false)
                ActivityNavigator.startActivity(activity, Baby4LightActivity::class.java, null)
            }
            R.id.rl_temp_curve -> {
                setControlsEnabled(false)
                val bundle = Bundle().apply {
                    // The curve screen receives serviceId as its deviceId and xp2pInfo as the
                    // license it scrambles its command with.
                    putString("deviceId", Baby4App.getServiceId())
                    putString("license", Baby4App.getXp2pInfo())
                }
                ActivityNavigator.startActivity(activity, BabyCurveActivity::class.java, bundle)
            }
            else -> {}
        }
    }

    /**
     * Sends v synchronously, using the service id as the target and the xp2p info as the license,
     * with 0 as the final argument.
     */
    private fun sendCommand(v: String) {
        if (!isDeviceOnline()) {
            return
        }
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), v, 0)
    }

    /**
     * Covers seven rows only. Playback, reset, Wi-Fi, format, unbind and the other rows stay
     * clickable.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        cameraInfoLayout.isClickable = enabled
        cameraInfoLayout.isFocusable = enabled
        cameraInfoLayout.isEnabled = enabled

        instructionsLayout.isClickable = enabled
        instructionsLayout.isFocusable = enabled
        instructionsLayout.isEnabled = enabled

        cameraShareLayout.isClickable = enabled
        cameraShareLayout.isFocusable = enabled
        cameraShareLayout.isEnabled = enabled

        firmwareUpdateLayout.isClickable = enabled
        firmwareUpdateLayout.isFocusable = enabled
        firmwareUpdateLayout.isEnabled = enabled

        cameraSettingLayout.isClickable = enabled
        cameraSettingLayout.isFocusable = enabled
        cameraSettingLayout.isEnabled = enabled

        cameraNameLayout.isClickable = enabled
        cameraNameLayout.isFocusable = enabled
        cameraNameLayout.isEnabled = enabled

        aiCheckLayout.isClickable = enabled
        aiCheckLayout.isFocusable = enabled
        aiCheckLayout.isEnabled = enabled
    }

    /**
     * A count of zero or less ends the chain. immediate sends message 0 at once; otherwise it goes
     * after 10 s.
     */
    private fun sendDelayedMessage(retryCount: Int, immediate: Boolean) {
        if (retryCount <= 0) {
            return
        }
        val message = Message().apply {
            what = 0
            arg1 = retryCount
        }
        if (immediate) {
            handler.sendMessage(message)
        } else {
            handler.sendMessageDelayed(message, 10000)
        }
    }

    /**
     * A SNAPSHOT other than "0" shows baby_have_setting. The AI switch is unchecked only when
     * AIBOX is "1" and checked for "0" or any other value.
     */
    private fun updateUi() {
        if (Baby4App.getBabyData() == null) {
            return
        }
        val snapshot = Baby4App.getBabyData()!!.SNAPSHOT
        val aiBox = Baby4App.getBabyData()!!.AIBOX
        val statusText = resources.getString(
            if ("0" != snapshot) R.string.baby_have_setting else R.string.baby_not_setting
        )
        smileText?.apply {
            text = if (TextUtils.isEmpty(statusText)) "" else statusText
        }
        aiSwitch?.apply {
            if ("0" == aiBox) {
                isChecked = true
            } else {
                isChecked = "1" != aiBox
            }
        }
    }

    /**
     * Only action 5 makes the dialog persistent. This file itself calls it with 2 (format), 4
     * (Wi-Fi reset) and 6 (reboot).
     */
    private fun showConfirmDialog(action: Int, content: String) {
        val cancelText = activity.resources.getString(R.string.Cancel)
        val confirmText = activity.resources.getString(R.string.confirm)
        val persistent = action == 5
        CommonDialog.create(activity)
            .setTitleText("")
            .setPersistent(persistent)
            .setContentTextAndColor(content, activity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, activity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, activity.resources.getColor(R.color.color_remove, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    when (action) {
                        1 -> {
                            openDeviceSetting()
                        }
                        2 -> {
                            // Starts three FORMAT_SDCARD sends, 10 s apart, and reports a reset
                            // event for this device at the same time.
                            sendDelayedMessage(3, true)
                            resetEvent(deviceId)
                        }
                        3 -> {
                            sendCommand("BLOCK_DETECT,0")
                        }
                        4 -> {
                            sendCommand("RESET_WIFI")
                            // Waits 1 s after the command, then closes the host activity and opens
                            // the main activity. Action 6 follows the same path.
                            handler.postDelayed({
                                activity.finish()
                                ARouter.getInstance().build("/app/MainActivity").navigation()
                            }, 1000)
                        }
                        5 -> {
                            sendCommand("FACE_SNAPSHOT,0")
                        }
                        6 -> {
                            sendCommand("REBOOT_DEVICE")
                            handler.postDelayed({
                                activity.finish()
                                ARouter.getInstance().build("/app/MainActivity").navigation()
                            }, 1000)
                        }
                    }
                }
            })
            .show()
    }

    /**
     * Creates the dialog on first use and stores it, so repeated taps reuse one instance.
     * Confirming the dialog runs openDeviceSetting.
     */
    private fun showUnbindDialog() {
        var dialog = unbindDialog
        if (dialog == null) {
            dialog = UnbindingDialog(activity)
            unbindDialog = dialog
        }
        dialog.showUnbindDialog { openDeviceSetting() }
    }

    /**
     * Dismisses both dialogs, so neither outlives the fragment.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        unbindDialog?.dismissDialog()
        super.onDestroy()
    }

    /**
     * Packs the deviceId and the trimmed shown name into result extras. Any exception, for example
     * when the name view was never bound, makes it return null.
     */
    fun createResultIntent(): Intent? {
        return try {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            val trimmedName = cameraNameText.getText().toString().trim { it <= ' ' }
            bundle.putString("deviceName", trimmedName)
            val intent = Intent()
            intent.putExtras(bundle)
            intent
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Listens to device commands only while this fragment is visible, and stops listening when it
     * is hidden behind another tab.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            TencentIOT.getInstance().registerCallback(commandCallback)
        } else {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
        }
    }

    /**
     * Clearing every message also drops pending format retries and the delayed navigation to the
     * main activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Writes the shared companion name, which all instances of this fragment read.
     */
    fun setDeviceInfo(name: String?, requestType: Int) {
        deviceName = name
        this.requestType = requestType
    }

    /**
     * Reloads the camera each time the fragment resumes, so deviceId stays "" when Baby4App has no
     * camera. Then it registers for commands, queues the online check and redraws the views from
     * the data already held.
     */
    override fun onResume() {
        super.onResume()
        camera = Baby4App.getCamera()
        deviceId = camera?.deviceId ?: ""
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler.sendEmptyMessageDelayed(100, 100)
        updateUi()
    }

    fun setGuideView(anchor: View?) {
        guideAnchorView = anchor
    }

    override fun getLayoutId(): Int {
        return R.layout.baby4_fragment_basis_setting
    }

    /**
     * Registers the rename result handler, then binds the views, wires the listeners and offers
     * the guide, in that order.
     */
    override fun initViews() {
        super.initViews()
        intentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val intent: Intent? = result.data
            if (intent != null) {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val name = extras.getString("deviceName")
                    val nextScene = extras.getString("intent_device_scene")
                    scene = nextScene
                    // Expects the rename screen to return intent_device_scene whenever it returns
                    // extras. An empty name leaves the shown name unchanged.
                    camera?.scene = nextScene!!
                    if (!TextUtils.isEmpty(name)) {
                        deviceName = name
                        cameraNameText.setText(deviceName)
                    }
                }
            }
        }
        bindViews()
        setupListeners()
        showSettingGuide()
    }

    /**
     * Runs the first fill from the device data that is already present, and does nothing when
     * there is none. Unlike message 99, it calls checkFirmwareVersion without the updateRequested
     * guard, and it uses setting_no_sd_card for a missing card.
     */
    override fun initListeners() {
        super.initListeners()
        Baby4App.getBabyData()?.also { babyData ->
            if ("1" == babyData.FIRMWARE) {
                updateFirmwareTipsText.visibility = View.VISIBLE
            } else {
                val ver = babyData.VER
                firmwareVersion = if (ver.contains("/")) ver.substringAfterLast("/") else ver
                updateFirmwareTipsText.visibility = View.GONE
                checkFirmwareVersion()
            }
            sdcardStatusText?.let { tv ->
                tv.text = when (babyData.SD_STATE) {
                    "1" -> {
                        resources.getString(R.string.setting_no_sd_card)
                    }
                    "2" -> {
                        resources.getString(R.string.sdcard_err)
                    }
                    else -> {
                        resources.getString(R.string.simcam_sd_normal)
                    }
                }
            }
            formatSdCardLayout?.apply {
                isEnabled = "1" != babyData.SD_STATE
            }
            updateUi()
        }
    }
}
