/*
 * Drives the settings screen for one camera. It binds the setting rows, sends text commands to the
 * device through TencentIOT, and shows device state held in Baby2NewApp.baby2NewData. Device
 * replies reach CommandCallbackImpl, which updates that shared data and posts message 99; the
 * main-looper handler then refreshes the SD card text, firmware tip, snapshot text and AI switch.
 * The callback is registered in onResume and when the fragment is shown, and unregistered in
 * onPause and when hidden; only onPause also drops pending handler messages. Rows that open other
 * screens are disabled on tap and re-enabled by message 100, which is posted 100 ms after each
 * onResume.
 */
package com.bridarex.baby2new.fragment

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
import com.app.hubert.guide.model.RelativeGuide
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baby2new.R
import com.bridarex.baby2new.activity.Baby2NewCameraInfoActivity
import com.bridarex.baby2new.activity.Baby2NewCameraSettingActivity
import com.bridarex.baby2new.activity.Baby2NewFirmwareUpdateActivity
import com.bridarex.baby2new.activity.Baby2NewPlayBackActivity
import com.bridarex.baby2new.activity.Baby2NewSettingDailyMomentActivity
import com.bridarex.baby2new.activity.Baby2NewSettingMessageNotifyActivity
import com.bridarex.baby2new.base.Baby2NewApp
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
import com.bridarex.baselib.util.QueryParamUtil
import com.bridarex.baselib.util.RequestParamBuilder
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.activity.DeviceAccessRecordsActivity
import com.bridarex.device.util.UnbindDeviceManager
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.device_share.manager.DeviceShareManageLauncher
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.tencent_iot.device.IOTCamera
import callback.DialogCallback
import app.diary.layout.ZeroMarginLayoutParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import app.dialog.UnbindingDialog
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds

/**
 * Implements View.OnClickListener itself, so every row wired in initViews3 sends its taps to the
 * single onClick below, which switches on the view id.
 */
class Baby2NewBasisSettingFragment : BaseActivityFragment<BaseActivity2>(), View.OnClickListener {
    private var playbackLayout: RelativeLayout? = null
    private var smileLayout: RelativeLayout? = null
    private var aiSwitch: SwitchCompat? = null
    private var durationRadioGroup: RadioGroup? = null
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
    /**
     * Created in registerActivityResult during initViews; the rename screen is launched through it
     * so that its result reaches the callback there.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Third highlight target of the first-run guide; while it is null, showSettingGuide shows no
     * guide and only styles the status bar.
     */
    private var smartGuideView: View? = null
    private var snapshotStatusText: TextView? = null
    private var cameraNameText: TextView? = null
    private var updateFirmwareTips: TextView? = null
    /**
     * Reloaded from Baby2NewApp.camera on every onResume and empty when there is no camera. It
     * goes to the rename, firmware, share, access and unbind flows, while sendDeviceCommand
     * addresses the device through Baby2NewApp's own deviceId instead.
     */
    private var deviceId: String = ""
    private var deviceType: Int = 0
    private var firmwareVersion: String? = null
    /**
     * Scene returned by the rename screen; when non-empty it takes precedence over the camera's
     * scene the next time the rename screen opens.
     */
    private var scene: String? = null
    /**
     * Reassigned from Baby2NewApp.camera in onResume; checkFirmwareVersion returns at once while
     * it is null, and onClick falls back to device type 30.
     */
    private var camera: IOTCamera? = null
    private var unbindingDialog: UnbindingDialog? = null
    /**
     * Must be set before initViews runs for the first-run guide to appear, because
     * showSettingGuide reads it only once, from there.
     */
    fun setSmartGuideView(view: View?) {
        this.smartGuideView = view
    }

