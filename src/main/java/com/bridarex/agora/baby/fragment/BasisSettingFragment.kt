/*
 * Builds the basis settings screen for a connected camera and forwards the user's choices to the
 * device as encrypted text commands sent over the RTC channel's stream messages. The device
 * replies on the same channel; chunked replies are assembled, written into AgoraApp's shared
 * device data, and a main-looper message then redraws the SD card, firmware, baby-status and AI
 * rows from that data. onResume loads the camera data, registers the channel callback and
 * schedules an online check, and onPause unregisters it and clears every pending handler message.
 * A firmware check compares the server's newest version number with the device's, and asks the
 * device to update when the server's number is higher.
 */
package com.bridarex.agora.baby.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import com.app.hubert.guide.model.HighLight
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.activity.AgoraCameraInfoActivity
import com.bridarex.agora.baby.activity.AgoraCameraSettingActivity
import com.bridarex.agora.baby.activity.AgoraFirmwareUpdateActivity
import com.bridarex.agora.baby.activity.AgoraLightActivity
import com.bridarex.agora.baby.activity.AgoraPlayBackActivity
import com.bridarex.agora.baby.activity.AgoraSettingDailyMomentActivity
import com.bridarex.agora.baby.activity.AgoraSettingMessageNotifyActivity
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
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
import com.landador.agora.device.AgoraCameraData
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.dialog.UnbindingDialog
import app.rtc2.RtcManager
import app.baby.light.ZeroTopMarginDecoration
import io.agora.rtc2.RecorderInfo
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import org.json.JSONObject
import callback.DialogCallback
import api.UrlBuilder

/**
 * Most navigation rows disable a group of rows with setControlsEnabled(false) before opening
 * another screen. Handler message 100, which onResume schedules, enables them again when the user
 * returns.
 */
class BasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {
    private var cameraNameText: TextView? = null
    private var firmwareTipsText: TextView? = null
    private var playbackLayout: RelativeLayout? = null
    private var babyStatusText: TextView? = null
    private var smileLayout: RelativeLayout? = null
    private var aiSwitch: SwitchCompat? = null
    private var recordDurationGroup: RadioGroup? = null
    private var formatSdCardLayout: RelativeLayout? = null
    private var sdCardStatusText: TextView? = null
    private var resetCameraLayout: RelativeLayout? = null
    private var cameraInfoLayout: RelativeLayout? = null
    private var cameraNameLayout: RelativeLayout? = null
    private var cameraSettingLayout: RelativeLayout? = null
    private var networkTimingLayout: RelativeLayout? = null
    private var firmwareUpdateLayout: RelativeLayout? = null
    private var resetWifiLayout: RelativeLayout? = null
    private var cameraShareLayout: RelativeLayout? = null
    private var instructionsLayout: RelativeLayout? = null
    private var unbindText: TextView? = null
    private var messageNotifyLayout: RelativeLayout? = null
    private var aiCheckLayout: RelativeLayout? = null
    private var cameraAccessLayout: RelativeLayout? = null
    private var tempCurveLayout: RelativeLayout? = null
    private var lightLayout: RelativeLayout? = null
    private var loadingHelper: UnbindingDialog? = null
    private var smartGuideView: View? = null
    private var rtcEngine: RtcManager? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Passed as-is to UnbindDeviceManager when the camera is unbound. It is set only through
     * setDeviceInfo.
     */
    private var settingType = 0
    /**
     * Becomes true once a CHECK_UPDATE command has been sent. Device-info refreshes (message 99)
     * then stop starting new firmware checks.
     */
    private var updateRequested = false
    private var cameraData: AgoraCameraData? = null
    /**
     * Device firmware version taken from VER after its last '/', so "abc/103" gives "103". It is
     * compared as an integer with remoteVersion.
     */
    private var latestVersion: String? = null
    /**
     * Scene returned by the rename screen. When it is set, the next rename request uses it in
     * preference to cameraData.scene.
     */
    private var sceneName: String? = null
    /**
     * Version digits cut from the server's file name in checkFirmwareUpdate. It stays empty until
     * a successful response contains ".zip".
     */
    private var remoteVersion = ""
    private var deviceId = ""
    /**
     * Keeps partial stream-message payloads between onStreamMessageReceived calls so that
     * assembleChunk can join them into one full string.
     */
    private val chunkBuffers = ConcurrentHashMap<String, Array<String?>>()
    /**
     * Every callback only delegates to the interface default except onStreamMessageReceived, which
     * carries the device's replies. It is registered per channel in onResume and
     * onHiddenChanged(false), and removed in onPause and onHiddenChanged(true).
     */
    private val rtcEventHandler: AgoraEventHandler = object : AgoraEventHandler {
        override fun onConnectionStateChanged(channelId: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channelId, state, reason)
        }

