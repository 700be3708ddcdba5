/*
 * Settings screen for one baby camera reached over a Tencent IoT session. It shows state from the
 * shared BabyProTencentApp.data snapshot, sends text commands to the camera, and opens sub-screens
 * for renaming, playback, sharing, firmware and detection features. initView binds the views,
 * reads the launching intent and points every row at the single onClick dispatcher. onResume
 * fetches the current camera, registers commandCallback and posts message 100, which sends
 * CHECK_ONLINE and re-enables the controls that were disabled before a navigation. Incoming JSON
 * commands update the shared data and post message 99 to the main-looper handler, which repaints
 * the SD card, firmware and feature labels, and finish always returns the device id and trimmed
 * name to the caller.
 */
package com.bridarex.babyprotencent.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.model.HighLight
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import app.dialog.UnbindingDialog
import api.UrlBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import callback.DialogCallback
import java.io.IOException

/**
 * Every bound view calls setOnClickListener(this), so the overridden onClick below is the one
 * entry point for taps on rows, the unbind button and the AI switch.
 */
class BabyProTencentSettingActivity : BaseActivity2() {
    private var recordDurationGroup: RadioGroup? = null
    private var cameraNameText: TextView? = null
    private var firmwareUpdateTips: TextView? = null
    private var smileStatusText: TextView? = null
    private var sdCardStatusText: TextView? = null
    private var playbackLayout: RelativeLayout? = null
    private var smileLayout: RelativeLayout? = null
    private var formatSdCardLayout: RelativeLayout? = null
    private var resetCameraLayout: RelativeLayout? = null
    private var cameraInfoLayout: RelativeLayout? = null
    private var cameraNameLayout: RelativeLayout? = null
    private var cameraSettingLayout: RelativeLayout? = null
    private var networkTimingLayout: RelativeLayout? = null
    private var messageNotifyLayout: RelativeLayout? = null
    private var firmwareUpdateLayout: RelativeLayout? = null
    private var resetWifiLayout: RelativeLayout? = null
    private var cameraShareLayout: RelativeLayout? = null
    private var instructionsLayout: RelativeLayout? = null
    private var aiCheckLayout: RelativeLayout? = null
    private var cameraAccessLayout: RelativeLayout? = null
    private var cryLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var sleepCheckLayout: RelativeLayout? = null
    private var cryStatusText: TextView? = null
    private var fenceStatusText: TextView? = null
    private var sleepCheckStatusText: TextView? = null
    private var aiContainer: LinearLayout? = null
    private var cameraUnbindButton: TextView? = null
    private var aiSwitch: SwitchCompat? = null
    /**
     * Starts empty and is filled from the current camera in onResume; clicks, unbinding and the
     * finish result all use whatever onResume last set.
     */
    private var deviceId = ""
    private var deviceName = ""
    /**
     * Numeric part of the camera's reported version: the text after the last "/" of data.ver, or
     * all of it when there is no slash. It is compared as an Int with latestVersion.
     */
    private var firmwareVersion: String? = null
    /**
     * Parsed from the server's package name in checkFirmwareVersion. While it is empty,
     * toIntOrNull fails and no update command is sent.
     */
    private var latestVersion = ""
    /**
     * Scene returned by the rename screen. When it is empty, the rename click falls back to the
     * camera's scene and then to the default scene string.
     */
    private var scene: String? = null
    /**
     * Set once CHECK_UPDATE has been sent, so later state updates (message 99) do not query the
     * server again.
     */
    private var updateRequested = false
    private var unbindHelper: UnbindingDialog? = null
    /**
     * Registered in initView because AndroidX result launchers must be registered while the
     * activity is being created; the rename screen reports back through it.
     */
    private lateinit var settingLauncher: ActivityResultLauncher<Intent>
    /**
     * Read from the launching extras, default 0, and passed unchanged to the unbind manager.
     */
    private var permissionStatus = 0
    /**
     * Refreshed in onResume from the app-wide current camera. While it is null,
     * checkFirmwareVersion does nothing and onSettingResult skips pushing the scene.
     */
    private var camera: IOTCamera? = null