    /**
     * Called from initViews, since the Activity Result API requires registration before the
     * fragment reaches STARTED. A result with no data or no extras changes nothing. When extras
     * are present, the scene is copied to both this fragment and the camera, and an empty returned
     * name keeps the current one.
     */
    private fun registerActivityResult() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
                val intent = result.data
                if (intent != null) {
                    val extras = intent.extras
                    if (extras != null) {
                        val name = extras.getString("deviceName")
                        scene = extras.getString("intent_device_scene")
                        camera?.scene = scene!!
                        if (!TextUtils.isEmpty(name)) {
                            // deviceName lives in the companion object, so the new name is also
                            // what later instances of this fragment start with.
                            deviceName = name
                            cameraNameText!!.text = deviceName
                        }
                    }
                }
            }
    }

    /**
     * Packs deviceId and the displayed name into a new Intent's extras; the name is trimmed of
     * leading and trailing characters up to the space code. Any exception, such as cameraNameText
     * still being null before bindViews, yields null instead.
     */
    fun buildDeviceIntent(): Intent? {
        return try {
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            val nickName = cameraNameText!!.getText().toString().trim { it <= ' ' }
            bundle.putString("deviceName", nickName)
            val intent = Intent()
            intent.putExtras(bundle)
            intent
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Must run before initViews3 and showSettingGuide, which dereference these views.
     * aiCheckLayout gets no click listener; only setMenuItemsEnabled changes it.
     */
    private fun bindViews() {
        this.cameraNameText = findViewById(R.id.tv_camera_name)
        this.updateFirmwareTips = findViewById(R.id.update_firmware_tips)
        this.playbackLayout = findViewById(R.id.rl_playback)
        this.snapshotStatusText = findViewById(R.id.tv_smile)
        this.smileLayout = findViewById(R.id.rl_smile)
        this.aiSwitch = findViewById(R.id.switch_button_ai)
        this.durationRadioGroup = findViewById(R.id.recordDurationRg)
        this.formatSdCardLayout = findViewById(R.id.rl_format_sd_card)
        this.sdCardStatusText = findViewById(R.id.tv_sdcard_status)
        this.resetCameraLayout = findViewById(R.id.rl_reset_camera)
        this.cameraInfoLayout = findViewById(R.id.rl_camera_info)
        this.cameraNameLayout = findViewById(R.id.rl_camera_name)
        this.cameraSettingLayout = findViewById(R.id.rl_camera_setting)
        this.networkTimingLayout = findViewById(R.id.rl_network_timing)
        this.firmwareUpdateLayout = findViewById(R.id.rl_firmware_update)
        this.resetWifiLayout = findViewById(R.id.rl_reset_wifi)
        this.cameraShareLayout = findViewById(R.id.rl_camera_share)
        this.instructionsLayout = findViewById(R.id.rl_instructions)
        this.unbindText = findViewById(R.id.camera_unbind)
        this.messageNotifyLayout = findViewById(R.id.rl_message_notify)
        this.aiCheckLayout = findViewById(R.id.rl_ai_check)
        this.cameraAccessLayout = findViewById(R.id.rl_camera_access)
    }

    private fun showSettingGuide(): Unit {
        // Without a guide target, the screen only gets a white status bar with dark icons; the
        // guide's onRemoved applies the same style when the guide closes.
        if (smartGuideView == null) {
            ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
            return
        }
        val isGuideDone = SpUtils.getString2(activity, "baby2new_setting_guid")
        // A null or empty stored value means the guide has not been shown yet. Any non-empty value
        // returns here, before the status bar is styled.
        if (isGuideDone?.isEmpty() == false) {
            return
        }
        // Three pages show in order: the playback row, the share row, then the external smart
        // view. Each has a rectangular highlight, with its layout placed above the target for the
        // first two and below it for the last.
        NewbieGuide.with(activity)
            .setLabel("Baby2NewSettingGuide")
            .alwaysShow(false)
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(playbackLayout, HighLight.Shape.RECTANGLE, 0, 0,RelativeGuide(R.layout.baby2new_view_guide_review, Gravity.TOP))
            )
            .addGuidePage(

                GuidePage.newInstance()
                    .addHighLight(cameraShareLayout, HighLight.Shape.RECTANGLE, 0, 0,RelativeGuide(R.layout.baby2new_view_guide_share, Gravity.TOP))
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(smartGuideView, HighLight.Shape.RECTANGLE, 0, 45,ZeroMarginLayoutParams(R.layout.baby2new_view_guide_smart, Gravity.BOTTOM))
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onRemoved(controller: Controller) {
                    ImmersionBar.with(activity).statusBarColor(R.color.white).statusBarDarkFont(true).init()

                }

                override fun onShowed(controller: Controller) {

                }
            })
            .show()
        // The flag is written right after show() is requested, so the guide counts as done even if
        // the user leaves before finishing it.
        SpUtils.putString(activity, "baby2new_setting_guid", "done")
    }


    /**
     * Called after bindViews. refreshRecordDuration runs before the RadioGroup listener is
     * attached, so selecting the stored duration at start sends nothing back. For example,
     * RECORDTIME "30" checks duration30s silently, and a later tap on duration60s sends
     * SET_RECORD_TIMES,60.
     */
    private fun initViews3() {
        cameraNameText!!.setText(if (deviceName.isNullOrEmpty()) "" else deviceName)
        cameraNameText!!.setSelected(true)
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

        refreshRecordDuration()
        durationRadioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            if (isDeviceOnline) {
                if (checkedId == R.id.duration15s) {
                    sendDeviceCommand("SET_RECORD_TIMES,15")
                } else if (checkedId == R.id.duration30s) {
                    sendDeviceCommand("SET_RECORD_TIMES,30")
                } else if (checkedId == R.id.duration60s) {
                    sendDeviceCommand("SET_RECORD_TIMES,60")
                }
            } else {
                refreshRecordDuration()
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
            }
        }
    }

    /**
     * Maps the shared RECORDTIME string to a radio button. Null data, or any value other than
     * "15", "30" or "60", leaves the current selection unchanged.
     */
    private fun refreshRecordDuration() {
        val data = Baby2NewApp.baby2NewData
        if (data != null) {
            when (data.RECORDTIME) {
                "15" -> {
                    durationRadioGroup!!.check(R.id.duration15s)
                }

                "30" -> {
                    durationRadioGroup!!.check(R.id.duration30s)

                }

                "60" -> {
                    durationRadioGroup!!.check(R.id.duration60s)
                }
            }
        }
    }

    /**
     * Only deviceId is passed; firmwareVersion and latestVersion stay in this fragment.
     */
    private fun openFirmwareUpdate() {
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        ActivityNavigator.startActivity(activity, Baby2NewFirmwareUpdateActivity::class.java, bundle)
    }

    /**
     * Passes only the FLAG_AROUT marker; this fragment gives the target screen no device id.
     */
    private fun openCameraSetting() {
        val bundle = Bundle()
        bundle.putString("FLAG_AROUT", "FLAG_BABY2")
        ActivityNavigator.startActivity(activity, Baby2NewCameraSettingActivity::class.java, bundle)
    }

    /**
     * deviceName is stored in the companion object, so it is shared by every instance and outlives
     * this fragment. deviceType is per instance and is what openDeviceSettingPage hands to the
     * unbind flow.
     */
    fun setDeviceInfo(name: String?, type: Int) {
        deviceName = name
        deviceType = type
    }

    /**
     * Dismisses the loading and unbind dialogs before super.onDestroy runs.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        unbindingDialog?.dismissDialog()
        super.onDestroy()
    }

    /**
     * Together with onResume and onPause, this keeps replies handled only while the fragment is
     * visible. Hiding does not clear the handler's pending messages; only onPause does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            TencentIOT.getInstance().unregisterCallback(commandCallback)
        } else {
            TencentIOT.getInstance().registerCallback(commandCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Clearing every message stops the FORMAT_SDCARD repeat chain, the pending re-enable
        // message 100 and any delayed navigation posted on handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Numeric part of the newest firmware file name from the server. It keeps its previous value
     * when the response contains no ".zip".
     */
    private var latestVersion = ""

    /**
     * Posts the camera's device type to the new-version endpoint. On success it extracts
     * latestVersion, waits until baby2NewData exists, then compares both versions as integers. If
     * the server's version is larger, it sends CHECK_UPDATE with that version to the device.
     * Network errors are ignored silently.
     */
    private fun checkFirmwareVersion() {
        if (camera == null) {
            return
        }
        val params =
            RequestParamBuilder.buildDeviceTypeParams(camera!!.deviceType)
        OkHttp3Utils.getInstance().post(
            UrlBuilder.getUrl("ota/ota/app/getNewVersion", 0),
            QueryParamUtil.wrapEncryptedData(params),
            object : GsonObjectCallback<FirmwareVersionBean?>() {

                override fun  onError(call: Call, e: IOException) {

                }

                override fun onSuccess(bean: FirmwareVersionBean?) {
                    // A null bean shows a failure toast; an is_success value other than 1 is
                    // handled silently.
                    if (bean == null) {
                        ToastUtil.showCenter(
                            activity,
                            resources.getString(R.string.failed_to_get_data)
                        )
                        return
                    }
                    if (bean.getIs_success() == 1) {
                        // Takes the text between the first "." and ".zip". For example,
                        // "fw.123.zip" gives indexOf(".") = 2 and indexOf(".zip") = 6, so
                        // substring(3, 6) is "123".
                        if (bean.getData().contains(".zip")) {
                            latestVersion = bean.getData().substring(
                                bean.getData().indexOf(".") + 1, bean.getData().indexOf(".zip")
                            )
                        }
                        // Runs in lifecycleScope, so the polling loop is cancelled with the
                        // fragment's lifecycle instead of running on after the fragment is
                        // destroyed.
                        lifecycleScope.launch {
                            // Device data arrives asynchronously; wait until it is available
                            while (Baby2NewApp.baby2NewData == null) {
                                delay(100.milliseconds)
                            }
                            val data = Baby2NewApp.baby2NewData
                            val ver = data?.VER ?: ""
                            // Only the part after the last "/" is compared; for example, "abc/120"
                            // becomes "120".
                            firmwareVersion = if (ver.contains("/")) {
                                ver.substringAfterLast("/")
                            } else {
                                ver
                            }
                            // 比较时使用 latestVersion 和 firmwareVersion (都是纯版本号)
                            val latestNumber = latestVersion.toIntOrNull()
                            val currentNumber = firmwareVersion?.toIntOrNull()
                            // A non-numeric version on either side makes toIntOrNull return null
                            // and skips the command. With latestVersion "123" and firmwareVersion
                            // "120", 123 > 120, so CHECK_UPDATE,123 is sent.
                            if (latestNumber != null && currentNumber != null && latestNumber > currentNumber) {
                                sendDeviceCommand("CHECK_UPDATE,$latestVersion")
                                // Once set, message 99 no longer calls checkFirmwareVersion, so
                                // later device replies do not query the server again.
                                firmwareUpdateNeeded = true
                            }
                        }
                    }
                }
            })
    }

    /**
     * Reloads camera and deviceId each time the fragment resumes, then registers the reply
     * callback. Message 100, due 100 ms later, sends CHECK_ONLINE and re-enables rows disabled by
     * an earlier tap.
     */
    override fun onResume() {
        super.onResume()
        camera = Baby2NewApp.camera
        deviceId = camera?.deviceId ?: ""
        TencentIOT.getInstance().registerCallback(commandCallback)
        handler.sendEmptyMessageDelayed(100, 100)
        refreshStatus()
    }

    override fun getLayoutId(): Int {
        return R.layout.baby2new_fragment_basis_setting
    }

    /**
     * Returns without touching the views while baby2NewData is still null; message 99 applies the
     * same SD card and firmware rules once replies arrive. When FIRMWARE is "1", the tip is shown
     * and the server is not checked.
     */
    override fun initListeners() {
        super.initListeners()
        val data = Baby2NewApp.baby2NewData
        if (data == null) {
            return
        }
        val ver = data.VER
        val fVerCmd = data.FIRMWARE
        if ("1" == fVerCmd) {
            updateFirmwareTips!!.visibility = View.VISIBLE
        } else {
            firmwareVersion = if (ver.contains("/")) {
                ver.substringAfterLast("/")
            } else {
                ver
            }
            updateFirmwareTips!!.visibility = View.GONE
            checkFirmwareVersion()
        }
        // SD_STATE "1" shows the no-card text, "2" the error text, and any other value, including
        // null, the normal text.
        if (sdCardStatusText != null) {
            val sdCardState = data.SD_STATE
            sdCardStatusText!!.text =
                if ("1" == sdCardState) {
                    resources.getString(R.string.setting_no_sd_card)
                } else if ("2" == sdCardState) {
                    resources.getString(R.string.sdcard_err)
                } else {
                    resources.getString(R.string.simcam_sd_normal)
                }
        }
        if (formatSdCardLayout != null) {
            // Formatting stays available unless SD_STATE is exactly "1".
            formatSdCardLayout!!.isEnabled = "1" != data.SD_STATE
        }
        refreshStatus()
    }

    /**
     * Navigation rows disable the row group before opening their screen. The format, Wi-Fi reset
     * and reboot rows check connectivity and then ask for confirmation with types 2, 4 and 6.
     */
    override fun onClick(view: View) {
        val id = view.getId()
        // Used as the device type when camera is null.
        val defaultDeviceType = 30
        when (id) {
            R.id.rl_camera_name -> {
                // Rows that open another screen are disabled first to absorb repeated taps.
                // Message 100 re-enables them, and it is posted from onResume.
                setMenuItemsEnabled(false)
                val nickName = cameraNameText!!.getText().toString().trim { it <= ' ' }
                // Scene precedence: a non-empty scene returned earlier by the rename screen, then
                // the camera's scene, then the default string.
                var scene: String? = camera?.scene ?: getString(R.string.scene_default)
                if (!TextUtils.isEmpty(this@Baby2NewBasisSettingFragment.scene)) {
                    scene = this@Baby2NewBasisSettingFragment.scene
                }
                Router.openRenameDevice(
                    activity,
                    camera?.deviceType ?: defaultDeviceType,
                    ResourceUtils.getStringById(R.string.baby_setting_name_settings),
                    deviceId,
                    nickName,
                    scene,
                    activityResultLauncher
                )
            }

            R.id.rl_camera_setting -> {
                setMenuItemsEnabled(false)
                openCameraSetting()
            }

            // Without a network connection, only a toast is shown and the rows stay enabled.
            R.id.rl_firmware_update -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                } else {
                    setMenuItemsEnabled(false)
                    openFirmwareUpdate()
                }
            }

            // Format, Wi-Fi reset and reboot share one gate: no network gives a toast, and
            // otherwise the confirm dialog opens with the type that onConfirm maps to a command.
            R.id.rl_format_sd_card -> if (!NetworkUtils.isNetworkConnected()) {
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
            } else if (isDeviceOnline) {
                showConfirmDialog(2, activity.resources.getString(R.string.format_sd_card_prompt))
            } else {
                ToastUtil.showDefault(
                    activity,
                    activity.resources.getString(R.string.device_not_online_tips)
                )
            }

            R.id.rl_reset_wifi -> if (!NetworkUtils.isNetworkConnected()) {
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
            } else if (isDeviceOnline) {
                showConfirmDialog(4, activity.resources.getString(R.string.setting_reset_wifi_prompt))
            } else {
                ToastUtil.showDefault(
                    activity,
                    activity.resources.getString(R.string.device_not_online_tips)
                )
            }

            // These locals shadow the fields for this call only; a null deviceName is passed as an
            // empty string.
            R.id.rl_camera_share -> {
                setMenuItemsEnabled(false)
                val deviceType = camera?.deviceType ?: defaultDeviceType
                val deviceId = this.deviceId

                DeviceShareManageLauncher.openManage(activity, deviceType, deviceId, deviceName ?: "")
            }

            R.id.rl_instructions -> {
                setMenuItemsEnabled(false)
                UrlLauncher.openBabyPlusVideo(activity)
            }

            R.id.camera_unbind -> showUnbindDialog()
            R.id.rl_smile -> {
                setMenuItemsEnabled(false)
                ActivityNavigator.startActivity(
                    activity,
                    Baby2NewSettingDailyMomentActivity::class.java,
                    null
                )
            }

            R.id.rl_camera_info -> {
                setMenuItemsEnabled(false)
                ActivityNavigator.startActivity(
                    activity,
                    Baby2NewCameraInfoActivity::class.java,
                    null
                )
            }

            // The switch has already toggled when this runs, so isChecked is the new state.
            // Turning it off sends DISABLE_AIBOX,1 and turning it on sends DISABLE_AIBOX,0,
            // matching refreshStatus, where AIBOX "1" shows the switch off.
            R.id.switch_button_ai ->{
                if (isDeviceOnline ){
                    if (!aiSwitch!!.isChecked) {
                        sendDeviceCommand("DISABLE_AIBOX,1")
                    } else {
                        sendDeviceCommand("DISABLE_AIBOX,0")
                    }
                }else{
                    // Undoes the toggle the tap just made, so the switch keeps showing the last
                    // known device state.
                    aiSwitch!!.isChecked = !aiSwitch!!.isChecked
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
                }

            }

            // Playback is refused when SD_STATE is "1" or "2"; when baby2NewData is null the state
            // is null, and the screen opens.
            R.id.rl_playback -> {
                val data = Baby2NewApp.baby2NewData
                val sdCardState = data?.SD_STATE
                if ("1" == sdCardState) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.playback_no_sdcard)
                    )
                } else if ("2" == sdCardState) {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.sd_exception)
                    )
                } else {
                    setMenuItemsEnabled(false)
                    ActivityNavigator.startActivity(
                        activity,
                        Baby2NewPlayBackActivity::class.java,
                        null
                    )
                }
            }

            R.id.rl_reset_camera -> {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(activity, activity.resources.getString(R.string.no_net))
                } else if (isDeviceOnline) {
                    showConfirmDialog(6, activity.resources.getString(R.string.camera_restart))
                }  else {
                    ToastUtil.showDefault(
                        activity,
                        activity.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

            R.id.rl_message_notify -> {
                setMenuItemsEnabled(false)
                ActivityNavigator.startActivity(
                    activity,
                    Baby2NewSettingMessageNotifyActivity::class.java,
                    null
                )
            }

            // Unlike the firmware row, this row has no network check; it passes only deviceId.
            R.id.rl_camera_access -> {
                setMenuItemsEnabled(false)
                val bundle = Bundle()
                bundle.putString("deviceId", deviceId)
                ActivityNavigator.startActivity(
                    activity,
                    DeviceAccessRecordsActivity::class.java,
                    bundle
                )
            }
        }
    }

    /**
     * Order matters: the result launcher is registered first, the views are bound before
     * initViews3 wires them, and the guide runs last because it highlights those bound rows.
     */
    override fun initViews() {
        super.initViews()
        registerActivityResult()
        bindViews()
        initViews3()
        showSettingGuide()
    }

    /**
     * Writes JSON payloads into the shared device data and posts message 99 so the screen
     * refreshes; other payloads are ignored.
     */
    inner class CommandCallbackImpl : TencentIOT.OnCommandCallback{
        override fun avDataRecvHandle(name: String?, data: ByteArray?, channel: Int){

        }

        /**
         * Only JSON payloads change state. The shared data is updated on whatever thread
         * TencentIOT calls this from, while the UI refresh is deferred to the main-looper handler
         * through message 99.
         */
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(name: String?, data: ByteArray?, channel: Int){}

        override fun onInfoSEI(info: String?){

        }
    }

    /**
     * A single instance is kept, so the same object can be registered and unregistered across
     * onResume, onPause and onHiddenChanged.
     */
    private val commandCallback = CommandCallbackImpl()

    // The device is always treated as online
    private val isDeviceOnline: Boolean
        get() = true

    /**
     * Shows the loading dialog until the request ends. On any success response, whatever its
     * content, it returns to the main activity two seconds later; on error it only hides the
     * dialog. The delayed navigation is posted on handler, so an onPause before it fires cancels
     * it.
     */
    private fun requestUnbindDevice(deviceId: String){
        showLoadingDialog()
        OkHttp3Utils.getInstance().post(
            UrlBuilder.getUrl("event/app/baby/resetEvent", 0),
            QueryParamUtil.wrapEncryptedData(DeviceApiSigner.signDeviceInfo(deviceId)),
            object : GsonObjectCallback<BaseBean?>() {

                override fun  onError(call: Call, e: IOException){
                    dismissLoadingDialog()
                }
                override fun onSuccess(bean: BaseBean?){
                    dismissLoadingDialog()
                    handler.postDelayed(
                        {
                            ARouter.getInstance().build("/app/MainActivity").navigation()
                        }, 2000
                    )
                }
            }
        )
    }

    /**
     * Hands the unbind to UnbindDeviceManager with this fragment's deviceType and deviceId.
     */
    private fun openDeviceSettingPage(){
        UnbindDeviceManager.unbindDevice(activity, deviceType, 34, deviceId)
    }

    /**
     * Addresses the device by Baby2NewApp's deviceId and productId, not by this fragment's
     * deviceId field. The result of sendCmdSync is not read, so a failed send is not reported
     * here.
     */
    private fun sendDeviceCommand(commandContent: String){
        if (!isDeviceOnline){
            return
        }
        val xp2pImpl = TencentIOT.getInstance()
        val baby2NewApp = Baby2NewApp.Companion
        xp2pImpl.sendCmdSync(
            baby2NewApp.deviceId,
            baby2NewApp.productId,
            commandContent,
            0
        )
    }

    /**
     * Sets clickable, focusable and enabled together on seven rows. The playback, daily moment,
     * message notify, camera access and unbind rows are not among them and stay tappable.
     */
    private fun setMenuItemsEnabled(enabled: Boolean){
        cameraInfoLayout!!.setClickable(enabled)
        cameraInfoLayout!!.setFocusable(enabled)
        cameraInfoLayout!!.setEnabled(enabled)
        instructionsLayout!!.setClickable(enabled)
        instructionsLayout!!.setFocusable(enabled)
        instructionsLayout!!.setEnabled(enabled)
        cameraShareLayout!!.setClickable(enabled)
        cameraShareLayout!!.setFocusable(enabled)
        cameraShareLayout!!.setEnabled(enabled)
        firmwareUpdateLayout!!.setClickable(enabled)
        firmwareUpdateLayout!!.setFocusable(enabled)
        firmwareUpdateLayout!!.setEnabled(enabled)
        cameraSettingLayout!!.setClickable(enabled)
        cameraSettingLayout!!.setFocusable(enabled)
        cameraSettingLayout!!.setEnabled(enabled)
        cameraNameLayout!!.setClickable(enabled)
        cameraNameLayout!!.setFocusable(enabled)
        cameraNameLayout!!.setEnabled(enabled)
        aiCheckLayout!!.setClickable(enabled)
        aiCheckLayout!!.setFocusable(enabled)
        aiCheckLayout!!.setEnabled(enabled)
    }

    /**
     * Runs on the main looper. Returning true marks every message as handled, including unknown
     * what values.
     */
    private val messageCallback = Handler.Callback{

        when(it.what){
            WHAT_FORMAT_PROGRESS ->{
                // arg1 counts the sends left. Starting from 3, FORMAT_SDCARD goes out at 0 s (arg1
                // 3), 10 s (arg1 2) and 20 s (arg1 1); the count then reaches 0 and nothing more
                // is scheduled.
                val remaining = it.arg1-1
                sendDeviceCommand("FORMAT_SDCARD")
                scheduleFormatProgress(remaining, false)
            }
            // Posted from onResume, so rows disabled by a navigation tap become usable again soon
            // after the user returns.
            100 ->{
                sendDeviceCommand("CHECK_ONLINE")
                setMenuItemsEnabled(true)

            }

            // Posted after each JSON reply from the device. It hides any loading dialog, then
            // reapplies the SD card, firmware and status rules from baby2NewData.
            99 -> {
                dismissLoadingDialog()
                val tv = sdCardStatusText
                if (tv != null) {
                    val data = Baby2NewApp.baby2NewData!!
                    val sdCardState = data.SD_STATE
                    tv.text =
                        if ("1" == sdCardState) {
                            resources.getString(R.string.playback_no_sdcard)
                        } else if ("2" == sdCardState) {
                            resources.getString(R.string.sdcard_err)
                        } else {
                            resources.getString(R.string.simcam_sd_normal)
                        }
                }
                if (formatSdCardLayout != null) {
                    val data = Baby2NewApp.baby2NewData!!
                    formatSdCardLayout!!.setEnabled("1" != data.SD_STATE)
                }
                val baby2NewApp = Baby2NewApp.Companion
                val data = baby2NewApp.baby2NewData!!
                val ver = data.VER
                val fVerCmd = baby2NewApp.baby2NewData!!.FIRMWARE
                if ("1" == fVerCmd) {
                    updateFirmwareTips!!.visibility = View.VISIBLE
                } else {
                    // With an empty VER, the firmware version and tip stay as they were and the
                    // server is not checked.
                    if (!TextUtils.isEmpty(baby2NewApp.baby2NewData!!.VER)) {
                        firmwareVersion = if (ver.contains("/")) {
                            ver.substringAfterLast("/")
                        } else {
                            ver
                        }
                        updateFirmwareTips!!.visibility = View.GONE
                        // Stops repeat server checks once an update command has been sent.
                        if (!firmwareUpdateNeeded) {
                            checkFirmwareVersion()
                        }
                    }
                }

                // When the reply answers CHECK_UPDATE and FIRMWARE is "1", the update tip is
                // shown.
                if(baby2NewApp.baby2NewData!!.REQUEST_CMD == "CHECK_UPDATE"){
                    if ("1" == baby2NewApp.baby2NewData!!.FIRMWARE) {
                        updateFirmwareTips!!.visibility = View.VISIBLE
                    }
                }
                refreshStatus()
            }
        }
        true
    }

    /**
     * Bound to the main looper, so message handling and posted navigation touch views on the UI
     * thread whichever thread sent them.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), messageCallback)

    /**
     * Set only by checkFirmwareVersion and never cleared.
     */
    private var firmwareUpdateNeeded = false

    /**
     * A count of zero or less schedules nothing, which ends the repeat chain. immediate sends the
     * message at once; otherwise it waits 10000 ms.
     */
    private fun scheduleFormatProgress(count: Int, immediate: Boolean) {
        if (count > 0) {
            val message = Message()
            message.what = WHAT_FORMAT_PROGRESS
            message.arg1 = count
            if (immediate) {
                handler.sendMessage(message)
            } else {
                handler.sendMessageDelayed(message, 10000L)
            }
        }
    }

    /**
     * Does nothing until baby2NewData exists. Any SNAPSHOT value other than "0" reads as set. For
     * AIBOX, only "1" turns the switch off; "0" and any other value, including null, turn it on.
     */
    private fun refreshStatus(){
        val baby2NewApp = Baby2NewApp.Companion
        if (baby2NewApp.baby2NewData == null) {
            return
        }

        val snapshot = baby2NewApp.baby2NewData!!.SNAPSHOT
        val aibox = baby2NewApp.baby2NewData!!.AIBOX
        val statusText =
            if ("0" != snapshot) {
                resources.getString(R.string.baby_have_setting)
            } else {
                resources.getString(R.string.baby_not_setting)
            }
        snapshotStatusText?.text = if (TextUtils.isEmpty(statusText)) "" else statusText
        if (aiSwitch != null) {
            if ("0" == aibox) {
                aiSwitch!!.isChecked = true
            } else {
                aiSwitch!!.isChecked ="1" != aibox
            }
        }
    }

    /**
     * type selects the action taken on confirm, and only type 5 makes the dialog persistent.
     * Cancel only dismisses, and confirm dismisses before acting.
     */
    private fun showConfirmDialog(type: Int, message: String){
        val cancelText = activity.resources.getString(R.string.Cancel)
        val confirmText = activity.resources.getString(R.string.confirm)
        val cancelColor =  activity.resources.getColor(
            R.color.basis_gray,
            null
        )
        val confirmColor =  activity.resources.getColor(
            R.color.color_remove,
            null
        )

        CommonDialog.create(activity)
            .setTitleText("")
            .setPersistent(type == 5)
            .setContentTextAndColor(message, activity.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, cancelColor)
            .setConfirmTextAndColor(confirmText, confirmColor)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    // 1 runs the UnbindDeviceManager flow, 2 starts the FORMAT_SDCARD chain and
                    // requestUnbindDevice, 3 sends BLOCK_DETECT,0, 4 resets Wi-Fi, 5 sends
                    // FACE_SNAPSHOT,0 and 6 reboots; any other value does nothing.
                    when (type) {
                        1 ->
                            openDeviceSettingPage()

                        2 -> {
                            // 格式化 SD 卡
                            scheduleFormatProgress(3, true)
                            // The first FORMAT_SDCARD is only queued on handler at this point, so
                            // this request starts before that command is sent; a success then
                            // navigates away after 2 s.
                            requestUnbindDevice(deviceId)
                        }

                        3 ->
                            sendDeviceCommand("BLOCK_DETECT,0")

                        4 -> {
                            // 重置 Wi-Fi
                            sendDeviceCommand("RESET_WIFI")
                            // The 1000 ms delay gives RESET_WIFI time to be sent before the
                            // activity finishes. Because it is posted on handler, onPause cancels
                            // it.
                            handler.postDelayed({
                                activity.finish()
                                ARouter
                                    .getInstance()
                                    .build("/app/MainActivity")
                                    .navigation()
                            }, 1000)
                        }

                        5 -> {
                            // Snapshot
                            sendDeviceCommand("FACE_SNAPSHOT,0")
                        }
                        // Same pattern as the Wi-Fi reset: send REBOOT_DEVICE, then finish and
                        // return to the main activity 1000 ms later, unless onPause clears handler
                        // first.
                        6 ->{
                            sendDeviceCommand("REBOOT_DEVICE")
                            handler.postDelayed({
                                activity.finish()
                                ARouter
                                    .getInstance()
                                    .build("/app/MainActivity")
                                    .navigation()
                            }, 1000)
                        }

                        else -> {}
                    }

                }
            })
            .show()
    }

    /**
     * Reuses one UnbindingDialog per fragment, which onDestroy dismisses; confirming it runs the
     * same unbind as dialog type 1.
     */
    private fun showUnbindDialog(){
        if (unbindingDialog == null) {
            unbindingDialog = UnbindingDialog(activity)
        }
        unbindingDialog!!.showUnbindDialog {
            openDeviceSettingPage()
        }
    }

    companion object{
        /**
         * Handler what value for the repeating FORMAT_SDCARD message; it differs from 99 and 100.
         */
        private const val WHAT_FORMAT_PROGRESS = 0
        /**
         * Static, so a name set by setDeviceInfo or by the rename result survives fragment
         * recreation and is what initViews3 displays.
         */
        var deviceName: String? = ""
    }

}