        override fun onJoinChannelSuccess(channelId: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channelId, uid, elapsed)
        }

        override fun onMediaRecorderInfoUpdated(channelId: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channelId, uid, info)
        }

        override fun onMediaRecorderStateChanged(
            channelId: String?,
            uid: Int,
            state: Int,
            reason: Int
        ) {
            super.onMediaRecorderStateChanged(channelId, uid, state, reason)
        }

        override fun onNetworkQuality(channelId: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channelId, uid, txQuality, rxQuality)
        }

        override fun onRdtMessageReceived(
            channelId: String,
            uid: Int,
            streamId: Int,
            data: ByteArray?
        ) {
            super.onRdtMessageReceived(channelId, uid, streamId, data)
        }

        override fun onRdtStateChanged(channelId: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channelId, uid, state)
        }

        override fun onRemoteUserJoined(channelId: String, userId: Int) {
            super.onRemoteUserJoined(channelId, userId)
        }

        override fun onRemoteUserOffline(channelId: String, userId: Int) {
            super.onRemoteUserOffline(channelId, userId)
        }

        override fun onSnapshotTaken(
            channelId: String, uid: Int, path: String?,
            width: Int, height: Int, errorCode: Int
        ) {
            super.onSnapshotTaken(channelId, uid, path, width, height, errorCode)
        }

        override fun onStreamMessageReceived(
            uid: Int, streamId: Int,
            data: String?,
        ) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Each non-empty message is parsed as a JSON chunk. Malformed text is dropped
            // silently, so a bad chunk never reaches AgoraApp.
            if (!data.isNullOrEmpty()) {
                try {
                    val jsonObject = JSONObject(data!!)
                    // The lambda runs only once assembleChunk has a complete payload, and
                    // updateDeviceInfo then applies it.
                    chunkBuffers.assembleChunk(jsonObject) { fullDataString: String ->
                        updateDeviceInfo(
                            fullDataString
                        )
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every instance because it lives in the companion. It is written by
         * setDeviceInfo and by a successful rename result, and read for the name row and the share
         * screen.
         */
        @JvmField
        var deviceName: String? = ""
    }

    override fun initViews() {
        super.initViews()
        // The launcher must be registered here, during view setup and before any click. The rename
        // screen later launches through it, and its result goes to handleSceneResult.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult -> this.handleSceneResult(result) }
        // The order matters: views must be bound before the device-type visibility, the listeners
        // and the guide use the fields.
        bindViews()
        updateViewsByDeviceType()
        setupListeners()
        showGuide()
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_fragment_basis_setting
    }

    /**
     * Shows the SD card and firmware state from whatever AgoraApp already holds, before any reply
     * arrives. If AgoraApp has no data yet, only rtcEngine is set.
     */
    override fun initListeners() {
        super.initListeners()
        rtcEngine = RtcManager.getInstance()
        val agoraData = AgoraApp.getAgoraData() ?: return
        // FIRMWARE "1" shows the update hint. Any other value records the device version and asks
        // the server for its newest version.
        if ("1" == agoraData.FIRMWARE) {
            firmwareTipsText!!.visibility = View.VISIBLE
        } else {
            latestVersion = if (agoraData.VER.contains("/")) agoraData.VER.substringAfterLast("/") else agoraData.VER
            firmwareTipsText!!.visibility = View.GONE
            this.checkFirmwareUpdate()
        }
        // SD_STATE "1" means no card and "2" means a card error. Any other value, including null,
        // shows the normal text.
        if (sdCardStatusText != null) {
            sdCardStatusText!!.text =
                when (agoraData.SD_STATE) {
                    "1" -> resources.getString(R.string.setting_no_sd_card)
                    "2" -> resources.getString(R.string.sdcard_err)
                    else -> resources.getString(R.string.simcam_sd_normal)
                }
        }
        if (formatSdCardLayout != null) {
            // Formatting is blocked only when there is no card, so a card in state "2" can still
            // be formatted.
            formatSdCardLayout!!.isEnabled = "1" != agoraData.SD_STATE
        }
        refreshSettingState()
    }

    // 0: format countdown tick, 99: device info refreshed, 100: initial online check
    private val handlerCallback = Handler.Callback { msg: Message ->
        when (msg.what) {
            // Each tick sends FORMAT_SDCARD once and then schedules the next tick. Starting from
            // sendCountdownMessage(3, true), ticks carry 3, 2 and 1, so the command is sent at 0
            // s, 10 s and 20 s, and the count of 0 stops the chain.
            0 -> {
                val cnt = msg.arg1 - 1
                this.sendDeviceCommand("FORMAT_SDCARD")
                this.sendCountdownMessage(cnt, false)
            }

            // Posted by updateDeviceInfo after AgoraApp is updated. It repeats the checks in
            // initListeners using fresh data, with one difference: a missing card shows the
            // playback wording.
            99 -> {
                this.dismissLoadingDialog()
                if (sdCardStatusText != null) {
                    sdCardStatusText!!.text =
                        when (AgoraApp.getAgoraData()!!.SD_STATE) {
                        "1" -> resources.getString(R.string.playback_no_sdcard)
                        "2" -> resources.getString(R.string.sdcard_err)
                        else -> resources.getString(R.string.simcam_sd_normal)
                         }
                }
                if (formatSdCardLayout != null) {
                    formatSdCardLayout!!.isEnabled = AgoraApp.getAgoraData()!!.SD_STATE != "1"
                }

                val version = AgoraApp.getAgoraData()!!.VER
                if ("1" == AgoraApp.getAgoraData()!!.FIRMWARE) {
                    firmwareTipsText!!.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(AgoraApp.getAgoraData()!!.VER)) {
                    latestVersion = if (version.contains("/")) version.substringAfterLast("/") else version
                    firmwareTipsText!!.visibility = View.GONE
                    // Without this flag, every device-info refresh would start another server
                    // check and could send CHECK_UPDATE again.
                    if (!updateRequested) {
                        this.checkFirmwareUpdate()
                    }
                }

                if ("CHECK_UPDATE" == AgoraApp.getAgoraData()!!.REQUEST_CMD && "1" == AgoraApp.getAgoraData()!!.FIRMWARE) {
                    firmwareTipsText!!.visibility = View.VISIBLE
                }

                this.refreshSettingState()
            }

            // Scheduled 100 ms after onResume. Besides the online query, it re-enables the rows
            // that a click disabled before leaving this screen.
            100 -> {
                this.sendDeviceCommand("CHECK_ONLINE")
                setControlsEnabled(true)
            }
        }
        true
    }
    /**
     * Bound to the main looper, so every message and posted runnable touches views on the UI
     * thread. onPause clears all of them at once.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    // The online check is disabled; the device is always treated as online.
    private val isDeviceOnline: Boolean
        get() = true

    /**
     * Posts the device type, wrapped by QueryParamUtil, to the OTA endpoint. It does nothing until
     * onResume has assigned cameraData, and a network error is ignored.
     */
    private fun checkFirmwareUpdate() {
        if (cameraData == null) return
        val versionUrl = UrlBuilder.buildUrl("ota/ota/app/getNewVersion", 0)
        val instance = OkHttp3Utils.getInstance()
        instance.post(
            versionUrl,
            QueryParamUtil.wrapEncryptedData(
                RequestParamBuilder.buildDeviceTypeParams(
                    cameraData!!.deviceType
                )
            ),
            object : GsonObjectCallback<FirmwareVersionBean?>() {
                override fun onError(call: Call, e: IOException) {}

                // A null bean shows a toast. A bean whose is_success is not 1 is ignored without a
                // message.
                override fun onSuccess(bean: FirmwareVersionBean?) {
                    if (bean == null) {
                        ToastUtil.showCenter(
                            this@BasisSettingFragment.activity,
                            this@BasisSettingFragment.resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (bean.is_success == 1) {
                        if (bean.data.contains(".zip")) {
                            // The version is the text between the first '.' and ".zip". For
                            // example, "fw.104.zip" gives "104".
                            val start = bean.data.indexOf(".") + 1
                            val end = bean.data.indexOf(".zip")
                            val version = bean.data.substring(start, end)
                            this@BasisSettingFragment.remoteVersion = version
                        }
                        // The comparison runs on the main looper. While AgoraApp.getAgoraData() is
                        // still null, it re-posts itself every 100 ms until the data arrives.
                        handler.post(object : Runnable {
                            override fun run() {
                                if (AgoraApp.getAgoraData() == null) {
                                    handler.postDelayed(this, 100L)
                                    return
                                }
                                // The device version is read again here, not taken from the field,
                                // because AgoraApp may have been updated since the request was
                                // sent.
                                val version = AgoraApp.getAgoraData()?.VER ?: ""
                                latestVersion = if (version.contains("/")) {
                                    version.substringAfterLast(
                                        "/"
                                    )
                                } else {
                                    version
                                }
                                // If either side is not a plain integer, the elvis return leaves
                                // run() and nothing is sent. Remote 104 against device 103 sends
                                // "CHECK_UPDATE,104", while 103 against 103 sends nothing.
                                if ((remoteVersion.toIntOrNull() ?: return) > (latestVersion!!.toIntOrNull() ?: return)) {
                                    this@BasisSettingFragment.sendDeviceCommand("CHECK_UPDATE,$remoteVersion")
                                    updateRequested = true
                                }
                            }
                        })
                    }
                }
            })
    }

    /**
     * Text that is not JSON is discarded. Otherwise AgoraApp is updated first and message 99 then
     * redraws the screen from the new data.
     */
    private fun updateDeviceInfo(info: String) {
        if (JsonUtil.isJson(info)) {
            AgoraApp.updateFromJson(info)
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * Types 336 and 338 hide the light, access-record and temperature-curve rows, and 337 shows
     * them. Any other type, including the 0 used when there is no camera data, keeps the
     * visibility set in the layout.
     */
    private fun updateViewsByDeviceType() {
        val deviceType = AgoraApp.getCameraData()?.deviceType ?: 0
        when (deviceType) {
            336, 338 -> {
                lightLayout?.setVisibility(View.GONE)
                cameraAccessLayout?.setVisibility(View.GONE)
                tempCurveLayout?.setVisibility(View.GONE)
            }
            337 -> {
                lightLayout?.setVisibility(View.VISIBLE)
                cameraAccessLayout?.setVisibility(View.VISIBLE)
                tempCurveLayout?.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun bindViews() {
        cameraNameText = findViewById<TextView?>(R.id.tv_camera_name)
        firmwareTipsText = findViewById<TextView?>(R.id.update_firmware_tips)
        playbackLayout = findViewById<RelativeLayout?>(R.id.rl_playback)
        babyStatusText = findViewById<TextView?>(R.id.tv_smile)
        smileLayout = findViewById<RelativeLayout?>(R.id.rl_smile)
        aiSwitch = findViewById<SwitchCompat?>(R.id.switch_button_ai)
        recordDurationGroup = findViewById<RadioGroup?>(R.id.recordDurationRg)
        formatSdCardLayout = findViewById<RelativeLayout?>(R.id.rl_format_sd_card)
        sdCardStatusText = findViewById<TextView?>(R.id.tv_sdcard_status)
        resetCameraLayout = findViewById<RelativeLayout?>(R.id.rl_reset_camera)
        cameraInfoLayout = findViewById<RelativeLayout?>(R.id.rl_camera_info)
        cameraNameLayout = findViewById<RelativeLayout?>(R.id.rl_camera_name)
        cameraSettingLayout = findViewById<RelativeLayout?>(R.id.rl_camera_setting)
        networkTimingLayout = findViewById<RelativeLayout?>(R.id.rl_network_timing)
        firmwareUpdateLayout = findViewById<RelativeLayout?>(R.id.rl_firmware_update)
        resetWifiLayout = findViewById<RelativeLayout?>(R.id.rl_reset_wifi)
        cameraShareLayout = findViewById<RelativeLayout?>(R.id.rl_camera_share)
        instructionsLayout = findViewById<RelativeLayout?>(R.id.rl_instructions)
        unbindText = findViewById<TextView?>(R.id.camera_unbind)
        messageNotifyLayout = findViewById<RelativeLayout?>(R.id.rl_message_notify)
        aiCheckLayout = findViewById<RelativeLayout?>(R.id.rl_ai_check)
        cameraAccessLayout =
            findViewById<RelativeLayout?>(R.id.rl_camera_access)
        tempCurveLayout = findViewById<RelativeLayout?>(R.id.rl_temp_curve)
        lightLayout = findViewById<RelativeLayout?>(R.id.rl_light)
    }

    /**
     * setSmartGuideView must be called before initViews. Without that view, only the status bar is
     * styled and the three-page guide is never built.
     */
    private fun showGuide() {
        if (smartGuideView == null) {
            com.gyf.immersionbar.ImmersionBar.with(activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            return
        }

        // Any non-empty stored value means the guide has already run, so it appears at most once
        // per install unless the preference is cleared.
        val guideState = PreferenceHelper.getString2(activity, "baby4_setting_guid")
        if (!TextUtils.isEmpty(guideState)) {
            return
        }

        // Each page highlights one row with a rectangle and anchors its hint layout to it. The
        // smart page adds 45 of padding and uses its own decoration.
        val reviewPage = com.app.hubert.guide.model.GuidePage.newInstance()
            .addHighLight(
                this.playbackLayout, HighLight.Shape.RECTANGLE, 0, 0,
                com.app.hubert.guide.model.RelativeGuide(R.layout.agora_baby_view_guide_review, 48)
    )
        val sharePage = com.app.hubert.guide.model.GuidePage.newInstance()
            .addHighLight(
                this.cameraShareLayout,
                HighLight.Shape.RECTANGLE,
                0,
                0,
                com.app.hubert.guide.model.RelativeGuide(R.layout.agora_baby_view_guide_share, 48)
    )
        val smartPage = com.app.hubert.guide.model.GuidePage.newInstance()
            .addHighLight(
                this.smartGuideView,
                HighLight.Shape.RECTANGLE,
                0,
                45,
                ZeroTopMarginDecoration(R.layout.agora_baby_view_guide_smart, 80)
    )
        com.app.hubert.guide.NewbieGuide.with(activity)
            .setLabel("AgoraBabySettingGuide")
            .alwaysShow(false)
            .addGuidePage(reviewPage)
            .addGuidePage(sharePage)
            .addGuidePage(smartPage)
            .setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {
                override fun onShowed(controller: com.app.hubert.guide.core.Controller) {
                    com.gyf.immersionbar.ImmersionBar.with(this@BasisSettingFragment.activity)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                }

                override fun onRemoved(controller: com.app.hubert.guide.core.Controller) {
                }
            })
            .show()
        // Written right after show() is called, not when the guide is dismissed, so the guide
        // counts as seen once it has been shown.
        PreferenceHelper.putString(activity, "baby4_setting_guid", "done")
    }

    /**
     * The name falls back to an empty string when the companion name is null or empty. isSelected
     * is set so the TextView can use its selected state, such as marquee scrolling.
     */
    private fun setupListeners() {
        cameraNameText!!.text = if (!deviceName.isNullOrEmpty()) deviceName else ""
        cameraNameText!!.isSelected = true
        cameraInfoLayout!!.setOnClickListener(this)
        cameraNameLayout!!.setOnClickListener(this)
        playbackLayout!!.setOnClickListener(this)
        cameraSettingLayout!!.setOnClickListener(this)
        networkTimingLayout!!.setOnClickListener(this)
        firmwareUpdateLayout!!.setOnClickListener(this)
        resetWifiLayout!!.setOnClickListener(this)
        cameraShareLayout!!.setOnClickListener(this)
        instructionsLayout!!.setOnClickListener(this)
        unbindText!!.setOnClickListener(this)
        smileLayout!!.setOnClickListener(this)
        formatSdCardLayout!!.setOnClickListener(this)
        aiSwitch!!.setOnClickListener(this)
        resetCameraLayout!!.setOnClickListener(this)
        messageNotifyLayout!!.setOnClickListener(this)
        cameraAccessLayout!!.setOnClickListener(this)
        lightLayout!!.setOnClickListener(this)
        tempCurveLayout!!.setOnClickListener(this)
        // The stored duration is checked before the listener is attached, so this first selection
        // does not send a SET_RECORD_TIMES command back to the device.
        selectRecordDuration()
        recordDurationGroup!!.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            this.onRecordDurationChecked(group, checkedId)
        }
    }

    /**
     * The checked radio id maps to 15, 30 or 60 seconds. Any other id sends nothing.
     */
    private fun onRecordDurationChecked(group: RadioGroup?, checkedId: Int) {
        if (this.isDeviceOnline) {
            when (checkedId) {
                R.id.duration15s -> this.sendDeviceCommand("SET_RECORD_TIMES,15")
                R.id.duration30s -> this.sendDeviceCommand("SET_RECORD_TIMES,30")
                R.id.duration60s -> this.sendDeviceCommand("SET_RECORD_TIMES,60")
                else -> {}
            }
        } else {
            // In the offline branch the selection is put back to the device's stored RECORDTIME
            // value before the toast is shown.
            this.selectRecordDuration()
            ToastUtil.showDefault(
                activity,
                activity.resources.getString(R.string.device_not_online_tips)
            )
        }
    }

    /**
     * RECORDTIME values other than "15", "30" and "60", and a missing AgoraApp data object, leave
     * the group as it is.
     */
    private fun selectRecordDuration() {
        val agoraData = AgoraApp.getAgoraData() ?: return
        when (agoraData.RECORDTIME) {
            "15" -> recordDurationGroup!!.check(R.id.duration15s)
            "30" -> recordDurationGroup!!.check(R.id.duration30s)
            "60" -> recordDurationGroup!!.check(R.id.duration60s)
            else -> {}
        }
    }

    /**
     * Applies the rename screen's result. A result without extras changes nothing.
     */
    private fun handleSceneResult(result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val name = bundle.getString("deviceName")
                sceneName = bundle.getString("intent_device_scene")
                if (cameraData != null) {
                    // This expects the scene extra whenever extras come back and cameraData is
                    // set.
                    cameraData!!.scene = sceneName!!
                }
                // An empty or missing name keeps the current name, while the scene is still
                // recorded.
                if (!TextUtils.isEmpty(name)) {
                    deviceName = name
                    cameraNameText!!.text = deviceName
                }
            }
        }
    }

    private fun openFirmwareUpdate() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        ActivityUtils.startActivity(
            activity,
            AgoraFirmwareUpdateActivity::class.java,
            bundle
        )
    }

    /**
     * Shows the loading dialog, then posts signed device info for deviceId to the reset-event
     * endpoint. On success it waits 2 s and routes to "/app/MainActivity"; on error it only closes
     * the dialog.
     */
    private fun postResetEvent(deviceId: String) {
        showLoadingDialog()
        val resetUrl = UrlBuilder.buildUrl("event/app/baby/resetEvent", 0)
        val params = DeviceApiSigner.signDeviceInfo(deviceId)
        val http = OkHttp3Utils.getInstance()

        http.post(resetUrl, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) {
                dismissLoadingDialog()
            }

            override fun onSuccess(baseBean: BaseBean?) {
                dismissLoadingDialog()
                handler.postDelayed(
                    {
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").navigation()
                    }, 2000L
                )
            }
        })
    }

    /**
     * When no camera data is loaded, it uses device type 338.
     */
    private fun unbindCamera() {
        UnbindDeviceManager.unbindDevice(
            activity,
            this.settingType,
            this.cameraData?.deviceType ?: 338,
            this.deviceId
        )
    }

    /**
     * Builds an IPCAM_CMD cipher from the command text and the camera license, then sends it as
     * UTF-8 bytes on the camera's channel. The license must be non-null, and nothing is sent while
     * rtcEngine is null.
     */
    private fun sendDeviceCommand(command: String) {
        if (!isDeviceOnline) return
        val license = cameraData?.license
        val cipherCommand = CommandFactory.buildCipherCommand("IPCAM_CMD", command, license!!)

        if (rtcEngine != null) {
            rtcEngine!!.sendStreamMessage(
                cameraData?.channelName ?: "",
                cipherCommand!!.toByteArray(Charsets.UTF_8)
            )
        }
    }

    /**
     * Packs deviceId and the trimmed displayed name into an Intent. If building it throws, for
     * example because the name view is not bound yet, it returns null.
     */
    fun buildDeviceIntent(): Intent? {
        return try {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            val deviceName = cameraNameText!!.text.toString()
            val intent = Intent()
            bundle.putString("deviceName", deviceName.trim { it <= ' ' })
            intent.putExtras(bundle)
            intent
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Sets clickable, focusable and enabled together on seven rows, so a disabled row ignores both
     * taps and focus navigation.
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
     * Reads SNAPSHOT and AIBOX from AgoraApp. It does nothing before device data exists.
     */
    private fun refreshSettingState() {
        val agoraData = AgoraApp.getAgoraData() ?: return
        val snap = agoraData.SNAPSHOT
        val box = agoraData.AIBOX
        // Any SNAPSHOT other than "0", null included, counts as already set.
        val babyStatus = if (snap != "0") resources.getString(R.string.baby_have_setting)
        else resources.getString(R.string.baby_not_setting)
        
        if (babyStatusText != null) {
            babyStatusText!!.text = if (TextUtils.isEmpty(babyStatus)) "" else babyStatus
        }

        if (aiSwitch != null) {
            // The switch is unchecked only when AIBOX is "1". "0", null and any other value show
            // it checked, which matches the DISABLE_AIBOX,1 that an unchecked switch sends.
            if (box == "0") aiSwitch!!.isChecked = true else aiSwitch!!.isChecked = box != "1"
        }
    }

    /**
     * Always opens the camera settings screen with FLAG_AROUT set to "337".
     */
    fun openCameraSettings() {
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "337")
        ActivityUtils.startActivity(
            activity,
            AgoraCameraSettingActivity::class.java,
            bundle
        )
    }

    /**
     * commandType selects the action that runs on confirm. setPersistent receives true only for
     * type 5, and cancel only closes the dialog.
     */
    private fun showConfirmDialog(commandType: Int, prompt: String) {
        val resources = activity.resources
        val cancelBtnName = resources.getString(R.string.Cancel)
        val confirmBtnName = resources.getString(R.string.confirm)
        val requestType = 5 == commandType
        
        CommonDialog.create(activity)
        .setTitleText("")
        .setPersistent(requestType).
        setContentTextAndColor(
            prompt,
            activity.resources.getColor(R.color.basis_black, null)
        )
        .setCancelTextAndColor(
            cancelBtnName,
            activity.resources.getColor(R.color.basis_gray, null)
        )
        .setConfirmTextAndColor(
            confirmBtnName,
            activity.resources.getColor(R.color.color_remove, null)
        )
        .setCallback(object : DialogCallback {
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: Dialog) {
                dialog.dismiss()
                when (commandType) {
                    1 -> this@BasisSettingFragment.unbindCamera()

                    2 -> {
                        // The format countdown starts immediately with three ticks, and the reset
                        // event is posted at the same time.
                        sendCountdownMessage(3, true)
                        this@BasisSettingFragment.postResetEvent(deviceId)
                    }

                    3 -> {
                        this@BasisSettingFragment.sendDeviceCommand("BLOCK_DETECT,0")
                    }

                    4 -> {
                        sendDeviceCommand("RESET_WIFI")
                        // The Wi-Fi reset is sent first. One second later this activity finishes
                        // and the app routes to the main screen. The reboot branch below follows
                        // the same pattern.
                        handler.postDelayed({
                            this@BasisSettingFragment.activity.finish()
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").navigation()
                        }, 1000L)
                    }

                    5 -> {
                        this@BasisSettingFragment.sendDeviceCommand("FACE_SNAPSHOT,0")
                    }

                    6 -> {
                        this@BasisSettingFragment.sendDeviceCommand("REBOOT_DEVICE")
                        handler.postDelayed({
                            this@BasisSettingFragment.activity.finish()
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/MainActivity").navigation()
                        }, 1000L)
                    }

                }
            }
        })
        .show()
    }

    /**
     * The UnbindingDialog is created on first use and reused after that. Confirming it unbinds the
     * camera.
     */
    private fun showUnbindDialog() {
        if (loadingHelper == null) {
            loadingHelper = UnbindingDialog(activity)
        }

        loadingHelper!!.showUnbindDialog {
            unbindCamera()
        }
    }

    /**
     * A count of 0 or less schedules nothing, which ends the countdown chain. A positive count
     * sends message 0 now when isNow is true, or after 10 s otherwise.
     */
    fun sendCountdownMessage(count: Int, isNow: Boolean) {
        if (count <= 0) {
            return
        }

        val message = Message()
        message.what = 0
        message.arg1 = count

        if (isNow) {
            handler.sendMessage(message)
        } else {
            handler.sendMessageDelayed(message, 10000L)
        }
    }

    /**
     * Closes both dialogs before the view goes away, so neither is left attached to a destroyed
     * view.
     */
    override fun onDestroyView() {
        this.dismissLoadingDialog()
        if (loadingHelper != null) {
            loadingHelper!!.dismissDialog()
        }
        super.onDestroyView()
    }

    fun setDeviceInfo(deviceName: String?, type: Int) {
        // Written through Companion because the parameter has the same name as the shared field.
        Companion.deviceName = deviceName
        this.settingType = type
    }

    /**
     * Hiding removes the channel callback and showing adds it back. Both paths require cameraData
     * and its channelName to be non-null.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            rtcEngine?.removeChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        } else {
            rtcEngine?.addChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        rtcEngine?.removeChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        // This also cancels any pending format ticks, delayed navigation, the 100 ms online check
        // and the retrying version comparison.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Must be called before initViews for the guide to be shown.
     */
    fun setSmartGuideView(view: View?) {
        smartGuideView = view
    }

    /**
     * cameraData and deviceId are reloaded on every resume, so later clicks and commands use the
     * current camera.
     */
    override fun onResume() {
        super.onResume()
        cameraData = AgoraApp.getCameraData()
        deviceId = cameraData?.deviceId ?: ""
        rtcEngine?.addChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        // The 100 ms delay lets the channel callback be registered before CHECK_ONLINE is sent,
        // and the same message re-enables the rows.
        handler.sendEmptyMessageDelayed(100, 100L)
        this.refreshSettingState()
    }

    /**
     * Rows that change the device (firmware, format, Wi-Fi reset and restart) first require a
     * network connection. The format, Wi-Fi reset and restart rows then need the device online and
     * go through a confirmation dialog.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.rl_camera_name) {
            this.setControlsEnabled(false)
            val name = cameraNameText!!.text.toString().trim { it <= ' ' }
            // The scene sent is sceneName when it is set, otherwise the camera's scene, otherwise
            // the default string. The result comes back through activityLauncher.
            Router.openRenameDevice(
                activity, cameraData?.deviceType ?: 338,
                ResourceUtils.getStringById(R.string.baby_setting_name_settings),
                deviceId,
                name,
                if (TextUtils.isEmpty(sceneName))
                    cameraData?.scene ?: getString(R.string.scene_default)
                else sceneName,
                this.activityLauncher
            )
        } else {
            if (id == R.id.rl_camera_setting) {
                this.setControlsEnabled(false)
                this.openCameraSettings()
                return
            }

            if (id == R.id.rl_firmware_update) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.no_net)
                    )
                } else {
                    this.setControlsEnabled(false)
                    this.openFirmwareUpdate()
                }
            } else if (id == R.id.rl_format_sd_card) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.no_net)
                    )
                } else if (this.isDeviceOnline) {
                    this.showConfirmDialog(2, activity.resources.getString(R.string.format_sd_card_prompt))
                } else {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            } else if (id == R.id.rl_reset_wifi) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.no_net)
                    )
                } else if (this.isDeviceOnline) {
                    this.showConfirmDialog(4, activity.resources.getString(R.string.setting_reset_wifi_prompt))
                } else {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            } else if (id == R.id.rl_camera_share) {
                this.setControlsEnabled(false)
                val deviceType = cameraData?.deviceType ?: 338
                DeviceShareManageLauncher.openManage(activity, deviceType, deviceId, deviceName ?: "")
            } else if (id == R.id.rl_instructions) {
                this.setControlsEnabled(false)
                UrlLauncher.openDefaultHelp(activity)
            } else if (id == R.id.camera_unbind) {
                this.showUnbindDialog()
            } else if (id == R.id.rl_smile) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(
                    activity, AgoraSettingDailyMomentActivity::class.java, null
                )
            } else if (id == R.id.rl_camera_info) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(
                    activity,
                    AgoraCameraInfoActivity::class.java,
                    null
                )
            } else if (id == R.id.switch_button_ai) {
                // The click arrives after the switch has toggled. Unchecked sends DISABLE_AIBOX,1
                // and checked sends DISABLE_AIBOX,0.
                if (this.isDeviceOnline) {
                    if (!aiSwitch!!.isChecked) sendDeviceCommand("DISABLE_AIBOX,1")
                    else sendDeviceCommand("DISABLE_AIBOX,0")
                } else {
                    // Offline, the toggle is reversed so the switch keeps showing the device's
                    // real state.
                    aiSwitch!!.isChecked = !aiSwitch!!.isChecked
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            } else if (id == R.id.rl_playback) {
                // Playback opens only when SD_STATE is neither "1" (no card) nor "2" (card fault).
                val sdState = AgoraApp.getAgoraData()?.SD_STATE
                if (sdState == "1") {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.playback_no_sdcard)
                    )
                } else if (sdState == "2") {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.sd_exception)
                    )
                } else {
                    this.setControlsEnabled(false)
                    ActivityUtils.startActivity(
                        activity,
                        AgoraPlayBackActivity::class.java,
                        null
                    )
                }
            } else if (id == R.id.rl_reset_camera) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.no_net)
                    )
                } else if (this.isDeviceOnline) {
                    this.showConfirmDialog(6, activity.resources.getString(R.string.camera_restart))
                } else {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            } else if (id == R.id.rl_message_notify) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(
                    activity,
                    AgoraSettingMessageNotifyActivity::class.java,
                    null
                )
            } else if (id == R.id.rl_camera_access) {
                this.setControlsEnabled(false)
                val accessBundle = Bundle()
                accessBundle.putString("deviceId", deviceId)
                ActivityUtils.startActivity(
                    activity,
                    DeviceAccessRecordsActivity::class.java,
                    accessBundle
                )
            } else if (id == R.id.rl_light) {
                this.setControlsEnabled(false)
                ActivityUtils.startActivity(activity, AgoraLightActivity::class.java, null)
            } else if (id == R.id.rl_temp_curve) {
                this.setControlsEnabled(false)
                val curveBundle = Bundle()
                curveBundle.putString("deviceId", deviceId)
                // The curve screen receives the channel name and the license, and both must be
                // non-null here.
                curveBundle.putString("channelName", cameraData?.channelName!!)
                curveBundle.putString("license", cameraData?.license!!)
                ActivityUtils.startActivity(
                    activity,
                    BabyCurveActivity::class.java,
                    curveBundle
                )
            }
        }
    }
}
