/*
 * Runs a camera's basic-settings screen. It binds rows and switches from the layout, fills labels
 * from the device state held in Baby3App.baby3Data, and turns each tap into either a jump to
 * another screen or a text command sent through TencentIOT. Device replies reach commandCallback,
 * which passes JSON to Baby3App.parseBaby3Data. The main-thread handler then acts on message
 * codes: 99 refreshes the views, 0 repeats an SD format command, and 100, posted from onResume,
 * sends CHECK_ONLINE and re-enables the rows that taps disabled. Firmware freshness is checked by
 * posting to an OTA endpoint and comparing numeric versions; a newer build makes the fragment send
 * CHECK_UPDATE to the device.
 */
package com.bridarex.baby3.fragment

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
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby3.R
import com.bridarex.baby3.activity.Baby3CameraInfoActivity
import com.bridarex.baby3.activity.Baby3CameraSettingActivity
import com.bridarex.baby3.activity.Baby3FirmwareUpdateActivity
import com.bridarex.baby3.activity.Baby3PlayBackActivity
import com.bridarex.baby3.activity.Baby3SettingDailyMomentActivity
import com.bridarex.baby3.activity.Baby3SettingMessageNotifyActivity
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.BaseActivityFragment
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.bean.BaseBean
import com.bridarex.baselib.bean.FirmwareVersionBean
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.DeviceApiSigner
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.PreferenceHelper
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import api.UrlBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import app.dialog.UnbindingDialog
import okhttp3.Call
import callback.DialogCallback
import ui.layout.ZeroMarginLayoutParams
import java.io.IOException

/**
 * Serves as the single click listener for every row that initListeners2 registers, and dispatches
 * on view id in onClick.
 */
class Baby3BasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {

    private var cameraNameText: TextView? = null
    private var sdCardStatusText: TextView? = null
    private var smileText: TextView? = null

    private var playbackRow: RelativeLayout? = null
    private var smileRow: RelativeLayout? = null
    private var formatSdCardRow: RelativeLayout? = null
    private var resetCameraRow: RelativeLayout? = null

    private var aiSwitch: SwitchCompat? = null
    private var recordDurationGroup: RadioGroup? = null

    /**
     * Reloaded from Baby3App.camera on every onResume and null before that, so
     * checkFirmwareVersion returns early until a camera is set.
     */
    private var camera: IOTCamera? = null
    /**
     * Derived from VER by dropping everything from the first "/", so "105/abc" becomes "105"; it
     * must parse as an Int for the update comparison.
     */
    private var currentVersion: String? = null
    /**
     * Set from the rename screen's result, and used in preference to the camera's own scene when
     * the rename screen is opened again.
     */
    private var deviceScene: String? = null
    /**
     * Stays empty until onResume finds a camera, so taps that happen earlier pass "" along as the
     * device id.
     */
    private var deviceId = ""
    /**
     * Text between the first "." and ".zip" of the server's data; "ota.106.zip" gives indexes 3
     * and 7, so the value is "106".
     */
    private var latestVersion = ""
    /**
     * Written only by setDeviceInfo and passed on to the unbind call.
     */
    private var deviceType = 0
    private var firmwareTipsText: TextView? = null
    private var cameraInfoRow: RelativeLayout? = null
    private var cameraNameRow: RelativeLayout? = null
    private var cameraSettingRow: RelativeLayout? = null
    private var networkTimingRow: RelativeLayout? = null
    private var messageNotifyRow: RelativeLayout? = null
    private var firmwareUpdateRow: RelativeLayout? = null
    private var resetWifiRow: RelativeLayout? = null
    private var cameraShareRow: RelativeLayout? = null
    private var instructionsRow: RelativeLayout? = null
    private var aiCheckRow: RelativeLayout? = null
    private var cameraAccessRow: RelativeLayout? = null
    private var loadingDialog: UnbindingDialog? = null
    private var unbindText: TextView? = null
    /**
     * Highlight target for the third guide page; while it is null the guide is skipped and only
     * the status bar is styled.
     */
    private var guideTargetView: View? = null

