package com.bridarex.baby4.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridarex.baby4.R
import com.bridarex.baby4.activity.Baby4PlayBackActivity
import com.bridarex.baby4.activity.Baby4SettingAloneActivity
import com.bridarex.baby4.activity.Baby4SettingParlorActivity
import com.bridarex.baby4.activity.Baby4SettingSleepActivity
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseFragment
import com.bridarex.baselib.util.FastClickUtils
import com.bridarex.baselib.view.ButtonM
import com.bridarex.device.dialog.ResolutionDialogHelper
import com.bridarex.device.dialog.ResolutionPopupHelper
import com.bridarex.happy_music.activity.HappyMusicDetailActivity
import com.bridarex.sleep_report.activity.BelreDexActivity
import com.bridarex.tencent_iot.device.IOTCamera
import com.bridarex.tencent_iot.view.TencentMonitor
import com.tencent.mmkv.MMKV
import app.dialog.FirmwareUpdateDialog
import app.dialog.UpdateVersionDialog
import app.event.base.BabyRefreshEvent
import app.event.base.TextHolder
import org.greenrobot.eventbus.ThreadMode
import ui.permission.PermissionHelper
import sh.EventBus
import sh.Subscribe

class Baby4DeviceFragment : BaseFragment(), View.OnClickListener,
    UpdateVersionDialog.UpdateVersionListener,
    FirmwareUpdateDialog.FirmwareUpdateListener,
    TencentMonitor.OnSurfaceRenderListener {

    /**
     * Mode 1 blocks music for shared accounts.
     */
    private var mode = 0
    /**
     * Zero lets the account act. Any other value shows the authorization toast for guarded
     * controls.
     */
    private var permissionStatus = 0
    private var camera: IOTCamera? = null
    private var isConnecting = false
    private var connected = false

    // Resolution configurations
    private var supportedScales: Array<String>? = null
    /**
     * Passed to both resolution helpers. It stays true unless changed elsewhere.
     */
    private var isFourKAvailable = true

    private var isRecording = false
    private var isRecording2 = false

    private var aiCardView: CardView? = null

    private var deviceType = 1
    /**
     * Holds -1 until render sets it to 0.
     */
    private var currentMode = -1
    private var isLandscape = false
    private var pendingCaptureType = ""

    // UI Controls
    private var fmParlorCard: CardView? = null
    private var fmCard: CardView? = null
    private var sleepCard: CardView? = null
    private var modeCard: CardView? = null
    private var controlsLayout: ConstraintLayout? = null

    private var lightState = false
    private var isVoiceEnabled = true
    /**
     * Same rule as permissionStatus, applied only to talk buttons.
     */
    private var speakPermission = 0
    /**
     * Same rule as permissionStatus, applied only to sound buttons.
     */
    private var voicePermission = 0

    override fun onClick(v: View) {
        // Clicks that arrive after the fragment loses its context are ignored.
        if (context == null) return

        when (v.id) {
            R.id.card_fm, R.id.cardElderlyFm, R.id.cardFmParlor -> {
                if (mode == 1) {
                    showToast(0, R.string.share_accout_no_permission)
                    return
                }
                if (isSleeping()) return

                // The three cards share one fast-click guard. A recent tap on any of them blocks
                // the others, so all three views must be set before a click arrives.
                if (FastClickUtils.isFastClickSlow(fmCard!!, true)) return
                if (FastClickUtils.isFastClickSlow(aiCardView!!, true)) return
                if (FastClickUtils.isFastClickSlow(fmParlorCard!!, true)) return

                if (isBabyStateActive()) {
                    openPlayer(HappyMusicDetailActivity::class.java)
                } else {
                    showToast(2, R.string.camera_connet)
                }
            }

            R.id.card_sleep -> {
                if (FastClickUtils.isFastClickSlow(sleepCard!!, true)) return

                setControlEnabled(false)
                val bundle = Bundle()
                bundle.putString("deviceId", camera?.deviceId)
                bundle.putInt("deviceType", 37)
                launchActivity(BelreDexActivity::class.java, bundle)
            }

            R.id.fullLightView, R.id.bt_light -> {
                if (isSleeping()) return
                // With no device data yet, the tap only starts a query and the user must tap
                // again.
                if (Baby4App.babyData == null) {
                    queryDeviceState()
                    return
                }
                if (FastClickUtils.isFastClickSlow(bottomIcon!!, true)) return
                if (!isBabyStateActive()) {
                    showToast(0, R.string.camera_connet)
                    return
                }
                // This sends the opposite of lightState. With lightState false the command is
                // SET_PWM_LED,{"enable": 1}. lightState itself is not changed here.
                val cmd = "SET_PWM_LED,{\"enable\": " + (if (!lightState) 1 else 0) + "}"
                sendCommand(cmd)
            }

            R.id.bt_control -> {
                // Both checks must fail before the toast shows. If camera is null the permission
                // value is null, which is not "0", so any nonzero permissionStatus blocks the tap.
                if (0 != permissionStatus && "0" != (camera?.getPermissionControl())) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (camera == null || !isBabyStateActive()) {
                    showToast(0, R.string.baby_offline)
                    return
                }
                if (Baby4App.babyData == null) {
                    queryDeviceState()
                    return
                }

                updateDrawerState(drawerClosed)
            }

            R.id.float_window -> {
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            R.id.full_float_window -> {
                if (!Settings.canDrawOverlays(activity)) {
                    showOverlayPermissionDialog()
                } else {
                    checkOverlayPermission()
                }
            }

            R.id.full_screen -> {
                // isLandscape is set before enterFullScreen runs.
                cameraPreview!!.setImageResource(R.drawable.babypro_menu_unselect)
                isLandscape = true
                updateDrawerState(false)
                enterFullScreen()
            }

            R.id.iv_back -> postRefreshAndFinish()

            R.id.fullback_video -> exitFullScreen()

            R.id.iv_sleep -> {
                if (isBabyStateActive()) {
                    showDeviceState(true)
                }
            }

            R.id.tv_device_state01 -> {
                if (isBabyStateActive()) {
                    showDeviceState(false)
                }
            }

            R.id.bt_speak -> {
                if (0 != speakPermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (isSleeping()) return
                if (PermissionHelper.hasMicrophonePermission(context)) {
                    toggleSpeaking()
                } else {
                    PermissionHelper.requestMicrophone(context) { granted: Boolean ->
                        scheduleRefresh(this, granted)
                    }
                }
            }

            R.id.quality_change -> {
                if (!isBabyStateActive()) return
                // The resolution cannot change while isRecording2 is set.
                if (isRecording2) {
                    showToast(2, R.string.live_view_record_resolution_block)
                    return
                }
                if (activity?.isFinishing == true) return

                // A second tap while the popup is open only closes it.
                if (ResolutionPopupHelper.getInstance(context).isShowing) {
                    ResolutionPopupHelper.getInstance(context).dismiss()
                } else {
                    ResolutionPopupHelper.getInstance(context)
                        .setup("37", anchorLayout, controlsLayout, deviceType, isFourKAvailable) { level ->
                            onQualitySelected(this, level)
                        }
                        .showDelayed(200L)
                }
            }

            R.id.qualitychange_bt -> {
                if (isRecording2) {
                    showToast(2, R.string.live_view_record_resolution_block)
                    return
                }
                if (activity?.isFinishing == true) return

                // Use helper class for resolution dialog
                if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                } else {
                    // If the fragment has no activity, both checks are false and no dialog is
                    // shown.
                    if (activity?.isFinishing == false) {
                        if (activity?.isDestroyed == false) {
                            ResolutionDialogHelper.getOrCreate(context)
                                .setDevice(deviceType, "37")
                                .setFourKAvailable(isFourKAvailable)
                                .setListener { level -> setLevel(this, level) }
                                .showResolutionMenu()
                        }
                    }
                }
            }

            R.id.videoScale -> {
                // Use helper class for custom resolutions
                if (ResolutionDialogHelper.getOrCreate(context).isShowing) {
                    ResolutionDialogHelper.getOrCreate(context).dismissDialog()
                }

                // The stored "VideoScale" index, 0 if unset, is passed as the device value.
                // supportedScales must hold at least two entries here.
                ResolutionDialogHelper.getOrCreate(context)
                    .setDevice(
                        MMKV.defaultMMKV().decodeInt("VideoScale", 0),
                        ""
                    )
                    .setListener { sizeIndex -> applyMode(this, sizeIndex) }
                    .showCustomResolutions(
                        supportedScales!![0],
                        supportedScales!![1],
                        ""
                    )
            }

            R.id.card_mode -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }

                if (FastClickUtils.isFastClickSlow(modeCard!!, true)) return

                if (isSleeping()) return

                if (isBabyStateActive()) {
                    when (camera?.getBabyMode()) {
                        0 -> launchActivity(Baby4SettingSleepActivity::class.java)
                        1 -> launchActivity(Baby4SettingParlorActivity::class.java)
                        3 -> launchActivity(Baby4SettingAloneActivity::class.java)
                    }
                } else {
                    showToast(2, R.string.camera_connet)
                }
            }

            R.id.musicCheck, R.id.musicElderlyCheck, R.id.fmParlorLayout -> {
                if (camera == null || !isBabyStateActive()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                if (0 != permissionStatus) {
                    // Restricted accounts return here in every case. Mode 1 gets a toast, and any
                    // other mode only opens the player, so no soothing command is sent.
                    if (mode == 1) {
                        showToast(0, R.string.share_accout_no_permission)
                    } else {
                        openPlayer(HappyMusicDetailActivity::class.java)
                    }
                    return
                }

                if (isSleeping()) return

                val baby4Data = Baby4App.babyData ?: return

                // Music soothing is switched off only when both APPEASE and MUSIC_APPEASING are
                // "1". Otherwise cry soothing is set before MUSIC_APPEASING,1 is sent, and that
                // order is kept.
                if ("1" == baby4Data.getAPPEASE() && "1" == baby4Data.getMUSIC_APPEASING()) {
                    sendCommand("MUSIC_APPEASING,0")
                } else {
                    // A status of a single space counts as no value and is sent as "0". So " "
                    // sends "BABY_CRY_APPEASE,1,0", and "2" sends "BABY_CRY_APPEASE,1,2".
                    val ss = if (" " == baby4Data.getCRY_APPEASE()) "0" else baby4Data.getCRY_APPEASE()
                    sendCommand("BABY_CRY_APPEASE,1,$ss")
                    sendCommand("MUSIC_APPEASING,1")
                }
            }

            R.id.btn_menu_reset -> {
                // Reset and fence act only while the drawer is open.
                if (drawerClosed) return
                if (isSleeping()) return

                if (!isBabyStateActive()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                sendCommand("SET_MOTOR_RESET")
                showToast(2, R.string.baby_menu_reset_tips)
            }

            R.id.btn_menu_fence -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }

                if (drawerClosed) return
                if (isSleeping()) return

                if (!isBabyStateActive()) {
                    showToast(0, R.string.baby_offline)
                    return
                }

                if (Baby4App.babyData == null) {
                    queryDeviceState()
                    return
                }

                val baby4Data = Baby4App.babyData!!
                // A FENCE_ACTIVITY of "0" opens the fence dialog. Any other value sends the motor
                // back instead.
                if ("0" == baby4Data.getFENCE_ACTIVITY()) {
                    showVirtualFenceDialog()
                } else {
                    sendCommand("SET_MOTOR_BACK")
                    showToast(2, R.string.baby_menu_fence_tips)
                }
            }

            R.id.tv_playback_setting -> {
                if (Baby4App.babyData == null) {
                    queryDeviceState()
                    return
                }

                val data = Baby4App.babyData!!
                val sdState = data.getSD_STATE()

                // Playback opens only for SD_STATE values other than "1" and "2".
                if ("1" == sdState) {
                    showToast(0, R.string.playback_no_sdcard)
                } else if ("2" == sdState) {
                    showToast(0, R.string.sd_exception)
                } else {
                    hideOverlay()
                    // Speaking is toggled off before playback opens, so the talk session does not
                    // stay open behind it.
                    if (isRecording) toggleSpeaking()
                    launchActivity(Baby4PlayBackActivity::class.java)
                }
            }

            R.id.bt_voice -> {
                if (!isBabyStateActive()) return
                if (0 != voicePermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (isSleeping()) return
                applySound(!isVoiceEnabled)
            }

            // Unlike bt_voice, this path skips the online and sleep checks, so local sound can
            // change while the device is offline.
            R.id.btn_local_voice -> {
                if (0 != voicePermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                applySound(!isVoiceEnabled)
            }

            R.id.bt_picture, R.id.btn_full_snapshot -> {
                if (isSleeping()) return

                // pendingCaptureType is set before the storage request so the result callback can
                // tell a picture from a video.
                pendingCaptureType = "picture"
                PermissionHelper.requestStorage(context) { granted: Boolean ->
                    onRecordPermissionResult(this, granted)
                }
            }

            R.id.bt_videoRecord, R.id.btn_full_videoRecord -> {
                if (isSleeping()) return

                pendingCaptureType = "videoRecord"
                PermissionHelper.requestStorage(context) { granted: Boolean ->
                    onCameraPermissionResult(this, granted)
                }
            }

            R.id.btn_full_speak -> {
                if (0 != speakPermission) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (isSleeping()) return

                if (PermissionHelper.hasMicrophonePermission(context)) {
                    toggleSpeaking()
                } else {
                    PermissionHelper.requestMicrophone(context) { granted: Boolean ->
                        scheduleDelayedCheck(this, granted)
                    }
                }
            }

            R.id.cardPrivacy -> {
                if (0 != permissionStatus) {
                    showToast(0, R.string.account_authorization)
                    return
                }
                if (isSleeping()) return

                // Missing data shows a toast and starts a query. The user taps again once the data
                // arrives.
                if (Baby4App.babyData == null) {
                    showToast(0, R.string.camera_connet)
                    queryDeviceState()
                    return
                }

                if (!isBabyStateActive()) {
                    showToast(0, R.string.camera_connet)
                    return
                }

                checkPrivacyMask()
            }
        }
    }

    private var bottomIcon: AppCompatImageView? = null
    private var cameraPreview: ImageView? = null
    private var nameText: TextView? = null
    private var fullTitleText: TextView? = null
    private var handler: Handler? = null
    /**
     * Starts true, so reset and fence taps do nothing until the drawer is opened.
     */
    private var drawerClosed = true

    private var controlBar: ScrollView? = null
    private var anchorLayout: RelativeLayout? = null
    private var floatWindowButton: AppCompatImageView? = null

    private var controlBar2: RelativeLayout? = null
    private var leftButton: ButtonM? = null
    private var actionButton: ButtonM? = null
    private var actionType: String? = null

    /**
     * Rotation alone decides full screen. Landscape enters it and any other orientation leaves it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMessageEvent(babyRefreshMessageEvent: BabyRefreshEvent) {
        if (babyRefreshMessageEvent.refresh) {
            loadMarvellousInfo()
        }
    }

    /**
     * camera, nameText and fullTitleText must be set before this event is handled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun renameDeviceMessage(messageEvent: TextHolder) {
        val string = messageEvent.deviceName
        camera!!.name = string
        nameText!!.text = camera?.name
        fullTitleText!!.text = camera?.name
        nameText!!.isSingleLine = true
        nameText!!.isSelected = true
        EventBus.getDefault().r(messageEvent)
    }

    /**
     * currentMode leaves -1 on the first render. The handler message goes out only while
     * connecting or connected.
     */
    override fun render() {
        currentMode = 0
        if (isConnecting || connected) {
            handler?.sendEmptyMessage(661)
        }
    }

    override fun start(surface: Surface) {
    }

    companion object {
        /**
         * babyAge may be null and is stored as given in the arguments.
         */
        fun newInstance(babyAge: String?): Baby4DeviceFragment {
            val baby4Fragment = Baby4DeviceFragment()
            val bundle = Bundle()
            bundle.putString("babyAge", babyAge)
            baby4Fragment.setArguments(bundle)
            return baby4Fragment
        }
    }
}