    /**
     * The order matters: views must be bound before the guide highlights aiContainer, and
     * deviceName must be read before bindClickListeners writes it into the name text.
     */
    override fun initView() {
        super.initView()
        settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingResult(result)
        }
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { view ->
            this.onBackClick(view)
        }
        readDeviceIntent()
        bindViews()
        showSettingGuide()
        bindClickListeners()
    }

    /**
     * Reads deviceName and permissionStatus from the launching extras. A missing intent or bundle
     * asks ActivityUtils to finish this activity and leaves both fields at "" and 0.
     */
    private fun readDeviceIntent() {
        if (intent == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        val bundle = intent.extras
        if (bundle == null) {
            ActivityUtils.finishActivity(this)
            return
        }
        deviceName = bundle.getString("deviceName", "")
        permissionStatus = bundle.getInt("permissionStatus", 0)
    }

    /**
     * First-run guide that highlights the AI section. The preference key is written right after
     * show, so any non-empty value skips the guide on later launches. initImmersionBar reads the
     * same key to pick the dimmed status bar.
     */
    private fun showSettingGuide() {
        if (!TextUtils.isEmpty(SpUtils.getString2(this, "babypro_tencent_setting_guid"))) {
            return
        }
        NewbieGuide.with(this).setLabel("BabyProTencentSettingGuide").alwaysShow(false).addGuidePage(
            GuidePage.newInstance().addHighLight(
                this.aiContainer,
                HighLight.Shape.RECTANGLE, 0, 0,
                RelativeGuide(R.layout.babyprotencent_view_guide3, 48)
            )
        ).setOnGuideChangedListener(object : OnGuideChangedListener {
            // Once the guide overlay is up, the status bar goes back to white with dark icons,
            // replacing the dimmed colour set in initImmersionBar.
            override fun onShowed(controller: Controller) {
                ImmersionBar.with(this@BabyProTencentSettingActivity)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init()
            }

            override fun onRemoved(controller: Controller) {}
        }).show()
        SpUtils.putString(this, "babypro_tencent_setting_guid", "done")
    }

    /**
     * Caches every view this screen touches. The later !! accesses assume the layout contains each
     * of these ids.
     */
    private fun bindViews() {
        this.cameraNameText = this.findViewById(R.id.tv_camera_name)
        this.firmwareUpdateTips = this.findViewById(R.id.update_firmware_tips)
        this.playbackLayout = this.findViewById(R.id.rl_playback)
        this.smileStatusText = this.findViewById(R.id.tv_smile)
        this.smileLayout = this.findViewById(R.id.rl_smile)
        this.aiSwitch = this.findViewById(R.id.switch_button_ai)
        this.recordDurationGroup = this.findViewById(R.id.recordDurationRg)
        this.formatSdCardLayout = this.findViewById(R.id.rl_format_sd_card)
        this.sdCardStatusText = this.findViewById(R.id.tv_sdcard_status)
        this.resetCameraLayout = this.findViewById(R.id.rl_reset_camera)
        this.cameraInfoLayout = this.findViewById(R.id.rl_camera_info)
        this.cameraNameLayout = this.findViewById(R.id.rl_camera_name)
        this.cameraSettingLayout = this.findViewById(R.id.rl_camera_setting)
        this.networkTimingLayout = this.findViewById(R.id.rl_network_timing)
        this.firmwareUpdateLayout = this.findViewById(R.id.rl_firmware_update)
        this.resetWifiLayout = this.findViewById(R.id.rl_reset_wifi)
        this.cameraShareLayout = this.findViewById(R.id.rl_camera_share)
        this.instructionsLayout = this.findViewById(R.id.rl_instructions)
        this.cameraUnbindButton = this.findViewById(R.id.camera_unbind)
        this.messageNotifyLayout = this.findViewById(R.id.rl_message_notify)
        this.aiCheckLayout = this.findViewById(R.id.rl_ai_check)
        this.cryLayout = this.findViewById(R.id.rl_cry)
        this.cryStatusText = this.findViewById(R.id.tv_cry)
        this.fenceLayout = this.findViewById(R.id.rl_fence)
        this.fenceStatusText = this.findViewById(R.id.tv_fence)
        this.sleepCheckLayout = this.findViewById(R.id.rl_sleep_check_new)
        this.sleepCheckStatusText = this.findViewById(R.id.tv_sleep_check_new)
        this.aiContainer = this.findViewById(R.id.aiLayout)
        this.cameraAccessLayout = this.findViewById(R.id.rl_camera_access)
    }

    /**
     * Fills the name text, routes the clickable rows, the unbind button and the AI switch to
     * onClick, and restores the saved record duration.
     */
    private fun bindClickListeners() {
        val cameraNameText = cameraNameText!!
        cameraNameText.text = if (!TextUtils.isEmpty(this.deviceName)) this.deviceName else ""
        cameraNameText.isSelected = true
        this.cameraInfoLayout!!.setOnClickListener(this)
        this.cameraNameLayout!!.setOnClickListener(this)
        this.playbackLayout!!.setOnClickListener(this)
        this.cameraSettingLayout!!.setOnClickListener(this)
        this.networkTimingLayout!!.setOnClickListener(this)
        this.firmwareUpdateLayout!!.setOnClickListener(this)
        this.resetWifiLayout!!.setOnClickListener(this)
        this.cameraShareLayout!!.setOnClickListener(this)
        this.instructionsLayout!!.setOnClickListener(this)
        this.cameraUnbindButton!!.setOnClickListener(this)
        this.smileLayout!!.setOnClickListener(this)
        this.formatSdCardLayout!!.setOnClickListener(this)
        this.aiSwitch!!.setOnClickListener(this)
        this.resetCameraLayout!!.setOnClickListener(this)
        this.messageNotifyLayout!!.setOnClickListener(this)
        this.cameraAccessLayout!!.setOnClickListener(this)
        this.cryLayout!!.setOnClickListener(this)
        this.fenceLayout!!.setOnClickListener(this)
        this.sleepCheckLayout!!.setOnClickListener(this)
        // The stored duration is checked before the listener is attached, so restoring it sends no
        // SET_RECORD_TIMES command.
        selectRecordDuration()
        this.recordDurationGroup!!.setOnCheckedChangeListener { group, checkedId ->
            this.onRecordDurationChecked(group, checkedId)
        }
    }

    /**
     * Maps the three radio ids to SET_RECORD_TIMES with 15, 30 or 60. When the device counts as
     * offline, the group is reset to the stored value and a toast is shown, so the radio keeps
     * matching the camera.
     */
    private fun onRecordDurationChecked(group: RadioGroup, checkedId: Int) {
        if (!this.isDeviceOnline()) {
            selectRecordDuration()
            ToastUtil.showDefault(this, this.resources.getString(R.string.device_not_online_tips))
            return
        }
        if (checkedId == R.id.duration15s) {
            this.sendCommand("SET_RECORD_TIMES,15")
        } else if (checkedId == R.id.duration30s) {
            this.sendCommand("SET_RECORD_TIMES,30")
        } else if (checkedId == R.id.duration60s) {
            this.sendCommand("SET_RECORD_TIMES,60")
        }
    }

    /**
     * Checks the radio that matches data.recordtime. Missing data, or any value other than "15",
     * "30" or "60", leaves the group as it is.
     */
    private fun selectRecordDuration() {
        val data = BabyProTencentApp.data ?: return
        when (data.recordtime) {
            "15" -> this.recordDurationGroup!!.check(R.id.duration15s)
            "30" -> this.recordDurationGroup!!.check(R.id.duration30s)
            "60" -> this.recordDurationGroup!!.check(R.id.duration60s)
        }
    }

    /**
     * Result from the rename screen. The scene extra is stored and pushed to the camera, and a
     * non-empty deviceName replaces the shown name, which finish later returns to the caller.
     */
    private fun onSettingResult(result: ActivityResult) {
        val data = result.data
        if (data == null) return
        val bundle = data.extras ?: return
        val newName = bundle.getString("deviceName")
        this.scene = bundle.getString("intent_device_scene")
        val cameraInstance = this.camera
        if (cameraInstance != null) {
            cameraInstance.scene = this.scene!!
        }
        if (!TextUtils.isEmpty(newName)) {
            this.deviceName = newName!!
            this.cameraNameText!!.text = this.deviceName
        }
    }

    /**
     * The back arrow goes through finish, so the name and device id result is still set.
     */
    private fun onBackClick(view: View) {
        this.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_setting
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Darkened status bar while the first-run guide is still pending
        val statusBarColorRes = if (TextUtils.isEmpty(
                SpUtils.getString2(mContext, "babypro_tencent_setting_guid")
            )) R.color.black_transparent_30 else R.color.white
        ImmersionBar.with(this).statusBarColor(statusBarColorRes).statusBarDarkFont(true).init()
    }

    /**
     * Initial fill from the shared snapshot. If no snapshot has arrived yet, the labels keep their
     * layout defaults until message 99 repaints them.
     */
    override fun initData() {
        super.initData()
        BabyProTencentApp.addActivity(this)
        val data = BabyProTencentApp.data ?: return
        // When data.firmware is "1", only the update hint is shown and no server check is made.
        // Otherwise the version is cut down, so "abc/2031" becomes "2031", and the server check
        // may follow.
        if ("1" == data.firmware) {
            this.firmwareUpdateTips!!.visibility = View.VISIBLE
        } else {
            val firmwareVersion = data.ver
            if (firmwareVersion.contains("/")) {
                this.firmwareVersion =
                    firmwareVersion.substring(firmwareVersion.lastIndexOf("/") + 1)
            } else {
                this.firmwareVersion = firmwareVersion
            }
            this.firmwareUpdateTips!!.visibility = View.GONE
            // Returns at once while camera is null. camera is only assigned in onResume, and
            // message 99 calls this check again as long as no update has been requested.
            this.checkFirmwareVersion()
        }
        // SD_STATE "1" shows the no-card text and disables the format row, "2" shows the error
        // text, and any other value counts as normal.
        val sdCardState = data.SD_STATE
        this.sdCardStatusText?.text = if ("1" == sdCardState) {
            resources.getString(R.string.setting_no_sd_card)
        } else if ("2" == sdCardState) {
            resources.getString(R.string.sdcard_err)
        } else {
            resources.getString(R.string.simcam_sd_normal)
        }
        this.formatSdCardLayout?.isEnabled = "1" != data.SD_STATE
        this.refreshStatusViews()
    }

    /**
     * Sets the smile, AI switch, fence, sleep and cry views from the snapshot. Each label reads
     * "have setting" when its flag is on and "not setting" otherwise.
     */
    private fun refreshStatusViews() {
        if (BabyProTencentApp.data == null) {
            return
        }
        val snapshot = BabyProTencentApp.data!!.snapshot
        val aiBox = BabyProTencentApp.data!!.aibox
        // Snapshot counts as set for any value other than "0", whereas fence, sleep tracking and
        // appease below need exactly "1".
        val smileStatusRes =
            if ("0" != snapshot) R.string.baby_have_setting else R.string.baby_not_setting
        val smileStatus = this.resources.getString(smileStatusRes)
        this.smileStatusText?.text = if (TextUtils.isEmpty(smileStatus)) "" else smileStatus
        // The switch ends up checked for every aibox value except "1": "0" checks it directly, and
        // the else branch checks it unless the value is "1". This pairs with onClick, which sends
        // DISABLE_AIBOX,1 when the switch is turned off.
        if (this.aiSwitch != null) {
            if ("0" == aiBox) {
                this.aiSwitch!!.isChecked = true
            } else {
                this.aiSwitch!!.isChecked = "1" != aiBox
            }
        }
        val data = BabyProTencentApp.data ?: return
        // A snapshot whose REQUEST_CMD is SetAIMode stops here and leaves the fence, sleep and cry
        // labels as they were.
        if ("SetAIMode" == data.REQUEST_CMD) {
            return
        }
        val fenceStatusRes =
            if ("1" == data.fence) R.string.baby_have_setting else R.string.baby_not_setting
        val fenceStatus = this.resources.getString(fenceStatusRes)
        this.fenceStatusText?.text = if (TextUtils.isEmpty(fenceStatus)) "" else fenceStatus
        val sleepTrackingStatusRes = if ("1" == data.SLEEP_TRACKING)
            R.string.baby_have_setting else R.string.baby_not_setting
        val sleepTrackingStatus = this.resources.getString(sleepTrackingStatusRes)
        this.sleepCheckStatusText?.text =
            if (TextUtils.isEmpty(sleepTrackingStatus)) "" else sleepTrackingStatus
        val appeaseStatusRes =
            if ("1" == data.appease) R.string.baby_have_setting else R.string.baby_not_setting
        val appeaseStatus = this.resources.getString(appeaseStatusRes)
        this.cryStatusText?.text = if (TextUtils.isEmpty(appeaseStatus)) "" else appeaseStatus
    }

    /**
     * Asks the OTA service for the newest package for this device type. When that version is
     * numerically higher than the camera's, it sends CHECK_UPDATE to the camera. It needs camera
     * to be set; network errors are ignored, and a null reply shows a toast.
     */
    private fun checkFirmwareVersion() {
        val currentCamera = this.camera ?: return
        val url = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val requestData = RequestParamBuilder.buildDeviceTypeParams(currentCamera.deviceType)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(requestData),
            object : GsonObjectCallback<FirmwareVersionBean?>() {
                override fun onError(call: Call, e: IOException) {
                }

                override fun onSuccess(result: FirmwareVersionBean?) {
                    if (result == null) {
                        ToastUtil.showCenter(
                            this@BabyProTencentSettingActivity,
                            this@BabyProTencentSettingActivity.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    // Only is_success 1 continues. A reply whose data has no ".zip" keeps the
                    // previous latestVersion.
                    if (result.is_success != 1) return
                    if (result.data.contains(".zip")) {
                        // The version number sits between the first "." and ".zip"
                        val versionText = result.data.substring(
                            result.data.indexOf(".") + 1,
                            result.data.indexOf(".zip")
                        )
                        // With data "fw.2105.zip", indexOf(".") is 2 and indexOf(".zip") is 7, so
                        // substring(3, 7) gives "2105". A name with more dots before the number
                        // keeps them, and toIntOrNull then fails.
                        this@BabyProTencentSettingActivity.latestVersion = versionText
                    }
                    // The coroutine belongs to lifecycleScope, so the wait and the command are
                    // cancelled when the activity is destroyed. data.ver is read again here, so
                    // the comparison uses the most recently reported version.
                    lifecycleScope.launch {
                        // Wait until the device has reported its state
                        while (BabyProTencentApp.data == null) {
                            delay(100)
                        }
                        val ver = BabyProTencentApp.data?.ver ?: ""
                        this@BabyProTencentSettingActivity.firmwareVersion = if (ver.contains("/")) {
                            ver.substring(ver.lastIndexOf("/") + 1)
                        } else {
                            ver
                        }
                        // The comparison is numeric, and a version that doesn't parse as Int skips
                        // it. With latest "2105" and current "2031", CHECK_UPDATE,2105 is sent.
                        val latestVersionInt = this@BabyProTencentSettingActivity.latestVersion.toIntOrNull() ?: return@launch
                        val versionInt = this@BabyProTencentSettingActivity.firmwareVersion?.toIntOrNull() ?: return@launch
                        if (latestVersionInt > versionInt) {
                            this@BabyProTencentSettingActivity.sendCommand(
                                "CHECK_UPDATE," + this@BabyProTencentSettingActivity.latestVersion
                            )
                            // Blocks further checks from message 99. Nothing in this class resets
                            // it.
                            this@BabyProTencentSettingActivity.updateRequested = true
                        }
                    }
                }
            }
        )
    }

    /**
     * Every exit passes here, including the back arrow and the dialog exits, and returns RESULT_OK
     * with deviceId and the shown name.
     */
    override fun finish() {
        var trimmedName = cameraNameText?.text?.toString() ?: ""
        val intent = Bundle()
        intent.putString("deviceId", deviceId)
        // Trim leading and trailing whitespace/control characters
        var startIndex = 0
        // Worked example: for "  Nursery \n", left stops at 2 and right at 8, giving "Nursery".
        // For an empty or all-blank name, the loop ends with left past right and the result is "".
        var left = 0
        var right = trimmedName.length - 1
        while (left <= right) {
            val leadingChar = trimmedName[if (startIndex == 0) left else right]
            val isLeadingSpace = leadingChar.code <= 32
            if (startIndex == 0) {
                if (!isLeadingSpace) {
                    startIndex = 1
                } else {
                    left++
                }
            } else if (!isLeadingSpace) {
                break
            } else {
                right--
            }
        }
        trimmedName = trimmedName.subSequence(left, right + 1).toString()
        intent.putString("deviceName", trimmedName)
        val result = Intent()
        result.putExtras(intent)
        this.setResult(RESULT_OK, result)
        super.finish()
    }

    /**
     * Single dispatcher for every bound view. Most navigation branches disable the main rows
     * first, which blocks repeated taps; message 100 re-enables them when onResume runs again.
     * Actions on the device need the network and the online check, and they go through a confirm
     * dialog.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.rl_camera_name) {
            this.setControlsEnabled(false)
            // Same trimming as in finish, but the rename screen opens as soon as the last
            // non-blank character is found. The code after the loop runs only for an empty or
            // all-blank name, which is passed on as "".
            var name = cameraNameText!!.text.toString()
            var name1: String?
            // Trim leading and trailing whitespace/control characters
            var left = 0
            var right = name.length - 1
            var matched = false
            while (left <= right) {
                val char = name[if (!matched) left else right]
                val isSpace = char.code <= 32
                if (!matched) {
                    if (!isSpace) {
                        matched = true
                    } else {
                        left++
                    }
                } else {
                    if (!isSpace) {
                        name1 = name.subSequence(left, right + 1).toString()
                        // Scene priority: the value returned by an earlier rename, then the
                        // camera's own scene, then the default string.
                        val scene =
                            if (!TextUtils.isEmpty(this.scene)) this.scene else this.camera?.scene ?: this.getString(R.string.scene_default)
                        Router.openRenameDevice(
                            this@BabyProTencentSettingActivity, 32,
                            ResourceUtils.getStringById(R.string.baby_setting_name_settings),
                            deviceId, name1, scene, this@BabyProTencentSettingActivity
                                .settingLauncher
                        )
                        return
                    }
                    right--
                }
            }
            name1 = name.subSequence(left, right + 1).toString()
            val scene =
                if (!TextUtils.isEmpty(this.scene)) this.scene else this.camera?.scene ?: this.getString(R.string.scene_default)
            Router.openRenameDevice(
                this@BabyProTencentSettingActivity, 32,
                ResourceUtils.getStringById(R.string.baby_setting_name_settings),
                deviceId, name1, scene, this@BabyProTencentSettingActivity
                    .settingLauncher
            )
            return
        }
        val networkConnected: Boolean
        if (viewId == R.id.rl_camera_setting) {
            this.setControlsEnabled(false)
            ActivityUtils.startActivity(
                this,
                BabyProTencentCameraSettingActivity::class.java, null as Bundle?
            )
            return
        } else if (viewId != R.id.rl_firmware_update) {
            val text1Res: Int
            val text2Res: Int
            // Format, reset Wi-Fi and reboot share one gate: with no network a no_net toast is
            // shown, an offline device gets a toast, and otherwise a confirm dialog opens with
            // action 2, 4 or 6.
            if (viewId == R.id.rl_format_sd_card) {
                if (!NetworkUtils.isNetworkConnected()) {
                    text1Res = R.string.no_net
                    ToastUtil.showDefault(this, this.resources.getString(text1Res))
                    return
                }
                if (this.isDeviceOnline()) {
                    val promptRes = R.string.format_sd_card_prompt
                    this.showConfirmDialog(2, this.resources.getString(promptRes))
                    return
                } else {
                    text2Res = R.string.device_not_online_tips
                    ToastUtil.showDefault(this, this.resources.getString(text2Res))
                    return
                }
            } else if (viewId == R.id.rl_reset_wifi) {
                if (!NetworkUtils.isNetworkConnected()) {
                    text1Res = R.string.no_net
                    ToastUtil.showDefault(this, this.resources.getString(text1Res))
                    return
                }
                if (this.isDeviceOnline()) {
                    val promptRes = R.string.setting_reset_wifi_prompt
                    this.showConfirmDialog(4, this.resources.getString(promptRes))
                    return
                } else {
                    text2Res = R.string.device_not_online_tips
                    ToastUtil.showDefault(this, this.resources.getString(text2Res))
                    return
                }
            } else if (viewId == R.id.rl_camera_share) {
                this.setControlsEnabled(false)
                DeviceShareManageLauncher.openManage(this, 32, deviceId, deviceName)
                return
            } else if (viewId == R.id.rl_instructions) {
                this.setControlsEnabled(false)
                ARouter.getInstance().build("/app/InstructionsActivity")
                    .withString("FLAG_AROUT", "BABYCAM")
                    .navigation()
                return
            } else if (viewId == R.id.camera_unbind) {
                this.showUnbindDialog()
                return
            } else if (viewId == R.id.rl_smile) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(
                    this,
                    BabyProTencentSettingDailyMomentActivity::class.java, null as Bundle?
                )
                return
            } else if (viewId == R.id.rl_camera_info) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(
                    this,
                    BabyProTencentCameraInfoActivity::class.java, null as Bundle?
                )
                return
            } else if (viewId != R.id.switch_button_ai) {
                if (viewId == R.id.rl_playback) {
                    // Playback needs a usable card. SD_STATE "1" or "2" stops with a toast; any
                    // other value, including missing data, opens playback.
                    val sdCardState = BabyProTencentApp.data?.SD_STATE
                    if ("1" == sdCardState) {
                        val msgRes = R.string.playback_no_sdcard
                        ToastUtil.showDefault(this, this.resources.getString(msgRes))
                        return
                    }
                    if ("2" == sdCardState) {
                        val msgRes = R.string.sd_exception
                        ToastUtil.showDefault(this, this.resources.getString(msgRes))
                        return
                    }
                    this.setControlsEnabled(false)
                    ActivityUtils.startActivity(
                        this,
                        BabyProTencentPlayBackActivity::class.java, null as Bundle?
                    )
                    return
                } else if (viewId == R.id.rl_reset_camera) {
                    if (!NetworkUtils.isNetworkConnected()) {
                        ToastUtil.showDefault(this, this.resources.getString(R.string.no_net))
                        return
                    }
                    if (this.isDeviceOnline()) {
                        val promptRes = R.string.camera_restart
                        this.showConfirmDialog(6, this.resources.getString(promptRes))
                        return
                    } else {
                        ToastUtil.showDefault(this, this.resources.getString(R.string.device_not_online_tips))
                        return
                    }
                } else if (viewId == R.id.rl_message_notify) {
                    this.setControlsEnabled(false)
                    ActivityUtils.startActivity(
                        this,
                        BabyProTencentSettingMessageNotifyActivity::class.java, null as Bundle?
                    )
                    return
                } else if (viewId == R.id.rl_camera_access) {
                    this.setControlsEnabled(false)
                    val bundle = Bundle()
                    bundle.putString("deviceId", deviceId)
                    ActivityUtils.startActivity(
                        this,
                        DeviceAccessRecordsActivity::class.java, bundle
                    )
                    return
                } else if (viewId == R.id.rl_cry) {
                    // Unlike the rows above, the cry, fence and sleep rows open their screens
                    // without disabling the controls.
                    ActivityUtils.startActivity(
                        this,
                        BabyProTencentCryingCalmingActivity::class.java, null as Bundle?
                    )
                    return
                } else if (viewId == R.id.rl_fence) {
                    // The fence screen opens only once a state snapshot exists; otherwise the tap
                    // does nothing.
                    if (BabyProTencentApp.data == null) return
                    ActivityUtils.startActivity(
                        this,
                        BabyProTencentVirtualFenceActivity::class.java, null as Bundle?
                    )
                    return
                } else if (viewId == R.id.rl_sleep_check_new) {
                    ActivityUtils.startActivity(
                        this,
                        BabyProTencentSleepDetectionActivity::class.java, null as Bundle?
                    )
                    return
                } else {
                    return
                }
            } else if (this.isDeviceOnline()) {
                if (!this.aiSwitch!!.isChecked) {
                    this.sendCommand("DISABLE_AIBOX,1")
                    return
                } else {
                    this.sendCommand("DISABLE_AIBOX,0")
                    return
                }
            } else {
                // When the device counts as offline, the toggle is undone so the switch keeps
                // showing the camera's state.
                this.aiSwitch!!.isChecked = !this.aiSwitch!!.isChecked
                ToastUtil.showDefault(this, this.resources.getString(R.string.device_not_online_tips))
                return
            }
        }
        // Reached only for the firmware row. Without a network a toast is shown and the controls
        // stay enabled.
        networkConnected = NetworkUtils.isNetworkConnected()
        if (!networkConnected) {
            ToastUtil.showDefault(this, this.resources.getString(R.string.no_net))
            return
        }
        this.setControlsEnabled(false)
        this.openFirmwareUpdate()
    }

    /**
     * Sets clickable, focusable and enabled together on seven rows. The other rows and the AI
     * switch keep their state, so they stay tappable while a child screen is opening.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        cameraInfoLayout!!.isClickable = enabled
        cameraInfoLayout!!.isFocusable = enabled
        cameraInfoLayout!!.isEnabled = enabled
        instructionsLayout!!.isClickable = enabled
        instructionsLayout!!.isFocusable = enabled
        instructionsLayout!!.isEnabled = enabled
        cameraShareLayout!!.isClickable = enabled
        cameraShareLayout!!.isFocusable = enabled
        cameraShareLayout!!.isEnabled = enabled
        firmwareUpdateLayout!!.isClickable = enabled
        firmwareUpdateLayout!!.isFocusable = enabled
        firmwareUpdateLayout!!.isEnabled = enabled
        cameraSettingLayout!!.isClickable = enabled
        cameraSettingLayout!!.isFocusable = enabled
        cameraSettingLayout!!.isEnabled = enabled
        cameraNameLayout!!.isClickable = enabled
        cameraNameLayout!!.isFocusable = enabled
        cameraNameLayout!!.isEnabled = enabled
        aiCheckLayout!!.isClickable = enabled
        aiCheckLayout!!.isFocusable = enabled
        aiCheckLayout!!.isEnabled = enabled
    }

    /**
     * Builds a confirm dialog whose buttons report to a DialogActionListener carrying actionType.
     * Action 5 makes the dialog persistent. This class itself passes only 2, 4 and 6.
     */
    private fun showConfirmDialog(actionType: Int, message: String) {
        val cancelText = resources.getString(R.string.Cancel)
        val confirmText = this.resources.getString(R.string.confirm)
        val serviceStyle = actionType == 5
        CommonDialog.create(this).setTitleText("").setPersistent(serviceStyle).setContentTextAndColor(
            message,
            this.resources.getColor(R.color.basis_black, null)
        ).setCancelTextAndColor(
            cancelText,
            this.resources.getColor(R.color.basis_gray, null)
        ).setConfirmTextAndColor(
            confirmText,
            this.resources.getColor(R.color.color_remove, null)
        ).setCallback(DialogActionListener(actionType)).show()
    }

    /**
     * Each resume does the following: refetches the camera and device id, subscribes to device
     * commands, and after 100 ms posts message 100, which sends CHECK_ONLINE and re-enables the
     * rows that a navigation disabled.
     */
    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        this.camera = BabyProTencentApp.getCamera()
        this.deviceId = camera?.deviceId ?: ""
        TencentIOT.getInstance().registerCallback(this.commandCallback)
        this.handler.sendEmptyMessageDelayed(100, 100)
    }

    /**
     * The callback is removed while paused, so this screen posts no message 99 until it is resumed
     * and registered again.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(this.commandCallback)
    }

    /**
     * Dismisses the unbind dialog and the loading indicator so that neither outlives the activity.
     */
    override fun onDestroy() {
        if (unbindHelper != null) {
            unbindHelper!!.dismissDialog()
        }
        this.hideLoading()
        super.onDestroy()
    }

    /**
     * The dialog helper is created once and reused. Its confirm callback runs the unbind flow
     * through openPermissionSettings.
     */
    private fun showUnbindDialog() {
        if (this.unbindHelper == null) {
            this.unbindHelper = UnbindingDialog(this)
        }
        this.unbindHelper!!.showUnbindDialog {
            this.openPermissionSettings()
        }
    }

    /**
     * Passes permissionStatus from the launching intent and the current deviceId to the unbind
     * manager.
     */
    private fun openPermissionSettings() {
        UnbindDeviceManager.unbindDevice(this, this.permissionStatus, 32, this.deviceId)
    }

    /**
     * The firmware screen receives deviceId as its only extra.
     */
    private fun openFirmwareUpdate() {
        val extras = Bundle()
        extras.putString("deviceId", this.deviceId)
        ActivityUtils.startActivity(this, BabyProTencentFirmwareUpdateActivity::class.java, extras)
    }

    /**
     * Bound to the main looper, so messages posted from the IoT callback, the delayed retries and
     * the postDelayed exits all update views on the UI thread.
     */
    private val handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { msg ->
            this.handleMessage(msg)
        }
    )

    // 0: repeat SD card format, 99: device state updated, 100: initial online check
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> {
                // Each message 0 sends FORMAT_SDCARD and schedules the next one with arg1 - 1.
                // Starting from 3, the command goes out at 0 s, 10 s and 20 s, and arg1 reaching 0
                // ends the chain.
                val retryCount = msg.arg1 - 1
                this.sendCommand("FORMAT_SDCARD")
                this.scheduleFormatRetry(retryCount, false)
            }

            // State update: hides the loading indicator and repaints from the new snapshot. Here
            // the no-card text is playback_no_sdcard, while initData uses setting_no_sd_card.
            99 -> {
                hideLoading()
                if (sdCardStatusText != null) {
                    val sdCardState = BabyProTencentApp.data!!.SD_STATE
                    val text = if ("1" == sdCardState) {
                        resources.getString(R.string.playback_no_sdcard)
                    } else if ("2" == sdCardState) {
                        resources.getString(R.string.sdcard_err)
                    } else {
                        resources.getString(R.string.simcam_sd_normal)
                    }
                    sdCardStatusText!!.text = text
                }
                if (formatSdCardLayout != null) {
                    formatSdCardLayout!!.isEnabled =
                        "1" != BabyProTencentApp.data!!.SD_STATE
                }
                val firmwareVersion = BabyProTencentApp.data!!.ver
                // A firmware flag of "1" shows the hint. Otherwise a non-empty ver is trimmed
                // after its last "/", and the server is queried again unless CHECK_UPDATE was
                // already sent.
                if ("1" == BabyProTencentApp.data!!.firmware) {
                    firmwareUpdateTips!!.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(BabyProTencentApp.data!!.ver)) {
                    this.firmwareVersion =
                        if (firmwareVersion.contains("/")) {
                            firmwareVersion.substring(firmwareVersion.lastIndexOf("/") + 1)
                        } else firmwareVersion
                    firmwareUpdateTips!!.visibility = View.GONE
                    if (!this.updateRequested) {
                        checkFirmwareVersion()
                    }
                }
                // Shows the hint when the snapshot answers CHECK_UPDATE with firmware "1".
                if ("CHECK_UPDATE" == BabyProTencentApp.data!!.REQUEST_CMD && "1" == BabyProTencentApp.data!!.firmware) {
                    firmwareUpdateTips!!.visibility = View.VISIBLE
                }
                refreshStatusViews()
            }

            // Runs 100 ms after each resume: it asks the camera to report whether it is online and
            // releases the rows that were locked before a navigation.
            100 -> {
                this.sendCommand("CHECK_ONLINE")
                this.setControlsEnabled(true)
            }
        }
        return true
    }

    /**
     * Sends the command synchronously over the current XP2P session and session id. The call's
     * result is not read; any state change reaches this screen through commandCallback.
     */
    private fun sendCommand(command: String) {
        if (!this.isDeviceOnline()) {
            return
        }
        val tencentClient = TencentIOT.getInstance()
        tencentClient.sendCmdSync(
            BabyProTencentApp.getXp2pInfo(), BabyProTencentApp.getSessionId(),
            command, 0
        )
    }

    /**
     * Queues one format step that carries the remaining count in arg1. A count of zero or less
     * queues nothing, immediate posts it now, and otherwise it is posted after 10 s.
     */
    private fun scheduleFormatRetry(times: Int, immediate: Boolean) {
        if (times <= 0) return
        val message = Message()
        message.what = 0
        message.arg1 = times
        if (immediate) {
            this.handler.sendMessage(message)
            return
        }
        this.handler.sendMessageDelayed(message, 10000L)
    }

    /**
     * Only commandRequest reacts; the message, stream and SEI hooks are left empty.
     */
    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun onDeviceMsgArrived(
            sessionId: String?,
            data: ByteArray?,
            length: Int
        ) {
        }

        override fun avDataRecvHandle(
            sessionId: String?,
            data: ByteArray?,
            length: Int
        ) {
        }

        override fun commandRequest(
            id: String,
            requestCmd: String
        ) {
            // Command text that is not JSON is ignored. JSON updates the shared snapshot before
            // message 99 is posted, so the handler reads the new values.
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                this@BabyProTencentSettingActivity.handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(sessionId: String?) {}
    }

    /**
     * Posts the signed device info, wrapped as encrypted data, to the reset event endpoint while
     * the loading indicator is showing. On success it waits 2 s on the main handler and then opens
     * the main screen; on error it only hides the loading indicator.
     */
    private fun resetCamera(deviceId: String) {
        showLoading()
        val url = UrlBuilder.buildUrl("event/app/baby/resetEvent", 0)
        val requestData = DeviceApiSigner.signDeviceInfo(deviceId)
        OkHttp3Utils.getInstance().post(
            url,
            QueryParamUtil.wrapEncryptedData(requestData),
            object : GsonObjectCallback<BaseBean?>() {
                override fun onError(call: Call, e: IOException) {
                    hideLoading()
                }

                override fun onSuccess(result: BaseBean?) {
                    hideLoading()
                    // The reply body is not checked: any successful callback, even with a null
                    // result, leads to navigation.
                    this@BabyProTencentSettingActivity.handler.postDelayed({
                        this.navigateToMain()
                    }, 2000L)
                }

                private fun navigateToMain() {
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }
        )
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Maps the dialog's action number to its effect on confirm; cancel only dismisses the dialog.
     * Actions 1, 3 and 5 are handled here, although this class opens dialogs only with 2, 4 and 6.
     */
    private inner class DialogActionListener(private val action: Int) : DialogCallback {
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
        }

        override fun onConfirm(dialog: Dialog) {
            dialog.dismiss()
            when (action) {
                1 -> this@BabyProTencentSettingActivity.openPermissionSettings()
                2 -> {
                    // Action 2 starts the three-step FORMAT_SDCARD chain at once and also posts
                    // the reset event, whose success returns to the main screen after 2 s.
                    this@BabyProTencentSettingActivity.scheduleFormatRetry(3, true)
                    this@BabyProTencentSettingActivity.resetCamera(this@BabyProTencentSettingActivity.deviceId)
                }

                3 -> this@BabyProTencentSettingActivity.sendCommand("BLOCK_DETECT,0")
                4 -> {
                    this@BabyProTencentSettingActivity.sendCommand("RESET_WIFI")
                    // Reset Wi-Fi and reboot send their command, then wait 1 s before leaving this
                    // screen for the main screen.
                    this@BabyProTencentSettingActivity.handler.postDelayed({
                        this.exitToMainAfterReset(this@BabyProTencentSettingActivity)
                    }, 1000L)
                }

                5 -> this@BabyProTencentSettingActivity.sendCommand("FACE_SNAPSHOT,0")
                6 -> {
                    this@BabyProTencentSettingActivity.sendCommand("REBOOT_DEVICE")
                    this@BabyProTencentSettingActivity.handler.postDelayed({
                        this.exitToMainAfterReboot(this@BabyProTencentSettingActivity)
                    }, 1000L)
                }
            }
        }

        /**
         * Both exit helpers finish this activity, which sets its result, before navigating to the
         * main screen.
         */
        private fun exitToMainAfterReset(activity: BabyProTencentSettingActivity) {
            activity.finish()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }

        private fun exitToMainAfterReboot(activity: BabyProTencentSettingActivity) {
            activity.finish()
            ARouter.getInstance().build("/app/MainActivity").navigation()
        }
    }

}