    /**
     * Registered in initViews; the rename screen's result comes back through it into
     * handleSettingResult.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set to true only once a CHECK_UPDATE command has been sent, so every message-99 refresh that
     * has a VER starts a new server check until a newer version is found.
     */
    private var firmwareChecked = false

    companion object {
        /**
         * One value shared by all instances and exposed as a static field. setDeviceInfo and the
         * rename result write it; the name label and the share screen read it.
         */
        @JvmField
        var cameraName: String? = ""
    }

    /**
     * Registered in onResume and when the fragment is shown, and unregistered in onPause and when
     * it is hidden. Only commandRequest acts; payloads that are not JSON are dropped.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(deviceId: String, strCmd: String) {
            if (JsonUtil.isJson(strCmd)) Baby3App.parseBaby3Data(strCmd)
        }

        override fun onDeviceMsgArrived(cmdType: String?, jsonMsg: ByteArray?, msgLen: Int) {}
        override fun avDataRecvHandle(avData: String?, jsonMsg: ByteArray?, msgLen: Int) {}
        override fun onInfoSEI(playUrl: String?) {}
    }

    private val handlerCallback = Handler.Callback { msg -> handleMessage(msg) }

    /**
     * Bound to the main looper, so handleMessage can touch views no matter which thread posts to
     * it.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    // 0: repeat the SD card format command, 99: refresh from device data, 100: check online state
    private fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // SD_STATE "1" means no card and "2" means a card error; any other value counts as
            // normal. The format row is disabled only when there is no card.
            99 -> { dismissLoadingDialog()
                sdCardStatusText?.text = Baby3App.baby3Data!!.SD_STATE.let {
                    if (it == "1") resources.getString(R.string.playback_no_sdcard)
                    else if (it == "2") resources.getString(R.string.sdcard_err)
                    else resources.getString(R.string.simcam_sd_normal)
                }
                formatSdCardRow?.isEnabled = Baby3App.baby3Data!!.SD_STATE != "1"
                // FIRMWARE "1" shows the update tip. Otherwise a non-empty VER is trimmed to
                // currentVersion and may start a server check.
                if ("1" == Baby3App.baby3Data!!.FIRMWARE) { firmwareTipsText!!.visibility = View.VISIBLE }
                else if (!TextUtils.isEmpty(Baby3App.baby3Data!!.VER)) {
                    val ver = Baby3App.baby3Data!!.VER
                    currentVersion = if (ver.contains("/")) ver.substringBefore("/") else ver
                    firmwareTipsText!!.visibility = View.GONE
                    if (!firmwareChecked) checkFirmwareVersion()
                }
                // Shows the tip again when the device's last handled request was CHECK_UPDATE and
                // it reports FIRMWARE "1".
                if ("CHECK_UPDATE" == Baby3App.baby3Data!!.REQUEST_CMD && "1" == Baby3App.baby3Data!!.FIRMWARE) firmwareTipsText!!.visibility = View.VISIBLE
                updateStatusViews() }
            // arg1 holds the attempts left. Starting at 3 (immediate), this sends FORMAT_SDCARD at
            // 0s, 10s and 20s, then stops because sendRetryMessage ignores 0. onPause cancels any
            // sends still pending.
            0 -> { val r = msg.arg1 - 1; sendCommand("FORMAT_SDCARD"); sendRetryMessage(r, false) }
            // Arrives 100 ms after onResume, so rows that were disabled before opening another
            // screen become usable again on return.
            100 -> { sendCommand("CHECK_ONLINE"); setMenuEnabled(true) }
        }
        return true
    }

    // The online state is not checked; the device is always treated as online.
    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Posts the camera's device type to the OTA endpoint. Network errors are ignored, a null body
     * shows a toast, and only is_success == 1 continues.
     */
    private fun checkFirmwareVersion() {
        if (camera == null) return

        val url = UrlBuilder.buildUrl2("ota/ota/app/getNewVersion", 0)
        val params = RequestParamBuilder.buildDeviceTypeParams(camera!!.deviceType)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<FirmwareVersionBean>() {
            override fun onError(call: Call, e: IOException) { /* silent */ }
            override fun onSuccess(bean: FirmwareVersionBean?) {
                if (bean == null) {
                    ToastUtil.showCenter(activity, resources.getString(R.string.failed_to_get_data))
                } else if (bean.is_success == 1) {
                    // Without ".zip" in the data, latestVersion keeps its previous value; the
                    // initial "" fails toIntOrNull, so no command is sent.
                    if (bean.data.contains(".zip")) {
                        latestVersion = bean.data.substring(bean.data.indexOf(".", 0, false) + 1, bean.data.indexOf(".zip", 0, false))
                    }
                    lifecycleScope.launch {
                        // Polls every 100 ms until device data exists. The coroutine is tied to
                        // lifecycleScope, so it ends with the fragment.
                        while (Baby3App.baby3Data == null) delay(100.milliseconds)
                        val ver2 = Baby3App.baby3Data?.VER ?: ""
                        currentVersion = if (ver2.contains("/")) ver2.substringBefore("/") else ver2
                        val latest = latestVersion.toIntOrNull(); val current = currentVersion?.toIntOrNull()
                        // Both sides must parse as Int. For example, latest "106" against current
                        // "105" sends "CHECK_UPDATE,106" and marks the check done; equal or lower
                        // versions send nothing.
                        if (latest != null && current != null && latest > current) { sendCommand("CHECK_UPDATE," + latestVersion); firmwareChecked = true }
                    }
                }
            }
        })
    }

    /**
     * Must run before initListeners2 and showSettingGuide, which use these views, mostly through
     * !!.
     */
    private fun bindViews() {
        cameraNameText = findViewById(R.id.tv_camera_name)
        firmwareTipsText = findViewById(R.id.update_firmware_tips)
        playbackRow = findViewById(R.id.rl_playback)
        smileText = findViewById(R.id.tv_smile)
        smileRow = findViewById(R.id.rl_smile)
        aiSwitch = findViewById(R.id.switch_button_ai)
        recordDurationGroup = findViewById(R.id.recordDurationRg)
        formatSdCardRow = findViewById(R.id.rl_format_sd_card)
        sdCardStatusText = findViewById(R.id.tv_sdcard_status)
        resetCameraRow = findViewById(R.id.rl_reset_camera)
        cameraInfoRow = findViewById(R.id.rl_camera_info)
        cameraNameRow = findViewById(R.id.rl_camera_name)
        cameraSettingRow = findViewById(R.id.rl_camera_setting)
        networkTimingRow = findViewById(R.id.rl_network_timing)
        firmwareUpdateRow = findViewById(R.id.rl_firmware_update)
        resetWifiRow = findViewById(R.id.rl_reset_wifi)
        cameraShareRow = findViewById(R.id.rl_camera_share)
        instructionsRow = findViewById(R.id.rl_instructions)
        unbindText = findViewById(R.id.camera_unbind)
        messageNotifyRow = findViewById(R.id.rl_message_notify)
        aiCheckRow = findViewById(R.id.rl_ai_check)
        cameraAccessRow = findViewById(R.id.rl_camera_access)
    }

    /**
     * Shows a three-page guide once. A non-empty "baby3_setting_guid" preference skips it, and the
     * preference is set to "done" right after the guide is shown.
     */
    private fun showSettingGuide() {
        if (guideTargetView == null) {
            ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
            return
        }
        val guide = PreferenceHelper.getString2(activity, "baby3_setting_guid")
        if (!guide.isNullOrEmpty()) return
        NewbieGuide.with(activity).setLabel("Baby3SettingGuide").alwaysShow(false)
            .addGuidePage(GuidePage.newInstance().addHighLight(playbackRow, HighLight.Shape.RECTANGLE, 0, 0, RelativeGuide(R.layout.baby3_view_guide_review, 48)))
            .addGuidePage(GuidePage.newInstance().addHighLight(cameraShareRow, HighLight.Shape.RECTANGLE, 0, 0, RelativeGuide(R.layout.baby3_view_guide_share, 48)))
            .addGuidePage(GuidePage.newInstance().addHighLight(guideTargetView, HighLight.Shape.RECTANGLE, 0, 45, ZeroMarginLayoutParams(R.layout.baby3_view_guide_smart, 80)))
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Applies the white status bar with dark icons once the guide is on screen.
                override fun onShowed(controller: Controller) { ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init() }
                override fun onRemoved(controller: Controller) {}
            })
            .show()
        PreferenceHelper.putString(activity, "baby3_setting_guid", "done")
    }

    private fun initListeners2() {
        // A null or empty shared name shows as an empty label.
        cameraNameText!!.text = if (!cameraName.isNullOrEmpty()) cameraName else ""
        cameraNameText!!.isSelected = true
        cameraInfoRow!!.setOnClickListener(this)
        cameraNameRow!!.setOnClickListener(this)
        playbackRow!!.setOnClickListener(this)
        cameraSettingRow!!.setOnClickListener(this)
        networkTimingRow!!.setOnClickListener(this)
        firmwareUpdateRow!!.setOnClickListener(this)
        resetWifiRow!!.setOnClickListener(this)
        cameraShareRow!!.setOnClickListener(this)
        instructionsRow!!.setOnClickListener(this)
        unbindText!!.setOnClickListener(this)
        smileRow!!.setOnClickListener(this)
        formatSdCardRow!!.setOnClickListener(this)
        aiSwitch!!.setOnClickListener(this)
        resetCameraRow!!.setOnClickListener(this)
        messageNotifyRow!!.setOnClickListener(this)
        cameraAccessRow!!.setOnClickListener(this)

        // Checks the stored duration before the listener is attached, so restoring the state does
        // not send a SET_RECORD_TIMES command.
        updateRecordDurationChecked()
        recordDurationGroup!!.setOnCheckedChangeListener { _, id ->
            if (isDeviceOnline()) {
                // Each radio id maps to a duration in seconds, which is sent as SET_RECORD_TIMES
                // with that number.
                if (id == R.id.duration15s) sendCommand("SET_RECORD_TIMES,15")
                else if (id == R.id.duration30s) sendCommand("SET_RECORD_TIMES,30")
                else if (id == R.id.duration60s) sendCommand("SET_RECORD_TIMES,60")
            } else { updateRecordDurationChecked(); ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips)) }
        }
    }

    /**
     * A RECORDTIME other than "15", "30" or "60", or missing device data, leaves the group's
     * selection unchanged.
     */
    private fun updateRecordDurationChecked() {
        val d = Baby3App.baby3Data
        if (d != null) when (d.RECORDTIME) {
            "15" -> recordDurationGroup!!.check(R.id.duration15s)
            "30" -> recordDurationGroup!!.check(R.id.duration30s)
            "60" -> recordDurationGroup!!.check(R.id.duration60s)
        }
    }

    /**
     * Reads the rename screen's extras "deviceName" and "intent_device_scene". An empty or missing
     * name leaves the label and the shared name as they were.
     */
    private fun handleSettingResult(result: ActivityResult) {
        val data: Intent? = result.data
        if (data != null) {
            val b = data.extras
            if (b != null) {
                val newName = b.getString("deviceName")
                deviceScene = b.getString("intent_device_scene")
                // Copies the returned scene onto the camera so that later screens see it.
                if (camera != null) camera!!.scene = deviceScene!!
                if (!TextUtils.isEmpty(newName)) {
                    cameraName = newName
                    cameraNameText!!.text = cameraName
                }
            }
        }
    }

    /**
     * Hands the device id to the firmware update screen under the key "deviceId".
     */
    private fun openFirmwareUpdate() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        ActivityNavigator.startActivity(activity, Baby3FirmwareUpdateActivity::class.java, bundle)
    }

    private fun openCameraSetting() {
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "FLAG_BABY2")
        ActivityNavigator.startActivity(activity, Baby3CameraSettingActivity::class.java, bundle)
    }

    /**
     * Reports the reset to the server with signed device info. On success it returns to the main
     * activity after 2 s; on error it only closes the loading dialog. The confirmed SD-format
     * action calls it.
     */
    private fun postResetEvent(deviceId: String) {
        showLoadingDialog()
        val url = UrlBuilder.buildUrl2("event/app/baby/resetEvent", 0)
        val params = DeviceApiSigner.signDeviceInfo(deviceId)
        OkHttp3Utils.getInstance().post(url, QueryParamUtil.wrapEncryptedData(params), object : GsonObjectCallback<BaseBean>() {
            override fun onError(call: Call, e: IOException) { dismissLoadingDialog() }
            override fun onSuccess(data: BaseBean?) {
                dismissLoadingDialog()
                handler.postDelayed({ ARouter.getInstance().build("/app/MainActivity").navigation() }, 2000L)
            }
        })
    }

    /**
     * Hands deviceType, 33 and deviceId to UnbindDeviceManager. Confirm action 1 and the unbind
     * dialog both call it.
     */
    private fun openDeviceSettings() {
        UnbindDeviceManager.unbindDevice(activity, deviceType, 33, deviceId)
    }

    /**
     * Sends the command synchronously over the session held in Baby3App.
     */
    private fun sendCommand(cmd: String) { if (!isDeviceOnline()) return; TencentIOT.getInstance().sendCmdSync(Baby3App.sessionToken, Baby3App.sessionInfo, cmd, 0) }

    /**
     * Toggles the seven listed rows together. The playback, smile, message and access rows disable
     * these rows when tapped but are not in the list, so they stay tappable themselves.
     */
    private fun setMenuEnabled(enabled: Boolean) {
        for (row in listOf(cameraInfoRow, instructionsRow, cameraShareRow, firmwareUpdateRow, cameraSettingRow, cameraNameRow, aiCheckRow)) {
            row!!.isClickable = enabled; row.isFocusable = enabled; row.isEnabled = enabled
        }
    }

    private fun sendRetryMessage(arg: Int, immediate: Boolean) {
        // An arg of 0 or less posts nothing, which ends a retry chain. Later sends are spaced 10 s
        // apart.
        if (arg > 0) { val msg = Message(); msg.what = 0; msg.arg1 = arg
            if (immediate) handler.sendMessage(msg) else handler.sendMessageDelayed(msg, 10000L) }
    }

    /**
     * Returns without changes if no device data has arrived yet.
     */
    private fun updateStatusViews() {
        val data = Baby3App.baby3Data ?: return
        // SNAPSHOT "0" shows the not-set text; any other value shows the set text.
        val status = if ("0" == data.SNAPSHOT) resources.getString(R.string.baby_not_setting) else resources.getString(R.string.baby_have_setting)
        smileText?.text = if (TextUtils.isEmpty(status)) "" else status

        aiSwitch?.let {
            // Only AIBOX "1" leaves the switch unchecked; "0" and every other value check it. This
            // matches onClick, which sends DISABLE_AIBOX,1 when the switch ends up unchecked.
            if ("0" == data.AIBOX) it.isChecked = true
            else it.isChecked = "1" != data.AIBOX
        }
    }

    private fun showConfirmDialog(actionType: Int, promptStr: String) {
        val cancelText = activity.resources.getString(R.string.Cancel)
        val confirmText = activity.resources.getString(R.string.confirm)
        // Action 5 makes the dialog persistent; no other action does.
        val isResetAction = actionType == 5

        CommonDialog.create(activity)
            .setTitleText("")
            .setPersistent(isResetAction)
            .setContentTextAndColor(promptStr, activity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, activity.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, activity.resources.getColor(R.color.color_remove, null))
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) { dialog.dismiss() }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    when (actionType) {
                        1 -> openDeviceSettings()
                        // Format: three FORMAT_SDCARD sends (the first immediate, then 10 s apart)
                        // plus the server reset event.
                        2 -> { sendRetryMessage(3, true); postResetEvent(deviceId) }
                        3 -> sendCommand("BLOCK_DETECT,0")
                        // Sends RESET_WIFI, then after 1 s closes the host activity and opens the
                        // main activity. onPause clears the handler, which would also drop this
                        // delayed step.
                        4 -> { sendCommand("RESET_WIFI"); handler.postDelayed({ activity.finish(); ARouter.getInstance().build("/app/MainActivity").navigation() }, 1000L) }
                        5 -> sendCommand("FACE_SNAPSHOT,0")
                        // Same close-and-return sequence as the Wi-Fi reset, after REBOOT_DEVICE.
                        6 -> { sendCommand("REBOOT_DEVICE"); handler.postDelayed({ activity.finish(); ARouter.getInstance().build("/app/MainActivity").navigation() }, 1000L) }
                    }
                }
            })
            .show()
    }

    private fun showUnbindDialog() {
        // Created lazily on first use and reused after that; confirming unbinds the device.
        if (loadingDialog == null) loadingDialog = UnbindingDialog(activity)
        loadingDialog!!.showUnbindDialog { openDeviceSettings() }
    }

    override fun onDestroy() { dismissLoadingDialog(); if (loadingDialog != null) loadingDialog!!.dismissDialog(); super.onDestroy() }

    /**
     * Returns the device id and the trimmed name, or null if anything throws, for example when the
     * label has not been bound yet.
     */
    fun buildResultIntent(): Intent? {
        return try { val b = Bundle(); b.putString("deviceId", deviceId)
            val raw = cameraNameText!!.text.toString(); var st = 0; var end = raw.length - 1; var started = false
            // Trims characters with code 32 or below from both ends: st moves past leading ones,
            // then end moves back past trailing ones. "  Nursery \n" becomes "Nursery", and an
            // all-blank name becomes "".
            while (st <= end) { val c = if (!started) st else end; if (raw[c].code <= 32) { if (!started) st++ else end-- } else { if (!started) started = true else break } }
            b.putString("deviceName", raw.subSequence(st, end + 1).toString())
            val i = Intent(); i.putExtras(b); i
        } catch (_: Exception) { null }
    }

    /**
     * Keeps device replies flowing only while the fragment is visible during show/hide
     * transactions.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) TencentIOT.getInstance().unregisterCallback(commandCallback)
        else TencentIOT.getInstance().registerCallback(commandCallback)
    }

    /**
     * Also removes every pending handler message and callback, including format retries and
     * delayed navigation.
     */
    override fun onPause() { super.onPause(); TencentIOT.getInstance().unregisterCallback(commandCallback); handler.removeCallbacksAndMessages(null) }

    /**
     * Writes the shared companion name, so every instance sees it.
     */
    fun setDeviceInfo(name: String?, type: Int) { cameraName = name; deviceType = type }

    /**
     * Picks up the current camera, listens for replies, and 100 ms later sends CHECK_ONLINE and
     * re-enables the menu.
     */
    override fun onResume() { super.onResume()
        camera = Baby3App.camera; deviceId = camera?.deviceId ?: ""
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler.sendEmptyMessageDelayed(100, 100L)
        updateStatusViews()
    }

    fun setGuideView(view: View?) { guideTargetView = view }

    override fun getLayoutId(): Int = R.layout.baby3_fragment_basis_setting

    override fun initListeners() { super.initListeners()
        val data = Baby3App.baby3Data ?: return
        // Returns early without device data. Otherwise, unlike the message-99 path, it starts a
        // firmware check whenever FIRMWARE is not "1", whatever firmwareChecked holds.
        if ("1" == data.FIRMWARE) firmwareTipsText!!.visibility = View.VISIBLE
        else { val ver = data.VER; currentVersion = if (ver.contains("/")) ver.substringBefore("/") else ver
            firmwareTipsText!!.visibility = View.GONE; checkFirmwareVersion() }

        sdCardStatusText?.text = data.SD_STATE.let {
            // The no-card text here comes from setting_no_sd_card, while the handler refresh uses
            // playback_no_sdcard.
            if (it == "1") resources.getString(R.string.setting_no_sd_card)
            else if (it == "2") resources.getString(R.string.sdcard_err)
            else resources.getString(R.string.simcam_sd_normal)
        }
        formatSdCardRow?.isEnabled = "1" != data.SD_STATE
        updateStatusViews()
    }

    override fun onClick(v: View) {
        // Opens the rename screen with the trimmed name and the returned scene if one exists,
        // otherwise the camera's scene or the default. Device type falls back to 30 when there is
        // no camera.
        if (v.id == R.id.rl_camera_name) {
            setMenuEnabled(false)
            val raw = cameraNameText!!.text.toString(); var st = 0; var end = raw.length - 1; var started = false
            while (st <= end) { val c = if (!started) st else end; if (raw[c].code <= 32) { if (!started) st++ else end-- } else { if (!started) started = true else break } }
            val name = raw.subSequence(st, end + 1).toString()
            val scene = camera?.scene ?: getString(R.string.scene_default)
            Router.openRenameDevice(activity, camera?.deviceType ?: 30, ResourceUtils.getStringById(R.string.baby_setting_name_settings), deviceId, name, if (!TextUtils.isEmpty(deviceScene)) deviceScene else scene, resultLauncher)
            return
        }
        if (v.id == R.id.rl_camera_setting) { setMenuEnabled(false); openCameraSetting(); return }
        // Firmware update, Wi-Fi reset, SD formatting and reboot each need a network connection
        // before they do anything.
        if (v.id == R.id.rl_firmware_update) { if (!NetworkUtils.isNetworkConnected()) { ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net)); return }; setMenuEnabled(false); openFirmwareUpdate(); return }
        // Confirming starts action 2, the triple format command plus the server reset event.
        if (v.id == R.id.rl_format_sd_card) { if (!NetworkUtils.isNetworkConnected()) { ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net)); return }; if (isDeviceOnline()) { val s = activity.resources.getString(R.string.format_sd_card_prompt); showConfirmDialog(2, s) } else ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips)); return }
        if (v.id == R.id.rl_reset_wifi) { if (!NetworkUtils.isNetworkConnected()) { ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net)); return }; if (isDeviceOnline()) { val s = activity.resources.getString(R.string.setting_reset_wifi_prompt); showConfirmDialog(4, s) } else ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips)); return }
        if (v.id == R.id.rl_camera_share) { setMenuEnabled(false); DeviceShareManageLauncher.openManage(activity, camera?.deviceType ?: 30, deviceId, cameraName ?: ""); return }
        if (v.id == R.id.rl_instructions) { setMenuEnabled(false); UrlLauncher.openBabyPlusVideo(activity); return }
        if (v.id == R.id.camera_unbind) { showUnbindDialog(); return }
        if (v.id == R.id.rl_smile) { setMenuEnabled(false); ActivityNavigator.startActivity(activity, Baby3SettingDailyMomentActivity::class.java, null); return }
        if (v.id == R.id.rl_camera_info) { setMenuEnabled(false); ActivityNavigator.startActivity(activity, Baby3CameraInfoActivity::class.java, null); return }
        // A click has already flipped the switch, so an unchecked switch sends DISABLE_AIBOX,1 and
        // a checked one sends DISABLE_AIBOX,0. This branch has no return, but no later id check
        // matches it.
        if (v.id == R.id.switch_button_ai) { if (isDeviceOnline()) { if (!aiSwitch!!.isChecked) sendCommand("DISABLE_AIBOX,1") else sendCommand("DISABLE_AIBOX,0") } else { aiSwitch!!.isChecked = !aiSwitch!!.isChecked; ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips)) } }
        // Playback is refused for SD_STATE "1" or "2". Missing device data lets it open.
        if (v.id == R.id.rl_playback) { val sdState = Baby3App.baby3Data?.SD_STATE; if (sdState == "1") ToastUtil.showDefault(activity, activity.resources.getString(R.string.playback_no_sdcard)) else if (sdState == "2") ToastUtil.showDefault(activity, activity.resources.getString(R.string.sd_exception)) else { setMenuEnabled(false); ActivityNavigator.startActivity(activity, Baby3PlayBackActivity::class.java, null) }; return }
        if (v.id == R.id.rl_reset_camera) { if (!NetworkUtils.isNetworkConnected()) { ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net)); return }; if (!isDeviceOnline()) { ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips)); return }; val s = activity.resources.getString(R.string.camera_restart); showConfirmDialog(6, s); return }
        if (v.id == R.id.rl_message_notify) { setMenuEnabled(false); ActivityNavigator.startActivity(activity, Baby3SettingMessageNotifyActivity::class.java, null); return }
        if (v.id == R.id.rl_camera_access) { setMenuEnabled(false); val b = Bundle(); b.putString("deviceId", deviceId); ActivityNavigator.startActivity(activity, DeviceAccessRecordsActivity::class.java, b); return }
    }

    /**
     * Registers the result launcher while the fragment is being set up, as the Activity Result API
     * requires, then binds views before wiring listeners and showing the guide, both of which use
     * them.
     */
    override fun initViews() { super.initViews()
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleSettingResult(it) }
        bindViews(); initListeners2(); showSettingGuide()
    }

}
